/*
 * Lists a genset's install-and-debug ledger records for a date range, page by page, with
 * pull-to-refresh and load-more. The start and end date labels are filled by two date pickers, and
 * their text is the search range; a valid pick calls autoRefresh, whose listener runs refreshData
 * to rebuild params, reset page to 1 and call initData. initData fetches the current page from
 * GeneratorsetAccountRepository and replaces or extends mGensetLedgerList, which the adapter
 * shares. The first automatic load runs once, at the first moment the fragment is both visible and
 * has its view.
 */
package com.soltebex.manager_service.frag;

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
import com.soltebex.manager_service.act.ManageGensetLedgerInstallDebugShowAct;
import com.soltebex.manager_service.adapter.RlvGensetInstallDebugRecordAdapter;
import com.soltebex.manager_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.manager_service.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetInstallDebugAccountFrag extends Fragment {
    private static final String TAG = "GensetInstallDebugAccountFrag";
    /**
     * Default dates shown by the two pickers; initTimeUiShow sets them and must run before
     * initTimePicView reads them.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * Currently accepted start and end dates; each picker checks a new pick against the other one.
     */
    private Date selectDateS;
    private Date selectDateE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    private int gensetID;
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();
    /**
     * Cleared by whichever of onActivityCreated or setUserVisibleHint starts the first automatic
     * load, so that load happens once.
     */
    private boolean mIsFirst = true;
    private boolean mIsVisibleToUser;

    private Generatorset genset;
    private RlvGensetInstallDebugRecordAdapter rlvGensetLedgerAdapter;
    /**
     * Filled only by refreshData; load-more requests reuse the filters and dates of the last
     * refresh.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Next page to request; 1 means the reply replaces the list instead of extending it.
     */
    private int page = 1;

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    Unbinder unbinder;
    private WrapLinearLayoutManager mLayoutManager;

    /**
     * Creates a new instance of this fragment with the given arguments.
     *
     * @param bundleData arguments for the fragment, may be null.
     * @return A new instance of fragment GensetInstallDebugAccountFrag.
     */
    public static GensetInstallDebugAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetInstallDebugAccountFrag gensetRunningRecordAccountFrag = new GensetInstallDebugAccountFrag();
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
            // Stays 0 when the key or the whole arguments bundle is missing.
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
        // initAdapter attaches the refresh listeners and initTimeUiShow fills the date labels that
        // refreshData reads; both must come before the autoRefresh below.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Covers a setUserVisibleHint(true) that came before the view existed: the refresh layout
        // was null then, so mIsFirst stayed true and the load starts here.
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
        // This can be called before onCreateView; mIsFirst is cleared only when a refresh really
        // starts, otherwise the load waits for onActivityCreated.
        if (isVisibleToUser && mIsFirst ) {
            if (srlGensetAccount != null) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }

        }

    }

    private void initTimePicView() {

        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A start pick is kept only when DateUtils.isLessDate(date, selectDateE) holds;
                // otherwise a toast is shown and the date, label and list stay unchanged.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);

                    // refreshData sends this label text as DateStart, so the display format is
                    // also the request format.
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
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
                // The end picker checks the other way round: isLessDate(selectDateS, date) must
                // hold.
                if (DateUtils.isLessDate(selectDateS, date)) {
                    String formatMinE = DateUtils.getFormatDate(date);

                    selectDateE = date;
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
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

    private void initTimeUiShow() {
        // The start defaults to three calendar months before now and the end to now; Calendar.add
        // moves a day that the shorter month lacks, such as a 31st, to that month's last day.
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.MONTH, -3);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + firstDayS);
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);


        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }


    /**
     * The null check keeps the same adapter when the view is created again, so the existing list
     * and page state are kept; the layout manager is rebuilt for each new view.
     */
    private void initAdapter() {
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);

        }

        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetInstallDebugRecordAdapter(mGensetLedgerList, getActivity(), 1);
            // position comes from the adapter and indexes the shared list directly.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {

                        // Only records of type 5 open the install-and-debug detail screen, by
                        // their typeId; a tap on any other type does nothing.
                        switch (gensetLegderListBean.getType()) {
                            // install and debug record
                            case 5:
                                ManageGensetLedgerInstallDebugShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                        }


                    }
                }
            });

        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);


        // Pull-to-refresh and autoRefresh both go through refreshData; load-more calls initData
        // directly, so it asks for the next page with the current params.
        srlGensetAccount.setOnRefreshListener(lisner -> {
            refreshData();
        });
        srlGensetAccount.setOnLoadmoreListener(lisner -> {
            initData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLayoutManager = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void cancleDialog() {
        // Any exception is swallowed, for example when the host activity is gone or is not an
        // AutoLoginAppCompatAty, so closing the dialog after a late reply cannot crash.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    private void finishRefresh() {
        // Ends both indicators, because the same reply handler serves refresh and load-more.
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    /**
     * Casts the host without a guard, so the host must be an AutoLoginAppCompatAty; Type is always
     * sent as "3", and the dates come from the label text, not from selectDateS or selectDateE.
     */
    private void refreshData() {
        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));

        params.clear();
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        params.put("Type", "3");

        if (srlGensetAccount != null) {
            // Clears the end-of-data flag that an empty page sets, so a new range can page again.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();
    }

    /**
     * Requests page number page with params, and page moves forward only when rows arrive.
     * Example: a refresh gets 20 rows (list 20, page 2); load-more gets 10 (list 30, page 3); the
     * next reply is empty, so page goes back to 2 and load-more is marked finished until the next
     * refresh.
     */
    private void initData() {
        GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable(params, page)
                .subscribe(pageDataResult -> {
                    cancleDialog();
                    finishRefresh();
                    // A result that arrives after the screen has gone finds the fragment detached.
                    if (getActivity() == null) {
                        return;
                    }

                    // Any code other than 1 shows the server's Message in a toast and leaves the
                    // list and page unchanged.
                    if (pageDataResult.Code == 1) {
                        if (srlGensetAccount != null) {

                            // A first page always replaces the list; with null data the list is
                            // left empty and page stays 1.
                            if (page == 1) {
                                mGensetLedgerList.clear();
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                    ++page;
                                }
                            } else {
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    if (srlGensetAccount != null) {
                                        srlGensetAccount.finishLoadmore(true);
                                    }

                                    if (pageDataResult.Data.Data.size() != 0) {
                                        mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                        ++page;
                                    } else {
                                        // An empty page undoes the earlier step forward and stops
                                        // further load-more requests.
                                        --page;
                                        srlGensetAccount.setLoadmoreFinished(true);
                                    }
                                } else {
                                    // Null data on a later page is handled like an empty page.
                                    --page;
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
                    // Only a failed first page empties the list; a failed load-more keeps its rows
                    // and page, so the next load-more asks for the same page again.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                    }
                    finishRefresh();
                    cancleDialog();
                    // The dialog and indicators are already closed at this point; only the toast
                    // and redraw need an attached activity.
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
        // The pickers are null until initTimePicView has run, hence the checks.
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
