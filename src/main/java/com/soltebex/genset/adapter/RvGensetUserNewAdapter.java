/*
 * Shows a list of generator sets in a RecyclerView, optionally preceded by a header row of status
 * tabs with per-status counts. onCreateViewHolder picks the header or item layout by view type.
 * The header ViewHolder stores its views in adapter fields, and initListener, setTabStatus and
 * setWeight then work on that shared state. Item binds shift the list index by one when a header
 * exists, then fill image, name, status badge, maintenance bar and signal icon and attach click
 * handlers. A tab click records the chosen status in mStatus and mCurrentShowStatus, re-highlights
 * the tabs and forwards the click to the HeadClickListener.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.VersionController;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.genset.activity.GensetRealEquipmentChangeAct;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.activity.UserGensetMaintenanceNotifyMessageLastListAct;
import com.soltebex.user.songrs.JacquardDetailDemoAct;

import java.util.List;

/**
 * 机组列表子项
 */
public class RvGensetUserNewAdapter extends RecyclerView.Adapter<RvGensetUserNewAdapter.ViewHolder> {
    /**
     * Stored as given; getItemCount and onBindViewHolder read it directly, so callers must notify
     * the adapter after changing it.
     */
    private List<Generatorset> mList;
    private Context mContext;
    private HeadClickListener listener;
    private static final String TAG = RvGensetUserNewAdapter.class.getSimpleName();
    /**
     * NORMAL_TYPE and HEAD_TYPE are the two view types; HEAD_TYPE is returned only for position 0
     * when hasHead is true.
     */
    private final int NORMAL_TYPE = 0;
    private final int HEAD_TYPE = 22222;

    public RvGensetUserNewAdapter(List<Generatorset> list, Context activity) {
        mList = list;
        mContext = activity;
    }

    // 标识是否有头部
    private boolean hasHead;
    /**
     * These header views belong to the adapter, not to a holder, and are filled only by the header
     * ViewHolder constructor; they stay null until a header holder exists, which is why setWeight
     * and initListener check for null first.
     */
    TextView itemGensetHeadWorking;
    TextView itemGensetHeadWarn;
    TextView itemGensetHeadAlarm;
    TextView itemGensetHeadStop;
    TextView itemGensetHeadUnline;
    TextView itemGensetHeadAll;
    LinearLayout llBtnGensetAlarm;
    LinearLayout llBtnGensetWarn;
    LinearLayout llBtnGensetWorking;
    LinearLayout llBtnGensetStop;
    LinearLayout llBtnGensetUnline;
    LinearLayout llBtnGensetAll;
    LinearLayout llCurrentGensetStatus;
    TextView itemCurrentGensetStatus;

    /**
     * Only the first header bind resets the highlighted tab to "all"; later rebinds keep whatever
     * tab the user picked.
     */
    private boolean isFirstLoad = true;
    private int mStatus = 0;//默认显示全部 0
    /**
     * Uses the same codes as mStatus, except the stop tab, which is 5 here and 7 in mStatus;
     * setTabStatus switches on this value.
     */
    private int mCurrentShowStatus = 0;//当前显示的状态的机组

