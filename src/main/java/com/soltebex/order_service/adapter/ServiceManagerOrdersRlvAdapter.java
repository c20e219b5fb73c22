/*
 * Feeds a RecyclerView with service-order rows, optionally preceded by one header row that shows
 * order totals, a progress ring and four filter tabs. onBindViewHolder reads a RepairOrders item
 * and fills its texts. It then shows only the action buttons that fit the current tab (mType) and
 * the order's status and subStatus. Button taps go to callbacks registered through the setters or
 * start order screens directly. The header holder stores its views in adapter fields, and
 * setTabStatus, setOutTab and setServiceHeadWeight act on those fields, so they only work after
 * the header row has been created. While hasHead is true, adapter positions shift by one, and
 * every callback receives the list index rather than the adapter position.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.view.CircleProgressView;
import com.soltebex.order_form2.bean.OnItemClickListener;
import com.soltebex.order_service.activity.AuditReportActivity;
import com.soltebex.order_service.activity.OrderReviewActivity;
import com.soltebex.order_service.activity.ViewEvaluationActivity;
import com.soltebex.order_service.bean.RepairOrders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ServiceManagerOrdersRlvAdapter extends RecyclerView.Adapter<ServiceManagerOrdersRlvAdapter.ViewHolder> {
    /**
     * View type id for order rows; HEAD_TYPE is only a distinct id for the header row, and
     * onCreateViewHolder tells the two apart by comparing against NORMAL_TYPE alone.
     */
    private final int NORMAL_TYPE = 0; //第一种ItemView

    private final int HEAD_TYPE = 22222; //第二种ItemView

    /**
     * When true, adapter position 0 is the header and every order sits one position later; for
     * example, mList index 2 is shown at position 3.
     */
    private boolean hasHead;
    /**
     * Makes the first header bind apply the tab highlight for the current mType once; later header
     * binds keep whichever tab was picked since.
     */
    private boolean isFirstLoad = true;

    /**
     * Selected tab code. onBindViewHolder and setTabStatus handle 0, 2, 3 and 4; with any other
     * value, rows show with every status text and action button hidden.
     */
    int mType;

    /**
     * Orders shown as rows; the constructor keeps the caller's list itself, so later changes to it
     * appear once the adapter is notified.
     */
    ArrayList<RepairOrders> mList;

    Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * The header views below are assigned by the header ViewHolder constructor and stay null until
     * a header row is created; setTabStatus uses the tab views without null checks.
     */
    CircleProgressView cpvServiceManagerProgress;
    //button type  ================================
    TextView tvBtnServiceOrderTotalCount;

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


    LinearLayout llIncludeServiceNamagerTabFlow;

    //head  ==========================
    TextView itemServiceHeadWeibao;
    TextView itemServiceHeadRepair;
    TextView itemServiceHeadTest;

    /**
     * Optional callbacks. When one is null, the matching handler is either skipped at bind time or
     * does nothing when tapped.
     */
    private OrderReviewOnClick mOrderReviewOnClick;

    private OnConfirmArrivalClickListener mOnConfirmArrivalClickListener;

    private OnReadyToGoClickListener mOnReadyToGoClickListener;

    private OnServiceManagerHeadClickListener onServiceManagerHeadClickListener;

    /**
     * The context is used for colours, strings, toasts and for starting screens from row buttons.
     */
    public ServiceManagerOrdersRlvAdapter(ArrayList<RepairOrders> list, int type, Context mContext) {
        mList = list;
        mType = type;
        this.mContext = mContext;
    }

    /**
     * Changes only the row filter. Unlike setTabStatus it leaves the header tab highlight alone,
     * and rows show the new filter only after the caller notifies the adapter.
     */
    public void setServiceType(int type) {
        mType = type;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    /**
     * The caller must notify the adapter after changing this, since both the item count and the
     * view types depend on it.
     */
    public void setHasHead(boolean b) {
        hasHead = b;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while hasHead is true.
        return (isHasHead() && position == 0) ? HEAD_TYPE : NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty list with a header still yields a count of 1.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == NORMAL_TYPE) {
            View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_manager_order_list, parent, false);
            holder = new ServiceManagerOrdersRlvAdapter.ViewHolder(normal_views, NORMAL_TYPE);
        } else {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_service_manager_head, parent, false);
            holder = new ServiceManagerOrdersRlvAdapter.ViewHolder(headView, HEAD_TYPE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Tags the view at adapter position 0 with "head", whether that view holds the header or,
        // when there is no header, the first order.
        if (position == 0) {
            holder.itemView.setTag("head");
        }
        if (getItemViewType(position) == NORMAL_TYPE) {
            RepairOrders data;
            // Maps the adapter position to a list index by skipping the header slot.
            if (isHasHead()) {
                data = mList.get(position - 1);
            } else {
                data = mList.get(position);
            }

            ImageViewUtils.setHead(data.getCreateHeaderUrl(), holder.mIvAvatar);

            // Falls back to the creator's name when the user field is null or empty.
            String itemTitle = data.getUser();
            if (itemTitle == null || itemTitle.isEmpty()) {
                itemTitle = data.getCreateName();
            }
            holder.mTvUser.setText(itemTitle);

            String repairSheetNumber = data.getRepairSheetNumber();
            holder.mTvRepairNumber.setText(repairSheetNumber);
            holder.mTvRepairPersonPhone.setText(data.getRepairPersonPhone());
            // The pattern has two spaces between the date and the time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            // The create time arrives wrapped as /Date(millis)/, and stripping the wrapper leaves
            // epoch milliseconds; for example, "/Date(1500000000000)/" gives 1500000000000. A null
            // time, or any characters left over after stripping, throws here instead of binding
            // the row.
            long lcc = Long.valueOf(data.getCreateTime().replace("/Date(", "").replace(")/", ""));
            String times = dateFormat.format(new Date(lcc));
            holder.mTvCreateTime.setText(times);

            // The values read here are captured by the click lambdas below, so each handler acts
            // on the order that was bound at this time.
            int status = data.getStatus();
            int subStatus = data.getSubStatus();
            int repairSheetId = data.getRepairSheetId();
            int lastServiceLogId = data.getLastServiceLogId();
            String lastEngineerAvatarUrl = data.getLastEngineerAvatarUrl();
            String lastEngineerName = data.getLastEngineerName();
            int type = data.getRepairSheetType();

            // Sheet type 0, 1 or 2 sets the label text, its colour and the accept button text. Any
            // other value leaves the label empty and does not set the colour or the accept text.
            String repairType = "";
            switch (type) {
                case 0:
                    repairType = "维修";
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                    holder.tvOrderReview.setText("报修受理");
                    break;
                case 1:
                    repairType = "维保";
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_green));
                    holder.tvOrderReview.setText("维保受理");
                    break;
                case 2:
                    repairType = "安装调试";
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_blue));
                    holder.tvOrderReview.setText("调试受理");
                    break;
            }
            holder.tvRepairType.setText(repairType);
            data.isOutsourceToShop();

            // Every status text and action button is hidden first because holders are recycled;
            // without this reset, a row would keep buttons from the order it showed before. The
            // mType switch below then shows only what the tab and status allow.
            holder.mTvServiceStatus.setVisibility(View.GONE);
            holder.mTvReview.setVisibility(View.GONE);
            holder.mTvDismissed.setVisibility(View.GONE);

            holder.mTvSeeReview.setVisibility(View.GONE);
            holder.mTvNotYetEvaluated.setVisibility(View.GONE); //服务未评价

            holder.tvOrderReview.setVisibility(View.GONE);
            holder.tvReReview.setVisibility(View.GONE);
            holder.mTvCancelOrder.setVisibility(View.GONE);

            holder.mTvReadyToGo.setVisibility(View.GONE);
            holder.mTvConfirmArrival.setVisibility(View.GONE);
            holder.mTvProjectCompletion.setVisibility(View.GONE);
            holder.mTvProjectFailed.setVisibility(View.GONE);
            holder.mTvConfirmArchive.setVisibility(View.GONE);
            holder.mTvViewReport.setVisibility(View.GONE);

            // Tab 0: with status 2, subStatus 0 shows ready-to-go, 1 shows confirm-arrival, and 2
            // shows the completion and failed buttons. Status 4 with subStatus 0 shows the
            // cancelled label. Statuses 0 and 1 show an empty status label and no buttons.
            switch (mType) {
                case 0:
                    holder.mTvServiceStatus.setVisibility(View.VISIBLE);
                    holder.mTvServiceStatus.setText("");
                    if (status == 0 || status == 1) {
                        holder.mTvReadyToGo.setVisibility(View.GONE);
                        holder.mTvConfirmArrival.setVisibility(View.GONE);
                        holder.mTvProjectCompletion.setVisibility(View.GONE);
                        holder.mTvProjectFailed.setVisibility(View.GONE);

                    } else if (status == 2) {
                        if (subStatus == 0) {
                            holder.mTvServiceStatus.setText("待出发");
                            holder.mTvProjectCompletion.setVisibility(View.GONE);
                            holder.mTvProjectFailed.setVisibility(View.GONE);
                            holder.mTvConfirmArrival.setVisibility(View.GONE);
                            holder.mTvReadyToGo.setVisibility(View.VISIBLE);
                        } else if (subStatus == 1) {
                            holder.mTvServiceStatus.setText("已接受");
                            holder.mTvProjectCompletion.setVisibility(View.GONE);
                            holder.mTvProjectFailed.setVisibility(View.GONE);
                            holder.mTvReadyToGo.setVisibility(View.GONE);
                            holder.mTvConfirmArrival.setVisibility(View.VISIBLE);
                        } else if (subStatus == 2) {
                            // The arrived text comes from a string resource, unlike the literal
                            // texts of the other sub-statuses.
                            holder.mTvServiceStatus.setText(mContext.getString(R.string.service_orders_status_arrived));

                            holder.mTvReadyToGo.setVisibility(View.GONE);
                            holder.mTvConfirmArrival.setVisibility(View.GONE);
                            holder.mTvProjectCompletion.setVisibility(View.VISIBLE);
                            holder.mTvProjectFailed.setVisibility(View.VISIBLE);
                        }
                    } else if (status == 4) {
                        if (subStatus == 0) {
                            holder.mTvServiceStatus.setText("已取消");

                            holder.mTvReadyToGo.setVisibility(View.GONE);
                            holder.mTvConfirmArrival.setVisibility(View.GONE);
                            holder.mTvProjectCompletion.setVisibility(View.GONE);
                            holder.mTvProjectFailed.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Tab 2: the status label is fixed and the archive button shows unless the order
                // has status 4 with subStatus 0 or 1. Status 3 adds the not-yet-evaluated button.
                // Status 4 with subStatus 1 shows the evaluation and report buttons instead.
                case 2:
                    holder.mTvServiceStatus.setVisibility(View.VISIBLE);
                    holder.mTvServiceStatus.setText("未完成");
                    holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));

                    holder.mTvConfirmArchive.setVisibility(View.VISIBLE);
                    if (status == 3) {
                        // 未评价
                        holder.mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                        holder.mTvSeeReview.setVisibility(View.GONE);
                    }
                    if (status == 4) {
                        if (subStatus == 0) {
                            // 已归档    未评价
                            holder.mTvSeeReview.setVisibility(View.GONE);
                            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);

                            holder.mTvViewReport.setVisibility(View.GONE);
                        } else if (subStatus == 1) {
                            // 已归档  已评价
                            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                            holder.mTvSeeReview.setVisibility(View.VISIBLE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                            holder.mTvViewReport.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Tab 3 differs from tab 2 in its label text and in status 3, which replaces the
                // archive button with not-yet-evaluated plus view-report.
                case 3:
                    holder.mTvServiceStatus.setVisibility(View.VISIBLE);
                    holder.mTvServiceStatus.setText(mContext.getString(R.string.string_ywc));
                    holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));

                    holder.mTvConfirmArchive.setVisibility(View.VISIBLE);
                    if (status == 3) {
                        // 未评价
                        holder.mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                        holder.mTvSeeReview.setVisibility(View.GONE);
                        holder.mTvConfirmArchive.setVisibility(View.GONE);
                        holder.mTvViewReport.setVisibility(View.VISIBLE);
                    }
                    if (status == 4) {
                        if (subStatus == 0) {
                            // 已归档    未评价
                            holder.mTvSeeReview.setVisibility(View.GONE);
                            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                        } else if (subStatus == 1) {
                            // 已归档  已评价
                            holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                            holder.mTvSeeReview.setVisibility(View.VISIBLE);
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                            holder.mTvViewReport.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Tab 4: status 6 shows the dismissed label with the re-review and cancel buttons.
                // Status 7 shows the accept button and the review label. Any other status shows
                // just the accept button.
                case 4:
                    holder.tvOrderReview.setVisibility(View.VISIBLE);
                    if (status == 6) {
                        holder.tvOrderReview.setVisibility(View.GONE);
                        holder.mTvReview.setVisibility(View.GONE);
                        holder.mTvDismissed.setVisibility(View.VISIBLE);
                        holder.tvReReview.setVisibility(View.VISIBLE);
                        holder.mTvCancelOrder.setVisibility(View.VISIBLE);
                    } else if (status == 7) {
                        holder.tvOrderReview.setVisibility(View.VISIBLE);
                        holder.mTvReview.setVisibility(View.VISIBLE);
                        holder.mTvDismissed.setVisibility(View.GONE);
                        holder.tvReReview.setVisibility(View.GONE);
                        holder.mTvCancelOrder.setVisibility(View.GONE);
                    }
                    // The accept and cancel buttons share one callback and are told apart by
                    // isCancel being false or true; the position passed is the list index worked
                    // out from the position captured at bind time.
                    holder.tvOrderReview.setOnClickListener(view -> {
                        if (mOrderReviewOnClick != null) {
                            if (isHasHead()) {
                                mOrderReviewOnClick.onClickOrderReview(view, position - 1, false);
                            } else {
                                mOrderReviewOnClick.onClickOrderReview(view, position, false);
                            }
                        }
                    });
                    // Re-review skips the callback and opens the review screen directly. It passes
                    // the captured order fields, -1, an empty string and the marker "isReReview".
                    holder.tvReReview.setOnClickListener(view ->
                            OrderReviewActivity.start(mContext, status, subStatus, repairSheetId, -1, type, "", "isReReview"));
                    holder.mTvCancelOrder.setOnClickListener(view -> {
                        if (mOrderReviewOnClick != null) {
                            if (isHasHead()) {
                                mOrderReviewOnClick.onClickOrderReview(view, position - 1, true);
                            } else {
                                mOrderReviewOnClick.onClickOrderReview(view, position, true);
                            }

                        }
                    });
                    break;
            }

            // Row, ready-to-go and confirm-arrival handlers are attached only if their listener
            // was registered before the row binds; a listener registered later reaches a row only
            // once that row is bound again.
            if (onItemClickListener != null) {
                holder.getView().setOnClickListener(v -> {
                    if (isHasHead()) {
                        this.onItemClickListener.onItemClick(holder.getView(), position - 1);
                    } else {
                        this.onItemClickListener.onItemClick(holder.getView(), position);
                    }
                });
            }

            if (mOnReadyToGoClickListener != null) {
                holder.mTvReadyToGo.setOnClickListener(v -> {
                    if (isHasHead()) {
                        mOnReadyToGoClickListener.onReadyGoItemClick(v, position - 1);
                    } else {
                        mOnReadyToGoClickListener.onReadyGoItemClick(v, position);
                    }
                });
            }

            if (mOnConfirmArrivalClickListener != null) {
                holder.mTvConfirmArrival.setOnClickListener(v -> {
                    if (isHasHead()) {
                        mOnConfirmArrivalClickListener.onConfirmArriveItemClick(v, position - 1);
                    } else {
                        mOnConfirmArrivalClickListener.onConfirmArriveItemClick(v, position);
                    }
                });
            }

            // These buttons get handlers on every bind, even while hidden. Archive and view-report
            // open the same audit screen with two empty strings.
            holder.mTvConfirmArchive.setOnClickListener(view -> AuditReportActivity.start(mContext, repairSheetId, "", ""));
            holder.mTvViewReport.setOnClickListener(view -> AuditReportActivity.start(mContext, repairSheetId, "", ""));
            // A null engineer avatar or name is passed as an empty string, and the log id is sent
            // as text.
            holder.mTvSeeReview.setOnClickListener(view -> ViewEvaluationActivity.start(mContext,
                    repairSheetId, lastServiceLogId + "", status, subStatus, repairSheetNumber,
                    lastEngineerAvatarUrl != null ? lastEngineerAvatarUrl : "",
                    lastEngineerName != null ? lastEngineerName : ""));
            // Not-yet-evaluated only shows a short toast and opens nothing.
            holder.mTvNotYetEvaluated.setOnClickListener(view -> Toast.makeText(mContext, "用户暂未做出评价！", Toast.LENGTH_SHORT).show());
            // Completion and failure open the audit screen with the string "true" or "false" as
            // the last argument.
            holder.mTvProjectCompletion.setOnClickListener(view -> AuditReportActivity.start(mContext, repairSheetId, "", "true"));
            holder.mTvProjectFailed.setOnClickListener(view -> AuditReportActivity.start(mContext, repairSheetId, "", "false"));
        } else {
            // A header bind only highlights and wires the tabs; its counts come from
            // setServiceHeadWeight.
            initServiceHeadListener(mType);
        }
    }

    /**
     * Runs on every header bind. The first run highlights the tab for the given code. Click
     * handlers are attached on each run, but only when a head listener is registered. Each null
     * check skips a button whose id the header layout lacks, since findViewById returned null for
     * it.
     */
    private void initServiceHeadListener(int mType) {
        if (isFirstLoad) {
            isFirstLoad = false;
            setTabStatus(mType);
        }
        if (this.onServiceManagerHeadClickListener != null) {
            if (llBtnServiceOrderMessage != null) {
                llBtnServiceOrderMessage.setOnClickListener(view -> {
                    // Each tab click updates the highlight and mType before calling the listener,
                    // so the filter has already changed when the listener runs.
                    setTabStatus(4);//通知
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }

            if (llBtnAllServiceOrders != null) {
                llBtnAllServiceOrders.setOnClickListener(view -> {
                    setTabStatus(0);//全部
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }

            if (llBtnUnServiceOrders != null) {
                llBtnUnServiceOrders.setOnClickListener(view -> {
                    setTabStatus(2);//未完成
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }

            if (llBtnAlreadyServiceOrders != null) {
                llBtnAlreadyServiceOrders.setOnClickListener(view -> {
                    setTabStatus(3);//已完成
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }

            // The total-count text notifies the listener without changing the tab.
            if (tvBtnServiceOrderTotalCount != null) {
                tvBtnServiceOrderTotalCount.setOnClickListener(view -> {
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }
        }
    }

    /**
     * Stores mType and highlights one of the four tabs: that tab's left and right texts become
     * selected, its count turns genset_red and its underline becomes visible. The other tabs are
     * unselected, coloured genset_tab_un, and get INVISIBLE underlines so they keep their layout
     * space. Codes other than 0, 2, 3 and 4 only update mType. This needs an existing header
     * holder, and rows show the new filter only after the adapter is notified.
     */
    public void setTabStatus(int mType) {
        this.mType = mType;
        switch (mType) {
            case 0://全部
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
            case 2: //未完成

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
            case 3://已完成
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
            case 4: //通知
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
        }
    }


    /**
     * Switches the highlighted tab from outside without firing the head listener, using the same
     * 0, 2, 3 and 4 codes as setTabStatus. It does nothing unless a head listener is registered
     * and the matching tab button was found in the header layout.
     */
    public void setOutTab(int position) {
        if (this.onServiceManagerHeadClickListener != null) {
            switch (position) {
                case 0: //全部
                    if (llBtnAllServiceOrders != null) {
                        setTabStatus(0);
                    }
                    break;
                case 2://未完成
                    if (llBtnUnServiceOrders != null) {
                        setTabStatus(2);//未完成
                    }
                    break;
                case 3: //已完成
                    if (llBtnAlreadyServiceOrders != null) {
                        setTabStatus(3);//已完成
                    }
                    break;
                case 4: //通知
                    if (llBtnServiceOrderMessage != null) {
                        setTabStatus(4);//通知
                    }
                    break;
            }
        }
    }


    /**
     * Expects at least seven counts: three order-type counts at indexes 0 to 2, then the
     * notification, all, unfinished and finished tab counts at 3 to 6; fewer values throw
     * ArrayIndexOutOfBoundsException. Example: (5, 3, 2, 120, 10, 4, 6) gives sum 10, ring values
     * (5, 0, 3, 2, 0, 10), and a notification count shown as 99+. It does nothing until the header
     * holder has set the ring field.
     */
    public void setServiceHeadWeight(int... position) {
        if (cpvServiceManagerProgress != null) {
            int sum = getSum(position);
            // The ring takes the index-0 count first and the index-1 and index-2 counts third and
            // fourth, with zeros in the other slots and the sum as the last value.
            cpvServiceManagerProgress.setCurrentValue(position[0], 0, position[1], position[2], 0, sum);
            itemServiceHeadWeibao.setText("维保订单 " + position[0] + " 单");
            itemServiceHeadRepair.setText("维修订单 " + position[1] + " 单");
            itemServiceHeadTest.setText("安装调试 " + position[2] + " 单");

            tvBtnServiceOrderTotalCount.setText("全部" + sum + "单");
            // A count above 99 is shown as the text 99+, while 99 itself is shown as 99.
            tvServiceOrderMessageCount.setText(position[3] > 99 ? "99+" : position[3] + "");//通知消息总数
            tvAllServiceOrdersCount.setText(position[4] > 99 ? "99+" : position[4] + "");//全部
            tvUnServiceOrdersCount.setText(position[5] > 99 ? "99+" : position[5] + "");//未完成
            tvAlreadyServiceOrdersCount.setText(position[6] > 99 ? "99+" : position[6] + "");//已完成
            // Notifies the whole adapter after the header texts change.
            notifyDataSetChanged();
        }
    }

    /**
     * Adds only indexes 0, 1 and 2, the three order-type counts, and ignores the tab counts after
     * them; for example, (5, 3, 2, 120) sums to 10. A shorter array simply sums the entries it
     * has.
     */
    private int getSum(int[] position) {
        int sum = 0;
        for (int i = 0; i < position.length; i++) {
            if (i==0 || i==1 || i==2)
            sum += position[i];
        }
        return sum;
    }

    /**
     * Register before rows bind, because onBindViewHolder attaches the row click handler only when
     * this listener is already set.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public void setOnConfirmArrivalClickListener(OnConfirmArrivalClickListener listener) {
        this.mOnConfirmArrivalClickListener = listener;
    }

    public void setOnReadyToGoClickListener(OnReadyToGoClickListener listener) {
        this.mOnReadyToGoClickListener = listener;
    }

    public void setOnClickOrderReview(OrderReviewOnClick listener) {
        this.mOrderReviewOnClick = listener;
    }

    /**
     * Also gates setOutTab and the tab click handlers, which are attached on the next header bind.
     */
    public void setOnServiceManagerHeadClickListener(OnServiceManagerHeadClickListener clickListener) {
        this.onServiceManagerHeadClickListener = clickListener;
    }

    /**
     * Receives the clicked header view, which is either a tab container or the total-count text.
     */
    public interface OnServiceManagerHeadClickListener {
        void onHeadViewClick(View view);
    }

    /**
     * 即刻出发
     */
    public interface OnReadyToGoClickListener {
        /**
         * @param view
         * @param position 当前列表中的位置出发
         */
        void onReadyGoItemClick(View view, int position);
    }

    public interface OnConfirmArrivalClickListener {
        /**
         * @param view
         * @param position 当前列表中的位置确认到达
         */
        void onConfirmArriveItemClick(View view, int position);
    }

    /**
     * position is the list index; isCancel is true for the cancel button and false for the accept
     * button.
     */
    public interface OrderReviewOnClick {
        void onClickOrderReview(View view, int position, boolean isCancel);
    }

    /**
     * An inner class, so a header holder can write the adapter's header fields directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root item view, used as the row's click target.
         */
        View view;

        public View getView() {
            return view;
        }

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
        @BindView(R.id.tv_confirm_archive)
        TextView mTvConfirmArchive;
        @BindView(R.id.tv_see_review)
        TextView mTvSeeReview;
        @BindView(R.id.tv_not_yet_evaluated)
        TextView mTvNotYetEvaluated;
        @BindView(R.id.tv_ready_to_go)
        TextView mTvReadyToGo;
        @BindView(R.id.tv_confirm_arrival)
        TextView mTvConfirmArrival;
        @BindView(R.id.tv_project_completion)
        TextView mTvProjectCompletion;
        @BindView(R.id.tv_project_failed)
        TextView mTvProjectFailed;
        @BindView(R.id.tv_view_report)
        TextView mTvViewReport;
        @BindView(R.id.tv_order_review)
        TextView tvOrderReview;
        @BindView(R.id.tv_re_review)
        TextView tvReReview;

        @BindView(R.id.tv_repair_type)
        TextView tvRepairType;
        @BindView(R.id.tv_review)
        TextView mTvReview;
        @BindView(R.id.tv_dismissed)
        TextView mTvDismissed; //未通过
        @BindView(R.id.tv_cancel_order)
        TextView mTvCancelOrder; //取消受理

        /**
         * Order rows fill the annotated fields through ButterKnife, which fails if a required view
         * is missing. Header holders look views up by id into the adapter's fields, storing null
         * for any id the header layout lacks, and leave this holder's annotated fields null. A
         * newer header holder overwrites the fields an older one set.
         */
        ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == NORMAL_TYPE) {
                this.view = itemView;
                ButterKnife.bind(this, itemView);
            } else {
                this.view = itemView;

                cpvServiceManagerProgress =  itemView.findViewById(R.id.cpv_service_manager_progress);

                tvBtnServiceOrderTotalCount =  itemView.findViewById(R.id.tv_btn_service_order_total_count);

                itemServiceHeadWeibao =  itemView.findViewById(R.id.item_service_head_weibao);

                itemServiceHeadRepair =  itemView.findViewById(R.id.item_service_head_repair);

                itemServiceHeadTest =  itemView.findViewById(R.id.item_service_head_test);

                tvServiceOrderMessageLeft =  itemView.findViewById(R.id.tv_service_order_message_left);

                tvServiceOrderMessageCount =  itemView.findViewById(R.id.tv_service_order_message_count);

                tvServiceOrderMessageRight =  itemView.findViewById(R.id.tv_service_order_message_right);

                lineServiceOrderMessageCount =  itemView.findViewById(R.id.line_service_order_message_count);

                llBtnServiceOrderMessage =  itemView.findViewById(R.id.ll_btn_service_order_message);

                tvAllServiceOrdersLeft =  itemView.findViewById(R.id.tv_all_service_orders_left);

                tvAllServiceOrdersCount =  itemView.findViewById(R.id.tv_all_service_orders_count);

                tvAllServiceOrdersRight =  itemView.findViewById(R.id.tv_all_service_orders_right);

                lineAllServiceOrders =  itemView.findViewById(R.id.line_all_service_orders);

                llBtnAllServiceOrders =  itemView.findViewById(R.id.ll_btn_all_service_orders);

                tvUnServiceOrdersLeft =  itemView.findViewById(R.id.tv_un_service_orders_left);

                tvUnServiceOrdersCount =  itemView.findViewById(R.id.tv_un_service_orders_count);

                tvUnServiceOrdersRight =  itemView.findViewById(R.id.tv_un_service_orders_right);

                lineUnServiceOrders =  itemView.findViewById(R.id.line_un_service_orders);

                llBtnUnServiceOrders =  itemView.findViewById(R.id.ll_btn_un_service_orders);

                tvAlreadyServiceOrdersLeft =  itemView.findViewById(R.id.tv_already_service_orders_left);

                tvAlreadyServiceOrdersCount =  itemView.findViewById(R.id.tv_already_service_orders_count);

                tvAlreadyServiceOrdersRight =  itemView.findViewById(R.id.tv_already_service_orders_right);

                lineAlreadyServiceOrders =  itemView.findViewById(R.id.line_already_service_orders);

                llBtnAlreadyServiceOrders =  itemView.findViewById(R.id.ll_btn_already_service_orders);

                llIncludeServiceNamagerTabFlow =  itemView.findViewById(R.id.ll_include_service_namager_tab_flow);
            }
        }
    }
}
