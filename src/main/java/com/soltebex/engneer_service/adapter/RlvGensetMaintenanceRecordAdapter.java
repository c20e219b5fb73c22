/*
 * Fills rows of a RecyclerView list with genset maintenance history, one row per list element, and
 * casts each element to GensetAccountMaintenanceRecordBean. onCreateViewHolder inflates the item
 * layout, and the holder binds its views through ButterKnife. onBindViewHolder then sets an
 * alternating row background, a one-based serial, a type label and a content line built from the
 * element's maintenance record or repair service. After the content view is laid out, a one-shot
 * layout listener rewraps its text with autoSplitText, and a row click passes its bound position
 * to the callback given to setOnGensetLedgerClickCallback.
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
 * Elements of mlist must be GensetAccountMaintenanceRecordBean or null whatever T is, because
 * onBindViewHolder casts each one; any other type fails there with a ClassCastException.
 */
public class RlvGensetMaintenanceRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetMaintenanceRecordAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;
    public int mType;


    public RlvGensetMaintenanceRecordAdapter(List<T> list, Context context, int type) {
        mlist = list;
        mcontext = context;
        mType = type;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // parameters and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_maintenance_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Copied so the click lambda below can report the position this row was bound at.
        final int positionFinal = position;

        // Even positions get primaryDark_color and odd ones transparent, e.g. position 0 dark, 1
        // clear, 2 dark; both branches set a color so a recycled row never keeps the previous
        // row's shade.
        if (position % 2 == 0) {
            holder.llItemMaintenanceLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        } else {
            holder.llItemMaintenanceLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }

        // A null element skips the whole block below, including the click listener, while the
        // serial and the wrapping listener are still set.
        GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);

        if (gensetLegderListBean != null) {
            int type = gensetLegderListBean.getType();
            String maintenanceContent = "";

            // The score layout is hidden for every non-null element, and nothing in this adapter
            // makes it visible again.
            holder.llMaintenanceScore.setVisibility(View.GONE);
            // Type 6 renders a maintenance record and type 4 a repair service; any other type
            // shows the placeholder texts. If the matching sub-record is null, the content shows
            // the no-content text.
            switch (type) {
                case 6: {
                    GensetAccountMaintenanceRecordBean.MaintenanceRecordBean maintenanceRecord = gensetLegderListBean.getMaintenanceRecord();
                    if (maintenanceRecord != null) {
                        String createUserName = maintenanceRecord.getCreateUserName();//维保人
                        String maintenanceTime = maintenanceRecord.getMaintenanceTime();//维保时间
                        String address = maintenanceRecord.getAddress();//维保地点
                        List<String> maintenanceItemList = maintenanceRecord.getMaintenanceItemList();//维保内容
                        String createUserPhone = maintenanceRecord.getCreateUserPhone();//电话
                        // Each field adds one segment "label：value；" in a fixed order of time,
                        // content items, person, phone and location, with —— shown for a missing
                        // value; only the empty-address segment ends with 。 instead of ；.
                        if (!TextUtils.isEmpty(maintenanceTime)) {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：—— ；";
                        }

                        String maintenanceConentStr = "";
                        // Items are joined with ； after each one, e.g. items A and B give "A；B；";
                        // a null or empty list leaves the string empty so the segment shows ——,
                        // while a list of empty strings still yields "；" separators and counts as
                        // content.
                        if (maintenanceItemList != null && maintenanceItemList.size() > 0) {
                            for (String contentItem : maintenanceItemList) {
                                maintenanceConentStr += contentItem + "；";
                            }
                        }
                        if (!TextUtils.isEmpty(maintenanceConentStr)) {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：" + maintenanceConentStr;
                        } else {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：—— ；";
                        }

                        if (!TextUtils.isEmpty(createUserName)) {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：" + createUserName + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：—— ；";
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
                        holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    }
                    // Set outside the null check, so the type label appears even when the
                    // maintenance record is missing.
                    holder.tvMaintenanceTypeName.setText(R.string.string_intener_maintenance);
                    break;
                }
                case 4: {
                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();
                    if (repairService != null) {
                        String createUserName = repairService.getRepairServiceUserName();//维保人
                        // Unlike type 6, the time comes from the outer element's create time
                        // rather than from the sub-record, and the content segment is filled from
                        // the repair service's replace list.
                        String maintenanceTime = gensetLegderListBean.getCreateTime();//维保时间
                        String address = repairService.getServiceAddress();//维保地点
                        String createUserPhone = repairService.getRepairServiceUserPhone();//电话

                        if (!TextUtils.isEmpty(maintenanceTime)) {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：—— ；";
                        }

                        String maintenanceConentStr = "";
                        List<String> repairServiceReplaceLists = repairService.getRepairServiceReplaceLists();
                        if (repairServiceReplaceLists != null && repairServiceReplaceLists.size() > 0) {
                            for (String contentItem : repairServiceReplaceLists) {
                                maintenanceConentStr += contentItem + "；";
                            }
                        }

                        if (!TextUtils.isEmpty(maintenanceConentStr)) {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：" + maintenanceConentStr;
                        } else {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：—— ；";
                        }

                        if (!TextUtils.isEmpty(createUserName)) {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：" + createUserName + "；";
                        } else {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：—— ；";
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
                        holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    }
                    holder.tvMaintenanceTypeName.setText(R.string.repaire_out_maintenance);
                    break;
                }
                default:
                    holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    holder.tvMaintenanceTypeName.setText(R.string.unknow);
                    break;
            }

            // The callback field is read when the click happens, so a callback set after binding
            // still receives clicks; with none set, the click does nothing.
            holder.itemView.setOnClickListener(l -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(positionFinal);
                }
            });
        }

        // Serial numbers are one-based, e.g. position 0 shows "1、".
        holder.tvMaintenanceRecordSerial.setText((position + 1) + "、");

        // Wrapping needs the view's measured width, which is known only after layout, so it runs
        // in a layout listener and reads the text set above.
        holder.tvMaintenanceContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {

                // Removed before setText, because setting the text triggers another layout pass
                // that would otherwise call this listener and rewrap again.
                holder.tvMaintenanceContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String newText = autoSplitText(holder.tvMaintenanceContent);
                // An empty result, which comes from empty text, leaves the view as it is.
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvMaintenanceContent.setText(newText);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Non-static holder whose package-private fields are assigned by the binding class when
     * ButterKnife.bind runs in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_maintenance_record_serial)
        TextView tvMaintenanceRecordSerial;
        @BindView(R.id.tv_maintenance_content)
        TextView tvMaintenanceContent;
        @BindView(R.id.tv_maintenance_type_name)
        TextView tvMaintenanceTypeName;
        @BindView(R.id.pb_maintenance_score)
        ProgressBar pbMaintenanceScore;
        @BindView(R.id.tv_maintenance_score)
        TextView tvMaintenanceScore;
        @BindView(R.id.ll_maintenance_score)
        LinearLayout llMaintenanceScore;
        @BindView(R.id.tv_insite_maintenance_create_time)
        TextView tvInsiteMaintenanceCreateTime;
        @BindView(R.id.ll_item_maintenance_layout)
        LinearLayout llItemMaintenanceLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //设置item点击事件
    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        // Replaces any earlier callback; passing null turns row clicks into no-ops.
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
     * Returns the text of tv rewrapped with explicit newlines, breaking at character boundaries
     * rather than word boundaries, so no line is wider than the view's content width. For example,
     * with a width of 100 and characters 30 wide, "ABCD" becomes "ABC\nD", since D would bring the
     * line to 120.
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Padding is subtracted so the measurement matches the area the text is drawn in. Before
        // layout getWidth is 0, the width goes negative and each character ends up on its own
        // line.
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
                // When a character overflows, a newline is appended, the width resets and cnt
                // steps back so the same character is measured again on the new line. If one
                // character alone is wider than tvWidth, it is kept alone on its own line.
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
            // Every line, the last one included, is followed by a newline here; the step below
            // removes the last one again.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // The trailing newline is kept only when the raw text ended with one, e.g. "AB"
            // returns "AB" and empty text returns an empty string.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
