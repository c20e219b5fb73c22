/*
 * Shows the purchase department part of one sub-order and offers actions on it. newInstance stores
 * the order and sub-order ids in the arguments bundle, onCreate reads them back, and onCreateView
 * inflates the layout and binds the view fields. Callers then push data in through setSubOrder,
 * which must come after onCreateView because it writes straight to the bound views; it also
 * records isCanCompletePurchase. Clicking the done label asks for confirmation and then asks
 * PurchaseRepository to change the status; a Code of 1 hides the label and posts a
 * SubOrderRefreshEvent on the default EventBus. Clicking the add button or the content row opens
 * PurchaseListActivity with the ids.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.order_form2.bean.Purchase;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.PurchaseRepository;
import com.soltebex.order_form2.utils.SubOrderHelp;
import com.soltebex.order_form2.view.activity.PurchaseListActivity;

import org.greenrobot.eventbus.EventBus;

public class SubPurchaseFragment extends Fragment {
    /*
     * 是否可以关闭采购
     * */
    private boolean isCanCompletePurchase = false;

    /**
     * A null argument is ignored, so the screen keeps whatever the previous call showed.
     */
    public void setSubOrder(SubOrder subOrder) {
        if (subOrder != null) {
            this.subOrder = subOrder;
            purchaseBean = this.subOrder.getOrderForDepartmentPurchase();
            if (purchaseBean == null) {
                // INVISIBLE rather than GONE keeps the content row's space in the layout while the
                // no-data label shows.
                llPurchaseContent.setVisibility(View.INVISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                llPurchaseContent.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.INVISIBLE);
                tvPurchaseDepartmentName2.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.PURCHASE).getName());
                tvPurchaseCreateUser.setText(purchaseBean.getCreateName());
                tvPurchaseCreateTime.setText(DateUtils.getFormatMin(purchaseBean.getCreateTime()));
            }
            isCanCompletePurchase = subOrder.isCanCompleteOrderForDepartPurchase();
            // The done label follows the same flag just stored, so the dialog can only be reached
            // when completing is allowed.
            if (subOrder.isCanCompleteOrderForDepartPurchase()) {
                tvPurchaseDone.setVisibility(View.VISIBLE);
            } else {
                tvPurchaseDone.setVisibility(View.GONE);
            }
            if(subOrder.isCanAddOrderForDepartPurchase()){
                btnOrderAddPurchase.setVisibility(View.VISIBLE);
            } else {
                btnOrderAddPurchase.setVisibility(View.GONE);
            }
            // The status label is shown with the finished text only when the purchase is already
            // done; otherwise it takes no space.
            if (subOrder.isOrderForDepartPurchaseOk()) {
                tvPurchaseStatus.setVisibility(View.VISIBLE);
                tvPurchaseStatus.setText(R.string.finished);
            } else {
                tvPurchaseStatus.setVisibility(View.GONE);
            }
        }
    }
    private SubOrder subOrder;
    private Purchase purchaseBean;

    /**
     * Both ids stay 0 when the fragment was created without arguments.
     */
    private int orderId;
    private int subOrderId;


    public SubPurchaseFragment() {
        // Required empty public constructor
    }


    /**
     * The keys put here must match the ones read in onCreate, or the ids fall back to 0.
     */
    public static SubPurchaseFragment newInstance(int orderId, int subOrderId) {
        SubPurchaseFragment fragment = new SubPurchaseFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sub_order_purchase, container, false);
        // Kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    Unbinder unbinder;
    @BindView(R.id.tv_purchase_done)
    TextView tvPurchaseDone;
    @BindView(R.id.btn_order_add_purchase)
    TextView btnOrderAddPurchase;
    @BindView(R.id.ll_purchases)
    LinearLayout llPurchases;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.textView21)
    TextView textView21;
    @BindView(R.id.tv_purchase_department_name2)
    TextView tvPurchaseDepartmentName2;
    @BindView(R.id.tv_purchase_create_user)
    TextView tvPurchaseCreateUser;
    @BindView(R.id.tv_purchase_create_time)
    TextView tvPurchaseCreateTime;
    @BindView(R.id.btn_purchase_edit)
    TextView btnPurchaseEdit;
    @BindView(R.id.tv_purchase_status)
    TextView tvPurchaseStatus;
    @BindView(R.id.ll_purchase_content)
    LinearLayout llPurchaseContent;
    @BindView(R.id.ll_product_purchase_content)
    LinearLayout llProductPurchaseContent;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so any callback that runs after this sees null views.
        unbinder.unbind();
    }

    /**
     * One handler serves all three clickable views and branches on the id of the clicked view.
     */
    @OnClick({R.id.tv_purchase_done, R.id.btn_order_add_purchase, R.id.ll_purchase_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_purchase_done:
                //改变采购状态
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.ok,
                                (dialog1, which) -> {
                                    // Only the positive button acts; the negative button's empty
                                    // lambda just lets the dialog close.
                                    changePurchaseStatus();
                                })
                        .setNegativeButton(R.string.cancel,
                                (dialog1, which) -> {

                                })
                        .setTitle(R.string.completed_purchase)
                        .setMessage(R.string.can_not_edit_when_completed).create();
                dialog.show();
                break;
            case R.id.btn_order_add_purchase: {
                Intent intent = new Intent(getActivity(), PurchaseListActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("sub_order_id", subOrderId);
                // The add path sends no "editable" extra, unlike the content row below.
                startActivity(intent);
            }

            break;
            case R.id.ll_purchase_content: {
                Intent intent = new Intent(getActivity(), PurchaseListActivity.class);
                intent.putExtra("order_id", orderId);
                // Passes the flag captured at the last setSubOrder call, not a fresh check of the
                // sub-order.
                intent.putExtra("editable", isCanCompletePurchase);
                intent.putExtra("sub_order_id", subOrderId);
                startActivity(intent);
            }
            break;
        }
    }

    /*
   * 改变采购状态
   *
   * */
    private void changePurchaseStatus() {
        // The request is keyed by subOrderId alone; orderId is not sent.
        PurchaseRepository.changePurchaseStatusObservable(subOrderId).subscribe(result -> {
            // Only Code 1 hides the done button and posts a refresh. Any other code, or a failed
            // request, leaves the UI as it was, with no message to the user.
            if (result.Code == 1) {
                // The response can arrive after onDestroyView has nulled the bound field, so the
                // label is only touched while it still exists.
                if (tvPurchaseDone != null) {
                    tvPurchaseDone.setVisibility(View.GONE);
                }
                EventBus.getDefault().post(new SubOrderRefreshEvent(true, true));
            }
        }, Throwable::printStackTrace);
    }
}
