/*
 * Main screen with a drawer, a toolbar and a non-swipeable pager holding two fragments: an
 * equipment list at index 0 and a service-situation fragment at index 1. Three cards at the bottom
 * switch between them. onCreate binds views, sets up CoverManager, forwards any push intent,
 * configures the drawer toggle and role flags, builds the fragments and then selects the equipment
 * tab. onViewClicked is the single tab switcher. It sets the toolbar title, saves or restores the
 * subtitle through lastSubTitle, and updates the page, icons and colours. On the equipment tab it
 * also listens for toolbar double taps. onNewIntent rebuilds the fragments and uses the IS_OVER
 * extra to open a sub-page of the service tab.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.TwoClickTools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.ActivityController;
import com.soltebex.VersionController;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.receiver.MyJpushBroadcastReceive;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.NoScrollViewPager;
import com.soltebex.genset.fragment.GensetListNewFragment;
import com.soltebex.user.UserServiceSituationFragment;
import com.view.drop.CoverManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 首页的Activity
 */
public class MainV3NewActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "MainV3Activity";


    /**
     * onNewIntent acts on "false", "true" and "cancel"; any other value, or none, leaves the
     * current tab as it is.
     */
    public static final String IS_OVER = "IS_OVER";// 接收订单的状态:false未完,true已完
    private static final String IS_ACCEPTED = "IS_ACCEPTED";
    private TitleFragmentAdapter vpAdapter;
    /**
     * Positions are fixed: index 0 is GensetListNewFragment and index 1 is
     * UserServiceSituationFragment, and onNewIntent and the double-tap handler both index into
     * this list directly.
     */
    private List<Fragment> fragmentList = new ArrayList<>();// fragment数组

    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.iv_equipment)
    ImageView ivEquipment;
    @BindView(R.id.tv_equipment)
    TextView tvEquipment;
    @BindView(R.id.iv_application)
    ImageView ivApplication;
    @BindView(R.id.tv_application)
    TextView tvApplication;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.cv_equipment)
    CardView cvEquipment;
    @BindView(R.id.cv_application)
    CardView cvApplication;
    @BindView(R.id.cv_news)
    CardView cvNews;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;


    /**
     * Empty means nothing is saved. It is filled when leaving the equipment tab and shown again
     * when returning to it.
     */
    private String lastSubTitle = "";//上一个tab的副标题
    /**
     * Toolbar double-tap subscription; it is replaced each time the equipment tab is selected and
     * released in onDestroy.
     */
    private Subscription toolbarClickSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v3);
        // Must follow setContentView, since the bound views are looked up in the content just set.
        ButterKnife.bind(this);

        // Drags beyond 150 trigger the effect, which runs for 150; both settings apply to the
        // shared CoverManager instance.
        CoverManager.getInstance().init(MainV3NewActivity.this);
        CoverManager.getInstance().setMaxDragDistance(150);//设置拖拽阈值
        CoverManager.getInstance().setExplosionTime(150);//设置爆炸时间
        initIntent(getIntent());
        initView();
        initAdapter();
        // Selected last because it needs the toolbar set up by initView and the pager adapter set
        // up by initAdapter before setCurrentItem(0).
        onViewClicked(cvEquipment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 需要处理IS_OVER的值, 做出相应的处理
        initIntent(intent);
        // Recreates both fragments, so the cast on fragmentList.get(1) below addresses the new
        // service fragment.
        initAdapter();
        String isCompleted = intent.getStringExtra(IS_OVER);
        // Mapping to the service fragment's sub-page: "false" gives 1, "true" gives 2, "cancel"
        // gives 0. For example, IS_OVER "true" switches to the service tab and then calls
        // setViewPager(2).
        if ("false".equals(isCompleted)) {//false:未完成 进行中
            onViewClicked(cvApplication);
            LogUtils.i("false", "=================返回");
            ((UserServiceSituationFragment) fragmentList.get(1)).setViewPager(1);
        } else if ("true".equals(isCompleted)) {//true:完成
            onViewClicked(cvApplication);
            LogUtils.i("true", "=================返回");
            ((UserServiceSituationFragment) fragmentList.get(1)).setViewPager(2);
        } else if ("cancel".equals(isCompleted)) {
            onViewClicked(cvApplication);
            LogUtils.i("cancel", "=================返回");
            ((UserServiceSituationFragment) fragmentList.get(1)).setViewPager(0);
        }
    }


    /**
     * Acts only when the "from" extra is "MyJpushBroadcastReceive". It then hands the serialized
     * JPushBean to the receiver's startActivity, which opens the notification's screen. A missing
     * extra reads as null and the check fails.
     */
    private void initIntent(Intent intent) {
        String from = intent.getStringExtra("from");
        if ("MyJpushBroadcastReceive".equals(from)) {
            JPushBean jPushBean = (JPushBean) intent.getSerializableExtra("JPushBean");
            MyJpushBroadcastReceive.startActivity(this, jPushBean);
        }
    }

    private void initAdapter() {

        //该版本隐藏首页的导航栏
        if (VersionController.isZongShen) {
            cvNews.setVisibility(View.GONE);
            cvEquipment.setVisibility(View.GONE);
            cvApplication.setVisibility(View.GONE);
        }
        // Clearing first keeps exactly two entries, so add(1, ...) lands at index 1 on every call.
        if (fragmentList.size() != 0) {
            fragmentList.clear();
        }
        //机组列表
        fragmentList.add(0, new GensetListNewFragment());
        //服务情况
        fragmentList.add(1, UserServiceSituationFragment.newInstance());
        // The adapter is created once; later calls from onNewIntent only notify it that the list
        // changed.
        if (vpAdapter == null) {
            vpAdapter = new TitleFragmentAdapter(getSupportFragmentManager(), fragmentList);
            vpContent.setAdapter(vpAdapter);
        } else {
            vpAdapter.notifyDataSetChanged();
        }


    }

    private void initView() {
        setSupportActionBar(toolbar);

        // The toggle links the toolbar's navigation icon to the drawer; syncState matches the icon
        // to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        // The checks run in order, so if both isEngineer and isManager are set, the manager branch
        // wins with isManager true and isAgree false.
        if (VersionController.isEngineer) {
            AppGlobal.isAgree = true;
            AppGlobal.isManager = false;
        }
        if (VersionController.isManager) {
            AppGlobal.isManager = true;
            AppGlobal.isAgree = false;
        }
        if (VersionController.isUser) {//客户
            tvApplication.setText("服务列表");
        }
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The isOver string is read only in onNewIntent; onCreate does not look at it.
     */
    public static void start(Context context, String isOver) {
        Intent intent = new Intent(context, MainV3NewActivity.class);
        intent.putExtra(IS_OVER, isOver);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer and does nothing else.
        if (drawer.isDrawerOpen(Gravity.START)) {
            closeDrawer();
            return;
        }
        // Exits when TwoClickTools.is2seconds returns true; otherwise shows a "press again to
        // quit" toast.
        if (TwoClickTools.is2seconds()) {
            intentFinish();
        } else {
            Toast.makeText(this, R.string.press_again_quit, Toast.LENGTH_SHORT).show();
        }
    }

    public void closeDrawer() {
        drawer.closeDrawer(Gravity.START);
    }

    /**
     * Clears the session id and asks ActivityController to remove all activities, so exiting
     * leaves the whole app, not just this screen.
     */
    private void intentFinish() {
        Constant.SESSIONID = null;
        ActivityController.getInstance().removeAll();
    }

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MainV3NewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toolbarClickSubscription != null) {
            toolbarClickSubscription.unsubscribe();
        }
        // The session id is also cleared when this activity is destroyed, whatever the reason.
        Constant.SESSIONID = null;
    }


    /**
     * Called by card clicks and also directly from onCreate and onNewIntent to switch tabs in
     * code.
     */
    @OnClick({R.id.cv_equipment, R.id.cv_application, R.id.cv_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_equipment:
                toolbar.setTitle(R.string.main_my_equipment);
                if (!TextUtils.isEmpty(lastSubTitle)) {
                    toolbar.setSubtitle(lastSubTitle);//显示副标题
                }
                toolbar.setClickable(true);//显示副标题的时候可以点击

                //实现双击的监听
                if (toolbarClickSubscription != null) {
                    toolbarClickSubscription.unsubscribe();
                }
                // share() lets buffer and debounce use one click source, so only one listener is
                // set on the toolbar.
                Observable<Void> ob = RxView.clicks(toolbar).share();
                // Example: three taps each within 600 ms, then a pause. After 600 ms of quiet, a
                // list of three clicks is emitted, and since its size is at least 2 the list is
                // reset. A single tap emits a list of one, which is ignored.
                toolbarClickSubscription = ob.buffer(ob.debounce(600, TimeUnit.MILLISECONDS))//点击停止600毫秒后，发射这段时间内的点击
                        .observeOn(AndroidSchedulers.mainThread())//在主线程处理结果
                        .subscribe(list -> {
                            if (list.size() >= 2) {//点击两次及以上，则重置列表位置
                                // The instanceof check guards the cast, since index 0 is read
                                // without knowing its type.
                                if (fragmentList.get(0) instanceof GensetListNewFragment) {
                                    GensetListNewFragment gensetListFragment = (GensetListNewFragment) fragmentList.get(0);
                                    gensetListFragment.resetCurrentPosition(0);
                                }
                            }
                        }, Throwable::printStackTrace);


                // Page 0 is the equipment list; the selected tab gets the pressed icon and accent
                // colour, and the other tabs turn grey.
                vpContent.setCurrentItem(0);
                ivEquipment.setImageResource(R.drawable.ic_my_equipment_press);
                ivApplication.setImageResource(R.drawable.ic_application_normal);
                ivNews.setImageResource(R.drawable.ic_news_normal);
                tvEquipment.setTextColor(Color.parseColor("#5660b5"));
                tvApplication.setTextColor(Color.parseColor("#7f7f7f"));
                tvNews.setTextColor(Color.parseColor("#7f7f7f"));
                break;
            case R.id.cv_application:
                toolbar.setTitle(R.string.main_my_application);
                // The customer version overrides the title set just above and relabels the tab to
                // match.
                if (VersionController.isUser) {
                    toolbar.setTitle("服务列表");
                    tvApplication.setText("服务列表");
                }
                // The subtitle is saved before it is cleared, so returning to the equipment tab
                // can show it again.
                if (!TextUtils.isEmpty(toolbar.getSubtitle())) {
                    lastSubTitle = toolbar.getSubtitle().toString();//保存副标题
                }
                toolbar.setSubtitle("");

                toolbar.setClickable(false);//隐藏副标题的时候不可以点击


                // Page 1 is the service fragment; icons and colours swap to mark this tab as
                // selected.
                vpContent.setCurrentItem(1);
                ivEquipment.setImageResource(R.drawable.ic_my_equipment_normal);
                ivApplication.setImageResource(R.drawable.ic_application_press);
                ivNews.setImageResource(R.drawable.ic_news_normal);
                tvEquipment.setTextColor(Color.parseColor("#7f7f7f"));
                tvApplication.setTextColor(Color.parseColor("#5660b5"));
                tvNews.setTextColor(Color.parseColor("#7f7f7f"));
                break;
            // The news tab changes only the toolbar; the pager page, icons and colours stay as the
            // previous tab left them.
            case R.id.cv_news:
                toolbar.setTitle(R.string.main_news_center);
                if (!TextUtils.isEmpty(toolbar.getSubtitle())) {
                    lastSubTitle = toolbar.getSubtitle().toString();//保存副标题
                }
                toolbar.setSubtitle("");

                toolbar.setClickable(false);//隐藏副标题的时候不可以点击

                break;
            default:
                break;
        }
    }

    /**
     * Lets other code change the toolbar, for example its subtitle while the equipment tab is
     * shown.
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    public String getLastSubTitle() {
        return lastSubTitle;
    }

    /**
     * A value set here is what the equipment tab shows as its subtitle the next time it is
     * selected.
     */
    public void setLastSubTitle(String lastSubTitle) {
        this.lastSubTitle = lastSubTitle;
    }
}
