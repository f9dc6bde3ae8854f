/*
 * Tests the home screen's side drawer through the shared HomeScreens helper: a logged-out header
 * that leads to the password login form and then shows the user with an unread dot, and the
 * settings and feedback entries. Each test gets a fresh helper, set up before it and torn down
 * after it. home() must run before openDrawer(), because openDrawer() needs the activity that
 * home() returns.
 */
package com.raltefen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.PasswordLoginFragment;
import com.raltefen.main.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's account header (login when logged out), message dot, settings, feedback QR. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The same number is used for the stored account and for the typed login, so the header's
     * expected name "用户1111" ends in its last four digits.
     */
    private static final String PHONE = "13800001111";
    private final HomeScreens app = new HomeScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    @Test
    public void loggedOutHeaderLogsInAndShowsTheUserWithUnreadDot() throws Exception {
        // The account exists before the app starts, yet the header still reads "未登录", so creating
        // an account does not log anyone in.
        app.account(PHONE, "abc123");
        MainActivityV2 home = app.home();
        app.openDrawer(home);
        DrawerLayout drawer = home.findViewById(R.id.slide_menu);
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        TextView name = home.findViewById(R.id.tv_user_name);
        assertEquals("未登录", app.text(name));
        // No unread dot shows while logged out; the dot appears only after the login below.
        assertEquals(View.GONE, home.findViewById(R.id.red_point_iv).getVisibility());

        app.tap(name);
        LoginActivity login = app.follow(LoginActivity.class);
        PasswordLoginFragment form = app.passwordForm(login);
        app.type(form.getView().findViewById(com.raltefen.login.R.id.et_phone), PHONE);
        app.type(form.getView().findViewById(com.raltefen.login.R.id.et_password), "abc123");
        app.tap(login.findViewById(com.raltefen.login.R.id.select_aiv));
        app.tap(form.getView().findViewById(com.raltefen.login.R.id.tv_login));

        // This is the same TextView fetched before login: the header updates in place on the home
        // screen, which is still open.
        assertEquals("用户1111", app.text(name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.red_point_iv).getVisibility());
    }

    @Test
    public void settingsAndFeedbackOpenFromTheDrawer() throws Exception {
        MainActivityV2 home = app.home();
        app.openDrawer(home);
        app.tap(home.findViewById(R.id.tv_setting));
        // The next tap still targets home's own view, so the drawer's feedback entry stays
        // reachable after settings was started.
        app.follow(SettingActivity.class);

        app.tap(home.findViewById(R.id.feedback_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The QR image must carry a click listener, and the dialog closes only through close_iv.
        assertTrue(dialog.findViewById(R.id.image).hasOnClickListeners());
        app.tap(dialog.findViewById(R.id.close_iv));
        assertFalse(dialog.isShowing());
    }
}
