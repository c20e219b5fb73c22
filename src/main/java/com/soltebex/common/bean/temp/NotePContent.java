/*
 * Holds one note entry, which can be known only on the device through localId or on the server
 * through ID, with its project, times, author, copy recipients, review and conflict flags, comment
 * count and image paths. equals and hashCode pick the identity key from whichever id is set, so
 * equal notes always hash alike. It implements Parcelable: writeToParcel writes fields in a fixed
 * order and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both must change together. Several flags and the author name have two accessor pairs over one
 * field.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.common.bean.UserInfo;

import java.util.List;

public class NotePContent implements Parcelable {

    /**
     * Boxed local key; hasLocalId counts both null and 0 as no local id, and that check drives
     * equals and hashCode.
     */
    private Long localId;
    /**
     * Server-side key; isLocalData treats a value of 0 as the note having no server id yet.
     */
    private int ID;

    private String Content;
    private String Project; //所属项目
    private String StartTime;
    private String EndTime;
    private String WorkTime;
    private boolean IsAdditional;
    private String SubmitTime;
    private String SaveTimestamp; //保存的时间戳
    private int UserId;
    //所属项目的code
    private int CompanyProjectId;
    private int CompanyOtherProjectId;//其他项目的id
    private String CompanyProjectName;
    private String CompanyOtherProjectName; //其他项目的名称
    private String UserName; //发表人姓名
    private String HeaderUrl; //发表人头像
    private List<String> CopyForUserNames;
    private boolean isConflict;
    private boolean isPass; //是否审核通过
    /**
     * Kept as one string beside the CopyForUser and CopyForUserNames lists; nothing in this class
     * keeps the three in step.
     */
    private String CopyForUserIds;
    private List<UserInfo> CopyForUser;
    private long saveUserId;
    private int OACommentCount; //评论的数量

    /**
     * A single string, unlike the ImageUrlArray list below; of the two, only this one is written
     * to the parcel.
     */
    private String localImageUrlArray;//保存图片的地址

    private List<String> ImageUrlArray;

    public String getLocalImageUrlArray() {
        return localImageUrlArray;
    }

    public void setLocalImageUrlArray(String localImageUrlArray) {
        this.localImageUrlArray = localImageUrlArray;
    }

    public List<String> getImageUrlArray() {
        return ImageUrlArray;
    }

    public void setImageUrlArray(List<String> imageUrlArray) {
        ImageUrlArray = imageUrlArray;
    }

    /**
     * Returns true only when there is no server ID and the localId is non-zero: ID 0 with localId
     * 5 gives true, and ID 12 gives false whatever the localId. When ID is 0 the comparison
     * unboxes localId, so the note then needs a non-null localId.
     */
    public static boolean isLocalData(NotePContent notePContent) {
        return notePContent.getID() == 0 && notePContent.getLocalId() != 0L;
    }

    /**
     * 评论数量
     */
    public int getOACommentCount() {
        return OACommentCount;
    }

    public void setOACommentCount(int OACommentCount) {
        this.OACommentCount = OACommentCount;
    }

    public int getCompanyOtherProjectId() {
        return CompanyOtherProjectId;
    }

    public void setCompanyOtherProjectId(int companyOtherProjectId) {
        CompanyOtherProjectId = companyOtherProjectId;
    }

    public String getCompanyOtherProjectName() {
        return CompanyOtherProjectName;
    }

    public void setCompanyOtherProjectName(String companyOtherProjectName) {
        CompanyOtherProjectName = companyOtherProjectName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public long getSaveUserId() {
        return saveUserId;
    }

    public void setSaveUserId(long saveUserId) {
        this.saveUserId = saveUserId;
    }

    public int getID() {
        return ID;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getProject() {
        return Project;
    }

    public void setProject(String project) {
        Project = project;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public void setWorkTime(String workTime) {
        WorkTime = workTime;
    }

    public boolean isAdditional() {
        return IsAdditional;
    }

    public void setAdditional(boolean additional) {
        IsAdditional = additional;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getCompanyProjectId() {
        return CompanyProjectId;
    }

    public void setCompanyProjectId(int companyProjectId) {
        CompanyProjectId = companyProjectId;
    }

    public String getCopyForUserIds() {
        return CopyForUserIds;
    }

    public void setCopyForUserIds(String copyForUserIds) {
        CopyForUserIds = copyForUserIds;
    }

    public String getCompanyProjectName() {
        return CompanyProjectName;
    }

    public void setCompanyProjectName(String companyProjectName) {
        CompanyProjectName = companyProjectName;
    }

    /**
     * Alias of getUserName: both read the UserName field, and setName below writes it too.
     */
    public String getName() {
        return UserName;
    }

    public void setName(String name) {
        UserName = name;
    }

    public String getHeaderUrl() {
        return HeaderUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        HeaderUrl = headerUrl;
    }

    public List<UserInfo> getCopyForUser() {
        return CopyForUser;
    }

    public void setCopyForUser(List<UserInfo> copyForUser) {
        CopyForUser = copyForUser;
    }

    public List<String> getCopyForUserNames() {
        return CopyForUserNames;
    }

    public void setCopyForUserNames(List<String> copyForUserNames) {
        CopyForUserNames = copyForUserNames;
    }

    public String getSaveTimestamp() {
        return SaveTimestamp;
    }

    public void setSaveTimestamp(String saveTimestamp) {
        SaveTimestamp = saveTimestamp;
    }

    public boolean isConflict() {
        return isConflict;
    }

    public void setConflict(boolean conflict) {
        isConflict = conflict;
    }


    /**
     * Identity depends on which id is present. A non-zero localId compares by localId alone;
     * otherwise the server ID is compared, and only with another note that has no local id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotePContent that = (NotePContent) o;
        // Examples: localId 5 against localId 5 is equal even when the IDs differ; localId 5
        // against a null localId is not equal; a null localId with ID 7 against localId 0 with ID
        // 7 is equal, because hasLocalId treats null and 0 alike.
        return hasLocalId() ? localId.equals(that.localId) : !that.hasLocalId() && ID == that.ID;
    }

    @Override
    public int hashCode() {
        // Takes the same branch as equals, so two equal notes share a hash: both use the same
        // localId, or both lack one and use the same ID, e.g. ID 7 hashes to 7.
        return hasLocalId() ? localId.hashCode() : ID;
    }

    /**
     * Tests null first so that the unboxing comparison with 0L never runs on a null reference.
     */
    private boolean hasLocalId() {
        return localId != null && localId != 0L;
    }

    /**
     * Reads the same IsAdditional field as isAdditional; likewise getIsConflict and getIsPass
     * below share storage with isConflict and isPass.
     */
    public boolean getIsAdditional() {
        return this.IsAdditional;
    }

    public void setIsAdditional(boolean IsAdditional) {
        this.IsAdditional = IsAdditional;
    }

    public boolean getIsConflict() {
        return this.isConflict;
    }

    public void setIsConflict(boolean isConflict) {
        this.isConflict = isConflict;
    }

    public boolean getIsPass() {
        return this.isPass;
    }

    public void setIsPass(boolean isPass) {
        this.isPass = isPass;
    }

    /**
     * Leaves every field at its default, with localId null and ID 0, so a new note has neither id
     * until one is set.
     */
    public NotePContent() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed localId so that a null survives the round trip; the
        // Parcel constructor reads it back with readValue from this first slot.
        dest.writeValue(this.localId);
        dest.writeInt(this.ID);
        dest.writeString(this.Content);
        dest.writeString(this.Project);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.WorkTime);
        // Each boolean travels as one byte, 1 for true and 0 for false, and is read back as byte
        // != 0.
        dest.writeByte(this.IsAdditional ? (byte) 1 : (byte) 0);
        dest.writeString(this.SubmitTime);
        dest.writeString(this.SaveTimestamp);
        dest.writeInt(this.UserId);
        dest.writeInt(this.CompanyProjectId);
        dest.writeString(this.CompanyProjectName);
        dest.writeString(this.CompanyOtherProjectName);
        dest.writeString(this.UserName);
        dest.writeString(this.HeaderUrl);
        // CopyForUserNames comes back through createStringArrayList and CopyForUser through
        // createTypedArrayList with UserInfo.CREATOR, so both arrive as ArrayList instances.
        dest.writeStringList(this.CopyForUserNames);
        dest.writeByte(this.isConflict ? (byte) 1 : (byte) 0);
        // CompanyOtherProjectId is written here, after isConflict, and not next to
        // CompanyProjectId; the reader has to take it from this same position.
        dest.writeInt(this.CompanyOtherProjectId);
        dest.writeByte(this.isPass ? (byte) 1 : (byte) 0);
        dest.writeString(this.CopyForUserIds);
        dest.writeTypedList(this.CopyForUser);
        dest.writeLong(this.saveUserId);
        dest.writeInt(this.OACommentCount);
        dest.writeString(this.localImageUrlArray);
    }

    /**
     * Reads fields in exactly the order and with exactly the types that writeToParcel used; one
     * slot out of step misreads every field after it.
     */
    protected NotePContent(Parcel in) {
        this.localId = (Long) in.readValue(Long.class.getClassLoader());
        this.ID = in.readInt();
        this.Content = in.readString();
        this.Project = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.WorkTime = in.readString();
        this.IsAdditional = in.readByte() != 0;
        this.SubmitTime = in.readString();
        this.SaveTimestamp = in.readString();
        this.UserId = in.readInt();
        this.CompanyProjectId = in.readInt();
        this.CompanyProjectName = in.readString();
        this.CompanyOtherProjectName = in.readString();
        this.UserName = in.readString();
        this.HeaderUrl = in.readString();
        this.CopyForUserNames = in.createStringArrayList();
        this.isConflict = in.readByte() != 0;
        this.CompanyOtherProjectId = in.readInt();
        this.isPass = in.readByte() != 0;
        this.CopyForUserIds = in.readString();
        this.CopyForUser = in.createTypedArrayList(UserInfo.CREATOR);
        this.saveUserId = in.readLong();
        this.OACommentCount = in.readInt();
        this.localImageUrlArray = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild single notes and
     * note arrays from a Parcel.
     */
    public static final Creator<NotePContent> CREATOR = new Creator<NotePContent>() {
        @Override
        public NotePContent createFromParcel(Parcel source) {
            return new NotePContent(source);
        }

        @Override
        public NotePContent[] newArray(int size) {
            return new NotePContent[size];
        }
    };

    /**
     * Sets every field except CopyForUser, ImageUrlArray and OACommentCount, which keep their
     * defaults of null, null and 0.
     */
    public NotePContent(Long localId, int ID, String content, String project, String startTime, String endTime, String workTime, boolean IsAdditional, String submitTime, String saveTimestamp, int userId, int companyProjectId, String companyProjectName, String companyOtherProjectName, String userName, String headerUrl, List<String> copyForUserNames, boolean isConflict, int companyOtherProjectId, boolean isPass, String copyForUserIds, long saveUserId, String localImageUrlArray) {
        this.localId = localId;
        this.ID = ID;
        Content = content;
        Project = project;
        StartTime = startTime;
        EndTime = endTime;
        WorkTime = workTime;
        this.IsAdditional = IsAdditional;
        SubmitTime = submitTime;
        SaveTimestamp = saveTimestamp;
        UserId = userId;
        CompanyProjectId = companyProjectId;
        CompanyProjectName = companyProjectName;
        CompanyOtherProjectName = companyOtherProjectName;
        UserName = userName;
        HeaderUrl = headerUrl;
        CopyForUserNames = copyForUserNames;
        this.isConflict = isConflict;
        CompanyOtherProjectId = companyOtherProjectId;
        this.isPass = isPass;
        CopyForUserIds = copyForUserIds;
        this.saveUserId = saveUserId;
        this.localImageUrlArray = localImageUrlArray;
    }
}
