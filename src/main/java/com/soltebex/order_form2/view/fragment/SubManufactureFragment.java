/*
 * Shows a sub-order's production entries and counts, and lets the user open a filterable
 * production list, add an entry, or mark production as completed. The arguments carry the order
 * and sub-order ids, which onCreate reads back. onCreateView binds the views, and
 * onActivityCreated attaches an adapter over the shared manufactureList. setSubOrder refills that
 * list and sets the visibility of both buttons from the sub-order's permissions. Confirming the
 * completion dialog calls ManufactureRepository; on success it posts SubOrderRefreshEvent and
 * hides the done button, and errors are only printed.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;
import com.soltebex.order_form2.adapter.SubOrderManufactureAdapter;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.ManufactureRepository;
import com.soltebex.order_form2.view.activity.AddManufactureActivity;
import com.soltebex.order_form2.view.activity.ManufactureFilterListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 子订单生产 fragment
 */

public class SubManufactureFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_manufacture_done)
    TextView tvManufactureDone;
    @BindView(R.id.btn_order_add_manufacture)
    TextView btnOrderAddManufacture;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.lv_manufacture)
    MylistView lvManufacture;
    @BindView(R.id.btn_show_manufacture_list)
    TextView btnShowManufactureList;
    @BindView(R.id.ll_product_manufacture_content)
    LinearLayout llProductManufactureContent;
    @BindView(R.id.ll_manufactures)
    LinearLayout llManufactures;
    @BindView(R.id.ll_manufacture_content)
    LinearLayout llManufactureContent;
    @BindView(R.id.tv_manufacture_number)
    TextView tvManufactureNumber;
    @BindView(R.id.tv_manufacture_number_explain)
    TextView tvManufactureNumberExplain;
    /**
     * Both ids come from the arguments in onCreate and are passed on to every screen this fragment
     * opens.
     */
    private int orderId;

    private SubOrderManufactureAdapter manufactureAdapter;
    /**
     * Shared by reference with manufactureAdapter, so it is refilled in place and never
     * reassigned.
     */
    private List<Manufacture> manufactureList = new ArrayList<>();
    private int subOrderId;
    private SubOrder subOrder;

    public SubManufactureFragment() {

    }

    /**
     * ID is stored as "sub_order_id". The keys must match those read in onCreate.
     */
    public static SubManufactureFragment newInstance(int orderId,int ID) {
        SubManufactureFragment fragment = new SubManufactureFragment();
        Bundle args=new Bundle();
        args.putInt("order_id",orderId);
        args.putInt("sub_order_id",ID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Touches bound views, so it belongs between onCreateView and onDestroyView. A null sub-order
     * returns without any change.
     */
    public void setSubOrder(SubOrder subOrder) {
        if(null==subOrder){
            return;
        }
        this.subOrder=subOrder;
        if(manufactureList.size()!=0){
            manufactureList.clear();
        }
        // A missing production list from the sub-order leaves the list empty after the clear
        // above.
        if(null!=manufactureList && null!=subOrder.getOrderForManufactureList()){
            manufactureList.addAll(subOrder.getOrderForManufactureList());
        }
        if(null!=manufactureAdapter){
            manufactureAdapter.notifyDataSetChanged();
        }

        // 设置完成按钮
        if(subOrder.isCanChangeOrderForDepartManufactureEquipmentStatus()){
            tvManufactureDone.setVisibility(View.VISIBLE);
        }else{
            tvManufactureDone.setVisibility(View.GONE);
        }

        // The add button follows a separate permission from the done button above, so either can
        // be shown without the other.
        if(subOrder.isCanAddOrderForDepartManufacture())
            btnOrderAddManufacture.setVisibility(View.VISIBLE);
        else
            btnOrderAddManufacture.setVisibility(View.GONE);

        // 设置数量
        String all = String.format(getString(R.string.t_all) + getString(R.string.red_format), (subOrder.getOrderFormQuantity() + " ") );
        String unCompleted = String.format(getString(R.string.t_uncompleted) + getString(R.string.red_format), (subOrder.getUnFinishedOrderForDepartmentManufactureForManufactureCount() + " ") );
        String completed = String.format(getString(R.string.t_completed) + getString(R.string.red_format), (subOrder.getFinishedOrderForDepartmentManufactureForManufactureCount() + " ") );
        String sub = String.format(getString(R.string.t_handling) + getString(R.string.red_format), (subOrder.getUnOrderForDepartmentManufactureForManufactureCount() + ""));
        // Four segments are built in the same label-plus-red_format way. The last segment, the
        // handling count, gets no trailing space.
        tvManufactureNumber.setText(Html.fromHtml(all + unCompleted + completed + sub));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0.
        if(null!=getArguments()){
            orderId=getArguments().getInt("order_id");
            subOrderId=getArguments().getInt("sub_order_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_sub_order_manufacture, container, false);
        // Binds the fields and routes the four clickable ids to onViewClicked.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here because lvManufacture is bound only after onCreateView.
        initAdapter();
    }

    private void initAdapter() {
        manufactureAdapter=new SubOrderManufactureAdapter(manufactureList,getActivity());
        lvManufacture.setAdapter(manufactureAdapter);
    }

    @OnClick({R.id.btn_order_add_manufacture,R.id.btn_show_manufacture_list,R.id.ll_manufacture_content,R.id.tv_manufacture_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The product name and model are read from subOrder, so this branch relies on
            // setSubOrder having supplied one.
            case R.id.btn_order_add_manufacture:
                Intent addIntent = new Intent(getActivity(), AddManufactureActivity.class);
                addIntent.putExtra("sub_order_id", subOrderId);
                addIntent.putExtra("order_id", orderId);
                addIntent.putExtra("name",subOrder.getOrderFormProduct());
                addIntent.putExtra("model",subOrder.getOrderFormModelAndNorm());
                startActivity(addIntent);
                break;
            case R.id.btn_show_manufacture_list:
            case R.id.ll_manufacture_content:
                Intent showIntent=new Intent(getActivity(), ManufactureFilterListActivity.class);
                showIntent.putExtra("sub_order_id",subOrderId);
                // The list is editable only with the edit-or-delete production authority, and it
                // is false while no sub-order has been set.
                showIntent.putExtra("editable", null!=subOrder && subOrder.isDepartmentUserHasEditOrDeleteManufactureAuthority());
                showIntent.putExtra("order_id", orderId);
                startActivity(showIntent);
                break;
            // Only the positive button triggers changeManufactureStatus. The negative handler does
            // nothing beyond closing the dialog.
            case R.id.tv_manufacture_done:
                AlertDialog dialog=new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.ok, (dialog1, which) -> changeManufactureStatus())
                        .setNegativeButton(R.string.cancel, (dialog12, which) -> {

                        })
                        .setTitle(R.string.manufacture_completed)
                        .setMessage(R.string.manufacture_completed_hint)
                        .create();
                dialog.show();
                break;
        }
    }

    private void changeManufactureStatus() {
        // On Code 1 a refresh event is posted. A failing request is handled by the error callback.
        ManufactureRepository.changeManufactureStatusObservable(subOrderId)
                .subscribe(result -> {
                    if(result.Code==1){
                        EventBus.getDefault().post(new SubOrderRefreshEvent(true,true));
                        // The view is null once onDestroyView has unbound it, so a late result
                        // skips hiding the button.
                        if(null!=tvManufactureDone){
                            // Hiding the button at once keeps the completion from being sent again
                            // before refreshed data arrives.
                            tvManufactureDone.setVisibility(View.GONE);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so later setSubOrder calls would find no views.
        unbinder.unbind();
    }

}
