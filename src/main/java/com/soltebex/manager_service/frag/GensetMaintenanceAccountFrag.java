/*
 * Shows a paged, pull-to-refresh list of maintenance records for one genset, filtered by a start
 * and end date that the user picks. onCreate reads the genset id from the arguments.
 * onActivityCreated then sets up the list, sets a default range from three months ago to now and
 * builds both date pickers. The first load starts once the fragment is visible and its views
 * exist, either from onActivityCreated or from setUserVisibleHint. A refresh rebuilds the query
 * and resets to page 1 before calling initData, while load-more calls initData again with the same
 * query and the current page. Tapping a record opens one of two detail screens, chosen by the
 * record's type.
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
import com.soltebex.manager_service.act.ManageGensetLedgerMaintenanceShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerInsiteMaintenanceShowAct;
import com.soltebex.manager_service.adapter.RlvGensetMaintenanceRecordAdapter;
import com.soltebex.manager_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.manager_service.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetMaintenanceAccountFrag extends Fragment {
    private static final String TAG = "GensetMaintenanceAccountFrag";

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
    private RlvGensetMaintenanceRecordAdapter rlvGensetLedgerAdapter;
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();
    /**
     * Cleared when the first automatic refresh starts, so that later visibility changes in
     * setUserVisibleHint don't trigger another load.
     */
    private boolean mIsFirst = true;

    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * The accepted range bounds, seeded by initTimeUiShow; each picker checks a new date against
     * the opposite bound before storing it.
     */
    private Date selectDateS;
    private Date selectDateE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Query sent with every page request; refreshData fills it and load-more reuses it unchanged,
     * so a new date takes effect only through a refresh.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Next page to request; for example, a refresh sets 1, a non-null first page moves it to 2,
     * and a load-more returning five records moves it to 3.
     */
    private int page = 1;
    /**
     * Last hint value, kept so that onActivityCreated can start the first load when the fragment
     * became visible before its views were bound.
     */
    private boolean mIsVisibleToUser;
    private Generatorset genset;
    /**
     * Stays 0 when there are no arguments or no "genset_id" key; it is sent as the GeneratorSetId
     * query value.
     */
    private int gensetID;

    /**
     * A null bundle leaves the arguments unset, so gensetID stays 0 and genset stays null.
     */
    public static GensetMaintenanceAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetMaintenanceAccountFrag gensetRunningRecordAccountFrag = new GensetMaintenanceAccountFrag();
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
        if(arguments!=null){
            gensetID = arguments.getInt("genset_id",0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding assigns the four annotated views and the click handler; they stay valid until
        // onDestroyView unbinds them.
        View view = inflater.inflate(R.layout.frag_genset_maintenance_account, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initTimeUiShow();
        initTimePicView();

        // Handles a hint that arrived while srlGensetAccount was still null, which
        // setUserVisibleHint skips without clearing mIsFirst.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if(srlGensetAccount!=null) {
                srlGensetAccount.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // The null check keeps mIsFirst true when the views don't exist yet, leaving the first
            // load to onActivityCreated.
            if (mIsFirst) {
                if(srlGensetAccount!=null) {
                    mIsFirst = false;
                    srlGensetAccount.autoRefresh();
                }
            }
        }
    }

    private void initTimePicView() {
        //时间选择器
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A start date is accepted only when DateUtils.isLessDate(date, selectDateE)
                // holds; otherwise a toast is shown and the previous date and label are kept.
                if(DateUtils.isLessDate(date, selectDateE)){
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if(srlGensetAccount!=null){
                        // autoRefresh reaches refreshData through the listener that initAdapter
                        // set, which runs before this picker is built.
                        srlGensetAccount.autoRefresh();
                    }
                }else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "",
                        "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start picker: the new end date must pass DateUtils.isLessDate
                // against the current start date.
                if(DateUtils.isLessDate(selectDateS, date)){
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if(srlGensetAccount!=null){
                        srlGensetAccount.autoRefresh();
                    }
                }else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "",
                        "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * The labels set here hold the formatted strings that refreshData later reads back as
     * DateStart and DateEnd, so the display format is also the request format.
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Calendar.add rolls the year back when needed, so the default start always lies three
        // months before now.
        initCalendarS.add(Calendar.MONTH, -3);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" +firstDayS);
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);

        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);

        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }

    /**
     * The adapter is created only once. This keeps the same list instance across view
     * recreation. The layout manager is rebuilt for each new view, and the adapter and refresh
     * listeners are re-attached to the new layout each time.
     */
    private void initAdapter() {
        if(mLayoutManager==null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), WrapLinearLayoutManager.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if(rlvGensetLedgerAdapter==null) {
            rlvGensetLedgerAdapter = new RlvGensetMaintenanceRecordAdapter(mGensetLedgerList, getActivity(),1);
            // position indexes mGensetLedgerList, the same list instance the adapter shows, so
            // both must stay in step.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        // Type 4 and type 6 records open their detail screen with the record's
                        // typeId; any other type ignores the tap.
                        switch (gensetLegderListBean.getType()){
                            case 4: //外维
                                ManageGensetLedgerMaintenanceShowAct.start(getActivity(),gensetLegderListBean.getTypeId());
                                break;
                            case 6: //内维
                                ManagerGensetLedgerInsiteMaintenanceShowAct.start(getActivity(),gensetLegderListBean.getTypeId());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        // Pull-to-refresh restarts from page 1, while load-more fetches the current page with the
        // query already in params.
        srlGensetAccount.setOnRefreshListener(lisner -> refreshData());

        srlGensetAccount.setOnLoadmoreListener(lisner -> initData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout manager belonged to the destroyed RecyclerView; clearing it makes initAdapter
        // attach a fresh one to the next view.
        mLayoutManager = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Any exception from the cast or the call, such as the fragment having no activity, is
     * swallowed so the network callbacks can continue.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    /**
     * Stops both indicators, since the result may answer either a refresh or a load-more.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    /**
     * The host activity must be an AutoLoginAppCompatAty, or this cast throws.
     */
    private void refreshData() {
        ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        params.clear();
        page = 1;
        // The dates come from the labels rather than selectDateS and selectDateE, so the request
        // matches what is displayed.
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        params.put("Type", "2");
        if (srlGensetAccount != null) {
            // Re-enables load-more, which an earlier empty or null page may have switched off.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();
    }

    private void initData() {
        GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable(params, page).subscribe(pageDataResult -> {
            cancleDialog();
            finishRefresh();
            // A result that arrives after the screen has gone finds the fragment detached.
            if (getActivity() == null) {
                return;
            }
            // Any Code other than 1 shows the server's Message and leaves the list and page
            // unchanged.
            if (pageDataResult.Code == 1) {
                if (srlGensetAccount != null) {
                    // A first page replaces the list; page advances only when data is present, so
                    // a null first page leaves an empty list at page 1.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                        if(pageDataResult.Data!=null&&pageDataResult.Data.Data!=null){
                            mGensetLedgerList.addAll(pageDataResult.Data.Data);
                            page++;
                        }
                    }else {
                        if(pageDataResult.Data!=null&&pageDataResult.Data.Data!=null){
                            if (srlGensetAccount != null) {
                                srlGensetAccount.finishLoadmore(true);
                            }
                            // An empty later page stops paging: page is decremented and
                            // setLoadmoreFinished(true) disables further load-more until the next
                            // refresh.
                            if (pageDataResult.Data.Data.size() != 0) {
                                mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                page++;
                            } else {
                                page--;
                                srlGensetAccount.setLoadmoreFinished(true);
                            }
                        }else {
                            page--;
                            if (srlGensetAccount != null) {
                                srlGensetAccount.setLoadmoreFinished(true);
                                srlGensetAccount.finishLoadmore(true);
                            }
                        }
                    }
                    // A single full notify covers both the replace and the append paths.
                    if(rlvGensetLedgerAdapter!=null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            // A network error on the first page empties the list; pages already loaded stay.
            if (page == 1) {
                mGensetLedgerList.clear();
            }
            finishRefresh();
            cancleDialog();
            // The indicators and dialog are settled before this check, so they stop even when the
            // fragment has left its activity.
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            if(rlvGensetLedgerAdapter!=null) {
                rlvGensetLedgerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each date label opens its picker; the null checks cover a click that arrives before
     * initTimePicView has built them.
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

            default:
                break;
        }
    }
}
