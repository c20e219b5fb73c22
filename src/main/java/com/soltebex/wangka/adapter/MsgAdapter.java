/*
 * Lists push messages with their type, read state, time and text, and on tap shows the full text
 * in a dialog. Tapping an unread message marks it read on the server with a POST whose reply is
 * ignored, and flips the local flag at once. The list starts empty. setData swaps in the caller's
 * list, while addData appends to whatever list is currently held, so pages can be added after a
 * first setData.
 */
package com.soltebex.wangka.adapter;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.user.bean.MessageDetBean;
import com.soltebex.wangka.common.URL;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount and addData work before any setData.
     */
    List<MessageDetBean.Data> mList=new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_msg, parent
                , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MessageDetBean.Data item = mList.get(position);
        // Three tabs separate the type name from the read or unread label on the same line.
        holder.tv_msg_type.setText(item.getTypeName() + (item.getIsRead() ? "\t\t\t已读" : "\t\t\t未读"));


        // createTime arrives wrapped as "/Date(millis)/"; stripping both wrappers leaves the epoch
        // milliseconds, so "/Date(1500000000000)/" becomes "1500000000000". Any other leftover
        // text makes parseLong throw NumberFormatException.
        String time = item.getCreateTime().replace("/Date(", "");
        String times = time.replace(")/", "");
        // Formats the time in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        times = simpleDateFormat.format(new Date(Long.parseLong(times)));

        holder.tv_msg_date.setText(times);
        holder.tv_msg_text.setText(item.getPushContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unread items send a request; the local isRead flag is set too, so the
                // label shows read at once and later taps send nothing.
                if (!item.getIsRead()) {
                    upDataMsgRead( item.getRecordId());
                    item.setIsRead(true);
                    // Redraws all rows so this row's label switches to the read text.
                    notifyDataSetChanged();
                }
                new AlertDialog.Builder(v.getContext())
                        .setTitle(item.getTypeName())
                        .setMessage(item.getPushContent())
                        .setPositiveButton("好的", null)
                        .create()
                        .show();
            }
        });
    }

    /**
     * 修改消息阅读状态
     */
    private void upDataMsgRead(int recId) {
        // The request carries only the message's RecordId; NetworkUtils builds the URL from
        // URL.MESSAGEREAD.
        String urlToken = NetworkUtils.urlToolhasSesstionAndSign(URL.MESSAGEREAD, new Param("RecordId", recId));
        // Errors are only printed and the reply is ignored; the local read flag set by the click
        // handler stays either way.
        OkHttpClientManager.postAsyn(urlToken, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Checks for null, since setData can store a null list.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_msg_type, tv_msg_date;
        TextView tv_msg_text;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg_type = itemView.findViewById(R.id.tv_msg_type);
            tv_msg_date = itemView.findViewById(R.id.tv_msg_date);
            tv_msg_text = itemView.findViewById(R.id.tv_msg_text);
        }
    }

    public void setData(List<MessageDetBean.Data> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list currently held, which after setData is the caller's own list.
     */
    public void addData(List<MessageDetBean.Data> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
