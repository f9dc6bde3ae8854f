package com.raltefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The splash: the agreement dialog after 3 s on a first start, and the environment buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private StartActivity start() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        return controller.get();
    }

    private void waitMillis(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartShowsAgreementAfterThreeSecondsAndOkEnters() {
        StartActivity activity = start();
        waitMillis(2900);
        assertNull(ShadowDialog.getLatestDialog());

        waitMillis(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.agreement_tv)).getText().toString();
        assertTrue(text.contains(activity.getString(R.string.agreement_key)));

        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MMKV.defaultMMKV().getBoolean("agree_agreement", false));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedAgreementSkipsTheDialog() {
        StartActivity activity = start();
        MMKV.defaultMMKV().putBoolean("agree_agreement", true);
        waitMillis(3000);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void environmentButtonsStoreTheirFlags() {
        StartActivity activity = start();
        // Every launch starts on the production flags.
        assertTrue(MMKV.defaultMMKV().getBoolean("isApi", false));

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
