/*
 * Holds extra data for a repair service: audit status, remark, user and time; receipt and return
 * numbers; a completion flag; the related ids; and the route distance as both a number and a
 * string. Each field is read and written directly, and no accessor converts or checks values.
 */
package com.soltebex.user.bean;

public class RepairServiceExpendOtherBean {

    private boolean IsAduditReport;
    private int RepairServiceOtherId;
    private int RepairServiceId;

    private String ReceiveNumber; // 回执单号
    private String ReturnNumber; // 寄回单号
    /**
     * PathDistance and PathDistanceKm are independent, so setting the double does not fill the
     * string. For example, setPathDistance(12.3) leaves getPathDistanceKm() null until it is set
     * separately.
     */
    private double PathDistance;

    private String PathDistanceKm;


    private String AduditUserName;
    /**
     * Ids are ints that default to 0, so an unset RepairSheetId reads as 0.
     */
    private  int RepairSheetId;
   private String AduditReportRemark;
   private boolean IsCompleteed;
   private int AduditUserId;


    /**
     * The audit time is a plain string and is not parsed here.
     */
    private String AduditTime;

    public void setAduditUserName(String AduditUserName) {
         this.AduditUserName = AduditUserName;
     }
     public String getAduditUserName() {
         return AduditUserName;
     }


public void setRepairServiceOtherId(int RepairServiceOtherId) {
         this.RepairServiceOtherId = RepairServiceOtherId;
     }
     public int getRepairServiceOtherId() {
         return RepairServiceOtherId;
     }

    public void setRepairSheetId(int RepairSheetId) {
         this.RepairSheetId = RepairSheetId;
     }
     public int getRepairSheetId() {
         return RepairSheetId;
     }

    public void setRepairServiceId(int RepairServiceId) {
         this.RepairServiceId = RepairServiceId;
     }
     public int getRepairServiceId() {
         return RepairServiceId;
     }


    /**
     * Boolean getters here use the get prefix, so under JavaBeans naming this pair forms the
     * property isCompleteed.
     */
    public void setIsCompleteed(boolean IsCompleteed) {
         this.IsCompleteed = IsCompleteed;
     }
     public boolean getIsCompleteed() {
         return IsCompleteed;
     }
    public void setPathDistance(double PathDistance) {
         this.PathDistance = PathDistance;
     }
     public double getPathDistance() {
         return PathDistance;
     }

    /**
     * Written on one line but behaves like the other setters: it stores the flag and does not
     * touch AduditReportRemark or AduditTime.
     */
    public void setIsAduditReport(boolean IsAduditReport) { this.IsAduditReport = IsAduditReport; }
    public boolean getIsAduditReport() {
        return IsAduditReport;
    }

    public void setReceiveNumber(String ReceiveNumber) {
        this.ReceiveNumber = ReceiveNumber;
    }
    public String getReceiveNumber() {
        return ReceiveNumber;
    }
    public void setReturnNumber(String ReturnNumber) {
        this.ReturnNumber = ReturnNumber;
    }
    public String getReturnNumber() {
        return ReturnNumber;
    }

    public void setPathDistanceKm(String PathDistanceKm) {
         this.PathDistanceKm = PathDistanceKm;
     }
     public String getPathDistanceKm() {
         return PathDistanceKm;
     }

public void setAduditUserId(int AduditUserId) {
         this.AduditUserId = AduditUserId;
     }
     public int getAduditUserId() {
         return AduditUserId;
     }


public void setAduditTime(String AduditTime) {
         this.AduditTime = AduditTime;
     }
     public String getAduditTime() {
         return AduditTime;
     }


public void setAduditReportRemark(String AduditReportRemark) {
         this.AduditReportRemark = AduditReportRemark;
     }
     public String getAduditReportRemark() {
         return AduditReportRemark;
     }



}
