/*
 * Turns a list of maintenance record beans into numbered RecyclerView rows. onCreateViewHolder
 * inflates item_genset_maintenance_record_account, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder then sets an alternating background and picks the type name and
 * content by the record's type. For types 6 and 4 it joins several labelled fields into one
 * semicolon-separated string. After the next layout pass, autoSplitText rewraps that string with
 * explicit newlines at the measured width of the content view. Row clicks are reported by position
 * through an optional OnGensetLedgerClickCallback that callers set at any time.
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

/**
 * Every element is cast to GensetAccountMaintenanceRecordBean in onBindViewHolder, so the list
 * must hold that type whatever T is declared as. mlist is public and read on each bind, so a
 * caller that changes it must notify the adapter itself.
 */
public class RlvGensetMaintenanceRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetMaintenanceRecordAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;
    public int mType;

    public RlvGensetMaintenanceRecordAdapter( List<T> mlist, Context context,int type) {
        this.mlist = mlist;
        this.mcontext = context;
        this.mType=type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_maintenance_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Even positions get background_white and odd ones gray026, so rows 0, 1, 2 are white,
        // gray, white. The color is set on every bind because a recycled holder keeps its last
        // one.
        if (position % 2 == 0) {
            holder.llItemMaintenanceLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.background_white));
        } else {
            holder.llItemMaintenanceLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.gray026));
        }
        // For a null element the type, content and click handling below are skipped, and the row
        // gets only its background, serial number and rewrap listener.
        GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);
        if(gensetLegderListBean!=null) {
            int type = gensetLegderListBean.getType();
            // The score block is hidden for every record type, since no case below fills
            // pbMaintenanceScore or tvMaintenanceScore.
            holder.llMaintenanceScore.setVisibility(View.GONE);
            switch (type){
                //内部维护
                case 6: {
                    // Type 6 takes all of its fields from the nested maintenance record. When that
                    // record is null, the row shows no_maintenance_content but still gets this
                    // type's name.
                    GensetAccountMaintenanceRecordBean.MaintenanceRecordBean maintenanceRecord = gensetLegderListBean.getMaintenanceRecord();
                    if(maintenanceRecord!=null){
                        String createUserName = maintenanceRecord.getCreateUserName();
                        String maintenanceTime = maintenanceRecord.getMaintenanceTime();
                        String address = maintenanceRecord.getAddress();
                        List<String> maintenanceItemList = maintenanceRecord.getMaintenanceItemList();
                        String createUserPhone = maintenanceRecord.getCreateUserPhone();

                        // Five "label：value；" parts are appended in a fixed order: time, items,
                        // person, phone, location. An empty value shows as "—— ；", except
                        // location, which ends with "—— 。". For example, an empty time and items
                        // [A, B] start the text as "<time label>：—— ；<items label>：A；B；", followed
                        // by the other three parts.
                        String tvMaintenanceContent = "";
                        if(!TextUtils.isEmpty(maintenanceTime)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.manintenance_detail_maintenance_time)+"："+ DateUtils.getFormatMin(maintenanceTime)+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.manintenance_detail_maintenance_time)+"："+"—— ；";
                        }

                        // Each name is followed by "；", so [A, B] becomes "A；B；" and the items
                        // part needs no separator of its own. A null or empty list leaves this
                        // empty, and the placeholder is used instead.
                        String maintenanceItemLists = "";
                        if(maintenanceItemList!=null
                                &&maintenanceItemList.size()>0){
                            for(String maintenanceItemName:maintenanceItemList){
                                maintenanceItemLists=maintenanceItemLists+maintenanceItemName+"；";
                            }
                        }
                        if(!TextUtils.isEmpty(maintenanceItemLists)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.weibaoneirong)+"："+maintenanceItemLists;
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.weibaoneirong)+"："+"—— ；";
                        }

                        if(!TextUtils.isEmpty(createUserName)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.maintenance_person)+"："+createUserName+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.maintenance_person)+"："+"—— ；";
                        }

                        if(!TextUtils.isEmpty(createUserPhone)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.telephone)+"："+createUserPhone+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.telephone)+"："+"—— ；";
                        }

                        if(!TextUtils.isEmpty(address)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.location_0)+"："+address+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.location_0)+"："+"—— 。";
                        }
                        // This is the unwrapped text. The global layout listener added below may
                        // replace it with a version containing explicit line breaks.
                        holder.tvMaintenanceContent.setText(tvMaintenanceContent);
                    }else{
                        holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    }
                    holder.tvMaintenanceTypeName.setText(R.string.string_intener_maintenance);
                    break;
                }
                //外修
                case 4: {
                    // Type 4 reads person, phone, address and replaced-part names from the nested
                    // repair service. The time, however, comes from the outer record's
                    // getCreateTime.
                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();
                    if(repairService!=null){
                        String createUserName = repairService.getRepairServiceUserName();
                        String maintenanceTime = gensetLegderListBean.getCreateTime();
                        String address = repairService.getServiceAddress();
                        String createUserPhone = repairService.getRepairServiceUserPhone();

                        String tvMaintenanceContent = "";
                        if(!TextUtils.isEmpty(maintenanceTime)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.manintenance_detail_maintenance_time)+"："+ DateUtils.getFormatMin(maintenanceTime)+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.manintenance_detail_maintenance_time)+"："+"—— ；";
                        }

                        List<String> repairServiceReplaceLists = repairService.getRepairServiceReplaceLists();
                        String maintenanceItemLists = "";
                        if(repairServiceReplaceLists!=null&&repairServiceReplaceLists.size()>0){
                            for(String replaceName:repairServiceReplaceLists){
                                maintenanceItemLists=maintenanceItemLists+replaceName+"；";
                            }
                        }
                        if(!TextUtils.isEmpty(maintenanceItemLists)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.weibaoneirong)+"："+maintenanceItemLists;
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.weibaoneirong)+"："+"—— ；";
                        }

                        if(!TextUtils.isEmpty(createUserName)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.maintenance_person)+"："+createUserName+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.maintenance_person)+"："+"—— ；";
                        }

                        if(!TextUtils.isEmpty(createUserPhone)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.telephone)+"："+createUserPhone+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.telephone)+"："+"—— ；";
                        }

                        if(!TextUtils.isEmpty(address)){
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.location_0)+"："+address+"；";
                        }else{
                            tvMaintenanceContent=tvMaintenanceContent+mcontext.getString(R.string.location_0)+"："+"—— 。";
                        }
                        holder.tvMaintenanceContent.setText(tvMaintenanceContent);
                    }else{
                        holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    }
                    holder.tvMaintenanceTypeName.setText(R.string.repaire_out_maintenance);
                    break;
                }
                // Any other type value shows the no-content text and the unknow type name.
                default:
                    holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    holder.tvMaintenanceTypeName.setText(R.string.unknow);
                    break;
            }

            // The lambda captures the position from bind time. The callback field is read at click
            // time, so a callback set after binding is still used, and with none set a click does
            // nothing.
            holder.itemView.setOnClickListener(view -> {
                if(onGensetLedgerClickCallback!=null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });
        }

        // Serial numbers are one-based: position 2 shows "3、".
        holder.tvMaintenanceRecordSerial.setText((position+1) + "、");

        // The content view has no usable width until it is laid out, so rewrapping waits for the
        // next global layout, when getWidth reflects the row's size.
        holder.tvMaintenanceContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before changing the text. This makes it run once per
                // bind, because the setText below can cause another layout pass that would
                // otherwise call it again.
                holder.tvMaintenanceContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // An empty result, as produced for empty text, leaves the current text in place.
                String newText = autoSplitText(holder.tvMaintenanceContent);
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvMaintenanceContent.setText(newText);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before its data is set.
        return mlist != null ? mlist.size() : 0;
    }

    //台账详情点击监听接口
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    //台账详情点击监听接口
    public interface OnGensetLedgerClickCallback {
        /**
         * Receives the adapter position of the clicked row, as captured when that row was last
         * bound.
         */
        void onGensetLegderClick(int position);
    }

    /**
     * Replaces any earlier callback. Passing null stops click reporting, since the click handler
     * checks for null.
     */
    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    //维护记录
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
            // Fills the @BindView fields from the inflated row. An id missing from that layout
            // fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rewraps the view's current text so that each line fits within the width minus left and right
     * padding, measured with the view's own Paint. Example with width 100 and every character 30
     * wide: "abcde" measures 150, so it is split per character. a, b and c are kept (90), d makes
     * 120 and forces a break, then d and e start the new line, giving "abc\nde".
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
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
                // After a break, cnt is stepped back so the character that overflowed starts the
                // next line. A single character wider than tvWidth is kept alone on its own line.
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
            // Every source line, wrapped or not, is closed with "\n" here. This leaves one newline
            // too many at the end, which is trimmed below.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
