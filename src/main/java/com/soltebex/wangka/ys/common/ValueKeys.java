/*
 * Declares two key constants; the lone semicolon closes the constant list.
 */
package com.soltebex.wangka.ys.common;

public enum ValueKeys {
    SDK_INIT_PARAMS,
    DEVICE_SERIAL,
    ;
}
