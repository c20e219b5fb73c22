/*
 * Holds one on-site service record for an order form so it can pass between Android components as
 * a Parcelable: text, time, location, creator details, image and signature URL lists, warranty
 * values, local files and linked equipment. Callers fill it through the setters after the
 * no-argument constructor. writeToParcel flattens all fields into a Parcel in a fixed sequence,
 * and CREATOR rebuilds an instance through the protected Parcel constructor, which reads that same
 * sequence back. The two sequences are the only contract between writer and reader, so adding,
 * removing or moving a field means changing both in step.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each accessor reads or writes its field directly with no validation, so null strings, null lists
 * and any int are accepted and returned unchanged.
 */
public class OnSite implements Parcelable {

    public boolean isCanEditOnSite() {
        return IsCanEditOnSite;
    }

    public void setCanEditOnSite(boolean canEditOnSite) {
        IsCanEditOnSite = canEditOnSite;
    }

    public List<Manufacture> getJoinEquipmentList() {
        // Returns the stored list itself, so a change a caller makes to it shows up in this object
        // and in the next writeToParcel.
        return JoinEquipmentList;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getWarrantyReminderTime() {
        return WarrantyReminderTime;
    }

    public void setWarrantyReminderTime(String warrantyReminderTime) {
        WarrantyReminderTime = warrantyReminderTime;
    }

    public boolean isCanCompletWarranty() {
        return IsCanCompletWarranty;
    }

    public void setCanCompletWarranty(boolean canCompletWarranty) {
        IsCanCompletWarranty = canCompletWarranty;
    }

    public void setJoinEquipmentList(List<Manufacture> joinEquipmentList) {
        // Keeps the caller's list by reference instead of copying it.
        JoinEquipmentList = joinEquipmentList;
    }

    public String getCopyForOrderForOnSiteJoinEquipmentStrings() {
        return CopyForOrderForOnSiteJoinEquipmentStrings;
    }

    public void setCopyForOrderForOnSiteJoinEquipmentStrings(String copyForOrderForOnSiteJoinEquipmentStrings) {
        CopyForOrderForOnSiteJoinEquipmentStrings = copyForOrderForOnSiteJoinEquipmentStrings;
    }

    public List<File> getLocalFiles() {
        return localFiles;
    }

    public void setLocalFiles(List<File> localFiles) {
        // Stored by reference. After unparcelling, this field refers to a list rather than null,
        // because the Parcel constructor allocates one before reading into it.
        this.localFiles = localFiles;
    }

    /**
     * OrderFormId : 0
     * OrderForOnSiteContent : string
     * OrderForOnSiteTime : string
     * OrderForOnSiteImages : string
     * OrderForOnSiteAttachedImages : string
     * OrderForOnSiteSigns : string
     * Address : string
     * Longitude : string
     * Latitude : string
     * Remark : string
     * OrderForOnSiteId : 0
     * CreateUserId : 0
     * CreateTime : string
     * CreateName : string
     * CreateHeaderUrl : string
     * IsCanEdit : true
     * OrderForOnSiteImagesUrlsArrays : ["string"]
     * OrderForOnSiteAttachedImagesUrlsArrays : ["string"]
     * OrderForOnSiteCustomerSignsUrlsArrays : ["string"]
     * OrderForOnSiteEngineerSignsUrlsArrays : ["string"]
     */
    private String DepartmentName;
    /**
     * The capitalised field names follow the key names in the sample listing above.
     * DepartmentName, the warranty fields, localFiles, the equipment fields and the two extra
     * flags are not in that listing.
     */
    private int OrderFormId;
    private String OrderForOnSiteContent;
    private String OrderForOnSiteTime;
    private String OrderForOnSiteImages;
    private String OrderForOnSiteAttachedImages;
    private String OrderForOnSiteSigns;
    private String Address;
    /**
     * Coordinates are kept as text, so nothing here parses or range-checks them, and they travel
     * through the Parcel as plain strings.
     */
    private String Longitude;
    private String Latitude;
    private String Remark;
    private int OrderForOnSiteId;
    private int CreateUserId;
    private String CreateTime;
    private String CreateName;
    private String CreateHeaderUrl;
    /**
     * Two accessor pairs, isIsCanEdit/setIsCanEdit and isCanEdit/setCanEdit, both read and write
     * this one field.
     */
    private boolean IsCanEdit;
    private List<String> OrderForOnSiteImagesUrlsArrays;
    private List<String> OrderForOnSiteAttachedImagesUrlsArrays;
    private List<String> OrderForOnSiteCustomerSignsUrlsArrays;
    private List<String> OrderForOnSiteEngineerSignsUrlsArrays;
    /**
     * Warranty values, including the reminder day count, are held as strings and are not converted
     * or compared here.
     */
    private String WarrantyDueTime;
    private String WarrantyReminderDays;
    private String WarrantyReminderTime;
    /**
     * Parcelled with the generic list writer rather than a typed one, and read back using File's
     * class loader.
     */
    private List<File> localFiles;
    private String CopyForOrderForOnSiteJoinEquipmentStrings;
    private boolean IsCanCompletWarranty;
    private List<Manufacture> JoinEquipmentList;
    /**
     * Separate from IsCanEdit. Each flag takes its own byte in the Parcel, and this one is written
     * last.
     */
    private boolean IsCanEditOnSite;

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public String getOrderForOnSiteContent() {
        return OrderForOnSiteContent;
    }

    public void setOrderForOnSiteContent(String OrderForOnSiteContent) {
        this.OrderForOnSiteContent = OrderForOnSiteContent;
    }

    public String getOrderForOnSiteTime() {
        return OrderForOnSiteTime;
    }

    public void setOrderForOnSiteTime(String OrderForOnSiteTime) {
        this.OrderForOnSiteTime = OrderForOnSiteTime;
    }

    public String getOrderForOnSiteImages() {
        return OrderForOnSiteImages;
    }

    public void setOrderForOnSiteImages(String OrderForOnSiteImages) {
        this.OrderForOnSiteImages = OrderForOnSiteImages;
    }

    public String getOrderForOnSiteAttachedImages() {
        return OrderForOnSiteAttachedImages;
    }

    public void setOrderForOnSiteAttachedImages(String OrderForOnSiteAttachedImages) {
        this.OrderForOnSiteAttachedImages = OrderForOnSiteAttachedImages;
    }

    public String getOrderForOnSiteSigns() {
        return OrderForOnSiteSigns;
    }

    public void setOrderForOnSiteSigns(String OrderForOnSiteSigns) {
        this.OrderForOnSiteSigns = OrderForOnSiteSigns;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getOrderForOnSiteId() {
        return OrderForOnSiteId;
    }

    public void setOrderForOnSiteId(int OrderForOnSiteId) {
        this.OrderForOnSiteId = OrderForOnSiteId;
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

    public boolean isIsCanEdit() {
        return IsCanEdit;
    }

    public void setIsCanEdit(boolean IsCanEdit) {
        this.IsCanEdit = IsCanEdit;
    }

    public List<String> getOrderForOnSiteImagesUrlsArrays() {
        return OrderForOnSiteImagesUrlsArrays;
    }

    public void setOrderForOnSiteImagesUrlsArrays(List<String> OrderForOnSiteImagesUrlsArrays) {
        this.OrderForOnSiteImagesUrlsArrays = OrderForOnSiteImagesUrlsArrays;
    }

    public List<String> getOrderForOnSiteAttachedImagesUrlsArrays() {
        return OrderForOnSiteAttachedImagesUrlsArrays;
    }

    public void setOrderForOnSiteAttachedImagesUrlsArrays(List<String> OrderForOnSiteAttachedImagesUrlsArrays) {
        this.OrderForOnSiteAttachedImagesUrlsArrays = OrderForOnSiteAttachedImagesUrlsArrays;
    }

    public List<String> getOrderForOnSiteCustomerSignsUrlsArrays() {
        return OrderForOnSiteCustomerSignsUrlsArrays;
    }

    public void setOrderForOnSiteCustomerSignsUrlsArrays(List<String> OrderForOnSiteCustomerSignsUrlsArrays) {
        this.OrderForOnSiteCustomerSignsUrlsArrays = OrderForOnSiteCustomerSignsUrlsArrays;
    }

    public List<String> getOrderForOnSiteEngineerSignsUrlsArrays() {
        return OrderForOnSiteEngineerSignsUrlsArrays;
    }

    public void setOrderForOnSiteEngineerSignsUrlsArrays(List<String> OrderForOnSiteEngineerSignsUrlsArrays) {
        this.OrderForOnSiteEngineerSignsUrlsArrays = OrderForOnSiteEngineerSignsUrlsArrays;
    }

    public boolean isCanEdit() {
        return IsCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        IsCanEdit = canEdit;
    }

    public String getWarrantyDueTime() {
        return WarrantyDueTime;
    }

    public void setWarrantyDueTime(String warrantyDueTime) {
        WarrantyDueTime = warrantyDueTime;
    }

    public String getWarrantyReminderDays() {
        return WarrantyReminderDays;
    }

    public void setWarrantyReminderDays(String warrantyReminderDays) {
        WarrantyReminderDays = warrantyReminderDays;
    }

    /**
     * Reports no special contents, such as file descriptors, for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is ints and strings, then the booleans as bytes, the string lists, the
        // warranty strings, the files, the equipment copy string, the equipment list and the final
        // flag. A Parcel carries no field names, so the constructor must read this exact sequence;
        // one slot out of step shifts every later read.
        dest.writeInt(this.OrderFormId);
        dest.writeString(this.OrderForOnSiteContent);
        dest.writeString(this.OrderForOnSiteTime);
        dest.writeString(this.OrderForOnSiteImages);
        dest.writeString(this.OrderForOnSiteAttachedImages);
        dest.writeString(this.OrderForOnSiteSigns);
        dest.writeString(this.Address);
        dest.writeString(this.Longitude);
        dest.writeString(this.Latitude);
        dest.writeString(this.Remark);
        dest.writeInt(this.OrderForOnSiteId);
        dest.writeInt(this.CreateUserId);
        // DepartmentName is declared first but written here, after CreateUserId. The reader takes
        // it from this same slot, so its position must stay matched to the reader and not to the
        // declaration order.
        dest.writeString(this.DepartmentName);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CreateName);
        dest.writeString(this.CreateHeaderUrl);
        // Each flag becomes one byte, 1 for true and 0 for false. The reader maps any nonzero byte
        // back to true.
        dest.writeByte(this.IsCanEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCompletWarranty ? (byte) 1 : (byte) 0);
        // Each string list is written with its own length, so lists of any size, including empty
        // ones, come back without disturbing the neighbouring slots.
        dest.writeStringList(this.OrderForOnSiteImagesUrlsArrays);
        dest.writeStringList(this.OrderForOnSiteAttachedImagesUrlsArrays);
        dest.writeStringList(this.OrderForOnSiteCustomerSignsUrlsArrays);
        dest.writeStringList(this.OrderForOnSiteEngineerSignsUrlsArrays);
        dest.writeString(this.WarrantyDueTime);
        dest.writeString(this.WarrantyReminderDays);
        dest.writeString(this.WarrantyReminderTime);
        // Each File goes through Parcel's generic value encoding. The reader supplies a fresh list
        // for these values to be added to.
        dest.writeList(this.localFiles);
        dest.writeString(this.CopyForOrderForOnSiteJoinEquipmentStrings);
        // Requires Manufacture elements to be Parcelable. They are rebuilt through
        // Manufacture.CREATOR, so Manufacture's own write and read orders must match as well.
        dest.writeTypedList(this.JoinEquipmentList);
        dest.writeByte(this.IsCanEditOnSite ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the ints at 0, the booleans false and every string and list null until setters run.
     */
    public OnSite() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, advancing the Parcel position
     * with each call, so it must start where that write began.
     */
    protected OnSite(Parcel in) {
        this.OrderFormId = in.readInt();
        this.OrderForOnSiteContent = in.readString();
        this.OrderForOnSiteTime = in.readString();
        this.OrderForOnSiteImages = in.readString();
        this.OrderForOnSiteAttachedImages = in.readString();
        this.OrderForOnSiteSigns = in.readString();
        this.Address = in.readString();
        this.Longitude = in.readString();
        this.Latitude = in.readString();
        this.Remark = in.readString();
        this.OrderForOnSiteId = in.readInt();
        this.CreateUserId = in.readInt();
        this.DepartmentName = in.readString();
        this.CreateTime = in.readString();
        this.CreateName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.IsCanEdit = in.readByte() != 0;
        this.IsCanCompletWarranty = in.readByte() != 0;
        this.OrderForOnSiteImagesUrlsArrays = in.createStringArrayList();
        this.OrderForOnSiteAttachedImagesUrlsArrays = in.createStringArrayList();
        this.OrderForOnSiteCustomerSignsUrlsArrays = in.createStringArrayList();
        this.OrderForOnSiteEngineerSignsUrlsArrays = in.createStringArrayList();
        this.WarrantyDueTime = in.readString();
        this.WarrantyReminderDays = in.readString();
        this.WarrantyReminderTime = in.readString();
        // Allocated before readList, which adds into an existing list instead of returning one.
        this.localFiles = new ArrayList<File>();
        in.readList(this.localFiles, File.class.getClassLoader());
        this.CopyForOrderForOnSiteJoinEquipmentStrings = in.readString();
        // Builds a new ArrayList, creating each element with Manufacture's creator.
        this.JoinEquipmentList = in.createTypedArrayList(Manufacture.CREATOR);
        this.IsCanEditOnSite = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild OnSite objects.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Parcelable.Creator<OnSite> CREATOR = new Parcelable.Creator<OnSite>() {
        @Override
        public OnSite createFromParcel(Parcel source) {
            return new OnSite(source);
        }

        @Override
        public OnSite[] newArray(int size) {
            return new OnSite[size];
        }
    };
}
