/*
 * Describes one maintenance item: its strategy, type and item ids, text, factory and default hour
 * and day settings, an interval, an importance flag and a remark. Every member is a plain field
 * with a getter and setter and no checks. It implements Serializable, so whole instances can be
 * written and read with Java serialization.
 */
package com.soltebex.manager_service.bean;

import java.io.Serializable;

public class MessagePushInspectionProgramsItemsBean implements Serializable {
    /**
     * The three ids are independent ints. Each is 0 until its setter runs, and nothing checks that
     * they refer to each other.
     */
    private int MaintenanceStrategyId;
    private int MaintenanceTypeId;
    private int MaintenanceItemId;

    private String ItemContent;
    private int FactoryHourSetting;
    private int FactoryDaySetting;
    private int Interval;
    private int DefaultHourSetting;

    public int getMaintenanceStrategyId() {
        return MaintenanceStrategyId;
    }

    public void setMaintenanceStrategyId(int maintenanceStrategyId) {
        MaintenanceStrategyId = maintenanceStrategyId;
    }

    public int getMaintenanceTypeId() {
        return MaintenanceTypeId;
    }

    public void setMaintenanceTypeId(int MaintenanceTypeId) {
        this.MaintenanceTypeId = MaintenanceTypeId;
    }

    public int getMaintenanceItemId() {
        return MaintenanceItemId;
    }

    public void setMaintenanceItemId(int MaintenanceItemId) {
        this.MaintenanceItemId = MaintenanceItemId;
    }

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String ItemContent) {
        this.ItemContent = ItemContent;
    }

    public int getFactoryHourSetting() {
        return FactoryHourSetting;
    }

    public void setFactoryHourSetting(int FactoryHourSetting) {
        this.FactoryHourSetting = FactoryHourSetting;
    }

    public int getFactoryDaySetting() {
        return FactoryDaySetting;
    }

    public void setFactoryDaySetting(int FactoryDaySetting) {
        this.FactoryDaySetting = FactoryDaySetting;
    }

    public int getInterval() {
        return Interval;
    }

    public void setInterval(int Interval) {
        this.Interval = Interval;
    }

    public int getDefaultHourSetting() {
        return DefaultHourSetting;
    }

    public void setDefaultHourSetting(int DefaultHourSetting) {
        this.DefaultHourSetting = DefaultHourSetting;
    }

    public int getDefaultDaySetting() {
        return DefaultDaySetting;
    }

    public void setDefaultDaySetting(int DefaultDaySetting) {
        this.DefaultDaySetting = DefaultDaySetting;
    }

    /**
     * The getter name gives the JavaBeans property isImportant, while the field is IsImportant, so
     * tools that read fields and tools that read accessors see different names.
     */
    public boolean isIsImportant() {
        return IsImportant;
    }

    public void setIsImportant(boolean IsImportant) {
        this.IsImportant = IsImportant;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * These fields sit after the accessors but behave like the others. Java serialization includes
     * them, since none is transient or static.
     */
    private int DefaultDaySetting;
    private boolean IsImportant;
    private String Remark;
}
