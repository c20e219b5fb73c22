/*
 * Shows a paged list of operation records for one generator set, filtered by a start and end date
 * picked on screen. onCreate reads the set id from the arguments. onActivityCreated builds the
 * list, sets the default range and builds both date pickers, in that order. A refresh, fired when
 * the page first becomes visible or when a date changes, rebuilds the shared query params and
 * resets page to 1. Load-more reuses those params with the current page. Each response fills
 * mGensetLedgerList, which the adapter shares and displays.
 */
package com.soltebex.engneer_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.adapter.RlvGensetOperateRecordAdapter;
import com.soltebex.user.bean.GensetAccountOperareRecordBean;
import com.soltebex.engneer_service.repository.GeneratorsetAccountRepository;
import com.soltebex.genset.bean.Generatorset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：发电机组台账管理
 */
public class GensetOperateRecordAccountFrag extends Fragment {
    private static final String TAG = "GensetOperateRecordAccountFrag";
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    Unbinder unbinder;

    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    private RlvGensetOperateRecordAdapter rlvGensetLedgerAdapter;
    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Shared with the adapter by reference, so it is cleared and appended in place and never
     * replaced.
     */
    private List<GensetAccountOperareRecordBean> mGensetLedgerList = new ArrayList<>();
    /**
     * Becomes false once the first automatic refresh has been started, so that refresh happens
     * only once per fragment.
     */
    private boolean mIsFirst = true;

    private Date selectDateS;
    private Date selectDateE;

    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;

    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private boolean mIsVisibleToUser;

    private Generatorset genset;
    private int gensetID;
    /**
     * Filled only by refreshData and reused unchanged by every load-more request until the next
     * refresh.
     */
    private Map<String, String> params=new HashMap<>();
    /**
     * Page number of the next request. It advances after each page that returns records, e.g. 1 →
     * 2 after the first page, then 2 → 3 after a second page.
     */
    private int page = 1;

    /**
     * With a null bundle no arguments are set, so getIntentData keeps gensetID at 0 and genset at
     * null.
     */
    public static GensetOperateRecordAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetOperateRecordAccountFrag gensetRunningRecordAccountFrag = new GensetOperateRecordAccountFrag();
        if (bundleData != null)
            gensetRunningRecordAccountFrag.setArguments(bundleData);
        return gensetRunningRecordAccountFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "genset_id" gives 0, which is still sent as the GeneratorSetId filter.
            gensetID = arguments.getInt("genset_id",0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_operate_record_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // setUserVisibleHint can arrive before the views are bound, when srlGensetAccount is still
        // null, and then does nothing. This branch starts the deferred first refresh once the
        // views exist.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (srlGensetAccount != null)
                srlGensetAccount.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser+"==mIsFirst===="+mIsFirst);
        this.mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // On a later visible hint this starts nothing, because onActivityCreated has already
            // cleared mIsFirst.
            if (mIsFirst && srlGensetAccount != null) {
                // 第一次显示时自动刷新一次数据
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }

