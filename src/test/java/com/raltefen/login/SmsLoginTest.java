/*
 * Checks SMS-code login from the login screen, which opens with its SMS form shown. The tests
 * cover requesting a code, entering it, and the refusals for a wrong code, a malformed phone and a
 * stray space. No account is seeded in setUp, so the first test logs in a phone that has no
 * password yet and goes on to the set-password screen. Codes are always read back from the stub
 * server's store after the send tap, and the wrong code is chosen to differ from whichever code
 * was issued.
 */
package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltefen.common.widget.VerificationCodeInputView;

import com.raltefen.library.log.encrypt.MD5Utils;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.login.ui.activity.ChangePasswordActivity;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.SmsLoginFragment;
import com.raltefen.pub_mod.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SMS-code login from the app's start, through the stand-in's account endpoints. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    private static final String PHONE = "13800001111";
    private final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    private SmsLoginFragment smsForm(LoginActivity login) {
        // The SMS form is registered under its class name as the tag.
        return (SmsLoginFragment) login.getSupportFragmentManager().findFragmentByTag(SmsLoginFragment.class.getName());
    }

    @Test
    public void firstLoginKeepsTheUserAndGoesOnToSetAPassword() throws Exception {
        LoginActivity login = app.openLogin();
        SmsLoginFragment form = smsForm(login);
        assertTrue(form.isVisible());

        app.type(form.getView().findViewById(R.id.et_phone), PHONE);
        app.tap(login.findViewById(R.id.select_aiv));
        app.tap(form.getView().findViewById(R.id.tv_login));
        // The login tap with a phone entered sends the code, after which the store holds both the
        // code and the requested type.
        String code = app.server.store().smsCode(PHONE);
        assertEquals("1", app.server.store().smsType(PHONE));
        // After sending, the phone field's container is hidden, the sent-to line shows the phone
        // in spaced groups, and the resend button counts down from 60.
        assertEquals(View.GONE, form.getView().findViewById(R.id.phone_clay).getVisibility());
        assertEquals(login.getString(R.string.login_verify_to_phone, "138 0000 1111"), ((TextView) form.getView().findViewById(R.id.tv_send_phone)).getText().toString());
        assertEquals(login.getString(R.string.login_resend_verify_code, "60"), ((TextView) form.getView().findViewById(R.id.tv_send)).getText().toString());

        // Entering the full code logs in with no further tap.
        app.type(((VerificationCodeInputView) form.getView().findViewById(R.id.et_sms_code)).getmEditText(), code);

        assertTrue(UserHelper.getInstance().isLogin());
        assertEquals(PHONE, UserHelper.getInstance().getPhone());
        // The token the app saved maps to this phone's session on the server.
        assertEquals(app.server.store().sessionUser(SPUtils.getToken()).phone, PHONE);
        assertTrue(SPUtils.getUserInfo().contains(PHONE));
        assertTrue(SPUtils.isSmsLogin());
        assertEquals(1, app.logoutEvents.size());
        assertTrue(login.isFinishing());

        // The login screen finishes and ChangePasswordActivity follows in its first-change mode,
        // carrying the phone.
        ChangePasswordActivity setPassword = app.follow(ChangePasswordActivity.class);
        assertEquals("type_first_change_password", setPassword.type);
        assertEquals(PHONE, setPassword.mPhone);
        app.type(setPassword.findViewById(R.id.et_password), "abc123");
        app.type(setPassword.findViewById(R.id.et_check_password), "abc123");
        app.tap(setPassword.findViewById(R.id.tv_update_password));
        // The password chosen on that screen is stored on the server as its MD5 encoding.
        assertEquals(MD5Utils.encode("abc123"), app.server.store().user(PHONE).password);
        assertTrue(setPassword.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndKeepsTheCodeStep() throws Exception {
        LoginActivity login = app.openLogin();
        SmsLoginFragment form = smsForm(login);
        app.type(form.getView().findViewById(R.id.et_phone), PHONE);
        app.tap(login.findViewById(R.id.select_aiv));
        app.tap(form.getView().findViewById(R.id.tv_login));
        // Picks 111111 when the issued code is 000000 and 000000 otherwise, so the typed code
        // never matches.
        String wrong = app.server.store().smsCode(PHONE).equals("000000") ? "111111" : "000000";
        app.type(((VerificationCodeInputView) form.getView().findViewById(R.id.et_sms_code)).getmEditText(), wrong);
        assertEquals("验证码错误", app.latestToast());
        assertFalse(UserHelper.getInstance().isLogin());
        assertFalse(login.isFinishing());
        // The code input's parent stays visible, so the form remains on its code step.
        assertEquals(View.VISIBLE, ((View) form.getView().findViewById(R.id.et_sms_code).getParent()).getVisibility());
    }

    @Test
    public void aSpaceTypedAfterTheFirstDigitIsDropped() throws Exception {
        LoginActivity login = app.openLogin();
        EditText phone = smsForm(login).getView().findViewById(R.id.et_phone);
        app.type(phone, "1");
        // The phone keyboard's space key, pressed after the "1"
        phone.getText().append(" ");
        // The space is appended directly instead of through type, so idle is called here before
        // checking that only the digit is left.
        app.idle();
        assertEquals("1", phone.getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void malformedPhoneIsRefusedAndNothingIsSent() throws Exception {
        LoginActivity login = app.openLogin();
        SmsLoginFragment form = smsForm(login);
        // An eleven-digit number that the form refuses with a toast.
        app.type(form.getView().findViewById(R.id.et_phone), "12345678901");
        app.tap(login.findViewById(R.id.select_aiv));
        app.tap(form.getView().findViewById(R.id.tv_login));
        assertEquals("请输入正确的手机号", app.latestToast());
        // The store holds no code for this number, so no send reached the server.
        assertNull(app.server.store().smsCode("12345678901"));
        assertFalse(UserHelper.getInstance().isLogin());
    }
}
