/*
 * Shows live readings as line charts, taken from text messages received over a TCP socket, and
 * offers a simulation feed, Start/Stop commands, a legend popup and screenshots. onCreate builds
 * the colours, the legend state and both chart models, then starts a ListenerThread on PORT; the
 * receiver can also open an outgoing socket wrapped in a ConnectThread. Both socket threads report
 * through the same Handler, so all parsing and chart updates run on the main thread. A GET_MSG
 * text is cut at its first "3E" into 8-character data chunks and a checksum, each chunk becomes a
 * signed 16-bit value, and setData scales the values into doubleArrayList. In parallel, testChart
 * makes a list of random values every second and posts it with code 101; the Handler puts it into
 * that same list and plots it the same way.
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
import android.support.annotation.Nullable;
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

/**
 * The chart code depends on the setup order in onCreate: colour is filled before the line models
 * read it, mLineChart is looked up before the manager is built, and the hellocharts lines exist
 * before any Handler message arrives.
 */
public class TestAcitivity extends AppCompatActivity {

    /** 标题的返回键 */
    ImageView iv_back;
    /** 标题的完成点击事件 */
    TextView tv_finish;
    /** 图例弹窗 */
    TextView tv_tl;
    /** 图例 */
    GridView gv_chart;
    /** 启动 */
    TextView tv_start;
    /** 停止 */
    private TextView tv_stop;
    /** 截图 */
    TextView tv_screenshot;
    /**
     * 启动   停止
     */
    public static byte[] START = new byte[]{0x01, 0x10, 0x02, (byte) 0xbc, 0x00, 0x01, 0x02, 0x00, 0x01, 0x5e, (byte) 0xac};
    /**
     * Sent as-is by the Stop button; START above is sent by the Start button and by wifiThread,
     * always through connectThread.
     */
    public static byte[] STOP = new byte[]{0x01, 0x10, 0x02, (byte) 0xbc, 0x00, 0x01, 0x02, 0x00, 0x00, (byte) 0x9f, 0x6c};
    /**
     * Values of Message.what that the Handler switches on; the socket threads receive the handler
     * and post these codes, and 101 is posted only by the simulation thread in testChart.
     */
    public static final int SEND_FILE = 0;
    public static final int DEVICE_CONNECTING = 1;
    public static final int DEVICE_CONNECTED = 2;
    public static final int SEND_MSG_SUCCSEE = 3;
    public static final int SEND_MSG_ERROR = 4;
    public static final int GET_MSG = 6;//有客户端连接后，返回消息标志
    /**
     * Used only in log output; no code here compares it with the connected SSID.
     */
    private static final String WIFI_HOTSPOT_SSID = "test";    //wifi热点名
    /**
     * One port for both roles: ListenerThread waits on it, and the receiver connects to it on the
     * DHCP server's address.
     */
    private static final int PORT = 8899;
    private WifiManager wifiManager;
    private ConnectThread connectThread;
    private ListenerThread listenerThread;

    private List<byte[]> bytesList;

    private LineChart mLineChart;
    private DynamicLineChartManager dynamicLineChartManager1;

    private List<String> names = new ArrayList<>(); //折线名字集合
    int Count = 0;
    /**
     * X position of the next time label; it starts at 0 because test() already adds the label for
     * position 0, and it is increased only after a GET_MSG frame passes its checksum.
     */
    private float index = 0;
    private int pointRadiu = 3;//点线的大小
    private int pointSize = 25;//点的个数
    /**
     * 线条的颜色
     */
    private List<Integer> colour = new ArrayList<>();
    /**
     * Scaled values of one frame, in chunk order; filled by the Handler, either through setData or
     * from a simulated tick, read by it and cleared after each plot.
     */
    private List<Double> doubleArrayList = new ArrayList<>();

