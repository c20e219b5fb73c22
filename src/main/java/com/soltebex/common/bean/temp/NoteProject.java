/*
 * Holds one project record, either a company project or an other-project entry depending on type,
 * tied through saveUserId to the user who saved it. Fields are filled by the full constructor or
 * by setters, and toString prints them all. equals and hashCode treat two records as the same
 * project when they share saveUserId and the id field that this record's type selects, so names,
 * dates and remarks play no part in matching.
 */
package com.soltebex.common.bean.temp;

public class NoteProject {
    /**
     * Boxed and nullable; it takes no part in equals or hashCode.
     */
    private Long localId;
    private long saveUserId;
    /**
     * Picks the key: 0 makes OACompanyProjectId identify the project, and any other value makes
     * OACompanyOtherProjectId do so.
     */
    private int type;
    /**
     * Key for records whose type is 0; compared in equals and mixed into hashCode only in that
     * case.
     */
    private int OACompanyProjectId;
    private String Name;
    private String AbbreviationName;
    private String Intro;
    private boolean IsUsing;
    private String StartDateTime;
    private String EndDateTime;
    private String Remark;
    private int CustomerId;
    private String OACompanyProjectNum;
    /**
     * Key for records whose type is non-zero; ignored by equals and hashCode when type is 0.
     */
    private int OACompanyOtherProjectId;
    private String OACompanyProjectTypeName;
    private String OACompanyProjectTypeNameById;
    private String PrincipalNameById; //负责人的姓名
    private String OACompanyProjectModelAndNorm; //规格型号
    private String OACompanyProjectSortNameById; //分类名称

    /**
     * Assigns every field without checks, in the same order as the declarations above.
     */
    public NoteProject(Long localId, long saveUserId, int type, int OACompanyProjectId, String name, String abbreviationName, String intro, boolean IsUsing, String startDateTime, String endDateTime, String remark, int customerId, String OACompanyProjectNum, int OACompanyOtherProjectId, String OACompanyProjectTypeName, String OACompanyProjectTypeNameById, String PrincipalNameById, String OACompanyProjectModelAndNorm, String OACompanyProjectSortNameById) {
        this.localId = localId;
        this.saveUserId = saveUserId;
        this.type = type;
        this.OACompanyProjectId = OACompanyProjectId;
        Name = name;
        AbbreviationName = abbreviationName;
        Intro = intro;
        this.IsUsing = IsUsing;
        StartDateTime = startDateTime;
        EndDateTime = endDateTime;
        Remark = remark;
        CustomerId = customerId;
        this.OACompanyProjectNum = OACompanyProjectNum;
        this.OACompanyOtherProjectId = OACompanyOtherProjectId;
        this.OACompanyProjectTypeName = OACompanyProjectTypeName;
        this.OACompanyProjectTypeNameById = OACompanyProjectTypeNameById;
        this.PrincipalNameById = PrincipalNameById;
        this.OACompanyProjectModelAndNorm = OACompanyProjectModelAndNorm;
        this.OACompanyProjectSortNameById = OACompanyProjectSortNameById;
    }

    /**
     * Leaves localId and all strings null and numeric fields 0, so type 0 makes OACompanyProjectId
     * the key by default.
     */
    public NoteProject() {

    }

    public String getOACompanyProjectSortNameById() {
        return OACompanyProjectSortNameById;
    }

    public void setOACompanyProjectSortNameById(String OACompanyProjectSortNameById) {
        this.OACompanyProjectSortNameById = OACompanyProjectSortNameById;
    }

    public String getOACompanyProjectModelAndNorm() {
        return OACompanyProjectModelAndNorm;
    }

