/*
 * Holds one purchase record together with the design-part fields it belongs to, and lets the whole
 * object be passed between Android components through a Parcel. Every field has a plain getter and
 * setter. writeToParcel and the protected Parcel constructor must handle the same fields in the
 * same order, and CREATOR calls that constructor when Android rebuilds the object. The risk and
 * arrival lists are not written to the parcel, so a copy rebuilt from a parcel has both of them
 * null.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Setters store their argument as given, with no checks. List setters keep the caller's list
 * reference, so later changes the caller makes to that list show through the getters.
 */
public class Purchase implements Parcelable {

    /**
     * Design record this purchase row is linked to. It is also the first value written to and read
     * from the parcel.
     */
    private int OrderForDepartForDesignId;//设计主键
    private String OrderForDesignPartName;//零件名称
    private String OrderForDesignPartModelAndNorm;//类型规格
    private String OrderForDesignPartBrand;//品牌


    /**
     * The three IDs below pair with the part name, model/spec and brand strings above. The class
     * keeps each ID and its text separately and never checks that they match.
     */
    private int OrderForDesignPartId;//零件主键ID
    private int OrderForDesignBrandId;//品牌ID
    private int OrderForDesignModelAndNormId;//类型规格ID
    private int OrderForDesignPartQuantity;//零件数量
    /**
     * Stored as a double and written with writeDouble, so the exact value survives parcelling
     * without rounding.
     */
    private double OrderForTotalMoney;//金额


    private int OrderForDepartId;//采购主键
    private int OrderFormId;//订单ID 主表ID
    private int DepartmentId;//部门ID

    private String OrderForDepartTitle;//标题
    private String OrderForDepartContent;//内容
    /**
     * Purchase time and planned arrival time stay as raw strings, and nothing here parses or
     * checks their format.
     */
    private String OrderForDepartTime;//采购时间
    private String OrderForDepartPlanArriveTime;//计划送货时间
    /**
     * Single-string image field, kept apart from the list form in OrderForDepartImagesUrlsArrays.
     * Neither value is derived from the other in this class.
     */
    private String OrderForDepartImages;//图片

    private String OrderForDepartForClientImages;//采购完成企业跟进内容图片
    private String Address;//地址
    /**
     * Longitude and latitude are kept as strings, not numbers, so any maths on them needs parsing
     * first.
     */
    private String Longitude;//经度
    private String Latitude;//纬度

    private int CreateUserId;//创建用户Id
    private String CreateTime;//创建时间
    /**
     * Numeric status, set independently of StatusName. No mapping between the two exists here.
     */
    private int Status;//状态

    private String Remark;//说明
    private String OrderForDepartRemark;//采购说明
    private String OrderForDepartForClientRemark;

    private String CreateName;//用户姓名(创建人)
    private String DepartmentName;//部门名称(部门名称)
    private String CreateHeaderUrl;//头像地址
    private String StatusName;//状态名称

    /**
     * Read and written through two accessor pairs, isCanEdit/setCanEdit and
     * isIsCanEdit/setIsCanEdit, which all touch this one field.
     */
    private boolean IsCanEdit;//是否可以编辑

    private List<String> OrderForDepartImagesUrlsArrays;//采购图片集合
    private List<String> OrderForDepartForClientImagesUrlsArrays;//采购图片集合 采购完成企业跟进内容图片集合
    /**
     * Not included in writeToParcel, like PurchaseArrivalList below, so both are lost when the
     * object crosses a Parcel.
     */
    private List<PurchaseRiskEvaluate> PurchaseRiskList;//风险评估集合
    private List<PurchaseArrivalRecord> PurchaseArrivalList;//采购到货记录集合

    /**
     * Written after both string lists and before localFiles in the parcel layout.
     */
    private int OrderForDepartType;//采购类型

    /**
     * Local File objects, parcelled through writeList and read back into a fresh ArrayList.
     */
    private List<File> localFiles;//本地上传文件


    /**
     * Returns null on an instance rebuilt from a Parcel, because this list is never parcelled.
     */
    public List<PurchaseRiskEvaluate> getPurchaseRiskList() {
        return PurchaseRiskList;
    }

