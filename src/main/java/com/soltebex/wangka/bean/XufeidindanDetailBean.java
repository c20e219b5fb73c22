/*
 * Holds one recharge detail record with the same eleven fields as XufeiListBean and
 * XufeicaozuoBean, without selection state or Serializable. Getters return each field unchanged;
 * setters store their argument with no validation.
 */
package com.soltebex.wangka.bean;

public class XufeidindanDetailBean {

    /**
     * Primitive ids read 0 until set, the same as a genuine id of 0.
     */
    private int IOTSIMCardRechargeDetailId;
    private int IOTSIMCardRechargeId;
    private int IOTSIMCardId;
    private int Buycycle;
    /**
     * An int here but a String in WKXingxiBean, so values passed between them need conversion.
     */
    private int Pkgcode;
    private String Pkgname;
    private String Msisdn;
    private String Iccid;
    private String GeneratorSetName;
    /**
     * Kept as a double with no rounding; formatting is left to callers.
     */
    private double Amount;
    /**
     * One combined string; nothing here splits or validates it.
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
