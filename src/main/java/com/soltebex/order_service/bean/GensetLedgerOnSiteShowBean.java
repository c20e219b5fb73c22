/*
 * Mutable holder for one on-site record: creator and time details, a location, warranty reminder
 * settings, a cloud test id, plain strings for images and signs, and four lists of URL strings.
 * There is no explicit constructor and no logic, so each value is only what a caller stores
 * through a setter. Until then, ints read 0, doubles 0.0, booleans false, and strings, Object
 * fields and lists null. Callers must null-check the lists and Object fields before use.
 */
package com.soltebex.order_service.bean;

import java.util.List;

public class GensetLedgerOnSiteShowBean {

    private String CreateName;
    /**
     * Ids are plain ints, so an unset id reads 0, and nothing here rejects negative or repeated
     * values.
     */
    private int OrderForOnSiteId;
    private int OrderFormId;
    /**
     * Typed as Object, like Remark, so any value can be stored and readers must check its runtime
     * type before casting.
     */
    private Object OrderForOnSiteContent;
    /**
     * Times are kept as raw strings; nothing in this class parses them or checks their format, and
     * the same holds for the other time fields.
     */
    private String OrderForOnSiteTime;
    /**
     * The image and sign strings are held apart from the URL lists below; nothing in this class
     * derives one from the other or keeps them in step.
     */
    private String OrderForOnSiteImages;
    private String OrderForOnSiteAttachedImages;
    private String OrderForOnSiteSigns;
    private String Address;
    /**
     * Longitude and Latitude default to 0.0 when never set, which cannot be told apart from a real
     * zero coordinate.
     */
    private double Longitude;
    private double Latitude;
    private int CreateUserId;
    private String CreateTime;
    private Object Remark;
    private String WarrantyDueTime;
    private String WarrantyReminderTime;
    /**
     * A plain int with no range check, so negative or zero values are stored as given.
     */
    private int WarrantyReminderDays;
    /**
     * Defaults to false; its getter is isIsReminded, which follows the field name as it stands.
     */
    private boolean IsReminded;
    private int CloudTestId;
    /**
     * The setters of the four list fields keep the caller's list reference and the getters return
     * that same reference, so a change made through either side shows in this object, and a list
     * that was never set stays null.
     */
    private List<String> OrderForOnSiteImagesUrlsArrays;
    private List<String> OrderForOnSiteAttachedImagesUrlsArrays;
    private List<String> OrderForOnSiteCustomerSignsUrlsArrays;
    private List<String> OrderForOnSiteEngineerSignsUrlsArrays;

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public int getOrderForOnSiteId() {
        return OrderForOnSiteId;
    }

    public void setOrderForOnSiteId(int OrderForOnSiteId) {
        this.OrderForOnSiteId = OrderForOnSiteId;
    }

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int OrderFormId) {
        this.OrderFormId = OrderFormId;
    }

    public Object getOrderForOnSiteContent() {
        return OrderForOnSiteContent;
    }

    public void setOrderForOnSiteContent(Object OrderForOnSiteContent) {
        this.OrderForOnSiteContent = OrderForOnSiteContent;
    }

    public String getOrderForOnSiteTime() {
        return OrderForOnSiteTime;
    }

    public void setOrderForOnSiteTime(String OrderForOnSiteTime) {
        this.OrderForOnSiteTime = OrderForOnSiteTime;
    }

    public String getOrderForOnSiteImages() {
        return OrderForOnSiteImages;
    }

    public void setOrderForOnSiteImages(String OrderForOnSiteImages) {
        this.OrderForOnSiteImages = OrderForOnSiteImages;
    }

    public String getOrderForOnSiteAttachedImages() {
        return OrderForOnSiteAttachedImages;
    }

    public void setOrderForOnSiteAttachedImages(String OrderForOnSiteAttachedImages) {
        this.OrderForOnSiteAttachedImages = OrderForOnSiteAttachedImages;
    }

    public String getOrderForOnSiteSigns() {
        return OrderForOnSiteSigns;
    }

    public void setOrderForOnSiteSigns(String OrderForOnSiteSigns) {
        this.OrderForOnSiteSigns = OrderForOnSiteSigns;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public String getWarrantyDueTime() {
        return WarrantyDueTime;
    }

    public void setWarrantyDueTime(String WarrantyDueTime) {
        this.WarrantyDueTime = WarrantyDueTime;
    }

    public String getWarrantyReminderTime() {
        return WarrantyReminderTime;
    }

    public void setWarrantyReminderTime(String WarrantyReminderTime) {
        this.WarrantyReminderTime = WarrantyReminderTime;
    }

    public int getWarrantyReminderDays() {
        return WarrantyReminderDays;
    }

    public void setWarrantyReminderDays(int WarrantyReminderDays) {
        this.WarrantyReminderDays = WarrantyReminderDays;
    }

    public boolean isIsReminded() {
        return IsReminded;
    }

    public void setIsReminded(boolean IsReminded) {
        this.IsReminded = IsReminded;
    }

    public int getCloudTestId() {
        return CloudTestId;
    }

    public void setCloudTestId(int CloudTestId) {
        this.CloudTestId = CloudTestId;
    }

    public List<String> getOrderForOnSiteImagesUrlsArrays() {
        return OrderForOnSiteImagesUrlsArrays;
    }

    public void setOrderForOnSiteImagesUrlsArrays(List<String> OrderForOnSiteImagesUrlsArrays) {
        this.OrderForOnSiteImagesUrlsArrays = OrderForOnSiteImagesUrlsArrays;
    }

    public List<String> getOrderForOnSiteAttachedImagesUrlsArrays() {
        return OrderForOnSiteAttachedImagesUrlsArrays;
    }

    public void setOrderForOnSiteAttachedImagesUrlsArrays(List<String> OrderForOnSiteAttachedImagesUrlsArrays) {
        this.OrderForOnSiteAttachedImagesUrlsArrays = OrderForOnSiteAttachedImagesUrlsArrays;
    }

    public List<String> getOrderForOnSiteCustomerSignsUrlsArrays() {
        return OrderForOnSiteCustomerSignsUrlsArrays;
    }

    public void setOrderForOnSiteCustomerSignsUrlsArrays(List<String> OrderForOnSiteCustomerSignsUrlsArrays) {
        this.OrderForOnSiteCustomerSignsUrlsArrays = OrderForOnSiteCustomerSignsUrlsArrays;
    }

    public List<String> getOrderForOnSiteEngineerSignsUrlsArrays() {
        return OrderForOnSiteEngineerSignsUrlsArrays;
    }

    public void setOrderForOnSiteEngineerSignsUrlsArrays(List<String> OrderForOnSiteEngineerSignsUrlsArrays) {
        this.OrderForOnSiteEngineerSignsUrlsArrays = OrderForOnSiteEngineerSignsUrlsArrays;
    }
}
