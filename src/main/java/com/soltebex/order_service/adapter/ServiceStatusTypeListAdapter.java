/*
 * Shows repair orders in a RecyclerView, one row per RepairOrders entry, and decides each row's
 * status text and which action buttons are visible. onCreateViewHolder inflates the row, and
 * ViewHolder binds its views with ButterKnife. onBindViewHolder then fills in the texts and picks
 * visibility from the adapter's type, the order's status and subStatus, and the global
 * AppGlobal.isManager and isAgree flags. Row, ready-to-go and confirm-arrival taps go to listeners
 * set by the caller. The other buttons open InternalDispatchActivity, AuditReportActivity or
 * ViewEvaluationActivity, or show a toast. Listeners must be set before rows are bound, because
 * binding attaches them only when they are non-null.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.bean.temp.OnItemClickListener;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.activity.AuditReportActivity;
import com.soltebex.order_service.activity.InternalDispatchActivity;
import com.soltebex.order_service.activity.ViewEvaluationActivity;
import com.soltebex.order_service.bean.RepairOrders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ServiceStatusTypeListAdapter extends RecyclerView.Adapter<ServiceStatusTypeListAdapter.ViewHolder> {
    /**
     * The caller's list is held by reference, not copied. getItemCount and onBindViewHolder read
     * it on every call, so changing the list needs a RecyclerView notify call before rows reflect
     * it.
     */
    ArrayList<RepairOrders> mList;
    /**
     * Used for string resources, the toast and every activity started from a row button.
     */
    Context mContext;
    /**
     * Each of these three listeners stays null until its setter is called, and a null listener
     * means the matching click handler is not attached at bind time.
     */
    private OnItemClickListener onItemClickListener;
    private OnConfirmArrivalClickListener mOnConfirmArrivalClickListener;
    private OnReadyToGoClickListener mOnReadyToGoClickListener;

    /**
     * Receives the tapped button and the row position captured when the row was bound.
     */
    public interface OnConfirmArrivalClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnReadyToGoClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Selects the list mode, which is fixed at construction. Only 0, 2 and 3 have cases in
     * onBindViewHolder; any other value leaves the status text and buttons as the layout or an
     * earlier binding left them.
     */
    int mType;

    public ServiceStatusTypeListAdapter(ArrayList<RepairOrders> repairOrdersList, int type, Context context) {
        mList = repairOrdersList;
        mType = type;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView itself adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_status_type_item_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click lambdas below capture this exact order for the row.
        final RepairOrders data = mList.get(position);
        ImageViewUtils.setHead(data.getCreateHeaderUrl(), holder.mIvAvatar);
        holder.mTvUser.setText(data.getUser());
        holder.mTvRepairNumber.setText(data.getRepairSheetNumber());
        holder.mTvRepairPersonPhone.setText(data.getRepairPersonPhone());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");//注意月份是MM
        // The server time arrives wrapped, for example "/Date(1500000000000)/" becomes
        // "1500000000000". The remainder must be a plain number of milliseconds, or Long.valueOf
        // throws NumberFormatException.
        String time = data.getCreateTime().replace("/Date(", "").replace(")/", "");
        long lcc = Long.valueOf(time);
        // Formats in the device's default time zone, with two spaces between date and time as the
        // pattern gives.
        String times = dateFormat.format(new Date(lcc));
        holder.mTvCreateTime.setText(times);

        // status selects the stage of the order and subStatus the step within it. Combinations not
        // listed below leave the previous text and visibility in place.
        final int status = data.getStatus();
        final int subStatus = data.getSubStatus();
        switch (mType) {
            case 0:
                /**
                 * 判断是不是管理人员
                 */
                if (AppGlobal.isManager) {
                    // Managers never see archive, cancel or review buttons in this mode. The
                    // status then chooses between the dispatch and added-service buttons.
                    holder.mTvConfirmArchive.setVisibility(View.GONE);
                    holder.mTvCancelService.setVisibility(View.GONE);
                    holder.mTvSeeReview.setVisibility(View.GONE);
                    // Status 0 has two cases: subStatus 0 shows added service only, and subStatus
                    // 1 shows dispatch only.
                    if (status == 0) {
                        if (subStatus == 0) {
                            holder.mTvServiceStatus.setText("待派遣");
                            holder.mTvDispatch.setVisibility(View.GONE);
                            holder.mTvAddedService.setVisibility(View.VISIBLE);

                        } else if (subStatus == 1) {
                            holder.mTvServiceStatus.setText("工程师已拒单");
                            holder.mTvAddedService.setVisibility(View.GONE);
                            holder.mTvDispatch.setVisibility(View.VISIBLE);
                        }
                    } else if (status == 1) {
                        //等待工程师接单
                        holder.mTvServiceStatus.setText("等待工程师接单");
                        holder.mTvAddedService.setVisibility(View.GONE);
                        holder.mTvDispatch.setVisibility(View.VISIBLE);
                    } else if (status == 2) {
                        //工程师接单:
                        if (subStatus == 0) {
                            holder.mTvServiceStatus.setText("工程师已接单");
                        } else if (subStatus == 1) {
                            holder.mTvServiceStatus.setText("工程师已出发");
                        } else if (subStatus == 2) {
                            holder.mTvServiceStatus.setText("工程师已到达");
                        }
                        // Every accepted sub-state (0, 1, 2) hides both dispatch buttons, and only
                        // the status text differs.
                        holder.mTvDispatch.setVisibility(View.GONE);
                        holder.mTvAddedService.setVisibility(View.GONE);
                    }else if (status == 4) {
                        if (subStatus == 0) {
                            holder.mTvServiceStatus.setText("已取消");
                            holder.mTvDispatch.setVisibility(View.GONE);
                            holder.mTvAddedService.setVisibility(View.GONE);
                        }
                    }
                }
                /**
                 * 判断是不是被委托人
                 */
                if (AppGlobal.isAgree) {
                    // This block runs after the manager block, so when both flags are true its
                    // status text overwrites the manager text. Statuses 0 and 1 blank the text and
                    // hide all four engineer buttons.
                    if (status == 0 || status == 1) {
                        holder.mTvServiceStatus.setText("");
                        holder.mTvReadyToGo.setVisibility(View.GONE);
                        holder.mTvConfirmArrival.setVisibility(View.GONE);
                        holder.mTvProjectCompletion.setVisibility(View.GONE);
                        holder.mTvProjectFailed.setVisibility(View.GONE);
                    } else if (status == 2) {//工程师接单
                        // The engineer buttons follow subStatus one step at a time. 0 shows only
                        // ready-to-go, 1 shows only confirm-arrival, and 2 shows completion and
                        // failure together.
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
                            holder.mTvServiceStatus.setText(mContext.getString(R.string.service_orders_status_arrived));
                            holder.mTvReadyToGo.setVisibility(View.GONE);
                            holder.mTvConfirmArrival.setVisibility(View.GONE);
                            holder.mTvProjectCompletion.setVisibility(View.VISIBLE);
                            holder.mTvProjectFailed.setVisibility(View.VISIBLE);
                        }
                    }else if (status == 4) {
                        // A cancelled order (status 4, subStatus 0) hides every engineer button.
                        if (subStatus == 0) {
                            holder.mTvServiceStatus.setText("已取消");
                            holder.mTvReadyToGo.setVisibility(View.GONE);
                            holder.mTvConfirmArrival.setVisibility(View.GONE);
                            holder.mTvProjectCompletion.setVisibility(View.GONE);
                            holder.mTvProjectFailed.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 2:
                // Mode 2 starts with archive visible and both dispatch buttons and cancel hidden,
                // and the checks below then adjust it.
                holder.mTvServiceStatus.setText("未完成");
                holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));
                holder.mTvConfirmArchive.setVisibility(View.VISIBLE);
                holder.mTvDispatch.setVisibility(View.GONE);
                holder.mTvAddedService.setVisibility(View.GONE);
                // There is no else here, so for statuses other than 3 the not-yet-evaluated and
                // review buttons keep their earlier visibility unless status 4 sets them.
                if (status == 3) {
                    holder.mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                    holder.mTvSeeReview.setVisibility(View.GONE);
                }
                holder.mTvCancelService.setVisibility(View.GONE);
                if (status == 4) {
                    if (subStatus == 0) {
                        holder.mTvSeeReview.setVisibility(View.GONE);
                        holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                        holder.mTvConfirmArchive.setVisibility(View.GONE);
                        holder.mTvViewReport.setVisibility(View.GONE);
                    } else if (subStatus == 1) {
                        holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                        holder.mTvSeeReview.setVisibility(View.VISIBLE);
                        // The agree check runs second, so a user with both flags ends up with
                        // archive hidden and view report shown. For example, a manager only, on
                        // status 4 subStatus 1, sees the review and archive buttons.
                        if (AppGlobal.isManager) {
                            holder.mTvViewReport.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.VISIBLE);
                        }
                        if (AppGlobal.isAgree) {
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                            holder.mTvViewReport.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // This matches type 2 except for the status text.
            case 3:
                // Unlike mode 2, the status text comes from a string resource.
                holder.mTvServiceStatus.setText(mContext.getString(R.string.string_ywc));
                holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));
                holder.mTvConfirmArchive.setVisibility(View.VISIBLE);
                holder.mTvDispatch.setVisibility(View.GONE);
                holder.mTvAddedService.setVisibility(View.GONE);
                if (status == 3) {
                    holder.mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                    holder.mTvSeeReview.setVisibility(View.GONE);
                }
                holder.mTvCancelService.setVisibility(View.GONE);
                if (status == 4) {
                    if (subStatus == 0) {
                        holder.mTvSeeReview.setVisibility(View.GONE);
                        holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                        holder.mTvConfirmArchive.setVisibility(View.GONE);
                        holder.mTvViewReport.setVisibility(View.GONE);
                    } else if (subStatus == 1) {
                        holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                        holder.mTvSeeReview.setVisibility(View.VISIBLE);
                        if (AppGlobal.isManager) {
                            holder.mTvViewReport.setVisibility(View.GONE);
                            holder.mTvConfirmArchive.setVisibility(View.VISIBLE);
                        }
                        if (AppGlobal.isAgree) {
                            holder.mTvConfirmArchive.setVisibility(View.GONE);
                            holder.mTvViewReport.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
        // Each listener is read once at bind time. The lambdas pass the bind-time position, not
        // the holder's current adapter position.
        if (onItemClickListener != null) {
            holder.getView().setOnClickListener(v -> onItemClickListener.onItemClick(holder.getView(), position));
        }
        if (mOnReadyToGoClickListener != null) {
            holder.mTvReadyToGo.setOnClickListener(v -> mOnReadyToGoClickListener.onItemClick(v, position));
        }
        if (mOnConfirmArrivalClickListener != null) {
            holder.mTvConfirmArrival.setOnClickListener(v -> mOnConfirmArrivalClickListener.onItemClick(v, position));
        }
        /*** 派遣工程师点击 */
        holder.mTvDispatch.setOnClickListener(view -> {
            // The dispatch and added-service buttons both call the same start method with the same
            // status, subStatus and sheet id. This line logs the sheet id before launching.
            LogUtils.i("data.getRepairSheetId()", "-------------------" + data.getRepairSheetId());
            InternalDispatchActivity.start(mContext, data.getStatus(), data.getSubStatus(), data.getRepairSheetId());
        });
        /*** 添加服务点击 */
        holder.mTvAddedService.setOnClickListener(view -> {
            // The handlers below are replaced on every bind, so a recycled row never keeps the
            // previous order. Archive and view report both open AuditReportActivity with "" and
            // "". Completion and failure pass "true" and "false" as the last argument. The review
            // handler turns the last service log id into a string and replaces a null engineer
            // avatar or name with "".
            LogUtils.i("data.getRepairSheetId()", "-------------------" + data.getRepairSheetId());
            InternalDispatchActivity.start(mContext, data.getStatus(), data.getSubStatus(), data.getRepairSheetId());
        });
        /*** 确认归档 */
        holder.mTvConfirmArchive.setOnClickListener(view -> AuditReportActivity.start(mContext, data.getRepairSheetId(), "", ""));
        /*** 查看报告 */
        holder.mTvViewReport.setOnClickListener(view -> AuditReportActivity.start(mContext, data.getRepairSheetId(), "", ""));
        /*** 查看评论: */
        holder.mTvSeeReview.setOnClickListener(view -> ViewEvaluationActivity.start(mContext, data.getRepairSheetId(),
                data.getLastServiceLogId() + "", data.getStatus(), data.getSubStatus(),
                data.getRepairSheetNumber(), data.getLastEngineerAvatarUrl() != null ? data.getLastEngineerAvatarUrl() : "",
                data.getLastEngineerName() != null ? data.getLastEngineerName() : ""));
        /*** 未评论 */
        holder.mTvNotYetEvaluated.setOnClickListener(view -> Toast.makeText(mContext, "用户暂未做出评价！", Toast.LENGTH_SHORT).show());

        /*** 项目完成 */
        holder.mTvProjectCompletion.setOnClickListener(view -> AuditReportActivity.start(mContext, data.getRepairSheetId(), "", "true"));
        /*** 项目失败*/
        holder.mTvProjectFailed.setOnClickListener(view -> AuditReportActivity.start(mContext, data.getRepairSheetId(), "", "false"));
    }

    /**
     * Follows mList's current size, so the list must be set (non-null) before the adapter is
     * attached.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Like the other listener setters, this affects only rows bound afterwards, because
     * onBindViewHolder attaches the listener just when it is non-null.
     */
    public void setOnConfirmArrivalClickListener(OnConfirmArrivalClickListener onItemClickListener) {
        mOnConfirmArrivalClickListener = onItemClickListener;
    }

    public void setOnReadyToGoClickListener(OnReadyToGoClickListener onItemClickListener) {
        mOnReadyToGoClickListener = onItemClickListener;
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_repair_number)
        TextView mTvRepairNumber;
        @BindView(R.id.tv_repair_person_phone)
        TextView mTvRepairPersonPhone;
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;
        @BindView(R.id.tv_service_status)
        TextView mTvServiceStatus;
        @BindView(R.id.tv_dispatch)
        TextView mTvDispatch;
        @BindView(R.id.tv_added_service)
        TextView mTvAddedService;
        @BindView(R.id.tv_cancel_service)
        TextView mTvCancelService;
        @BindView(R.id.tv_confirm_archive)
        TextView mTvConfirmArchive;
        @BindView(R.id.tv_see_review)
        TextView mTvSeeReview;
        @BindView(R.id.tv_user)
        TextView mTvUser;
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
        /**
         * Keeps the row root view, the same object as itemView, which the row click handler uses
         * through getView.
         */
        View view;

        public View getView() {
            return view;
        }

        ViewHolder(View itemView) {
            super(itemView);
            // The root is stored before binding, so getView works even if a lookup below throws.
            view = itemView;
            // Fills every annotated field above, and throws if the layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
