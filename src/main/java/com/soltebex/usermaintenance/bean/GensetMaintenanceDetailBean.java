/*
 * Models one genset maintenance detail response: an outer envelope with Code, Message, IsSuccess
 * and the Data payload. The nested DataBean holds the unit's name, site, collector token, run time
 * and next-maintenance figures. Both classes only store values, and nothing checks IsSuccess
 * against Code, so a reader gets whatever combination was set.
 */
package com.soltebex.usermaintenance.bean;

import java.util.List;

public class GensetMaintenanceDetailBean {

    private int Code;
    private String Message;
    /**
     * Null until set, so a chained call like getData().getID() needs a null check first.
     */
    private DataBean Data;
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * isIsSuccess follows the is-prefix getter form on a field already named IsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Static nested, so it can be built without an instance of the outer envelope.
     */
    public static class DataBean {

        private int ID;
        private String DisplayName;
        /**
         * Run time is split into whole hours and a minute part, and nothing here carries minutes
         * over, so 1 h 75 min stays as given rather than becoming 2 h 15 min.
         */
        private int RunHour;
        private int RunMinute;
        /**
         * The three model fields are typed Object, so they hold whatever value was set and need a
         * type check or cast before use.
         */
        private Object EngineModel;
        private Object GeneratorModel;
        private Object ControllerModel;
        private String CollectorToken;
        private String InstallationSite;
        /**
         * This totals pair is a separate hours-and-minutes reading from RunHour and RunMinute; the
         * class derives neither from the other.
         */
        private int RunHourTotal;
        private int RunMinuteTotal;
        /**
         * Kept as text and not parsed into a date here, so its format is whatever was stored.
         */
        private String NextNeedMaintenanceDate;
        private int NextNeedMaintenanceHour;
        private int LastMaintenanceDays;
        /**
         * This string and MaintenanceRemindIntArray are independent fields; setting one leaves the
         * other unchanged.
         */
        private String MaintenanceRemindList;
        private List<Integer> MaintenanceRemindIntArray;

        public void setMaintenanceRemindIntArray(List<Integer> MaintenanceRemindIntArray) {
            this.MaintenanceRemindIntArray = MaintenanceRemindIntArray;
        }

        public List<Integer> getMaintenanceRemindIntArray() {
            return MaintenanceRemindIntArray;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String DisplayName) {
            this.DisplayName = DisplayName;
        }

        public int getRunHour() {
            return RunHour;
        }

        public void setRunHour(int RunHour) {
            this.RunHour = RunHour;
        }

        public int getRunMinute() {
            return RunMinute;
        }

        public void setRunMinute(int RunMinute) {
            this.RunMinute = RunMinute;
        }

        public Object getEngineModel() {
            return EngineModel;
        }

        public void setEngineModel(Object EngineModel) {
            this.EngineModel = EngineModel;
        }

        public Object getGeneratorModel() {
            return GeneratorModel;
        }

        public void setGeneratorModel(Object GeneratorModel) {
            this.GeneratorModel = GeneratorModel;
        }

        public Object getControllerModel() {
            return ControllerModel;
        }

        public void setControllerModel(Object ControllerModel) {
            this.ControllerModel = ControllerModel;
        }

        public String getCollectorToken() {
            return CollectorToken;
        }

        public void setCollectorToken(String CollectorToken) {
            this.CollectorToken = CollectorToken;
        }

        public String getInstallationSite() {
            return InstallationSite;
        }

        public void setInstallationSite(String InstallationSite) {
            this.InstallationSite = InstallationSite;
        }

        public int getRunHourTotal() {
            return RunHourTotal;
        }

        public void setRunHourTotal(int RunHourTotal) {
            this.RunHourTotal = RunHourTotal;
        }

        public int getRunMinuteTotal() {
            return RunMinuteTotal;
        }

        public void setRunMinuteTotal(int RunMinuteTotal) {
            this.RunMinuteTotal = RunMinuteTotal;
        }

        public String getNextNeedMaintenanceDate() {
            return NextNeedMaintenanceDate;
        }

        public void setNextNeedMaintenanceDate(String NextNeedMaintenanceDate) {
            this.NextNeedMaintenanceDate = NextNeedMaintenanceDate;
        }

        public int getNextNeedMaintenanceHour() {
            return NextNeedMaintenanceHour;
        }

        public void setNextNeedMaintenanceHour(int NextNeedMaintenanceHour) {
            this.NextNeedMaintenanceHour = NextNeedMaintenanceHour;
        }

        public int getLastMaintenanceDays() {
            return LastMaintenanceDays;
        }

        public void setLastMaintenanceDays(int LastMaintenanceDays) {
            this.LastMaintenanceDays = LastMaintenanceDays;
        }

        public String getMaintenanceRemindList() {
            return MaintenanceRemindList;
        }

        public void setMaintenanceRemindList(String MaintenanceRemindList) {
            this.MaintenanceRemindList = MaintenanceRemindList;
        }

    }
}
