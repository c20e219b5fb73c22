/*
 * Feeds a RecyclerView with generator sets, with an optional header row of status tabs and counts
 * before them. When hasHead is set, position 0 inflates the head layout and each later position
 * maps to list index position minus one; otherwise positions map straight onto the list. Body rows
 * show name, image, run status, repair badge, maintenance banner and network signal. Tapping a
 * body row records the genset ID or shows a toast, and tapping its banner opens the maintenance
 * list. The header's widgets are stored on the adapter itself, so setWeight and the tab handlers
 * only act once a header row has been created and bound.
 */
package com.soltebex.manager_service.adapter;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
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
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.act.ManagerGensetMaintenanceNotifyMessageLastListAct;

import java.util.List;

public class RlvBackEquipmentGensetManagerAdapter extends RecyclerView.Adapter<RlvBackEquipmentGensetManagerAdapter.ViewHolder> {
    private static final String TAG = "RlvBackEquipmentGensetManagerAdapter";
    /**
     * View type of body rows. ViewHolder compares its type against this value to decide whether to
     * bind with ButterKnife.
     */
    private final int NORMAL_TYPE = 0;
    /**
     * View type of the header row. In onCreateViewHolder, any value other than NORMAL_TYPE
     * inflates the head layout.
     */
    private final int HEAD_TYPE = 22222;
    /**
     * Backing list, held by reference. Positions map onto it with a one-row offset when hasHead is
     * true.
     */
    private List<Generatorset> mList;
    private Context mContext;
    /**
     * Read through isHasHead by getItemCount, getItemViewType and onBindViewHolder, so all three
     * shift together when it changes.
     */
    private boolean hasHead;
    /**
     * These header count views stay null until a head ViewHolder is built. setWeight writes the
     * numbers into them.
     */
    TextView itemGensetHeadWorking;//运行机组
    TextView itemGensetHeadWarn;//警告机组
    TextView itemGensetHeadAlarm;//报警机组
    TextView itemGensetHeadStop;//停机机组
    TextView itemGensetHeadUnline;//离线机组
    TextView itemGensetHeadAll;//全部机组
    /**
     * Tab containers filled by the head ViewHolder. setTabStatus marks one of them selected and
     * the rest not.
     */
    LinearLayout llBtnGensetAlarm;//报警机组tab
    LinearLayout llBtnGensetWarn;//警告机组tab
    LinearLayout llBtnGensetWorking;//运行机组tab
    LinearLayout llBtnGensetStop;//停机机组tab
    LinearLayout llBtnGensetUnline;//离线机组tab
    LinearLayout llBtnGensetAll;//全部机组tab
    /**
     * True until the header is first bound. The All tab is therefore selected once, and later
     * rebinds keep whichever tab the user picked.
     */
    private boolean isFirstLoad = true;
    /**
     * Selected tab code: 0 All, 2 alarm, 3 warn, 4 working, 5 stop, 6 offline. These codes differ
     * from the genset status values that setStatus maps.
     */
    private int mCurrentShowStatus = 0;
    /**
     * Receives header tab taps. Tab click handlers are attached only if this is non-null at the
     * moment the header binds.
     */
    private HeadClickListener listener;
    LinearLayout llCurrentGensetStatus;
    TextView itemCurrentGensetStatus;

    public RlvBackEquipmentGensetManagerAdapter(List<Generatorset> list, Context ctx) {
        this.mList = list;
        this.mContext = ctx;
    }


