/*
 * Renders each logistics record of an order as a list row showing its time, type, content, number,
 * status and creator, with edit, delete and complete actions. Rows are recycled through a holder
 * kept in the row's tag, and ButterKnife binds its views. Edit opens AddLogisticActivity directly
 * with the record's order and logistics ids. Delete and complete are handed to a LogisticCallback
 * that the owning screen sets. The action bar shows only when both the adapter-wide edit flag and
 * the record's own edit permission are true.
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
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.view.activity.AddLogisticActivity;

import java.util.List;

public class LogisticListAdapter extends BaseListAdapter<Logistic> {
    public LogisticListAdapter(List<Logistic> data, Context context) {
        super(data, context);
    }
    /**
     * Adapter-wide edit switch, false by default, so the action bar stays hidden until
     * setCanEdit(true) is called; the change only shows on rows bound after it is set.
     */
    private boolean canEdit;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the row is not attached here and the list attaches the
            // returned view itself.
            convertView = mInflater.inflate(R.layout.logistic_list_item,null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listeners below capture this record and position, so a callback reports the index
        // the row had when it was last bound.
        final Logistic logistic = mList.get(position);
        holder.tvLogisticTime.setText(DateUtils.getFormatDate(logistic.getOrderForLogisticsTime()));
        holder.tvLogisticType.setText(logistic.getOrderForLogisticsType());
        holder.etLogisticContent.setText(logistic.getOrderForLogisticsContent());
        holder.etLogisticNumber.setText(logistic.getOrderForLogisticsNumber());
        holder.tvLogisticStatus.setText(logistic.getStatusName());
        holder.tvCreateUser.setText(logistic.getCreateName());
        // Both flags must be true. tvCompleted visibility is only set in this branch because in
        // the other branch its container llOperation is hidden as a whole.
        if(canEdit&&logistic.isCanEditLogistics()){
            holder.llOperation.setVisibility(View.VISIBLE);
            holder.tvCompleted.setVisibility(logistic.isCanAddLogisticsReceipt()?View.VISIBLE:View.GONE);
        }else{
            holder.llOperation.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind, so a recycled row always acts on the record it
        // currently shows.
        holder.tvEdit.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, AddLogisticActivity.class);
            intent.putExtra("sub_order_id",logistic.getOrderFormId());
            intent.putExtra("logistic_id",logistic.getOrderForLogisticsId());
            mContext.startActivity(intent);
        });
        // Deletion is left to the callback; the adapter does not remove the item, so the owner
        // must change the list and refresh it.
        holder.tvDelete.setOnClickListener(v -> {
            if (logisticCallback!=null){
                logisticCallback.onDelete(logistic,position);
            }

        });
        holder.tvCompleted.setOnClickListener(v -> {
            if (logisticCallback!=null){
                logisticCallback.onCompletedClick(logistic,position);
            }
        });
        return convertView;
    }

    public void setLogisticCallback(LogisticCallback logisticCallback) {
        this.logisticCallback = logisticCallback;
    }

    /**
     * Null until setLogisticCallback is called; while it is null, delete and complete taps do
     * nothing.
     */
    public LogisticCallback logisticCallback;
    static class ViewHolder {
        @BindView(R.id.tv_logistic_type)
        TitleEditView tvLogisticType;
        @BindView(R.id.et_logistic_number)
        TitleEditView etLogisticNumber;
        @BindView(R.id.et_logistic_content)
        TitleEditView etLogisticContent;
        @BindView(R.id.tv_logistic_time)
        TitleEditView tvLogisticTime;
        @BindView(R.id.tv_logistic_status)
        TitleEditView tvLogisticStatus;
        @BindView(R.id.tv_create_user)
        TitleEditView tvCreateUser;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_completed)
        TextView tvCompleted;
        @BindView(R.id.ll_operation)
        LinearLayout llOperation;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owning screen to handle the row actions that need more than opening a
     * screen.
     */
    public interface LogisticCallback{
        void onDelete(Logistic logistic,int position);
        void onCompletedClick(Logistic logistic,int position);
    }
}
