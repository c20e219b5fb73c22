/*
 * Shows maintenance records as numbered rows with alternating backgrounds in a RecyclerView.
 * onCreateViewHolder inflates the row layout, and MyViewHolder binds its views. onBindViewHolder
 * colours the row by position, builds a multi-part content text for type 3 records, and writes a
 * 1-based serial. After the content view is laid out, autoSplitText re-breaks that text by
 * measured width and the result replaces it. A click on a row with a non-null record passes its
 * position to the callback set through setOnGensetLedgerClickCallback, if one is set.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.engneer_service.bean.GensetAccountMaintenanceRecordBean;

import java.util.List;

/**
 * description： 维修保养记录适配器
 */
public class RlvGensetRepaireRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetRepaireRecordAdapter.MyViewHolder> {
    /**
     * Backing list, read directly by position; changes a caller makes reach the screen only after
     * the adapter is notified.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;

    /**
     * Stores the arguments as given; a null list is allowed and gives zero rows through
     * getItemCount.
     */
    public RlvGensetRepaireRecordAdapter(List<T> mlist, Context mcontext, int mType) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.mType = mType;
    }

    @Override
    public RlvGensetRepaireRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves adding the row to RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_repaire_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetRepaireRecordAdapter.MyViewHolder holder, final int position) {
        // Even positions get primaryDark_color and odd ones transparent. Both branches set a
        // colour because a recycled holder keeps the background from its last row.
        if (position % 2 == 0) {
            holder.llItemRepaireLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        } else {
            holder.llItemRepaireLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }
        // The cast ignores T. Every element must be a GensetAccountMaintenanceRecordBean, or
        // binding throws ClassCastException. A null element shows no_repaire_content and has no
        // click listener.
        GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) this.mlist.get(position);
        if (gensetLegderListBean != null) {
            int type = gensetLegderListBean.getType();
            // Only type 3 builds a content text; every other type shows no_repaire_content.
            switch (type) {
                case 3:
                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();
                    if (repairService != null) {
                        String repairServiceUserName = repairService.getRepairServiceUserName();//报修人
                        String createTime = gensetLegderListBean.getCreateTime();//报修时间
                        String serviceAddress = repairService.getServiceAddress();//报修位置

                        String repairServiceUserPhone = repairService.getRepairServiceUserPhone();//报修人电话

                        String repaireItem = "";
                        //拼接为字符串
                        String maintenanceContent = "";
                        // Each part is a label, a full-width colon, a value and a full-width
                        // semicolon, and an empty value becomes "——". The time goes through
                        // DateUtils.getFormatMin before it is shown.
                        if (!TextUtils.isEmpty(createTime)) {
                            maintenanceContent = mcontext.getString(R.string.repaire_time) + "：" + DateUtils.getFormatMin(createTime) + "；";
                        } else {
                            maintenanceContent = mcontext.getString(R.string.repaire_time) + "：—— ；";
                        }

                        //拼接故障部列表
                        List<GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean> repairPartLists = repairService.getRepairPartLists();
                        // Null entries are skipped, and each other part adds "name—fault；". For
                        // example, two parts give "A—x；B—y；".
                        if (repairPartLists != null && repairPartLists.size() > 0) {
                            for (GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean repairPartListsBean : repairPartLists) {
                                if (repairPartListsBean != null) {
                                    repaireItem = repaireItem + repairPartListsBean.getOrderPartNameById() + "—" + repairPartListsBean.getOrderPartFaultProjectById() + "；";
                                }
                            }
                        }
                        // repaireItem stays empty when the list is null, empty or holds only
                        // nulls, and the failure location then shows a dash.
                        if (!TextUtils.isEmpty(repaireItem)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.failure_location) + "：" + repaireItem;
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.failure_location) + "：—— ；";
                        }
                        if (!TextUtils.isEmpty(repairServiceUserName)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.repaire_person) + "：" + repairServiceUserName + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.repaire_person) + "：—— ；";
                        }
                        if (!TextUtils.isEmpty(repairServiceUserPhone)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.telephone) + "：" + repairServiceUserPhone + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.telephone) + "：—— ；";
                        }
                        // Only an empty address ends the text with a full stop "。". A present
                        // address ends with "；" like the other parts.
                        if (!TextUtils.isEmpty(serviceAddress)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：" + serviceAddress + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：—— 。";
                        }
                        holder.tvMaintenanceContent.setText(maintenanceContent);
                    } else {
                        holder.tvMaintenanceContent.setText(R.string.no_repaire_content);
                    }
                    break;
                default:
                    holder.tvMaintenanceContent.setText(R.string.no_repaire_content);
                    break;
            }
            // The lambda captures this bind's position. A click reports that position only if a
            // callback is set when the click happens.
            holder.itemView.setOnClickListener((View v) -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });
        } else {
            // Clearing the listener keeps a recycled holder from keeping the click handler of an
            // earlier non-null row.
            holder.tvMaintenanceContent.setText(R.string.no_repaire_content);
            holder.itemView.setOnClickListener(null);
        }
        // The serial is 1-based, so position 0 shows "1、".
        holder.tvRepaireRecordSerial.setText((position + 1) + "、");

        // Wrapping needs the text view's laid-out width, so it is deferred to the next global
        // layout instead of running during bind.
        holder.tvMaintenanceContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs once, even though the setText below
                // causes another layout pass.
                holder.tvMaintenanceContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                String newText = autoSplitText(holder.tvMaintenanceContent);
                // An empty result leaves the current text unchanged.
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvMaintenanceContent.setText(newText);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor. onBindViewHolder
     * writes the content, serial and row layout views.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_repaire_record_serial)
        TextView tvRepaireRecordSerial;
        @BindView(R.id.tv_maintenance_content)
        TextView tvMaintenanceContent;
        @BindView(R.id.tv_genset_name)
        TextView tvGensetName;
        @BindView(R.id.tv_insite_maintenance_create_time)
        TextView tvInsiteMaintenanceCreateTime;
        @BindView(R.id.pb_repaire_score)
        ProgressBar pbRepaireScore;
        @BindView(R.id.tv_repaire_score)
        TextView tvRepaireScore;
        @BindView(R.id.ll_item_repaire_layout)
        LinearLayout llItemRepaireLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnGensetLedgerClickCallback is called; clicks do nothing while it is null.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    public interface OnGensetLedgerClickCallback {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onGensetLegderClick(int potion);
    }

    /**
     * 处理textView文字太长自动换行
     */
    private String autoSplitText(final TextView tv) {
        // Rebuilds the view's text with explicit newlines so that no line is wider than the
        // content width, measuring with the view's own Paint and font.
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Horizontal padding is excluded. Before layout getWidth returns 0, which is why the
        // caller waits for a layout pass.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // A line that fits is copied whole; a wider one is broken character by character.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;
                    // A character is kept while the line fits, or when it is the first on its
                    // line, so one character wider than the view stands alone instead of looping
                    // forever. Otherwise a newline is written, the width is reset, and cnt steps
                    // back so the same character starts the next line. Example: with width 100 and
                    // 40-wide characters, 40 and 80 fit, the third reaches 120, so a break is
                    // written and it restarts at 40.
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // A newline follows every source line, including the last.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
