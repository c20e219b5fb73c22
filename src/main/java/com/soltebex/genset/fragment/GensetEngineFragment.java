/*
 * Shows a generator set's engine readings on a dashboard page: water temperature, oil pressure,
 * liquid level, battery, charger and ADC voltages, speed, running time and start count. Live
 * readings arrive as GeneratorData through refreshView. That happens once at creation from the
 * hosting activity, and again whenever refreshView is called later. setViewValue turns each
 * reading into display text and into the float fields that four gauge layout listeners read. Each
 * gauge is drawn by resizing a covering image inside its container. Separately, getData fetches
 * summary statistics for the genset from GensetInfoRepository and writes them into some of the
 * same text views.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.chart.DialProgress;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.RunningData;
import com.soltebex.genset.net.GensetInfoRepository;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Description: 首页 机组引擎界面
 */

public class GensetEngineFragment extends Fragment implements Refreshview<GeneratorData> {
    private static final String GENSET_ID = "genset_id";
    TextView tv_generation_statistics;             //发电统计
    TextView tv_charger_voltage;                   //充电电压
    TextView tv_adc_voltage;                       //adc电压
    TextView tv_liquid;                            //液位
    TextView tv_temperature;                       //温度
    TextView tv_oil_pressure;                      //油压
    TextView tv_battery_voltage;                   //电池电压
    LinearLayout lin_battery_voltage;              //电池电压外部布局
    LinearLayout lin_watar_temp;                   //水温外部布局
    LinearLayout lin_oil_pressure;                 //油压外部布局
    ImageView img_anima;                            //液位动画
    ImageView img_battery_voltage;                  //电池电压动画
    ImageView img_anima_temp;                       //水温动画
    ImageView img_animation_pressure;               //油压动画
    LinearLayout lin_liquid;                        //液位外部布局
    DialProgress dp_speed;                          //转速
    TextView tv_running_time;                       //运行时间
    TextView tv_turnon_count;                       //开机次数
    TextView tv_startup_current;                       //开机电流
    View view;
    /**
     * Full-scale value of the oil pressure gauge; readings above it are clamped to it.
     */
    float max = 1000;
    /**
     * Full-scale value shared by the liquid level and water temperature gauges.
     */
    float max_watar = 100;
    /**
     * Full-scale value of the battery voltage gauge.
     */
    float maxs = 36;
    /**
     * Latest readings, written by setViewValue and read by the layout listeners. Each falls back
     * to 0 when its reading is missing or can't be parsed, and 0 draws an empty gauge.
     */
    float temperature = 0;
    float pressure = 0;
    float liquid = 0;
    float voltage = 0;
    private String TAG = "EngineFragment";

