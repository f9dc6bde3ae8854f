/*
 * Runs AmapLocationUtil against the location client and records what its listener receives. The
 * position comes from the system property amap.location, given as "latitude,longitude". locate
 * builds a fresh util on a real activity, starts it and registers the listener. It then idles the
 * main looper so that the first result is delivered.
 */
package com.travel.app.map.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.travel.app.map.model.LocationUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's location (MainActivityV2.getLocation): the fix it turns into the starting point
 * and saves, the statics the trip editor reads, and the null a failure reports.
 */
@RunWith(RobolectricTestRunner.class)
public class AmapLocationUtilTest {

    @After
    public void tearDown() {
        // Clearing the property keeps the no-position test from seeing the other test's point,
        // whichever order JUnit runs them in.
        System.clearProperty("amap.location");
    }

    private AmapLocationUtil util;

    private List<LocationUtils> locate() {
        util = new AmapLocationUtil(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        util.initLocation();
        util.startLocation();
        List<LocationUtils> reported = new ArrayList<>();
        // The listener is set after startLocation. This works because nothing reaches it until the
        // main looper runs on the next line.
        util.setOnCallBackListener(reported::add);
        shadowOf(Looper.getMainLooper()).idle();
        return reported;
    }

    @Test
    public void setPositionIsReportedOnceWithItsAddressAndSaved() {
        System.setProperty("amap.location", "30.65742,104.06581");
        List<LocationUtils> reported = locate();

        assertEquals(1, reported.size());
        LocationUtils fix = reported.get(0);
        assertEquals(30.65742, fix.latitude, 1e-9);
        assertEquals(104.06581, fix.longitude, 1e-9);
        // The property carries only coordinates, so the client's address lookup fills in the city,
        // district and POI name.
        assertEquals("成都市", fix.city);
        assertEquals("青羊区", fix.district);
        assertEquals("天府广场", fix.POIName);
        assertEquals(30.65742, AmapLocationUtil.latitude, 1e-9);
        assertEquals(104.06581, AmapLocationUtil.longitude, 1e-9);

        util.setLocationInfo(fix);
        assertEquals("青羊区", AmapLocationUtil.getLocationInfo().district);
        // The client stops after its first fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, reported.size());
    }

    @Test
    public void noPositionReportsNullAndKeepsTheLastFix() {
        // The statics may still hold the other test's fix. The test reads them first and only
        // checks that a failed locate leaves them as they were.
        double latitude = AmapLocationUtil.latitude, longitude = AmapLocationUtil.longitude;
        List<LocationUtils> reported = locate();

        assertEquals(1, reported.size());
        // A failure reaches the listener as null, not as an error object.
        assertNull(reported.get(0));
        assertEquals(latitude, AmapLocationUtil.latitude, 0);
        assertEquals(longitude, AmapLocationUtil.longitude, 0);
    }
}
