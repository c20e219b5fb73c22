/*
 * Shows a paged list of past alarms for one generator set, filtered by start and end dates held in
 * two text views. onCreate reads the set id from the intent, fills in default dates, attaches an
 * adapter over the shared mList and runs the first query. initData is the single fetch path: the
 * query button, pull-to-refresh and load-more each set page and then call it. Its subscriber
 * either clears or appends to mList before notifying the adapter. Two flags stop a refresh or a
 * load-more from starting while a request is in flight.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.ResultAlarm;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.EmptyView;
import com.soltebex.common.view.pullToRefrsh.XListView;
import com.soltebex.genset.adapter.AlarmHistoryAdapter;
import com.soltebex.genset.bean.Alarm;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.AlarmNet;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 历史报警的页面
 */
public class AlarmHistoryActivity extends AutoLoginAppCompatAty implements XListView.IXListViewListener {


    /**
     * Built in initView over mList itself, so later changes to mList appear after
     * notifyDataSetChanged.
     */
    AlarmHistoryAdapter adapter;
    private Context context;
    private Generatorset genset;

    @BindView(R.id.list_back_btn)
    TextView listBackBtn;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lin_query)
    LinearLayout linQuery;
    @BindView(R.id.alarmhistory_list)
    XListView lvHistory;
    /**
     * One-based number of the next page to request; reset to 1 for a fresh query and advanced only
     * after a non-empty result.
     */
    private int page = 1;
    private int pageSize = 20;
    private int gensetId;
    private List<Alarm> mList;
    private Map<String, String> params;
    /**
     * Both flags are cleared when onRefresh or onLoadMore starts a request, and set back in the
     * result and error handlers.
     */
    private boolean isCanRefresh = true;
    private boolean isCanLoadMore = true;

    @BindView(R.id.et_start_date)
    TextView etStartDate;
    @BindView(R.id.et_end_date)
    TextView etEndDate;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Order matters: views must be bound before accessTime writes to them, and mList must
        // exist before initView hands it to the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policelist_history);
        ButterKnife.bind(this);
        context = this;
        getIntentData();
        init();
        accessTime();
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the loading dialog when the screen leaves the foreground; the request itself
        // keeps running.
        cancelProgressDialog();
    }

    private void getIntentData() {
        // Falls back to 0 when the intent has no "genset_id" extra; this id is sent with every
        // page request.
        gensetId = getIntent().getIntExtra("genset_id", 0);
    }

    private void init() {
        mList = new ArrayList<>();
    }

    /**
     * 设置时间
     */
    private void accessTime() {
        // Sets the default range: the end is today, and DateUtils computes the start from today
        // with an offset of -3 in Calendar.DATE units.
        etStartDate.setText(DateUtils.getFormatDate(new Date(), Calendar.DATE, -3));
        etEndDate.setText(DateUtils.getFormatDate(new Date()));
    }

    /**
     * 初始化
     */
    private void initView() {
        genset = (Generatorset) getIntent().getSerializableExtra("genset");
        // The name label gets a trailing dash; without a "genset" extra it keeps the text from the
        // layout.
        if (genset != null) tvName.setText(genset.getDisplayName() + "-");
        lvHistory.setPullLoadEnable(true);
        lvHistory.setXListViewListener(this);
        adapter = new AlarmHistoryAdapter(this, mList);
        new EmptyView(getBaseContext()).setListView(lvHistory);
        lvHistory.setAdapter(adapter);
    }

    @OnClick({R.id.et_end_date, R.id.et_start_date, R.id.lin_query, R.id.list_back_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.et_end_date:
                openDatePicker(etEndDate);
                break;
            case R.id.et_start_date:
                openDatePicker(etStartDate);
                break;
            case R.id.lin_query:
                try {
                    // Equal dates pass, so a one-day range is allowed; a later start shows a toast
                    // and sends nothing.
                    if (DateUtils.parse(etEndDate.getText().toString()).getTime() >= DateUtils.parse(etStartDate.getText().toString()).getTime()) {
                        // The new query starts from the first page, so the result handler clears
                        // the old rows.
                        page = 1;
                        initData();
                    } else {
                        Toast.makeText(this, R.string.Sequence_error, Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    // An unparsable date is only logged; no query is sent and no message is shown.
                    e.printStackTrace();
                }
                break;
            case R.id.list_back_btn:
                finish();
                break;
        }
    }

    private void initData() {
        showMyDialog(false, getString(R.string.loading));
        // The parameters are rebuilt from the current text on every call, so load-more uses
        // whatever dates are shown, even if they were changed without pressing query.
        params = new HashMap<>();
        params.put("TimeStart", OAViewUtils.getText(etStartDate));
        params.put("TimeEnd", OAViewUtils.getText(etEndDate));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The network call and the JSON parsing run inside the chain, on whatever threads
            // RxUtils.applySchedulers sets up.
            String s = AlarmNet.findHistoryalarmByPage(gensetId, page, pageSize, params);
            if (TextUtils.isEmpty(s)) {
                subscriber.onCompleted();
            }
            LogUtils.i(TAG, "initView: s--> " + s);
            subscriber.onNext(s);
        }).map((Func1<String, ResultAlarm<List<Alarm>>>) s -> {
            Gson gson = new Gson();
            Type dataListType;
            // The anonymous TypeToken subclass keeps the generic type ResultAlarm<List<Alarm>>, so
            // Gson can build the nested alarm list.
            dataListType = new TypeToken<ResultAlarm<List<Alarm>>>() {
            }.getType();
            ResultAlarm<List<Alarm>> dataListResult = gson.fromJson(
                    s, dataListType);
            return dataListResult;
        }).compose(RxUtils.applySchedulers())
                .compose(this.<ResultAlarm<List<Alarm>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // Both pull indicators are stopped whichever action started the request, and
                    // both flags are reopened for the next one.
                    cancelProgressDialog();
                    lvHistory.stopRefresh();
                    lvHistory.stopLoadMore();
                    isCanLoadMore = true;
                    isCanRefresh = true;
                    // On the first page the old rows are dropped and the refresh time is stamped
                    // before any new rows are added.
                    if (page == 1) {
                        lvHistory.setRefreshTime(DateUtils.getFormatSecond(new Date()));
                        mList.clear();
                    }
                    if (result != null && result.Data != null) {
                        // Any Code other than 1 only shows the server's Message; the adapter is
                        // not notified in that case.
                        if (result.Code != 1) {
                            Toast.makeText(getBaseContext(), result.Message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Example: page 1 returns 20 alarms, mList holds 20 and page becomes
                            // 2, so the next load-more asks for page 2 and appends to the list. An
                            // empty batch leaves page unchanged.
                            if (result.Data.Alarms != null && result.Data.Alarms.size() != 0) {
                                mList.addAll(result.Data.Alarms);
                                page++;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, e -> {
                    // On error the loaded rows and page stay as they were, so the next load-more
                    // asks for the same page again.
                    lvHistory.stopRefresh();
                    lvHistory.stopLoadMore();
                    isCanLoadMore = true;
                    isCanRefresh = true;
                    e.printStackTrace();
                    cancelProgressDialog();
                }, () -> cancelProgressDialog());
    }

    //选择时间控件
    private void openDatePicker(TextView timeView) {
        // Both fields use the same picker; only the dialog title, chosen by view id, differs.
        switch (timeView.getId()) {
            case R.id.et_start_date:
                DatePickerUtils.showDateDialog(this, timeView, getString(R.string.Select_Start_Date));
                break;
            case R.id.et_end_date:
                DatePickerUtils.showDateDialog(this, timeView, getString(R.string.Select_End_Date));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while another request is in flight.
        if (isCanRefresh) {
            isCanLoadMore = false;
            isCanRefresh = false;
            page = 1;
            initData();
        }
    }

    @Override
    public void onLoadMore() {
        // Leaves page as it is and fetches whatever page the last non-empty result advanced it to.
        if (isCanLoadMore) {
            isCanLoadMore = false;
            isCanRefresh = false;
            initData();
        }
    }

    /**
     * Closes the dialog for any message, and refreshes the list only when what is 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelProgressDialog();
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;

            }
        }

    };
}
