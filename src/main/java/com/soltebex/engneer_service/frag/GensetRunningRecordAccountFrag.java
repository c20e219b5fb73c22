/*
 * Shows a generator set's running records for a date range in a pull-to-refresh list with paging.
 * onCreate reads the set id from the arguments. onActivityCreated then sets up the list, puts a
 * three-month default range on two date labels and builds one date picker for each label. The
 * first time the fragment is both visible and has its views, it calls autoRefresh. That drives
 * refreshData, which rebuilds params from the label text and resets page, and then initData, which
 * fetches one page and merges it into mGensetLedgerList. Load-more calls initData alone, with the
 * same params and the advanced page.
 */
package com.soltebex.engneer_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.soltebex.engneer_service.adapter.RlvGensetRunningRecordAdapter;
import com.soltebex.engneer_service.bean.GensetAccountRunningRecordBean;
import com.soltebex.engneer_service.repository.GeneratorsetAccountRepository;
import com.soltebex.genset.bean.Generatorset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发电机运行记录
 */
public class GensetRunningRecordAccountFrag extends Fragment {

    private static final String TAG = "GensetRunningRecordAccountFrag";
    /**
     * The binding class fills these four in onCreateView and unbind nulls them in onDestroyView,
     * so each can be null while the fragment still exists.
     */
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
    private RlvGensetRunningRecordAdapter rlvGensetLedgerAdapter;
    /**
     * Handed to the adapter once; it is cleared and refilled in place rather than replaced, so the
     * adapter always sees the same instance.
     */
    private List<GensetAccountRunningRecordBean> mGensetLedgerList = new ArrayList<>();
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private Date selectDateE;
    private Date selectDateS;
    //是否第一次显示
    private boolean mIsFirst = true;
    /**
     * Query sent with every page request; only refreshData fills it, and load-more reuses it
     * unchanged.
     */
    private Map<String, String> params = new HashMap<>();
    private Generatorset genset;
    private int gensetID; //机组ID
    /**
     * Next page to request. refreshData resets it to 1, and it rises after each page whose data
     * list arrives (for later pages, only when that list is non-empty). It drops back when a later
     * page brings nothing.
     */
    private int page = 1;
    private boolean mIsVisibleToUser; //是否可见


    /**
     * Arguments are attached only when bundleData is not null; without them, onCreate leaves
     * gensetID at 0 and genset null.
     */
    public static GensetRunningRecordAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetRunningRecordAccountFrag gensetRunningRecordAccountFrag = new GensetRunningRecordAccountFrag();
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

