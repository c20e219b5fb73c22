/*
 * Shows a list of operation record beans as numbered RecyclerView rows inflated from
 * item_genset_operate_record_account. Each bind sets an alternating background, then fills the row
 * from the bean. The content and user name are shown as received, and the type name is replaced by
 * a localized string when it matches one of the known values. The creation time is passed through
 * DateUtils.getFormatMin. MyViewHolder binds the six row views through ButterKnife when each
 * holder is created.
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
import com.soltebex.user.bean.GensetAccountOperareRecordBean;

import java.util.List;

/**
 * Elements are cast to GensetAccountOperareRecordBean when bound, so the list must hold that type
 * whatever T is declared as.
 */
public class RlvGensetOperateRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetOperateRecordAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;
    public int mType;

    public RlvGensetOperateRecordAdapter( List<T> mlist, Context context,int type) {
        this.mlist = mlist;
        this.mcontext = context;
        this.mType=type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the parent's layout params,
        // while RecyclerView attaches it itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_operate_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Position parity picks the background: 0 is white, 1 is gray026, and so on. The color is
        // set on every bind because recycled holders keep their last one.
        if (position % 2 == 0) {
            holder.llItemOperateLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.background_white));
        } else {
            holder.llItemOperateLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.gray026));
        }
        GensetAccountOperareRecordBean gensetAccountOperareRecordBean = (GensetAccountOperareRecordBean) mlist.get(position);
        // A null element skips the text fields, and such a row gets only its background and serial
        // number.
        if(gensetAccountOperareRecordBean!=null) {
            String content = gensetAccountOperareRecordBean.getContent();
            String creare_time = gensetAccountOperareRecordBean.getCreare_Time();
            gensetAccountOperareRecordBean.getGeneratorName();
            String typeName = gensetAccountOperareRecordBean.getTypeName();
            String userName = gensetAccountOperareRecordBean.getUserName();

            holder.tvGensetOperateContent.setText(content);
            // Known operation names are mapped to localized strings, and other names are shown as
            // received; a record without one shows an empty type.
            if("自动".equals(typeName)) {
                typeName=mcontext.getString(R.string.kz_zd);
            }else if("手动".equals(typeName)) {
                typeName=mcontext.getString(R.string.kz_shoudong);
            }else if("开机".equals(typeName)) {
                typeName=mcontext.getString(R.string.control_start);
            }else if("停止".equals(typeName)) {
                typeName=mcontext.getString(R.string.list_wh_Stop);
            }else if("远程解锁".equals(typeName)) {
                typeName=mcontext.getString(R.string.js);
            }else if("远程锁机".equals(typeName)) {
                typeName=mcontext.getString(R.string.sj);
            }else if("报警复位".equals(typeName)) {
                typeName=mcontext.getString(R.string.kz_fw);
            }
            // typeName is either the localized string chosen above or the raw value from the bean.
            holder.tvGensetOperateType.setText(typeName);
            holder.tvGensetOperatePersonName.setText(userName);
            holder.tvGensetOperateTime.setText(DateUtils.getFormatMin(creare_time));
        }
        // Serial numbers are one-based: position 0 shows "1、".
        holder.tvOperateRecordSerial.setText((position+1) + "、");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    //台账详情点击监听接口
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    //台账详情点击监听接口
    public interface OnGensetLedgerClickCallback {
        /**
         * Receives the adapter position of a clicked row.
         */
        void onGensetLegderClick(int position);
    }

    /**
     * Replaces any previously set callback. Passing null clears it.
     */
    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    //操作记录
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_genset_operate_content)
        TextView tvGensetOperateContent;
        @BindView(R.id.tv_genset_operate_type)
        TextView tvGensetOperateType;
        @BindView(R.id.tv_genset_operate_person_name)
        TextView tvGensetOperatePersonName;
        @BindView(R.id.tv_genset_operate_time)
        TextView tvGensetOperateTime;
        @BindView(R.id.ll_item_operate_layout)
        LinearLayout llItemOperateLayout;
        @BindView(R.id.tv_operate_record_serial)
        TextView tvOperateRecordSerial;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the six @BindView fields from the inflated row, failing here if the layout
            // lacks one of their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the view's text with explicit newlines inserted so that no line is wider than the
     * view's width minus its horizontal padding. This only works after tv has been laid out.
     * Example: with width 50 and characters 20 wide, the line "wxyz" (80) keeps w and x (40),
     * breaks at y (60), and gives "wx\nyz".
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // A line that fits is copied whole, without measuring it character by character.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Stepping cnt back retries the overflowing character on a new line. A character
                // wider than the whole line is kept alone on its own line.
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
            // Closes each source line. The final one is removed below unless the text itself ends
            // with "\n"; empty text therefore comes back as "".
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
