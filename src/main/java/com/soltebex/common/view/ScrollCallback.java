package com.soltebex.common.view;

/**
 * 滑动监听接口 回调函数
 */

public interface ScrollCallback {

	/**
	 * 滑动到顶部
	 */
	void scrollUp();

	/**
	 * 滑动到底部
	 */
	void scrollDown();
}
