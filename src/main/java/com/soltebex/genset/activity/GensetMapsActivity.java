package com.soltebex.genset.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;

/**
 * The map screen chosen when the "maptype" preference is "google". It gets no extras: it shows the
 * last opened genset (AppGlobal) and its position.
 */
public class GensetMapsActivity extends AutoLoginAppCompatAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genset_maps);
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(AppGlobal.GENERATORNAME);
        ((TextView) findViewById(R.id.tv_genset_position)).setText(
                getString(R.string.genset_maps_position, AppGlobal.LANGITUDE, AppGlobal.LONGITUDE));
    }
}
