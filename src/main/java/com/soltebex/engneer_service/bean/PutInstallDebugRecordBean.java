/*
 * Groups a genset id, a repair sheet id, a repair service id and a list of ImagePath entries for
 * install and debug images into one mutable holder with plain getters and setters.
 */
package com.soltebex.engneer_service.bean;

import com.soltebex.common.bean.ImagePath;

import java.util.List;

public class PutInstallDebugRecordBean {

    private int GensetId;//   隐患机组
    private int RepaireSheetId;// 维修单号
    /**
     * The list is stored and handed back by reference, so changes made through the caller's list
     * also show up in this bean.
     */
    private List<ImagePath> localFile;// 安装调试单图片资料
    /**
     * Unlike the two int ids above, this id is a String and stays null until set.
     */
    private String repareServiceId;

    public int getGensetId() {
        return GensetId;
    }

    public void setGensetId(int gensetId) {
        GensetId = gensetId;
    }

    public String getRepareServiceId() {
        return repareServiceId;
    }

    public void setRepareServiceId(String repareServiceId) {
        this.repareServiceId = repareServiceId;
    }

    public int getRepaireSheetId() {
        return RepaireSheetId;
    }

    public void setRepaireSheetId(int repaireSheetId) {
        RepaireSheetId = repaireSheetId;
    }

    public List<ImagePath> getLocalFile() {
        return localFile;
    }

    public void setLocalFile(List<ImagePath> localFile) {
        this.localFile = localFile;
    }
}
