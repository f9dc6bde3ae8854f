/*
 * Holds one process-wide BIDatabase on the file bi.db, built on first request; getInstance is
 * synchronized so two threads cannot build two instances.
 */
package com.travel.mroom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The BI event store; Room generates BIDatabase_Impl from it. */
@Database(entities = {BIBean.class}, version = 1, exportSchema = false)
public abstract class BIDatabase extends RoomDatabase {

    private static BIDatabase instance;

    public abstract BIDao biDao();

    public static synchronized BIDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding a passed activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), BIDatabase.class, "bi.db").build();
        }
        return instance;
    }
}
