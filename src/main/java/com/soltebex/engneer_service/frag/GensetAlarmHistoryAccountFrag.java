/*
 * Shows a paged history of alarms for one generator set, filtered by a start date and an end date
 * that the user picks. The set's id and object arrive through the argument bundle. The first time
 * the page becomes visible, a pull-to-refresh starts. Every refresh or load-more goes through
 * initData, which queries AlarmNet with the dates shown in the two text views, parses the JSON and
 * fills mList for the adapter. The page counter is shared by the refresh and load-more listeners
 * and by the result handlers, which step it back when a page brings nothing.
 */
package com.soltebex.engneer_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.ResultAlarm;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.adapter.RlvGensetAlarmRecordAdapter;
import com.soltebex.genset.bean.Alarm;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.AlarmNet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GensetAlarmHistoryAccountFrag extends Fragment {
    private static final String TAG = "GensetAlarmHistoryAccountFrag";
    private static final String ARG_GENSET = "genset";

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null outside
     * that span, which is why later callbacks check them before use.
     */
    Unbinder unbinder;

    private int gensetId;
    private Generatorset genset;

    private List<Alarm> mList = new ArrayList<>();
    private RlvGensetAlarmRecordAdapter rlvGensetLedgerAdapter;

    private Calendar initCalendarS;
    private Calendar initCalendarE;

    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;

    private Date selectDateS;
    private Date selectDateE;

    /**
     * One-based page index sent to the server; a refresh sets it to 1 and each load-more adds one,
     * so two load-mores after a refresh ask for page 3.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Makes the automatic refresh on visibility happen only once per fragment instance; whichever
     * of setUserVisibleHint or onActivityCreated starts that refresh clears it.
     */
    private boolean mIsFirst = true;
    /**
     * Reused across requests; each call overwrites the same two date keys, so only those keys are
     * ever held.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Remembers the last visibility hint, since the hint can arrive before the views exist.
     */
    private boolean mIsVisibleToUser;

    /**
     * Arguments go into a Bundle rather than fields so they are restored with the fragment;
     * onCreate reads them back under the same keys.
     */
    public static GensetAlarmHistoryAccountFrag newInstance(int gensetId, Generatorset genset) {
        GensetAlarmHistoryAccountFrag fragment = new GensetAlarmHistoryAccountFrag();
        Bundle args = new Bundle();
        args.putInt("genset_id", gensetId);
        args.putSerializable(ARG_GENSET, genset);
        fragment.setArguments(args);
        return fragment;
    }

    public GensetAlarmHistoryAccountFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gensetId = getArguments().getInt("genset_id");
            genset = (Generatorset) getArguments().getSerializable(ARG_GENSET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_alarm_record_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Starts here the refresh that an early visible hint could not start. initAdapter must run
        // first so autoRefresh finds the refresh listener. initTimeUiShow must run first so
        // initData has dates to read and the pickers get their default calendars.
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
        // srlGensetAccount is null until the views are bound, so a visible hint that comes early
        // only records the state, and onActivityCreated does the refresh.
        if (isVisibleToUser && mIsFirst && srlGensetAccount != null) {
            mIsFirst = false;
            srlGensetAccount.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which results that arrive later check before
        // touching them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initTimeUiShow() {
        // The default range runs from 15 days before now to now; opened on the 20th of a month,
        // the start shows the 5th. The Date fields keep these values for the picker checks.
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.DAY_OF_YEAR, -15);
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

    private void initTimePicView() {
        // Each picker opens on its default calendar and checks the chosen date against the other
        // end of the range before starting a refresh; a rejected date leaves the old one in place
        // and only shows a toast.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new start is accepted only when DateUtils.isLessDate holds for it against the
                // current end.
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
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirror of the start check: the new end is accepted only when
                // DateUtils.isLessDate holds for the current start against it.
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

    private void initAdapter() {
        // The null check stops a second adapter being made when the view is created again, since
        // the adapter outlives the view; the new list view still gets its own layout manager.
        rlvGensetAccount.setLayoutManager(new WrapLinearLayoutManager(getActivity(), WrapLinearLayoutManager.VERTICAL, false));
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetAlarmRecordAdapter(mList, getActivity(), 1);
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mList != null) {
                    Alarm alarm = mList.get(position);
                    if (alarm != null) {
                        alarm.getStartTime();
                        alarm.getEndTime();
                        alarm.getDescribe();
                    }
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        // A refresh restarts at page 1 and re-enables load-more, which an empty page turns off.
        srlGensetAccount.setOnRefreshListener(lisner -> {
            page = 1;
            srlGensetAccount.setLoadmoreFinished(false);
            initData();
        });

        // Load-more asks for the next page; the result handler steps page back if nothing arrives.
        srlGensetAccount.setOnLoadmoreListener((listener) -> {
            page++;
            initData();
        });
    }

    private void initData() {
        // Dates are read from the text views, so the query uses the same formatted strings the
        // user sees.
        params.put("TimeStart", OAViewUtils.getText(tvBtnGensetAccountSearchTimeS));
        params.put("TimeEnd", OAViewUtils.getText(tvBtnGensetAccountSearchTimeE));
        // The network call runs inside the observable, on the scheduler that
        // RxUtils.applySchedulers sets, and map then parses the raw JSON string.
        Observable.create(subscriber -> {
            String s = AlarmNet.findHistoryalarmByPage(gensetId, page, pageSize, params);
            if (TextUtils.isEmpty(s)) {
                subscriber.onCompleted();
            }
            LogUtils.i(TAG, "initView: s--> " + s);
            subscriber.onNext(s);
        })
                .map(s -> {
                    Gson gson = new Gson();
                    // The TypeToken keeps the nested generic type so Gson can build the
                    // ResultAlarm, PageData and Alarm objects.
                    Type dataListType = new TypeToken<ResultAlarm<PageData<Alarm>>>() {
                    }.getType();
                    ResultAlarm<PageData<Alarm>> dataListResult = gson.fromJson((String) s, dataListType);
                    return dataListResult;
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // Code 1 counts as success; any other code, or a null result, goes to the else
                    // branch.
                    if (null != result && result.Code == 1) {
                        // Page 1 replaces the list, while later pages append to it.
                        if (page == 1) {
                            mList.clear();
                            if (srlGensetAccount != null) {
                                srlGensetAccount.finishRefresh();
                            }
                        }
                        // Each level of the nested Data, Alarms, Data chain is checked before the
                        // alarms are added.
                        if (null != result.Data && null != result.Data.Alarms && null != result.Data.Alarms.Data && result.Data.Alarms.Data.size() > 0) {
                            mList.addAll(result.Data.Alarms.Data);
                            if (srlGensetAccount != null) {
                                srlGensetAccount.finishLoadmore(true);
                            }
                        } else {
                            // An empty page marks loading as finished and undoes the increment;
                            // page 3 coming back empty leaves page at 2 until the next refresh.
                            if (srlGensetAccount != null) {
                                srlGensetAccount.setLoadmoreFinished(true);
                                srlGensetAccount.finishLoadmore(true);
                            }
                            page--;
                        }
                        if (rlvGensetLedgerAdapter != null) {
                            rlvGensetLedgerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // On a failed page 1 the list is emptied so alarms from the old dates are
                        // not shown; on a later page only the counter steps back.
                        if (page == 1) {
                            mList.clear();
                            if (rlvGensetLedgerAdapter != null) {
                                rlvGensetLedgerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            page--;
                        }
                        finishRefresh();
                    }

                }, (e) -> {
                    page--;
                    finishRefresh();
                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                    e.printStackTrace();
                }, () -> {
                    page--;
                    finishRefresh();
                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Stops both indicators, since the caller may not know whether a refresh or a load-more
     * started the request.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishRefresh();
            srlGensetAccount.finishLoadmore();
        }
    }

    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        // Both date labels share this handler; a picker is null until onActivityCreated builds it.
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