    /**
     * Follows the Wi-Fi state: once Wi-Fi is enabled it starts a scan, and once a network is
     * connected it opens a client socket to the DHCP server so that START/STOP can be sent on
     * connectThread.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                Log.w("BBB", "SCAN_RESULTS_AVAILABLE_ACTION");
            } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                Log.w("BBB", "WifiManager.WIFI_STATE_CHANGED_ACTION");
                // If the intent carries no state extra this gives 0, which no case below handles,
                // so nothing happens.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:
                    case WifiManager.WIFI_STATE_DISABLING:
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        wifiManager.startScan(); //开始扫描wifi热点
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        break;
                }
            } else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                Log.w("BBB", "WifiManager.NETWORK_STATE_CHANGED_ACTION");
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    Toast.makeText(TestAcitivity.this, "WIFI连接已断开", Toast.LENGTH_SHORT).show();
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // This local, taken from the receiver's context, hides the wifiManager field;
                    // the background thread below uses the local.
                    final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    Toast.makeText(TestAcitivity.this, "已连接到网络", Toast.LENGTH_SHORT).show();
                    Log.w("AAA", "wifiInfo.getSSID():" + wifiInfo.getSSID() + "  WIFI_HOTSPOT_SSID:" + WIFI_HOTSPOT_SSID);
                    Log.w("CCC", "wifiInfo.getSSID():" + wifiInfo.getSSID() + "  WIFI_HOTSPOT_SSID:" + WIFI_HOTSPOT_SSID);
                    // Opening a Socket on the main thread makes Android throw
                    // NetworkOnMainThreadException, so the connect runs on its own thread; an
                    // IOException is only printed, and connectThread then stays as it was.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
                                /* 取出IP地址 */
                                int serverAddress = dhcpinfo.serverAddress;
                                // dhcpinfo.serverAddress holds the address low byte first, so
                                // intToIp turns it into dotted text before it is used as the
                                // socket host.
                                String serverIp = intToIp(serverAddress);
                                System.out.println("serverAddress-->>" + serverAddress);
                                //获取自己IP
                                GetIpAddress(wifiManager);
                                Socket socket = new Socket(serverIp, PORT);
                                // Passing the shared handler lets ConnectThread post the same
                                // message codes as ListenerThread, so both ends are handled by the
                                // same switch.
                                connectThread = new ConnectThread(socket, handler);
                                connectThread.start();
                                Log.e("connectThread启动", "connectThread");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    // Any other state is reported by its detailed state; states not listed here
                    // show no toast.
                    if (info.getDetailedState() == NetworkInfo.DetailedState.CONNECTING) {
                        Toast.makeText(TestAcitivity.this, "连接中...", Toast.LENGTH_SHORT).show();
                    } else if (info.getDetailedState() == NetworkInfo.DetailedState.AUTHENTICATING) {
                        Toast.makeText(TestAcitivity.this, "正在验证身份信息...", Toast.LENGTH_SHORT).show();
                    } else if (info.getDetailedState() == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        Toast.makeText(TestAcitivity.this, "正在获取IP地址...", Toast.LENGTH_SHORT).show();
                    } else if (info.getDetailedState() == NetworkInfo.DetailedState.FAILED) {
                        Toast.makeText(TestAcitivity.this, "已连接到网络", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };
    /**
     * Buffer of integer values passed to dynamicLineChartManager1.addEntry; it is cleared right
     * after each call and reused for the next frame.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Runs on the main thread, so it can touch views, toasts and both chart models; every sample
     * reaches the charts only through here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            new SimpleDateFormat("hh:mm:ss");
            switch (msg.what) {
                case SEND_FILE:
                    break;
                case DEVICE_CONNECTED:
                    Toast.makeText(TestAcitivity.this,"设备连接成功！可以进行文件传输及聊天",Toast.LENGTH_SHORT).show();
                    break;
                case SEND_MSG_SUCCSEE:
                    Toast.makeText(TestAcitivity.this,"发送消息成功",Toast.LENGTH_SHORT).show();
                    break;
                case SEND_MSG_ERROR:
                    Toast.makeText(TestAcitivity.this,"发送消息失败",Toast.LENGTH_SHORT).show();
                    break;
                case GET_MSG://收到新消息标志
                    //显示新消息
                    msgList.add(msg.getData().getString("MSG"));
                    // The MSG text starts with two characters that are skipped, then hex data up
                    // to the first "3E", then the checksum after it.
                    String str = msg.getData().getString("MSG");
                    // splitText fills sList from the same string, and the loop below relies on it.
                    splitText(msg.getData().getString("MSG"));
                    List<Double> rawValues = new ArrayList<>();
                    // Everything after the first "3E" is the checksum; because splitText cuts at
                    // the same first "3E", data and checksum never overlap.
                    String s1 = str.substring(str.indexOf("3E") + 2, str.length());
                    String AsciiString = DigitalTrans.AsciiStringToString(s1);
                    // A checksum that does not convert to valid hex throws NumberFormatException
                    // out of handleMessage.
                    Integer temp = Integer.parseInt(AsciiString, 16);
                    String testData = "";
                    // Each 8-character chunk is converted with DigitalTrans.AsciiStringToString
                    // and must come out as exactly 4 hex digits, or parseHex4 throws; the chunk
                    // positions decide which scale setData applies.
                    for (int i = 0; i < sList.size(); i++) {
                        String data = DigitalTrans.AsciiStringToString(String.valueOf(sList.get(i)));
                        testData = testData + data + "++++++" + i + "++++++";
                        rawValues.add(parseHex4(data));
                    }
                    // The checksum is the plain sum of the signed values; e.g. values 10 and 20
                    // sum to 30, so the trailer must parse to 0x1E (30) for the frame to be used.
                    Double sum = 0.0;
                    for (int i = 0; i < rawValues.size(); i++) {
                        sum = sum + rawValues.get(i);
                    }
                    // 校验和一致时才处理数据
                    if (sum.doubleValue() == temp.intValue()) {
                        // Only a frame whose checksum matches is plotted; on a mismatch nothing is
                        // cleared except what splitText overwrites next time.
                        Log.e("testData", testData);
                        // Appends the scaled values after whatever doubleArrayList already holds,
                        // which is why the list is cleared at the end of this branch.
                        setData(rawValues);
                        List<Float> dataList = new ArrayList<>();
                        // One pass per value: the value goes to the hellocharts line with the same
                        // index and to the buffer for the MPAndroidChart manager, and the time
                        // label is added once per frame on the first pass.
                        for (int i = 0; i < doubleArrayList.size() - 1; i++) {
                            if (i == 0) {
                                // Position 0 already got its label in test(), so a second label is
                                // added only from the second frame on.
                                if (index != 0) {
                                    AxisValue axisValue = new AxisValue(index).setLabel(df.format(new Date()).toString());
                                    axisValues.add(axisValue);
                                }
                            }
                            // The value goes through its String form to become a Float;
                            // lines.get(i) needs i below the 31 lines built in test().
                            PointValue point = new PointValue(i, Float.valueOf(String.valueOf(doubleArrayList.get(i))));
                            lines.get(i).getValues().add(point);
                            dataList.add(Float.valueOf(String.valueOf(doubleArrayList.get(i))));
                            Integer j = doubleArrayList.get(i).intValue();
                            list.add(j);
                        }
                        // The manager gets the values as ints, so the fraction is cut off, e.g.
                        // 220.5 is plotted as 220.
                        dynamicLineChartManager1.addEntry(list);
                        list.clear();
                        String test = "";
                        for (int i = 0; i < doubleArrayList.size(); i++) {
                            test = test + doubleArrayList.get(i) + "----" + i + "-----";
                        }
                        Log.e("test", test);
                        // Clearing both lists and advancing index here happens only for accepted
                        // frames, so the time axis counts accepted frames.
                        msgList.clear();
                        index++;
                        doubleArrayList.clear();
                    }
                    break;
                // Simulation tick posted by testChart; values go to the charts unscaled, and index
                // is not advanced.
                case 101:
                    doubleArrayList.addAll((List<Double>) msg.obj);
                    // Same plotting as the GET_MSG branch, except that the y-axis is reset on
                    // every pass.
                    for (int i = 0; i < doubleArrayList.size() - 1; i++) {
                        if (i == 0) {
                            if (index != 0) {
                                AxisValue axisValue = new AxisValue(index).setLabel(df.format(new Date()).toString());
                                axisValues.add(axisValue);
                            }
                        }
                        PointValue point = new PointValue(i, Float.valueOf(String.valueOf(doubleArrayList.get(i))));
                        lines.get(i).getValues().add(point);
                        Integer j = doubleArrayList.get(i).intValue();
                        list.add(j);
                        // The y-axis top becomes the value plus 500 on each pass, so the value
                        // handled last sets it; e.g. a last value of 42 gives a maximum of 542
                        // with a minimum of 0 and 10 labels.
                        dynamicLineChartManager1.setYAxis(j + 500, 0, 10);
                    }
                    dynamicLineChartManager1.addEntry(list); //模拟数据
                    // The buffer and the value list are emptied so the next tick starts from an
                    // empty list.
                    list.clear();
                    doubleArrayList.clear();
                    break;
            }
        }
    };
    /**
     * Replaced on each call to splitText; the Handler reads it right after that call.
     */
    private List<String> sList;
    /**
     * 24-hour time used for the x-axis labels, one label per plotted frame.
     */
    private SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");

    /**
     * Cuts the data part of a frame, from index 2 up to the first "3E", into 8-character pieces
     * stored in sList. E.g. 16 data characters give pieces at 0 and 8, so two entries. The data
     * length must be a multiple of 8; with 20 characters the piece at 16 would end at 24 and
     * substring throws StringIndexOutOfBoundsException. If "3E" is missing, indexOf returns -1 and
     * substring throws too.
     */
    private void splitText(String str) {
        StringBuffer sbu = new StringBuffer(str);
        Log.e("sbu", "******" + sbu.toString() + "******");
        String same_str = sbu.substring(2, sbu.indexOf("3E"));
        sList = new ArrayList<String>(); //定义一个空的ArrayList列表
        int i = 0;//设置起始点
        int count_same_str = 8;//设置每个子串的大小
        int len = count_same_str - 1;//子串末位相对起始点的偏移
        // Stepping by len + 1 equals stepping by count_same_str, so the pieces never overlap.
        while (i < same_str.toString().length() - 1) { //当起始点小于字符串长度时，做循环
            String st = same_str.toString().substring(i, i + count_same_str); //截取子串
            sList.add(st); // 存入到子串的列表中
            i += len + 1; // 将起始点向后移动一个子串的距离。
        }
    }

    /**
     * Collects each raw GET_MSG text and is cleared once a frame is plotted.
     */
    private List<String> msgList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView and the findViewById calls below can find any
        // views.
        setContentView(R.layout.activity_wifi_chart);
        initView();
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mLineChart = (LineChart) findViewById(R.id.mLineChart);
        // Must come before initLineName and test(), both of which read colour by index; 31 colours
        // are added, one for each hellocharts line.
        initColor();
        // Builds the legend state and dynamicLineChartManager1, which setYAxis below and every
        // Handler message depend on.
        initLineName();
        initBroadcastReceiver();

        //建立监听
        listenerThread = new ListenerThread(PORT, handler);
        // Incoming clients are reported through the handler; GET_MSG frames come from here.
        listenerThread.start();
        bytesList = new ArrayList<>();

        // test() must build the 31 hellocharts lines before testChart posts its first 101 message,
        // which indexes into lines.
        test();
        testChart();
        dynamicLineChartManager1.setYAxis(1000, 0, 10); //模拟前的最大值 最小值 设置的label个数

    }

