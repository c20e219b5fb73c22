/*
 * Holds the current data package state of one SIM card: the customer period, the generator set it
 * belongs to, the card's Msisdn and Iccid, the package code and name with their start and end
 * dates, and the total and used flow. It is a plain holder with paired getters and setters, and no
 * logic links the values.
 */
package com.soltebex.wangka.bean;

public class DangqianliuliangBean {
    /**
     * All dates are strings kept as received, and nothing checks that a start comes before its
     * end.
     */
    private String CustomerDate;
    private String CustomerEndDate;
    private int GeneratorSetId;
    private String GeneratorSetName;
    private String Msisdn;
    private String Iccid;
    /**
     * IOTSIMCardId and IOTSIMCardPkgId are separate ids, and both default to 0 when unset.
     */
    private int IOTSIMCardId;
    private int IOTSIMCardPkgId;
    private String Startdate;
    private String Enddate;
    private String Pkgcode;
    private String Pkgname;
    /**
     * Both flow values are doubles, but their setters take an int, so anything set through them is
     * a whole number widened to double on store, while the getters still return double.
     */
    private double Pkgtotalflow;
    private double Pkgusedflow;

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

    public void setPkgtotalflow(int pkgtotalflow) {
        Pkgtotalflow = pkgtotalflow;
    }

    public double getPkgusedflow() {
        return Pkgusedflow;
    }

    public void setPkgusedflow(int pkgusedflow) {
        Pkgusedflow = pkgusedflow;
    }


}
