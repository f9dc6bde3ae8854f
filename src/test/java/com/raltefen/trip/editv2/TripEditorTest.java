package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;

import com.raltefen.trip.ui.editv2.TripEditActivityV2;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
    public void tripsTabOpensTheJourneyOnDayOne() throws Exception {
        TripEditActivityV2 editor = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        assertEquals(Arrays.asList("故宫博物院", "四季民福烤鸭店", "北京饭店"), screens.stops(editor, 0));
        System.out.println("ROWS " + screens.texts(editor.getWindow().getDecorView(), com.raltefen.trip.R.id.tv_poi_name));
        System.out.println("MARKERS " + screens.markers(editor));
        androidx.recyclerview.widget.RecyclerView rv = screens.editFragment(editor).getView().findViewById(com.raltefen.trip.R.id.recycle);
        System.out.println("RV " + rv.getVisibility() + " " + rv.getWidth() + "x" + rv.getHeight() + " items " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        android.view.View c = editor.findViewById(com.raltefen.trip.R.id.ll_trip_container);
        System.out.println("SHEET " + c.getWidth() + "x" + c.getHeight() + " top " + c.getTop() + " root " + editor.getWindow().getDecorView().getHeight());
        for (int i = 0; i < rv.getChildCount(); i++) { android.view.View ch = rv.getChildAt(i); System.out.println(" child " + ch + " " + ch.getHeight()); }
        System.out.println("TABS " + screens.texts(editor.getWindow().getDecorView(), com.raltefen.trip.R.id.tv_name));
    }
}
