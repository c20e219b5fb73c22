/*
 * Lists install-and-debug records in a RecyclerView, casting each element to
 * GensetAccountMaintenanceRecordBean when it is bound. Each row shows a 1-based serial number and
 * one content string. Only a type-5 record that has a repair service gets composed text listing
 * time, person, telephone and location; every other case shows the no-content string. After each
 * bind, a one-shot global layout listener re-wraps the content text character by character at the
 * view's measured width. Row taps pass the position to the callback set through
 * setOnGensetLedgerClickCallback, if one is set.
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

public class RlvGensetInstallDebugRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetInstallDebugRecordAdapter<T>.MyViewHolder> {


    public List<T> mlist;
    public Context mcontext;
    public int mType;

    public RlvGensetInstallDebugRecordAdapter(List<T> list, Context context, int type) {
        this.mlist = list;
        this.mcontext = context;
        this.mType = type;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_install_debug_record_account, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Striping happens before the null check, so even rows for null elements get a background
        // colour. Even positions use primaryDark_color and odd positions use transparent.
        if (position % 2 == 0) {
            holder.llItemInstallDebugLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.primaryDark_color));
        } else {
            holder.llItemInstallDebugLayout.setBackgroundColor(mcontext.getResources().getColor(R.color.transparent));
        }
        // The cast throws ClassCastException if an element is not a
        // GensetAccountMaintenanceRecordBean.
        GensetAccountMaintenanceRecordBean gensetLegderListBean = (GensetAccountMaintenanceRecordBean) mlist.get(position);
        if (gensetLegderListBean != null) {
            //调试记录类型，5:报修
            int type = gensetLegderListBean.getType();
            // Only type 5 composes content text. Every other type value falls through to the
            // no-content string.
            switch (type) {

                case 5:

                    GensetAccountMaintenanceRecordBean.RepairServiceBean repairService = gensetLegderListBean.getRepairService();
                    // When a type-5 record has no repair service the no-content string is shown.
                    if (repairService != null) {
                        String createUserName = repairService.getRepairServiceUserName();
                        // The time comes from the record itself, while the name, phone and address
                        // come from its repair service.
                        String maintenanceTime = gensetLegderListBean.getCreateTime();
                        String address = repairService.getServiceAddress();
                        String createUserPhone = repairService.getRepairServiceUserPhone();
                        String maintenanceContent;
                        // Each part is a label, a full-width colon, the value and a full-width
                        // semicolon, with "——" for an empty value. A record with only a create
                        // time yields "time：formatted；person：—— ；telephone：—— ；location：—— 。". The
                        // missing-address branch ends with "。" instead of "；".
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
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.telephone) + "：" + "—— ；";
                        }
                        if (!TextUtils.isEmpty(address)) {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：" + address + "；";
                        } else {
                            maintenanceContent = maintenanceContent + mcontext.getString(R.string.location_0) + "：" + "—— 。";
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
            // The click listener is set only for non-null elements; a null element clears it.
            holder.itemView.setOnClickListener(l -> {
                if (onGensetLedgerClickCallback != null) {
                    onGensetLedgerClickCallback.onGensetLegderClick(position);
                }
            });
        } else {
            // A null element shows the no-content string and removes the listener, so a recycled
            // holder no longer forwards taps for its previous element.
            holder.tvInstallDebugContent.setText(R.string.no_debug_content);
            holder.itemView.setOnClickListener(null);
        }
        // The serial is set on every path, including rows for null elements.
        holder.tvInstallDebugRecordSerial.setText((position + 1) + "、");


        // The text's final width is only known after layout, so wrapping runs in a global layout
        // callback. Every bind adds a new listener, and that is why the listener removes itself on
        // its first call.
        holder.tvInstallDebugContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onGlobalLayout() {
                // Removing the listener before setText means the layout pass caused by the new
                // text does not run the wrap a second time.
                holder.tvInstallDebugContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String newText = autoSplitText(holder.tvInstallDebugContent);
                // An empty result leaves the displayed text unchanged.
                if (!TextUtils.isEmpty(newText)) {
                    holder.tvInstallDebugContent.setText(newText);
                }
            }
        });


    }

    class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_item_install_debug_layout)
        LinearLayout llItemInstallDebugLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Null until set, and taps are ignored while it stays null.
     */
    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }


    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows zero rows.
        return mlist != null ? mlist.size() : 0;
    }


    // Inserts line breaks so the text wraps character by character at the view's content width
    private String autoSplitText(final TextView tv) {
        // Lines that fit within the padded width are copied as they are. Wider lines are broken by
        // measuring each character with the view's Paint.
        final String rawText = tv.getText().toString();
        final Paint tvPaint = tv.getPaint();
        // The width is the view's width minus its left and right padding. It depends on layout
        // having already happened, which is why the caller runs this from a global layout
        // callback.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        final String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        final StringBuilder sbNewText = new StringBuilder();
        for (final String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else {
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    final char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    // A character is kept while the running width still fits. With a width of 100
                    // and characters 30 wide each, "abcd" reaches 120 at "d", so a newline is
                    // written, the width resets and cnt steps back. The result is "abc\nd".
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // Each source line ends with a newline here. The final one is trimmed below unless the
            // raw text already ended with a newline.
            sbNewText.append("\n");
        }
        // split drops trailing empty strings, so this check alone decides whether a final newline
        // is kept.
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

}
