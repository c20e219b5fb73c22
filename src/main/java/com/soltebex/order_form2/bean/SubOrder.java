/*
 * Holds one order form as a data carrier that Android can pass between components as a Parcelable.
 * It carries identifiers and product ratings, money and creator details, and six department
 * participant lists. It also carries the design and purchase sub-records, many boolean permission
 * and progress flags, per-stage count fields, typed lists of child records and attachment
 * references. Callers fill it through setters or through the Parcel constructor, and no field is
 * derived from another. writeToParcel and the protected Parcel constructor must handle every field
 * in the same order with matching write and read calls, and CREATOR is how the framework rebuilds
 * an instance from that stream.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.common.bean.company.DepartmentBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The class only stores and parcels data. Each getter hands back the stored value or reference and
 * each setter replaces it. The lists returned here are the same objects the bean holds, so a
 * caller that edits one changes the bean too.
 */
public class SubOrder implements Parcelable {

    /**
     * Like every int field, this starts at 0 after the no-arg constructor, and each boolean starts
     * at false. Nothing in the class tells an unset value apart from a real 0 or false.
     */
    private int OrderFormId;              //订单ID
    /**
     * Kept separate from OrderFormId, and no code here relates the two. Both travel as plain ints,
     * this one written and read right after the order ID.
     */
    private int OrderContractId; // 合同Id
    /**
     * Held as text, so it may be null. writeString and readString carry a null through the parcel
     * as null.
     */
    private String OrderFormNumber;       //订单编号
    /**
     * A second, independent text identifier, written right after OrderFormNumber and read back in
     * that same slot. Because both are Strings, swapping their calls on one side would exchange
     * the values without any error.
     */
    private String OrderFormCustomNumber;       //客户订单编号

    /**
     * Free text that nothing in this class parses or checks.
     */
    private String OrderFormProduct;      //产品名称及功能
    /**
     * Kept as a String rather than a number, so the value is neither validated nor converted here.
     * A caller that needs arithmetic must parse it and handle null or non-numeric text itself.
     */
    private String OrderFormQuantity;     //数量
    private String OrderFormModelAndNorm;      //规格型号
    /**
     * The rating fields mix types. RatedSpeed and RatedPower are ints sent with writeInt/readInt,
     * and the others are doubles sent with writeDouble/readDouble. Changing a field's type means
     * changing both its write and its read call, or every later value in the parcel is misread.
     */
    private int RatedSpeed;                  //额定转速
    private double RatedFrequency;    //额定频率
    private double RatedVoltage;      //额定电压
    private double RatedCurrent; // 额定电流
    private int RatedPower; //额定功率
    private double PowerFactor; //功率因数
    /**
     * VoltageType and EmergencyPower are int codes with no mapping in this class. They are stored
     * and parceled exactly as given.
     */
    private int VoltageType; // 电压类型
    private int EmergencyPower; // 应急电源

    /**
     * Parceled with writeDouble/readDouble, so the exact double value survives the round trip. No
     * rounding or currency handling happens in this class.
     */
    private double Money; // 金额
    /**
     * DueTime and WarrantyMonth both stay raw text. The class parses neither DueTime as a date nor
     * WarrantyMonth as a number.
     */
    private String DueTime;               // 交货时间
    private String WarrantyMonth;         // 质保期
    /**
     * OrderFormContent and Client both travel through the parcel but are left out of toString.
     */
    private String OrderFormContent; // 订单内容
    private String Client; // 客户单位
    /**
     * Status and StatusName are independent fields, and setting one never updates the other.
     * Whoever fills the bean must keep the number and its text consistent.
     */
    private int Status;                   // 状态
    private int CreateUserId;             // 创建人ID
    /**
     * Stored as text, not a parsed date. It is written and read between CreateUserId and
     * CreateName.
     */
    private String CreateTime;            // 创建时间
    private String CreateName;            // 创建人
    private String CreateHeaderUrl;       // 头像

    private String StatusName; // 状态值

    /**
     * The six department lists share the element type DepartmentBean and are written and read back
     * to back in declaration order. Because their types match, reordering them on one side would
     * silently swap lists instead of failing.
     */
    private List<DepartmentBean> JoinDepartListForDepartmentForDesign;
    private List<DepartmentBean> JoinDepartListForDepartmentForPurchase;
    private List<DepartmentBean> JoinDepartListForDepartmentForManufacture;
    private List<DepartmentBean> JoinDepartListForDepartmentForQuality;
    private List<DepartmentBean> JoinDepartListForLogistics;
    private List<DepartmentBean> JoinDepartListForOnSite;

    /**
     * These are single nested records, unlike the list fields. Either may be null, since
     * writeParcelable and readParcelable carry a null through as null.
     */
    private Design OrderForDepartmentForDesignContent; // 设计部分
    private Purchase OrderForDepartmentPurchase; // 采购部分

    /**
     * None of the flags below is computed here; each is stored as given. In the parcel each
     * becomes one byte, 1 for true and 0 for false, in the exact order they are written in
     * writeToParcel.
     */
    private boolean IsCanAddOrderForDepartForDesignContent; //是否可添加设计部分
    private boolean IsCanAddOrderForDepartPurchase; //是否可添加采购部分
    private boolean IsCanAddOrderForDepartManufacture; //是否可添加生产部分
    private boolean IsCanAddOrderForDepartQuality; //是否可添加品质部分
    private boolean IsCanAddOrderForLogistics; //是否可添加物流部分
    private boolean IsCanAddOrderForOnSite; //是否可添加现场服务部分
    private boolean IsCanCompleteOrderForDepartForDesignContent; //设计部分是否可完成
    private boolean IsCanCompleteOrderForDepartPurchase; //采购部分是否可完成
    private boolean IsCanCompleteOrderForDepartManufacture; //生产部分是否可完成
    private boolean IsCanCompleteOrderForLogistics; //物流部分是否可完成
    private boolean IsCanCompleteOrderForOnSite; //现场部分是否可完成
    /**
     * Written after the five CanComplete flags and before IsCanCompleteOrderForm, so its byte slot
     * depends on that neighbourhood staying unchanged.
     */
    private boolean IsCanAddOrderForWarranty;  //是否可添加售后信息

    private boolean IsCanCompleteOrderForm;  //是否可完成订单
    /**
     * The four equipment-status flags are parceled in their declaration order here: quality,
     * logistics, on-site, then manufacture.
     */
    private boolean IsCanChangeOrderForDepartQualityEquipmentStatus; //是否可更改品质设备状态
    private boolean IsCanChangeOrderForLogisticsEquipmentStatus;  //是否可更改物流设备状态
    private boolean IsCanChangeOrderForOnSiteEquipmentStatus; //是否可更改现场设备状态
    private boolean IsCanChangeOrderForDepartManufactureEquipmentStatus; //是否可更改生产部分设备状态
    /**
     * The six Have flags are written in declaration order, directly after the equipment-status
     * flags.
     */
    private boolean IsHaveOrderForDepartForDesignContent;    //设计部分是否有了
    private boolean IsHaveOrderForDepartManufacture; //生产部分是否有了
    private boolean IsHaveOrderForDepartPurchase; //采购部分是否有了
    private boolean IsHaveOrderForDepartQuality;//品质部分是否有了
    private boolean IsHaveOrderForLogistics; //物流部分是否有了
    private boolean IsHaveOrderForOnSite; //售后部分是否有了
    /**
     * Only three completion flags exist, for design, manufacture and purchase. Completion for the
     * other stages is not held as a boolean in this class.
     */
    private boolean IsOrderForDepartForDesignContentOk; //设计部分是否已完成
    private boolean IsOrderForDepartManufactureOk; //生产部分是否已完成
    private boolean IsOrderForDepartPurchaseOk; //采购部分是否已完成

    /**
     * Parceled like the other flags, between IsOrderForDepartPurchaseOk and IsCanCloseOrderForm.
     */
    private boolean IsReminded;

    /**
     * The close and back flags are the last two bytes of the first flag block, written just before
     * the child lists.
     */
    private boolean IsCanCloseOrderForm; // 是否可关闭订单
    private boolean IsCanBackOrderForm; // 是否可撤销订单

