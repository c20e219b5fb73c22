/*
 * Holds one task record and its progress entries as plain fields. Every setter stores its argument
 * as given, with no checks or conversion. Equality and hashing use ID alone, so collections treat
 * two instances with the same ID as one task, whatever their other fields hold. Progress entries
 * live in the nested ProgressListBean and are reached through the task's ProgressList.
 */
package com.soltebex.oa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so Java serialization computes one from the class's
 * structure. Adding, removing or retyping a field changes it, and bytes written before the change
 * will no longer deserialize.
 */
public class Taskbean implements Serializable {
    /**
     * ID is the whole identity used by equals and hashCode. Changing it while the object sits in a
     * HashSet or is a HashMap key leaves it in the wrong bucket, where lookups miss it.
     */
    private int ID;
    private String Title;
    private String Remark;
    private String Time;
    private String CutOffDate;
    private boolean IsImportant;
    private int Status;
    private int UserId;
    private String BuilderName;
    private String headerImgUrl;
    private boolean IsContainSelf;
    private List<String> AppointUsers;
    private boolean IsOverdue;
    private List<String> CopyForUserName;
    private String CompanyOtherProjectId;
    private String CompanyProjectId;
    private String CompanyProjectOrOtherName;
    private String StartDate;
    private String WorkDuration;
    private String TimeDifference;
    private int Progress;
    /**
     * Stays null until setProgressList runs. The getter hands back this same list, so callers that
     * add or remove entries change the task itself.
     */
    private List<ProgressListBean> ProgressList;
    /**
     * This list and TaskImagesUrlsArrays are stored independently. Nothing here keeps their
     * lengths or order in step.
     */
    private List<String> TaskImagesArray;
    private List<String> TaskImagesUrlsArrays;

    public List<String> getTaskImagesArray() {
        return TaskImagesArray;
    }

    public void setTaskImagesArray(List<String> taskImagesArray) {
        TaskImagesArray = taskImagesArray;
    }

    public List<String> getTaskImagesUrlsArrays() {
        return TaskImagesUrlsArrays;
    }

    public void setTaskImagesUrlsArrays(List<String> taskImagesUrlsArrays) {
        TaskImagesUrlsArrays = taskImagesUrlsArrays;
    }

    /**
     * These nine flags are plain booleans that default to false until set. None of them is derived
     * from Status or any other field.
     */
    private boolean IsCanComplete;
    private boolean IsCanCancel;
    private boolean IsCanCancelComplete;
    private boolean IsCanDelete;
    private boolean IsAcceptTask;
    private boolean IsEditProgress;
    private boolean IsCanExtension;
    private boolean IsCanEditTaskDate;
    private boolean IsCanApproval;

    /**
     * For these flags the getter keeps the field's own prefix, giving names like isIsCanComplete.
     * IsImportant, IsOverdue and IsContainSelf use isImportant-style names instead. Name-based
     * bean introspection therefore reports these two groups under differently formed property
     * names.
     */
    public boolean isIsCanComplete() {
        return IsCanComplete;
    }

    public void setIsCanComplete(boolean IsCanComplete) {
        this.IsCanComplete = IsCanComplete;
    }

    public boolean isIsCanCancel() {
        return IsCanCancel;
    }

    public void setIsCanCancel(boolean IsCanCancel) {
        this.IsCanCancel = IsCanCancel;
    }

    public boolean isIsCanCancelComplete() {
        return IsCanCancelComplete;
    }

    public void setIsCanCancelComplete(boolean IsCanCancelComplete) {
        this.IsCanCancelComplete = IsCanCancelComplete;
    }

    public boolean isIsCanDelete() {
        return IsCanDelete;
    }

    public void setIsCanDelete(boolean IsCanDelete) {
        this.IsCanDelete = IsCanDelete;
    }

    public boolean isIsAcceptTask() {
        return IsAcceptTask;
    }

    public void setIsAcceptTask(boolean IsAcceptTask) {
        this.IsAcceptTask = IsAcceptTask;
    }

    public boolean isIsEditProgress() {
        return IsEditProgress;
    }

    public void setIsEditProgress(boolean IsEditProgress) {
        this.IsEditProgress = IsEditProgress;
    }

    public boolean isIsCanExtension() {
        return IsCanExtension;
    }

    public void setIsCanExtension(boolean IsCanExtension) {
        this.IsCanExtension = IsCanExtension;
    }

    public boolean isIsCanEditTaskDate() {
        return IsCanEditTaskDate;
    }

    public void setIsCanEditTaskDate(boolean IsCanEditTaskDate) {
        this.IsCanEditTaskDate = IsCanEditTaskDate;
    }

    public boolean isIsCanApproval() {
        return IsCanApproval;
    }

    public void setIsCanApproval(boolean IsCanApproval) {
        this.IsCanApproval = IsCanApproval;
    }

    /**
     * Stored as any int; no range such as 0 to 100 is enforced here.
     */
    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    /**
     * Kept as ready-made text and never computed from Time or CutOffDate in this class.
     */
    public String getTimeDifference() {
        return TimeDifference;
    }

