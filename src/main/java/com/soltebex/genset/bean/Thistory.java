/*
 * Carries one record of a generator set's history as plain fields, with getters and setters that
 * store and return values unchanged, except getContents, which joins the Contents array into one
 * comma-separated string. Records sort by their Date strings, which compareTo parses through
 * DateUtils.getDate2. The class implements Parcelable: writeToParcel writes every field in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two lists must change together.
 */
package com.soltebex.genset.bean;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.common.bean.temp.InspectionCard;

import java.util.Arrays;

/**
 * 保养历史
 */

public class Thistory implements Parcelable,Comparable<Thistory> {

    private int ID;
    private int GeneratorSetID;
    /**
     * Read directly by getContents, so it must be given a non-null array through setContents
     * before that getter is called.
     */
    private String[] Contents;
    private String GeneratorSetName;
    private int RunHour;
    /**
     * This text is what compareTo hands to DateUtils.getDate2, so it must be in a format that
     * method parses.
     */
    private String Date;
    private int HourInterval;
    private int DayInterval;
    private String NextDate;
    private int HourAhead;
    private int DayAhead;
    private int HourCountDown;
    private int DayCountDown;
    /**
     * The three boolean flags cross the Parcel as single bytes, 1 for true and 0 for false.
     */
    private boolean IsExpired;
    private boolean IsCurrent;
    private boolean IsRemind;
    private int Status;
    private String Remark;
    private String Suggest;
    private String[] ImageUrls;
    private String StatusName;
    private String MainCustomer;
    private String MainEngineer;

    public String getMainCustomer() {
        return MainCustomer;
    }

    public void setMainCustomer(String mainCustomer) {
        MainCustomer = mainCustomer;
    }

    public String getMainEngineer() {
        return MainEngineer;
    }

