/*
 * Holds one maintenance item record as plain getter and setter pairs: ids, item text, a status and
 * its remark, single before and after image URLs, lists of image URLs, and a nested part
 * description. Nothing is validated or derived, so each getter returns exactly what its setter
 * stored. The nested part bean carries only two strings.
 */
package com.soltebex.usermaintenance.bean;

import java.util.List;

public class TestBean {

    /**
     * The record id is separate from MaintenanceItemId below; both default to 0 when never set, so
     * 0 cannot be told apart from a missing id.
     */
    private int MaintenanceItemRecordId;
    private int MaintenanceItemId;
    private int MaintenanceTypeId;
    private String ItemContent;
    private int Status;
    private String StatusRemark;
    /**
     * A single URL string and a URL list are both kept for each side, and nothing here keeps the
     * string and the list consistent with each other.
     */
    private String BeforePartImageURL;
    private String AfterPartImageURL;
    /**
     * Null until set, so a caller must check it before reading the part's text or model.
     */
    private MaintenanceItemPartBean MaintenanceItemPart;
    /**
     * Each list setter stores the caller's list object itself, so later changes to that list are
     * visible through the getter.
     */
    private List<String> BeforePartImageURLArrays;
    private List<String> AfterPartImageURLArrays;

    public int getMaintenanceItemRecordId() {
        return MaintenanceItemRecordId;
    }

    public void setMaintenanceItemRecordId(int MaintenanceItemRecordId) {
        this.MaintenanceItemRecordId = MaintenanceItemRecordId;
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

    public String getItemContent() {
        return ItemContent;
    }

    public void setItemContent(String ItemContent) {
        this.ItemContent = ItemContent;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusRemark() {
        return StatusRemark;
    }

    public void setStatusRemark(String StatusRemark) {
        this.StatusRemark = StatusRemark;
    }

    public String getBeforePartImageURL() {
        return BeforePartImageURL;
    }

    public void setBeforePartImageURL(String BeforePartImageURL) {
        this.BeforePartImageURL = BeforePartImageURL;
    }

    public String getAfterPartImageURL() {
        return AfterPartImageURL;
    }

    public void setAfterPartImageURL(String AfterPartImageURL) {
        this.AfterPartImageURL = AfterPartImageURL;
    }

    public MaintenanceItemPartBean getMaintenanceItemPart() {
        return MaintenanceItemPart;
    }

    public void setMaintenanceItemPart(MaintenanceItemPartBean MaintenanceItemPart) {
        this.MaintenanceItemPart = MaintenanceItemPart;
    }

    public List<String> getBeforePartImageURLArrays() {
        return BeforePartImageURLArrays;
    }

    public void setBeforePartImageURLArrays(List<String> BeforePartImageURLArrays) {
        this.BeforePartImageURLArrays = BeforePartImageURLArrays;
    }

    public List<String> getAfterPartImageURLArrays() {
        return AfterPartImageURLArrays;
    }

    public void setAfterPartImageURLArrays(List<String> AfterPartImageURLArrays) {
        this.AfterPartImageURLArrays = AfterPartImageURLArrays;
    }

    /**
     * Describes the part attached to an item: free text plus a model string, both null until set.
     */
    public static class MaintenanceItemPartBean {

        private String PartContent;
        private String PartModel;

        public String getPartContent() {
            return PartContent;
        }

        public void setPartContent(String PartContent) {
            this.PartContent = PartContent;
        }

        public String getPartModel() {
            return PartModel;
        }

        public void setPartModel(String PartModel) {
            this.PartModel = PartModel;
        }
    }
}
