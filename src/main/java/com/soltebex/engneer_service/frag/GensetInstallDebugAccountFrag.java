/*
 * Shows a genset's paged list of records, filtered by a start and end date, with pull-to-refresh
 * and load-more. The genset id comes from the arguments. onActivityCreated builds the list, fills
 * both date labels with a default range and builds the two date pickers, then starts a refresh if
 * the fragment is visible. A refresh rebuilds the shared request params from the label text and
 * resets page, and initData fetches one page through GeneratorsetAccountRepository, then replaces
 * or extends mGensetLedgerList. Picking a valid date updates its label and refreshes again, and
 * tapping a type-5 row opens that record's detail screen.
 */
package com.soltebex.engneer_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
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
import com.soltebex.engneer_service.act.EngneerGensetLedgerInstallDebugShowAct;
import com.soltebex.engneer_service.adapter.RlvGensetInstallDebugRecordAdapter;
import com.soltebex.engneer_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.engneer_service.repository.GeneratorsetAccountRepository;
import com.soltebex.genset.bean.Generatorset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台账模块下的安装调试台账详情frag
 */

public class GensetInstallDebugAccountFrag extends Fragment {

    private static final String TAG = "GensetInstallDebugAccountFrag";

    /**时间选择器 开始日期*/
    private TimePickerView pickerViewS;
    /**时间选择器 结束日期*/
    private TimePickerView pickerViewE;

    private WrapLinearLayoutManager mLayoutManager;
    /**开始日期*/
    private Calendar initCalendarS;
    /**结束日期*/
    private Calendar initCalendarE;

    /**
     * These hold the currently accepted ends of the range. Each picker checks its new date against
     * the other end, and initTimeUiShow sets both before any picker exists.
     */
    private Date selectDateE;
    private Date selectDateS;

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    Unbinder unbinder;

    private RlvGensetInstallDebugRecordAdapter rlvGensetLedgerAdapter;
    /**
     * The adapter shares this list by reference, so it is changed in place and each change is
     * followed by notifyDataSetChanged instead of assigning a new list.
     */
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();

    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    /**
     * 是否第一次加载
     */
    private boolean mIsFirst = true;
    /**
     * refreshData builds these parameters, and every load-more call reuses them unchanged until
     * the next refresh.
     */
    private Map<String, String> params = new HashMap<>();

    private int gensetID;
    /**
     * This is the page number sent with the next request. refreshData resets it to 1, and initData
     * moves it after each successful response.
     */
    private int page = 1;
    private Generatorset genset;
    /**
     * The visibility hint can arrive before the views exist, so it is kept here and
     * onActivityCreated can start the first load itself.
     */
    private boolean mIsVisibleToUser;

