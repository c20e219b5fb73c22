/*
 * Holds one entry of a genset's collected data for alarm history: a raw key with its two
 * descriptive names, plus a separate display key and value. The class never derives the display
 * pair from the other three fields, and every field is a plain String with a getter and a setter.
 */
package com.soltebex.genset.bean;

/**
 * 告警历史：机组数据collect 字段
 */
public class AlarmHistoryValueBean {
    /**
     *       QV参数
     */
    private String Key;
    /**
     参数英文名称
     */
    private String Describe;
    /**
     参数中文名称
     */
    private String Nos;
    /**
     *  显示的键
     */
    private String titleKey;
    /**
     *      显示的值
     */
    private String contentValue;

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getNos() {
        return Nos;
    }

    public void setNos(String nos) {
        Nos = nos;
    }
}
