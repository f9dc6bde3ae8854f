/*
 * Drives the find module's screens under Robolectric, from the discover tab's search box through
 * the result tabs and a result's detail page to the add-to-trip screen. A fresh FindScreens per
 * test instance is set up and torn down around each test. It shows fragments, follows the activity
 * each tap starts, launches screens from intents, logs in and idles the looper. The helpers build
 * on each other in order: search returns the result pager, and tab switches it and returns that
 * page's list. addTapped opens the first scenery result and taps its add button, and addFromSearch
 * also launches the add screen from the intent that tap started.
 */
package com.raltefen.biz_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.biz_find.ui.activity.AddRouterActivity;
import com.raltefen.biz_find.ui.activity.PoiDetailActivity;
import com.raltefen.biz_find.ui.activity.SearchAllPoiActivity;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.pub_mod.bean.PoiBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Search from the discover tab, a result's detail page, and adding it to a trip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SearchAndAddToTripTest {

    /**
     * Every test and helper follows started activities and idles the looper through this one
     * driver, so its setUp must run before any of them.
     */
    private final FindScreens screens = new FindScreens();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    /** The discover tab's search with the keyword searched: its pager of scenery, food and hotel tabs. */
    private ViewPager search(String keyword) throws Exception {
        // The fragment is built through its ARouter route with a city extra, then attached by show
        // so its views exist before the search field is clicked.
        Fragment tab = screens.show((Fragment) ARouter.getInstance().build("/find/findFragment").withString("city", "北京市").navigation());
        tab.getView().findViewById(R.id.search_tv).performClick();
        // The click only records a started intent; follow turns it into a running activity whose
        // views can be looked up.
        SearchAllPoiActivity search = screens.follow(SearchAllPoiActivity.class);
        EditText box = search.findViewById(R.id.search_ev);
        box.setText(keyword);
        // Firing the IME search action takes the same path as the keyboard's search key. The idle
        // after it lets queued loading and list updates finish before the pager is returned.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.idle();
        return search.findViewById(R.id.view_pager);
    }

    /** The list of the tab at index, switched to. */
    private RecyclerView tab(ViewPager pager, int index) {
        pager.setCurrentItem(index, false); // where a swipe or the tab's smooth scroll ends
        screens.idle();
        // The page comes from the pager's FragmentStatePagerAdapter, and the cast throws if the
        // adapter is of another kind. The list is looked up by id inside the page's view, so the
        // switch and idle above must have created that view.
        Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        return page.getView().findViewById(R.id.recycler);
    }

    /**
     * Counts the adapter's data, not the rows laid out, so results scrolled off screen still
     * count.
     */
    private static int size(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String name(RecyclerView list, int position) {
        // Reads poiName from the PoiBean at that data position; it throws if the position is out
        // of range or the item isn't a PoiBean.
        return ((PoiBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position)).poiName;
    }

    @Test
    public void searchFillsTheSceneryFoodAndHotelTabs() throws Exception {
        // For this keyword the loaded data gives three scenery results, no food results and one
        // hotel.
        ViewPager tabs = search("北京");
        assertEquals(3, size(tab(tabs, 0)));
        assertEquals(0, size(tab(tabs, 1)));
        RecyclerView hotels = tab(tabs, 2);
        assertEquals(1, size(hotels));
        assertEquals("北京饭店", name(hotels, 0));
    }

    @Test
    public void aSecondSearchAfterTheHotelTabFillsTheSceneryTabAgain() throws Exception {
        ViewPager tabs = search("北京");
        // The hotel tab is left current so the second search starts from a tab other than the one
        // checked afterward.
        tab(tabs, 2);
        // The pager's context is the search activity, so its search field is reached without
        // keeping the activity.
        EditText box = ((Activity) tabs.getContext()).findViewById(R.id.search_ev);
        box.setText("八达岭");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.idle();
        RecyclerView scenery = tab(tabs, 0);
        assertEquals(1, size(scenery));
        assertEquals("八达岭长城", name(scenery, 0));
    }

    /** The first found POI's detail page, its add button (加入行程) tapped. */
    private PoiDetailActivity addTapped(String keyword) throws Exception {
        RecyclerView scenery = tab(search(keyword), 0);
        Thread.sleep(1600); // the list ignores a tap within 1.5 s of the last one, in any test
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the first
        // result must be on screen.
        scenery.findViewHolderForAdapterPosition(0).itemView.performClick();
        PoiDetailActivity detail = screens.follow(PoiDetailActivity.class);
        // Only taps the button: what starts next depends on login state, so each caller follows
        // either the login screen or the add screen.
        detail.findViewById(R.id.tv_add).performClick();
        return detail;
    }

    /** A found POI's detail page, its add button tapped: the add-to-trip screen. */
    private AddRouterActivity[] addFromSearch(String keyword, PoiDetailActivity[] detailOut, Intent[] requestOut) throws Exception {
        // The one-element out arrays hand back the detail page and request intent, so the caller
        // can later deliver a result to that page.
        PoiDetailActivity detail = addTapped(keyword);
        // This path expects the user already logged in, so the tap started the add screen directly
        // and not login.
        Intent request = screens.nextStarted();
        assertEquals(AddRouterActivity.class.getName(), request.getComponent().getClassName());
        detailOut[0] = detail;
        requestOut[0] = request;
        // Launching from that exact intent keeps the request that a result is later matched
        // against.
        return new AddRouterActivity[]{screens.launch(AddRouterActivity.class, request)};
    }

    /** The row of the user's journey of that name. */
    private static View row(AddRouterActivity add, String journey) {
        RecyclerView list = add.findViewById(R.id.router_recycler);
        // Position 0 is the list's header, so the search starts at 1; each row must be laid out or
        // the view holder is null.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (journey.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        // Throwing names the missing journey instead of handing null to the caller's click.
        throw new AssertionError("no journey " + journey);
    }

    @Test
    public void addsAFoundPoiToATripOnceAndTheDetailPageSaysSo() throws Exception {
        // Logged out, 加入行程 asks for login first, then goes on to the add screen.
        PoiDetailActivity[] detail = {addTapped("八达岭")};
        // Logged out, the add tap opened login; logging in there goes on to the add screen with no
        // second tap.
        screens.logIn(screens.follow(LoginActivity.class));
        AddRouterActivity add = screens.follow(AddRouterActivity.class);
        // The add screen's own starting intent serves as the request that the result is delivered
        // against below.
        Intent[] request = {add.getIntent()};
        // Below the header, the user's journeys; 北京周末 has one book.
        row(add, "北京周末").performClick();
        screens.idle();
        // Choosing a journey finishes the add screen with RESULT_OK and puts the chosen journeyId
        // in the result.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Intent result = shadowOf(add).getResultIntent();
        assertEquals("j200", result.getStringExtra("journeyId"));
        // Robolectric doesn't pass results between activities by itself, so the result goes to the
        // detail page by hand against the same request.
        shadowOf(detail[0]).receiveResult(request[0], Activity.RESULT_OK, result);
        screens.idle();
        assertEquals(View.VISIBLE, detail[0].findViewById(R.id.to_router_ll).getVisibility());
        assertEquals("已加入行程“北京周末”", ((TextView) detail[0].findViewById(R.id.journey_name_tv)).getText().toString());

        // The same POI again: refused, nothing returned.
        add = addFromSearch("八达岭", detail, request)[0];
        row(add, "北京周末").performClick();
        screens.idle();
        assertEquals("已含该地点", ShadowToast.getTextOfLatestToast());
        // Refusal shows only a toast and leaves the result code unset, so the detail page gets
        // nothing back.
        assertNotEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void afterALoginScreenClosedUnusedTheNextAddStillGoesOnOnceLoggedIn() throws Exception {
        PoiDetailActivity detail = addTapped("八达岭");
        // The login screen is closed without logging in.
        ActivityController<LoginActivity> closed = Robolectric.buildActivity(LoginActivity.class, screens.nextStarted()).setup();
        screens.idle();
        closed.pause().stop().destroy();
        screens.idle();

        // The two follow calls below expect login and then the add screen to start in turn, even
        // after the unused login screen.
        detail.findViewById(R.id.tv_add).performClick();
        screens.logIn(screens.follow(LoginActivity.class));
        screens.follow(AddRouterActivity.class);
    }
}
