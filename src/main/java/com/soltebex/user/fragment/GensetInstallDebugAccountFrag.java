/*
 * Shows one generator set's install and debug records in a pull-to-refresh list, filtered by a
 * start and end date that the user picks. The dates come from two date pickers, which keep the
 * start before the end. Any date change, or the first time the page becomes visible, triggers
 * autoRefresh. The refresh listener calls refreshData, which builds the query in params and resets
 * page, and then initData requests that page. Load-more calls initData with the same params and
 * the current page. Replies fill mGensetLedgerList, the list the adapter was built on, so
 * notifyDataSetChanged shows them.
 */
package com.soltebex.user.fragment;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.activity.UserGensetLedgerInstallDebugShowAct;
import com.soltebex.user.adapter.RlvGensetInstallDebugRecordAdapter;
import com.soltebex.user.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.user.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机组台账里的安装调试记录
 * **/
public class GensetInstallDebugAccountFrag extends Fragment {
    private static final String TAG = "GensetInstallDebugAccountFrag";
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    private WrapLinearLayoutManager mLayoutManager;
    private RlvGensetInstallDebugRecordAdapter rlvGensetLedgerAdapter;
    /**
     * The adapter is built on this same list object, so it must be changed in place
     * (clear/addAll), never reassigned, or the adapter would keep showing the old list.
     */
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();
    /**
     * Stays true until the first automatic refresh, so that refresh happens once, whether
     * visibility or view creation comes first.
     */
    private boolean mIsFirst = true;
    /**
     * Query built by refreshData and reused unchanged by every load-more request until the next
     * refresh.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Number of the next page to request; refreshData resets it to 1, and a page with data moves
     * it forward by one.
     */
    private int page = 1;
    /**
     * Stays 0 when no arguments or no "genset_id" key were passed, and 0 is then sent as
     * GeneratorSetId.
     */
    private int gensetID;
    private Generatorset genset;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Current bounds that each picker checks a new choice against; initTimeUiShow seeds them to
     * three months ago and now.
     */
    private Date selectDateS;
    private Date selectDateE;
    private Calendar initCalendarS;
    private Calendar initCalendarE;

