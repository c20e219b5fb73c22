/*
 * Shows the in-site maintenance record list for a genset. start() puts the genset id into the
 * intent under "bind_genset_id", onCreate reads it back, and the id is handed to an
 * InsiteMaintenanceRecordListFrag in the content frame. The header hides its right text view and
 * takes its title from a string resource, and the back text finishes the activity. Views must be
 * bound before the header is set up, and the id must be read before the fragment is created.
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
import com.soltebex.user.fragment.InsiteMaintenanceRecordListFrag;

//内部维保记录列表信息
public class InsiteMaintenanceRecordListAct extends AutoLoginAppCompatAty {

    private static final String TAG = "InsiteMaintenanceRecordListAct";

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_refresh)
    ImageView ivRightRefresh;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.fl_insite_maintenance_content)
    FrameLayout flInsiteMaintenanceContent;

    //机组ID
    private int gentsetId;

    /**
     * The id travels as an int extra; getIntentData reads it back with the same key.
     */
    public static void start(Context context, int gensetId) {
        Intent intent = new Intent(context, InsiteMaintenanceRecordListAct.class);
        intent.putExtra("bind_genset_id", gensetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies every header view bound above and the fl_insite_maintenance_content
        // frame that hosts the list fragment.
        setContentView(R.layout.act_insite_maintenance_record_list);
        ButterKnife.bind(this);
        // Must run before the fragment is created, since gentsetId is passed into newInstance.
        getIntentData();
        initActionBar();

        // Adds a fragment only when the frame is empty, so a fragment restored after recreation is
        // kept and no second list is stacked on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_insite_maintenance_content) == null) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    InsiteMaintenanceRecordListFrag.newInstance(gentsetId),
                    R.id.fl_insite_maintenance_content);
        }
    }


    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
        // The title comes from a string resource, so it follows the app's localisation.
        tvTitleBar.setText(R.string.manintenance_detail_insite_maintenance_record_title);
    }


    private void getIntentData() {
        Intent intent = getIntent();
        // A missing extra leaves the id at 0, and the list fragment still receives it.
        if (intent != null) {
            gentsetId = intent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG, "===gentsetId===" + gentsetId );
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
