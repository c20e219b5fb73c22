/*
 * Shows a generator's alternator readings on one scrolling page: four plain text values, nine rows
 * that pair a text value with a bar image, and a speed dial. onCreateView finds the views and
 * fills them from the data the host activity already holds, and refreshView can then be called
 * with newer GeneratorData. Each refresh stores the nine bar readings in float fields and updates
 * the texts. The bar widths are not set during the refresh: layout listeners, registered once per
 * inflated view, read those fields on each layout pass. Whenever the R_032 reading is present, the
 * host activity must implement GensetInfoHolder and be a GensetRealstatusChangeAct so the dial can
 * be scaled.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.chart.DialProgress;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.RunningData;

public class GensetAlternatorFragment extends Fragment implements Refreshview<GeneratorData> {
    TextView tv_apparent_power;
    TextView tv_reactive_power;
    TextView tv_frequency;
    TextView tv_power_factor;
    TextView tv_xbqbl;
    DialProgress dp_speed;
    View view;
    TextView tv_L1_N;
    TextView tv_L2_N;
    TextView tv_L3_N;
    RelativeLayout rl_L1_n;
    RelativeLayout rl_L2_N;
    RelativeLayout rl_L3_N;
    ImageView img_L1_n;
    ImageView img_L2_N;
    ImageView img_L3_N;

    RelativeLayout rl_L1_L2;
    RelativeLayout rl_L2_L3;
    RelativeLayout rl_L3_L1;
    TextView tv_L1_L2;
    TextView tv_L2_L3;
    TextView tv_L3_L1;
    ImageView img_L1_L2;
    ImageView img_L2_L3;
    ImageView img_L3_L1;

    RelativeLayout rl_L1_N_A;
    RelativeLayout rl_L2_N_A;
    RelativeLayout rl_L3_N_A;
    TextView tv_L1_N_A;
    TextView tv_L2_N_A;
    TextView tv_L3_N_A;
    ImageView img_L1_N_A;
    ImageView img_L2_N_A;
    ImageView img_L3_N_A;
    /**
     * Latest parsed bar readings, written by setViewValue and read by the layout listeners. A
     * missing or unparsable reading resets its field to 0, and 0 draws that bar image at the full
     * width of its container.
     */
    float L1_n = 00;
    float L2_N = 00;
    float L3_N = 00;
    float L1_L2 = 00;
    float L2_L3 = 00;
    float L3_L1 = 00;
    float L1_N_A = 00;
    float L2_N_A = 00;
    float L3_N_A = 00;
    /**
     * Full-scale divisors for the bars. wMax evaluates to 494 and scales the six bars from L1_L2
     * to L3_N_A; wMax2 evaluates to 286 and scales the three L*_N bars.
     */
    float wMax = 13 * 38;
    float wMax2 = 11 * 26;
    private float maxDegree = 0;
    private boolean isResume = false;
    /**
     * Prevents the nine layout listeners from being registered twice on the same view tree.
     * onCreateView clears it so that a freshly inflated view gets its own set.
     */
    private boolean listenersAdded = false;
    private boolean isVisibleToUser = false;
    /**
     * Never assigned in this class, so it stays 0, and the dial check at the end of setViewValue
     * always compares against 0.
     */
    private int nowvalue = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses an inflater built from the activity rather than the one passed in, and does not
        // attach to the container, since the fragment manager adds the returned view itself.
        view = LayoutInflater.from(this.getActivity()).inflate(R.layout.fragment_genset_alternator, container, false);
        // initView must run first because initData may call refreshView, which writes to the found
        // views. The flag is cleared in between so the listeners get added to this new view tree.
        initView();
        listenersAdded = false;
        initData();
        return view;
    }

    NestedScrollView sl_genset_alternator;

    /**
     * Binds every widget of the inflated layout to its field. Each rl_ container supplies the
     * width that its img_ bar is scaled against.
     */
    private void initView() {
        tv_apparent_power = (TextView) view.findViewById(R.id.tv_apparent_power);
        tv_reactive_power = (TextView) view.findViewById(R.id.tv_reactive_power);
        tv_frequency = (TextView) view.findViewById(R.id.tv_frequency);
        tv_power_factor = (TextView) view.findViewById(R.id.tv_power_factor);
        tv_xbqbl = (TextView) view.findViewById(R.id.tv_xbqbl);
        dp_speed = (DialProgress) view.findViewById(R.id.dp_speed);

        tv_L1_N = (TextView) view.findViewById(R.id.tv_L1_N);
        tv_L2_N = (TextView) view.findViewById(R.id.tv_L2_N);
        tv_L3_N = (TextView) view.findViewById(R.id.tv_L3_N);
        rl_L1_n = (RelativeLayout) view.findViewById(R.id.rl_L1_n);
        rl_L2_N = (RelativeLayout) view.findViewById(R.id.rl_L2_N);
        rl_L3_N = (RelativeLayout) view.findViewById(R.id.rl_L3_N);
        img_L1_n = (ImageView) view.findViewById(R.id.img_L1_n);
        img_L2_N = (ImageView) view.findViewById(R.id.img_L2_N);
        img_L3_N = (ImageView) view.findViewById(R.id.img_L3_N);

        rl_L1_L2 = (RelativeLayout) view.findViewById(R.id.rl_L1_L2);
        rl_L2_L3 = (RelativeLayout) view.findViewById(R.id.rl_L2_L3);
        rl_L3_L1 = (RelativeLayout) view.findViewById(R.id.rl_L3_L1);
        tv_L1_L2 = (TextView) view.findViewById(R.id.tv_L1_L2);
        tv_L2_L3 = (TextView) view.findViewById(R.id.tv_L2_L3);
        tv_L3_L1 = (TextView) view.findViewById(R.id.tv_L3_L1);
        img_L1_L2 = (ImageView) view.findViewById(R.id.img_L1_L2);
        img_L2_L3 = (ImageView) view.findViewById(R.id.img_L2_L3);
        img_L3_L1 = (ImageView) view.findViewById(R.id.img_L3_L1);

        rl_L1_N_A = (RelativeLayout) view.findViewById(R.id.rl_L1_N_A);
        rl_L2_N_A = (RelativeLayout) view.findViewById(R.id.rl_L2_N_A);
        rl_L3_N_A = (RelativeLayout) view.findViewById(R.id.rl_L3_N_A);
        tv_L1_N_A = (TextView) view.findViewById(R.id.tv_L1_N_A);
        tv_L2_N_A = (TextView) view.findViewById(R.id.tv_L2_N_A);
        tv_L3_N_A = (TextView) view.findViewById(R.id.tv_L3_N_A);
        img_L1_N_A = (ImageView) view.findViewById(R.id.img_L1_N_A);
        img_L2_N_A = (ImageView) view.findViewById(R.id.img_L2_N_A);
        img_L3_N_A = (ImageView) view.findViewById(R.id.img_L3_N_A);

        sl_genset_alternator = (NestedScrollView) view.findViewById(R.id.sl_genset_alternator);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only records the hint; no refresh is triggered from here.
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

    /**
     * Registers a listener that runs on every global layout pass of the tree, so the bar follows
     * whatever L1_n holds at that moment. The container width is read inside the listener because
     * it is 0 until layout has measured it.
     */
    private void loadL1_n() {
        ViewTreeObserver vto2 = img_L1_n.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L1_n.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L1_n.getLayoutParams(); //取控件当前的布局参数
            // The width shrinks as the reading grows. With L1_n at 143, 143 / 286 is 0.5, so a
            // 600-pixel container gives a 300-pixel image; the int cast truncates toward zero.
            linearParams.width = (int) ((1 - L1_n / wMax2) * s);
            img_L1_n.setLayoutParams(linearParams);
        });
    }

    /**
     * Same pattern as loadL1_n, for L2_N, against rl_L2_N and wMax2.
     */
    private void loadL2_N() {
        ViewTreeObserver vto2 = img_L2_N.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L2_N.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L2_N.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L2_N / wMax2) * s);
            img_L2_N.setLayoutParams(linearParams);
        });
    }

    /**
     * Same pattern as loadL1_n, for L3_N, against rl_L3_N and wMax2.
     */
    private void loadL3_N() {
        ViewTreeObserver vto2 = img_L3_N.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L3_N.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L3_N.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L3_N / wMax2) * s);
            img_L3_N.setLayoutParams(linearParams);
        });
    }

    /**
     * Same listener pattern, but scaled against wMax. An L1_L2 of 247 is half of 494, so a
     * 720-pixel rl_L1_L2 yields a 360-pixel img_L1_L2.
     */
    private void loadL1_L2() {
        ViewTreeObserver vto2 = img_L1_L2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L1_L2.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L1_L2.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L1_L2 / wMax) * s);
            img_L1_L2.setLayoutParams(linearParams);
        });
    }

    /**
     * Same as loadL1_L2, for L2_L3 inside rl_L2_L3.
     */
    private void loadL2_L3() {
        ViewTreeObserver vto2 = img_L2_L3.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L2_L3.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L2_L3.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L2_L3 / wMax) * s);
            img_L2_L3.setLayoutParams(linearParams);
        });
    }

    /**
     * Same as loadL1_L2, for L3_L1 inside rl_L3_L1.
     */
    private void loadL3_L1() {
        ViewTreeObserver vto2 = img_L3_L1.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L3_L1.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L3_L1.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L3_L1 / wMax) * s);
            img_L3_L1.setLayoutParams(linearParams);
        });
    }

    /**
     * Same as loadL1_L2, for L1_N_A inside rl_L1_N_A.
     */
    private void loadL1_N_A() {
        ViewTreeObserver vto2 = img_L1_N_A.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L1_N_A.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L1_N_A.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L1_N_A / wMax) * s);
            img_L1_N_A.setLayoutParams(linearParams);
        });
    }

    /**
     * Same as loadL1_L2, for L2_N_A inside rl_L2_N_A.
     */
    private void loadL2_N_A() {
        ViewTreeObserver vto2 = img_L2_N_A.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L2_N_A.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L2_N_A.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L2_N_A / wMax) * s);
            img_L2_N_A.setLayoutParams(linearParams);
        });
    }

    /**
     * Same as loadL1_L2, for L3_N_A inside rl_L3_N_A.
     */
    private void loadL3_N_A() {
        ViewTreeObserver vto2 = img_L3_N_A.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L3_N_A.getWidth();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) img_L3_N_A.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = (int) ((1 - L3_N_A / wMax) * s);
            img_L3_N_A.setLayoutParams(linearParams);
        });
    }


    /**
     * Fills the page from the data the host activity already holds, as soon as the view exists. If
     * the activity does not implement GensetDataHolder, nothing is filled until refreshView is
     * next called.
     */
    private void initData() {
        if (getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(gensetData);
        }
    }

    /**
     * The listeners are registered once per view, before the values are stored. This works because each
     * listener reads its field only on a later layout pass. Moving setViewValue first changes
     * nothing for the bars, but a layout between the two steps would use the previous readings.
     */
    @Override
    public void refreshView(GeneratorData bean) {
        // On the first call for a view, the nine listeners are added. Later calls only update the
        // stored readings, and the existing listeners apply them on the next layout pass.
        if (!listenersAdded) {
            listenersAdded = true;
            loadL1_n();
            loadL2_N();
            loadL3_N();
            loadL1_L2();
            loadL2_L3();
            loadL3_L1();
            loadL1_N_A();
            loadL2_N_A();
            loadL3_N_A();
        }
        setViewValue(bean);
    }


    /**
     * A null bean leaves every view untouched. A reading is used only when the RunningData, its
     * entry and its value are present, the value passes MyUtils.checkStrNotNull, and the value is
     * not the string "####".
     */
    private void setViewValue(GeneratorData bean) {
        if (bean != null) {
            RunningData runinifo = bean.getNowData();
            // The four header values keep their previous text when a reading is missing, unlike
            // the bar rows below, which switch to "--" and reset their bar.
            if (runinifo != null && runinifo.getR_040() != null && (MyUtils.checkStrNotNull(runinifo.getR_040().getValue()) && !runinifo.getR_040().getValue().equals("####"))) {
                tv_apparent_power.setText(runinifo.getR_040().getValue() + runinifo.getR_040().getUnit());
            }
            if (runinifo != null && runinifo.getR_036() != null && (MyUtils.checkStrNotNull(runinifo.getR_036().getValue()) && !runinifo.getR_036().getValue().equals("####"))) {
                tv_reactive_power.setText(runinifo.getR_036().getValue() + runinifo.getR_036().getUnit());
            }
            if (runinifo != null && runinifo.getR_019() != null && (MyUtils.checkStrNotNull(runinifo.getR_019().getValue()) && !runinifo.getR_019().getValue().equals("####"))) {
                // The frequency goes through DecimalFormatUtils.format_0 and gets the Hz string
                // resource appended instead of the entry's own unit. The power factor below is
                // formatted with format_00 and shown with no unit.
                tv_frequency.setText(DecimalFormatUtils.format_0(runinifo.getR_019().getValue()) + getString(R.string.Hz));
            }
            if (runinifo != null && runinifo.getR_044() != null && (MyUtils.checkStrNotNull(runinifo.getR_044().getValue()) && !runinifo.getR_044().getValue().equals("####")))
                tv_power_factor.setText(DecimalFormatUtils.format_00(runinifo.getR_044().getValue()));

            // For the three L*_N rows, a parse failure sets the bar reading to 0 but still shows
            // the raw value with its unit, because setText runs after the try block.
            if (runinifo != null && runinifo.getR_013() != null && MyUtils.checkStrNotNull(runinifo.getR_013().getValue()) && !runinifo.getR_013().getValue().equals("####")) {
                try {
                    L1_n = Float.parseFloat(runinifo.getR_013().getValue());
                } catch (Exception e) {
                    L1_n = 00;
                }

                tv_L1_N.setText(runinifo.getR_013().getValue() + runinifo.getR_013().getUnit());
            } else {
                L1_n = 0;
                tv_L1_N.setText("--");
            }

            if (runinifo != null && runinifo.getR_014() != null && MyUtils.checkStrNotNull(runinifo.getR_014().getValue()) && !runinifo.getR_014().getValue().equals("####")) {
                try {
                    L2_N = Float.valueOf(runinifo.getR_014().getValue());
                } catch (Exception e) {
                    L2_N = 00;
                }

                tv_L2_N.setText(runinifo.getR_014().getValue() + runinifo.getR_014().getUnit());
            } else {
                L2_N = 0;
                tv_L2_N.setText("--");
            }

            if (runinifo != null && runinifo.getR_015() != null && MyUtils.checkStrNotNull(runinifo.getR_015().getValue()) && !runinifo.getR_015().getValue().equals("####")) {
                try {
                    L3_N = Float.valueOf(runinifo.getR_015().getValue());
                } catch (Exception e) {
                    L3_N = 00;
                }
                tv_L3_N.setText(runinifo.getR_015().getValue() + runinifo.getR_015().getUnit());
            } else {
                L3_N = 0;
                tv_L3_N.setText("--");
            }

            // From L1_L2 on, setText sits inside the try. A value such as "abc" therefore shows
            // "0" plus the unit and draws a full-width bar, rather than echoing the raw text.
            if (runinifo != null && runinifo.getR_010() != null && MyUtils.checkStrNotNull(runinifo.getR_010().getValue()) && !runinifo.getR_010().getValue().equals("####")) {
                try {
                    L1_L2 = Float.valueOf(runinifo.getR_010().getValue());
                    tv_L1_L2.setText(runinifo.getR_010().getValue() + runinifo.getR_010().getUnit());
                } catch (Exception e) {
                    L1_L2 = 00;
                    tv_L1_L2.setText("0" + runinifo.getR_010().getUnit());
                }
            } else {
                L1_L2 = 0;
                tv_L1_L2.setText("--");
            }

            if (runinifo != null && runinifo.getR_011() != null && MyUtils.checkStrNotNull(runinifo.getR_011().getValue()) && !runinifo.getR_011().getValue().equals("####")) {
                try {
                    L2_L3 = Float.valueOf(runinifo.getR_011().getValue());
                    tv_L2_L3.setText(runinifo.getR_011().getValue() + runinifo.getR_011().getUnit());
                } catch (Exception e) {
                    L2_L3 = 00;
                    tv_L2_L3.setText("0" + runinifo.getR_011().getUnit());
                }
            } else {
                L2_L3 = 0;
                tv_L2_L3.setText("--");
            }
            if (runinifo != null && runinifo.getR_012() != null && MyUtils.checkStrNotNull(runinifo.getR_012().getValue()) && !runinifo.getR_012().getValue().equals("####")) {
                try {
                    L3_L1 = Float.valueOf(runinifo.getR_012().getValue());
                    tv_L3_L1.setText(runinifo.getR_012().getValue() + runinifo.getR_012().getUnit());
                } catch (Exception e) {
                    L3_L1 = 00;
                    tv_L3_L1.setText("0" + runinifo.getR_012().getUnit());
                }
            } else {
                L3_L1 = 0;
                tv_L3_L1.setText("--");
            }

            if (runinifo != null && runinifo.getR_025() != null && MyUtils.checkStrNotNull(runinifo.getR_025().getValue()) && !runinifo.getR_025().getValue().equals("####")) {
                try {
                    L1_N_A = Float.valueOf(runinifo.getR_025().getValue());
                    tv_L1_N_A.setText(runinifo.getR_025().getValue() + runinifo.getR_025().getUnit());
                } catch (Exception e) {
                    L1_N_A = 00;
                    tv_L1_N_A.setText("0" + runinifo.getR_025().getUnit());
                }
            } else {
                L1_N_A = 0;
                tv_L1_N_A.setText("--");
            }
            if (runinifo != null && runinifo.getR_026() != null && MyUtils.checkStrNotNull(runinifo.getR_026().getValue()) && !runinifo.getR_026().getValue().equals("####")) {
                try {
                    L2_N_A = Float.valueOf(runinifo.getR_026().getValue());
                    tv_L2_N_A.setText(runinifo.getR_026().getValue() + runinifo.getR_026().getUnit());
                } catch (Exception e) {
                    L2_N_A = 00;
                    tv_L2_N_A.setText("0" + runinifo.getR_026().getUnit());
                }
            } else {
                L2_N_A = 0;
                tv_L2_N_A.setText("--");
            }


            if (runinifo != null && runinifo.getR_027() != null && MyUtils.checkStrNotNull(runinifo.getR_027().getValue()) && !runinifo.getR_027().getValue().equals("####")) {
                try {
                    L3_N_A = Float.valueOf(runinifo.getR_027().getValue());
                    tv_L3_N_A.setText(runinifo.getR_027().getValue() + runinifo.getR_027().getUnit());
                } catch (Exception e) {
                    L3_N_A = 00;
                    tv_L3_N_A.setText("0" + runinifo.getR_027().getUnit());
                }
            } else {
                L3_N_A = 0;
                tv_L3_N_A.setText("--");
            }
            // tovalue stays 0 when R_032 is absent or cannot be parsed. When R_032 is absent, this
            // block leaves the dial untouched.
            float tovalue = 0;
            if (runinifo != null && runinifo.getR_032() != null && MyUtils.checkStrNotNull(runinifo.getR_032().getValue()) && !runinifo.getR_032().getValue().equals("####")) {
                // Casting the host to GensetInfoHolder and to GensetRealstatusChangeAct throws
                // ClassCastException if it is not both. The dial's maximum comes from getMaxByNum
                // applied to the rated power, and it is set before the value.
                GensetInfo baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                try {
                    tovalue = Float.parseFloat(runinifo.getR_032().getValue());
                } catch (Exception e) {
                    // unparsable value leaves the dial at 0
                }
                dp_speed.setMaxValue(((GensetRealstatusChangeAct) getActivity()).getMaxByNum(baseinfo.getRatedPower()));
                dp_speed.setValue(tovalue);

            }
            // Because nowvalue is always 0, this block runs for every nonzero tovalue, which can
            // only come from the block above, and applies the same maximum and value a second
            // time. When tovalue is 0, the dial keeps what the block above set, or its previous
            // state if R_032 was missing.
            if (nowvalue != tovalue) {
                GensetInfo baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
                dp_speed.setMaxValue(((GensetRealstatusChangeAct) getActivity()).getMaxByNum(baseinfo.getRatedPower()));
                dp_speed.setValue(tovalue);
            }
        }
    }

}
