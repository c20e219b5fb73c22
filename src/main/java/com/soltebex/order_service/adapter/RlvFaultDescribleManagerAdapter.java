/*
 * Shows fault parts as numbered rows in a RecyclerView, each with a part name, a fault project
 * text and a delete icon. Rows are filled in only when type is 2, where each element is cast to
 * FaultPartsShowBean. With any other type, the texts stay as the inflated or recycled view left
 * them. isOnlyShow, set through setIsShow, hides the delete icon. Otherwise a tap on the icon is
 * passed to the registered OnItemDeleteClickListener with the row position, and the adapter itself
 * removes nothing.
 */
package com.soltebex.order_service.adapter;

import a8.soltebex.com.precommon.utils.LogUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.user.bean.FaultPartsShowBean;

import java.util.List;

/**
 * 描述：故障部件描述的adapter
 */
public class RlvFaultDescribleManagerAdapter<T> extends RecyclerView.Adapter<RlvFaultDescribleManagerAdapter<T>.ViewHolder> {

    private static final String TAG = "RlvFaultDescribleManagerAdapter";
    private Context mContext;
    private List<T> mList;
    private int type;//如果type=2,则展示故障部件
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private boolean isOnlyShow = false;//是否只是展示，true：只是展示，false：可编辑可删子项

    public RlvFaultDescribleManagerAdapter(Context mContext, List<T> mList, int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
    }

    /**
     * Only rows bound after this call pick up the new icon visibility, because no notify call is
     * made here.
     */
    public void setIsShow(boolean isShow){
        this.isOnlyShow = isShow;
    }
    
    @Override
    public RlvFaultDescribleManagerAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fault_desprible_manager_show, parent, false);
        RlvFaultDescribleManagerAdapter<T>.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RlvFaultDescribleManagerAdapter<T>.ViewHolder holder, int position) {
        LogUtils.i(TAG,"======onBindViewHolder===position=="+position);
        switch (type){
            case 2:
                // With type 2 every element must be a FaultPartsShowBean, or this cast throws
                // ClassCastException. A null element skips the text updates for that row.
                FaultPartsShowBean faultPartsShowBean = (FaultPartsShowBean) mList.get(position);
                if(faultPartsShowBean != null) {
                    holder.tvFaultPartsItemTitle.setText(faultPartsShowBean.getOrderPartNameById());
                    // The numbering is 1-based: position 0 shows "1、" and position 4 shows "5、".
                    holder.tvFaultDescribleItemNumber.setText((position + 1) + "、");
                    holder.tvFaultDescribleItemTitle.setText(faultPartsShowBean.getOrderPartFaultProjectById());
                }
                break;
            default:
                break;
        }
        // Visibility is set on every bind, so a recycled holder never keeps the previous row's
        // icon state.
        if(isOnlyShow){
            holder.ivBtnDeleteUnqualityItem.setVisibility(View.GONE);
        }else {
            holder.ivBtnDeleteUnqualityItem.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position from this bind, so the listener gets the index the row
        // had when it was last bound.
        holder.ivBtnDeleteUnqualityItem.setOnClickListener(v -> {
            if(onItemDeleteClickListener != null){
                onItemDeleteClickListener.onDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList is read without a null check, so the list must be non-null before the RecyclerView
        // asks for the count.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fault_parts_item_title)
        TextView tvFaultPartsItemTitle;
        @BindView(R.id.tv_fault_describle_item_title)
        TextView tvFaultDescribleItemTitle;
        @BindView(R.id.tv_fault_describle_item_number)
        TextView tvFaultDescribleItemNumber;
        @BindView(R.id.iv_btn_delete_unquality_item)
        ImageView ivBtnDeleteUnqualityItem;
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

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemDeleteClickListener{
        void onDeleteClick(int position);
    }
}
