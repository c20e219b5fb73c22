/*
 * Builds one ImageView per URL, has ImageViewUtils load each one, and pages them with
 * ImageViewpagerAdapter. The label is set once by hand for the start page and then by the page
 * listener.
 */
package com.soltebex.common.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.ImageViewpagerAdapter;
import com.soltebex.common.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of the images at the "urls" extra, opened at the "position" extra, with a
 * one-based "index/count" label.
 */
public class ActivityForURLGetImage extends AutoLoginAppCompatAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_for_urlget_image);
        ViewPager viewPager = findViewById(R.id.viewpager_for_imageview);
        TextView tvIndex = findViewById(R.id.tv_index);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        int position = getIntent().getIntExtra("position", 0);
        List<View> views = new ArrayList<>();
        // The "urls" extra must be present. The views keep its order, so page i shows the i-th
        // URL.
        for (String url : getIntent().getStringArrayListExtra("urls")) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageViewUtils.setUrl(url, iv);
            views.add(iv);
        }
        viewPager.setAdapter(new ImageViewpagerAdapter(this, views));
        // Positions are zero-based and the label is one-based: position 2 with five URLs shows
        // "3/5".
        tvIndex.setText((position + 1) + "/" + views.size());
        viewPager.setCurrentItem(position);
        // The listener is added after setCurrentItem, so the start page fires no callback; that is
        // why the label was set above.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                tvIndex.setText((i + 1) + "/" + views.size());
            }
        });
    }
}
