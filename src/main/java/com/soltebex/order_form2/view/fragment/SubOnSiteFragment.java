/*
 * Shows the on-site section of one sub-order: a list of on-site records, buttons whose visibility
 * follows the sub-order's permissions, and a summary line of counts rendered from HTML. The order
 * and sub-order ids arrive through the arguments set by newInstance and are forwarded to the
 * activities started from the click handler. A host pushes data in with setSubOrder, which refills
 * the list the adapter was built on. Confirming completion calls the repository and, on success,
 * posts a SubOrderRefreshEvent on the default EventBus.
 */
package com.soltebex.order_form2.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;
import com.soltebex.order_form2.adapter.SubOrderOnSiteAdapter;
import com.soltebex.order_form2.bean.OnSite;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.OnSiteRepository;
import com.soltebex.order_form2.view.activity.AddOnsiteActivity;
import com.soltebex.order_form2.view.activity.OnSiteListActivity;
import com.soltebex.order_form2.view.activity.OnSiteVoucherActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubOnSiteFragment extends Fragment {

    @BindView(R.id.btn_order_add_on_site)
    TextView btnOrderAddOnSite;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.lv_onsite)
    MylistView lvOnsite;
    @BindView(R.id.btn_on_site_show)
    TextView btnOnSiteShow;
    @BindView(R.id.ll_on_site_content)
    LinearLayout llOnSiteContent;
    @BindView(R.id.iv_title_on_site)
    ImageView ivTitleOnSite;
    @BindView(R.id.ll_on_site_title)
    LinearLayout llOnSiteTitle;
    @BindView(R.id.tv_on_site_number_explain)
    TextView tvOnSiteNumberExplain;
    @BindView(R.id.tv_on_site_number)
    TextView tvOnSiteNumber;
    @BindView(R.id.tv_on_site_done)
    TextView tvOnSiteDone;
    @BindView(R.id.ll_on_site)
    LinearLayout llOnSite;


    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Created once with the fragment and handed to the adapter, so it is only cleared and refilled
     * in place; replacing the reference would detach it from the adapter.
     */
    private List<OnSite> onSiteList = new ArrayList<>();
    private SubOrderOnSiteAdapter onSiteAdapter;

    private int orderId;
    private int subOrderId;
    /**
     * Last non-null sub-order given to setSubOrder; it stays null until then.
     */
    private SubOrder subOrder;

    /**
     * Touches the bound views directly, so it may only be called while the view exists, between
     * onCreateView and onDestroyView; a null argument is ignored and leaves the previous state on
     * screen.
     */
    public void setSubOrder(SubOrder subOrder) {
        if (null != subOrder) {
            this.subOrder = subOrder;
            if (onSiteList.size() != 0) {
                onSiteList.clear();
            }
            if (onSiteList != null && subOrder.getOrderForOnSiteThreeList() != null) {
                onSiteList.addAll(subOrder.getOrderForOnSiteThreeList());
            }

            // The adapter exists only after onActivityCreated; data set earlier is still kept in
            // onSiteList and shows once the adapter is built on it.
            if (onSiteAdapter != null) {
                onSiteAdapter.notifyDataSetChanged();
            }
            if (subOrder.isCanChangeOrderForOnSiteEquipmentStatus()) {
                tvOnSiteDone.setVisibility(View.VISIBLE);
            } else {
                tvOnSiteDone.setVisibility(View.GONE);
            }

            if (subOrder.isCanAddOrderForOnSite()) {
                btnOrderAddOnSite.setVisibility(View.VISIBLE);
            } else {
                btnOrderAddOnSite.setVisibility(View.GONE);
            }
            // Each count is formatted into the red_format string appended to its label, and the
            // five parts are joined into one string that is parsed as HTML for the summary text.
            String s1 = String.format(getString(R.string.t_all) + getString(R.string.red_format), subOrder.getOrderFormQuantity() + " ");
            String s2 = String.format(getString(R.string.t_uncompleted) + getString(R.string.red_format), subOrder.getUnFinishedOrderForDepartmentManufactureForOnSiteCount() + " ");
            String s3 = String.format(getString(R.string.t_warranty) + getString(R.string.red_format), subOrder.getOrderForDepartmentManufactureForOnSiteInWarrantyCount() + " ");
            String s4 = String.format(getString(R.string.t_handling) + getString(R.string.red_format), subOrder.getOrderForDepartmentManufactureForOnSiteHasAddCount()) + " ";
            String s5 = String.format(getString(R.string.t_pending_handle) + getString(R.string.red_format), subOrder.getOrderForDepartmentManufactureForOnSiteCanAddCount());


            tvOnSiteNumber.setText(Html.fromHtml(s1 + s2 + s3 + s4 + s5));


        }
    }

    /**
     * Both ids travel in the arguments bundle so they survive recreation of the fragment; onCreate
     * reads them back under the same keys.
     */
    public static SubOnSiteFragment newInstance(int orderId, int subOrderId) {
        SubOnSiteFragment fragment = new SubOnSiteFragment();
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
            // getInt returns 0 for a key that is absent.
            orderId = getArguments().getInt("order_id");
            subOrderId = getArguments().getInt("sub_order_id");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_order_on_site, container, false);
        unbinder = ButterKnife.bind(SubOnSiteFragment.this, view);

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so lvOnsite is already bound when the adapter is attached.
        initAdapter();
    }

    private void initAdapter() {
        onSiteAdapter = new SubOrderOnSiteAdapter(onSiteList, getActivity());
        lvOnsite.setAdapter(onSiteAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_on_site_done, R.id.btn_order_add_on_site, R.id.btn_order_on_site_voucher, R.id.btn_on_site_show,R.id.ll_on_site_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_on_site_done://完成
                // Completion is requested only after the user confirms; the cancel button does
                // nothing beyond closing the dialog.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.ok, (dialog1, which) -> {
                            changeOnsiteStatus();
                        })
                        .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                        })
                        .setTitle(R.string.on_site_completed)
                        .setMessage(R.string.on_site_completed_hint).create();
                dialog.show();

                break;
            case R.id.btn_order_add_on_site://添加事项
                Intent intent = new Intent(getActivity(), AddOnsiteActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("sub_order_id", subOrderId);
                startActivity(intent);
                break;
            case R.id.btn_order_on_site_voucher://添加现场凭证
                // The voucher screen is started without the order or sub-order ids.
                Intent intent1 = new Intent(getActivity(), OnSiteVoucherActivity.class);
                startActivity(intent1);
                break;

            case R.id.btn_on_site_show:
            case R.id.ll_on_site_content://显示现场事项记录
                Intent intent2 = new Intent(getActivity(), OnSiteListActivity.class);
                intent2.putExtra("order_id", orderId);
                intent2.putExtra("sub_order_id", subOrderId);
                // Reads subOrder; before setSubOrder has run with a non-null value the list
                // opens read-only.
                intent2.putExtra("editable",subOrder != null && subOrder.isDepartmentUserHasEditOnSiteAuthority());
                startActivity(intent2);
                break;
        }
    }

    /**
     * On success the posted event reaches any EventBus subscribers of SubOrderRefreshEvent; a
     * failure is only printed and the screen is left as it was.
     */
    private void changeOnsiteStatus() {
        OnSiteRepository.changeEquipmentForOnSiteObservable(subOrderId)
                .subscribe(result -> {
                    EventBus.getDefault().post(new SubOrderRefreshEvent(true, true));
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
}
