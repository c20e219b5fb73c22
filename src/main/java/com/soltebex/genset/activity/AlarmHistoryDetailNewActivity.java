/*
 * Shows a line chart of generator readings over a 40-minute window that ends one minute after an
 * alarm starts. onCreate builds a three-column grid of selectable parameters with a default
 * selection. It then reads the alarm time, description and generator id from the intent extras,
 * derives the time window, configures the chart and requests history for the selected keys. The
 * network call answers through the Handler, which dismisses the progress dialog and either redraws
 * the chart through refreshview2 or clears it. Toggling a parameter in the grid runs the same
 * request again, and isRefresh blocks overlapping requests.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ColorUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.adapter.AlarmHistoryDetailRlvAdapter;
import com.soltebex.genset.bean.AlarmHistoryValueBean;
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
 * 报警历史记录详情页面
 * 1、由上一个页面传递过来
 *   a.报警描述
 *   b.报警的开始和结束时间
 * 2、进入页面显示加载框，然后根据报警时间从后台获取报警前40分钟的历史记录数据，以线性图表显示
 */

public class AlarmHistoryDetailNewActivity extends AutoLoginAppCompatAty implements OnChartValueSelectedListener, OnChartGestureListener{

    private static final String TAG = "AlarmHistoryDetailNewActivity";
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lc_alarm_histoty_detail)
    LineChart mLineChartAlrmDetail;
    @BindView(R.id.rlv_alarm_history)
    RecyclerView rlvAlarmHistoryDetail;
    @BindView(R.id.tv_add_value)
    TextView tvAddValue;
    private int selectposition=15;
    public ProgressHUD mProgressHUD;
    // 前一个页面的时间
    private String formatMinStart;
    private String formatMinEnd;
    /**
     * Window bounds sent as TimeStart and TimeEnd; inittime formats them from startTimeM and
     * endTimeM.
     */
    private String formatMinEndNew;
    private String formatMinStartNew;
    /**
     * Origin of the chart's x axis: each entry's x is a sample time minus this value.
     * initLineChart also hands this value to the marker view, and initStartTiem copies it from
     * startTimeM.
     */
    private long starttimeMillisecond;
    private long endtimeMillisecond;

    private int gensetId;
    private String datetime;
    private String hourtime;
    private String alarmDescribe;
    /**
     * Window bounds in epoch milliseconds, computed by inittime.
     */
    private long startTimeM,endTimeM;
    private int alarmSelectType;
    /**
     * The adapter is constructed with these same two list objects, so they are cleared and
     * refilled in place rather than reassigned. The title keys of the selected subset become the
     * Items request parameter.
     */
    private List<AlarmHistoryValueBean> alarmHistoryValueBeanList = new ArrayList<>();
    private List<AlarmHistoryValueBean> alarmHistoryValueBeanSelectList = new ArrayList<>();
    private String[] keystrs;
    private String[] shuxingStrings;
    /**
     * True while a request started by a grid click is in flight. Every handler outcome clears it,
     * and so does an empty selection in initdata.
     */
    private boolean isRefresh;
    GensetThistoryData bean;
    Calendar calendar1 = Calendar.getInstance();
    Calendar calendar2 = Calendar.getInstance();
    SimpleDateFormat sdfHm = new SimpleDateFormat("H:mm");
    private AlarmHistoryDetailRlvAdapter alarmHistotyValueRlvAdapter;
    private LinearLayoutManager alarmHistoryDetailLinearLayoutManager;
    GridLayoutManager gridLayoutManager;
    /**
     * A Handler created without a Looper binds to the thread that constructs it, the main thread
     * here, so handleMessage may touch views. Every result dismisses the loading dialog first,
     * whatever its code.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelDialog();
            switch (msg.what) {
                case GeneratorsetNet.GETTHISTORYSUCCESS:// 成功
                    // Keeps the parsed result in the field and redraws the chart from it.
                    bean = (GensetThistoryData) msg.obj;
                    refreshview2(bean);
                    isRefresh =false;
                    break;
                case GeneratorsetNet.GETTHISTORYFAILED:// 失败
                    Toast.makeText(AlarmHistoryDetailNewActivity.this, R.string.getdatafailed, Toast.LENGTH_SHORT).show();
                    clearChartView();
                    isRefresh =false;
                    break;
                // An empty result and a parse failure both just empty the chart, without a toast.
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTNODATA:// 没有数据
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTANALYSISFAILED://错误
                    clearChartView();
                    isRefresh =false;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order matters. initAdapter sets the default selection. getLastData, through
        // inittime, sets the window and starttimeMillisecond, which initLineChart passes to the
        // marker. init then requests the data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_history_detail);
        ButterKnife.bind(this);
        initAdapter();
        getLastData();
        init();
    }

    /**
     * Replaces the grid contents with the server's parameter list, reselects defaults by matching
     * each bean's code, refreshes the adapter and reloads the chart. If Code is not 1 or Data is
     * null, the lists stay untouched.
     */
    private void getStatictisItemDatas() {
        showMyDialog(false);
        GeneratorsetNet.getAlarmAndStatisticType().subscribe(result -> {
            cancelDialog();
            if (result.Code != 1 || result.Data == null) {
                return;
            }
            List<AlarmHistoryValueBean> alarmHistoryValueBeans = result.Data;
            // Cleared in place because the adapter holds these list instances.
            alarmHistoryValueBeanList.clear();
            alarmHistoryValueBeanSelectList.clear();
            alarmHistoryValueBeanList.addAll(alarmHistoryValueBeans);
            // 默认选中的参数
            for (AlarmHistoryValueBean alarmHistoryValueBean : alarmHistoryValueBeanList) {
                String nos = alarmHistoryValueBean.getNos();
                if(TextUtils.equals("r_013", nos)||
                        TextUtils.equals("r_014", nos)||
                        TextUtils.equals("r_015", nos)||
                        TextUtils.equals("r_019", nos)||
                        TextUtils.equals("r_025", nos)||
                        TextUtils.equals("r_026", nos)||
                        TextUtils.equals("r_027", nos)||
                        TextUtils.equals("r_032", nos)||
                        TextUtils.equals("r_058", nos)
                        ) {
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                }
            }
            if (alarmHistotyValueRlvAdapter != null) {
                alarmHistotyValueRlvAdapter.notifyDataSetChanged();
            }
            initdata();
        },new Action1<Throwable>(){
            @Override
            public void call(Throwable throwable) {
                cancelDialog();
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Builds the grid once. Keys from shuxingkey and labels from shuxing are paired by index, so
     * shuxing needs at least as many entries as shuxingkey, or the indexing throws.
     */
    private void initAdapter() {
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(this, 3);
            rlvAlarmHistoryDetail.setLayoutManager(gridLayoutManager);
        }
        keystrs = getResources().getStringArray(R.array.shuxingkey);
        shuxingStrings = getResources().getStringArray(R.array.shuxing);
        for (int i = 0; i < keystrs.length; i++) {
            AlarmHistoryValueBean alarmHistoryValueBean = new AlarmHistoryValueBean();
            alarmHistoryValueBean.setTitleKey(keystrs[i]);
            alarmHistoryValueBean.setContentValue(shuxingStrings[i]);
            alarmHistoryValueBeanList.add(alarmHistoryValueBean);
            // 默认选中的参数
            switch (i) {
                case 8:
                case 4:
                case 5:
                case 6:
                case 14:
                case 7:
                case 9:
                case 10:
                case 11:
                    alarmHistoryValueBeanSelectList.add(alarmHistoryValueBean);
                    break;
            }
        }
        if (alarmHistotyValueRlvAdapter == null) {
            alarmHistotyValueRlvAdapter = new AlarmHistoryDetailRlvAdapter(alarmHistoryValueBeanList, AlarmHistoryDetailNewActivity.this, alarmHistoryValueBeanSelectList);
            rlvAlarmHistoryDetail.setAdapter(alarmHistotyValueRlvAdapter);
            // A check click reloads the chart unless a reload is already pending. Clicks made
            // during a request are dropped, not queued.
            alarmHistotyValueRlvAdapter.setOnCheckClickCallback(position -> {
                 if(!isRefresh) {
                     isRefresh =true;
                    initdata();
                 }
            });
        }
    }


    private void getLastData() {
        // If the extras are null, the time fields keep their defaults, but inittime still runs.
        Bundle lastDat = getIntent().getExtras();
        if(lastDat!=null){
            String startTime = lastDat.getString("startTime");
            String endTime =lastDat.getString("endTime");
            alarmDescribe = lastDat.getString("alarmDescribe");
            alarmSelectType = lastDat.getInt("alarmDetailType");
            gensetId = lastDat.getInt("genset_id");
            // Both timestamps are normalised through DateUtils.getFormatSecond before inittime
            // parses formatMinStart.
            formatMinStart = DateUtils.getFormatSecond(startTime);
            formatMinEnd = DateUtils.getFormatSecond(endTime);
        }
        inittime();
        LogUtils.d(TAG,"=======getLastData===formatMinStart====="+formatMinStart+"====="+"formatMinEnd======"+formatMinEnd+"=======gensetId========"+gensetId);
    }

    private void init() {
        // A dash is appended after the alarm description in the title.
        tv_name.setText(alarmDescribe + "-");
        LogUtils.d(TAG,"========getDisplayName========"+alarmDescribe);
        initLineChart();
        initdata();
    }

    /**
     * Configures the chart with scaling off, dragging on and the highlight following the drag. The
     * x axis and right axis are hidden, and the left axis starts at 0. The marker captures
     * starttimeMillisecond at this moment, so inittime must already have run.
     */
    private void initLineChart() {
        mLineChartAlrmDetail.getDescription().setEnabled(false);
        mLineChartAlrmDetail.setDrawGridBackground(false);
        mLineChartAlrmDetail.setTouchEnabled(true);
        mLineChartAlrmDetail.setDragDecelerationFrictionCoef(0.9f); // set the dragging friction coefficient - making dragging less or more smooth
        mLineChartAlrmDetail.setDragEnabled(true);
        mLineChartAlrmDetail.setScaleEnabled(false);
        mLineChartAlrmDetail.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mLineChartAlrmDetail.setPinchZoom(false);
        MyMarkView myMarkView = new MyMarkView(this, R.layout.line_mark_view,starttimeMillisecond);
        myMarkView.setChartView(mLineChartAlrmDetail);
        mLineChartAlrmDetail.setMarker(myMarkView);
        mLineChartAlrmDetail.animateX(100);
        mLineChartAlrmDetail.setScaleMinima(1f, 1f);
        YAxis rightAxis = mLineChartAlrmDetail.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = mLineChartAlrmDetail.getXAxis();
        xAxis.setEnabled(false);
        mLineChartAlrmDetail.setOnChartValueSelectedListener(this);
        mLineChartAlrmDetail.setOnChartGestureListener(this);
        // get the legend
        Legend l = mLineChartAlrmDetail.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setWordWrapEnabled(true);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        YAxis leftAxis = mLineChartAlrmDetail.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
    }

    /**
     * Shows the dialog, clears any highlight and builds the Items string. A non-empty string posts
     * the window and items for gensetId, and the reply comes back through handler. An empty one
     * sends no request: the dialog is dismissed, the chart is cleared and isRefresh is reset.
     */
    private void initdata() {
        showMyDialog(false);
        if(mLineChartAlrmDetail!=null){
            // Drops the current highlight so the marker does not stay on an entry from data about
            // to be replaced.
            mLineChartAlrmDetail.highlightValues(null);
        }
        String itemsParams = getItemsParams();
        if(!TextUtils.isEmpty(itemsParams)){

            Map<String, String> params = new HashMap<String, String>();
            params.put("TimeStart",formatMinStartNew);
            params.put("TimeEnd",formatMinEndNew);
            params.put("Items",itemsParams);
            GeneratorsetNet.postHistoryData(gensetId, params, handler);
        }else{
            cancelDialog();
            clearChartView();
            isRefresh =false;
        }
    }

    /**
     * Joins the title keys of the selected beans with commas: keys a, b and c give "a,b,c". Null
     * entries are skipped, and an empty selection gives "".
     */
    private String getItemsParams() {
        StringBuilder itemStrm = new StringBuilder();
        for(int i=0;i<alarmHistoryValueBeanSelectList.size();i++){
            AlarmHistoryValueBean alarmHistoryValueBean = alarmHistoryValueBeanSelectList.get(i);
            if(alarmHistoryValueBean!=null){
                String titleKey = alarmHistoryValueBean.getTitleKey();
                if(i==alarmHistoryValueBeanSelectList.size()-1){
                    itemStrm.append(titleKey);
                }else{
                    itemStrm.append(titleKey).append(",");
                }
            }
        }
        return itemStrm.toString();
    }

    /**
     * Example: an alarm starting at 10:00:00 gives endTimeM 10:01:00 and startTimeM 9:21:00, a
     * 40-minute window. A ParseException is only logged and leaves both values as they were, and
     * initStartTiem still runs.
     */
    private void inittime(){
        try {
            long timeS = DateUtils.getDateFromMin(formatMinStart).getTime();

            endTimeM = timeS + (long) 1 * 60 * 1000;// 报警开始时间+1分钟
            startTimeM = endTimeM - (long) 40 * 60 * 1000; // 抓40分钟的历史数据

            formatMinStartNew = DateUtils.getFormatSecond(new Date(startTimeM));
            formatMinEndNew = DateUtils.getFormatSecond(new Date(endTimeM));

            LogUtils.d(TAG,"=======inittime========formatMin=============="+formatMinStart+"=========startTimeM========"+startTimeM+"===="+"endTimeM==="+endTimeM);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        initStartTiem();
    }

    /**
     * Both ids are bound to this method, but only tv_back has a case, which finishes the activity.
     */
    @OnClick({R.id.tv_back,R.id.tv_add_value})
    public void allClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Empties the existing LineData in place and redraws. Before the first setData, getLineData is
     * null and nothing happens.
     */
    private void clearChartView(){
        LineData lineData = mLineChartAlrmDetail.getLineData();
        if (lineData != null) {
            lineData.clearValues();
            mLineChartAlrmDetail.invalidate();
            LogUtils.d(TAG,"===="+"starttimeMillisecond====="+"清除"+"========="+"getStartTimeLong()"+"====");
        }
    }

    private void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }


    /**
     * Builds one LineDataSet for each series that has samples. Each valid sample adds two entries
     * with the same value, one at its start time and one at its end time, so the line is flat over
     * the sample and steps between samples. Example: a sample from 9:31:00 to 9:32:00 in a window
     * starting at 9:21:00 gets x values 600000 and 660000.
     */
    private void refreshview2(GensetThistoryData bean) {
            // Re-syncs the x origin with the current window before any x values are computed.
            initStartTiem();
            clearChartView();
        List<GensetThistoryData.DatasBean> beanDatas = bean.getDatas();
        LineData dataSet = new LineData();
        if (beanDatas != null) {
            for(int i=0;i<beanDatas.size();i++){
                GensetThistoryData.DatasBean datasBean = beanDatas.get(i);
                List<GensetThistoryData.DatasBean.DataBean> dataBeanList = datasBean.getData();
                if(dataBeanList!=null&&dataBeanList.size()>0){
                    boolean isAddDate =true;
                    ArrayList<Entry> yVals = new ArrayList<>();
                    String datasBeanNo = datasBean.getNo();
                    for(int j=0;j<dataBeanList.size();j++){
                        GensetThistoryData.DatasBean.DataBean databean = dataBeanList.get(j);
                        String value = databean.getValue();
                        // 无效数据时不再绘制
                        if (TextUtils.equals("-",value)||TextUtils.equals("++++",value)||TextUtils.equals("----",value)) {
                            continue;
                        }
                        long startTimeLong = databean.getStartTimeLong();
                        long endTimeLong = databean.getEndTimeLong();
                        // 显示相对于开始时间的时间
                        Entry entry = new Entry(startTimeLong - starttimeMillisecond, databean.getFloatValue(),databean);
                        yVals.add(entry);
                        Entry entry1 = new Entry(endTimeLong - starttimeMillisecond, databean.getFloatValue(),databean);
                        yVals.add(entry1);
                        LogUtils.d(TAG,"====" +"starttimeMillisecond====="+"划线"+"========="+"getStartTimeLong()"+"===="+databean.getStartTimeLong()+"========="+"getEndTimeLong()"+"========"+databean.getEndTimeLong()+"===========datasBeanNo==="+datasBeanNo);
                    }
                    if(isAddDate){
                        LineDataSet set;

                        // The series number passed here is replaced right after by setLabel, so
                        // the legend shows the series description.
                        set = new LineDataSet(yVals, datasBeanNo);
                        // 随机的线条颜色
                        int randomColor = ColorUtils.randomColor();
                        set.setLabel(datasBean.getDescribe());
                        set.setColor(randomColor);
                        set.setCircleColor(randomColor);
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                        set.setLineWidth(1f);
                        set.setCircleRadius(2f);
                        set.setDrawValues(false);
                        set.setFillAlpha(65);
                        set.setDrawCircleHole(false);
                        set.setHighlightEnabled(true); // 被点击到，是否显示十字线
                        set.setHighLightColor(Color.BLACK);
                        set.setHighlightLineWidth(1f);
                        dataSet.addDataSet(set);
                    }
                }
            }
        }
        // create a data object with the data sets
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setValueTextSize(9f);
        // set data
        mLineChartAlrmDetail.setData(dataSet);

        mLineChartAlrmDetail.notifyDataSetChanged();
        mLineChartAlrmDetail.invalidate();
    }

    private void initStartTiem(){
        // Copies the request window into the chart origin used for x values.
        starttimeMillisecond = startTimeM;
        endtimeMillisecond = endTimeM;
    }

    @Override
    public void showMyDialog(boolean isCancelable) {
        mProgressHUD = ProgressHUD.show(this, getString(R.string.loading), isCancelable, null);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        LogUtils.d(TAG,"====onValueSelected=====手势========="+"Highlight===="+h.toString()+"======"+"e.getData======"+e.getData());
        // Centres the view on the tapped entry over 500 ms, using the axis of the entry's data
        // set, which refreshview2 always sets to LEFT.
        mLineChartAlrmDetail.centerViewToAnimated(e.getX(), e.getY(),
                mLineChartAlrmDetail.getData().getDataSetByIndex(h.getDataSetIndex())
                        .getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {
        LogUtils.d(TAG,"====onValueSelected=====手势=========onNothingSelected==============");
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // After a drag or any other gesture the highlight is cleared. A single tap keeps the value
        // that the tap selected.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            mLineChartAlrmDetail.highlightValues(null);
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
