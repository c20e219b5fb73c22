/*
 * Holds three values for one click, set in the constructor; the fields are public and not final,
 * so callers may still reassign them.
 */
package com.soltebex.oa.bean;

/**
 * 项目协作人点击时把数据保存到当前的bean中
 */

public class TaskDetailClickBean {
    public String copertateTitleKey;
    public String isCoopetateValue;
    public int viewId;

    public TaskDetailClickBean(String copertateTitleKey, String isCoopetateValue, int viewId) {
        this.copertateTitleKey = copertateTitleKey;
        this.isCoopetateValue = isCoopetateValue;
        this.viewId = viewId;
    }
}
