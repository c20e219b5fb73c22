/*
 * Shows a numbered list of fault parts, each with its fault descriptions and a delete button. The
 * entries are one of two element types, chosen by the type given at construction. Type 1 reads
 * FaultPartsNameBean entries and joins their description lists. Type 2 reads FaultPartsShowBean
 * entries whose text is already prepared. A delete click only reports the row's position, so
 * removing the entry and notifying is up to the listener's owner. setIsShow hides the delete
 * button for display only.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;
import com.soltebex.user.bean.FaultPartsShowBean;

import java.util.List;

public class RlvFaultDescribleAdapter<T> extends RecyclerView.Adapter<RlvFaultDescribleAdapter<T>.ViewHolder> {
    /**
     * Element type must match type: 1 expects FaultPartsNameBean, 2 expects FaultPartsShowBean.
     */
    private List<T> mList;
    private Context mContext;
    /**
     * Fixed per instance; any value other than 1 or 2 binds no text.
     */
    private int type;
    private static final String TAG = "RlvFaultDescribleAdapter";
    /**
     * Read only at bind time, so rows already on screen change only after a notify call.
     */
    private boolean isOnlyShow = false;
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public RlvFaultDescribleAdapter(Context context, List<T> list, int type) {
        mContext = context;
        mList = list;
        this.type = type;
    }

    public void setIsShow(boolean b) {
        isOnlyShow = b;
    }

    @Override
    public RlvFaultDescribleAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fault_desprible_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RlvFaultDescribleAdapter<T>.ViewHolder holder, int position) {
        // Logs every bind at error level.
        Log.e("====================Adp", "======onBindViewHolder===position==" + position);
        switch (type) {
            case 1:
                // Unchecked cast of the generic element; throws ClassCastException if the list
                // holds another type.
                FaultPartsNameBean inqualityItemsBean = (FaultPartsNameBean) mList.get(position);
                // A null entry skips the texts, but the delete button and its listener below are
                // still set.
                if (inqualityItemsBean != null) {
                    holder.tvFaultPartsItemTitle.setText(inqualityItemsBean.getOrderPartNameContent());
                    // Numbers are one-based, e.g. position 0 shows "1、".
                    holder.tvFaultDescribleItemNumber.setText((position + 1) + "、");
                    OrderPartFaultProjectListBean orderPartFaultProjectListBean;
                    List<OrderPartFaultProjectListBean> orderPartFaultProjectList = inqualityItemsBean.getOrderPartFaultProjectList();
                    // Descriptions are joined with ";" and no trailing separator, e.g. A, B, C
                    // gives "A;B;C". With no descriptions the text view is cleared.
                    if (orderPartFaultProjectList != null && orderPartFaultProjectList.size() > 0) {
                        String faultDecrible = "";
                        for (int i = 0; i < orderPartFaultProjectList.size(); i++) {
                            orderPartFaultProjectListBean = orderPartFaultProjectList.get(i);
                            if (i == orderPartFaultProjectList.size() - 1) {
                                faultDecrible += orderPartFaultProjectListBean.getContent();
                            } else {
                                faultDecrible += orderPartFaultProjectListBean.getContent() + ";";
                            }
                        }
                        holder.tvFaultDescribleItemTitle.setText(faultDecrible);
                    } else {
                        holder.tvFaultDescribleItemTitle.setText("");
                    }
                }
                break;
            case 2:
                FaultPartsShowBean faultPartsShowBean = (FaultPartsShowBean) mList.get(position);
                if (faultPartsShowBean != null) {
                    holder.tvFaultPartsItemTitle.setText(faultPartsShowBean.getOrderPartNameById());
                    holder.tvFaultDescribleItemNumber.setText((position + 1) + "、");
                    // Type 2 shows both texts as given, without any joining.
                    holder.tvFaultDescribleItemTitle.setText(faultPartsShowBean.getOrderPartFaultProjectById());
                }
                break;
            default:
                break;
        }
        if (isOnlyShow) {
            holder.ivBtnDeleteUnqualityItem.setVisibility(View.GONE);
        } else {
            holder.ivBtnDeleteUnqualityItem.setVisibility(View.VISIBLE);
        }

        // Reports the bind-time position, so after an item is removed the other rows report their
        // old positions until they are rebound.
        holder.ivBtnDeleteUnqualityItem.setOnClickListener(l -> {
            if (onItemDeleteClickListener != null) {
                onItemDeleteClickListener.onDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An inner class because its type is tied to the adapter's T.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fault_parts_item_title)
        TextView tvFaultPartsItemTitle;
        @BindView(R.id.tv_fault_describle_item_title)
        TextView tvFaultDescribleItemTitle;
        @BindView(R.id.tv_fault_describle_item_number)
        TextView tvFaultDescribleItemNumber;
        @BindView(R.id.iv_btn_delete_unquality_item)
        ImageView ivBtnDeleteUnqualityItem;

        /**
         * Returns the row's root view, the same object as itemView.
         */
        public View getView() {
            return view;
        }

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }
}
