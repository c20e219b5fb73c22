/*
 * Shows a row of image thumbnails from ImagePath entries, or a no-data text when the list is
 * empty. setImagePaths copies the entries, records each path string in imageUrls in the same order
 * and adds one inflated ImageView per entry. Tapping a thumbnail opens ActivityForURLGetImage with
 * its position and the whole URL list. clear() removes the views and empties both lists.
 */
package com.soltebex.common.view;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ActivityForURLGetImage;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过addView形式放上去的照片
 */
public class ImageShowLinearLayout extends LinearLayout {

    private List<ImagePath> imagePaths = new ArrayList<>();
    /**
     * Kept parallel to imagePaths, so a thumbnail's index also indexes its URL in the list sent to
     * the viewer.
     */
    private List<String> imageUrls = new ArrayList<>();

    public ImageShowLinearLayout(Context context) {
        this(context, null);
    }

    public ImageShowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageShowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<ImagePath> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<ImagePath> _imagePaths) {
        // Only the lists are cleared here; earlier child views stay until clear() removes them.
        imagePaths.clear();
        imageUrls.clear();
        if (imagePaths != null) {
            imagePaths.addAll(_imagePaths);
        } else {
            imagePaths = _imagePaths;
        }
        if (_imagePaths.size() == 0) {
            TextView noDataView = new TextView(getContext());
            noDataView.setText(getContext().getResources().getString(R.string.now_no_data));
            addView(noDataView);
        } else {
            setVisibility(VISIBLE);
            for (int i = 0; i < _imagePaths.size(); i++) {
                imageUrls.add(_imagePaths.get(i).getImagePath());
                // i is only the position handed to the viewer; the inner addView appends the
                // thumbnail at the end.
                addView(_imagePaths.get(i), i);
            }
        }
    }

    public void clear() {
        removeAllViews();
        imagePaths.clear();
        imageUrls.clear();
    }

    private void addView(ImagePath imagePath, final int i) {
        ImageView iv = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.image_show_item, null);
        // A fifth of the current width, so 1000 px gives 200 px per thumbnail; before the first
        // layout getWidth is 0. The height is a fixed 90 dp converted to pixels.
        int width = getWidth() / 5;
        iv.setLayoutParams(new ViewGroup.LayoutParams(width, ScreenUtils.dip2px(getContext(), 90)));
        iv.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityForURLGetImage.class);
            intent.putExtra("position", i);
            // The cast holds because imageUrls is always the ArrayList created with the field.
            intent.putStringArrayListExtra("urls", (ArrayList<String>) imageUrls);
            getContext().startActivity(intent);
        });
        // A type other than PATH or URL leaves the thumbnail without an image, but it is still
        // added.
        if (ImagePath.Type.PATH == imagePath.getType()) {
            ImageViewUtils.setFileImage(imagePath.getImagePath(), iv);
        } else if (ImagePath.Type.URL == imagePath.getType()) {
            ImageViewUtils.setUrl(imagePath.getImagePath(), iv);
        }
        addView(iv);
    }
}
