/*
 * Shows a list of InspectionCardNew records as RecyclerView rows and passes row taps to an
 * optional listener. The list reference from the constructor is read directly, so the adapter sees
 * whatever that list holds whenever the RecyclerView asks for a count or a bind. Each holder
 * inflates one row and gets its views through ButterKnife. onBindViewHolder then fills the row
 * with a record's image, names, formatted creation time, type, and one of two label/value pairs.
 */
package com.soltebex.after_sale.adapter.zings;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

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
import com.soltebex.after_sale.bean.InspectionCardNew;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;

import java.util.List;

public class InspectionCardNewAdapter extends RecyclerView.Adapter<InspectionCardNewAdapter.ViewHolder> {
    private static final String TAG = "InspectionCardNewAdapter";
    /**
     * Backing data, kept by reference; a null list counts as zero rows.
     */
    private List<InspectionCardNew> mList;
    private Context mContext;

    public InspectionCardNewAdapter(List<InspectionCardNew> list, Context activity) {
        this.mList = list;
        mContext = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_new, parent, false);
        ViewHolder holder = new ViewHolder(normal_views);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtils.d(TAG, "=======" + position);
        // A null entry skips every view update, so only the click listener below is set for it.
        InspectionCardNew inspectionCard = mList.get(position);
        if (inspectionCard != null) {
            ImageViewUtils.setImage(inspectionCard.getInspectionCardImageUrl(), holder.civInspectionGensetIcon, R.drawable.ic_person_black_24dp);
            // A generator set id of 0 shows the genset affiliation under the first label; any
            // other id, such as 5, shows the inspection card number under the second label. Each
            // branch writes both the label and the value, so a recycled holder does not keep the
            // other case's pair.
            if (inspectionCard.getGeneratorSetId() == 0) {
                OAViewUtils.setText(holder.tvInspectionCheckCard, inspectionCard.getGenSetAffiliation());
                OAViewUtils.setText(holder.tvXunjianNumberNew, "机组所属单位：");
            } else {
                OAViewUtils.setText(holder.tvXunjianNumberNew, "巡检卡号：");
                OAViewUtils.setText(holder.tvInspectionCheckCard, inspectionCard.getInspectionCardNumber());
            }
            OAViewUtils.setText(holder.tvInspectionGensetName, inspectionCard.getGeneratorSetName());
            OAViewUtils.setText(holder.tvInspectionName, inspectionCard.getCreateUserName());
            OAViewUtils.setText(holder.tvInspectionCheckTime, DateUtils.getFormatMin(inspectionCard.getCreateTime()));
            OAViewUtils.setText(holder.tvInspectionGensetType, inspectionCard.getTypeName());
        }
        // The lambda captures the position passed to this bind, and the listener receives that
        // index into mList; a tap with no listener set does nothing.
        holder.itemView.setOnClickListener(l -> {
            if (null != onInspecitonItemClickListener) {
                onInspecitonItemClickListener.onInspectionItemClick(position);
            }
        });
    }

    /**
     * Optional; stays null until setOnInspecitonItemClickListener is called, and may be reset to
     * null.
     */
    private OnInspecitonItemClickListener onInspecitonItemClickListener;

    public void setOnInspecitonItemClickListener(OnInspecitonItemClickListener onInspecitonItemClickListener) {
        this.onInspecitonItemClickListener = onInspecitonItemClickListener;
    }

    public interface OnInspecitonItemClickListener {
        void onInspectionItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_inspection_genset_icon) ImageView civInspectionGensetIcon;
        @BindView(R.id.tv_inspection_name) TextView tvInspectionName;
        @BindView(R.id.tv_inspection_genset_name) TextView tvInspectionGensetName;
        @BindView(R.id.tv_inspection_genset_type) TextView tvInspectionGensetType;
        @BindView(R.id.tv_inspection_check_card) TextView tvInspectionCheckCard;
        @BindView(R.id.tv_inspection_check_time) TextView tvInspectionCheckTime;
        @BindView(R.id.tv_xunjian_number_new)
        TextView tvXunjianNumberNew;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Fills the @BindView fields from the inflated row; onBindViewHolder relies on them
            // being set before any bind.
            ButterKnife.bind(this, view);
        }
    }
}
