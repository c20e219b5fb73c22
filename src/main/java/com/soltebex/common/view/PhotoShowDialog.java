/*
 * Hosts a black ViewPager as the whole content of a full-screen Dialog. Its adapter makes one
 * ImageView per page on demand, loads the URL into it with Glide, and removes it when the pager
 * drops the page.
 */
package com.soltebex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A full-screen dialog that pages through the given image URLs, starting at position; tapping an
 * image closes it.
 */
public class PhotoShowDialog extends Dialog {

    public PhotoShowDialog(Context context, List<String> urls, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager viewPager = new ViewPager(context);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty pager; instantiateItem only runs for indexes below
                // this count.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object is the ImageView itself, so identity is the test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dismiss());
                Glide.with(container.getContext()).load(urls.get(index)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter because the pager clamps the position to the adapter's count; a
        // position past the end shows the last image.
        viewPager.setCurrentItem(position);
        setContentView(viewPager);
    }
}
