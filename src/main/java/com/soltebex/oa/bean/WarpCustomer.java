/*
 * Holds one Customer in its company field, which can be read, replaced and printed as text.
 */
package com.soltebex.oa.bean;

import com.soltebex.common.bean.temp.Customer;

public class WarpCustomer {

    private Customer company;

    public Customer getCompany() {
        return company;
    }

    public void setCompany(Customer company) {
        this.company = company;
    }

    @Override
    public String toString() {
        // Concatenation calls company's toString, so a null company prints as company=null.
        return "WarpCustomer{" +
                "company=" + company +
                '}';
    }
}
