/*
 * Plain holder for one inspection item record with its status, content and classification, filled
 * either through the full constructor or field by field through setters, and read back through
 * getters. Nothing is validated or derived, so any mix of values, including null strings, can be
 * stored. toString prints every field for logging.
 */
package com.soltebex.common.bean.temp;

public class InspectionHasContentItem {
    /**
     * With the no-argument constructor, numeric fields start at 0, the boolean at false and string
     * fields at null.
     */
    private int InspectionCardItemDataId;
    private String InspectionCardTestId;
    private int Status;
    private String StatusName;
    private String InspectionItemContent; //项目内容
    private String StatusRemark;
    /**
     * Boxed, so it can hold null; it stays null until the full constructor or a setter assigns it,
     * and getInspectionItemId returns it unchanged.
     */
    private Long InspectionItemId;
    private int InspectionClassiticationId;
    private int InspectionItemType;
    private String Content;
    /**
     * Read by both isUsing and getIsUsing and written by both setUsing and setIsUsing, so the two
     * accessor pairs always see the same value.
     */
    private boolean IsUsing;
    private String InspectionClassitication;

    /**
     * Copies each argument into its field without checks; the item id comes first here although it
     * is not the first field declared.
     */
    public InspectionHasContentItem(Long inspectionItemId, int inspectionCardItemDataId, String inspectionCardTestId, int status, String statusName, String inspectionItemContent, String statusRemark, int inspectionClassiticationId, int inspectionItemType, String content, boolean isUsing, String inspectionClassitication) {
        InspectionItemId = inspectionItemId;
        InspectionCardItemDataId = inspectionCardItemDataId;
        InspectionCardTestId = inspectionCardTestId;
        Status = status;
        StatusName = statusName;
        InspectionItemContent = inspectionItemContent;
        StatusRemark = statusRemark;
        InspectionClassiticationId = inspectionClassiticationId;
        InspectionItemType = inspectionItemType;
        Content = content;
        IsUsing = isUsing;
        InspectionClassitication = inspectionClassitication;
    }

    /**
     * Leaves every field at its Java default for callers that fill the object through setters.
     */
    public InspectionHasContentItem() {

    }

    public String getInspectionItemContent() {
        return InspectionItemContent;
    }

    public void setInspectionItemContent(String inspectionItemContent) {
        InspectionItemContent = inspectionItemContent;
    }

    public int getInspectionCardItemDataId() {
        return InspectionCardItemDataId;
    }

    public void setInspectionCardItemDataId(int inspectionCardItemDataId) {
        InspectionCardItemDataId = inspectionCardItemDataId;
    }

    public String getInspectionCardTestId() {
        return InspectionCardTestId;
    }

    public void setInspectionCardTestId(String inspectionCardTestId) {
        InspectionCardTestId = inspectionCardTestId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getStatusRemark() {
        return StatusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        StatusRemark = statusRemark;
    }

    public int getInspectionClassiticationId() {
        return InspectionClassiticationId;
    }

    public Long getInspectionItemId() {
        return InspectionItemId;
    }

    public void setInspectionClassiticationId(int inspectionClassiticationId) {
        InspectionClassiticationId = inspectionClassiticationId;
    }

    public int getInspectionItemType() {
        return InspectionItemType;
    }

    public void setInspectionItemType(int inspectionItemType) {
        InspectionItemType = inspectionItemType;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public boolean isUsing() {
        return IsUsing;
    }

    public void setUsing(boolean using) {
        IsUsing = using;
    }

    public String getInspectionClassitication() {
        return InspectionClassitication;
    }

    public void setInspectionClassitication(String inspectionClassitication) {
        InspectionClassitication = inspectionClassitication;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers and flags are not, so an unset string
        // prints as 'null' in quotes while a Status of 2 prints as Status=2.
        return "InspectionHasContentItem{" +
                "InspectionCardItemDataId=" + InspectionCardItemDataId +
                ", InspectionCardTestId='" + InspectionCardTestId + '\'' +
                ", Status=" + Status +
                ", StatusName='" + StatusName + '\'' +
                ", InspectionItemContent='" + InspectionItemContent + '\'' +
                ", StatusRemark='" + StatusRemark + '\'' +
                ", InspectionItemId=" + InspectionItemId +
                ", InspectionClassiticationId=" + InspectionClassiticationId +
                ", InspectionItemType=" + InspectionItemType +
                ", Content='" + Content + '\'' +
                ", IsUsing=" + IsUsing +
                ", InspectionClassitication='" + InspectionClassitication + '\'' +
                '}';
    }

    public boolean getIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }

    /**
     * The primitive overload boxes its argument, so passing 5 stores Long 5, while the Long
     * overload below also accepts null. A call with an int literal such as 5 resolves to this
     * overload through widening, since an int cannot be boxed to Long.
     */
    public void setInspectionItemId(long InspectionItemId) {
        this.InspectionItemId = InspectionItemId;
    }

    public void setInspectionItemId(Long InspectionItemId) {
        this.InspectionItemId = InspectionItemId;
    }

}
