/*
 * Shows a paged list of repair sheets (BaoXiuDan) with filters and a search box, and also lets the
 * user add sheets and view or set the company's dispatch position. The role, type, status and
 * company radio groups, the three time check boxes and the search box write into shared filter
 * fields, then call clearAndGetData, clearAndGetRoleData or clearAndSearch. Those methods reset
 * page to 1 and funnel into the eight-argument getData, which fetches one page on an io thread and
 * appends it to baoXiuDanList on the main thread. The isRole flag remembers whether the last
 * filter change came from the role group, so pull-to-refresh and load-more repeat the same kind of
 * query. toUP and toBottom collapse and expand the filter panel, and isOnTop records which state
 * the last finished animation left it in.
 */
package com.soltebex.after_sale.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.VersionController;
import com.soltebex.after_sale.activity.kt.AddKTServiceDispatchAty;
import com.soltebex.after_sale.activity.kt.AddKtBuDanActivity;
import com.soltebex.after_sale.activity.kt.KtDispatchDetailActivity;
import com.soltebex.after_sale.adapter.BaoXiuListAdapter;
import com.soltebex.after_sale.bean.BaoXiuDan;
import com.soltebex.after_sale.bean.Location;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ToastUtils;
import com.soltebex.common.view.ButtonHandler;
import com.soltebex.common.view.NestRadioGroup;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Relies on the inherited showMyDialog, cancelProgressDialog and bindUntilEvent for the loading
 * dialog and for subscriptions that end with the lifecycle.
 */
