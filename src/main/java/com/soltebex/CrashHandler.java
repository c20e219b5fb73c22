package com.soltebex;

import com.soltebex.common.common.CrashHandle;

/**
 * The Application's crash handler: the crash log handling of CrashHandle, one instance.
 */
public class CrashHandler extends CrashHandle {
    private static CrashHandler instance;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }
}
