/*
 * Checks that a place found by keyword on the destination screen becomes the start of day 1 and is
 * still there when the editor reopens. The shared EditorScreens helper is set up before the test
 * and torn down after it. The test taps the city field, types a keyword and picks the only result.
 * It then checks day 1's stops in the view model, reopens the same journey and checks the stored
 * start point.
 */
package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;


import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.TripEditActivityV2;
import com.raltefen.trip.ui.editv2.destination.DestinationActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start point picked by keyword search on the map becomes day 1's start, kept on reopening. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DestinationSearchTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own helper.
     */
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
    public void keywordResultBecomesTheStartPoint() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        screens.tap(screens.editFragment(editor).getView().findViewById(R.id.tv_edit_city));
        // Tapping the city field must have started the destination screen; follow fails otherwise.
        DestinationActivity search = screens.follow(DestinationActivity.class);
        screens.type(search.findViewById(R.id.tv_search), "天安门");
        RecyclerView results = search.findViewById(R.id.recycler_map);
        assertEquals(Arrays.asList("天安门广场"), screens.texts(results, R.id.tv_location_name));
        screens.tap(results.getChildAt(0));
        // Picking a result closes the search screen by itself.
        assertTrue(search.isFinishing());
        // The picked place takes the place of the old first stop, the start point "北京站", and the
        // other three stops keep their order.
        assertEquals(Arrays.asList("天安门广场", "故宫博物院", "四季民福烤鸭店", "北京饭店"), screens.stops(editor, 0));

        editor.finish();
        TripEditActivityV2 again = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        // A value of 1 marks that day 1 has a start point of its own.
        assertEquals(1, again.getViewModel().mJourneyDays.get(0).isStart);
        assertEquals("天安门广场", screens.stops(again, 0).get(0));
    }
}
