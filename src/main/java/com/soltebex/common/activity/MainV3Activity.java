/*
 * Hosts the main screen with a NoScrollViewPager of fragments, a row of three card tabs and a
 * drawer. onCreate binds views with ButterKnife, forwards any push payload, sets role flags in
 * AppGlobal, builds the fragment list and selects the equipment tab. When the activity receives a
 * new intent, it rebuilds the fragment list and reads the IS_OVER extra set by start() to choose a
 * serviceType value. Public methods at the end expose lastSubTitle and drawer closing to other
 * code.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.ActivityController;
import com.soltebex.VersionController;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.receiver.MyJpushBroadcastReceive;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.NoScrollViewPager;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.user.fragment.GensetListUserNewFrag;
import com.view.drop.CoverManager;

import java.util.ArrayList;
import java.util.List;

public class MainV3Activity extends AutoLoginAppCompatAty {
    private static final String TAG = "MainV3Activity";
    private static final String IS_ACCEPTED = "IS_ACCEPTED";//是否已经被接收
    public static final String IS_OVER = "IS_OVER";//订单是否完结

    @BindView(R.id.cv_equipment)
    CardView cvEquipment;
    @BindView(R.id.iv_equipment)
    ImageView ivEquipment;
    @BindView(R.id.tv_equipment)
    TextView tvEquipment;
    @BindView(R.id.cv_application)
    CardView cvApplication;
    @BindView(R.id.iv_application)
    ImageView ivApplication;
    @BindView(R.id.tv_application)
    TextView tvApplication;
    @BindView(R.id.cv_news)
    CardView cvNews;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleFragmentAdapter vpAdapter;

    private int serviceType = 0;
    /**
     * Starts as an empty string, so getLastSubTitle() returns "" rather than null until a caller
     * sets it.
     */
    private String lastSubTitle = "";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v3);

        // initAdapter and onViewClicked below use the bound fields, so this call has to run after
        // setContentView and before them.
        ButterKnife.bind(this);

        CoverManager.getInstance().init(this);
        CoverManager.getInstance().setMaxDragDistance(150);
        CoverManager.getInstance().setExplosionTime(150);

        initIntent(getIntent());

        initView();
        initAdapter();
        //默认选择tab1
        onViewClicked(cvEquipment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
        initAdapter();
        // IS_OVER is read only here and never in onCreate, so it takes effect when an existing
        // instance receives the intent. The equipment tab is selected first, and the news card is
        // then passed for the three known values.
        String isCompleted = intent.getStringExtra(IS_OVER);
        onViewClicked(cvEquipment);
        LogUtils.i(TAG,"=========false====isCompleted===="+isCompleted);

        // Example: start(ctx, "true") arrives with isCompleted "true", sets serviceType to 3 and
        // rebuilds the adapter a second time. A null or any other value leaves serviceType
        // unchanged.
        if ("false".equals(isCompleted)) {
            serviceType = 2;
            onViewClicked(cvNews);
            LogUtils.i(TAG,"=========false========返回");
        } else if ("true".equals(isCompleted)) {
            serviceType = 3;
            initAdapter();
            onViewClicked(cvNews);
            LogUtils.i(TAG,"=======true==========返回");
        } else if ("cancel".equals(isCompleted)) {
            serviceType = 0;
            initAdapter();
            onViewClicked(cvNews);
            LogUtils.i(TAG,"========cancel=========返回");
        }
    }

    private void initIntent(Intent intent) {
        if ("MyJpushBroadcastReceive".equals(intent.getStringExtra("from"))) {
            JPushBean bean = (JPushBean) intent.getSerializableExtra("JPushBean");
            MyJpushBroadcastReceive.startActivity(this, bean);
        }
    }

    private void initAdapter() {
        // Both branches leave the list holding one fresh GensetListUserNewFrag, whether or not it
        // was empty before. Clearing first keeps repeated calls from onNewIntent from growing the
        // list.
        if (fragmentList.size() != 0) {
            fragmentList.clear();
            fragmentList.add(0, new GensetListUserNewFrag());
            //增加新的身份的时候去处理
            if (!VersionController.isZimBon) {

            }
        } else {
            fragmentList.add(0, new GensetListUserNewFrag());
            //增加新的身份的时候去处理
            if (!VersionController.isZimBon) {
            }
        }

        if (VersionController.isZongShen) {
            //隐藏三个图标
            cvNews.setVisibility(View.GONE);
            cvEquipment.setVisibility(View.GONE);
            cvApplication.setVisibility(View.GONE);
        }

        // These two hides run regardless of VersionController.isZongShen, so only the visibility
        // of cvNews depends on that flag.
        cvApplication.setVisibility(View.GONE);
        cvEquipment.setVisibility(View.GONE);

        // The adapter is created once and bound to the pager; later calls reuse it over the same
        // list object and only notify it of the change.
        if (vpAdapter == null) {
            vpAdapter = new TitleFragmentAdapter(getSupportFragmentManager(), fragmentList);
            vpContent.setAdapter(vpAdapter);
        } else {
            vpAdapter.notifyDataSetChanged();
        }
        //不重新加载
        vpContent.setOffscreenPageLimit(2);
    }

    private void initView() {

        // The two checks run in order, so when both isEngineer and isManager are true the second
        // wins, leaving isManager true and isAgree false.
        if (VersionController.isEngineer) {
            AppGlobal.isAgree = true;
            AppGlobal.isManager = false;
        }

        if (VersionController.isManager) {
            AppGlobal.isManager = true;
            AppGlobal.isAgree = false;
        }

        TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setText(com.caldroid.R.string.app_name);
        // The title-bar left text finishes this activity directly rather than going through
        // onBackPressed.
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainV3Activity.this, AddBaseInfoNewActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Passes isOver as the IS_OVER extra; the values onNewIntent acts on are "false", "true" and
     * "cancel".
     */
    public static void start(Context context, String isOver) {
        Intent intent = new Intent(context, MainV3Activity.class);
        intent.putExtra(IS_OVER, isOver);
        context.startActivity(intent);
    }

    private void intentFinish() {
        Constant.SESSIONID = null;
        ActivityController.getInstance().removeAll();
    }

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MainV3Activity.class);
        activity.startActivity(intent);
    }


    /**
     * Receives clicks from the three cards and is also called directly. The switch handles
     * cv_equipment only: it shows page 0, sets the selected equipment icon and colour, and resets
     * the other two cards to their unselected icons and #7f7f7f text.
     */
    @OnClick({R.id.cv_equipment, R.id.cv_application, R.id.cv_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_equipment:
                vpContent.setCurrentItem(0);
                ivEquipment.setImageResource(R.mipmap.navi_equipment_yes);
                ivApplication.setImageResource(R.mipmap.navi_applivation_no);
                ivNews.setImageResource(R.mipmap.navi_manager_no);
                tvEquipment.setTextColor(Color.parseColor("#5660b5"));
                tvApplication.setTextColor(Color.parseColor("#7f7f7f"));
                tvNews.setTextColor(Color.parseColor("#7f7f7f"));
                break;
        }
    }

    public String getLastSubTitle() {
        return lastSubTitle;
    }

    public void setLastSubTitle(String lastSubTitle) {
        this.lastSubTitle = lastSubTitle;
    }

    /**
     * Closes the drawer at the start edge; the drawer field must already be bound, so this works
     * only after onCreate has run.
     */
    public void closeDrawer() {
        drawer.closeDrawer(Gravity.START);
    }

}
