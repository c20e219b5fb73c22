/*
 * Shows generator running records as numbered rows with alternating backgrounds. onBindViewHolder
 * reads each record's start and end times and kWh readings, derives a duration and an energy
 * value, and fills the row. Status 1 shows dashes for end time, duration and energy. The adapter
 * also stores a click callback set through setOnGensetLedgerClickCallback and has a width-based
 * line breaker, autoSplitText, that works as in the maintenance record adapter.
 */
package com.soltebex.engneer_service.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.engneer_service.bean.GensetAccountRunningRecordBean;

import java.util.List;

/**
 * description： 运行记录适配器
 */
public class RlvGensetRunningRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetRunningRecordAdapter.MyViewHolder> {

    private static final String TAG = "RlvGensetRunningRecordAdapter";
    /**
     * Backing list, read by position; a null list gives zero rows.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;

    public RlvGensetRunningRecordAdapter(List<T> mlist, Context mcontext, int mType) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.mType = mType;
    }

    @Override
    public RlvGensetRunningRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_running_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetRunningRecordAdapter.MyViewHolder holder, final int position) {

        // Even positions get primaryDark_color and odd ones transparent, and both are set because
        // recycled holders keep their old background.
        if (position % 2 == 0) {
            holder.llItemRunningLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        } else {
            holder.llItemRunningLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }

        // The cast ignores T, so each element must be a GensetAccountRunningRecordBean or binding
        // throws ClassCastException. A null element skips straight to the serial number.
        GensetAccountRunningRecordBean gensetAccountRunningRecordBean = (GensetAccountRunningRecordBean) this.mlist.get(position);
        if (gensetAccountRunningRecordBean != null) {
            String startTime = gensetAccountRunningRecordBean.getStartTime();//启动时间

            String endTime = gensetAccountRunningRecordBean.getEndTime();//关闭时间
            // Both times are turned into seconds through DateUtils and the duration string is
            // built from them. It is shown only when status is not 1.
            long secondTimeStart = DateUtils.getSecondTime(startTime);
            long secondTimeEnd = DateUtils.getSecondTime(endTime);
            String hourTimeStr = DateUtils.getHourTimeStr(secondTimeStart, secondTimeEnd);//持续时间

            String startKwh = gensetAccountRunningRecordBean.getStartKwh();//启动时电量
            String endKwh = gensetAccountRunningRecordBean.getEndKwh();//关闭时电量
            // When a kWh string is null or not a number the reading stays NaN, so the energy
            // shows "——". The exception is only logged.
            double startKwhd = Double.NaN;
            double endKwhd = Double.NaN;
            try {
                startKwhd = Double.parseDouble(startKwh);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            try {
                endKwhd = Double.parseDouble(endKwh);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // Energy is end minus start, and NaN in either reading makes it NaN. Example: 120.0
            // and 135.46 give 15.46, formatted as "15.5". String.format uses the default locale,
            // so the decimal separator follows it.
            double toalKwhd = endKwhd - startKwhd;
            String toalKwhdS = String.format("%.1f", toalKwhd);

            //绑定数据
            holder.tvGensetRunningStartTime.setText(DateUtils.getFormatMin(startTime));
            // With status 1, the start time is the only value filled.
            if (gensetAccountRunningRecordBean.getStatus() == 1) {
                holder.tvGensetRunningEndTime.setText("——");
                holder.tvGensetRunningContinueTime.setText("——");
                holder.tvGensetRunningEtectricTime.setText("——");
            } else {
                holder.tvGensetRunningEndTime.setText(DateUtils.getFormatMin(endTime));
                holder.tvGensetRunningContinueTime.setText(hourTimeStr);
                // NaN is checked first because any comparison with NaN is false and would fall
                // through to a "NaN kWh" text.
                if (Double.isNaN(toalKwhd)) {
                    holder.tvGensetRunningEtectricTime.setText("——");
                } else if (endKwhd <= startKwhd) {
                    holder.tvGensetRunningEtectricTime.setText("0 kWh");
                } else {
                    holder.tvGensetRunningEtectricTime.setText(toalKwhdS + " kWh");
                }
            }
        }
        // The serial is 1-based: position 0 shows "1、".
        holder.tvRunningRecordSerial.setText((position + 1) + "、");
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_genset_name)
        TextView tvGensetName;
        @BindView(R.id.tv_genset_account_location)
        TextView tvGensetAccountLocation;
        @BindView(R.id.tv_genset_running_start_time)
        TextView tvGensetRunningStartTime;
        @BindView(R.id.tv_genset_running_end_time)
        TextView tvGensetRunningEndTime;
        @BindView(R.id.tv_genset_running_continue_time)
        TextView tvGensetRunningContinueTime;
        @BindView(R.id.tv_genset_running_etectric_time)
        TextView tvGensetRunningEtectricTime;
        @BindView(R.id.ll_item_running_layout)
        LinearLayout llItemRunningLayout;
        @BindView(R.id.tv_running_record_serial)
        TextView tvRunningRecordSerial;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnGensetLedgerClickCallback is called.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int potion);
    }

    /**
     * 处理textView文字太长自动换行
     */
    private String autoSplitText(final TextView tv) {
        // Returns the view's text with newlines inserted so each line fits the content width
        // measured with the view's Paint.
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
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // A character is kept while the line fits, or when it starts the line.
                    // Otherwise a newline is written and cnt steps back to retry it. Example: with
                    // width 50 and 30-wide characters, the first fits, the second reaches 60 and
                    // is moved to a new line, while a lone 70-wide character is still kept because
                    // lineWidth equals chWidth.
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
            // The final newline is removed when the original did not end with one.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
