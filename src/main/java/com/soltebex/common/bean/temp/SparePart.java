package com.soltebex.common.bean.temp;

import android.text.TextUtils;

import greendao.DaoSession;
import greendao.SparePartDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class SparePart {
    @Id
    private Long id;
    private int ReplacementPartQuantity;
    private String WarehouseNumber;
    private Long InspectionCardId;
    private String ReplacementPartModel;
    private String ReplacementPartName;
    @ToOne(joinProperty = "InspectionCardId")
    private RepairCard repairCard;
    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1212394772)
    private transient SparePartDao myDao;

    @Generated(hash = 1315348910)
    public SparePart(Long id, Long InspectionCardId, String ReplacementPartName,
            String ReplacementPartModel, String WarehouseNumber,
            int ReplacementPartQuantity) {
        this.id = id;
        this.InspectionCardId = InspectionCardId;
        this.ReplacementPartName = ReplacementPartName;
        this.ReplacementPartModel = ReplacementPartModel;
        this.WarehouseNumber = WarehouseNumber;
        this.ReplacementPartQuantity = ReplacementPartQuantity;
    }

    @Generated(hash = 1748705648)
    public SparePart() {
    }

    @Generated(hash = 1376204958)
    private transient Long repairCard__resolvedKey;


    public RepairCard getRepairCard() {
        Long __key = this.InspectionCardId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && (repairCard__resolvedKey == null || !repairCard__resolvedKey.equals(__key))) {
            RepairCard repairCardNew = daoSession.load(RepairCard.class, __key);
            synchronized (this) {
                repairCard = repairCardNew;
                repairCard__resolvedKey = __key;
            }
        }
        return repairCard;
    }

    public void setRepairCard(RepairCard repairCard) {
        this.repairCard = repairCard;
        InspectionCardId = repairCard == null ? null : repairCard.getId();
        repairCard__resolvedKey = InspectionCardId;
    }

    public Long getInspectionCardId() {
        return InspectionCardId;
    }

    public void setInspectionCardId(long inspectionCardId) {
        InspectionCardId = inspectionCardId;
    }

    public int getReplacementPartQuantity() {
        return ReplacementPartQuantity;
    }

    public void setReplacementPartQuantity(int replacementPartQuantity) {
        ReplacementPartQuantity = replacementPartQuantity;
    }

    public void setReplacementPartQuantity(String replacementPartQuantity) {
        if (TextUtils.isEmpty(replacementPartQuantity)) {
            this.ReplacementPartQuantity = 0;
        } else {
            this.ReplacementPartQuantity = Integer.parseInt(replacementPartQuantity);
        }
    }

    public String getWarehouseNumber() {
        return WarehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        WarehouseNumber = warehouseNumber;
    }

    public String getReplacementPartModel() {
        return ReplacementPartModel;
    }

    public void setReplacementPartModel(String replacementPartModel) {
        ReplacementPartModel = replacementPartModel;
    }

    public String getReplacementPartName() {
        return ReplacementPartName;
    }

    public void setReplacementPartName(String replacementPartName) {
        ReplacementPartName = replacementPartName;
    }

    public boolean checktravletable() {
        return true;
    }

    public void setInspectionCardId(Long InspectionCardId) {
        this.InspectionCardId = InspectionCardId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1411198637)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSparePartDao() : null;
    }

}
