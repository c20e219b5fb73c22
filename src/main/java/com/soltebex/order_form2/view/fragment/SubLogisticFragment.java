/*
 * Shows a sub-order's logistics entries and counts, and lets the user open the full logistics
 * list, add an entry, or mark logistics as completed. newInstance stores the order and sub-order
 * ids in the arguments, and onCreate reads them back. onCreateView inflates and binds the views,
 * and onActivityCreated attaches an adapter over the shared logisticList. setSubOrder refills that
 * same list in place, notifies the adapter, and updates the add button and the count text. Clicks
 * go through onViewClicked, and confirming the completion dialog calls LogisticRepository, which
 * posts SubOrderRefreshEvent on success.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;
import com.soltebex.order_form2.adapter.SubOrderLogisticAdapter;
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.LogisticRepository;
import com.soltebex.order_form2.view.activity.AddLogisticActivity;
import com.soltebex.order_form2.view.activity.LogisticListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 子订单后勤 fragment
 */

public class SubLogisticFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_logistic_done)
    TextView tvLogisticDone;
    @BindView(R.id.btn_order_add_logistic)
    TextView btnOrderAddLogistic;
    @BindView(R.id.ll_logistic_title)
    LinearLayout llLogisticTitle;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.iv_title_logistic)
    ImageView ivTitleLogistic;
    @BindView(R.id.lv_logistic)
    MylistView lvLogistic;
    @BindView(R.id.btn_logistic_show)
    TextView btnLogisticShow;
    @BindView(R.id.ll_logistic_content)
    LinearLayout llLogisticContent;
    @BindView(R.id.ll_logistic)
    LinearLayout llLogistic;
    @BindView(R.id.tv_logistic_number)
    TextView tvLogisticNumber;
    @BindView(R.id.tv_logistic_number_explain)
    TextView tvLogisticNumberExplain;
    private int orderId;
    private int subOrderId;
    private SubOrderLogisticAdapter logisticAdapter;
    /**
     * The adapter receives this exact instance, so setSubOrder changes its contents instead of
     * assigning a new list; assigning a new list would leave the adapter showing the old one.
     */
    private List<Logistic> logisticList = new ArrayList<>();
    /**
     * Holds the last non-null value passed to setSubOrder and stays null until then; the click
     * handler reads its edit authority.
     */
    private SubOrder subOrder;

    /**
     * Writes to bound views, so it needs the views bound, which means after onCreateView and
     * before onDestroyView. A null argument returns at once and keeps the previous list and text.
     */
    public void setSubOrder( SubOrder subOrder) {
        if(null==subOrder){
            return;
        }
        this.subOrder=subOrder;
        // Clearing and then adding replaces the previous entries. A sub-order without a logistics
        // list leaves the list empty.
        if(logisticList.size()!=0){
            logisticList.clear();
        }
        if(null!=logisticList && null!=subOrder.getOrderForDepartmentLogisticsThreeList()){
            logisticList.addAll(subOrder.getOrderForDepartmentLogisticsThreeList());
        }
        // The adapter is null until onActivityCreated. An earlier call still fills the list, and
        // the adapter shows it once created.
        if(null!=logisticAdapter){
            logisticAdapter.notifyDataSetChanged();
        }

        if(subOrder.isCanAddOrderForLogistics())
            btnOrderAddLogistic.setVisibility(View.VISIBLE);
        else
            btnOrderAddLogistic.setVisibility(View.GONE);

        // 设置数量
        String all = String.format(getString(R.string.t_all) + getString(R.string.red_format), (subOrder.getOrderFormQuantity() + " ") );
        String unCompleted = String.format(getString(R.string.t_uncompleted) + getString(R.string.red_format), (subOrder.getUnFinishedOrderForDepartmentManufactureForLogisticsCount() + " ") );
        String completed = String.format(getString(R.string.t_completed) + getString(R.string.red_format), (subOrder.getFinishedOrderForDepartmentManufactureForLogisticsCount() + " ") );
        String sub = String.format(getString(R.string.t_handling) + getString(R.string.red_format), (subOrder.getOrderForDepartmentManufactureForLogisticsHasAddCount() + " ") );
        String nosub = String.format(getString(R.string.t_pending_handle) + getString(R.string.red_format), (subOrder.getOrderForDepartmentManufactureForLogisticsCanAddCount() + ""));
        // Each segment uses the label string joined with the red_format string as the format
        // pattern, with the count as the argument. A count of 5 becomes "5 ", and the trailing
        // space separates the segments; the last segment gets no space. The joined string is
        // parsed as HTML into the text view.
        tvLogisticNumber.setText(Html.fromHtml(all + unCompleted + completed + sub + nosub));

    }


    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so the ids
     * travel in the arguments Bundle rather than through constructor parameters.
     */
    public SubLogisticFragment() {
    }

    /**
     * ID is the sub-order id, stored under "sub_order_id". The keys must match the ones read in
     * onCreate.
     */
    public static SubLogisticFragment newInstance(int orderId,int ID) {
        SubLogisticFragment fragment = new SubLogisticFragment();
        Bundle args=new Bundle();
        args.putInt("order_id",orderId);
        args.putInt("sub_order_id",ID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null if the fragment was built with the bare constructor, and both ids
        // then stay 0.
        if(null!=getArguments()){
            orderId=getArguments().getInt("order_id");
            subOrderId=getArguments().getInt("sub_order_id");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_sub_order_logistic, container, false);
        // Binding assigns every @BindView field and attaches onViewClicked to the four clickable
        // ids.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created only here, after onCreateView has bound lvLogistic.
        initAdapter();

    }

    private void initAdapter() {
        logisticAdapter=new SubOrderLogisticAdapter(logisticList,getActivity());
        lvLogistic.setAdapter(logisticAdapter);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The show button and the content area both open the list. The add button and the done label
     * each have their own branch.
     */
    @OnClick({R.id.btn_logistic_show, R.id.btn_order_add_logistic, R.id.ll_logistic_content, R.id.tv_logistic_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logistic_show:
            case R.id.ll_logistic_content:
                Intent showIntent = new Intent(getActivity(), LogisticListActivity.class);
                showIntent.putExtra("order_id",orderId);
                showIntent.putExtra("sub_order_id",subOrderId);
                // subOrder is only assigned by setSubOrder; clicking before it has been called
                // opens the list as not editable.
                showIntent.putExtra("editable", null!=subOrder && subOrder.isDepartmentUserHasEditLogisticsAuthority());
                startActivity(showIntent);
                break;
            // The add screen gets only the two ids and nothing from subOrder.
            case R.id.btn_order_add_logistic:
                Intent intent=new Intent(getActivity(), AddLogisticActivity.class);
                intent.putExtra("order_id",orderId);
                intent.putExtra("sub_order_id",subOrderId);
                startActivity(intent);
                break;
            // Only the positive button sends the status change. The negative button's empty
            // handler just lets the dialog close.
            case R.id.tv_logistic_done:
                AlertDialog dialog=new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.ok, (dialog1, which) -> changeLogisticStatus())
                        .setNegativeButton(R.string.cancel, (dialog12, which) -> {

                        })
                        .setTitle(R.string.completed_logistic)
                        .setMessage(R.string.logistic_completed_hint)
                        .create();
                dialog.show();
                break;
        }
    }

    /**
     * Success only posts SubOrderRefreshEvent(true, true); this fragment changes none of its own
     * views here, and subscribers are expected to reload the data.
     */
    private void changeLogisticStatus() {
        // Only a result Code of 1 is treated as success; other codes and errors are shown to the
        // user while the screen is still there.
        LogisticRepository.changeEquipmentForLogisticObservable( subOrderId)
                .subscribe(result -> {
                    if(result.Code==1){
                        EventBus.getDefault().post(new SubOrderRefreshEvent(true,true));
                    }else if(getActivity()!=null){
                        Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // The stack trace is printed in every error case, but the toast is shown only
                    // while the fragment is attached to an activity.
                    throwable.printStackTrace();
                    if(getActivity()!=null){
                        Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
