/*
 * Runs a service-center screen in which a ViewPager shows an order-message fragment and a
 * service-situation fragment, switched by tapping card views in a bottom bar. onCreate binds the
 * views, configures the CoverManager singleton, forwards any push payload through initIntent,
 * builds the page list in initAdapter and then selects the first tab by calling onViewClicked
 * itself. onNewIntent repeats the intent and adapter steps. It then reads the IS_ACCEPTED extra to
 * open the second tab and pick an inner page in ServiceSituationFragment. Callers launch it
 * through start so that this extra is set.
 */
package com.soltebex.order_service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.VersionController;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.receiver.MyJpushBroadcastReceive;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.NoScrollViewPager;
import com.soltebex.order_service.fragment.OrderMessageFragment;
import com.soltebex.order_service.fragment.ServiceSituationFragment;
import com.view.drop.CoverManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务中心
 */
public class OrderServiceActivity extends AutoLoginAppCompatAty {

    /**
     * Back button; its click reaches onBackClicked, which only finishes the activity.
     */
    @BindView(R.id.tv_back)
    ImageView mTvBack;

    /**
     * Despite its name, this card selects page 0, the order-message fragment.
     */
    @BindView(R.id.cv_equipment)
    CardView cvEquipment;  //  左边TabbarItem

    /**
     * Selects page 1, the service list; onNewIntent forces this tab whenever it recognizes the
     * IS_ACCEPTED value.
     */
    @BindView(R.id.cv_application)
    CardView cvApplication; //中间TabbarItem

    /**
     * Clicks on this card reach onViewClicked, but its case changes nothing.
     */
    @BindView(R.id.cv_news)
    CardView cvNews; //右边TabbarItem

    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;  //ViewPager
    @BindView(R.id.tv_title)
    TextView mTvTitle;  //标题栏
    @BindView(R.id.iv_order_message)
    ImageView mIvOrderMessage; //订单消息ImageView
    @BindView(R.id.tv_order_message)
    TextView mTvOrderMessage; //订单消息TextView
    @BindView(R.id.iv_service_situation)
    ImageView mIvServiceSituation; //服务列表ImageView
    @BindView(R.id.tv_service_situation)
    TextView mTvServiceSituation;  //服务列表TextView
    /**
     * This pair is reset to the normal icon and grey text by both working tab branches, and is
     * never highlighted.
     */
    @BindView(R.id.iv_news)
    ImageView ivNews; //暂无ImageView
    @BindView(R.id.tv_news)
    TextView tvNews;   //暂无TextView

    /**
     * Index 0 holds OrderMessageFragment and index 1 holds ServiceSituationFragment; onNewIntent
     * casts index 1, so this order must be kept.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created on the first initAdapter call; later calls only notify it.
     */
    private TitleFragmentAdapter vpAdapter;

