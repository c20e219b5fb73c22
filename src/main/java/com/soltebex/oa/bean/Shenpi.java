/*
 * Holds one record of text fields, each a String with a getter and setter, and also serves as its
 * own Comparator that orders two records by LastDate. Because compare reads only its two
 * arguments, any instance can be passed as the comparator when sorting a list, even an empty new
 * Shenpi().
 */
package com.soltebex.oa.bean;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Every field is a String, which is Serializable, so default Java serialization covers the whole
 * object.
 */
public class Shenpi implements Serializable, Comparator<Shenpi> {

    private String Address;
    private String GeneratorSerialNumber;
    private String MaintenanceContentId;

    private String MaintenanceRecordId;
    private String LastHour;
    private String DaySetting;
    private String HourSetting;
    private String Remark;
    private String FolderURL;
    private String Files;
    private String Suggestion;

    private String Operator;
    private String OperatorURL;
    private String CustomerURL;
    private String State;
    private String LastDate;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getOperatorURL() {
        return OperatorURL;
    }

    public void setOperatorURL(String operatorURL) {
        OperatorURL = operatorURL;
    }

    public String getCustomerURL() {
        return CustomerURL;
    }

    public void setCustomerURL(String customerURL) {
        CustomerURL = customerURL;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getLastDate() {
        return LastDate;
    }

    public void setLastDate(String lastDate) {
        LastDate = lastDate;
    }

    public String getMaintenanceContent() {
        return MaintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        MaintenanceContent = maintenanceContent;
    }

    public String getMaintenanceRecordId() {
        return MaintenanceRecordId;
    }

    public void setMaintenanceRecordId(String maintenanceRecordId) {
        MaintenanceRecordId = maintenanceRecordId;
    }

    public String getGeneratorSerialNumber() {
        return GeneratorSerialNumber;
    }

    public void setGeneratorSerialNumber(String generatorSerialNumber) {
        GeneratorSerialNumber = generatorSerialNumber;
    }

    public String getLastHour() {
        return LastHour;
    }

    public void setLastHour(String lastHour) {
        LastHour = lastHour;
    }

    public String getDaySetting() {
        return DaySetting;
    }

    public void setDaySetting(String daySetting) {
        DaySetting = daySetting;
    }

    public String getHourSetting() {
        return HourSetting;
    }

    public void setHourSetting(String hourSetting) {
        HourSetting = hourSetting;
    }

    public String getMaintenanceContentId() {
        return MaintenanceContentId;
    }

    public void setMaintenanceContentId(String maintenanceContentId) {
        MaintenanceContentId = maintenanceContentId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getFolderURL() {
        return FolderURL;
    }

    public void setFolderURL(String folderURL) {
        FolderURL = folderURL;
    }

    public String getFiles() {
        return Files;
    }

    public void setFiles(String files) {
        Files = files;
    }

    public String getSuggestion() {
        return Suggestion;
    }

    public void setSuggestion(String suggestion) {
        Suggestion = suggestion;
    }

    /**
     * This field is declared after the methods that use it, which Java allows;
     * getMaintenanceContent and setMaintenanceContent above read and write it.
     */
    private String MaintenanceContent;
    /**
     * Strips both LastDate values to their digits and compares the digit strings with
     * String.compareTo, returning a negative, zero or positive result. The comparison runs
     * character by character, so it matches time order only when both values share the same layout
     * and digit count. For example, "07:05" and "12:00" become "0705" and "1200", and '0' < '1'
     * puts the first one earlier.
     */
    @Override
    public int compare(Shenpi shenpi, Shenpi t1) {
        return getDate(shenpi.getLastDate()).compareTo(getDate(t1.getLastDate()));
    }

    /**
     * Keeps only the characters '0' to '9', in order, and drops everything else. For example,
     * "a1-b2" becomes "12", and a value with no digits becomes the empty string, which sorts
     * before any non-empty digit string. The argument must not be null, because length() is called
     * on it.
     */
    private String getDate(String date) {
        StringBuffer sb = new StringBuffer();
        // 提取出所有数字
        for (int i = 0; i < date.length(); i++) {
            if (date.charAt(i) >= '0' && date.charAt(i) <= '9') sb.append(date.charAt(i));
        }
        return sb.toString();
    }
}
