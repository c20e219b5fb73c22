/*
 * Holds one approval sheet record (region, station and creator details, a status code with its
 * display name, a set of boolean action flags, and two nested lists) and carries it between
 * Android components as a Parcelable. The plain getters and setters read and write the fields
 * directly, and some of the string getters hide nulls. writeToParcel and the protected Parcel
 * constructor form one wire format, so both must handle the same fields in the same order. CREATOR
 * is the entry point Android uses to rebuild an instance from a Parcel. The process list is not
 * parcelled field by field; it crosses the Parcel as JSON text produced and parsed by Gson.
 */
package com.soltebex.after_sale.bean.solid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.after_sale.bean.ElectricityProcessListBean;

import java.util.List;

public class SolidDetail implements Parcelable {

    /**
     * Every field starts at Java's default (0, false or null) until a setter, the Parcel
     * constructor or other code fills it in.
     */
    private int ApprovalSheetId;
    private String SubordinateRegionArea;
    private String CollectorNumber;
    private String GeneratorSetNumber;
    private String BaseStationName;
    private String BaseStationNumber;
    private String Remark;
    private int CreateUserId;
    private String CreateTime;
    private String UpdateTime;
    private int DepartmentId;
    /**
     * Numeric status code, kept next to StatusName; nothing in this class keeps the two
     * consistent, so callers that change one must update the other.
     */
    private int Status;
    private String CreateName;
    private String CreateHeaderUrl;
    private String DepartmentName;
    private String CompanyName;
    private String StatusName;
    private boolean IsApproval;
    private boolean IsEditElectricityApprovalSheet;
    private boolean IsAgree;
    private boolean IsRefuse;
    private boolean IsAssign;
    private boolean IsAssignLevel;
    private boolean AssignAgain;
    private boolean IsClose;
    private boolean IsVoid;
    private boolean IsReAssign;
    private boolean IsReDispatch;

    /**
     * Written with writeTypedList and read with ElectricityServiceSheet.CREATOR, so the element
     * type must stay Parcelable for this class to round-trip.
     */
    private List<ElectricityServiceSheet> ElectricityServiceSheetList;

    /**
     * Unlike the list above, this one is sent as a JSON string through Gson in writeToParcel and
     * rebuilt with a TypeToken in the Parcel constructor.
     */
    private List<ElectricityProcessListBean> ElectricityProcessList;

    public int getApprovalSheetId() {
        return ApprovalSheetId;
    }

    public void setApprovalSheetId(int ApprovalSheetId) {
        this.ApprovalSheetId = ApprovalSheetId;
    }

    /**
     * This getter and the five after it return an empty string instead of null, so callers can use
     * the result directly, for example in text concatenation, without a null check.
     */
    public String getSubordinateRegionArea() {
        return SubordinateRegionArea==null?"":SubordinateRegionArea;
    }

    public void setSubordinateRegionArea(String SubordinateRegionArea) {
        this.SubordinateRegionArea = SubordinateRegionArea;
    }

    public String getCollectorNumber() {
        return CollectorNumber==null?"":CollectorNumber;
    }

    public void setCollectorNumber(String CollectorNumber) {
        this.CollectorNumber = CollectorNumber;
    }

    public String getGeneratorSetNumber() {
        return GeneratorSetNumber==null?"":GeneratorSetNumber;
    }

    public void setGeneratorSetNumber(String GeneratorSetNumber) {
        this.GeneratorSetNumber = GeneratorSetNumber;
    }

    public String getBaseStationName() {
        return BaseStationName==null?"":BaseStationName;
    }

    public void setBaseStationName(String BaseStationName) {
        this.BaseStationName = BaseStationName;
    }

    public String getBaseStationNumber() {
        return BaseStationNumber==null?"":BaseStationNumber;
    }

    public void setBaseStationNumber(String BaseStationNumber) {
        this.BaseStationNumber = BaseStationNumber;
    }

