/*
 * Renders a list of repair service orders in a RecyclerView, one row per RepairOrders2, all
 * inflated from one layout. onBindViewHolder fills each row's texts and colours and chooses which
 * action buttons appear. That choice depends on the list mode mType, the order's fields, and the
 * signed-in user in AppGlobal.userInfo. Button clicks are forwarded, with the row's position at
 * bind time, to optional listeners registered through the setters. The accept button instead opens
 * EngneerReceiveServiceOrdersRepairAct itself. Listeners and mode are read only while a row is
 * bound, so changes reach rows already on screen only after they are rebound.
 */
package com.soltebex.manager_service.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.VersionController;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersRepairAct;
import com.soltebex.order_service.bean.RepairOrders2;

import java.util.ArrayList;

public class ManagerServiceOrdersMessagesRlvAdapter extends RecyclerView.Adapter<ManagerServiceOrdersMessagesRlvAdapter.ViewHolder> {
    /**
     * Held as passed in, not copied; getItemCount and onBindViewHolder read it on each call, so
     * the caller must notify the adapter after changing it.
     */
    private ArrayList<RepairOrders2> mList;
    private OnServiceOrdersEvaluateClickListener onServiceOrdersEvaluateClickListener;
    private OnServiceOrdersItemClickListener onServiceOrdersItemClickListener;
    private OnServiceOrderRefuseClickListener onServiceOrderRefuseClickListener;
    private OnServiceOrderDispatchClickListener onServiceOrderDispatchClickListener;
    private OnServiceOrderDetailClickListener onServiceOrderDetailClickListener;
    private OnServiceOrderCancleClickListener onServiceOrderCancleClickListener;
    private OnServiceOrderAuditClickListener onServiceOrderAuditClickListener;
    private OnServiceOrderReAuditClickListener onServiceOrderReAuditClickListener;
    private static final String TAG = "ManagerServiceOrdersMessagesRlvAdapter";
    /**
     * Selects the button case in onBindViewHolder: 0, 3, 4 or 5. Any other value leaves all five
     * managed action buttons hidden.
     */
    private int mType;
    private int mAuthorityType;
    private boolean hasHead;
    private boolean isFirstLoad = true;
    private Activity mContext;

    /**
     * context supplies string and colour resources and starts the accept activity, so it must stay
     * valid while rows are being bound or clicked.
     */
    public ManagerServiceOrdersMessagesRlvAdapter(ArrayList<RepairOrders2> repairOrdersList, int type, int authorityType, Activity context) {
        mList = repairOrdersList;
        this.mType = type;
        this.mAuthorityType = authorityType;
        this.mContext =  context;
    }

    /**
     * Changes only the mode; rows already bound keep their buttons until they are rebound.
     */
    public void setServiceType(int serviceType) {
        this.mType = serviceType;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;

    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return  mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View normal_views;
        normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_orders_list_body_service_manager, parent, false);
        return new ViewHolder(normal_views);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RepairOrders2 data = mList.get(position);
        ImageViewUtils.setHead(data.getCreateHeaderUrl(),holder.ivAvatar);
        // The isSongrs build uses different title and button labels and takes the user line from
        // getUser instead of getCreateName.
        if(VersionController.isSongrs){
            holder.tvRepairGensetNameTitle.setText("提花机名称");
            holder.tvBtnGensetDetail.setText("提花机详情");
            // In the isSongrs build, every position uses data.getUser().
            holder.tvUser.setText(data.getUser());

        }else{
            String itemTitle = data.getCreateName();
            holder.tvUser.setText(itemTitle);
            holder.tvRepairGensetNameTitle.setText(R.string.baseinifo_text5);
        }
        final String repairSheetNumber = data.getRepairSheetNumber();
        holder.tvRepairNumber.setText("服务单号：" + repairSheetNumber);