    private Generatorset genset;
    private GensetInfo gensetInfo;
    /**
     * Maximum of the speed dial, chosen in setViewValue from the rated speed, the current speed or
     * a 3000 default.
     */
    private float maxDegree = 0;
    Bundle bundle;
    GensetInfo baseinfo;
    RunningData runinifo;
    int hours;
    int mins=0;
    /**
     * Ensures each gauge listener is registered only once per created view. It is reset in
     * onCreateView, so a re-created view gets fresh listeners on its new images.
     */
    boolean gaugeListenersAdded;
    /**
     * Held so the statistics request can be cancelled in onDestroyView.
     */
    private Subscription subscription;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_genset_engine, container, false);
        // The arguments must hold a Generatorset under RuninifoFragment.GENSETKEY. getData needs
        // its ID, so missing arguments fail here or in getData.
        bundle = getArguments();
        genset = (Generatorset) bundle.getSerializable(RuninifoFragment.GENSETKEY);
        gaugeListenersAdded = false;
        // Views are looked up first because initData may call refreshView at once, and that writes
        // into them. The statistics request starts last, after the views exist.
        initView();
        initData();
        getData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Ends the statistics request so its callback doesn't write into text views of a view that
        // is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void initView() {
        tv_generation_statistics = (TextView) view.findViewById(R.id.tv_generation_statistics);
        tv_charger_voltage = (TextView) view.findViewById(R.id.tv_charger_voltage);
        tv_adc_voltage = (TextView) view.findViewById(R.id.tv_adc_voltage);
        tv_liquid = (TextView) view.findViewById(R.id.tv_liquid);
        tv_temperature = (TextView) view.findViewById(R.id.tv_temperature);
        tv_oil_pressure = (TextView) view.findViewById(R.id.tv_oil_pressure);
        tv_battery_voltage = (TextView) view.findViewById(R.id.tv_battery_voltage);
        lin_battery_voltage = (LinearLayout) view.findViewById(R.id.lin_battery_voltage);
        lin_watar_temp = (LinearLayout) view.findViewById(R.id.lin_watar_temp);
        lin_oil_pressure = (LinearLayout) view.findViewById(R.id.lin_oil_pressure);
        img_anima = (ImageView) view.findViewById(R.id.img_anima);
        img_battery_voltage = (ImageView) view.findViewById(R.id.img_battery_voltage);
        img_anima_temp = (ImageView) view.findViewById(R.id.img_anima_temp);
        img_animation_pressure = (ImageView) view.findViewById(R.id.img_animation_pressure);
        lin_liquid = (LinearLayout) view.findViewById(R.id.lin_liquid);
        dp_speed = (DialProgress) view.findViewById(R.id.dp_speed);
        tv_running_time = (TextView) view.findViewById(R.id.tv_running_time);
        tv_turnon_count= (TextView) view.findViewById(R.id.tv_turnon_count);
        tv_startup_current= (TextView) view.findViewById(R.id.tv_startup_current);

    }

    private void initData() {
        // Only a hosting activity that is a GensetDataHolder supplies data here. With any other
        // host, nothing is drawn and no gauge listeners exist until refreshView is called.
        if (getActivity() instanceof GensetDataHolder) {
            GeneratorData generatorData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(generatorData);
        }

    }

    @Override
    public void refreshView(GeneratorData generatorData) {
        // The four gauge methods only register layout listeners, once per view. Those listeners read the voltage,
        // liquid, temperature and pressure fields when layout runs, which is after setViewValue
        // below has updated them. So the gauges draw the values from this call.
        if (!gaugeListenersAdded) {
            gaugeListenersAdded = true;
            // These listeners are never removed, so every later global layout pass reapplies the
            // latest readings.
            batteryVoltage();
            liquids();
            temperatures();
            oilPressures();
        }
        setViewValue(generatorData);
    }

    /**
     * 电池电压
     */
    private void batteryVoltage() {
        ViewTreeObserver vto2 = img_battery_voltage.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener clamps the shared voltage field itself, so a reading above 36 stays
                // at 36 until setViewValue writes a new one.
                double s = lin_battery_voltage.getWidth();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_battery_voltage.getLayoutParams();
                if (voltage > maxs) {
                    voltage = maxs;
                }
                // A zero reading covers the whole gauge, so no earlier level stays visible.
                // Shrinks the covering image as voltage rises, so the visible part grows with
                // the reading. With maxs 36, a voltage of 24 and a container width of 300 px
                // gives (1 - 24/36) * 300 = 100 px. The container's width, not its height,
                // sets the scale here.
                linearParams.height = (int) ((1 - voltage / maxs) * s);
                img_battery_voltage.setLayoutParams(linearParams);

            }
        });
    }

    /**
     * 液位
     */
    private void liquids() {
        ViewTreeObserver vto2 = img_anima.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() ->
        {
            // An over-range level is written back as max_watar, so the field keeps the clamped
            // value afterwards.
            double s = lin_liquid.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_anima.getLayoutParams();
            if (liquid > max_watar) {
                liquid = max_watar;
            }
            // With max_watar 100, a level of 40 and a container height of 200 px gives (1 -
            // 40/100) * 200 = 120 px covered; zero covers the whole gauge.
            linearParams.height = (int) ((1 - liquid / max_watar) * s);
            img_anima.setLayoutParams(linearParams);
        });
    }

    /**
     * 水温
     */
    private void temperatures() {
        ViewTreeObserver vto2 = img_anima.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() ->
        {
            // Unlike the other gauges, temperature isn't clamped in its field; Math.max below only
            // keeps the covered height from going negative.
            double s = lin_watar_temp.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_anima_temp.getLayoutParams();
            // Temperature shares max_watar (100) as its full scale; readings above it cover
            // nothing. A reading of 75 with a 200 px container gives 50 px covered.
            linearParams.height = (int) (Math.max(0, 1 - temperature / max_watar) * s);
            img_anima_temp.setLayoutParams(linearParams);
        });
    }

    /**
     * 油压
     */
    private void oilPressures() {
        ViewTreeObserver vto2 = img_animation_pressure.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() ->
        {
            // A reading of 1200 is clamped to 1000 here and in the field, leaving a covered height
            // of 0.
            double s = lin_oil_pressure.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_animation_pressure.getLayoutParams();
            // Oil pressure uses max (1000) as full scale. A reading of 250 with a 400 px container
            // gives (1 - 0.25) * 400 = 300 px covered; zero covers the whole gauge.
            if (pressure > max) {
                pressure = max;
            }
            linearParams.height = (int) ((1 - pressure / max) * s);
            img_animation_pressure.setLayoutParams(linearParams);
        });
    }

    private void getData() {
        // The result is handled only when Code is 1 and Data is non-null; any other code or empty
        // data changes nothing on screen. Errors only print a stack trace.
        subscription = GensetInfoRepository.getGensetInfo(genset.getID())
                .subscribe(result -> {
                    if (result.Code == 1) {
                        if (result.Data != null) {
                            gensetInfo = result.Data;
                            // The last electricity hours are floored but kept as a double, so 12.7
                            // is shown as "12.0h" in the startup current view.
                            double hour = Math.floor(gensetInfo.getLastElectricityHour());
                            tv_generation_statistics.setText(gensetInfo.getTotalElectricalEnergy() + "kWh");
                            GensetInfo.ConfigModelBean configModel = gensetInfo.getConfigModel();
                            tv_startup_current.setText(hour + "h");
                            // tv_running_time and tv_turnon_count are also written by setViewValue
                            // from live readings. Whichever call runs last decides what stays on
                            // screen.
                            tv_running_time.setText(gensetInfo.getTotalRunTime());
                            tv_turnon_count.setText(gensetInfo.getBootTimes()+"");
                            // The collector config name and brand are copied onto the fetched
                            // GensetInfo only when a config model came back.
                            if (configModel != null) {
                                gensetInfo.setCollectorConfigName(configModel.getCollectorConfigName());
                                gensetInfo.setCollectorControlBrand(configModel.getBrand());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void setViewValue(GeneratorData generatorData) {
        // A null data object leaves every view and reading as it was. Each reading below is used
        // only if it exists, has a non-empty value and isn't the "####" placeholder.
        if (generatorData != null) {
            runinifo = generatorData.getNowData();
            //水温
            if (runinifo != null && runinifo.getR_050() != null && MyUtils.checkStrNotNull(runinifo.getR_050().getValue())
                    && !runinifo.getR_050().getValue().equals("####")) {
                try {
                    // If parsing fails, temperature falls back to 0, which empties the gauge.
                    // The text below shows the parsed value.
                    temperature = Float.parseFloat(runinifo.getR_050().getValue());
                }catch (Exception e){
                    temperature = 0;
                }
                // Math.round on a double gives a long, so a value of 82.6 is shown as "83"
                // followed by the unit.
                Long temp = Math.round((double) temperature);
                tv_temperature.setText("" + temp + runinifo.getR_050().getUnit());
            } else {
                temperature = 0;
                tv_temperature.setText("--");
            }
            //adc电压
            if (runinifo != null && runinifo.getCus_adc() != null && MyUtils.checkStrNotNull(runinifo.getCus_adc().getValue())
                    && !runinifo.getCus_adc().getValue().equals("####")) {
                try {
                    // The parsed float is printed, not the raw string, so "12" shows as "12.0V".
                    float Cus_adc = Float.parseFloat(runinifo.getCus_adc().getValue());
                    tv_adc_voltage.setText(Cus_adc + "V");
                } catch (Exception e) {
                    tv_adc_voltage.setText("--");
                }
            } else {
                tv_adc_voltage.setText("--");
            }
            //充电电压
            if (runinifo != null && runinifo.getR_049() != null && MyUtils.checkStrNotNull(runinifo.getR_049().getValue())
                    && !runinifo.getR_049().getValue().equals("####")) {
                try {
                    // As with ADC, the float is printed, so "14" appears as "14.0" plus the
                    // reading's unit.
                    float R_049 = Float.parseFloat(runinifo.getR_049().getValue());
                    tv_charger_voltage.setText(R_049 + runinifo.getR_049().getUnit());
                } catch (Exception e) {
                    tv_charger_voltage.setText("--");
                }
            } else {
                tv_charger_voltage.setText("--");
            }
            //液位
            if (runinifo != null && runinifo.getR_052() != null && MyUtils.checkStrNotNull(runinifo.getR_052().getValue())
                    && !runinifo.getR_052().getValue().equals("####")) {
                try {
                    liquid = Float.valueOf(runinifo.getR_052().getValue());
                }catch (Exception e){
                    liquid = 0;
                }
                tv_liquid.setText(runinifo.getR_052().getValue() + runinifo.getR_052().getUnit());
            } else if (runinifo != null && runinifo.getCus_ryw() != null && MyUtils.checkStrNotNull(runinifo.getCus_ryw().getValue())
                    && !runinifo.getCus_ryw().getValue().equals("####")) {
                try {
                    liquid = Float.valueOf(runinifo.getCus_ryw().getValue());
                }catch (Exception e){
                    liquid = 0;
                }
                tv_liquid.setText(runinifo.getCus_ryw().getValue() + runinifo.getCus_ryw().getUnit());
            }else {
                liquid = 0;
                tv_liquid.setText("--");
            }
            //油压
            if (runinifo != null && runinifo.getR_051() != null && MyUtils.checkStrNotNull(runinifo.getR_051().getValue())
                    && !runinifo.getR_051().getValue().equals("####")) {
                try {
                    pressure = Float.valueOf(runinifo.getR_051().getValue());
                }catch (Exception e){
                    pressure = 0;
                }
                // The raw value string is shown, so the text can differ from the gauge when
                // parsing failed and pressure fell back to 0.
                tv_oil_pressure.setText(runinifo.getR_051().getValue() + runinifo.getR_051().getUnit());
            } else {
                pressure = 0;
                tv_oil_pressure.setText("--");
            }
            //电池电压
            if (runinifo != null && runinifo.getR_048() != null && MyUtils.checkStrNotNull(runinifo.getR_048().getValue())
                    && !runinifo.getR_048().getValue().equals("####")) {
                try {
                    // If parsing fails, the text becomes "0" with the unit, matching the empty
                    // gauge, instead of "--".
                    voltage = Float.valueOf(runinifo.getR_048().getValue());
                    tv_battery_voltage.setText(runinifo.getR_048().getValue() + runinifo.getR_048().getUnit());
                }catch (Exception e){
                    voltage = 0;
                    tv_battery_voltage.setText("0"+runinifo.getR_048().getUnit());
                }
            } else {
                voltage = 0;
                tv_battery_voltage.setText("--");
            }
            //运行时间
            if (runinifo != null && runinifo.getR_074() != null && MyUtils.checkStrNotNull(runinifo.getR_074().getValue())
                    && !runinifo.getR_074().getValue().equals("####")) {
                try {
                    hours=(int)Double.parseDouble(runinifo.getR_073().getValue());
                }catch (Exception e){
                    hours=0;
                }
                try {
                    mins=(int)Double.parseDouble(runinifo.getR_074().getValue());
                }catch (Exception e){
                    mins=0;
                }
                tv_running_time.setText(String.format("%d h %d min", hours,mins));
            }
            //开机次数
            if (runinifo!= null && runinifo.getR_075() != null && MyUtils.checkStrNotNull(runinifo.getR_075().getValue())
                    && !runinifo.getR_075().getValue().equals("####")) {
                String dayCount = "0";
                try {
                    dayCount = runinifo.getR_075().getValue();
                } catch (Exception e) {
                }
                tv_turnon_count.setText(dayCount + runinifo.getR_075().getUnit());
            }
            //转速
            int tovalue = 0;
            // A missing or placeholder speed sets the dial value to 0 but leaves the dial's
            // maximum as it was.
            if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())
                    && !runinifo.getR_047().getValue().equals("####")) {
                baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                if(baseinfo.getRatedSpeed()!=0){
                    // The rated speed is rounded up to the next multiple of 500 above it: 1500
                    // gives 2000.
                    maxDegree = (baseinfo.getRatedSpeed() / 500 + 1) * 500;
                }
                if ( generatorData != null) {
                    if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
                        try {
                            // An unparsable speed leaves tovalue at 0, which takes the 3000
                            // default maximum below.
                            tovalue = (int) Double.parseDouble(runinifo.getR_047().getValue());
                        } catch (Exception e) {
                        }
                       if(tovalue>0){
                           // For a positive speed, the dial maximum comes from the hosting
                           // activity, which must be a GensetRealstatusChangeAct. That replaces
                           // the value derived from the rated speed.
                           maxDegree = ((GensetRealstatusChangeAct) getActivity()).getMaxByNum(tovalue);
                           LogUtils.i(TAG, "==maxDegrees==" + maxDegree);
                       }else {
                           maxDegree = 3000;
                       }
                        // The maximum is set before the value, so the value is drawn against the
                        // new scale.
                        dp_speed.setMaxValue(maxDegree);
                        dp_speed.setValue(tovalue);
                    } else {
                        maxDegree = 3000;
                        dp_speed.setValue(tovalue);
                    }
                } else {
                    maxDegree = 3000;
                    dp_speed.setValue(tovalue);
                }
            } else {
                maxDegree = 0;
                dp_speed.setValue(maxDegree);
            }

        }
    }
}
