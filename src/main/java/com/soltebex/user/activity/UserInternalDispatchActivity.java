/*
 * Lists service engineers page by page and assigns the one the user selects to a repair sheet.
 * onCreate reads the sheet id and statuses, sets up the list and the refresh listeners, loads the
 * first page, then wires throttled back and confirm clicks. getData fetches and parses a page on
 * the io scheduler, then on the main thread clears or extends mServiceEngineerList, which the
 * adapter shares. Confirm reads the adapter's selected position and posts an "Assign" operation;
 * with Code 1 it opens order tracking for the same sheet and statuses. Separately, the static
 * start_1 posts a "Close" operation for one order and, on success, updates three row views through
 * the static handler.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.activity.InternalDispatchActivity;
import com.soltebex.order_service.adapter.InternalDispatchListAdapter;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.bean.ServiceEngineerBean;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInternalDispatchActivity extends AutoLoginAppCompatAty {

    private static final int pageSize = 20;
    /**
     * Shared static handler on the main looper; what 0 marks the row views carried in the message
     * by start_1 as cancelled.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    TextView[] views = (TextView[]) msg.obj;
                    views[0].setText("已取消");
                    views[1].setVisibility(View.GONE);
                    views[2].setVisibility(View.GONE);
                    break;
            }
        }
    };
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_internal_dispatch)
    RecyclerView mRvInternalDispatch;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    /**
     * Defaults to -1 when the extra is missing. It is the sheet id in the Assign request and in
     * the tracking screen that opens afterwards.
     */
    private int mRepairSheetId;
    private ArrayList<ServiceEngineerBean> mServiceEngineerList;
    private InternalDispatchListAdapter mAdapter;
    private int page = 1;
    /**
     * mStatus and mSubStatus are only passed on to UserOrderTrackingActivity.start after a
     * successful assignment.
     */
    private int mStatus;
    private int mSubStatus;


    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The extra keys must match the ones read in initIntentData, where a missing key becomes -1.
     */
    public static void start(Context context, int status, int subStatus, int id) {
        Intent starter = new Intent(context, InternalDispatchActivity.class);
        starter.putExtra("REPAIR_SHEET_ID", id);
        starter.putExtra("STATUS", status);
        starter.putExtra("SUBSTATUS", subStatus);
        context.startActivity(starter);
    }

    /**
     * The network call blocks, so it runs on a new thread. Its reply string is parsed as JSON. A
     * non-JSON reply ends in a logged JSONException, and any Code other than 1 leaves the views
     * untouched.
     */
    public static void start_1(ArrayList<RepairOrders> list, int position, TextView textView, TextView textView1, TextView textView2) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The order at position in list supplies the sheet id, sent as a string with the
                // operation "Close".
                String s = BaoXiuNet.postServiceOrderFlowOperation_1(list.get(position).getRepairSheetId() + "", "Close");
                Log.i("ssxx", s);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("Code") == 1) {
                        // The views travel inside the message, so the handler reads the rows for
                        // this call.
                        mHandler.obtainMessage(0, new TextView[]{textView, textView1, textView2}).sendToTarget();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_dispatch);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        // Must run before getData, because the load callback uses mServiceEngineerList and
        // mAdapter, which are created in initListView.
        initListView();
        getData();
        initEvent();
    }

    private void initIntentData(Intent intent) {
        // Each value falls back to -1 when the starter sent no such extra.
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
    }

    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        // The request and parsing run on the io scheduler and the subscriber runs on the main
        // thread. bindUntilEvent drops the subscription at DESTROY, so no callback touches a
        // destroyed activity.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Page number and page size 20 are sent as strings.
            String s = BaoXiuNet.getSyncServiceEngineerList("0", "" + page, "" + 20);
            Log.d("InternalDispatch", s);
            subscriber.onNext(s);
        })
                .map(s -> {
                    // Returns the inner engineer list, or null when the parse result or its Data
                    // is null. The subscriber treats null the same as an empty page.
                    Result<PageData<ServiceEngineerBean>> result = GsonUtils.parsePageListGsonData(s, ServiceEngineerBean.class);
                    cancelProgressDialog();
                    LogUtils.i("InternalDispatch", "result-----------------------" + result);
                    if (result != null && result.Data != null) {
                        return result.Data.Data;
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(engineers -> {
                    // Page 1 replaces the list, while later pages append to it.
                    if (page == 1) {
                        mServiceEngineerList.clear();
                    }
                    if (engineers == null || engineers.size() == 0) {
                        // An empty page steps page back and shows a toast. For example, if page 3
                        // is empty, page returns to 2 and the next load-more asks for 3 again.
                        page--;
                        Toast.makeText(this, R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                    } else {
                        mServiceEngineerList.addAll(engineers);
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                    mAdapter.notifyDataSetChanged();
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Only pages above 1 are rolled back, so an error never takes page below 1.
                    if (page > 1) {
                        page--;
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                    cancelProgressDialog();
                });
    }

    private void initEvent() {
        // throttleFirst drops taps within one second of the first one, so a double tap sends only
        // one action.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        RxView.clicks(mTvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The check below treats -1 from the adapter as no row selected.
                    int selectedPos = mAdapter.getSelectedPos();
                    Log.d("map", "选择了" + selectedPos);
                    if (selectedPos != -1) {
                        dispatchServiceEngineer(selectedPos);
                    } else {
                        Toast.makeText(this, "当前未选择", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void dispatchServiceEngineer(int selectedPos) {
        // selectedPos indexes the same list the adapter displays, so the position maps straight to
        // the chosen engineer.
        ServiceEngineerBean serviceEngineerBean = mServiceEngineerList.get(selectedPos);
        // The engineer's last sign-in supplies the remark and the coordinates sent along with the
        // assignment; without a record they are sent as "".
        ServiceEngineerBean.OaSignInLastBean oaSignInLast = serviceEngineerBean.getOaSignInLast();
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {

            // Arguments are positional: sheet id, operation "Assign", a fixed approval note,
            // sign-in remark, engineer id, longitude, latitude and six blank fields.
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Assign",
                    "同意执行，请尽快。",
                    oaSignInLast == null ? "" : oaSignInLast.getRemark(),
                    serviceEngineerBean.getID(),
                    oaSignInLast == null ? "" : oaSignInLast.getLongitude() + "",
                    oaSignInLast == null ? "" : oaSignInLast.getLatitude() + "",
                    "", "", "", "", "", "");
            Log.d("DispatchActivity", "==================" + result);
            LogUtils.i("DispatchActivity", "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    // Parses the reply into a result whose Code decides below whether to navigate.
                    return GsonUtils.parseGsonData(s, String.class);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only Code 1 opens the tracking screen. Any other result just dismisses the
                    // dialog and leaves this screen open.
                    if (result != null && result.Code == 1) {
                        UserOrderTrackingActivity.start(mRepairSheetId, mStatus, mSubStatus, "isAccepted", "", this);
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void initListView() {
        // The adapter keeps this instance, so getData and refresh change it in place instead of
        // replacing it.
        mServiceEngineerList = new ArrayList<>();
        mAdapter = new InternalDispatchListAdapter(mServiceEngineerList, this);
        mRvInternalDispatch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvInternalDispatch.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 10), 0, ScreenUtils.dip2px(this, 1)));
        mRvInternalDispatch.setAdapter(mAdapter);
        // Pull-down goes to refresh and pull-up goes to onLoadMore; both end in getData.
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
    }

    /**
     * page is raised before the request, and getData's callbacks lower it again if the page is
     * empty or fails.
     */
    public void onLoadMore() {
        page++;
        getData();
    }

    private void refresh() {
        // The old rows are cleared and redrawn at once, so they disappear before the first page
        // arrives.
        mServiceEngineerList.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
    }

    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvTitleBar.setText(getString(R.string.nbpg));
        mTvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        // tv_right serves as the confirm button; its clicks are handled in initEvent.
        mTvRight.setText("确定");
        mTvRight.setBackgroundColor(Color.TRANSPARENT);
    }
}
