/*
 * Stores and reads three kinds of rows (play records, attention records and download-file records)
 * in a SQLite database reached through a Room RoomDatabase handle. The constructor builds one
 * insertion adapter per table and one reusable statement per fixed delete or update, and every
 * method shares those objects and the single database field. Each write binds its arguments, runs
 * inside a begin/mark-successful/end transaction so that a throw rolls the whole call back, and
 * hands any shared statement back in a finally block. Each read acquires a pooled query, binds its
 * parameters, copies the cursor row by row into new entity objects, and then closes the cursor and
 * releases the query, returning an empty list when no row matches. The literal downType value 4
 * ties the second update method to the two queries that filter on downType 4.
 */
package com.dalvelia.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvelia.android.db.entity.AttentionEntity;
import com.dalvelia.android.db.entity.DownFileEntity;
import com.dalvelia.android.db.entity.PlayEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every adapter and statement as a final field built once in the constructor, so the SQL
 * text for each operation is fixed for the life of the object and all methods reuse the same
 * objects on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDao_Impl implements CommonDao {
  // The one database handle behind every insert, delete, update and query; each method that begins
  // a transaction on it also ends that transaction in its own finally block, so no transaction is
  // left open across calls.
  private final RoomDatabase __db;

  // Supplies the INSERT text and the per-field binding for PlayEntity rows; both PlayEntity insert
  // paths pass their entities through this single adapter.
  private final EntityInsertionAdapter<PlayEntity> __insertionAdapterOfPlayEntity;

  private final EntityInsertionAdapter<AttentionEntity> __insertionAdapterOfAttentionEntity;

  private final EntityInsertionAdapter<DownFileEntity> __insertionAdapterOfDownFileEntity;

  // Reusable delete that needs both videoGrade and videoId to match; it is acquired and released
  // on every call so the compiled SQL can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayEntity;

  // Second PlayEntity delete, keyed on id alone; the _1 suffix only keeps it apart from the
  // two-argument statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayEntity_1;

  // Reusable delete that removes every AttentionEntity row with a given videoId, not just the
  // first match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttentionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownFileEntity;

  // Reusable update that writes both downType and soFarBytes from caller values for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownFileEntity;

  // Reusable update that writes totalBytes from the caller but sets downType to the fixed value 4.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownFileEntity_1;

  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter gets the same database so its inserts join the transaction the calling insert
    // method has already begun.
    this.__insertionAdapterOfPlayEntity = new EntityInsertionAdapter<PlayEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a constraint conflict such as a duplicate id stops this statement
        // and the insert throws. nullif(?, 0) turns an id of 0 into NULL before it is stored: id 0
        // is written as NULL, which lets SQLite choose the key when the column is an integer
        // primary key, while id 7 is written as 7.
        return "INSERT OR ABORT INTO `PlayEntity` (`id`,`videoId`,`videoName`,`videoGrade`,`videoUrl`,`playTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayEntity value) {
        // Bind positions are 1-based and must follow the column order in createQuery exactly; id
        // is a primitive long, so it is bound as is and the SQL turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // A null string field is bound as SQL NULL instead of going to bindString, which rejects
        // null on Android; the same check guards every nullable field below.
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getVideoName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoName());
        }
        if (value.getVideoGrade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoGrade());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoUrl());
        }
        if (value.getPlayTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlayTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
      }
    };
    this.__insertionAdapterOfAttentionEntity = new EntityInsertionAdapter<AttentionEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns, with id first under the same nullif rule, so an AttentionEntity with id 0
        // is stored without an explicit key.
        return "INSERT OR ABORT INTO `AttentionEntity` (`id`,`videoId`,`videoTitle`,`videoImg`,`videoProtagonist`,`videoDirector`,`introduction`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttentionEntity value) {
        // Positions 1 to 8 here match the eight columns listed in createQuery; adding a column
        // means updating the SQL text and this method together.
        stmt.bindLong(1, value.getId());
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getVideoTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoTitle());
        }
        if (value.getVideoImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoImg());
        }
        if (value.getVideoProtagonist() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoProtagonist());
        }
        if (value.getVideoDirector() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoDirector());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroduction());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
      }
    };
    this.__insertionAdapterOfDownFileEntity = new EntityInsertionAdapter<DownFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns; the three numeric fields sit at positions 6 to 8 and all others are
        // strings, with id again passed through nullif.
        return "INSERT OR ABORT INTO `DownFileEntity` (`id`,`title`,`totalJi`,`downUrl`,`fileUrl`,`downType`,`soFarBytes`,`totalBytes`,`daoyan`,`zhuyan`,`ji`,`videoId`,`img`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownFileEntity value) {
        // Every position from 1 to 14 must line up with the column list above; a shifted index
        // would silently store a value in the wrong column.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTotalJi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTotalJi());
        }
        if (value.getDownUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownUrl());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileUrl());
        }
        // downType, soFarBytes and totalBytes are primitives, so they can never be null and are
        // bound with bindLong and no null check.
        stmt.bindLong(6, value.getDownType());
        stmt.bindLong(7, value.getSoFarBytes());
        stmt.bindLong(8, value.getTotalBytes());
        if (value.getDaoyan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDaoyan());
        }
        if (value.getZhuyan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZhuyan());
        }
        if (value.getJi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJi());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVideoId());
        }
        if (value.getImg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImg());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
      }
    };
    this.__preparedStmtOfDeletePlayEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. Since comparing with NULL is never true in SQL, passing null
        // for either argument deletes nothing, even rows whose column is NULL.
        String _query = "delete from PlayEntity WHERE videoGrade= ? and videoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayEntity_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches a single id value; an id with no row deletes nothing and raises no error.
        String _query = "delete from PlayEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttentionEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with a matching videoId is removed, so duplicates of the same video all go at
        // once.
        String _query = "delete from AttentionEntity WHERE videoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownFileEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the long id of a download row; the update and lookup methods below take the id as
        // an int instead.
        String _query = "delete from DownFileEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownFileEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both SET values and the WHERE id come from the caller and are bound in SQL order:
        // downType at 1, soFarBytes at 2, id at 3.
        String _query = "UPDATE DownFileEntity SET downType = ?, soFarBytes = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownFileEntity_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only totalBytes and id are bound; downType is always set to 4, which is the value the
        // downType = 4 query filters on, so rows updated here show up in that query.
        String _query = "UPDATE DownFileEntity SET downType = 4, totalBytes= ?  where id = ?";
        return _query;
      }
    };
  }

  // Inserts all given play entities as one unit of work: either every row is stored or none is.
  @Override
  public void insertPlayEntity(PlayEntity... entitys) {
    // Room's guard against blocking calls while a suspending transaction is in progress; it runs
    // before any database work so a misuse fails before anything changes.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. If, for example, three entities are passed and the
    // third conflicts, the throw skips setTransactionSuccessful, endTransaction rolls back, and
    // none of the three rows remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayEntity.insert(entitys);
      // The success mark comes only after every row is inserted; it is what makes endTransaction
      // commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction begun above is always closed, even
      // when insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAttentionEntity(AttentionEntity... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as the PlayEntity insert, using the AttentionEntity adapter and
      // its eight-column binding.
      __insertionAdapterOfAttentionEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDownFileEntity(DownFileEntity... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty varargs array inserts nothing and commits an empty transaction without error.
      __insertionAdapterOfDownFileEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDownFileEntity(List<DownFileEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The List overload writes through the same adapter and SQL as the varargs form; only the
      // container differs, and an empty list is likewise a no-op commit.
      __insertionAdapterOfDownFileEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlayEntity(String videoGrade, String videoId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it is bound before the transaction starts,
    // and the release in finally returns it so the next call can reuse it.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayEntity.acquire();
    if (videoGrade == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, videoGrade);
    }
    if (videoId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, videoId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and still runs if executeUpdateDelete throws, so the
      // shared statement is never left marked as in use.
      __preparedStmtOfDeletePlayEntity.release(_stmt);
    }
  }

  @Override
  public void deletePlayEntity(long id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayEntity_1.acquire();
    // id goes straight to bindLong; no null case exists for a primitive.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayEntity_1.release(_stmt);
    }
  }

  @Override
  public void deleteAttentionEntity(String videoId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttentionEntity.acquire();
    // A null videoId is bound as NULL, but videoId = NULL is never true, so
    // deleteAttentionEntity(null) removes no rows at all.
    if (videoId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, videoId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttentionEntity.release(_stmt);
    }
  }

  @Override
  public void deleteDownFileEntity(long id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownFileEntity.acquire();
    // Deletes by the long id the insert adapter binds; a missing id removes nothing without error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownFileEntity.release(_stmt);
    }
  }

  @Override
  public int updateDownFileEntity(int downType, int soFarBytes, int id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownFileEntity.acquire();
    _stmt.bindLong(1, downType);
    // soFarBytes is an int widened to long for binding, so the stored progress cannot exceed
    // 2147483647.
    _stmt.bindLong(2, soFarBytes);
    _stmt.bindLong(3, id);
    __db.beginTransaction();
    try {
      // The count is captured before the success mark and returned from inside try, so the finally
      // block still ends the transaction and releases the statement before the caller gets the
      // value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownFileEntity.release(_stmt);
    }
  }

  @Override
  public int updateDownFileEntity(int id, int totalBytes) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownFileEntity_1.acquire();
    // totalBytes must go to position 1 and id to position 2; swapping these two lines would update
    // the wrong row.
    _stmt.bindLong(1, totalBytes);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownFileEntity_1.release(_stmt);
    }
  }

  @Override
  public List<PlayEntity> getAllPlayEntity() {
    // Rows come back newest createTime first. createTime is bound as a string, so if it is stored
    // as text the ordering is character by character: "9" ranks above "10".
    final String _sql = "SELECT * FROM PlayEntity ORDER BY createTime DESC";
    // The 0 is the number of parameters; the pooled query object is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads run without a transaction. The null argument means no cancellation signal, so the
    // query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so column order in the table does not matter here. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfVideoGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGrade");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is sized to the row count up front; when nothing matches, the loop never runs and
      // an empty list, not null, is returned.
      final List<PlayEntity> _result = new ArrayList<PlayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayEntity _item;
        _item = new PlayEntity();
        // A NULL column comes back as null through getString and as 0 through getLong, so null
        // string fields round-trip unchanged.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setVideoName(_cursor.getString(_cursorIndexOfVideoName));
        _item.setVideoGrade(_cursor.getString(_cursorIndexOfVideoGrade));
        _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
        _item.setPlayTime(_cursor.getString(_cursorIndexOfPlayTime));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayEntity> getAllPlayEntity(String videoGrade, String videoId) {
    // Unlike the other two PlayEntity queries there is no ORDER BY, so row order is whatever
    // SQLite returns; a null in either argument yields an empty list.
    final String _sql = "SELECT * FROM PlayEntity WHERE videoGrade= ? and videoId = ?";
    // 2 must equal the number of ? placeholders in the SQL; both are bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (videoGrade == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoGrade);
    }
    if (videoId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfVideoGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGrade");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<PlayEntity> _result = new ArrayList<PlayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayEntity _item;
        _item = new PlayEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setVideoName(_cursor.getString(_cursorIndexOfVideoName));
        _item.setVideoGrade(_cursor.getString(_cursorIndexOfVideoGrade));
        _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
        _item.setPlayTime(_cursor.getString(_cursorIndexOfPlayTime));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayEntity> getAllPlayEntity(String videoId) {
    // Filters on videoId alone and keeps the newest-first ordering of the unfiltered query.
    final String _sql = "SELECT * FROM PlayEntity WHERE videoId = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // null is bound as NULL, and videoId = NULL matches nothing, so a null argument returns an
    // empty list.
    if (videoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfVideoGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "videoGrade");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<PlayEntity> _result = new ArrayList<PlayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayEntity _item;
        _item = new PlayEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setVideoName(_cursor.getString(_cursorIndexOfVideoName));
        _item.setVideoGrade(_cursor.getString(_cursorIndexOfVideoGrade));
        _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
        _item.setPlayTime(_cursor.getString(_cursorIndexOfPlayTime));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttentionEntity> getAllAttentionEntity() {
    // All attention rows, newest createTime first, with the same text-ordering caveat as the
    // PlayEntity list.
    final String _sql = "SELECT * FROM AttentionEntity ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
      final int _cursorIndexOfVideoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImg");
      final int _cursorIndexOfVideoProtagonist = CursorUtil.getColumnIndexOrThrow(_cursor, "videoProtagonist");
      final int _cursorIndexOfVideoDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDirector");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<AttentionEntity> _result = new ArrayList<AttentionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttentionEntity _item;
        _item = new AttentionEntity();
        // The same name-based mapping as the PlayEntity reads, over the eight AttentionEntity
        // columns written by its insert adapter.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setVideoTitle(_cursor.getString(_cursorIndexOfVideoTitle));
        _item.setVideoImg(_cursor.getString(_cursorIndexOfVideoImg));
        _item.setVideoProtagonist(_cursor.getString(_cursorIndexOfVideoProtagonist));
        _item.setVideoDirector(_cursor.getString(_cursorIndexOfVideoDirector));
        _item.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttentionEntity> getAllAttentionEntity(String videoId) {
    // No ORDER BY here; matches every row with the given videoId, so duplicates all come back, and
    // a null argument returns an empty list.
    final String _sql = "SELECT * FROM AttentionEntity WHERE videoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (videoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
      final int _cursorIndexOfVideoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImg");
      final int _cursorIndexOfVideoProtagonist = CursorUtil.getColumnIndexOrThrow(_cursor, "videoProtagonist");
      final int _cursorIndexOfVideoDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDirector");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<AttentionEntity> _result = new ArrayList<AttentionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttentionEntity _item;
        _item = new AttentionEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setVideoTitle(_cursor.getString(_cursorIndexOfVideoTitle));
        _item.setVideoImg(_cursor.getString(_cursorIndexOfVideoImg));
        _item.setVideoProtagonist(_cursor.getString(_cursorIndexOfVideoProtagonist));
        _item.setVideoDirector(_cursor.getString(_cursorIndexOfVideoDirector));
        _item.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntity() {
    // Returns every download row, newest createTime first, with all fourteen columns mapped.
    final String _sql = "SELECT * FROM DownFileEntity ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        // The three numeric columns are read with getInt, matching the int values the update
        // methods write.
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntityByVideoId() {
    // group by videoId returns one row per distinct videoId, with all NULL videoIds forming a
    // single group. For example, three rows for "a" and two for "b" give two results. With SELECT
    // *, SQLite fills the other columns from an arbitrary row of each group, not from the row with
    // the latest createTime. The groups are then sorted by that row's createTime.
    final String _sql = "SELECT * FROM DownFileEntity  group by videoId ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The capacity here is the number of groups, not the number of stored download rows.
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntityByDownType(int downType) {
    // Returns only rows whose downType equals the argument, newest first.
    final String _sql = "SELECT * FROM DownFileEntity where downType =? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int is widened to long for binding; comparing it with the stored integer is unaffected.
    _statement.bindLong(1, downType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntityByDownType(String videoId) {
    // downType is fixed at 4 in the SQL, so only videoId is bound. The result is the rows of one
    // video that have reached 4, including any moved there by the two-argument update.
    final String _sql = "SELECT * FROM DownFileEntity where downType = 4 and videoId = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null videoId is bound as NULL and makes the query return an empty list.
    if (videoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntityNotByDownType(int downType) {
    // Returns rows whose downType differs from the argument. Rows inserted through this class
    // always have a non-null downType because it is bound with bindLong, so the NULL rule of !=
    // does not exclude any of them.
    final String _sql = "SELECT * FROM DownFileEntity where downType !=? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Single int parameter, bound the same way as in the equality query above.
    _statement.bindLong(1, downType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntityNotByDownType(String videoId) {
    // This is the complement of the downType = 4 query for the same videoId: for one video, the
    // two results together hold every row whose downType is not NULL.
    final String _sql = "SELECT * FROM DownFileEntity where downType != 4 and videoId = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // null videoId gives an empty list, as in the matching downType = 4 query.
    if (videoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntity(int id) {
    // Takes the id as an int and returns a list: empty when no row has that id, and holding every
    // row that does.
    final String _sql = "SELECT * FROM DownFileEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int id is widened for binding, so only ids within int range can be looked up here,
    // although the delete method takes a long.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownFileEntity> getDownFileEntity(String downUrl, String ji) {
    // Both downUrl and ji must match; a null for either returns an empty list, and the trailing
    // space in the SQL has no effect.
    final String _sql = "SELECT * FROM DownFileEntity WHERE downUrl = ? and ji = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Each string parameter gets its own null check because bindString rejects null.
    if (downUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, downUrl);
    }
    if (ji == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, ji);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalJi = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJi");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "soFarBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDaoyan = CursorUtil.getColumnIndexOrThrow(_cursor, "daoyan");
      final int _cursorIndexOfZhuyan = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyan");
      final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Sized from the cursor count; several rows can come back if more than one download shares
      // the same downUrl and ji.
      final List<DownFileEntity> _result = new ArrayList<DownFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFileEntity _item;
        _item = new DownFileEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTotalJi(_cursor.getString(_cursorIndexOfTotalJi));
        _item.setDownUrl(_cursor.getString(_cursorIndexOfDownUrl));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setDownType(_cursor.getInt(_cursorIndexOfDownType));
        _item.setSoFarBytes(_cursor.getInt(_cursorIndexOfSoFarBytes));
        _item.setTotalBytes(_cursor.getInt(_cursorIndexOfTotalBytes));
        _item.setDaoyan(_cursor.getString(_cursorIndexOfDaoyan));
        _item.setZhuyan(_cursor.getString(_cursorIndexOfZhuyan));
        _item.setJi(_cursor.getString(_cursorIndexOfJi));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setImg(_cursor.getString(_cursorIndexOfImg));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally means a failure while mapping
      // rows still returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
