/*
 * Shows a sub-order's quality-check records and counts, and lets the user mark checks as partly or
 * fully done, add a check, or open the full list. A host creates it with newInstance to supply the
 * order and sub-order ids, and later pushes a SubOrder through setSubOrder. That call refills the
 * shared qualityBeanList, refreshes the adapter if one exists, sets button visibility and builds
 * the summary text. Clicks arrive in onViewClicked. The two completion buttons confirm in a dialog
 * and then call changeQualityStatus, which on success posts a SubOrderRefreshEvent and hides the
 * buttons that no longer apply.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;
import com.soltebex.order_form2.adapter.SubOrderQualityAdapter;
import com.soltebex.order_form2.bean.QualityBean;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.QualityRepository;
import com.soltebex.order_form2.view.activity.AddQualityActivity;
import com.soltebex.order_form2.view.activity.QualityListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 子单质检
 */
public class SubQualityFragment extends Fragment {
    @BindView(R.id.tv_part_quality_done)
    TextView tvPartQualityDone;
    @BindView(R.id.tv_quality_done)
    TextView tvQualityDone;
    @BindView(R.id.btn_order_add_quality)
    TextView btnOrderAddQuality;
    @BindView(R.id.ll_qualitys)
    LinearLayout llQualitys;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.lv_quality)
    MylistView lvQuality;
    @BindView(R.id.btn_quality_show)
    TextView btnQualityShow;
    @BindView(R.id.ll_quality_content)
    LinearLayout llQualityContent;
    @BindView(R.id.ll_product_quality_content)
    LinearLayout llProductQualityContent;
    @BindView(R.id.tv_quality_number)
    TextView tvQualityNumber;
    @BindView(R.id.tv_quality_number_explain)
    TextView tvQualityNumberExplain;
    /**
     * Last sub-order passed to setSubOrder; it stays null until then, which onViewClicked checks
     * for.
     */
    private SubOrder subOrder;

    /**
     * Rebuilds the screen from the given sub-order, and a null argument leaves everything
     * unchanged. The views are set directly, so this must run after onCreateView has bound them.
     */
    public void setSubOrder(SubOrder subOrder) {
        if (subOrder != null) {
            this.subOrder = subOrder;
            // The list is cleared in place rather than replaced because the adapter holds this
            // same list instance.
            if (qualityBeanList.size() != 0) {
                qualityBeanList.clear();
            }
            // The guard checks the same department quality list that the rows are copied from.
            if (subOrder.getOrderForDepartmentQualityThreeList() != null) {

                qualityBeanList.addAll(subOrder.getOrderForDepartmentQualityThreeList());
            }
            // The adapter exists only after onActivityCreated; if this runs earlier, the filled
            // list is picked up when initAdapter wraps it.
            if (qualityAdapter != null) {
                qualityAdapter.notifyDataSetChanged();
            }
            // Each button shows only when the sub-order allows that action, and is hidden
            // otherwise.
            if (subOrder.isCanChangeOrderForDepartQualityEquipmentStatus()) {
                tvPartQualityDone.setVisibility(View.VISIBLE);
            } else {
                tvPartQualityDone.setVisibility(View.GONE);
            }
            if (subOrder.isCanAddOrderForDepartQuality()) {
                btnOrderAddQuality.setVisibility(View.VISIBLE);
            } else {
                btnOrderAddQuality.setVisibility(View.GONE);
            }
            // Each summary piece joins a label resource with the red_format resource and fills
            // that format's slot with one count; a count of 3 gives the argument "3 ". Only the
            // last piece, pending, gets no trailing space.
            String strAll = String.format(getString(R.string.t_all) + getString(R.string.red_format), subOrder.getOrderFormQuantity() + " ");
            String strUnFinished = String.format(getString(R.string.t_uncompleted) + getString(R.string.red_format), subOrder.getUnFinishedOrderForDepartmentManufactureForQualityCount() + " ");
            String strFinished = String
                    .format(getString(R.string.t_completed) + getString(R.string.red_format), subOrder.getFinishedOrderForDepartmentManufactureForQualityCount() + " ");
            String strAdded = String
                    .format(getString(R.string.t_handling) + getString(R.string.red_format), subOrder.getOrderForDepartmentManufactureForQualityHasAddCount() + " ");

            String strWaiting = String
                    .format(getString(R.string.t_pending_handle) + getString(R.string.red_format),
                            subOrder.getOrderForDepartmentManufactureForQualityCanAddCount() + "");
            // The five pieces are joined in the order all, uncompleted, completed, handling,
            // pending, and the whole string is parsed as HTML.
            tvQualityNumber.setText(Html.fromHtml(strAll + strUnFinished + strFinished + strAdded + strWaiting));
        }
    }

    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls every bound view field.
     */
    Unbinder unbinder;
    /**
     * Read from the arguments written by newInstance and passed on to the activities this screen
     * opens; both stay 0 if no arguments were set.
     */
    private int orderId;
    private int subOrderId;
    /**
     * Backing list shared with qualityAdapter; setSubOrder mutates it in place.
     */
    private List<QualityBean> qualityBeanList = new ArrayList<>();
    private SubOrderQualityAdapter qualityAdapter;

    /**
     * The ids travel in the arguments bundle under the same keys onCreate reads back, so they
     * survive fragment re-creation.
     */
    public static SubQualityFragment newInstance(int orderId, int subOrderId) {
        SubQualityFragment fragment = new SubQualityFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_order_quality, container, false);
        // Binds every annotated view field and the click handler to this inflated layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter wraps qualityBeanList itself, which is what lets setSubOrder refresh it with
        // notifyDataSetChanged.
        qualityAdapter = new SubOrderQualityAdapter(qualityBeanList, getActivity());
        lvQuality.setAdapter(qualityAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves five views; btn_quality_show and the ll_quality_content row both open the
     * quality list.
     */
    @OnClick({R.id.tv_quality_done, R.id.btn_order_add_quality, R.id.btn_quality_show, R.id.tv_part_quality_done, R.id.ll_quality_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        // The two completion buttons differ only in the flag passed to changeQualityStatus after
        // the user confirms; cancelling does nothing.
        case R.id.tv_quality_done:
            //全部质检完成
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setPositiveButton(R.string.ok, (dialog1, which) -> {
                        changeQualityStatus(true);
                    })
                    .setNegativeButton(R.string.cancel, (dialog1, which) -> {

                    })
                    .setTitle(R.string.sure_all_completed_quality)
                    .setMessage(R.string.quality_all_completed_hint)
                    .create();
            dialog.show();
            break;
        case R.id.tv_part_quality_done:
            //部分质检完成
            AlertDialog partDialog = new AlertDialog.Builder(getActivity())
                    .setPositiveButton(R.string.ok, (dialog1, which) -> {
                        changeQualityStatus(false);
                    })
                    .setNegativeButton(R.string.cancel, (dialog1, which) -> {

                    })
                    .setTitle(R.string.part_completed_quality)
                    .setMessage(R.string.quality_part_completed_hint)
                    .create();
            partDialog.show();
            break;
        case R.id.btn_order_add_quality:
            // Opens the add screen with the same ids, under the same keys used by the arguments
            // bundle.
            Intent intent = new Intent(getActivity(), AddQualityActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("sub_order_id", subOrderId);
            startActivity(intent);
            break;
        case R.id.btn_quality_show:
        case R.id.ll_quality_content:
            Intent intent1 = new Intent(getActivity(), QualityListActivity.class);
            intent1.putExtra("order_id", orderId);
            intent1.putExtra("sub_order_id", subOrderId);
            // Before setSubOrder has supplied a sub-order the list opens as not editable.
            intent1.putExtra("editable", subOrder != null && subOrder.isDepartmentUserHasEditQualityAuthority());
            startActivity(intent1);
            break;

        default:
            break;
        }
    }

    /**
     * Sends the new status for this sub-order and reacts to the reply; allFinish true means all
     * checks are done, false means only part of them.
     */
    private void changeQualityStatus(boolean allFinish) {
        QualityRepository.changeQualityStatusObservable(subOrderId, allFinish)
                .subscribe(result -> {
                    // A reply Code of 1 is treated as success; any other code leaves the views as
                    // they are and shows nothing.
                    if (result.Code == 1) {
                        // The event is posted before the view check, so listeners refresh even if
                        // this fragment's view is already gone.
                        EventBus.getDefault().post(new SubOrderRefreshEvent(true, true));
                        // The views are unbound once the fragment's view is gone.
                        if (getView() == null) {
                            return;
                        }
                        // Finishing all checks hides both completion buttons; a partial finish
                        // hides only the partial button, leaving the full one available.
                        if (allFinish) {
                            tvQualityDone.setVisibility(View.GONE);
                            tvPartQualityDone.setVisibility(View.GONE);
                        } else {
                            tvPartQualityDone.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    // Errors show their message as a toast, which is skipped once the fragment is
                    // detached from its activity.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