    public String getRemark() {
        return Remark==null?"":Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    /**
     * From here on the string getters return the stored value unchanged, so a missing field comes
     * back as null, unlike the six getters above.
     */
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

    /**
     * Reads the same IsApproval field as isApproval further down, and setIsApproval writes the
     * same field as setApproval, so either pair gives the same result.
     */
    public boolean isIsApproval() {
        return IsApproval;
    }

    public void setIsApproval(boolean IsApproval) {
        this.IsApproval = IsApproval;
    }

    /**
     * Getter for IsEditElectricityApprovalSheet; its setter sits a few methods below, after the
     * IsReDispatch pair.
     */
    public boolean isEditElectricityApprovalSheet() {
        return IsEditElectricityApprovalSheet;
    }

    public boolean isReDispatch() {
        return IsReDispatch;
    }

    /**
     * Stored in IsReDispatch. It is written last of the flags in writeToParcel and read last of
     * them in the Parcel constructor.
     */
    public void setReDispatch(boolean reDispatch) {
        IsReDispatch = reDispatch;
    }

    public void setEditElectricityApprovalSheet(boolean editElectricityApprovalSheet) {
        IsEditElectricityApprovalSheet = editElectricityApprovalSheet;
    }

    public List<ElectricityServiceSheet> getElectricityServiceSheetList() {
        return ElectricityServiceSheetList;
    }

    public void setElectricityServiceSheetList(List<ElectricityServiceSheet> ElectricityServiceSheetList) {
        this.ElectricityServiceSheetList = ElectricityServiceSheetList;
    }

    public List<ElectricityProcessListBean> getElectricityProcessList() {
        return ElectricityProcessList;
    }

    public void setElectricityProcessList(List<ElectricityProcessListBean> ElectricityProcessList) {
        this.ElectricityProcessList = ElectricityProcessList;
    }

    /**
     * Second accessor pair for IsApproval; a value set through setIsApproval is visible here and
     * the reverse also holds.
     */
    public boolean isApproval() {
        return IsApproval;
    }

    public void setApproval(boolean approval) {
        IsApproval = approval;
    }

    public boolean isAgree() {
        return IsAgree;
    }

    public void setAgree(boolean agree) {
        IsAgree = agree;
    }

    public boolean isRefuse() {
        return IsRefuse;
    }

    public void setRefuse(boolean refuse) {
        IsRefuse = refuse;
    }

    public boolean isAssign() {
        return IsAssign;
    }

    public void setAssign(boolean assign) {
        IsAssign = assign;
    }

    public boolean isAssignLevel() {
        return IsAssignLevel;
    }

    public void setAssignLevel(boolean assignLevel) {
        IsAssignLevel = assignLevel;
    }

    /**
     * The field behind this pair is named AssignAgain without the Is prefix the other flags carry,
     * so code that matches fields by name must use that exact spelling.
     */
    public boolean isAssignAgain() {
        return AssignAgain;
    }

    public void setAssignAgain(boolean assignAgain) {
        AssignAgain = assignAgain;
    }

    public boolean isClose() {
        return IsClose;
    }

    public void setClose(boolean close) {
        IsClose = close;
    }

    public boolean isVoid() {
        return IsVoid;
    }

    public void setVoid(boolean aVoid) {
        IsVoid = aVoid;
    }

    public boolean isReAssign() {
        return IsReAssign;
    }

    public void setReAssign(boolean reAssign) {
        IsReAssign = reAssign;
    }

    @Override
    public String toString() {
        return "SolidDetail{" +
                "ApprovalSheetId=" + ApprovalSheetId +
                ", SubordinateRegionArea='" + SubordinateRegionArea + '\'' +
                ", CollectorNumber='" + CollectorNumber + '\'' +
                ", GeneratorSetNumber='" + GeneratorSetNumber + '\'' +
                ", BaseStationName='" + BaseStationName + '\'' +
                ", BaseStationNumber='" + BaseStationNumber + '\'' +
                ", Remark='" + Remark + '\'' +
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
                ", IsEditElectricityApprovalSheet=" + IsEditElectricityApprovalSheet +
                ", IsAgree=" + IsAgree +
                ", IsRefuse=" + IsRefuse +
                ", IsAssign=" + IsAssign +
                ", IsAssignLevel=" + IsAssignLevel +
                ", AssignAgain=" + AssignAgain +
                ", IsClose=" + IsClose +
                ", IsVoid=" + IsVoid +
                ", IsReAssign=" + IsReAssign +
                ", ElectricityServiceSheetList=" + ElectricityServiceSheetList +
                ", ElectricityProcessList=" + ElectricityProcessList +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ApprovalSheetId);
        dest.writeString(this.SubordinateRegionArea);
        dest.writeString(this.CollectorNumber);
        dest.writeString(this.GeneratorSetNumber);
        dest.writeString(this.BaseStationName);
        dest.writeString(this.BaseStationNumber);
        dest.writeString(this.Remark);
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
        // Booleans travel as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.IsApproval ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsEditElectricityApprovalSheet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsAgree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsRefuse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsAssign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsAssignLevel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AssignAgain ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsVoid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsReAssign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsReDispatch ? (byte) 1 : (byte) 0);
        // writeTypedList writes the element count followed by each element, or -1 for a null list.
        // createTypedArrayList reads -1 back as null, so a null list stays null after the round
        // trip.
        dest.writeTypedList(this.ElectricityServiceSheetList);
        // The process entries are not Parcelable, so they travel as their JSON text.
        dest.writeString(new Gson().toJson(this.ElectricityProcessList));
    }

