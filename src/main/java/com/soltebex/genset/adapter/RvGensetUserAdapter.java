/*
 * Feeds a RecyclerView with one row per Generatorset, plus a header row at position 0 while
 * hasHead is set; the header shows status counts and five tab buttons. The header holder's
 * constructor stores its child views in adapter fields, which setWeight, setTabStatus and
 * setOutTab then update, so those calls need a header holder to exist. onBindViewHolder maps each
 * position to a list index, fills and wires normal rows, and for the header selects a tab and
 * forwards clicks to HeadClickListener.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.view.CircleProgressView;
import com.soltebex.genset.activity.AlarmActivity;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.activity.WeihuluruActivity;
import com.soltebex.genset.bean.Generatorset;

import java.util.List;

public class RvGensetUserAdapter extends RecyclerView.Adapter<RvGensetUserAdapter.ViewHolder> {

    private static final String TAG = "RvGensetUserAdapter";
    private final int NORMAL_TYPE = 0;//第一种ViewType，正常的item
    /**
     * Only has to differ from NORMAL_TYPE, since onCreateViewHolder treats every other view type
     * as the header.
     */
    private final int HEAD_TYPE = 22222;//第二种ViewType，头部的item

    /**
     * Kept by reference, so changes made to this list by the caller show up after the adapter is
     * notified.
     */
    private List<Generatorset> mList;
    private Context mContext;
    private boolean hasHead;

    private HeadClickListener listener;
    /**
     * Makes the first header bind select tab 4, so later rebinds keep whatever tab the user
     * picked.
     */
    private boolean isFirstLoad=true;

    public RvGensetUserAdapter(List<Generatorset> list, Context activity) {
        this.mList = list;
        mContext = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Any view type other than NORMAL_TYPE gets the header layout.
        if (viewType == NORMAL_TYPE) {
            //正常的item布局加载
            View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.v3_genset_item_user
                    , parent, false);
            holder = new ViewHolder(normal_views, NORMAL_TYPE);
        } else {
            //headview布局加载
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_genset_head
                    , parent, false);
            holder = new ViewHolder(headView, HEAD_TYPE);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The header exists only at position 0 and only while hasHead is true; without it,
        // position 0 is an ordinary row.
        return isHasHead() && position == 0 ? HEAD_TYPE : NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // The header takes one extra slot. For example, three gensets with a header give four
        // items, and an empty list with a header gives one.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tags whatever view sits at position 0, whether it is the header or the first row when
        // there is no header.
        if (position == 0) {
            holder.itemView.setTag("head");
        }

        if (getItemViewType(position) == NORMAL_TYPE) {
            Generatorset generatorset;
            if (isHasHead()) {
                // Subtracts one to skip the header slot; for example, position 1 reads
                // mList.get(0).
                generatorset = mList.get(position - 1);
            } else {
                generatorset = mList.get(position);
            }

            ImageViewUtils.setGenset(generatorset.getImgUrl(),holder.ivGenset);

            OAViewUtils.setText(holder.tvGensetName,generatorset.getDisplayName());

            //相关状态
            int status = generatorset.getStatus();
            // Runs on every bind, because recycled holders would otherwise keep the alarm
            // visibility of the genset they showed before.
            setStatus(holder,status,generatorset.isStartup());

            // Handlers are set again on each bind, so each lambda captures the genset now shown
            // and replaces the one from a recycled row.
            initEvent(holder,generatorset);
        }else {
            // The header gets no data from mList; its counts come only from setWeight.
            initListener();
        }
    }

    private void initListener() {
        if (isFirstLoad){
            isFirstLoad = false;
            setTabStatus(4);
        }
        // Click handlers are attached only when a listener is already set at bind time; a listener
        // set later takes effect only after the header is bound again.
        if (listener!=null){
            if(llBtnGensetAlarm!=null)
                llBtnGensetAlarm.setOnClickListener(v -> {
                    setTabStatus(2);
                    listener.headClick(v);
                });

            if (llBtnGensetWarn!=null)
                llBtnGensetWarn.setOnClickListener(v -> {
                    setTabStatus(3);
                    listener.headClick(v);
                });

            if (llBtnGensetWorking!=null)
                llBtnGensetWorking.setOnClickListener(v -> {
                    setTabStatus(4);
                    listener.headClick(v);
                });

            if (llBtnGensetStop!=null)
                llBtnGensetStop.setOnClickListener(v -> {
                    setTabStatus(5);
                    listener.headClick(v);
                });

            if (llBtnGensetUnline!=null)
                llBtnGensetUnline.setOnClickListener(v -> {
                    setTabStatus(6);
                    listener.headClick(v);
                });

            if (cpvGensetProgress!=null)
                cpvGensetProgress.setOnClickListener(v -> listener.headClick(v));
        }
    }

    /**
     * Changes the selected tab without calling the listener. It does nothing when no listener is
     * set, when the tab's button was not found in the header, or when tabDex is outside 2 to 6.
     */
    public void setOutTab(int tabDex) {
        if (listener!=null){
            switch (tabDex){
                case 2: //报警
                    if(llBtnGensetAlarm!=null) {
                        setTabStatus(2);
                    }
                    break;

                case 3://提醒
                    if (llBtnGensetWarn!=null) {
                        setTabStatus(3);
                    }
                    break;

                case 4://正常
                    if (llBtnGensetWorking!=null) {
                        setTabStatus(4);
                    }
                    break;

                case 5://停机
                    if (llBtnGensetStop!=null) {
                        setTabStatus(5);
                    }
                    break;

                case 6://离线
                    if (llBtnGensetUnline!=null) {
                        setTabStatus(6);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For an index from 2 to 6, selects both text views of that tab and shows its underline, and
     * deselects the other four tabs and hides their underlines. Any other index changes nothing.
     * The views must already have been set by a header holder.
     */
    public void setTabStatus(int tabIndex) {
        switch (tabIndex) {
            case 2: //报警
                tvGensetAlarmLeft.setSelected(true);
                tvGensetAlarmRight.setSelected(true);
                lineGesentAlarm.setVisibility(View.VISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                // INVISIBLE keeps the underline's space, so the tab row does not shift when the
                // selection moves.
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;

            case 3://提醒
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(true);
                tvGensetWarnRight.setSelected(true);
                lineGesentWorn.setVisibility(View.VISIBLE);

                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;

            case 4://正常
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetWorkingLeft.setSelected(true);
                tvGensetWorkingRight.setSelected(true);
                lineGesentWorking.setVisibility(View.VISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;

            case 5://停机
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(true);
                tvGensetStopRight.setSelected(true);
                lineGesentStop.setVisibility(View.VISIBLE);

                tvGensetUnlineLeft.setSelected(false);
                tvGensetUnlineRight.setSelected(false);
                lineGesentunline.setVisibility(View.INVISIBLE);
                break;

            case 6://离线
                tvGensetAlarmLeft.setSelected(false);
                tvGensetAlarmRight.setSelected(false);
                lineGesentAlarm.setVisibility(View.INVISIBLE);

                tvGensetWarnLeft.setSelected(false);
                tvGensetWarnRight.setSelected(false);
                lineGesentWorn.setVisibility(View.INVISIBLE);

                tvGensetWorkingLeft.setSelected(false);
                tvGensetWorkingRight.setSelected(false);
                lineGesentWorking.setVisibility(View.INVISIBLE);

                tvGensetStopLeft.setSelected(false);
                tvGensetStopRight.setSelected(false);
                lineGesentStop.setVisibility(View.INVISIBLE);

                tvGensetUnlineLeft.setSelected(true);
                tvGensetUnlineRight.setSelected(true);
                lineGesentunline.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Header views, assigned by the header ViewHolder constructor. They are shared by the whole
     * adapter, and a newly created header holder overwrites them.
     */
    CircleProgressView cpvGensetProgress;

    TextView itemGensetHeadWorking;
    TextView itemGensetHeadWarn;
    TextView itemGensetHeadAlarm;
    TextView itemGensetHeadStop;
    TextView itemGensetHeadUnline;

    TextView tvGensetAlarmLeft;
    TextView tvGensetAlarmCount;
    TextView tvGensetAlarmRight;
    View lineGesentAlarm;
    LinearLayout llBtnGensetAlarm;

    TextView tvGensetWarnLeft;
    TextView tvGensetWarnCount;
    TextView tvGensetWarnRight;
    View lineGesentWorn;
    LinearLayout llBtnGensetWarn;

    TextView tvGensetWorkingLeft;
    TextView tvGensetWorkingCount;
    TextView tvGensetWorkingRight;
    View lineGesentWorking;
    LinearLayout llBtnGensetWorking;

    TextView tvGensetStopLeft;
    TextView tvGensetStopCount;
    TextView tvGensetStopRight;
    View lineGesentStop;
    LinearLayout llBtnGensetStop;

    TextView tvGensetUnlineLeft;
    TextView tvGensetUnlineCount;
    TextView tvGensetUnlineRight;
    View lineGesentunline;
    LinearLayout llBtnGensetUnline;

    LinearLayout llIncludeGensetTabFlow;
    TextView tvGensetTotalCount;

    /**
     * Expects at least five counts, ordered as unline, stop, alarm, warn and working; fewer throws
     * an ArrayIndexOutOfBoundsException. For example, setWeight(1,2,3,4,5) gives a sum of 15,
     * passes 5,4,3,2,1 and 15 to the progress view, and sets the unline count text to "1". Nothing
     * happens until the header holder has set cpvGensetProgress.
     */
    public void setWeight(int... value) {
        if (cpvGensetProgress != null) {
            // The sum covers every value passed, including any beyond the fifth, so the total can
            // be larger than the five counts shown.
            int value_sum = getSum(value);
            cpvGensetProgress.setCurrentValue(value[4],value[3], value[2], value[1], value[0], value_sum);

            itemGensetHeadUnline.setText("离线 "+value[0]+" 台");
            itemGensetHeadStop.setText("报修 "+value[1]+" 台");
            itemGensetHeadAlarm.setText("报警 "+value[2]+" 台");
            itemGensetHeadWarn.setText("提醒 "+value[3]+" 台");
            itemGensetHeadWorking.setText("运行 "+value[4]+" 台");

            tvGensetUnlineCount.setText(""+value[0]);
            tvGensetStopCount.setText(""+value[1]);
            tvGensetAlarmCount.setText(""+value[2]);
            tvGensetWarnCount.setText(""+value[3]);
            tvGensetWorkingCount.setText(""+value[4]);

            tvGensetTotalCount.setText("全部"+value_sum+"台");
            // Rebinds all rows, which also makes the header register its click handlers again for
            // the current listener.
            this.notifyDataSetChanged();
        }
    }

    private int getSum(int[] value) {
        int sum =0;
        for (int i=0;i<value.length;i++){
            // An int sum, so very large counts wrap around.
            sum +=value[i];
        }
        return sum;
    }

    private void initEvent(ViewHolder holder, Generatorset generatorset) {
        holder.view.setOnClickListener(v -> {
            Intent intent;
            // Type 0 opens RealstatusActivity and type 1 opens RealEquipmentActivity. Any other
            // type only shows a toast and returns, without starting anything or setting the shared
            // id.
            if (generatorset.getGeneratorSetType() == 0){
                intent = new Intent(mContext, RealstatusActivity.class);
            }else if  (generatorset.getGeneratorSetType() == 1) {
                intent = new Intent(mContext, RealEquipmentActivity.class);
            }else {
                Toast.makeText(mContext, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
            intent.putExtra("isalarm", "False");
            intent.putExtra("ismaintenance", "False");
            intent.putExtra("genset", generatorset);
            mContext.startActivity(intent);
            // Written only on the paths that start an activity, so the shared global id always
            // matches the last genset opened from a row tap.
            AppGlobal.YSYGENSETID=generatorset.getID();
        });
        holder.tvInspection.setOnClickListener(v -> {

        });
        holder.tvRepair.setOnClickListener(v -> {

        });
        holder.tvMaintenance.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WeihuluruActivity.class);
            intent.putExtra("WeihuluruActivity.gensetdispalyname", generatorset.getDisplayName());
            intent.putExtra("genset_id", generatorset.getID());
            mContext.startActivity(intent);
        });
        holder.rlGensetAlarm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AlarmActivity.class);
            intent.putExtra("genset", generatorset);
            intent.putExtra("genset_id", generatorset.getID());
            mContext.startActivity(intent);
        });
    }

    private void setStatus(ViewHolder holder, int status, boolean isStart) {
        // Only status 3 shows the alarm area; 1, 2, 4 and every other value hide it.
        if (status==4) {
            holder.rlGensetAlarm.setVisibility(View.GONE);
        }else if (status==1){
            holder.rlGensetAlarm.setVisibility(View.GONE);
        }else if (status==2){
            holder.rlGensetAlarm.setVisibility(View.GONE);
        }else if (status==3){
            holder.rlGensetAlarm.setVisibility(View.VISIBLE);
        }else {
            holder.rlGensetAlarm.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so a header holder can write the adapter's header fields directly. A normal
     * holder gets its annotated fields bound; a header holder leaves them null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_genset)
        ImageView ivGenset;
        @BindView(R.id.tv_genset_name)
        TextView tvGensetName;
        @BindView(R.id.rl_genset_alarm)
        RelativeLayout rlGensetAlarm;
        @BindView(R.id.tv_genset_alarm_or_ad)
        TextView tvGensetAlarmOrAd;
        @BindView(R.id.tv_inspection)
        TextView tvInspection;
        @BindView(R.id.ll_inspection)
        LinearLayout llInspection;
        @BindView(R.id.tv_maintenance)
        TextView tvMaintenance;
        @BindView(R.id.tv_repair)
        TextView tvRepair;
        @BindView(R.id.ll_repair)
        LinearLayout llRepair;

        View view;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == NORMAL_TYPE) {
                view = itemView;
                ButterKnife.bind(this, itemView);
            }else {
                view = itemView;

                // The header views are looked up one by one and stored in the adapter, not in this
                // holder, so the adapter's tab and count methods can reach them.
                cpvGensetProgress = view.findViewById(R.id.cpv_genset_progress);

                itemGensetHeadWorking = view.findViewById(R.id.item_genset_head_working);
                itemGensetHeadWarn = view.findViewById(R.id.item_genset_head_warn);
                itemGensetHeadAlarm = view.findViewById(R.id.item_genset_head_alarm);
                itemGensetHeadStop = view.findViewById(R.id.item_genset_head_stop);
                itemGensetHeadUnline = view.findViewById(R.id.item_genset_head_unline);

                tvGensetAlarmLeft = view.findViewById(R.id.tv_genset_alarm_left);
                tvGensetAlarmCount= view.findViewById(R.id.tv_genset_alarm_count);
                tvGensetAlarmRight= view.findViewById(R.id.tv_genset_alarm_right);
                lineGesentAlarm= view.findViewById(R.id.line_gesent_alarm);
                llBtnGensetAlarm= view.findViewById(R.id.ll_btn_genset_alarm);

                tvGensetWarnLeft= view.findViewById(R.id.tv_genset_warn_left);
                tvGensetWarnCount= view.findViewById(R.id.tv_genset_warn_count);
                tvGensetWarnRight= view.findViewById(R.id.tv_genset_warn_right);
                lineGesentWorn= view.findViewById(R.id.line_gesent_worn);
                llBtnGensetWarn= view.findViewById(R.id.ll_btn_genset_warn);

                tvGensetWorkingLeft= view.findViewById(R.id.tv_genset_working_left);
                tvGensetWorkingCount= view.findViewById(R.id.tv_genset_working_count);
                tvGensetWorkingRight= view.findViewById(R.id.tv_genset_working_right);
                lineGesentWorking= view.findViewById(R.id.line_gesent_working);
                llBtnGensetWorking= view.findViewById(R.id.ll_btn_genset_working);

                tvGensetStopLeft= view.findViewById(R.id.tv_genset_stop_left);
                tvGensetStopCount= view.findViewById(R.id.tv_genset_stop_count);
                tvGensetStopRight= view.findViewById(R.id.tv_genset_stop_right);
                lineGesentStop= view.findViewById(R.id.line_gesent_stop);
                llBtnGensetStop= view.findViewById(R.id.ll_btn_genset_stop);

                tvGensetUnlineLeft= view.findViewById(R.id.tv_genset_unline_left);
                tvGensetUnlineCount= view.findViewById(R.id.tv_genset_unline_count);
                tvGensetUnlineRight= view.findViewById(R.id.tv_genset_unline_right);
                lineGesentunline= view.findViewById(R.id.line_gesentunline);
                llBtnGensetUnline= view.findViewById(R.id.ll_btn_genset_unline);

                llIncludeGensetTabFlow= view.findViewById(R.id.ll_include_genset_tab_flow);
                tvGensetTotalCount= view.findViewById(R.id.tv_genset_total_count);
            }
        }
    }

    public boolean isHasHead() {
        return hasHead;
    }

    /**
     * Changes only what getItemViewType and getItemCount report; the caller must notify the
     * adapter so the rows are laid out again.
     */
    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public HeadClickListener getListener() {
        return listener;
    }

    /**
     * Only header binds made after this call attach click handlers that use this listener.
     */
    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the view that was clicked in the header: one of the five tab buttons or the
     * progress view.
     */
    public interface HeadClickListener{
        void headClick(View view);
    }
}
