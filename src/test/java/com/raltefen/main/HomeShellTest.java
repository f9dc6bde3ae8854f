package com.raltefen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The home shell from the app's start, location allowed: city, two pages, update check,
 * back keys, the discover page's tips and pop-up. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    private static final String TIANANMEN = "39.903182,116.397755";
    private final HomeScreens app = new HomeScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
        ShadowChoreographer.setPaused(false);
        app.tearDown();
    }

    /** The home screen once the location client's fix (at lat,lng) and the city list are in. */
    private MainActivityV2 locatedAt(String latLng) throws InterruptedException {
        System.setProperty("amap.location", latLng);
        app.startApp();
        app.waitSeconds(3);
        MainActivityV2 home = app.follow(MainActivityV2.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.idle();
        return home;
    }

    /** The start point handed to page 1, once both pages exist and page 0 has the same city. */
    private StartingPoint pages(MainActivityV2 home) {
        ViewPager pager = home.findViewById(R.id.view_page);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(2, pages.getCount());
        StartingPoint point = pages.getItem(1).getArguments().getParcelable("startingPoint");
        assertEquals(point.pmsCityFullName, pages.getItem(0).getArguments().getString("city"));
        return point;
    }

    @Test
    public void openCityLocatedShowsItsPagesAndBackKeysLeaveInTwoPresses() throws Exception {
        MainActivityV2 home = locatedAt(TIANANMEN);
        StartingPoint point = pages(home);
        assertEquals("北京市", point.pmsCityFullName);
        assertEquals("39.903182", point.latitude);
        assertEquals("com.raltefen.main.UpdateActivity", app.nextStarted().getComponent().getClassName());

        ViewPager pager = home.findViewById(R.id.view_page);
        EventBus.getDefault().post(new ChangeRouterEvent());
        app.idle();
        assertEquals(1, pager.getCurrentItem());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        app.idle();
        assertEquals(0, pager.getCurrentItem());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用程序", app.latestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void discoverPageShowsItsTipsThenThePageTwoPopUpOnce() throws Exception {
        MainActivityV2 home = locatedAt(TIANANMEN);
        app.nextStarted();
        // Frames only as the clock moves: page 2's endless loading animation would fill every idle.
        ShadowChoreographer.setPaused(true);
        EventBus.getDefault().post("findToMainShow");
        // The tips overlay, tapped away before its endless hint animation gets a frame.
        ShadowDialog.getLatestDialog().findViewById(R.id.empty_lay).performClick();
        app.idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_page)).getCurrentItem());
        assertFalse(MMKV.defaultMMKV().getBoolean("isFirstShowFind", true));

        // The next visit shows the city's page-2 pop-up; closing it asks for the next, and there is none.
        EventBus.getDefault().post("findToMainShow");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        app.tap(popup.findViewById(R.id.close_aiv));
        assertFalse(popup.isShowing());
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cityWithoutServiceFallsBackToTheFirstOpenCity() throws Exception {
        // Chengdu has no service: the first open city's name and place replace the fix.
        StartingPoint point = pages(locatedAt("30.6574,104.0659"));
        assertEquals("北京市", point.pmsCityFullName);
        assertEquals("39.904989", point.latitude);
    }
}
