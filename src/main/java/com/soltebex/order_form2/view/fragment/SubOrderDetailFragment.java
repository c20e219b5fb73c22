/*
 * Shows one sub-order in detail: a pull-to-refresh loads it by id through SubOrderRepository,
 * fills the header fields and passes the loaded SubOrder to six child fragments placed in frame
 * layouts. The subOrder field is set only by a load whose Code is 1, and the static needRefresh
 * flag is set from SubOrderRefreshEvent, acted on in onResume and cleared on pause or after a good
 * load. onCreate reads the two ids, then onActivityCreated adds the children, wires the listeners
 * and starts the first refresh. The close and warranty-recovery buttons each come as a top and a
 * center copy, and scroll position picks which copy shows.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.Warranty;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.bean.event.WarrantyEvent;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.utils.SubOrderHelp;
import com.soltebex.order_form2.view.activity.AddWorkHoursActivity;
import com.soltebex.order_form2.view.activity.ShowSubDesignActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SubOrderDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SubOrderDetailFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Static, so every instance of this fragment shares it: an event handled by one instance
     * changes what any instance does in its next onResume.
     */
    private static boolean needRefresh = false;

    /**
     * Stays 0 if the fragment was built without arguments, since onCreate only reads them when
     * getArguments() is non-null.
     */
    private int subOrderId;
    private int orderId;
    /**
     * Null until the first load with Code 1; later failed loads keep the previous value.
     */
    private SubOrder subOrder;

    /**
     * Created and added by initFragment; resetView calls setSubOrder on each child it shows, so
     * these must exist before the first load returns.
     */
    private SubDesignFragment subDesignFragment;
    private SubPurchaseFragment subPurchaseFragment;
    private SubManufactureFragment subManufactureFragment;
    private SubQualityFragment subQualityFragment;
    private SubLogisticFragment subLogisticFragment;
    private SubOnSiteFragment subOnSiteFragment;


    /**
     * The child fragment manager, so the six sections belong to this fragment rather than to the
     * host activity.
     */
    private FragmentManager fm;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_product_no)
    TitleEditView etProductNo;
    @BindView(R.id.et_product_name)
    TitleEditView etProductName;
    @BindView(R.id.et_model_specifications)
    TitleEditView etModelSpecifications;
    @BindView(R.id.et_product_number)
    TitleEditView etProductNumber;
    @BindView(R.id.tv_order_time)
    TitleEditView tvOrderTime;
    @BindView(R.id.et_sub_order_content)
    TitleEditView etSubOrderContent;
    @BindView(R.id.tv_department_quality_name)
    TitleEditView tvDepartmentQualityName;
    @BindView(R.id.tv_after_sale_department_name)
    TitleEditView tvAfterSaleDepartmentName;
    @BindView(R.id.tv_warranty_month)
    TitleEditView tvWarrantyMonth;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_design)
    FrameLayout flDesign;
    @BindView(R.id.fl_purchase)
    FrameLayout flPurchase;
    @BindView(R.id.fl_manufacture)
    FrameLayout flManufacture;
    @BindView(R.id.fl_quality)
    FrameLayout flQuality;
    @BindView(R.id.fl_logistic)
    FrameLayout flLogistic;
    @BindView(R.id.fl_on_site)
    FrameLayout flOnSite;
    @BindView(R.id.tv_purchase_department_name)
    TitleEditView tvPurchaseDepartmentName;
    @BindView(R.id.tv_manufacture_department_name)
    TitleEditView tvManufactureDepartmentName;
    @BindView(R.id.tv_design_department_name)
    TitleEditView tvDesignDepartmentName;
    @BindView(R.id.tv_item_hint)
    TextView tvItemHint;
    @BindView(R.id.tv_logistic_department_name)
    TitleEditView tvLogisticDepartmentName;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The top and center buttons form pairs, and only one of each pair is visible at a time; see
     * resetCloseBtnVisibility.
     */
    @BindView(R.id.btn_top_close)
    TextView btnTopClose;
    @BindView(R.id.btn_top_warranty_recovery)
    TextView btnTopWarrantyRecovery;
    @BindView(R.id.btn_center_close)
    TextView btnCenterClose;
    @BindView(R.id.btn_center_warranty_recovery)
    TextView btnCenterWarrantyRecovery;
    @BindView(R.id.sv)
    NestedScrollView sv;

    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.tv_bom)
    TextView tvBom;

    public SubOrderDetailFragment() {
    }

    /**
     * The bundle keys must match the ones onCreate reads back.
     */
    public static SubOrderDetailFragment newInstance(int orderId, int subOrderId) {
        SubOrderDetailFragment fragment = new SubOrderDetailFragment();
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        args.putInt("sub_order_id", subOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt("order_id");
            subOrderId = getArguments().getInt("sub_order_id");
        }
    }

    /**
     * Adds nothing; the ids come back through the arguments bundle, which the framework restores.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sub_order_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Order matters: the children and the refresh listener must exist before autoRefresh, because
     * the refresh runs getData, whose result feeds resetView and the children.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initFragment();
        initEvent();


        refreshLayout.autoRefresh();
    }

    private void initEvent() {
        // Only pull-down refresh is used; there is no paging.
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });

        // Each scroll step re-decides which copy of the close and warranty buttons is shown.
        sv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            resetCloseBtnVisibility();
            resetWarrantyBackBtnVisibility();
        });
    }


    /**
     * Compares on-screen Y positions: while the center button is below the top one it shows and
     * the top copy is INVISIBLE, so it keeps its space. Example: top at y=120 and center at y=900
     * shows the center copy; scrolling the center to y=80 swaps to the top copy.
     */
    private void resetCloseBtnVisibility() {
        if (subOrder == null) {
            return;
        }
        int[] centerLocation = new int[2];
        btnCenterClose.getLocationOnScreen(centerLocation);
        int centerX = centerLocation[0];
        int centerY = centerLocation[1];

        int[] topLocation = new int[2];
        btnTopClose.getLocationOnScreen(topLocation);
        int topX = topLocation[0];
        int topY = topLocation[1];

        // When closing is not allowed, both copies become GONE whatever the scroll position.
        if (!subOrder.isCanCloseOrderForm()) {
            btnCenterClose.setVisibility(View.GONE);
            btnTopClose.setVisibility(View.GONE);
            return;
        }
        if (centerY - topY > 0) {
            btnCenterClose.setVisibility(View.VISIBLE);
            btnTopClose.setVisibility(View.INVISIBLE);
        } else {
            btnCenterClose.setVisibility(View.INVISIBLE);
            btnTopClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same position rule as resetCloseBtnVisibility, but for the warranty-recovery pair, gated by
     * isCanBackOrderForm.
     */
    private void resetWarrantyBackBtnVisibility() {
        if (subOrder == null) {
            return;
        }
        int[] centerLocation = new int[2];
        btnCenterWarrantyRecovery.getLocationOnScreen(centerLocation);
        int centerX = centerLocation[0];
        int centerY = centerLocation[1];

        int[] topLocation = new int[2];
        btnTopWarrantyRecovery.getLocationOnScreen(topLocation);
        int topX = topLocation[0];
        int topY = topLocation[1];

        if (!subOrder.isCanBackOrderForm()) {
            btnCenterWarrantyRecovery.setVisibility(View.GONE);
            btnTopWarrantyRecovery.setVisibility(View.GONE);
            return;
        }
        if (centerY - topY > 0) {
            btnCenterWarrantyRecovery.setVisibility(View.VISIBLE);
            btnTopWarrantyRecovery.setVisibility(View.INVISIBLE);
        } else {
            btnCenterWarrantyRecovery.setVisibility(View.INVISIBLE);
            btnTopWarrantyRecovery.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread. isRefresh sets the shared flag for the next resume, and isNow
     * reloads at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubOrderRefreshEvent event) {
        needRefresh = event.isRefresh();
        if (event.isNow()) {
            refresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so events can arrive while the fragment is
        // paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An isRefresh event received while paused is acted on here.
        if (needRefresh) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A flag raised while resumed but never acted on is dropped at pause.
        needRefresh = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both callbacks call finishRefresh so the spinner stops even on failure. A result whose Code
     * is not 1 leaves subOrder and the views as they were.
     */
    private void getData() {
        SubOrderRepository.getSubOrderById(subOrderId).subscribe(subOrderResult -> {
            finishRefresh();
            if (subOrderResult.Code == 1) {
                subOrder = subOrderResult.Data;
                resetView();
                needRefresh = false;
            }
        }, throwable -> {
            finishRefresh();
            throwable.printStackTrace();
        });
    }

    private void finishRefresh() {
        // Null once onDestroyView has unbound the views, which happens if a response arrives after
        // the view is gone.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
    }

    private void resetView() {
        // tvNumber is null after unbinding, so a late response does not touch released views.
        if (subOrder == null || tvNumber == null) {
            return;
        }
        tvNumber.setText(getString(R.string.sub_order) + "(" + subOrder.getOrderFormCustomNumber() + ")");
        etProductName.setText(subOrder.getOrderFormProduct());
        etModelSpecifications.setText(subOrder.getOrderFormModelAndNorm());
        // Concatenating with "" turns the number into text before passing it to setText.
        etProductNumber.setText("" + subOrder.getOrderFormQuantity());
        tvOrderTime.setText(DateUtils.getFormatDate(subOrder.getDueTime()));
        etSubOrderContent.setText(subOrder.getOrderFormContent());
        tvStatus.setText(subOrder.getStatusName());


        tvDesignDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.DESIGN).getName());
        tvPurchaseDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.PURCHASE).getName());
        tvManufactureDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.MANUFACTURE).getName());
        tvDepartmentQualityName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.QUALITY).getName());
        tvLogisticDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.LOGISTIC).getName());
        tvAfterSaleDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.AFTER_SALE).getName());

        tvWarrantyMonth.setText("" + subOrder.getWarrantyMonth());

        // Design, purchase and manufacture are always shown; quality, logistics and on-site depend
        // on flags in subOrder.
        showOrHideDesign();
        showOrHidePurchase();
        showOrHideManufacture();
        showOrHideQuality();
        showOrHideLogistic();
        showOrHideOnSite();
        // When closing is allowed and neither copy is visible yet, as on the first load, the
        // position rule picks one; a copy already visible is left for the scroll listener. When
        // closing is not allowed, the reset hides both.
        if (subOrder.isCanCloseOrderForm()) {
            if (btnTopClose.getVisibility() != View.VISIBLE && btnCenterClose.getVisibility() != View.VISIBLE) {
                resetCloseBtnVisibility();
            }
        } else {
            resetCloseBtnVisibility();
        }
        // Same handling for the warranty-recovery pair.
        if (subOrder.isCanBackOrderForm()) {
            if (btnTopWarrantyRecovery.getVisibility() != View.VISIBLE && btnCenterWarrantyRecovery.getVisibility() != View.VISIBLE) {
                resetWarrantyBackBtnVisibility();
            }
        } else {
            resetWarrantyBackBtnVisibility();
        }

        // Set again on every load, so the launched screen receives the ids, the current subOrder
        // and the title.
        llBom.setOnClickListener(v -> {
            Intent bIntent = new Intent(getContext(), ShowSubDesignActivity2.class);
            bIntent.putExtra("order_id", orderId);
            bIntent.putExtra("sub_order_id", subOrderId);
            bIntent.putExtra("subOrder", subOrder);
            bIntent.putExtra("title", getString(R.string.main_important_parts));
            startActivity(bIntent);
        });
        // The label shows how many entries getOrderFormForDesignLists holds.
        tvBom.setText(String.format("%d条BOM信息", subOrder.getOrderFormForDesignLists().size()));
    }

    /**
     * Only a shown section receives the new subOrder; a hidden one keeps whatever it was last
     * given.
     */
    private void showOrHideOnSite() {
        if (subOrder.isHaveOrderForOnSite()) {
            ActivityUtils.showFragmentToActivity(fm, subOnSiteFragment);
            subOnSiteFragment.setSubOrder(subOrder);
        } else {
            ActivityUtils.hideFragmentToActivity(fm, subOnSiteFragment);
        }
    }

    private void showOrHideLogistic() {
        if (subOrder.isHaveOrderForLogistics()) {
            ActivityUtils.showFragmentToActivity(fm, subLogisticFragment);
            subLogisticFragment.setSubOrder(subOrder);
        } else {
            ActivityUtils.hideFragmentToActivity(fm, subLogisticFragment);
        }
    }

    private void showOrHideQuality() {
        if (subOrder.isHaveOrderForDepartQuality()) {
            ActivityUtils.showFragmentToActivity(fm, subQualityFragment);
            subQualityFragment.setSubOrder(subOrder);
        } else {
            ActivityUtils.hideFragmentToActivity(fm, subQualityFragment);
        }
    }

    /**
     * Despite its name, this always shows the manufacture section; the purchase and design methods
     * below do the same.
     */
    private void showOrHideManufacture() {
        ActivityUtils.showFragmentToActivity(fm, subManufactureFragment);
        subManufactureFragment.setSubOrder(subOrder);
    }

    private void showOrHidePurchase() {
        ActivityUtils.showFragmentToActivity(fm, subPurchaseFragment);
        subPurchaseFragment.setSubOrder(subOrder);
    }

    private void showOrHideDesign() {
        ActivityUtils.showFragmentToActivity(fm, subDesignFragment);
        subDesignFragment.setSubOrder(subOrder);
    }

    /**
     * Each of the six children is created from the same two ids and added into its own frame in
     * the layout.
     */
    private void initFragment() {
        fm = getChildFragmentManager();
        subDesignFragment = SubDesignFragment.newInstance(orderId, subOrderId);
        subPurchaseFragment = SubPurchaseFragment.newInstance(orderId, subOrderId);
        subManufactureFragment = SubManufactureFragment.newInstance(orderId, subOrderId);
        subQualityFragment = SubQualityFragment.newInstance(orderId, subOrderId);
        subLogisticFragment = SubLogisticFragment.newInstance(orderId, subOrderId);
        subOnSiteFragment = SubOnSiteFragment.newInstance(orderId, subOrderId);

        ActivityUtils.addFragmentToActivity(fm, subDesignFragment, R.id.fl_design);
        ActivityUtils.addFragmentToActivity(fm, subPurchaseFragment, R.id.fl_purchase);
        ActivityUtils.addFragmentToActivity(fm, subManufactureFragment, R.id.fl_manufacture);
        ActivityUtils.addFragmentToActivity(fm, subQualityFragment, R.id.fl_quality);
        ActivityUtils.addFragmentToActivity(fm, subLogisticFragment, R.id.fl_logistic);
        ActivityUtils.addFragmentToActivity(fm, subOnSiteFragment, R.id.fl_on_site);
    }

    /**
     * Goes through autoRefresh so the spinner shows and the refresh listener runs getData.
     */
    public void refresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; the late-callback checks in finishRefresh and resetView
        // rely on this.
        unbinder.unbind();
    }

    /**
     * Both copies of each button pair share one handler.
     */
    @OnClick({R.id.btn_center_close, R.id.btn_top_close, R.id.btn_center_warranty_recovery, R.id.btn_top_warranty_recovery, R.id.btn_work_hours})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_center_close:
            case R.id.btn_top_close:
                closeSubOrder();
                break;
            case R.id.btn_center_warranty_recovery:
            case R.id.btn_top_warranty_recovery:
                // The dialog gets subOrderId and calls recoveryWarranty with the Warranty it
                // builds.
                WarrantyDialogFragment warrantyDialogFragment = new WarrantyDialogFragment();
                warrantyDialogFragment.setListener(this::recoveryWarranty);
                warrantyDialogFragment.show(getChildFragmentManager(), "SubOrderDetailFragment", subOrderId);
                break;
            case R.id.btn_work_hours:
                Intent intent = new Intent(getContext(), AddWorkHoursActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Stamps the sub-order id on the warranty before posting it. On Code 1 it hides both recovery
     * copies at once, posts WarrantyEvent(true) for other subscribers and reloads; failures are
     * only printed.
     */
    private void recoveryWarranty(Warranty warranty) {
        warranty.setOrderFromId(subOrderId);
        SubOrderRepository.postSubOrderWarrantyBack(warranty).subscribe(result -> {
            if (result.Code == 1) {
                btnCenterWarrantyRecovery.setVisibility(View.GONE);
                btnTopWarrantyRecovery.setVisibility(View.GONE);
                EventBus.getDefault().post(new WarrantyEvent(true));
                refresh();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Confirming sends status 2 for this sub-order and hands the result to closeSubscriber;
     * cancelling does nothing. The message uses subOrder, so this needs a loaded sub-order.
     */
    private void closeSubOrder() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.ok, (dialog1, which) -> SubOrderRepository.changeSubOrderStatusObservable(subOrderId, 2).subscribe(closeSubscriber))
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                }).setMessage(getString(R.string.sure_colse, subOrder.getOrderFormCustomNumber())).create();
        dialog.show();
    }

    /**
     * A single Observer is reused for every close; each subscribe wraps it in a fresh subscriber,
     * so a later close's result is delivered too.
     */
    private Observer<Result> closeSubscriber = new Observer<Result>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Result result) {
            // A successful close reloads, so the close buttons follow the new isCanCloseOrderForm
            // value.
            if (result.Code == 1) {
                refresh();
            }
        }
    };
}
