/*
 * Sends a location request through the GPermission builder, follows it into PermissionActivity,
 * answers the system request and checks what the callback receives. A grant is reported at once. A
 * denial shows a hint dialog: confirm opens the app's settings page, and cancel reports the
 * denial. On return from settings the activity checks the permissions again. In reject mode a
 * denial skips the dialog and goes straight to the callback. Every callback call is recorded in
 * told.
 */
package com.raltefen.app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.raltefen.app.R;
import com.raltefen.login.LoginScreens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A screen asks through GPermission; PermissionActivity asks the system, then its dialog and the settings page. */
@RunWith(RobolectricTestRunner.class)
public class GPermissionTest {

    /**
     * Both location permissions go in one request, and answer gives both the same result, so the
     * outcome is all granted or all denied.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final LoginScreens app = new LoginScreens();
    /** What the callback was told: method name, the permissions given, the reject flag. */
    private final List<Object[]> told = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /** Asks from the splash screen; returns the PermissionActivity started, after its system request. */
    private PermissionActivity ask(boolean reject) throws InterruptedException {
        // The callback only records, so told.size() counts how many times it ran.
        GPermission.with(app.startApp()).permission(LOCATION).setMethodName("locate").setIsRejectPermission(reject)
                .callback((method, permissions, rejected) -> told.add(new Object[]{method, permissions, rejected})).request();
        // follow waits for the start that the request makes and launches PermissionActivity with
        // that intent. The activity then makes its system request.
        PermissionActivity activity = app.follow(PermissionActivity.class);
        assertArrayEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        return activity;
    }

    private void answer(Activity activity, int result) {
        // Delivers the system's answer directly, then idles so the work it posts runs before the
        // checks.
        activity.onRequestPermissionsResult(100, LOCATION, new int[]{result, result});
        app.idle();
    }

    @Test
    public void grantedIsReported() throws Exception {
        PermissionActivity activity = ask(false);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, told.size());
        assertEquals("locate", told.get(0)[0]);
        // On a grant the callback gets null permissions and a false reject flag.
        assertNull(told.get(0)[1]);
        assertEquals(false, told.get(0)[2]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedOpensSettingsAndRechecksOnReturn() throws Exception {
        PermissionActivity activity = ask(false);
        answer(activity, PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.access_location), ((TextView) dialog.findViewById(R.id.tv_hint_text)).getText().toString());
        app.tap(dialog.findViewById(R.id.tv_hint_confirm));
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.raltefen.app", settings.getDataString());
        // Nothing is reported while the user is on the settings page.
        assertTrue(told.isEmpty());

        // The permissions are granted in the shadow application, yet RESULT_CANCELED is returned
        // and a grant is still reported. So the activity reads the permission state again rather
        // than the result code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        app.idle();
        assertEquals(1, told.size());
        assertNull(told.get(0)[1]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedAndDialogClosedOrRejectModeReportsTheDenial() throws Exception {
        PermissionActivity activity = ask(false);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // Cancel reports the denied permissions with the reject flag true.
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_cancel));
        assertArrayEquals(LOCATION, (String[]) told.get(0)[1]);
        assertEquals(true, told.get(0)[2]);
        assertTrue(activity.isFinishing());

        // setIsRejectPermission(true): no dialog, the denial goes straight to the callback.
        Dialog shown = ShadowDialog.getLatestDialog();
        activity = ask(true);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // The latest dialog is still the one from the first request, which shows reject mode
        // opened none. Its report is the second entry, index 1.
        assertEquals(shown, ShadowDialog.getLatestDialog());
        assertArrayEquals(LOCATION, (String[]) told.get(1)[1]);
        assertTrue(activity.isFinishing());
    }
}
