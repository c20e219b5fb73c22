/*
 * Opens a screen with a static layout and binds its views; the soft keyboard stays hidden when the
 * window opens.
 */
package com.soltebex.common.activity;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

/**
 * 维护录入
 */
public class Weihuluru extends AutoLoginAppCompatAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weihuluru);
        ButterKnife.bind(this);

    }
}