public class BaoXiuListActivity extends AutoLoginAppCompatAty {
    /**
     * Every view field below is injected by ButterKnife.bind in onCreate, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.id_ed_Search)
    EditText etSearch;   //搜索框
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.rd_all)
    RadioButton rdAll;
    @BindView(R.id.rd_pending_dispatch)
    RadioButton rdPendingDispatch;
    @BindView(R.id.rd_waiting_list)
    RadioButton rdWaitingList;
    @BindView(R.id.rg_role)
    RadioGroup rgRole;
    @BindView(R.id.rd_all_type)
    RadioButton rdAllType;
    @BindView(R.id.rd_normal)
    RadioButton rdNormal;
    @BindView(R.id.rd_budan)
    RadioButton rdBudan;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rd_all_state)
    RadioButton rdAllState;
    @BindView(R.id.rd_yiqueren)
    RadioButton rdYiqueren;
    @BindView(R.id.rd_wait_send)
    RadioButton rdWaitSend;
    @BindView(R.id.rd_sending)
    RadioButton rdSending;
    @BindView(R.id.rd_start)
    RadioButton rdStart;
    @BindView(R.id.rd_finish)
    RadioButton rdFinish;
    @BindView(R.id.rd_close)
    RadioButton rdClose;
    @BindView(R.id.rd_buhege)
    RadioButton rdBuhege;
    /**
     * Holds the status buttons, including rdShouli, and drives both the status value sent to the
     * server and the state label shown in the collapsed header.
     */
    @BindView(R.id.rg_select)
    NestRadioGroup rgSelect;
    @BindView(R.id.rd_shouli)
    RadioButton rdShouli;
    @BindView(R.id.rd_company_all)
    RadioButton rdCompanyAll;
    @BindView(R.id.rd_company_my)
    RadioButton rdCompanyMy;
    @BindView(R.id.rd_company_other)
    RadioButton rdCompanyOther;
    @BindView(R.id.rg_company)
    RadioGroup rgCompany;
    /**
     * The three time boxes act as one hand-managed choice: resetCheckView sets their checked state
     * and text, and getTimeStr later reads the dates back from that same text.
     */
    @BindView(R.id.cb_all_time)
    CheckBox cbAllTime;
    @BindView(R.id.cb_start_time)
    CheckBox cbStartTime;
    @BindView(R.id.cb_end_time)
    CheckBox cbEndTime;
    @BindView(R.id.ll_cb_time)
    LinearLayout llCbTime;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_bao_xiu_list)
    LinearLayout activityBaoXiuList;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * The arrow is rotated to 180 degrees when the panel collapses and back to 0 when it expands;
     * tapping it toggles the panel.
     */
    @BindView(R.id.iv_collapsing)
    ImageView ivCollapsing;
    @BindView(R.id.lv_form)
    RecyclerView lvForm;

    private static final String TAG = "BaoXiuListActivity";

    private BaoXiuListAdapter adapter;

    /**
     * The adapter holds this same list instance, so code only clears and refills it and then calls
     * notifyDataSetChanged; item clicks index into it by adapter position.
     */
    private ArrayList<BaoXiuDan> baoXiuDanList;

    //请求码
    private static final int REQUEST_CODE_REFRESH = 50;

    /**
     * Each filter value is sent as a string, picked by index in the matching radio-group handler;
     * for example rd_budan sends typeArr[2], which is "1".
     */
    private String typeArr[] = {"-1", "0", "1"};          //预处理传值
    /**
     * Nine entries, so indexes 0 to 8 are all valid; index 0 is the value that search and role
     * queries send in place of the chosen status.
     */
    private String statusArr[] = {"-1", "0", "1", "2", "3", "4", "5", "6", "7"};
    private String companyArr[] = {"0", "1", "2"};
    private String roleArr[] = {"0", "1", "2"};       //roleArr[0] 为客服    roleArr[1] 为客服经理  roleArr[2] 为客服工程师
    /**
     * Every filter starts at index 0 of its array, the same set of values that clearAndSearch and
     * getRoleData send in place of the user's type, status and company choices.
     */
    private String role = roleArr[0];
    private String status = statusArr[0];
    private String type = typeArr[0];
    private String dealCompany = companyArr[0];
    /**
     * Empty means no number filter. getData() with no arguments passes "" here, while search and
     * role queries pass this field.
     */
    private String repairShetNo = "";

    /**
     * Both stay null until getTimeStr first runs; after that, "" means no bound on that side of
     * the range.
     */
    private String dateStart;
    private String dateEnd;

    private int lastFirst = 0;   //滑动ListView

    //给搜索框动画动画的东西
    private boolean isOnTop = false; //防止没有点就直接滑

    /**
     * In milliseconds. toUP runs the header and time-row animations at 1.5 times this, which is
     * 750 ms.
     */
    private int duration = 500;


    /**
     * Admin edit dialog for the company position, built in initPositionFromNet; postLocaltion's
     * callbacks dismiss it.
     */
    private AlertDialog dialogEdit;

    //获取日历标题
    private String typeStrChecked;
    private String stateStrChecked;
    private String timeStrChecked;
    /**
     * Id of the time box clicked last. resetCheckView compares it with the new click before it is
     * updated, and the start picker's cancel handler reads it.
     */
    private int lastCheckId = R.id.cb_all_time;
    private static final String SEPARATOR = " - ";

    //是不是role
    private boolean isRole;


    /**
     * Rebuilt on each showAddDialog call, so the click lambdas and cancelDialog see the most
     * recent instance.
     */
    private AlertDialog alertDialog;
    private Dialog roleDialog;

    /**
     * Pages are 1-based with pageSize 20 rows each. onLoadMore raises page before asking, and the
     * result handler lowers it again when a page comes back empty or fails.
     */
    private int page = 1;
    private int pageSize = 20;


    /**
     * Created in onCreate, then replaced each time the position dialog opens;
     * releaseLocationClient stops it in onDestroy.
     */
    public LocationClient mLocationClient = null;
    private BDLocationListener mLocationListener;
    /**
     * Kept so each new getData call can cancel the request still in flight, which stops an older
     * page from landing after the filters have changed.
     */
    private Subscription listSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the views from it.
        setContentView(R.layout.activity_bao_xiu_list);
        //服务
        mLocationClient = new LocationClient(getApplicationContext());
        //2.通过ButterKnife注解，绑定控件和事件
        ButterKnife.bind(this);

        // init reads text from bound buttons, so it must run after ButterKnife.bind.
        init();

        initActionBar();

        //初始化数据
        initListView();

        //初始化事件
        initEvent();


        //启动
        if (VersionController.isKetai) {
            // With isKetai, the role dialog decides the first query, and there may be none if the
            // user holds no role. Otherwise the role row is hidden, the lower filter rows are
            // highlighted and page 1 loads with the default filters.
            showRoleDialog();
        } else {
            llRole.setVisibility(View.GONE);
            topSelectColor(false);
            clearAndGetData();
        }

    }


    /**
     * 改变 顶部的color 的颜色
     *
     * @param topShow
     */
    private void topSelectColor(boolean topShow) {
        // topShow true highlights the role row and greys out the type, status and company rows;
        // false does the reverse. Swapping both background drawables and text colour lists lets
        // the user see which filter set produced the current list.
        int grayColor = R.drawable.gray;
        int blueColor = R.drawable.select_selector;

        // Both lists are loaded once per call and shared by all the buttons coloured below.
        ColorStateList gray = getResources().getColorStateList(R.color.gray);
        ColorStateList blue = getResources().getColorStateList(R.color.rdbtn_check_selector);
//        以下变色
        if (topShow) {
            rdAll.setBackgroundResource(blueColor);
            rdWaitingList.setBackgroundResource(blueColor);
            rdPendingDispatch.setBackgroundResource(blueColor);

            rdAllType.setBackgroundResource(grayColor);
            rdNormal.setBackgroundResource(grayColor);
            rdBudan.setBackgroundResource(grayColor);

            rdAllState.setBackgroundResource(grayColor);
            rdYiqueren.setBackgroundResource(grayColor);
            rdWaitSend.setBackgroundResource(grayColor);
            rdSending.setBackgroundResource(grayColor);
            rdStart.setBackgroundResource(grayColor);
            rdFinish.setBackgroundResource(grayColor);
            rdBuhege.setBackgroundResource(grayColor);
            rdClose.setBackgroundResource(grayColor);
            rdCompanyAll.setBackgroundResource(grayColor);
            rdCompanyMy.setBackgroundResource(grayColor);
            rdCompanyOther.setBackgroundResource(grayColor);

            rdAll.setTextColor(blue);
            rdWaitingList.setTextColor(blue);
            rdPendingDispatch.setTextColor(blue);

            rdAllType.setTextColor(gray);
            rdNormal.setTextColor(gray);
            rdBudan.setTextColor(gray);

            rdAllState.setTextColor(gray);
            rdWaitSend.setTextColor(gray);
            rdSending.setTextColor(gray);
            rdYiqueren.setTextColor(gray);
            rdStart.setTextColor(gray);
            rdFinish.setTextColor(gray);
            rdBuhege.setTextColor(gray);
            rdClose.setTextColor(gray);
            rdCompanyAll.setTextColor(gray);
            rdCompanyMy.setTextColor(gray);
            rdCompanyOther.setTextColor(gray);

        } else {
            rdAll.setBackgroundResource(grayColor);
            rdWaitingList.setBackgroundResource(grayColor);
            rdPendingDispatch.setBackgroundResource(grayColor);

            rdAllType.setBackgroundResource(blueColor);
            rdNormal.setBackgroundResource(blueColor);
            rdBudan.setBackgroundResource(blueColor);

            rdAllState.setBackgroundResource(blueColor);
            rdWaitSend.setBackgroundResource(blueColor);
            rdYiqueren.setBackgroundResource(blueColor);
            rdSending.setBackgroundResource(blueColor);
            rdStart.setBackgroundResource(blueColor);
            rdFinish.setBackgroundResource(blueColor);
            rdBuhege.setBackgroundResource(blueColor);
            rdClose.setBackgroundResource(blueColor);
            rdCompanyAll.setBackgroundResource(blueColor);
            rdCompanyMy.setBackgroundResource(blueColor);
            rdCompanyOther.setBackgroundResource(blueColor);

            rdAll.setTextColor(gray);
            rdWaitingList.setTextColor(gray);
            rdPendingDispatch.setTextColor(gray);

            rdAllType.setTextColor(blue);
            rdNormal.setTextColor(blue);
            rdBudan.setTextColor(blue);

            rdAllState.setTextColor(blue);
            rdWaitSend.setTextColor(blue);
            rdSending.setTextColor(blue);
            rdStart.setTextColor(blue);
            rdYiqueren.setTextColor(blue);
            rdFinish.setTextColor(blue);
            rdBuhege.setTextColor(blue);
            rdClose.setTextColor(blue);
            rdCompanyAll.setTextColor(blue);
            rdCompanyMy.setTextColor(blue);
            rdCompanyOther.setTextColor(blue);
        }
    }

    /**
     * 设置标题栏相关内容
     */
    private void initActionBar() {
        if (VersionController.isKetai) {
            // The title depends only on VersionController.isKetai.
            tvTitleBar.setText(R.string.dispatch_form_list);
        } else {
            tvTitleBar.setText(R.string.baoxiu_list);
        }
        //判断是否有定位的权限
        if (AppGlobal.userInfo.getDistanceAccountMethod() == 1) {
            tvRight1.setVisibility(View.GONE);
        } else {
            tvRight1.setVisibility(View.VISIBLE);
        }
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化
     */
    private void init() {
        //日历
        typeStrChecked = OAViewUtils.getText(rdAllType);
        // Without this seeding, getMessage would join nulls if the panel collapsed before any
        // type, state or time change.
        stateStrChecked = OAViewUtils.getText(rdAllState);
        timeStrChecked = OAViewUtils.getText(cbAllTime);


    }

    /**
     * 初始化ListView
     */
    private void initListView() {

        // Created once here; later code only clears and refills this instance and never reassigns
        // it.
        baoXiuDanList = new ArrayList<>();

        adapter = new BaoXiuListAdapter(baoXiuDanList, getBaseContext());
        lvForm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built over the same list object, so later changes to baoXiuDanList show
        // up after notifyDataSetChanged.
        lvForm.setAdapter(adapter);
        // Pull-down repeats the current kind of query from page 1, and pull-up asks for the next
        // page through onLoadMore.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Opens the detail screen for the sheet at that position, passing its repair sheet id as
        // "baoxiu_id"; KtDispatchDetailActivity is used when isKetai is set.
        adapter.setOnItemClickListener((view, position) -> {
            if (VersionController.isKetai) {
                Intent intent = new Intent(getBaseContext(), KtDispatchDetailActivity.class);
                intent.putExtra("baoxiu_id", baoXiuDanList.get(position).getRepairSheetId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getBaseContext(), BaoXiuDetailActivity.class);
                intent.putExtra("baoxiu_id", baoXiuDanList.get(position).getRepairSheetId());
                startActivity(intent);
            }
        });
        // Ties the filter panel to scrolling: scrolling the list upward collapses it and scrolling
        // downward expands it.
        lvForm.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Ignores mostly horizontal movement; for example dx = 30 and dy = 10 does
                // nothing.
                if (Math.abs(dx) > Math.abs(dy)) {
                    //如果是左右滑动的情况，不做处理
                    return;
                }
                // A positive dy means the list content moved up. The isOnTop checks start each
                // animation only while the panel is not already in the target state.
                if (dy > 0) {
                    //向上滚动，收起筛选栏并显示message
                    if (!isOnTop) {
                        toUP();
                    }
                } else {
                    //向下滚动，展开筛选栏并隐藏message
                    if (isOnTop) {
                        toBottom();
                    }
                }
            }
        });
    }

    /**
     * 展开筛选栏
     */
    private void toBottom() {
        // Moves every panel back to translationY 0 and rotates the arrow back. Only tvMessage's
        // animation carries a listener, so its end is where the time row becomes visible, the list
        // margin is reset and isOnTop turns false.
        llCbTime.animate().translationY(0).setDuration(duration);
        // The header slides down by llCbTime's height, so it ends up covered by the time row when
        // that row is shown again.
        tvMessage.animate().translationY(llCbTime.getHeight()).setDuration(duration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvMessage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvMessage.setVisibility(View.GONE);
                llCbTime.setVisibility(View.VISIBLE);
                // Copies the current layout params and zeroes the margins, which undoes the
                // negative bottom margin that toUP gives the list.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(refreshLayout.getLayoutParams());
                lp.setMargins(0, 0, 0, 0);
                refreshLayout.setLayoutParams(lp);
                isOnTop = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        llCenter.animate().translationY(0).setDuration(duration);
        llRole.animate().translationY(0).setDuration(duration);
        llTime.animate().translationY(0).setDuration(duration);
        refreshLayout.animate().translationY(0).setDuration(duration);
        ivCollapsing.animate().rotation(0).setDuration(duration);
    }

    /**
     * 收起筛选栏
     */
    private void toUP() {
        //设置可以使listView向上滑动的px值
        int offsetY = -(llRole.getHeight() + rgSelect.getHeight() + rgType.getHeight() + rgCompany.getHeight() + 2);

        // offsetY sums the heights of llRole, rgSelect, rgType and rgCompany plus 2 px and negates
        // the total; heights 0, 240, 80 and 80 give -402. A GONE role row adds 0. The header text
        // is set from getMessage first, so it shows the current filters as it slides in.
        tvMessage.setText(getMessage());
        tvMessage.animate().translationY(0).setDuration((long) (duration * 1.5));

        // The time row slides up by its own height over 750 ms. At the start the list gets a
        // bottom margin of offsetY, a negative value that makes it reach further down as it moves
        // up.
        llCbTime.animate().translationY(-llCbTime.getHeight()).setDuration((long) (duration * 1.5)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llCbTime.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(refreshLayout.getLayoutParams());
                lp.setMargins(0, 0, 0, offsetY);
                refreshLayout.setLayoutParams(lp);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // At the end the time row is removed from layout and the header is shown in its
                // place. The margin is set again because the layout changes once llCbTime is GONE.
                llCbTime.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(refreshLayout.getLayoutParams());
                lp.setMargins(0, 0, 0, offsetY);
                refreshLayout.setLayoutParams(lp);
                isOnTop = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // These four views move together by offsetY so the list follows the panel up. They use 500
        // ms, shorter than the 750 ms header and time-row animation.
        refreshLayout.animate().translationY(offsetY).setDuration(duration);
        llTime.animate().translationY(offsetY).setDuration(duration);
        llCenter.animate().translationY(offsetY).setDuration(duration);
        llRole.animate().translationY(offsetY).setDuration(duration);
        ivCollapsing.animate().rotation(180).setDuration(duration);

    }

    /**
     * 获取message  类型-状态-时段
     *
     * @return
     */

    private String getMessage() {
        // Builds the header as type, state and time labels joined by " - "; labels A, B and C give
        // "A - B - C". The company choice is not part of it.
        StringBuilder sb = new StringBuilder();
        return sb.append(typeStrChecked)
                .append(SEPARATOR)
                .append(stateStrChecked)
                .append(SEPARATOR)
                .append(timeStrChecked)
                .toString();
    }

    /**
     * 初始化时间
     */
    String endText, startText;
    /**
     * RxTextView.textChanges emits the current text on subscribe. This flag lets that first empty
     * emission pass without a reload; after any emission it stays false, so each later accepted
     * emission with an empty box reloads the unfiltered list.
     */
    private boolean isLastEmpty = true;
    /**
     * Only the first cancel of the add dialog collapses the panel and triggers an auto-refresh;
     * later cancels just close it.
     */
    private boolean isFirstCancel = true;


    private void initEvent() {
        // Every RxView click stream here uses throttleFirst, so taps within the window after an
        // accepted tap are dropped. The window is 1 s, or 2 s for the position button.
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        //右上角+  弹出一个对话框
        RxView.clicks(tvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showAddDialog());

        //搜索框输入进行判别
        RxTextView.textChanges(etSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(charSequence -> {
                    repairShetNo = OAViewUtils.getText(etSearch);
                    // Clearing the box restores the normal filtered list and expands the panel
                    // that clearAndSearch collapsed.
                    if (TextUtils.isEmpty(repairShetNo) && !isLastEmpty) {
                        LogUtils.e(TAG, "etSearch");
                        clearAndGetData();
                        toBottom();
                    } else {
                        isLastEmpty = false;
                    }

                });

        //折叠或展开筛选栏

        RxView.clicks(ivCollapsing)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The arrow toggles the panel using isOnTop, the same flag the scroll listener
                    // uses.
                    if (!isOnTop) {
                        toUP();
                    } else {
                        toBottom();
                    }
                });

        //点击 搜索
        RxView.clicks(btnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Searching needs a number: an empty box only shows a toast, otherwise the
                    // number search replaces the list.
                    repairShetNo = OAViewUtils.getText(etSearch);
                    if (TextUtils.isEmpty(repairShetNo)) {
                        Toast.makeText(this, R.string.search_number_empty, Toast.LENGTH_SHORT).show();

                    } else {
                        clearAndSearch();
                    }
                });


        //role切换  显示不同的范围的报修单
        rgRole.setOnCheckedChangeListener((group, checkedId) -> {
            // Highlights the role row and marks role mode so refresh and load-more call
            // getRoleData. This also fires when showRoleDialog or initRole call setChecked and the
            // checked id changes, which is how those choices start the first role query.
            topSelectColor(true);
            isRole = true;
            switch (checkedId) {
                case R.id.rd_all:
                    role = roleArr[0];
                    break;
                case R.id.rd_pending_dispatch:
                    role = roleArr[1];
                    break;
                case R.id.rd_waiting_list:
                    role = roleArr[2];
                    break;
                default:
                    break;
            }
            // Role queries send roleArr values as the authority type; see getRoleData for the user
            // id rule.
            clearAndGetRoleData();
        });

        //预处理单切换  类型切换  显示不同的类型的报修单
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Any type change leaves role mode and reloads with the current status, company and
            // dates together with the new type.
            topSelectColor(false);
            isRole = false;
            switch (checkedId) {
                case R.id.rd_all_type:
                    typeStrChecked = OAViewUtils.getText(rdAllType);

                    type = typeArr[0];
                    break;
                case R.id.rd_normal:
                    typeStrChecked = OAViewUtils.getText(rdNormal);
                    type = typeArr[1];
                    break;
                case R.id.rd_budan:
                    typeStrChecked = OAViewUtils.getText(rdBudan);
                    type = typeArr[2];
                    break;
                default:
                    break;
            }

            // Reloads page 1 with the lower filters; the new typeStrChecked shows up the next time
            // the panel collapses.
            clearAndGetData();

        });


        //切换  状态  选择查看不同状态的报修单
        rgSelect.setOnCheckedChangeListener((group, checkedId) -> {
            // Logs the checked id, since each status button is matched by id below.
            LogUtils.i(TAG, "checkid--> " + checkedId);
            topSelectColor(false);
            isRole = false;
            // Each status button maps to one index of statusArr, in the order given by the cases;
            // for example rd_finish sends statusArr[4] = "4" and rd_shouli sends statusArr[8] =
            // "8".
            switch (checkedId) {
                //切换  状态  选择查看不同状态的报修单
                case R.id.rd_all_state:
                    stateStrChecked = OAViewUtils.getText(rdAllState);
                    status = statusArr[0];
                    break;
                case R.id.rd_wait_send:
                    stateStrChecked = OAViewUtils.getText(rdWaitSend);
                    status = statusArr[1];
                    break;
                case R.id.rd_sending:
                    stateStrChecked = OAViewUtils.getText(rdSending);
                    status = statusArr[2];
                    break;
                case R.id.rd_start:
                    stateStrChecked = OAViewUtils.getText(rdStart);
                    status = statusArr[3];
                    break;
                case R.id.rd_finish:
                    stateStrChecked = OAViewUtils.getText(rdFinish);
                    status = statusArr[4];
                    break;
                case R.id.rd_close:
                    stateStrChecked = OAViewUtils.getText(rdClose);
                    status = statusArr[5];
                    break;
                case R.id.rd_yiqueren:
                    // The confirmed, unqualified and accepted states also set the label shown in
                    // the collapsed message.
                    stateStrChecked = OAViewUtils.getText(rdYiqueren);
                    status = statusArr[6];
                    break;
                case R.id.rd_buhege:
                    stateStrChecked = OAViewUtils.getText(rdBuhege);
                    status = statusArr[7];
                    break;
                case R.id.rd_shouli:
                    stateStrChecked = OAViewUtils.getText(rdShouli);
                    status = statusArr[8];
                    break;
                default:
                    break;
            }

            clearAndGetData();
        });
        //公司切换  选择不同处理公司的报修单
        rgCompany.setOnCheckedChangeListener((group, checkedId) -> {
            // A company change only sets dealCompany; no header label records it.
            topSelectColor(false);
            isRole = false;
            switch (checkedId) {
                case R.id.rd_company_all:
                    dealCompany = companyArr[0];
                    break;
                case R.id.rd_company_my:
                    dealCompany = companyArr[1];
                    break;
                case R.id.rd_company_other:
                    dealCompany = companyArr[2];
                    break;
                default:
                    break;
            }

            clearAndGetData();

        });
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        cbAllTime.setOnClickListener(v -> {
            // resetCheckView runs before lastCheckId is updated so it can compare the clicked box
            // with the one clicked before.
            resetCheckView(v.getId());
            lastCheckId = R.id.cb_all_time;
        });
        cbEndTime.setOnClickListener(v -> {
            resetCheckView(v.getId());
            lastCheckId = R.id.cb_end_time;
        });
        cbStartTime.setOnClickListener(v -> {
            resetCheckView(v.getId());
            lastCheckId = R.id.cb_start_time;

        });
        RxView.clicks(tvRight1)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                    // Loads the saved company position and opens the matching dialog once the
                    // response arrives.
                    initPositionFromNet();

                });
    }

    /**
     * 重新改变checkView
     */
    private void resetCheckView(int id) {
        // A CheckBox toggles itself on click, so each case first checks the clicked box again. All
        // time resets the dates at once; the other two open a date picker whose callback puts the
        // two dates in order and calls getTimeStr, which reloads.
        switch (id) {
            case R.id.cb_all_time:
                cbAllTime.setChecked(true);
                // Clicking all time again keeps the date texts; switching from another box resets
                // both date boxes to their placeholders. Either way getTimeStr sends empty bounds.
                if (id != lastCheckId) {
                    cbEndTime.setChecked(false);
                    cbEndTime.setText(R.string.end_time);
                    cbStartTime.setChecked(false);
                    cbStartTime.setText(R.string.start_time);
                }

                getTimeStr(id);
                break;
            case R.id.cb_end_time:
                cbEndTime.setChecked(true);
                if (cbEndTime.isChecked()) {
                    // Records whether the end box still showed a placeholder (end time or up to
                    // now) before the picker opened. If so, cancelling restores that text and
                    // unchecks the box; a date picked earlier is left as it is.
                    if (!cbEndTime.getText().equals(getString(R.string.end_time)) && !cbEndTime.getText().equals(getString(R.string.up_to_now))) {
                        isEndFirst = false;
                    } else {
                        endText = OAViewUtils.getText(cbEndTime);
                        isEndFirst = true;
                    }
                    // The picker is bound to cbEndTime, and the callback reads the chosen date
                    // back from that box's text.
                    DatePickerUtils.showDateDialog(this, cbEndTime, (view, year, monthOfYear, dayOfMonth) -> {
                        try {
                            // 假设选时间为结束时间
                            if (DateUtils.isSuperDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)))) {
                                //往后到当前时间 强制选当前时间为当前时间
                                cbEndTime.setText(getString(R.string.up_to_now));
                                // If the start box also shows up to now, there is no real range
                                // left, so both boxes go back to their placeholders and all time
                                // is checked.
                                if (OAViewUtils.getText(cbStartTime).equals(OAViewUtils.getText(cbEndTime)) && OAViewUtils.getText(cbStartTime).equals(getString(R.string.up_to_now))) {
                                    cbStartTime.setText(R.string.start_time);
                                    cbEndTime.setText(R.string.end_time);
                                    cbStartTime.setChecked(false);
                                    cbEndTime.setChecked(false);
                                    cbAllTime.setChecked(true);
                                } else {
                                    cbStartTime.setChecked(true);
                                    cbAllTime.setChecked(false);
                                }
                            } else {
                                cbAllTime.setChecked(false);
                                //结束时间小于开始时间  1.只有结束时间 2.结束时间和开始时间   结束时间和开始时间 比较大小,大的在下,小的在上
                                if (DateUtils.isLessDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)), DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                    // These locals shadow the endText and startText fields, so the
                                    // values that the cancel handlers restore are not touched
                                    // here.
                                    String endText = OAViewUtils.getText(cbEndTime);//选择时间 = 结束时间
                                    String startText = OAViewUtils.getText(cbStartTime);//开始时间

                                    if (OAViewUtils.getText(cbStartTime).equals(getString(R.string.start_time))) {

                                        cbStartTime.setText(endText);
                                        cbEndTime.setText(getString(R.string.up_to_now));
                                        cbStartTime.setChecked(true);
                                        cbEndTime.setChecked(true);
                                    } else {
                                        //结束时间小于开始时间的时候,交换

                                        cbStartTime.setText(endText);
                                        cbEndTime.setText(startText);
                                        cbStartTime.setChecked(true);
                                        cbEndTime.setChecked(true);

                                    }

                                } else {
                                    cbEndTime.setChecked(true);
                                    cbStartTime.setChecked(true);
                                }
                            }
                        } catch (ParseException e) {
                            // On a parse failure the boxes keep whatever text they hold, and
                            // getTimeStr below still reloads using those texts.
                            LogUtils.e(TAG, "解析结束时间出错");
                            e.printStackTrace();
                        }
                        getTimeStr(id);

                    }, dialog -> {

                        // Cancel undoes the pick only when the box held a placeholder before the
                        // picker opened.
                        if (isEndFirst) {
                            cbEndTime.setText(endText);
                            cbEndTime.setChecked(false);
                        }
                    });

                }
                break;
            case R.id.cb_start_time:
                cbStartTime.setChecked(true);
                if (cbStartTime.isChecked()) {
                    // The start box counts as untouched when it shows either the start time
                    // placeholder or the past time label.
                    if (cbStartTime.getText().equals(getString(R.string.start_time)) || OAViewUtils.getText(cbStartTime).equals(getString(R.string.past_time))) {
                        isStartFirst = true;
                        startText = OAViewUtils.getText(cbStartTime);
                    } else {
                        isStartFirst = false;
                    }
                    DatePickerUtils.showDateDialog(this, cbStartTime, (view, year, monthOfYear, dayOfMonth) -> {
                        // 假设选时间为开始时间
                        try {
                            // When isSuperDate holds for the picked start, the range becomes
                            // everything up to now. The start shows past time unchecked and the
                            // end shows up to now, which getTimeStr turns into an empty start and
                            // today's date as the end.
                            if (DateUtils.isSuperDate(DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                //假设选时间为当前时间 || 假设选时间为大于当前的时间
                                //判断 往后到当前时间 情况  当 选择开始时间为今天  及为从现在开始 结束时间变为  至今 强制选当前时间为当前时间
                                cbStartTime.setText(getString(R.string.up_to_now));

                                if (OAViewUtils.getText(cbStartTime).equals(OAViewUtils.getText(cbEndTime)) && OAViewUtils.getText(cbStartTime).equals(getString(R.string.up_to_now))) {
                                    //往后到当前
                                    cbStartTime.setText(R.string.start_time);
                                    cbEndTime.setText(R.string.end_time);
                                    cbStartTime.setChecked(false);
                                    cbEndTime.setChecked(false);
                                    cbAllTime.setChecked(true);//选中全部
                                } else {
                                    //假设选时间为当前时间
                                    cbStartTime.setChecked(false);
                                    cbEndTime.setChecked(true);
                                    cbStartTime.setText(R.string.past_time);
                                    cbAllTime.setChecked(false);
                                    //更改结束时间 前面没人选结束时间为选择时间,结束时间 为 选时间==这个时间, 至今 只能在开始时间选至今 结束时间 选 至今,结束的时候不可以选至今
                                    cbEndTime.setText(getString(R.string.up_to_now));
                                }
                            } else {
                                //非当前时间 完全随机选择  不可能选至今的情况,往前选,结束时间不能往前移动 也就是不用向前移动
                                cbAllTime.setChecked(false);
                                //1.结束时间为结束时间 不用管
                                //2.结束时间不为结束时间的情况 结束时间与选择时间判断 只要管小于的情况 就解决了问题
                                if (OAViewUtils.getText(cbEndTime).equals(getString(R.string.end_time)) || OAViewUtils.getText(cbEndTime).equals(getString(R.string.up_to_now))) {
                                    //往前选随便    结束时间没有动过  不用管 开始时间只能选择全部 和 开始时间 往前选 结束时间必选至今情况 这个时候,开始时间不可以选至今 只可以选择开始至今
                                    cbEndTime.setText(getString(R.string.up_to_now));
                                    cbEndTime.setChecked(true);
                                } else if (DateUtils.isLessDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)), DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                    //结束时间和开始时间都有的时候,开始时间 小于结束时间 要互相换日期
                                    String endText = OAViewUtils.getText(cbEndTime);//选择时间 = 结束时间
                                    String startText = OAViewUtils.getText(cbStartTime);//开始时间
                                    //结束时间小于开始时间的时候,交换
                                    cbStartTime.setText(endText);
                                    cbEndTime.setText(startText);

                                    cbStartTime.setChecked(true);
                                    cbEndTime.setChecked(true);
                                } else {
                                    cbStartTime.setChecked(true);
                                    cbEndTime.setChecked(true);
                                }
                            }
                        } catch (ParseException e) {
                            LogUtils.e(TAG, "解析开始时间出错");
                            e.printStackTrace();
                        }


                        getTimeStr(id);
                    }, dialog -> {
                        // Cancelling the start picker re-checks all time when that was the
                        // previous choice.
                        if (lastCheckId == R.id.cb_all_time) {
                            cbAllTime.setChecked(true);
                        }
                        if (isStartFirst) {
                            cbStartTime.setText(startText);
                            cbStartTime.setChecked(false);
                        }

                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each is set when a picker opens on a box that still showed placeholder text, and only that
     * picker's cancel handler reads it.
     */
    boolean isStartFirst = false;
    boolean isEndFirst = false;

    /**
     * 根据情况 来获取不同的时间格式
     *
     * @param id
     */
    private void getTimeStr(int id) {
        // Turns the box texts into the request range and the header label, then reloads page 1.
        // Placeholder texts send "", and up to now as the end sends today's date from
        // DateUtils.getFormatDate.
        switch (id) {
            case R.id.cb_all_time:
                // All time sends no bounds at all; the label is the all-time box's own text.
                timeStrChecked = cbAllTime.getText().toString();
                //全部 空
                dateStart = "";
                dateEnd = "";
                break;
            case R.id.cb_start_time:
            case R.id.cb_end_time:
                // Either box reads both, so the range sent always matches what both boxes show.
                String cbStartText = OAViewUtils.getText(cbStartTime);
                // Past time is treated the same as an untouched start, as an open lower bound.
                if (getString(R.string.start_time).equals(cbStartText)) {
                    dateStart = "";
                } else if (getString(R.string.past_time).equals(cbStartText)) {
                    dateStart = "";
                } else {
                    //开始时间
                    dateStart = cbStartText;
                }
                String cbEndText = OAViewUtils.getText(cbEndTime);
                if (getString(R.string.end_time).equals(cbEndText)) {
                    dateEnd = "";
                } else if (getString(R.string.up_to_now).equals(cbEndText)) {
                    // Up to now is resolved to today's date when the range is built, not when the
                    // text was set.
                    dateEnd = DateUtils.getFormatDate(new Date());//至今
                } else {
                    dateEnd = cbEndText;
                }
                // The header falls back to the all-time label only when both boxes show their
                // untouched placeholders; otherwise it shows the two texts joined by " ~ ".
                if (OAViewUtils.getText(cbStartTime).equals(getString(R.string.start_time)) && OAViewUtils.getText(cbEndTime).equals(getString(R.string.end_time))) {
                    timeStrChecked = cbAllTime.getText().toString();
                } else {
                    timeStrChecked = OAViewUtils.getText(cbStartTime) + " ~ " + OAViewUtils.getText(cbEndTime);
                }
                break;
        }
        // Each case reloads, including after a ParseException in a picker callback.
        clearAndGetData();
    }

    /**
     * 清空列表，加载数据
     */

    private void clearAndSearch() {
        //刷新列表
        page = 1;
        //收掉键盘
        InputUtils.hideInput(etSearch, etSearch.getContext());
        // toUP sets the header from getMessage; the next line replaces it so the collapsed header
        // says the list is a number search.
        toUP();

        tvMessage.setText(R.string.search_by_number);
        // Unlike clearAndGetData, this notifies the adapter at once so the old rows vanish before
        // the search result comes back.
        baoXiuDanList.clear();
        adapter.notifyDataSetChanged();

        // A number search ignores the chosen type, status, company, dates and role, and sends the
        // 'all' values with authority and user "0". Nothing records that a search is active, so
        // refresh and load-more build their query from the filter fields.
        getData(statusArr[0], typeArr[0], "", "", companyArr[0], repairShetNo, "0", "0");
    }

    /**
     * 清空加载数据
     */
    private void clearAndGetData() {
        //收掉键盘
        InputUtils.hideInput(etSearch, etSearch.getContext());
        // The list is cleared before the request; the result handler clears it again for page 1
        // and notifies the adapter when data arrives.
        baoXiuDanList.clear();
        page = 1;
        // The loading dialog stays up until getData's parse step or error handler calls
        // cancelProgressDialog.
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
    }

    private void clearAndGetRoleData() {
        LogUtils.i(TAG, "clearAndGetRoleData: =====================================================================");
        //收掉键盘
        InputUtils.hideInput(etSearch, etSearch.getContext());
        // Same reset as clearAndGetData, but the query is built by getRoleData.
        baoXiuDanList.clear();
        page = 1;
        showMyDialog(false, getResources().getString(R.string.loading));
        getRoleData();
    }

    private void getData() {
        // A plain filter query: the number filter is always "" here, and authority and user are
        // "0".
        getData(status, type, dateStart, dateEnd, dealCompany, "",
                "0", "0");
    }

    private void getRoleData() {
        //只有普通工程师才传入id 否则就是0
        if (roleArr[2].equals(role)) {
            getData(statusArr[0], typeArr[0], dateStart, dateEnd, companyArr[0], repairShetNo, role,
                    "" + AppGlobal.userInfo.getID());
        } else {
            getData(statusArr[0], typeArr[0], dateStart, dateEnd, companyArr[0], repairShetNo, role,
                    "0");
        }

    }

    /**
     * 获取数据的基础
     *
     * @param status 状态
     * @param type   类型
     */
    private void getData(String status, String type, String dateStart,
                         String dateEnd, String dealCompany, String repairShetNo,
                         String AuthorityType, String UserId) {
        LogUtils.e(TAG, "initView ------");
        //开始请求
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        listSubscription = Observable.create(subscriber -> {
            // The blocking network call runs on the io scheduler; page is read when the call runs,
            // so it uses the value set before subscribing.
            String s = BaoXiuNet.getSyncBaoXiuListStr(status, type,
                    dateStart, dateEnd, dealCompany, repairShetNo, AuthorityType, UserId,
                    page + "", pageSize + "");
            subscriber.onNext(s);

        }).map(s -> {
            // The loading dialog is closed as soon as the response is parsed, before the list is
            // updated.
            Result<PageData<BaoXiuDan>> result = GsonUtils.parsePageListGsonData((String) s, BaoXiuDan.class);
            cancelProgressDialog();
            LogUtils.i(TAG, "result-----------------------" + result);
            // A missing result or missing Data becomes null, which the subscriber treats like an
            // empty page.
            if (result != null && result.Data != null) {
                return result.Data.Data;
            } else {
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDans -> {
                    // Page 1 replaces the list, so a refresh never keeps old rows; later pages
                    // append.
                    if (page == 1) {
                        baoXiuDanList.clear();
                    }
                    // An empty page moves page back so the next load-more asks for the same page
                    // again; an empty page 3 sets page to 2, and the next load-more asks for 3. An
                    // empty first page leaves page at 0 until the next load.
                    if (baoXiuDans == null || baoXiuDans.size() == 0) {
                        page--;
                        Toast.makeText(getBaseContext(), R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                    } else {
                        baoXiuDanList.addAll(baoXiuDans);
                    }
                    // Both indicators are finished whichever gesture started the load.
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    // A failed load-more moves page back so it can be retried, for example from 2
                    // to 1; page never drops below 1 here.
                    if (page > 1) {
                        page--;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * 添加报修
     */
    private void showAddDialog() {
        View view;
        // isKetai picks both the dialog layout and the screens that its two options open.
        if (VersionController.isKetai) {
            view = LayoutInflater.from(getBaseContext()).inflate(R.layout.kt_baoxiu_add, null);
        } else {
            view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_add, null);
        }
        TextView addBaoxiu = (TextView) view.findViewById(R.id.add_baoxiu);
        TextView buDan = (TextView) view.findViewById(R.id.bu_dan);
        //跳转然后返回刷新操作
        addBaoxiu.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (VersionController.isKetai) {
                Intent intent = new Intent(getBaseContext(), AddKTServiceDispatchAty.class);
                startActivityForResult(intent, REQUEST_CODE_REFRESH);
            } else {
                Intent intent = new Intent(getBaseContext(), Add_BaoXiuActivity.class);
                startActivityForResult(intent, REQUEST_CODE_REFRESH);
            }
        });
        buDan.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (VersionController.isKetai) {
                Intent intent = new Intent(getBaseContext(), AddKtBuDanActivity.class);
                startActivityForResult(intent, REQUEST_CODE_REFRESH);
            } else {
                Intent intent = new Intent(getBaseContext(), AddBuDanActivity.class);
                startActivityForResult(intent, REQUEST_CODE_REFRESH);
            }
        });
        alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // Only the first cancel collapses the panel and calls autoRefresh, which runs onRefresh
        // and so refresh(); this is how the screen loads when the add dialog is the first thing
        // shown.
        alertDialog.setOnCancelListener(dialog -> {
            if (isFirstCancel) {
                toUP();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
            isFirstCancel = false;
        });
        alertDialog.show();
    }


    /**
     * 重新设置roleCount 如果 判断条件不一致,这个属性就改了
     */
    private int roleCount = 3;

    /**
     * showRoleDialog
     */
    private void showRoleDialog() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_role_add, null);

        TextView tvService = (TextView) view.findViewById(R.id.tv_service);
        TextView tvServiceManager = (TextView) view.findViewById(R.id.tv_service_manager);
        TextView tvServiceEngineer = (TextView) view.findViewById(R.id.tv_service_engineer);

        // Each missing permission hides its option in the dialog and lowers roleCount.
        if (!AppGlobal.userInfo.isAddRepairSheet()) {
            tvService.setVisibility(View.GONE);
            roleCount--;
        }
        if (!AppGlobal.userInfo.isManager()) {
            tvServiceManager.setVisibility(View.GONE);
            roleCount--;
        }
        if (!AppGlobal.userInfo.isAgree()) {
            tvServiceEngineer.setVisibility(View.GONE);
            roleCount--;
        }


        // With no roles, nothing is loaded and no dialog is shown. With one role, initRole handles
        // it without a dialog. With two or three roles, the dialog below is shown.
        if (roleCount == 0) {
            return;
        } else if (roleCount == 1) {
            initRole(1);
            // The role row is highlighted only when the single role is manager or engineer; the
            // add-sheet role opens the add dialog instead.
            if (!AppGlobal.userInfo.isAddRepairSheet()) {
                topSelectColor(true);
            }
        } else {
            if (roleCount == 2) {
                initRole(2);
                topSelectColor(true);
            } else {
                topSelectColor(true);
            }

            // The add-sheet choice opens the add dialog; its first cancel then auto-refreshes the
            // list.
            tvService.setOnClickListener(v -> {
                toUP();
                showAddDialog();
                roleDialog.dismiss();
            });

            tvServiceManager.setOnClickListener(v -> {
                toUP();
                // setChecked fires the rgRole listener when the checked id changes, and that
                // listener sets role again and starts the role query.
                role = roleArr[1];
                rdPendingDispatch.setChecked(true);
                roleDialog.dismiss();
            });

            tvServiceEngineer.setOnClickListener(v -> {
                toUP();
                //查询调度单
                role = roleArr[2];
                //进入 普通工程师 的按钮
                rdWaitingList.setChecked(true);
                roleDialog.dismiss();
            });

            roleDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            // Cancelling without a choice collapses the panel and auto-refreshes, which goes
            // through refresh with the current isRole value.
            roleDialog.setOnCancelListener(dialog -> {
                toUP();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            });

            roleDialog.show();

        }


    }


    /**
     * 根据Role数量进行的操作
     *
     * @param count 角色数量
     */
    private void initRole(int count) {
        //根据权限设置角色Checked
        if (count == 1) {//只有一个权限
            // A user whose only role is adding sheets gets the add dialog and no role row; the
            // list loads when that dialog is first cancelled.
            if (AppGlobal.userInfo.isAddRepairSheet()) {
                showAddDialog();
                llRole.setVisibility(View.GONE);
            } else {//设置单选按钮默认值与可见行
                // Only the role buttons the user holds stay visible and checked. If setChecked
                // changes the checked id, the rgRole listener starts a role query too, and the
                // direct call below then replaces it through listSubscription.
                if (AppGlobal.userInfo.isManager()) {
                    rdPendingDispatch.setChecked(true);
                    rdPendingDispatch.setVisibility(View.VISIBLE);
                } else {
                    rdPendingDispatch.setVisibility(View.GONE);
                }
                if (AppGlobal.userInfo.isAgree()) {
                    rdWaitingList.setChecked(true);
                    rdWaitingList.setVisibility(View.VISIBLE);
                } else {
                    rdWaitingList.setVisibility(View.GONE);
                }
                clearAndGetRoleData();
            }
        } else if (count == 2) {//有两个权限
            //根据权限设置可见与不可见
            if (!AppGlobal.userInfo.isManager()) {
                rdPendingDispatch.setVisibility(View.GONE);
            }
            if (!AppGlobal.userInfo.isAgree()) {
                rdWaitingList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped before the superclass tears the activity down.
        releaseLocationClient();
        super.onDestroy();
    }

    private void releaseLocationClient() {
        // Stops the client and unregisters the listener that initPositionFromNet registered, so a
        // replaced client no longer calls back into the old dialog views.
        if (mLocationClient != null) {
            mLocationClient.stop();
            if (mLocationListener != null) {
                mLocationClient.unRegisterLocationListener(mLocationListener);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialogs are cancelled rather than dismissed, so their cancel listeners run: the first
        // add-dialog cancel and any role-dialog cancel also collapse the panel and auto-refresh.
        cancelDialog();
    }

    /**
     * 取消所有弹出窗
     */
    private void cancelDialog() {
        // cancel is called only on a dialog that is currently showing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        if (roleDialog != null && roleDialog.isShowing()) {
            roleDialog.cancel();
        }
    }

    public void refresh() {
        // Repeats the last kind of query from page 1, chosen by isRole.
        if (isRole) {
            clearAndGetRoleData();
        } else {
            clearAndGetData();
        }
    }


    public void onLoadMore() {
        // page is raised before the request; the result handler lowers it again when the page is
        // empty or the request fails.
        page++;
        if (isRole) {
            getRoleData();
        } else {
            getData();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result for REQUEST_CODE_REFRESH reloads with getData, even when the list was in
        // role mode.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_REFRESH:
                    clearAndGetData();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 从网络初始化值
     */
    private void initPositionFromNet() {
        /**
         * 加载网络数据
         */
        Observable.create(subscriber -> {
            // Without a network connection, only a toast is shown and the stream completes without
            // opening a dialog.
            if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                String result = BaoXiuNet.findCustomerPosition(AppGlobal.userInfo.getCustomerKeyID() + "");
                subscriber.onNext(result);
            } else {
                ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                subscriber.onCompleted();
            }

        }).map(s -> GsonUtils.parseGsonData((String) s, Location.class)).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.i(TAG, "result -- > " + result);
                    // A fresh view is inflated on each call. Its upper part shows the saved
                    // position, and its lower part shows a location fixed on this device.
                    View view = getLayoutInflater().inflate(R.layout.location_item, null);

                    //上面的
                    TextView tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
                    LinearLayout llOriginalAddress = (LinearLayout) view.findViewById(R.id.ll_original_address);
                    LinearLayout llOriginalLa = (LinearLayout) view.findViewById(R.id.ll_original_la);
                    LinearLayout llOriginalLo = (LinearLayout) view.findViewById(R.id.ll_original_lo);
                    TextView tvOriginalAddress = (TextView) view.findViewById(R.id.tv_original_address);
                    TextView tvOriginalLo = (TextView) view.findViewById(R.id.tv_original_lo);
                    TextView tvOriginalLa = (TextView) view.findViewById(R.id.tv_original_la);
                    TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);

                    //下面的
                    LinearLayout llAddress = (LinearLayout) view.findViewById(R.id.ll_address);
                    LinearLayout llLa = (LinearLayout) view.findViewById(R.id.ll_la);
                    LinearLayout llLo = (LinearLayout) view.findViewById(R.id.ll_lo);
                    TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
                    TextView tvLo = (TextView) view.findViewById(R.id.tv_lo);
                    TextView tvLa = (TextView) view.findViewById(R.id.tv_la);

                    Button btnLocation = (Button) view.findViewById(R.id.btn_location);

                    //服务
                    releaseLocationClient();
                    // A new client is created after releasing the old one, and its listener is
                    // stored in mLocationListener so releaseLocationClient can unregister it
                    // later.
                    mLocationClient = new LocationClient(getApplicationContext());
                    initLocation();
                    // The listener writes the fix into the lower fields and stops the client, so
                    // each button press gives one fix.
                    mLocationClient.registerLocationListener(mLocationListener = new BDLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation bdLocation) {
                            String address = bdLocation.getAddrStr();
                            tvAddress.setText(address);
                            tvLo.setText(bdLocation.getLongitude() + "");
                            tvLa.setText(bdLocation.getLatitude() + "");
                            mLocationClient.stop();
                            LogUtils.i(TAG, "address - > " + address);
                        }
                    });
                    //点击之后开始定位
                    btnLocation.setOnClickListener(v -> {
                        // Location starts only when the button is pressed; until then the lower
                        // fields are empty, which the submit check rejects.
                        mLocationClient.start();
                    });
                    //无论如何都是隐藏
                    tvHint.setVisibility(View.GONE);
                    tvCompanyName.setText(AppGlobal.userInfo.getCompanyName());


                    // When the saved position is in use, it is shown read-only, and the lower
                    // fields and the locate button are hidden.
                    if (result.Data.isUsing()) {
                        //设置上面的为可视
                        llOriginalAddress.setVisibility(View.VISIBLE);
                        llOriginalLa.setVisibility(View.VISIBLE);
                        llOriginalLo.setVisibility(View.VISIBLE);
                        //赋值
                        tvOriginalAddress.setText(result.Data.getAddress());
                        tvOriginalLa.setText(result.Data.getLatitude());
                        tvOriginalLo.setText(result.Data.getLongitude());
                        //设置下面的隐藏

                        llAddress.setVisibility(View.GONE);
                        llLa.setVisibility(View.GONE);
                        llLo.setVisibility(View.GONE);


                        btnLocation.setVisibility(View.GONE);

                        new AlertDialog.Builder(this)
                                .setTitle(R.string.initial_position_in_my_company)
                                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                                    dialog1.dismiss();
                                })
                                .setView(view)
                                .create()
                                .show();

                    } else {
                        //设置可视

                        llOriginalAddress.setVisibility(View.GONE);
                        llOriginalLa.setVisibility(View.GONE);
                        llOriginalLo.setVisibility(View.GONE);
                        llAddress.setVisibility(View.VISIBLE);
                        llLa.setVisibility(View.VISIBLE);
                        llLo.setVisibility(View.VISIBLE);
                        //管理员显示提交按钮和初始化界面,其他人只显示提示
                        if (AppGlobal.userInfo.isAdminRole()) {
                            //展示编辑界面和可点击的刷新操作
                            btnLocation.setVisibility(View.VISIBLE);
                            dialogEdit = new AlertDialog.Builder(this)
                                    .setTitle(R.string.initial_position_in_my_company)
                                    .setPositiveButton(R.string.submit_localtion, (dialog, which) -> {
                                        // If any live field is empty, a toast asks for a new fix
                                        // and the client is stopped; otherwise a confirmation
                                        // dialog is shown.
                                        if (TextUtils.isEmpty(OAViewUtils.getText(tvLa)) || TextUtils.isEmpty(OAViewUtils.getText(tvLo)) || TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                                            ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                                            mLocationClient.stop();
                                        } else {
                                            //弹出提交是否正确的对话框  然后提交
                                            dialogEdit.dismiss();
                                            AlertDialog dialogHint = new AlertDialog.Builder(this)
                                                    .setMessage(R.string.whether_ensure_position)
                                                    .setTitle(R.string.initial_company_dispatch_position)
                                                    .setPositiveButton(R.string.ok, (dialog12, which1) -> {
                                                        //提交服务器
                                                        postLocaltion(tvLa, tvLo, tvAddress);

                                                    })
                                                    .setNegativeButton(R.string.cancel, (dialog13, which12) -> {
                                                        dialogEdit.dismiss();

                                                    })
                                                    .create();
                                            dialogHint.show();
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .setView(view)
                                    .create();
                            //进入对dialog 进行反射操作 不关闭对话框
                            try {
                                //拿到 mAlert 字段
                                Field field = dialogEdit.getClass().getDeclaredField("mAlert");
                                //取消权限
                                field.setAccessible(true);
                                //拿到 mAlert字段 对象
                                Object obj = field.get(dialogEdit);
                                //拿到mHandler 字段
                                field = obj.getClass().getDeclaredField("mHandler");
                                //取消权限
                                field.setAccessible(true);
                                //替换掉  mAlert字段中的值 就是将  mHandler字段中的值替换
                                field.set(obj, new ButtonHandler(dialogEdit));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // dialogEdit is shown only after the handler swap, so the swap applies
                            // from its first button press.
                            dialogEdit.show();
                        } else {
                            //显示非管理员的提示对话框
                            btnLocation.setVisibility(View.GONE);
                            tvHint.setVisibility(View.VISIBLE);
                            new AlertDialog.Builder(this)
                                    .setView(view)
                                    .setTitle(R.string.initial_position_in_my_company)
                                    .setPositiveButton(R.string.ok, (dialog14, which) -> {
                                    })
                                    .create()
                                    .show();


                        }
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * 提交地址
     *
     * @param tvLa
     * @param tvLo
     * @param tvAddress
     */
    private void postLocaltion(TextView tvLa, TextView tvLo, TextView tvAddress) {
        // Shows a progress dialog that every callback below closes.
        showMyDialog(false, "正在提交");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The fields are checked again before sending; when one is empty or there is no
                // network, a toast is shown and the stream completes without a request.
                if (TextUtils.isEmpty(OAViewUtils.getText(tvLa)) || TextUtils.isEmpty(OAViewUtils.getText(tvLo)) || TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                    ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                } else {
                    if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                        // Sends longitude, latitude and address for the current customer key; the
                        // blocking call runs on the io scheduler.
                        String resultStr = BaoXiuNet.addOrEditCustomerPositionPost(AppGlobal.userInfo.getCustomerKeyID() + "", OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
                        subscriber.onNext(resultStr);
                    } else {
                        ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                        subscriber.onCompleted();
                    }
                }
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                // Only the Message of the parsed Result is used, so the data type is left as
                // Object.
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                // On completion or error, dialogEdit is dismissed and the progress dialog closed,
                // whether or not a request was made.
                dialogEdit.dismiss();
                cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dialogEdit.dismiss();
                cancelProgressDialog();

            }

            @Override
            public void onNext(Result result) {
                // Shows the server's message whatever the outcome.
                Toast.makeText(BaoXiuListActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                cancelProgressDialog();
            }
        });

    }

    /**
     * 初始化定位参数
     */
    private void initLocation() {
        // Must be called after mLocationClient is replaced and before start, because setLocOption
        // configures the client that is current at that moment.
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(0);
//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);
//可选，设置是否使用地址信息，默认false
//设置是否需要地址信息，默认不需要

        option.setOpenGps(true);
//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);
//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIgnoreKillProcess(false);
//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.SetIgnoreCacheException(false);
//可选，设置是否收集Crash信息，默认收集，即参数为false

        mLocationClient.setLocOption(option);
//需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
    }

}
