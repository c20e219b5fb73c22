/*
 * Carries the result of a plan search as one flag, a plan type, and a start and stop time kept as
 * unparsed Strings.
 */
package com.soltebex.oa.bean;

/**
 * @Description:查询searchPalnEvent返回日程事件bean
 */

public class PlanSearchEventBean {
    /**
     * Starts false, so an instance that is never given setNoEventData(true) reports that event
     * data exists.
     */
    private boolean isNoEventData;
    /**
     * planType is a bare int with default 0; no values are checked here.
     */
    private int planType;
    private String taskSearchStartTime;
    private String taskSearchStopTime;

    public boolean isNoEventData() {
        return isNoEventData;
    }

    public void setNoEventData(boolean noEventData) {
        isNoEventData = noEventData;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getTaskSearchStartTime() {
        return taskSearchStartTime;
    }

    public void setTaskSearchStartTime(String taskSearchStartTime) {
        this.taskSearchStartTime = taskSearchStartTime;
    }

    public String getTaskSearchStopTime() {
        return taskSearchStopTime;
    }

    public void setTaskSearchStopTime(String taskSearchStopTime) {
        this.taskSearchStopTime = taskSearchStopTime;
    }
}
