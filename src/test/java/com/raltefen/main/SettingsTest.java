/*
 * Tests the settings screen opened from the drawer, once signed in and once logged out. The
 * signed-in test declines location so the home screen goes on to its version check. It then reads
 * the masked account, the new-version dot and the update screen's version, and confirms a logout
 * that hides every unread dot. The logged-out test checks that the account rows are hidden, that
 * password change leads to login, and the about page's web key. dots() collects every red_point_iv
 * under a view in depth-first order, so the list's length is the number of such dots.
 */
package com.raltefen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.main.ui.activity.SettingActivity;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.web.BaseWebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings from the drawer: masked account, version dot, logout through the dialog; about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final HomeScreens app = new HomeScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /**
     * Needs home already loaded; it opens the drawer, taps settings and returns the screen that
     * starts.
     */
    private SettingActivity settings(MainActivityV2 home) throws InterruptedException {
        app.openDrawer(home);
        app.tap(home.findViewById(R.id.tv_setting));
        return app.follow(SettingActivity.class);
    }

    @Test
    public void showsTheMaskedAccountAndNewVersionThenLogsOut() throws Exception {
        // Signing in before the app starts means home and the drawer come up logged in.
        app.signIn("13800002222");
        MainActivityV2 home = app.home();
        // The location declined: the first open city's pages, and the version check's update screen.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        app.follow(UpdateActivity.class);
        // All three dots are showing while signed in.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE), dots(home.getWindow().getDecorView()));
        SettingActivity settings = settings(home);
        View account = settings.findViewById(R.id.item_current_account);
        // Example: 13800002222 keeps its first three and last four digits, with four asterisks
        // between them.
        assertEquals("138****2222", app.text(account.findViewById(R.id.tv_item_right_text)));
        View version = settings.findViewById(R.id.item_update_version);
        assertEquals(View.VISIBLE, version.findViewById(R.id.view_point).getVisibility());
        app.tap(version);
        // The update screen receives the newer version as its "version" extra.
        assertEquals("1.0.9", app.follow(UpdateActivity.class).getIntent().getStringExtra("version"));

        app.tap(settings.findViewById(R.id.logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出吗?", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        // Only confirming in the dialog, not the logout tap alone, ends the session.
        app.tap(confirm.findViewById(R.id.btn_ok));
        app.follow(LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(UserHelper.getInstance().isLogin());
        // Exactly one logout event is recorded.
        assertEquals(1, app.logoutEvents.size());
        assertEquals("未登录", app.text(home.findViewById(R.id.tv_user_name)));
        // After logout the same three dots are all GONE.
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE), dots(home.getWindow().getDecorView()));
    }

    /** The unread dots under view: the discover pages' menu buttons and the drawer's messages. */
    private static List<Integer> dots(View view) {
        List<Integer> dots = new ArrayList<>();
        // The root itself is counted before its children when it is a dot, which gives depth-first
        // order.
        if (view.getId() == R.id.red_point_iv) {
            dots.add(view.getVisibility());
        }
        // With the instanceof test in the loop condition, a plain view stops at once and is never
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            dots.addAll(dots(((ViewGroup) view).getChildAt(i)));
        }
        return dots;
    }

    @Test
    public void loggedOutHidesAccountRowsAndSendsPasswordChangeToLogin() throws Exception {
        SettingActivity settings = settings(app.home());
        // With nobody logged in, the logout and cancellation rows are hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.item_cancellation).getVisibility());
        app.tap(settings.findViewById(R.id.item_setting_password));
        app.follow(LoginActivity.class);
        app.tap(settings.findViewById(R.id.item_about_start_travel));
        // The about entry opens the web screen with the page key "about" instead of a full
        // address.
        assertEquals("about", app.follow(BaseWebActivity.class).getIntent().getStringExtra("web_page_url"));
    }
}
