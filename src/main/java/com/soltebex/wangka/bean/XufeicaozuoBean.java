/*
 * Holds one recharge detail record with the same eleven fields and types as XufeiListBean, but
 * without selection state and without Serializable, so default Java serialization rejects it.
 * Every accessor stores or returns its field unchanged, with no validation.
 */
package com.soltebex.wangka.bean;

public class XufeicaozuoBean {

    /**
     * Primitive ids default to 0, so an id never set reads the same as a real id of 0.
     */
    private int IOTSIMCardRechargeDetailId;
    private int IOTSIMCardRechargeId;
    private int IOTSIMCardId;
    /**
     * Stored as given; no range check keeps it positive.
     */
    private int Buycycle;
    private int Pkgcode;
    private String Pkgname;
    private String Msisdn;
    private String Iccid;
    private String GeneratorSetName;
    /**
     * Kept as a double with no rounding, so any currency formatting is left to the caller.
     */
    private double Amount;
    /**
     * One combined string; nothing here splits it into start and end.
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

    public int getPkgcode() {
        return Pkgcode;
    }

    public void setPkgcode(int Pkgcode) {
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

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public String getPkgStartEndTime() {
        return PkgStartEndTime;
    }

    public void setPkgStartEndTime(String PkgStartEndTime) {
        this.PkgStartEndTime = PkgStartEndTime;
    }
}
