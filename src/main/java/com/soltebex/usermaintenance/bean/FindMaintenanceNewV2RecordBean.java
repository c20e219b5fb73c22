package com.soltebex.usermaintenance.bean;

/**
 * Request body of FindMaintenanceNewV2Record: the genset, the month range and the record type
 * ("1" inspection, "2" maintenance), serialized to JSON with these field names.
 */
public class FindMaintenanceNewV2RecordBean {

    private String GeneratorSetId;
    private String DateStart;
    private String DateEnd;
    private String Type;

    public void setGeneratorSetId(String GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public void setDateStart(String DateStart) {
        this.DateStart = DateStart;
    }

    public void setDateEnd(String DateEnd) {
        this.DateEnd = DateEnd;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
