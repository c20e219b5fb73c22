/*
 * Lists a generator set's alarm records, one row per Alarm. Each row shows its start and end times
 * formatted by DateUtils, its type name, its description and a numbered label. Rows alternate
 * between two background colours. A row tap reports only its position to an optional
 * OnGensetLedgerClickCallback. autoSplitText, a private helper, rewraps a TextView's text by hand,
 * measuring each character with the view's Paint.
 */
package com.soltebex.engneer_service.adapter;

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

/**
 * T is cast to Alarm at bind time, so the list must hold Alarm objects.
 */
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
    public RlvGensetAlarmRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_alarm_record_account, viewGroup, false);
        RlvGensetAlarmRecordAdapter<T>.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetAlarmRecordAdapter<T>.MyViewHolder viewHolder, int position) {
        // A null element is skipped entirely, so a recycled holder shows whatever the previous row
        // left.
        Alarm alarm = (Alarm) mlist.get(position);
        if (alarm != null) {
            String startTime = alarm.getStartTime();
            // An empty start time clears the field, keeping text from a recycled row from showing.
            if (!TextUtils.isEmpty(startTime)) {
                String strStartTime = DateUtils.getFormatSecond(startTime);
                viewHolder.historyStartTime.setText(strStartTime);
            } else {
                viewHolder.historyStartTime.setText("");
            }
            String endTime = alarm.getEndTime();
            // An empty end time hides the view instead of clearing it. The VISIBLE call in the
            // other branch is needed to undo that when a hidden holder is reused.
            if (!TextUtils.isEmpty(endTime)) {
                String strEndTime = DateUtils.getFormatSecond(endTime);
                viewHolder.historyEndTime.setText(strEndTime);
                viewHolder.historyEndTime.setVisibility(View.VISIBLE);
            } else {
                viewHolder.historyEndTime.setVisibility(View.GONE);
            }
            String mainten = alarm.getTypeName();
            if (!TextUtils.isEmpty(mainten)) {
                viewHolder.historyStyles.setText(mainten);
            } else {
                viewHolder.historyStyles.setText("");
            }
            String stats = alarm.getDescribe();
            if (!TextUtils.isEmpty(stats)) {
                viewHolder.historyMark.setText(stats);
            } else {
                viewHolder.historyMark.setText("");
            }
            // Even positions get the primaryDark colour, odd ones are transparent: rows 0 and 2
            // are shaded, row 1 is not.
            if (position % 2 == 0) {
                viewHolder.llItemAlarmLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
            }else {
                viewHolder.llItemAlarmLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
            }
            // The shown number is one-based, so position 0 reads "1、".
            viewHolder.tvAlarmRecordSerial.setText((position + 1) + "、");
            // The callback receives the position captured at bind time.
            viewHolder.itemView.setOnClickListener(l -> {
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

    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }


    /**
     * @param tv 需要自动换行的TextView
     * @return 处理后的字符串
     */
    private String autoSplitText(TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Width left for text after padding. It reads 0 before the view has been laid out.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // Lines that already fit are copied unchanged. Only wider lines are broken up
            // character by character.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // With a width of 100 and characters 30 wide each, "abcd" builds "abc" (90), then
                // "d" reaches 120, so a break is written and "d" is measured again on the new
                // line, giving "abc\nd".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping back makes the loop re-read the character that overflowed, so
                        // it starts the new line instead of being lost.
                        --cnt;
                    }
                }
            }
            // Every source line gets a closing break, which also restores the breaks that split
            // removed.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
