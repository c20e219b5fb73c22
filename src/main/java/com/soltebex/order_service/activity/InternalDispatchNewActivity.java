/*
 * Presents engineer selection for internal dispatch as three tabbed pages, each an
 * InternalDispatchFragment given the repair sheet id, status and sub-status from the start intent
 * plus its own first argument (-1, 0 or 1). Tab titles come from a string array and are shown in
 * custom tab views whose text color and size change with selection. After the TabLayout has laid
 * out its tabs, reflection reaches its internal tab container to give every tab equal width and
 * fixed side margins. onCreate reads the intent before building the pager, because the fragments
 * are created with those values.
 */
package com.soltebex.order_service.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.adapter.FragmentNewAdapter;
import com.soltebex.order_service.adapter.InternalDispatchListAdapter;
import com.soltebex.order_service.bean.ServiceEngineerBean;
import com.soltebex.order_service.fragment.BaseNewFragment;
import com.soltebex.order_service.fragment.InternalDispatchFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
* 内部待派单 （派单人选择）
*/
public class InternalDispatchNewActivity extends AutoLoginAppCompatAty {


    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tl_internal_dispatch)
    TabLayout tlInternalDispatch;
    @BindView(R.id.vp_internal_dispatch)
    ViewPager vpInternalDispatch;

    /**
     * Read from the intent, -1 when the extra is missing, and handed unchanged to every fragment.
     */
    private int mRepairSheetId;

    private ArrayList<ServiceEngineerBean> mServiceEngineerList;

    private int mStatus;
    private int mSubStatus;

    private InternalDispatchListAdapter mAdapter;

    private int page = 1;
    private static final int pageSize = 20;
    /**
     * Pager pages in tab order; list_title holds the matching titles at the same indexes.
     */
    private List<BaseNewFragment> list_fragments;
    private List<String> list_title;
    private static final String TAG = "InternalDispatchNewActivity";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    public static void start(Context context, int mStatus, int mSubStatus, int id) {

        Intent intent = new Intent(context, InternalDispatchNewActivity.class);
        intent.putExtra("REPAIR_SHEET_ID", id);
        intent.putExtra("STATUS", mStatus);
        intent.putExtra("SUBSTATUS", mSubStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_dispatch_new);
        ButterKnife.bind(this);
        // Must come before initVpParams, which passes these values to the fragments.
        initIntentData(getIntent());
        initActionbar();
        initVpParams();
        // Posting defers the call until the TabLayout has been laid out, so the tab container and
        // its children exist when setIndicator walks them.
        tlInternalDispatch.post(() -> {
            setIndicator(tlInternalDispatch, 20, 20);
        });
        initEvent();
    }

    private void initVpParams() {
        list_fragments = new ArrayList<>();
        list_title = new ArrayList<>();
        // Replaces the empty list above with a fixed-size list of the array's titles; their order
        // must match the fragments added below, because getTabView looks them up by tab position.
        list_title = Arrays.asList(getResources().getStringArray(R.array.internal_dispatch));
        list_fragments.add(InternalDispatchFragment.newInstance(-1,mRepairSheetId,mStatus,mSubStatus));

        list_fragments.add(InternalDispatchFragment.newInstance(0,mRepairSheetId,mStatus,mSubStatus));

        list_fragments.add(InternalDispatchFragment.newInstance(1,mRepairSheetId,mStatus,mSubStatus));
        FragmentNewAdapter fragmentAdapter = new FragmentNewAdapter(getSupportFragmentManager(), list_fragments, list_title);
        vpInternalDispatch.setAdapter(fragmentAdapter);
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // while the user switches tabs.
        vpInternalDispatch.setOffscreenPageLimit(3);
        // setupWithViewPager creates the tabs from the adapter's pages, so the custom views can
        // only be attached after this call.
        tlInternalDispatch.setupWithViewPager(vpInternalDispatch);
        tlInternalDispatch.setTabMode(TabLayout.MODE_FIXED);
        // Every tab gets its own inflated tab_item view, which is why updateTabTextView can rely
        // on getCustomView().
        for (int i = 0; i < tlInternalDispatch.getTabCount(); i++) {
            TabLayout.Tab tab = tlInternalDispatch.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The listener below reacts only to later changes, so the tab selected at start is styled
        // here directly.
        updateTabTextView(tlInternalDispatch.getTabAt(tlInternalDispatch.getSelectedTabPosition()), true);

        tlInternalDispatch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection and unselection restyle the two affected tabs; reselection needs no
                // change.
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /***
     * 动态设置tablayout上的下划线的左右间距 使用反射去找到TabLayout.mTabStrip，然后设置每个Tab左右的margin。
     */

    public  void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private container field by name; the name depends on the support
            // library version, as the trailing note says.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator"); // mTabStrip before support library 28
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics, e.g. 20 dp at density 2.0 gives
        // 40 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                rightDip, Resources.getSystem().getDisplayMetrics());

        // Each tab view loses its padding and gets width 0 with weight 1, so the tabs share the
        // width evenly, plus the left and right margins that narrow each one.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    private View getTabView(int currentPosition) {
        // Inflating with a null parent means the root layout params from tab_item are not applied;
        // the TabLayout sizes the view.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(list_title.get(currentPosition));
        return view;
    }
    /**
     * Copies the tab's text into the custom TextView and applies the selected or unselected color,
     * with text size 16 for selected and 14 for unselected, in sp.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView tabSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setText(tab.getText());
            tabSelect.setTextColor(Color.parseColor("#4A90E2"));
            tabSelect.setTextSize(16);
        } else {
            TextView tabUnSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setText(tab.getText());
            tabUnSelect.setTextColor(Color.parseColor("#999999"));
            tabUnSelect.setTextSize(14);
        }
    }

    /**
     * Missing extras default to -1.
     */
    private void initIntentData(Intent it) {
        mRepairSheetId = it.getIntExtra("REPAIR_SHEET_ID", -1);

        mStatus = it.getIntExtra("STATUS", -1);
        mSubStatus = it.getIntExtra("SUBSTATUS", -1);
    }

    private void initEvent() {
        // Only the back button is wired here; the right-hand button is hidden in initActionbar.
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            finish();
        });
    }

    private void dispatchServiceEngineer(int selectedPosition) {
        ServiceEngineerBean serviceEngineerBean = mServiceEngineerList.get(selectedPosition);//选取一个服务工程师
        ServiceEngineerBean.OaSignInLastBean oaSignInLast = serviceEngineerBean.getOaSignInLast();//具体信息
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                    "Assign",
                    "",
                    oaSignInLast.getRemark(),
                    serviceEngineerBean.getID(),//平台用户ID
                    oaSignInLast.getLongitude() + "",
                    oaSignInLast.getLatitude() + "",
                    "",
                    "",
                    false);
            LogUtils.i(TAG,"==========result========"+result);
            subscriber.onNext(result);
        }).map(map -> {
            Result<String> result = GsonUtils.parseGsonData(map, String.class);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            OrderTrackingActivity.start(mRepairSheetId, mStatus, mSubStatus, "isAccepted", this, -1);
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void initActionbar() {
        // The title bar shows only the back text and the title; the right text is hidden.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mTvTitleBar.setText(getString(R.string.nbpg));
        mTvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        mTvRight.setText("确定");
        mTvRight.setBackgroundColor(Color.TRANSPARENT);
    }

}