    /**
     * Inflates the body or head layout according to viewType and passes the type on. The
     * ViewHolder uses it to choose between ButterKnife binding and filling the adapter's header
     * fields.
     */
    @Override
    public RlvBackEquipmentGensetManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == NORMAL_TYPE) {
            View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_back_equipment_genset_body, parent, false);
            holder = new RlvBackEquipmentGensetManagerAdapter.ViewHolder(normal_views, NORMAL_TYPE);
        } else {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_back_equipment_genset_head, parent, false);
            holder = new RlvBackEquipmentGensetManagerAdapter.ViewHolder(headView, HEAD_TYPE);
        }

        return holder;
    }


    /**
     * Only position 0, and only when hasHead is true, is the header. For example, hasHead true
     * with 3 gensets gives HEAD, NORMAL, NORMAL, NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHasHead() && position == 0) {
            return HEAD_TYPE;
        }

        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header: 3 gensets give 4 items with a header and 3 without.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public void onBindViewHolder(RlvBackEquipmentGensetManagerAdapter.ViewHolder holder, int position) {
        // Tags whichever view sits at position 0, which is a body row when there is no header.
        if (position == 0) {
            holder.itemView.setTag("head");
        }
        if (getItemViewType(position) == NORMAL_TYPE) {

            LogUtils.i(TAG, "onBindViewHolder: position " + position);
            Generatorset generatorset;
            // Undoes the header offset: with a header, position 1 reads mList.get(0).
            if (isHasHead()) {
                generatorset = mList.get(position - 1);

            } else {
                generatorset = mList.get(position);
            }
            // With VersionController.isSongrs set, name and image come from the adapter position,
            // not from the genset. Positions 1 to 9 get fixed texts and images; any other position
            // uses the genset's display name with a default image. Because the switch reads
            // position, with a header position 1 covers list index 0, and without one list index 0
            // falls to the default case.
            if (VersionController.isSongrs) {
                switch (position) {
                    case 1:
                        OAViewUtils.setText(holder.tvGensetName, "SEJ168S系列提花机");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej168s);
                        break;
                    case 2:
                        OAViewUtils.setText(holder.tvGensetName, "SEJ249S系列提花机");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej249);
                        break;
                    case 3:
                        OAViewUtils.setText(holder.tvGensetName, "SEJ3208系列提花机");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej3208);
                        break;
                    case 4:
                        OAViewUtils.setText(holder.tvGensetName, "A6系列提花机");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_a6);
                        break;
                    case 5:
                        OAViewUtils.setText(holder.tvGensetName, "A5系列电子提花机");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_a5);
                        break;
                    case 6:
                        OAViewUtils.setText(holder.tvGensetName, "SEJ33-640系列 织带电子提花机");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej33_640);
                        break;
                    case 7:
                        OAViewUtils.setText(holder.tvGensetName, "SEJ系列提花机007");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej);
                        break;
                    case 8:
                        OAViewUtils.setText(holder.tvGensetName, "SEJ系列提花机008");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej);
                        break;
                    case 9:
                        OAViewUtils.setText(holder.tvGensetName, "SEJ159布边电子提花机");
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej159);
                        break;
                    default:
                        OAViewUtils.setText(holder.tvGensetName, generatorset.getDisplayName());
                        holder.ivGenset.setImageResource(R.mipmap.songrs_sej);
                        break;

                }

            } else {
                // Otherwise the image is loaded from the genset's URL and its display name is
                // shown.
                ImageViewUtils.setGenset(generatorset.getImgUrl(), holder.ivGenset);
                OAViewUtils.setText(holder.tvGensetName, generatorset.getDisplayName());
            }


            // Status drives the status badge; initEvent then handles the click, the maintenance
            // banner and the signal icon for the same genset.
            int status = generatorset.getStatus();
            setStatus(holder, status, generatorset.isRepair());
            initEvent(holder, generatorset);
        } else {
            // Header rows only wire up their tabs here; their counts come from setWeight.
            initListener();
        }
    }

    /**
     * Selects the All tab on the first header bind, then attaches one click handler per tab. Each
     * handler stores its tab code, refreshes the selection, then calls headClick with the tapped
     * view. This runs on every header bind, and setOnClickListener replaces the earlier handler
     * rather than adding to it. With no listener set, no tab handlers are attached at all.
     */
    private void initListener() {
        // setTabStatus needs all six tab fields filled, which the head ViewHolder has done before
        // any header bind reaches this point.
        if (isFirstLoad) {
            isFirstLoad = false;
            mCurrentShowStatus = 0;
            setTabStatus();
        }
        if (listener != null) {
            if (llBtnGensetAlarm != null) {
                llBtnGensetAlarm.setOnClickListener(v -> {
                    mCurrentShowStatus = 2;
                    setTabStatus();
                    listener.headClick(v);
                });
            }
            if (llBtnGensetWarn != null) {
                llBtnGensetWarn.setOnClickListener(v -> {
                    mCurrentShowStatus = 3;
                    setTabStatus();
                    listener.headClick(v);
                });
            }
            if (llBtnGensetWorking != null)
                llBtnGensetWorking.setOnClickListener(v -> {
                    mCurrentShowStatus = 4;
                    setTabStatus();
                    listener.headClick(v);
                });
            if (llBtnGensetStop != null)
                llBtnGensetStop.setOnClickListener(v -> {
                    mCurrentShowStatus = 5;
                    setTabStatus();
                    listener.headClick(v);
                });
            if (llBtnGensetUnline != null)
                llBtnGensetUnline.setOnClickListener(v -> {
                    mCurrentShowStatus = 6;
                    setTabStatus();
                    listener.headClick(v);
                });
            if (llBtnGensetAll != null)
                llBtnGensetAll.setOnClickListener(v -> {
                    mCurrentShowStatus = 0;
                    setTabStatus();
                    listener.headClick(v);
                });
        }
    }

    /**
     * Selects the tab for mCurrentShowStatus and deselects the other five. A code outside 0 and 2
     * to 6 matches no case and changes nothing; for example, 1 leaves the previous selection as it
     * was.
     */
    private void setTabStatus() {
        switch (mCurrentShowStatus) {
            case 0://全部
                llBtnGensetAll.setSelected(true);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 2://警报
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(true);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 3://警告
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(true);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 4://工作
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
     * Writes the header counts in the order offline, stop, alarm, warn, working, and puts their
     * total into All. For example, setWeight(1, 2, 3, 4, 5) shows 1, 2, 3, 4, 5 and 15. At least
     * five values are needed or the indexing throws; any extra values are added to the total but
     * not shown.
     */
    public void setWeight(int... weight) {
        // Does nothing until a header ViewHolder exists, since the count views are only assigned
        // then.
        if (llBtnGensetWorking != null) {
            int sum = getSum(weight);
            itemGensetHeadUnline.setText(weight[0] + "");
            itemGensetHeadStop.setText(weight[1] + "");
            itemGensetHeadAlarm.setText(weight[2] + "");
            itemGensetHeadWarn.setText(weight[3] + "");
            itemGensetHeadWorking.setText(weight[4] + "");
            itemGensetHeadAll.setText(sum + "");
            // Rebinds every row, so the header runs initListener again and every body row is
            // redrawn.
            notifyDataSetChanged();
        }
    }

    /**
     * Plain int sum with no overflow check; an empty array gives 0.
     */
    private int getSum(int[] weight) {
        int sum = 0;
        for (int i = 0; i < weight.length; i++) {
            sum = sum + weight[i];
        }
        return sum;
    }

    /**
     * Sets up one body row: its click, the maintenance banner, the signal icon and the banner
     * click. Every branch sets visibility explicitly because RecyclerView reuses holders, and a
     * view left untouched would keep the state of an earlier genset.
     */
    private void initEvent(ViewHolder holder, Generatorset generatorset) {
        holder.view.setOnClickListener(v -> {
            // Genset types 0 and 1 store the ID in AppGlobal.YSYGENSETID; any other type only
            // shows a short toast.
            if (generatorset.getGeneratorSetType() == 0 ||
                    generatorset.getGeneratorSetType() == 1) {
                AppGlobal.YSYGENSETID = generatorset.getID();

            } else {
                Toast.makeText(mContext, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
            }

        });

        if (generatorset.isMaintenanceRemind()) {
            holder.llMaintenanceAdAlarm.setVisibility(View.VISIBLE);
            List<String> maintenanceRemindList = generatorset.getMaintenanceRemindList();
            // If reminders are on but the list is null or empty, the banner is hidden.
            if (maintenanceRemindList != null && maintenanceRemindList.size() > 0) {
                // Builds the banner from the title plus each reminder followed by a full-width
                // semicolon. For example, reminders A and B give the title followed by "A；B；".
                String alarmContent = mContext.getString(R.string.string_genset_list_maintenance_warn_title);
                for (String s : maintenanceRemindList) {
                    alarmContent += s + "；";
                }
                holder.tvGensetAlarmOrAd.setText(alarmContent);
                holder.tvGensetAlarmOrAd.setSelected(true);
            } else {
                holder.llMaintenanceAdAlarm.setVisibility(View.GONE);
            }
        } else {
            holder.llMaintenanceAdAlarm.setVisibility(View.GONE);
        }

        int networkType = generatorset.getNetworkType();
        int networkValue = generatorset.getNetworkValue();

        // Offline gensets (status 0) never show a signal icon. Types 1 and 3 pick a level image
        // for values 0 to 5, and any other value falls back to level 0. Type 2 has one fixed
        // image, and any other type hides the icon.
        if (generatorset.getStatus() != 0) {//0: 离线
            if (networkType == 1) {//SIM卡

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
                }
            } else if (networkType == 2) {//网线
                holder.llGensetSignalStrength.setVisibility(View.VISIBLE);
                holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_ethernet);
            } else if (networkType == 3) {//WiFi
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
                }
            } else {
                holder.llGensetSignalStrength.setVisibility(View.GONE);
            }
        } else {
            holder.llGensetSignalStrength.setVisibility(View.GONE);
        }

        // Tapping the banner opens the maintenance message list for this genset's ID. The handler
        // is set even when the banner is hidden.
        holder.llMaintenanceAdAlarm.setOnClickListener(l -> ManagerGensetMaintenanceNotifyMessageLastListAct.start(mContext, generatorset.getID()));
    }

    /**
     * Maps genset status to dot image, text colour and label: 4 running green, 1 stop blue, 2 warn
     * yellow, 3 alarm red, 0 offline gray. Any other status hides the whole status block.
     * llGensetStatusRepaire is shown or hidden from isRepair independently of the status.
     */
    private void setStatus(ViewHolder holder, int status, boolean isRepair) {

        if (status == 4) {//运行
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_green);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_green));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_running);
        } else if (status == 1) {//停机
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_blue);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_blue));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_stop);
        } else if (status == 2) {//警告
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_yellow);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_yellow));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_warn);
        } else if (status == 3) {//报警
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_red);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_red));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_ralarm);
        } else if (status == 0) {//离线
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_gray);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_gray));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_unline);
        } else {
            holder.llBtnGensetStatus.setVisibility(View.GONE);
        }


        if (isRepair) {
            holder.llGensetStatusRepaire.setVisibility(View.VISIBLE);
        } else {
            holder.llGensetStatusRepaire.setVisibility(View.GONE);
        }
    }

    public boolean isHasHead() {
        return hasHead;
    }

    /**
     * Only stores the flag; this method does not refresh rows already laid out.
     */
    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public HeadClickListener getListener() {
        return listener;
    }

    /**
     * Must be set before the header binds, since initListener attaches tab handlers only when this
     * is non-null.
     */
    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called after a tab tap has already updated mCurrentShowStatus and the selection; v is the
     * tapped tab container.
     */
    public interface HeadClickListener {
        void headClick(View v);
    }

    /**
     * Inner rather than static, so the head branch can write the adapter's header fields. Body
     * rows get the annotated fields through ButterKnife; in head rows those fields stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.iv_genset_signal_strength)
        ImageView ivGensetSignalStrength;
        @BindView(R.id.ll_genset_signal_strength)
        LinearLayout llGensetSignalStrength;
        /**
         * Root item view for both row types; initEvent sets the row click on it.
         */
        View view;

        public ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == NORMAL_TYPE) {
                view = itemView;
                ButterKnife.bind(this, view);
            } else {
                // the head view's widgets are kept on the adapter
                view = itemView;
                // Each new head holder overwrites the adapter's header fields, so they point at
                // the most recently created header view.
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
}
