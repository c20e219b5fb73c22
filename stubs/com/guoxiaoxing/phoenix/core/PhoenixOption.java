// Stand-in for the Phoenix media picker (com.guoxiaoxing.phoenix API): the options of one pick; start opens the system gallery (type 1) for the request code, or
// shows the picked media in a dialog (type 3).
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.util.ArrayList;
import java.util.List;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;
    public static final int TYPE_PICK_MEDIA = 1;
    public static final int TYPE_BROWSER_PICTURE = 3;

    public int fileType;
    public int maxPickNumber = 9;
    public boolean enableCompress;
    public int compressPictureFilterSize;
    public List<MediaEntity> pickedMediaList = new ArrayList<>();
    private int theme;
    private int minPickNumber;
    private int spanCount;
    private boolean enablePreview;
    private boolean enableCamera;
    private boolean enableAnimation;
    private int compressVideoFilterSize;
    private int thumbnailHeight;
    private int thumbnailWidth;
    private boolean enableClickSound;
    private int videoFilterTime;
    private int mediaFilterSize;

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int number) {
        maxPickNumber = number;
        return this;
    }

    public PhoenixOption minPickNumber(int number) {
        minPickNumber = number;
        return this;
    }

    public PhoenixOption spanCount(int count) {
        spanCount = count;
        return this;
    }

    public PhoenixOption enablePreview(boolean enable) {
        enablePreview = enable;
        return this;
    }

    public PhoenixOption enableCamera(boolean enable) {
        enableCamera = enable;
        return this;
    }

    public PhoenixOption enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public PhoenixOption enableCompress(boolean enable) {
        enableCompress = enable;
        return this;
    }

    /** Pictures of at most this many kilobytes stay uncompressed. */
    public PhoenixOption compressPictureFilterSize(int kb) {
        compressPictureFilterSize = kb;
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int kb) {
        compressVideoFilterSize = kb;
        return this;
    }

    public PhoenixOption thumbnailHeight(int height) {
        thumbnailHeight = height;
        return this;
    }

    public PhoenixOption thumbnailWidth(int width) {
        thumbnailWidth = width;
        return this;
    }

    public PhoenixOption enableClickSound(boolean enable) {
        enableClickSound = enable;
        return this;
    }

    /** The media picked before; they lead the result list. */
    public PhoenixOption pickedMediaList(List<MediaEntity> list) {
        pickedMediaList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        return this;
    }

    public PhoenixOption videoFilterTime(int seconds) {
        videoFilterTime = seconds;
        return this;
    }

    public PhoenixOption mediaFilterSize(int kb) {
        mediaFilterSize = kb;
        return this;
    }

    /**
     * Unlike the Phoenix library, which opens its own picker screen, this stub asks the system for
     * images with ACTION_GET_CONTENT. For TYPE_BROWSER_PICTURE it shows a plain scrolling dialog.
     * The theme, span count, camera, preview, animation, sound, thumbnail and filter settings
     * above are stored but never read here.
     */
    public void start(Activity activity, int type, int requestCode) {
        if (type == TYPE_BROWSER_PICTURE) {
            LinearLayout list = new LinearLayout(activity);
            list.setOrientation(LinearLayout.VERTICAL);
            for (MediaEntity media : pickedMediaList) {
                ImageView image = new ImageView(activity);
                image.setAdjustViewBounds(true);
                list.addView(image);
                Phoenix.config().getImageLoader().loadImage(activity, image, media.getLocalPath(), media.getFileType());
            }
            ScrollView scroll = new ScrollView(activity);
            scroll.addView(list);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(scroll);
            dialog.show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxPickNumber > 1);
        Phoenix.pending(this, activity.getApplicationContext());
        activity.startActivityForResult(intent, requestCode);
    }
}
