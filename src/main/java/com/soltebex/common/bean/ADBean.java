package com.soltebex.common.bean;

/**
 * The start-screen ad: its id, the image file (relative to the server root) and the page it links to.
 */
public class ADBean {
    private int ADId;
    private String FileUrl;
    private String Url;

    public ADBean() {
    }

    public int getADId() {
        return ADId;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getUrl() {
        return Url;
    }

}
