/*
 * Describes one inspection item as it is checked on a repair sheet. It holds the item's ids and
 * text, a status code with an optional remark, and the before/after part images, which appear both
 * as URL strings and as lists of File objects. Every accessor reads or replaces one field
 * directly, and no accessor checks a value against any other field.
 */
package com.soltebex.engneer_service.bean;

import java.io.File;
import java.util.List;

public class EngneerInspectionProgramsItemsBean {

    private int RepairSheetId;
    private int MaintenanceItemId;
    private int MaintenanceTypeId;
    private int OrderBy;
    private String ItemContent;
    private boolean IsUsing;
    private int CustomerId;
    private String PartBeforeImageUrl;
    private String PartAfterImageUrl;
    private int Status;//状态0:情况良好 1:正常磨损 - 需注意 2:需留意下次检查时间 3:发现故障 - 需尽快维修
    private String StatusRemark;//当Status为1与3时需要有说明

    /**
     * GenSetId reads 0 until it is set, like the other int ids.
     */
    private int GenSetId;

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

    /**
     * These File lists have no link to the image URL strings: setting files does not fill
     * PartBeforeImageUrl or PartAfterImageUrl, and the reverse is also true.
     */
    private List<File> beforeFile;
    private List<File> afterFile;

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

    /**
     * The accessor pair is named BeforePic while the field is PartBeforeImageUrl. Code that finds
     * properties through accessors sees beforePic, and code that reads fields sees
     * PartBeforeImageUrl.
     */
    public String getBeforePic() {
        return PartBeforeImageUrl;
    }

    public void setBeforePic(String beforePic) {
        PartBeforeImageUrl = beforePic;
    }

    /**
     * The AfterPic pair maps to the PartAfterImageUrl field in the same way.
     */
    public String getAfterPic() {
        return PartAfterImageUrl;
    }

    public void setAfterPic(String afterPic) {
        PartAfterImageUrl = afterPic;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Any int is accepted here: the status codes listed at the field are not checked, and no
     * StatusRemark is demanded for any code.
     */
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

    public void setMaintenanceItemId(int maintenanceItemId) {
        MaintenanceItemId = maintenanceItemId;
    }

    public int getMaintenanceTypeId() {
        return MaintenanceTypeId;
    }

    public void setMaintenanceTypeId(int maintenanceTypeId) {
        MaintenanceTypeId = maintenanceTypeId;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String itemContent) {
        ItemContent = itemContent;
    }

    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean isUsing) {
        IsUsing = isUsing;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

}
