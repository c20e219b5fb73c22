/*
 * Holds one approval sheet as the app passes it between Android components. It carries identity,
 * kind and status codes, applicant and approver ids and names, times, text fields, and nested
 * leave, travel, loan and expense details. Because it implements Parcelable, writeToParcel and the
 * protected Parcel constructor must write and read the same fields in the same order, and each
 * nested object goes through its own CREATOR or class loader. Equality and hash code rest on ID
 * alone, so two instances with the same ID count as the same sheet in sets and maps whatever their
 * other fields hold.
 */
package com.soltebex.oa.bean.approval;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.common.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批信息
 */

public class Approval implements Parcelable {


    /**
     * Five fixed int codes, 0 through 4, one for each named approval kind; setType accepts any int
     * and does not check it against these values.
     */
    public static final int APPROVAL_TYPE_COMMON = 0;
    public static final int APPROVAL_TYPE_LEAVE = 1;
    public static final int APPROVAL_TYPE_APPLY = 2;
    public static final int APPROVAL_TYPE_TRVAL = 3;
    public static final int APPROVAL_TYPE_LOANBIll = 4;


    /**而外增加变量**/
    private List<String> ApprovalImagesUrls;

    public List<String> getApprovalImagesUrls() {
        return ApprovalImagesUrls;
    }

    public void setApprovalImagesUrls(List<String> approvalImagesUrls) {
        ApprovalImagesUrls = approvalImagesUrls;
    }

    //表单是否在草稿箱中
    private boolean IsDropApprovalSheet;

    public boolean isDropApprovalSheet() {
        return IsDropApprovalSheet;
    }

    public void setDropApprovalSheet(boolean dropApprovalSheet) {
        IsDropApprovalSheet = dropApprovalSheet;
    }

    /**
     * This field has no setter in this class, and only the Parcel constructor assigns it, so a
     * freshly constructed Approval returns null from getApprovers.
     */
    private ArrayList<UserInfo> Approvers;

    public ArrayList<UserInfo> getApprovers() {
        return Approvers;
    }

    /**
     * Parcelled as a typed list through ProcessSheet.CREATOR; a null list is written as a marker
     * and comes back as null.
     */
    private ArrayList<ProcessSheet> processSheets;

    public ArrayList<ProcessSheet> getProcessSheets() {
        return processSheets;
    }

    public void setProcessSheets(ArrayList<ProcessSheet> processSheets) {
        this.processSheets = processSheets;
    }

    private String ApplicantHeaderImageUrl;

    public String getApplicantHeaderImageUrl() {
        return ApplicantHeaderImageUrl;
    }

    public void setApplicantHeaderImageUrl(String applicantHeaderImageUrl) {
        ApplicantHeaderImageUrl = applicantHeaderImageUrl;
    }

    private String ApprovalTime;

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public String getTime() {
        return Time;
    }

    public int getID() {
        return ID;
    }

    public String getContent() {
        return Content;
    }

    public int getType() {
        return Type;
    }

    public int getStatus() {
        return Status;
    }

    public String getSuggestion() {
        return Suggestion;
    }

    public String getAgreeValue() {
        return AgreeValue;
    }

    public String getValue() {
        return Value;
    }

    public int getApplicant_UserId() {
        return Applicant_UserId;
    }

    public int getApprover_UserId() {
        return Approver_UserId;
    }

    public Leaveapplication getLeaveApplication() {
        return LeaveApplication;
    }

    public TravelExpens getTravelExpense() {
        return TravelExpense;
    }

    public Borrowingsingle getLoanBill() {
        return LoanBill;
    }

    /**
     * ID is the only key of equals and hashCode below, so changing it after an instance is placed
     * in a HashSet or HashMap leaves that instance filed under its old hash.
     */
    private int ID;
    private String Content;
    private int Type;
    private int Status; //类型（-1 未批准、1 已批准、0待审批）
    private String Suggestion;
    private String AgreeValue;
    private String Value;
    private int Applicant_UserId;
    private int Approver_UserId;
    private String Time;
    /**
     * Parcelled as a string list and read back with createStringArrayList, so after a round trip
     * this holds an ArrayList whatever List type was set.
     */
    private List<String> CopyForUserName;

    public List<String> getCopyForUserName() {
        return CopyForUserName;
    }

    public void setCopyForUserName(List<String> copyForUserName) {
        CopyForUserName = copyForUserName;
    }

    @Override
    public String toString() {
        // Prints the server-side fields but not the image URLs, process sheets, approvers or draft
        // flag, so log output shows nothing of those four.
        return "Approval{" +
                "ID=" + ID +
                ", Content='" + Content + '\'' +
                ", Type=" + Type +
                ", Status=" + Status +
                ", Suggestion='" + Suggestion + '\'' +
                ", AgreeValue='" + AgreeValue + '\'' +
                ", Value='" + Value + '\'' +
                ", Applicant_UserId=" + Applicant_UserId +
                ", Approver_UserId=" + Approver_UserId +
                ", Time='" + Time + '\'' +
                ", CopyForUserName=" + CopyForUserName +
                ", ApproverName='" + ApproverName + '\'' +
                ", ApplicantName='" + ApplicantName + '\'' +
                ", TravelExpense=" + TravelExpense +
                ", LeaveApplication=" + LeaveApplication +
                ", ExpenseClaims=" + ExpenseClaims +
                ", LoanBill=" + LoanBill +
                ", ApprovalTime='" + ApprovalTime + '\'' +
                ", ApplicantHeaderImageUrl='" + ApplicantHeaderImageUrl + '\'' +
                '}';
    }

