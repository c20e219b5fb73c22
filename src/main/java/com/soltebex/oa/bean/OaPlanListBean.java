/*
 * Carries the fields of one plan entry as plain mutable state, with a getter and setter per field
 * and no logic between them. Times are kept as Strings and never parsed here, so any format check
 * or ordering is left to callers. Some values exist in two forms that are stored independently:
 * ImageUrls as one String and ImageUrlArray as a list, and copy recipients as a name list and an
 * id list. Setting one form does not update the other.
 */
package com.soltebex.oa.bean;

import java.util.List;

public class OaPlanListBean {

    private int PlanId;
    /**
     * The field is spelled TiTle, and getTiTle and setTiTle follow that spelling, so renaming any
     * of them changes the property name seen by anything that binds by accessor name.
     */
    private String TiTle;
    private int CreateUserId;
    private int Type;
    private String Time;
    private int Status;
    private String Project;
    private int CustomerId;
    private String Content;
    private int CompanyProjectId;
    private int CompanyOtherProjectId;
    private String ImageUrls;
    private String StartTime;
    private String EndTime;
    private int SubmitUserId;
    private String CreateName;
    private String HeaderImgUrl;
    private String SubmitName;
    private String StatusName;
    /**
     * AppointUserId is a String while the other user ids here are ints, so it can be null or
     * non-numeric; nothing here converts it to a number.
     */
    private String AppointUserId;
    /**
     * The three flags default to false; their getters are named isIsEdit, isIsDelete and
     * isIsTranForm because the field names already start with Is.
     */
    private boolean IsEdit;
    private boolean IsDelete;
    private boolean IsTranForm;
    private List<String> ImageUrlArray;
    /**
     * Nothing keeps CopyForUserName and CopyForUserIds the same length or in the same order, so
     * code that pairs a name with an id by index must check both lists itself.
     */
    private List<String> CopyForUserName;
    private List<Integer> CopyForUserIds;

    public String getTiTle() {
        return TiTle;
    }

    /**
     * The setter assigns without this. because the parameter tiTle differs in case from the field
     * TiTle, so the bare name refers to the field.
     */
    public void setTiTle(String tiTle) {
        TiTle = tiTle;
    }

    public int getPlanId() {
        return PlanId;
    }

    public void setPlanId(int PlanId) {
        this.PlanId = PlanId;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getProject() {
        return Project;
    }

    public void setProject(String Project) {
        this.Project = Project;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getCompanyProjectId() {
        return CompanyProjectId;
    }

    public void setCompanyProjectId(int CompanyProjectId) {
        this.CompanyProjectId = CompanyProjectId;
    }

    public int getCompanyOtherProjectId() {
        return CompanyOtherProjectId;
    }

    public void setCompanyOtherProjectId(int CompanyOtherProjectId) {
        this.CompanyOtherProjectId = CompanyOtherProjectId;
    }

    public String getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(String ImageUrls) {
        this.ImageUrls = ImageUrls;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getSubmitUserId() {
        return SubmitUserId;
    }

    public void setSubmitUserId(int SubmitUserId) {
        this.SubmitUserId = SubmitUserId;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getHeaderImgUrl() {
        return HeaderImgUrl;
    }

    public void setHeaderImgUrl(String HeaderImgUrl) {
        this.HeaderImgUrl = HeaderImgUrl;
    }

    public String getSubmitName() {
        return SubmitName;
    }

    public void setSubmitName(String SubmitName) {
        this.SubmitName = SubmitName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getAppointUserId() {
        return AppointUserId;
    }

    public void setAppointUserId(String AppointUserId) {
        this.AppointUserId = AppointUserId;
    }

    public boolean isIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(boolean IsEdit) {
        this.IsEdit = IsEdit;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public boolean isIsTranForm() {
        return IsTranForm;
    }

    public void setIsTranForm(boolean IsTranForm) {
        this.IsTranForm = IsTranForm;
    }

    public List<String> getImageUrlArray() {
        return ImageUrlArray;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list are seen through
     * getImageUrlArray.
     */
    public void setImageUrlArray(List<String> ImageUrlArray) {
        this.ImageUrlArray = ImageUrlArray;
    }

    public List<String> getCopyForUserName() {
        return CopyForUserName;
    }

    public void setCopyForUserName(List<String> copyForUserName) {
        CopyForUserName = copyForUserName;
    }

    public List<Integer> getCopyForUserIds() {
        return CopyForUserIds;
    }

    public void setCopyForUserIds(List<Integer> copyForUserIds) {
        CopyForUserIds = copyForUserIds;
    }
}
