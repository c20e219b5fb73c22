/*
 * Holds a single inspection card id, which stays 0 until setInspectionCardId is called.
 */
package com.soltebex.after_sale.bean;

public class InspectionHistoryCountId {
    private int InspectionCardId;

    public int getInspectionCardId() {
        return InspectionCardId;
    }

    public void setInspectionCardId(int InspectionCardId) {
        this.InspectionCardId = InspectionCardId;
    }
}
