/*
 * Checks a set of permissions once, without asking the user, and calls exactly one of granted or
 * denied before returning.
 */
package com.welretia.sdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.welretia.sdk.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionUtil {

    public interface PermissionRequestCallback {
        void granted();

        void denied();
    }

    /**
     * permissions maps each Android permission to its name for the log.
     */
    public static void withPermission(Activity activity, String packageName, Map<String, String> permissions, PermissionRequestCallback callback) {
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, String> permission : permissions.entrySet()) {
            if (activity.checkSelfPermission(permission.getKey()) != PackageManager.PERMISSION_GRANTED) {
                // The log names, not the permission strings, are collected, so the error line
                // lists the missing permissions by the map's values. An empty map counts as all
                // granted.
                missing.add(permission.getValue());
            }
        }
        if (missing.isEmpty()) {
            callback.granted();
        } else {
            LogUtil.of("Welretia", "权限").error(packageName + " 缺少权限: " + missing);
            callback.denied();
        }
    }
}
