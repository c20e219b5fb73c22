/*
 * Holds one approval sheet record with its region, collector and generator set numbers, creator,
 * department and status, and carries it between Android components through a Parcel. Fields are
 * private and reached through getter and setter pairs, with their declarations scattered between
 * the accessors. writeToParcel writes every field in a fixed order, and the Parcel constructor,
 * used by CREATOR, reads them back in the same order. toString renders every field as one line of
 * text.
 */
package com.soltebex.after_sale.bean.solid;

import android.os.Parcel;
import android.os.Parcelable;

public class SolidData implements Parcelable {
    /**
     * Field declarations are spread between the accessors; their position in the source has no
     * effect, since the parcel layout is fixed by writeToParcel and the Parcel constructor.
     */
    private int ApprovalSheetId;

    public int getApprovalSheetId() {
        return ApprovalSheetId;
    }

    public void setApprovalSheetId(int ApprovalSheetId) {
        this.ApprovalSheetId = ApprovalSheetId;
    }

    public String getSubordinateRegionArea() {
        return SubordinateRegionArea;
    }

    public void setSubordinateRegionArea(String SubordinateRegionArea) {
        this.SubordinateRegionArea = SubordinateRegionArea;
    }

    private String SubordinateRegionArea;

    public String getCollectorNumber() {
        return CollectorNumber;
    }

    public void setCollectorNumber(String CollectorNumber) {
        this.CollectorNumber = CollectorNumber;
    }

    private String CollectorNumber;

    public String getGeneratorSetNumber() {
        return GeneratorSetNumber;
    }

    public void setGeneratorSetNumber(String GeneratorSetNumber) {
        this.GeneratorSetNumber = GeneratorSetNumber;
    }

    private String GeneratorSetNumber;
    private int CreateUserId;

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    /**
     * Status is a raw int; StatusName is stored separately and nothing here maps one to the other.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(String CreateHeaderUrl) {
        this.CreateHeaderUrl = CreateHeaderUrl;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public boolean isIsApproval() {
        return IsApproval;
    }

    public void setIsApproval(boolean IsApproval) {
        this.IsApproval = IsApproval;
    }

    /**
     * CreateTime and UpdateTime are kept as unparsed strings.
     */
    private String CreateTime;
    private String UpdateTime;
    private int DepartmentId;



    private int Status;
    private String CreateName;
    private String CreateHeaderUrl;
    private String DepartmentName;
    private String CompanyName;

    @Override
    public String toString() {
        // Builds a one-line text of every field; string values are wrapped in single quotes and a
        // null string appears as 'null', for example CreateName='null'.
        return "SolidData{" +
                "ApprovalSheetId=" + ApprovalSheetId +
                ", SubordinateRegionArea='" + SubordinateRegionArea + '\'' +
                ", CollectorNumber='" + CollectorNumber + '\'' +
                ", GeneratorSetNumber='" + GeneratorSetNumber + '\'' +
                ", CreateUserId=" + CreateUserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", DepartmentId=" + DepartmentId +
                ", Status=" + Status +
                ", CreateName='" + CreateName + '\'' +
                ", CreateHeaderUrl='" + CreateHeaderUrl + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", StatusName='" + StatusName + '\'' +
                ", IsApproval=" + IsApproval +
                '}';
    }

    private String StatusName;
    private boolean IsApproval;

    /**
     * Leaves ints at 0, strings null and IsApproval false.
     */
    public SolidData() {
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields as int, string or byte in a fixed order. For example, the ints
        // CreateUserId, DepartmentId and Status sit at the fifth, eighth and ninth positions, so
        // the reader must call readInt exactly there. flags is ignored.
        dest.writeInt(this.ApprovalSheetId);
        dest.writeString(this.SubordinateRegionArea);
        dest.writeString(this.CollectorNumber);
        dest.writeString(this.GeneratorSetNumber);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.DepartmentId);
        dest.writeInt(this.Status);
        dest.writeString(this.CreateName);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeString(this.DepartmentName);
        dest.writeString(this.CompanyName);
        dest.writeString(this.StatusName);
        // IsApproval goes last as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.IsApproval ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back each value with the typed call matching writeToParcel at the same position; a
     * mismatch would misread that field and every one after it.
     */
    protected SolidData(Parcel in) {
        this.ApprovalSheetId = in.readInt();
        this.SubordinateRegionArea = in.readString();
        this.CollectorNumber = in.readString();
        this.GeneratorSetNumber = in.readString();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.UpdateTime = in.readString();
        this.DepartmentId = in.readInt();
        this.Status = in.readInt();
        this.CreateName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.DepartmentName = in.readString();
        this.CompanyName = in.readString();
        this.StatusName = in.readString();
        // Any non-zero byte is read as true.
        this.IsApproval = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field to rebuild SolidData from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<SolidData> CREATOR = new Parcelable.Creator<SolidData>() {
        @Override
        public SolidData createFromParcel(Parcel source) {
            return new SolidData(source);
        }

        @Override
        public SolidData[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new SolidData[size];
        }
    };
}
