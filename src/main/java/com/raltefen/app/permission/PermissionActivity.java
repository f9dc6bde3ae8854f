/*
 * Runs a runtime permission request in its own activity and reports the outcome through one static
 * callback. request() stores the callback and starts the activity with the permissions, a flag and
 * an optional method name as extras; onCreate reads them and checks which are missing. Missing
 * ones go to the system prompt; a denial either goes straight to the callback or opens a dialog
 * offering the app settings page, after which onActivityResult checks again. Every path that
 * reports a result also calls finish().
 */
package com.raltefen.app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raltefen.app.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {
  public static final String KEY_PERMISSIONS = "permissions";
  public static final String NOT_DEAL_PERMISSION = "not_deal_permission";
  public static final String METHOD_NAME_PERMISSION = "method_name";
  private static final int RC_REQUEST_PERMISSION = 100;
  /**
   * Static, so it outlives the activity instance; each request() overwrites it, replacing the
   * callback of any earlier request still pending.
   */
  private static PermissionCallback CALLBACK;
  private String[] permissions;
  /**
   * Permissions not granted at the latest check; reused across checks and reported when the dialog
   * is dismissed or the request is interrupted.
   */
  private List<String> missingPermission = new ArrayList<>();
  private PermissionDialog permissionDialog;
  private String methodName;
  private boolean isNotDeal;
  /**
   * True only between a confirm click and the dialog's dismissal, so that dismissal does not
   * report a denial.
   */
  private boolean toSetting;

  /**
   * Without a method name, the callback receives null as methodName because that extra is never
   * set.
   */
  public static void request(Context context, String[] permissions, PermissionCallback callback) {
    request(context, permissions, false, callback);
  }

  public static void request(Context context, String[] permissions, boolean isNotDeal,
                             PermissionCallback callback) {
    CALLBACK = callback;
    Intent intent = new Intent(context, PermissionActivity.class);
    intent.putExtra(KEY_PERMISSIONS, permissions);
    intent.putExtra(NOT_DEAL_PERMISSION, isNotDeal);
    // Lets callers start the activity from any Context, not only from an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void request(Context context, String[] permissions, boolean isNotDeal, String methodName,
                             PermissionCallback callback) {
    CALLBACK = callback;
    Intent intent = new Intent(context, PermissionActivity.class);
    intent.putExtra(KEY_PERMISSIONS, permissions);
    intent.putExtra(NOT_DEAL_PERMISSION, isNotDeal);
    intent.putExtra(METHOD_NAME_PERMISSION, methodName);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
    isNotDeal = getIntent().getBooleanExtra(NOT_DEAL_PERMISSION, false);
    methodName = getIntent().getStringExtra(METHOD_NAME_PERMISSION);
    checkAndRequestPermissions(permissions);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Below Android M, permissions are granted at install, so returning from settings is reported
    // as granted.
    if (requestCode == GPermission.SETTING_RESULT_CODE) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        checkAndRequestPermissions(permissions);
      } else {
        CALLBACK.onPermissionGranted(methodName, null, false);
        finish();
      }
    }
  }

  private void checkAndRequestPermissions(String[] permissions) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Clearing first keeps a re-check after the settings page from adding duplicates.
      missingPermission.clear();

      // Example: asking for CAMERA and RECORD_AUDIO with CAMERA already granted requests only
      // RECORD_AUDIO.
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
          missingPermission.add(permission);
        }
      }

      if (missingPermission.size() > 0) {
        ActivityCompat.requestPermissions(PermissionActivity.this, missingPermission.toArray(new String[missingPermission
            .size()]), RC_REQUEST_PERMISSION);
      } else {
        // Nothing is missing, so the callback gets null permissions and false.
        CALLBACK.onPermissionGranted(methodName, null, false);
        finish();
      }
    } else {
      CALLBACK.onPermissionGranted(methodName, null, false);
      finish();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == RC_REQUEST_PERMISSION) {
      boolean goSetting = false;

      // One denial anywhere marks the whole request as denied. An empty grantResults means the
      // request was interrupted and is reported as denied.
      if (grantResults.length == 0) {
        CALLBACK.onPermissionGranted(methodName, missingPermission.toArray(new String[0]), true);
        finish();
        return;
      }
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          goSetting = true;
        }
      }

      if (!goSetting) {
        CALLBACK.onPermissionGranted(methodName, null, false);
        finish();
      } else {
        // Here permissions is the array the system returns for this request, holding every missing
        // permission asked for, granted or not.
        if (isNotDeal) {
          CALLBACK.onPermissionGranted(methodName, permissions, true);
          finish();
        } else {
          // The dialog text lists all those permissions, one per line, via getPermissionDesc.
          String permissionDesc = PermissionUtils.getPermissionDesc(PermissionActivity.this, permissions);
          initPermissionDialog(permissionDesc);
        }
      }
    }
  }

  private void initPermissionDialog(String content) {
    // Created once and reused; each call sets the content, button texts and listeners again.
    if (permissionDialog == null) {
      permissionDialog = PermissionDialog.Builder.with(PermissionActivity.this);
    }

    permissionDialog.setContent(content).setCancelText(getResources().getString(R.string.dialog_cancel))
                    .setConfirmText(getResources().getString(R.string.dialog_confirm)).setConfirmOnClickListener(new View
        .OnClickListener() {
      @Override
      public void onClick(View v) {
        // The activity stays to re-check when the settings page returns (onActivityResult).
        toSetting = true;
        PermissionUtils.gotoPermission(PermissionActivity.this);
      }
    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // Closing the dialog any other way (cancel, back, outside touch) reports the denial and
        // ends the activity.
        if (!toSetting) {
          CALLBACK.onPermissionGranted(methodName, missingPermission.toArray(new String[0]), true);
          finish();
        }
        toSetting = false;
      }
    }).show();
  }

}
