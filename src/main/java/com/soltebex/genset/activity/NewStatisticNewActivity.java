/*
 * Shows a line chart of a generator set's history values over a time window centred on a chosen
 * minute, with a list of attributes whose selection decides which series are requested. onCreate
 * binds the views and calls init, which builds the attribute list, fills the start-time and
 * distance text views, configures the chart and runs the first query. initdata reads both text
 * views to compute startTime and endTime, joins the selected keys into the Items parameter and
 * posts the request. Results come back as messages to handler, which draws or clears the chart and
 * resets isRefresh. startTime is shared: it is the request window start, the x-axis origin of
 * every entry and the base passed to the marker view.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import com.soltebex.common.utils.ColorUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.adapter.AlarmHistoryDetailRlvAdapter;
import com.soltebex.genset.bean.AlarmHistoryValueBean;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetThistoryData;
import com.soltebex.genset.lineUtlis.MyMarkView;
import com.soltebex.genset.net.GeneratorsetNet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 统计页面
 */

public class NewStatisticNewActivity extends AutoLoginAppCompatAty implements OnChartValueSelectedListener,
        OnChartGestureListener {
    private static final String TAG = "NewStatisticNewActivity";
    @BindView(R.id.common_title_RL)
    RelativeLayout commonTitleRL;
    /**
     * Gates the chain from date picker to time picker: openTimedialog sets it false, and setting a
     * time or cancelling sets it true again, so a second date pick made while a time dialog is
     * open does not open another one.
     */
    boolean canopeantimeDialog = true;
    /**
     * calendar1 backs the tv_time_start pickers and calendar2 backs any other id, so each picker
     * reopens on the last value chosen for it.
     */
    Calendar calendar1 = Calendar.getInstance();
    Calendar calendar2 = Calendar.getInstance();
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_add_value)
    TextView tvAddValue;
    @BindView(R.id.tv_distance_time)
    TextView tvDistanceTime;
    private LinearLayoutManager alarmHistoryDetailLinearLayoutManager;
    private AlarmHistoryDetailRlvAdapter alarmHistotyValueRlvAdapter;
    private Generatorset genset;
    /**
     * hourtime holds "HH:mm" and datetime holds "yyyy-MM-dd" from the pickers; they are joined
     * with a space into the string that DateUtils.parse reads.
     */
    private String hourtime;
    private String datetime;
    @BindView(R.id.tv_back)
    TextView tvBack;
    public ProgressHUD mProgressHUD;
    @BindView(R.id.rlv_alarm_history)
    RecyclerView rlvAlarmHistory;
    @BindView(R.id.lc_alarm_histoty_detail)
    LineChart lcAlarmHistotyDetail;
    /**
     * Both arrays are read by the same index in initAdapter, so shuxing must have at least as many
     * entries as shuxingkey.
     */
    private String[] shuxingStrings;
    private String[] keystrs;
    List<Line> lines;
    List<AxisValue> mAxisValues;
    SimpleDateFormat sdfHm = new SimpleDateFormat("H:mm");
    @BindView(R.id.ll_time_srarch)
    RelativeLayout llTimeSrarch;
    List<PointValue> mPointValues;
    @BindView(R.id.ll_time_reduce)
    LinearLayout llTimeReduce;
    @BindView(R.id.ll_time_add)
    LinearLayout llTimeAdd;
    /**
     * True while a request started from a checkbox callback is pending; further checkbox changes
     * do not start another query until a handler message or the no-request branch of initdata
     * clears it.
     */
    private boolean isRefresh;
    /**
     * Both are epoch milliseconds once initdata has run; startTime is subtracted from every record
     * time to give chart x values.
     */
    private long startTime;
    private long endTime;
    private MyMarkView myMarkView;

    /**
     * The full list backs the adapter; the select list holds the same bean objects, and its order
     * decides the order of keys in Items.
     */
    private List<AlarmHistoryValueBean> alarmHistoryValueBeanList = new ArrayList<>();
    private List<AlarmHistoryValueBean> alarmHistoryValueBeanSelectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in the
        // inflated views.
        setContentView(R.layout.activity_statistic_new);
        ButterKnife.bind(this);
        init();
    }

    /**
     * activity基本赋值
     */

    private void init() {
        // When the extra is missing, genset stays null and initdata never sends a request.
        genset = (Generatorset) getIntent().getSerializableExtra("genset");
        if (null != genset) {
            tvName.setText(genset.getDisplayName() + "-统计");
            LogUtils.d("NewStatisticNewActivity", "========getDisplayName========" + genset.getDisplayName());
        }

        // Order matters: initAdapter fills the selection, inittime fills the text views initdata
        // parses, and initLineChart creates myMarkView, which initdata calls setStartTime on.
        initAdapter();
        inittime();
        initLineChart();
        initdata();
    }

    /**
     * 属性数组
     */
    private void getStatictisItemDatas() {
        showMyDialog(false);
        // Replaces both lists with the server's attribute list and preselects beans by their nos
        // code; Items is still built from each selected bean's title key.
        GeneratorsetNet.getAlarmAndStatisticType()
                .subscribe(result -> {
                    cancelDialog();
                    // Only Code 1 with non-null Data changes anything; otherwise the dialog closes
                    // and the lists stay as they were.
                    if (result.Code == 1 && result.Data != null) {
                        List<AlarmHistoryValueBean> alarmHistoryValueBeans = null;

                        alarmHistoryValueBeans = result.Data;
                        alarmHistoryValueBeanList.clear();
                        alarmHistoryValueBeanSelectList.clear();

                        alarmHistoryValueBeanList.addAll(alarmHistoryValueBeans);

                        for (AlarmHistoryValueBean alarmHistoryValueBean : alarmHistoryValueBeanList) {
                            String nos = alarmHistoryValueBean.getNos();
                            if (TextUtils.equals("r_013", nos) || TextUtils.equals("r_014", nos) ||
                                    TextUtils.equals("r_015", nos) || TextUtils.equals("r_019", nos) ||
                                    TextUtils.equals("r_025", nos) || TextUtils.equals("r_026", nos) ||
                                    TextUtils.equals("r_027", nos) || TextUtils.equals("r_032", nos) ||
                                    TextUtils.equals("r_058", nos)) {
                                alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                            }
                        }
                        if (null != alarmHistotyValueRlvAdapter) {
                            alarmHistotyValueRlvAdapter.notifyDataSetChanged();
                        }

                        // Requeries so the chart matches the new selection.
                        initdata();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error only the dialog is closed; lists and chart are left unchanged.
                        cancelDialog();
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * 初始化数据view的适配器
     */
    private void initAdapter() {
        // Created once, so calling initAdapter again keeps the existing layout manager.
        if (null == alarmHistoryDetailLinearLayoutManager) {
            alarmHistoryDetailLinearLayoutManager = new LinearLayoutManager(this);
            rlvAlarmHistory.setLayoutManager(alarmHistoryDetailLinearLayoutManager);

        }
        keystrs = getResources().getStringArray(R.array.shuxingkey);
        shuxingStrings = getResources().getStringArray(R.array.shuxing);
        // Each key is paired with the label at the same index; the list is not cleared first, so
        // every call appends another full set.
        for (int i = 0; i < keystrs.length; i++) {
            AlarmHistoryValueBean alarmHistoryValueBean = new AlarmHistoryValueBean();
            alarmHistoryValueBean.setTitleKey(keystrs[i]);
            alarmHistoryValueBean.setContentValue(shuxingStrings[i]);
            alarmHistoryValueBeanList.add(alarmHistoryValueBean);
            // 默认选中的属性
            switch (i) {
                case 4:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
                case 5:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
                case 6:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
                case 7:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;

                case 8:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
                case 9:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;

                case 10:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
                case 11:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
                case 14:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
            }

        }
        // The adapter is given the same select-list object that getItemsParams reads, so initdata
        // in the callback rebuilds Items from that list.
        if (null == alarmHistotyValueRlvAdapter) {
            alarmHistotyValueRlvAdapter = new AlarmHistoryDetailRlvAdapter(alarmHistoryValueBeanList, this, alarmHistoryValueBeanSelectList);
            rlvAlarmHistory.setAdapter(alarmHistotyValueRlvAdapter);
            alarmHistotyValueRlvAdapter.setOnCheckClickCallback(new AlarmHistoryDetailRlvAdapter.OnCheckClickCallback() {
                @Override
                public void checkCallback(int position) {

                    // While a query is pending a click does not requery, so the result shown
                    // reflects the selection at request time.
                    if (!isRefresh) {
                        isRefresh = true;
                        initdata();
                    }
                }
            });
        }
    }

    /**
     * 初始化曲线view
     */
    private void initLineChart() {
        // no description text
        lcAlarmHistotyDetail.getDescription().setEnabled(false);
        // Dragging is on but scaling and pinch zoom are off, so the view can pan along the data
        // without changing its zoom.
        lcAlarmHistotyDetail.setDrawGridBackground(false);
        // enable touch gestures
        lcAlarmHistotyDetail.setTouchEnabled(true);
        // enable dragging
        lcAlarmHistotyDetail.setDragDecelerationFrictionCoef(0.9f);
        lcAlarmHistotyDetail.setDragEnabled(true);
        // disable scaling
        lcAlarmHistotyDetail.setScaleEnabled(false);
        lcAlarmHistotyDetail.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lcAlarmHistotyDetail.setPinchZoom(false);

        // The marker gets the startTime that inittime computed; initdata updates it before each
        // request.
        myMarkView = new MyMarkView(this, R.layout.line_mark_view, startTime);
        myMarkView.setChartView(lcAlarmHistotyDetail);
        lcAlarmHistotyDetail.setMarker(myMarkView);
        // Animates the x direction over 100 ms.
        lcAlarmHistotyDetail.animateX(100);

        lcAlarmHistotyDetail.setScaleMinima(1f, 1f);

        lcAlarmHistotyDetail.getAxisRight().setEnabled(false);
        // The x axis is hidden because its values are millisecond offsets from startTime rather
        // than clock times.
        lcAlarmHistotyDetail.getXAxis().setEnabled(false);

        // This activity receives both value-selection and gesture callbacks; see onValueSelected
        // and onChartGestureEnd.
        lcAlarmHistotyDetail.setOnChartValueSelectedListener(this);
        lcAlarmHistotyDetail.setOnChartGestureListener(this);


        Legend l = lcAlarmHistotyDetail.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setWordWrapEnabled(true);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        // The left axis always starts at 0, so values below 0 fall outside the drawn range.
        lcAlarmHistotyDetail.getAxisLeft().setAxisMinimum(0f);

    }

    /**
     * 查询开始结束事件数据
     */
    private void initdata() {
        // The dialog opened here is closed by the handler when a message arrives, by the else
        // branch, or by the parse catch.
        showMyDialog(false);
        // 每次查询前清除高亮
        if (null != lcAlarmHistotyDetail) {
            lcAlarmHistotyDetail.highlightValues(null);
        }

        try {
            long middleTime = DateUtils.parse(tvTimeStart.getText().toString()).getTime();
            String distanceTime = tvDistanceTime.getText().toString().trim();
            // Minutes to milliseconds: 30 gives 1,800,000, so a centre of 10:00 gives a window
            // from 9:30 to 10:30.
            int distanceT = Integer.parseInt(distanceTime) * 60 * 1000;//毫秒

            startTime = middleTime - distanceT;
            endTime = middleTime + distanceT;
            // Updated before data arrives so the marker uses the same origin as the entries
            // refreshview2 builds.
            myMarkView.setStartTime(startTime);
            String formatMinStart = DateUtils.getFormatMin(new Date(startTime));
            String formatMinEnd = DateUtils.getFormatMin(new Date(endTime));
            String itemsParams = getItemsParams();
            LogUtils.d(TAG, "=======inittime========startTime==============" + startTime + "=========endTime========" + endTime + "====formatMinStart===" + formatMinStart + "===formatMinEnd====" + formatMinEnd);
            // With nothing selected or no genset, no request is sent. The chart is cleared and
            // isRefresh is reset here, because no handler message will arrive to do it.
            if (!TextUtils.isEmpty(itemsParams) && null != genset) {
                Map<String, String> params = new HashMap<>();
                params.put("TimeStart", formatMinStart);
                params.put("TimeEnd", formatMinEnd);
                params.put("Items", itemsParams);
                // The outcome arrives later as a handler message, not as a return value.
                GeneratorsetNet.postHistoryData(genset.getID(), params, handler);
            } else {
                cancelDialog();
                clearChartView();
                isRefresh = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtils.i(TAG, "==========时间解析异常===============");
            cancelDialog();
        }
    }

    /**
     * 获取到需要统计的属性参数
     */
    private String getItemsParams() {
        // Joins the selected title keys with commas: [A, B, C] gives "A,B,C" and an empty list
        // gives "", which makes initdata skip the request.
        StringBuilder itemStrm = new StringBuilder();
        for (int i = 0; i < alarmHistoryValueBeanSelectList.size(); i++) {
            AlarmHistoryValueBean alarmHistoryValueBean = alarmHistoryValueBeanSelectList.get(i);
            // Null beans are skipped, but the comma test uses the index, so [A, null] gives "A,".
            if (null != alarmHistoryValueBean) {
                String titleKey = alarmHistoryValueBean.getTitleKey();
                if (i == alarmHistoryValueBeanSelectList.size() - 1) {
                    itemStrm.append(titleKey);
                } else {
                    itemStrm.append(titleKey).append(",");
                }
            }
        }
        return itemStrm.toString();
    }

    /**
     * 初始化开屏显示的时间
     */
    private void inittime() {

        // The current time is written in the format that DateUtils.parse reads back in initdata.
        tvTimeStart.setText(DateUtils.getFormatMin(new Date()));
        // Starts at 30, the largest distance addOrReduceTime allows.
        tvDistanceTime.setText("30");

        try {
            long middleTime = DateUtils.parse(tvTimeStart.getText().toString()).getTime();
            String distanceTime = tvDistanceTime.getText().toString().trim();
            int distanceT = Integer.parseInt(distanceTime);//分钟

            startTime = middleTime - distanceT;
            endTime = middleTime + distanceT;
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Only the most recent HUD can be closed here, since showMyDialog replaces the reference on
     * each call.
     */
    private void cancelDialog() {
        if (null != mProgressHUD && mProgressHUD.isShowing())
            mProgressHUD.cancel();
    }

    /**
     * Holds the last successfully received history data.
     */
    GensetThistoryData bean;
    /**
     * Created with no looper argument during construction, so it is bound to the main looper and
     * handleMessage runs on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each handled case also resets isRefresh; a what value outside these cases closes the
            // dialog but leaves isRefresh unchanged.
            cancelDialog();
            switch (msg.what) {
                case GeneratorsetNet.GETTHISTORYSUCCESS:
                    bean = (GensetThistoryData) msg.obj;
                    refreshview2(bean);
                    isRefresh = false;
                    break;
                // Analysis failure and no data both give an empty chart without a toast; only
                // GETTHISTORYFAILED shows one.
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTANALYSISFAILED:
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTNODATA:
                    clearChartView();
                    isRefresh = false;
                    break;
                case GeneratorsetNet.GETTHISTORYFAILED:
                    Toast.makeText(NewStatisticNewActivity.this, R.string.getdatafailed, Toast.LENGTH_SHORT).show();
                    clearChartView();
                    isRefresh = false;
                    break;
            }
        }
    };

    private void refreshview2(GensetThistoryData bean) {

        // Old series are cleared first, so the new LineData replaces the previous result.
        clearChartView();

        List<GensetThistoryData.DatasBean> beanDatas = bean.getDatas();
        LineData dataSet = new LineData();

        if (null != beanDatas) {
            for (int i = 0; i < beanDatas.size(); i++) {
                GensetThistoryData.DatasBean datasBean = beanDatas.get(i);
                List<GensetThistoryData.DatasBean.DataBean> dataBeanList = datasBean.getData();

                // Series with a null or empty data list are skipped.
                if (null != dataBeanList && dataBeanList.size() > 0) {
                    boolean isAddDate = true;
                    ArrayList<Entry> yVals = new ArrayList<>();


                    //曲线名
                    String datasBeanNo = datasBean.getNo();
                    // Each record adds two points with the same value, at its start and end time,
                    // drawing a flat segment: with startTime 9:30, a record from 9:35 to 9:36 with
                    // value 50 gives x = 300000 and x = 360000, both at y = 50.
                    for (int j = 0; j < dataBeanList.size(); j++) {
                        GensetThistoryData.DatasBean.DataBean databean = dataBeanList.get(j);

                        String value = databean.getValue();

                        // One placeholder value drops the whole series, not just that point,
                        // because the loop breaks and isAddDate stays false.
                        if (TextUtils.equals("-", value) || TextUtils.equals("++++", value)
                                || TextUtils.equals("----", value)) {
                            isAddDate = false;
                            break;
                        }

                        yVals.add(new Entry(databean.getStartTimeLong() - startTime, databean.getFloatValue(), databean));
                        yVals.add(new Entry(databean.getEndTimeLong() - startTime, databean.getFloatValue(), databean));
                        LogUtils.d(TAG, "====starttimeMillisecond=====划线=========getStartTimeLong()====" + databean.getStartTimeLong() + "=========getEndTimeLong()========" + databean.getEndTimeLong() + "===========datasBeanNo===" + datasBeanNo);
                    }


                    if (isAddDate) {

                        // The label set from the series number is replaced at once by setLabel, so
                        // the legend shows the describe text.
                        LineDataSet set = new LineDataSet(yVals, datasBeanNo);

                        // A new random colour is picked for each series on every refresh, so
                        // colours can change between queries.
                        int randomColor = ColorUtils.randomColor();
                        set.setLabel(datasBean.getDescribe());
                        set.setColor(randomColor);
                        set.setCircleColor(randomColor);
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                        set.setDrawValues(false);
                        set.setLineWidth(1f);
                        set.setCircleRadius(2f);
                        set.setFillAlpha(65);


                        set.setDrawCircleHole(false);

                        set.setHighlightEnabled(true);
                        set.setHighLightColor(Color.BLACK);
                        set.setHighlightLineWidth(1f);

                        dataSet.addDataSet(set);


                    }
                }
            }
        }


        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setValueTextSize(9f);
        // setData is called even when no series passed the checks, leaving an empty chart;
        // notifyDataSetChanged then invalidate make it recompute and redraw.
        lcAlarmHistotyDetail.setData(dataSet);

        lcAlarmHistotyDetail.notifyDataSetChanged();
        lcAlarmHistotyDetail.invalidate();

    }

    /**
     * Clears values inside the existing LineData rather than removing it, and does nothing before
     * the first setData.
     */
    private void clearChartView() {
        if (null != lcAlarmHistotyDetail.getLineData()) {
            lcAlarmHistotyDetail.getLineData().clearValues();
            lcAlarmHistotyDetail.invalidate();
            LogUtils.d(TAG, "====starttimeMillisecond=====清除=========getStartTimeLong()====");
        }
    }


    @Override
    public void showMyDialog(boolean isCancelable) {
        // Creates and shows a new HUD each call and keeps only the latest in mProgressHUD.
        mProgressHUD = ProgressHUD.show(this, getString(R.string.loading), isCancelable, null);
    }


    /**
     * The id picks the calendar and the title; the shown callers only pass tv_time_start.
     */
    private void openDatePicker(final int id) {
        final Calendar calendar;
        String title;
        if (id == R.id.tv_time_start) {
            calendar = calendar1;
            title = getString(R.string.start_date);
        } else {
            calendar = calendar2;
            title = getString(R.string.end_date);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Month is 0-based here, hence mon + 1: monthOfYear 2 and day 5 become "03" and
                // "05".
                calendar.set(year, monthOfYear, dayOfMonth);
                String stryear = year + "";
                String strmon;
                int mon = monthOfYear + 1;
                if (mon < 10) {
                    strmon = "0" + mon;
                } else {
                    strmon = mon + "";
                }
                String strday;
                if (dayOfMonth < 10) {
                    strday = 0 + "" + dayOfMonth;
                } else {
                    strday = dayOfMonth + "";
                }
                datetime = stryear + "-" + strmon + "-" + strday;
                // Opens the time picker only when no time dialog is already open.
                if (canopeantimeDialog) {
                    openTimedialog(id);
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(true);
        datePickerDialog.setTitle(title);
        datePickerDialog.show();
    }

    public void openTimedialog(final int id) {
        LogUtils.i("6666", "openTimedialog");
        final Calendar calendar;
        if (id == R.id.tv_time_start) {
            calendar = calendar1;
        } else {
            calendar = calendar2;
        }
        // Cleared before the dialog shows, so a date pick made meanwhile does not chain to a
        // second time dialog.
        canopeantimeDialog = false;
        // h and m are padded to two digits, so 9 and 5 give "09:05".
        TimePickerDialog timepicerdialog = new TimePickerDialog(this, (timePicker, h, m) -> {
            calendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE), h, m);

            String hour;
            if (h < 10) {
                hour = "0" + h;
            } else {
                hour = h + "";
            }
            String min;
            if (m < 10) {
                min = "0" + m;
            } else {
                min = m + "";
            }
            hourtime = hour + ":" + min;
            // Reset before validation, so later date picks chain again whether or not this time is
            // accepted.
            canopeantimeDialog = true;
            String dateT = datetime + " " + hourtime;
            try {
                Date dateFromMin = DateUtils.parse(dateT);
                LogUtils.d(TAG, "========dateT======" + dateT + "====dateFromMin===" + dateFromMin.getTime() + "=======Date=====" + new Date().getTime());
                // Only times strictly earlier than now are accepted; for tv_time_start the centre
                // is updated and a query runs, and other ids change nothing.
                if (dateFromMin.getTime() < new Date().getTime()) {
                    switch (id) {
                        case R.id.tv_time_start:
                            tvTimeStart.setText(dateT);
                            initdata();
                            break;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }

            } catch (ParseException e) {
                LogUtils.d(TAG, "==========时间解析异常===");
                e.printStackTrace();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);


        // Without resetting the flag on cancel, the next date pick would not open a time dialog.
        timepicerdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                canopeantimeDialog = true;
            }
        });
        timepicerdialog.show();
    }

    /**
     * Only the four cases in the switch have any effect.
     */
    @OnClick({R.id.tv_back, R.id.tv_add_value, R.id.ll_time_reduce, R.id.tv_time_start, R.id.ll_time_add, R.id.ll_time_srarch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time_add:
                addOrReduceTime(1);
                break;
            case R.id.ll_time_reduce:
                addOrReduceTime(2);
                break;
            case R.id.tv_time_start:
                openDatePicker(R.id.tv_time_start);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Type 1 adds a minute and any other type removes one, keeping the distance within 1 to 30:
     * adding at 30 or removing at 1 only shows a toast. Each accepted change reruns initdata.
     */
    private void addOrReduceTime(int type) {
        String distanceTime = tvDistanceTime.getText().toString().trim();
        int distanceT = Integer.parseInt(distanceTime);//分钟

        if (type == 1) {
            if (distanceT < 30) {
                distanceT++;
                tvDistanceTime.setText(distanceT + "");
                initdata();
            } else {
                Toast.makeText(getApplicationContext(), "最多可查前后30分钟内数据", Toast.LENGTH_SHORT).show();
            }

        } else {
            if (distanceT > 1) {
                distanceT--;
                tvDistanceTime.setText(distanceT + "");
                initdata();
            } else {
                Toast.makeText(getApplicationContext(), "输入时间有误", Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        LogUtils.d(TAG, "====onValueSelected=====手势=========Highlight====" + h.toString() + "======e.getData======" + e.getData());
        // Pans to the selected entry over 500 ms, using the axis its data set depends on.
        lcAlarmHistotyDetail.centerViewToAnimated(e.getX(), e.getY(), lcAlarmHistotyDetail.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Drag highlighting is on, so any gesture other than a single tap clears the highlight
        // when it ends, and the marker disappears after a drag.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            lcAlarmHistotyDetail.highlightValues(null);
        }

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
