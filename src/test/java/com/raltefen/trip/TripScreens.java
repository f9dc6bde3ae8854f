package com.raltefen.trip;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.login.LoginScreens;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The login screens' driver, plus ARouter navigation from a screen and the dialog on top. */
public class TripScreens extends LoginScreens {

    /** Navigates as the screens do and brings up the activity the route starts. */
    public <T extends Activity> T route(Activity from, Postcard postcard, Class<T> type) throws InterruptedException {
        postcard.navigation(from);
        return follow(type);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** A view of the dialog shown last. */
    public <V extends View> V dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.findViewById(id);
    }

    public boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** A tap a second after the last one, past the screens' double-tap guard. */
    @Override
    public void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        super.tap(view);
    }
}
