package com.raltefen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.main.ui.activity.SettingActivity;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.web.BaseWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job A1: settings from the drawer: masked account, version dot, logout through the dialog; about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final HomeScreens app = new HomeScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    private SettingActivity settings(MainActivityV2 home) throws InterruptedException {
        app.openDrawer(home);
        app.tap(home.findViewById(R.id.tv_setting));
        return app.follow(SettingActivity.class);
    }

    @Test
    public void showsTheMaskedAccountAndNewVersionThenLogsOut() throws Exception {
        app.signIn("13800002222");
        MainActivityV2 home = app.home();
        SettingActivity settings = settings(home);
        View account = settings.findViewById(R.id.item_current_account);
        assertEquals("138****2222", app.text(account.findViewById(R.id.tv_item_right_text)));
        View version = settings.findViewById(R.id.item_update_version);
        assertEquals(View.VISIBLE, version.findViewById(R.id.view_point).getVisibility());
        app.tap(version);
        assertEquals("1.0.9", app.follow(UpdateActivity.class).getIntent().getStringExtra("version"));

        app.tap(settings.findViewById(R.id.logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出吗?", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        app.tap(confirm.findViewById(R.id.btn_ok));
        app.follow(LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals(1, app.logoutEvents.size());
        assertEquals("未登录", app.text(home.findViewById(R.id.tv_user_name)));
    }

    @Test
    public void loggedOutHidesAccountRowsAndSendsPasswordChangeToLogin() throws Exception {
        SettingActivity settings = settings(app.home());
        assertEquals(View.GONE, settings.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.item_cancellation).getVisibility());
        app.tap(settings.findViewById(R.id.item_setting_password));
        app.follow(LoginActivity.class);
        app.tap(settings.findViewById(R.id.item_about_start_travel));
        assertEquals("about", app.follow(BaseWebActivity.class).getIntent().getStringExtra("web_page_url"));
    }
}
