/*
 * Preference file and keys for host, port, project note and start-ad settings.
 */
package com.soltebex.common.spf;

public class DevSpf {

    public static final String FILE_DEV = "file_dev";
    public static final String HOST = "host";
    public static final String PORT = "port";
    public static final String PROJECT_NOTE = "project_note";
    public static final String START_AD = "start_ad";
}