    /**
     * Child record lists for the later stages. Each is written with writeTypedList and rebuilt
     * with the element CREATOR named in the constructor, so the element type there must match the
     * type declared here.
     */
    private List<Manufacture> OrderForManufactureList; // 生产列表
    private List<QualityBean> OrderForDepartmentQualityThreeList; // 品质
    private List<Logistic> OrderForDepartmentLogisticsThreeList; // 物流
    private List<OnSite> OrderForOnSiteThreeList; // 售后

    /**
     * The count fields are plain numbers supplied from outside. The class does not check that
     * finished plus unfinished equals the total, and it derives none of them from the lists above,
     * so a list's size and its count can differ.
     */
    private int UnFinishedOrderForDepartmentManufactureForManufactureCount;// 生产未完成第三级数量
    private int FinishedOrderForDepartmentManufactureForManufactureCount;// 生产完成第三级数量
    private int OrderForDepartmentManufactureForManufactureCount; /// 生产第三级列表总数
    private int UnOrderForDepartmentManufactureForManufactureCount; // 生产第四级未完成

    private int UnFinishedOrderForDepartmentManufactureForQualityCount; // 品质未完成第三级数量
    private int FinishedOrderForDepartmentManufactureForQualityCount; //品质完成第三级数量
    private int OrderForDepartmentManufactureForQualityCount; /// 品质第三级列表总数
    /**
     * The CanAdd and HasAdd counts exist for quality, logistics and on-site but not for
     * manufacture. That is why the manufacture group in the parcel holds four ints and each of the
     * other groups holds more.
     */
    private int OrderForDepartmentManufactureForQualityCanAddCount; /// 品质第三级可添加权限
    private int OrderForDepartmentManufactureForQualityHasAddCount; /// 品质第三级已添加权限
    private int UnOrderForDepartmentManufactureForQualityCount; // 品质第四级未完成

    private int UnFinishedOrderForDepartmentManufactureForLogisticsCount; // 物流未完成第三级数量
    private int FinishedOrderForDepartmentManufactureForLogisticsCount; // 物流完成第三级数量
    private int OrderForDepartmentManufactureForLogisticsCount;  // 物流第三级列表总数
    private int OrderForDepartmentManufactureForLogisticsCanAddCount; /// 物流第三级可添加权限
    private int OrderForDepartmentManufactureForLogisticsHasAddCount; /// 物流第三级已添加权限
    private int UnOrderForDepartmentManufactureForLogisticsCount; // 物流第四级未完成

    private int UnFinishedOrderForDepartmentManufactureForOnSiteCount; // 现场未完成第三级数量
    private int FinishedOrderForDepartmentManufactureForOnSiteCount; // 现场完成第三级数量
    private int OrderForDepartmentManufactureForOnSiteCount; // 现场第三级列表总数
    private int OrderForDepartmentManufactureForOnSiteCanAddCount; /// 现场第三级可添加权限
    private int OrderForDepartmentManufactureForOnSiteHasAddCount; /// 现场第三级已添加权限
    private int UnOrderForDepartmentManufactureForOnSiteCount; // 现场第四级未完成
    /**
     * The two warranty counts are the last ints in the parcel, just before the four authority
     * flags.
     */
    private int OrderForDepartmentManufactureForOnSiteInWarrantyCount; // 现场 是否在保修期
    private int OrderForDepartmentManufactureForOnSiteYesWarrantyCount; // 现场 是否过保修期

    /**
     * The four authority flags are parceled after all the counts, not with the flag block near the
     * top. Their bytes therefore sit between the last count int and the warranty back list.
     */
    private boolean IsDepartmentUserHasEditOrDeleteManufactureAuthority; // 生产编辑删除权限
    private boolean IsDepartmentUserHasEditQualityAuthority; // 品质编辑权限
    private boolean IsDepartmentUserHasEditLogisticsAuthority; // 物流编辑权限
    private boolean IsDepartmentUserHasEditOnSiteAuthority; // 售后编辑权限
    /**
     * First of the trailing typed lists, written right after the authority flags.
     */
    private List<WarrantyBack> OrderFormWarrantyBackList; // 现场回访

    /**
     * Declared as ArrayList, not List, so its setter only accepts an ArrayList.
     * createTypedArrayList in the Parcel constructor returns an ArrayList, which is why the read
     * assigns to it directly.
     */
    private ArrayList<Funding> OrderFormForFundingLists; //资金信息

    /**
     * OrderFormForDesignLists and OrderForDepartmentForDesignLists share a type and a comment but
     * are separate fields, parceled one after the other. Swapping their write or read calls would
     * exchange their contents with no error.
     */
    private ArrayList<SubDesign> OrderFormForDesignLists;  //设计借贷

    private ArrayList<SubDesign> OrderForDepartmentForDesignLists;  //设计借贷

    /**
     * The attachment fields are not linked to each other: a list of URL strings, a list of local
     * File objects and one String. Nothing in the class keeps them in step or converts between
     * them.
     */
    private List<String> AttachedImagesUrlsArrays;
    /**
     * Parceled through the untyped writeList/readList pair instead of a CREATOR. After a round
     * trip it is never null, because the constructor always builds a fresh list before reading
     * into it.
     */
    private List<File> localFiles;

    private String AttachedImages;  //创建订单附带的图片

    /**
     * Accessors here are plain field reads and writes with no validation or copying. A getter and
     * its setter are sometimes separated by other members, so search by name rather than relying
     * on position.
     */
    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public double getRatedFrequency() {
        return RatedFrequency;
    }

    public void setRatedFrequency(double ratedFrequency) {
        RatedFrequency = ratedFrequency;
    }

    public double getRatedVoltage() {
        return RatedVoltage;
    }

    public void setRatedVoltage(double ratedVoltage) {
        RatedVoltage = ratedVoltage;
    }

    public double getRatedCurrent() {
        return RatedCurrent;
    }

    public void setRatedCurrent(double ratedCurrent) {
        RatedCurrent = ratedCurrent;
    }

    public int getRatedPower() {
        return RatedPower;
    }

    public void setRatedPower(int ratedPower) {
        RatedPower = ratedPower;
    }

    public double getPowerFactor() {
        return PowerFactor;
    }

    public void setPowerFactor(double powerFactor) {
        PowerFactor = powerFactor;
    }

    /**
     * getVoltageType and setVoltageType are split apart by the EmergencyPower accessors. Both
     * pairs only store and return the raw int code.
     */
    public int getVoltageType() {
        return VoltageType;
    }

    public int getEmergencyPower() {
        return EmergencyPower;
    }

    public void setEmergencyPower(int emergencyPower) {
        EmergencyPower = emergencyPower;
    }

    public void setVoltageType(int voltageType) {
        VoltageType = voltageType;
    }

    public int getRatedSpeed() {
        return RatedSpeed;
    }

    public void setRatedSpeed(int ratedSpeed) {
        RatedSpeed = ratedSpeed;
    }

    /**
     * Returns the single AttachedImages string. This value is independent of
     * getAttachedImagesUrlsArrays and getLocalFiles.
     */
    public String getAttachedImages() {
        return AttachedImages;
    }

    public void setAttachedImages(String attachedImages) {
        AttachedImages = attachedImages;
    }

    /**
     * Returns the live list. After the bean comes back from a parcel it is at least an empty list,
     * while a bean built with the no-arg constructor returns null until setLocalFiles is called.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    /**
     * Returns the live list, which may be null. A null list stays null through the parcel because
     * writeStringList and createStringArrayList preserve it.
     */
    public List<String> getAttachedImagesUrlsArrays() {
        return AttachedImagesUrlsArrays;
    }

    public void setAttachedImagesUrlsArrays(List<String> attachedImagesUrlsArrays) {
        AttachedImagesUrlsArrays = attachedImagesUrlsArrays;
    }

    public List<WarrantyBack> getOrderFormWarrantyBackList() {
        return OrderFormWarrantyBackList;
    }

    /**
     * Returns the ArrayList type itself, unlike getOrderForDepartmentForDesignLists, which widens
     * its field to List.
     */
    public ArrayList<SubDesign> getOrderFormForDesignLists() {
        return OrderFormForDesignLists;
    }

