/*
 * One expense line inside an approval sheet: name, amount, remark, its own ID and the ID of the
 * sheet it belongs to. Besides Parcelable and Serializable support, it offers two checks over
 * name, money and remark, one for all three filled and one for all three blank, both built on
 * MyUtils.checkStrNotNull.
 */
package com.soltebex.oa.bean.approval;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.soltebex.common.utils.MyUtils;

public class ExpenseClaim implements Parcelable, Serializable {

    /**
     * ID : 1
     * Name :交通费
     * Money : 17
     * Remark : 今年5月
     * OAApprovalSheetId : 2
     */

    private int ID;
    private String Name;
    /**
     * Money is a boxed Double so it can be null; writeValue and readValue carry that null through
     * a parcel, which writeDouble could not.
     */
    private Double Money;
    private String Remark;
    private int OAApprovalSheetId;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Double getMoney() {
        return Money;
    }

    public void setMoney(Double money) {
        Money = money;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getOAApprovalSheetId() {
        return OAApprovalSheetId;
    }

    public void setOAApprovalSheetId(int OAApprovalSheetId) {
        this.OAApprovalSheetId = OAApprovalSheetId;
    }

    /**
     * Returns true only when all three fields pass checkStrNotNull. Money is first turned into
     * text with String.valueOf, so a null Money is tested as the text "null" and 17.0 as "17.0".
     */
    public boolean checktravletable() {
        if (MyUtils.checkStrNotNull(Name)&&MyUtils.checkStrNotNull(String.valueOf(Money))&&MyUtils.checkStrNotNull(Remark)) {
            return true;
        }
        return false;
    }
    /**
     * Returns true only when all three fields fail the check. The two methods are not opposites:
     * if Name passes and Remark fails, both return false.
     */
    public boolean isempty(){
        if(!MyUtils.checkStrNotNull(Name)&&!MyUtils.checkStrNotNull(String.valueOf(Money))&&!MyUtils.checkStrNotNull(Remark)){
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ExpenseClaims{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", Money=" + Money +
                ", Remark='" + Remark + '\'' +
                ", OAApprovalSheetId=" + OAApprovalSheetId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Name);
        dest.writeValue(this.Money);
        dest.writeString(this.Remark);
        dest.writeInt(this.OAApprovalSheetId);
    }

    public ExpenseClaim() {
    }

    protected ExpenseClaim(Parcel in) {
        this.ID = in.readInt();
        this.Name = in.readString();
        // The readValue result is cast to Double; a value written as null comes back as null.
        this.Money = (Double) in.readValue(Double.class.getClassLoader());
        this.Remark = in.readString();
        this.OAApprovalSheetId = in.readInt();
    }

    public static final Creator<ExpenseClaim> CREATOR = new Creator<ExpenseClaim>() {
        @Override
        public ExpenseClaim createFromParcel(Parcel source) {
            return new ExpenseClaim(source);
        }

        @Override
        public ExpenseClaim[] newArray(int size) {
            return new ExpenseClaim[size];
        }
    };
}
