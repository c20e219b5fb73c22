/*
 * Shows a genset's repair records in a RecyclerView, with one numbered row per list element.
 * onCreateViewHolder inflates the row and MyViewHolder binds its views. For a record of type 3,
 * onBindViewHolder builds one line of labelled repair details, with a dash placeholder for each
 * blank value; any other type gets a no-content string. After the row's first layout pass,
 * autoSplitText rewraps that text at the measured view width. A row click reports its bound
 * position to the callback set through setOnGensetLedgerClickCallback.
 */
package com.soltebex.user.adapter;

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
import com.soltebex.user.bean.GensetAccountMaintenanceRecordBean;

import java.util.List;

public class RlvGensetRepaireRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetRepaireRecordAdapter<T>.MyViewHolder> {

    /**
     * The list is held by reference, not copied, so getItemCount and onBindViewHolder see later
     * changes the caller makes to it; a null list yields zero rows.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;


    public RlvGensetRepaireRecordAdapter(List<T> list, Context mcontext, int type) {
        this.mlist = list;
        this.mcontext = mcontext;
        this.mType = type;

    }

    @Override
    public RlvGensetRepaireRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_repaire_record_account, parent, false);

        RlvGensetRepaireRecordAdapter<T>.MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetRepaireRecordAdapter<T>.MyViewHolder holder, final int position) {

        // Every element is cast to the maintenance record bean whatever T is, so the list may hold
        // only such beans or null; any other type throws ClassCastException here.
        GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);

        // A null element gets neither content text nor a click listener, so a recycled holder
        // keeps what it last showed; only the serial and the rewrap below still run.
        if (gensetLegderListBean != null) {

            int type = gensetLegderListBean.getType();

            switch (type) {
                //维修
                case 3:

                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();

                    // When repairService is null the no-content text is shown.
                    if (repairService != null) {
                        String createUserName = repairService.getRepairServiceUserName();
                        String maintenanceTime = gensetLegderListBean.getCreateTime();
                        String address = repairService.getServiceAddress();
                        String createUserPhone = repairService.getRepairServiceUserPhone();
                        // Segments go in a fixed order: time, fault location, repairer, phone,
                        // address. Each is a label, a full-width colon, the value and a separator.
                        // A blank value, whether null or empty, becomes ——; for example, an empty
                        // phone yields the telephone label followed by '：—— ；'.
                        String maintenanceContent = "";


                        if (!TextUtils.isEmpty(maintenanceTime)) {
                            maintenanceContent += mcontext.getString(R.string.repaire_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.repaire_time) + "：—— ；";
                        }

                        List<GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean> repairPartLists = repairService.getRepairPartLists();
                        String repaireItems = "";
                        // Each non-null part adds 'name—fault；', so two parts give 'A—x；B—y；'. If
                        // the list is null, empty or holds only nulls, repaireItems stays empty
                        // and the location gets the placeholder.
                        if (repairPartLists != null && repairPartLists.size() > 0) {
                            for (GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean repairPartListsBean : repairPartLists) {

                                if (repairPartListsBean != null) {

                                    repaireItems += repairPartListsBean.getOrderPartNameById() + "—" + repairPartListsBean.getOrderPartFaultProjectById() + "；";
                                }
                            }

                        }


                        if (!TextUtils.isEmpty(repaireItems)) {
                            maintenanceContent += mcontext.getString(R.string.failure_location) + "：" + repaireItems;
                        } else {
                            maintenanceContent += mcontext.getString(R.string.failure_location) + "：—— ；";
                        }

                        if (!TextUtils.isEmpty(createUserName)) {
                            maintenanceContent += mcontext.getString(R.string.repaire_person) + "：" + createUserName + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.repaire_person) + "：—— ；";
                        }

                        if (!TextUtils.isEmpty(createUserPhone)) {
                            maintenanceContent += mcontext.getString(R.string.telephone) + "：" + createUserPhone + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.telephone) + "：—— ；";
                        }

                        if (!TextUtils.isEmpty(address)) {
                            maintenanceContent += mcontext.getString(R.string.location_0) + "：" + address + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.location_0) + "：—— 。";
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

            // position is fixed when the row is bound, but the callback field is read at click
            // time, so a callback set after binding still receives clicks.
            holder.itemView.setOnClickListener(l -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });


        }


        // Serial numbers are 1-based: position 0 shows '1、'.
        holder.tvRepaireRecordSerial.setText((position + 1) + "、");


        // The listener is registered on every bind because autoSplitText needs the width the view
        // only gets from layout.
        holder.tvMaintenanceContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {

                // Removing the listener first keeps the setText below, which can cause another
                // layout pass, from running the rewrap again. removeOnGlobalLayoutListener needs
                // API 16, hence the annotation.
                holder.tvMaintenanceContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String s = autoSplitText(holder.tvMaintenanceContent);

                // An empty result, which empty text produces, leaves the view unchanged.
                if (!TextUtils.isEmpty(s)) {
                    holder.tvMaintenanceContent.setText(s);
                }
            }
        });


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

            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
            // The Unbinder it returns is not kept, so the views stay referenced for as long as the
            // holder lives.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Returns tv's current text with explicit breaks, so that no line is wider than the view minus
     * its padding. For example, with a width of 100 and characters 30 wide, 'abcde' becomes
     * 'abc\nde': adding d would bring the line to 120, so a break is inserted and d starts the
     * next line.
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
                // On overflow, cnt is stepped back so the same character starts the next line. If
                // one character is wider than tvWidth (for example width 0 before layout), it is
                // kept alone on its own line.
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
            // Every source line gets a trailing break, including the last. split drops trailing
            // empty strings, so text ending in \n keeps that final break, while other text has it
            // removed below.
            sbNewText.append("\n");
        }
        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Empty text splits into one empty line, so the builder holds a single \n at this
            // point and the method returns "".
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }


}