    /**
     * Leaves every field at its default, for code that builds the object and then fills it through
     * setters.
     */
    public SolidDetail() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. It is protected so that
     * outside code rebuilds instances through CREATOR.
     */
    protected SolidDetail(Parcel in) {
        this.ApprovalSheetId = in.readInt();
        this.SubordinateRegionArea = in.readString();
        this.CollectorNumber = in.readString();
        this.GeneratorSetNumber = in.readString();
        this.BaseStationName = in.readString();
        this.BaseStationNumber = in.readString();
        this.Remark = in.readString();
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
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.IsApproval = in.readByte() != 0;
        this.IsEditElectricityApprovalSheet = in.readByte() != 0;
        this.IsAgree = in.readByte() != 0;
        this.IsRefuse = in.readByte() != 0;
        this.IsAssign = in.readByte() != 0;
        this.IsAssignLevel = in.readByte() != 0;
        this.AssignAgain = in.readByte() != 0;
        this.IsClose = in.readByte() != 0;
        this.IsVoid = in.readByte() != 0;
        this.IsReAssign = in.readByte() != 0;
        this.IsReDispatch = in.readByte() != 0;
        // Gives back a new ArrayList built with the element CREATOR, or null when the writer
        // recorded a null list.
        this.ElectricityServiceSheetList = in.createTypedArrayList(ElectricityServiceSheet.CREATOR);
        // The anonymous TypeToken subclass keeps the full generic type List of
        // ElectricityProcessListBean; with plain List.class Gson would fill the list with generic
        // maps instead of beans. A null list is written by Gson as the text null and parsed back
        // to null here.
        this.ElectricityProcessList = new Gson().fromJson(in.readString(), new TypeToken<List<ElectricityProcessListBean>>() {
        }.getType());
    }

    /**
     * Android looks up this public static field by name to unparcel the class, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<SolidDetail> CREATOR = new Creator<SolidDetail>() {
        @Override
        public SolidDetail createFromParcel(Parcel source) {
            return new SolidDetail(source);
        }

        @Override
        public SolidDetail[] newArray(int size) {
            return new SolidDetail[size];
        }
    };
}
