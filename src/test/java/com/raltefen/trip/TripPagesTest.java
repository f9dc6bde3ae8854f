package com.raltefen.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.raltefen.trip.ui.activity.SuggestionsActivity;
import com.raltefen.trip.ui.activity.UserGuideActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trip pages reached by route: the feature guide and the suggestions. */
@RunWith(RobolectricTestRunner.class)
public class TripPagesTest {
    private final TripScreens screens = new TripScreens();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    @Test
    public void guideShowsEachImageThenStoresItsFlag() throws Exception {
        UserGuideActivity guide = screens.route(screens.startApp(), screens.build("/trip/activity_user_guide")
                .withIntegerArrayList("guide_img", new ArrayList<>(Arrays.asList(R.mipmap.trip_icon_yummy, R.mipmap.trip_icon_interesting)))
                .withString("guide_flg", "guide_test"), UserGuideActivity.class);
        TextView tips = guide.findViewById(R.id.tips);
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        screens.tap(tips);
        assertEquals("我知道了", tips.getText().toString());
        assertFalse(MMKV.defaultMMKV().getBoolean("guide_test", false));
        screens.tap(tips);
        assertTrue(MMKV.defaultMMKV().getBoolean("guide_test", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void suggestionsExpandTheFullSection() throws Exception {
        SuggestionsActivity page = screens.route(screens.startApp(), screens.build("/smart/suggestions"), SuggestionsActivity.class);
        View all = page.findViewById(R.id.cl_all_trip);
        assertEquals(View.GONE, all.getVisibility());
        screens.tap(page.findViewById(R.id.tv_get_all_suggestions));
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_title1).getVisibility());
    }
}
