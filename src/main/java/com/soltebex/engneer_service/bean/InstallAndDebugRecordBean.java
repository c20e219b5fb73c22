/*
 * Holds the media gathered for one installation and debugging record: ids tying it to a repair
 * service, a repair sheet and a generator set, then twelve lists of address strings. Three lists
 * are general (site, panoramic and other images). Five hold images for named spots. Four hold
 * videos, and three of those share a middle name part with an image list. Every method only reads
 * or assigns one field, so lists are neither copied nor checked.
 */
package com.soltebex.engneer_service.bean;

import java.util.List;

public class InstallAndDebugRecordBean {

    /**
     * RepairServiceInstallationId : 24
     * RepairServiceId : 53
     * RepairSheetId : 2
     * GenSetId : 55
     * Image_INSTALL_BASE_FASTEN_Arrays : [""]
     * Image_BASE_GROUND_LEAD_Arrays : [""]
     * OtherVideoUrlArrays : ["http://media.w3.org/2010/05/sintel/trailer.mp4"]
     * Video_AIR_INTAKE_Arrays : ["http://media.w3.org/2010/05/sintel/trailer.mp4"]
     * Video_AIR_EXHAUST_Arrays : ["http://media.w3.org/2010/05/sintel/trailer.mp4"]
     * Video_FUEL_TANK_Arrays : ["http://media.w3.org/2010/05/sintel/trailer.mp4"]
     */

    private int RepairServiceInstallationId;
    private int RepairServiceId;
    private int RepairSheetId;
    /**
     * The generator set id here is spelled GenSetId, unlike GeneratorSetId in the other beans, so
     * name-based mapping between them will not pair the two.
     */
    private int GenSetId;
    /**
     * Site, panoramic and other image lists carry no spot name; each is null until set.
     */
    private List<String> SiteUrlArrays;
    private List<String> PanoramicUrlArrays;
    private List<String> OtherImageUrlArrays;
    /**
     * Image_ and Video_ lists with the same middle part have independent lengths, so index i in
     * one says nothing about index i in the other.
     */
    private List<String> Image_AIR_INTAKE_Arrays;
    private List<String> Image_AIR_EXHAUST_Arrays;
    private List<String> Image_FUEL_TANK_Arrays;
    /**
     * INSTALL_BASE_FASTEN and BASE_GROUND_LEAD have image lists only, with no matching Video_
     * field.
     */
    private List<String> Image_INSTALL_BASE_FASTEN_Arrays;
    private List<String> Image_BASE_GROUND_LEAD_Arrays;
    /**
     * OtherVideoUrlArrays takes videos that carry no spot name, in the same way
     * OtherImageUrlArrays does for images.
     */
    private List<String> OtherVideoUrlArrays;
    private List<String> Video_AIR_INTAKE_Arrays;
    private List<String> Video_AIR_EXHAUST_Arrays;
    private List<String> Video_FUEL_TANK_Arrays;

    public int getRepairServiceInstallationId() {
        return RepairServiceInstallationId;
    }

    public void setRepairServiceInstallationId(int RepairServiceInstallationId) {
        this.RepairServiceInstallationId = RepairServiceInstallationId;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int RepairServiceId) {
        this.RepairServiceId = RepairServiceId;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int RepairSheetId) {
        this.RepairSheetId = RepairSheetId;
    }

    public int getGenSetId() {
        return GenSetId;
    }

    public void setGenSetId(int GenSetId) {
        this.GenSetId = GenSetId;
    }

    public List<String> getSiteUrlArrays() {
        return SiteUrlArrays;
    }

    /**
     * Each setter keeps the caller's list object, so later edits to that list show in this bean,
     * and each getter returns that same list, or null if it was never set.
     */
    public void setSiteUrlArrays(List<String> SiteUrlArrays) {
        this.SiteUrlArrays = SiteUrlArrays;
    }

    public List<String> getPanoramicUrlArrays() {
        return PanoramicUrlArrays;
    }

    public void setPanoramicUrlArrays(List<String> PanoramicUrlArrays) {
        this.PanoramicUrlArrays = PanoramicUrlArrays;
    }

    public List<String> getOtherImageUrlArrays() {
        return OtherImageUrlArrays;
    }

    public void setOtherImageUrlArrays(List<String> OtherImageUrlArrays) {
        this.OtherImageUrlArrays = OtherImageUrlArrays;
    }

    public List<String> getImage_AIR_INTAKE_Arrays() {
        return Image_AIR_INTAKE_Arrays;
    }

    public void setImage_AIR_INTAKE_Arrays(List<String> Image_AIR_INTAKE_Arrays) {
        this.Image_AIR_INTAKE_Arrays = Image_AIR_INTAKE_Arrays;
    }

    public List<String> getImage_AIR_EXHAUST_Arrays() {
        return Image_AIR_EXHAUST_Arrays;
    }

    public void setImage_AIR_EXHAUST_Arrays(List<String> Image_AIR_EXHAUST_Arrays) {
        this.Image_AIR_EXHAUST_Arrays = Image_AIR_EXHAUST_Arrays;
    }

    public List<String> getImage_FUEL_TANK_Arrays() {
        return Image_FUEL_TANK_Arrays;
    }

    public void setImage_FUEL_TANK_Arrays(List<String> Image_FUEL_TANK_Arrays) {
        this.Image_FUEL_TANK_Arrays = Image_FUEL_TANK_Arrays;
    }

    public List<String> getImage_INSTALL_BASE_FASTEN_Arrays() {
        return Image_INSTALL_BASE_FASTEN_Arrays;
    }

    public void setImage_INSTALL_BASE_FASTEN_Arrays(List<String> Image_INSTALL_BASE_FASTEN_Arrays) {
        this.Image_INSTALL_BASE_FASTEN_Arrays = Image_INSTALL_BASE_FASTEN_Arrays;
    }

    public List<String> getImage_BASE_GROUND_LEAD_Arrays() {
        return Image_BASE_GROUND_LEAD_Arrays;
    }

    public void setImage_BASE_GROUND_LEAD_Arrays(List<String> Image_BASE_GROUND_LEAD_Arrays) {
        this.Image_BASE_GROUND_LEAD_Arrays = Image_BASE_GROUND_LEAD_Arrays;
    }

    public List<String> getOtherVideoUrlArrays() {
        return OtherVideoUrlArrays;
    }

    public void setOtherVideoUrlArrays(List<String> OtherVideoUrlArrays) {
        this.OtherVideoUrlArrays = OtherVideoUrlArrays;
    }

    public List<String> getVideo_AIR_INTAKE_Arrays() {
        return Video_AIR_INTAKE_Arrays;
    }

    public void setVideo_AIR_INTAKE_Arrays(List<String> Video_AIR_INTAKE_Arrays) {
        this.Video_AIR_INTAKE_Arrays = Video_AIR_INTAKE_Arrays;
    }

    public List<String> getVideo_AIR_EXHAUST_Arrays() {
        return Video_AIR_EXHAUST_Arrays;
    }

    public void setVideo_AIR_EXHAUST_Arrays(List<String> Video_AIR_EXHAUST_Arrays) {
        this.Video_AIR_EXHAUST_Arrays = Video_AIR_EXHAUST_Arrays;
    }

    public List<String> getVideo_FUEL_TANK_Arrays() {
        return Video_FUEL_TANK_Arrays;
    }

    public void setVideo_FUEL_TANK_Arrays(List<String> Video_FUEL_TANK_Arrays) {
        this.Video_FUEL_TANK_Arrays = Video_FUEL_TANK_Arrays;
    }
}
