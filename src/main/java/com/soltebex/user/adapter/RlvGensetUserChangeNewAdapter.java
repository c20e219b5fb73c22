/*
 * Feeds a RecyclerView with one row per generator set from a list the caller owns, optionally
 * preceded by a single header row of status filter tabs with counts. getItemViewType and
 * getItemCount shift positions by one when the header is on. onBindViewHolder maps each row back
 * to its list index, then fills the image, name, status badge, footer text and signal icon. The
 * header's widgets are not kept in its holder: the inner ViewHolder writes them into the adapter's
 * own fields, which setWeight, setTabStatus and initListener then read, so those methods act only
 * after a header holder exists. A tab click updates the filter state, re-highlights the tabs and
 * passes the clicked view to the HeadClickListener, while a row click reports its list index to
 * the OnGensetItemClickListener.
 */
package com.soltebex.user.adapter;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.common.DateUtil;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.myApplication;
import com.soltebex.wangka.activity.LiuliangchaxunActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RlvGensetUserChangeNewAdapter extends RecyclerView.Adapter<RlvGensetUserChangeNewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes appear after a notify call; with
     * a header it holds one entry fewer than getItemCount reports.
     */
    private List<Generatorset> mList;
    /**
     * Defaults to false and must be set before the RecyclerView first asks for counts and view
     * types, because both depend on it.
     */
    private boolean hasHead;
    private static final String TAG = "RlvGensetUserChangeNewAdapter";
    /**
     * View type for list rows; it is also the value that makes the holder constructor run
     * ButterKnife binding.
     */
    private final int NORMAL_TYPE = 0;
    /**
     * Header view type; onCreateViewHolder inflates the header layout for any view type other than
     * NORMAL_TYPE.
     */
    private final int HEAD_TYPE = 22222;
    private Context mContext;

    private OnGensetItemClickListener mOnGensetItemClickListener;
    /**
     * Header widgets, assigned by the header ViewHolder's constructor and null until a header
     * holder has been created; setWeight, setTabStatus and initListener all read them.
     */
    TextView itemGensetHeadAlarm;
    TextView itemGensetHeadWarn;
    TextView itemGensetHeadUnline;
    TextView itemGensetHeadStop;
    TextView itemGensetHeadWorking;
    TextView itemGensetHeadAll;
    LinearLayout llBtnGensetAlarm;
    LinearLayout llBtnGensetWarn;
    LinearLayout llBtnGensetWorking;
    LinearLayout llBtnGensetStop;
    LinearLayout llBtnGensetUnline;
    LinearLayout llBtnGensetAll;
    LinearLayout llCurrentGensetStatus;
    TextView itemCurrentGensetStatus;
    private HeadClickListener listener;

    /**
     * Makes the first header bind select the All tab once; later binds keep whichever tab was last
     * picked.
     */
    private boolean isFirstLoad = true;
    /**
     * Filter value written by the header tabs and by setmStatus; for the stop tab it becomes 7
     * while mCurrentShowStatus becomes 5.
     */
    private int mStatus = 0;
    //本列表内的状态值    0 全部  2报警  3预警  4运行  5停机  6离线
    private int mCurrentShowStatus = 0;

    /**
     * Nothing is bound here; the header flag and both listeners are supplied afterwards through
     * their setters.
     */
    public RlvGensetUserChangeNewAdapter(List<Generatorset> list, Context activity) {
        this.mList = list;
        this.mContext = activity;
    }

    /**
     * Changes only the stored filter value, not the highlighted tab, which follows
     * mCurrentShowStatus.
     */
    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == NORMAL_TYPE) {
            // Inflated with attachToRoot false, so the RecyclerView adds the view to the parent
            // itself.
            View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genset_list_user_new, parent, false);
            holder = new ViewHolder(normal_views, 0);
        } else {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_genset_user_head, parent, false);
            holder = new ViewHolder(headView, HEAD_TYPE);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a header and three list items: positions run from 0 to 3, position 0 is
        // HEAD_TYPE, and positions 1 to 3 are rows for list indexes 0 to 2.
        if (isHasHead()) {
            if (position == 0) {
                return HEAD_TYPE;
            } else {
                return NORMAL_TYPE;
            }
        } else {
            return NORMAL_TYPE;
        }
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty list with a header still shows the header row
        // on its own.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Tags the view at position 0 whether it is the header or, with no header, the first row.
        if (position == 0) {
            holder.itemView.setTag("head");
        }
        // Compares against 0, the value of NORMAL_TYPE.
        if (getItemViewType(position) == 0) {
            final Generatorset generatorset;
            if (isHasHead()) {
                // With a header, position 1 is list index 0, so each row reads the entry one
                // before its position.
                generatorset = mList.get(position - 1);
                // The index passed on is the one computed at bind time, but the listener field is
                // read at click time, so a listener set after binding still receives the click.
                holder.itemView.setOnClickListener(l -> {
                    if (mOnGensetItemClickListener != null) {
                        mOnGensetItemClickListener.gensetItemClick(position - 1);
                    }
                });
            } else {
                generatorset = mList.get(position);
                holder.itemView.setOnClickListener(l -> {
                    if (mOnGensetItemClickListener != null) {
                        mOnGensetItemClickListener.gensetItemClick(position);
                    }
                });
            }
            // The image, name, status badge and footer are set again on each bind, replacing what
            // a recycled holder showed for its previous row.
            ImageViewUtils.setGenset(generatorset.getImgUrl(), holder.ivGenset);
            OAViewUtils.setText(holder.tvGensetName, generatorset.getDisplayName());
            // setStatus shows the badge from this status, and initEvent reads the same status to
            // decide whether the signal icon is shown.
            int status = generatorset.getStatus();
            setStatus(holder, status, generatorset.isRepair(), generatorset.getInstallationSite());
            initEvent(holder, generatorset);
        } else {
            //头部供 包含 筛选等
            initListener();
        }
    }

    /**
     * Runs on every header bind, including the rebind caused by setWeight's notifyDataSetChanged,
     * so the tab listeners are replaced each time. Tabs get listeners only if a HeadClickListener
     * was set before the bind. Each tab click sets both status fields, re-highlights through
     * setTabStatus and then forwards the clicked view.
     */
    private void initListener() {
        if (isFirstLoad) {
            isFirstLoad = false;
            mCurrentShowStatus = 0;
            // The header fields are filled by now because the header holder was constructed before
            // this bind.
            setTabStatus();
        }
        if (listener != null) {
            // Each listener is attached only if its layout was found in the header view.
            if (llBtnGensetAlarm != null) llBtnGensetAlarm.setOnClickListener(v -> {
                mStatus = 2;
                mCurrentShowStatus = 2;
                setTabStatus();
                listener.headClick(v);
            });
            if (llBtnGensetWarn != null) llBtnGensetWarn.setOnClickListener(v -> {
                mStatus = 3;
                mCurrentShowStatus = 3;
                setTabStatus();
                listener.headClick(v);
            });
            if (llBtnGensetWorking != null) llBtnGensetWorking.setOnClickListener(v -> {
                mStatus = 4;
                mCurrentShowStatus = 4;
                setTabStatus();
                listener.headClick(v);
            });
            if (llBtnGensetStop != null) llBtnGensetStop.setOnClickListener(v -> {
                // The stop tab stores 7 as the filter value but 5 as the highlight value, and case
                // 5 in setTabStatus selects this tab.
                mStatus = 7;
                mCurrentShowStatus = 5;
                setTabStatus();
                listener.headClick(v);
            });
            if (llBtnGensetUnline != null) llBtnGensetUnline.setOnClickListener(v -> {
                mStatus = 6;
                mCurrentShowStatus = 6;
                setTabStatus();
                listener.headClick(v);
            });
            if (llBtnGensetAll != null) llBtnGensetAll.setOnClickListener(v -> {
                mStatus = 0;
                mCurrentShowStatus = 0;
                setTabStatus();
                listener.headClick(v);
            });
        }
    }


    //更新头部数据
    public void setWeight(int... numbers) {
        // Does nothing until a header holder exists, using the working tab as the sign of that. At
        // least five values are needed, in the order Unline, Stop, Alarm, Warn, Working; fewer
        // throw ArrayIndexOutOfBoundsException. All shows the sum of every value passed:
        // setWeight(1, 2, 3, 4, 5) shows 1, 2, 3, 4, 5 and 15, and a sixth value would add to All
        // without a label of its own.
        if (llBtnGensetWorking != null) {
            int sum = getSum(numbers);
            itemGensetHeadUnline.setText("" + numbers[0]);
            itemGensetHeadStop.setText("" + numbers[1]);
            itemGensetHeadAlarm.setText("" + numbers[2]);
            itemGensetHeadWarn.setText("" + numbers[3]);
            itemGensetHeadWorking.setText("" + numbers[4]);
            itemGensetHeadAll.setText("" + sum);
            // Rebinds every row, which also runs initListener again for the header.
            notifyDataSetChanged();
        }
    }

    /**
     * Selects exactly one of the six tab layouts for the values 0, 2, 3, 4, 5 and 6; any other
     * value leaves the current selection as it was. All six header layouts must be non-null, so
     * this may only run after a header holder exists.
     */
    private void setTabStatus() {
        switch (mCurrentShowStatus) {
            case 0:
                llBtnGensetAll.setSelected(true);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 4:
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(true);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 2:
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(true);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 3:
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(true);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(false);
                break;
            case 6:
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(false);
                llBtnGensetUnline.setSelected(true);
                break;
            case 5:
                llBtnGensetAll.setSelected(false);
                llBtnGensetWorking.setSelected(false);
                llBtnGensetAlarm.setSelected(false);
                llBtnGensetWarn.setSelected(false);
                llBtnGensetStop.setSelected(true);
                llBtnGensetUnline.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * An empty array gives 0, and very large counts wrap around instead of failing.
     */
    private int getSum(int[] arr) {
        int sum = 0;
        for (int i = 0; i < arr.length; i++) {
            sum += arr[i];
        }
        return sum;
    }

    /**
     * Fills the lower part of a row: either the maintenance reminder, or the address with an
     * optional SIM expiry note. Then it sets the signal icon from the network type and value.
     */
    private void initEvent(ViewHolder holder, Generatorset generatorset) {


        // 设置底部内容状态
        if (generatorset.isMaintenanceRemind()) {  // 保养提醒

            // The reminder branch hides the address and the SIM note, and the other branch hides
            // the reminder area, so a recycled row never shows both at once.
            holder.tvGensetAddress.setVisibility(View.GONE);
            holder.llMaintenanceAdAlarm.setVisibility(View.VISIBLE);
            holder.tv_wk.setVisibility(View.GONE);

            List<String> maintenanceRemindList = generatorset.getMaintenanceRemindList();
            // With a null or empty reminder list, the reminder text is cleared.
            if (maintenanceRemindList != null && maintenanceRemindList.size() > 0) {
                // Builds the title followed by each item and a full-width semicolon; for items A
                // and B the text is the title, then A；B；. The items first go through
                // inflateMaintenanceType2, which may translate or drop them depending on the app
                // language.
                String alarmContent = mContext.getString(R.string.string_genset_list_maintenance_warn_title);
                for (String s : inflateMaintenanceType2(maintenanceRemindList)) {
                    alarmContent += s + "；";
                }
                holder.tvGensetAlarmOrAd.setText(alarmContent);
                holder.tvGensetAlarmOrAd.setSelected(true);
            } else {
                holder.tvGensetAlarmOrAd.setText("");
            }

        } else {
            holder.tvGensetAddress.setVisibility(View.VISIBLE);
            String lInstallationSite = generatorset.getInstallationSite();
            holder.tvGensetAddress.setText(lInstallationSite);
            holder.llMaintenanceAdAlarm.setVisibility(View.GONE);

            if (generatorset.SimIsRemind()) {
                holder.tv_wk.setVisibility(View.VISIBLE);
                String simDate = generatorset.getSimDate();
                // Reads the 13 characters from index 6 up to 19 as epoch milliseconds. A shorter
                // string throws StringIndexOutOfBoundsException and non-digits throw
                // NumberFormatException, and either one escapes the bind.
                String substring = simDate.substring(6, 19);
                String dateFromMillis = DateUtil.getDateFromMillis(Long.parseLong(substring));
                long curtime = new Date().getTime();
                // The 60L keeps the product in long arithmetic: 60 days is 5,184,000,000 ms, more
                // than an int can hold. Once the current time passes that mark the note is hidden,
                // though its text and click handler are still set.
                long daoqitime = Long.parseLong(substring) + 60L * 24 * 60 * 60 * 1000;
                if (curtime > daoqitime) {
                    holder.tv_wk.setVisibility(View.GONE);
                }
                holder.tv_wk.setText(mContext.getString(R.string.string_wkdq) + dateFromMillis);
                // Tapping the note opens LiuliangchaxunActivity, passing the set's collector token
                // as the extra named token.
                holder.tv_wk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LiuliangchaxunActivity.class);
                        intent.putExtra("token", generatorset.getCollectorToken());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                holder.tv_wk.setVisibility(View.GONE);
            }

        }

        //设置网络类型
        int networkType = generatorset.getNetworkType();
        int networkValue = generatorset.getNetworkValue();

        //如果机组状态为：未在线  那么就不设置网络信号
        if (generatorset.getStatus() != 0) {
            if (networkType == 1) {
                // sim卡
                holder.llGensetSignalStrength.setVisibility(View.VISIBLE);
                // SIM strength levels 0 to 5 each have their own icon; any other value falls back
                // to the level-0 icon.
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
            } else if (networkType == 2) {
                // 有线网络
                holder.llGensetSignalStrength.setVisibility(View.VISIBLE);
                holder.ivGensetSignalStrength.setImageResource(R.mipmap.signal_ethernet);
            } else if (networkType == 3) {
                //wifi网络
                holder.llGensetSignalStrength.setVisibility(View.VISIBLE);
                // Same mapping for Wi-Fi: levels 0 to 5 each have an icon, and out-of-range values
                // show level 0.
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
                // 其他
                holder.llGensetSignalStrength.setVisibility(View.GONE);
            }
        } else {
            //如果机组状态为：未在线   隐藏信号
            holder.llGensetSignalStrength.setVisibility(View.GONE);
        }

        // The empty handler makes the reminder area clickable, so taps there are consumed by it
        // and do not reach the row's click listener.
        holder.llMaintenanceAdAlarm.setOnClickListener(l -> {
        });

    }

    /**
     * Picks the dot, text colour and label from the status code: 4, 1, 2, 3 and 0 each have their
     * own dot and string resource, and any other code gets a blue dot with empty text. The badge
     * layout is made visible in every branch.
     */
    private void setStatus(ViewHolder holder, int status, boolean isRepair, String bizcode) {

        if (status == 4) {
            // 运行
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_green);
            holder.tvGensetStatus.setTextColor(Color.parseColor("#20be62"));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_running);
        } else if (status == 1) {
            // 停机
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_red);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_stop);
        } else if (status == 2) {
            // 预警
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_yellow);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_yellow));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_warn);
        } else if (status == 3) {
            // 报警
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.icon_dot_orange);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_ralarm);
        } else if (status == 0) {
            // 离线
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_gray);
            holder.tvGensetStatus.setTextColor(mContext.getResources().getColor(R.color.genset_gray));
            holder.tvGensetStatus.setText(R.string.string_genset_list_status_unline);
        } else {
            holder.llBtnGensetStatus.setVisibility(View.VISIBLE);
            holder.ivGensetStatus.setImageResource(R.mipmap.dot_blue);
            holder.tvGensetStatus.setTextColor(Color.parseColor("#7786ac"));
            holder.tvGensetStatus.setText("");
        }
    }

    /**
     * Inner, non-static class, so the header branch can write straight into the adapter's header
     * fields; those fields therefore refer to the most recently created header holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        /**
         * The annotated fields are filled only for ordinary rows and stay null in a header holder.
         */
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
        @BindView(R.id.tv_genset_status_new)
        TextView tvGensetStatusNew;
        @BindView(R.id.tv_genset_address)
        TextView tvGensetAddress;
        @BindView(R.id.tv_wk)
        TextView tv_wk;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // 0 is NORMAL_TYPE, for which ButterKnife fills the annotated fields from the row
            // layout. Any other type is the header, whose views are found by id and stored on the
            // adapter rather than on this holder.
            if (viewType == 0) {
                this.view = itemView;
                ButterKnife.bind(this, itemView);
            } else {
                //头部将绑定按钮 和设置按钮
                this.view = itemView;
                itemGensetHeadWorking = (TextView) view.findViewById(R.id.item_genset_head_working);
                itemGensetHeadWarn = (TextView) view.findViewById(R.id.item_genset_head_warn);
                itemGensetHeadAlarm = (TextView) view.findViewById(R.id.item_genset_head_alarm);
                itemGensetHeadStop = (TextView) view.findViewById(R.id.item_genset_head_stop);
                itemGensetHeadUnline = (TextView) view.findViewById(R.id.item_genset_head_unline);
                itemGensetHeadAll = (TextView) view.findViewById(R.id.item_genset_head_all);
                llBtnGensetAlarm = (LinearLayout) view.findViewById(R.id.ll_btn_genset_alarm);
                llBtnGensetWarn = (LinearLayout) view.findViewById(R.id.ll_btn_genset_warn);
                llBtnGensetWorking = (LinearLayout) view.findViewById(R.id.ll_btn_genset_working);
                llBtnGensetStop = (LinearLayout) view.findViewById(R.id.ll_btn_genset_stop);
                llBtnGensetUnline = (LinearLayout) view.findViewById(R.id.ll_btn_genset_unline);
                llBtnGensetAll = (LinearLayout) view.findViewById(R.id.ll_btn_genset_all);
                llCurrentGensetStatus = (LinearLayout) view.findViewById(R.id.ll_current_genset_status);
                itemCurrentGensetStatus = (TextView) view.findViewById(R.id.item_current_genset_status);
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

    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called after the adapter has already updated its filter and highlight state for the clicked
     * tab.
     */
    public static interface HeadClickListener {
        void headClick(View view);
    }

    public void setOnGensetItemClickListener(OnGensetItemClickListener onGensetItemClickListener) {
        mOnGensetItemClickListener = onGensetItemClickListener;
    }

    /**
     * Receives the list index of the clicked row, already adjusted for the header.
     */
    public static interface OnGensetItemClickListener {
        void gensetItemClick(int position);
    }

    /**
     * Chooses a phrase set from myApplication.LANG: for en, vi and xi, each known item key is
     * mapped to a fixed phrase in a new list, in input order. Keys not listed in a branch are
     * dropped, so with LANG en an input of one known and one unknown key gives a one-element list.
     * For any other language, or an empty input, the input list is returned as it is.
     */
    private List<String> inflateMaintenanceType2(List<String> maintenanceItemList) {
        List<String> newList = new ArrayList<>();
        if (maintenanceItemList.size() > 0 && "en".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Engine cooling water level check");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Engine fuel level check");
                        break;
                    case "蓄电池电压检查":

                        newList.add("Battery voltage check");
                        break;
                    case "配电开关电器上电检查":

                        newList.add("Power on inspection of distribution switch");
                        break;
                    case "控制系统电器接口牢固度检查":

                        newList.add("Control system electrical interface firmness inspection");
                        break;
                    case "水箱散热片污染检查":

                        newList.add("Contamination inspection of radiator of water tank");
                        break;
                    case "燃油结焦检查":

                        newList.add("Fuel coking inspection");
                        break;
                    case "周期性试验检查":

                        newList.add("Periodic test inspection");
                        break;
                    case "三漏(油水气)检查":

                        newList.add("Three leakage (oil, water and gas) inspection");
                        break;
                    case "更换润滑油":

                        newList.add("Change lubricating oil");
                        break;
                    case "更换空气滤清器":

                        newList.add("Replace air cleaner");
                        break;
                    case "更换机油滤清器":

                        newList.add("Change oil filter");
                        break;
                    case "更换燃油滤清器":

                        newList.add("Replace the fuel filter");
                        break;
                    case "更换皮带":

                        newList.add("Change belt");
                        break;
                    case "更换蓄电池":

                        newList.add("Replace the battery");
                        break;
                    case "更换燃油":

                        newList.add("Replacement of fuel");
                        break;
                    case "水箱散热片清洗":

                        newList.add("Cleaning of radiator of water tank");
                        break;
                    case "更换防冻液":

                        newList.add("Change antifreeze");
                        break;
                }
            }
        } else if (maintenanceItemList.size() > 0 && "vi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Kiểm tra mức nước làm mát động cơ");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Kiểm tra cấp nhiên liệu");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Kiểm tra điện pin");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Kiểm tra xạ trị bình nước");
                        break;
                    case "燃油结焦检查":
                        newList.add("Kiểm tra nấu bằng xăng");
                        break;
                    case "周期性试验检查":
                        newList.add("Kiểm tra thường xuyên");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "更换润滑油":
                        newList.add("Thay đổi dầu bôi trơn");
                        break;
                    case "更换空气滤清器":
                        newList.add("Thay sạch không khí");
                        break;
                    case "更换机油滤清器":
                        newList.add("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换皮带":
                        newList.add("Đổi đai");
                        break;
                    case "更换蓄电池":
                        newList.add("Thay pin");
                        break;
                    case "更换燃油":
                        newList.add("Thay thế nhiên liệu");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Lau tản nhiệt của bình nước");
                        break;
                    case "更换防冻液":
                        newList.add("Đổi chất chống đông");
                        break;

                }
            }
        } else if (maintenanceItemList.size() > 0 && "xi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Comprobación del nivel de aceite del motor");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Comprobación del nivel de agua de refrigeración del motor");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Comprobación del nivel de combustible del motor");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Comprobación del voltaje de la batería");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Inspección de encendido de los aparatos de conmutación de distribución");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Comprobación de la firmeza de la interfaz eléctrica del sistema de control");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Inspección de la contaminación de las aletas de los tanques de agua");
                        break;
                    case "燃油结焦检查":
                        newList.add("Inspección de coque de combustible");
                        break;
                    case "周期性试验检查":
                        newList.add("Inspección periódica de las pruebas");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Inspección de tres fugas (petróleo, agua y gas)");
                        break;
                    case "更换润滑油":
                        newList.add("Cambio de aceite lubricante");
                        break;
                    case "更换空气滤清器":
                        newList.add("Reemplazar filtro de aire");
                        break;
                    case "更换机油滤清器":
                        newList.add("Cambiar filtro de aceite");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Reemplazar filtro de combustible");
                        break;
                    case "更换皮带":
                        newList.add("Sustitución del cinturón");
                        break;
                    case "更换蓄电池":
                        newList.add("Reemplazar la batería");
                        break;
                    case "更换燃油":
                        newList.add("Cambio de combustible");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Limpieza del radiador del tanque de agua");
                        break;
                    case "更换防冻液":
                        newList.add("Reemplazar anticongelante");
                        break;

                }
            }
        } else {
            // Returns the same list object that was passed in, not a copy.
            return maintenanceItemList;
        }
        return newList;
    }
}
