/*
 * Shows repair orders in a RecyclerView, optionally behind a header row with order totals, a
 * progress view and four tabs. When hasHead is true, position 0 is the header and every later
 * position p shows mList[p - 1]; all row click callbacks receive that list index. The selected tab
 * lives in mType: setTabStatus and header clicks change it, and onBindViewHolder reads it to
 * choose each row's status label and which action buttons show. The inner ViewHolder looks up the
 * header's views and keeps them in adapter fields, which setTabStatus, setOutTab and
 * setServiceHeadWeight then update directly.
 */
package com.soltebex.user.adapter;

import android.content.Context;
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
import com.soltebex.common.bean.temp.OnItemClickListener;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.view.CircleProgressView;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.user.activity.UserViewEvaluationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ServiceManagerOrdersRlvAdapter extends RecyclerView.Adapter<ServiceManagerOrdersRlvAdapter.ViewHolder> {
    /**
     * Row view type for repair orders; onCreateViewHolder treats any other type as the header.
     */
    private final int NORMAL_TYPE = 0;
    /**
     * Header view type, returned only for position 0 while hasHead is true.
     */
    private final int HEAD_TYPE = 22222;
    Context mContext;

    /**
     * When true, getItemCount adds one slot and every row position is shifted by one against
     * mList.
     */
    private boolean hasHead;
    /**
     * Held by reference, not copied, so changes made by the caller show up after a notify call.
     */
    ArrayList<RepairOrders> mList;
    /**
     * The header fields from here down are filled by the header ViewHolder's constructor and stay
     * null until a header row has been created; a later header holder overwrites them.
     */
    CircleProgressView cpvServiceManagerProgress;
    TextView tvBtnServiceOrderTotalCount;
    TextView itemServiceHeadWeibao;
    TextView itemServiceHeadRepair;
    TextView itemServiceHeadTest;
    LinearLayout llIncludeServiceNamagerTabFlow;
    TextView tvServiceOrderMessageLeft;
    TextView tvServiceOrderMessageCount;
    TextView tvServiceOrderMessageRight;
    View lineServiceOrderMessageCount;
    LinearLayout llBtnServiceOrderMessage;
    TextView tvAllServiceOrdersLeft;
    TextView tvAllServiceOrdersCount;
    TextView tvAllServiceOrdersRight;
    View lineAllServiceOrders;
    LinearLayout llBtnAllServiceOrders;
    TextView tvUnServiceOrdersLeft;
    TextView tvUnServiceOrdersCount;
    TextView tvUnServiceOrdersRight;
    View lineUnServiceOrders;
    LinearLayout llBtnUnServiceOrders;
    TextView tvAlreadyServiceOrdersLeft;
    TextView tvAlreadyServiceOrdersCount;
    TextView tvAlreadyServiceOrdersRight;
    View lineAlreadyServiceOrders;
    LinearLayout llBtnAlreadyServiceOrders;

    /**
     * 当前选中的标签: 全部(0) 未完成(2) 已完成(3) 消息(4)
     */
    int mType;

    private OnItemClickListener onItemClickListener;
    private OnReCallOrdersClickListener onReCallOrdersClickListener;
    private OnCancleOrdersClickListener onCancleOrdersClickListener;

    /**
     * Changes only the stored tab; visible rows keep their label and buttons until they are
     * rebound.
     */
    public void setServiceType(int serviceType) {
        mType = serviceType;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    /**
     * type seeds mType, which the rows use and which is applied to the header tabs on the header's
     * first bind.
     */
    public ServiceManagerOrdersRlvAdapter(ArrayList<RepairOrders> repairOrdersList, int type, Context context) {
        mList = repairOrdersList;
        mType = type;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // With hasHead true, position 0 gives HEAD_TYPE and positions 1 and up give NORMAL_TYPE;
        // without a header every position is NORMAL_TYPE.
        return isHasHead() && position == 0 ? HEAD_TYPE : NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // Example: three orders with a header give 4 items, the extra slot being the header.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        View normal_views;
        // Each type gets its own layout, and the ViewHolder constructor uses the same type to
        // choose between ButterKnife binding and header lookups.
        if (viewType == NORMAL_TYPE) {
            normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_manager_order_list, parent, false);
            holder = new ViewHolder(normal_views, NORMAL_TYPE);
        } else {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_service_manager_head, parent, false);
            holder = new ViewHolder(headView, HEAD_TYPE);
        }
        return holder;
    }

    /**
     * Called from the confirm-archive button with the row's list index, already adjusted for the
     * header.
     */
    public interface OnReCallOrdersClickListener {
        void onClickRecall(View view, int position);
    }

    /**
     * Shared by all rows. Binding under tab 2 or 3 sets it to "false" or "true", and the review
     * buttons read it when clicked, so they get the value from the most recent such bind.
     */
    private String mIsOver;
    /**
     * Lets the header apply mType to its tabs only on its first bind, so later rebinds keep the
     * tab chosen by clicks.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tags whichever holder is bound at position 0, header or row.
        if (position == 0) {
            holder.itemView.setTag("head");
        }
        if (getItemViewType(position) == NORMAL_TYPE) {
            RepairOrders data;
            if (isHasHead()) {
                // The header takes position 0, so position 1 maps to mList index 0.
                data = mList.get(position - 1);
            } else {
                data = mList.get(position);
            }
            ImageViewUtils.setHead(data.getCreateHeaderUrl(), holder.mIvAvatar);
            holder.mTvUser.setText(data.getUser());
            String repairSheetNumber = data.getRepairSheetNumber();
            holder.mTvRepairNumber.setText(repairSheetNumber);

            holder.mTvRepairPersonPhone.setText(data.getRepairPersonPhone());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            // Expects text like "/Date(0)/": stripping both markers leaves "0", which is parsed as
            // milliseconds since the epoch and formatted in the default time zone. Any other text
            // left between the markers makes Long.valueOf throw NumberFormatException.
            String time = data.getCreateTime().replace("/Date(", "").replace(")/", "");
            long lcc = Long.valueOf(time);
            String times = dateFormat.format(new Date(lcc));

            holder.mTvCreateTime.setText(times);

            // Read into locals so the click lambdas below capture this order's values rather than
            // reading the list again.
            int status = data.getStatus();
            int subStatus = data.getSubStatus();
            int repairSheetId = data.getRepairSheetId();
            int lastServiceLogId = data.getLastServiceLogId();

            final String lastEngineerAvatarUrl = data.getLastEngineerAvatarUrl();
            final String lastEngineerName = data.getLastEngineerName();
            //设置维修类型
            int type = data.getRepairSheetType();
            // Stays empty for any type other than 0, 1 or 2, and the text color then keeps
            // whatever the reused view last had.
            String repairType = "";
            switch (type) {
                //维修
                case 0:
                    repairType = "维修";
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                    break;
                //维保
                case 1:
                    repairType = "维保";
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_green));
                    break;
                //安装调试
                case 2:
                    repairType = "安装调试";
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_blue));
                    break;
            }
            holder.tvRepairType.setText(repairType);
            //先隐藏所有按钮
            holder.mTvDispatch.setVisibility(View.GONE);
            // Holders are reused across rows, so a button left visible by an earlier order would
            // otherwise stay visible; each tab case below turns on only the buttons it needs.
            holder.mTvConfirmArchive.setVisibility(View.GONE);
            holder.mTvConfirmArchive.setVisibility(View.GONE);
            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
            holder.mTvSeeReview.setVisibility(View.GONE);
            // mType picks the rule set; values other than 0, 2 and 3 leave every button hidden and
            // the status text as the reused view had it.
            switch (mType) {
                case 0:
                    holder.mTvDispatch.setVisibility(View.GONE);
                    holder.mTvConfirmArchive.setVisibility(View.GONE);
                    holder.mTvServiceStatus.setText("");
                    // Tab 0 derives the label from status and subStatus. Status 7, 0 or 1, and 2
                    // with subStatus 0 to 2 show the dispatch button; 6 also shows
                    // confirm-archive; 4 with subStatus 0 shows only a label. Any other
                    // combination leaves the label empty.
                    if (status == 7) {
                        holder.mTvServiceStatus.setText("审核中");
                        holder.mTvDispatch.setVisibility(View.VISIBLE);
                    } else if (status == 0 || status == 1) {
                        holder.mTvServiceStatus.setText("已通过");
                        holder.mTvDispatch.setVisibility(View.VISIBLE);
                    } else if (status == 2) {
                        if (subStatus == 0) {
                            holder.mTvServiceStatus.setText("已出发");
                            holder.mTvDispatch.setVisibility(View.VISIBLE);
                        } else if (subStatus == 1) {
                            holder.mTvServiceStatus.setText("正在途中");
                            holder.mTvDispatch.setVisibility(View.VISIBLE);
                        } else if (subStatus == 2) {
                            holder.mTvServiceStatus.setText("已到达");
                            holder.mTvDispatch.setVisibility(View.VISIBLE);
                        }
                    } else if (status == 6) {
                        holder.mTvServiceStatus.setText("已驳回");
                        holder.mTvConfirmArchive.setVisibility(View.VISIBLE);//确认归档
                        holder.mTvDispatch.setVisibility(View.VISIBLE);
                    } else if (status == 4 && subStatus == 0) {
                        holder.mTvServiceStatus.setText("已取消");
                    }
                    break;
                //未完成
                case 2:
                    // Tab 2 uses a fixed label, and its buttons depend on status: 3 shows
                    // see-review, 4 with subStatus 1 shows not-yet-evaluated, and anything else
                    // shows none.
                    holder.mTvServiceStatus.setText("未完成");
                    mIsOver = "false";
                    holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));
                    holder.mTvDispatch.setVisibility(View.GONE);
                    if (status == 3) {
                        holder.mTvNotYetEvaluated.setVisibility(View.GONE);//暂不评审
                        holder.mTvSeeReview.setVisibility(View.VISIBLE);//查看评审
                    }
                    if (status == 4) {
                        if (subStatus == 0) {
                            holder.mTvSeeReview.setVisibility(View.GONE);
                            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                        } else if (subStatus == 1) {
                            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                            holder.mTvSeeReview.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                            holder.mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                //已完成
                case 3:
                    // Same button rules as tab 2, but mIsOver becomes "true" and the label comes
                    // from resources.
                    holder.mTvServiceStatus.setText(mContext.getString(R.string.string_ywc));
                    mIsOver = "true";
                    holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));
                    holder.mTvDispatch.setVisibility(View.GONE);
                    if (status == 3) {
                        holder.mTvNotYetEvaluated.setVisibility(View.GONE);//暂不评审
                        holder.mTvSeeReview.setVisibility(View.VISIBLE);
                    }
                    if (status == 4) {
                        if (subStatus == 0) {
                            holder.mTvSeeReview.setVisibility(View.GONE);
                            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                        } else if (subStatus == 1) {
                            holder.mTvSeeReview.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                            holder.mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

            }
            // Attached only if a listener is set at bind time. The lambda captures this bind's
            // position, so it reports the index the row had when it was last bound; the two button
            // handlers below capture it the same way.
            if (onItemClickListener != null) {
                holder.getView().setOnClickListener(v -> {
                    if (isHasHead()) {
                        onItemClickListener.onItemClick(holder.getView(), position - 1);
                    } else {
                        onItemClickListener.onItemClick(holder.getView(), position);
                    }
                });
            }
            //取消派单
            holder.mTvDispatch.setOnClickListener(view -> {
                // The listener is checked on click, so one set after binding is still used.
                if (onCancleOrdersClickListener != null) {
                    if (isHasHead()) {
                        onCancleOrdersClickListener.onClickCancleOrder(holder.mTvDispatch, position - 1);
                    } else {
                        onCancleOrdersClickListener.onClickCancleOrder(holder.mTvDispatch, position);
                    }
                }
            });

            holder.mTvConfirmArchive.setOnClickListener(view -> {
                if (onReCallOrdersClickListener != null) {
                    if (isHasHead()) {
                        onReCallOrdersClickListener.onClickRecall(holder.mTvConfirmArchive, position - 1);
                    } else {
                        onReCallOrdersClickListener.onClickRecall(holder.mTvConfirmArchive, position);
                    }
                }
            });

            // Opens the review screen with this order's ids and states. A null engineer avatar or
            // name is passed as an empty string, this button passes "false" where the
            // not-yet-evaluated button passes "true", and mIsOver is read at click time.
            holder.mTvSeeReview.setOnClickListener(view -> UserViewEvaluationActivity.start(mContext, repairSheetId, lastServiceLogId + "", status, subStatus, repairSheetNumber,
                    lastEngineerAvatarUrl == null ? "" : lastEngineerAvatarUrl, lastEngineerName == null ? "" : lastEngineerName, "false", mIsOver));

            holder.mTvNotYetEvaluated.setOnClickListener(view -> UserViewEvaluationActivity.start(mContext, repairSheetId, lastServiceLogId + "", status, subStatus, repairSheetNumber,
                    lastEngineerAvatarUrl == null ? "" : lastEngineerAvatarUrl, lastEngineerName == null ? "" : lastEngineerName, "true", mIsOver));
        } else {
            // Header rows carry no order data, so binding one only refreshes tab state and click
            // handlers.
            initServiceHeadListener(mType);
        }
    }
    private OnServiceManagerHeadClickListener onServiceManagerHeadClickListener;

    /**
     * The parameter shadows the field and is the tab applied on the first header bind. Handlers
     * are set only if a head listener already exists, and each null check skips a button the
     * header layout lacks.
     */
    private void initServiceHeadListener(int mType) {
        //首次绑定头部时初始化标签状态
        if (isFirstLoad) {
            isFirstLoad = false;
            setTabStatus(mType);
        }

        if (onServiceManagerHeadClickListener != null) {
            if (llBtnServiceOrderMessage != null) {
                llBtnServiceOrderMessage.setOnClickListener(view -> {
                    // The tab is updated before the listener runs, so mType already holds the new
                    // tab during the callback.
                    setTabStatus(4);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }
            if (llBtnAllServiceOrders != null) {
                llBtnAllServiceOrders.setOnClickListener(view -> {
                    setTabStatus(0);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }

            if (llBtnUnServiceOrders != null) {
                llBtnUnServiceOrders.setOnClickListener(view -> {
                    setTabStatus(2);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }
            if (llBtnAlreadyServiceOrders != null) {
                llBtnAlreadyServiceOrders.setOnClickListener(view -> {
                    setTabStatus(3);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }
            if (tvBtnServiceOrderTotalCount != null) {
                // The total-count button notifies the listener without changing the tab.
                tvBtnServiceOrderTotalCount.setOnClickListener(view -> onServiceManagerHeadClickListener.onHeadViewClick(view));
            }
        }
    }

    /**
     * Stores the tab in mType and marks it selected: its left and right texts become selected, its
     * count turns red and its underline shows. The other three are deselected, get the unselected
     * color and have an INVISIBLE underline that keeps its layout space. Only 4, 0, 2 and 3 change
     * the header; other values just update mType. Header fields are used without null checks, so a
     * header must already exist. Rows are not rebound here.
     */
    public void setTabStatus(int serviceStatusTypeOrders) {
        mType = serviceStatusTypeOrders;
        switch (serviceStatusTypeOrders) {
            case 4:
                tvServiceOrderMessageLeft.setSelected(true);
                tvServiceOrderMessageRight.setSelected(true);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineServiceOrderMessageCount.setVisibility(View.VISIBLE);

                tvAllServiceOrdersLeft.setSelected(false);
                tvAllServiceOrdersRight.setSelected(false);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAllServiceOrders.setVisibility(View.INVISIBLE);

                tvUnServiceOrdersLeft.setSelected(false);
                tvUnServiceOrdersRight.setSelected(false);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineUnServiceOrders.setVisibility(View.INVISIBLE);

                tvAlreadyServiceOrdersLeft.setSelected(false);
                tvAlreadyServiceOrdersRight.setSelected(false);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAlreadyServiceOrders.setVisibility(View.INVISIBLE);
                break;
            case 0:
                tvServiceOrderMessageLeft.setSelected(false);
                tvServiceOrderMessageRight.setSelected(false);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineServiceOrderMessageCount.setVisibility(View.INVISIBLE);

                tvAllServiceOrdersLeft.setSelected(true);
                tvAllServiceOrdersRight.setSelected(true);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineAllServiceOrders.setVisibility(View.VISIBLE);

                tvUnServiceOrdersLeft.setSelected(false);
                tvUnServiceOrdersRight.setSelected(false);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineUnServiceOrders.setVisibility(View.INVISIBLE);

                tvAlreadyServiceOrdersLeft.setSelected(false);
                tvAlreadyServiceOrdersRight.setSelected(false);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAlreadyServiceOrders.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvServiceOrderMessageLeft.setSelected(false);
                tvServiceOrderMessageRight.setSelected(false);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineServiceOrderMessageCount.setVisibility(View.INVISIBLE);

                tvAllServiceOrdersLeft.setSelected(false);
                tvAllServiceOrdersRight.setSelected(false);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAllServiceOrders.setVisibility(View.INVISIBLE);

                tvUnServiceOrdersLeft.setSelected(true);
                tvUnServiceOrdersRight.setSelected(true);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineUnServiceOrders.setVisibility(View.VISIBLE);

                tvAlreadyServiceOrdersLeft.setSelected(false);
                tvAlreadyServiceOrdersRight.setSelected(false);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAlreadyServiceOrders.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvServiceOrderMessageLeft.setSelected(false);
                tvServiceOrderMessageRight.setSelected(false);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineServiceOrderMessageCount.setVisibility(View.INVISIBLE);

                tvAllServiceOrdersLeft.setSelected(false);
                tvAllServiceOrdersRight.setSelected(false);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAllServiceOrders.setVisibility(View.INVISIBLE);

                tvUnServiceOrdersLeft.setSelected(false);
                tvUnServiceOrdersRight.setSelected(false);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineUnServiceOrders.setVisibility(View.INVISIBLE);

                tvAlreadyServiceOrdersLeft.setSelected(true);
                tvAlreadyServiceOrdersRight.setSelected(true);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineAlreadyServiceOrders.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Selects a tab from outside without firing the head listener. Nothing happens unless a head
     * listener is set and that tab's button was found in the header; unknown indexes are ignored.
     */
    public void setOutTab(int tabDex) {
        if (onServiceManagerHeadClickListener != null) {
            switch (tabDex) {
                case 4:
                    if (llBtnServiceOrderMessage != null) {
                        setTabStatus(4);
                    }
                    break;
                case 0:
                    if (llBtnAllServiceOrders != null) {
                        setTabStatus(0);
                    }
                    break;
                case 2:
                    if (llBtnUnServiceOrders != null) {
                        setTabStatus(2);
                    }
                    break;
                case 3:
                    if (llBtnAlreadyServiceOrders != null) {
                        setTabStatus(3);
                    }
                    break;
            }
        }
    }

    /**
     * Needs at least seven values. Entries 0 to 2 fill the maintenance, repair and installation
     * labels, and entries 3 to 6 fill the message, all, unfinished and finished tab counts.
     * Skipped entirely until a header exists. Example: 3, 5, 2 give a total of 10; a tab count of
     * 150 shows as "99+" while 99 shows as "99".
     */
    public void setServiceHeadWeight(int... weights) {
        if (cpvServiceManagerProgress != null) {
            int sum = getSum(weights);
            cpvServiceManagerProgress.setCurrentValue(weights[0], 0, weights[1], weights[2], 0, sum);
            itemServiceHeadWeibao.setText("维保订单 " + weights[0] + " 单");
            itemServiceHeadRepair.setText("维修订单 " + weights[1] + " 单");
            itemServiceHeadTest.setText("安装调试 " + weights[2] + " 单");
            tvBtnServiceOrderTotalCount.setText("全部" + sum + "单");
            tvServiceOrderMessageCount.setText(weights[3] > 99 ? "99+" : weights[3] + "");
            tvAllServiceOrdersCount.setText(weights[4] > 99 ? "99+" : weights[4] + "");
            tvUnServiceOrdersCount.setText(weights[5] > 99 ? "99+" : weights[5] + "");
            tvAlreadyServiceOrdersCount.setText(weights[6] > 99 ? "99+" : weights[6] + "");
            // Rebinds every item; once the header has been bound, isFirstLoad is false, so the
            // header keeps its current tab.
            notifyDataSetChanged();
        }
    }

    // 只累加前三项(维保、维修、安装调试)
    private int getSum(int[] weights) {
        // With weights 3, 5, 2, 40 the sum is 10; an array shorter than three adds only the
        // entries present.
        int sum = 0;
        for (int i = 0; i < weights.length; i++) {
            if (i == 0 || i == 1 || i == 2) {
                sum += weights[i];
            }
        }
        return sum;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnReCallOrdersClickListener(OnReCallOrdersClickListener listener) {
        this.onReCallOrdersClickListener = listener;
    }

    public void setOnCancleOrdersClickListener(OnCancleOrdersClickListener listener) {
        this.onCancleOrdersClickListener = listener;
    }

    /**
     * Called from the dispatch button with the row's list index, already adjusted for the header.
     */
    public interface OnCancleOrdersClickListener {
        void onClickCancleOrder(View view, int position);
    }

    public void setOnServiceManagerHeadClickListener(OnServiceManagerHeadClickListener onServiceManagerHeadClickListener) {
        this.onServiceManagerHeadClickListener = onServiceManagerHeadClickListener;
    }

    /**
     * Receives the clicked header view; the four tab buttons update the tab before calling it.
     */
    public interface OnServiceManagerHeadClickListener {
        void onHeadViewClick(View view);
    }

    /**
     * Inner, not static: the header branch writes straight into the adapter's header fields, so
     * the adapter holds one set of header references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_repair_number)
        TextView mTvRepairNumber;
        @BindView(R.id.tv_repair_person_phone)
        TextView mTvRepairPersonPhone;
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;
        @BindView(R.id.tv_user)
        TextView mTvUser;
        @BindView(R.id.tv_service_status)
        TextView mTvServiceStatus;
        @BindView(R.id.tv_dispatch)
        TextView mTvDispatch;
        @BindView(R.id.tv_confirm_archive)
        TextView mTvConfirmArchive;
        @BindView(R.id.tv_see_review)
        TextView mTvSeeReview;
        @BindView(R.id.tv_not_yet_evaluated)
        TextView mTvNotYetEvaluated;
        @BindView(R.id.tv_repair_type)
        TextView tvRepairType;
        /**
         * The root view of the item; row clicks are attached to it.
         */
        View view;

        public View getView() {
            return view;
        }

        ViewHolder(View itemView, int itemType) {
            super(itemView);
            // Row holders get their @BindView fields from ButterKnife; header holders leave those
            // fields null and fill the adapter's header fields instead, so row-only code must not
            // run on a header holder.
            if (itemType == NORMAL_TYPE) {
                view = itemView;
                ButterKnife.bind(this, itemView);
            } else {
                view = itemView;
                cpvServiceManagerProgress = itemView.findViewById(R.id.cpv_service_manager_progress);
                tvBtnServiceOrderTotalCount = itemView.findViewById(R.id.tv_btn_service_order_total_count);
                itemServiceHeadWeibao = itemView.findViewById(R.id.item_service_head_weibao);
                itemServiceHeadRepair = itemView.findViewById(R.id.item_service_head_repair);
                itemServiceHeadTest = itemView.findViewById(R.id.item_service_head_test);

                tvServiceOrderMessageLeft = itemView.findViewById(R.id.tv_service_order_message_left);
                tvServiceOrderMessageCount = itemView.findViewById(R.id.tv_service_order_message_count);
                tvServiceOrderMessageRight = itemView.findViewById(R.id.tv_service_order_message_right);
                lineServiceOrderMessageCount = itemView.findViewById(R.id.line_service_order_message_count);
                llBtnServiceOrderMessage = itemView.findViewById(R.id.ll_btn_service_order_message);

                tvAllServiceOrdersLeft = itemView.findViewById(R.id.tv_all_service_orders_left);
                tvAllServiceOrdersCount = itemView.findViewById(R.id.tv_all_service_orders_count);
                tvAllServiceOrdersRight = itemView.findViewById(R.id.tv_all_service_orders_right);
                lineAllServiceOrders = itemView.findViewById(R.id.line_all_service_orders);
                llBtnAllServiceOrders = itemView.findViewById(R.id.ll_btn_all_service_orders);

                tvUnServiceOrdersLeft = itemView.findViewById(R.id.tv_un_service_orders_left);
                tvUnServiceOrdersCount = itemView.findViewById(R.id.tv_un_service_orders_count);
                tvUnServiceOrdersRight = itemView.findViewById(R.id.tv_un_service_orders_right);
                lineUnServiceOrders = itemView.findViewById(R.id.line_un_service_orders);
                llBtnUnServiceOrders = itemView.findViewById(R.id.ll_btn_un_service_orders);

                tvAlreadyServiceOrdersLeft = itemView.findViewById(R.id.tv_already_service_orders_left);
                tvAlreadyServiceOrdersCount = itemView.findViewById(R.id.tv_already_service_orders_count);
                tvAlreadyServiceOrdersRight = itemView.findViewById(R.id.tv_already_service_orders_right);
                lineAlreadyServiceOrders = itemView.findViewById(R.id.line_already_service_orders);
                llBtnAlreadyServiceOrders = itemView.findViewById(R.id.ll_btn_already_service_orders);

                llIncludeServiceNamagerTabFlow = itemView.findViewById(R.id.ll_include_service_namager_tab_flow);
            }
        }
    }
}