    /**
     * Returns the stored funding ArrayList, or null if none was set or a null list was parceled.
     */
    public ArrayList<Funding> getOrderFormForFundingLists() {
        return OrderFormForFundingLists;
    }

    public void setOrderFormForFundingLists(ArrayList<Funding> orderFormForFundingLists) {
        OrderFormForFundingLists = orderFormForFundingLists;
    }

    public void setOrderFormForDesignLists(ArrayList<SubDesign> orderFormForDesignLists) {
        OrderFormForDesignLists = orderFormForDesignLists;
    }

    public void setOrderFormWarrantyBackList(List<WarrantyBack> orderFormWarrantyBackList) {
        OrderFormWarrantyBackList = orderFormWarrantyBackList;
    }

    /**
     * The authority values come only from setters or the Parcel constructor. The class computes
     * none of them and applies none of them itself.
     */
    public boolean isDepartmentUserHasEditQualityAuthority() {
        return IsDepartmentUserHasEditQualityAuthority;
    }

    public void setDepartmentUserHasEditQualityAuthority(boolean departmentUserHasEditQualityAuthority) {
        IsDepartmentUserHasEditQualityAuthority = departmentUserHasEditQualityAuthority;
    }

    public boolean isDepartmentUserHasEditLogisticsAuthority() {
        return IsDepartmentUserHasEditLogisticsAuthority;
    }

    public void setDepartmentUserHasEditLogisticsAuthority(boolean departmentUserHasEditLogisticsAuthority) {
        IsDepartmentUserHasEditLogisticsAuthority = departmentUserHasEditLogisticsAuthority;
    }

    public boolean isDepartmentUserHasEditOnSiteAuthority() {
        return IsDepartmentUserHasEditOnSiteAuthority;
    }

    public void setDepartmentUserHasEditOnSiteAuthority(boolean departmentUserHasEditOnSiteAuthority) {
        IsDepartmentUserHasEditOnSiteAuthority = departmentUserHasEditOnSiteAuthority;
    }

    public boolean isDepartmentUserHasEditOrDeleteManufactureAuthority() {
        return IsDepartmentUserHasEditOrDeleteManufactureAuthority;
    }

    public void setDepartmentUserHasEditOrDeleteManufactureAuthority(boolean departmentUserHasEditOrDeleteManufactureAuthority) {
        IsDepartmentUserHasEditOrDeleteManufactureAuthority = departmentUserHasEditOrDeleteManufactureAuthority;
    }

    /**
     * Returns the total manufacture count as stored. It is not recomputed from
     * getOrderForManufactureList or from the finished and unfinished counts.
     */
    public int getOrderForDepartmentManufactureForManufactureCount() {
        return OrderForDepartmentManufactureForManufactureCount;
    }

    public int getUnFinishedOrderForDepartmentManufactureForQualityCount() {
        return UnFinishedOrderForDepartmentManufactureForQualityCount;
    }

    /**
     * The return type is List, while the setter below still requires an ArrayList because the
     * field is declared as ArrayList. A caller holding a plain List must copy it into an ArrayList
     * before passing it back.
     */
    public List<SubDesign> getOrderForDepartmentForDesignLists() {
        return OrderForDepartmentForDesignLists;
    }

    public void setOrderForDepartmentForDesignLists(ArrayList<SubDesign> orderForDepartmentForDesignLists) {
        OrderForDepartmentForDesignLists = orderForDepartmentForDesignLists;
    }

    public void setUnFinishedOrderForDepartmentManufactureForQualityCount(int unFinishedOrderForDepartmentManufactureForQualityCount) {
        UnFinishedOrderForDepartmentManufactureForQualityCount = unFinishedOrderForDepartmentManufactureForQualityCount;
    }

    /**
     * Like the other Can flags, this only reports the stored boolean. Status is not consulted
     * before returning it.
     */
    public boolean isCanBackOrderForm() {
        return IsCanBackOrderForm;
    }

    public void setCanBackOrderForm(boolean canBackOrderForm) {
        IsCanBackOrderForm = canBackOrderForm;
    }

    public int getUnFinishedOrderForDepartmentManufactureForLogisticsCount() {
        return UnFinishedOrderForDepartmentManufactureForLogisticsCount;
    }

    public void setUnFinishedOrderForDepartmentManufactureForLogisticsCount(int unFinishedOrderForDepartmentManufactureForLogisticsCount) {
        UnFinishedOrderForDepartmentManufactureForLogisticsCount = unFinishedOrderForDepartmentManufactureForLogisticsCount;
    }

    public String getOrderFormContent() {
        return OrderFormContent;
    }

    public void setOrderFormContent(String orderFormContent) {
        OrderFormContent = orderFormContent;
    }

