/*
 * Lists lock and unlock records from SuojiListBean, showing the action type, the user who
 * performed it and when. ButterKnife fills each row's views through
 * SuojiAdapter$ViewHolder_ViewBinding. Two literal type names are replaced with localized strings,
 * and any other type name is shown unchanged.
 */
package com.soltebex.wangka.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.wangka.bean.SuojiListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SuojiAdapter<T> extends RecyclerView.Adapter<SuojiAdapter<T>.ViewHolder> {

    List<SuojiListBean.DataBeanX.DataBean> mList;
    Context mContext;

    public SuojiAdapter(List<SuojiListBean.DataBeanX.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suoji_list, parent
                , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SuojiListBean.DataBeanX.DataBean dataBean = mList.get(position);
        // Takes the 13 characters after the six-character "/Date(" prefix as epoch milliseconds,
        // so "/Date(1500000000000)/" gives "1500000000000". A shorter string throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String time = dataBean.getCreare_Time().substring(6, 19);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(time);
        Date date = new Date(lt);
        holder.tvCzsj.setText("" + sdf1.format(date));
        holder.tvCz.setText(dataBean.getUserName());
        String typeName = dataBean.getTypeName();
        // typeName must be non-null here, since equals is called on it.
        if (typeName.equals("远程解锁")){
            typeName=mContext.getString(R.string.js);
        }else if (typeName.equals("远程锁机")){
            typeName=mContext.getString(R.string.sj);
        }
        holder.tvLx.setText(typeName);
        // The reason text is filled in but its view is hidden, so it does not appear in the row.
        holder.tvSjyy.setText(dataBean.getContent());
        holder.tvSjyy.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<SuojiListBean.DataBeanX.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_lx)
        TextView tvLx;
        @BindView(R.id.tv_cz)
        TextView tvCz;
        @BindView(R.id.tv_czsj)
        TextView tvCzsj;
        @BindView(R.id.tv_sjyy)
        TextView tvSjyy;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
