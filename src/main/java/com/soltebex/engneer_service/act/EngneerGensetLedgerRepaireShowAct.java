/*
 * Shows one repair ticket's details without editing, using the sheet id passed in the launching
 * intent. The ticket is loaded on an io thread and parsed. Its last service log id then drives a
 * second request for the repair details, and each result fills its views on the main thread. The
 * loaded ticket and repair data stay in fields that the click handlers read. The service location
 * is filled in later by an asynchronous reverse geocode. Tapping the service-process-record row
 * opens a screen for result, and the media lists that screen returns are stored here.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.ServicePathActivity;
import com.soltebex.order_service.activity.ServiceProcessRecordActivity;
import com.soltebex.order_service.adapter.RlvFaultDescribleAdapter;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.user.bean.FaultPartsShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报修记录详情界面
 */

public class EngneerGensetLedgerRepaireShowAct extends AutoLoginAppCompatAty {

	/**
	 * Tag passed to LogUtils for this screen's network and parse logs.
	 */
	public static String TAG = "EngneerGensetLedgerRepaireShowAct";

	public static final String IS_COMPLETE = "IS_COMPLETE";
	public static final String IS_FIELD_SERVICE_ORDER = "IS_FIELD_SERVICE_ORDER";
	@BindView(R.id.tv_left)
	ImageView mTvLeft;
	@BindView(R.id.tv_service_number)
	TextView mTvServiceNumber;
	@BindView(R.id.tv_service_order_type)
	TextView tvServiceOrderType;
	@BindView(R.id.tv_back)
	TextView mTvBack;
	@BindView(R.id.tv_title_bar)
	TextView mTvTitleBar;
	@BindView(R.id.tv_right)
	TextView mTvRight;
	@BindView(R.id.nsv)
	NestedScrollView mNsv;
	@BindView(R.id.tv_serial)
	TextView mEtSerial;
	@BindView(R.id.tv_brand)
	TextView mEtBrand;
	@BindView(R.id.tv_standard)
	TextView mEtStandard;
	@BindView(R.id.tv_model_number)
	TextView mEtModelNumber;
	@BindView(R.id.tv_manufacture_date)
	TextView mEtManufactureDate;
	@BindView(R.id.tv_expected_time)
	TextView mEtExpectedTime;
	@BindView(R.id.tv_agree_time)
	TextView mEtAgreeTime;
	@BindView(R.id.tv_service_complete_time)
	TextView mEtServiceCompleteTime;
	@BindView(R.id.tv_address)
	TextView mEtAddress;
	@BindView(R.id.tv_name)
	TextView mEtName;
	@BindView(R.id.tv_county)
	TextView mEtCounty;
	@BindView(R.id.tv_city)
	TextView mEtCity;
	@BindView(R.id.tv_enter)
	TextView tvEnter;
	@BindView(R.id.tv_repair_content)
	TextView mEtRepairContent;
	@BindView(R.id.tv_collector_token)
	TextView mEtCollectorToken;
	@BindView(R.id.tv_engine_brand)
	TextView mEtEngineBrand;
	@BindView(R.id.tv_generator_brand)
	TextView mEtGeneratorBrand;
	@BindView(R.id.tv_controller_brand)
	TextView mEtControllerBrand;
	@BindView(R.id.tv_unit_data_info)
	TextView mTvUnitDataInfo;
	@BindView(R.id.tv_use_description)
	TextView mEtUseDescription;
	@BindView(R.id.linear_layout)
	LinearLayout mLinearLayout;
	@BindView(R.id.ll_service_process_record)
	LinearLayout mLlServiceProcessRecord;
	@BindView(R.id.ll_service_path)
	LinearLayout mLlServicePath;
	@BindView(R.id.tv_service_location)
	TextView mEtServiceLocation;
	@BindView(R.id.tv_field_person_name)
	TextView mEtFieldPersonName;
	@BindView(R.id.tv_field_person_phone)
	TextView mEtFieldPersonPhone;
	@BindView(R.id.tv_repair_person_name)
	TextView mEtRepairPersonName;
	@BindView(R.id.tv_repair_person_phone)
	TextView mEtRepairPersonPhone;
	@BindView(R.id.tv_break_down_phenomenon)
	TextView mTvBreakDownPhenomenon;
	@BindView(R.id.tv_break_down_parts)
	TextView mTvBreakDownParts;
	@BindView(R.id.tv_total_run_time)
	TextView mEtTotalRunTime;
	@BindView(R.id.tv_service_check_remark)
	TextView etServiceCheckRemark;
	@BindView(R.id.ll_service_check_remark)
	LinearLayout llServiceCheckRemark;

