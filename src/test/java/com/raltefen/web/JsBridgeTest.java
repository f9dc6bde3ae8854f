/*
 * Tests the "command" JavaScript interface of the web page by calling its methods directly with
 * JSON strings, as page scripts would. setUp registers the test on the default EventBus, so every
 * event posted while a test runs is collected in order. It then opens the city-select page and
 * takes the interface object from the shadow WebView. Tests check the posted events, the last
 * script evaluated or URL loaded in the WebView, the next started intent, view visibility, or the
 * reports stored by the helper's server. tearDown unregisters the test and clears the location
 * property so that nothing carries over to the next test.
 */
package com.raltefen.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.raltefen.login.LoginScreens;
import com.raltefen.pub_mod.bean.OverViewModel;
import com.raltefen.web.model.JsonObjModel;
import com.raltefen.web.model.SelectCityEvent;
import com.raltefen.web.model.TitleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** A page calling the "command" bridge of the web page, as its scripts would. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    final LoginScreens app = new LoginScreens();
    /**
     * Events are kept in posting order, and tests read the latest ones by counting back from the
     * end.
     */
    final List<Object> events = new ArrayList<>();
    BaseWebActivity page;
    JavaScriptObject command;

    /**
     * Subscribing to Object receives events of every type, because EventBus also delivers an event
     * to subscribers of its supertypes by default.
     */
    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app.setUp();
        // The test registers before the page opens, so events posted while the page starts are
        // collected too.
        EventBus.getDefault().register(this);
        WebViewConstant.getInstance().openWebV2(app.startApp(), "citySelect", "选择城市");
        page = app.follow(BaseWebActivity.class);
        // The cast needs the object registered under "command" to be a JavaScriptObject.
        command = (JavaScriptObject) shadowOf(page.getWeb()).getJavascriptInterface("command");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Clearing the property stops a location set in one test from affecting later tests.
        System.clearProperty("amap.location");
        app.tearDown();
    }

    @Test
    public void selectedCityIsPostedAndThePageCloses() {
        command.selectCity("{\"params\":{\"code\":\"510100\",\"name\":\"成都\",\"province\":\"四川省\",\"longitude\":104.06,\"latitude\":30.65}}");
        SelectCityEvent city = (SelectCityEvent) events.get(events.size() - 1);
        assertEquals("510100", city.code);
        assertEquals("成都", city.name);
        assertEquals("四川省", city.province);
        assertEquals(30.65, city.latitude, 1e-9);
        // Selecting a city both posts the event and finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void locationGoesBackToThePageOrSaysItIsOff() {
        ShadowWebView web = shadowOf(page.getWeb());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        command.relocation("{}");
        app.idle();
        // Without the fine location permission, the answer is isOpenLocation 2 with no
        // coordinates.
        assertEquals("javaScript:getLocationInfo({\"isOpenLocation\":2})", web.getLastEvaluatedJavascript());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The first number is the latitude, as the check for "latitude":30.65742 below shows.
        System.setProperty("amap.location", "30.65742,104.06581");
        command.relocation("{}");
        app.idle();
        String answer = web.getLastEvaluatedJavascript();
        // Only key fragments are checked because the answer carries more fields than these.
        assertTrue(answer, answer.contains("\"city\":\"成都市\"") && answer.contains("\"isOpenLocation\":1")
                && answer.contains("\"latitude\":30.65742"));

        command.refreshLocation("{\"callback\":\"onLocation\"}");
        app.idle();
        // refreshLocation answers through loadUrl with the callback name from its JSON, not
        // through evaluateJavascript, so the last loaded URL is checked.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javaScript:onLocation('{\"data\":"));
    }

    @Test
    public void openViewOpensAnotherPage() throws Exception {
        command.openView("{\"params\":{\"title\":\"玩法介绍\",\"url\":\"https://h5.travel-app.example/play\"}}");
        Intent next = app.nextStarted();
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.travel-app.example/play", next.getStringExtra("web_page_url"));
        assertEquals("玩法介绍", next.getStringExtra("web_page_title"));
        assertTrue(next.getBooleanExtra("web_from_h5", false));
    }

    @Test
    public void tripScreensGetThePoiTitleAndInfoRequests() {
        command.poiDetail("{\"params\":{\"poiId\":\"p1\",\"poiName\":\"宽窄巷子\"}}");
        command.showTitle("{\"params\":{\"title\":\"三日游\"}}");
        command.getPoiInfo("{}");
        // The three calls post one event each in call order, so they sit at offsets -3, -2 and -1
        // from the end.
        assertEquals("宽窄巷子", ((OverViewModel) events.get(events.size() - 3)).bean.poiName);
        assertEquals("三日游", ((TitleModel) events.get(events.size() - 2)).getParams().getTitle());
        assertEquals(110, ((JsonObjModel) events.get(events.size() - 1)).what);
    }

    @Test
    public void articlePageTurnsTheShareButtonOn() {
        // The share button starts hidden and is shown only after the bridge call.
        assertEquals(View.GONE, page.findViewById(R.id.share_iv).getVisibility());
        command.showArticleShare("{\"methodName\":\"showArticleShare\",\"params\":{\"title\":\"成都攻略\",\"isNear\":1}}");
        app.idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.share_iv).getVisibility());
    }

    @Test
    public void pageEventIsReported() throws Exception {
        command.saveBI("{\"params\":{\"id\":\"1006002101\"}}");
        // The report arrives without a fixed delay, so the loop polls up to 500 times, 20 ms apart
        // (about 10 s), and idles the main looper each time.
        for (int i = 0; i < 500 && !reported("1006002101"); i++) {
            Thread.sleep(20);
            app.idle();
        }
        assertTrue(reported("1006002101"));
    }

    private boolean reported(String id) {
        // Only the first report with a matching id is checked; it counts as reported only if it
        // also has a requestTime.
        for (JsonElement event : app.server.store().reports()) {
            if (id.equals(event.getAsJsonObject().get("id").getAsString())) {
                return event.getAsJsonObject().has("requestTime");
            }
        }
        return false;
    }
}
