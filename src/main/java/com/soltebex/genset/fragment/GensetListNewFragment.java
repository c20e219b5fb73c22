/*
 * Shows a paged list of generator sets with a header of per-status counts and a tab bar that
 * filters the list by status. A refresh resets to page 1, requests the list through
 * GeneratorsetlistNet with the shared params map, and also requests the status counts for the
 * header. Load-more raises pageno and reuses the same request. Tab clicks, from the adapter's
 * header or from the floating tab bar, set status, write it into params as "StatusMode" and
 * refresh. A scroll listener shows the floating tab bar once the header scrolls out of view, and
 * an EventBus event can trigger a refresh from elsewhere.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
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
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.genset.activity.GensetSearchActivity;
import com.soltebex.genset.adapter.RvGensetNewAdapter;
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

/**
 * @description: 发电机列表
 */

public class GensetListNewFragment extends Fragment {
    private static final String TAG = "GensetListNewFragment";
    /**
     * ButterKnife assigns these views in onCreateView and unbind in onDestroyView clears them, so
     * they are usable only while the view exists.
     */
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.flab_genset_repair)
    FloatingActionButton flabGensetRepair;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Each status tab has a left and right TextView, toggled with setSelected, plus an underline
     * View; setStatus keeps exactly one tab highlighted for statuses 2 to 6.
     */
    @BindView(R.id.tv_genset_alarm_left)
    TextView tvGensetAlarmLeft;
    @BindView(R.id.tv_genset_alarm_right)
    TextView tvGensetAlarmRight;
    @BindView(R.id.tv_genset_alarm_count)
    TextView tvGensetAlarmCount;
    @BindView(R.id.ll_btn_genset_alarm)
    LinearLayout llBtnGensetAlarm;
    @BindView(R.id.tv_genset_warn_left)
    TextView tvGensetWarnLeft;
    @BindView(R.id.tv_genset_warn_right)
    TextView tvGensetWarnRight;
    @BindView(R.id.tv_genset_warn_count)
    TextView tvGensetWarnCount;
    @BindView(R.id.ll_btn_genset_warn)
    LinearLayout llBtnGensetWarn;
    @BindView(R.id.tv_genset_working_left)
    TextView tvGensetWorkingLeft;
    @BindView(R.id.tv_genset_working_right)
    TextView tvGensetWorkingRight;
    @BindView(R.id.tv_genset_working_count)
    TextView tvGensetWorkingCount;
    @BindView(R.id.ll_btn_genset_working)
    LinearLayout llBtnGensetWorking;
    @BindView(R.id.tv_genset_stop_left)
    TextView tvGensetStopLeft;
    @BindView(R.id.tv_genset_stop_right)
    TextView tvGensetStopRight;
    @BindView(R.id.tv_genset_stop_count)
    TextView tvGensetStopCount;
    @BindView(R.id.ll_btn_genset_stop)
    LinearLayout llBtnGensetStop;
    @BindView(R.id.tv_genset_unline_left)
    TextView tvGensetUnlineLeft;
    @BindView(R.id.tv_genset_unline_right)
    TextView tvGensetUnlineRight;
    @BindView(R.id.tv_genset_unline_count)
    TextView tvGensetUnlineCount;
    @BindView(R.id.ll_btn_genset_unline)
    LinearLayout llBtnGensetUnline;
    @BindView(R.id.line_gesent_alarm)
    View lineGesentAlarm;
    @BindView(R.id.line_gesent_worn)
    View lineGesentWorn;
    @BindView(R.id.line_gesent_working)
    View lineGesentWorking;
    @BindView(R.id.line_gesent_stop)
    View lineGesentStop;
    @BindView(R.id.line_gesentunline)
    View lineGesentunline;
    /**
     * Floating copy of the status tab bar; the scroll listener toggles it, and its measured width
     * sets the x position of the scroll probe.
     */
    @BindView(R.id.ll_include_genset_tab_flow)
    LinearLayout llIncludeGensetTabFlow;
    /**
     * The adapter holds this same list instance, so it is cleared and appended in place and the
     * adapter only needs notifyDataSetChanged afterwards.
     */
    private List<Generatorset> mGensetList = new ArrayList<>();
    private WrapLinearLayoutManager mLayoutManager;
    private RvGensetNewAdapter adapter;
    /**
     * One-based page index read by the list request when it runs; load-more raises it and an empty
     * page or an error lowers it again.
     */
    int pageno = 1;
    final int pagesize = 20;
    private int totalItemCount;
    /**
     * Current status filter: 2 alarm, 3 warn, 4 working, 5 stop, 6 offline, following the tab each
     * value selects; 0 matches none of the setStatus cases.
     */
    int status = 0;
    /**
     * Request parameters sent with every list request; only the "StatusMode" key is written here.
     * It is created in onCreate, before initAdapter first writes to it.
     */
    private Map<String, String> params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        params = new HashMap<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration is paired with the unregister in onDetach, so events arrive only while the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(GensetEvent event) {
        // autoRefresh makes the layout call onRefresh, so the list reloads through refreshData
        // just as a user pull would.
        if (event.refreshList && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDetach() {
        // Unregister before super.onDetach so no event reaches a detached fragment.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genset_new, container, false);
        // Keep the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Refresh restarts from page 1 through refreshData, while load-more only raises pageno and
        // runs the same request, so the new page is appended.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, after page 1 has loaded, pageno becomes 2 and the next request asks
                // for items 21 to 40 with pagesize 20.
                pageno++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        initAdapter();
        // initAdapter must run first, because the refresh this triggers calls adapter.isHasHead in
        // refreshData.
        refreshLayout.autoRefresh();
    }

    //获取发电机各状态数量
    private void getGensetStatusCount() {
        // Requests the count of generator sets in each status and shows the counts in the header
        // tabs and the adapter's weights.
        countSubscription = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                    String  result = GeneratorsetlistNet.getFindGensetStatusCount();
                    LogUtils.i(TAG, result);
                    // An empty response completes without emitting anything, so the counts and
                    // weights keep their previous values.
                    if (TextUtils.isEmpty(result))
                        subscriber.onCompleted();
                    else
                        subscriber.onNext(result);
                }
        ).map(s -> GsonUtils.<GensetStatusBean>parseGsonData(s, GensetStatusBean.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        gensetStatusBeanResult -> {
                            // Any code other than 1 is ignored and leaves the displayed counts
                            // unchanged.
                            if (gensetStatusBeanResult.Code == 1) {
                                GensetStatusBean gensetStatusBean = gensetStatusBeanResult.Data;
                                // setWeight takes offline, stop, alarm, warn, run in that order,
                                // which differs from the order the TextViews below are filled.
                                adapter.setWeight(gensetStatusBean.getGensetOffline(), gensetStatusBean.getGensetStop(),
                                        gensetStatusBean.getGensetAlarm(), gensetStatusBean.getGensetWarn(), gensetStatusBean.getGensetRun());
                                tvGensetAlarmCount.setText("" + gensetStatusBean.getGensetAlarm());
                                tvGensetWarnCount.setText("" + gensetStatusBean.getGensetWarn());
                                tvGensetWorkingCount.setText("" + gensetStatusBean.getGensetRun());
                                tvGensetStopCount.setText("" + gensetStatusBean.getGensetStop());
                                tvGensetUnlineCount.setText("" + gensetStatusBean.getGensetOffline());

                            }
                        }, throwable -> throwable.printStackTrace()
                );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps menu items from being inflated twice when the menu is rebuilt.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        // The add action is shown only when the global user info reports isAppGenset.
        menu.findItem(R.id.action_add).setVisible(AppGlobal.userInfo.isAppGenset());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toolbar = false;
        Intent intent;
        switch (item.getItemId()) {

            case R.id.action_qr_code:
                intent = new Intent(getActivity().getApplicationContext(), MipcaActivityCapture.class);
                // The scanner starts with scanning_state 0 and request code 1;
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing scanner instance in the task instead
                // of stacking a new one.
                intent.putExtra("scanning_state", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);

                toolbar = true;
                break;
            case R.id.action_add:
                intent = new Intent(getActivity(), AddBaseInfoNewActivity.class);
                startActivity(intent);
                toolbar = true;
                break;
            case R.id.action_search:
                intent = new Intent(getActivity(), GensetSearchActivity.class);
                startActivity(intent);
                toolbar = true;
                break;
            case R.id.action_refresh:
                // Load-more may have been turned off by an earlier empty page, so it is switched
                // back on before the refresh.
                refreshLayout.setLoadmoreFinished(false);
                refreshLayout.autoRefresh();
                toolbar = true;
                break;
            default:
                toolbar = super.onOptionsItemSelected(item);
                break;
        }

        return toolbar;
    }

    private void initAdapter() {
        // The adapter renders mGensetList directly, so all later list changes go through that
        // shared list.
        adapter = new RvGensetNewAdapter(mGensetList, getActivity());
        // Turning the header on also makes refreshData fetch the status counts, since it checks
        // isHasHead.
        adapter.setHasHead(true);
        rvGenset.setAdapter(adapter);
        // Clicks in the adapter's header tabs map to the same status values as onViewClicked, so
        // both tab bars set the same filter.
        adapter.setListener(v -> {
            switch (v.getId()) {
                case R.id.ll_btn_genset_alarm:
                    status = 2;
                    setStatus();

                    break;
                case R.id.ll_btn_genset_warn:
                    status = 3;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_working:
                    status = 4;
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
                // The progress view clears the filter to 0 and refreshes directly, skipping
                // setStatus, so no tab's highlight changes.
                case R.id.cpv_genset_progress:
                    status = 0;
                    params.put("StatusMode", "" + status);
                    refreshData();
                    break;
            }

        });
        // Initial filter is status 0 until a tab is chosen.
        params.put("StatusMode", "" + status);
        // Vertical layout without reversing, so index 0 sits at the top.
        mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rvGenset.setLayoutManager(mLayoutManager);
        // The listener needs the adapter and layout manager set above, because it reads child tags
        // and calls adapter.setOutTab.
        setRlvScrollListener();

    }

    /**
     * 监听RecyclerView的滑动事件： 滑动到超过头布局时 显示悬浮的状态标签栏
     */
    private void setRlvScrollListener() {
        rvGenset.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //recyclerview 中的控件顶端位置
                View childViewSiick = recyclerView.findChildViewUnder(llIncludeGensetTabFlow.getMeasuredWidth() / 2,
                        DensityUtil.dip2px(GensetListNewFragment.this.getContext(), 40) + 5);

                // The probe point is at half the floating bar's width and 40dp converted to pixels
                // plus 5 from the top of the list; the child under it decides whether the header
                // is still visible.
                if (childViewSiick != null) {
                    String childViewSiickTag = (String) childViewSiick.getTag();
                    LogUtils.d(TAG, "==========childViewSiickTag======" + childViewSiickTag);
                    // Header rows carry the tag "head"; while the header covers the probe point,
                    // the floating bar is hidden, and any other row shows it.
                    if (TextUtils.equals("head", childViewSiickTag)) {
                        if (llIncludeGensetTabFlow.getVisibility() == View.VISIBLE) {
                            llIncludeGensetTabFlow.setVisibility(View.GONE);
                            // Passes the current status back to the adapter when the floating bar
                            // hides, so the header tabs show the same selection.
                            if (adapter != null)
                                adapter.setOutTab(status);
                        }
                    } else {
                        if (llIncludeGensetTabFlow.getVisibility() == View.GONE) {
                            llIncludeGensetTabFlow.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With no child under the probe point, such as a short or empty list, the
                    // floating bar stays hidden.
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
        // unbinder is null if onCreateView did not bind, so the check avoids an unbind call on
        // null.
        if (unbinder != null)
            unbinder.unbind();
        if (countSubscription != null)
            countSubscription.unsubscribe();
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
            cancleDialog();
        }
    }

    /**
     * Built once and reused for every page; the request inside reads pageno, pagesize and params
     * only when subscribed, so each subscription fetches the current page and filter.
     */
    Observable<Result<PageData<Generatorset>>> generatorObervable;
    private Subscription listSubscription;
    private Subscription countSubscription;

    private void initData() {
        // Reuse keeps one request chain; each call below subscribes again, which runs a new
        // network request.
        if (generatorObervable == null)
            generatorObervable = Observable.create(
                    (Observable.OnSubscribe<String>) subscriber -> {
                        // The request runs inside Observable.create, so it starts only when the
                        // chain is subscribed.
                        String result = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                        LogUtils.i(TAG, result);
                        if (TextUtils.isEmpty(result))
                            subscriber.onCompleted();
                        else
                            subscriber.onNext(result);
                    }
            ).map(s -> GsonUtils.<Generatorset>parsePageListGsonData(s, Generatorset.class));

        // debounce holds the parsed result until one second passes with no further item, so the
        // list updates at least one second after the response arrives.
        listSubscription = generatorObervable
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                            // The progress dialog is closed on every outcome: success, error and
                            // empty completion.
                            cancleDialog();
                            if (resultListData != null && resultListData.Code == 1) {
                                LogUtils.i(TAG, resultListData.toString());
                                if (refreshLayout != null) {
                                    // Page 1 replaces the list and ends the pull-to-refresh; later
                                    // pages append to what is there.
                                    if (pageno == 1) {
                                        mGensetList.clear();
                                        refreshLayout.finishRefresh();
                                    }
                                    // Non-empty page, such as 20 items on page 2: they are
                                    // appended and load-more stays enabled.
                                    if (resultListData.Data != null && resultListData.Data.Data.size() != 0) {
                                        mGensetList.addAll(resultListData.Data.Data);
                                        totalItemCount = resultListData.Data.TotalItemCount;
                                        refreshLayout.finishLoadmore(true);
                                        if (pageno == 1)
                                            resetCurrentPosition(0);
                                    } else {
                                        // An empty page turns load-more off, and pageno is lowered
                                        // so it points back to the last page that had data; for
                                        // example, an empty page 3 sets pageno back to 2.
                                        refreshLayout.setLoadmoreFinished(true);
                                        refreshLayout.finishLoadmore(true);
                                        if (pageno == 1)
                                            resetCurrentPosition(0);
                                        pageno--;
                                    }
                                    adapter.notifyDataSetChanged();
                                    resetToolbarTitle();
                                }
                            } else {
                                //没有数据的情况下
                                if (pageno == 1) {
                                    // A failed code or null result on page 1 clears the list so
                                    // stale rows from the previous filter are not shown.
                                    mGensetList.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                finishRefresh();
                                resetToolbarTitle();
                            }
                        }, throwable -> {
                            // Undoes the increment from load-more so the next attempt asks for the
                            // same page again.
                            pageno--;
                            finishRefresh();
                            cancleDialog();
                            adapter.notifyDataSetChanged();
                            throwable.printStackTrace();
                        },
                        () -> {
                            // Reached only when the response string was empty, because the
                            // non-empty path emits onNext without onCompleted.
                            finishRefresh();
                            cancleDialog();
                            adapter.notifyDataSetChanged();
                        }
                );
    }

    private void cancleDialog() {
        ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
    }

    /**
     * Ends both refresh and load-more indicators; the null check covers the time after unbind
     * cleared the view.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Shows the loading dialog, resets paging and empties the list before requesting page 1, then
     * fetches the header counts if the adapter has a header.
     */
    private void refreshData() {
        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        pageno = 1;
        refreshLayout.setLoadmoreFinished(false);
        mGensetList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (listSubscription != null)
            listSubscription.unsubscribe();
        initData();
        // adapter is dereferenced here without a check, so refreshData must not run before
        // initAdapter.
        if (adapter.isHasHead())
            getGensetStatusCount();
    }

    private void resetToolbarTitle() {
    }


    /**
     * Scrolls to the given index, clamped to the last item; with 20 items, 0 scrolls to 0 and 25
     * scrolls to 19, and an empty list does nothing.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mGensetList.size() != 0)
            if (firstVisibleItemPosition < mGensetList.size())
                rvGenset.smoothScrollToPosition(firstVisibleItemPosition);
            else
                rvGenset.smoothScrollToPosition(mGensetList.size() - 1);
    }

    /**
     * Clicks on the floating tab bar use the same status values as the header listener in
     * initAdapter.
     */
    @OnClick({R.id.ll_btn_genset_working, R.id.ll_btn_genset_unline,
            R.id.ll_btn_genset_warn, R.id.ll_btn_genset_alarm, R.id.ll_btn_genset_stop,
            R.id.flab_genset_repair
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_genset_working:
                status = 4;
                setStatus();
                break;
            case R.id.ll_btn_genset_unline:
                status = 6;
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
            case R.id.flab_genset_repair:
                break;
        }
    }

    /**
     * Highlights the tab for the current status, clears the others, then reloads from page 1 with
     * the new filter; any status outside 2 to 6 leaves the tabs unchanged but still reloads.
     */
    private void setStatus() {
        switch (status) {
            case 2:
                tvGensetAlarmLeft.setSelected(true);
                tvGensetAlarmRight.setSelected(true);
                // Unselected underlines use INVISIBLE rather than GONE so they keep their space
                // and the tab layout does not shift.
                lineGesentAlarm.setVisibility(View.VISIBLE);
                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);
                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);
                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);
                tvGensetWarnLeft.setSelected(true);
                tvGensetWarnRight.setSelected(true);
                lineGesentWorn.setVisibility(View.VISIBLE);
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);
                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);
                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);
                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);
                tvGensetWorkingLeft.setSelected(true);
                tvGensetWorkingRight.setSelected(true);
                lineGesentWorking.setVisibility(View.VISIBLE);
                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);
                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 5:
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);
                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);
                tvGensetStopLeft.setSelected(true);
                tvGensetStopRight.setSelected(true);
                lineGesentStop.setVisibility(View.VISIBLE);
                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);
                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);
                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);
                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);
                tvGensetUnlineLeft.setSelected(true);
                tvGensetUnlineRight.setSelected(true);
                lineGesentunline.setVisibility(View.VISIBLE);
                break;
        }
        // Writing the filter before refreshData matters, because the list request reads params
        // when it runs.
        params.put("StatusMode", "" + status);
        refreshData();

    }

}
