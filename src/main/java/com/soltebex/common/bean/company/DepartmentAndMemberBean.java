/*
 * Pairs one department with its member list of UserInfo entries through plain get/set pairs; both
 * getters return the stored references, so a caller's changes to the list show here.
 */
package com.soltebex.common.bean.company;

import com.soltebex.common.bean.UserInfo;

import java.util.List;

public class DepartmentAndMemberBean {

    /**
     * Department : {}
     * UserProfiles : []
     */

    private DepartmentBean Department;

    public DepartmentBean getDepartment() {
        return Department;
    }

    public void setDepartment(DepartmentBean Department) {
        this.Department = Department;
    }

    public List<UserInfo> getUserProfiles() {
        return UserProfiles;
    }

    public void setUserProfiles(List<UserInfo> UserProfiles) {
        this.UserProfiles = UserProfiles;
    }

    private List<UserInfo> UserProfiles;
}
