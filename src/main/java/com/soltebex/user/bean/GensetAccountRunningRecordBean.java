/*
 * Records one start-stop run of a generator set. It holds the run's id, the set's id, start and
 * end times, energy readings and oil levels at each end, a remark, an int status and the set's
 * display name. All readings are Strings, so any difference such as energy used must be computed
 * by parsing them, and the class itself does no arithmetic.
 */
package com.soltebex.user.bean;

public class GensetAccountRunningRecordBean {
    /**
     * GeneratorStartStopRecordId : 0
     * GeneratorSetId : 0
     * StartTime : string
     * EndTime : string
     * StartKwh : string
     * EndKwh : string
     * StartOilLevel : string
     * EndOilLevel : string
     * Remark : string
     * Status : 1
     * GeneratorSetDisplayName : string
     */

    private int GeneratorStartStopRecordId;
    private int GeneratorSetId;
    /**
     * Start and end times are unparsed text in whatever format the sender uses.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Meter readings are text. For example, StartKwh "120.5" and EndKwh "130.0" give 9.5 kWh only
     * after both are parsed, and Double.parseDouble on a blank or non-numeric value throws
     * NumberFormatException.
     */
    private String StartKwh;
    private String EndKwh;
    /**
     * Oil levels are also Strings, with no unit or range enforced here.
     */
    private String StartOilLevel;
    private String EndOilLevel;
    private String Remark;
    /**
     * The sample shows 1. The class defines no other values, and an unset Status reads as Java's
     * default 0.
     */
    private int Status;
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
