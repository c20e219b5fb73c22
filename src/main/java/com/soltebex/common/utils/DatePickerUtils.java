/*
 * Shows date and time pickers preset from the date already in a TextView, then writes the choice
 * back as text or passes it to callbacks. Every date method seeds its picker the same way: today
 * when the view is empty, otherwise the text parsed by DateUtils.parse. Each stores its new picker
 * in the shared static dialog field. showDateAndTimeDialog chains a date pick into showTimeDialog,
 * which first closes the time picker it opened last. Callbacks receive the picker's zero-based
 * month; only text written to the view uses the month plus one.
 */
package com.soltebex.common.utils;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.a8.bone.user.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DatePickerUtils {
	public static final String TAG = "DatePickerUtils";
	/**
	 * Most recently created date picker, overwritten by every date method; an earlier picker is
	 * not dismissed when this reference is replaced.
	 */
	private static DatePickerDialog dialog;
	/**
	 * Most recent time picker; showTimeDialog dismisses it before creating another, so at most one
	 * picker it opened stays up.
	 */
	private static TimePickerDialog timepicerdialog;
	/**
	 * Empty title and null callback, so no title is set and only the text view is updated.
	 */
	public static void showDateDialog(Context context, final TextView textView) {
		showDateDialog(context, textView, "", null);
    }

    public static void showDateDialog(Context context, final TextView textView, String title) {
        showDateDialog(context, textView, title, null);
    }

	public static void showDateDialog(Context context, final TextView textView, final Callback callback) {
		showDateDialog(context, textView, "", callback);
	}

	public static void showDateDialog(Context context, final TextView textView, String title, final Callback callback) {

		// These stay 0 if the text cannot be parsed, and those zeros are what the picker receives.
		int mYear = 0;
		int mMonth = 0;
		int mDay = 0;

		final Calendar c = Calendar.getInstance();
		if (TextUtils.isEmpty(textView.getText().toString())) {
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH); // 获取当前月份
			mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
		} else {
			try {
				Date date = DateUtils.parse(textView.getText().toString());
				c.setTime(date);
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				e.printStackTrace();
				LogUtils.e(TAG, "项目日期转化异常");
			}
		}

		dialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
			// Calendar months are zero-based, so monthOfYear 2 is written as 3 after padding by
			// getDateDF; the text is year-month-day joined by hyphens, while the callback still
			// gets the raw 2.
			String strMonth = DatePickerUtils.getDateDF((monthOfYear + 1));
			String strDay = DatePickerUtils.getDateDF(dayOfMonth);
			textView.setText(year + "-" + strMonth + "-" + strDay);
			if (callback != null) {
				callback.afterDateSet(view, year, monthOfYear, dayOfMonth);
			}
		}, mYear, mMonth, mDay);
		// A null or empty title leaves the dialog's default title in place.
		if (!TextUtils.isEmpty(title)) {
			dialog.setTitle(title);
		}
		dialog.show();
	}

	/**
	 * 填空选择弹出日期控件
	 * @param context
	 * @param textView
	 * @param callback
	 */
	public static void showDateDialogNotSet(Context context, final TextView textView, final Callback callback) {
		// Seeds the picker like showDateDialog, but the chosen date is never written to textView;
		// the view is only read for the preset, and the result goes to the callback alone.
		int mYear = 0;
		int mMonth = 0;
		int mDay = 0;

		final Calendar c = Calendar.getInstance();
		if (TextUtils.isEmpty(textView.getText().toString())) {
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH); // 获取当前月份
			mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
		} else {
			try {
				Date date = DateUtils.parse(textView.getText().toString());
				c.setTime(date);
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				e.printStackTrace();
				LogUtils.e(TAG, "项目日期转化异常");
			}
		}

		dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
								  int dayOfMonth) {
				String strMonth = DatePickerUtils.getDateDF((monthOfYear + 1));
				String strDay = DatePickerUtils.getDateDF(dayOfMonth);
				if (callback != null) {
					callback.afterDateSet(view, year, monthOfYear, dayOfMonth);
				}
			}
		}, mYear, mMonth, mDay);
		dialog.show();
	}


	/**
	 *显示日期和时间
	 * @param context
	 * @param textView
	 */
	public static void showDateAndTimeDialog(Context context, final TextView textView) {

		int mYear = 0;
		int mMonth = 0;
		int mDay = 0;

		final Calendar c = Calendar.getInstance();
		if (TextUtils.isEmpty(textView.getText().toString())) {
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH); // 获取当前月份
			mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
		} else {
			try {
				Date date = DateUtils.parse(textView.getText().toString());
				c.setTime(date);
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				e.printStackTrace();
				LogUtils.e(TAG, "项目日期转化异常");
			}
		}


		dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
								  int dayOfMonth) {
				String strMonth = DatePickerUtils.getDateDF((monthOfYear + 1));
				String strDay = DatePickerUtils.getDateDF(dayOfMonth);

				// The date parts are captured here and combined with the time only when
				// afterTimeSet fires; cancelling the time picker leaves the view's text unchanged.
				showTimeDialog(context, textView, new DatePickerUtils.HMCallback() {
					@Override
					public void afterTimeSet(TimePicker timePicker, int hourOfDay, int minOfHour) {
						// The result is the date, a space, then hour:minute, with each part padded
						// by getDateDF.
						textView.setText(year + "-" + strMonth + "-" + strDay +" "+getDateDF(hourOfDay)+":"+getDateDF(minOfHour));
					}
				});
			}
		}, mYear, mMonth, mDay);
		dialog.show();
	}

	/**
	 * 只能选择早于当前时间的日期，否则提示
	 * @param context
	 * @param textView
	 * @param callback
	 */
	public static void showLowDateDialog(Context context, final TextView textView, final Callback callback) {

		int mYear = 0;
		int mMonth = 0;
		int mDay = 0;

		final Calendar c = Calendar.getInstance();
		if (TextUtils.isEmpty(textView.getText().toString())) {
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH); // 获取当前月份
			mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
		} else {
			try {
				Date date = DateUtils.parse(textView.getText().toString());
				c.setTime(date);
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				e.printStackTrace();
				LogUtils.e(TAG, "项目日期转化异常");
			}
		}

		dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
								  int dayOfMonth) {
				// If DateUtils.getDate throws, timelong stays 0, which is below the current time,
				// so the date is accepted.
				long timelong = 0;
				try {
					// The month here is one-based and unpadded, unlike the padded text shown in
					// the view.
					timelong = DateUtils.getDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth).getTime();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long currentTime = new Date().getTime();
				// Only a result strictly earlier than now passes; any other date shows a toast and
				// leaves the view and callback untouched.
				if (timelong < currentTime) {
					String strMonth = DatePickerUtils.getDateDF((monthOfYear + 1));
					String strDay = DatePickerUtils.getDateDF(dayOfMonth);
					textView.setText(year + "-" + strMonth + "-" + strDay);
					if (callback != null) {
						callback.afterDateSet(view, year, monthOfYear, dayOfMonth);
					}
					dialog.dismiss();
				} else {
					Toast.makeText(context, R.string.please_choose_the_right_date, Toast.LENGTH_SHORT).show();
				}
			}
		}, mYear, mMonth, mDay);
		dialog.show();
	}

	/**
	 * Same as the four-argument showDateDialog, with no title but with a cancel hook.
	 */
	public static void showDateDialog(Context context, final TextView textView, final Callback callback, final DatePickerUtils.OnCancelListener cancelListener) {
		showDateDialog(context, textView, "", callback, cancelListener);
	}

	public static void showDateDialog(Context context, final TextView textView, String title, final Callback callback, final DatePickerUtils.OnCancelListener cancelListener) {

		int mYear = 0;
		int mMonth = 0;
		int mDay = 0;

		final Calendar c = Calendar.getInstance();
		if (TextUtils.isEmpty(textView.getText().toString())) {
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH); // 获取当前月份
			mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
		} else {
			try {
				Date date = DateUtils.parse(textView.getText().toString());
				c.setTime(date);
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				e.printStackTrace();
				LogUtils.e(TAG, "项目日期转化异常");
			}
		}

		dialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
			String strMonth = DatePickerUtils.getDateDF((monthOfYear + 1));
			String strDay = DatePickerUtils.getDateDF(dayOfMonth);
			textView.setText(year + "-" + strMonth + "-" + strDay);
			if (callback != null) {
				callback.afterDateSet(view, year, monthOfYear, dayOfMonth);
			}
		}, mYear, mMonth, mDay);
		// The lambda's dialog parameter is the DialogInterface being cancelled, not the static
		// field. It is forwarded only when cancelListener is non-null, and picking a date does not
		// trigger it.
		dialog.setOnCancelListener(dialog -> {
			if (cancelListener != null) {
				cancelListener.onCancel(dialog);
			}
		});
		if (!TextUtils.isEmpty(title)) {
			dialog.setTitle(title);
		}
		dialog.show();
	}



	/**
	 * textView is read only to seed the hour and minute; the chosen time goes to the callback, and
	 * nothing is written to the view.
	 */
	public static void showTimeDialog(Context context,final TextView textView,final HMCallback callback) {

		int mCurrentHour=0;//时
		int mCurrentMinutes=0;//分

		final Calendar c = Calendar.getInstance();
		if (TextUtils.isEmpty(textView.getText().toString())) {
			mCurrentHour=c.get(Calendar.HOUR_OF_DAY);//小时
			mCurrentMinutes = c.get(Calendar.MINUTE);//分
			LogUtils.i("8888","空"+mCurrentHour+":"+mCurrentMinutes);
		} else {
			try {
				Date date = DateUtils.parse(textView.getText().toString());
				c.setTime(date);
				mCurrentHour=c.get(Calendar.HOUR_OF_DAY);//小时
				mCurrentMinutes = c.get(Calendar.MINUTE);//分
				LogUtils.i("8888",mCurrentHour+":"+mCurrentMinutes);
			} catch (ParseException e) {
				e.printStackTrace();
				LogUtils.e(TAG, "项目日期转化异常");
				LogUtils.i("8888","转化错位"+mCurrentHour+":"+mCurrentMinutes);
			}
		}

		// Dismissing the previous picker stops repeated calls from stacking time dialogs opened by
		// this class.
		if (timepicerdialog!=null){
			timepicerdialog.dismiss();
		}

		// Seeded from c, which holds now or the parsed time, so a parse failure opens at the
		// current time; the final true selects 24-hour mode.
		timepicerdialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {


			@Override
			public void onTimeSet(TimePicker timePicker, int hour, int minute) {
				String strHour=DatePickerUtils.getDateDF(hour);
				String strMin=DatePickerUtils.getDateDF(minute);
				if (callback != null) {
					callback.afterTimeSet(timePicker, hour, minute);
				}
			}
		},c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),true);
		timepicerdialog.show();

	}



	/**
	 * Formatting is delegated to DecimalFormatUtils.format00 and used for month, day, hour and
	 * minute.
	 */
	public static String getDateDF(int mDate) {
		return DecimalFormatUtils.format00(mDate);
	}

	/**
	 * monthOfYear is zero-based, exactly as DatePicker delivers it.
	 */
	public interface Callback {
		void afterDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

    public interface OnCancelListener{
	    void onCancel(DialogInterface dialog);
    }

	/**
	 * hourOfDay is in 24-hour form, 0 to 23, because the picker is created in 24-hour mode.
	 */
	public interface HMCallback{
		void afterTimeSet(TimePicker timePicker, int hourOfDay, int minOfHour);
	}




}
