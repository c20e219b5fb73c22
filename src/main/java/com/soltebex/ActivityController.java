/*
 * Process-wide registry of live activities, kept in one static stack behind a lazily created
 * singleton so any screen can close the others. Activities push and remove themselves; the two
 * close methods only call finish() and leave entries in the stack until removeActivity drops them.
 */
package com.soltebex;

import android.app.Activity;

import com.soltebex.common.activity.LoginActivity;

import java.util.Stack;

public class ActivityController {
    private static Stack<Activity> activitys = new Stack<>();

    private static volatile ActivityController instance;

    private ActivityController() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the second check inside the lock stops two threads from each creating one.
     */
    public static ActivityController getInstance() {
        if (instance == null) {
            synchronized (ActivityController.class) {
                if (instance == null) {
                    instance = new ActivityController();
                }
            }
        }
        return instance;
    }


    public void addActivity(Activity activity) {
        activitys.push(activity);
    }

    public void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    public void removeAll() {
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity : activitys) {
                if (!activity.isFinishing())
                    activity.finish();
            }
        }
    }

    /**
     * Same walk as removeAll but skips every LoginActivity, so the login screen stays open while
     * the rest finish.
     */
    public void removeAllOtherLogin() {
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity : activitys) {
                if (activity instanceof LoginActivity) {
                    // do nothing
                } else if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

}
