/*
 * Shows a line chart of one generator set's history for a chosen attribute over a chosen time
 * window. init reads the set from the launching intent, fills the window with the last three hours
 * and calls initdata. initdata shows a loading dialog and posts the query through GeneratorsetNet,
 * with handler as the callback. handler closes the dialog and then, by reply code, draws the
 * returned samples with refreshview2, draws an empty default axis with setDefaultXY, or hides the
 * chart. The date and time pickers write the window back into the two text views, and the search
 * button reruns the query once validateTime accepts it.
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

/**
 * Every x value on the chart is a millisecond offset from the window start, which is read back
 * from tv_time_start. The two time texts are therefore the state that the pickers, the queries and
 * the drawing share.
 */
@Deprecated
public class NewStatisticActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "NewStatis";

    @BindView(R.id.chart)
    LineChartView mLineChartView;

    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_attribute)
    TextView tv_attribute;
    @BindView(R.id.tv_shuxing)
    TextView tv_shuxing;
    @BindView(R.id.tv_danweiX)
    TextView tv_danweiX;
    @BindView(R.id.tv_danweiY)
    TextView tv_danweiY;

    List<PointValue> mPointValues;
    List<AxisValue> mAxisValues;
    /**
     * Number of intervals the window is divided into when initdata computes potintintervaltime.
     */
    private int pointnumber = 30;//坐标轴采样点数量
    /**
     * Index into R.array.shuxingkey for the query and into the switch in setDefaultUnit.
     * choseattribute picks it from R.array.shuxing, so those two arrays must list attributes in
     * the same order.
     */
    private int selectposition = 15;  // 属性的position , 默认是电池电压
    /**
     * Window bounds in milliseconds, parsed again from the text views each time a chart is drawn.
     */
    private long starttimeMillisecond;
    private long endtimeMillisecond;
    /**
     * Kept so that a new point tap can cancel the previous toast instead of stacking them.
     */
    private Toast clickToast;
    //各坐标的属性对应的多语言的key
    private String[] keystrs;
    private Generatorset genset;
    /**
     * Window length divided by pointnumber; a three-hour window gives 10800000 / 30 = 360000 ms.
     * If either text fails to parse, the previous value stays.
     */
    private int potintintervaltime;
    /**
     * Last successful reply, read again by the point-tap listener to rebuild absolute times.
     */
    GensetThistoryData bean;
    List<Line> lines;
    public ProgressHUD mProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        // Views must be bound before init, because init writes into tv_name and the time fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        keystrs = getResources().getStringArray(R.array.shuxingkey);
        // initdata later calls genset.getID(), so the activity expects a Generatorset under the
        // "genset" extra.
        genset = (Generatorset) getIntent().getSerializableExtra("genset");
        if (genset != null) {
            tv_name.setText(genset.getDisplayName() + "-");
        }
        // inittime must run first, because initdata reads the window back from the two text views.
        inittime();
        initdata();
    }

    private void initdata() {
        // handler closes this dialog through cancelDialog whatever reply arrives.
        showMyDialog(false);
        String starttime = tv_time_start.getText().toString();
        String endtime = tv_time_end.getText().toString();
        try {
            long starttime1 = DateUtils.parse(starttime).getTime();
            long endtiem1 = DateUtils.parse(endtime).getTime();
            potintintervaltime = (int) ((endtiem1 - starttime1) / pointnumber);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("TimeStart", starttime);
        params.put("TimeEnd", endtime);
        // The chosen attribute is sent as its key, looked up with selectposition.
        params.put("Items", keystrs[selectposition]);
        // The reply arrives later as a Message on handler. The chart is made visible again here
        // because a failed reply hides it.
        GeneratorsetNet.postHistoryData(genset.getID(), params, handler);
        mLineChartView.setVisibility(View.VISIBLE);
    }

    //初始化默认显示三小时内的数据
    private void inittime() {
        // Both ends are minute-precision strings, and the start is 3600000 * 3 = 10800000 ms, or
        // three hours, before now.
        tv_time_end.setText(DateUtils.getFormatMin(new Date()));
        tv_time_start.setText(DateUtils.getFormatMin(new Date(new Date().getTime() - 3600000L * 3)));
    }

    @OnClick({R.id.tv_attribute, R.id.btn_search, R.id.tv_back, R.id.tv_time_start, R.id.tv_time_end})
    public void allClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attribute:
                choseattribute();
                break;
            case R.id.btn_search:
                // Picked times are not checked when they are chosen, so a bad window is only
                // refused here.
                if (validateTime()) {
                    initdata();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_time_start:
            case R.id.tv_time_end:
                openDatePicker(view.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Accepts a window only when the end is after the start and the gap is at most 86400000 ms (24
     * hours). A gap of exactly 24 hours passes, and an unparsable text returns false.
     */
    private boolean validateTime() {
        String starttime = tv_time_start.getText().toString();
        String endtime = tv_time_end.getText().toString();
        LogUtils.i(TAG, "starttime:" + starttime + "endtime:" + endtime);
        try {
            LogUtils.i(TAG, "时间差:" + (DateUtils.parse(endtime).getTime() - DateUtils.parse(starttime).getTime()));
            if ((DateUtils.parse(endtime).getTime() - DateUtils.parse(starttime).getTime()) > 86400000L) {
                Toast.makeText(this, getResources().getString(R.string.space_should_less1day), Toast.LENGTH_SHORT).show();
                return false;
            } else if (DateUtils.parse(endtime).getTime() - DateUtils.parse(starttime).getTime() <= 0) {
                Toast.makeText(this, getResources().getString(R.string.Sequence_error), Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtils.i(TAG, "异常");
            return false;
        }
        return true;
    }

    /**
     * Choosing an item only stores its index and shows its label; nothing is fetched until search
     * is pressed.
     */
    private void choseattribute() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Please_select_query_properties));
        String[] shuxingStrings = getResources().getStringArray(R.array.shuxing);
        builder.setItems(shuxingStrings, (dialog, which) -> {
            this.selectposition = which;
            tv_attribute.setText(shuxingStrings[which]);
        });
        builder.show();
    }

    //设置默认的轴，即没有数据的时候的轴
    private void setDefaultXY() {
        // The point at (0, maxyvalue) is the only non-zero point. Viewport calculation therefore
        // stretches the y axis to this default height for the chosen attribute.
        int maxyvalue = getdefaultYvalue();
        try {
            starttimeMillisecond = DateUtils.parse(tv_time_start.getText().toString()).getTime();
            endtimeMillisecond = DateUtils.parse(tv_time_end.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mPointValues = new ArrayList<>();
        mAxisValues = new ArrayList<>();
        int xcount = 50;
        // Label spacing is a fiftieth of the window; three hours give 216000 ms, a label about
        // every 3.6 minutes.
        long Millisecondinterval = (endtimeMillisecond - starttimeMillisecond) / 50;
        mPointValues.add(new PointValue(0, maxyvalue));
        for (int i = 0; i < xcount; i++) {
            // Labels sit at offsets from the start but show clock time, formatted by sdfHm.
            mAxisValues.add(new AxisValue(i * Millisecondinterval).setLabel(sdfHm.format(i * Millisecondinterval + starttimeMillisecond)));
            mPointValues.add(new PointValue(i * Millisecondinterval, 0));
        }
        Line line = new Line(mPointValues).setColor(Color.BLACK).setCubic(false);
        line.setStrokeWidth(1);
        // Radius 0 hides the dots, so only the flat baseline is drawn.
        line.setPointRadius(0);//数据点的半径
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.BLACK);
        axisX.setValues(mAxisValues);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setTextColor(Color.BLACK);
        axisY.setMaxLabelChars(5);
        data.setAxisYLeft(axisY);

        mLineChartView.setInteractive(true);
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);
        mLineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineChartView.setViewportCalculationEnabled(true);
        //设置数据图
        mLineChartView.setLineChartData(data);
        mLineChartView.startDataAnimation(600);
        // Empty handlers replace the listener set by refreshview2, so taps on the placeholder line
        // show nothing.
        mLineChartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

            }

            @Override
            public void onValueDeselected() {

            }
        });
        // Units come from selectposition here, because this path has no reply data to read them
        // from.
        setDefaultUnit();
    }

    /**
     * Picks a y-axis height by comparing the displayed attribute label with localized strings, so
     * it relies on tv_attribute holding exactly one of those texts. Anything unmatched, including
     * coolant temperature, keeps 100; battery voltage gives 36 and engine speed 2000.
     */
    private int getdefaultYvalue() {
        String string = tv_attribute.getText().toString();
        int i = 100;
        if (string.equals(getString(R.string.text_MainsVoltage_L1_N)) ||
                string.equals(getString(R.string.text_MainsVoltage_L2_N)) ||
                string.equals(getString(R.string.text_MainsVoltage_L3_N)) ||
                string.equals(getString(R.string.text_Voltage_L1_N)) ||
                string.equals(getString(R.string.text_Voltage_L2_N)) ||
                string.equals(getString(R.string.text_Voltage_L3_N)))
            i = 400;
        else if (string.equals(getString(R.string.text_MainsFrequency)) ||
                string.equals(getString(R.string.text_Frequency)))
            i = 60;
        else if (string.equals(getString(R.string.text_Current_L1)) ||
                string.equals(getString(R.string.text_Current_L2)) ||
                string.equals(getString(R.string.text_Current_L3)))
            i = 600;
        else if (string.equals(getString(R.string.text_Watts)))
            i = 1500;
        else if (string.equals(getString(R.string.text_EngineSpeed))) {
            i = 2000;
        } else if (string.equals(getString(R.string.text_CoolantTemperature))) {

        } else if (string.equals(getString(R.string.text_OilPressure)))
            i = 1000;
        else if (string.equals(getString(R.string.text_BatteryVoltage)))
            i = 36;
        else if (string.equals(getString(R.string.text_OilLevel)))
            i = 100;
        return i;
    }

    /**
     * Unlike initXYunit, this takes the y unit from selectposition instead of the reply. For
     * example, 8 to 10 give "A" and 15 gives "V"; a position outside 0 to 16 leaves the unit
     * empty.
     */
    private void setDefaultUnit() {
        tv_shuxing.setText(tv_attribute.getText().toString());
        tv_danweiX.setText(getString(R.string.please_time));
        tv_danweiX.setVisibility(View.VISIBLE);
        tv_danweiY.setVisibility(View.VISIBLE);
        tv_shuxing.setVisibility(View.VISIBLE);
        String unit = "";
        switch (selectposition){
            case 0://L1-N
            case 1://L2-N
            case 2://L3-N
            case 4://L1-N
            case 5://L2-N
            case 6://L3-N
            case 15://电池

                unit = "V";
                break;
            case 3:
            case 7:
                unit = "HZ";
                break;
            case 8://i1
            case 9://i2
            case 10://i3
                unit = "A";
                break;
            case 11:
                unit = "Kw";
                break;
            case 12:
                unit = "r/min";
                break;
            case 13:
                // Unicode degree Celsius sign.
                unit = "\u2103";
                break;
            case 14:
               unit = "KPa";
               break;
            case 16:
                unit = "%";
            default:
                break;
        }
        tv_danweiY.setText(unit);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * replies update views on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch, so the loading dialog closes for every reply code, unknown
            // ones included.
            cancelDialog();
            switch (msg.what) {
                case GeneratorsetNet.GETTHISTORYSUCCESS:
                    bean = (GensetThistoryData) msg.obj;
                    refreshview2(bean);

                    break;
                case GeneratorsetNet.GETTHISTORYFAILED:
                    Toast.makeText(NewStatisticActivity.this, R.string.getdatafailed, Toast.LENGTH_SHORT).show();
                    // Hiding the chart and clearing the labels leaves nothing from an earlier
                    // query on screen.
                    mLineChartView.setVisibility(View.GONE);
                    tv_danweiY.setText("");
                    tv_danweiX.setText("");
                    tv_shuxing.setText("");

                    break;
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTANALYSISFAILED:
                case GeneratorsetNet.GETTHISTORYSUCCESSBUTNODATA:
                    // An unparsable reply and an empty reply both fall back to the placeholder
                    // axis.
                    setDefaultXY();
                    break;
                default:
                    break;
            }
        }
    };

    private void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    /**
     * Draws each sample of the first series as its own blue horizontal segment from its start time
     * to its end time at its value. For a window starting at 10:00, a sample from 10:05 to 10:10
     * spans x 300000 to 600000.
     */
    private void refreshview2(GensetThistoryData bean) {

        initXYunit(bean);

        try {
            starttimeMillisecond = DateUtils.parse(tv_time_start.getText().toString()).getTime();
            endtimeMillisecond = DateUtils.parse(tv_time_end.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mAxisValues = new ArrayList<>();
        lines = new ArrayList<>();
        List<PointValue> point0 = new ArrayList<>();
        // Gray single points at offset 0 and at the window end pin the calculated viewport to the
        // whole window, even when samples cover only part of it.
        point0.add(new PointValue(0, 0));
        Line line0 = new Line(point0).setColor(Color.GRAY).setCubic(false);
        line0.setStrokeWidth(1);
        line0.setPointRadius(1);
        lines.add(line0);
        // Only the first series of the reply is drawn.
        List<GensetThistoryData.DatasBean.DataBean> list = bean.getDatas().get(0).getData();
        for (int i = 0; i < list.size(); i++) {
            List<PointValue> pointValues = new ArrayList<>();
            GensetThistoryData.DatasBean.DataBean bean1 = list.get(i);
            pointValues.add(new PointValue(bean1.getStartTimeLong() - starttimeMillisecond, bean1.getFloatValue()));
            pointValues.add(new PointValue(bean1.getEndTimeLong() - starttimeMillisecond, bean1.getFloatValue()));
            Line line2 = new Line(pointValues).setColor(Color.BLUE).setCubic(false);
            line2.setStrokeWidth(1);
            line2.setPointRadius(2);
            lines.add(line2);
        }
        List<PointValue> pointEnd = new ArrayList<>();
        pointEnd.add(new PointValue(endtimeMillisecond-starttimeMillisecond, 0));
        Line lineEnd = new Line(pointEnd).setColor(Color.GRAY).setCubic(false);
        lineEnd.setStrokeWidth(1);
        lineEnd.setPointRadius(1);
        lines.add(lineEnd);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        int xcount = 100;
        // Makes 100 labels spaced a fiftieth of the window apart, so labels reach twice the window
        // length; the visible range is still set by the line points.
        long Millisecondinterval =(endtimeMillisecond-starttimeMillisecond)/50;
        for (int i = 0; i < xcount; i++) {
            mAxisValues.add(new AxisValue(i*Millisecondinterval).setLabel(sdfHm.format(i*Millisecondinterval+starttimeMillisecond)));
        }


        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.BLACK);
        axisX.setValues(mAxisValues);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setTextColor(Color.BLACK);
        data.setAxisYLeft(axisY);

        mLineChartView.setInteractive(true);
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);
        mLineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineChartView.setViewportCalculationEnabled(true);
        //设置数据图
        mLineChartView.setLineChartData(data);
        mLineChartView.startDataAnimation(600);
        mLineChartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                // The tapped x is a float offset. It is turned back into an absolute time by
                // adding the reply's StartTime, which the code parses as a millisecond count.
                long longx = (long) value.getX();
                long valuetiem = Long.parseLong( DateUtils.getDateStr(bean.StartTime))+longx;
                if (clickToast != null)
                    clickToast.cancel();
                clickToast = Toast.makeText(NewStatisticActivity.this, "x: " + DateUtils.getFormatSecond(""+valuetiem) + "\n" +
                        "y: " + value.getY(), Toast.LENGTH_SHORT);
                clickToast.show();
            }
            @Override
            public void onValueDeselected() {

            }
        });
    }

    /**
     * Shows the first series' description and the unit of its first sample. It makes the labels
     * visible again because the failure path cleared them.
     */
    private void initXYunit(GensetThistoryData bean) {
        //显示单位和属性
        tv_shuxing.setText(bean.getDatas().get(0).getDescribe());
        tv_danweiY.setText(bean.getDatas().get(0).getData().get(0).getUnit());
        tv_danweiX.setText(getString(R.string.please_time));
        tv_danweiX.setVisibility(View.VISIBLE);
        tv_danweiY.setVisibility(View.VISIBLE);
        tv_shuxing.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyDialog(boolean isCancelable) {
        // The dialog handle is kept in mProgressHUD so cancelDialog can close it when the reply
        // arrives.
        mProgressHUD = ProgressHUD.show(this, getString(R.string.loading), true,

                null);
    }

    /**
     * calendar1 remembers the last start pick and calendar2 the last end pick, so each picker
     * reopens at its own previous choice.
     */
    Calendar calendar1 = Calendar.getInstance();
    Calendar calendar2 = Calendar.getInstance();
    /**
     * datetime carries the picked date from the date dialog to the time dialog; the start and end
     * pickers share it.
     */
    private String datetime;
    private String hourtime;
    /**
     * The hour is not zero-padded, so nine o'clock five shows as 9:05.
     */
    SimpleDateFormat sdfHm = new SimpleDateFormat("H:mm");

    /**
     * Opens a date picker for the start or end field. The picked date becomes a string, and the
     * time picker that follows writes the final text into the field.
     */
    private void openDatePicker(int id){
        Calendar calendar;String title;
        if (id== R.id.tv_time_start) {
            calendar = calendar1;
            title = getString(R.string.start_date);
        }
        else {calendar=calendar2;title =getString( R.string.end_date);}
        Calendar finalCalendar = calendar;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                finalCalendar.set(year, monthOfYear, dayOfMonth);
                String stryear = year+"";
                // monthOfYear is zero-based, so 0 becomes "01". Single-digit months and days are
                // zero-padded, giving a year-MM-dd string.
                String strmon = (monthOfYear+1)<10?("0"+(monthOfYear+1)):(monthOfYear+1)+"";
                String strday = (dayOfMonth)<10?("0"+dayOfMonth):dayOfMonth+"";
                datetime = stryear+"-"+strmon+"-"+strday;
                // The flag keeps a second time picker from opening while one is already showing.
                if (canopeantimeDialog)
                    openTimedialog(id);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setCancelable(true);
        datePickerDialog.setTitle(title);
        datePickerDialog.show();
    }
    /**
     * Cleared when the time picker opens, and set again when it returns a time or is cancelled.
     */
    boolean canopeantimeDialog = true;
    public void openTimedialog(final int id){
        LogUtils.i("6666","openTimedialog");
        Calendar calendar ;
        if (id==R.id.tv_time_start)
            calendar = calendar1;
        else
            calendar = calendar2;
        canopeantimeDialog=false;
        final Calendar finalCalendar = calendar;
        // The picked hour and minute go into the calendar and are zero-padded (9 and 5 become
        // "09:05"). They are then joined with datetime into the field whose id opened the picker.
        TimePickerDialog timepicerdialog = new TimePickerDialog(this, (timePicker, h, m) -> {
            finalCalendar.set(finalCalendar.get(Calendar.YEAR), finalCalendar.get(Calendar.MONTH), finalCalendar.get(Calendar.DAY_OF_MONTH), h, m);
            String strh = (h<10)?("0"+h):(""+h);
            String strm = (m<10)?("0"+m):(""+m);
            hourtime = strh+":"+strm;
            canopeantimeDialog=true;
            switch (id){
                case R.id.tv_time_start:
                    tv_time_start.setText(datetime+" "+hourtime);
                    break;
                case R.id.tv_time_end:
                    tv_time_end.setText(datetime+" "+hourtime);
                    break;
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),true);
        // Resetting the flag on cancel lets the next date pick open the time picker again.
        timepicerdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                canopeantimeDialog = true;
            }
        });
        timepicerdialog.show();
    }

    /**
     *
     * @param flag 标志是开始1还是结束2
     * @param str 选择的时间
     */
    private boolean checkTimeSequence(int flag ,String str){
        // Flag 1 checks str as a new start against the end text, and flag 2 checks it as a new end
        // against the start text. Only a start later than the end shows a toast and returns false.
        // Equal times, an empty other field, a parse failure and any other flag all return true.
        switch (flag){
            case 1:
                if (MyUtils.checkStrNotNull(tv_time_end.getText().toString())) {
                    String endtime = tv_time_end.getText().toString();
                    Date datestart,dateend;
                    try {
                        datestart = DateUtils.parse(str);
                        dateend = DateUtils.parse(endtime);
                        if (datestart.getTime()>dateend.getTime()) {
                            Toast.makeText(getApplicationContext(), R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                if (MyUtils.checkStrNotNull(tv_time_start.getText().toString())) {
                    String startime = tv_time_start.getText().toString();
                    Date datestart,dateend;
                    try {
                        datestart = DateUtils.parse(startime);
                        dateend = DateUtils.parse(str);
                        if (datestart.getTime()>dateend.getTime()) {
                            Toast.makeText(getApplicationContext(), R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
                            return false;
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
