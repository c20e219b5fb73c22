/*
 * Shows the progress of one repair ticket on a Baidu map with a sliding detail panel, and lets a
 * manager dispatch the ticket or an engineer report setting out and arriving. onCreate reads the
 * ticket id and status codes from the intent and prepares the map, then getData fetches the
 * ticket. Its result fills the panel through handleUI, which requests the engineer path, while two
 * more requests fetch the execution details and the process list. initView picks the visible
 * buttons, labels and elapsed times, and it runs only after both of those lists have arrived.
 * AppGlobal.isManager and isAgree select the role, and isSetOut, written by initView, decides
 * which flow operation the dispatch button posts.
 */
package com.soltebex.order_service.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jakewharton.rxbinding.view.RxView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ToastUtils;
import com.soltebex.order_service.OrderServiceActivity;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.soltebex.order_service.bean.LocationEvent;
import com.soltebex.order_service.bean.OrderProcessBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.view.OrderTrackingPopupWindow;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Every network call runs on the io scheduler and delivers its result on the main thread, so the
 * fields below are written only from main-thread callbacks. Most requests are bound to the DESTROY
 * lifecycle event and stop delivering once the activity is destroyed.
 */
public class OrderTrackingActivity extends AutoLoginAppCompatAty {

    private static final String ORDER_TRACKING_TYPE = "ORDER_TRACKING_TYPE";
    public static final int ORDER_TRACKING_TYPE_ACCEPTED = 0X00;//已接单
    public static final int ORDER_TRACKING_TYPE_ON_THE_WAY = 0X01;//正在前往
    public static final int ORDER_TRACKING_TYPE_ARRIVED = 0X02;//已到达
    @BindView(R.id.tv_left)
    ImageView          mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView           mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView           mTvRight;
    @BindView(R.id.rl_head)
    RelativeLayout     mRlHead;
    @BindView(R.id.map_view)
    MapView            mMapView;
    @BindView(R.id.tv_order_time)
    TextView           mTvOrderTime;
    @BindView(R.id.tv_order_number)
    TextView           mTvOrderNumber;
    @BindView(R.id.tv_type)
    TextView           mTvType;
    @BindView(R.id.tv_expected_time)
    TextView           mTvExpectedTime;
    @BindView(R.id.tv_county_city)
    TextView           mTvCountyCity;
    @BindView(R.id.tv_address)
    TextView           mTvAddress;
    @BindView(R.id.tv_repair_person_name)
    TextView           mTvRepairPersonName;
    @BindView(R.id.tv_field_person_name)
    TextView           mTvFieldPersonName;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;
    @BindView(R.id.iv_engineer)
    ImageView          mIvEngineer;
    @BindView(R.id.tv_engineer_name)
    TextView           mTvEngineerName;
    @BindView(R.id.tv_expected_arrive)
    TextView           mTvExpectedArrive;
    @BindView(R.id.tv_check_detail_info)
    TextView           mTvCheckDetailInfo;
    @BindView(R.id.tv_audit_report)
    TextView           mTvAuditReport;
    @BindView(R.id.tv_project_failed)
    TextView           mTvProjectFailed;
    @BindView(R.id.tv_project_completed)
    TextView           mTvProjectCompleted;
    @BindView(R.id.rl_time)
    RelativeLayout     mRlTime;
    @BindView(R.id.tv_estimated_work_time)
    TextView           mTvEstimatedWorkTime;
    @BindView(R.id.tv_select_dispatch)
    TextView           mTvSelectDispatch;
    @BindView(R.id.tv_order_tracking)
    TextView           mTvOrderTracking;
    @BindView(R.id.tv_dispatch)
    TextView           mTvDispatch;
    @BindView(R.id.rl_dispatch)
    RelativeLayout     mRlDispatch;
    @BindView(R.id.tv_not_yet_evaluated)
    TextView           mTvNotYetEvaluated;
    @BindView(R.id.tv_confirmation_evaluation)
    TextView           mTvConfirmationEvaluation;
    @BindView(R.id.rl_confirm)
    RelativeLayout     mRlConfirm;
    @BindView(R.id.rl_engineer)
    RelativeLayout     mRlEngineer;
    @BindView(R.id.rl_field_service_order)
    RelativeLayout     mRlFieldServiceOrder;
    /**
     * Ticket summary from getData. It stays null until that request succeeds, and the later
     * requests and several click handlers read it.
     */
    private ServiceTicketDataBean dataAll;
    /**
     * Execution details for the last service log. initView reads the real arrival, start and
     * completion times from it, so initView is held back until this is set.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * Defaults to -1 when the caller did not supply the REPAIR_SHEET_ID extra. It is sent as a
     * string in the ticket and process requests.
     */
    private int mRepairSheetId;  //检索报修单的ID
    private int mStatus;     //最新工单进度流程状态：0：待派单；1：待接单；2：服务中；3：待评价；4：关闭
    private int mSubStatus;  //最新工单流程状态子状态
    private String mIsCompleted;  //工单展示类型：isDispatch(已派遣),isAccepted(待接单),false(未完成),true(已完成)
    /**
     * Position of this ticket in the caller's list. It is only sent back inside a LocationEvent
     * after a successful set-out or arrive operation.
     */
    private int mCurrentPosition;
    /**
     * Process entries for the ticket, filled by getServiceOrderProcess. The elapsed-time labels
     * read the submit time of the last entry, or of the last two entries when the engineer has
     * refused.
     */
    private List<OrderProcessBean> mList;
    public LocationClient mLocationClient = null;
    /**
     * Map controller taken from mMapView in initMap. All markers, lines and info windows are drawn
     * through it.
     */
    BaiduMap mBaiduMap;

