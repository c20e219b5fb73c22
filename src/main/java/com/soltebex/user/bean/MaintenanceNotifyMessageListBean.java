/*
 * Carries one maintenance reminder item for a generator set: its text, run hours, hour and date
 * thresholds, intervals, and two flags showing which kind of reminder applies. Dates are kept as
 * strings and hours as ints. The bean does no parsing or comparison and does not work out the next
 * reminder.
 */
package com.soltebex.user.bean;

public class MaintenanceNotifyMessageListBean {


	private int GensetMaintenanceId;
	private String ItemContent;
	private int NextRemindHour;
	/**
	 * Stored as a raw string, so its format is whatever the source supplied; callers that compare
	 * dates must parse it themselves.
	 */
	private String NextRemindDate;
	private int RemindIntervalDate;
	private int RemindIntervalHour;
	private int RunHour;
	private int RemindHour;
	private String RemindDate;
	private boolean IsMaintenanceRemindDate;
	private boolean IsMaintenanceRemindHour;
	
	/**
	 * Interval values are plain ints with no range check. Nothing here adds RemindIntervalHour to
	 * RunHour, so NextRemindHour must be set separately.
	 */
	public int getRemindIntervalDate() {
		return RemindIntervalDate;
	}
	public void setRemindIntervalDate(int remindIntervalDate) {
		RemindIntervalDate = remindIntervalDate;
	}
	public int getRemindIntervalHour() {
		return RemindIntervalHour;
	}
	public void setRemindIntervalHour(int remindIntervalHour) {
		RemindIntervalHour = remindIntervalHour;
	}
	public int getRunHour() {
		return RunHour;
	}
	public void setRunHour(int runHour) {
		RunHour = runHour;
	}
	public int getRemindHour() {
		return RemindHour;
	}
	public void setRemindHour(int remindHour) {
		RemindHour = remindHour;
	}
	public String getRemindDate() {
		return RemindDate;
	}
	public void setRemindDate(String remindDate) {
		RemindDate = remindDate;
	}
	/**
	 * Under JavaBeans naming this is/set pair forms the property maintenanceRemindDate, not
	 * IsMaintenanceRemindDate, which matters to tools that bind by property name.
	 */
	public boolean isMaintenanceRemindDate() {
		return IsMaintenanceRemindDate;
	}
	public void setMaintenanceRemindDate(boolean isMaintenanceRemindDate) {
		IsMaintenanceRemindDate = isMaintenanceRemindDate;
	}
	public boolean isMaintenanceRemindHour() {
		return IsMaintenanceRemindHour;
	}
	public void setMaintenanceRemindHour(boolean isMaintenanceRemindHour) {
		IsMaintenanceRemindHour = isMaintenanceRemindHour;
	}
	public int getGensetMaintenanceId() {
		return GensetMaintenanceId;
	}
	public void setGensetMaintenanceId(int gensetMaintenanceId) {
		GensetMaintenanceId = gensetMaintenanceId;
	}
	public String getItemContent() {
		return ItemContent;
	}
	public void setItemContent(String itemContent) {
		ItemContent = itemContent;
	}
	public int getNextRemindHour() {
		return NextRemindHour;
	}
	public void setNextRemindHour(int nextRemindHour) {
		NextRemindHour = nextRemindHour;
	}
	public String getNextRemindDate() {
		return NextRemindDate;
	}
	public void setNextRemindDate(String nextRemindDate) {
		NextRemindDate = nextRemindDate;
	}
	
	
	
}
