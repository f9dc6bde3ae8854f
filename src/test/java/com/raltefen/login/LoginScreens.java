package com.raltefen.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raltefen.app.StartActivity;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.log.encrypt.MD5Utils;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.login.ui.fragment.PasswordLoginFragment;
import com.raltefen.pub_mod.UserHelper;
import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * Drives the app's login screens under Robolectric against the backend stand-in: starts the app
 * from its launcher activity, follows the navigations the screens make, types and taps.
 */
public class LoginScreens {

    /** The account that owns the stand-in's sample journeys (data-trip.json "sampleAccount"). */
    public static final String SAMPLE_PHONE = "13800000000";
    public static final String SAMPLE_PASSWORD = "sample1";

    public final TestScheduler clock = new TestScheduler();
    public StubServer server;
    /** LogoutEvents the screens posted. */
    public final List<LogoutEvent> logoutEvents = new ArrayList<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public void setUp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The process-wide state of an earlier test in this JVM.
        UserHelper.getInstance().clear();
        AccountManager.getInstance().clearObservers();
        com.raltefen.common.update.ARouterContext.set();
        server = new StubServer().start(StubServer.PORT);
        EventBus.getDefault().register(this);
    }

    public void tearDown() {
        EventBus.getDefault().unregister(this);
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        AccountManager.getInstance().clearObservers();
        server.stop();
        RxJavaPlugins.reset();
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logoutEvents.add(event);
    }

    /** The app as a device starts it, after its first run: the splash, with the agreement accepted. */
    public StartActivity startApp() {
        MMKV.defaultMMKV().putBoolean("agree_agreement", true);
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(StartActivity.class, launcher);
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** The next activity a screen started (navigation runs through ARouter's interceptor thread). */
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

    /** Waits for the next started activity, checks its class and brings it up with its intent. */
    public <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent intent = nextStarted();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        return launch(type, intent);
    }

    /** Runs what is due: the main thread's queue and the timers due on the test clock. */
    public void idle() {
        for (int i = 0; i < 3; i++) {
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public void waitSeconds(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    public void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    public void tap(View view) {
        view.performClick();
        idle();
    }

    /** Text of the last toast, a plain one or the app's own layout (ToastUtils.showNewToast). */
    public String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.raltefen.library.R.id.toast_tv);
            return text == null ? null : text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The login screen, opened the way the screens that need a user open it (RouterUtils.startLActivity). */
    public LoginActivity openLogin() throws InterruptedException {
        RouterUtils.startLActivity(startApp(), "/login/activity");
        return follow(LoginActivity.class);
    }

    /** The password form, switched to by the title bar's right button. */
    public PasswordLoginFragment passwordForm(LoginActivity login) {
        tap(login.findViewById(R.id.right_bt_tv));
        return (PasswordLoginFragment) login.getSupportFragmentManager()
                .findFragmentByTag(PasswordLoginFragment.class.getName());
    }

    /** Logs in on the password form, agreement ticked; true when a user is kept afterwards. */
    public boolean passwordLogin(String phone, String password) throws InterruptedException {
        LoginActivity login = openLogin();
        PasswordLoginFragment form = passwordForm(login);
        type(form.getView().findViewById(R.id.et_phone), phone);
        type(form.getView().findViewById(R.id.et_password), password);
        tap(login.findViewById(R.id.select_aiv));
        tap(form.getView().findViewById(R.id.tv_login));
        return UserHelper.getInstance().isLogin();
    }

    /** An account on the stand-in with a password set, as an earlier session would have left it. */
    public void account(String phone, String password) {
        server.store().createUser(phone).password = MD5Utils.encode(password);
    }
}
