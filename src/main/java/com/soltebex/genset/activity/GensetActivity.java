/*
 * Shows one generator set's detail screen. The launching intent supplies a Generatorset, and
 * getRateDate then loads the full GensetInfo, chooses the header layout, builds the feature grid
 * for its show type and derives gensetDataBean, which every menu action needs before it will
 * navigate. getGenerator and setPoint both call the same live-data endpoint: getGenerator fills
 * the readings, the alarm line and the pump, valve and breaker graphics, and each of its replies
 * queues a loophandler message that repeats both fetches ten seconds later until the screen is
 * left. Control buttons pass through a code-entry dialog and a confirmation dialog before
 * postControlGenset sends a numeric key to the server. attachBaseContext fixes the locale, and
 * that locale also decides how maintenance reminders are translated.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.RunningData;
import com.soltebex.genset.bean.ShutDownAlarm;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.myApplication;
import com.soltebex.repair.activity.AppointmentBookingActivty;
import com.soltebex.repair.activity.MaintenanceMsgDetListActivity;
import com.soltebex.repair.activity.OrderListByGensetIdActivity;
import com.soltebex.user.activity.GensetAccountAct;
import com.soltebex.user.activity.UserRemoteChangeParamsWebAct;
import com.soltebex.user.adapter.MyAdapter;
import com.soltebex.user.bean.GensetIdInfoMore;
import com.soltebex.user.view.RepaireTypePopupWindow;
import com.soltebex.usermaintenance.act.UserGensetMaintenanceAct;
import com.soltebex.wangka.activity.AlarmHistoryDetailWebAct;
import com.soltebex.wangka.activity.JizuguijiActivity;
import com.soltebex.wangka.activity.LiuliangchaxunActivity;
import com.soltebex.wangka.activity.SuojiActivity;
import com.soltebex.wangka.activity.WangkaguanliActivity;
import com.soltebex.wangka.activity.XiaoxituisongActivity;
import com.soltebex.wangka.bean.DangqianliuliangBean;
import com.soltebex.wangka.bean.PointBean;
import com.soltebex.wangka.bean.YSBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.soltebex.wangka.view.MyContextWrapper;
import com.videogo.openapi.EZOpenSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class GensetActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.re_recy)
    RecyclerView reRecy;
    @BindView(R.id.tv_oil_pressure)
    TextView tv_oil_pressure;
    @BindView(R.id.tv_power)
    TextView tv_power;
    @BindView(R.id.tv_ft)
    TextView tv_ft;
    @BindView(R.id.tv_water_temp)
    TextView tv_water_temp;
    @BindView(R.id.tv_frequency)
    TextView tv_frequency;
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.tv_voltage)
    TextView tv_voltage;
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.tv_leave)
    TextView tv_leave;
    @BindView(R.id.tb6)
    TextView tb6;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.line)
    View line;
    @BindView(com.view.drop.R.id.line1)
    View line1;
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_alarm)
    TextView tv_alarm;
    @BindView(R.id.tv_alarm_time)
    TextView tv_alarm_time;
    @BindView(R.id.tv_sczhaopiao)
    TextView tv_sczhaopiao;

    @BindView(R.id.iv_stop)
    TextView ivStop;
    @BindView(R.id.iv_manual)
    TextView ivManual;
    @BindView(R.id.iv_auto)
    TextView ivAuto;
    @BindView(R.id.iv_start)
    TextView ivStart;
    @BindView(R.id.iv_alarmreset)
    TextView ivAlarmreset;

    /**
     * For collector config "51", initData switches this label and icon to the gas-pressure
     * reading; other configs keep the layout's own label.
     */
    @BindView(R.id.qiyatv)
    TextView qiyatv;
    @BindView(R.id.qiya)
    ImageView qiya;

    @BindView(R.id.view_xiahuaxia)
    View view_xiahuaxia;
    @BindView(R.id.tv_wktx)
    TextView tv_wktx;

    @BindView(R.id.tv_zhiliu)
    TextView tv_zhiliu;
    @BindView(R.id.tv_jizhan)
    TextView tv_jizhan;
    @BindView(R.id.tv_zhuansu)
    TextView tv_zhuansu;
    @BindView(R.id.tv_youya)
    TextView tv_youya;
    @BindView(R.id.tv_shuiwen)
    TextView tv_shuiwen;

    @BindView(R.id.tv_lengqueyewei)
    TextView tv_lengqueyewei;
    @BindView(R.id.tv_dianpin)
    TextView tv_dianpin;

    @BindView(R.id.tv_chondianji)
    TextView tv_chondianji;
    @BindView(R.id.tv_WL)
    TextView tv_WL;
    @BindView(R.id.tv_shuibenliuliang)
    TextView tv_shuibenliuliang;

    @BindView(R.id.tv_ranyouwendu)
    TextView tv_ranyouwendu;
    @BindView(R.id.tv_jiyouwendu)
    TextView tv_jiyouwendu;
    @BindView(R.id.tv_jinqikouwendu)
    TextView tv_jinqikouwendu;
    @BindView(R.id.tv_paiqikouwendu)
    TextView tv_paiqikouwendu;
    @BindView(R.id.tv_dy)
    TextView tv_dy;

    @BindView(R.id.tv_kbc1)
    TextView tv_kbc1;
    @BindView(R.id.tv_kbc2)
    TextView tv_kbc2;
    @BindView(R.id.tv_kbc3)
    TextView tv_kbc3;
    @BindView(R.id.tv_kbc4)
    TextView tv_kbc4;

    @BindView(R.id.tv_lenqueyeyali)
    TextView tv_lenqueyeyali;
    @BindView(R.id.tv_ranyouyali)
    TextView tv_ranyouyali;
    @BindView(R.id.tv_wolunyali)
    TextView tv_wolunyali;
    @BindView(R.id.tv_ranyouxiaohao)
    TextView tv_ranyouxiaohao;

    @BindView(R.id.tv_kaijicishu)
    TextView tv_kaijicishu;
    @BindView(R.id.tv_bencileijiliuliang)
    TextView tv_bencileijiliuliang;
    @BindView(R.id.tv_leijiliuliang)
    TextView tv_leijiliuliang;
    @BindView(R.id.tv_leijiyunxing)
    TextView tv_leijiyunxing;
    @BindView(R.id.tv_leijiranyouxiaohao)
    TextView tv_leijiranyouxiaohao;

    @BindView(R.id.tv_genset_remind)
    TextView tvGensetRemind;

    /**
     * Four indicator lights that initData switches on or off depending only on whether the points
     * A_00_09, A_00_10, A_00_11 and A_00_08 are present in the live data.
     */
    @BindView(R.id.pt_zidong)
    ImageView pt_zidong;
    @BindView(R.id.pt_shoudong)
    ImageView pt_shoudong;
    @BindView(R.id.pt_tingji)
    ImageView pt_tingji;
    @BindView(R.id.pt_tiaosu)
    ImageView pt_tiaosu;
    /**
     * In show type 2, getRateDate gives this alarm strip a negative top margin so it sits higher
     * once the standard header rows are hidden.
     */
    @BindView(R.id.ll_baojin)
    LinearLayout ll_baojin;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.tv_ad1)
    TextView tvAd1;
    @BindView(R.id.icon_img_ad)
    ImageView iconImgAd;
    @BindView(R.id.icon_img_ad1)
    ImageView iconImgAd1;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.rl_51)
    RelativeLayout rl_51;

    @BindView(R.id.ll_top2)
    LinearLayout ll_top2;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.rl_tu)
    RelativeLayout rlTu;

    @BindView(R.id.rl_wbtx)
    RelativeLayout rl_wbtx;
    @BindView(R.id.icon_wk)
    ImageView iconWk;
    @BindView(R.id.tv_wk)
    TextView tvWk;

    @BindView(R.id.tv_ryw)
    TextView tv_ryw;

    @BindView(R.id.ll_showtype2)
    LinearLayout ll_showtype2;

    /**
     * A second set of auto, manual and stop lights that only setPoint updates, from the same three
     * points as the first three lights in initData.
     */
    @BindView(R.id.pt_auto)
    ImageView pt_auto;
    @BindView(R.id.pt_manual)
    ImageView pt_manual;
    @BindView(R.id.pt_stop)
    ImageView pt_stop;

    /**
     * Breaker graphics: the first two icons follow point A_43_00 and the last two follow A_43_03,
     * both by presence alone.
     */
    @BindView(R.id.a0)
    ImageView breakerIcon1;

    @BindView(R.id.a1)
    ImageView breakerIcon2;

    @BindView(R.id.a2)
    ImageView statusIcon2;

    @BindView(R.id.a3)
    ImageView breakerIcon3;
    @BindView(R.id.a4)
    ImageView breakerIcon4;
    /**
     * The pump icons and bar change together with the valve icons and bar below, always in
     * opposite states, driven by point cus_51_5253 in initData.
     */
    @BindView(R.id.a5)
    ImageView pumpIcon1;
    @BindView(R.id.a6)
    ImageView pumpIcon2;
    @BindView(R.id.a7)
    View pumpBar;
    @BindView(R.id.a8)
    ImageView pumpIcon3;
    @BindView(R.id.b5)
    ImageView valveIcon1;
    @BindView(R.id.b6)
    ImageView valveIcon2;
    @BindView(R.id.b7)
    View valveBar;
    @BindView(R.id.b8)
    ImageView valveIcon3;

    @BindView(R.id.click_tv_wk)
    TextView clickTvWk;

    @BindView(R.id.xuxianleft)
    ImageView xuxianleft;

    @BindView(R.id.click_tv_more)
    TextView clickTvMore;
    /**
     * Opens AlarmActivity, but only after the genset info has loaded; earlier taps do nothing and
     * show no toast.
     */
    @BindView(R.id.click_tv_more1)
    TextView click_tv_more1;


    /**
     * Full server record for this genset. It stays null until getRateDate gets a reply with Code
     * 1, and the grid, the popup, getData and initData all dereference it, so they must not run
     * before that reply.
     */
    public GensetInfo gensetInfoBean;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    /**
     * The genset passed in through the intent extra "data". Its ID identifies the genset in every
     * request, and its maintenance reminder list and image URL are read only once, in onCreate.
     */
    Generatorset generatorset;
    /**
     * A Generatorset rebuilt from gensetInfoBean by showFagmentData. Besides being passed to other
     * screens, its non-null value is the check most menu actions use to decide whether data has
     * loaded.
     */
    private Generatorset gensetDataBean;

    @BindView(R.id.ll_zhiliu)
    LinearLayout ll_zhiliu;

    @BindView(R.id.ll_genset_control)
    LinearLayout llGensetControl;

    @BindView(R.id.ll_genset_control2)
    LinearLayout llGensetControl2;

    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Month-length prefixes of the network-card customer start and end dates, set only by getData.
     * click_tv_wk opens the card screen only when sdate is not null and not the text "null".
     */
    String sdate = "";
    String edate = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, and ButterKnife.bind must follow
        // setContentView, because the bindings look up ids in the view tree that was just
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genset);
        ButterKnife.bind(this);
        // Precondition: the launching intent must carry extras holding a Serializable Generatorset
        // under "data". Without extras, getExtras() returns null and onCreate throws here.
        generatorset = (Generatorset) getIntent().getExtras().getSerializable("data");
        // The background image is loaded only for a non-null, non-empty URL; otherwise the
        // layout's default image stays.
        if (generatorset.getImgUrl() != null && !generatorset.getImgUrl().equals(""))
            ImageViewUtils.setGenset(generatorset.getImgUrl(), iv_bg);
        // Starts the asynchronous info load. Everything that needs gensetInfoBean, including the
        // grid, polling and gensetDataBean, happens in its success callback, not here.
        getRateDate();
        tv_title.setText(generatorset.getDisplayName());
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GensetActivity.this.finish();
            }
        });

        // Opens the same detail screen as grid entry type 8, passing the full GensetInfo plus the
        // ID; before the data loads it only shows the string_wlyc toast.
        tv_sczhaopiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gensetDataBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tempGensetInfo", gensetInfoBean);
                    bundle.putInt("genset_id", gensetDataBean.getID());
                    Intent intent = new Intent(GensetActivity.this, GensetDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else Toast.makeText(GensetActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
            }
        });
        click_tv_more1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gensetDataBean != null) {
                    Intent intent = new Intent(GensetActivity.this, AlarmActivity.class);

                    intent.putExtra("genset", generatorset);
                    intent.putExtra("genset_id", generatorset.getID());
                    startActivity(intent);
                }
            }
        });
        // The reminder marquee uses the list carried by the intent's Generatorset, so it reflects
        // the state when the screen opened and is never refreshed by polling.
        List<String> maintenanceRemindList = generatorset.getMaintenanceRemindList();
        if (maintenanceRemindList != null && maintenanceRemindList.size() > 0) {
            String alarmContent = "";
            for (String str : inflateMaintenanceType2(maintenanceRemindList)) {
                // Every translated item is followed by a full-width semicolon, so two items "A"
                // and "B" give "A；B；". An empty list skips the block and leaves the layout's text.
                alarmContent = alarmContent + str + "；";
            }
            tvGensetRemind.setText(alarmContent);
            // Selecting the view lets it scroll if its layout uses marquee ellipsizing.
            tvGensetRemind.setSelected(true);
        }

        // Fetches the three setPoint lights at once with the intent's ID, without waiting for
        // getRateDate. Later refreshes come only from loophandler, which getGenerator feeds.
        setPoint(generatorset.getID());

    }

    /**
     * Gets network-card flow records for the collector token, keeps the first record's customer
     * start and end dates cut to seven characters, and shows the end value in tv_wktx. It
     * dereferences gensetInfoBean while building the URL, so it needs the info load to have
     * succeeded.
     */
    void getData() {
        // Appending "" turns a null collector token into the text "null" instead of throwing.
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.DANGQIANLIULIANG, new Param("token", gensetInfoBean.getCollectorToken() + ""));
        Log.i("bbb", url);
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("bbb", response);
                        WKResult<List<DangqianliuliangBean>> result = GsonUtils.parseListGsonData2(response, DangqianliuliangBean.class);
                        // Only the first record counts; an empty list leaves sdate, edate and
                        // tv_wktx unchanged.
                        if (result.ListData.size() > 0) {
                            DangqianliuliangBean wlwkBean = new DangqianliuliangBean();
                            wlwkBean = result.ListData.get(0);
                            // A 10-character value keeps its first 7 characters. A value of 7 or
                            // fewer characters, or null, is stored unchanged, so sdate can become
                            // null, which the click_tv_wk check rejects.
                            if (wlwkBean.getCustomerDate() != null && wlwkBean.getCustomerDate().length() > 7) {
                                sdate = wlwkBean.getCustomerDate().substring(0, 7);
                            } else {
                                sdate = wlwkBean.getCustomerDate();
                            }
                            if (wlwkBean.getCustomerEndDate() != null && wlwkBean.getCustomerEndDate().length() > 7) {
                                edate = wlwkBean.getCustomerEndDate().substring(0, 7);
                            } else {
                                edate = wlwkBean.getCustomerEndDate();
                            }
                            tv_wktx.setText(edate);
                        }
                    }
                });
    }

    /**
     * Builds the four-column feature grid. The argument is the server's show type, and the
     * collector config id decides whether the rl_51 block appears.
     */
    private void initViewRec(int i) {
        String collectorConfigId = gensetInfoBean.getCollectorConfigId();
        // getCollectorConfigId must not be null, or equals throws. rl_51 is only ever made visible
        // here, never hidden again.
        if (collectorConfigId.equals("51")) {
            rl_51.setVisibility(View.VISIBLE);
        }

        List<GensetIdInfoMore> itemIcon = new ArrayList<>();
        // The third constructor argument is the type code that onClick switches on. Positions
        // change with the show type and the optional entries, so each code must match a case
        // there, not a position.
        GensetIdInfoMore JIZUJIANKONG = new GensetIdInfoMore(getString(R.string.string_ycjk), R.drawable.icon_genset_monitor, 0);
        GensetIdInfoMore TISHIBAOJIN = new GensetIdInfoMore(getString(R.string.string_bjjg), R.drawable.icon_jinbao, 1);
        GensetIdInfoMore SHISHISHUJU = new GensetIdInfoMore(getString(R.string.string_sssj), R.drawable.icon_runinfo, 2);
        GensetIdInfoMore DIANJIANWEIBAO = new GensetIdInfoMore(getString(R.string.string_djwb), R.drawable.icon_djwb, 3);
        GensetIdInfoMore JIZUJLU = new GensetIdInfoMore(getString(R.string.string_jzjl), R.drawable.icon_sbtz, 4);
        GensetIdInfoMore JIZUFUWU = new GensetIdInfoMore(getString(R.string.string_jzfw), R.drawable.icon_genset_service, 5);
        GensetIdInfoMore JIZUDINGWEI7 = new GensetIdInfoMore(getString(R.string.string_jzwz), R.drawable.icon_genset_location, 6);
        GensetIdInfoMore JIZUFANGDAO = new GensetIdInfoMore(getString(R.string.string_jzfd), R.drawable.icon_eletronicfence, 7);
        GensetIdInfoMore JIZUDANGAN = new GensetIdInfoMore(getString(R.string.string_jzxx), R.drawable.icon_genset_info, 8);
        GensetIdInfoMore WANGKAGUANLI = new GensetIdInfoMore(getString(R.string.string_wangkaguanli), R.drawable.icon_llcx, 9);
        GensetIdInfoMore JIZUGUIJI = new GensetIdInfoMore(getString(R.string.string_jzgj), R.drawable.jzgj, 10);
        GensetIdInfoMore YUANCHENGJIESUOJI = new GensetIdInfoMore(getString(R.string.string_jsj), R.drawable.jsj, 11);
        GensetIdInfoMore YUNXIAOXITUISONG = new GensetIdInfoMore(getString(R.string.string_xxts), R.drawable.xxts, 12);
        GensetIdInfoMore YCTC = new GensetIdInfoMore(getString(R.string.string_yctc), R.drawable.icon_yctc, 13);
        GensetIdInfoMore LISHIQUXIAN = new GensetIdInfoMore(getString(R.string.string_lsqx), R.drawable.icon_yctc, 14);
        GensetIdInfoMore BAOJIU = new GensetIdInfoMore(getString(R.string.repaire_problem_repaire), R.drawable.bx_icon, 15);

        // Show type 2 drops the type 0 monitoring entry, so in that layout every remaining entry
        // moves one cell earlier.
        if (i != 2) {
            itemIcon.add(JIZUJIANKONG);
        }
        itemIcon.add(TISHIBAOJIN);
        itemIcon.add(SHISHISHUJU);
        itemIcon.add(DIANJIANWEIBAO);

        itemIcon.add(JIZUJLU);
        itemIcon.add(JIZUFUWU);
        itemIcon.add(JIZUDINGWEI7);
        itemIcon.add(JIZUFANGDAO);

        itemIcon.add(JIZUDANGAN);
        itemIcon.add(WANGKAGUANLI);
        itemIcon.add(JIZUGUIJI);
        itemIcon.add(LISHIQUXIAN);
        itemIcon.add(BAOJIU);

        // The message-push (12) and lock (11) entries are added last, and only when
        // AppGlobal.isAccept is set and the genset info allows each one.
        if (AppGlobal.isAccept) {
            if (gensetInfoBean.isGenMsgPush()) {
                itemIcon.add(YUNXIAOXITUISONG);
            }
            if (gensetInfoBean.isGenLock()) {
                itemIcon.add(YUANCHENGJIESUOJI);
            }
        }
        // With 4 columns, a non-type-2 genset without optional entries shows 13 cells as rows of
        // 4, 4, 4 and 1; show type 2 without optional entries fills exactly 3 rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4);
        reRecy.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter(itemIcon);
        reRecy.setAdapter(adapter);
        // The adapter reports both position and type code; onClick uses only the type.
        adapter.setRecyclerItemClickListener(new MyAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int Position, int type) {
                GensetActivity.this.onClick(Position, type);
            }
        });
    }

    /**
     * Routes a grid tap by type code. Codes 0 to 12 check gensetDataBean and show the string_wlyc
     * toast when it is still null; codes 13 to 15 do nothing in that case.
     */
    public void onClick(int index, int type) {
        switch (type) {
            case 0:
                if (gensetDataBean != null) {
                    final Intent intent1 = new Intent(this, GensetRealstatusChangeAct.class);

                    // Both IDs come from gensetInfoBean, since gensetDataBean copies its ID, so
                    // either source names the same genset.
                    intent1.putExtra("service_genset_id", gensetDataBean.getID());
                    startActivity(intent1);
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;

            case 1:
                if (gensetDataBean != null) {
                    Intent intent = new Intent(this, AlarmActivity.class);

                    // The alarm screen gets the intent's Generatorset plus its ID, not the rebuilt
                    // bean, matching tv_alarm and click_tv_more1.
                    intent.putExtra("genset", generatorset);
                    intent.putExtra("genset_id", generatorset.getID());
                    startActivity(intent);
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                if (gensetDataBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RuninifoFragment.genset", gensetDataBean);
                    Intent intent = new Intent(this, GensetRunInfoActivity.class);
                    // Run-time, energy and boot totals travel as separate extras from
                    // gensetInfoBean, because the rebuilt bean in the bundle does not copy those
                    // fields.
                    intent.putExtra("totalRunTime", gensetInfoBean.getTotalRunTime());

                    intent.putExtra("totalElectricalEnergy", gensetInfoBean.getTotalElectricalEnergy());

                    intent.putExtra("bootTimes", gensetInfoBean.getBootTimes());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                if (gensetDataBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", gensetDataBean);
                    // UserGensetMaintenanceAct.start receives the ID and display name directly,
                    // with the rebuilt bean inside the bundle under "data".
                    UserGensetMaintenanceAct.start(this, gensetDataBean.getID(), gensetDataBean.getDisplayName(), bundle);
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 4:
                if (gensetDataBean != null)

                    GensetAccountAct.start(this, gensetDataBean.getID(), gensetDataBean);

                else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 5:
                if (gensetDataBean != null) {
                    // Opens the service popup; its choices are handled in showRepairePup's
                    // listener.
                    showRepairePup();
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 6:
                if (gensetDataBean != null) {
                    Intent intent;
                    // The map screen depends on the "maptype" shared preference. Only the exact
                    // value compared here opens GensetMapsActivity, which gets no extras; any
                    // other value, including the default when nothing is stored, opens CrewMap
                    // with the rebuilt bean.
                    if ("google".equals(getSharedPreferences("maptype", MODE_PRIVATE).getString("maptype", "baidu"))) {
                        intent = new Intent(this, GensetMapsActivity.class);
                    } else {
                        intent = new Intent(this, CrewMap.class);
                        intent.putExtra("CrewMap.genset", gensetDataBean);
                    }
                    startActivity(intent);
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 7:
                if (gensetDataBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tempGensetInfo", gensetDataBean);
                    bundle.putInt("genset_id", gensetDataBean.getID());
                    Intent intent = new Intent(this, ElectronicFenceActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 8:
                if (gensetDataBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tempGensetInfo", gensetInfoBean);
                    bundle.putInt("genset_id", gensetDataBean.getID());
                    Intent intent = new Intent(this, GensetDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 9:
                if (gensetDataBean != null) {
                    if (gensetInfoBean != null) {
                        Intent intent = new Intent(this, LiuliangchaxunActivity.class);
                        // The collector token is passed as-is; getData would turn a null token
                        // into "null", but this path passes null through unchanged.
                        intent.putExtra("token", gensetInfoBean.getCollectorToken());
                        startActivity(intent);
                    } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 10:
                if (gensetDataBean != null) {
                    if (gensetInfoBean != null) {
                        Intent intent = new Intent(this, JizuguijiActivity.class);
                        // GeneratorSetId is sent as a String here and in cases 11 and 12, unlike
                        // the int "genset_id" extras elsewhere, so the receiving screens must read
                        // it as a String.
                        intent.putExtra("GeneratorSetId", "" + generatorset.getID());
                        intent.putExtra("CrewMap.genset", gensetDataBean);
                        startActivity(intent);
                    } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 11:
                if (gensetDataBean != null) {
                    if (gensetInfoBean != null) {
                        Intent intent = new Intent(this, SuojiActivity.class);
                        intent.putExtra("GeneratorSetId", "" + generatorset.getID());
                        startActivity(intent);
                    } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 12:
                if (gensetDataBean != null) {
                    if (gensetInfoBean != null) {
                        Intent intent = new Intent(this, XiaoxituisongActivity.class);
                        intent.putExtra("token", gensetInfoBean.getCollectorToken());
                        // Also forwards the genset status under "st" next to the token and ID.
                        intent.putExtra("st", gensetInfoBean.getStatus());
                        intent.putExtra("GeneratorSetId", "" + generatorset.getID());
                        startActivity(intent);
                    } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(this, getString(R.string.string_wlyc), Toast.LENGTH_SHORT).show();
                break;
            case 13:
                if (gensetDataBean != null) {
                    // Opens the remote parameter screen by ID and name; the same call is reachable
                    // from the popup's remote-change option.
                    UserRemoteChangeParamsWebAct.actStart(this, gensetDataBean.getID(), gensetDataBean != null ? gensetDataBean.getDisplayName() : "");
                }
                break;
            case 14:
                if (gensetDataBean != null) {
                    Intent intent = new Intent(this, AlarmHistoryDetailWebAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", gensetDataBean.getDisplayName());
                    bundle.putInt("genset_id", gensetDataBean.getID());
                    // The history screen gets a fixed alarmDetailType of 9 alongside the name and
                    // ID.
                    bundle.putInt("alarmDetailType", 9);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case 15:
                if (gensetDataBean != null) {
                    Intent intent = new Intent(this, AppointmentBookingActivty.class);
                    // Opens the same booking screen as the popup's internal-dispatch option.
                    intent.putExtra("genset_id", gensetDataBean.getID());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Rebuilds gensetDataBean as a new object on each call, copying identity, status, controller,
     * voltage, start-stop window, position and site fields from gensetInfoBean. Once it is
     * non-null the menu actions are allowed. It also attaches the listeners for click_tv_more and
     * click_tv_wk, so before the first successful load those two views do nothing.
     */
    private void showFagmentData() {
        gensetDataBean = new Generatorset();
        gensetDataBean.setID(gensetInfoBean.getID());
        gensetDataBean.setControllerType(gensetInfoBean.getControllerType());
        gensetDataBean.setDisplayName(gensetInfoBean.getDisplayName());
        List<String> imagesUrls = gensetInfoBean.getImagesUrls();
        if (imagesUrls != null && imagesUrls.size() > 0) {
            // Only the first image URL is kept; an empty or null list leaves the image URL unset.
            gensetDataBean.setImgUrl(imagesUrls.get(0));
        }

        gensetDataBean.setCombinationBrakeType(gensetInfoBean.getCombinationBrakeType());

        gensetDataBean.setStatus(gensetInfoBean.getStatus());
        gensetDataBean.setStatusName(gensetInfoBean.getStatusName());
        gensetDataBean.setControl(gensetInfoBean.isControl());
        gensetDataBean.setVoltageType(gensetInfoBean.getVoltageType());
        gensetDataBean.setGeneratorStartStopRecordEndTime(gensetInfoBean.getGeneratorStartStopRecordEndTime());
        gensetDataBean.setGeneratorStartStopRecordStartTime(gensetInfoBean.getGeneratorStartStopRecordStartTime());
        gensetDataBean.setLatitude(gensetInfoBean.getLatitude());
        gensetDataBean.setLongitude(gensetInfoBean.getLongitude());
        gensetDataBean.setBaseStationAddress(gensetInfoBean.getBaseStationAddress());

        gensetDataBean.setCurve(gensetInfoBean.isCurve());
        gensetDataBean.setInstallationSite(gensetInfoBean.getInstallationSite());

        findViewById(R.id.click_tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The maintenance list screen receives a ListData holding the genset name, with
                // the genset ID stored through setType.
                GeneratorBaoYang.ListData lGeneratorset = new GeneratorBaoYang.ListData();
                lGeneratorset.setGensetName(gensetInfoBean.getDisplayName());
                lGeneratorset.setType(gensetInfoBean.getID());
                Intent intent = new Intent(GensetActivity.this, MaintenanceMsgDetListActivity.class);
                intent.putExtra("lGeneratorset", lGeneratorset);
                GensetActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.click_tv_wk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against both null and the literal text "null", since getData can store
                // either when the server date is missing.
                if (sdate != null && !"null".equals(sdate)) {
                    Intent intent = new Intent(GensetActivity.this, WangkaguanliActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Shows the loading dialog, then subscribes to the repository call for this genset. Success
     * (Code 1 with Data) stores gensetInfoBean and configures the screen; any other reply toasts
     * the server message; an error toasts a generic failure.
     */
    private void getRateDate() {
        showMyDialogById(true, R.string.loading);
        GensetInfoRepository.getGensetInfo(generatorset.getID()).subscribe(result -> {
            // The progress dialog is closed only on this path; the error branch below does not
            // call cancelProgressDialog.
            cancelProgressDialog();
            if (result.Code == 1 && result.Data != null) {
                gensetInfoBean = result.Data;
                int showType = gensetInfoBean.getShowType();
                // Show type 2 swaps both standard header rows and the underline for the
                // ll_showtype2 panel; every other value restores the standard header.
                if (showType == 2) {
                    ll_showtype2.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                    ll_top2.setVisibility(View.GONE);
                    view_xiahuaxia.setVisibility(View.GONE);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_baojin.getLayoutParams();
                    // Layout margins are in pixels, so -50 moves the alarm strip up by 50 raw
                    // pixels whatever the screen density.
                    params.topMargin = -50;
                    ll_baojin.setLayoutParams(params);
                } else {
                    ll_showtype2.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                    ll_top2.setVisibility(View.VISIBLE);
                    view_xiahuaxia.setVisibility(View.VISIBLE);
                }
                // Order matters: the grid is built first, getGenerator starts the polling loop
                // whose replies read gensetInfoBean in initData, and showFagmentData sets
                // gensetDataBean, which unlocks the menu actions.
                initViewRec(showType);
                getGenerator(generatorset.getID());
                showFagmentData();


            } else {
                // On a non-success reply no polling starts and gensetDataBean stays null, so the
                // menu only shows toasts.
                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            Toast.makeText(GensetActivity.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
        });
    }

    // 每次请求结束后延时重新拉取一次实时数据
    Handler loophandler = new Handler() {
        // Any message, whatever its what value, triggers both refreshes.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // setPoint never queues a new message and getGenerator queues exactly one per reply or
            // error, so a single delayed message is pending between polls.
            setPoint(generatorset.getID());
            getGenerator(generatorset.getID());
        }
    };

    /**
     * Fetches the live data, shows the most recent alarm line and hands the readings to initData.
     * Every outcome, success or network error, queues the next poll on loophandler until the
     * screen is left.
     */
    public void getGenerator(int id) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsetnowdata(), new Param("generatorSetId", String.valueOf(id)));
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                // A failed request still schedules a retry after 10000 ms, so polling keeps going
                // through network outages until the screen is left.
                if (!isFinishing()) loophandler.sendEmptyMessageDelayed(1, 10000);
            }

            @Override
            public void onResponse(String response) {
                // The next poll is queued before parsing, so an exception thrown while parsing or
                // updating views does not stop the loop; a reply after the screen is left queues none.
                if (!isFinishing()) loophandler.sendEmptyMessageDelayed(1, 10000);
                Gson gson = new Gson();
                // An anonymous TypeToken subclass keeps the generic Result<GeneratorData> type,
                // which a plain class literal would lose.
                Type dataListType = new TypeToken<Result<GeneratorData>>() {
                }.getType();
                Result<GeneratorData> dataResult = gson.fromJson(response, dataListType);
                if (dataResult != null && dataResult.Data != null) {
                    if (dataResult.Data != null) {

                        List<ShutDownAlarm> baojinglist = dataResult.Data.getWarnAlarms();
                        List<ShutDownAlarm> jingaolist = dataResult.Data.getShutDownAlarms();
                        // Warning alarms are appended to the shutdown list, so index 0 is a
                        // shutdown alarm whenever one exists. For example, 1 shutdown and 2
                        // warnings give 3 entries with the shutdown first.
                        jingaolist.addAll(baojinglist);
                        // When alarms exist, the type-name check below overwrites this color; in
                        // effect this line only sets the orange color for the empty case.
                        if (jingaolist.size() > 0)
                            tv_alarm.setTextColor(Color.RED);     //报警触发时，字体颜色变为红色。
                        else
                            tv_alarm.setTextColor(getResources().getColor(R.color.orange));     //报警清除时，继续保持橙色显示。

                        if (jingaolist.size() > 0) {

                            // The first alarm's server time is formatted by
                            // DateUtils.getFormatDate into the time field.
                            tv_alarm_time.setText(DateUtils.getFormatDate(jingaolist.get(0).getServerTime()));
                            tv_alarm.setSelected(true);
                            // The alarm's NoKey is shown when it is non-null and not the text
                            // "null"; otherwise its Describe text is used. Either way a full-width
                            // exclamation mark is appended.
                            if (jingaolist.get(0).getNoKey() != null && !"null".equals(jingaolist.get(0).getNoKey()))
                                tv_alarm.setText(jingaolist.get(0).getNoKey() + "！");
                            else
                                tv_alarm.setText(jingaolist.get(0).getDescribe() + "！");

                            // Only the exact type name "警告类型" gets orange; every other type name
                            // is shown red.
                            if (jingaolist.get(0).getTypeName().equals("警告类型"))
                                tv_alarm.setTextColor(getResources().getColor(R.color.orange));     //警告类型，字体橙色显示。
                            else
                                tv_alarm.setTextColor(Color.RED);     //其他类型，字体红色显示。

                            // A new listener replaces the old one on each reply with alarms; when
                            // alarms clear, the last listener stays attached.
                            tv_alarm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (gensetDataBean != null) {
                                        Intent intent = new Intent(GensetActivity.this, AlarmActivity.class);
                                        intent.putExtra("genset", generatorset);
                                        intent.putExtra("genset_id", generatorset.getID());
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // When no alarms remain, only the time field is reset to string_none;
                            // the alarm text keeps its last value, in orange.
                            tv_alarm_time.setText(getString(R.string.string_none));
                        }
                        initData(dataResult.Data);
                    } else
                        Toast.makeText(GensetActivity.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(GensetActivity.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Writes each live point into its view. A missing point, or a value containing "####", shows
     * "--"; otherwise the view shows the value followed by its unit. Several points feed two
     * views, the header and the detail panel: R_047, R_048, R_050 and R_051 each appear twice.
     */
    private void initData(GeneratorData data) {
        // Point cus_51_5253 value "1" turns the pump graphics off and the valve graphics on, "0"
        // does the reverse, and any other value leaves both as they were. A missing point turns
        // everything off.
        if (data.getNowData().getCus_51_5253() != null) { //控制泵阀滑杆显示
            String value = data.getNowData().getCus_51_5253().getValue();
            if (value.equals("1")) {
                pumpIcon3.setImageResource(R.drawable.a8off);
                pumpBar.setBackgroundColor(getResources().getColor(R.color.black));
                pumpIcon1.setImageResource(R.drawable.a5off);
                pumpIcon2.setImageResource(R.drawable.a6off);

                valveIcon1.setImageResource(R.drawable.b5on);
                valveIcon2.setImageResource(R.drawable.a6on);
                valveBar.setBackgroundColor(getResources().getColor(R.color.green2));
                valveIcon3.setImageResource(R.drawable.b8on);
            } else if (value.equals("0")) {
                pumpIcon3.setImageResource(R.drawable.a8on);
                pumpBar.setBackgroundColor(getResources().getColor(R.color.green2));
                pumpIcon1.setImageResource(R.drawable.a5on);
                pumpIcon2.setImageResource(R.drawable.a6on);

                valveIcon1.setImageResource(R.drawable.b5off);
                valveIcon2.setImageResource(R.drawable.a6off);
                valveBar.setBackgroundColor(getResources().getColor(R.color.black));
                valveIcon3.setImageResource(R.drawable.b8off);
            }

        } else {
            pumpIcon3.setImageResource(R.drawable.a8off);
            pumpBar.setBackgroundColor(getResources().getColor(R.color.black));
            pumpIcon1.setImageResource(R.drawable.a5off);
            pumpIcon2.setImageResource(R.drawable.a6off);

            valveIcon1.setImageResource(R.drawable.b5off);
            valveIcon2.setImageResource(R.drawable.a6off);
            valveBar.setBackgroundColor(getResources().getColor(R.color.black));
            valveIcon3.setImageResource(R.drawable.b8off);
        }

        // The breaker graphics depend only on whether the point exists; its value is never read.
        if (data.getNowData().getA_43_00() != null) {  //控制断路器显示
            breakerIcon1.setImageResource(R.drawable.a0on);
            breakerIcon2.setImageResource(R.drawable.a1on);
        } else {
            breakerIcon1.setImageResource(R.drawable.a0off);
            breakerIcon2.setImageResource(R.drawable.a1off);
        }

        if (data.getNowData().getA_43_03() != null) {
            breakerIcon3.setImageResource(R.drawable.a3on);
            breakerIcon4.setImageResource(R.drawable.a4on);
        } else {
            breakerIcon3.setImageResource(R.drawable.a3off);
            breakerIcon4.setImageResource(R.drawable.a4off);
        }

        // Speed is shown without a unit, unlike most readings.
        if (data.getNowData().getR_047() != null && !data.getNowData().getR_047().getValue().contains("####"))
            tv_speed.setText(data.getNowData().getR_047().getValue());
        else tv_speed.setText("--");

        RunningData runinifo = data.getNowData();
        // The level reading prefers R_052 and, only in that case, switches the label to the youwei
        // string. Otherwise it falls back to cus_ryw and keeps whatever label was there.
        if (runinifo != null && runinifo.getR_052() != null && MyUtils.checkStrNotNull(runinifo.getR_052().getValue()) && !runinifo.getR_052().getValue().equals("####")) {
            tv_leave.setText(runinifo.getR_052().getValue() + runinifo.getR_052().getUnit());
            tv_ryw.setText(getString(R.string.youwei));
        } else if (runinifo != null && runinifo.getCus_ryw() != null && MyUtils.checkStrNotNull(runinifo.getCus_ryw().getValue()) && !runinifo.getCus_ryw().getValue().equals("####")) {
            tv_leave.setText(runinifo.getCus_ryw().getValue() + runinifo.getCus_ryw().getUnit());
        } else tv_leave.setText("--");

        // Config "51" shows cus_51_5251 as gas pressure and relabels the field; if that point is
        // absent, the pressure field keeps its previous text instead of "--". Other configs show
        // R_051.
        if (gensetInfoBean.getCollectorConfigId().equals("51")) {
            if (runinifo != null && runinifo.cus_51_5251 != null && MyUtils.checkStrNotNull(runinifo.getCus_51_5251().getValue()) && !runinifo.getCus_51_5251().getValue().equals("####")) {
                qiya.setImageResource(R.drawable.ico_pressure);
                String s = runinifo.getCus_51_5251().getValue() + runinifo.getCus_51_5251().getUnit();
                tv_oil_pressure.setText(runinifo.getCus_51_5251().getValue() + runinifo.getCus_51_5251().getUnit());
                qiyatv.setText("燃气压力：");
            }

        } else {
            if (data.getNowData().getR_051() != null && !data.getNowData().getR_051().getValue().contains("####"))
                tv_oil_pressure.setText(data.getNowData().getR_051().getValue() + data.getNowData().getR_051().getUnit());
            else tv_oil_pressure.setText("--");
        }

        if (data.getNowData().getR_032() != null && !data.getNowData().getR_032().getValue().contains("####"))
            tv_power.setText(data.getNowData().getR_032().getValue() + data.getNowData().getR_032().getUnit());
        else tv_power.setText("--");

        if (data.getNowData().getR_010() != null && !data.getNowData().getR_010().getValue().contains("####"))
            tv_ft.setText(data.getNowData().getR_010().getValue() + data.getNowData().getR_010().getUnit());
        else tv_ft.setText("--");

        if (data.getNowData().getR_050() != null && !data.getNowData().getR_050().getValue().contains("####"))
            tv_water_temp.setText(data.getNowData().getR_050().getValue() + data.getNowData().getR_050().getUnit());
        else tv_water_temp.setText("--");

        if (data.getNowData().getR_019() != null && !data.getNowData().getR_019().getValue().contains("####"))
            tv_frequency.setText(data.getNowData().getR_019().getValue() + data.getNowData().getR_019().getUnit());
        else tv_frequency.setText("--");

        if (data.getNowData().getR_025() != null && !data.getNowData().getR_025().getValue().contains("####"))
            tv_current.setText(data.getNowData().getR_025().getValue() + data.getNowData().getR_025().getUnit());
        else tv_current.setText("--");

        if (data.getNowData().getR_048() != null && !data.getNowData().getR_048().getValue().contains("####")) {
            tv_voltage.setText(data.getNowData().getR_048().getValue() + data.getNowData().getR_048().getUnit());
            // The label switches to the battery-voltage string only when R_048 is valid; otherwise
            // it keeps its previous text.
            tv_dy.setText(getString(R.string.string_battery_voltage));
        } else tv_voltage.setText("--");

        // Total run time needs both R_073 and R_074 present, and it uses only R_073 with a fixed
        // "h". Otherwise the server totals are the fallback: RunHourTotal 12 shows "12h", while
        // RunHourTotal 0 with RunMinuteTotal 45 shows "45min".
        if (data.getNowData().getR_073() != null && data.getNowData().getR_074() != null && !data.getNowData().getR_073().getValue().contains("####")) {
            tv_total_time.setText(data.getNowData().getR_073().getValue() + "h");
        } else {
            tv_total_time.setText("--");
            if (gensetInfoBean != null) {
                if (gensetInfoBean.getRunHourTotal() != 0)
                    tv_total_time.setText(gensetInfoBean.getRunHourTotal() + "h");
                else tv_total_time.setText(gensetInfoBean.getRunMinuteTotal() + "min");
            }
        }

        if (data.getNowData().getR_090() != null && !data.getNowData().getR_090().getValue().contains("####")) {
            // The direct-current row appears once a valid R_090 arrives and is never hidden again
            // by later polls.
            ll_zhiliu.setVisibility(View.VISIBLE);
            tv_zhiliu.setText(data.getNowData().getR_090().getValue() + data.getNowData().getR_090().getUnit());
        } else tv_zhiliu.setText("--");

        if (data.getNowData().getR_091() != null && !data.getNowData().getR_091().getValue().contains("####"))
            tv_jizhan.setText(data.getNowData().getR_091().getValue() + data.getNowData().getR_091().getUnit());
        else tv_jizhan.setText("--");

        // The detail panel's speed uses the same R_047 point as tv_speed, also without a unit.
        if (data.getNowData().getR_047() != null && !data.getNowData().getR_047().getValue().contains("####"))
            tv_zhuansu.setText(data.getNowData().getR_047().getValue());
        else tv_zhuansu.setText("--");

        if (data.getNowData().getR_050() != null && !data.getNowData().getR_050().getValue().contains("####"))
            tv_shuiwen.setText(data.getNowData().getR_050().getValue() + data.getNowData().getR_050().getUnit());
        else tv_shuiwen.setText("--");

        if (data.getNowData().getR_051() != null && !data.getNowData().getR_051().getValue().contains("####"))
            tv_youya.setText(data.getNowData().getR_051().getValue() + data.getNowData().getR_051().getUnit());
        else tv_youya.setText("--");

        if (data.getNowData().getR_055() != null && !data.getNowData().getR_055().getValue().contains("####"))
            tv_lengqueyewei.setText(data.getNowData().getR_055().getValue() + data.getNowData().getR_055().getUnit());
        else tv_lengqueyewei.setText("--");

        if (data.getNowData().getR_048() != null && !data.getNowData().getR_048().getValue().contains("####"))
            tv_dianpin.setText(data.getNowData().getR_048().getValue() + data.getNowData().getR_048().getUnit());
        else tv_dianpin.setText("--");

        if (data.getNowData().getR_049() != null && !data.getNowData().getR_049().getValue().contains("####"))
            tv_chondianji.setText(data.getNowData().getR_049().getValue() + data.getNowData().getR_049().getUnit());
        else tv_chondianji.setText("--");

        if (data.getNowData().getR_092() != null && !data.getNowData().getR_092().getValue().contains("####"))
            tv_WL.setText(data.getNowData().getR_092().getValue() + data.getNowData().getR_092().getUnit());
        else tv_WL.setText("--");

        if (data.getNowData().getR_093() != null && !data.getNowData().getR_093().getValue().contains("####"))
            tv_shuibenliuliang.setText(data.getNowData().getR_093().getValue() + data.getNowData().getR_093().getUnit());
        else tv_shuibenliuliang.setText("--");

        if (data.getNowData().getR_059() != null && !data.getNowData().getR_059().getValue().contains("####"))
            tv_ranyouwendu.setText(data.getNowData().getR_059().getValue() + data.getNowData().getR_059().getUnit());
        else tv_ranyouwendu.setText("--");

        if (data.getNowData().getR_056() != null && !data.getNowData().getR_056().getValue().contains("####"))
            tv_jiyouwendu.setText(data.getNowData().getR_056().getValue() + data.getNowData().getR_056().getUnit());
        else tv_jiyouwendu.setText("--");

        if (data.getNowData().getR_060() != null && !data.getNowData().getR_060().getValue().contains("####"))
            tv_jinqikouwendu.setText(data.getNowData().getR_060().getValue() + data.getNowData().getR_060().getUnit());
        else tv_jinqikouwendu.setText("--");

        if (data.getNowData().getR_061() != null && !data.getNowData().getR_061().getValue().contains("####"))
            tv_paiqikouwendu.setText(data.getNowData().getR_061().getValue() + data.getNowData().getR_061().getUnit());
        else tv_paiqikouwendu.setText("--");

        if (data.getNowData().getR_096() != null && !data.getNowData().getR_096().getValue().contains("####"))
            tv_kbc1.setText(data.getNowData().getR_096().getValue() + data.getNowData().getR_096().getUnit());
        else tv_kbc1.setText("--");

        if (data.getNowData().getR_098() != null && !data.getNowData().getR_098().getValue().contains("####"))
            tv_kbc2.setText(data.getNowData().getR_098().getValue() + data.getNowData().getR_098().getUnit());
        else tv_kbc2.setText("--");

        if (data.getNowData().getR_100() != null && !data.getNowData().getR_100().getValue().contains("####"))
            tv_kbc3.setText(data.getNowData().getR_100().getValue() + data.getNowData().getR_100().getUnit());
        else tv_kbc3.setText("--");

        if (data.getNowData().getR_102() != null && !data.getNowData().getR_102().getValue().contains("####"))
            tv_kbc4.setText(data.getNowData().getR_102().getValue() + data.getNowData().getR_102().getUnit());
        else tv_kbc4.setText("--");

        if (data.getNowData().getR_057() != null && !data.getNowData().getR_057().getValue().contains("####"))
            tv_lenqueyeyali.setText(data.getNowData().getR_057().getValue() + data.getNowData().getR_057().getUnit());
        else tv_lenqueyeyali.setText("--");

        if (data.getNowData().getR_058() != null && !data.getNowData().getR_058().getValue().contains("####"))
            tv_ranyouyali.setText(data.getNowData().getR_058().getValue() + data.getNowData().getR_058().getUnit());
        else tv_ranyouyali.setText("--");

        if (data.getNowData().getR_062() != null && !data.getNowData().getR_062().getValue().contains("####"))
            tv_wolunyali.setText(data.getNowData().getR_062().getValue() + data.getNowData().getR_062().getUnit());
        else tv_wolunyali.setText("--");

        if (data.getNowData().getR_063() != null && !data.getNowData().getR_063().getValue().contains("####"))
            tv_ranyouxiaohao.setText(data.getNowData().getR_063().getValue() + data.getNowData().getR_063().getUnit());
        else tv_ranyouxiaohao.setText("--");

        if (data.getNowData().getR_075() != null && !data.getNowData().getR_075().getValue().contains("####"))
            tv_kaijicishu.setText(data.getNowData().getR_075().getValue() + data.getNowData().getR_075().getUnit());
        else tv_kaijicishu.setText("--");

        if (data.getNowData().getR_094() != null && !data.getNowData().getR_094().getValue().contains("####"))
            tv_bencileijiliuliang.setText(data.getNowData().getR_094().getValue() + data.getNowData().getR_094().getUnit());
        else tv_bencileijiliuliang.setText("--");

        if (data.getNowData().getR_095() != null && !data.getNowData().getR_095().getValue().contains("####"))
            tv_leijiliuliang.setText(data.getNowData().getR_095().getValue() + data.getNowData().getR_095().getUnit());
        else tv_leijiliuliang.setText("--");

        // Unlike the total-time field above, this detail field uses R_073 with its own unit and
        // does not need R_074.
        if (data.getNowData().getR_073() != null && !data.getNowData().getR_073().getValue().contains("####"))
            tv_leijiyunxing.setText(data.getNowData().getR_073().getValue() + data.getNowData().getR_073().getUnit());
        else tv_leijiyunxing.setText("--");

        if (data.getNowData().getR_064() != null && !data.getNowData().getR_064().getValue().contains("####"))
            tv_leijiranyouxiaohao.setText(data.getNowData().getR_064().getValue() + data.getNowData().getR_064().getUnit());
        else tv_leijiranyouxiaohao.setText("--");

        // These lights depend only on whether each point exists, matching the breaker logic.
        if (data.getNowData().getA_00_09() == null) {
            pt_zidong.setImageResource(R.drawable.light_off);
        } else pt_zidong.setImageResource(R.drawable.light_on);

        if (data.getNowData().getA_00_10() == null) {
            pt_shoudong.setImageResource(R.drawable.light_off);
        } else pt_shoudong.setImageResource(R.drawable.light_on);

        if (data.getNowData().getA_00_11() == null) {
            pt_tingji.setImageResource(R.drawable.light_off);
        } else pt_tingji.setImageResource(R.drawable.light_on);

        if (data.getNowData().getA_00_08() == null) {
            pt_tiaosu.setImageResource(R.drawable.light_off);
        } else pt_tiaosu.setImageResource(R.drawable.light_on);
    }

    /**
     * Creates a new popup on every call, so the isShowing check always passes, and shows it
     * anchored at the bottom. It reads gensetInfoBean at construction, so it depends on the info
     * load, which onClick's gensetDataBean check ensures.
     */
    private void showRepairePup() {
        final RepaireTypePopupWindow orderAcceptancePopupWindow = new RepaireTypePopupWindow(this, gensetInfoBean.isGenTuneParam());
        if (!orderAcceptancePopupWindow.isShowing()) {
            orderAcceptancePopupWindow.showAtLocation(new LinearLayout(this), Gravity.BOTTOM, 0, 0);
        }
        // The remote-parameter option appears only for a genset with curve support that is not on
        // duty.
        if (gensetInfoBean != null && gensetInfoBean.isCurve() && !gensetInfoBean.isOnduty()) {
            orderAcceptancePopupWindow.setRemoteChangeParamsVisibility(true);
        } else {
            orderAcceptancePopupWindow.setRemoteChangeParamsVisibility(false);
        }
        orderAcceptancePopupWindow.setOnItemClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv_accepted_to_be_sent:
                    if (gensetDataBean != null) {
                    }
                    break;
                case R.id.tv_cancel:
                    // Only cancel dismisses the popup explicitly; the options that open other
                    // screens leave it as it is.
                    orderAcceptancePopupWindow.dismiss();
                    break;
                case R.id.tv_external_dispatch:
                    if (gensetDataBean != null) {
                    }
                    break;
                case R.id.tv_internal_dispatch:
                    if (gensetDataBean != null) {
                        Intent intent = new Intent(this, AppointmentBookingActivty.class);
                        intent.putExtra("genset_id", gensetDataBean.getID());
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_remote_change_params:
                    if (gensetDataBean != null) {
                        UserRemoteChangeParamsWebAct.actStart(this, gensetDataBean.getID(), gensetDataBean != null ? gensetDataBean.getDisplayName() : "");
                    }
                    break;
                case R.id.tv_service_tracking:
                    // No null check is needed here, because the popup opens only through grid type
                    // 5, which requires gensetDataBean.
                    Intent tracking = new Intent(this, OrderListByGensetIdActivity.class);
                    tracking.putExtra("gensetId", gensetDataBean.getID());
                    startActivity(tracking);
                    break;
            }
        });
    }

    /**
     * Maps each control button to the numeric key sent to the server: stop 1, manual 2, start 6,
     * alarm reset 9, auto 4, and the qiehuan view 20. The keys are passed through unchanged, so
     * the server's meaning for them decides the effect.
     */
    @OnClick({R.id.iv_stop, R.id.iv_manual, R.id.iv_start, R.id.iv_alarmreset, R.id.iv_auto, R.id.qiehuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_stop:
                showUserDialog(getString(R.string.control_stop), 1);
                break;
            case R.id.iv_manual:
                showUserDialog(getString(R.string.control_manual), 2);
                break;
            case R.id.iv_start:
                showUserDialog(getString(R.string.control_start), 6);
                break;
            case R.id.iv_alarmreset:
                showUserDialog(getString(R.string.control_reset), 9);
                break;
            case R.id.iv_auto:
                showUserDialog(getString(R.string.control_auto), 4);
                break;
            case R.id.qiehuan:
                showUserDialog("油气切换", 20);
                break;
        }
    }

    public void showUserDialog(String title, final int key) {

        // Convenience overload that passes false for cancelProgress.
        showUserDialog(title, key, false);
    }

    /**
     * Two-step confirmation: a custom dialog asks for a code, and only a matching code opens a
     * second confirm-or-cancel dialog whose positive button sends the command. A wrong code clears
     * the field, shows the confirmation_correct hint and keeps the first dialog open.
     */
    public void showUserDialog(String title, final int key, boolean cancelProgress) {
        final View layoutView = LayoutInflater.from(this).inflate(R.layout.identifying_code, null);
        final EditText Confirmation_code = (EditText) layoutView.findViewById(R.id.Confirmation_code);
        Button cancel = (Button) layoutView.findViewById(R.id.cancel);
        Button confirm = (Button) layoutView.findViewById(R.id.confirm);
        // The dialog is created before the button listeners so the lambdas can capture it for
        // dismiss.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        cancel.setOnClickListener(v -> dialog.dismiss());

        confirm.setOnClickListener(v -> {
            final String pass = Confirmation_code.getText().toString().trim();
            // The trimmed input must equal AppGlobal.PASSWORD exactly; leading and trailing spaces
            // typed by the user are ignored.
            if (pass.equals(AppGlobal.PASSWORD)) {
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.tishi);
                builder.setMessage(R.string.areyousure_dianji);
                builder.setPositiveButton(R.string.quren, (dialog1, which) -> {
                    // The progress dialog opens before the request, and both postControlGenset
                    // callbacks close it.
                    showMyDialog(false, getString(R.string.operation_in_progress));
                    // The command targets the intent's genset ID, with no Handler, and forwards
                    // the cancelProgress flag.
                    postControlGenset(null, generatorset.getID(), key, cancelProgress);
                });
                builder.setNegativeButton(R.string.cancel, (dialog1, which) -> {

                });
                builder.show();
            } else {
                Confirmation_code.setText("");
                Confirmation_code.setHint(R.string.confirmation_correct);
            }
        });
        dialog.setView(layoutView);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * 发送控制
     */
    public void postControlGenset(final Handler handler, int gensetid, int key, boolean cancelProgressDialog) {
        // Signs the control URL with the genset ID and key as parameters and sends it as an
        // asynchronous POST.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiControl(), new Param("generatorSetId", String.valueOf(gensetid)), new Param("key", String.valueOf(key)));
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network error the progress dialog closes and the exception is only logged;
                // the user gets no message.
                GensetActivity.this.cancelProgressDialog();
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                GensetActivity.this.cancelProgressDialog();
                try {
                    // The reply is read as a JSON object and its Code field extracted with optInt;
                    // a body that is not JSON is caught, logged, and the dialog is closed again.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("Code");
                } catch (JSONException e) {
                    e.printStackTrace();
                    GensetActivity.this.cancelProgressDialog();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message stops the ten-second polling chain, so it does not keep
        // fetching after the screen is gone.
        loophandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Calls the same live-data endpoint as getGenerator but parses the reply into PointBean and
     * updates only the three lights in the second set.
     */
    public void setPoint(int id) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsetnowdata(), new Param("generatorSetId", String.valueOf(id)));
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Errors are only logged; the next attempt comes from loophandler after a
                // getGenerator reply.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Log.i("xxx", response);
                Gson gson = new Gson();
                PointBean pointBean = gson.fromJson(response, PointBean.class);

                // Each light depends only on whether its point exists. A refused reply (an ended
                // session) carries no data and leaves the lights as they were.
                if (pointBean.getData() == null) {
                    return;
                }
                if (pointBean.getData().getNowData().getA_00_09() == null) {
                    pt_auto.setImageResource(R.drawable.light_off);
                } else pt_auto.setImageResource(R.drawable.light_on);

                if (pointBean.getData().getNowData().getA_00_10() == null) {
                    pt_manual.setImageResource(R.drawable.light_off);
                } else pt_manual.setImageResource(R.drawable.light_on);

                if (pointBean.getData().getNowData().getA_00_11() == null) {
                    pt_stop.setImageResource(R.drawable.light_off);
                } else pt_stop.setImageResource(R.drawable.light_on);
            }
        });
    }

    /**
     * Wraps the base context in the locale chosen from myApplication.LANG before the activity is
     * created, so resources, string lookups and inflateMaintenanceType2 in onCreate all see the
     * same language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Locale newLocale;
        if ("ch".equals(myApplication.LANG)) {
            newLocale = Locale.SIMPLIFIED_CHINESE;
            // "ch" is rewritten to "cn". Later activities then fall through to the final branch,
            // which also picks simplified Chinese, so the result is the same.
            myApplication.LANG = "cn";
        } else if ("en".equals(myApplication.LANG)) {
            newLocale = Locale.US;
            myApplication.LANG = "en";
        } else if ("vi".equals(myApplication.LANG)) {
            newLocale = new Locale("vi", "VN");
            myApplication.LANG = "vi";
        } else {
            // Any unmatched value, including "cn", gives simplified Chinese and leaves LANG
            // unchanged.
            newLocale = Locale.SIMPLIFIED_CHINESE;
        }
        Context context = MyContextWrapper.wrap(newBase, newLocale);
        super.attachBaseContext(context);
    }

    /**
     * Translates known Chinese maintenance item names into English or Vietnamese according to
     * myApplication.LANG. In those two languages, items not listed are dropped; for example,
     * English with "更换皮带" and an unknown item returns only "Change belt". For other languages, or
     * an empty list, the same list object is returned, not a copy.
     */
    private List<String> inflateMaintenanceType2(List<String> maintenanceItemList) {
        List<String> newList = new ArrayList<>();
        // LANG is read after attachBaseContext has already adjusted it, so "en" and "vi" are the
        // only values that select a translation.
        if (maintenanceItemList.size() > 0 && "en".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Engine cooling water level check");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Engine fuel level check");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Battery voltage check");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Power on inspection of distribution switch");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Control system electrical interface firmness inspection");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Contamination inspection of radiator of water tank");
                        break;
                    case "燃油结焦检查":
                        newList.add("Fuel coking inspection");
                        break;
                    case "周期性试验检查":
                        newList.add("Periodic test inspection");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Three leakage (oil, water and gas) inspection");
                        break;
                    case "更换润滑油":
                        newList.add("Change lubricating oil");
                        break;
                    case "更换空气滤清器":
                        newList.add("Replace air cleaner");
                        break;
                    case "更换机油滤清器":
                        newList.add("Change oil filter");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Replace the fuel filter");
                        break;
                    case "更换皮带":
                        newList.add("Change belt");
                        break;
                    case "更换蓄电池":
                        newList.add("Replace the battery");
                        break;
                    case "更换燃油":
                        newList.add("Replacement of fuel");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Cleaning of radiator of water tank");
                        break;
                    case "更换防冻液":
                        newList.add("Change antifreeze");
                        break;
                }
            }
        } else if (maintenanceItemList.size() > 0 && "vi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Kiểm tra mức nước làm mát động cơ");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Kiểm tra cấp nhiên liệu");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Kiểm tra điện pin");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Kiểm tra xạ trị bình nước");
                        break;
                    case "燃油结焦检查":
                        newList.add("Kiểm tra nấu bằng xăng");
                        break;
                    case "周期性试验检查":
                        newList.add("Kiểm tra thường xuyên");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "更换润滑油":
                        newList.add("Thay đổi dầu bôi trơn");
                        break;
                    case "更换空气滤清器":
                        newList.add("Thay sạch không khí");
                        break;
                    case "更换机油滤清器":
                        newList.add("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换皮带":
                        newList.add("Đổi đai");
                        break;
                    case "更换蓄电池":
                        newList.add("Thay pin");
                        break;
                    case "更换燃油":
                        newList.add("Thay thế nhiên liệu");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Lau tản nhiệt của bình nước");
                        break;
                    case "更换防冻液":
                        newList.add("Đổi chất chống đông");
                        break;
                }
            }
        } else {
            // Returns the caller's list itself, so changes to the result also change the list held
            // by the intent's Generatorset.
            newList = maintenanceItemList;
        }
        return newList;
    }


    /**
     * Sends the app key and secret as form parameters to the token service. On success it records
     * the key in AppGlobal.LASTINITAPPKEY and installs the returned access token on the SDK
     * singleton.
     */
    public void onlyGetaccessToken(final String AppKey, String Secret) {


        String url = "https://open.ys7.com/api/lapp/token/get";
        OkHttpUtils.post()
                .addParams("appKey", AppKey)
                .addParams("appSecret", Secret)
                .url(url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures are only logged; the SDK's existing token and
                        // LASTINITAPPKEY stay unchanged.
                        Log.i("aaa", "aaaa" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        YSBean ysBean = gson.fromJson(response, YSBean.class);
                        // The code is compared as the string "200"; any other code leaves the SDK
                        // state and LASTINITAPPKEY untouched, and a null code would throw here.
                        if (ysBean.getCode().equals("200")) {
                            // The key is recorded before the token is set, so LASTINITAPPKEY tells
                            // which app key the current SDK token was obtained with.
                            AppGlobal.LASTINITAPPKEY = AppKey;
                            EZOpenSDK.getInstance().setAccessToken(ysBean.getData().getAccessToken());
                            Log.i("aaa", "获取ezaccesstoken成功");

                        }


                    }
                });
    }

}