    public void setPurchaseRiskList(List<PurchaseRiskEvaluate> purchaseRiskList) {
        PurchaseRiskList = purchaseRiskList;
    }

    public List<PurchaseArrivalRecord> getPurchaseArrivalList() {
        return PurchaseArrivalList;
    }

    public void setPurchaseArrivalList(List<PurchaseArrivalRecord> purchaseArrivalList) {
        PurchaseArrivalList = purchaseArrivalList;
    }

    /**
     * On an instance rebuilt from a Parcel this is never null: the constructor always creates an
     * ArrayList, which stays empty when null was written.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    public String getOrderForDepartPlanArriveTime() {
        return OrderForDepartPlanArriveTime;
    }

    public int getOrderForDepartType() {
        return OrderForDepartType;
    }

    public void setOrderForDepartType(int orderForDepartType) {
        OrderForDepartType = orderForDepartType;
    }

    public void setOrderForDepartPlanArriveTime(String orderForDepartPlanArriveTime) {
        OrderForDepartPlanArriveTime = orderForDepartPlanArriveTime;
    }

    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    public int getOrderForDepartId() {
        return OrderForDepartId;
    }

    public void setOrderForDepartId(int OrderForDepartId) {
        this.OrderForDepartId = OrderForDepartId;
    }

    public String getOrderForDepartForClientImages() {
        return OrderForDepartForClientImages;
    }

    public void setOrderForDepartForClientImagesUrlsArrays(List<String> orderForDepartForClientImagesUrlsArrays) {
        OrderForDepartForClientImagesUrlsArrays = orderForDepartForClientImagesUrlsArrays;
    }

    public int getOrderForDepartForDesignId() {
        return OrderForDepartForDesignId;
    }

    public void setOrderForDepartForDesignId(int orderForDepartForDesignId) {
        OrderForDepartForDesignId = orderForDepartForDesignId;
    }

    public String getOrderForDesignPartName() {
        return OrderForDesignPartName;
    }

    public void setOrderForDesignPartName(String orderForDesignPartName) {
        OrderForDesignPartName = orderForDesignPartName;
    }

    public String getOrderForDesignPartModelAndNorm() {
        return OrderForDesignPartModelAndNorm;
    }

    public void setOrderForDesignPartModelAndNorm(String orderForDesignPartModelAndNorm) {
        OrderForDesignPartModelAndNorm = orderForDesignPartModelAndNorm;
    }

    public String getOrderForDesignPartBrand() {
        return OrderForDesignPartBrand;
    }

    public void setOrderForDesignPartBrand(String orderForDesignPartBrand) {
        OrderForDesignPartBrand = orderForDesignPartBrand;
    }

    public int getOrderForDesignPartId() {
        return OrderForDesignPartId;
    }

    public void setOrderForDesignPartId(int orderForDesignPartId) {
        OrderForDesignPartId = orderForDesignPartId;
    }

    public int getOrderForDesignBrandId() {
        return OrderForDesignBrandId;
    }

    public void setOrderForDesignBrandId(int orderForDesignBrandId) {
        OrderForDesignBrandId = orderForDesignBrandId;
    }

    public int getOrderForDesignModelAndNormId() {
        return OrderForDesignModelAndNormId;
    }

    public void setOrderForDesignModelAndNormId(int orderForDesignModelAndNormId) {
        OrderForDesignModelAndNormId = orderForDesignModelAndNormId;
    }

    public int getOrderForDesignPartQuantity() {
        return OrderForDesignPartQuantity;
    }

    public void setOrderForDesignPartQuantity(int orderForDesignPartQuantity) {
        OrderForDesignPartQuantity = orderForDesignPartQuantity;
    }

    public double getOrderForTotalMoney() {
        return OrderForTotalMoney;
    }

    public void setOrderForTotalMoney(double orderForTotalMoney) {
        OrderForTotalMoney = orderForTotalMoney;
    }

    public List<String> getOrderForDepartForClientImagesUrlsArrays() {
        return OrderForDepartForClientImagesUrlsArrays;
    }

    public void setOrderForDepartForClientImages(String orderForDepartForClientImages) {
        OrderForDepartForClientImages = orderForDepartForClientImages;
    }

    public String getOrderForDepartRemark() {
        return OrderForDepartRemark;
    }

    public void setOrderForDepartRemark(String orderForDepartRemark) {
        OrderForDepartRemark = orderForDepartRemark;
    }

    public String getOrderForDepartForClientRemark() {
        return OrderForDepartForClientRemark;
    }

    public void setOrderForDepartForClientRemark(String orderForDepartForClientRemark) {
        OrderForDepartForClientRemark = orderForDepartForClientRemark;
    }

    /**
     * Same field as isIsCanEdit; both getters always return the same value.
     */
    public boolean isCanEdit() {
        return IsCanEdit;
    }

