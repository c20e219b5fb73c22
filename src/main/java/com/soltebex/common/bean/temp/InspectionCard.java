/*
 * Holds one inspection card for a generator set: creation and approval data, notes, engine-oil and
 * filter records, four test ids with four flags, location and image URLs. Each consumable has a
 * model, an int quantity, a text quantity and a replacement date, stored independently with
 * nothing keeping the int and text forms in step. writeToParcel and the Parcel constructor walk
 * all 49 fields in one fixed order, and CREATOR rebuilds a card through that constructor. Four
 * text-quantity getters turn null into an empty string, while parceling uses the raw fields.
 */
package com.soltebex.common.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 巡检卡
 */

public class InspectionCard implements Parcelable {

    /**
     * A primitive int, so a card built with the no-argument constructor reports 0 here rather than
     * null.
     */
    private int InspectionCardId;
    /**
     * The card number is text kept apart from the numeric id; nothing in this class derives one
     * from the other.
     */
    private String InspectionCardNumber;
    private int GeneratorSetId;
    private int CreateUserId;
    /**
     * Times and dates are stored as strings exactly as set; no parsing or format check happens in
     * this class.
     */
    private String CreateTime;
    /**
     * Type and ApprovalStatus are plain ints with no range checked here; an unset card carries 0
     * in each.
     */
    private int Type;
    private int ApprovalStatus;
    /**
     * Approval user and time stay 0 and null until set, and no method here updates them together
     * with ApprovalStatus.
     */
    private int ApprovalUserId;
    private String ApprovalTime;
    private String Remark;
    private String Suggest;
    private String EngineOil;
    /**
     * Capacity is held twice, as an int and as text; setting one never updates the other, so both
     * must be set when both are read later.
     */
    private int EngineOilCapacity;
    private String EngineOilCapacityStr;
    private String EngineOilReplacementDate;
    private String AirFilterModel;
    private int AirFilterQuantity;
    private String AirFilterQuantityStr;
    private String AirFilterReplacementDate;
    private String OilFilterModel;
    private int OilFilterQuantity;
    private String OilFilterQuantityStr;
    private String OilFilterReplacementDate;
    private String OilFilterSideModel;
    /**
     * Here the text quantity is declared before the int, unlike the other filter groups; the
     * parcel code follows this same order, so reorder all three places together or none.
     */
    private String OilFilterSideQuantityStr;
    private int OilFilterSideQuantity;
    private String OilFilterSideReplacementDate;
    private String DieselFilterModel;
    private int DieselFilterQuantity;
    private String DieselFilterQuantityStr;
    private String DieselFilterReplacementDate;
    private String WaterFilterModel;
    private int WaterFilterQuantity;
    private String WaterFilterQuantityStr;
    private String WaterFilterReplacementDate;
    /**
     * Four test ids are held as strings; the First to Fourth flags below are separate booleans,
     * and nothing in this class ties a flag to an id.
     */
    private String InspectionCardTestIdFirst;
    private String InspectionCardTestIdSecond;
    private String InspectionCardTestIdThird;
    private String InspectionCardTestIdFourth;
    private boolean First;
    private boolean Second;
    private boolean Third;
    private boolean Fourth;
    /**
     * The creator's name is stored alongside CreateUserId with no check that both refer to the
     * same user.
     */
    private String CreateUserName;
    private String Address;
    /**
     * Coordinates default to 0.0 when unset, so these fields alone cannot tell a card with no
     * location from one at latitude 0, longitude 0.
     */
    private double Latitude;
    private double Longitude;
    /**
     * A single image URL and a list of URLs are held side by side; neither is derived from the
     * other, and the list may be null.
     */
    private String InspectionCardImageUrl;
    private List<String> InspectionCardImageUrlArrays;

    public int getInspectionCardId() {
        return InspectionCardId;
    }

    public void setInspectionCardId(int inspectionCardId) {
        InspectionCardId = inspectionCardId;
    }

    public String getInspectionCardNumber() {
        return InspectionCardNumber;
    }

