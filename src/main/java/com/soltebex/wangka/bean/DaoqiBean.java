/*
 * Holds a selectable row: a checked flag, a ddbh string and a positon index. All three are public
 * fields with matching accessors, so code may change them either way.
 */
package com.soltebex.wangka.bean;

public class DaoqiBean {
    public boolean isChecked=false;
    public String ddbh;
    public int positon =0;

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDdbh() {
        return ddbh;
    }

    public void setDdbh(String ddbh) {
        this.ddbh = ddbh;
    }
}
