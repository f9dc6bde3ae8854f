/*
 * Opens two trip pages straight from their router paths and checks what each shows and hands back.
 * The POI detail test passes a URL and a PoiBean as extras, then checks the URL the page's web
 * view loaded and the event its add button posts; onAdd collects those events into `added` while
 * the instance is registered between setUp and tearDown. The suggestions test checks which
 * sections a tap shows or hides.
 */
package com.raltefen.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.event.DeletePoiEvent;
import com.raltefen.trip.ui.activity.SuggestionsActivity;
import com.raltefen.trip.ui.activity.TripPoiDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trip pages that nothing opens yet, reached by their routes: the POI detail and the suggestions. */
@RunWith(RobolectricTestRunner.class)
public class TripPagesTest {
    private final TripScreens screens = new TripScreens();
    private final List<DeletePoiEvent> added = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        screens.tearDown();
    }

    @Test
    public void poiDetailShowsThePageAndHandsThePoiBack() throws Exception {
        PoiBean poi = new PoiBean();
        poi.poiId = "2001";
        poi.poiName = "西湖";
        // The page reads its relative URL and the POI from these extra keys; the POI travels as a
        // Serializable.
        TripPoiDetailActivity page = screens.route(screens.startApp(), screens.build("/trip/activity_poi_detail")
                .withString("web_page_url", "poiDetail?poiId=2001").withSerializable("poiBean", poi), TripPoiDetailActivity.class);
        // The view with id web need not be the WebView itself, so webView searches beneath it.
        String url = shadowOf(webView(page.findViewById(R.id.web))).getLastLoadedUrl();
        // Only the scheme and the relative path are pinned, not the base the page puts in front.
        assertTrue(url, url.startsWith("http") && url.endsWith("/poiDetail?poiId=2001"));
        TextView add = page.findViewById(R.id.tv_add);
        assertEquals("添加至行程", add.getText().toString());
        screens.tap(add);
        // The tapped POI comes back inside the posted event, and the page finishes after posting.
        assertEquals("西湖", added.get(0).poiBean.poiName);
        assertTrue(page.isFinishing());
    }

    /**
     * Depth-first: returns the view itself if it is a WebView, otherwise the first match among its
     * children from left to right, or null if there is none. A view that is not a ViewGroup fails
     * the loop test at once, so the cast only ever runs on a group.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Subscribe
    public void onAdd(DeletePoiEvent event) {
        added.add(event);
    }

    @Test
    public void suggestionsExpandTheFullSection() throws Exception {
        SuggestionsActivity page = screens.route(screens.startApp(), screens.build("/smart/suggestions"), SuggestionsActivity.class);
        View all = page.findViewById(R.id.cl_all_trip);
        // The full section starts hidden; the tap shows it and hides the first title row.
        assertEquals(View.GONE, all.getVisibility());
        screens.tap(page.findViewById(R.id.tv_get_all_suggestions));
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_title1).getVisibility());
    }
}
