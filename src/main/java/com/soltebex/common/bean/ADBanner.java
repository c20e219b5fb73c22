package com.soltebex.common.bean;

/**
 * A banner ad of the home and login screens: title, text, image file (relative to the server root) and link.
 */
public class ADBanner {
    private int BannerADId;
    private String Title;
    private String Describe;
    private String FileUrl;
    private String Url;

    public ADBanner() {
    }

    public int getBannerADId() {
        return BannerADId;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String value) {
        this.Url = value;
    }

}
