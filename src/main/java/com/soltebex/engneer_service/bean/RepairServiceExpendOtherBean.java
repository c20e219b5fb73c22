/*
 * Holds extra details of a repair service as plain fields: its own id, the repair sheet and repair
 * service ids, completed and audit-report flags with an audit remark, receive and return numbers,
 * and a path distance kept both as text and as a double. Each getter returns its field as stored
 * and each setter overwrites it without any checks. None of the fields are derived from one
 * another, so callers must keep related values consistent themselves.
 */
package com.soltebex.engneer_service.bean;

public class RepairServiceExpendOtherBean {

    /**
     * Declared ahead of the other fields but is a normal field like the rest; it stays null until
     * set.
     */
    private String AduditReportRemark;

    public String getAduditReportRemark() {
        return AduditReportRemark;
    }

    public void setAduditReportRemark(String aduditReportRemark) {
        AduditReportRemark = aduditReportRemark;
    }

    private int RepairServiceOtherId;
    private int RepairSheetId;
    private int RepairServiceId;
    /**
     * The accessors for this flag and the next are named isCompleteed/setCompleteed and
     * isAduditReport/setAduditReport, without the Is prefix the fields carry.
     */
    private boolean IsCompleteed;
    private boolean IsAduditReport;
    /**
     * Both numbers are Strings, so leading zeros or non-digit characters are kept as given.
     */
    private String ReceiveNumber;
    private String ReturnNumber;
    /**
     * The text and double forms of the distance are set on their own; setting one never updates
     * the other, and the double starts at 0.0.
     */
    private String PathDistanceKm;
    private double PathDistance;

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
}
