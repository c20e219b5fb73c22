/*
 * Preference file and keys for a pending crash log flag and its path.
 */
package com.soltebex.common.spf;

public class CrashSpf {

    public static final String FILE_CRASH = "file_crash";
    public static final String HAS_CRASH = "upload_state";
    public static final String CRASH_FILE_PATH = "crash_file_path";

}
