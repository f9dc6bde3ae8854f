package com.raltefen.trip.editv2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** J11: "next stop" recommends the city's places; one added becomes the day's last stop. */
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
        day.scrollToPosition(day.getAdapter().getItemCount() - 1);
        screens.idle();
        screens.tap(sheet.findViewById(R.id.tv_add_item));
        RecommendActivity recommend = screens.follow(RecommendActivity.class);
        View root = recommend.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_poi_filter_result);
        screens.waitSeconds(1);
        assertEquals(Arrays.asList("天坛"), screens.texts(list, R.id.point_name_tv));
        screens.tap(list.getChildAt(0).findViewById(R.id.tv_add_poi));
        assertEquals(Arrays.asList("故宫博物院", "四季民福烤鸭店", "北京饭店", "天坛公园"), screens.stops(editor, 0));

        recommend.finish();
        editor.finish();
        TripEditActivityV2 again = screens.openEditor(EditorScreens.JOURNEY, EditorScreens.BOOK);
        assertEquals(Arrays.asList("故宫", "四季民福", "北京饭店", "天坛"),
                screens.texts(screens.editFragment(again).getView(), R.id.tv_poi_name));

    }
}
