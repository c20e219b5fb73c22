/*
 * Shows a list of images in a swipeable pager with a "current/total" counter. A caller passes
 * ImagePath entries and a start index through actionStart. onCreate builds one ImageView per
 * entry: local paths are loaded with Glide and URLs through ImageViewUtils. It then gives the
 * views to an ImageViewpagerAdapter and keeps the counter in step with the selected page.
 */
package com.soltebex.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.ImageViewpagerAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePathActivity extends AutoLoginAppCompatAty {
    /**
     * One view per entry, in the same order as urls, so pager positions and entry indices match.
     */
    List<View> views = new ArrayList<>();
    public static final String PATHS = "paths";
    public static final String POSITION = "position";
    private ViewPager viewPager;
    private ImageView ivBack;
    private TextView tvIndex;

    private int position;
    private ArrayList<ImagePath> urls;

    /**
     * 使用glide
     *
     * @param s
     */
    private void displayPicture(String s, ImageView tempImageView) {
        // Skipping both the memory and disk cache makes a file that was rewritten at the same path
        // load fresh each time.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(new File(s)).apply(options).into(tempImageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_for_urlget_image);
        viewPager =  findViewById(R.id.viewpager_for_imageview);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvIndex = (TextView) findViewById(R.id.tv_index);

        ivBack.setOnClickListener((v) -> {finish();});

        // Defaults to the first page when no position is passed.
        position = getIntent().getIntExtra(POSITION, 0);
        // The caller must supply this list, as actionStart does; size() is called on it right
        // after.
        urls = getIntent().getParcelableArrayListExtra(PATHS);
        ImageView iv;
        for (int i = 0; i < urls.size(); i++) {
          iv = new ImageView(this);
          iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
          ImagePath imagePath = urls.get(i);
          String url = imagePath.getImagePath();
          LogUtils.d("ImagePathActivity", "=====url===" + url);
          // An entry whose type matches neither case still gets an empty ImageView added below, so
          // indices stay aligned.
          switch (imagePath.getType()){
            case PATH:
              displayPicture(url, iv);
              break;
            case URL:
              if (url.contains("../")) {
                ImageViewUtils.setUrl(url, iv);
              }else {
                ImageViewUtils.setUrl(url, iv);
              }
              break;
          }
          views.add(iv);
        }

        ImageViewpagerAdapter adapter = new ImageViewpagerAdapter(this, views);
        viewPager.setAdapter(adapter);
        // The counter is one-based: a start position of 2 with 5 images shows "3/5".
        tvIndex.setText((position + 1) + "/" + views.size());
        // The page listener is registered only after this call, so the initial counter text has to
        // be set by hand above.
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tvIndex.setText((i + 1) + "/" + views.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
    public static void actionStart(Activity activity, List<ImagePath> imagePaths, int position){
      Intent intent = new Intent(activity, ImagePathActivity.class);
      // The cast needs the list to be an ArrayList at runtime; any other List type throws
      // ClassCastException here.
      intent.putExtra(PATHS, (ArrayList<? extends Parcelable>)imagePaths);
      intent.putExtra(POSITION, position);
      activity.startActivity(intent);
    }
}