	/* 以下是维修记录数据 */
	@BindView(R.id.rlv_fault_parts_manager)
	RecyclerView rlvFaultPartsManager;
	/**
	 * Read from the "repairSheetId" extra, or -1 when the extra is missing, and sent as a decimal
	 * string in the ticket request.
	 */
	private int mRepairSheetId;//报修单id
	

	private String OperatorImagepath = "";
	private String CustomerImagepath = "";

	/**
	 * The five lists start empty and are replaced in onActivityResult by the lists returned from
	 * the service process record screen.
	 */
	private ArrayList<ImagePath> mListPicPanorma = new ArrayList<>();
	private ArrayList<ImagePath> mListPicBefore = new ArrayList<>();
	private ArrayList<ImagePath> mListPicAfter = new ArrayList<>();
	private ArrayList<ImagePath> mListVideoBefore = new ArrayList<>();
	private ArrayList<ImagePath> mListVideoAfter = new ArrayList<>();
	/**
	 * Created anew on each handleRepairUI call; the field keeps the latest instance so onDestroy
	 * can release it.
	 */
	private GeoCoder mSearch;
	/**
	 * Starts as an empty string. While it is empty, the signature branch in handleRepairUI runs
	 * and IS_EDIT is sent as "".
	 */
	private String isComplete = "";
	private LinearLayoutManager linearLayoutManager;
	private RlvFaultDescribleAdapter rlvFaultDescribleAdapter;
	/**
	 * The adapter is built on this same list, so adding parts here and calling
	 * notifyDataSetChanged refreshes the RecyclerView.
	 */
	private List<FaultPartsShowBean> faultPartsShowBeanList = new ArrayList<>();
	/**
	 * Null until the repair details request returns data; the process-record click handler does
	 * nothing while it is null.
	 */
	private RepairOrderDetailsBean repairData;
	/**
	 * Null until the ticket request returns data; the repair details request reads its last
	 * service log id.
	 */
	private ServiceTicketDataBean dataAll;

	@Override
	protected boolean enableSliding() {
		return false;
	}

	/**
	 * Puts the id under "repairSheetId", the key that initIntentData reads back.
	 */
	public static void start(Context context, int id) {
		Intent starter = new Intent(context, EngneerGensetLedgerRepaireShowAct.class);
		starter.putExtra("repairSheetId", id);
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: views are bound first, the id is read before getData uses it, and the
		// adapter exists before handleRepairUI notifies it.
		setContentView(R.layout.act_engneer_genset_ledger_repaire_show);
		ButterKnife.bind(this);
		initIntentData(getIntent());
		initActionbar();
		initFaultDepartsAdapter();
		getData();
		initEvent();
	}

	/**
	 * 故障根源许更换部件 适配器创建
	 */
	private void initFaultDepartsAdapter() {
		// Each null check lets this method run again without replacing the layout manager or
		// adapter already on the RecyclerView.
		if (linearLayoutManager == null) {
			linearLayoutManager = new LinearLayoutManager(this);
			rlvFaultPartsManager.setLayoutManager(linearLayoutManager);
		}
		if (rlvFaultDescribleAdapter == null) {
			rlvFaultDescribleAdapter = new RlvFaultDescribleAdapter<>(this, faultPartsShowBeanList, 2);
			rlvFaultDescribleAdapter.setIsShow(true);//默认点击不会弹出编辑或者删除窗口
			rlvFaultPartsManager.setAdapter(rlvFaultDescribleAdapter);
		}
	}

