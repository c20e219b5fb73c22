/*
 * Shows a paged, pull-to-refresh history of cloud push messages for one genset, whose id arrives
 * in the launching Intent. onCreate binds the views, then sets up the title bar, the date labels
 * and pickers, and finally the list, whose first autoRefresh fires the initial load. Every filter
 * change (message type or status popup, start or end date) calls autoRefresh, which goes through
 * refreshNotifyMessage to rebuild the shared params map and request page 1. Load-more reuses the
 * same params with the page counter, and initData's callbacks merge each page into the list that
 * backs the adapter.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.adapter.RlvManagerCloudMessageAdapter;
import com.soltebex.manager_service.bean.GensetPushMessageListBean;
import com.soltebex.manager_service.net.GensetPushMessageRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetMessageCloudHistoryListAct extends AutoLoginAppCompatAty {
    private static final String TAG = "GensetMessageCloudHistoryListAct";
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_btn_notify_message_search_time_s)
    TextView tvBtnNotifyMessageSearchTimeS;
    /**
     * Built once in initTimePicView and reused on each click, so they keep their last picked date
     * between openings.
     */
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    @BindView(R.id.tv_btn_notify_message_search_time_e)
    TextView tvBtnNotifyMessageSearchTimeE;
    @BindView(R.id.ll_time_search)
    LinearLayout llTimeSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlv_maintenance_notify_message)
    RecyclerView rlvMaintenanceNotifyMessage;
    @BindView(R.id.srl_maintenance_notify_message)
    SmartRefreshLayout srlMaintenanceNotifyMessage;
    private LinearLayoutManager linearLayoutManagerNotifyMessage;
    /**
     * Next 1-based page number to request; reset to 1 by refreshNotifyMessage and advanced only
     * after a page with data has been merged.
     */
    private int page = 1;
    /**
     * The list given to the adapter in initRlvParams; initData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<GensetPushMessageListBean> maintenanceNotifyMessageListBeanList = new ArrayList<>();
    private RlvManagerCloudMessageAdapter rlvManagerMaintenanceNotifyMessageAdapter;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private Date selectDateS;
    private Date selectDateE;
    /**
     * Query filters, rebuilt only on refresh; load-more sends the same map again so that every
     * page uses the same filters.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Stays 0 when the Intent carries no "genset_id" extra, and 0 is then sent as the
     * GeneratorSetId filter.
     */
    private int mGensetId;
    @BindView(R.id.ll_btn_message_status)
    LinearLayout llBtnMessageStatus;
    @BindView(R.id.tv_message_type)
    TextView tvMessageType;
    @BindView(R.id.ll_btn_message_type)
    LinearLayout llBtnMessageType;
    @BindView(R.id.tv_message_status)
    TextView tvMessageStatus;

    /**
     * The genset id travels under the "genset_id" key, which initIntentData reads back.
     */
    public static void start(Context context, int gensetId) {
        Intent intent = new Intent(context, GensetMessageCloudHistoryListAct.class);
        intent.putExtra("genset_id", gensetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_cloud_history_list);
        // Binding must come first because every init step below touches @BindView fields.
        // initIntentData runs before initRlvParams, whose autoRefresh starts a request that needs
        // mGensetId. initTimeUiShow runs before initTimePicView, which reads initCalendarS,
        // initCalendarE and selectDateE.
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initTimeUiShow();
        initTimePicView();
        initRlvParams();
    }

    private void initRlvParams() {
        // The null checks keep a second call from replacing the layout manager or adapter, though
        // the listeners and autoRefresh below run again on every call.
        if (linearLayoutManagerNotifyMessage == null) {
            linearLayoutManagerNotifyMessage = new LinearLayoutManager(this);
            rlvMaintenanceNotifyMessage.setLayoutManager(linearLayoutManagerNotifyMessage);
        }
        if (rlvManagerMaintenanceNotifyMessageAdapter == null) {
            rlvManagerMaintenanceNotifyMessageAdapter = new RlvManagerCloudMessageAdapter(this, maintenanceNotifyMessageListBeanList, 1);
            rlvMaintenanceNotifyMessage.setAdapter(rlvManagerMaintenanceNotifyMessageAdapter);
        }

        // A pull (or autoRefresh) restarts from page 1 with fresh params, while load-more calls
        // initData directly so the current page and params carry over.
        srlMaintenanceNotifyMessage.setOnRefreshListener(lis -> {
            refreshNotifyMessage();
        });
        // Triggers the first load; no other code in onCreate starts one.
        srlMaintenanceNotifyMessage.autoRefresh();
        srlMaintenanceNotifyMessage.setOnLoadmoreListener(lis -> {
            initData();
        });
    }

    private void initIntentData(Intent intent) {
        // Falls back to 0 when the extra is missing.
        mGensetId = intent.getIntExtra("genset_id", 0);
        LogUtils.i(TAG,"===mGensetId==" + mGensetId);
    }

    private void initActionbar() {
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.push_message_history);
        // Hides the time search row, so the date pickers below can only be reached if that row is
        // shown again.
        llTimeSearch.setVisibility(View.GONE);
    }

    /**
     * Start time defaults to the first day of the current month, end time to now.
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Only the day of month is changed, so the start keeps the current time of day; for
        // example, on the 17th at 14:05 it becomes the 1st at 14:05.
        initCalendarS.set(Calendar.DAY_OF_MONTH, 1);
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG,"====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();
        tvBtnNotifyMessageSearchTimeS.setText(searchTimeS);

        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG,"====lastDayE===" + searchTimeE);
        tvBtnNotifyMessageSearchTimeE.setText(searchTimeE);
    }

    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                // A new start is accepted only when DateUtils.isLessDate(date, selectDateE) holds;
                // otherwise the old start and label stay and a toast asks for a valid date.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnNotifyMessageSearchTimeS.setText(formatMinS);

                    if (srlMaintenanceNotifyMessage != null) {
                        // The null check guards against a callback arriving when the refresh
                        // layout is not bound.
                        srlMaintenanceNotifyMessage.autoRefresh();
                    }
                } else {
                    Toast.makeText(GensetMessageCloudHistoryListAct.this,getString(R.string.please_choose_the_right_date),Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarS)//起始时间
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        pickerViewE = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                // This mirrors the start picker with the arguments swapped: the new end is
                // accepted only when the current start is less than it.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnNotifyMessageSearchTimeE.setText(formatMinE);

                    if (srlMaintenanceNotifyMessage != null) {
                        srlMaintenanceNotifyMessage.autoRefresh();
                    }
                } else {
                    Toast.makeText(GensetMessageCloudHistoryListAct.this,getString(R.string.please_choose_the_right_date),Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    @OnClick({R.id.tv_left,R.id.tv_btn_notify_message_search_time_e,R.id.tv_btn_notify_message_search_time_s,R.id.ll_btn_message_status,R.id.ll_btn_message_type})
    public void onViewClicked(View view) {
        // Each id in @OnClick must have a case here; an id with no case falls to default and does
        // nothing.
        switch (view.getId()){
            case R.id.ll_btn_message_status:
                showMessageStatusPop();
                break;
            case R.id.ll_btn_message_type:
                showMessageTypePop();
                break;
            case R.id.tv_btn_notify_message_search_time_e:
                if(pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
            case R.id.tv_btn_notify_message_search_time_s:
                if(pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
            case R.id.tv_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the latest type popup so that the item listener in initPopView can dismiss it; each
     * click builds a new window and overwrites this field.
     */
    private CustomPopWindow popTypeWindow;

    private void showMessageTypePop() {
        // The layout is inflated fresh on every open, so the listeners are attached to new views
        // each time.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_cloud_message_type, null);
        // The popup is sized to the width of its anchor button so the dropdown lines up under it.
        // This width is read at click time, after layout, so it is not 0.
        int width = llBtnMessageType.getWidth();
        LogUtils.i(TAG,"==width===" + width);
        initPopView(contentView);
        popTypeWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .create();
        popTypeWindow.showAsDropDown(llBtnMessageType,0,0);
    }

    private void initPopView(View contentView) {
        // One listener serves all three items: it dismisses the popup first, then maps the clicked
        // id to messageType (clear is 0, push is 1, all is -1) and updates the label.
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popTypeWindow != null){
                    popTypeWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_btn_popmessage_type_clear:
                        messageType = 0;
                        tvMessageType.setText(R.string.clear_message);
                        break;
                    case R.id.tv_btn_popmessage_type_push:
                        messageType = 1;
                        tvMessageType.setText(R.string.push_message);
                        break;
                    case R.id.tv_btn_pop_message_type_all:
                        messageType = -1;
                        tvMessageType.setText(R.string.all_type);
                        break;
                    default:
                        break;
                }

                if (srlMaintenanceNotifyMessage != null) {
                    // Forces a refresh so the new messageType gets into params, because load-more
                    // alone would reuse the old map.
                    srlMaintenanceNotifyMessage.autoRefresh();
                }
            }
        };

        TextView stateAll = contentView.findViewById(R.id.tv_btn_pop_message_type_all);
        stateAll.setOnClickListener(OnClickListener);
        TextView stateClear = contentView.findViewById(R.id.tv_btn_popmessage_type_clear);
        stateClear.setOnClickListener(OnClickListener);
        TextView statePush = contentView.findViewById(R.id.tv_btn_popmessage_type_push);
        statePush.setOnClickListener(OnClickListener);
    }
    private CustomPopWindow popStatusWindow;
    /**
     * -1 means no status filter, which matches the "all" choice in initPopStatusView; it is sent
     * as the string "-1".
     */
    private int messageStatus = -1;
    /**
     * -1 means no type filter; refreshNotifyMessage turns it into the string "-1" in params.
     */
    private int messageType = -1;

    private void showMessageStatusPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_cloud_message_type, null);
        int width = llBtnMessageStatus.getWidth();
        LogUtils.i(TAG,"==width===" + width);
        initPopStatusView(contentView);
        // The same builder settings as the type popup, but anchored to the status button and kept
        // in popStatusWindow so that its own listener can dismiss it.
        popStatusWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .create();
        popStatusWindow.showAsDropDown(llBtnMessageStatus,0,0);
    }

    /**
     * Reuses the message type popup layout, relabelled with push statuses.
     */
    private void initPopStatusView(View contentView) {
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popStatusWindow != null){
                    popStatusWindow.dissmiss();
                }
                switch (v.getId()) {
                    // The ids keep their type-popup names, so the "clear" item stands for status 0
                    // (wait push) and the "push" item for status 1 (pushed).
                    case R.id.tv_btn_popmessage_type_clear:
                        messageStatus = 0;
                        tvMessageStatus.setText(R.string.wait_push);
                        break;
                    case R.id.tv_btn_popmessage_type_push:
                        messageStatus = 1;
                        tvMessageStatus.setText(R.string.pushed);
                        break;
                    case R.id.tv_btn_pop_message_type_all:
                        messageStatus = -1;
                        tvMessageStatus.setText(R.string.string_genset_list_status_all);
                        break;
                    default:
                        break;
                }

                if (srlMaintenanceNotifyMessage != null) {
                    srlMaintenanceNotifyMessage.autoRefresh();
                }
            }
        };

        TextView stateAll = contentView.findViewById(R.id.tv_btn_pop_message_type_all);
        // The shared layout's items are relabelled so that the shown text matches the status value
        // each id maps to.
        stateAll.setText(R.string.string_genset_list_status_all);
        stateAll.setOnClickListener( OnClickListener);
        TextView stateClear = contentView.findViewById(R.id.tv_btn_popmessage_type_clear);
        stateClear.setText(R.string.wait_push);
        stateClear.setOnClickListener( OnClickListener);
        TextView statePush = contentView.findViewById(R.id.tv_btn_popmessage_type_push);
        statePush.setText(R.string.pushed);
        statePush.setOnClickListener(OnClickListener);
    }
    @Override
    protected boolean enableSliding() {
        return false;
    }

    private void refreshNotifyMessage() {
        showMyDialog(false,getString(R.string.loading));
        // Resets paging before the request; otherwise page 1's clear-and-replace branch in
        // initData would not run.
        page = 1;
        params.clear();
        // All values are sent as strings; for example, genset 12 with type "all" and status
        // "pushed" gives GeneratorSetId "12", Type "-1", Status "1".
        params.put("GeneratorSetId",""+mGensetId);
        params.put("Type",""+messageType);
        params.put("Status",""+messageStatus);
        // Turns load-more back on in case an earlier empty page had marked it finished.
        srlMaintenanceNotifyMessage.setLoadmoreFinished(false);
        initData();
    }

    private void initData() {
        // Asks for 20 items per page at the current page; success and failure both close the
        // dialog and stop the refresh or load-more indicator before anything else.
        GensetPushMessageRepository.getGensetCloudMessageListRepository(params,page,20)
                .subscribe(pageDataResult -> {
                    cancelProgressDialog();
                    finishRefresh();
                    // A Code other than 1 shows the server's Message and leaves the list and page
                    // unchanged.
                    if(pageDataResult.Code == 1){
                        if(srlMaintenanceNotifyMessage != null){
                            // Page 1 replaces the whole list. When Data or its inner list is null,
                            // the list is left empty and page stays at 1.
                            if(page == 1){
                                maintenanceNotifyMessageListBeanList.clear();
                                if(pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    maintenanceNotifyMessageListBeanList.addAll(pageDataResult.Data.Data);
                                    page++;
                                }
                            }else{
                                if(pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    if(srlMaintenanceNotifyMessage != null){
                                        srlMaintenanceNotifyMessage.finishLoadmore(true);
                                    }
                                    // A non-empty page is appended and the counter advances, for
                                    // example from 2 to 3. An empty page steps the counter back
                                    // and marks load-more finished so no further load-more is
                                    // triggered.
                                    if(pageDataResult.Data.Data.size() != 0){
                                        maintenanceNotifyMessageListBeanList.addAll(pageDataResult.Data.Data);
                                        page++;
                                    }else{
                                        page--;
                                        srlMaintenanceNotifyMessage.setLoadmoreFinished(true);
                                    }
                                }else{
                                    // A null Data or inner list is handled like an empty page: the
                                    // counter is stepped back and load-more is marked finished.
                                    page--;
                                    if(srlMaintenanceNotifyMessage != null){
                                        srlMaintenanceNotifyMessage.setLoadmoreFinished(true);
                                        srlMaintenanceNotifyMessage.finishLoadmore(true);
                                    }
                                }
                            }

                            if(rlvManagerMaintenanceNotifyMessageAdapter != null) {
                                rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                            }
                        }
                    }else{
                        Toast.makeText(this,pageDataResult.Message,Toast.LENGTH_SHORT).show();
                    }
                },throwable -> {
                    throwable.printStackTrace();
                    // A failed refresh clears the list and the screen shows no items until the
                    // next successful refresh; a failed load-more keeps the loaded items.
                    if(page == 1) {
                        maintenanceNotifyMessageListBeanList.clear();
                    }

                    finishRefresh();
                    cancelProgressDialog();
                    Toast.makeText(this,getString(R.string.string_genset_detail_toast_require_error),Toast.LENGTH_SHORT).show();

                    if(rlvManagerMaintenanceNotifyMessageAdapter != null) {
                        rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void finishRefresh() {
        if(srlMaintenanceNotifyMessage != null){
            // Both indicators are closed because initData serves both refresh and load-more, and
            // the caller cannot tell which of them is running.
            srlMaintenanceNotifyMessage.finishLoadmore();
            srlMaintenanceNotifyMessage.finishRefresh();
        }
    }

}
