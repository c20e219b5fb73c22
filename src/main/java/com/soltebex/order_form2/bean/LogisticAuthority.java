/*
 * Holds permission flags and per-order logistics counts as a plain mutable bean with no logic
 * beyond getters and setters. Three booleans record whether logistics exist, whether one may be
 * added, and whether equipment status may be changed. The int fields hold related counts plus the
 * order form id, status and quantity. Unlike the other two beans it does not implement Parcelable,
 * so it cannot be passed as a parcel.
 */
package com.soltebex.order_form2.bean;

/**
 * 物流中的权限
 */
public class LogisticAuthority {

    /**
     * Each of these three flags has two accessor pairs over the same field (for example
     * isHaveOrderForLogistics and isIsHaveOrderForLogistics), so a value set through one pair is
     * read back through the other.
     */
    private boolean IsHaveOrderForLogistics;
    private boolean IsCanAddOrderForLogistics;
    private boolean IsCanChangeOrderForLogisticsEquipmentStatus;

    public int getOrderForDepartmentManufactureForLogisticsCount() {
        return OrderForDepartmentManufactureForLogisticsCount;
    }

    public int getFinishedOrderForDepartmentManufactureForLogisticsCount() {
        return FinishedOrderForDepartmentManufactureForLogisticsCount;
    }

    /**
     * No setter is declared for this count, so through these methods callers can only read it, and
     * it stays 0 unless assigned by some means other than these methods.
     */
    public int getUnFinishedOrderForDepartmentManufactureForLogisticsCount() {
        return UnFinishedOrderForDepartmentManufactureForLogisticsCount;
    }

    public void setFinishedOrderForDepartmentManufactureForLogisticsCount(int finishedOrderForDepartmentManufactureForLogisticsCount) {
        FinishedOrderForDepartmentManufactureForLogisticsCount = finishedOrderForDepartmentManufactureForLogisticsCount;
    }

    public boolean isHaveOrderForLogistics() {
        return IsHaveOrderForLogistics;
    }

    public void setHaveOrderForLogistics(boolean haveOrderForLogistics) {
        IsHaveOrderForLogistics = haveOrderForLogistics;
    }

    public boolean isCanAddOrderForLogistics() {
        return IsCanAddOrderForLogistics;
    }

    public void setCanAddOrderForLogistics(boolean canAddOrderForLogistics) {
        IsCanAddOrderForLogistics = canAddOrderForLogistics;
    }

    public boolean isCanChangeOrderForLogisticsEquipmentStatus() {
        return IsCanChangeOrderForLogisticsEquipmentStatus;
    }

    public void setCanChangeOrderForLogisticsEquipmentStatus(boolean canChangeOrderForLogisticsEquipmentStatus) {
        IsCanChangeOrderForLogisticsEquipmentStatus = canChangeOrderForLogisticsEquipmentStatus;
    }

    public void setOrderForDepartmentManufactureForLogisticsCount(int orderForDepartmentManufactureForLogisticsCount) {
        OrderForDepartmentManufactureForLogisticsCount = orderForDepartmentManufactureForLogisticsCount;
    }

    /**
     * These counts are declared after their accessors; like every int field here, each is 0 until
     * set.
     */
    private int OrderForDepartmentManufactureForLogisticsCount;
    private int FinishedOrderForDepartmentManufactureForLogisticsCount;
    private int UnFinishedOrderForDepartmentManufactureForLogisticsCount;

    /**
     * Separate from the HasAdd and UnOrder counts; nothing in this class computes one from the
     * others, so callers must keep them consistent.
     */
    public int getOrderForDepartmentManufactureForLogisticsCanAddCount() {
        return OrderForDepartmentManufactureForLogisticsCanAddCount;
    }

    public void setOrderForDepartmentManufactureForLogisticsCanAddCount(int OrderForDepartmentManufactureForLogisticsCanAddCount) {
        this.OrderForDepartmentManufactureForLogisticsCanAddCount = OrderForDepartmentManufactureForLogisticsCanAddCount;
    }

    public int getOrderForDepartmentManufactureForLogisticsHasAddCount() {
        return OrderForDepartmentManufactureForLogisticsHasAddCount;
    }

    public void setOrderForDepartmentManufactureForLogisticsHasAddCount(int OrderForDepartmentManufactureForLogisticsHasAddCount) {
        this.OrderForDepartmentManufactureForLogisticsHasAddCount = OrderForDepartmentManufactureForLogisticsHasAddCount;
    }

    /**
     * Despite the similar name, this is a different field from
     * UnFinishedOrderForDepartmentManufactureForLogisticsCount, and it has both a getter and a
     * setter.
     */
    public int getUnOrderForDepartmentManufactureForLogisticsCount() {
        return UnOrderForDepartmentManufactureForLogisticsCount;
    }

    public void setUnOrderForDepartmentManufactureForLogisticsCount(int UnOrderForDepartmentManufactureForLogisticsCount) {
        this.UnOrderForDepartmentManufactureForLogisticsCount = UnOrderForDepartmentManufactureForLogisticsCount;
    }

    public boolean isIsHaveOrderForLogistics() {
        return IsHaveOrderForLogistics;
    }

    public void setIsHaveOrderForLogistics(boolean IsHaveOrderForLogistics) {
        this.IsHaveOrderForLogistics = IsHaveOrderForLogistics;
    }

    public boolean isIsCanAddOrderForLogistics() {
        return IsCanAddOrderForLogistics;
    }

    public void setIsCanAddOrderForLogistics(boolean IsCanAddOrderForLogistics) {
        this.IsCanAddOrderForLogistics = IsCanAddOrderForLogistics;
    }

    public boolean isIsCanChangeOrderForLogisticsEquipmentStatus() {
        return IsCanChangeOrderForLogisticsEquipmentStatus;
    }

    public void setIsCanChangeOrderForLogisticsEquipmentStatus(boolean IsCanChangeOrderForLogisticsEquipmentStatus) {
        this.IsCanChangeOrderForLogisticsEquipmentStatus = IsCanChangeOrderForLogisticsEquipmentStatus;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getOrderFormQuantity() {
        return OrderFormQuantity;
    }

    public void setOrderFormQuantity(int OrderFormQuantity) {
        this.OrderFormQuantity = OrderFormQuantity;
    }

    private int OrderForDepartmentManufactureForLogisticsCanAddCount;//外发物流数量
    private int OrderForDepartmentManufactureForLogisticsHasAddCount;
    private int UnOrderForDepartmentManufactureForLogisticsCount;
    /**
     * Plain ints with no range checks, so any value a setter receives, including a negative one,
     * is stored as given.
     */
    private int OrderFormId;
    private int Status;
    private int OrderFormQuantity;
}
