/*
 * Holds one extra service entry: three ids, a completed flag, an audit flag with a remark, receive
 * and return numbers, and a path distance kept both as text and as a double. All members are plain
 * fields with getters and setters and no checks.
 */
package com.soltebex.manager_service.bean;

public class RepairServiceExpendOtherBean {
    private int RepairServiceOtherId;


    public int getRepairServiceOtherId() {
        return RepairServiceOtherId;
    }

    public void setRepairServiceOtherId(int repairServiceOtherId) {
        RepairServiceOtherId = repairServiceOtherId;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int repairSheetId) {
        RepairSheetId = repairSheetId;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int repairServiceId) {
        RepairServiceId = repairServiceId;
    }

    /**
     * Both ids are 0 until set, and no setter checks that they match RepairServiceOtherId.
     */
    private int RepairSheetId;
    private int RepairServiceId;


    private boolean IsCompleteed;

    /**
     * The accessor names give the bean properties completeed and aduditReport, while the fields
     * are IsCompleteed and IsAduditReport. Field-based and accessor-based mappers therefore see
     * different names.
     */
    public boolean isCompleteed() {
        return IsCompleteed;
    }

    public void setCompleteed(boolean completeed) {
        IsCompleteed = completeed;
    }

    public boolean isAduditReport() {
        return IsAduditReport;
    }

    public void setAduditReport(boolean aduditReport) {
        IsAduditReport = aduditReport;
    }

    public String getReceiveNumber() {
        return ReceiveNumber;
    }

    public void setReceiveNumber(String receiveNumber) {
        ReceiveNumber = receiveNumber;
    }

    public String getReturnNumber() {
        return ReturnNumber;
    }

    public void setReturnNumber(String returnNumber) {
        ReturnNumber = returnNumber;
    }

    public String getAduditReportRemark() {
        return AduditReportRemark;
    }

    public void setAduditReportRemark(String aduditReportRemark) {
        AduditReportRemark = aduditReportRemark;
    }


    private boolean IsAduditReport;
    private String ReceiveNumber;
    private String ReturnNumber;
    private String AduditReportRemark;

    /**
     * PathDistanceKm and PathDistance are stored separately, and setting one never updates the
     * other. A caller that changes the distance must set both to keep them matching.
     */
    public String getPathDistanceKm() {
        return PathDistanceKm;
    }

    public void setPathDistanceKm(String pathDistanceKm) {
        PathDistanceKm = pathDistanceKm;
    }

    public double getPathDistance() {
        return PathDistance;
    }

    public void setPathDistance(double pathDistance) {
        PathDistance = pathDistance;
    }

    private String PathDistanceKm;
    private double PathDistance;
}
