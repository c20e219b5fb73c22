/*
 * Empty marker interface: it declares no methods, so implementing it only tags a type.
 */
package com.soltebex.common.bean.temp;

public interface BaseMode {
}
