/*
 * Defines two string key constants for a genset id and a genset name.
 */
package com.soltebex.engneer_service.constents;

public class EngneerGensetConfig {
    public static final String GENSET_ID = "genset_id";
    public static final String GENSET_NAME = "genset_name";
}
