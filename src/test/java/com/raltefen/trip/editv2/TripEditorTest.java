package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.activity.UserGuideActivity;
import com.raltefen.trip.ui.editv2.RhythmDescriptionActivity;
import com.raltefen.trip.ui.editv2.TripEditActivityV2;
import com.raltefen.trip.ui.editv2.detail.TripDetailActivityV2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The trip editor: opened from the trips tab, the day's stops on the list and the map, an edit kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TripEditorTest {

    private final EditorScreens screens = new EditorScreens();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    @Test
    public void dayOneShownEditedAndSeenAgainOnReopening() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        View sheet = screens.editFragment(editor).getView();
        assertEquals(Arrays.asList("概览", "第1天", "第2天"), screens.texts(sheet, R.id.tv_name));
        assertEquals(Arrays.asList("故宫", "四季民福", "北京饭店"), screens.texts(sheet, R.id.tv_poi_name));
        List<String> markers = screens.markers(editor);
        assertTrue(markers.toString(), markers.size() >= 3 && markers.toString().contains("四季民福烤鸭店"));

        // The second stop's "more" panel, then its delete.
        RecyclerView list = sheet.findViewById(R.id.recycler_trip);
        screens.tap(list.getChildAt(1).findViewById(R.id.iv_item_more));
        screens.tap(list.getChildAt(1).findViewById(R.id.tv_delete_item));
        assertEquals(Arrays.asList("故宫", "北京饭店"), screens.texts(sheet, R.id.tv_poi_name));
        editor.finish();

        TripEditActivityV2 again = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        assertEquals(Arrays.asList("故宫", "北京饭店"), screens.texts(screens.editFragment(again).getView(), R.id.tv_poi_name));
    }

    /** A user new to the editor: each feature guide starts once, the next when the editor has its focus back. */
    @Test
    public void eachFeatureGuideStartsOnce() throws Exception {
        screens.guidesSeen = false;
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        for (String flag : new String[]{"trip_edit_guide", "trip_edit_guide1"}) {
            UserGuideActivity guide = screens.follow(UserGuideActivity.class);
            assertEquals(flag, guide.guide_flg);
            // The guide over the editor takes its focus.
            editor.getWindow().getDecorView().dispatchWindowFocusChanged(false);
            screens.tap(guide.findViewById(R.id.tips));
            assertTrue(guide.isFinishing());
            editor.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        }
        // The third guide is drawn over the editor itself.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A day longer than the sheet: finger swipes up the day list bring its end row (添加下一站) into view. */
    @Test
    public void dayListScrollsByFingerToItsEndRow() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        RecyclerView days = screens.editFragment(editor).getView().findViewById(R.id.recycle);
        assertTrue(days.canScrollVertically(1));
        int[] at = new int[2];
        days.getLocationInWindow(at);
        float x = at[0] + days.getWidth() / 2f;
        float from = at[1] + days.getHeight() - 10;
        for (int swipe = 0; swipe < 5 && days.canScrollVertically(1); swipe++) {
            long t = SystemClock.uptimeMillis();
            View window = editor.getWindow().getDecorView();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 20; i++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, from - i * 20, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1050, MotionEvent.ACTION_UP, x, from - 400, 0));
            screens.idle();
        }
        RecyclerView.ViewHolder end = days.findViewHolderForAdapterPosition(3);
        assertTrue("the end row is out of reach", end != null && end.itemView.getBottom() <= days.getHeight());
        assertEquals(Arrays.asList("添加下一站"), screens.texts(end.itemView, R.id.tv_add_item));
    }

    /** The overview tab lists the days with their stops; a day's row opens that day. */
    @Test
    public void overviewTabSummarisesTheDays() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        screens.tapTab(editor, "概览");
        View sheet = screens.editFragment(editor).getView();
        assertEquals(Arrays.asList("第1天", "第2天"), screens.texts(sheet, R.id.tv_day));
        // Each day from its start point; its sights counted without it.
        assertEquals(Arrays.asList(" 北京站 - 故宫博物院 - 四季民福烤鸭店 - 北京饭店 ", " 北京饭店 - 颐和园 "), screens.texts(sheet, R.id.tv_poi_name_str));
        assertEquals(Arrays.asList("2 个\n游玩景点"), screens.texts(sheet, R.id.tv_journey_poi));

        RecyclerView days = sheet.findViewById(R.id.recycler_overview);
        screens.tap(days.getChildAt(1));
        assertEquals(Arrays.asList("颐和园"), screens.texts(sheet, R.id.tv_poi_name));
    }

    /** The overview's unarranged place, once added to the trip, leaves the overview. */
    @Test
    public void overviewsUnarrangedPlaceAddedLeavesTheOverview() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        screens.tapTab(editor, "概览");
        View sheet = screens.editFragment(editor).getView();
        RecyclerView travel = sheet.findViewById(R.id.recycler_travel);
        assertEquals(Arrays.asList("添加"), screens.texts(travel, R.id.add_tv));
        screens.tap(travel.getChildAt(0).findViewById(R.id.add_tv));
        assertEquals(Arrays.asList(), screens.texts(sheet, R.id.add_tv));
    }

    /** The tips sheet names the risk areas of the trip's cities. */
    @Test
    public void tipsSheetShowsTheRiskAreas() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        screens.tap(editor.findViewById(R.id.tv_tips));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals(Arrays.asList("行程中有中风险城市"), screens.texts(tips.getWindow().getDecorView(), R.id.level_tv));
    }

    /** A stop's row opens its detail page, titled with the stop and marked as added. */
    @Test
    public void stopRowOpensItsDetailPage() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        RecyclerView list = screens.editFragment(editor).getView().findViewById(R.id.recycler_trip);
        screens.tap(list.getChildAt(0));
        TripDetailActivityV2 detail = screens.follow(TripDetailActivityV2.class);
        View page = detail.getWindow().getDecorView();
        assertEquals(Arrays.asList("故宫博物院"), screens.texts(page, R.id.title_tv));
        // Already in the trip: the add button says so.
        assertEquals(Arrays.asList("已添加"), screens.texts(page, R.id.tv_add));
    }

    /** The day's rhythm note opens the rhythm page by its route. */
    @Test
    public void rhythmNoteOpensTheRhythmPage() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        screens.tap(screens.editFragment(editor).getView().findViewById(R.id.jz_tips_tv));
        screens.follow(RhythmDescriptionActivity.class);
    }

    /** Tapping a stop's marker on the map opens its info window with the stop's name. */
    @Test
    public void stopMarkerOpensItsInfoWindow() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        MapView map = screens.find(editor.getWindow().getDecorView(), MapView.class);
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getTitle().contains("四季民福烤鸭店")) {
                RectF icon = iconRect(map.getMap(), marker);
                long t = SystemClock.uptimeMillis();
                map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, icon.centerX(), icon.centerY(), 0));
                map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, icon.centerX(), icon.centerY(), 0));
                screens.idle();
                assertTrue(marker.isInfoWindowShown());
            }
        }
        // The window the map shows (the stand-in's private member of that name).
        Field window = AMap.class.getDeclaredField("infoView");
        window.setAccessible(true);
        assertEquals(Arrays.asList("四季民福"), screens.texts((View) window.get(map.getMap()), R.id.tv_poi_name));
    }

    /** Where the stand-in map draws the marker's icon (its private member of that name). */
    private static RectF iconRect(AMap map, Marker marker) throws Exception {
        Method m = AMap.class.getDeclaredMethod("iconRect", Marker.class);
        m.setAccessible(true);
        return (RectF) m.invoke(map, marker);
    }
}
