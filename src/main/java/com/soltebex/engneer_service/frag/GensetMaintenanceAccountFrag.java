/*
 * Shows a genset's maintenance records in a paged, pull-to-refresh list, filtered by a start and
 * an end date. The genset id comes from the fragment arguments. onActivityCreated builds the list,
 * fills both date labels and then builds the two pickers, in that order, because the pickers are
 * seeded from the calendars that the label step creates. A refresh copies the label text into the
 * shared params map, resets page to 1 and calls initData, which fetches one page and either
 * replaces or appends to mGensetLedgerList; load-more reuses the same params with the current
 * page. Tapping a record opens a detail screen chosen by its type.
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
import com.soltebex.engneer_service.act.EngneerGensetLedgerInsiteMaintenanceShowAct;
import com.soltebex.engneer_service.act.EngneerGensetLedgerMaintenanceShowAct;
import com.soltebex.engneer_service.adapter.RlvGensetMaintenanceRecordAdapter;
import com.soltebex.engneer_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.engneer_service.repository.GeneratorsetAccountRepository;
import com.soltebex.genset.bean.Generatorset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机组档案 维保记录
 */
public class GensetMaintenanceAccountFrag extends Fragment {

    private static final  String TAG="GensetMaintenanceAccountFrag";//定义log打印tag标签
    private TimePickerView pickerViewS;
    private WrapLinearLayoutManager mLayoutManager;
    private TimePickerView pickerViewE;
    /**
     * These bounds are what the two pickers check against each other; the request itself reads the
     * label text, not these dates.
     */
    private Date selectDateS;
    private Date selectDateE;
    /**
     * These seed the pickers' initial wheel positions; they are null until initTimeUiShow has run.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;


    /**
     * Arguments are set only when a bundle is given; with null, getIntentData leaves gensetID at 0
     * and genset null.
     */
    public static GensetMaintenanceAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetMaintenanceAccountFrag gensetRunningRecordAccountFrag = new GensetMaintenanceAccountFrag();
        if (bundleData != null) {
            gensetRunningRecordAccountFrag.setArguments(bundleData);
        }

        return gensetRunningRecordAccountFrag;
    }
    private int gensetID;
    private Generatorset genset;
    /**
     * Holds the last visibility reported by setUserVisibleHint, read by onActivityCreated when
     * that hint arrived before the views existed.
     */
    private boolean mIsVisibleToUser;//判断是否可见的标记

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * 获取外部传来的参数
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0, which is then sent as the GeneratorSetId filter.
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_maintenance_account, container, false);

        // Binding fills the annotated view fields; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // This covers a visibility hint that arrived before the view existed, when
        // setUserVisibleHint could not refresh; the first load happens here and clearing mIsFirst
        // stops a second one.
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
        // Loads only the first time the page becomes visible with its views bound; later
        // visibility changes leave the list as it is.
        if (isVisibleToUser && mIsFirst && srlGensetAccount != null) {
            mIsFirst = false;
            srlGensetAccount.autoRefresh();
        }
    }

    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The new start is accepted only if DateUtils.isLessDate puts it before the
                // current end; otherwise the label and selectDateS stay unchanged and a toast is
                // shown.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    // refreshData sends the label text, not selectDateS, as DateStart, so the
                    // label must be set before autoRefresh for the new date to take effect.
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }

            }
        }).setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))//标题文字
                .setSubmitText(getString(R.string.quren))//确定按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();


        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This mirrors the start check: the end is accepted only if selectDateS comes
                // before it.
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
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))//标题文字
                .setSubmitText(getString(R.string.quren))//确定按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * This must run before initTimePicView, which reads initCalendarS and initCalendarE, and
     * before any refresh, which reads these labels.
     */
    private void initTimeUiShow() {
        //默认开始时间为三个月前，结束时间为今天
        initCalendarS = Calendar.getInstance();
        // Calendar pins an overflowing day, so going back three months from the 31st lands on the
        // last day of the shorter month.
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
     * The null check stops the adapter from being created twice on the same fragment instance;
     * the layout manager is rebuilt for each new view. The adapter and refresh listeners are
     * attached again on every call.
     */
    private void initAdapter() {
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetMaintenanceRecordAdapter(mGensetLedgerList, getActivity(), 1);
            //子条目的点击事件
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        switch (gensetLegderListBean.getType()) {
                            case 4:
                                //工程技术员养护保养
                                EngneerGensetLedgerMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            case 6:
                                //工程技术员到场保修
                                EngneerGensetLedgerInsiteMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;

                        }
                    }
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        //下拉刷新和上啦加载
        srlGensetAccount.setOnRefreshListener(lisner -> {
            refreshData();
        });
        srlGensetAccount.setOnLoadmoreListener(lisner -> {
            initData();
        });
    }

    /**
     * These fields belong to the fragment instance, not its view, so loaded records and the
     * adapter survive onDestroyView and reappear on a rebuilt view.
     */
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();
    private RlvGensetMaintenanceRecordAdapter rlvGensetLedgerAdapter;
    /**
     * This stays true until the first automatic refresh and is cleared by whichever of
     * onActivityCreated or setUserVisibleHint triggers it.
     */
    private boolean mIsFirst = true;
    /**
     * Filled by refreshData and reused unchanged by every load-more request of the same search.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * The next page to request starts at 1 and advances by one after each page that returns
     * records.
     */
    private int page = 1;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A layout manager can belong to only one RecyclerView, so it is dropped here and the next
        // view gets a fresh one.
        mLayoutManager = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    private void finishRefresh() {
        if (srlGensetAccount != null) {
            // Both are ended because the caller may be finishing either a refresh or a load-more.
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }

    }

    private void refreshData() {
        // Clearing first keeps old keys out of a new search, and page 1 makes initData replace the
        // list rather than append to it.
        params.clear();
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", gensetID + "");
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        params.put("Type", "2");
        if (srlGensetAccount != null) {
            // Reopens load-more in case an earlier search reached its last page.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();

    }

    Unbinder unbinder;


    private void initData() {
        // Both callbacks stop the refresh spinners and dismiss the progress dialog first, so these
        // end even when the fragment has been detached.
        GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable(params, page).subscribe(pageDataResult -> {
            cancleDialog();
            finishRefresh();
            // A result that arrives after the screen has gone finds the fragment detached.
            if (getActivity() == null) {
                return;
            }
            if (pageDataResult.Code == 1) {
                if (srlGensetAccount != null) {
                    // Page 1 always clears the list, so a null result shows an empty list; page
                    // advances only when data is present.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                            mGensetLedgerList.addAll(pageDataResult.Data.Data);
                            page++;
                        }
                    } else {
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                            if (srlGensetAccount != null) {
                                srlGensetAccount.finishLoadmore(true);
                            }
                            // An empty later page marks the end of the data, so load-more is
                            // switched off.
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
                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A non-success Code leaves the list and page unchanged and shows the server's
                // Message.
                Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
            }

        }, throwable -> {
            throwable.printStackTrace();
            // A network or parse error on the first page empties the list; pages already loaded
            // stay.
            if (page == 1) {
                mGensetLedgerList.clear();
            }
            finishRefresh();
            cancleDialog();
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
        // Each label opens its own picker; the null checks cover a click that arrives before
        // initTimePicView has run.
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
