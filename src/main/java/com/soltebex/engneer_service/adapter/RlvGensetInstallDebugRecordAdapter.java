/*
 * Shows one RecyclerView row per list entry, casting each entry to
 * GensetAccountMaintenanceRecordBean, so every element must be that type or null. onBindViewHolder
 * shades alternating rows, writes a one-based serial, and builds the content text from the entry's
 * repair service for type 5 records. It then waits for layout and rewraps that text with
 * autoSplitText so lines break at the text view's usable width. Row clicks go to the callback from
 * setOnGensetLedgerClickCallback, with the bound position.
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

public class RlvGensetInstallDebugRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetInstallDebugRecordAdapter<T>.MyViewHolder> {
    /**
     * Kept as passed in, not copied; getItemCount treats a null list as empty.
     */
    public List<T> mlist;
    public Context mcontext;
    public int mType;
    /**
     * Null until set; clicks made before then do nothing.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public RlvGensetInstallDebugRecordAdapter(List<T> mlist, Context context, int Type) {
        this.mlist = mlist;
        this.mcontext = context;
        this.mType = Type;
    }

    @Override
    public RlvGensetInstallDebugRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(mcontext);
        // Passing parent with false gives the row its layout params without attaching it;
        // RecyclerView attaches it itself.
        view = layoutInflater.inflate(R.layout.item_genset_install_debug_record_account, parent, false);
        RlvGensetInstallDebugRecordAdapter<T>.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetInstallDebugRecordAdapter<T>.MyViewHolder holder, final int position) {
        // Both branches set a color because holders are reused: without the else, a recycled row
        // would keep the previous row's shading. Positions 0, 2, 4 get primaryDark_color.
        if (position % 2 == 0) {
            holder.llItemInstallDebugLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        } else {
            holder.llItemInstallDebugLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }
        // A null entry shows the no_debug_content text and has its click listener cleared, and
        // still gets a serial number and the wrap pass.
        GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);
        if (gensetLegderListBean != null) {
            int type = gensetLegderListBean.getType();
            // Only type 5 builds a content line; every other type shows no_debug_content.
            switch (type) {
                case 5:
                    String maintenanceContent;
                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();
                    // With a null repair service the no_debug_content text is shown.
                    if (repairService != null) {
                        String createUserName = repairService.getRepairServiceUserName();
                        String maintenanceTime = gensetLegderListBean.getCreateTime();
                        String address = repairService.getServiceAddress();
                        String createUserPhone = repairService.getRepairServiceUserPhone();
                        // Each of the four fields adds a "label：value；" segment, or "——" when the
                        // value is empty, so with an empty time and a known name the text starts
                        // "time label：—— ；person label：name；". The time goes through
                        // DateUtils.getFormatMin.
                        if (!TextUtils.isEmpty(maintenanceTime)) {
                            maintenanceContent = mcontext.getString(R.string.dubug_time) + "：" + DateUtils.getFormatMin(maintenanceTime) + "；";
                        } else {
                            maintenanceContent = mcontext.getString(R.string.dubug_time) + "：—— ；";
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

            // The listener reports the position this row had when it was bound.
            holder.itemView.setOnClickListener(v -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);

                }
            });
        } else {
            holder.tvInstallDebugContent.setText(R.string.no_debug_content);
            // Clearing the listener stops a reused holder from keeping the click handler of an
            // earlier non-null entry.
            holder.itemView.setOnClickListener(null);
        }

        // Serials are one-based: position 0 shows "1、".
        holder.tvInstallDebugRecordSerial.setText((position + 1) + "、");

        // The text view has no width before layout, so wrapping waits for the first layout pass.
        // The listener removes itself on that first call, so each bind rewraps once.
        holder.tvInstallDebugContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onGlobalLayout() {
                holder.tvInstallDebugContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String newText = autoSplitText(holder.tvInstallDebugContent);
                // An empty result, for example from empty text, leaves the view's text unchanged.
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvInstallDebugContent.setText(newText);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mlist != null) {
            return mlist.size();
        } else {
            return 0;
        }

    }

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }

    //当要显示的内容一行显示不完时，自动换行
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Width available to the text: the view's width minus its left and right padding.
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
                // Example: with a usable width of 100 and characters 30 wide, "abcd" measures 120,
                // so a, b, c fill 90. d pushes the total to 120, so a newline is written and d is
                // retried, giving "abc\nd".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;
                    // a single character wider than the view still goes on its own line
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping back retries the overflowing character at the start of the new
                        // line. There lineWidth equals charWidth, so the retry always appends and
                        // the loop cannot repeat forever.
                        --cnt;
                    }
                }
            }
            // Every source line gets a trailing newline; the one after the last line is handled
            // below.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // split drops trailing empty strings, so text that ended in "\n" keeps its newline,
            // and other text loses the extra one. Empty text becomes an empty string here.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    /**
     * Row views, filled by ButterKnife.bind through the binding class and cleared by its unbind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_install_debug_layout)
        LinearLayout llItemInstallDebugLayout;
        @BindView(R.id.tv_install_debug_record_serial)
        TextView tvInstallDebugRecordSerial;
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
