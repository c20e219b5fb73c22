/*
 * Holds an ad platform configuration: platform name and logo, customer number and id, remark,
 * configure id, a time string and the list of banners belonging to it. The full constructor fills
 * everything except the banner list, which is set only through setBannerList.
 */
package com.soltebex.common.bean;

import java.util.List;

public class AdConfigBean {

    /**
     * Boxed Long, so it can be null, as it is after the no-argument constructor.
     */
    private Long ID;

    private int CustomerId;
    private String PlatformName;

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order is name, logo, customer number, remark, configure id, customer id, time;
     * swapping the two int ids still compiles.
     */
    public AdConfigBean(Long ID, String platformName, String platformLogo, String customerNo, String remark, int configureId, int customerId, String time) {
        this.ID = ID;
        PlatformName = platformName;
        PlatformLogo = platformLogo;
        CustomerNo = customerNo;
        Remark = remark;
        ConfigureId = configureId;
        CustomerId = customerId;
        Time = time;
    }

    public AdConfigBean() {

    }

    private String PlatformLogo;


    private String CustomerNo;
    private String Remark;
    private int ConfigureId;
    private String Time;

    /**
     * Each element is a BannerListBean; setBannerList stores the reference it is given, and
     * getBannerList returns that same list.
     */
    private List<BannerListBean> BannerList;

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public String getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(String PlatformLogo) {
        this.PlatformLogo = PlatformLogo;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String CustomerNo) {
        this.CustomerNo = CustomerNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getConfigureId() {
        return ConfigureId;
    }

    public void setConfigureId(int ConfigureId) {
        this.ConfigureId = ConfigureId;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }


    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public List<BannerListBean> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<BannerListBean> BannerList) {
        this.BannerList = BannerList;
    }


}
