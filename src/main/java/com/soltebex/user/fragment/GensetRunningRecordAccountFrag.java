/*
 * Shows a paged list of running records for one generator set, filtered by a start and an end date
 * that the user picks. Arguments supply the set id; once the activity is created, the adapter,
 * date labels and pickers are set up in that order. The first pull-to-refresh starts either there
 * or from setUserVisibleHint, whichever finds the view bound while the page is visible. A refresh
 * rebuilds the shared params map from the two date labels and resets page to 1; load-more reuses
 * those params with the next page number, and initData merges each response into
 * mGensetLedgerList, which the adapter displays.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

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
import com.soltebex.user.adapter.RlvGensetRunningRecordAdapter;
import com.soltebex.user.bean.GensetAccountRunningRecordBean;
import com.soltebex.user.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetRunningRecordAccountFrag extends Fragment{

    private static final String TAG = "GensetRunningRecordAccountFrag";

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;

    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;

    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;

    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    /**
     * Built in initTimePicView and null until onActivityCreated, which is why onViewClicked checks
     * them.
     */
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;


    /**
     * Current bounds used as the other side of each picker's DateUtils.isLessDate check; they
     * start at three months ago and now.
     */
    private Date selectDateS;
    private Date selectDateE;

    /**
     * Initial dates handed to the pickers through setDate; picking a new date does not move them.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;

    Unbinder unbinder;

    /**
     * 发电机组队相应的发电机组Id
     */
    private int gensetID;


    private WrapLinearLayoutManager mLayoutManager;

    private RlvGensetRunningRecordAdapter rlvGensetLedgerAdapter;

    private List<GensetAccountRunningRecordBean> mGensetLedgerList = new ArrayList<>();

    /**
     * Last value from setUserVisibleHint, read by onActivityCreated to start the first load if the
     * page became visible before its view existed.
     */
    private boolean mIsVisibleToUser;

    /**
     * True until the first automatic refresh has started, so returning to the page later does not
     * reload it again.
     */
    private boolean mIsFirst = true;

    private Generatorset genset;

    /**
     * Filled by refreshData and sent by initData; load-more does not re-read the labels and sends
     * the filter from the most recent refresh.
     */
    private Map<String,String> params = new HashMap<>();

    /**
     * Number of the next page to request: 1 after a refresh, raised by one each time a non-empty
     * page arrives.
     */
    private int page = 1;

    public static GensetRunningRecordAccountFrag newInstanceFrag(Bundle bundleData){

        GensetRunningRecordAccountFrag gensetRunningRecordAccountFrag = new GensetRunningRecordAccountFrag();

        // Without a bundle no arguments are set, and getIntentData leaves gensetID at 0 and genset
        // null.
        if(bundleData != null){
            gensetRunningRecordAccountFrag.setArguments(bundleData);
        }

        return gensetRunningRecordAccountFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * 获取传递过来的发电机组id
     */
    private void getIntentData() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // A missing key yields 0, which refreshData then sends as the GeneratorSetId.
            gensetID = bundle.getInt("genset_id", 0);
            genset = (Generatorset) bundle.getSerializable("genset");
        }
        LogUtils.i(TAG,"====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_genset_running_record_account, container, false);

        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        view.setBackgroundColor(getResources().getColor(R.color.background_white));

        return view;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run first because it installs the refresh listener that autoRefresh below ends up
        // calling.
        initAdapter();

        // Labels and selectDateS/E must be set before the pickers are built, since the builders
        // take initCalendarS/E and their callbacks compare against selectDateS/E.
        initTimeUiShow();
        initTimePicView();

        // Covers the case where setUserVisibleHint(true) came before the view was bound and so
        // could not refresh by itself.
        if(mIsVisibleToUser) {
            mIsFirst = false;
            if (srlGensetAccount != null) srlGensetAccount.autoRefresh();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.i(TAG,"====setUserVisibleHint==" + isVisibleToUser +"==mIsFirst====" + mIsFirst);

        mIsVisibleToUser = isVisibleToUser;

        if(isVisibleToUser){

            if(mIsFirst) {
                // Before the view is bound this field is null; the flag then stays set and
                // onActivityCreated makes the first load instead.
                if(srlGensetAccount != null) {
                    mIsFirst = false;
                    srlGensetAccount.autoRefresh();
                }
            }

        }
    }

    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The start date is taken only when DateUtils.isLessDate holds against the current
                // end date; otherwise the old start stays and a toast asks for a valid date.
                if(DateUtils.isLessDate(date, selectDateE)){
                    selectDateS = date;

                    String timeS = DateUtils.getFormatDate(date);

                    tvBtnGensetAccountSearchTimeS.setText(timeS);

                    // autoRefresh fires the refresh listener, which reads the new label text into
                    // params.
                    if(srlGensetAccount != null) srlGensetAccount.autoRefresh();
                }else{
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }


            }
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();



        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Mirror of the start check: the new end is accepted only when the current start
                // passes isLessDate against it.
                if(DateUtils.isLessDate(selectDateS, date)){
                    selectDateE = date;

                    String timeE = DateUtils.getFormatDate(date);

                    tvBtnGensetAccountSearchTimeE.setText(timeE);

                    if(srlGensetAccount != null) srlGensetAccount.autoRefresh();
                }else{
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }

            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getString(R.string.choose_the_end_time))
                .setLabel("", "", "", "", "", "")
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * 设置把日期的主界面
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Example: opened on 15 June, the start becomes 15 March of the same year; Calendar.add
        // moves the year back when needed, so January gives October of the year before.
        initCalendarS.add(Calendar.MONTH, -3);//设置当前起始时间是，3月分内检索数据
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG,"====firstDayS===" + firstDayS);
        selectDateS = initCalendarS.getTime();

        tvBtnGensetAccountSearchTimeS.setText(firstDayS);

        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG,"====lastDayE===" + lastDayE);


        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }

    /**
     * 初始化适配器和刷新监听
     */
    private void initAdapter() {
        // This check keeps the adapter from being created twice when the view is recreated while
        // the fragment instance survives; the layout manager is rebuilt for each new view.
        if(mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }

        if(rlvGensetLedgerAdapter == null) {

            rlvGensetLedgerAdapter = new RlvGensetRunningRecordAdapter(mGensetLedgerList, getActivity(), 1);


            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if(mGensetLedgerList != null) {
                    GensetAccountRunningRecordBean bean = mGensetLedgerList.get(position);
                }
            });
        }
        // Set on every new view, since a recreated RecyclerView starts without an adapter.
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        // Pull-down restarts from page 1, while the load-more footer fetches the next page with
        // the same params.
        srlGensetAccount.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });

        srlGensetAccount.setOnLoadmoreListener(refreshLayout -> {
            initData();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so initAdapter creates and attaches a layout manager for the next view.
        mLayoutManager = null;
        // unbind nulls the bound views, which is why the asynchronous result handlers check
        // srlGensetAccount before using it.
        if(unbinder != null) unbinder.unbind();
    }


    /**
     * Closing the progress dialog needs an AutoLoginAppCompatAty host; any exception, including
     * one from a fragment with no activity, is swallowed so result handling goes on.
     */
    private void cancleDialog(){

        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        }catch (Exception e){

        }
    }

    /**
     * Ends whichever of the two spinners is running; both result handlers call it, on success and
     * on failure.
     */
    private void finishRefresh() {
        if(srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }


    /**
     * 刷新数据
     */
    private void refreshData() {

        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false,getString(R.string.loading));

        // Cleared first so no key from an earlier query can remain.
        params.clear();

        page = 1;

        String timeS = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String timeE = tvBtnGensetAccountSearchTimeE.getText().toString().trim();

        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", timeS);
        params.put("DateEnd", timeE);

        // Re-enables load-more, which an earlier empty page may have switched off.
        if(srlGensetAccount != null)  srlGensetAccount.setLoadmoreFinished(false);

        initData();
    }



    /**
     * 调取接口获取当前页的数据
     */
    private void initData() {

        // Both handlers close the dialog and stop the spinners before anything else, so the UI is
        // released even when the fragment is already gone.
        GeneratorsetAccountRepository.getLedgerRunningRecordpageListObservable(params, page)
                .subscribe(pageDataResult -> {
                    cancleDialog();
                    finishRefresh();

                    // A result that arrives after the screen has gone finds the fragment detached.
                    if (getActivity() == null) {
                        return;
                    }
                    // Only Code 1 counts as success; any other value shows the server's Message as
                    // a toast.
                    if (pageDataResult.Code == 1) {

                        if (srlGensetAccount != null) {
                            // On the first page the list is replaced, not appended; if Data or its
                            // inner list is null, the screen ends up empty and page stays 1.
                            if (page == 1) {
                                mGensetLedgerList.clear();
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {

                                    mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                    page++;
                                }

                            } else {
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    if (srlGensetAccount != null)
                                        srlGensetAccount.finishLoadmore(true);

                                    // Example: after pages 1 and 2 have loaded, page is 3; a
                                    // non-empty third page is appended and page becomes 4, while
                                    // an empty one switches load-more off so the footer stops
                                    // asking.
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

                            if (rlvGensetLedgerAdapter != null)
                                rlvGensetLedgerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(getActivity(),pageDataResult.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed first-page load empties the list so rows from a previous query are
                    // not left on screen; a failed later page keeps the rows already loaded.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                    }
                    finishRefresh();
                    cancleDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    // Shown only while the fragment still has an activity, since the toast needs a
                    // context.
                    Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    if(rlvGensetLedgerAdapter != null) rlvGensetLedgerAdapter.notifyDataSetChanged();
                });
    }



    /**
     * Both date labels share this handler; the view id decides which picker opens, and nothing
     * opens before onActivityCreated has built them.
     */
    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_btn_genset_account_search_time_e:
                if(pickerViewE != null){
                    pickerViewE.show();
                }
                break;
            case R.id.tv_btn_genset_account_search_time_s:
                if(pickerViewS != null){
                    pickerViewS.show();
                }

                break;
        }
    }
}
