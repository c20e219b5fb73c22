/*
 * Groups a company with its parent and its child companies as three Company references, through
 * plain get/set pairs with no linking or checks between them.
 */
package com.soltebex.common.bean.company;

import java.util.List;

/**
 * @Description::相关联的公司
 */

public class UpperAndLowerLevelsofCompany {
    private Company SelfCustomer;
    private Company parentCustomer;
    /**
     * The list is stored and returned as given, so outside changes to it show here.
     */
    private List<Company> childCustomers;

    public Company getSelfCustomer() {
        return this.SelfCustomer;
    }

    public void setSelfCustomer(Company selfCustomer) {
        this.SelfCustomer = selfCustomer;
    }

    public Company getParentCustomer() {
        return this.parentCustomer;
    }

    public void setParentCustomer(Company parentCustomer) {
        this.parentCustomer = parentCustomer;
    }

    public List<Company> getChildCustomers() {
        return this.childCustomers;
    }

    public void setChildCustomers(List<Company> childCustomers) {
        this.childCustomers = childCustomers;
    }
}
