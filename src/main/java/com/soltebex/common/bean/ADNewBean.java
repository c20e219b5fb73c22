/*
 * Holds one advertisement banner record: its ids, file name and type, description, location, link
 * and file URLs, title, time string and flags for whether it is in use and whether its image is
 * local. Equality and hashing use the banner id alone, so collections treat records that share a
 * BannerADId as the same item whatever their other fields hold.
 */
package com.soltebex.common.bean;

public class ADNewBean {

    /**
     * Two accessor pairs share this field: isLocalImage/setLocalImage and
     * getIsLocalImage/setIsLocalImage.
     */
    private boolean isLocalImage;

    public boolean isLocalImage() {
        return isLocalImage;
    }

    public void setLocalImage(boolean localImage) {
        isLocalImage = localImage;
    }

    /**
     * Sets every field at once; the no-argument constructor leaves numbers at zero, flags false
     * and strings null.
     */
    public ADNewBean(long ID, int bannerADId, String fileName, String fileType, String describe, String location, String url, String title, String dateTime, boolean isInUsing, String fileUrl, int customerId, boolean isLocalImage) {
        this.ID = ID;
        BannerADId = bannerADId;
        FileName = fileName;
        FileType = fileType;
        Describe = describe;
        Location = location;
        Url = url;
        Title = title;
        DateTime = dateTime;
        IsInUsing = isInUsing;
        FileUrl = fileUrl;
        CustomerId = customerId;
        this.isLocalImage = isLocalImage;

    }

    public ADNewBean() {
    }

    /**
     * Record id, separate from BannerADId, which is what equals compares.
     */
    private long ID;


    private int CustomerId;
    private int BannerADId;
    private String FileName;
    private String FileType;
    private String Describe;
    private String Location;
    private String Url;
    private String Title;
    private String DateTime;
    /**
     * Exposed through both isIsInUsing and getIsInUsing, which return the same value.
     */
    private boolean IsInUsing;
    private String FileUrl;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public int getBannerADId() {
        return BannerADId;
    }

    public void setBannerADId(int BannerADId) {
        this.BannerADId = BannerADId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String FileType) {
        this.FileType = FileType;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public boolean isIsInUsing() {
        return IsInUsing;
    }

    public void setIsInUsing(boolean IsInUsing) {
        this.IsInUsing = IsInUsing;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain ADNewBean.
        if (o == null || getClass() != o.getClass()) return false;
        ADNewBean adBanner = (ADNewBean) o;
        // Only BannerADId is compared: two beans with id 5 but different titles are equal, so a
        // HashSet keeps just one of them.
        return BannerADId == adBanner.BannerADId;
    }

    @Override
    public int hashCode() {
        // Returns the banner id itself, matching equals so that equal beans share a hash.
        return BannerADId;
    }

    public boolean getIsInUsing() {
        return this.IsInUsing;
    }

    public boolean getIsLocalImage() {
        return this.isLocalImage;
    }

    public void setIsLocalImage(boolean isLocalImage) {
        this.isLocalImage = isLocalImage;
    }
}
