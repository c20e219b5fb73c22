/*
 * Opens through actionStart, which puts the genset id into the intent under "genset_id". onCreate
 * binds the title bar, sets its title and, on first creation only, adds one in-service order list
 * for that genset to the content container. The back icon only finishes the activity.
 */
package com.soltebex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.user.fragment.UserServiceOrdersChangeUiFrag;

/**
 * 服务跟踪: the service orders in progress of one genset ("genset_id"), listed by a
 * UserServiceOrdersChangeUiFrag.
 */
public class UserServiceOrdersChangeUiListAct extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    public static void actionStart(Context context, int gensetId) {
        Intent intent = new Intent(context, UserServiceOrdersChangeUiListAct.class);
        intent.putExtra("genset_id", gensetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_service_orders_change_ui_list);
        ButterKnife.bind(this);
        tvTitleBar.setText(R.string.user_service_orders_track_title);
        // Added only on the first creation; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            // A missing extra falls back to 0, which is passed on unchanged as the genset id.
            int gensetId = getIntent().getIntExtra("genset_id", 0);
            // commit() schedules the add on the main thread instead of running it at once, so the
            // fragment appears after onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_service_orders_content, UserServiceOrdersChangeUiFrag.newInstance(
                            UserServiceOrdersChangeUiFrag.SERVICE_STATUS_TYPE_IN_SERVICE, gensetId))
                    .commit();
        }
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
