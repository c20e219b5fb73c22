/*
 * Wraps a single public, non-final isSaved flag set at construction.
 */
package com.soltebex.order_form2.bean;

public class SubDesignEvent {
    public boolean isSaved;

    public SubDesignEvent(boolean isSaved) {
        this.isSaved = isSaved;
    }
}
