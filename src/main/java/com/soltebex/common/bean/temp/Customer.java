/*
 * Holds a customer's ID and name, and can travel in a Parcel. writeToParcel and the Parcel
 * constructor move the boxed ID, null included, and then the name, in the same order, and CREATOR
 * rebuilds the object. Equality is the default identity check, so two instances with one ID are
 * different to contains or remove.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A customer company (sign-in details, customer pickers). A greenDAO entity (CustomerDao, keyed by ID).
 */
public class Customer implements Parcelable {
    private Long ID;
    private String Name;

    public Customer() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long value) {
        this.ID = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ID goes first through writeValue so that a null ID is kept. Customer(Parcel) must
        // read it first as well.
        dest.writeValue(ID);
        dest.writeString(Name);
    }

    protected Customer(Parcel in) {
        ID = (Long) in.readValue(Long.class.getClassLoader());
        Name = in.readString();
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
