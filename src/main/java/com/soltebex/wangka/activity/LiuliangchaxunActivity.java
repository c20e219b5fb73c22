/*
 * Shows one IoT card's package on screen: remaining, used and total traffic, a circular
 * percentage, the card and ICCID numbers, the service dates, and a line chart of monthly usage.
 * onCreate binds the views, sets up the chart and listeners, works out a default range of the
 * current month and the six months before it, and then starts two independent POST requests.
 * getnewData fills the summary views and keeps wknewBean for the xufei request. getLineData builds
 * a month-by-month list starting in January 2019, keeps it in liuliangList and charts the default
 * range. changeDate (the DateDialog callback) later re-slices that same list, so it only works
 * after the chart response has arrived.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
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
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.common.DateUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.MD5;
import com.soltebex.wangka.bean.DangqianliuliangBean;
import com.soltebex.wangka.bean.LiuliangBean;
import com.soltebex.wangka.bean.WknewBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.soltebex.wangka.dialog.DateDialog;
import com.soltebex.wangka.view.CircularProgressView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class LiuliangchaxunActivity extends AutoLoginAppCompatAty implements DateDialog.CallBackDate{
    /**
     * Summary labels; they are filled by the network callbacks, which run after initView has bound
     * them.
     */
    private TextView tv_xufei, tv_shengyuliuliang, tv_yishiyongliuliang, tv_wlwkahao,
            tv_iccid, tv_baifengbi, tv_zonggongliuliang, tv_taocanzhouqi,tv_kaishi,tv_jieshu;
    LinearLayout ll_timepick;
    private DateDialog dateDialog;
    /**
     * 显示时间范围的textView
     */
    TextView tv_time;
    ImageView iv_left;
    TextView tvtitle;
    CircularProgressView pg_liuliang;
    /**
     * 表格
     */
    private LineChart lineChart;
    /**
     * 底部坐标轴
     */
    private XAxis xAxis;
    /**
     * 图例
     */
    private Legend legend;
    /**
     * 左侧Y轴
     */
    private YAxis leftYAxis;
    /**
     * 右侧Y轴
     */
    private YAxis rightYaxis;
    /**
     * 限制线
     */
    private LimitLine limitLine;
    /**
     * Read from the "token" intent extra in onCreate and sent with every request; the same value
     * is also shown as the page title.
     */
    String token = "";
    /**
     * Last response from getnewData, or null until it succeeds; xufei refuses to send its request
     * while this or its data is null.
     */
    WknewBean wknewBean;
    /**
     * Only getData replaces this, with the first item of its ListData response.
     */
    DangqianliuliangBean wlwkBean = new DangqianliuliangBean();
    /**
     * Zero-filled monthly series where index 0 is January 2019, written once by getLineData.
     * changeDate returns early while the list is still empty.
     */
    List<LiuliangBean> liuliangList = new ArrayList<>();
    String sdate="";
    String edate="";

    /**
     * Default chart range, set in onCreate before getLineData runs, because both the request URL
     * and the response handler read these values.
     */
    int fromyear;
    int frommoth;
    int endyear;
    int endmonth;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liuliangchaxun);
        token = getIntent().getStringExtra("token");
        // The dialog gets this activity, which implements DateDialog.CallBackDate; changeDate is
        // expected to be called back with the range the user picks.
        dateDialog = new DateDialog(this,R.style.dateDialog,R.layout.dialog_date);
        // initView must run first: initChart uses lineChart and setListen uses iv_left and
        // tv_xufei, and all of these stay null until initView binds them.
        initView();
        initChart(lineChart);
        setListen();
        //获取当月日期及六个月前的日期
        Calendar cal = Calendar.getInstance();
         endyear = cal.get(Calendar.YEAR);
         endmonth = cal.get(Calendar.MONTH) + 1;
        // Going back six months from the current month gives a seven-month inclusive range.
        // Calendar rolls the year back on its own, so a current month of 3 gives month 9 of the
        // previous year.
        cal.add(Calendar.MONTH,-6);
         fromyear = cal.get(Calendar.YEAR);
         frommoth = cal.get(Calendar.MONTH) + 1;

        tv_time.setText(fromyear+getString(R.string.string_nian)+frommoth+getString(R.string.string_yue)+
                "--"+endyear+getString(R.string.string_nian)+endmonth+getString(R.string.string_yue));
        //获取最新信息
        getnewData();
        getLineData();

    }

    /**
     * Needs token to be set. It shows the loading dialog, and both of its callbacks close it
     * again.
     */
    private void getnewData() {
        showMyDialogById(true,R.string.loading);
        // The sign is the MD5 of the literal "Token", the token and a fixed suffix, and it is sent
        // in the query string next to the token.
        String md5String = MD5.getMD5String("Token" + token + "YOUR_SIGN_SALT");
        String url = BaseApi.ROOT_URL + "Api/IOTCard/GetIotCardByToken?Token="+token+"&sign=" + md5String;
        Log.i("aaa", "dddd" + url);
        OkHttpUtils.post().url(url).build().execute(
                new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("xxxx", "aaaa" + e.getMessage());
                        cancelProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Gson gson = new Gson();
                        wknewBean = gson.fromJson(response, WknewBean.class);
                        // Only code 1 updates the views; any other code leaves them as they were.
                        if (wknewBean.getCode() == 1) {
                            //设置流量右手边 zonggongliuliang
                            int zongliuliang = Math.round(Integer.parseInt(wknewBean.getData().getPkgTotalStr()));
                            String pkgUsedStr = wknewBean.getData().getPkgUsedStr();
                            // Keeps only the text before the first dot, then before the first
                            // comma, so "512.75" becomes "512" before parsing.
                            if(pkgUsedStr.contains("."))
                            pkgUsedStr = pkgUsedStr.split("\\.")[0] ;
                            if(pkgUsedStr.contains(","))
                                pkgUsedStr = pkgUsedStr.split(",")[0] ;
                            int yishiyong =Math.round(Integer.parseInt(pkgUsedStr));
                            int shengyu = zongliuliang - yishiyong;

                            tv_shengyuliuliang.setText(getString(R.string.string_shengyuliuliang) + shengyu + "M");
                            tv_yishiyongliuliang.setText(getString(R.string.string_yishiyongliuliang) + yishiyong +"M");
                            tv_zonggongliuliang.setText(zongliuliang+"M");
                            NumberFormat numberFormat = NumberFormat.getInstance();
                            numberFormat.setMaximumFractionDigits(2);
                            tv_iccid.setText("ICCID："+wknewBean.getData().getIccid());
                            // Remaining over total as a fraction. The percentage is the fractional
                            // part times 100, cut toward zero. For example, total 1000 and used
                            // 250 give 750/1000 = 0.75, which shows 75%. A fraction of 1 or more
                            // is forced to 100. A zero total makes the division Infinity (shown as
                            // 100) or NaN (shown as 0).
                            double p = (float) shengyu / zongliuliang;
                            int left = (int)p;
                            int right = (int)((p-left)*100);
                            if(p>=1){
                                right = 100;
                            }
                            tv_baifengbi.setText(right+"%");
                            pg_liuliang.setProgress(right, 1000);
                            //设置物联网卡号  tv_wlwkahao
                            tv_wlwkahao.setText(getString(R.string.string_wlwkh)+wknewBean.getData().getMsisdn());
                            try {
                                String customerStartDate = wknewBean.getData().getCustomerStartDate();
                                String customerEndDate = wknewBean.getData().getCustomerEndDate();
                                // Takes the 13 characters at positions 6 to 18 and parses them as
                                // epoch milliseconds. A short string or non-digits throws, and the
                                // catch below only logs it, so the start and end labels keep their
                                // old text.
                                String cur = customerStartDate.substring(6, 19);
                                String end = customerEndDate.substring(6, 19);

                                cur = DateUtil.getDateTimeFromMillis(Long.parseLong(cur));
                                end = DateUtil.getDateTimeFromMillis(Long.parseLong(end));
                                // Shows the first 10 characters of the formatted date-time after
                                // the label.
                                tv_kaishi.setText(getString(R.string.startdate)+cur.substring(0,10));
                                tv_jieshu.setText(getString(R.string.endday)+end.substring(0,10));
                            }catch (Exception e){
                                Log.i("wangka",e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Asks for monthly usage from the fixed start "201901" to the current month as yyyyMM, where a
     * month below 10 gets a leading zero (month 7 becomes "07"). Unlike getnewData, it opens no
     * dialog, but it still calls cancelProgressDialog, so whichever response comes first may close
     * the shared loading dialog.
     */
    void getLineData(){
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.LIULIANGQUXIAN,new Param("token",""+token),
                new Param("startTime","201901"),new Param("endTime",endyear+(endmonth<10?"0":"")+endmonth));
        Log.i("aaa", "dddd" + url);
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("xxxx", "aaaa" + e.getMessage());
                cancelProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                cancelProgressDialog();
                Log.i("xxxx", response);
                Result<List<LiuliangBean>> result = GsonUtils.parseListGsonData(response, LiuliangBean.class);
                List<LiuliangBean> list = result.Data;
                List<LiuliangBean> newlist = new ArrayList<>();
                // beging is increased before each year is filled, so the first year generated is
                // 2019, which matches the 2019 base of the index formula below.
                int beging =2018;
                int lastYear = endyear;
                // Extends the series to the latest year found in any month string longer than 5
                // characters, so data beyond endyear still gets a slot.
                for (LiuliangBean bean : list){
                    String month = bean.getMonth();
                    if(month!=null&&month.length()>5){
                        lastYear = Math.max(lastYear, Integer.parseInt(month.substring(0,4)));
                    }
                }

                // Adds 12 zero-usage entries, months "01" to "12", for each year from 2019 to
                // lastYear inclusive. A lastYear of 2020 gives 24 entries.
                for (int i = 0; i < lastYear - 2018; i++) {
                    beging++;
                    for (int j = 1; j < 13; j++) {
                        String month ="";
                        if(j<10){
                            month = "0"+j;
                        }else{
                            month = ""+j;
                        }
                        LiuliangBean bean = new LiuliangBean();
                        bean.setMonth(beging+""+month);
                        bean.setFlowusage(0);
                        newlist.add(bean);
                    }
                }
                if (list.size()>0) {
                    for (LiuliangBean bean : list){
                        String month = bean.getMonth();
                        if(month!=null&&month.length()>5){
                            int year = Integer.parseInt(month.substring(0,4));
                            int ymonth = Integer.parseInt(month.substring(4,6));
                            // Slot index counted from January 2019. A month string of the form
                            // yyyyMM in the second year, month 3, gives 1*12+3-1 = 14. Negative
                            // slots (years before 2019) are skipped, and usage is divided by 1000
                            // when it is stored.
                            int p = (year-2019)*12+ymonth-1;
                            if(p>=0){
                                newlist.get(p).setFlowusage(bean.getFlowusage()/1000.0);
                            }
                        }
                    }
                }
                liuliangList = newlist;
                // Uses the same 2019 base to cut out the default range. total counts months
                // inclusively: a range from month 3 to month 9 of the same year gives 0*12+9-3+1 =
                // 7. subList needs index >= 0 and index+total no larger than the list size, or it
                // throws.
                int index = (fromyear - 2019) * 12 + frommoth - 1;
               int total = (endyear - fromyear) * 12 + endmonth - frommoth + 1;
                // subList is a view backed by liuliangList, not a copy.
                List<LiuliangBean> liuliangBeans = liuliangList.subList(index, index + total);
                showLineChart(liuliangBeans, getString(R.string.string_yueliuliang),
                        Color.GREEN);
                // The fill drawable is applied after showLineChart because setChartFillDrawable
                // does nothing until the chart has a data set.
                Drawable drawable = getResources().getDrawable(R.drawable.fade_green);
                setChartFillDrawable(drawable);
            }
        });
    }

    /**
     * Call this only after initView, since it attaches handlers to views bound there.
     */
    void setListen(){

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Asks for confirmation before calling xufei. The negative button does nothing, and the
        // dialog just closes.
        tv_xufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(LiuliangchaxunActivity.this);
                normalDialog.setMessage(getString(R.string.sfxyxf));
                normalDialog.setPositiveButton(getString(R.string.string_qd),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                xufei();
                            }
                        });
                normalDialog.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                normalDialog.show();

            }
        });
    }

    /**
     * Posts form fields to the AddIOTCardRenewal path: the token, the ICCID from wknewBean, and
     * the name, phone and company from AppGlobal.userInfo. Any response body shows the success
     * toast, whatever it contains. A network error only closes the loading dialog, with no
     * message.
     */
    private void xufei() {
        if(wknewBean==null||wknewBean.getData()==null){
            Toast.makeText(this,"未绑定网卡",Toast.LENGTH_SHORT).show();
        }else {
            showMyDialogById(true,R.string.loading);
            String xf = BaseApi.ROOT_URL + "Api/IOTCard/AddIOTCardRenewal?sign=YOUR_RENEWAL_SIGN";

            String CloudPlatform = "";
            if ("YOUR_WECHAT_APP_ID".equals("YOUR_WECHAT_APP_ID")) {
                CloudPlatform = "fortrust";
            } else {
                CloudPlatform = "YOUR_WECHAT_APP_ID";
            }
            String UserName = AppGlobal.userInfo.getDisplayName();
            String UserPhone = AppGlobal.userInfo.getPhone();

            OkHttpUtils.post().addParams("CloudPlatform", CloudPlatform).addParams("Token", "" + token)
                    .addParams("Iccid", "" + wknewBean.getData().getIccid()).addParams("UserName", UserName)
                    .addParams("UserPhone", UserPhone).addParams("CustomerName", AppGlobal.userInfo.getCompanyName())
                    .addParams("CloudIP", "www.cloud-platform.example").url(xf).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    cancelProgressDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    cancelProgressDialog();
                    Toast.makeText(LiuliangchaxunActivity.this, getString(R.string.submit_success), Toast.LENGTH_LONG).show();
                    Log.i("bbb", response);
                }
            });
        }
    }

    /**
     * Reads the first element of ListData and fills the same summary views as getnewData, but from
     * raw flow values divided by 1024. An empty list shows a no-data toast instead.
     */
    void getData() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.DANGQIANLIULIANG, new Param("token", "" + token));
        Log.i("bbb", url);
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LiuliangchaxunActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("bbb", response);
                WKResult<List<DangqianliuliangBean>> result = (WKResult<List<DangqianliuliangBean>>) GsonUtils.parseListGsonData2(response, DangqianliuliangBean.class);
                if (result.ListData.size() > 0) {
                    wlwkBean = result.ListData.get(0);
                    // A total of exactly 0 is replaced by 500*1024 = 512000, which shows as 500M
                    // after the division below and also avoids dividing by zero.
                    if(wlwkBean.getPkgtotalflow()==0.0){
                        wlwkBean.setPkgtotalflow(500*1024);
                    }
                    //设置物联网卡号  tv_wlwkahao
                    tv_wlwkahao.setText(getString(R.string.string_wlwkh)+wlwkBean.getMsisdn());
                    //设置iccid  tv_iccid
                    tv_iccid.setText("ICCID："+wlwkBean.getIccid());
                    sdate = "";
                    edate = "";
                    // Values longer than 7 characters are cut to their first 10; null or shorter
                    // values are used as they are.
                    if(wlwkBean.getCustomerDate()!=null&&wlwkBean.getCustomerDate().length()>7){
                        sdate = wlwkBean.getCustomerDate().substring(0,10);
                    }else{
                        sdate = wlwkBean.getCustomerDate();
                    }
                    if(wlwkBean.getCustomerEndDate()!=null&&wlwkBean.getCustomerEndDate().length()>7){
                        edate = wlwkBean.getCustomerEndDate().substring(0,10);
                    }else{
                        edate = wlwkBean.getCustomerEndDate();
                    }
                    tv_taocanzhouqi.setText(sdate+"--"+edate);
                    //设置流量右手边 zonggongliuliang
                    int zongliuliang = (int)Math.round(wlwkBean.getPkgtotalflow()/1024.0);
                    int yishiyong = (int)Math.round(wlwkBean.getPkgusedflow()/1024.00);
                    int shengyu = zongliuliang-yishiyong;
                    tv_shengyuliuliang.setText(getString(R.string.string_shengyuliuliang) + shengyu + "M");
                    tv_yishiyongliuliang.setText(getString(R.string.string_yishiyongliuliang) + yishiyong +"M");
                    tv_zonggongliuliang.setText(zongliuliang+"M");
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    numberFormat.setMaximumFractionDigits(2);
                    float p = (float) shengyu / zongliuliang;
                    int left = (int)p;
                    int right = (int)((p-left)*100);
                    if(p>=1){
                        right = 100;
                    }
                    tv_baifengbi.setText(right+"%");
                    pg_liuliang.setProgress(right, 1000);


                }else{
                    Toast.makeText(LiuliangchaxunActivity.this, getString(R.string.string_meiyoushuju), Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Binds every view field; the other methods that touch views depend on this having run. The
     * date-range row opens dateDialog, whose choice comes back through changeDate.
     */
    private void initView() {
        tv_xufei = (TextView) findViewById(R.id.tv_xufei);
        tv_shengyuliuliang = (TextView) findViewById(R.id.tv_shengyuliuliang);
        tv_yishiyongliuliang = (TextView) findViewById(R.id.tv_yishiyongliuliang);
        tv_wlwkahao = (TextView) findViewById(R.id.tv_wlwkahao);
        tv_iccid = (TextView) findViewById(R.id.tv_iccid);
        tv_baifengbi = (TextView) findViewById(R.id.tv_baifengbi);
        tv_zonggongliuliang = (TextView) findViewById(R.id.tv_zonggongliuliang);
        tv_taocanzhouqi = (TextView) findViewById(R.id.tv_taocanzhouqi);
        pg_liuliang = (CircularProgressView)findViewById(R.id.pg_liuliang);

        ll_timepick = (LinearLayout) findViewById(R.id.ll_timepick);
        ll_timepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.show();
            }
        });
        lineChart = (LineChart) findViewById(R.id.lineChart);
        tv_time = (TextView) findViewById(R.id.tv_time);
        iv_left = (ImageView) findViewById(R.id.tv_left);
        tvtitle = (TextView) findViewById(R.id.tv_title);
        // The title shows the token itself.
        tvtitle.setText(token);
        tv_kaishi = (TextView)findViewById(R.id.tv_kaishi);
        tv_jieshu = (TextView)findViewById(R.id.tv_jieshu);

    }

    /**
     * 初始化图表
     *
     * @param lineChart 表格引用
     */
    private void initChart(LineChart lineChart) {
        /***图表设置***/
        // 是否展示网格背景
        lineChart.setDrawGridBackground(false);
        // 是否显示边界
        lineChart.setDrawBorders(true);
        // 是否可以拖动
        lineChart.setDragEnabled(false);
        // 是否有触摸事件
        lineChart.setTouchEnabled(true);
        // X,Y轴的动画
        lineChart.animateY(2500);
        // These animations run in onCreate, before any data has been set.
        lineChart.animateX(1500);

        /***XY轴的设置***/
        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The X axis starts at 0 with a step of 1, matching showLineChart, which puts entry i at x
        // = i.
        xAxis.setAxisMinimum(0f);
        // 设置X轴间距
        xAxis.setGranularity(1f);
        // 左Y轴的最小值
        leftYAxis.setAxisMinimum(0f);
        rightYaxis.setAxisMinimum(0f);

        /***折线图例 标签 设置***/
        legend = lineChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //是否绘制在图表里面
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        //设置背景
        lineChart.setBackgroundColor(Color.WHITE);

        // Turns borders off again, overriding the true set at the top of this method; the last
        // call decides.
        lineChart.setDrawBorders(false);
        //设置背景是否开启
        lineChart.setDrawGridBackground(false);
        //设置x轴不显示线条
        xAxis.setDrawGridLines(false);
        //设置右Y轴不显示线条

        rightYaxis.setDrawGridLines(false);
        //设置左Y轴显示线条
        leftYAxis.setDrawGridLines(true);
        //设置右y轴是否显示
        rightYaxis.setEnabled(false);
        //右下角的描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        // Touch is finally disabled here, overriding the earlier setTouchEnabled(true), so the
        // chart ignores all gestures.
        lineChart.setTouchEnabled(false);//设置所有的触摸，默认true
        lineChart.setDragEnabled(false);//启用或禁用拖动


    }

    /**
     * 图表样式的设置
     *
     * @param lineDataSet 对应y轴上面的一条线
     * @param color       当前线条的颜色
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        // Sets line, fill and legend style; the circle settings only show if circles are turned
        // back on, since circles are disabled at the end.
        lineDataSet.setColor(color);
        //设置坐标点样式
        lineDataSet.setCircleColor(color);
        //设置线宽
        lineDataSet.setLineWidth(1f);
        //设置加粗、设置圆点大小
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        //设置字体大小
        lineDataSet.setValueTextSize(10f);
        //填充折线下方区域
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);

        // A null mode falls back to a smoothed cubic curve; showLineChart always passes LINEAR.
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        } else {
            lineDataSet.setMode(mode);
        }
        //不显示圆点
        lineDataSet.setDrawCircles(false);
        //不显示数值
        lineDataSet.setDrawValues(false);

    }

    /**
     * 展示 折线图（可以选区日期）
     *
     * @param dataList 展示的数据集合
     * @param name     线条名称
     * @param color    对应线条显示的颜色
     */
    public void showLineChart(final List<LiuliangBean> dataList, String name, int color) {
        List<Entry> entries = new ArrayList<Entry>();
        for (int i = 0; i < dataList.size(); i++) {
            // 对应的点

            LiuliangBean data = dataList.get(i);
            /**
             * 在此可查看 Entry构造方法，可发现 可传入数值 Entry(float x, float y)
             * 也可传入Drawable， Entry(float x, float y, Drawable icon) 可在XY轴交点 设置Drawable图像展示
             */
            Entry entry = new Entry(i, (float) data.getFlowusage());
            entries.add(entry);
        }
        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        //将真实数据 传递给原始数据集
        LineData lineData = new LineData(lineDataSet);
        //填充至X轴的label标签
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value back to that month's yyyyMM string. The modulo wraps values
                // past the end, so with 7 months the value 8 is labelled with month index 1.
                int i = (int) value % dataList.size();
                String tradeDate = dataList.get(i).getMonth();
                return tradeDate;
            }
        });

        // Asks for about six labels without forcing that exact count, so the library may choose
        // different positions.
        xAxis.setLabelCount(6, false);
        lineChart.setData(lineData);

    }

    /**
     * 设置折线下方背景
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Only styles the first data set, and only once setData has been called; otherwise nothing
        // happens.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData()
                    .getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            // invalidate makes the chart redraw with the new fill.
            lineChart.invalidate();
        }
    }
    @Override
    public void changeDate(int fromYear, int fromMonth, int endYear, int endMonth) {
        String fm ;
        String em ;
        if(fromMonth<10){
             fm = "0"+fromMonth;
        }else{
             fm = ""+fromMonth;
        }
        if(endMonth<10){
             em = "0"+endMonth;
        }else{
             em = ""+endMonth;
        }
        int from = Integer.parseInt(fromYear+fm);
        int end = Integer.parseInt(endYear+em);
        // The start must be strictly before the end, so choosing the same month twice shows the
        // error toast.
        if(from>=end){
            Toast.makeText(this,getString(R.string.string_err),Toast.LENGTH_LONG).show();
        }else{
            // Quits silently until getLineData has filled the list; the label is left unchanged as
            // well.
            if (liuliangList.size()==0){
                return;
            }
            tv_time.setText(fromYear+getString(R.string.string_nian)+fromMonth+getString(R.string.string_yue)+
                    "--"+endYear+getString(R.string.string_nian)+endMonth+getString(R.string.string_yue));
            // Same 2019-based slicing as in getLineData; the selected range must lie inside the
            // generated years, or subList throws.
            int index = (fromYear - 2019) * 12 + fromMonth - 1;
            int total = (endYear - fromYear) * 12 + endMonth - fromMonth + 1;

            List<LiuliangBean> liuliangBeans = liuliangList.subList(index, index + total);
            // Clears the old data before new data is set, so the earlier line does not remain.
            lineChart.clear();
            showLineChart(liuliangBeans, getString(R.string.string_yueliuliang),
                    Color.GREEN);

            // As in getLineData, the fill is applied after the new data set exists.
            Drawable drawable = getResources().getDrawable(R.drawable.fade_green);
            setChartFillDrawable(drawable);
        }
    }
}
