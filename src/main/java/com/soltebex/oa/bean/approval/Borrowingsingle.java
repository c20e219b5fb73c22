/*
 * Represents a loan note: borrower, reason, amount and date, all as strings, plus an int ID. It
 * can be passed between Android components as a Parcelable and stored with Java serialization. The
 * parcel writer and the Parcel constructor both use the order borrowers, ID, reason, money, date,
 * which differs from the argument order of the public constructor.
 */
package com.soltebex.oa.bean.approval;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Borrowingsingle implements Parcelable, Serializable {
    private String Borrowers;
    private int ID ;
    private  String Reason ;
    private  String Money;
    private String Date ;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getBorrowers() {
        return Borrowers;
    }

    public void setBorrowers(String borrowers) {
        Borrowers = borrowers;
    }

    /**
     * This is the only public constructor. It sets four strings and leaves ID at 0 until setID is
     * called. The arguments run reason, borrowers, money, date, so swapping the first two silently
     * swaps the reason and the borrower.
     */
    public Borrowingsingle(String reason, String borrowers, String money,String date) {
        this.Reason=reason;
        Borrowers = borrowers;
        Money = money;
        this.Date=date;
    }

    protected Borrowingsingle(Parcel in) {

        // These reads must mirror the sequence in writeToParcel exactly; reading Reason before
        // Borrowers, for example, would put the borrower text into Reason.
        Borrowers=in.readString();
        ID=in.readInt();
        Reason=in.readString();
        Money=in.readString();
        Date=in.readString();
    }

    public static final Creator<Borrowingsingle> CREATOR = new Creator<Borrowingsingle>() {
        @Override
        public Borrowingsingle createFromParcel(Parcel in) {
            return new Borrowingsingle(in);
        }

        @Override
        public Borrowingsingle[] newArray(int size) {
            return new Borrowingsingle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(Borrowers);
        dest.writeInt(ID);
        dest.writeString(Reason);
        dest.writeString(Money);
        dest.writeString(Date);
    }
}
