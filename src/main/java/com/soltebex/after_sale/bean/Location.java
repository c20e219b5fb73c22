package com.soltebex.after_sale.bean;

/**
 * A customer's stored position (FindCustomerPosition): when IsUsing is set, the company's position is
 * shown read-only; the coordinates are kept as the text the server gave.
 */
public class Location {
    private boolean IsUsing;
    private String Address;
    private String Longitude;
    private String Latitude;

    public boolean isUsing() {
        return IsUsing;
    }

    public String getAddress() {
        return Address;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }
}
