/*
 * Lists a genset's operation log as numbered, striped rows, each showing one record's content,
 * type name, user and formatted time. onBindViewHolder casts the list element, copies those fields
 * into the row and sets the one-based serial number. After the first layout pass, it rewraps the
 * content text with autoSplitText at the measured width. This is the same line-breaking routine
 * that the maintenance-record adapter uses.
 */
package com.soltebex.manager_service.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.user.bean.GensetAccountOperareRecordBean;

import java.util.List;

/**
 * 机组管理 -- 机组台账 -- 机组操作日志列表适配器
 */

public class   RlvGensetOperateRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetOperateRecordAdapter<T>.MyViewHolder>
{
    /**
     * Each element is cast to GensetAccountOperareRecordBean on bind, so any other element type
     * throws ClassCastException; a null list gives zero rows.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;


    public RlvGensetOperateRecordAdapter(List<T> datas, Context context, int type)
    {
        this.mlist = datas;
        this.mcontext = context;
        this.mType = type;
    }

    @Override
    public RlvGensetOperateRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout params.
        View   view       = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_operate_record_account, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {

        // Both colors are set because recycled holders keep their earlier background. Even
        // positions are dark and odd positions are transparent.
        if (position % 2 == 0)
        {
            holder.llItemOperateLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        }
        else
        {
            holder.llItemOperateLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }

        GensetAccountOperareRecordBean gensetAccountOperareRecordBean = (GensetAccountOperareRecordBean) mlist.get(position);

        // For a null element the four text fields are not set, but the serial number and wrapping
        // below still run.
        if (gensetAccountOperareRecordBean != null)
        {
            String content = gensetAccountOperareRecordBean.getContent();
            String creare_time = gensetAccountOperareRecordBean.getCreare_Time();
            gensetAccountOperareRecordBean.getGeneratorName();
            String typeName = gensetAccountOperareRecordBean.getTypeName();
            String userName = gensetAccountOperareRecordBean.getUserName();

            holder.tvGensetOperateContent.setText(content);
            holder.tvGensetOperateType.setText(typeName);
            holder.tvGensetOperatePersonName.setText(userName);
            holder.tvGensetOperateTime.setText(DateUtils.getFormatMin(creare_time));

        }

        // One-based serial: position 0 shows 1、.
        holder.tvOperateRecordSerial.setText((position + 1) + "、");


        // The content view has no width before layout, so wrapping waits for the next global
        // layout pass.
        holder.tvGensetOperateContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = 16)
            @Override
            public void onGlobalLayout() {
                // The listener is removed before setText so that the re-layout setText causes does
                // not start another rewrap. removeOnGlobalLayoutListener needs API 16.
                holder.tvGensetOperateContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                String autoSplitText = autoSplitText(holder.tvGensetOperateContent);
                // Empty content yields an empty result, and the text is left as it is.
                if(!TextUtils.isEmpty(autoSplitText)){
                    holder.tvGensetOperateContent.setText(autoSplitText);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback)
    {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    /**
     * The fields are package-private so the binding class can write them during ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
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

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnGensetLedgerClickCallback
    {
        void onGensetLegderClick(int position);
    }

    /**
     * @方法名 autoSplitText
     * @参数 tv：需要自动转行的TextView控件
     */
    private String autoSplitText(final TextView tv)
    {
        // Returns the text with hard breaks inserted wherever a character would pass the width
        // inside the padding, measured with the view's own paint.
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Width minus horizontal padding; after layout, this is the space a single line may fill.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines)
        {
            // Lines that fit are appended as they are, which keeps existing breaks.
            if (tvPaint.measureText(rawTextLine) <= tvWidth)
            {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            }
            else
            {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Decrementing cnt on overflow makes the character that did not fit start the next
                // line; a character wider than the view is kept alone on its own line.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt)
                {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // Example with tvWidth 90 and characters 40 wide: the third character raises
                    // the width to 120. A break is written, and that character is retried to start
                    // the next line at 40.
                    if (lineWidth <= tvWidth || lineWidth == chWidth)
                    {
                        sbNewText.append(ch);
                    }
                    else
                    {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // Each source line ends with a break here. The break after the last line is removed
            // below unless the original text ended in a newline.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n"))
        {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();

    }

}
