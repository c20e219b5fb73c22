/*
 * Converts between date strings, Date objects and epoch-millisecond strings, and compares dates
 * against the current day or month using Calendar fields. Three shared SimpleDateFormat fields
 * cover "yyyy-MM-dd", "yyyy-MM-dd HH:mm" and "yyyy-MM-dd HH:mm:ss", and parse picks one by input
 * length. The String-taking format methods share one route: isInValidStr rejects empty input,
 * isParsedDateStr passes already-formatted text through unchanged, and anything else has its
 * digits pulled out by getDateStr and read as epoch milliseconds by getDate2. Day comparisons look
 * only at year, month and day fields, while isLessTime and containsDate compare full millisecond
 * values.
 */
package a8.soltebex.com.precommon.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static final String TAG = "DateUtils";

    private static final DateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
    private static final DateFormat formatMin = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final DateFormat formatSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static Date getDate(String dateStr) throws ParseException {
        return formatDate.parse(dateStr);
    }
    public static Date getDateFromMin(String dateStr) throws ParseException {
        return formatMin.parse(dateStr);
    }

    public static String getFormatDate(Date date){
        return formatDate.format(date);
    }
    public static String getFormatMin(Date date){
        return formatMin.format(date);
    }
    /**
     * Empty input, or input holding both "-" and "Date", gives ""; text with "-" but no "Date" is
     * returned unchanged; other input such as "/Date(1503815048263)/" is read as epoch
     * milliseconds and reformatted to minutes.
     */
    public static String getFormatMin(String dateStr){
        if(isInValidStr(dateStr)){
            dateStr="";
        }else if(!isParsedDateStr(dateStr)){
            dateStr= formatMin.format(getDate2(dateStr));
        }
        return dateStr;
    }

    public static String getFormatSecond(Date date){
        return formatSecond.format(date);
    }
    /**
     * Same routing as getFormatMin(String), but the epoch-millisecond case is formatted down to
     * seconds.
     */
    public static String getFormatSecond(String dateStr){
        if(isInValidStr(dateStr)){
            dateStr="";
        }else if(!isParsedDateStr(dateStr)){
            dateStr= formatSecond.format(getDate2(dateStr));
        }

        return dateStr;
    }

