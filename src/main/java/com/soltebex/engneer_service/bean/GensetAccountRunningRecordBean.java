/*
 * Holds one start-and-stop run of a generator set as mutable data: start and end times, start and
 * end energy readings, start and end oil levels, a remark, a status code and a display name. Every
 * method only reads or assigns one field, so no run length or reading difference is computed here.
 */
package com.soltebex.engneer_service.bean;

public class GensetAccountRunningRecordBean {


    /**
     * GeneratorStartStopRecordId : 22
     * GeneratorSetId : 6
     * StartKwh : 200
     * EndKwh : 2551
     * StartOilLevel : 200
     * EndOilLevel : 2243
     * Remark :
     * Status : 2
     * GeneratorSetDisplayName : Hl666666
     */

    private int GeneratorStartStopRecordId;
    private int GeneratorSetId;
    /**
     * Times are stored as received text and are not parsed; because each setter works alone,
     * EndTime may stay null while StartTime is set.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Readings are kept as strings, so parse them before comparing or subtracting. As text, "2551"
     * sorts before "300" even though 2551 is larger. With the sample values, 2551 minus 200 gives
     * 2351 once both are parsed.
     */
    private String StartKwh;
    private String EndKwh;
    private String StartOilLevel;
    private String EndOilLevel;
    private String Remark;
    /**
     * Status is a plain int with no range check and defaults to 0 before it is set.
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
