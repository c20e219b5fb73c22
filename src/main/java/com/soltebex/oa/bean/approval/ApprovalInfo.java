/*
 * Groups approval content by kind into five separate lists: normal approvals, leave requests,
 * expense claims, travel claims and loan notes. Each list has a plain getter and setter. None is
 * created here, so an unset list is null rather than empty, and code that iterates over one must
 * handle null.
 */
package com.soltebex.oa.bean.approval;

import java.io.Serializable;
import java.util.List;

/**
 * 审批信息数据
 */

public class ApprovalInfo implements Serializable {

    private List<Normalapproval>normalapprovallist;//   普通审批内容
    private List<Leaveapplication>leaveapplicationllist;//    请假申请内容
    private List<ExpenseClaim>expenseaccountlist;//    报销申请内容
    /**
     * Java serialization of this object succeeds only if the elements of every list, this one
     * included, are Serializable.
     */
    private List<Travellclaims>travelclaimslist;//    出差钱报销申请内容
    private List<Borrowingsingle>orrowingsingleblist;//    借条申请内容

    public List<Normalapproval> getNormalapprovallist() {
        return normalapprovallist;
    }

    public List<Leaveapplication> getLeaveapplicationllist() {
        return leaveapplicationllist;
    }

    public List<ExpenseClaim> getExpenseaccountlist() {
        return expenseaccountlist;
    }

    public List<Travellclaims> getTravelclaimslist() {
        return travelclaimslist;
    }

    public List<Borrowingsingle> getOrrowingsingleblist() {
        return orrowingsingleblist;
    }

    /**
     * Each setter stores the given list reference as it is, so later changes the caller makes to
     * that list show through the getter.
     */
    public void setNormalapprovallist(List<Normalapproval> normalapprovallist) {
        this.normalapprovallist = normalapprovallist;
    }

    public void setLeaveapplicationllist(List<Leaveapplication> leaveapplicationllist) {
        this.leaveapplicationllist = leaveapplicationllist;
    }

    public void setExpenseaccountlist(List<ExpenseClaim> expenseaccountlist) {
        this.expenseaccountlist = expenseaccountlist;
    }

    public void setTravelclaimslist(List<Travellclaims> travelclaimslist) {
        this.travelclaimslist = travelclaimslist;
    }

    public void setOrrowingsingleblist(List<Borrowingsingle> orrowingsingleblist) {
        this.orrowingsingleblist = orrowingsingleblist;
    }
}
