/*
 * Shows a generator's energy curve for a user-chosen date range as a line chart, plus yearly
 * energy and running-time totals. newInstanceFrag supplies the arguments, and onCreate reads the
 * generator id from them once. onCreateView binds the views and fills both date labels with a
 * default range from one month back to today. It then builds two date pickers, styles the chart
 * and posts the first query; each accepted picker choice rewrites a label and posts again. getData
 * takes the range straight from the two label texts, and its reply is turned into month/value
 * beans for showLineChart, after which a fill drawable is applied.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.wangka.bean.DianliangBean;
import com.soltebex.wangka.bean.LiuliangBean;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class DianliangtongjiFrag extends Fragment {

    private static final String TAG = "GensetRunningRecordAccountFrag";
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    Unbinder unbinder;
    /**
     * Start and end pickers, built once per view in initTimePicView and opened from onViewClicked.
     */
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Sent as generatorId in every query; stays 0 when the arguments lack "genset_id".
     */
    private int gensetID;
    /**
     * Current range bounds, kept so each picker can check a new choice against the other bound;
     * the label texts, not these fields, feed the request.
     */
    private Date selectDateS;
    private Date selectDateE;
    /**
     * Initial picker positions, set by initTimeUiShow, which must run before initTimePicView reads
     * them.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private Map<String, String> params = new HashMap<>();
    private Generatorset genset;
    /**
     * Chart parts cached by initChart; showLineChart reuses xAxis, so initChart must run before
     * any data arrives.
     */
    private XAxis xAxis;
    private YAxis rightYaxis;
    private YAxis leftYAxis;
    private Legend legend;
    private LimitLine limitLine;
    @BindView(R.id.tv_fdsj)
    TextView tv_fdsj;
    @BindView(R.id.tv_fdl)
    TextView tv_fdl;

    /**
     * Returns a new fragment with the bundle as arguments; a null bundle leaves it without
     * arguments, so gensetID stays 0 and genset stays null.
     */
    public static DianliangtongjiFrag newInstanceFrag(Bundle bundleData) {
        DianliangtongjiFrag frag = new DianliangtongjiFrag();
        if (bundleData != null) {
            frag.setArguments(bundleData);
        }
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_dianliang, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: the labels get default dates and the calendars are set before the pickers
        // are built from those calendars, and the chart is styled before getData's reply calls
        // showLineChart on xAxis.
        initTimeUiShow();
        initTimePicView();
        view.setBackgroundColor(getResources().getColor(R.color.background_white));
        initChart(lineChart);
        getData();
        return view;
    }

    private void initChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(true);
        // Touch, drag and borders are each set twice in this method; the later calls win, leaving
        // the chart without borders and without touch or drag.
        lineChart.setDragEnabled(false);
        lineChart.setTouchEnabled(true);//可触摸
        //设置图标显示动画
        lineChart.animateY(2500);
        lineChart.animateX(1500);
        //设置x轴标签显示
        xAxis = lineChart.getXAxis();
        xAxis.setLabelRotationAngle(-60f);

        leftYAxis = lineChart.getAxisLeft();//获取左侧的y轴
        rightYaxis = lineChart.getAxisRight();//获取右侧y轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置
        // The x axis starts at 0 with step 1, so each axis position lines up with one entry index
        // from showLineChart.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // Both y axes start at zero; the right axis is then disabled, so the left one gives the
        // visible scale and grid.
        leftYAxis.setAxisMinimum(0f);//设置y轴的最小值

        rightYaxis.setAxisMinimum(0f);//设置y轴的最小值

        legend = lineChart.getLegend();//获取标签
        legend.setForm(Legend.LegendForm.LINE);//设置显示类型，LINE CIRCLE SQUARE EMPTY 等等  多种可选
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        lineChart.setBackgroundColor(Color.WHITE);//设置背景
        lineChart.setDrawBorders(false);//设置是否显示边框线
        lineChart.setDrawGridBackground(false);//设置是否抓取格背景
        xAxis.setDrawGridLines(false);//设置表格的背景线是否可使用
        rightYaxis.setDrawGridLines(false);//右侧的表格背景线是否可使用
        leftYAxis.setDrawGridLines(true);//左侧的表格背景线是否可使用
        rightYaxis.setEnabled(false);//设置右侧线是否可使用
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);//设置没有描述内容
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
    }

    /**
     * Shows a loading dialog, then posts the current label range for gensetID; the host activity
     * must be an AutoLoginAppCompatAty, since it is cast to one here and in the callbacks.
     */
    void getData() {

        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.DIANLIANGQUXIAN);
        // generatorId is appended to the URL after the signing step, while the date range travels
        // in the body.
        url = url + "&generatorId=" + gensetID;
        // The body is built by string concatenation with fixed Type and Title values; the dates
        // are whatever text the labels hold, in DateUtils.getFormatDate form.
        String content = "{model: {Type: \"1\", StartTime: \"" + tvBtnGensetAccountSearchTimeS.getText().toString() + "\"," +
                " EndTime: \"" + tvBtnGensetAccountSearchTimeE.getText().toString() + "\", Title: \"累计发电量\"}}";
        Log.i("aaa", content);
        OkHttpUtils
                .postString()
                .url(url)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("bbb", "异常" + e.getMessage());
                        // An answer that arrives after the ledger has gone finds the page detached.
                        if (getActivity() == null) {
                            return;
                        }
                        ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("bbb", response);
                        // Same detach check as onError; once past it, the dialog is closed
                        // whatever code the response carries.
                        if (getActivity() == null) {
                            return;
                        }
                        ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
                        Gson gson = new Gson();
                        DianliangBean dianliangBean = gson.fromJson(response, DianliangBean.class);
                        // Only code 1 redraws; any other code leaves the previous chart and totals
                        // in place.
                        if (dianliangBean.getCode() == 1) {
                            List<LiuliangBean> newlist = new ArrayList<>();
                            List<String> dateStrs = dianliangBean.getData().getDateStrs();
                            List<Double> totalEnergy = dianliangBean.getData().getTotalEnergy();

                            // Pairs each date string with the energy value at the same index, so
                            // totalEnergy needs at least as many items as dateStrs; e.g. dates [a,
                            // b] with energies [5.0, 7.5] become beans (a, 5.0) and (b, 7.5).
                            for (int i = 0; i < dateStrs.size(); i++) {
                                LiuliangBean bean = new LiuliangBean();
                                bean.setMonth(dateStrs.get(i));
                                bean.setFlowusage(totalEnergy.get(i));
                                newlist.add(bean);
                            }
                            showLineChart(newlist, getString(R.string.string_rfd), Color.GREEN);
                            // The fill must come after showLineChart, since setChartFillDrawable
                            // only acts once the chart holds a data set.
                            Drawable drawable = getResources().getDrawable(R.drawable.fade_green);
                            setChartFillDrawable(drawable);
                            tv_fdl.setText(dianliangBean.getData().getTotalYearEnergy() + "kwh");
                            DianliangBean.DataBean data = dianliangBean.getData();
                            // Shows total minutes with the server's hour/minute split in brackets,
                            // e.g. 135, 2 and 15 give "135min(2h15min)".
                            tv_fdsj.setText(data.getTotalYearAllMinute() + "min("+data.getTotalYearHour()+"h"+data.getTotalYearMinute()+"min)");
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Both pickers show only year, month and day columns with empty unit labels; a choice is
     * applied only when DateUtils.isLessDate accepts it against the other bound, otherwise a toast
     * appears and the range and chart stay unchanged.
     */
    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (DateUtils.isLessDate(date, selectDateE)) {
                    // Stored so the end picker checks against the new start; the label text is
                    // what the next getData sends.
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    getData();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false).build();

        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Argument order is flipped relative to the start picker: the stored start comes
                // first and the new end second.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    getData();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getString(R.string.choose_the_end_time))//设置选择器标题
                .setLabel("", "", "", "", "", "")
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false).build();
    }


    /**
     * Default range runs from one month back to now; Calendar.add clamps the day, so day 31
     * stepping back into a 30-day month becomes day 30. The same calendars seed the pickers and
     * selectDateS/E, so labels, picker positions and checks agree at start.
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.MONTH, -1);
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);


        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);
        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never ran, hence the check before unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void cancleDialog() {
        ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
    }

    private void initData() {

    }


    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        // Each date label opens its matching picker.
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_e:

                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
            case R.id.tv_btn_genset_account_search_time_s:
                if (pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
        }
    }

    /**
     * Plots one linear series with x = list index and y = flow usage cast to float, and labels the
     * x axis with each bean's month string.
     */
    public void showLineChart(final List<LiuliangBean> dataList, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // turn your data into Entry objects
            LiuliangBean data = dataList.get(i);
            Entry entry = new Entry(i, (float) data.getFlowusage());
            entries.add(entry);
        }
        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        //将数据插入
        LineData lineData = new LineData(lineDataSet);
        //设置x轴上每个点对应的标签
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value back to a list index; the modulo wraps values past the end,
                // e.g. with 30 points a value of 31 shows the label of index 1. The list must be
                // non-empty when labels are drawn, as its size is the divisor.
                int i = (int) value;
                int index = i % dataList.size();
                String tradeDate = dataList.get(index).getMonth();
                return tradeDate;
            }
        });
        // At most 6 labels and not forced, so the chart picks which indices get labels.
        xAxis.setLabelCount(6, false);//设置x轴上标签个数
        lineChart.setData(lineData);

    }

    /**
     * Styles one data set with fill on and circles and value text off; a null mode falls back to
     * cubic Bezier, otherwise the given mode is used.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        if (mode == null) {
            //设置曲线状态   两种  贝塞尔曲线和直线
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
        lineDataSet.setDrawCircles(false);//不显示圆点
        lineDataSet.setDrawValues(false);//设置是否显示数字
    }

    /**
     * Works on the first data set only and does nothing when the chart has no data yet; invalidate
     * redraws it with the new fill.
     */
    public void setChartFillDrawable(Drawable drawable) {
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
//设置曲线向下填充
            lineDataSet.setDrawFilled(true);
//填充颜色
            lineDataSet.setFillDrawable(drawable);
//刷新
            lineChart.invalidate();
        }
    }

}
