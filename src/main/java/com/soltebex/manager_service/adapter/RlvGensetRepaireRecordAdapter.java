/*
 * Fills the repair-record list of a genset ledger: onCreateViewHolder inflates one row and
 * MyViewHolder binds its views, and onBindViewHolder fills that row from the list element at the
 * given position. Rows alternate their background, show a 1-based serial, and show either a fixed
 * no-content string or, for type 3 records with a repair service, a text built from the service's
 * time, parts, person, phone and address. After the next layout pass, autoSplitText re-wraps that
 * text with explicit line breaks measured with the view's paint. Row clicks are passed by position
 * to the callback set through setOnGensetLedgerClickCallback.
 */
package com.soltebex.manager_service.adapter;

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
import com.soltebex.manager_service.bean.GensetAccountMaintenanceRecordBean;

import java.util.List;

/**
 * 机组台账：维修记录列表
 */
public class RlvGensetRepaireRecordAdapter<T> extends
        RecyclerView.Adapter<RlvGensetRepaireRecordAdapter<T>.MyViewHolder> {

    /**
     * Stored as passed in; getItemCount treats null as empty, while onBindViewHolder indexes it
     * directly.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;

    public RlvGensetRepaireRecordAdapter(List<T> list, Context context, int type) {
        this.mlist = list;
        this.mcontext = context;
        this.mType = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout parameters from the parent but leaves attaching
        // the row to the RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_repaire_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Even positions (0, 2, ...) get primaryDark_color and odd ones transparent; both branches
        // set a color because holders are reused and would otherwise keep the previous row's
        // background.
        if (position % 2 ==0){
            holder.llItemRepaireLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        }else {
            holder.llItemRepaireLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }
        // Every element is cast to GensetAccountMaintenanceRecordBean whatever T is; any other
        // element type throws ClassCastException here.
        final GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);
        if (gensetLegderListBean != null) {
            int type = gensetLegderListBean.getType();
            // Types 1, 2 and any other value except 3 all show no_repaire_content.
            switch (type) {
                case 1:
                    holder.tvMaintenanceContent.setText(R.string.no_repaire_content);
                    break;
                case 2:
                    holder.tvMaintenanceContent.setText(R.string.no_repaire_content);
                    break;
                case 3:
                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();
                    // With type 3 but no repair service, the no-content text is shown.
                    if (repairService != null){

                        String createUserName = repairService.getRepairServiceUserName();

                        String maintenanceTime = gensetLegderListBean.getCreateTime();
                        String address = repairService.getServiceAddress();
                        String createUserPhone = repairService.getRepairServiceUserPhone();
                        String maintenanceContent;

                        // Each segment is a label, "：", a value or the "——" placeholder, then "；".
                        // For example, with no time, one part named A with fault B, and no person,
                        // phone or address, the text reads repaire_time "：—— ；", failure_location
                        // "：A—B；", repaire_person "：—— ；", telephone "：—— ；", location_0 "：—— 。".
                        if (!TextUtils.isEmpty(maintenanceTime)) {
                            maintenanceContent = mcontext.getString(R.string.repaire_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        } else {
                            maintenanceContent = mcontext.getString(R.string.repaire_time) + "：—— ；";
                        }

                        List<GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean> repairPartLists = repairService.getRepairPartLists();
                        String repaireItems = "";
                        // Null entries are skipped; if the list is null, empty or holds only
                        // nulls, repaireItems stays empty and the placeholder is used.
                        if (repairPartLists != null && repairPartLists.size() > 0 ){
                            for (GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean repairPartListsBean : repairPartLists) {
                                if (repairPartListsBean != null) {
                                    // Each part adds "name—fault；", so parts P1/F1 and P2/F2 give
                                    // "P1—F1；P2—F2；".
                                    repaireItems = repaireItems + repairPartListsBean.getOrderPartNameById() + "—" + repairPartListsBean.getOrderPartFaultProjectById() + "；";
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(repaireItems)){
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.failure_location) + "：" + repaireItems;
                        }else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.failure_location) + "：—— ；";
                        }
                        if (!TextUtils.isEmpty(createUserName)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.repaire_person) + "：" + createUserName + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.repaire_person) + "：—— ；";
                        }
                        if (!TextUtils.isEmpty(createUserPhone)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.telephone) + "：" + createUserPhone + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.telephone) + "：" + "—— ；";
                        }
                        if (!TextUtils.isEmpty(address)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：" + address + "；";
                        } else {
                            // Unlike the other placeholders, the address placeholder ends with
                            // "。".
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：" + "—— 。";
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
            // The lambda reports the position captured at bind time, and it does nothing while no
            // callback is set.
            holder.itemView.setOnClickListener(l -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });
        }
        // The serial is position + 1, so position 0 shows "1、"; it is set even when the element is
        // null.
        holder.tvRepaireRecordSerial.setText((position + 1) + "、");

        // Wrapping needs the view's laid-out width, so it is deferred to the next global layout of
        // the content view.
        ViewTreeObserver vto2 = holder.tvMaintenanceContent.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onGlobalLayout() {
                // Removing the listener first makes it one-shot, so the setText below does not
                // re-run it on the next layout pass.
                holder.tvMaintenanceContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String newText = autoSplitText(holder.tvMaintenanceContent);
                // An empty result leaves the current text as it is.
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvMaintenanceContent.setText(newText);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Null until set; clicks are then ignored.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }

    /**
     * Inner class; its view fields are filled by ButterKnife.bind in the constructor and must not
     * be read before that.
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
     * @param tv 需要自动换行的TextView控件
     * @return 自动携带换行格式的文本字符串
     * @function 处理TextView的文本自动换行
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); // 原始文本
        final Paint tvPaint = tv.getPaint();    // paint对象
        // Usable width in pixels, the view width minus horizontal padding; before layout this is
        // zero or negative, so every non-empty line would overflow.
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
                // cnt is stepped back after a break, so the character that overflowed is measured
                // again at the start of the new line.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    final char ch = rawTextLine.charAt(cnt);
                    final float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // Example: tvWidth 100 and characters 30 wide give widths 30, 60 and 90, which
                    // are appended; at 120 a break is inserted, the width resets, and the same
                    // character starts the next line at 30.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // The overflowing character is retried on the new line; a character
                        // alone wider than tvWidth is kept on a line of its own.
                        --cnt;
                    }
                }
            }
            // A newline follows every source line, including the last. split drops trailing empty
            // strings, so "a\n" yields the single line "a".
            sbNewText.append("\n");
        }

        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Removes the newline after the last line unless the raw text ended with one; "a\nb"
            // becomes "a\nb\n" and is trimmed back to "a\nb", and empty text yields "".
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

}