    public static GensetInstallDebugAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetInstallDebugAccountFrag frag = new GensetInstallDebugAccountFrag();
        // With a null bundle no arguments are set, so getIntentData leaves gensetID at 0.
        if (bundleData != null) {
            frag.setArguments(bundleData);
        }
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * 根据bundle参数获取intent传值
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as 0, and that value is sent as the GeneratorSetId request
            // parameter.
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_install_debug_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. initAdapter registers the refresh listener before autoRefresh fires,
        // and initTimeUiShow creates initCalendarS and initCalendarE, which initTimePicView passes
        // to setDate.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // mIsFirst is cleared both here and in setUserVisibleHint, so only one of the two paths
        // starts the automatic first load.
        if (mIsVisibleToUser/**加载所有内容*/) {
            mIsFirst = false;
            if (srlGensetAccount != null) {
               srlGensetAccount.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        // srlGensetAccount is null until the views are bound, so an early visible hint only
        // records state and onActivityCreated does the load later.
        if (isVisibleToUser && mIsFirst && srlGensetAccount != null) {
            mIsFirst = false;
            srlGensetAccount.autoRefresh();
        }
    }

    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The new start is kept only when DateUtils.isLessDate(date, selectDateE) holds.
                // Otherwise a toast is shown and the label, selectDateS and the list stay as they
                // were.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }

            }
        }).setDate(initCalendarS).setType(new boolean[]{true, true, true, false, false, false}).
                setLabel("", "", "",
                        "", "", "").setTitleText(getString(R.string.choose_the_start_time)).setSubmitText(getString(R.string.quren)).setCancelText(getString(R.string.cancel)).setOutSideCancelable(true)
                .setLabel("", "", "", "", "", "").isDialog(false).build();


        /**
         * 结束时间可选器初始化
         * */
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This mirrors the start picker: the new end must pass DateUtils.isLessDate
                // against the current start before it is applied and the list is refreshed.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE).setType(new boolean[]{true, true, true, false, false, false}).
                setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time)).setSubmitText(getString(R.string.quren)).setCancelText(getString(R.string.cancel)).setOutSideCancelable(true)
                .isDialog(false).build();
    }

    private void initTimeUiShow() {

        // The default range runs from three months before today up to today. Each end is shown in
        // DateUtils.getFormatDate form.
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.MONTH, -3);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());

        LogUtils.i(TAG, "====firstDayS===" + firstDayS);

        // selectDateS and selectDateE are set here because the picker listeners compare against
        // them from the very first selection.
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);

        /** 时间栏结束时间 */
        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }


    /**
     * 初始化rcv相关
     */
    private void initAdapter() {
        // onDestroyView clears mLayoutManager, so a recreated view gets a new manager. The adapter
        // and its list survive and are reattached below.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetInstallDebugRecordAdapter(mGensetLedgerList, getActivity(), 1);


            // Only records of type 5 open a detail screen, which receives the record's typeId.
            // Tapping any other type does nothing.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {

                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);

                    if (gensetLegderListBean != null) {
                        if (gensetLegderListBean != null) {
                            switch (gensetLegderListBean.getType()) {
                                case 5:
                                    EngneerGensetLedgerInstallDebugShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                    break;
                            }
                        }
                    }
                }
            });


        }
        // This runs on every call so that a RecyclerView created after the view is rebuilt still
        // gets the existing adapter.
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        // Pull-to-refresh starts again from page 1 with fresh params. Load-more calls initData
        // directly with the current page and params.
        srlGensetAccount.setOnRefreshListener(lisner -> refreshData());
        srlGensetAccount.setOnLoadmoreListener(lisner -> initData());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLayoutManager = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 控制activity中的dialog只是进度加载框
     */
    private void cancleDialog() {

        // Any exception here is swallowed, for example when the host activity is not an
        // AutoLoginAppCompatAty or the fragment is detached, so the response handlers go on.
        try {
            ((AutoLoginAppCompatAty)getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    /**
     * 完成刷新加载
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            // Both finish calls are made because initData serves refresh and load-more alike and
            // does not track which one is pending.
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    private void refreshData() {

        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        // The params are rebuilt from the label text, so the range sent is whatever the labels
        // show. Type is always 3.
        params.clear();
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        params.put("Type", "" + 3);
        if (srlGensetAccount != null) {
            // This turns load-more back on, since an earlier empty page may have switched it off.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();
    }

    /**
     * 获取台账详情列表
     */
    private void initData() {
        // Tracing the paging: a refresh asks for page 1, and if data comes back it replaces the
        // list and page becomes 2. A load-more that returns rows appends them and page becomes 3.
        // An empty or null later page steps page back by one and marks load-more finished.
        GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable(params, page).subscribe(pageDataResult -> {
            cancleDialog();
            finishRefresh();

            // A result that arrives after the screen has gone finds the fragment detached.
            if (getActivity() == null) {
                return;
            }
            // A Code other than 1 shows the server's Message and leaves the list and page
            // unchanged.
            if (pageDataResult.Code == 1) {
                if (srlGensetAccount != null) {

                    if(page == 1) {
                        mGensetLedgerList.clear();
                        // If page 1 comes back with no Data, the list ends up empty and page stays
                        // at 1.
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                            mGensetLedgerList.addAll(pageDataResult.Data.Data);
                            page++;
                        }
                    }
                    else{
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                            if (srlGensetAccount != null) {
                                srlGensetAccount.finishLoadmore(true);
                            }
                            if (pageDataResult.Data.Data.size() != 0) {
                                mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                page++;
                            } else {
                                page--;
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

                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
            }

        }, throwable -> {
            throwable.printStackTrace();
            // A request error on the first page empties the list; pages already loaded stay.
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
        switch (view.getId()) {
            // Each label opens its own picker. A picker is null only if onActivityCreated has not
            // run yet.
            case R.id.tv_btn_genset_account_search_time_e:
                if (pickerViewE != null)
                    pickerViewE.show();
                break;
            case R.id.tv_btn_genset_account_search_time_s:
                if (pickerViewS != null)
                    pickerViewS.show();
                break;
            default:
                break;
        }
    }
}
