/*
 * Shows a completed repair ticket to a manager and submits the manager's audit of it. onCreate
 * binds the views, reads the ticket id, prepares the title bar, the parts list and the read-only
 * fields, wires the click handlers, then calls getData. getData loads the ticket on an io thread
 * and, on the main thread, sets whether the audit fields can be edited and fills the ticket
 * section. Only then does it call getRepairOrderDetails, which loads the service log named by the
 * ticket and fills the repair section. The audit button posts the entered numbers and remark;
 * outsourced tickets then also send a Finish request to the shop, and several click handlers
 * return early until dataAll or repairData is loaded.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.PriceOfDiQu;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.activity.ServiceProcessRecordActivity;
import com.soltebex.order_service.adapter.RlvFaultDescribleManagerAdapter;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.dialog.ChooseAddressDialog;
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.user.bean.FaultPartsShowBean;
import com.soltebex.user.bean.RepairServiceExpendOtherBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManagerCheckCompletedReportAct extends AutoLoginAppCompatAty{

	public static String TAG = ManagerCheckCompletedReportAct.class.getSimpleName()+"";

	public static final String IS_COMPLETE = "IS_COMPLETE";

	/**
	 * Extra key passed to ServiceProcessRecordActivity; this screen always sends an empty string
	 * under it.
	 */
	public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";

	/**
	 * Matched in onActivityResult so that only replies from the service process record screen
	 * refill the picture and video lists.
	 */
	private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;

	private AlertDialog dialogSignature;//签名
	private AlertDialog dialogPrompt;//提示

	@BindView(R.id.linear_layout)
	LinearLayout mLinearLayout;
	@BindView(R.id.tv_title_bar)
	TextView mTvTitleBar;
	@BindView(R.id.tv_right)
	TextView mTvRight;
	@BindView(R.id.tv_left)
	ImageView mTvLeft;

	@BindView(R.id.cont_show)
	LinearLayout contShow;//显示更多信息

	@BindView(R.id.tv_click_more)
	TextView tvClickMore;//查看更多

	@BindView(R.id.tv_back)
	TextView mTvBack;

	@BindView(R.id.tv_service_number)
	TextView mTvServiceNumber;//工单号

	@BindView(R.id.et_repair_person_name)
	LinkEditText mEtRepairPersonName;//报修联系人

	@BindView(R.id.et_repair_person_phone)
	LinkEditText mEtRepairPersonPhone;//报修联系电话

	@BindView(R.id.et_field_person_name)
    LinkEditText mEtFieldPersonName;//现场提供人

	@BindView(R.id.et_field_person_phone)
    LinkEditText mEtFieldPersonPhone;//现场提供人电话

	@BindView(R.id.et_name)
	LinkEditText mEtName;//客户名称

	@BindView(R.id.et_county)
	LinkEditText mEtCounty;//县

	@BindView(R.id.et_city)
	LinkEditText mEtCity;//市

	@BindView(R.id.et_address)
	LinkEditText mEtAddress;//详细地址

	@BindView(R.id.et_expected_time)
	LinkEditText mEtExpectedTime;//发电机组故障期望修复时间

	@BindView(R.id.et_brand)
	LinkEditText mEtBrand;//品牌

	@BindView(R.id.et_model_number)
	LinkEditText mEtModelNumber;//机组型号

	@BindView(R.id.et_serial)
	LinkEditText mEtSerial;//序列号

	@BindView(R.id.et_standard)
	LinkEditText mEtStandard;//标定功率

	@BindView(R.id.et_manufacture_date)
	LinkEditText mEtManufactureDate;//出厂日期

	@BindView(R.id.et_total_run_time)
	LinkEditText mEtTotalRunTime;//总运行时长

	@BindView(R.id.et_engine_brand)
	LinkEditText mEtEngineBrand;//发动机品牌

	@BindView(R.id.et_generator_brand)
	LinkEditText mEtGeneratorBrand;//发电机品牌

	@BindView(R.id.et_controller_brand)
	LinkEditText mEtControllerBrand;//控制屏品牌

	@BindView(R.id.et_collector_token)
	LinkEditText mEtCollectorToken;//采集器Token号

	@BindView(R.id.et_use_description)
	LinkEditText mEtUseDescription;//发电机组用途特殊要求及工作环境描述

	@BindView(R.id.et_agree_time)
	LinkEditText mEtAgreeTime;//约定上门时间

	@BindView(R.id.et_service_complete_time)
	LinkEditText mEtServiceCompleteTime;//工单完成时间

	@BindView(R.id.et_service_location)
	LinkEditText mEtServiceLocation;//服务工单地址

	@BindView(R.id.et_repair_content)
	LinkEditText mEtRepairContent;//维修内容

	@BindView(R.id.et_service_licheng)
	TextView etServiceLicheng;//服务里程

	@BindView(R.id.et_service_price)
	TextView etServicePrice;//服务价格

	@BindView(R.id.tv_service_order_type)
	TextView tvServiceOrderType;//工单类型

	@BindView(R.id.tv_break_down_parts)
	TextView mTvBreakDownParts;
	@BindView(R.id.tv_break_down_phenomenon)
	TextView mTvBreakDownPhenomenon;
	@BindView(R.id.tv_enter)
	TextView tvEnter;
	@BindView(R.id.ll_gzdw)
	LinearLayout ll_gzdw;//故障位置

	@BindView(R.id.et_completed_check_remark)
	EditText etCompletedCheckRemark;//完工审核备注

	@BindView(R.id.et_service_pick_number)
	EditText etServicePickNumber;//领料单号

	@BindView(R.id.et_service_error_parts_return_number)
	EditText etServiceErrorPartsReturnNumber;//发废旧件返回单号

	@BindView(R.id.et_service_check_remark)
	EditText etServiceCheckRemark;//服务审核备注

	@BindView(R.id.ll_btn_error_test_report)//故障生产报告的按钮显示与隐藏
	LinearLayout llBtnErrorTestReport;

	@BindView(R.id.ll_btn_complete_test_report)//服务完成生产报告的按钮显示与隐藏
	LinearLayout llBtnCompleteTestReport;

	private String breakDownParts;//不可编辑的故障配件
	private String breakDownPhenomenon;//不可编辑的故障现象

	private LinearLayoutManager linearLayoutManager;
	private RlvFaultDescribleManagerAdapter rlvFaultDescribleAdapter;//故障部件适配器

	@BindView(R.id.rlv_fault_parts_manager)
	RecyclerView rlvFaultPartsManager;//显示故障部件列表的recycleView

	@BindView(R.id.tv_btn_check)
	TextView tvBtnCheck;//审核按钮

	@BindView(R.id.nsv)
	NestedScrollView mNsv;
	@BindView(R.id.ll_service_path)
	LinearLayout mLlServicePath;

	@BindView(R.id.ll_service_process_record)
	LinearLayout mLlServiceProcessRecord;//服务过程记录


	@BindView(R.id.ll_completed_check_remark)
	LinearLayout llCompletedCheckRemark;
	@BindView(R.id.ll_service_pick_number)
	LinearLayout llServicePickNumber;//领料单号

	@BindView(R.id.ll_service_error_parts_return_number)
	LinearLayout llServiceErrorPartsReturnNumber;//发废旧件返回单号

	@BindView(R.id.ll_service_check_remark)
	LinearLayout llServiceCheckRemark;//服务审核备注


	private String OperatorImagepath = "", CustomerImagepath = "";
	private ServiceTicketDataBean dataAll;
	/**
	 * Ticket id from the start intent, or -1 when the extra is absent; getData and both audit
	 * requests send it as a string.
	 */
	private int mRepairSheetId;

	private RepairOrderDetailsBean repairData;

	/**
	 * The picture and video lists below start empty and are replaced by the lists returned in
	 * onActivityResult.
	 */
	private ArrayList<ImagePath> mListPic;
	private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();//全景图
	private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();//更换前的配件
	private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();//更换后的配件
	private ArrayList<ImagePath> mListVideoBefore= new ArrayList<>();
	private ArrayList<ImagePath> mListVideoAfter=new ArrayList<>();
	/**
	 * Empty means not complete: the process-record click then sends an empty IS_EDIT extra, and
	 * handleRepairUI enters its signature branch.
	 */
	private String isComplete = "";

	/**
	 * Same list instance the parts adapter displays, so handleRepairUI appends to it in place and
	 * then notifies the adapter.
	 */
	private List<FaultPartsShowBean> faultPartsShowBeanList = new ArrayList<>();

	private ChooseAddressDialog mChooseAddressDialog;
	/**
	 * Created in handleRepairUI for reverse geocoding and released in onDestroy.
	 */
	private GeoCoder mSearch;
	/**
	 * Cloud test id of the ticket, opened by the fault test report button; the next field holds
	 * the service log's id for the finished report button.
	 */
	private int cloudTestId;
	private int cloudCompleteTestId;
	private String mIsFinish;
	private boolean controllerRepair;
	/**
	 * True means the next tap on "more" shows the hidden section; each tap flips it.
	 */
	boolean isShow = true;

	/**
	 * Starts the screen for one ticket; the id travels under the repairSheetId extra that
	 * initIntentData reads.
	 */
	public static void start(Context context, int mRepairSheetId) {
		Intent intent = new Intent(context, ManagerCheckCompletedReportAct.class);
		intent.putExtra("repairSheetId",mRepairSheetId);
		context.startActivity(intent);
	}

	@Override
	protected boolean enableSliding() {
		return false;
	}

	/**
	 * Order matters: ButterKnife.bind must run before any view is touched, initIntentData before
	 * getData because the request needs mRepairSheetId, and the adapter must exist before data
	 * arrives so handleRepairUI can notify it.
	 */
	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.act_manager_check_completed_report);
		ButterKnife.bind(this);
		initIntentData(getIntent());
		initActionbar();
		initFaultDepartsAdapter();
		initView();
		initEvent();
		getData();
	}

	/**
	 * Both null checks make repeated calls harmless; the adapter is built over
	 * faultPartsShowBeanList, so later appends to that list show up after notifyDataSetChanged.
	 */
	private void initFaultDepartsAdapter() {
		if (linearLayoutManager == null){
			linearLayoutManager = new LinearLayoutManager(this);
			rlvFaultPartsManager.setLayoutManager(linearLayoutManager);
		}
		if (rlvFaultDescribleAdapter == null){
			rlvFaultDescribleAdapter = new RlvFaultDescribleManagerAdapter(this,faultPartsShowBeanList,2);
			rlvFaultDescribleAdapter.setIsShow(true);
			rlvFaultPartsManager.setAdapter(rlvFaultDescribleAdapter);

		}
	}

	private void initIntentData(Intent intent) {
		mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
		LogUtils.i(TAG,"=========mRepairSheetId========="+mRepairSheetId);
	}

	//获取工单信息及详情
	private void getData() {
		// The loading dialog opened here stays up across both requests and is closed by
		// getRepairOrderDetails or by either error handler. The network call runs on an io thread
		// because of subscribeOn, and bindUntilEvent drops the result once the activity is
		// destroyed.
		showMyDialog(false, getString(R.string.loading));
		Observable.create(subscriber -> {
					String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
					LogUtils.i(TAG,"=================="+result);
					subscriber.onNext(result);
				})
				.map((s) -> {
					Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData((String) s, ServiceTicketDataBean.class);
					return result;
				})
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((result) -> {
					if (result != null) {
						dataAll = result.Data;
						if (dataAll != null){
							// Status 0 means the report can still be audited: the button shows and
							// the pick number, return number and remark fields become editable
							// with the edit background. Any other status hides the button and
							// makes the three fields read-only; handleRepairUI later checks
							// isEnabled to hide empty read-only rows, so this must happen before
							// it runs.
							if (dataAll.getAuditReportStatus() == 0){//可进行审核
								tvBtnCheck.setVisibility(View.VISIBLE);

								etServicePickNumber.setEnabled(true);
								etServicePickNumber.setBackgroundResource(R.drawable.oa_editext_edit_shape);

								etServiceErrorPartsReturnNumber.setEnabled(true);
								etServiceErrorPartsReturnNumber.setBackgroundResource(R.drawable.oa_editext_edit_shape);

								etCompletedCheckRemark.setEnabled(true);
								etCompletedCheckRemark.setBackgroundResource(R.drawable.oa_editext_edit_shape);

							}else {
								tvBtnCheck.setVisibility(View.GONE);

								etServicePickNumber.setEnabled(false);
								etServicePickNumber.setBackgroundResource(R.color.white_normal);

								etServiceErrorPartsReturnNumber.setEnabled(false);
								etServiceErrorPartsReturnNumber.setBackgroundResource(R.color.white_normal);

								etCompletedCheckRemark.setEnabled(false);
								etCompletedCheckRemark.setBackgroundResource(R.color.white_normal);

							}
						}
					}

					handleUI(dataAll);
					// The service log request reads dataAll's last service log id, so it can only
					// start after the ticket has been stored above.
					getRepairOrderDetails();
				}, (throwable) -> {
					// On failure the dialog is closed and no service log request is made.
					cancelProgressDialog();
					throwable.printStackTrace();
				});
	}

	//获取服务信息
	public void getRepairOrderDetails() {
		// Loads the service log whose id comes from dataAll, so it must be called after getData
		// has stored the ticket; it parses the reply into a Result of RepairOrderDetailsBean.
		Observable.create(subscriber -> {
					String result = BaoXiuNet.postGetRepairservice(dataAll.getLastServiceLogId() + "");
					LogUtils.i(TAG,"=================="+result);
					subscriber.onNext(result);
				})
				.map((s) -> {
					Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData((String) s, RepairOrderDetailsBean.class);
					return result;
				})
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((result) -> {

					if (result != null) {
						repairData = result.Data;
					}
					if (repairData != null) {
						handleRepairUI(repairData);
					}
					// Closes the dialog that getData opened, ending the combined loading.
					cancelProgressDialog();
				}, (throwable) -> {
					throwable.printStackTrace();
					cancelProgressDialog();
				});
	}

	/**
	 * Fills the repair section from the service log: times, fault parts and phenomenon, repair
	 * content, parts list, service location, mileage and price, the audit fields and the finished
	 * test report button.
	 */
	private void handleRepairUI(RepairOrderDetailsBean repairData) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		String agreeTime = repairData.getAgreeTime();
		if (agreeTime != null) {
			// Server dates come as "/Date(ms)/"; stripping the wrapper leaves epoch milliseconds,
			// so "/Date(1000)/" becomes 1000 and is formatted in the device time zone. Any other
			// leftover text makes Long.valueOf throw NumberFormatException.
			String time = agreeTime.replace("/Date(", "").replace(")/", "");
			long lcc = Long.valueOf(time);
			String times = dateFormat.format(new Date(lcc));
			mEtAgreeTime.setText(times);
		} else {
			mEtAgreeTime.setText("");
		}

		String serviceCompleteTime = repairData.getServiceCompleteTime();
		if (serviceCompleteTime != null) {
			long lcc = Long.valueOf(serviceCompleteTime.replace("/Date(", "").replace(")/", ""));
			String times = dateFormat.format(new Date(lcc));
			mEtServiceCompleteTime.setText(times);
		} else {
			mEtServiceCompleteTime.setText("");
		}

		//=====显示故障配件和故障现象
		String breakDownParts = repairData.getBreakDownParts();
		String breakDownPhenomenon = repairData.getBreakDownPhenomenon();

		// Null parts or phenomenon text is shown as empty.
		mTvBreakDownParts.setText(breakDownParts!=null?breakDownParts:"");//故障配件
		mTvBreakDownPhenomenon.setText(breakDownPhenomenon!=null?breakDownPhenomenon:"");

		mEtRepairContent.setText(repairData.getRepairContent());//维修内容

		//====获取新的配件列表,更新适配器
		List<FaultPartsShowBean>repairPartLists = repairData.getRepairPartLists();
		// A null or empty parts list leaves the shared list unchanged; either way the adapter is
		// refreshed afterwards.
		if (repairPartLists!=null&&repairPartLists.size()>0){
			faultPartsShowBeanList.addAll(repairPartLists);
		}
		if (rlvFaultDescribleAdapter!=null){
			rlvFaultDescribleAdapter.notifyDataSetChanged();
		}



		//工程师、客户签名图片地址
		if (!AppGlobal.isAgree || isComplete.isEmpty()){
			String repairServiceSignatureUrl = repairData.getRepairServiceSignatureUrl();//维修工程师签名图片路径
			if (!TextUtils.isEmpty(repairServiceSignatureUrl) && !repairServiceSignatureUrl.contains("http")) {
				repairServiceSignatureUrl = BaseApi.ROOT_URL + repairServiceSignatureUrl;
			}

			RequestOptions options = new RequestOptions().placeholder(R.drawable.load_failed_small);

			String customerSignatureUrl = repairData.getCustomerSignatureUrl();//客户签名图片路径
			if (!TextUtils.isEmpty(customerSignatureUrl) && !customerSignatureUrl.contains("http")) {
				customerSignatureUrl = BaseApi.ROOT_URL + customerSignatureUrl;
			}
		}

		// A new GeoCoder is made on each call; its listener writes the reverse geocoded address
		// into the service location field.
		mSearch = GeoCoder.newInstance();
		OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
			// 反地理编码查询结果回调函数
			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				if (result != null
						&& result.error != SearchResult.ERRORNO.NO_ERROR) {
				}

				mEtServiceLocation.setText(result.getAddress());
			}
			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {
				if (result != null
						&& result.error != SearchResult.ERRORNO.NO_ERROR) {
				}
			}
		};
		mSearch.setOnGetGeoCodeResultListener(listener);
		// Reverse geocoding turns the service coordinates into a readable address. The result
		// arrives asynchronously and is written into mEtServiceLocation. Missing coordinates skip
		// it; others must be parseable doubles, or parseDouble throws before the request is sent.
		if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
			mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double
					.parseDouble(repairData.getServiceLatitude()),Double.parseDouble(repairData.getServiceLongitude()))));
		}
		// Mileage and price are shown only when the service address is non-empty. The unit price
		// is looked up from the address with "中国" removed, and the price is the unit price times
		// the distance, truncated, plus 260: a unit price of 4 and 12.7 km give 50.8, truncated to
		// 50, so the fields show "12.7km" and "310¥".
		if (repairData.getServiceAddress()!=null&&!repairData.getServiceAddress().equals("")){
			double distance = repairData.getEstimateDistance();
			int unitP = getPriceByAddress(repairData.getServiceAddress().replace("中国",""));

			int price = (int) ((int)unitP*distance)+260;

			etServiceLicheng.setText(distance+"km");
			etServicePrice.setText(price+"¥");
		}

		RepairServiceExpendOtherBean repairServiceOther = repairData.getRepairServiceOther();
		// Fills the three audit fields from the saved values. When getData made a field read-only
		// and it is still empty, its row is hidden; the remark row always stays.
		if (repairServiceOther != null){
			etServicePickNumber.setText(repairServiceOther.getReceiveNumber());
			etServiceErrorPartsReturnNumber.setText(repairServiceOther.getReturnNumber());
			etCompletedCheckRemark.setText(repairServiceOther.getAduditReportRemark());

			if (!etServicePickNumber.isEnabled() && etServicePickNumber.getText().toString().equals("")){
				llServicePickNumber.setVisibility(View.GONE);
			}
			if (!etServiceErrorPartsReturnNumber.isEnabled() && etServiceErrorPartsReturnNumber.getText().toString().equals("")){
				llServiceErrorPartsReturnNumber.setVisibility(View.GONE);
			}
		}

		// The finished test report button shows only for a non-zero cloud test id on the service
		// log.
		cloudCompleteTestId = repairData.getCloudTestId();
		if (cloudCompleteTestId != 0){
			llBtnCompleteTestReport.setVisibility(View.VISIBLE);
		}else {
			llBtnCompleteTestReport.setVisibility(View.GONE);
		}

	}

	/**
	 * Looks up a per-kilometre price in the provincesCitiesPrice.json asset, which is parsed on
	 * every call; 4 is returned when the asset is missing or nothing matches. Each entry's
	 * provincesCities is split on "/": the first part must be a prefix of the address, and any
	 * later part found inside the address returns that entry's price at once. With entries "A/B"
	 * at 3 and "A/C" at 5, an address starting with A and containing C gives 5, while one
	 * containing neither B nor C keeps the last prefix match, 5.
	 */
	public int getPriceByAddress(String addresStr){
		int price = 4;
		String assets = FileUtils.getFromAssets(this,"provincesCitiesPrice.json");
		if (assets!=null){
			List<PriceOfDiQu> priceOfDiQulist = new Gson().fromJson(assets, new TypeToken<List<PriceOfDiQu>>() {
			}.getType());
			for (int i = 0; i <priceOfDiQulist.size();i++){
				PriceOfDiQu priceOfDiQu = priceOfDiQulist.get(i);
				String[] addres = priceOfDiQu.getProvincesCities().split("/");

				if (addresStr.startsWith(addres[0])) {
					price = priceOfDiQu.getUnitPrice();
					for (int j =1; j < addres.length;j++){
						if (addresStr.contains(addres[j])) {
							price = priceOfDiQu.getUnitPrice();
							return price;
						}
					}
				}

			}
		}
		return price;
	}

	/**
	 * Releases the geocoder before the base class teardown; setting it to null keeps a second call
	 * from destroying it again.
	 */
	@Override
	protected void onDestroy() {
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
		super.onDestroy();
	}

	/**
	 * Fills the ticket section from the work order: contacts, customer and address, generator set
	 * details, photo gallery, review remark, order type, the fault test report button and the
	 * fault location row.
	 */
	private void handleUI(ServiceTicketDataBean data) {
		mTvServiceNumber.setText(data.getRepairSheetNumber());

		mEtRepairPersonName.setText(data.getRepairPersonName());

		// Null name or phone is replaced with empty text so the combined phone field shows no
		// "null"; the name field above is set before this replacement.
		if (data.getRepairPersonName() == null) {
			data.setRepairPersonName("");
		}
		if (data.getRepairPersonPhone() == null) {
			data.setRepairPersonPhone("");
		}
		mEtRepairPersonPhone.setText(data.getRepairPersonName()+ "\t " + data.getRepairPersonPhone());

		// Tapping the phone field opens the dialer with the number filled in; it does not place
		// the call.
		mEtRepairPersonPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getRepairPersonPhone()));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

		mEtFieldPersonName.setText(data.getFieldPersonName());//现场负责人
		mEtFieldPersonPhone.setText(data.getFieldPersonPhone());//现场负责人电话


		mEtName.setText(data.getUser());
		mEtCounty.setText(data.getCountry());
		mEtCity.setText(data.getCity());
		mEtAddress.setText(data.getAddress());

		String expectedTime = data.getExpectedTime();
		mEtExpectedTime.setText(expectedTime);

		controllerRepair = data.getIsControllerRepair();//是否是控制屏纯维修

		mEtBrand.setText(data.getBrand());
		mEtModelNumber.setText(data.getModelNumber());
		mEtSerial.setText(data.getSerial());

		//标定功率需要做特殊处理，如果里面包含kw则不加，不包含则加上后面的kw
		String standard = data.getStandard();

		// "kw" is appended only when missing: "50" shows as "50kw" and "50kw" stays as it is;
		// empty or null text is set unchanged.
		if (!TextUtils.isEmpty(standard)){
			if (standard.contains("kw")){
				mEtStandard.setText(standard);
			}else {
				mEtStandard.setText(standard+"kw");
			}
		}else {
			mEtStandard.setText(standard);
		}

		// A null manufacture date shows as empty text instead of going through DateUtils.
		String manufactureDate = data.getManufactureDate();
		if (manufactureDate!=null){
			String formatDate = DateUtils.getFormatDate(manufactureDate);
			mEtManufactureDate.setText(formatDate);
		}else {
			mEtManufactureDate.setText("");
		}


		mEtTotalRunTime.setText(data.getTotalRunTime());
		mEtEngineBrand.setText(data.getEngineBrand()!=null?data.getEngineBrand():"");
		mEtGeneratorBrand.setText(data.getGeneratorBrand()!=null?data.getGeneratorBrand():"");
		mEtControllerBrand.setText(data.getControllerBrand()!=null?data.getControllerBrand():"");
		mEtUseDescription.setText(data.getUseDescription());
		mEtCollectorToken.setText(data.getCollectorToken());

		if (data.getGenSetPanoramicPhotoUrl()==null && data.getGenSetControlPanelPhotoUrl()==null
		&& data.getGenSetNamePlatePhotoUrl() == null&& data.getGenNamePlatePhotoUrl()==null&&
				data.getEngineNamePlatePhotoUrl()==null){
			mLinearLayout.setVisibility(View.GONE);
		}

		String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();//机组全景照
		String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();//控制面板
		String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();//机组铭牌
		String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();//发电机铭牌
		String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();//发动机铭牌

		// Only non-null URLs enter the gallery, in a fixed order: panorama, control panel, set
		// nameplate, generator nameplate, engine nameplate. That order sets each thumbnail's index
		// in the image viewer, and an empty string still counts as present.
		if (genSetPanoramicPhotoUrl==null&&genSetControlPanelPhotoUrl==null&&genSetNamePlatePhotoUrl==null&&
			genNamePlatePhotoUrl==null&&engineNamePlatePhotoUrl==null){
			mLinearLayout.setVisibility(View.GONE);

		}else{
			mLinearLayout.setVisibility(View.VISIBLE);
			ArrayList<ImagePath> picList = new ArrayList<>();
			if (genSetPanoramicPhotoUrl!=null){
				picList.add(new ImagePath(ImagePath.Type.URL,genSetPanoramicPhotoUrl));
			}
			if (genSetControlPanelPhotoUrl!=null){
				picList.add(new ImagePath(ImagePath.Type.URL,genSetControlPanelPhotoUrl));
			}
			if (genSetNamePlatePhotoUrl!=null){
				picList.add(new ImagePath(ImagePath.Type.URL,genSetNamePlatePhotoUrl));
			}
			if (genNamePlatePhotoUrl!=null){
				picList.add(new ImagePath(ImagePath.Type.URL,genNamePlatePhotoUrl));
			}
			if (engineNamePlatePhotoUrl!=null){
				picList.add(new ImagePath(ImagePath.Type.URL,engineNamePlatePhotoUrl));
			}
			createChildLinearLayout(picList);
		}

		etServiceCheckRemark.setText(data.getReviewRemark());

		// Types 0, 1 and 2 map to maintain, maintenance and install/debug; any other value leaves
		// the layout's text.
		int repairSheetType = data.getRepairSheetType();
		if (repairSheetType == 0) {
			tvServiceOrderType.setText(R.string.maintain);
		} else if (repairSheetType == 1) {
			tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
		} else if (repairSheetType == 2) {
			tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
		}

		cloudTestId = data.getCloudTestId();
		// The fault test report button shows only for a non-zero ticket cloud test id.
		if (cloudTestId != 0){
			llBtnErrorTestReport.setVisibility(View.VISIBLE);
		}else {
			llBtnErrorTestReport.setVisibility(View.GONE);
		}

		//===工单无关联机组时，故障位置不显示
		if (data.getBindGenSetId() == 0 ){
			ll_gzdw.setVisibility(View.GONE);
		}
	}

	/**
	 * The image back button and the right action are hidden and the text back button is shown; the
	 * title and the filled-text colours are set only when AppGlobal.isManager is true.
	 */
	private void initActionbar() {
		mTvLeft.setVisibility(View.GONE);
		mTvBack.setVisibility(View.VISIBLE);
		mTvRight.setVisibility(View.GONE);
		if (AppGlobal.isManager) {
			mTvBack.setText(R.string.string_title_back);
			mTvTitleBar.setText(R.string.check_report);
			initFilledViewTextColor();
	}
}

	/**
	 * Every click stream is throttled to its first click per second, so a quick double tap opens
	 * one screen or sends one request.
	 */
	private void initEvent() {
		RxView.clicks(mLlServiceProcessRecord)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(aVoid -> {
					// The extras come from both the ticket and the service log, so the click does
					// nothing until both are loaded.
					if (dataAll == null || repairData == null) {
						return;
					}
					Intent intent = new Intent(this, ServiceProcessRecordActivity.class);
					// IS_EDIT is empty when isComplete is empty and "true" otherwise.
					intent.putExtra("IS_EDIT", isComplete.isEmpty() ? "" : "true");
					intent.putExtra(IS_FIELD_SERVICE_ORDER, "");
					intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
					intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
					intent.putExtra("REPAIR_SHEET_NUMBER", dataAll.getRepairSheetNumber());

					// Null media paths are sent as empty strings, so the record screen always gets
					// a string for each key.
					intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() != null ? repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() : "");
					intent.putExtra("BEFORE_REPLACE_BREAK_DOWN_PART", repairData.getBeforeReplaceBreakDownPart() != null ? repairData.getBeforeReplaceBreakDownPart() : "");
					intent.putExtra("AFTER_REPLACE_BREAK_DOWN_PART", repairData.getAfterReplaceBreakDownPart() != null ? repairData.getAfterReplaceBreakDownPart() : "");
					intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getBeforRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getBeforRepairBreakDownGenSetRunVideoUrl() : "");
					intent.putExtra("AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", repairData.getAfterRepairBreakDownGenSetRunVideoUrl() != null ? repairData.getAfterRepairBreakDownGenSetRunVideoUrl() : "");

					LogUtils.i("===============","--------------"+repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl()+"\n"+
									 repairData.getBeforeReplaceBreakDownPart()+"\n"+
									 repairData.getAfterReplaceBreakDownPart()+"\n"+
									 repairData.getBeforRepairBreakDownGenSetRunVideoUrl()+"\n"+
									 repairData.getAfterRepairBreakDownGenSetRunVideoUrl()
							    );

					// The reply comes back through onActivityResult with
					// SERVICE_PROCESS_RECORD_REQUEST_CODE.
					startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);
				});

		RxView.clicks(mTvBack)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(aVoid -> {
					finish();
				});

		RxView.clicks(mLlServicePath)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(aVoid -> {
					if (dataAll != null) {
						ServicePathActivity.start(this,dataAll.getLastServiceLogId());
					}
				});

		//确认完成报告
		RxView.clicks(tvBtnCheck)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(aVoid -> {
					if (dataAll == null) {
						return;
					}
					// Outsourced tickets go through checkREsult, which also tells the shop the
					// order is finished; other tickets only post the audit.
					if (dataAll.getIsOutsourceToShop()){
						checkREsult();
					}else {
						checkResultLocal();

					}
				});

		RxView.clicks(llBtnErrorTestReport)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(aVoid -> {
					// The two report buttons open the web report for the ticket's or the service
					// log's cloud test id; handleUI and handleRepairUI show them only for non-zero
					// ids.
					ManagerErrorTestReportWebAct.start(this,cloudTestId,getString(R.string.failed_test_report));
				});

		RxView.clicks(llBtnCompleteTestReport)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(aVoid -> {
					ManagerErrorTestReportWebAct.start(this,cloudCompleteTestId,getString(R.string.finished_test_report));
				});

	}

	//服务单审核(非外派维修单)
	private void checkResultLocal() {
		// Posts the sheet id, pick number, return number and remark. A Code of 1 finishes the
		// screen, any other code only closes the dialog, and the server message is toasted in both
		// cases.
		Observable.create(subscriber -> {
					String receiveNumber = etServicePickNumber.getText().toString().trim();
					String returnNumber = etServiceErrorPartsReturnNumber.getText().toString().trim();
					String completedCheckRemark = etCompletedCheckRemark.getText().toString().trim();
					String s = BaoXiuNet.postCerternCheck(mRepairSheetId + "", receiveNumber,returnNumber,completedCheckRemark);
					LogUtils.i(TAG,"-------------"+s);
					subscriber.onNext(s);
				})
				.map((s) -> GsonUtils.parseGsonData((String) s, Result.class))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((result) -> {
					if (result.Code == 1) {
						LogUtils.i(TAG,"=========确认完成=========-----==mSmartRefreshLayout==");
						finish();
					} else {
						cancelProgressDialog();
					}
					Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
				}, (throwable) -> {
					throwable.printStackTrace();
					cancelProgressDialog();
				});
	}

	//服务单审核(外派服务网点——维修工单)
	private void checkREsult() {
		// The field values are read here on the main thread before the work moves to the io
		// thread. When the audit post returns Code 1, a second request sends the sheet number with
		// "Finish" to the shop.
		showMyDialog(false,getString(R.string.loading));
		String receiveNumber = etServicePickNumber.getText().toString().trim();
		String returnNumber = etServiceErrorPartsReturnNumber.getText().toString().trim();
		String completedCheckRemark = etCompletedCheckRemark.getText().toString().trim();
		Observable.create(subscriber -> {
			String s = BaoXiuNet.postCerternCheck(mRepairSheetId + "", receiveNumber,returnNumber,completedCheckRemark);
			LogUtils.i("====================","-------------"+s);
			subscriber.onNext(s);
		})
		.flatMap(s -> {
			Result<String> result = GsonUtils.parseGsonData((String) s, String.class);
			if (result.Code == 1) {
				return Observable.create(subscriber -> {
					String str = BaoXiuNet.postShopCancelOrComplete( dataAll.getRepairSheetNumber()+ "","Finish");
					subscriber.onNext(str);
					LogUtils.i(TAG,"----------------"+str);
				});
			}
			// A rejected audit sends no shop request: its message is shown and the dialog closed.
			return Observable.empty()
					.observeOn(AndroidSchedulers.mainThread())
					.doOnCompleted(() -> {
						Toast.makeText(ManagerCheckCompletedReportAct.this, result.Message, Toast.LENGTH_SHORT).show();
						cancelProgressDialog();
					});
		})
		.subscribeOn(Schedulers.io())
		.unsubscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe((shopResult)->{
			// The shop reply is JSON with code and msg: code 200 finishes the screen, any other
			// code toasts msg and closes the dialog. An empty reply or a JSON parse error falls
			// through to close the dialog without finishing.
			if (!TextUtils.isEmpty((String)shopResult)){
				try {
					JSONObject object = new JSONObject((String) shopResult);
					int code = object.optInt("code");
					String message = object.optString("msg");
					LogUtils.i("=============","-----------"+shopResult);
					if (code == 200){
						finish();
					}else {
						Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
						LogUtils.i("=============","-----------"+message);
						cancelProgressDialog();
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			cancelProgressDialog();
		},(throwable)->{
			throwable.printStackTrace();
			cancelProgressDialog();
		});
	}

	/**
	 * Every LinkEditText on the screen gets setType(0) before any data is shown.
	 */
	private void initView() {
		mEtRepairPersonName.setType(0);
		mEtRepairPersonPhone.setType(0);
		mEtFieldPersonName.setType(0);
		mEtFieldPersonPhone.setType(0);
		mEtName.setType(0);
		mEtCounty.setType(0);
		mEtCity.setType(0);
		mEtAddress.setType(0);
		mEtExpectedTime.setType(0);
		mEtBrand.setType(0);
		mEtModelNumber.setType(0);
		mEtSerial.setType(0);
		mEtStandard.setType(0);
		mEtManufactureDate.setType(0);
		mEtTotalRunTime.setType(0);
		mEtEngineBrand.setType(0);
		mEtGeneratorBrand.setType(0);
		mEtControllerBrand.setType(0);
		mEtUseDescription.setType(0);
		mEtCollectorToken.setType(0);
		mEtAgreeTime.setType(0);
		mEtServiceCompleteTime.setType(0);
		mEtServiceLocation.setType(0);
		mEtRepairContent.setType(0);

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String times = dateFormat.format(new Date());
		// The completion time starts as the current time; handleRepairUI later replaces it with
		// the server value or empty text.
		mEtServiceCompleteTime.setText(times);

		// The extra section starts hidden and isShow starts true, so the first tap shows it and
		// the second hides it.
		contShow.setVisibility(View.GONE);
		tvClickMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				contShow.setVisibility(isShow?View.VISIBLE:View.GONE);
				isShow = !isShow;
			}
		});
	}

	/**
	 * 动态创建Linearlayout
	 */
	private void createChildLinearLayout(ArrayList<ImagePath> picList) {

		// For each image a 60dp wide holder with 5dp side margins is added to the gallery row and
		// tagged with its index. Tapping a holder opens ImagePathActivity on the whole list at
		// that index. Paths without "http" are prefixed with BaseApi.ROOT_URL for loading only;
		// the viewer gets the paths as given.
		for (int i = 0; i < picList.size(); i++) {
			// 实例化LinearLayout.LayoutParams
			LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			linearLp.width = ScreenUtils.dip2px(this, 60);
			LinearLayout myLinear = new LinearLayout(this);
			linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
			myLinear.setTag(i);
			// 设置并填充LinearLayout并设置其外边距
			mLinearLayout.addView(myLinear, linearLp);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			ImageView imageView = new ImageView(this);
			String url = picList.get(i).getImagePath();
			if (!TextUtils.isEmpty(url) && !url.contains("http")) {
				url = BaseApi.ROOT_URL + url;
			}
			Glide.with(this).load(url).into((ImageView) imageView);
			myLinear.addView(imageView, lp);
			myLinear.setOnClickListener(view -> {
				ImagePathActivity.actionStart(this, picList, (int) view.getTag());
			});
		}
	}

	/**
	 * 服务过程记录页面返回的图片和视频
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Replies without RESULT_OK are ignored. A reply from the service process record screen
		// replaces all five media lists with the lists it returns.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) return;
		if (requestCode == SERVICE_PROCESS_RECORD_REQUEST_CODE) {
			mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
			mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
			mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
			mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
			mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
			// The log reads the first element of each picture list, so those three lists must be
			// present and non-empty. The video lists may be missing or empty (no video taken).
			LogUtils.i("------------","===========" +
					mListPicPanorma.get(0).getImagePath()+"\n" +
					""+mListPicBefore.get(0).getImagePath()+"\n" +
					""+mListPicAfter.get(0).getImagePath()+"\n" +
							(mListVideoBefore!=null&&!mListVideoBefore.isEmpty()?mListVideoBefore.get(0).getImagePath():"")+"\n" +
							(mListVideoAfter!=null&&!mListVideoAfter.isEmpty()?mListVideoAfter.get(0).getImagePath():"")
			);
		}
	}

	//初始化包括字体不可更改颜色
	private void initFilledViewTextColor() {
		// Shows the read-only parts, phenomenon, repair content and enter label in the filled
		// colour; it runs only from initActionbar for managers.
		tvEnter.setTextColor(getResources().getColor(R.color.order_already_filled));
		mTvBreakDownParts.setTextColor(getResources().getColor(R.color.order_already_filled));
		mTvBreakDownPhenomenon.setTextColor(getResources().getColor(R.color.order_already_filled));
		mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));
	}


	/**
	 * An id of 0 only shows the unbound generator set toast. Otherwise the set is loaded on an io
	 * thread, and types 0 and 1 both open ManagerGensetDetailRealstatusAct with the controller
	 * type as a string, "False" alarm and maintenance flags, the set and its id; any other type
	 * shows an unknown device toast.
	 */
	private void startGenSetInfo(int id) {
		if (id == 0) {
			Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
		} else {
			Observable.create(subscriber -> {
						String result = BaoXiuNet.getSyncInfoDetailStr(id + "");
						subscriber.onNext(result);
					})
					.map((s) -> {
						Result<Generatorset> result = GsonUtils.parseGsonData((String) s, Generatorset.class);
						return result;
					})
					.subscribeOn(Schedulers.io())
					.unsubscribeOn(Schedulers.io())
					.compose(bindUntilEvent(ActivityEvent.DESTROY))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe((result) -> {
						if (result != null) {
							Generatorset generatorset = result.Data;
							Intent intent;
							if (generatorset.getGeneratorSetType() == 0) {//单机
								intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
							} else if (generatorset.getGeneratorSetType() == 1) {//分组柜
								intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
							} else {
								Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
								return;
							}
							intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
							intent.putExtra("isalarm", "False");
							intent.putExtra("ismaintenance", "False");
							intent.putExtra("genset", generatorset);
							intent.putExtra("genset_id", generatorset.getID());
							startActivity(intent);
							// The opened set's id is also stored in AppGlobal.YSYGENSETID after
							// the detail screen is started.
							AppGlobal.YSYGENSETID = generatorset.getID();
						}
						cancelProgressDialog();
					}, (throwable) -> {
						throwable.printStackTrace();
						cancelProgressDialog();
					});
		}
	}
}
