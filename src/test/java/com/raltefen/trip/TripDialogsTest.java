/*
 * Drives each dialog the trip screens use on top of a suggestions page reached by its route, then
 * checks what the dialog hands back: a listener callback, an EventBus post, a toast or a record on
 * the stub server. Listener results go into `picked` and posted MapFilterModel objects go into
 * `filters` through onFilter; JUnit builds a new instance per test, so both start empty each time.
 * setUp registers with the default bus before any dialog can post, and tearDown unregisters before
 * the screens are torn down.
 */
package com.raltefen.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.haibin.calendarview.CalendarView;
import com.raltefen.trip.ui.activity.SuggestionsActivity;
import com.raltefen.trip.ui.dialog.CalendarViewDialog;
import com.raltefen.trip.ui.dialog.DestinationCommitDialog;
import com.raltefen.trip.ui.dialog.MapLayerDialog;
import com.raltefen.trip.ui.dialog.SetStopTimeDialog;
import com.raltefen.trip.ui.dialog.SettingTimeDialog;
import com.raltefen.trip.ui.dialog.UpBookNameDialog;
import com.travel.app.map.model.MapFilterModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.TripModule;

/** The trip dialogs over a trip screen: the pickers the editor uses, the layer filter, booking. */
@RunWith(RobolectricTestRunner.class)
public class TripDialogsTest {
    private final TripScreens screens = new TripScreens();
    /**
     * Every MapFilterModel posted on the default bus while this instance is registered, in posting
     * order.
     */
    private final List<MapFilterModel> filters = new ArrayList<>();
    /**
     * Values the dialogs' listeners report, in arrival order; a test that confirms two dialogs
     * reads them by index.
     */
    private final List<String> picked = new ArrayList<>();
    /**
     * The suggestions activity opened in setUp, used as each dialog's owner.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        screens.setUp();
        EventBus.getDefault().register(this);
        host = screens.route(screens.startApp(), screens.build("/smart/suggestions"), SuggestionsActivity.class);
    }

    @After
    public void tearDown() {
        // Unregistering first keeps this finished instance from receiving posts made on the
        // process-wide default bus by later tests.
        EventBus.getDefault().unregister(this);
        screens.tearDown();
    }

    @Subscribe
    public void onFilter(MapFilterModel model) {
        filters.add(model);
    }

    /** A tap at (x, y) of the view, as a finger would give it. */
    private void touch(View view, float x, float y) {
        // Both events carry downTime t and the up event is stamped 50 ms later, so the view sees a
        // short press and lift at one point rather than a long press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        screens.idle();
    }