    /**
     * Same effect as setIsCanEdit.
     */
    public void setCanEdit(boolean canEdit) {
        IsCanEdit = canEdit;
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

    public String getOrderForDepartTitle() {
        return OrderForDepartTitle;
    }

    public void setOrderForDepartTitle(String OrderForDepartTitle) {
        this.OrderForDepartTitle = OrderForDepartTitle;
    }

    public String getOrderForDepartContent() {
        return OrderForDepartContent;
    }

    public void setOrderForDepartContent(String OrderForDepartContent) {
        this.OrderForDepartContent = OrderForDepartContent;
    }

    public String getOrderForDepartTime() {
        return OrderForDepartTime;
    }

    public void setOrderForDepartTime(String OrderForDepartTime) {
        this.OrderForDepartTime = OrderForDepartTime;
    }

    public String getOrderForDepartImages() {
        return OrderForDepartImages;
    }

    public void setOrderForDepartImages(String OrderForDepartImages) {
        this.OrderForDepartImages = OrderForDepartImages;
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

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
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

    public boolean isIsCanEdit() {
        return IsCanEdit;
    }

    public void setIsCanEdit(boolean IsCanEdit) {
        this.IsCanEdit = IsCanEdit;
    }

    public List<String> getOrderForDepartImagesUrlsArrays() {
        return OrderForDepartImagesUrlsArrays;
    }

    public void setOrderForDepartImagesUrlsArrays(List<String> OrderForDepartImagesUrlsArrays) {
        this.OrderForDepartImagesUrlsArrays = OrderForDepartImagesUrlsArrays;
    }

    @Override
    public String toString() {
        // Prints only the purchase-level fields listed here. It leaves out the design-part fields,
        // the client-follow-up fields, the plan time, the type, the risk and arrival lists and the
        // local files, and it labels the output with its own prefix, not the class name.
        return "DepartContent{" +
                "OrderForDepartId=" + OrderForDepartId +
                ", OrderFormId=" + OrderFormId +
                ", DepartmentId=" + DepartmentId +
                ", OrderForDepartTitle='" + OrderForDepartTitle + '\'' +
                ", OrderForDepartContent='" + OrderForDepartContent + '\'' +
                ", OrderForDepartTime='" + OrderForDepartTime + '\'' +
                ", OrderForDepartImages='" + OrderForDepartImages + '\'' +
                ", Address='" + Address + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", CreateUserId=" + CreateUserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", Status=" + Status +
                ", Remark='" + Remark + '\'' +
                ", CreateName='" + CreateName + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", CreateHeaderUrl='" + CreateHeaderUrl + '\'' +
                ", StatusName='" + StatusName + '\'' +
                ", IsCanEdit=" + IsCanEdit +
                ", OrderForDepartImagesUrlsArrays=" + OrderForDepartImagesUrlsArrays +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format and must match the Parcel constructor step by step.
        // For example, if a value were written between Status and Remark but not read there,
        // Remark would receive that value and every later read would shift by one.
        dest.writeInt(this.OrderForDepartForDesignId);
        dest.writeString(this.OrderForDesignPartName);
        dest.writeString(this.OrderForDesignPartModelAndNorm);
        dest.writeString(this.OrderForDesignPartBrand);
        dest.writeInt(this.OrderForDesignPartId);
        dest.writeInt(this.OrderForDesignBrandId);
        dest.writeInt(this.OrderForDesignModelAndNormId);
        dest.writeInt(this.OrderForDesignPartQuantity);
        dest.writeDouble(this.OrderForTotalMoney);
        dest.writeInt(this.OrderForDepartId);
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.DepartmentId);
        dest.writeString(this.OrderForDepartTitle);
        dest.writeString(this.OrderForDepartContent);
        dest.writeString(this.OrderForDepartTime);
        dest.writeString(this.OrderForDepartPlanArriveTime);
        dest.writeString(this.OrderForDepartImages);
        dest.writeString(this.OrderForDepartForClientImages);
        dest.writeString(this.Address);
        dest.writeString(this.Longitude);
        dest.writeString(this.Latitude);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.Status);
        dest.writeString(this.Remark);
        dest.writeString(this.OrderForDepartRemark);
        dest.writeString(this.OrderForDepartForClientRemark);
        dest.writeString(this.CreateName);
        dest.writeString(this.DepartmentName);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeString(this.StatusName);
        // Booleans go out as one byte, 1 for true and 0 for false. The constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.IsCanEdit ? (byte) 1 : (byte) 0);
        // A null list is written as a -1 length. createStringArrayList turns that back into null,
        // so null is preserved for both string lists.
        dest.writeStringList(this.OrderForDepartImagesUrlsArrays);
        dest.writeStringList(this.OrderForDepartForClientImagesUrlsArrays);
        dest.writeInt(this.OrderForDepartType);
        // writeList writes each File as a Serializable value. A null list is written as -1, which
        // readList treats as no elements.
        dest.writeList(this.localFiles);
    }

