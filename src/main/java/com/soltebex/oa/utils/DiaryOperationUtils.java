/*
 * Decides whether a diary entry for a given date may be added, edited or deleted, by comparing
 * that date with the moment seven days ago through DateUtils.isLessDate. The string form is
 * normalised and parsed first, and any failure on the way gives false.
 */
package com.soltebex.oa.utils;

import a8.soltebex.com.precommon.utils.DateUtils;

import com.soltebex.common.utils.LogUtils;

import java.util.Calendar;
import java.util.Date;

public class DiaryOperationUtils {
    private static final String TAG = "DiaryOperationUtils";

    //是不是可以新建
    public static boolean canAdd(String dateStr) {
        String formatDate = DateUtils.getFormatDate(dateStr);
        boolean canAdd = false;
        try {
            // Keeps only the first ten characters, the date part; a shorter formatted string
            // throws and the method returns false.
            dateStr = formatDate.substring(0, "yyyy-MM-dd".length());
            LogUtils.i(TAG, "canAdd: dateStr" + dateStr);
            Date compareDate = DateUtils.parse(dateStr);
            canAdd = canAdd(compareDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canAdd;
    }


    public static boolean canAdd(Date compareDate) {
        Calendar calendar =  Calendar.getInstance();
        // Calendar is lenient, so going below day 1 rolls back into the previous month: on March 3
        // of a non-leap year, day -4 becomes February 24, exactly seven days earlier, with the
        // time of day kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
        return DateUtils.isLessDate(calendar.getTime(), compareDate);
    }

    //是不是可以编辑或者删除
    public static boolean canEdit(String dateStr) {
        // Editing and deleting follow the same window as adding.
        return canAdd(dateStr);
    }
}
