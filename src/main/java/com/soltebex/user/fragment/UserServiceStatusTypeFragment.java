/*
 * Shows one tab of a user's repair orders as a paged, pull-to-refresh list and lets the user
 * cancel or appeal an order from it. The type passed to newInstance is read in onCreate. getData
 * turns that type into status and completion filters and loads the first page once the tab is
 * first visible. Pull-to-refresh resets paging and calls initData, and load-more advances the page
 * counter and calls initData too. initData then appends the rows or steps the counter back. The
 * cancel dialog sends each order to a shop flow or a local close request, and each of these
 * reloads the list from page 1 when it succeeds.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.fragment.BaseFragment;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.soltebex.user.activity.FillInTheMaintenanceFormActivity;
import com.soltebex.user.activity.UserOrderTrackingActivity;
import com.soltebex.user.adapter.UserServiceStatusTypeListAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserServiceStatusTypeFragment extends BaseFragment {

    /**
     * 维修中
     */
    public static final int SERVICE_STATUS_TYPE_IN_SERVICE = 1;

    /**
     * 未完成
     */
    public static final int SERVICE_STATUS_TYPE_UNDONE = 2;

    /**
     * 已完成
     */
    public static final int SERVICE_STATUS_TYPE_COMPLETED = 3;

    /**
     * Also the value mType keeps when the fragment has no arguments, since onCreate only reads the
     * Bundle when one exists.
     */
    public static final int SERVICE_STATUS_TYPE_DISPATCH = 0;

    /**
     * Bundle key under which newInstance stores the tab type and onCreate reads it back.
     */
    public static final String SERVICE_STATUS_TYPE = "SERVICE_STATUS_TYPE";

    /**
     * Sent as "20" with every request; a page that comes back empty makes the page counter step
     * back rather than advance.
     */
    private static final int pageSize  = 20;

    /**
     * Created in initListView and handed to the adapter by reference, so clear and addAll here
     * show up after notifyDataSetChanged; it is null until onViewCreated has run.
     */
    private ArrayList<RepairOrders> mRepairOrdersList;
    private UserServiceStatusTypeListAdapter mAdapter;
    /**
     * One-based page number. It is raised before a load-more request and lowered when that page is
     * empty or fails, so the next load-more asks for the same number again.
     */
    private int       page = 1;
    /**
     * Set only by getData(). initData reads it each time its request runs, so a refresh made
     * before the first getData() sends the still-unset null values.
     */
    private String    mStatus;
    private String    mIsCompleted;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound views; this is why several callbacks check mSmartRefreshLayout for null.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_service_status)
    RecyclerView      mRvServiceStatus;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Chooses the filters in getData, is handed to the adapter, and picks the is_pass_start flag
     * when a row is clicked.
     */
    private int mType;
    /**
     * Built once, lazily, in initData and reused for every refresh and load-more. Its create
     * lambda reads page, mStatus and mIsCompleted each time it is subscribed, so each subscription
     * fetches the current page.
     */
    private Observable<Result<PageData<RepairOrders>>> mServiceStatusObservable;

    public UserServiceStatusTypeFragment() {
        // Required empty public constructor
    }

    /**
     * The type should be one of the SERVICE_STATUS_TYPE_* constants; any other value falls to the
     * default branch in getData and leaves both filters as empty strings.
     */
    public static UserServiceStatusTypeFragment newInstance(int type) {
        UserServiceStatusTypeFragment fragment = new UserServiceStatusTypeFragment();
        Bundle                        args     = new Bundle();
        args.putInt(SERVICE_STATUS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(SERVICE_STATUS_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_service_status_type, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initListView creates mRepairOrdersList and mAdapter, and every load callback uses both.
        initListView();
    }

    /**
     * Maps the tab type to the filter strings, which are passed on unchanged. For example, UNDONE
     * sends status "201" with isCompleted "false", and COMPLETED sends the same status with
     * "true"; IN_SERVICE and DISPATCH leave isCompleted empty.
     */
    private void getData() {
        mStatus = "";
        mIsCompleted = "";
        switch (mType) {
            case SERVICE_STATUS_TYPE_IN_SERVICE:
                mStatus = "102";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_COMPLETED:
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case SERVICE_STATUS_TYPE_UNDONE:
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case SERVICE_STATUS_TYPE_DISPATCH:
                mStatus = "400";
                mIsCompleted = "";
                break;
            default:
                break;
        }
        // The leading "0" is the same first argument that initData sends.
        getData("0", mStatus, mIsCompleted);
    }

    /**
     * One-shot fetch. The request and parse run on the io scheduler and the row list is delivered
     * on the main thread. A null or empty list counts as no more data, so an empty first page
     * leaves page at 0 until refreshData sets it back to 1.
     */
    private void getData(String type, String status, String isCompleted) {

        Observable.create(subscriber -> {
            // "2" and "" are sent as fixed values; page and pageSize go as decimal strings, so
            // page 3 sends "3" and "20".
            String result = BaoXiuNet.getSyncOrderMessageListStr(type, status, isCompleted, "2", "", page + "", pageSize + "");
            LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result);
            subscriber.onNext(result);
        }).map(r -> {
            Result<PageData<RepairOrders>> repairOrders = GsonUtils.parsePageListGsonData(r.toString(), RepairOrders.class);
            cancelProgressDialog();
            LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + repairOrders);
            // A reply that failed to parse, or that has no Data, becomes null, which the
            // subscriber handles as an empty page.
            if(repairOrders != null && repairOrders.Data != null){
                return repairOrders.Data.Data;
            }else{
                return null;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(orders -> {
                    // Page 1 replaces the list contents, and any later page is appended to it.
                    if (page == 1) {
                        mRepairOrdersList.clear();
                    }
                    if (orders == null || orders.size() == 0) {
                        this.page--;
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mRepairOrdersList.addAll(orders);
                    }

                    // The views may already be unbound if the reply arrives after onDestroyView.
                    if(mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so initListView has already created
        // the adapter and the bound layout is present here.
        mSmartRefreshLayout.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the row list, the adapter over the shared list, the row spacing, the row and button
     * listeners, and the refresh and load-more callbacks.
     */
    private void initListView() {
        mRepairOrdersList = new ArrayList<>();
        mAdapter = new UserServiceStatusTypeListAdapter(mRepairOrdersList, mType, getActivity());
        mRvServiceStatus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Two of the four spacing values are 10dp converted to pixels for the current screen; the
        // other two are 0.
        mRvServiceStatus.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), 0, ScreenUtils.dip2px(getActivity(), 10)));
        mRvServiceStatus.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            RepairOrders repairOrders = mRepairOrdersList.get(position);

            // COMPLETED gives "true" and UNDONE gives "false"; any other tab (in service or
            // dispatch) gives "isDispatch". The same value is passed as two arguments.
            String is_pass_start;
            switch (mType) {
                case SERVICE_STATUS_TYPE_COMPLETED:
                    is_pass_start = "true";
                    break;
                case SERVICE_STATUS_TYPE_UNDONE:
                    is_pass_start = "false";
                    break;
                default:
                    is_pass_start = "isDispatch";
            }
            int status = repairOrders.getStatus();
            // Rows whose status is 6 ignore the tap and give no feedback.
            if (6 != status) {
                UserOrderTrackingActivity.start(repairOrders.getRepairSheetId(), status, repairOrders.getSubStatus(), is_pass_start, is_pass_start, getActivity());
            }
        });

        mAdapter.setOnCancelListener((view, position) -> {
            // Nothing is sent until the user confirms in the dialog.
            dialogShow(position);
        });

        mAdapter.setOnReapplyListener((view, position) -> {
            FillInTheMaintenanceFormActivity.start(getActivity(), "isReapply");
        });

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; initData steps it back if that page is
                // empty or fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Shows the loading HUD and restarts from page 1; initData dismisses the HUD when
                // the reply arrives.
                showMyDialog(false, getString(R.string.loading));
                refreshData();
            }
        });
    }

    /**
     * Goes back to page 1 and turns load-more back on, since initData turns it off after an empty
     * page. It also empties the list and redraws, so old rows vanish before the new page arrives.
     */
    private void refreshData(){

        page = 1;
        mSmartRefreshLayout.setLoadmoreFinished(false);
        mRepairOrdersList.clear();
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        initData();
    }

    /**
     * Fetches the current page through the shared observable. The source does not complete after
     * sending its one reply, so debounce holds each reply for about one second before passing it
     * on.
     */
    private void initData(){
        if(mServiceStatusObservable == null){
            mServiceStatusObservable = Observable.create(subscriber -> {
                String r = BaoXiuNet.getSyncOrderMessageListStr("0", mStatus, mIsCompleted, "2", "", page + "", pageSize + "");
                LogUtils.i("===============", "result-----------------------" + r);
                // An empty reply completes without a value, so only the completion callback runs;
                // it stops the indicators and leaves page unchanged.
                if(TextUtils.isEmpty(r)){
                    subscriber.onCompleted();
                }else{
                    subscriber.onNext(r);
                }
            }).map(r -> GsonUtils.parsePageListGsonData(r.toString(), RepairOrders.class));
        }

        mServiceStatusObservable.debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(repairOrdersResult -> {
                    cancelProgressDialog();

                    // Only Code 1 counts as success. Any other code steps the page counter back
                    // and clears the list only on page 1.
                    if(repairOrdersResult != null && repairOrdersResult.Code == 1) {

                        if(mSmartRefreshLayout != null) {
                            if(page == 1){
                                mRepairOrdersList.clear();
                                mSmartRefreshLayout.finishRefresh();
                            }
                            // An empty page turns load-more off and steps page back. For example,
                            // if load-more raised page to 3 and nothing came back, page returns to
                            // 2 and stays there until refreshData.
                            if (repairOrdersResult.Data == null || repairOrdersResult.Data.Data.size() == 0) {
                                mSmartRefreshLayout.setLoadmoreFinished(true);
                                mSmartRefreshLayout.finishLoadmore(true);

                                if(page == 1) {
                                    // Scrolls back to the first row after a fresh first page;
                                    // resetCurrentPosition does nothing when the list is empty.
                                    resetCurrentPosition(0);
                                }

                                this.page--;
                            } else {

                                mRepairOrdersList.addAll(repairOrdersResult.Data.Data);
                                mSmartRefreshLayout.finishLoadmore(true);

                                if(page == 1) {
                                    resetCurrentPosition(0);
                                }
                            }

                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if(page == 1){
                            mRepairOrdersList.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                        this.page--;
                        // finishRefresh stops both the refresh and load-more indicators, because a
                        // failed reply reaches neither finish call above.
                        finishRefresh();
                    }
                }, throwable ->{
                    // A thrown error is handled like a failure code but keeps the rows already
                    // loaded, and it also dismisses the HUD.
                    this.page--;
                    finishRefresh();
                    cancelProgressDialog();
                    mAdapter.notifyDataSetChanged();
                    throwable.printStackTrace();
                }, () -> {
                    // Reached only through the empty-reply path, because a non-empty reply never
                    // completes.
                    finishRefresh();
                    cancelProgressDialog();
                    mAdapter.notifyDataSetChanged();
                });
    }

    private void finishRefresh(){
        // This null check covers the period after onDestroyView has unbound the views.
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Clamps the target to the last row. With 5 rows, a request for 8 scrolls to 4; an empty list
     * does not scroll at all.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition){
        if(mRepairOrdersList.size() != 0) {
            if(firstVisibleItemPosition < mRepairOrdersList.size()) {
                mRvServiceStatus.smoothScrollToPosition(firstVisibleItemPosition);
            }else {
                mRvServiceStatus.smoothScrollToPosition(mRepairOrdersList.size() - 1);
            }
        }
    }

    /**
     * Asks for confirmation in a custom layout. The tv_cancel view carries out the action for the
     * row at position, and tv_consider only closes the dialog.
     */
    private void dialogShow(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.update_manage_dialog, null);

        TextView btn_sure = (TextView)v.findViewById(R.id.tv_cancel);
        TextView btn_cancel = (TextView)v.findViewById(R.id.tv_consider);

        Dialog dialog = builder.create();

        dialog.show();
        // The custom layout is set on the dialog window after show(), replacing the dialog's own
        // content.
        dialog.getWindow().setContentView(v);

        btn_sure.setOnClickListener(v1 -> {
            dialog.dismiss();

            // The row is looked up when confirm is tapped, using the position captured when the
            // dialog opened, so the list must still hold that index.
            RepairOrders repairOrders = mRepairOrdersList.get(position);

            // Outsourced orders go through the shop: statuses 7, 6, 0 and 1 are cancelled, status
            // 2 is appealed, and any other status is only logged. All other orders use the local
            // close request.
            if (repairOrders.isOutsourceToShop()) {

                if (repairOrders.getStatus() == 7 || repairOrders.getStatus() == 6 || repairOrders.getStatus() == 0 || repairOrders.getStatus() == 1){
                    shopCancel(position);
                    LogUtils.i("================", "------------取消");
                }

                if (repairOrders.getStatus() == 2){
                    shopAppeal(position);
                    LogUtils.i("================", "------------仲裁");
                }
                LogUtils.i("================", "------------商城");
            }else {
                cancelOrder(position);
                LogUtils.i("================", "------------本地");
            }
        });
        btn_cancel.setOnClickListener((arg0)-> {
            dialog.dismiss();
        });
    }

    /**
     * Works in two steps. It first closes the service order; only when that reply's Code is 1 does
     * it send the shop appeal with the sheet number and the last engineer id.
     */
    private void shopAppeal (int position){
        showMyDialog(false, getString(R.string.loading));
        Observable.create(subscriber -> {
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(""+mRepairOrdersList.get(position).getRepairSheetId(), "Close");
            subscriber.onNext(str);
            LogUtils.i("================", "------------"+str);
        }).flatMap(result -> {
            Result<String> gsonData = GsonUtils.parseGsonData(result.toString(), String.class);
            if (gsonData.Code == 1) {
                return Observable.create(subscriber -> {
                    RepairOrders repairOrders = mRepairOrdersList.get(position);
                    String shopResult = BaoXiuNet.postShopAppeal(repairOrders.getRepairSheetNumber(), repairOrders.getLastEngineerId() + "");
                    subscriber.onNext(shopResult);
                    LogUtils.i("================", "------------"+shopResult);
                });
            } else {
                // No shop request is made; the empty reply ends in the subscriber, which only
                // dismisses the dialog.
                return Observable.just("");
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopResult -> {
                    // An empty string, whether from the else branch or an empty shop reply, skips
                    // parsing and only dismisses the HUD.
                    if (!TextUtils.isEmpty((String)shopResult)){
                        try {
                            JSONObject object = new JSONObject((String)shopResult);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i("=============", "-----------"+shopResult);
                            // The shop reply marks success with code 200, unlike the Code 1 used
                            // by the service reply. On any other code its msg is shown and no
                            // reload happens.
                            if(code != 200) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                LogUtils.i("=============", "-----------"+message);
                                cancelProgressDialog();
                                return;
                            }
                            refreshData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparsable shop reply still reloads, because the close step had
                            // already succeeded.
                            refreshData();
                        }
                    }

                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    /**
     * Follows the same two-step flow as shopAppeal, but the second request cancels the shop order
     * by sheet number with "cancel".
     */
    private void shopCancel(int position) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create(subscriber -> {
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(""+mRepairOrdersList.get(position).getRepairSheetId(), "Close");
            subscriber.onNext(str);
            LogUtils.i("================", "------------"+str);
        }).flatMap(result -> {
            Result<String> gsonData = GsonUtils.parseGsonData(result.toString(), String.class);
            if (gsonData.Code == 1) {
                return Observable.create(subscriber -> {
                    String shopResult = BaoXiuNet.postShopCancelOrComplete("" + mRepairOrdersList.get(position).getRepairSheetNumber(), "cancel");
                    subscriber.onNext(shopResult);
                    LogUtils.i("================", "------------"+shopResult);
                });
            } else {
                return Observable.just("");
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopResult -> {
                    if (!TextUtils.isEmpty((String)shopResult)){
                        try {
                            JSONObject object = new JSONObject((String)shopResult);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i("=============", "-----------"+shopResult);
                            if (code != 200) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                LogUtils.i("=============", "-----------"+message);
                                cancelProgressDialog();
                                return;
                            }
                            refreshData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            refreshData();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Sends only the close request. It reloads from page 1 when Code is 1; otherwise it just
     * dismisses the HUD and shows no message.
     */
    private void cancelOrder(int position) {

        showMyDialog(false, getString(R.string.loading));

        Observable.create(subscriber -> {
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(""+mRepairOrdersList.get(position).getRepairSheetId(), "Close");
            subscriber.onNext(str);
        }).map(result -> GsonUtils.parsePageListGsonData(result.toString(), Result.class))
          .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if(result.Code == 1) {
                refreshData();
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both bound views, so later async callbacks must not rely on them being present.
        unbinder.unbind();
    }

    @Deprecated
    public void onLoadMore() {

        this.page++;
        getData();
    }

    @Deprecated
    private void refresh() {

        mRepairOrdersList.clear();
        this.page = 1;
        showMyDialog(false, getResources().getString(R.string.loading));

        getData();
    }

    /**
     * A single HUD shared by every request in this fragment.
     */
    protected ProgressHUD mProgressDialog;

    @Override
    public void showMyDialog(boolean isCancelable, String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        mProgressDialog = ProgressHUD.show(getActivity(), message, false, null);
    }

    @Override
    public void cancelProgressDialog() {
        // Does nothing when no HUD exists or it is already hidden, so callbacks may call it more
        // than once.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
