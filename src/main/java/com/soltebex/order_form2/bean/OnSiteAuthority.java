/*
 * Carries counts and permission flags for the on-site records of one order form, as plain mutable
 * fields behind getters and setters. Nothing here is computed: each value is stored exactly as
 * set, with no range check and no link enforced between related counts. Several flags can be
 * reached through two accessor pairs that touch the same field, so the last write through either
 * pair wins.
 */
package com.soltebex.order_form2.bean;

public class OnSiteAuthority {

    /**
     * OrderFormId : 0
     * OrderForDepartmentManufactureForOnSiteCount : 0
     * OrderForDepartmentManufactureForOnSiteHasAddCount : 0
     * OrderForDepartmentManufactureForOnSiteCanAddCount : 0
     * OrderForDepartmentManufactureForOnSiteInWarrantyCount : 0
     * OrderForDepartmentManufactureForOnSiteYesWarrantyCount : 0
     * IsCanAddOrderForOnSite : true
     * IsCanChangeOrderForOnSiteEquipmentStatus : true
     */

    private int OrderFormId;
    /**
     * The listing above names eight keys. The Un-, Finished and UnFinished counts,
     * IsHaveOrderForOnSite, Status and OrderFormQuantity are also held here but do not appear in
     * it.
     */
    private int OrderForDepartmentManufactureForOnSiteCount;
    /**
     * Stored independently of OrderForDepartmentManufactureForOnSiteCount. Nothing here keeps the
     * two in any arithmetic relation, so a caller comparing them cannot rely on them adding up.
     */
    private int UnOrderForDepartmentManufactureForOnSiteCount;
    private int OrderForDepartmentManufactureForOnSiteHasAddCount;
    private int OrderForDepartmentManufactureForOnSiteCanAddCount;
    private int OrderForDepartmentManufactureForOnSiteInWarrantyCount;
    private int OrderForDepartmentManufactureForOnSiteYesWarrantyCount;
    /**
     * Both permission flags start false on a new instance, so a permission reads as denied until
     * something sets it to true.
     */
    private boolean IsCanAddOrderForOnSite;
    private boolean IsCanChangeOrderForOnSiteEquipmentStatus;
    /**
     * Finished and unfinished counts are separate ints. For example, setting them to 3 and 2
     * leaves the total count at whatever it already held.
     */
    private int FinishedOrderForDepartmentManufactureForOnSiteCount;
    private int UnFinishedOrderForDepartmentManufactureForOnSiteCount;
    private boolean IsHaveOrderForOnSite;
    /**
     * A raw int with no constants or checks here, so any value, including the default 0, is
     * returned as stored.
     */
    private int Status;
    /**
     * Defaults to 0 and accepts any int, negatives included.
     */
    private int OrderFormQuantity;

    /**
     * isIsHaveOrderForOnSite, isHaveOrderForOnSite and their two setters all use the same field,
     * so either pair sees the other's writes.
     */
    public boolean isIsHaveOrderForOnSite() {
        return IsHaveOrderForOnSite;
    }

    public void setIsHaveOrderForOnSite(boolean IsHaveOrderForOnSite) {
        this.IsHaveOrderForOnSite = IsHaveOrderForOnSite;
    }

    public int getUnFinishedOrderForDepartmentManufactureForOnSiteCount() {
        return UnFinishedOrderForDepartmentManufactureForOnSiteCount;
    }

