/*
 * Shows a paged list of running records for one generator set, between a start date and an end
 * date that the user picks. The first page loads lazily, once the fragment becomes visible. The
 * arguments supply the set id. onActivityCreated wires the list, fills the date text views and
 * builds two date pickers. Each refresh goes through refreshData, whether it comes from the pull
 * gesture, a picker choice or the first visibility. refreshData rebuilds the shared query params
 * from the date texts and resets page to 1. Load-more reuses those params with the current page,
 * and initData merges each result into mGensetLedgerList before redrawing the adapter.
 */
package com.soltebex.manager_service.frag;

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
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.adapter.RlvGensetRunningRecordAdapter;
import com.soltebex.manager_service.bean.GensetAccountRunningRecordBean;
import com.soltebex.manager_service.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//运行记录
public class GensetRunningRecordAccountFrag extends Fragment {

    private static final String TAG = "GensetRunningRecordAccountFrag";


    /**
     * Set in onCreateView on each bind and released in onDestroyView. After that the view fields
     * are null, so later callbacks check srlGensetAccount before using it.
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

    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Initial positions for the two pickers. initTimeUiShow must set them before initTimePicView
     * passes them to the builders.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    /**
     * The last accepted dates. They are used only to check a new pick against the other end of the
     * range, because the query itself reads the text views.
     */
    private Date selectDateS;
    private Date selectDateE;
    private RlvGensetRunningRecordAdapter<GensetAccountRunningRecordBean> rlvGensetLedgerAdapter;


    /**
     * Handed to the adapter once. initData only clears or appends in place and then calls
     * notifyDataSetChanged.
     */
    private List<GensetAccountRunningRecordBean> mGensetLedgerList = new ArrayList<>();
    private int gensetID;
    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Stays true until a visibility-driven refresh has started, so the lazy first load runs once
     * per fragment instance.
     */
    private boolean mIsFirst = true;
    /**
     * The query shared by refresh and load-more. refreshData rebuilds it and load-more sends it
     * unchanged, so a new date only takes effect after a refresh.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * The next page to request. It is 1 after refreshData, and it moves one past each page that
     * arrives with rows.
     */
    private int page = 1;
    /**
     * Remembers the latest visibility hint, which can arrive before the view exists, so that
     * onActivityCreated can start the deferred first load.
     */
    private boolean mIsVisibleToUser;
    private Generatorset genset;


