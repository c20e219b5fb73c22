/*
 * Shows the live running data of one generator set, which is passed in through the launching
 * intent, and refreshes nothing on its own after the first load. onCreate runs init, which reads
 * the Generatorset and fallback extras and then binds every view through findeveryview; next
 * initEvent wires the scroll and button listeners, getGenerator fetches the current readings,
 * getCloudFlowStatisticData fetches data-plan usage, and refreshGensetView draws the signal state.
 * The network callbacks hand parsed results to refreshView, which writes about fifty text fields.
 * The genset field, the fallback extras and the flags are shared by all of these, so init must run
 * before anything that reads them.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.Interface.Refreshview;
import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.VersionController;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.VersionInfoUtils;
import com.soltebex.genset.bean.CloudFlowStatisticBean;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GeneratorDetail;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.MenuButtonControl;
import com.soltebex.genset.bean.Runinifobaseinfo;
import com.soltebex.genset.bean.Runinifobean;
import com.soltebex.genset.bean.RunningData;
import com.soltebex.genset.fragment.BaseInfoFragment;
import com.soltebex.genset.net.GeneratorsetNet;
import com.soltebex.genset.net.GensetInfoRepository;

import java.lang.reflect.Type;

import okhttp3.Request;

/*
* 运行信息*/

public class GensetRunInfoActivity extends AutoLoginAppCompatAty implements Refreshview<GeneratorData>, GensetInfoHolder {
	/**
	 * Log tag for every LogUtils call here; GENSETKEY is also built from it.
	 */
	private static final String TAG = "RuninifoFragment";

	/**
	 * Intent extra key under which the caller must put a Serializable Generatorset; init reads it
	 * back with this same key, so both sides must use this constant.
	 */
	public static String GENSETKEY = TAG + ".genset";

	static Boolean finishs = false;

	private TextView Current_L1;
	private TextView Current_L2;
	private TextView Current_L3;
	private TextView Watts;
	private TextView PowerFactor;
	private TextView ReactivePower;
	private TextView ApparentPower;
	private TextView CoolantTemperature;
	private TextView OilTemperature;
	private TextView WaterLevel;
	private TextView OilPressure;
	private TextView OilPressure_Bar;
	private TextView OilPressure_Psi;
	private TextView BatteryVoltage;
	private TextView EngineSpeed;
	private TextView EngineRunTime;
	private LinearLayout layout_Current_L1;
	private LinearLayout layout_Current_L2;
	private LinearLayout layout_Current_L3;
	private LinearLayout layout_Watts;
	private LinearLayout layout_PowerFactor;
	private LinearLayout layout_CoolantTemperature;
	private LinearLayout layout_WaterLevel;
	private LinearLayout layout_OilPressure;
	private LinearLayout layout_BatteryVoltage;
	private LinearLayout layout_EngineSpeed;
	private LinearLayout layout_EngineRunTime;
	private LinearLayout layout_MainsVoltage_L1_N;
	private LinearLayout layout_MainsVoltage_L2_N;
	private LinearLayout layout_MainsVoltage_L3_N;
	private LinearLayout layout_MainsVoltage_L1_L2;
	private LinearLayout layout_MainsVoltage_L1_L3;
	private LinearLayout layout_MainsVoltage_L2_L3;
	private LinearLayout layout_MainsFrequency;
	private LinearLayout llout_ecu;
	private LinearLayout llout_fadian;
	private LinearLayout llout_shidian;
	private LinearLayout llout_fuzai;
	private LinearLayout llout_fadongji;
	private TextView MainsVoltage_L1_N;
	private TextView MainsVoltage_L2_N;
	private TextView MainsVoltage_L3_N;
	private TextView MainsVoltage_L1_L2;
	private TextView MainsVoltage_L1_L3;
	private TextView MainsVoltage_L2_L3;
	private TextView MainsFrequency;
	private TextView ECUWaterLevel;
	private TextView ECUOilPressure;
	private TextView ECUOilTemperature;
	private TextView ECUOilUseUp;
	private TextView ECUTotalOilUseUp;
	private TextView ECUTurbinePressure;
	private TextView ECUFuelTemperature;
	private TextView ECUInletPortTemperature;
	private TextView ECUExhaustPortTemperature;
	private TextView ECUWaterPressure;
	private TextView tv_name_fadian;
	private TextView tv_name_shidian;
	private TextView tv_L1_N_name;
	TextView tv_title;
	private RelativeLayout rlout_nodata;
	private TextView tv_Interval;
	private NestedScrollView svRunInfo;
	private TextView tv_shangcicaiyangshijian;
	private TextView tvLastEndTime;
	private TextView tvLastStartTime;
	private TextView dianneng;
	private TextView Opentimes;
	ImageView tv_left;
	private LinearLayout layout_Voltage_L1_N;
	private LinearLayout layout_Voltage_L2_N;
	private LinearLayout layout_Voltage_L3_N;
	private LinearLayout layout_Voltage_L1_L2;
	private LinearLayout layout_Voltage_L1_L3;
	private LinearLayout layout_Voltage_L2_L3;
	private LinearLayout layout_Frequency;
	private LinearLayout layout_Sensor1;
	private LinearLayout layout_Sensor2;
	private LinearLayout layout_Sensor3;
	private LinearLayout layout_Sensor4;
	private LinearLayout layout_Sensor5;
	private TextView ProgrammableSensor1Name;
	private TextView ProgrammableSensor1Unit;
	private TextView ProgrammableSensor2Name;
	private TextView ProgrammableSensor2Unit;
	private TextView ProgrammableSensor3Name;
	private TextView ProgrammableSensor3Unit;
	private TextView ProgrammableSensor4Name;
	private TextView ProgrammableSensor4Unit;
	private TextView ProgrammableSensor5Name;
	private TextView ProgrammableSensor5Unit;
	private TextView Voltage_L1_N;
	private TextView Voltage_L2_N;
	private TextView Voltage_L3_N;
	private TextView Voltage_L1_L2;
	private TextView Voltage_L1_L3;
	private TextView Voltage_L2_L3;
	private TextView Frequency;
	private Runinifobean runinifobean;
	private TextView Sensor1Value;
	private TextView Sensor2Value;
	private TextView Sensor3Value;
	private TextView Sensor4Value;
	private TextView Sensor5Value;
	private TextView ActivePowerAddUpElectric;
	private TextView ReactivePowerAddUpElectric;
	private TextView ApparentPowerAddUpElectric;
	private int TIME = 5000;
	private Generatorset genset;
	public GensetInfo gensetInfo;
	/**
	 * Message codes for the handler; of these, only SUCCESS is acted on in handleMessage, and
	 * every other code falls through to the default branch.
	 */
	public static final int SUCCESS = 65553;
	public static final int FAIl = 65570;
	private int id;
	private int type;
	private GeneratorData runningData;
	private TextView tv_d;
	public static final int GETTHISTORYSUCCESS = 141964560;
	public static final int GETTHISTORYFAILED = 554627;
	public static final int GETTHISTORYSUCCESSBUTANALYSISFAILED = 542244;
	public static final int GETTHISTORYSUCCESSBUTNODATA = 622744;
	public static final int REFRESHDATA = 0x1488;
	public static final int SUCCESS_BUT_NODATA = 2;

