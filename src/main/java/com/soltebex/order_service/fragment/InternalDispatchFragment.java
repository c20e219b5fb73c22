/*
 * A screen that lists service engineers for one repair sheet and assigns the chosen one to it.
 * newInstance packs the sheet id, the status values and a dispatch filter into the arguments, and
 * onCreate reads them back. initView binds the views and wires the search button, and
 * initFragmentData then builds the list, which needs those bound views. Refresh, load-more and
 * search all go through getData, which fetches a page of 20 on an IO thread and merges it into
 * mServiceEngineerList on the main thread. A dispatch click posts an "Assign" operation and closes
 * the host activity once the server accepts it.
 */
package com.soltebex.order_service.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.adapter.InternalDispatchListNewAdapter;
import com.soltebex.order_service.bean.ServiceEngineerNewBean;
import com.soltebex.order_service.view.SpacesItemDecoration;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InternalDispatchFragment extends BaseNewFragment implements InternalDispatchListNewAdapter.OnInternalDispatchListener {


    @BindView(R.id.rv_service_status)
    RecyclerView mRvServiceStatus;
    @BindView(R.id.et_search_custom)
    EditText et_search_custom;
    @BindView(R.id.iv_btn_search)
    ImageView iv_btn_search;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    public static final String TAG="InternalDispatchFragment";
    /**
     * Sent as the last argument of the engineer-list request. It defaults to -1 (the same value as
     * INTERNAL_DISPATCH_TYPE_ALL) when the argument is missing.
     */
    private int internalDispatchType;

    public static final String INTERNAL_DISPATCH_TYPE = "internal_dispatch_type";
    /**
     * Makes the automatic first refresh happen once, whichever of initFragmentData or
     * setUserVisibleHint gets to it first.
     */
    private boolean mIsFirst = true;
    public static final int INTERNAL_DISPATCH_TYPE_ALL = -1;
    public static final int INTERNAL_DISPATCH_TYPE_FREE = 0;
    public static final int INTERNAL_DISPATCH_TYPE_BUSY = 1;
    /**
     * The adapter holds this same list object, so the list is changed in place and then the
     * adapter is notified.
     */
    private ArrayList<ServiceEngineerNewBean> mServiceEngineerList;
    private InternalDispatchListNewAdapter mAdapter;
    /**
     * 1-based number of the last page requested. load-more raises it before the request, and
     * getData lowers it again when that page brings nothing back.
     */
    private int page = 1;
    private static final int pageSize = 20;
    /**
     * The last visibility hint, read by initFragmentData to decide whether to refresh straight
     * away.
     */
    private boolean mIsVisibleToUser;
    private int mStatus;
    private int mSubStatus;
    private int mRepairSheetId;


    /**
     * @param dispatchType -1  代表全部
     *                      0  代表空闲
     *                      1 代表忙碌
     * @return A new instance of fragment InternalDispatchFragment.
     */
    public static InternalDispatchFragment newInstance(int dispatchType, int repairSheetId, int status, int subStatus) {
        // The argument keys are the public constants of OrderMessageFragment, so both screens use
        // the same names for these values.
        InternalDispatchFragment fragment = new InternalDispatchFragment();
        Bundle args = new Bundle();
        args.putInt(INTERNAL_DISPATCH_TYPE, dispatchType);
        args.putInt(OrderMessageFragment.REPAIR_SHEET_ID, repairSheetId);
        args.putInt(OrderMessageFragment.STATUS, status);
        args.putInt(OrderMessageFragment.SUBSTATUS, subStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing value becomes -1. For the dispatch type, that means the whole list.
            internalDispatchType = getArguments().getInt(INTERNAL_DISPATCH_TYPE, -1);
            mRepairSheetId= getArguments().getInt(OrderMessageFragment.REPAIR_SHEET_ID, -1);
            mStatus= getArguments().getInt(OrderMessageFragment.STATUS, -1);
            mSubStatus= getArguments().getInt(OrderMessageFragment.SUBSTATUS, -1);
        }
        LogUtils.i(TAG,"====internalDispatchType======"+internalDispatchType+"===mRepairSheetId=="+
                mRepairSheetId+"====mStatus====="+mStatus+"=====mSubStatus==="+mSubStatus);


    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_status_type, container, false);


        unbinder = ButterKnife.bind(this, view);
        LogUtils.i(TAG,"===onCreateView====internalDispatchType====="+internalDispatchType);

        iv_btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_search_custom.getText().toString();
                // An empty search box does nothing. A search starts again from the first page and
                // replaces the current list.
                if(!s.isEmpty()) {
                    page = 1;
                    getData(s);

                }
            }
        });


        return view;
    }

    @Override
    protected void initFragmentData() {


        initListView();

        // The visibility hint can arrive before the views exist; setUserVisibleHint then skips the
        // refresh because the layout is still null. This branch catches that case once the list is
        // ready.
        if (mIsVisibleToUser ) {
            mIsFirst = false;
            mSmartRefreshLayout.autoRefresh();
        }
        LogUtils.i(TAG,"===initFragmentData====internalDispatchType====="+internalDispatchType+"======mIsFirst===="+mIsFirst+"====mIsVisibleToUser=="+mIsVisibleToUser);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG,"====setUserVisibleHint=="+isVisibleToUser+"==internalDispatchType===="+internalDispatchType+"==mSmartRefreshLayout=="+mSmartRefreshLayout);
        mIsVisibleToUser=isVisibleToUser;
        if (isVisibleToUser && mIsFirst ) {

            // When this is null, the views are not bound yet. mIsFirst stays true so that
            // initFragmentData can do the first refresh later.
            if(mSmartRefreshLayout != null){
                mIsFirst = false;
                mSmartRefreshLayout.autoRefresh();
            }


        }

    }



    /**
     * EngName filters by engineer name; refresh and load-more pass an empty string. The network
     * call and the parsing run on an IO thread, and the list is updated on the main thread.
     * Example: with page 3 coming back empty, page drops to 2, so the next load-more asks for page
     * 3 again.
     */
    private void getData(String EngName) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {

            String s = BaoXiuNet.getSyncServiceEngineerListNew("0", EngName,
                 mRepairSheetId,  page + "", "" + pageSize,internalDispatchType);
            LogUtils.i(TAG,"====s====="+s);
            subscriber.onNext(s);

        }).map( s -> {
            Result<PageData<ServiceEngineerNewBean>> result = GsonUtils.parsePageListGsonData(s, ServiceEngineerNewBean.class);
            cancelProgressDialog();
            LogUtils.i(TAG,"result-----------------------" + result);
            // Unwraps the page envelope down to its item list. A missing result or missing data
            // gives null, which the subscriber treats like an empty page.
            return result != null && result.Data != null ? result.Data.Data : null;

        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( baoXiuDans -> {

            // Page 1 replaces the list rather than appending to it. This covers both a refresh and
            // a new search.
            if (page == 1) {
                mServiceEngineerList.clear();
            }
            if(baoXiuDans == null || baoXiuDans.size() == 0) {
                // An empty first page takes page to 0, so the next load-more asks for page 1
                // again.
                page--;
                Toast.makeText(getActivity(), R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
            } else {
                mServiceEngineerList.addAll(baoXiuDans);
            }
            // Stops whichever indicator started this load, whether it was a refresh or a
            // load-more.
            finishRefresh();
            mAdapter.notifyDataSetChanged();
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            // A failed load-more steps back so the same page is retried. A failed first page stays
            // at 1.
            if (page > 1) {
                page--;
            }
            cancelProgressDialog();
            finishRefresh();

        });

    }

    private void finishRefresh() {
        // The view binding's unbind sets this field to null, so a reply that arrives after that
        // skips both calls.
        if(mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Needs the views bound by initView. It creates the list and the adapter around the same
     * ArrayList. The item spacing is given in dp and converted to pixels.
     */
    private void initListView() {
        mServiceEngineerList = new ArrayList<>();
        mAdapter = new InternalDispatchListNewAdapter(mServiceEngineerList, mContext);
        mRvServiceStatus.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvServiceStatus.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(mContext, 5), 0, ScreenUtils.dip2px(mContext, 1)));
        mRvServiceStatus.setAdapter(mAdapter);
        mAdapter.setOnInternalDispatchListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                InternalDispatchFragment.this.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                InternalDispatchFragment.this.refresh();
            }
        });
    }

    /**
     * Asks for the next page with no name filter; getData undoes the increment if that page is
     * empty or the request fails.
     */
    public void onLoadMore() {
        page++;
        getData("");
    }

    private void refresh() {
        // The list is cleared before the reply arrives, and getData clears it again on page 1. The
        // second clear covers a search, which starts again from page 1.
        mServiceEngineerList.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        showMyDialog(false, getResources().getString(R.string.loading));
        getData("");
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onDispatchClick(int position) {
        if(mServiceEngineerList != null) {
            // The position comes from the adapter and indexes the same list that the adapter
            // shows.
            ServiceEngineerNewBean serviceEngineerNewBean = mServiceEngineerList.get(position);
            if (serviceEngineerNewBean != null) {

                dispatchServiceEngineer(serviceEngineerNewBean);
            }
        }

    }

    private void dispatchServiceEngineer(ServiceEngineerNewBean serviceEngineerNewBean) {
        // The engineer's last sign-in record supplies the remark and the coordinates. When there
        // is no record, empty strings are sent instead.
        ServiceEngineerNewBean.OaSignInLastBean oaSignInLast = serviceEngineerNewBean.getOaSignInLast();
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId+"", "Assign", "", oaSignInLast == null ? "" : oaSignInLast.getRemark(), serviceEngineerNewBean.getID() , oaSignInLast == null ? "" : oaSignInLast.getLongitude()+"", oaSignInLast == null ? "" : oaSignInLast.getLatitude()+"","","",false);
            LogUtils.i(TAG,"==========result========"+result);
            subscriber.onNext(result);
        }).map( s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(RxUtils.applyIoSchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe( result -> {
            // Only Code 1 counts as success: it shows a toast and finishes the activity. Any other
            // code, or a null parse, just closes the dialog.
            if(result != null && result.Code == 1) {
                Toast.makeText(mContext, R.string.submit_success, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }




}
