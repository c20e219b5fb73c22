/*
 * Shows a generator set's ledger entries for a chosen month range next to a fixed table of six key
 * parts. The set id and set object come from the arguments in onCreate. onActivityCreated then
 * wires the list and the refresh layout, seeds the start and end months and builds the two month
 * pickers, in that order. The part rows and the first refresh start either from onActivityCreated
 * when the fragment is already visible, or from the first visible hint once the views are bound.
 * Every refresh, whether from a pull, a picker or that first show, sends the set id and both dates
 * to the ledger request, and tapping an entry opens a detail screen chosen by the entry's type.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.soltebex.genset.bean.GensetLegderListBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.user.activity.UserGensetLedgerBomShowAct;
import com.soltebex.user.activity.UserGensetLedgerInsiteMaintenanceShowAct;
import com.soltebex.user.activity.UserGensetLedgerInstallDebugShowAct;
import com.soltebex.user.activity.UserGensetLedgerOnSiteShowAct;
import com.soltebex.user.activity.UserGensetLedgerOutMaintenanceShowAct;
import com.soltebex.user.activity.UserGensetLedgerQualityShowAct;
import com.soltebex.user.activity.UserGensetLedgerRepaireShowAct;
import com.soltebex.user.adapter.RlvGensetRunningRecordAdapter;
import com.soltebex.user.bean.PartKeyPartListShowBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetOrderImportantPartsAccountFrag extends Fragment {
    private static final String TAG = "GensetOrderImportantPartsAccountFrag";

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    /**
     * Holds the binding made in onCreateView. onDestroyView releases it and nulls the bound view
     * fields, which is why the refresh and visibility paths check srlGensetAccount for null.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_tab_bom_content)
    LinearLayout llTabBomContent;
    @BindView(R.id.tv_genset_ledger_name)
    TextView tvGensetLedgerName;
    @BindView(R.id.tv_genset_ledger_create_time)
    TextView tvGensetLedgerCreateTime;

    /**
     * Read from the "genset_id" argument and sent as GeneratorSetId. It stays 0 when no arguments
     * were given or the key is absent.
     */
    private int gensetID;
    private List<GensetLegderListBean> mGensetLedgerList = new ArrayList<>();
    private WrapLinearLayoutManager mLayoutManager;
    private RlvGensetRunningRecordAdapter rlvGensetLedgerAdapter;
    /**
     * Cleared by setUserVisibleHint or onActivityCreated when they build the part rows and start
     * the first refresh. Later visible hints then skip both.
     */
    private boolean mIsFirst = true;
    /**
     * Last value passed to setUserVisibleHint. onActivityCreated reads it to decide whether to
     * load at once.
     */
    private boolean mIsVisibleToUser;
    /**
     * Start and end months set by initTimeUiShow. They are also the positions the two pickers open
     * at.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * Reused request map; refreshData clears it before putting its three keys.
     */
    private Map<String, String> params = new HashMap<>();

    private Generatorset genset;//发电机组对象
    /**
     * Current range bounds. The pickers only accept a new start below the end, or a new end above
     * the start, as judged by DateUtils.isLessDate, and refreshData formats both for the request.
     */
    private Date selectDateS;
    private Date selectDateE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Rows for the key-parts table, refilled on each inflateTabView call.
     */
    private List<PartKeyPartListShowBean> subDesignList = new ArrayList<>();

    public GensetOrderImportantPartsAccountFrag() {
    }

    /**
     * A null bundle leaves the arguments unset, so getIntentData keeps gensetID at 0 and genset at
     * null.
     */
    public static GensetOrderImportantPartsAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetOrderImportantPartsAccountFrag gensetRunningRecordAccountFrag = new GensetOrderImportantPartsAccountFrag();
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
        View view = inflater.inflate(com.a8.bone.user.R.layout.frag_genset_important_parts_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initAdapter needs the bound views. initTimeUiShow must come before initTimePicView
        // because the pickers take initCalendarS and initCalendarE as their starting dates, and
        // both are null until then.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Covers a visible hint that arrived before the views existed; setUserVisibleHint skipped
        // loading then because srlGensetAccount was still null.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            inflateTabView();
            if (srlGensetAccount != null) {
                // autoRefresh fires the listener set in initAdapter, which calls refreshData.
                srlGensetAccount.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        // This can run before onCreateView. The part rows and the refresh then wait for
        // onActivityCreated because mIsFirst stays true.
        if (isVisibleToUser && mIsFirst) {
            if (srlGensetAccount != null) {
                inflateTabView();
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }


    private void initTimePicView() {
        // A start month is accepted only when it is less than selectDateE. An accepted month
        // updates selectDateS and the label, then starts a refresh. Otherwise a toast is shown and
        // the range stays unchanged.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS)
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setTitleText("选择开始时间")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        // Mirror of the start picker: an end month is accepted only when selectDateS is less than
        // it.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);
                    if (srlGensetAccount != null) {
                        srlGensetAccount.autoRefresh();
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE)
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setTitleText("选择结束时间")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

    }

    /**
     * Default range runs from the first of the current month one year back to the first of the
     * current month. For example, any day in month M of year Y gives a start of day 1 of M in Y-1
     * and an end of day 1 of M in Y. The time of day is left as it was when the Calendar was
     * created.
     */
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.YEAR, -1);
        initCalendarS.add(Calendar.MONTH, 0);
        // Setting DATE after the year shift moves to the first of that month, so the labels and
        // the request use month starts.
        initCalendarS.set(Calendar.DATE, 1);
        String searchTimeS = DateUtils.getDateForMonth(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);


        initCalendarE = Calendar.getInstance();
        initCalendarE.add(Calendar.MONTH, 0);
        initCalendarE.set(Calendar.DATE, 1);
        String searchTimeE = DateUtils.getDateForMonth(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);
        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);
    }


    /**
     * The null check keeps the adapter from being recreated when the view is rebuilt. The layout
     * manager, adapter and refresh listener are set on each new view.
     */
    private void initAdapter() {
        if (rlvGensetAccount.getLayoutManager() == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            rlvGensetLedgerAdapter = new RlvGensetRunningRecordAdapter(mGensetLedgerList, getActivity(), 1);

            // The entry's type picks the screen. Types 0 to 2 open by ledger id, passed in the
            // "genset_ledger_id" extra. Types 3 to 6 go through each screen's start helper with
            // the type id. Any other type does nothing.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetLegderListBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {
                        switch (gensetLegderListBean.getType()) {
                            case 0:
                                // 跳转到BOM清单
                                Intent intentBom = new Intent(getActivity(), UserGensetLedgerBomShowAct.class);
                                intentBom.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentBom);
                                break;
                            case 1:
                                // 跳转到质量验收单
                                Intent intentQuality = new Intent(getActivity(), UserGensetLedgerQualityShowAct.class);
                                intentQuality.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentQuality);
                                break;
                            case 2:
                                // 跳转到现场验收单
                                Intent intentOnsite = new Intent(getActivity(), UserGensetLedgerOnSiteShowAct.class);
                                intentOnsite.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentOnsite);
                                break;
                            case 3:
                                UserGensetLedgerRepaireShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            case 4:
                                UserGensetLedgerOutMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            case 5:
                                UserGensetLedgerInstallDebugShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                            case 6:
                                UserGensetLedgerInsiteMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                                break;
                        }
                    }
                }
            });
        }

        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

        // Load-more is turned off, so only pulls and autoRefresh calls reach refreshData.
        srlGensetAccount.setOnRefreshListener(refreshLayout -> refreshData());
        srlGensetAccount.setEnableLoadmore(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null when onCreateView never bound views, so unbind is only called after
        // a bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Closes the hosting activity's progress dialog. Any exception is swallowed, so a host of
     * another type or a null activity after detaching is ignored.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Ends both the refresh and the load-more states. It is skipped once the views are unbound,
     * since a request result can arrive after onDestroyView.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    /**
     * Builds the request from the current id and dates and subscribes to the ledger call. Both the
     * success and the error path stop the refresh indicator and close the dialog. A null date is
     * sent as an empty string.
     */
    private void refreshData() {

        params.clear();

        String formatDateS = "";
        if (selectDateS != null) {
            formatDateS = DateUtils.getFormatDate(selectDateS);
        }


        String formatDateE = "";
        if (selectDateE != null) {
            formatDateE = DateUtils.getFormatDate(selectDateE);
        }
        // The id is sent as a string, for example "0" when no argument was given.
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", formatDateS);
        params.put("DateEnd", formatDateE);

        GeneratorsetlistNet.getGensetLedgerListObservable(params)
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    finishRefresh();
                    cancleDialog();
                    // Empties the list the adapter shares, then notifies the adapter so its rows
                    // redraw.
                    mGensetLedgerList.clear();
                    if (rlvGensetLedgerAdapter != null) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    finishRefresh();
                    cancleDialog();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);

                });
    }

    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        // Each date label opens its own picker. The null checks cover a click arriving before
        // initTimePicView has built the pickers.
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

    /**
     * Fills subDesignList with six fixed parts, at indexes 0 to 5, each with a name, brand and
     * model. It then replaces the rows of llTabBomContent with one inflated row per part, numbered
     * from 1.
     */
    private void inflateTabView() {

        subDesignList.clear();
        for (int i = 0; i < 6; i++) {
            PartKeyPartListShowBean partKeyPartListShowBean = new PartKeyPartListShowBean();
            switch (i) {
                case 0:
                    partKeyPartListShowBean.setOrderForDesignPartName("发动机");
                    partKeyPartListShowBean.setOrderForDesignPartBrand("康明斯");
                    partKeyPartListShowBean.setOrderForDesignPartModelAndNorm("KTAA19-G6A");
                    break;
                case 1:
                    partKeyPartListShowBean.setOrderForDesignPartName("发电机");
                    partKeyPartListShowBean.setOrderForDesignPartBrand("斯坦福");
                    partKeyPartListShowBean.setOrderForDesignPartModelAndNorm("HCI 544D");
                    break;
                case 2:
                    partKeyPartListShowBean.setOrderForDesignPartName("散热器");
                    partKeyPartListShowBean.setOrderForDesignPartBrand("博动");
                    partKeyPartListShowBean.setOrderForDesignPartModelAndNorm("KTA19-G4");
                    break;
                case 3:
                    partKeyPartListShowBean.setOrderForDesignPartName("控制器");
                    partKeyPartListShowBean.setOrderForDesignPartBrand("孚创");
                    partKeyPartListShowBean.setOrderForDesignPartModelAndNorm("7800");
                    break;
                case 4:
                    partKeyPartListShowBean.setOrderForDesignPartName("静音箱");
                    partKeyPartListShowBean.setOrderForDesignPartBrand("米特");
                    partKeyPartListShowBean.setOrderForDesignPartModelAndNorm("mite0001");
                    break;
                case 5:
                    partKeyPartListShowBean.setOrderForDesignPartName("蓄电池");
                    partKeyPartListShowBean.setOrderForDesignPartBrand("博世");
                    partKeyPartListShowBean.setOrderForDesignPartModelAndNorm("L2-400");
                    break;
                default:
                    break;

            }
            subDesignList.add(partKeyPartListShowBean);
        }

        // Clearing first keeps a repeated call, for example after the view is rebuilt, from
        // stacking duplicate rows.
        llTabBomContent.removeAllViews();

        if (subDesignList != null && subDesignList.size() > 0) {
            for (int i = 0; i < subDesignList.size(); i++) {
                PartKeyPartListShowBean partKeyPartListShowBean = subDesignList.get(i);

                View buttonLayout = LayoutInflater.from(getActivity()).inflate(R.layout.include_tab_content_layout_account, null);
                llTabBomContent.addView(buttonLayout);

                TextView tvTabContentNo = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_no);
                TextView tvTabContentName = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_name);
                TextView tvTabContentBrand = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_brand);
                TextView tvTabContentModel = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_model);

                if (partKeyPartListShowBean != null) {
                    // The expression evaluates left to right, so index 0 shows "1" and index 5
                    // shows "6".
                    tvTabContentNo.setText(i + 1 + "");
                    tvTabContentName.setText(partKeyPartListShowBean.getOrderForDesignPartName());
                    tvTabContentBrand.setText(partKeyPartListShowBean.getOrderForDesignPartBrand());
                    tvTabContentModel.setText(partKeyPartListShowBean.getOrderForDesignPartModelAndNorm());

                    // These heights are read straight after inflation, before any layout pass, and
                    // are only logged.
                    int heightNo = tvTabContentNo.getHeight();
                    int heightName = tvTabContentName.getHeight();
                    int heightBrand = tvTabContentBrand.getHeight();
                    int heightModel = tvTabContentModel.getHeight();
                    List<Integer> mList = new ArrayList<>();

                    LogUtils.i(TAG, "==heightNo=" + heightNo + "==heightName=" + heightName + "==heightBrand=" + heightBrand + "==heightModel=" + heightModel);

                }
            }
        }
    }

}
