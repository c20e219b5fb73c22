/*
 * Pairs a test id string with an int inspection card id, both filled only through setters.
 */
package com.soltebex.after_sale.bean;

public class InspectionCardIdWrap {
    private String InspectionCardTestId;
    private int inspectionCardId;

    public String getInspectionCardTestId() {
        return InspectionCardTestId;
    }

    public void setInspectionCardTestId(String inspectionCardTestId) {
        InspectionCardTestId = inspectionCardTestId;
    }

    public int getInspectionCardId() {
        return inspectionCardId;
    }

    public void setInspectionCardId(int inspectionCardId) {
        this.inspectionCardId = inspectionCardId;
    }

    /**
     * Text form shows only inspectionCardId.
     */
    @Override
    public String toString() {
        return "RepairResultData{" +
                "inspectionCardId=" + inspectionCardId +
                '}';
    }
}