    /**
     * A null bundle leaves the fragment without arguments, so getIntentData keeps gensetID at 0
     * and genset at null.
     */
    public static GensetInstallDebugAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetInstallDebugAccountFrag gensetRunningRecordAccountFrag =
                new GensetInstallDebugAccountFrag();
        if (null != bundleData) {
            gensetRunningRecordAccountFrag.setArguments(bundleData);//传值
        }
        return gensetRunningRecordAccountFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * Runs in onCreate, so gensetID is set before any request can be built.
     */
    private void getIntentData() {
        //获得参数的Bundle
        Bundle arguments = getArguments();
        if (arguments != null) {
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment system.
        View view = inflater.inflate(R.layout.frag_genset_install_debug_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.background_white));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initTimeUiShow creates the calendars that initTimePicView passes to
        // setDate, and it fills the date labels that refreshData reads once autoRefresh fires.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Handles the case where the page was already visible before its views existed;
        // setUserVisibleHint could not refresh then because srlGensetAccount was still null.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (srlGensetAccount != null) {
                srlGensetAccount.autoRefresh();
            }
        }

    }

    //用户是否可见的
    private boolean mIsVisibleToUser;

    /**
     * Called by a pager when the page is shown or hidden, and this may come before onCreateView.
     * mIsFirst is cleared only when the refresh layout exists, so an early call leaves the first
     * load to onActivityCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && mIsFirst) {
            // 不第一次了
            if (srlGensetAccount != null) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }

    private void initTimePicView() {
        // Picker for the start date. The boolean array shows only year, month and day, and the
        // empty labels hide the unit text.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new start is kept only when DateUtils.isLessDate(date, selectDateE) holds;
                // otherwise a toast is shown and the dates and label stay unchanged.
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
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        // Picker for the end date, set up like the start picker but checked against selectDateS.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start check with the arguments swapped, so a chosen end is compared
                // with the current start.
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
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

    }

    /**
     * Default range is three calendar months before now up to now. The label text, not
     * selectDateS/E, is what refreshData sends as DateStart and DateEnd.
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Calendar.add moves back three whole months and adjusts the day when the earlier month is
        // shorter.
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
        // The null checks keep one adapter per fragment instance. The layout manager is rebuilt for
        // each new view, and the adapter is attached to the new RecyclerView each time.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetInstallDebugRecordAdapter
                    (mGensetLedgerList, getActivity(), 1);
            // The position is read back from mGensetLedgerList, which works because the adapter
            // shows that same list.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean
                            gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        switch (gensetLegderListBean.getType()) {
                            // Only records of type 5 open the detail screen, passing the record's
                            // typeId; other types ignore the click.
                            case 5:
                                //跳转到查看安装调试详情的界面
                                UserGensetLedgerInstallDebugShowAct.start(getActivity(),
                                        gensetLegderListBean.getTypeId());
                                break;
                            default:
                                break;
                        }
                    }

                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        // These listeners are set again every time the view is created, because the refresh layout
        // is a new view each time. The adapter stays alive across views and is not rebuilt.
        srlGensetAccount.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // A pull-down starts over from page 1 with a freshly built query.
            refreshData();
        });
        srlGensetAccount.setOnLoadmoreListener((RefreshLayout refreshLayout) -> {
            // Load-more skips refreshData, so it keeps the current params and asks for the page
            // now in page.
            initData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing this makes the next initAdapter build a new layout manager and set it on the
        // new RecyclerView.
        mLayoutManager = null;
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Closes the host's progress dialog. A host of another type throws ClassCastException, and a
     * detached fragment (null activity) throws NullPointerException; both are caught and ignored.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    /**
     * Stops both the refresh and the load-more spinners, because initData serves both paths and
     * does not know which one started it.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    /**
     * The dates come from the label text, so the query always matches what the user sees.
     */
    private void refreshData() {
        params.clear();
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();

        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        // Sends a fixed record type of 3 on every query from this screen.
        params.put("Type", "3");

        if (srlGensetAccount != null) {
            // Turns load-more back on in case an earlier empty page turned it off.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();

    }

    /**
     * Requests page number page with the shared params. On success with Code 1, page 1 replaces
     * the list and any later page is added to it.
     */
    private void initData() {
        GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable
                (params, page).subscribe(pageDataResult -> {
                    cancleDialog();
                    finishRefresh();
                    // A result that arrives after the screen has gone finds the fragment detached.
                    if (getActivity() == null) {
                        return;
                    }
                    // Any Code other than 1 only shows the server's Message and leaves the list as
                    // it is.
                    if (pageDataResult.Code == 1) {
                        if (srlGensetAccount != null) {
                            // The list is cleared even when Data is null, so an empty first reply
                            // empties the screen and leaves page at 1.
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
                                    // An empty later page means no more records, so load-more is
                                    // turned off until refreshData turns it back on.
                                    if (pageDataResult.Data.Data.size() != 0) {
                                        mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                        page++;
                                    } else {
                                        page--;
                                        srlGensetAccount.setLoadmoreFinished(true);
                                    }

                                } else {
                                    // A later page with no Data also ends load-more and steps page
                                    // back by one.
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
                        Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // A request error on the first page empties the list; pages already loaded
                    // stay.
                    throwable.printStackTrace();
                    if (page == 1) {
                        mGensetLedgerList.clear();
                    }
                    finishRefresh();
                    cancleDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(),
                            getString(R.string.string_genset_detail_toast_require_error),
                            Toast.LENGTH_SHORT).show();
                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Each date label opens its own picker; the null checks cover clicks before initTimePicView
     * has run.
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