    /**
     * Set from the ticket in handleUI and passed on to OrderReviewActivity when the detail link is
     * clicked.
     */
    private int mType;//维修单类型

    /**
     * Starts the screen with everything initIntentData reads back. isCompleted must be one of the
     * display types listed on mIsCompleted. Any other value, or null, makes back navigation open
     * the order list instead of just finishing.
     */
    public static void start(int repairSheetId, int status, int subStatus, String isCompleted, Context context, int currentPosition) {
        Intent intent = new Intent(context, OrderTrackingActivity.class);
        intent.putExtra("REPAIR_SHEET_ID", repairSheetId);
        intent.putExtra("STATUS", status);
        intent.putExtra("SUBSTATUS", subStatus);
        intent.putExtra("SERVICE_STATUS_TYPE", isCompleted);
        intent.putExtra(CURRENT_POSITION, currentPosition);
        context.startActivity(intent);
    }

    /**
     * Shared intent key, used both by start and by initIntentData.
     */
    public static final String CURRENT_POSITION = "CURRENT_POSITION";


    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_order_tracking);
        mLocationClient = new LocationClient(getApplicationContext());
        ButterKnife.bind(this);
        // The intent extras are read before getData, which needs mRepairSheetId. initMap also runs
        // before any request is sent, so mBaiduMap is ready when path or geocode results arrive.
        initIntentData(getIntent());
        initMap();
        initActionbar();
        getData();
        // Click handlers are wired last. Until the first ticket response has arrived, dataAll is
        // null and mList is still unset.
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * The map view is paused before the base class pauses, which is the reverse of the order used
     * in onResume.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * The geocoder exists only when getDeocoding has run. It is released and cleared here, then
     * the location layer is switched off before the map view itself is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Every missing int extra becomes -1, which matches none of the status branches in initView. A
     * missing display type leaves mIsCompleted null.
     */
    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
        mIsCompleted = intent.getStringExtra("SERVICE_STATUS_TYPE");
        mCurrentPosition = intent.getIntExtra(CURRENT_POSITION, -1);

    }
    //获取维修单详细信息

    private void getData() {
        //检索维修单详情
        showMyDialog(false, getString(R.string.loading));
        // A loading dialog opens before the request and is closed by whichever response or error
        // arrives. The ticket JSON is fetched on the io thread and parsed into a Result before it
        // reaches the main thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId+"");
                LogUtils.i("OrderTrackingActivity","=================="+result);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result<ServiceTicketDataBean>>() {
            @Override
            public Result<ServiceTicketDataBean> call(String s) {
                Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
                LogUtils.i("OrderTrackingActivity","=================="+result);
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.<Result<ServiceTicketDataBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<ServiceTicketDataBean>>() {
                    @Override
                    public void call(Result<ServiceTicketDataBean> result) {
                        // Without ticket data the dialog is closed, and the follow-up requests and
                        // handleUI below are skipped.
                        if (result == null || result.Data == null) {
                            cancelProgressDialog();
                            return;
                        }
                        dataAll=result.Data;
                        // These two requests are started side by side, with no ordering between
                        // them. initView reads the details and mList, which only
                        // getServiceOrderProcess fills in, so whichever arrives second calls it.
                        getServiceOrderProcess();
                        // Both of these requests read dataAll, which is why dataAll is assigned
                        // before either of them is started.
                        getRepairOrderDetails();
                        handleUI(dataAll);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    }
                });
    }

    //根据流水号获取 维修单执行信息
    public void getRepairOrderDetails() {
        // Fetches the execution record of the ticket's last service log, using the id from
        // dataAll. Unlike the other list requests, this one accepts any result whose Data is
        // present and does not check Code.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result<RepairOrderDetailsBean>>() {
            @Override
            public Result<RepairOrderDetailsBean> call(String s) {
                Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.<Result<RepairOrderDetailsBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<RepairOrderDetailsBean>>() {
                    @Override
                    public void call(Result<RepairOrderDetailsBean> result) {
                        // initView runs only when the details carry data and the process list has
                        // also arrived. The dialog is closed either way so the loading state never
                        // stays on screen.
                        if (result != null && result.Data != null) {
                            // repairData is stored even when mList has not arrived yet.
                            // getServiceOrderProcess then finds it and calls initView itself.
                            repairData = result.Data;
                            if (mList != null) {
                                initView();
                            }
                        }
                        cancelProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    }
                });

    }

    //获取到数据 修改UI，并根据LastServiceLogId获取路线
    private void handleUI(ServiceTicketDataBean data) {
        // Fills the panel fields straight from the ticket. Most text fields turn null into an
        // empty string so that setText shows nothing. At the end it starts the path request, which
        // draws on the map.
        String estimatedWorkTime = data.getEstimatedWorkTime();
        mTvEstimatedWorkTime.setText(estimatedWorkTime == null ? "" : estimatedWorkTime);
        String url = data.getLastEngineerAvatarUrl();
        if (url !=null){
            ImageViewUtils.setHead(url,mIvEngineer);
        }
        String engineerName = data.getLastEngineerName();
        mTvEngineerName.setText(engineerName == null ? "" : engineerName);
        String expectedTime = data.getExpectedTime();
            mTvExpectedTime.setText(expectedTime);
        String repairPersonName = data.getRepairPersonName();
        String repairPersonPhone = data.getRepairPersonPhone();
        // When no name is given, the field shows a space followed by the phone number. For
        // example, a null name with phone "123" displays " 123", and a null name with a null phone
        // displays " ".
        if (repairPersonName == null) {
            repairPersonName = " " + (repairPersonPhone == null ? "" : repairPersonPhone);
        }
        mTvRepairPersonName.setText(repairPersonName);
        String fieldPersonName = data.getFieldPersonName();
        String fieldPersonPhone = data.getFieldPersonPhone();
        if (fieldPersonName == null) {
            fieldPersonName = " " + (fieldPersonPhone == null ? "" : fieldPersonPhone);
        }
        mTvFieldPersonName.setText(fieldPersonName);
        String country = data.getCountry();
        String city = data.getCity();

        // The slash is added only when country is non-empty. For example, "A" and "B" give "A/B",
        // null and "B" give "B", and "A" and null give "A/".
        mTvCountyCity.setText(new StringBuilder().append(country == null ? "" : country).append(TextUtils.isEmpty(country) ? "" : "/").append(city == null ? "" : city));
        mTvAddress.setText(data.getAddress());
        mType = data.getRepairSheetType();
        String repairType = "";
        // Only the types 0, 1 and 2 have labels. Any other value leaves the type field empty.
        switch (mType) {
            case 0:
                repairType = "维修";
                break;
            case 1:
                repairType = "维保";
                break;
            case 2:
                repairType = "安装调试";
                break;
        }

        mTvType.setText(repairType);
        mTvOrderNumber.setText(data.getRepairSheetNumber());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The server sends dates in the "/Date(millis)/" form. Stripping the wrapper leaves the
        // epoch milliseconds, so "/Date(60000)/" becomes 60000. Any other text left in the string
        // makes Long.valueOf throw NumberFormatException.
        String time = data.getCreateTime().replace("/Date(", "").replace(")/", "");
        long longTime = Long.valueOf(time);
        String times = format.format(new Date(longTime));
        mTvOrderTime.setText(times);
        String lastServiceLogId = data.getLastServiceLogId();
        // Drawing the map depends only on the ticket, so it runs here and not in initView.
        getServiceEngineerPath(lastServiceLogId);

    }

    //获取地图路线图
    private void getServiceEngineerPath(String lastServiceLogId) {

        // Fetches the engineer's recorded positions for the last service log. Nothing is drawn
        // unless Code is 1 and Data is present.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.getSyncServiceEngineerPath(lastServiceLogId + "");
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result<List<EngineerPathBean>>>() {
            @Override
            public Result<List<EngineerPathBean>> call(String s) {
                Result<List<EngineerPathBean>> result = GsonUtils.parseListGsonData(s, EngineerPathBean.class);
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.<Result<List<EngineerPathBean>>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<List<EngineerPathBean>>>() {
                    @Override
                    public void call(Result<List<EngineerPathBean>> result) {
                        if (result != null && result.Code == 1 && result.Data != null) {

                            List<EngineerPathBean> list = result.Data;
                            if (list.size() == 0) {
                                // With no path recorded, the map falls back to the ticket's
                                // address. getDeocoding geocodes it and places an end marker
                                // there.
                                getDeocoding();
                            } else {
                                // Only the first path set is used. Its first point becomes the
                                // start marker and the map centre, then, given at least two points,
                                // every point is joined into a line.
                                List<EngineerPathBean.PathsBean> paths = list.get(0).getPaths();
                                if (paths.size() != 0) {
                                    initStartPosition(paths.get(0).getLatitude(), paths.get(0).getLongitude());
                                    if (paths.size() > 1) {
                                        drawLine(paths);
                                    }
                                }
                            }

                        }
                        // The dialog is closed even when the result was rejected or carried no
                        // points. If the first path set has no points, nothing is drawn and the
                        // address is not geocoded.
                        cancelProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    }
                });

    }

    /**
     * Held in a field so that onDestroy can release it. It stays null unless getDeocoding ran.
     */
    private GeoCoder mSearch;

    //没有路线数据时，按地址解析终点位置
    private void getDeocoding() {

        // With no city to search in, the panel is expanded fully straight away. The geocode
        // request below is still sent with the null city.
        if (dataAll.getCity() == null) {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            mSlidingLayout.setAnchorPoint(1f);
        }
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();

        // The callback moves the panel to one of two states. On failure the panel fills the
        // screen, with anchor 1. On success it collapses with a 0.7 anchor, which uncovers the
        // map, and the end marker is placed at the found location.
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    mSlidingLayout.setAnchorPoint(1f);
                } else {
                    mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    mSlidingLayout.setAnchorPoint(0.7f);
                    LatLng location = result.getLocation();
                    initEndPosition(location.latitude, location.longitude);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            }
        });
        // Geocodes the ticket's address within its city. The answer comes back through the
        // listener registered above, not from this call.
        mSearch.geocode(new GeoCodeOption()
                .city((dataAll.getCity()))
                .address(dataAll.getAddress()));
    }

    /**
     * Joins the points in the order the server sent them. The caller only calls this with at least
     * two points, since a polyline needs two.
     */
    private void drawLine(List<EngineerPathBean.PathsBean> paths) {
        List<LatLng> pointsList = new ArrayList<LatLng>();
        for (int i = 0; i < paths.size(); i++) {
            LatLng latLng = new LatLng(paths.get(i).getLatitude(), paths.get(i).getLongitude());
            pointsList.add(latLng);
        }
        // The colour is ARGB, so 0xAA666666 is a partly transparent grey. The overlay returned by
        // addOverlay is then set to solid, and that setting is the one the map shows.
        OverlayOptions polylineOption = new PolylineOptions()
                .width(10)
                .color(0xAA666666)
                .points(pointsList)
                .dottedLine(true);
        Polyline mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOption);
        mPolyline.setDottedLine(false);
    }

    private void initView() {
        // Formats absolute times as "yyyy-MM-dd HH:mm". The elapsed-time labels use
        // getDistanceTime instead.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The "isAccepted" display type skips every role and status branch below. Only the
        // waiting-for-acceptance view is shown, with the time row visible.
        if ("isAccepted".equals(mIsCompleted)) {
            isAccepted();
            mTvSelectDispatch.setVisibility(View.GONE);
            mRlTime.setVisibility(View.VISIBLE);
        } else {
            // The manager branch and the isAgree branch are checked one after the other, not as
            // alternatives. The completion and closed checks further down run afterwards and
            // overwrite any labels they share with them.
            if (AppGlobal.isManager) {
                if (mStatus == 0) {
                    //派单
                    mRlConfirm.setVisibility(View.GONE);
                    mRlDispatch.setVisibility(View.VISIBLE);
                    // subStatus 0：未分派；1：被拒绝；
                    if (mSubStatus == 0) {
                        // This is the only path that returns early. It keeps the time row hidden
                        // and the select-dispatch link visible, which the unconditional lines
                        // after the role branches would otherwise reverse.
                        mRlTime.setVisibility(View.GONE);
                        mTvSelectDispatch.setVisibility(View.VISIBLE);
                        mTvDispatch.setText("派遣");
                        mTvDispatch.setBackgroundResource(R.drawable.dispatch_text_orange_bg);
                        mTvOrderTracking.setText("已审核待派遣");
                        startInfoWindow("审核已通过正在派遣");
                        mRlFieldServiceOrder.setVisibility(View.GONE);
                        return;
                    } else if (mSubStatus == 1) {
                        //显示重新派遣
                        mTvDispatch.setText("重新派工");
                        mTvDispatch.setBackgroundResource(R.drawable.dispatch_text_blue_bg);
                        mTvOrderTracking.setText("工程师已拒单");
                        mTvExpectedArrive.setText("已等待时间：");
                        // When the engineer has refused, the waiting time is measured between the
                        // submit times of the last two process entries, so this path reads two
                        // entries from mList.
                        OrderProcessBean orderProcessBeanLast = mList.get(mList.size() - 1);
                        OrderProcessBean orderProcessBean = mList.get(mList.size() - 2);
                        String submitTime = orderProcessBean.getSubmitTime();
                        String submitTimeLast = orderProcessBeanLast.getSubmitTime();
                        // If either submit time is missing, the time field is left empty. The
                        // elapsed-time text is built only when both times are present.
                        if (submitTime == null || submitTimeLast == null) {
                            mTvEstimatedWorkTime.setText("");
                        }else {
                            String time = submitTime.replace("/Date(", "").replace(")/", "");
                            String timeLast = submitTimeLast.replace("/Date(", "").replace(")/", "");
                            long longTime = Long.valueOf(time);
                            long longTimeLast = Long.valueOf(timeLast);
                            // The earlier entry is passed first. For example, entries 90 minutes
                            // apart give a label of one hour plus the "before" suffix.
                            String s = getDistanceTime(longTime, longTimeLast);

                            mTvEstimatedWorkTime.setText(s);
                        }
                        startInfoWindow("工程师已拒单");
                        mRlFieldServiceOrder.setVisibility(View.GONE);
                    }

                } else if (mStatus == 1) {
                    //待接单
                    isAccepted();
                } else if (mStatus == 2) {

                    mRlConfirm.setVisibility(View.GONE);
                    mRlDispatch.setVisibility(View.GONE);
                    // Sub-status 0 means accepted and 1 means set out. Both show the field service
                    // order link and hide the time row. Sub-status 2 (arrived) shows the real
                    // arrival time from repairData instead.
                    if (mSubStatus == 0) {
                        mTvOrderTracking.setText("工程师已接单");
                        mRlTime.setVisibility(View.GONE);
                        startInfoWindow("途中距离20km");
                        mRlFieldServiceOrder.setVisibility(View.VISIBLE);
                    } else if (mSubStatus == 1) {
                        mTvOrderTracking.setText("工程师已出发");
                        mRlTime.setVisibility(View.GONE);
                        startInfoWindow("途中距离20km");
                        mRlFieldServiceOrder.setVisibility(View.VISIBLE);
                    } else if (mSubStatus == 2) {
                        mTvOrderTracking.setText("工程师已到达");
                        mTvExpectedArrive.setText("到达时间：");

                        // For sub-status 2 the arrival time comes from repairData, not from the
                        // ticket. A missing value empties the field.
                        String realityTime = repairData.getRealityTime();
                        if (realityTime != null) {
                            String time = realityTime.replace("/Date(", "").replace(")/", "");
                            long longTime = Long.valueOf(time);
                            String times = format.format(new Date(longTime));
                            mTvEstimatedWorkTime.setText(times);
                        } else {
                            mTvEstimatedWorkTime.setText("");
                        }
                        startInfoWindow("工程师已到达");
                        mRlFieldServiceOrder.setVisibility(View.VISIBLE);
                    }
                } else if (mStatus == 3) {
                    //待评价
                    mTvNotYetEvaluated.setVisibility(View.VISIBLE);
                    mTvConfirmationEvaluation.setVisibility(View.GONE);
                }
            }
            // This is the engineer's view of an order in service. Its three sub-states move the
            // dispatch button from set out, to confirm arrival, to the in-service controls with
            // failed and completed actions.
            if (AppGlobal.isAgree && mStatus == 2) {
                if (mSubStatus == 0) {
                    mRlConfirm.setVisibility(View.GONE);
                    mRlDispatch.setVisibility(View.VISIBLE);
                    mTvDispatch.setText("准备出发");
                    // This flag is what the dispatch click handler reads. True makes the next
                    // click post the set-out operation. Sub-status 1 sets it to false, so the
                    // click posts arrive instead.
                    AppGlobal.isSetOut = true;
                    mTvDispatch.setBackgroundResource(R.drawable.dispatch_text_blue_bg);
                    mTvOrderTracking.setText("您已接受订单");
                    mTvExpectedArrive.setText("等待出发：");
                    // The waiting time runs from the last process entry's submit time to the
                    // current clock. For example, a submit time 3 minutes ago reads as three
                    // minutes plus the "before" suffix.
                    OrderProcessBean orderProcessBean = mList.get(mList.size() - 1);
                    String submitTime = orderProcessBean.getSubmitTime();
                    long currentTime = new Date().getTime();
                    if (submitTime != null) {
                        String time = submitTime.replace("/Date(", "").replace(")/", "");
                        long longTime = Long.valueOf(time);
                        String s = getDistanceTime(longTime, currentTime);
                        mTvEstimatedWorkTime.setText(s);
                    } else {
                        mTvEstimatedWorkTime.setText("");
                    }
                    mRlFieldServiceOrder.setVisibility(View.GONE);
                } else if (mSubStatus == 1) {
                    //确认到达
                    mTvSelectDispatch.setVisibility(View.VISIBLE);
                    mTvDispatch.setText("确认到达");
                    AppGlobal.isSetOut = false;
                    mTvDispatch.setBackgroundResource(R.drawable.dispatch_text_orange_bg);
                    mTvOrderTracking.setText("正在赶往服务现场");
                    mRlFieldServiceOrder.setVisibility(View.GONE);
                    mTvExpectedArrive.setText("出发时间：");
                    // The departure time comes from repairData's start time and is shown as an
                    // absolute time rather than as time elapsed.
                    String startTime = repairData.getStartTime();
                    if (startTime != null) {
                        String time = startTime.replace("/Date(", "").replace(")/", "");
                        long longTime = Long.valueOf(time);
                        String times = format.format(new Date(longTime));
                        mTvEstimatedWorkTime.setText(times);
                    } else {
                        mTvEstimatedWorkTime.setText("");
                    }
                } else if (mSubStatus == 2) {
                    //开始服务
                    mRlConfirm.setVisibility(View.VISIBLE);
                    mRlDispatch.setVisibility(View.GONE);
                    mTvOrderTracking.setText("已开始服务");
                    mTvExpectedArrive.setText("服务中：");
                    SimpleDateFormat format1 = new SimpleDateFormat(" mm-ss");
                    String realityTime = repairData.getRealityTime();
                    long currentTime = new Date().getTime();
                    if (realityTime != null) {
                        String time = realityTime.replace("/Date(", "").replace(")/", "");
                        long longTime = Long.valueOf(time);
                        // Time in service runs from the real arrival time to now. For example, an
                        // arrival 2 days and 5 hours ago shows only the day count, because
                        // getDistanceTime reports the largest unit.
                        String s = getDistanceTime(longTime, currentTime);
                        mTvEstimatedWorkTime.setText(s);
                    } else {
                        mTvEstimatedWorkTime.setText("");
                    }
                    mTvProjectFailed.setVisibility(View.VISIBLE);
                    mTvProjectCompleted.setVisibility(View.VISIBLE);
                    mRlFieldServiceOrder.setVisibility(View.VISIBLE);
                }
            }
            // Runs on every path except the early return above. It hides the select-dispatch link
            // and shows the time row, whatever the role branches set before.
            mTvSelectDispatch.setVisibility(View.GONE);
            mRlTime.setVisibility(View.VISIBLE);
            // The "false" and "true" display types override the status-based labels. Both show the
            // confirm row and the completion time from repairData and hide the failed and
            // completed buttons. They differ only in the status text and the info window text.
            if ("false".equals(mIsCompleted)) {
                mTvProjectFailed.setVisibility(View.GONE);
                mTvProjectCompleted.setVisibility(View.GONE);
                mRlConfirm.setVisibility(View.VISIBLE);
                mRlDispatch.setVisibility(View.GONE);
                mTvOrderTracking.setText("本次项目未完成");
                mTvExpectedArrive.setText("结束时间：");
                String serviceCompleteTime = repairData.getServiceCompleteTime();
                if (serviceCompleteTime != null) {
                    String time = serviceCompleteTime.replace("/Date(", "").replace(")/", "");
                    long longTime = Long.valueOf(time);
                    String times = format.format(new Date(longTime));
                    mTvEstimatedWorkTime.setText(times);
                } else {
                    mTvEstimatedWorkTime.setText("");
                }
                startInfoWindow("工程师已到达");
            } else if ("true".equals(mIsCompleted)) {
                mTvProjectFailed.setVisibility(View.GONE);
                mTvProjectCompleted.setVisibility(View.GONE);
                mRlConfirm.setVisibility(View.VISIBLE);
                mRlDispatch.setVisibility(View.GONE);
                mTvOrderTracking.setText("本次项目已完成");
                mTvExpectedArrive.setText("结束时间：");
                String serviceCompleteTime = repairData.getServiceCompleteTime();
                if (serviceCompleteTime != null) {
                    String time = serviceCompleteTime.replace("/Date(", "").replace(")/", "");
                    long longTime = Long.valueOf(time);
                    String times = format.format(new Date(longTime));
                    mTvEstimatedWorkTime.setText(times);
                } else {
                    mTvEstimatedWorkTime.setText("");
                }
                startInfoWindow("本次项目已完成");
            }
            // Status 4 is a closed order. Sub-status 0 is shown as cancelled and hides every
            // action row. Sub-status 1 only swaps the "not yet evaluated" label for the evaluation
            // link.
            if (mStatus == 4) {//订单关闭后
                if (mSubStatus == 0) {
                    mTvOrderTracking.setText("本次服务已取消");
                    mTvExpectedArrive.setText("取消时间：");
                    startInfoWindow("");
                    mRlFieldServiceOrder.setVisibility(View.GONE);
                    mTvNotYetEvaluated.setVisibility(View.GONE);
                    mTvConfirmationEvaluation.setVisibility(View.GONE);
                    mRlConfirm.setVisibility(View.GONE);
                    mRlDispatch.setVisibility(View.GONE);
                } else if (mSubStatus == 1) {
                    mTvNotYetEvaluated.setVisibility(View.GONE);
                    mTvConfirmationEvaluation.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * @param time1
     * @param time2 返回相差的时间间隔 以最大的时间差计算
     * @return String return
     */

    public static String getDistanceTime(long time1, long time2) {
        // The difference is broken into days, hours and minutes. Only the largest non-zero unit is
        // returned, with a suffix that depends on which time is earlier.
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long diff;
        String flag;
        // When time1 is earlier, the "before" suffix is used. Equal times fall into the other
        // branch, but a zero difference returns "just now" anyway.
        if (time1 < time2) {
            diff = time2 - time1;
            flag = "前";
        } else {
            diff = time1 - time2;
            flag = "后";
        }
        // Each unit subtracts the larger units already counted, so the values are remainders. For
        // example, 90,000,000 ms gives day 1, hour 1 and min 0, and the result reports "1 day".
        // Integer division truncates, so 119 minutes reports as 1 hour.
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24);
        min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (day != 0) return day + "天" + flag;
        if (hour != 0) return hour + "小时" + flag;
        if (min != 0) return min + "分钟" + flag;
        // Reached when the difference is under one minute. For example, 59,999 ms gives min 0 and
        // returns "just now".
        return "刚刚";
    }

    /**
     * Waiting-for-acceptance view, shared by the "isAccepted" display type and manager status 1.
     * Its waiting time reads the last entry of mList, so it must not run before mList has arrived.
     */
    private void isAccepted() {
        mRlConfirm.setVisibility(View.GONE);
        mRlDispatch.setVisibility(View.VISIBLE);
        //显示重新派遣
        mTvDispatch.setText("重新派遣");
        mTvDispatch.setBackgroundResource(R.drawable.dispatch_text_blue_bg);
        mTvOrderTracking.setText("等待工程师接单");
        mTvExpectedArrive.setText("已等待时间：");
        // Uses the newest process entry, on the basis that its submit time marks when the ticket
        // was handed to the engineer. The time waited runs from then to now.
        OrderProcessBean orderProcessBean = mList.get(mList.size() - 1);
        String submitTime = orderProcessBean.getSubmitTime();
        long currentTime = new Date().getTime();
        if (submitTime != null) {
            String time = submitTime.replace("/Date(", "").replace(")/", "");
            long longTime = Long.valueOf(time);
            String s = getDistanceTime(longTime, currentTime);
            mTvEstimatedWorkTime.setText(s);
        } else {
            mTvEstimatedWorkTime.setText("");
        }
        startInfoWindow("等待工程师接单");
        mRlFieldServiceOrder.setVisibility(View.GONE);
    }

    /**
     * Any info window already shown is hidden first, so the map keeps one window at a time. The
     * window sits at a fixed coordinate, not at the ticket or engineer position.
     */
    private void startInfoWindow(String text) {
        mBaiduMap.hideInfoWindow();
        LatLng ll = new LatLng(31.238659, 121.415985);
        //创建InfoWindow展示的view
        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);
        // The inflated root is cast straight to TextView, so the mark_info_view layout's root has
        // to be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) view;
        textView.setText(text);
        //定义用于显示该InfoWindow的坐标点
        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(view, ll, -57);
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Places the destination marker and animates the camera to it at zoom 16. It is reached only
     * through a successful geocode of the ticket's address.
     */
    private void initEndPosition(double lat, double lng) {
        LatLng point = new LatLng(lat, lng);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_end_position);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);

        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // Centres the icon on the coordinate instead of resting its bottom edge on it.
        marker.setAnchor(0.5f, 0.5f);

        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, 16);
        mBaiduMap.animateMapStatus(msu);
    }

    /**
     * Places the engineer's first recorded position and centres the camera on it at zoom 16.
     * drawLine then adds the route when there are more points.
     */
    private void initStartPosition(double lat, double lng) {
        LatLng point = new LatLng(lat, lng);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.mark_start_position);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);

        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        marker.setAnchor(0.5f, 0.5f);
        //创建InfoWindow展示的view
        View view = LayoutInflater.from(this).inflate(R.layout.mark_info_view, null);
        InfoWindow mInfoWindow = new InfoWindow(view, point, -57);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, 16);
        mBaiduMap.animateMapStatus(msu);
    }

    /**
     * Every click stream passes only the first click in each one-second window, so a double tap
     * cannot open the same screen or post the same operation twice.
     */
    private void initEvent() {
        RxView.clicks(mTvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // The dispatched, unfinished and finished display types just close this
                        // screen. Any other value, including "isAccepted" or null, opens the order
                        // list in its accepted mode. onKeyDown repeats this choice for the back
                        // key.
                        if ("isDispatch".equals(mIsCompleted)
                                || "false".equals(mIsCompleted)
                                || "true".equals(mIsCompleted)) {
                            finish();
                        } else {
                            OrderServiceActivity.start(OrderTrackingActivity.this, "isAccepted");
                        }
                    }
                });
        // The process history is shown in a popup anchored to the bottom of the sliding panel.
        // When mList has not arrived or is empty, a short toast appears instead.
        RxView.clicks(mTvOrderTracking)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        LogUtils.i("OrderProcessBean", "==================" + (mList == null ? 0 : mList.size()));
                        if (mList == null || mList.size() == 0) {
                            ToastUtils.showToastByRunnable(getBaseContext(), "暂无数据", Toast.LENGTH_SHORT);
                        } else {
                            final OrderTrackingPopupWindow popupWindow = new OrderTrackingPopupWindow(mList, OrderTrackingActivity.this);
                            if (!popupWindow.isShowing()) {
                                popupWindow.showAtLocation(mSlidingLayout, Gravity.BOTTOM, 0, 0);
                            }
                            // Tapping any item in the popup dismisses it. Each click builds a new
                            // popup from the current mList.
                            popupWindow.setOnItemClickListener(new OrderTrackingPopupWindow.OnItemClickListener() {
                                @Override
                                public void setOnItemClick(View v) {
                                    if (popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                }
                            });
                        }
                    }
                });
        // The action depends on the role. A manager always opens internal dispatch. An engineer
        // with isAgree posts set-out or arrive according to isSetOut, which initView last set.
        // With neither flag set, the click does nothing.
        RxView.clicks(mTvDispatch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        if (AppGlobal.isManager) {
                            InternalDispatchActivity.start(OrderTrackingActivity.this, mStatus, mSubStatus, mRepairSheetId);
                            LogUtils.i("-----------", "==========" + mRepairSheetId);
                        } else if (AppGlobal.isAgree) {
                            if (AppGlobal.isSetOut) {
                                LogUtils.i("-----------", "==========准备出发");
                                setOut();
                            } else {
                                LogUtils.i("-----------", "==========确认到达");
                                arrive();
                            }
                        }
                    }
                });
        RxView.clicks(mTvCheckDetailInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // The detail review is opened with -1 and "isDetailInfo", together with
                        // the ticket's type taken from handleUI.
                        OrderReviewActivity.start(OrderTrackingActivity.this, mStatus, mSubStatus,
                                mRepairSheetId, -1, mType, "isDetailInfo", "");
                    }
                });
        RxView.clicks(mRlFieldServiceOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        AuditReportActivity.start(OrderTrackingActivity.this, mRepairSheetId, "isFieldServiceOrder", "");
                    }
                });
        RxView.clicks(mTvNotYetEvaluated)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        Toast.makeText(OrderTrackingActivity.this, "用户暂未做出评价！", Toast.LENGTH_SHORT).show();
                    }
                });
        RxView.clicks(mTvConfirmationEvaluation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // dataAll must already be loaded here. A missing avatar URL or engineer
                        // name is passed as an empty string.
                        ViewEvaluationActivity.start(OrderTrackingActivity.this,
                                dataAll.getRepairSheetId()
                                , dataAll.getLastServiceLogId(),
                                mStatus, mSubStatus,
                                dataAll.getRepairSheetNumber(),
                                dataAll.getLastEngineerAvatarUrl() != null ? dataAll.getLastEngineerAvatarUrl() : "",
                                dataAll.getLastEngineerName() != null ? dataAll.getLastEngineerName() : "");
                    }
                });
        RxView.clicks(mTvAuditReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        AuditReportActivity.start(OrderTrackingActivity.this, mRepairSheetId, "", "");
                    }
                });
        RxView.clicks(mTvProjectFailed)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        AuditReportActivity.start(OrderTrackingActivity.this, mRepairSheetId, "", "false");
                    }
                });
        RxView.clicks(mTvProjectCompleted)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        AuditReportActivity.start(OrderTrackingActivity.this, mRepairSheetId, "", "true");
                    }
                });

    }

    /**
     * Posts the "Arrive" operation for the ticket's last service log. This request is not bound to
     * the activity lifecycle, so its callback can still run after the screen is destroyed.
     */
    private void arrive() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Only the ticket id, the operation name and the service log id are filled in.
                // Every other argument is empty or 0.
                String result = BaoXiuNet.postServiceOrderFlowOperation(dataAll.getRepairSheetId() + "", "Arrive", "", "", 0, "", "", "", dataAll.getLastServiceLogId() + "");
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result<String>>() {
            @Override
            public Result<String> call(String s) {
                Result<String> result = GsonUtils.parseGsonData(s, String.class);
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<String>>() {
                    @Override
                    public void call(Result<String> result) {
                        // On Code 1 the order list is reopened in accepted mode and this screen
                        // stays in the back stack. Any other code changes nothing apart from
                        // closing the dialog.
                        if (result != null && result.Code == 1) {

                            OrderServiceActivity.start(OrderTrackingActivity.this, "isAccepted");
                            // Sends the caller's list position so that subscribers to
                            // LocationEvent can find the ticket that changed. It is -1 if start
                            // was not given a position.
                            EventBus.getDefault().post(new LocationEvent(mCurrentPosition));
                            LogUtils.i("OrderTrackingActivity", "==================确认到达");
                        }
                        cancelProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        cancelProgressDialog();
                    }
                });


    }

    /**
     * Same flow as arrive, but it posts the "Set Out" operation. A successful result leads to the
     * same navigation and event.
     */
    private void setOut() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.postServiceOrderFlowOperation(dataAll.getRepairSheetId() + "", "Set Out", "", "", 0, "", "", "", dataAll.getLastServiceLogId() + "");
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result<String>>() {
            @Override
            public Result<String> call(String s) {
                Result<String> result = GsonUtils.parseGsonData(s, String.class);
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<String>>() {
                    @Override
                    public void call(Result<String> result) {
                        if (result != null && result.Code == 1) {

                            OrderServiceActivity.start(OrderTrackingActivity.this, "isAccepted");
                            EventBus.getDefault().post(new LocationEvent(mCurrentPosition));
                            LogUtils.i("OrderTrackingActivity", "==================出发");
                        }
                        cancelProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    }
                });

    }

    /**
     * Fetches the ticket's process history. The list is kept only when Code is 1. mList stays null
     * on other codes, and initView then waits.
     */
    private void getServiceOrderProcess() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.getSyncServiceOrderProcess(mRepairSheetId + "");
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result<List<OrderProcessBean>>>() {
            @Override
            public Result<List<OrderProcessBean>> call(String s) {
                Result<List<OrderProcessBean>> result = GsonUtils.parseListGsonData(s, OrderProcessBean.class);
                LogUtils.i("OrderTrackingActivity", "==================" + result);
                return result;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.<Result<List<OrderProcessBean>>>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<List<OrderProcessBean>>>() {
                    @Override
                    public void call(Result<List<OrderProcessBean>> result) {
                        // The dialog is closed before the result is checked, so a rejected
                        // response also removes the loading state.
                        cancelProgressDialog();
                        if (result != null && result.Code == 1) {
                            mList = result.Data;
                            // initView runs here only if the details request already finished.
                            // Otherwise getRepairOrderDetails calls it when its own result
                            // arrives.
                            if (mList != null && repairData != null) {
                                initView();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        cancelProgressDialog();
                    }
                });

    }

    /**
     * Shows only the back arrow. The header is transparent and has no title or right-hand view.
     */
    private void initActionbar() {
        mTvLeft.setImageResource(com.caldroid.R.drawable.left_arrow);
        mTvTitleBar.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        mRlHead.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Removes the map view's child at index 1 and turns off the zoom and scale controls before the
     * map controller is taken.
     */
    private void initMap() {
        mMapView.removeViewAt(1);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Enables the location layer, which onDestroy switches off again before the map view is
        // destroyed.
        mBaiduMap.setMyLocationEnabled(true);
    }

    /**
     * The back key follows the same rule as the left arrow's click handler, so both exits lead to
     * the same place.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down is handled. Repeats from holding the key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ("isDispatch".equals(mIsCompleted)
                    || "false".equals(mIsCompleted)
                    || "true".equals(mIsCompleted)) {
                finish();
            } else {
                OrderServiceActivity.start(OrderTrackingActivity.this, "isAccepted");
            }
            // Returning true consumes the key, so the default back behaviour does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
