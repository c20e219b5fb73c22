/*
 * Carries one maintenance plan: a strategy flag plus two lists. One list holds replaceable
 * maintenance items with default hour and day settings; the other holds program entries that add
 * remind settings and a generator set id. Both element types are non-static inner classes, so
 * every element is tied to an enclosing GeneratorsetPlan, and serializing an element also writes
 * that plan. Field names mirror the keys in the sample JSON, where the two lists line up by
 * MaintenanceItemId (1 and 3). No method here joins, sorts or checks the entries; the lists are
 * held exactly as set.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;
import java.util.List;

public class GeneratorsetPlan implements Serializable {
    /**
     * MaintenanceItemReplace : [{"MaintenanceItemId":1,"MaintenanceTypeId":0,"OrderBy":1,"ItemContent":"完全更换新的机油、机油滤清器","IsUsing":false,"CustomerId":0,"DefaultHourSetting":1000,"DefaultDaySetting":12},{"MaintenanceItemId":3,"MaintenanceTypeId":0,"OrderBy":2,"ItemContent":"更换柴油滤清器","IsUsing":false,"CustomerId":0,"DefaultHourSetting":500,"DefaultDaySetting":6}]
     * MaintenanceProgram : [{"MaintenanceProgramId":1,"MaintenanceItemId":1,"MaintenanceTypeId":0,"ItemContent":null,"GeneratorSetId":0,"DefaultHourSetting":1125,"DefaultDaySetting":15,"RemindHourSetting":125,"RemindDaySetting":3},{"MaintenanceProgramId":3,"MaintenanceItemId":3,"MaintenanceTypeId":0,"ItemContent":null,"GeneratorSetId":0,"DefaultHourSetting":400,"DefaultDaySetting":7,"RemindHourSetting":100,"RemindDaySetting":1}]
     */
    private boolean IsStrategy;
    /**
     * The field shares its name with the inner class. Java keeps variable and type names apart, so
     * the element type still resolves to the inner class. Null until set, like the program list.
     */
    private List<MaintenanceItemReplace> MaintenanceItemReplace;
    private List<MaintenanceProgram> MaintenanceProgram;

    /**
     * Boolean accessors here use get/set with the full IsStrategy name, unlike the is-style pairs
     * in Generatorset.
     */
    public void setIsStrategy(boolean IsStrategy) {
        this.IsStrategy = IsStrategy;
    }

    public boolean getIsStrategy() {
        return IsStrategy;
    }

    /**
     * Stores the given list reference without copying, so edits to the caller's list show through
     * the getter; the same holds for setMaintenanceProgram.
     */
    public void setMaintenanceItemReplace(List<MaintenanceItemReplace> MaintenanceItemReplace) {
        this.MaintenanceItemReplace = MaintenanceItemReplace;
    }

    public List<MaintenanceItemReplace> getMaintenanceItemReplace() {
        return MaintenanceItemReplace;
    }

    public void setMaintenanceProgram(List<MaintenanceProgram> MaintenanceProgram) {
        this.MaintenanceProgram = MaintenanceProgram;
    }

    public List<MaintenanceProgram> getMaintenanceProgram() {
        return MaintenanceProgram;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing plan instance, as in plan.new
     * MaintenanceProgram().
     */
    public class MaintenanceProgram implements Serializable {
        /**
         * MaintenanceProgramId : 1
         * MaintenanceItemId : 1
         * MaintenanceTypeId : 0
         * ItemContent : null
         * GeneratorSetId : 0
         * DefaultHourSetting : 1125
         * DefaultDaySetting : 15
         * RemindHourSetting : 125
         * RemindDaySetting : 3
         */

        private int MaintenanceProgramId;
        /**
         * In the sample this matches the MaintenanceItemId of an entry in the item list (1 and 3);
         * nothing here enforces that pairing.
         */
        private int MaintenanceItemId;
        private int MaintenanceTypeId;
        /**
         * Null in the sample, so readers have to allow for missing text.
         */
        private String ItemContent;
        /**
         * 0 in the sample, which is also the int default when the value is never set.
         */
        private int GeneratorSetId;
        /**
         * The hour and day settings are independent ints with no range check. In the sample, the
         * program values for id 1 (1125, 15) differ from that item's defaults (1000, 12).
         */
        private int DefaultHourSetting;
        private int DefaultDaySetting;
        /**
         * Remind values are stored beside the defaults; no method here subtracts or compares the
         * two.
         */
        private int RemindHourSetting;
        private int RemindDaySetting;

        public int getMaintenanceItemId() {
            return MaintenanceItemId;
        }

        public void setMaintenanceItemId(int maintenanceItemId) {
            MaintenanceItemId = maintenanceItemId;
        }

        public int getMaintenanceTypeId() {
            return MaintenanceTypeId;
        }

        public void setMaintenanceTypeId(int maintenanceTypeId) {
            MaintenanceTypeId = maintenanceTypeId;
        }

        public void setMaintenanceProgramId(int MaintenanceProgramId) {
            this.MaintenanceProgramId = MaintenanceProgramId;
        }

        public int getMaintenanceProgramId() {
            return MaintenanceProgramId;
        }

        public void setItemContent(String ItemContent) {
            this.ItemContent = ItemContent;
        }

        public String getItemContent() {
            return ItemContent;
        }

        public void setGeneratorSetId(int GeneratorSetId) {
            this.GeneratorSetId = GeneratorSetId;
        }

        public int getGeneratorSetId() {
            return GeneratorSetId;
        }

        public void setDefaultHourSetting(int DefaultHourSetting) {
            this.DefaultHourSetting = DefaultHourSetting;
        }

        public int getDefaultHourSetting() {
            return DefaultHourSetting;
        }

        public void setDefaultDaySetting(int DefaultDaySetting) {
            this.DefaultDaySetting = DefaultDaySetting;
        }

        public int getDefaultDaySetting() {
            return DefaultDaySetting;
        }

        public void setRemindHourSetting(int RemindHourSetting) {
            this.RemindHourSetting = RemindHourSetting;
        }

        public int getRemindHourSetting() {
            return RemindHourSetting;
        }

        public void setRemindDaySetting(int RemindDaySetting) {
            this.RemindDaySetting = RemindDaySetting;
        }

        public int getRemindDaySetting() {
            return RemindDaySetting;
        }
    }

    /**
     * Also a non-static inner class, needing an enclosing plan instance; its accessor names follow
     * the JSON keys.
     */
    public class MaintenanceItemReplace implements Serializable {
        /**
         * MaintenanceItemId : 1
         * MaintenanceTypeId : 0
         * OrderBy : 1
         * ItemContent : 完全更换新的机油、机油滤清器
         * IsUsing : false
         * CustomerId : 0
         * DefaultHourSetting : 1000
         * DefaultDaySetting : 12
         */

        private int MaintenanceItemId;
        private int MaintenanceTypeId;
        /**
         * A position value kept as given (1 and 2 in the sample); nothing here sorts the list by
         * it, so list order is whatever was set.
         */
        private int OrderBy;
        private String ItemContent;
        /**
         * Read through getIsUsing, not isUsing.
         */
        private boolean IsUsing;
        /**
         * 0 in the sample, and held as given.
         */
        private int CustomerId;
        private int DefaultHourSetting;
        private int DefaultDaySetting;

        public void setMaintenanceItemId(int MaintenanceItemId) {
            this.MaintenanceItemId = MaintenanceItemId;
        }

        public int getMaintenanceItemId() {
            return MaintenanceItemId;
        }

        public void setMaintenanceTypeId(int MaintenanceTypeId) {
            this.MaintenanceTypeId = MaintenanceTypeId;
        }

        public int getMaintenanceTypeId() {
            return MaintenanceTypeId;
        }

        public void setOrderBy(int OrderBy) {
            this.OrderBy = OrderBy;
        }

        public int getOrderBy() {
            return OrderBy;
        }

        public void setItemContent(String ItemContent) {
            this.ItemContent = ItemContent;
        }

        public String getItemContent() {
            return ItemContent;
        }

        public void setIsUsing(boolean IsUsing) {
            this.IsUsing = IsUsing;
        }

        public boolean getIsUsing() {
            return IsUsing;
        }

        public void setCustomerId(int CustomerId) {
            this.CustomerId = CustomerId;
        }

        public int getCustomerId() {
            return CustomerId;
        }

        public void setDefaultHourSetting(int DefaultHourSetting) {
            this.DefaultHourSetting = DefaultHourSetting;
        }

        public int getDefaultHourSetting() {
            return DefaultHourSetting;
        }

        public void setDefaultDaySetting(int DefaultDaySetting) {
            this.DefaultDaySetting = DefaultDaySetting;
        }

        public int getDefaultDaySetting() {
            return DefaultDaySetting;
        }
    }
}
