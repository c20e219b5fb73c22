/*
 * Shows a paged, pull-to-refresh list of equipment for one sub-task, fetched through
 * ManufactureRepository, and narrows it by a status from the filter panel or by a factory-number
 * search. refresh() starts the layout's auto refresh, whose onRefresh resets page to 1 and calls
 * getData. Load-more raises page and calls getData, which fills manufactureList, the same list the
 * adapter holds. An EquipmentEvent received while the fragment is attached sets needRefresh, and
 * onResume then reloads. Tapping a row opens the equipment life-cycle screen, and rows in the
 * editable adapter can be deleted after a confirm dialog, which then reloads the list.
 */
package com.soltebex.order_form2.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.view.FilterBean;
import com.soltebex.common.view.FilterView;
import com.soltebex.order_form2.adapter.ManufactureAdapter;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.event.EquipmentEvent;
import com.soltebex.order_form2.repository.ManufactureRepository;
import com.soltebex.order_form2.view.activity.EquipmentLifeCycleActivity;
import com.soltebex.order_form2.view.activity.ManufactureFilterListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 子任务--设备列表
 */
public class EquipmentListFragment extends FilterView.ResultFragment {

    @BindView(R.id.rv_sub_equipment)
    RecyclerView rvSubEquipment;

    private int orderId;
    private int subOrderId;//子任务id
    private List<Manufacture> manufactureList;
    Unbinder unbinder;

    private boolean canEdit;//子任务或设备是否可以编辑

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the 1-based page for the next request; the checks in getData keep it at 1 or above.
     */
    private int page = 1;
    private ManufactureAdapter mAdapter;
    /**
     * This search text goes with each page request; it stays null until the first filter, search
     * or reset sets it to empty or to a value.
     */
    private String OrderForManufacturePartFactoryNumber;
    /**
     * This status code goes with each page request; -1 means no status filter, as set by
     * resetFilterValue.
     */
    private int EquipmentStatus = -1;
    /**
     * Set from EquipmentEvent and cleared by any result that reaches getData's success callback,
     * so a reload already done since the event is not repeated on resume.
     */
    private boolean needRefresh;

    public EquipmentListFragment() {
    }

    /**
     * The values go into the argument bundle so onCreate can read them again when the fragment is
     * recreated.
     */
    public static EquipmentListFragment newInstance(int orderId, int subOrderId, boolean canEdit) {
        EquipmentListFragment fragment = new EquipmentListFragment();
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        args.putInt("sub_order_id", subOrderId);
        args.putBoolean("editable", canEdit);
        fragment.setArguments(args);
        return fragment;
    }

    public static EquipmentListFragment newInstance(int orderId, int subOrderId) {
        return newInstance(orderId, subOrderId, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt("order_id");
            subOrderId = getArguments().getInt("sub_order_id");
            canEdit = getArguments().getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_equipment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The list is created here, before onActivityCreated builds the adapter around it. getData
        // later clears and fills this same instance, so replacing it would leave the adapter
        // showing an old list.
        manufactureList = new ArrayList<>();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initEvent();
        // refresh needs the listener from initEvent to be in place, since auto refresh reaches
        // getData only through onRefresh.
        refresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so events also arrive while the fragment is
        // stopped and are acted on in the next onResume.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EquipmentEvent event) {
        needRefresh = event.isRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            refresh();
        }
    }

