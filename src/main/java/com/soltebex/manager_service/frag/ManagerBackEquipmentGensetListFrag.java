/*
 * Shows a paged list of gensets in a RecyclerView inside a SmartRefreshLayout, with a header of
 * per-status counts that also filters the list. Pull-to-refresh, the header buttons, the refresh
 * menu item and incoming GensetEvents all lead to refreshData, which resets pageno to 1 and calls
 * initData. Load-more increments pageno before calling initData. The request reads the shared
 * fields pageno and params each time it runs, so those fields decide which page and filter are
 * fetched. isCurrentRefresh is cleared while the list scrolls or a user request is running, and
 * set again when a response settles; timer ticks posted to handlerTime call autoRefreshData only
 * while it is true and the page is visible.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Must be hosted by MainV3Activity, because the progress dialog is shown and closed by casting
 * getActivity() to that class.
 */
public class ManagerBackEquipmentGensetListFrag extends Fragment {
    private static final String TAG = "ManagerBackEquipmentGensetListFrag";

    /**
     * 数据
     */
    private List<Generatorset> mGensetList = new ArrayList<>();
    /**
     * Shares mGensetList by reference, so calls to notifyDataSetChanged after editing the list are
     * what make the screen update; its header is switched on in initAdapter.
     */
    private RlvBackEquipmentGensetManagerAdapter adapter;
    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Request filters sent with every list request; created in onCreate, and its StatusMode entry
     * is overwritten by each header button.
     */
    private Map<String, String> params;
    Unbinder unbinder;
    /**
     * Page number starting at 1: refresh sets it to 1, load-more adds one, and an empty or failed
     * page subtracts one so the same page is asked for again.
     */
    int pageno = 1;
    final int pagesize = 20;
    private int totalItemCount;
    /**
     * Makes the first automatic refresh happen once, whether the visibility hint arrives before or
     * after the views are bound.
     */
    private boolean mIsFirst = true;
    @BindView(R.id.fcvn_genset_manager)
    FiveColorNewView fcvnGensetManager;
@BindView(R.id.rlv_manager_genset_back_equipment)
RecyclerView rlvManagerGensetBackEquipment;
@BindView(R.id.srl_manager_genset_back_equipment)
SmartRefreshLayout srlManagerGensetBackEquipment;
    private boolean mIsVisibleToUser;
    @BindView(R.id.ll_include_genset_tab_flow_manager)
    LinearLayout llIncludeGensetTabFlowManager;
    /**
     * Receives message code 10000 from MyTask on the thread that built the fragment; an auto
     * refresh runs only when no scroll or user request is in progress and the page is visible.
     */
    private Handler handlerTime = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 10000) {
                LogUtils.i(TAG, "===isCurrentRefresh==" + isCurrentRefresh);
                if (isCurrentRefresh && mIsVisibleToUser) {
                    autoRefreshData();
                }
            }
            super.handleMessage(msg);
        };
    };
    /**
     * Built lazily once and re-subscribed on every initData; reuse is possible because the
     * OnSubscribe reads pageno and params each time it runs.
     */
    Observable<Result<PageData<Generatorset>>> generatorObervable;
    private boolean isCurrentRefresh = true;

    public ManagerBackEquipmentGensetListFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables onCreateOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        params = new HashMap<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from attach to detach, so events can arrive while no view is bound; both
        // handlers check for that.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(GensetEvent event) {
        // 需要刷新genset列表
        if(event.refreshList && srlManagerGensetBackEquipment != null){
            // autoRefresh triggers the onRefresh listener, so the reload goes through refreshData.
            srlManagerGensetBackEquipment.autoRefresh();
        }
    }

    /**
     * Overload told apart only by its parameter type; it reads the auto-refresh interval,
     * defaulting to 3000 ms, and the new value is used only the next time openTimeTask schedules a
     * timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(TimeJiangeBean timeJiangeBean) {
        if(timeJiangeBean.isShowRefreshTime()){
            timeJiange = getActivity().getSharedPreferences("shijianjiange", Context.MODE_PRIVATE).getInt("timeJiange",3000);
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_manager_back_equipment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both callbacks clear isCurrentRefresh, so timer ticks are ignored until the request they
        // start has settled.
        srlManagerGensetBackEquipment.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageno++;
                isCurrentRefresh = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isCurrentRefresh = false;
                refreshData();
            }
        });
        // The adapter must exist before autoRefresh, because refreshData calls
        // adapter.isHasHead().
        initScrollListener();
        initAdapter();
        // Covers a visibility hint that arrived before the views existed, when setUserVisibleHint
        // could not refresh and left mIsFirst true.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (srlManagerGensetBackEquipment != null) {
                srlManagerGensetBackEquipment.autoRefresh();
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "===onResume===");
    }

    /**
     * Replaces any running timer with one that fires at once and then every timeJiange ms; with
     * 3000, ticks come at 0, 3 and 6 seconds.
     */
    private void openTimeTask() {
        stopTimeTask();
        timerRefresh = new Timer();
        if (null != timerRefreshTask) timerRefreshTask.cancel();
        timerRefreshTask = new MyTask();
        if(null!=timerRefresh)timerRefresh.schedule(timerRefreshTask, 0, timeJiange);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG, "===onPause===");
    }

    /**
     * A cancelled Timer cannot be reused, so the field is nulled and openTimeTask always creates a
     * new one.
     */
    private void stopTimeTask() {
        if (null != timerRefresh) {
            timerRefresh.purge();
            timerRefresh.cancel();
            timerRefresh = null;
        }
    }

    //     初始化滑动监听
    private void initScrollListener() {
        rlvManagerGensetBackEquipment.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE; any other state means the list is moving,
                // so auto refresh is held off.
                if (newState == 0) {
                    //RecyclerView静止状态
                    isCurrentRefresh = true;

                } else {
                    //RecyclerView滚动 ;
                    isCurrentRefresh = false;

                }
                LogUtils.i(TAG, "======newState==滚动状态=======" + newState+"====isCurrentRefresh==="+isCurrentRefresh);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.i(TAG, "======dy====" + dy);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        // This can run before onCreateView, so mIsFirst is cleared only when the refresh layout
        // exists and the refresh really starts.
        if (isVisibleToUser && mIsFirst) {
            if (srlManagerGensetBackEquipment != null) {
                mIsFirst = false;
                srlManagerGensetBackEquipment.autoRefresh();
            }
        }

    }

    /**
     * Loads the per-status counts; an empty response completes without emitting, so the header
     * keeps its old values.
     */
    private void getGensetStatusCount() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String content = GeneratorsetlistNet.getFindGensetStatusCount();
                LogUtils.i(TAG, content);
                // Empty or non-1 results are handled quietly, and errors are only printed.
                if (TextUtils.isEmpty(content)) {
                    subscriber.onCompleted();
                    return;
                }
                subscriber.onNext(content);

            }
        }).map(new Func1<String, Result<GensetStatusBean>>() {
            @Override
            public Result<GensetStatusBean> call(String s) {
                return GsonUtils.parseGsonData(s, GensetStatusBean.class);
            }
        }).compose(RxUtils.<Result<GensetStatusBean>>applySchedulers()).subscribe(result -> {
            if (result.Code == 1) {
                GensetStatusBean data = result.Data;
                // The adapter and FiveColorNewView take the same five counts in different argument
                // orders; keep each order when editing either call.
                adapter.setWeight(data.getGensetOffline(),data.getGensetStop(), data.getGensetAlarm(), data.getGensetWarn(), data.getGensetRun());
                fcvnGensetManager.setWeight(data.getGensetRun(), data.getGensetAlarm(), data.getGensetWarn(),
                        data.getGensetStop(),data.getGensetOffline());
            }

        }, throwable -> throwable.printStackTrace());
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first stops items from the host or earlier inflations from appearing twice.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        // 机组管理是否显示添加机组
        menu.findItem(R.id.action_add).setVisible(AppGlobal.userInfo.isAppGenset());
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                // Undoes an earlier end-of-data state, so load-more works again after the refresh.
                srlManagerGensetBackEquipment.setLoadmoreFinished(false);
                srlManagerGensetBackEquipment.autoRefresh();
                return true;
            case R.id.action_add:
                Intent intent = new Intent(getActivity(),AddBaseInfoNewActivity.class);
                startActivity(intent);
                return true;
            case R.id.action_qr_code:
                Intent intent1 = new Intent(getActivity()
                        .getApplicationContext(),
                        MipcaActivityCapture.class);
                intent1.putExtra("scanning_state", 0);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent1, 1);
                return true;
            case R.id.action_search:
                Intent intent2 = new Intent(getActivity(),ManagerBackGensetSearchAct.class);
                startActivity(intent2);
                return true;


            default:
                return super.onOptionsItemSelected(item);


        }

    }

    /**
     * Wires the header buttons to StatusMode values and reloads page 1 with the new filter; the
     * "all" button writes params directly, which has the same effect as setStatus.
     */
    private void initAdapter() {
        adapter = new RlvBackEquipmentGensetManagerAdapter(mGensetList,getActivity());
        adapter.setHasHead(true);

        rlvManagerGensetBackEquipment.setAdapter(adapter);
        adapter.setListener(view->{
            switch (view.getId()) {
                case R.id.ll_btn_genset_all:
                    status = 0;
                    params.put("StatusMode", "" + status);
                    refreshData();
                    break;
                case R.id.ll_btn_genset_warn:
                    status = 3;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_alarm:
                    status = 2;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_unline:
                    status = 6;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_stop:
                    status = 5;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_working:
                    status = 4;
                    setStatus();
                    break;

            }
        });
        // Seeds StatusMode with the current status (0 at first), so the first request already
        // carries a filter.
        params.put("StatusMode", "" + status);
        mLayoutManager = new WrapLinearLayoutManager(getActivity(), WrapLinearLayoutManager.VERTICAL, false);
        rlvManagerGensetBackEquipment.setLayoutManager(mLayoutManager);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null; callbacks still in flight check
        // srlManagerGensetBackEquipment for this.
        if(unbinder != null)
            unbinder.unbind();
    }

    /**
     * Fetches page pageno with params. The source emits one item and completes only on an empty
     * response, so debounce delivers a page one second after it arrives, and the completion
     * callback runs only for empty responses.
     */
    private void initData() {
        if (generatorObervable == null) {
            generatorObervable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String content = GeneratorsetlistNet.getGeneratorList(pageno, pagesize,params);
                    LogUtils.i(TAG, content);
                    if (TextUtils.isEmpty(content)) {
                        subscriber.onCompleted();
                        return;
                    }
                    subscriber.onNext(content);
                }
            }).map(s -> GsonUtils.parsePageListGsonData(s, Generatorset.class));
        }
        generatorObervable.debounce(1, TimeUnit.SECONDS).compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                    cancleDialog();
                    if (resultListData != null && resultListData.Code == 1) {
                        LogUtils.i(TAG, resultListData.toString());
                        // The view may have been destroyed while the request ran.
                        if (srlManagerGensetBackEquipment == null) {
                            return;
                        }
                        // On page 1 the old items are dropped, so a refresh replaces the list
                        // instead of appending to it.
                        if (pageno == 1) {
                            mGensetList.clear();
                            srlManagerGensetBackEquipment.finishRefresh();
                        }
                        // An empty page marks the end of data, and pageno is stepped back; for
                        // example, an empty page 3 leaves pageno at 2, and the next load-more asks
                        // for page 3 again.
                        if (resultListData.Data == null || resultListData.Data.Data.size() == 0) {
                            srlManagerGensetBackEquipment.setLoadmoreFinished(true);
                            srlManagerGensetBackEquipment.finishLoadmore(true);
                            if (pageno == 1) {
                            }
                            pageno--;
                        } else {
                            List<Generatorset> generatorsets = resultListData.Data.Data;
                            mGensetList.addAll(generatorsets);
                            totalItemCount = resultListData.Data.TotalItemCount;
                            srlManagerGensetBackEquipment.finishLoadmore(true);
                            if (pageno == 1) {
                            } else {
                            }
                        }

                        adapter.notifyDataSetChanged();
                        resetToolbarTitle();
                    } else {
                        // A failed first page empties the list, so old items are not shown under a
                        // new filter.
                        if (pageno == 1) {
                            mGensetList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        pageno--;
                        finishRefresh();
                        resetToolbarTitle();
                    }
                    // Re-enables timer-driven refresh once this response is handled.
                    isCurrentRefresh = true;

                }, throwable -> {
                    // Undoes the page increment, so the failed page can be requested again.
                    pageno--;
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                    throwable.printStackTrace();
                    isCurrentRefresh = true;
                }, () -> {
                    pageno--;
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                    isCurrentRefresh = true;

                });
    }

    /**
     * Closes the dialog opened by refreshData; it fails if the host is not a MainV3Activity, and
     * does nothing if the fragment is detached.
     */
    private void cancleDialog() {//关闭dialog
        MainV3Activity activity = (MainV3Activity) getActivity();
        if (activity != null) activity.cancelProgressDialog();
    }

    private void finishRefresh() {//刷新结束
        if (srlManagerGensetBackEquipment != null) {
            srlManagerGensetBackEquipment.finishLoadmore();
            srlManagerGensetBackEquipment.finishRefresh();
        }
    }

    /**
     * User-driven reload: shows a loading dialog that every initData outcome closes, then fetches
     * page 1 and, when the header is on, the status counts.
     */
    private void refreshData() {
        MainV3Activity activity = (MainV3Activity) getActivity();
        activity.showMyDialog(false,getString(R.string.loading));
        pageno = 1;
        srlManagerGensetBackEquipment.setLoadmoreFinished(false);

        initData();
        if (adapter.isHasHead()) {
            getGensetStatusCount();
        }


    }

    /**
     * 自动刷新
     */
    private void autoRefreshData() {
        // Same reload as refreshData but without the dialog, because it runs from timer ticks.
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
     * Clamps the target to the last item; with 5 items and position 8 it scrolls to index 4, and
     * with no items it does nothing.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mGensetList.size() == 0) {
            return;
        }
        if (firstVisibleItemPosition < mGensetList.size()) {
            rlvManagerGensetBackEquipment.smoothScrollToPosition(firstVisibleItemPosition);
        } else {
            rlvManagerGensetBackEquipment.smoothScrollToPosition(mGensetList.size() - 1);
        }

    }

    private Timer timerRefresh;
    private MyTask timerRefreshTask;
    /**
     * Period used by openTimeTask; it is overwritten from shared preferences when a TimeJiangeBean
     * event asks for it.
     */
    private int timeJiange = 3000;// 自动刷新间隔(毫秒)

    /**
     * Runs on the Timer's own thread, so it only posts message 10000 and leaves all view work to
     * handlerTime.
     */
    private class MyTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 10000;
            handlerTime.sendMessage(message);
        }
    }


    /**
     * Stores the chosen status as StatusMode and reloads from page 1.
     */
    private void setStatus() {
        params.put("StatusMode", "" + status);
        refreshData();
    }

    /**
     * StatusMode value of the last header button pressed; 0 is the value the "all" button sends.
     */
    int status = 0;

}
