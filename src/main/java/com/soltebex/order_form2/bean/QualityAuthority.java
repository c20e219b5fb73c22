/*
 * Carries permission flags and progress counts for quality information on one order, so a caller
 * can tell whether quality records exist, whether more may be added, and whether equipment status
 * may be changed. Each value is a plain field with accessors that store and return it as given.
 * Each of the three boolean flags has two accessor pairs, for example isHaveOrderForDepartQuality
 * and isIsHaveOrderForDepartQuality, which read and write the same field, so a value set through
 * one pair is seen through the other. No method derives one count from another or ties them to
 * OrderFormQuantity.
 */
package com.soltebex.order_form2.bean;

public class QualityAuthority {

    /**
     * IsHaveOrderForDepartQuality	是否有质量信息
     IsCanAddOrderForDepartQuality	是否可以添加质量信息
     OrderForDepartmentManufactureForQualityCount	生产表下质量信息数目
     UnOrderForDepartmentManufactureForQualityCount	生产表下没有添加质量信息数
     IsCanChangeOrderForDepartQualityEquipmentStatus	是否可以改变质检设备状态
     FinishedOrderForDepartmentManufactureForQualityCount	完成的生产表添加质量信息数
     */

    private int UnFinishedOrderForDepartmentManufactureForQualityCount;

    /**
     * This unfinished count is separate from UnOrderForDepartmentManufactureForQualityCount
     * further down; each is set on its own and neither updates the other.
     */
    public int getUnFinishedOrderForDepartmentManufactureForQualityCount()
    {
        return  UnFinishedOrderForDepartmentManufactureForQualityCount;
    }

    public void setUnFinishedOrderForDepartmentManufactureForQualityCount(int unFinishedOrderForDepartmentManufactureForQualityCount) {

         UnFinishedOrderForDepartmentManufactureForQualityCount=unFinishedOrderForDepartmentManufactureForQualityCount;
    }

    /**
     * Whether quality information exists; it defaults to false, so an object whose setter was
     * never called reports no quality information.
     */
    private boolean IsHaveOrderForDepartQuality;

    public boolean isHaveOrderForDepartQuality(){
        return IsHaveOrderForDepartQuality;
    }

    /**
     * Setter without the Is prefix; setIsHaveOrderForDepartQuality further down writes this same
     * field.
     */
    public void setHaveOrderForDepartQuality(boolean haveOrderForDepartQuality) {
        IsHaveOrderForDepartQuality=haveOrderForDepartQuality;
    }

    private boolean IsCanAddOrderForDepartQuality;

    public boolean isCanAddOrderForDepartQuality(){
        return IsCanAddOrderForDepartQuality;
    }

    public void setCanAddOrderForDepartQuality(boolean canAddOrderForDepartQuality) {
        IsCanAddOrderForDepartQuality=canAddOrderForDepartQuality;
    }

    /**
     * Whether quality equipment status may be changed; like the other two flags it reads false
     * until set.
     */
    private boolean IsCanChangeOrderForDepartQualityEquipmentStatus;

    public boolean  isCanChangeOrderForDepartQualityEquipmentStatus(){
        return IsCanChangeOrderForDepartQualityEquipmentStatus;
    }

    public void setCanChangeOrderForDepartQualityEquipmentStatus(boolean canChangeOrderForDepartQualityEquipmentStatus){
        IsCanChangeOrderForDepartQualityEquipmentStatus=canChangeOrderForDepartQualityEquipmentStatus;
    }


    /**
     * Count of finished manufacture entries that have quality information; an int defaulting to 0,
     * with no bound enforced by its setter.
     */
    private int FinishedOrderForDepartmentManufactureForQualityCount;

    public int getFinishedOrderForDepartmentManufactureForQualityCount(){
        return FinishedOrderForDepartmentManufactureForQualityCount;
    }

    public void setFinishedOrderForDepartmentManufactureForQualityCount(int finishedOrderForDepartmentManufactureForQualityCount) {
        FinishedOrderForDepartmentManufactureForQualityCount=finishedOrderForDepartmentManufactureForQualityCount;

    }




