/*
 * Public-field holder that pairs a name with a selection flag starting false.
 */
package com.soltebex.order_service.bean;

public class Item {

    public String itemName;
    public boolean isChoose;

    public Item(String itemName) {
        this.itemName = itemName;
    }
}
