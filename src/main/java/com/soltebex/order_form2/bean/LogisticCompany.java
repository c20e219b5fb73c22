/*
 * Describes one logistics company by id, full and short name, logo, status, creator, creation
 * time, remark and a logo flag, and makes it Parcelable. writeToParcel writes the nine fields in
 * declaration order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The two must always change together.
 */
package com.soltebex.order_form2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticCompany implements Parcelable {

    private int LogisticsCompanyId;
    private String LogisticsCompanyName;
    private String AbbreviationName;
    private String Logo;
    private int Status;
    private int CreateUserId;
    private String CreateTime;
    private String Remark;
    /**
     * Kept separately from Logo; nothing in this class derives this flag from whether Logo is set.
     */
    private boolean IsHaveLogo;

    public int getLogisticsCompanyId() {
        return LogisticsCompanyId;
    }

    public void setLogisticsCompanyId(int LogisticsCompanyId) {
        this.LogisticsCompanyId = LogisticsCompanyId;
    }

    public String getLogisticsCompanyName() {
        return LogisticsCompanyName;
    }

    public void setLogisticsCompanyName(String LogisticsCompanyName) {
        this.LogisticsCompanyName = LogisticsCompanyName;
    }

    public String getAbbreviationName() {
        return AbbreviationName;
    }

    public void setAbbreviationName(String AbbreviationName) {
        this.AbbreviationName = AbbreviationName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * The doubled "Is" comes from the field name; this is the only accessor pair for the flag.
     */
    public boolean isIsHaveLogo() {
        return IsHaveLogo;
    }

    public void setIsHaveLogo(boolean IsHaveLogo) {
        this.IsHaveLogo = IsHaveLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's reads one for one; for example, the first
        // readInt returns LogisticsCompanyId.
        dest.writeInt(this.LogisticsCompanyId);
        dest.writeString(this.LogisticsCompanyName);
        dest.writeString(this.AbbreviationName);
        dest.writeString(this.Logo);
        dest.writeInt(this.Status);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
        // Written as one byte (1 or 0) and read back as true for any nonzero byte.
        dest.writeByte(this.IsHaveLogo ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at 0, false or null until the setters fill it.
     */
    public LogisticCompany() {
    }

    /**
     * The reads mirror writeToParcel in order and type: ints with readInt, strings with readString
     * and the flag as a byte.
     */
    protected LogisticCompany(Parcel in) {
        this.LogisticsCompanyId = in.readInt();
        this.LogisticsCompanyName = in.readString();
        this.AbbreviationName = in.readString();
        this.Logo = in.readString();
        this.Status = in.readInt();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
        this.IsHaveLogo = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name when unparcelling; newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<LogisticCompany> CREATOR = new Parcelable.Creator<LogisticCompany>() {
        @Override
        public LogisticCompany createFromParcel(Parcel source) {
            return new LogisticCompany(source);
        }

        @Override
        public LogisticCompany[] newArray(int size) {
            return new LogisticCompany[size];
        }
    };
}
