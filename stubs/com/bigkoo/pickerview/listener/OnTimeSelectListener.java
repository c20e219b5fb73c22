// Stand-in for the Android-PickerView library (com.bigkoo.pickerview 4.1.x API): told the date that was chosen.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
