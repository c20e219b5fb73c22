/*
 * Describes one inspection or maintenance item on a work record: its ids, content text, enabled
 * flag, an int status with a remark, and before and after pictures. The pictures are held both as
 * URL strings and as lists of local File objects. The two forms are separate fields, and setting
 * one never updates the other. Several fields here are absent from the sample above.
 */
package com.soltebex.user.bean;

import java.io.File;
import java.util.List;

public class EngneerInspectionProgramsItemsBean {
    /**
     * MaintenanceItemId : int
     * MaintenanceTypeId : int
     * OrderBy : int
     * ItemContent : string
     * IsUsing : bool
     * CustomerId : int
     */
    private int GenSetId;
    /**
     * GenSetId and RepairSheetId are not in the sample above, and they read as 0 when never set.
     */
    private int RepairSheetId;
    private int MaintenanceItemId;      //维保内容Id
    private int MaintenanceTypeId;      //维保类型Id
    private int OrderBy;                //排序字段
    private String ItemContent;         //项目内容描述
    private boolean IsUsing;            //是否启用
    private int CustomerId;             //客户Id
    /**
     * Status is an int code here while IsUsing is a boolean. The class defines no values for
     * Status and enforces no range.
     */
    private int Status;                 //项目状态
    private String StatusRemark;        //项目状态备注
    /**
     * This field and PartAfterImageUrl are reached only through getBeforePic/setBeforePic and
     * getAfterPic/setAfterPic, so search for those names when tracing their use.
     */
    private String PartBeforeImageUrl;  //项目图片Url描述
    private String PartAfterImageUrl;   //项目图片Url描述
    /**
     * The local File lists are null until set. Each getter hands back the stored list, so changes
     * made through it are shared.
     */
    private List<File> beforeFile;
    private List<File> afterFile;

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int repairSheetId) {
        RepairSheetId = repairSheetId;
    }

    public int getGenSetId() {
        return GenSetId;
    }

    public void setGenSetId(int genSetId) {
        GenSetId = genSetId;
    }

    public List<File> getBeforeFile() {
        return beforeFile;
    }

    public void setBeforeFile(List<File> beforeFile) {
        this.beforeFile = beforeFile;
    }

    public List<File> getAfterFile() {
        return afterFile;
    }

    public void setAfterFile(List<File> afterFile) {
        this.afterFile = afterFile;
    }

    public String getBeforePic() {
        return PartBeforeImageUrl;
    }

    public void setBeforePic(String beforePic) {
        PartBeforeImageUrl = beforePic;
    }

    public String getAfterPic() {
        return PartAfterImageUrl;
    }

    public void setAfterPic(String afterPic) {
        PartAfterImageUrl = afterPic;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusRemark() {
        return StatusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        StatusRemark = statusRemark;
    }

    public int getMaintenanceItemId() {
        return MaintenanceItemId;
    }

    public void setMaintenanceItemId(int MaintenanceItemId) {
        this.MaintenanceItemId = MaintenanceItemId;
    }

    public int getMaintenanceTypeId() {
        return MaintenanceTypeId;
    }

    public void setMaintenanceTypeId(int MaintenanceTypeId) {
        this.MaintenanceTypeId = MaintenanceTypeId;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String ItemContent) {
        this.ItemContent = ItemContent;
    }

    /**
     * The boolean getter is named isIsUsing because the field itself is IsUsing.
     */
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
}
