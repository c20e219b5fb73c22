/*
 * Shows live generator load readings: a needle dial for the R_032 value, three bar gauges with
 * figures for R_025 to R_027 (the L1 to L3 phases), and active and apparent power as text.
 * refreshView is the entry point, fed by getGensetDataAndRefresh from the host's GensetDataHolder
 * when the activity is created and on each visibility change. It first derives the dial and bar
 * ranges from the host's GensetInfo, then queues layout listeners for the bars, then writes the
 * readings. maxPower, LN_Max and Current_L1..L3 link the range step, the text step and the bar
 * heights, while nowvalue remembers where the needle stopped so the next sweep starts there.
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.RunningData;

import java.util.Timer;

/**
 * 发动机参数
 */
public class LoadFragment extends Fragment implements Refreshview<GeneratorData> {

	Context context;
	//负载指针表盘部分
	private ImageView needleView;
	private TextView tvKw;

	//负载指针表盘上的文字部分
	private TextView tvScaleValue1;
	private TextView tvScaleValue2;
	private TextView tvScaleValue3;
	private TextView tvScaleValue4;
	private TextView tvScaleValue5;
	private TextView tvScaleValue6;
	private TextView tvTemperatures;
	private TextView tvOilPressures;
	private TextView tvLiquid;
	private ImageView imgAnima;
	private ImageView imgAnimation;
	private ImageView imgAnimations;
	private TextView tv_left_unit;
	private TextView tv_center_unit;
	private TextView tv_right_unit;
	private TextView tv_plate_unit;
	private TextView tv_below_1_unit;
	private TextView tv_below_2_unit;

	private TextView tv_power;
	private TextView tv_apparent;
	private TextView tv_time;
	private TextView tv_battery_voltage;

	public LinearLayout lin_watar;
	public LinearLayout lin_oil_pressure;
	public LinearLayout lin_liquid;
	public TextView tv_appare;
	public TextView tvL1;
	public LinearLayout lloutL2;
	public LinearLayout lloutL3;
	public RelativeLayout rl_power;
	public RelativeLayout rl_apparent;
	private ImageView img_power;
	private ImageView img_apparent;

