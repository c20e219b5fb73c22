/*
 * A data holder for one announcement: id, title, body, creator id, submit time, remark and a list
 * of department beans. The field names keep the casing of the keys in the sample record above
 * them, so renaming a field breaks that match for any name-based mapping. Every value is stored
 * and returned exactly as given, with no checks.
 */
package com.soltebex.oa.bean;

import com.soltebex.common.bean.company.DepartmentBean;

import java.util.List;

public class Announcement {


    /**
     * OAAnnouncementId : 1
     * Title : 公告标题
     * MainBody : 公告正文
     * CreateUserId : 1
     * SubmitTime : 2018-05-18
     * Remark : 文件地址
     * DepartName : ["部门"]
     */

    private int OAAnnouncementId;
    private String Title;
    private String MainBody;
    private int CreateUserId;
    /**
     * The submit time is kept as text, such as the date in the sample, and nothing here parses it.
     */
    private String SubmitTime;
    private String Remark;
    /**
     * A list of DepartmentBean objects; it stays null until it is set.
     */
    private List<DepartmentBean> DepartName;


    public int getOAAnnouncementId() {
        return OAAnnouncementId;
    }

    public void setOAAnnouncementId(int OAAnnouncementId) {
        this.OAAnnouncementId = OAAnnouncementId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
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

    public List<DepartmentBean> getDepartName() {
        return DepartName;
    }

    /**
     * Assigns without this because the parameter name differs from the field only in case.
     */
    public void setDepartName(List<DepartmentBean> departName) {
        DepartName = departName;
    }

    @Override
    public String toString() {
        // Prints all seven fields, with the list shown through its own toString.
        return "Announcement{" +
                "OAAnnouncementId=" + OAAnnouncementId +
                ", Title='" + Title + '\'' +
                ", MainBody='" + MainBody + '\'' +
                ", CreateUserId=" + CreateUserId +
                ", SubmitTime='" + SubmitTime + '\'' +
                ", Remark='" + Remark + '\'' +
                ", DepartName=" + DepartName +
                '}';
    }
}
