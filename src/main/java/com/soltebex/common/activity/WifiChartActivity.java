/*
 * Shows live readings for the series named in initLineName as line charts, fed over Wi-Fi from a
 * host found through DHCP. A broadcast receiver waits for the Wi-Fi network to report CONNECTED. A
 * worker thread then opens a socket on port 8899 and hands it, together with the handler, to a
 * ConnectThread. When a GET_MSG message arrives, the handler splits its text into hex fields,
 * decodes them to signed 16-bit values, checks them against a trailing sum, scales them with
 * setData and plots them. Buttons send the fixed START and STOP commands, open a legend popup and
 * save a screenshot.
 */
package com.soltebex.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.soltebex.common.adapter.ChartLegendBean;
import com.soltebex.common.adapter.DynamicLineChartManager;
import com.soltebex.common.adapter.LegendAdapter;
import com.soltebex.common.utils.DigitalTrans;
import com.soltebex.hotport.ConnectThread;
import com.soltebex.hotport.ListenerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

public class WifiChartActivity extends AppCompatActivity {

    //热点名称
    private static final String WIFI_HOTSPOT_SSID = "test";
    /**
     * 服务器端口号
     */
    private static final int PORT = 8899;

    // HandlerMsgWhat

    public static final int SEND_FILE = 0; // 发送文件
    /**
     * Message.what codes that the handler switches on. GET_MSG carries the frame text in the
     * message data under the key MSG; testChart sends the bare code 101 instead of a named
     * constant.
     */
    public static final int DEVICE_CONNECTING = 1; // 设备连接中
    public static final int DEVICE_CONNECTED = 2; // 设备已经连接
    public static final int SEND_MSG_SUCCSEE = 3; // 发送消息成功
    public static final int SEND_MSG_ERROR = 4;    // 发送消息失败

    public static final int GET_MSG = 6;    // 接收消息

    /**
     * 连接以及发送消息
     */
    private ConnectThread connectThread;

    /**
     * 监听服务
     */
    private ListenerThread listenerThread;


    /**
     * Set in onCreate before initBroadcastReceiver runs, because the receiver's WIFI_STATE_ENABLED
     * branch calls startScan on it.
     */
    private WifiManager wifiManager;

    /**
     * Series names in plotting order: position i is the same i that setData scales, that colour
     * colours and that the legend toggles, so an entry can't be moved in one place alone.
     * initLineName fills it with 30 entries.
     */
    private List<String> names = new ArrayList<>();

    /**
     * Fixed 11-byte commands written to the socket by the start and stop buttons and by
     * wifiThread; the arrays are public and mutable, so a change to their contents reaches every
     * sender.
     */
    public static byte[] START = {0x01, 0x10, 0x02, (byte) 0xBC, 0x00, 0x01, 0x02, 0x00, 0x01, 0x5E, (byte) 0xAC};
    public static byte[] STOP = {0x01, 0x10, 0x02, (byte) 0xBC, 0x00, 0x01, 0x02, 0x00, 0x00, (byte) 0x9F, 0x6C};

    int Count = 0;


    //数据集合
    private List<byte[]> bytesList;

    //Date转换格式
    private SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");


    //自定义的曲线图管理类
    private DynamicLineChartManager dynamicLineChartManager1;

    /**
     * Filled by initColor with 31 entries, one more than names; test reads indices 0 to 30, so
     * initColor must run before test and before the chart manager is built.
     */
    private List<Integer> colour = new ArrayList<>();//折线颜色数组

    /**
     * Datasets read back from the chart manager, indexed like names; initLineName sets their
     * visibility and the legend adapter gets this same list.
     */
    List<ILineDataSet> iLineDataSetList;

    ImageView iv_back;
    TextView tv_finish;

    TextView tv_tl;

    /**
     * Counts accepted GET_MSG frames and is the X position of each new time label; while it is 0
     * no label is added, since test already placed one at 0.
     */
    private float index = 0;//折线点 X 轴坐标

    private int pointRadiu = 3;//点的大小

    private int pointSize = 25;

    /**
     * Scaled values of the frame being plotted, in names order. setData or testChart fill it and
     * the handler clears it after plotting; setData only appends, so the list must be empty before
     * each frame.
     */
    private List<Double> doubleArrayList = new ArrayList<>();

    GridView gv_chart;