	private Timer timer;
	private String TAG = "LoadFragment";
	/**
	 * Full-scale value of the dial, set by initRatedValues; rotateHand divides by it and speed
	 * splits it into five steps.
	 */
	private float maxPower=0;
	/**
	 * Last value the needle was turned to, and the start of the next rotation; 0 until the first
	 * reading differs from it.
	 */
	private int nowvalue=0;
	private boolean flag =true;
	/**
	 * Step the dial range is rounded up to: 50 for small ratings, otherwise 500. setPowerValue
	 * also uses it to choose the readout format.
	 */
	int ratedPowerDivider = 500;
	/**
	 * Full scale for the three bars, set to 1.3 times the rated current when that is nonzero;
	 * until then it stays at 500.
	 */
	double LN_Max = 500;
	/**
	 * Latest parsed phase readings, written by setRunningValue and read by the bar layout
	 * listeners when they fire.
	 */
	double Current_L1 =0;
	double Current_L2 =0;
	double Current_L3 =0;
	/**
	 * Gates refreshView so that a page that is not shown does no work.
	 */
	private boolean isVisibleToUser = false;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frement_engine, container,false );
		initview(view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Only draws if the visibility hint is already true; otherwise the first draw waits for
		// setUserVisibleHint.
		getGensetDataAndRefresh();
	}

	private void getGensetDataAndRefresh() {
		// Without a GensetDataHolder host there is nothing to show, so refresh is silently
		// skipped.
		if(getActivity() == null || !(getActivity() instanceof GensetDataHolder))
			return;
		GeneratorData gensetData = ((GensetDataHolder)getActivity()).getGensetData();
		refreshView(gensetData);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The flag is stored before refreshing because refreshView checks it. This may run before
		// onCreateView, which refreshView guards by checking lloutL2 for null.
		this.isVisibleToUser  = isVisibleToUser;

		getGensetDataAndRefresh();
	}

	//初始化控件
	private void initview(View view) {
		lloutL2 = (LinearLayout) view.findViewById(R.id.llout_L2);
		lloutL3 = (LinearLayout) view.findViewById(R.id.llout_L3);
		tvL1 = (TextView) view.findViewById(R.id.tv_L1);
		needleView=(ImageView) view.findViewById(R.id.needle);//指针布局
		tvKw=(TextView)view.findViewById(R.id.degreeID);
		//表盘上面的数字
		tvScaleValue1=(TextView) view.findViewById(R.id.tv_scale_value1);
		tvScaleValue2=(TextView) view.findViewById(R.id.tv_scale_value2);
		tvScaleValue3=(TextView) view.findViewById(R.id.tv_scale_value3);
		tvScaleValue4=(TextView) view.findViewById(R.id.tv_scale_value4);
		tvScaleValue5=(TextView) view.findViewById(R.id.tv_scale_value5);
		tvScaleValue6=(TextView) view.findViewById(R.id.tv_scale_value6);
		tvTemperatures=(TextView) view.findViewById(R.id.tv_temperatures);
		tvOilPressures=(TextView) view.findViewById(R.id.tv_oil_pressures);
		tvLiquid=(TextView) view.findViewById(R.id.tv_liquid);
		imgAnima=(ImageView) view.findViewById(R.id.img_anima);
		imgAnimation=(ImageView) view.findViewById(R.id.img_animation);
		imgAnimations=(ImageView) view.findViewById(R.id.img_animations);

		tv_left_unit=(TextView) view.findViewById(R.id.tv_left_unit);
		tv_center_unit=(TextView) view.findViewById(R.id.tv_center_unit);
		tv_right_unit=(TextView) view.findViewById(R.id.tv_right_unit);
		tv_plate_unit=(TextView) view.findViewById(R.id.tv_plate_unit);
		tv_below_1_unit=(TextView) view.findViewById(R.id.tv_below_1_unit);
		tv_below_2_unit=(TextView) view.findViewById(R.id.tv_below_2_unit);
		tv_power=(TextView) view.findViewById(R.id.tv_power);//有功功率
		tv_apparent=(TextView) view.findViewById(R.id.tv_apparent);//视在功率
		tv_time=(TextView) view.findViewById(R.id.tv_time);

		lin_watar=(LinearLayout) view.findViewById(R.id.lin_watar);
		lin_oil_pressure=(LinearLayout) view.findViewById(R.id.lin_oil_pressure);
		lin_liquid=(LinearLayout) view.findViewById(R.id.lin_liquid);


		tv_appare=(TextView) view.findViewById(R.id.tv_appare);//表盘量程

		tv_appare=(TextView) view.findViewById(R.id.tv_appare);
	}

	//表盘没转动之前的数字
	public  void speed(){

		// Labels show 0 and each fifth of the range, rounded up; for example maxPower 400 gives 0,
		// 80, 160, 240, 320 and 400.
		double manspeed = maxPower;


		//取整

		tvScaleValue1.setText(""+(int) Math.ceil(manspeed / 5D * 0));
		tvScaleValue2.setText(""+(int) Math.ceil(manspeed / 5D * 1));
		tvScaleValue3.setText(""+(int) Math.ceil(manspeed / 5D * 2));
		tvScaleValue4.setText(""+(int) Math.ceil(manspeed / 5D * 3));
		tvScaleValue5.setText(""+(int) Math.ceil(manspeed / 5D * 4));
		tvScaleValue6.setText(""+(int) Math.ceil(manspeed / 5D * 5));
	}


	//蓝色背景条,按L1占量程的比例调整遮挡高度
	private void temperatures() {
		// The listener runs on the next layout pass, so it reads Current_L1 and LN_Max as they are
		// then, after setRunningValue in the same refresh has stored them.
		final ViewTreeObserver vto2 = imgAnima.getViewTreeObserver();
		// A new listener is added on every refresh; it removes itself after its first layout pass.
		vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
			imgAnima.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			double s = lin_watar.getHeight();
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgAnima.getLayoutParams(); //取控件当前的布局参数
			// The overlay covers the unused part of the bar; for example rated current 100 gives
			// LN_Max 130, and a reading of 65 in a 200 px container gives a 100 px overlay.
			linearParams.height = (int) ((1-Current_L1/LN_Max)*s);
			imgAnima.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
			}
		});
	}

	//蓝色背景条,按L2占量程的比例调整遮挡高度
	private void oilPressures() {
		final ViewTreeObserver vto2 = imgAnimation.getViewTreeObserver();
		vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
			imgAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			double s = lin_oil_pressure.getHeight();
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgAnimation.getLayoutParams(); //取控件当前的布局参数
			linearParams.height = (int) ((1-Current_L2/LN_Max)*s);
			imgAnimation.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
			}
		});
	}

	//蓝色背景条,按L3占量程的比例调整遮挡高度
	private void liquids() {
		final ViewTreeObserver vto2 = imgAnimations.getViewTreeObserver();
		vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
			imgAnimations.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			double s = lin_liquid.getHeight();
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgAnimations.getLayoutParams(); //取控件当前的布局参数
			linearParams.height = (int) ((1-Current_L3/LN_Max)*s);
			imgAnimations.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
			}
		});
	}

	//设置控件数值
	private void setRunningValue(GeneratorData bean) {
		if (bean == null)
			return;
		//设置文字区
		RunningData runingData = bean.getNowData();

		//仪表盘的分度值
		int tovalue=0;
		// A missing or unparsable value leaves tovalue at 0; the cast drops any fraction, so 123.9
		// becomes 123.
		if (runingData!=null && runingData.getR_032()!=null &&MyUtils.checkStrNotNull(runingData.getR_032().getValue())){

			try {
				tovalue=(int) Double.parseDouble(runingData.getR_032().getValue());
			}catch (Exception e){ }
		}
		// The needle only moves when the whole-number reading changes, so equal readings do not
		// restart the 3 second animation.
		if (nowvalue!=tovalue){ //New和Old值不同才旋转

			// Both casts require the host to be a GensetRealstatusChangeAct that also implements
			// GensetInfoHolder, or they throw ClassCastException. If the info is null, the method
			// returns here, and none of the text below is updated for this refresh.
			GensetInfo baseinfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
			if(baseinfo == null)
				return;

			float maxV = ((GensetRealstatusChangeAct) getActivity()).getMaxByNum(baseinfo.getRatedPower());

			// The value handed to rotateHand is the parsed tovalue.
			rotateHand (tovalue);//转动指针

		}

		// For each phase, a missing or unparsable value resets the reading to 0 so the bar
		// empties. The unit label is only set when a value parses, so it keeps its earlier text
		// otherwise.
		if(runingData!=null && runingData.getR_025()!=null && MyUtils.checkStrNotNull(runingData.getR_025().getValue())){
			try {
				Current_L1 = Float.valueOf(runingData.getR_025().getValue());
				tvTemperatures.setText(DecimalFormatUtils.format_0(runingData.getR_025().getValue()));
				tv_left_unit.setText(runingData.getR_025().getUnit());
			}catch (Exception e){
				Current_L1 = 0;
				tvTemperatures.setText(DecimalFormatUtils.format_0(0.0));
			}
		}else {
			Current_L1 = 0;
			tvTemperatures.setText(DecimalFormatUtils.format_0(0.0));
		}

		if(runingData!=null && runingData.getR_026()!=null && MyUtils.checkStrNotNull(runingData.getR_026().getValue())){
			try {

				Current_L2 = Float.valueOf(runingData.getR_026().getValue());
				tvOilPressures.setText(DecimalFormatUtils.format_0(runingData.getR_026().getValue()));
				tv_center_unit.setText(runingData.getR_026().getUnit());
			}catch (Exception e){
				Current_L2 = 0;
				tvOilPressures.setText(DecimalFormatUtils.format_0(0.0));
			}

		}else {
			Current_L2 = 0;
			tvOilPressures.setText(DecimalFormatUtils.format_0(0.0));
		}

		if(runingData!=null && runingData.getR_027()!=null && MyUtils.checkStrNotNull(runingData.getR_027().getValue())){
			try {
				Current_L3 = Float.valueOf(runingData.getR_027().getValue());
				tvLiquid.setText(DecimalFormatUtils.format_0(runingData.getR_027().getValue()));
				tv_right_unit.setText(runingData.getR_027().getUnit());
			}catch (Exception e){
				Current_L3 = 0;
				tvLiquid.setText(DecimalFormatUtils.format_0(0.0));

			}

		}else {
			Current_L3 = 0;
			tvLiquid.setText(DecimalFormatUtils.format_0(0.0));
		}

		//有功
		if (runingData!=null && runingData.getR_044()!=null && MyUtils.checkStrNotNull(runingData.getR_044().getValue())){
			// Active power uses format_00, while apparent power and the phases use format_0.
			tv_power.setText(DecimalFormatUtils.format_00(runingData.getR_044().getValue()));
			tv_below_1_unit.setText(runingData.getR_044().getUnit());
		}else {
			tv_power.setText(DecimalFormatUtils.format_00(0.0));
		}

		//视在
		if (runingData!=null && runingData.getR_040()!=null &&MyUtils.checkStrNotNull(runingData.getR_040().getValue())){
			tv_apparent.setText(DecimalFormatUtils.format_0(runingData.getR_040().getValue()));
			tv_below_2_unit.setText(runingData.getR_040().getUnit());
		}else {
			tv_apparent.setText(DecimalFormatUtils.format_0(0.0));
		}


		// Runs last and re-reads R_032 on its own, so the number under the dial is shown even when
		// the needle did not move.
		setPowerValue(runingData);//设置功率值

	}

	private void setPowerValue(RunningData runinifo) {
		if (runinifo == null ||runinifo.getR_032()==null || !MyUtils.checkStrNotNull(runinifo.getR_032().getValue())) {
			setDefaultPowerValue();
			return;
		}

		String strValue = "";
		// A divider of 50 marks a small dial and uses format_0, to match the 0.0 placeholder in
		// setDefaultPowerValue; larger dials use format0.
		if (ratedPowerDivider <= 50){
			strValue = DecimalFormatUtils.format_0(runinifo.getR_032().getValue());
			tvKw.setText(strValue);
		}
		else{
			strValue = DecimalFormatUtils.format0(runinifo.getR_032().getValue());//不保留小数
			tvKw.setText(strValue);
		}
		tv_plate_unit.setText(runinifo.getR_032().getUnit());
	}

	private void setDefaultPowerValue(){
		String strValue = "";
		// The placeholder format follows the same divider rule as setPowerValue, so the readout
		// width does not jump when data appears.
		if (ratedPowerDivider <= 50)
			strValue="0.0";
		else
			strValue="0";

		tvKw.setText(strValue);
	}

	private void rotateHand(int tovalue) {

		// Angles use integer maths over a 271 degree sweep; for example maxPower 400 and a value
		// of 200 give 200*271/400 = 135 degrees.
		int i = (nowvalue - tovalue)*271/ (int) maxPower;

		int startangle=nowvalue*271/(int)(maxPower);
		int endangle=tovalue*271/(int)(maxPower);
		// Readings above the range are clamped to the end of the sweep, so the needle never passes
		// the last mark.
		if (startangle>271){
			startangle = 271;
		}
		if (endangle>271){
			endangle = 271;
		}
		RotateAnimation animation=null;
		animation=new RotateAnimation(startangle,endangle,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

		animation.setDuration(3000);
		// Fill-after keeps the needle at the end angle once the 3000 ms animation finishes, since
		// the view itself is not rotated.
		animation.setFillAfter(true);
		needleView.startAnimation(animation);
		flag =false;

		// Stored so that the next call animates from this angle instead of from zero.
		nowvalue=tovalue;

	}


	@Override
	public void refreshView(GeneratorData bean) {
		// A null lloutL2 means initview has not run yet, so the views cannot be touched.
		if (bean == null || lloutL2==null || !isVisibleToUser)
			return;

		// Ranges must be set before the readings, because rotateHand divides by maxPower and the
		// bar listeners divide by LN_Max.
		initRatedValues();
		// Each refresh adds one self-removing listener per bar; the listeners take effect after
		// setRunningValue below has updated the readings.
		temperatures();
		oilPressures();
		liquids();
		setRunningValue(bean);

	}

	private void initRatedValues() {
		if(!(getActivity() instanceof GensetInfoHolder) ||
			((GensetInfoHolder)getActivity()).getGensetInfo() == null)
			return;

		GensetInfo baseinfo = ((GensetInfoHolder)getActivity()).getGensetInfo();
		//额定值初始化
		if (baseinfo != null){

			if (baseinfo.getRatedPower()!=0){
				// The range is 1.3 times the rated power, rounded up to the next multiple of the
				// divider. For example, rated 300 gives 390, which is at most 500, so divider 50
				// and range (7+1)*50 = 400. Rated 1000 gives 1300, so divider 500 and range
				// (2+1)*500 = 1500.
				ratedPowerDivider  =   baseinfo.getRatedPower()*1.3 <= 500 ? 50 : 500;
				// The integer division plus 1 always adds a step, so a product that is already a
				// multiple still moves up one step.
				maxPower= (float) ( (int)(baseinfo.getRatedPower()*1.3)/ratedPowerDivider+1)*ratedPowerDivider;
			}else {
				// With no rated power, the range falls back to whatever divider is current: 500 at
				// first, or the value from an earlier rating.
				maxPower = ratedPowerDivider;
			}

			// maxPower is a float, so the label reads, for example, (0~400.0).
			tv_appare.setText("(0~"+maxPower+")");
			speed();

			//设置电流
			if (baseinfo.getRatedCurrent() != 0) {
				LN_Max = baseinfo.getRatedCurrent()*1.3;

			}

			//VoltageType为1时隐藏L2、L3
			if (baseinfo.getVoltageType()==1) {
				// Nothing in this class shows L2 and L3 again, so once hidden they stay hidden for
				// the life of the view.
				hiddenfuzai();
			}

		}
	}

	private void hiddenfuzai() {
		lloutL2.setVisibility(View.GONE);
		lloutL3.setVisibility(View.GONE);

		tvL1.setText("L");
	}

}
