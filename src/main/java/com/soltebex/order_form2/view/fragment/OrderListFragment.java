/*
 * Shows a paged, sortable list of orders that the enclosing filter view drives through filter,
 * search and resetView. Every change to the query fields (status, dates, custom number, sort key)
 * ends in autoRefresh, whose onRefresh resets page to 1 and calls getData. Load-more raises page
 * and calls getData again, which clears or appends to orderList and notifies the adapter that
 * shares that list. An OrderEvent arriving over EventBus only sets needRefresh, and the reload
 * happens on the next onResume. Tapping a row opens the approval screen for that order.
 */
package com.soltebex.order_form2.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.soltebex.common.view.FilterBean;
import com.soltebex.common.view.FilterView;
import com.soltebex.common.view.OrderListTitleFilterView;
import com.soltebex.order_form2.adapter.OrderListAdapter;
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.bean.event.OrderEvent;
import com.soltebex.order_form2.repository.ContractRepository;
import com.soltebex.order_form2.view.activity.ShowOrderApprovalActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */


public class OrderListFragment extends FilterView.ResultFragment {
    private static final String TAG = "OrderListFragment";
    @BindView(R.id.order_filter_view)
    OrderListTitleFilterView orderFilterView;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * 1-based page number for getContractList; load-more raises it, and it is lowered again when
     * that page fails or comes back empty.
     */
    private int page = 1;
    /**
     * -1 when no status filter applies; it is set from the arguments or by filter, and reset by
     * search and resetView.
     */
    private int status = -1;
    private String dateStart = "";
    private String dateEnd = "";
    /**
     * Search text set by search; filter and resetView clear it.
     */
    private String OrderContractCustomNumber = "";
    private int orderType;

    private OrderListAdapter mAdapter;
    private List<Order> orderList;
    private FragmentManager childFm;
    private boolean needRefresh;

    /**
     * The sort key is sent as filterStr, the field followed by the direction, e.g. "time" + "desc"
     * gives "timedesc".
     */
    private String filterType = "time";
    private String filterOrder = "desc";
    private String filterStr = filterType + filterOrder;


    public static OrderListFragment newInstance(int status, int orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("order_type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so OrderEvents reach the fragment for as
        // long as it is attached, including while another screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderEvent event) {
        // Only records the flag; onResume performs the reload, and only a successful response
        // clears needRefresh.
        needRefresh = event.isRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The keys match those written in newInstance; without arguments, status stays -1 and
            // orderType 0.
            status = getArguments().getInt("status");
            orderType = getArguments().getInt("order_type");
        }
        if (childFm == null) childFm = getChildFragmentManager();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new list for each view; initAdapter wraps this same instance, so it must run after
        // this.
        orderList = new ArrayList<>();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are set before autoRefresh so the automatic refresh reaches onRefresh and
        // loads page 1.
        initView();
        initAdapter();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    private void initView() {
        orderFilterView.setOnItemClickListener((rbText, type) -> {
            // The sort field comes from the tapped label, and an unknown label keeps the previous
            // field; type 0 means ascending and anything else descending, so the product label
            // with type 0 gives "productasc".
            if (rbText.equals(getString(R.string.f_order_no))) {
                filterType = "number";
            } else if (rbText.equals(getString(R.string.f_product))) {
                filterType = "product";
            } else if (rbText.equals(getString(R.string.f_customer_company))) {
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
                // The page is advanced before the request and is rolled back if the request
                // fails or the page holds no orders.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull or autoRefresh always restarts at the first page, so a changed query
                // never appends to old results.
                page = 1;
                getData();
            }
        });

        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mostly horizontal movement is ignored; otherwise dy above 0 reports scrollUp and
                // dy of 0 or below reports scrollDown to the inherited scrollCallback, if one is
                // set.
                if (Math.abs(dx) > Math.abs(dy)) {
                    return;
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

    private void getData() {
        // Sends the current query fields; both indicators are stopped on every outcome because
        // this one method serves both refresh and load-more.
        ContractRepository.getContractList(page, dateStart, dateEnd, OrderContractCustomNumber, status, orderType, filterStr)
                .subscribe(pageDataResult -> {
                    stopRefresh();
                    stopLoadmore();
                    if (pageDataResult.Code == 1) {
                        needRefresh = false;
                        List<Order> orders = null;
                        if (pageDataResult.Data != null) {
                            orders = pageDataResult.Data.Data;
                        }
                        if (orders != null) {
                            // Page 1 replaces the list and later pages append to it; a null list
                            // leaves orderList untouched.
                            if (page == 1) {
                                orderList.clear();
                            }
                            orderList.addAll(orders);
                        }
                        // An empty later page undoes the increment, e.g. page 3 returning no
                        // orders sets page back to 2, so the next load-more asks for page 3 again.
                        if ((orders == null || orders.isEmpty()) && page > 1) {
                            page--;
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else if (page > 1) {
                        page--;
                    }
                }, throwable -> {
                    // Errors are logged, the refresh indicators are stopped and a load-more page
                    // is rolled back.
                    throwable.printStackTrace();
                    stopRefresh();
                    stopLoadmore();
                    if (page > 1) {
                        page--;
                    }
                }, () -> {

                });
    }

    public void stopRefresh() {
        // refreshLayout is null once onDestroyView has unbound the views, so late responses skip
        // the indicator.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void stopLoadmore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
    }

    private void initAdapter() {
        // The adapter and getData share orderList, so changes to it show after
        // notifyDataSetChanged.
        mAdapter = new OrderListAdapter(orderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvOrder.setLayoutManager(layoutManager);
        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getContext(), ShowOrderApprovalActivity.class);
            // position indexes orderList directly because the adapter shows that same list.
            intent.putExtra("order_id", orderList.get(position).getOrderContractId());
            startActivity(intent);

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void filter(FilterBean filterBean) {
        Log.i(TAG, "filter: object" + filterBean);
        this.status = filterBean.getStatus();
        // Keeps orderType and the sort key, and clears the search text so filter and search do not
        // combine.
        page = 1;
        this.dateStart = filterBean.getStartDate();
        this.dateEnd = filterBean.getEndDate();
        this.OrderContractCustomNumber = "";
        refreshLayout.autoRefresh();
    }

    @Override
    public void search(String s) {
        Log.i(TAG, "search: s" + s);
        this.page = 1;
        // A search drops the status and date filters and queries by the text alone.
        this.status = -1;
        this.dateStart = "";
        this.dateEnd = "";
        this.OrderContractCustomNumber = s;
        refreshLayout.autoRefresh();
    }

    @Override
    public void resetView() {
        // Clears all filters and the search text; orderType and the sort order remain.
        this.page = 1;
        this.status = -1;
        this.dateStart = "";
        this.dateEnd = "";
        this.OrderContractCustomNumber = "";
        refreshLayout.autoRefresh();
    }
}
