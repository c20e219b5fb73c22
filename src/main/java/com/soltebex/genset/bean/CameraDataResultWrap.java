/*
 * Wraps one CameraDataResult as result; toString embeds that object's own toString, or null when
 * unset.
 */
package com.soltebex.genset.bean;

public class CameraDataResultWrap {

	private CameraDataResult result;

	public CameraDataResult getResult() {
		return result;
	}

	public void setResult(CameraDataResult result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "CameraDataResultWrap [result=" + result + "]";
	}

}
