/*
 * Carries the manufacture counts and permission flags for one order form, with its id, status and
 * quantity, and has no logic beyond field access. Each of the five booleans can be read and
 * written through two accessor pairs, one without and one with an extra leading Is. Both pairs act
 * on the same field, so a value set through either is returned by both. toString prints ten of the
 * twelve fields.
 */
package com.soltebex.order_form2.bean;

/**
 * Unlike Manufacture, it does not implement Parcelable and keeps the default equals and hashCode.
 * Two instances holding identical values therefore still compare unequal.
 */
public class ManufactureAuthority {
    /**
     * The counts are plain ints with no range checks. Nothing here ties them to each other or to
     * OrderFormQuantity, so any consistency depends on whoever sets them.
     */
    private int FinishedOrderForDepartmentManufactureForManufactureCount;
    private int OrderForDepartmentManufactureForManufactureCount;
    private int UnOrderForDepartmentManufactureForManufactureCount;
    /**
     * All five flags default to false, so a freshly built instance reports every flag as false
     * until a setter is called.
     */
    private boolean IsHaveOrderForDepartManufacture;
    private boolean IsCanAddOrderForDepartManufacture;
    private boolean IsCanCompleteOrderForDepartManufacture;
    private boolean IsOrderForDepartManufactureOk;
    private boolean IsCanChangeOrderForDepartManufactureEquipmentStatus;
    /**
     * Stored the same way as the other counts, although it is declared apart from them; toString
     * omits it, as it omits the finished count.
     */
    private int UnFinishedOrderForDepartmentManufactureForManufactureCount;
    private int OrderFormId;
    /**
     * Held as a raw int; no value is interpreted anywhere in this class.
     */
    private int Status;
    private int OrderFormQuantity;

    /**
     * An int with a single getter and setter pair; only the boolean fields have the doubled
     * accessors.
     */
    public int getUnFinishedOrderForDepartmentManufactureForManufactureCount() {
        return UnFinishedOrderForDepartmentManufactureForManufactureCount;
    }

    public void setUnFinishedOrderForDepartmentManufactureForManufactureCount(int unFinishedOrderForDepartmentManufactureForManufactureCount) {
        UnFinishedOrderForDepartmentManufactureForManufactureCount = unFinishedOrderForDepartmentManufactureForManufactureCount;
    }

    /**
     * This pair and isIsHaveOrderForDepartManufacture/setIsHaveOrderForDepartManufacture read and
     * write one field, so a value set through either pair is returned by both.
     */
    public boolean isHaveOrderForDepartManufacture() {
        return IsHaveOrderForDepartManufacture;
    }

    public void setHaveOrderForDepartManufacture(boolean haveOrderForDepartManufacture) {
        IsHaveOrderForDepartManufacture = haveOrderForDepartManufacture;
    }

    /**
     * Shares its field with isIsCanAddOrderForDepartManufacture and
     * setIsCanAddOrderForDepartManufacture.
     */
    public boolean isCanAddOrderForDepartManufacture() {
        return IsCanAddOrderForDepartManufacture;
    }

    public void setCanAddOrderForDepartManufacture(boolean canAddOrderForDepartManufacture) {
        IsCanAddOrderForDepartManufacture = canAddOrderForDepartManufacture;
    }

    /**
     * Shares its field with isIsCanCompleteOrderForDepartManufacture and
     * setIsCanCompleteOrderForDepartManufacture.
     */
    public boolean isCanCompleteOrderForDepartManufacture() {
        return IsCanCompleteOrderForDepartManufacture;
    }

    public void setCanCompleteOrderForDepartManufacture(boolean canCompleteOrderForDepartManufacture) {
        IsCanCompleteOrderForDepartManufacture = canCompleteOrderForDepartManufacture;
    }

    /**
     * Shares its field with isIsOrderForDepartManufactureOk and setIsOrderForDepartManufactureOk.
     */
    public boolean isOrderForDepartManufactureOk() {
        return IsOrderForDepartManufactureOk;
    }

    public void setOrderForDepartManufactureOk(boolean orderForDepartManufactureOk) {
        IsOrderForDepartManufactureOk = orderForDepartManufactureOk;
    }

    /**
     * Shares its field with the Is-prefixed pair further down, so either setter changes what both
     * getters return.
     */
    public boolean isCanChangeOrderForDepartManufactureEquipmentStatus() {
        return IsCanChangeOrderForDepartManufactureEquipmentStatus;
    }

    public void setCanChangeOrderForDepartManufactureEquipmentStatus(boolean canChangeOrderForDepartManufactureEquipmentStatus) {
        IsCanChangeOrderForDepartManufactureEquipmentStatus = canChangeOrderForDepartManufactureEquipmentStatus;
    }

