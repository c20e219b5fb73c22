/*
 * Pairs one approval id with a list of IdWarp entries, set together through the constructor and
 * readable or replaceable afterwards.
 */
package com.soltebex.order_form2.bean;

import java.util.List;

public class OrderApprovalID {
    private List<IdWarp> checkIds;
    private int approvalId;
    /**
     * There is no no-argument constructor, so both values must be given up front; the list is
     * stored as passed, not copied.
     */
    public OrderApprovalID(List<IdWarp> checkIds, int approvalId) {
        this.checkIds = checkIds;
        this.approvalId = approvalId;
    }

    public List<IdWarp> getCheckIds() {
        return checkIds;
    }

    public void setCheckIds(List<IdWarp> checkIds) {
        this.checkIds = checkIds;
    }

    public int getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(int approvalId) {
        this.approvalId = approvalId;
    }

    @Override
    public String toString() {
        return "OrderApprovalID{" +
                "checkIds=" + checkIds +
                ", approvalId=" + approvalId +
                '}';
    }


}