	private void initIntentData(Intent data) {
		// -1 is the fallback when the activity was started without the extra.
		mRepairSheetId = data.getIntExtra("repairSheetId", -1);
		LogUtils.i(TAG, "=========mRepairSheetId=========" + mRepairSheetId);
	}

	private void getData() {
		// This dialog stays up across both requests. It is closed when the details request
		// finishes or fails, or here when the ticket comes back empty or fails.
		showMyDialog(false, getString(R.string.loading));
		// The raw response string is emitted on the io scheduler, and map turns it into a Result
		// before anything reaches the main thread.
		Observable.create(subscriber -> {
			String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");
			LogUtils.i(TAG, "==================" + result);
			subscriber.onNext(result);
		}).map(s -> {
			Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData((String) s, ServiceTicketDataBean.class);
			LogUtils.i(TAG, "==================" + result);
			return result;
		}).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					// A null Result leaves dataAll as it was, which on the first load is null, so
					// the dialog is closed and nothing is displayed.
					if (result != null) {
						dataAll = result.Data;
					}
					if (dataAll == null) {
						cancelProgressDialog();
						return;
					}
					// This starts the second request asynchronously, and handleUI fills the ticket
					// fields right away without waiting for it.
					getRepairOrderDetails();//获取维修记录列表数据
					handleUI(dataAll);
				}, throwable -> {
					throwable.printStackTrace();
					cancelProgressDialog();
				});
	}

	/**
	 * 获取维修单详情
	 */
	public void getRepairOrderDetails() {
		// Runs only after the ticket request succeeds with its data, because the log id comes from
		// dataAll.
		Observable.create(subscriber -> {
			// The log id is appended to an empty string, so the value 57 is sent as "57".
			String result = BaoXiuNet.getSyncRepairOrderDetails(dataAll.getLastServiceLogId() + "");
			LogUtils.i(TAG, "==================" + result);
			subscriber.onNext(result);
		}).map(s -> {
			Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData((String) s, RepairOrderDetailsBean.class);
			LogUtils.i(TAG, "==================" + result);
			return result;
		}).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					if (result != null) {
						repairData = result.Data;
					}
					// Missing details leave the repair section empty, but the dialog is still
					// closed below.
					if (repairData != null) {
						handleRepairUI(repairData);//更新页面Ui
					}
					cancelProgressDialog();
				}, throwable -> {
					throwable.printStackTrace();
					cancelProgressDialog();
				});
	}

	/*
	维修记录部分*/
	private void handleRepairUI(RepairOrderDetailsBean repairData) {
		//获取到最后一次服务单的详情界面数据,从而获取到该条目所需的"故障描述section" 数据
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// The server form "/Date(1500000000000)/" loses its wrapper to give "1500000000000", which
		// is read as milliseconds since the epoch and shown as yyyy-MM-dd HH:mm in the device time
		// zone. The text left after stripping must be a plain number, or Long.valueOf throws.
		String agreeTime = repairData.getAgreeTime();
		if(agreeTime != null) {
			agreeTime = agreeTime.replace("/Date(", "");
			agreeTime = agreeTime.replace(")/", "");
			long lcc = Long.valueOf(agreeTime);
			String times = dateFormat.format(new Date(lcc));
			mEtAgreeTime.setText(times);
		}else {
			mEtAgreeTime.setText("");
		}

		// Stripped, parsed and formatted the same way as the agree time, and shown blank when the
		// value is null.
		String serviceCompleteTime = repairData.getServiceCompleteTime();
		if(serviceCompleteTime != null) {
			serviceCompleteTime = serviceCompleteTime.replace("/Date(", "");
			serviceCompleteTime = serviceCompleteTime.replace(")/", "");
			long lcc = Long.valueOf(serviceCompleteTime);
			String times = dateFormat.format(new Date(lcc));
			mEtServiceCompleteTime.setText(times);
		}else {
			mEtServiceCompleteTime.setText("");
		}
		String breakDownParts = repairData.getBreakDownParts();
		String breakDownPhenomenon = repairData.getBreakDownPhenomenon();

		// Null parts or phenomenon text is shown as an empty string instead.
		mTvBreakDownParts.setText((breakDownParts == null) ? "" : breakDownParts);
		mTvBreakDownPhenomenon.setText((breakDownPhenomenon == null) ? "" : breakDownPhenomenon);
		mEtRepairContent.setText(repairData.getRepairContent());

		// Parts are appended to the adapter's backing list. A null or empty list adds nothing, but
		// the adapter is still notified.
		List<FaultPartsShowBean> repairPartLists = repairData.getRepairPartLists();
		if (repairPartLists != null&&repairPartLists.size() > 0) {
			faultPartsShowBeanList.addAll(repairPartLists);
		}
		if (rlvFaultDescribleAdapter != null) {
			rlvFaultDescribleAdapter.notifyDataSetChanged();
		}

		// Runs when AppGlobal.isAgree is false or isComplete is empty. A non-empty URL without
		// "http" gets BaseApi.ROOT_URL in front, so "/a.png" becomes ROOT_URL + "/a.png", while a
		// full URL is kept as it is.
		if (!AppGlobal.isAgree || isComplete.isEmpty()) {
			//维修人员签名
			String PanoramaPhotoUrl = repairData.getRepairServiceSignatureUrl();
			if (!TextUtils.isEmpty(PanoramaPhotoUrl)) {
				if (!PanoramaPhotoUrl.contains("http")) {
					PanoramaPhotoUrl = BaseApi.ROOT_URL + PanoramaPhotoUrl;
				}
			}
			RequestOptions placeholder = new RequestOptions();
			placeholder.placeholder(R.drawable.load_failed_small);
			//客户签名
			String ControlPanelPhotoUrl = repairData.getCustomerSignatureUrl();
			if (!TextUtils.isEmpty(ControlPanelPhotoUrl)) {
				if (!ControlPanelPhotoUrl.contains("http")) {
					ControlPanelPhotoUrl = BaseApi.ROOT_URL + ControlPanelPhotoUrl;
				}
			}
		}
		/*
		 * 服务地点
		 */
		mSearch = GeoCoder.newInstance();
		OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
			@Override
			public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
				if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
				}
			}

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
				// On a null result or any error code, the service location text is left unchanged.
				if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
					return;
				}
				mEtServiceLocation.setText(reverseGeoCodeResult.getAddress());
			}
		};
		mSearch.setOnGetGeoCodeResultListener(listener);
		// A record without a location skips the lookup; Double.parseDouble throws on a
		// non-numeric coordinate. The lookup is asynchronous, and the address field fills in later
		// through the listener.
		if (!TextUtils.isEmpty(repairData.getServiceLatitude()) && !TextUtils.isEmpty(repairData.getServiceLongitude())) {
			mSearch.reverseGeoCode(
					new ReverseGeoCodeOption()
							.location(new LatLng(Double.parseDouble(repairData.getServiceLatitude()),
									Double.parseDouble(repairData.getServiceLongitude())))
			);
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the geocoder before the base teardown. Setting the field to null keeps a second
		// destroy call from touching it.
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
		super.onDestroy();
	}

	private void handleUI(ServiceTicketDataBean data) {
		mTvServiceNumber.setText(data.getRepairSheetNumber());
		mEtRepairPersonName.setText(data.getRepairPersonName());
		mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
		//服务人员
		mEtFieldPersonName.setText(data.getFieldPersonName());
		mEtFieldPersonPhone.setText(data.getFieldPersonPhone());
		//客户信息
		mEtName.setText(data.getUser());
		mEtCounty.setText(data.getCountry());
		mEtCity.setText(data.getCity());
		mEtAddress.setText(data.getAddress());
		String expectedTime = data.getExpectedTime();
		mEtExpectedTime.setText(expectedTime);

		mEtBrand.setText(data.getBrand());
		mEtModelNumber.setText(data.getModelNumber());
		mEtSerial.setText(data.getSerial());
		//拼接功率单位
		String standard = data.getStandard();
		if (!TextUtils.isEmpty(standard)) {
			if (standard.contains("kw")) {
				mEtStandard.setText(standard);
			} else {
				mEtStandard.setText(standard + "kw");
			}
		} else {
			mEtStandard.setText(standard);
		}

		String manufactureDate = data.getManufactureDate();
		// A null manufacture date shows blank. Otherwise DateUtils.getFormatDate does the
		// formatting.
		if (manufactureDate != null) {
			String formatDate = DateUtils.getFormatDate(manufactureDate);
			mEtManufactureDate.setText(formatDate);
		} else {
			mEtManufactureDate.setText("");
		}
		mEtTotalRunTime.setText(data.getTotalRunTime());//机组总运行时间

		//机组运行保养等模块品牌型号
		mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
		mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
		mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");

		mEtUseDescription.setText(data.getUseDescription());
		mEtCollectorToken.setText(data.getCollectorToken());

		//机组图片都为空时则隐藏线形容器
		if (data.getGenSetPanoramicPhotoUrl() == null && data.getGenSetControlPanelPhotoUrl() == null
				&& data.getGenSetNamePlatePhotoUrl() == null && data.getGenNamePlatePhotoUrl() == null
				&& data.getEngineNamePlatePhotoUrl() == null) {
			mLinearLayout.setVisibility(View.GONE);
		}

		String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
		String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
		String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
		String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
		String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
		// This is the reverse of the check above. Non-null URLs are collected in a fixed order, so
		// if only the panoramic and engine nameplate photos exist, they take indices 0 and 1.
		if (genSetPanoramicPhotoUrl != null || genSetControlPanelPhotoUrl != null || genSetNamePlatePhotoUrl != null
				|| genNamePlatePhotoUrl != null || engineNamePlatePhotoUrl != null) {
			mLinearLayout.setVisibility(View.VISIBLE);
			//将非空的图片地址封装成集合进行传递
			ArrayList<ImagePath> picList = new ArrayList<>();
			if (genSetPanoramicPhotoUrl != null)
				picList.add(new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl));
			if (genSetControlPanelPhotoUrl != null)
				picList.add(new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl));
			if (genSetNamePlatePhotoUrl != null)
				picList.add(new ImagePath(ImagePath.Type.URL, genSetNamePlatePhotoUrl));
			if (genNamePlatePhotoUrl != null)
				picList.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
			if (engineNamePlatePhotoUrl != null)
				picList.add(new ImagePath(ImagePath.Type.URL, engineNamePlatePhotoUrl));
			createChildLinearLayout(picList);
		}

		//获取审核内容 始终显示
		etServiceCheckRemark.setText(data.getReviewRemark());

		//服务类型
		int type = data.getRepairSheetType(); //维修单类型 ：0:保养 1:机组维修 2:安装调试,
		if (type == 0) //数字类型改称文字
			tvServiceOrderType.setText(R.string.maintain);
		else if (type == 1)
			tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
		else if (type == 2)
			tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);
	}

	private void initActionbar() {
		// The title bar shows only the back text and the title, and the left icon and right action
		// are hidden.
		mTvLeft.setVisibility(View.GONE);
		mTvBack.setVisibility(View.VISIBLE);
		mTvRight.setVisibility(View.GONE);
		mTvBack.setText(R.string.string_title_back);
		mTvTitleBar.setText(R.string.repaire_account);
		initFilledViewTextColor();
	}

	private void initEvent() {
		/*
		 * 服务处理记录
		 */
		RxView.clicks(mLlServiceProcessRecord)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(unused -> {
					// throttleFirst keeps only the first tap in any one-second window. The guard
					// ignores taps until both requests have stored data.
					if (dataAll == null || repairData == null) {
						return;
					}
					Intent intent = new Intent(this, ServiceProcessRecordActivity.class);
					// IS_EDIT is "" while isComplete is empty and "true" otherwise.
					intent.putExtra("IS_EDIT", isComplete.isEmpty() ? "" : "true");
					intent.putExtra("IS_FIELD_SERVICE_ORDER", "");
					intent.putExtra("DETAIL_DESCRIBE", dataAll.getDetailDescribe());
					intent.putExtra("CREATE_TIME", dataAll.getCreateTime());
					intent.putExtra("REPAIR_SHEET_NUMBER", dataAll.getRepairSheetNumber());
					// Nulls are sent as "" so the receiver gets a string for every key. A tap
					// before the data loads does nothing.
					intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL",
							repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() != null
									? repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() : "");
					intent.putExtra("BEFORE_REPLACE_BREAK_DOWN_PART",
							repairData.getBeforeReplaceBreakDownPart() != null ? repairData.getBeforeReplaceBreakDownPart() : "");
					intent.putExtra("AFTER_REPLACE_BREAK_DOWN_PART",
							repairData.getAfterReplaceBreakDownPart() != null ? repairData.getAfterReplaceBreakDownPart() : "");
					intent.putExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL",
							repairData.getBeforRepairBreakDownGenSetRunVideoUrl() != null
									? repairData.getBeforRepairBreakDownGenSetRunVideoUrl() : "");
					intent.putExtra("AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL",
							repairData.getAfterRepairBreakDownGenSetRunVideoUrl() != null
									? repairData.getAfterRepairBreakDownGenSetRunVideoUrl() : "");
					LogUtils.i("===============", "--------------" + repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl() + "\n"
							+ repairData.getBeforeReplaceBreakDownPart() + "\n"
							+ repairData.getAfterReplaceBreakDownPart() + "\n"
							+ repairData.getBeforRepairBreakDownGenSetRunVideoUrl() + "\n"
							+ repairData.getAfterRepairBreakDownGenSetRunVideoUrl());
					// The request code lets onActivityResult tell this result apart from the
					// others.
					startActivityForResult(intent, SERVICE_PROCESS_RECORD_REQUEST_CODE);
				});
		// The back text closes the screen, with the same one-second throttle.
		RxView.clicks(mTvBack)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(unused -> finish());
		/*
		 * 服务路径
		 */
		RxView.clicks(mLlServicePath)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(unused -> {
					// The path screen gets the ticket's last service log id, the same id used for
					// the repair details request. Taps before the ticket loads do nothing.
					if (dataAll != null) {
						ServicePathActivity.start(this,dataAll.getLastServiceLogId());
					}
				});
		RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
		});

	}

	/**
	 * 创建子容器内部显示内容-图片
	 */
	private void createChildLinearLayout(ArrayList<ImagePath> picList) {
		// Each picture gets a 60dp-wide wrapper with 5dp side margins, tagged with its index.
		// Tapping the third thumbnail passes index 2, so the viewer opens the whole list at that
		// picture.
		for (int i = 0; i < picList.size(); i++) {
			LinearLayout.LayoutParams linearLp;
			linearLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			linearLp.width = ScreenUtils.dip2px(this, 60);
			final LinearLayout myLinear = new LinearLayout(this);
			linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
			myLinear.setTag(i);
			mLinearLayout.addView(myLinear, linearLp);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			ImageView imageView = new ImageView(this);
			String url = picList.get(i).getImagePath();
			// Relative paths get BaseApi.ROOT_URL in front. Null or empty paths are passed to
			// Glide unchanged.
			if (!TextUtils.isEmpty(url))
				if (!url.contains("http"))
					url = BaseApi.ROOT_URL + url;
			// Glide.with(this) ties the load to this activity's lifecycle, so it stops when the
			// activity is destroyed.
			Glide.with(this).load(url).into(imageView);
			myLinear.addView(imageView, lp);
			myLinear.setOnClickListener(v -> {
				ImagePathActivity.actionStart(this, picList, (Integer) v.getTag());
			});

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply from the service process record screen replaces the five stored
		// lists.
		if (resultCode == RESULT_OK && requestCode == SERVICE_PROCESS_RECORD_REQUEST_CODE) {
			mListPicPanorma = data.getParcelableArrayListExtra("PICTURE_PANORAMA");
			mListPicBefore = data.getParcelableArrayListExtra("PICTURE_BEFORE_REPLACEMENT");
			mListPicAfter = data.getParcelableArrayListExtra("PICTURE_AFTER_REPLACEMENT");
			mListVideoBefore = data.getParcelableArrayListExtra("VIDEO_BEFORE_REPLACEMENT");
			mListVideoAfter = data.getParcelableArrayListExtra("VIDEO_AFTER_REPLACEMENT");
			LogUtils.i("------------", "===========" + mListPicPanorma.get(0).getImagePath()+"\n"
					+ mListPicBefore.get(0).getImagePath()+"\n"
					+ mListPicAfter.get(0).getImagePath()+"\n"
					+ (mListVideoBefore !=null ?mListVideoBefore.get(0).getImagePath():"")+"\n"
					+ (mListVideoAfter !=null ?mListVideoAfter.get(0).getImagePath():""));

		}

	}

	/**
	 * Used both when starting the service process record screen and when matching its result.
	 */
	private static final int SERVICE_PROCESS_RECORD_REQUEST_CODE = 34;

	/**
	 * 设置已填写内容的文本颜色
	 */
	private void initFilledViewTextColor() {
		// The entry label and the three repair text fields all get the same filled-content color.
		tvEnter.setTextColor(getResources().getColor(R.color.order_already_filled));
		mTvBreakDownParts.setTextColor(getResources().getColor(R.color.order_already_filled));
		mTvBreakDownPhenomenon.setTextColor(getResources().getColor(R.color.order_already_filled));
		mEtRepairContent.setTextColor(getResources().getColor(R.color.order_already_filled));
	}

	/**
	 * An id of 0 means no genset is bound and only shows a toast. Otherwise the genset details are
	 * fetched on an io thread and the real-time screen for its type is opened. Any other type
	 * shows a toast. The alarm and maintenance extras are sent as the string "False", and the
	 * genset id is stored in AppGlobal.YSYGENSETID after the screen starts.
	 */
	private void startGenSetInfo(int id) {
		if (id == 0) {
			Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
		} else {
			Observable.create(subscriber -> {
				String result = BaoXiuNet.getSyncInfoDetailStr("" + id);
				subscriber.onNext(result);
			}).map(s -> {
				Result<Generatorset> result = GsonUtils.parseGsonData((String) s, Generatorset.class);
				return result;
			}).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
					.compose(this.bindUntilEvent(ActivityEvent.DESTROY))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result -> {
						if (result != null) {
							Generatorset generatorset = result.Data;
							Intent intent;
							if (generatorset.getGeneratorSetType() == 0) {//0：常规机组 1：发电设备
								intent = new Intent(this, RealstatusActivity.class);
							} else if (generatorset.getGeneratorSetType() == 1) {
								intent = new Intent(this, RealEquipmentActivity.class);
							} else {
								Toast.makeText(this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
								return;
							}
							// The controller type is sent as a decimal string, for example 3 is
							// sent as "3".
							intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
							intent.putExtra("isalarm", "False");
							intent.putExtra("ismaintenance", "False");
							intent.putExtra("genset", generatorset);
							startActivity(intent);
							AppGlobal.YSYGENSETID = generatorset.getID();

						}
						// The progress dialog is closed whether or not a screen was opened, and
						// the error branch closes it as well.
						cancelProgressDialog();
					}, throwable -> {
						throwable.printStackTrace();
						cancelProgressDialog();
					});
		}
	}
}
