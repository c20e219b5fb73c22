/*
 * Shows one generator set's repair records for a chosen date range, with pull-to-refresh and paged
 * load-more. onCreate reads the set's id from the arguments, onCreateView inflates and binds the
 * views, and onActivityCreated sets up the list, the default range (three months ago to today) and
 * two date pickers. The first load starts either in onActivityCreated or in setUserVisibleHint,
 * whichever sees the fragment visible with views ready, and mIsFirst keeps the visibility path to
 * one load. refreshData rebuilds the shared params and resets page to 1; load-more calls initData
 * with the same params and the current page. Results go into mGensetLedgerList, the list the
 * adapter displays.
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
import com.soltebex.engneer_service.act.EngneerGensetLedgerRepaireShowAct;
import com.soltebex.engneer_service.adapter.RlvGensetRepaireRecordAdapter;
import com.soltebex.engneer_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.engneer_service.repository.GeneratorsetAccountRepository;
import com.soltebex.genset.bean.Generatorset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetRepaireAccountFrag extends Fragment {
    private static final String TAG = "GensetRepaireAccountFrag";
    Unbinder unbinder;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    private WrapLinearLayoutManager mLayoutManager;
    private RlvGensetRepaireRecordAdapter rlvGensetLedgerAdapter;
    /**
     * Given to the adapter once, then only cleared or appended in place, so the adapter always
     * sees this same list.
     */
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private Date selectDateS;
    private Date selectDateE;
    /**
     * Cleared by whichever path starts the first load, so becoming visible again later does not
     * reload.
     */
    private boolean mIsFirst = true;
    /**
     * Filled only by refreshData; load-more requests reuse it, so every page of one list shares
     * the same genset and date range.
     */
    private Map<String, String> params = new HashMap<>();
    private boolean mIsVisibleToUser;
    /**
     * Page number sent on the next request; it starts at 1 and goes up by one after each page that
     * returns records.
     */
    private int page = 1;
    private int gensetID;
    private Generatorset genset;

    /**
     * A null bundle gives a fragment with no arguments, so gensetID stays 0.
     */
    public static GensetRepaireAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetRepaireAccountFrag gensetRunningRecordAccountFrag = new GensetRepaireAccountFrag();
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
            // With no "genset_id" entry the id is 0, and a later refresh sends "0" as
            // GeneratorSetId.
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_repaire_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        // Must run before initTimePicView, which reads initCalendarS and initCalendarE as the
        // pickers' starting dates.
        initTimeUiShow();
        initTimePicView();
        // Covers a visibility hint that came before the views existed, when setUserVisibleHint
        // could not start the refresh itself.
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
        // Before onCreateView the refresh layout is null, so mIsFirst stays true and the first
        // load is left to onActivityCreated.
        if (isVisibleToUser && mIsFirst) {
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
                // The new start date is kept only when DateUtils.isLessDate(date, selectDateE)
                // holds; otherwise the old range stays and a toast is shown.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    // refreshData reads this text, not selectDateS, so the displayed string is
                    // what the server receives as DateStart.
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").setTitleText(getString(R.string.choose_the_start_time)).setSubmitText(getString(R.string.quren)).setCancelText(getString(R.string.cancel)).setLabel("", "", "", "", "", "").setOutSideCancelable(true).isDialog(false).build();

        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Same check as the start picker with the arguments swapped: the end date must
                // pass isLessDate against the current start.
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
        }).setDate(initCalendarE).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").setTitleText(getString(R.string.choose_the_end_time)).setSubmitText(getString(R.string.quren)).setCancelText(getString(R.string.cancel)).setOutSideCancelable(true).isDialog(false).build();
    }

    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Calendar.add clamps the day of month, so on 31 May the default start becomes 28
        // February, or the 29th in a leap year.
        initCalendarS.add(Calendar.MONTH, -3);
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);

        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);
        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);
    }

    private void initAdapter() {
        // The adapter is created only once. onActivityCreated can run again for the same instance,
        // and rebuilding it would replace the list state. The layout manager is rebuilt per view.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            // onDestroyView nulls mLayoutManager, so each new view gets a fresh manager here.
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetRepaireRecordAdapter<>(mGensetLedgerList, getActivity(), 1);
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback((position) -> {
                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null && gensetLegderListBean != null) {
                        // Only records of type 3 open a detail screen, keyed by their typeId; taps
                        // on other types do nothing.
                        switch (gensetLegderListBean.getType()) {
                            case 3:
                                EngneerGensetLedgerRepaireShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
        // Attached on every call because a recreated view has a new RecyclerView even though the
        // adapter is reused.
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        // Pull-to-refresh restarts from page 1 with new params; load-more fetches the current page
        // with the stored params.
        srlGensetAccount.setOnRefreshListener((lisner) -> refreshData());
        srlGensetAccount.setOnLoadmoreListener((lisner) -> initData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forces initAdapter to build a new manager for the next view instead of reusing one tied
        // to the old RecyclerView.
        mLayoutManager = null;
        if (unbinder != null) {
            // After unbind the bound fields are null, which is why the load callbacks check
            // srlGensetAccount before using it.
            unbinder.unbind();
        }
    }

    private void cancleDialog() {
        // Any exception here, such as a host that is not an AutoLoginAppCompatAty, is ignored and
        // no dialog is closed.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    private void finishRefresh() {
        // Ends both the load-more and the refresh indicator, since a result may answer either
        // gesture.
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    private void refreshData() {
        params.clear();
        // Later pages always reuse the filter set here until the next refresh.
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", gensetID + "");
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        params.put("Type", "1");
        if (srlGensetAccount != null) {
            // Turns load-more back on after an earlier request reached the last page.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        // Called directly instead of through the refresh listener, so it starts the page 1 request
        // for whichever gesture ran refreshData.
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
            if (pageDataResult.Code == 1) {
                if (srlGensetAccount != null) {
                    // Page 1 replaces the whole list. If Data or its inner list is null, the list
                    // stays empty and page stays 1.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                            mGensetLedgerList.addAll(pageDataResult.Data.Data);
                            page = page + 1;
                        }
                    } else {
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                            if (srlGensetAccount != null) {
                                // Reports the load-more as successful before the page size decides
                                // whether paging continues.
                                srlGensetAccount.finishLoadmore(true);
                            }
                            // For example, after pages 1 and 2 return records page is 3; if page 3
                            // is empty, page goes back to 2 and load-more is switched off.
                            if (pageDataResult.Data.Data.size() != 0) {
                                mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                page = page + 1;
                            } else {
                                page = page - 1;
                                srlGensetAccount.setLoadmoreFinished(true);
                            }
                        } else {
                            page = page - 1;
                            if (srlGensetAccount != null) {
                                srlGensetAccount.setLoadmoreFinished(true);
                                srlGensetAccount.finishLoadmore(true);
                            }
                        }
                    }
                    // Runs after any successful response, so a cleared or extended list is
                    // redrawn.
                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A response Code other than 1 leaves the list unchanged and shows the server's
                // Message.
                Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            // An error on the first page empties the list; pages already loaded stay.
            if (page == 1) {
                mGensetLedgerList.clear();
            }
            finishRefresh();
            cancleDialog();
            // After detaching, the list may still be cleared above, but no toast or redraw is
            // attempted.
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            if (rlvGensetLedgerAdapter != null) {
                rlvGensetLedgerAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_btn_genset_account_search_time_e, R.id.tv_btn_genset_account_search_time_s})
    public void onViewClicked(View view) {
        // Each search-time label opens its own picker. A picker is null until onActivityCreated
        // has built it, and then the tap does nothing.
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
