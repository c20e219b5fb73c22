/*
 * Feeds a RecyclerView with generator-set rows, optionally preceded by one summary head row whose
 * per-status counts and tabs this adapter draws. When hasHead is true, position 0 is the head and
 * list item i sits at position i+1. The head's views are kept in adapter fields that are filled
 * when the head ViewHolder is built, so setTabStatus, setOutTab and setWeight act on them directly
 * and need that holder to exist first. Row taps open detail, maintenance or alarm screens. Head
 * tab taps mark one of five tabs as selected and report the click to the HeadClickListener.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.view.CircleProgressView;
import com.soltebex.genset.activity.AlarmActivity;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.activity.WeihuluruActivity;
import com.soltebex.genset.bean.Generatorset;

import java.util.List;

public class RvGensetNewAdapter extends RecyclerView.Adapter<RvGensetNewAdapter.ViewHolder> {
	private static final String TAG = "RvGensetNewAdapter";
	private final int NORMAL_TYPE = 0;
	/**
	 * The value only has to differ from NORMAL_TYPE, because onCreateViewHolder treats every type
	 * other than 0 as the head.
	 */
	private final int HEAD_TYPE = 22222;
	/**
	 * Held by reference, not copied: every count and bind reads the current size and items of this
	 * same list.
	 */
	private List<Generatorset> mList;
	/**
	 * Used both to start the row activities and to show the unknown-type toast.
	 */
	private Context mContext;
	//首次绑定头部时默认选中报警标签
	private boolean isFirstLoad = true;
	
	public RvGensetNewAdapter(List<Generatorset> list, Context activity) {
		mList = list;
		mContext = activity;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder holder;
		// The type is passed on to the holder, which decides between ButterKnife binding and the
		// manual head lookups.
		if (viewType == NORMAL_TYPE) {
			View normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v3_genset_item_new, parent, false);
			holder = new ViewHolder(normalView, NORMAL_TYPE);
		} else {
			View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_genset_head, parent, false);
			holder = new ViewHolder(headView, HEAD_TYPE);
		}
		return holder;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Only position 0 can be the head, and only while hasHead is set.
		if (isHasHead() && position == 0) {
			return HEAD_TYPE;
		} else {
			return NORMAL_TYPE;
		}
	}
	
	@Override
	public int getItemCount() {
		// Example: 3 gensets with a head give 4 items, positions 0 to 3.
		if (isHasHead()) {
			return mList.size() + 1;
		} else {
			return mList.size();
		}
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Position 0 is tagged "head" whenever it is bound, even when it is a normal row because
		// there is no head.
		if (position == 0) {
			holder.itemView.setTag("head");
		}
		if (getItemViewType(position) == NORMAL_TYPE) {
			Generatorset generatorset;
			// Skips past the head row: with a head, position 1 reads list index 0.
			if (isHasHead()) {
				generatorset = mList.get(position - 1);
			} else {
				generatorset = mList.get(position);
			}
			ImageViewUtils.setGenset(generatorset.getImgUrl(), holder.ivGenset);
			OAViewUtils.setText(holder.tvGensetName, generatorset.getDisplayName());
			//设置状态
			int status = generatorset.getStatus();
			// Only the status decides the alarm entry's visibility here; the startup flag is
			// passed along with it.
			setStatus(holder, status, generatorset.isStartup());
			//绑定点击事件
			initEvent(holder, generatorset);
		} else {
			// The head row takes no list data; its counts come from setWeight and its selection
			// from setTabStatus.
			initListener();
		}
	}
	
	private void initListener() {
		
		// The alarm tab is preselected only on the first head bind. Later binds, such as those
		// after notifyDataSetChanged in setWeight, keep whatever tab is current.
		if (isFirstLoad) {
			isFirstLoad = false;
			setTabStatus(2);
		}
		// Tab handlers are attached only if a listener exists at bind time, so a listener set
		// afterwards takes effect on the next head bind. Each tab click updates the selection
		// first, then forwards the clicked view.
		if (listener != null) {
			if (llBtnGensetAlarm != null) {
				llBtnGensetAlarm.setOnClickListener(v -> {
					setTabStatus(2);
					listener.headClick(v);
				});
			}
			
			if (llBtnGensetWarn != null) {
				llBtnGensetWarn.setOnClickListener(v -> {
					setTabStatus(3);
					listener.headClick(v);
				});
			}
			
			if (llBtnGensetWorking != null) {
				llBtnGensetWorking.setOnClickListener(v -> {
					setTabStatus(4);
					listener.headClick(v);
				});
			}
			
			if (llBtnGensetStop != null) {
				llBtnGensetStop.setOnClickListener(v -> {
					setTabStatus(5);
					listener.headClick(v);
				});
			}
			
			if (llBtnGensetUnline != null) {
				llBtnGensetUnline.setOnClickListener(v -> {
					setTabStatus(6);
					listener.headClick(v);
				});
			}
			
			// The progress circle only forwards the click and leaves the tab selection unchanged.
			if (cpvGensetProgress != null) {
				cpvGensetProgress.setOnClickListener(v -> {
					listener.headClick(v);
				});
			}
		}
	}
	
	/**
	 * Lets outside code change the selected tab without firing headClick. It does nothing unless a
	 * listener is set and that tab's button view was found. Values outside 2 to 6 are ignored.
	 */
	public void setOutTab(int tabDex) {
		if (listener != null) {
			switch (tabDex) {
				case 2:
					if (llBtnGensetAlarm != null) {
						setTabStatus(2);
					}
					break;
				case 3:
					if (llBtnGensetWarn != null) {
						setTabStatus(3);
					}
					break;
				case 4:
					if (llBtnGensetWorking != null) {
						setTabStatus(4);
					}
					break;
				case 5:
					if (llBtnGensetStop != null) {
						setTabStatus(5);
					}
					break;
				case 6:
					if (llBtnGensetUnline != null) {
						setTabStatus(6);
					}
					break;
			}
		}
	}
	
	/**
	 * Tab numbers are 2 alarm, 3 warn, 4 working, 5 stop and 6 offline. The chosen tab's two
	 * labels are selected and its underline is shown. The other four have their labels deselected
	 * and their underlines made INVISIBLE, so they keep their space in the layout. Any other
	 * number changes nothing. Every field used here comes from the head holder, which must have
	 * been created first.
	 */
	public void setTabStatus(int tabIndex) {
		switch (tabIndex) {
			case 2:
				tvGensetAlarmLeft.setSelected(true);
				tvGensetAlarmRight.setSelected(true);
				lineGesentAlarm.setVisibility(View.VISIBLE);
				
				tvGensetWarnLeft.setSelected(false);
				tvGensetWarnRight.setSelected(false);
				lineGesentWorn.setVisibility(View.INVISIBLE);
				
				tvGensetWorkingLeft.setSelected(false);
				tvGensetWorkingRight.setSelected(false);
				lineGesentWorking.setVisibility(View.INVISIBLE);
				
				tvGensetStopLeft.setSelected(false);
				tvGensetStopRight.setSelected(false);
				lineGesentStop.setVisibility(View.INVISIBLE);
				
				tvGensetUnlineLeft.setSelected(false);
				tvGensetUnlineRight.setSelected(false);
				lineGesentunline.setVisibility(View.INVISIBLE);
				break;
			case 3:
				tvGensetAlarmLeft.setSelected(false);
				tvGensetAlarmRight.setSelected(false);
				lineGesentAlarm.setVisibility(View.INVISIBLE);
				
				tvGensetWarnLeft.setSelected(true);
				tvGensetWarnRight.setSelected(true);
				lineGesentWorn.setVisibility(View.VISIBLE);
				
				tvGensetWorkingLeft.setSelected(false);
				tvGensetWorkingRight.setSelected(false);
				lineGesentWorking.setVisibility(View.INVISIBLE);
				
				tvGensetStopLeft.setSelected(false);
				tvGensetStopRight.setSelected(false);
				lineGesentStop.setVisibility(View.INVISIBLE);
				
				tvGensetUnlineLeft.setSelected(false);
				tvGensetUnlineRight.setSelected(false);
				lineGesentunline.setVisibility(View.INVISIBLE);
				break;
			case 4:
				tvGensetAlarmLeft.setSelected(false);
				tvGensetAlarmRight.setSelected(false);
				lineGesentAlarm.setVisibility(View.INVISIBLE);
				
				tvGensetWarnLeft.setSelected(false);
				tvGensetWarnRight.setSelected(false);
				lineGesentWorn.setVisibility(View.INVISIBLE);
				
				tvGensetWorkingLeft.setSelected(true);
				tvGensetWorkingRight.setSelected(true);
				lineGesentWorking.setVisibility(View.VISIBLE);
				
				tvGensetStopLeft.setSelected(false);
				tvGensetStopRight.setSelected(false);
				lineGesentStop.setVisibility(View.INVISIBLE);
				
				tvGensetUnlineLeft.setSelected(false);
				tvGensetUnlineRight.setSelected(false);
				lineGesentunline.setVisibility(View.INVISIBLE);
				break;
			case 5:
				tvGensetAlarmLeft.setSelected(false);
				tvGensetAlarmRight.setSelected(false);
				lineGesentAlarm.setVisibility(View.INVISIBLE);
				
				tvGensetWarnLeft.setSelected(false);
				tvGensetWarnRight.setSelected(false);
				lineGesentWorn.setVisibility(View.INVISIBLE);
				
				tvGensetWorkingLeft.setSelected(false);
				tvGensetWorkingRight.setSelected(false);
				lineGesentWorking.setVisibility(View.INVISIBLE);
				
				tvGensetStopLeft.setSelected(true);
				tvGensetStopRight.setSelected(true);
				lineGesentStop.setVisibility(View.VISIBLE);
				
				tvGensetUnlineLeft.setSelected(false);
				tvGensetUnlineRight.setSelected(false);
				lineGesentunline.setVisibility(View.INVISIBLE);
				break;
			case 6:
				tvGensetAlarmLeft.setSelected(false);
				tvGensetAlarmRight.setSelected(false);
				lineGesentAlarm.setVisibility(View.INVISIBLE);
				
				tvGensetWarnLeft.setSelected(false);
				tvGensetWarnRight.setSelected(false);
				lineGesentWorn.setVisibility(View.INVISIBLE);
				
				tvGensetWorkingLeft.setSelected(false);
				tvGensetWorkingRight.setSelected(false);
				lineGesentWorking.setVisibility(View.INVISIBLE);
				
				tvGensetStopLeft.setSelected(false);
				tvGensetStopRight.setSelected(false);
				lineGesentStop.setVisibility(View.INVISIBLE);
				
				tvGensetUnlineLeft.setSelected(true);
				tvGensetUnlineRight.setSelected(true);
				lineGesentunline.setVisibility(View.VISIBLE);
				break;
		}
	}
	
	/**
	 * Expects at least five counts in the order offline, stop, alarm, warn, working. Nothing
	 * happens until a head holder has set cpvGensetProgress.
	 */
	public void setWeight(int... weights) {
		if (cpvGensetProgress != null) {
			// The total adds every value passed, including any beyond the fifth.
			int sum = getSum(weights);
			// The progress view receives the counts in reverse order, working first. Example:
			// weights 1,2,3,4,5 give setCurrentValue(5,4,3,2,1,15) and the total label 全部15台.
			cpvGensetProgress.setCurrentValue(weights[4], weights[3], weights[2], weights[1], weights[0], sum);
			itemGensetHeadUnline.setText("离线 " + weights[0] + " 台");
			itemGensetHeadStop.setText("停机 " + weights[1] + " 台");
			itemGensetHeadAlarm.setText("报警 " + weights[2] + " 台");
			itemGensetHeadWarn.setText("提醒 " + weights[3] + " 台");
			itemGensetHeadWorking.setText("运行 " + weights[4] + " 台");
			tvGensetUnlineCount.setText(weights[0] + "");
			tvGensetStopCount.setText(weights[1] + "");
			tvGensetAlarmCount.setText(weights[2] + "");
			tvGensetWarnCount.setText(weights[3] + "");
			tvGensetWorkingCount.setText(weights[4] + "");
			tvGensetTotalCount.setText("全部" + sum + "台");
			// Rebinds every row. For the head this re-runs initListener but not the first-load
			// alarm preselection.
			notifyDataSetChanged();
		}
	}
	
	private int getSum(int[] weights) {
		// An empty array sums to 0.
		int sum = 0;
		for (int i = 0; i < weights.length; i++) {
			sum += weights[i];
		}
		return sum;
	}
	
	private void initEvent(ViewHolder holder, Generatorset generatorset) {
		// The whole row opens a detail screen chosen by the generator set type.
		holder.view.setOnClickListener(v -> {
			Intent intent;
			// Type 0 opens RealstatusActivity and type 1 opens RealEquipmentActivity. Any other
			// type shows a toast and returns before starting anything.
			if (generatorset.getGeneratorSetType() == 0) {
				intent = new Intent(mContext, RealstatusActivity.class);
			} else if (generatorset.getGeneratorSetType() == 1) {
				intent = new Intent(mContext, RealEquipmentActivity.class);
			} else {
				Toast.makeText(mContext, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
				return;
			}
			// The controller type is sent as a string, and the two flags are sent as the literal
			// string "False" rather than as booleans.
			intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
			intent.putExtra("isalarm", "False");
			intent.putExtra("ismaintenance", "False");
			intent.putExtra("genset", generatorset);
			// The global genset id is updated only after the activity starts, and only for the two
			// known types, because other types have already returned.
			mContext.startActivity(intent);
			//更新控制的机组id
			AppGlobal.YSYGENSETID = generatorset.getID();
		});
		holder.tvInspection.setOnClickListener(v -> {
		});
		holder.tvRepair.setOnClickListener(v -> {
		});
		// Maintenance entry: opens WeihuluruActivity with the genset's display name and id.
		holder.tvMaintenance.setOnClickListener(v -> {
			Intent intent = new Intent(mContext, WeihuluruActivity.class);
			intent.putExtra("WeihuluruActivity.gensetdispalyname", generatorset.getDisplayName());
			intent.putExtra("genset_id", generatorset.getID());
			mContext.startActivity(intent);
		});
		// The alarm entry passes both the whole genset and its id. It can be tapped only when
		// setStatus has made it visible.
		holder.rlGensetAlarm.setOnClickListener(v -> {
			Intent intent = new Intent(mContext, AlarmActivity.class);
			intent.putExtra("genset", generatorset);
			intent.putExtra("genset_id", generatorset.getID());
			mContext.startActivity(intent);
		});
	}
	
	/**
	 * 设置状态
	 */
	private void setStatus(ViewHolder holder, int status, boolean startup) {
		//只有状态3显示报警入口
		if (status == 4) {
			// Only status 3 shows the alarm entry. Statuses 1, 2, 4 and any other value hide it
			// with GONE, so it takes no space in the row.
			holder.rlGensetAlarm.setVisibility(View.GONE);
		} else if (status == 1) {
			holder.rlGensetAlarm.setVisibility(View.GONE);
		} else if (status == 2) {
			holder.rlGensetAlarm.setVisibility(View.GONE);
		} else if (status == 3) {
			holder.rlGensetAlarm.setVisibility(View.VISIBLE);
		} else {
			holder.rlGensetAlarm.setVisibility(View.GONE);
		}
	}
	
	public boolean isHasHead() {
		// hasHead defaults to false, so rows are shown without a head until setHasHead(true) is
		// called.
		return hasHead;
	}
	
	public void setHasHead(boolean hasHead) {
		this.hasHead = hasHead;
	}
	
	public interface HeadClickListener {
		void headClick(View v);
	}
	
	/**
	 * While this is null, initListener attaches no head handlers and setOutTab does nothing.
	 */
	private HeadClickListener listener;
	
	public HeadClickListener getListener() {
		return listener;
	}
	
	public void setListener(HeadClickListener listener) {
		this.listener = listener;
	}
	
	private boolean hasHead;
	/**
	 * These head views belong to the adapter rather than to a holder, so they always point at the
	 * most recently created head holder.
	 */
	CircleProgressView cpvGensetProgress;
	TextView tvGensetUnlineCount;
	TextView tvGensetStopCount;
	TextView tvGensetAlarmCount;
	TextView tvGensetWarnCount;
	TextView tvGensetWorkingCount;
	TextView tvGensetTotalCount;
	
	TextView itemGensetHeadUnline;
	TextView itemGensetHeadStop;
	TextView itemGensetHeadAlarm;
	TextView itemGensetHeadWarn;
	TextView itemGensetHeadWorking;
	
	TextView tvGensetUnlineLeft;
	TextView tvGensetUnlineRight;
	TextView tvGensetStopLeft;
	TextView tvGensetStopRight;
	TextView tvGensetAlarmLeft;
	TextView tvGensetAlarmRight;
	TextView tvGensetWarnLeft;
	TextView tvGensetWarnRight;
	TextView tvGensetWorkingLeft;
	TextView tvGensetWorkingRight;
	
	View lineGesentAlarm;
	LinearLayout llBtnGensetAlarm;
	View lineGesentWorking;
	LinearLayout llBtnGensetWorking;
	View lineGesentWorn;
	LinearLayout llBtnGensetWarn;
	View lineGesentStop;
	LinearLayout llBtnGensetStop;
	View lineGesentunline;
	LinearLayout llBtnGensetUnline;
	LinearLayout llIncludeGensetTabFlow;
	
	/**
	 * A non-static inner class, so that the head branch can write the adapter's head fields.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_genset)
		ImageView ivGenset;
		@BindView(R.id.tv_genset_name)
		TextView tvGensetName;
		@BindView(R.id.rl_genset_alarm)
		RelativeLayout rlGensetAlarm;
		@BindView(R.id.tv_genset_alarm_or_ad)
		TextView tvGensetAlarmOrAd;
		@BindView(R.id.tv_inspection)
		TextView tvInspection;
		@BindView(R.id.ll_inspection)
		LinearLayout llInspection;
		@BindView(R.id.tv_maintenance)
		TextView tvMaintenance;
		@BindView(R.id.tv_repair)
		TextView tvRepair;
		@BindView(R.id.ll_repair)
		LinearLayout llRepair;
		/**
		 * Set for both row kinds. initEvent hangs the row click on it.
		 */
		View view;
		
		public ViewHolder(View itemView, int viewType) {
			super(itemView);
			// Normal rows fill their annotated fields through ButterKnife. The head row leaves
			// those fields null and looks up its own views by id instead.
			if (viewType == NORMAL_TYPE) {
				this.view = itemView;
				ButterKnife.bind(this, itemView);
			} else {
				this.view = itemView;
				// findViewById returns null for an id missing from the head layout. The null
				// checks in initListener, setOutTab and setWeight test the buttons and the
				// progress view against this.
				cpvGensetProgress = (CircleProgressView) view.findViewById(R.id.cpv_genset_progress);
				itemGensetHeadWorking = (TextView) view.findViewById(R.id.item_genset_head_working);
				itemGensetHeadWarn = (TextView) view.findViewById(R.id.item_genset_head_warn);
				itemGensetHeadAlarm = (TextView) view.findViewById(R.id.item_genset_head_alarm);
				itemGensetHeadStop = (TextView) view.findViewById(R.id.item_genset_head_stop);
				itemGensetHeadUnline = (TextView) view.findViewById(R.id.item_genset_head_unline);
				
				tvGensetAlarmLeft = (TextView) view.findViewById(R.id.tv_genset_alarm_left);
				tvGensetAlarmCount = (TextView) view.findViewById(R.id.tv_genset_alarm_count);
				tvGensetAlarmRight = (TextView) view.findViewById(R.id.tv_genset_alarm_right);
				lineGesentAlarm = view.findViewById(R.id.line_gesent_alarm);
				llBtnGensetAlarm = (LinearLayout) view.findViewById(R.id.ll_btn_genset_alarm);
				
				tvGensetWarnLeft = (TextView) view.findViewById(R.id.tv_genset_warn_left);
				tvGensetWarnCount = (TextView) view.findViewById(R.id.tv_genset_warn_count);
				tvGensetWarnRight = (TextView) view.findViewById(R.id.tv_genset_warn_right);
				lineGesentWorn = view.findViewById(R.id.line_gesent_worn);
				llBtnGensetWarn = (LinearLayout) view.findViewById(R.id.ll_btn_genset_warn);
				
				tvGensetWorkingLeft = (TextView) view.findViewById(R.id.tv_genset_working_left);
				tvGensetWorkingCount = (TextView) view.findViewById(R.id.tv_genset_working_count);
				tvGensetWorkingRight = (TextView) view.findViewById(R.id.tv_genset_working_right);
				lineGesentWorking = view.findViewById(R.id.line_gesent_working);
				llBtnGensetWorking = (LinearLayout) view.findViewById(R.id.ll_btn_genset_working);
				
				tvGensetStopLeft = (TextView) view.findViewById(R.id.tv_genset_stop_left);
				tvGensetStopCount = (TextView) view.findViewById(R.id.tv_genset_stop_count);
				tvGensetStopRight = (TextView) view.findViewById(R.id.tv_genset_stop_right);
				lineGesentStop = view.findViewById(R.id.line_gesent_stop);
				llBtnGensetStop = (LinearLayout) view.findViewById(R.id.ll_btn_genset_stop);
				
				tvGensetUnlineLeft = (TextView) view.findViewById(R.id.tv_genset_unline_left);
				tvGensetUnlineCount = (TextView) view.findViewById(R.id.tv_genset_unline_count);
				tvGensetUnlineRight = (TextView) view.findViewById(R.id.tv_genset_unline_right);
				lineGesentunline = view.findViewById(R.id.line_gesentunline);
				llBtnGensetUnline = (LinearLayout) view.findViewById(R.id.ll_btn_genset_unline);
				
				llIncludeGensetTabFlow = (LinearLayout) view.findViewById(R.id.ll_include_genset_tab_flow);
				tvGensetTotalCount = (TextView) view.findViewById(R.id.tv_genset_total_count);
			}
		}
	}
}