    /**
     * A null bundle leaves the fragment with no arguments, so gensetID stays 0 and the query sends
     * that id.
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
     * Reads the set id under genset_id, defaulting to 0, and casts the Serializable stored under
     * genset. Both keep their defaults when there are no arguments.
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_genset_running_record_account, container, false);

        // ButterKnife.bind applies GensetRunningRecordAccountFrag_ViewBinding, which fills the
        // four view fields and routes the two time-view clicks to onViewClicked.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. initAdapter registers the refresh listener before any autoRefresh.
        // initTimeUiShow fills the date texts that refreshData reads and the calendars that
        // initTimePicView hands to the pickers.
        initAdapter();
        initTimeUiShow();
        initTimePicView();


        // Handles a fragment that was already visible before its view existed. In that case
        // setUserVisibleHint found srlGensetAccount null and left mIsFirst true.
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

        if (isVisibleToUser) {
            //如果是可见的，并且是首个可见的，为了懒加载
            if (mIsFirst) {
                // Before onActivityCreated the layout field is null, so nothing starts here and
                // mIsFirst stays true. That leaves the first load to onActivityCreated.
                if (srlGensetAccount != null) {
                    mIsFirst = false;
                    srlGensetAccount.autoRefresh();
                }
            }
        }

    }

    private void initTimePicView() {
        //选择时间
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A start pick is kept only when DateUtils.isLessDate(date, selectDateE) holds.
                // Otherwise the previous start, its text and the list stay as they were, and a
                // toast is shown.
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    // The text must change before autoRefresh, because refreshData takes DateStart
                    // from this view rather than from selectDateS.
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
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();


        // Mirrors the start picker: it shows year, month and day only, with blank labels, and
        // starts at initCalendarE.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The new end date goes in second, so isLessDate(selectDateS, date) must hold for
                // the end to be accepted.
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
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * Sets the default range from three calendar months before now up to now. Both ends are
     * formatted by DateUtils.getFormatDate, the same form that the query later sends.
     */
    private void initTimeUiShow() {

        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.MONTH, -3);// 减3个月
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());


        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);

        // Stores the defaults as Dates so that the picker checks have a bound on the other end
        // before the user picks anything.
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(searchTimeS);


        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);
        tvBtnGensetAccountSearchTimeE.setText(searchTimeE);
    }

    private void initAdapter() {


        // The null check keeps one adapter across view recreations, reattached to the new
        // RecyclerView; the layout manager is rebuilt for each new view.
        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }
        if (rlvGensetLedgerAdapter == null) {
            // The adapter receives mGensetLedgerList once, here. The null check keeps it, and its
            // click callback, across view recreations.
            rlvGensetLedgerAdapter = new RlvGensetRunningRecordAdapter<>(mGensetLedgerList, getActivity(), 1);
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
                if (mGensetLedgerList != null) {
                    GensetAccountRunningRecordBean bean = mGensetLedgerList.get(position);
                }
            });
        }
        rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
        //刷新
        srlGensetAccount.setOnRefreshListener(lisner -> {
            refreshData();

        });


        // Load-more calls initData directly, so it reuses the params and page left by the last
        // request.
        srlGensetAccount.setOnLoadmoreListener(lisner -> {
            initData();


        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next onActivityCreated builds a layout manager for the new
        // RecyclerView.
        mLayoutManager = null;
        if (unbinder != null) {
            // Nulls the bound view fields and detaches the click listeners. Callbacks that run
            // later therefore find null views.
            unbinder.unbind();

        }


    }


    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
            // the host may not be an AutoLoginAppCompatAty or may already be gone
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, because callers do not track which one
     * started the request.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }


    private void refreshData() {
        // Clearing first drops keys left by an earlier query. The id and both date texts are then
        // read fresh, and page goes back to 1.
        params.clear();
        page = 1;

        String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
        String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        if (srlGensetAccount != null) {
            // Re-enables load-more, which an earlier empty page may have switched off.
            srlGensetAccount.setLoadmoreFinished(false);
        }

        initData();

    }


    /**
     * Requests the current page with the shared params. It relies on refreshData having filled
     * params, which the first autoRefresh does before any load-more can run.
     */
    private void initData() {

        GeneratorsetAccountRepository.getLedgerRunningRecordpageListObservable(params, page)
                .subscribe(pageDataResult -> {

                    // The dialog and indicators are closed before the detachment check, so they
                    // stop even when the fragment is gone.
                    cancleDialog();
                    finishRefresh();
                    // A result that arrives after the screen has gone finds the fragment detached.
                    if (getActivity() == null) {
                        return;
                    }
                    // Code 1 marks success. Any other code shows the server's Message and leaves
                    // the list unchanged.
                    if (pageDataResult.Code == 1) {

                        if (srlGensetAccount != null) {

                            // Page 1 replaces the list. For example, a refresh loads page 1 and
                            // page becomes 2. A load-more then asks for page 2 and, if rows come
                            // back, appends them and moves page to 3.
                            if (page == 1) {
                                mGensetLedgerList.clear();
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    mGensetLedgerList.addAll(pageDataResult.Data.Data);

                                    page++;
                                }

                            } else {

                                //加载更多
                                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                                    if (srlGensetAccount != null) {

                                        srlGensetAccount.finishLoadmore(true);
                                    }

                                    // An empty page means there are no further rows.
                                    // setLoadmoreFinished(true) stops the footer from asking again
                                    // until refreshData re-enables it.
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


                            // The adapter is redrawn only on success with a live layout, after the
                            // list has been changed in place.
                            if (rlvGensetLedgerAdapter != null)
                                rlvGensetLedgerAdapter.notifyDataSetChanged();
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
                    Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    if (rlvGensetLedgerAdapter != null)
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                });
    }

    /**
     * Both time views share this handler, and the view id decides which picker opens. The pickers
     * are null only before initTimePicView has run.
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
