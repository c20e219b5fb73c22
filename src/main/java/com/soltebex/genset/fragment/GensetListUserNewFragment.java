/*
 * Shows a paged list of generator sets for the current user, filtered by a status mode, inside a
 * pull-to-refresh layout whose header texts follow the saved language. The first fetch starts only
 * once the fragment is both created and visible; after that, pull-down, the refresh menu item, a
 * status button or a refresh event all go through refreshData, which resets to page one and calls
 * initData. initData runs a blocking network call on a reused observable that reads the current
 * page number and params each time, parses the page and merges it into the list shared with the
 * adapter. Alongside each refresh, getGensetStatusCount fetches per-status counts for the adapter
 * header and the colour bar view.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.FiveColorNewView;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.genset.activity.GensetSearchActivity;
import com.soltebex.genset.adapter.RvGensetUserNewAdapter;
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

public class GensetListUserNewFragment extends Fragment {

    private static final String TAG = "GensetListUserNewFragment";
    @BindView(R.id.fcvn_genset)
    FiveColorNewView fcvnGenset;
    @BindView(R.id.ll_include_genset_tab_flow_user)
    LinearLayout llIncludeGensetTabFlowUser;
    /**
     * The adapter receives this list, so every change here is followed by notifyDataSetChanged to
     * keep the rows in step.
     */
    private List<Generatorset> mGensetList = new ArrayList<>(); // 列表数据集合
    private RvGensetUserNewAdapter adapter; // 列表适配器
    private WrapLinearLayoutManager mLayoutManager;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;  // 主列表
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    ClassicsHeader Refresh_Header;
    Unbinder unbinder;

    /**
     * Holds the query filter sent with every page request; only "StatusMode" is written, as the
     * decimal text of status.
     */
    private Map<String, String> params;
    /**
     * Built once on first use and reused; its lambda reads pageno and params when subscribed, so
     * each later subscription fetches the current page and filter.
     */
    Observable<Result<PageData<Generatorset>>> generatorObervable;
    private int totalItemCount;
    /**
     * One-based; load-more raises it before fetching, and an empty page or an error lowers it
     * again.
     */
    int pageno = 1; //  当前页码
    final int pagesize = 20; // 每页显示的最大数
    /**
     * Keeps the automatic first refresh to one, whichever of onActivityCreated or
     * setUserVisibleHint sees the view ready first.
     */
    private boolean mIsFirst = true; // 是否是第一次可见
    private boolean mIsVisibleToUser; //  是否可见
    String language;
    int status = 0;  //状态切换

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        params = new HashMap<>();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so events are only received while
        // attached; the handler touches refreshLayout, which is set only once the view is bound.
        EventBus.getDefault().register(this);   //  注册EventBus
    }

    /**
     * 收到机组事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(GensetEvent event) {
        // autoRefresh fires the layout's onRefresh callback, which runs refreshData and so reloads
        // page one with the current filter.
        if (event.refreshList)
            refreshLayout.autoRefresh();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this); //  反注册EventBus
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genset_user_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Defaults to "ch" when nothing is stored; a value other than the three handled below
        // leaves the header's own texts in place.
        SharedPreferences sp = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE);
        language = sp.getString("language", "ch");
        Refresh_Header = new ClassicsHeader(getActivity());
        refreshLayout.setRefreshHeader(Refresh_Header);
        if (language.equals("ch")) {
            initChHeader();
        } else if (language.equals("en")) {
            initEnHeader();
        } else if (language.equals("vi")) {
            initViHeader();
        }
        return view;
    }

    private void initChHeader() {
        Refresh_Header.REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
        Refresh_Header.REFRESH_HEADER_REFRESHING = "正在刷新...";
        Refresh_Header.REFRESH_HEADER_LOADING = "正在加载...";
        Refresh_Header.REFRESH_HEADER_RELEASE = "释放立即刷新";
        Refresh_Header.REFRESH_HEADER_FINISH = "刷新完成";
        Refresh_Header.REFRESH_HEADER_FAILED = "刷新失败";
        Refresh_Header.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    private void initEnHeader() {
        Refresh_Header.REFRESH_HEADER_PULLDOWN = "Pull down can refresh";
        Refresh_Header.REFRESH_HEADER_REFRESHING = "Refreshing...";
        Refresh_Header.REFRESH_HEADER_LOADING = "loading...";
        Refresh_Header.REFRESH_HEADER_RELEASE = "Release immediate refresh";
        Refresh_Header.REFRESH_HEADER_FINISH = "Refresh completed";
        Refresh_Header.REFRESH_HEADER_FAILED = "Refresh failed";
        Refresh_Header.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    private void initViHeader() {
        Refresh_Header.REFRESH_HEADER_PULLDOWN = "Kéo xuống có thể làm mới";
        Refresh_Header.REFRESH_HEADER_REFRESHING = "Làm mới...";
        Refresh_Header.REFRESH_HEADER_LOADING = "Đang tải...";
        Refresh_Header.REFRESH_HEADER_RELEASE = "Phát hành ngay lập tức";
        Refresh_Header.REFRESH_HEADER_FINISH = "Làm mới hoàn thành";
        Refresh_Header.REFRESH_HEADER_FAILED = "Làm mới thất bại";
        Refresh_Header.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both callbacks end in initData: load-more fetches the next page and appends, while
        // refresh restarts from page one.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageno++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) { //刷新数据
                refreshData(); // 刷新数据
            }
        });

        initAdapter();
        // The hint may arrive before the view exists, when refreshLayout is still null; this
        // catches that case once the view is ready.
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
        mIsVisibleToUser = isVisibleToUser;

        // Fires only on the first visible moment with a view present; if refreshLayout is still
        // null, mIsFirst stays true and onActivityCreated does the refresh.
        if (isVisibleToUser && mIsFirst) {
            if (refreshLayout != null) {
                mIsFirst = false;
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 获取发电机组状态数量的统计数据
     */
    private void getGensetStatusCount() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = GeneratorsetlistNet.getFindGensetStatusCount();
            LogUtils.i(TAG, result);
            // An empty response completes without emitting, so the counts stay as they were.
            if (TextUtils.isEmpty(result)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(result);
            }
        }).map(s -> GsonUtils.parseGsonData(s, GensetStatusBean.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // Code 1 marks success; any other code leaves the header and the colour bar
                    // unchanged.
                    if (result.Code == 1) {
                        GensetStatusBean data = result.Data;
                        // Both targets take the same five counts, but in different argument
                        // orders.
                        adapter.setWeight(data.getGensetOffline(), data.getGensetStop(), data.getGensetAlarm(), data.getGensetWarn(), data.getGensetRun());
                        if (fcvnGenset != null) {
                            fcvnGenset.setWeight(data.getGensetRun(), data.getGensetAlarm(), data.getGensetWarn(), data.getGensetStop(), data.getGensetOffline());
                        }
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever items the menu already holds before inflating this fragment's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        /**
         * 可以添加发电机的，那么就显示可以新增的
         */
        menu.findItem(R.id.action_add).setVisible(AppGlobal.userInfo.isAppGenset());
        resetToolbarTitle();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_add:
                // 1.2、新增本地
                Intent intent = new Intent(getActivity(), AddBaseInfoNewActivity.class);
                startActivity(intent);
                break;
            case R.id.action_qr_code:
                // 1.3、扫描二维码
                intent = new Intent(getActivity().getApplicationContext(), MipcaActivityCapture.class);
                intent.putExtra("scanning_state", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);

                break;
            case R.id.action_search:
                intent = new Intent(getActivity(), GensetSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.action_refresh:
                // Re-enables load-more, which an earlier empty page may have switched off, before
                // the refresh starts.
                refreshLayout.setLoadmoreFinished(false);//复位
                refreshLayout.autoRefresh();

                break;

            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 初始化适配器相关操作
     */
    private void initAdapter() {
        // hasHead is set to true here, which is what makes refreshData also fetch the status
        // counts.
        adapter = new RvGensetUserNewAdapter(mGensetList, getActivity());
        adapter.setHasHead(true);

        rvGenset.setAdapter(adapter);

        // Each button sets the status code shown in its comment (0 all, 2 alarm, 3 warn, 4 run, 5
        // stop, 6 offline) and reloads from page one with that filter.
        adapter.setListener(v -> {
            switch (v.getId()) {
                case R.id.ll_btn_genset_alarm:  //报警
                    status = 2;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_all:    //全部设备
                    status = 0;
                    params.put("StatusMode", status + "");
                    refreshData();
                    break;
                case R.id.ll_btn_genset_stop:   //停机
                    status = 5;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_unline:    //离线
                    status = 6;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_warn:   //预警
                    status = 3;
                    setStatus();
                    break;
                case R.id.ll_btn_genset_working: //运行
                    status = 4;
                    setStatus();
                    break;

             }

        });

        // Seeds the filter with the default status 0 so the first request already carries a
        // StatusMode.
        params.put("StatusMode", status + "");
        // 新建RecyclerView管理器, 包裹自定义的管理器
        mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvGenset.setLayoutManager(mLayoutManager);
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // 1.2、初始化数据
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
        // debounce holds each parsed page for one second before it reaches the handlers;
        // scheduling comes from RxUtils.applySchedulers.
        generatorObervable.debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                            cancleDialog();
                            if (resultListData != null && resultListData.Code == 1) { // 获取数据成功
                                LogUtils.i(TAG, resultListData.toString());
                                if (refreshLayout != null) {
                                    // 2.1.2、判断是否是刷新，如果是刷新就清除原有数据
                                    if (pageno == 1) {
                                        mGensetList.clear();
                                        refreshLayout.finishRefresh();
                                    }
                                    // 2.1.3、如果有数据，就设置数据然后刷新
                                    if (resultListData.Data != null && resultListData.Data.Data.size() != 0) {
                                        mGensetList.addAll(resultListData.Data.Data);
                                        totalItemCount = resultListData.Data.TotalItemCount;
                                        refreshLayout.finishLoadmore(true);//传入false表示加载失败
                                        if (pageno == 1)
                                            resetCurrentPosition(0);
                                    } else { // 没有数据，就不能加载更多
                                        // An empty page switches load-more off and takes pageno
                                        // back, so pageno 3 empty returns to 2 and the next
                                        // load-more asks for page 3 again.
                                        refreshLayout.setLoadmoreFinished(true);
                                        refreshLayout.finishLoadmore(true);//传入false表示加载失败
                                        if (pageno == 1)
                                            resetCurrentPosition(0);
                                        pageno--;
                                    }

                                    adapter.notifyDataSetChanged();
                                }

                            } else { // 获取数据失败
                                // On a failed response code only a first-page request clears the
                                // list; a failed later page keeps the rows already shown.
                                if (pageno == 1) {
                                    mGensetList.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                finishRefresh();
                            }
                        },
                        throwable -> {
                            // An exception undoes the page increment so the same page is requested
                            // on the next load-more, then stops both spinners.
                            pageno--;
                            finishRefresh();
                            cancleDialog();
                            adapter.notifyDataSetChanged();
                            throwable.printStackTrace();
                        },
                        () -> {
                            finishRefresh();
                            cancleDialog();
                            adapter.notifyDataSetChanged();
                        });
    }

    /**
     * Assumes the host activity is MainV3Activity; another host makes this cast throw. A result
     * that arrives after the fragment has left its activity finds none and cancels nothing.
     */
    private void cancleDialog() {
        MainV3Activity activity = (MainV3Activity) getActivity();
        if (activity != null) {
            activity.cancelProgressDialog();
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        ((MainV3Activity) getActivity()).showMyDialogById(false, R.string.loading);
        // Resetting the page, the load-more flag and the list before fetching makes initData treat
        // the next result as page one.
        pageno = 1;
        refreshLayout.setLoadmoreFinished(false);//复位
        mGensetList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        initData();
        // Status counts are fetched only for adapters with a header row, since they feed that
        // header.
        if (adapter.isHasHead()) {
            getGensetStatusCount();
        }
    }

    /**
     * 重设toolbar 的标题内容
     */
    private void resetToolbarTitle() {
        if (getActivity() != null && getActivity() instanceof MainV3Activity) {
            MainV3Activity activity = (MainV3Activity) getActivity();
        }
    }

    /**
     * 将列表滚动到指定位置，超出范围时滚动到最后一项
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        // With an empty list nothing scrolls; with 5 rows a request for position 7 scrolls to
        // position 4.
        if (mGensetList.size() != 0) {
            if (firstVisibleItemPosition < mGensetList.size())
                rvGenset.smoothScrollToPosition(firstVisibleItemPosition);
            else
                rvGenset.smoothScrollToPosition(mGensetList.size() - 1);
        }
    }

    /**
     * 设置状态并刷新数据
     */
    private void setStatus() {
        // Stores the chosen status in params before the reload so the request made by refreshData
        // carries it.
        params.put("StatusMode", status + "");
        refreshData();
    }

}
