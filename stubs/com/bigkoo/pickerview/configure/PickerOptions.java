// Stand-in for the Android-PickerView library (com.bigkoo.pickerview 4.1.x API): the options a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentTitle;
    public String textContentConfirm;
    public String textContentCancel;
    public boolean cancelable = true;
    public boolean isDialog;
}
