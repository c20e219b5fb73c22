/*
 * Shows a paged list of past alarms for one genset, filtered by a start and end date that the user
 * picks in date dialogs. onActivityCreated creates mList, fills the dates with three days ago and
 * today, gives mList to the adapter, and starts an automatic refresh. Pulling down resets page to
 * 1 and load more raises it; both call initData. initData sends the dates and page to AlarmNet and
 * parses the JSON with Gson. Page 1 replaces mList and later pages append to it. Tapping a row
 * opens AlarmHistoryDetailWebAct with that alarm's times, description, name and genset id.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.ResultAlarm;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.EmptyView;
import com.soltebex.genset.adapter.AlarmHistoryAdapter;
import com.soltebex.genset.bean.Alarm;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.AlarmNet;
import com.soltebex.wangka.activity.AlarmHistoryDetailWebAct;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 警报记录
 */
public class AlarmHistoryFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Log tag passed to LogUtils for the raw server reply.
     */
    private static final String TAG = "AlarmHistoryFragment";
    /**
     * Arguments key under which newInstance stores the Generatorset as a Serializable.
     */
    private static final String ARG_GENSET = "genset";

    @BindView(R.id.et_start_date)
    TextView etStartDate;
    @BindView(R.id.et_end_date)
    TextView etEndDate;
    @BindView(R.id.lin_query)
    LinearLayout linQuery;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_history)
    ListView lvHistory;

    /**
     * Per instance; set by newInstance and restored from the arguments in onCreate when they
     * still hold it (AlarmActivity replaces the arguments with a bundle holding only "name").
     */
    private int gensetId;
    private Generatorset genset;
    /**
     * Rebuilt on every initData call, so each request sends the text the date fields show at that
     * moment.
     */
    private Map<String, String> params;
    /**
     * One-based page index. Refresh and query set it to 1 and load more raises it by one. The
     * result handler checks it to decide whether mList is cleared before adding rows.
     */
    private int page = 1;
    /**
     * Number of rows asked for per request, passed to AlarmNet with the page.
     */
    private int pageSize = 20;

    /**
     * Date last parsed from a field in openDatePicker, used as the dialog's starting date. month
     * is Calendar's zero-based month (January is 0). If parsing fails, the previous values stay,
     * or 0 before any parse.
     */
    private int year;
    private int month;
    private int day;

    AlarmHistoryAdapter adapter;
    /**
     * The same list object is held by the adapter, so it is filled in place and followed by
     * notifyDataSetChanged, never replaced by a new list.
     */
    private List<Alarm> mList;
    Unbinder unbinder;
    private Context mContext;
    private String name = "";

    /**
     * Sets the id on the new instance only, so each fragment queries its own genset.
     */
    public static AlarmHistoryFragment newInstance(int id, Generatorset genset) {
        AlarmHistoryFragment fragment = new AlarmHistoryFragment();
        fragment.gensetId = id;
        Bundle args = new Bundle();
        // The arguments Bundle is kept when Android recreates the fragment, but the field is not,
        // so onCreate reads the id back from here.
        args.putInt("genset_id", id);
        args.putSerializable(ARG_GENSET, genset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            genset = (Generatorset) getArguments().getSerializable(ARG_GENSET);
            // The default is the current field value, so the id set by newInstance is kept when
            // the arguments lack "genset_id".
            gensetId = getArguments().getInt("genset_id", gensetId);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        name = getArguments().getString("name");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alarm_history, container, false);
        // Fills the @BindView fields and wires OnClick through AlarmHistoryFragment_ViewBinding;
        // the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cached for the adapter, the empty view, toasts and the date dialogs.
        mContext = getContext();

        // The order matters. init must create mList before initAdapter hands it to the adapter.
        // accessTime must fill the date fields before autoRefresh triggers onRefresh, which reads
        // them.
        init();
        accessTime();
        initAdapter();

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so after page 1 has loaded, load more
                // asks for page 2.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });

        // Triggers onRefresh, so the first page loads without the user pulling down.
        refreshLayout.autoRefresh();
    }

    private void initData() {
        params = new HashMap<>();
        params.put("TimeStart", OAViewUtils.getText(etStartDate));
        params.put("TimeEnd", OAViewUtils.getText(etEndDate));

        ((AutoLoginAppCompatAty) getActivity()).showMyDialogById(true, R.string.loading);

        Observable.<String>create(subscriber -> {
                // The blocking call runs when the observable is subscribed, so the schedulers
                // added by RxUtils.applySchedulers decide which thread it runs on.
                String s = AlarmNet.findHistoryalarmByPage(gensetId, page, pageSize, params);
                if (TextUtils.isEmpty(s)) {
                    subscriber.onCompleted();
                }
                LogUtils.i(TAG, "initView: s--> " + s);
                subscriber.onNext(s);
            })
            .map(s -> {
                Gson gson = new Gson();

                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // Alarm objects inside PageData rather than generic maps.
                Type dataListType =
                    new TypeToken<ResultAlarm<PageData<Alarm>>>() {
                    }.getType();
                ResultAlarm<PageData<Alarm>> dataListResult = gson.fromJson(s, dataListType);
                return dataListResult;
            })
            .compose(RxUtils.applySchedulers())
            .subscribe(result -> {
                // Stops both the refresh and the load-more spinner, because either one may have
                // started this request.
                finishRefresh();
                ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();

                // Page 1 replaces the rows and later pages append. For example, with pageSize 20,
                // page 2 adds rows 21 to 40 after the first 20.
                if (page == 1) {
                    mList.clear();
                }

                // Rows are added only when Code is 1 and every level down to Alarms.Data is
                // present. Otherwise the server's Message is shown. On page 1 the list has already
                // been cleared, so it then shows no rows.
                if (result.Code == 1 && result.Data != null &&
                    result.Data.Alarms != null && result.Data.Alarms.Data != null) {
                    mList.addAll(result.Data.Alarms.Data);
                } else {
                    Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
                }

                // Called in both branches, so a list cleared on a failed page 1 is redrawn as
                // empty.
                adapter.notifyDataSetChanged();

            }, e -> {
                // On an error the spinners and dialog are closed, and mList and page are left as
                // they were.
                finishRefresh();
                cancelDialog();
                e.printStackTrace();

            }, () -> {
                // An empty reply (a failed request) adds no page, so the next load more asks for
                // the same page again.
                if (page > 1) page--;
                finishRefresh();
                cancelDialog();
            });
    }

    /**
     * Null check because a failed or empty result can arrive after the page has left its activity.
     */
    private void cancelDialog() {
        if (getActivity() != null) {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        }
    }

    private void finishRefresh() {
        // The view fields are null after onDestroyView unbinds them, so a result that arrives
        // later skips the layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    private void initAdapter() {
        adapter = new AlarmHistoryAdapter(mContext, mList);
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setListView(lvHistory);
        lvHistory.setAdapter(adapter);
        // Row taps go to onItemClick, which reads the alarm at the same position in mList.
        lvHistory.setOnItemClickListener(this);
    }

    private void init() {
        mList = new ArrayList<>();
    }

    private void accessTime() {
        // DateUtils.getFormatDate with a Calendar.DATE offset of -3 sets the start to three days
        // before today, and the end to today.
        etStartDate.setText(DateUtils.getFormatDate(new Date(), Calendar.DATE, -3));
        etEndDate.setText(DateUtils.getFormatDate(new Date()));
    }

    @OnClick({R.id.lin_query, R.id.et_start_date, R.id.et_end_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.lin_query:
                try {
                    // Both fields go through DateUtils.parse; if either cannot be parsed, the
                    // ParseException is printed and no query runs.
                    Date endDate = DateUtils.parse(etEndDate.getText().toString());
                    Date startDate = DateUtils.parse(etStartDate.getText().toString());

                    // Equal dates pass, so a range of a single day can be queried.
                    if (endDate.getTime() >= startDate.getTime()) {
                        // A new query starts again at page 1, which replaces the list.
                        page = 1;
                        initData();
                    } else {
                        Toast.makeText(mContext, R.string.Sequence_error, Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.et_start_date:
                openDatePicker(etStartDate);
                break;
            case R.id.et_end_date:
                openDatePicker(etEndDate);
                break;
        }
    }

    private void openDatePicker(TextView timeView) {
        try {
            // Reads the field's current text, so the dialog opens on the date already shown.
            Date date = DateUtils.parse(OAViewUtils.getText(timeView));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The lambda's year and month hide the fields. month is zero-based, so 1 is added before
        // it is formatted: for example, a picked month of 0 is written as month 1.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            String strMonth = DatePickerUtils.getDateDF(month + 1);
            String strDay = DatePickerUtils.getDateDF(dayOfMonth);

            // Written as year, month and day joined by hyphens; DateUtils.parse reads this text
            // back for the query and the next dialog.
            timeView.setText(year + "-" + strMonth + "-" + strDay);
        }, year, month, day);

        // The title depends on which of the two fields opened the dialog.
        switch (timeView.getId()) {
            case R.id.et_start_date:
                datePickerDialog.setTitle(R.string.Select_Start_Date);
                break;
            case R.id.et_end_date:
                datePickerDialog.setTitle(R.string.Select_End_Date);
                break;
        }

        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; later code must check those fields for
        // null, as finishRefresh does.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList directly because the adapter was built over the same list.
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
                bundle.putString("name", name);

                bundle.putInt("genset_id", gensetId);
                // This fragment sends type 2, while AlarmInfoFragment sends 1 for its rows.
                bundle.putInt("alarmDetailType", 2);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }
    }
}
