/*
 * Starts the map test screen through its router path and checks that the recorded intent names
 * MapTestActivity. The test then builds that activity from the intent and fits the camera to both
 * cities. Both city markers must then be on screen.
 */
package com.travel.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.raltefen.common.route.RouterUtils;
import com.travel.app.map.model.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map test screen opened from its route shows its Zhengzhou and Chengdu markers. */
@RunWith(RobolectricTestRunner.class)
public class MapTestActivityTest {

    /**
     * Polls up to 100 times, 50 ms apart, for about five seconds in all. Each round runs the main
     * looper, and the sleep lets work on other threads go on. The method returns null if nothing
     * was started, and the getComponent call below then fails with a NullPointerException rather
     * than an assertion.
     */
    private Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void routeOpensTheScreenWithItsMarkers() throws Exception {
        RouterUtils.startActivity(RuntimeEnvironment.getApplication(), "/map/Activity_map_test");
        Intent intent = nextStarted();
        assertEquals(MapTestActivity.class.getName(), intent.getComponent().getClassName());

        // setup() takes the activity through create, start and resume and makes it visible. The
        // idle that follows runs what those steps posted.
        MapTestActivity activity = Robolectric.buildActivity(MapTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The map view must have been laid out with a real size, or fitting the bounds below would
        // have no screen to fit into.
        assertTrue(activity.mMapView.getWidth() > 0 && activity.mMapView.getHeight() > 0);

        // Zoomed out to both cities, as the user would.
        AMap map = activity.mMapView.getMap();
        // The 50-pixel padding keeps both cities inside the view, so both markers count as on
        // screen.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                .include(Constants.ZHENGZHOU).include(Constants.CHENGDU).build(), 50));
        shadowOf(Looper.getMainLooper()).idle();
        List<LatLng> shown = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            shown.add(marker.getPosition());
            // Only the marker titled "tt" is checked, and its info window must be open.
            if ("tt".equals(marker.getTitle())) {
                assertTrue(marker.isInfoWindowShown());
            }
        }
        // Positions are compared with LatLng equality, so the markers must sit exactly on the two
        // constants.
        assertEquals(2, shown.size());
        assertTrue(shown.contains(Constants.ZHENGZHOU) && shown.contains(Constants.CHENGDU));
    }
}
