/*
 * Carries one set of maintenance counters and flags as plain int fields with getters and setters,
 * with no logic of its own. Each field is a primitive int, so an unset value reads as 0, which for
 * the flag fields equals their documented no value. The three approval flags are separate fields;
 * nothing here keeps them mutually exclusive.
 */
package com.soltebex.common.bean;

/**
 * description: 维保计数 Bean 类
 */
public class MaintenanceRecordCountBean {

    private int MaintenanceCount;//维保总次数
    private int Alarm;//是否有维保告警（1是,0否）
    private int WaitApproval;//等待审批（0否,1是）
    private int ApprovalSuccess;//审核通过（0否,1是）
    private int ApprovalFail;//被驳回（0否,1是）

    public int getAlarm() {
        return Alarm;
    }

    public void setAlarm(int alarm) {
        Alarm = alarm;
    }

    public int getMaintenanceCount() {
        return MaintenanceCount;
    }

    public void setMaintenanceCount(int maintenanceCount) {
        MaintenanceCount = maintenanceCount;
    }

    public int getWaitApproval() {
        return WaitApproval;
    }

    public void setWaitApproval(int waitApproval) {
        WaitApproval = waitApproval;
    }

    public int getApprovalSuccess() {
        return ApprovalSuccess;
    }

    public void setApprovalSuccess(int approvalSuccess) {
        ApprovalSuccess = approvalSuccess;
    }

    public int getApprovalFail() {
        return ApprovalFail;
    }

    public void setApprovalFail(int approvalFail) {
        ApprovalFail = approvalFail;
    }
}
