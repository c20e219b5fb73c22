/*
 * Shows alarm records in a RecyclerView, one inflated row per element. Each row gets a formatted
 * start and end time, a type name, a description and a 1-based serial number. Elements are cast to
 * Alarm when bound, so the list must hold Alarm objects whatever T is. Rows alternate background
 * colours by even and odd position. Tapping a row passes its position to the callback registered
 * through setOnGensetLedgerClickCallback, if one is set.
 */
package com.soltebex.manager_service.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.Alarm;

import java.util.List;

public class RlvGensetAlarmRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetAlarmRecordAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;
    public int mType;


    public RlvGensetAlarmRecordAdapter(List<T> list, Context context, int type) {
        this.mlist = list;
        this.mcontext = context;
        this.mType = type;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_alarm_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The cast throws ClassCastException for a non-Alarm element. A null element skips all
        // setters, so a recycled holder keeps whatever its previous row showed.
        Alarm alarm = (Alarm) mlist.get(position);
        if (alarm != null) {
            String startTime = alarm.getStartTime();
            // A null or empty start time sets empty text rather than skipping, so a recycled row
            // never shows an earlier record's time.
            if (!TextUtils.isEmpty(startTime)) {
                String strStartTime = DateUtils.getFormatSecond(startTime);
                holder.historyStartTime.setText(strStartTime);
            } else {
                holder.historyStartTime.setText("");
            }
            String endTime = alarm.getEndTime();


            // A missing end time hides the view instead of blanking it. The visible branch must
            // set VISIBLE again because a recycled row may have been hidden earlier.
            if (!TextUtils.isEmpty(endTime)) {
                String strEndTime = DateUtils.getFormatSecond(endTime);
                holder.historyEndTime.setText(strEndTime);
                holder.historyEndTime.setVisibility(View.VISIBLE);
            } else {
                holder.historyEndTime.setVisibility(View.GONE);
            }

            String typeName = alarm.getTypeName();
            if (!TextUtils.isEmpty(typeName)) {
                holder.historyStyles.setText(typeName);
            } else {
                holder.historyStyles.setText("");
            }

            String describe = alarm.getDescribe();

            if (!TextUtils.isEmpty(describe)) {
                holder.historyMark.setText(describe);
            } else {
                holder.historyMark.setText("");
            }
            // Even positions (0, 2, 4) get primaryDark_color and odd positions get transparent,
            // which gives striped rows. Both branches set a colour so a recycled row never keeps
            // the wrong stripe.
            if (position % 2 == 0) {
                holder.llItemAlarmLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
            } else {
                holder.llItemAlarmLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
            }
            // Position 0 displays as "1、", position 9 as "10、".
            holder.tvAlarmRecordSerial.setText((position + 1) + "、");
            // The lambda captures the position at bind time. The callback field is read on each
            // tap, so a callback set after binding still receives clicks.
            holder.itemView.setOnClickListener(l -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_alarm_record_serial)
        TextView tvAlarmRecordSerial;
        @BindView(R.id.history_styles)
        TextView historyStyles;
        @BindView(R.id.history_mark)
        TextView historyMark;
        @BindView(R.id.history_start_time)
        TextView historyStartTime;
        @BindView(R.id.history_end_time)
        TextView historyEndTime;
        @BindView(R.id.tv_alarm_record_location)
        TextView tvAlarmRecordLocation;
        @BindView(R.id.ll_item_alarm_layout)
        LinearLayout llItemAlarmLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until set, and taps are ignored while it stays null.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }


    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }

    // Inserts line breaks so the text wraps character by character at the view's content width
    private String autoSplitText(final TextView tv) {
        // Each source line that fits the available width is copied whole. A line that is too wide
        // is rebuilt one character at a time, with a newline inserted wherever the running width
        // would overflow.
        final String rawText = tv.getText().toString();
        final Paint tvPaint = tv.getPaint();
        // The usable width excludes left and right padding. Before layout, getWidth returns 0, so
        // this value can be zero or negative.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        final String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        final StringBuilder sbNewText = new StringBuilder();
        for (final String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else {
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    final char ch = rawTextLine.charAt(cnt);
                    final float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // The lineWidth == chWidth test accepts a character that alone is wider than
                    // the line. This guarantees every output line holds at least one character,
                    // even when tvWidth is zero or negative.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Decrementing cnt makes the loop read the same character again, now at
                        // the start of the fresh line.
                        --cnt;
                    }
                }
            }
            // Every source line gets a trailing newline. The last one is removed below unless the
            // raw text itself ended with one, so "ab" stays "ab", and an empty string returns
            // empty.
            sbNewText.append("\n");
        }
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }
}
