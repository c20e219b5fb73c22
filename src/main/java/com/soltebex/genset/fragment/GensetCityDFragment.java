/*
 * Shows seven readings from a generator's running data as text, six of them also as bars whose
 * widths track the values. onCreateView inflates the layout and binds the views. When the host
 * activity is a GensetDataHolder, it then passes that activity's current GeneratorData to
 * refreshView. refreshView first queues one self-removing layout listener per bar, then
 * setViewValue parses the readings into float fields and writes them as labels. The listeners run
 * on a later layout pass and read the fields only then, so each bar is sized from the values
 * setViewValue has just stored.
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
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.RunningData;

public class GensetCityDFragment extends Fragment implements Refreshview<GeneratorData> {
    /**
     * Root inflated in onCreateView; initView finds every child through it, so it must be set
     * before initView runs.
     */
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

    TextView tv_hz;
    ImageView iv_dian;
    NestedScrollView sl_genset_alternator;

    /**
     * Latest parsed readings, written by setViewValue and read by the layout listeners when they
     * fire. A missing, "####" or unparseable reading is stored as 0.
     */
    float L1_n = 0.0f;
    float L2_N = 0.0f;
    float L3_N = 0.0f;
    float L1_L2 = 0.0f;
    float L2_L3 = 0.0f;
    float L3_L1 = 0.0f;
    float L1_N_A = 0.0f;
    /**
     * Divisors for the bar widths: wMax scales the L1_L2, L2_L3 and L3_L1 bars, wMax2 scales the
     * L1_n, L2_N and L3_N bars. A reading equal to its divisor gives a zero-width image, and a
     * reading of 0 gives an image as wide as its container.
     */
    float wMax = 494f;
    float wMax2 = 286f;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself. initView must run before initData, because refreshView writes into
        // the bound views.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_city_d_alternator,container,false);
        initView();
        initData();
        return view;
    }

    private void initView() {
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
        tv_hz = (TextView) view.findViewById(R.id.tv_hz);
        sl_genset_alternator = (NestedScrollView) view.findViewById(R.id.sl_genset_alternator);
        iv_dian = (ImageView) view.findViewById(R.id.iv_dian);

    }

    /**
     * When the activity is not a GensetDataHolder, nothing is filled in here and the views keep
     * their layout defaults until refreshView is called from elsewhere.
     */
    private void initData() {
        if(getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(gensetData);
        }
    }


    /**
     * The listeners added here fire on a later layout pass, after setViewValue below has already
     * updated the fields, so they size the bars from this bean's values. A null bean leaves the
     * fields unchanged, and the bars are resized again from the previous values.
     */
    @Override
    public void refreshView(GeneratorData bean) {

        loadL1_n();
        loadL2_N();
        loadL3_N();
        loadL1_L2();
        loadL2_L3();
        loadL3_L1();
        setViewValue(bean);
    }

    /**
     * Each call adds one global layout listener, which removes itself after sizing the bar on
     * the next layout pass.
     */
    private void loadL1_n() {
        ViewTreeObserver vto2 = img_L1_n.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs once; otherwise every later layout pass,
                // including the one requested by setLayoutParams below, would call it again.
                img_L1_n.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The container width is read inside the listener because it is 0 before the first
                // layout; sizing earlier would give every image zero width.
                double s = rl_L1_n.getWidth();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_n.getLayoutParams();
                // The image width is the share of the container not covered by the reading. With a
                // 600px container and L1_n = 143, (1 - 143/286) * 600 = 300px. The int cast
                // truncates toward zero, so 300.9 would become 300.
                linearParams.width = (int) ((1 - L1_n/wMax2) * s);
                img_L1_n.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Same one-shot sizing as loadL1_n, for the L2_N bar, scaled by wMax2.
     */
    private void loadL2_N() {
        ViewTreeObserver vto2 = img_L2_N.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img_L2_N.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double s = rl_L2_N.getWidth();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L2_N.getLayoutParams();
                linearParams.width = (int) ((1 - L2_N/wMax2) * s);
                img_L2_N.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Same one-shot sizing as loadL1_n, for the L3_N bar, scaled by wMax2.
     */
    private void loadL3_N() {
        ViewTreeObserver vto2 = img_L3_N.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img_L3_N.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double s = rl_L3_N.getWidth();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L3_N.getLayoutParams();
                linearParams.width = (int) ((1 - L3_N/wMax2) * s);
                img_L3_N.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Same one-shot sizing, for the L1_L2 bar, but scaled by wMax. L1_L2 = 247 in a 600px
     * container gives (1 - 247/494) * 600 = 300px.
     */
    private void loadL1_L2() {
        ViewTreeObserver vto2 = img_L1_L2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img_L1_L2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double s = rl_L1_L2.getWidth();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L2.getLayoutParams();
                linearParams.width = (int) ((1 - L1_L2/wMax) * s);
                img_L1_L2.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Same one-shot sizing as loadL1_L2, for the L2_L3 bar, scaled by wMax.
     */
    private void loadL2_L3() {
        ViewTreeObserver vto2 = img_L2_L3.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img_L2_L3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double s = rl_L2_L3.getWidth();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L2_L3.getLayoutParams();
                linearParams.width = (int) ((1 - L2_L3/wMax) * s);
                img_L2_L3.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Same one-shot sizing as loadL1_L2, for the L3_L1 bar, scaled by wMax.
     */
    private void loadL3_L1() {
        ViewTreeObserver vto2 = img_L3_L1.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img_L3_L1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double s = rl_L3_L1.getWidth();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L3_L1.getLayoutParams();
                linearParams.width = (int) ((1 - L3_L1/wMax) * s);
                img_L3_L1.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Handles all seven readings the same way. R_003, R_004 and R_005 go to L1_n, L2_N and L3_N;
     * R_000, R_001 and R_002 go to L1_L2, L2_L3 and L3_L1; R_009 goes to L1_N_A. A null
     * RunningData or reading, a value rejected by MyUtils.checkStrNotNull, or the exact value
     * "####" stores 0 and shows "--". A null bean changes neither fields nor labels.
     */
    private void setViewValue(GeneratorData bean) {
        if (bean != null) {

            RunningData runinifo = bean.getNowData();

            // A value that passes these checks but does not parse as a float still shows a number:
            // the field becomes 0 and the label reads "0.0" followed by the unit.
            if (runinifo != null && runinifo.getR_003() != null && MyUtils.checkStrNotNull(runinifo.getR_003().getValue()) && !runinifo.getR_003().getValue().equals("####")) {
                try {
                    L1_n = Float.parseFloat(runinifo.getR_003().getValue());
                } catch (Exception e) {
                    L1_n = 0.0f;
                }
                // Float-to-String concatenation formats the parsed float, not the raw text.
                // "230.50" with unit "V" shows as "230.5V", and "230" shows as "230.0V".
                tv_L1_N.setText(L1_n + runinifo.getR_003().getUnit());
            } else {
                L1_n = 0.0f;
                tv_L1_N.setText("--");
            }

            if (runinifo != null && runinifo.getR_004() != null && MyUtils.checkStrNotNull(runinifo.getR_004().getValue()) && !runinifo.getR_004().getValue().equals("####")) {
                try {
                    // Float.valueOf unboxes to the same float that Float.parseFloat gives above,
                    // so every branch parses identically.
                    L2_N = Float.valueOf(runinifo.getR_004().getValue());
                } catch (Exception e) {
                    L2_N = 0.0f;
                }
                tv_L2_N.setText(L2_N + runinifo.getR_004().getUnit());
            } else {
                L2_N = 0.0f;
                tv_L2_N.setText("--");
            }

            if (runinifo != null && runinifo.getR_005() != null && MyUtils.checkStrNotNull(runinifo.getR_005().getValue()) && !runinifo.getR_005().getValue().equals("####")) {
                try {
                    L3_N = Float.valueOf(runinifo.getR_005().getValue());
                } catch (Exception e) {
                    L3_N = 0.0f;
                }
                tv_L3_N.setText(L3_N + runinifo.getR_005().getUnit());
            } else {
                L3_N = 0.0f;
                tv_L3_N.setText("--");
            }

            if (runinifo != null && runinifo.getR_000() != null && MyUtils.checkStrNotNull(runinifo.getR_000().getValue()) && !runinifo.getR_000().getValue().equals("####")) {
                try {
                    L1_L2 = Float.valueOf(runinifo.getR_000().getValue());
                } catch (Exception e) {
                    L1_L2 = 0.0f;
                }
                tv_L1_L2.setText(L1_L2 + runinifo.getR_000().getUnit());
            } else {
                L1_L2 = 0.0f;
                tv_L1_L2.setText("--");
            }

            if (runinifo != null && runinifo.getR_001() != null && MyUtils.checkStrNotNull(runinifo.getR_001().getValue()) && !runinifo.getR_001().getValue().equals("####")) {
                try {
                    L2_L3 = Float.valueOf(runinifo.getR_001().getValue());
                } catch (Exception e) {
                    L2_L3 = 0.0f;
                }
                tv_L2_L3.setText(L2_L3 + runinifo.getR_001().getUnit());
            } else {
                L2_L3 = 0.0f;
                tv_L2_L3.setText("--");
            }

            if (runinifo != null && runinifo.getR_002() != null && MyUtils.checkStrNotNull(runinifo.getR_002().getValue()) && !runinifo.getR_002().getValue().equals("####")) {
                try {
                    L3_L1 = Float.valueOf(runinifo.getR_002().getValue());
                } catch (Exception e) {
                    L3_L1 = 0.0f;
                }
                tv_L3_L1.setText(L3_L1 + runinifo.getR_002().getUnit());
            } else {
                L3_L1 = 0.0f;
                tv_L3_L1.setText("--");
            }

            // The last reading only sets the tv_hz text; no load method reads L1_N_A, so it sizes
            // no bar.
            if (runinifo != null && runinifo.getR_009() != null && MyUtils.checkStrNotNull(runinifo.getR_009().getValue()) && !runinifo.getR_009().getValue().equals("####")) {
                try {
                    L1_N_A = Float.valueOf(runinifo.getR_009().getValue());
                } catch (Exception e) {
                    L1_N_A = 0.0f;
                }
                tv_hz.setText(L1_N_A + runinifo.getR_009().getUnit());
            } else {
                L1_N_A = 0.0f;
                tv_hz.setText("--");
            }
        }
    }


}
