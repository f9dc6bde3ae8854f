/*
 * Stores, lists and deletes BIBean rows in the `BIBean` SQLite table through a Room database. The
 * constructor builds two statement adapters on the same database. One inserts all 33 columns. The
 * other deletes by keyId. insertAll and deleteAll each run their adapter inside a single
 * transaction, so a batch either commits as a whole or is rolled back. getAll runs an
 * unparameterised SELECT and rebuilds one new BIBean per cursor row, matching columns by name.
 * Each of the three methods first asserts it is not inside a suspending transaction, then touches
 * the database.
 */
package com.travel.mroom;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BIDao_Impl implements BIDao {
  // The database both adapters compile their statements against and the three methods open
  // transactions and queries on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertAll call, so its SQL and bind order
  // are fixed for the life of this object.
  private final EntityInsertionAdapter<BIBean> __insertionAdapterOfBIBean;

  private final EntityDeletionOrUpdateAdapter<BIBean> __deletionAdapterOfBIBean;

  public BIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indexes in bind must stay in the same order:
    // placeholder n receives whatever bind writes at index n.
    this.__insertionAdapterOfBIBean = new EntityInsertionAdapter<BIBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound keyId of 0 into NULL, so a bean whose keyId is still 0 is not
        // stored with the literal key 0, while any other value, for example 7, is inserted as
        // given; OR ABORT makes a constraint conflict fail this statement with an exception.
        return "INSERT OR ABORT INTO `BIBean` (`keyId`,`area_name`,`book_id`,`brand_name`,`category_name`,`city_name`,`comprehensive_name`,`content_id`,`content_sort`,`device_id`,`distance`,`duration`,`fifthId`,`first_id`,`first_name`,`fourth_id`,`fourth_name`,`id`,`journey_id`,`key_words`,`os`,`poi_id`,`poi_type`,`price`,`request_time`,`screen`,`second_id`,`second_name`,`share_user_id`,`third_id`,`third_name`,`user_id`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BIBean value) {
        // keyId and fifthId are read from getters whose values bindLong takes directly with no
        // null check; every other column is a String that may be null.
        stmt.bindLong(1, value.getKeyId());
        // A null getter result is written as SQL NULL through bindNull instead of being handed to
        // bindString, so unset fields come back as null from getAll.
        if (value.getAreaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaName());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        // Property and column names differ here: getBrand feeds `brand_name`, and getComprehensive
        // feeds `comprehensive_name`; renaming either side must keep this pairing.
        if (value.getBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityName());
        }
        if (value.getComprehensive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComprehensive());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentId());
        }
        if (value.getContentSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentSort());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceId());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistance());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuration());
        }
        // Unlike its neighbours, the fifth id is an int stored in a camelCase column `fifthId`,
        // while first to fourth ids are nullable Strings in snake_case columns.
        stmt.bindLong(13, value.getFifthId());
        if (value.getFirstId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFirstId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirstName());
        }
        if (value.getFourthId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFourthId());
        }
        if (value.getFourthName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFourthName());
        }
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
        if (value.getJourneyId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getJourneyId());
        }
        if (value.getKeyWords() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getKeyWords());
        }
        if (value.getOs() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOs());
        }
        if (value.getPoiId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPoiId());
        }
        if (value.getPoiType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPoiType());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPrice());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRequestTime());
        }
        if (value.getScreen() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getScreen());
        }
        if (value.getSecondId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecondId());
        }
        if (value.getSecondName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSecondName());
        }
        if (value.getShareUserId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getShareUserId());
        }
        if (value.getThirdId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getThirdId());
        }
        if (value.getThirdName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getThirdName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUserId());
        }
        // Index 33 is the last placeholder; adding a column means extending both the INSERT column
        // list and this chain.
        if (value.getVersion() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVersion());
        }
      }
    };
    // Only keyId is bound, so a bean deletes whichever row has the same keyId regardless of its
    // other fields, and a keyId with no row deletes nothing without error.
    this.__deletionAdapterOfBIBean = new EntityDeletionOrUpdateAdapter<BIBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BIBean` WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BIBean value) {
        stmt.bindLong(1, value.getKeyId());
      }
    };
  }

  @Override
  public void insertAll(final BIBean... info) {
    // Checked before the transaction begins, so a misuse fails before any row is written.
    __db.assertNotSuspendingTransaction();
    // With three beans, if the second insert aborts, the exception skips setTransactionSuccessful
    // and the first bean's row is rolled back as well.
    __db.beginTransaction();
    try {
      // Each bean in the varargs array is inserted in order with the same compiled statement; an
      // empty array inserts nothing and the empty transaction still commits.
      __insertionAdapterOfBIBean.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed on both the success path and
      // the exception path.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<BIBean> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed DELETE once per list element inside this one transaction;
      // the count of deleted rows it produces is not returned to the caller.
      __deletionAdapterOfBIBean.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BIBean> getAll() {
    // The lowercase table name still matches `BIBean` because SQLite compares identifiers without
    // regard to case; with no ORDER BY, row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM bibean";
    // A query object with zero arguments; it is taken here and handed back by release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal, so rows are
    // read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter; a column missing from the table makes this lookup throw before any row is
      // read.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfComprehensive = CursorUtil.getColumnIndexOrThrow(_cursor, "comprehensive_name");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sort");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFifthId = CursorUtil.getColumnIndexOrThrow(_cursor, "fifthId");
      final int _cursorIndexOfFirstId = CursorUtil.getColumnIndexOrThrow(_cursor, "first_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfFourthId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_id");
      final int _cursorIndexOfFourthName = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
      final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "key_words");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_id");
      final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_time");
      final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
      final int _cursorIndexOfSecondId = CursorUtil.getColumnIndexOrThrow(_cursor, "second_id");
      final int _cursorIndexOfSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "second_name");
      final int _cursorIndexOfShareUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user_id");
      final int _cursorIndexOfThirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "third_id");
      final int _cursorIndexOfThirdName = CursorUtil.getColumnIndexOrThrow(_cursor, "third_name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // The list is sized from the cursor's row count up front; an empty table yields an empty
      // list, never null.
      final List<BIBean> _result = new ArrayList<BIBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BIBean _item;
        _item = new BIBean();
        final int _tmpKeyId;
        // getInt is used for the two int properties; the String columns use getString, so a stored
        // NULL comes back as a null field, mirroring the null handling in bind.
        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        _item.setKeyId(_tmpKeyId);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        _item.setAreaName(_tmpAreaName);
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        // `brand_name` is read back into setBrand, the reverse of the insert binding.
        _item.setBrand(_tmpBrand);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _item.setCityName(_tmpCityName);
        final String _tmpComprehensive;
        _tmpComprehensive = _cursor.getString(_cursorIndexOfComprehensive);
        _item.setComprehensive(_tmpComprehensive);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpContentSort;
        _tmpContentSort = _cursor.getString(_cursorIndexOfContentSort);
        _item.setContentSort(_tmpContentSort);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpFifthId;
        _tmpFifthId = _cursor.getInt(_cursorIndexOfFifthId);
        _item.setFifthId(_tmpFifthId);
        final String _tmpFirstId;
        _tmpFirstId = _cursor.getString(_cursorIndexOfFirstId);
        _item.setFirstId(_tmpFirstId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpFourthId;
        _tmpFourthId = _cursor.getString(_cursorIndexOfFourthId);
        _item.setFourthId(_tmpFourthId);
        final String _tmpFourthName;
        _tmpFourthName = _cursor.getString(_cursorIndexOfFourthName);
        _item.setFourthName(_tmpFourthName);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpJourneyId;
        _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
        _item.setJourneyId(_tmpJourneyId);
        final String _tmpKeyWords;
        _tmpKeyWords = _cursor.getString(_cursorIndexOfKeyWords);
        _item.setKeyWords(_tmpKeyWords);
        final String _tmpOs;
        _tmpOs = _cursor.getString(_cursorIndexOfOs);
        _item.setOs(_tmpOs);
        final String _tmpPoiId;
        _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
        _item.setPoiId(_tmpPoiId);
        final String _tmpPoiType;
        _tmpPoiType = _cursor.getString(_cursorIndexOfPoiType);
        _item.setPoiType(_tmpPoiType);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpRequestTime;
        _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpScreen;
        _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
        _item.setScreen(_tmpScreen);
        final String _tmpSecondId;
        _tmpSecondId = _cursor.getString(_cursorIndexOfSecondId);
        _item.setSecondId(_tmpSecondId);
        final String _tmpSecondName;
        _tmpSecondName = _cursor.getString(_cursorIndexOfSecondName);
        _item.setSecondName(_tmpSecondName);
        final String _tmpShareUserId;
        _tmpShareUserId = _cursor.getString(_cursorIndexOfShareUserId);
        _item.setShareUserId(_tmpShareUserId);
        final String _tmpThirdId;
        _tmpThirdId = _cursor.getString(_cursorIndexOfThirdId);
        _item.setThirdId(_tmpThirdId);
        final String _tmpThirdName;
        _tmpThirdName = _cursor.getString(_cursorIndexOfThirdName);
        _item.setThirdName(_tmpThirdName);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and the statement must not be
      // reused after release.
      _cursor.close();
      _statement.release();
    }
  }

  /** The type converters this DAO needs (none), asked for by Room's BIDatabase_Impl. */
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every mapped property is an int or a String, which need no converter.
    return Collections.emptyList();
  }
}
