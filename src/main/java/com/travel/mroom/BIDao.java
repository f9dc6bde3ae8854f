/*
 * Inserts one or more events per call, reads every stored event, and deletes the given events
 * matched by their keyId primary key.
 */
package com.travel.mroom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** The stored BI events (implemented by BIDao_Impl). */
@Dao
public interface BIDao {
    @Insert
    void insertAll(BIBean... info);

    @Delete
    void deleteAll(List<BIBean> info);

    @Query("SELECT * FROM bibean")
    List<BIBean> getAll();
}
