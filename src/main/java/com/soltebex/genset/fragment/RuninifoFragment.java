/*
 * Shows a genset's live running readings, its network signal state and its cloud data-traffic
 * statistics inside a support Fragment. onCreateView inflates the layout, init reads the
 * Generatorset from the arguments, findeveryview binds every view and shows sections by controller
 * type, and initEvent wires the scroll and click listeners. getGensetDataAndRefresh runs from
 * onActivityCreated and again each time the page becomes visible. It pulls GeneratorData and
 * GensetInfo from the host activity through the GensetDataHolder and GensetInfoHolder interfaces
 * and feeds them to refreshView and refreshGensetView. The lifecycle-kept flags isVisibleToUser
 * and isResume gate view updates and menu hiding, and mIsCloudFlowLoaded stops the cloud
 * statistics being fetched again after one success.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;
import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.VersionController;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.VersionInfoUtils;
import com.soltebex.genset.activity.GensetCloudFlowStatisticWebAct;
import com.soltebex.genset.bean.CloudFlowStatisticBean;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GeneratorDetail;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.MenuButtonControl;
import com.soltebex.genset.bean.Runinifobaseinfo;
import com.soltebex.genset.bean.Runinifobean;
import com.soltebex.genset.bean.RunningData;
import com.soltebex.genset.net.GeneratorsetNet;
import com.soltebex.genset.net.GensetInfoRepository;

//运行信息
public class RuninifoFragment extends Fragment implements Refreshview<GeneratorData> {
    public static final int REFRESHDATA = 0x1488;
    /**
     * Evaluates to "RuninifoFragment.genset". Whoever creates this fragment must put the
     * Generatorset into its arguments under this exact key, because init reads it back with
     * getSerializable and dereferences it straight away.
     */
    public static String GENSETKEY = "RuninifoFragment" + ".genset";
    static Boolean finishs = false;
    private int TIME = 5 * 1000;
    View view;
    Context context;
    BaseInfoFragment baseInfoFragment;
    /**
     * Filled only by fastjsonparserJson, which also publishes the same object through
     * AppGlobal.RUNINFOBEAN for other screens.
     */
    private Runinifobean runinifobean;
    /**
     * Value cells bound in findeveryview and written by refreshView. tv_name_fadian,
     * tv_name_shidian and tv_L1_N_name are label cells whose text the type switches and the
     * single-phase branch may replace.
     */
    private TextView tv_d, MainsVoltage_L1_N, MainsVoltage_L2_N,
            MainsVoltage_L3_N, MainsVoltage_L1_L2, MainsVoltage_L1_L3,
            MainsVoltage_L2_L3, MainsFrequency, Voltage_L1_N, Voltage_L2_N,
            Voltage_L3_N, Voltage_L1_L2, Voltage_L1_L3, Voltage_L2_L3,
            Frequency, Current_L1, Current_L2, Current_L3, Watts, PowerFactor,
            ActivePowerAddUpElectric, ReactivePowerAddUpElectric,
            ApparentPowerAddUpElectric, ReactivePower, ApparentPower,
            CoolantTemperature, OilTemperature, WaterLevel, OilPressure,
            BatteryVoltage, EngineSpeed, EngineRunTime, Opentimes, ECUWaterLevel,
            ECUFuelTemperature, ECUExhaustPortTemperature,
            ECUInletPortTemperature, ECUOilPressure, ECUOilTemperature,
            ECUOilUseUp, OilPressure_Bar, OilPressure_Psi, ECUTotalOilUseUp,
            ECUTurbinePressure, ECUWaterPressure, dianneng,
            ProgrammableSensor1Name, ProgrammableSensor2Name,
            ProgrammableSensor3Name, ProgrammableSensor4Name,
            ProgrammableSensor5Name, Sensor1Value, Sensor2Value,
            Sensor3Value, Sensor4Value, Sensor5Value,
            ProgrammableSensor1Unit, ProgrammableSensor2Unit,
            ProgrammableSensor3Unit, ProgrammableSensor4Unit,
            ProgrammableSensor5Unit, tv_Interval, tv_name_fadian,
            tv_shangcicaiyangshijian, tv_name_shidian, tv_L1_N_name;

    /**
     * Forced to GONE in findeveryview, and no other shown path makes it visible again.
     */
    private RelativeLayout rlout_nodata;

    /**
     * llout_* are whole sections made visible according to the controller or module type. layout_*
     * are single rows; the voltage rows are hidden for single-phase gensets, and Sensor4 and
     * Sensor5 are shown from baseinfo flags.
     */
    private LinearLayout llout_fadian, llout_fuzai, llout_shidian,
            llout_fadongji, layout_Voltage_L1_N, layout_Voltage_L2_N,
            layout_Voltage_L3_N, layout_Voltage_L1_L2, layout_Voltage_L1_L3,
            layout_Voltage_L2_L3, layout_Frequency, layout_MainsVoltage_L1_N,
            layout_MainsVoltage_L2_N, layout_MainsVoltage_L3_N,
            layout_MainsVoltage_L1_L2, layout_MainsVoltage_L1_L3,
            layout_MainsVoltage_L2_L3, layout_MainsFrequency,
            layout_Current_L1, layout_Current_L2, layout_Current_L3,
            layout_Watts, layout_PowerFactor, layout_CoolantTemperature,
            layout_WaterLevel, layout_OilPressure, layout_BatteryVoltage,
            layout_EngineSpeed, layout_EngineRunTime, layout_Sensor1,
            layout_Sensor2, layout_Sensor3, layout_Sensor4, layout_Sensor5,
            llout_ecu;

    /**
     * Clicking this row opens GensetCloudFlowStatisticWebAct for the current genset, as wired in
     * initEvent.
     */
    private LinearLayout llBtnCloudFlowStatistic;
    /**
     * Shows the total flow, as the integer mealValues followed by the MB string; tvCloudSsedFlow
     * below shows the used flow with one decimal.
     */
    private TextView tvCloudAllFlow;
    private TextView tvCloudSsedFlow;

    /**
     * Hidden in findeveryview when VersionController.isShowCloudFlow is false. That same flag also
     * decides whether getGensetDataAndRefresh requests the statistics at all.
     */
    private LinearLayout llCloudFlowStatisticLayout;

    /**
     * Its scroll events drive hideMenu and showMenu on the host activity, through the listener set
     * in initEvent.
     */
    private NestedScrollView svRunInfo;
    /**
     * Holds the entire last start-to-stop range as one string built in refreshView, with "—"
     * standing in for a missing end.
     */
    private TextView tvLastStartTime;
    private TextView tvLastEndTime;

    /**
     * 云流量统计数据是否已经加载成功
     * 用于判断是否已经加载成功数据
     */
    private boolean mIsCloudFlowLoaded = false;

    GeneratorDetail userInfo;

    /**
     * Row holding the signal icon. setSignal shows it for network types 1, 2 and 3 and hides it
     * for any other type.
     */
    private LinearLayout llSignalStrength;

    /**
     * Title above the signal value. It is switched between the last and current strength or mode
     * strings according to the genset status.
     */
    private TextView tvSignalStrengthTitle;

    private TextView tvLastSignalStrength;

    /**
     * Icon picked in setSignal from the network type and a strength level of 0 to 5.
     */
    private ImageView ivGensetSignalStrength;

    // 设备对象
    private Generatorset genset;

    /**
     * Copied from genset.getID() in init. The network calls below read genset.getID() directly
     * instead of this copy.
     */
    private int id;
    // 控制器类型
    private int type;

    /**
     * Mirrors the last setUserVisibleHint value. refreshView writes nothing, and the scroll
     * listener does nothing, while this is false.
     */
    private boolean isVisibleToUser = false;
    /**
     * True between onResume and onPause. Together with isVisibleToUser it decides whether
     * scrolling may toggle the host menu.
     */
    private boolean isResume = false;

    /**
     * Handed to GeneratorsetNet.getGenerator by initdate. This Handler.Callback form runs on the
     * thread whose Looper was current when the fragment was constructed.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 65553 is matched, and msg.obj is cast to GeneratorData, so any
                // other object type sent with that code throws ClassCastException.
                case 65553:
                    GeneratorData bean = (GeneratorData) msg.obj;
                    break;
            }

            // Returning true marks every message as handled, so the Handler's own handleMessage is
            // never reached.
            return true;
        }
    });

    /**
     * The view must be inflated and stored in the view field before init, because findeveryview
     * looks up every child through that field.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_runinifo, container, false);
        init();
        // initEvent attaches listeners to svRunInfo and llBtnCloudFlowStatistic, so it only works
        // after findeveryview inside init has assigned them.
        initEvent();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First fill of the screen. If the visible hint has not yet been set true at this point,
        // refreshView skips all its writes, and the later setUserVisibleHint(true) call fills the
        // screen instead.
        getGensetDataAndRefresh();
    }

    /**
     * Pulls both data objects from the host activity rather than from the network. Each holder
     * interface is checked separately, so an activity that implements only one of them updates
     * only that part of the screen.
     */
    private void getGensetDataAndRefresh() {
        // getActivity() is null while the fragment is detached, for example when the visible hint
        // is set before attachment. In that case nothing is refreshed.
        if (getActivity() != null) {
            if (getActivity() instanceof GensetDataHolder) {
                GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
                refreshView(gensetData);
            }
            if (getActivity() instanceof GensetInfoHolder) {
                GensetInfo gensetInfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                refreshGensetView(gensetInfo);
            }
            // Only the cloud statistics are requested here. The flag is set only after a
            // successful reply, so a failed fetch is retried on the next call, and calls made
            // while a request is still pending start another request.
            if (VersionController.isShowCloudFlow) {
                if (!mIsCloudFlowLoaded) {
                    getCloudFlowStatisticData();
                }
            }
        }
    }

    /**
     * A null GensetInfo leaves the signal row as it was. Otherwise the icon comes from setSignal,
     * and the title and value text come from the status and network type.
     */
    private void refreshGensetView(GensetInfo gensetInfo) {
        if (gensetInfo != null) {
            int status = gensetInfo.getStatus();
            int networkType = gensetInfo.getNetworkType();
            int networkValue = gensetInfo.getNetworkValue();
            // The icon is set first. The title and value text are then written even when setSignal
            // has hidden the row for an unknown network type, so they are ready if a later call
            // shows it.
            setSignal(networkType, networkValue);

            // Status 0 selects the "last" strings and any other status selects the "current"
            // strings. For example, status 0 with type 3 and value 4 gives the wifi_4 icon, the
            // last-signal-strength title and the text "4".
            if (status == 0) {
                //关机
                if (networkType == 2) {
                    //有线
                    tvSignalStrengthTitle.setText(R.string.genset_running_info_last_signal_mode);//上次信号模式
                    // For network type 2 the value text is cleared, because only the mode title
                    // and the ethernet icon carry meaning there.
                    tvLastSignalStrength.setText("");//隐藏信号强度
                } else {
                    tvSignalStrengthTitle.setText(R.string.genset_running_info_last_signal_strength);//上次信号强度
                    // Concatenating with "" turns the int into text. A value of -1 would therefore
                    // show "-1" here, while setSignal shows the level-0 icon for it.
                    tvLastSignalStrength.setText("" + networkValue);
                }
            } else {
                //开机
                if (networkType == 2) {
                    //有线
                    tvSignalStrengthTitle.setText(R.string.genset_running_info_current_signal_mode);//当前信号模式
                    tvLastSignalStrength.setText("");//隐藏信号强度
                } else {
                    tvSignalStrengthTitle.setText(R.string.genset_running_info_current_signal_strength);//当前信号强度
                    tvLastSignalStrength.setText("" + networkValue);
                }
            }
        }
    }

    /**
     * Maps network type 1 to the SIM icon set, type 2 to a single ethernet icon and type 3 to the
     * wifi icon set, in each case also showing the row. Any other type, including 0, hides the
     * row.
     */
    private void setSignal(int networkType, int networkValue) {
        if (networkType == 1) {
            //GPRS
            llSignalStrength.setVisibility(View.VISIBLE);
            // Levels 0 through 5 each have their own icon. Any other value, such as -1 or 9, takes
            // the level-0 icon through the default branch.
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
                //未获取到信号强度
                default:
                    ivGensetSignalStrength.setImageResource(R.mipmap.signal_sim_0);
                    break;
            }

        } else if (networkType == 2) {
            //有线
            llSignalStrength.setVisibility(View.VISIBLE);
            // networkValue is ignored for this type, because there is one fixed icon.
            ivGensetSignalStrength.setImageResource(R.mipmap.signal_ethernet);
        } else if (networkType == 3) {
            //WIFI
            llSignalStrength.setVisibility(View.VISIBLE);
            // Same 0 to 5 mapping as the SIM branch, with out-of-range values again falling back
            // to the level-0 wifi icon.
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
                //未获取到信号强度
                default:
                    ivGensetSignalStrength.setImageResource(R.mipmap.signal_wifi_0);
                    break;
            }
        } else {
            //unknown
            llSignalStrength.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the pager when this page is shown or hidden. The flag is stored before refreshing
     * because refreshView reads it to decide whether to write anything.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint triggers the refresh. Becoming hidden merely clears the flag, which
        // freezes the views at their last values.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            //重新获取数据
            getGensetDataAndRefresh();
        }
    }

    /**
     * Requires the views found in findeveryview. The scroll listener reads the two lifecycle flags
     * on every event, so it adapts without being re-registered.
     */
    private void initEvent() {
        // The cast picks NestedScrollView's own listener type. The lambda alone would match both
        // this overload and the View.OnScrollChangeListener overload, and the call would not
        // compile.
        svRunInfo.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Positive means the content moved up. For example, scrollY 300 with oldScrollY 250
            // gives 50 and hides the menu, 200 against 250 gives -50 and shows it, and 0 does
            // neither.
            int offsetY = scrollY - oldScrollY;
            LogUtils.i(TAG, "offsetY -- > " + offsetY);
            LogUtils.i(TAG, "isResume -- > " + isResume);

            // Events that arrive while paused or off-screen are ignored, so a hidden page in the
            // pager cannot move the shared menu.
            if (isResume && isVisibleToUser) {
                Activity activity = getActivity();
                //向上滚动距离为正 , 向下为负
                if (offsetY > 0) {
                    //向上滚动
                    if (activity instanceof MenuButtonControl) {
                        LogUtils.i(TAG, "hide -- > " + offsetY);
                        ((MenuButtonControl) activity).hideMenu();
                    }
                } else if (offsetY < 0) {
                    //向下滚动
                    if (activity instanceof MenuButtonControl) {
                        LogUtils.i(TAG, "show -- > " + offsetY);
                        ((MenuButtonControl) activity).showMenu();
                    }
                }
            }
        });

        // Does nothing when genset is null. Otherwise it passes the genset's id and display name
        // on to the statistics page.
        llBtnCloudFlowStatistic.setOnClickListener(v -> {
            //跳转云流量统计详情页
            if (genset != null) {
                GensetCloudFlowStatisticWebAct.actStart(getActivity(), genset.getID(), genset.getDisplayName());
            }
        });
    }

    /**
     * Together with onPause, this keeps isResume true only while the fragment is resumed, which
     * the scroll listener requires.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Requires fragment arguments that hold a Generatorset under GENSETKEY. Missing arguments or a
     * missing entry fail with a NullPointerException on the next lines.
     */
    private void init() {
        genset = (Generatorset) getArguments().getSerializable(GENSETKEY);
        id = genset.getID();
        type = genset.getControllerType();
        // type must be assigned before findeveryview, because findeveryview's section switch reads
        // that field.
        findeveryview();
    }

    /**
     * Log tag for the LogUtils calls, including the per-event scroll logging in initEvent.
     */
    private final static String TAG = "RuninifoFragment";


    /**
     * Starts a reading request for this genset and passes the handler, and the current activity,
     * to GeneratorsetNet.getGenerator.
     */
    private void initdate() {
        LogUtils.i(TAG, "获取数据");
        GeneratorsetNet.getGenerator(genset.getID(), handler, getActivity());

    }

    /**
     * Parses a JSON reply with Gson into Runinifobean and adjusts section visibility from its
     * baseinfo. The getData().getRuninfo() and getBaseinfo() chains assume every level is present,
     * and a missing level throws NullPointerException.
     */
    private void fastjsonparserJson(String result) {
        Gson object = new Gson();
        runinifobean = object.fromJson(result, Runinifobean.class);
        // Stores the parsed bean and its engine run time in AppGlobal static fields, so state
        // outlives this fragment and is shared with other code.
        AppGlobal.RUNINFOBEAN = runinifobean;
        AppGlobal.EngineRunTime = runinifobean.getData().getRuninfo().getEngineRunTime();
        // The two sensor flags below only ever switch their rows to VISIBLE. A false flag leaves
        // the row as the layout or an earlier call set it.
        Runinifobaseinfo baseinfo = runinifobean.getData().getBaseinfo();
        // 可编程传感器4
        if (baseinfo.isIsShowProgrammableSensro4()) {
            layout_Sensor4.setVisibility(View.VISIBLE);
        }
        // 可编程传感器5
        if (baseinfo.isIsShowProgrammableSensro5()) {
            layout_Sensor5.setVisibility(View.VISIBLE);
        }
        // This local shadows the field of the same name. The field therefore keeps the controller
        // type read in init, while this switch keys on the module type from the reply.
        int type = runinifobean.getData().getBaseinfo().getModuleType();
        // Follows the same section pattern as the controller-type switch in findeveryview. Types 1
        // and 2 leave the llout_shidian section untouched, and any type outside 0 to 5 changes
        // nothing.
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
                // getString needs the fragment to be attached to a context and throws
                // IllegalStateException otherwise, whereas case 4 passes the resource id to
                // setText directly.
                tv_name_fadian.setText(getString(R.string.mupa2));
                tv_name_shidian.setText(getString(R.string.mupa1));
                break;
        }
        // isShowECU
        if (runinifobean.getData().getBaseinfo().isIsShowECU()) {
            // Unlike the sensor rows, the ECU section is set both ways, so each parse leaves it
            // matching the latest flag.
            llout_ecu.setVisibility(View.VISIBLE);
        } else {
            llout_ecu.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view through the inflated view field, so it must run after onCreateView has
     * stored that field. It then applies the controller-type layout and starts with the ECU and
     * no-data views hidden.
     */
    private void findeveryview() {
        // 搜索id
        svRunInfo = (NestedScrollView) view.findViewById(R.id.sv_run_info);
        rlout_nodata = (RelativeLayout) view.findViewById(R.id.rlout_nodata);

        tv_Interval = (TextView) view.findViewById(R.id.tv_Interval);
        tv_shangcicaiyangshijian = (TextView) view
                .findViewById(R.id.tv_shangcicaiyangshijian);

        tv_name_fadian = (TextView) view.findViewById(R.id.tv_name_fadian);
        tv_name_shidian = (TextView) view.findViewById(R.id.tv_name_shidian);
        // Label of the first generator voltage row. refreshView rewrites it to "L-N:" for
        // single-phase gensets.
        tv_L1_N_name = (TextView) view.findViewById(R.id.tv_L1_N_name);
        tvLastStartTime = (TextView) view.findViewById(R.id.tv_laststarttime);
        tvLastEndTime = (TextView) view.findViewById(R.id.tv_lastendtime);

        layout_MainsVoltage_L1_N = (LinearLayout) view
                .findViewById(R.id.layout_MainsVoltage_L1_N);
        layout_MainsVoltage_L2_N = (LinearLayout) view
                .findViewById(R.id.layout_MainsVoltage_L2_N);
        layout_MainsVoltage_L3_N = (LinearLayout) view
                .findViewById(R.id.layout_MainsVoltage_L3_N);
        layout_MainsVoltage_L1_L2 = (LinearLayout) view
                .findViewById(R.id.layout_MainsVoltage_L1_L2);
        layout_MainsVoltage_L1_L3 = (LinearLayout) view
                .findViewById(R.id.layout_MainsVoltage_L1_L3);
        layout_MainsVoltage_L2_L3 = (LinearLayout) view
                .findViewById(R.id.layout_MainsVoltage_L2_L3);
        layout_MainsFrequency = (LinearLayout) view
                .findViewById(R.id.layout_MainsFrequency);

        llout_ecu = (LinearLayout) view.findViewById(R.id.llout_ecu);

        MainsVoltage_L1_N = (TextView) view.findViewById(R.id.MainsVoltage_L1_N);
        MainsVoltage_L2_N = (TextView) view.findViewById(R.id.MainsVoltage_L2_N);
        MainsVoltage_L3_N = (TextView) view.findViewById(R.id.MainsVoltage_L3_N);

        MainsVoltage_L1_L2 = (TextView) view.findViewById(R.id.MainsVoltage_L1_L2);
        MainsVoltage_L1_L3 = (TextView) view.findViewById(R.id.MainsVoltage_L1_L3);
        MainsVoltage_L2_L3 = (TextView) view.findViewById(R.id.MainsVoltage_L2_L3);

        MainsFrequency = (TextView) view.findViewById(R.id.MainsFrequency);

        // layout_Voltage_L1_N
        layout_Voltage_L1_N = (LinearLayout) view
                .findViewById(R.id.layout_Voltage_L1_N);
        // layout_Voltage_L2_N
        layout_Voltage_L2_N = (LinearLayout) view
                .findViewById(R.id.layout_Voltage_L2_N);
        // layout_Voltage_L3_N
        layout_Voltage_L3_N = (LinearLayout) view
                .findViewById(R.id.layout_Voltage_L3_N);
        // layout_Voltage_L1_L2
        layout_Voltage_L1_L2 = (LinearLayout) view
                .findViewById(R.id.layout_Voltage_L1_L2);
        // layout_Voltage_L1_L3
        layout_Voltage_L1_L3 = (LinearLayout) view
                .findViewById(R.id.layout_Voltage_L1_L3);
        // layout_Voltage_L2_L3
        layout_Voltage_L2_L3 = (LinearLayout) view
                .findViewById(R.id.layout_Voltage_L2_L3);
        // layout_Frequency
        layout_Frequency = (LinearLayout) view.findViewById(R.id.layout_Frequency);

        llout_fadian = (LinearLayout) view.findViewById(R.id.llout_fadian);
        llout_shidian = (LinearLayout) view.findViewById(R.id.llout_shidian);
        llout_fuzai = (LinearLayout) view.findViewById(R.id.llout_fuzai);
        llout_fadongji = (LinearLayout) view.findViewById(R.id.llout_fadongji);

        Voltage_L1_N = (TextView) view.findViewById(R.id.Voltage_L1_N);
        Voltage_L2_N = (TextView) view.findViewById(R.id.Voltage_L2_N);
        Voltage_L3_N = (TextView) view.findViewById(R.id.Voltage_L3_N);

        Voltage_L1_L2 = (TextView) view.findViewById(R.id.Voltage_L1_L2);
        Voltage_L1_L3 = (TextView) view.findViewById(R.id.Voltage_L1_L3);
        Voltage_L2_L3 = (TextView) view.findViewById(R.id.Voltage_L2_L3);

        Frequency = (TextView) view.findViewById(R.id.Frequency);

        // layout_Current_L1
        layout_Current_L1 = (LinearLayout) view.findViewById(R.id.layout_Current_L1);
        // layout_Current_L2
        layout_Current_L2 = (LinearLayout) view.findViewById(R.id.layout_Current_L2);
        // layout_Current_L3
        layout_Current_L3 = (LinearLayout) view.findViewById(R.id.layout_Current_L3);
        // layout_Watts
        layout_Watts = (LinearLayout) view.findViewById(R.id.layout_Watts);
        // layout_PowerFactor
        layout_PowerFactor = (LinearLayout) view.findViewById(R.id.layout_PowerFactor);

        Current_L1 = (TextView) view.findViewById(R.id.Current_L1);
        Current_L2 = (TextView) view.findViewById(R.id.Current_L2);
        Current_L3 = (TextView) view.findViewById(R.id.Current_L3);

        Watts = (TextView) view.findViewById(R.id.Watts);
        PowerFactor = (TextView) view.findViewById(R.id.PowerFactor);
        ActivePowerAddUpElectric = (TextView) view
                .findViewById(R.id.ActivePowerAddUpElectric);
        ReactivePowerAddUpElectric = (TextView) view
                .findViewById(R.id.ReactivePowerAddUpElectric);
        ApparentPowerAddUpElectric = (TextView) view
                .findViewById(R.id.ApparentPowerAddUpElectric);
        ReactivePower = (TextView) view.findViewById(R.id.ReactivePower);
        ApparentPower = (TextView) view.findViewById(R.id.ApparentPower);

        layout_CoolantTemperature = (LinearLayout) view
                .findViewById(R.id.layout_CoolantTemperature);
        layout_WaterLevel = (LinearLayout) view.findViewById(R.id.layout_WaterLevel);
        layout_OilPressure = (LinearLayout) view.findViewById(R.id.layout_OilPressure);
        layout_BatteryVoltage = (LinearLayout) view
                .findViewById(R.id.layout_BatteryVoltage);
        layout_EngineSpeed = (LinearLayout) view.findViewById(R.id.layout_EngineSpeed);
        layout_EngineRunTime = (LinearLayout) view
                .findViewById(R.id.layout_EngineRunTime);
        layout_Sensor1 = (LinearLayout) view.findViewById(R.id.layout_Sensor1);
        layout_Sensor2 = (LinearLayout) view.findViewById(R.id.layout_Sensor2);
        layout_Sensor3 = (LinearLayout) view.findViewById(R.id.layout_Sensor3);
        layout_Sensor4 = (LinearLayout) view.findViewById(R.id.layout_Sensor4);
        layout_Sensor5 = (LinearLayout) view.findViewById(R.id.layout_Sensor5);
        ProgrammableSensor1Name = (TextView) view
                .findViewById(R.id.ProgrammableSensor1Name);
        ProgrammableSensor2Name = (TextView) view
                .findViewById(R.id.ProgrammableSensor2Name);
        ProgrammableSensor3Name = (TextView) view
                .findViewById(R.id.ProgrammableSensor3Name);
        ProgrammableSensor4Name = (TextView) view
                .findViewById(R.id.ProgrammableSensor4Name);
        ProgrammableSensor5Name = (TextView) view
                .findViewById(R.id.ProgrammableSensor5Name);

        Sensor1Value = (TextView) view.findViewById(R.id.Sensor1Value);
        Sensor2Value = (TextView) view.findViewById(R.id.Sensor2Value);
        Sensor3Value = (TextView) view.findViewById(R.id.Sensor3Value);
        Sensor4Value = (TextView) view.findViewById(R.id.Sensor4Value);
        Sensor5Value = (TextView) view.findViewById(R.id.Sensor5Value);

        ProgrammableSensor1Unit = (TextView) view
                .findViewById(R.id.ProgrammableSensor1Unit);
        ProgrammableSensor2Unit = (TextView) view
                .findViewById(R.id.ProgrammableSensor2Unit);
        ProgrammableSensor3Unit = (TextView) view
                .findViewById(R.id.ProgrammableSensor3Unit);
        ProgrammableSensor4Unit = (TextView) view
                .findViewById(R.id.ProgrammableSensor4Unit);
        ProgrammableSensor5Unit = (TextView) view
                .findViewById(R.id.ProgrammableSensor5Unit);

        CoolantTemperature = (TextView) view.findViewById(R.id.CoolantTemperature);
        OilTemperature = (TextView) view.findViewById(R.id.OilTemperature);
        WaterLevel = (TextView) view.findViewById(R.id.WaterLevel);
        tv_d = (TextView) view.findViewById(R.id.tv_d);

        OilPressure = (TextView) view.findViewById(R.id.OilPressure);
        OilPressure_Bar = (TextView) view.findViewById(R.id.OilPressure_Bar);
        OilPressure_Psi = (TextView) view.findViewById(R.id.OilPressure_Psi);
        BatteryVoltage = (TextView) view.findViewById(R.id.BatteryVoltage);
        EngineSpeed = (TextView) view.findViewById(R.id.EngineSpeed);
        EngineRunTime = (TextView) view.findViewById(R.id.EngineRunTime);
        Opentimes = (TextView) view.findViewById(R.id.Opentimes);
        // ecu
        ECUWaterLevel = (TextView) view.findViewById(R.id.ECUWaterLevel);
        ECUExhaustPortTemperature = (TextView) view
                .findViewById(R.id.ECUExhaustPortTemperature);
        ECUFuelTemperature = (TextView) view.findViewById(R.id.ECUFuelTemperature);
        ECUInletPortTemperature = (TextView) view
                .findViewById(R.id.ECUInletPortTemperature);
        ECUOilPressure = (TextView) view.findViewById(R.id.ECUOilPressure);
        ECUOilTemperature = (TextView) view.findViewById(R.id.ECUOilTemperature);
        ECUOilUseUp = (TextView) view.findViewById(R.id.ECUOilUseUp);
        ECUTotalOilUseUp = (TextView) view.findViewById(R.id.ECUTotalOilUseUp);
        ECUTurbinePressure = (TextView) view.findViewById(R.id.ECUTurbinePressure);
        ECUWaterPressure = (TextView) view.findViewById(R.id.ECUWaterPressure);
        //云流量统计
        llBtnCloudFlowStatistic = (LinearLayout) view.findViewById(R.id.ll_btn_cloud_flow_statistic);
        tvCloudAllFlow = (TextView) view.findViewById(R.id.tv_cloud_all_flow);
        tvCloudSsedFlow = (TextView) view.findViewById(R.id.tv_cloud_used_flow);

        //云流量统计布局
        llCloudFlowStatisticLayout = (LinearLayout) view.findViewById(R.id.ll_cloud_flow_statistic_layout);
        llSignalStrength = (LinearLayout) view.findViewById(R.id.ll_signal_strength);
        tvSignalStrengthTitle = (TextView) view.findViewById(R.id.tv_signal_strength_title);
        tvLastSignalStrength = (TextView) view.findViewById(R.id.tv_last_signal_strength);
        ivGensetSignalStrength = (ImageView) view.findViewById(R.id.iv_genset_signal_strength);

        // Keyed by the controller type read in init. For example, type 5 shows the fadian, shidian
        // and fadongji sections, leaves llout_fuzai as the layout defines it, and relabels two
        // sections with mupa2 and mupa1.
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
            // Unknown controller types leave all four sections as the layout defines them.
            default:
                break;
        }
        // The ECU section starts hidden. Only fastjsonparserJson can show it, when baseinfo
        // reports isIsShowECU.
        llout_ecu.setVisibility(View.GONE);
        rlout_nodata.setVisibility(View.GONE);
        //判断是否显示该模块
        if (!VersionController.isShowCloudFlow) {
            // The statistics block is left as laid out when the flag is true, and is removed
            // entirely when it is false.
            llCloudFlowStatisticLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Also the Refreshview callback, so the host may push new GeneratorData at any time. Every
     * write sits behind both the visibility check and a non-null check on the bound views.
     */
    @Override
    public void refreshView(GeneratorData bean) {
        if (bean != null) {
            // May be null, and each reading below checks for that separately, so a bean with no
            // current data still updates the times and the interval.
            RunningData runinifo = bean.getNowData();
            // A null label means findeveryview has not run yet. A page that is not visible skips
            // the whole update, and the next true visible hint catches it up.
            if (tv_shangcicaiyangshijian != null && isVisibleToUser) {
                //系统时间
                if (MyUtils.checkStrNotNull(bean.getServerTime())) {
                    // A blank server time keeps the previous text rather than clearing it.
                    tv_shangcicaiyangshijian.setText(DateUtils.getFormatSecond(bean.getServerTime()));
                }
                //上次启动-关闭时间
                if (MyUtils.checkStrNotNull(genset.getGeneratorStartStopRecordStartTime())) {
                    // The start and stop times come from the genset held since init, not from the
                    // bean, so they do not change across refreshes. Four cases are handled; for
                    // example, a start with no end gives the formatted start, the
                    // genset_running_info_to string and "—".
                    if (MyUtils.checkStrNotNull(genset.getGeneratorStartStopRecordEndTime())) {
                        //有开有关 开机时间 到 关机时间
                        tvLastStartTime.setText(DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordStartTime())
                                + getString(R.string.genset_running_info_to) + DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordEndTime()));
                    } else {
                        //有开无关 开机时间 到 —
                        tvLastStartTime.setText(DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordStartTime())
                                + getString(R.string.genset_running_info_to) + "—");
                    }
                } else {
                    // Without a start time, the missing side becomes "—". Both missing gives "—",
                    // then the to-string, then "—".
                    if (MyUtils.checkStrNotNull(genset.getGeneratorStartStopRecordEndTime())) {
                        //无开有关 — 到 关机时间
                        tvLastStartTime.setText("—" + getString(R.string.genset_running_info_to) + DateUtils.getFormatSecond(genset.getGeneratorStartStopRecordEndTime()));
                    } else {
                        //无开无关 — 到 —
                        tvLastStartTime.setText("—" + getString(R.string.genset_running_info_to) + "—");
                    }
                }

                // The mains readings, here and through the mains frequency, clear their text when
                // a value is absent. A stale mains value is therefore never left showing.
                if (runinifo != null && runinifo.getR_000() != null && MyUtils.checkStrNotNull(runinifo.getR_000().getValue())) {
                    // The R_000 value is passed through VersionInfoUtils.keepint before the V unit
                    // string is appended. The L2_N, L3_N, L1_N, L1_L3 and L2_L3 mains cells below
                    // draw on R_004, R_005, R_003, R_002 and R_001.
                    MainsVoltage_L1_L2.setText(VersionInfoUtils.keepint(runinifo.getR_000().getValue()) + getString(R.string.V));
                } else {
                    MainsVoltage_L1_L2.setText("");
                }

                //自定义时间间隔
                tv_Interval.setText(bean.getInterval() + "s");
                // The interval written just above is the raw bean value followed by "s". For
                // example, 30 shows as "30s".
                if (runinifo != null && runinifo.getR_004() != null && MyUtils.checkStrNotNull(runinifo.getR_004().getValue())) {
                    MainsVoltage_L2_N.setText(VersionInfoUtils.keepint(runinifo.getR_004().getValue()) + getString(R.string.V));
                } else {
                    MainsVoltage_L2_N.setText("");
                }
                if (runinifo != null && runinifo.getR_005() != null && MyUtils.checkStrNotNull(runinifo.getR_005().getValue())) {
                    MainsVoltage_L3_N.setText(VersionInfoUtils.keepint(runinifo.getR_005().getValue()) + getString(R.string.V));
                } else {
                    MainsVoltage_L3_N.setText("");
                }
                if (runinifo != null && runinifo != null && runinifo.getR_003() != null && MyUtils.checkStrNotNull(runinifo.getR_003().getValue())) {
                    MainsVoltage_L1_N.setText(VersionInfoUtils.keepint(runinifo.getR_003().getValue()) + getString(R.string.V));
                } else {
                    MainsVoltage_L1_N.setText("");
                }
                if (runinifo != null && runinifo != null && runinifo.getR_002() != null && MyUtils.checkStrNotNull(runinifo.getR_002().getValue())) {
                    MainsVoltage_L1_L3.setText(VersionInfoUtils.keepint(runinifo.getR_002().getValue()) + getString(R.string.V));
                } else {
                    MainsVoltage_L1_L3.setText("");
                }
                if (runinifo != null && runinifo != null && runinifo.getR_001() != null && MyUtils.checkStrNotNull(runinifo.getR_001().getValue())) {
                    MainsVoltage_L2_L3.setText(VersionInfoUtils.keepint(runinifo.getR_001().getValue()) + getString(R.string.V));
                } else {
                    MainsVoltage_L2_L3.setText("");
                }
                if (runinifo != null && runinifo.getR_009() != null && MyUtils.checkStrNotNull(runinifo.getR_009().getValue())) {
                    // Frequencies go through DecimalFormatUtils.format_0 and not keepint, before
                    // the Hz string is appended.
                    MainsFrequency.setText(DecimalFormatUtils.format_0(runinifo.getR_009().getValue()) + getString(R.string.Hz));
                } else {
                    MainsFrequency.setText("");
                }

                if (runinifo != null && runinifo.getR_013() != null && MyUtils.checkStrNotNull(runinifo.getR_013().getValue())) {
                    Voltage_L1_N.setText(VersionInfoUtils.keepint(runinifo.getR_013().getValue()) + getString(R.string.V));
                } else {
                    Voltage_L1_N.setText("");
                }
                if (runinifo != null && runinifo.getR_014() != null && MyUtils.checkStrNotNull(runinifo.getR_014().getValue())) {
                    Voltage_L2_N.setText(VersionInfoUtils.keepint(runinifo.getR_014().getValue()) + getString(R.string.V));
                } else {
                    Voltage_L2_N.setText("");
                }
                if (runinifo != null && runinifo.getR_015() != null && MyUtils.checkStrNotNull(runinifo.getR_015().getValue())) {
                    Voltage_L3_N.setText(VersionInfoUtils.keepint(runinifo.getR_015().getValue()) + getString(R.string.V));
                } else {
                    Voltage_L3_N.setText("");
                }
                if (runinifo != null && runinifo.getR_010() != null && MyUtils.checkStrNotNull(runinifo.getR_010().getValue())) {
                    Voltage_L1_L2.setText(VersionInfoUtils.keepint(runinifo.getR_010().getValue()) + getString(R.string.V));
                } else {
                    Voltage_L1_L2.setText("");
                }
                if (runinifo != null && runinifo.getR_012() != null && MyUtils.checkStrNotNull(runinifo.getR_012().getValue())) {
                    Voltage_L1_L3.setText(VersionInfoUtils.keepint(runinifo.getR_012().getValue()) + getString(R.string.V));
                } else {
                    Voltage_L1_L3.setText("");
                }
                if (runinifo != null && runinifo.getR_011() != null && MyUtils.checkStrNotNull(runinifo.getR_011().getValue())) {
                    Voltage_L2_L3.setText(VersionInfoUtils.keepint(runinifo.getR_011().getValue()) + getString(R.string.V));
                } else {
                    Voltage_L2_L3.setText("");
                }
                // From here on, an absent reading leaves the cell's previous text in place instead
                // of clearing it, unlike the mains and generator voltage rows above.
                if (runinifo != null && runinifo.getR_019() != null && MyUtils.checkStrNotNull(runinifo.getR_019().getValue())) {
                    Frequency.setText(DecimalFormatUtils.format_0(runinifo.getR_019().getValue()) + getString(R.string.Hz));
                }
                if (runinifo != null && runinifo.getR_025() != null && MyUtils.checkStrNotNull(runinifo.getR_025().getValue())) {
                    Current_L1.setText(DecimalFormatUtils.format_0(runinifo.getR_025().getValue()) + getString(R.string.A));
                }
                if (runinifo != null && runinifo.getR_026() != null && MyUtils.checkStrNotNull(runinifo.getR_026().getValue())) {
                    Current_L2.setText(DecimalFormatUtils.format_0(runinifo.getR_026().getValue()) + getString(R.string.A));
                }
                if (runinifo != null && runinifo.getR_027() != null && MyUtils.checkStrNotNull(runinifo.getR_027().getValue())) {
                    // This cell appends the unit carried by the R_027 reading itself, whereas the
                    // L1 and L2 currents append the A string resource.
                    Current_L3.setText(DecimalFormatUtils.format_0(runinifo.getR_027().getValue()) + runinifo.getR_027().getUnit());
                }
                if (runinifo != null && runinifo.getR_032() != null && MyUtils.checkStrNotNull(runinifo.getR_032().getValue())) {
                    // Raw value and its own unit are joined with no formatting. For example, value
                    // "12.5" and unit "kW" show as "12.5kW".
                    Watts.setText(runinifo.getR_032().getValue() + runinifo.getR_032().getUnit());
                }
                if (runinifo != null && runinifo.getR_036() != null && MyUtils.checkStrNotNull(runinifo.getR_036().getValue())) {
                    ReactivePower.setText(runinifo.getR_036().getValue() + runinifo.getR_036().getUnit());
                }
                if (runinifo != null && runinifo.getR_076() != null && MyUtils.checkStrNotNull(runinifo.getR_076().getValue())) {
                    ActivePowerAddUpElectric.setText(runinifo.getR_076().getValue() + runinifo.getR_076().getUnit());
                }
                if (runinifo != null && runinifo.getR_044() != null && MyUtils.checkStrNotNull(runinifo.getR_044().getValue())) {
                    // The power factor shows only the format_00 output, with no unit.
                    PowerFactor.setText(DecimalFormatUtils.format_00(runinifo.getR_044().getValue()));
                }
                if (runinifo != null && runinifo.getR_040() != null && MyUtils.checkStrNotNull(runinifo.getR_040().getValue())) {
                    ApparentPower.setText(runinifo.getR_040().getValue() + runinifo.getR_040().getUnit());
                }
                if (runinifo != null && runinifo.getR_050() != null && MyUtils.checkStrNotNull(runinifo.getR_050().getValue())) {
                    CoolantTemperature.setText(runinifo.getR_050().getValue() + runinifo.getR_050().getUnit());
                }
                if (runinifo != null && runinifo.getR_056() != null && MyUtils.checkStrNotNull(runinifo.getR_056().getValue())) {
                    // R_056 feeds both this cell and ECUOilTemperature further down, so the two
                    // always show the same text.
                    OilTemperature.setText(runinifo.getR_056().getValue() + runinifo.getR_056().getUnit());
                }
                if (runinifo != null && runinifo.getR_052() != null && MyUtils.checkStrNotNull(runinifo.getR_052().getValue())) {
                    // R_052 also appears twice: here with the percent string resource, and in
                    // ECUWaterLevel with the reading's own unit.
                    WaterLevel.setText(runinifo.getR_052().getValue() + getString(R.string.persent));
                }
                if (runinifo != null && runinifo.getR_049() != null && MyUtils.checkStrNotNull(runinifo.getR_049().getValue())) {
                    // The R_049 value is shown in tv_d followed by the V string resource.
                    tv_d.setText(runinifo.getR_049().getValue() + getString(R.string.V));
                }
                if (runinifo != null && runinifo.getR_051() != null && MyUtils.checkStrNotNull(runinifo.getR_051().getValue())) {
                    // The raw value is shown as kPa, and the same value is converted for the Bar
                    // and Psi cells. Those two are only written when this reading exists.
                    OilPressure.setText(runinifo.getR_051().getValue() + getString(R.string.kPa));
                    try {
                        // kPa divided by 100 gives bar. For example, "350" gives 3.5, which goes
                        // through format_00. Text that cannot be parsed as a double makes the cell
                        // show "0" with the Bar string.
                        OilPressure_Bar.setText(DecimalFormatUtils.format_00(Double.parseDouble(runinifo.getR_051().getValue()) / 100) + getString(R.string.Bar));
                    } catch (Exception e) {
                        OilPressure_Bar.setText("0" + getString(R.string.Bar));
                    }
                    try {
                        // The bar figure times 14.5, truncated toward zero by the int cast. For
                        // example, "350" gives 3.5 × 14.5 = 50.75, shown as 50. Parse failure
                        // shows "0".
                        OilPressure_Psi.setText((int) (Double.parseDouble(runinifo.getR_051().getValue()) / 100 * 14.5) + getString(R.string.Psi));
                    } catch (Exception e) {
                        OilPressure_Psi.setText("0" + getString(R.string.Psi));
                    }
                }
                if (runinifo != null && runinifo.getR_048() != null && MyUtils.checkStrNotNull(runinifo.getR_048().getValue())) {
                    BatteryVoltage.setText(runinifo.getR_048().getValue() + runinifo.getR_048().getUnit());
                }
                if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
                    EngineSpeed.setText(runinifo.getR_047().getValue() + runinifo.getR_047().getUnit());
                }
                if (runinifo != null && runinifo.getR_075() != null && MyUtils.checkStrNotNull(runinifo.getR_075().getValue())) {
                    Opentimes.setText(runinifo.getR_075().getValue() + runinifo.getR_075().getUnit());
                }
                // R_073 gives the hours and R_074 the minutes, and both are truncated to int. For
                // example, "12.9" and "30" show "12 h 30 min".
                if (runinifo != null && runinifo.getR_073() != null && MyUtils.checkStrNotNull(runinifo.getR_073().getValue())) {
                    int hours = 0, mins = 0;
                    try {
                        // A value that cannot be parsed leaves hours at 0 and still shows the
                        // line, for example "0 h 30 min".
                        hours = (int) Double.parseDouble(runinifo.getR_073().getValue());
                    } catch (Exception e) {
                    }
                    // Minutes are only read when the hours reading exists. Without R_073 the line
                    // is "0 h 0 min" whatever R_074 holds.
                    if (runinifo != null && runinifo.getR_074() != null && MyUtils.checkStrNotNull(runinifo.getR_074().getValue())) {
                        try {
                            mins = (int) Double.parseDouble(runinifo.getR_074().getValue());
                        } catch (Exception e) {
                        }
                    }
                    EngineRunTime.setText(String.format("%d h %d min", hours, mins));
                } else {
                    EngineRunTime.setText(String.format("%d h %d min", 0, 0));
                }
                if (runinifo != null && runinifo.getR_059() != null && MyUtils.checkStrNotNull(runinifo.getR_059().getValue())) {
                    ECUFuelTemperature.setText(runinifo.getR_059().getValue() + runinifo.getR_059().getUnit());
                }
                if (runinifo != null && runinifo.getR_061() != null && MyUtils.checkStrNotNull(runinifo.getR_061().getValue())) {
                    ECUExhaustPortTemperature.setText(runinifo.getR_061().getValue() + runinifo.getR_061().getUnit());
                }
                if (runinifo != null && runinifo.getR_060() != null && MyUtils.checkStrNotNull(runinifo.getR_060().getValue())) {
                    ECUInletPortTemperature.setText(runinifo.getR_060().getValue() + runinifo.getR_060().getUnit());
                }
                if (runinifo != null && runinifo.getR_058() != null && MyUtils.checkStrNotNull(runinifo.getR_058().getValue())) {
                    ECUOilPressure.setText(runinifo.getR_058().getValue() + getString(R.string.kPa));
                }
                if (runinifo != null && runinifo.getR_056() != null && MyUtils.checkStrNotNull(runinifo.getR_056().getValue())) {
                    ECUOilTemperature.setText(runinifo.getR_056().getValue() + runinifo.getR_056().getUnit());
                }
                if (runinifo != null && runinifo.getR_063() != null && MyUtils.checkStrNotNull(runinifo.getR_063().getValue())) {
                    // The oil-use cells show the bare value, with no unit added.
                    ECUOilUseUp.setText(runinifo.getR_063().getValue());
                }
                if (runinifo != null && runinifo.getR_064() != null && MyUtils.checkStrNotNull(runinifo.getR_064().getValue())) {
                    ECUTotalOilUseUp.setText(runinifo.getR_064().getValue());
                }
                if (runinifo != null && runinifo.getR_062() != null && MyUtils.checkStrNotNull(runinifo.getR_062().getValue())) {
                    ECUTurbinePressure.setText(runinifo.getR_062().getValue() + runinifo.getR_062().getUnit());
                }
                if (runinifo != null && runinifo.getR_052() != null && MyUtils.checkStrNotNull(runinifo.getR_052().getValue())) {
                    ECUWaterLevel.setText(runinifo.getR_052().getValue() + runinifo.getR_052().getUnit());
                }
                if (runinifo != null && runinifo.getR_057() != null && MyUtils.checkStrNotNull(runinifo.getR_057().getValue())) {
                    ECUWaterPressure.setText(runinifo.getR_057().getValue() + runinifo.getR_057().getUnit());
                }

                //当前发电机是单相电 则只显示 L1-N
                if (genset.getVoltageType() == 1) {
                    // Only reached when the voltage type is 1. The L1-L2 row becomes INVISIBLE and
                    // keeps its space, while the other four rows become GONE and collapse. No
                    // branch shows these rows again for the life of the view.
                    layout_Voltage_L1_L2.setVisibility(View.INVISIBLE);
                    layout_Voltage_L1_L3.setVisibility(View.GONE);
                    layout_Voltage_L2_N.setVisibility(View.GONE);
                    layout_Voltage_L2_L3.setVisibility(View.GONE);
                    layout_Voltage_L3_N.setVisibility(View.GONE);
                    // Relabels the one remaining row, since a single phase has only one
                    // line-to-neutral voltage.
                    tv_L1_N_name.setText("L-N:");
                }
            }

        }
    }

    /**
     * Subscribes to GensetInfoRepository's statistics request for the current genset, with one
     * consumer for replies and one for errors. genset must already be set by init, or getID
     * throws.
     */
    private void getCloudFlowStatisticData() {
        GensetInfoRepository.getCloudFlowStatistic(genset.getID()).subscribe(result -> {
            // A reply that arrives after the screen has gone finds the fragment detached.
            if (getActivity() == null) {
                // Toasts and getString need an attached fragment, so a late reply is dropped here.
                return;
            }
            // A null reply shows the generic request-error toast. A reply whose Code is not 1
            // shows the server's own Message text instead.
            if (result != null) {
                if (result.Code == 1) {
                    CloudFlowStatisticBean cloudFlowStatisticBean = result.Data;
                    if (cloudFlowStatisticBean != null) {
                        // Set as soon as a non-null Data arrives, before the views are filled.
                        // Later calls to getGensetDataAndRefresh then skip the request.
                        mIsCloudFlowLoaded = true;
                        //填充数据
                        //总流量
                        CloudFlowStatisticBean.FlowCollocationBean flowCollocation = cloudFlowStatisticBean.getFlowCollocation();
                        // Without a flow collocation, the total-flow text keeps its previous
                        // value. The used flow below is still written, for example getValues 12.34
                        // formatted with %.1f gives "12.3" followed by the MB string.
                        if (flowCollocation != null) {
                            int mealValues = flowCollocation.getMealValues();
                            // mealValues is an int shown as is. For example, 500 becomes "500"
                            // followed by the MB string.
                            tvCloudAllFlow.setText(mealValues + getString(R.string.MB));
                        }
                        //已使用流量 保留一位小数
                        tvCloudSsedFlow.setText(String.format("%.1f", cloudFlowStatisticBean.getValues()) + getString(R.string.MB));
                    }
                } else {
                    // A Code other than 1 leaves mIsCloudFlowLoaded false, so the next visibility
                    // change requests the statistics again.
                    Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            // Errors are printed and logged before the attachment check, so they are recorded even
            // for a detached fragment.
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable==" + throwable);
            if (getActivity() == null) {
                return;
            }
            // Any failure reported to this consumer shows the same network-error toast, whatever
            // its type.
            Toast.makeText(getActivity(), getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
        });
    }
}
