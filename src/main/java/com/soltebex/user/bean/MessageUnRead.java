/*
 * Holds an unread-message indicator as a flag plus a count string, both set and read as given;
 * CountStr is null until set.
 */
package com.soltebex.user.bean;

public class MessageUnRead {
    private boolean IsCount;
    private String CountStr;
    public void setIsCount(boolean IsCount) {
         this.IsCount = IsCount;
     }
     public boolean getIsCount() {
         return IsCount;
     }

    public void setCountStr(String CountStr) {
         this.CountStr = CountStr;
     }
     public String getCountStr() {
         return CountStr;
     }

}
