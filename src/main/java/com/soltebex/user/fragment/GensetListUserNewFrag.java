/*
 * Shows a paged, pull-to-refresh list of generator sets, filtered by a status code and a search
 * text, with a row of per-status count buttons above it. Each refresh goes through refreshData,
 * which writes the filter into the shared params map, resets pageno to 1, clears mGensetList and
 * then runs both initData (one page of sets) and getGensetStatusCount (the button counts);
 * load-more only bumps pageno and calls initData again. mGensetList is the adapter's own backing
 * list, so every change to it is followed by notifyDataSetChanged. The starting status comes from
 * the host activity's intent in onCreate, and views must be bound in onCreateView before
 * setStatus, initAdapter or any load touches them. Tapping a row opens one of two detail
 * activities chosen by the set's type, and a bottom popup can offer maintenance, repair,
 * service-track and account screens for one set.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.genset.activity.GensetActivity;
import com.soltebex.genset.activity.GensetRealEquipmentChangeAct;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetStatusBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.user.activity.GensetAccountAct;
import com.soltebex.user.activity.UserAddInsiteMaintenanceAct;
import com.soltebex.user.activity.UserServiceOrdersChangeUiListAct;
import com.soltebex.user.adapter.RlvGensetUserChangeNewAdapter;
import com.soltebex.usermaintenance.act.UserGensetMaintenanceAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class GensetListUserNewFrag extends Fragment {

    private static final String TAG = "GensetListUserNewFrag";
    /**
     * Created in onCreateView only after the static ClassicsHeader texts for the chosen language
     * have been assigned.
     */
    ClassicsHeader Refresh_Header;//   使用经典
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_genset_all)
    TextView tv_genset_all;
    @BindView(R.id.tv_genset_all_count)
    TextView tv_genset_all_count;
    @BindView(R.id.ll_btn_genset_all)
    LinearLayout ll_btn_genset_all;

    //报警
    @BindView(R.id.tv_genset_alarm_title)
    TextView mTvGensetAlarmTitle;
    @BindView(R.id.tv_genset_alarm_counts)
    TextView mTvGensetAlarmCounts;
    @BindView(R.id.ll_btn_genset_alarm)
    LinearLayout mLlBtnGensetAlarm;
    //告警
    @BindView(R.id.tv_genset_warn_title)
    TextView mTvGensetWarnTitle;
    @BindView(R.id.tv_genset_warn_counts)
    TextView mTvGensetWarnCounts;
    @BindView(R.id.ll_btn_genset_warn)
    LinearLayout mLlBtnGensetWarn;
    //运行
    @BindView(R.id.tv_genset_running_title)
    TextView mTvGensetRunningTitle;
    @BindView(R.id.tv_genset_running_counts)
    TextView mTvGensetRunningCounts;
    @BindView(R.id.ll_btn_genset_running)
    LinearLayout mLlBtnGensetRunning;
    //停机
    @BindView(R.id.tv_genset_stop_title)
    TextView mTvGensetStopTitle;
    @BindView(R.id.tv_genset_stop_counts)
    TextView mTvGensetStopCounts;
    @BindView(R.id.ll_btn_genset_stop)
    LinearLayout mLlBtnGensetStop;
    //离线
    @BindView(R.id.tv_genset_unline_title)
    TextView mTvGensetUnlineTitle;
    @BindView(R.id.tv_genset_unline_counts)
    TextView mTvGensetUnlineCounts;
    @BindView(R.id.ll_btn_genset_unline)
    LinearLayout mLlBtnGensetUnline;
    /**
     * Built on mGensetList itself, so the fragment never hands it new lists; it mutates that list
     * and then notifies.
     */
    private RlvGensetUserChangeNewAdapter adapter;
    private WrapLinearLayoutManager mLayoutManager;

    /**
     * Shared backing list of the adapter and the item-click handler; positions reported by the
     * adapter index straight into it.
     */
    private List<Generatorset> mGensetList = new ArrayList<>();
    /**
     * 1-based page requested by initData; onLoadmore increments it before loading and the
     * empty-page and error paths step it back, e.g. an empty page 3 leaves it at 2 so the next
     * load-more asks for page 3 again.
     */
    int pageno = 1;
    /**
     * Page size sent with every list request, fixed at 20 items.
     */
    final int pagesize = 20;
    /**
     * Total reported by the server in the last non-empty page; only stored here.
     */
    private int totalItemCount;
    private boolean mIsVisibleToUser;
    private boolean mIsFirst = true;

    //状态筛选
    int status = 4;
    //搜索
    @BindView(R.id.et_search_custom)
    EditText mEtSearchCustom;
    @BindView(R.id.iv_btn_search)
    ImageView mIvBtnSearch;
    @BindView(R.id.iv_btn_search_clear)
    ImageView mIvBtnSearchClear;

    String language;

    /**
     * Request filters read by initData's observable at each subscription; refreshData overwrites
     * StatusMode and DisplayName before every first-page load, so later pages reuse the same
     * filter.
     */
    private Map<String, String> params = new HashMap<String, String>();

    /**
     * Attaches an empty arguments bundle; the fragment reads its starting filter from the host
     * activity's intent instead.
     */
    public static GensetListUserNewFrag newInstance() {
        GensetListUserNewFrag fragment = new GensetListUserNewFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the field's initial 4 with the intent extra m_state, falling back to 0 when
        // absent, which setStatus treats as the all-sets filter.
        status = getActivity().getIntent().getIntExtra("m_state", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the saved language code, defaulting to ch; only ch, en and vi assign any refresh
        // texts, any other value leaves them unchanged.
        language = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "ch");
        // The header and footer texts are static fields, so whatever is assigned here applies to
        // every ClassicsHeader and ClassicsFooter in the process, not just this fragment. For ch
        // only the header texts are set; the footer keeps whatever texts it already holds.
        if (language.equals("ch")) {
            initChHeader();
        } else if (language.equals("en")) {
            initEnHeader();
            ClassicsFooter.REFRESH_FOOTER_PULLUP = "Pull up loads more";
            ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release immediate loading";
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Refreshing...";
            ClassicsFooter.REFRESH_FOOTER_LOADING = "loading...";
            ClassicsFooter.REFRESH_FOOTER_FINISH = "loading completed";
            ClassicsFooter.REFRESH_FOOTER_FAILED = "fail to load";
        } else if (language.equals("vi")) {
            initViHeader();
            ClassicsFooter.REFRESH_FOOTER_PULLUP = "Kéo lên nhiều hơn";
            ClassicsFooter.REFRESH_FOOTER_RELEASE = "Phóng tải ngay";
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Cập...";
            ClassicsFooter.REFRESH_FOOTER_LOADING = "Đang nạp...";
            ClassicsFooter.REFRESH_FOOTER_FINISH = "tải xong";
            ClassicsFooter.REFRESH_FOOTER_FAILED = "không tải được";
        }
        View view = inflater.inflate(R.layout.frag_genset_list_user_new, container, false);
        // Binding must come before setRefreshHeader, initAdapter, setStatus and initViewListener,
        // which all use bound views; the Unbinder is kept in the unbinder field.
        unbinder = ButterKnife.bind(this, view);
        Refresh_Header = new ClassicsHeader(getActivity());

        refreshLayout.setRefreshHeader(Refresh_Header);

        // Pull-down and autoRefresh go to refreshData (page 1 with the current filter), while
        // pull-up only advances pageno and reuses the filter already in params.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageno++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refreshData();

            }
        });

        // Adapter first, then setStatus to highlight the button for the intent's status, then the
        // search listener, and only then the first refresh so that refreshData finds the adapter
        // and search field ready.
        initAdapter();
        setStatus();

        initViewListener();
        if (refreshLayout != null) {
            // autoRefresh starts the header's refresh, which reaches onRefresh and so refreshData;
            // this is how the first page and the counts are loaded.
            refreshLayout.autoRefresh();
        }
        return view;
    }

    /**
     * Sets the Chinese header texts; REFRESH_HEADER_LASTTIME is the same date pattern in all three
     * language variants.
     */
    private void initChHeader() {
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    private void initEnHeader() {
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "Pull down can refresh";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refreshing...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "loading...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Release immediate refresh";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Refresh completed";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Refresh failed";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    private void initViHeader() {
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "Kéo xuống có thể làm mới";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Làm mới...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "Đang tải...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Phát hành ngay lập tức";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Làm mới hoàn thành";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Làm mới thất bại";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    private void initViewListener() {

        // The keyboard's search action reloads page 1 with the typed text and hides the keyboard;
        // returning false leaves the editor's default action handling in place.
        mEtSearchCustom.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
                hideInput();
            }
            return false;
        });
    }



    /**
     * Hides the keyboard and drops the search field's focus by turning focusable off, while
     * keeping it focusable in touch mode so a tap can focus it again.
     */
    private void resetViewFocusable() {
        hideInput();
        mEtSearchCustom.setFocusable(false);
        mEtSearchCustom.setFocusableInTouchMode(true);
    }

    private void hideInput() {
        // Passes the activity's base context, so it requires the fragment to still be attached.
        InputUtils.hideInput(mEtSearchCustom, getActivity().getBaseContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Fetches the five per-status counts and writes them onto the buttons; an empty reply only
     * completes the stream, so the counts keep their previous text.
     */
    private void getGensetStatusCount() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String str = GeneratorsetlistNet.getFindGensetStatusCount();
            if (TextUtils.isEmpty(str)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(str);
            }
        }).map(s -> GsonUtils.parseGsonData(s, GensetStatusBean.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // Only a Code of 1 updates anything; any other code leaves the counts and
                    // adapter weights as they were.
                    if (result.Code == 1) {
                        GensetStatusBean data = result.Data;
                        int lGensetAlarm = data.getGensetAlarm();
                        int lGensetWarn = data.getGensetWarn();
                        int lGensetRun = data.getGensetRun();
                        int lGensetStop = data.getGensetStop();
                        int lGensetOffline = data.getGensetOffline();
                        // The all-sets count is the sum of the five statuses, e.g. 2 alarm + 1
                        // warn + 10 running + 3 stopped + 4 offline shows (20).
                        int allCount = lGensetAlarm + lGensetWarn + lGensetRun + lGensetStop + lGensetOffline;
                        // Arguments go in the order offline, stop, alarm, warn, run, which differs
                        // from the order the labels are filled below.
                        adapter.setWeight(lGensetOffline, lGensetStop, lGensetAlarm, lGensetWarn, lGensetRun);
                        mTvGensetAlarmCounts.setText("(" + lGensetAlarm + ")");
                        mTvGensetWarnCounts.setText("(" + lGensetWarn + ")");
                        mTvGensetRunningCounts.setText("(" + lGensetRun + ")");
                        mTvGensetStopCounts.setText("(" + lGensetStop + ")");
                        mTvGensetUnlineCounts.setText("(" + lGensetOffline + ")");

                        tv_genset_all_count.setText("(" + allCount + ")");

                    }

                });
    }


    private void initAdapter() {

        // setHasHead(false) is applied before the adapter is attached, so adapter positions match
        // mGensetList indexes used by the click handler.
        adapter = new RlvGensetUserChangeNewAdapter(mGensetList, getActivity());
        adapter.setHasHead(false);

        rvGenset.setAdapter(adapter);

        mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Chooses the detail screen from getGeneratorSetType: 0 opens GensetActivity, 1 opens
        // GensetRealEquipmentChangeAct, and any other value shows a toast and opens nothing.
        adapter.setOnGensetItemClickListener(position -> {
            Intent intent;
            Generatorset lGeneratorset = mGensetList.get(position);
            if (lGeneratorset != null) {
                if (lGeneratorset.getGeneratorSetType() == 0) {
                    intent = new Intent(getActivity(), GensetActivity.class);
                } else if (lGeneratorset.getGeneratorSetType() == 1) {
                    intent = new Intent(getActivity(), GensetRealEquipmentChangeAct.class);
                } else {
                    Toast.makeText(getActivity(), R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The controller type travels as a string, and isalarm and ismaintenance are the
                // strings False rather than booleans.
                intent.putExtra("ModuleType", String.valueOf(lGeneratorset.getControllerType()));
                intent.putExtra("isalarm", "False");
                intent.putExtra("ismaintenance", "False");
                // The same set object is put twice: as the genset extra and inside a bundle under
                // data.
                intent.putExtra("genset", lGeneratorset);
                intent.putExtra("service_genset_id", lGeneratorset.getID());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", lGeneratorset);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                // The global set ID is recorded only after the activity is started and only when a
                // screen was chosen.
                AppGlobal.YSYGENSETID = (lGeneratorset.getID());
            }
        });
        rvGenset.setLayoutManager(mLayoutManager);

    }

    /**
     * Cached list stream; because Observable.create is cold and its lambda reads pageno, pagesize
     * and params when subscribed, reusing it still requests the current page and filter.
     */
    Observable<Result<PageData<Generatorset>>> generatorObervable;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Loads page pageno and merges it into mGensetList. Failed or non-1 replies clear the list
     * only on page 1; an empty page disables further load-more and steps pageno back; a non-empty
     * page is appended; errors step pageno back too, so a failed page 1 leaves it at 0 and the
     * next load-more asks for page 1.
     */
    private void initData() {

        if (generatorObervable == null) {
            generatorObervable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                // Runs the blocking list request with the live paging values and filters; an empty
                // reply completes without an item, which reaches the completion handler instead of
                // the item handler.
                String str = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                if (TextUtils.isEmpty(str)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(str);
                }
            }).map(s -> GsonUtils.parsePageListGsonData(s, Generatorset.class));
        }
        // The source emits its item without completing, so debounce delivers the parsed page after
        // one second without further items.
        generatorObervable.debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                    // Every outcome closes the host's progress dialog, whether data arrived,
                    // failed or was empty.
                    cancleDialog();
                    // A null result or a Code other than 1 ends both spinners without changing
                    // pageno.
                    if (resultListData == null || resultListData.Code != 1) {
                        if (pageno == 1) {
                            mGensetList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        finishRefresh();
                        return;
                    }
                    // When refreshLayout is null none of the list updates below run, including the
                    // append and the notify.
                    if (refreshLayout != null) {
                        if (pageno == 1) {
                            mGensetList.clear();
                            // Page 1 replaces the list, so the old rows are dropped before
                            // anything is appended.
                            refreshLayout.finishRefresh();
                        }
                        if (resultListData.Data == null || resultListData.Data.Data.size() == 0) {
                            //没有更多数据，回退页码
                            Toast.makeText(getContext(), getString(R.string.string_mysj), Toast.LENGTH_LONG).show();

                            // Marks paging as finished so pull-up stops loading; refreshData
                            // clears this flag again on the next refresh.
                            refreshLayout.setLoadmoreFinished(true);
                            refreshLayout.finishLoadmore(true);
                            if (pageno == 1) {
                                // Scrolls to the top only after a first page; with an empty list
                                // resetCurrentPosition returns without scrolling.
                                resetCurrentPosition(0);
                            }
                            pageno--;
                        } else {
                            // Later pages append, so with a page size of 20 page 2 fills list
                            // positions 20 to 39.
                            mGensetList.addAll(resultListData.Data.Data);
                            totalItemCount = resultListData.Data.TotalItemCount;
                            refreshLayout.finishLoadmore(true);
                            if (pageno == 1) {
                                resetCurrentPosition(0);
                            }

                        }

                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // A thrown error steps the page back, so the next load-more retries the same
                    // page number.
                    pageno = pageno - 1;
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                    throwable.printStackTrace();
                }, () -> {
                    // Reached for an empty reply: it closes the spinners and redraws without
                    // touching pageno or the list.
                    finishRefresh();
                    cancleDialog();
                    adapter.notifyDataSetChanged();
                });
    }


    /**
     * The host activity must be an AutoLoginAppCompatAty for the cast; a detached fragment yields
     * null and is skipped.
     */
    private void cancleDialog() {
        AutoLoginAppCompatAty appCompatActivity = (AutoLoginAppCompatAty) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.cancelProgressDialog();
        }

    }

    /**
     * Ends both the pull-down and the pull-up animation, since the caller does not track which one
     * started the load.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Starts a fresh query: the status and trimmed search text go into params, paging restarts at
     * 1, load-more is re-enabled and the list is emptied before loading. An empty search box puts
     * an empty DisplayName into params.
     */
    private void refreshData() {
        String serarchWords = mEtSearchCustom.getText().toString().trim();
        params.put("StatusMode", status + "");
        params.put("DisplayName", serarchWords);
        // Must be reset before initData, whose request reads pageno when it runs.
        pageno = 1;
        refreshLayout.setLoadmoreFinished(false);
        mGensetList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        initData();
        // Counts are reloaded together with page 1 on every refresh but never on load-more.
        getGensetStatusCount();
    }

    /**
     * Smooth-scrolls to the given index, clamped to the last row, e.g. index 8 with 5 rows scrolls
     * to row 4; an empty list does nothing.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mGensetList.size() == 0) {
            return;
        }
        int position;
        if (firstVisibleItemPosition < mGensetList.size()) {
            position = firstVisibleItemPosition;
            rvGenset.smoothScrollToPosition(position);
        } else {
            position = mGensetList.size() - 1;
            rvGenset.smoothScrollToPosition(position);
        }
    }

    /**
     * 重置各状态按钮的选中状态
     */
    private void setStatus() {
        // Exactly one button group is selected per status: 2 alarm, 3 warn, 4 running, 5 stop, 6
        // offline, and 7 or any other value, including the 0 set by the all button, selects the
        // all group.
        switch (status) {
            case 2:
                //报警
                mTvGensetAlarmTitle.setSelected(true);
                mTvGensetAlarmCounts.setSelected(true);
                mLlBtnGensetAlarm.setSelected(true);

                mTvGensetWarnTitle.setSelected(false);
                mTvGensetWarnCounts.setSelected(false);
                mLlBtnGensetWarn.setSelected(false);

                mTvGensetRunningTitle.setSelected(false);
                mTvGensetRunningCounts.setSelected(false);
                mLlBtnGensetRunning.setSelected(false);

                mTvGensetStopTitle.setSelected(false);
                mTvGensetStopCounts.setSelected(false);
                mLlBtnGensetStop.setSelected(false);

                mTvGensetUnlineTitle.setSelected(false);
                mTvGensetUnlineCounts.setSelected(false);
                mLlBtnGensetUnline.setSelected(false);

                tv_genset_all_count.setSelected(false);
                tv_genset_all.setSelected(false);
                ll_btn_genset_all.setSelected(false);
                break;
            case 3:
                //告警
                mTvGensetAlarmTitle.setSelected(false);
                mTvGensetAlarmCounts.setSelected(false);
                mLlBtnGensetAlarm.setSelected(false);

                mTvGensetWarnTitle.setSelected(true);
                mTvGensetWarnCounts.setSelected(true);
                mLlBtnGensetWarn.setSelected(true);

                mTvGensetRunningTitle.setSelected(false);
                mTvGensetRunningCounts.setSelected(false);
                mLlBtnGensetRunning.setSelected(false);

                mTvGensetStopTitle.setSelected(false);
                mTvGensetStopCounts.setSelected(false);
                mLlBtnGensetStop.setSelected(false);

                mTvGensetUnlineTitle.setSelected(false);
                mTvGensetUnlineCounts.setSelected(false);
                mLlBtnGensetUnline.setSelected(false);

                tv_genset_all_count.setSelected(false);
                tv_genset_all.setSelected(false);
                ll_btn_genset_all.setSelected(false);
                break;
            case 4:
                //运行
                mTvGensetAlarmTitle.setSelected(false);
                mTvGensetAlarmCounts.setSelected(false);
                mLlBtnGensetAlarm.setSelected(false);

                mTvGensetWarnTitle.setSelected(false);
                mTvGensetWarnCounts.setSelected(false);
                mLlBtnGensetWarn.setSelected(false);

                mTvGensetRunningTitle.setSelected(true);
                mTvGensetRunningCounts.setSelected(true);
                mLlBtnGensetRunning.setSelected(true);

                mTvGensetStopTitle.setSelected(false);
                mTvGensetStopCounts.setSelected(false);
                mLlBtnGensetStop.setSelected(false);

                mTvGensetUnlineTitle.setSelected(false);
                mTvGensetUnlineCounts.setSelected(false);
                mLlBtnGensetUnline.setSelected(false);

                tv_genset_all_count.setSelected(false);
                tv_genset_all.setSelected(false);
                ll_btn_genset_all.setSelected(false);
                break;
            case 5:
                //停机
                mTvGensetAlarmTitle.setSelected(false);
                mTvGensetAlarmCounts.setSelected(false);
                mLlBtnGensetAlarm.setSelected(false);

                mTvGensetWarnTitle.setSelected(false);
                mTvGensetWarnCounts.setSelected(false);
                mLlBtnGensetWarn.setSelected(false);

                mTvGensetRunningTitle.setSelected(false);
                mTvGensetRunningCounts.setSelected(false);
                mLlBtnGensetRunning.setSelected(false);

                mTvGensetStopTitle.setSelected(true);
                mTvGensetStopCounts.setSelected(true);
                mLlBtnGensetStop.setSelected(true);

                mTvGensetUnlineTitle.setSelected(false);
                mTvGensetUnlineCounts.setSelected(false);
                mLlBtnGensetUnline.setSelected(false);

                tv_genset_all_count.setSelected(false);
                tv_genset_all.setSelected(false);
                ll_btn_genset_all.setSelected(false);
                break;
            case 6:
                //离线
                mTvGensetAlarmTitle.setSelected(false);
                mTvGensetAlarmCounts.setSelected(false);
                mLlBtnGensetAlarm.setSelected(false);

                mTvGensetWarnTitle.setSelected(false);
                mTvGensetWarnCounts.setSelected(false);
                mLlBtnGensetWarn.setSelected(false);

                mTvGensetRunningTitle.setSelected(false);
                mTvGensetRunningCounts.setSelected(false);
                mLlBtnGensetRunning.setSelected(false);

                mTvGensetStopTitle.setSelected(false);
                mTvGensetStopCounts.setSelected(false);
                mLlBtnGensetStop.setSelected(false);

                mTvGensetUnlineTitle.setSelected(true);
                mTvGensetUnlineCounts.setSelected(true);
                mLlBtnGensetUnline.setSelected(true);

                tv_genset_all_count.setSelected(false);
                tv_genset_all.setSelected(false);
                ll_btn_genset_all.setSelected(false);
                break;
            case 7:
                //全部
                mTvGensetAlarmTitle.setSelected(false);
                mTvGensetAlarmCounts.setSelected(false);
                mLlBtnGensetAlarm.setSelected(false);

                mTvGensetWarnTitle.setSelected(false);
                mTvGensetWarnCounts.setSelected(false);
                mLlBtnGensetWarn.setSelected(false);

                mTvGensetRunningTitle.setSelected(false);
                mTvGensetRunningCounts.setSelected(false);
                mLlBtnGensetRunning.setSelected(false);

                mTvGensetStopTitle.setSelected(false);
                mTvGensetStopCounts.setSelected(false);
                mLlBtnGensetStop.setSelected(false);

                mTvGensetUnlineTitle.setSelected(false);
                mTvGensetUnlineCounts.setSelected(false);
                mLlBtnGensetUnline.setSelected(false);

                tv_genset_all_count.setSelected(true);
                tv_genset_all.setSelected(true);
                ll_btn_genset_all.setSelected(true);
                break;
            default:
                //全部
                mTvGensetAlarmTitle.setSelected(false);
                mTvGensetAlarmCounts.setSelected(false);
                mLlBtnGensetAlarm.setSelected(false);

                mTvGensetWarnTitle.setSelected(false);
                mTvGensetWarnCounts.setSelected(false);
                mLlBtnGensetWarn.setSelected(false);

                mTvGensetRunningTitle.setSelected(false);
                mTvGensetRunningCounts.setSelected(false);
                mLlBtnGensetRunning.setSelected(false);

                mTvGensetStopTitle.setSelected(false);
                mTvGensetStopCounts.setSelected(false);
                mLlBtnGensetStop.setSelected(false);

                mTvGensetUnlineTitle.setSelected(false);
                mTvGensetUnlineCounts.setSelected(false);
                mLlBtnGensetUnline.setSelected(false);

                tv_genset_all_count.setSelected(true);
                tv_genset_all.setSelected(true);
                ll_btn_genset_all.setSelected(true);
                break;
        }
    }

    /**
     * Set in onCreateView by ButterKnife.bind for the view bound there.
     */
    Unbinder unbinder;

    /**
     * Each status button stores its code, re-highlights the group and calls autoRefresh, whose
     * refresh path writes the new code into params.
     */
    @OnClick({R.id.ll_btn_genset_alarm, R.id.ll_btn_genset_running, R.id.ll_btn_genset_stop, R.id.ll_btn_genset_unline,R.id.ll_btn_genset_all, R.id.ll_btn_genset_warn, R.id.iv_btn_search_clear, R.id.iv_btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_genset_all:
                // 0 has no case of its own in setStatus and so falls into its default branch,
                // which selects the all button.
                status = 0;
                setStatus();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.ll_btn_genset_alarm:
                status = 2;
                setStatus();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.ll_btn_genset_warn:
                status = 3;
                setStatus();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.ll_btn_genset_running:
                status = 4;
                setStatus();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.ll_btn_genset_stop:
                status = 5;
                setStatus();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.ll_btn_genset_unline:
                status = 6;
                setStatus();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.iv_btn_search_clear:
                // Only empties the search text; the list is not reloaded until a refresh runs.
                mEtSearchCustom.getText().clear();
                break;
            case R.id.iv_btn_search:
                // The search button reloads through autoRefresh, so refreshData reads the search
                // text at that moment.
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    private CustomPopWindow popGensetDetailWindow;

    /**
     * Builds a full-width bottom popup for one set with a background dimmed to half alpha and
     * keeps it in popGensetDetailWindow so the popup's buttons can close it.
     */
    private void showPupDialog(Generatorset genset) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pup_genset_detail, null);
        // The buttons are wired before the window exists, which is why their listeners read
        // popGensetDetailWindow at click time and check it for null.
        initPopGensetDetailView(view, genset);
        popGensetDetailWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.5f).create();
        popGensetDetailWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each of the four action buttons opens its screen with the set's ID and then dismisses the
     * popup; the clear icon only dismisses it.
     */
    private void initPopGensetDetailView(View view, Generatorset genset) {
        LinearLayout mLlPupBtnGensetMaintenance = view.findViewById(R.id.ll_pup_btn_genset_maintenance);
        LinearLayout mLlPupBtnGensetRepaire = view.findViewById(R.id.ll_pup_btn_genset_repaire);
        LinearLayout mLlPupBtnGensetServiceTrack = view.findViewById(R.id.ll_pup_btn_genset_service_track);
        LinearLayout mLlPupBtnGensetAccount = view.findViewById(R.id.ll_pup_btn_genset_account);
        ImageView mIvClear = view.findViewById(R.id.iv_clear);
        mLlPupBtnGensetMaintenance.setOnClickListener(l -> {
            Bundle bundle = new Bundle();
            // Only the maintenance screen also gets the whole set, passed in a bundle under data
            // alongside its ID and display name.
            bundle.putSerializable("data", genset);

            UserGensetMaintenanceAct.start(getActivity(), genset.getID(), genset.getDisplayName(), bundle);
            if (popGensetDetailWindow != null) {
                popGensetDetailWindow.dissmiss();
            }
        });
        mLlPupBtnGensetRepaire.setOnClickListener(l -> {
            UserAddInsiteMaintenanceAct.start(getActivity(), genset.getID());
            if (popGensetDetailWindow != null) {
                popGensetDetailWindow.dissmiss();
            }
        });
        mLlPupBtnGensetServiceTrack.setOnClickListener(l -> {
            UserServiceOrdersChangeUiListAct.actionStart(getActivity(), genset.getID());
            if (popGensetDetailWindow != null) {
                popGensetDetailWindow.dissmiss();
            }
        });
        mLlPupBtnGensetAccount.setOnClickListener(l -> {
            // The account screen gets the set object directly along with its ID rather than inside
            // a bundle.
            GensetAccountAct.start(getActivity(), genset.getID(), genset);
            if (popGensetDetailWindow != null) {
                popGensetDetailWindow.dissmiss();
            }
        });
        mIvClear.setOnClickListener(l -> {
            if (popGensetDetailWindow != null) {
                popGensetDetailWindow.dissmiss();
            }
        });

    }

}
