/*
 * Holds one recharge detail row for a selectable list: recharge and card identifiers, purchase
 * cycle, package code and name, card numbers, a name, an amount and a combined start-end time
 * string. It carries the same eleven data fields as XufeicaozuoBean and XufeidindanDetailBean,
 * plus public selection state, and is Serializable with only primitive and String fields.
 * Accessors store and return values with no checks or conversion.
 */
package com.soltebex.wangka.bean;

import java.io.Serializable;

public class XufeiListBean implements Serializable {

    private int IOTSIMCardRechargeDetailId;
    private int IOTSIMCardRechargeId;
    private int IOTSIMCardId;
    private int Buycycle;
    /**
     * An int here, whereas WKXingxiBean keeps Pkgcode as a String, so values moving between them
     * need conversion.
     */
    private int Pkgcode;
    private String Pkgname;
    private String Msisdn;
    private String Iccid;
    private String GeneratorSetName;
    private double Amount;
    /**
     * A single string rather than two dates; nothing here splits or validates it.
     */
    private String PkgStartEndTime;
    /**
     * Public and also wrapped by isChecked and setChecked, so both paths change the same flag;
     * rows start unchecked at position 0.
     */
    public boolean isChecked = false;
    public int position = 0;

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
