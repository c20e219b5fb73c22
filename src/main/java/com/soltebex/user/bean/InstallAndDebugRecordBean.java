/*
 * Holds one installation-and-debug record as four integer ids plus twelve lists of media URL
 * strings, with a plain getter and setter for each field and no other logic. The ids link the
 * record to a repair service, a repair sheet, a generator set and the installation entry itself.
 * The lists split images and videos into site, panoramic, other and named inspection-point groups.
 * Nothing is validated or derived, so any agreement between the ids and the lists depends on
 * whoever fills the bean.
 */
package com.soltebex.user.bean;

import java.util.List;

public class InstallAndDebugRecordBean {

	/**
	 * Integer ids default to 0 until set, so a 0 here looks the same as an id that was never
	 * assigned.
	 */
	private int RepairServiceInstallationId;
	private int RepairServiceId;
	private int RepairSheetId;
	private int GenSetId;
	/**
	 * List fields start as null, not empty, so readers must check for null before iterating; for
	 * example, getSiteUrlArrays().size() on a fresh bean throws NullPointerException.
	 */
	private List<String> SiteUrlArrays;
	private List<String> PanoramicUrlArrays;
	private List<String> OtherImageUrlArrays;
	private List<String> Image_AIR_INTAKE_Arrays;
	private List<String> Image_AIR_EXHAUST_Arrays;
	private List<String> Image_FUEL_TANK_Arrays;
	private List<String> Image_INSTALL_BASE_FASTEN_Arrays;
	private List<String> Image_BASE_GROUND_LEAD_Arrays;
	private List<String> OtherVideoUrlArrays;
	private List<String> Video_AIR_INTAKE_Arrays;
	private List<String> Video_AIR_EXHAUST_Arrays;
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
	public List<String> getSiteUrlArrays() {
		return SiteUrlArrays;
	}
	/**
	 * The setter stores the caller's list reference rather than a copy. Later changes to that list
	 * show through the getter, and the getter returns the same mutable list.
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
	 * Images are split into separate lists by inspection point. A URL belongs to a group only
	 * because of which setter received it, and nothing checks or removes duplicates across lists.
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
	public void setImage_INSTALL_BASE_FASTEN_Arrays(
			List<String> image_INSTALL_BASE_FASTEN_Arrays) {
		Image_INSTALL_BASE_FASTEN_Arrays = image_INSTALL_BASE_FASTEN_Arrays;
	}
	public List<String> getImage_BASE_GROUND_LEAD_Arrays() {
		return Image_BASE_GROUND_LEAD_Arrays;
	}
	public void setImage_BASE_GROUND_LEAD_Arrays(
			List<String> image_BASE_GROUND_LEAD_Arrays) {
		Image_BASE_GROUND_LEAD_Arrays = image_BASE_GROUND_LEAD_Arrays;
	}
	/**
	 * Video URLs are kept apart from image URLs; the video side has three named points (air
	 * intake, air exhaust, fuel tank) plus this general list.
	 */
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
