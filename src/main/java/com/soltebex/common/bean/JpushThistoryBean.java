/*
 * Read-only holder for one push-history entry: title, text, type name, genset name and time. It
 * has no setters, and each getter returns its field unchanged, or null if the field was never
 * filled.
 */
package com.soltebex.common.bean;

/**
 * One push message in the push history.
 */
public class JpushThistoryBean {
    private String Title;
    private String Content;
    private String TypeName;
    private String GeneratorSetName;
    private String Time;

    public JpushThistoryBean() {
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public String getTime() {
        return Time;
    }

}
