/*
 * Wraps a single customer id string in a get/set pair.
 */
package com.soltebex.common.bean;

public class WrapCustomerID {

    private String CustomerID;

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }
}
