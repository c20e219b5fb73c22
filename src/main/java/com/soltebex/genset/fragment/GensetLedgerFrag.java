/*
 * Shows one generator set's ledger entries for a chosen month range and opens a detail screen when
 * an entry is tapped. The set's ID is read from the fragment arguments in onCreate. Once the views
 * are bound, onActivityCreated builds the list adapter, seeds the start and end months, and builds
 * two month pickers. A refresh of the pull-to-refresh layout starts refreshData, which sends the
 * ID and both dates and replaces the shared list that the adapter displays. That refresh is
 * started on first visibility or after a valid picker choice. Tapping a row dispatches on the
 * entry's type to one of seven screens.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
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
import com.soltebex.genset.adapter.RlvGensetLedgerAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetLegderListBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.user.activity.UserGensetLedgerBomShowAct;
import com.soltebex.user.activity.UserGensetLedgerInsiteMaintenanceShowAct;
import com.soltebex.user.activity.UserGensetLedgerInstallDebugShowAct;
import com.soltebex.user.activity.UserGensetLedgerOnSiteShowAct;
import com.soltebex.user.activity.UserGensetLedgerOutMaintenanceShowAct;
import com.soltebex.user.activity.UserGensetLedgerQualityShowAct;
import com.soltebex.user.activity.UserGensetLedgerRepaireShowAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发电机组台帐
 * genset ledgers
 */
public class GensetLedgerFrag extends Fragment {

    /**
     * Tag passed to every LogUtils call in this class.
     */
    private static final String TAG = "GensetAccountFrag";

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    /**
     * Request parameters reused across refreshes; refreshData clears and refills them before each
     * request.
     */
    private Map<String, String> params = new HashMap<>();
    private RlvGensetLedgerAdapter rlvGensetLedgerAdapter;

    /**
     * The adapter shares this list by reference, so refreshData changes it in place and then calls
     * notifyDataSetChanged to show the new rows.
     */
    private List<GensetLegderListBean> mGensetLedgerList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Guards the automatic first load so it runs once. Whichever of setUserVisibleHint or
     * onActivityCreated first sees the fragment visible with its views ready starts it.
     */
    private boolean mIsFirst = true;

    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * The chosen month bounds. Each picker checks a new choice against the other bound, and
     * refreshData formats both into the request.
     */
    private Date selectDateS;
    private Date selectDateE;
    private Generatorset genset;
    /**
     * Stays 0 when the arguments carry no genset, and is then sent as "0".
     */
    private int gensetID;
    /**
     * Last visibility hint, kept so onActivityCreated can start the first load if the hint arrived
     * before the views existed.
     */
    private boolean mIsVisibleToUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * 获取意图数据
     * get intent data
     */
    private void getIntentData() {
        // Expects arguments holding a serializable Generatorset under the key "genset".
        genset = (Generatorset) getArguments().getSerializable("genset");
        if (genset != null) {
            gensetID = genset.getID();
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_account, container, false);
        // Binding fills the annotated view fields; onDestroyView releases the returned Unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化适配器
        initAdapter();

        // The month fields must be set before the pickers are built, because the pickers take
        // initCalendarS and initCalendarE as their starting dates.
        initTimeUiShow();
        initTimePicView();

        //当第一次加载时管理控制器也判断一下
        if (mIsVisibleToUser) {
            // Clearing the flag here stops setUserVisibleHint from starting a second load later.
            mIsFirst = false;
            if (srlGensetAccount != null) {
                srlGensetAccount.autoRefresh();
            }
        }
    }

