/*
 * Shows the sub-orders of an order as RecyclerView cards. onCreateViewHolder inflates
 * item_show_sub_order_item and binds its views through ButterKnife. onBindViewHolder copies
 * product, quantity, due date, status, warranty and content from the SubOrder. It also fills six
 * department names, each resolved by SubOrderHelp.getCompanyDepart for one DepartType. An optional
 * OnItemClickListener gets taps on whole rows, reporting the row's current adapter position.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.OnItemClickListener;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.utils.SubOrderHelp;

import java.util.List;

/**
 * 子订单列表控制器
 */
public class SubOrderListAdapter extends RecyclerView.Adapter<SubOrderListAdapter.ViewHolder> {
    /**
     * Read at bind time. Setting it after rows are bound reaches only rows bound later, so the
     * host should set it before the list is shown or refresh afterwards.
     */
    private OnItemClickListener onItemClickListener;


    private Context mContext;
    /**
     * Must not be null, because getItemCount() and onBindViewHolder read it directly.
     */
    private List<SubOrder> mList;

    public SubOrderListAdapter(Context mContext, List<SubOrder> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the parent's layout params and
        // leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_show_sub_order_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        SubOrder subOrder = mList.get(position);
        // The heading is the sub_order string followed by the custom number in parentheses. For a
        // custom number of 12, it is that string plus "(12)".
        holder.tvNumber.setText(mContext.getString(R.string.sub_order) + "(" + subOrder.getOrderFormCustomNumber() + ")");
        holder.etProductName.setText(subOrder.getOrderFormProduct());
        holder.etModelSpecifications.setText(subOrder.getOrderFormModelAndNorm());
        // Appending "" turns the quantity into a String before it is shown. The warranty month
        // below is turned into text the same way.
        holder.etProductNumber.setText(subOrder.getOrderFormQuantity() + "");
        holder.tvOrderTime.setText(DateUtils.getFormatDate(subOrder.getDueTime()));
        holder.tvStatus.setText(subOrder.getStatusName());

        // Each department row calls SubOrderHelp once for its DepartType and shows getName() of
        // the result. The six calls differ only in the type passed.
        holder.tvDesignDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.DESIGN).getName());
        holder.tvPurchaseDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.PURCHASE).getName());
        holder.tvManufactureDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.MANUFACTURE).getName());
        holder.tvDepartmentQualityName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.QUALITY).getName());
        holder.tvLogisticDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.LOGISTIC).getName());
        holder.tvAfterSaleDepartmentName.setText(SubOrderHelp.getCompanyDepart(subOrder, SubOrderHelp.DepartType.AFTER_SALE).getName());

        holder.tvWarrantyMonth.setText(subOrder.getWarrantyMonth() + "");
        holder.etSubOrderContent.setText(subOrder.getOrderFormContent());

        if (null != onItemClickListener) {
            // The position is read when the row is tapped, so it stays current after items move
            // without a rebind.
            holder.getView().setOnClickListener(v -> {
                // NO_POSITION occurs while the row is being removed or a layout is pending. The
                // tap is then dropped instead of reporting a stale or invalid index.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.getView(), current);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one card's views and keeps the root view for click handling. The fields are filled by
     * SubOrderListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_warranty_month)
        TitleEditView tvWarrantyMonth;
        @BindView(R.id.tv_design_department_name)
        TitleEditView tvDesignDepartmentName;
        @BindView(R.id.tv_purchase_department_name)
        TitleEditView tvPurchaseDepartmentName;
        @BindView(R.id.tv_manufacture_department_name)
        TitleEditView tvManufactureDepartmentName;
        @BindView(R.id.tv_department_quality_name)
        TitleEditView tvDepartmentQualityName;
        @BindView(R.id.tv_logistic_department_name)
        TitleEditView tvLogisticDepartmentName;
        @BindView(R.id.tv_after_sale_department_name)
        TitleEditView tvAfterSaleDepartmentName;
        @BindView(R.id.et_sub_order_content)
        TitleEditView etSubOrderContent;
        @BindView(R.id.tv_item_hint)
        TextView tvItemHint;
        //订单状态
        @BindView(R.id.tv_status)
        TextView tvStatus;

        /**
         * Same object as itemView. getView() returns it for the click listener and the click
         * callback.
         */
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public View getView() {
            return view;
        }
    }
}