/**
     * 设置日期，给天、年、月设置值
     */
    public static String getFormatDate(Date date,int type,int value) {
        // Calendar is lenient by default, so adding past a field's range rolls into the next unit:
        // a day-of-month of 31 plus 1 in a 31-day month becomes the 1st of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(type, calendar.get(type) + value);
        return formatDate.format(calendar.getTime());
    }

    /**
     * Same routing as the other String format methods; only the epoch-millisecond case is turned
     * into "yyyy-MM-dd".
     */
    public static String getFormatDate(String dateStr) {
        if(isInValidStr(dateStr)){
            dateStr="";
        }else if(!isParsedDateStr(dateStr)){
            dateStr=  getFormatDate(getDate2(dateStr));
        }

        return dateStr;
    }

    /**
     * Empty, or containing both "-" and "Date", counts as invalid; the String format methods turn
     * such input into "" and getSecondTime turns it into 0.
     */
    private static boolean isInValidStr(String dateStr) {
        Log.w(TAG,"dateStr:"+dateStr);
        if(TextUtils.isEmpty(dateStr) || (dateStr.contains("-")&&dateStr.contains("Date"))) {
            Log.w(TAG, "日期为空或者数据无效");
            return true;
        }
        return false;
    }

    /**
     * A "-" with no "Date" marks text that is already a formatted date, so callers skip the
     * millisecond conversion.
     */
    private static boolean isParsedDateStr(String dateStr) {
        if(dateStr.contains("-")&&!dateStr.contains("Date")) {
            return true;
        }
        return false;
    }

    /**
     * The string must hold digits forming an epoch-millisecond value; getDate2 throws
     * NumberFormatException otherwise.
     */
    public static String getFormatDateDetail(String dateStr){
        return getFormatDateDetail(getDate2(dateStr));
    }
    /**
     * 格式化时间，到时分
     * @param date
     * @return
     */
    public static String getFormatDateDetail(Date date){
        DateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDate.format(date);
    }

    /**
     * 大于今天的日期
     * @param compareDate
     * @return
     */
    public static boolean isSuperDate(Date compareDate){
        // Not today and not before today leaves only later calendar days; the time of day plays no
        // part.
        if(!isToDay(compareDate) && !isLessDate(compareDate)){
            return true;
        }
        return false;
    }
    /**
     * 是否是今天
     * @param compareDate
     * @return
     */
    public static boolean isToDay(Date compareDate){
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());

        Calendar compareCal = Calendar.getInstance();
        compareCal.setTime(compareDate);

        // Year and month are matched through isCurrentMonth, so only the day of month is left to
        // compare here.
        if(DateUtils.isCurrentMonth(compareDate) && (today.get(Calendar.DAY_OF_MONTH) == compareCal.get(Calendar.DAY_OF_MONTH))){
            return true;
        }
        return false;
    }
    public static boolean isToDay(String compareDateStr){

        Date compareDate = null;
        try {
            // parse returns the current time for any length other than 10, 16 or 19 characters, so
            // such a string reports true here; only a ParseException gives false.
            compareDate = DateUtils.parse(compareDateStr.trim());
        } catch (ParseException e) {
            Log.i(TAG, "isToDay: 解析日期报错");
            e.printStackTrace();
            return false;
        }
        return isToDay(compareDate);
    }
    /**
     * 判断是否是当前月 （月分从1开始）
     * @param year
     * @param month
     * @return
     */
    public static boolean isCurrentMonth(int year,int month){
        Log.i("123","month "+month);
        Calendar cal = Calendar.getInstance();
        // The 1-based month is turned into Calendar's 0-based month, so month 3 becomes Calendar
        // value 2.
        cal.set(year,month-1,1 );
        Date compareDate = cal.getTime();
        return isCurrentMonth(compareDate);
    }
    /**
     * True only when the given 1-based year and month fall after the current month; the current
     * month itself gives false.
     */
    public static boolean isSuperMonth(int year,int month){
        Log.i("123","month "+month);
        Calendar compareCal = Calendar.getInstance();
        compareCal.set(year,month-1,1 );

        Calendar today = Calendar.getInstance();

        if(today.get(Calendar.YEAR)<compareCal.get(Calendar.YEAR)
                || (today.get(Calendar.YEAR)==compareCal.get(Calendar.YEAR) && today.get(Calendar.MONTH)<compareCal.get(Calendar.MONTH))){
            return true;
        }
        return false;
    }
    /**
     * 是否是当前月
     * @return
     */
    public static boolean isCurrentMonth(Date compareDate){
        Calendar compareCal = Calendar.getInstance();
        compareCal.setTime(compareDate);

        return isCurrentMonth(compareCal);
    }

    /**
     * 是否是当前月
     * @return
     */
    public static boolean isCurrentMonth(Calendar compareCal){
        Calendar today = Calendar.getInstance();

        if(today.get(Calendar.YEAR)==compareCal.get(Calendar.YEAR) && today.get(Calendar.MONTH)==compareCal.get(Calendar.MONTH)){
            return true;
        }
        return false;
    }

    /**
     * 判断是否startDate小于endDate
     */
    public static boolean isLessDate(Date startDate,Date endDate){
        // Only year, month and day of month are compared, field by field, so two times on the same
        // day give false.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        //先看年份
        if(startCal.get(Calendar.YEAR)<endCal.get(Calendar.YEAR)){
            return true;
        }else if(startCal.get(Calendar.YEAR)==endCal.get(Calendar.YEAR)){ //同年 看月份
            if(startCal.get(Calendar.MONTH)<endCal.get(Calendar.MONTH)){
                return true;
            }else if(startCal.get(Calendar.MONTH)==endCal.get(Calendar.MONTH)){ //同月 看日
                if(startCal.get(Calendar.DAY_OF_MONTH)<endCal.get(Calendar.DAY_OF_MONTH)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断compareDate是否小于当天的日期
     * @param compareDate 比较的日期
     * @return
     */
    public static boolean isLessDate(Date compareDate){
        // Compares against the current time, so with the day-only rule this is true only for days
        // before today.
        return isLessDate(compareDate,new Date());
    }
    public static boolean isLessTime(Date date){
        return isLessTime(date,new Date());
    }
    /**
     * Unlike isLessDate, this compares full millisecond values, so an earlier time on the same day
     * counts as less.
     */
    public static boolean isLessTime(Date date1,Date date2){
        return date1.getTime()<date2.getTime();
    }
    /**
     * @param date1 日期（年-月-日）
     * @param date2 日期（年-月-日）
     */
    public static boolean isEqualDate(Date date1, Date date2){
        // Time of day is ignored; only the year, month and day fields must match.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(date1);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(date2);

        if(startCal.get(Calendar.YEAR)==endCal.get(Calendar.YEAR)
                &&startCal.get(Calendar.MONTH)==endCal.get(Calendar.MONTH)
                &&startCal.get(Calendar.DAY_OF_MONTH)==endCal.get(Calendar.DAY_OF_MONTH)){
            return true;
        }

        return false;
    }
    public static Date parse(String strDate) throws ParseException {
        String strDateNew = strDate.trim();
        // The format is chosen by length alone: 10 characters uses the date format, 16 the minute
        // format and 19 the seconds format; a matching length with bad content still throws
        // ParseException.
        if (strDateNew.length() == "yyyy-MM-dd".length()) {
            return formatDate.parse(strDateNew);
        } else if (strDateNew.length() == "yyyy-MM-dd HH:mm".length()) {
            return formatMin.parse(strDateNew);
        } else if (strDateNew.length() == "yyyy-MM-dd HH:mm:ss".length()) {
            return formatSecond.parse(strDateNew);
        }else {
            Log.e(TAG, "parse: 解析日期出错");
            // Any other length does not throw but yields the current time, which callers receive
            // as if it had parsed.
            return new Date();
        }
    }

    /**
     * 取出字符串中的数字，如"/Date(1503815048263)/"得到字符串 1503815048263
     */
    @NonNull
    public static String getDateStr(String dateStr) {
        // Keeps only ASCII digits in order, so "12:30" becomes "1230" and input without digits
        // gives "".
        StringBuilder timeSb = new StringBuilder();
        for (int i = 0; i < dateStr.length(); i++) {
            if (dateStr.charAt(i) >= '0' && dateStr.charAt(i) <= '9') {
                timeSb.append(dateStr.charAt(i));
            }
        }
        return timeSb.toString();
    }

    /**
     * Uses the same digit extraction as getDateStr, but any parse failure, such as no digits or a
     * value too large for a long, is caught and gives 0.
     */
    public static Long getTimestamp(String dateStr) {

        StringBuilder timeSb = new StringBuilder();
        for (int i = 0; i < dateStr.length(); i++) {
            if (dateStr.charAt(i) >= '0' && dateStr.charAt(i) <= '9') {
                timeSb.append(dateStr.charAt(i));
            }
        }
        String time = timeSb.toString();
        Long timeLong = 0L;
        try {
            timeLong = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public static Date getDate2(String dateStr) {
        // No catch here: input without digits makes Long.parseLong throw NumberFormatException to
        // the caller.
        return new Date(Long.parseLong(getDateStr(dateStr)));

    }

    /**
     * 判断日期是否包含在内
     *
     * @param startDateStr   开始日期
     * @param endDateStr     结束日期
     * @param compareDateStr 比较日期
     * @return boolean
     */
    public static boolean containsDate(String startDateStr, String endDateStr, String compareDateStr) {

        //1.转换为日期类型
        Date startDate = null;
        Date endDate = null;
        Date compareDate = null;
        // Any one ParseException makes the whole check return false.
        try {
            startDate = parse(startDateStr);
            endDate = parse(endDateStr);
            compareDate = parse(compareDateStr);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        assert startDate != null;
        assert endDate != null;
        assert compareDate != null;

        Log.i(TAG, "startDateStr" + startDateStr);
        Log.i(TAG, "endDateStr" + endDateStr);
        Log.i(TAG, "compareDateStr" + compareDateStr);
        Log.i(TAG, "containsDate: compareDate.compareTo(startDate)" + compareDate.compareTo(startDate));
        Log.i(TAG, "containsDate:compareDate.compareTo(endDate)" + compareDate.compareTo(endDate));

        //2.判断所比较的日期，是否比开始日期小.比结束日期大不，如果不是在内，则return false
        if (!(compareDate.compareTo(startDate) >= 0 && compareDate.compareTo(endDate) <= 0)) {
            Log.i(TAG, "containsDate: false");
            return false;
        }
        Log.i(TAG, "containsDate: true");
        return true;
    }

    /**
     * 毫秒转小时
     * @param mills
     * @return
     */
    public static double getHours(long mills){
        // For example 5,400,000 ms divided by 1000, 60 and 60 gives 1.5 hours.
        return (double) mills /1000/60/60;
    }

    @NonNull
    public static String getDateForMonth(Date date) {
        String formattedDate=getFormatDate(date);
                String dateForMonth=formattedDate;
                if (!TextUtils.isEmpty(formattedDate)) {
                    // Cutting at the last "-" drops the day, so "yyyy-MM-dd" becomes "yyyy-MM".
                    int i = formattedDate.lastIndexOf("-");
                    if (i != -1) {
                        dateForMonth = formattedDate.substring(0, i);
                    }
                }
        return dateForMonth;
    }

    public static long getSecondTime(String timeStr) {
        // Empty or invalid input and already-formatted date text both give 0; other input must
        // contain digits or Long.parseLong throws.
        if(isInValidStr(timeStr)||isParsedDateStr(timeStr)){
            return 0;
        }
        return Long.parseLong(getDateStr(timeStr));
    }

    /**
     * Both arguments are millisecond times; the result counts whole minutes and hours of their
     * difference, with a minimum of one minute once the end is later.
     */
    public static String getHourTimeStr(long startTime, long endTime) {
        String timeStr = "";
        if (endTime <= startTime) {
            timeStr = "0 h 0 min";
            return timeStr;
        }
        long timeDiff = endTime - startTime;
        // The difference is now in whole seconds; any 1 to 60 seconds reports "0 h 1 min".
        timeDiff /= 1000;
        if (timeDiff <= 60) {
            timeStr = "0 h 1 min";
        } else {
            long timeMinitue = timeDiff / 60;
            if (timeMinitue < 60) {
                timeStr = "0 h " + timeMinitue + " min";
            } else {
                // For 5,430,000 ms: 5430 s, 90 minutes, then 1 hour and 30 minutes remainder,
                // giving "1 h 30 min".
                long timeHour = timeMinitue / 60;
                timeMinitue %= 60;
                timeStr = timeHour + " h " + timeMinitue+" min";
            }
        }
        return timeStr;
    }
}