    public int getFinishedOrderForDepartmentManufactureForManufactureCount() {
        return FinishedOrderForDepartmentManufactureForManufactureCount;
    }

    public void setFinishedOrderForDepartmentManufactureForManufactureCount(int finishedOrderForDepartmentManufactureForManufactureCount) {
        FinishedOrderForDepartmentManufactureForManufactureCount = finishedOrderForDepartmentManufactureForManufactureCount;
    }

    public int getOrderForDepartmentManufactureForManufactureCount() {
        return OrderForDepartmentManufactureForManufactureCount;
    }

    public void setOrderForDepartmentManufactureForManufactureCount(int OrderForDepartmentManufactureForManufactureCount) {
        this.OrderForDepartmentManufactureForManufactureCount = OrderForDepartmentManufactureForManufactureCount;
    }

    public int getUnOrderForDepartmentManufactureForManufactureCount() {
        return UnOrderForDepartmentManufactureForManufactureCount;
    }

    public void setUnOrderForDepartmentManufactureForManufactureCount(int UnOrderForDepartmentManufactureForManufactureCount) {
        this.UnOrderForDepartmentManufactureForManufactureCount = UnOrderForDepartmentManufactureForManufactureCount;
    }

    /**
     * This is the second pair over IsHaveOrderForDepartManufacture: a write through
     * setHaveOrderForDepartManufacture is returned here, and a write here is returned by
     * isHaveOrderForDepartManufacture.
     */
    public boolean isIsHaveOrderForDepartManufacture() {
        return IsHaveOrderForDepartManufacture;
    }

    public void setIsHaveOrderForDepartManufacture(boolean IsHaveOrderForDepartManufacture) {
        this.IsHaveOrderForDepartManufacture = IsHaveOrderForDepartManufacture;
    }

    public boolean isIsCanAddOrderForDepartManufacture() {
        return IsCanAddOrderForDepartManufacture;
    }

    public void setIsCanAddOrderForDepartManufacture(boolean IsCanAddOrderForDepartManufacture) {
        this.IsCanAddOrderForDepartManufacture = IsCanAddOrderForDepartManufacture;
    }

    public boolean isIsCanCompleteOrderForDepartManufacture() {
        return IsCanCompleteOrderForDepartManufacture;
    }

    public void setIsCanCompleteOrderForDepartManufacture(boolean IsCanCompleteOrderForDepartManufacture) {
        this.IsCanCompleteOrderForDepartManufacture = IsCanCompleteOrderForDepartManufacture;
    }

    public boolean isIsOrderForDepartManufactureOk() {
        return IsOrderForDepartManufactureOk;
    }

    public void setIsOrderForDepartManufactureOk(boolean IsOrderForDepartManufactureOk) {
        this.IsOrderForDepartManufactureOk = IsOrderForDepartManufactureOk;
    }

    public boolean isIsCanChangeOrderForDepartManufactureEquipmentStatus() {
        return IsCanChangeOrderForDepartManufactureEquipmentStatus;
    }

    public void setIsCanChangeOrderForDepartManufactureEquipmentStatus(boolean IsCanChangeOrderForDepartManufactureEquipmentStatus) {
        this.IsCanChangeOrderForDepartManufactureEquipmentStatus = IsCanChangeOrderForDepartManufactureEquipmentStatus;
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

    @Override
    public String toString() {
        // Prints the fields in declaration order, except that both the finished and the unfinished
        // counts are left out. For a new instance the text begins
        // "ManufactureAuthority{OrderForDepartmentManufactureForManufactureCount=0" and every flag
        // shows false.
        return "ManufactureAuthority{" +
                "OrderForDepartmentManufactureForManufactureCount=" + OrderForDepartmentManufactureForManufactureCount +
                ", UnOrderForDepartmentManufactureForManufactureCount=" + UnOrderForDepartmentManufactureForManufactureCount +
                ", IsHaveOrderForDepartManufacture=" + IsHaveOrderForDepartManufacture +
                ", IsCanAddOrderForDepartManufacture=" + IsCanAddOrderForDepartManufacture +
                ", IsCanCompleteOrderForDepartManufacture=" + IsCanCompleteOrderForDepartManufacture +
                ", IsOrderForDepartManufactureOk=" + IsOrderForDepartManufactureOk +
                ", IsCanChangeOrderForDepartManufactureEquipmentStatus=" + IsCanChangeOrderForDepartManufactureEquipmentStatus +
                ", OrderFormId=" + OrderFormId +
                ", Status=" + Status +
                ", OrderFormQuantity=" + OrderFormQuantity +
                '}';
    }
}
