/*
 * Holds one installation and commissioning record. Four integer ids identify the record and link
 * it to a service record, a billing sheet and a generator set, and twelve List<String> fields
 * carry media URLs grouped by what the photo or video shows. Every setter stores the list
 * reference it is given and every getter returns that same reference, so changes made through
 * either side show up in both the bean and the caller's list. Lists left unset stay null rather
 * than empty, so readers must check for null before iterating.
 */
package com.soltebex.manager_service.bean;

import java.util.List;

public class InstallAndDebugRecordBean {

    private int RepairServiceInstallationId;//	调试记录ID


    private int RepairServiceId;//	服务记录Id


    private int RepairSheetId;//	DirectBilling内部Id


    private int GenSetId;//	机组Id


    //现场照片
    private List<String> SiteUrlArrays;
    //全景照片组
    private List<String> PanoramicUrlArrays;
    //其他照片组
    private List<String> OtherImageUrlArrays;
    //进气、排气控制屏数据采集(全面)-照片组
    private List<String> Image_AIR_INTAKE_Arrays;

    //发电机及进、排气管屏蔽接地-照片组
    private List<String> Image_AIR_EXHAUST_Arrays;

    //油箱油标到发电机端之间油路-照片组
    private List<String> Image_FUEL_TANK_Arrays;

    //机组基础固定连接处、机组底座接地铜排-照片组
    private List<String> Image_INSTALL_BASE_FASTEN_Arrays;
    //现场接地扁铜排接地-照片组
    private List<String> Image_BASE_GROUND_LEAD_Arrays;
    //其他视频组
    private List<String> OtherVideoUrlArrays;

    //进气、排气控制屏数据采集(全面)-视频组
    private List<String> Video_AIR_INTAKE_Arrays;
//发电机及进、排气管屏蔽接地-视频组
    private List<String> Video_AIR_EXHAUST_Arrays;
//油箱油标到发电机端之间油路-视频组
    private List<String> Video_FUEL_TANK_Arrays;

    public int getRepairServiceInstallationId() {
        return RepairServiceInstallationId;
    }

    public void setRepairServiceInstallationId(int repairServiceInstallationId) {
        RepairServiceInstallationId = repairServiceInstallationId;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int repairServiceId) {
        RepairServiceId = repairServiceId;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int repairSheetId) {
        RepairSheetId = repairSheetId;
    }

    public int getGenSetId() {
        return GenSetId;
    }

    public void setGenSetId(int genSetId) {
        GenSetId = genSetId;
    }

    /**
     * Returns the stored reference, which may be null; adding to it changes the bean's own list.
     */
    public List<String> getSiteUrlArrays() {
        return SiteUrlArrays;
    }

    /**
     * Keeps the caller's list as is, with no copy and no null check, so passing null clears the
     * group.
     */
    public void setSiteUrlArrays(List<String> siteUrlArrays) {
        SiteUrlArrays = siteUrlArrays;
    }

    public List<String> getPanoramicUrlArrays() {
        return PanoramicUrlArrays;
    }

    public void setPanoramicUrlArrays(List<String> panoramicUrlArrays) {
        PanoramicUrlArrays = panoramicUrlArrays;
    }

    public List<String> getOtherImageUrlArrays() {
        return OtherImageUrlArrays;
    }

    public void setOtherImageUrlArrays(List<String> otherImageUrlArrays) {
        OtherImageUrlArrays = otherImageUrlArrays;
    }

    /**
     * These accessor names keep the field's underscores and upper-case parts, so anything that
     * addresses these properties by name must use that exact form.
     */
    public List<String> getImage_AIR_INTAKE_Arrays() {
        return Image_AIR_INTAKE_Arrays;
    }

    public void setImage_AIR_INTAKE_Arrays(List<String> image_AIR_INTAKE_Arrays) {
        Image_AIR_INTAKE_Arrays = image_AIR_INTAKE_Arrays;
    }

    public List<String> getImage_AIR_EXHAUST_Arrays() {
        return Image_AIR_EXHAUST_Arrays;
    }

    public void setImage_AIR_EXHAUST_Arrays(List<String> image_AIR_EXHAUST_Arrays) {
        Image_AIR_EXHAUST_Arrays = image_AIR_EXHAUST_Arrays;
    }

    public List<String> getImage_FUEL_TANK_Arrays() {
        return Image_FUEL_TANK_Arrays;
    }

    public void setImage_FUEL_TANK_Arrays(List<String> image_FUEL_TANK_Arrays) {
        Image_FUEL_TANK_Arrays = image_FUEL_TANK_Arrays;
    }

    public List<String> getImage_INSTALL_BASE_FASTEN_Arrays() {
        return Image_INSTALL_BASE_FASTEN_Arrays;
    }

    public void setImage_INSTALL_BASE_FASTEN_Arrays(List<String> image_INSTALL_BASE_FASTEN_Arrays) {
        Image_INSTALL_BASE_FASTEN_Arrays = image_INSTALL_BASE_FASTEN_Arrays;
    }

    public List<String> getImage_BASE_GROUND_LEAD_Arrays() {
        return Image_BASE_GROUND_LEAD_Arrays;
    }

    public void setImage_BASE_GROUND_LEAD_Arrays(List<String> image_BASE_GROUND_LEAD_Arrays) {
        Image_BASE_GROUND_LEAD_Arrays = image_BASE_GROUND_LEAD_Arrays;
    }

    public List<String> getOtherVideoUrlArrays() {
        return OtherVideoUrlArrays;
    }

    public void setOtherVideoUrlArrays(List<String> otherVideoUrlArrays) {
        OtherVideoUrlArrays = otherVideoUrlArrays;
    }

    public List<String> getVideo_AIR_INTAKE_Arrays() {
        return Video_AIR_INTAKE_Arrays;
    }

    public void setVideo_AIR_INTAKE_Arrays(List<String> video_AIR_INTAKE_Arrays) {
        Video_AIR_INTAKE_Arrays = video_AIR_INTAKE_Arrays;
    }

    public List<String> getVideo_AIR_EXHAUST_Arrays() {
        return Video_AIR_EXHAUST_Arrays;
    }

    public void setVideo_AIR_EXHAUST_Arrays(List<String> video_AIR_EXHAUST_Arrays) {
        Video_AIR_EXHAUST_Arrays = video_AIR_EXHAUST_Arrays;
    }

    public List<String> getVideo_FUEL_TANK_Arrays() {
        return Video_FUEL_TANK_Arrays;
    }

    public void setVideo_FUEL_TANK_Arrays(List<String> video_FUEL_TANK_Arrays) {
        Video_FUEL_TANK_Arrays = video_FUEL_TANK_Arrays;
    }
}
