/*
 * Checks WeChat login from the login screen's icon through the WeChat SDK and back into the app.
 * loginByWeChat makes the SDK see an installed, correctly signed WeChat before the login screen
 * opens. weChatAnswers then plays WeChat's side, sending the auth response through the SDK channel
 * and launching the WXEntryActivity it starts. The stub store gives each code the open id
 * "openid-" plus the code. A phone bound to that id in advance logs in at once; an unbound id
 * leads to the bind-phone form and an SMS check.
 */
package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import com.raltefen.ability.login.wxapi.WXEntryActivity;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.BindPhoneFragment;
import com.raltefen.login.ui.fragment.SmsLoginFragment;
import com.raltefen.pub_mod.UserHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** WeChat login from the login screen's icon, through the WeChat SDK, and the phone binding it leads to. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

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

    private void tapWeChatIcon(LoginActivity login) {
        // The WeChat icon sits on the SMS form, the one the login screen shows first.
        SmsLoginFragment form = (SmsLoginFragment) login.getSupportFragmentManager()
                .findFragmentByTag(SmsLoginFragment.class.getName());
        app.tap(form.getView().findViewById(R.id.iv_wechat_login));
    }

    /**
     * The login screen with WeChat installed as the SDK checks it (package com.tencent.mm signed
     * with the certificate the SDK holds); the icon's tap hands WeChat the auth request.
     */
    private LoginActivity loginByWeChat() throws Exception {
        // The signature the SDK compares against is read by reflection from its private field, so
        // the fake package always matches it.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        // Installing that package in Robolectric's package manager is what lets the SDK's
        // installed-and-signed check pass.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        LoginActivity login = app.openLogin();
        tapWeChatIcon(login);
        // The SDK's auth request is an activity start aimed at WeChat's package; taking it off the
        // queue here keeps it from being mistaken for an app screen.
        Intent request = app.nextStarted();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        return login;
    }

    /** WeChat's app answers the auth request with the code, through the SDK's channel to the app's WXEntryActivity. */
    private void weChatAnswers(String code) throws InterruptedException {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // The state and the target package name the app, so the SDK channel delivers the answer to
        // this app.
        resp.state = "com.raltefen.app";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = "com.raltefen.app";
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // A context that reports WeChat's package name, so the channel message appears to come
        // from WeChat.
        Context weChatApp = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChatApp, answer));
        // send starts the app's entry activity, and launching it here hands the response to the
        // app.
        app.launch(WXEntryActivity.class, app.nextStarted());
    }

    @Test
    public void weChatsAnswerLogsInTheAccountWithItsPhone() throws Exception {
        // Binding the open id that code-1 maps to beforehand makes this an account that already
        // has a phone.
        app.server.store().bindPhone("openid-code-1", PHONE);
        LoginActivity login = loginByWeChat();
        weChatAnswers("code-1");

        assertTrue(UserHelper.getInstance().isLogin());
        assertEquals(PHONE, UserHelper.getInstance().getPhone());
        assertEquals(app.server.store().user(PHONE), app.server.store().sessionUser(SPUtils.getToken()));
        assertEquals(1, app.logoutEvents.size());
        assertTrue(login.isFinishing());
    }

    @Test
    public void firstWeChatLoginBindsAPhoneByItsCode() throws Exception {
        LoginActivity login = loginByWeChat();
        weChatAnswers("code-2");
        // A code with no bound account leaves no user logged in and switches the screen to the
        // bind form.
        assertFalse(UserHelper.getInstance().isLogin());
        BindPhoneFragment form = (BindPhoneFragment) login.getSupportFragmentManager()
                .findFragmentByTag(BindPhoneFragment.class.getName());
        assertTrue(form.isVisible());

        app.type(form.getView().findViewById(R.id.et_phone), PHONE);
        TextView send = form.getView().findViewById(R.id.tv_send);
        app.tap(send);
        assertEquals("2", app.server.store().smsType(PHONE));
        // After the send, the button shows the resend countdown starting at 60.
        assertEquals(login.getString(R.string.login_resend_verify_code, "60"), send.getText().toString());
        String code = app.server.store().smsCode(PHONE);
        TextView codeInput = ((VerificationCodeInputView) form.getView().findViewById(R.id.et_sms_code)).getmEditText();
        // A code that differs from the issued one is refused first, and the user stays logged out.
        app.type(codeInput, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", app.latestToast());
        assertFalse(UserHelper.getInstance().isLogin());
        assertFalse(login.isFinishing());

        app.type(codeInput, code);
        assertTrue(UserHelper.getInstance().isLogin());
        assertEquals(PHONE, UserHelper.getInstance().getPhone());
        assertEquals(app.server.store().user(PHONE), app.server.store().sessionUser(SPUtils.getToken()));
        // The account now carries the open id derived from code-2, so the binding joined WeChat
        // and phone.
        assertEquals("openid-code-2", app.server.store().user(PHONE).openId);
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutWeChatTheSdkRefusesAndTheUserIsTold() throws Exception {
        LoginActivity login = app.openLogin();
        tapWeChatIcon(login);

        boolean refused = false;
        // With no WeChat installed, the SDK logs a failed sendReq under its tag instead of
        // starting an activity, so the test scans those log lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            refused |= item.msg.contains("sendReq failed");
        }
        assertTrue(refused);
        // The app then tells the user to install WeChat first, and the login screen stays open.
        assertEquals("请先安装微信后再登录", app.latestToast());
        assertFalse(UserHelper.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatFindsItsCallbackUnderTheAppsWxapiPackage() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // WeChat calls back by the app's wxapi class name, which must resolve to an exported alias
        // whose target is the ability module's WXEntryActivity.
        ResolveInfo entry = pm.resolveActivity(new Intent().setClassName("com.raltefen.app",
                "com.raltefen.app.wxapi.WXEntryActivity"), 0);
        assertNotNull(entry);
        ActivityInfo info = entry.activityInfo;
        assertTrue(info.exported);
        assertEquals(WXEntryActivity.class.getName(), info.targetActivity);
    }
}
