/*
 * Hosts the discover fragment that ARouter builds for the home screen and checks its banner, its
 * starting point and its create-trip sheet. The starting point is read from the fragment by
 * reflection. It changes when a SelectCityEvent is posted on the default EventBus, and a city that
 * is not open falls back to the first open one. With no user logged in, the sheet's DIY entry goes
 * through the login screen before the trip editor starts.
 */
package com.raltefen.biz_find;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.biz_find.databinding.FindFragmentv2Binding;
import com.raltefen.biz_find.ui.fragment.FindFragmentV2;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.web.model.SelectCityEvent;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

/** The discover tab, built as the home screen builds its first page. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {

    private final FindScreens screens = new FindScreens();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    /**
     * Reads the private startingPoint field by reflection. If that field is renamed, this throws
     * NoSuchFieldException.
     */
    private static StartingPoint startingPoint(FindFragmentV2 tab) throws Exception {
        Field field = FindFragmentV2.class.getDeclaredField("startingPoint");
        field.setAccessible(true);
        return (StartingPoint) field.get(tab);
    }

    @Test
    public void showsTheBannersAndStartsFromTheFirstOpenCityThenThePickedOne() throws Exception {
        FindFragmentV2 tab = screens.show((Fragment) ARouter.getInstance().build("/find/findFragment")
                .withString("city", "北京市").navigation());
        // getBinding returns the binding attached to the fragment's root view, which gives typed
        // access to the banner.
        FindFragmentv2Binding binding = androidx.databinding.DataBindingUtil.getBinding(tab.getView());
        // The banner's pager is its first child, and its two pages are the two banners.
        ViewPager pages = (ViewPager) binding.banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("北京市", startingPoint(tab).pmsCityFullName);

        SelectCityEvent picked = new SelectCityEvent();
        picked.code = "330100";
        picked.name = "西湖";
        picked.cityName = "杭州市";
        picked.latitude = 30.242945;
        picked.longitude = 120.148732;
        // The event is posted on the default bus, then the looper is idled so any main-thread
        // delivery runs before the field is read.
        EventBus.getDefault().post(picked);
        screens.idle();
        // cityName becomes pmsCityFullName and name becomes poiName: 杭州市 and 西湖 here.
        assertEquals("杭州市", startingPoint(tab).pmsCityFullName);
        assertEquals("西湖", startingPoint(tab).poiName);

        // A city that is not open falls back to the first open one.
        picked.cityName = "拉萨市";
        // The same event object is posted again with only cityName changed.
        EventBus.getDefault().post(picked);
        screens.idle();
        assertEquals("北京市", startingPoint(tab).pmsCityFullName);
    }

    @Test
    public void createTripOffersTheDiyEditor() throws Exception {
        FindFragmentV2 tab = screens.show((Fragment) ARouter.getInstance().build("/find/findFragment")
                .withString("city", "北京市").navigation());
        tab.getView().findViewById(R.id.create_router_ll).performClick();
        screens.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(true, sheet.isShowing());
        sheet.findViewById(R.id.ll_formulate_diy).performClick();
        // The editor is for a user: logged out, the login screen comes first.
        screens.logIn(screens.follow(com.raltefen.login.ui.activity.LoginActivity.class));
        Intent editor = screens.nextStarted();
        assertEquals("com.raltefen.trip.ui.editv2.TripEditActivityV2", editor.getComponent().getClassName());
        assertEquals(true, editor.getBooleanExtra("isDiy", false));
        // The editor opens in DIY mode with jumpType 2, and the sheet has been dismissed by then.
        assertEquals(2, editor.getIntExtra("jumpType", 0));
        assertEquals(false, sheet.isShowing());
    }
}
