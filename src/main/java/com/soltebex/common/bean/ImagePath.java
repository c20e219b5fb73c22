/*
 * Represents an image as either a local file path or a remote URL, and converts lists of these
 * into file keys, a joined key string, plain string lists and prefixed files. Local PATH entries
 * turn into keys and files named prefix plus file name, while URL entries pass through unchanged.
 * String lists are classified by looking for "../", which marks a URL. Parcelling writes the type
 * ordinal and then the path.
 */
package com.soltebex.common.bean;

import a8.soltebex.com.precommon.utils.EnumUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件路径，包含文件路径和文件url
 */

public class ImagePath implements Parcelable {

    public enum Type {
        PATH,
        URL
    }

    private Type type; // 路径类型
    private String imagePath; // 路径

    /**
     * Set only through setFile; it is neither written to a parcel nor shown by toString.
     */
    private File file;

    public ImagePath() {
    }

    public ImagePath(Type type, String imagePath) {
        this.type = type;
        this.imagePath = imagePath;
    }

    @Nullable
    public static String[] getFileKeys(List<ImagePath> list, String attachedImagePrefix) {
        String[] fileKeys;
        if (list == null) {
            fileKeys = new String[]{};
        } else {
            fileKeys = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ImagePath tmpImagePath = list.get(i);
                if (tmpImagePath.getType() == Type.PATH) {
                    fileKeys[i] = attachedImagePrefix + new File(tmpImagePath.getImagePath()).getName();
                } else {
                    fileKeys[i] = tmpImagePath.getImagePath();
                }
            }
        }
        return fileKeys;
    }

    @Nullable
    public static String[] getFileKeys(List<ImagePath> list, String attachedImagePrefix, String filePrefix) {
        String[] fileKeys;
        if (list == null) {
            fileKeys = new String[]{};
        } else {
            fileKeys = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ImagePath tmpImagePath = list.get(i);
                if (tmpImagePath.getType() == Type.PATH) {
                    fileKeys[i] = attachedImagePrefix + filePrefix + new File(tmpImagePath.getImagePath()).getName();
                } else {
                    fileKeys[i] = tmpImagePath.getImagePath();
                }
            }
        }
        return fileKeys;
    }

    @NonNull
    public static String getImageUrl(String[] cUrlKeys) {
        // Builds "a;b;" for {"a","b"}, then cuts the last semicolon to get "a;b"; an empty array
        // gives an empty string, and the array must not be null.
        String cImageUrl = "";
        for (int i = 0; i < cUrlKeys.length; i++) {
            cImageUrl += (cUrlKeys[i] + ";");
        }
        if (!TextUtils.isEmpty(cImageUrl)) {
            cImageUrl = cImageUrl.substring(0, cImageUrl.length() - 1);
        }
        return cImageUrl;
    }

    protected ImagePath(Parcel in) {
        imagePath = in.readString();
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type must be non-null here, because its ordinal is written first.
        dest.writeInt(type.ordinal());
        dest.writeString(imagePath);
    }

    public static final Creator<ImagePath> CREATOR = new Creator<ImagePath>() {
        @Override
        public ImagePath createFromParcel(Parcel in) {
            // Reads the ordinal before the path, the order in which writeToParcel writes them.
            Type type = EnumUtils.valueOf(Type.class, in.readInt());
            return new ImagePath(type, in.readString());
        }

        @Override
        public ImagePath[] newArray(int size) {
            return new ImagePath[size];
        }
    };

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "ImagePath{" +
                "type=" + type +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }

    /**
     * 将url转换为以ImagePath实体类为单位的List，并判断文件类型（URL || PATH)
     *
     * @param urlList url（List）
     * @return ImagePathList
     */
    public static List<ImagePath> imageUrl2ImagePath(List<String> urlList) {
        List<ImagePath> imagePathList;
        if (urlList == null) {
            imagePathList = new ArrayList<>();
        } else {
            imagePathList = new ArrayList<>();
            for (int i = 0; i < urlList.size(); i++) {
                String imageUrl = urlList.get(i);
                Type type;
                // Any string containing "../" counts as a URL; everything else, including an empty
                // string, is a PATH. A null element would throw here.
                if (imageUrl.contains("../")) {
                    type = Type.URL;
                } else {
                    type = Type.PATH;
                }
                imagePathList.add(new ImagePath(type, imageUrl));
            }
        }
        return imagePathList;
    }

    /**
     * 将imagePath转换为String的URL（List）
     *
     * @param mList imagePathList
     * @return url list
     */
    public static List<String> imagePath2ImageUrl(List<ImagePath> mList) {
        List<String> urlList;
        if (mList == null) {
            urlList = new ArrayList<>();
        } else {
            urlList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                // Copies each path or URL string in order; no type information is kept.
                urlList.add(mList.get(i).getImagePath());
            }
        }
        return urlList;
    }

    public static List<File> imagePath2FileList(List<ImagePath> imagePaths, String prefix) {
        List<File> files;
        if (imagePaths == null) {
            files = new ArrayList<>();
        } else {
            files = new ArrayList<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                ImagePath imagePath = imagePaths.get(i);
                // Only PATH entries are renamed and returned; URL entries are skipped, so the
                // result can be shorter than the input.
                if (imagePath.getType() == Type.PATH) {
                    File oldFile = new File(imagePath.getImagePath());
                    // The new file sits in the same directory with the prefix prepended: prefix
                    // "p_" turns /x/a.jpg into /x/p_a.jpg. The boolean from renameTo is ignored;
                    // the exists check below decides.
                    File newFile = new File(oldFile.getParent(), prefix + oldFile.getName());
                    oldFile.renameTo(newFile);
                    // The new File is added to the list only when it exists, renamed now or by an
                    // earlier call (a retried upload).
                    if (newFile.exists()) {
                        files.add(newFile);
                    }
                }
            }
        }
        return files;
    }

    public static List<File> imageUrl2FileList(List<String> imageUrls, String prefix) {
        List<File> files;
        if (imageUrls == null) {
            files = new ArrayList<>();
        } else {
            files = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                String imageUrl = imageUrls.get(i);
                // Uses the same "../" rule as imageUrl2ImagePath to skip URLs, then renames the
                // way imagePath2FileList does.
                if (!imageUrl.contains("../")) {
                    File oldFile = new File(imageUrl);
                    File newFile = new File(oldFile.getParent(), prefix + oldFile.getName());
                    oldFile.renameTo(newFile);
                    if (newFile.exists()) {
                        files.add(newFile);
                    }
                }
            }
        }
        return files;
    }

    public static List<File> imageUrl2FileList(List<String> imageUrls) {
        // An empty prefix makes the target path equal the source, so local files that exist are
        // returned under their own names.
        return imageUrl2FileList(imageUrls, "");
    }

}
