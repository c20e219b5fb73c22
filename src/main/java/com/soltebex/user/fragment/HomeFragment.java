/*
 * Home screen for gensets: it shows status counts as numbers and as a tappable donut chart, badge
 * counts from two reminder endpoints, a banner list, and it starts periodic location reporting.
 * onCreateView binds the views, then triggers a pull-to-refresh whose listener fetches the status
 * counts and both reminder lists. Banners load once per view, and the location client starts then.
 * Each fetch does its blocking request inside Observable.create, hands threading to
 * RxUtils.applySchedulers, and updates views in subscribe. Row taps, chart-slice taps and several
 * tiles open MainV3Activity with an "m_state" index, while other tiles open their own screens.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.ManagerActivity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.SetUpActivity;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.bean.PriceOfDiQu;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ScreenUtils;
import com.soltebex.genset.bean.GeneratorBaoXiuNum;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.genset.bean.GensetStatusBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.repair.activity.MaintenanceMsgListActivity;
import com.soltebex.user.adapter.AdvAdapter;
import com.soltebex.wangka.activity.FaxianWebAct;
import com.soltebex.wangka.activity.WangkaguanliActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class HomeFragment extends Fragment implements OnChartValueSelectedListener, View.OnClickListener {



    /**
     * 切换默认加载的页
     */
    LinearLayout ll_yunxing;
    /**
     * These rows get no listener in initView; ButterKnife.bind in onCreateView routes their taps
     * to onViewClicked.
     */
    LinearLayout ll_baojin;
    LinearLayout ll_tingji;
    LinearLayout ll_jingao;
    LinearLayout ll_lixian;
    LinearLayout ll_quanbu;
    RelativeLayout rv_baoxiu;

    ImageView iv_add;

    ImageView iv_setup;

    PieChart mp_chart;

    TextView tv_detail;
    TextView tv_running;
    TextView tv_alert;
    TextView tv_remind;
    TextView tv_shutdown;
    TextView tv_offline;
    TextView tv_all;

    RelativeLayout rv_repair;
    RelativeLayout rv_maintain;
    TextView tv_bao;

    RelativeLayout rv_wangka;
    TextView red_point;
    RecyclerView lv_add;

    TextView rep_redpoint;

    TextView tv_wktx;

    SmartRefreshLayout refresh_data;

    RelativeLayout rv_jiankong;

    RelativeLayout rl_saoma;

    /**
     * Latest reminder-list response from getTiXingData, or null before the first usable response;
     * onClick passes it to the maintenance list screen as is.
     */
    GeneratorBaoYang baoYangList;
    /**
     * Data part of the latest response from getDDTiXingData; showChoDialog reads its three counts
     * for the option badges and skips them while it is still null.
     */
    GeneratorBaoXiuNum.Data ddData;
    /**
     * The dialog last built by showChoDialog, kept so each option's click can cancel it after
     * starting its screen.
     */
    AlertDialog dialogEmail;
    /**
     * Created and started in initLocationOption; held here so onDestroy can stop the periodic
     * requests.
     */
    LocationClient locationClient;



    /**
     * Slice entries currently on the chart, rebuilt by every setData call; onValueSelected
     * compares against these exact objects, so it ignores taps until the first setData has run.
     */
    ArrayList<PieEntry> entries = null;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // initView must run before any listener below is set, because every view field is null
        // until it looks the views up.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding here is what makes the @OnClick annotation on onViewClicked take effect.
        ButterKnife.bind(this, view);
        initView(view);

        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityByIndex(4);
            }
        });

        // autoRefresh starts the refresh on its own. The three loads happen only through the
        // listener set below, so status counts and badges are refetched on every pull.
        refresh_data.setRefreshHeader(new WaterDropHeader(getActivity()));
        refresh_data.autoRefresh();
        refresh_data.setEnableLoadmore(false);
        refresh_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getGensetStatusCount();
                getDDTiXingData();
                getTiXingData();
            }
        });

        // Banners are fetched once per view creation and are not part of the pull-to-refresh
        // cycle.
        getAD();
        tv_bao.setText((getActivity() == null ? "null" : "you") + "==" + getActivity().getPackageName() + "==YOUR_WECHAT_APP_ID");
        // Hidden from the start, even though initView registers a click listener on it, so its
        // onClick branch is reachable only if something makes it visible again.
        rv_wangka.setVisibility(View.GONE);

        initLocationOption();
        return view;

    }



    /**
     * Fetches the three service counts that drive the repair badge and the option badges in
     * showChoDialog. An empty response completes without emitting, which leaves the badge and
     * ddData as they were. A non-empty one is emitted without a following completion, so debounce
     * holds it for one second before the subscriber sees it. Errors are swallowed by the empty
     * handler, again leaving the previous state on screen.
     */
    private void getDDTiXingData() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String info = GeneratorsetlistNet.getGeneratorDDTixingList();
            if (TextUtils.isEmpty(info)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(info);
            }
        }).debounce(1, TimeUnit.SECONDS).compose(RxUtils.applySchedulers()).subscribe(json -> {
            Log.e("=======================", "==resultListData=========" + new Gson().toJson(json));
            if (json != null) {
                GeneratorBaoXiuNum ddList = new Gson().fromJson(json, GeneratorBaoXiuNum.class);
                if (ddList != null && ddList.getData() != null) {
                    ddData = ddList.getData();
                    // Example: service G1 count 2, M1 count 0 and N1 count 3 give a badge reading
                    // "5".
                    int num = ddData.getServiceG1Count() + ddData.getServiceM1Count() + ddData.getServiceN1Count();
                    // A total of zero hides the badge, as does a body with no data object.
                    if (num != 0) {
                        rep_redpoint.setVisibility(View.VISIBLE);
                        rep_redpoint.setText(num + "");
                    } else {
                        rep_redpoint.setVisibility(View.GONE);
                    }
                } else {
                    rep_redpoint.setVisibility(View.GONE);
                }
            }
        }, error -> {

        });
    }

    /**
     * Same emit, debounce and swallow-errors pattern as getDDTiXingData, but the badge shows the
     * number of entries in the returned list rather than a sum. A response that parses to null, or
     * that has a null or empty list, hides the badge. The parsed object is kept in baoYangList
     * even when the badge is hidden.
     */
    private void getTiXingData() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String info = GeneratorsetlistNet.getGeneratorTixingList();
            if (TextUtils.isEmpty(info)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(info);
            }
        }).debounce(1, TimeUnit.SECONDS).compose(RxUtils.applySchedulers()).subscribe(json -> {
            if (json != null) {
                baoYangList = new Gson().fromJson(json, GeneratorBaoYang.class);
                if (baoYangList != null && baoYangList.getListData() != null && baoYangList.getListData().size() != 0) {
                    red_point.setVisibility(View.VISIBLE);
                    red_point.setText(baoYangList.getListData().size() + "");
                } else {
                    red_point.setVisibility(View.GONE);
                }
            }
        }, error -> {

        });
    }

    /**
     * Loads the five status totals, writes them to the text views and redraws the chart.
     * finishRefresh runs after the emit, whether or not anything was emitted, so the refresh
     * header closes even for an empty response. Only a Code of 1 updates the screen; any other
     * code leaves the previous numbers and chart. Parse or network errors are only printed.
     */
    private void getGensetStatusCount() {

        Observable.create(subscriber -> {
            String info = GeneratorsetlistNet.getFindGensetStatusCount();
            if (TextUtils.isEmpty(info)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(info);
            }
            refresh_data.finishRefresh();
        }).map(s -> GsonUtils.parseGsonData((String) s, GensetStatusBean.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    if (result.Code == 1) {
                        GensetStatusBean data = result.Data;
                        int g_alert = data.getGensetAlarm();
                        int g_remind = data.getGensetWarn();
                        int g_run = data.getGensetRun();
                        int g_shutdown = data.getGensetStop();
                        int g_offline = data.getGensetOffline();
                        // The total is the plain sum of the five counts; it feeds both the "all"
                        // label and the chart's center text.
                        int count = g_alert + g_remind + g_run + g_shutdown + g_offline;
                        tv_running.setText("" + g_run);
                        tv_alert.setText("" + g_alert);
                        tv_remind.setText("" + g_remind);
                        tv_shutdown.setText("" + g_shutdown);
                        tv_offline.setText("" + g_offline);
                        tv_all.setText("" + count);
                        // The chart styling and center text are set before the data, so each
                        // refresh re-applies the current total.
                        initChart(count + "");
                        int[] sliceValues = new int[]{g_run, g_alert, g_remind, g_shutdown, g_offline};
                        // Any count below a tenth of the total (integer division) is raised by
                        // that tenth, so small statuses stay visible and tappable. Example: run
                        // 90, alert 5 and three zeros give a total of 95 and a tenth of 9. Alert
                        // becomes 14, the zeros become 9 each, and run stays 90. With a total
                        // below 10 the tenth is 0 and nothing changes. The padding works on a
                        // separate array, so the text labels keep the real counts.
                        for (int i = 0; i < sliceValues.length; i++) {
                            if (sliceValues[i] < count / 10) {
                                sliceValues[i] = sliceValues[i] + count / 10;
                            }
                        }
                        String[] lable = new String[]{"运行", "警报", "提醒", "停机", "离线"};
                        setData(sliceValues, lable);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Looks up every view the fragment uses and sets this fragment as click listener for the tiles
     * handled in onClick.
     */
    private void initView(View view) {

        ll_yunxing = view.findViewById(R.id.ll_yunxing);
        ll_baojin = view.findViewById(R.id.ll_baojin);
        ll_tingji = view.findViewById(R.id.ll_tingji);
        ll_jingao = view.findViewById(R.id.ll_jingao);
        ll_lixian = view.findViewById(R.id.ll_lixian);
        ll_quanbu = view.findViewById(R.id.ll_quanbu);
        rv_baoxiu = view.findViewById(R.id.rv_baoxiu);
        rv_baoxiu.setOnClickListener(this);
        iv_add = view.findViewById(R.id.iv_add);
        iv_setup = view.findViewById(R.id.iv_setup);
        mp_chart = view.findViewById(R.id.mp_chart);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_running = view.findViewById(R.id.tv_running);
        tv_alert = view.findViewById(R.id.tv_alert);
        tv_remind = view.findViewById(R.id.tv_remind);
        tv_shutdown = view.findViewById(R.id.tv_shutdown);
        tv_offline = view.findViewById(R.id.tv_offline);
        tv_all = view.findViewById(R.id.tv_all);
        rv_repair = view.findViewById(R.id.rv_repair);
        rv_maintain = view.findViewById(R.id.rv_maintain);
        rv_repair.setOnClickListener(this);
        tv_bao = view.findViewById(R.id.tv_bao);
        // The repair tile is made visible only for these two flags; otherwise it keeps whatever
        // visibility the layout gives it.
        if (AppGlobal.isAgree || AppGlobal.isAccept) {
            rv_repair.setVisibility(View.VISIBLE);
        }

        rv_maintain.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_setup.setOnClickListener(this);
        rv_wangka = view.findViewById(R.id.rv_wangka);
        rv_wangka.setOnClickListener(this);

        red_point = view.findViewById(R.id.red_point);

        lv_add = view.findViewById(R.id.lv_add);

        rep_redpoint = view.findViewById(R.id.rep_redport);

        tv_wktx = view.findViewById(R.id.tv_wktx);
        refresh_data = view.findViewById(R.id.refresh_data);

        rv_jiankong = view.findViewById(R.id.rv_jiankong);
        rv_jiankong.setOnClickListener(this);

        rl_saoma = view.findViewById(R.id.rl_saoma);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where the fragment is destroyed before onCreateView created the client.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * Loads the banner list into the RecyclerView. An IOException is printed and an empty string
     * is emitted in its place, so a failed request reaches the parser instead of the error
     * handler. The list is shown only when the parsed result has Code 1 and non-null Data. Each
     * result installs a fresh adapter and layout manager.
     */
    void getAD(){
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String url = InterfaceDate.getGetLastAppBannerAd();
                String json = "";
                try {
                    json = OkHttpClientManager.postAsString(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                subscriber.onNext(json);
            }
        }).map(s -> GsonUtils.parseListGsonData(s, ADBanner.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                            if (result.Code == 1 && result.Data != null) {
                                List<ADBanner> list = result.Data;
                                if ("com.a8.bone.user".equals("com.a8.huaichai.user")) {
                                    // 该渠道包的广告统一指向固定网址
                                    for (int i=0;i<list.size();i++){
                                        ADBanner ad=list.get(i);
                                        ad.setUrl("http://www.dealer-site.example");
                                    }
                                }
                                AdvAdapter advAdapter = new AdvAdapter(list, getContext());
                                lv_add.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                lv_add.setAdapter(advAdapter);

                            }
                        },
                        Throwable::printStackTrace);
    }

    /**
     * Every path into MainV3Activity goes through here. The number is passed as "m_state": 0 from
     * the "all" row, 2 to 6 from the other rows and chart slices, and 4 from tv_detail and
     * rv_jiankong.
     */
    public void startActivityByIndex(int searchNumber) {
        Intent i = new Intent(getActivity(), MainV3Activity.class);
        i.putExtra("m_state", searchNumber);
        startActivity(i);
    }

    /**
     * Hands InfoNet a Handler created on the calling thread.
     */
    private void getUserInfo() {
        InfoNet.getUserInfo(new Handler());
    }

    /**
     * Dispatches the views listed in the annotation; the rows' numbers match the chart-slice
     * mapping in onValueSelected.
     */
    @OnClick({R.id.iv_bangding, R.id.ll_yunxing, R.id.ll_baojin, R.id.ll_tingji, R.id.ll_jingao, R.id.ll_lixian, R.id.ll_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bangding:
                Intent bindingIntent = new Intent(getActivity(), MipcaActivityCapture.class);
                bindingIntent.putExtra("scanning_state", 2);
                bindingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the host activity, so the scan result with request code 1 is
                // delivered to the activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(bindingIntent, 1);
                break;
            case R.id.ll_yunxing:
                startActivityByIndex(4);
                break;
            case R.id.ll_baojin:
                startActivityByIndex(2);
                break;
            case R.id.ll_tingji:
                startActivityByIndex(5);
                break;
            case R.id.ll_jingao:
                startActivityByIndex(3);
                break;
            case R.id.ll_lixian:
                startActivityByIndex(6);
                break;
            case R.id.ll_quanbu:
                startActivityByIndex(0);
                break;
        }
    }

    /**
     * Builds one entry per value in the given order, so entry i is drawn with color i. The five
     * colors line up with the run, alert, remind, shutdown and offline order used in
     * getGensetStatusCount. Labels are blanked and values hidden, so slices are told apart only by
     * color. The lable argument is not applied to any entry.
     */
    private void setData(int[] data, String[] lable) {
        entries = new ArrayList<>();

        // 饼图上显示的数据和label
        for (int i = 0; i < data.length; i++) {
            PieEntry entry = new PieEntry(data[i]);
            entry.setLabel("");
            entries.add(entry);
        }

        // The data-set label is not shown because initChart disables the legend.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setSliceSpace(0f);
        dataSet.setDrawValues(false);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#20be62"));
        colors.add(Color.parseColor("#fd2e2d"));
        colors.add(Color.parseColor("#f2c40d"));
        colors.add(Color.parseColor("#b2b2b2"));
        colors.add(Color.parseColor("#808080"));

        dataSet.setColors(colors);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        mp_chart.setData(pieData);

        // Clears any highlighted slice left over from before the refresh.
        mp_chart.highlightValues(null);
        mp_chart.setVisibility(View.VISIBLE);
        mp_chart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Slice order is the order setData received, so index 0 to 4 maps to m_state 4, 2, 3, 5
        // and 6.
        if (e == null || entries == null) return;
        for (int i = 0; i < entries.size(); i++) {
            // A slice is found by matching the selected entry itself, not its value, so slices
            // with equal padded values still open only the tapped screen.
            if (entries.get(i) == e) {
                Log.e("==ok====" + i, ":" + e.getY());
                int searchNumber = 0;
                switch (i) {
                    case 0:
                        searchNumber = 4;
                        break;
                    case 1:
                        searchNumber = 2;
                        break;
                    case 2:
                        searchNumber = 3;
                        break;
                    case 3:
                        searchNumber = 5;
                        break;
                    case 4:
                        searchNumber = 6;
                        break;
                }
                startActivityByIndex(searchNumber);

            }
        }
    }

    @Override
    public void onNothingSelected() {
    }


    /**
     * Configures the chart as a ring: the hole covers 58% of the radius and a translucent band
     * reaches 61%. Slice text and the legend are off. It is called before every setData so the
     * center text shows the latest total followed by the unit string.
     */
    private void initChart(String allNum) {

        mp_chart.setUsePercentValues(false);//不使用百分比
        mp_chart.getDescription().setEnabled(false);

        mp_chart.setExtraOffsets(2f, 5f, 2, 5f);

        mp_chart.setDragDecelerationFrictionCoef(0.95f);


        mp_chart.setCenterText(allNum + getString(R.string.string_genset_unit));

        mp_chart.setDrawHoleEnabled(true);
        mp_chart.setHoleColor(Color.WHITE);

        mp_chart.setTransparentCircleColor(Color.WHITE);
        mp_chart.setTransparentCircleAlpha(110);
        /**
         * 设置饼图图块上的文本是否显示
         */
        mp_chart.setDrawSliceText(false);
        mp_chart.setHoleRadius(58f);
        mp_chart.setTransparentCircleRadius(61f);

        mp_chart.setDrawCenterText(true);

        mp_chart.setRotationAngle(0);

        mp_chart.setRotationEnabled(true);
        // Tap highlighting must stay on, or onValueSelected is never called and slice taps open
        // nothing.
        mp_chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mp_chart.setOnChartValueSelectedListener(this);

         mp_chart.setCenterTextSize(10f);

        Legend l = mp_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);


    }

    /**
     * Looks up a unit price from the bundled JSON asset and falls back to 4 when the asset is null
     * or no entry matches. Each entry's region string is split on "/". When the address starts
     * with the first part, that entry's price is taken, and it is returned at once if the address
     * also contains any later part. With a prefix match only, the loop keeps going, so a later
     * entry with the same prefix can replace the price. Example: entry "A/B" priced 6 and address
     * "AxB" return 6 immediately.
     */
    public int getPriceByAddress(String addresStr) {
        int price = 4;
        String address = FileUtils.getFromAssets(getContext(), "provincesCitiesPrice.json");
        if (address != null) {
            List<PriceOfDiQu> priceOfDiQulist = new Gson().fromJson(address, new TypeToken<List<PriceOfDiQu>>() {
            }.getType());
            for (int i = 0; i < priceOfDiQulist.size(); i++) {
                PriceOfDiQu priceOfDiQu = priceOfDiQulist.get(i);
                String[] add = priceOfDiQu.getProvincesCities().split("/");
                if (addresStr.startsWith(add[0])) {
                    price = priceOfDiQu.getUnitPrice();
                    for (int j = 1; j < add.length; j++) {
                        if (addresStr.contains(add[j])) {
                            price = priceOfDiQu.getUnitPrice();
                            return price;
                        }
                    }
                }
            }
        }
        return price;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setup:
                Intent intent = new Intent(getActivity(), SetUpActivity.class);
                startActivity(intent);
                break;
            case R.id.rv_repair:
                // isAccept wins and gives 0. Otherwise isManager or isStationManager gives 2, and
                // a user with none of these flags gets 1.
                int agreeType = 1;
                if (AppGlobal.isAccept) { // 受理
                    agreeType = 0;
                } else if (AppGlobal.isManager) { // 片区
                    agreeType = 2;
                } else if (AppGlobal.isStationManager) { // 服务商
                    agreeType = 2;
                }

                Intent newIntent = new Intent(getActivity(), ManagerActivity.class);
                newIntent.putExtra("AuthorityType", agreeType);
                startActivity(newIntent);
                break;
            case R.id.rv_maintain:
                Intent intent1 = new Intent(getActivity(), MaintenanceMsgListActivity.class);
                // May be null if no reminder response has been parsed yet; the receiving screen
                // gets whatever is stored at tap time.
                intent1.putExtra("baoyanglist", baoYangList);
                startActivity(intent1);
                break;
            case R.id.rv_wangka:
                Intent kaIntent = new Intent(getActivity(), WangkaguanliActivity.class);
                startActivity(kaIntent);

                break;
            case R.id.rv_baoxiu:
                // Opens the web screen with a fixed URL plus a title and marker extra, rather than
                // a native form.
                Intent intentBX = new Intent(getContext(), FaxianWebAct.class);
                intentBX.putExtra("bind_genset_name", "报修申请");
                intentBX.putExtra("adv", "adv");
                intentBX.putExtra("url","http://www.vendor-portal.example/Product/Product");
                getActivity().startActivity(intentBX);
                break;
            case R.id.rv_jiankong:
                startActivityByIndex(4);
                break;
        }
    }

    /**
     * Builds a choice dialog whose three options are shown according to the AppGlobal flags. Each
     * option opens ManagerActivity with AuthorityType 0, 2 or 1 and then cancels the dialog. Badge
     * counts come from the ddData stored by the last getDDTiXingData response. A zero count leaves
     * that badge at its layout visibility.
     */
    private void showChoDialog() {
        View viewEmail = getLayoutInflater().inflate(R.layout.cho_am_layout, null);
        // 受理报销-------0-----受理
        TextView agree = viewEmail.findViewById(R.id.tv_mnager);
        agree.setVisibility(AppGlobal.isAccept ? View.VISIBLE : View.GONE);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), ManagerActivity.class);
                i.putExtra("AuthorityType", 0);
                startActivity(i);
                if (dialogEmail != null) {
                    dialogEmail.cancel();
                }
            }
        });
        //片区报销------2-----片区
        TextView manager = viewEmail.findViewById(R.id.tv_region_manager);
        manager.setVisibility(AppGlobal.isManager ? View.VISIBLE : View.GONE);
        manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), ManagerActivity.class);
                i.putExtra("AuthorityType", 2);
                startActivity(i);
                if (dialogEmail != null) {
                    dialogEmail.cancel();
                }
            }
        });
        //确定报销------1-----是
        TextView tv_agneer = viewEmail.findViewById(R.id.tv_agneer);
        tv_agneer.setVisibility(AppGlobal.isAgree ? View.VISIBLE : View.GONE);
        tv_agneer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), ManagerActivity.class);
                i.putExtra("AuthorityType", 1);
                startActivity(i);
                if (dialogEmail != null) {
                    dialogEmail.cancel();
                }
            }
        });

        if (ddData != null) {
            // 发货处理
            TextView point_one = viewEmail.findViewById(R.id.point_one);
            if (ddData.getServiceN1Count() != 0) {
                point_one.setVisibility(View.VISIBLE);
                point_one.setText(ddData.getServiceN1Count() + "");
            }
            //服务商处理
            TextView point_two = viewEmail.findViewById(R.id.point_two);
            if (ddData.getServiceM1Count() != 0) {
                point_two.setVisibility(View.VISIBLE);
                point_two.setText(ddData.getServiceM1Count() + "");
            }
            //用户待确认
            TextView point_three = viewEmail.findViewById(R.id.point_three);
            if (ddData.getServiceG1Count() != 0) {
                point_three.setVisibility(View.VISIBLE);
                point_three.setText(ddData.getServiceG1Count() + "");
            }
        }

        dialogEmail = new AlertDialog.Builder(getContext()).setView(viewEmail)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.cancel();
                }).create();
        dialogEmail.show();
        //设置属性
        WindowManager.LayoutParams params = dialogEmail.getWindow().getAttributes();
        // The width is converted from 300 dp to pixels for the device's density before being
        // applied to the dialog window.
        params.width = ScreenUtils.dp2px(getContext(), 300);
        dialogEmail.getWindow().setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The client is kept in a field and stopped in onDestroy; until then it reports every 3000
     * ms.
     */
    private void initLocationOption() {
        //定义一个LocationClient的对象，通过指定其中相关参数来获取定位的地理位置信息。
        locationClient   = new LocationClient(getActivity());
        LocationClientOption locationOption = new LocationClientOption();//创建一个LocationClientOption的对象，用来制定定位条件。
        /*定位模式：
        （1）高精度定位模式：Hight_Accuracy，这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息；
        （2）低功耗定位模式：Battery_Saving，这种定位模式下，不会使用GPS，只会使用网络定位（Wi-Fi和基站定位），可以返回地址描述信息；
        （3）仅设备模式：Device_Sensors，这种定位模式下，不会使用网络定位，仅使用GPS来获取地理位置信息，不能获取地址描述信息。*/
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        locationOption.setCoorType("bd09ll");//设置返回定位结果是百度经纬度
        int span = 3000;
        locationOption.setScanSpan(span);//设置发起定位请求的间隔时间为3000ms

        locationOption.setIsNeedAddress(true);//是否获取当前位置的具体地址描述
        locationOption.setOpenGps(true);//设置是否使用gps
        locationOption.setLocationNotify(true);
        locationOption.setIgnoreKillProcess(false);//设置在停止定位后是否杀死定位服务进程
        locationOption.SetIgnoreCacheException(false);//设置是否收集Crash信息
        locationClient.setLocOption(locationOption);//将前面的所有配置信息都关联到LocationClient上
        //registerLocationListener：注册监听函数
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    Hawk.put("bdlocation",bdLocation);
                }
            }
        });
        // Starts the repeating requests; they run until onDestroy calls stop.
        locationClient.start();
    }



}