    public void setInspectionCardNumber(String inspectionCardNumber) {
        InspectionCardNumber = inspectionCardNumber;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int generatorSetId) {
        GeneratorSetId = generatorSetId;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public int getApprovalUserId() {
        return ApprovalUserId;
    }

    public void setApprovalUserId(int approvalUserId) {
        ApprovalUserId = approvalUserId;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSuggest() {
        return Suggest;
    }

    public void setSuggest(String suggest) {
        Suggest = suggest;
    }

    public String getEngineOil() {
        return EngineOil;
    }

    public void setEngineOil(String engineOil) {
        EngineOil = engineOil;
    }

    public int getEngineOilCapacity() {
        return EngineOilCapacity;
    }

    public void setEngineOilCapacity(int engineOilCapacity) {
        EngineOilCapacity = engineOilCapacity;
    }

    public String getEngineOilCapacityStr() {
        // Returns null when unset; no empty-string default is applied to this text, unlike four of
        // the filter quantity getters.
        return EngineOilCapacityStr;
    }

    public void setEngineOilCapacityStr(String engineOilCapacityStr) {
        EngineOilCapacityStr = engineOilCapacityStr;
    }

    public String getEngineOilReplacementDate() {
        return EngineOilReplacementDate;
    }

    public void setEngineOilReplacementDate(String engineOilReplacementDate) {
        EngineOilReplacementDate = engineOilReplacementDate;
    }

    public String getAirFilterModel() {
        return AirFilterModel;
    }

    public void setAirFilterModel(String airFilterModel) {
        AirFilterModel = airFilterModel;
    }

    public int getAirFilterQuantity() {
        return AirFilterQuantity;
    }

    public void setAirFilterQuantity(int airFilterQuantity) {
        AirFilterQuantity = airFilterQuantity;
    }

    public String getAirFilterQuantityStr() {
        // No null default here, so a card whose air filter quantity text was never set returns
        // null.
        return AirFilterQuantityStr;
    }

    public void setAirFilterQuantityStr(String airFilterQuantityStr) {
        AirFilterQuantityStr = airFilterQuantityStr;
    }

    public String getAirFilterReplacementDate() {
        return AirFilterReplacementDate;
    }

    public void setAirFilterReplacementDate(String airFilterReplacementDate) {
        AirFilterReplacementDate = airFilterReplacementDate;
    }

    public String getOilFilterModel() {
        return OilFilterModel;
    }

    public void setOilFilterModel(String oilFilterModel) {
        OilFilterModel = oilFilterModel;
    }

    public int getOilFilterQuantity() {
        return OilFilterQuantity;
    }

    public void setOilFilterQuantity(int oilFilterQuantity) {
        OilFilterQuantity = oilFilterQuantity;
    }

    public String getOilFilterQuantityStr() {
        // Returns an empty string in place of null so callers can show or concatenate it without a
        // null check; the field stays null, so a fresh card gives "" here yet writes null to a
        // parcel.
        return OilFilterQuantityStr==null?"":OilFilterQuantityStr;
    }

    public void setOilFilterQuantityStr(String oilFilterQuantityStr) {
        // Stores null as given; only the getter supplies the empty-string default.
        OilFilterQuantityStr = oilFilterQuantityStr;
    }

    public String getOilFilterReplacementDate() {
        return OilFilterReplacementDate;
    }

    public void setOilFilterReplacementDate(String oilFilterReplacementDate) {
        OilFilterReplacementDate = oilFilterReplacementDate;
    }

    public String getOilFilterSideModel() {
        return OilFilterSideModel;
    }

    public void setOilFilterSideModel(String oilFilterSideModel) {
        OilFilterSideModel = oilFilterSideModel;
    }

    public String getOilFilterSideQuantityStr() {
        // Same null-to-empty rule as the oil filter quantity text: null reads back as "", any
        // other value unchanged.
        return OilFilterSideQuantityStr==null?"":OilFilterSideQuantityStr;
    }

    public void setOilFilterSideQuantityStr(String oilFilterSideQuantityStr) {
        OilFilterSideQuantityStr = oilFilterSideQuantityStr;
    }

    public int getOilFilterSideQuantity() {
        return OilFilterSideQuantity;
    }

    public void setOilFilterSideQuantity(int oilFilterSideQuantity) {
        OilFilterSideQuantity = oilFilterSideQuantity;
    }

    public String getOilFilterSideReplacementDate() {
        return OilFilterSideReplacementDate;
    }

    public void setOilFilterSideReplacementDate(String oilFilterSideReplacementDate) {
        OilFilterSideReplacementDate = oilFilterSideReplacementDate;
    }

    public String getDieselFilterModel() {
        return DieselFilterModel;
    }

    public void setDieselFilterModel(String dieselFilterModel) {
        DieselFilterModel = dieselFilterModel;
    }

    public int getDieselFilterQuantity() {
        return DieselFilterQuantity;
    }

    public void setDieselFilterQuantity(int dieselFilterQuantity) {
        DieselFilterQuantity = dieselFilterQuantity;
    }

    public String getDieselFilterQuantityStr() {
        // Null becomes "", so a diesel filter quantity text that was never set reads as empty
        // rather than null.
        return DieselFilterQuantityStr==null?"":DieselFilterQuantityStr;
    }

    public void setDieselFilterQuantityStr(String dieselFilterQuantityStr) {
        DieselFilterQuantityStr = dieselFilterQuantityStr;
    }

    public String getDieselFilterReplacementDate() {
        return DieselFilterReplacementDate;
    }

    public void setDieselFilterReplacementDate(String dieselFilterReplacementDate) {
        DieselFilterReplacementDate = dieselFilterReplacementDate;
    }

    public String getWaterFilterModel() {
        return WaterFilterModel;
    }

    public void setWaterFilterModel(String waterFilterModel) {
        WaterFilterModel = waterFilterModel;
    }

    public int getWaterFilterQuantity() {
        return WaterFilterQuantity;
    }

    public void setWaterFilterQuantity(int waterFilterQuantity) {
        WaterFilterQuantity = waterFilterQuantity;
    }

    public String getWaterFilterQuantityStr() {
        // Null becomes "", matching the oil, side oil and diesel quantity text getters.
        return WaterFilterQuantityStr==null?"":WaterFilterQuantityStr;
    }

    public void setWaterFilterQuantityStr(String waterFilterQuantityStr) {
        WaterFilterQuantityStr = waterFilterQuantityStr;
    }

    public String getWaterFilterReplacementDate() {
        return WaterFilterReplacementDate;
    }

    public void setWaterFilterReplacementDate(String waterFilterReplacementDate) {
        WaterFilterReplacementDate = waterFilterReplacementDate;
    }

    public String getInspectionCardTestIdFirst() {
        return InspectionCardTestIdFirst;
    }

    public void setInspectionCardTestIdFirst(String inspectionCardTestIdFirst) {
        InspectionCardTestIdFirst = inspectionCardTestIdFirst;
    }

    public String getInspectionCardTestIdSecond() {
        return InspectionCardTestIdSecond;
    }

    public void setInspectionCardTestIdSecond(String inspectionCardTestIdSecond) {
        InspectionCardTestIdSecond = inspectionCardTestIdSecond;
    }

    public String getInspectionCardTestIdThird() {
        return InspectionCardTestIdThird;
    }

    public void setInspectionCardTestIdThird(String inspectionCardTestIdThird) {
        InspectionCardTestIdThird = inspectionCardTestIdThird;
    }

    public String getInspectionCardTestIdFourth() {
        return InspectionCardTestIdFourth;
    }

    public void setInspectionCardTestIdFourth(String inspectionCardTestIdFourth) {
        InspectionCardTestIdFourth = inspectionCardTestIdFourth;
    }

    public boolean isFirst() {
        return First;
    }

    public void setFirst(boolean first) {
        First = first;
    }

    public boolean isSecond() {
        return Second;
    }

    public void setSecond(boolean second) {
        Second = second;
    }

    public boolean isThird() {
        return Third;
    }

    public void setThird(boolean third) {
        Third = third;
    }

    public boolean isFourth() {
        return Fourth;
    }

    public void setFourth(boolean fourth) {
        Fourth = fourth;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getInspectionCardImageUrl() {
        return InspectionCardImageUrl;
    }

    public void setInspectionCardImageUrl(String inspectionCardImageUrl) {
        InspectionCardImageUrl = inspectionCardImageUrl;
    }

    public List<String> getInspectionCardImageUrlArrays() {
        // Returns the stored list itself, not a copy, so changes made through the returned list
        // show up in this card.
        return InspectionCardImageUrlArrays;
    }

    public void setInspectionCardImageUrlArrays(List<String> inspectionCardImageUrlArrays) {
        InspectionCardImageUrlArrays = inspectionCardImageUrlArrays;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write must match a read in the Parcel constructor at the same position and with
        // the same type; moving the Type writeInt ahead of CreateTime, for example, would make the
        // reader take string data as an int and shift every field after it.
        dest.writeInt(this.InspectionCardId);
        dest.writeString(this.InspectionCardNumber);
        dest.writeInt(this.GeneratorSetId);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.Type);
        dest.writeInt(this.ApprovalStatus);
        dest.writeInt(this.ApprovalUserId);
        dest.writeString(this.ApprovalTime);
        dest.writeString(this.Remark);
        dest.writeString(this.Suggest);
        dest.writeString(this.EngineOil);
        dest.writeInt(this.EngineOilCapacity);
        dest.writeString(this.EngineOilCapacityStr);
        dest.writeString(this.EngineOilReplacementDate);
        dest.writeString(this.AirFilterModel);
        dest.writeInt(this.AirFilterQuantity);
        dest.writeString(this.AirFilterQuantityStr);
        dest.writeString(this.AirFilterReplacementDate);
        dest.writeString(this.OilFilterModel);
        dest.writeInt(this.OilFilterQuantity);
        dest.writeString(this.OilFilterQuantityStr);
        dest.writeString(this.OilFilterReplacementDate);
        dest.writeString(this.OilFilterSideModel);
        // Text before int here, mirroring the field declarations and the read order in the Parcel
        // constructor.
        dest.writeString(this.OilFilterSideQuantityStr);
        dest.writeInt(this.OilFilterSideQuantity);
        dest.writeString(this.OilFilterSideReplacementDate);
        dest.writeString(this.DieselFilterModel);
        dest.writeInt(this.DieselFilterQuantity);
        dest.writeString(this.DieselFilterQuantityStr);
        dest.writeString(this.DieselFilterReplacementDate);
        dest.writeString(this.WaterFilterModel);
        dest.writeInt(this.WaterFilterQuantity);
        dest.writeString(this.WaterFilterQuantityStr);
        dest.writeString(this.WaterFilterReplacementDate);
        dest.writeString(this.InspectionCardTestIdFirst);
        dest.writeString(this.InspectionCardTestIdSecond);
        dest.writeString(this.InspectionCardTestIdThird);
        dest.writeString(this.InspectionCardTestIdFourth);
        // Each boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.First ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Second ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Third ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Fourth ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateUserName);
        dest.writeString(this.Address);
        // Doubles are written at full precision, so coordinates come back unchanged.
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
        dest.writeString(this.InspectionCardImageUrl);
        // writeStringList accepts a null list and marks it so the reader returns null; an empty
        // list comes back as an empty list.
        dest.writeStringList(this.InspectionCardImageUrlArrays);
    }

    public InspectionCard() {
    }

    /**
     * Rebuilds a card by reading values in the writing order; raw fields are restored, so null
     * quantity text stays null and only the defaulting getters turn it into "".
     */
    protected InspectionCard(Parcel in) {
        this.InspectionCardId = in.readInt();
        this.InspectionCardNumber = in.readString();
        this.GeneratorSetId = in.readInt();
        this.CreateUserId = in.readInt();
        this.CreateTime = in.readString();
        this.Type = in.readInt();
        this.ApprovalStatus = in.readInt();
        this.ApprovalUserId = in.readInt();
        this.ApprovalTime = in.readString();
        this.Remark = in.readString();
        this.Suggest = in.readString();
        this.EngineOil = in.readString();
        this.EngineOilCapacity = in.readInt();
        this.EngineOilCapacityStr = in.readString();
        this.EngineOilReplacementDate = in.readString();
        this.AirFilterModel = in.readString();
        this.AirFilterQuantity = in.readInt();
        this.AirFilterQuantityStr = in.readString();
        this.AirFilterReplacementDate = in.readString();
        this.OilFilterModel = in.readString();
        this.OilFilterQuantity = in.readInt();
        this.OilFilterQuantityStr = in.readString();
        this.OilFilterReplacementDate = in.readString();
        this.OilFilterSideModel = in.readString();
        this.OilFilterSideQuantityStr = in.readString();
        this.OilFilterSideQuantity = in.readInt();
        this.OilFilterSideReplacementDate = in.readString();
        this.DieselFilterModel = in.readString();
        this.DieselFilterQuantity = in.readInt();
        this.DieselFilterQuantityStr = in.readString();
        this.DieselFilterReplacementDate = in.readString();
        this.WaterFilterModel = in.readString();
        this.WaterFilterQuantity = in.readInt();
        this.WaterFilterQuantityStr = in.readString();
        this.WaterFilterReplacementDate = in.readString();
        this.InspectionCardTestIdFirst = in.readString();
        this.InspectionCardTestIdSecond = in.readString();
        this.InspectionCardTestIdThird = in.readString();
        this.InspectionCardTestIdFourth = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.First = in.readByte() != 0;
        this.Second = in.readByte() != 0;
        this.Third = in.readByte() != 0;
        this.Fourth = in.readByte() != 0;
        this.CreateUserName = in.readString();
        this.Address = in.readString();
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
        this.InspectionCardImageUrl = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.InspectionCardImageUrlArrays = in.createStringArrayList();
    }

    /**
     * The Android framework uses this to recreate cards from a Parcel; it must be a public static
     * field named CREATOR.
     */
    public static final Creator<InspectionCard> CREATOR = new Creator<InspectionCard>() {
        @Override
        public InspectionCard createFromParcel(Parcel source) {
            return new InspectionCard(source);
        }

        @Override
        public InspectionCard[] newArray(int size) {
            // Returns an array of nulls of the requested length; for example, size 2 gives two
            // empty slots for the framework to fill.
            return new InspectionCard[size];
        }
    };
}
