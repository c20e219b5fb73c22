/*
 * Empty marker interface; it declares no methods.
 */
package com.soltebex.oa.bean;

public interface BaseMode {

}
