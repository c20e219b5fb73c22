/*
 * Feeds a RecyclerView with repair orders, optionally preceded by one header row holding four tabs
 * with counts. When hasHead is set, position 0 is the header and every other position maps to
 * mList at position minus one; without a header, positions map straight through. mType is shared
 * by both row kinds: it picks the status wording and evaluate-button visibility on order rows, and
 * setTabStatus both highlights a header tab and rewrites mType. The header's views live in adapter
 * fields that are filled only when a header holder is built, so setTabStatus and
 * setServiceHeadWeight depend on that having happened. Click callbacks receive list indices, not
 * adapter positions.
 */
package com.soltebex.engneer_service.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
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
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.order_service.adapter.ServiceManagerOrdersRlvAdapter;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.bean.ServiceOrdersCountBean;

import java.util.ArrayList;

public class EngneerServiceOrdersRlvAdapter extends RecyclerView.Adapter<EngneerServiceOrdersRlvAdapter.ViewHolder>{

    private static final String TAG = "EngneerServiceOrdersRlvAdapter";
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder tests only for NORMAL_TYPE,
     * so any other value produces a header.
     */
    private final int NORMAL_TYPE = 0;
    private final int HEAD_TYPE = 22222;
    /**
     * Whether position 0 is the header row. It is read on every count, type and bind, and again
     * inside the click lambdas at click time. Changing it changes getItemCount, so the
     * RecyclerView must be notified afterwards.
     */
    private boolean hasHead;
    /**
     * Held by reference from the constructor, so changes the caller makes to that list show up
     * here after a notify call.
     */
    private ArrayList<RepairOrders> mList;
    /**
     * Display mode for order rows; bind handles 0, 2, 3 and 4. It is written by the constructor,
     * setServiceType and setTabStatus.
     */
    private int mType;
    private Context mContext ;
    private OnServiceOrdersItemClickListener onServiceOrdersItemClickListener;
    private OnServiceOrdersEvaluateClickListener onServiceOrdersEvaluateClickListener;
    private OnServiceOrderDetailClickListener onServiceOrderDetailClickListener;

    /**
     * The header views below are adapter fields, not holder fields. The header ViewHolder
     * constructor assigns them, and a newer header holder overwrites the references left by an
     * older one.
     */
    LinearLayout llBtnServiceOrdersMaintenanceEngneer;
    TextView tvBtnServiceOrderTotalCount ;
    TextView itemServiceHeadWeibao ;
    TextView itemServiceHeadRepair;
    TextView itemServiceHeadTest;

    TextView tvServiceOrderMessageLeft;
    TextView tvServiceOrderMessageCount;
    TextView tvServiceOrderMessageRight;
    View lineServiceOrderMessageCount;
    LinearLayout llBtnServiceOrderMessage;

    /**
     * Limits the initial tab highlight from mType to the first header bind, so later rebinds of
     * the header keep whichever tab was picked since.
     */
    private boolean isFirstLoad = true;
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

    /**
     * Receives header clicks. Its type is the interface declared in
     * ServiceManagerOrdersRlvAdapter, not the one declared at the end of this class.
     */
    private ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener onServiceManagerHeadClickListener;

    /**
     * The context supplies the strings and colors used while binding order rows and in
     * setTabStatus.
     */
    public EngneerServiceOrdersRlvAdapter(ArrayList<RepairOrders> repairOrdersList, int type, Context context) {
        this.mList = repairOrdersList ;
        this.mType = type ;
        this.mContext = context ;
    }

    /**
     * Changes the mode without moving the header highlight, unlike setTabStatus. Rows that are
     * already bound keep their old status texts until they are bound again.
     */
    public void setServiceType(int serviceType){
        this.mType = serviceType ;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a header and three orders, positions 0 to 3 give HEAD_TYPE, NORMAL_TYPE,
        // NORMAL_TYPE, NORMAL_TYPE.
        return isHasHead() && position == 0 ? HEAD_TYPE : NORMAL_TYPE ;
    }