    /**
     * Changes only mStatus; the tab highlight follows mCurrentShowStatus, so it is left unchanged.
     */
    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public RvGensetUserNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvGensetUserNewAdapter.ViewHolder holder;
        if (viewType == NORMAL_TYPE) {
            View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.v3_genset_item_user_new, parent, false);
            holder = new ViewHolder(normal_views, NORMAL_TYPE);
        } else {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_genset_user_head, parent, false);
            holder = new ViewHolder(headView, HEAD_TYPE);
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        return isHasHead() && position == 0 ? HEAD_TYPE : NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, e.g. 5 gensets with a header give 6 rows.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag goes on whatever view is at position 0: the header when there is one, otherwise
        // the first genset row.
        if (position == 0) {
            holder.itemView.setTag("head");
        }
        if (getItemViewType(position) == NORMAL_TYPE) {
            final Generatorset generatorset;
            // With a header, row positions are one ahead of list indices, e.g. position 3 shows
            // mList.get(2).
            if (isHasHead()) {
                generatorset = mList.get(position - 1);
            } else {
                generatorset = mList.get(position);
            }
            // In this build the image and name depend on the adapter position rather than the
            // genset data: positions 1 to 9 get fixed labels, and every other position gets the
            // default image with the genset's own display name. Without a header, position 0 falls
            // to the default branch.
            if (VersionController.isSongrs) {
                switch (position) {
                    case 1: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej168s);
                        OAViewUtils.setText(holder.tvGensetName, "SEJ168S系列提花机");
                        break;
                    }
                    case 2: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej249);
                        OAViewUtils.setText(holder.tvGensetName, "SEJ249S系列提花机");
                        break;
                    }
                    case 3: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej3208);
                        OAViewUtils.setText(holder.tvGensetName, "SEJ3208系列提花机");
                        break;
                    }
                    case 4: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_a6);
                        OAViewUtils.setText(holder.tvGensetName, "A6系列提花机");
                        break;
                    }
                    case 5: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_a5);
                        OAViewUtils.setText(holder.tvGensetName, "A5系列电子提花机");
                        break;
                    }
                    case 6: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej33_640);
                        OAViewUtils.setText(holder.tvGensetName, "SEJ33-640系列 织带电子提花机");
                        break;
                    }
                    case 7: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej);
                        OAViewUtils.setText(holder.tvGensetName, "SEJ系列提花机007");
                        break;
                    }
                    case 8: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej);
                        OAViewUtils.setText(holder.tvGensetName, "SEJ系列提花机008");
                        break;
                    }
                    case 9: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej159);
                        OAViewUtils.setText(holder.tvGensetName, "SEJ159布边电子提花机");
                        break;
                    }
                    default: {
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej);
                        OAViewUtils.setText(holder.tvGensetName, generatorset.getDisplayName());
                        break;
                    }
                }
            } else {
                ImageViewUtils.setGenset(generatorset.getImgUrl(), holder.ivGenset);
                OAViewUtils.setText(holder.tvGensetName, generatorset.getDisplayName());
            }
            // setStatus draws the status badge; initEvent then handles clicks, the maintenance bar
            // and the signal icon for the same row.
            int status = generatorset.getStatus();
            setStatus(holder, status, generatorset.isRepair());
            initEvent(holder, generatorset);
        } else {
            // Header rows are rebound after every notifyDataSetChanged, so the tab listeners and
            // highlight are re-applied each time.
            initListener();
        }
    }


    // 监听事件的处理
    private void initListener() {
        if (isFirstLoad) {
            isFirstLoad = false;
            mCurrentShowStatus = 0;
        }
        setTabStatus();
        // Tab listeners are attached only if a HeadClickListener was set before the header was
        // bound; a listener set later takes effect on the next header bind.
        if (listener != null) {
            if (llBtnGensetAlarm != null) {
                llBtnGensetAlarm.setOnClickListener(v -> {
                    // Each tab click updates both status fields, then the highlight, and only then
                    // calls the listener, so the callback already sees the new state.
                    mStatus = 2;
                    mCurrentShowStatus = 2;
                    setTabStatus();
                    RvGensetUserNewAdapter.this.listener.headClick(v);
                });
            }
            if (llBtnGensetWarn != null) {
                llBtnGensetWarn.setOnClickListener(v -> {
                    mStatus = 3;
                    mCurrentShowStatus = 3;
                    setTabStatus();
                    RvGensetUserNewAdapter.this.listener.headClick(v);
                });
            }
            if (llBtnGensetWorking != null) {
                llBtnGensetWorking.setOnClickListener(v -> {
                    mStatus = 4;
                    mCurrentShowStatus = 4;
                    setTabStatus();
                    RvGensetUserNewAdapter.this.listener.headClick(v);
                });
            }
            if (llBtnGensetStop != null) {
                llBtnGensetStop.setOnClickListener(v -> {
                    // The stop tab is the one case where the two fields differ: mStatus becomes 7
                    // while the highlight code becomes 5.
                    mStatus = 7;
                    mCurrentShowStatus = 5;
                    setTabStatus();
                    RvGensetUserNewAdapter.this.listener.headClick(v);
                });
            }
            if (llBtnGensetUnline != null) {
                llBtnGensetUnline.setOnClickListener(v -> {
                    mStatus = 6;
                    mCurrentShowStatus = 6;
                    setTabStatus();
                    RvGensetUserNewAdapter.this.listener.headClick(v);
                });
            }
            if (llBtnGensetAll != null) {
                llBtnGensetAll.setOnClickListener(v -> {
                    mStatus = 0;
                    mCurrentShowStatus = 0;
                    setTabStatus();
                    RvGensetUserNewAdapter.this.listener.headClick(v);
                });
            }
        }
    }

    /**
     * 设置各个状态的机组个数 然后刷新列表
     *
     * @param params 离线、停机、报警、预警、运行的机组个数
     */
    public void setWeight(int... params) {
        // A non-null working tab means a header holder has been created; before that the call does
        // nothing. At least five values are needed, in the order offline, stop, alarm, warn,
        // running. The total adds every value given, e.g. 1,2,0,3,4 shows 10 under "all".
        if (llBtnGensetWorking != null) {
            // 计算 所有机组 的个数
            int tsum = getSum(params);

            // 给 各个状态的机组 的个数进行设置
            itemGensetHeadUnline.setText("" + params[0]);
            itemGensetHeadStop.setText("" + params[1]);
            itemGensetHeadAlarm.setText("" + params[2]);
            itemGensetHeadWarn.setText("" + params[3]);
            itemGensetHeadWorking.setText("" + params[4]);

            // 设置 所有机组 的个数
            itemGensetHeadAll.setText("" + tsum);

            // 更新列表
            notifyDataSetChanged();
        }
    }

    // 用于设置 各个按钮的选中状态
    private void setTabStatus() {
        // Selects exactly one of the six tabs and clears the other five. Any other value, such as
        // 1 or 7, leaves the current selection as it was. The tab views are used without null
        // checks, so this must run only after a header holder exists.
        switch (mCurrentShowStatus) {
            case 0://全部
                llBtnGensetAll.setSelected(true);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 2://报警
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(true);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 3://预警
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(true);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 4://运行
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(true);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 5://停机
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(true);
                llBtnGensetUnline.setSelected(false);
                break;
            case 6://离线
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(true);
                break;
        }
    }

    /**
     * 计算总共的个数
     *
     * @param params 需要统计的个数
     */
    private int getSum(int[] params) {
        // Plain int addition with no overflow check.
        int sum = 0;
        for (int i = 0; i < params.length; i++) {
            sum += params[i];
        }
        return sum;
    }

    /**
     * 各个子项点击事件
     */
    private void initEvent(ViewHolder holder, final Generatorset generatorset) {
        // In the Songrs build every row opens the same demo detail screen. Otherwise controller
        // type 0 or 1 picks the detail activity, and any other type shows a toast and opens
        // nothing. The alarm and maintenance flags are passed as the string "False".
        holder.view.setOnClickListener(v -> {
            if (VersionController.isSongrs) {
                Intent intent = new Intent(mContext, JacquardDetailDemoAct.class);
                mContext.startActivity(intent);
            } else {
                // 0 : realstatus          1：realequipmentcontroller
                Intent intent;
                if (generatorset.getGeneratorSetType() == 0) {
                    intent = new Intent(mContext, GensetRealstatusChangeAct.class);
                } else if (generatorset.getGeneratorSetType() == 1) {
                    intent = new Intent(mContext, GensetRealEquipmentChangeAct.class);
                } else {
                    Toast.makeText(mContext, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                intent.putExtra("isalarm", "False");
                intent.putExtra("ismaintenance", "False");
                intent.putExtra("genset", generatorset);
                intent.putExtra("service_genset_id", generatorset.getID());
                mContext.startActivity(intent);

                // Set only on the path that starts a detail activity; the Songrs and unknown-type
                // paths leave it unchanged.
                AppGlobal.YSYGENSETID = generatorset.getID();
            }
        });

        //显示保养提醒
        if (generatorset.isMaintenanceRemind()) {
            holder.llMaintenanceAdAlarm.setVisibility(View.VISIBLE);
            List<String> maintenanceList = generatorset.getMaintenanceRemindList();
            // With the remind flag on but an empty or null list, the bar is shown with the title
            // alone.
            if (null != maintenanceList && maintenanceList.size() > 0) {
                // The entries are appended after the title, each ending with a full-width
                // semicolon, e.g. entries "A","B" give title + "A；B；".
                String alarmContent = mContext.getString(R.string.string_genset_list_maintenance_warn_title);
                for (String maintenanceRemind : maintenanceList) {
                    alarmContent += maintenanceRemind + "；";
                }
                holder.tvGensetAlarmOrAd.setText(alarmContent);
                holder.tvGensetAlarmOrAd.setSelected(true);
            } else {
                holder.tvGensetAlarmOrAd.setText(R.string.string_genset_list_maintenance_warn_title);
            }
        } else {
            holder.llMaintenanceAdAlarm.setVisibility(View.GONE);
        }

        //WIFI信号 或者 3G信号  SIM信号
        int networkType = generatorset.getNetworkType();//1=sim，2=以太网，3=wifi
        int networkValue = generatorset.getNetworkValue();//网络信号强度
        // Status 0 hides the icon whatever the network type. Signal values 0 to 5 choose the
        // matching icon, and any other value shows the level-0 icon.
        if (generatorset.getStatus() != 0) { //离线则不显示 wifi 以及 sim
            if (networkType == 1) { //sim
                holder.llGensetSignalStrength.setVisibility(View.VISIBLE);
                switch (networkValue) {
                    case 0:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_0);
                        break;
                    case 1:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_1);
                        break;
                    case 2:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_2);
                        break;
                    case 3:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_3);
                        break;
                    case 4:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_4);
                        break;
                    case 5:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_5);
                        break;
                    default:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_0);
                        break;
                }
            } else if (networkType == 2) {// 以太网
                holder.llGensetSignalStrength.setVisibility(View.VISIBLE);
                holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_ethernet);

            } else if (networkType == 3) {//wifi
                holder.llGensetSignalStrength.setVisibility(View.VISIBLE);
                switch (networkValue) {
                    case 0:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_0);
                        break;
                    case 1:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_1);
                        break;
                    case 2:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_2);
                        break;
                    case 3:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_3);
                        break;
                    case 4:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_4);
                        break;
                    case 5:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_5);
                        break;
                    default:
                        holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_0);
                        break;
                }
            } else {
                // Unknown network types hide the signal area, so a recycled row never keeps
                // another genset's icon.
                holder.llGensetSignalStrength.setVisibility(View.GONE);
            }
        } else {
            holder.llGensetSignalStrength.setVisibility(View.GONE);
        }

        //保养提醒列表
        holder.llMaintenanceAdAlarm.setOnClickListener(l -> {
            UserGensetMaintenanceNotifyMessageLastListAct.start(mContext, generatorset.getID());
        });
    }


    /**
     * 各个机组的状态 根据 Generatorset 中的status以及 repairs 来设置
     *
     * @param repairs 是否显示维修标识
     */
    private void setStatus(ViewHolder holder, int status, boolean repairs) {
        // Status codes map as 4 running/green, 1 stop/blue, 2 warn/yellow, 3 alarm/red and 0
        // offline/gray; any other code hides the badge entirely.
        if (status == 4) {
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_green);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_green));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_running);
        } else if (status == 1) {
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_blue);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_blue));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_stop);
        } else if (status == 2) {
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_yellow);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_yellow));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_warn);
        } else if (status == 3) {
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_red);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_red));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_ralarm);
        } else if (status == 0) {
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_gray);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_gray));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_unline);
        } else {
            holder.llBtnGensetStatus.setVisibility(View.GONE);
        }
        // The repair mark is independent of the status code, and both branches set visibility so
        // recycled rows stay correct.
        if (repairs) {
            holder.llGensetStatusRepaire.setVisibility(View.VISIBLE);
        } else {
            holder.llGensetStatusRepaire.setVisibility(View.GONE);
        }
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set to itemView for both view types; initEvent attaches the row click here.
         */
        View view;
        @BindView(R.id.iv_genset)
        ImageView ivGenset;
        @BindView(R.id.tv_genset_name)
        TextView tvGensetName;
        @BindView(R.id.iv_genset_status)
        ImageView ivGensetStatus;
        @BindView(R.id.tv_genset_status)
        TextView tvGensetStatus;
        @BindView(R.id.ll_btn_genset_status)
        LinearLayout llBtnGensetStatus;
        @BindView(R.id.ll_genset_status_repair)
        LinearLayout llGensetStatusRepaire;
        @BindView(R.id.tv_genset_alarm_or_ad)
        TextView tvGensetAlarmOrAd;
        @BindView(R.id.ll_maintenance_ad_alarm)
        LinearLayout llMaintenanceAdAlarm;

        @BindView(R.id.ll_genset_signal_strength)
        LinearLayout llGensetSignalStrength;
        @BindView(R.id.iv_genset_signal_strength)
        ImageView ivGensetSignalStrength;

        /**
         * Item holders bind their annotated fields through ButterKnife's generated binding. Header
         * holders instead write into the outer adapter's fields, so their own annotated fields
         * stay null, and a newly created header holder replaces the views an earlier one stored.
         */
        public ViewHolder(View itemView, int flag) {
            super(itemView);
            if (flag == NORMAL_TYPE) {
                view = itemView;
                ButterKnife.bind(this, itemView);
            } else {
                this.view = itemView;
                itemGensetHeadWorking = view.findViewById(R.id.item_genset_head_working);

                itemGensetHeadWarn = view.findViewById(R.id.item_genset_head_warn);

                itemGensetHeadAlarm = view.findViewById(R.id.item_genset_head_alarm);

                itemGensetHeadStop = view.findViewById(R.id.item_genset_head_stop);

                itemGensetHeadUnline = view.findViewById(R.id.item_genset_head_unline);

                itemGensetHeadAll = view.findViewById(R.id.item_genset_head_all);

                llBtnGensetAlarm = view.findViewById(R.id.ll_btn_genset_alarm);

                llBtnGensetWarn = view.findViewById(R.id.ll_btn_genset_warn);

                llBtnGensetWorking = view.findViewById(R.id.ll_btn_genset_working);

                llBtnGensetStop = view.findViewById(R.id.ll_btn_genset_stop);

                llBtnGensetUnline = view.findViewById(R.id.ll_btn_genset_unline);

                llBtnGensetAll = view.findViewById(R.id.ll_btn_genset_all);

                llCurrentGensetStatus = view.findViewById(R.id.ll_current_genset_status);

                itemCurrentGensetStatus = view.findViewById(R.id.item_current_genset_status);
            }
        }
    }

    public boolean isHasHead() {
        return hasHead;
    }

    /**
     * Changes the item count and position 0's view type; callers must notify the adapter
     * afterwards.
     */
    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public interface HeadClickListener {
        /**
         * Receives the clicked tab view after the adapter has already updated mStatus and the
         * highlight.
         */
        void headClick(View v);
    }

    public HeadClickListener getListener() {
        return listener;
    }

    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }
}
