/*
 * Shows one genset's maintenance records, requested page by page for a date range that defaults to
 * three months before today up to today. The genset id comes from the arguments in onCreate.
 * onActivityCreated sets up the list, the date labels and the two date pickers, then starts a
 * refresh if the page is already visible; otherwise setUserVisibleHint starts the first one. A
 * refresh rebuilds the shared query params and resets the page counter to 1, and load-more reuses
 * them. initData then merges each result into the list the adapter displays. Tapping a record
 * opens one of two detail screens, chosen by the record's type.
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
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.activity.UserGensetLedgerInsiteMaintenanceShowAct;
import com.soltebex.user.activity.UserGensetLedgerOutMaintenanceShowAct;
import com.soltebex.user.adapter.RlvGensetMaintenanceRecordAdapter;
import com.soltebex.user.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.user.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetMaintenanceAccountFrag extends Fragment {

    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    private static final String TAG = "GensetMaintenanceAccountFrag";

    /**
     * The adapter receives this same list object, so the clears and appends done in initData
     * appear after notifyDataSetChanged. It is replaced on the first page and appended to on later
     * pages.
     */
    private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();
    private WrapLinearLayoutManager mLayoutManager;
    private RlvGensetMaintenanceRecordAdapter rlvGensetLedgerAdapter;
    /**
     * mIsFirst makes sure only one of onActivityCreated and setUserVisibleHint starts the first
     * load. mIsVisibleToUser remembers a visibility hint that arrived before the views existed.
     */
    private boolean mIsFirst = true;
    private boolean mIsVisibleToUser;

    private Generatorset genset;
    private int gensetID;

    /**
     * Filled only by refreshData and then reused unchanged by each load-more call. page is the
     * number of the next page to request.
     */
    private Map<String,String> params = new HashMap<>();
    private int page = 1;
    Unbinder unbinder;

    public GensetMaintenanceAccountFrag() {
    }

    /**
     * With a null bundle no arguments are set, so gensetID stays 0 and genset stays null.
     */
    public static GensetMaintenanceAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetMaintenanceAccountFrag gensetRunningRecordAccountFrag = new GensetMaintenanceAccountFrag();
        if(bundleData!=null){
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
        if(arguments!=null){
            // A missing "genset_id" key gives 0, and that 0 is then sent as GeneratorSetId.
            gensetID = arguments.getInt("genset_id",0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG,"====gensetID===="+gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.frag_genset_maintenance_account, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        inflate.setBackgroundColor(getResources().getColor(R.color.background_white));

        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initTimeUiShow must run before initTimePicView because the picker builders read
        // initCalendarS and initCalendarE. The refresh comes last, after both date labels hold
        // text that refreshData can read.
        initAdapter();

        initTimeUiShow();
        initTimePicView();

        // This covers a hint that arrived as true while srlGensetAccount was still null. Setting
        // mIsFirst to false stops setUserVisibleHint from loading a second time.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if(srlGensetAccount!=null){
                srlGensetAccount.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG,"====setUserVisibleHint=="+isVisibleToUser
                +"==mIsFirst===="+mIsFirst);
        // The hint is stored even when no load starts, so onActivityCreated can act on it later.
        mIsVisibleToUser = isVisibleToUser;

        // Load data only once, the first time the page becomes visible
        if (isVisibleToUser && mIsFirst && srlGensetAccount != null) {
            mIsFirst = false;
            //刷新获取数据；
            srlGensetAccount.autoRefresh();
        }
    }
    /**
     * selectDateS and selectDateE hold the accepted range that each picker checks a new choice
     * against. The labels show only the formatted date, while these keep the full Date.
     */
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    private Calendar initCalendarE;
    private Calendar initCalendarS;
    private Date selectDateS;
    private Date selectDateE;

    private void initTimePicView() {
        // The start picker shows only year, month and day, and it opens on initCalendarS. A chosen
        // date is accepted only when DateUtils.isLessDate(date, selectDateE) holds. It then
        // updates the label and refreshes the list; otherwise a toast appears and the old range
        // stays.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //比较，检查选择是否合法
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    //刷新数据请求
                    if(srlGensetAccount!=null){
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

        // The end picker mirrors the start picker. It checks isLessDate(selectDateS, date) against
        // the current start and opens on initCalendarE.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //比较，检查选择是否合法
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    //刷新数据请求
                    if(srlGensetAccount!=null){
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

    private void initTimeUiShow() {
        // Calendar.add with MONTH -3 keeps the day of month where it can and clamps it otherwise.
        // For example, the 31st moved into a 30-day month lands on the 30th.
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.MONTH,-3);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG,"====firstDayS==="+firstDayS);
        // The start bound keeps the current time of day, while the label shows only the formatted
        // date.
        selectDateS =   initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);

        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE =  initCalendarE .getTime();
        LogUtils.i(TAG,"====lastDayE==="+lastDayE);
        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }

    private void initAdapter() {
        // The adapter is kept across view recreation; the layout manager is rebuilt for each new
        // view, and the adapter is attached to the new RecyclerView each time.
        if (mLayoutManager == null) {
            //默认垂直方向和不翻转
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            //设置布局管理器
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        // The adapter is made only once for the fragment, with the shared list and a mode argument
        // of 1.
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetMaintenanceRecordAdapter(mGensetLedgerList, getActivity(),1);
            // position indexes straight into mGensetLedgerList, so the list must match what the
            // adapter last showed.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        // A type of 4 or 6 opens the matching detail screen with the record's
                        // typeId; any other type does nothing.
                        switch (gensetLegderListBean.getType()){
                            case 4://委外
                                UserGensetLedgerOutMaintenanceShowAct.start(getActivity(),gensetLegderListBean.getTypeId());
                                break;
                            case 6://内部维修
                                UserGensetLedgerInsiteMaintenanceShowAct.start(getActivity(),gensetLegderListBean.getTypeId());
                                break;
                        }

                    }
                }
            });
        }
        //设置Adapter
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        // Both listeners are set again on each new view, because the refresh layout belongs to the
        // view being created.
        srlGensetAccount.setOnRefreshListener(refreshLayout -> {
            //按时间查询，按条件查询刷新时重新查询；
            refreshData();
        });
        // Load-more sends the params left by the last refresh together with the current page
        // number.
        srlGensetAccount.setOnLoadmoreListener(refreshLayout -> {
            //加载更多
            initData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the layout manager makes initAdapter build a fresh one for the next view. After
        // unbind the bound views are null, so late callbacks skip their view work.
        mLayoutManager = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void cancleDialog() {
        // The cast fails if the host activity is not an AutoLoginAppCompatAty or is null. The
        // exception is swallowed, so closing the dialog simply does nothing.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    /**
     * Both the refresh and load-more animations are stopped, because either one may have started
     * the request.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // For example, with gensetID 12 this builds GeneratorSetId "12", DateStart and DateEnd
        // from the two labels, and Type "2", and requests page 1.
        params.clear();
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();

        params.put("GeneratorSetId",gensetID+"");
        params.put("DateStart",startTime);
        params.put("DateEnd",endTime);
        params.put("Type","2");

        if (srlGensetAccount != null) {
            // This turns load-more back on after an earlier empty page had turned it off.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();
    }

    private void initData() {
        // Trace: a refresh whose page 1 returns data moves page to 2. A load-more that gets
        // records moves it to 3. An empty page steps it back by one and turns load-more off until
        // the next refresh.
        GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable(params,page).subscribe(pageDataResult -> {
            //关闭动画
            cancleDialog();
            finishRefresh();
            // A result that arrives after the screen has gone finds the fragment detached.
            if (getActivity() == null) {
                return;
            }
            // Only Code 1 is handled as success; any other code shows the server's Message.
            if (pageDataResult.Code == 1) {
                // srlGensetAccount is null once the view is destroyed, so the list is left as it
                // was.
                if (srlGensetAccount != null) {
                    if (page == 1) {
                        //page为1，刷新
                        mGensetLedgerList.clear();
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                            mGensetLedgerList.addAll(pageDataResult.Data.Data);
                            // page moves past 1 only when the first page actually returned data.
                            page++;
                        }
                    } else {
                        //page >1,加载更多
                        if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {

                            if (srlGensetAccount != null) {
                                srlGensetAccount.finishLoadmore(true);
                            }
                            // An empty list on a later page means there are no more records, so
                            // nothing is appended.
                            if (pageDataResult.Data.Data.size() != 0) {
                                //加载更多
                                mGensetLedgerList.addAll(pageDataResult.Data.Data);
                                page++;
                            } else {
                                //没有更多了
                                page--;
                                srlGensetAccount.setLoadmoreFinished(true);
                            }
                        } else {
                            //没获取到数据
                            page--;
                            // A later page with no Data is handled like an empty page: page steps
                            // back and load-more is turned off.
                            if (srlGensetAccount != null) {
                                //结束加载更多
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
            throwable.printStackTrace();
            // A network error on the first page empties the list; pages already loaded stay.
            if (page == 1) {
                mGensetLedgerList.clear();
            }
            finishRefresh();
            //关闭动画
            cancleDialog();
            // After the fragment has detached, the toast and the list update are skipped, since
            // getString needs an attached fragment.
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

            if (rlvGensetLedgerAdapter != null) {
                rlvGensetLedgerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each date label opens its own picker. The null checks cover a click that arrives before
     * onActivityCreated has built the pickers.
     */
    @OnClick({R.id.tv_btn_genset_account_search_time_e, R.id.tv_btn_genset_account_search_time_s})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_e: {
                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
            }
            case R.id.tv_btn_genset_account_search_time_s: {
                if (pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
            }
        }
    }
}
