/*
 * Shows install-and-debug records as numbered, striped rows in a RecyclerView. onBindViewHolder
 * reads one GensetAccountMaintenanceRecordBean from the list. When the record type is 5, it builds
 * one text from the record's repair-service data; otherwise it shows a no-content message. After
 * the row is laid out, a one-time layout listener passes the content view to autoSplitText, which
 * inserts line breaks at the measured width and writes the result back. Row taps go to an optional
 * callback with the bound position.
 */
package com.soltebex.user.adapter;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.user.bean.GensetAccountMaintenanceRecordBean;

import java.util.List;

/**
 * 安调记录适配器
 */


public class RlvGensetInstallDebugRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetInstallDebugRecordAdapter<T>.MyViewHolder> {
    /**
     * Elements must be GensetAccountMaintenanceRecordBean or null, because binding casts each one.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;
    /**
     * Optional. While it is null, row taps do nothing.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;


    public RlvGensetInstallDebugRecordAdapter(List<T> mlist, Context mcontext, int type) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.mType = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row layout params suited to the
        // RecyclerView without attaching it here.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_install_debug_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Striping runs before the null check, so it applies to every element, null included. Even
        // positions (0, 2, and so on) are white and odd positions are gray026.
        if (position % 2 == 0) {
            holder.llItemInstallDebugLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.background_white));
        } else {
            holder.llItemInstallDebugLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.gray026));
        }
        GensetAccountMaintenanceRecordBean installAndDebugRecordBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);
        if (installAndDebugRecordBean != null) {
            int type = installAndDebugRecordBean.getType();
            // Only type 5 produces content text. Any other type falls to default.
            switch (type) {
                case 5:
                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = installAndDebugRecordBean.getRepairService();
                    // With a null repairService the no-content string is shown.
                    if (repairService != null) {
                        String createUserName = repairService.getRepairServiceUserName();
                        String maintenanceTime = installAndDebugRecordBean.getCreateTime();
                        String address = repairService.getServiceAddress();
                        String createUserPhone = repairService.getRepairServiceUserPhone();
                        // The content is built from four parts in this order: time, person, phone
                        // and location. Each part is "label：value；", with "—— " as the value when
                        // the data is empty. When the address is empty, the location part ends in
                        // "。" instead of "；". For example, a record with only a name gives time
                        // "—— ；", then the name, then phone "—— ；", then location "—— 。".
                        String maintenanceContent = "";
                        if (!TextUtils.isEmpty(maintenanceTime)) {
                            // The time comes from the record's createTime, not from repairService,
                            // and DateUtils formats it to minutes.
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.dubug_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.dubug_time) + "：—— ；";
                        }
                        if (!TextUtils.isEmpty(createUserName)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.dubug_person) + "：" + createUserName + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.dubug_person) + "：—— ；";
                        }
                        if (!TextUtils.isEmpty(createUserPhone)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.telephone) + "：" + createUserPhone + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.telephone) + "：—— ；";
                        }
                        if (!TextUtils.isEmpty(address)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：" + address + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：—— 。";
                        }
                        holder.tvInstallDebugContent.setText(maintenanceContent);
                    } else {
                        holder.tvInstallDebugContent.setText(R.string.no_debug_content);
                    }
                    break;
                default:
                    holder.tvInstallDebugContent.setText(R.string.no_debug_content);

                    break;
            }
            // The listener is set only for non-null elements; a null element clears it.
            holder.itemView.setOnClickListener(l -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });
        } else {
            holder.tvInstallDebugContent.setText(R.string.no_debug_content);
            holder.itemView.setOnClickListener(null);
        }

        // The serial is one-based: position 4 shows "5、".
        holder.tvInstallDebugRecordSerial.setText((position + 1) + "、");
        // The view has no width before layout, so wrapping waits for the next global layout, when
        // getWidth returns the real size.
        holder.tvInstallDebugContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = 16)
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so that it runs only once per bind. Otherwise
                // the setText below would cause another layout and another rewrap.
                holder.tvInstallDebugContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String newText = autoSplitText(holder.tvInstallDebugContent);
                // An empty result, for example from empty text, leaves the view unchanged.
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvInstallDebugContent.setText(newText);
                }
            }
        });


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

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        // Each click listener reads this field at tap time, so a change also affects rows that are
        // already bound.
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    /**
     * Holds the views of one row, looked up by the ids in its annotations.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_install_debug_content)
        TextView tvInstallDebugContent;
        @BindView(R.id.tv_install_debug_name)
        TextView tvInstallDebugName;
        @BindView(R.id.pb_install_debug_score)
        ProgressBar pbInstallDebugScore;
        @BindView(R.id.tv_install_debug_score)
        TextView tvInstallDebugScore;
        @BindView(R.id.ll_maintenance_score)
        LinearLayout llMaintenanceScore;
        @BindView(R.id.tv_insite_maintenance_create_time)
        TextView tvInsiteMaintenanceCreateTime;
        @BindView(R.id.tv_install_debug_record_serial)
        TextView tvInstallDebugRecordSerial;
        @BindView(R.id.ll_item_install_debug_layout)
        LinearLayout llItemInstallDebugLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row. This must run before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 重新排列文本，使TextView适配
     */
    private String autoSplitText(final TextView tv) {
        // Returns the view's current text with line breaks added so that no line is wider than the
        // available width. Lines that already fit are copied unchanged.
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // The available width is the view's width minus left and right padding, so the result only
        // makes sense after layout.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度


        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // Each line is measured whole first. A line that fits is copied as is, without the
            // per-character pass below.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Stepping cnt back after a break retries the same character on the new line; a
                // character wider than the whole width is kept alone on its own line.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    // Example: with width 100 and each character 30 wide, a, b and c bring the sum
                    // to 30, 60 and 90. d brings it to 120, so a break goes in and d begins the
                    // next line, giving "abc\nd".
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
            // A break follows every line, which restores the separators that split removed.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }
}
