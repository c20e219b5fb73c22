/*
 * Lists fault entries for a user, one row per element with a running number, a part name and a
 * fault description, plus a delete icon. Taps on the delete icon go to the
 * OnItemDeleteClickListener as the row position. The type given at construction decides how
 * elements are read: only type 2 is handled, casting each element to FaultPartsShowBean, and any
 * other type leaves the row texts untouched. setIsShow(true) hides the delete icon for read-only
 * display.
 */
package com.soltebex.user.adapter;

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

public class RlvFaultDescribleUserAdapter<T> extends RecyclerView.Adapter<RlvFaultDescribleUserAdapter<T>.ViewHolder> {
    private static final String TAG = "RlvFaultDescribleUserAdapter";
    private List<T> mList;
    private Context mContext;
    /**
     * False by default, so the delete icon shows unless setIsShow(true) is called. The change
     * applies only to rows bound afterwards.
     */
    private boolean isOnlyShow = false;
    /**
     * Set once in the constructor and never changed after that.
     */
    private int type;

    public RlvFaultDescribleUserAdapter(Context context, List<T> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.type = type;
    }

    public void setIsShow(boolean isShow) {
        this.isOnlyShow = isShow;
    }

    @Override
    public RlvFaultDescribleUserAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fault_desprible_user_show, parent, false);
        RlvFaultDescribleUserAdapter.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RlvFaultDescribleUserAdapter<T>.ViewHolder holder, int i) {
        // Logs every bind with its position through LogUtils.
        LogUtils.i(TAG, "======onBindViewHolder===position==" + i);
        switch (type) {
            case 2:
                FaultPartsShowBean faultPartsShowBean = (FaultPartsShowBean) mList.get(i);
                if (faultPartsShowBean != null) {
                    holder.tvFaultPartsItemTitle.setText(faultPartsShowBean.getOrderPartNameById());
                    // Numbering is one-based with the 、 separator, so index 0 shows 1、.
                    holder.tvFaultDescribleItemNumber.setText((i + 1) + "、");
                    holder.tvFaultDescribleItemTitle.setText(faultPartsShowBean.getOrderPartFaultProjectById());
                }
                break;
        }
        // Visibility is set on every bind, because a recycled holder may still carry the other
        // state.
        if (isOnlyShow) {
            holder.ivBtnDeleteUnqualityItem.setVisibility(View.GONE);
        } else {
            holder.ivBtnDeleteUnqualityItem.setVisibility(View.VISIBLE);
        }
        // Reports the bind-time index i, and the tap is ignored if no listener is set. The adapter
        // itself never removes the item, so that is up to the listener.
        holder.ivBtnDeleteUnqualityItem.setOnClickListener(l -> {
            if ((onItemDeleteClickListener != null)) {
                onItemDeleteClickListener.onDeleteClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // mList must not be null here, since it is read with no check.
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

        /**
         * Keeps the row's root view so callers can reach it through getView.
         */
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }

        public View getView() {
            return view;
        }
    }

    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    /**
     * 删除
     */
    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }

}
