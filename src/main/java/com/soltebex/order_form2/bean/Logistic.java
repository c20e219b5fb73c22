/*
 * Holds one logistics entry, tied to an order form id, as a mutable bean that can be passed
 * between Android components as a Parcelable. Callers fill it through the accessors. writeToParcel
 * then writes every field in a fixed sequence, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads that same sequence back. This shared sequence is the
 * only link between the two sides, so adding, removing or moving a field in one means making the
 * same change in the other. Image URL lists, local files and the joined equipment list travel with
 * the entry, and the equipment entries are rebuilt by Manufacture.CREATOR.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Logistic implements Parcelable {

    private int OrderForLogisticsId;
    private int OrderFormId;
    private String OrderForLogisticsType;
    private String OrderForLogisticsNumber;
    private String OrderForLogisticsCompany;
    private String OrderForLogisticsContent;
    private String OrderForLogisticsTime;
    private String OrderForLogisticsImages;
    private String DepartmentName;
    private int CreateUserId;
    private String CreateTime;
    private String Remark;
    private String CreateName;
    private String CreateHeaderUrl;
    private int Status;
    private String StatusName;
    private boolean IsCanEdit;
    private List<String> OrderForLogisticsImagesUrlsArrays;
    /**
     * Parcelled with writeList rather than a typed list, so each File goes through Parcel's
     * generic value writing and is read back using File's class loader.
     */
    private List<File> localFiles;
    /**
     * Stored and parcelled as one string; nothing in this class splits it into separate ids.
     */
    private String CopyForOrderForLogisticsJoinEquipmentStrings;//逗号隔开的设备id
    private int LogisticsCompanyId;
    private String LogisticsCompanyNameById;

    private String LogisticsDistance;
    private String LogisticsMoney;
    private String LogisticsPlanArrivalTime;

    /**
     * The only double in the bean; it is parcelled with writeDouble just before the equipment
     * list.
     */
    public double getLogisticsWeight() {
        return LogisticsWeight;
    }

    public void setLogisticsWeight(double logisticsWeight) {
        LogisticsWeight = logisticsWeight;
    }

    /**
     * Declared after its accessors; its position in the parcel comes from writeToParcel, not from
     * where it is declared.
     */
    private double LogisticsWeight;

    public String getLogisticsCompanyNameById() {
        return LogisticsCompanyNameById;
    }

    public void setLogisticsCompanyNameById(String logisticsCompanyNameById) {
        LogisticsCompanyNameById = logisticsCompanyNameById;
    }

    public String getLogisticsReceiptImages() {
        return LogisticsReceiptImages;
    }

    public void setLogisticsReceiptImages(String logisticsReceiptImages) {
        LogisticsReceiptImages = logisticsReceiptImages;
    }

    public String getLogisticsRealArrivalTime() {
        return LogisticsRealArrivalTime;
    }

    public void setLogisticsRealArrivalTime(String logisticsRealArrivalTime) {
        LogisticsRealArrivalTime = logisticsRealArrivalTime;
    }

    public int getLogisticsReceiptUserId() {
        return LogisticsReceiptUserId;
    }

    public void setLogisticsReceiptUserId(int logisticsReceiptUserId) {
        LogisticsReceiptUserId = logisticsReceiptUserId;
    }

    public List<String> getLogisticsReceiptImagesUrlsArrays() {
        return LogisticsReceiptImagesUrlsArrays;
    }

    public void setLogisticsReceiptImagesUrlsArrays(List<String> logisticsReceiptImagesUrlsArrays) {
        LogisticsReceiptImagesUrlsArrays = logisticsReceiptImagesUrlsArrays;
    }

    public String getLogisticsReceiptUserNameById() {
        return LogisticsReceiptUserNameById;
    }

    public void setLogisticsReceiptUserNameById(String logisticsReceiptUserNameById) {
        LogisticsReceiptUserNameById = logisticsReceiptUserNameById;
    }

    public boolean isCanEditLogistics() {
        return IsCanEditLogistics;
    }

    public void setCanEditLogistics(boolean canEditLogistics) {
        IsCanEditLogistics = canEditLogistics;
    }

    public boolean isCanAddLogisticsReceipt() {
        return IsCanAddLogisticsReceipt;
    }

    public void setCanAddLogisticsReceipt(boolean canAddLogisticsReceipt) {
        IsCanAddLogisticsReceipt = canAddLogisticsReceipt;
    }

    /**
     * These permission flags and receipt fields are written after LogisticsPlanArrivalTime, in the
     * order writeToParcel lists them, whatever their declaration order here.
     */
    private boolean IsCanEditLogistics;
    private boolean IsCanAddLogisticsReceipt;
    private String LogisticsReceiptImages;
    private String LogisticsRealArrivalTime;
    private int LogisticsReceiptUserId;
    private List<String> LogisticsReceiptImagesUrlsArrays;
    private String LogisticsReceiptUserNameById;
    /**
     * Parcelled as a typed list; a null list is written as a null marker and comes back as null
     * rather than as an empty list.
     */
    private List<Manufacture> JoinEquipmentList;

    /**
     * After unparcelling this is never null, because the Parcel constructor creates a fresh
     * ArrayList before reading into it; on a bean built with the no-arg constructor it stays null
     * until setLocalFiles is called.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public int getLogisticsCompanyId() {
        return LogisticsCompanyId;
    }

    public void setLogisticsCompanyId(int logisticsCompanyId) {
        LogisticsCompanyId = logisticsCompanyId;
    }

    public String getLogisticsDistance() {
        return LogisticsDistance;
    }

    public void setLogisticsDistance(String logisticsDistance) {
        LogisticsDistance = logisticsDistance;
    }

    public String getLogisticsMoney() {
        return LogisticsMoney;
    }

    public void setLogisticsMoney(String logisticsMoney) {
        LogisticsMoney = logisticsMoney;
    }

    public String getLogisticsPlanArrivalTime() {
        return LogisticsPlanArrivalTime;
    }

    public void setLogisticsPlanArrivalTime(String logisticsPlanArrivalTime) {
        LogisticsPlanArrivalTime = logisticsPlanArrivalTime;
    }

    public List<Manufacture> getJoinEquipmentList() {
        return JoinEquipmentList;
    }

    public void setJoinEquipmentList(List<Manufacture> joinEquipmentList) {
        JoinEquipmentList = joinEquipmentList;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here.
     */
    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    public int getOrderForLogisticsId() {
        return OrderForLogisticsId;
    }

    public void setOrderForLogisticsId(int OrderForLogisticsId) {
        this.OrderForLogisticsId = OrderForLogisticsId;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public String getOrderForLogisticsType() {
        return OrderForLogisticsType;
    }

    public void setOrderForLogisticsType(String OrderForLogisticsType) {
        this.OrderForLogisticsType = OrderForLogisticsType;
    }

    public String getOrderForLogisticsNumber() {
        return OrderForLogisticsNumber;
    }

    public void setOrderForLogisticsNumber(String OrderForLogisticsNumber) {
        this.OrderForLogisticsNumber = OrderForLogisticsNumber;
    }

    public String getOrderForLogisticsCompany() {
        return OrderForLogisticsCompany;
    }

    public void setOrderForLogisticsCompany(String OrderForLogisticsCompany) {
        this.OrderForLogisticsCompany = OrderForLogisticsCompany;
    }

    public String getOrderForLogisticsContent() {
        return OrderForLogisticsContent;
    }

    public void setOrderForLogisticsContent(String OrderForLogisticsContent) {
        this.OrderForLogisticsContent = OrderForLogisticsContent;
    }

    public String getOrderForLogisticsTime() {
        return OrderForLogisticsTime;
    }

    public void setOrderForLogisticsTime(String OrderForLogisticsTime) {
        this.OrderForLogisticsTime = OrderForLogisticsTime;
    }

    public String getCopyForOrderForLogisticsJoinEquipmentStrings() {
        return CopyForOrderForLogisticsJoinEquipmentStrings;
    }

    public void setCopyForOrderForLogisticsJoinEquipmentStrings(String copyForOrderForLogisticsJoinEquipmentStrings) {
        CopyForOrderForLogisticsJoinEquipmentStrings = copyForOrderForLogisticsJoinEquipmentStrings;
    }

    public String getOrderForLogisticsImages() {
        return OrderForLogisticsImages;
    }

    public void setOrderForLogisticsImages(String OrderForLogisticsImages) {
        this.OrderForLogisticsImages = OrderForLogisticsImages;
    }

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    /**
     * isIsCanEdit/setIsCanEdit and isCanEdit/setCanEdit all read and write the same IsCanEdit
     * field, so the two pairs can never disagree.
     */
    public boolean isIsCanEdit() {
        return IsCanEdit;
    }

    public void setIsCanEdit(boolean IsCanEdit) {
        this.IsCanEdit = IsCanEdit;
    }

    public boolean isCanEdit() {
        return IsCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        IsCanEdit = canEdit;
    }

    public List<String> getOrderForLogisticsImagesUrlsArrays() {
        return OrderForLogisticsImagesUrlsArrays;
    }

    public void setOrderForLogisticsImagesUrlsArrays(List<String> OrderForLogisticsImagesUrlsArrays) {
        this.OrderForLogisticsImagesUrlsArrays = OrderForLogisticsImagesUrlsArrays;
    }

    /**
     * Leaves every field at its default (0, false or null, including all lists); this is the path
     * for beans filled through setters rather than from a parcel.
     */
    public Logistic() {
    }


    @Override
    public int describeContents() {
        // Zero says the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names, so each write here must match the read at the same
        // position in Logistic(Parcel); one mismatch shifts every later value into the wrong field
        // or type.
        dest.writeInt(this.OrderForLogisticsId);
        dest.writeInt(this.OrderFormId);
        dest.writeString(this.OrderForLogisticsType);
        dest.writeString(this.OrderForLogisticsNumber);
        dest.writeString(this.OrderForLogisticsCompany);
        dest.writeString(this.OrderForLogisticsContent);
        dest.writeString(this.OrderForLogisticsTime);
        dest.writeString(this.OrderForLogisticsImages);
        dest.writeString(this.DepartmentName);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateName);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeInt(this.Status);
        dest.writeString(this.StatusName);
        // Booleans go out as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.IsCanEdit ? (byte) 1 : (byte) 0);
        // A null list is recorded as such, so createStringArrayList returns null for it on the
        // reading side.
        dest.writeStringList(this.OrderForLogisticsImagesUrlsArrays);
        // When the list is null, the reading side still ends up with an empty list, because the
        // constructor has already created one.
        dest.writeList(this.localFiles);
        dest.writeString(this.CopyForOrderForLogisticsJoinEquipmentStrings);
        dest.writeInt(this.LogisticsCompanyId);
        dest.writeString(this.LogisticsCompanyNameById);
        dest.writeString(this.LogisticsDistance);
        dest.writeString(this.LogisticsMoney);
        dest.writeString(this.LogisticsPlanArrivalTime);
        dest.writeByte(this.IsCanEditLogistics ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanAddLogisticsReceipt ? (byte) 1 : (byte) 0);
        dest.writeString(this.LogisticsReceiptImages);
        dest.writeString(this.LogisticsRealArrivalTime);
        dest.writeInt(this.LogisticsReceiptUserId);
        dest.writeStringList(this.LogisticsReceiptImagesUrlsArrays);
        dest.writeString(this.LogisticsReceiptUserNameById);
        // Written as a double, so it must be read with readDouble at the same position.
        dest.writeDouble(this.LogisticsWeight);
        dest.writeTypedList(this.JoinEquipmentList);
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel hands the
     * parcel to the constructor below, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Logistic> CREATOR = new Parcelable.Creator<Logistic>() {
        @Override
        public Logistic createFromParcel(Parcel source) {
            return new Logistic(source);
        }

        @Override
        public Logistic[] newArray(int size) {
            return new Logistic[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel wrote them; for example, the first two readInt
     * calls return OrderForLogisticsId and then OrderFormId.
     */
    protected Logistic(Parcel in) {
        this.OrderForLogisticsId = in.readInt();
        this.OrderFormId = in.readInt();
        this.OrderForLogisticsType = in.readString();
        this.OrderForLogisticsNumber = in.readString();
        this.OrderForLogisticsCompany = in.readString();
        this.OrderForLogisticsContent = in.readString();
        this.OrderForLogisticsTime = in.readString();
        this.OrderForLogisticsImages = in.readString();
        this.DepartmentName = in.readString();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
        this.CreateName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.Status = in.readInt();
        this.StatusName = in.readString();
        this.IsCanEdit = in.readByte() != 0;
        this.OrderForLogisticsImagesUrlsArrays = in.createStringArrayList();
        // Created before readList because readList appends into an existing list instead of
        // returning a new one.
        this.localFiles = new ArrayList<File>();
        in.readList(this.localFiles, File.class.getClassLoader());
        this.CopyForOrderForLogisticsJoinEquipmentStrings = in.readString();
        this.LogisticsCompanyId = in.readInt();
        this.LogisticsCompanyNameById = in.readString();
        this.LogisticsDistance = in.readString();
        this.LogisticsMoney = in.readString();
        this.LogisticsPlanArrivalTime = in.readString();
        this.IsCanEditLogistics = in.readByte() != 0;
        this.IsCanAddLogisticsReceipt = in.readByte() != 0;
        this.LogisticsReceiptImages = in.readString();
        this.LogisticsRealArrivalTime = in.readString();
        this.LogisticsReceiptUserId = in.readInt();
        this.LogisticsReceiptImagesUrlsArrays = in.createStringArrayList();
        this.LogisticsReceiptUserNameById = in.readString();
        this.LogisticsWeight = in.readDouble();
        // Each element is built by Manufacture.CREATOR, and a null marker written for a null list
        // yields null here.
        this.JoinEquipmentList = in.createTypedArrayList(Manufacture.CREATOR);
    }
}
