/*
 * Shows a genset's ledger entries in a pull-to-refresh list, filtered by a month range chosen with
 * two time pickers. The genset id comes from the fragment arguments in onCreate. onActivityCreated
 * wires the list, sets the default range and builds the pickers, in that order, because the
 * pickers read the default calendars. A refresh runs refreshData through the refresh listener; it
 * is started by autoRefresh once the fragment is visible, or after a valid date pick. refreshData
 * posts the id and the formatted range, then ends the refresh and the progress dialog on success
 * or error. Tapping an entry opens a detail screen chosen by the entry's type.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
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
import com.soltebex.genset.bean.GensetLegderListBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.manager_service.act.ManageGensetLedgerInstallDebugShowAct;
import com.soltebex.manager_service.act.ManageGensetLedgerMaintenanceShowAct;
import com.soltebex.manager_service.act.ManageGensetLedgerRepaireShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerBomShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerInsiteMaintenanceShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerOnSiteShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerQualityShowAct;
import com.soltebex.manager_service.adapter.RlvGensetRunningRecordAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 验收报告台账Frag
 */
public class GensetOrderAcceptanceReportAccountFrag extends Fragment {


    private static final String TAG = "GensetOrderQualityReportAccountFrag";
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView. After unbinding, the
     * bound view fields are null, which is why callbacks check srlGensetAccount before using it.
     */
    Unbinder unbinder;

    private RlvGensetRunningRecordAdapter rlvGensetLedgerAdapter;
    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter at construction. It is cleared in place and never
     * reassigned here, and the click callback indexes it by adapter position.
     */
    private List<GensetLegderListBean> mGensetLedgerList = new ArrayList<>();
    /**
     * Last visibility hint received; it lets onActivityCreated start the first load when the hint
     * arrived before the views existed.
     */
    private boolean mIsVisibleToUser;
    /**
     * True until the first automatic refresh; it keeps setUserVisibleHint from reloading every
     * time the page becomes visible again.
     */
    private boolean mIsFirst = true;
    private int   gensetID;
    private Generatorset genset;
    /**
     * Reused request parameters; refreshData clears them before each request so only its three
     * keys are sent.
     */
    private Map<String, String> params = new HashMap<>();

    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Currently accepted month bounds; each picker checks a new pick against the other bound, and
     * refreshData formats both into the request.
     */
    private Date           selectDateS;
    private Date selectDateE;
    /**
     * Default picker positions, filled by initTimeUiShow and read by initTimePicView.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;

    /**
     * With a null bundle no arguments are set, so getIntentData leaves gensetID at 0 and genset
     * null.
     */
    public static GensetOrderAcceptanceReportAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetOrderAcceptanceReportAccountFrag gensetRunningRecordAccountFrag = new GensetOrderAcceptanceReportAccountFrag();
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
            // A missing key yields 0, which refreshData then sends as "0".
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_acceptance_report_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Covers a visibility hint that arrived before the views were bound: setUserVisibleHint
        // then saw a null srlGensetAccount and only stored the flag. autoRefresh fires the
        // listener installed in initAdapter, so initAdapter must run first.
        if (mIsVisibleToUser) {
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
        // Example: a true hint before onCreateView only records the flag. A true hint after the
        // views exist, with mIsFirst still true, refreshes once and clears mIsFirst, so later
        // hints never reload.
        if (isVisibleToUser && mIsFirst && srlGensetAccount != null) {
            mIsFirst = false;
            srlGensetAccount.autoRefresh();
        }
    }


