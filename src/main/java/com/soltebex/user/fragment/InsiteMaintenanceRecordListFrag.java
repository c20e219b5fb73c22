/*
 * Shows the maintenance records for one generator set, filtered by a start and an end date the
 * user picks. The set id comes in through the fragment arguments. onActivityCreated sets the
 * default range, builds two date pickers from it and triggers the refresh layout, whose listener
 * calls refreshData. refreshData sends the id and both dates to the repository and replaces the
 * list the adapter shows. A valid new pick stores the date, updates its button and refreshes
 * again, and a tap on a row opens the detail screen for that record's id.
 */
package com.soltebex.user.fragment;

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
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.user.activity.InsiteMaintenanceDetailShowAct;
import com.soltebex.user.adapter.RlvInsiteMaintenaceRecordAdapter;
import com.soltebex.user.bean.InsiteMaintenanceRecordListBean;
import com.soltebex.user.net.InsiteMaintennaceRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 厂内保养-查看填报记录界面
 */
public class InsiteMaintenanceRecordListFrag extends Fragment {

    private static final String TAG = "InsiteMaintenanceRecordListFrag";
    @BindView(R.id.tv_btn_search_time_s)
    TextView tvBtnSearchTimeS;
    @BindView(R.id.tv_btn_search_time_e)
    TextView tvBtnSearchTimeE;
    @BindView(R.id.rlv_insite_maintenance_record)
    RecyclerView rlvInsiteMaintenanceRecord;
    @BindView(R.id.srl_insite_maintenance_record)
    SmartRefreshLayout srlInsiteMaintenanceRecord;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null until
     * the first view is created.
     */
    Unbinder unbinder;

    /**
     * Stays 0 when the fragment has no arguments, and is then sent to the server as "0".
     */
    private int gensetID;

    /**
     * Use this instead of the constructor, so the id is kept in the arguments Bundle across
     * fragment re-creation; the key must match the one read in getIntentData.
     */
    public static InsiteMaintenanceRecordListFrag newInstance(int gensetId) {
        InsiteMaintenanceRecordListFrag fragment = new InsiteMaintenanceRecordListFrag();
        Bundle args = new Bundle();
        args.putInt("bind_genset_id", gensetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * With no "bind_genset_id" entry, Bundle.getInt returns 0.
     */
    private void getIntentData() {
        if (getArguments() != null) {
            gensetID = getArguments().getInt("bind_genset_id");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_insite_maintenance_record_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * onResume refreshes only while this flag is true, and onPause sets it back to false.
     */
    private boolean mIsResumRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        if (mIsResumRefresh) {
            if (srlInsiteMaintenanceRecord != null) {
                srlInsiteMaintenanceRecord.autoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResumRefresh = false;
    }

    /**
     * The order matters. initAdapter installs the refresh listener before autoRefresh fires it,
     * and initTimeUiShow must set initCalendarS/E and the selected dates before initTimePicView
     * passes the calendars to setDate.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        if (srlInsiteMaintenanceRecord != null) {
            srlInsiteMaintenanceRecord.autoRefresh();
        }
    }

    /**
     * The records currently shown. The row click callback indexes this list by adapter position,
     * so it is changed only in refreshData, and each change is followed by notifyDataSetChanged.
     */
    private List<InsiteMaintenanceRecordListBean> mGensetLedgerList = new ArrayList<>();
    private WrapLinearLayoutManager mLayoutManager;
    private RlvInsiteMaintenaceRecordAdapter rlvInssiteMaintenanceAdapter;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * The current filter bounds, set to the defaults in initTimeUiShow and replaced only when a
     * picker selection passes its check.
     */
    private Date selectDateS;
    private Date selectDateE;

    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The new start is accepted only when DateUtils.isLessDate(new start, current end)
                // holds. Otherwise a toast is shown, and the old start, its button text and the
                // list stay as they were.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnSearchTimeS.setText(formatMinS);
                    if (srlInsiteMaintenanceRecord != null) {
                        srlInsiteMaintenanceRecord.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS)// 默认选中的时间
                .setType(new boolean[]{true, true, true, false, false, false})// 只选择年月日
                .setLabel("", "", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
                .setTitleText(getString(R.string.choose_the_start_time))//标题;
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.quren))//确认按钮文字
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .build();

        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start check with the arguments reversed: the new end must pass
                // isLessDate against the current start.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnSearchTimeE.setText(formatMinE);
                    if (srlInsiteMaintenanceRecord != null) {
                        srlInsiteMaintenanceRecord.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE)// 默认选中的时间
                .setType(new boolean[]{true, true, true, false, false, false})// 只选择年月日
                .setLabel("", "", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
                .setTitleText(getString(R.string.choose_the_end_time))//标题;
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.quren))//确认按钮文字
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Setting Calendar.DATE to 1 moves the start to the first day of the current month, keeping
     * the time of day. On the 17th, for example, the range runs from the 1st to the 17th; on the
     * 1st, start and end fall on the same day. The calendars are kept in fields because the
     * pickers preselect them.
     */
    private void initTimeUiShow() {
        //本月第一天
        initCalendarS = Calendar.getInstance();
        initCalendarS.set(Calendar.DATE, 1);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + firstDayS);

        selectDateS = initCalendarS.getTime();
        tvBtnSearchTimeS.setText(firstDayS);

        //结束日期为今天
        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnSearchTimeE.setText(lastDayE);
    }

    /**
     * The adapter is created only once, so its click callback is not added twice. The layout
     * manager is created for each view. Both are attached, and the refresh listener installed, on
     * every call.
     */
    private void initAdapter() {
        if (mLayoutManager == null) {
            //设置RecyclerView布局管理器
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            rlvInsiteMaintenanceRecord.setLayoutManager(mLayoutManager);
        }
        if (rlvInssiteMaintenanceAdapter == null) {
            rlvInssiteMaintenanceAdapter = new RlvInsiteMaintenaceRecordAdapter(mGensetLedgerList, getActivity(), 1);
            rlvInssiteMaintenanceAdapter.setOnInsiteMaintenanceRecprdClickCallback(position -> {
                InsiteMaintenanceRecordListBean insiteMaintenanceRecordListBean = mGensetLedgerList.get(position);
                if (insiteMaintenanceRecordListBean != null) {
                    int maintenanceNewRecordId = insiteMaintenanceRecordListBean.getMaintenanceNewRecordId();
                    InsiteMaintenanceDetailShowAct.start(getActivity(), maintenanceNewRecordId);
                }
            });
        }
        rlvInsiteMaintenanceRecord.setAdapter(rlvInssiteMaintenanceAdapter);
        // Reinstalled on each call; every pull-down or autoRefresh on this layout ends in
        // refreshData.
        srlInsiteMaintenanceRecord.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });


        // refreshData sends no paging parameters and loads the whole range in one request, so only
        // pull-to-refresh is enabled.
        srlInsiteMaintenanceRecord.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // A layout manager can be attached to only one RecyclerView. It is therefore dropped along
        // with the old view, and initAdapter creates a new one for the next view while keeping the
        // adapter.
        mLayoutManager = null;
    }

