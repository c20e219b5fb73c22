/*
 * Shows and edits the field service ticket for the repair sheet whose id comes from start.
 * onCreate binds the views and reads the id and completion flag. It then loads the ticket and its
 * repair details on an IO thread and fills the form, laying any draft saved in greenDAO for the
 * same sheet over the server values. AppGlobal.isAgree, AppGlobal.isManager and the completion
 * flag pick the mode, which decides the list data, click handlers and editable fields. Media paths
 * come back from ServiceProcessRecordActivity, Save rewrites the local draft rows and closes the
 * screen, and one location fix can fill the service location.
 */
package com.soltebex.order_service.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.myApplication;
import com.soltebex.order_service.adapter.RlvFaultDescribleAdapter;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.FieldServiceOrderBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.dialog.ChooseFaultPartsDialog;
import com.soltebex.order_service.net.AuditReportRepository;
import com.soltebex.user.bean.FaultPartsShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import greendao.FaultPartsNameBeanDao;
import greendao.FieldServiceOrderBeanDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 现场服务单
 */

public class FieldServiceOrderActivity extends AutoLoginAppCompatAty {

    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call, so no init
     * method may run before it.
     */
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.et_agree_time)
    LinkEditText mEtAgreeTime;
    @BindView(R.id.rlv_fault_parts)
    RecyclerView rlvFaultParts;
    @BindView(R.id.tv_break_down_phenomenon)
    TextView mTvBreakDownPhenomenon;
    @BindView(R.id.ll_service_process_record)
    LinearLayout mLlServiceProcessRecord;
    @BindView(R.id.ll_service_path)
    LinearLayout mLlServicePath;
    @BindView(R.id.et_service_location)
    LinkEditText mEtServiceLocation;
    @BindView(R.id.et_repair_content)
    LinkEditText mEtRepairContent;
    @BindView(R.id.tv_break_down_parts)
    TextView mTvBreakDownParts;

    public static String TAG = FieldServiceOrderActivity.class.getSimpleName();
    /**
     * Used both to launch ServiceProcessRecordActivity and to recognise its answer in
     * onActivityResult; the two must match.
     */
    private static final int FIELD_SERVICE_PROCESS_RECORD_REQUEST_CODE = 35;

    /**
     * Key for both greenDAO draft queries and both network requests; -1 when the intent carries no
     * id.
     */
    private int mRepairSheetId;
    /**
     * Created in handleRepairUI and destroyed in onDestroy; stays null if the repair details never
     * load.
     */
    private GeoCoder mSearch;
    /**
     * Each media list is read only at element 0 when saving or launching the record screen.
     * handleRepairUI leaves at most one draft path in each, and onActivityResult swaps in whole
     * lists.
     */
    private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
    private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
    private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
    /**
     * Parts chosen in edit mode. The edit-mode adapter is built over this same instance, so it is
     * changed in place with clear, add and remove, never reassigned. Save writes it to greenDAO.
     */
    private List<FaultPartsNameBean> faultPartsSelect = new ArrayList<>();
    /**
     * Repair details from the second request; the read-only branch of the process record click
     * needs it non-null.
     */
    private  RepairOrderDetailsBean mRepairData;
    /**
     * Rebuilt on every tap of the fault parts field; readData(true) shows it once the catalogue
     * arrives.
     */
    private ChooseFaultPartsDialog mChooseAddressDialog;
    /**
     * Cached catalogue of selectable parts. readData filters it, and the dialog's choose and
     * cancel callbacks replace it, so a later tap can open the dialog without fetching.
     */
    private List<FaultPartsNameBean> faultPartsNameBeans = new ArrayList<>();
    /**
     * Server repair parts for the read-only adapter; handleRepairUI appends to this instance so
     * the adapter sees them.
     */
    private List<FaultPartsShowBean> faultPartsShowBeanList = new ArrayList<>();

    /**
     * Ticket from the first request, assigned on the IO thread; null until then, which is why the
     * click handlers check it.
     */
    private ServiceTicketDataBean dataAll;
    private LinearLayoutManager linearLayoutManager;
    private RlvFaultDescribleAdapter rlvFaultDescribleAdapter;
    /**
     * Created in initLocation and started in onCreate; MyLocationListener stops it after the first
     * fix.
     */
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Address and coordinates of the last fix; only the address is written to a view.
     */
    private String bdAddrStr;
    private Double laDouble, loDouble;
    /**
     * Any non-empty value puts the screen in read-only mode, the same as AppGlobal.isManager does
     * for the title bar and fields.
     */
    private String isComplete;
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The repair sheet id and the completion flag are put into the intent.
     */
    public static void start(Context context,int repairSheetId,String isComplete){
        Intent intent= new Intent(context, FieldServiceOrderActivity.class);
        intent.putExtra("REPAIR_SHEET_ID",repairSheetId);
        intent.putExtra("IS_COMPLETE",isComplete);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_service_order);
        ButterKnife.bind(this);
        // Must run before initActionbar, initView and initFaultDepartsAdapter, which all read
        // isComplete.
        initIntentData(getIntent());
        initActionbar();
        initView();
        // Runs before initData so the adapter exists when handleRepairUI notifies it.
        initFaultDepartsAdapter();
        initData();
        initEvent();
        // initLocation creates mLocationClient, so it must come before start() on the next line.
        initLocation();
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        // mSearch is null if handleRepairUI never ran, so the check avoids destroying a geocoder
        // that was never made.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        if (mLocationClient != null) {
            // Unregistering before stop keeps a late fix from reaching a listener that writes to
            // views of a finished activity.
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 获取本地存有的故障部件
     */
    private void getLocalFaultPartsData() {
        // false means no progress dialog and no picker; only the faultPartsNameBeans cache is
        // refreshed.
        readData(false);
        FaultPartsNameBeanDao faultPartsNameBeanDao =  myApplication.getDaoSession().getFaultPartsNameBeanDao();
        List<FaultPartsNameBean> faultPartsNameBeanList =  faultPartsNameBeanDao.queryBuilder().where(FaultPartsNameBeanDao.Properties.RepairSheetId.eq(mRepairSheetId)).build().list();
        // clear plus addAll keeps the list instance the adapter was built with; if nothing is
        // stored the list ends empty.
        faultPartsSelect.clear();
        if(faultPartsNameBeanList != null && faultPartsNameBeanList.size() > 0){
            faultPartsSelect.addAll(faultPartsNameBeanList);
        }
        LogUtils.i(TAG,"===faultPartsSelect===" + faultPartsSelect.size());
        if(rlvFaultDescribleAdapter != null){
            rlvFaultDescribleAdapter.setIsShow(false);
            rlvFaultDescribleAdapter.notifyDataSetChanged();
        }

        if(faultPartsSelect != null && faultPartsSelect.size() > 0){
            FaultPartsNameBean firstFaultPart = faultPartsSelect.get(0);
            if(firstFaultPart != null){
                String breakDownParts = firstFaultPart.getOrderPartNameContent();
                // A null part name shows the prompt in edit mode and an empty string otherwise.
                // handleRepairUI later sets this label again from server and draft data,
                // overwriting this text.
                mTvBreakDownParts.setText(breakDownParts == null ? (AppGlobal.isAgree && TextUtils.isEmpty(isComplete) ? "请选择" : "") : breakDownParts);
            }
        }
    }


    /**
     * Builds the list once: in edit mode adapter type 1 over faultPartsSelect with delete buttons,
     * otherwise type 2 over faultPartsShowBeanList for display. The null checks mean a repeat call
     * reuses the existing adapter.
     */
    private void initFaultDepartsAdapter() {
        if(linearLayoutManager == null){
            linearLayoutManager = new LinearLayoutManager(this);
            rlvFaultParts.setLayoutManager(linearLayoutManager);
        }

        if(AppGlobal.isAgree && TextUtils.isEmpty(isComplete)){
            if(rlvFaultDescribleAdapter == null){
                rlvFaultDescribleAdapter = new RlvFaultDescribleAdapter(this,faultPartsSelect,1);
                rlvFaultDescribleAdapter.setIsShow(false);
                rlvFaultParts.setAdapter(rlvFaultDescribleAdapter);
                // Deletion only changes the in-memory list; greenDAO is updated only when Save
                // runs.
                rlvFaultDescribleAdapter.setOnItemDeleteClickListener(position -> {
                    faultPartsSelect.remove(position);
                    rlvFaultDescribleAdapter.notifyDataSetChanged();
                });
            }
            // Called on every edit-mode call, not only when the adapter is first made, so stored
            // parts are reloaded each time.
            getLocalFaultPartsData();
        }else{
            if(rlvFaultDescribleAdapter == null){
                rlvFaultDescribleAdapter = new RlvFaultDescribleAdapter(this,faultPartsShowBeanList,2);
                rlvFaultDescribleAdapter.setIsShow(true);
                rlvFaultParts.setAdapter(rlvFaultDescribleAdapter);
            }
        }


    }

    private void initView() {
        // The agree time always gets type 0. Location and repair content get it only under the
        // condition that also hides Save in initActionbar.
        mEtAgreeTime.setType(0);
        if(AppGlobal.isManager || !TextUtils.isEmpty(isComplete)){
            mEtServiceLocation.setType(0);
            mEtRepairContent.setType(0);
        }
    }

    private void initLocation() {
        // Runs before the client is made. It also comes before GeoCoder.newInstance in
        // handleRepairUI, which runs only after onCreate returns.
        SDKInitializer.initialize(getApplicationContext());
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll makes the fix coordinates use the same system as the LatLng passed to
        // reverseGeoCode.
        option.setCoorType("bd09ll");
        int span = 3000;
        // Asks for a fix every 3000 ms, but MyLocationListener stops the client after the first
        // one.
        option.setScanSpan(span);
        // Needed so BDLocation.getAddrStr has an address for the service location field.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);
    }


    /**
     * Every click stream uses throttleFirst of one second, so taps at 0 ms and 600 ms count as
     * one. The second tap cannot start a second save or a second copy of a screen.
     */
    private void initEvent() {
        RxView.clicks(mTvBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        RxView.clicks(mTvRight)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> saveToDatabase());

        // Opens the service path for the ticket's last service log id; does nothing until the
        // ticket has loaded.
        RxView.clicks(mLlServicePath)
                .throttleFirst(1L,TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (dataAll != null) {
                        ServicePathActivity.start(this,dataAll.getLastServiceLogId());
                    }
                });

        RxView.clicks(mLlServiceProcessRecord)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A tap before the ticket has loaded does nothing.
                    if (dataAll == null) {
                        return;
                    }
                    // Edit mode sends the local media paths under TEMP_ keys with IS_EDIT "true".
                    // An empty list sends an empty string, so the record screen never gets null
                    // for these extras.
                    if(AppGlobal.isAgree && TextUtils.isEmpty(isComplete)){
                        Intent intent = new Intent(this, ServiceProcessRecordActivity.class);
                        intent.putExtra("IS_EDIT", "true");
                        intent.putExtra("DETAIL_DESCRIBE",dataAll.getDetailDescribe());
                        intent.putExtra("CREATE_TIME",dataAll.getCreateTime());
                        intent.putExtra("REPAIR_SHEET_NUMBER",dataAll.getRepairSheetNumber());
                        LogUtils.i("===============","==================" + mListPicPanorma);
                        intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL",mListPicPanorma.size() != 0? mListPicPanorma.get(0).getImagePath() :"");
                        intent.putExtra("TEMP_BEFORE_REPLACE_BREAK_DOWN_PART",mListPicBefore.size() != 0? mListPicBefore.get(0).getImagePath() :"");
                        intent.putExtra("TEMP_AFTER_REPLACE_BREAK_DOWN_PART",mListPicAfter.size() != 0? mListPicAfter.get(0).getImagePath() :"");
                        intent.putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL",mListVideoBefore.size() != 0? mListVideoBefore.get(0).getImagePath() :"");
                        intent.putExtra("TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL",mListVideoAfter.size() != 0? mListVideoAfter.get(0).getImagePath() :"");
                        startActivityForResult(intent,FIELD_SERVICE_PROCESS_RECORD_REQUEST_CODE);
                    }else{
                        // Read-only mode sends the server URLs from the repair details, with null
                        // replaced by an empty string. A tap before the details load does nothing.
                        if (mRepairData == null) {
                            return;
                        }
                        Intent intent = new Intent(this, ServiceProcessRecordActivity.class);
                        intent.putExtra("IS_EDIT", "");
                        intent.putExtra("DETAIL_DESCRIBE",dataAll.getDetailDescribe());
                        intent.putExtra("CREATE_TIME",dataAll.getCreateTime());
                        intent.putExtra("REPAIR_SHEET_NUMBER",dataAll.getRepairSheetNumber());
                        intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL",mRepairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() != null ? mRepairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() :"");
                        intent.putExtra("BEFORE_REPLACE_BREAK_DOWN_PART",mRepairData.getBeforeReplaceBreakDownPart() != null? mRepairData.getBeforeReplaceBreakDownPart() :"");
                        intent.putExtra("AFTER_REPLACE_BREAK_DOWN_PART",mRepairData.getAfterReplaceBreakDownPart() != null ? mRepairData.getAfterReplaceBreakDownPart() :"");
                        intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL",mRepairData.getBeforRepairBreakDownGenSetRunVideoUrl() != null ? mRepairData.getBeforRepairBreakDownGenSetRunVideoUrl() :"");
                        intent.putExtra("AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL",mRepairData.getAfterRepairBreakDownGenSetRunVideoUrl() != null ? mRepairData.getAfterRepairBreakDownGenSetRunVideoUrl() :"");
                        LogUtils.i("===============","--------------" + mRepairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() + "\n"
                                + mRepairData.getBeforeReplaceBreakDownPart() + "\n"
                                + mRepairData.getAfterReplaceBreakDownPart() + "\n"
                                + mRepairData.getBeforRepairBreakDownGenSetRunVideoUrl() + "\n"
                                + mRepairData.getAfterRepairBreakDownGenSetRunVideoUrl());
                        startActivityForResult(intent,FIELD_SERVICE_PROCESS_RECORD_REQUEST_CODE);
                    }

                });




        // The parts picker is wired only in edit mode; in other modes tapping the label does
        // nothing.
        if(AppGlobal.isAgree && TextUtils.isEmpty(isComplete)){
            RxView.clicks(mTvBreakDownParts)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        // With a cached catalogue the dialog opens at once; otherwise
                        // readData(true) opens it when the fetch succeeds, or shows a toast if
                        // nothing usable came back.
                        mChooseAddressDialog = new ChooseFaultPartsDialog(this);
                        if(faultPartsNameBeans != null && faultPartsNameBeans.size() > 0){
                            mChooseAddressDialog.setData(faultPartsNameBeans);
                            mChooseAddressDialog.show();
                        }else{
                            readData(true);
                        }
                        // Merges by orderPartNameId. With ids [3, 7] selected, choosing 7 replaces
                        // part 7's fault project list and keeps two entries, while choosing 9
                        // appends it, giving three.
                        mChooseAddressDialog.setOnFaultPartsChooseListener((faultPartsNameBean, faultPartsNameBeanListOld) -> {
                            if (faultPartsNameBean != null) {
                                int orderPartNameId = faultPartsNameBean.getOrderPartNameId();
                                boolean isConfict = false;
                                for (int i = 0; i < faultPartsSelect.size(); i++) {
                                    FaultPartsNameBean faultPartsNameBeanOri = faultPartsSelect.get(i);
                                    LogUtils.i(TAG,"====getOrderPartNameId====" + faultPartsNameBeanOri.getOrderPartNameId() + "===orderPartNameId==" + orderPartNameId);
                                    if (faultPartsNameBeanOri.getOrderPartNameId() == orderPartNameId) {
                                        faultPartsNameBeanOri.setOrderPartFaultProjectList(faultPartsNameBean.getOrderPartFaultProjectList());
                                        isConfict = true;
                                        break;
                                    }
                                }

                                if (!isConfict) {
                                    faultPartsSelect.add(faultPartsNameBean);
                                }
                                // Keeps the dialog's list as the cache, so reopening shows the
                                // same choice state.
                                faultPartsNameBeans = faultPartsNameBeanListOld;
                                if(rlvFaultDescribleAdapter != null){
                                    rlvFaultDescribleAdapter.notifyDataSetChanged();
                                }

                                // The label always shows the first selected part's name, whatever
                                // was chosen last.
                                if(faultPartsSelect != null && faultPartsSelect.size() > 0){
                                    FaultPartsNameBean firstFaultPart = faultPartsSelect.get(0);
                                    if(firstFaultPart != null){
                                        String breakDownParts = firstFaultPart.getOrderPartNameContent();
                                        mTvBreakDownParts.setText(breakDownParts == null ? (AppGlobal.isAgree && TextUtils.isEmpty(isComplete) ? "请选择" : "") : breakDownParts);
                                    }
                                }
                            }
                        });
                        // Cancelling also keeps the dialog's list, so choices made inside the
                        // dialog before cancel are kept for the next opening.
                        mChooseAddressDialog.setOnFaultPartsCancleListener(faultPartsNameBeans -> { this.faultPartsNameBeans = faultPartsNameBeans;});
                    });
        }
    }


    /**
     * Replaces this sheet's draft on the IO thread. It deletes every stored ticket row and part
     * row for the sheet, then inserts one new ticket row and one row per selected part. Success
     * closes the screen, failure keeps it open with a toast, and the work is dropped on DESTROY.
     */
    private void saveToDatabase() {
        showMyDialog(true,"正在保存");
        Observable.create(subscriber -> {
            LogUtils.i(TAG, "-----------"+ DateUtils.getFormatSecond(new Date()));
            FieldServiceOrderBeanDao fieldServiceOrderBeanDao =  myApplication.getDaoSession().getFieldServiceOrderBeanDao();
            // Deleting first keeps at most one ticket row per sheet, which is why handleRepairUI
            // reads only the first match.
            List<FieldServiceOrderBean> fieldServiceOrderBeans =  fieldServiceOrderBeanDao.queryBuilder().where(FieldServiceOrderBeanDao.Properties.RepairSheetId.eq(mRepairSheetId)).build().list();
            for (FieldServiceOrderBean fieldServiceOrderBean : fieldServiceOrderBeans) {
                fieldServiceOrderBeanDao.delete(fieldServiceOrderBean);
            }
            FaultPartsNameBeanDao faultPartsNameBeanDao =  myApplication.getDaoSession().getFaultPartsNameBeanDao();
            List<FaultPartsNameBean> faultPartsNameBeans =  faultPartsNameBeanDao.queryBuilder().where(FaultPartsNameBeanDao.Properties.RepairSheetId.eq(mRepairSheetId)).build().list();
            for (FaultPartsNameBean faultPartsNameBean : faultPartsNameBeans) {
                faultPartsNameBeanDao.delete(faultPartsNameBean);
            }
            // Built from what the views and media lists hold now. Only element 0 of each media
            // list is kept, or an empty string when the list is empty.
            FieldServiceOrderBean fieldServiceOrderBean = new FieldServiceOrderBean(null,
                    dataAll.getRepairSheetId(),
                    mEtRepairContent.getText().toString(),
                    mTvBreakDownParts.getText().toString(),
                    mTvBreakDownPhenomenon.getText().toString(),
                    mListPicPanorma.size() != 0 ? mListPicPanorma.get(0).getImagePath() : "",
                    mListPicBefore.size() != 0 ? mListPicBefore.get(0).getImagePath() : "",
                    mListPicAfter.size() != 0 ? mListPicAfter.get(0).getImagePath() : "",
                    mListVideoBefore.size() != 0 ? mListVideoBefore.get(0).getImagePath() : "",
                    mListVideoAfter.size() != 0 ? mListVideoAfter.get(0).getImagePath() : "");
            myApplication.getDaoSession().getFieldServiceOrderBeanDao().insert(fieldServiceOrderBean);
            if(faultPartsSelect != null && faultPartsSelect.size() > 0){
                for (FaultPartsNameBean faultPartsNameBean : faultPartsSelect) {
                    // Tags each part with this sheet so getLocalFaultPartsData finds it on the
                    // next visit.
                    faultPartsNameBean.setRepairSheetId(mRepairSheetId);
                    long inser =  myApplication.getDaoSession().getFaultPartsNameBeanDao().insert(faultPartsNameBean);
                    LogUtils.i(TAG,"=====inser====="+inser);
                }
            }
            LogUtils.i(TAG, "-----------"+ DateUtils.getFormatSecond(new Date()));
            // The Result only marks success; the subscriber closes the screen without reading it.
            Result result = new Result();
            result.Code = 1;
            result.Message = "保存成功";
            subscriber.onNext(result);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelProgressDialog();
                    finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show();
                });

    }

    private void initIntentData(Intent intent) {
        // -1 is the fallback when no id was passed; it is then sent as-is to the queries and
        // requests.
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        isComplete = intent.getStringExtra("IS_COMPLETE");
    }

    /**
     * Chains two requests on an IO thread: the ticket by sheet id, then the repair details by the
     * ticket's last service log id. Both fields are assigned on that thread. The main thread then
     * fills the form, and any failure in either step dismisses the progress dialog and shows a
     * toast.
     */
    private void initData() {
        showMyDialog(false,getString(R.string.loading));
        LogUtils.i("==================","=================="+mRepairSheetId);
       Observable.create(subscriber  ->{
           String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId+"");
           LogUtils.i("==================","=================="+result);
           Result<ServiceTicketDataBean> serviceTicketDataBeanResult  = GsonUtils.parseGsonData(result, ServiceTicketDataBean.class);
           // If parsing yields no Data this is null, and the next step fails reading it, which
           // lands in the error handler.
           dataAll  = serviceTicketDataBeanResult.Data;
           subscriber.onNext(serviceTicketDataBeanResult);
       }).flatMap(ServiceTicketDataBean -> {
            String lastServiceLogId = dataAll.getLastServiceLogId();
            return Observable.<Result<RepairOrderDetailsBean>>create(subscriber -> {
                String result = BaoXiuNet.getSyncRepairOrderDetails(lastServiceLogId+"");
                LogUtils.i("==================","=================="+result);
                Result<RepairOrderDetailsBean> s = GsonUtils.parseGsonData(result,RepairOrderDetailsBean.class);
                mRepairData = s.Data;
                subscriber.onNext(s);
            });
        }).subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .compose(bindUntilEvent(ActivityEvent.DESTROY))
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result ->{
                    if(result != null){
                       // Same object the IO step already stored; the cast is needed because the
                       // chained type is not kept here.
                       mRepairData =  (RepairOrderDetailsBean)result.Data;
                       handleRepairUI(mRepairData);
                   }
                   cancelProgressDialog();
               },throwable ->{
                   throwable.printStackTrace();
                   cancelProgressDialog();
                   Toast.makeText(this,"获取数据失败",Toast.LENGTH_SHORT).show();
               });
    }

    /**
     * Fills the form from the server first, then from the local draft if one exists. Example:
     * server content "A" with draft content "B" shows "B", while an empty draft content leaves
     * "A". Parts and phenomenon text are always replaced when a draft row exists.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        mTvServiceNumber.setText(dataAll.getRepairSheetNumber());
        String agreeTime = repairData.getAgreeTime();
        String  times = DateUtils.getFormatSecond(agreeTime);
        mEtAgreeTime.setText(times);
        String breakDownParts = repairData.getBreakDownParts();
        String breakDownPhenomenon = repairData.getBreakDownPhenomenon();
        // With no server parts the text is cleared and the prompt appears as a hint only when
        // AppGlobal.isAgree is set.
        if (TextUtils.isEmpty(breakDownParts)){
            mTvBreakDownParts.setText("");
            mTvBreakDownParts.setHint(AppGlobal.isAgree ?"请选择":"") ;
        }else{
            mTvBreakDownParts.setText(breakDownParts);
            mTvBreakDownParts.setHint("");
        }
        mTvBreakDownPhenomenon.setText(breakDownPhenomenon == null ? "" : breakDownPhenomenon);

        String repairContent = repairData.getRepairContent();
        if(!TextUtils.isEmpty(repairContent)){
            mEtRepairContent.setText(repairContent);
            // Puts the cursor after the loaded text so typing appends.
            mEtRepairContent.setSelection(repairContent.length());
        }
        FieldServiceOrderBeanDao fieldServiceOrderBeanDao =  myApplication.getDaoSession().getFieldServiceOrderBeanDao();
        List<FieldServiceOrderBean> fieldServiceOrderBeans =  fieldServiceOrderBeanDao.queryBuilder().where(FieldServiceOrderBeanDao.Properties.RepairSheetId.eq(mRepairSheetId)).build().list();
        // saveToDatabase keeps at most one row per sheet, so only the first match is used.
        if (fieldServiceOrderBeans != null && fieldServiceOrderBeans.size() != 0) {
            FieldServiceOrderBean fieldServiceOrderBean = fieldServiceOrderBeans.get(0);
            if (fieldServiceOrderBean != null) {
                LogUtils.i("==============","--------------"+fieldServiceOrderBean.toString());
                String draftRepairContent = fieldServiceOrderBean.getRepairContent();
                LogUtils.i("==============","--------------"+draftRepairContent);
                if(!TextUtils.isEmpty(draftRepairContent)){
                    mEtRepairContent.setText(draftRepairContent);
                    mEtRepairContent.setSelection(draftRepairContent.length());
                }

                mTvBreakDownParts.setText(fieldServiceOrderBean.getBreakDownParts() != null ? fieldServiceOrderBean.getBreakDownParts() :"");
                mTvBreakDownPhenomenon.setText(fieldServiceOrderBean.getBreakDownPhenomenon() != null ? fieldServiceOrderBean.getBreakDownPhenomenon() :"");

                String listPicPanorma = fieldServiceOrderBean.getMListPicPanorma();
                LogUtils.i("===============","--------------"+listPicPanorma);
                // A non-empty draft path replaces that list with a single entry; an empty one
                // leaves whatever the list already holds.
                if (!TextUtils.isEmpty(listPicPanorma)) {
                    mListPicPanorma.clear();
                    mListPicPanorma.add(0, new ImagePath(ImagePath.Type.PATH, listPicPanorma));
                }
                String listPicBefore = fieldServiceOrderBean.getMListPicBefore();
                LogUtils.i("===============","--------------"+listPicBefore);
                if (!TextUtils.isEmpty(listPicBefore)) {
                    mListPicBefore.clear();
                    mListPicBefore.add(0, new ImagePath(ImagePath.Type.PATH, listPicBefore));
                }

                String listPicAfter = fieldServiceOrderBean.getMListPicAfter();
                LogUtils.i("===============","--------------"+listPicAfter);
                if (!TextUtils.isEmpty(listPicAfter)) {
                    mListPicAfter.clear();
                    mListPicAfter.add(0, new ImagePath(ImagePath.Type.PATH, listPicAfter));
                }

                String listVideoBefore = fieldServiceOrderBean.getMListVideoBefore();
                LogUtils.i("===============","--------------"+listVideoBefore);
                if (!TextUtils.isEmpty(listVideoBefore)) {
                    mListVideoBefore.clear();
                    mListVideoBefore.add(0, new ImagePath(ImagePath.Type.PATH, listVideoBefore));
                }

                String listVideoAfter = fieldServiceOrderBean.getMListVideoAfter();
                LogUtils.i("===============","--------------"+listVideoAfter);
                if (!TextUtils.isEmpty(listVideoAfter)) {
                    mListVideoAfter.clear();
                    mListVideoAfter.add(0, new ImagePath(ImagePath.Type.PATH, listVideoAfter));
                }
                LogUtils.i("===============","--------------"+mListPicPanorma + "\n" +  mListPicBefore + "\n" +  mListPicAfter + "\n" +  mListVideoBefore + "\n" +  mListVideoAfter);
            }
        }

        // Appended to the instance the read-only adapter shows, then redrawn below.
        List<FaultPartsShowBean> repairPartLists = repairData.getRepairPartLists();
        if(repairPartLists !=null && repairPartLists.size() > 0){
            faultPartsShowBeanList.addAll(repairPartLists);
        }
        if(rlvFaultDescribleAdapter != null){
            rlvFaultDescribleAdapter.notifyDataSetChanged();
        }

        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没找到
                }
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没找到
                }
                // Writes the address for the stored service coordinates. MyLocationListener may
                // also write this field in edit mode, and whichever callback arrives last wins.
                mEtServiceLocation.setText(result.getAddress());
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Reverse geocoding runs only when both stored coordinates are non-empty, and both must
        // parse as doubles.
        if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()), Double.parseDouble(repairData.getServiceLongitude()))));
        }
    }


    // 初始化actionBar
    private void initActionbar(){
        // Edit mode gets a cancel button and Save, while manager or completed mode gets a back
        // button and no Save. AppGlobal.isAgree plays no part here.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText("取消");
        mTvTitleBar.setText("现场服务单");
        mTvRight.setText(R.string.save);
        // 8 dp of right padding converted to pixels for this screen.
        mTvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        mTvRight.setBackgroundColor(Color.TRANSPARENT);
        mTvRight.setVisibility(View.VISIBLE);

        if(AppGlobal.isManager || !TextUtils.isEmpty(isComplete)){
            mTvBack.setText("返回");
            mTvRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code changes state; a cancelled record screen leaves
        // the media lists as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == FIELD_SERVICE_PROCESS_RECORD_REQUEST_CODE) {
                // Whole lists are replaced, so the next Save and the next launch of the record
                // screen use the returned media.
                mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
                mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
                mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
                mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
                mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
                LogUtils.i("------------","==========="+mListPicPanorma + "\n" +  mListPicBefore + "\n" +  mListPicAfter  + "\n" +  mListVideoBefore + "\n" +  mListVideoAfter);
            }
        }
    }

    /**
     * Fetches the catalogue of fault parts. It drops null entries and parts with no fault
     * projects, then marks the first remaining part as chosen. Example: [A with 2 projects, null,
     * B with 0] becomes [A] with A chosen. isLocal true means the user tapped, so a progress
     * dialog is shown and then the picker or a toast.
     */
    private void readData(boolean isLocal) {
        if(isLocal){
            showMyDialog(true,"正在获取数据");
        }
       AuditReportRepository.getOrderPartsFaultProjectObserval().subscribe(result -> {
                   if(isLocal){
                       cancelProgressDialog();
                   }
                   // Code 1 means success; any other code leaves the cache as it was and shows
                   // nothing.
                   if (result.Code == 1) {
                       List<FaultPartsNameBean> faultPartsNameBeansL = result.Data;
                       if(faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0){
                           // An explicit Iterator is used because removing from the list inside a
                           // for-each loop would throw.
                           for (Iterator<FaultPartsNameBean> iterator = faultPartsNameBeansL.iterator(); iterator.hasNext(); ) {
                               FaultPartsNameBean faultPartsNameBean = iterator.next();
                               if(faultPartsNameBean != null){
                                   if(faultPartsNameBean.getOrderPartFaultProjectList() != null && faultPartsNameBean.getOrderPartFaultProjectList().size() > 0){
                                       continue;
                                   }else{
                                       iterator.remove();
                                   }
                               }else{
                                   iterator.remove();
                               }
                           }
                       }
                       if(faultPartsNameBeansL != null && faultPartsNameBeansL.size() > 0){
                           faultPartsNameBeansL.get(0).setFaultPartsChoose(true);
                       }
                       // The filtered list becomes the cache that later taps show without
                       // fetching.
                       faultPartsNameBeans = faultPartsNameBeansL;
                       LogUtils.i(TAG,"==isLocal==="+isLocal);
                       if(isLocal){
                           if(faultPartsNameBeans != null && faultPartsNameBeans.size() > 0){
                               mChooseAddressDialog.setData(faultPartsNameBeans);
                               mChooseAddressDialog.show();
                           }else{
                               Toast.makeText(this,"尚未添加关重件故障项目",Toast.LENGTH_SHORT).show();
                           }
                       }
                   }
               },
               throwable -> {
                   // Only a user-triggered fetch shows the error toast; a silent fetch just logs.
                   throwable.printStackTrace();
                   if(isLocal){
                       cancelProgressDialog();
                       Toast.makeText(this,"获取关重件故障项目异常",Toast.LENGTH_SHORT).show();
                   }
                  cancelProgressDialog();
               });
    }

    /**
     * Takes one location fix: it stores the address and coordinates, then stops the client.
     */
    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

                    bdAddrStr = bdLocation.getAddrStr();
                    laDouble = bdLocation.getLatitude();
                    loDouble = bdLocation.getLongitude();
                    // Only AppGlobal.isAgree writes the fixed address into the location field;
                    // otherwise it is only stored.
                    if (AppGlobal.isAgree) {
                        mEtServiceLocation.setText(bdAddrStr);
                    }
                    // Stopping here turns the 3000 ms scan span into a single fix per start.
                    mLocationClient.stop();
        }
    }
}
