/*
 * Builds a MapUtils on a bare activity, with a FrameLayout as its map container. Trip POIs are fed
 * in, and the markers are read back through their titles, which hold PoiBean JSON. The route is
 * counted as pixels of its colour in a map screenshot. Native graphics mode makes the screenshot
 * pixels real, and the fixed screen qualifiers keep the projection the same from run to run. Every
 * call that changes the map is followed by a main-looper idle, so posted drawing and callbacks
 * have run before the asserts.
 */
package com.travel.app.map.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.raltefen.library.utils.Jsons;
import com.raltefen.pub_mod.bean.MapShowModelBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.travel.app.map.R;
import com.travel.app.map.model.MapFilterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The trip editor's map (TripEditActivityV2.initMap / showMap / replaceMap): a trip's days drawn as
 * start, numbered and end markers with the drive route between them, and the layer filter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapUtilsTest {

    private AppCompatActivity activity;
    private MapUtils mapUtils;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout mapLayout = new FrameLayout(activity);
        activity.setContentView(mapLayout);
        mapUtils = new MapUtils(activity);
        // The map starts over central Chengdu at zoom 12. The adapter returns null from both
        // methods, which leaves the map to build its default info window from the marker title.
        mapUtils.init(null, mapLayout, new LatLng(30.6574, 104.0658), 12, 2, new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The name fills both poiName and poiShortName.
     */
    private static PoiBean poi(String id, String name, int type, double lat, double lng, int showType) {
        PoiBean bean = new PoiBean();
        bean.poiId = id;
        bean.poiName = name;
        bean.poiShortName = name;
        bean.poiType = type;
        bean.latitude = lat;
        bean.longitude = lng;
        bean.showType = showType;
        return bean;
    }

    /** Two days as TripEditUtils.initOverviewMap marks them: start, stops, end. */
    private static List<PoiBean> twoDays() {
        // showType 1 marks the start, 4 each stop and 2 the end, in journey order.
        return new ArrayList<>(Arrays.asList(
                poi("cd1", "宽窄巷子", 4, 30.66367, 104.0537, 1),
                poi("cd2", "武侯祠博物馆", 4, 30.64611, 104.0479, 4),
                poi("cd4", "成都大熊猫繁育研究基地", 4, 30.7339, 104.1468, 4),
                poi("cd13", "春熙路", 4, 30.6572, 104.0809, 2)));
    }

    private List<String> shownPoiIds() {
        List<String> ids = new ArrayList<>();
        for (Marker marker : mapUtils.getMapMarkers()) {
            // Every marker title must be PoiBean JSON. A marker with any other title would not
            // give a poiId here.
            ids.add(Jsons.parseJson(marker.getTitle(), PoiBean.class).poiId);
        }
        return ids;
    }

    /**
     * Requests a screenshot, idles so the posted capture runs, then counts the pixels exactly
     * equal to the route colour. Blended anti-aliased edges do not count, only the line's solid
     * core. If the capture never arrives, shot[0] stays null and the loop throws.
     */
    private int routePixels() {
        Bitmap[] shot = new Bitmap[1];
        mapUtils.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                shot[0] = bitmap;
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        int color = activity.getResources().getColor(R.color.map_route_line);
        int count = 0;
        for (int y = 0; y < shot[0].getHeight(); y++) {
            for (int x = 0; x < shot[0].getWidth(); x++) {
                count += shot[0].getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void overviewDrawsEachDaysStopsAndTheDriveRouteBetweenThem() {
        List<PoiBean> journey = twoDays();
        mapUtils.setOverviewMarker(activity, journey, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Markers come back in journey order, one per POI.
        assertEquals(Arrays.asList("cd1", "cd2", "cd4", "cd13"), shownPoiIds());
        assertTrue(routePixels() > 0);
        // Each stop but the last carries its drive to the next one (metres, seconds at 40 km/h).
        for (int i = 0; i < 3; i++) {
            assertTrue(journey.get(i).dis > 1000);
            // dur is dis divided by 40 km/h in m/s, which is 11.11. For example, 5000 m gives 450
            // s, with 2 s of tolerance.
            assertEquals(journey.get(i).dis / (40 / 3.6), journey.get(i).dur, 2);
        }
        // The last stop has no next stop, so its distance stays 0.
        assertEquals(0, journey.get(3).dis);
    }

    @Test
    public void layerFilterRedrawsRecommendationsAndWaitListOverTheSameRoute() {
        MapShowModelBean show = new MapShowModelBean();
        show.journeyList = twoDays();
        show.recommendBean.chi.add(poi("cd11", "龙抄手", 1, 30.6574, 104.0804, 0));
        show.waitList.add(poi("cd6", "人民公园", 4, 30.65954, 104.05739, 0));
        MapFilterModel filter = new MapFilterModel(true, true, true, true, true, true);
        mapUtils.setMarkerFilter(activity, filter, show);
        shadowOf(Looper.getMainLooper()).idle();
        // Recommendations come first, then the wait list, then the journey.
        assertEquals(Arrays.asList("cd11", "cd6", "cd1", "cd2", "cd4", "cd13"), shownPoiIds());

        // Turning off hasEat drops only the recommendation held in chi, cd11. The wait list and
        // journey markers stay, and so does the route.
        filter.hasEat = false;
        mapUtils.setMarkerFilter(activity, filter, show);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("cd6", "cd1", "cd2", "cd4", "cd13"), shownPoiIds());
        assertTrue(routePixels() > 0);
    }
}
