/*
 * Drives the splash screen under Robolectric on a virtual RxJava clock, so its delayed work runs
 * only when a test moves time forward. Each test advances the clock, idles the main looper, then
 * reads dialogs, stored MMKV flags and the next started activity. A first start shows the
 * agreement dialog and then the guide. The guide stores isFirst as false. A later start with both
 * flags stored goes straight home.
 */
package com.raltefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltefen.login.ui.activity.GuideActivity;
import com.raltefen.main.MainActivityV2;

import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The splash (the agreement dialog after 3 s on a first start, the environment buttons) and where it leads:
 * the first-run guide, or the home screen once the guide was seen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Virtual time: work on the computation scheduler runs only when advanceTimeBy moves this
     * clock, so the 3 s delay costs no real time.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Every computation scheduler request gets this one clock, so all timers follow
        // waitMillis.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io work on the calling thread at once, so it finishes before the next
        // assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // RxJavaPlugins is static, so without the reset these hooks would carry into later tests
        // in the same JVM.
        RxJavaPlugins.reset();
    }

    private StartActivity start() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        return controller.get();
    }

    /** Navigation runs through ARouter's interceptor thread, then posts to the main thread. */
    private Intent nextStarted() throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, about 2 s of real time, because the start is posted
        // from another thread. Returns null if nothing started.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private void waitMillis(long millis) {
        // Advance first, then idle: timers fire on the clock and post their results, which the
        // main looper runs only when idled.
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartShowsAgreementAfterThreeSecondsAndOkEnters() throws Exception {
        StartActivity activity = start();
        // 2900 ms is just short of the 3000 ms delay, so there is no dialog yet. The next 100 ms
        // reaches exactly 3000 and shows it.
        waitMillis(2900);
        assertNull(ShadowDialog.getLatestDialog());

        waitMillis(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.agreement_tv)).getText().toString();
        assertTrue(text.contains(activity.getString(R.string.agreement_key)));

        // OK stores the agreement flag, closes the dialog and finishes the splash. The guide has
        // not been seen yet, so it opens next.
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MMKV.defaultMMKV().getBoolean("agree_agreement", false));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideShowsThreePagesAndItsLastPageEntersHome() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(com.raltefen.login.R.id.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        View enter = guide.findViewById(com.raltefen.login.R.id.lin_layout);
        assertEquals(View.GONE, enter.getVisibility());

        // With 3 pages, index 2 is the last one, and the enter button is expected to show only
        // there.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // The default of true makes this pass only if the tap really stored false.
        assertFalse(MMKV.defaultMMKV().getBoolean("isFirst", true));
        assertEquals(MainActivityV2.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterStartGoesStraightToHome() throws Exception {
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        MMKV.defaultMMKV().putBoolean("agree_agreement", true);
        start();
        // This is the same 3000 ms after which a first start shows the dialog. Here no dialog
        // appears and home opens.
        waitMillis(3000);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivityV2.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void environmentButtonsStoreTheirFlags() {
        StartActivity activity = start();
        // Every launch starts on the production flags.
        assertTrue(MMKV.defaultMMKV().getBoolean("isApi", false));

        // Each getBoolean below passes the default opposite to the expected value, so an assertion
        // holds only if the key was written. test sets isTest true and isApi false, dev clears
        // both, and api sets isApi true and finishes the splash.
        activity.findViewById(R.id.test).performClick();
        assertTrue(MMKV.defaultMMKV().getBoolean("isTest", false));
        assertFalse(MMKV.defaultMMKV().getBoolean("isApi", true));

        activity.findViewById(R.id.dev).performClick();
        assertFalse(MMKV.defaultMMKV().getBoolean("isTest", true));
        assertFalse(MMKV.defaultMMKV().getBoolean("isApi", true));

        activity.findViewById(R.id.api).performClick();
        assertEquals(true, MMKV.defaultMMKV().getBoolean("isApi", false));
        assertTrue(activity.isFinishing());
    }
}
