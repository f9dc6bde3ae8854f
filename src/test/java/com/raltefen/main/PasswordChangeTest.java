/*
 * Tests changing the password from settings, for a user signed in before each test whose stored
 * password is set to the hash of "old123". newPasswordScreen() walks the code step and returns the
 * new-password screen: the SMS request of type "2", the 60-second resend countdown, and the code
 * read from the server store and typed in. Tests then submit a valid pair and prove that only the
 * new password logs in, submit invalid pairs and prove the stored hash is unchanged, or make the
 * code request fail and retry it.
 */
package com.raltefen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.library.log.encrypt.MD5Utils;
import com.raltefen.main.ui.activity.SettingActivity;
import com.raltefen.main.ui.activity.SettingPasswordActivity;
import com.raltefen.main.ui.activity.UpdatePasswordActivity;
import com.raltefen.pub_mod.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.AccountModule;
import stub.server.Store;
import stub.server.StubServer;

/** The password change (code, countdown, check, new password) and its input rules. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    private static final String PHONE = "13800003333";
    private final HomeScreens app = new HomeScreens();
    /**
     * The server-side record of the signed-in user; its password field holds an MD5Utils hash that
     * the last test compares directly.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        app.setUp();
        user = app.signIn(PHONE);
        // Set after signIn, in MD5Utils' encoding, so that later comparisons use the same form.
        user.password = MD5Utils.encode("old123");
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /** The code step, reached as its route from the settings screen; the code proved. */
    private UpdatePasswordActivity newPasswordScreen() throws InterruptedException {
        MainActivityV2 home = app.home();
        app.openDrawer(home);
        app.tap(home.findViewById(R.id.tv_setting));
        // The route is opened directly from the followed SettingActivity, not by tapping a
        // settings row.
        RouterUtils.startActivity(app.follow(SettingActivity.class), "/main/setting_password");
        SettingPasswordActivity code = app.follow(SettingPasswordActivity.class);
        // Opening the code screen alone has already made the server record an SMS request of type
        // "2" for this phone.
        assertEquals("2", app.server.store().smsType(PHONE));
        TextView retry = code.findViewById(R.id.tv_retry_get_code);
        assertEquals("60秒后重新发送", app.text(retry));
        assertFalse(retry.isEnabled());
        // Advancing the clock by 60 s finishes the countdown: the label changes and the button is
        // enabled again.
        app.waitSeconds(60);
        assertEquals("重新发送", app.text(retry));
        assertTrue(retry.isEnabled());

        app.type(((VerificationCodeInputView) code.findViewById(R.id.vci_code)).getmEditText(),
                app.server.store().smsCode(PHONE));
        UpdatePasswordActivity update = app.follow(UpdatePasswordActivity.class);
        // The code screen finishes as the new-password screen opens, so going back does not return
        // to it.
        assertTrue(code.isFinishing());
        return update;
    }

    @Test
    public void newPasswordReplacesTheOldOne() throws Exception {
        UpdatePasswordActivity update = newPasswordScreen();
        app.type(update.findViewById(R.id.et_password), "new456");
        app.type(update.findViewById(R.id.et_confirm_password), "new456");
        app.tap(update.findViewById(R.id.tv_confirm));
        assertTrue(update.isFinishing());

        // Clearing the local user lets each passwordLogin start fresh; each call reports whether
        // the server accepted that pair.
        UserHelper.getInstance().clear();
        assertFalse(app.passwordLogin(PHONE, "old123"));
        assertTrue(app.passwordLogin(PHONE, "new456"));
    }

    @Test
    public void aFailedSendCanBeRetried() throws Exception {
        // Every code request fails with 500 until the account routes are registered again below.
        app.server.route("POST", "api/loginregister/v2/smscaptcha", request -> StubServer.Reply.fail(500, "发送失败"));
        MainActivityV2 home = app.home();
        app.openDrawer(home);
        app.tap(home.findViewById(R.id.tv_setting));
        RouterUtils.startActivity(app.follow(SettingActivity.class), "/main/setting_password");
        SettingPasswordActivity code = app.follow(SettingPasswordActivity.class);
        TextView retry = code.findViewById(R.id.tv_retry_get_code);
        // After a failure the label asks to retry later and stays enabled, with no countdown
        // running.
        assertEquals("稍后重试", app.text(retry));
        assertTrue(retry.isEnabled());

        // Registering the account module again restores the normal SMS route, so the retry tap
        // succeeds and starts the 60-second countdown.
        new AccountModule().register(app.server);
        app.tap(retry);
        assertEquals("2", app.server.store().smsType(PHONE));
        assertEquals("60秒后重新发送", app.text(retry));
    }

    @Test
    public void emptyOrMismatchedPasswordsAreRefusedUnsent() throws Exception {
        UpdatePasswordActivity update = newPasswordScreen();
        // The checks run in order: empty password, then empty confirmation, then mismatch, each
        // with its own toast.
        app.tap(update.findViewById(R.id.tv_confirm));
        assertEquals("请输入密码", app.latestToast());
        app.type(update.findViewById(R.id.et_password), "new456");
        app.tap(update.findViewById(R.id.tv_confirm));
        assertEquals("请输入确认密码", app.latestToast());
        app.type(update.findViewById(R.id.et_confirm_password), "new457");
        app.tap(update.findViewById(R.id.tv_confirm));
        assertEquals("两次密码输入不一致", app.latestToast());
        assertFalse(update.isFinishing());
        // The stored hash is still old123's, so none of the refused submissions changed the
        // account.
        assertEquals(MD5Utils.encode("old123"), user.password);
    }
}
