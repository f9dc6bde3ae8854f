/*
 * Fluent builder for a permission request: with() creates it, the setters store the permissions,
 * callback, method name and rejection flag, and request() hands them all to
 * PermissionActivity.request.
 */
package com.raltefen.app.permission;

import android.content.Context;

public class GPermission {
    /**
     * Request code for the app settings page; PermissionActivity.onActivityResult checks
     * permissions again when a result with this code arrives.
     */
    public static final int SETTING_RESULT_CODE = 12345;

    private Context context;
    private String[] permissions;
    private PermissionCallback callback;
    private String methodName;
    private boolean isRejectPermission;

    public GPermission(Context context) {
        this.context = context;
    }

    public static GPermission with(Context context) {
        return new GPermission(context);
    }

    public GPermission permission(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public GPermission callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public GPermission setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    /**
     * Forwarded as isNotDeal: when true, a denial goes straight to the callback without the
     * settings dialog.
     */
    public GPermission setIsRejectPermission(boolean isReject) {
        this.isRejectPermission = isReject;
        return this;
    }

    public void request() {
        // A null or empty array starts nothing, and the callback is never invoked.
        if (permissions != null && permissions.length > 0) {
            PermissionActivity.request(context, permissions, isRejectPermission, methodName, callback);
        }
    }
}
