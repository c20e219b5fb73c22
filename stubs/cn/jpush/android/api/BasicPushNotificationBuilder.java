// Stand-in for the JPush SDK (cn.jpush.android.api, 3.x API): the look of push notifications, kept and not used (no pushes arrive).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
