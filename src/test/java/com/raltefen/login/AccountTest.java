/*
 * Covers the logged-in user's password change and account cancellation through the SMS check
 * screen, driven by LoginScreens. Each test starts with an account created on the server and
 * logged in by password. It opens a screen by the route the settings screen uses, types the code
 * the server store issued, and checks both the screens and the store afterward.
 */
package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.library.log.encrypt.MD5Utils;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.login.ui.activity.ChangePasswordActivity;
import com.raltefen.login.ui.activity.SmsActivity;
import com.raltefen.login.ui.activity.UnregisterConfirmationActivity;
import com.raltefen.pub_mod.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-in user's password change and account cancellation, as main's settings open them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PHONE = "13600005555";
    private final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
        // Every test needs a logged-in user, so setup stops here if password login fails.
        app.account(PHONE, "first1");
        assertTrue(app.passwordLogin(PHONE, "first1"));
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /**
     * The issued code is read from the server store and typed into the input view's inner
     * EditText.
     */
    private void enterCode(SmsActivity sms) {
        app.type(((VerificationCodeInputView) sms.findViewById(R.id.et_sms_code)).getmEditText(),
                app.server.store().smsCode(PHONE));
    }

    @Test
    public void passwordChangeGoesThroughTheSmsCheck() throws Exception {
        // As SettingActivity's "set password" item does.
        ARouter.getInstance().build("/login/activity_sms")
                .withString("sms_phone", UserHelper.getInstance().getPhone())
                .withString("type_sms", "type_change_password")
                .navigation(app.startApp());
        SmsActivity sms = app.follow(SmsActivity.class);
        // Opening the screen sends a code at once; the store records type 2 for a password change.
        assertEquals("2", app.server.store().smsType(PHONE));
        // In change-password mode the right title button and the cancellation button are hidden.
        assertEquals(View.GONE, sms.findViewById(R.id.right_bt_tv).getVisibility());
        assertEquals(View.GONE, sms.findViewById(R.id.cancellation_tv).getVisibility());
        // A complete code moves on to the change screen with no tap.
        enterCode(sms);

        ChangePasswordActivity change = app.follow(ChangePasswordActivity.class);
        assertEquals("确定", ((TextView) change.findViewById(R.id.tv_update_password)).getText().toString());
        app.type(change.findViewById(R.id.et_password), "second2");
        app.type(change.findViewById(R.id.et_check_password), "second2");
        app.tap(change.findViewById(R.id.tv_update_password));
        // The server keeps the MD5 of the password, so that is what is compared.
        assertEquals(MD5Utils.encode("second2"), app.server.store().user(PHONE).password);
        assertTrue(change.isFinishing());
    }

    @Test
    public void titleBarBackClosesTheSmsScreen() throws Exception {
        ARouter.getInstance().build("/login/activity_sms")
                .withString("sms_phone", PHONE)
                .withString("type_sms", "type_change_password")
                .navigation(app.startApp());
        SmsActivity sms = app.follow(SmsActivity.class);
        app.tap(sms.findViewById(R.id.left_back_ll));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void cancellationDeletesTheAccountAndLogsOut() throws Exception {
        // As SettingActivity's cancellation item does.
        RouterUtils.startActivity(app.startApp(), "/main/cancellation", null, 234);
        UnregisterConfirmationActivity confirm = app.follow(UnregisterConfirmationActivity.class);
        app.tap(confirm.findViewById(R.id.tv_confirm));
        assertTrue(confirm.isFinishing());

        SmsActivity sms = app.follow(SmsActivity.class);
        // Cancellation sends a code of type 3 and shows the cancellation button.
        assertEquals("3", app.server.store().smsType(PHONE));
        assertEquals(View.VISIBLE, sms.findViewById(R.id.cancellation_tv).getVisibility());
        // Counted beforehand so exactly one new logout event must come from this cancellation.
        int eventsBefore = app.logoutEvents.size();
        enterCode(sms);
        // Typing the code alone doesn't log out; the tap below does.
        assertTrue(UserHelper.getInstance().isLogin());
        app.tap(sms.findViewById(R.id.cancellation_tv));

        assertEquals("帐号注销成功", app.latestToast());
        assertFalse(UserHelper.getInstance().isLogin());
        // Logging out leaves the stored token and user info as empty strings.
        assertEquals("", SPUtils.getToken());
        assertEquals("", SPUtils.getUserInfo());
        assertNull(app.server.store().user(PHONE));
        assertEquals(eventsBefore + 1, app.logoutEvents.size());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void cancellationWithAWrongCodeIsRefused() throws Exception {
        RouterUtils.startActivity(app.startApp(), "/main/cancellation", null, 234);
        app.tap(app.follow(UnregisterConfirmationActivity.class).findViewById(R.id.tv_confirm));
        SmsActivity sms = app.follow(SmsActivity.class);
        // Chosen to differ from whatever code was issued.
        String wrong = app.server.store().smsCode(PHONE).equals("000000") ? "111111" : "000000";
        app.type(((VerificationCodeInputView) sms.findViewById(R.id.et_sms_code)).getmEditText(), wrong);
        app.tap(sms.findViewById(R.id.cancellation_tv));

        assertEquals("验证码错误", app.latestToast());
        assertTrue(UserHelper.getInstance().isLogin());
        // After the refusal the screen stays open and the user stays logged in.
        assertFalse(sms.isFinishing());
    }

    @Test
    public void codeForAnUnknownPhoneIsRefusedByTheServer() throws Exception {
        ARouter.getInstance().build("/login/activity_sms")
                .withString("sms_phone", "13600004444")
                .withString("type_sms", "type_cancellation")
                .navigation(app.startApp());
        app.follow(SmsActivity.class);
        // An unregistered phone gets an error toast, and no code is stored for it.
        assertEquals("该手机号未注册", app.latestToast());
        assertNull(app.server.store().smsCode("13600004444"));
    }
}
