/*
 * Holds one month's flow usage: a Month string as supplied and a Flowusage double, with no check
 * on either.
 */
package com.soltebex.wangka.bean;

public class LiuliangBean {
    private String Month;
    private double Flowusage;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public double getFlowusage() {
        return Flowusage;
    }

    public void setFlowusage(double flowusage) {
        Flowusage = flowusage;
    }
}
