package com.soltebex.genset.bean;

/**
 * 机组台账列表项: one ledger entry of a genset. Type is the general kind (0 Bom, 1 Quality,
 * 2 Onsite, 3 Repaire, 4 OutMaintenance, 5 InstallDebug, 6 InsiteMaintenance); TypeId is the id of
 * the record of that kind, GensetLedgerId the id of the entry itself.
 */
public class GensetLegderListBean {
    private int GensetLedgerId;
    private int Type;
    private int TypeId;
    private String TypeName;
    private String GeneratorSetName;
    private String CreateTime;

    public int getGensetLedgerId() {
        return GensetLedgerId;
    }

    public int getType() {
        return Type;
    }

    public int getTypeId() {
        return TypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
