/*
 * Checks the login service that other modules reach through LoginServiceProvider, whose callbacks
 * the tests collect into answers, asserting the latest one. Each test starts from PHONE with the
 * password pass11, seeded in setUp. The first test drives the login screen that the service opens.
 * The second ends a session made on the password form. The third calls sendCode, verifyCode and
 * updatePassword in that order, and verifyCode is given the code the store recorded for the send.
 */
package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.raltefen.library.log.encrypt.MD5Utils;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.PasswordLoginFragment;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.service.LoginServiceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "/login/service" that main, biz_find and BizInterceptor reach through LoginServiceProvider. */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    private static final String PHONE = "13500006666";
    private final LoginScreens app = new LoginScreens();
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app.setUp();
        app.account(PHONE, "pass11");
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    @Test
    public void loginOpensTheLoginScreenAndReportsTheUser() throws Exception {
        // The splash is brought up first, but the call itself passes the application context, as a
        // caller outside any activity would.
        app.startApp();
        // As BizInterceptor does, with the application context.
        LoginServiceProvider.getInstance().login(RuntimeEnvironment.getApplication(), answers::add);
        Intent intent = app.nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // intent must carry it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The intent is launched by hand rather than through follow, because nextStarted has
        // already taken it off the started-activity queue.
        LoginActivity login = app.launch(LoginActivity.class, intent);
        PasswordLoginFragment form = app.passwordForm(login);
        app.type(form.getView().findViewById(R.id.et_phone), PHONE);
        app.type(form.getView().findViewById(R.id.et_password), "pass11");
        app.tap(login.findViewById(R.id.select_aiv));
        app.tap(form.getView().findViewById(R.id.tv_login));

        assertTrue(UserHelper.getInstance().isLogin());
        // Once the form has logged in, the service's callback must have answered TRUE.
        assertEquals(Boolean.TRUE, answers.get(answers.size() - 1));
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheUser() throws Exception {
        assertTrue(app.passwordLogin(PHONE, "pass11"));
        // The token is read before logout so that its server-side session can be checked
        // afterwards.
        String token = SPUtils.getToken();
        Activity settings = app.startApp();
        // As main's SettingPresenter does.
        LoginServiceProvider.getInstance().logout(settings, answers::add);
        // idle runs the main looper and whatever is due on the test clock, so the logout request
        // and its callback finish before the checks.
        app.idle();

        assertEquals(Boolean.TRUE, answers.get(answers.size() - 1));
        assertFalse(UserHelper.getInstance().isLogin());
        // After logout, SPUtils reports an empty token, not null.
        assertEquals("", SPUtils.getToken());
        // The server no longer maps the old token to a user, so the session ended on the server as
        // well as in the app.
        assertEquals(null, app.server.store().sessionUser(token));
    }

    @Test
    public void codesAndPasswordGoToTheAccountEndpoints() throws Exception {
        Activity settings = app.startApp();
        LoginServiceProvider service = LoginServiceProvider.getInstance();
        // In the argument order of main's SettingPasswordPresenter and UpdatePasswordPresenter.
        service.sendCode(settings, "2", PHONE, answers::add);
        app.idle();
        assertEquals("2", app.server.store().smsType(PHONE));
        service.verifyCode(settings, PHONE, app.server.store().smsCode(PHONE), answers::add);
        app.idle();
        service.updatePassword(settings, PHONE, "pass22", answers::add);
        app.idle();

        // The new password is stored as its MD5 encoding, which shows that the update reached the
        // account.
        assertEquals(MD5Utils.encode("pass22"), app.server.store().user(PHONE).password);
        assertEquals(Boolean.TRUE, answers.get(answers.size() - 1));
        service.clear();
    }
}
