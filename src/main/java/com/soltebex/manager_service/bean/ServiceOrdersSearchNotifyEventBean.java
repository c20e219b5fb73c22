/*
 * Carries a set of search options as independent fields: a first-load flag, a work-order type,
 * time-range flags with start and end text, and four service-type flags. Setters only assign
 * values, so nothing keeps the flags consistent. For example, the all-types flag and a specific
 * type flag may both be true.
 */
package com.soltebex.manager_service.bean;

public class ServiceOrdersSearchNotifyEventBean {
    private boolean isTimeAll;
    private boolean isFisrtLoad;//是否首次加载
    /**
     * An int whose meaning is left to callers; it is 0 when never set.
     */
    private int serviceOrdersType;//维保 工单类型
    private boolean isTimeStart;
    private boolean isTimeEnd;
    /**
     * Times are kept as text with no parsing or format check, and are null until set. isTimeStart
     * and isTimeEnd are separate flags that do not depend on these strings.
     */
    private String timeStartStr;
    private String timeEndtStr;
    /**
     * The four service-type flags start false. A receiver gets only what the sender set, so a
     * fresh instance reports no type selected.
     */
    private boolean isServiceTypeAll;
    private boolean isServiceTypeRepaire;
    private boolean isServiceTypeMaintenance;
    private boolean isServiceTypeInstallDebug;

    public boolean isFisrtLoad() {
        return isFisrtLoad;
    }

    public void setFisrtLoad(boolean fisrtLoad) {
        isFisrtLoad = fisrtLoad;
    }

    public int getServiceOrdersType() {
        return serviceOrdersType;
    }

    public void setServiceOrdersType(int serviceOrdersType) {
        this.serviceOrdersType = serviceOrdersType;
    }

    public boolean isTimeAll() {
        return isTimeAll;
    }

    public void setTimeAll(boolean timeAll) {
        isTimeAll = timeAll;
    }

    public boolean isTimeStart() {
        return isTimeStart;
    }

    public void setTimeStart(boolean timeStart) {
        isTimeStart = timeStart;
    }

    public boolean isTimeEnd() {
        return isTimeEnd;
    }

    public void setTimeEnd(boolean timeEnd) {
        isTimeEnd = timeEnd;
    }

    public String getTimeStartStr() {
        return timeStartStr;
    }

    public void setTimeStartStr(String timeStartStr) {
        this.timeStartStr = timeStartStr;
    }

    public String getTimeEndtStr() {
        return timeEndtStr;
    }

    public void setTimeEndtStr(String timeEndtStr) {
        this.timeEndtStr = timeEndtStr;
    }

    public boolean isServiceTypeAll() {
        return isServiceTypeAll;
    }

    public void setServiceTypeAll(boolean serviceTypeAll) {
        isServiceTypeAll = serviceTypeAll;
    }

    public boolean isServiceTypeRepaire() {
        return isServiceTypeRepaire;
    }

    public void setServiceTypeRepaire(boolean serviceTypeRepaire) {
        isServiceTypeRepaire = serviceTypeRepaire;
    }

    public boolean isServiceTypeMaintenance() {
        return isServiceTypeMaintenance;
    }

    public void setServiceTypeMaintenance(boolean serviceTypeMaintenance) {
        isServiceTypeMaintenance = serviceTypeMaintenance;
    }

    public boolean isServiceTypeInstallDebug() {
        return isServiceTypeInstallDebug;
    }

    public void setServiceTypeInstallDebug(boolean serviceTypeInstallDebug) {
        isServiceTypeInstallDebug = serviceTypeInstallDebug;
    }
}