    /**
     * 生产表下质量信息数目
     */
    private int OrderForDepartmentManufactureForQualityCount;
    /**
     * 订单数量
     */
    private int OrderFormQuantity;
    /**
     * 状态值
     */
    private int Status;

    /**
     * Total quality records under the manufacture table; it is set independently of the can-add,
     * has-add and not-added counts, and nothing checks that those add up to it.
     */
    public int getOrderForDepartmentManufactureForQualityCount() {
        return OrderForDepartmentManufactureForQualityCount;
    }

    public void setOrderForDepartmentManufactureForQualityCount(int OrderForDepartmentManufactureForQualityCount) {
        this.OrderForDepartmentManufactureForQualityCount = OrderForDepartmentManufactureForQualityCount;
    }

    /**
     * 生产表下可添加质量信息数目
     */
    private int OrderForDepartmentManufactureForQualityCanAddCount;

    public int getOrderForDepartmentManufactureForQualityCanAddCount() {
        return OrderForDepartmentManufactureForQualityCanAddCount;
    }

    public void setOrderForDepartmentManufactureForQualityCanAddCount(int OrderForDepartmentManufactureForQualityCanAddCount) {
        this.OrderForDepartmentManufactureForQualityCanAddCount = OrderForDepartmentManufactureForQualityCanAddCount;
    }

    /**
     * 生产表下已经添加质量信息数量
     */
    private int OrderForDepartmentManufactureForQualityHasAddCount;

    public int getOrderForDepartmentManufactureForQualityHasAddCount() {
        return OrderForDepartmentManufactureForQualityHasAddCount;
    }

    public void setOrderForDepartmentManufactureForQualityHasAddCount(int OrderForDepartmentManufactureForQualityHasAddCount) {
        this.OrderForDepartmentManufactureForQualityHasAddCount = OrderForDepartmentManufactureForQualityHasAddCount;
    }

    /**
     * 生产表下没有添加质量信息数量
     */
    private int UnOrderForDepartmentManufactureForQualityCount;

    public int getUnOrderForDepartmentManufactureForQualityCount() {
        return UnOrderForDepartmentManufactureForQualityCount;
    }

    public void setUnOrderForDepartmentManufactureForQualityCount(int UnOrderForDepartmentManufactureForQualityCount) {
        this.UnOrderForDepartmentManufactureForQualityCount = UnOrderForDepartmentManufactureForQualityCount;
    }

    /**
     * 是否有质量信息
     */
    public boolean isIsHaveOrderForDepartQuality() {
        // Second getter on the same field as isHaveOrderForDepartQuality, so both return the same
        // value.
        return IsHaveOrderForDepartQuality;
    }

    public void setIsHaveOrderForDepartQuality(boolean IsHaveOrderForDepartQuality) {
        this.IsHaveOrderForDepartQuality = IsHaveOrderForDepartQuality;
    }

    /**
     * 是否可添加质量信息
     */
    public boolean isIsCanAddOrderForDepartQuality() {
        // Reads the same field as isCanAddOrderForDepartQuality, so either getter gives the same
        // result.
        return IsCanAddOrderForDepartQuality;
    }

    public void setIsCanAddOrderForDepartQuality(boolean IsCanAddOrderForDepartQuality) {
        this.IsCanAddOrderForDepartQuality = IsCanAddOrderForDepartQuality;
    }

    /**
     * 是否可改变质量信息设备状态
     */
    public boolean isIsCanChangeOrderForDepartQualityEquipmentStatus() {
        return IsCanChangeOrderForDepartQualityEquipmentStatus;
    }

    public void setIsCanChangeOrderForDepartQualityEquipmentStatus(boolean IsCanChangeOrderForDepartQualityEquipmentStatus) {
        this.IsCanChangeOrderForDepartQualityEquipmentStatus = IsCanChangeOrderForDepartQualityEquipmentStatus;
    }

    /**
     * Order these counts describe; 0 when not set.
     */
    private int OrderFormId;

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    /**
     * Status is a raw int; no constants or checks here limit which values it may hold.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getOrderFormQuantity() {
        return OrderFormQuantity;
    }

    public void setOrderFormQuantity(int orderFormQuantity) {
        OrderFormQuantity = orderFormQuantity;
    }
}
