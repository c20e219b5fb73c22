/*
 * A single-method contract for objects that supply a GensetInfo instance.
 */
package com.soltebex.genset.bean;

public interface GensetInfoHolder {
    GensetInfo getGensetInfo();
}