	BaseInfoFragment baseInfoFragment;
	Context context;
	GeneratorDetail userInfo;
	View view;

	private TextView tvCloudAllFlow;

	private TextView tvCloudSsedFlow;
	private LinearLayout llCloudFlowStatisticLayout;
	private LinearLayout llSignalStrength;
	private TextView tvSignalStrengthTitle;
	private TextView tvLastSignalStrength;
	private ImageView ivGensetSignalStrength;
	private LinearLayout llBtnCloudFlowStatistic;

	/**
	 * Set to true only after a cloud-flow response with Code 1 and a non-null Data; onCreate
	 * checks it before starting that request.
	 */
	private boolean mIsCloudFlowLoaded = false;

	/**
	 * One of the two conditions the scroll listener needs before it shows or hides the menu; the
	 * code here never assigns it, so it keeps the value it starts with.
	 */
	private boolean isVisibleToUser = false;

	/**
	 * Tracks whether the activity is between onResume and onPause, so scroll events only change
	 * the menu while the screen is in the foreground.
	 */
	private boolean isResume = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The order below matters: setContentView must come before init, because findeveryview
		// looks up views in this layout; init must come before initEvent and getGenerator, because
		// they use svRunInfo, genset and id, which init sets.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_runinifo);
		init();
		initEvent();
		// Starts the asynchronous now-data request; its result reaches the screen later through
		// refreshView, not through this method.
		getGenerator(id);
		if (!mIsCloudFlowLoaded) {
			getCloudFlowStatisticData();
		}
		// Uses only the Generatorset taken from the intent, so the signal area shows the state the
		// caller passed in and is not updated by the later network responses.
		refreshGensetView(genset);
	}

	/**
	 * Draws the signal row from the genset's status, network type and network value. Status 0
	 * selects the "last signal" titles and any other status the "current signal" titles. For
	 * Ethernet (type 2) the value text is cleared, because only the mode is shown; for every other
	 * type the raw number is printed. Example: status 1, type 3, value 4 gives the
	 * current-strength title and the text "4".
	 */
	private void refreshGensetView(Generatorset gensetInfo) {
		if (gensetInfo != null) {
			int status = gensetInfo.getStatus();
			int networkType = gensetInfo.getNetworkType();
			int networkValue = gensetInfo.getNetworkValue();
			// setSignal runs first so the icon and the row's visibility are set before the title
			// and value texts are filled in.
			setSignal(networkType, networkValue);

			// 0：机组未连接上，1：机组已经连上云，
			if (status == 0) {
				// 网络类型 (1: 移动网络, 2: 以太网, 3: wifi)
				if (networkType == 2) {
					// 以太网
					// 最后信号:
					// 以太网
					tvSignalStrengthTitle.setText(R.string.genset_running_info_last_signal_mode);
					tvLastSignalStrength.setText("");

				} else {
					// 最后信号值:
					// xx
					tvSignalStrengthTitle.setText(R.string.genset_running_info_last_signal_strength);
					// Concatenating with an empty string turns the int into text; calling setText
					// with a bare int would be read as a string resource id instead.
					tvLastSignalStrength.setText(networkValue + "");
				}
			} else {
				if (networkType == 2) {
					// 以太网
					// 当前信号:
					// 以太网
					tvSignalStrengthTitle.setText(R.string.genset_running_info_current_signal_mode);
					tvLastSignalStrength.setText("");
				} else {
					// 信号值:
					// xx
					tvSignalStrengthTitle.setText(R.string.genset_running_info_current_signal_strength);
					tvLastSignalStrength.setText(networkValue + "");
				}
			}

		}
	}

	private void setSignal(int networkType, int networkValue) {
		// Network type 1 picks one of six SIM icons from networkValue 0 to 5; type 3 does the same
		// with WiFi icons; type 2 always shows the Ethernet icon; any other type hides the whole
		// signal row.
		if (networkType == 1) {
			llSignalStrength.setVisibility(View.VISIBLE);
			// SIM
			switch (networkValue) {
				case 0:

					ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_0);
					break;
				case 1:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_1);
					break;
				case 2:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_2);
					break;
				case 3:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_3);
					break;
				case 4:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_4);
					break;
				case 5:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_5);
					break;
				// Values outside 0 to 5, such as -1 or 7, fall back to the empty-signal icon
				// rather than leaving the previous icon in place.
				default:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_0);
					break;
			}

		} else if (networkType == 2) {
			llSignalStrength.setVisibility(View.VISIBLE);
			// 以太网
			ivGensetSignalStrength.setImageResource(R.mipmap.signal_ethernet);

		} else if (networkType == 3) {
			llSignalStrength.setVisibility(View.VISIBLE);
			// wifi
			switch (networkValue) {
				case 0:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_0);
					break;
				case 1:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_1);
					break;
				case 2:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_2);
					break;
				case 3:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_3);
					break;
				case 4:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_4);
					break;
				case 5:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_5);
					break;
				default:
					ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_0);
					break;
			}
		} else {

			// Unknown or missing network types hide the row entirely, so no stale icon is left
			// showing.
			llSignalStrength.setVisibility(View.GONE);

		}

	}


	/**
	 * Attaches the listeners; it must run after findeveryview, because both svRunInfo and
	 * llBtnCloudFlowStatistic are null until that method binds them.
	 */
	private void initEvent() {

		svRunInfo.setOnScrollChangeListener(
						(NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
									// 向上滑动隐藏
									// 向下滑动显示
									int offsetY = scrollY - oldScrollY;
									// offsetY is the change in vertical scroll since the last
									// event: positive when the content moves up, negative when it
									// moves down, and zero when only the horizontal position
									// changed.
									LogUtils.i(TAG, "offsetY -- > " + offsetY);
									LogUtils.i(TAG, "isResume -- > " + isResume);
									// The menu only reacts while the activity is resumed and
									// isVisibleToUser is true; when either is false, scrolling
									// just logs.
									if (isResume && isVisibleToUser) {
										// Scrolling toward later content hides the menu and
										// scrolling back shows it; an offset of exactly 0 does
										// neither.
										if (offsetY > 0) {
											if (this instanceof MenuButtonControl) {
												LogUtils.i(TAG, "hide -- > " + offsetY);
												((MenuButtonControl) this).hideMenu();
											}
										} else if (offsetY < 0) {
											if (this instanceof MenuButtonControl) {
												LogUtils.i(TAG, "show -- > " + offsetY);
												((MenuButtonControl) this).showMenu();
											}
										}
									}

								}
				);
		// Opens the cloud-flow web screen for this genset, passing its ID and display name; a tap
		// does nothing when genset is null.
		llBtnCloudFlowStatistic.setOnClickListener(l -> {
			if (genset != null) {
				GensetCloudFlowStatisticWebAct.actStart(this, genset.getID(), genset.getDisplayName() );
			}

		});

	}


	/**
	 * Turns on the scroll gating used by the menu show and hide logic.
	 */
	@Override
	public void onResume() {
		super.onResume();
		isResume = true;
	}

	/**
	 * Turns off the scroll gating, so scroll events that arrive while the activity is paused leave
	 * the menu alone.
	 */
	@Override
	public void onPause() {
		super.onPause();
		isResume = false;
	}


	/**
	 * Reads the launch extras and then binds the views; id and type must be set before
	 * findeveryview runs, because its switch on type decides which sections are visible.
	 */
	private void init() {
		// The intent must carry extras that hold a Generatorset under GENSETKEY; if the extras
		// bundle is missing or genset is null, the calls after this one fail.
		genset = (Generatorset) getIntent().getExtras().getSerializable(GENSETKEY);
		totalRunTime = getIntent().getStringExtra("totalRunTime");
		// These extras default to 0 when absent; totalRunTime has no default and stays null if it
		// was not sent, so a later fallback to it would show empty text.
		totalElectricalEnergy = getIntent().getDoubleExtra("totalElectricalEnergy", 0);
		bootTimes = getIntent().getIntExtra("bootTimes", 0);


		id = genset.getID();
		type = genset.getControllerType();
		// Binds the views only after type is known, because findeveryview uses type to pick the
		// sections.
		findeveryview();

	}

	/**
	 * Requests the genset data through GeneratorsetNet and routes the reply to handler instead of
	 * refreshView.
	 */
	private void initdate() {

		LogUtils.i(TAG, "获取数据");
		GeneratorsetNet.getGenerator(genset.getID(), handler, this);
	}

	/**
	 * Callback-style handler; returning true marks each message as consumed, including codes that
	 * no case handles.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				// Unpacks the GeneratorData sent with a SUCCESS message.
				case SUCCESS:
					GeneratorData obj = (GeneratorData) msg.obj;
					break;
				// Codes other than SUCCESS are ignored; this includes the 200 that getGenerator
				// sends when its request fails.
				default:
					break;
			}

			return true;
		}
	});
	/**
	 * Fallbacks filled from the intent in init: refreshView shows bootTimes when reading R_075 is
	 * absent and totalRunTime when reading R_073 is absent.
	 */
	int bootTimes;
	String totalRunTime;
	double totalElectricalEnergy;


	/**
	 * Parses a run-info JSON string with Gson, publishes the result and its engine run time
	 * through static AppGlobal fields, and then adjusts the screen from the base info. It assumes
	 * getData, getRuninfo and getBaseinfo are all non-null; a reply without those objects throws a
	 * NullPointerException.
	 */
	private void fastjsonparserJson(String result) {

		Gson object = new Gson();
		runinifobean = object.fromJson(result, Runinifobean.class);
		// Stored in static globals, so other screens that read AppGlobal see the latest parse
		// until another parse replaces it.
		AppGlobal.RUNINFOBEAN = runinifobean;
		AppGlobal.EngineRunTime = runinifobean.getData().getRuninfo().getEngineRunTime();
		Runinifobaseinfo baseinfo = runinifobean.getData().getBaseinfo();
		// Sensors 4 and 5 are only ever made visible here, never hidden, so a later parse with the
		// flag set to false leaves them showing.
		if (baseinfo.isIsShowProgrammableSensro4()) {
			layout_Sensor4.setVisibility(View.VISIBLE);
		}
		if (baseinfo.isIsShowProgrammableSensro5()) {
			layout_Sensor5.setVisibility(View.VISIBLE);
		}

		// Same section rules as the controller-type switch in findeveryview, but keyed on the
		// module type from the parsed base info.
		int type = runinifobean.getData().getBaseinfo().getModuleType();
		// Types 0 and 3 show all four sections; types 1 and 2 leave out llout_shidian; type 4
		// shows all four and renames the fadian header; type 5 leaves out llout_fuzai and renames
		// both headers. Any other value changes nothing.
		switch (type) {
			case 0:
			case 3:
				llout_fadian.setVisibility(View.VISIBLE);
				llout_shidian.setVisibility(View.VISIBLE);
				llout_fuzai.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				break;
			case 1:
			case 2:

				llout_fadian.setVisibility(View.VISIBLE);
				llout_fuzai.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				break;
			case 4:

				llout_fadian.setVisibility(View.VISIBLE);
				llout_shidian.setVisibility(View.VISIBLE);
				llout_fuzai.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				tv_name_fadian.setText(R.string.mupa);
				break;
			case 5:
				llout_fadian.setVisibility(View.VISIBLE);
				llout_shidian.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				tv_name_fadian.setText(getString(R.string.mupa2));
				tv_name_shidian.setText(getString(R.string.mupa1));

				break;
		}
		// Unlike the sections above, the ECU block is set both ways, visible or gone, from the
		// isIsShowECU flag.
		if (runinifobean.getData().getBaseinfo().isIsShowECU()) {
			llout_ecu.setVisibility(View.VISIBLE);
		} else {
			llout_ecu.setVisibility(View.GONE);
		}
	}


	/**
	 * Looks up every view once and caches it in a field, sets the header, and then sets section
	 * visibility from the controller type. The other methods assume this has already run.
	 */
	private void findeveryview() {
		tv_left = (ImageView) findViewById(R.id.tv_left);
		// The back arrow in the header closes the activity.
		tv_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(getResources().getString(R.string.string_run_info));
		svRunInfo = (NestedScrollView) findViewById(R.id.sv_run_info);
		rlout_nodata = (RelativeLayout) findViewById(R.id.rlout_nodata);
		tv_Interval = (TextView) findViewById(R.id.tv_Interval);
		tv_shangcicaiyangshijian = (TextView) findViewById(R.id.tv_shangcicaiyangshijian);
		tv_name_fadian = (TextView) findViewById(R.id.tv_name_fadian);
		tv_name_shidian = (TextView) findViewById(R.id.tv_name_shidian);
		tv_L1_N_name = (TextView) findViewById(R.id.tv_L1_N_name);

		tvLastStartTime = (TextView) findViewById(R.id.tv_laststarttime);
		tvLastEndTime = (TextView) findViewById(R.id.tv_lastendtime);
		layout_MainsVoltage_L1_N = (LinearLayout) findViewById(R.id.layout_MainsVoltage_L1_N);
		layout_MainsVoltage_L2_N = (LinearLayout) findViewById(R.id.layout_MainsVoltage_L2_N);
		layout_MainsVoltage_L3_N = (LinearLayout) findViewById(R.id.layout_MainsVoltage_L3_N);
		layout_MainsVoltage_L1_L2 = (LinearLayout) findViewById(R.id.layout_MainsVoltage_L1_L2);
		layout_MainsVoltage_L1_L3 = (LinearLayout) findViewById(R.id.layout_MainsVoltage_L1_L3);
		layout_MainsVoltage_L2_L3 = (LinearLayout) findViewById(R.id.layout_MainsVoltage_L2_L3);
		layout_MainsFrequency = (LinearLayout) findViewById(R.id.layout_MainsFrequency);
		llout_ecu = (LinearLayout) findViewById(R.id.llout_ecu);
		MainsVoltage_L1_N = (TextView) findViewById(R.id.MainsVoltage_L1_N);
		MainsVoltage_L2_N = (TextView) findViewById(R.id.MainsVoltage_L2_N);
		MainsVoltage_L3_N = (TextView) findViewById(R.id.MainsVoltage_L3_N);
		MainsVoltage_L1_L2 = (TextView) findViewById(R.id.MainsVoltage_L1_L2);
		MainsVoltage_L1_L3 = (TextView) findViewById(R.id.MainsVoltage_L1_L3);
		MainsVoltage_L2_L3 = (TextView) findViewById(R.id.MainsVoltage_L2_L3);
		MainsFrequency = (TextView) findViewById(R.id.MainsFrequency);
		layout_Voltage_L1_N = (LinearLayout) findViewById(R.id.layout_Voltage_L1_N);
		layout_Voltage_L2_N = (LinearLayout) findViewById(R.id.layout_Voltage_L2_N);
		layout_Voltage_L3_N = (LinearLayout) findViewById(R.id.layout_Voltage_L3_N);
		layout_Voltage_L1_L2 = (LinearLayout) findViewById(R.id.layout_Voltage_L1_L2);
		layout_Voltage_L1_L3 = (LinearLayout) findViewById(R.id.layout_Voltage_L1_L3);
		layout_Voltage_L2_L3 = (LinearLayout) findViewById(R.id.layout_Voltage_L2_L3);
		layout_Frequency = (LinearLayout) findViewById(R.id.layout_Frequency);


		llout_fadian = (LinearLayout) findViewById(R.id.llout_fadian);

		llout_shidian = (LinearLayout) findViewById(R.id.llout_shidian);

		llout_fuzai = (LinearLayout) findViewById(R.id.llout_fuzai);

		llout_fadongji = (LinearLayout) findViewById(R.id.llout_fadongji);


		Voltage_L1_N = (TextView) findViewById(R.id.Voltage_L1_N);
		Voltage_L2_N = (TextView) findViewById(R.id.Voltage_L2_N);
		Voltage_L3_N = (TextView) findViewById(R.id.Voltage_L3_N);
		Voltage_L1_L2 = (TextView) findViewById(R.id.Voltage_L1_L2);
		Voltage_L1_L3 = (TextView) findViewById(R.id.Voltage_L1_L3);
		Voltage_L2_L3 = (TextView) findViewById(R.id.Voltage_L2_L3);
		Frequency = (TextView) findViewById(R.id.Frequency);
		layout_Current_L1 = (LinearLayout) findViewById(R.id.layout_Current_L1);
		layout_Current_L2 = (LinearLayout) findViewById(R.id.layout_Current_L2);
		layout_Current_L3 = (LinearLayout) findViewById(R.id.layout_Current_L3);
		layout_Watts = (LinearLayout) findViewById(R.id.layout_Watts);
		layout_PowerFactor = (LinearLayout) findViewById(R.id.layout_PowerFactor);
		Current_L1 = (TextView) findViewById(R.id.Current_L1);
		Current_L2 = (TextView) findViewById(R.id.Current_L2);
		Current_L3 = (TextView) findViewById(R.id.Current_L3);
		Watts = (TextView) findViewById(R.id.Watts);
		PowerFactor = (TextView) findViewById(R.id.PowerFactor);
		ActivePowerAddUpElectric = (TextView) findViewById(R.id.ActivePowerAddUpElectric);
		ReactivePowerAddUpElectric = (TextView) findViewById(R.id.ReactivePowerAddUpElectric);
		ApparentPowerAddUpElectric = (TextView) findViewById(R.id.ApparentPowerAddUpElectric);
		ReactivePower = (TextView) findViewById(R.id.ReactivePower);
		ApparentPower = (TextView) findViewById(R.id.ApparentPower);
		layout_CoolantTemperature = (LinearLayout) findViewById(R.id.layout_CoolantTemperature);
		layout_WaterLevel = (LinearLayout) findViewById(R.id.layout_WaterLevel);
		layout_OilPressure = (LinearLayout) findViewById(R.id.layout_OilPressure);
		layout_BatteryVoltage = (LinearLayout) findViewById(R.id.layout_BatteryVoltage);
		layout_EngineSpeed = (LinearLayout) findViewById(R.id.layout_EngineSpeed);
		layout_EngineRunTime = (LinearLayout) findViewById(R.id.layout_EngineRunTime);
		layout_Sensor1 = (LinearLayout) findViewById(R.id.layout_Sensor1);
		layout_Sensor2 = (LinearLayout) findViewById(R.id.layout_Sensor2);
		layout_Sensor3 = (LinearLayout) findViewById(R.id.layout_Sensor3);
		layout_Sensor4 = (LinearLayout) findViewById(R.id.layout_Sensor4);
		layout_Sensor5 = (LinearLayout) findViewById(R.id.layout_Sensor5);
		ProgrammableSensor1Name = (TextView) findViewById(R.id.ProgrammableSensor1Name);
		ProgrammableSensor2Name = (TextView) findViewById(R.id.ProgrammableSensor2Name);
		ProgrammableSensor3Name = (TextView) findViewById(R.id.ProgrammableSensor3Name);
		ProgrammableSensor4Name = (TextView) findViewById(R.id.ProgrammableSensor4Name);
		ProgrammableSensor5Name = (TextView) findViewById(R.id.ProgrammableSensor5Name);
		Sensor1Value = (TextView) findViewById(R.id.Sensor1Value);
		Sensor2Value = (TextView) findViewById(R.id.Sensor2Value);
		Sensor3Value = (TextView) findViewById(R.id.Sensor3Value);
		Sensor4Value = (TextView) findViewById(R.id.Sensor4Value);
		Sensor5Value = (TextView) findViewById(R.id.Sensor5Value);
		ProgrammableSensor1Unit = (TextView) findViewById(R.id.ProgrammableSensor1Unit);
		ProgrammableSensor2Unit = (TextView) findViewById(R.id.ProgrammableSensor2Unit);
		ProgrammableSensor3Unit = (TextView) findViewById(R.id.ProgrammableSensor3Unit);
		ProgrammableSensor4Unit = (TextView) findViewById(R.id.ProgrammableSensor4Unit);
		ProgrammableSensor5Unit = (TextView) findViewById(R.id.ProgrammableSensor5Unit);
		CoolantTemperature = (TextView) findViewById(R.id.CoolantTemperature);
		OilTemperature = (TextView) findViewById(R.id.OilTemperature);
		WaterLevel = (TextView) findViewById(R.id.WaterLevel);
		tv_d = (TextView) findViewById(R.id.tv_d);
		OilPressure = (TextView) findViewById(R.id.OilPressure);
		OilPressure_Bar = (TextView) findViewById(R.id.OilPressure_Bar);
		OilPressure_Psi = (TextView) findViewById(R.id.OilPressure_Psi);
		BatteryVoltage = (TextView) findViewById(R.id.BatteryVoltage);
		EngineSpeed = (TextView) findViewById(R.id.EngineSpeed);
		EngineRunTime = (TextView) findViewById(R.id.EngineRunTime);
		Opentimes = (TextView) findViewById(R.id.Opentimes);
		ECUWaterLevel = (TextView) findViewById(R.id.ECUWaterLevel);
		ECUExhaustPortTemperature = (TextView) findViewById(R.id.ECUExhaustPortTemperature);
		ECUFuelTemperature = (TextView) findViewById(R.id.ECUFuelTemperature);
		ECUInletPortTemperature = (TextView) findViewById(R.id.ECUInletPortTemperature);
		ECUOilPressure = (TextView) findViewById(R.id.ECUOilPressure);
		ECUOilTemperature = (TextView) findViewById(R.id.ECUOilTemperature);
		ECUOilUseUp = (TextView) findViewById(R.id.ECUOilUseUp);
		ECUTotalOilUseUp = (TextView) findViewById(R.id.ECUTotalOilUseUp);
		ECUTurbinePressure = (TextView) findViewById(R.id.ECUTurbinePressure);
		ECUWaterPressure = (TextView) findViewById(R.id.ECUWaterPressure);

		// 获取云流量统计相关view
		llBtnCloudFlowStatistic = (LinearLayout) findViewById(R.id.ll_btn_cloud_flow_statistic);
		tvCloudAllFlow = (TextView) findViewById(R.id.tv_cloud_all_flow);
		tvCloudSsedFlow = (TextView) findViewById(R.id.tv_cloud_used_flow);
		llCloudFlowStatisticLayout = (LinearLayout) findViewById(R.id.ll_cloud_flow_statistic_layout);

		// 获取信号强度相关view
		llSignalStrength = (LinearLayout) findViewById(R.id.ll_signal_strength);
		tvSignalStrengthTitle = (TextView) findViewById(R.id.tv_signal_strength_title);
		tvLastSignalStrength = (TextView) findViewById(R.id.tv_last_signal_strength);
		ivGensetSignalStrength = (ImageView) findViewById(R.id.iv_genset_signal_strength);


		// Controller type from the Generatorset: 0 and 3 show all four sections, 1 and 2 leave out
		// llout_shidian, 4 renames the fadian header, and 5 leaves out llout_fuzai and renames
		// both headers. Any other type leaves the layout's default visibility as it is.
		switch (type) {
			case 0:
			case 3:
				llout_fadian.setVisibility(View.VISIBLE);
				llout_shidian.setVisibility(View.VISIBLE);
				llout_fuzai.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				break;
			case 1:
			case 2:

				llout_fadian.setVisibility(View.VISIBLE);
				llout_fuzai.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				break;
			case 4:

				llout_fadian.setVisibility(View.VISIBLE);
				llout_shidian.setVisibility(View.VISIBLE);
				llout_fuzai.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				tv_name_fadian.setText(R.string.mupa);
				break;
			case 5:
				llout_fadian.setVisibility(View.VISIBLE);
				llout_shidian.setVisibility(View.VISIBLE);
				llout_fadongji.setVisibility(View.VISIBLE);
				tv_name_fadian.setText(R.string.mupa2);
				tv_name_shidian.setText(R.string.mupa1);

				break;
		}


		// The ECU block and the no-data view start hidden; nothing in refreshView makes the ECU
		// block visible again.
		llout_ecu.setVisibility(View.GONE);
		rlout_nodata.setVisibility(View.GONE);

		// A compile-time switch in VersionController decides whether the cloud-flow statistics
		// block appears at all; the request for that data is still sent either way.
		if (!VersionController.isShowCloudFlow) {
			llCloudFlowStatisticLayout.setVisibility(View.GONE);
		}

	}


	/**
	 * Fills every reading from the GeneratorData now-data snapshot. Null bean leaves the screen
	 * unchanged. Each field checks that its R_xxx reading exists and that its value string is
	 * non-empty before writing, so a partial snapshot updates only the fields it contains.
	 */
	@Override
	public void refreshView(GeneratorData bean) {
		if (bean != null) {
			RunningData runinifo = bean.getNowData();
			// Acts as a readiness guard: every update below is skipped if the views have not been
			// bound yet.
			if (tv_shangcicaiyangshijian != null) {
				// The server sample time is only written when it is non-empty, so an empty value
				// keeps the previous timestamp on screen.
				if (MyUtils.checkStrNotNull(bean.getServerTime())) {
					tv_shangcicaiyangshijian.setText(DateUtils.getFormatSecond(bean.getServerTime()));
				}
				//点火时间和熄火时间
				if (MyUtils.checkStrNotNull(genset.getGeneratorStartStopRecordStartTime())) {
					// The last run is shown as "start to end", with "—" standing in for a missing
					// end time; for example, a start time with no end shows "start to —", which
					// means the engine is still running or the stop was not recorded. These times
					// come from the intent's genset, not from bean.
					if (MyUtils.checkStrNotNull(genset.getGeneratorStartStopRecordEndTime())) {
						tvLastStartTime.setText(DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordStartTime()) + getString(R.string.genset_running_info_to) +
										DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordEndTime()));
					} else {
						tvLastStartTime.setText(DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordStartTime()) + getString(R.string.genset_running_info_to) +
										"—");
					}
				} else {
					// No start time recorded: the start side becomes "—", and the end side is
					// formatted when present or also "—".
					if (MyUtils.checkStrNotNull(genset.getGeneratorStartStopRecordEndTime())) {
						tvLastStartTime.setText("—" + getString(R.string.genset_running_info_to) +
										DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordEndTime()));
					} else {
						tvLastStartTime.setText("—" + getString(R.string.genset_running_info_to) +
										"—");
					}
				}

				// 电网
				if (runinifo != null && runinifo.getR_000() != null) {
					// Mains section mapping as coded: R_000 goes to L1-L2, R_004 to L2-N, R_005 to
					// L3-N, R_003 to L1-N, R_002 to L1-L3, R_001 to L2-L3 and R_009 to frequency.
					// Each of these, and each generator voltage below, is cleared to empty when
					// its reading is missing, so no old value stays visible.
					if (MyUtils.checkStrNotNull(runinifo.getR_000().getValue())) {
						MainsVoltage_L1_L2.setText(VersionInfoUtils.keepint(runinifo.getR_000().getValue()) + getString(R.string.V));
					} else {
						MainsVoltage_L1_L2.setText("");
					}
				} else {

					MainsVoltage_L1_L2.setText("");
				}


				// Shows the sampling interval in seconds as it arrives, for example 30 becomes
				// "30s"; this is written even when runinifo is null.
				tv_Interval.setText(bean.getInterval() + "s");

				if (runinifo != null && runinifo.getR_004() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_004().getValue())) {
						MainsVoltage_L2_N.setText(VersionInfoUtils.keepint(runinifo.getR_004().getValue()) + getString(R.string.V));
					} else {
						MainsVoltage_L2_N.setText("");
					}
				} else {

					MainsVoltage_L2_N.setText("");
				}
				if (runinifo != null && runinifo.getR_005() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_005().getValue())) {
						MainsVoltage_L3_N.setText(VersionInfoUtils.keepint(runinifo.getR_005().getValue()) + getString(R.string.V));
					} else {
						MainsVoltage_L3_N.setText("");
					}
				} else {

					MainsVoltage_L3_N.setText("");
				}

				if (runinifo != null && runinifo != null && runinifo.getR_003() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_003().getValue())) {
						MainsVoltage_L1_N.setText(VersionInfoUtils.keepint(runinifo.getR_003().getValue()) + getString(R.string.V));
					} else {
						MainsVoltage_L1_N.setText("");
					}
				} else {

					MainsVoltage_L1_N.setText("");
				}
				if (runinifo != null && runinifo != null && runinifo.getR_002() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_002().getValue())) {
						MainsVoltage_L1_L3.setText(VersionInfoUtils.keepint(runinifo.getR_002().getValue()) + getString(R.string.V));
					} else {
						MainsVoltage_L1_L3.setText("");
					}
				} else {
					MainsVoltage_L1_L3.setText("");
				}
				if (runinifo != null && runinifo != null && runinifo.getR_001() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_001().getValue())) {
						MainsVoltage_L2_L3.setText(VersionInfoUtils.keepint(runinifo.getR_001().getValue()) + getString(R.string.V));
					} else {
						MainsVoltage_L2_L3.setText("");
					}
				} else {
					MainsVoltage_L2_L3.setText("");
				}
				if (runinifo != null && runinifo.getR_009() != null) {

					if (MyUtils.checkStrNotNull(runinifo.getR_009().getValue())) {
						// Frequency is run through DecimalFormatUtils.format_0 and given the Hz
						// unit, while the voltages go through keepint and get the V unit.
						MainsFrequency.setText(DecimalFormatUtils.format_0(runinifo.getR_009().getValue()) + getString(R.string.Hz));
					} else {
						MainsFrequency.setText("");
					}
				}else {
					MainsFrequency.setText("");

				}
				// 发电机电压
				if (runinifo != null && runinifo.getR_013() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_013().getValue())) {
						// Generator voltage mapping as coded: R_013 goes to L1-N, R_014 to L2-N,
						// R_015 to L3-N, R_010 to L1-L2, R_012 to L1-L3 and R_011 to L2-L3.
						Voltage_L1_N.setText(VersionInfoUtils.keepint(runinifo.getR_013().getValue()) + getString(R.string.V));
					} else {
						Voltage_L1_N.setText("");
					}
				} else {

					Voltage_L1_N.setText("");
				}
				if (runinifo != null && runinifo.getR_014() != null) {

					if (MyUtils.checkStrNotNull(runinifo.getR_014().getValue())) {
						Voltage_L2_N.setText(VersionInfoUtils.keepint(runinifo.getR_014().getValue()) + getString(R.string.V));
					} else {
						Voltage_L2_N.setText("");
					}
				} else {
					Voltage_L2_N.setText("");
				}
				if (runinifo != null && runinifo.getR_015() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_015().getValue())) {
						Voltage_L3_N.setText(VersionInfoUtils.keepint(runinifo.getR_015().getValue()) + getString(R.string.V));
					} else {
						Voltage_L3_N.setText("");
					}
				} else {

					Voltage_L3_N.setText("");
				}
				if (runinifo != null && runinifo.getR_010() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_010().getValue())) {
						Voltage_L1_L2.setText(VersionInfoUtils.keepint(runinifo.getR_010().getValue()) + getString(R.string.V));
					} else {
						Voltage_L1_L2.setText("");
					}
				} else {
					Voltage_L1_L2.setText("");
				}
				if (runinifo != null && runinifo.getR_012() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_012().getValue())) {
						Voltage_L1_L3.setText(VersionInfoUtils.keepint(runinifo.getR_012().getValue()) + getString(R.string.V));
					} else {
						Voltage_L1_L3.setText("");
					}
				} else {
					Voltage_L1_L3.setText("");
				}
				if (runinifo != null && runinifo.getR_011() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_011().getValue())) {
						Voltage_L2_L3.setText(VersionInfoUtils.keepint(runinifo.getR_011().getValue()) + getString(R.string.V));
					} else {
						Voltage_L2_L3.setText("");
					}
				} else {
					Voltage_L2_L3.setText("");
				}
				// From here on, a missing reading leaves the field's previous text in place
				// instead of clearing it, which differs from the voltage fields above.
				if (runinifo != null && runinifo.getR_019() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_019().getValue())) {
						Frequency.setText(DecimalFormatUtils.format_0(runinifo.getR_019().getValue()) + getString(R.string.Hz));
					}
				}
				if (runinifo != null && runinifo.getR_025() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_025().getValue())) {
						Current_L1.setText(DecimalFormatUtils.format_0(runinifo.getR_025().getValue()) + getString(R.string.A));
					}
				}
				if (runinifo != null && runinifo.getR_026() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_026().getValue())) {
						Current_L2.setText(DecimalFormatUtils.format_0(runinifo.getR_026().getValue()) + getString(R.string.A));
					}
				}
				if (runinifo != null && runinifo.getR_027() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_027().getValue())) {
						// L3 current uses the unit sent by the server, while L1 and L2 use the
						// app's own A string resource; if the server sends a null unit, the text
						// "null" is appended.
						Current_L3.setText(DecimalFormatUtils.format_0(runinifo.getR_027().getValue()) + runinifo.getR_027().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_032() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_032().getValue())) {
						// Power and energy values are shown exactly as received, with the server's
						// unit appended and no number formatting.
						Watts.setText(runinifo.getR_032().getValue() + runinifo.getR_032().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_036() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_036().getValue())) {
						ReactivePower.setText(runinifo.getR_036().getValue() + runinifo.getR_036().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_076() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_076().getValue())) {
						ActivePowerAddUpElectric.setText(runinifo.getR_076().getValue() + runinifo.getR_076().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_044() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_044().getValue())) {
						// Power factor is formatted with DecimalFormatUtils.format_00 and has no
						// unit.
						PowerFactor.setText(DecimalFormatUtils.format_00(runinifo.getR_044().getValue()));
					}
				}
				if (runinifo != null && runinifo.getR_040() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_040().getValue())) {
						ApparentPower.setText(runinifo.getR_040().getValue() + runinifo.getR_040().getUnit());
					}
				}

				if (runinifo != null && runinifo.getR_050() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_050().getValue())) {
						CoolantTemperature.setText(runinifo.getR_050().getValue() + runinifo.getR_050().getUnit());
					}
				}

				if (runinifo != null && runinifo.getR_056() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_056().getValue())) {
						OilTemperature.setText(runinifo.getR_056().getValue() + runinifo.getR_056().getUnit());
					}
				}

				if (runinifo != null && runinifo.getR_052() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_052().getValue())) {
						// Reading R_052 feeds two fields: here with an app-side percent sign, and
						// further down in the ECU block with the server's own unit.
						WaterLevel.setText(runinifo.getR_052().getValue() + getString(R.string.persent));
					}
				}

				if (runinifo != null && runinifo.getR_049() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_049().getValue())) {
						tv_d.setText(runinifo.getR_049().getValue() + getString(R.string.V));

					}
				}

				if (runinifo != null && runinifo.getR_051() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_051().getValue())) {
						// The raw oil pressure is treated as kPa and also shown converted to bar
						// and to psi.
						OilPressure.setText(runinifo.getR_051().getValue() + getString(R.string.kPa));

						try {
							// bar = kPa / 100; for example, "350" gives 3.5 before formatting with
							// format_00. A value that is not a number makes parseDouble throw, and
							// the field shows "0" plus the Bar unit.
							OilPressure_Bar.setText(DecimalFormatUtils.format_00(Double.parseDouble(runinifo.getR_051().getValue()) / 100) + getString(R.string.Bar));
						} catch (Exception e) {
							OilPressure_Bar.setText("0" + getString(R.string.Bar));
						}
						try {
							// psi = kPa / 100 × 14.5, then cast to int; for example, 350 gives 3.5
							// × 14.5 = 50.75, shown as 50, because the cast truncates toward zero.
							OilPressure_Psi.setText((int) (Double.parseDouble(runinifo.getR_051().getValue()) / 100 * 14.5) + getString(R.string.Psi));
						} catch (Exception e) {
							OilPressure_Psi.setText("0" + getString(R.string.Psi));
						}
					}
				}


				if (runinifo != null && runinifo.getR_048() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_048().getValue())) {
						BatteryVoltage.setText(runinifo.getR_048().getValue() + runinifo.getR_048().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_047() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
						EngineSpeed.setText(runinifo.getR_047().getValue() + runinifo.getR_047().getUnit());
					}
				}
				// Boot count comes from R_075 with its unit when present; otherwise the bootTimes
				// intent extra is shown, which defaults to 0.
				if (runinifo != null && runinifo.getR_075() != null
								&& MyUtils.checkStrNotNull(runinifo.getR_075().getValue())) {
					Opentimes.setText(runinifo.getR_075().getValue() + runinifo.getR_075().getUnit());
				} else {
					Opentimes.setText("" + bootTimes);
				}
				if (runinifo != null && runinifo.getR_073() != null
								&& MyUtils.checkStrNotNull(runinifo.getR_073().getValue())) {
					// Run time combines whole hours from R_073 with minutes from R_074. Each one
					// stays 0 if it fails to parse, and fractions are truncated, so "12.9" hours
					// and "5" minutes show as "12 h 5 min".
					int mins = 0, hours = 0;
					try {
						hours = (int) Double.parseDouble(runinifo.getR_073().getValue());
					} catch (Exception e) {
					}
					if (runinifo != null && runinifo.getR_074() != null) {
						if (MyUtils.checkStrNotNull(runinifo.getR_074().getValue())) {
							try {
								mins = (int) Double.parseDouble(runinifo.getR_074().getValue());
							} catch (Exception e) {
							}
						}
					}

					EngineRunTime.setText(String.format("%d h %d min", hours, mins));
				} else {
					// Without an R_073 value, the screen shows the totalRunTime extra text as it
					// was passed in.
					EngineRunTime.setText(totalRunTime);
				}


				// ECU block: each value is shown with the server's unit when the reading is
				// present; the block itself stays hidden unless something makes llout_ecu visible.
				if (runinifo != null && runinifo.getR_059() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_059().getValue())) {
						ECUFuelTemperature.setText(runinifo.getR_059().getValue() + runinifo.getR_059().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_061() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_061().getValue())) {
						ECUExhaustPortTemperature.setText(runinifo.getR_061().getValue() + runinifo.getR_061().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_060() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_060().getValue())) {
						ECUInletPortTemperature.setText(runinifo.getR_060().getValue() + runinifo.getR_060().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_058() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_058().getValue())) {
						// ECU oil pressure uses the app's kPa string resource, not the unit sent
						// with the reading.
						ECUOilPressure.setText(runinifo.getR_058().getValue() + getString(R.string.kPa));

					}
				}
				if (runinifo != null && runinifo.getR_056() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_056().getValue())) {
						ECUOilTemperature.setText(runinifo.getR_056().getValue() + runinifo.getR_056().getUnit());
					}
				}

				if (runinifo != null && runinifo.getR_063() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_063().getValue())) {
						// Fuel consumption values are shown without any unit.
						ECUOilUseUp.setText(runinifo.getR_063().getValue());
					}
				}

				if (runinifo != null && runinifo.getR_064() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_064().getValue())) {
						ECUTotalOilUseUp.setText(runinifo.getR_064().getValue());
					}
				}

				if (runinifo != null && runinifo.getR_062() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_062().getValue())) {
						ECUTurbinePressure.setText(runinifo.getR_062().getValue() + runinifo.getR_062().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_052() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_052().getValue())) {
						ECUWaterLevel.setText(runinifo.getR_052().getValue() + runinifo.getR_052().getUnit());
					}
				}
				if (runinifo != null && runinifo.getR_057() != null) {
					if (MyUtils.checkStrNotNull(runinifo.getR_057().getValue())) {
						ECUWaterPressure.setText(runinifo.getR_057().getValue() + runinifo.getR_057().getUnit());
					}
				}


				// Voltage type 1 collapses the generator voltage area to a single line-to-neutral
				// value: the other rows are hidden and the L1-N label becomes "L-N:". Nothing in
				// this method shows those rows again.
				if (genset.getVoltageType() == 1) {
					// INVISIBLE, unlike the GONE rows below, keeps the row's space in the layout;
					// this preserves the grid position of the L1-N row beside it.
					layout_Voltage_L1_L2.setVisibility(View.INVISIBLE);
					layout_Voltage_L1_L3.setVisibility(View.GONE);
					layout_Voltage_L2_N.setVisibility(View.GONE);
					layout_Voltage_L2_L3.setVisibility(View.GONE);
					layout_Voltage_L3_N.setVisibility(View.GONE);

					tv_L1_N_name.setText("L-N:");

				}

			}
		}

	}


	/**
	 * Fetches data-plan usage for this genset from GensetInfoRepository and writes the total and
	 * used amounts in MB. Failures only show a toast and leave mIsCloudFlowLoaded false.
	 */
	private void getCloudFlowStatisticData() {
		GensetInfoRepository.getCloudFlowStatistic(genset.getID()).subscribe(result -> {
					if (result != null) {
						// Code 1 is the success code; any other code shows the server's Message
						// text to the user.
						if (result.Code == 1) {
							CloudFlowStatisticBean cloudFlowStatisticBean = result.Data;
							if (cloudFlowStatisticBean != null) {
								// Marks the data as loaded as soon as Data is non-null, even if
								// flowCollocation turns out to be null and only the used amount
								// gets written.
								mIsCloudFlowLoaded = true;
								CloudFlowStatisticBean.FlowCollocationBean flowCollocation = cloudFlowStatisticBean.getFlowCollocation();
								if (flowCollocation != null) {
									// The plan total is an integer number of MB, shown as-is; for
									// example, 1024 becomes "1024" plus the MB string.
									int mealValues = flowCollocation.getMealValues();
									tvCloudAllFlow.setText(mealValues + getString(R.string.MB));
								}
								// Used flow is rounded to one decimal with the default locale; for
								// example, 12.345 becomes "12.3", and in some locales the
								// separator is a comma.
								tvCloudSsedFlow.setText(String.format("%.1f", cloudFlowStatisticBean.getValues()) + getString(R.string.MB));
							}
						} else {
							// 获取错误
							Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
						}

					} else {
						// A null result body shows a generic request-failed toast.
						Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
					}

				},
				throwable -> {
					// Transport or parsing errors from the stream are logged and reported with a
					// network-error toast; nothing is retried.
					throwable.printStackTrace();
					LogUtils.i(TAG, "==throwable==" + throwable);
					Toast.makeText(this, getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
				});

	}

	/**
	 * Requests the current readings of genset id and passes the parsed data straight to
	 * refreshView. The handler is only told about failures.
	 */
	public void getGenerator(int id) {

		// The URL is built by NetworkUtils.urlToolhasSesstionAndSign from the now-data endpoint,
		// with generatorSetId as its only parameter.
		String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsetnowdata(), new Param("generatorSetId", String.valueOf(id)));
		OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
			@Override
			public void onError(Request request, Exception e) {
				e.printStackTrace();
				// Failure is reported to the handler with code 200, which handleMessage does not
				// act on, so the screen keeps whatever it showed before.
				handler.sendEmptyMessage(200);
			}

			@Override
			public void onResponse(String response) {
				LogUtils.i(TAG, TAG + response);
				Gson gson = new Gson();
				// An anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
				// builds GeneratorData objects inside Result instead of generic maps.
				Type dataListType = new TypeToken<Result<GeneratorData>>() {
				}.getType();
				Result<GeneratorData> dataResult = gson.fromJson(response, dataListType);
				// A reply that fails to map to a Data object leaves the screen unchanged;
				// malformed JSON makes fromJson throw inside this callback.
				if (dataResult != null && dataResult.Data != null) {
					if (dataResult.Data != null) {
						refreshView(dataResult.Data);
					}
				}
			}
		});
	}

	/**
	 * GensetInfoHolder implementation: always returns null here, so callers through that interface
	 * must handle a missing GensetInfo.
	 */
	@Override
	public GensetInfo getGensetInfo() {
		return null;
	}
}
