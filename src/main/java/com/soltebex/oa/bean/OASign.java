/*
 * A sign-in summary holding three counters and the latest sign-in, nested as a SignIn object to
 * match the sample record.
 */
package com.soltebex.oa.bean;

import com.soltebex.common.bean.SignIn;

public class OASign  {

    /**
     * Days : 2
     * SingInCount : 4
     * TodayCount : 2
     * LastOaSignIn : {"OASignInId":2,"OASignInTime":"2018-07-18T14:22:11.453","OAUserId":1,"OASignTempPlaceId":1}
     */

    private int Days;
    /**
     * A plain int, so a value that is never set reads as 0.
     */
    private int SingInCount;
    private int TodayCount;
    /**
     * Null until set; toString then prints null for it.
     */
    private SignIn LastOaSignIn;

    public int getDays() {
        return Days;
    }

    public void setDays(int Days) {
        this.Days = Days;
    }

    public int getSingInCount() {
        return SingInCount;
    }

    public void setSingInCount(int SingInCount) {
        this.SingInCount = SingInCount;
    }

    public int getTodayCount() {
        return TodayCount;
    }

    public void setTodayCount(int TodayCount) {
        this.TodayCount = TodayCount;
    }

    public SignIn getLastOaSignIn() {
        return LastOaSignIn;
    }

    public void setLastOaSignIn(SignIn LastOaSignIn) {
        this.LastOaSignIn = LastOaSignIn;
    }

    @Override
    public String toString() {
        return "OASign{" +
                "Days=" + Days +
                ", SingInCount=" + SingInCount +
                ", TodayCount=" + TodayCount +
                ", LastOaSignIn=" + LastOaSignIn +
                '}';
    }
}
