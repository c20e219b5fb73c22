/*
 * Describes one inspection item: its id, the id and name of the classification it falls under, an
 * int item type, its content text and a flag for whether it is in use. All state is plain fields
 * behind getters and setters, with no checks on any value.
 */
package com.soltebex.after_sale.bean;

public class InspectionItem {
    private int InspectionItemId;
    private int InspectionClassiticationId;
    private int InspectionItemType;

    public int getInspectionItemType() {
        return InspectionItemType;
    }

    public void setInspectionItemType(int inspectionItemType) {
        InspectionItemType = inspectionItemType;
    }

    /**
     * These fields are declared after the type accessors but work the same as the ones above;
     * where a field sits in the class has no effect.
     */
    private String InspectionClassitication;
    private String Content;
    private boolean IsUsing;

    public int getInspectionItemId() {
        return InspectionItemId;
    }

    public void setInspectionItemId(int InspectionItemId) {
        this.InspectionItemId = InspectionItemId;
    }

    public int getInspectionClassiticationId() {
        return InspectionClassiticationId;
    }

    public void setInspectionClassiticationId(int InspectionClassiticationId) {
        this.InspectionClassiticationId = InspectionClassiticationId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    /**
     * Callers must use isIsUsing; there is no isUsing accessor.
     */
    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }

    public String getInspectionClassitication() {
        return InspectionClassitication;
    }

    public void setInspectionClassitication(String InspectionClassitication) {
        this.InspectionClassitication = InspectionClassitication;
    }
}
