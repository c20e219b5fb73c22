/*
 * Holds one Approval, read and replaced through its getter and setter, and null until set.
 */
package com.soltebex.oa.bean;

import com.soltebex.oa.bean.approval.Approval;

public class WrapApproval {

    private Approval approval;

    public Approval getApproval() {
        return approval;
    }

    public void setApproval(Approval approval) {
        this.approval = approval;
    }
}
