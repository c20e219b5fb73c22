/*
 * Shows a paged history of alarms for one genset, filtered by a start and end date that the user
 * picks. newInstance stores the genset id and object in the arguments, and onCreate reads them
 * back. onActivityCreated then wires up the list and refresh layout, fills both date labels and
 * builds the pickers, in that order. Pull-to-refresh resets to page 1 and load-more moves to the
 * next page; both call initData, which reads the range from the labels, fetches and parses one
 * page, then replaces or extends mList and redraws the list. The first refresh fires once, from
 * onActivityCreated or setUserVisibleHint, whichever sees the fragment visible with its views
 * bound.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.soltebex.manager_service.adapter.RlvGensetAlarmRecordAdapter;
import com.soltebex.wangka.activity.AlarmHistoryDetailWebAct;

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
    /**
     * The genset travels under this constant, but the id travels under the literal "genset_id";
     * newInstance and onCreate must use the same two keys.
     */
    private static final String ARG_GENSET = "genset";
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    Unbinder unbinder;
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    /**
     * Sent with every page request and passed on to the detail screen; it stays 0 when the
     * fragment has no arguments.
     */
    private int gensetId;
    private Generatorset genset;
    private RlvGensetAlarmRecordAdapter rlvGensetLedgerAdapter;
    /**
     * Rows shown by the adapter, and also indexed by the click callback. It is changed in place
     * with clear and addAll, and each change is followed by notifyDataSetChanged.
     */
    private List<Alarm> mList = new ArrayList<>();
    /**
     * One-based page number. Load-more raises it before the request, and a page that is empty,
     * rejected or failed lowers it again, so a later load-more asks for the same page.
     */
    private int page = 1;
    private int pageSize = 20;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * These seed the two pickers' initial dates, so initTimeUiShow must run before
     * initTimePicView.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * Current bounds of the range. Each picker checks its new choice against the other bound
     * before accepting it.
     */
    private Date selectDateS;
    private Date selectDateE;

    /**
     * Cleared the first time an automatic refresh is started, so switching visibility later does
     * not reload the list.
     */
    private boolean mIsFirst = true;

    /**
     * The framework recreates fragments through this constructor, so data must arrive through the
     * arguments set in newInstance.
     */
    public GensetAlarmHistoryAccountFrag() {
        // Required empty public constructor
    }

    public static GensetAlarmHistoryAccountFrag newInstance(int gensetId, Generatorset genset) {
        GensetAlarmHistoryAccountFrag fragment = new GensetAlarmHistoryAccountFrag();
        Bundle args = new Bundle();
        args.putInt("genset_id", gensetId);
        args.putSerializable(ARG_GENSET, genset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor; gensetId then
        // stays 0 and genset stays null.
        if (getArguments() != null) {
            gensetId = getArguments().getInt("genset_id");
            genset = (Generatorset) getArguments().getSerializable(ARG_GENSET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_genset_alarm_record_account, container, false);
        // Assigns the annotated view fields and wires the date-label clicks; onDestroyView
        // releases them through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and refresh listeners come first, the labels must hold text before any
        // refresh reads them, and the pickers need the calendars that initTimeUiShow creates.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // This covers a visible hint that arrived before the views existed: setUserVisibleHint
        // could not refresh then, so the first load starts here.
        if(mIsVisibleToUser){
            mIsFirst = false;
            if(srlGensetAccount !=null){
                srlGensetAccount.autoRefresh();
            }
        }
    }

    /**
     * Last value given to setUserVisibleHint; it is false until that method is called.
     */
    private boolean mIsVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint=="+isVisibleToUser+"==mIsFirst===="+mIsFirst);

        this.mIsVisibleToUser = isVisibleToUser;
        // mIsFirst is cleared only when the layout is bound, so a hint that arrives before view
        // creation leaves the first refresh to onActivityCreated.
        if(isVisibleToUser &&mIsFirst){
            if(srlGensetAccount !=null){
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the request callbacks check
        // srlGensetAccount before using it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // The default range starts 15 days back and keeps the current time of day; if today is the
        // 20th, the start label shows the 5th.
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
        // A new start date is accepted only when DateUtils.isLessDate(date, selectDateE) holds.
        // The label is then updated before the refresh, because initData reads the range from the
        // labels and not from selectDateS. The setType flags show year, month and day only.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if(DateUtils.isLessDate(date,selectDateE)) {
                    selectDateS = date;

                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                }else {
                    Toast.makeText(getActivity(),getString(R.string.please_choose_the_right_date),Toast.LENGTH_SHORT).show();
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

        // Mirrors the start picker: an end date is kept only when isLessDate(selectDateS, date)
        // holds; otherwise a toast appears and the range is left unchanged.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if(DateUtils.isLessDate(selectDateS,date)) {
                    selectDateE = date;

                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                }else {
                    Toast.makeText(getActivity(),getString(R.string.please_choose_the_right_date),Toast.LENGTH_SHORT).show();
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

        // The null check keeps the adapter from being replaced if this runs again; each new view
        // gets its own layout manager and the existing adapter.
        rlvGensetAccount.setLayoutManager(new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetAlarmRecordAdapter(mList, getActivity(), 1);
            // The position from the adapter indexes mList directly. The detail screen receives the
            // alarm's start time, end time and description, the genset id and a detail type of 2.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback((position) -> {
                if (mList != null) {
                    Alarm alarm = mList.get(position);
                    if (alarm != null) {
                        String startTime = alarm.getStartTime();
                        String endTime = alarm.getEndTime();
                        String describe = alarm.getDescribe();
                        Intent intent = new Intent(getActivity(), AlarmHistoryDetailWebAct.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("startTime", startTime);
                        bundle.putString("endTime", endTime);
                        bundle.putString("alarmDescribe", describe);
                        bundle.putInt("genset_id", gensetId);
                        bundle.putInt("alarmDetailType", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        // A refresh starts again from page 1 and turns load-more back on, since an earlier empty
        // page may have switched it off.
        srlGensetAccount.setOnRefreshListener(
                (listener) -> {
                    page = 1;
                    srlGensetAccount.setLoadmoreFinished(false);
                    initData();
                }
        );

        // The page is raised before the request; initData lowers it again if this page brings no
        // rows.
        srlGensetAccount.setOnLoadmoreListener((listener) -> {
            page++;
            initData();
        });
    }

    /**
     * Reused for every request; only the two time keys are written, each time overwriting the
     * previous range.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * 请求网络数据
     */
    private void initData() {
        // The range comes from the label text, so the labels, and not selectDateS or selectDateE,
        // decide what is fetched.
        params.put("TimeStart", OAViewUtils.getText(tvBtnGensetAccountSearchTimeS));
        params.put("TimeEnd", OAViewUtils.getText(tvBtnGensetAccountSearchTimeE));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String s = AlarmNet.findHistoryalarmByPage(gensetId, page, pageSize, params);
            // onCompleted is called only here, so the completed handler below runs only for an
            // empty response; a non-empty response never completes the stream.
            if (TextUtils.isEmpty(s)) {
                subscriber.onCompleted();
            }

            LogUtils.i(TAG, "initView: s--> " + s);
            subscriber.onNext(s);
        }).map((s) -> {
            Gson gson = new Gson();
            // The TypeToken keeps the nested generic type so that Gson can build the ResultAlarm,
            // PageData and Alarm objects.
            Type dataListType = new TypeToken<ResultAlarm<PageData<Alarm>>>() {
            }.getType();
            ResultAlarm<PageData<Alarm>> dataListResult = gson.fromJson(s, dataListType);
            return dataListResult;

        }).compose(RxUtils
                .applySchedulers())
                .subscribe((result) -> {
                            // A Code of 1 is treated as success; any other code, or a null result,
                            // goes to the else branch.
                            if (result != null && result.Code == 1) {

                                // Page 1 replaces the list instead of appending to it, so a new
                                // range or a refresh never keeps old rows.
                                if (page == 1) {
                                    mList.clear();
                                    if (srlGensetAccount != null) {
                                        srlGensetAccount.finishRefresh();
                                    }
                                }

                                if (result.Data != null && result.Data.Alarms != null&& result.Data.Alarms.Data != null && result.Data.Alarms.Data.size() != 0) {

                                    mList.addAll(result.Data.Alarms.Data);
                                    LogUtils.i(TAG, "=mList==" + mList.size());
                                    if (srlGensetAccount != null) {
                                        // Passing true marks this load-more as successful, so the
                                        // layout stays ready for the next page.
                                        srlGensetAccount.finishLoadmore(true);
                                    }
                                } else {
                                    if (srlGensetAccount != null) {
                                        // An empty page turns load-more off and undoes the
                                        // increment. For example, if page 3 comes back empty, page
                                        // returns to 2.
                                        srlGensetAccount.setLoadmoreFinished(true);
                                        srlGensetAccount.finishLoadmore(true);
                                    }
                                    page--;
                                }

                                if (rlvGensetLedgerAdapter != null) {
                                    rlvGensetLedgerAdapter.notifyDataSetChanged();
                                }
                            } else {

                                // A rejected refresh empties the list so that rows from an older
                                // range are not left on screen; a rejected load-more only undoes
                                // its increment.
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
                        },
                        (e) -> {

                            // Any error undoes the increment. After a failed refresh, page drops
                            // to 0, so a following load-more asks for page 1.
                            page--;
                            finishRefresh();
                            if (rlvGensetLedgerAdapter != null) {
                                rlvGensetLedgerAdapter.notifyDataSetChanged();
                            }

                            e.printStackTrace();
                        },
                        () -> {
                            // The completed callback undoes a load-more increment, and clears the
                            // list after a refresh so that results from an older filter are not shown.
                            if (page == 1) {
                                mList.clear();
                            } else {
                                page--;
                            }
                            finishRefresh();
                            if (rlvGensetLedgerAdapter != null) {
                                rlvGensetLedgerAdapter.notifyDataSetChanged();
                            }
                        }
                );
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // Both indicators are stopped because callers do not track whether the request came from a
        // refresh or a load-more.
        if (srlGensetAccount != null) {
            srlGensetAccount.finishRefresh();
            srlGensetAccount.finishLoadmore();
        }
    }

    @OnClick({R.id.tv_btn_genset_account_search_time_e, R.id.tv_btn_genset_account_search_time_s})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_e://结束时间
                // The pickers are built in onActivityCreated; the null checks cover a click that
                // comes before that.
                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
            case R.id.tv_btn_genset_account_search_time_s://开始时间
                if (pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
        }
    }
}
