/*
 * Carries one order's header data (ids, numbers, product, quantity, creator, due and creation
 * times) together with a status code for each work stage and, for four stages, a separate progress
 * count. Every member is a plain field with a get/set pair. Nothing computes, validates or links
 * the values, so any agreement between the overall Status, StatusName and the stage fields is up
 * to whoever fills the object.
 */
package com.soltebex.order_form2.bean;

/**
 * 流程工单的相关内容
 * 这是审核岗状态确认需要的实体
 */
public class ProcessStatusAndQuantity {
    /**
     * Ids and the quantity are ints and read 0 until set; the text fields read null.
     */
    private int OrderFormId; //	int 	主表单id
    private String OrderFormNumber; //	String	合同编号
    /**
     * DueTime and CreateTime are plain strings; no date parsing or format check happens here.
     */
    private String DueTime; //	DateTime 	截止日期
    private int Status; //	int	状态
    private int CreateUserId; //	int	创建者id
    private String CreateTime; //	DateTime	创建时间

    private String OrderFormCustomNumber; //	String	客户合同编号
    private String OrderFormProduct; //	String	商品名称
    /**
     * No range or sign check is made, so a zero or negative quantity is stored as given.
     */
    private int OrderFormQuantity; //	Int	商品数量
    private String OrderFormModelAndNorm ; //	String	规格型号
    private int OrderContractId; //	int	合同id
    private String CreateName; // 	String	创建者名称
    private String CreateHeaderUrl; // 	String	创建者头像
    private String StatusName; //	String	状态名称
    /**
     * Each stage code is a bare int with no range check. The listed codes start at 1, so 0, the
     * value of an unset field, is none of them, and a value such as 5 is stored unchanged.
     */
    private int StatusForDesign; //	int	设计状态, /1、待接手；2、进行中；3、中途退出；4、已完成
    private int StatusForPurchase; //	int	采购状态, /1、待接手；2、进行中；3、中途退出；4、已完成
    private int StatusForManufacture; //	int	生产状态, /1、待接手；2、进行中；3、中途退出；4、已完成
    /**
     * Count fields use their own 1–3 scale, separate from the 1–4 stage codes. Design and purchase
     * have no count field, while manufacture, quality, logistics and on-site each pair a stage
     * code with a count.
     */
    private int StatusForManufactureCount; // 	int	生产状态计数, /1、待下单；2、在制品；3、全完成
    private int StatusForQuality; //	int	质检状态,/1、待接手；2、进行中；3、中途退出；4、已完成
    private int StatusForQualityCount; //	int	质检状态计数,/1、待检验；2、部分检验；3、全检验
    private int StatusForLogistics; //	int	物流状态, /1、待接手；2、进行中；3、中途退出；4、已完成
    private int StatusForLogisticsCount; //	int	物流状态计数, /1、待交付；2、部分交付；3、完成交付
    private int StatusForOnSite; //	int	现场状态, /1、待接手；2、进行中；3、中途退出；4、已完成
    private int StatusForOnSiteCount; // 	int	现场状态计数, /1、待交付；2、部分交付；3、完成交付

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        // The parameter shares the field's name, so this. is what makes the value reach the field.
        // Without it the parameter would be assigned to itself and the field would stay 0; every
        // setter below relies on the same pattern.
        this.OrderFormId = OrderFormId;
    }

    public String getOrderFormNumber() {
        return OrderFormNumber;
    }

    public void setOrderFormNumber(String OrderFormNumber) {
        this.OrderFormNumber = OrderFormNumber;
    }

    public String getDueTime() {
        return DueTime;
    }

    public void setDueTime(String DueTime) {
        this.DueTime = DueTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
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

    public String getOrderFormCustomNumber() {
        return OrderFormCustomNumber;
    }

    public void setOrderFormCustomNumber(String OrderFormCustomNumber) {
        this.OrderFormCustomNumber = OrderFormCustomNumber;
    }

    public String getOrderFormProduct() {
        return OrderFormProduct;
    }

    public void setOrderFormProduct(String OrderFormProduct) {
        this.OrderFormProduct = OrderFormProduct;
    }

    public int getOrderFormQuantity() {
        return OrderFormQuantity;
    }

    public void setOrderFormQuantity(int OrderFormQuantity) {
        this.OrderFormQuantity = OrderFormQuantity;
    }

    public String getOrderFormModelAndNorm() {
        return OrderFormModelAndNorm;
    }

    public void setOrderFormModelAndNorm(String OrderFormModelAndNorm) {
        this.OrderFormModelAndNorm = OrderFormModelAndNorm;
    }

    public int getOrderContractId() {
        return OrderContractId;
    }

    public void setOrderContractId(int OrderContractId) {
        this.OrderContractId = OrderContractId;
    }

    /**
     * The creator name and avatar URL are stored as given and are not tied to CreateUserId by any
     * code here.
     */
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

    /**
     * StatusName is set on its own and setStatus does not update it, so the two can disagree if
     * only one is changed.
     */
    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public int getStatusForDesign() {
        return StatusForDesign;
    }

    public void setStatusForDesign(int StatusForDesign) {
        this.StatusForDesign = StatusForDesign;
    }

    public int getStatusForPurchase() {
        return StatusForPurchase;
    }

    public void setStatusForPurchase(int StatusForPurchase) {
        this.StatusForPurchase = StatusForPurchase;
    }

    public int getStatusForManufacture() {
        return StatusForManufacture;
    }

    public void setStatusForManufacture(int StatusForManufacture) {
        this.StatusForManufacture = StatusForManufacture;
    }

    /**
     * Read alongside getStatusForManufacture. The two are stored independently, so a count of 3
     * beside a stage code of 1 is not rejected.
     */
    public int getStatusForManufactureCount() {
        return StatusForManufactureCount;
    }

    public void setStatusForManufactureCount(int StatusForManufactureCount) {
        this.StatusForManufactureCount = StatusForManufactureCount;
    }

    public int getStatusForQuality() {
        return StatusForQuality;
    }

    public void setStatusForQuality(int StatusForQuality) {
        this.StatusForQuality = StatusForQuality;
    }

    public int getStatusForQualityCount() {
        return StatusForQualityCount;
    }

    public void setStatusForQualityCount(int StatusForQualityCount) {
        this.StatusForQualityCount = StatusForQualityCount;
    }

    public int getStatusForLogistics() {
        return StatusForLogistics;
    }

    public void setStatusForLogistics(int StatusForLogistics) {
        this.StatusForLogistics = StatusForLogistics;
    }

    public int getStatusForLogisticsCount() {
        return StatusForLogisticsCount;
    }

    public void setStatusForLogisticsCount(int StatusForLogisticsCount) {
        this.StatusForLogisticsCount = StatusForLogisticsCount;
    }

    public int getStatusForOnSite() {
        return StatusForOnSite;
    }

    public void setStatusForOnSite(int StatusForOnSite) {
        this.StatusForOnSite = StatusForOnSite;
    }

    /**
     * Like every other accessor here, it returns the stored int unchanged.
     */
    public int getStatusForOnSiteCount() {
        return StatusForOnSiteCount;
    }

    public void setStatusForOnSiteCount(int StatusForOnSiteCount) {
        this.StatusForOnSiteCount = StatusForOnSiteCount;
    }
}
