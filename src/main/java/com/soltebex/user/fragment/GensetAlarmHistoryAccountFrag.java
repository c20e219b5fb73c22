/*
 * Shows one genset's alarm history as a paged, pull-to-refresh list filtered by a start and end
 * date. newInstance packs the genset id and object into arguments that onCreate reads back. Once
 * the view is bound, onActivityCreated wires the list and refresh listeners, fills the two date
 * labels and builds the date pickers. Every fetch goes through the refresh layout: a refresh
 * resets page to 1, a load-more advances it, and initData sends the label texts as the range, then
 * merges the result or rolls the page back. The first load waits until the fragment is visible.
 */
package com.soltebex.user.fragment;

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
import com.soltebex.genset.bean.Alarm;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.AlarmNet;
import com.soltebex.user.adapter.RlvGensetAlarmRecordAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GensetAlarmHistoryAccountFrag extends Fragment {
    private static final String ARG_GENSET = "genset";
    private static final String TAG = "GensetAlarmHistoryAccountFrag";

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the bound
     * views below; that is why the async callbacks null-check srlGensetAccount.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;

    /**
     * Currently chosen range; each picker checks its new choice against the other end before
     * accepting it.
     */
    private Date selectDateS;
    private Date selectDateE;
    /**
     * Stays 0 when the fragment was created without arguments, and is passed to every history
     * request.
     */
    private int gensetId;
    /**
     * Kept so each picker opens on the date its label was first filled with.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private Generatorset genset;
    private RlvGensetAlarmRecordAdapter rlvGensetLedgerAdapter;
    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<Alarm> mList = new ArrayList<>();
    /**
     * 1-based page of the latest request; load-more raises it before the call, and it is lowered
     * again when a request brings nothing back, so the next load-more retries the same page.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Lets a visibility hint trigger the automatic first refresh only once.
     */
    private boolean mIsFirst = true;
    /**
     * Reused for every request; both keys are overwritten before each call.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Remembers the last visibility hint, which can arrive before the view exists, so
     * onActivityCreated can start the deferred first load.
     */
    private boolean mIsVisibleToUser;

    public GensetAlarmHistoryAccountFrag() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment for the given genset.
     *
     * @param gensetId id of the genset.
     * @param genset   the genset.
     * @return A new instance of fragment GensetAlarmHistoryAccountFrag.
     */
    public static GensetAlarmHistoryAccountFrag newInstance(int gensetId, Generatorset genset) {
        GensetAlarmHistoryAccountFrag fragment = new GensetAlarmHistoryAccountFrag();
        Bundle args = new Bundle();
        // The id uses a literal key while the genset uses ARG_GENSET; onCreate must read back
        // exactly these keys.
        args.putInt("genset_id", gensetId);
        args.putSerializable(ARG_GENSET, genset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, gensetId keeps 0 and genset stays null.
        if (getArguments() != null) {
            gensetId = getArguments().getInt("genset_id");
            genset = (Generatorset) getArguments().getSerializable(ARG_GENSET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_genset_alarm_record_account, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.background_white));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and refresh listeners must exist before any autoRefresh below, and
        // initTimeUiShow must run before initTimePicView because the pickers read initCalendarS
        // and initCalendarE.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Covers a fragment that became visible before its view existed, when setUserVisibleHint
        // could not refresh because srlGensetAccount was still null.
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
        // mIsFirst is cleared only when the layout exists, so an early hint leaves the first load
        // to onActivityCreated.
        if (isVisibleToUser && mIsFirst) {
            if (srlGensetAccount != null) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the manager makes initAdapter build a new one for the next view; the adapter
        // itself is kept and reattached.
        mLayoutManager = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // The default range is the last 15 days: on 20 March the start becomes 5 March and the end
        // is today.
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
        // The start picker accepts a date only when DateUtils.isLessDate(date, selectDateE) holds;
        // an accepted date updates the label and triggers a refresh, anything else shows a toast
        // and leaves the range unchanged.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //一定要比Lastdate小
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);

                    // The refresh listener resets page to 1, so a new range always reloads from
                    // the first page.
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }

                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS).setType(new boolean[]{true, true, true, false, false, false})//只显示 年月日
                .setLabel("", "", "", "", "", "") // 设置空字符串以隐藏单位提示   hide label
                .setTitleText(getString(R.string.choose_the_start_time))//设置主题
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)//设置是否在点击DecorView 的时候，是否dismiss pickView
                .isDialog(false)
                .build();

        // Mirrors the start picker with the check reversed: the end date is accepted only when
        // isLessDate(selectDateS, date) holds.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //一定要比Fisrtdate大
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getString(R.string.choose_the_end_time))//设置主题
                .setLabel("", "", "", "", "", "") // 设置空字符串以隐藏单位提示   hide label
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)//设置是否在点击DecorView 的时候，是否dismiss pickView
                .isDialog(false)
                .build();
    }

    private void initAdapter() {
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                    false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            // Created once per fragment around mList, so loaded rows survive view recreation and
            // are reattached below.
            rlvGensetLedgerAdapter = new RlvGensetAlarmRecordAdapter<>(mList, getActivity(), 1);
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                Alarm alarm = null;
                if (mList != null) {
                    alarm = mList.get(position);
                }
                if (alarm != null) {
                    alarm.getStartTime();
                    alarm.getEndTime();
                    alarm.getDescribe();
                }
            });

        }
        // Set on every call because a recreated view brings a new RecyclerView.
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        srlGensetAccount.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Re-enables load-more, which an empty page switches off.
            srlGensetAccount.setLoadmoreFinished(false);
            initData();
        });

        srlGensetAccount.setOnLoadmoreListener(refreshLayout -> {
            // Advanced before the request; initData rolls it back if the page comes back empty or
            // fails.
            page++;
            initData();
        });

    }

    //组合Call 设置刷新或者加载完成
    private void initData() {
        // The range sent is the label text, i.e. the DateUtils-formatted string, not selectDateS
        // and selectDateE themselves.
        params.put("TimeStart", OAViewUtils.getText(tvBtnGensetAccountSearchTimeS));
        params.put("TimeEnd", OAViewUtils.getText(tvBtnGensetAccountSearchTimeE));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The returned JSON string is passed on to the map step, which parses it with Gson.
            String s = AlarmNet.findHistoryalarmByPage(gensetId, page, pageSize, params);

            // This is the only place that signals completion, so the completion handler at the end
            // of initData deals with the empty-response case.
            if (TextUtils.isEmpty(s)) {
                subscriber.onCompleted();
            }
            LogUtils.i(TAG, "initView: s--> " + s);
            subscriber.onNext(s);
        }).map(s -> {
            Gson gson = new Gson();
            Type dataListType = new TypeToken<ResultAlarm<PageData<Alarm>>>() {
            }.getType();
            // Data.Alarms.Data of the parsed result holds the alarm rows of this page.
            ResultAlarm<PageData<Alarm>> dataListResult = gson.fromJson(s, dataListType);
            return dataListResult;
        }).compose(RxUtils.applySchedulers()).subscribe(result -> {
            // Code 1 marks success; a null result or any other code takes the else branch.
            if (result != null && result.Code == 1) {
                // A first-page answer replaces the list instead of extending it.
                if (page == 1) {
                    mList.clear();
                    if (srlGensetAccount != null) {
                        srlGensetAccount.finishRefresh();
                    }
                }

                // An empty page means the end was reached: load-more is switched off and page
                // rolls back. Example: loading page 3 returns no alarms, page goes back to 2 and
                // the footer stops; the next pull-to-refresh resets page to 1 and re-enables it.
                if (result.Data == null || result.Data.Alarms == null ||
                        result.Data.Alarms.Data == null || result.Data.Alarms.Data.size() == 0) {
                    if (srlGensetAccount != null) {
                        srlGensetAccount.setLoadmoreFinished(true);
                        srlGensetAccount.finishLoadmore(true);
                    }
                    page--;
                } else {
                    mList.addAll(result.Data.Alarms.Data);
                    LogUtils.i(TAG, "=mList==" + mList.size());
                    if (srlGensetAccount != null) {
                        srlGensetAccount.finishLoadmore(true);
                    }
                }
                if (rlvGensetLedgerAdapter != null) {
                    rlvGensetLedgerAdapter.notifyDataSetChanged();
                }
            } else {
                // On a failure code, a first-page request empties the list so rows of the old
                // range do not linger; later pages only undo the page increment.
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

        }, e -> {
            // Rolls back unconditionally, so a failed first-page request leaves page at 0; the
            // next refresh sets it to 1 again, and a load-more would request page 1 and clear the
            // list.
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
     * Ends both animations because the failure paths do not know whether a refresh or a load-more
     * started the request.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishRefresh();
            srlGensetAccount.finishLoadmore();
        }
    }

    @OnClick({R.id.tv_btn_genset_account_search_time_e, R.id.tv_btn_genset_account_search_time_s})
    public void onViewClicked(View view) {
        // Both date labels share this handler; the pickers are null only before onActivityCreated
        // has run.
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