    /**
     * Closes the host's progress dialog; any exception, such as one from a null activity or a host
     * of another class, is ignored.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    /**
     * Stops both the refresh and load-more indicators. The null check covers a response that
     * arrives after onDestroyView has unbound the views.
     */
    private void finishRefresh() {
        //结束刷新
        if (srlInsiteMaintenanceRecord != null) {
            srlInsiteMaintenanceRecord.finishLoadmore();
            srlInsiteMaintenanceRecord.finishRefresh();
        }
    }

    /**
     * A reused request map, cleared at the start of each refreshData so no key from an earlier
     * request carries over.
     */
    private Map<String, String> params = new HashMap<>();
    private Calendar initCalendarS;
    private Calendar initCalendarE;

    /**
     * The host activity must be an AutoLoginAppCompatAty, because the loading dialog is shown
     * through a cast that is not guarded.
     */
    private void refreshData() {
        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        params.clear();
        // A null bound is sent as an empty string; once initTimeUiShow has run, both bounds are
        // set.
        String formatDateS = "";
        if (selectDateS != null) {
            formatDateS = DateUtils.getFormatDate(selectDateS);
        }
        String formatDateE = "";
        if (selectDateE != null) {
            formatDateE = DateUtils.getFormatDate(selectDateE);
        }
        // For example, gensetID 42 with the default range sends GeneratorSetId "42" plus both
        // dates in DateUtils.getFormatDate format.
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", formatDateS);
        params.put("DateEnd", formatDateE);
        // Both handlers first end the refresh indicator and close the dialog, then clear the list,
        // so an error or an empty result never leaves records from the previous range on screen.
        InsiteMaintennaceRepository.getInsiteMaintenanceListObservable(params).subscribe(result -> {
            LogUtils.i(TAG, "call: result====" + result);
            //结束刷新
            finishRefresh();
            cancleDialog();
            mGensetLedgerList.clear();
            Result<List<InsiteMaintenanceRecordListBean>> datas = result;
            // Code 1 counts as success, and a null or empty Data then leaves the list empty. Any
            // other code shows the server's Message as a toast.
            if (datas.Code == 1) {
                List<InsiteMaintenanceRecordListBean> insiteMaintenanceRecordListBeans = datas.Data;
                if (insiteMaintenanceRecordListBeans != null && insiteMaintenanceRecordListBeans.size() > 0) {
                    mGensetLedgerList.addAll(insiteMaintenanceRecordListBeans);
                }
            } else {
                String errorMsg = datas.Message;
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
            if (rlvInssiteMaintenanceAdapter != null) {
                rlvInssiteMaintenanceAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            //结束刷新
            finishRefresh();
            cancleDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "===throwable====" + throwable);
            mGensetLedgerList.clear();
            if (rlvInssiteMaintenanceAdapter != null) {
                rlvInssiteMaintenanceAdapter.notifyDataSetChanged();
            }
            // getString needs the fragment to be attached to its activity, so the network-error
            // toast is skipped once the fragment is detached.
            if (isAdded()) {
                Toast.makeText(getActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Invoked by the binding's click listeners for both date buttons. The pickers are null until
     * onActivityCreated has built them.
     */
    @OnClick({R.id.tv_btn_search_time_s, R.id.tv_btn_search_time_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_search_time_s:
                if (pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
            case R.id.tv_btn_search_time_e:
                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
        }
    }
}
