/*
 * Carries one user between the server, the local cache and screens. Fields are plain properties
 * with getters and setters, equality and hash use only ID, and Parcelable support writes and reads
 * every field in one fixed order so a user can travel in intents or bundles. Two users with the
 * same ID are equal whatever their other fields hold, so contains, indexOf or remove on a list of
 * users match by ID alone.
 */
package com.soltebex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as the server sends it (api/account/getuserinfo, company member lists): identity,
 * company and department, role flags and push switches. Also a greenDAO entity (UserInfoDao, keyed
 * by ID) caching company members. Two users are equal when their ID is.
 */
public class UserInfo implements Parcelable {
    /**
     * Boxed, so a user made by the no-argument constructor has a null ID. Two such users are
     * equal, and both hash to 0.
     */
    private Long ID;
    private String UserID;
    private int CustomerKeyID;
    private String CompanyName;
    private String CompanyNo;
    private String DisplayName;
    private String Phone;
    private String Email;
    private String Sex;
    private String Birthday;
    private String HeadImgUrl;
    private int DepartmentID;
    private String DepartmentName;
    private String ShopMD5;
    private boolean IsAccept;
    private boolean IsAgree;
    private boolean IsStation;
    private boolean IsManager;
    private boolean IsAdminRole;
    private boolean IsAppGenset;
    private boolean IsAddRepairSheet;
    private boolean IsOrderClerk;
    private boolean IsOrderAdmin;
    private boolean IsOrderDepartmentManager;
    private boolean IsFriend;
    private int DistanceAccountMethod;
    private int UnReadDiaryCount;
    private int UnReadSignCount;
    private int UnReadTaskCount;
    private boolean IsNotOpenSigninPush;
    private boolean IsNotOpenWorkPush;
    private boolean IsNotOpenApprovalPush;
    private boolean IsNotOpenDiaryPush;

    public UserInfo() {
    }

    /**
     * Takes a primitive long, so this constructor always leaves a non-null ID.
     */
    public UserInfo(long ID) {
        this.ID = ID;
    }

    public Long getID() {
        return ID;
    }

    /**
     * Changing the ID changes equals and hashCode. A user must not be re-keyed while it sits in a
     * hash set or serves as a map key, or it can no longer be found there.
     */
    public void setID(Long value) {
        this.ID = value;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String value) {
        this.UserID = value;
    }

    public int getCustomerKeyID() {
        return CustomerKeyID;
    }

