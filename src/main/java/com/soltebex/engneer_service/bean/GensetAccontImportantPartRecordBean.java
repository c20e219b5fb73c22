/*
 * Represents one entry in a genset's record history. The entry combines a creation time, a type
 * code and an id with an optional quality order, an optional on-site order and a list of key-part
 * entries, all of which are beans from the order_service package. Each accessor reads or replaces
 * one field directly.
 */
package com.soltebex.engneer_service.bean;

import com.soltebex.order_service.bean.GensetLedgerOnSiteShowBean;
import com.soltebex.order_service.bean.GensetLedgerQualityShowBean;
import com.soltebex.order_service.bean.PartKeyPartListShowBean;

import java.util.List;

public class GensetAccontImportantPartRecordBean {
    private String CreateTime;
    /**
     * Nothing here ties Type or TypeId to which of OrderQuality or OrderOnSite is filled. Object
     * fields stay null until set, so readers should check for null before using either order.
     */
    private int Type;
    private int TypeId;
    private GensetLedgerQualityShowBean OrderQuality;
    private GensetLedgerOnSiteShowBean OrderOnSite;
    private List<PartKeyPartListShowBean> PartKeyPartList; //关键零部件履历

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public GensetLedgerQualityShowBean getOrderQuality() {
        return OrderQuality;
    }

    public void setOrderQuality(GensetLedgerQualityShowBean orderQuality) {
        OrderQuality = orderQuality;
    }

    public GensetLedgerOnSiteShowBean getOrderOnSite() {
        return OrderOnSite;
    }

    public void setOrderOnSite(GensetLedgerOnSiteShowBean orderOnSite) {
        OrderOnSite = orderOnSite;
    }

    /**
     * The getter returns the stored list reference, so changes made through it are visible in this
     * bean, and it returns null if the list was never set.
     */
    public List<PartKeyPartListShowBean> getPartKeyPartList() {
        return PartKeyPartList;
    }

    public void setPartKeyPartList(List<PartKeyPartListShowBean> partKeyPartList) {
        PartKeyPartList = partKeyPartList;
    }

}
