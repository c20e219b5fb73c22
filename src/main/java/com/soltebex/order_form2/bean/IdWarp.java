package com.soltebex.order_form2.bean;

/**
 * Wrapper so a single user id can be serialized as an object ({"ID": ...}) in the list of
 * reviewers sent with an approval.
 */
public class IdWarp {
    private int ID;

    public IdWarp(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
