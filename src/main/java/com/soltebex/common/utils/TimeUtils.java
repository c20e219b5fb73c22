/*
 * Converts dates into a working-hour budget and parses a typed refresh interval. getDistanceHour
 * builds a start date from today or from y1, m1 and d1, builds an end date from three more values,
 * and counts the days between them at eight hours each. The fields mon and day are static, so each
 * call overwrites what the previous call left.
 */
package com.soltebex.common.utils;

import a8.soltebex.com.precommon.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    private static String mon = "";
    private static String day = "";

    public static int getDistanceHour(int y1, int m1, int d1, int mt1, String day, String currenttime) {// 只计算天时差
        String tempPickupDate = "";
        int betweenTimeNew = 0;
        // A zero year means the start is today's date rather than y1, m1 and d1.
        if (y1 == 0) {
            tempPickupDate = DateUtils.getFormatDate(new Date());// 获取当前日期
        } else {
            if (m1 <= 10) {
                mon = "0" + m1;
            } else {
                mon = m1 + "";
            }
            if (d1 < 10) {
                TimeUtils.day = "0" + d1;
            } else {
                TimeUtils.day = d1 + "";
            }
            tempPickupDate = y1 + "-" + mon + "-" + TimeUtils.day;
        }
        // This uses the parameter day, not the static field. The three parts are read as year,
        // month and day by the yyyy-MM-dd pattern below.
        String limittime = mt1 + "-" + day + "-" + currenttime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(limittime);// 截止日期
            Date dateBegin = sdf.parse(tempPickupDate);// 开始日期
            // 相差天数(含首尾)乘以每天8小时
            betweenTimeNew = ((int) ((date.getTime() - dateBegin.getTime()) / 1000 / 60 / 60 / 24) + 1) * 8;
            LogUtils.d("TimeUtils", "==========dateBegin.getTime()======" + dateBegin.getTime() + "==date.getTime()===" + date.getTime());
        } catch (Exception e) {
            // A parse failure is rethrown with both date strings, so the caller sees which input
            // was bad.
            throw new IllegalArgumentException("Unparseable date: " + tempPickupDate + " / " + limittime, e);
        }
        LogUtils.d("TimeUtils", "==========betweenTimeNew======" + betweenTimeNew + "==startTime===" + tempPickupDate + "===stopTime=====" + limittime);
        return betweenTimeNew;
    }

    /**
     * The refresh interval typed in seconds, in milliseconds; -1 for text that is not a whole
     * number of seconds from 1 up to what an int of milliseconds holds.
     */
    public static int refreshIntervalMillis(String seconds) {
        try {
            long value = Long.parseLong(seconds);
            // The cap is 2147483 seconds, so value * 1000 cannot overflow an int; "5" gives 5000,
            // while "0" or "-3" gives -1.
            return value <= 0 || value > Integer.MAX_VALUE / 1000 ? -1 : (int) (value * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
