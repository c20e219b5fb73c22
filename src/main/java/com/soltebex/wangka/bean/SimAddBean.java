/*
 * Holds one detail line of a SIM card recharge: the detail id and the recharge id it belongs to,
 * the card id with its Msisdn and Iccid, the buy cycle, the package code and name, the generator
 * set name, the amount and a package time string. It is a plain holder with getters and setters
 * and no checks.
 */
package com.soltebex.wangka.bean;

public class SimAddBean {
    /**
     * IOTSIMCardRechargeDetailId names this line, while IOTSIMCardRechargeId links it to a
     * recharge record; both ints default to 0 when unset.
     */
    private int IOTSIMCardRechargeDetailId;
    private int IOTSIMCardRechargeId;
    private int IOTSIMCardId;
    private int Buycycle;
    private String Pkgcode;
    private String Pkgname;
    private String Msisdn;
    private String Iccid;
    private String GeneratorSetName;
    private double Amount;
    /**
     * The whole span is one string, and no splitting or parsing happens here.
     */
    private String PkgStartEndTime;

    public int getIOTSIMCardRechargeDetailId() {
        return IOTSIMCardRechargeDetailId;
    }

    public void setIOTSIMCardRechargeDetailId(int IOTSIMCardRechargeDetailId) {
        this.IOTSIMCardRechargeDetailId = IOTSIMCardRechargeDetailId;
    }

    public int getIOTSIMCardRechargeId() {
        return IOTSIMCardRechargeId;
    }

    public void setIOTSIMCardRechargeId(int IOTSIMCardRechargeId) {
        this.IOTSIMCardRechargeId = IOTSIMCardRechargeId;
    }

    public int getIOTSIMCardId() {
        return IOTSIMCardId;
    }

    public void setIOTSIMCardId(int IOTSIMCardId) {
        this.IOTSIMCardId = IOTSIMCardId;
    }

    public int getBuycycle() {
        return Buycycle;
    }

    public void setBuycycle(int Buycycle) {
        this.Buycycle = Buycycle;
    }

    public String getPkgcode() {
        return Pkgcode;
    }

    public void setPkgcode(String Pkgcode) {
        this.Pkgcode = Pkgcode;
    }

    public String getPkgname() {
        return Pkgname;
    }

    public void setPkgname(String Pkgname) {
        this.Pkgname = Pkgname;
    }

    public String getMsisdn() {
        return Msisdn;
    }

    public void setMsisdn(String Msisdn) {
        this.Msisdn = Msisdn;
    }

    public String getIccid() {
        return Iccid;
    }

    public void setIccid(String Iccid) {
        this.Iccid = Iccid;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public void setGeneratorSetName(String GeneratorSetName) {
        this.GeneratorSetName = GeneratorSetName;
    }

    public double getAmount() {
        return Amount;
    }

    /**
     * The field is a double but the setter takes an int, so any value set here is a whole number
     * widened on store.
     */
    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public String getPkgStartEndTime() {
        return PkgStartEndTime;
    }

    public void setPkgStartEndTime(String PkgStartEndTime) {
        this.PkgStartEndTime = PkgStartEndTime;
    }
}
