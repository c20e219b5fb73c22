package com.soltebex.common.common;

import android.content.Context;
import android.os.Build;

import a8.soltebex.com.precommon.utils.CommonUtil;

import com.soltebex.common.spf.CrashSpf;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler: writes the crash (time, device, stack trace) to a file under
 * a8/crash on the storage root, records its path and the pending flag in the CrashSpf
 * preferences (UploadCrashService sends it later), then lets the previous handler end the process.
 */
public class CrashHandle implements Thread.UncaughtExceptionHandler {
    private static CrashHandle instance;
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    protected CrashHandle() {
    }

    public static synchronized CrashHandle getInstance() {
        if (instance == null) {
            instance = new CrashHandle();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A crash handler already installed (the Application's) keeps the job: no second log.
        if (!(current instanceof CrashHandle)) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrash(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /** Writes the crash file and records it as pending; returns the file. */
    File saveCrash(Throwable ex) throws java.io.IOException {
        File dir = new File(CommonUtil.getSDPath(context) + File.separator + "a8" + File.separator + "crash");
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date());
        File file = new File(dir, "crash-" + time + ".log");
        try (PrintWriter pw = new PrintWriter(new FileWriter(file))) {
            pw.println(time);
            pw.println("Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            ex.printStackTrace(pw);
        }
        context.getSharedPreferences(CrashSpf.FILE_CRASH, Context.MODE_PRIVATE).edit()
                .putString(CrashSpf.CRASH_FILE_PATH, file.getAbsolutePath())
                .putBoolean(CrashSpf.HAS_CRASH, true)
                .commit();
        return file;
    }
}
