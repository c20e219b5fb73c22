/*
 * Lists the on-site visit records of an order, one row each, with serial number, visit time,
 * warranty due and reminder dates and creator. getView reuses rows through a ViewHolder in the
 * view tag and rebinds every field and listener for the item at that position. The edit and delete
 * bar appears only when the adapter-wide canEdit flag and the record's own isCanEditOnSite both
 * hold. Edit opens AddOnsiteActivity directly, while delete and the complete button are reported
 * to the OnSiteCallback, if one is set.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.OnSite;
import com.soltebex.order_form2.view.activity.AddOnsiteActivity;

import java.util.List;

public class OnSiteListAdapter extends BaseListAdapter<OnSite> {
    /**
     * 是否可操作
     */
    private boolean canEdit;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * May be null: it is optional in the constructors, and every handler checks for null before
     * calling it.
     */
    private OnSiteCallback onSiteCallback;

    public OnSiteListAdapter(List<OnSite> mList, Context mContext) {
        super(mList, mContext);
    }


    public OnSiteListAdapter(List<OnSite> mList, Context mContext, OnSiteCallback onSiteCallback) {
        super(mList, mContext);
        this.onSiteCallback = onSiteCallback;
    }

    public void setOnSiteCallback(OnSiteCallback onSiteCallback) {
        this.onSiteCallback = onSiteCallback;
    }

    /**
     * onDelete receives the record together with its row position, while btnClick receives only
     * the position, so the receiver must look up the item itself.
     */
    public interface OnSiteCallback {
        void onDelete(OnSite onSite, int position);

        void btnClick(int position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OnSiteListAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.onsite_list_item, null);
            viewHolder = new OnSiteListAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OnSiteListAdapter.ViewHolder) convertView.getTag();
        }
        final OnSite onSite = mList.get(position);
        // Evaluation runs left to right, so position + 1 is added first and then turned into text:
        // the row at position 0 shows "1".
        viewHolder.tvSerial.setText(position + 1 + "");
        // The visit time is formatted with getFormatMin, while the two warranty dates use
        // getFormatDate.
        viewHolder.tvOnSiteTime.setText(DateUtils.getFormatMin(onSite.getOrderForOnSiteTime()));
        viewHolder.tvWarrantyDueTime.setText(DateUtils.getFormatDate(onSite.getWarrantyDueTime()));
        viewHolder.etWarrantyReminderDate.setText(DateUtils.getFormatDate(onSite.getWarrantyReminderTime()));
        viewHolder.etCreateUser.setText(onSite.getCreateName());
        // Both conditions are needed: with canEdit true and a record that reports false, that row
        // still hides the bar.
        if (canEdit && onSite.isCanEditOnSite()) {
            viewHolder.llOperation.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llOperation.setVisibility(View.GONE);
        }
        // The record's order-form id is sent under "sub_order_id" and its on-site id under
        // "onsite_id", and the activity is started from the adapter's context.
        viewHolder.tvEdit.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, AddOnsiteActivity.class);
            intent.putExtra("sub_order_id", onSite.getOrderFormId());
            intent.putExtra("onsite_id", onSite.getOrderForOnSiteId());
            mContext.startActivity(intent);
        });
        // position and onSite are captured when the row is bound, so the callback receives the
        // values from the last getView call for this row.
        viewHolder.tvDelete.setOnClickListener((v) -> {
            if (onSiteCallback != null) {
                onSiteCallback.onDelete(onSite, position);
            }
        });
        initEvent(viewHolder, position);
        return convertView;
    }


    /**
     * Sets the complete button's listener again on each bind, so a recycled row reports its
     * current position.
     */
    private void initEvent(OnSiteListAdapter.ViewHolder viewHolder, int position) {
        viewHolder.btnOnSiteComplete.setOnClickListener((v) -> {
            if (onSiteCallback != null) {
                onSiteCallback.btnClick(position);
            }
        });
    }


    /**
     * ButterKnife fills the annotated fields by id in the constructor, and getView keeps the
     * holder in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_serial)
        TextView tvSerial;
        @BindView(R.id.btn_on_site_complete)
        TextView btnOnSiteComplete;
        @BindView(R.id.tv_on_site_time)
        TitleEditView tvOnSiteTime;
        @BindView(R.id.tv_warranty_due_time)
        TitleEditView tvWarrantyDueTime;
        @BindView(R.id.et_warranty_reminder_date)
        TitleEditView etWarrantyReminderDate;
        @BindView(R.id.et_create_user)
        TitleEditView etCreateUser;
        @BindView(R.id.ll_operation)
        LinearLayout llOperation;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
