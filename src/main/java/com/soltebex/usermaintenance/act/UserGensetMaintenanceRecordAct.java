/*
 * Shows the maintenance records of one generator set and opens a record's detail screen when one
 * is tapped. onCreate reads the set id from the intent and the Generatorset from the extras, then
 * asks the repository for type "2" records from the previous month to the current one; a
 * successful answer builds the adapter over those records. Separately, the refresh layout pages
 * through the generator set list via initData, storing pages in mGensetList and moving pageno back
 * whenever a page brings nothing. refreshData resets paging to page 1 and load-more advances it,
 * and either request's result handler dismisses the loading dialog that refreshData shows.
 */
package com.soltebex.usermaintenance.act;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.user.net.InsiteMaintennaceRepository;
import com.soltebex.usermaintenance.adapter.RlvGensetMaintanceRecordAdapter;
import com.soltebex.usermaintenance.bean.FindMaintenanceNewV2RecordBean;
import com.soltebex.usermaintenance.bean.GensetMaintenanceRecordBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 维护记录
 */

public class UserGensetMaintenanceRecordAct extends AutoLoginAppCompatAty {
    private static final String TAG ="UserGensetMaintenanceRecordAct";
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_add)
    ImageView mIvRightAdd;
    @BindView(R.id.rlv_genset_maintanance_record)
    RecyclerView mRlvGensetMaintananceRecord;
    @BindView(R.id.srf_maintanance_record)
    SmartRefreshLayout mSrfMaintananceRecord;
    @BindView(R.id.tv_gensetName)
    TextView tv_gensetName;

    @BindView(R.id.tv_next_maintenance_date)
    TextView tv_next_maintenance_date;
    @BindView(R.id.tv_next_maintenance_time)
    TextView tv_next_maintenance_time;
    /**
     * Set id from the "bind_genset_id" extra, 0 when absent; sent as the record query's generator
     * set id and passed on to the detail screen.
     */
    private int mGensetId;
    /**
     * Records shown by the adapter; replaced by the server's Data on a successful query and
     * indexed by the click callback with the tapped position.
     */
    private List<GensetMaintenanceRecordBean.DataBean> dataBeanList;
    /**
     * Intent extras read in onCreate; they must hold a Generatorset under "data".
     */
    private Bundle bundle;


    /**
     * Created once by initAdapter over dataBeanList; the paging code only calls
     * notifyDataSetChanged on it, and skips that while it is still null.
     */
    private RlvGensetMaintanceRecordAdapter mRlvHorMaintanceProgramsAdapter;
    private LinearLayoutManager mLinearLayoutManagerH;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The bundle's entries are copied after the id, so a "bind_genset_id" key inside it would
     * replace pGensetId; onCreate needs a Generatorset under "data", because it reads that value
     * and its display name without checks.
     */
    public static void start(Context context, int pGensetId, Bundle bundle) {
        Intent lIntent = new Intent(context, UserGensetMaintenanceRecordAct.class);
        lIntent.putExtra("bind_genset_id", pGensetId);
        lIntent.putExtras(bundle);
        context.startActivity(lIntent);
    }

    /**
     * Generator sets loaded page by page by initData; cleared on refresh and on each first-page
     * answer, and used as the bound for resetCurrentPosition.
     */
    private List<Generatorset> mGensetList = new ArrayList<>();


    /**
     * Built once on the first load and subscribed again for every page; its body reads pageno and
     * params when it runs, so each subscription fetches whatever page is current at that moment.
     */
    Observable<Result<PageData<Generatorset>>> generatorObervable;
    /**
     * One-based page number; load-more raises it before fetching, and the result handlers lower it
     * again when a page is empty, fails or errs.
     */
    int pageno = 1;
    final int pagesize = 20;
    /**
     * Query filters sent with each page request; refreshData sets "StatusMode" to "0".
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_maintenance_record);
        // Views must be bound before any of the init calls below touch them.
        ButterKnife.bind(this);

        // Reads mGensetId first, because initDatas puts it into the request.
        getLastIntent();
        initActionBar();
        // Sets the listeners and then starts the first refresh, which loads page 1 of the
        // generator set list.
        initFreshListener();
        bundle = getIntent().getExtras();
        // The cast and the display-name call below fail if "data" is missing or holds another
        // type.
        generatorset = (Generatorset) bundle.getSerializable("data");
        tv_gensetName.setText(generatorset.getDisplayName());
        // Runs after generatorset is set, because the record click callback reads its display
        // name.
        initDatas();


    }

    private void initFreshListener() {
        mSrfMaintananceRecord.setOnRefreshListener(listener -> {
            refreshData();

        });
        mSrfMaintananceRecord.setOnLoadmoreListener(listener -> {
            pageno++;
            initData();

        });
        if (mSrfMaintananceRecord!=null){
            mSrfMaintananceRecord.autoRefresh();
        }

    }

    /**
     * Queries the type "2" records of mGensetId for two months; a Code of 1 fills the list and
     * installs the click handler, while any other code, a null result or an error dismisses the
     * dialog and shows the same request-error toast.
     */
    private void initDatas() {
        dataBeanList = new ArrayList<>();
        final Calendar c = Calendar.getInstance();
        // Cloned so that moving the start back one month leaves c on the current month.
        final Calendar cStart = (Calendar) c.clone();
        cStart.add(Calendar.MONTH, -1);
        String mYear = String.valueOf(c.get(Calendar.YEAR));// 获取当前年份
        // The start is the previous month and the end the current one. In March the range is
        // "Y-2" to "Y-3". In January the start is December of the previous year.
        String mMonth = String.valueOf(cStart.get(Calendar.MONTH) + 1);// 月份从0开始
        String mMonth2 = String.valueOf(c.get(Calendar.MONTH)+1);// 获取当前月份
        FindMaintenanceNewV2RecordBean jsonBean = new FindMaintenanceNewV2RecordBean();
        jsonBean.setGeneratorSetId(mGensetId + "");
        // Months are not zero-padded: month 3 is sent as "3", not "03".
        jsonBean.setDateStart(cStart.get(Calendar.YEAR) + "-" + mMonth);
        jsonBean.setDateEnd(mYear + "-" + mMonth2);
        jsonBean.setType("2");

        InsiteMaintennaceRepository.FindMaintenanceNewV2RecordType2(jsonBean).subscribe(result -> {
            if (result != null) {
                if (result.Code == 1) {
                    cancelProgressDialog();
                    dataBeanList = result.Data;
                    // initAdapter creates the adapter only once, so the callback is attached to
                    // that single instance.
                    initAdapter();
                    mRlvHorMaintanceProgramsAdapter.setOnGensetLedgerClickCallback(position -> {
                        Bundle bundle = new Bundle();
                        // The position indexes dataBeanList, the same list the adapter was built
                        // from.
                        bundle.putSerializable("data", dataBeanList.get(position));
                        UserGensetMaintenanceRecordDetailAct.start(this, mGensetId, bundle,generatorset.getDisplayName());


                    });


                } else {
                    cancelProgressDialog();
                    Toast.makeText(UserGensetMaintenanceRecordAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                }
            } else {
                cancelProgressDialog();
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }

        }, throwable -> {
            // An error ends the same way as a failed answer, with the stack trace and message also
            // logged.
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
        });

    }

    private void initActionBar() {
        mTvTitleBar.setText(R.string.string_genset_maintain_record);
    }

    /**
     * The layout manager refuses vertical scrolling, so the RecyclerView does not scroll its own
     * content; the manager is replaced on every call, but the adapter is kept from the first call.
     */
    private void initAdapter() {
        mLinearLayoutManagerH = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        };
        mRlvGensetMaintananceRecord.setLayoutManager(mLinearLayoutManagerH);
        if (mRlvHorMaintanceProgramsAdapter == null) {
            mRlvHorMaintanceProgramsAdapter = new RlvGensetMaintanceRecordAdapter(dataBeanList, this, 1);
            mRlvGensetMaintananceRecord.setAdapter(mRlvHorMaintanceProgramsAdapter);
        }

    }

    /**
     * Uses 0 when the extra is absent, and a null intent also leaves mGensetId at 0.
     */
    private void getLastIntent() {
        Intent lIntent = getIntent();
        if (lIntent != null) {
            mGensetId = lIntent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG,"==mGensetId=="+mGensetId);

    }
    /**
     * Restarts paging: shows the loading dialog, sets the status filter, returns to page 1,
     * re-enables load-more, empties the list and then fetches.
     */
    private void refreshData() {
        showMyDialogById(false,R.string.loading);
        params.put("StatusMode","0");
        pageno = 1;
        // Undoes the setLoadmoreFinished(true) that an earlier empty page may have set.
        mSrfMaintananceRecord.setLoadmoreFinished(false);
        mGensetList.clear();
        if (mRlvHorMaintanceProgramsAdapter != null) {
            mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
        }
        initData();
    }
    /**
     * 获取子项目列表数据
     */
    Generatorset generatorset;
    /**
     * Fetches page pageno of the generator set list and merges it into mGensetList; GsonUtils
     * parses the response string into a paged Result.
     */
    private void initData() {
        if (generatorObervable == null) {
            // The request runs inside each subscription; a non-empty response is emitted and never
            // followed by onCompleted, while an empty one only completes.
            generatorObervable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String json = GeneratorsetlistNet.getGeneratorList( pageno,  pagesize, params);
                LogUtils.i(TAG, json);
                if (TextUtils.isEmpty(json)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(json);
                }
            }).map(s -> (Result<PageData<Generatorset>>) GsonUtils.parsePageListGsonData(s, Generatorset.class));
        }
        // Because the source does not complete after emitting, debounce holds the single page for
        // one second before it reaches the handler.
        generatorObervable.debounce(1, TimeUnit.SECONDS).compose(RxUtils.applySchedulers()).subscribe(resultListData -> {
            cancelProgressDialog();
            if (resultListData != null && resultListData.Code == 1) {
                LogUtils.i(TAG, resultListData.toString());
                if (mSrfMaintananceRecord != null) {
                    // A first page replaces the list instead of extending it.
                    if (pageno == 1) {
                        mGensetList.clear();
                        mSrfMaintananceRecord.finishRefresh();
                    }
                    //刷新过程中没有数据就显示没有更多
                    if (resultListData.Data != null && resultListData.Data.Data.size() != 0) {
                        mGensetList.addAll(resultListData.Data.Data);
                        mSrfMaintananceRecord.finishLoadmore(true);
                        if (pageno == 1) {
                            resetCurrentPosition(0);

                        }
                    } else {
                        // An empty page marks the end of the data; for example, a load-more from
                        // page 2 to 3 that finds nothing returns pageno to 2 below.
                        mSrfMaintananceRecord.setLoadmoreFinished(true);
                        mSrfMaintananceRecord.finishLoadmore(true);
                        if (pageno == 1) {
                            resetCurrentPosition(0);

                        }
                        // On a first page this leaves pageno at 0 until the next refreshData sets
                        // it to 1.
                        pageno--;
                    }

                    if (mRlvHorMaintanceProgramsAdapter != null) {
                        mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                    }
                }


            } else {
                // A failed answer empties the list on the first page; on later pages it steps
                // pageno back so the next load-more asks for the same page again.
                if (pageno == 1) {
                    mGensetList.clear();
                    if (mRlvHorMaintanceProgramsAdapter != null) {
                        mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();

                    }

                } else {
                    pageno--;
                }
                finishRefresh();
            }
        }, throwable -> {
            // Unlike the empty-response branch, this steps back on every page, so an error on the
            // first page leaves pageno at 0 until refreshData resets it.
            pageno--;
            finishRefresh();
            cancelProgressDialog();
            if (mRlvHorMaintanceProgramsAdapter != null) {
                mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
            }
            throwable.printStackTrace();
        }, () -> {
            // Reached when the response string was empty; a load-more page is stepped back.
            if (pageno > 1) {
                pageno--;
            }
            finishRefresh();
            cancelProgressDialog();
            if (mRlvHorMaintanceProgramsAdapter != null) {
                mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * 完成刷新
     */
    private void finishRefresh() {
        // Ends both the load-more and the refresh animation, whichever one is running.
        if (mSrfMaintananceRecord != null) {
            mSrfMaintananceRecord.finishLoadmore();
            mSrfMaintananceRecord.finishRefresh();
        }

    }
    /**
     * 重置当前界面的位置
     *
     * @param firstVisibleItemPosition
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        // Scrolls the record list to the given position, limited to the last index of mGensetList;
        // for example, a size of 5 and a position of 8 scroll to 4. Nothing happens while
        // mGensetList is empty.
        if (mGensetList.size() != 0) {
            if (firstVisibleItemPosition < mGensetList.size()) {
                mRlvGensetMaintananceRecord.smoothScrollToPosition(firstVisibleItemPosition);
            } else {
                mRlvGensetMaintananceRecord.smoothScrollToPosition(mGensetList.size() - 1);
            }
        }
    }


    /**
     * Only the back arrow does anything; taps on the right text and the add icon arrive here and
     * are ignored.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_right, R.id.iv_right_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_right:
                break;
            case R.id.iv_right_add:
                break;
        }
    }
}
