// Stand-in for the Android-PickerView library (com.bigkoo.pickerview 4.1.x API): offers a date in a DatePickerDialog and tells the listener the date chosen (the time of day
// stays that of the date set).
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Unlike the library, which builds its wheels from these options, this stub never reads the type
 * flags, the dialog flag or the labels, so hours, minutes and seconds can never be chosen.
 */
public class TimePickerView extends BasePickerView {
    private DatePickerDialog dialog;

    public TimePickerView(PickerOptions options) {
        super(options);
        initView(options.context);
    }

    private void initView(Context context) {
        Calendar date = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        dialog = new DatePickerDialog(context, null, date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (mPickerOptions.startDate != null) {
            picker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            picker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        if (mPickerOptions.textContentTitle != null) {
            dialog.setTitle(mPickerOptions.textContentTitle);
        }
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        String confirm = mPickerOptions.textContentConfirm != null ? mPickerOptions.textContentConfirm
                : context.getString(android.R.string.ok);
        String cancel = mPickerOptions.textContentCancel != null ? mPickerOptions.textContentCancel
                : context.getString(android.R.string.cancel);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, confirm, (d, which) -> {
            date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, (d, which) -> { });
    }

    public void show() {
        dialog.show();
    }
}
