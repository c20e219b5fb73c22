/*
 * Shows a paged, filterable list of generator sets in a pull-to-refresh RecyclerView, with status
 * counts shown above it. A refresh, triggered by the first visible moment, an EventBus
 * GensetEvent, the menu or a status tab, resets to page 1. It clears the list, runs initData for
 * the list page and getGensetStatusCount for the per-status totals. Load-more bumps pageno and
 * runs initData again. The fields pageno, params (whose StatusMode entry carries the chosen tab
 * value) and mGensetList are shared by all these paths. The adapter is created in
 * onActivityCreated before any refresh can reach it.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.genset.activity.GensetSearchActivity;
import com.soltebex.genset.adapter.RvGensetUserAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetEvent;
import com.soltebex.genset.bean.GensetStatusBean;
import com.soltebex.genset.net.GeneratorsetlistNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class GensetListUserFragment extends Fragment {
    private static final String TAG = "GensetListUserFragment";
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    Unbinder unbinder;
    /**
     * Backing list handed to the adapter by reference, so every clear or addAll here must be
     * followed by notifyDataSetChanged for the RecyclerView to match.
     */
    private List<Generatorset> mGensetList = new ArrayList<>();
    /**
     * One-based page to request next. Load-more raises it before fetching, and the result handlers
     * lower it again when that page yields nothing or fails.
     */
    int pageno = 1;
    final int pagesize = 20;
    /**
     * Built once on the first initData call. Its lambda reads pageno and params when each
     * subscription runs, so later calls pick up the current page and filter without rebuilding it.
     */
    Observable<Result<PageData<Generatorset>>> generatorObervable;
    private Subscription listSubscription;
    /**
     * Query parameters for the list request. StatusMode is written in initAdapter and again
     * whenever a status tab is chosen.
     */
    private Map<String, String> params;
    private RvGensetUserAdapter adapter;
    private boolean mIsVisibleToUser;
    /**
     * Guards the first automatic refresh so that the visibility hint and onActivityCreated
     * together start it only once.
     */
    private boolean mIsFirst = true;
    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Holds TotalItemCount from the most recent non-empty page response.
     */
    private int totalItemCount;
    @BindView(R.id.ll_btn_genset_working)
    LinearLayout llBtnGensetWorking;
    @BindView(R.id.ll_btn_genset_warn)
    LinearLayout llBtnGensetWarn;
    @BindView(R.id.ll_btn_genset_alarm)
    LinearLayout llBtnGensetAlarm;
    @BindView(R.id.ll_btn_genset_stop)
    LinearLayout llBtnGensetStop;
    @BindView(R.id.ll_btn_genset_unline)
    LinearLayout llBtnGensetUnline;
    @BindView(R.id.ll_include_genset_tab_flow)
    LinearLayout llIncludeGensetTabFlow;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current status filter. Zero until a tab is chosen; each tab button maps to its own value in
     * onViewClicked and the adapter listener.
     */
    int status = 0;

    @BindView(R.id.tv_genset_working_left)
    TextView tvGensetWorkingLeft;
    @BindView(R.id.tv_genset_working_count)
    TextView tvGensetWorkingCount;
    @BindView(R.id.line_gesent_working)
    View lineGesentWorking;
    @BindView(R.id.tv_genset_working_right)
    TextView tvGensetWorkingRight;
    @BindView(R.id.tv_genset_warn_right)
    TextView tvGensetWarnRight;
    @BindView(R.id.tv_genset_warn_count)
    TextView tvGensetWarnCount;
    @BindView(R.id.tv_genset_warn_left)
    TextView tvGensetWarnLeft;
    @BindView(R.id.line_gesent_worn)
    View lineGesentWorn;
    @BindView(R.id.tv_genset_alarm_right)
    TextView tvGensetAlarmRight;
    @BindView(R.id.tv_genset_alarm_count)
    TextView tvGensetAlarmCount;
    @BindView(R.id.tv_genset_alarm_left)
    TextView tvGensetAlarmLeft;
    @BindView(R.id.line_gesent_alarm)
    View lineGesentAlarm;
    @BindView(R.id.tv_genset_stop_right)
    TextView tvGensetStopRight;
    @BindView(R.id.tv_genset_stop_count)
    TextView tvGensetStopCount;
    @BindView(R.id.tv_genset_stop_left)
    TextView tvGensetStopLeft;
    @BindView(R.id.line_gesent_stop)
    View lineGesentStop;
    @BindView(R.id.tv_genset_unline_right)
    TextView tvGensetUnlineRight;
    @BindView(R.id.tv_genset_unline_count)
    TextView tvGensetUnlineCount;
    @BindView(R.id.tv_genset_unline_left)
    TextView tvGensetUnlineLeft;
    @BindView(R.id.line_gesentunline)
    View lineGesentunline;

    @BindView(R.id.flab_genset_repair)
    FloatingActionButton flabGensetRepair;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment contribute the genset menu handled in onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        params = new HashMap<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, longer than the view. An event arriving
        // between onDestroyView and onDetach is skipped while refreshLayout is unbound.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(GensetEvent gensetEvent) {
        // A refresh request from elsewhere is honoured only while the view is bound; autoRefresh
        // runs onRefresh and so refreshData.
        if (gensetEvent.refreshList && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genset_new, container, false);
        // ButterKnife fills the @BindView fields from this view. They turn null again after unbind
        // in onDestroyView, which is why later callbacks check refreshLayout and
        // tvGensetAlarmCount for null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request. If that page turns out empty or
                // fails, the handlers in initData step it back, so a retry asks for the same page.
                pageno++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        // The adapter must exist before any refresh, because refreshData calls adapter.isHasHead
        // without a null check.
        initAdapter();

        // Covers the case where the visibility hint arrived before the view existed. In that case
        // setUserVisibleHint saw a null refreshLayout and left mIsFirst true, so the first load
        // happens here instead.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        this.mIsVisibleToUser = isVisibleToUser;
        // Only the first time the fragment becomes visible with a bound view triggers a load.
        // Later visibility changes keep whatever data is already shown.
        if (isVisibleToUser && mIsFirst) {
            if (refreshLayout != null) {
                mIsFirst = false;
                refreshLayout.autoRefresh();
            }
        }
    }

    private void getGensetStatusCount() {
        // Fetches the status totals as a raw string. An empty response completes without emitting,
        // so the success handler is skipped and no counts change.
        Observable.create(subscriber -> {
            String response = GeneratorsetlistNet.getFindGensetStatusCount();
            LogUtils.i(TAG, response);
            if (TextUtils.isEmpty(response)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(response);
            }
        })
                .map(o -> GsonUtils.parseGsonData((String) o, GensetStatusBean.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(gensetStatusBeanResult -> {
                    // Counts are applied only for a successful Code of 1 and while the views are
                    // still bound. A response arriving after onDestroyView is ignored.
                    if(gensetStatusBeanResult.Code == 1 && tvGensetAlarmCount != null){
                        GensetStatusBean data = gensetStatusBeanResult.Data;
                        // The adapter receives the five totals in the order offline, stop, alarm,
                        // warn, run. The floating tab bar's count labels get the same values.
                        adapter.setWeight(
                                data.getGensetOffline(),
                                data.getGensetStop(),
                                data.getGensetAlarm(),
                                data.getGensetWarn(),
                                data.getGensetRun());
                        tvGensetAlarmCount.setText(data.getGensetAlarm()+"");
                        tvGensetWarnCount.setText(data.getGensetWarn()+"");
                        tvGensetWorkingCount.setText(data.getGensetRun()+"");
                        tvGensetStopCount.setText(data.getGensetStop()+"");
                        tvGensetUnlineCount.setText(data.getGensetOffline()+"");
                    }

                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added by the host activity or another fragment from appearing
        // next to this fragment's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_add:
                Intent addIntent = new Intent(getActivity(), AddBaseInfoNewActivity.class);
                startActivity(addIntent);
                break;
            case R.id.action_search:
                Intent intent = new Intent(getActivity(), GensetSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.action_qr_code:
                Intent mIntent = new Intent(getActivity().getApplicationContext(), MipcaActivityCapture.class);
                // The scanner starts with scanning_state 0 and request code 1, so its result comes
                // back to this fragment under code 1.
                mIntent.putExtra("scanning_state", 0);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(mIntent, 1);

                break;
            case R.id.action_refresh:
                // Re-enables load-more before refreshing, since an earlier empty page may have
                // marked it finished.
                refreshLayout.setLoadmoreFinished(false);
                refreshLayout.autoRefresh();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void initAdapter() {
        adapter = new RvGensetUserAdapter(mGensetList, getActivity());
        // Turning on the header makes the adapter's first row the status header, and refreshData
        // then also fetches the status counts.
        adapter.setHasHead(true);
        rvGenset.setAdapter(adapter);
        // Clicks on the tab buttons inside the list header arrive here and set the same values as
        // the floating tab bar in onViewClicked. A tap on the progress view clears the filter to 0
        // and refreshes without changing which tab is highlighted.
        adapter.setListener((View v) -> {
            switch (v.getId()){
                case R.id.ll_btn_genset_working:
                    status = 4;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_warn:
                    status = 3;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_alarm:
                    status = 2;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_stop:
                    status = 5;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_unline:
                    status = 6;
                    setStatus();
                    break;
                case R.id.cpv_genset_progress:
                    status = 0;
                    params.put("StatusMode", status + "");
                    refreshData();
                    break;
            }
        });
        // Seeds StatusMode with the current status, 0 on first creation, so the first list request
        // already carries the parameter.
        params.put("StatusMode", status + "");
        mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvGenset.setLayoutManager(mLayoutManager);
        setRlvScrollListener();
    }

    private void setRlvScrollListener() {
        rvGenset.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the floating tab bar only while the list header is scrolled out of view
                View childViewSiick = recyclerView.findChildViewUnder(llIncludeGensetTabFlow.getMeasuredWidth() / 2, DensityUtil.dip2px(getContext(), 40) + 5);
                if (childViewSiick != null) {

                    String childViewSiickTag = (String) childViewSiick.getTag();
                    LogUtils.d(TAG, "==========childViewSiickTag======" + childViewSiickTag);
                    // The header row is found by its "head" tag. When it sits under the probe
                    // point, the floating bar is hidden and the adapter's own tab row is synced to
                    // the current status.
                    if (TextUtils.equals("head", childViewSiickTag)) {
                        if (llIncludeGensetTabFlow.getVisibility() == View.VISIBLE) {
                            llIncludeGensetTabFlow.setVisibility(View.GONE);
                            if(adapter != null) {
                                adapter.setOutTab(status);
                            }

                        }
                    } else {
                        if (llIncludeGensetTabFlow.getVisibility() == View.GONE) {
                            llIncludeGensetTabFlow.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With no child under the probe point, for example when the list is empty, the
                    // floating bar is hidden.
                    if (llIncludeGensetTabFlow.getVisibility() == View.VISIBLE) {
                        llIncludeGensetTabFlow.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除与视图的绑定
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initData() {
        // Lazily built so that repeated calls reuse one cold Observable. Each subscribe below runs
        // a fresh network request.
        if (generatorObervable == null) {
            generatorObervable = Observable.create(subscriber -> {
                String response = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                LogUtils.i(TAG, response);
                // An empty response body completes the stream without emitting. The completion
                // handler then steps a load-more page back, stops the refresh and load-more
                // indicators and leaves the list as it is.
                if (TextUtils.isEmpty(response)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(response);
                }
            }).map(o -> GsonUtils.parsePageListGsonData((String) o, Generatorset.class));
        }
        // Cancelling the previous subscription drops any result still waiting in the debounce, so
        // only the newest request can update the list.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // In the non-empty branch the source emits without completing, so debounce holds the
        // parsed page for a full second before passing it on. The completion handler runs only for
        // an empty response.
        listSubscription = generatorObervable.debounce(1, TimeUnit.SECONDS)//1秒内发射的数据只取最后一个
                .compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                    cancleDialog();
                    if (resultListData != null && resultListData.Code == 1) {
                        LogUtils.i(TAG, resultListData.toString());
                        //在主线程里运行
                        if (refreshLayout != null) {
                            // A first-page result replaces the list rather than appending, and
                            // ends the pull-to-refresh spinner.
                            if (pageno == 1) {
                                mGensetList.clear();
                                refreshLayout.finishRefresh();
                            }
                            // An empty page marks load-more as finished and steps pageno back. For
                            // example, after page 3 a load-more asks for page 4, gets nothing and
                            // leaves pageno at 3.
                            if (resultListData.Data == null || resultListData.Data.Data.size() == 0) {
                                refreshLayout.setLoadmoreFinished(true);
                                refreshLayout.finishLoadmore(true);
                                if (pageno == 1) {
                                    resetCurrentPosition(0);
                                }
                                pageno--;
                            } else {
                                // A non-empty page is appended. With pagesize 20, page 2 fills
                                // list positions 20 to 39.
                                mGensetList.addAll(resultListData.Data.Data);
                                totalItemCount = resultListData.Data.TotalItemCount;
                                refreshLayout.finishLoadmore(true);
                                if (pageno == 1) {
                                    resetCurrentPosition(0);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            resetToolbarTitle();
                        }
                    } else {
                        // A non-success Code on the first page empties the list. On a later page
                        // it only steps back, so what was already loaded stays.
                        if (pageno == 1) {
                            mGensetList.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            pageno--;
                        }
                        finishRefresh();
                        resetToolbarTitle();
                    }

                }, throwable -> {
                    // Any error steps the page back unconditionally and stops both indicators and
                    // the progress dialog.
                    pageno--;
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                    throwable.printStackTrace();
                }, () -> {
                    // Only a load-more is stepped back here. A first-page empty response keeps
                    // pageno at 1.
                    if (pageno > 1) {
                        pageno--;
                    }
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                });

    }

    private void cancleDialog() {
        // Skipped once the fragment is detached and getActivity is null. The cast assumes the host
        // is a MainV3Activity.
        if (getActivity() != null) {
            ((MainV3Activity) getActivity()).cancelProgressDialog();
        }
    }


    private void finishRefresh() {
        if (refreshLayout != null) {
            // Stops both the load-more and the refresh indicator, since either could be running
            // when a request ends.
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    private void refreshData() {
        ((MainV3Activity) getActivity()).showMyDialog(false, getString(R.string.loading));
        pageno = 1;
        // A new first page may have more pages after it, so the finished flag set by an earlier
        // empty load-more is cleared.
        refreshLayout.setLoadmoreFinished(false);
        // The list is emptied and the adapter notified straight away, so old rows vanish while the
        // debounced request is still pending.
        mGensetList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        initData();
        // Status counts are fetched only when the adapter shows its header row, which is where
        // those counts appear.
        if(adapter.isHasHead()){
            getGensetStatusCount();
        }

    }

    private void resetToolbarTitle() {
    }

    /**
     * Scrolls to the given position, clamped to the last item. With 20 items, a request for 25
     * scrolls to 19, and with an empty list nothing happens.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mGensetList.size() != 0) {
            if (firstVisibleItemPosition < mGensetList.size()) {
                rvGenset.smoothScrollToPosition(firstVisibleItemPosition);
            } else {
                rvGenset.smoothScrollToPosition(mGensetList.size() - 1);
            }
        }
    }


    /**
     * Handles the floating tab bar copies of the status buttons. Each tab sets the same status
     * value as its twin in the list header.
     */
    @OnClick({R.id.ll_btn_genset_working, R.id.ll_btn_genset_warn, R.id.ll_btn_genset_alarm, R.id.ll_btn_genset_stop, R.id.ll_btn_genset_unline, R.id.flab_genset_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_genset_working:
                status = 4;
                setStatus();
                break;
            case R.id.ll_btn_genset_warn:
                status = 3;
                setStatus();
                break;
            case R.id.ll_btn_genset_alarm:
                status = 2;
                setStatus();
                break;
            case R.id.ll_btn_genset_stop:
                status = 5;
                setStatus();
                break;
            case R.id.ll_btn_genset_unline:
                status = 6;
                setStatus();
                break;
            case R.id.flab_genset_repair:

                break;
        }
    }

    /**
     * Highlights exactly one of the five tabs, selecting its two labels and showing its underline
     * while hiding the other four underlines. It then stores the value as StatusMode and reloads
     * from page 1. A status outside the five cases changes no highlight but still reloads.
     */
    private void setStatus() {
        switch (status) {
            case 4:
                tvGensetWorkingLeft.setSelected(true);
                tvGensetWorkingRight.setSelected(true);
                lineGesentWorking.setVisibility(View.VISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(true);
                tvGensetWarnRight.setSelected(true);
                lineGesentWorn.setVisibility(View.VISIBLE);

                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetAlarmLeft.setSelected(true);
                tvGensetAlarmRight.setSelected(true);
                lineGesentAlarm.setVisibility(View.VISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 5:
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(true);
                tvGensetStopRight.setSelected(true);
                lineGesentStop.setVisibility(View.VISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(true);
                tvGensetUnlineRight.setSelected(true);
                lineGesentunline.setVisibility(View.VISIBLE);
                break;
        }
        // The filter must be in params before refreshData, because the list request's lambda reads
        // params when it runs.
        params.put("StatusMode", status + "");
        refreshData();
    }
}