    /**
     * Both pickers show year and month only. A pick is accepted only if DateUtils.isLessDate
     * orders it against the other bound as (start, end). An accepted pick is stored, shown in
     * month form and followed by a refresh; otherwise a toast asks for a correct date.
     */
    private void initTimePicView() {
        // 开始时间选择器
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }

            }
        })
                .setDate(initCalendarS)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择开始时间")
                //是否可以点击屏幕外消失
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        // 结束时间选择器
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The end pick is compared with the currently accepted start, which may differ
                // from the default.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarE)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择结束时间")
                //是否可以点击屏幕外消失
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }


    /**
     * Sets the defaults: the start is day 1 of the month one year back, and the end is day 1 of
     * the current month, both keeping the current time of day. For example, on day 15 of a month
     * the range starts twelve months earlier and ends on day 1 of that same month. This must run
     * before initTimePicView, whose setDate calls read initCalendarS and initCalendarE.
     */
    private void initTimeUiShow() {

        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.YEAR, -1);
        initCalendarS.add(Calendar.MONTH, 0);
        initCalendarS.set(Calendar.DAY_OF_MONTH, 1);
        String  searchTimeS = DateUtils.getDateForMonth(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);

        initCalendarE = Calendar.getInstance();
        initCalendarE.add(Calendar.MONTH, 0);
        initCalendarE.set(Calendar.DAY_OF_MONTH, 1);
        String searchTimeE = DateUtils.getDateForMonth(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);
        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);

    }

    private void initAdapter() {
        // The adapter is created once per fragment instance and reused afterwards; each new list
        // view gets a layout manager and the adapter attached.
        if (mLayoutManager == null || rlvGensetAccount.getLayoutManager() == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetRunningRecordAdapter<>(mGensetLedgerList, getActivity(), 1);
            // Dispatches clicks by entry type. Types 0 to 2 start an activity with the entry's
            // ledger id as the "genset_ledger_id" extra. Types 3 to 6 call the target screen's
            // static start with the entry's type id. Any other type does nothing. The position
            // indexes mGensetLedgerList directly.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetLegderListBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        switch (gensetLegderListBean.getType()) {
                            case 0://BOM
                                Intent intentBom = new Intent(getActivity(), ManagerGensetLedgerBomShowAct.class);
                                intentBom.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentBom);
                                break;
                            case 1://quality
                                Intent intentQuality = new Intent(getActivity(), ManagerGensetLedgerQualityShowAct.class);
                                intentQuality.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentQuality);
                                break;

                            case 2://onsite
                                Intent intentOnsite = new Intent(getActivity(), ManagerGensetLedgerOnSiteShowAct.class);
                                intentOnsite.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentOnsite);
                                break;

                            case 3://repaire
                                ManageGensetLedgerRepaireShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;

                            case 4:
                                ManageGensetLedgerMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;

                            case 5:
                                ManageGensetLedgerInstallDebugShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;

                            case 6:
                                ManagerGensetLedgerInsiteMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;

                            default:

                                break;
                        }
                    }

                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        // Every refresh, including autoRefresh, runs refreshData. Load-more is switched off, so
        // only pull-down refresh is offered.
        srlGensetAccount.setOnRefreshListener(lisner -> refreshData());
        srlGensetAccount.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; a new binder is created in the next onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Dismisses the host's progress dialog when the host is an AutoLoginAppCompatAty. Any
     * exception, such as a cast failure for another host type or a null activity after detaching,
     * is ignored.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Ends both the refresh and load-more states. The null check covers a response arriving after
     * onDestroyView has cleared the view.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }


    /**
     * Builds the request from the genset id and the two dates formatted by
     * DateUtils.getFormatDate; a null date is sent as an empty string. On success, the result is
     * logged, the list emptied and the adapter notified. On error, the trace is printed and
     * logged. Both paths stop the refresh spinner and dismiss the progress dialog.
     */
    private void refreshData() {
        params.clear();

        String formatDateS = "";
        if (selectDateS != null) {
            formatDateS = DateUtils.getFormatDate(selectDateS);
        }

        String formatDateE = "";
        if (selectDateE != null) {
            formatDateE = DateUtils.getFormatDate(selectDateE);
        }

        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", formatDateS);
        params.put("DateEnd", formatDateE);
        GeneratorsetlistNet.getGensetLedgerListObservable(params).subscribe(result -> {
            LogUtils.i(TAG, "call: result====" + result);
            finishRefresh();
            cancleDialog();
            mGensetLedgerList.clear();
            if (rlvGensetLedgerAdapter != null) {
                rlvGensetLedgerAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            finishRefresh();
            cancleDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "===throwable====" + throwable);
        });
    }


    /**
     * Both labels share this handler. The pickers are null only before onActivityCreated has built
     * them.
     */
    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_e:
                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
            case R.id.tv_btn_genset_account_search_time_s:
                if (pickerViewS != null) {
                    pickerViewS.show();
                }

                break;
        }
    }
}
