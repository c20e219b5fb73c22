/*
 * Holds one price option (an id, name, buy cycle and amount) and makes it Parcelable so it can
 * travel in a Bundle or Intent. writeToParcel and CREATOR must agree on order: int id, int buy
 * cycle, double amount, then the name string.
 */
package com.soltebex.wangka.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceBean implements Parcelable {
    private int IOTSIMCardPriceId;
    private String PriceName;
    private int PriceBuycycle;
    private double PriceAmount;

    /**
     * The amount parameter is an int, so a fraction can't come in through here; the parcel path
     * sets the field directly instead.
     */
    public PriceBean(int iOTSIMCardPriceId, int priceBuycycle, int priceAmount, String priceName) {
        IOTSIMCardPriceId = iOTSIMCardPriceId;
        PriceBuycycle = priceBuycycle;
        PriceAmount = priceAmount;
        PriceName = priceName;
    }

    public int getIOTSIMCardPriceId() {
        return IOTSIMCardPriceId;
    }

    public void setIOTSIMCardPriceId(int IOTSIMCardPriceId) {
        this.IOTSIMCardPriceId = IOTSIMCardPriceId;
    }

    public String getPriceName() {
        return PriceName;
    }

    public void setPriceName(String PriceName) {
        this.PriceName = PriceName;
    }

    public int getPriceBuycycle() {
        return PriceBuycycle;
    }

    public void setPriceBuycycle(int PriceBuycycle) {
        this.PriceBuycycle = PriceBuycycle;
    }

    public double getPriceAmount() {
        return PriceAmount;
    }

    public void setPriceAmount(int PriceAmount) {
        this.PriceAmount = PriceAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //写入
        dest.writeInt(IOTSIMCardPriceId);
        dest.writeInt(PriceBuycycle);
        dest.writeDouble(PriceAmount);
        dest.writeString(PriceName);
    }

    public static final Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
        @Override
        public PriceBean createFromParcel(Parcel source) {
            //通过writeToParcel()写入什么类型的数据就要读取什么类型的数据
            PriceBean bean = new PriceBean(source.readInt(), source.readInt(), 0, null);
            // The constructor reads the two ints in write order, id then buy cycle. The amount is
            // then read as a double straight into the field, so a value such as 12.5 survives the
            // round trip instead of being cut to an int.
            bean.PriceAmount = source.readDouble();
            bean.PriceName = source.readString();
            return bean;
        }

        @Override
        public PriceBean[] newArray(int size) {
            return new PriceBean[size];
        }
    };

}
