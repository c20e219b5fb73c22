package com.soltebex.wangka.bean.base;

import com.soltebex.common.bean.base.BaseResult;

/**
 * The SIM-card service's envelope: the same Code, Message and IsSuccess as the app's server;
 * subclasses add ListData.
 */
public class WKBaseResult extends BaseResult {
}
