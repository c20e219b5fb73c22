/*
 * Groups the stage objects of one piece of equipment (manufacture, quality, logistics and on-site
 * installation) with flags for the optional stages, a current stage number and a manufacture
 * department ID. Accessors only read or write one field each. toString prints the four stage
 * objects and leaves out the flags, the status and the ID.
 */
package com.soltebex.order_form2.bean;

public class EquipmentLifeCycle {

    private Manufacture OrderForManufacture;
    private QualityBean OrderForQuality; //品质阶段
    private Logistic OrderForLogistics;//物流阶段
    private OnSite OrderForOnSite;//上门安装阶段

    /**
     * The accessors for these flags drop the Is prefix (isHaveQuality, setHaveQuality), unlike the
     * isIs pattern used in ApprovalProgress.
     */
    private boolean IsHaveQuality;//是否品质阶段（true-没有，false-有）
    private boolean IsHaveLogistics;//是否物流阶段（true-没有，false-有）
    private boolean IsHaveOnSite;//是否上门安装阶段（true-没有，false-有）
    /**
     * An unset status reads 0, which matches none of the four listed stages, and the setter
     * accepts any int.
     */
    private int EquipmentStatus;//状态（1-制造阶段，2-品质阶段，3-物流阶段，4-上门安装阶段）

    public int getOrderForDepartForManufactureId() {
        return OrderForDepartForManufactureId;
    }

    public void setOrderForDepartForManufactureId(int orderForDepartForManufactureId) {
        OrderForDepartForManufactureId = orderForDepartForManufactureId;
    }

    /**
     * Declared after its accessors, which has no effect in Java. The field is not included in
     * toString.
     */
    private int OrderForDepartForManufactureId;


    public int getEquipmentStatus() {
        return EquipmentStatus;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        EquipmentStatus = equipmentStatus;
    }

    public boolean isHaveQuality() {
        return IsHaveQuality;
    }

    public void setHaveQuality(boolean haveQuality) {
        IsHaveQuality = haveQuality;
    }

    public boolean isHaveLogistics() {
        return IsHaveLogistics;
    }

    public void setHaveLogistics(boolean haveLogistics) {
        IsHaveLogistics = haveLogistics;
    }

    public boolean isHaveOnSite() {
        return IsHaveOnSite;
    }

    public void setHaveOnSite(boolean haveOnSite) {
        IsHaveOnSite = haveOnSite;
    }

    public Manufacture getOrderForManufacture() {
        return OrderForManufacture;
    }

    public void setOrderForManufacture(Manufacture orderForManufacture) {
        OrderForManufacture = orderForManufacture;
    }

    public QualityBean getOrderForQuality() {
        return OrderForQuality;
    }

    public void setOrderForQuality(QualityBean orderForQuality) {
        OrderForQuality = orderForQuality;
    }

    public Logistic getOrderForLogistics() {
        return OrderForLogistics;
    }

    public void setOrderForLogistics(Logistic orderForLogistics) {
        OrderForLogistics = orderForLogistics;
    }

    public OnSite getOrderForOnSite() {
        return OrderForOnSite;
    }

    public void setOrderForOnSite(OnSite orderForOnSite) {
        OrderForOnSite = orderForOnSite;
    }

    /**
     * Relies on each stage object's own toString, so a stage that was never set prints as null.
     */
    @Override
    public String toString() {
        return "EquipmentLifeCycle{" +
                "OrderForManufacture=" + OrderForManufacture +
                ", OrderForQuality=" + OrderForQuality +
                ", OrderForLogistics=" + OrderForLogistics +
                ", OrderForOnSite=" + OrderForOnSite +
                '}';
    }

}
