package com.raltefen.biz_find;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


import com.raltefen.common.update.ARouterContext;
import com.raltefen.login.LoginScreens;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.PasswordLoginFragment;
import com.raltefen.pub_mod.UserHelper;
import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * Drives the discover screens under Robolectric against the backend stand-in: hosts the pages the
 * home screen builds through ARouter, follows the navigations the screens make.
 */
public class FindScreens {

    public StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ARouterContext.set();
        UserHelper.getInstance().clear();
        // The start point the home screen keeps until a location arrives (MainActivityV2).
        MMKV.defaultMMKV().putString("station", "{\"areaCode\":\"110101\",\"city\":\"北京市\",\"pmsCityCode\":\"110100\","
                + "\"pmsCityFullName\":\"北京市\",\"latitude\":\"39.904989\",\"longitude\":\"116.405285\"}");
        server = new StubServer().start(StubServer.PORT);
    }

    public void tearDown() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        UserHelper.getInstance().clear();
        server.stop();
        RxJavaPlugins.reset();
    }

    /** A page of the home screen's pager, shown in an activity of its own. */
    public <T extends Fragment> T show(Fragment page) {
        AppCompatActivity host = launch(AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        @SuppressWarnings("unchecked") T shown = (T) page;
        return shown;
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** The next activity a screen started (ARouter navigates on its own thread). */
    public Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Waits for the next started activity, checks its class and starts it with its intent. */
    public <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent intent = nextStarted();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        return launch(type, intent);
    }

    /** Logs in on the login screen's password form, agreement ticked, as the sample journeys' owner. */
    public void logIn(LoginActivity login) {
        login.findViewById(com.raltefen.login.R.id.right_bt_tv).performClick();
        idle();
        View form = login.getSupportFragmentManager().findFragmentByTag(PasswordLoginFragment.class.getName()).getView();
        ((TextView) form.findViewById(com.raltefen.login.R.id.et_phone)).setText(LoginScreens.SAMPLE_PHONE);
        ((TextView) form.findViewById(com.raltefen.login.R.id.et_password)).setText(LoginScreens.SAMPLE_PASSWORD);
        login.findViewById(com.raltefen.login.R.id.select_aiv).performClick();
        form.findViewById(com.raltefen.login.R.id.tv_login).performClick();
        idle();
    }

    public void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
