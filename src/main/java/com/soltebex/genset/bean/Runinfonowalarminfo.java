/*
 * Holds one alarm entry as three strings (server time, Describe text and type), set and read
 * through plain accessors; toString prints them as Describe, ServerTime, Type in one bracketed
 * line.
 */
package com.soltebex.genset.bean;

public class Runinfonowalarminfo {
	
	//report时间
	private String ServerTime;
	
	private String Describe;
	//报警类型
	private String Type;
	
	public String getDescribe() {
		return Describe;
	}
	public String getServerTime() {
		return ServerTime;
	}

	public String getType() {
		return Type;
	}

	public void setDescribe(String describe) {
		Describe = describe;
	}

	public void setServerTime(String serverTime) {
		ServerTime = serverTime;
	}
	public void setType(String type) {
		Type = type;
	}

	@Override
	public String toString() {
		return "Runinfonowalarminfo [Describe=" + Describe + ", ServerTime="
				+ ServerTime + ", Type=" + Type + "]";
	}

}
