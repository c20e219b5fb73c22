/*
 * Carries a single boolean flag that stays false until setRegfresh sets it.
 */
package com.soltebex.after_sale.bean;

public class InsectionListRefreshEvent {
    private boolean isRegfresh;
    public boolean isRegfresh() {
        return isRegfresh;
    }

    public void setRegfresh(boolean regfresh) {
        isRegfresh = regfresh;
    }
}
