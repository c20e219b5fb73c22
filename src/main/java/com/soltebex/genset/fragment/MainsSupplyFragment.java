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
 * Acts as the Refreshview target for GeneratorData, so the host can push new readings through
 * refreshView as well as having them pulled on creation and on visibility changes.
 */
public class MainsSupplyFragment extends Fragment implements Refreshview<GeneratorData> {
    private String TAG = "MainsSupplyFragment";
    View view;
    Context context;
    public ImageView  img_L1_L2, img_L2_L3, img_L1_L3;
    public LinearLayout lin_L1_N,lin_L2_N,lin_L3_N;
    public RelativeLayout rl_L1_L2,rl_L2_L3,rl_L1_L3;

    public TextView tv_L1_N, tv_L2_N, tv_L3_N, tv_L1_L2,
            tv_L2_L3, tv_L1_L3, tv_frequencys;

    private TextView tv_below_1_unit,tv_below_2_unit,tv_below_3_unit,tv_below_4_unit;

    private TextView tv_left_unit,tv_center_unit,tv_right_unit;

    private Runinifobean runinifobean;
    public ImageView img_L1_N;
    public ImageView img_L2_N;
    public ImageView img_L3_N;

    /**
     * Full-scale values for the bars: hMax for phase voltages and wMax for line voltages. These
     * defaults stay in place unless refreshView finds a non-zero rated voltage.
     */
    float hMax=286f,wMax =494;
    /**
     * Latest readings, shared between settexttoeveryTextview, which writes them, and the layout
     * listeners, which read them on each layout pass; each is reset to 0 when its reading is
     * absent.
     */
    float hL1_N=0, hL2_N=0, hL3_N=0, wL1_L2=0, wL2_L3=0, wL1_L3=0;
    /**
     * Cached once by refreshView; while it is non-null the scale maxima are not recomputed and no
     * further listeners are registered.
     */
    GensetInfo baseinfo;
    /**
     * Set from setUserVisibleHint; refreshView does nothing while this is false.
     */
    private boolean isVisibleToUser = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            ,Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        view = inflater.inflate(R.layout.frement_mainsupper, container,false);
        initview();
        return  view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pulls the host's current data once the activity exists, so the page is filled without
        // waiting for a push.
        getGensetDataAndRefresh();
    }

    /**
     * 获得发电机数据集，同时刷新页面
     */
    private void getGensetDataAndRefresh() {
        // Skipped when detached or when the host is not a GensetDataHolder, so refreshView is only
        // reached with data the host supplies.
        if (getActivity()!=null){
            if (getActivity() instanceof GensetDataHolder) {
                GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
                refreshView(gensetData);
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before refreshing because refreshView returns early unless it is
        // true. This hint can also arrive before onCreateView, which the null-view check in
        // refreshView handles.
        this.isVisibleToUser = isVisibleToUser;
        getGensetDataAndRefresh();
    }

    /**
     * Looks up every widget once per inflated view; refreshView uses tv_L1_L2 being non-null as
     * its sign that this has run.
     */
    private void initview(){
        tv_L1_N = view.findViewById(R.id.tv_L1_N);
        lin_L1_N = view.findViewById(R.id.lin_L1_N);
        img_L1_N = view.findViewById(R.id.img_L1_N);

        tv_L2_N =  view.findViewById(R.id.tv_L2_N);
        lin_L2_N = view.findViewById(R.id.lin_L2_N);
        img_L2_N = view.findViewById(R.id.img_L2_N);

        tv_L3_N =  view.findViewById(R.id.tv_L3_N);
        lin_L3_N = view.findViewById(R.id.lin_L3_N);
        img_L3_N = view.findViewById(R.id.img_L3_N);

        tv_L1_L2 =  view.findViewById(R.id.tv_L1_L2);
        rl_L1_L2 = view.findViewById(R.id.rl_L1_L2);
        img_L1_L2 = view.findViewById(R.id.img_L1_L2);

        tv_L2_L3 =  view.findViewById(R.id.tv_L2_L3);
        rl_L2_L3 =view.findViewById(R.id.rl_L2_L3);
        img_L2_L3 = view.findViewById(R.id.img_L2_L3);

        tv_L1_L3 =  view.findViewById(R.id.tv_L1_L3);
        rl_L1_L3 =view.findViewById(R.id.rl_L1_L3);
        img_L1_L3 = view.findViewById(R.id.img_L1_L3);

        tv_frequencys =  view.findViewById(R.id.tv_frequencys);
        tv_below_1_unit =  view.findViewById(R.id.tv_below_1_unit);
        tv_below_2_unit =  view.findViewById(R.id.tv_below_2_unit);
        tv_below_3_unit =  view.findViewById(R.id.tv_below_3_unit);
        tv_below_4_unit =  view.findViewById(R.id.tv_below_4_unit);

        tv_left_unit = view.findViewById(R.id.tv_left_unit);
        tv_center_unit = view.findViewById(R.id.tv_center_unit);
        tv_right_unit = view.findViewById(R.id.tv_right_unit);

    }

    /**
     * Sizes the L1-N image to the unfilled part of its container. For example, hL1_N 149.5 with
     * hMax 299 and a container 400 px high gives (1 - 0.5) * 400 = 200 px.
     */
    private void loadL1_N(){
        ViewTreeObserver vto2 = img_L1_N.getViewTreeObserver();//修改指定的imagView图片高度
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The container height is read inside the listener, because before the first
                // layout pass getHeight returns 0.
                double s = lin_L1_N.getHeight();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_L1_N.getLayoutParams();
                linearParams.height = (int)((1-hL1_N/hMax)*s);
                img_L1_N.setLayoutParams(linearParams);
            }
        });
    }

    private void loadL2_N(){
        ViewTreeObserver vto2 = img_L2_N.getViewTreeObserver();//修改指定的imagView图片高度
        vto2.addOnGlobalLayoutListener(() -> {
            double s = lin_L2_N.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_L2_N.getLayoutParams();
            linearParams.height = (int)((1-hL2_N/hMax)*s);
            img_L2_N.setLayoutParams(linearParams);
        });
    }

    private void loadL3_N(){
        ViewTreeObserver vto2 = img_L1_N.getViewTreeObserver();//修改指定的imagView图片高度
        vto2.addOnGlobalLayoutListener(() -> {
            double s = lin_L3_N.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_L3_N.getLayoutParams();
            linearParams.height = (int)((1-hL3_N/hMax)*s);
            img_L3_N.setLayoutParams(linearParams);
        });
    }

    /**
     * Same scheme as the phase bars but on width. For example, wL1_L2 260 with wMax 520 and a
     * container 600 px wide gives (1 - 0.5) * 600 = 300 px.
     */
    private void loadL1_L2(){
        ViewTreeObserver vto2 = img_L1_L2.getViewTreeObserver();//修改指定的imagView图片宽度
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L1_L2.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L2.getLayoutParams();
            linearParams.width = (int)((1-wL1_L2/wMax)*s);
            img_L1_L2.setLayoutParams(linearParams);
        });
    }

    private void loadL2_L3(){
        ViewTreeObserver vto2 = img_L2_L3.getViewTreeObserver();//修改指定的imagView图片宽度
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L2_L3.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L2_L3.getLayoutParams();
            linearParams.width = (int)((1-wL2_L3/wMax)*s);
            img_L2_L3.setLayoutParams(linearParams);

        });

    }

    private void loadL1_L3(){
        ViewTreeObserver vto2 = img_L1_L3.getViewTreeObserver();//修改指定的imagView图片宽度
        vto2.addOnGlobalLayoutListener(() -> {
            double s = rl_L1_L3.getWidth();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_L1_L3.getLayoutParams();
            linearParams.width = (int)((1-wL1_L3/wMax)*s);
            img_L1_L3.setLayoutParams(linearParams);

        });
    }

    /**
     * Each reading follows the same pattern. A present, non-blank value is parsed into its bar
     * field, shown rounded to an int, and its unit label is updated. Otherwise the bar field and
     * the text drop to 0, and the unit label keeps its previous text. A non-numeric value makes
     * Float.valueOf throw NumberFormatException.
     */
    private void settexttoeveryTextview(GeneratorData bean) {


        RunningData runinifo = bean.getNowData();

        // The null checks on runinifo are repeated in every branch, so a missing RunningData
        // zeroes all readings instead of failing.
        if (runinifo != null && runinifo.getR_003() != null && MyUtils.checkStrNotNull(runinifo.getR_003().getValue())) {
            hL1_N = Float.valueOf(runinifo.getR_003().getValue());
            // Adding 0.5 before the int cast rounds to the nearest whole number, for example 229.6
            // + 0.5 = 230.1, which shows as 230.
            tv_L1_N.setText("" + (int) (Double.parseDouble(runinifo.getR_003().getValue()) + 0.5));
            tv_left_unit.setText(runinifo.getR_003().getUnit());
        } else {
            hL1_N = 0;
            tv_L1_N.setText("0");
        }

        if (runinifo != null && runinifo.getR_004() != null && MyUtils.checkStrNotNull(runinifo.getR_004().getValue())) {
            hL2_N = Float.valueOf(runinifo.getR_004().getValue());
            tv_L2_N.setText("" + (int) (Double.parseDouble(runinifo.getR_004().getValue()) + 0.5));
            tv_center_unit.setText(runinifo.getR_004().getUnit());
        } else {
            hL2_N = 0;
            tv_L2_N.setText("0");
        }

        if (runinifo != null && runinifo.getR_005() != null && MyUtils.checkStrNotNull(runinifo.getR_005().getValue())) {
            hL3_N = Float.valueOf(runinifo.getR_005().getValue());
            tv_L3_N.setText("" + (int) (Double.parseDouble(runinifo.getR_005().getValue()) + 0.5));
            tv_right_unit.setText(runinifo.getR_005().getUnit());
        } else {
            hL3_N = 0;
            tv_L3_N.setText("0");
        }

        if (runinifo != null && runinifo.getR_000() != null && MyUtils.checkStrNotNull(runinifo.getR_000().getValue())) {
            wL1_L2 = Float.valueOf(runinifo.getR_000().getValue());
            tv_L1_L2.setText("" + (int) (Double.parseDouble(runinifo.getR_000().getValue()) + 0.5));
            tv_below_1_unit.setText(runinifo.getR_000().getUnit());
        } else {
            wL1_L2 = 0;
            tv_L1_L2.setText("0");
        }

        if (runinifo != null && runinifo.getR_001() != null && MyUtils.checkStrNotNull(runinifo.getR_001().getValue())) {
            wL2_L3 = Float.valueOf(runinifo.getR_001().getValue());
            tv_L2_L3.setText("" + (int) (Double.parseDouble(runinifo.getR_001().getValue()) + 0.5));
            tv_below_2_unit.setText(runinifo.getR_001().getUnit());
        } else {
            wL2_L3 = 0;
            tv_L2_L3.setText("0");
        }

        if (runinifo != null && runinifo.getR_002() != null && MyUtils.checkStrNotNull(runinifo.getR_002().getValue())) {
            wL1_L3 = Float.valueOf(runinifo.getR_002().getValue());
            tv_L1_L3.setText("" + (int) (Double.parseDouble(runinifo.getR_002().getValue()) + 0.5));
            tv_below_3_unit.setText(runinifo.getR_002().getUnit());
        } else {
            wL1_L3 = 0;
            tv_L1_L3.setText("0");
        }

        if (runinifo != null && runinifo.getR_009() != null && MyUtils.checkStrNotNull(runinifo.getR_009().getValue())) {
            // Frequency is not rounded; Float's string form shows at least one decimal, so "50" is
            // shown as 50.0.
            tv_frequencys.setText("" + Float.valueOf(runinifo.getR_009().getValue()));
            tv_below_4_unit.setText(runinifo.getR_009().getUnit());
        } else {
            tv_frequencys.setText("0.0");
        }



    }


    @Override
    public void refreshView(GeneratorData bean) {
        LogUtils.i(TAG,TAG+"刷新界面");
        // Returns early while there is no data, while initview has not run yet, or while the page
        // is hidden.
        if (bean == null || tv_L1_L2 == null || !isVisibleToUser) return;

        // Runs only the first time the host returns rated info; later refreshes only update text
        // and bar fields.
        if (getActivity()instanceof GensetInfoHolder && ((GensetInfoHolder)getActivity()).getGensetInfo()!=null && baseinfo==null) {
            baseinfo = (((GensetInfoHolder) getActivity()).getGensetInfo());
            if (baseinfo.getRatedPhaseVoltage() !=0) {
                // The scale is set to 130% of the rated value, for example a rated phase voltage
                // of 230 gives hMax 299. A rated value of 0 keeps the default.
                hMax = (float) (baseinfo.getRatedPhaseVoltage() * 1.3);
            }
            if (baseinfo.getRatedLineVoltage() !=0){
                wMax = (float) (baseinfo.getRatedLineVoltage() * 1.3);
            }
            // Listeners are registered after the maxima are set, so every bar computation uses the
            // rated scale.
            loadL1_N();
            loadL2_N();
            loadL3_N();
            loadL1_L2();
            loadL2_L3();
            loadL1_L3();
        }
        settexttoeveryTextview(bean);
    }


}