    private void initTimePicView() {
        // Accepts a start date only when DateUtils.isLessDate(date, selectDateE) holds; otherwise
        // it shows a toast and keeps the old value. It relies on initTimeUiShow having set
        // selectDateE and initCalendarS first.
        pickerViewS=new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                boolean isLessDate = DateUtils.isLessDate(date, selectDateE);
                if (isLessDate){
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null){
                        srlGensetAccount.autoRefresh();
                    }
                }else{
                    Toast.makeText(getActivity(),getString(R.string.please_choose_the_right_date),Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "").setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        pickerViewE=new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirror of the start check: the new end date is tested against the current start
                // date before it is accepted.
                boolean isLessDate = DateUtils.isLessDate(selectDateS,date);
                if (isLessDate){
                    selectDateE=date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null){
                        srlGensetAccount.autoRefresh();
                    }
                }else{
                    Toast.makeText(getActivity(),getString(R.string.please_choose_the_right_date),Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "").setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel)).setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * Default range runs from three months before now to now. For example, opened on 15 June it
     * shows 15 March to 15 June. The labels must be set before any refresh, because refreshData
     * reads the range back from these TextViews.
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.MONTH, -3);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + firstDayS);
        selectDateS=initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);

        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE=initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }

    private void initAdapter() {
        // The adapter is created once and survives view recreation, which keeps mGensetLedgerList
        // and its adapter paired. The layout manager is rebuilt for each new view.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetOperateRecordAdapter(mGensetLedgerList, getActivity(), 1);
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback((position) -> {
                if (mGensetLedgerList != null) {
                    GensetAccountOperareRecordBean bean = mGensetLedgerList.get(position);
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        // Pull-to-refresh restarts from page 1 with fresh params, while load-more asks for the
        // current page with the params already built.
        srlGensetAccount.setOnRefreshListener((l) -> refreshData());
        srlGensetAccount.setOnLoadmoreListener((l) -> initData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLayoutManager = null;
        if (unbinder != null) {
            // Unbinding nulls the bound view fields, which is why later callbacks check
            // srlGensetAccount for null.
            unbinder.unbind();
        }
    }

    /**
     * 取消对话框的显示
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    /**
     * 刷新结束
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            // Both indicators are stopped because initData serves refresh and load-more alike, and
            // either may be running.
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    private void refreshData(){
        // Clearing first keeps keys from an earlier refresh out of the new query.
        params.clear();
        page = 1;
        // 开始时间
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        // 结束时间
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId",""+gensetID);
        params.put("DateStart",startTime);
        params.put("DateEnd",endTime);
        if (srlGensetAccount!=null){
            // Reopens load-more in case an earlier run marked it finished.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        // Runs with page already reset to 1, so the response replaces the list instead of
        // appending to it.
        initData();
    }
    /**
     * 按当前页码分页加载操作记录数据
     */
    private void initData() {
        // One request for the current page. The success handler branches on page: page 1 replaces
        // the list, and a later page appends to it.
        GeneratorsetAccountRepository
                .getLedgerOperateRecordpageListObservable(params,page)
                .subscribe(pageDataResult -> {
                    cancleDialog();
                    finishRefresh();
                    // A result that arrives after the screen has gone finds the fragment detached.
                    if (getActivity() == null) {
                        return;
                    }
                    // Any other Code shows the server Message and leaves the list and page
                    // unchanged.
                    if (pageDataResult.Code == 1) {
                        if (srlGensetAccount != null) {
                            if (page == 1) {
                                mGensetLedgerList.clear();
                                // A page-1 response with no data leaves the list empty and page at
                                // 1.
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                    page++;
                                }
                            } else {
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    if (srlGensetAccount != null) {
                                        // Closes the load-more indicator as successful even when
                                        // the page turns out empty.
                                        srlGensetAccount.finishLoadmore(true);
                                    }
                                    if (pageDataResult.Data.Data.size() != 0) {
                                        mGensetLedgerList.addAll((pageDataResult.Data.Data));
                                        page++;
                                    } else {
                                        page--;
                                        // An empty later page disables further load-more until the
                                        // next refresh reopens it.
                                        srlGensetAccount.setLoadmoreFinished(true);
                                    }
                                } else {
                                    page--;
                                    if (srlGensetAccount != null) {
                                        srlGensetAccount.setLoadmoreFinished(true);
                                        srlGensetAccount.finishLoadmore(true);
                                    }
                                }
                            }
                            // Redraws the whole list, since it may have been cleared and refilled
                            // rather than only appended to.
                            if (rlvGensetLedgerAdapter != null)
                                rlvGensetLedgerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed request on the first page empties the list; pages already loaded
                    // stay.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                    }
                    finishRefresh();
                    cancleDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        // Both date labels share this handler; it opens the picker that matches the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_s:
                if (pickerViewS!=null){
                    pickerViewS.show();
                }
                break;
            case R.id.tv_btn_genset_account_search_time_e:
                if (pickerViewE!=null){
                    pickerViewE.show();
                }
                break;
        }
    }


}
