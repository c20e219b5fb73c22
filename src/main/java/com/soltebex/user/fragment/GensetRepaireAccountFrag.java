/*
 * Shows a genset's repair records for a chosen date range in a paged list, and loads them only
 * once the page is both visible and has a view. The arguments supply the genset id, and
 * onActivityCreated sets up the list, a default range covering the last three months and two date
 * pickers. The first refresh starts in onActivityCreated or in setUserVisibleHint, whichever of
 * them sees both conditions. Pull-to-refresh calls refreshData, which rebuilds the shared params
 * map from the date labels and resets page to 1; load-more calls initData with the same params and
 * the advanced page. Each response is merged into mGensetLedgerList, which the adapter displays
 * directly.
 */
package com.soltebex.user.fragment;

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
import com.soltebex.user.activity.UserGensetLedgerRepaireShowAct;
import com.soltebex.user.adapter.RlvGensetRepaireRecordAdapter;
import com.soltebex.user.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.user.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 维修记录
 */
public class GensetRepaireAccountFrag extends Fragment{
    private final static String TAG = "GensetRepaireAccountFrag";
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;

    /**
     * This is the genset whose records are queried. It stays 0 when there are no arguments or no
     * "genset_id" entry, and is then sent as "0".
     */
    private int gensetID;
    /**
     * This holds the last value from setUserVisibleHint. onActivityCreated reads it because the
     * hint can arrive before the view exists.
     */
    private boolean mIsVisibleToUser;
    /**
     * This is true until the first automatic refresh. It stops setUserVisibleHint from refreshing
     * again each time the page becomes visible later.
     */
    private boolean mIsFirst = true;

    Unbinder unbinder;
    private WrapLinearLayoutManager mLayoutManager;
    private RlvGensetRepaireRecordAdapter rlvGensetLedgerAdapter;
    /**
     * The adapter receives this same list, so the screen updates by changing this list and then
     * calling notifyDataSetChanged. The list is never reassigned.
     */
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();
    private Generatorset genset;
    /**
     * These hold the last accepted start and end dates. Each picker checks a new choice against
     * the other date, so initTimeUiShow must set both before either picker can be shown.
     */
    private Date selectDateS;
    private Date selectDateE;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    // map
    private Map<String,String> params = new HashMap<String, String>();
    private int page = 1;
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;

