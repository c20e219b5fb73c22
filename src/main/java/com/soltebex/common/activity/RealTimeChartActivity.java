/*
 * Shows generator readings as a live multi-line chart fed over a Wi-Fi socket link. onCreate
 * builds the colour list, registers a Wi-Fi broadcast receiver, creates one chart line per colour,
 * binds the checkboxes and starts a ListenerThread on port 8899 that is given the shared handler.
 * When the receiver sees the Wi-Fi network connect, a background thread opens a socket to the DHCP
 * server address on the same port and passes it to a ConnectThread with the same handler. The
 * handler runs on the main thread. It collects incoming hex strings in batches of maxData, plots
 * each batch at the next x index, and then resizes and scrolls the viewport. Checkbox changes hide
 * or show single lines by their index in lines.
 */
package com.soltebex.common.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.common.AdConfig;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;
import com.soltebex.hotport.ConnectThread;
import com.soltebex.hotport.ListenerThread;
import com.soltebex.hotport.SocketManager;

import java.io.IOException;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the one change listener for every checkbox. onCheckedChanged tells the boxes apart by
 * view id and maps each to one fixed index in lines.
 */
public class RealTimeChartActivity extends Activity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Each checkbox is bound in initView and toggles the line that onCheckedChanged pairs with its
     * id. For example, cb_sw goes with index 3 and cb_sdpl with index 7, the same indices the
     * handler's switch uses for those series.
     */
    CheckBox cb_dcdy;
    CheckBox cb_cdjdy;
    CheckBox cb_cddl;
    CheckBox cb_sw;
    CheckBox cb_youya;
    CheckBox cb_yw;
    CheckBox cb_fdjzs;
    CheckBox cb_sdpl;
    CheckBox cb_fdpl;
    CheckBox cb_zyggl;
    CheckBox cb_zwggl;
    CheckBox cb_zszgl;
    CheckBox cb_zglys;
    CheckBox cb_sddl_ia;
    CheckBox cb_sddl_ib;
    CheckBox cb_sddl_ic;
    CheckBox cb_fddl_ia;
    CheckBox cb_fddl_ib;
    CheckBox cb_fddl_ic;
    CheckBox cb_sdxdy_ua;
    CheckBox cb_sdxdy_ub;
    CheckBox cb_sdxdy_uc;
    CheckBox cb_sdxdy_uab;
    CheckBox cb_sdxdy_ubc;
    CheckBox cb_sdxdy_uca;
    CheckBox cb_fdxdy_ua;
    CheckBox cb_fdxdy_ub;
    CheckBox cb_fdxdy_uc;
    CheckBox cb_fdxdy_uab;
    CheckBox cb_fdxdy_ubc;
    CheckBox cb_fdxdy_uca;

    /**
     * Used twice: as the port handed to the ListenerThread in onCreate, and as the remote port of
     * the socket opened once Wi-Fi connects. Changing it changes both at once.
     */
    private static final int PORT = 8899;
    /**
     * Only printed in a log line next to the connected network's SSID; no branch compares the two
     * values.
     */
    private static final String WIFI_HOTSPOT_SSID = "test"; //请正确输入WiFi热点名称

    //发送消息相关常量
    public final static int SEND_FILE = 0;//发送文件
    /**
     * Message codes that the handler's switch reads from msg.what. A code with no case there, such
     * as SEND_FILE, falls through the switch and does nothing, so any thread posting to the
     * handler must use these exact values.
     */
    public final static int DEVICE_CONNECTING = 1;//设备正在连接
    public final static int DEVICE_CONNECTED = 2;//设备连接成功
    public final static int SEND_MSG_SUCCSEE = 3;//发送消息成功
    public final static int SEND_MSG_ERROR = 4;//发送消息失败
    public final static int GET_MSG = 6;//得到消息

    /**
     * Fetched from the application context in onCreate and used by the receiver to start a scan
     * when Wi-Fi turns on. The CONNECTED branch looks up its own local copy instead.
     */
    private WifiManager wifiManager;
    private SocketManager socketManager;
    /**
     * Assigned from the background thread that the receiver starts after a socket to the hotspot
     * host opens. Every CONNECTED broadcast that connects successfully replaces it with a new
     * ConnectThread.
     */
    private ConnectThread connectThread;
    /**
     * Started at the end of onCreate with the shared handler; onStop passes false to its
     * setCanExit.
     */
    private ListenerThread listenerThread;

    private List<String> names = new ArrayList<>();
    private List<byte[]> bytesList;
    /**
     * Batch size: the handler waits for this many GET_MSG strings before it plots anything.
     * Because each batch holds exactly maxData strings, a value of 4 means only switch cases 0 to
     * 3, and so only chart series 0 to 3, ever get points.
     */
    private int maxData = 4;

    /**
     * Number of strings in the current batch. It always equals msgList.size(), because both grow
     * by one per GET_MSG and both are reset together after plotting.
     */
    int Count = 0;

    LineChartView lineView;
    TextView tv_start;
    ImageView iv_finish;

    /**
     * X coordinate for the next batch. It starts at 0 and rises by 1 after each full batch, so it
     * also counts the batches already plotted.
     */
    private float index = 0;
    /**
     * Radius given to every line's points when initChart creates them.
     */
    private int pointRadiu = 3;
    /**
     * Label text size set on every PointValue the handler appends.
     */
    private int pointSize = 25;
    //创建线条
    List<Line> lines = new ArrayList<>();
    //创建X轴的坐标点
    List<AxisValue> axisValues = new ArrayList<>();
    Line line1 = new Line();
    Line line2 = new Line();
    Line line3 = new Line();
    Line line4 = new Line();
    List<PointValue> values1 = new ArrayList<>();
    List<PointValue> values2 = new ArrayList<>();
    List<PointValue> values3 = new ArrayList<>();
    List<PointValue> values4 = new ArrayList<>();

    /**
     * Chart model handed to lineView once in initChart. The handler and the checkbox code then
     * change the Line and AxisValue objects this model refers to rather than building a new model.
     */
    LineChartData data = new LineChartData();
    /**
     * One colour per chart line; its size decides how many lines initChart creates. initColor adds
     * 31 colours and initChart adds 4 more, giving 35 lines, of which only indices 0 to 30 are
     * used by the checkboxes and the handler.
     */
    List<Integer> cList = new ArrayList<>();
    private boolean isExit = true;
    /**
     * Order matters here. lineView must be found before initChart configures it. initColor must
     * run before initChart, because initChart makes one line per cList entry; with only
     * initChart's four colours, lines.get(4) and above in onCheckedChanged or the handler would
     * throw IndexOutOfBoundsException.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_real_time_chart);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        lineView = (LineChartView) findViewById(R.id.lineView);
        initColor();
        initBroadcastReceiver();
        initChart();
        initView();
        names.add("水温");
        names.add("液位");
        names.add("油压");
        names.add("油温");
        // Thirty-one AdConfig entries in the same order as the handler's switch cases 0 to 30 and
        // the chart line indices, for example water temperature at 3 and oil pressure at 4.
        bytesList = new ArrayList<>();
        bytesList.add(AdConfig.BATTERY_1_VOLTAGE);
        bytesList.add(AdConfig.BATTERY_CHARGER_VOLTAGE);
        bytesList.add(AdConfig.CHARGING_CURRENT);
        bytesList.add(AdConfig.WATER_TEMPERATURE);
        bytesList.add(AdConfig.OIL_PRESSURE);
        bytesList.add(AdConfig.FUEL_LEVER);
        bytesList.add(AdConfig.CURRENT_SPEED);
        bytesList.add(AdConfig.MAINS_Friquecy);
        bytesList.add(AdConfig.GENERATION_FREQUENCY);
        bytesList.add(AdConfig.GENERATION_TOTAL_ATIVE_POWER);
        bytesList.add(AdConfig.GENERATION_TOTAL_REATIVE_POWER);
        bytesList.add(AdConfig.GENERATION_TOTAL_APPARENT_POWER);
        bytesList.add(AdConfig.GENERATION_TOTAL_POWER_FACTOR);
        bytesList.add(AdConfig.MAINS_PHASE_CURRENT_Ia);
        bytesList.add(AdConfig.MAINS_PHASE_CURRENT_Ib);
        bytesList.add(AdConfig.MAINS_PHASE_CURRENT_Ic);
        bytesList.add(AdConfig.GENERATION_PHASE_CURRENT_IA);
        bytesList.add(AdConfig.GENERATION_PHASE_CURRENT_IB);
        bytesList.add(AdConfig.GENERATION_PHASE_CURRENT_IC);
        bytesList.add(AdConfig.MAINS_VOLTAGE_Va);
        bytesList.add(AdConfig.MAINS_VOLTAGE_Vb);
        bytesList.add(AdConfig.MAINS_VOLTAGE_Vc);
        bytesList.add(AdConfig.WIRE_VOLTAGE_Vab);
        bytesList.add(AdConfig.WIRE_VOLTAGE_Vbc);
        bytesList.add(AdConfig.WIRE_VOLTAGE_Vca);
        bytesList.add(AdConfig.GENERATION_PHASE_VOLTAGE_VA);
        bytesList.add(AdConfig.GENERATION_PHASE_VOLTAGE_VB);
        bytesList.add(AdConfig.GENERATION_PHASE_VOLTAGE_VC);
        bytesList.add(AdConfig.LINE_VOLTAGE_VAB);
        bytesList.add(AdConfig.LINE_VOLTAGE_VBC);
        bytesList.add(AdConfig.LINE_VOLTAGE_VCA);
        // Started last, after lines and axisValues exist, so a message that arrives right away can
        // already be plotted.
        listenerThread = new ListenerThread(PORT, handler);
        listenerThread.start();
    }

    private void initColor(){
        cList.add(getResources().getColor(R.color.black));
        cList.add(getResources().getColor(R.color.red));
        cList.add(getResources().getColor(R.color.blue));
        cList.add(getResources().getColor(R.color.color2));
        cList.add(getResources().getColor(R.color.color1));
        cList.add(getResources().getColor(R.color.genset_green));
        cList.add(getResources().getColor(R.color.login_button_background));
        cList.add(getResources().getColor(R.color.color3));
        cList.add(getResources().getColor(R.color.ground_10cm_point));
        cList.add(getResources().getColor(R.color.color5));
        cList.add(getResources().getColor(R.color.color6));
        cList.add(getResources().getColor(R.color.high_temp_color));
        cList.add(getResources().getColor(R.color.reg_deal_text_bule));
        cList.add(getResources().getColor(R.color.color7));
        cList.add(getResources().getColor(R.color.frozen_shadow_color));
        cList.add(getResources().getColor(R.color.low_temp_color));
        cList.add(getResources().getColor(R.color.genset_tab_select));
        cList.add(getResources().getColor(R.color.selectColor));
        cList.add(getResources().getColor(R.color.soil_bg));
        cList.add(getResources().getColor(R.color.title_blue));
        cList.add(getResources().getColor(R.color.color9));
        cList.add(getResources().getColor(R.color.color11));
        cList.add(getResources().getColor(R.color.color12));
        cList.add(getResources().getColor(R.color.color13));
        cList.add(getResources().getColor(R.color.color15));
        cList.add(getResources().getColor(R.color.valuate_seekbar_color));
        cList.add(getResources().getColor(R.color.color16));
        cList.add(getResources().getColor(R.color.color17));
        cList.add(getResources().getColor(R.color.color20));
        cList.add(getResources().getColor(R.color.color5));
        cList.add(getResources().getColor(R.color.color23));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check makes a later onStop skip unregisterReceiver, which would otherwise throw
        // IllegalArgumentException for a receiver that is no longer registered. The listener flag
        // and isExit are changed only on that first pass.
        if (receiver != null) {
            unregisterReceiver(receiver);
            // 防止再次onStop时重复注销
            receiver = null;
            isExit = false;
            listenerThread.setCanExit(false);
        }
    }

    /**
     * Each case maps a checkbox id to a fixed line index. Unchecking turns off that line's labels,
     * segments and points, checking turns them back on, and invalidate asks the view to redraw.
     * cb_fdpl uses 8 and cb_sdpl uses 7, matching the handler's generator and mains frequency
     * cases even though they are written here in reverse order. A hidden line still gets new
     * points from the handler.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.cb_dcdy:
                if (!isChecked){
                    lineNotEnbled(lines.get(0));
                }else {
                    lineEnbled(lines.get(0));
                }
                lineView.invalidate();
                break;
            case R.id.cb_cdjdy:
                if (!isChecked){
                    lineNotEnbled(lines.get(1));
                }else {
                    lineEnbled(lines.get(1));
                }
                lineView.invalidate();
                break;
            case R.id.cb_cddl:
                if (!isChecked){
                    lineNotEnbled(lines.get(2));
                }else {
                    lineEnbled(lines.get(2));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sw:
                if (!isChecked){
                    lineNotEnbled(lines.get(3));
                }else {
                    lineEnbled(lines.get(3));
                }
                lineView.invalidate();
                break;
            case R.id.cb_youya:
                if (!isChecked){
                    lineNotEnbled(lines.get(4));
                }else {
                    lineEnbled(lines.get(4));
                }
                lineView.invalidate();
                break;
            case R.id.cb_yw:
                if (!isChecked){
                    lineNotEnbled(lines.get(5));
                }else {
                    lineEnbled(lines.get(5));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdjzs:
                if (!isChecked){
                    lineNotEnbled(lines.get(6));
                }else {
                    lineEnbled(lines.get(6));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdpl:
                if (!isChecked){
                    lineNotEnbled(lines.get(8));
                }else {
                    lineEnbled(lines.get(8));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sdpl:
                if (!isChecked){
                    lineNotEnbled(lines.get(7));
                }else {
                    lineEnbled(lines.get(7));
                }
                lineView.invalidate();
                break;
            case R.id.cb_zyggl:
                if (!isChecked){
                    lineNotEnbled(lines.get(9));
                }else {
                    lineEnbled(lines.get(9));
                }
                lineView.invalidate();
                break;
            case R.id.cb_zwggl:
                if (!isChecked){
                    lineNotEnbled(lines.get(10));
                }else {
                    lineEnbled(lines.get(10));
                }
                lineView.invalidate();
                break;
            case R.id.cb_zszgl:
                if (!isChecked){
                    lineNotEnbled(lines.get(11));
                }else {
                    lineEnbled(lines.get(11));
                }
                lineView.invalidate();
                break;
            case R.id.cb_zglys:
                if (!isChecked){
                    lineNotEnbled(lines.get(12));
                }else {
                    lineEnbled(lines.get(12));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sddl_ia:
                if (!isChecked){
                    lineNotEnbled(lines.get(13));
                }else {
                    lineEnbled(lines.get(13));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sddl_ib:
                if (!isChecked){
                    lineNotEnbled(lines.get(14));
                }else {
                    lineEnbled(lines.get(14));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sddl_ic:
                if (!isChecked){
                    lineNotEnbled(lines.get(15));
                }else {
                    lineEnbled(lines.get(15));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fddl_ia:
                if (!isChecked){
                    lineNotEnbled(lines.get(16));
                }else {
                    lineEnbled(lines.get(16));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fddl_ib:
                if (!isChecked){
                    lineNotEnbled(lines.get(17));
                }else {
                    lineEnbled(lines.get(17));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fddl_ic:
                if (!isChecked){
                    lineNotEnbled(lines.get(18));
                }else {
                    lineEnbled(lines.get(18));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sdxdy_ua:
                if (!isChecked){
                    lineNotEnbled(lines.get(19));
                }else {
                    lineEnbled(lines.get(19));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sdxdy_ub:
                if (!isChecked){
                    lineNotEnbled(lines.get(20));
                }else {
                    lineEnbled(lines.get(20));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sdxdy_uc:
                if (!isChecked){
                    lineNotEnbled(lines.get(21));
                }else {
                    lineEnbled(lines.get(21));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sdxdy_uab:
                if (!isChecked){
                    lineNotEnbled(lines.get(22));
                }else {
                    lineEnbled(lines.get(22));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sdxdy_ubc:
                if (!isChecked){
                    lineNotEnbled(lines.get(23));
                }else {
                    lineEnbled(lines.get(23));
                }
                lineView.invalidate();
                break;
            case R.id.cb_sdxdy_uca:
                if (!isChecked){
                    lineNotEnbled(lines.get(24));
                }else {
                    lineEnbled(lines.get(24));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdxdy_ua:
                if (!isChecked){
                    lineNotEnbled(lines.get(25));
                }else {
                    lineEnbled(lines.get(25));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdxdy_ub:
                if (!isChecked){
                    lineNotEnbled(lines.get(26));
                }else {
                    lineEnbled(lines.get(26));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdxdy_uc:
                if (!isChecked){
                    lineNotEnbled(lines.get(27));
                }else {
                    lineEnbled(lines.get(27));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdxdy_uab:
                if (!isChecked){
                    lineNotEnbled(lines.get(28));
                }else {
                    lineEnbled(lines.get(28));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdxdy_ubc:
                if (!isChecked){
                    lineNotEnbled(lines.get(29));
                }else {
                    lineEnbled(lines.get(29));
                }
                lineView.invalidate();
                break;
            case R.id.cb_fdxdy_uca:
                if (!isChecked){
                    lineNotEnbled(lines.get(30));
                }else {
                    lineEnbled(lines.get(30));
                }
                lineView.invalidate();
                break;
        }
    }

    /**
     * Binds all 31 checkboxes and then registers this activity as their listener. Each id must
     * exist in fragment_real_time_chart; otherwise findViewById returns null and the listener
     * setup throws NullPointerException.
     */
    private void initView() {
        cb_dcdy = (CheckBox) findViewById(R.id.cb_dcdy);
        cb_cdjdy = (CheckBox) findViewById(R.id.cb_cdjdy);
        cb_cddl = (CheckBox) findViewById(R.id.cb_cddl);
        cb_sw = (CheckBox) findViewById(R.id.cb_sw);
        cb_youya = (CheckBox) findViewById(R.id.cb_youya);
        cb_yw = (CheckBox) findViewById(R.id.cb_yw);
        cb_fdjzs = (CheckBox) findViewById(R.id.cb_fdjzs);
        cb_sdpl = (CheckBox) findViewById(R.id.cb_sdpl);
        cb_fdpl = (CheckBox) findViewById(R.id.cb_fdpl);
        cb_zyggl = (CheckBox) findViewById(R.id.cb_zyggl);
        cb_zwggl = (CheckBox) findViewById(R.id.cb_zwggl);
        cb_zszgl = (CheckBox) findViewById(R.id.cb_zszgl);
        cb_zglys = (CheckBox) findViewById(R.id.cb_zglys);
        cb_sddl_ia = (CheckBox) findViewById(R.id.cb_sddl_ia);
        cb_sddl_ib = (CheckBox) findViewById(R.id.cb_sddl_ib);
        cb_sddl_ic = (CheckBox) findViewById(R.id.cb_sddl_ic);
        cb_fddl_ia = (CheckBox) findViewById(R.id.cb_fddl_ia);
        cb_fddl_ib = (CheckBox) findViewById(R.id.cb_fddl_ib);
        cb_fddl_ic = (CheckBox) findViewById(R.id.cb_fddl_ic);
        cb_sdxdy_ua = (CheckBox) findViewById(R.id.cb_sdxdy_ua);
        cb_sdxdy_ub = (CheckBox) findViewById(R.id.cb_sdxdy_ub);
        cb_sdxdy_uc = (CheckBox) findViewById(R.id.cb_sdxdy_uc);
        cb_sdxdy_uab = (CheckBox) findViewById(R.id.cb_sdxdy_uab);
        cb_sdxdy_ubc = (CheckBox) findViewById(R.id.cb_sdxdy_ubc);
        cb_sdxdy_uca = (CheckBox) findViewById(R.id.cb_sdxdy_uca);
        cb_fdxdy_ua = (CheckBox) findViewById(R.id.cb_fdxdy_ua);
        cb_fdxdy_ub = (CheckBox) findViewById(R.id.cb_fdxdy_ub);
        cb_fdxdy_uc = (CheckBox) findViewById(R.id.cb_fdxdy_uc);
        cb_fdxdy_uab = (CheckBox) findViewById(R.id.cb_fdxdy_uab);
        cb_fdxdy_ubc = (CheckBox) findViewById(R.id.cb_fdxdy_ubc);
        cb_fdxdy_uca = (CheckBox) findViewById(R.id.cb_fdxdy_uca);
        setOncheckChangeListener();
    }

    /**
     * 选择框事件监听器
     */
    private void setOncheckChangeListener() {
        // Registering a listener does not fire onCheckedChanged. Every line therefore starts in
        // the visible state initChart gives it, whatever checked state the layout sets, until the
        // user toggles a box.
        cb_dcdy.setOnCheckedChangeListener(this);
        cb_cdjdy.setOnCheckedChangeListener(this);
        cb_cddl.setOnCheckedChangeListener(this);
        cb_sw.setOnCheckedChangeListener(this);
        cb_youya.setOnCheckedChangeListener(this);
        cb_yw.setOnCheckedChangeListener(this);
        cb_fdjzs.setOnCheckedChangeListener(this);
        cb_sdpl.setOnCheckedChangeListener(this);
        cb_fdpl.setOnCheckedChangeListener(this);
        cb_zyggl.setOnCheckedChangeListener(this);
        cb_zwggl.setOnCheckedChangeListener(this);
        cb_zszgl.setOnCheckedChangeListener(this);
        cb_zglys.setOnCheckedChangeListener(this);
        cb_sddl_ia.setOnCheckedChangeListener(this);
        cb_sddl_ib.setOnCheckedChangeListener(this);
        cb_sddl_ic.setOnCheckedChangeListener(this);
        cb_fddl_ia.setOnCheckedChangeListener(this);
        cb_fddl_ib.setOnCheckedChangeListener(this);
        cb_fddl_ic.setOnCheckedChangeListener(this);
        cb_sdxdy_ua.setOnCheckedChangeListener(this);
        cb_sdxdy_ub.setOnCheckedChangeListener(this);
        cb_sdxdy_uc.setOnCheckedChangeListener(this);
        cb_sdxdy_uab.setOnCheckedChangeListener(this);
        cb_sdxdy_ubc.setOnCheckedChangeListener(this);
        cb_sdxdy_uca.setOnCheckedChangeListener(this);
        cb_fdxdy_ua.setOnCheckedChangeListener(this);
        cb_fdxdy_ub.setOnCheckedChangeListener(this);
        cb_fdxdy_uc.setOnCheckedChangeListener(this);
        cb_fdxdy_uab.setOnCheckedChangeListener(this);
        cb_fdxdy_ubc.setOnCheckedChangeListener(this);
        cb_fdxdy_uca.setOnCheckedChangeListener(this);
    }

    /**
     * Hides a line without removing it or its points: labels, connecting segments and point
     * markers are all switched off, so lineEnbled can bring it back exactly as it was.
     */
    private void lineNotEnbled(Line line){
        line.setHasLabels(false);
        line.setHasLines(false);
        line.setHasPoints(false);
    }

    /**
     * Inverse of lineNotEnbled; sets the same three flags to true, as initChart does for every new
     * line.
     */
    private void lineEnbled(Line line){
        line.setHasLabels(true);
        line.setHasLines(true);
        line.setHasPoints(true);
    }

    /**
     * Registered in onCreate and unregistered in onStop. Scan results are only logged, and Wi-Fi
     * turning on starts a scan. A network state change shows toasts and, when the network is
     * CONNECTED, opens the socket to the hotspot host. CONNECTIVITY_ACTION is in the filter but
     * matches none of these branches, so it is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                Log.w("BBB", "SCAN_RESULTS_AVAILABLE_ACTION");
            } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                Log.w("BBB", "WifiManager.WIFI_STATE_CHANGED_ACTION");
                // A missing extra yields 0, which is not WIFI_STATE_ENABLED. Only the enabled
                // state calls startScan; every other state does nothing.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_ENABLED:
                        wifiManager.startScan();
                        break;
                    default:
                        break;
                }
            } else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                Log.w("BBB", "WifiManager.NETWORK_STATE_CHANGED_ACTION");
                // NetworkInfo carried by the broadcast. The branches below choose by its coarse
                // state first, and by its detailed state only when it is neither DISCONNECTED nor
                // CONNECTED.
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    Toast.makeText(RealTimeChartActivity.this, "WIFI连接已断开", Toast.LENGTH_SHORT).show();
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // Declared final and local so the Runnable below can capture it; inside this
                    // branch it hides the field of the same name.
                    final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    Toast.makeText(RealTimeChartActivity.this, "已连接到网络", Toast.LENGTH_SHORT).show();
                    Log.w("AAA", "wifiInfo.getSSID():" + wifiInfo.getSSID() + "  WIFI_HOTSPOT_SSID:" + WIFI_HOTSPOT_SSID);

                    // Opening a Socket blocks, and Android forbids network I/O on the main thread,
                    // so the address lookup and the connect run on a fresh thread. Each CONNECTED
                    // broadcast starts another such thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                //获得连接热点的IP地址
                                DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
                                int serverAddress = dhcpinfo.serverAddress;
                                String ip = intToIp(serverAddress);
                                System.out.println("serverAddress-->>" + serverAddress);

                                //获得自己的IP地址
                                GetIpAddress(wifiManager);

                                //连接网络设备
                                Socket socket = new Socket(ip, PORT);
                                // Reached only after the socket has connected. The ConnectThread
                                // is given that socket and the same handler the ListenerThread
                                // reports to, and it is started at once.
                                connectThread = new ConnectThread(socket, handler);
                                connectThread.start();
                                Log.e("connectThread启动", "connectThread");
                            } catch (IOException e) {
                                // A refused or unreachable connection ends here with only a stack
                                // trace. There is no toast and no retry, and connectThread keeps
                                // whatever value it had before.
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    // Intermediate states map to progress toasts; any detailed state not listed
                    // here shows nothing.
                    NetworkInfo.DetailedState state = info.getDetailedState();
                    if (state == NetworkInfo.DetailedState.CONNECTING) {
                        Toast.makeText(RealTimeChartActivity.this, "连接中...", Toast.LENGTH_SHORT).show();
                    } else if (state == NetworkInfo.DetailedState.AUTHENTICATING) {
                        Toast.makeText(RealTimeChartActivity.this, "正在验证身份信息...", Toast.LENGTH_SHORT).show();
                    } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        Toast.makeText(RealTimeChartActivity.this, "正在获取IP地址...", Toast.LENGTH_SHORT).show();
                    } else if (state == NetworkInfo.DetailedState.FAILED) {
                        Toast.makeText(RealTimeChartActivity.this, "已连接到网络", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * 初始化广播接受者
     */
    private void initBroadcastReceiver() {
        // Covers scan results, Wi-Fi on and off, Wi-Fi network state and general connectivity
        // changes. Registration happens once, in onCreate, matching the single unregister in
        // onStop.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        super.registerReceiver(receiver, intentFilter);
    }

    /**
     * 整型的IP转化为IPV4字符串
     */
    private String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "."
                + (i >> 24 & 0xFF);
    }

    /**
     * Formats this device's own Wi-Fi address with the same low-byte-first rule as intToIp. It
     * only returns the string and changes no state.
     */
    public String GetIpAddress(WifiManager myWifiManager) {
        WifiManager wifiManager = myWifiManager;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF)
                + "." + ((ipAddress >> 24) & 0xFF);
    }

    /**
     * Creates one Line per cList entry, each with its own empty value list that the handler
     * appends to, all drawn with lines, points and labels. Then it sets both axes and a fixed
     * starting viewport. Viewport calculation is turned off so the chart keeps the bounds set here
     * and in the handler instead of fitting them to the data.
     */
    private void initChart(){

        cList.add(getResources().getColor(R.color.black));
        cList.add(getResources().getColor(R.color.red));
        cList.add(getResources().getColor(R.color.blue));
        cList.add(getResources().getColor(R.color.genset_yellow));

        for (int i = 0;i < cList.size();i++){
            Line line = new Line();
            List<PointValue> values = new ArrayList<>();
            line.setValues(values);
            line.setPointRadius(pointRadiu);
            line.setHasLabels(true);
            line.setHasLabelsOnlyForSelected(false);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setColor(cList.get(i));
            lines.add(line);
        }
        data.setLines(lines);
        //创建X坐标点
        AxisValue axisValue = new AxisValue(0).setLabel(df.format(new Date()));
        // The first x label, at 0 and stamped with the current time, belongs to the first batch.
        // The handler adds labels only for later batches, which keeps one label per batch.
        axisValues.add(axisValue);
        // 创建x轴和y轴并且对其名字和颜色大小进行设置
        Axis axisY = new Axis().setHasLines(true).setHasSeparationLine(false).setMaxLabelChars(3);
        axisY.setTextColor(getResources().getColor(R.color.black));
        axisY.setTextSize(10);
        // The x axis shows only the labels in axisValues. The handler keeps appending to this same
        // list object, so it must not be replaced.
        Axis axisX = new Axis(axisValues).setMaxLabelChars(5);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);

        lineView.setZoomEnabled(true);
        lineView.setScrollEnabled(true);
        lineView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineView.setValueSelectionEnabled(true);
        lineView.setLineChartData(data);
        lineView.setViewportCalculationEnabled(false);
        // Sets y from 0 to 105 and x from 0 to 0.5, because axisValues has one entry: right = 1 -
        // 1 + 0.5. setMaximumViewport is called before v is changed again. v is then reused for
        // the current viewport, where min(6, 0.5) leaves right at 0.5.
        Viewport v = new Viewport(lineView.getMaximumViewport());
        v.bottom = 0;
        v.top = 105;
        v.left = 0;
        v.right = axisValues.size() - 1 + 0.5f;
        lineView.setMaximumViewport(v);
        v.left = 0;
        v.right = Math.min(6, axisValues.size() - 1 + 0.5f);
        lineView.setCurrentViewport(v);
    }



    /**
     * Bubble-sorts the list in place into descending order and returns the same list, so get(0) is
     * the largest value; [3, 9, 5] becomes [9, 5, 3]. An empty list comes back empty, and get(0)
     * on it would throw, but the handler calls this only with a full batch of maxData values.
     */
    private List<Float> getMaxData(List<Float> list){
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                if (list.get(j) < list.get(j + 1)) {
                    Float temp = list.get(j + 1);
                    list.set(j + 1, list.get(j));
                    list.set(j, temp);
                }
            }
        }
        return list;
    }

    /**
     * 将4位十六进制字符串解析为有符号16位整数
     */
    public static double parseHex4(String num) {
        // Exactly four hex digits are required. Any other length throws here, non-hex characters
        // throw from parseInt, and neither exception is caught in the handler that calls this.
        if (num.length() != 4)
            throw new NumberFormatException("Wrong length: " + num.length() + ", must be 4.");
        int ret = Integer.parseInt(num,16);
        // Two's-complement sign fix: if bit 15 is set, 0x10000 is subtracted. "FFFE" (65534)
        // becomes -2 while "0064" stays 100, so every result lies in -32768 to 32767.
        if ((ret & 0x8000) > 0) ret -= 0x10000;
        return ret;
    }

    /**
     * Shared 24-hour time format for the x labels. As a field initializer it exists before
     * onCreate calls initChart, even though it is declared further down.
     */
    private SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
    /**
     * Strings of the current batch in arrival order. Position i alone decides which series a value
     * goes to, so a missing or extra message moves every later value in that batch onto a
     * different line.
     */
    private List<String> msgList = new ArrayList<>();
    //管理全局的Handler消息机制
    private Handler handler = new Handler() {
        // Created during construction on the main thread, so it uses the main Looper. This method
        // therefore runs on the UI thread and may change the chart and show toasts, while the
        // socket threads only post messages to it.
        @Override
        public void handleMessage(Message msg) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss");
            switch (msg.what) {
                case GET_MSG: //得到客户端的消息
                    // The payload is the Bundle string under "MSG"; it has to be four hex digits
                    // for parseHex4 when the batch is plotted.
                    msgList.add(msg.getData().getString("MSG"));
                    Count++;
                    List<Float> dateList = new ArrayList<Float>();
                    // Nothing is drawn until maxData strings have arrived; with maxData 4, the
                    // fourth message triggers the plot.
                    if (Count == maxData){
                        for (int i = 0; i < msgList.size(); i++) {
                            float floatValue = (float) parseHex4(msgList.get(i));
                            // The first batch reuses the label that initChart made at x 0. Every
                            // later batch adds one label at its own index, so axisValues.size()
                            // equals index + 1 until index is incremented below.
                            if (i == 0 && index != 0) {
                                AxisValue chartData = new AxisValue(index).setLabel(df.format(new Date()).toString());
                                axisValues.add(chartData);
                            }
                            // Offset value used by series 0 and 3: (v + 65535 - 32768) / 10, i.e.
                            // (v + 32767) / 10. A raw -2 gives 3276.5 and a raw 100 gives 3286.7.
                            float floatValueA = (float) (parseHex4(msgList.get(i)) + 65535 - 32768) / 10;
                            switch (i) {
                                // 电池1电压
                                case 0:
                                    // Every case appends one point at x = index to its own series
                                    // and records a value in dateList for the y-range below. The
                                    // lines.get calls need at least 31 lines, which initColor and
                                    // initChart together provide.
                                    PointValue point3 = new PointValue(index, floatValue);
                                    point3.setLabelTextsize(pointSize);
                                    lines.get(0).getValues().add(point3);
                                    // For this series the y-range candidate is floatValueA, while
                                    // the plotted point uses floatValue.
                                    dateList.add(floatValueA);
                                    break;
                                // 电池充电器电压
                                case 1:
                                    PointValue point0 = new PointValue(index, floatValue);
                                    point0.setLabelTextsize(pointSize);
                                    lines.get(1).getValues().add(point0);
                                    dateList.add(floatValue);
                                    break;
                                // 充电电流
                                case 2:
                                    PointValue point1 = new PointValue(index, floatValue);
                                    point1.setLabelTextsize(pointSize);
                                    lines.get(2).getValues().add(point1);
                                    dateList.add(floatValue);
                                    break;
                                // 水温
                                case 3:
                                    // Series 3 both plots and records the offset value floatValueA
                                    // rather than the signed reading.
                                    PointValue point2 = new PointValue(index, floatValueA);
                                    point2.setLabelTextsize(pointSize);
                                    lines.get(3).getValues().add(point2);
                                    dateList.add(floatValueA);
                                    break;
                                // 油压
                                case 4:
                                    // Cases 4 to 30 run only when a batch holds more than four
                                    // strings. With maxData set to 31, each batch would fill every
                                    // series from 0 to 30 in bytesList order.
                                    PointValue point4 = new PointValue(index, floatValue);
                                    point4.setLabelTextsize(pointSize);
                                    lines.get(4).getValues().add(point4);
                                    dateList.add(floatValue);
                                    break;
                                // 油位
                                case 5:
                                    PointValue point_yw = new PointValue(index, floatValue);
                                    point_yw.setLabelTextsize(pointSize);
                                    lines.get(5).getValues().add(point_yw);
                                    dateList.add(floatValue);
                                    break;
                                // 发动机转速
                                case 6:
                                    PointValue point_fdjzs = new PointValue(index, floatValue);
                                    point_fdjzs.setLabelTextsize(pointSize);
                                    lines.get(6).getValues().add(point_fdjzs);
                                    dateList.add(floatValue);
                                    break;
                                // 市电频率
                                case 7:
                                    PointValue point_sdpl = new PointValue(index, floatValue);
                                    point_sdpl.setLabelTextsize(pointSize);
                                    lines.get(7).getValues().add(point_sdpl);
                                    dateList.add(floatValue);
                                    break;
                                // 发电频率
                                case 8:
                                    PointValue point_fdpl = new PointValue(index, floatValue);
                                    point_fdpl.setLabelTextsize(pointSize);
                                    lines.get(8).getValues().add(point_fdpl);
                                    dateList.add(floatValue);
                                    break;
                                // 总有功功率
                                case 9:
                                    PointValue point_zyggl = new PointValue(index, floatValue);
                                    point_zyggl.setLabelTextsize(pointSize);
                                    lines.get(9).getValues().add(point_zyggl);
                                    dateList.add(floatValue);
                                    break;
                                // 总无功功率
                                case 10:
                                    PointValue point_zwggl = new PointValue(index, floatValue);
                                    point_zwggl.setLabelTextsize(pointSize);
                                    lines.get(10).getValues().add(point_zwggl);
                                    dateList.add(floatValue);
                                    break;
                                // 总视在功率
                                case 11:
                                    PointValue point_zszgl = new PointValue(index, floatValue);
                                    point_zszgl.setLabelTextsize(pointSize);
                                    lines.get(11).getValues().add(point_zszgl);
                                    dateList.add(floatValue);
                                    break;
                                // 总功率因数
                                case 12:
                                    PointValue point_zglys = new PointValue(index, floatValue);
                                    point_zglys.setLabelTextsize(pointSize);
                                    lines.get(12).getValues().add(point_zglys);
                                    dateList.add(floatValue);
                                    break;
                                // 市电a相电流
                                case 13:
                                    PointValue point_sddl_ia = new PointValue(index, floatValue);
                                    point_sddl_ia.setLabelTextsize(pointSize);
                                    lines.get(13).getValues().add(point_sddl_ia);
                                    dateList.add(floatValue);
                                    break;
                                // 市电b相电流
                                case 14:
                                    PointValue point_sddl_ib = new PointValue(index, floatValue);
                                    point_sddl_ib.setLabelTextsize(pointSize);
                                    lines.get(14).getValues().add(point_sddl_ib);
                                    dateList.add(floatValue);
                                    break;
                                // 市电c相电流
                                case 15:
                                    PointValue point_sddl_ic = new PointValue(index, floatValue);
                                    point_sddl_ic.setLabelTextsize(pointSize);
                                    lines.get(15).getValues().add(point_sddl_ic);
                                    dateList.add(floatValue);
                                    break;
                                // 发电a相电流
                                case 16:
                                    PointValue point_fddl_ia = new PointValue(index, floatValue);
                                    point_fddl_ia.setLabelTextsize(pointSize);
                                    lines.get(16).getValues().add(point_fddl_ia);
                                    dateList.add(floatValue);
                                    break;
                                // 发电b相电流
                                case 17:
                                    PointValue point_fddl_ib = new PointValue(index, floatValue);
                                    point_fddl_ib.setLabelTextsize(pointSize);
                                    lines.get(17).getValues().add(point_fddl_ib);
                                    dateList.add(floatValue);
                                    break;
                                // 发电c相电流
                                case 18:
                                    PointValue point_fddl_ic = new PointValue(index, floatValue);
                                    point_fddl_ic.setLabelTextsize(pointSize);
                                    lines.get(18).getValues().add(point_fddl_ic);
                                    dateList.add(floatValue);
                                    break;
                                // 市电a相电压
                                case 19:
                                    PointValue point_sdxdy_ua = new PointValue(index, floatValue);
                                    point_sdxdy_ua.setLabelTextsize(pointSize);
                                    lines.get(19).getValues().add(point_sdxdy_ua);
                                    dateList.add(floatValue);
                                    break;
                                // 市电b相电压
                                case 20:
                                    PointValue point_sdxdy_ub = new PointValue(index, floatValue);
                                    point_sdxdy_ub.setLabelTextsize(pointSize);
                                    lines.get(20).getValues().add(point_sdxdy_ub);
                                    dateList.add(floatValue);
                                    break;
                                // 市电c相电压
                                case 21:
                                    PointValue point_sdxdy_uc = new PointValue(index, floatValue);
                                    point_sdxdy_uc.setLabelTextsize(pointSize);
                                    lines.get(21).getValues().add(point_sdxdy_uc);
                                    dateList.add(floatValue);
                                    break;
                                // 市电ab线电压
                                case 22:
                                    PointValue point_sdxdy_uab = new PointValue(index, floatValue);
                                    point_sdxdy_uab.setLabelTextsize(pointSize);
                                    lines.get(22).getValues().add(point_sdxdy_uab);
                                    dateList.add(floatValue);
                                    break;
                                // 市电bc线电压
                                case 23:
                                    PointValue point_sdxdy_ubc = new PointValue(index, floatValue);
                                    point_sdxdy_ubc.setLabelTextsize(pointSize);
                                    lines.get(23).getValues().add(point_sdxdy_ubc);
                                    dateList.add(floatValue);
                                    break;
                                // 市电ca线电压
                                case 24:
                                    PointValue point_sdxdy_uca = new PointValue(index, floatValue);
                                    point_sdxdy_uca.setLabelTextsize(pointSize);
                                    lines.get(24).getValues().add(point_sdxdy_uca);
                                    dateList.add(floatValue);
                                    break;
                                // 发电a相电压
                                case 25:
                                    PointValue point_fdxdy_ua = new PointValue(index, floatValue);
                                    point_fdxdy_ua.setLabelTextsize(pointSize);
                                    lines.get(25).getValues().add(point_fdxdy_ua);
                                    dateList.add(floatValue);
                                    break;
                                // 发电b相电压
                                case 26:
                                    PointValue point_fdxdy_ub = new PointValue(index, floatValue);
                                    point_fdxdy_ub.setLabelTextsize(pointSize);
                                    lines.get(26).getValues().add(point_fdxdy_ub);
                                    dateList.add(floatValue);
                                    break;
                                // 发电c相电压
                                case 27:
                                    PointValue point_fdxdy_uc = new PointValue(index, floatValue);
                                    point_fdxdy_uc.setLabelTextsize(pointSize);
                                    lines.get(27).getValues().add(point_fdxdy_uc);
                                    dateList.add(floatValue);
                                    break;
                                // 发电ab线电压
                                case 28:
                                    PointValue point_fdxdy_uab = new PointValue(index, floatValue);
                                    point_fdxdy_uab.setLabelTextsize(pointSize);
                                    lines.get(28).getValues().add(point_fdxdy_uab);
                                    dateList.add(floatValue);
                                    break;
                                // 发电bc线电压
                                case 29:
                                    PointValue point_fdxdy_ubc = new PointValue(index, floatValue);
                                    point_fdxdy_ubc.setLabelTextsize(pointSize);
                                    lines.get(29).getValues().add(point_fdxdy_ubc);
                                    dateList.add(floatValue);
                                    break;
                                // 发电ca线电压
                                case 30:
                                    PointValue point_fdxdy_uca = new PointValue(index, floatValue);
                                    point_fdxdy_uca.setLabelTextsize(pointSize);
                                    lines.get(30).getValues().add(point_fdxdy_uca);
                                    dateList.add(floatValue);
                                    break;
                            }
                        }
                        // Reset together with msgList so that both describe the next batch
                        // starting from empty.
                        Count = 0;
                        // 本批数据已绘制，清空以便下一批从头开始
                        msgList.clear();
                        //每当收到maxData条数据时，index增加1，保证chart每移动一次index轴都多1个点
                        index = index + 1;
                        // The bounds are rebuilt after each batch: bottom 0, top = largest
                        // dateList value + 100, right = last label index + 0.5. With 10 labels,
                        // right is 9.5 and the current window is cut to min(6, 9.5) = 6 wide.
                        Viewport v = new Viewport(lineView.getMaximumViewport());
                        v.bottom = 0;
                        // getMaxData sorts dateList in place; batch values 12, 30.5, 3276.5 and 8
                        // give a top of 3376.5. The top is recomputed from the current batch
                        // alone, so it can drop below points plotted earlier.
                        v.top = getMaxData(dateList).get(0) + 100;
                        v.left = 0;
                        v.right = axisValues.size() - 1 + 0.5f;
                        lineView.setMaximumViewport(v);
                        v.left = 0;
                        v.right = Math.min(6, axisValues.size() - 1 + 0.5f);
                        lineView.setCurrentViewport(v);
                        // Passes x = last label index + 0.5 - 5, for example 4.5 with 10 labels,
                        // so the view follows the newest batch. With three labels this is -2.5.
                        lineView.moveTo(axisValues.size() - 1 + 0.5f - 5, 0);
                    }
                    break;

                case DEVICE_CONNECTING: //设备正在连接
                    break;

                case DEVICE_CONNECTED://设备连接成功
                    Toast.makeText(RealTimeChartActivity.this, "设备连接成功！", Toast.LENGTH_SHORT).show();
                    break;

                case SEND_MSG_SUCCSEE://发送消息成功
                    Toast.makeText(RealTimeChartActivity.this, "发送消息成功", Toast.LENGTH_SHORT).show();
                    break;

                case SEND_MSG_ERROR://发送消息失败
                    Toast.makeText(RealTimeChartActivity.this, "发送消息失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
