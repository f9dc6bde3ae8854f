/*
 * Tests the share flows: a web page's share sheet, and a trip's share screen with either the
 * poster or the route card. Sharing needs the chat app's send targets, so installWeChat()
 * registers three ACTION_SEND activities with the package manager before a sheet can list them.
 * shareTrip() logs into the sample account, taps share on the first row of the trips tab, picks
 * poster or route, and returns the ShareActivity that starts. item() forces a measure and layout
 * of a RecyclerView so its view holders exist before a row is read or tapped.
 */
package com.raltefen.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.share.databinding.SharePoster1Binding;
import com.raltefen.trip.TripScreens;
import com.raltefen.web.BaseWebActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The share sheet, sharing a trip: poster or route card, QR, targets, saving the card. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    final TripScreens app = new TripScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /** WeChat's send targets: friends, moments and favourites. */
    void installWeChat() {
        // Each pair is an activity class name and its label; all three belong to one package.
        String[][] targets = {{"com.tencent.mm.ui.tools.ShareImgUI", "发送给朋友"},
                {"com.tencent.mm.ui.tools.ShareToTimeLineUI", "发送到朋友圈"},
                {"com.tencent.mm.ui.tools.AddFavoriteUI", "添加到微信收藏"}};
        for (String[] target : targets) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.tencent.mm";
            info.activityInfo.name = target[0];
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = "com.tencent.mm";
            // nonLocalizedLabel gives the label the sheet shows, with no resource lookup needed.
            info.nonLocalizedLabel = target[1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), info);
        }
    }

    View item(RecyclerView list, int position) {
        // Measures at 1080 px wide and at most 2000 px high; without a measure and layout the list
        // has no view holders, and the lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Throws NullPointerException if the position does not fit within the 2000 px laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The trips tab's share of the sample account's newest journey (北京两日游): the sheet, then its poster or route entry. */
    ShareActivity shareTrip(boolean poster) throws Exception {
        // Logging in as the sample account makes row 0 of the trips tab its newest journey.
        assertTrue(app.passwordLogin(TripScreens.SAMPLE_PHONE, TripScreens.SAMPLE_PASSWORD));
        installWeChat();
        app.tap(app.row(app.tripsTab(), 0).findViewById(com.raltefen.trip.R.id.item_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        app.tap(sheet.findViewById(poster ? com.raltefen.ability.R.id.ll_share_poster : com.raltefen.ability.R.id.ll_share_router));
        // Picking an entry closes the sheet before the share screen starts.
        assertFalse(sheet.isShowing());
        return app.follow(ShareActivity.class);
    }

    @Test
    public void webPageShareSheetListsWeChatTargets() throws Exception {
        ARouter.getInstance().build("/web/webActivity").withString("web_page_url", "guide").withString("web_page_title", "攻略")
                .withString("show_share", "1").navigation(app.startApp());
        BaseWebActivity page = app.follow(BaseWebActivity.class);
        app.tap(page.findViewById(com.raltefen.web.R.id.share_iv));
        // With no targets installed, the page shows a toast instead of opening the sheet.
        assertEquals("请先安装微信后再分享", app.latestToast());

        installWeChat();
        app.tap(page.findViewById(com.raltefen.web.R.id.share_iv));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("分享", ((TextView) sheet.findViewById(com.raltefen.ability.R.id.tv_title)).getText().toString());
        // A web page's sheet offers no poster entry.
        assertEquals(View.GONE, sheet.findViewById(com.raltefen.ability.R.id.ll_share_poster).getVisibility());
        RecyclerView targets = sheet.findViewById(com.raltefen.ability.R.id.recycler_channel);
        // Only two of the three registered targets are listed; row 1 is the moments target, judged
        // by its label.
        assertEquals(2, targets.getAdapter().getItemCount());
        assertEquals("发送到朋友圈", ((TextView) item(targets, 1).findViewById(com.raltefen.ability.R.id.share_text)).getText().toString());
        // No WeChat app answers here, so the SDK's own path declines the request; the sheet closes.
        app.tap(item(targets, 0));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void posterCardShowsTheTripAndSwitchesItsQrCode() throws Exception {
        ShareActivity share = shareTrip(true);
        View poster = share.findViewById(R.id.poster);
        assertEquals(View.VISIBLE, poster.getVisibility());
        // One city's poster; the places of its days, less their start points.
        assertTrue(DataBindingUtil.getBinding(((android.view.ViewGroup) poster).getChildAt(0)) instanceof SharePoster1Binding);
        assertEquals("北京两日游", text(share, R.id.tv_trip_name));
        assertEquals("2天", text(share, R.id.tv_day));
        assertEquals("1个城市", text(share, R.id.tv_city_count));
        assertEquals("4个地点", text(share, R.id.tv_location_count));
        // The distance shows one decimal place with a km suffix.
        assertEquals("15.0km", text(share, R.id.tv_total_km));
        assertEquals("用户0000", text(share, R.id.tv_user_name));
        ImageView qr = share.findViewById(R.id.iv_qr);
        // The bitmap is kept so its identity can be compared after the switch.
        Object friendCode = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Toggling friend-only viewing regenerates the QR code, so a different bitmap instance
        // appears.
        app.tap(share.findViewById(R.id.cb_friend_look));
        assertNotSame(friendCode, ((BitmapDrawable) qr.getDrawable()).getBitmap());
        RecyclerView targets = share.findViewById(R.id.rv_share_channel);
        // The screen lists three channels, and row 2 saves locally.
        assertEquals(3, targets.getAdapter().getItemCount());
        assertEquals("保存到本地", ((TextView) item(targets, 2).findViewById(R.id.share_text)).getText().toString());
        // The card goes to WeChat as an image; with no WeChat app the SDK declines it and the screen stays.
        app.tap(item(targets, 0));
        assertFalse(share.isFinishing());
    }

    @Test
    public void routeCardGetsTheMapSnapshotAndSavesWhenAllowed() throws Exception {
        ShareActivity share = shareTrip(false);
        android.view.ViewGroup map = share.findViewById(R.id.fl_poster);
        // Waits up to 5 s of clock, one second at a time, until the map snapshot is added as the
        // container's last child.
        for (int i = 0; i < 5 && !(map.getChildAt(map.getChildCount() - 1) instanceof ImageView); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(map.getChildAt(map.getChildCount() - 1) instanceof ImageView);

        // The expected name of the saved card in the public Pictures directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "j2001.jpg");
        RecyclerView targets = share.findViewById(R.id.rv_share_channel);
        // Both storage permissions are denied, so the save tap has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap(item(targets, 2));
        // The request goes through the share screen's first fragment, and its result is delivered
        // to it by hand.
        androidx.fragment.app.Fragment ask = share.getSupportFragmentManager().getFragments().get(0);
        // Request code 1 answered with a denial means nothing is written.
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(saved.exists());

        // Once the permissions are granted, the same tap saves without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap(item(targets, 2));
        // A non-empty file shows the image was written.
        assertTrue(saved.length() > 0);
        assertEquals("已保存到相册", app.latestToast());
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
