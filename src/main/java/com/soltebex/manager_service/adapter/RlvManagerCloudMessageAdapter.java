/*
 * Shows a list of genset push messages in a RecyclerView, one row per list element, each row
 * inflated from item_manager_cloud_message with its text views bound through ButterKnife.
 * onBindViewHolder reads the element at the position as a GensetPushMessageListBean and fills in
 * content, publish status, message type, creation time and save count. It then makes a row click
 * report the holder's current adapter position to the listener. The adapter keeps the caller's
 * list by reference and reads its size on each getItemCount call, so the caller changes the list
 * and then notifies the adapter.
 */
package com.soltebex.manager_service.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.LogUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.manager_service.bean.GensetPushMessageListBean;

import java.util.List;

public class RlvManagerCloudMessageAdapter<T> extends RecyclerView.Adapter<RlvManagerCloudMessageAdapter.ViewHolder> {
    private static final String TAG = "RlvManagerCloudMessageAdapter";
    private Context mContext;
    private List<T> mList;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private boolean isOnlyShow = false;
    private int type;

    public RlvManagerCloudMessageAdapter(Context context, List<T> mList, int type) {
        this.mContext = context;
        this.mList = mList;
        this.type = type;
    }

    public void setIsShow(boolean isOnlyShow) {
        this.isOnlyShow = isOnlyShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_cloud_message, parent, false);
        RlvManagerCloudMessageAdapter.ViewHolder myViewHolder = new RlvManagerCloudMessageAdapter.ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RlvManagerCloudMessageAdapter.ViewHolder holder, final int position) {

        LogUtils.i(TAG, "======onBindViewHolder===position==" + position);
        // Every element is cast to GensetPushMessageListBean whatever T is, so a list of another
        // type fails here with ClassCastException. A null element skips the filling below, and the
        // row's views keep what they last showed.
        GensetPushMessageListBean maintenanceNotifyMessageListBean = (GensetPushMessageListBean) mList.get(position);

        if (maintenanceNotifyMessageListBean != null) {
            //数据赋值
            String values = maintenanceNotifyMessageListBean.getValues();
            // Null or empty content shows as "--".
            holder.tvItemCloudMessageContent.setText(TextUtils.isEmpty(values) ? "--" : values);
            int status = maintenanceNotifyMessageListBean.getStatus();//状态：1未发布，其余为已发布
            // Status 1 shows the waiting text with the view unselected. Any other value, e.g. 0 or
            // 2, shows the pushed text with the view selected, a state that state-list colors or
            // drawables in the layout can react to.
            if (status == 1) {
                holder.tvItemCloudMessageStatus.setText(R.string.wait_push);
                holder.tvItemCloudMessageStatus.setSelected(false);
            } else {
                holder.tvItemCloudMessageStatus.setText(R.string.pushed);
                holder.tvItemCloudMessageStatus.setSelected(true);
            }

            //类型：1推送消息，其余为清空消息
            int type = maintenanceNotifyMessageListBean.getType();
            // The bean's type is held in a local that hides the adapter's type field, and it picks
            // the label: 1 gives the push message text, any other value the clear message text.
            if (type == 1) {
                holder.tvItemCloudMessageType.setText(R.string.push_message);
            } else {
                holder.tvItemCloudMessageType.setText(R.string.clear_message);
            }
            holder.tvItemCloudMessageCreateTime.setText(DateUtils.getFormatMin(maintenanceNotifyMessageListBean.getCreate_date()));
            // Concatenating with an empty string turns the int into a CharSequence, so setText
            // shows the number instead of treating it as a string resource id.
            holder.tvItemCloudMessageScrollTime.setText("" + maintenanceNotifyMessageListBean.getSaveTimes());

        }

        //全局点击事件
        holder.itemView.setOnClickListener(l -> {
            // The position is read at click time rather than taken from the bind, so it follows
            // insertions and removals made since. NO_POSITION, returned while the holder is
            // removed or its position is not settled, is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (null != onItemDeleteClickListener && adapterPosition != RecyclerView.NO_POSITION) {
                onItemDeleteClickListener.onDeleteClick(adapterPosition);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public View getView() {
            return view;
        }

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_item_cloud_message_content)
        TextView tvItemCloudMessageContent;
        @BindView(R.id.tv_item_cloud_message_status)
        TextView tvItemCloudMessageStatus;
        @BindView(R.id.tv_item_cloud_message_create_time)
        TextView tvItemCloudMessageCreateTime;
        @BindView(R.id.tv_item_cloud_message_scroll_time)
        TextView tvItemCloudMessageScrollTime;
        @BindView(R.id.tv_item_cloud_message_type)
        TextView tvItemCloudMessageType;

    }

    /**
     * The listener can be set or replaced after rows are bound, because each click reads this
     * field when it happens.
     */
    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    //删除item的监听
    public interface OnItemDeleteClickListener {
        /**
         * Called for a click anywhere on a row, with that row's current adapter position.
         */
        void onDeleteClick(int position);
    }

}
