/*
 * Tests the editor's recommend screen, reached three ways: the day's add-next-stop row, a stop's
 * nearby action, and a stop's replace action. Each test opens the sample journey's editor through
 * the shared EditorScreens helper and taps through the screens. It then checks the stops in the
 * view model, and it reopens the editor to check that the change was kept. pickFirst waits for the
 * recommendation list, checks its first name, adds that place and closes the recommend screen.
 */
package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.TripEditActivityV2;
import com.raltefen.trip.ui.editv2.recommend.RecommendActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "Next stop" recommends the city's places; one added becomes the day's last stop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecommendTest {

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
    public void nextStopAddedFromTheRecommendations() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        View sheet = screens.editFragment(editor).getView();
        RecyclerView day = sheet.findViewById(R.id.recycle);
        // The add row sits after the last stop, so the list is scrolled to its final adapter
        // position first.
        day.scrollToPosition(day.getAdapter().getItemCount() - 1);
        // The scroll only lays out the new rows once the main looper runs, so tv_add_item can be
        // found only after idle.
        screens.idle();
        screens.tap(sheet.findViewById(R.id.tv_add_item));
        RecommendActivity recommend = screens.follow(RecommendActivity.class);
        View root = recommend.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_poi_filter_result);
        // The recommendation list fills later, so the test waits a second before reading its rows.
        screens.waitSeconds(1);
        assertEquals(Arrays.asList("天坛"), screens.texts(list, R.id.point_name_tv));
        screens.tap(list.getChildAt(0).findViewById(R.id.tv_add_poi));
        // The row shows the short name "天坛", but the stop stored in the view model has the full
        // name "天坛公园".
        assertEquals(Arrays.asList("北京站", "故宫博物院", "四季民福烤鸭店", "北京饭店", "天坛公园"), screens.stops(editor, 0));

        recommend.finish();
        editor.finish();
        TripEditActivityV2 again = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        // Only four names appear for five stops because the start point "北京站" has no tv_poi_name
        // row, and rows use short names.
        assertEquals(Arrays.asList("故宫", "四季民福", "北京饭店", "天坛"),
                screens.texts(screens.editFragment(again).getView(), R.id.tv_poi_name));

    }

    /** A stop's 周边 adds the nearest place of its city after it; a stop's 替换 puts the picked place in its row; both kept. */
    @Test
    public void replaceAndNearbyFromAStopsPanel() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        RecyclerView day = screens.editFragment(editor).getView().findViewById(R.id.recycler_trip);
        screens.tap(day.getChildAt(0).findViewById(R.id.iv_item_more));
        screens.tap(day.getChildAt(0).findViewById(R.id.tv_periphery));
        pickFirst(screens.follow(RecommendActivity.class), "天坛");
        // The first row is "故宫博物院", so the nearby place lands right after it, at stop index 2.
        assertEquals(Arrays.asList("北京站", "故宫博物院", "天坛公园", "四季民福烤鸭店", "北京饭店"), screens.stops(editor, 0));

        // After the insertion the rows are 故宫, 天坛, 四季民福, 北京饭店, so row 3 is "北京饭店", which is
        // replaced.
        screens.tap(day.getChildAt(3).findViewById(R.id.iv_item_more));
        screens.tap(day.getChildAt(3).findViewById(R.id.tv_replace_item));
        RecommendActivity replace = screens.follow(RecommendActivity.class);
        screens.waitSeconds(1);
        // The city's sights are all in the trip now: its leisure tab's.
        ((TabLayout) replace.findViewById(R.id.tl_poi_filter_type)).getTabAt(3).select();
        pickFirst(replace, "南锣鼓巷");
        editor.finish();
        // The reopened editor shows the replacement in 北京饭店's slot, which proves the replacement
        // was stored.
        assertEquals(Arrays.asList("北京站", "故宫博物院", "天坛公园", "四季民福烤鸭店", "南锣鼓巷"),
                screens.stops(screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK), 0));
    }

    /** A keyword typed into the recommend screen's search box lists the matching places. */
    @Test
    public void keywordSearchListsMatchingPlaces() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        RecyclerView day = screens.editFragment(editor).getView().findViewById(R.id.recycler_trip);
        screens.tap(day.getChildAt(0).findViewById(R.id.iv_item_more));
        screens.tap(day.getChildAt(0).findViewById(R.id.tv_periphery));
        RecommendActivity recommend = screens.follow(RecommendActivity.class);
        TextView search = recommend.findViewById(R.id.tv_search);
        search.requestFocus();
        screens.type(search, "天安门");
        // Search results use the same list and row ids as the destination screen.
        assertEquals(Arrays.asList("天安门广场"), screens.texts(recommend.findViewById(R.id.recycler_map), R.id.tv_location_name));
    }

    /**
     * The name is checked before tapping, so a wrong first row fails here and not in the later
     * stop list.
     */
    private void pickFirst(RecommendActivity recommend, String name) {
        screens.waitSeconds(1);
        RecyclerView list = recommend.findViewById(R.id.rv_poi_filter_result);
        assertEquals(name, screens.texts(list, R.id.point_name_tv).get(0));
        screens.tap(list.getChildAt(0).findViewById(R.id.tv_add_poi));
        // The recommend screen is closed so that the editor is in front again for the steps that
        // follow.
        recommend.finish();
    }
}
