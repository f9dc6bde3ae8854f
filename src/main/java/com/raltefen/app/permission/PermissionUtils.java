/*
 * Helpers that open system settings pages for this app and turn permission names into text for the
 * permission dialog. gotoPermission and gotoNotifyPermission build Settings intents for the app's
 * package; getPermissionDesc maps names to string resources and joins them with newlines.
 */
package com.raltefen.app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.raltefen.app.R;
import com.raltefen.library.GlobalContext;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
  public static void gotoPermission(Context context) {
    Intent localIntent = new Intent();
    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
    localIntent.setData(uri);
    if (context instanceof Activity) {
      // PermissionActivity re-checks in onActivityResult when the settings page returns.
      ((Activity) context).startActivityForResult(localIntent, GPermission.SETTING_RESULT_CODE);
    } else {
      // Outside an activity there is no result to wait for, and starting an activity needs a new
      // task.
      localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(localIntent);
    }
  }

  public static void gotoNotifyPermission(Activity activity) {
    try {
      Intent localIntent = new Intent();
      localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
      // Sets both the Settings extras and the app_package and app_uid extras, all taken from
      // GlobalContext rather than the activity.
      localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, GlobalContext.getPackageName());
      localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, GlobalContext.getApplicationInfo().uid);
      localIntent.putExtra("app_package", GlobalContext.getPackageName());
      localIntent.putExtra("app_uid", GlobalContext.getApplicationInfo().uid);
      activity.startActivity(localIntent);
    } catch (Exception e) {
      e.printStackTrace();
      //普通设置页面
      Intent localIntent = new Intent();
      localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      localIntent.setData(Uri.fromParts("package", GlobalContext.getPackageName(), null));
      activity.startActivity(localIntent);
    }

  }

  /**
   * Example: WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION and CAMERA give
   * three lines: the storage text, one location text and the raw CAMERA permission string. A null
   * array gives an empty string.
   */
  public static String getPermissionDesc(Context context, String[] permissions) {
    StringBuilder stringBuilder = new StringBuilder();
    List<String> descList = new ArrayList<>();
    if (permissions != null) {
      for (String description : permissions) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(description)) {
          descList.add(context.getResources().getString(R.string.write_external_storage));
        }
        else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(description) || Manifest.permission
            .ACCESS_COARSE_LOCATION.equals(description)) {
          // Fine and coarse location share one entry; contains() keeps a second one from being
          // added.
          if (!descList.contains(context.getResources().getString(R.string.access_location))) {
            descList.add(context.getResources().getString(R.string.access_location));
          }
        } else {
          descList.add(description);
        }
      }

      if (descList.size() > 0) {
        for (int i = 0; i < descList.size(); i++) {
          stringBuilder.append(descList.get(i));
          // No newline follows the last entry.
          if (i < descList.size() - 1) {
            stringBuilder.append("\n");
          }
        }
      }
    }
    return stringBuilder.toString();
  }
}
