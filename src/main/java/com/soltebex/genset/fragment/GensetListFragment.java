/*
 * Shows a paged list of gensets in a RecyclerView inside a SmartRefreshLayout, fetching each page
 * from GeneratorsetlistNet inside an Rx stream and appending it to mGensetList, which the adapter
 * reads directly. Pull-to-refresh, the refresh menu item, a GensetEvent with refreshList set and
 * taps on the adapter's header filters all end in refreshData, which resets pageno to 1 and
 * reloads. Load-more raises pageno and calls initData. The chosen filter is kept in params under
 * StatusMode and sent with every page request. When the adapter has a header, a second request
 * fetches per-status counts for it. Views must be bound in onCreateView before onActivityCreated
 * wires the listener and starts the first automatic refresh.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.help.FastScrollLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.AddGensetActivity;
import com.soltebex.genset.activity.GensetSearchActivity;
import com.soltebex.genset.adapter.RvGensetAdapter;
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

public class GensetListFragment extends Fragment {
    private static final String TAG = "GensetListFragment";
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is built on this same list instance, so the screen updates by clearing or
     * appending here and then calling notifyDataSetChanged.
     */
    private List<Generatorset> mGensetList = new ArrayList<>();

    private LinearLayoutManager mLayoutManager;

    private RvGensetAdapter adapter;

    /**
     * Set from TotalItemCount of the latest non-empty page.
     */
    private int totalItemCount;

    /**
     * pageno counts from 1. status holds the last filter code chosen in the header and starts at
     * 0, the all-items tab.
     */
    int pageno = 1, pagesize = 20, status = 0;

    /**
     * Extra query parameters sent with every list request. Only StatusMode is put here, and the
     * map stays empty until a filter is tapped.
     */
    private Map<String, String> params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        params = new HashMap<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach means events arrive only while the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(GensetEvent event) {
        // Delivered on the main thread, so refreshLayout may be touched here. autoRefresh fires
        // the onRefresh callback, which calls refreshData.
        if (event.refreshList && refreshLayout != null) {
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
        View view = inflater.inflate(R.layout.fragment_genset_v3, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching so the request asks for the next page.
                // initData steps pageno back if that page is empty or the request fails.
                pageno++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // The adapter must exist before autoRefresh, because refreshData reads adapter.isHasHead.
        initAdapter();
        refreshLayout.autoRefresh();
    }

    private void getGensetStatusCount() {
        // Runs the blocking counts request inside the stream. An empty response completes without
        // emitting, so the header weights stay as they were.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = GeneratorsetlistNet.getFindGensetStatusCount();
            LogUtils.i(TAG, result);
            if (TextUtils.isEmpty(result))
                subscriber.onCompleted();
            else
                subscriber.onNext(result);
        }).map(s -> GsonUtils.parseGsonData(s, GensetStatusBean.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // Only Code 1 counts as success. The five counts go to the adapter in stop,
                    // run, warn, alarm, offline order.
                    if (result.Code == 1) {
                        GensetStatusBean data = result.Data;
                        adapter.setWeight(data.getGensetStop(), data.getGensetRun(), data.getGensetWarn(), data.getGensetAlarm(), data.getGensetOffline());
                    }
                });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from being duplicated if the host activity already added
        // some.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        // The add action is shown only when the user info reports isAppGenset.
        menu.findItem(R.id.action_add).setVisible(AppGlobal.userInfo.isAppGenset());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh: {
                // Clears the no-more-data flag left by an earlier empty page, so load-more works
                // again after this refresh.
                refreshLayout.setLoadmoreFinished(false);
                refreshLayout.autoRefresh();
            }
            break;
            case R.id.action_qr_code: {
                Intent intent = new Intent(getActivity().getApplicationContext(), MipcaActivityCapture.class);
                // Opens the scanner with scanning_state 0 and request code 1.
                intent.putExtra("scanning_state", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
            }
            break;
            case R.id.action_search: {
                Intent intent = new Intent(getActivity(), GensetSearchActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.action_add: {
                Intent intent = new Intent(getActivity(), AddGensetActivity.class);
                startActivity(intent);
            }
            break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void initAdapter() {
        adapter = new RvGensetAdapter(mGensetList, getActivity());
        // 设置为有头部局
        adapter.setHasHead(true);
        rvGenset.setAdapter(adapter);
        // Each header tab maps to a numeric StatusMode sent to the server. For example, tapping
        // ll_alarm sets status to 2, stores "2" in params and reloads from page 1. An id not
        // listed keeps the previous status but still reloads.
        adapter.setListener(view -> {
            switch (view.getId()) {
                case R.id.ll_all:
                    status = 0;
                    break;
                case R.id.ll_alarm:
                    status = 2;
                    break;
                case R.id.ll_offline:
                    status = 6;
                    break;
                case R.id.ll_run:
                    status = 4;
                    break;
                case R.id.ll_stop:
                    status = 5;
                    break;
                case R.id.ll_warn:
                    status = 3;
                    break;
            }
            params.put("StatusMode", "" + status);
            refreshData();
        });
        mLayoutManager = new FastScrollLinearLayoutManager(getActivity());
        rvGenset.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the list callback checks refreshLayout for
        // null before using it.
        unbinder.unbind();
    }

    Observable<Result<PageData<Generatorset>>> generatorObervable;

    /**
     * Raised by refreshData so that responses to requests made before it are dropped.
     */
    private int requestSeq;

    private void initData() {
        // The source is built once and reused. Its lambda reads pageno, pagesize and params each
        // time it is subscribed, so every call fetches whatever page is current then.
        if (generatorObervable == null) {
            generatorObervable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String result = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                LogUtils.i(TAG, result);
                if (TextUtils.isEmpty(result)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(result);
                }
            }).map(s -> GsonUtils.parsePageListGsonData(s, Generatorset.class));
        }
        // Every call subscribes again and so starts a new request on the shared source.
        final int seq = requestSeq;
        generatorObervable.debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                    if (seq != requestSeq) return;
                    // Null results and results whose Code is not 1 stop the indicators.
                    if (null != resultListData && resultListData.Code == 1) {
                        LogUtils.i(TAG, resultListData.toString());
                        if (refreshLayout == null) return;
                        // Page 1 replaces the list rather than adding to it.
                        if (pageno == 1) {
                            mGensetList.clear();
                            refreshLayout.finishRefresh();
                        }
                        // An empty page marks the end of the data and steps pageno back, so a
                        // later load-more asks for the same page again. For example, load-more
                        // goes from 3 to 4, page 4 returns nothing, and pageno returns to 3.
                        if (resultListData.Data == null || resultListData.Data.Data.size() == 0) {
                            refreshLayout.setLoadmoreFinished(true);
                            refreshLayout.finishLoadmore(true);
                            if (pageno == 1) {
                                resetCurrentPosition(0);
                            }
                            pageno--;
                        } else {
                            mGensetList.addAll(resultListData.Data.Data);
                            totalItemCount = resultListData.Data.TotalItemCount;
                            refreshLayout.finishLoadmore(true);
                            if (pageno == 1) {
                                resetCurrentPosition(0);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        resetToolbarTitle();
                    } else {
                        if (pageno > 1) pageno--;
                        finishRefresh();
                    }
                }, throwable -> {
                    if (seq != requestSeq) return;
                    // A failure undoes the page increment and stops both loading indicators.
                    pageno--;
                    finishRefresh();
                    adapter.notifyDataSetChanged();
                    throwable.printStackTrace();
                }, () -> {
                    finishRefresh();
                    adapter.notifyDataSetChanged();
                });
    }

    private void finishRefresh() {
        // Callbacks may arrive after onDestroyView has unbound the views.
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    private void refreshData() {
        // Restarting at page 1 means the next successful response replaces the list instead of
        // adding to it.
        pageno = 1;
        requestSeq++;
        refreshLayout.setLoadmoreFinished(false);
        mGensetList.clear();
        adapter.notifyDataSetChanged();
        initData();
        // Counts are fetched only for a header adapter. initAdapter always sets the header on.
        if (adapter.isHasHead())
            getGensetStatusCount();
    }

    private void resetToolbarTitle() {
    }

    /**
     * Smoothly scrolls to the given position, clamped to the last item.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        // An empty list does nothing. An index past the end scrolls to the last item: with 5
        // items, a request for position 7 scrolls to 4.
        if (mGensetList.size() != 0) {
            if (firstVisibleItemPosition < mGensetList.size()) {
                rvGenset.smoothScrollToPosition(firstVisibleItemPosition);
            } else {
                rvGenset.smoothScrollToPosition(mGensetList.size() - 1);
            }
        }
    }
}
