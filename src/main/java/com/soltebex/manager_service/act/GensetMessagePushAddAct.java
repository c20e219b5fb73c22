/*
 * Lets the user send a timed push message or a clear signal to one genset, and lists the latest
 * messages already sent to it. start() puts the genset id and name in the Intent; onCreate reads
 * them, binds the views, sets up the list and starts an automatic refresh, and that refresh runs
 * getCloudMessageHistory. The type popup sets messageType, which decides which input rows are
 * shown and what addPushMessage checks and sends. A successful submit clears the content box and
 * refreshes the list again. The list handed to the adapter is cleared and refilled in place before
 * the adapter is notified.
 */
package com.soltebex.manager_service.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.adapter.RlvManagerCloudMessageAdapter;
import com.soltebex.manager_service.bean.GensetPushMessageListBean;
import com.soltebex.manager_service.net.GensetPushMessageRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发电机详情页面，消息推送界面
 */
public class GensetMessagePushAddAct extends AutoLoginAppCompatAty {
    /**
     * Tag for every LogUtils call in this screen.
     */
    private static final String TAG = "GensetMessagePushAddAct";

    @BindView(R.id.tv_btn_return)
    TextView tvBtnReturn;
    @BindView(R.id.ll_btn_oa_back)
    LinearLayout llBtnOaBack;
    @BindView(R.id.tv_oa_plan_list_title)
    TextView tvOaPlanListTitle;
    @BindView(R.id.tv_btn_select)
    TextView tvBtnSelect;
    @BindView(R.id.tv_btn_new_build)
    TextView tvBtnNewBuild;
    @BindView(R.id.tv_btn_new_add)
    ImageView tvBtnNewAdd;
    @BindView(R.id.ll_oa_plan_right)
    LinearLayout llOaPlanRight;
    @BindView(R.id.tv_message_push_genset_name)
    TextView tvMessagePushGensetName;
    @BindView(R.id.tv_message_push_content)
    EditText tvMessagePushContent;
    @BindView(R.id.tv_carousle_time_hour)
    EditText tvCarousleTimeHour;
    @BindView(R.id.tv_carousle_time_minute)
    EditText tvCarousleTimeMinute;
    @BindView(R.id.tv_carousle_time_second)
    EditText tvCarousleTimeSecond;
    @BindView(R.id.btn_genset_push_message_submit)
    Button btnGensetPushMessageSubmit;
    @BindView(R.id.rlv_cloud_message_history)
    RecyclerView rlvCloudMessageHistory;
    @BindView(R.id.tv_btn_more_cloud_message)
    TextView tvBtnMoreCloudMessage;
    @BindView(R.id.iv_btn_more_cloud_message)
    ImageView ivBtnMoreCloudMessage;
    @BindView(R.id.sfl_cloud_message)
    SmartRefreshLayout sflCloudMessage;
    @BindView(R.id.ll_cloud_message_time)
    LinearLayout llCloudMessageTime;
    @BindView(R.id.ll_btn_cloud_message_type)
    LinearLayout llBtnCloudMessageType;
    @BindView(R.id.tv_cloud_message_type)
    TextView tvCloudMessageType;
    @BindView(R.id.ll_cloud_message_content)
    LinearLayout llCloudMessageContent;

    private int page = 1;
    /**
     * Request map for history loads, reused on each refresh and cleared first so keys from an
     * earlier load cannot linger; addPushMessage builds its own local map instead.
     */
    private Map<String, String> params = new HashMap<>();
    //list历史数据列表；
    private RlvManagerCloudMessageAdapter rlvManagerMaintenanceNotifyMessageAdapter;
    //历史记录列表：
    private List<GensetPushMessageListBean> maintenanceNotifyMessageListBeanList = new ArrayList<>();
    /**
     * Created once in initRlvParams, along with the adapter below.
     */
    private LinearLayoutManager linearLayoutManagerNotifyMessage;
    //gensetId:
    private int gensetId;
    /**
     * Taken from the Intent and shown in the header; null when the extra is absent.
     */
    private String gensetName;
    ///消息推送类型；0：清除信号 1：推送信号
    private int messageType = 1;
    /**
     * The latest popup, kept so the item listener can dismiss it; showMessageTypePop replaces it
     * on each opening.
     */
    private CustomPopWindow popTypeWindow;

