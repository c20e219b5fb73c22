/*
 * Holds one fault-and-repair entry: six text fields plus a maintenance user id and name, all
 * Strings. It offers two whole-record checks built on MyUtils.checkStrNotNull. checktravletable is
 * true only when all six text fields pass that check, and isempty is true only when none of them
 * pass it, so a partly filled record makes both false. Every field is public and also has an
 * accessor pair, and the class implements Serializable.
 */
package com.soltebex.after_sale.bean;

import com.soltebex.common.utils.MyUtils;

import java.io.Serializable;

public class FaultRecord implements Serializable {
    public String FaultDescription;//故障描述
    public String Approach;//解决方法
    public String ReplacementParts;//更换部件
    public String MaintenancePeople;//维修人员
    public String MaintenanceDate;//维修日期
    public String CustomerSignature;//客户签名

    /**
     * MaintenanceUserId and MaintenanceUserName appear in neither checktravletable nor isempty, so
     * their values never change either result.
     */
    public String MaintenanceUserId;

    public String MaintenanceUserName;

    public String getMaintenanceUserName() {
        return MaintenanceUserName;
    }

    public void setMaintenanceUserName(String maintenanceUserName) {
        MaintenanceUserName = maintenanceUserName;
    }

    public String getFaultDescription() {
        return FaultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        FaultDescription = faultDescription;
    }

    public String getApproach() {
        return Approach;
    }

    public void setApproach(String approach) {
        Approach = approach;
    }

    public String getReplacementParts() {
        return ReplacementParts;
    }

    public void setReplacementParts(String replacementParts) {
        ReplacementParts = replacementParts;
    }

    public String getMaintenancePeople() {
        return MaintenancePeople;
    }

    public void setMaintenancePeople(String maintenancePeople) {
        MaintenancePeople = maintenancePeople;
    }

    public String getMaintenanceDate() {
        return MaintenanceDate;
    }

    public void setMaintenanceDate(String maintenanceDate) {
        MaintenanceDate = maintenanceDate;
    }

    public String getCustomerSignature() {
        return CustomerSignature;
    }

    public void setCustomerSignature(String customerSignature) {
        CustomerSignature = customerSignature;
    }

    public String getMaintenanceUserId() {
        return MaintenanceUserId;
    }

    public void setMaintenanceUserId(String maintenanceUserId) {
        MaintenanceUserId = maintenanceUserId;
    }

    /**
     * Prints seven fields in declaration order; MaintenanceUserName is not included in the output.
     */
    @Override
    public String toString() {
        return "FaultRecord{" +
                "FaultDescription='" + FaultDescription + '\'' +
                ", Approach='" + Approach + '\'' +
                ", ReplacementParts='" + ReplacementParts + '\'' +
                ", MaintenancePeople='" + MaintenancePeople + '\'' +
                ", MaintenanceDate='" + MaintenanceDate + '\'' +
                ", CustomerSignature='" + CustomerSignature + '\'' +
                ", MaintenanceUserId='" + MaintenanceUserId + '\'' +
                '}';
    }

    /**
     * The && chain stops at the first field that fails the check. For example, if Approach fails,
     * the method returns false without checking the four fields after it.
     */
    public boolean checktravletable(){
        return MyUtils.checkStrNotNull(FaultDescription)
                &&  MyUtils.checkStrNotNull(Approach)
                &&  MyUtils.checkStrNotNull(ReplacementParts)
                &&  MyUtils.checkStrNotNull(MaintenancePeople)
                &&  MyUtils.checkStrNotNull(MaintenanceDate)
                &&  MyUtils.checkStrNotNull(CustomerSignature)
                ;
    }

    /**
     * Each field's check is negated and the results are joined with &&. A single filled field,
     * such as only MaintenanceDate, is therefore enough to make this return false.
     */
    public boolean isempty(){
        return !MyUtils.checkStrNotNull(FaultDescription)
                &&  !MyUtils.checkStrNotNull(Approach)
                &&  !MyUtils.checkStrNotNull(ReplacementParts)
                &&  !MyUtils.checkStrNotNull(MaintenancePeople)
                &&  !MyUtils.checkStrNotNull(MaintenanceDate)
                &&  !MyUtils.checkStrNotNull(CustomerSignature)
                ;
    }
}
