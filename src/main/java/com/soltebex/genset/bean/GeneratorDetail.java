/*
 * Groups four sub-objects of one generator set, Baseinfo, AlarminfoMode, Runinfo and Ledinfo,
 * behind plain getters and setters. Each one stays null until its setter runs.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;

/**
 * 机组信息类
 */

public class GeneratorDetail implements Serializable {
	/**
	 * Fixed at 1L. Serializing an instance also requires each non-null sub-object to be
	 * serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Package-private fields, so classes in com.soltebex.genset.bean can reach them directly
	 * without the accessors.
	 */
	Baseinfo baseinfo;
	AlarminfoMode alarminfo;
	Runinfo runinfo;
	Ledinfo ledinfo;

	public Ledinfo getLedinfo() {
		return ledinfo;
	}

	public void setLedinfo(Ledinfo ledinfo) {
		this.ledinfo = ledinfo;
	}

	public Runinfo getRuninfo() {
		return runinfo;
	}

	public void setRuninfo(Runinfo runinfo) {
		this.runinfo = runinfo;
	}

	public AlarminfoMode getAlarminfo() {
		return alarminfo;
	}

	public void setAlarminfo(AlarminfoMode alarminfo) {
		this.alarminfo = alarminfo;
	}

	public Baseinfo getBaseinfo() {
		return baseinfo;
	}

	public void setBaseinfo(Baseinfo baseinfo) {
		this.baseinfo = baseinfo;
	}


}
