/*
 * Checks the password form of the login screen against the seeded account PHONE with the password
 * secret1. Each test opens a fresh login screen from the app's start and reaches the form from the
 * default SMS form by the title bar's right button. switchToPassword and logIn hold the steps the
 * tests share, and switchToPassword also asserts the button's label before and after the switch.
 * The tests cover a successful login, the switch back carrying the phone, and the server's message
 * on a wrong password.
 */
package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.raltefen.library.utils.SPUtils;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.PasswordLoginFragment;
import com.raltefen.login.ui.fragment.SmsLoginFragment;
import com.raltefen.pub_mod.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password login, switched to from the SMS form by the title bar and back. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    private static final String PHONE = "13900002222";
    private final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
        app.account(PHONE, "secret1");
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    private PasswordLoginFragment switchToPassword(LoginActivity login) {
        TextView toggle = login.findViewById(R.id.right_bt_tv);
        // Before the tap the button carries the password-login label, and after it the SMS-login
        // text, so the label names the form a tap switches to.
        assertEquals(login.getString(R.string.login_password_text), toggle.getText().toString());
        app.tap(toggle);
        assertEquals("短信验证码登录", toggle.getText().toString());
        PasswordLoginFragment form = (PasswordLoginFragment) login.getSupportFragmentManager()
                .findFragmentByTag(PasswordLoginFragment.class.getName());
        // The form is found by its class name as the tag, and it must be visible, not merely
        // attached.
        assertTrue(form.isVisible());
        return form;
    }

    private void logIn(LoginActivity login, PasswordLoginFragment form, String password) {
        app.type(form.getView().findViewById(R.id.et_phone), PHONE);
        app.type(form.getView().findViewById(R.id.et_password), password);
        // The agreement checkbox lives on the activity, not the fragment, and is ticked before
        // login is tapped.
        app.tap(login.findViewById(R.id.select_aiv));
        app.tap(form.getView().findViewById(R.id.tv_login));
    }

    @Test
    public void passwordFormLogsInAndKeepsTheUser() throws Exception {
        LoginActivity login = app.openLogin();
        PasswordLoginFragment form = switchToPassword(login);
        logIn(login, form, "secret1");

        assertTrue(UserHelper.getInstance().isLogin());
        assertEquals(PHONE, UserHelper.getInstance().getPhone());
        assertFalse(SPUtils.isSmsLogin());
        // A successful login posts exactly one LogoutEvent, which the driver's subscriber
        // collects.
        assertEquals(1, app.logoutEvents.size());
        assertTrue(login.isFinishing());
    }

    @Test
    public void titleBarSwitchesBackToTheSmsFormWithThePhone() throws Exception {
        LoginActivity login = app.openLogin();
        PasswordLoginFragment form = switchToPassword(login);
        app.type(form.getView().findViewById(R.id.et_phone), PHONE);
        app.tap(login.findViewById(R.id.right_bt_tv));

        assertEquals(login.getString(R.string.login_password_text),
                ((TextView) login.findViewById(R.id.right_bt_tv)).getText().toString());
        // Both forms stay in the fragment manager, so the loop keeps the SmsLoginFragment that is
        // visible.
        SmsLoginFragment sms = null;
        for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmsLoginFragment && f.isVisible()) {
                sms = (SmsLoginFragment) f;
            }
        }
        // The typed phone carries over to the SMS form, shown in groups of three, four and four
        // digits split by spaces.
        assertEquals("139 0000 2222", ((TextView) sms.getView().findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = app.openLogin();
        PasswordLoginFragment form = switchToPassword(login);
        logIn(login, form, "wrong-one");

        assertEquals("账号或密码错误", app.latestToast());
        assertFalse(UserHelper.getInstance().isLogin());
        // After the refusal the screen stays open for another try.
        assertFalse(login.isFinishing());
    }
}