    public void setTimeDifference(String timeDifference) {
        TimeDifference = timeDifference;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getWorkDuration() {
        return WorkDuration;
    }

    public void setWorkDuration(String workDuration) {
        WorkDuration = workDuration;
    }

    public String getCompanyOtherProjectId() {
        return CompanyOtherProjectId;
    }

    public void setCompanyOtherProjectId(String companyOtherProjectId) {
        CompanyOtherProjectId = companyOtherProjectId;
    }

    public String getCompanyProjectId() {
        return CompanyProjectId;
    }

    public void setCompanyProjectId(String companyProjectId) {
        CompanyProjectId = companyProjectId;
    }

    public String getCompanyProjectOrOtherName() {
        return CompanyProjectOrOtherName;
    }

    public void setCompanyProjectOrOtherName(String companyProjectOrOtherName) {
        CompanyProjectOrOtherName = companyProjectOrOtherName;
    }

    /**
     * Returns the stored flag only. It does not compare CutOffDate with the current date, so it
     * stays whatever was last set.
     */
    public boolean isOverdue() {
        return IsOverdue;
    }

    public void setOverdue(boolean overdue) {
        IsOverdue = overdue;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Date and time values in this class are kept as strings and never parsed. A badly formatted
     * value is stored and returned unchanged.
     */
    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getCutOffDate() {
        return CutOffDate;
    }

    public void setCutOffDate(String cutOffDate) {
        CutOffDate = cutOffDate;
    }

    public boolean isImportant() {
        return IsImportant;
    }

    public void setImportant(boolean important) {
        IsImportant = important;
    }

    /**
     * Raw status code; this class gives no meaning or name to its values.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getBuilderName() {
        return BuilderName;
    }

    public void setBuilderName(String builderName) {
        BuilderName = builderName;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public boolean isContainSelf() {
        return IsContainSelf;
    }

    public void setContainSelf(boolean containSelf) {
        IsContainSelf = containSelf;
    }

    public List<String> getAppointUsers() {
        return AppointUsers;
    }

    public void setAppointUsers(List<String> appointUsers) {
        AppointUsers = appointUsers;
    }

    public List<String> getCopyForUserName() {
        return CopyForUserName;
    }

    public void setCopyForUserName(List<String> copyForUserName) {
        CopyForUserName = copyForUserName;
    }


    public List<ProgressListBean> getProgressList() {
        return ProgressList;
    }

    public void setProgressList(List<ProgressListBean> ProgressList) {
        this.ProgressList = ProgressList;
    }

    /**
     * instanceof is false for null, so equals(null) returns false instead of throwing. Only ID is
     * compared. For example, tasks with ID 5 and titles "A" and "B" are equal, and List.remove or
     * contains will match either one.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Taskbean)) {
            return false;
        }
        return this.ID == ((Taskbean) obj).ID;
    }

    /**
     * Returning ID keeps hashCode consistent with equals, since equal IDs give equal hashes. For
     * example, ID 42 hashes to 42, and any two tasks with ID 42 land in the same bucket and
     * compare equal.
     */
    @Override
    public int hashCode() {
        return ID;
    }

    /**
     * Static, so an entry holds no hidden reference to a Taskbean. Serializing an entry on its own
     * therefore does not pull in a task. It must be Serializable because the ProgressList elements
     * are written out along with the task. It does not override equals or hashCode, so two entries
     * are equal only if they are the same object.
     */
    public static class ProgressListBean implements Serializable {

        /**
         * processId is the only field here that starts with a lower-case letter. Its getter and
         * setter still follow the usual getProcessId form.
         */
        private int processId;
        private String Content;
        private String Time;
        private int UserId;
        /**
         * Set separately from the owning task. Nothing checks that it matches the ID of the
         * Taskbean whose ProgressList holds this entry.
         */
        private int OATaskId;
        private int Status;
        private String UserName;
        private String StatusName;
        private String TimeDifference;

        public int getProcessId() {
            return processId;
        }

        public void setProcessId(int processId) {
            this.processId = processId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getOATaskId() {
            return OATaskId;
        }

        public void setOATaskId(int OATaskId) {
            this.OATaskId = OATaskId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getTimeDifference() {
            return TimeDifference;
        }

        public void setTimeDifference(String TimeDifference) {
            this.TimeDifference = TimeDifference;
        }

        /**
         * The task's toString prints ProgressList through the list's own toString. Each entry in
         * that output appears in this format.
         */
        @Override
        public String toString() {
            return "ProgressListBean{" +
                    "processId=" + processId +
                    ", Content='" + Content + '\'' +
                    ", Time='" + Time + '\'' +
                    ", UserId=" + UserId +
                    ", OATaskId=" + OATaskId +
                    ", Status=" + Status +
                    ", UserName='" + UserName + '\'' +
                    ", StatusName='" + StatusName + '\'' +
                    ", TimeDifference='" + TimeDifference + '\'' +
                    '}';
        }
    }

    /**
     * String fields are wrapped in single quotes, so a null prints as 'null'. Lists print through
     * their own toString, nesting each ProgressListBean's text. The output leaves out
     * TaskImagesUrlsArrays and the nine permission flags, so they never show in logs that use it.
     */
    @Override
    public String toString() {
        return "Taskbean{" +
                "ID=" + ID +
                ", Title='" + Title + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Time='" + Time + '\'' +
                ", CutOffDate='" + CutOffDate + '\'' +
                ", IsImportant=" + IsImportant +
                ", Status=" + Status +
                ", UserId=" + UserId +
                ", BuilderName='" + BuilderName + '\'' +
                ", headerImgUrl='" + headerImgUrl + '\'' +
                ", IsContainSelf=" + IsContainSelf +
                ", AppointUsers=" + AppointUsers +
                ", IsOverdue=" + IsOverdue +
                ", CopyForUserName=" + CopyForUserName +
                ", CompanyOtherProjectId='" + CompanyOtherProjectId + '\'' +
                ", CompanyProjectId='" + CompanyProjectId + '\'' +
                ", CompanyProjectOrOtherName='" + CompanyProjectOrOtherName + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", WorkDuration='" + WorkDuration + '\'' +
                ", TimeDifference='" + TimeDifference + '\'' +
                ", Progress=" + Progress +
                ", ProgressList=" + ProgressList +
                ", TaskImagesArray=" + TaskImagesArray +
                '}';

    }

}
