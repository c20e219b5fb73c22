/*
 * Shows a paged list of operation records for one generator set, filtered by a start and an end
 * date. The set's id comes from the fragment arguments. The date range starts as the last three
 * months and is changed through two date pickers, and each accepted choice triggers a
 * pull-to-refresh. A refresh rebuilds the request parameters from the two date labels and fetches
 * page 1, while load-more reuses those parameters with the next page number; the shared list, page
 * counter and adapter are updated in the result callback. The first load waits until the fragment
 * is both visible and has its views bound, whichever of the two happens last.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.adapter.RlvGensetOperateRecordAdapter;
import com.soltebex.user.bean.GensetAccountOperareRecordBean;
import com.soltebex.manager_service.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发电机组-台账-运维记录
 */
public class GensetOperateRecordAccountFrag extends Fragment {

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    /**
     * Set in onCreateView and released in onDestroyView; outside that window the bound view fields
     * are null, which is why code reached from pickers and request callbacks checks
     * srlGensetAccount before use.
     */
    Unbinder unbinder;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * Current range bounds; each picker checks its new choice against the other bound, and both
     * are reset in initTimeUiShow every time the view is created.
     */
    private Date selectDateS;
    private Date selectDateE;
    /**
     * Stays 0 when there are no arguments or the key is absent, and is then sent as "0" in the
     * GeneratorSetId parameter.
     */
    private int gensetID;
    private Generatorset genset;
    private RlvGensetOperateRecordAdapter rlvGensetLedgerAdapter;
    /**
     * The same list object is handed to the adapter, and every change to it below is followed by
     * notifyDataSetChanged.
     */
    private List<GensetAccountOperareRecordBean> mGensetLedgerList = new ArrayList<>();
    private WrapLinearLayoutManager mLayoutManager;
    private static final String TAG = "GensetOperateRecordAccountFrag";
    /**
     * Guards the one automatic first refresh; whichever of setUserVisibleHint or onActivityCreated
     * starts that refresh clears it.
     */
    private boolean mIsFirst = true;


    /**
     * Filled only by refreshData and reused unchanged by load-more requests, so later pages always
     * carry the filter of the last refresh.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * A null bundle leaves the arguments unset, so getIntentData keeps gensetID at 0 and genset at
     * null.
     */
    public static GensetOperateRecordAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetOperateRecordAccountFrag gensetRunningRecordAccountFrag = new GensetOperateRecordAccountFrag();
        if (bundleData != null) {
            gensetRunningRecordAccountFrag.setArguments(bundleData);
        }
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
            gensetID = arguments.getInt("genset_id", 0);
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
        // Order matters: initAdapter attaches the refresh listener, initTimeUiShow fills the date
        // labels that refreshData reads, and initTimePicView needs initCalendarS and initCalendarE
        // set by initTimeUiShow; the autoRefresh below must therefore come last.
        initAdapter();
        initTimeUiShow();
        initTimePicView();

