package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;

import com.raltefen.trip.ui.editv2.TripEditActivityV2;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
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
    }
}
