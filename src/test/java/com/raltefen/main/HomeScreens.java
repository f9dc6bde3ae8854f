package com.raltefen.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltefen.common.event.FindStartEvent;
import com.raltefen.login.AccountManager;
import com.raltefen.login.LoginScreens;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.pub_mod.UserInfoBean;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Store;

/** The home screen as the app reaches it (splash, then /main/mainActivity), and its drawer. */
public class HomeScreens extends LoginScreens {

    @Override
    public void setUp() throws Exception {
        super.setUp();
        // ARouter keeps the Application of the first test in this JVM for navigations without a context.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The home screen after the splash's 3 s, the location consent answered with "同意"
     * (the system's permission request it starts stays unanswered). */
    public MainActivityV2 home() throws InterruptedException {
        startApp();
        waitSeconds(3);
        MainActivityV2 home = follow(MainActivityV2.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        tap(consent.findViewById(R.id.btn_ok));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        return home;
    }

    /** Opens the drawer as the discover page's menu button does, drawing frames while it slides. */
    public void openDrawer(MainActivityV2 home) {
        EventBus.getDefault().post(new FindStartEvent(false, false));
        View decor = home.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    /** A user with an account on the stand-in, logged in as a login answer leaves it. */
    public Store.User signIn(String phone) {
        Store.User user = server.store().createUser(phone);
        LoginBean bean = new LoginBean();
        bean.token = server.store().openSession(user);
        bean.userInfo = new UserInfoBean();
        bean.userInfo.id = user.id;
        bean.userInfo.phone = phone;
        bean.userInfo.name = "";
        AccountManager.getInstance().loginSuccess(bean);
        idle();
        return user;
    }

    public String text(TextView view) {
        return view.getText().toString();
    }
}