    /**
     * Sets one name per series, in the same order as the chunk positions that setData scales, then
     * creates the legend entries, the MPAndroidChart manager and the legend adapter that share the
     * same data sets.
     */
    private void initLineName() {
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

        // One legend entry per name; position links an entry to the data set with the same index.
        chartLegendBeanList = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            ChartLegendBean chartLegendBean = new ChartLegendBean();
            chartLegendBean.setChecked(false);
            chartLegendBean.setPosition(i);
            chartLegendBeanList.add(chartLegendBean);
        }
        // The manager builds its data sets from names and colour, so both lists must already be
        // filled here.
        dynamicLineChartManager1 = new DynamicLineChartManager(mLineChart, names, colour);
        iLineDataSetList = dynamicLineChartManager1.getLineDataSets();
        for (int i = 0; i < names.size(); i++) {
            // Only the first five series start visible and checked; the rest stay hidden until
            // they are ticked in the legend popup.
            if (i < 5) {
                iLineDataSetList.get(i).setVisible(true);
                chartLegendBeanList.get(i).setChecked(true);
            } else {
                chartLegendBeanList.get(i).setChecked(false);
                iLineDataSetList.get(i).setVisible(false);
            }
        }
        // The adapter holds the same data set and legend lists, so ticks made in the popup act
        // directly on the chart's data sets and last across popup openings.
        legendAdapter = new LegendAdapter(this, names, iLineDataSetList, chartLegendBeanList);

    }


    LegendAdapter legendAdapter;
    List<ChartLegendBean> chartLegendBeanList;
    List<ILineDataSet> iLineDataSetList;

    /**
     * Waits two seconds on a new thread, then sends START if a client connection exists; otherwise
     * it only logs.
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
                } else {
                    Log.w("AAA", "connectThread == null");
                }
            }
        }).start();
    }

    /**
     * Simulation feed: every second it makes a list of 31 random values in the range 0 to 100 and
     * posts it with code 101 to the handler. The loop has no exit, and an interrupt is only
     * printed, so the thread runs as long as the process does.
     */
    private void testChart() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                this.setPriority(Thread.MAX_PRIORITY);
                while (true) {
                    try {
                        List<Double> values = new ArrayList<>();
                        // 31 values match the 31 hellocharts lines built in test(), so
                        // lines.get(i) stays in range.
                        for (int i = 0; i < 31; i++) {
                            values.add(Math.random() * 100); //不断改变集合的值，模拟
                        }
                        Message message = new Message();
                        message.what = 101;
                        message.obj = values;
                        // sendMessage queues the tick on the main thread, where case 101 plots it.
                        handler.sendMessage(message);
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    //数据集合
    LineChartData data = new LineChartData();
    //数据的实体类
    List<Line> lines = new ArrayList<>();
    //x轴数据集合
    List<AxisValue> axisValues = new ArrayList<>();
    boolean isExit = true;

    /**
     * Scales each raw value by its position in the frame and appends the result to
     * doubleArrayList; values past position 32 are dropped, since no case matches them.
     */
    private void setData(List<Double> rawValues) {
        for (int i = 0; i < rawValues.size(); i++) {
            switch (i) {
                // Most positions are tenths: a raw 2205 at position 0 becomes 220.5.
                case 0:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 1:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 2:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 3:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 4:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 5:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                // Positions 6 and 16 are hundredths: a raw 5000 becomes 50.0.
                case 6:
                    doubleArrayList.add(rawValues.get(i) * 0.01);
                    break;
                case 7:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 8:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 9:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 10:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 11:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 12:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 13:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 14:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 15:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 16:
                    doubleArrayList.add(rawValues.get(i) * 0.01);
                    break;
                case 17:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 18:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 19:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 20:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 21:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 22:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                // Position 23 is thousandths: a raw 1500 becomes 1.5.
                case 23:
                    doubleArrayList.add(rawValues.get(i) * 0.001);
                    break;
                case 24:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 25:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                // Positions 26 and 32 keep the raw value with no scaling.
                case 26:
                    doubleArrayList.add(rawValues.get(i));
                    break;
                case 27:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 28:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 29:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 30:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 31:
                    doubleArrayList.add(rawValues.get(i) * 0.1);
                    break;
                case 32:
                    doubleArrayList.add(rawValues.get(i));
                    break;

            }
        }
    }

    /**
     * Fills colour in series order; the same colour list goes to the MPAndroidChart manager and,
     * by index, to the hellocharts lines in test().
     */
    private void initColor() {
        colour.add(getResources().getColor(R.color.black));
        colour.add(getResources().getColor(R.color.red));
        colour.add(getResources().getColor(R.color.blue));
        colour.add(getResources().getColor(R.color.color2));
        colour.add(getResources().getColor(R.color.color1));
        colour.add(getResources().getColor(R.color.genset_green));
        colour.add(getResources().getColor(R.color.login_button_background));
        colour.add(getResources().getColor(R.color.color3));
        colour.add(getResources().getColor(R.color.ground_10cm_point));
        colour.add(getResources().getColor(R.color.color5));
        colour.add(getResources().getColor(R.color.color6));
        colour.add(getResources().getColor(R.color.high_temp_color));
        colour.add(getResources().getColor(R.color.reg_deal_text_bule));
        colour.add(getResources().getColor(R.color.color7));
        colour.add(getResources().getColor(R.color.frozen_shadow_color));
        colour.add(getResources().getColor(R.color.low_temp_color));
        colour.add(getResources().getColor(R.color.genset_tab_select));
        colour.add(getResources().getColor(R.color.selectColor));
        colour.add(getResources().getColor(R.color.soil_bg));
        colour.add(getResources().getColor(R.color.title_blue));
        colour.add(getResources().getColor(R.color.color9));
        colour.add(getResources().getColor(R.color.color11));
        colour.add(getResources().getColor(R.color.color12));
        colour.add(getResources().getColor(R.color.color13));
        colour.add(getResources().getColor(R.color.color15));
        colour.add(getResources().getColor(R.color.valuate_seekbar_color));
        colour.add(getResources().getColor(R.color.color16));
        colour.add(getResources().getColor(R.color.color17));
        colour.add(getResources().getColor(R.color.color20));
        colour.add(getResources().getColor(R.color.color5));
        colour.add(getResources().getColor(R.color.color23));
    }

    /**
     * The receiver handles scan results, Wi-Fi state and network state; CONNECTIVITY_ACTION
     * matches none of its branches, so those intents do nothing.
     */
    private void initBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * @param list 原始数据
     * @return 从大到小
     */
    private List<Float> getMaxData(List<Float> list) {
        // Bubble sort in place, largest first, so the returned list is the argument itself; e.g.
        // [3, 1, 2] becomes [3, 2, 1]. An empty or one-item list is returned unchanged.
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
     * Reads 4 hex digits as a signed 16-bit value; any other length throws NumberFormatException,
     * and so do characters that are not hex.
     */
    public static double parseHex4(String str) {
        // 先判断给定的字符串是否为4位
        if (str.length() != 4) {
            throw new NumberFormatException("Wrong length: " + str.length() + ", must be 4.");
        }
        // 使用系统提供的转换方法直接把十六进制转换为十进制
        int result = Integer.parseInt(str, 16);
        // 处理负数的转换
        if ((result & 0x8000) > 0) {
            // Subtracting 0xFFFF + 1 (65536) maps the upper half to negatives: "FFFE" is 65534 and
            // becomes -2, while "7FFF" stays 32767.
            result = result - 0xFFFF - 1;
        }
        return result;
    }

    //获取本机IP
    public String GetIpAddress(WifiManager wifiManager) {
        // Same byte order as intToIp: the lowest byte of the int is the first part of the address.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ipString = (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                (ipAddress >> 24 & 0xFF);

        return ipString;
    }


    /**
     * Looks up the title bar views and wires the buttons: Start and Stop send their command over
     * the client connection, the screenshot button saves the window, and the legend text opens the
     * popup.
     */
    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        tv_tl = (TextView) findViewById(R.id.tv_tl);
        gv_chart = (GridView) findViewById(R.id.gv_chart);
        tv_screenshot = (TextView) findViewById(R.id.tv_screenshot);
        tv_stop = (TextView) findViewById(R.id.tv_stop);
        tv_start = (TextView) findViewById(R.id.tv_start);
        // Sending runs on a new thread instead of the click thread; with no client connection yet,
        // the click does nothing.
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        if (connectThread != null) {
                            connectThread.sendData(START);
                        }
                    }
                }.start();
            }
        });
        tv_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Captures the whole window, chart included, through screenShort.
        tv_screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenShort();
            }
        });
        tv_tl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindow();
            }
        });
    }

    /**
     * Builds a new popup on each tap, but reuses legendAdapter, so the checked states shown are
     * always the current ones.
     */
    private void showPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_chart_legend, null);
        // The last argument makes the popup focusable, so it takes input while it is open.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        GridView gv_chart = (GridView) view.findViewById(R.id.gv_chart);
        gv_chart.setAdapter(legendAdapter);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(tv_tl);
    }

    /**
     * 截屏代码逻辑操作
     */
    public void screenShort() {
        View dView = getWindow().getDecorView();
        // The decor view's drawing cache has to be enabled and built before getDrawingCache
        // returns a bitmap of the screen.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        // createBitmap makes its own copy of the cached bitmap, and that copy is what gets saved.
        Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());
        // Any exception from saveBitmap is caught and ignored, so a failed save shows no toast.
        if (bitmap != null) {
            try {
                // 保存图片并通知系统图库刷新
                saveBitmap(bitmap);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG into the public Pictures folder, asks the media scanner to index
     * it, and shows a toast.
     */
    private void saveBitmap(Bitmap bmp) throws IOException {
        File childFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The name is the current time in milliseconds, so each shot gets its own file unless two
        // are taken in the same millisecond.
        File imageFile = new File(childFolder.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        //create a file to write bitmap data
        OutputStream fOut = new FileOutputStream(imageFile);

        // Quality 60 on a 0 to 100 scale; a lower number gives a smaller file with more loss.
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, fOut);
        fOut.flush();
        fOut.close();
        //发广播通知系统图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(imageFile)));
        Toast.makeText(TestAcitivity.this, "截图已保存", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the hellocharts model: 31 empty lines with labels and points, one y-axis, and an
     * x-axis fed from axisValues, which starts with a single label at position 0.
     */
    private void test() {
        // 31 lines cover every index the Handler plots; colour.get(j) needs at least 31 colours,
        // which initColor provides.
        for (int j = 0; j < 31; j++) {
            List<PointValue> dataList = new ArrayList<>();

            Line line = new Line();
            line.setValues(dataList);
            // pointRadiu sets the point size for every line.
            line.setPointRadius(pointRadiu);
            line.setHasLabels(true);
            line.setHasLabelsOnlyForSelected(false);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setColor(colour.get(j));
            lines.add(line);
        }
        //将所有线条的数据添加到最终的数据集合
        data.setLines(lines);

        //x轴坐标值
        AxisValue axisValue = new AxisValue(0).setLabel(df.format(new Date()));
        // This first label fills x position 0, which is why the Handler skips adding a label while
        // index is 0.
        axisValues.add(axisValue);
        //y轴坐标值
        Axis axisY = new Axis().setHasLines(true).setHasSeparationLine(false).setMaxLabelChars(3);
        //设置颜色
        axisY.setTextColor(getResources().getColor(R.color.black));
        //设置文字大小，默认是12
        axisY.setTextSize(10);
        // The x-axis is built on the same axisValues list that the Handler keeps adding time
        // labels to; labels longer than 5 characters are shortened.
        Axis axisX = new Axis(axisValues).setMaxLabelChars(5);
        //将x和y数据传进去
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        //设置填充区域的基准值
        data.setBaseValue(Float.NEGATIVE_INFINITY);
    }
}
