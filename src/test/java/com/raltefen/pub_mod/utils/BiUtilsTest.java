package com.raltefen.pub_mod.utils;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.google.gson.JsonElement;
import com.raltefen.login.LoginScreens;
import com.raltefen.login.R;
import com.raltefen.login.ui.activity.LoginActivity;
import com.travel.mroom.BIDatabase;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** An event a screen saves is stored, reported to the BI intake and then deleted; a failed report keeps it. */
@RunWith(RobolectricTestRunner.class)
public class BiUtilsTest {

    private final LoginScreens app = new LoginScreens();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    private int stored(LoginActivity screen) {
        try (Cursor c = BIDatabase.getInstance(screen).getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM BIBean")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Events are stored and sent off the main thread. */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertEquals(true, done.getAsBoolean());
    }

    @Test
    public void savedEventIsReportedAndLeavesTheStore() throws Exception {
        LoginActivity login = app.openLogin();
        app.server.stop();
        // The password-login switch records event 1006001103; the intake is down, so it stays stored.
        app.tap(login.findViewById(R.id.right_bt_tv));
        await(() -> stored(login) == 1);
        Thread.sleep(200);

        app.server = new StubServer().start(StubServer.PORT);
        // Back to the SMS form (no event), then to the password form again: the next event.
        app.tap(login.findViewById(R.id.right_bt_tv));
        app.tap(login.findViewById(R.id.right_bt_tv));
        await(() -> app.server.store().reports().size() == 2 && stored(login) == 0);
        List<JsonElement> reports = app.server.store().reports();
        assertEquals("1006001103", reports.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("1.0.8", reports.get(1).getAsJsonObject().get("version").getAsString());
    }
}
