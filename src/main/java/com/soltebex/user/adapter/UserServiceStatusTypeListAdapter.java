/*
 * Feeds a RecyclerView with one row per repair order, filling the avatar, user, sheet number,
 * phone and creation time. Each row then gets a status label and a set of visible action buttons,
 * chosen from the list mode mType (0, 2 or 3) and the order's status and subStatus.
 * onCreateViewHolder inflates a row, whose ViewHolder constructor binds the views through
 * ButterKnife; onBindViewHolder fills it and wires every click. Row, dispatch and confirm-archive
 * clicks go to the listeners set through the three setters; the evaluation buttons open
 * UserViewEvaluationActivity and the added-service button opens InternalDispatchActivity. Field
 * mIsOver is one value for the whole adapter and is rewritten on each bind.
 */
package com.soltebex.user.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.bean.temp.OnItemClickListener;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.order_service.activity.InternalDispatchActivity;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.user.activity.UserInternalDispatchActivity;
import com.soltebex.user.activity.UserViewEvaluationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UserServiceStatusTypeListAdapter extends RecyclerView.Adapter<UserServiceStatusTypeListAdapter.ViewHolder> {

    Context mContext;
    /**
     * The caller's list is stored by reference, so later changes to it appear after a notify call
     * on this adapter.
     */
    ArrayList<RepairOrders> mList;
    /**
     * onBindViewHolder handles modes 0, 2 and 3; any other value leaves the status text and button
     * visibilities as the layout or an earlier bind left them.
     */
    int mType;

    private OnItemClickListener onItemClickListener;
    /**
     * Set on every bind to "", "false" or "true" by mode, and read when an evaluation button's
     * click runs, as the last argument to UserViewEvaluationActivity.start.
     */
    private String mIsOver;

    public UserServiceStatusTypeListAdapter(ArrayList<RepairOrders> list, int type, Context context) {
        this.mList = list;
        this.mType = type;
        mContext = context;
    }

    /**
     * Called when the dispatch view is clicked; it is checked for null when the click runs, so it
     * may be set after rows are bound.
     */
    public OnCancelListener mOnCancelListener;
    /**
     * Called when the confirm-archive view is clicked; also checked for null when the click runs.
     */
    public OnReapplyListener mOnReapplyListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_service_status_type_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RepairOrders data = mList.get(position);

        ImageViewUtils.setHead(data.getCreateHeaderUrl(), holder.mIvAvatar);
        holder.mTvUser.setText(data.getUser());
        holder.mTvRepairNumber.setText(data.getRepairSheetNumber());
        holder.mTvRepairPersonPhone.setText(data.getRepairPersonPhone());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        // Creation time arrives wrapped, e.g. /Date(1500000000000)/; stripping the wrapper leaves
        // the millisecond count, which is then formatted in the device's default time zone with
        // two spaces between date and time. Any other characters left inside, such as an offset,
        // make Long.valueOf throw NumberFormatException.
        String time = data.getCreateTime().replace("/Date(", "").replace(")/", "");
        long lcc = Long.valueOf(time);
        String times = format.format(new Date(lcc));
        holder.mTvCreateTime.setText(times);
        int status = data.getStatus();
        int subStatus = data.getSubStatus();

        // Reset on each bind so mode 0 passes an empty string to the evaluation screens.
        mIsOver = "";
        switch (mType) {

            case 0:

                // Mode 0 hides both buttons, then shows them only for the statuses matched below;
                // e.g. status 2 with subStatus 1 shows dispatch, status 6 shows dispatch and
                // confirm-archive, and status 4 with subStatus 0 keeps both hidden.
                holder.mTvDispatch.setVisibility(View.GONE);
                holder.mTvConfirmArchive.setVisibility(View.GONE);

                // A status or subStatus not matched below shows an empty status text.
                holder.mTvServiceStatus.setText("");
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
                        // Only this label comes from a string resource; the other mode 0 labels
                        // are literals.
                        holder.mTvServiceStatus.setText(mContext.getString(R.string.service_orders_status_arrived));
                        holder.mTvDispatch.setVisibility(View.VISIBLE);
                    }

                } else if (status == 6) {
                    holder.mTvServiceStatus.setText("已驳回");
                    holder.mTvConfirmArchive.setVisibility(View.VISIBLE);
                    holder.mTvDispatch.setVisibility(View.VISIBLE);
                } else if (status == 4 && subStatus == 0) {
                    holder.mTvServiceStatus.setText("已取消");
                }
                break;
            // Modes 2 and 3 run the same visibility steps with the same net result; they differ in
            // the label and in mIsOver, "false" here and "true" in mode 3.
            case 2:
                holder.mTvServiceStatus.setText("未完成");
                mIsOver = "false";
                holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));
                holder.mTvReadyToGo.setVisibility(View.GONE);
                holder.mTvDispatch.setVisibility(View.GONE);
                holder.mTvAddedService.setVisibility(View.GONE);


                // Status 3 shows see-review and hides not-yet-evaluated and failed; for other
                // statuses these views keep whatever visibility they already had.
                if (status == 3) {
                    holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                    holder.mTvProjectFailed.setVisibility(View.GONE);
                    holder.mTvSeeReview.setVisibility(View.VISIBLE);
                }
                holder.mTvCancelService.setVisibility(View.GONE);

                // Status 4 with subStatus 0 hides all three review-related views; with subStatus 1
                // it hides them and then shows not-yet-evaluated again, leaving only that one of
                // the three visible.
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
            case 3:
                //已完成

                holder.mTvServiceStatus.setText(mContext.getString(R.string.string_ywc));
                mIsOver = "true";
                holder.mTvServiceStatus.setTextColor(Color.parseColor("#FFA740"));
                holder.mTvReadyToGo.setVisibility(View.GONE);
                holder.mTvDispatch.setVisibility(View.GONE);
                holder.mTvAddedService.setVisibility(View.GONE);

                if (status == 3) {
                    holder.mTvNotYetEvaluated.setVisibility(View.GONE);
                    holder.mTvProjectFailed.setVisibility(View.GONE);
                    holder.mTvSeeReview.setVisibility(View.VISIBLE);
                }
                holder.mTvCancelService.setVisibility(View.GONE);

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

        // The row click is attached only if a listener exists at bind time; the lambda captures
        // the position passed to this bind.
        if (onItemClickListener != null) {
            holder.getView().setOnClickListener(v -> onItemClickListener.onItemClick(holder.getView(), position));
        }


        // These handlers are reassigned on every bind, replacing those set for an earlier order
        // when the holder is recycled.
        holder.mTvDispatch.setOnClickListener(view -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onItemClick(holder.mTvDispatch, position);
            }
        });
        // Status, subStatus and sheet id come from the order captured at this bind.
        holder.mTvAddedService.setOnClickListener(view ->
                InternalDispatchActivity.start(mContext, data.getStatus(), data.getSubStatus(), data.getRepairSheetId())
        );
        holder.mTvConfirmArchive.setOnClickListener(view -> {
            if (mOnReapplyListener != null)
                mOnReapplyListener.onItemClick(holder.mTvConfirmArchive, position);
        });

        holder.mTvReadyToGo.setOnClickListener(view -> {
            // A null engineer avatar URL or name becomes an empty string, and the log id becomes a
            // string by concatenation; the ninth argument is "false" here and for see-review, but
            // "true" for not-yet-evaluated.
            UserViewEvaluationActivity.start(mContext, data.getRepairSheetId(), "" + data.getLastServiceLogId(), data.getStatus(), data.getSubStatus(), data.getRepairSheetNumber(), data.getLastEngineerAvatarUrl() != null ? data.getLastEngineerAvatarUrl() : "", data.getLastEngineerName() != null ? data.getLastEngineerName() : "", "false", mIsOver);
        });

        holder.mTvSeeReview.setOnClickListener(view -> UserViewEvaluationActivity.start(mContext, data.getRepairSheetId(), "" + data.getLastServiceLogId(), data.getStatus(), data.getSubStatus(), data.getRepairSheetNumber(), data.getLastEngineerAvatarUrl() != null ? data.getLastEngineerAvatarUrl() : "", data.getLastEngineerName() != null ? data.getLastEngineerName() : "", "false", mIsOver));

        holder.mTvNotYetEvaluated.setOnClickListener(view -> UserViewEvaluationActivity.start(mContext, data.getRepairSheetId(), "" + data.getLastServiceLogId(), data.getStatus(), data.getSubStatus(), data.getRepairSheetNumber(), data.getLastEngineerAvatarUrl() != null ? data.getLastEngineerAvatarUrl() : "", data.getLastEngineerName() != null ? data.getLastEngineerName() : "", "true", mIsOver));

    }

    @Override
    public int getItemCount() {
        // The list must not be null; the count is its size, with no extra rows.
        return mList.size();
    }

    /**
     * Must be set before rows are bound; rows bound earlier get no row click until they are
     * rebound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    public void setOnReapplyListener(OnReapplyListener onReapplyListener) {
        mOnReapplyListener = onReapplyListener;
    }

    /**
     * Holds one row's views; the fields are package-visible so the binding class can assign them.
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

        /**
         * Root of the row, kept so the row-click listener can be handed the row itself.
         */
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Fills the @BindView fields by id from itemView, after the root has been stored.
            ButterKnife.bind(this, itemView);
        }

        public View getView() {
            return view;
        }
    }

    /**
     * The adapter passes the clicked dispatch view and the row's bind-time position.
     */
    public interface OnCancelListener {
        void onItemClick(View view, int position);
    }

    /**
     * The adapter passes the clicked confirm-archive view and the row's bind-time position.
     */
    public interface OnReapplyListener {
        void onItemClick(View view, int position);
    }

    /**
     * 确认后打开内部派工
     */
    private void dialogShow2(ArrayList<RepairOrders> list, final int position, TextView
            firstTextView, TextView secondTextView, TextView thirdTextView) {

        // The dialog is shown and then its window content is replaced with the inflated layout.
        // The view with id tv_cancel dismisses and opens internal dispatch through
        // UserInternalDispatchActivity.start_1 with the adapter's mList, the position and the
        // three text views; tv_consider only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.update_manage_dialog, null);
        TextView btn_sure = (TextView) v.findViewById(R.id.tv_cancel);
        TextView btn_cancel = (TextView) v.findViewById(R.id.tv_consider);

        final Dialog dialog = builder.create();

        dialog.show();
        dialog.getWindow().setContentView(v);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UserInternalDispatchActivity.start_1(mList, position, firstTextView, secondTextView, thirdTextView);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
