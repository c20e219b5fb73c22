/*
 * Fills rows of a RecyclerView list with genset operation history, one row per list element, and
 * casts each element to GensetAccountOperareRecordBean. onCreateViewHolder inflates the item
 * layout, and the holder binds its views through ButterKnife. onBindViewHolder sets an alternating
 * row background, a one-based serial, and the element's content, type name, user name and
 * formatted create time. Once the content view has been laid out, a one-shot layout listener
 * rewraps its text with autoSplitText by measured character width.
 */
package com.soltebex.engneer_service.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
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
 * Elements of mlist must be GensetAccountOperareRecordBean or null whatever T is, since each one
 * is cast on bind.
 */
public class RlvGensetOperateRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetOperateRecordAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;
    public int mType;


    public RlvGensetOperateRecordAdapter(List<T> list, Context context, int type) {
        mlist = list;
        mcontext = context;
        mType = type;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes the parent's layout parameters and the
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_operate_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Even positions get primaryDark_color and odd positions transparent; both branches set a
        // color so recycled rows don't keep the old one.
        if (position % 2 == 0) {
            holder.llItemOperateLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        } else {
            holder.llItemOperateLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }

        GensetAccountOperareRecordBean gensetAccountOperareRecordBean = (GensetAccountOperareRecordBean) mlist.get(position);
        // A null element leaves the four text fields as they were, while the serial and the
        // wrapping below still run.
        if (gensetAccountOperareRecordBean != null) {
            String content = gensetAccountOperareRecordBean.getContent();
            String creare_time = gensetAccountOperareRecordBean.getCreare_Time();
            gensetAccountOperareRecordBean.getGeneratorName();
            String typeName = gensetAccountOperareRecordBean.getTypeName();
            String userName = gensetAccountOperareRecordBean.getUserName();
            holder.tvGensetOperateContent.setText(content);
            holder.tvGensetOperateType.setText(typeName);
            holder.tvGensetOperatePersonName.setText(userName);
            // The create time passes through DateUtils.getFormatMin before display; the other
            // fields are shown as stored.
            holder.tvGensetOperateTime.setText(DateUtils.getFormatMin(creare_time));

        }

        // One-based serial, e.g. position 4 shows "5、".
        holder.tvOperateRecordSerial.setText((position + 1) + "、");

        // autoSplitText needs the laid-out width, so it runs from a layout listener. The listener
        // removes itself before setting the new text, because setText triggers a further layout
        // that would call it again.
        holder.tvGensetOperateContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                holder.tvGensetOperateContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String newText = autoSplitText(holder.tvGensetOperateContent);
                // An empty result leaves the content unchanged.
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvGensetOperateContent.setText(newText);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mlist != null ? mlist.size() : 0;
    }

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
            ButterKnife.bind(this, itemView);
        }
    }


    //设置item点击事件
    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    // 点击事件
    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }

    /***********************
     * view点击回调参数
     *************************/
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;


    /**
     * Inserts explicit newlines before each character that would exceed the view's usable width.
     * It must run after layout, since a zero width makes every character wrap. A single character
     * wider than the view is placed on a line of its own.
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Padding is removed so the width matches the area the text is drawn in.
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
                // Example: with width 100 and characters 30 wide, "ABCD" gives A at 30, B at 60, C
                // at 90, then D at 120 overflows. A newline goes in, cnt steps back and D starts
                // the next line, giving "ABC\nD".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // The second test keeps the first character of a line even when it alone is
                    // wider than the view, so the loop always advances.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // Each line gets a newline, the last one included. It is dropped below unless the raw
            // text ended with one, e.g. "AB" returns "AB".
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
