/*
 * Draws a two-branch status diagram for the hosting activity's GeneratorData and fills in four
 * status texts. onCreateView inflates the layout, binds the view fields and reads the "moduleType"
 * argument into type. It then runs initView to hide the four controller icons, and initview(type)
 * to choose which container, include or includes, is shown. Data is pulled from a hosting
 * GensetDataHolder activity when the activity is created and on every visibility-hint change, then
 * handed to refreshView. refreshView sets images and line colours from which of four RunningData
 * readings are non-null, but only while views are bound and the fragment is marked visible.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.Ledinfo;
import com.soltebex.genset.bean.Runinifobean;
import com.soltebex.genset.bean.RunningData;

/**
 * Implementing Refreshview lets GeneratorData be pushed in through refreshView, as well as pulled
 * by getGensetDataAndRefresh.
 */
public class Fragment_State extends Fragment implements Refreshview<GeneratorData> {
    @BindView(R.id.iv_contor_fadians)
    ImageView ivContorFadians;
    @BindView(R.id.iv_contor_shidians)
    ImageView ivContorShidians;
    @BindView(R.id.iv_power_generation)
    ImageView ivPowerGeneration;
    @BindView(R.id.iv_fadians)
    ImageView ivFadians;
    @BindView(R.id.iv_mainss)
    ImageView ivMainss;
    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.iv_mains)
    ImageView ivMains;
    @BindView(R.id.iv_power_generations)
    ImageView ivPowerGenerations;
    @BindView(R.id.iv_shidian)
    ImageView ivShidian;
    @BindView(R.id.tv_shidianxian)
    TextView tvShidianxian;
    @BindView(R.id.tv_shidian)
    TextView tvShidian;
    @BindView(R.id.iv_contor_shidian)
    ImageView ivContorShidian;
    @BindView(R.id.iv_fadian)
    ImageView ivFadian;
    @BindView(R.id.tv_fadianxian)
    TextView tvFadianxian;
    @BindView(R.id.tv_fadian)
    TextView tvFadian;
    @BindView(R.id.iv_contor_fadian)
    ImageView ivContorFadian;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.includes)
    LinearLayout includes;
    @BindView(R.id.tv_boomshidian)
    TextView tvBoomshidian;
    @BindView(R.id.llout_shidian)
    LinearLayout lloutShidian;
    @BindView(R.id.tv_boomfadian)
    TextView tvBoomfadian;
    @BindView(R.id.llout_fadian)
    LinearLayout lloutFadian;
    @BindView(R.id.tv_boomkaiguan)
    TextView tvBoomkaiguan;
    @BindView(R.id.tv_boomkongzhiqi)
    TextView tvBoomkongzhiqi;
    Unbinder unbinder;
    private Runinifobean runinfobean;
    private Ledinfo ledinfo;
    private int TIME = 3 * 1000;
    /**
     * Layout variant read by initview. It stays 0 when moduleType is absent or empty, and a value
     * outside 0 to 5 leaves both containers untouched by initview.
     */
    private int type = 0;
    private String IsSwitchOpenAndClose = "false";
    RunningData realtimebean;

    /**
     * Mirrors the last setUserVisibleHint value. refreshView returns early while it is false, so
     * until a hint of true arrives the diagram keeps its inflated look.
     */
    private boolean isVisibleToUser = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_state, null);
        // Binding must come before initView and initview, because both dereference the bound
        // fields. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        //获取传递过来的动力类型，决定显示哪种布局
        if (getArguments().get("moduleType") != null && !"".equals(getArguments().get("moduleType"))) {
            // The argument is read as a String. For example "4" gives type 4, which shows includes
            // and puts the bus image on ivPowerGenerations.
            type = Integer.parseInt((String) getArguments().get("moduleType"));
        }

        // initView runs for every type, so all four controller icons start hidden. Case 1 of
        // initview hides two of them again.
        initView();
        initview(type);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pulls the current data once the host activity is created, in addition to the pulls from
        // setUserVisibleHint.
        getGensetDataAndRefresh();
    }

    private void getGensetDataAndRefresh() {
        // A host that is not a GensetDataHolder leaves the diagram as inflated. A null
        // GeneratorData from the holder is caught by refreshView's own null check.
        if (getActivity() != null && getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(gensetData);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before refreshing because refreshView reads it. A hint of false still
        // pulls data, but refreshView then returns without touching views. The hint can arrive
        // before onCreateView, while tvBoomshidian is still null.
        this.isVisibleToUser = isVisibleToUser;
        getGensetDataAndRefresh();
    }

    private void initView() {
        //隐藏控制器图标
        ivContorFadians.setVisibility(View.GONE);
        ivContorShidians.setVisibility(View.GONE);
        ivContorShidian.setVisibility(View.GONE);
        ivContorFadian.setVisibility(View.GONE);
    }

    /**
     * Types 0, 3 and 4 show includes, and types 1, 2 and 5 show include. Types 4 and 5 also swap
     * in the bus drawable on images in their container.
     */
    private void initview(int types) {
        switch (types) {
            case 0:
                includes.setVisibility(View.VISIBLE);
                break;
            case 1:
                include.setVisibility(View.VISIBLE);
                ivContorShidians.setVisibility(View.GONE);
                ivContorFadians.setVisibility(View.GONE);
                break;
            case 2:
                include.setVisibility(View.VISIBLE);
                break;
            case 3:
                includes.setVisibility(View.VISIBLE);
                break;
            case 4:
                includes.setVisibility(View.VISIBLE);
                ivPowerGenerations.setImageResource(R.drawable.bus);
                break;
            case 5:
                include.setVisibility(View.VISIBLE);
                ivPowerGeneration.setImageResource(R.drawable.bus);
                ivMainss.setImageResource(R.drawable.bus);
                break;
        }
    }

    @Override
    public void refreshView(GeneratorData bean) {
        if (bean != null) {
            realtimebean = bean.getNowData();
            if (realtimebean != null) {
                // realtimebean is updated before this guard, so it changes even when nothing is
                // drawn. A null tvBoomshidian means the views are unbound, since unbind clears all
                // the fields together.
                if (tvBoomshidian == null || !isVisibleToUser) {
                    return;
                }
                //市电机组控制器开关这些字符串信息  如果不为空 就显示 否则保持不变
                if (MyUtils.checkStrNotNull(bean.getMainsStatus())) {
                    tvBoomshidian.setText(bean.getMainsStatus());
                }
                if (MyUtils.checkStrNotNull(bean.getControllerStatu())) {
                    tvBoomkongzhiqi.setText(bean.getControllerStatu());
                }
                if (MyUtils.checkStrNotNull(bean.getGeneratorStatus())) {
                    tvBoomfadian.setText(bean.getGeneratorStatus());
                }
                if (MyUtils.checkStrNotNull(bean.getSwitchStatus())) {
                    tvBoomkaiguan.setText(bean.getSwitchStatus());
                }
                // Mains branch. A_43_00 alone gives mainsexist with black lines, and A_43_01 added
                // to it gives mainsswithon with yellow01 on tvShidianxian, tvShidian and tvXian.
                // Without A_43_00, A_43_01 gives corner, no reading gives conntrooff, and all
                // three lines are black.
                if (realtimebean != null && realtimebean.getA_43_00() != null) {
                    ivShidian.setImageResource(R.drawable.mainsexist);
                    tvShidianxian.setBackgroundResource(R.color.black);
                    tvShidian.setBackgroundResource(R.color.black);
                    //下面的线
                    tvXian.setBackgroundResource(R.color.black);
                    if (realtimebean != null && realtimebean.getA_43_01() != null) {
                        ivShidian.setImageResource(R.drawable.mainsswithon);
                        tvShidianxian.setBackgroundResource(R.color.yellow01);
                        tvShidian.setBackgroundResource(R.color.yellow01);
                        tvXian.setBackgroundResource(R.color.yellow01);
                    }
                } else {
                    if (realtimebean != null && realtimebean.getA_43_01() != null) {
                        ivShidian.setImageResource(R.drawable.corner);
                    } else {
                        ivShidian.setImageResource(R.drawable.conntrooff);
                    }
                    tvShidianxian.setBackgroundResource(R.color.black);
                    tvXian.setBackgroundResource(R.color.black);
                    tvShidian.setBackgroundResource(R.color.black);
                }
                // The generator branch runs after the mains branch and repaints tvXian as well. It
                // sets black when only A_43_02 is present and red when A_43_03 is also present,
                // which overwrites any yellow set above.
                if (realtimebean != null && realtimebean.getA_43_02() != null) {
                    ivFadian.setImageResource(R.drawable.controlexist);
                    ivFadians.setImageResource(R.drawable.controlexist);
                    //下面的线
                    tvXian.setBackgroundResource(R.color.black);
                    //下面部分
                    tvFadianxian.setBackgroundResource(R.color.black);
                    tvFadian.setBackgroundResource(R.color.black);
                    if (realtimebean != null && realtimebean.getA_43_03() != null) {
                        ivFadian.setImageResource(R.drawable.generon);
                        ivFadians.setImageResource(R.drawable.generon);
                        tvFadianxian.setBackgroundResource(R.color.red);
                        tvXian.setBackgroundResource(R.color.red);
                        tvFadian.setBackgroundResource(R.color.red);
                    }
                } else {
                    // Without A_43_02, tvXian is blackened too, wiping out a yellow set by the
                    // mains branch.
                    tvXian.setBackgroundResource(R.color.black);
                    tvFadianxian.setBackgroundResource(R.color.black);
                    tvFadian.setBackgroundResource(R.color.black);
                    if (realtimebean != null && realtimebean.getA_43_03() != null) {
                        ivFadian.setImageResource(R.drawable.corner);
                        ivFadians.setImageResource(R.drawable.corner);
                    } else {
                        ivFadian.setImageResource(R.drawable.conntrooff);
                        ivFadians.setImageResource(R.drawable.conntrooff);
                    }
                }
                // Reapplies the mains yellow last. With all four readings present, tvXian ends
                // yellow01 rather than the red from the generator branch. With only A_43_00 and
                // A_43_01, it restores the yellow that the generator else-branch blackened.
                if (realtimebean != null && realtimebean.getA_43_00() != null && realtimebean.getA_43_01() != null) {
                    tvXian.setBackgroundResource(R.color.yellow01);
                    tvShidianxian.setBackgroundResource(R.color.yellow01);
                }
                // With both A_43_02 and A_43_03 present, tvFadianxian ends red; tvFadian keeps the
                // colour set in the branch above.
                if (realtimebean != null && realtimebean.getA_43_02() != null && realtimebean.getA_43_03() != null) {
                    tvFadianxian.setBackgroundResource(R.color.red);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null, so refreshView's tvBoomshidian check stops later
        // refreshes from reaching destroyed views. Calling unbind a second time throws.
        unbinder.unbind();
    }
}
