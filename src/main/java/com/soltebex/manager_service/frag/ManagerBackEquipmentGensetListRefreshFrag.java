/*
 * Shows a paged, pull-to-refresh list of generator sets under a header of per-status counts,
 * filtered by a status mode, and quietly reloads the first page on a repeating timer. A pull-down,
 * load-more, header button or timer tick sets pageno and calls initData, which fetches and parses
 * one page, merges it into mGensetList and notifies the adapter; refreshes also call
 * getGensetStatusCount to feed the header and FiveColorNewView. The shared flag isCurrentRefresh
 * is cleared while the user scrolls or a manual request runs, and set again when a request ends or
 * scrolling stops. Timer ticks reload only while that flag is set and the tab is visible. The
 * timer runs between onResume and onPause, and EventBus registration lasts from onAttach to
 * onDetach.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetEvent;
import com.soltebex.genset.bean.GensetStatusBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.manager_service.act.ManagerBackGensetSearchAct;
import com.soltebex.manager_service.adapter.RlvBackEquipmentGensetManagerAdapter;
import com.soltebex.manager_service.bean.TimeJiangeBean;
import com.soltebex.manager_service.view.FiveColorNewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ManagerBackEquipmentGensetListRefreshFrag extends Fragment {
    private static final String TAG = "ManagerBackEquipmentGensetListRefreshFrag";
    @BindView(R.id.ll_include_genset_tab_flow_manager)
    LinearLayout llIncludeGensetTabFlowManager;
    @BindView(R.id.fcvn_genset_manager)
    FiveColorNewView fcvnGensetManager;
    @BindView(R.id.rlv_manager_genset_back_equipment)
    RecyclerView rlvManagerGensetBackEquipment;
    @BindView(R.id.srl_manager_genset_back_equipment)
    SmartRefreshLayout srlManagerGensetBackEquipment;
    Unbinder unbinder;
    private RlvBackEquipmentGensetManagerAdapter adapter;
    private List<Generatorset> mGensetList = new ArrayList<>();
    private Map<String, String> params;
    /**
     * One-based page index, read by initData's request: refresh resets it to 1, load-more
     * increments it, and an empty page or a failed request steps it back by one.
     */
    int pageno = 1;
    final int pagesize = 10;
    /**
     * Built once and reused; its lambda reads pageno and params at each subscription, so every run
     * requests the current page and filter.
     */
    Observable<Result<PageData<Generatorset>>> generatorObervable;//合起的Observable
    private WrapLinearLayoutManager mLayoutManager;
    private int firstVisibleItemPosition;//第一条可见条目position
    private int lastVisibleItemPosition;//最后一条可见条目position
    private boolean mIsFirst = true;//是否第一次显示
    private boolean mIsVisibleToUser;
    /**
     * Drives the polling loop: each DO_REQUEST_REFRESH delivery may reload and then re-posts
     * itself after AppGlobal.RefreshInterval, so a single pending message keeps the loop alive.
     */
    private Handler handlerTime = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DO_REQUEST_REFRESH: {
                    LogUtils.i(TAG, "===isCurrentRefresh==" + isCurrentRefresh);
                    // Skips the reload while the user is scrolling, a manual refresh or load-more
                    // is in flight, or this tab is not the visible one; the loop still reschedules
                    // below.
                    if (isCurrentRefresh && mIsVisibleToUser) {//当前是否刷新
                        autoRefreshData();
                    }
                    // The check keeps a second loop from starting when the scroll listener or
                    // onResume has already queued a tick.
                    if (!handlerTime.hasMessages(DO_REQUEST_REFRESH)) {//一直循环下去
                        handlerTime.sendEmptyMessageDelayed(DO_REQUEST_REFRESH, AppGlobal.RefreshInterval);//刷新数据的时间间隔
                    }
                }
                break;
                // A failure message only logs; onPause clears any pending one.
                case DO_FAILD_REQUEST_REFRESH: {
                    LogUtils.i(TAG, "===isCurrentRefresh==" + isCurrentRefresh + "=====刷新数据失败=====");
                }
                break;
            }
        }
    };
    /**
     * True means the list is idle and a timer tick may reload; initData's callbacks set it back to
     * true when a request ends.
     */
    private boolean isCurrentRefresh = true;//当前是否刷新
    private boolean isLoadingMore = false;
    public static final int DO_REQUEST_REFRESH = 10000;
    public static final int DO_FAILD_REQUEST_REFRESH = 10001;
    /**
     * Milliseconds, replaced from preferences when a TimeJiangeBean event asks for it.
     */
    private int timeJiange = 3 * 1000;//时间间隔

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        // Created here so it exists before initAdapter writes the StatusMode filter.
        params = new HashMap<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so both subscriber methods fire only while the
        // fragment is attached and getActivity() is non-null.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(GensetEvent event) {
        if (event.refreshList) {
            // The event can arrive before views are bound or after onDestroyView has unbound them;
            // in that case it is ignored.
            if (srlManagerGensetBackEquipment == null) {
                return;
            }
            srlManagerGensetBackEquipment.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(TimeJiangeBean timeJiangeBean) {
        if (timeJiangeBean.isShowRefreshTime()) {
            // Reads key "timeJiange" from the private "shijianjiange" preferences, falling back to
            // 3000 ms when nothing is stored.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("shijianjiange", Context.MODE_PRIVATE);
            timeJiange = sharedPreferences.getInt("timeJiange", 3000);//默认3秒
            LogUtils.i(TAG, "====timeJiange===" + timeJiange);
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
        View view = inflater.inflate(R.layout.frag_genset_manager_back_equipment, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both paths clear isCurrentRefresh so a timer tick cannot start an overlapping reload
        // while this request runs.
        srlManagerGensetBackEquipment.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageno++;
                isCurrentRefresh = false;
                isLoadingMore = true;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isCurrentRefresh = false;
                refreshData();
            }
        });

        // The scroll listener reads mLayoutManager, which stays null until initAdapter sets it;
        // the listener's null check covers the gap.
        initScrollListener();
        initAdapter();

        //加载完成执行
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (srlManagerGensetBackEquipment != null)
                srlManagerGensetBackEquipment.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "===onResume===");
        // Polling restarts on resume; the first tick comes one RefreshInterval later.
        if (handlerTime != null && !handlerTime.hasMessages(DO_REQUEST_REFRESH)) {//一直循环下去
            handlerTime.sendEmptyMessageDelayed(DO_REQUEST_REFRESH, AppGlobal.RefreshInterval);//刷新数据的时间间隔
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG, "===onPause===");
        // Removing pending ticks stops all timer reloads while paused; onResume starts the loop
        // again.
        if (handlerTime != null && handlerTime.hasMessages(DO_REQUEST_REFRESH)) {
            handlerTime.removeMessages(DO_REQUEST_REFRESH);
        }
        if (handlerTime != null && handlerTime.hasMessages(DO_FAILD_REQUEST_REFRESH)) {
            handlerTime.removeMessages(DO_FAILD_REQUEST_REFRESH);
        }
    }

    private void initScrollListener() {
        rlvManagerGensetBackEquipment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, reloads are allowed again unless a load-more is in flight,
                // and a tick is posted with no delay, so the list reloads at once (if visible and
                // allowed) and the loop reschedules itself.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//静止状态
                    isCurrentRefresh = !isLoadingMore;
                    if (handlerTime != null && !handlerTime.hasMessages(DO_REQUEST_REFRESH)) {
                        handlerTime.sendEmptyMessage(DO_REQUEST_REFRESH);
                    }
                } else {
                    // While dragging or settling, the pending tick is dropped so the list does not
                    // change under the user's finger.
                    isCurrentRefresh = false;
                    if (handlerTime != null && handlerTime.hasMessages(DO_REQUEST_REFRESH)) {
                        handlerTime.removeMessages(DO_REQUEST_REFRESH);
                    }
                }
                LogUtils.i(TAG, "======newState==滚动状态=======" + newState + "====isCurrentRefresh===" + isCurrentRefresh);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These positions are only written to the log.
                if (mLayoutManager != null) {
                    firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                }
                LogUtils.i(TAG, "======dy====" + dy + "==firstVisibleItemPosition===" + firstVisibleItemPosition + "==lastVisibleItemPosition==" + lastVisibleItemPosition);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==" + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        // Lazy first load for tabs: it runs once, the first time the tab is visible with views
        // bound; if views are not ready, mIsFirst stays true and onActivityCreated does the load.
        if (isVisibleToUser && mIsFirst) {
            if (srlManagerGensetBackEquipment != null) {
                mIsFirst = false;
                srlManagerGensetBackEquipment.autoRefresh();
            }
        }
    }

    /**
     * 获取列表顶部状态统计数字
     */
    private void getGensetStatusCount() {
        // An empty response completes without emitting, so the header counts keep their previous
        // values.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String string = GeneratorsetlistNet.getFindGensetStatusCount();
            LogUtils.i(TAG, string);
            if (TextUtils.isEmpty(string)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(string);
            }
        })
                .map(s -> GsonUtils.<GensetStatusBean>parseGsonData(s, GensetStatusBean.class))
                .compose(RxUtils.<Result<GensetStatusBean>>applySchedulers())
                .subscribe(result -> {
                    // Only Code 1 updates the counts; note the adapter takes them as offline,
                    // stop, alarm, warn, run while the five-color view takes run, alarm, warn,
                    // stop, offline.
                    if (result != null && result.Code == 1 && fcvnGensetManager != null) {
                        GensetStatusBean data = result.Data;
                        adapter.setWeight(data.getGensetOffline(), data.getGensetStop(), data.getGensetAlarm(), data.getGensetWarn(), data.getGensetRun());//总数目
                        fcvnGensetManager.setWeight(data.getGensetRun(), data.getGensetAlarm(), data.getGensetWarn(), data.getGensetStop(), data.getGensetOffline());
                    }

                }, Throwable::printStackTrace);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first replaces any items already in the menu with this fragment's own set.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh://刷新
                // Re-enables load-more before refreshing, because an earlier empty page marks it
                // finished.
                srlManagerGensetBackEquipment.setLoadmoreFinished(false);
                srlManagerGensetBackEquipment.autoRefresh();
                break;
            case R.id.action_qr_code://扫码
                Intent mIntent = new Intent(getActivity().getApplicationContext(), MipcaActivityCapture.class);
                mIntent.putExtra("scanning_state", 0);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(mIntent, 1);
                break;
            case R.id.action_add://添加
                Intent viewBenchInfo = new Intent(getActivity(), AddBaseInfoNewActivity.class);
                startActivity(viewBenchInfo);
                break;
            case R.id.action_search://搜索
                Intent intent = new Intent(getActivity(), ManagerBackGensetSearchAct.class);
                startActivity(intent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * StatusMode filter sent with each list request: 0 all, 2 alarm, 3 warn, 4 running, 5 stopped,
     * 6 offline, as chosen by the header buttons.
     */
    private int status = 0;

    private void initAdapter() {
        adapter = new RlvBackEquipmentGensetManagerAdapter(mGensetList, getActivity());
        adapter.setHasHead(true);
        rlvManagerGensetBackEquipment.setAdapter(adapter);
        // Each header button stores its status and reloads from page 1 with the new filter; the
        // "all" case does the same steps inline.
        adapter.setListener(view -> {
            switch (view.getId()) {
                case R.id.ll_btn_genset_unline://离线
                    status = 6;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_stop://停机
                    status = 5;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_alarm://维修
                    status = 2;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_warn://预告
                    status = 3;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_working://运行
                    status = 4;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_all://全部
                    status = 0;
                    params.put("StatusMode", status + "");
                    refreshData();
                    break;
            }
        });
        // The default filter (0, all) is in place before the first load.
        params.put("StatusMode", status + "");
        // Stored so the scroll listener can query visible positions.
        mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlvManagerGensetBackEquipment.setLayoutManager(mLayoutManager);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the view was never created; unbinding sets the bound view fields to null,
        // which is why later callbacks check the refresh layout for null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initData() {
        if (generatorObervable == null) {
            generatorObervable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String string = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                LogUtils.i(TAG, string);
                if (TextUtils.isEmpty(string)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(string);
                }
            })
                    .map(s -> GsonUtils.<Generatorset>parsePageListGsonData(s, Generatorset.class));

        }

        // The source emits at most one value and completes only when the response is empty;
        // debounce holds that value for one second before it is delivered, so the completion
        // callback runs only in the empty case.
        generatorObervable
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.<Result<PageData<Generatorset>>>applySchedulers())
                .subscribe(resultListData -> {
                    cancleDialog();
                    isLoadingMore = false;
                    // On a null result or a code other than 1, page 1 empties the list so stale
                    // rows are not shown; a failed later page leaves loaded rows in place.
                    if (resultListData == null || resultListData.Code != 1) {//数据为空或者 请求错误
                        if (pageno == 1) {//下拉刷新
                            mGensetList.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            pageno--;
                        }
                        finishRefresh();
                        resetToolbarTitle();
                    } else {
                        LogUtils.i(TAG, resultListData.toString());
                        // The view may have been unbound while the request ran; then the result is
                        // dropped.
                        if (srlManagerGensetBackEquipment == null) {
                            return;
                        }
                        // An empty page ends paging: load-more is marked finished, and pageno
                        // steps back, e.g. an empty page 3 leaves pageno at 2.
                        if (resultListData.Data == null || resultListData.Data.Data.size() == 0) {//没有数据
                            if (pageno == 1) {//下拉刷新
                                mGensetList.clear();
                                srlManagerGensetBackEquipment.finishRefresh();
                            }
                            srlManagerGensetBackEquipment.setLoadmoreFinished(true);
                            srlManagerGensetBackEquipment.finishLoadmore(true);
                            if (pageno == 1) {
                            }
                            pageno--;
                        } else {
                            //正常的数据处理
                            List<Generatorset> generatorsets = resultListData.Data.Data;
                            // Page 1 is merged by index instead of clearing, so rows are
                            // overwritten in place and only extra ones are appended, e.g. 25 old
                            // rows and 10 new replace indices 0–9 and trim the other 15 below.
                            if (pageno == 1) {//下拉刷新
                                srlManagerGensetBackEquipment.finishRefresh();
                                for (int i = 0; i < generatorsets.size(); i++) {
                                    Generatorset generatorset = generatorsets.get(i);
                                    if (mGensetList.size() > i) {
                                        mGensetList.set(i, generatorset);
                                    } else {
                                        mGensetList.add(i, generatorset);
                                    }

                                }
                                if (mGensetList.size() > generatorsets.size()) {//原来的数据多，去掉多余的部分
                                    List<Generatorset> subList = mGensetList.subList(generatorsets.size(), mGensetList.size());
                                    mGensetList.removeAll(subList);
                                }
                            } else {
                                // Later pages are appended after the rows already shown.
                                mGensetList.addAll(generatorsets);
                            }
                            totalItemCount = resultListData.Data.TotalItemCount;
                            srlManagerGensetBackEquipment.finishLoadmore(true);
                            if (pageno == 1) {
                            }
                        }
                        adapter.notifyDataSetChanged();
                        resetToolbarTitle();
                    }
                    // The request has finished, so timer ticks may reload again.
                    isCurrentRefresh = true;
                }, throwable -> {
                    isLoadingMore = false;
                    // Rolling pageno back means the next load-more asks for the same page again;
                    // both spinners stop.
                    pageno--;
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                    throwable.printStackTrace();
                    isCurrentRefresh = true;
                }, () -> {
                    if (pageno > 1) {
                        pageno--;
                    }
                    isLoadingMore = false;
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                    isCurrentRefresh = true;
                });
    }

    /**
     * The host must be a MainV3Activity, or the cast throws ClassCastException.
     */
    private void cancleDialog() {
        if (getActivity() == null) {
            return;
        }
        ((MainV3Activity) getActivity()).cancelProgressDialog();
    }

    /**
     * Stops whichever indicator, refresh or load-more, started the request.
     */
    private void finishRefresh() {
        if (srlManagerGensetBackEquipment != null) {
            srlManagerGensetBackEquipment.finishLoadmore();
            srlManagerGensetBackEquipment.finishRefresh();
        }
    }

    private int totalItemCount;

    /**
     * Manual reload: shows the loading dialog, then fetches page 1 and, when the adapter has a
     * header (set in initAdapter), the status counts.
     */
    private void refreshData() {
        ((MainV3Activity) getActivity()).showMyDialog(false, getString(R.string.loading));
        pageno = 1;
        srlManagerGensetBackEquipment.setLoadmoreFinished(false);
        initData();
        if (adapter.isHasHead()) {
            getGensetStatusCount();
        }
    }

    /**
     * 自动刷新数据
     */
    private void autoRefreshData() {
        // Same steps as refreshData but without the dialog, so timer reloads run silently.
        pageno = 1;
        srlManagerGensetBackEquipment.setLoadmoreFinished(false);
        initData();
        if (adapter.isHasHead()) {
            getGensetStatusCount();
        }
    }

    private void resetToolbarTitle() {
    }

    /**
     * 切换到指定位置
     *
     * @param i 目标位置
     */
    public void resetCurrentPosition(int i) {
        // With an empty list there is no valid target, so nothing scrolls.
        if (mGensetList.size() == 0) {
            return;
        }
        // An index past the end is clamped to the last row, e.g. 8 rows and i = 20 scrolls to
        // position 7.
        if (i < mGensetList.size()) {
            rlvManagerGensetBackEquipment.smoothScrollToPosition(i);
        } else {
            rlvManagerGensetBackEquipment.smoothScrollToPosition(mGensetList.size() - 1);
        }
    }

    /**
     * Stores the chosen filter, then reloads from page 1 so the list and counts match it.
     */
    private void setStatus() {
        params.put("StatusMode", status + "");
        refreshData();
    }
}
