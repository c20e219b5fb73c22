/*
 * Holds a display name, an avatar URL, an in-use flag and a numeric ID for one entry, with a plain
 * setter and getter for each field.
 */
package com.soltebex.manager_service.bean;

public class ManagerServer {
	private String DisplayName;
	private String HeadImgUrl;
	private boolean IsUsing;
	private int ID;
	public void setDisplayName(String DisplayName){
		this.DisplayName = DisplayName;
	}
	public String getDisplayName(){
		return this.DisplayName;
	}
	public void setHeadImgUrl(String HeadImgUrl){
		this.HeadImgUrl = HeadImgUrl;
	}
	public String getHeadImgUrl(){
		return this.HeadImgUrl;
	}
	public void setIsUsing(boolean IsUsing){
		this.IsUsing = IsUsing;
	}
	/**
	 * Unlike InsiteMaintenancePartsListBean, this flag's getter is named getIsUsing rather than
	 * using an is prefix.
	 */
	public boolean getIsUsing(){
		return this.IsUsing;
	}
	public void setID(int ID){
		this.ID = ID;
	}
	public int getID(){
		return this.ID;
	}
}