    /**
     * Leaves every int at 0, the double at 0.0, the boolean false and every reference null, for
     * callers that fill the object through setters.
     */
    public Purchase() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, so it only works on data produced by
     * that method.
     */
    protected Purchase(Parcel in) {
        this.OrderForDepartForDesignId = in.readInt();
        this.OrderForDesignPartName = in.readString();
        this.OrderForDesignPartModelAndNorm = in.readString();
        this.OrderForDesignPartBrand = in.readString();
        this.OrderForDesignPartId = in.readInt();
        this.OrderForDesignBrandId = in.readInt();
        this.OrderForDesignModelAndNormId = in.readInt();
        this.OrderForDesignPartQuantity = in.readInt();
        this.OrderForTotalMoney = in.readDouble();
        this.OrderForDepartId = in.readInt();
        this.OrderFormId = in.readInt();
        this.DepartmentId = in.readInt();
        this.OrderForDepartTitle = in.readString();
        this.OrderForDepartContent = in.readString();
        this.OrderForDepartTime = in.readString();
        this.OrderForDepartPlanArriveTime = in.readString();
        this.OrderForDepartImages = in.readString();
        this.OrderForDepartForClientImages = in.readString();
        this.Address = in.readString();
        this.Longitude = in.readString();
        this.Latitude = in.readString();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Status = in.readInt();
        this.Remark = in.readString();
        this.OrderForDepartRemark = in.readString();
        this.OrderForDepartForClientRemark = in.readString();
        this.CreateName = in.readString();
        this.DepartmentName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.StatusName = in.readString();
        this.IsCanEdit = in.readByte() != 0;
        this.OrderForDepartImagesUrlsArrays = in.createStringArrayList();
        this.OrderForDepartForClientImagesUrlsArrays = in.createStringArrayList();
        this.OrderForDepartType = in.readInt();
        // The list is created before readList because readList adds into an existing list and does
        // not create one. This is why localFiles is never null after unparcelling.
        this.localFiles = new ArrayList<File>();
        // File's class loader is passed so that readList can rebuild the Serializable File values.
        in.readList(this.localFiles, File.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name and type when it unparcels a Purchase, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Purchase> CREATOR = new Parcelable.Creator<Purchase>() {
        @Override
        public Purchase createFromParcel(Parcel source) {
            return new Purchase(source);
        }

        @Override
        public Purchase[] newArray(int size) {
            // Used when a Purchase array is read from a parcel. It only allocates the slots, which
            // all start null.
            return new Purchase[size];
        }
    };
}
