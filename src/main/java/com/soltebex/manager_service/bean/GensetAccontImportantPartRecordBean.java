/*
 * Holds one important-part entry for a genset account, combining a creation time, a type and type
 * id, and three nested values from order_service beans. Only plain fields and accessors are
 * present, and nothing here ties Type to which of the nested values is filled in.
 */
package com.soltebex.manager_service.bean;

import com.soltebex.order_service.bean.GensetLedgerOnSiteShowBean;
import com.soltebex.order_service.bean.GensetLedgerQualityShowBean;
import com.soltebex.order_service.bean.PartKeyPartListShowBean;

import java.util.List;

public class GensetAccontImportantPartRecordBean {
    private String CreateTime;

    /**
     * Type and TypeId are plain ints that start at 0. Their meaning, and which nested object goes
     * with them, is up to the code that fills this bean.
     */
    private int Type;
    private int TypeId;
    /**
     * These references and the list start as null and are stored by reference when set, so readers
     * should check for null before use.
     */
    private GensetLedgerQualityShowBean OrderQuality;
    private GensetLedgerOnSiteShowBean OrderOnSite;
    private List<PartKeyPartListShowBean> PartKeyPartList;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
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

    public List<PartKeyPartListShowBean> getPartKeyPartList() {
        return PartKeyPartList;
    }

    public void setPartKeyPartList(List<PartKeyPartListShowBean> partKeyPartList) {
        PartKeyPartList = partKeyPartList;
    }
}
