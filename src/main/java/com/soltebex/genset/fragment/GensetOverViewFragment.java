/*
 * Shows one generator data snapshot as two dials, text readings, sized bar images and breaker
 * icons. onCreateView binds the views and, when the host activity is a GensetDataHolder, pushes
 * its current snapshot through refreshView. refreshView registers the bar-sizing layout listeners
 * once per created view, then setViewValue parses each reading into a float field and writes its
 * text; text readings fall back to "--" and their fields to 0 when a reading is missing or "####".
 * On later layout passes the listeners read those fields and size each image to (1 - value / max)
 * of its container, so the image shrinks as the reading grows. The host is also cast to
 * GensetInfoHolder and GensetRealstatusChangeAct for rated data and gauge maxima.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.chart.DialProgress;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.RunningData;

/**
 * Implements Refreshview so that a holder can push each new GeneratorData snapshot through
 * refreshView, which redraws the whole overview from that snapshot.
 */
public class GensetOverViewFragment extends Fragment implements Refreshview<GeneratorData> {

    ImageView img_anima, img_anima_temp, img_animation_pressure, img_battery_voltage;
    LinearLayout lin_liquid, lin_watar_temp, lin_oil_pressure, lin_battery_voltage;
    TextView tv_liquid, tv_temperature, tv_oil_pressure, tv_battery_voltage;
    public ImageView img_L1_L2, img_L1_L3, img_L2_L3;
    public RelativeLayout rl_L1_L2, rl_L2_L3, rl_L1_L3;
    public TextView tv_L1_L2, tv_L2_L3, tv_L1_L3;
    DialProgress dp_speed, dp_load;
    ImageView im_circuit1, im_circuit2;
    ImageView city_draw_off;
    ImageView genset_draw_off;
    NestedScrollView sl_genset_overview;
    /**
     * Scale for oil pressure: oilPressures clamps pressure to it and sizes its image by pressure /
     * max.
     */
    float max = 1000;
    /**
     * Clamp and scale for both liquids and temperatures; a reading of 100 or more collapses its
     * image to zero height.
     */
    float max_watar = 100;
    /**
     * Battery voltage scale: a voltage of 12 sizes the image to (1 - 12/36), about 0.67 of the
     * container.
     */
    float maxs = 36;
    /**
     * The reading fields from here down are written by setViewValue and read by the layout
     * listeners, and the clamps inside those listeners write back into them.
     */
    float temperature = 0;

    float pressure = 0;
    float liquid = 0L;
    float voltage = 0;
    private String TAG = "EngineFragment";
    /**
     * Compared with the parsed load in setViewValue; nothing in this class changes it from 0.
     */
    private int nowvalue = 0;

    float hMax = 286;
    /**
     * Scale for the L1_L2 image, starting at 494; the loadL2_L3 listener overwrites it on every
     * layout pass, so both bars end up on the L2_L3 maximum.
     */
    float wMax = 494;

    float pMax = 65;
    float hL1_N = 0;
    float hL2_N = 0;
    float hL3_N = 0;


    float wL1_L2 = 0;
    float wL2_L3 = 0;
    float wL1_L3 = 0;

    /**
     * Rated info cached from the host; setViewValue refills it in the load, L1_L3 and speed
     * branches, and the pressure branch picks its source from whatever is cached, which may come
     * from an earlier call.
     */
    GensetInfo baseinfo;
    //最大转速
    private float maxDegree = 0;
    public TextView tv_xdy;
    private boolean isResume = false;
    private boolean isVisibleToUser = false;
    /**
     * Guards listener registration in refreshView so the bar listeners are added once per inflated
     * view.
     */
    private boolean listenersAdded = false;
    float L1_n = 0;
    ImageView iv_qiya;
    /**
     * Scale for updateL1_L2Width, used with L1_n.
     */
    float wMax2 = 286;

