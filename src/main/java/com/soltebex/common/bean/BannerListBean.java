/*
 * Holds one banner entry: ids, customer number and id, image and link URLs, title, and flags for
 * whether it is in use and whether its image is local. Both flags are read and written through
 * getIs and setIs accessors.
 */
package com.soltebex.common.bean;

public class BannerListBean {
    /**
     * Boxed Long, so it is null after the no-argument constructor; the int fields default to zero
     * and the flags to false.
     */
    private Long ID;

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Sets all nine fields in one call, in the order ID, bannerId, customerNo, imageUrl, linkUrl,
     * isUsing, customerId, title, isLocalImage.
     */
    public BannerListBean(Long ID, int bannerId, String customerNo, String imageUrl, String linkUrl, boolean isUsing, int customerId, String title, boolean isLocalImage) {
        this.ID = ID;
        BannerId = bannerId;
        CustomerNo = customerNo;
        ImageUrl = imageUrl;
        LinkUrl = linkUrl;
        IsUsing = isUsing;
        CustomerId = customerId;
        Title = title;
        this.isLocalImage = isLocalImage;
    }

    public BannerListBean() {
    }

    private boolean isLocalImage;
    private String Title;
    /**
     * BannerId and ID are separate fields of different types (int and Long); the constructor takes
     * ID first and bannerId second.
     */
    private int BannerId;
    private String CustomerNo;
    private String ImageUrl;
    private String LinkUrl;
    private boolean IsUsing;
    private int CustomerId;

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public int getBannerId() {
        return BannerId;
    }

    public void setBannerId(int BannerId) {
        this.BannerId = BannerId;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String CustomerNo) {
        this.CustomerNo = CustomerNo;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }


    public boolean getIsUsing() {
        return this.IsUsing;
    }

    public boolean getIsLocalImage() {
        return this.isLocalImage;
    }

    public void setIsLocalImage(boolean isLocalImage) {
        this.isLocalImage = isLocalImage;
    }

}
