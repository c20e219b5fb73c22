/*
 * Groups one snapshot into four sections (alarm, base, LED and run info) plus a list of current
 * alarms. Each section is stored by reference through its setter and returned unchanged by its
 * getter.
 */
package com.soltebex.genset.bean;

import java.util.List;

public class Runinifodata {
	private Runinifoalarminfo alarminfo;
	private Runinifobaseinfo baseinfo;
	private Runinifoledinfo ledinfo;
	private Runiniforuninfo runinfo;
	private List<Runinfonowalarminfo> nowalarminfo;

	public void setNowalarminfo(List<Runinfonowalarminfo> nowalarminfo) {
		// The list is kept as the same object the caller passed, so later changes to that list
		// show through getNowalarminfo.
		this.nowalarminfo = nowalarminfo;
	}

	public List<Runinfonowalarminfo> getNowalarminfo() {
		return nowalarminfo;
	}

	public Runinifoalarminfo getAlarminfo() {
		return alarminfo;
	}

	public void setAlarminfo(Runinifoalarminfo alarminfo) {
		this.alarminfo = alarminfo;
	}

	public Runinifobaseinfo getBaseinfo() {
		return baseinfo;
	}

	public void setBaseinfo(Runinifobaseinfo baseinfo) {
		this.baseinfo = baseinfo;
	}

	public Runinifoledinfo getLedinfo() {
		return ledinfo;
	}

	public void setLedinfo(Runinifoledinfo ledinfo) {
		this.ledinfo = ledinfo;
	}

	public Runiniforuninfo getRuninfo() {
		return runinfo;
	}

	public void setRuninfo(Runiniforuninfo runinfo) {
		this.runinfo = runinfo;
	}

	@Override
	public String toString() {
		// Each section's own toString is nested here, a null section prints as null, and the list
		// prints its elements in order inside brackets.
		return "Runinifodata [alarminfo=" + alarminfo + ", baseinfo="
				+ baseinfo + ", ledinfo=" + ledinfo + ", runinfo=" + runinfo
				+ ", nowalarminfo=" + nowalarminfo + "]";
	}

}
