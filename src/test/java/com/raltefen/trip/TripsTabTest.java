/*
 * Drives the trips list on the home screen's periphery page and checks each action against the
 * journeys the stub server keeps in TripModule: rename and delete, open the editor or a road book,
 * load more, and make a plan on the overview web page. tripsTab logs the sample account in with
 * its password; overviewPage signs a new number in and goes from the empty list's create button to
 * the overview page. The bridge tests call the page's JavaScript interface object directly, as the
 * page script would, then read the result from the last evaluated script, the next started intent
 * or the stored journeys.
 */
package com.raltefen.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.raltefen.trip.ui.activity.MBuildPoiActivity;
import com.raltefen.trip.ui.activity.RoadBookActivity;
import com.raltefen.trip.ui.activity.TripOverViewActivity;
import com.raltefen.trip.ui.activity.UserGuideActivity;
import com.raltefen.trip.ui.editv2.TripEditActivityV2;
import com.raltefen.web.JavaScriptObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.TripModule;

/** The trips tab of the home screen's periphery page: the user's journeys, rename, delete, open, more. */
@RunWith(RobolectricTestRunner.class)
public class TripsTabTest {
    private final TripScreens screens = new TripScreens();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    /** The trips tab of the account that owns the sample journeys, logged in on the login screen. */
    private RecyclerView tripsTab() throws InterruptedException {
        // Failing here stops the test at the login instead of at a confusing list assertion later.
        assertTrue(screens.passwordLogin(TripScreens.SAMPLE_PHONE, TripScreens.SAMPLE_PASSWORD));
        return screens.tripsTab();
    }

    private View row(RecyclerView list, int position) {
        return screens.row(list, position);
    }

    /** Journeys in the list, less its load-more row. */
    private int count(RecyclerView list) {
        // Counts the adapter's data rather than its item count, so the footer row is left out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private String name(View row) {
        return ((TextView) row.findViewById(R.id.router_name)).getText().toString();
    }

    @Test
    public void journeysAreRenamedAndDeleted() throws Exception {
        RecyclerView list = tripsTab();
        // Newest first: the editor's sample journey, then 珠海海边, 北京周末, 杭州三日游.
        assertEquals(4, count(list));
        // Position 3 is the oldest of the four journeys.
        View row = row(list, 3);
        assertEquals("杭州三日游", name(row));
        // The share sheet needs WeChat, which this device lacks.
        screens.tap(row.findViewById(R.id.item_share));
        assertEquals("请先安装微信后再分享", screens.latestToast());

        screens.tap(row.findViewById(R.id.update_name_iv));
        EditText edit = screens.dialogView(R.id.edit_name);
        screens.type(edit, "西湖漫游");
        assertEquals("4/16字", ((TextView) screens.dialogView(R.id.name_number)).getText().toString());
        screens.tap(screens.dialogView(R.id.btn_ok));
        assertFalse(screens.dialogShowing());
        // The stored journey j100, the one behind row 3, carries the new name.
        assertEquals("西湖漫游", TripModule.journey("j100").get("journeyName").getAsString());
        // The row is fetched again because the list rebinds it after the rename.
        assertEquals("西湖漫游", name(row(list, 3)));

        screens.tap(row(list, 2).findViewById(R.id.item_delete));
        screens.tap(screens.dialogView(R.id.btn_ok));
        // Row 2's journey, j200, is gone from the server once the delete is confirmed.
        assertNull(TripModule.journey("j200"));
        assertEquals(3, count(list));
        // With one row fewer, 4 − 1 = 3, the renamed journey moves up from index 3 to index 2.
        assertEquals("西湖漫游", name(row(list, 2)));
    }