    private void initEvent() {

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed or empty load steps it back.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;

                getData();
            }
        });

        rvSubEquipment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only mostly vertical moves are reported. For example, dx 5 and dy 12 reports
                // scrollUp, dx 12 and dy 5 reports nothing, and dx 0 and dy 0 reports scrollDown.
                if ((Math.abs(dx) <= Math.abs(dy))) {
                    if (dy > 0) {// 向上滑动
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
        // Page, subOrderId, status and search text are read at call time, so a filter change made
        // during a load applies only to the next request.
        ManufactureRepository.getManufacturePageListObservable(page, subOrderId, EquipmentStatus, OrderForManufacturePartFactoryNumber).subscribe(result -> {
            finishRefresh();
            finishLoadmore();
            // Cleared for any result code but not on error, so a failed reload is tried again on
            // the next resume.
            needRefresh = false;
            if (result.Code == 1) {
                if (page == 1) {
                    manufactureList.clear();
                }
                // A null or empty page body adds nothing but still redraws; a later page then
                // steps the page back, so the next load-more asks for it again.
                if (result.Data != null && result.Data.Data != null && !result.Data.Data.isEmpty()) {
                    manufactureList.addAll(result.Data.Data);
                } else if (page > 1) {
                    page--;
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else if (page > 1) {
                page--;
            }


        }, throwable -> {
            throwable.printStackTrace();
            // On error a later page is stepped back, for example from 3 to 2, so the next
            // load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
            finishRefresh();
            finishLoadmore();
        }, () -> {
            finishRefresh();
            finishLoadmore();
        });
    }

    private void finishRefresh() {
        // refreshLayout is null after unbind, so a result arriving after the view is destroyed
        // just skips this call.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }


    private void finishLoadmore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Rows get the three-argument adapter only for a nonzero subOrderId that is marked editable;
     * every other case uses the two-argument constructor.
     */
    private void initAdapter() {
        //根据子订单 设置是否可以编辑
        if (subOrderId == 0 || !canEdit) {
            mAdapter = new ManufactureAdapter(getContext(), manufactureList);
        } else {
            mAdapter = new ManufactureAdapter(getContext(), manufactureList, 3);
        }
        rvSubEquipment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvSubEquipment.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), EquipmentLifeCycleActivity.class);
            // The position indexes manufactureList directly, which stays aligned because the
            // adapter shows this same list.
            intent.putExtra("manufacture_id", manufactureList.get(position).getOrderForDepartForManufactureId());
            startActivity(intent);
        });

        mAdapter.setManufactureCallBack(new ManufactureAdapter.ManufactureCallBack() {
            @Override
            public void getManufacture(Manufacture manufacture) {

            }

            @Override
            public void deleteManufacture(Manufacture manufacture) {
                // Deletion happens only on the positive button; the negative button closes the
                // dialog with no action.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).setPositiveButton(R.string.ok, (dialog1, which) -> deleteEquipment(manufacture))
                        .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                        })
                        .setMessage(getString(R.string.sure_delete) + manufacture.getOrderForManufacturePartFactoryNumber()).create();
                dialog.show();
            }
        });

    }

    private void deleteEquipment(Manufacture manufacture) {
        // The host activity is cast to AutoLoginAppCompatAty for the progress dialog, so this
        // fragment must sit in such an activity.
        if (getActivity() != null) {
            ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.deleting));
        }
        ManufactureRepository.deleteEquipmentObservable(manufacture.getOrderForDepartForManufactureId()).subscribe(result -> {
            if (getActivity() != null) {
                ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
            }
            // Only a success code reloads the list and the host's authority, while the server
            // message is shown for every result. On error, the dialog is only dismissed.
            if (result.Code == 1) {
                refreshDataAndAuthority();
            }
            if (getActivity() != null) {
                Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            e.printStackTrace();
            if (getActivity() != null) {
                ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
            }
        });
    }

    private void refreshDataAndAuthority() {
        refresh();
        // Authority is refreshed only when the host is ManufactureFilterListActivity; any other
        // host just reloads the list.
        if (getActivity() instanceof ManufactureFilterListActivity) {
            ((ManufactureFilterListActivity) getActivity()).getAuthority();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void refresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }


    private void resetFilterValue() {
        page = 1;
        OrderForManufacturePartFactoryNumber = "";
        EquipmentStatus = -1;
    }


    @Override
    public void filter(FilterBean filterBean) {
        // Filter and search replace each other because each resets first. Choosing a status drops
        // the search text, and a search drops the status: for example, status 3 followed by a
        // search sends status -1.
        resetFilterValue();
        EquipmentStatus = filterBean.getStatus();
        refresh();
    }

    @Override
    public void search(String s) {
        resetFilterValue();
        OrderForManufacturePartFactoryNumber = s;
        refresh();
    }

    @Override
    public void resetView() {
        resetFilterValue();
        refresh();
    }

}
