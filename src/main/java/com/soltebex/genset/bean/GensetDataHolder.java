/*
 * A single-method contract for objects that supply a GeneratorData instance.
 */
package com.soltebex.genset.bean;

public interface GensetDataHolder {
    GeneratorData getGensetData();
}
