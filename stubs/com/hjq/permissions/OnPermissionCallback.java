// Stand-in for the XXPermissions library (com.hjq.permissions 12.x API): told which permissions are granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