    /**
     * 从arguments中获取数据
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing genset_id also gives 0, and refreshData then sends that value as
            // GeneratorSetId.
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frag_genset_running_record_account, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters. initAdapter needs the bound views, and initTimeUiShow must run before
        // initTimePicView because the pickers open on initCalendarS/E and their listeners compare
        // against selectDateS/E.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Handles a setUserVisibleHint(true) that arrived before the views existed and so could
        // not refresh; mIsFirst is cleared so a later hint does not refresh again.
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
        // Refreshes only on the first visible hint that finds the refresh layout bound. If the
        // views are not there yet, mIsFirst stays true and onActivityCreated does the refresh
        // instead.
        if (isVisibleToUser) {
            if (mIsFirst) {
                if (srlGensetAccount != null) {
                    mIsFirst = false;
                    srlGensetAccount.autoRefresh();
                }
            }
        }
    }
    /**
     * 初始化时间选择器
     */
    private void initTimePicView() {
        // Both pickers show only year, month and day (the first three type flags) with empty unit
        // labels, and open as a plain popup that closes on an outside tap.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A start date is accepted only when DateUtils.isLessDate passes it against the
                // current end date; otherwise the earlier selection and label stay and a toast is
                // shown.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    // refreshData puts the label text into DateStart, not selectDateS, so the
                    // label is set before autoRefresh.
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }

                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }

            }
        }).setDate(initCalendarS).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Mirror of the start check: the end date must pass isLessDate after the current
                // start date.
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
        }).setDate(initCalendarE).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * 设置时间默认显示 当前日期,前3个月
     */
    private void initTimeUiShow() {
        //往前推3个月
        initCalendarS = Calendar.getInstance();
        // Calendar clamps the day of month, so going from a 31st into a month of 30 days puts the
        // start on the 30th.
        initCalendarS.add(Calendar.MONTH, -3);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());

        LogUtils.i(TAG, "====firstDayS===" + firstDayS);
        // Both selected dates start from the same calendars the labels show, so the first picker
        // checks compare against the default range.
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);

        initCalendarE = Calendar.getInstance();
        //当前时间
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }

    private void initAdapter() {
        // The adapter is created only once, so running this again after the view is rebuilt keeps
        // the same adapter and list; the layout manager is rebuilt for each new view.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetRunningRecordAdapter(mGensetLedgerList, getActivity(), 1);

            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountRunningRecordBean item = mGensetLedgerList.get(position);
                }
            });
        }
        // Set on every call, since a rebuilt RecyclerView starts without an adapter.
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        // 下拉刷新，上拉加载更多
        srlGensetAccount.setOnRefreshListener(lisner -> refreshData());
        srlGensetAccount.setOnLoadmoreListener(lisner -> initData());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so initAdapter creates a new layout manager for the next view, because a layout
        // manager may belong to only one RecyclerView at a time.
        mLayoutManager = null;
        // unbind nulls the four bound views, so callbacks that arrive after this see
        // srlGensetAccount as null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 关闭dialog
     */
    private void cancleDialog() {
        // Any exception is ignored, such as a host of another type or no host at all, so the
        // dialog closes only when the host is an AutoLoginAppCompatAty.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }
    /**
     * 结束刷新
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            // Ends both animations, since the same callback serves a pull-to-refresh and a
            // load-more.
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        params.clear();
        this.page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", gensetID + "");
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        //加载更多可用
        if (srlGensetAccount != null) {
            // Re-enables load-more, which an earlier empty page may have switched off.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();
    }

    /**
     * 获取发电机运行记录列表
     */
    private void initData() {
        // Example: a refresh asks for page 1 and, when Data.Data arrives, replaces the list and
        // moves page to 2. A load-more then asks for page 2 and moves to 3 if items come back. An
        // empty page 3 drops page back to 2 and stops load-more.
        GeneratorsetAccountRepository.getLedgerRunningRecordpageListObservable(params, page).subscribe(pageDataResult -> {
            // The dialog and the refresh animations are ended before the detach check, so they
            // close even when the result is then discarded.
            cancleDialog();
            finishRefresh();
            // A result that arrives after the screen has gone finds the fragment detached.
            if (getActivity() == null) {
                return;
            }
            if (pageDataResult.Code == 1) {
                // With the views unbound, the result is dropped entirely and the list and page
                // stay unchanged.
                if (srlGensetAccount != null) {
                    if (page == 1) { //没有加载更多的情况下，下拉刷新
                        // If Data or Data.Data is null, the list ends up empty and page stays 1,
                        // so a later load-more is again handled as a first page.
                        mGensetLedgerList.clear();
                        //添加数据
                        if (pageDataResult.Data != null) {
                            if (pageDataResult.Data.Data != null) {
                                mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                this.page++;
                            }
                        }
                    } else { //加载更多的情况
                        if (pageDataResult.Data != null) {
                            if (pageDataResult.Data.Data != null) {
                                if (srlGensetAccount != null) {
                                    srlGensetAccount.finishLoadmore(true);
                                }
                                if (pageDataResult.Data.Data.size() != 0) {
                                    mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                    this.page++;
                                } else {
                                    //数据加载到底了，设置加载完毕
                                    this.page--;
                                    srlGensetAccount.setLoadmoreFinished(true);
                                }
                            } else {
                                // A missing data list on a later page is handled the same way as
                                // an empty one.
                                this.page--;
                                if (srlGensetAccount != null) {
                                    srlGensetAccount.setLoadmoreFinished(true);
                                    srlGensetAccount.finishLoadmore(true);
                                }
                            }
                        } else {
                            this.page--;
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
                // A non-success Code shows the result's Message and leaves the list and page as
                // they were.
                Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            // A network error on the first page empties the list; pages already loaded stay, and
            // page keeps its value.
            if (page == 1) {
                mGensetLedgerList.clear();
            }
            finishRefresh();
            cancleDialog();

            // The first-page clear above happens even when detached; only the toast and the redraw
            // are skipped.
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
        // Both labels share this handler. Each opens its own picker, which is null until
        // onActivityCreated has built it.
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
