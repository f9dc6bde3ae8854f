/*
 * Runs the whole app under Robolectric against StubServer, which start stops in a finally block
 * even when the run throws. run launches StartActivity, then clicks each tapped view and lets time
 * pass; run(Activity, long) pumps the paused main looper and dumps the top screen and any open
 * dialog. foreground turns the intents the app started into activities and keeps opened newest
 * first, and find reads views from that list and the latest dialog.
 */
package com.raltefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * The program's start (README: mvn test -Pstart). It starts the stand-in backend (stubs/server) on this
 * machine, then Robolectric, the host, creates MApplication from the manifest and launches the launcher
 * activity as a device would, lets the clock run, prints what the screen
 * shows and writes it to target/screen-N.png. -Dstart.taps=btn_ok,... taps views by id name, one after
 * another, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    /**
     * Counts pictures; pre-incremented, so the first file is screen-1.png.
     */
    private int shot;
    /**
     * Newest activity at index 0; foreground and find treat index 0 as the top.
     */
    private final java.util.List<Activity> opened = new java.util.ArrayList<>();

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        server.start(StubServer.PORT);
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs create, start, resume and visible on the activity, so it is on screen before
        // time is pumped.
        Activity activity = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        opened.add(activity);
        // start.wait defaults to 3500 ms of wall time before the first dump.
        run(activity, Long.getLong("start.wait", 3500));
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            // Splitting an empty property gives one empty string, and "a,,b" gives an empty middle
            // item; both are skipped.
            if (tap.isEmpty()) {
                continue;
            }
            View target = find(tap);
            System.out.println(">>> tap " + tap + (target == null ? " (not on screen)" : ""));
            if (target != null) {
                target.performClick();
            }
            run(activity, 1000);
        }
    }

    private void run(Activity start, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // Each pass advances the looper clock 100 ms and sleeps 50 ms of real time for background
        // work such as requests to the server; 3500 ms of wall time is at most 70 passes, about 7
        // s of looper time.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Activity top = foreground(start);
        System.out.println("=== screen: " + (top == null ? "(no activity)" : top.getClass().getName()));
        // A finishing activity is not dumped, but the dialog check below still runs.
        if (top != null && !top.isFinishing()) {
            print(top.getWindow().getDecorView(), "  ");
            png(top.getWindow().getDecorView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
            png(dialog.getWindow().getDecorView());
        }
    }

    private Activity foreground(Activity start) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent with no component is a request to the system, such as a permission prompt; it
        // is answered and the queue read again.
        while (next != null && next.getComponent() == null) {
            System.out.println("--- asked the system: " + next.getAction() + " (granted, as by a user who agrees)");
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) && !opened.isEmpty()) {
                String[] asked = next.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so
                // every asked permission is reported granted to the top activity.
                int[] granted = new int[asked.length];
                opened.get(0).onRequestPermissionsResult(shadowOf(opened.get(0)).getLastRequestedPermission().requestCode, asked, granted);
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        while (next != null) {
            System.out.println("--- started: " + next.getComponent().getClassName());
            try {
                // The first explicit intent whose class can be built becomes the top; one that
                // fails is logged and the next is tried.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, next).setup().get();
                opened.add(0, activity);
                return activity;
            } catch (Exception e) {
                System.out.println("--- could not open it: " + e);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        // With no new activity, the current top stays, or start if nothing was opened.
        return opened.isEmpty() ? start : opened.get(0);
    }

    private View find(String idName) {
        // getIdentifier returns 0 for a name that is not an id resource of that package.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.raltefen.app");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, as it covers the activities.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        for (Activity a : opened) {
            if (a.findViewById(id) != null) {
                return a.findViewById(id);
            }
        }
        return null;
    }

    private void print(View view, String indent) {
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) {
            return;
        }
        // Only TextViews with text print, and Buttons count as TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + ": "
                    + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the listing is flat.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private void png(View view) throws Exception {
        // A view not yet laid out has no size, and createBitmap rejects a zero width or height.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + (++shot) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== picture: " + file.getPath());
    }
}
