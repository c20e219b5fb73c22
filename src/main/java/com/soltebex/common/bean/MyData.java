/*
 * Holds one record with a numeric ID and four text fields, exposed both as public fields and
 * through getters and setters, and orders records by ID for sorting.
 */
package com.soltebex.common.bean;

import android.support.annotation.NonNull;

public class MyData implements Comparable<MyData> {
	/**
	 * Starts at -1, so under the descending order an item whose ID was never set sorts after any
	 * item with an ID of 0 or more.
	 */
	public int ID = -1;
	public String Describe;
	public String ServerTime;
	public String Type;
	public String Genst;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getDescribe() {
		return Describe;
	}

	public void setDescribe(String describe) {
		Describe = describe;
	}

	public String getServerTime() {
		return ServerTime;
	}

	public void setServerTime(String serverTime) {
		ServerTime = serverTime;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getGenst() {
		return Genst;
	}

	public void setGenst(String genst) {
		Genst = genst;
	}

	@Override
	public String toString() {
		return "MyData [ID=" + ID + ", Genst=" + Genst + ", Describe="
				+ Describe + ", ServerTime=" + ServerTime + ", Type=" + Type
				+ "]";
	}

	// 按ID降序排列
	@Override
	public int compareTo(@NonNull MyData another) {
		// Subtracting this ID from the other's gives descending order: for IDs 5 and 3, the 5 item
		// gets 3 - 5 = -2 and so comes first.
		return another.getID() - this.getID();
	}

}