    @Override
    public int getItemCount() {
        // The header adds one row. With a header and an empty list, the count is 1 and only the
        // header shows.
        return isHasHead() ? mList.size() + 1: mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null ;
        // Both layouts are inflated with attachToRoot false, which the RecyclerView requires
        // because it attaches the row itself. The view type is passed on so the holder knows which
        // lookup scheme to use.
        if (viewType == NORMAL_TYPE){
            View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_orders_new_list_engneer, parent, false);
            holder = new ViewHolder(normal_views,NORMAL_TYPE);
        }else {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_service_orders_engneer_head, parent, false);
            holder = new ViewHolder(headView,HEAD_TYPE) ;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is set on position 0 whether or not that row is the header, so without a header
        // the first order row carries it too.
        if(position == 0){
            holder.itemView.setTag("head");
        }
        if (getItemViewType(position) == NORMAL_TYPE){
            RepairOrders data;
            // Subtract one to skip the header. Example: with a header, position 1 reads
            // mList.get(0).
            if (isHasHead()){
                data = mList.get(position - 1);
            }else {
                data = mList.get(position);
            }
            ImageViewUtils.setHead(data.getCreateHeaderUrl(), holder.ivAvatar);
            // The title is the user name, falling back to the creator name when that is null or
            // empty. The block below replaces it again when no genset is bound.
            String itemTitle = data.getUser();
            if (itemTitle == null || itemTitle.isEmpty()) {
                itemTitle = data.getCreateName();
            }
            Log.e("=======","======data======="+ data.getSerial());
                // A bind id of 0 means no genset is bound. The title then becomes the ewmbx string
                // and the serial row is shown. If the serial is null, the serial text is cleared.
                if (data.getBindGenSetId() == 0) {
                    itemTitle = mContext.getString(R.string.ewmbx);
                    holder.llRepairGensetNumber.setVisibility(View.VISIBLE);
                    if (data.getSerial() != null){
                        holder.tvRepairGensetNumber.setText(data.getSerial());
                    }else {
                        holder.tvRepairGensetNumber.setText("");
                    }
                }else{
                    holder.llRepairGensetNumber.setVisibility(View.GONE);
                }

            // The title shown here is final only after the bind-id check above has run.
            holder.tvUser.setText(itemTitle);//用户名
            //机组型号
            switch (data.getType()) {
                case 1:
                    holder.tvRepairGensetType.setText("电子调速器");
                    break;
                case 2:
                    holder.tvRepairGensetType.setText("智能终端");
                    break;
                case 3:
                    holder.tvRepairGensetType.setText("云猫");
                    break;
                case 4:
                    holder.tvRepairGensetType.setText("控制器");
                    break;
                default:
                    holder.tvRepairGensetType.setText("机组");
                    break;
            }
            String repairSheetNumber = data.getRepairSheetNumber();
            holder.tvRepairNumber.setText(repairSheetNumber);//订单序号
            //联系电话
            holder.tvRepairPersonPhone.setText(data.getRepairPersonPhone());
            // Rendered from the order's create time by DateUtils.getFormatMin.
            String times = DateUtils.getFormatMin(data.getCreateTime());
            holder.tvCreateTime.setText(times);

            int status = data.getStatus();
            int subStatus = data.getSubStatus();
            data.getRepairSheetId();
            data.getLastServiceLogId();
            data.getLastEngineerAvatarUrl();
            data.getLastEngineerName();
            //判断是否绑定机组信息
            String bindGensetName = data.getBindGenSetName();
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the name row.
            if (TextUtils.isEmpty(bindGensetName)){
                holder.llRepairGensetName.setVisibility(View.GONE);
            }else {
                holder.llRepairGensetName.setVisibility(View.VISIBLE);
                holder.tvRepairGensetName.setText(bindGensetName);
            }

            // Starts empty, so a sheet type outside 0 to 2 shows blank text and keeps whatever
            // text color the recycled view last had.
            String repairType = "";
            //服务类型 0{维修} 1{保养} 2{调试}
            int type =  data.getRepairSheetType() ;
            switch (type){
                case 0:
                    repairType = mContext.getString(R.string.maintain);
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                    break;
                case 1:
                    repairType = mContext.getString(R.string.repaire_service_type_maintenance);
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_green));
                    break;
                case 2:
                    repairType = mContext.getString(R.string.repaire_service_type_install_debug);
                    holder.tvRepairType.setTextColor(mContext.getResources().getColor(R.color.genset_blue));
                    break;
            }
            holder.tvRepairType.setText(repairType);

            // Only modes 0, 2, 3 and 4 are handled. Any other mType leaves the status text and the
            // evaluate button as the recycled view last had them. Within a mode, a status or
            // subStatus with no branch also leaves the old status text in place; examples are
            // status 5, or status 2 with subStatus 3.
            switch (mType){
                // Modes 0 and 4 hide the evaluate button, and modes 2 and 3 show it. Status 4
                // reads differently per mode: 0 and 4 use user_evaluated, 2 uses unconpleted and 3
                // uses finished. For status 2 with subStatus 1, mode 0 uses set_out while the
                // other modes use received.
                case 0:
                    // 隐藏评价按钮
                    holder.tvBtnValuateEngneer.setVisibility(View.GONE);
                        if(status == 0 || status == 1){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_accept);
                        } else if(status == 2){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_set_out);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_set_out);
                            }
                            else if(subStatus == 2){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_arrived);
                            }
                        }else if(status == 4){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_user_evaluated);
                        }else if(status == 3){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_user_evaluate);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_un_know);
                            }
                        }else if(status == 7){
                            holder.tvServiceOrdersStatus.setText(R.string.pending_accept);
                        }
                        else if(status == 6){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_re_verifying);
                        }
                    break ;
                case 2:
                    // 显示评价按钮
                    holder.tvBtnValuateEngneer.setVisibility(View.VISIBLE);
                        if(status == 0 || status == 1){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_accept);
                        } else if(status == 2){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_set_out);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_received);
                            }
                            else if(subStatus == 2){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_arrived);
                            }
                        }else if(status == 4){
                            holder.tvServiceOrdersStatus.setText(R.string.unconpleted);
                        }else if(status == 3){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_user_evaluate);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_un_know);
                            }
                        }else if(status == 6){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_re_verifying);
                        }else if (status == 7){
                            holder.tvServiceOrdersStatus.setText(R.string.pending_accept);
                        }
                    break ;
                case 3:
                    holder.tvBtnValuateEngneer.setVisibility(View.VISIBLE);
                        if(status == 0 || status == 1){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_accept);
                        } else if(status == 2){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_set_out);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_received);
                            }
                            else if(subStatus == 2){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_arrived);
                            }
                        }else if(status == 4){
                            holder.tvServiceOrdersStatus.setText(R.string.finished);
                        }else if(status == 3){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_user_evaluate);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_un_know);
                            }
                        }else if(status == 6){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_re_verifying);
                        }else if(status == 7){
                            holder.tvServiceOrdersStatus.setText(R.string.pending_accept);
                        }
                    break ;
                case 4:
                    //隐藏评价按钮
                    holder.tvBtnValuateEngneer.setVisibility(View.GONE);
                        if(status == 0 || status == 1){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_accept);
                        } else if(status == 2){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_set_out);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_received);
                            }
                            else if(subStatus == 2){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_arrived);
                            }
                        }else if(status == 4){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_user_evaluated);
                        }else if(status == 3){
                            if(subStatus == 0){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_wait_user_evaluate);
                            }
                            else if(subStatus == 1){
                                holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_un_know);
                            }
                        }else if (status == 7){
                            holder.tvServiceOrdersStatus.setText(R.string.pending_accept);
                        }
                        else if(status == 6){
                            holder.tvServiceOrdersStatus.setText(R.string.service_orders_status_re_verifying);
                        }
                    break;
            }
            //item所有建监听
            if (onServiceOrdersItemClickListener != null){
                holder.getView().setOnClickListener(v -> {
                    if (isHasHead()){
                        onServiceOrdersItemClickListener.onServiceOrderItemClick(position - 1 );
                    }else {
                        onServiceOrdersItemClickListener.onServiceOrderItemClick(position);
                    }
                });
            }
            //item评价按钮点击事件
            if (onServiceOrdersEvaluateClickListener != null){
                holder.tvBtnValuateEngneer.setOnClickListener(l->{
                    if (isHasHead()){
                        onServiceOrdersEvaluateClickListener.onServiceOrderEvaluateClick(position - 1 );
                    }else {
                        onServiceOrdersEvaluateClickListener.onServiceOrderEvaluateClick(position);
                    }
                });
            }
            //服务工单 查看机组详情点击事件
            if (onServiceOrderDetailClickListener != null){
                holder.tvBtnGensetDetail.setOnClickListener(l->{
                    if (isHasHead()){
                        onServiceOrderDetailClickListener.onServiceOrderDetailClick(position - 1 );
                    }else {
                        onServiceOrderDetailClickListener.onServiceOrderDetailClick(position);
                    }
                });
            }
        }else {
            // Header rows carry no order data. Binding one only applies the first-time tab
            // highlight and wires the tab clicks.
            initServiceHeadListener(mType);
        }

    }

    /**
     * The parameter shadows the field. On the first call it carries the current mType, which
     * becomes the highlighted tab.
     */
    private void initServiceHeadListener(int mType) {
        if (isFirstLoad){
            isFirstLoad = false ;
            setTabStatus(mType);
        }
        // Each tab button first moves the highlight, which also changes mType, and then forwards
        // the view to the listener. The total-count view only forwards. Without a listener, no
        // header button is wired at all.
        if (onServiceManagerHeadClickListener != null){
            if (llBtnServiceOrderMessage != null){
                llBtnServiceOrderMessage.setOnClickListener(view -> {
                    setTabStatus(4);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }
            if (llBtnAllServiceOrders != null){
                llBtnAllServiceOrders.setOnClickListener(view -> {
                    setTabStatus(0);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);

                });
            }
            if (llBtnUnServiceOrders != null){
                llBtnUnServiceOrders.setOnClickListener(view -> {
                    setTabStatus(2);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }
            if (llBtnAlreadyServiceOrders != null){
                llBtnAlreadyServiceOrders.setOnClickListener(view -> {
                    setTabStatus(3);
                    onServiceManagerHeadClickListener.onHeadViewClick(view);
                });
            }
            if (tvBtnServiceOrderTotalCount != null){
                tvBtnServiceOrderTotalCount.setOnClickListener(view ->  onServiceManagerHeadClickListener.onHeadViewClick(view));
            }
        }
    }

    /**
     * This method reads the header tab views directly, so a header holder must already have been
     * built from a layout that contains them. mType is updated before the switch, so a value other
     * than 0, 2, 3 or 4 still changes the order-row mode while leaving the tabs untouched.
     */
    public void setTabStatus(int serviceStatusTypeOrders) {
        mType = serviceStatusTypeOrders ;
        // Each case highlights one tab by selecting its left and right texts, coloring its count
        // genset_red and showing its underline. The other three tabs are unselected, colored
        // genset_tab_un, and their underlines are set INVISIBLE, which keeps their layout space.
        switch (serviceStatusTypeOrders){
            case 0 :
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
                break ;
            case 2 :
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
                break ;
            case 3 :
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
                break ;
            case 4 :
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
                break ;
        }
    }


    /**
     * Selects a tab from outside the header without calling the head listener, unlike a tap. It
     * does nothing unless a head listener is set, and each case runs only when its tab button was
     * found in the header layout.
     */
    public void setOutTab(int tabDex ){
        if (onServiceManagerHeadClickListener != null){
            switch (tabDex){
                case 0 :// 全部
                    if (llBtnAllServiceOrders != null){
                        setTabStatus(0);
                    }
                    break ;
                case 2 ://未处理
                    if (llBtnUnServiceOrders != null){
                        setTabStatus(2);
                    }
                    break ;
                case 3 ://已处理
                    if (llBtnAlreadyServiceOrders != null){
                        setTabStatus(3);
                    }
                    break ;
                case 4 ://消息
                    if (llBtnServiceOrderMessage != null){
                        setTabStatus(4);
                    }
                    break ;
            }
        }
    }

    //服务工程师，服务头部标题
    public void setServiceHeadWeight(ServiceOrdersCountBean data) {
        // The header must exist, which the non-null check on one header view stands in for.
        // Concatenating with "" turns each value into a String, so the CharSequence overload of
        // setText is used. Counts map as status_1 to the message tab, status_2 to all, status_6 to
        // unprocessed and status_3 to processed.
        if (itemServiceHeadWeibao != null){
            tvServiceOrderMessageCount.setText(""+data.getStatus_1());
            tvAllServiceOrdersCount.setText("" + data.getStatus_2());
            tvUnServiceOrdersCount.setText("" + data.getStatus_6());
            tvAlreadyServiceOrdersCount.setText(""+ data.getStatus_3());
            // This rebinds every row, not just the header, so order rows are redrawn with the
            // current mType as well.
            notifyDataSetChanged();
        }
    }

    /**
     * Adds only the entries at indices 0, 1 and 2. A shorter array adds what it has, and an empty
     * array gives 0.
     */
    private int getSum(int[] weights) {
        int sum = 0;
            for(int i=0; i<weights.length; i++) {
                if(i == 0 || i == 1 || i==2) {
                    sum += weights[i];
                }
            }
        return sum;
    }

    /**
     * Listeners are applied during binding, so rows that are already bound only pick up a new
     * listener after they are bound again.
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


    /**
     * The int is an index into the order list, with the header already subtracted.
     */
    public interface OnServiceOrdersItemClickListener{
        void onServiceOrderItemClick(int poition);

    }

    public interface OnServiceOrdersEvaluateClickListener{
        void  onServiceOrderEvaluateClick(int position);
    }

    public interface OnServiceOrderDetailClickListener{
        void  onServiceOrderDetailClick(int position);
    }



    /**
     * Serves both row kinds. Order rows fill the annotated fields below, and a header row fills
     * the adapter's header fields instead, leaving these null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View view ;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_repair_genset_type)
        TextView tvRepairGensetType;
        @BindView(R.id.tv_service_orders_status)
        TextView tvServiceOrdersStatus;
        @BindView(R.id.tv_repair_number)
        TextView tvRepairNumber;
        @BindView(R.id.tv_repair_type)
        TextView tvRepairType;
        @BindView(R.id.tv_repair_person_phone)
        TextView tvRepairPersonPhone;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_btn_valuate_engneer)
        TextView tvBtnValuateEngneer;
        @BindView(R.id.tv_btn_genset_detail)
        TextView tvBtnGensetDetail;
        @BindView(R.id.ll_valuate)
        LinearLayout llValuate;
        @BindView(R.id.tv_repair_genset_name)
        TextView tvRepairGensetName;
        @BindView(R.id.ll_repair_genset_name)
        LinearLayout llRepairGensetName;
        @BindView(R.id.tv_repair_genset_number)
        TextView tvRepairGensetNumber;
        @BindView(R.id.ll_repair_genset_number)
        LinearLayout llRepairGensetNumber;
        @BindView(R.id.tv_genset_number_title)
        TextView tvRepairGensetNumberTitle;
        @BindView(R.id.tv_genset_name_title)
        TextView tvRepairGensetNameTitle;

        ViewHolder(View itemView,int itemType) {
            super(itemView);
            // Order rows go through ButterKnife's generated binding, which requires every
            // annotated id to exist in the row layout.
            if(itemType == NORMAL_TYPE) {
                view = itemView;
                ButterKnife.bind(this, itemView);
            }else {
                // findViewById returns null for an id missing from the header layout. The null
                // checks in initServiceHeadListener and setOutTab allow for that, but setTabStatus
                // needs its tab views present.
                view = itemView ;
                llBtnServiceOrdersMaintenanceEngneer = itemView.findViewById(R.id.ll_btn_service_orders_maintenance_engneer);
                tvBtnServiceOrderTotalCount = itemView.findViewById(R.id.item_service_orders_install_all_count_engneer); //工单总量
                itemServiceHeadWeibao = itemView.findViewById(R.id.item_service_orders_maintenance_count_engneer); //   保养需求数
                itemServiceHeadRepair= itemView.findViewById(R.id.item_service_orders_repair_count_engneer);  //维修需求
                itemServiceHeadTest= itemView.findViewById(R.id.item_service_orders_install_and_debug_count_engneer);  //安装调试单数

                tvServiceOrderMessageLeft = (TextView) itemView.findViewById(R.id.tv_service_order_message_left);
                tvServiceOrderMessageCount = (TextView) itemView.findViewById(R.id.tv_service_order_message_count);
                tvServiceOrderMessageRight = (TextView) itemView.findViewById(R.id.tv_service_order_message_right);
                lineServiceOrderMessageCount=  itemView.findViewById(R.id.line_service_order_message_count);
                llBtnServiceOrderMessage = (LinearLayout) itemView.findViewById(R.id.ll_btn_service_order_message);

                tvAllServiceOrdersLeft = (TextView) itemView.findViewById(R.id.tv_all_service_orders_left);
                tvAllServiceOrdersCount = (TextView) itemView.findViewById(R.id.tv_all_service_orders_count);
                tvAllServiceOrdersRight = (TextView) itemView.findViewById(R.id.tv_all_service_orders_right);
                lineAllServiceOrders=  itemView.findViewById(R.id.line_all_service_orders);
                llBtnAllServiceOrders = (LinearLayout) itemView.findViewById(R.id.ll_btn_all_service_orders);

                tvUnServiceOrdersLeft = (TextView) itemView.findViewById(R.id.tv_un_service_orders_left);
                tvUnServiceOrdersCount = (TextView) itemView.findViewById(R.id.tv_un_service_orders_count);
                tvUnServiceOrdersRight = (TextView) itemView.findViewById(R.id.tv_un_service_orders_right);
                lineUnServiceOrders =  itemView.findViewById(R.id.line_un_service_orders);
                llBtnUnServiceOrders = (LinearLayout) itemView.findViewById(R.id.ll_btn_un_service_orders);

                tvAlreadyServiceOrdersLeft = (TextView) itemView.findViewById(R.id.tv_already_service_orders_left);
                tvAlreadyServiceOrdersCount = (TextView) itemView.findViewById(R.id.tv_already_service_orders_count);
                tvAlreadyServiceOrdersRight = (TextView) itemView.findViewById(R.id.tv_already_service_orders_right);
                lineAlreadyServiceOrders =  itemView.findViewById(R.id.line_already_service_orders);
                llBtnAlreadyServiceOrders = (LinearLayout) itemView.findViewById(R.id.ll_btn_already_service_orders);

                llIncludeServiceNamagerTabFlow = (LinearLayout) itemView.findViewById(R.id.ll_include_service_namager_tab_flow);

            }
        }
        /**
         * Returns the inflated row for both kinds; the row click listener is attached to it.
         */
        public View getView(){
            return view ;
        }

    }


    /**
     * Has the same single-method shape as ServiceManagerOrdersRlvAdapter's listener.
     * setOnServiceManagerHeadClickListener accepts only that other type, not this one.
     */
    public interface OnServiceManagerHeadClickListener{
        void onHeadViewClick(View view);

    }

    /**
     * Wiring happens in initServiceHeadListener during a header bind, so a listener set after the
     * header is bound only takes effect on the next header rebind.
     */
    public void setOnServiceManagerHeadClickListener(ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener onServiceManagerHeadClickListener) {
        this.onServiceManagerHeadClickListener = onServiceManagerHeadClickListener;
    }
}
