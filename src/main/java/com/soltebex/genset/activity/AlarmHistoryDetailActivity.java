/*
 * Shows one generator set's history as a time chart, starting from a genset id and a time taken
 * from intent extras. getLastData fills the two time fields with a 40-minute window that ends at
 * the passed start time, and initdata sends those field texts with a fixed item list to
 * GeneratorsetNet, whose reply arrives in the handler. On success refreshview2 draws each returned
 * entry as a flat two-point segment, with x measured in milliseconds from the start field. With no
 * data setDefaultXY draws a flat placeholder axis, and on failure the chart is hidden. The user
 * can then change either time through a date picker that chains into a time picker, pick an
 * attribute, and search again once validateTime accepts the span.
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
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetThistoryData;
import com.soltebex.genset.net.GeneratorsetNet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class AlarmHistoryDetailActivity extends AutoLoginAppCompatAty {

    /**
     * Log tag for the LogUtils calls that pass TAG rather than a literal.
     */
    private static final String TAG = "AlarmHistoryDetailActivity";
    @BindView(R.id.lc_alarm_histoty_detail)
    LineChart mLineChartAlrmDetail;
    /**
     * The chart that setDefaultXY and refreshview2 draw into; the failure branch hides it and
     * initdata makes it visible again.
     */
    @BindView(R.id.chart)
    LineChartView mLineChartView;
    /**
     * Read from the intent in init and used only for the name label.
     */
    private Generatorset genset;
    /**
     * Loaded from R.array.shuxingkey in init before the first request; getItemsParams reads
     * indexes 0 to 6, so the array needs at least seven entries or it throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] keystrs;
    private int pointnumber = 30;
    private int potintintervaltime;
    /**
     * Index of the attribute picked in choseattribute; setDefaultUnit maps it to a Y unit, and the
     * default 15 maps to "V".
     */
    private int selectposition = 15;

    /**
     * Rebuilt from scratch on every refreshview2 call, so lines from an earlier search never carry
     * over.
     */
    List<Line> lines;
    List<PointValue> mPointValues;
    List<AxisValue> mAxisValues;
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.tv_attribute)
    TextView tv_attribute;
    @BindView(R.id.tv_danweiX)
    TextView tv_danweiX;
    @BindView(R.id.tv_danweiY)
    TextView tv_danweiY;
    @BindView(R.id.tv_shuxing)
    TextView tv_shuxing;
    /**
     * Cleared when a time picker opens and set again when a time is chosen or the picker is
     * cancelled; the date picker opens the time picker only while this is true.
     */
    boolean canopeantimeDialog = true;

    /**
     * calendar1 backs the start picker and calendar2 the end picker; they keep the last picked
     * values so each picker reopens there, and they start at the current time, not at the field
     * contents.
     */
    Calendar calendar1 = Calendar.getInstance();
    Calendar calendar2 = Calendar.getInstance();
    /**
     * Axis label format: hour without a leading zero and two-digit minutes, so 9:05 rather than
     * 09:05.
     */
    SimpleDateFormat sdfHm = new SimpleDateFormat("H:mm");
    /**
     * datetime is written by the date picker and hourtime by the time picker; openTimedialog joins
     * them as "date time" into the chosen field.
     */
    private String datetime;
    private String hourtime;
    /**
     * X origin and end of the current chart, parsed from the time fields on each draw; if parsing
     * fails they keep their previous values, which start at 0.
     */
    private long starttimeMillisecond;
    private long endtimeMillisecond;
    /**
     * Bounds of the default window computed in inittime, in epoch milliseconds.
     */
    private long startTimeM;
    private long endTimeM;
    /**
     * Set by showMyDialog before each request and closed by cancelDialog when any reply arrives.
     */
    public ProgressHUD mProgressHUD;
    /**
     * Last successful response; the point-touch listener in refreshview2 reads its StartTime.
     */
    GensetThistoryData bean;

    private String startTime;
    private String endTime;
    /**
     * Intent times cut to minute precision by DateUtils.getFormatMin; formatMinStart is the anchor
     * of the default window.
     */
    private String formatMinStart;
    private String formatMinEnd;
    /**
     * Bundle.getInt returns 0 when the key is missing, and the field also stays 0 when there are
     * no extras at all.
     */
    private int gensetId;


    /**
     * Created without a Looper argument, so it handles messages on the thread that builds the
     * activity. Every reply first closes the progress HUD, whatever its result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            cancelDialog();
            switch (message.what) {
                // A reply with no usable data still gets an axis: a flat line spanning the
                // selected window.
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTANALYSISFAILED:
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTNODATA:
                    setDefaultXY();
                    break;


                case GeneratorsetNet.GETTHISTORYSUCCESS://获取历史数据成功
                    // For this message code, obj must hold a GensetThistoryData or the cast
                    // throws.
                    bean = (GensetThistoryData) message.obj;
                    refreshview2(bean);
                    break;

                case GeneratorsetNet.GETTHISTORYFAILED:
                    Toast.makeText(AlarmHistoryDetailActivity.this, R.string.getdatafailed, Toast.LENGTH_SHORT).show();
                    // Hides the chart and clears the three labels; the next initdata shows the
                    // chart again.
                    mLineChartView.setVisibility(View.GONE);
                    tv_danweiY.setText("");
                    tv_danweiX.setText("");
                    tv_shuxing.setText("");

                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_history_detail);
        ButterKnife.bind(this);
        // Must run before init, because initdata sends whatever the time fields hold and inittime
        // is what fills them.
        getLastData();
        init();
    }

    private void getLastData() {
        Bundle lastDat = getIntent().getExtras();
        if (lastDat != null) {
            // These locals shadow the startTime and endTime fields, which keep their defaults.
            String startTime = lastDat.getString("startTime");
            String endTime = lastDat.getString("endTime");
            gensetId = lastDat.getInt("genset_id");
            formatMinStart = DateUtils.getFormatMin(startTime);//开始时间,精确到分钟
            formatMinEnd = DateUtils.getFormatMin(endTime);//结束时间,精确到分钟

        }
        // Runs whether or not extras were present.
        inittime();
        LogUtils.d("AlarmHistoryDetailActivity", "=======getLastData===formatMinStart=====" + formatMinStart + "=====formatMinEnd======" +
                formatMinEnd + "=======gensetId========" + gensetId);
    }

    private void init() {
        // Loaded before initLineChart and initdata, because the request's item list is built from
        // it.
        keystrs = getResources().getStringArray(R.array.shuxingkey);
        genset = (Generatorset) getIntent().getSerializableExtra("genset");
        if (genset != null) {
            // The trailing "-" joins the name to the attribute label shown next to it.
            tv_name.setText(genset.getDisplayName() + "-");
        }
        initLineChart();//初始化
        initdata();
    }

    private void initLineChart() {
    }

    private void initdata() {
        // Shown before the request; the handler closes it on every reply code.
        showMyDialog(false);
        // The times are sent exactly as they appear in the two fields.
        String starttime = tv_time_start.getText().toString();
        String endtime = tv_time_end.getText().toString();
        String itemsParams = getItemsParams();
        Map<String, String> params = new HashMap<>();
        params.put("TimeStart", starttime);
        params.put("TimeEnd", endtime);
        params.put("Items", itemsParams);
        // The reply comes back as a message to handler, whose cases use GeneratorsetNet's result
        // codes.
        GeneratorsetNet.postHistoryData(gensetId, params, handler);
        // Made visible right away, before any reply, which undoes a hide from an earlier failure.
        mLineChartView.setVisibility(View.VISIBLE);
    }

    /**
     * 获取指令请求参数
     *
     * @return
     */
    private String getItemsParams() {
        // Joins entries 0 to 6 of keystrs in the order written, comma-separated with no trailing
        // comma.
        StringBuilder itemStrm = new StringBuilder();
        itemStrm.append(keystrs[0]).append(",")
                .append(keystrs[1]).append(",")
                .append(keystrs[1]).append(",")
                .append(keystrs[2]).append(",")
                .append(keystrs[3]).append(",")
                .append(keystrs[4]).append(",")
                .append(keystrs[5]).append(",")
                .append(keystrs[6]);

        return itemStrm.toString();
    }

    private void inittime() {
        try {
            // The window ends at the minute of the intent's start time, and the start lies 300 *
            // 8000 = 2,400,000 ms before it; int arithmetic is enough at this size.
            endTimeM = DateUtils.getDateFromMin(formatMinStart).getTime();
            startTimeM = endTimeM - 300 * 8000;//40分钟

            // Formatted back to minute precision so the start field matches the format
            // DateUtils.parse reads.
            String formatMin = DateUtils.getFormatMin(new Date(startTimeM));
            tv_time_start.setText(formatMin);

            LogUtils.d("AlarmHistoryDetailActivity", "=======inittime========formatMin==============" + formatMin +
                    "=========startTimeM========" + startTimeM + "====endTimeM===" + endTimeM);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The end field shows the intent's start time, so the default search covers the 40 minutes
        // leading up to it.
        tv_time_end.setText(formatMinStart);

    }


    /**
     * One handler for five views; each id maps to one action, and tv_back closes the activity.
     */
    @OnClick({R.id.tv_time_start, R.id.tv_time_end, R.id.btn_search, R.id.tv_attribute, R.id.tv_back})
    public void allClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time_start:
                openDatePicker(R.id.tv_time_start);
                break;
            case R.id.tv_time_end:
                openDatePicker(R.id.tv_time_end);
                break;
            case R.id.btn_search:
                // An invalid span shows a toast inside validateTime and sends no request.
                boolean valid = validateTime();
                if (valid) {
                    initdata();
                }
                break;
            case R.id.tv_attribute:
                choseattribute();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Parses both fields and checks end minus start: more than 86,400,000 ms (one day) or not
     * positive is rejected with a toast. For example, 10:00 to 10:00 gives 0 and a sequence error,
     * 10:00 to 10:01 the next day gives 86,460,000 and the too-long message, and exactly 24 hours
     * passes. If either field fails to parse, the result is false with no toast.
     */
    private boolean validateTime() {
        boolean valid = false;
        String starttime = tv_time_start.getText().toString();
        String endtime = tv_time_end.getText().toString();
        LogUtils.i(TAG, "starttime:" + starttime + "endtime:" + endtime);
        try {
            Date startDate = DateUtils.parse(starttime);
            Date endDate = DateUtils.parse(endtime);
            LogUtils.i(TAG, "时间差:" + (endDate.getTime() - startDate.getTime()));
            if (endDate.getTime() - startDate.getTime() > 24 * 60 * 60 * 1000) {//时间跨度不能大于一天
                Toast.makeText(this, getResources().getString(R.string.space_should_less1day), Toast.LENGTH_SHORT).show();
            } else if (endDate.getTime() - startDate.getTime() <= 0) {
                Toast.makeText(this, getResources().getString(R.string.Sequence_error), Toast.LENGTH_SHORT).show();
            } else {
                valid = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtils.i(TAG, "异常");
        }
        return valid;
    }

    /**
     * 选择属性
     */
    private void choseattribute() {
        // Only stores the choice: the index goes to selectposition, which setDefaultUnit reads,
        // and the label text goes to tv_attribute, which getdefaultYvalue compares. No new request
        // is sent.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Please_select_query_properties));
        final String[] shuxing = getResources().getStringArray(R.array.shuxing);
        builder.setItems(shuxing, (dialogInterface, i) -> {
            selectposition = i;
            tv_attribute.setText(shuxing[i]);
        });
        builder.show();
    }


    /**
     * Draws the placeholder chart used when a reply has no usable data, with its height taken from
     * the selected attribute.
     */
    private void setDefaultXY() {
        int maxyvalue = getdefaultYvalue();
        try {
            // On a parse failure the previous millisecond values stay in use.
            starttimeMillisecond = DateUtils.parse(this.tv_time_start.getText().toString()).getTime();
            endtimeMillisecond = DateUtils.parse(this.tv_time_end.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mPointValues = new ArrayList<>();
        mAxisValues = new ArrayList<>();
        int xcount = 50;
        // Tick spacing is the span divided by 50; a 40-minute window of 2,400,000 ms gives 48,000
        // ms, so neighbouring H:mm labels often repeat.
        long Millisecondinterval = (endtimeMillisecond - starttimeMillisecond) / 50;
        // The first point sits at x 0 with the attribute's default maximum, which forces the
        // auto-calculated viewport up to that height before the line drops to 0.
        mPointValues.add(new PointValue(0, maxyvalue));//初始化点，xy轴最大值点

        // Ticks sit at i times the interval for i from 0 to 49, so the last one lands at 49/50 of
        // the span, not at its end.
        for (int i = 0; i < xcount; i++) {
            // Axis positions are offsets from the start, while labels show the absolute time,
            // start plus offset.
            mAxisValues.add(new AxisValue(i * Millisecondinterval).setLabel(sdfHm.format(starttimeMillisecond + i * Millisecondinterval)));
            mPointValues.add(new PointValue(i * Millisecondinterval, 0));
        }
        Line line = new Line(mPointValues).setColor(Color.BLACK).setCubic(false);
        line.setStrokeWidth(1);//线宽
        // Radius 0 hides the 51 points, so only the line shows.
        line.setPointRadius(0);//点半径

        List<Line> lines = new ArrayList<>();
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(true);//X轴下面坐标，倾斜显示
        axisX.setTextColor(Color.BLACK);
        axisX.setValues(mAxisValues);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setTextColor(Color.BLACK);
        // Caps Y labels at five characters.
        axisY.setMaxLabelChars(5);
        data.setAxisYLeft(axisY);

        mLineChartView.setInteractive(true);
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);
        mLineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);//设置容器水平滚动
        // With viewport calculation on, the extreme points (the max point and the zero line) set
        // the visible range.
        mLineChartView.setViewportCalculationEnabled(true);
        mLineChartView.setLineChartData(data);
        mLineChartView.startDataAnimation(600);
        // An empty listener replaces the one refreshview2 may have set, so touches on the
        // placeholder do nothing.
        mLineChartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

            }

            @Override
            public void onValueDeselected() {
            }
        });

        // The placeholder has no server labels, so the labels come from the local attribute
        // choice.
        setDefaultUnit();

    }

    /**
     * Compares the attribute label text with localized string resources, so it only matches when
     * tv_attribute holds exactly one of those strings; a label matching no branch keeps 100. For
     * example, the text_Watts label gives 1500.
     */
    private int getdefaultYvalue() {
        int yValue = 100;
        String attribute = tv_attribute.getText().toString();

        if (attribute.equals(getString(R.string.text_MainsVoltage_L1_N))
                || attribute.equals(getString(R.string.text_MainsVoltage_L2_N))
                || attribute.equals(getString(R.string.text_MainsVoltage_L3_N))
                || attribute.equals(getString(R.string.text_Voltage_L1_N))
                || attribute.equals(getString(R.string.text_Voltage_L2_N))
                || attribute.equals(getString(R.string.text_Voltage_L3_N))) {
            yValue = 400;
        } else if (attribute.equals(getString(R.string.text_MainsFrequency))
                || attribute.equals(getString(R.string.text_Frequency))) {
            yValue = 60;
        } else if (attribute.equals(getString(R.string.text_Current_L1))
                || attribute.equals(getString(R.string.text_Current_L2))
                || attribute.equals(getString(R.string.text_Current_L3))) {
            yValue = 600;
        } else if (attribute.equals(getString(R.string.text_Watts))) {
            yValue = 1500;
        } else if (attribute.equals(getString(R.string.text_EngineSpeed))) {
            yValue = 2000;
        } else if (attribute.equals(getString(R.string.text_CoolantTemperature))) {

        } else if (attribute.equals(getString(R.string.text_OilPressure))) {
            yValue = 1000;
        } else if (attribute.equals(getString(R.string.text_BatteryVoltage))) {
            yValue = 36;
        } else if (attribute.equals(getString(R.string.text_OilLevel))) {
        }
        return yValue;
    }

    /**
     * 设置单位
     */
    private void setDefaultUnit() {
        // Y unit chosen by the index from choseattribute; an index with no case below leaves the
        // unit empty.
        tv_shuxing.setText(this.tv_attribute.getText().toString());
        tv_danweiX.setText(getString(R.string.please_time));
        tv_danweiX.setVisibility(View.VISIBLE);
        tv_danweiY.setVisibility(View.VISIBLE);
        tv_shuxing.setVisibility(View.VISIBLE);

        String unit = "";
        // The cases follow the order of R.array.shuxing, so reordering that array changes which
        // unit each attribute gets.
        switch (selectposition) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 15:
                unit = "V";
                break;
            case 3:
            case 7:
                unit = "HZ";
                break;
            case 8:
            case 9:
            case 10:
                unit = "A";
                break;
            case 11:
                unit = "Kw";
                break;
            case 12:
                unit = "r/min";
                break;
            case 13:
                unit = "℃";
                break;
            case 14:
                unit = "KPa";
                break;
            case 16:
                unit = "%";
                break;
        }
        tv_danweiY.setText(unit);
    }

    /**
     * 关闭dialog
     */
    private void cancelDialog() {
        // mProgressHUD is null until the first request, and the isShowing check avoids cancelling
        // an HUD that is already closed.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    /**
     * Draws the server data. Two invisible-looking anchors, one at the window start and one at the
     * window end, hold the X range in place even when the data covers only part of it.
     */
    private void refreshview2(GensetThistoryData bean) {
        initXYunit(bean);//初始化xy轴单位
        try {
            starttimeMillisecond = DateUtils.parse(this.tv_time_start.getText().toString()).getTime();
            endtimeMillisecond = DateUtils.parse(this.tv_time_end.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mAxisValues = new ArrayList<>();
        //折线列表
        lines = new ArrayList<>();
        //1.创建第1条折线的点集合
        List<PointValue> point0 = new ArrayList<>();
        // The anchor at (0, 0) keeps the window start and y 0 inside the auto-calculated viewport.
        point0.add(new PointValue(0, 0));
        //1.2.创建线条
        Line line0 = new Line(point0).setColor(Color.GRAY).setCubic(false);
        line0.setStrokeWidth(1);//线宽
        line0.setPointRadius(1);//点半径
        lines.add(line0);

        // A null list draws only the two anchors; each DatasBean present must carry a non-null
        // data list and number.
        List<GensetThistoryData.DatasBean> datas = bean.getDatas();

        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                GensetThistoryData.DatasBean datasBean = datas.get(i);
                List<GensetThistoryData.DatasBean.DataBean> data = datasBean.getData();
                for (int j = 0; j < data.size(); j++) {
                    // Each DataBean gets its own line, from its start to its end, at its value.
                    List<PointValue> points = new ArrayList<>();
                    GensetThistoryData.DatasBean.DataBean databean = data.get(j);
                    // With a start field of 10:00, an entry from 10:05 to 10:07 with value 220
                    // becomes points (300000, 220) and (420000, 220).
                    points.add(new PointValue(databean.getStartTimeLong() - starttimeMillisecond, databean.getFloatValue()));
                    points.add(new PointValue(databean.getEndTimeLong() - starttimeMillisecond, databean.getFloatValue()));
                    Line line = new Line(points);

                    String datasBeanNo = datasBean.getNo();
                    // The colour is picked by series number, and numbers not listed are drawn red.
                    switch (datasBeanNo) {
                        case "r_003":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_004":
                            line.setColor(Color.RED);
                            break;
                        case "r_005":
                            line.setColor(Color.YELLOW);
                            break;
                        case "r_009":
                            line.setColor(Color.GREEN);
                            break;
                        case "r_013":
                            line.setColor(Color.CYAN);
                            break;
                        case "r_014":
                            line.setColor(Color.YELLOW);
                            break;
                        case "r_015":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_019":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_025":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_026":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_027":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_032":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_047":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_050":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_058":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_048":
                            line.setColor(Color.BLUE);
                            break;
                        case "r_052":
                            line.setColor(Color.BLUE);
                            break;
                        default:
                            line.setColor(Color.RED);
                            break;
                    }

                    line.setCubic(false);
                    line.setStrokeWidth(1);//线宽
                    // Radius 2 marks both ends of each segment.
                    line.setPointRadius(2);//点半径

                    lines.add(line);
                    LogUtils.d(TAG, "====" +
                            "starttimeMillisecond=====" +
                            "划线=========" +
                            "getStartTimeLong()====" + databean.getStartTimeLong() +
                            "=========getEndTimeLong()========" + databean.getEndTimeLong() +
                            "===========datasBeanNo===" +
                            "" + datasBeanNo);
                }
            }
        }


        List<PointValue> pointEnd = new ArrayList<>();
        // The end anchor at x equal to the span, y 0, pins the right edge of the viewport to the
        // window end.
        pointEnd.add(new PointValue(endtimeMillisecond - starttimeMillisecond, 0));
        Line lineEnd = new Line(pointEnd).setColor(Color.RED).setCubic(false);
        lineEnd.setStrokeWidth(1);//线宽
        lineEnd.setPointRadius(1);//点半径
        lines.add(lineEnd);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        //x轴
        int xcount = 10;
        // Ten ticks: a 40-minute span gives 240,000 ms steps, so a 9:20 start is labelled 9:20,
        // 9:24, up to 9:56.
        long Millisecondinterval = (endtimeMillisecond - starttimeMillisecond) / xcount;
        for (int i = 0; i < xcount; i++) {
            mAxisValues.add(new AxisValue(i * Millisecondinterval).setLabel(sdfHm.format(starttimeMillisecond + i * Millisecondinterval)));
        }
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(true);//X轴下面坐标，倾斜显示
        axisX.setTextColor(Color.BLACK);
        axisX.setValues(mAxisValues);

        data.setAxisXBottom(axisX);
        //y轴
        Axis axisY = new Axis();
        axisY.setTextColor(Color.BLACK);
        data.setAxisYLeft(axisY);

        mLineChartView.setInteractive(true);
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);
        mLineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);//设置容器水平滚动
        // The viewport is computed from all lines, anchors included.
        mLineChartView.setViewportCalculationEnabled(true);

        mLineChartView.setLineChartData(data);
        mLineChartView.startDataAnimation(600);
        // Adds the touched point's x offset to the long read from
        // DateUtils.getDateStr(bean.StartTime), then shows that time and the y value in a toast.
        mLineChartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                long longX = (long) value.getX();
                long valueTime = Long.parseLong(DateUtils.getDateStr(bean.StartTime)) + longX;
                LogUtils.i(TAG, "long -- >==========getY===========" + value.getY());
                // Cancels the previous toast so that rapid taps replace it instead of queueing.
                if (clickToast != null) {
                    clickToast.cancel();
                }

                clickToast = Toast.makeText(AlarmHistoryDetailActivity.this, "x: " + DateUtils.getFormatSecond(valueTime + "") + "\ny: " + value.getY(), Toast.LENGTH_SHORT);
                clickToast.show();
            }

            @Override
            public void onValueDeselected() {

            }
        });


    }

    /**
     * Holds the last point toast so the next touch can cancel it.
     */
    private Toast clickToast;

    /**
     * Labels come from the first series and its first entry only; an empty reply keeps whatever
     * the labels showed before.
     */
    private void initXYunit(GensetThistoryData bean) {
        List<GensetThistoryData.DatasBean> datas = bean.getDatas();
        // 无数据时不设置属性名和单位
        if (datas != null && !datas.isEmpty()) {
            tv_shuxing.setText(datas.get(0).getDescribe());
            List<GensetThistoryData.DatasBean.DataBean> dataList = datas.get(0).getData();
            if (dataList != null && !dataList.isEmpty()) {
                tv_danweiY.setText(dataList.get(0).getUnit());
            }
        }
        tv_danweiX.setText(getString(R.string.please_time));
        tv_danweiX.setVisibility(View.VISIBLE);
        tv_danweiY.setVisibility(View.VISIBLE);
        tv_shuxing.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyDialog(boolean cancelable) {
        // Stores the HUD so that cancelDialog can close it when the handler runs.
        mProgressHUD = ProgressHUD.show(this, getString(R.string.loading), true, null);
    }

    /**
     * Any id other than the start field is treated as the end field and uses calendar2.
     */
    private void openDatePicker(int id) {
        final Calendar calendar;
        String title;
        if (id == R.id.tv_time_start) {
            calendar = calendar1;
            title = getString(R.string.start_date);
        } else {
            calendar = calendar2;
            title = getString(R.string.end_date);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Changes only the date, so the calendar's time of day stays as it was until the
                // time picker sets it.
                calendar.set(year, monthOfYear, dayOfMonth);
                String str_y = year + "";
                // Months are 0-based, so the value is incremented before padding: monthOfYear 2
                // and dayOfMonth 5 give "-03-05".
                monthOfYear++;
                String str_month = (monthOfYear < 10) ? ("0" + monthOfYear) : ("" + monthOfYear);
                String str_day = (dayOfMonth < 10) ? ("0" + dayOfMonth) : ("" + dayOfMonth);
                datetime = str_y + "-" + str_month + "-" + str_day;
                // The field is written only after a time is chosen, so cancelling either picker
                // leaves it unchanged, though the calendar's date has already moved.
                if (canopeantimeDialog) {
                    openTimedialog(id);
                }
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setCancelable(true);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * @param id
     */
    public void openTimedialog(int id) {
        LogUtils.i("6666", "openTimedialog");
        final Calendar calendar;
        if (id == R.id.tv_time_start) {
            calendar = calendar1;
        } else {
            calendar = calendar2;
        }
        // Stays false while this picker is open, so another date selection in the meantime does
        // not open a second time picker.
        canopeantimeDialog = false;
        TimePickerDialog timepicerdialog = new TimePickerDialog(this, (timePicker, h, m) -> {
            // Keeps the date set by the date picker and adds the chosen hour and minute.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), h, m);
            String str_h = (h < 10) ? ("0" + h) : ("" + h);
            String str_m = (m < 10) ? ("0" + m) : ("" + m);
            hourtime = str_h + ":" + str_m;
            canopeantimeDialog = true;
            // Writes "date HH:mm" from the 24-hour picker, for example 9 and 7 become "09:07".
            switch (id) {
                case R.id.tv_time_start:
                    tv_time_start.setText(datetime + " " + hourtime);
                    break;
                case R.id.tv_time_end:
                    tv_time_end.setText(datetime + " " + hourtime);
                    break;
            }

        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timepicerdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling resets the flag so the next date selection can open a time picker
                // again.
                canopeantimeDialog = true;
            }
        });
        timepicerdialog.show();
    }

    /**
     * 检查时间 开始时间不能大于结束时间
     *
     * @param time
     * @param type 1: time为开始时间, 2: time为结束时间
     * @return true 时间合法，否则为非法时间
     */
    private boolean checkTimeSequence(int type, String time) {
        // Type 1 checks time as a start against the end field, and type 2 checks it as an end
        // against the start field. The result is false with a toast only when the start is
        // strictly later than the end. An empty opposite field, a parse failure or any other type
        // gives true, and equal times pass.
        boolean result = false;
        switch (type) {
            case 1:
                if (MyUtils.checkStrNotNull(tv_time_end.getText().toString())) {
                    String endtime = tv_time_end.getText().toString();
                    try {
                        Date datestart = DateUtils.parse(time);//选中的开始时间
                        Date dateend = DateUtils.parse(endtime);
                        if (datestart.getTime() > dateend.getTime()) {
                            Toast.makeText(getApplicationContext(), R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
                            return result;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                if (MyUtils.checkStrNotNull(tv_time_start.getText().toString())) {
                    String startime = tv_time_start.getText().toString();
                    try {
                        Date datestart = DateUtils.parse(startime);
                        Date dateend = DateUtils.parse(time);
                        if (datestart.getTime() > dateend.getTime()) {
                            Toast.makeText(getApplicationContext(), R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
                            return result;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
        return true;
    }


}
