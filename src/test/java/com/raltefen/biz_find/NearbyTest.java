/*
 * Hosts the nearby fragment, the home screen's second page, with a start point at Tiananmen in
 * Beijing. It checks the header, theme tabs, POI lists and filters, and the screens their entries
 * open. Every test reads from page, the fragment's root view. Theme pages are selected through the
 * view pager and their list adapters inspected. Events posted on the default EventBus switch
 * between the list and trips tabs, and a JavaScriptObject.selectCity call moves the start point.
 * The tall screen qualifier leaves room to lay out more list rows, which
 * findViewHolderForAdapterPosition needs.
 */
package com.raltefen.biz_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.raltefen.biz_find.ui.activity.FunIntroductionActivity;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.web.JavaScriptObject;
import com.raltefen.biz_find.ui.activity.GuideThemesActivity;
import com.raltefen.biz_find.ui.adapter.PeripheryPoiListAdapter;
import com.raltefen.biz_find.ui.fragment.PeripheryFragment;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The nearby page (the home screen's second page): its themes, Beijing header and POI lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class NearbyTest {

    private final FindScreens screens = new FindScreens();
    /**
     * The fragment under test, kept for its child fragment manager.
     */
    private PeripheryFragment nearby;
    private View page;

    @Before
    public void setUp() throws Exception {
        screens.setUp();
        // poiName is what the header shows: 天安门 followed by " 出发".
        StartingPoint beijing = new StartingPoint();
        beijing.city = "北京市";
        beijing.pmsCityFullName = "北京市";
        beijing.areaCode = "110100";
        beijing.poiName = "天安门";
        beijing.latitude = "39.908722";
        beijing.longitude = "116.397499";
        // isPeriphery, cityUrl and startingPoint are the route's arguments. show hosts the
        // fragment in an activity of its own and idles.
        nearby = screens.show((Fragment) ARouter.getInstance().build("/find/fragment_periphery")
                .withBoolean("isPeriphery", true).withString("cityUrl", "searchCity?type=1")
                .withParcelable("startingPoint", beijing).navigation());
        page = nearby.getView();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    /**
     * Selects the tab's page and idles so its fragment has a view, then returns that fragment's
     * POI list adapter.
     */
    private PeripheryPoiListAdapter themePage(int index) {
        ViewPager pager = page.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        screens.idle();
        Fragment theme = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        return (PeripheryPoiListAdapter) ((RecyclerView) theme.getView().findViewById(R.id.poi_list_rv)).getAdapter();
    }

    @Test
    public void showsTheThemesTheBeijingHeaderAndAThemesPoisPageByPage() {
        assertEquals("天安门 出发", ((TextView) page.findViewById(R.id.place_tv)).getText().toString());
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // There are five tabs, and index 2 is 人文古迹. The culture check below expects every POI on
        // that page to carry themeId "2".
        assertEquals(5, tabs.getTabCount());
        assertEquals("人文古迹", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_view).getVisibility());
        assertEquals("12月第三周", ((TextView) page.findViewById(R.id.month_week_tv)).getText().toString());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        PeripheryPoiListAdapter all = themePage(0);
        // The first page of results holds 20 POIs. Scrolling to the last row loads 9 more, giving
        // 29.
        assertEquals(20, all.getData().size());
        RecyclerView list = (RecyclerView) ((View) page.findViewById(R.id.view_pager)).findViewById(R.id.poi_list_rv);
        list.scrollToPosition(all.getItemCount() - 1);
        screens.idle();
        assertEquals(29, all.getData().size());

        PeripheryPoiListAdapter culture = themePage(2);
        assertTrue(culture.getData().size() > 0);
        for (Object poi : culture.getData()) {
            // Every POI on the culture page must carry themeId "2", and poiName is the failure
            // message.
            assertTrue(((PoiBean) poi).poiName, ((PoiBean) poi).themeList.stream().anyMatch(t -> "2".equals(t.themeId)));
        }
    }

    /** Taps a filter of the theme page's bar and the entry at index of the list it opens. */
    private void filter(View theme, int button, int index) {
        // Each filter button opens its entries in condition_list_rv. Idling lets them lay out so
        // the row at index can be found, and the second idle lets the list reload.
        theme.findViewById(button).performClick();
        screens.idle();
        RecyclerView entries = theme.findViewById(R.id.condition_list_rv);
        entries.findViewHolderForAdapterPosition(index).itemView.performClick();
        screens.idle();
    }

    @Test
    public void filtersNarrowAndSortTheThemesPois() {
        PeripheryPoiListAdapter all = themePage(0);
        View theme = page.findViewById(R.id.screen_ll);
        // Entry 1 of the drive-time filter is 1小时内, so every driverMinute must be 60 or less.
        filter(theme, R.id.driving_hours_ll, 1);
        assertEquals("1小时内", ((TextView) theme.findViewById(R.id.driving_hours_tv)).getText().toString());
        assertTrue(all.getData().size() > 0);
        for (Object poi : all.getData()) {
            assertTrue(((PoiBean) poi).poiName, ((PoiBean) poi).driverMinute <= 60);
        }
        filter(theme, R.id.comprehensive_ll, 1);
        // Compares neighbours pairwise: after entry 1 of the comprehensive sort, distanceKm must
        // ascend.
        for (int i = 1; i < all.getData().size(); i++) {
            assertTrue(((PoiBean) all.getData().get(i - 1)).distanceKm <= ((PoiBean) all.getData().get(i)).distanceKm);
        }
        // Entry 3 of the category filter leaves only POIs with poiType 1.
        filter(theme, R.id.all_categories_ll, 3);
        assertTrue(all.getData().size() > 0);
        for (Object poi : all.getData()) {
            assertEquals(((PoiBean) poi).poiName, 1, ((PoiBean) poi).poiType);
        }
    }

    @Test
    public void guideThemesAndWeeklyPlayOpenTheirArticles() throws Exception {
        RecyclerView guides = page.findViewById(R.id.recycler_view);
        // 长城攻略 has three articles: its list screen.
        guides.findViewHolderForAdapterPosition(0).itemView.performClick();
        GuideThemesActivity theme = screens.follow(GuideThemesActivity.class);
        RecyclerView articles = theme.findViewById(R.id.recycle_view);
        assertEquals(3, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) articles.getAdapter()).getData().size());
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = screens.nextStarted();
        // The article is passed as a relative web_page_url carrying its id and articleType.
        assertEquals("article?id=a11&articleType=2", article.getStringExtra("web_page_url"));

        // 胡同漫步 has one: the article itself.
        guides.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("article?id=a21&articleType=2", screens.nextStarted().getStringExtra("web_page_url"));

        // The weekly-play entry opens its own screen, titled for Beijing, with four items.
        page.findViewById(R.id.gp_to_date).performClick();
        FunIntroductionActivity weeks = screens.follow(FunIntroductionActivity.class);
        assertEquals("北京周末玩法", ((TextView) weeks.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView list = weeks.findViewById(R.id.recycler);
        assertEquals(4, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    private boolean showing(String fragmentClass) {
        // Child fragments are looked up with their full class name as the tag. A missing or hidden
        // one counts as not showing.
        Fragment tab = nearby.getChildFragmentManager().findFragmentByTag(fragmentClass);
        return tab != null && tab.isVisible();
    }

    @Test
    public void switchesBetweenTheNearbyListAndTheTripsTab() {
        // These are the tags the two child fragments are found by.
        String list = "com.raltefen.biz_find.ui.fragment.PeripheryListFragment";
        String trips = "com.raltefen.trip.ui.fragment.RouterFragment";
        assertTrue(showing(list));
        // ChangeRouterEvent switches to the trips tab and shows the my-trip icon.
        EventBus.getDefault().post(new ChangeRouterEvent());
        screens.idle();
        assertTrue(showing(trips) && !showing(list));
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_trip_iv).getVisibility());
        // The discover tab's "周边" button.
        EventBus.getDefault().post("findToMainShow");
        screens.idle();
        assertTrue(showing(list) && !showing(trips));
        // The two tab buttons switch between the same two fragments as the events.
        page.findViewById(R.id.my_trip_tv).performClick();
        screens.idle();
        assertTrue(showing(trips));
        page.findViewById(R.id.periphery_tv).performClick();
        screens.idle();
        assertTrue(showing(list));
    }

    @Test
    public void theCityPagesCurrentLocationMovesTheStart() {
        // What the H5 city picker sends for "current location".
        new JavaScriptObject(page.getContext(), null).selectCity("{\"params\":{\"isLocation\":true,"
                + "\"adCode\":\"330106\",\"city\":\"杭州市\",\"longitude\":120.148732,\"latitude\":30.242945}}");
        screens.idle();
        assertEquals("杭州市 出发", ((TextView) page.findViewById(R.id.place_tv)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.header_con_lay).getVisibility());
        PeripheryPoiListAdapter all = themePage(0);
        assertTrue(all.getData().size() > 0);
        for (Object poi : all.getData()) {
            // Every POI's cityName must match the new start, and poiName names the one that fails.
            assertEquals(((PoiBean) poi).poiName, "杭州市", ((PoiBean) poi).cityName);
        }
    }
}
