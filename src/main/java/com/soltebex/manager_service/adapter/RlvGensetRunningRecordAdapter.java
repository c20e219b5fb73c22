/*
 * Fills the running-record list of a genset ledger: onCreateViewHolder inflates one row and
 * MyViewHolder binds its views, and onBindViewHolder fills it from the list element at that
 * position. Each row shows the start time; for records whose status is not 1 it also shows the end
 * time, a duration derived by DateUtils from both times, and the energy as the difference between
 * the end and start kWh readings. Status 1 rows show "——" for end time, duration and energy. Rows
 * alternate their background and carry a 1-based serial.
 */
package com.soltebex.manager_service.adapter;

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
import com.soltebex.manager_service.bean.GensetAccountRunningRecordBean;

import java.util.List;

/**
 * 机组台账：运行记录列表
 */
public class RlvGensetRunningRecordAdapter<T> extends
        RecyclerView.Adapter<RlvGensetRunningRecordAdapter<T>.MyViewHolder> {
    private static final String TAG = "RlvGensetRunningRecordAdapter";
    public List<T> mlist;
    public Context mcontext;
    public int mType;

    public RlvGensetRunningRecordAdapter(List<T> list, Context context, int type) {
        this.mlist = list;
        this.mcontext = context;
        this.mType = type;
    }

    @Override
    public RlvGensetRunningRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_running_record_account, parent, false);
        RlvGensetRunningRecordAdapter<T>.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetRunningRecordAdapter<T>.MyViewHolder holder, int position) {
        // Even positions get primaryDark_color and odd ones transparent; both are set because
        // holders are reused across positions.
        if (position % 2 ==0){
            holder.llItemRunningLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        }else {
            holder.llItemRunningLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }
        // Every element is cast to GensetAccountRunningRecordBean whatever T is; another element
        // type throws ClassCastException.
        final GensetAccountRunningRecordBean gensetAccountRunningRecordBean = (GensetAccountRunningRecordBean) mlist.get(position);
        if (gensetAccountRunningRecordBean != null) {
            String startTime = gensetAccountRunningRecordBean.getStartTime();
            String endTime = gensetAccountRunningRecordBean.getEndTime();
            // The duration text is computed from both times before status is checked, but it is
            // shown only when status is not 1.
            long secondTimeStart = DateUtils.getSecondTime(startTime);
            long secondTimeEnd = DateUtils.getSecondTime(endTime);
            String hourTimeStr = DateUtils.getHourTimeStr(secondTimeStart, secondTimeEnd);
            holder.tvGensetRunningStartTime.setText(DateUtils.getFormatMin(startTime));

            String startKwh = gensetAccountRunningRecordBean.getStartKwh();
            String endKwh = gensetAccountRunningRecordBean.getEndKwh();

            // Both readings default to 0, and kwhValid records whether both parsed.
            double startKwhd = 0;
            double endKwhd = 0;
            boolean kwhValid = true;
            try {
                // A missing or malformed reading marks the energy as unknown, so no total is
                // shown for it.
                startKwhd = Double.parseDouble(startKwh);
            } catch (NumberFormatException | NullPointerException e) {
                // Double.parseDouble throws NullPointerException for a null string and
                // NumberFormatException for malformed text; both are caught.
                e.printStackTrace();
                kwhValid = false;
            }

            try {
                endKwhd = Double.parseDouble(endKwh);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                kwhValid = false;
            }

            // The difference is computed even when a reading failed to parse, but it is used only
            // when both parsed. Example: start "100" and end "112.5" give 12.5, formatted with one
            // decimal in the default locale as "12.5".
            double toalKwhd = endKwhd - startKwhd;
            String toalKwhdS = String.format("%.1f", toalKwhd);

            // Status 1 replaces end time, duration and energy with the "——" placeholder.
            if (gensetAccountRunningRecordBean.getStatus() == 1) {
                holder.tvGensetRunningEndTime.setText("——");
                holder.tvGensetRunningContinueTime.setText("——");
                holder.tvGensetRunningEtectricTime.setText("——");
            } else {
                holder.tvGensetRunningEndTime.setText(DateUtils.getFormatMin(endTime));
                holder.tvGensetRunningContinueTime.setText(hourTimeStr);

                // Checks run in order: an unparsed reading shows "——", then a non-positive
                // difference shows "0 kWh", so end 90 and start 100 give "0 kWh" rather than
                // "-10.0 kWh".
                if (!kwhValid) {
                    holder.tvGensetRunningEtectricTime.setText("——");
                } else if (endKwhd <= startKwhd) {
                    holder.tvGensetRunningEtectricTime.setText("0 kWh");

                } else {
                    holder.tvGensetRunningEtectricTime.setText(toalKwhdS + " kWh");
                }

            }

        }
        // The serial is position + 1, set even when the element is null.
        holder.tvRunningRecordSerial.setText((position + 1) + "、");

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Null until set through setOnGensetLedgerClickCallback.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }

    /**
     * Inner class; its view fields are filled by ButterKnife.bind in the constructor.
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
     * @param tv 需要自动换行的TextView控件
     * @return 自动携带换行格式的文本字符串
     * @function 处理TextView的文本自动换行
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); // 原始文本
        final Paint tvPaint = tv.getPaint();    // paint对象
        // Usable width in pixels, the view width minus horizontal padding.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();   // 控件可用宽度

        // 将原始文本按行拆分
        final String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        final StringBuilder sbNewText = new StringBuilder();
        for (final String rawTextLine : rawTextLines) {
            // A line that fits is appended unchanged.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    final char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    // Example: tvWidth 100 and characters 30 wide append at 30, 60 and 90; at 120
                    // a newline is inserted instead.
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Steps back so the overflowing character is measured again at the start
                        // of the new line.
                        --cnt;
                    }
                }
            }
            // Each source line is followed by a newline, including the last one.
            sbNewText.append("\n");
        }

        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Drops that final newline unless the raw text itself ended with one.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

}
