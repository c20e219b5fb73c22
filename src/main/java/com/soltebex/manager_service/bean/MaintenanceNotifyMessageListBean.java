/*
 * Holds one maintenance reminder. The server fields give the reminder id, the item text, the next
 * reminder hour and date, and the date and hour intervals. The remaining fields carry state passed
 * along inside the app: two remind flags, a run-hour threshold, a remind-hour step and a date
 * string. Every accessor reads or writes one field without deriving anything, so NextRemindHour is
 * never recomputed here from RunHour or RemindIntervalHour, and callers must keep them consistent.
 */
package com.soltebex.manager_service.bean;

public class MaintenanceNotifyMessageListBean {
    /**
     * 服务器字段
     */
    private int GensetMaintenanceId;
    private String ItemContent;
    private int NextRemindHour;
    /**
     * Dates are kept as Strings, unlike the int hour counts, so this class neither checks nor
     * parses any date format.
     */
    private String NextRemindDate;
    private int RemindIntervalDate;
    private int RemindIntervalHour;

    /**
     * 内部传递
     */

    private boolean IsMaintenanceRemindDate;
    private boolean IsMaintenanceRemindHour;
    /**
     * 运行到多少小时提醒
     */
    private int RunHour;
    /**
     * 多少产生一条新的提醒信息
     */
    private int RemindHour;
    private String RemindDate;//长度单位年月日

    public int getRemindIntervalDate() {
        return RemindIntervalDate;
    }

    public void setRemindIntervalDate(int remindIntervalDate) {
        RemindIntervalDate = remindIntervalDate;
    }

    public int getRemindIntervalHour() {
        return RemindIntervalHour;
    }

    public void setRemindIntervalHour(int remindIntervalHour) {
        RemindIntervalHour = remindIntervalHour;
    }

    public int getRunHour() {
        return RunHour;
    }

    public void setRunHour(int runHour) {
        RunHour = runHour;
    }

    public int getRemindHour() {
        return RemindHour;
    }

    public void setRemindHour(int remindHour) {
        RemindHour = remindHour;
    }

    public String getRemindDate() {
        return RemindDate;
    }

    public void setRemindDate(String remindDate) {
        RemindDate = remindDate;
    }

    public boolean isMaintenanceRemindDate() {
        return IsMaintenanceRemindDate;
    }

    public void setMaintenanceRemindDate(boolean maintenanceRemindDate) {
        IsMaintenanceRemindDate = maintenanceRemindDate;
    }

    public boolean isMaintenanceRemindHour() {
        return IsMaintenanceRemindHour;
    }

    public void setMaintenanceRemindHour(boolean maintenanceRemindHour) {
        IsMaintenanceRemindHour = maintenanceRemindHour;
    }

    public int getGensetMaintenanceId() {
        return GensetMaintenanceId;
    }

    public void setGensetMaintenanceId(int GensetMaintenanceId) {
        this.GensetMaintenanceId = GensetMaintenanceId;
    }

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String ItemContent) {
        this.ItemContent = ItemContent;
    }

    public int getNextRemindHour() {
        return NextRemindHour;
    }

    public void setNextRemindHour(int NextRemindHour) {
        this.NextRemindHour = NextRemindHour;
    }

    public String getNextRemindDate() {
        return NextRemindDate;
    }

    public void setNextRemindDate(String NextRemindDate) {
        this.NextRemindDate = NextRemindDate;
    }
}
