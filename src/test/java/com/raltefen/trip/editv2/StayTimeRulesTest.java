package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.ui.editv2.TripEditUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day's sightseeing hours: a stay is cut at closing time, waits for opening, counts nothing after closing. */
@RunWith(RobolectricTestRunner.class)
public class StayTimeRulesTest {

    private static PoiBean sight(String open, String close, double hours, long driveMinutes) {
        PoiBean poi = new PoiBean();
        poi.poiType = 4;
        poi.openHour = open;
        poi.closeHour = close;
        poi.playHours = hours;
        poi.driverMinute = driveMinutes;
        return poi;
    }

    @Test
    public void staysAreBoundByOpeningHours() {
        // 15:00 at a sight closing at 17:00: 2 of its 4 hours; the next one, reached at 17:30, has closed.
        PoiBean cut = sight("08:30", "17:00", 4, 0);
        PoiBean closed = sight("09:00", "17:00", 2, 30);
        assertEquals(2.0, TripEditUtils.getPoiTimeV3(Arrays.asList(cut, closed), 15 * 60), 0.001);
        assertEquals(17 * 60 + 30, closed.poiTimeInt);

        // 07:00 before an 08:30 opening: the visit waits and counts in full; a planned stay wins.
        PoiBean early = sight("08:30", "17:00", 4, 0);
        early.planPlayHours = 1.5;
        assertEquals(1.5, TripEditUtils.getPoiTimeV3(Arrays.asList(early), 7 * 60), 0.001);
    }
}