        // Covers a visible hint that arrived before the views existed: setUserVisibleHint then
        // found srlGensetAccount null and left mIsFirst true, so the first load starts here.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (null != srlGensetAccount) {
                srlGensetAccount.autoRefresh();
            }
        }
    }

    private boolean mIsVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // When the hint is true but views are not bound yet, nothing loads here;
            // onActivityCreated later uses the stored mIsVisibleToUser to start the load.
            if (mIsFirst && null != srlGensetAccount) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }


    private void initTimePicView() {
        // The start picker opens on initCalendarS and enables only the first three fields of
        // setType (year, month, day), so selections carry no time of day.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A chosen start is kept only when DateUtils.isLessDate(date, selectDateE) returns
                // true; otherwise selectDateS and the label keep their old values and only a toast
                // appears.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    //开始时间须早于结束时间
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);

                    // refreshData reads this label text, not selectDateS, so the label must be
                    // updated before autoRefresh fires.
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (null != srlGensetAccount) {
                        srlGensetAccount.autoRefresh();
                    }

                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")//视各自需求是否传递，设置空字符或null隐藏单位
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))//确认按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();


        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirror of the start picker: an end date is accepted only when
                // DateUtils.isLessDate(selectDateS, date) returns true.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    //结束时间须晚于开始时间
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (null != srlGensetAccount) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")//视各自需求是否传递，设置空字符或null隐藏单位
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))//确认按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    private void initTimeUiShow() {

        //开始时间：三个月前
        initCalendarS = Calendar.getInstance();
        // Calendar.add moves back three calendar months and clamps the day to the target month's
        // length when needed; the end bound below is the current moment.
        initCalendarS.add(Calendar.MONTH, -3);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + firstDayS);
        selectDateS = initCalendarS.getTime();


        // This text is what refreshData sends as DateStart, in the format produced by
        // DateUtils.getFormatDate.
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);


        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnGensetAccountSearchTimeE.setText(lastDayE);

    }

    private void initAdapter() {
        // The null check keeps the same adapter and list across view recreation. The layout
        // manager is rebuilt for each new view, and the adapter is attached to it each time.
        if (null == mLayoutManager) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), WrapLinearLayoutManager
                    .VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }

        if (null == rlvGensetLedgerAdapter) {
            rlvGensetLedgerAdapter = new RlvGensetOperateRecordAdapter(mGensetLedgerList, getActivity(), 1);

            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (null != mGensetLedgerList) {
                    GensetAccountOperareRecordBean gensetLedger = mGensetLedgerList.get(position);
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);


        // A refresh resets to page 1 and rebuilds params, while load-more calls initData directly
        // with the current page and params.
        srlGensetAccount.setOnRefreshListener(lisner -> refreshData());
        srlGensetAccount.setOnLoadmoreListener(lisner -> initData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that initAdapter builds a new layout manager for the next RecyclerView; a
        // LayoutManager already attached to one RecyclerView cannot be set on another.
        mLayoutManager = null;
        if (null != unbinder) {
            // Unbinding nulls the bound view fields and removes the click listeners, so request
            // callbacks that arrive later see null views.
            unbinder.unbind();
        }
    }


    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        // The pickers are built in onActivityCreated, so they are checked for null before being
        // shown.
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_e:
                if (null != pickerViewE) {
                    pickerViewE.show();
                }
                break;
            case R.id.tv_btn_genset_account_search_time_s:
                if (null != pickerViewS) {
                    pickerViewS.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Next page number to request. A refresh fetches page 1 and a non-empty result raises it to 2;
     * a non-empty load-more of page 2 then raises it to 3.
     */
    private int page = 1;

    private void cancleDialog() {
        // The cast fails if the host is not an AutoLoginAppCompatAty or getActivity is null; the
        // exception is ignored so the callbacks that call this carry on.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    private void finishRefresh() {
        if (null != srlGensetAccount) {
            // Both indicators are finished because the same result callback serves refresh and
            // load-more.
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    private void refreshData() {
        params.clear();
        page = 1;

        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", gensetID + "");
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);

        if (null != srlGensetAccount) {
            // Turns load-more back on, since an empty or missing page switches it off.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();
    }

    private void initData() {
        GeneratorsetAccountRepository.getLedgerOperateRecordpageListObservable(params, page)
                .subscribe(pageDataResult -> {
                    cancleDialog();
                    finishRefresh();
                    // A result that arrives after the screen has gone finds the fragment detached.
                    if (getActivity() == null) {
                        return;
                    }
                    // Code 1 is the success case; any other value shows the server's Message and
                    // leaves the list as it is.
                    if (pageDataResult.Code == 1) {
                        if (null != srlGensetAccount) {
                            // Page 1 is the response to a refresh, so the list is replaced. When
                            // Data or Data.Data is null the list ends empty and page stays 1, so a
                            // following load-more requests page 1 again.
                            if (page == 1) {
                                mGensetLedgerList.clear();
                                if ((null != pageDataResult.Data) && (null != pageDataResult.Data.Data)) {
                                    mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                    page++;
                                }

                            } else {
                                if ((null != pageDataResult.Data) && (null != pageDataResult.Data.Data)) {
                                    if (null != srlGensetAccount) {
                                        srlGensetAccount.finishLoadmore(true);
                                    }

                                    if (pageDataResult.Data.Data.size() != 0) {
                                        mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                        page++;
                                    } else {
                                        // An empty page lowers page by one and disables load-more
                                        // until the next refresh re-enables it; for example, with
                                        // page at 3 and page 3 coming back empty, page becomes 2.
                                        page--;
                                        srlGensetAccount.setLoadmoreFinished(true);
                                    }

                                } else {
                                    page--;
                                    if (null != srlGensetAccount) {
                                        srlGensetAccount.setLoadmoreFinished(true);
                                        srlGensetAccount.finishLoadmore(true);
                                    }

                                }
                            }

                            if (null != rlvGensetLedgerAdapter) {
                                rlvGensetLedgerAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // A request failure on the first page empties the list; a failed load-more
                    // keeps the rows already shown.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                    }
                    finishRefresh();
                    cancleDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    if (null != rlvGensetLedgerAdapter) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }

                });
    }



}
