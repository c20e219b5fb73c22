/*
 * Shows one sub-order of an order as a card of text fields, and opens the matching edit or detail
 * screens when its rows are tapped. newInstance stores the order id, the SubOrder parcel and its
 * list position in the arguments. onCreate reads them back, onCreateView inflates and binds the
 * views, and onActivityCreated fills them from the sub-order and its funding plan. The type field
 * chooses between edit mode (0, the default) and view mode; setType must be called before
 * onActivityCreated for the hint labels to match, while the click handler reads it at tap time.
 * Picking a warranty in the dialog posts it through SubOrderRepository, and a success result is
 * broadcast as a WarrantyEvent on the default EventBus.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Funding;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.Warranty;
import com.soltebex.order_form2.bean.event.WarrantyEvent;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.view.activity.AddMoneyPlanActivity;
import com.soltebex.order_form2.view.activity.AddSubOrderActivity;
import com.soltebex.order_form2.view.activity.BomSubOrderEditActivity;
import com.soltebex.order_form2.view.activity.ShowSubDesignActivity2;
import com.soltebex.order_form2.view.activity.ShowSubOrderActivity;
import com.soltebex.order_form2.view.activity.ShowSubOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowSubOrderItemFragment extends Fragment {

    /**
     * These fields are assigned by ButterKnife.bind in onCreateView and nulled by unbind in
     * onDestroyView, so they are usable only while the view exists.
     */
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
    @BindView(R.id.tv_warranty_month)
    TitleEditView tvWarrantyMonth;
    @BindView(R.id.tv_order_time)
    TitleEditView tvOrderTime;
    @BindView(R.id.et_sub_order_content)
    TitleEditView etSubOrderContent;
    @BindView(R.id.tv_sub_order_hint)
    TextView tvSubOrderHint;
    @BindView(R.id.tv_bom)
    TextView tvBom;
    @BindView(R.id.tv_bom_hint)
    TextView tvBomHint;
    @BindView(R.id.btn_add_money)
    ImageView btnAddMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tev_deposit_per)
    TitleEditView tevDepositPer;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_deposit_date)
    TextView tvDepositDate;
    @BindView(R.id.tev_deliver_per)
    TitleEditView tevDeliverPer;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_deliver_date)
    TextView tvDeliverDate;
    @BindView(R.id.tev_on_site_per)
    TitleEditView tevOnSitePer;
    @BindView(R.id.tv_on_site)
    TextView tvOnSite;
    @BindView(R.id.tv_on_site_date)
    TextView tvOnSiteDate;
    @BindView(R.id.tev_after_sale_per)
    TitleEditView tevAfterSalePer;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_after_sale_date)
    TextView tvAfterSaleDate;
    @BindView(R.id.tv_money_hint)
    TextView tvMoneyHint;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_sub_order_brief)
    LinearLayout llSubOrderBrief;
    @BindView(R.id.rl_sub_order_brief)
    RelativeLayout rlSubOrderBrief;
    /**
     * The Unbinder returned by ButterKnife.bind, which onDestroyView uses to clear the fields
     * above.
     */
    Unbinder unbinder;
    private int orderId;
    private int position;
    /**
     * 0 means edit mode (see isEdit). Any other value switches the labels and click targets to
     * view-only behaviour.
     */
    private int type = 0;
    private SubOrder subOrder;


    /**
     * The arguments Bundle carries the state, so it is restored when the system recreates the
     * fragment. The keys must match those read in onCreate.
     */
    public static ShowSubOrderItemFragment newInstance(int orderId, SubOrder subOrder, int position) {
        ShowSubOrderItemFragment fragment = new ShowSubOrderItemFragment();
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        args.putParcelable("subOrder", subOrder);
        args.putInt("subOrder_position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt("order_id");
            // Passing the current field as the default means a missing key leaves position at 0.
            position = getArguments().getInt("subOrder_position", position);
            // If the parcel is absent, subOrder stays null, and initView then leaves every view
            // with its layout defaults.
            subOrder = getArguments().getParcelable("subOrder");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_show_sub_order_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // A null sub-order skips all population, including the hint labels.
        if (subOrder != null) {
            initHintView();
            if (subOrder.getOrderFormForDesignLists() != null) {
                // The label is the list size followed by the literal suffix, for example a
                // three-entry list shows "3条BOM信息". A null list leaves the label unchanged.
                tvBom.setText(subOrder.getOrderFormForDesignLists().size() + "条BOM信息");
            }
            if (!TextUtils.isEmpty(subOrder.getOrderFormCustomNumber())) {
                // With a custom number "A12", the title reads as the sub_order string followed by
                // "(A12)". An empty or null number shows the bare string.
                tvNumber.setText(getString(R.string.sub_order) + "(" + subOrder.getOrderFormCustomNumber() + ")");
            } else {
                tvNumber.setText(getString(R.string.sub_order));
            }
            etProductName.setText(subOrder.getOrderFormProduct());
            etModelSpecifications.setText(subOrder.getOrderFormModelAndNorm());
            etProductNumber.setText("" + subOrder.getOrderFormQuantity());
            tvOrderTime.setText(DateUtils.getFormatDate(subOrder.getDueTime()));
            tvWarrantyMonth.setText("" + subOrder.getWarrantyMonth());
            etSubOrderContent.setText(subOrder.getOrderFormContent());
            // Concatenating with "" makes the value a String before it reaches the TextView, so
            // the CharSequence overload of setText is used and a numeric value is never read as a
            // resource id.
            tvTotalMoney.setText("" + subOrder.getMoney());
            initFundingView();
        }
    }

    private void initHintView() {
        // Edit mode labels all three sections "edit". View mode labels the brief and BOM sections
        // "detail" and blanks the money hint, because the money row does nothing on tap outside
        // edit mode.
        if (isEdit()) {
            tvSubOrderHint.setText(R.string.edit);
            tvBomHint.setText(R.string.edit);
            tvMoneyHint.setText(R.string.edit);
        } else {
            tvSubOrderHint.setText(R.string.detail);
            tvBomHint.setText(R.string.detail);
            tvMoneyHint.setText("");
        }
    }

    /**
     * Each funding entry fills the row chosen by its type: 1 deposit, 2 and 3 the shared deliver
     * row, 4 on-site and 5 after-sale. Types 2 and 3 differ only in the row title (before or after
     * delivery). Entries of any other type are ignored. If two entries map to the same row, the
     * later one in the list overwrites the earlier one. A null list is treated as empty, so the
     * rows keep their layout defaults.
     */
    private void initFundingView() {
        List<Funding> fundingList = subOrder.getOrderFormForFundingLists();
        if (fundingList == null) {
            fundingList = new ArrayList<>();
        }
        for (int i = 0; i < fundingList.size(); i++) {
            Funding funding = fundingList.get(i);
            switch (funding.getType()) {
                case 1:
                    tevDepositPer.setText(funding.getMoneyPercentage());
                    tvDeposit.setText("" + funding.getMoney());
                    tvDepositDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 2:
                    tevDeliverPer.setTitle(getString(R.string.before_deliver_money));
                    tevDeliverPer.setText(funding.getMoneyPercentage());
                    tvDeliver.setText("" + funding.getMoney());
                    tvDeliverDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 3:
                    tevDeliverPer.setTitle(getString(R.string.after_deliver_money));
                    tevDeliverPer.setText(funding.getMoneyPercentage());
                    tvDeliver.setText("" + funding.getMoney());
                    tvDeliverDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 4:
                    tevOnSitePer.setText(funding.getMoneyPercentage());
                    tvOnSite.setText("" + funding.getMoney());
                    tvOnSiteDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 5:
                    tevAfterSalePer.setText(funding.getMoneyPercentage());
                    tvAfterSale.setText("" + funding.getMoney());
                    tvAfterSaleDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound fields. Any code that runs after this point must not touch the views.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_add_money, R.id.ll_bom, R.id.ll_money, R.id.rl_sub_order_brief})
    public void onViewClicked(View view) {
        // The handler serves four ids, and every branch after the dialog reads the state captured
        // in onCreate: orderId, position and subOrder.
        switch (view.getId()) {
            case R.id.btn_add_money:
                // The dialog lives in the child fragment manager and is given the sub-order's form
                // id. Its listener receives the chosen Warranty and hands it to recoveryWarranty.
                WarrantyDialogFragment warrantyDialogFragment = new WarrantyDialogFragment();
                warrantyDialogFragment.setListener(warranty -> {
                    recoveryWarranty(warranty, subOrder.getOrderFormId());
                });
                warrantyDialogFragment.show(getChildFragmentManager(), "showSubOrderItemFragment", subOrder.getOrderFormId());
                break;
            case R.id.ll_bom:
                // Edit mode opens the BOM editor. View mode opens the design list with a fixed
                // title and prices shown. Both receive the order id, the position and the full
                // sub-order parcel.
                if (isEdit()) {
                    Intent intent = new Intent(getContext(), BomSubOrderEditActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("subOrder_position", position);
                    intent.putExtra("subOrder", subOrder);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ShowSubDesignActivity2.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("subOrder_position", position);
                    intent.putExtra("subOrder", subOrder);
                    intent.putExtra("title", getString(R.string.main_important_parts));
                    intent.putExtra("show_price", true);
                    startActivity(intent);
                }
                break;
            case R.id.ll_money:
                // Only edit mode reacts. The money plan screen receives the total money and the
                // position, but not the sub-order itself.
                if (isEdit()) {
                    Intent intent = new Intent(getContext(), AddMoneyPlanActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("total_money", subOrder.getMoney());
                    intent.putExtra("subOrder_position", position);
                    startActivity(intent);
                }
                break;
            case R.id.rl_sub_order_brief:
                // Edit mode opens the sub-order editor, keyed only by the order id and the
                // position.
                if (isEdit()) {
                    Intent intent = new Intent(getContext(), AddSubOrderActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("subOrder_position", position);
                    startActivity(intent);

                } else {
                    // In view mode, a status of 1 or higher opens the detail screen keyed by the
                    // sub-order's own contract and form ids. A lower status opens the plain
                    // display screen with the fragment's order id, position and parcel.
                    if (subOrder.getStatus() >= 1) {
                        Intent intent = new Intent(getActivity(),ShowSubOrderDetailActivity.class);
                        intent.putExtra("order_id",subOrder.getOrderContractId());
                        intent.putExtra("sub_order_id",subOrder.getOrderFormId());
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(), ShowSubOrderActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("subOrder_position", position);
                        intent.putExtra("subOrder", subOrder);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The form id is written onto the warranty before posting, so the server request is tied to
     * this sub-order. Only result code 1 produces a WarrantyEvent(true). Any other code is dropped
     * silently, and errors are only printed.
     */
    private void recoveryWarranty(Warranty warranty, int subOrderId) {
        warranty.setOrderFromId(subOrderId);
        SubOrderRepository.postSubOrderWarrantyBack(warranty)
                .subscribe(result -> {
                    if (result.Code == 1) {
                        EventBus.getDefault().post(new WarrantyEvent(true));
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Re-evaluated on each call, so a setType after the view is built changes click behaviour but
     * not the hint labels already set.
     */
    private boolean isEdit() {
        return type == 0;
    }

    public void setType(int type) {
        this.type = type;
    }
}
