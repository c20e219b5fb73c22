/*
 * Holds one fence setting for a generator set: an on/off flag, a range, and a centre point by
 * longitude and latitude, with accessors named after the sample JSON keys. It extends the
 * data-binding BaseObservable, but no setter calls notifyPropertyChanged and no getter is
 * @Bindable. A changed value therefore reaches bound views only when the binding is re-evaluated.
 */
package com.soltebex.genset.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class GensetFenceSettingMsg extends BaseObservable implements Serializable {


    /**
     * LeaseGensetFenceId : 1012
     * GeneratorSetId : 839
     * IsOpen : false
     * Range : 10
     * Longitude : 116.49782
     * Latitude : 39.780453
     */

    private int LeaseGensetFenceId;
    private int GeneratorSetId;
    private boolean IsOpen;
    /**
     * The units are not stated here; the value is stored as given, with no range check.
     */
    private int Range;
    private double Longitude;
    private double Latitude;

    public void setLeaseGensetFenceId(int LeaseGensetFenceId) {
        this.LeaseGensetFenceId = LeaseGensetFenceId;
    }

    public int getLeaseGensetFenceId() {
        return LeaseGensetFenceId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setIsOpen(boolean IsOpen) {
        this.IsOpen = IsOpen;
    }

    /**
     * Read through getIsOpen, not isOpen.
     */
    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setRange(int Range) {
        this.Range = Range;
    }

    public int getRange() {
        return Range;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLatitude() {
        return Latitude;
    }
}
