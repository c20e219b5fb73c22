/*
 * Holds one repair-equipment record and lets Android move it between components by flattening it
 * into a Parcel. writeToParcel writes the fields in a fixed sequence. The protected Parcel
 * constructor reads them back in that same sequence, and CREATOR calls that constructor when the
 * platform rebuilds the object. Adding a field means adding a write and a read at the same
 * position in both places.
 */
package com.soltebex.after_sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairEquipment implements Parcelable{
    /**
     * RepairEquipmentId : 0
     * Name : string
     * RepairEquipmentName : string
     * RepairEquipmentNumber : string
     * RepairEquipmentManufactureDate : string
     * RepairEquipmentModel : string
     * RepairEquipmentImageUrls : string
     * RepairSheetId : 0
     * ImageUrlArray : ["string"]
     */

    private int RepairEquipmentId;
    /**
     * Name and RepairEquipmentName are separate fields; no code here ties one to the other.
     */
    private String Name;
    private String RepairEquipmentName;
    private String RepairEquipmentNumber;
    private String RepairEquipmentManufactureDate;
    private String RepairEquipmentModel;
    /**
     * Kept as a single String alongside the ImageUrlArray list; neither is derived from the other.
     */
    private String RepairEquipmentImageUrls;
    private int RepairSheetId;
    private List<String> ImageUrlArray;

    public int getRepairEquipmentId() {
        return RepairEquipmentId;
    }

    public void setRepairEquipmentId(int RepairEquipmentId) {
        this.RepairEquipmentId = RepairEquipmentId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRepairEquipmentName() {
        return RepairEquipmentName;
    }

    public void setRepairEquipmentName(String RepairEquipmentName) {
        this.RepairEquipmentName = RepairEquipmentName;
    }

    public String getRepairEquipmentNumber() {
        return RepairEquipmentNumber;
    }

    public void setRepairEquipmentNumber(String RepairEquipmentNumber) {
        this.RepairEquipmentNumber = RepairEquipmentNumber;
    }

    public String getRepairEquipmentManufactureDate() {
        return RepairEquipmentManufactureDate;
    }

    public void setRepairEquipmentManufactureDate(String RepairEquipmentManufactureDate) {
        this.RepairEquipmentManufactureDate = RepairEquipmentManufactureDate;
    }

    public String getRepairEquipmentModel() {
        return RepairEquipmentModel;
    }

    public void setRepairEquipmentModel(String RepairEquipmentModel) {
        this.RepairEquipmentModel = RepairEquipmentModel;
    }

    public String getRepairEquipmentImageUrls() {
        return RepairEquipmentImageUrls;
    }

    public void setRepairEquipmentImageUrls(String RepairEquipmentImageUrls) {
        this.RepairEquipmentImageUrls = RepairEquipmentImageUrls;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int RepairSheetId) {
        this.RepairSheetId = RepairSheetId;
    }

    public List<String> getImageUrlArray() {
        return ImageUrlArray;
    }

    public void setImageUrlArray(List<String> ImageUrlArray) {
        this.ImageUrlArray = ImageUrlArray;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out as an int, six strings, an int, then a string list. A Parcel carries
        // no field names, so the constructor must read that exact sequence; any mismatch shifts
        // every later read.
        dest.writeInt(this.RepairEquipmentId);
        dest.writeString(this.Name);
        dest.writeString(this.RepairEquipmentName);
        dest.writeString(this.RepairEquipmentNumber);
        dest.writeString(this.RepairEquipmentManufactureDate);
        dest.writeString(this.RepairEquipmentModel);
        dest.writeString(this.RepairEquipmentImageUrls);
        dest.writeInt(this.RepairSheetId);
        // A null list is written as a length of -1 and is read back as null by
        // createStringArrayList.
        dest.writeStringList(this.ImageUrlArray);
    }

    public RepairEquipment() {
    }

    protected RepairEquipment(Parcel in) {
        this.RepairEquipmentId = in.readInt();
        this.Name = in.readString();
        this.RepairEquipmentName = in.readString();
        this.RepairEquipmentNumber = in.readString();
        this.RepairEquipmentManufactureDate = in.readString();
        this.RepairEquipmentModel = in.readString();
        this.RepairEquipmentImageUrls = in.readString();
        this.RepairSheetId = in.readInt();
        // Builds a new ArrayList, so the rebuilt object never shares its list with the sender's
        // instance.
        this.ImageUrlArray = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so renaming
     * it breaks reconstruction.
     */
    public static final Parcelable.Creator<RepairEquipment> CREATOR = new Parcelable.Creator<RepairEquipment>() {
        @Override
        public RepairEquipment createFromParcel(Parcel source) {
            return new RepairEquipment(source);
        }

        @Override
        public RepairEquipment[] newArray(int size) {
            // Only allocates an array of nulls; the platform fills the slots itself.
            return new RepairEquipment[size];
        }
    };
}
