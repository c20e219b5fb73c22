/*
 * An event object built by one of two constructors, each filling its own set of fields. Any field
 * a constructor skips keeps its Java default until a setter changes it.
 */
package com.soltebex.order_service.bean;

public class LocationEvent {

    private int position;
    private boolean isSunEvent;
    private int repairSheetId;
    private String lastServiceLogId;
    private boolean isFirst;

    /**
     * Sets only position, leaving repairSheetId 0, lastServiceLogId null and both flags false.
     */
    public LocationEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSunEvent() {
        return isSunEvent;
    }

    public void setSunEvent(boolean sunEvent) {
        isSunEvent = sunEvent;
    }

    /**
     * Leaves position at 0, and it has no setter; isSunEvent stays false until setSunEvent is
     * called.
     */
    public LocationEvent(int repairSheetId, String lastServiceLogId, boolean isFirst) {
        this.repairSheetId = repairSheetId;
        this.lastServiceLogId = lastServiceLogId;
        this.isFirst = isFirst;
    }

    public int getRepairSheetId() {
        return repairSheetId;
    }

    public void setRepairSheetId(int repairSheetId) {
        this.repairSheetId = repairSheetId;
    }

    public String getLastServiceLogId() {
        return lastServiceLogId;
    }

    public void setLastServiceLogId(String lastServiceLogId) {
        this.lastServiceLogId = lastServiceLogId;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}
