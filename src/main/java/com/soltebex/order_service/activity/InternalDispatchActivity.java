/*
 * Shows a paged list of service engineers loaded from BaoXiuNet and, when one is chosen and
 * confirmed, posts an "Assign" flow operation for the repair sheet named in the start intent. A
 * successful response (Code 1) opens OrderTrackingActivity with the status values passed in.
 * onCreate reads the extras, sets up the title bar, builds the list and adapter, loads the first
 * page and then wires the clicks. The page counter is shared state: pull-to-refresh resets it to
 * 1, load-more increments it, and getData rolls it back when a page comes back empty or fails.
 */
package com.soltebex.order_service.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.soltebex.order_service.adapter.InternalDispatchListAdapter;
import com.soltebex.order_service.bean.ServiceEngineerBean;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//内部待派单 （派单人选择）

public class InternalDispatchActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.rv_internal_dispatch)
    RecyclerView mRvInternalDispatch;

    /**
     * Read from the intent, -1 when the extra is missing; sent to the server as its decimal
     * string.
     */
    private int mRepairSheetId;

    private ArrayList<ServiceEngineerBean> mServiceEngineerList;

    /**
     * Read from the intent; they are only passed on to OrderTrackingActivity after a successful
     * assignment.
     */
    private int mStatus;
    private int mSubStatus;

    private InternalDispatchListAdapter mAdapter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * One-based page number that getData sends; see the overview for the methods that change it.
     */
    private int page = 1;
    private static final int pageSize = 20;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The extra keys written here must match the ones initIntentData reads.
     */
    public static void start(Context context, int mStatus, int mSubStatus, int id) {

        Intent intent = new Intent(context, InternalDispatchActivity.class);
        intent.putExtra("REPAIR_SHEET_ID", id);
        intent.putExtra("STATUS", mStatus);
        intent.putExtra("SUBSTATUS", mSubStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_dispatch);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        // Must run before getData, because the result handler clears and fills
        // mServiceEngineerList and notifies mAdapter, both created in initListView.
        initListView();
        getData();
        initEvent();
    }

    private void initIntentData(Intent it) {
        mRepairSheetId = it.getIntExtra("REPAIR_SHEET_ID", -1);

        mStatus = it.getIntExtra("STATUS", -1);
        mSubStatus = it.getIntExtra("SUBSTATUS", -1);
    }


    private void getData() {
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Runs on an IO thread because of subscribeOn; page and size go out as strings, e.g.
            // "2" and "20" for the second page.
            String result = BaoXiuNet.getSyncServiceEngineerList("0", page + "", pageSize+"");
            Log.d("InternalDispatch", result);
            subscriber.onNext(result);
        }).map(str -> {
            Result<PageData<ServiceEngineerBean>> result = GsonUtils.parsePageListGsonData(str, ServiceEngineerBean.class);
            cancelProgressDialog();
            LogUtils.i("InternalDispatch", "result-----------------------" + result);
            // A failed parse or a response without data becomes null, which the subscriber handles
            // like an empty page.
            return result == null || result.Data == null ? null : result.Data.Data;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDans -> {
                    // Page 1 replaces the list; later pages are appended to it.
                    if (page == 1) {
                        mServiceEngineerList.clear();
                    }
                    if (baoXiuDans == null || baoXiuDans.size() == 0) {
                        // Rolls back the page that returned nothing: if load-more asks for page 3
                        // and it is empty, page returns to 2 so the next load-more asks for 3
                        // again. An empty first page leaves page at 0, so the next load-more
                        // requests page 1 and replaces the list.
                        page--;
                        Toast.makeText(this, R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                    } else {
                        mServiceEngineerList.addAll(baoXiuDans);
                    }
                    // The null check covers a response that arrives after the views are unbound.
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                    mAdapter.notifyDataSetChanged();
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Unlike the empty-page case, a failure never lowers page below 1.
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
        // throttleFirst ignores further taps within one second of the first one, here and on the
        // confirm button.
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            finish();
        });

        RxView.clicks(mTvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            int selectedPosition = mAdapter.getSelectedPos();
            Log.d("map", "选择了" + selectedPosition);
            // The adapter's selected position is compared with -1 to tell whether any row has been
            // chosen.
            if (selectedPosition != -1) {
                dispatchServiceEngineer(selectedPosition);
            } else {
                Toast.makeText(this,"当前未选择",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void dispatchServiceEngineer(int selectedPosition) {
        // The position indexes the same list the adapter displays, so it stays valid only while
        // the list is unchanged; refresh() resets the selection before clearing it.
        ServiceEngineerBean serviceEngineerBean = mServiceEngineerList.get(selectedPosition);//选取一个服务工程师
        // The sign-in record supplies the remark and coordinates; without a record they are sent
        // as "".
        ServiceEngineerBean.OaSignInLastBean oaSignInLast = serviceEngineerBean.getOaSignInLast();//具体信息
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Sends the sheet id, the "Assign" operation, the remark, the engineer's ID and the
            // last sign-in longitude and latitude as strings; the remaining arguments are empty
            // strings.
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                    "Assign",
                    "",
                    oaSignInLast == null ? "" : oaSignInLast.getRemark(),
                    serviceEngineerBean.getID(),//平台用户ID
                    oaSignInLast == null ? "" : oaSignInLast.getLongitude() + "",
                    oaSignInLast == null ? "" : oaSignInLast.getLatitude() + "",
                    "",
                    "");
            Log.d("DispatchActivity", "==================" + result);
            LogUtils.i("DispatchActivity", "==================" + result);
            subscriber.onNext(result);
        }).map(map -> {
            Result<String> result = GsonUtils.parseGsonData(map, String.class);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        // Only Code 1 moves on to order tracking; a null result or any other code
                        // just closes the dialog and leaves this screen open.
                        if (result.Code == 1) {
                            OrderTrackingActivity.start(mRepairSheetId, mStatus, mSubStatus, "isAccepted", this, -1);
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void initListView() {
        mServiceEngineerList = new ArrayList<>();
        mAdapter = new InternalDispatchListAdapter(mServiceEngineerList, this);
        mRvInternalDispatch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Spacings of 10 dp and 1 dp are converted to pixels for the current screen before being
        // given to the decoration.
        mRvInternalDispatch.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 10), 0, ScreenUtils.dip2px(this, 1)));
        mRvInternalDispatch.setAdapter(mAdapter);
        //下拉监听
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

    public void onLoadMore() {
        // The page is advanced before fetching, so getData requests the next page and appends it.
        page++;
        getData();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Clears the selection first so a stored position cannot point into the emptied or
        // reloaded list.
        mAdapter.resetSelectedPos();
        mServiceEngineerList.clear();
        mAdapter.notifyDataSetChanged();
        // With page set to 1, getData's handler replaces the list instead of appending to it.
        page = 1;
        showMyDialog(false,getResources().getString(R.string.loading));
        getData();
    }

    private void initActionbar() {
        // The left image is hidden and the back text shown; the right text becomes the confirm
        // button handled in initEvent.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvTitleBar.setText(getString(R.string.nbpg));
        mTvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        mTvRight.setText("确定");
        mTvRight.setBackgroundColor(Color.TRANSPARENT);
    }

}
