/*
 * Holds one start/stop run of a generator set: start and end times, start and end energy readings,
 * start and end oil levels, a remark, a status and a display name. All readings are Strings, not
 * numbers, so working out usage, such as EndKwh minus StartKwh, means parsing them elsewhere.
 * Nothing here checks that the end values follow the start values.
 */
package com.soltebex.manager_service.bean;

public class GensetAccountRunningRecordBean {

    private int GeneratorStartStopRecordId;
    private int GeneratorSetId;
    /**
     * Times are unparsed Strings. EndTime stays null if never set, which the bean does not tell
     * apart from any other missing value.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Stored as text. For example, "120.5" and "130.0" must be parsed to doubles before
     * subtracting to get 9.5.
     */
    private String StartKwh;
    private String EndKwh;
    /**
     * Oil levels are text too, with no unit or range enforced here.
     */
    private String StartOilLevel;
    private String EndOilLevel;
    private String Remark;
    /**
     * A plain int that starts at 0, with no enumerated values defined in this class.
     */
    private int Status;
    /**
     * Set separately from GeneratorSetId; nothing here looks it up from the id.
     */
    private String GeneratorSetDisplayName;

    public int getGeneratorStartStopRecordId() {
        return GeneratorStartStopRecordId;
    }

    public void setGeneratorStartStopRecordId(int GeneratorStartStopRecordId) {
        this.GeneratorStartStopRecordId = GeneratorStartStopRecordId;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getStartKwh() {
        return StartKwh;
    }

    public void setStartKwh(String StartKwh) {
        this.StartKwh = StartKwh;
    }

    public String getEndKwh() {
        return EndKwh;
    }

    public void setEndKwh(String EndKwh) {
        this.EndKwh = EndKwh;
    }

    public String getStartOilLevel() {
        return StartOilLevel;
    }

    public void setStartOilLevel(String StartOilLevel) {
        this.StartOilLevel = StartOilLevel;
    }

    public String getEndOilLevel() {
        return EndOilLevel;
    }

    public void setEndOilLevel(String EndOilLevel) {
        this.EndOilLevel = EndOilLevel;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getGeneratorSetDisplayName() {
        return GeneratorSetDisplayName;
    }

    public void setGeneratorSetDisplayName(String GeneratorSetDisplayName) {
        this.GeneratorSetDisplayName = GeneratorSetDisplayName;
    }
}