    public void setUnFinishedOrderForDepartmentManufactureForOnSiteCount(int unFinishedOrderForDepartmentManufactureForOnSiteCount) {
        UnFinishedOrderForDepartmentManufactureForOnSiteCount = unFinishedOrderForDepartmentManufactureForOnSiteCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteCount() {
        return OrderForDepartmentManufactureForOnSiteCount;
    }

    public int getFinishedOrderForDepartmentManufactureForOnSiteCount() {
        return FinishedOrderForDepartmentManufactureForOnSiteCount;
    }

    public void setFinishedOrderForDepartmentManufactureForOnSiteCount(int finishedOrderForDepartmentManufactureForOnSiteCount) {
        FinishedOrderForDepartmentManufactureForOnSiteCount = finishedOrderForDepartmentManufactureForOnSiteCount;
    }

    /**
     * Uses the same field as isIsCanAddOrderForOnSite and setIsCanAddOrderForOnSite further down.
     */
    public boolean isCanAddOrderForOnSite() {
        return IsCanAddOrderForOnSite;
    }

    public void setCanAddOrderForOnSite(boolean canAddOrderForOnSite) {
        IsCanAddOrderForOnSite = canAddOrderForOnSite;
    }

    /**
     * Uses the same field as isIsCanChangeOrderForOnSiteEquipmentStatus and its setter further
     * down.
     */
    public boolean isCanChangeOrderForOnSiteEquipmentStatus() {
        return IsCanChangeOrderForOnSiteEquipmentStatus;
    }

    public void setCanChangeOrderForOnSiteEquipmentStatus(boolean canChangeOrderForOnSiteEquipmentStatus) {
        IsCanChangeOrderForOnSiteEquipmentStatus = canChangeOrderForOnSiteEquipmentStatus;
    }

    public boolean isHaveOrderForOnSite() {
        return IsHaveOrderForOnSite;
    }

    public void setHaveOrderForOnSite(boolean haveOrderForOnSite) {
        IsHaveOrderForOnSite = haveOrderForOnSite;
    }

    public void setOrderForDepartmentManufactureForOnSiteCount(int OrderForDepartmentManufactureForOnSiteCount) {
        this.OrderForDepartmentManufactureForOnSiteCount = OrderForDepartmentManufactureForOnSiteCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteCanAddCount() {
        return OrderForDepartmentManufactureForOnSiteCanAddCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteCanAddCount(int OrderForDepartmentManufactureForOnSiteCanAddCount) {
        this.OrderForDepartmentManufactureForOnSiteCanAddCount = OrderForDepartmentManufactureForOnSiteCanAddCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteHasAddCount() {
        return OrderForDepartmentManufactureForOnSiteHasAddCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteHasAddCount(int OrderForDepartmentManufactureForOnSiteHasAddCount) {
        this.OrderForDepartmentManufactureForOnSiteHasAddCount = OrderForDepartmentManufactureForOnSiteHasAddCount;
    }

    public int getUnOrderForDepartmentManufactureForOnSiteCount() {
        return UnOrderForDepartmentManufactureForOnSiteCount;
    }

    public void setUnOrderForDepartmentManufactureForOnSiteCount(int UnOrderForDepartmentManufactureForOnSiteCount) {
        this.UnOrderForDepartmentManufactureForOnSiteCount = UnOrderForDepartmentManufactureForOnSiteCount;
    }

    public boolean isIsCanAddOrderForOnSite() {
        return IsCanAddOrderForOnSite;
    }

    public void setIsCanAddOrderForOnSite(boolean IsCanAddOrderForOnSite) {
        this.IsCanAddOrderForOnSite = IsCanAddOrderForOnSite;
    }

    public boolean isIsCanChangeOrderForOnSiteEquipmentStatus() {
        return IsCanChangeOrderForOnSiteEquipmentStatus;
    }

    public void setIsCanChangeOrderForOnSiteEquipmentStatus(boolean IsCanChangeOrderForOnSiteEquipmentStatus) {
        this.IsCanChangeOrderForOnSiteEquipmentStatus = IsCanChangeOrderForOnSiteEquipmentStatus;
    }

    public int getOrderForDepartmentManufactureForOnSiteInWarrantyCount() {
        return OrderForDepartmentManufactureForOnSiteInWarrantyCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteInWarrantyCount(int OrderForDepartmentManufactureForOnSiteInWarrantyCount) {
        this.OrderForDepartmentManufactureForOnSiteInWarrantyCount = OrderForDepartmentManufactureForOnSiteInWarrantyCount;
    }

    public int getOrderForDepartmentManufactureForOnSiteYesWarrantyCount() {
        return OrderForDepartmentManufactureForOnSiteYesWarrantyCount;
    }

    public void setOrderForDepartmentManufactureForOnSiteYesWarrantyCount(int OrderForDepartmentManufactureForOnSiteYesWarrantyCount) {
        this.OrderForDepartmentManufactureForOnSiteYesWarrantyCount = OrderForDepartmentManufactureForOnSiteYesWarrantyCount;
    }

    /**
     * Plain int with no check, so 0, the default, is returned for an instance whose id was never
     * set.
     */
    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getOrderFormQuantity() {
        return OrderFormQuantity;
    }

    public void setOrderFormQuantity(int orderFormQuantity) {
        OrderFormQuantity = orderFormQuantity;
    }
}
