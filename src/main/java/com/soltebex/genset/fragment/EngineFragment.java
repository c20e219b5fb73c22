/*
 * Shows a generator's engine readings in a fragment: a needle dial for the R_047 reading with
 * scale labels, vertical bars with text for R_050, R_051 and R_052, a horizontal battery bar for
 * R_048, and a running time from R_073 and R_074. Data reaches refreshView from the host activity
 * as a GensetDataHolder, pulled when the activity is created or the visibility hint changes, or
 * from any caller of the public refreshView. Nothing is drawn until the views exist, the page is
 * visible and the activity, as a GensetInfoHolder, supplies a GensetInfo. The first such refresh
 * sets the dial scale and sensor units, and attaches layout listeners that size the bars from
 * fields which setViewValue then keeps updating.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.RunningData;

import java.util.Timer;

public class EngineFragment extends Fragment implements Refreshview<GeneratorData> {
    private ImageView img_anima, img_animation, img_animations, needleView, img_battery_voltage;
    /* 指针图片 */
    private TextView tv_scale_value1, tv_scale_value2, tv_scale_value3, tv_scale_value4, tv_scale_value5, tv_scale_value6, tv_temperature, tv_oil_pressure, tv_liquid, tv_battery_voltage;
    /* 车速、转速、温度、电量 */
    private TextView tv_name_left, tv_unit_left, tv_name_center, tv_unit_center, tv_unit_right, tv_battery_unit, tv_plate_unit, tv_liquid_level;
    /* 左 中 右 能量表名称和单位 */
    public LinearLayout lin_watar, lin_oil_pressure, lin_liquid;
    public RelativeLayout lin_battery_voltage;
    /* 温度、压力、液位、电池的光柱子 */
    private TextView showText, tv_time;
    /* 转速、小时 */
    private int nowvalue = 0;
    /**
     * Warning icons shown beside a reading in place of its unit when that reading's value fails to
     * parse as a number; tapping one opens the tip dialog.
     */
    private ImageView iv_temperature, iv_oil_pressure, iv_liquid;
    /* 当前指针指向值 */
    private float maxDegree = 0, degree = 0, maxDegrees = 0;
    /* 转速最大刻度、指针旋转角度 */
    private boolean flag = true;
    /* 旋转指针是否暂停 */
    int hours = 0, mins = 0;
    /* 设备已运行工时、分 */
    private RotateAnimation animation;
    private Timer timer;
    static Boolean finishs = false;
    private Context mContext;
    private int TIME = 5000;
    Context context;
    /**
     * Full-scale values for the bars: max for oil pressure, max_watar for temperature and liquid
     * level, maxs for battery voltage; readings above them are clamped when the bar is sized.
     */
    float max = 1000, max_watar = 100, maxs = 36;
    /**
     * Latest parsed readings, written by setViewValue and read by the layout listeners; each is 0
     * when its reading is missing or unparseable.
     */
    float temperature = 0, pressure = 0, liquid = 0, voltage = 0;
    private String TAG = "EngineFragment";
    View view;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frement_electricity, container, false);
        initview();
        // baseinfo is cleared so the first refresh on this new view repeats the one-time setup,
        // and nowvalue is reset because the new needle starts unrotated at 0.
        baseinfo = null;
        nowvalue = 0;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        initEvent();

        // initEvent relies on the icon views bound by initview in onCreateView, and mContext must
        // be set before any icon can be tapped.
        getGensetDataAndRefresh();
    }

    private void getGensetDataAndRefresh() {
        // Only an activity implementing GensetDataHolder supplies data here; otherwise the
        // fragment waits for an outside refreshView call.
        if (getActivity() != null && getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(gensetData);
        }
    }


    /**
     * Set from setUserVisibleHint; refreshView does nothing while it is false, so an off-screen
     * page skips updates.
     */
    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // This can run before onCreateView; needleView is then still null and refreshView returns
        // at once.
        getGensetDataAndRefresh();
    }


    /**
     * Binds every view field from the inflated layout; it must run before initEvent and any
     * refresh, which use these fields without null checks.
     */
    private void initview() {


        needleView = view.findViewById(R.id.needle);
        // 获得指针图片


        showText = view.findViewById(R.id.degreeID);
        /* 转速 */

        tv_name_left = view.findViewById(R.id.tv_name_left);
        /* 左 Temperature 名称 */
        tv_unit_left = view.findViewById(R.id.tv_unit_left);
        /* 左 Temperature 单位 */
        tv_name_center = view.findViewById(R.id.tv_name_center);
        /* 中 Oil pressure 名称 */
        tv_unit_center = view.findViewById(R.id.tv_unit_center);
        /* 中 Oil pressure 单位 */
        tv_unit_right = view.findViewById(R.id.tv_unit_right);
        /* 右 Liquid level 单位 */

        tv_scale_value1 = view.findViewById(R.id.tv_scale_value1);
        /* 第1-6刻度速度显示 */
        tv_scale_value2 = view.findViewById(R.id.tv_scale_value2);
        tv_scale_value3 = view.findViewById(R.id.tv_scale_value3);
        tv_scale_value4 = view.findViewById(R.id.tv_scale_value4);
        tv_scale_value5 = view.findViewById(R.id.tv_scale_value5);
        tv_scale_value6 = view.findViewById(R.id.tv_scale_value6);
        tv_temperature = view.findViewById(R.id.tv_temperature);
        /* Temperature值 */
        tv_oil_pressure = view.findViewById(R.id.tv_oil_pressure);
        /* Oil pressure值 */
        tv_liquid = view.findViewById(R.id.tv_liquid);
        /* Liquid level值 */

        img_anima = view.findViewById(R.id.img_anima);
        img_animation = view.findViewById(R.id.img_animation);
        img_animations = view.findViewById(R.id.img_animations);
        img_battery_voltage = view.findViewById(R.id.img_battery_voltage);

        tv_battery_voltage = view.findViewById(R.id.tv_battery_voltage);
        tv_battery_unit = view.findViewById(R.id.tv_battery_unit);

        tv_time = view.findViewById(R.id.tv_time);
        tv_liquid_level = view.findViewById(R.id.tv_liquid_level);
        tv_plate_unit = view.findViewById(R.id.tv_plate_unit);

        lin_watar = view.findViewById(R.id.lin_watar);
        lin_oil_pressure = view.findViewById(R.id.lin_oil_pressure);
        lin_liquid = view.findViewById(R.id.lin_liquid);
        lin_battery_voltage = view.findViewById(R.id.lin_battery_voltage);
        iv_temperature = view.findViewById(R.id.iv_temperature);
        iv_oil_pressure = view.findViewById(R.id.iv_oil_pressure);
        iv_liquid = view.findViewById(R.id.iv_liquid);

    }

    private void initEvent() {
        // One shared listener serves all three warning icons, since each opens the same tip.
        TipOnClickListener tipOnClickListener = new TipOnClickListener();
        iv_temperature.setOnClickListener(tipOnClickListener);
        iv_oil_pressure.setOnClickListener(tipOnClickListener);
        iv_liquid.setOnClickListener(tipOnClickListener);
    }


    /**
     * @description 转速刻度动态值
     */

    public void speed() {
        // Splits the dial into five equal steps from 0 to maxDegrees, rounding each label up; with
        // maxDegrees 2000 the labels read 0, 400, 800, 1200, 1600 and 2000.
        double manspeed = maxDegrees;
        tv_scale_value1.setText("" + (int) Math.ceil((manspeed / 5 * 0)));
        tv_scale_value2.setText("" + (int) Math.ceil(manspeed / 5 * 1));
        tv_scale_value3.setText("" + (int) Math.ceil(manspeed / 5 * 2));
        tv_scale_value4.setText("" + (int) Math.ceil(manspeed / 5 * 3));
        tv_scale_value5.setText("" + (int) Math.ceil(manspeed / 5 * 4));
        tv_scale_value6.setText("" + (int) Math.ceil(manspeed / 5 * 5));
    }

    private void temperatures() {
        // The listener stays registered and runs on every global layout pass, so the bar follows
        // the current temperature field whenever the view is laid out again.
        final ViewTreeObserver vto2 = img_anima.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {

            // The container's height is known only after layout, which is why the sizing runs
            // inside a global layout listener.
            double s = lin_watar.getHeight();
            android.widget.LinearLayout.LayoutParams linearParams = (android.widget.LinearLayout.LayoutParams) img_anima.getLayoutParams(); //取控件当前的布局参数

            if (temperature > max_watar) {
                temperature = max_watar;
            }
            // img_anima covers the unfilled part of the bar: temperature 40 with max_watar 100 in
            // a 200 px container gives (1 - 0.4) * 200 = 120 px. The clamp above writes back to
            // the field, so a reading of 130 stays 100 until the next setViewValue.
            linearParams.height = (int) ((1-temperature / max_watar) * s);

            img_anima.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        });
    }


    private void oilPressures() {
        final ViewTreeObserver vto2 = img_animation.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {

            double s = lin_oil_pressure.getHeight();
            android.widget.LinearLayout.LayoutParams linearParams = (android.widget.LinearLayout.LayoutParams) img_animation.getLayoutParams(); //取控件当前的布局参数

            if (pressure > max) {
                pressure = max;
            }
            // Same scheme with the full scale of 1000: pressure 250 in a 200 px container leaves
            // an overlay of (1 - 0.25) * 200 = 150 px.
            linearParams.height = (int) ((1 - pressure / max) * s);

            img_animation.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


        });
    }

    private void liquids() {
        final ViewTreeObserver vto2 = img_animations.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {

            double s = lin_liquid.getHeight();
            android.widget.LinearLayout.LayoutParams linearParams = (android.widget.LinearLayout.LayoutParams) img_animations.getLayoutParams(); //取控件当前的布局参数

            if (liquid > max_watar) {
                liquid = max_watar;
            }
            // Same as the temperature bar, sharing the max_watar full scale of 100.
            linearParams.height = (int) ((1-liquid / max_watar) * s);

            img_animations.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        });
    }

    private void batteryVoltage() {
        final ViewTreeObserver vto2 = img_battery_voltage.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // This bar runs horizontally, so width is used: voltage 24 against maxs 36 in a
                // 360 px container gives an overlay width of (1 - 24/36) * 360 = 120 px.
                double s = lin_battery_voltage.getWidth();

                // The battery overlay sits inside a RelativeLayout, unlike the three vertical
                // bars, hence the different layout params type.
                android.widget.RelativeLayout.LayoutParams linearParams = (android.widget.RelativeLayout.LayoutParams) img_battery_voltage.getLayoutParams(); //取控件当前的布局参数
                if (voltage > maxs) {
                    voltage = maxs;
                }
                linearParams.width = (int) ((1 - voltage / maxs) * s);

                img_battery_voltage.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

            }
        });
    }

    /**
     * Copies each reading of the bean's current RunningData into its field and text view; a null
     * bean changes nothing. For each reading the text shows the raw value string, while the field
     * gets its parsed number or 0, so the layout listeners and the needle only see numbers.
     */
    private void setViewValue(GeneratorData bean) {
        if (bean != null) {
            RunningData runinifo = bean.getNowData();
            // On a successful parse the unit is shown and the warning icon hidden; on a
            // non-numeric value the unit is hidden and the icon shown instead, while the raw
            // string is still displayed.
            if (runinifo != null && runinifo.getR_050() != null && MyUtils.checkStrNotNull(runinifo.getR_050().getValue())) {
                try {
                    temperature = Float.parseFloat(runinifo.getR_050().getValue());
                    tv_unit_left.setVisibility(View.VISIBLE);
                    iv_temperature.setVisibility(View.GONE);
                } catch (Exception ex) {
                    tv_unit_left.setVisibility(View.GONE);
                    iv_temperature.setVisibility(View.VISIBLE);
                    temperature = 0;
                }
                tv_temperature.setText(runinifo.getR_050().getValue());
            } else {
                temperature = 0;
                tv_temperature.setText("0");
            }
            if (runinifo != null && runinifo.getR_051() != null && MyUtils.checkStrNotNull(runinifo.getR_051().getValue())) {
                try {
                    pressure = Float.valueOf(runinifo.getR_051().getValue());
                    iv_oil_pressure.setVisibility(View.GONE);
                    tv_unit_center.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    pressure = 0;
                    iv_oil_pressure.setVisibility(View.VISIBLE);
                    tv_unit_center.setVisibility(View.GONE);
                }
                tv_oil_pressure.setText(runinifo.getR_051().getValue());
                // Unlike temperature, whose unit label keeps the sensor-list unit from setup, the
                // center unit is replaced here by the reading's own unit.
                tv_unit_center.setText(runinifo.getR_051().getUnit());
            } else {
                pressure = 0;
                tv_oil_pressure.setText("0");
            }
            if (runinifo != null && runinifo.getR_052() != null && MyUtils.checkStrNotNull(runinifo.getR_052().getValue())) {
                try {
                    liquid = Float.valueOf(runinifo.getR_052().getValue());
                    iv_liquid.setVisibility(View.GONE);
                    tv_unit_right.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    liquid = 0;
                    iv_liquid.setVisibility(View.VISIBLE);
                    tv_unit_right.setVisibility(View.GONE);
                }
                tv_liquid.setText(runinifo.getR_052().getValue());
                tv_unit_right.setText(runinifo.getR_052().getUnit());
            } else {
                liquid = 0;
                tv_liquid.setText("0");
            }

            // The battery reading has no warning icon; a parse failure shows 0 and leaves the unit
            // label with its previous text.
            if (runinifo != null && runinifo.getR_048() != null && MyUtils.checkStrNotNull(runinifo.getR_048().getValue())) {
                try {
                    voltage = Float.valueOf(runinifo.getR_048().getValue());
                    tv_battery_voltage.setText("" + runinifo.getR_048().getValue());
                    tv_battery_unit.setText(runinifo.getR_048().getUnit());
                } catch (Exception e) {
                    voltage = 0;
                    tv_battery_voltage.setText("0");
                }
            } else {
                voltage = 0;
                tv_battery_voltage.setText("0");
            }

            // maxDegree only feeds the center text, rounded up, so 1499.2 shows 1500; the needle
            // uses the value parsed again further down.
            if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
                try {
                    maxDegree = Float.parseFloat(runinifo.getR_047().getValue());
                    showText.setText("" + (int) Math.ceil(maxDegree));
                    tv_plate_unit.setText(runinifo.getR_047().getUnit());
                } catch (Exception e) {
                    maxDegree = 0;
                    showText.setText("0");
                }

            } else {
                maxDegree = 0;
                showText.setText("0");
            }


            if (runinifo != null && runinifo.getR_073() != null && MyUtils.checkStrNotNull(runinifo.getR_073().getValue())) {

                // These locals shadow the hours and mins fields, so only the else branch below
                // writes the fields. A failed parse leaves 0, and minutes are read only when hours
                // are present: R_073 = 12.9 and R_074 = 30 show 12 h 30 min.
                int mins = 0;
                int hours = 0;
                try {
                    hours = (int) Double.parseDouble(runinifo.getR_073().getValue());
                } catch (Exception e) {

                }
                if (runinifo != null && runinifo.getR_074() != null && MyUtils.checkStrNotNull(runinifo.getR_074().getValue())) {
                    try {
                        mins = (int) Double.parseDouble(runinifo.getR_074().getValue());
                    } catch (Exception e) {
                    }

                }

                tv_time.setText(String.format("%d h %d min", hours, mins));

            } else {
                hours = 0;
                mins = 0;
                tv_time.setText(String.format("%d h %d min", hours, mins));
            }

            // Labels are recomputed on every refresh, though maxDegrees only changes during setup.
            speed();
            int tovalue = 0;
            if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
                try {
                    // The needle target truncates toward zero, so 1499.8 becomes 1499; a missing
                    // or unparseable reading leaves 0 and swings the needle back to the start.
                    tovalue = (int) Double.parseDouble(runinifo.getR_047().getValue());
                } catch (Exception ex) {

                }
            }
            // Skipping an unchanged target keeps the needle from being re-animated on every
            // refresh.
            if (nowvalue != tovalue) {
                rotatehand(tovalue);
            }

        }
    }

    /**
     * Maps readings onto a 271 degree sweep as value * 271 / maxDegrees in integer arithmetic and
     * animates from the last target to the new one over 3 seconds about the image center; with
     * maxDegrees 2000, moving from 0 to 1500 turns from 0 to 203 degrees. It relies on refreshView
     * having set maxDegrees first, and nowvalue keeps the target as the start of the next move.
     */
    private void rotatehand(int tovalue) {

        int i = (nowvalue - tovalue) * 271 / (int) maxDegrees;
        int startangle = (nowvalue * 271 / (int) maxDegrees);
        int endangle = tovalue * 271 / (int) maxDegrees;
        RotateAnimation animation = new RotateAnimation(startangle, endangle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        animation.setFillAfter(true);// 动画终止时停留在最后一帧，不然会回到没有执行前的状态

        needleView.startAnimation(animation);// 开始动画

        flag = false;
        nowvalue = tovalue;

    }

    @Override
    public void refreshView(GeneratorData bean) {
        // needleView stays null until onCreateView has bound the views.
        if (needleView == null || !isVisibleToUser) {
            return;
        }
        // Without a GensetInfo from the activity nothing is updated, values included.
        if (getActivity() instanceof GensetInfoHolder && ((GensetInfoHolder) getActivity()).getGensetInfo() != null) {


            // The gauge scale, sensor units and layout listeners are set only once per view, on its
            // first refresh where the holder activity supplies a GensetInfo. Later refreshes only update
            // values.
            if (baseinfo == null) {
                baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                if (baseinfo.getRatedSpeed() != 0) {
                    // The dial top is derived from the rated speed: rated 1500 gives (1500 / 500 +
                    // 1) * 500 = 2000.
                    maxDegrees = (baseinfo.getRatedSpeed() / 500 + 1) * 500;

                } else {
                    if (bean != null) {
                        RunningData runinifo = bean.getNowData();
                        if (runinifo != null && runinifo.getR_047() != null && MyUtils.checkStrNotNull(runinifo.getR_047().getValue())) {
                            int tovalue = 0;
                            try {
                                tovalue = (int) Double.parseDouble(runinifo.getR_047().getValue());
                            } catch (Exception ex) {

                            }
                            if (tovalue > 0) {
                                // With no rated speed the scale comes from the current reading
                                // plus 30 percent, raised past a multiple of 500: 1500 gives 1950,
                                // then (3 + 1) * 500 = 2000. A zero, missing or unparseable
                                // reading falls back to 3000.
                                maxDegrees = ((int) (tovalue * 1.3) / 500 + 1) * 500;
                                LogUtils.i(TAG, "==maxDegrees==" + maxDegrees);
                            } else {
                                maxDegrees = 3000;
                            }


                        } else {
                            maxDegrees = 3000;
                        }

                    } else {
                        maxDegrees = 3000;
                    }

                }
                // Programmable sensors 0, 1 and 2 supply the unit labels of the left, center and
                // right bars, each only when the list is long enough and that sensor has a name.
                if (baseinfo.getProgrammableSensors().size() > 0 && MyUtils.checkStrNotNull(baseinfo.getProgrammableSensors().get(0).getName())) {

                    tv_unit_left.setText(baseinfo.getProgrammableSensors().get(0).getUnit());
                    if (getString(R.string.temperature).equals(baseinfo.getProgrammableSensors().get(0).getName())) {

                        String language = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "en");
                        if ("ch".equals(language)) {
                        } else if ("en".equals(language)) {
                        }
                    }
                }
                if (baseinfo.getProgrammableSensors().size() > 1 && MyUtils.checkStrNotNull(baseinfo.getProgrammableSensors().get(1).getName())) {
                    tv_unit_center.setText(baseinfo.getProgrammableSensors().get(1).getUnit());
                    if (getString(R.string.oil_pressure).equals(baseinfo.getProgrammableSensors().get(1).getName())) {
                        String language = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "en");
                        if ("ch".equals(language)) {
                        } else if ("en".equals(language)) {
                        }
                    }
                }

                if (baseinfo.getProgrammableSensors().size() > 2 && MyUtils.checkStrNotNull(baseinfo.getProgrammableSensors().get(2).getName())) {
                    tv_unit_right.setText(baseinfo.getProgrammableSensors().get(2).getUnit());

                    if (getString(R.string.oil_level).equals(baseinfo.getProgrammableSensors().get(2).getName()) || getString(R.string.liquid_level).equals(baseinfo.getProgrammableSensors().get(2).getName()) || "WaterLevel".equals(baseinfo.getProgrammableSensors().get(2).getName())) {
                        String language = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "en");
                        if ("ch".equals(language)) {
                        } else if ("en".equals(language)) {
                        }
                    }
                }

                // Listeners are attached only here, once per view, since each call adds another
                // listener that is never removed.
                temperatures();
                oilPressures();
                liquids();
                batteryVoltage();
            }

            // Values are applied on every refresh and only after the scale is known, since
            // rotatehand divides by maxDegrees.
            setViewValue(bean);
        }
    }

    /**
     * Opens a cancelable dialog with the real-data tip; its confirm button has an empty handler,
     * so pressing it just closes the dialog as AlertDialog buttons do by default.
     */
    class TipOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setTitle(R.string.tishi)
                    .setMessage(R.string.real_data_tips)
                    .setPositiveButton(R.string.quren, (dialog1, which) -> {

                    }).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        }
    }

    /**
     * Engine info taken at the first visible refresh of each view; null means the one-time setup
     * in refreshView still has to run.
     */
    public GensetInfo baseinfo;
}
