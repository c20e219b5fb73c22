/*
 * Holds one card-and-package record for a list screen: the identifiers, package dates and flow
 * figures, plus a money amount, a customer date range and per-row selection state. Every accessor
 * reads or writes its own field directly, with no checks, conversion or derived values, so callers
 * own all validation. It is Serializable and every field is a primitive or a String, so default
 * Java serialization carries the full state, including the selection flag and position.
 */
package com.soltebex.wangka.bean;

import java.io.Serializable;

public class WKXingxiBean implements Serializable {
    private int GeneratorSetId;
    private String GeneratorSetName;
    private String Msisdn;
    private String Iccid;
    private int IOTSIMCardId;
    private int IOTSIMCardPkgId;
    private String Startdate;
    private String Enddate;
    private String Pkgcode;
    private String Pkgname;
    /**
     * Total and used flow are independent doubles; nothing here checks that used stays within
     * total or computes what remains.
     */
    private double Pkgtotalflow;
    private double Pkgusedflow;
    /**
     * Package-private and starts at 0, so a record whose amount was never set reports 0 rather
     * than a missing value.
     */
    double amount = 0;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Both customer dates are kept as raw strings; no date parsing, and no ordering of start
     * before end, is enforced here.
     */
    private String CustomerDate;
    private String CustomerEndDate;

    public String getCustomerDate() {
        return CustomerDate;
    }

    public void setCustomerDate(String customerDate) {
        CustomerDate = customerDate;
    }

    public String getCustomerEndDate() {
        return CustomerEndDate;
    }

    public void setCustomerEndDate(String customerEndDate) {
        CustomerEndDate = customerEndDate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Public and also wrapped by isChecked and setChecked, so direct field writes and setter calls
     * change the same state; every record starts unchecked.
     */
    public boolean isChecked = false;
    /**
     * Starts at 0 and is stored as given; nothing here keeps it in step with the record's actual
     * place in any list.
     */
    public int position = 0;

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int generatorSetId) {
        GeneratorSetId = generatorSetId;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public void setGeneratorSetName(String generatorSetName) {
        GeneratorSetName = generatorSetName;
    }

    public String getMsisdn() {
        return Msisdn;
    }

    public void setMsisdn(String msisdn) {
        Msisdn = msisdn;
    }

    public String getIccid() {
        return Iccid;
    }

    public void setIccid(String iccid) {
        Iccid = iccid;
    }

    public int getIOTSIMCardId() {
        return IOTSIMCardId;
    }

    public void setIOTSIMCardId(int IOTSIMCardId) {
        this.IOTSIMCardId = IOTSIMCardId;
    }

    public int getIOTSIMCardPkgId() {
        return IOTSIMCardPkgId;
    }

    public void setIOTSIMCardPkgId(int IOTSIMCardPkgId) {
        this.IOTSIMCardPkgId = IOTSIMCardPkgId;
    }

    public String getStartdate() {
        return Startdate;
    }

    public void setStartdate(String startdate) {
        Startdate = startdate;
    }

    public String getEnddate() {
        return Enddate;
    }

    public void setEnddate(String enddate) {
        Enddate = enddate;
    }

    public String getPkgcode() {
        return Pkgcode;
    }

    public void setPkgcode(String pkgcode) {
        Pkgcode = pkgcode;
    }

    public String getPkgname() {
        return Pkgname;
    }

    public void setPkgname(String pkgname) {
        Pkgname = pkgname;
    }

    public double getPkgtotalflow() {
        return Pkgtotalflow;
    }

    public void setPkgtotalflow(double pkgtotalflow) {
        Pkgtotalflow = pkgtotalflow;
    }

    public double getPkgusedflow() {
        return Pkgusedflow;
    }

    public void setPkgusedflow(double pkgusedflow) {
        Pkgusedflow = pkgusedflow;
    }
}
