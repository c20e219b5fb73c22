/*
 * Describes one office with its id, name, customer id and status, and can be passed between
 * Android components as a Parcelable. Two instances count as equal when their office ids are
 * equal, so name, customer and status never affect equals or hashCode. The Parcel constructor
 * rebuilds an instance by reading the fields in the same order that writeToParcel writes them, and
 * CREATOR hands that constructor to the framework.
 */
package com.soltebex.genset.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AgencyGenset implements Parcelable {
    /**
     * 营业所Id
     */
    private Long GeneratorSetOfficeId;
    /**
     * 营业所名称
     */
    private String GeneratorSetOfficeName;
    /**
     * 公司ID
     */
    private int CustomerId;
    /**
     * 营业所状态
     */
    private int Status;

    public Long getGeneratorSetOfficeId() {
        return GeneratorSetOfficeId;
    }

    public String getGeneratorSetOfficeName() {
        return GeneratorSetOfficeName;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public int getStatus() {
        return Status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AgencyGenset that = (AgencyGenset) o;

        // Two null ids also count as equal, but a null id on only one side does not.
        return GeneratorSetOfficeId != null ? GeneratorSetOfficeId.equals(that.GeneratorSetOfficeId) : that.GeneratorSetOfficeId == null;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: equal ids give equal hashes, and a null id hashes to 0.
        return GeneratorSetOfficeId != null ? GeneratorSetOfficeId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike writeLong, writeValue can carry a null Long. The write order of id, name,
        // customer id and status must stay in step with the Parcel constructor, or values are read
        // into the wrong fields.
        dest.writeValue(this.GeneratorSetOfficeId);
        dest.writeString(this.GeneratorSetOfficeName);
        dest.writeInt(this.CustomerId);
        dest.writeInt(this.Status);
    }

    public void setGeneratorSetOfficeId(Long GeneratorSetOfficeId) {
        this.GeneratorSetOfficeId = GeneratorSetOfficeId;
    }

    public void setGeneratorSetOfficeName(String GeneratorSetOfficeName) {
        this.GeneratorSetOfficeName = GeneratorSetOfficeName;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Leaves the id and name null and both ints at 0.
     */
    public AgencyGenset() {
    }

    protected AgencyGenset(Parcel in) {
        // readValue returns the Long written above, or null; every read here must follow the write
        // order exactly.
        this.GeneratorSetOfficeId = (Long) in.readValue(Long.class.getClassLoader());
        this.GeneratorSetOfficeName = in.readString();
        this.CustomerId = in.readInt();
        this.Status = in.readInt();
    }

    public AgencyGenset(Long GeneratorSetOfficeId, String GeneratorSetOfficeName, int CustomerId, int Status) {
        this.GeneratorSetOfficeId = GeneratorSetOfficeId;
        this.GeneratorSetOfficeName = GeneratorSetOfficeName;
        this.CustomerId = CustomerId;
        this.Status = Status;
    }

    public static final Parcelable.Creator<AgencyGenset> CREATOR = new Parcelable.Creator<AgencyGenset>() {
        @Override
        public AgencyGenset createFromParcel(Parcel source) {
            return new AgencyGenset(source);
        }

        @Override
        public AgencyGenset[] newArray(int size) {
            return new AgencyGenset[size];
        }
    };
}
