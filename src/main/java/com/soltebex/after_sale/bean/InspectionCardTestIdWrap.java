/*
 * Wraps a single inspection card test id string, set after construction and shown by toString.
 */
package com.soltebex.after_sale.bean;

public class InspectionCardTestIdWrap {
    private String InspectionCardTestId;

    public String getInspectionCardTestId() {
        return InspectionCardTestId;
    }

    public void setInspectionCardTestId(String inspectionCardTestId) {
        InspectionCardTestId = inspectionCardTestId;
    }
    /**
     * The id is printed in single quotes, so a null id appears as 'null'.
     */
    @Override
    public String toString() {
        return "InspectionCardTestIdWrap{" +
                "InspectionCardTestId='" + InspectionCardTestId + '\'' +
                '}';
    }
}
