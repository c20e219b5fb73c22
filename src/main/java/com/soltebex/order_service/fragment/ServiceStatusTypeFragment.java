/*
 * Shows a paged, pull-to-refresh list of repair orders for one status tab and drives the set-out,
 * position-reporting and arrival steps for an order. getData turns the tab and the AppGlobal role
 * flags into query strings, fetches a 20-item page through BaoXiuNet on an io thread and merges it
 * into the list the adapter shows. A Baidu LocationClient updates laDouble and loDouble every ten
 * seconds; after a successful set-out, location runs a ten-second timer per list position that
 * re-posts those coordinates until arrive, a LocationEvent or onDetach cancels it.
 */
package com.soltebex.order_service.fragment;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.activity.OrderTrackingActivity;
import com.soltebex.order_service.adapter.ServiceStatusTypeListAdapter;
import com.soltebex.order_service.bean.LocationEvent;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 根据工单状态展示该状态下的所有工单
 */

public class ServiceStatusTypeFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the tab type and onCreate reads it back; the four
     * constants below are the only values getData and the item click handler distinguish.
     */
    public static final String SERVICE_STATUS_TYPE = "SERVICE_STATUS_TYPE";
    public static final int SERVICE_STATUS_TYPE_DISPATCH = 0; //待处理
    public static final int SERVICE_STATUS_TYPE_IN_SERVICE = 1; // 服务中
    public static final int SERVICE_STATUS_TYPE_UNDONE = 2; //未完成
    public static final int SERVICE_STATUS_TYPE_COMPLETED = 3; // 已完成

    @BindView(R.id.rv_service_status)
    RecyclerView mRvServiceStatus;
    Unbinder unbinder;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Items requested per page; page is 1-based and getData moves it back when a page comes back
     * empty or fails.
     */
    private static final int pageSize = 20;
    private int page = 1;
    private int mType;
    private ArrayList<RepairOrders> mRepairOrdersList;
    private ServiceStatusTypeListAdapter mAdapter;
    /**
     * Latest fix from BaiDuLocationListener; both stay null until the first location arrives, and
     * setOut and arrive send them as text.
     */
    private Double laDouble;
    private Double loDouble;
    public LocationClient mLocationClient = null;
    /**
     * Position most recently passed to location; used there to tell a repeat call for the same
     * order from a call for another one.
     */
    private int lastPosition;
    /**
     * The timer started when no reporting was active; timers added later for other positions are
     * held only in mSparseArray.
     */
    private Subscription mSubscribe;
    //避免程序数据错乱 使用SparseArray
    SparseArray<Subscription> mSparseArray = new SparseArray<>();

    /**
     * Stores type in the fragment arguments, which survive recreation by the framework; onCreate
     * copies it into mType.
     */
    public static ServiceStatusTypeFragment newInstance(int type) {
        ServiceStatusTypeFragment fragment = new ServiceStatusTypeFragment();
        Bundle args = new Bundle();
        args.putInt(SERVICE_STATUS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType keeps its default 0, which is SERVICE_STATUS_TYPE_DISPATCH.
        if (getArguments() != null) {
            mType = getArguments().getInt(SERVICE_STATUS_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //注意：请在试用setContentView前初始化BMapManager对象，否则会报错
        SDKInitializer.initialize(getActivity());
        // Created here but configured and started only in onViewCreated, and stopped in
        // onDestroyView.
        mLocationClient = new LocationClient(getActivity());
        View view = inflater.inflate(R.layout.fragment_service_status_type, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Loads the first page under a loading dialog and then subscribes to EventBus; onDetach
     * unregisters, so LocationEvents are handled only between these two points.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Options and the listener are installed before start is called.
        initLocation();
        //客户端注册定位监听接口
        mLocationClient.registerLocationListener(new BaiDuLocationListener());
        mLocationClient.start();
        // Creates mRepairOrdersList and mAdapter, which every later fetch result, click and
        // reporting call relies on.
        initListView();
    }

    /**
     * Maps the tab to server filters: dispatch asks for status 200 for a manager and 102 when
     * isAgree is set, with isAgree winning if both are; in-service asks for 102; undone and
     * completed both ask for 201 with isCompleted false or true. With neither flag set, the
     * dispatch tab sends an empty status.
     */
    private void getData() {
        String orderStatus = "";
        String isCompleted = "";
        switch (mType) {
            case SERVICE_STATUS_TYPE_DISPATCH:
                if (AppGlobal.isManager) {
                    orderStatus = "200";
                }
                if (AppGlobal.isAgree) {
                    orderStatus = "102";
                }
                break;

            case SERVICE_STATUS_TYPE_IN_SERVICE:
                orderStatus = "102";
                break;

            case SERVICE_STATUS_TYPE_UNDONE:
                orderStatus = "201";
                isCompleted = "false";
                break;

            case SERVICE_STATUS_TYPE_COMPLETED:
                orderStatus = "201";
                isCompleted = "true";
                break;
        }
        // dispatchType follows the same precedence: manager gives 0, isAgree gives 1, both give 1,
        // neither leaves it empty.
        String dispatchType = "";
        if (AppGlobal.isManager) {
            dispatchType = "0";
        }
        if (AppGlobal.isAgree) {
            dispatchType = "1";
        }
        // appState is always 0 on this path.
        getData("0", orderStatus, isCompleted, dispatchType);
    }

    /**
     * Runs the blocking request on an io thread; because observeOn comes after map, the JSON
     * parsing also runs there, and only the two callbacks below run on the main thread.
     */
    private void getData(String appState, String orderStatus, String isCompleted, String dispatchType) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncOrderMessageListStr(appState, orderStatus, isCompleted, dispatchType, "",
                    page + "", pageSize + "");
            Log.d("ServiceStatusType", result);
            LogUtils.i("ServiceStatusType", "result-----------------------" + result);
            subscriber.onNext(result);
        })
                .map(result -> {
                    Result<PageData<RepairOrders>> pageResult = GsonUtils.parsePageListGsonData(result, RepairOrders.class);
                    cancelProgressDialog();
                    LogUtils.i("ServiceStatusType", "result-----------------------" + pageResult);
                    // Yields the inner page list, or null when the response or its Data is
                    // missing, so the subscriber treats an unparseable response like an empty
                    // page.
                    return (pageResult != null && pageResult.Data != null ? pageResult.Data.Data : null);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDans -> {
                    // A first-page result replaces the list; later pages append to it.
                    if (page == 1) mRepairOrdersList.clear();
                    if (baoXiuDans == null || baoXiuDans.size() == 0){
                        // An empty page undoes the increment from onLoadMore: page 3 coming back
                        // empty leaves page at 2, so the next load-more asks for 3 again. On the
                        // first page it leaves page at 0, so the next load-more requests page 1.
                        page--;
                        Toast.makeText(getActivity(), R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                    }else{
                        mRepairOrdersList.addAll(baoXiuDans);
                    }
                    // The refresh layout may already be unbound when the response arrives, hence
                    // the null check; both finish calls are made because the request may come from
                    // either gesture.
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed page is undone the same way, but page 1 is never decremented here.
                    if (page > 1) page--;
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                    cancelProgressDialog();
                });
    }

    private void initListView() {
        mRepairOrdersList = new ArrayList<>();
        // getData and refresh change this list in place and then call notifyDataSetChanged on the
        // adapter built from it.
        mAdapter = new ServiceStatusTypeListAdapter(mRepairOrdersList, mType, getActivity());
        mRvServiceStatus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // 10 dp converted to pixels fills two of the four SpacesItemDecoration arguments; the
        // other two are 0.
        mRvServiceStatus.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10.0F), 0, ScreenUtils.dip2px(getActivity(), 10.0F)));
        mRvServiceStatus.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((object, position) -> {
            RepairOrders repairOrders = mRepairOrdersList.get(position);
            // The tab decides the flag passed to order tracking: completed gives true, undone
            // gives false, dispatch and in-service keep isDispatch.
            String isCompleted = "isDispatch";
            switch (mType) {
                case SERVICE_STATUS_TYPE_COMPLETED:
                    isCompleted = "true";
                    break;
                case SERVICE_STATUS_TYPE_UNDONE:
                    isCompleted = "false";
                    break;
            }
            OrderTrackingActivity.start(repairOrders.getRepairSheetId(), repairOrders.getStatus(),
                    repairOrders.getSubStatus(), isCompleted, getActivity(), position);
        });
        // Pull-down reloads from page 1; pull-up asks for the next page.
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        mAdapter.setOnReadyToGoClickListener((view, position) -> {
            showMyDialog(false, getString(R.string.loading));
            // The coordinates stay boxed, so a tap before the first location fix still sets out.
            setOut(position, loDouble, laDouble, "Set Out");
        });
        // Arrival sends the coordinates stored at the moment the request runs.
        mAdapter.setOnConfirmArrivalClickListener((view, position) -> arrive(position));
    }

    /**
     * Requests a fix every 10000 ms with GPS and address data, in bd09ll coordinates; each fix
     * reaches BaiDuLocationListener.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        int span = 10000;
        option.setScanSpan(span);
        //可选，设置是否需要地址信息
        option.setIsNeedAddress(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
    }


    /**
     * Posts an Arrive operation for the order at position with its sheet id, last service log id
     * and the current coordinates. On Code 1 it reloads the list and cancels that position's
     * reporting timer; if that timer was mSubscribe, mSubscribe now reads as unsubscribed, so the
     * next location call starts a fresh one.
     */
    private void arrive(int position) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The order is read from the list inside the io-thread worker, so it is whatever sits
            // at position when the request runs.
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairOrdersList.get(position).getRepairSheetId(),
                    "Arrive", "", "", 0, loDouble + "", laDouble + "", "",
                    mRepairOrdersList.get(position).getLastServiceLogId() + "");
            LogUtils.i("ServiceStatusType", "==================" + result);
            subscriber.onNext(result);
        })
                .map(result -> GsonUtils.parseGsonData(result, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDan -> {
                    // Any other Code only closes the dialog.
                    if (baoXiuDan.Code == 1) {
                        refresh();
                        //当成功到达目标后 关闭订阅者 停止传送坐标
                        Subscription subscription = mSparseArray.get(position);
                        LogUtils.i("ServiceStatusType", "==================" + mSparseArray.toString());
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                            mSparseArray.remove(position);
                        }
                        LogUtils.i("ServiceStatusType", "==================" + mSparseArray.toString());
                    }
                    cancelProgressDialog();
                }
                , (exception) -> {
                    exception.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Stops every reporting timer still in mSparseArray and mSubscribe, and unregisters from
     * EventBus; the location client is stopped separately in onDestroyView.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        for (int i = 0; i < mSparseArray.size(); i++) {
            // mSubscribe is also put into this array when created; unsubscribing an rx Subscriber
            // a second time has no further effect.
            mSparseArray.valueAt(i).unsubscribe();
        }
        if (mSubscribe != null) mSubscribe.unsubscribe();
    }

    /**
     * 当up后接受的广播
     *
     * @param event 接受的事件(位置)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        // The event's position is the key into mSparseArray that location used.
        int position = event.getPosition();
        LogUtils.i("ServiceStatusType", "==================" + position);
        // With isSetOut set, location starts or keeps the timer for this position; otherwise that
        // position's timer, if still running, is cancelled and removed.
        if (AppGlobal.isSetOut) {
            location(position);
            LogUtils.i("ServiceStatusType", "==================出发");
        } else {
            //当up事件后 关闭订阅者
            Subscription subscription = mSparseArray.get(position);
            LogUtils.i("ServiceStatusType", "==================" + mSparseArray.toString());
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                mSparseArray.remove(position);
            }
            LogUtils.i("ServiceStatusType", "==================" + mSparseArray.toString());
        }
    }

    /**
     * Posts a flow operation of the given type with the given coordinates. For Set Out a success
     * reloads the list and starts reporting through location; for Location, sent by the timer, a
     * success returns at once, skipping location and cancelProgressDialog; any other type starts
     * reporting without a reload. A failure or a Code other than 1 only closes the dialog.
     */
    private void setOut(int position, Double loDouble, Double laDouble, String type) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The coordinate parameters shadow the fields, so a Set Out sends the values captured
            // when it was tapped.
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairOrdersList.get(position).getRepairSheetId(),
                    type, "", "", 0, loDouble + "", laDouble + "", "",
                    mRepairOrdersList.get(position).getLastServiceLogId() + "");
            LogUtils.i("ServiceStatusType", "==================" + result);
            subscriber.onNext(result);
        })
                .map(result -> GsonUtils.parseGsonData(result, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDan -> {
                    if (baoXiuDan.Code == 1) {
                        if (type.equals("Set Out")) {
                            refresh();
                        }
                        if (type.equals("Location")) {
                            return;
                        }
                        location(position);
                    }
                    cancelProgressDialog();
                }
                , (exception) -> {
                    exception.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Starts a ten-second interval whose every tick calls setOut with Location. When mSubscribe is
     * null or stopped, the new timer becomes mSubscribe; otherwise a timer is added only if
     * position differs from lastPosition. Each new timer is stored in mSparseArray under position,
     * replacing any earlier entry for that key.
     */
    private void location(int position) {
        // Errors and completion are ignored; onNext reads loDouble and laDouble at each tick, so
        // every report carries the latest fix.
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                setOut(position, loDouble, laDouble, "Location");
            }
        };
        if (mSubscribe == null || mSubscribe.isUnsubscribed()) {//当订阅者为空或者不在订阅时进入
            // interval waits the full ten seconds before its first tick, so reporting begins ten
            // seconds after the call.
            mSubscribe = Observable.interval(10L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
            mSparseArray.put(position, mSubscribe);//将订阅加入
        } else {//当本次订阅跟上次的不是同一个item时
            // Example: timers for positions 2 then 5 give two entries; a second call for 5 while
            // mSubscribe is active adds nothing, but going back to 2 adds another timer under key
            // 2.
            if (lastPosition != position) {
                Subscription subscribe = Observable.interval(10L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber);
                mSparseArray.put(position, subscribe);//将订阅加入
            }
        }
        // Updated on every call, including when no timer was added.
        lastPosition = position;
        LogUtils.i("ServiceStatusType", "==================" + mSparseArray.toString());
    }

    /**
     * Stops location updates and releases the bound views; reporting timers keep running until
     * onDetach, which is why getData checks the refresh layout for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLocationClient.stop();
        unbinder.unbind();
    }

    /**
     * 监听百度地图
     */
    class BaiDuLocationListener implements BDLocationListener{

        /**
         * Overwrites both coordinate fields on each fix; no post is sent from here, since the
         * timers and taps read whatever was stored last.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            laDouble = bdLocation.getLatitude();
            loDouble = bdLocation.getLongitude();
        }
    }

    /**
     * Advances the page before fetching; getData moves it back if that page comes back empty or
     * fails.
     */
    public void onLoadMore() {
        page++;
        getData();
    }


    /**
     * Empties the list and redraws before resetting to page 1, so the old items vanish while the
     * loading dialog shows; the subscriber clears the list again when page 1 arrives.
     */
    private void refresh() {
        mRepairOrdersList.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
    }
}
