/*
 * Shows a paged, filterable list of sub-orders and opens a detail screen for the one tapped. All
 * query state lives in fields: page, search number, status, department type, date range and sort
 * string. filter, search, resetView and the sort control change those fields and then start a
 * refresh, and getData turns them into request parameters. Pull-to-refresh resets page to 1,
 * load-more raises it, and the shared subscriber writes results into the list the adapter was
 * built on. onCreateView creates the list, and onActivityCreated then builds the adapter, installs
 * the listeners and only after that starts the first refresh.
 */
package com.soltebex.order_form2.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.view.FilterView;
import com.soltebex.common.view.OrderListTitleFilterView;
import com.soltebex.order_form2.adapter.SubOrderBriefListAdapter;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.SubOrderFilterBean;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.view.activity.ShowSubOrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 显示子订单列表
 */

public class SubOrderBriefListFragment extends FilterView.ResultFragment<SubOrderFilterBean> {

    private static final String ARG_ID = "order_id";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "ShowSubOrderBriefListFr";
    private int orderId;
    private String mParam2;

    @BindView(R.id.rv_sub_order)
    RecyclerView rvSubOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.order_filter_view)
    OrderListTitleFilterView orderFilterView;

    Unbinder unbinder;
    private List<SubOrder> subOrderList;
    private SubOrderBriefListAdapter mAdapter;

    /**
     * Index 0 of each array holds -1, the value used before any filter is applied and restored by
     * search and resetView.
     */
    private int[] statusArr = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7};
    private int[] departArr = new int[]{-1, 0, 1, 2, 3};

    /**
     * One-based page number sent with each request; page 1 is what makes a response replace the
     * list instead of appending to it.
     */
    private int page = 1;
    private String OrderFormCustomNumber = "";
    private int status = statusArr[0];
    private int departType = departArr[0];
    private String dateStart = "";
    private String dateEnd = "";
    private String filterType = "time";
    private String filterOrder = "desc";
    /**
     * Sent as the Order parameter; with the defaults it is "timedesc".
     */
    private String filterStr = filterType + filterOrder;


    /**
     * Handles every request's result, through a fresh subscriber per request that hands on to it (a
     * finished subscriber takes no more); both refresh and load-more indicators are stopped
     * whatever the outcome.
     */
    private Subscriber<Result<PageData<SubOrder>>> subscriber = new Subscriber<Result<PageData<SubOrder>>>() {
        @Override
        public void onCompleted() {
            stopRefresh();
            stopLoadmore();
        }

        @Override
        public void onError(Throwable e) {
            // A failed load-more gives its page number back. For example, if page 3 fails, page
            // returns to 2, so the next load-more asks for 3 again; page 1 is already the floor.
            e.printStackTrace();
            if (page > 1) {
                page--;
            }
            stopRefresh();
            stopLoadmore();
        }

        @Override
        public void onNext(Result<PageData<SubOrder>> result) {
            stopRefresh();
            stopLoadmore();
            Log.i(TAG, result.toString());
            // Only code 1 changes the list. Page 1 replaces the contents, later pages append; a
            // null page leaves the list untouched. A later page that fails or brings nothing is
            // asked for again on the next load-more.
            if (result.Code == 1) {
                if (result.Data.Data != null) {
                    if (page == 1) {
                        subOrderList.clear();
                    }
                    subOrderList.addAll(result.Data.Data);
                    mAdapter.notifyDataSetChanged();
                    if (result.Data.Data.isEmpty() && page > 1) {
                        page--;
                    }
                } else {
                    Log.i(TAG, "没有更多数据");
                    if (page > 1) {
                        page--;
                    }
                }
            } else if (page > 1) {
                page--;
            }
        }
    };

    /**
     * The order id goes into the arguments under ARG_ID and is read back in onCreate.
     */
    public static SubOrderBriefListFragment newInstance(int orderId, String param2) {
        SubOrderBriefListFragment fragment = new SubOrderBriefListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, orderId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ID);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_sub_order_brief_container, container, false);
        unbinder = ButterKnife.bind(SubOrderBriefListFragment.this, view);
        // A new empty list is made each time the view is created, before onActivityCreated builds
        // the adapter on it, so a recreated view shows no rows until the first response.
        subOrderList = new ArrayList<>();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initView();
        // autoRefresh must follow initView, because the refresh listener that calls getData is
        // installed there.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        orderFilterView.setSubOrder(true);
        // The clicked label is matched against four string resources to pick a sort key, and text
        // matching none keeps the previous key. type 0 means ascending and any other value
        // descending, so choosing the due date with type 1 gives "timedesc".
        orderFilterView.setOnItemClickListener((rbText, type) -> {
            if (rbText.equals(getString(R.string.f_order_no))) {
                filterType = "number";
            } else if (rbText.equals(getString(R.string.f_product))) {
                filterType = "product";
            } else if (rbText.equals(getString((R.string.f_customer_company)))) {
                filterType = "client";
            } else if (rbText.equals(getString(R.string.f_due_date))) {
                filterType = "time";
            }
            if (type == 0) {
                filterOrder = "asc";
            } else {
                filterOrder = "desc";
            }
            filterStr = filterType + filterOrder;
            refreshLayout.autoRefresh();
        });

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number rises before the request and falls back if that page fails or
                // returns no data.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over from the first page, which also makes the response
                // clear the list.
                page = 1;
                getData();
            }
        });

        rvSubOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mostly horizontal scrolls are ignored. Otherwise a positive dy calls scrollUp
                // and anything else calls scrollDown, so a zero movement with dx and dy both 0 is
                // reported as scrollDown.
                if (Math.abs(dx) > Math.abs(dy)) {
                } else {
                    if (dy > 0) {
                        if (scrollCallback != null) {
                            scrollCallback.scrollUp();
                        }
                    } else {
                        if (scrollCallback != null) {
                            scrollCallback.scrollDown();
                        }
                    }
                }
            }
        });
    }

    /**
     * The search number is sent only when non-empty. The other filters are always sent: empty
     * dates as empty strings, and the default status and department as "-1".
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.clear();
        if (!TextUtils.isEmpty(OrderFormCustomNumber)) {
            params.put("OrderFormCustomNumber", OrderFormCustomNumber);
        }
        params.put("DateStart", dateStart);
        params.put("Status", status + "");
        params.put("DepartType", departType + "");
        params.put("DateEnd", dateEnd);
        params.put("Order", filterStr);

        SubOrderRepository.getSubOrderList(page, params)
                .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
    }


    private void initAdapter() {
        mAdapter = new SubOrderBriefListAdapter(getContext(), subOrderList);
        rvSubOrder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        rvSubOrder.setAdapter(mAdapter);
        // The tapped row's contract id is sent as order_id and its form id as sub_order_id for the
        // detail screen.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), ShowSubOrderDetailActivity.class);
            intent.putExtra("order_id", subOrderList.get(position).getOrderContractId());
            intent.putExtra("sub_order_id", subOrderList.get(position).getOrderFormId());
            startActivity(intent);
        });
    }

    /**
     * The null check covers responses that arrive after unbind has cleared refreshLayout in
     * onDestroyView.
     */
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void stopLoadmore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Applying a filter clears any search number but keeps the current sort string; the refresh it
     * starts sets page to 1 again anyway.
     */
    @Override
    public void filter(SubOrderFilterBean filterBean) {
        page = 1;
        OrderFormCustomNumber = "";
        status = filterBean.getStatus();
        departType = filterBean.getDepartType();
        dateStart = filterBean.getStartDate();
        dateEnd = filterBean.getEndDate();
        refreshLayout.autoRefresh();
    }

    @Override
    public void search(String s) {
        page = 1;
        OrderFormCustomNumber = s;
        status = statusArr[0];
        departType = departArr[0];
        dateStart = "";
        dateEnd = "";
        refreshLayout.autoRefresh();
    }

    @Override
    public void resetView() {
        page = 1;
        OrderFormCustomNumber = "";
        status = statusArr[0];
        departType = departArr[0];
        dateStart = "";
        dateEnd = "";
        refreshLayout.autoRefresh();
    }
}
