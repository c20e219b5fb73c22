/*
 * Describes one quality-inspection record for an order and department: text content, times,
 * creator details, several image sets, a nested Manufacture entry, two boolean flags and a list of
 * local files. It implements Android's Parcelable so it can be written into and rebuilt from a
 * Parcel. writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. A field added on one side must
 * be added on the other at the same position, or every later read picks up the wrong value.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QualityBean implements Parcelable{

    private int OrderForDepartForQualityId; //id序号

    private int OrderForDepartForManufactureId;//生产环节Id

    private int OrderFormId;//订单id

    private int DepartmentId;//部门id

    private String OrderForQualityContent;//质检内容

    private String OrderForQualityTime;

    private String OrderForQualityRemark;

    private String OrderForQualityCheckImages;//验货照片

    /**
     * Each image set is stored both as one string and as a list of strings; the two forms are set
     * and parcelled independently, and nothing here splits the string into the list or joins the
     * list back.
     */
    private List<String> OrderForQualityProductImagesArrays;

    private String OrderForQualityProductImages;//出厂照片

    private String OrderForQualityFactoryImages;


    private String OrderForQualityFactoryImagesForClient;

    private int CreateUserId;  //创建人id

    private String CreateTime;

    private String Remark;

    private String CreateName;//创建人

    private String DepartmentName;//部门名称

    private String CreateHeaderUrl;



    private List<String> OrderForQualityCheckImagesArrays;  //验货照片集合

    private List<String> OrderForQualityFactoryImagesArrays;

    private List<String> OrderForQualityFactoryImagesForClientArrays;

    /**
     * Nested manufacture entry, parcelled with writeParcelable, which requires Manufacture itself
     * to implement Parcelable.
     */
    private Manufacture OrderForDepartmentForManufacture;

    private boolean IsCanEditQuality;


    private boolean IsQualified;

    private String OrderForQualityQualifiedContent;

    private String OrderForQualitySignatureImages;

    /**
     * Files held alongside the record; they are parcelled with writeList, which relies on File
     * being Serializable.
     */
    private List<File> localFiles;

    public String getOrderForQualitySignatureImages() {
        return OrderForQualitySignatureImages;
    }

    public void setOrderForQualitySignatureImages(String orderForQualitySignatureImages) {
        OrderForQualitySignatureImages = orderForQualitySignatureImages;
    }

    public String getOrderForQualityQualifiedContent() {
        return OrderForQualityQualifiedContent;
    }

    public String getOrderForQualityProductImages() {
        return OrderForQualityProductImages;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it also change this
     * object.
     */
    public List<String> getOrderForQualityProductImagesArrays() {
        return OrderForQualityProductImagesArrays;
    }

    public void setOrderForQualityProductImagesArrays(List<String> orderForQualityProductImagesArrays) {
        OrderForQualityProductImagesArrays = orderForQualityProductImagesArrays;
    }

    public void setOrderForQualityProductImages(String orderForQualityProductImages) {
        OrderForQualityProductImages = orderForQualityProductImages;
    }

    public void setOrderForQualityQualifiedContent(String orderForQualityQualifiedContent) {
        OrderForQualityQualifiedContent = orderForQualityQualifiedContent;
    }

    public boolean isQualified() {
        return IsQualified;
    }

    public void setQualified(boolean qualified) {
        IsQualified = qualified;
    }

    public boolean isCanEditQuality() {
        return IsCanEditQuality;
    }

    public void setCanEditQuality(boolean canEditQuality) {
        IsCanEditQuality = canEditQuality;
    }

    public Manufacture getOrderForDepartmentForManufacture() {
        return OrderForDepartmentForManufacture;
    }

    public void setOrderForDepartmentForManufacture(Manufacture orderForDepartmentForManufacture) {
        OrderForDepartmentForManufacture = orderForDepartmentForManufacture;
    }

    /**
     * Null on a bean built with the no-argument constructor until set, but after unparcelling it
     * is an ArrayList that may be empty.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    public int getOrderForDepartForManufactureId() {
        return OrderForDepartForManufactureId;
    }

    public void setOrderForDepartForManufactureId(int orderForDepartForManufactureId) {
        OrderForDepartForManufactureId = orderForDepartForManufactureId;
    }

    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    public int getOrderForDepartForQualityId() {
        return OrderForDepartForQualityId;
    }

    public void setOrderForDepartForQualityId(int OrderForDepartForQualityId) {
        this.OrderForDepartForQualityId = OrderForDepartForQualityId;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getOrderForQualityContent() {
        return OrderForQualityContent;
    }

    public void setOrderForQualityContent(String OrderForQualityContent) {
        this.OrderForQualityContent = OrderForQualityContent;
    }

    public String getOrderForQualityTime() {
        return OrderForQualityTime;
    }

    public void setOrderForQualityTime(String OrderForQualityTime) {
        this.OrderForQualityTime = OrderForQualityTime;
    }

    public String getOrderForQualityRemark() {
        return OrderForQualityRemark;
    }

    public void setOrderForQualityRemark(String orderForQualityRemark) {
        OrderForQualityRemark = orderForQualityRemark;
    }

    public String getOrderForQualityCheckImages() {
        return OrderForQualityCheckImages;
    }

    public void setOrderForQualityCheckImages(String orderForQualityCheckImages) {
        OrderForQualityCheckImages = orderForQualityCheckImages;
    }

    public String getOrderForQualityFactoryImages() {
        return OrderForQualityFactoryImages;
    }

    public void setOrderForQualityFactoryImages(String orderForQualityFactoryImages) {
        OrderForQualityFactoryImages = orderForQualityFactoryImages;
    }

    public String getOrderForQualityFactoryImagesForClient() {
        return OrderForQualityFactoryImagesForClient;
    }

    public void setOrderForQualityFactoryImagesForClient(String orderForQualityFactoryImagesForClient) {
        OrderForQualityFactoryImagesForClient = orderForQualityFactoryImagesForClient;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(String createHeaderUrl) {
        CreateHeaderUrl = createHeaderUrl;
    }

    public List<String> getOrderForQualityCheckImagesArrays() {
        return OrderForQualityCheckImagesArrays;
    }

    public void setOrderForQualityCheckImagesArrays(List<String> OrderForQualityCheckImagesArrays) {
        this.OrderForQualityCheckImagesArrays = OrderForQualityCheckImagesArrays;
    }

    public List<String> getOrderForQualityFactoryImagesArrays() {
        return OrderForQualityFactoryImagesArrays;
    }

    public void setOrderForQualityFactoryImagesArrays(List<String> OrderForQualityFactoryImagesArrays) {
        this.OrderForQualityFactoryImagesArrays = OrderForQualityFactoryImagesArrays;
    }

    public List<String> getOrderForQualityFactoryImagesForClientArrays() {
        return OrderForQualityFactoryImagesForClientArrays;
    }

    public void setOrderForQualityFactoryImagesForClientArrays(List<String> OrderForQualityFactoryImagesForClientArrays) {
        this.OrderForQualityFactoryImagesForClientArrays = OrderForQualityFactoryImagesForClientArrays;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
        // is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format; the Parcel constructor must read the same
        // types in the same order.
        dest.writeInt(this.OrderForDepartForQualityId);
        dest.writeInt(this.OrderForDepartForManufactureId);
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.DepartmentId);
        dest.writeString(this.OrderForQualityContent);
        dest.writeString(this.OrderForQualityTime);
        dest.writeString(this.OrderForQualityRemark);
        dest.writeString(this.OrderForQualityCheckImages);
        // ProductImages is written right after CheckImages rather than in declaration order; the
        // constructor mirrors this, and matching the reads is what counts.
        dest.writeString(this.OrderForQualityProductImages);
        dest.writeString(this.OrderForQualityFactoryImages);
        dest.writeString(this.OrderForQualityFactoryImagesForClient);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateName);
        dest.writeString(this.DepartmentName);
        dest.writeString(this.CreateHeaderUrl);
        // writeStringList accepts a null list and marks it, so createStringArrayList on the read
        // side gives null again; null and empty lists stay distinct for these four lists.
        dest.writeStringList(this.OrderForQualityCheckImagesArrays);
        dest.writeStringList(this.OrderForQualityFactoryImagesArrays);
        dest.writeStringList(this.OrderForQualityFactoryImagesForClientArrays);
        dest.writeStringList(this.OrderForQualityProductImagesArrays);
        // Passes the same flags on so the nested Manufacture writes itself under the same
        // conditions, for example PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.OrderForDepartmentForManufacture, flags);
        // Each boolean goes out as a single byte, 1 for true and 0 for false; the constructor
        // turns any non-zero byte back into true.
        dest.writeByte(this.IsCanEditQuality ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsQualified ? (byte) 1 : (byte) 0);
        dest.writeString(this.OrderForQualityQualifiedContent);
        dest.writeString(this.OrderForQualitySignatureImages);
        // writeList writes each File through Parcel's generic value path as a Serializable; a null
        // list is written as a length of -1.
        dest.writeList(this.localFiles);
    }

    /**
     * Leaves every int at 0, every boolean false and every reference, including the lists and
     * localFiles, null until setters run.
     */
    public QualityBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch in count or type
     * would shift every following read.
     */
    protected QualityBean(Parcel in) {
        this.OrderForDepartForQualityId = in.readInt();
        this.OrderForDepartForManufactureId = in.readInt();
        this.OrderFormId = in.readInt();
        this.DepartmentId = in.readInt();
        this.OrderForQualityContent = in.readString();
        this.OrderForQualityTime = in.readString();
        this.OrderForQualityRemark = in.readString();
        this.OrderForQualityCheckImages = in.readString();
        this.OrderForQualityProductImages = in.readString();
        this.OrderForQualityFactoryImages = in.readString();
        this.OrderForQualityFactoryImagesForClient = in.readString();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
        this.CreateName = in.readString();
        this.DepartmentName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.OrderForQualityCheckImagesArrays = in.createStringArrayList();
        this.OrderForQualityFactoryImagesArrays = in.createStringArrayList();
        this.OrderForQualityFactoryImagesForClientArrays = in.createStringArrayList();
        this.OrderForQualityProductImagesArrays = in.createStringArrayList();
        // Manufacture's class loader is supplied so the nested object can be rebuilt;
        // readParcelable gives null if null was written.
        this.OrderForDepartmentForManufacture = in.readParcelable(Manufacture.class.getClassLoader());
        this.IsCanEditQuality = in.readByte() != 0;
        this.IsQualified = in.readByte() != 0;
        this.OrderForQualityQualifiedContent = in.readString();
        this.OrderForQualitySignatureImages = in.readString();
        // A fresh ArrayList is needed because readList only appends into an existing list; if a
        // null list was written, no elements are read and localFiles ends up empty rather than
        // null, unlike the string lists above.
        this.localFiles = new ArrayList<File>();
        in.readList(this.localFiles, File.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances; createFromParcel
     * hands off to the protected constructor, and newArray only allocates a typed array filled
     * with nulls.
     */
    public static final Creator<QualityBean> CREATOR = new Creator<QualityBean>() {
        @Override
        public QualityBean createFromParcel(Parcel source) {
            return new QualityBean(source);
        }

        @Override
        public QualityBean[] newArray(int size) {
            return new QualityBean[size];
        }
    };
}