    /**
     * Extra key written by start and read only in onNewIntent, not in onCreate.
     */
    private static final String IS_ACCEPTED = "IS_ACCEPTED";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_service);
        // Must follow setContentView because the bound views are looked up in the inflated layout;
        // every field used below depends on it.
        ButterKnife.bind(this);



        CoverManager.getInstance().init(this);
        CoverManager.getInstance().setMaxDragDistance(150);//最大拖拽距离

        CoverManager.getInstance().setExplosionTime(150);//动画时间




        initIntent(getIntent());
        initAdapter();

        // Calling the click handler directly sets the title, page 0 and the tab colors, so the
        // first screen looks the same as after a tap on the left card.
        onViewClicked(cvEquipment);
    }

    /**
     * Acts only when the "from" extra equals "MyJpushBroadcastReceive"; a missing extra fails the
     * equals check and nothing happens. Otherwise the serialized JPushBean is passed on to
     * MyJpushBroadcastReceive.startActivity.
     */
    private void initIntent(Intent intent) {
        if ("MyJpushBroadcastReceive".equals(intent.getStringExtra("from"))) {
            JPushBean jPushBean = (JPushBean) intent.getSerializableExtra("JPushBean");
            MyJpushBroadcastReceive.startActivity(this, jPushBean);
        }
    }

    private void initAdapter() {
        // When this flag is set, all three tab cards are hidden, so pages can only change through
        // code such as onNewIntent.
        if (VersionController.isZongShen) {
            cvNews.setVisibility(View.GONE);
            cvEquipment.setVisibility(View.GONE);
            cvApplication.setVisibility(View.GONE);
        }
        // add(0) and add(1) below assume an empty list; without this clear, a second call from
        // onNewIntent would insert in front of the old entries and leave four.
        if (fragmentList.size() != 0) {
            fragmentList.clear();
        }
        fragmentList.add(0, OrderMessageFragment.newInstance());
        fragmentList.add(1, ServiceSituationFragment.newInstance());
        // The first call creates the adapter and attaches it to the pager; repeat calls only tell
        // the existing adapter that the list changed.
        if (vpAdapter == null) {
            vpAdapter = new TitleFragmentAdapter(getSupportFragmentManager(), fragmentList);
            vpContent.setAdapter(vpAdapter);
        } else {
            vpAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Serves both real taps and direct calls. Each working branch sets the title and page, then
     * repaints all three tabs so that only the chosen one is blue (#4A90E2) and the others are
     * grey (#999999).
     */
    @OnClick({R.id.cv_equipment, R.id.cv_application, R.id.cv_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_equipment: //  左边tab切换
                mTvTitle.setText("订单消息");
                vpContent.setCurrentItem(0);
                mIvOrderMessage.setImageResource(R.drawable.order_message_bottom_icon_selected);
                mIvServiceSituation.setImageResource(R.drawable.service_list_bottom_icon_normal);
                ivNews.setImageResource(R.drawable.ic_news_normal);
                mTvOrderMessage.setTextColor(Color.parseColor("#4A90E2"));
                mTvServiceSituation.setTextColor(Color.parseColor("#999999"));
                tvNews.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.cv_application://  中间tab切换
                mTvTitle.setText("服务列表");
                vpContent.setCurrentItem(1);
                mIvOrderMessage.setImageResource(R.drawable.order_message_bottom_icon_normal);
                mIvServiceSituation.setImageResource(R.drawable.service_list_bottom_icon_selected);
                ivNews.setImageResource(R.drawable.ic_news_normal);
                mTvOrderMessage.setTextColor(Color.parseColor("#999999"));
                mTvServiceSituation.setTextColor(Color.parseColor("#4A90E2"));
                tvNews.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.cv_news: //  右边tab切换
                break;
        }
    }

    /**
     * The isAccepted string is only acted on by onNewIntent when it is "isAccepted", "false" or
     * "true"; any other value leaves the tab unchanged there.
     */
    public static void start(Context context, String isAccepted) {
        Intent intent = new Intent(context, OrderServiceActivity.class);
        intent.putExtra(IS_ACCEPTED, isAccepted);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the fragment list, then maps IS_ACCEPTED to an inner page: "isAccepted" gives 0,
     * "false" gives 1 and "true" gives 2, each after switching to tab 1. setViewPager is called on
     * whatever initAdapter has just placed at index 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
        initAdapter();

        //判断点击哪个按钮，跳转哪个界面
        String isAccepted = intent.getStringExtra(IS_ACCEPTED);
        // For example, "false" runs onViewClicked(cvApplication), which selects pager item 1, and
        // then asks the service fragment for its page 1.
        if ("isAccepted".equals(isAccepted)) {
            onViewClicked(cvApplication);
            LogUtils.i("isAccepted","=================返回");
            ((ServiceSituationFragment) fragmentList.get(1)).setViewPager(0);
        } else if ("false".equals(isAccepted)) {
            onViewClicked(cvApplication);
            LogUtils.i("false","=================返回");
            ((ServiceSituationFragment) fragmentList.get(1)).setViewPager(1);
        } else if ("true".equals(isAccepted)) {
            onViewClicked(cvApplication);
            LogUtils.i("true","=================返回");
            ((ServiceSituationFragment) fragmentList.get(1)).setViewPager(2);
        }

    }

    //返回
    @OnClick(R.id.tv_back)
    public void onBackClicked(View v) {
        // Closes this screen only; no result is set.
        finish();
    }
}
