/*
 * Stores and reads QR-code history rows in the qr_code_history table through the RoomDatabase
 * passed to the constructor. The constructor builds four reusable statement holders: an
 * insert-or-replace adapter, a full-row update adapter, a key-rewrite statement and a delete-all
 * statement. The write methods run these inside their own transactions, which commit only when no
 * exception escapes. The two read methods bind their argument into a pooled query, walk the cursor
 * and copy sixteen named columns into new QrCodeHistory objects, turning SQL NULL into null.
 * Cursors and pooled queries are closed or released in finally blocks, so they are handed back
 * even when reading throws.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.QrCodeHistory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QrCodeHistoryDAO_Impl implements QrCodeHistoryDAO {
  /**
   * Every statement and transaction in this class runs against this database, and all four
   * statement holders below are built on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE. A row that collides on a key or unique constraint is
   * deleted and replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<QrCodeHistory> __insertionAdapterOfQrCodeHistory;

  /**
   * Overwrites every column of the row whose id equals the entity's own id. An entity that matches
   * no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<QrCodeHistory> __updateAdapterOfQrCodeHistory;

  /**
   * Holds the key-rewrite statement for updateId. It is compiled on first use and then reused, so
   * each run must acquire it and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Used by deleteAll in the same acquire-and-release way. The SQL has no placeholders, so nothing
   * is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the holders. Each one asks for its SQL text when it is first acquired, so
   * constructing this object does no database work.
   */
  public QrCodeHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQrCodeHistory = new EntityInsertionAdapter<QrCodeHistory>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow the column list in order. bind below must fill indices 1
        // to 16 in exactly this order, or values are stored in the wrong columns.
        return "INSERT OR REPLACE INTO `qr_code_history`(`id`,`customer_id`,`user_id`,`action`,`note`,`photo_before`,`photo_after`,`created_at`,`updated_at`,`datetime`,`lat_long`,`qr_code`,`is_mock_location`,`old_id`,`sync_key`,`query_action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QrCodeHistory value) {
        // bindLong takes a primitive long, so each boxed number is checked for null first.
        // Unboxing a null would throw a NullPointerException instead of storing SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        // String fields need the same check, because bindString rejects a null argument rather
        // than storing NULL.
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.getPhotoBefore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoBefore());
        }
        if (value.getPhotoAfter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoAfter());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        if (value.getDatetime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDatetime());
        }
        if (value.getLatLong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatLong());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQrCode());
        }
        if (value.getIsMockLocation() == null) {
          stmt.bindNull(13);
        } else {
          // The mock-location flag is stored as an integer column, and a missing flag becomes NULL
          // rather than 0.
          stmt.bindLong(13, value.getIsMockLocation());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncKey());
        }
        if (value.getQueryAction() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQueryAction());
        }
      }
    };
    this.__updateAdapterOfQrCodeHistory = new EntityDeletionOrUpdateAdapter<QrCodeHistory>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: SET writes it back unchanged, and WHERE uses it to find the row.
        // OR ABORT makes any constraint violation throw, so update never marks its transaction
        // successful and the change is rolled back.
        return "UPDATE OR ABORT `qr_code_history` SET `id` = ?,`customer_id` = ?,`user_id` = ?,`action` = ?,`note` = ?,`photo_before` = ?,`photo_after` = ?,`created_at` = ?,`updated_at` = ?,`datetime` = ?,`lat_long` = ?,`qr_code` = ?,`is_mock_location` = ?,`old_id` = ?,`sync_key` = ?,`query_action` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QrCodeHistory value) {
        // Indices 1 to 16 repeat the insert binding one for one, so the SET list stays aligned
        // with the columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.getPhotoBefore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoBefore());
        }
        if (value.getPhotoAfter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoAfter());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        if (value.getDatetime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDatetime());
        }
        if (value.getLatLong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatLong());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQrCode());
        }
        if (value.getIsMockLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIsMockLocation());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncKey());
        }
        if (value.getQueryAction() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQueryAction());
        }
        // Index 17 is the WHERE id. A null id binds NULL, and id = NULL is never true in SQL, so
        // such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves the row holding the old id to the new id. If another row already holds newId, the
        // key constraint fails and executeUpdateDelete throws, which leaves the transaction rolled
        // back.
        final String _query = "UPDATE qr_code_history SET id = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM qr_code_history";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<QrCodeHistory> qr) {
    // One transaction covers the whole list, so the batch is all-or-nothing. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    // An empty list runs no statement and commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQrCodeHistory.insert(qr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(QrCodeHistory qr) {
    // Uses the insertAll pattern for a single entity, so a failure during binding or execution
    // leaves the table untouched.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQrCodeHistory.insert(qr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(QrCodeHistory qr) {
    __db.beginTransaction();
    try {
      // handle runs the update adapter once for this entity. Its count of changed rows is
      // discarded, so callers cannot tell whether a row matched.
      __updateAdapterOfQrCodeHistory.handle(qr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateId(Long newId, Long oldId) {
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally. This hands the shared statement back even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newId);
      }
      _argIndex = 2;
      // A null oldId at index 2 compares id = NULL, which matches nothing, so the call then
      // changes no row but still commits.
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      // The returned count of changed rows is ignored. For example, an oldId found in no row gives
      // 0 and the empty transaction commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with a single statement. On an already empty table it succeeds and
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public QrCodeHistory getbyId(Long id) {
    final String _sql = "SELECT * FROM qr_code_history WHERE id = ?";
    // Borrows a pooled query object sized for one argument. release in the finally block returns
    // it to the pool, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The query runs outside any transaction. In the finally block the cursor is closed before the
    // pooled query is released.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, so the mapping does not depend on the table's
      // column order. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfPhotoBefore = _cursor.getColumnIndexOrThrow("photo_before");
      final int _cursorIndexOfPhotoAfter = _cursor.getColumnIndexOrThrow("photo_after");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfLatLong = _cursor.getColumnIndexOrThrow("lat_long");
      final int _cursorIndexOfQrCode = _cursor.getColumnIndexOrThrow("qr_code");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfQueryAction = _cursor.getColumnIndexOrThrow("query_action");
      final QrCodeHistory _result;
      // Only the first row is mapped. When no row has the id, the method returns null rather than
      // an empty object.
      if(_cursor.moveToFirst()) {
        _result = new QrCodeHistory();
        final Long _tmpId;
        // Numeric columns are tested with isNull first because getLong would report 0 for SQL
        // NULL. This keeps a missing value distinct from a stored zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpAction;
        // Text columns need no isNull test, because getString already returns null for SQL NULL.
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _result.setAction(_tmpAction);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final String _tmpPhotoBefore;
        _tmpPhotoBefore = _cursor.getString(_cursorIndexOfPhotoBefore);
        _result.setPhotoBefore(_tmpPhotoBefore);
        final String _tmpPhotoAfter;
        _tmpPhotoAfter = _cursor.getString(_cursorIndexOfPhotoAfter);
        _result.setPhotoAfter(_tmpPhotoAfter);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        _result.setDatetime(_tmpDatetime);
        final String _tmpLatLong;
        _tmpLatLong = _cursor.getString(_cursorIndexOfLatLong);
        _result.setLatLong(_tmpLatLong);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _result.setQrCode(_tmpQrCode);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        _result.setIsMockLocation(_tmpIsMockLocation);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        _result.setOldId(_tmpOldId);
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result.setSyncKey(_tmpSyncKey);
        final String _tmpQueryAction;
        _tmpQueryAction = _cursor.getString(_cursorIndexOfQueryAction);
        _result.setQueryAction(_tmpQueryAction);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QrCodeHistory> getToday(String date) {
    // DATE() reduces each value to its calendar day, so a row matches when its datetime falls on
    // the argument's day, whatever its time part. A value DATE cannot parse becomes NULL and never
    // matches, and a null argument matches no row. Rows are sorted by the datetime text, which
    // runs earliest first when all values share one format.
    final String _sql = "SELECT * FROM qr_code_history WHERE DATE(datetime) = DATE(?) ORDER BY datetime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfPhotoBefore = _cursor.getColumnIndexOrThrow("photo_before");
      final int _cursorIndexOfPhotoAfter = _cursor.getColumnIndexOrThrow("photo_after");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfLatLong = _cursor.getColumnIndexOrThrow("lat_long");
      final int _cursorIndexOfQrCode = _cursor.getColumnIndexOrThrow("qr_code");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfQueryAction = _cursor.getColumnIndexOrThrow("query_action");
      // The list is presized from the cursor's row count. With no matching rows the method returns
      // an empty list, never null.
      final List<QrCodeHistory> _result = new ArrayList<QrCodeHistory>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every row exactly once, in the
      // query's order.
      while(_cursor.moveToNext()) {
        final QrCodeHistory _item;
        _item = new QrCodeHistory();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmpAction);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpPhotoBefore;
        _tmpPhotoBefore = _cursor.getString(_cursorIndexOfPhotoBefore);
        _item.setPhotoBefore(_tmpPhotoBefore);
        final String _tmpPhotoAfter;
        _tmpPhotoAfter = _cursor.getString(_cursorIndexOfPhotoAfter);
        _item.setPhotoAfter(_tmpPhotoAfter);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final String _tmpLatLong;
        _tmpLatLong = _cursor.getString(_cursorIndexOfLatLong);
        _item.setLatLong(_tmpLatLong);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        _item.setIsMockLocation(_tmpIsMockLocation);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        _item.setOldId(_tmpOldId);
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _item.setSyncKey(_tmpSyncKey);
        final String _tmpQueryAction;
        _tmpQueryAction = _cursor.getString(_cursorIndexOfQueryAction);
        _item.setQueryAction(_tmpQueryAction);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
