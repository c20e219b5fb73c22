/*
 * Shows the design part of one sub-order: whether a design exists, which department and user
 * created it and when, and which actions the sub-order currently allows. The fragment is built
 * with newInstance, which stores the order and sub-order ids as arguments; onCreate reads them and
 * onCreateView binds the views. setSubOrder then fills the views from a SubOrder, so it needs the
 * view to be bound. Clicks open AddDesignActivity or ShowDesignActivity, or, after the user
 * confirms, ask DesignRepository to mark the design complete and post a SubOrderRefreshEvent on
 * EventBus.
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
import com.soltebex.order_form2.bean.Design;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.DesignRepository;
import com.soltebex.order_form2.utils.SubOrderHelp;
import com.soltebex.order_form2.view.activity.AddDesignActivity;
import com.soltebex.order_form2.view.activity.ShowDesignActivity;

import org.greenrobot.eventbus.EventBus;

public class SubDesignFragment extends Fragment {
    /**
     * Bundle keys used between newInstance and onCreate. The Intent extras below use their own
     * string literals, which happen to read the same.
     */
    private static final String ARG_ORDER_ID = "order_id";
    private static final String ARG_SUB_ORDER_ID = "sub_order_id";

    @BindView(R.id.tv_design_done)
    TextView tvDesignDone;
    @BindView(R.id.btn_order_add_design)
    TextView btnOrderAddDesign;
    @BindView(R.id.ll_designs)
    LinearLayout llDesigns;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    Unbinder unbinder;
    @BindView(R.id.tv_design_department_name2)
    TextView tvDesignDepartmentName2;
    @BindView(R.id.tv_design_create_user)
    TextView tvDesignCreateUser;
    @BindView(R.id.tv_design_create_time)
    TextView tvDesignCreateTime;
    @BindView(R.id.btn_design_edit)
    TextView btnDesignEdit;
    @BindView(R.id.tv_design_status)
    TextView tvDesignStatus;
    @BindView(R.id.ll_design_content)
    LinearLayout llDesignContent;
    @BindView(R.id.ll_product_design_content)
    LinearLayout llProductDesignContent;
    private SubOrder subOrder;
    private int orderId;
    private int subOrderId;
    private Design design;
    /**
     * Whether the design may still be completed, copied from the last setSubOrder call. It is sent
     * to ShowDesignActivity as "editable" and set to false after a successful completion.
     */
    private boolean isCanCompleteDesign = false;

    public SubDesignFragment() {
    }

    /**
     * A null argument is ignored and the previous state is kept. Otherwise every bound view is
     * written without a null check, so this must only be called between onCreateView and
     * onDestroyView.
     */
    public void setSubOrder(SubOrder subOrder) {
        if (null == subOrder)
            return;
        this.subOrder = subOrder;
        this.design = subOrder.getOrderForDepartmentForDesignContent();
        // With no design, the content block becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout while the no-data label is shown.
        if (design == null) {
            llDesignContent.setVisibility(View.INVISIBLE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            llDesignContent.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.INVISIBLE);
            // The department name comes from SubOrderHelp for the DESIGN department type, and
            // getName is called on that result directly.
            tvDesignDepartmentName2.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.DESIGN).getName());
            tvDesignCreateUser.setText(design.getCreateName());
            tvDesignCreateTime.setText(DateUtils.getFormatMin(design.getCreateTime()));
        }
        // isCanEdit is evaluated twice here; both calls read the same sub-order, so the flag and
        // the done button's visibility agree.
        isCanCompleteDesign = isCanEdit();
        if (isCanEdit()) {
            tvDesignDone.setVisibility(View.VISIBLE);
        } else {
            tvDesignDone.setVisibility(View.GONE);
        }
        if (subOrder.isCanAddOrderForDepartForDesignContent()) {
            btnOrderAddDesign.setVisibility(View.VISIBLE);
        } else {
            btnOrderAddDesign.setVisibility(View.GONE);
        }
        // The status label is shown only when the sub-order reports its design as done, and it
        // then always says "finished".
        if (subOrder.isOrderForDepartForDesignContentOk()) {
            tvDesignStatus.setVisibility(View.VISIBLE);
            tvDesignStatus.setText(R.string.finished);
        } else {
            tvDesignStatus.setVisibility(View.GONE);
        }
    }

    private boolean isCanEdit() {
        return subOrder.isCanCompleteOrderForDepartForDesignContent();
    }

    public static SubDesignFragment newInstance(int orderId, int subOrderId) {
        SubDesignFragment fragment = new SubDesignFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_ID, orderId);
        args.putInt(ARG_SUB_ORDER_ID, subOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both ids keep their default of 0.
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ORDER_ID);
            subOrderId = getArguments().getInt(ARG_SUB_ORDER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_order_design, container, false);
        // The unbinder is kept so onDestroyView can release the bindings of exactly this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null until the next onCreateView, which is why the
        // status callback below checks tvDesignDone.
        unbinder.unbind();
    }


    @OnClick({R.id.tv_design_done, R.id.btn_order_add_design,
            R.id.btn_design_edit, R.id.ll_design_content})
    public void onViewClicked(View view) {
        // All four bound click targets share this handler, and the branch is chosen by the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.tv_design_done:
                // Only the positive button starts the status change. Cancel does nothing, so the
                // sub-order stays unchanged.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.ok, (dialogInterface, which) -> changeDesignStatus())
                        .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                        })
                        .setTitle(R.string.completed_design).setMessage(R.string.can_not_edit_when_completed)
                        .create();
                dialog.show();
                break;
            case R.id.btn_order_add_design: {
                Intent intent = new Intent(getActivity(), AddDesignActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("sub_order_id", subOrderId);
                // The whole SubOrder goes along with the two ids, so AddDesignActivity receives
                // the state as of the last setSubOrder call.
                intent.putExtra("subOrder", subOrder);
                startActivity(intent);
            }
            break;
            case R.id.btn_design_edit:
                break;
            case R.id.ll_design_content:
                // Tapping the content opens the design only if the last setSubOrder found one. The
                // "editable" flag is the snapshot taken then, or false after a completion.
                if (design != null) {
                    Intent intent = new Intent(getActivity(), ShowDesignActivity.class);
                    intent.putExtra("editable", isCanCompleteDesign);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("sub_order_id", subOrderId);
                    intent.putExtra("design_id", design.getOrderForDepartmentForDesignContentId());
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Only Code 1 counts as success; any other result, or a failed request, leaves the button and
     * flag as they were.
     */
    private void changeDesignStatus() {
        DesignRepository
                .changeDesignStatusObservable(subOrderId)
                .subscribe(result -> {
                    if (result.Code == 1) {
                        // The result may arrive after onDestroyView has nulled the bound views, so
                        // the button is hidden only while it is still bound. The flag and the
                        // event are updated either way.
                        if (tvDesignDone != null) {
                            tvDesignDone.setVisibility(View.GONE);
                        }
                        isCanCompleteDesign = false;
                        EventBus.getDefault().post(new SubOrderRefreshEvent(true, true));
                    }
                }, Throwable::printStackTrace);
    }
}
