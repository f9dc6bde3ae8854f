package com.raltefen.trip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.main.HomeScreens;
import com.raltefen.main.MainActivityV2;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.utils.UnNumUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The home screen's driver, plus ARouter navigation from a screen and the dialog on top. */
public class TripScreens extends HomeScreens {

    /** Also signs the user out and drops the unread count the home screen kept, as a new process would. */
    @Override
    public void tearDown() {
        super.tearDown();
        UserHelper.getInstance().clear();
        UnNumUtils.instance().setNumber(0);
    }

    /** Home (location declined: the first open city), swiped to its periphery page, "my trips" tapped. */
    public RecyclerView tripsTab() throws InterruptedException {
        startApp();
        waitSeconds(3);
        MainActivityV2 home = follow(MainActivityV2.class);
        tap(dialogView(R.id.cancel));
        // A splash shown before (the login screen's) has asked for its own home meanwhile: left behind.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        ((ViewPager) home.findViewById(R.id.view_page)).setCurrentItem(1);
        idle();
        tap(home.findViewById(R.id.my_trip_tv));
        return home.findViewById(R.id.router_list);
    }

    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Navigates as the screens do and brings up the activity the route starts. */
    public <T extends Activity> T route(Activity from, Postcard postcard, Class<T> type) throws InterruptedException {
        postcard.navigation(from);
        return follow(type);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** A view of the dialog shown last, once its frame has been drawn. */
    public <V extends View> V dialogView(int id) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.findViewById(id);
    }

    public boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** A tap well after the last one: the screens' double-tap guard, which reads the wall clock, lets it through. */
    @Override
    public void tap(View view) {
        try {
            Field last = BtnClickUtils.class.getDeclaredField("mLastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.tap(view);
    }
}
