package com.raltefen.app.permission;

/**
 * Receives a permission request's outcome; null and false mean granted.
 */
public interface PermissionCallback {
  /**
   * 已授权权限
   */
  void onPermissionGranted(String methodName, String[] permissions, boolean isRejectPermission);
}
