package com.soltebex.wangka.ys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * Live view of one EZVIZ camera, opened by MonitorFragment with the camera and its device under
 * "com.videogo.EXTRA_CAMERA_INFO" and "com.videogo.EXTRA_DEVICE_INFO". Without a camera the
 * screen says that no device is found.
 */
public class EZRealPlayActivity extends AutoLoginAppCompatAty {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ez_real_play);
        EZCameraInfo cameraInfo = (EZCameraInfo) getIntent().getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO");
        EZDeviceInfo deviceInfo = (EZDeviceInfo) getIntent().getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO");
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.ez_real_play_title);
        TextView state = findViewById(R.id.tv_ez_play_state);
        state.setText(cameraInfo == null || deviceInfo == null ? R.string.ez_real_play_no_device : R.string.loading);
    }
}
