/*
 * Shows InspectionCardNew records as RecyclerView rows, each with a checkbox and a completion
 * status, and keeps a caller-supplied selection list in step with taps. Binding fills the same
 * fields as the plain inspection row, shows the selection and status containers, colours the
 * status by completion, and sets the checkbox from membership in the selection list. Tapping the
 * selection area adds or removes that record and rebinds every row. Tapping elsewhere on the row
 * goes to an optional position listener.
 */
package com.soltebex.after_sale.adapter.zings;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCardNew;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;

import java.util.List;

public class InspectionCardSelectNewAdapter extends RecyclerView.Adapter<InspectionCardSelectNewAdapter.ViewHolder> {
    private static final String TAG = "InspectionCardSelectNewAdapter";
    private List<InspectionCardNew> mList;
    /**
     * Shared with the caller by reference, so each toggle changes the caller's list directly. It
     * must be non-null, because binding any non-null entry calls contains on it.
     */
    private List<InspectionCardNew> mSelectList;
    private Context mContext;

    public InspectionCardSelectNewAdapter(List<InspectionCardNew> list, Context activity, List<InspectionCardNew> selectList) {
        this.mList = list;
        mContext = activity;
        mSelectList = selectList;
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
        // A null entry skips every view update, including the checkbox, and only gets the row
        // click listener.
        InspectionCardNew inspectionCard = mList.get(position);
        if (inspectionCard != null) {
            ImageViewUtils.setImage(inspectionCard.getInspectionCardImageUrl(), holder.civInspectionGensetIcon, R.drawable.ic_person_black_24dp);
            // Uses the same label/value switch as the plain adapter: id 0 shows the affiliation,
            // and any other id shows the card number, each with its own label.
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
            // Both adapters inflate item_inspection_new, and this one forces the selection and
            // status containers visible on every bind.
            holder.llCheckInspectionSelect.setVisibility(View.VISIBLE);
            holder.llXunjianStatus.setVisibility(View.VISIBLE);
            // An isCompleted of 0 gives the first status text in blue; any other value, such as 1
            // or -1, gives the second text in red. Text and colour are set in both branches, so
            // recycled holders never mix them.
            if (inspectionCard.getIsCompleted() == 0) {
                holder.tvXunjianStatus.setText("已签名");
                holder.tvXunjianStatus.setTextColor(mContext.getResources().getColor(R.color.blue01));
            } else {
                holder.tvXunjianStatus.setTextColor(mContext.getResources().getColor(R.color.red_btn_color_normal));
                holder.tvXunjianStatus.setText("未签名");
            }

            // Membership uses List.contains and remove, so matching follows
            // InspectionCardNew.equals, and remove drops only the first equal element.
            // notifyDataSetChanged rebinds all rows, so every checkbox is reset from mSelectList.
            holder.llCheckInspectionSelect.setOnClickListener(l -> {
                if (mSelectList.contains(inspectionCard)) {
                    mSelectList.remove(inspectionCard);
                } else {
                    mSelectList.add(inspectionCard);
                }
                notifyDataSetChanged();
            });

            // The checkbox is set in both branches because holders are recycled; skipping one
            // branch would let a row show another row's checked state.
            if (mSelectList.contains(inspectionCard)) {
                holder.cbSelectInspection.setChecked(true);
            } else {
                holder.cbSelectInspection.setChecked(false);
            }
        }
        // The position captured here is the one at bind time, and the listener receives it as an
        // index into mList.
        holder.itemView.setOnClickListener(l -> {
            if (null != onInspecitonItemClickListener) {
                onInspecitonItemClickListener.onInspectionItemClick(position);
            }
        });
    }

    private OnInspecitonItemClickListener onInspecitonItemClickListener;

    public void setOnInspecitonItemClickListener(OnInspecitonItemClickListener onInspecitonItemClickListener) {
        this.onInspecitonItemClickListener = onInspecitonItemClickListener;
    }

    public interface OnInspecitonItemClickListener {
        void onInspectionItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_inspection_genset_icon) ImageView civInspectionGensetIcon;
        @BindView(R.id.tv_inspection_name)
        TextView tvInspectionName;
        @BindView(R.id.tv_inspection_genset_name)
        TextView tvInspectionGensetName;
        @BindView(R.id.tv_inspection_genset_type)
        TextView tvInspectionGensetType;
        @BindView(R.id.tv_inspection_check_card)
        TextView tvInspectionCheckCard;
        @BindView(R.id.tv_inspection_check_time)
        TextView tvInspectionCheckTime;
        @BindView(R.id.tv_xunjian_number_new)
        TextView tvXunjianNumberNew;
        @BindView(R.id.cb_select_inspection) CheckBox cbSelectInspection;
        @BindView(R.id.ll_check_inspection_select)
        LinearLayout llCheckInspectionSelect;
        @BindView(R.id.ll_xunjian_status)
        LinearLayout llXunjianStatus;
        @BindView(R.id.tv_xunjian_status)
        TextView tvXunjianStatus;

        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, view);
        }
    }
}
