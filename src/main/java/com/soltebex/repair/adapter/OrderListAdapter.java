/*
 * Lists repair orders in a RecyclerView, showing the genset name, creation time, fault details and
 * a status label on each row. The adapter is generic, but it casts every item to
 * SyncOrderMessageListBean, so the list must hold only that type. Tapping a row opens
 * RepairOrderActivity for that order. The cancel button is tagged with its row position and
 * handled by the adapter itself, which forwards the tap to the listener registered through
 * setOnItemClickListener.
 */
package com.soltebex.repair.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.repair.activity.RepairOrderActivity;
import com.soltebex.repair.bean.SyncOrderMessageListBean;

import java.util.List;

public class OrderListAdapter<T> extends RecyclerView.Adapter<OrderListAdapter<T>.ViewHolder> implements View.OnClickListener {

    List<T> mList;
    Context mContext;
    int mType;
    private OnItemClickListener mOnItemClickListener;

    public OrderListAdapter(List<T> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public OrderListAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapter<T>.ViewHolder viewHolder, int position) {
        // The row click reads the item again at tap time using the bound position, then passes its
        // repair sheet id as the "order_id" extra.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SyncOrderMessageListBean orders = (SyncOrderMessageListBean) mList.get(position);
                Intent intent = new Intent(mContext, RepairOrderActivity.class);
                intent.putExtra("order_id", orders.getRepairSheetId());
                mContext.startActivity(intent);
            }
        });
        SyncOrderMessageListBean bean = (SyncOrderMessageListBean) mList.get(position);
        viewHolder.tv_genset_name.setText(bean.getBindGenSetName());  // 机组名称
        viewHolder.tv_time.setText(DateUtils.getFormatDate(bean.getCreateTime()));  // 创建时间
        // onClick later reads this stored position back, so the tag must be set before the button
        // can be tapped.
        viewHolder.tv_cancel.setTag(position);
        viewHolder.tv_cancel.setOnClickListener(this);// 取消订单按钮

        // Each fault line is written when its field is non-null and cleared otherwise. Its label
        // prefix comes from a string resource and is joined directly to the value.
        if (bean.getBreakDownParts() != null) {
            viewHolder.tv_engine_problem.setText(mContext.getString(R.string.string_bxwt) + bean.getBreakDownParts());
        } else {
            viewHolder.tv_engine_problem.setText("");
        }

        if (bean.getBreakDownPhenomenon() != null) {
            viewHolder.tv_fault_description.setText(mContext.getString(R.string.string_gzms2) + bean.getBreakDownPhenomenon()); // 故障描述
        } else {
            viewHolder.tv_fault_description.setText("");
        }

        // Status codes map to labels: 0, 1, 3, 4, 6 and 7 each have their own string. Status 2
        // with sub-status 0, 1 or 2 shows the same in-service label in all three cases. Every
        // matched branch hides the cancel button.
        viewHolder.tv_status.setText("");
        viewHolder.tv_cancel.setVisibility(View.VISIBLE);
        if (bean.getStatus() == 0) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_dpq));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 1) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_ddjd));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 2 && bean.getSubStatus() == 0) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_fwz));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 2 && bean.getSubStatus() == 1) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_fwz));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 2 && bean.getSubStatus() == 2) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_fwz));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 3) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_ywc));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 4) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_ypj));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 6) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_yzf));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        } else if (bean.getStatus() == 7) {
            viewHolder.tv_status.setText(mContext.getString(R.string.string_dsl));
            viewHolder.tv_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag holds the row position set in onBindViewHolder. The cast to int requires that
        // tag to be present on any view that uses this listener.
        int position = (int) v.getTag();
        // Without a registered listener, cancel taps are dropped. Only the cancel button's id is
        // forwarded.
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    mOnItemClickListener.onItemClick(v, position);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for the cancel button; it receives the tapped view and its row position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_genset_name;
        TextView tv_status;
        TextView tv_engine_problem;
        TextView tv_fault_description;
        RelativeLayout rv_cancel;
        TextView tv_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);

            tv_genset_name = (TextView) itemView.findViewById(R.id.tv_genset_name);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_engine_problem = (TextView) itemView.findViewById(R.id.tv_engine_problem);
            tv_fault_description = (TextView) itemView.findViewById(R.id.tv_fault_description);
            rv_cancel = (RelativeLayout) itemView.findViewById(R.id.rv_cancel);
            tv_cancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        }
    }

}
