/*
 * Carries the data of one on-site record as a plain mutable container. Each getter and setter
 * reads or overwrites its own field directly, with no validation, defaults or links between
 * fields. Several media fields exist both as a raw string and as a list of strings, and setting
 * one form never updates the other, so the code that fills the object must set every form it later
 * reads. Setters may be called in any order, and any field left unset keeps Java's default value.
 */
package com.soltebex.user.bean;

import java.util.List;

public class GensetLedgerOnSiteShowBean {

    /**
     * CreateName is stored apart from CreateUserId, and nothing here checks that the two refer to
     * the same user.
     */
    private String CreateName;
    /**
     * Both ids are ints that read 0 until their setters run, so an unset id looks the same as a
     * real id of 0.
     */
    private int OrderForOnSiteId;
    private int OrderFormId;
    /**
     * Typed as Object, so any value is accepted, as with Remark. Readers must check the type
     * before casting, and a wrong cast fails with ClassCastException in the reader's code, not
     * here.
     */
    private Object OrderForOnSiteContent;
    private String OrderForOnSiteTime;
    /**
     * Raw string form of the images, kept beside OrderForOnSiteImagesUrlsArrays. This class never
     * splits it into that list, so the two can disagree.
     */
    private String OrderForOnSiteImages;
    private String OrderForOnSiteAttachedImages;
    /**
     * A single signatures string, while the lists below keep customer and engineer signatures
     * apart. No code here splits this string between them.
     */
    private String OrderForOnSiteSigns;
    private String Address;
    /**
     * Coordinates read 0.0 when never set, which is itself a valid point. A zero pair therefore
     * can't be told apart from a real location by these fields alone.
     */
    private double Longitude;
    private double Latitude;
    private int CreateUserId;
    private String CreateTime;
    private Object Remark;
    /**
     * Warranty times are held as text and never parsed here. WarrantyReminderTime is not computed
     * from WarrantyDueTime and WarrantyReminderDays, so the caller must set all three
     * consistently.
     */
    private String WarrantyDueTime;
    private String WarrantyReminderTime;
    private int WarrantyReminderDays;
    /**
     * Reads false until set. Its getter is named isIsReminded because the field name already
     * starts with Is.
     */
    private boolean IsReminded;
    private int CloudTestId;
    /**
     * The lists are stored and returned by reference, with no copy. A caller that changes the list
     * it passed in, or the one it got back, changes this object's contents. An unset list reads as
     * null, not as an empty list.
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
