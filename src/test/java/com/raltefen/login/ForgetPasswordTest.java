/*
 * Exercises the forgotten-password journey under Robolectric through the shared LoginScreens
 * driver, checking both the screens and the stub server's stored account. setUp must run before
 * any screen opens, because it starts the server and seeds PHONE with the MD5 encoding of
 * oldpass1. tearDown destroys the launched activities and stops the server. The first test walks
 * from login to the phone step, the SMS step and the new-password screen, and each activity
 * finishes as the next one is followed. The second test routes straight to the new-password screen
 * to check its length and match rules.
 */
package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.library.log.encrypt.MD5Utils;
import com.raltefen.login.ui.activity.ChangePasswordActivity;
import com.raltefen.login.ui.activity.ForgetPasswordActivity;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.activity.SmsActivity;
import com.raltefen.login.ui.fragment.ForgetPasswordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password (phone, SMS check, new password), and the password rules. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private static final String PHONE = "13700003333";
    private final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
        app.account(PHONE, "oldpass1");
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    @Test
    public void newPasswordReplacesTheForgottenOne() throws Exception {
        LoginActivity login = app.openLogin();
        // The forget link sits on the password form, so passwordForm first taps the title bar to
        // switch away from the SMS form the login screen opens with.
        app.tap(app.passwordForm(login).getView().findViewById(R.id.tv_password_forget));

        ForgetPasswordActivity forget = app.follow(ForgetPasswordActivity.class);
        ForgetPasswordFragment phoneStep = (ForgetPasswordFragment) forget.getSupportFragmentManager()
                .findFragmentByTag(ForgetPasswordFragment.class.getName());
        app.type(phoneStep.getView().findViewById(R.id.et_phone), PHONE);
        app.tap(phoneStep.getView().findViewById(R.id.tv_send));
        // Sending the code finishes the phone step, and follow then requires the next started
        // activity to be SmsActivity, failing the test if another activity or none started.
        assertTrue(forget.isFinishing());

        SmsActivity sms = app.follow(SmsActivity.class);
        assertEquals(SmsActivity.TYPE_FORGET_PASSWORD, sms.type);
        // The store keeps the SMS type the app requested for the phone, so this pins the type this
        // flow sends.
        assertEquals("2", app.server.store().smsType(PHONE));
        assertEquals(sms.getString(R.string.login_verify_to_phone, PHONE),
                ((TextView) sms.findViewById(R.id.tv_send_phone)).getText().toString());
        // The code is read back from the store rather than written into the test, and typing the
        // whole code finishes the SMS step with no tap.
        app.type(((VerificationCodeInputView) sms.findViewById(R.id.et_sms_code)).getmEditText(),
                app.server.store().smsCode(PHONE));
        assertTrue(sms.isFinishing());

        ChangePasswordActivity newPassword = app.follow(ChangePasswordActivity.class);
        assertEquals("设置新密码", ((TextView) newPassword.findViewById(R.id.tv_welcome)).getText().toString());
        app.type(newPassword.findViewById(R.id.et_password), "newpass2");
        app.type(newPassword.findViewById(R.id.et_check_password), "newpass2");
        app.tap(newPassword.findViewById(R.id.tv_update_password));
        assertTrue(newPassword.isFinishing());

        // passwordLogin opens a fresh login screen and reports whether a user is kept, so the old
        // password must now fail with the server's message as a toast.
        assertFalse(app.passwordLogin(PHONE, "oldpass1"));
        assertEquals("账号或密码错误", app.latestToast());
        assertTrue(app.passwordLogin(PHONE, "newpass2"));
    }

    @Test
    public void passwordsMustBeSixLongAndTheSame() throws Exception {
        // Routing straight to the change-password path with the forget type skips the phone and
        // SMS steps; startApp supplies the context the navigation starts from.
        ARouter.getInstance().build("/login/activity_change_password")
                .withString("sms_phone", PHONE)
                .withString("type_sms", "type_forget_password")
                .navigation(app.startApp());
        ChangePasswordActivity screen = app.follow(ChangePasswordActivity.class);
        TextView submit = screen.findViewById(R.id.tv_update_password);

        app.type(screen.findViewById(R.id.et_password), "abc12");
        app.type(screen.findViewById(R.id.et_check_password), "abc12");
        // Five characters keep the submit button unclickable even though both fields agree.
        assertFalse(submit.isClickable());

        app.type(screen.findViewById(R.id.et_password), "abc123");
        app.type(screen.findViewById(R.id.et_check_password), "abc124");
        // Six characters make it clickable although the two differ, so the mismatch can only be
        // caught on the tap.
        assertTrue(submit.isClickable());
        app.tap(submit);
        assertEquals("两次密码输入不一致", app.latestToast());
        // The stored hash is still that of oldpass1, so nothing was updated on the server.
        assertEquals(MD5Utils.encode("oldpass1"), app.server.store().user(PHONE).password);
        assertFalse(screen.isFinishing());
    }
}
