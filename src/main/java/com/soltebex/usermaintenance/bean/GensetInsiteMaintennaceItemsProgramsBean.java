/*
 * Holds one maintenance item as offered to the user, together with the photos chosen before and
 * after the work. The programs adapter shows its ItemContent as the row title. Apart from the two
 * media lists it carries the same kinds of values as the check item bean, but status, ids and
 * order are ints here, so 0 stands for an unset number. Values are stored and returned as given,
 * with no checks.
 */
package com.soltebex.usermaintenance.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class GensetInsiteMaintennaceItemsProgramsBean {

    private String PartModel;
    /**
     * An int, unlike the string Status of the check item bean; its codes are not interpreted
     * anywhere in this class.
     */
    private int Status;
    private String StatusRemark;
    private int MaintenanceItemId;
    private int MaintenanceTypeId;
    private int OrderBy;
    private String ItemContent;
    private boolean IsUsing;
    private int CustomerId;
    //拍照前 拍照后 选对应的是 List<LocalMedia>
    private List<LocalMedia> localImageListBefore;
    /**
     * Like the list above, this one starts null and is stored by reference, so a picker result set
     * here remains the caller's own list object.
     */
    private List<LocalMedia> localImageListAfter;

    public String getPartModel() {
        return PartModel;
    }

    public void setPartModel(String partModel) {
        PartModel = partModel;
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

    public List<LocalMedia> getLocalImageListBefore() {
        return localImageListBefore;
    }

    public void setLocalImageListBefore(List<LocalMedia> pLocalImageListBefore) {
        localImageListBefore = pLocalImageListBefore;
    }

    public List<LocalMedia> getLocalImageListAfter() {
        return localImageListAfter;
    }

    public void setLocalImageListAfter(List<LocalMedia> pLocalImageListAfter) {
        localImageListAfter = pLocalImageListAfter;
    }
}
