/*
 * Shows three phase-to-neutral and two phase-to-phase readings as rounded numbers and as bars
 * whose size shrinks as the reading rises. Data comes from the host activity, which must implement
 * GensetDataHolder to supply it and GensetInfoHolder for refreshView to proceed. Each refresh
 * first registers one-shot layout listeners and then stores the new bar values in fields, so the
 * listeners read those fields when the next layout pass runs. Refreshes are pulled when the
 * activity is created and whenever visibility changes, or pushed in through refreshView.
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
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.RunningData;

public class WaterPumpFragment extends Fragment implements Refreshview<GeneratorData> {

    public LinearLayout linH1, linH2, linH3;
    public ImageView imgH1, imgH2, ivH3;
    public TextView tvH1, tvH2, tvH3;

    public RelativeLayout rlW1, rlW2;
    public ImageView imgW1, imgW2;
    public TextView tvW1, tvW2;
    View view;
    Context context;

    private String TAG = "MainsSupplyFragment";
    /**
     * Full-scale values: a vertical reading is divided by hMax and a horizontal one by wMax to get
     * the share of the container the image is shrunk by.
     */
    float hMax = 100, wMax = 80;
    /**
     * Bar values written by setText2Textview and read later by the layout listeners; each resets
     * to 0 when its reading is absent.
     */
    float hL1_N = 0;
    float hL2_N = 0;
    float hL3_N = 0;
    float wL1_L2 = 0;
    float wL2_L3 = 0;
    GensetInfo baseinfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated before initview, whose lookups all run against this view.
        view = inflater.inflate(R.layout.fragment_water_pump, container, false);
        initview();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pulls the first data once the activity exists; refreshView still does nothing unless the
        // page has been marked visible.
        getGensetDataAndRefresh();
    }

    private void getGensetDataAndRefresh() {
        // Only an activity implementing GensetDataHolder can supply data; otherwise nothing is
        // refreshed.
        if (getActivity() != null && getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(gensetData);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before refreshing because refreshView checks this flag; becoming hidden also
        // triggers a fetch, which refreshView then skips.
        this.isVisibleToUser = isVisibleToUser;
        getGensetDataAndRefresh();

    }

    /**
     * Stays false until setUserVisibleHint(true) is called, so a fragment never shown through that
     * hint never draws data.
     */
    private boolean isVisibleToUser = false;

    private void initview() {
        tvH1 = (TextView) view.findViewById(R.id.tv_h1);
        linH1 = (LinearLayout) view.findViewById(R.id.lin_h1);
        imgH1 = (ImageView) view.findViewById(R.id.img_h1);

        tvH2 = (TextView) view.findViewById(R.id.tv_h2);
        linH2 = (LinearLayout) view.findViewById(R.id.lin_h2);
        imgH2 = (ImageView) view.findViewById(R.id.img_h2);

        tvH3 = (TextView) view.findViewById(R.id.tv_h3);
        linH3 = (LinearLayout) view.findViewById(R.id.lin_h3);
        ivH3 = (ImageView) view.findViewById(R.id.iv_h3);

        tvW1 = (TextView) view.findViewById(R.id.tv_w1);
        rlW1 = (RelativeLayout) view.findViewById(R.id.rl_w1);
        imgW1 = (ImageView) view.findViewById(R.id.img_w1);

        tvW2 = (TextView) view.findViewById(R.id.tv_w2);
        rlW2 = (RelativeLayout) view.findViewById(R.id.rl_w2);
        imgW2 = (ImageView) view.findViewById(R.id.img_w2);
    }

    /**
     * Sizes the first vertical bar only once its container has been laid out, since getHeight
     * returns 0 before then. Example: container height 400 and hL1_N 50 give (1 - 50/100) * 400 =
     * 200 pixels.
     */
    private void loadL1_N() {
        final ViewTreeObserver vto2 = imgH1.getViewTreeObserver();
        // Adds a listener that removes itself after its first layout pass.
        vto2.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        double s = linH1.getHeight();
                        LinearLayout.LayoutParams linearParams =
                                (LinearLayout.LayoutParams) imgH1.getLayoutParams();
                        linearParams.height = (int) ((1 - hL1_N / hMax) * s);
                        imgH1.setLayoutParams(linearParams);
                        // Removing the listener keeps it to one run per refresh; without this each
                        // refresh would add another listener that fires on every layout pass.
                        imgH1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

    }

    private void loadL2_N() {
        final ViewTreeObserver vto2 = imgH2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        double s = linH2.getHeight();
                        LinearLayout.LayoutParams linearParams =
                                (LinearLayout.LayoutParams) imgH2.getLayoutParams();
                        linearParams.height = (int) ((1 - hL2_N / hMax) * s);
                        imgH2.setLayoutParams(linearParams);
                        imgH2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

    }

    private void loadL3_N() {
        final ViewTreeObserver vto2 = imgH1.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        double s = linH3.getHeight();
                        LinearLayout.LayoutParams linearParams =
                                (LinearLayout.LayoutParams) ivH3.getLayoutParams();
                        linearParams.height = (int) ((1 - hL3_N / hMax) * s);
                        ivH3.setLayoutParams(linearParams);
                        imgH1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }

    /**
     * Horizontal counterpart: the image width is the container width scaled by 1 - wL1_L2/wMax.
     * Example: width 300 and wL1_L2 40 give (1 - 40/80) * 300 = 150 pixels.
     */
    private void loadL1_L2() {
        final ViewTreeObserver vto2 = imgW1.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        double s = rlW1.getWidth();
                        RelativeLayout.LayoutParams linearParams =
                                (RelativeLayout.LayoutParams) imgW1.getLayoutParams();
                        // The int cast drops the fraction, so 149.9 becomes 149.
                        linearParams.width = (int) ((1 - wL1_L2 / wMax) * s);
                        imgW1.setLayoutParams(linearParams);
                        imgW1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

    }

    private void loadL2_L3() {
        final ViewTreeObserver vto2 = imgW2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        double s = rlW2.getWidth();
                        RelativeLayout.LayoutParams linearParams =
                                (RelativeLayout.LayoutParams) imgW2.getLayoutParams();
                        linearParams.width = (int) ((1 - wL2_L3 / wMax) * s);
                        imgW2.setLayoutParams(linearParams);
                        imgW2.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    }
                });

    }

    /**
     * Each block checks one reading for presence, then takes the bar value from a second reading
     * and the label from the first. Vertical bar values are divided by 100 here before the
     * listeners divide again by hMax: a stored 5000 becomes 50, giving an image half the
     * container's height.
     */
    private void setText2Textview(GeneratorData bean) {


        RunningData runinifo = bean.getNowData();

        if (runinifo != null && runinifo.getR_003() != null && MyUtils.checkStrNotNull(runinifo.getR_003().getValue())) {
            hL1_N = Float.valueOf(runinifo.getR_041().getValue()) / 100;
            // Adding 0.5 before the int cast rounds non-negative readings to the nearest whole
            // number: "12.6" gives 13, "12.4" gives 12.
            tvH1.setText("" + (int) (Double.parseDouble(runinifo.getR_003().getValue()) + 0.5));
        } else {
            // Missing data resets both the bar value and the label, so readings from an earlier
            // refresh are not kept.
            hL1_N = 0;
            tvH1.setText("0");
        }

        if (runinifo != null && runinifo.getR_004() != null && MyUtils.checkStrNotNull(runinifo.getR_004().getValue())) {
            hL2_N = Float.valueOf(runinifo.getR_042().getValue()) / 100;
            tvH2.setText("" + (int) (Double.parseDouble(runinifo.getR_004().getValue()) + 0.5));
        } else {
            hL2_N = 0;
            tvH2.setText("0");
        }

        if (runinifo != null && runinifo.getR_005() != null && MyUtils.checkStrNotNull(runinifo.getR_005().getValue())) {
            hL3_N = Float.valueOf(runinifo.getR_043().getValue()) / 100;
            tvH3.setText("" + (int) (Double.parseDouble(runinifo.getR_005().getValue()) + 0.5));
        } else {
            hL3_N = 0;
            tvH3.setText("0");
        }

        if (runinifo != null && runinifo.getR_000() != null && MyUtils.checkStrNotNull(runinifo.getR_000().getValue())) {
            wL1_L2 = Float.valueOf(runinifo.getR_038().getValue());
            tvW1.setText("" + (int) (Double.parseDouble(runinifo.getR_000().getValue()) + 0.5));
        } else {
            wL1_L2 = 0;
            tvW1.setText("0");
        }

        if (runinifo != null && runinifo.getR_001() != null && MyUtils.checkStrNotNull(runinifo.getR_001().getValue())) {
            wL2_L3 = Float.valueOf(runinifo.getR_039().getValue());
            tvW2.setText("" + (int) (Double.parseDouble(runinifo.getR_001().getValue()) + 0.5));
        } else {
            wL2_L3 = 0;
            tvW2.setText("0");
        }

    }

    @Override
    public void refreshView(GeneratorData bean) {
        // tvW1 is assigned in initview, so a non-null value shows the views exist; all five
        // conditions must hold or the call does nothing.
        if (bean != null
                && tvW1 != null
                && isVisibleToUser
                && getActivity() instanceof GensetInfoHolder
                && ((GensetInfoHolder) getActivity()).getGensetInfo() != null) {
            baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();

            // These only register listeners; the sizes are applied at the next layout, after
            // setText2Textview below has stored the new values in this same call.
            loadL1_N();
            loadL2_N();
            loadL3_N();
            loadL1_L2();
            loadL2_L3();
            setText2Textview(bean);
        }
    }

}
