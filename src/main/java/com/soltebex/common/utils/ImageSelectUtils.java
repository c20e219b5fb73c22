/*
 * Keeps a combined list of picture paths in step with the list of locally picked images. Both
 * methods assume the local images sit at the end of the path list, so the difference in size is
 * the index of the first local entry.
 */
package com.soltebex.common.utils;

import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.bean.ImagePath;

import java.util.List;

/**
 * 图片选择相关的逻辑
 * 本地图片数LocalMedia  图片路径数ImagePath
 * <p>
 * 图片路径数组包含本地图片路径或者网络图片路径，或者二者兼有的路径
 * 本地图片数组只是从图片选择控件获得压缩过后的本地图片的路径
 * <p>
 * 本地图片数组的大小和图片路径数组的大小可能不一样，需要根据情况进行处理
 */

public class ImageSelectUtils {

    /**
     * 删除要删除的本地图片
     * <p>
     * cLocalImageList 已经选择过的
     *
     * @param position 移除适配器里面对应的position位置
     */
    public static void removeLocalImage(int position, List<ImagePath> cPicList, List<LocalMedia> cLocalImageList) {
        int offset = getOffset(cPicList, cLocalImageList);
        // With 5 paths and 2 local images the offset is 3, so adapter position 4 maps to local
        // index 1. Positions of earlier, non-local entries fall out of range and nothing is
        // removed. Only the local list changes here.
        int resetPosition = position - offset;
        if (resetPosition >= 0 && resetPosition < cLocalImageList.size()) {
            cLocalImageList.remove(resetPosition);
        }
    }


    /**
     * 重新设置数据
     */
    public static void resetListData(List<LocalMedia> selectList, List<LocalMedia> localImageList, List<ImagePath> picList) {

        int offset = getOffset(picList, localImageList);

        /**
         *  1、清空本地图片
         *  2、移除图片路径数组中的本地图片路径
         *  3、将选择的图片重新赋值给本地图片数组
         *  4、将所有图片一个一个add 到picList里面
         */
        localImageList.clear();
        // Walks backwards so that removals do not shift the indices still to be visited.
        for (int i = picList.size() - 1; i >= offset; i--) {
            picList.remove(i);
        }
        localImageList.addAll(selectList);

        for (int i = 0; i < selectList.size(); i++) {
            picList.add(new ImagePath(ImagePath.Type.PATH, selectList.get(i).getCompressPath()));
        }
    }

    /**
     * 除去本地图片的数量
     */
    public static int getOffset(List<ImagePath> cPicList, List<LocalMedia> cLocalImageList) {
        int offset = cPicList.size() - cLocalImageList.size();
        return offset;
    }


}
