/*
 * Holds a set of day and hour values, an in-use flag, a selection flag and an id with content
 * text, all read and written through pass-through accessors. The id field is reachable under two
 * names, so the two accessor pairs always agree.
 */
package com.soltebex.genset.bean;

public class TOption {

    private int DefaultDaySetting;
    private int DefaultHourSetting;
    private int DefaultDaySettingOfNewGenerator;
    private int DefaultHourSettingOfNewGenerator;
    /**
     * IsUsing is a boxed Boolean and stays null until set; unboxing the result of getIsUsing into
     * a boolean while it is null throws NullPointerException.
     */
    private Boolean IsUsing;
    private String ID;
    private String Content;
    /**
     * beselect is a primitive and starts false; the int settings likewise start at 0 until set.
     */
    private boolean beselect;
    /**
     * The two remind-ahead values are separate fields with their own accessors, and no code here
     * ties them to the other day and hour settings.
     */
    private int DefaultRemindHourAhead;
    private int DefaultRemindDayAhead;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getDefaultRemindHourAhead() {
        return DefaultRemindHourAhead;
    }

    public void setDefaultRemindHourAhead(int defaultRemindHourAhead) {
        DefaultRemindHourAhead = defaultRemindHourAhead;
    }

    public int getDefaultRemindDayAhead() {
        return DefaultRemindDayAhead;
    }

    public void setDefaultRemindDayAhead(int defaultRemindDayAhead) {
        DefaultRemindDayAhead = defaultRemindDayAhead;
    }

    public boolean isBeselect() {
        return beselect;
    }

    public void setBeselect(boolean beselect) {
        this.beselect = beselect;
    }

    public Boolean getIsUsing() {
        return IsUsing;
    }

    public int getDefaultHourSettingOfNewGenerator() {
        return DefaultHourSettingOfNewGenerator;
    }

    public int getDefaultHourSetting() {
        return DefaultHourSetting;
    }

    public int getDefaultDaySettingOfNewGenerator() {
        return DefaultDaySettingOfNewGenerator;
    }

    public int getDefaultDaySetting() {
        return DefaultDaySetting;
    }

    public void setIsUsing(Boolean isUsing) {
        IsUsing = isUsing;
    }

    public void setDefaultHourSettingOfNewGenerator(int defaultHourSettingOfNewGenerator) {
        DefaultHourSettingOfNewGenerator = defaultHourSettingOfNewGenerator;
    }

    public void setDefaultHourSetting(int defaultHourSetting) {
        DefaultHourSetting = defaultHourSetting;
    }

    public void setDefaultDaySettingOfNewGenerator(int defaultDaySettingOfNewGenerator) {
        DefaultDaySettingOfNewGenerator = defaultDaySettingOfNewGenerator;
    }

    public void setDefaultDaySetting(int defaultDaySetting) {
        DefaultDaySetting = defaultDaySetting;
    }

    /**
     * Reads the same ID field as getID, so setMaintenanceContentId and setID overwrite each other.
     */
    public String getMaintenanceContentId() {
        return this.ID;
    }

    public void setMaintenanceContentId(String maintenanceContentId) {
        this.ID = maintenanceContentId;
    }

    public String getContent() {
        return this.Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }
}
