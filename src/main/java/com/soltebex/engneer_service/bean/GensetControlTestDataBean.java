/*
 * Holds one recorded test-data entry for a generator set: record id, server time, a type string,
 * trigger, index, image address, status and an order id, each read and assigned through its own
 * accessor with no checks.
 */
package com.soltebex.engneer_service.bean;

public class GensetControlTestDataBean {


    /**
     * RecordingId : 1765
     * Type : VOLTAGE_U_V,VOLTAGE_V_W,VOLTAGE_W_U
     * GeneratorSetId : 10
     * Trigger : PERIOD
     * Index : 1
     * Status : 0
     * OrderQualityId :
     */

    private int RecordingId;
    private String ServerTime;
    /**
     * Type may carry several names in one string; the sample joins three with commas, so splitting
     * on "," yields three entries, but nothing here splits or validates them.
     */
    private String Type;
    private int GeneratorSetId;
    private String Trigger;
    /**
     * Index and Status are ints that default to 0 before they are set, and neither is
     * range-checked.
     */
    private int Index;
    private String ImageUrl;
    private int Status;
    /**
     * OrderQualityId is a String, while the other ids here are ints, so it starts as null rather
     * than 0.
     */
    private String OrderQualityId;

    public int getRecordingId() {
        return RecordingId;
    }

    public void setRecordingId(int RecordingId) {
        this.RecordingId = RecordingId;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String ServerTime) {
        this.ServerTime = ServerTime;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public String getTrigger() {
        return Trigger;
    }

    public void setTrigger(String Trigger) {
        this.Trigger = Trigger;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getOrderQualityId() {
        return OrderQualityId;
    }

    public void setOrderQualityId(String OrderQualityId) {
        this.OrderQualityId = OrderQualityId;
    }
}
