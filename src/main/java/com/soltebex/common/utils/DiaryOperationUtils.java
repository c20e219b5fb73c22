/*
 * Decides whether a diary entry may be added or edited by comparing its date with a point seven
 * days before the current time through DateUtils.isLessDate. Editing follows the same rule as
 * adding.
 */
package com.soltebex.common.utils;

import a8.soltebex.com.precommon.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日记的添加和修改依赖于特殊的日期，需要考虑这方面的判断问题
 */
public class DiaryOperationUtils {
    private static final String TAG = "DiaryOperationUtils";

    /**
     * 返回是否可以新增数据的结果
     *
     * @return true 可以新增数据  false 不可以新增数据
     */
    public static boolean canAdd(String dateStr) {
        boolean resultCanAdd = false;
        String formatDate = DateUtils.getFormatDate(dateStr);
        try {
            // Keeps the first ten characters, the date part; a shorter string or any parse failure
            // throws, is caught, and yields false.
            String datePart = formatDate.substring(0, "yyyy-MM-dd".length());
            LogUtils.i(TAG, "canAdd: dateStr" + datePart);
            Date compareDate = DateUtils.parse(datePart);
            resultCanAdd = canAdd(compareDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultCanAdd;
    }

    /**
     * 比较传入的时间
     */
    public static boolean canAdd(Date compareDate) {
        boolean resultCanAdd = false;
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day below 1 rolls back: day 3 becomes day -4, which
        // resolves to a day in the previous month. The time of day stays at the current time.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
        resultCanAdd = DateUtils.isLessDate(calendar.getTime(), compareDate);
        return resultCanAdd;
    }


    /**
     * 返回是否可以编辑数据的结果
     *
     * @return true 可以编辑数据  false 不可以编辑数据
     */
    public static boolean canEdit(String dateStr) {
        boolean resultCanEdit = false;
        resultCanEdit = canAdd(dateStr);
        return resultCanEdit;
    }

}
