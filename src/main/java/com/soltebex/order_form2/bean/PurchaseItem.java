/*
 * List-row holder for purchase screens that can also represent a design row. It keeps the order
 * and design IDs, the part, brand and model/spec pairs, the quantity and the type, plus a nested
 * Purchase and a Design object. Every member is a plain getter/setter pair with no checks.
 */
package com.soltebex.order_form2.bean;

/**
 * 采购列表实体类 兼容设计部分item实体
 *
 */

public class PurchaseItem {
    private int OrderFormId;// 订单ID
    /**
     * Design ID of this row. It is separate from OrderForDepartForDesignId below, and the two are
     * never compared or synchronised here.
     */
    private int Id;// 设计ID
    /**
     * Nested purchase held by reference. Its own copies of the part fields are not updated when
     * this item's part setters run.
     */
    private Purchase OrderForPurchase;// 采购实体
    /**
     * Design object from the same package, held by reference. It is null unless set.
     */
    private Design OrderForOldDesign;// 设计已有库存实体
    private int OrderForDepartForDesignId;// 采购历史关联的设计ID
    /**
     * Each part ID, brand ID and model/spec ID is stored next to its display text, and the class
     * never checks that the two agree.
     */
    private int OrderForDesignPartId;// 零件Id
    private String OrderForDesignPartName;//零件名称
    private int OrderForDesignBrandId;// 品牌 ID
    private String OrderForDesignPartBrand;//品牌
    private int OrderForDesignModelAndNormId;//型号规格ID
    private String OrderForDesignPartModelAndNorm;//型号规格
    private int OrderForDesignPartQuantity;//数量
    /**
     * TypeId and TypeIdName are set independently, and no mapping between them exists here.
     */
    private int TypeId;//类型ID
    private String TypeIdName;// 类型名称


    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int orderFormId) {
        OrderFormId = orderFormId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public Purchase getOrderForPurchase() {
        return OrderForPurchase;
    }

    public void setOrderForPurchase(Purchase orderForPurchase) {
        OrderForPurchase = orderForPurchase;
    }

    public Design getOrderForOldDesign() {
        return OrderForOldDesign;
    }

    public void setOrderForOldDesign(Design orderForOldDesign) {
        OrderForOldDesign = orderForOldDesign;
    }

    public int getOrderForDepartForDesignId() {
        return OrderForDepartForDesignId;
    }

    public void setOrderForDepartForDesignId(int OrderForDepartForDesignId) {
        this.OrderForDepartForDesignId = OrderForDepartForDesignId;
    }

    public int getOrderForDesignPartId() {
        return OrderForDesignPartId;
    }

    public void setOrderForDesignPartId(int OrderForDesignPartId) {
        this.OrderForDesignPartId = OrderForDesignPartId;
    }

    public String getOrderForDesignPartName() {
        return OrderForDesignPartName;
    }

    public void setOrderForDesignPartName(String OrderForDesignPartName) {
        this.OrderForDesignPartName = OrderForDesignPartName;
    }

    public int getOrderForDesignBrandId() {
        return OrderForDesignBrandId;
    }

    public void setOrderForDesignBrandId(int OrderForDesignBrandId) {
        this.OrderForDesignBrandId = OrderForDesignBrandId;
    }

    public String getOrderForDesignPartBrand() {
        return OrderForDesignPartBrand;
    }

    public void setOrderForDesignPartBrand(String OrderForDesignPartBrand) {
        this.OrderForDesignPartBrand = OrderForDesignPartBrand;
    }

    public int getOrderForDesignModelAndNormId() {
        return OrderForDesignModelAndNormId;
    }

    public void setOrderForDesignModelAndNormId(int OrderForDesignModelAndNormId) {
        this.OrderForDesignModelAndNormId = OrderForDesignModelAndNormId;
    }

    public String getOrderForDesignPartModelAndNorm() {
        return OrderForDesignPartModelAndNorm;
    }

    public void setOrderForDesignPartModelAndNorm(String OrderForDesignPartModelAndNorm) {
        this.OrderForDesignPartModelAndNorm = OrderForDesignPartModelAndNorm;
    }

    public int getOrderForDesignPartQuantity() {
        return OrderForDesignPartQuantity;
    }

    public void setOrderForDesignPartQuantity(int OrderForDesignPartQuantity) {
        this.OrderForDesignPartQuantity = OrderForDesignPartQuantity;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
    }

    public String getTypeIdName() {
        return TypeIdName;
    }

    public void setTypeIdName(String TypeIdName) {
        this.TypeIdName = TypeIdName;
    }
}