    @Test
    public void aCellOfAOneBookJourneyOpensTheEditorOnDayOne() throws Exception {
        // Row 2 has a nested list of cells; the test taps the first one.
        RecyclerView cells = row(tripsTab(), 2).findViewById(R.id.expand_layout);
        screens.tap(cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item));
        Intent editor = screens.nextStarted();
        assertEquals(TripEditActivityV2.class.getName(), editor.getComponent().getClassName());
        assertEquals("b201", editor.getStringExtra("bookId"));
        assertEquals(2, editor.getIntExtra("jumpType", 0));
    }

    @Test
    public void theEditorsFeatureGuideStepsThroughThenStoresItsFlag() throws Exception {
        // Clearing the stored flag makes the guide appear whatever an earlier run left behind.
        MMKV.defaultMMKV().remove("trip_edit_guide");
        // Tapping row 0 goes straight to the editor, which then opens the guide on top of itself.
        screens.tap(row(tripsTab(), 0).findViewById(R.id.container));
        screens.follow(TripEditActivityV2.class);
        UserGuideActivity guide = screens.follow(UserGuideActivity.class);
        TextView tips = guide.findViewById(R.id.tips);
        assertEquals("我知道了", tips.getText().toString());
        // Back is consumed, returning true, and the guide stays open until its tip is tapped.
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(guide.isFinishing());
        screens.tap(tips);
        assertTrue(MMKV.defaultMMKV().getBoolean("trip_edit_guide", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void moreJourneysLoadAtTheEnd() throws Exception {
        // The 25 extra journeys plus the sample account's 4 make 29.
        for (int i = 1; i <= 25; i++) {
            JsonObject trip = new JsonObject();
            trip.addProperty("userId", screens.server.store().user(TripScreens.SAMPLE_PHONE).id);
            trip.addProperty("journeyName", "周末" + i);
            TripModule.saveTrip(trip);
        }
        RecyclerView list = tripsTab();
        // The first page holds 20 journeys.
        assertEquals(20, count(list));
        // Scrolling to position 20, the load-more row, fetches the next page: 20 + 9 = 29.
        row(list, 20);
        assertEquals(29, count(list));
        // The sample journeys are older than the 25 saved here, so the oldest of them lands last,
        // at index 28.
        assertEquals("杭州三日游", name(row(list, 28)));
    }

    /** A new account's trips tab, empty: its create button, the plan choice, the overview web page. */
    private TripOverViewActivity overviewPage() throws InterruptedException {
        return overviewPage(() -> { });
    }

    /** The same, with the stored start point changed before the create tap. */
    private TripOverViewActivity overviewPage(Runnable beforeCreate) throws InterruptedException {
        // A fresh account has no journeys, so the list is empty and the create button shows.
        screens.signIn("13800000001");
        RecyclerView list = screens.tripsTab();
        assertEquals(0, count(list));
        // Runs after the list has loaded and before the create tap, so the plan starts from
        // whatever it stores.
        beforeCreate.run();
        View create = list.getRootView().findViewById(R.id.create_tv);
        assertEquals(View.VISIBLE, create.getVisibility());
        screens.tap(create);
        screens.tap(screens.dialogView(R.id.ll_get_proposal));
        TripOverViewActivity page = screens.follow(TripOverViewActivity.class);
        // The query names the signed-in account by its user id and phone.
        assertTrue(shadowOf(page.getWeb()).getLastLoadedUrl().endsWith("exces?userId=10001&phone=13800000001&pageType=1"));
        return page;
    }

    @Test
    public void plannerSearchPagesAndSendsThePickToThePage() throws Exception {
        TripOverViewActivity page = overviewPage();
        // "command" is the name the page's interface object was added under; calling it stands for
        // the page's own script.
        JavaScriptObject command = (JavaScriptObject) shadowOf(page.getWeb()).getJavascriptInterface("command");
        command.searchPlace("{\"params\":{\"cityName\":\"杭州市\",\"cityCode\":\"330100\",\"choosePoiList\":[]}}");
        MBuildPoiActivity search = screens.follow(MBuildPoiActivity.class);
        RecyclerView results = search.findViewById(R.id.recycler_location);
        EditText box = search.findViewById(R.id.tv_search);
        screens.type(box, "杭州");
        // The first page of results for the keyword holds 20.
        assertEquals(20, count(results));
        row(results, 20);
        // Scrolling to the end brings the second page: 20 + 3 = 23.
        assertEquals(23, count(results));
        // A new keyword starts again from its first page.
        screens.type(box, "西湖");
        assertEquals(1, count(results));
        screens.type(box, "杭州");
        row(results, 20);
        // Going back to the same keyword gives 23 again rather than 23 + 20, so the earlier
        // results were replaced, not appended to.
        assertEquals(23, count(results));

        screens.tap(row(results, 0).findViewById(R.id.iv_add));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String js = shadowOf(page.getWeb()).getLastEvaluatedJavascript();
        // The add hands the first result to the page through a pushDestList call.
        assertTrue(js, js.contains("pushDestList") && js.contains("杭州乐园"));
    }

    @Test
    public void theOverviewPagesTailorQrOpensTheServiceChat() throws Exception {
        TripOverViewActivity page = overviewPage();
        JavaScriptObject command = (JavaScriptObject) shadowOf(page.getWeb()).getJavascriptInterface("command");
        // Calling showVipv as the page would opens the dialog that holds the code image.
        command.showVipv("{\"methodName\":\"showVipv\",\"params\":{}}");
        screens.tap(screens.dialogView(R.id.code_image));
        Intent chat = screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://work.weixin.qq.example/kfid/service", chat.getDataString());
    }

    @Test
    public void anUnknownStartPointFallsBackToTheDeviceLocation() throws Exception {
        TripOverViewActivity page = overviewPage(() -> {
            // The stored station has only a city and the start position is removed, so no start
            // point can be worked out from storage.
            MMKV.defaultMMKV().putString("station", "{\"city\":\"杭州市\"}");
            MMKV.defaultMMKV().remove("startPosition");
        });
        // The fix is given as "latitude,longitude"; the assertion below expects latitude 30.25
        // back.
        System.setProperty("amap.location", "30.25,120.16");
        // Granting fine location lets the lookup run instead of being refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JavaScriptObject command = (JavaScriptObject) shadowOf(page.getWeb()).getJavascriptInterface("command");
        // The stand-in cannot place a start point without coordinates, so the page gets the fix.
        command.tranLocation("{\"methodName\":\"tranLocation\",\"params\":{}}");
        screens.idle();
        // Cleared after the call has settled so the fix cannot leak into later tests in the same
        // JVM.
        System.clearProperty("amap.location");
        String js = shadowOf(page.getWeb()).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javaScript:getLocation(") && js.contains("\"latitude\":30.25"));
    }

    @Test
    public void aPlanFromTheOverviewPageBecomesADiyTrip() throws Exception {
        TripOverViewActivity page = overviewPage();
        JavaScriptObject command = (JavaScriptObject) shadowOf(page.getWeb()).getJavascriptInterface("command");
        command.goDiy("{\"methodName\":\"goDiy\",\"params\":{\"dayCount\":2,"
                + "\"departurePoi\":{\"pmsCityFullName\":\"杭州市\",\"areaName\":\"西湖区\",\"latitude\":30.25,\"longitude\":120.16},"
                + "\"pois\":[{\"poiId\":\"2001\",\"poiName\":\"西湖\",\"poiType\":4},{\"poiId\":\"2004\",\"poiName\":\"知味观\",\"poiType\":2}]}}");
        screens.idle();
        // The newest stored journey is the one just made; its plan sits under the first book's
        // trip.
        JsonObject trip = TripModule.JOURNEYS.get(TripModule.JOURNEYS.size() - 1).getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonObject("trip");
        // Named from the departure's city followed by 之行.
        assertEquals("杭州市之行", trip.get("journeyName").getAsString());
        // Day 1 starts at the departure; day 2 at the last stay of day 1.
        assertEquals(3, trip.getAsJsonArray("journeyDays").get(0).getAsJsonObject().getAsJsonArray("pois").size());
        assertEquals("知味观", trip.getAsJsonArray("journeyDays").get(1).getAsJsonObject().getAsJsonArray("pois")
                .get(0).getAsJsonObject().get("poiName").getAsString());
        // The overview page closes once it has handed the plan on.
        assertTrue(page.isFinishing());

        // The editor opened on it; it is the trips tab's row, and its tap opens it again.
        assertEquals(TripEditActivityV2.class.getName(), screens.nextStarted().getComponent().getClassName());
        // Newest first, so the new journey is row 0.
        View row = row(screens.tripsTab(), 0);
        assertEquals("杭州市之行", name(row));
        screens.tap(row.findViewById(R.id.container));
        // Opening the row passes the editor the same bookId the server stored.
        assertEquals(trip.get("bookId").getAsString(), screens.nextStarted().getStringExtra("bookId"));
    }

    @Test
    public void aPlanWithoutADepartureCityIsNamedForItsFirstPlace() throws Exception {
        JavaScriptObject command = (JavaScriptObject) shadowOf(overviewPage().getWeb()).getJavascriptInterface("command");
        // With no city on the departure, the name comes from the first POI's city instead.
        command.goDiy("{\"methodName\":\"goDiy\",\"params\":{\"dayCount\":1,\"departurePoi\":{\"latitude\":30.25,\"longitude\":120.16},"
                + "\"pois\":[{\"poiId\":\"2001\",\"poiName\":\"西湖\",\"poiType\":4,\"pmsCityFullName\":\"杭州市\"}]}}");
        screens.idle();
        JsonObject trip = TripModule.JOURNEYS.get(TripModule.JOURNEYS.size() - 1).getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonObject("trip");
        assertEquals("杭州市之行", trip.get("journeyName").getAsString());
    }

    @Test
    public void aJourneyWithBooksOpensItsRoadBook() throws Exception {
        RecyclerView list = tripsTab();
        screens.tap(row(list, 3).findViewById(R.id.container));
        RoadBookActivity book = screens.follow(RoadBookActivity.class);
        RecyclerView books = book.findViewById(R.id.recycle);
        // Row 3's journey has two books.
        assertEquals(2, books.getAdapter().getItemCount());
        // The share sheet needs WeChat, which this device lacks.
        screens.tap(books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_relay));
        assertEquals("请先安装微信后再分享", screens.latestToast());

        screens.tap(books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_relay));
        screens.tap(screens.dialogView(R.id.btn_ok));
        // Deleting the first book leaves j100 with one book on the server and one row on screen.
        assertEquals(1, TripModule.journey("j100").getAsJsonArray("books").size());
        assertEquals(1, books.getAdapter().getItemCount());

        // The last book goes with its journey.
        screens.tap(books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_relay));
        screens.tap(screens.dialogView(R.id.btn_ok));
        // After the last book is deleted the whole journey is removed and the road book closes.
        assertNull(TripModule.journey("j100"));
        assertTrue(book.isFinishing());
    }
}
