package com.dalvelia.android.db.appDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalvelia.android.db.dao.CommonDao;
import com.dalvelia.android.db.dao.CommonDao_Impl;

/**
 * Room's implementation of {@link DbManager}, written by hand in the style Room's annotation
 * processor generates (Room.databaseBuilder finds it by this name). The tables hold the columns
 * that {@link CommonDao_Impl} inserts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbManager_Impl extends DbManager {
  // These are the table names as declared by the entities. dropAllTables, clearAllTables and the
  // invalidation tracker all walk this list, so a new entity belongs here as well as in
  // createAllTables.
  private static final String[] TABLES = {"PlayEntity", "AttentionEntity", "DownFileEntity"};

  private volatile CommonDao _commonDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper runs createAllTables and then onCreate for a new file, and onOpen on each
    // open. The 1 is the schema version and matches version = 1 on DbManager. The two closing
    // strings are identity hashes, stored in a new file and compared on open; a mismatch makes the
    // open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `videoName` TEXT, `videoGrade` TEXT, `videoUrl` TEXT, `playTime` TEXT, `createTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttentionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `videoTitle` TEXT, `videoImg` TEXT, `videoProtagonist` TEXT, `videoDirector` TEXT, `introduction` TEXT, `createTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownFileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `totalJi` TEXT, `downUrl` TEXT, `fileUrl` TEXT, `downType` INTEGER NOT NULL, `soFarBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `daoyan` TEXT, `zhuyan` TEXT, `ji` TEXT, `videoId` TEXT, `img` TEXT, `createTime` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The tracker is set up on this connection before any callback sees it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "video-db-v1", "video-db-v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. The checkpoint writes the WAL back into the
      // file, and then VACUUM, which SQLite refuses inside a transaction, shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CommonDao commonDao() {
    // Creates one DAO per database on first use; the volatile field and the second null check
    // inside the lock keep two threads from each creating one.
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized (this) {
        if (_commonDao == null) {
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }
}
