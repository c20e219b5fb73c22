/*
 * Wraps a single Ledinfo reference, which is null until setLedinfo is called.
 */
package com.soltebex.genset.bean;

public class DataBean {
	private Ledinfo ledinfo;

	public Ledinfo getLedinfo() {
		return ledinfo;
	}

	public void setLedinfo(Ledinfo ledinfo) {
		this.ledinfo = ledinfo;
	}
}
