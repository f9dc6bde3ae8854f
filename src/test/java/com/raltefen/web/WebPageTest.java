/*
 * Drives the web page activity through the entry points the app uses and checks what the page set
 * up. openTerms taps the agreement link on the login screen and takes the BaseWebActivity that
 * follow returns. The tests then read the shadow WebView for the loaded URL and the JavaScript
 * interface, and they check the cookie and the back-key behaviour. The planner test opens a second
 * page from the terms page. It checks that back goes to the page's script and that a posted
 * CloseViewBean closes the page.
 */
package com.raltefen.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.raltefen.login.LoginScreens;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.pub_mod.bean.CloseViewBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page as the login screen's terms link and the H5 pages open it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own helper, set
     * up before it and torn down after it.
     */
    final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /** The login screen's "服务条款" link, tapped. */
    BaseWebActivity openTerms() throws Exception {
        LoginActivity login = app.openLogin();
        TextView agreement = login.findViewById(com.raltefen.login.R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Taps the first ClickableSpan in the agreement text. If the spans are reordered, this
        // taps a different link.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        return app.follow(BaseWebActivity.class);
    }

    @Test
    public void termsPageLoadsWithCookieUserAgentAndBridge() throws Exception {
        BaseWebActivity page = openTerms();
        WebView web = page.getWeb();
        // "agreement" is appended to the base URL with no separator, so the base URL must already
        // end in one for this to match.
        String url = WebConstans.getInstance().getBaseUrl() + "agreement";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("服务条款", ((TextView) page.findViewById(com.raltefen.common.R.id.txt_main_title)).getText().toString());
        assertTrue(shadowOf(web).getJavascriptInterface("command") instanceof JavaScriptObject);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Any text may come before the tail. The agent must end in "empXLT/Android/1.0.8/" and
        // then an integer, which may be negative, e.g. "…empXLT/Android/1.0.8/-42".
        assertTrue(web.getSettings().getUserAgentString().matches(".*empXLT/Android/1\\.0\\.8/-?\\d+"));
        String cookie = CookieManager.getInstance().getCookie(url);
        // Everything after the first '=' is Base64-decoded with flags 0 (DEFAULT) and parsed as
        // JSON. A second cookie on this URL would end up in that text and break the parse.
        JSONObject device = new JSONObject(new String(Base64.decode(cookie.substring(cookie.indexOf('=') + 1).trim(), 0)));
        assertEquals("Android", device.getString("os"));
        assertEquals("", device.getString("phoneNum"));
        assertEquals(View.GONE, page.findViewById(R.id.share_iv).getVisibility());

        // Back on the terms page finishes the activity, unlike the planner page below.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void testScreenOpensFromItsRoute() throws Exception {
        // Opens the route with ARouter, using what startApp returns, and follow then picks up the
        // TestActivity that was started.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(com.raltefen.common.route.RouterAddress.WEB_TEST).navigation(app.startApp());
        TestActivity test = app.follow(TestActivity.class);
        assertEquals("hhhhsahdjfh", ((TextView) test.findViewById(R.id.tv_test)).getText().toString());
    }

    @Test
    public void plannerPageAsksThePageOnBackAndClosesOnEvent() throws Exception {
        BaseWebActivity page = openTerms();
        WebViewConstant.getInstance().openWebV2(page, "intelPlan", "智能规划");
        BaseWebActivity planner = app.follow(BaseWebActivity.class);

        planner.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // On this page back loads javascript:isShowTips() into the WebView instead of finishing,
        // so the page's script decides whether to leave.
        assertEquals("javascript:isShowTips()", shadowOf(planner.getWeb()).getLastLoadedUrl());
        assertFalse(planner.isFinishing());

        EventBus.getDefault().post(new CloseViewBean("{}"));
        // Runs the work that the post queued on the main looper before the finishing check.
        app.idle();
        assertTrue(planner.isFinishing());
    }
}