    public int getUnFinishedOrderForDepartmentManufactureForOnSiteCount() {
        return UnFinishedOrderForDepartmentManufactureForOnSiteCount;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

    public void setUnFinishedOrderForDepartmentManufactureForOnSiteCount(int unFinishedOrderForDepartmentManufactureForOnSiteCount) {
        UnFinishedOrderForDepartmentManufactureForOnSiteCount = unFinishedOrderForDepartmentManufactureForOnSiteCount;
    }

    public int getUnFinishedOrderForDepartmentManufactureForManufactureCount() {
        return UnFinishedOrderForDepartmentManufactureForManufactureCount;
    }

    public void setUnFinishedOrderForDepartmentManufactureForManufactureCount(int unFinishedOrderForDepartmentManufactureForManufactureCount) {
        UnFinishedOrderForDepartmentManufactureForManufactureCount = unFinishedOrderForDepartmentManufactureForManufactureCount;
    }

    public int getFinishedOrderForDepartmentManufactureForManufactureCount() {
        return FinishedOrderForDepartmentManufactureForManufactureCount;
    }

    public void setFinishedOrderForDepartmentManufactureForManufactureCount(int finishedOrderForDepartmentManufactureForManufactureCount) {
        FinishedOrderForDepartmentManufactureForManufactureCount = finishedOrderForDepartmentManufactureForManufactureCount;
    }

    public int getFinishedOrderForDepartmentManufactureForOnSiteCount() {
        return FinishedOrderForDepartmentManufactureForOnSiteCount;
    }

    public void setFinishedOrderForDepartmentManufactureForOnSiteCount(int finishedOrderForDepartmentManufactureForOnSiteCount) {
        FinishedOrderForDepartmentManufactureForOnSiteCount = finishedOrderForDepartmentManufactureForOnSiteCount;
    }

    public int getFinishedOrderForDepartmentManufactureForQualityCount() {
        return FinishedOrderForDepartmentManufactureForQualityCount;
    }

    public void setFinishedOrderForDepartmentManufactureForQualityCount(int finishedOrderForDepartmentManufactureForQualityCount) {
        FinishedOrderForDepartmentManufactureForQualityCount = finishedOrderForDepartmentManufactureForQualityCount;
    }

    public void setOrderForDepartmentManufactureForManufactureCount(int orderForDepartmentManufactureForManufactureCount) {
        OrderForDepartmentManufactureForManufactureCount = orderForDepartmentManufactureForManufactureCount;
    }

    public int getUnOrderForDepartmentManufactureForManufactureCount() {
        return UnOrderForDepartmentManufactureForManufactureCount;
    }

    public void setUnOrderForDepartmentManufactureForManufactureCount(int unOrderForDepartmentManufactureForManufactureCount) {
        UnOrderForDepartmentManufactureForManufactureCount = unOrderForDepartmentManufactureForManufactureCount;
    }

    /**
     * Quality counts are stored independently, so this total need not equal the size of
     * getOrderForDepartmentQualityThreeList.
     */
    public int getOrderForDepartmentManufactureForQualityCount() {
        return OrderForDepartmentManufactureForQualityCount;
    }

    public void setOrderForDepartmentManufactureForQualityCount(int orderForDepartmentManufactureForQualityCount) {
        OrderForDepartmentManufactureForQualityCount = orderForDepartmentManufactureForQualityCount;
    }

    public int getOrderForDepartmentManufactureForQualityCanAddCount() {
        return OrderForDepartmentManufactureForQualityCanAddCount;
    }

    public void setOrderForDepartmentManufactureForQualityCanAddCount(int orderForDepartmentManufactureForQualityCanAddCount) {
        OrderForDepartmentManufactureForQualityCanAddCount = orderForDepartmentManufactureForQualityCanAddCount;
    }

    public int getOrderForDepartmentManufactureForQualityHasAddCount() {
        return OrderForDepartmentManufactureForQualityHasAddCount;
    }

    public void setOrderForDepartmentManufactureForQualityHasAddCount(int orderForDepartmentManufactureForQualityHasAddCount) {
        OrderForDepartmentManufactureForQualityHasAddCount = orderForDepartmentManufactureForQualityHasAddCount;
    }

    public int getUnOrderForDepartmentManufactureForQualityCount() {
        return UnOrderForDepartmentManufactureForQualityCount;
    }

    public void setUnOrderForDepartmentManufactureForQualityCount(int unOrderForDepartmentManufactureForQualityCount) {
        UnOrderForDepartmentManufactureForQualityCount = unOrderForDepartmentManufactureForQualityCount;
    }

    public int getOrderForDepartmentManufactureForLogisticsCount() {
        return OrderForDepartmentManufactureForLogisticsCount;
    }

    public void setOrderForDepartmentManufactureForLogisticsCount(int orderForDepartmentManufactureForLogisticsCount) {
        OrderForDepartmentManufactureForLogisticsCount = orderForDepartmentManufactureForLogisticsCount;
    }

    public int getOrderForDepartmentManufactureForLogisticsCanAddCount() {
        return OrderForDepartmentManufactureForLogisticsCanAddCount;
    }

    public int getFinishedOrderForDepartmentManufactureForLogisticsCount() {
        return FinishedOrderForDepartmentManufactureForLogisticsCount;
    }

    public void setFinishedOrderForDepartmentManufactureForLogisticsCount(int finishedOrderForDepartmentManufactureForLogisticsCount) {
        FinishedOrderForDepartmentManufactureForLogisticsCount = finishedOrderForDepartmentManufactureForLogisticsCount;
    }

    public void setOrderForDepartmentManufactureForLogisticsCanAddCount(int orderForDepartmentManufactureForLogisticsCanAddCount) {
        OrderForDepartmentManufactureForLogisticsCanAddCount = orderForDepartmentManufactureForLogisticsCanAddCount;
    }

    public int getOrderForDepartmentManufactureForLogisticsHasAddCount() {
        return OrderForDepartmentManufactureForLogisticsHasAddCount;
    }

    public void setOrderForDepartmentManufactureForLogisticsHasAddCount(int orderForDepartmentManufactureForLogisticsHasAddCount) {
        OrderForDepartmentManufactureForLogisticsHasAddCount = orderForDepartmentManufactureForLogisticsHasAddCount;
    }

    public int getUnOrderForDepartmentManufactureForLogisticsCount() {
        return UnOrderForDepartmentManufactureForLogisticsCount;
    }

    public void setUnOrderForDepartmentManufactureForLogisticsCount(int unOrderForDepartmentManufactureForLogisticsCount) {
        UnOrderForDepartmentManufactureForLogisticsCount = unOrderForDepartmentManufactureForLogisticsCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteCount() {
        return OrderForDepartmentManufactureForOnSiteCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteCount(int orderForDepartmentManufactureForOnSiteCount) {
        OrderForDepartmentManufactureForOnSiteCount = orderForDepartmentManufactureForOnSiteCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteCanAddCount() {
        return OrderForDepartmentManufactureForOnSiteCanAddCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteCanAddCount(int orderForDepartmentManufactureForOnSiteCanAddCount) {
        OrderForDepartmentManufactureForOnSiteCanAddCount = orderForDepartmentManufactureForOnSiteCanAddCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteHasAddCount() {
        return OrderForDepartmentManufactureForOnSiteHasAddCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteHasAddCount(int orderForDepartmentManufactureForOnSiteHasAddCount) {
        OrderForDepartmentManufactureForOnSiteHasAddCount = orderForDepartmentManufactureForOnSiteHasAddCount;
    }

    public int getUnOrderForDepartmentManufactureForOnSiteCount() {
        return UnOrderForDepartmentManufactureForOnSiteCount;
    }

    public void setUnOrderForDepartmentManufactureForOnSiteCount(int unOrderForDepartmentManufactureForOnSiteCount) {
        UnOrderForDepartmentManufactureForOnSiteCount = unOrderForDepartmentManufactureForOnSiteCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteInWarrantyCount() {
        return OrderForDepartmentManufactureForOnSiteInWarrantyCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteInWarrantyCount(int orderForDepartmentManufactureForOnSiteInWarrantyCount) {
        OrderForDepartmentManufactureForOnSiteInWarrantyCount = orderForDepartmentManufactureForOnSiteInWarrantyCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteYesWarrantyCount() {
        return OrderForDepartmentManufactureForOnSiteYesWarrantyCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteYesWarrantyCount(int orderForDepartmentManufactureForOnSiteYesWarrantyCount) {
        OrderForDepartmentManufactureForOnSiteYesWarrantyCount = orderForDepartmentManufactureForOnSiteYesWarrantyCount;
    }

    /**
     * Returns the stored list reference. It may be null before it is set or after a null list went
     * through the parcel.
     */
    public List<Manufacture> getOrderForManufactureList() {
        return OrderForManufactureList;
    }

    public void setOrderForManufactureList(List<Manufacture> orderForManufactureList) {
        OrderForManufactureList = orderForManufactureList;
    }

    public boolean isCanCloseOrderForm() {
        return IsCanCloseOrderForm;
    }

    public void setCanCloseOrderForm(boolean canCloseOrderForm) {
        IsCanCloseOrderForm = canCloseOrderForm;
    }

    /**
     * Have flags report only what was stored. They are not derived from whether
     * getOrderForDepartmentForDesignContent or the stage lists are null or empty.
     */
    public boolean isHaveOrderForDepartForDesignContent() {
        return IsHaveOrderForDepartForDesignContent;
    }

    public void setHaveOrderForDepartForDesignContent(boolean haveOrderForDepartForDesignContent) {
        IsHaveOrderForDepartForDesignContent = haveOrderForDepartForDesignContent;
    }

    public boolean isHaveOrderForDepartManufacture() {
        return IsHaveOrderForDepartManufacture;
    }

    public void setHaveOrderForDepartManufacture(boolean haveOrderForDepartManufacture) {
        IsHaveOrderForDepartManufacture = haveOrderForDepartManufacture;
    }

    public boolean isHaveOrderForDepartPurchase() {
        return IsHaveOrderForDepartPurchase;
    }

    public void setHaveOrderForDepartPurchase(boolean haveOrderForDepartPurchase) {
        IsHaveOrderForDepartPurchase = haveOrderForDepartPurchase;
    }

    public boolean isHaveOrderForDepartQuality() {
        return IsHaveOrderForDepartQuality;
    }

    public void setHaveOrderForDepartQuality(boolean haveOrderForDepartQuality) {
        IsHaveOrderForDepartQuality = haveOrderForDepartQuality;
    }

    public boolean isHaveOrderForLogistics() {
        return IsHaveOrderForLogistics;
    }

    public void setHaveOrderForLogistics(boolean haveOrderForLogistics) {
        IsHaveOrderForLogistics = haveOrderForLogistics;
    }

    public boolean isHaveOrderForOnSite() {
        return IsHaveOrderForOnSite;
    }

    public void setHaveOrderForOnSite(boolean haveOrderForOnSite) {
        IsHaveOrderForOnSite = haveOrderForOnSite;
    }

    public boolean isOrderForDepartForDesignContentOk() {
        return IsOrderForDepartForDesignContentOk;
    }

    public void setOrderForDepartForDesignContentOk(boolean orderForDepartForDesignContentOk) {
        IsOrderForDepartForDesignContentOk = orderForDepartForDesignContentOk;
    }

    public boolean isOrderForDepartManufactureOk() {
        return IsOrderForDepartManufactureOk;
    }

    public void setOrderForDepartManufactureOk(boolean orderForDepartManufactureOk) {
        IsOrderForDepartManufactureOk = orderForDepartManufactureOk;
    }

    public boolean isOrderForDepartPurchaseOk() {
        return IsOrderForDepartPurchaseOk;
    }

    public void setOrderForDepartPurchaseOk(boolean orderForDepartPurchaseOk) {
        IsOrderForDepartPurchaseOk = orderForDepartPurchaseOk;
    }

    /**
     * isReminded maps onto the field IsReminded. The same is and Is naming holds for every boolean
     * accessor in the class.
     */
    public boolean isReminded() {
        return IsReminded;
    }

    public void setReminded(boolean reminded) {
        IsReminded = reminded;
    }

    public List<QualityBean> getOrderForDepartmentQualityThreeList() {
        return OrderForDepartmentQualityThreeList;
    }

    public void setOrderForDepartmentQualityThreeList(List<QualityBean> orderForDepartmentQualityThreeList) {
        OrderForDepartmentQualityThreeList = orderForDepartmentQualityThreeList;
    }

    public List<Logistic> getOrderForDepartmentLogisticsThreeList() {
        return OrderForDepartmentLogisticsThreeList;
    }

    public void setOrderForDepartmentLogisticsThreeList(List<Logistic> orderForDepartmentLogisticsThreeList) {
        OrderForDepartmentLogisticsThreeList = orderForDepartmentLogisticsThreeList;
    }

    public List<OnSite> getOrderForOnSiteThreeList() {
        return OrderForOnSiteThreeList;
    }

    public void setOrderForOnSiteThreeList(List<OnSite> orderForOnSiteThreeList) {
        OrderForOnSiteThreeList = orderForOnSiteThreeList;
    }

    /**
     * The equipment-status getters return stored booleans only. No stage list is inspected to
     * produce them.
     */
    public boolean isCanChangeOrderForDepartManufactureEquipmentStatus() {
        return IsCanChangeOrderForDepartManufactureEquipmentStatus;
    }

    public void setCanChangeOrderForDepartManufactureEquipmentStatus(boolean canChangeOrderForDepartManufactureEquipmentStatus) {
        IsCanChangeOrderForDepartManufactureEquipmentStatus = canChangeOrderForDepartManufactureEquipmentStatus;
    }

    public boolean isCanAddOrderForDepartPurchase() {
        return IsCanAddOrderForDepartPurchase;
    }

    public void setCanAddOrderForDepartPurchase(boolean canAddOrderForDepartPurchase) {
        IsCanAddOrderForDepartPurchase = canAddOrderForDepartPurchase;
    }

    public boolean isCanAddOrderForDepartManufacture() {
        return IsCanAddOrderForDepartManufacture;
    }

    public void setCanAddOrderForDepartManufacture(boolean canAddOrderForDepartManufacture) {
        IsCanAddOrderForDepartManufacture = canAddOrderForDepartManufacture;
    }

    public boolean isCanAddOrderForDepartQuality() {
        return IsCanAddOrderForDepartQuality;
    }

    public void setCanAddOrderForDepartQuality(boolean canAddOrderForDepartQuality) {
        IsCanAddOrderForDepartQuality = canAddOrderForDepartQuality;
    }

    public boolean isCanAddOrderForLogistics() {
        return IsCanAddOrderForLogistics;
    }

    public void setCanAddOrderForLogistics(boolean canAddOrderForLogistics) {
        IsCanAddOrderForLogistics = canAddOrderForLogistics;
    }

    public boolean isCanAddOrderForOnSite() {
        return IsCanAddOrderForOnSite;
    }

    public void setCanAddOrderForOnSite(boolean canAddOrderForOnSite) {
        IsCanAddOrderForOnSite = canAddOrderForOnSite;
    }

    public boolean isCanCompleteOrderForDepartForDesignContent() {
        return IsCanCompleteOrderForDepartForDesignContent;
    }

    public void setCanCompleteOrderForDepartForDesignContent(boolean canCompleteOrderForDepartForDesignContent) {
        IsCanCompleteOrderForDepartForDesignContent = canCompleteOrderForDepartForDesignContent;
    }

    public boolean isCanCompleteOrderForDepartPurchase() {
        return IsCanCompleteOrderForDepartPurchase;
    }

    public void setCanCompleteOrderForDepartPurchase(boolean canCompleteOrderForDepartPurchase) {
        IsCanCompleteOrderForDepartPurchase = canCompleteOrderForDepartPurchase;
    }

    public boolean isCanCompleteOrderForDepartManufacture() {
        return IsCanCompleteOrderForDepartManufacture;
    }

    public void setCanCompleteOrderForDepartManufacture(boolean canCompleteOrderForDepartManufacture) {
        IsCanCompleteOrderForDepartManufacture = canCompleteOrderForDepartManufacture;
    }

    public boolean isCanCompleteOrderForLogistics() {
        return IsCanCompleteOrderForLogistics;
    }

    public void setCanCompleteOrderForLogistics(boolean canCompleteOrderForLogistics) {
        IsCanCompleteOrderForLogistics = canCompleteOrderForLogistics;
    }

    public boolean isCanCompleteOrderForOnSite() {
        return IsCanCompleteOrderForOnSite;
    }

    public void setCanCompleteOrderForOnSite(boolean canCompleteOrderForOnSite) {
        IsCanCompleteOrderForOnSite = canCompleteOrderForOnSite;
    }

    public boolean isCanAddOrderForWarranty() {
        return IsCanAddOrderForWarranty;
    }

    public void setCanAddOrderForWarranty(boolean canAddOrderForWarranty) {
        IsCanAddOrderForWarranty = canAddOrderForWarranty;
    }

    /**
     * Returns the stored flag, which is independent of the per-stage completion flags; the class
     * never combines them.
     */
    public boolean isCanCompleteOrderForm() {
        return IsCanCompleteOrderForm;
    }

    public void setCanCompleteOrderForm(boolean canCompleteOrderForm) {
        IsCanCompleteOrderForm = canCompleteOrderForm;
    }

    public boolean isCanChangeOrderForDepartQualityEquipmentStatus() {
        return IsCanChangeOrderForDepartQualityEquipmentStatus;
    }

    public void setCanChangeOrderForDepartQualityEquipmentStatus(boolean canChangeOrderForDepartQualityEquipmentStatus) {
        IsCanChangeOrderForDepartQualityEquipmentStatus = canChangeOrderForDepartQualityEquipmentStatus;
    }

    public boolean isCanChangeOrderForLogisticsEquipmentStatus() {
        return IsCanChangeOrderForLogisticsEquipmentStatus;
    }

    public void setCanChangeOrderForLogisticsEquipmentStatus(boolean canChangeOrderForLogisticsEquipmentStatus) {
        IsCanChangeOrderForLogisticsEquipmentStatus = canChangeOrderForLogisticsEquipmentStatus;
    }

    public boolean isCanChangeOrderForOnSiteEquipmentStatus() {
        return IsCanChangeOrderForOnSiteEquipmentStatus;
    }

    public void setCanChangeOrderForOnSiteEquipmentStatus(boolean canChangeOrderForOnSiteEquipmentStatus) {
        IsCanChangeOrderForOnSiteEquipmentStatus = canChangeOrderForOnSiteEquipmentStatus;
    }

    public boolean isCanAddOrderForDepartForDesignContent() {
        return IsCanAddOrderForDepartForDesignContent;
    }

    public void setCanAddOrderForDepartForDesignContent(boolean canAddOrderForDepartForDesignContent) {
        IsCanAddOrderForDepartForDesignContent = canAddOrderForDepartForDesignContent;
    }

    /**
     * May return null: nothing here creates a default Design, and a null written by
     * writeParcelable is read back as null.
     */
    public Design getOrderForDepartmentForDesignContent() {
        return OrderForDepartmentForDesignContent;
    }

    public void setOrderForDepartmentForDesignContent(Design orderForDepartmentForDesignContent) {
        OrderForDepartmentForDesignContent = orderForDepartmentForDesignContent;
    }

    /**
     * May return null for the same reasons as the Design getter above.
     */
    public Purchase getOrderForDepartmentPurchase() {
        return OrderForDepartmentPurchase;
    }

    public void setOrderForDepartmentPurchase(Purchase orderForDepartmentPurchase) {
        OrderForDepartmentPurchase = orderForDepartmentPurchase;
    }

    public int getOrderContractId() {
        return OrderContractId;
    }

    public void setOrderContractId(int orderContractId) {
        OrderContractId = orderContractId;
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

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    /**
     * Returns the raw int status. The matching text in getStatusName is set separately and may
     * disagree.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getOrderFormNumber() {
        return OrderFormNumber;
    }

    public void setOrderFormNumber(String orderFormNumber) {
        OrderFormNumber = orderFormNumber;
    }

    /**
     * Returns the int ID, which is 0 for a bean that was never given one.
     */
    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int orderFormId) {
        OrderFormId = orderFormId;
    }

    public String getOrderFormProduct() {
        return OrderFormProduct;
    }

    public String getOrderFormCustomNumber() {
        return OrderFormCustomNumber;
    }

    public void setOrderFormCustomNumber(String orderFormCustomNumber) {
        OrderFormCustomNumber = orderFormCustomNumber;
    }

    public void setOrderFormProduct(String orderFormProduct) {
        OrderFormProduct = orderFormProduct;
    }

    public String getOrderFormQuantity() {
        return OrderFormQuantity;
    }

    public void setOrderFormQuantity(String orderFormQuantity) {
        OrderFormQuantity = orderFormQuantity;
    }

    public String getOrderFormModelAndNorm() {
        return OrderFormModelAndNorm;
    }

    public void setOrderFormModelAndNorm(String orderFormModelAndNorm) {
        OrderFormModelAndNorm = orderFormModelAndNorm;
    }

    public String getWarrantyMonth() {
        return WarrantyMonth;
    }

    public void setWarrantyMonth(String warrantyMonth) {
        WarrantyMonth = warrantyMonth;
    }

    public String getDueTime() {
        return DueTime;
    }

    public void setDueTime(String dueTime) {
        DueTime = dueTime;
    }

    /**
     * Returns the stored list itself, so adding a department through it changes this bean. The
     * list may be null if none was set.
     */
    public List<DepartmentBean> getJoinDepartListForDepartmentForDesign() {
        return JoinDepartListForDepartmentForDesign;
    }

    public void setJoinDepartListForDepartmentForDesign(List<DepartmentBean> joinDepartListForDepartmentForDesign) {
        JoinDepartListForDepartmentForDesign = joinDepartListForDepartmentForDesign;
    }

    public List<DepartmentBean> getJoinDepartListForDepartmentForPurchase() {
        return JoinDepartListForDepartmentForPurchase;
    }

    public void setJoinDepartListForDepartmentForPurchase(List<DepartmentBean> joinDepartListForDepartmentForPurchase) {
        JoinDepartListForDepartmentForPurchase = joinDepartListForDepartmentForPurchase;
    }

    public List<DepartmentBean> getJoinDepartListForDepartmentForManufacture() {
        return JoinDepartListForDepartmentForManufacture;
    }

    public void setJoinDepartListForDepartmentForManufacture(List<DepartmentBean> joinDepartListForDepartmentForManufacture) {
        JoinDepartListForDepartmentForManufacture = joinDepartListForDepartmentForManufacture;
    }

    public List<DepartmentBean> getJoinDepartListForDepartmentForQuality() {
        return JoinDepartListForDepartmentForQuality;
    }

    public void setJoinDepartListForDepartmentForQuality(List<DepartmentBean> joinDepartListForDepartmentForQuality) {
        JoinDepartListForDepartmentForQuality = joinDepartListForDepartmentForQuality;
    }

    public List<DepartmentBean> getJoinDepartListForLogistics() {
        return JoinDepartListForLogistics;
    }

    public void setJoinDepartListForLogistics(List<DepartmentBean> joinDepartListForLogistics) {
        JoinDepartListForLogistics = joinDepartListForLogistics;
    }

    public List<DepartmentBean> getJoinDepartListForOnSite() {
        return JoinDepartListForOnSite;
    }

    public void setJoinDepartListForOnSite(List<DepartmentBean> joinDepartListForOnSite) {
        JoinDepartListForOnSite = joinDepartListForOnSite;
    }

    /**
     * Builds a debug string from a subset of fields. It covers the identifiers, product text,
     * dates, creator details, status, the six department lists and the design and purchase
     * records. It omits OrderFormCustomNumber, the ratings, Money, OrderFormContent, Client, all
     * flags and counts, the child lists and the attachments. A null field prints as the word null,
     * and lists and nested records print through their own toString.
     */
    @Override
    public String toString() {
        return "SubOrder{" +
                "OrderFormId=" + OrderFormId +
                ", OrderContractId=" + OrderContractId +
                ", OrderFormNumber='" + OrderFormNumber + '\'' +
                ", OrderFormProduct='" + OrderFormProduct + '\'' +
                ", OrderFormQuantity='" + OrderFormQuantity + '\'' +
                ", OrderFormModelAndNorm='" + OrderFormModelAndNorm + '\'' +
                ", DueTime='" + DueTime + '\'' +
                ", WarrantyMonth='" + WarrantyMonth + '\'' +
                ", Status=" + Status +
                ", CreateUserId=" + CreateUserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", CreateName='" + CreateName + '\'' +
                ", CreateHeaderUrl='" + CreateHeaderUrl + '\'' +
                ", StatusName='" + StatusName + '\'' +
                ", JoinDepartListForDepartmentForDesign=" + JoinDepartListForDepartmentForDesign +
                ", JoinDepartListForDepartmentForPurchase=" + JoinDepartListForDepartmentForPurchase +
                ", JoinDepartListForDepartmentForManufacture=" + JoinDepartListForDepartmentForManufacture +
                ", JoinDepartListForDepartmentForQuality=" + JoinDepartListForDepartmentForQuality +
                ", JoinDepartListForLogistics=" + JoinDepartListForLogistics +
                ", JoinDepartListForOnSite=" + JoinDepartListForOnSite +
                ", OrderForDepartmentForDesignContent=" + OrderForDepartmentForDesignContent +
                ", OrderForDepartmentPurchase=" + OrderForDepartmentPurchase +
                '}';
    }

    /**
     * Returns 0, which tells the framework that the parcel holds no file descriptors needing
     * special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one. No
     * field carries a tag or name, so the position of each call is the only thing that tells
     * fields apart. A field that is added, removed or retyped must change in both methods at the
     * same place, or every later read lands on the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Worked pairing: this writeInt is matched by the first readInt in the constructor, and
        // writeString(OrderFormNumber) two calls later is matched by the third read, readString
        // into OrderFormNumber.
        dest.writeInt(this.OrderFormId);
        dest.writeInt(this.OrderContractId);
        dest.writeString(this.OrderFormNumber);
        dest.writeString(this.OrderFormCustomNumber);
        dest.writeString(this.OrderFormProduct);
        dest.writeString(this.OrderFormQuantity);
        dest.writeString(this.OrderFormModelAndNorm);
        // From here ints and doubles are interleaved. Each writeInt must meet a readInt and each
        // writeDouble a readDouble, since the two take different widths in the parcel and a
        // mismatch shifts every later read.
        dest.writeInt(this.RatedSpeed);
        dest.writeDouble(this.RatedFrequency);
        dest.writeDouble(this.RatedVoltage);
        dest.writeDouble(this.RatedCurrent);
        dest.writeInt(this.RatedPower);
        dest.writeDouble(this.PowerFactor);
        dest.writeInt(this.VoltageType);
        dest.writeInt(this.EmergencyPower);
        dest.writeDouble(this.Money);
        dest.writeString(this.DueTime);
        dest.writeString(this.WarrantyMonth);
        dest.writeString(this.OrderFormContent);
        dest.writeString(this.Client);
        dest.writeInt(this.Status);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CreateName);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeString(this.StatusName);
        // A null department list is written as a -1 length marker, and createTypedArrayList turns
        // that back into null. Null and empty lists therefore stay distinct after the round trip.
        dest.writeTypedList(this.JoinDepartListForDepartmentForDesign);
        dest.writeTypedList(this.JoinDepartListForDepartmentForPurchase);
        dest.writeTypedList(this.JoinDepartListForDepartmentForManufacture);
        dest.writeTypedList(this.JoinDepartListForDepartmentForQuality);
        dest.writeTypedList(this.JoinDepartListForLogistics);
        dest.writeTypedList(this.JoinDepartListForOnSite);
        // flags is passed on so the nested Design and Purchase objects write themselves under the
        // same write context. A null here is encoded as such and read back as null.
        dest.writeParcelable(this.OrderForDepartmentForDesignContent, flags);
        dest.writeParcelable(this.OrderForDepartmentPurchase, flags);
        // Each boolean becomes one byte, 1 for true and 0 for false. A true value here writes byte
        // 1, and the constructor's readByte() != 0 turns that 1 back into true. Any nonzero byte
        // would also read as true.
        dest.writeByte(this.IsCanAddOrderForDepartForDesignContent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanAddOrderForDepartPurchase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanAddOrderForDepartManufacture ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanAddOrderForDepartQuality ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanAddOrderForLogistics ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanAddOrderForOnSite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCompleteOrderForDepartForDesignContent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCompleteOrderForDepartPurchase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCompleteOrderForDepartManufacture ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCompleteOrderForLogistics ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCompleteOrderForOnSite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanAddOrderForWarranty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCompleteOrderForm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanChangeOrderForDepartQualityEquipmentStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanChangeOrderForLogisticsEquipmentStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanChangeOrderForOnSiteEquipmentStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanChangeOrderForDepartManufactureEquipmentStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHaveOrderForDepartForDesignContent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHaveOrderForDepartManufacture ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHaveOrderForDepartPurchase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHaveOrderForDepartQuality ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHaveOrderForLogistics ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHaveOrderForOnSite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOrderForDepartForDesignContentOk ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOrderForDepartManufactureOk ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOrderForDepartPurchaseOk ? (byte) 1 : (byte) 0);
        // IsReminded sits between the Ok flags and the close and back flags, matching its slot in
        // the constructor.
        dest.writeByte(this.IsReminded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanCloseOrderForm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanBackOrderForm ? (byte) 1 : (byte) 0);
        // Each child list relies on its element class to write itself. The constructor names the
        // matching CREATOR, so Manufacture here must pair with Manufacture.CREATOR there, and
        // likewise for the other three lists.
        dest.writeTypedList(this.OrderForManufactureList);
        dest.writeTypedList(this.OrderForDepartmentQualityThreeList);
        dest.writeTypedList(this.OrderForDepartmentLogisticsThreeList);
        dest.writeTypedList(this.OrderForOnSiteThreeList);
        // Twenty-four count ints follow, in group order manufacture (4), quality (6), logistics
        // (6), then on-site (8).
        dest.writeInt(this.UnFinishedOrderForDepartmentManufactureForManufactureCount);
        dest.writeInt(this.FinishedOrderForDepartmentManufactureForManufactureCount);
        dest.writeInt(this.OrderForDepartmentManufactureForManufactureCount);
        dest.writeInt(this.UnOrderForDepartmentManufactureForManufactureCount);
        dest.writeInt(this.UnFinishedOrderForDepartmentManufactureForQualityCount);
        dest.writeInt(this.FinishedOrderForDepartmentManufactureForQualityCount);
        dest.writeInt(this.OrderForDepartmentManufactureForQualityCount);
        dest.writeInt(this.OrderForDepartmentManufactureForQualityCanAddCount);
        dest.writeInt(this.OrderForDepartmentManufactureForQualityHasAddCount);
        dest.writeInt(this.UnOrderForDepartmentManufactureForQualityCount);
        dest.writeInt(this.UnFinishedOrderForDepartmentManufactureForLogisticsCount);
        dest.writeInt(this.FinishedOrderForDepartmentManufactureForLogisticsCount);
        dest.writeInt(this.OrderForDepartmentManufactureForLogisticsCount);
        dest.writeInt(this.OrderForDepartmentManufactureForLogisticsCanAddCount);
        dest.writeInt(this.OrderForDepartmentManufactureForLogisticsHasAddCount);
        dest.writeInt(this.UnOrderForDepartmentManufactureForLogisticsCount);
        dest.writeInt(this.UnFinishedOrderForDepartmentManufactureForOnSiteCount);
        dest.writeInt(this.FinishedOrderForDepartmentManufactureForOnSiteCount);
        dest.writeInt(this.OrderForDepartmentManufactureForOnSiteCount);
        dest.writeInt(this.OrderForDepartmentManufactureForOnSiteCanAddCount);
        dest.writeInt(this.OrderForDepartmentManufactureForOnSiteHasAddCount);
        dest.writeInt(this.UnOrderForDepartmentManufactureForOnSiteCount);
        dest.writeInt(this.OrderForDepartmentManufactureForOnSiteInWarrantyCount);
        dest.writeInt(this.OrderForDepartmentManufactureForOnSiteYesWarrantyCount);
        // The four authority flags come after all the counts rather than beside the other
        // booleans, and the constructor mirrors that placement.
        dest.writeByte(this.IsDepartmentUserHasEditOrDeleteManufactureAuthority ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDepartmentUserHasEditQualityAuthority ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDepartmentUserHasEditLogisticsAuthority ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDepartmentUserHasEditOnSiteAuthority ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.OrderFormWarrantyBackList);
        // OrderFormForFundingLists and the two SubDesign lists are declared as ArrayList, but
        // writeTypedList accepts any List, so the declared type does not change the encoding.
        dest.writeTypedList(this.OrderFormForFundingLists);
        // Has the same element type as the next call. Only the call order keeps the two design
        // lists apart when they are read back.
        dest.writeTypedList(this.OrderFormForDesignLists);
        dest.writeTypedList(this.OrderForDepartmentForDesignLists);
        // A string list is encoded as its length followed by each string. A null list is read back
        // as null by createStringArrayList.
        dest.writeStringList(this.AttachedImagesUrlsArrays);
        // The File list goes through writeList, which encodes each element by its runtime type
        // with the Parcel's generic value writer instead of a CREATOR. A null list is written as a
        // -1 length.
        dest.writeList(this.localFiles);
        // The last field written, and the constructor reads it last, after rebuilding localFiles.
        dest.writeString(this.AttachedImages);
    }

    /**
     * Leaves every reference field null and every number and flag at its default. Callers must set
     * the lists before iterating over them.
     */
    public SubOrder() {
    }

    /**
     * Rebuilds a bean by reading fields in exactly the order writeToParcel wrote them. It is
     * protected and is normally reached through CREATOR.createFromParcel.
     */
    protected SubOrder(Parcel in) {
        // The first two reads are the two ints written first, the order ID and then the contract
        // ID.
        this.OrderFormId = in.readInt();
        this.OrderContractId = in.readInt();
        this.OrderFormNumber = in.readString();
        this.OrderFormCustomNumber = in.readString();
        this.OrderFormProduct = in.readString();
        this.OrderFormQuantity = in.readString();
        this.OrderFormModelAndNorm = in.readString();
        this.RatedSpeed = in.readInt();
        this.RatedFrequency = in.readDouble();
        this.RatedVoltage = in.readDouble();
        this.RatedCurrent = in.readDouble();
        this.RatedPower = in.readInt();
        this.PowerFactor = in.readDouble();
        this.VoltageType = in.readInt();
        this.EmergencyPower = in.readInt();
        this.Money = in.readDouble();
        this.DueTime = in.readString();
        this.WarrantyMonth = in.readString();
        this.OrderFormContent = in.readString();
        this.Client = in.readString();
        this.Status = in.readInt();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.CreateName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.StatusName = in.readString();
        // DepartmentBean.CREATOR builds each element. All six calls are identical, so only their
        // order decides which list each result lands in.
        this.JoinDepartListForDepartmentForDesign = in.createTypedArrayList(DepartmentBean.CREATOR);
        this.JoinDepartListForDepartmentForPurchase = in.createTypedArrayList(DepartmentBean.CREATOR);
        this.JoinDepartListForDepartmentForManufacture = in.createTypedArrayList(DepartmentBean.CREATOR);
        this.JoinDepartListForDepartmentForQuality = in.createTypedArrayList(DepartmentBean.CREATOR);
        this.JoinDepartListForLogistics = in.createTypedArrayList(DepartmentBean.CREATOR);
        this.JoinDepartListForOnSite = in.createTypedArrayList(DepartmentBean.CREATOR);
        // The class loader of Design or Purchase is passed so the framework can resolve the nested
        // class. A null written earlier comes back as null.
        this.OrderForDepartmentForDesignContent = in.readParcelable(Design.class.getClassLoader());
        this.OrderForDepartmentPurchase = in.readParcelable(Purchase.class.getClassLoader());
        // readByte() != 0 turns the stored byte back into a boolean: 1 becomes true and 0 becomes
        // false. These reads follow the same flag order as the writes.
        this.IsCanAddOrderForDepartForDesignContent = in.readByte() != 0;
        this.IsCanAddOrderForDepartPurchase = in.readByte() != 0;
        this.IsCanAddOrderForDepartManufacture = in.readByte() != 0;
        this.IsCanAddOrderForDepartQuality = in.readByte() != 0;
        this.IsCanAddOrderForLogistics = in.readByte() != 0;
        this.IsCanAddOrderForOnSite = in.readByte() != 0;
        this.IsCanCompleteOrderForDepartForDesignContent = in.readByte() != 0;
        this.IsCanCompleteOrderForDepartPurchase = in.readByte() != 0;
        this.IsCanCompleteOrderForDepartManufacture = in.readByte() != 0;
        this.IsCanCompleteOrderForLogistics = in.readByte() != 0;
        this.IsCanCompleteOrderForOnSite = in.readByte() != 0;
        this.IsCanAddOrderForWarranty = in.readByte() != 0;
        this.IsCanCompleteOrderForm = in.readByte() != 0;
        this.IsCanChangeOrderForDepartQualityEquipmentStatus = in.readByte() != 0;
        this.IsCanChangeOrderForLogisticsEquipmentStatus = in.readByte() != 0;
        this.IsCanChangeOrderForOnSiteEquipmentStatus = in.readByte() != 0;
        this.IsCanChangeOrderForDepartManufactureEquipmentStatus = in.readByte() != 0;
        this.IsHaveOrderForDepartForDesignContent = in.readByte() != 0;
        this.IsHaveOrderForDepartManufacture = in.readByte() != 0;
        this.IsHaveOrderForDepartPurchase = in.readByte() != 0;
        this.IsHaveOrderForDepartQuality = in.readByte() != 0;
        this.IsHaveOrderForLogistics = in.readByte() != 0;
        this.IsHaveOrderForOnSite = in.readByte() != 0;
        this.IsOrderForDepartForDesignContentOk = in.readByte() != 0;
        this.IsOrderForDepartManufactureOk = in.readByte() != 0;
        this.IsOrderForDepartPurchaseOk = in.readByte() != 0;
        this.IsReminded = in.readByte() != 0;
        this.IsCanCloseOrderForm = in.readByte() != 0;
        this.IsCanBackOrderForm = in.readByte() != 0;
        // createTypedArrayList returns null for a list written as null and a new ArrayList
        // otherwise. These fields therefore never share list objects with the bean that was
        // written.
        this.OrderForManufactureList = in.createTypedArrayList(Manufacture.CREATOR);
        this.OrderForDepartmentQualityThreeList = in.createTypedArrayList(QualityBean.CREATOR);
        this.OrderForDepartmentLogisticsThreeList = in.createTypedArrayList(Logistic.CREATOR);
        this.OrderForOnSiteThreeList = in.createTypedArrayList(OnSite.CREATOR);
        // Counts are read in the same manufacture, quality, logistics, on-site order the writer
        // used. A miscount of one int here would shift every later field.
        this.UnFinishedOrderForDepartmentManufactureForManufactureCount = in.readInt();
        this.FinishedOrderForDepartmentManufactureForManufactureCount = in.readInt();
        this.OrderForDepartmentManufactureForManufactureCount = in.readInt();
        this.UnOrderForDepartmentManufactureForManufactureCount = in.readInt();
        this.UnFinishedOrderForDepartmentManufactureForQualityCount = in.readInt();
        this.FinishedOrderForDepartmentManufactureForQualityCount = in.readInt();
        this.OrderForDepartmentManufactureForQualityCount = in.readInt();
        this.OrderForDepartmentManufactureForQualityCanAddCount = in.readInt();
        this.OrderForDepartmentManufactureForQualityHasAddCount = in.readInt();
        this.UnOrderForDepartmentManufactureForQualityCount = in.readInt();
        this.UnFinishedOrderForDepartmentManufactureForLogisticsCount = in.readInt();
        this.FinishedOrderForDepartmentManufactureForLogisticsCount = in.readInt();
        this.OrderForDepartmentManufactureForLogisticsCount = in.readInt();
        this.OrderForDepartmentManufactureForLogisticsCanAddCount = in.readInt();
        this.OrderForDepartmentManufactureForLogisticsHasAddCount = in.readInt();
        this.UnOrderForDepartmentManufactureForLogisticsCount = in.readInt();
        this.UnFinishedOrderForDepartmentManufactureForOnSiteCount = in.readInt();
        this.FinishedOrderForDepartmentManufactureForOnSiteCount = in.readInt();
        this.OrderForDepartmentManufactureForOnSiteCount = in.readInt();
        this.OrderForDepartmentManufactureForOnSiteCanAddCount = in.readInt();
        this.OrderForDepartmentManufactureForOnSiteHasAddCount = in.readInt();
        this.UnOrderForDepartmentManufactureForOnSiteCount = in.readInt();
        this.OrderForDepartmentManufactureForOnSiteInWarrantyCount = in.readInt();
        this.OrderForDepartmentManufactureForOnSiteYesWarrantyCount = in.readInt();
        // Authority flags are read after all twenty-four counts, mirroring the writer.
        this.IsDepartmentUserHasEditOrDeleteManufactureAuthority = in.readByte() != 0;
        this.IsDepartmentUserHasEditQualityAuthority = in.readByte() != 0;
        this.IsDepartmentUserHasEditLogisticsAuthority = in.readByte() != 0;
        this.IsDepartmentUserHasEditOnSiteAuthority = in.readByte() != 0;
        // createTypedArrayList returns an ArrayList, which is what lets it fill the
        // ArrayList-typed funding and design fields below without a cast.
        this.OrderFormWarrantyBackList = in.createTypedArrayList(WarrantyBack.CREATOR);
        this.OrderFormForFundingLists = in.createTypedArrayList(Funding.CREATOR);
        // OrderFormForDesignLists is read before OrderForDepartmentForDesignLists, in write order.
        // Both use SubDesign.CREATOR, so the order alone separates them.
        this.OrderFormForDesignLists = in.createTypedArrayList(SubDesign.CREATOR);
        this.OrderForDepartmentForDesignLists = in.createTypedArrayList(SubDesign.CREATOR);
        // Returns null if a null list was written, otherwise a new list of the strings in their
        // original order.
        this.AttachedImagesUrlsArrays = in.createStringArrayList();
        // A fresh list is created first because readList appends into an existing list. When a
        // null list was written, its -1 length means no elements are read, so a null localFiles
        // comes back as an empty list.
        this.localFiles = new ArrayList<File>();
        // File's class loader is passed so the generic value decoding can resolve each element's
        // class.
        in.readList(this.localFiles, File.class.getClassLoader());
        // Read last because it was written last. Moving it ahead of localFiles on only one side
        // would misread both fields.
        this.AttachedImages = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild a SubOrder from a parcel and newArray to
     * allocate typed arrays of them. This static CREATOR field is what lets SubOrder travel inside
     * Intents and Bundles.
     */
    public static final Parcelable.Creator<SubOrder> CREATOR = new Parcelable.Creator<SubOrder>() {
        @Override
        public SubOrder createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which performs every field read.
            return new SubOrder(source);
        }

        @Override
        public SubOrder[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new SubOrder[size];
        }
    };
}
