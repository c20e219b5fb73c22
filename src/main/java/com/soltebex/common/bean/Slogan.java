/*
 * Carries one slogan record (id, body text, creator id, submit time and remark) through plain
 * get/set pairs with no checks.
 */
package com.soltebex.common.bean;

public class Slogan {
    /**
     * OASloganId : 0
     * MainBody :
     * CreateUserId : 0
     * SubmitTime :
     * Remark :
     */

    private int OASloganId;
    private String MainBody;
    /**
     * The numeric ids default to 0 when never set.
     */
    private int CreateUserId;
    /**
     * The submit time stays a raw string; nothing here parses or formats it.
     */
    private String SubmitTime;
    private String Remark;

    public int getOASloganId() {
        return OASloganId;
    }

    public void setOASloganId(int OASloganId) {
        this.OASloganId = OASloganId;
    }

    public String getMainBody() {
        return MainBody;
    }

    public void setMainBody(String MainBody) {
        this.MainBody = MainBody;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String SubmitTime) {
        this.SubmitTime = SubmitTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