    /**
     * A null bundle leaves the fragment without arguments, so getIntentData keeps gensetID at 0
     * and genset at null.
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
            gensetID = arguments.getInt("genset_id", 0);
            // A missing "genset" entry gives null. If the entry holds another Serializable type,
            // the cast throws ClassCastException.
            genset = (Generatorset) arguments.getSerializable("genset");
        }

        LogUtils.i(TAG, "====gensetID====" + gensetID );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the FragmentManager attach the view. The Unbinder is kept so that
        // onDestroyView can release the bound views.
        View view = inflater.inflate(R.layout.frag_genset_repaire_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.background_white));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. initAdapter needs the views bound in onCreateView, and initTimeUiShow
        // must run before initTimePicView because the pickers take initCalendarS and initCalendarE
        // as their starting dates.
        initAdapter();

        initTimeUiShow();
        initTimePicView();

        // This handles a hint of true that arrived before the view existed, when
        // setUserVisibleHint could not refresh. It does not check mIsFirst, so a view that is
        // rebuilt on the visible page refreshes again.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (srlGensetAccount != null ) {
                srlGensetAccount.autoRefresh();
            }
        }
    }

    /**
     * 设置是否是 当前显示的界面
     *
     * 针对viewpager 必须实现该方法
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        this.mIsVisibleToUser = isVisibleToUser;
        // srlGensetAccount is null before onCreateView and after unbind. A hint that arrives then
        // only records visibility and leaves the load to onActivityCreated.
        if (isVisibleToUser && mIsFirst && srlGensetAccount != null) {
            mIsFirst = false;
            srlGensetAccount.autoRefresh();
        }
    }

    /**
     * Both pickers show only year, month and day, because the type array hides hours, minutes and
     * seconds. After a valid choice each picker refreshes the list, and refreshData then reads the
     * new label text.
     */
    private void initTimePicView() {
        //时间选择器
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //超出选择范围的时间，提示用户

                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null ) srlGensetAccount.autoRefresh();

                }else {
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
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //超出选择范围的时间，提示用户

                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null ) srlGensetAccount.autoRefresh();

                }else {
                    Toast.makeText(getActivity(),  getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();

                }
            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getString(R.string.choose_the_end_time))
                .setLabel("", "", "", "", "", "")
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * 初始化时间
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        //默认搜索最近3个月的总数
        initCalendarS.add(Calendar.MONTH, -3);
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();
        // refreshData sends the label text, not selectDateS, so the request uses the format that
        // DateUtils.getFormatDate produces here.
        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);


        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);
        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);

    }

    /**
     * Each call reattaches the adapter and the refresh listeners, because the RecyclerView and
     * SmartRefreshLayout are new objects after a view rebuild.
     */
    private void initAdapter() {

        // The null check keeps the adapter when onActivityCreated runs again on a retained
        // instance, so the list and its contents survive; the layout manager is rebuilt per view.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), WrapLinearLayoutManager.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }

        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetRepaireRecordAdapter(mGensetLedgerList, getActivity(), 1);
            // position indexes mGensetLedgerList directly, which works because the adapter shows
            // that same list. Clicking a record of any type other than 3 does nothing.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        switch (gensetLegderListBean.getType()) {
                            case 3:
                                //台账 维修   跳转到 详情，使用主键
                                UserGensetLedgerRepaireShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                        }
                    }
                }
            });

        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        srlGensetAccount.setOnRefreshListener(refreshLayout -> refreshData());
        srlGensetAccount.setOnLoadmoreListener(refreshLayout -> initData());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A RecyclerView LayoutManager cannot be attached to a second RecyclerView. Dropping it
        // here makes the next initAdapter build a fresh one.
        mLayoutManager = null;
        if (unbinder != null) unbinder.unbind();

    }

    private void cancleDialog() {
        // This closes the dialog only when the host is an AutoLoginAppCompatAty. With any other
        // host, or a null activity, the call throws, the exception is swallowed and no dialog is
        // closed.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception ex) {

        }
    }

    private void finishRefresh() {
        // Both the refresh and the load-more animations are ended, because callers do not track
        // which one started the request.
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    private void refreshData() {
        params.clear();
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + gensetID );
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        params.put("Type", "1");
        // This re-enables load-more, which an earlier empty or missing page may have switched off.
        if (srlGensetAccount != null) srlGensetAccount.setLoadmoreFinished(false);
        initData();
    }


    /**
     * Requests page number page with the current params. For example, after a refresh page 1
     * returns records and page becomes 2, and a load-more that returns items moves it to 3. A
     * load-more that returns an empty list lowers page by one and switches load-more off until the
     * next refresh.
     */
    private void initData() {
        GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable(params, page)
                .subscribe(pageDataResult -> {

                    // The dialog and the animations end before the detached check, so they stop
                    // even when the result itself is ignored.
                    cancleDialog();
                    finishRefresh();

                    // A result that arrives after the screen has gone finds the fragment detached.
                    if (getActivity() == null) {
                        return;
                    }
                    // Only Code 1 counts as success. Any other code shows the server's Message and
                    // leaves the list untouched.
                    if (pageDataResult.Code == 1) {
                        if (srlGensetAccount != null) {
                            // A first page replaces the whole list. page advances whenever
                            // Data.Data is present, even if it is empty, so a missing body leaves
                            // page at 1.
                            if (page == 1) {
                                mGensetLedgerList.clear();
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                    ++page;
                                }
                            } else {
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    if (srlGensetAccount != null) srlGensetAccount.finishLoadmore(true);
                                    if (pageDataResult.Data.Data.size() != 0) {
                                        mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                        ++page;
                                    } else {
                                        //没更多数据
                                        --page;
                                        srlGensetAccount.setLoadmoreFinished(true);

                                    }
                                } else {
                                    //已经加载完毕
                                    --page;
                                    if (srlGensetAccount != null) {
                                        srlGensetAccount.setLoadmoreFinished(true);
                                        srlGensetAccount.finishLoadmore(true);
                                    }
                                }
                            }
                            if (rlvGensetLedgerAdapter != null) rlvGensetLedgerAdapter.notifyDataSetChanged();

                        }
                    } else {
                        Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // A network error on the first page empties the list; pages already loaded
                    // stay.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                    }
                    finishRefresh();
                    cancleDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(),  getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    // This runs on every error, so a first page that was cleared also disappears
                    // from the screen.
                    if (rlvGensetLedgerAdapter != null) rlvGensetLedgerAdapter.notifyDataSetChanged();

                });
    }


    /**
     * Both date labels share this handler. The pickers are null until onActivityCreated builds
     * them, which is why each one is checked before it is shown.
     */
    @OnClick({R.id.tv_btn_genset_account_search_time_e, R.id.tv_btn_genset_account_search_time_s})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_e:
                //结束时间
                if (pickerViewE != null) pickerViewE.show();

                break;
            case R.id.tv_btn_genset_account_search_time_s:

                //起始时间
                if (pickerViewS != null) pickerViewS.show();
                break;
        }
    }
}
