/*
 * Holds the users involved in an approval: a list of approvers and one admin user. Each is set and
 * read through plain accessors, and both are null until set.
 */
package com.soltebex.order_form2.bean;

import com.soltebex.common.bean.UserInfo;

import java.util.List;

public class OrderApprovalUsers {
    private List<UserInfo> ApprovalUserList;
    private UserInfo ApprovalAdminUser;

    public List<UserInfo> getApprovalUserList() {
        return ApprovalUserList;
    }

    public void setApprovalUserList(List<UserInfo> approvalUserList) {
        ApprovalUserList = approvalUserList;
    }

    public UserInfo getApprovalAdminUser() {
        return ApprovalAdminUser;
    }

    public void setApprovalAdminUser(UserInfo approvalAdminUser) {
        ApprovalAdminUser = approvalAdminUser;
    }

    @Override
    public String toString() {
        // The printed label is OrderApprovalList, not the class name, and each part prints through
        // the list's and UserInfo's own toString.
        return "OrderApprovalList{" +
                "ApprovalUserList=" + ApprovalUserList +
                ", ApprovalAdminUser=" + ApprovalAdminUser +
                '}';
    }
}
