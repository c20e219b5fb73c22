/*
 * Bundles four int counters, one per item kind, each read and written through its own get/set
 * pair; nothing sums or bounds them.
 */
package com.soltebex.common.bean;

public class UnReadCountBean {
    /**
     * Every counter starts at 0 and may be set to any int, including negatives.
     */
    private int userSigins;
    private int userTasks;
    private int userApprovalSheets;
    private int userDiarys;

    public int getUserSigins() {
        return userSigins;
    }

    public void setUserSigins(int userSigins) {
        this.userSigins = userSigins;
    }

    public int getUserTasks() {
        return userTasks;
    }

    public void setUserTasks(int userTasks) {
        this.userTasks = userTasks;
    }

    public int getUserApprovalSheets() {
        return userApprovalSheets;
    }

    public void setUserApprovalSheets(int userApprovalSheets) {
        this.userApprovalSheets = userApprovalSheets;
    }

    public int getUserDiarys() {
        return userDiarys;
    }

    public void setUserDiarys(int userDiarys) {
        this.userDiarys = userDiarys;
    }
}
