/*
 * Hosts a single fragment that shows one on-site maintenance record. start passes the record id as
 * an Intent extra, and onCreate reads it in getIntentData and sets the title. onCreate then places
 * an InsiteMaintenanceDetailShowFrag built from that id into the content frame. Only the left
 * title button is wired, and it closes the screen.
 */
package com.soltebex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.user.fragment.InsiteMaintenanceDetailShowFrag;

public class InsiteMaintenanceDetailShowAct extends AutoLoginAppCompatAty {
	private static final String TAG = "InsiteMaintenanceDetailShowAct";
	@BindView(R.id.tv_left)
	ImageView tvLeft;
	@BindView(R.id.tv_title_bar)
	TextView tvTitleBar;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.tv_right1)
	TextView tvRight1;
	@BindView(R.id.iv_right_refresh)
	ImageView ivRightRefresh;
	@BindView(R.id.rl_head)
	RelativeLayout rlHead;
	@BindView(R.id.fl_insite_maintenance_content)
	FrameLayout flInsiteMaintenanceContent;
	@BindView(R.id.tv_back)
	TextView tvBack;
	@BindView(R.id.tv_commit)
	TextView tvCommit;

	private int mInsiteMaintenanceRecordId;



	/**
	 * The record id travels under the key insite_maintenance_record_id, the same key getIntentData
	 * reads.
	 */
	public static void start(Context context, int itemid) {
		Intent starter = new Intent(context, InsiteMaintenanceDetailShowAct.class);
		starter.putExtra("insite_maintenance_record_id",itemid);
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_insite_maintenance_record_list);
		ButterKnife.bind(this);

		// This must run before the fragment is created, because newInstance takes
		// mInsiteMaintenanceRecordId.
		getIntentData();
		initActionBar();
		// A new fragment is added only when the container holds none; after a recreation the
		// restored one is kept.
		if (getSupportFragmentManager().findFragmentById(R.id.fl_insite_maintenance_content) == null) {
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), InsiteMaintenanceDetailShowFrag.newInstance(mInsiteMaintenanceRecordId), R.id.fl_insite_maintenance_content);
		}
	}

	private void initActionBar() {
		tvRight.setVisibility(View.GONE);
		tvTitleBar.setText(R.string.insite_maintenance_detail);
	}

	private void getIntentData() {
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra leaves the id at 0, and that 0 is passed to the fragment unchanged.
			mInsiteMaintenanceRecordId = intent.getIntExtra("insite_maintenance_record_id", 0);
		}
		LogUtils.i(TAG, "===mInsiteMaintenanceRecordId===" + mInsiteMaintenanceRecordId);

	}


	@OnClick(R.id.tv_left)
	public void onViewClicked() {
		finish();
	}
}
