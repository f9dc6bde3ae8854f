/*
 * Runs the in-app update flow under Robolectric. The version answer from MainRepo opens the update
 * screen, and its button starts AppUpdateService, which is then built and started by hand from the
 * recorded intent. One test checks the install intent and finished screen after a good download,
 * and the other checks the failure text after the file can't be fetched. tearDown destroys the
 * service controller kept in a field before it tears down the shared app harness.
 */
package com.raltefen.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltefen.common.update.service.AppUpdateService;
import com.raltefen.common.route.RouterCenterAddressKt;
import com.raltefen.login.LoginScreens;
import com.raltefen.main.api.MainRepo;
import com.raltefen.main.model.VersionBean;
import com.raltefen.main.R;
import com.raltefen.main.UpdateActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The home screen's version check opens the update screen; its button (storage granted)
 * starts AppUpdateService, whose download ends in the install intent, or in "下载失败".
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private final LoginScreens app = new LoginScreens();
    /**
     * Set only once update() starts the service; it stays null if a test stops earlier, which
     * tearDown checks.
     */
    private ServiceController<AppUpdateService> service;

    @Before
    public void setUp() throws Exception {
        app.setUp();
        // Storage is granted up front so the update button goes straight on to start the service.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        app.tearDown();
    }

    /**
     * The update screen as the home screen's version check opens it (MainActivityV2.getVersionInfoSuccess
     * with the stand-in's answer), then its update button; the service runs the download.
     */
    private UpdateActivity update() throws InterruptedException {
        app.startApp();
        // Blocks on the repo's version call for 1.0.8 to get the same answer the home screen's
        // check receives.
        VersionBean bean = MainRepo.getInstance().versionInfo("1.0.8").blockingGet().data;
        RouterCenterAddressKt.openUpdateActivity(bean.downUrl, bean.isUpdateApp, bean.adverts, bean.version);
        UpdateActivity update = app.follow(UpdateActivity.class);
        assertEquals("1.0.9", ((TextView) update.findViewById(R.id.version_tv)).getText().toString());
        app.tap(update.findViewById(R.id.tv_update));
        // Robolectric records started services without running them, so the intent is taken and
        // the service built from it. startCommand(0, 1) passes no flags and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        service = Robolectric.buildService(AppUpdateService.class, started).create().startCommand(0, 1);
        // Idling lets the download and its posted callbacks finish before the screen is checked.
        app.idle();
        return update;
    }

    private Notification lastNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // The last posted notification carries the final progress; this throws if none was posted.
        return all.get(all.size() - 1);
    }

    @Test
    public void downloadEndsInTheInstallIntent() throws Exception {
        UpdateActivity update = update();
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_cancel_update_app).getVisibility());
        Intent install = app.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is shared through the file provider's content URI, which is why the read grant
        // flag is checked next.
        assertTrue(install.getDataString().startsWith("content://com.raltefen.app.fileprovider/download/XLT_"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(update.isFinishing());
        assertEquals("100%", shadowOf(lastNotification()).getContentText());
        // Once done, the service stops itself instead of waiting for tearDown.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void failedDownloadIsShown() throws Exception {
        // The version record is pointed at another file name, which this test expects to fail
        // downloading. isUpdateApp set to 1 makes the update forced.
        app.server.store().dataObject("version").addProperty("file", "update-missing.apk");
        app.server.store().dataObject("version").addProperty("isUpdateApp", 1);
        UpdateActivity update = update();
        // A forced update can't be closed.
        assertEquals(View.GONE, update.findViewById(R.id.iv_cancel_update_app).getVisibility());
        assertEquals("下载失败", ((TextView) update.findViewById(R.id.tv_download_apk)).getText().toString());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