    @Test
    public void calendarReportsTheDayPickedInTheNextMonth() {
        CalendarViewDialog dialog = CalendarViewDialog.Builder.with(host);
        dialog.setOnSelectDateListener((y, m, d) -> picked.add(y + "-" + m + "-" + d));
        dialog.show();
        screens.idle();
        CalendarView calendar = screens.dialogView(R.id.calendar_view);
        // Read before paging so the expected month can be worked out from where the calendar
        // started.
        int year = calendar.getCurYear(), month = calendar.getCurMonth();
        screens.tap(screens.dialogView(R.id.iv_right));
        // Worked example: from month 12 of year Y the next page is Y+1 and 12 % 12 + 1 = 1; from
        // month 5 it stays Y and 5 % 12 + 1 = 6.
        int nextYear = month == 12 ? year + 1 : year, next = month % 12 + 1;
        assertEquals(nextYear + "年" + next + "月", ((TextView) screens.dialogView(R.id.tv_date)).getText().toString());
        // Row 5 of the grid holds a day of every month.
        touch(calendar, calendar.getWidth() * 3.5f / 7, calendar.getHeight() * 4.5f / 6);
        screens.tap(screens.dialogView(R.id.tv_confirm));
        assertEquals(1, picked.size());
        // Only the year-month prefix is pinned, since which day sits under that cell changes with
        // the month's layout.
        assertTrue(picked.get(0), picked.get(0).startsWith(nextYear + "-" + next + "-"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timePickersReportTheWheels() {
        SettingTimeDialog start = SettingTimeDialog.Builder.with(host);
        start.setOnSelectTimeStrListener(picked::add);
        // 570 minutes is 9 × 60 + 30, which the dialog reports as "09:30" when confirmed without
        // touching its wheels.
        start.setTime(570);
        start.show();
        screens.tap(screens.dialogView(R.id.ll_go));
        assertEquals("09:30", picked.get(0));

        SetStopTimeDialog stay = SetStopTimeDialog.Builder.Companion.with(host);
        stay.setOnSelectTimeListener(picked::add);
        // 2.5 hours shows as two whole hours plus 0.5 × 60 = 30 minutes.
        stay.fillData(2.5, "西湖", 4);
        stay.show();
        screens.idle();
        TextView value = screens.dialogView(R.id.tv_time_value);
        assertEquals("2小时 30分钟", value.getText().toString());
        WheelView hours = screens.dialogView(R.id.wheel_hour);
        // The row below the centre of five is the next hour.
        touch(hours, hours.getWidth() / 2f, hours.getHeight() * 3.5f / 5);
        assertEquals("3小时 30分钟", value.getText().toString());
        screens.tap(screens.dialogView(R.id.tv_confirm));
        // Index 1 because the start-time dialog's "09:30" came first; 3 hours 30 minutes is
        // reported as 3 + 30/60 = 3.5.
        assertEquals("3.5", picked.get(1));
    }

    @Test
    public void bookNameNeedsTextAndReportsIt() {
        UpBookNameDialog dialog = UpBookNameDialog.Builder.with(host, "杭州经典线", picked::add);
        dialog.show();
        EditText name = screens.dialogView(R.id.edit_name);
        // With an empty name the ok tap is ignored, so nothing reaches the listener.
        screens.type(name, "");
        screens.tap(screens.dialogView(R.id.btn_ok));
        assertTrue(picked.isEmpty());
        screens.type(name, "杭州慢游");
        // The counter is typed length over a limit: four characters of 30 here, while the
        // trips-tab rename shows 16.
        assertEquals("4/30字", ((TextView) screens.dialogView(R.id.name_number)).getText().toString());
        screens.tap(screens.dialogView(R.id.btn_ok));
        assertEquals("杭州慢游", picked.get(0));
    }

    @Test
    public void layerFilterTogglesAndPostsEachChange() {
        MapFilterModel model = new MapFilterModel();
        // The dialog flips flags on the model it is given, so the test reads them from its own
        // instance.
        MapLayerDialog.Builder.with(host, model).show();
        screens.tap(screens.dialogView(R.id.tv_eat));
        screens.tap(screens.dialogView(R.id.tv_accommodation));

        // One post per tap: two taps, two events.
        assertEquals(2, filters.size());
        assertTrue(model.hasEat);
        assertTrue(model.hasAccommodation);
        assertTrue(screens.dialogView(R.id.tv_eat).isSelected());
        screens.tap(screens.dialogView(R.id.tv_eat));
        // A second tap on the same label clears its flag again.
        assertFalse(model.hasEat);
    }

    @Test
    public void bookingChecksThePhoneThenSends() {
        DestinationCommitDialog.Builder.with(host).show();
        // Seven digits are refused; the eleven-digit number below is accepted.
        screens.type(screens.dialogView(R.id.edit_phone_num), "1380013");
        screens.type(screens.dialogView(R.id.edit_address), "大理");
        screens.tap(screens.dialogView(R.id.btn_commit));
        assertEquals("请输入正确的手机号码", screens.latestToast());
        assertTrue(TripModule.GUESTBOOK.isEmpty());
        // Only the phone is retyped; the address typed before is still in its field for the second
        // submit.
        screens.type(screens.dialogView(R.id.edit_phone_num), "13800138000");
        screens.tap(screens.dialogView(R.id.btn_commit));
        assertEquals("提交成功", screens.latestToast());
        assertEquals("大理", TripModule.GUESTBOOK.get(0).get("address").getAsString());
        assertFalse(screens.dialogShowing());
    }
}
