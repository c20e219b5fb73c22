/*
 * Holds a project's ID and name, implements BaseMode and is Parcelable. The ID, null included, is
 * written with writeValue and then the name, and the Parcel constructor reads them back in that
 * same order for CREATOR. Equality stays the default identity check, so two instances with the
 * same ID count as different in contains or remove.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;
import com.soltebex.oa.bean.BaseMode;

/**
 * A project of a customer (sign-in details), sorted by name in pickers. A greenDAO entity
 * (ProjectDao, keyed by ID).
 */
public class Project implements BaseMode, Parcelable {
    private Long ID;
    private String Name;

    public Project() {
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
        // Any change to this order needs the same change in Project(Parcel), or the name is read
        // where the ID was written.
        dest.writeValue(ID);
        dest.writeString(Name);
    }

    protected Project(Parcel in) {
        ID = (Long) in.readValue(Long.class.getClassLoader());
        Name = in.readString();
    }

    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };
}
