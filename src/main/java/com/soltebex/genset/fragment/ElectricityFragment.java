/*
 * Shows a generator's three phase-to-neutral voltages, three line-to-line voltages and frequency
 * as rounded numbers, plus images whose height or width follows each reading. Data arrives through
 * refreshView, either pushed by the caller or pulled from the hosting activity when it implements
 * GensetDataHolder, and is drawn only after the view exists and the page is marked visible.
 * settexttoeveryTextview stores each reading in a float field and sets its text. The global layout
 * listeners registered in onCreateView later read those fields to resize the images. On the first
 * refresh with genset info from the activity, the rated voltages rescale the maxima, and a voltage
 * type of 1 hides everything but one phase reading.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.soltebex.genset.bean.Runinifobean;
import com.soltebex.genset.bean.RunningData;

/**
 * Refreshview<GeneratorData> lets the caller push new readings via refreshView. The public widget
 * fields are set by initview and stay null until onCreateView runs.
 */
public class ElectricityFragment extends Fragment implements Refreshview<GeneratorData> {
    Context context;
    public TextView tv_L1_N, tv_L2_N, tv_L3_N, tv_L1_L2, tv_L2_L3, tv_L1_L3, tv_frequencys
            , tv_text_L1_N;
    private TextView tv_left_unit, tv_center_unit, tv_right_unit
            , tv_below_1_unit, tv_below_2_unit, tv_below_3_unit, tv_below_4_unit;
    public ImageView img_L1_N, img_L2_N, img_L3_N, img_L1_L2, img_L2_L3, img_L1_L3;
    public LinearLayout lin_L1_N, lin_L2_N, lin_L3_N, llout_L1_N, llout_L2_N, llout_L3_N, llout_L1_L2, llout_L2_L3, llout_L1_L3;
    public RelativeLayout rl_L1_L2, rl_L1_L3, rl_L2_L3;
    GensetInfo baseinfo;
    private ViewTreeObserver.OnGlobalLayoutListener l1N, l2N, l3N, l1L2, l2L3, l1L3;

