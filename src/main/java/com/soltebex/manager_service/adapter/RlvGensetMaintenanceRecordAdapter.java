/*
 * Shows a genset's maintenance history as a numbered, striped list in which each row presents one
 * record as a single text block. onCreateViewHolder inflates the row and lets the holder bind its
 * views. onBindViewHolder casts the list element, picks the text layout by the record's type code,
 * and fills the serial number and type label. It then waits for the first layout pass so that
 * autoSplitText can rewrap the content at the measured view width. Row clicks go to the callback
 * set through setOnGensetLedgerClickCallback, which receives the bound position.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.manager_service.bean.GensetAccountMaintenanceRecordBean;

import java.util.List;

/**
 * 机组管理 -- 机组台账 -- 机组维保记录列表适配器
 */

public class   RlvGensetMaintenanceRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetMaintenanceRecordAdapter<T>.MyViewHolder>
{
    /**
     * Each element is cast to GensetAccountMaintenanceRecordBean on bind, so any other element
     * type throws ClassCastException; a null list makes the adapter empty.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;
    /**
     * Optional row-click listener; while it is null, clicks do nothing.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;


    public RlvGensetMaintenanceRecordAdapter(List<T> datas, Context context, int type)
    {
        this.mlist = datas;
        this.mcontext = context;
        this.mType = type;
    }

    @Override
    public RlvGensetMaintenanceRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params for the row's root.
        View   view       = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_maintenance_record_account, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {
        // Even positions get the dark stripe and odd positions get transparent, so position 0 is
        // dark, 1 is clear and 2 is dark. Both branches set a color because a recycled holder
        // keeps whatever background its previous row had.
        if (position % 2 == 0)
        {
            holder.llItemMaintenanceLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        }
        else
        {
            holder.llItemMaintenanceLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }

        GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);

        if (gensetLegderListBean != null)
        {
            int type = gensetLegderListBean.getType();
            // Hidden on every bind, whatever the type, so a reused row never shows the score
            // block.
            holder.llMaintenanceScore.setVisibility(View.GONE);
            switch (type)
            {
                // Type 6 reads the nested maintenance record: the time is the record's own
                // maintenance time, and the content is its maintenance item list.
                case 6:
                    GensetAccountMaintenanceRecordBean.MaintenanceRecordBean maintenanceRecord = gensetLegderListBean.getMaintenanceRecord();
                    // When the nested record is null the content shows the no-content text.
                    if (maintenanceRecord != null)
                    {
                        String       createUserName        = maintenanceRecord.getCreateUserName();
                        String       maintenanceTime       = maintenanceRecord.getMaintenanceTime();
                        String       address               = maintenanceRecord.getAddress();
                        List<String> maintenanceItemList   = maintenanceRecord.getMaintenanceItemList();
                        String       createUserPhone       = maintenanceRecord.getCreateUserPhone();

                        // Built as label：value； segments in a fixed order: time, content, person,
                        // phone, address. Any empty value becomes ——. For example, time T, items
                        // [A, B], name N, phone P and address S give
                        // time：T'；content：A；B；person：N；phone：P；location：S；, where T' is T
                        // formatted by DateUtils.getFormatMin.
                        String maintenanceContent = "";

                        //维保时间
                        if (!TextUtils.isEmpty(maintenanceTime))
                        {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：—— ；";
                        }
                        //维保内容
                        String repairServiceContentStr = "";
                        // A null or empty list leaves repairServiceContentStr empty, and the check
                        // below turns that into the —— placeholder. Every item, including the
                        // last, is followed by ；.
                        if (maintenanceItemList != null && maintenanceItemList.size() > 0)
                        {
                            for (String repairServiceContent : maintenanceItemList)
                            {
                                repairServiceContentStr += repairServiceContent + "；";
                            }
                        }

                        if (!TextUtils.isEmpty(repairServiceContentStr))
                        {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：" + repairServiceContentStr;
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：—— ；";
                        }

                        //维保人
                        if (!TextUtils.isEmpty(createUserName))
                        {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：" + createUserName + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：—— ；";
                        }
                        //维保电话
                        if (!TextUtils.isEmpty(createUserPhone))
                        {
                            maintenanceContent += mcontext.getString(R.string.telephone) + "：" + createUserPhone + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.telephone) + "：—— ；";
                        }
                        //维保地址
                        if (!TextUtils.isEmpty(address))
                        {
                            maintenanceContent += mcontext.getString(R.string.location_0) + "：" + address + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.location_0) + "：—— 。";
                        }

                        holder.tvMaintenanceContent.setText(maintenanceContent);
                    }
                    else
                    {
                        // When the nested record is missing, only the no-content text is shown,
                        // but the type label below is still set.
                        holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    }


                    holder.tvMaintenanceTypeName.setText(R.string.string_intener_maintenance);
                    break;
                // Type 4 reads the nested repair-service record. Its time comes from the outer
                // record's create time, and its content list comes from
                // getRepairServiceReplaceLists, joined the same way as for type 6.
                case 4://外协维修
                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();
                    if (repairService != null)
                    {
                        String       createUserName    = repairService.getRepairServiceUserName();
                        String       maintenanceTime   = gensetLegderListBean.getCreateTime();
                        String       address           = repairService.getServiceAddress();
                        String       createUserPhone   = repairService.getRepairServiceUserPhone();
                        List<String> servicePeopleList = repairService.getRepairServiceReplaceLists();


                        String maintenanceContent = "";
                        //维修时间
                        if (!TextUtils.isEmpty(maintenanceTime))
                        {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.manintenance_detail_maintenance_time) + "：—— ；";
                        }

                        //维修内容
                        String repairServiceContentStr = "";
                        // Same empty-list rule as type 6: a null or empty list yields the ——
                        // placeholder.
                        if (servicePeopleList != null && servicePeopleList.size()>0)
                        {
                            for (String repairServiceContent : servicePeopleList)
                            {
                                repairServiceContentStr += repairServiceContent + "；";
                            }
                        }
                        if (!TextUtils.isEmpty(repairServiceContentStr))
                        {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：" + repairServiceContentStr;
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.weibaoneirong) + "：—— ；";
                        }

                        //维修人
                        if (!TextUtils.isEmpty(createUserName))
                        {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：" + createUserName + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.maintenance_person) + "：—— ；";
                        }
                        //维修电话
                        if (!TextUtils.isEmpty(createUserPhone))
                        {
                            maintenanceContent += mcontext.getString(R.string.telephone) + "：" + createUserPhone + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.telephone) + "：—— ；";
                        }
                        //维修地址
                        if (!TextUtils.isEmpty(address))
                        {
                            maintenanceContent += mcontext.getString(R.string.location_0) + "：" + address + "；";
                        }
                        else
                        {
                            maintenanceContent += mcontext.getString(R.string.location_0) + "：—— 。";
                        }

                        holder.tvMaintenanceContent.setText(maintenanceContent);
                    }
                    else
                    {
                        // When the repair-service object is null, the row keeps the type 4 label
                        // but shows only the no-content text.
                        holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    }
                    holder.tvMaintenanceTypeName.setText(R.string.repaire_out_maintenance);
                    break;

                // Any other type code shows the no-content text with the unknown label.
                default:
                    holder.tvMaintenanceContent.setText(R.string.no_maintenance_content);
                    holder.tvMaintenanceTypeName.setText(R.string.unknow);
                    break;
            }

            // The listener captures the position this row was bound with and is attached only for
            // a non-null element. It reports to whatever callback is set at click time, not the
            // one set at bind time.
            holder.itemView.setOnClickListener(view -> {
                if (onGensetLedgerClickCallback != null)
                {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });
        }

        // Serial numbers are one-based: position 0 shows 1、.
        holder.tvMaintenanceRecordSerial.setText((position + 1) + "、");



        // The text view's width is zero until the row is laid out, so wrapping waits for the next
        // global layout.
        holder.tvMaintenanceContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = 16)
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so that the setText below, which triggers another
                // layout, does not run the wrapping again. This removal call exists only from API
                // 16, hence the annotation.
                holder.tvMaintenanceContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                String autoSplitText = autoSplitText(holder.tvMaintenanceContent);
                // An empty result, as produced for empty content, leaves the current text
                // untouched.
                if(!TextUtils.isEmpty(autoSplitText)){
                    holder.tvMaintenanceContent.setText(autoSplitText);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback)
    {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor. They are
     * package-private so the binding class can assign them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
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

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the clicked row.
     */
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
        // Returns the text with hard line breaks inserted wherever the next character would
        // overflow the view's inner width, measured with the view's own paint.
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // The inner width excludes left and right padding. It is only meaningful after layout,
        // which is why the caller runs this from a global layout listener.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines)
        {
            // Lines that already fit are copied unchanged, so existing breaks are kept and only
            // lines that are too wide are split.
            if (tvPaint.measureText(rawTextLine) <= tvWidth)
            {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            }
            else
            {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Example with tvWidth 100 and every character 30 wide, for the line abcd: a, b
                // and c bring the width to 90. d makes it 120, so a break is appended, the width
                // resets and cnt steps back. The next pass appends d, giving abc on one line and d
                // on the next.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt)
                {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // A character that starts a line is always kept on it, even when it is wider
                    // than tvWidth.
                    if (lineWidth <= tvWidth || lineWidth == chWidth)
                    {
                        sbNewText.append(ch);
                    }
                    else
                    {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping back makes the loop revisit the same character after ++cnt, so
                        // that character is not dropped.
                        --cnt;
                    }
                }
            }
            // Every source line, including the last, gets a trailing break here.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n"))
        {
            // Removes the break added after the last line. For empty text the builder holds only
            // that break, so the result is empty.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();

    }

}
