/*
 * Shows the maintenance plan of one generator set as a vertical list with pull-to-refresh. start
 * puts the genset id and a caller bundle into the intent, and onCreate reads both back, binds the
 * views and sets up the refresh layout. Its first automatic refresh runs refreshData and then
 * initData. initData fetches the plan as a string for mGensetId and parses it into a Result. On
 * success it translates item names for the current language and builds a new adapter using the
 * display name of the genset passed under "data". Every outcome of a load closes the loading
 * dialog and stops the refresh indicator.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GeneratorsetPlan;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.myApplication;
import com.soltebex.usermaintenance.adapter.RlvGensetInspectionPlanAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * @Describe 运维计划主界面
 */
public class UserGensetMaintenancePlan extends AutoLoginAppCompatAty {
    private static final String TAG = "UserGensetInspectionRecordAct";
    /**
     * Genset whose plan is requested; stays 0 when the intent carries no bind_genset_id extra.
     */
    private int mGensetId;
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.rlv_genset_inspectione_record)
    RecyclerView mRlvGensetInspectioneRecord;
    @BindView(R.id.iv_right_add)
    ImageView mIvRightAdd;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.srf_inspection_record)
    SmartRefreshLayout mSrfInspectionRecord;
    private LinearLayoutManager mLinearLayoutManagerH;
    /**
     * Cleared on refresh and on a failed first page, and used by resetCurrentPosition as the upper
     * bound for scrolling.
     */
    private List<Generatorset> mGensetList = new ArrayList<>();
    private RlvGensetInspectionPlanAdapter mRlvHorMaintanceProgramsAdapter;
    /**
     * Page counter: reset to 1 by refreshData, raised by load-more and lowered again when a load
     * errors; the request in initData is built from mGensetId alone.
     */
    int pageno=1;
    final int pagesize=20;
    private Map<String,String> params = new HashMap<>();
    /**
     * Built on the first initData and reused afterwards; because Observable.create is cold, each
     * later subscription repeats the network fetch.
     */
    Observable<Result<GeneratorsetPlan>> generatorObervable;
    /**
     * Holds the subscription of the most recent load so onDestroy can unsubscribe it and stop
     * results reaching a finishing activity.
     */
    private Subscription mPlanSubscription;
    /**
     * Items of the last successful load, already passed through inflateMaintenanceType2.
     */
    List<GeneratorsetPlan.MaintenanceProgram> planList;
    Bundle bundle;
    /**
     * Genset passed under the "data" key; its display name goes into every new adapter, so it has
     * to be present by the time a load succeeds.
     */
    Generatorset bean;
    public static void start(Context context, int pGensetId,Bundle bundle) {
        Intent starter = new Intent(context, UserGensetMaintenancePlan.class);
        // The id is written before putExtras, so a bind_genset_id key inside bundle would replace
        // pGensetId; onCreate reads bean from this same bundle under "data".
        starter.putExtra("bind_genset_id", pGensetId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_plan);

        // getExtras is used without a null check, so the activity has to be launched with extras
        // such as those added by start.
        bundle=getIntent().getExtras();
        bean=(Generatorset)bundle.getSerializable("data");
        // Views must be bound before the init calls below, which all use bound views;
        // initFreshListener runs last because its automatic refresh starts a load that needs the
        // layout manager and mGensetId already set.
        ButterKnife.bind(this);
        getLastIntent();
        initActionBar();
        initAdapter();
        initFreshListener();
    }

    @Override
    protected void onDestroy() {
        if (mPlanSubscription != null) {
            mPlanSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initFreshListener() {
        // Pull-down restarts from the first page; pull-up raises pageno and loads again.
        mSrfInspectionRecord.setOnRefreshListener(listener -> refreshData());
        mSrfInspectionRecord.setOnLoadmoreListener(listener -> {
            pageno++;
            initData();
        });

        if (mSrfInspectionRecord != null) {
            // autoRefresh fires the refresh listener set above, and that is what starts the very
            // first load.
            mSrfInspectionRecord.autoRefresh();//第一次 自动刷新
        }
    }

    private void initActionBar(){
        mTvTitleBar.setText(R.string.string_genset_maintain_rules);
    }
    private void initAdapter() {
        mLinearLayoutManagerH = new
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRlvGensetInspectioneRecord.setLayoutManager(mLinearLayoutManagerH);
        // During onCreate no adapter exists yet, so this branch only runs when initAdapter is
        // called after a load has built one.
        if(mRlvHorMaintanceProgramsAdapter!=null){
            mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
        }
    }
    private void getLastIntent() {
        Intent lIntent = getIntent();
        if (lIntent != null) {
            mGensetId = lIntent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG, "==mGensetId==" + mGensetId);
    }

    private void refreshData(){
        // The dialog shown here is closed by cancelProgressDialog in each callback of the
        // subscription made in initData.
        showMyDialogById(false, R.string.loading);
        params.put("StatusMode", "0");
        pageno = 1;
        // Re-enables load-more so the pull-up listener can fire again after a fresh start.
        mSrfInspectionRecord.setLoadmoreFinished(false);
        mGensetList.clear();
        if (mRlvHorMaintanceProgramsAdapter != null){
            mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
        }
        initData();
    }

    private void initData() {
        if(generatorObervable==null){
            // An empty response completes without a value, so only the completion callback runs; a
            // non-empty one emits once and never calls onCompleted.
            generatorObervable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String str = GeneratorsetlistNet.getGeneratorPlanList(mGensetId);
                LogUtils.i(TAG,str);
                if (TextUtils.isEmpty(str)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(str);
                }
            }).map(s -> {
                // The parsed Result carries the Code and Data fields that the subscriber checks
                // below.
                Result<GeneratorsetPlan> generatorsetPlanResult = GsonUtils.parseGsonData(s,GeneratorsetPlan.class);
                return generatorsetPlanResult;
            });
        }

        // The source emits one value and does not complete afterwards, so debounce passes it on
        // only after a quiet second; each load therefore shows its data about one second after
        // parsing.
        mPlanSubscription = generatorObervable.debounce(1, TimeUnit.SECONDS).compose(RxUtils.applySchedulers())
                .subscribe(resultListData -> {
                    cancelProgressDialog();
                    // Code 1 marks success; a null result or any other code falls to the else
                    // branch.
                    if (resultListData != null && resultListData.Code == 1) {
                        planList = resultListData.Data.getMaintenanceProgram();
                        LogUtils.i(TAG+"====",new Gson().toJson(planList));
                        mSrfInspectionRecord.finishRefresh();
                        // The adapter is rebuilt on every successful load with the newly parsed
                        // planList, so refreshes and load-more pages show the latest data.
                        if (mSrfInspectionRecord != null) {
                            // Names are translated before the adapter is built so rows show the
                            // current language; each page replaces the whole adapter rather than
                            // appending to it.
                            planList=inflateMaintenanceType2(planList);
                            mRlvHorMaintanceProgramsAdapter = new RlvGensetInspectionPlanAdapter
                                    (planList, this,1,bean.getDisplayName());
                            mRlvGensetInspectioneRecord.setAdapter(mRlvHorMaintanceProgramsAdapter);
                            // The click callback is empty, so tapping a plan row does nothing on
                            // this screen.
                            mRlvHorMaintanceProgramsAdapter.setOnGensetLedgerClickCallback(position ->{
                            });

                        }
                    } else {
                        // Only a failed first page clears the list; a failed later page keeps what
                        // is already shown.
                        if (pageno == 1) {
                            mGensetList.clear();
                            if (mRlvHorMaintanceProgramsAdapter != null)
                                mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                        }
                        finishRefresh();
                    }
                }, throwable -> {
                    // Undoes the load-more increment so the next pull-up asks for the same page
                    // number again.
                    pageno--;
                    finishRefresh();
                    cancelProgressDialog();
                    if (mRlvHorMaintanceProgramsAdapter != null)
                        mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
                    throwable.printStackTrace();
                }, () -> {
                    // Reached when the response string was empty, since a non-empty response never
                    // completes.
                    finishRefresh();
                    cancelProgressDialog();
                    if (mRlvHorMaintanceProgramsAdapter != null)
                        mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();

                });
    }


    /**
     * Stops both indicators so whichever gesture started the load is released.
     */
    private void finishRefresh() {
        if(mSrfInspectionRecord!=null){
            mSrfInspectionRecord.finishLoadmore();
            mSrfInspectionRecord.finishRefresh();
        }

    }
    /**
     * 定位当前的位置
     */
    public void resetCurrentPosition(int firstVisibleItemPosition){
        // Clamps the target to the last item, for example with 5 items position 3 scrolls to 3 and
        // position 7 scrolls to 4; with no items nothing scrolls.
        if(mGensetList.size()==0)return;
        if(firstVisibleItemPosition<mGensetList.size()){
            mRlvGensetInspectioneRecord.smoothScrollToPosition(firstVisibleItemPosition);
        }else {
            mRlvGensetInspectioneRecord.smoothScrollToPosition(mGensetList.size()-1);
        }

    }

    @OnClick({R.id.iv_title_back, R.id.iv_right_add, R.id.tv_right})
    public void onViewClicked(View view) {
        // iv_right_add and tv_right are bound to this handler but fall to default, so only the
        // back arrow acts.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * 按当前语言替换保养项显示的名称
     */
    private List<GeneratorsetPlan.MaintenanceProgram> inflateMaintenanceType2(List<GeneratorsetPlan.MaintenanceProgram> maintenanceItemList) {
        // Rewrites itemContent in place and returns the same list. Only LANG "en" or "vi" changes
        // anything; other languages, an empty list and names with no matching case pass through
        // unchanged. Replaced names match no case, so running it again on the same list changes
        // nothing. A null itemContent makes the String switch throw NullPointerException.
        if (maintenanceItemList.size() > 0 && "en".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i).getItemContent()) {
                    case "发动机机油液位检查":
                        maintenanceItemList.get(i).setItemContent("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        maintenanceItemList.get(i).setItemContent("Engine cooling water level check");
                        break;
                    case "发动机燃油液位检查":
                        maintenanceItemList.get(i).setItemContent("Engine fuel level check");
                        break;
                    case "蓄电池电压检查":
                        maintenanceItemList.get(i).setItemContent("Battery voltage check");
                        break;
                    case "配电开关电器上电检查":
                        maintenanceItemList.get(i).setItemContent("Power on inspection of distribution switch");
                        break;
                    case "控制系统电器接口牢固度检查":
                        maintenanceItemList.get(i).setItemContent("Control system electrical interface firmness inspection");
                        break;
                    case "水箱散热片污染检查":
                        maintenanceItemList.get(i).setItemContent("Contamination inspection of radiator of water tank");
                        break;
                    case "燃油结焦检查":
                        maintenanceItemList.get(i).setItemContent("Fuel coking inspection");
                        break;
                    case "周期性试验检查":
                        maintenanceItemList.get(i).setItemContent("Periodic test inspection");
                        break;
                    case "三漏(油水气)检查":
                        maintenanceItemList.get(i).setItemContent("Three leakage (oil, water and gas) inspection");
                        break;
                    case "更换润滑油":
                        maintenanceItemList.get(i).setItemContent("Change lubricating oil");
                        break;
                    case "更换空气滤清器":
                        maintenanceItemList.get(i).setItemContent("Replace air cleaner");
                        break;
                    case "更换机油滤清器":
                        maintenanceItemList.get(i).setItemContent("Change oil filter");
                        break;
                    case "更换燃油滤清器":
                        maintenanceItemList.get(i).setItemContent("Replace the fuel filter");
                        break;
                    case "更换皮带":
                        maintenanceItemList.get(i).setItemContent("Change belt");
                        break;
                    case "更换蓄电池":
                        maintenanceItemList.get(i).setItemContent("Replace the battery");
                        break;
                    case "更换燃油":
                        maintenanceItemList.get(i).setItemContent("Replacement of fuel");
                        break;
                    case "水箱散热片清洗":
                        maintenanceItemList.get(i).setItemContent("Cleaning of radiator of water tank");
                        break;
                    case "更换防冻液":
                        maintenanceItemList.get(i).setItemContent("Change antifreeze");
                        break;

                }
            }
        }  else if (maintenanceItemList.size() > 0 && "vi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i).getItemContent()) {
                    case "发动机机油液位检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机冷却水液位检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra mức nước làm mát động cơ");
                        break;
                    case "发动机燃油液位检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra cấp nhiên liệu");
                        break;
                    case "蓄电池电压检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra điện pin");
                        break;
                    case "配电开关电器上电检查":
                        maintenanceItemList.get(i).setItemContent("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "水箱散热片污染检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra xạ trị bình nước");
                        break;
                    case "燃油结焦检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra nấu bằng xăng");
                        break;
                    case "周期性试验检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra thường xuyên");
                        break;
                    case "三漏(油水气)检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "更换润滑油":
                        maintenanceItemList.get(i).setItemContent("Thay đổi dầu bôi trơn");
                        break;
                    case "更换空气滤清器":
                        maintenanceItemList.get(i).setItemContent("Thay sạch không khí");
                        break;
                    case "更换机油滤清器":
                        maintenanceItemList.get(i).setItemContent("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        maintenanceItemList.get(i).setItemContent("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换皮带":
                        maintenanceItemList.get(i).setItemContent("Đổi đai");
                        break;
                    case "更换蓄电池":
                        maintenanceItemList.get(i).setItemContent("Thay pin");
                        break;
                    case "更换燃油":
                        maintenanceItemList.get(i).setItemContent("Thay thế nhiên liệu");
                        break;
                    case "水箱散热片清洗":
                        maintenanceItemList.get(i).setItemContent("Lau tản nhiệt của bình nước");
                        break;
                    case "更换防冻液":
                        maintenanceItemList.get(i).setItemContent("Đổi chất chống đông");
                        break;

                }
            }
        }
        // Callers get back the very list they passed in, now holding the translated names.
        return maintenanceItemList;
    }


}