    private String ApproverName;

    public String getApproverName() {
        return ApproverName;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    private String ApplicantName;

    private TravelExpens TravelExpense;
    private Leaveapplication LeaveApplication;
    /**
     * This field has package access rather than private, so other classes in this package can
     * reach it directly as well as through getExpenseClaims.
     */
    List<ExpenseClaim> ExpenseClaims;
    private Borrowingsingle LoanBill;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSuggestion(String suggestion) {
        Suggestion = suggestion;
    }

    public void setAgreeValue(String agreeValue) {
        AgreeValue = agreeValue;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setApplicant_UserId(int applicant_UserId) {
        Applicant_UserId = applicant_UserId;
    }

    public void setApprover_UserId(int approver_UserId) {
        Approver_UserId = approver_UserId;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setApproverName(String approverName) {
        ApproverName = approverName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    public void setTravelExpense(TravelExpens travelExpense) {
        TravelExpense = travelExpense;
    }

    public void setLeaveApplication(Leaveapplication leaveApplication) {
        LeaveApplication = leaveApplication;
    }

    public List<ExpenseClaim> getExpenseClaims() {
        return ExpenseClaims;
    }

    public void setExpenseClaims(List<ExpenseClaim> expenseClaims) {
        ExpenseClaims = expenseClaims;
    }

    public void setLoanBill(Borrowingsingle loanBill) {
        LoanBill = loanBill;
    }

    /**
     * Leaves ints at 0, the boolean false and every reference null; callers fill the fields
     * through the setters.
     */
    public Approval() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain Approval, even
        // when the two share an ID.
        if (o == null || getClass() != o.getClass()) return false;
        Approval approval = (Approval) o;
        // Only ID is compared: two sheets with ID 7 and different Content are equal.
        return ID == approval.ID;
    }

    @Override
    public int hashCode() {
        // Returns ID itself, which stays consistent with equals; for example, ID 7 hashes to 7.
        return ID;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the fields back in
        // exactly this sequence, so adding, removing or moving a line here needs the same change
        // there, or every later field is read from the wrong position.
        dest.writeInt(this.ID);
        dest.writeString(this.Content);
        dest.writeInt(this.Type);
        dest.writeInt(this.Status);
        dest.writeString(this.Suggestion);
        dest.writeString(this.AgreeValue);
        dest.writeString(this.Value);
        dest.writeInt(this.Applicant_UserId);
        dest.writeInt(this.Approver_UserId);
        dest.writeString(this.Time);
        // writeStringList and writeTypedList record a null list as a marker that
        // createStringArrayList and createTypedArrayList turn back into null, so null lists
        // survive the round trip.
        dest.writeStringList(this.CopyForUserName);
        dest.writeStringList(this.ApprovalImagesUrls);
        dest.writeString(this.ApproverName);
        dest.writeString(this.ApplicantName);
        // writeParcelable stores the nested object's class name before its data, or a null marker;
        // this is why the reader passes a class loader for each nested type.
        dest.writeParcelable(this.TravelExpense, flags);
        dest.writeParcelable(this.LeaveApplication, flags);
        dest.writeTypedList(this.ExpenseClaims);
        dest.writeParcelable(this.LoanBill, flags);
        dest.writeString(this.ApprovalTime);
        dest.writeString(this.ApplicantHeaderImageUrl);
        dest.writeTypedList(this.processSheets);
        dest.writeTypedList(this.Approvers);
        // The boolean is stored as a byte, 1 or 0; the reader maps any nonzero byte back to true,
        // so true travels as 1 and returns as true.
        dest.writeByte(this.IsDropApprovalSheet ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an Approval by reading in the order writeToParcel wrote. CREATOR calls it, and it
     * is protected so that subclasses can reuse it.
     */
    protected Approval(Parcel in) {
        this.ID = in.readInt();
        this.Content = in.readString();
        this.Type = in.readInt();
        this.Status = in.readInt();
        this.Suggestion = in.readString();
        this.AgreeValue = in.readString();
        this.Value = in.readString();
        this.Applicant_UserId = in.readInt();
        this.Approver_UserId = in.readInt();
        this.Time = in.readString();
        this.CopyForUserName = in.createStringArrayList();
        this.ApprovalImagesUrls = in.createStringArrayList();
        this.ApproverName = in.readString();
        this.ApplicantName = in.readString();
        this.TravelExpense = in.readParcelable(TravelExpens.class.getClassLoader());
        this.LeaveApplication = in.readParcelable(Leaveapplication.class.getClassLoader());
        this.ExpenseClaims = in.createTypedArrayList(ExpenseClaim.CREATOR);
        this.LoanBill = in.readParcelable(Borrowingsingle.class.getClassLoader());
        this.ApprovalTime = in.readString();
        this.ApplicantHeaderImageUrl = in.readString();
        this.processSheets = in.createTypedArrayList(ProcessSheet.CREATOR);
        this.Approvers = in.createTypedArrayList(UserInfo.CREATOR);
        this.IsDropApprovalSheet = in.readByte() != 0;
    }

    /**
     * Android finds this field by the exact name CREATOR to rebuild instances; newArray sizes the
     * arrays used when a parcel holds an Approval array.
     */
    public static final Parcelable.Creator<Approval> CREATOR = new Parcelable.Creator<Approval>() {
        @Override
        public Approval createFromParcel(Parcel source) {
            return new Approval(source);
        }

        @Override
        public Approval[] newArray(int size) {
            return new Approval[size];
        }
    };
}
