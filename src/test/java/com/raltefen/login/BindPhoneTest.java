package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.login.event.LoginEvent;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.BindPhoneFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the bind-phone form, which the login screen shows on LoginEvent type 2. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    private static final String PHONE = "13400007777";
    private final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    @Test
    public void bindPhoneFormSendsACodeAndTakesIt() throws Exception {
        LoginActivity login = app.openLogin();
        EventBus.getDefault().post(new LoginEvent(2));
        app.idle();
        BindPhoneFragment form = (BindPhoneFragment) login.getSupportFragmentManager()
                .findFragmentByTag(BindPhoneFragment.class.getName());
        assertTrue(form.isVisible());

        app.type((TextView) form.getView().findViewById(R.id.et_phone), PHONE);
        TextView send = form.getView().findViewById(R.id.tv_send);
        assertEquals(login.getString(R.string.login_get_verify_code), send.getText().toString());
        app.tap(send);
        assertEquals("2", app.server.store().smsType(PHONE));
        assertEquals(login.getString(R.string.login_resend_verify_code, "60"), send.getText().toString());

        app.type(((VerificationCodeInputView) form.getView().findViewById(R.id.et_sms_code)).getmEditText(),
                app.server.store().smsCode(PHONE));
        assertEquals("绑定手机号", app.latestToast());
    }
}
