package com.raltefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.raltefen.ability.login.wxapi.WXEntryActivity;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.SmsLoginFragment;
import com.raltefen.pub_mod.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 6: the WeChat login request from the login screen, through the WeChat SDK, with no WeChat app here. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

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
    public void withoutWeChatTheSdkRefusesAndTheUserIsTold() throws Exception {
        LoginActivity login = app.openLogin();
        SmsLoginFragment form = (SmsLoginFragment) login.getSupportFragmentManager()
                .findFragmentByTag(SmsLoginFragment.class.getName());
        app.tap(form.getView().findViewById(R.id.iv_wechat_login));

        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            refused |= item.msg.contains("sendReq failed");
        }
        assertTrue(refused);
        assertEquals("请先安装微信后再登录", app.latestToast());
        assertFalse(UserHelper.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatFindsItsCallbackUnderTheAppsWxapiPackage() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo entry = pm.resolveActivity(new Intent().setClassName("com.raltefen.app",
                "com.raltefen.app.wxapi.WXEntryActivity"), 0);
        assertNotNull(entry);
        ActivityInfo info = entry.activityInfo;
        assertTrue(info.exported);
        assertEquals(WXEntryActivity.class.getName(), info.targetActivity);
    }
}