        // The name/phone line is shown if either value is non-empty. The text below joins
        // both, with a missing one shown as empty, for example "/138...".
        boolean isShowSp = ((data.getRepairPersonName() != null && !data.getRepairPersonName().isEmpty()) || (data.getRepairPersonPhone() != null && !data.getRepairPersonPhone().isEmpty()));
        holder.showPhoneName.setVisibility(isShowSp ? View.VISIBLE : View.GONE);
        holder.tvRepairPersonPhone.setText((data.getRepairPersonName() == null ? "" : data.getRepairPersonName()) + "/" + (data.getRepairPersonPhone() == null ? "" : data.getRepairPersonPhone()));
        holder.tvRepairAddress.setText(data.getAddress());
        String times = DateUtils.getFormatMin(data.getCreateTime());
        holder.tvCreateTime.setText(times);

        // These values are final so the accept button's click handler can carry them into the
        // intent.
        final int status = data.getStatus();
        final int subStatus = data.getSubStatus();
        final int sheetId = data.getRepairSheetId();
        long mLastServiceLogId = data.getLastServiceLogId();
        String engineAvatarUrl = data.getLastEngineerAvatarUrl();
        String engineName = data.getLastEngineerName();
        boolean isOutsource = data.isOutsourceToShop(); // 是否外包
        String gensetModel = data.getBindGenSetName();

        boolean isStationMe = false;
        boolean isStationShow = data.isStationShow();
        long serviceManageId = data.getServiceManageId();
        String ServiceManageName = data.getServiceManageName();
        long engineId = data.getLastEngineerId();
        int reviewStatus = data.getAuditReportStatus();
        // Dereferences AppGlobal.userInfo for every row, so binding throws if no user is set.
        Log.e("===============",reviewStatus+"=======serviceManageId========"+ AppGlobal.userInfo.getID());
        boolean isShowEngine = false;

        // This visibility is provisional; the getBindGenSetId branch further down sets the genset
        // line again. For example, with bindGenSetId 5 and an empty name, the line ends up
        // visible.
        if (TextUtils.isEmpty(gensetModel)) {
            holder.llRepairGensetName.setVisibility(View.GONE);
        } else {
            holder.llRepairGensetName.setVisibility(View.VISIBLE);
            if(VersionController.isSongrs){
                // As for the user name, every position shows the order's own machine name.
                holder.tvRepairGensetName.setText(gensetModel);

            }else{
                // Without isSongrs the same machine name is shown, so both branches set identical
                // text.
                holder.tvRepairGensetName.setText(gensetModel);
            }
        }