    /**
     * 获取广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Runs on the main thread for each registered broadcast, so it can show toasts directly
        // but has to move socket work onto another thread.
        @Override
        public void onReceive(Context context, Intent intent) {
            // WiFi状态变化的广播
            String action = intent.getAction();
            // CONNECTIVITY_ACTION is also registered but matches none of these branches, so those
            // broadcasts have no effect.
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                Log.w("BBB", "SCAN_RESULTS_AVAILABLE_ACTION");
            } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {   // WiFi状态变化
                Log.w("BBB", "WifiManager.WIFI_STATE_CHANGED_ACTION");
                int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (wifistate) {
                    case WifiManager.WIFI_STATE_ENABLED:// 启动wifi

                        // Starts a scan once Wi-Fi is on; the resulting
                        // SCAN_RESULTS_AVAILABLE_ACTION is only logged above.
                        wifiManager.startScan();

                        break;
                }
            } else if (action.equals(wifiManager.NETWORK_STATE_CHANGED_ACTION)) {  // 网络状态变化
                Log.w("BBB", "WifiManager.NETWORK_STATE_CHANGED_ACTION");
                NetworkInfo netInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (netInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    Toast.makeText(WifiChartActivity.this, "WIFI连接已断开", Toast.LENGTH_SHORT).show();
                } else if (netInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // This local WifiManager shadows the field and is the one the worker thread
                    // below captures.
                    WifiManager wifiManager = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
                    WifiInfo wifiinfo = wifiManager.getConnectionInfo();
                    Toast.makeText(WifiChartActivity.this, "已连接到网络", Toast.LENGTH_SHORT).show();
                    Log.w("AAA", "wifiInfo.getSSID():" + wifiinfo.getSSID() + "  WIFI_HOTSPOT_SSID:" + WIFI_HOTSPOT_SSID);
                    Log.w("CCC", "wifiInfo.getSSID():" + wifiinfo.getSSID() + "  WIFI_HOTSPOT_SSID:" + WIFI_HOTSPOT_SSID);
                    // Opening a Socket blocks on the network, which Android forbids on the main
                    // thread, so the connect runs on a new thread each time a CONNECTED broadcast
                    // arrives.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
                                // The code connects to the DHCP server's address, so it only
                                // reaches the device when the host that served DHCP is also the
                                // one listening on PORT; intToIp turns the int into dotted form.
                                int serverAddress = dhcpinfo.serverAddress;
                                String ip = intToIp(serverAddress);
                                System.out.println("serverAddress-->>" + serverAddress);
                                GetIpAddress(wifiManager);
                                // On IOException the trace is printed and connectThread keeps its
                                // previous value, null until a connect first succeeds, in which
                                // case the buttons send nothing.
                                Socket socket = new Socket(ip, PORT);
                                // ConnectThread is given the handler, whose cases below are the
                                // ones that deal with connection, send and frame messages.
                                connectThread = new ConnectThread(socket, handler);
                                connectThread.start();
                                Log.e("connectThread启动", "connectThread");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                } else {
                    NetworkInfo.DetailedState state = netInfo.getDetailedState();
                    if (state == NetworkInfo.DetailedState.CONNECTING) {
                        Toast.makeText(WifiChartActivity.this, "连接中...", Toast.LENGTH_SHORT).show();
                    } else if (state == NetworkInfo.DetailedState.AUTHENTICATING) {
                        Toast.makeText(WifiChartActivity.this, "正在验证身份信息...", Toast.LENGTH_SHORT).show();
                    } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        Toast.makeText(WifiChartActivity.this, "正在获取IP地址...", Toast.LENGTH_SHORT).show();
                    } else if (state == NetworkInfo.DetailedState.FAILED) {
                        Toast.makeText(WifiChartActivity.this, "已连接到网络", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * Scratch list of integer parts handed to addEntry; it is cleared right after each addEntry so
     * the next frame starts empty.
     */
    private List<Integer> list = new ArrayList<>();


    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper
     * and its cases may show toasts and update charts; the worker threads here post to it instead
     * of touching views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss");
            switch (msg.what) {
                // 设备已连接
                case DEVICE_CONNECTED:

                    Toast.makeText(WifiChartActivity.this, "设备连接成功！可以进行文件传输及聊天", Toast.LENGTH_SHORT).show();
                    break;
                case SEND_MSG_SUCCSEE:

                    Toast.makeText(WifiChartActivity.this, "发送消息成功", Toast.LENGTH_SHORT).show();
                    break;
                case SEND_MSG_ERROR:
                    Toast.makeText(WifiChartActivity.this, "发送消息失败", Toast.LENGTH_SHORT).show();

                    break;
                case GET_MSG:
                    // msgList keeps the raw frame text and is cleared only after a frame passes
                    // the checksum.
                    msgList.add(msg.getData().getString("MSG"));
                    String getMsg = msg.getData().getString("MSG");
                    //数据拆分
                    splitText(msg.getData().getString("MSG"));

                    List<Double> data = new ArrayList<>();

                    // Checksum text is everything after the first "3E"; the data fields come from
                    // splitText, which cuts the same string before that point and drops its first
                    // two characters.
                    String ss = getMsg.substring(getMsg.indexOf("3E") + 2, getMsg.length());//校验
                    String st = DigitalTrans.AsciiStringToString(ss);
                    // Parsed as hexadecimal; a result that isn't hex throws NumberFormatException,
                    // which this method does not catch.
                    Integer itg = Integer.parseInt(st, 16);

                    String str3 = "";

                    // Each 8-character chunk from splitText is converted by AsciiStringToString
                    // and must come out as exactly 4 characters, because parseHex4 throws
                    // otherwise; str3 only builds a log line.
                    for (int i = 0; i < sList.size(); i++) {
                        String s1 = DigitalTrans.AsciiStringToString(sList.get(i) + "");

                        str3 = str3 + s1 + "++++++" + i + "++++++";
                        data.add(parseHex4(s1));
                    }

                    Double temp = 0.0;
                    for (int j = 0; j < data.size(); j++) {
                        temp += data.get(j);

                    }

                    // The frame is accepted when the sum of the signed values equals the checksum.
                    // For example, values 2200, 2210 and -2 sum to 4408, which matches checksum
                    // text 1138 because 0x1138 is 4408. On a mismatch nothing is plotted and
                    // msgList is left as it is.
                    if (temp.doubleValue() == itg.intValue()) {
                        Log.e("testData", str3);
                        // setData appends the scaled values to doubleArrayList, which the loop
                        // below reads.
                        setData(data);
                        List<Float> list2 = new ArrayList<>();

                        // Plots values 0 through size minus two, each on the hellocharts line and
                        // in list at the same position.
                        for (int i = 0; i < doubleArrayList.size() - 1; i++) {

                            // On the first value of every frame after the first, a time label is
                            // added at X position index, giving one label per accepted frame.
                            if (i == 0 && index != 0) {
                                AxisValue axisValue = new AxisValue(index).setLabel(df.format(new Date()).toString());
                                axisValues.add(axisValue);
                            }
                            PointValue value = new PointValue(i, Float.valueOf(String.valueOf(doubleArrayList.get(i))));
                            lines.get(i).getValues().add(value);
                            list2.add(Float.valueOf(String.valueOf(doubleArrayList.get(i))));
                            Integer integer = (int) doubleArrayList.get(i).doubleValue();
                            list.add(integer);
                            // Called once per value with that value's integer part plus 500, 0 as
                            // the floor and 10 as the third argument. The last call in the loop
                            // carries the last plotted value; for example, 230.0 gives 730.
                            dynamicLineChartManager1.setYAxis(integer + 500, 0f, 10);
                        }
                        // All integer parts of this frame go to the chart manager together, then
                        // list is emptied for the next frame.
                        dynamicLineChartManager1.addEntry(list);
                        list.clear();

                        String x = "";
                        for (int j = 0; j < doubleArrayList.size(); j++) {
                            x = x + doubleArrayList.get(j) + "----" + j + "-----";
                        }
                        Log.e("test", x);
                        // A successful frame ends by clearing the buffers and advancing index, so
                        // the next label lands one step to the right.
                        msgList.clear();
                        index++;
                        doubleArrayList.clear();
                    }
                    break;
                // Code 101 comes from testChart and plots doubleArrayList the same way, without a
                // checksum, msgList or any change to index.
                case 101:

                    for (int i =0; i < doubleArrayList.size() - 1; i++) {

                        if (i == 0 && index != 0) {
                            AxisValue axisValue = new AxisValue(index).setLabel(df.format(new Date()).toString());
                            axisValues.add(axisValue);
                        }
                        PointValue value = new PointValue(i, Float.valueOf(String.valueOf(doubleArrayList.get(i))));
                        lines.get(i).getValues().add(value);
                        Integer integer = (int) doubleArrayList.get(i).doubleValue();
                        list.add(integer);
                        dynamicLineChartManager1.setYAxis(integer + 500, 0f, 10);
                    }
                    dynamicLineChartManager1.addEntry(list);
                    list.clear();
                    doubleArrayList.clear();

                    break;
            }
        }
    };

    private List<String> msgList = new ArrayList<>();


    private LineChart mLineChart;

    /**
     * Fills names and builds one unchecked legend bean per name. It then creates the chart manager
     * from mLineChart, names and colour, and sets each dataset's visibility. It must run after
     * mLineChart is found and initColor has filled colour.
     */
    private void initLineName(){

        names.add("市电线电压Uab");

        names.add("市电线电压Ubc");

        names.add("市电线电压Uca");

        names.add("市电相电压Ua");

        names.add("市电相电压Ub");

        names.add("市电相电压Uc");

        names.add("市电频率");

        names.add("市电电流Ia");

        names.add("市电电流Ib");

        names.add("市电电流Ic");

        names.add("发电线电压Ubc");

        names.add("发电线电压Uca");

        names.add("发电相电压Ua");

        names.add("发电相电压Ub");

        names.add("发电相电压Uc");

        names.add("发电频率");

        names.add("发电电流Ia");

        names.add("发电电流Ib");

        names.add("发电电流Ic");

        names.add("发电总有功功率");

        names.add("发电总无功功率");

        names.add("发电总视在功率");

        names.add("发电总功率因数");

        names.add("发动机转速");

        names.add("水温");

        names.add("油压");

        names.add("液位");

        names.add("充电电流");

        names.add("充电机电压");

        names.add("电瓶电压");

        chartLegendBeanList = new ArrayList<>();
        for (int i = 0; i <names.size() ; i++) {
            ChartLegendBean chartLegendBean = new ChartLegendBean();
            chartLegendBean.setChecked(false);
            chartLegendBean.setPosition(i);
            chartLegendBeanList.add(chartLegendBean);
        }
        // The datasets are read back and indexed by name position, so this relies on the manager
        // making one dataset per name.
        dynamicLineChartManager1 = new DynamicLineChartManager(mLineChart, names, colour);
        iLineDataSetList = dynamicLineChartManager1.getLineDataSets();

        for (int i = 0; i <names.size() ; i++) {
            // Series 0 to 4 start visible and checked, and every other series starts hidden and
            // unchecked, so the legend beans match the chart.
            if (i<5){

                iLineDataSetList.get(i).setVisible(true);
                chartLegendBeanList.get(i).setChecked(true);

            }else {
                chartLegendBeanList.get(i).setChecked(false);
                iLineDataSetList.get(i).setVisible(false);

            }

        }
        // Built once with the live dataset list and beans, and reused by every showPopwindow call.
        legendAdapter = new LegendAdapter(this,names,iLineDataSetList,chartLegendBeanList);

    }

    /**
     * Order matters: views exist only after setContentView, wifiManager must be set before the
     * receiver can fire, and mLineChart and colour must be ready before initLineName builds the
     * chart manager and before test reads colour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_chart);
        initView();
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mLineChart = (LineChart) findViewById(R.id.mLineChart);
        initColor();
        initLineName();
        initBroadcastReceiver();
        test();
    }

    /**
     * Waits two seconds off the main thread, then sends START if a connection exists; otherwise it
     * only logs.
     */
    private void wifiThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (connectThread != null) {
                    connectThread.sendData(START);

                } else
                    Log.w("AAA", "connectThread == null");
            }
        }).start();
    }

    /**
     * Makes fake frames: once a second it refills doubleArrayList with 31 random values from 0 up
     * to 100 and sends code 101 to the handler. The loop has no exit and keeps going after an
     * interrupt, so the thread runs until the process ends.
     */
    private void testChart() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {

                    try {
                        //清空集合
                        doubleArrayList.clear();

                        for (int i = 0; i <31; i++) {
                            doubleArrayList.add(Math.random() * 100);
                        }

                        Message msg = new Message();
                        msg.what = 101;
                        handler.sendMessage(msg);
                        Thread.sleep(1000);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }


    /**
     * Hex chunks of the latest frame; each splitText call replaces the list, and the GET_MSG case
     * reads it right afterwards.
     */
    private List<String> sList;

    //数据拆分
    private void splitText(String value) {
        // Drops the first two characters, keeps everything up to the first "3E" and cuts that into
        // 8-character pieces. For example, a 16-character section yields characters 0-7 and 8-15.
        // If "3E" is absent, indexOf gives -1 and substring throws.
        StringBuffer sbu = new StringBuffer(value);
        Log.e("sbu", "******" + sbu.toString() + "******");
        String ss = sbu.substring(2, sbu.indexOf("3E"));
        sList = new ArrayList<>();
        // The section length must be a multiple of 8, or the last substring runs past the end and
        // throws StringIndexOutOfBoundsException; an empty section gives an empty list.
        for (int i = 0; i < ss.toString().length() - 1; ) {
            sList.add(ss.toString().substring(i, i + 8));
            i = i + 8 - 1 + 1;
        }
    }


    /**
     * Appends one scaled value per raw value, with the factor chosen by position. Most positions
     * get 0.1, positions 6 and 16 get 0.01, position 23 gets 0.001, positions 26 and 32 are copied
     * unchanged, and positions past 32 are skipped. For example, a raw 2200 at position 0 becomes
     * about 220.0.
     */
    private void setData(List<Double> data) {

        for (int i = 0; i < data.size(); i++) {
            Double doaadata;
            Double dd;
            switch (i) {
                case 0:
                    // 市电线电压Uab
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 1:
                    //   市电线电压Ubc
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 2:
                    //   市电线电压Uca
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 3:
                    //   市电相电压Ua
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 4:
                    // 市电相电压Ub
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 5:
                    // 市电相电压Uc
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 6:
                    // 市电频率
                    dd = data.get(i);
                    doaadata = dd * 0.01;
                    doubleArrayList.add(doaadata);
                    break;
                case 7:
                    //市电电流Ia
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 8:
                    // 市电电流Ib
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 9:
                    // 市电电流Ic
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 10:
                    // 发电线电压Ubc
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 11:
                    // 发电线电压Uca
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 12:
                    //   发电相电压Ua
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 13:
                    //   发电相电压Ub
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 14:
                    // 发电相电压Uc
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 15:
                    // 发电频率
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 16:
                    // 发电电流Ia
                    dd = data.get(i);
                    doaadata = dd * 0.01;
                    doubleArrayList.add(doaadata);

                    break;
                case 17:
                    //   发电电流Ib
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 18:
                    // 发电电流Ic
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 19:
                    // 发电总有功功率
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 20:
                    // 发电总无功功率
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 21:
                    // 发电总视在功率
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                case 22:
                    // 发电总功率因数
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 23:
                    // 发动机转速
                    dd = data.get(i);
                    // Position 23 uses 0.001, so a raw 1500 becomes about 1.5.
                    doaadata = dd * 0.001;
                    doubleArrayList.add(doaadata);

                    break;
                case 24:
                    //   水温
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 25:
                    //油压
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);

                    break;
                // Position 26 is appended as received, with no factor.
                case 26:
                    //液位
                    doubleArrayList.add(data.get(i));

                    break;
                case 27:
                    //充电电流
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);


                    break;
                case 28:
                    // 充电机电压
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 29:
                    //  电瓶电压
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                // Positions 30 and 31 have no entry in names but are still scaled by 0.1 and
                // appended.
                case 30:
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                case 31:
                    dd = data.get(i);
                    doaadata = dd * 0.1;
                    doubleArrayList.add(doaadata);
                    break;
                // Position 32, the last one handled, is appended unscaled.
                case 32:
                    dd = data.get(i);
                    doubleArrayList.add(dd);
                    break;

                default:
                    break;
            }

        }

    }


    private void initColor() {
        // 市电线电压Uab
        colour.add(getResources().getColor(R.color.black));
        //市电线电压Ubc
        colour.add(getResources().getColor(R.color.red));
        // 市电线电压Uca
        colour.add(getResources().getColor(R.color.blue));
        // 市电相电压Ua
        colour.add(getResources().getColor(R.color.color2));
        // 市电相电压Ub
        colour.add(getResources().getColor(R.color.color1));
        //市电相电压Uc
        colour.add(getResources().getColor(R.color.genset_green));
        //市电频率
        colour.add(getResources().getColor(R.color.login_button_background));
        //市电电流Ia
        colour.add(getResources().getColor(R.color.color3));
        //市电电流Ib
        colour.add(getResources().getColor(R.color.ground_10cm_point));
        // 市电电流Ic
        colour.add(getResources().getColor(R.color.color5));
        // 发电线电压Ubc
        colour.add(getResources().getColor(R.color.color6));
        //发电线电压Uca
        colour.add(getResources().getColor(R.color.high_temp_color));

        //发电相电压Ua
        colour.add(getResources().getColor(R.color.reg_deal_text_bule));
        //发电相电压Ub
        colour.add(getResources().getColor(R.color.color7));
        //发电相电压Uc
        colour.add(getResources().getColor(R.color.frozen_shadow_color));
        //发电频率
        colour.add(getResources().getColor(R.color.low_temp_color));
        //发电电流Ia
        colour.add(getResources().getColor(R.color.genset_tab_select));
        //发电电流Ib
        colour.add(getResources().getColor(R.color.selectColor));
        //发电电流Ic
        colour.add(getResources().getColor(R.color.soil_bg));
        //发电总有功功率
        colour.add(getResources().getColor(R.color.title_blue));
        //发电总无功功率
        colour.add(getResources().getColor(R.color.color9));
        //发电总视在功率
        colour.add(getResources().getColor(R.color.color11));
        //发电总功率因数
        colour.add(getResources().getColor(R.color.color12));
        //发动机转速
        colour.add(getResources().getColor(R.color.color13));
        //水温
        colour.add(getResources().getColor(R.color.color15));
        //油压
        colour.add(getResources().getColor(R.color.valuate_seekbar_color));
        //液位
        colour.add(getResources().getColor(R.color.color16));
        //充电电流
        colour.add(getResources().getColor(R.color.color17));
        //充电机电压
        colour.add(getResources().getColor(R.color.color20));
        //电瓶电压
        colour.add(getResources().getColor(R.color.color5));

        // The 31st colour, which test reads as colour.get(30).
        colour.add(getResources().getColor(R.color.color23));
    }

    /**
     * 注册广播
     */
    private void initBroadcastReceiver() {
        // Called from onCreate and undone in onDestroy, so the receiver gets broadcasts for the
        // activity's whole lifetime.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);// WiFi列表状态变化的广播
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);// 开启/关闭WiFi的广播
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);// 网络状态变化广播
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);// 网络状态变化广播
        registerReceiver(receiver, intentFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBroadcastReceiver; leaving it out would leak the
        // receiver when the activity is destroyed.
        unregisterReceiver(receiver);


    }

    /**
     * Octets are read from the lowest byte up, so 0x0101A8C0 gives 192.168.1.1.
     */
    private String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }


    /**
     * 获取最大值
     *
     * @param list
     * @return
     */
    private List<Float> getMaxData(List<Float> list) {
        // Bubble-sorts the given list in place into descending order and returns that same list,
        // so the caller's list changes: [3, 9, 5] becomes [9, 5, 3]. Lists of zero or one element
        // come back untouched.
        for (int i = 0; i < list.size() - 1; i++) {

            for (int j = 0; j < list.size() - 1 - i; j++) {
                if (list.get(j).floatValue() < list.get(j + 1).floatValue()) {
                    float temp = list.get(j + 1);
                    list.set(j + 1, list.get(j));
                    list.set(j, temp);
                }
            }
        }

        return list;
    }


    /**
     * Reads exactly four hex digits as a signed 16-bit two's-complement number, throwing
     * NumberFormatException for any other length or for non-hex characters.
     */
    public static double parseHex4(String data) {
        if (data.length() != 4) {
            throw new NumberFormatException("Wrong length: " + data.length() +
                    ", must be 4.");
        }

        int ret = Integer.parseInt(data, 16);
        // A set bit 15 means negative: "FFFE" parses to 65534 and becomes -2, while "0100" stays
        // 256.
        if ((ret & 0x8000) > 0) {

            ret = ret - 0x10000;
        }
        return ret;
    }


    //连接上网络
    public String GetIpAddress(WifiManager wifiManager) {
        // Returns the phone's own Wi-Fi IPv4 address, decoded low byte first in the same way as
        // intToIp.
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        int ip = wifiinfo.getIpAddress();
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * 截图
     */
    public void screenShort() {

        //get the view you want to screenshot
        View dView = getWindow().getDecorView();
        // The decor view's drawing cache holds the whole window as drawn, and createBitmap copies
        // it; exceptions from saveBitmap are swallowed, so a failed save shows no toast.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());
        if (bitmap != null) {
            try {
                saveBitmap(bitmap);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into the public Pictures directory, naming the
     * file after the current time in milliseconds.
     */
    private void saveBitmap(Bitmap bmp) throws IOException {
        File childFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File imageFile = new File(childFolder.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");

        OutputStream fOut = new FileOutputStream(imageFile);
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, fOut);
        fOut.flush();
        fOut.close();
        // The media-scanner broadcast makes the new file show up in gallery apps without waiting
        // for a later rescan.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        Toast.makeText(this, "截图已保存", Toast.LENGTH_LONG).show();
    }

    TextView tv_start;
    private TextView tv_stop;
    TextView tv_screenshot;

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        tv_tl = (TextView) findViewById(R.id.tv_tl);
        gv_chart = (GridView) findViewById(R.id.gv_chart);
        tv_screenshot = (TextView) findViewById(R.id.tv_screenshot);
        tv_stop = (TextView) findViewById(R.id.tv_stop);
        tv_start = (TextView) findViewById(R.id.tv_start);


        // Click handlers run on the main thread, so the socket write is moved to a new thread.
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        // If no connection has been made, connectThread is null and nothing is sent.
                        if (connectThread != null) {
                            connectThread.sendData(START);
                        }
                    }
                }.start();
            }
        });


        // STOP goes out the same way as START, on its own thread and only when connectThread is
        // set.
        tv_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        if (connectThread != null) {
                            connectThread.sendData(STOP);
                        }
                    }
                }.start();
            }
        });
        //点击截屏
        tv_screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenShort();
            }
        });

        //点击了图例
        tv_tl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow();

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    LegendAdapter legendAdapter;
    List<ChartLegendBean> chartLegendBeanList;

    /**
     * Builds a new popup on each call but reuses the one legendAdapter rather than making a new
     * one.
     */
    private void showPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_chart_legend, null);
        // The final true makes the popup focusable, so it takes input while it is shown.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // This gv_chart is the popup's grid and shadows the activity field of the same name.
        GridView gv_chart = (GridView) view.findViewById(R.id.gv_chart);

        gv_chart.setAdapter(legendAdapter);
        popupWindow.setContentView(view);

        popupWindow.showAsDropDown(tv_tl);

    }


    /**
     * One hellocharts Line per series, 31 in all after test; the handler appends points to them by
     * position.
     */
    List<Line> lines = new ArrayList<>();

    /**
     * Time labels for the X axis: test adds one at 0, and each accepted frame adds one at index.
     */
    List<AxisValue> axisValues = new ArrayList<>();
    /**
     * Holds the lines and both axes once test has run.
     */
    LineChartData data = new LineChartData();

    boolean isExit = true;


    /**
     * Builds the hellocharts model: 31 lines coloured from colour by position, each showing
     * points, connecting lines and value labels. It then adds an X axis from axisValues and a Y
     * axis with grid lines and at most 3 label characters.
     */
    private void test() {
        for (int i = 0; i < 31; i++) {
            Line line = new Line();

            List<PointValue> values = new ArrayList<>();
            line.setValues(values);
            line.setPointRadius(pointRadiu);
            line.setHasLabels(true);//显示点对应数值
            line.setHasLabelsOnlyForSelected(false);
            line.setHasLines(true);
            line.setHasPoints(true);
            // colour.get(i) for i up to 30 needs all 31 colours from initColor.
            line.setColor(colour.get(i));


            lines.add(line);
        }

        data.setLines(lines);


        // The first X label sits at 0 with the current time in 24-hour HH:mm:ss form, which is why
        // the handler adds no label while index is 0.
        AxisValue axisValue = new AxisValue(0).setLabel(df.format(new Date()));
        axisValues.add(axisValue);
        Axis axisY = new Axis().setHasLines(true)//每个Y轴点的分割线
                .setHasSeparationLine(false)
                .setMaxLabelChars(3);
        axisY.setTextColor(getResources().getColor(R.color.black));
        axisY.setTextSize(10);
        Axis axisX = new Axis(axisValues).setMaxLabelChars(5);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);

    }


}
