/*
 * Follows the city-map journey from the drive-time search to a POI's detail, using FindScreens to
 * launch each screen that the one before it starts. A Beijing start with one theme and a 3-hour
 * limit goes out through ARouter. The map is expected to hold one marker and one card, both for
 * Beijing. The card opens the city's POI map, and its first recommendation starts the detail
 * screen with the POI passed as a serializable extra.
 */
package com.raltefen.biz_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.raltefen.biz_find.model.CheckModel;
import com.raltefen.biz_find.ui.activity.FindDetailActivity;
import com.raltefen.biz_find.ui.activity.PoiActivity;
import com.raltefen.biz_find.ui.activity.PoiDetailActivity;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The city maps: the cities within the drive time, a city's POIs on its map, a POI's detail. */
@RunWith(RobolectricTestRunner.class)
public class CityMapTest {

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
     * findViewHolderForAdapterPosition finds only rows already laid out, so it is called after the
     * screens have idled.
     */
    private static View child(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void citiesInReachOpenTheirPoiMapAndAPoiOpensItsDetail() throws Exception {
        StartingPoint beijing = new StartingPoint();
        beijing.city = "北京市";
        beijing.latitude = "39.904989";
        beijing.longitude = "116.405285";
        ArrayList<CheckModel> themes = new ArrayList<>();
        themes.add(new CheckModel("人文古迹", true, "2"));
        ArrayList<CheckModel> times = new ArrayList<>();
        times.add(new CheckModel("3小时", true, "3"));
        // The route carries the theme list, the time list and the start point. follow then waits
        // for the start and launches FindDetailActivity with that intent.
        ARouter.getInstance().build("/find/findDetail").withSerializable("themeList", themes)
                .withSerializable("timeList", times).withParcelable("address", beijing)
                .navigation(RuntimeEnvironment.getApplication());
        FindDetailActivity map = screens.follow(FindDetailActivity.class);

        // Within 3 hours (120 km) of Beijing: Beijing alone, its marker on the map and its card.
        MapView mapView = (MapView) ((android.view.ViewGroup) map.findViewById(R.id.map_layout)).getChildAt(0);
        java.util.List<Marker> markers = mapView.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertTrue(markers.get(0).getTitle().contains("北京市"));
        // A ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the card
        // count is read there.
        RecyclerView cards = (RecyclerView) ((ViewPager2) map.findViewById(R.id.city_recycler)).getChildAt(0);
        assertEquals(1, cards.getAdapter().getItemCount());
        View card = child(cards, 0);
        assertEquals("北京市", ((TextView) card.findViewById(R.id.tv_city_name)).getText().toString());

        card.findViewById(R.id.cl_detail).performClick();
        PoiActivity poiMap = screens.follow(PoiActivity.class);
        // The extra idle lets the city's POI lists load before they are read.
        screens.idle();
        assertEquals("北京市", ((TextView) poiMap.findViewById(R.id.tv_address)).getText().toString());
        RecyclerView recommend = poiMap.findViewById(R.id.recommend_recycler);
        assertTrue(recommend.getAdapter().getItemCount() > 0);

        child(recommend, 0).performClick();
        Intent detail = screens.nextStarted();
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The POI travels whole in the poiItemModel extra, and the same intent then launches the
        // detail page.
        PoiBean poi = (PoiBean) detail.getSerializableExtra("poiItemModel");
        assertEquals("北京市", poi.pmsCityFullName);
        PoiDetailActivity page = screens.launch(PoiDetailActivity.class, detail);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_add).getVisibility());
    }
}