    public void setCustomerKeyID(int value) {
        this.CustomerKeyID = value;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    public String getCompanyNo() {
        return CompanyNo;
    }

    public void setCompanyNo(String value) {
        this.CompanyNo = value;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String value) {
        this.DisplayName = value;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String value) {
        this.Phone = value;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String value) {
        this.Sex = value;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String value) {
        this.Birthday = value;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String value) {
        this.HeadImgUrl = value;
    }

    public int getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(int value) {
        this.DepartmentID = value;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String value) {
        this.DepartmentName = value;
    }

    public String getShopMD5() {
        return ShopMD5;
    }

    public void setShopMD5(String value) {
        this.ShopMD5 = value;
    }

    /**
     * isAccept and getIsAccept read the same field. The same pair exists for IsAgree and
     * IsManager, while the other flags have only the is-form getter.
     */
    public boolean isAccept() {
        return IsAccept;
    }

    public boolean getIsAccept() {
        return IsAccept;
    }

    public void setIsAccept(boolean value) {
        this.IsAccept = value;
    }

    public boolean isAgree() {
        return IsAgree;
    }

    public boolean getIsAgree() {
        return IsAgree;
    }

    public void setIsAgree(boolean value) {
        this.IsAgree = value;
    }

    public boolean isStation() {
        return IsStation;
    }

    public void setIsStation(boolean value) {
        this.IsStation = value;
    }

    public boolean isManager() {
        return IsManager;
    }

    public boolean getIsManager() {
        return IsManager;
    }

    public void setIsManager(boolean value) {
        this.IsManager = value;
    }

    public boolean isAdminRole() {
        return IsAdminRole;
    }

    public void setIsAdminRole(boolean value) {
        this.IsAdminRole = value;
    }

    public boolean isAppGenset() {
        return IsAppGenset;
    }

    public void setIsAppGenset(boolean value) {
        this.IsAppGenset = value;
    }

    public boolean isAddRepairSheet() {
        return IsAddRepairSheet;
    }

    public void setIsAddRepairSheet(boolean value) {
        this.IsAddRepairSheet = value;
    }

    public boolean isOrderClerk() {
        return IsOrderClerk;
    }

    public void setIsOrderClerk(boolean value) {
        this.IsOrderClerk = value;
    }

    public boolean isOrderAdmin() {
        return IsOrderAdmin;
    }

    public void setIsOrderAdmin(boolean value) {
        this.IsOrderAdmin = value;
    }

    public boolean isOrderDepartmentManager() {
        return IsOrderDepartmentManager;
    }

    public void setIsOrderDepartmentManager(boolean value) {
        this.IsOrderDepartmentManager = value;
    }

    public boolean isFriend() {
        return IsFriend;
    }

    public void setIsFriend(boolean value) {
        this.IsFriend = value;
    }

    public int getDistanceAccountMethod() {
        return DistanceAccountMethod;
    }

    public void setDistanceAccountMethod(int value) {
        this.DistanceAccountMethod = value;
    }

    public int getUnReadDiaryCount() {
        return UnReadDiaryCount;
    }

    public void setUnReadDiaryCount(int value) {
        this.UnReadDiaryCount = value;
    }

    public int getUnReadSignCount() {
        return UnReadSignCount;
    }

    public void setUnReadSignCount(int value) {
        this.UnReadSignCount = value;
    }

    public int getUnReadTaskCount() {
        return UnReadTaskCount;
    }

    public void setUnReadTaskCount(int value) {
        this.UnReadTaskCount = value;
    }

    public boolean isNotOpenSigninPush() {
        return IsNotOpenSigninPush;
    }

    /**
     * The four push setters drop the Is prefix: setNotOpenSigninPush sets IsNotOpenSigninPush, and
     * the other three follow the same pattern.
     */
    public void setNotOpenSigninPush(boolean value) {
        this.IsNotOpenSigninPush = value;
    }

    public boolean isNotOpenWorkPush() {
        return IsNotOpenWorkPush;
    }

    public void setNotOpenWorkPush(boolean value) {
        this.IsNotOpenWorkPush = value;
    }

    public boolean isNotOpenApprovalPush() {
        return IsNotOpenApprovalPush;
    }

    public void setNotOpenApprovalPush(boolean value) {
        this.IsNotOpenApprovalPush = value;
    }

    public boolean isNotOpenDiaryPush() {
        return IsNotOpenDiaryPush;
    }

    public void setNotOpenDiaryPush(boolean value) {
        this.IsNotOpenDiaryPush = value;
    }

    /** The last sign-in of this user, sent with the user info; not stored in the database. */
    private SignIn OaSignInLast;

    /**
     * There is no setter, and the field is neither written to nor read from a Parcel, so a user
     * rebuilt through CREATOR has it null.
     */
    public SignIn getOaSignInLast() {
        return OaSignInLast;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals compares the boxed IDs by value and treats two null IDs as equal. For
        // example, new UserInfo(7) equals a fully filled user with ID 7 and a different name. A
        // subclass instance with the same ID also passes.
        return o instanceof UserInfo && java.util.Objects.equals(((UserInfo) o).ID, ID);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal IDs give equal hashes, and a null ID hashes to 0.
        return ID == null ? 0 : ID.hashCode();
    }

    @Override
    public int describeContents() {
        // 0 tells the Parcel that no file descriptors are written.
        return 0;
    }

    /**
     * The write order here is the read order in UserInfo(Parcel). Adding, removing or moving a
     * field on one side without the other makes every later field read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null ID survives the round trip, which a
        // plain long write could not carry.
        dest.writeValue(ID);
        dest.writeString(UserID);
        dest.writeInt(CustomerKeyID);
        dest.writeString(CompanyName);
        dest.writeString(CompanyNo);
        dest.writeString(DisplayName);
        dest.writeString(Phone);
        dest.writeString(Email);
        dest.writeString(Sex);
        dest.writeString(Birthday);
        dest.writeString(HeadImgUrl);
        dest.writeInt(DepartmentID);
        dest.writeString(DepartmentName);
        dest.writeString(ShopMD5);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte((byte) (IsAccept ? 1 : 0));
        dest.writeByte((byte) (IsAgree ? 1 : 0));
        dest.writeByte((byte) (IsStation ? 1 : 0));
        dest.writeByte((byte) (IsManager ? 1 : 0));
        dest.writeByte((byte) (IsAdminRole ? 1 : 0));
        dest.writeByte((byte) (IsAppGenset ? 1 : 0));
        dest.writeByte((byte) (IsAddRepairSheet ? 1 : 0));
        dest.writeByte((byte) (IsOrderClerk ? 1 : 0));
        dest.writeByte((byte) (IsOrderAdmin ? 1 : 0));
        dest.writeByte((byte) (IsOrderDepartmentManager ? 1 : 0));
        dest.writeByte((byte) (IsFriend ? 1 : 0));
        dest.writeInt(DistanceAccountMethod);
        dest.writeInt(UnReadDiaryCount);
        dest.writeInt(UnReadSignCount);
        dest.writeInt(UnReadTaskCount);
        dest.writeByte((byte) (IsNotOpenSigninPush ? 1 : 0));
        dest.writeByte((byte) (IsNotOpenWorkPush ? 1 : 0));
        dest.writeByte((byte) (IsNotOpenApprovalPush ? 1 : 0));
        dest.writeByte((byte) (IsNotOpenDiaryPush ? 1 : 0));
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. readValue with Long's
     * class loader yields the boxed ID or null.
     */
    protected UserInfo(Parcel in) {
        ID = (Long) in.readValue(Long.class.getClassLoader());
        UserID = in.readString();
        CustomerKeyID = in.readInt();
        CompanyName = in.readString();
        CompanyNo = in.readString();
        DisplayName = in.readString();
        Phone = in.readString();
        Email = in.readString();
        Sex = in.readString();
        Birthday = in.readString();
        HeadImgUrl = in.readString();
        DepartmentID = in.readInt();
        DepartmentName = in.readString();
        ShopMD5 = in.readString();
        IsAccept = in.readByte() != 0;
        IsAgree = in.readByte() != 0;
        IsStation = in.readByte() != 0;
        IsManager = in.readByte() != 0;
        IsAdminRole = in.readByte() != 0;
        IsAppGenset = in.readByte() != 0;
        IsAddRepairSheet = in.readByte() != 0;
        IsOrderClerk = in.readByte() != 0;
        IsOrderAdmin = in.readByte() != 0;
        IsOrderDepartmentManager = in.readByte() != 0;
        IsFriend = in.readByte() != 0;
        DistanceAccountMethod = in.readInt();
        UnReadDiaryCount = in.readInt();
        UnReadSignCount = in.readInt();
        UnReadTaskCount = in.readInt();
        IsNotOpenSigninPush = in.readByte() != 0;
        IsNotOpenWorkPush = in.readByte() != 0;
        IsNotOpenApprovalPush = in.readByte() != 0;
        IsNotOpenDiaryPush = in.readByte() != 0;
    }

    /**
     * Android looks for a static field named CREATOR to rebuild users from a Parcel. newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