    /**
     * The extra keys here must match the ones getIntentData reads, or the screen gets id 0 and a
     * null name.
     */
    public static void start(Context context, int gensetId, String gensetName){
        Intent i = new Intent(context, GensetMessagePushAddAct.class);
        i.putExtra("genset_id", gensetId);
        i.putExtra("genset_name", gensetName);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before binding, the Intent data must be read
        // before the header shows the name, and the refresh listener goes last because its auto
        // refresh starts a load that needs gensetId and the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_message_push);
        ButterKnife.bind(this);
        //--获取数据并初始化；
        getIntentData();
        initActionBar();
        initRlvParams();
        initRefreshListener();
    }

    /**
     * 刷新控件设置；
     */
    private void initRefreshListener() {
        // Each pull or auto refresh reloads the history; both callbacks of that load call
        // finishRefresh to stop the spinner.
        sflCloudMessage.setOnRefreshListener(lis->{
            getCloudMessageHistory();
        });
        // Starts the first load as soon as the screen opens; load-more is disabled because only
        // the first page of ten is ever fetched.
        sflCloudMessage.autoRefresh();
        sflCloudMessage.setEnableLoadmore(false);
    }

    /**
     * 初始化RecycleView相关参数；
     */
    private void initRlvParams() {
        // The null checks make this safe to call again without replacing the layout manager or
        // adapter.
        if (linearLayoutManagerNotifyMessage== null){
            linearLayoutManagerNotifyMessage = new LinearLayoutManager(this){
                @Override
                public boolean canScrollVertically() {
                    // Returning false stops the RecyclerView from scrolling vertically by itself.
                    return false;
                }
            };
            this.rlvCloudMessageHistory.setLayoutManager(linearLayoutManagerNotifyMessage);
        }
        if (rlvManagerMaintenanceNotifyMessageAdapter == null){
            rlvManagerMaintenanceNotifyMessageAdapter = new RlvManagerCloudMessageAdapter(this, maintenanceNotifyMessageListBeanList, 1);
            this.rlvCloudMessageHistory.setAdapter(rlvManagerMaintenanceNotifyMessageAdapter);
        }
    }

    /**
     *获取数据页面数据；
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null){
            // A missing extra leaves gensetId at 0.
            gensetId = intent.getIntExtra("genset_id", 0);
            gensetName = intent.getStringExtra("genset_name");
        }
        LogUtils.i(TAG, "==gensetId==" + gensetId + "==gensetName==" + gensetName);
    }

    /**
     * 标题栏View动态设置；
     */
    private void initActionBar() {
        //隐藏标题栏右侧添加view；
        llOaPlanRight.setVisibility(View.GONE);
        // Sets the shared title bar to this screen's title.
        tvOaPlanListTitle.setText(R.string.cloud_message_push);
        //set genset_name
        tvMessagePushGensetName.setText(gensetName);
    }

