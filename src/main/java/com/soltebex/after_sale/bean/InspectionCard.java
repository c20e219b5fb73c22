/*
 * Holds one inspection card record: ids, creator and creation time, approval state, remark and
 * suggestion, engine oil and five filter kinds (each with a model or name, an int amount, a text
 * amount and a replacement date), four test ids each paired with a pass flag, an address with
 * coordinates, and image URLs. Getters and setters read and write the fields directly, except that
 * four of the text-amount getters turn null into an empty string. The class implements Parcelable
 * so a card can travel in an Intent or Bundle. writeToParcel flattens every field in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order.
 */
package com.soltebex.after_sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InspectionCard implements Parcelable {
    /**
     * Android looks up this static field by the exact name CREATOR when it rebuilds an
     * InspectionCard from a Parcel, so renaming it or making it non-public breaks unparcelling.
     */
    public static final Parcelable.Creator<InspectionCard> CREATOR = new Parcelable.Creator<InspectionCard>() {
        // Delegates to the protected Parcel constructor, which must consume the fields in the same
        // order that writeToParcel wrote them.
        @Override
        public InspectionCard createFromParcel(Parcel source) {
            return new InspectionCard(source);
        }

        // Returns an array of the requested size with every slot null; Parcel fills the slots when
        // it reads a typed array of cards.
        @Override
        public InspectionCard[] newArray(int size) {
            return new InspectionCard[size];
        }
    };

    /**
     * Until a setter or the Parcel constructor fills them, int fields hold 0 and String fields
     * hold null; nothing in this class validates any value.
     */
    private int InspectionCardId;
    private String InspectionCardNumber;
    private int GeneratorSetId;
    private int CreateUserId;
    private String CreateTime;
    /**
     * Type and ApprovalStatus are plain int codes; this class gives them no meaning and never
     * checks their range.
     */
    private int Type;
    private int ApprovalStatus;
    private int ApprovalUserId;
    private String ApprovalTime;
    private String Remark;//备注
    private String Suggest;//建议
    /**
     * Each consumable below comes as a group of model or name, int amount, text amount and
     * replacement date; the int and text amounts are separate fields and nothing here keeps them
     * in agreement.
     */
    private String EngineOil;//机油
    private int EngineOilCapacity;//机油用量
    private String EngineOilCapacityStr;
    private String EngineOilReplacementDate;
    private String AirFilterModel;//空滤型号
    private int AirFilterQuantity;//空滤用量
    private String AirFilterQuantityStr;
    private String AirFilterReplacementDate;
    private String OilFilterModel;//机滤型号
    private int OilFilterQuantity;//机滤用量
    private String OilFilterQuantityStr;
    private String OilFilterReplacementDate;
    /**
     * In this group the text amount is declared, parcelled and read before the int amount, the
     * reverse of the other filter groups; any change to the parcel order must keep that swap on
     * both the write and read sides.
     */
    private String OilFilterSideModel;//侧滤型号
    private String OilFilterSideQuantityStr;
    private int OilFilterSideQuantity;//侧滤用量
    private String OilFilterSideReplacementDate;
    private String DieselFilterModel;//柴滤型号
    private int DieselFilterQuantity;//柴滤用量
    private String DieselFilterQuantityStr;
    private String DieselFilterReplacementDate;
    private String WaterFilterModel;//水滤型号
    private int WaterFilterQuantity;//水滤用量
    private String WaterFilterQuantityStr;
    private String WaterFilterReplacementDate;
    /**
     * The four test ids pair by position with the four flags below: InspectionCardTestIdFirst goes
     * with First, and so on through Fourth, and each flag records whether that test passed.
     */
    private String InspectionCardTestIdFirst;//燃料
    private String InspectionCardTestIdSecond;//外观
    private String InspectionCardTestIdThird;//散热
    private String InspectionCardTestIdFourth;//电瓶电压
    private boolean First;//燃料是否合格
    private boolean Second;//外观
    private boolean Third;//散热
    private boolean Fourth;//电瓶电压
    private String CreateUserName;
    private String Address;//地址
    /**
     * Latitude and Longitude are primitive doubles, so an unset location reads as 0.0, 0.0 rather
     * than null.
     */
    private double Latitude;//纬度
    private double Longitude;//经度
    /**
     * A single image URL string sits beside a list of URLs; the list may be null, and a null list
     * stays null after parcelling.
     */
    private String InspectionCardImageUrl;//头像
    private List<String> InspectionCardImageUrlArrays;

    public int getInspectionCardId() {
        return InspectionCardId;
    }

    public void setInspectionCardId(int InspectionCardId) {
        this.InspectionCardId = InspectionCardId;
    }

    public String getInspectionCardNumber() {
        return InspectionCardNumber;
    }

    public void setInspectionCardNumber(String InspectionCardNumber) {
        this.InspectionCardNumber = InspectionCardNumber;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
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

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(int ApprovalStatus) {
        this.ApprovalStatus = ApprovalStatus;
    }

    public int getApprovalUserId() {
        return ApprovalUserId;
    }

    public void setApprovalUserId(int ApprovalUserId) {
        this.ApprovalUserId = ApprovalUserId;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String ApprovalTime) {
        this.ApprovalTime = ApprovalTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getSuggest() {
        return Suggest;
    }

    public void setSuggest(String Suggest) {
        this.Suggest = Suggest;
    }

    public String getEngineOil() {
        return EngineOil;
    }

    public void setEngineOil(String EngineOil) {
        this.EngineOil = EngineOil;
    }

    public int getEngineOilCapacity() {
        return EngineOilCapacity;
    }

    public void setEngineOilCapacity(int EngineOilCapacity) {
        this.EngineOilCapacity = EngineOilCapacity;
    }

    /**
     * Returns the stored value as is, so unlike the later filter text amounts this can return
     * null.
     */
    public String getEngineOilCapacityStr() {
        return EngineOilCapacityStr;
    }

    public void setEngineOilCapacityStr(String EngineOilCapacityStr) {
        this.EngineOilCapacityStr = EngineOilCapacityStr;
    }

    public String getEngineOilReplacementDate() {
        return EngineOilReplacementDate;
    }

    public void setEngineOilReplacementDate(String EngineOilReplacementDate) {
        this.EngineOilReplacementDate = EngineOilReplacementDate;
    }

    public String getAirFilterModel() {
        return AirFilterModel;
    }

    public void setAirFilterModel(String AirFilterModel) {
        this.AirFilterModel = AirFilterModel;
    }

    public int getAirFilterQuantity() {
        return AirFilterQuantity;
    }

    public void setAirFilterQuantity(int AirFilterQuantity) {
        this.AirFilterQuantity = AirFilterQuantity;
    }

    /**
     * Returns the raw field, which may be null, unlike getOilFilterQuantityStr.
     */
    public String getAirFilterQuantityStr() {
        return AirFilterQuantityStr;
    }

    public void setAirFilterQuantityStr(String AirFilterQuantityStr) {
        this.AirFilterQuantityStr = AirFilterQuantityStr;
    }

    public String getAirFilterReplacementDate() {
        return AirFilterReplacementDate;
    }

    public void setAirFilterReplacementDate(String AirFilterReplacementDate) {
        this.AirFilterReplacementDate = AirFilterReplacementDate;
    }

    public String getOilFilterModel() {
        return OilFilterModel;
    }

    public void setOilFilterModel(String OilFilterModel) {
        this.OilFilterModel = OilFilterModel;
    }

    public int getOilFilterQuantity() {
        return OilFilterQuantity;
    }

    public void setOilFilterQuantity(int OilFilterQuantity) {
        this.OilFilterQuantity = OilFilterQuantity;
    }

    /**
     * Turns null into an empty string so callers can show or concatenate the text without a null
     * check; an empty string that was set comes back unchanged.
     */
    public String getOilFilterQuantityStr() {
        return OilFilterQuantityStr == null ? "" : OilFilterQuantityStr;
    }

    public void setOilFilterQuantityStr(String OilFilterQuantityStr) {
        this.OilFilterQuantityStr = OilFilterQuantityStr;
    }

    public String getOilFilterReplacementDate() {
        return OilFilterReplacementDate;
    }

    public void setOilFilterReplacementDate(String OilFilterReplacementDate) {
        this.OilFilterReplacementDate = OilFilterReplacementDate;
    }

    public String getOilFilterSideModel() {
        return OilFilterSideModel;
    }

    public void setOilFilterSideModel(String OilFilterSideModel) {
        this.OilFilterSideModel = OilFilterSideModel;
    }

    /**
     * Same null-to-empty rule as getOilFilterQuantityStr.
     */
    public String getOilFilterSideQuantityStr() {
        return OilFilterSideQuantityStr == null ? "" : OilFilterSideQuantityStr;
    }

    public void setOilFilterSideQuantityStr(String OilFilterSideQuantityStr) {
        this.OilFilterSideQuantityStr = OilFilterSideQuantityStr;
    }

    public int getOilFilterSideQuantity() {
        return OilFilterSideQuantity;
    }

    public void setOilFilterSideQuantity(int OilFilterSideQuantity) {
        this.OilFilterSideQuantity = OilFilterSideQuantity;
    }

    public String getOilFilterSideReplacementDate() {
        return OilFilterSideReplacementDate;
    }

    public void setOilFilterSideReplacementDate(String OilFilterSideReplacementDate) {
        this.OilFilterSideReplacementDate = OilFilterSideReplacementDate;
    }

    public String getDieselFilterModel() {
        return DieselFilterModel;
    }

    public void setDieselFilterModel(String DieselFilterModel) {
        this.DieselFilterModel = DieselFilterModel;
    }

    public int getDieselFilterQuantity() {
        return DieselFilterQuantity;
    }

    public void setDieselFilterQuantity(int DieselFilterQuantity) {
        this.DieselFilterQuantity = DieselFilterQuantity;
    }

    /**
     * Same null-to-empty rule as getOilFilterQuantityStr.
     */
    public String getDieselFilterQuantityStr() {
        return DieselFilterQuantityStr == null ? "" : DieselFilterQuantityStr;
    }

    public void setDieselFilterQuantityStr(String DieselFilterQuantityStr) {
        this.DieselFilterQuantityStr = DieselFilterQuantityStr;
    }

    public String getDieselFilterReplacementDate() {
        return DieselFilterReplacementDate;
    }

    public void setDieselFilterReplacementDate(String DieselFilterReplacementDate) {
        this.DieselFilterReplacementDate = DieselFilterReplacementDate;
    }

    public String getWaterFilterModel() {
        return WaterFilterModel;
    }

    public void setWaterFilterModel(String WaterFilterModel) {
        this.WaterFilterModel = WaterFilterModel;
    }

    public int getWaterFilterQuantity() {
        return WaterFilterQuantity;
    }

    public void setWaterFilterQuantity(int WaterFilterQuantity) {
        this.WaterFilterQuantity = WaterFilterQuantity;
    }

    /**
     * Same null-to-empty rule as getOilFilterQuantityStr.
     */
    public String getWaterFilterQuantityStr() {
        return WaterFilterQuantityStr == null ? "" : WaterFilterQuantityStr;
    }

    public void setWaterFilterQuantityStr(String WaterFilterQuantityStr) {
        this.WaterFilterQuantityStr = WaterFilterQuantityStr;
    }

    public String getWaterFilterReplacementDate() {
        return WaterFilterReplacementDate;
    }

    public void setWaterFilterReplacementDate(String WaterFilterReplacementDate) {
        this.WaterFilterReplacementDate = WaterFilterReplacementDate;
    }

    public String getInspectionCardTestIdFirst() {
        return InspectionCardTestIdFirst;
    }

    public void setInspectionCardTestIdFirst(String InspectionCardTestIdFirst) {
        this.InspectionCardTestIdFirst = InspectionCardTestIdFirst;
    }

    public String getInspectionCardTestIdSecond() {
        return InspectionCardTestIdSecond;
    }

    public void setInspectionCardTestIdSecond(String InspectionCardTestIdSecond) {
        this.InspectionCardTestIdSecond = InspectionCardTestIdSecond;
    }

    public String getInspectionCardTestIdThird() {
        return InspectionCardTestIdThird;
    }

    public void setInspectionCardTestIdThird(String InspectionCardTestIdThird) {
        this.InspectionCardTestIdThird = InspectionCardTestIdThird;
    }

    public String getInspectionCardTestIdFourth() {
        return InspectionCardTestIdFourth;
    }

    public void setInspectionCardTestIdFourth(String InspectionCardTestIdFourth) {
        this.InspectionCardTestIdFourth = InspectionCardTestIdFourth;
    }

    /**
     * Pass flag for the first test; reads false when never set.
     */
    public boolean isFirst() {
        return First;
    }

    public void setFirst(boolean First) {
        this.First = First;
    }

    public boolean isSecond() {
        return Second;
    }

    public void setSecond(boolean Second) {
        this.Second = Second;
    }

    public boolean isThird() {
        return Third;
    }

    public void setThird(boolean Third) {
        this.Third = Third;
    }

    public boolean isFourth() {
        return Fourth;
    }

    public void setFourth(boolean Fourth) {
        this.Fourth = Fourth;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public String getInspectionCardImageUrl() {
        return InspectionCardImageUrl;
    }

    public void setInspectionCardImageUrl(String InspectionCardImageUrl) {
        this.InspectionCardImageUrl = InspectionCardImageUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this card.
     */
    public List<String> getInspectionCardImageUrlArrays() {
        return InspectionCardImageUrlArrays;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list change
     * this card.
     */
    public void setInspectionCardImageUrlArrays(List<String> InspectionCardImageUrlArrays) {
        this.InspectionCardImageUrlArrays = InspectionCardImageUrlArrays;
    }



    /**
     * Returning 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes is the wire format: the Parcel constructor reads by position, not by
     * name. Adding, removing or reordering a write without the matching read shifts every later
     * field. For example, if writeInt(OilFilterSideQuantity) moved ahead of
     * writeString(OilFilterSideQuantityStr) while the reads stayed put, the constructor would read
     * the int's bytes as a string and every field after it would be wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Each flag is written as one byte, 1 for true and 0 for false, and the constructor turns
        // that byte back into a boolean.
        dest.writeByte(this.First ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Second ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Third ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Fourth ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateUserName);
        dest.writeString(this.Address);
        // The coordinates go out as full doubles, so their values round-trip without rounding.
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
        dest.writeString(this.InspectionCardImageUrl);
        // writeStringList writes the list size first, using -1 for a null list, then each string
        // in order; createStringArrayList in the constructor undoes this.
        dest.writeStringList(this.InspectionCardImageUrlArrays);
    }

    /**
     * No-argument constructor for building a card field by field through the setters.
     */
    public InspectionCard() {
    }

    /**
     * Rebuilds a card from a Parcel written by writeToParcel; each read must match the write at
     * the same position in both order and type.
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
        // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
        // written for false comes back false.
        this.First = in.readByte() != 0;
        this.Second = in.readByte() != 0;
        this.Third = in.readByte() != 0;
        this.Fourth = in.readByte() != 0;
        this.CreateUserName = in.readString();
        this.Address = in.readString();
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
        this.InspectionCardImageUrl = in.readString();
        // Yields a new ArrayList holding the parcelled strings, or null when a null list was
        // written.
        this.InspectionCardImageUrlArrays = in.createStringArrayList();
    }
}
