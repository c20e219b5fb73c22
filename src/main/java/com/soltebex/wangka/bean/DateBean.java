package com.soltebex.wangka.bean;

/**
 * One month in the date picker grid: its label and whether it is the checked one.
 */
public class DateBean {
    public boolean isCheck;
    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
