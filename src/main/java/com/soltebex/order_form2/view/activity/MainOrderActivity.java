/*
 * Shows a filtered, paged order list in a data-bound RecyclerView, plus entry points to the
 * approval, creation, process input and tracking screens, with the creation entry visible only to
 * order clerks. Loading uses one Observable that initData builds lazily and caches in a field. It
 * reads page and the filter fields each time it is subscribed, so callers change those fields and
 * then subscribe again. refreshData cancels the current subscription, resets page and the list,
 * then subscribes; load-more increments page and subscribes. Results are debounced by one second,
 * and the latest subscription is cancelled in onDestroy.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.A8.dherss.databinding.ActivityMainOrderBinding;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.order_form2.bean.ProcessStatusAndQuantity;
import com.soltebex.order_form2.repository.SubOrderRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/*  
 * 功能：工单管理里面的子工单列表
 */
public class MainOrderActivity extends AppCompatActivity {
    ActivityMainOrderBinding binding;
    protected ProgressHUD mProgressDialog;
    private List<ProcessStatusAndQuantity> subOrderList = new ArrayList<>();
    /**
     * Allowed filter values. status and departType start at the first entry of each, -1, and are
     * sent as text in the request body.
     */
    private int[] statusArr = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7};
    private int[] departArr = new int[]{-1, 0, 1, 2, 3};
    private int page = 1;
    /**
     * Sent only when non-empty, while DateStart and DateEnd are always sent, even as empty
     * strings.
     */
    private String OrderFormCustomNumber = "";//工单自定义编号
    private int status = statusArr[0];//状态
    private int departType = departArr[0];//类型
    private String dateStart = "";//开始
    private String dateEnd = "";//结束

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_order);
        initActionBar();

        // The dialog is shown before the first refreshData and is closed when a result, completion
        // or error arrives. Setting the listener afterwards works, because refreshData calls
        // initData directly.
        showMyDialog(false, getString(R.string.loading));
       refreshData();
        initEvent();
        // Visibility of the create entry follows AppGlobal.userInfo.isOrderClerk() once, at
        // creation.
        if (AppGlobal.userInfo.isOrderClerk()) {
            //是工单文员
            binding.llOrderCreate.setVisibility(View.VISIBLE);
        } else {
            //不是工单文员
            binding.llOrderCreate.setVisibility(View.GONE);
        }
    }


    private void initEvent() {
        binding.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the current rows and filters and only requests the next page.
                // Refresh shows the dialog and restarts from page 1.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showMyDialog(false, getString(R.string.loading));
                refreshData();
            }
        });
    }

    /*
     *
     *更新
     */
    private void refreshData() {
        // Cancelling first keeps a response for an older page or filter set from landing after
        // page has been reset.
        if (mOrderListSubscription != null) {
            mOrderListSubscription.unsubscribe();
        }
        page = 1;
        // Re-enables load-more, which initData switches off when a page comes back short or empty.
        binding.smartRefreshLayout.setLoadmoreFinished(false);
        if (subOrderList.size() != 0) {
            subOrderList.clear();
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
        initData();
    }
    //rx防抖
    private Observable<Result<PageData<ProcessStatusAndQuantity>>> mProcessStatusObservable;
    /**
     * Latest subscription to the cached observable. Each initData call replaces it, and
     * refreshData and onDestroy cancel whichever one it holds.
     */
    private Subscription mOrderListSubscription;

    private void initData() {
        // Built only once. Because the lambda reads page and the filters when a subscription runs,
        // not when it is built, every later subscription sends the current values.
        if (mProcessStatusObservable == null) {

            mProcessStatusObservable = Observable.<String>create(subscriber -> {
                Map<String, String> params = new HashMap<>();
                params.clear();
                if (!TextUtils.isEmpty(OrderFormCustomNumber)) {
                    params.put("OrderFormCustomNumber", OrderFormCustomNumber);
                }

                params.put("DateStart", dateStart);
                params.put("Status", "" + status);
                params.put("DepartType", "" + departType);
                params.put("DateEnd", dateEnd);

                // The page number goes into the signed URL, while the filters go in the POST body.
                String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getOrderList(),
                        new Param("page", page));
                String s = BaseRepository.postAsString(params, url);
                LogUtils.i("===============", "result-----------------------" + s);
                // An empty response completes the stream without a value. Only the completion
                // handler then runs, closing the dialog and the refresh animations.
                if (TextUtils.isEmpty(s)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(s);
                }
            }).map(s -> GsonUtils.parsePageListGsonData(s, ProcessStatusAndQuantity.class));
        }

        // A non-empty response is not followed by completion, so debounce delivers it only after
        // one quiet second.
        mOrderListSubscription = mProcessStatusObservable
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult ->
                {
                    cancelProgressDialog();
                    binding.recylerView.smoothScrollToPosition(subOrderList.size());
                    // Code 1 path. Example: load-more to page 2 returns 3 rows; they are appended
                    // and, being fewer than 5, load-more is switched off. If page 2 returns no
                    // rows instead, load-more is switched off and page goes back to 1.
                    if (pageDataResult != null && pageDataResult.Code == 1) {
                        LogUtils.i("===============", pageDataResult.toString());
                        if (binding.smartRefreshLayout != null) {
                            if (page == 1) {
                                subOrderList.clear();
                                binding.smartRefreshLayout.finishRefresh();
                            }
                            // On page 1 an empty result takes page to 0. Load-more is off by then,
                            // and the next refresh sets page back to 1.
                            if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                                binding.smartRefreshLayout.setLoadmoreFinished(true);
                                binding.smartRefreshLayout.finishLoadmore(true);
                                if (page == 1) {
                                    resetCurrentPosition(0);
                                }
                                page--;
                            } else {
                                subOrderList.addAll(pageDataResult.Data.Data);
                                binding.smartRefreshLayout.finishLoadmore(true);
                                if (page == 1) {
                                    resetCurrentPosition(0);
                                }
                                if (pageDataResult.Data.Data.size() < 5) {
                                    binding.smartRefreshLayout.setLoadmoreFinished(true);
                                }
                            }
                            binding.setData(subOrderList);
                        }
                    } else {
                        if (page == 1) {
                            subOrderList.clear();
                            binding.executePendingBindings();
                        } else {
                            page--;
                        }
                        finishRefresh();
                    }
                }, throwable -> {
                    // The error path always steps page back and leaves the rows as they are, so a
                    // failed first load leaves page at 0 until the next refresh.
                    page--;
                    finishRefresh();
                    cancelProgressDialog();
                    binding.executePendingBindings();
                    throwable.printStackTrace();
                }, () -> {
                    finishRefresh();
                    cancelProgressDialog();
                    binding.executePendingBindings();
                });
    }

    /**
     * 重置当前位置
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        // Scrolls to the given index, clamped to the last row; an empty list is left alone.
        // Example: with 3 rows, a request for 5 scrolls to index 2.
        if (subOrderList.size() == 0) {
            return;
        }
        if (firstVisibleItemPosition < subOrderList.size()) {
            binding.recylerView.smoothScrollToPosition(firstVisibleItemPosition);
        } else {
            binding.recylerView.smoothScrollToPosition(subOrderList.size() - 1);
        }
    }

    /**
     * Ends both the load-more and the refresh animations, for paths that cannot tell which gesture
     * started the load.
     */
    private void finishRefresh() {
        if (binding.smartRefreshLayout != null) {
            binding.smartRefreshLayout.finishLoadmore();
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        if (mOrderListSubscription != null) {
            mOrderListSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.clear();
        if (!TextUtils.isEmpty(OrderFormCustomNumber)) {
            params.put("OrderFormCustomNumber", OrderFormCustomNumber);
        }
        params.put("DateStart", dateStart);
        params.put("Status", "" + status);
        params.put("DepartType", "" + departType);
        params.put("DateEnd", dateEnd);
        SubOrderRepository.getOrderListProcessStatusAndQuantity(page, params)
                .subscribe(new Action1<Result<PageData<ProcessStatusAndQuantity>>>() {
                    @Override
                    public void call(Result<PageData<ProcessStatusAndQuantity>> result) {
                        if (result.Code == 1 && result.Data.Data != null) {
                            if (page == 1) {
                                subOrderList.clear();
                            }
                            subOrderList.addAll(result.Data.Data);
                            if (subOrderList.size() > 1) {
                            }
                            if (subOrderList.size() > 2) {
                                for (int i = 2; i < subOrderList.size(); i++) {
                                    int distance_process = ((int) (Math.random() * 10));
                                    int distance_inspection = ((int) (Math.random() * 10));
                                    int percentball = ((int) (Math.random() * 10));
                                    int InspectionPercentball = ((int) (Math.random() * 10));
                                }
                            }
                            binding.setData(subOrderList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /*
     *
     *当前按钮是可以点击的
     */
    public void onViewClicked(View view) {
        // Maps four entry ids to their screens; any other id does nothing.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_order_approval:
                //工单审批
                intent = new Intent(getBaseContext(), OrderApprovalListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_order_create:
                //工单创建
                intent = new Intent(getBaseContext(), CreateFromListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_order_input:
                //工序录入
                intent = new Intent(getBaseContext(), NodeInputActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_order_track:
                //工单跟踪
                intent = new Intent(getBaseContext(), SubOrderTrackListActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void showMyDialog(boolean isCancelable, String message) {
        // Dismisses a dialog that is already showing before opening a new one, so at most one
        // dialog from this method is visible.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(this, message, false, null);
    }

    public void cancelProgressDialog() {
        // Does nothing when no dialog exists or when it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }


}