    /**
     * 重新本方法来监听当前的Fragment是否显示或者隐藏
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        // If the hint arrives before onCreateView, the refresh layout is still null and the flag
        // stays set, so onActivityCreated performs the first load instead.
        if (isVisibleToUser && mIsFirst) {
            if (srlGensetAccount != null) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
        /*
        *  isVisibleToUser : 为ture 表示当前的Fragment被显示了
        *  isVisibleToUser: 为false 表示当前的Fragment被隐藏了
        * */
    }

    private void initTimePicView() {
        //timeSelector
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new start month is accepted only when DateUtils.isLessDate(date, selectDateE)
                // returns true. Otherwise a toast is shown and the previous start is kept.
                boolean lessDate = DateUtils.isLessDate(date, selectDateE);
                if (lessDate) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    // 当日期改变时重新请求数据
                    if (srlGensetAccount != null) {
                        // autoRefresh fires the refresh listener set in initAdapter, so the new
                        // bound reaches refreshData.
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择开始时间")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        //timeSelector
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Mirrors the start check, with the current start as the first argument and the
                // new end as the second.
                boolean lessDate = DateUtils.isLessDate(selectDateS, date);
                if (lessDate) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    // 当日期改变时重新请求数据
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择结束时间")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Default range: for a today on the 15th of some month, the start becomes the 1st of that
        // month one year earlier, and the end below becomes the 1st of the current month.
        initCalendarS.add(Calendar.YEAR, -1);
        initCalendarS.add(Calendar.MONTH, 0);
        initCalendarS.set(Calendar.DAY_OF_MONTH, 1);
        Date time = initCalendarS.getTime();
        String searchTimeS = DateUtils.getDateForMonth(time);
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        // Kept as the start bound so refreshData sends it even if the user never opens a picker.
        selectDateS = time;

        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);

        initCalendarE = Calendar.getInstance();
        initCalendarE.add(Calendar.MONTH, 0);
        initCalendarE.set(Calendar.DAY_OF_MONTH, 1);
        Date eTime = initCalendarE.getTime();
        String searchTimeE = DateUtils.getDateForMonth(eTime);
        selectDateE = eTime;
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);

        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);
    }

    private void initAdapter() {
        // The null check keeps a rebuilt view from creating a second adapter; each view's list
        // widget gets a new layout manager.
        rlvGensetAccount.setLayoutManager(new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetLedgerAdapter(mGensetLedgerList, getActivity(), 1);
            // The callback looks up the tapped row by its adapter position in the shared list.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback((position) -> {
                if (mGensetLedgerList != null) {
                    GensetLegderListBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        Intent intentBom;
                        Intent intentQuality;
                        Intent intentOnsite;
                        //先分出大类，相同类型在分别进入不同界面
                        // (General Type 0-Bom,1-Quality,2-Onsite,3-Repaire,4-OutMaintenance,5-InstallDebug,6-InsiteMaintenance)
                        switch (gensetLegderListBean.getType()) {
                            // Types 0 to 2 pass the ledger ID as the "genset_ledger_id" extra.
                            // Types 3 to 6 pass the type ID to each screen's start helper. Any
                            // other type does nothing.
                            case 0:
                                intentBom = new Intent(getActivity(), UserGensetLedgerBomShowAct.class);
                                intentBom.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentBom);
                                break;
                            case 1:
                                intentQuality = new Intent(getActivity(), UserGensetLedgerQualityShowAct.class);
                                intentQuality.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentQuality);
                                break;
                            case 2:
                                intentOnsite = new Intent(getActivity(), UserGensetLedgerOnSiteShowAct.class);
                                intentOnsite.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentOnsite);
                                break;
                            case 3:
                                UserGensetLedgerRepaireShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            case 4:
                                UserGensetLedgerOutMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            case 5:
                                UserGensetLedgerInstallDebugShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            case 6:
                                UserGensetLedgerInsiteMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        // Every pull or autoRefresh reloads the whole list for the current range.
        srlGensetAccount.setOnRefreshListener((lisner) -> {
            refreshData();
        });

        // Load-more is disabled, so only refresh gestures and autoRefresh send requests.
        srlGensetAccount.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why the code elsewhere checks
        // srlGensetAccount for null before using it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void cancleDialog() {
        // Any exception, such as a host that is not an AutoLoginAppCompatAty, is caught and
        // ignored, so closing the dialog never throws.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    private void finishRefresh() {
        if (srlGensetAccount != null) {
            // Both are finished so the indicator stops whichever gesture started the request.
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {


        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        // Clearing first drops values left over from the previous request.
        params.clear();
        // An unset bound is sent as an empty string rather than being omitted.
        String formatDateS = "";
        if (selectDateS != null) {
            formatDateS = DateUtils.getFormatDate(selectDateS);
        }
        String formatDateE = "";
        if (selectDateE != null) {
            formatDateE = DateUtils.getFormatDate(selectDateE);
        }

        // The ID is sent as text; for example, 12 becomes "12".
        params.put("GeneratorSetId", gensetID + "");
        params.put("DateStart", formatDateS);
        params.put("DateEnd", formatDateE);
        // Both the result and error callbacks stop the refresh indicator and close the loading
        // dialog opened above.
        GeneratorsetlistNet.getGensetLedgerListObservable(params).subscribe((result) -> {
            LogUtils.i(TAG, "call: result====" + result);
            finishRefresh();
            cancleDialog();

            // The list is cleared before the code is checked, so a failing code leaves the list
            // empty rather than showing stale rows.
            mGensetLedgerList.clear();
            switch (result.Code) {
                // Only code 1 fills the list, and only with a non-empty Data; any other code shows
                // the result's Message as a toast.
                case 1:
                    List<GensetLegderListBean> inspectionCardList = result.Data;
                    if (inspectionCardList != null && inspectionCardList.size() > 0) {
                        mGensetLedgerList.addAll(inspectionCardList);
                    }
                    break;
                default:
                    // The toast is skipped when the fragment has no activity.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            if (rlvGensetLedgerAdapter != null) {
                rlvGensetLedgerAdapter.notifyDataSetChanged();
            }
        }, (throwable -> {
            // On error, the list and adapter are left as they were.
            finishRefresh();
            cancleDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "===throwable====" + throwable);
        }));
    }

    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        // The picker fields are null until onActivityCreated builds them, hence the checks.
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_s:
                if (pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
            case R.id.tv_btn_genset_account_search_time_e:
                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
        }
    }
}
