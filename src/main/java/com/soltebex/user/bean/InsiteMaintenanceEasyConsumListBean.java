/*
 * Holds one maintenance part entry as a plain getter-and-setter container with no checks or
 * derived values. Its seven fields match the first seven of InsiteMaintenancePartsListBean, but
 * the two classes share no type, so data moves between them only by copying field by field.
 */
package com.soltebex.user.bean;

public class InsiteMaintenanceEasyConsumListBean {

    private int MaintenancePartId;
    private String PartContent;
    /**
     * PartType is a numeric code stored beside the text in PartTypeName. This class doesn't map
     * one to the other, so both must be filled if both are shown.
     */
    private int PartType;
    private int OrderBy;
    /**
     * Reads false until setIsUsing is called.
     */
    private boolean IsUsing;
    private int CustomerId;
    private String PartTypeName;

    public int getMaintenancePartId() {
        return MaintenancePartId;
    }

    public void setMaintenancePartId(int MaintenancePartId) {
        this.MaintenancePartId = MaintenancePartId;
    }

    public String getPartContent() {
        return PartContent;
    }

    public void setPartContent(String PartContent) {
        this.PartContent = PartContent;
    }

    public int getPartType() {
        return PartType;
    }

    public void setPartType(int PartType) {
        this.PartType = PartType;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getPartTypeName() {
        return PartTypeName;
    }

    public void setPartTypeName(String PartTypeName) {
        this.PartTypeName = PartTypeName;
    }
}
