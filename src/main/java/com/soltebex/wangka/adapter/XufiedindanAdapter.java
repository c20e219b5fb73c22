/*
 * Shows a list of recharge orders in a RecyclerView, one row per XufeidindanBean, with its number,
 * amount, order time, count and a status label. onCreateViewHolder inflates item_xufeidindan_list,
 * and the ViewHolder looks up the row's six TextViews once. onBindViewHolder then fills them from
 * the list entry at that position and wires the detail link to open DindanxiangqingActivity. The
 * list reference is shared with the caller; setData swaps it and triggers a full redraw.
 */
package com.soltebex.wangka.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.wangka.activity.DindanxiangqingActivity;
import com.soltebex.wangka.bean.XufeidindanBean;

import java.util.List;

public class XufiedindanAdapter extends RecyclerView.Adapter<XufiedindanAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, and getItemCount and every bind read it directly, so it must
     * be non-null before the RecyclerView asks for items.
     */
    List<XufeidindanBean> mList;
    Context mContext;

    public XufiedindanAdapter(List<XufeidindanBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xufeidindan_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Status 4, 3 and 1 each pick a label; any other status clears the label, so a recycled row
     * does not keep the label of the item it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Concatenating with an empty string turns each value into text, so a number prints in its
        // default form and a null field prints as the word null.
        holder.tv_bianhao.setText("" + mList.get(position).getRechargeNo());
        holder.tv_money.setText("" + mList.get(position).getAmount());
        holder.tv_xdsj.setText("" + mList.get(position).getCreateTime());
        holder.tv_num.setText("" + mList.get(position).getCount());
        if (mList.get(position).getStatus() == 4) {
            holder.tv_zfcg.setText(mContext.getString(R.string.string_zfcg));
        } else if (mList.get(position).getStatus() == 3) {
            holder.tv_zfcg.setText(mContext.getString(R.string.string_zfz));
        } else if (mList.get(position).getStatus() == 1) {
            holder.tv_zfcg.setText(mContext.getString(R.string.string_ddwc));
        } else {
            holder.tv_zfcg.setText("");
        }
        // Passes the record id, time and amount under the keys id, time and amount, and the detail
        // screen has to read the same keys.
        holder.tv_xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DindanxiangqingActivity.class);
                intent.putExtra("id", mList.get(position).getIOTSIMCardRechargeId());
                intent.putExtra("time", mList.get(position).getCreateTime());
                intent.putExtra("amount", mList.get(position).getAmount());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caching the views here means each bind sets text without searching the row layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bianhao;
        TextView tv_xiangqing;
        TextView tv_money;//金额
        TextView tv_xdsj;//下单时间
        TextView tv_num;//购买数量
        TextView tv_zfcg;//支付成功

        public ViewHolder(View itemView) {
            super(itemView);
            tv_bianhao = itemView.findViewById(R.id.tv_bianhao);
            tv_xiangqing = itemView.findViewById(R.id.tv_xiangqing);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_xdsj = itemView.findViewById(R.id.tv_xdsj);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_zfcg = itemView.findViewById(R.id.tv_zfcg);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(List<XufeidindanBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
