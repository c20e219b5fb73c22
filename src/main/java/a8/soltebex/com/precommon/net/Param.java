/*
 * Carries one request parameter as a key and its text, and moves it through a Parcel by writing
 * and reading the two strings in the same order.
 */
package a8.soltebex.com.precommon.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One request parameter, key and value as text. Parcelable, as search screens pass lists of them
 * in intents.
 */
public class Param implements Parcelable {
    private final String key;
    private final String value;

    public Param(String key, Object value) {
        this.key = key;
        // Any non-null value becomes its String.valueOf text, so 2 becomes "2"; null stays null,
        // which the form builders in OkHttpClientManager send as an empty value.
        this.value = value == null ? null : String.valueOf(value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public static final Creator<Param> CREATOR = new Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel in) {
            return new Param(in.readString(), in.readString());
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };
}
