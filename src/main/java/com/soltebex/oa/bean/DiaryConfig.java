/*
 * String key constants for diary data. The class holds nothing but constants, so it needs no
 * instance, and each key must match on whichever side stores or reads the value.
 */
package com.soltebex.oa.bean;

/**
 * 日志
 */
public class DiaryConfig {
    public static final String KEY_NOTE_ID = "noteId";
    public static final String KEY_DATE = "date";
    public static final String KEY_EDIT = "local";
    public static final String KEY_ONLY_SHOW = "only_show";
    public static final String KEY_NOTE_LIST = "note_list";
    public static final String KEY_POSITION = "position";
    public static final String DATA_SAVE = "isSave";
    public static final String DATA_SAVE_NOTE = "note";
    public static final String DATA_DELETE_ID = "delete_id";
}
