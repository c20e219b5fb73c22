/*
 * Shows one removable picture tile: an image with a clear icon and an optional name, loaded from a
 * URL, a local file, a resource or a bitmap. Taps on the image or the clear icon go to a CallBack
 * with the tile's position. The listeners read that field at tap time, so they report whatever
 * value the constructor or setCallBack set last.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soltebex.common.utils.ImageViewUtils;

import java.io.File;

/**
 * Description 删除图片
 */
public class DeleteItemView extends RelativeLayout {

    private ImageView iv_avatar,iv_clear;
    private String url;
    private String path;

    private CallBack callBack;
    private int position;

    private TextView tv_name;

    /**
     * position is assigned after the chained constructor has attached the listeners; this works
     * because they read the field only when tapped. The other constructors leave it at 0 until
     * setCallBack.
     */
    public DeleteItemView(Context context, int position) {
        this(context, null);
        this.position = position;
    }

    public DeleteItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent, so its root's own layout_* attributes are not
        // applied when addView adds it below.
        View view = LayoutInflater.from(context).inflate(R.layout.gv_delete_item, null);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        iv_avatar.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_clear = view.findViewById(R.id.iv_clear);
        tv_name = view.findViewById(R.id.tv_name);

        iv_avatar.setOnClickListener((v) -> {
            if (callBack != null) {
                callBack.onAvaterClick(position);
            }
        });
        iv_clear.setOnClickListener((v) -> {
            if (callBack != null) {
                callBack.onRemove(position);
            }
        });

        addView(view);

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        if (url != null) {
            ImageViewUtils.setHead(url, iv_avatar);
        }
    }

    public ImageView getIv_clear() {
        return iv_clear;
    }

    public ImageView getIv_avatar() {
        return iv_avatar;
    }

    /**
     * Only the field is replaced: the new view is not added to this layout and has no click
     * listener, yet later setUrl, setPath and setBitmap draw into it.
     */
    public void setIv_avatar(ImageView iv_avatar) {
        this.iv_avatar = iv_avatar;
    }

    public void setClearVisibility(int visibility) {
        // Skips the change if the layout provided no clear icon.
        if (iv_clear != null) {
            iv_clear.setVisibility(visibility);
        }
    }

    public void setPath(String path) {
        this.path = path;

        if (path != null) {
            // Both the memory and disk caches are skipped, so every call decodes the file afresh
            // instead of showing a cached image for the same path.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            Glide.with(this).load(new File(path)).apply(requestOptions).into(iv_avatar);
        }
    }

    /**
     * Draws the resource directly; unlike setPath(String), this leaves the path field unchanged.
     */
    public void setPath(int pathId) {
        iv_avatar.setImageResource(pathId);
    }

    public void setBitmap(Bitmap bitmap) {
        iv_avatar.setImageBitmap(bitmap);
    }

    /**
     * The index and the listener are replaced together, and the next tap reports the new index.
     */
    public void setCallBack(int position, CallBack callBack) {
        this.position = position;
        this.callBack = callBack;
    }

    public int getPosition() {
        return position;
    }

    public interface CallBack {
        void onAvaterClick(int position);
        void onRemove(int position);
    }

    public void setTv_name(String name) {
        this.tv_name.setVisibility(View.VISIBLE);
        this.tv_name.setText(name);
    }

}
