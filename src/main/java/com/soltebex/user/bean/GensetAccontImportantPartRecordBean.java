/*
 * Represents one entry in a genset ledger's important-part history. It has a creation time, an int
 * Type with a TypeId, and three payloads: a quality record, an on-site record and a list of key
 * parts. The sample shows all three together, and the class sets no rule on which one is filled
 * for a given Type, so each may be null.
 */
package com.soltebex.user.bean;

import java.util.List;

public class GensetAccontImportantPartRecordBean {
    /**
     * CreateTime : string
     * Type : 0
     * TypeId : 0
     * OrderQuality : {"QualityId":0,"GensetLedgerId":0,"CreateUserId":0,"ReceiveTime":"string","PickUpTime":"string","FinishTime":"string","ServicePerson":"string","MainPartName":"string","ProfessionMemo":"string","SpecialtyMemo":"string","QualityDetail":"string","QualityRemark":"string"}
     * OrderOnSite : {"OnSiteId":0,"GensetLedgerId":0,"CreateUserId":0,"ReceiveTime":"string","PickUpTime":"string","FinishTime":"string","ServicePerson":"string","OnSitePerformance":"string","OnSiteDebugProjectName":"string","OnSiteDebugRecord":"string","OnSiteCommissionProjectName":"string","OnSiteCommissionRecord":"string"}
     * PartKeyPartList : [{"Id":0,"GensetLedgerId":0,"ReplacePartName":"string","Quantity":0,"PartSn":"string","ImageUrl":"string","Remark":"string"}]
     */

    private String CreateTime;
    /**
     * Type is a bare int code whose values are not listed in this class. TypeId is a separate int
     * carried beside it.
     */
    private int Type;
    private int TypeId;
    /**
     * The quality and on-site records are single nested objects, null until set, and the getters
     * return the stored references.
     */
    private GensetLedgerQualityShowBean OrderQuality;
    private GensetLedgerOnSiteShowBean OrderOnSite;
    /**
     * The list is null until set. The getter returns the stored list, so edits through it change
     * this entry.
     */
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
