/*
 * Shows a genset's running records in a RecyclerView, with one numbered row per list element and
 * alternating white and gray backgrounds. onBindViewHolder reads each record's start and end times
 * and kWh readings and fills in the start time, end time, duration and energy. A record with
 * status 1 shows dashes for everything after the start time. MyViewHolder binds the row views when
 * the row is created, and autoSplitText rewraps a TextView's text at its measured width.
 */
package com.soltebex.user.adapter;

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
import com.soltebex.user.bean.GensetAccountRunningRecordBean;

import java.util.List;

public class RlvGensetRunningRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetRunningRecordAdapter<T>.MyViewHolder> {

    private static final String TAG = "RlvGensetRunningRecordAdapter";

    /**
     * Held by reference, not copied, so later changes to the caller's list are seen by
     * getItemCount and onBindViewHolder; a null list counts as zero rows.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;


    public RlvGensetRunningRecordAdapter(List<T> list, Context mcontext, int type) {
        this.mlist = list;
        this.mcontext = mcontext;
        this.mType = type;
    }

    @Override
    public RlvGensetRunningRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_running_record_account, parent, false);
        RlvGensetRunningRecordAdapter<T>.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetRunningRecordAdapter<T>.MyViewHolder holder, final int position) {

        // Even positions get white and odd ones gray026. Both branches set a color, so a recycled
        // row never keeps the color of its previous position.
        if (position % 2 == 0) {
            holder.llItemRunningLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.background_white));
        } else {
            holder.llItemRunningLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.gray026));
        }


        // A null element clears the time and energy fields of the recycled holder; the serial is
        // still updated.
        GensetAccountRunningRecordBean gensetAccountRunningRecordBean = (GensetAccountRunningRecordBean) mlist.get(position);
        // Elements are cast to the running record bean whatever T is, so the list may hold only
        // such beans or null.
        if (gensetAccountRunningRecordBean != null) {

            String startTime = gensetAccountRunningRecordBean.getStartTime();
            String endTime = gensetAccountRunningRecordBean.getEndTime();



            // Both time strings go through DateUtils.getSecondTime and then getHourTimeStr. The
            // result is computed for every record but is shown as the duration only when status is
            // not 1.
            long secondTimeStart = DateUtils.getSecondTime( startTime);


            long secondTimeEnd = DateUtils.getSecondTime(endTime);


            String hourTimeStr = DateUtils.getHourTimeStr(secondTimeStart, secondTimeEnd);

            //start kwh
            String startKwh = gensetAccountRunningRecordBean.getStartKwh();
            //end kwh
            String endKwh = gensetAccountRunningRecordBean.getEndKwh();


            // A missing or unparseable kWh string is logged and marks the energy as unknown, so
            // no total is shown for it.
            double startKwhd = 0.0, endKwhd = 0.0, toalKwhd;
            boolean kwhValid = true;
            try {
                // Double.parseDouble throws NullPointerException for null and
                // NumberFormatException for non-numeric text. Both are caught, leaving that
                // reading at 0.0.
                startKwhd = Double.parseDouble(startKwh);

            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                kwhValid = false;
            }

            try {
                endKwhd = Double.parseDouble(endKwh);

            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                kwhValid = false;
            }

            //total kwh
            toalKwhd = endKwhd - startKwhd;
            // The difference uses one decimal place in the default locale; for example, readings
            // 120.0 and 135.26 give "15.3". Under some locales the decimal mark is a comma.
            String toalKwhdS = String.format("%.1f", toalKwhd);


            //running start time
            holder.tvGensetRunningStartTime.setText(DateUtils.getFormatMin(startTime));

            // Status 1 is the only value that hides the end time, duration and energy; every other
            // status shows them.
            if (gensetAccountRunningRecordBean.getStatus() == 1) {

                holder.tvGensetRunningEndTime.setText("——");

                holder.tvGensetRunningContinueTime.setText("——");

                holder.tvGensetRunningEtectricTime.setText("——");
            } else {
                //running end time
                holder.tvGensetRunningEndTime.setText(DateUtils.getFormatMin(endTime));
                //running continue time
                holder.tvGensetRunningContinueTime.setText(hourTimeStr);

                // A non-increasing meter reading shows "0 kWh" rather than a negative total.
                if (!kwhValid) {
                    // An invalid reading takes precedence, so one failed parse shows —— even when
                    // the other reading parsed.
                    holder.tvGensetRunningEtectricTime.setText("——");
                } else if (endKwhd <= startKwhd) {
                    holder.tvGensetRunningEtectricTime.setText("0 kWh");
                } else {
                    // For example, readings 100.0 and 112.5 show "12.5 kWh".
                    holder.tvGensetRunningEtectricTime.setText(toalKwhdS + " kWh");
                }


            }


        } else {
            holder.tvGensetRunningStartTime.setText("");
            holder.tvGensetRunningEndTime.setText("");
            holder.tvGensetRunningContinueTime.setText("");
            holder.tvGensetRunningEtectricTime.setText("");
        }

        // Position 4 shows '5、'.
        holder.tvRunningRecordSerial.setText((position+1)+"、");
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    public interface OnGensetLedgerClickCallback {

        void onGensetLegderClick(int position);
    }

    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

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

            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
            // The returned Unbinder is discarded, so the views stay referenced for the holder's
            // lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns tv's text with explicit breaks so that no line is wider than the view minus its
     * padding. For example, three characters 40 wide in an 80-wide view become the first two, a
     * break, then the third. Because it reads the live width, calling it before layout, when the
     * width is 0, puts each character on its own line.
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString();
        //原始文本
        final Paint tvPaint = tv.getPaint();
        //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        //控件可用宽度
        //将原始文本按行拆分
        final String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        final StringBuilder sbNewText = new StringBuilder();
        for (final String rawTextLine : rawTextLines) {

            if (tvPaint.measureText(rawTextLine) <= tvWidth) {

                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Stepping cnt back retries the overflowing character on a fresh line; a character
                // wider than tvWidth is kept alone on its own line.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    final char ch = rawTextLine.charAt(cnt);
                    final float chWidth = tvPaint.measureText(String.valueOf(ch));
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
            // Each source line is closed with a break. split drops trailing empty strings, so text
            // ending in \n keeps its final break, while other text has it deleted below.
            sbNewText.append("\n");
        }
        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Empty text yields one empty line, so only a single \n is deleted here and the result
            // is "".
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }


}