    private Runinifobean runinifobean;
    View view;
    /**
     * 最大值用于计算当前值占额定值的比例，
     * hMax该值默认为该发电机额定相电压的1.3倍
     * wMax该值默认为该发电机额定线电压的1.3倍
     */
    private String TAG = "ElectricityFragment";
    /**
     * The h fields hold the latest phase readings and the w fields the latest line readings, and
     * each is reset to 0 when its reading is absent. The layout listeners divide them by hMax or
     * wMax, so with the default hMax of 286 a reading of 143 gives a ratio of 0.5.
     */
    float hMax = 286, wMax = 494, hL1_N = 0, hL2_N = 0, hL3_N = 0, wL1_L2 = 0, wL2_L3 = 0, wL1_L3 = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on each view creation. Clearing baseinfo here lets initRatedValue reapply the rated
        // maxima and the single-phase layout to the freshly inflated views, which start in their
        // full layout.
        view = inflater.inflate(R.layout.fragment_load, container, false);
        baseinfo = null;
        // initview must run first, because the load methods dereference the image and container
        // fields it looks up.
        initview();
        loadL1_N();
        loadL2_N();
        loadL3_N();
        loadL1_L2();
        loadL2_L3();
        loadL1_L3();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pulls the host's current data once the activity exists. refreshView still draws nothing
        // unless setUserVisibleHint(true) has already arrived.
        getGensetDataAndRefresh();
    }

    @Override
    public void onDestroyView() {
        // The six listener fields keep the lambda references that removeOnGlobalLayoutListener
        // needs; they are removed here through the root view's observer before the view is torn
        // down.
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(l1N);
        vto.removeOnGlobalLayoutListener(l2N);
        vto.removeOnGlobalLayoutListener(l3N);
        vto.removeOnGlobalLayoutListener(l1L2);
        vto.removeOnGlobalLayoutListener(l2L3);
        vto.removeOnGlobalLayoutListener(l1L3);
        super.onDestroyView();
    }

    private void getGensetDataAndRefresh() {
        // Does nothing when the fragment is detached or the host doesn't implement
        // GensetDataHolder. A null result from getGensetData is filtered out by refreshView.
        if (getActivity() != null && getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();

            refreshView(gensetData);
        }
    }

    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before refreshing, so a page becoming visible draws current data at
        // once. When the hint comes before onCreateView, refreshView skips because tv_L1_N is
        // still null.
        this.isVisibleToUser = isVisibleToUser;
        getGensetDataAndRefresh();
    }

    /**
     * 初始化控件
     */

    private void initview() {

        // All lookups search the inflated root, so this must run after inflate in onCreateView.
        tv_L1_N = (TextView) view.findViewById(R.id.tv_L1_N);
        lin_L1_N = (LinearLayout) view.findViewById(R.id.lin_L1_N);
        img_L1_N = (ImageView) view.findViewById(R.id.img_L1_N);
        tv_text_L1_N = (TextView) view.findViewById(R.id.tv_text_L1_N);
        tv_L2_N = (TextView) view.findViewById(R.id.tv_L2_N);
        lin_L2_N = (LinearLayout) view.findViewById(R.id.lin_L2_N);
        img_L2_N = (ImageView) view.findViewById(R.id.img_L2_N);
        tv_L3_N = (TextView) view.findViewById(R.id.tv_L3_N);
        lin_L3_N = (LinearLayout) view.findViewById(R.id.lin_L3_N);
        img_L3_N = (ImageView) view.findViewById(R.id.img_L3_N);
        tv_L1_L2 = (TextView) view.findViewById(R.id.tv_L1_L2);
        rl_L1_L2 = (RelativeLayout) view.findViewById(R.id.rl_L1_L2);
        img_L1_L2 = (ImageView) view.findViewById(R.id.img_L1_L2);
        tv_L2_L3 = (TextView) view.findViewById(R.id.tv_L2_L3);
        rl_L2_L3 = (RelativeLayout) view.findViewById(R.id.rl_L2_L3);
        img_L2_L3 = (ImageView) view.findViewById(R.id.img_L2_L3);
        tv_L1_L3 = (TextView) view.findViewById(R.id.tv_L1_L3);
        rl_L1_L3 = (RelativeLayout) view.findViewById(R.id.rl_L1_L3);
        img_L1_L3 = (ImageView) view.findViewById(R.id.img_L1_L3);
        tv_frequencys = (TextView) view.findViewById(R.id.tv_frequencys);
        llout_L2_N = (LinearLayout) view.findViewById(R.id.llout_L2_N);
        llout_L3_N = (LinearLayout) view.findViewById(R.id.llout_L3_N);
        llout_L1_L2 = (LinearLayout) view.findViewById(R.id.llout_L1_L2);
        llout_L1_L3 = (LinearLayout) view.findViewById(R.id.llout_L1_L3);
        llout_L2_L3 = (LinearLayout) view.findViewById(R.id.llout_L2_L3);
        llout_L1_N = (LinearLayout) view.findViewById(R.id.llout_L1_N);

        tv_below_1_unit = (TextView) view.findViewById(R.id.tv_below_1_unit);
        tv_below_2_unit = (TextView) view.findViewById(R.id.tv_below_2_unit);
        tv_below_3_unit = (TextView) view.findViewById(R.id.tv_below_3_unit);
        tv_below_4_unit = (TextView) view.findViewById(R.id.tv_below_4_unit);
        tv_left_unit = (TextView) view.findViewById(R.id.tv_left_unit);
        tv_center_unit = (TextView) view.findViewById(R.id.tv_center_unit);
        tv_right_unit = (TextView) view.findViewById(R.id.tv_right_unit);


    }

    /**
     * ImageView的高是动态的，与所抓取的数据有关
     */
    private void loadL1_N() {
        ViewTreeObserver vto2 = img_L1_N.getViewTreeObserver();
        // The listener stays until onDestroyView, so it runs on every layout pass. A pass after new text is
        // set picks up the latest hL1_N.
        vto2.addOnGlobalLayoutListener(l1N = () -> {
            //动态设置图片高度
            double s = lin_L1_N.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_L1_N.getLayoutParams(); //取控件ImageView当前的布局参数
            // The image takes the share of the container's height not covered by the reading. For
            // example, a container of 200 px with hL1_N 143 and hMax 286 gives (1 - 0.5) * 200 =
            // 100 px. A reading of 0 gives the full 200 px, and a reading above hMax gives a
            // negative result.
            linearParams.height = (int) ((1 - hL1_N / hMax) * s);
            img_L1_N.setLayoutParams(linearParams); //使设置好的布局参数应用到控件ImageView
        });
    }

    private void loadL2_N() {
        ViewTreeObserver vto2 = img_L2_N.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(l2N = () -> {
            //动态设置图片高度
            double s = lin_L2_N.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_L2_N.getLayoutParams(); //取控件ImageView当前的布局参数
            // Same rule as the L1-N image, using hL2_N and the L2-N container's height.
            linearParams.height = (int) ((1 - hL2_N / hMax) * s);
            img_L2_N.setLayoutParams(linearParams); //使设置好的布局参数应用到控件ImageView
        });
    }

    private void loadL3_N() {
        ViewTreeObserver vto2 = img_L1_N.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(l3N = () -> {
            //动态设置图片高度
            double s = lin_L3_N.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_L3_N.getLayoutParams(); //取控件ImageView当前的布局参数
            // Same rule again, using hL3_N and the L3-N container's height.
            linearParams.height = (int) ((1 - hL3_N / hMax) * s);
            img_L3_N.setLayoutParams(linearParams); //使设置好的布局参数应用到控件ImageView
        });
    }

    private void loadL1_L2() {
        ViewTreeObserver vto2 = img_L1_L2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(l1L2 = () -> {
            //动态设置图片宽度
            double s = rl_L1_L2.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L2.getLayoutParams(); //取控件ImageView当前的布局参数
            // Horizontal counterpart of the phase images: the width is the unused share of the
            // container width. For example, a container of 300 px with wL1_L2 247 and wMax 494
            // gives (1 - 0.5) * 300 = 150 px.
            linearParams.width = (int) ((1 - wL1_L2 / wMax) * s);
            img_L1_L2.setLayoutParams(linearParams); //使设置好的布局参数应用到控件ImageView
        });
    }

    private void loadL1_L3() {
        ViewTreeObserver vto2 = img_L1_L3.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(l1L3 = () -> {
            //动态设置图片宽度
            double s = rl_L1_L3.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L3.getLayoutParams(); //取控件ImageView当前的布局参数
            // Same width rule, using wL1_L3 and the L1-L3 container's width.
            linearParams.width = (int) ((1 - wL1_L3 / wMax) * s);
            img_L1_L3.setLayoutParams(linearParams); //使设置好的布局参数应用到控件ImageView
        });
    }

    private void loadL2_L3() {
        ViewTreeObserver vto2 = img_L2_L3.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(l2L3 = () -> {
            //动态设置图片宽度
            double s = rl_L2_L3.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L2_L3.getLayoutParams(); //取控件ImageView当前的布局参数
            // Same width rule, using wL2_L3 and the L2-L3 container's width.
            linearParams.width = (int) ((1 - wL2_L3 / wMax) * s);
            img_L2_L3.setLayoutParams(linearParams); //使设置好的布局参数应用到控件ImageView
        });
    }


    private void settexttoeveryTextview(GeneratorData bean) {
        LogUtils.i(TAG, TAG + "赋值操作");
        // runinifo may be null. Every branch below then writes 0, so each image is sized to its
        // full container when its listener next runs.
        RunningData runinifo = bean.getNowData();


        // A reading is used only when its item exists and its value passes checkStrNotNull.
        // Float.valueOf and Double.parseDouble throw NumberFormatException on text that isn't a
        // number. Adding 0.5 before the int cast rounds half up for non-negative values, so
        // "229.6" becomes 230. In the else branch the unit text keeps whatever it showed before.
        if (runinifo != null && runinifo.getR_013() != null && MyUtils.checkStrNotNull(runinifo.getR_013().getValue())) {
            // The unrounded float, not the displayed integer, drives the image size when the
            // layout listener next runs.
            hL1_N = Float.valueOf(runinifo.getR_013().getValue());
            tv_L1_N.setText("" + (int) (Double.parseDouble(runinifo.getR_013().getValue()) + 0.5));
            tv_left_unit.setText(runinifo.getR_013().getUnit());
        } else {
            hL1_N = 0;
            tv_L1_N.setText("0");
        }

        if (runinifo != null && runinifo.getR_014() != null && MyUtils.checkStrNotNull(runinifo.getR_014().getValue())) {
            hL2_N = Float.valueOf(runinifo.getR_014().getValue());
            tv_L2_N.setText("" + (int) (Double.parseDouble(runinifo.getR_014().getValue()) + 0.5));
            tv_center_unit.setText(runinifo.getR_014().getUnit());
        } else {
            hL2_N = 0;
            tv_L2_N.setText("0");
        }

        if (runinifo != null && runinifo.getR_015() != null && MyUtils.checkStrNotNull(runinifo.getR_015().getValue())) {
            hL3_N = Float.valueOf(runinifo.getR_015().getValue());
            tv_L3_N.setText("" + (int) (Double.parseDouble(runinifo.getR_015().getValue()) + 0.5));
            tv_right_unit.setText(runinifo.getR_015().getUnit());
        } else {
            hL3_N = 0;
            tv_L3_N.setText("0");
        }

        // R_010, R_011 and R_012 feed the L1-L2, L2-L3 and L1-L3 text and the width fields
        // measured against wMax. The R_013 to R_015 readings above feed the heights.
        if (runinifo != null && runinifo.getR_010() != null && MyUtils.checkStrNotNull(runinifo.getR_010().getValue())) {
            wL1_L2 = Float.valueOf(runinifo.getR_010().getValue());
            tv_L1_L2.setText("" + (int) (Double.parseDouble(runinifo.getR_010().getValue()) + 0.5));
            tv_below_1_unit.setText(runinifo.getR_010().getUnit());
        } else {
            wL1_L2 = 0;
            tv_L1_L2.setText("0");
        }

        if (runinifo != null && runinifo.getR_011() != null && MyUtils.checkStrNotNull(runinifo.getR_011().getValue())) {
            wL2_L3 = Float.valueOf(runinifo.getR_011().getValue());
            tv_L2_L3.setText("" + (int) (Double.parseDouble(runinifo.getR_011().getValue()) + 0.5));
            tv_below_2_unit.setText(runinifo.getR_011().getUnit());
        } else {
            wL2_L3 = 0;
            tv_L2_L3.setText("0");
        }

        if (runinifo != null && runinifo.getR_012() != null && MyUtils.checkStrNotNull(runinifo.getR_012().getValue())) {
            wL1_L3 = Float.valueOf(runinifo.getR_012().getValue());
            tv_L1_L3.setText("" + (int) (Double.parseDouble(runinifo.getR_012().getValue()) + 0.5));
            tv_below_3_unit.setText(runinifo.getR_012().getUnit());
        } else {
            wL1_L3 = 0;
            tv_L1_L3.setText("0");
        }

        // Frequency has no image and is not rounded. Float.toString prints it, so "50" shows as
        // 50.0, and the fallback text is 0.0 to match.
        if (runinifo != null && runinifo.getR_019() != null && MyUtils.checkStrNotNull(runinifo.getR_019().getValue())) {
            tv_frequencys.setText("" + Float.valueOf(runinifo.getR_019().getValue()));
            tv_below_4_unit.setText(runinifo.getR_019().getUnit());
        } else {
            tv_frequencys.setText("0.0");
        }

    }


    @Override
    public void refreshView(GeneratorData bean) {
        // All three guards must hold: data present, views inflated (tv_L1_N is set only by
        // initview), and the page marked visible. initRatedValue runs before the text is set, so
        // the new maxima are in place before the listeners use them.
        if (bean != null && tv_L1_N != null && isVisibleToUser) {
            initRatedValue();
            settexttoeveryTextview(bean);
        }
    }

    private void initRatedValue() {
        // The baseinfo == null check means the rated values and the layout change are applied only
        // once per view, on its first refresh with available info. Later changes to the holder's info are
        // ignored.
        if (getActivity() instanceof GensetInfoHolder && ((GensetInfoHolder) getActivity()).getGensetInfo() != null
                && baseinfo == null) {
            baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();

            // A rated value of 0 keeps the current maximum rather than setting it to 0, which
            // would divide the readings by zero. For example, a rated phase voltage of 230 gives
            // hMax = 299.
            if (baseinfo.getRatedPhaseVoltage() != 0) {
                hMax = (float) (baseinfo.getRatedPhaseVoltage() * 1.3);
            }
            if (baseinfo.getRatedLineVoltage() != 0) {
                wMax = (float) (baseinfo.getRatedLineVoltage() * 1.3);
            }
            // Voltage type 1 switches to the single-reading layout. Any other value leaves all six
            // readings shown.
            if (baseinfo.getVoltageType() == 1) {
                hiddenfadian();
            }
        }
    }

    private void hiddenfadian() {
        // Clears the margins on the L1-N block's existing params object in place. It then hides
        // the L2-N, L3-N and all three line-voltage blocks and relabels the remaining block with
        // string_electric_l_n. Nothing in this class restores them; only a view re-inflated in
        // onCreateView starts in the full layout again.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llout_L1_N.getLayoutParams();
        params.setMargins(0, 0, 0, 0);

        llout_L2_N.setVisibility(View.GONE);
        llout_L3_N.setVisibility(View.GONE);
        llout_L1_L2.setVisibility(View.GONE);
        llout_L1_L3.setVisibility(View.GONE);
        llout_L2_L3.setVisibility(View.GONE);
        tv_text_L1_N.setText(R.string.string_electric_l_n);

    }

}
