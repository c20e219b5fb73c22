/*
 * Wraps one integer, the count of repair sheets waiting for dispatch, with a getter and setter.
 */
package com.soltebex.common.bean;

/**
 * 待派工单数量包装类
 */
public class DispatchCountWarp {
    private int RepairSheetWaitCounts;

    public int getRepairSheetWaitCounts() {
        return RepairSheetWaitCounts;
    }

    public void setRepairSheetWaitCounts(int repairSheetWaitCounts) {
        RepairSheetWaitCounts = repairSheetWaitCounts;
    }
}