    @OnClick({R.id.ll_btn_oa_back, R.id.btn_genset_push_message_submit, R.id.tv_btn_more_cloud_message,
            R.id.iv_btn_more_cloud_message, R.id.ll_btn_cloud_message_type})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick is dispatched here by view id.
        switch (view.getId()) {
            case R.id.ll_btn_oa_back:
                this.finish();
                break;
            case R.id.ll_btn_cloud_message_type:
                //弹起选择类型框；
                showMessageTypePop();
                break;
            //提交：
            case R.id.btn_genset_push_message_submit:
                //校验数据并上传；
                addPushMessage();
                break;
            // The arrow icon and the text both open the full history for this genset.
            case R.id.iv_btn_more_cloud_message:
            case R.id.tv_btn_more_cloud_message:
                //see more:
                GensetMessageCloudHistoryListAct.start(this, gensetId);
                break;
            default:
                break;
        }
    }

    /**
     *推送信息类型；
     */
    @SuppressLint("SetTextI18n")
    private void showMessageTypePop() {
        //弹起选择框
        //inflate view:
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cloud_message_type, null);
        //init each item view model:
        int width = llBtnCloudMessageType.getWidth();
        // The popup is made as wide as the type row it drops down from.
        LogUtils.i(TAG, "==width===" + width);
        // Listeners are attached to the inflated view before the popup is built around it.
        initPopView(view);
        popTypeWindow= new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(false)//设置非PopupWindow区域不可触摸
                .setBgDarkAlpha(0.6f)
                .create();//获取PopupWindow实例
        // Shown directly under the type row with no offset.
        popTypeWindow.showAsDropDown(llBtnCloudMessageType, 0, 0);
    }

    /**
     * One shared listener serves all popup items. The "all" item is wired but hidden, so only
     * clear and push can be chosen.
     */
    private void initPopView(View view) {
        //设置监听
        View.OnClickListener liner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //每次点击后，popwindow隐藏；
                if(popTypeWindow!=null){
                    // Dismissing before the switch closes the popup on every tap, including
                    // unmatched ids.
                    popTypeWindow.dissmiss();
                }
                //init total view
                switch (v.getId()) {
                    case R.id.tv_btn_popmessage_type_clear:
                        // Clear (0) hides the time and content rows; addPushMessage then sends a
                        // time of 0 and skips the content check.
                        messageType = 0;
                        tvCloudMessageType.setText(R.string.clear_message);
                        //不可选择；
                        llCloudMessageTime.setVisibility(View.GONE);
                        llCloudMessageContent.setVisibility(View.GONE);
                        break;
                    case R.id.tv_btn_popmessage_type_push:
                        // Push (1) shows both rows again; this is also the starting type.
                        messageType = 1;
                        tvCloudMessageType.setText(R.string.push_message);
                        llCloudMessageTime.setVisibility(View.VISIBLE);
                        //内容栏可写；
                        llCloudMessageContent.setVisibility(View.VISIBLE);
                        break;
                        default:
                            break;
                }
            }
        };
        view.findViewById(R.id.tv_btn_pop_message_type_all).setOnClickListener(liner);
        // Hidden right after wiring, so the listener never fires for this item.
        view.findViewById(R.id.tv_btn_pop_message_type_all).setVisibility(View.GONE);
        view.findViewById(R.id.tv_btn_popmessage_type_clear).setOnClickListener(liner);
        view.findViewById(R.id.tv_btn_popmessage_type_push).setOnClickListener(liner);
    }

    /**
     * 添加消息推送
     */
    private void addPushMessage() {
        // All four boxes are read even when their rows are hidden, so text typed before switching
        // to clear is still read.
        String pushContent = tvMessagePushContent.getText().toString().trim();
        String timeHour = tvCarousleTimeHour.getText().toString().trim();
        String timeMinute = tvCarousleTimeMinute.getText().toString().trim();
        String timeSecond = tvCarousleTimeSecond.getText().toString().trim();
        //获取时间；
        int hour = 0;
        // An empty box counts as 0. If parsing fails, push aborts with a toast, while clear keeps
        // 0 and carries on.
        if (!TextUtils.isEmpty(timeHour)){
            try {
                hour = Integer.parseInt(timeHour);
            } catch (Exception e) {
                LogUtils.i(TAG, "===换时间异常=====e" + e);
                if (messageType != 0) {
                    Toast.makeText(this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        //获取时间；
        int minute = 0;
        if (!TextUtils.isEmpty(timeMinute)){
            try {
                minute = Integer.parseInt(timeMinute);
            } catch (Exception e) {
                LogUtils.i(TAG, "===换时间异常=====e" + e);
                if (messageType != 0) {
                    Toast.makeText(this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        //获取时间；
        int second = 0;
        if (!TextUtils.isEmpty(timeSecond)){
            try {
                second = Integer.parseInt(timeSecond);
            } catch (Exception e) {
                LogUtils.i(TAG, "===换时间异常=====e" + e);
                if (messageType != 0) {
                    Toast.makeText(this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        //获取总时间；
        long totalTime = hour * 3600L + minute * 60L + second;
        // Example: 1 h, 30 min, 15 s gives 3600 + 1800 + 15 = 5415 seconds. The L suffixes do the
        // multiplication in long. For clear, the sum is replaced by 0.
        if (messageType == 0){
            //清除信息；  不需要其他值；
            totalTime = 0;
        }else{
            //推送信息；
            //检验内容；
            if (TextUtils.isEmpty(pushContent)){
                // A push with blank (trimmed) content stops here and sends nothing.
                Toast.makeText(this, getString(R.string.toast_please_carousel_content), Toast.LENGTH_SHORT).show();
                return;
            }
        }


        //数据装载
        Map<String, String> params = new HashMap<>();
        // All values go as strings: Type is 0 or 1, SaveTimes is in seconds, and Values is the
        // trimmed content, which may be empty for a clear.
        params.put("GeneratorSetId", "" + gensetId);
        params.put("Type", "" + messageType);
        params.put("SaveTimes", "" + totalTime);//时间：秒数；
        params.put("Values", pushContent);

        //上传数据
        addPushMessageSubmit(params);
    }

    /**
     * 提交推送数据；
     * @param params
     */
    private void addPushMessageSubmit(Map<String, String> params) {
        // The progress dialog is closed in both the result and the error callback.
        showMyDialog(false, getString(R.string.submitting));
        GensetPushMessageRepository.getAddMessagePushRepository(params)
                .subscribe(resultResult -> {
                    cancelProgressDialog();
                    if (resultResult != null){
                        // Code 1 means success; any other code shows the server's Message.
                        if (resultResult.Code == 1){
                            //添加成功；
                            //noinspection ConstantConditions
                            Toast.makeText(this, getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
                            //清空输入框内容；
                            tvMessagePushContent.getText().clear();
                            //更新列表；
                            if (sflCloudMessage != null)
                                sflCloudMessage.autoRefresh();
                        }else {
                            Toast.makeText(this, resultResult.Message, Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // A null result counts as a failed submit.
                        Toast.makeText(this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                    }
                }, throwable->{
                    // Errors such as network failures only close the dialog and show a toast; the
                    // input is kept.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.intenet_error),Toast.LENGTH_SHORT).show();
                    LogUtils.i(TAG, "==throwable==" + throwable);
                });
    }

    /**
     * 获取发电机最近推送消息的历史列表；获取最近10个
     */
    private void getCloudMessageHistory() {
        // Progress dialog for the history load; both callbacks close it.
        showMyDialog(false, getString(R.string.loading));
        params.clear();//before add data,should clear the ago data.
        params.put("GeneratorSetId", "" + gensetId);
        params.put("Type", "-1");//不加区分，全部获取
        params.put("Status", "-1");//不加区分，全部获取

        // Page 1 with size 10: only the ten most recent messages (any type or status) are shown
        // here; the full list is on the history screen.
        GensetPushMessageRepository.getGensetCloudMessageListRepository(params, 1, 10)
                .subscribe(pageDataResult -> {
                    // The dialog and refresh state end before Code is checked, so the spinner
                    // stops in every outcome.
                    cancelProgressDialog();
                    finishRefresh();
                    if (pageDataResult.Code == 1){
                        //装载数据，更新；
                        this.maintenanceNotifyMessageListBeanList.clear();
                        // When Data or its inner list is null, the list stays empty after the
                        // clear above.
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null)
                            this.maintenanceNotifyMessageListBeanList.addAll(pageDataResult.Data.Data);

                        //update data:
                        if (rlvManagerMaintenanceNotifyMessageAdapter != null){
                            rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // A non-success code leaves the previous rows on screen.
                        Toast.makeText(this, pageDataResult.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // On error the rows are emptied so no stale history remains.
                    maintenanceNotifyMessageListBeanList.clear();
                    cancelProgressDialog();
                    finishRefresh();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    //update data
                    if (rlvManagerMaintenanceNotifyMessageAdapter != null){
                        rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Ends both the refresh and load-more states. The null check covers calls after unbind has
     * nulled the bound views.
     */
    private void finishRefresh() {
        if (sflCloudMessage != null){
            sflCloudMessage.finishLoadmore();
            sflCloudMessage.finishRefresh();
        }
    }

}
