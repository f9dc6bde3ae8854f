/*
 * Opens the editor on the fixed sample journey, switches it to adjust mode and drags stops with
 * raw touch events sent to the activity window. It checks the stop names in the adjust lists and,
 * after closing and reopening the editor, what the server kept. The screen size is fixed by
 * @Config so that rows and drop targets sit at the same coordinates on every run. Each target's
 * centre is read only after the long press has started the drag.
 */
package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.AdjustEditFragment;
import com.raltefen.trip.ui.editv2.TripEditActivityV2;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Adjust mode: a stop dragged onto another day moves there, one dropped on the bin is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AdjustEditTest {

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
    public void dragToAnotherDayMovesTheStopAndToTheBinDeletesIt() throws Exception {
        // Both tests open the same journey and book, so each starts from day 1's four stops.
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        screens.tap(screens.editFragment(editor).getView().findViewById(R.id.tv_adjust));
        // Adjust mode is a fragment inside the editor, found by its type.
        View adjust = adjustView(editor);
        RecyclerView days = adjust.findViewById(R.id.days_recycle_view);
        RecyclerView stops = adjust.findViewById(R.id.point_recycle_view);
        assertEquals(Arrays.asList("北京站", "故宫", "四季民福", "北京饭店"), screens.texts(stops, R.id.poi_name_tv));

        // Row 1 (故宫) dropped on the second day row.
        drag(editor, stops.getChildAt(1), days.getChildAt(1));
        assertEquals(Arrays.asList("北京站", "四季民福", "北京饭店"), screens.texts(stops, R.id.poi_name_tv));
        // Day 2 gains the moved stop at its end and lists it as 故宫博物院.
        assertEquals(Arrays.asList("北京饭店", "颐和园", "故宫博物院"), screens.stops(editor, 1));

        // Dropped on the bin and confirmed: gone from day 1.
        View bin = ((ViewGroup) adjust).getChildAt(2); // the fragment's own delete_iv, not a day row's
        // After the move, row 1 is 四季民福.
        drag(editor, stops.getChildAt(1), bin);
        screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(Arrays.asList("北京站", "北京饭店"), screens.texts(stops, R.id.poi_name_tv));

        // The server kept it: reopened, day 2 holds the moved stop.
        editor.finish();
        TripEditActivityV2 again = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        assertEquals(Arrays.asList("北京站", "北京饭店"), screens.stops(again, 0));
        assertEquals(Arrays.asList("北京饭店", "颐和园", "故宫博物院"), screens.stops(again, 1));
    }

    @Test
    public void aDragThatCrossesAnotherRowMovesTheDraggedStop() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        screens.tap(screens.editFragment(editor).getView().findViewById(R.id.tv_adjust));
        View adjust = adjustView(editor);
        RecyclerView days = adjust.findViewById(R.id.days_recycle_view);
        RecyclerView stops = adjust.findViewById(R.id.point_recycle_view);

        // 北京饭店 passes over 四季民福's row, which swaps places with it, and is dropped on 第2天.
        drag(editor, stops.getChildAt(3), stops.getChildAt(2), days.getChildAt(1));
        // Only the dragged 北京饭店 leaves day 1; the row it passed over stays on the day.
        assertEquals(Arrays.asList("北京站", "故宫", "四季民福"), screens.texts(stops, R.id.poi_name_tv));

        editor.finish();
        TripEditActivityV2 again = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        // The reopened editor gives longer names for the same stops than the adjust list shows.
        assertEquals(Arrays.asList("北京站", "故宫博物院", "四季民福烤鸭店"), screens.stops(again, 0));
        // Day 2 gains a second 北京饭店 at its end; a stop already on the day is not merged with it.
        assertEquals(Arrays.asList("北京饭店", "颐和园", "北京饭店"), screens.stops(again, 1));
    }

    private View adjustView(TripEditActivityV2 editor) {
        // Returns the first AdjustEditFragment's view and fails with a message if none is
        // attached.
        for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdjustEditFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("adjust mode not shown");
    }

    /** Long-presses the row and moves the finger over each view in turn, as the user drags it. */
    private void drag(TripEditActivityV2 editor, View row, View... path) {
        float[] from = center(row);
        // Every event shares one downTime, and each move is stamped 50 ms after the one before.
        long down = SystemClock.uptimeMillis(), at = down;
        // The down goes to the activity, so the whole window's touch handling sees the gesture
        // from its start.
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        row.performLongClick();
        screens.idle();
        for (View target : path) {
            // Where the target is once the drag has begun (the bin shows only while dragging).
            float[] to = center(target);
            for (int step = 1; step <= 4; step++) {
                // Four equal steps per leg: from y = 100 to y = 300 the finger passes 150, 200 and
                // 250 and stops at 300, exactly on the target.
                float x = from[0] + (to[0] - from[0]) * step / 4, y = from[1] + (to[1] - from[1]) * step / 4;
                editor.dispatchTouchEvent(MotionEvent.obtain(down, at += 50, MotionEvent.ACTION_MOVE, x, y, 0));
                screens.idle();
            }
            // The next leg starts where this one ended.
            from = to;
        }
        // The finger lifts 100 ms after the last move, on the last target, which makes that the
        // drop point.
        editor.dispatchTouchEvent(MotionEvent.obtain(down, at + 100, MotionEvent.ACTION_UP, from[0], from[1], 0));
        screens.idle();
    }

    private static float[] center(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // getLocationOnScreen gives the top-left corner, so half the width and height are added to
        // reach the centre.
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }
}
