/*
 * Shows a server-rendered history curve for one genset inside a WebView. onCreate reads the intent
 * extras into fields: title, genset id, start time and detail type. initWebView then builds the
 * page URL from ROOT_URL, the genset id, the start time and the app language. When the detail type
 * is 9, a date/time bar is shown, the start becomes the current moment and the
 * GensetAppHistoryCurve page is loaded. The date and time pickers then rewrite triqi or tshjian,
 * rebuild formatMinStart and reload the page. Any other type loads AlarmHistoryCurve once, using
 * the start time from the intent.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmHistoryDetailWebAct extends AutoLoginAppCompatAty {

    private static final String TAG = "AlarmHistoryDetailWebAct";
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.web_view_statistic)
    WebView webViewStatistic;
    private String alarmDescribe;
    private int gensetID;
    private Generatorset genset;
    /**
     * Time value placed in every curve URL. It is taken from the intent for alarm pages, and from
     * triqi plus tshjian for type 9.
     */
    private String formatMinStart;
    private String formatMinEnd;
    /**
     * Detail type from the intent. Only 9 selects the adjustable genset curve; the default 0 and
     * any other value load the alarm curve.
     */
    int type = 0;
    @BindView(R.id.tv_shijian)
    TextView tv_shijian;
    @BindView(R.id.tv_riqi)
    TextView tv_riqi;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    /**
     * Read only to seed the pickers' initial values. Nothing in this class updates it after a
     * pick.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * tshjian and triqi hold the time and date parts shown in the bar. Each picker joins its new
     * part with the other stored part, so both must be set first, which initWebView does for type
     * 9.
     */
    String tshjian;
    String triqi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_statistic_web);
        ButterKnife.bind(this);
        init();

        initWebView();
    }

    private void init() {
        // When there are no extras, every field keeps its default: gensetID 0, type 0 and null
        // strings.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String startTime = extras.getString("startTime");
            String endTime = extras.getString("endTime");
            alarmDescribe = extras.getString("alarmDescribe");
            String name = extras.getString("name");
            type = extras.getInt("alarmDetailType");
            tvTitle.setText(name);
            gensetID = extras.getInt("genset_id");
            // The start and end times from the intent are reformatted by DateUtils.getFormatSecond
            // before use.
            formatMinStart = DateUtils.getFormatSecond(startTime);
            formatMinEnd = DateUtils.getFormatSecond(endTime);
        }


        LogUtils.i(TAG, "========alarmDescribe========" + alarmDescribe + "==gensetID===" + gensetID + "===formatMinStart==" + formatMinStart + "====formatMinEnd===" + formatMinEnd);

    }

    private void initWebView() {

        // JavaScript is turned on so the server page can draw its chart.
        webViewStatistic.getSettings().setJavaScriptEnabled(true);

        //设置自适应屏幕，两者合用
        webViewStatistic.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webViewStatistic.getSettings().setUseWideViewPort(true);
        webViewStatistic.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webViewStatistic.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "====url===" + url);
                lodurl(view, url);

                // Returning false lets the WebView load the clicked link itself.
                return false;
            }
        });
        webViewStatistic.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });


        // Type 9 is the only branch that shows the date/time bar that the pickers edit.
        if (type == 9) {
            ll_time.setVisibility(View.VISIBLE);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); //日期
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");//时间
            Date date = new Date(System.currentTimeMillis());
            triqi = dateFormat.format(date);
            tshjian = timeFormat.format(date);
            tv_riqi.setText(triqi);
            tv_shijian.setText(tshjian);
            // The current moment formatted as yyyy-MM-dd and HH:mm:ss, joined by one space. A
            // clock reading of 14:05:09 gives the day's date followed by " 14:05:09".
            formatMinStart = dateFormat.format(date) + " " + timeFormat.format(date);
            // Util.getYuyan turns the app language into the number sent as the lang parameter.
            int yuyan = Util.getYuyan(myApplication.LANG);
            String langParam = "&lang=" + yuyan;
            String url = BaseApi.ROOT_URL + "Genset/GensetAppHistoryCurve?gid=" + gensetID + "&Time=" + formatMinStart + langParam;
            Log.e("=================web:", "====url===" + url);
            webViewStatistic.loadUrl(url);

        } else {

            int yuyan = Util.getYuyan(myApplication.LANG);
            String langParam = "&lang=" + yuyan;
            // Hiding the bar leaves the pickers unreachable, so this page keeps the intent's start
            // time.
            ll_time.setVisibility(View.GONE);
            String url = BaseApi.ROOT_URL + "Genset/AlarmHistoryCurve?gid=" + gensetID + "&Time=" + formatMinStart + langParam;
            Log.e("=================web:", "====url===" + url);
            webViewStatistic.loadUrl(url);
        }


    }


    public void lodurl(final WebView webView, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    /**
     * Handles the back button and the two picker buttons; both pickers reload only the
     * GensetAppHistoryCurve page.
     */
    @OnClick({R.id.tv_left, R.id.tv_xgriqi, R.id.tv_xgshijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_xgriqi:
                DatePickerDialog dialog;
                dialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so month index 0 becomes "1". Month
                        // and day are not zero-padded, unlike the initial yyyy-MM-dd text.
                        triqi = year + "-" + (month + 1) + "-" + dayOfMonth;
                        tv_riqi.setText(triqi);
                        // The new date is joined with the last chosen or initial time, so the time
                        // part survives a date change.
                        formatMinStart = triqi + " " + tshjian;
                        int yuyan = Util.getYuyan(myApplication.LANG);
                        String langParam = "&lang=" + yuyan;
                        final String url = BaseApi.ROOT_URL + "Genset/GensetAppHistoryCurve?gid=" + gensetID + "&Time=" + formatMinStart + langParam;
                        LogUtils.i(TAG, "====url===" + url);
                        webViewStatistic.loadUrl(url);

                    }
                }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));


                dialog.show();

                break;

            case R.id.tv_xgshijian:

                // The last argument, true, puts the picker in 24-hour mode, so hourOfDay runs 0 to
                // 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_DARK, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        // Only minutes are padded. Hour 9 with minute 5 gives "9:05:00", and
                        // minute 30 gives "9:30:00"; seconds are always "00".
                        if (minute < 10) {
                            tshjian = hourOfDay + ":0" + minute + ":" + "00";
                        } else {
                            tshjian = hourOfDay + ":" + minute + ":" + "00";
                        }
                        tv_shijian.setText(tshjian);
                        // The new time is joined with the stored date, so a date picked earlier is
                        // kept.
                        formatMinStart = triqi + " " + tshjian;
                        int yuyan = Util.getYuyan(myApplication.LANG);
                        String langParam = "&lang=" + yuyan;
                        final String url = BaseApi.ROOT_URL + "Genset/GensetAppHistoryCurve?gid=" + gensetID + "&Time=" + formatMinStart + langParam;
                        LogUtils.i(TAG, "====url===" + url);
                        webViewStatistic.loadUrl(url);

                    }
                }, calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true);
                timePickerDialog.show();
                break;
        }
    }


}
