/*
 * Shows one screen for a genset: start() puts the genset id into the intent under
 * "bind_genset_id", and onCreate reads it back and passes it to an InsiteMaintenanceDetailShowFrag
 * inside the content frame. The header hides its right text view and gets a fixed title, and the
 * back text closes the screen. The steps in onCreate must run in order: bind views, read the id,
 * set up the header, then add the fragment.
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

public class InsiteMaintenanceEditAct extends AutoLoginAppCompatAty {

    private static final String TAG = "InsiteMaintenanceEditAct";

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
     * Callers should use this launcher, or the same extra key, because getIntentData reads only
     * the int extra "bind_genset_id".
     */
    public static void start(Context context, int gensetId) {
        Intent intent = new Intent(context, InsiteMaintenanceEditAct.class);
        intent.putExtra("bind_genset_id", gensetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the record list layout, so this screen has the same header views and content
        // frame that the bindings below expect.
        setContentView(R.layout.act_insite_maintenance_record_list);
        // Binding must follow setContentView and come before initActionBar, which would otherwise
        // touch null views.
        ButterKnife.bind(this);
        // Runs before the fragment is built, because newInstance receives gentsetId; in the other
        // order the fragment would get 0.
        getIntentData();
        initActionBar();
        // Adds the fragment only when the container holds none, so after a recreation after a
        // configuration change the restored one is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_insite_maintenance_content) == null) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    InsiteMaintenanceDetailShowFrag.newInstance(gentsetId),
                    R.id.fl_insite_maintenance_content);
        }
    }


    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText("内部维保记录");
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, and that value goes to the fragment unchanged; for example,
            // an Intent without the key opens the fragment with id 0.
            gentsetId = intent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG, "===gentsetId===" + gentsetId );
    }


    /**
     * Only the back text has a click handler; the other bound header views are only configured in
     * initActionBar or left as laid out.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
