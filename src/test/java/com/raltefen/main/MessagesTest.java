/*
 * Tests the message centre reached from the drawer, for a user signed in before each test: unread
 * counts per category, reading a message by following its link, marking all read, paging the
 * system-notice list, and the notification tip. The helpers chain in order: categories() loads
 * home, opens the drawer and follows to the category list; systemNotices() opens its first row;
 * count() reads one row's badge; scrollToEnd() drives paging. categories() stores home in a field,
 * so a test can check the drawer's dot after it has moved on.
 */
package com.raltefen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltefen.main.model.InformationDetailModel;
import com.raltefen.main.ui.activity.InformationActivity;
import com.raltefen.main.ui.activity.InformationDetailActivity;
import com.raltefen.main.ui.activity.SettingActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Message categories from the drawer, one category's pages, a message followed and read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private final HomeScreens app = new HomeScreens();
    /**
     * Set only by categories() and null before that call.
     */
    private MainActivityV2 home;

    @Before
    public void setUp() throws Exception {
        app.setUp();
        // Signing in before home() starts the app means the drawer opens already logged in and
        // showing unread messages.
        app.signIn("13800004444");
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    private InformationActivity categories() throws InterruptedException {
        home = app.home();
        app.openDrawer(home);
        app.tap(home.findViewById(R.id.tv_message));
        return app.follow(InformationActivity.class);
    }

    private InformationDetailActivity systemNotices(InformationActivity categories) throws InterruptedException {
        RecyclerView list = categories.findViewById(R.id.recycleView);
        // Row 0 is the system-notice category, as the detail screen's title checked later
        // confirms.
        app.tap(list.getChildAt(0));
        return app.follow(InformationDetailActivity.class);
    }

    private String count(InformationActivity categories, int row) {
        View item = ((RecyclerView) categories.findViewById(R.id.recycleView)).getChildAt(row);
        TextView number = item.findViewById(R.id.red_number_tv);
        // A hidden badge reads as empty text, so a cleared count compares equal to "".
        return number.getVisibility() == View.VISIBLE ? app.text(number) : "";
    }

    /** Scrolls to the list's end and lets it lay out, which asks for the next page. */
    private int scrollToEnd(RecyclerView list) {
        // Scrolling to the last loaded item triggers the next-page request; for example, with 20
        // items loaded it scrolls to index 19.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lets 100 ms of posted layout and load-more work run before idle() delivers the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        app.idle();
        // Returns the adapter's data size, so the sequence 20, 40, 45 shows two more pages
        // arriving, one of 20 and one of 5.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void followingAMessageMarksItReadAndMarkAllClearsTheCounts() throws Exception {
        InformationActivity categories = categories();
        assertEquals(View.VISIBLE, home.findViewById(R.id.red_point_iv).getVisibility());
        // The starting counts are 45 unread in the first category and 3 in the second.
        assertEquals("45", count(categories, 0));
        assertEquals("3", count(categories, 1));

        InformationDetailActivity detail = systemNotices(categories);
        RecyclerView messages = detail.findViewById(R.id.recycleView);
        app.tap(messages.getChildAt(0).findViewById(R.id.see_detail_tv));
        // The message's link opens settings, and the first category's count drops by one, from 45
        // to 44.
        app.follow(SettingActivity.class);
        assertEquals("44", count(categories, 0));

        // The title bar's right button marks every category read, hiding both badges and the
        // drawer's dot.
        app.tap(categories.findViewById(com.raltefen.common.R.id.txt_right_title));
        assertEquals("", count(categories, 0));
        assertEquals("", count(categories, 1));
        assertEquals(View.GONE, home.findViewById(R.id.red_point_iv).getVisibility());
    }

    @Test
    public void messagesComeTwentyAPageToTheEnd() throws Exception {
        InformationDetailActivity detail = systemNotices(categories());
        assertEquals("系统通知", app.text(detail.findViewById(com.raltefen.common.R.id.txt_main_title)));
        RecyclerView messages = detail.findViewById(R.id.recycleView);
        assertEquals(20, ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData().size());
        assertEquals(40, scrollToEnd(messages));
        assertEquals(45, scrollToEnd(messages));
        // A third scroll leaves the size at 45, so once the end is reached no more items are
        // added.
        assertEquals(45, scrollToEnd(messages));
        // The 21st is page 2's first: no page is asked for twice.
        InformationDetailModel page2 = (InformationDetailModel) ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData().get(20);
        assertEquals("系统通知第25条：行程功能更新", page2.title);
    }

    @Test
    public void notificationTipOpensTheSystemSettings() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled before the category screen opens, so the screen shows the tip
        // when it is created.
        shadowOf(manager).setNotificationsEnabled(false);
        InformationActivity categories = categories();
        View tip = categories.findViewById(R.id.information_lay);
        assertEquals(View.VISIBLE, tip.getVisibility());
        app.tap(categories.findViewById(R.id.go_set_tv));
        // Settings is started for a result, so it is read from Robolectric's result-start record
        // rather than through nextStarted().
        Intent settings = shadowOf(categories).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        app.tap(categories.findViewById(R.id.close_iv));
        assertEquals(View.GONE, tip.getVisibility());
    }
}
