// Stand-in for the PictureSelector library (com.luck.picture.lib 2.x API): the options of one pick; forResult starts the system gallery or camera.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    final PictureSelector selector;
    final int mimeType;
    final boolean camera;
    int maxSelectNum = 9;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean compress;
    List<LocalMedia> selectionMedia = new ArrayList<>();
    int recordVideoSecond;
    int videoQuality = 1;
    private int themeId;
    private int imageSpanCount;
    private boolean previewVideo;
    private boolean isCamera;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        themeId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        imageSpanCount = count;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        previewVideo = enable;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        isCamera = enable;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        recordVideoSecond = seconds;
        return this;
    }

    public PictureSelectionModel videoQuality(int quality) {
        videoQuality = quality;
        return this;
    }

    /** The files picked before; they lead the result list. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selectionMedia = media != null ? new ArrayList<>(media) : new ArrayList<>();
        return this;
    }

    /**
     * Unlike PictureSelector, which opens its own picker or camera screen, this sends system
     * gallery or capture intents. Theme, span count, video preview and the camera tile are stored
     * but unused, and maxSelectNum is applied only when the result is read.
     */
    public void forResult(int requestCode) {
        boolean video = mimeType == PictureMimeType.ofVideo();
        Intent intent;
        if (camera) {
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordVideoSecond);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, videoQuality);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(video ? "video/*" : mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        }
        selector.startForResult(this, intent, requestCode);
    }
}