        // A type outside 0 to 2 leaves the text empty and keeps the text colour from whatever
        // order the recycled row showed before.
        String tempType = "";
        int type = data.getRepairSheetType();
        switch (type) {
            case 0: // 维修
                tempType = mContext.getString(R.string.repaire_service_type_repaire);
                holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                break;
            case 1: // 保养
                tempType = mContext.getString(R.string.repaire_service_type_maintenance);
                holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_green));
                break;
            case 2: // 安装调试
                tempType = mContext.getString(R.string.repaire_service_type_install_debug);
                holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_blue));
                break;
        }
        holder.tvRepairType.setText(tempType);
        // Attached on every bind, whatever listeners are registered; it sends the sheet id, status
        // and sub-status captured above.
        holder.tvBtnEngneerJieDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EngneerReceiveServiceOrdersRepairAct.class);
                intent.putExtra("repairSheetId", sheetId);
                intent.putExtra("repairSheetStatus", status);
                intent.putExtra("repairSheetSubStatus", subStatus);
                mContext.startActivity(intent);
            }
        });
        // These five buttons are hidden first so a recycled row starts with none shown; the mode
        // switch below only turns buttons on. The cancel and refuse buttons are not changed here
        // and keep the visibility the layout gives them.
        holder.tvBtnManagerAuditServiceOrder.setVisibility(View.GONE);
        holder.tvBtnManagerReAuditServiceOrder.setVisibility(View.GONE);
        holder.tvBtnManagerServiceDispatch.setVisibility(View.GONE);
        holder.tvBtnEngneerJieDan.setVisibility(View.GONE);
        holder.tvBtnValuateEngneer.setVisibility(View.GONE);

        Log.e(data.getRepairSheetNumber() + "=============switch:" + mType, status + ":status===subStatus:" + subStatus);
        // Cleared first because setStateStr sets nothing for pairs it does not know, such as
        // status 5, or status 2 with sub-status 3.
        holder.tvServiceOrdersStatus.setText("");
        setStateStr(status, subStatus, holder.tvServiceOrdersStatus);
        switch (mType) {
            case 0:
                if (true) {

                    // True when the signed-in user is this order's area manager.
                    boolean isShow = serviceManageId == AppGlobal.userInfo.getID();
                    // A null station name gives false rather than throwing.
                    isStationMe = data.getStationName() != null && data.getStationName().equals(AppGlobal.userInfo.getDisplayName());
                    Log.e(data.getRepairSheetNumber() + "=====isShow========", "============" + new Gson().toJson(AppGlobal.userInfo));
                    // Example: a manager viewing their own order with isStationShow false sees the
                    // re-audit button (labelled 委外), dispatch and accept; audit and evaluate stay
                    // hidden.
                    if (isShow) {
                        if (!isStationShow) {

                            holder.tvBtnManagerReAuditServiceOrder.setText(VersionController.isSongrs ? "委外" : "委外");
                            holder.tvBtnManagerReAuditServiceOrder.setVisibility(View.VISIBLE);//委外
                            holder.tvBtnManagerServiceDispatch.setVisibility(View.VISIBLE);
                            holder.tvBtnEngneerJieDan.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Another user sees audit and accept only when the order has no manager
                        // name yet.
                        if (TextUtils.isEmpty(ServiceManageName)) {
                            holder.tvBtnManagerAuditServiceOrder.setVisibility(View.VISIBLE);
                            holder.tvBtnEngneerJieDan.setVisibility(View.VISIBLE);
                        }
                    }

                    // Applied after the branch above, so a station match adds accept and dispatch
                    // on top of whatever that branch showed.
                    if (isStationMe) {
                        holder.tvBtnEngneerJieDan.setVisibility(View.VISIBLE);
                        holder.tvBtnManagerServiceDispatch.setVisibility(View.VISIBLE);
                    }

                }
                break;
            case 3:
                holder.tvBtnValuateEngneer.setVisibility(View.VISIBLE);
                break;
            // Mode 4 shows audit and accept for every order, with no user check.
            case 4:
                holder.tvBtnManagerAuditServiceOrder.setVisibility(View.VISIBLE);
                holder.tvBtnEngneerJieDan.setVisibility(View.VISIBLE);
                break;
            case 5:
                // only the last assigned engineer may accept the order
                isShowEngine = engineId == AppGlobal.userInfo.getID();
                if (isShowEngine) {
                    holder.tvBtnEngneerJieDan.setVisibility(View.VISIBLE);
                }
                break;
        }


        // Handlers are attached only while a listener is registered; a row bound earlier has no
        // handler until it is rebound.
        if (onServiceOrdersItemClickListener != null) {
            holder.getView().setOnClickListener(v -> {
                onServiceOrdersItemClickListener.onServiceOrderItemClick(position);
            });
        }
        // 去评价
        if (onServiceOrdersEvaluateClickListener != null) {
            holder.tvBtnValuateEngneer.setOnClickListener(l -> {
                onServiceOrdersEvaluateClickListener.onServiceOrderEvaluateClick(position);
            });
        }
        // 详情
        if (onServiceOrderDetailClickListener != null) {
            holder.tvBtnGensetDetail.setOnClickListener(l -> {
                onServiceOrderDetailClickListener.onServiceOrderDetailClick(position);
            });
        }
        // 派工
        if (onServiceOrderDispatchClickListener != null) {
            // The dispatch listener method is named onServiceOrderDispatchOClick, with the extra
            // O, and must be implemented under that name.
            holder.tvBtnManagerServiceDispatch.setOnClickListener(l -> {
                onServiceOrderDispatchClickListener.onServiceOrderDispatchOClick(position);
            });
        }
        // 拒单
        if (onServiceOrderRefuseClickListener != null) {
            holder.tvBtnManagerRefuseServiceOrder.setOnClickListener(l -> {
                onServiceOrderRefuseClickListener.onServiceOrderRefuseClick(position);
            });
        }
        // 取消
        if (onServiceOrderCancleClickListener != null) {
            holder.tvBtnManagerCancleServiceOrder.setOnClickListener(l -> {
                onServiceOrderCancleClickListener.onServiceOrderCancleClick(position);
            });
        }

        // 审核
        if (onServiceOrderAuditClickListener != null) {
            holder.tvBtnManagerAuditServiceOrder.setOnClickListener(l -> {
                onServiceOrderAuditClickListener.onServiceOrderAuditClick(position);
            });
        }

        // 复核
        if (onServiceOrderReAuditClickListener != null) {
            holder.tvBtnManagerReAuditServiceOrder.setOnClickListener(l -> {
                onServiceOrderReAuditClickListener.onServiceOrderReAuditClick(position);
            });
        }

        // An id of 0 selects the device layout: product type and serial lines are shown and the
        // genset line is hidden.
        if (data.getBindGenSetId() == 0) {
            holder.ll_bxcp.setVisibility(View.VISIBLE);
            String  carName = "";
            // A null data.getType() matches no case. Codes other than "1" to
            // "4" leave bxcpName with the recycled row's text.
            switch (String.valueOf(data.getType())) {
                case "1":
                    carName = "电子调速器";
                    holder.bxcpName.setText(carName);
                    break;
                case "2":
                    carName = "智能终端";
                    holder.bxcpName.setText(carName);
                    break;
                case "3":
                    carName = "云猫";
                    holder.bxcpName.setText(carName);
                    break;
                case "4":
                    carName = "控制器";
                    holder.bxcpName.setText(carName);
                    break;
            }
            holder.ll_ccbh.setVisibility(View.VISIBLE);
            // The serial is shown as returned, with no empty check, unlike the genset name above.
            holder.ccbhName.setText(data.getSerial());
            holder.llRepairGensetName.setVisibility(View.GONE);
            // Overwrites the user text set at the top of this method, in both builds.
            String itemTitle = data.getCreateName();
            // A null create name is kept as is. A name equal to the system-administrator label is
            // replaced with the R.string.ewmbx text.
            if("系统管理员".equals(itemTitle)){
                itemTitle = mContext.getString(R.string.ewmbx);
            }
            holder.tvUser.setText(itemTitle);
        } else {
            holder.ll_bxcp.setVisibility(View.GONE);
            holder.ll_ccbh.setVisibility(View.GONE);
            holder.llRepairGensetName.setVisibility(View.VISIBLE);
        }

        // Manager, station and engineer lines are nested: each appears only if the one before it
        // is non-empty. All three are hidden first, so a recycled row keeps no lines from a
        // previous order.
        holder.tvRepairState.setVisibility(View.GONE);
        holder.tvStationName.setVisibility(View.GONE);
        holder.tvEngineName.setVisibility(View.GONE);
        // Example: manager "A", an empty station and engineer "B" show only the manager line,
        // because the engineer check sits inside the station check.
        if(data.getServiceManageName() != null && !data.getServiceManageName().equals("")) {
            holder.tvRepairState.setText("片区经理：" + data.getServiceManageName());
            holder.tvRepairState.setVisibility(View.VISIBLE);
            if(data.getStationName() != null && !data.getStationName().equals("")) {
                holder.tvStationName.setText("服务站：" + data.getStationName());
                holder.tvStationName.setVisibility(View.VISIBLE);
                if(data.getLastEngineerName() != null && !data.getLastEngineerName().equals("")) {
                    holder.tvEngineName.setText("工程师：" + data.getLastEngineerName());
                    holder.tvEngineName.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Maps a status and sub-status pair to a string resource with nested comparisons. Pairs it
     * does not list leave the TextView unchanged, so callers should clear the text first, as
     * onBindViewHolder does.
     */
    public void setStateStr(int status, int statusChild, TextView tvStattus) {
        if (status == 0) {
            if (statusChild == 0) {
                // 待经理指派工程师
                tvStattus.setText(R.string.service_orders_status_wait_dispatch);
            } else if (statusChild == 1) {
                // 工程师已拒单
                tvStattus.setText(R.string.service_orders_status_engineer_rejected);
            }

        } else if (status == 1) {
            // 待工程师接单
            tvStattus.setText(R.string.service_orders_status_wait_engineer_accept);
        } else if (status == 2) {
            if (statusChild == 0) {
                // 工程师已接单
                tvStattus.setText(R.string.service_orders_status_engineer_accepted);
            } else if (statusChild == 1) {
                // 工程师已出发
                tvStattus.setText(R.string.service_orders_status_engineer_set_out);
            } else if (statusChild == 2) {
                // 工程师已到达
                tvStattus.setText(R.string.service_orders_status_engineer_arrived);
            }
        } else if (status == 4) {
            // Any sub-status other than 1 counts as cancelled. For example, status 4 with
            // sub-status 0 or 2 shows the cancelled text.
            if (statusChild == 1) {
                // 已评价
                tvStattus.setText(R.string.service_orders_status_evaluated);

            } else {
                // 已取消
                tvStattus.setText(R.string.service_orders_status_cancled);
            }
        } else if (status == 3) {
            // Sub-statuses above 1 under status 3 set no text.
            if (statusChild == 0) {
                // 待用户评价
                tvStattus.setText(R.string.service_orders_status_wait_user_evaluate);
            } else if (statusChild == 1) {
                // 未知
                tvStattus.setText(R.string.service_orders_status_un_know);
            }
        }else if (status == 7) {
            tvStattus.setText(R.string.pending_accept);
        }else if (status == 6) {
            tvStattus.setText(R.string.service_orders_status_rejected);
        }
    }

    /**
     * ButterKnife fills the annotated fields in the constructor; view is not annotated and keeps
     * the row root for the item click.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        View view;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_service_orders_status)
        TextView tvServiceOrdersStatus;
        @BindView(R.id.tv_repair_number)
        TextView tvRepairNumber;
        @BindView(R.id.tv_repair_type)
        TextView tvRepairType;
        @BindView(R.id.tv_repair_person_phone)
        TextView tvRepairPersonPhone;

        @BindView(R.id.show_phone_name)
        View showPhoneName;
        @BindView(R.id.tv_repair_address)
        TextView tvRepairAddress;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_btn_valuate_engneer)
        TextView tvBtnValuateEngneer;
        @BindView(R.id.tv_btn_genset_detail)
        TextView tvBtnGensetDetail;
        @BindView(R.id.tv_btn_manager_service_dispatch)
        TextView tvBtnManagerServiceDispatch;
        @BindView(R.id.tv_btn_manager_cancle_service_order)
        TextView tvBtnManagerCancleServiceOrder;
        @BindView(R.id.tv_btn_manager_refuse_service_order)
        TextView tvBtnManagerRefuseServiceOrder;
        @BindView(R.id.tv_btn_manager_audit_service_order)
        TextView tvBtnManagerAuditServiceOrder;
        @BindView(R.id.tv_btn_manager_re_audit_service_order)
        TextView tvBtnManagerReAuditServiceOrder;

        @BindView(R.id.tv_repair_genset_name)
        TextView tvRepairGensetName;
        @BindView(R.id.ll_repair_genset_name)
        LinearLayout llRepairGensetName;
        @BindView(R.id.tv_genset_name_title)
        TextView tvRepairGensetNameTitle;
        @BindView(R.id.ll_bxcp)
        LinearLayout ll_bxcp;
        @BindView(R.id.bxcp_name)
        TextView bxcpName;
        @BindView(R.id.ll_ccbh)
        LinearLayout ll_ccbh;
        @BindView(R.id.ccbh_name)
        TextView ccbhName;
        @BindView(R.id.tv_btn_engneer_jiedan)
        TextView tvBtnEngneerJieDan;
        @BindView(R.id.tv_repair_state)
        TextView tvRepairState;
        @BindView(R.id.tv_station_name)
        TextView tvStationName;
        @BindView(R.id.tv_engine_name)
        TextView tvEngineName;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Must run after view is set; it throws if the row layout lacks one of the bound ids.
            ButterKnife.bind(this, itemView);
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Setting a listener, or null, affects only rows bound afterwards; handlers already attached
     * keep calling the listener that was set when they were bound.
     */
    public void setOnServiceOrdersItemClickListener(OnServiceOrdersItemClickListener onServiceOrdersItemClickListener) {
        this.onServiceOrdersItemClickListener = onServiceOrdersItemClickListener;
    }

    public void setOnServiceOrdersEvaluateClickListener(OnServiceOrdersEvaluateClickListener onServiceOrdersEvaluateClickListener) {
        this.onServiceOrdersEvaluateClickListener = onServiceOrdersEvaluateClickListener;
    }

    public void setOnServiceOrderDetailClickListener(OnServiceOrderDetailClickListener onServiceOrderDetailClickListener) {
        this.onServiceOrderDetailClickListener = onServiceOrderDetailClickListener;
    }

    public void setOnServiceOrderDispatchClickListener(OnServiceOrderDispatchClickListener onServiceOrderDispatchClickListener) {
        this.onServiceOrderDispatchClickListener = onServiceOrderDispatchClickListener;
    }

    public void setOnServiceOrderRefuseClickListener(OnServiceOrderRefuseClickListener onServiceOrderRefuseClickListener) {
        this.onServiceOrderRefuseClickListener = onServiceOrderRefuseClickListener;
    }

    public void setOnServiceOrderCancleClickListener(OnServiceOrderCancleClickListener onServiceOrderCancleClickListener) {
        this.onServiceOrderCancleClickListener = onServiceOrderCancleClickListener;
    }

    public void setOnServiceOrderAuditClickListener(OnServiceOrderAuditClickListener onServiceOrderAuditClickListener) {
        this.onServiceOrderAuditClickListener = onServiceOrderAuditClickListener;
    }

    public void setOnServiceOrderReAuditClickListener(OnServiceOrderReAuditClickListener onServiceOrderReAuditClickListener) {
        this.onServiceOrderReAuditClickListener = onServiceOrderReAuditClickListener;
    }

    /**
     * Every callback below receives the adapter position captured when the row was last bound.
     */
    public interface OnServiceOrdersItemClickListener {
        void onServiceOrderItemClick(int pos);
    }

    public interface OnServiceOrdersEvaluateClickListener {
        void onServiceOrderEvaluateClick(int pos);
    }

    public interface OnServiceOrderDetailClickListener {
        void onServiceOrderDetailClick(int pos);
    }

    public interface OnServiceOrderDispatchClickListener {
        void onServiceOrderDispatchOClick(int pos);
    }

    public interface OnServiceOrderRefuseClickListener {
        void onServiceOrderRefuseClick(int pos);
    }

    public interface OnServiceOrderCancleClickListener {
        void onServiceOrderCancleClick(int pos);
    }

    public interface OnServiceOrderAuditClickListener {
        void onServiceOrderAuditClick(int pos);
    }

    public interface OnServiceOrderReAuditClickListener {
        void onServiceOrderReAuditClick(int pos);
    }
}
