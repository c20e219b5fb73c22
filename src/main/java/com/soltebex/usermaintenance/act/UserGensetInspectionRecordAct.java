/*
 * Lists maintenance inspection records for one generator set inside a pull-to-refresh list. start
 * passes the genset id plus a bundle whose "data" entry is a Generatorset, whose display name the
 * adapter and the detail screen use. onCreate binds the views, then calls autoRefresh, which leads
 * to refreshData and then to initData. The first initData call after each refresh builds a paged
 * genset-list Observable and requests the maintenance records; the first result creates the adapter
 * and the row-click handler, later ones replace its rows. Each load-more subscribes to the genset
 * Observable again, using the shared pageno and params fields to fill mGensetList.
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
import com.soltebex.usermaintenance.adapter.RlvGensetInspectionRecordAdapter;
import com.soltebex.usermaintenance.bean.FindMaintenanceNewV2RecordBean;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;
import com.soltebex.usermaintenance.bean.GetFindMaintenanceNewV2RecordBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class UserGensetInspectionRecordAct extends AutoLoginAppCompatAty {

    private static final String TAG = "UserGensetInspectionRecordAct";
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.iv_right_add)
    ImageView mIvRightAdd;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rlv_genset_inspectione_record)
    RecyclerView mRlvGensetInspectioneRecord;
    @BindView(R.id.srf_inspection_record)
    SmartRefreshLayout mSrfInspectionRecord;
    private LinearLayoutManager mLinearLayoutManagerH;
    private RlvGensetInspectionRecordAdapter mRlvHorMaintanceProgramsAdapter;
    private List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemListType = new ArrayList<>();
    private List<Generatorset> mGensetList = new ArrayList<>();
    Observable<Result<PageData<Generatorset>>> generatorObervable;
    /**
     * 1-based page index shared by refresh, load-more and the Observable lambda. It is read when
     * each subscription runs, not when the Observable is built.
     */
    int pageno = 1;
    final int pagesize = 20;
    private Map<String, String> params = new HashMap<>();
    /**
     * Rows shown by the adapter and the source for row clicks; each refresh's maintenance-record
     * response replaces them.
     */
    List<GetFindMaintenanceNewV2RecordBean.DataBean> dataBeanList;
    private int mGensetId;
    Generatorset bean;
    Bundle bundle;

    @Override
    protected boolean enableSliding() {
        return false;
    }


    public static void start(Context context, int pGensetId, Bundle bundle) {
        Intent intent = new Intent(context, UserGensetInspectionRecordAct.class);
        intent.putExtra("bind_genset_id", pGensetId);
        // The extras are added after the id, so a "bind_genset_id" key inside bundle would replace
        // pGensetId.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_inspection_record);
        bundle = getIntent().getExtras();
        // The extras must be non-null and hold a Generatorset under "data", or this line throws;
        // start always supplies them.
        bean = (Generatorset) bundle.getSerializable("data");
        ButterKnife.bind(this);
        getLastIntent();
        initActionBar();
        initAdapter();
        // Must come after ButterKnife.bind and getLastIntent, because autoRefresh starts a load
        // that needs the bound views and mGensetId.
        initFreshListener();
    }

    private void initFreshListener() {
        mSrfInspectionRecord.setOnRefreshListener(listener -> refreshData());
        mSrfInspectionRecord.setOnLoadmoreListener(listener -> {
            // The page is advanced before loading; initData steps it back when the page comes back
            // empty or fails.
            pageno++;
            initData();
        });
        if (null != mSrfInspectionRecord) {
            mSrfInspectionRecord.autoRefresh();
        }
    }

    private void initActionBar() {
        mTvTitleBar.setText(R.string.string_genset_maintain_check_record);
    }

    private void initAdapter() {
        mLinearLayoutManagerH = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRlvGensetInspectioneRecord.setLayoutManager(mLinearLayoutManagerH);
        // Builds five fixed item labels into maintenanceItemListType; the adapter is built from
        // dataBeanList instead.
        for (int i = 0; i < 5; i++) {
            GensetInsiteMaintennaceItemsProgramsBean item = new GensetInsiteMaintennaceItemsProgramsBean();
            switch (i) {
                case 0:
                    item.setItemContent("更换润滑油");
                    break;
                case 1:
                    item.setItemContent("更换空气滤清器");
                    break;
                case 2:
                    item.setItemContent("更换机油滤清器");
                    break;
                case 3:
                    item.setItemContent("更换皮带");
                    break;
                case 4:
                    item.setItemContent("水箱散热片清洗");
                    break;
                default:
                    break;
            }
            maintenanceItemListType.add(item);
        }
        if (null != mRlvHorMaintanceProgramsAdapter) {
            mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
        }
    }

    private void getLastIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing, and that 0 is then sent as the
            // GeneratorSetId.
            mGensetId = intent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG, "==mGensetId==" + mGensetId);
    }

    private void refreshData() {
        showMyDialogById(false, R.string.loading);
        // params is the same map the cached Observable reads, so this filter reaches every later
        // page request.
        params.put("StatusMode", "0");
        pageno = 1;
        // initData builds the Observable again and requests the records anew.
        generatorObervable = null;
        // Re-enables load-more, which an earlier empty page may have switched off.
        mSrfInspectionRecord.setLoadmoreFinished(false);
        mGensetList.clear();
        if (null != mRlvHorMaintanceProgramsAdapter) {
            mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
        }
        initData();
    }

    private void initData() {
        // Everything in this block runs once per refresh. Load-more reuses the Observable and
        // does not repeat the maintenance-record request.
        if (generatorObervable == null) {
            generatorObervable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                // Runs on each subscription with the current pageno and params. An empty response
                // completes without emitting, which reaches the completion handler below.
                String str = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                LogUtils.i(TAG, str);
                if (TextUtils.isEmpty(str)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(str);
                }
            }).map(s -> GsonUtils.parsePageListGsonData(s, Generatorset.class));
            Date currentTime = new Date();
            Calendar calendar = Calendar.getInstance();
            String year = calendar.get(Calendar.YEAR) + "";
            // The start is the previous month and the end the current one. For example, in March
            // DateStart is year-2 and DateEnd is year-3; in January DateStart is the previous
            // year's 12.
            String month2 = (calendar.get(Calendar.MONTH) + 1) + "";
            calendar.add(Calendar.MONTH, -1);
            String startYear = calendar.get(Calendar.YEAR) + "";
            String month = (calendar.get(Calendar.MONTH) + 1) + "";
            FindMaintenanceNewV2RecordBean jsonBean = new FindMaintenanceNewV2RecordBean();
            jsonBean.setGeneratorSetId(mGensetId + "");
            jsonBean.setDateStart(startYear + "-" + month);
            jsonBean.setDateEnd(year + "-" + month2);
            jsonBean.setType("1");
            InsiteMaintennaceRepository.FindMaintenanceNewV2Record(jsonBean).subscribe(
                    result -> {
                        if (result != null) {
                            // Code 1 is the only success case; any other code, and a null result,
                            // closes the dialog and shows the request-error toast.
                            if (result.Code == 1) {
                                cancelProgressDialog();
                                dataBeanList = result.Data;
                                // The adapter is created only once; a later response gives it the
                                // new dataBeanList.
                                if (mRlvHorMaintanceProgramsAdapter == null) {
                                    mRlvHorMaintanceProgramsAdapter = new RlvGensetInspectionRecordAdapter<GetFindMaintenanceNewV2RecordBean.DataBean>(dataBeanList, UserGensetInspectionRecordAct.this, 1, bean.getDisplayName());
                                    mRlvGensetInspectioneRecord.setAdapter(mRlvHorMaintanceProgramsAdapter);
                                    mRlvHorMaintanceProgramsAdapter.setOnGensetLedgerClickCallback(position -> {
                                        Bundle bundle = new Bundle();
                                        // The row index goes straight into dataBeanList, so
                                        // positions must match the adapter's list.
                                        bundle.putSerializable("data", dataBeanList.get(position));
                                        UserGensetInspectionRecordDetailAct.start(UserGensetInspectionRecordAct.this, mGensetId, bundle, bean.getDisplayName());
                                    });
                                } else {
                                    mRlvHorMaintanceProgramsAdapter.mlist = dataBeanList;
                                    mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                cancelProgressDialog();
                                Toast.makeText(UserGensetInspectionRecordAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            cancelProgressDialog();
                            Toast.makeText(UserGensetInspectionRecordAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        }
                    }, throwable -> {
                        cancelProgressDialog();
                        throwable.printStackTrace();
                        LogUtils.i(TAG, "==throwable=" + throwable.toString());
                        Toast.makeText(UserGensetInspectionRecordAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    });
        }

        generatorObervable
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                    cancelProgressDialog();
                    if (resultListData != null && resultListData.Code == 1) {
                        LogUtils.i(TAG, resultListData.toString());
                        if (mSrfInspectionRecord != null) {
                            // Page 1 means a refresh, so old rows are dropped and the refresh
                            // spinner is stopped.
                            if (pageno == 1) {
                                mGensetList.clear();
                                mSrfInspectionRecord.finishRefresh();
                            }
                            // If a page is empty or Data is null, load-more is switched off and
                            // pageno is stepped back. For example, an empty page 3 leaves pageno
                            // at 2, and a later load-more asks for page 3 again.
                            if (resultListData.Data == null || resultListData.Data.Data.size() == 0) {
                                mSrfInspectionRecord.setLoadmoreFinished(true);
                                mSrfInspectionRecord.finishLoadmore(true);
                                if (pageno == 1) {
                                    resetCurrentPosition(0);
                                }
                                pageno--;
                            } else {
                                mGensetList.addAll(resultListData.Data.Data);
                                mSrfInspectionRecord.finishLoadmore(true);
                                if (pageno == 1) {
                                    resetCurrentPosition(0);
                                }
                            }
                            if (null != mRlvHorMaintanceProgramsAdapter) {
                                mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // If the request fails on a refresh, the list is emptied; if it fails on a
                        // later page, rows already loaded are kept.
                        if (pageno == 1) {
                            mGensetList.clear();
                            if (null != mRlvHorMaintanceProgramsAdapter) {
                                mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            pageno--;
                        }
                        finishRefresh();
                    }
                }, throwable -> {
                    // Steps back the page so the next load-more retries the page that failed.
                    pageno--;
                    finishRefresh();
                    cancelProgressDialog();
                    if (null != mRlvHorMaintanceProgramsAdapter) {
                        mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                    }
                    throwable.printStackTrace();
                }, () -> {
                    // Reached when the response string was empty; it stops the spinners and
                    // dialog and steps back a load-more page.
                    if (pageno > 1) {
                        pageno--;
                    }
                    finishRefresh();
                    cancelProgressDialog();
                    if (null != mRlvHorMaintanceProgramsAdapter) {
                        mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                    }

                });
    }

    private void finishRefresh() {
        if (mSrfInspectionRecord != null) {
            mSrfInspectionRecord.finishLoadmore();
            mSrfInspectionRecord.finishRefresh();
        }
    }

    public void resetCurrentPosition(int firstVisibleItemPosition) {
        // Clamps the target to the last row. With 5 rows, a request for 7 scrolls to 4; with no
        // rows, it does nothing.
        if (mGensetList.size() != 0) {
            if (firstVisibleItemPosition < mGensetList.size()) {
                mRlvGensetInspectioneRecord.smoothScrollToPosition(firstVisibleItemPosition);
            } else {
                mRlvGensetInspectioneRecord.smoothScrollToPosition(mGensetList.size() - 1);
            }
        }
    }

    @OnClick({R.id.iv_title_back, R.id.iv_right_add, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Only the back icon acts here; it closes this screen.
                finish();
                break;
            case R.id.iv_right_add:
                break;
            case R.id.tv_right:
                break;
            default:
                break;
        }
    }
}
