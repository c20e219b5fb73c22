// Stand-in for the PictureSelector library (com.luck.picture.lib 2.x API): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private boolean compressed;
    private boolean checked;
    private long duration;
    private int width;
    private int height;
    private int mimeType;
    private String pictureType;

    public LocalMedia(String path, int mimeType, String pictureType) {
        this.path = path;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
        // compressPath starts as the path itself, so it is never null before a set; the library's
        // LocalMedia leaves it null until compression sets it.
        this.compressPath = path;
        this.checked = true;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isChecked() {
        return checked;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The kind: PictureMimeType.ofImage() or ofVideo(). */
    public int getMimeType() {
        return mimeType;
    }

    /** The MIME type text, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }
}
