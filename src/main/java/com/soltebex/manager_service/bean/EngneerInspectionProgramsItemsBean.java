/*
 * Describes one inspection item on a repair sheet. It holds ids, ordering, content and status,
 * plus two image URLs and two lists of local files for the part before and after work. The setters
 * store each value or reference as given; nothing validates the values or links the URL fields to
 * the file lists.
 */
package com.soltebex.manager_service.bean;

import java.io.File;
import java.util.List;

public class EngneerInspectionProgramsItemsBean {

    private int RepairSheetId;
    private int GenSetId;
    /**
     * Read and written only through getBeforePic and setBeforePic, so under JavaBeans naming the
     * property is named beforePic rather than after this field.
     */
    private String PartBeforeImageUrl;
    /**
     * Likewise exposed only as the afterPic property, through getAfterPic and setAfterPic.
     */
    private String PartAfterImageUrl;
    private int Status;
    private String StatusRemark;
    private int MaintenanceItemId;
    private int OrderBy;
    private String ItemContent;
    private int CustomerId;
    private int MaintenanceTypeId;
    /**
     * The accessor is isIsUsing, so JavaBeans introspection reports this property as isUsing. It
     * defaults to false until setIsUsing is called.
     */
    private boolean IsUsing;

    /**
     * Kept apart from PartBeforeImageUrl; these are java.io.File handles and are null until set,
     * with no link to the URL string.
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

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object too.
     */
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
     * The name differs from the field it reads; renaming either side changes what a bean-based
     * mapper sees.
     */
    public String getBeforePic() {
        return PartBeforeImageUrl;
    }

    public void setBeforePic(String beforePic) {
        this.PartBeforeImageUrl = beforePic;
    }

    public String getAfterPic() {
        return PartAfterImageUrl;
    }

    public void setAfterPic(String afterPic) {
        this.PartAfterImageUrl = afterPic;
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
