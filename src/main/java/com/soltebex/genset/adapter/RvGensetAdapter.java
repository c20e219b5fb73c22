/*
 * Feeds a RecyclerView with generator sets, with an optional summary header at position 0 when
 * hasHead is set. Rows are bound through ViewHolder fields filled by ButterKnife. The header's
 * views are instead stored on the adapter itself, so setWeight, initListener and clearHeadView
 * only work after a header holder has been created. Binding a row sets its status colour and text,
 * pulses the status label and wires clicks that open a detail or maintenance activity. Clicking a
 * header filter cell forwards the view to HeadClickListener and moves the selection marker to that
 * cell.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.VersionController;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.view.FiveColorView;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.activity.WeihuluruActivity;
import com.soltebex.genset.bean.Generatorset;

import java.util.List;

public class RvGensetAdapter extends RecyclerView.Adapter<RvGensetAdapter.ViewHolder> {
    private static final String TAG = "RvGensetAdapter";

    /**
     * Two view types: 0 for a genset row and 22222 for the header.
     */
    private final int NORMAL_TYPE = 0;
    private final int HEAD_TYPE = 22222;

    private List<Generatorset> mList;
    private Context mContext;
    /**
     * Adds one extra position at index 0 for the header; setHasHead does not notify the adapter,
     * so the caller must refresh the list after changing it.
     */
    private boolean hasHead;

    /**
     * Header views live on the adapter, not on a holder; each new header holder overwrites them,
     * so they always point at the most recently created header.
     */
    FiveColorView fcvGenset;
    TextView tvTotalCount;
    TextView tvStopCount;
    TextView tvRunCount;
    TextView tvWarnCount;
    TextView tvAlarmCount;
    TextView tvOfflineCount;
    LinearLayout llAll;
    LinearLayout llRun;
    LinearLayout llWarm;
    LinearLayout llStop;
    LinearLayout llAlarm;
    LinearLayout llOffline;

    ImageView ivAll;
    ImageView ivStop;
    ImageView ivRun;
    ImageView ivWarm;
    ImageView ivAlarm;
    ImageView ivOffline;


    /**
     * Receives header filter clicks; only attached to the header cells when it is set before the
     * header is bound.
     */
    private HeadClickListener listener;

    public RvGensetAdapter(List<Generatorset> list, Context activity) {
        mList = list;
        mContext = activity;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 is inflated as the header.
        if (viewType == NORMAL_TYPE) {
            View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.v3_genset_item, parent, false);
            ViewHolder vh = new ViewHolder(normal_views, NORMAL_TYPE);
            return vh;
        }
        View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v3_head_item, parent, false);
        ViewHolder vh = new ViewHolder(headView, HEAD_TYPE);
        return vh;
    }

    //返回就表示要转换的类型
    @Override
    public int getItemViewType(int position) {
        if (isHasHead()) {
            if (position == 0) {
                return HEAD_TYPE;
            }
            return NORMAL_TYPE;
        } else return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {

        // With a header, three gensets give a count of 4: header at 0 and rows at 1 to 3.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == NORMAL_TYPE) {
            Generatorset generatorset = null;
            if (isHasHead()) {
                // Shifts back by one for the header, so adapter position 1 reads list index 0.
                generatorset = mList.get(position - 1);
            } else {
                generatorset = mList.get(position);
            }
            // The inspection and repair blocks are re-set on every bind because recycled holders
            // keep the visibility of their previous row.
            if (!VersionController.isZings) {
                holder.llInspection.setVisibility(View.GONE);
                holder.llRepair.setVisibility(View.GONE);
            } else {
                holder.llInspection.setVisibility(View.VISIBLE);
                holder.llRepair.setVisibility(View.VISIBLE);
            }
            ImageViewUtils.setGenset(generatorset.getImgUrl(), holder.ivGenset);
            OAViewUtils.setText(holder.tvGensetName, generatorset.getDisplayName());
            int status = generatorset.getStatus();
            setStatus(holder, status, generatorset.isStartup());
            startAnim(holder);
            initEvent(holder, generatorset);
        } else {
            // Header binding reattaches the filter click handlers and restarts the chart
            // animation; fcvGenset is non-null here because the header holder constructor assigned
            // it.
            initListener();
            fcvGenset.startAnim();
        }

    }

    /**
     * Each handler hides all six selection markers, notifies the listener, then shows only its own
     * marker, so exactly one marker stays visible after a click.
     */
    private void initListener() {
        if (listener != null) {
            if (llAll != null) {
                llAll.setOnClickListener(v -> {
                    clearHeadView();
                    listener.headClick(v);
                    setSelectHeadView(ivAll);
                });
            }
            if (llStop != null) {
                llStop.setOnClickListener(v -> {
                    clearHeadView();
                    listener.headClick(v);
                    setSelectHeadView(ivStop);
                });
            }
            if (llRun != null) {
                llRun.setOnClickListener(v -> {
                    clearHeadView();
                    listener.headClick(v);
                    setSelectHeadView(ivRun);
                });
            }
            if (llWarm != null) {
                llWarm.setOnClickListener(v -> {
                    clearHeadView();
                    listener.headClick(v);
                    setSelectHeadView(ivWarm);
                });
            }
            if (llAlarm != null) {
                llAlarm.setOnClickListener(v -> {
                    clearHeadView();
                    listener.headClick(v);
                    setSelectHeadView(ivAlarm);
                });
            }
            if (llOffline != null) {
                llOffline.setOnClickListener(v -> {
                    clearHeadView();
                    listener.headClick(v);
                    setSelectHeadView(ivOffline);
                });
            }
        }
    }

    /**
     * Assumes all six marker image views were found in the header layout; a missing one would
     * throw here.
     */
    private void clearHeadView() {
        ivAll.setVisibility(View.GONE);
        ivStop.setVisibility(View.GONE);
        ivRun.setVisibility(View.GONE);
        ivWarm.setVisibility(View.GONE);
        ivAlarm.setVisibility(View.GONE);
        ivOffline.setVisibility(View.GONE);
    }

    private void setSelectHeadView(View v) {
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Expects at least five values, in the order stop, run, warn, alarm, offline; the total is
     * their sum. For {2,5,1,0,1} the labels read 2, 5, 1, 0, 1 and 9, each followed by the unit
     * string. Calls made before any header holder exists are ignored. notifyDataSetChanged rebinds
     * every position, which restarts each row's status pulse.
     */
    public void setWeight(float... f) {
        if (fcvGenset != null) {
            fcvGenset.setWeight(f);
            tvStopCount.setText((int) f[0] + mContext.getString(R.string.genset_unit));
            tvRunCount.setText((int) f[1] + mContext.getString(R.string.genset_unit));
            tvWarnCount.setText((int) f[2] + mContext.getString(R.string.genset_unit));
            tvAlarmCount.setText((int) f[3] + mContext.getString(R.string.genset_unit));
            tvOfflineCount.setText((int) f[4] + mContext.getString(R.string.genset_unit));
            tvTotalCount.setText((int) getSum(f) + mContext.getString(R.string.genset_unit));
            notifyDataSetChanged();
        }
    }


    /**
     * Adds every value passed, not only the first five, so extra values also count toward the
     * total.
     */
    private float getSum(float[] f) {
        float sum = 0;
        for (int i = 0; i < f.length; i++) {
            sum += f[i];
        }
        return sum;
    }


    /**
     * Scales the status label around its centre, shrinking toward half size over the first 300 ms,
     * then the second animation starts after a 300 ms offset and scales by two for another 300 ms.
     */
    private void startAnim(ViewHolder holder) {
        ScaleAnimation salow = new ScaleAnimation(1, 0.5f, 1, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        salow.setDuration(300);
        ScaleAnimation saup = new ScaleAnimation(1, 2, 1, 2,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        saup.setStartOffset(300);
        saup.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(salow);
        set.addAnimation(saup);
        holder.tvStatus.startAnimation(set);

    }

    /**
     * The row click chooses the target by generator set type: 0 opens RealstatusActivity, 1 opens
     * RealEquipmentActivity, and any other type shows a toast and returns before the activity
     * starts or AppGlobal.YSYGENSETID is set. The extras are passed as strings, with the
     * controller type converted through String.valueOf.
     */
    private void initEvent(ViewHolder holder, final Generatorset generatorset) {
        holder.view.setOnClickListener(v -> {
            Intent intent;
            if (generatorset.getGeneratorSetType() == 0) {
                intent = new Intent(mContext, RealstatusActivity.class);
            } else if (generatorset.getGeneratorSetType() == 1) {
                intent = new Intent(mContext, RealEquipmentActivity.class);
            } else {
                Toast.makeText(mContext, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
            intent.putExtra("isalarm", "False");
            intent.putExtra("ismaintenance", "False");
            intent.putExtra("genset", generatorset);
            mContext.startActivity(intent);
            AppGlobal.YSYGENSETID = generatorset.getID();
        });

        holder.tvInspection.setOnClickListener(v -> {
        });

        holder.tvRepair.setOnClickListener(v -> {
        });

        // Passes the genset id as a string built by concatenation, alongside the display name.
        holder.tvMaintenance.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WeihuluruActivity.class);
            intent.putExtra("WeihuluruActivity.gensetdispalyname", generatorset.getDisplayName());
            intent.putExtra("id", "" + generatorset.getID());
            mContext.startActivity(intent);
        });
    }

    // 设置Item 的状态信息
    private void setStatus(ViewHolder holder, int status, boolean startup) {
        if (status == 4) {
            holder.tvStatus.setText(R.string.list_wh_run);
            holder.linStatusColor.setBackgroundColor(Color.GREEN);
        } else if (status == 1) {
            holder.tvStatus.setText(R.string.list_wh_Stop);
            holder.linStatusColor.setBackgroundResource(R.drawable.policeto_color_lin_shape);
        } else if (status == 2) {
            holder.tvStatus.setText(R.string.list_wh_warning);
            holder.linStatusColor.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));
        } else if (status == 3) {
            holder.tvStatus.setText(R.string.list_wh_call_police);
            holder.linStatusColor.setBackgroundColor(Color.RED);
        } else {
            holder.tvStatus.setText(R.string.list_wh_off_line);
            holder.linStatusColor.setBackgroundResource(R.drawable.police_color_lin_shape);
        }
        if (status == 4 || !startup) {
            holder.linStatus2.setVisibility(View.GONE);
        } else {
            holder.linStatus2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class so header construction can write the adapter's header fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_genset)
        ImageView ivGenset;
        @BindView(R.id.tv_genset_name)
        TextView tvGensetName;
        @BindView(R.id.lin_status_color)
        LinearLayout linStatusColor;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.lin_status2)
        LinearLayout linStatus2;
        /**
         * Whole item view, used as the row click target; set for both view types.
         */
        View view;
        @BindView(R.id.tv_inspection)
        TextView tvInspection;
        @BindView(R.id.tv_repair)
        TextView tvRepair;
        @BindView(R.id.ll_inspection)
        LinearLayout llInspection;
        @BindView(R.id.ll_repair)
        LinearLayout llRepair;

        @BindView(R.id.tv_maintenance)
        TextView tvMaintenance;

        /**
         * Only row holders are bound through ButterKnife; the header holder leaves the annotated
         * fields null, so row binding must never be applied to a header holder.
         */
        public ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == NORMAL_TYPE) {
                view = itemView;
                ButterKnife.bind(this, itemView);
            } else {
                // the head item's views are kept on the adapter itself
                this.view = itemView;
                // The header ids for warn are assigned to fields named llWarm and ivWarm.
                RvGensetAdapter.this.fcvGenset = view.findViewById(R.id.fcv_genset);
                RvGensetAdapter.this.tvTotalCount = view.findViewById(R.id.tv_total_count);
                RvGensetAdapter.this.tvStopCount = view.findViewById(R.id.tv_stop_count);
                RvGensetAdapter.this.tvRunCount = view.findViewById(R.id.tv_run_count);
                RvGensetAdapter.this.tvWarnCount = view.findViewById(R.id.tv_warn_count);
                RvGensetAdapter.this.tvAlarmCount = view.findViewById(R.id.tv_alarm_count);
                RvGensetAdapter.this.tvOfflineCount = view.findViewById(R.id.tv_offline_count);
                RvGensetAdapter.this.llAll = view.findViewById(R.id.ll_all);
                RvGensetAdapter.this.llRun = view.findViewById(R.id.ll_run);
                RvGensetAdapter.this.llWarm = view.findViewById(R.id.ll_warn);
                RvGensetAdapter.this.llStop = view.findViewById(R.id.ll_stop);
                RvGensetAdapter.this.llAlarm = view.findViewById(R.id.ll_alarm);
                RvGensetAdapter.this.llOffline = view.findViewById(R.id.ll_offline);
                RvGensetAdapter.this.ivAll = view.findViewById(R.id.iv_all);
                RvGensetAdapter.this.ivRun = view.findViewById(R.id.iv_run);
                RvGensetAdapter.this.ivWarm = view.findViewById(R.id.iv_warn);
                RvGensetAdapter.this.ivStop = view.findViewById(R.id.iv_stop);
                RvGensetAdapter.this.ivAlarm = view.findViewById(R.id.iv_alarm);
                RvGensetAdapter.this.ivOffline = view.findViewById(R.id.iv_offline);
            }
        }
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public HeadClickListener getListener() {
        return listener;
    }

    /**
     * initListener reads this on each header bind, so a listener set later takes effect after the
     * header is rebound.
     */
    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    public interface HeadClickListener {
        void headClick(View v);
    }
}
