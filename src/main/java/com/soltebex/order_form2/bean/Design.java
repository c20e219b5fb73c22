/*
 * Carries one design record of an order: detail text, remarks, image strings and image URL lists
 * for product and client, creator and department data, sub-designs and local files. It implements
 * Parcelable so it can travel inside Android Parcels. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, and CREATOR is the entry point Android uses to
 * rebuild instances. The other methods each read or write one field.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Design implements Parcelable {

    private int OrderForDepartmentForDesignContentId;
    private int OrderFormId;//订单id
    private String OrderForDesignContentDetail;
    /**
     * Stored as one string next to DesignImagesUrlsArrays. Nothing in this class derives one from
     * the other, so callers set both.
     */
    private String DesignImages;//设计产品图片
    private String DesignRemark;
    private String DesignForClientImages; //设计给客户的图片
    private String DesignForClientRemark;
    private int CreateUserId;
    private String CreateTime;//创建时间
    private String CreateName;
    private String CreateHeaderUrl;
    private int DepartmentId;
    private String DepartmentName;
    private List<String> DesignImagesUrlsArrays;//设计产品图片的列表
    private List<String> DesignForClientImagesUrlsArrays; //设计给客户的图片列表
    /**
     * Elements must survive Parcel.writeList, and the reading side loads them with the SubDesign
     * class loader.
     */
    private List<SubDesign> OrderForDepartmentForDesignLists; //附加设计

    public int getOrderForDepartmentForDesignContentId() {
        return OrderForDepartmentForDesignContentId;
    }

    public void setOrderForDepartmentForDesignContentId(int orderForDepartmentForDesignContentId) {
        OrderForDepartmentForDesignContentId = orderForDepartmentForDesignContentId;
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

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(String createHeaderUrl) {
        CreateHeaderUrl = createHeaderUrl;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public List<String> getDesignForClientImagesUrlsArrays() {
        return DesignForClientImagesUrlsArrays;
    }

    public void setDesignForClientImagesUrlsArrays(List<String> designForClientImagesUrlsArrays) {
        DesignForClientImagesUrlsArrays = designForClientImagesUrlsArrays;
    }

    public List<SubDesign> getOrderForDepartmentForDesignLists() {
        return OrderForDepartmentForDesignLists;
    }

    public void setOrderForDepartmentForDesignLists(List<SubDesign> orderForDepartmentForDesignLists) {
        OrderForDepartmentForDesignLists = orderForDepartmentForDesignLists;
    }

    public List<String> getDesignImagesUrlsArrays() {
        return DesignImagesUrlsArrays;
    }

    public void setDesignImagesUrlsArrays(List<String> designImagesUrlsArrays) {
        DesignImagesUrlsArrays = designImagesUrlsArrays;
    }

    /**
     * Declared after the accessors above, but written and read last in the Parcel, right after the
     * sub-design list.
     */
    private List<File> localFiles;//本地文件

    public List<File> getLocalFiles() {
        return localFiles;
    }

    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }


    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int orderFormId) {
        OrderFormId = orderFormId;
    }

    public String getOrderForDesignContentDetail() {
        return OrderForDesignContentDetail;
    }

    public void setOrderForDesignContentDetail(String orderForDesignContentDetail) {
        OrderForDesignContentDetail = orderForDesignContentDetail;
    }

    public String getDesignImages() {
        return DesignImages;
    }

    public void setDesignImages(String designImages) {
        DesignImages = designImages;
    }

    public String getDesignRemark() {
        return DesignRemark;
    }

    public void setDesignRemark(String designRemark) {
        DesignRemark = designRemark;
    }

    public String getDesignForClientImages() {
        return DesignForClientImages;
    }

    public void setDesignForClientImages(String designForClientImages) {
        DesignForClientImages = designForClientImages;
    }

    public String getDesignForClientRemark() {
        return DesignForClientRemark;
    }

    public void setDesignForClientRemark(String designForClientRemark) {
        DesignForClientRemark = designForClientRemark;
    }

    /**
     * No-argument constructor for building an object field by field. Every list stays null until a
     * setter assigns it.
     */
    public Design() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that the Parcel would need to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor. OrderFormId is written first even
        // though OrderForDepartmentForDesignContentId is declared first. Swapping two lines here
        // without the same swap below would shift every later value into the wrong field.
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.OrderForDepartmentForDesignContentId);
        dest.writeString(this.OrderForDesignContentDetail);
        dest.writeString(this.DesignImages);
        dest.writeString(this.DesignRemark);
        dest.writeString(this.DesignForClientImages);
        dest.writeString(this.DesignForClientRemark);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CreateName);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeInt(this.DepartmentId);
        dest.writeString(this.DepartmentName);
        // String lists use writeStringList so the reading side can rebuild them with
        // createStringArrayList.
        dest.writeStringList(this.DesignImagesUrlsArrays);
        dest.writeStringList(this.DesignForClientImagesUrlsArrays);
        // writeList writes each element as a generic value with its type, so sub-designs and files
        // need no typed writer.
        dest.writeList(this.OrderForDepartmentForDesignLists);
        dest.writeList(this.localFiles);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For example, the first readInt
     * returns OrderFormId because that is the first writeInt above.
     */
    protected Design(Parcel in) {
        this.OrderFormId = in.readInt();
        this.OrderForDepartmentForDesignContentId = in.readInt();
        this.OrderForDesignContentDetail = in.readString();
        this.DesignImages = in.readString();
        this.DesignRemark = in.readString();
        this.DesignForClientImages = in.readString();
        this.DesignForClientRemark = in.readString();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.CreateName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.DepartmentId = in.readInt();
        this.DepartmentName = in.readString();
        this.DesignImagesUrlsArrays = in.createStringArrayList();
        this.DesignForClientImagesUrlsArrays = in.createStringArrayList();
        // readList fills a list it is given rather than returning one, so an empty ArrayList is
        // created first. As a result these two fields are non-null after unparcelling.
        this.OrderForDepartmentForDesignLists = new ArrayList<SubDesign>();
        in.readList(this.OrderForDepartmentForDesignLists, SubDesign.class.getClassLoader());
        this.localFiles = new ArrayList<File>();
        in.readList(this.localFiles, File.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Design objects, and arrays
     * of them, from a Parcel.
     */
    public static final Creator<Design> CREATOR = new Creator<Design>() {
        @Override
        public Design createFromParcel(Parcel source) {
            return new Design(source);
        }

        @Override
        public Design[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Design[size];
        }
    };
}
