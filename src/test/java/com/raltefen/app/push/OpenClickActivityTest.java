/*
 * Opens OpenClickActivity with a notification payload, as a tapped push does, and checks where it
 * leads. The payload comes either as the intent data or as the JMessageExtra extra. A skip block
 * with isLogin 1 and no user leads to the login screen. With a user set, the activity opens home
 * and the skip address with its params. A payload that does not parse opens home. The activity
 * finishes in every case.
 */
package com.raltefen.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

import com.raltefen.login.LoginScreens;
import com.raltefen.login.ui.activity.ForgetPasswordActivity;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.main.MainActivityV2;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification, as JPush opens OpenClickActivity with its payload. */
@RunWith(RobolectricTestRunner.class)
public class OpenClickActivityTest {

    /**
     * msg_id m1 and rom_type 2 come back in the reported open. The skip block names a route with
     * isLogin 1 and a single param, from=push.
     */
    private static final String SKIP = "{\"msg_id\":\"m1\",\"rom_type\":2,\"n_title\":\"t\",\"n_content\":\"c\","
            + "\"n_extras\":{\"skip\":{\"android\":{\"isLogin\":1,\"address\":\"/login/forget_password\",\"params\":{\"from\":\"push\"}}}}}";
    private final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
        // Clearing the recorded calls makes the last entry this test's own.
        JPushInterface.calls.clear();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    private OpenClickActivity open(Intent intent) {
        return app.launch(OpenClickActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), OpenClickActivity.class));
    }

    @Test
    public void loginSkipWithoutUserOpensLogin() throws Exception {
        OpenClickActivity click = open(new Intent().setData(Uri.parse(SKIP)));
        app.follow(LoginActivity.class);
        assertTrue(click.isFinishing());
        // The reported open joins the payload's msg_id and rom_type: m1 and 2.
        assertEquals("opened:m1:2", JPushInterface.calls.get(JPushInterface.calls.size() - 1));
    }

    @Test
    public void skipWithUserOpensHomeThenTarget() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.id = "7";
        // With a user id set, the skip reaches its target instead of the login screen.
        UserHelper.getInstance().setUserInfoData(user);
        OpenClickActivity click = open(new Intent().putExtra("JMessageExtra", SKIP));
        // Both navigations go through ARouter's interceptor thread, in either order.
        Intent first = app.nextStarted();
        Intent second = app.nextStarted();
        // Whichever start is not home is the target, and the other one must then be home.
        Intent target = first.getComponent().getClassName().equals(MainActivityV2.class.getName()) ? second : first;
        assertEquals(MainActivityV2.class.getName(), (target == first ? second : first).getComponent().getClassName());
        assertEquals(ForgetPasswordActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("push", target.getStringExtra("from"));
        assertTrue(click.isFinishing());
    }

    @Test
    public void badPayloadOpensHome() throws Exception {
        // Unparseable JSON still leads home and still finishes the activity.
        OpenClickActivity click = open(new Intent().putExtra("JMessageExtra", "{not json"));
        assertEquals(MainActivityV2.class.getName(), app.nextStarted().getComponent().getClassName());
        assertTrue(click.isFinishing());
    }
}
