/*
 * Carries one contact's details plus the id and name of its company, and can cross Android
 * component or process boundaries as a Parcel. writeToParcel and the Parcel constructor must
 * handle the same eight fields in the same order with matching types, and CREATOR rebuilds
 * instances through that constructor. The class also implements the empty BaseMode marker.
 * Identity rests on ID alone, through equals and hashCode.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

public class Contact implements Parcelable,BaseMode {

    /**
     * Boxed, so it may be null; equals and hashCode both dereference it, so it must be set before
     * a Contact is compared or placed in a hash-based collection.
     */
    private Long ID;
    private String Name;
    private String Phone;
    private String Email;
    private String Position;
    private String Remark;
    private long OACompanyId;
    private String CompanyName;
    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public long getOACompanyId() {
        return OACompanyId;
    }

    public void setOACompanyId(long OACompanyId) {
        this.OACompanyId = OACompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes means a subclass instance never equals a plain Contact, even
        // when both carry the same ID.
        if (o == null || getClass() != o.getClass()) return false;

        Contact contact = (Contact) o;

        return ID.equals(contact.ID);

    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the number, so a null ID survives the round trip,
        // which a plain writeLong could not carry.
        dest.writeValue(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.Phone);
        dest.writeString(this.Email);
        dest.writeString(this.Position);
        dest.writeString(this.Remark);
        dest.writeLong(this.OACompanyId);
        dest.writeString(this.CompanyName);
    }

    public Contact() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order or adding a
     * field on one side only shifts every later read onto the wrong bytes.
     */
    protected Contact(Parcel in) {
        // The class loader lets readValue resolve the tagged value; a null written by writeValue
        // comes back as null.
        this.ID = (Long) in.readValue(Long.class.getClassLoader());
        this.Name = in.readString();
        this.Phone = in.readString();
        this.Email = in.readString();
        this.Position = in.readString();
        this.Remark = in.readString();
        this.OACompanyId = in.readLong();
        this.CompanyName = in.readString();
    }


    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            // Allocates an array of nulls for the framework to fill; for example, size 3 gives
            // three empty slots.
            return new Contact[size];
        }
    };

    public Contact(Long ID, String Name, String Phone, String Email, String Position, String Remark, long OACompanyId, String CompanyName) {
        this.ID = ID;
        this.Name = Name;
        this.Phone = Phone;
        this.Email = Email;
        this.Position = Position;
        this.Remark = Remark;
        this.OACompanyId = OACompanyId;
        this.CompanyName = CompanyName;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Email='" + Email + '\'' +
                ", Position='" + Position + '\'' +
                ", Remark='" + Remark + '\'' +
                ", OACompanyId=" + OACompanyId +
                ", CompanyName='" + CompanyName + '\'' +
                '}';
    }
}
