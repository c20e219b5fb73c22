/*
 * Holds one sign record with its user, time, place, linked company, projects, contacts, images and
 * copy recipients, and can be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the protected Parcel constructor reads them back in
 * exactly that order; CREATOR calls that constructor. These two must be changed together. Identity
 * is the int ID alone, because equals and hashCode ignore every other field.
 */
package com.soltebex.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.common.bean.temp.Contact;
import com.soltebex.common.bean.temp.Customer;
import com.soltebex.common.bean.temp.Project;

import java.util.List;

public class SignDetail implements Parcelable {

    private int ID;
    private int UserId;
    private String Time;
    private String UserName;
    private String Address;
    private String Remark;
    private String NextTime;
    private Customer Company;
    private List<Project> Projects;
    private List<Contact> Contacts;
    private List<String> ImageUrls;
    private List<String> CopyForUserName;//抄送人员

    /**
     * These three values are Strings, unlike the int ID and UserId, so they can be null; they are
     * written and read with writeString and readString.
     */
    private String CompanyOtherProjectId;
    private String CompanyProjectId;
    private String CompanyProjectOrOtherName;

    public String getCompanyOtherProjectId() {
        return CompanyOtherProjectId;
    }

    public void setCompanyOtherProjectId(String companyOtherProjectId) {
        CompanyOtherProjectId = companyOtherProjectId;
    }

    public String getCompanyProjectId() {
        return CompanyProjectId;
    }

    public void setCompanyProjectId(String companyProjectId) {
        CompanyProjectId = companyProjectId;
    }

    public String getCompanyProjectOrOtherName() {
        return CompanyProjectOrOtherName;
    }

    public void setCompanyProjectOrOtherName(String companyProjectOrOtherName) {
        CompanyProjectOrOtherName = companyProjectOrOtherName;
    }

    public List<String> getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        ImageUrls = imageUrls;
    }


    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getNextTime() {
        return NextTime;
    }

    public void setNextTime(String nextTime) {
        NextTime = nextTime;
    }

    public Customer getCompany() {
        return Company;
    }

    public void setCompany(Customer company) {
        Company = company;
    }

    public List<Project> getProjects() {
        return Projects;
    }

    public void setProjects(List<Project> projects) {
        Projects = projects;
    }

    public List<Contact> getContacts() {
        return Contacts;
    }

    public void setContacts(List<Contact> contacts) {
        Contacts = contacts;
    }


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public List<String> getCopyForUserName() {
        return CopyForUserName;
    }

    public void setCopyForUserName(List<String> copyForUserName) {
        CopyForUserName = copyForUserName;
    }


    /**
     * Leaves the ints at 0 and every reference field null, to be filled in through the setters.
     */
    public SignDetail() {
    }

    /**
     * Two objects with the same ID are equal even if every other field differs, and an exact class
     * match is required, so a subclass instance never equals a SignDetail. For example, two
     * records with ID 5 but different Address values count as one entry in a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignDetail that = (SignDetail) o;

        return ID == that.ID;

    }

    /**
     * Returns ID itself, which keeps hashCode consistent with equals because equal objects share
     * the same ID.
     */
    @Override
    public int hashCode() {
        return ID;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two ints first, then the Strings, then Company as a Parcelable with its class
     * name, then the project and contact lists as typed lists, then the two string lists, then the
     * three project Strings. A new field must be added at the same position in the Parcel
     * constructor. Null Strings and null lists are written with markers that read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.UserId);
        dest.writeString(this.Time);
        dest.writeString(this.UserName);
        dest.writeString(this.Address);
        dest.writeString(this.Remark);
        dest.writeString(this.NextTime);
        dest.writeParcelable(this.Company, flags);
        dest.writeTypedList(this.Projects);
        dest.writeTypedList(this.Contacts);
        dest.writeStringList(this.ImageUrls);
        dest.writeStringList(this.CopyForUserName);
        dest.writeString(this.CompanyOtherProjectId);
        dest.writeString(this.CompanyProjectId);
        dest.writeString(this.CompanyProjectOrOtherName);
    }

    /**
     * Reads in the same order writeToParcel wrote; reading out of order would shift every later
     * value into the wrong field. Company is read with Customer's class loader, and the lists are
     * rebuilt through Project.CREATOR and Contact.CREATOR, so those types must be Parcelable with
     * a CREATOR.
     */
    protected SignDetail(Parcel in) {
        this.ID = in.readInt();
        this.UserId = in.readInt();
        this.Time = in.readString();
        this.UserName = in.readString();
        this.Address = in.readString();
        this.Remark = in.readString();
        this.NextTime = in.readString();
        this.Company = in.readParcelable(Customer.class.getClassLoader());
        this.Projects = in.createTypedArrayList(Project.CREATOR);
        this.Contacts = in.createTypedArrayList(Contact.CREATOR);
        this.ImageUrls = in.createStringArrayList();
        this.CopyForUserName = in.createStringArrayList();
        this.CompanyOtherProjectId = in.readString();
        this.CompanyProjectId = in.readString();
        this.CompanyProjectOrOtherName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<SignDetail> CREATOR = new Creator<SignDetail>() {
        @Override
        public SignDetail createFromParcel(Parcel source) {
            return new SignDetail(source);
        }

        @Override
        public SignDetail[] newArray(int size) {
            return new SignDetail[size];
        }
    };

    @Override
    public String toString() {
        return "SignDetail{" +
                "ID=" + ID +
                ", UserId=" + UserId +
                ", Time='" + Time + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Address='" + Address + '\'' +
                ", Remark='" + Remark + '\'' +
                ", NextTime='" + NextTime + '\'' +
                ", Company=" + Company +
                ", Projects=" + Projects +
                ", Contacts=" + Contacts +
                ", ImageUrls=" + ImageUrls +
                ", CopyForUserName=" + CopyForUserName +
                ", CompanyOtherProjectId='" + CompanyOtherProjectId + '\'' +
                ", CompanyProjectId='" + CompanyProjectId + '\'' +
                ", CompanyProjectOrOtherName='" + CompanyProjectOrOtherName + '\'' +
                '}';
    }
}