    public void setMainEngineer(String mainEngineer) {
        MainEngineer = mainEngineer;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getGeneratorSetID() {
        return GeneratorSetID;
    }

    public void setGeneratorSetID(int generatorSetID) {
        GeneratorSetID = generatorSetID;
    }

    /**
     * Appends each element and adds a comma after every element except the last, so {"A","B","C"}
     * gives "A,B,C", a one-element array gives just that element, and an empty array gives an
     * empty string. Contents must not be null, because the loop reads Contents.length; a null
     * element is appended as the text null.
     */
    public String getContents() {
        String StrContent= "";
        for(int i= 0; i< Contents.length; i++) {
            StrContent= StrContent+ Contents[i];
            if(i!= Contents.length- 1)
                StrContent= StrContent+ ",";
        }
        return StrContent;
    }

    public void setContents(String[] contents) {
        Contents = contents;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public void setGeneratorSetName(String generatorSetName) {
        GeneratorSetName = generatorSetName;
    }

    public int getRunHour() {
        return RunHour;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getHourInterval() {
        return HourInterval;
    }

    public void setHourInterval(int hourInterval) {
        HourInterval = hourInterval;
    }

    public int getDayInterval() {
        return DayInterval;
    }

    public void setDayInterval(int dayInterval) {
        DayInterval = dayInterval;
    }

    public String getNextDate() {
        return NextDate;
    }

    public void setNextDate(String nextDate) {
        NextDate = nextDate;
    }

    public int getHourAhead() {
        return HourAhead;
    }

    public void setHourAhead(int hourAhead) {
        HourAhead = hourAhead;
    }

    public int getDayAhead() {
        return DayAhead;
    }

    public void setDayAhead(int dayAhead) {
        DayAhead = dayAhead;
    }

    public int getHourCountDown() {
        return HourCountDown;
    }

    public void setHourCountDown(int hourCountDown) {
        HourCountDown = hourCountDown;
    }

    public int getDayCountDown() {
        return DayCountDown;
    }

    public void setDayCountDown(int dayCountDown) {
        DayCountDown = dayCountDown;
    }

    public boolean isExpired() {
        return IsExpired;
    }

    public void setExpired(boolean expired) {
        IsExpired = expired;
    }

    public boolean isCurrent() {
        return IsCurrent;
    }

    public void setCurrent(boolean current) {
        IsCurrent = current;
    }

    public boolean isRemind() {
        return IsRemind;
    }

    public void setRemind(boolean remind) {
        IsRemind = remind;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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

    public String[] getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(String[] imageUrls) {
        ImageUrls = imageUrls;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public InspectionCard getInspectionCard() {
        return InspectionCard;
    }

    public void setInspectionCard(InspectionCard inspectionCard) {
        InspectionCard = inspectionCard;
    }

    /**
     * Declared among the accessors but parcelled last, after TypeName, through writeParcelable.
     */
    private InspectionCard InspectionCard;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Type, Address and TypeName are parcelled in this order, after MainEngineer and before
     * InspectionCard.
     */
    private int Type;
    private String Address;

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    private String TypeName;

    public void setRunHour(int runHour) {
        RunHour = runHour;
    }

    /**
     * Both dates are parsed through DateUtils.getDate2 on every call, so each Date must be in the
     * format that method accepts. Returns a negative value when this date is earlier than the other,
     * 0 when they are equal, otherwise a positive value.
     */
    @Override
    public int compareTo(Thistory another) {
           // Each parsed date becomes milliseconds, and the two longs are compared rather than
           // subtracted, since cutting a long difference down to int could flip its sign. For
           // example, 1000 against 2000 returns -1, and equal times return 0.
           long thisTime = DateUtils.getDate2(this.getDate()).getTime();
           long anotherTime = DateUtils.getDate2(another.getDate()).getTime();
           return  thisTime< anotherTime?-1:(thisTime== anotherTime?0:1);
    }

    /**
     * Arrays go through Arrays.toString so their elements show instead of the array identity, and
     * String fields are wrapped in single quotes, so a null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "Thistory{" +
                "ID=" + ID +
                ", GeneratorSetID=" + GeneratorSetID +
                ", Contents=" + Arrays.toString(Contents) +
                ", GeneratorSetName='" + GeneratorSetName + '\'' +
                ", RunHour='" + RunHour + '\'' +
                ", Date='" + Date + '\'' +
                ", HourInterval=" + HourInterval +
                ", DayInterval=" + DayInterval +
                ", NextDate='" + NextDate + '\'' +
                ", HourAhead=" + HourAhead +
                ", DayAhead=" + DayAhead +
                ", HourCountDown=" + HourCountDown +
                ", DayCountDown=" + DayCountDown +
                ", IsExpired=" + IsExpired +
                ", IsCurrent=" + IsCurrent +
                ", IsRemind=" + IsRemind +
                ", Status=" + Status +
                ", Remark='" + Remark + '\'' +
                ", Suggest='" + Suggest + '\'' +
                ", ImageUrls=" + Arrays.toString(ImageUrls) +
                ", StatusName='" + StatusName + '\'' +
                ", MainCustomer='" + MainCustomer + '\'' +
                ", MainEngineer='" + MainEngineer + '\'' +
                ", Type=" + Type +
                ", Address='" + Address + '\'' +
                ", TypeName='" + TypeName + '\'' +
                ", InspectionCard=" + InspectionCard +
                '}';
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in Thistory(Parcel in). Adding, removing or moving
     * one line here without the matching line there shifts every later field, so the wrong values
     * are read back. writeStringArray also records a null array, which createStringArray then
     * returns as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.GeneratorSetID);
        dest.writeStringArray(this.Contents);
        dest.writeString(this.GeneratorSetName);
        dest.writeInt(this.RunHour);
        dest.writeString(this.Date);
        dest.writeInt(this.HourInterval);
        dest.writeInt(this.DayInterval);
        dest.writeString(this.NextDate);
        dest.writeInt(this.HourAhead);
        dest.writeInt(this.DayAhead);
        dest.writeInt(this.HourCountDown);
        dest.writeInt(this.DayCountDown);
        // Each flag is stored as a byte, 1 or 0, and the constructor reads any nonzero byte back
        // as true.
        dest.writeByte(this.IsExpired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCurrent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsRemind ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Status);
        dest.writeString(this.Remark);
        dest.writeString(this.Suggest);
        dest.writeStringArray(this.ImageUrls);
        dest.writeString(this.StatusName);
        dest.writeString(this.MainCustomer);
        dest.writeString(this.MainEngineer);
        dest.writeInt(this.Type);
        dest.writeString(this.Address);
        dest.writeString(this.TypeName);
        // Passing flags on gives InspectionCard's own writeToParcel the same write flags. A null
        // card is also written, and readParcelable returns it as null.
        dest.writeParcelable(this.InspectionCard, flags);
    }

    /**
     * Leaves every field at its Java default of 0, false or null, so getContents cannot run until
     * setContents has supplied an array.
     */
    public Thistory() {
    }

    /**
     * Reached through CREATOR.createFromParcel, and it reads the fields in exactly the order
     * writeToParcel wrote them.
     */
    protected Thistory(Parcel in) {
        this.ID = in.readInt();
        this.GeneratorSetID = in.readInt();
        this.Contents = in.createStringArray();
        this.GeneratorSetName = in.readString();
        this.RunHour = in.readInt();
        this.Date = in.readString();
        this.HourInterval = in.readInt();
        this.DayInterval = in.readInt();
        this.NextDate = in.readString();
        this.HourAhead = in.readInt();
        this.DayAhead = in.readInt();
        this.HourCountDown = in.readInt();
        this.DayCountDown = in.readInt();
        this.IsExpired = in.readByte() != 0;
        this.IsCurrent = in.readByte() != 0;
        this.IsRemind = in.readByte() != 0;
        this.Status = in.readInt();
        this.Remark = in.readString();
        this.Suggest = in.readString();
        this.ImageUrls = in.createStringArray();
        this.StatusName = in.readString();
        this.MainCustomer = in.readString();
        this.MainEngineer = in.readString();
        this.Type = in.readInt();
        this.Address = in.readString();
        this.TypeName = in.readString();
        // Uses InspectionCard's class loader so readParcelable can find that class and its creator
        // when the Parcel is read.
        this.InspectionCard = in.readParcelable(com.soltebex.common.bean.temp.InspectionCard.class.getClassLoader());
    }

    /**
     * Android unparcels Thistory through this public static CREATOR field. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<Thistory> CREATOR = new Parcelable.Creator<Thistory>() {
        @Override
        public Thistory createFromParcel(Parcel source) {
            return new Thistory(source);
        }

        @Override
        public Thistory[] newArray(int size) {
            return new Thistory[size];
        }
    };
}
