/*
 * Shows a list of alarm records as numbered, striped rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout and hands it to MyViewHolder, whose constructor binds the row's views.
 * onBindViewHolder then reads one Alarm from the shared list and fills the serial, type, remark,
 * start-time and end-time views. A caller may register a click callback, and each bound row
 * forwards its position to it. The list is held by reference and read again on each count and
 * bind.
 */
package com.soltebex.user.adapter;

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
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Alarm;
import com.soltebex.myApplication;

import java.util.List;

/**
 * 报警记录适配器
 */


public class RlvGensetAlarmRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetAlarmRecordAdapter<T>.MyViewHolder> {
    /**
     * Backing list for getItemCount and onBindViewHolder. Despite the type parameter, elements
     * must be Alarm or null, because binding casts each one.
     */
    public List<T> mlist;
    /**
     * Used to inflate rows and to resolve the row background colors.
     */
    public Context mcontext;
    public int mType;
    /**
     * Optional. While it is null, row taps do nothing.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;
    private static final String TAG = "RlvGensetAlarmRecordAdapter";


    public RlvGensetAlarmRecordAdapter(List<T> mlist, Context mcontext, int type) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.mType = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row layout params suited to the
        // RecyclerView, while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_alarm_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The cast throws ClassCastException if the list holds anything other than Alarm. A null
        // element skips all of the filling below.
        Alarm alarmRecordListBean = (Alarm) mlist.get(position);
        LogUtils.i(TAG, "=mList==position===" + position);
        if (alarmRecordListBean != null) {
            String startTime = alarmRecordListBean.getStartTime();
            // Both branches write the view, either formatted text or an empty string, so a reused
            // holder does not keep the previous record's start time.
            if (!TextUtils.isEmpty(startTime)) {
                String strStartTime = DateUtils.getFormatSecond(startTime);
                holder.historyStartTime.setText(strStartTime);
            } else {
                holder.historyStartTime.setText("");
            }
            String endTime = alarmRecordListBean.getEndTime();
            if (!TextUtils.isEmpty(endTime)) {
                String strEndTime = DateUtils.getFormatSecond(endTime);
                holder.historyEndTime.setText(strEndTime);
                // Visibility is set back to VISIBLE because the else branch may have hidden this
                // view when the holder last showed a record with no end time.
                holder.historyEndTime.setVisibility(View.VISIBLE);
            } else {
                holder.historyEndTime.setVisibility(View.GONE);
            }

            // An empty or null type name clears the view rather than leaving older text.
            String typeName = alarmRecordListBean.getTypeName();
            if (!TextUtils.isEmpty(typeName)) {
                holder.historyStyles.setText(typeName);
            } else {
                holder.historyStyles.setText("");
            }

            String description = alarmRecordListBean.getDescribe();
            if (!TextUtils.isEmpty(description)) {
                // The remark prefers noKey over describe. noKey is shown when it is non-null and
                // not the literal text "null"; otherwise describe is shown. For example, describe
                // "x" with noKey "null" shows "x". When describe is empty, the remark is cleared
                // even if noKey has a value.
                if (alarmRecordListBean.getNoKey() != null) {
                    if (!"null".equals(alarmRecordListBean.getNoKey())) {
                        holder.historyMark.setText(alarmRecordListBean.getNoKey());
                    } else {
                        holder.historyMark.setText(alarmRecordListBean.getDescribe());
                    }
                } else {
                    holder.historyMark.setText(alarmRecordListBean.getDescribe());
                }

            } else {
                holder.historyMark.setText("");
            }

            // Alternating backgrounds: even positions (0, 2, 4, and so on) are white and odd
            // positions are gray026, giving striped rows.
            if (position % 2 == 0) {
                holder.llItemAlarmLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.background_white));
            } else {
                holder.llItemAlarmLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.gray026));
            }
            // The serial is one-based: position 0 shows "1、" and position 9 shows "10、".
            holder.tvAlarmRecordSerial.setText((position + 1) + "、");

            // The lambda captures the position from bind time, so the callback gets the index the
            // row had when it was last bound.
            holder.itemView.setOnClickListener(l -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * 点击某一条Item后发出回调
     */
    public interface OnGensetLedgerClickCallback {
        /**
         * Receives the adapter position the tapped row had when it was bound.
         */
        void onGensetLegderClick(int position);
    }

    /**
     * Each click listener reads this field at tap time, so setting a new callback, or null, also
     * affects rows that are already bound.
     */
    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    /**
     * Holds the views of one row. onBindViewHolder writes to these fields on every bind.
     */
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
            // Fills the annotated fields from the row. This must run before onBindViewHolder uses
            // any of them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 重新排列文本，使TextView适配
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度


        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Decrementing cnt after a break re-measures the same character on the fresh line.
                // A single character wider than tvWidth is kept alone on its own line.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

    private String inflateMaintenanceType2(String destription) {
        if("en".equals(myApplication.LANG)){
            switch (destription) {
                case "发动机机油液位检查":
                    destription = "";
                    break;
                case "发动机冷却水液位检查":
                    destription = "";
                    break;
                case "发动机燃油液位检查":
                    destription = "";
                    break;
                case "蓄电池电压检查":
                    destription = "";
                    break;
                case "配电开关电器上电检查":
                    destription = "";
                    break;
                case "控制系统电器接口牢固度检查":
                    destription = "";
                    break;
                case "水箱散热片污染检查":
                    destription = "";
                    break;
                case "燃油结焦检查":
                    destription = "";
                    break;
                case "周期性试验检查":
                    destription = "";
                    break;
                case "三漏(油水气)检查":
                    destription = "";
                    break;
                case "更换润滑油":
                    destription = "";
                    break;
                case "更换空气滤清器":
                    destription = "";
                    break;
                case "更换机油滤清器":
                    destription = "";
                    break;
                case "更换燃油滤清器":
                    destription = "";
                    break;
                case "更换皮带":
                    destription = "";
                    break;
                case "更换蓄电池":
                    destription = "";
                    break;
                case "更换燃油":
                    destription = "";
                    break;
                case "水箱散热片清洗":
                    destription = "";
                    break;
                case "更换防冻液":
                    destription = "";
                    break;
            }
        }
        return destription;
    }
}