    public void setOACompanyProjectModelAndNorm(String OACompanyProjectModelAndNorm) {
        this.OACompanyProjectModelAndNorm = OACompanyProjectModelAndNorm;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public int getType() {
        return type;
    }

    public long getSaveUserId() {
        return saveUserId;
    }

    public void setSaveUserId(long saveUserId) {
        this.saveUserId = saveUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrincipalNameById() {
        return PrincipalNameById;
    }

    public void setPrincipalNameById(String principalNameById) {
        PrincipalNameById = principalNameById;
    }

    public int getOACompanyOtherProjectId() {
        return OACompanyOtherProjectId;
    }

    public void setOACompanyOtherProjectId(int OACompanyOtherProjectId) {
        this.OACompanyOtherProjectId = OACompanyOtherProjectId;
    }

    /**
     * isUsing, isIsUsing and getIsUsing all read the IsUsing field, and setUsing and setIsUsing
     * both write it, so they never disagree.
     */
    public boolean isUsing() {
        return IsUsing;
    }

    public void setUsing(boolean using) {
        IsUsing = using;
    }

    public String getOACompanyProjectNum() {
        return OACompanyProjectNum;
    }

    public void setOACompanyProjectNum(String OACompanyProjectNum) {
        this.OACompanyProjectNum = OACompanyProjectNum;
    }

    public int getOACompanyProjectId() {
        return OACompanyProjectId;
    }

    public void setOACompanyProjectId(int OACompanyProjectId) {
        this.OACompanyProjectId = OACompanyProjectId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAbbreviationName() {
        return AbbreviationName;
    }

    public void setAbbreviationName(String AbbreviationName) {
        this.AbbreviationName = AbbreviationName;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String StartDateTime) {
        this.StartDateTime = StartDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String EndDateTime) {
        this.EndDateTime = EndDateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getOACompanyProjectTypeName() {
        return OACompanyProjectTypeName;
    }

    public void setOACompanyProjectTypeName(String OACompanyProjectTypeName) {
        this.OACompanyProjectTypeName = OACompanyProjectTypeName;
    }

    public String getOACompanyProjectTypeNameById() {
        return OACompanyProjectTypeNameById;
    }

    public void setOACompanyProjectTypeNameById(String OACompanyProjectTypeNameById) {
        this.OACompanyProjectTypeNameById = OACompanyProjectTypeNameById;
    }

    @Override
    public String toString() {
        // Strings print quoted and numbers bare, giving for example type=0 and Name='null' while
        // Name is unset.
        return "NoteProject{" +
                "localId=" + localId +
                ", saveUserId=" + saveUserId +
                ", type=" + type +
                ", OACompanyProjectId=" + OACompanyProjectId +
                ", Name='" + Name + '\'' +
                ", AbbreviationName='" + AbbreviationName + '\'' +
                ", Intro='" + Intro + '\'' +
                ", IsUsing=" + IsUsing +
                ", StartDateTime='" + StartDateTime + '\'' +
                ", EndDateTime='" + EndDateTime + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CustomerId=" + CustomerId +
                ", OACompanyProjectNum='" + OACompanyProjectNum + '\'' +
                ", OACompanyOtherProjectId=" + OACompanyOtherProjectId +
                ", OACompanyProjectTypeName='" + OACompanyProjectTypeName + '\'' +
                ", OACompanyProjectTypeNameById='" + OACompanyProjectTypeNameById + '\'' +
                ", PrincipalNameById='" + PrincipalNameById + '\'' +
                ", OACompanyProjectModelAndNorm='" + OACompanyProjectModelAndNorm + '\'' +
                ", OACompanyProjectSortNameById='" + OACompanyProjectSortNameById + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NoteProject that = (NoteProject) o;

        // A record saved by a different user is never equal to this one, whatever its project ids.
        if (saveUserId != that.saveUserId) return false;
        // Only this object's type picks the field and the other record's type is not read.
        // Example: saveUserId 3, type 0 and OACompanyProjectId 10 equals any record with
        // saveUserId 3 and OACompanyProjectId 10.
        if (type == 0) {
            return OACompanyProjectId == that.OACompanyProjectId;
        } else {
            return OACompanyOtherProjectId == that.OACompanyOtherProjectId;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit saveUserId into 32 bits by xoring its high half into its low half, the
        // same fold Long.hashCode uses; a saveUserId of 3 gives 3.
        int result = (int) (saveUserId ^ (saveUserId >>> 32));
        // Mixes in the id chosen by the same type test as equals; with saveUserId 3, type 0 and
        // OACompanyProjectId 10 the hash is 31 * 3 + 10 = 103.
        result = 31 * result + (type == 0 ? OACompanyProjectId : OACompanyOtherProjectId);
        return result;
    }

    public boolean getIsUsing() {
        return this.IsUsing;
    }
}
