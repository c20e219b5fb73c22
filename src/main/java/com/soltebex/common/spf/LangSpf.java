/*
 * The language setting uses the same string for its file name and its key.
 */
package com.soltebex.common.spf;

public class LangSpf {
    public final static String FILE_LANG = "language";
    public final static String KEY_LANG = "language";
}