    /**
     * Root of the inflated layout; initView looks up every widget from it.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_genset_overview, container, false);
        // Reset before initData because a freshly inflated view has new child views that still
        // need their listeners; initView must also come first since refreshView writes to the
        // bound fields.
        listenersAdded = false;
        initView();
        initData();
        return view;
    }

    private void initView() {
        lin_liquid = (LinearLayout) view.findViewById(R.id.lin_liquid);
        img_anima = (ImageView) view.findViewById(R.id.img_anima);
        tv_liquid = (TextView) view.findViewById(R.id.tv_liquid);
        img_battery_voltage = (ImageView) view.findViewById(R.id.img_battery_voltage);
        lin_battery_voltage = (LinearLayout) view.findViewById(R.id.lin_battery_voltage);
        tv_battery_voltage = (TextView) view.findViewById(R.id.tv_battery_voltage);
        tv_temperature = (TextView) view.findViewById(R.id.tv_temperature);
        lin_watar_temp = (LinearLayout) view.findViewById(R.id.lin_watar_temp);
        img_anima_temp = (ImageView) view.findViewById(R.id.img_anima_temp);
        tv_oil_pressure = (TextView) view.findViewById(R.id.tv_oil_pressure);
        lin_oil_pressure = (LinearLayout) view.findViewById(R.id.lin_oil_pressure);
        img_animation_pressure = (ImageView) view.findViewById(R.id.img_animation_pressure);
        tv_L1_L2 = (TextView) view.findViewById(R.id.tv_L1_L2);
        rl_L1_L2 = (RelativeLayout) view.findViewById(R.id.rl_L1_L2);
        img_L1_L2 = (ImageView) view.findViewById(R.id.img_L1_L2);
        tv_L2_L3 = (TextView) view.findViewById(R.id.tv_L2_L3);
        rl_L2_L3 = (RelativeLayout) view.findViewById(R.id.rl_L2_L3);
        img_L2_L3 = (ImageView) view.findViewById(R.id.img_L2_L3);
        tv_L1_L3 = (TextView) view.findViewById(R.id.tv_L1_L3);
        rl_L1_L3 = (RelativeLayout) view.findViewById(R.id.rl_L1_L3);
        img_L1_L3 = (ImageView) view.findViewById(R.id.img_L1_L3);
        dp_speed = (DialProgress) view.findViewById(R.id.dp_speed);
        dp_load = (DialProgress) view.findViewById(R.id.dp_load);
        im_circuit1 = (ImageView) view.findViewById(R.id.im_circuit1);
        im_circuit2 = (ImageView) view.findViewById(R.id.im_circuit2);
        sl_genset_overview = (NestedScrollView) view.findViewById(R.id.sl_genset_overview);
        genset_draw_off = (ImageView) view.findViewById(R.id.genset_draw_off);
        city_draw_off = (ImageView) view.findViewById(R.id.city_draw_off);
        tv_xdy = (TextView) view.findViewById(R.id.tv_xdy);
        iv_qiya = (ImageView) view.findViewById(R.id.iv_qiya);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    private void initData() {
        // Without a GensetDataHolder host no first refresh happens and the widgets keep their
        // layout defaults; a null snapshot still registers the listeners in refreshView but sets
        // no values.
        if (getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(gensetData);
        }
    }

    private void batteryVoltage() {
        // Each layout pass recomputes the height from the current voltage: with voltage 12 and s =
        // 90 the image gets (1 - 12/36) * 90 = 60.
        ViewTreeObserver vto2 = img_battery_voltage.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                double s = lin_battery_voltage.getWidth();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_battery_voltage.getLayoutParams();
                // Writing the clamp back leaves voltage at 36 until the next setViewValue;
                // negative values are not clamped, so -6 gives 7/6 of s.
                if (voltage > maxs) {
                    voltage = maxs;
                }
                linearParams.height = (int) ((1 - voltage / maxs) * s);
                img_battery_voltage.setLayoutParams(linearParams);
            }
        });
    }

    private void liquids() {
        ViewTreeObserver vto2 = img_anima.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            // With liquid 40 and a 200-pixel container the image gets (1 - 40/100) * 200 = 120
            // pixels.
            double s = lin_liquid.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_anima.getLayoutParams();
            if (liquid > max_watar) {
                liquid = max_watar;
            }
            // Zero sets the full covering height, so a reading that drops to zero or "--" shows an
            // empty bar.
            linearParams.height = (int) ((1 - liquid / max_watar) * s);
            img_anima.setLayoutParams(linearParams);
        });
    }

    private void temperatures() {
        ViewTreeObserver vto2 = img_anima.getViewTreeObserver();
        // This listener hangs on img_anima's observer but resizes img_anima_temp. Temperature
        // shares the 0..100 scale with liquid and, like it, is clamped to max_watar.
        vto2.addOnGlobalLayoutListener(() -> {
            // Temperatures below zero are not clamped, so -10 gives 1.1 times the container
            // height.
            double s = lin_watar_temp.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_anima_temp.getLayoutParams();
            if (temperature > max_watar) {
                temperature = max_watar;
            }
            linearParams.height = (int) ((1 - temperature / max_watar) * s);
            img_anima_temp.setLayoutParams(linearParams);
        });
    }

    private void oilPressures() {
        ViewTreeObserver vto2 = img_animation_pressure.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            // Pressure 250 in a 400-pixel container gives (1 - 250/1000) * 400 = 300 pixels.
            double s = lin_oil_pressure.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_animation_pressure.getLayoutParams();
            if (pressure > max) {
                pressure = max;
            }
            linearParams.height = (int) ((1 - pressure / max) * s);
            img_animation_pressure.setLayoutParams(linearParams);
        });
    }

    private void setViewValue(GeneratorData bean) {
        // Holds the load reading first and is later reused for the speed reading.
        float tovalue = 0;

        // A null snapshot changes nothing on screen; every field and widget keeps its previous
        // state.
        if (bean != null) {
            RunningData runingData = bean.getNowData();
            // R_032 is the load reading for dp_load.
            if (runingData != null && runingData.getR_032() != null && MyUtils.checkStrNotNull(runingData.getR_032().getValue())) {
                if (!runingData.getR_032().getValue().equals("####")) {
                    baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                    // Config id "51" swaps the pressure icon, and the same id later selects
                    // cus_51_5251 as the pressure source.
                    if (baseinfo.getCollectorConfigId().equals("51")) {
                        iv_qiya.setImageResource(R.drawable.ico_pressure);
                    }
                    try {
                        tovalue = Float.parseFloat(runingData.getR_032().getValue());
                        // setMaxValue runs only after the parse succeeds, so a bad value drops the
                        // dial to 0 while it keeps its earlier maximum.
                        float maxV = ((GensetRealstatusChangeAct) getActivity()).getMaxByNum(baseinfo.getRatedPower());
                        dp_load.setMaxValue(maxV);
                        dp_load.setValue(tovalue);
                    } catch (Exception e) {
                        tovalue = 0;
                        dp_load.setValue(tovalue);
                    }
                }
            }

            Log.e("========", "=====:" + tovalue);
            // With nowvalue at 0 this sets the dial again for any non-zero load, while a zero
            // load, including a missing R_032, leaves the dial at whatever it last showed.
            if (nowvalue != tovalue) {
                dp_load.setValue(tovalue);
            }

            RunningData runinifo = bean.getNowData();
            //发动机温度
            if (runinifo != null && runinifo.getR_050() != null && MyUtils.checkStrNotNull(runinifo.getR_050().getValue())) {
                if (!runinifo.getR_050().getValue().equals("####")) {
                    try {
                        temperature = Float.parseFloat(runinifo.getR_050().getValue());
                        // Parsed a second time as a double and rounded for display.
                        int temp = (int) Math.round(Double.valueOf(runinifo.getR_050().getValue()));
                        // Math.round rounds half up, so "72.5" shows as 73 followed by the unit.
                        tv_temperature.setText(temp + runinifo.getR_050().getUnit());
                    } catch (Exception e) {
                        temperature = 0;
                        tv_temperature.setText("--");
                    }
                } else {
                    temperature = 0;
                    tv_temperature.setText("--");
                }
            } else {
                temperature = 0;
                tv_temperature.setText("--");
            }
            //液位
            if (runinifo != null && runinifo.getR_052() != null && MyUtils.checkStrNotNull(runinifo.getR_052().getValue())
                    && !runinifo.getR_052().getValue().equals("####")) {
                // R_052 is used first and cus_ryw only when R_052 is missing, empty or "####"; a
                // value that fails to parse sets liquid to 0 but its raw text is still shown.
                try {
                    liquid = Float.valueOf(runinifo.getR_052().getValue());
                } catch (Exception e) {
                    liquid = 0;
                }
                tv_liquid.setText(runinifo.getR_052().getValue() + runinifo.getR_052().getUnit());
            } else if (runinifo != null && runinifo.getCus_ryw() != null && MyUtils.checkStrNotNull(runinifo.getCus_ryw().getValue())
                    && !runinifo.getCus_ryw().getValue().equals("####")) {
                try {
                    liquid = Float.valueOf(runinifo.getCus_ryw().getValue());
                } catch (Exception e) {
                    liquid = 0;
                }
                tv_liquid.setText(runinifo.getCus_ryw().getValue() + runinifo.getCus_ryw().getUnit());
            } else {
                liquid = 0;
                tv_liquid.setText("--");
            }
            //压力
            if (baseinfo != null) {
                if (baseinfo.getCollectorConfigId().equals("51")) {
                    // The null check reads the cus_51_5251 field directly, while the value comes
                    // through its getter.
                    if (runinifo != null && runinifo.cus_51_5251 != null && MyUtils.checkStrNotNull(runinifo.getCus_51_5251().getValue())) {
                        if (!runinifo.getCus_51_5251().getValue().equals("####")) {
                            try {
                                pressure = Float.valueOf(runinifo.getCus_51_5251().getValue());
                            } catch (Exception e) {
                                pressure = 0;
                            }
                            tv_oil_pressure.setText(runinifo.getCus_51_5251().getValue() + runinifo.getCus_51_5251().getUnit());
                        } else {
                            pressure = 0;
                            tv_oil_pressure.setText("--");
                        }
                    } else {
                        pressure = 0;
                        tv_oil_pressure.setText("--");
                    }
                } else {
                    if (runinifo != null && runinifo.getR_051() != null && MyUtils.checkStrNotNull(runinifo.getR_051().getValue())) {
                        if (!runinifo.getR_051().getValue().equals("####")) {
                            try {
                                pressure = Float.valueOf(runinifo.getR_051().getValue());
                            } catch (Exception e) {
                                pressure = 0;
                            }
                            tv_oil_pressure.setText(runinifo.getR_051().getValue() + runinifo.getR_051().getUnit());
                        } else {
                            pressure = 0;
                            tv_oil_pressure.setText("--");
                        }
                    } else {
                        pressure = 0;
                        tv_oil_pressure.setText("--");
                    }
                }
            } else {
                // With no cached info R_051 is read, the same as in the non-51 branch.
                if (runinifo != null && runinifo.getR_051() != null && MyUtils.checkStrNotNull(runinifo.getR_051().getValue())) {
                    if (!runinifo.getR_051().getValue().equals("####")) {
                        try {
                            pressure = Float.valueOf(runinifo.getR_051().getValue());
                        } catch (Exception e) {
                            pressure = 0;
                        }
                        tv_oil_pressure.setText(runinifo.getR_051().getValue() + runinifo.getR_051().getUnit());
                    } else {
                        pressure = 0;
                        tv_oil_pressure.setText("--");
                    }
                } else {
                    pressure = 0;
                    tv_oil_pressure.setText("--");
                }
            }

            //电池电压
            if (runinifo != null && runinifo.getR_048() != null && MyUtils.checkStrNotNull(runinifo.getR_048().getValue())) {
                if (!runinifo.getR_048().getValue().equals("####")) {
                    try {
                        // Unlike liquid, a voltage that fails to parse shows "--" instead of its
                        // raw text.
                        voltage = Float.valueOf(runinifo.getR_048().getValue());
                        tv_battery_voltage.setText(runinifo.getR_048().getValue() + runinifo.getR_048().getUnit());
                    } catch (Exception e) {
                        voltage = 0;
                        tv_battery_voltage.setText("--");
                    }
                } else {
                    voltage = 0;
                    tv_battery_voltage.setText("--");
                }
            } else {
                voltage = 0;
                tv_battery_voltage.setText("--");
            }

            //L1_L2
            if (runinifo != null && runinifo.getR_010() != null && MyUtils.checkStrNotNull(runinifo.getR_010().getValue())) {
                if (!runinifo.getR_010().getValue().equals("####")) {
                    // A value that does not parse shows "--". Display rounds half up: 399.6 shows
                    // as 400.
                    try {
                        wL1_L2 = Float.valueOf(runinifo.getR_010().getValue());
                        tv_L1_L2.setText((int) (Double.parseDouble(runinifo.getR_010().getValue()) + 0.5) + runinifo.getR_010().getUnit());
                    } catch (NumberFormatException e) {
                        wL1_L2 = 0;
                        tv_L1_L2.setText("--");
                    }
                } else {
                    wL1_L2 = 0;
                    tv_L1_L2.setText("--");
                }
            } else {
                wL1_L2 = 0;
                tv_L1_L2.setText("--");
            }

            //L2_L3
            if (runinifo != null && runinifo.getR_025() != null && MyUtils.checkStrNotNull(runinifo.getR_025().getValue())) {
                if (!runinifo.getR_025().getValue().equals("####")) {
                    try {
                        wL2_L3 = Float.valueOf(runinifo.getR_025().getValue());
                        // Negative readings round toward zero after the half is added: -3.7 gives
                        // (int) -3.2 = -3.
                        tv_L2_L3.setText((int) (Double.parseDouble(runinifo.getR_025().getValue()) + 0.5) + runinifo.getR_025().getUnit());
                    } catch (NumberFormatException e) {
                        wL2_L3 = 0;
                        tv_L2_L3.setText("--");
                    }
                } else {
                    wL2_L3 = 0;
                    tv_L2_L3.setText("--");
                }
            } else {
                wL2_L3 = 0;
                tv_L2_L3.setText("--");
            }
            //L1_L3
            if (runinifo != null && runinifo.getR_019() != null && MyUtils.checkStrNotNull(runinifo.getR_019().getValue())) {
                if (!runinifo.getR_019().getValue().equals("####")) {

                    try {
                        // wL1_L3 must be set before loadL1_L3 is called, because that method takes
                        // its maximum from the current field.
                        baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                        if (baseinfo.getRatedFrequency() > 0) {
                            Double value = baseinfo.getRatedFrequency() + 8;
                            wL1_L3 = Float.valueOf(runinifo.getR_019().getValue());
                            loadL1_L3(value);
                        } else {
                            Double value = 60d;
                            wL1_L3 = Float.valueOf(runinifo.getR_019().getValue());
                            loadL1_L3(value);
                        }
                        tv_L1_L3.setText((int) (Double.parseDouble(runinifo.getR_019().getValue()) + 0.5) + runinifo.getR_019().getUnit());
                    } catch (NumberFormatException e) {
                        // A parse failure skips loadL1_L3, so the listener from the last good
                        // reading stays with its old maximum and draws 0 as a full-width image;
                        // before any good reading there is no listener and the image keeps its
                        // layout width.
                        wL1_L3 = 0;
                        tv_L1_L3.setText("--");
                    }
                } else {
                    wL1_L3 = 0;
                    tv_L1_L3.setText("--");
                }
            } else {
                wL1_L3 = 0;
                tv_L1_L3.setText("--");
            }

            if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
                if (!runinifo.getR_047().getValue().equals("####")) {
                    // R_047 is the engine speed shown on dp_speed.
                    baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                    if (baseinfo.getRatedSpeed() != 0) {
                        maxDegree = (baseinfo.getRatedSpeed() / 500 + 1) * 500;
                    }
                    if (bean != null) {
                        if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
                            tovalue = 0;
                            try {
                                // The speed is truncated to a whole number, so "1499.9" becomes
                                // 1499; a value that fails to parse leaves it at 0.
                                tovalue = (int) (Double.parseDouble(runinifo.getR_047().getValue()));
                            } catch (Exception e) {
                            }
                            // A positive speed takes its dial maximum from the host's getMaxByNum;
                            // zero or negative speeds get 3000.
                            if (tovalue > 0) {
                                maxDegree = ((GensetRealstatusChangeAct) getActivity()).getMaxByNum(tovalue);
                            } else {
                                maxDegree = 3000;
                            }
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
                    // A missing or "####" speed sets the dial to 0 without touching its maximum.
                    maxDegree = 0;
                    dp_speed.setValue(maxDegree);
                }
            } else {
                maxDegree = 0;
                dp_speed.setValue(maxDegree);
            }

            // A snapshot without now-data shows both breakers open.
            // Any non-null A_43_00 counts as closed, whatever its value.
            if (runinifo != null && runinifo.getA_43_00() != null) {
                city_draw_off.setImageResource(R.drawable.icon_city_draw_on);
                im_circuit1.setImageResource(R.drawable.icon_closed_circuit);
            } else {
                city_draw_off.setImageResource(R.drawable.icon_city_draw_off);
                im_circuit1.setImageResource(R.drawable.icon_open_circuit);

                // This branch only runs when A_43_00 is null or there is no now-data, so its check
                // never passes.
                if (runinifo != null && runinifo.getA_43_00() != null && runinifo.getA_43_00().getValue().equals("1")) {
                    city_draw_off.setImageResource(R.drawable.icon_city_draw_on);
                    im_circuit1.setImageResource(R.drawable.line_city_on);
                }
            }

            // The genset breaker shows closed when A_43_03 is present; otherwise A_43_02 equal to
            // "1" still marks the genset on, with line_genset_on in place of the open-circuit
            // image.
            if (runinifo != null && runinifo.getA_43_03() != null) {
                genset_draw_off.setImageResource(R.drawable.icon_genset_draw_on);
                im_circuit2.setImageResource(R.drawable.icon_closed_circuit);
            } else {
                genset_draw_off.setImageResource(R.drawable.icon_genset_draw_off);
                im_circuit2.setImageResource(R.drawable.icon_open_circuit);
                if (runinifo != null && runinifo.getA_43_02() != null && runinifo.getA_43_02().getValue().equals("1")) {
                    genset_draw_off.setImageResource(R.drawable.icon_genset_draw_on);
                    im_circuit2.setImageResource(R.drawable.line_genset_on);
                }
            }

        }
    }

    /**
     * Sizes the L1_L2 image at once instead of on a layout pass: with L1_n at 143 of 286 the width
     * becomes half of rl_L1_L2's width.
     */
    private void updateL1_L2Width() {
        double s = rl_L1_L2.getWidth();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L2.getLayoutParams();
        linearParams.width = (int) ((1 - L1_n / wMax2) * s);
        img_L1_L2.setLayoutParams(linearParams);
    }

