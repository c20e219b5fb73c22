/*
 * A diary entry with public fields plus getters and setters. Identity rests on ID alone through
 * equals and hashCode, so sets and lookups treat entries with the same ID as one. Each boolean
 * field has two accessor pairs, isX/setX and getIsX/setIsX, and both pairs read and write the same
 * field. CopyForUserName can be set only through its setter or the public field.
 */
package com.soltebex.oa.bean;

import com.soltebex.common.bean.UserInfo;

import java.util.List;

public class Diary {
    /**
     * A boxed Long, so it may be null; equals and hashCode treat two null IDs as equal.
     */
    public Long ID;
    public String Time;
    public boolean IsAdditional;
    public int UserId;
    public String Content;
    public String DisplayName;
    public String logoUrl;
    public boolean IsCheck;
    public boolean IsExistUnreadComment;
    public String SubmitTime;
    public List<UserInfo> CopyForUserName;

    /**
     * The full constructor sets ten fields and leaves CopyForUserName null.
     */
    public Diary(Long ID, String time, boolean isAdditional, int userId, String content, String displayName,
                 String logoUrl, boolean isCheck, boolean isExistUnreadComment, String submitTime) {
        this.ID = ID;
        Time = time;
        IsAdditional = isAdditional;
        UserId = userId;
        Content = content;
        DisplayName = displayName;
        this.logoUrl = logoUrl;
        IsCheck = isCheck;
        IsExistUnreadComment = isExistUnreadComment;
        SubmitTime = submitTime;
    }

    /**
     * Leaves every field at its default: null references, false and 0.
     */
    public Diary() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public boolean isAdditional() {
        return IsAdditional;
    }

    public void setAdditional(boolean additional) {
        IsAdditional = additional;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isCheck() {
        return IsCheck;
    }

    public void setCheck(boolean check) {
        IsCheck = check;
    }

    public boolean isExistUnreadComment() {
        return IsExistUnreadComment;
    }

    public void setExistUnreadComment(boolean existUnreadComment) {
        IsExistUnreadComment = existUnreadComment;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public List<UserInfo> getCopyForUserName() {
        return CopyForUserName;
    }

    public void setCopyForUserName(List<UserInfo> copyForUserName) {
        CopyForUserName = copyForUserName;
    }

    @Override
    public String toString() {
        return "Diary{" +
                "ID=" + ID +
                ", Time='" + Time + '\'' +
                ", IsAdditional=" + IsAdditional +
                ", UserId=" + UserId +
                ", Content='" + Content + '\'' +
                ", DisplayName='" + DisplayName + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", IsCheck=" + IsCheck +
                ", IsExistUnreadComment=" + IsExistUnreadComment +
                ", SubmitTime='" + SubmitTime + '\'' +
                ", CopyForUserName=" + CopyForUserName +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only ID, so two entries with ID 5 but different Content are equal. equals is
        // used instead of ==, which would compare boxed Long references.
        if (obj instanceof Diary) {
            Diary objDiary = (Diary) obj;
            return this.ID == null ? objDiary.getID() == null : this.ID.equals(objDiary.getID());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: a null ID hashes to 0, and equal IDs hash alike.
        return ID == null ? 0 : ID.hashCode();
    }

    /**
     * This pair uses the same field as isAdditional and setAdditional.
     */
    public boolean getIsAdditional() {
        return this.IsAdditional;
    }

    public void setIsAdditional(boolean IsAdditional) {
        this.IsAdditional = IsAdditional;
    }

    /**
     * This pair shares the IsCheck field with isCheck and setCheck.
     */
    public boolean getIsCheck() {
        return this.IsCheck;
    }

    public void setIsCheck(boolean IsCheck) {
        this.IsCheck = IsCheck;
    }

    /**
     * This pair shares the IsExistUnreadComment field with isExistUnreadComment and
     * setExistUnreadComment.
     */
    public boolean getIsExistUnreadComment() {
        return this.IsExistUnreadComment;
    }

    public void setIsExistUnreadComment(boolean IsExistUnreadComment) {
        this.IsExistUnreadComment = IsExistUnreadComment;
    }
}
