/*
 * Shows a generator set's operation records for a chosen date range as a paged, pull-to-refresh
 * list. The set id comes from the fragment arguments, and the two date TextViews, seeded to the
 * last three months, supply the request's date range. Each accepted picker choice starts a
 * refresh. A refresh resets params and page to 1 before calling initData, while load-more calls
 * initData with the current params and page. The response either replaces or extends
 * mGensetLedgerList, which the adapter shares. Loading is lazy: the first refresh waits until the
 * page is both visible and has its views.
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
import com.soltebex.user.adapter.RlvGensetOperateRecordAdapter;
import com.soltebex.user.bean.GensetAccountOperareRecordBean;
import com.soltebex.user.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetOperateRecordAccountFrag extends Fragment {


    private static final String TAG = "GensetOperateRecordAccountFrag";
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which also nulls
     * the bound view fields.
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
    /**
     * Read from the "genset_id" argument, stays 0 when no arguments exist, and is sent as
     * GeneratorSetId.
     */
    private int gensetID;
    private WrapLinearLayoutManager mLayoutManager;
    private RlvGensetOperateRecordAdapter rlvGensetLedgerAdapter;
    /**
     * Current range limits used to check picker choices; the request itself reads the dates from
     * the TextViews.
     */
    private Date selectDateS;
    private Date selectDateE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Dates each picker opens at; they are created in initTimeUiShow, so initTimePicView must run
     * after it.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * The same list instance is handed to the adapter, so it is cleared and filled in place and
     * never replaced.
     */
    private List<GensetAccountOperareRecordBean> mGensetLedgerList = new ArrayList<>();
    /**
     * Last value from setUserVisibleHint; onActivityCreated reads it to start the first load when
     * the page was shown before its views existed.
     */
    private boolean mIsVisibleToUser;
    /**
     * True until the first automatic refresh starts, so the lazy load happens only once per
     * instance.
     */
    private boolean mIsFirst = true;
    /**
     * Built by refreshData and reused unchanged by load-more requests.
     */
    private Map<String, String> params = new HashMap<>();
    private Generatorset genset;
    /**
     * Page to request next; when it is 1, the result replaces the list instead of extending it.
     */
    private int page = 1;

    /**
     * With a null bundle the fragment gets no arguments, so gensetID stays 0.
     */
    public static GensetOperateRecordAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetOperateRecordAccountFrag gensetRunningRecordAccountFrag = new GensetOperateRecordAccountFrag();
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
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frag_genset_operate_record_account, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        inflate.setBackgroundColor(getResources().getColor(R.color.background_white));
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initTimeUiShow creates the calendars that initTimePicView passes to
        // setDate, and the adapter and refresh listeners must exist before autoRefresh triggers
        // refreshData.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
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

        // Load data lazily the first time the page becomes visible
        if (isVisibleToUser && mIsFirst && srlGensetAccount != null) {
            mIsFirst = false;
            srlGensetAccount.autoRefresh();
        }
    }



    private void initTimePicView() {
        // Start picker: a date is taken only when DateUtils.isLessDate accepts it against the
        // current end date; otherwise a toast asks for a proper date and nothing changes.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(),getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS)
            .setType(new boolean[]{true, true, true, false, false, false})

            .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
            .setTitleText(getString(R.string.choose_the_start_time))
            .setSubmitText(getString(R.string.quren))
            .setCancelText(getString(R.string.cancel))//取消按钮文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isDialog(false)//是否显示为对话框样式
            .build();

        // Mirrors the start picker, but the chosen date must pass isLessDate with selectDateS as
        // the first argument.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(),getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE)
            .setType(new boolean[]{true, true, true, false, false, false})
            .setTitleText(getString(R.string.choose_the_end_time))
            .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
            .setSubmitText(getString(R.string.quren))
            .setCancelText(getString(R.string.cancel))//取消按钮文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isDialog(false)//是否显示为对话框样式
            .build();
    }


    /**
     * Default range: the start is three months before the current time and the end is the current
     * time. Calendar.add clamps the day, so going from a 31st into a 30-day month puts the start
     * on the 30th. Both calendars and selectDateS/selectDateE are set here, before the pickers are
     * built.
     */
    private void initTimeUiShow() {
        //默认时间从今天开始三个个月范围
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.MONTH, -3);
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        //开始时间
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);

        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());
        //结束时间
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);
        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);
    }


    private void initAdapter() {
        // The layout manager is nulled in onDestroyView, so a recreated view gets a new one, while
        // the adapter is kept and attached to the new RecyclerView.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }

        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetOperateRecordAdapter(mGensetLedgerList, getActivity(),1);
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountOperareRecordBean bean = mGensetLedgerList.get(position);
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        // Pull-down and automatic refresh restart from page 1; load-more continues from the
        // current page with the same params.
        srlGensetAccount.setOnRefreshListener(refreshLayout -> {
                refreshData();
        });

        srlGensetAccount.setOnLoadmoreListener(refreshLayout -> {
            initData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout manager belongs to the destroyed RecyclerView, so it is dropped for
        // initAdapter to recreate.
        mLayoutManager = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void cancleDialog() {
        // Closes the host's progress dialog; any exception from the cast or the call, such as a
        // null or different host, is caught and ignored.
        AutoLoginAppCompatAty baseAppCompatActivity;
        try {
            baseAppCompatActivity = ((AutoLoginAppCompatAty) getActivity());
            baseAppCompatActivity.cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Ends both the refresh and the load-more state, because one callback serves both kinds of
     * request.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }


    private void refreshData() {
        // Params are rebuilt from the TextViews' text, so the request carries exactly the
        // formatted dates on screen.
        params.clear();
        page = 1;
        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        if (srlGensetAccount != null) {
            // Turns load-more back on, since an earlier end of data may have switched it off.
            srlGensetAccount.setLoadmoreFinished(false);
        }
        initData();
    }

    private void initData() {
        // Each response, success or failure, first ends the refresh or load-more animation and
        // closes any progress dialog.
        GeneratorsetAccountRepository.getLedgerOperateRecordpageListObservable(params,page).subscribe(pageDataResult -> {
            cancleDialog();
            finishRefresh();
            // A result that arrives after the screen has gone finds the fragment detached.
            if (getActivity() == null) {
                return;
            }
            // Code 1 counts as success; any other code shows the server's Message in a toast.
            if (pageDataResult.Code == 1) {
                if (srlGensetAccount != null) {
                    // Worked case: a refresh sets page to 1, a non-null result replaces the list,
                    // and page becomes 2; a later load-more asks for page 2, and if rows come back
                    // it appends them and page becomes 3.
                    if (page == 1) {
                        mGensetLedgerList.clear();
                        if(pageDataResult.Data!=null&&pageDataResult.Data.Data!=null){
                            mGensetLedgerList.addAll(pageDataResult.Data.Data);
                            page++;
                        }
                    } else {
                        if (pageDataResult.Data!=null&&pageDataResult.Data.Data != null) {
                            if (srlGensetAccount != null) {
                                srlGensetAccount.finishLoadmore(true);
                            }
                            // An empty later page marks the end of the data, so load-more stays
                            // off until the next refresh.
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
                    // The adapter is notified once after any of these branches, because it reads
                    // the shared list.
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

    @OnClick({R.id.tv_btn_genset_account_search_time_e, R.id.tv_btn_genset_account_search_time_s})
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
        }
    }
}