    /**
     * Width follows wL1_L2 over the shared wMax: 247 of 494 in a 300-pixel row gives 150 pixels.
     */
    private void loadL1_L2() {
        ViewTreeObserver vto2 = img_L1_L2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L1_L2.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L2.getLayoutParams();
            linearParams.width = (int) ((1 - wL1_L2 / wMax) * s);
            img_L1_L2.setLayoutParams(linearParams);
        });
    }

    private void loadL2_L3() {
        ViewTreeObserver vto2 = img_L2_L3.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L2_L3.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L2_L3.getLayoutParams();
            // The maximum is asked from the host on every layout pass for the current wL2_L3 and
            // stored in the shared wMax, which the L1_L2 listener also divides by.
            wMax = ((GensetRealstatusChangeAct) getActivity()).getMaxByNumPublic(wL2_L3);
            linearParams.width = (int) ((1 - wL2_L3 / wMax) * s);
            img_L2_L3.setLayoutParams(linearParams);
        });
    }

    /**
     * Holds the one live L1_L3 listener so that loadL1_L3 can remove it before adding its
     * replacement; it starts as null.
     */
    private ViewTreeObserver.OnGlobalLayoutListener l1L3Listener;

    private void loadL1_L3(Double value) {
        // The maximum is taken once, from the value current when this is called. The value
        // argument is never read. The listener of the previous call is replaced, not piled up.
        float max = ((GensetRealstatusChangeAct) getActivity()).getMaxByNumPublic(wL1_L3);
        ViewTreeObserver vto2 = img_L1_L3.getViewTreeObserver();
        vto2.removeGlobalOnLayoutListener(l1L3Listener);
        l1L3Listener = () -> {
            double s = rl_L1_L3.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L3.getLayoutParams();
            linearParams.width = (int) ((1 - wL1_L3 / max) * s);
            img_L1_L3.setLayoutParams(linearParams);
        };
        vto2.addOnGlobalLayoutListener(l1L3Listener);
    }


    @Override
    public void refreshView(GeneratorData bean) {
        // loadL1_L3 is not registered here; setViewValue registers it again for each parsable
        // L1_L3 reading.
        if (!listenersAdded) {
            listenersAdded = true;
            liquids();
            temperatures();
            oilPressures();
            batteryVoltage();
            loadL1_L2();
            loadL2_L3();
        }
        // The listeners registered above read the fields only when a layout pass fires, so
        // setViewValue runs after them yet still supplies the values they draw. They are added
        // once per created view, so refreshes do not pile them up.
        setViewValue(bean);
    }


}
