/*
 * Implements FlagDAO on a Room database. The constructor prepares an INSERT OR IGNORE adapter and
 * an update adapter that rewrites all six columns of the row matching the entity's id. Writes run
 * inside a transaction that commits only when the adapter call returns normally. Reads bind the
 * query, map each cursor row field by field into a Flag, and close the cursor and release the
 * query in finally. getAll returns every flag sorted by priority, and get returns the first row
 * with a given name or null.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Flag;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FlagDAO_Impl implements FlagDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFlag;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFlag;

  public FlagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlag = new EntityInsertionAdapter<Flag>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint, so inserting a flag that
        // already exists leaves the stored copy unchanged; update is the way to change it.
        return "INSERT OR IGNORE INTO `flag`(`id`,`flag_name`,`table_source`,`hash_date`,`query`,`priority`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flag value) {
        // The six placeholders follow the column list in order; null fields bind SQL NULL, and
        // priority is read through getPrioriry.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlagName());
        }
        if (value.getTableSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTableSource());
        }
        if (value.getHashDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHashDate());
        }
        if (value.getQuery() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuery());
        }
        if (value.getPrioriry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPrioriry());
        }
      }
    };
    this.__updateAdapterOfFlag = new EntityDeletionOrUpdateAdapter<Flag>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 feeds the WHERE clause, and OR ABORT makes a constraint violation abort
        // the statement with an exception.
        return "UPDATE OR ABORT `flag` SET `id` = ?,`flag_name` = ?,`table_source` = ?,`hash_date` = ?,`query` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flag value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlagName());
        }
        if (value.getTableSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTableSource());
        }
        if (value.getHashDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHashDate());
        }
        if (value.getQuery() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuery());
        }
        if (value.getPrioriry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPrioriry());
        }
        // The id is bound twice, once to set the column and once to pick the row, so the stored id
        // stays the same; a null id binds NULL here, and since id = NULL is never true, no row is
        // updated.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<Flag> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlag.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Flag item) {
    __db.beginTransaction();
    try {
      // The UPDATE runs for this one item; a flag whose id matches no row changes nothing and
      // raises no error.
      __updateAdapterOfFlag.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Flag> items) {
    __db.beginTransaction();
    try {
      // Each item is updated in turn inside this single transaction, so an exception on any item
      // also rolls back the ones before it.
      __updateAdapterOfFlag.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Flag> getAll() {
    // SQLite sorts NULL below every value, so flags with no priority come first in ascending
    // order.
    final String _sql = "SELECT * FROM flag ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails at
      // once if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFlagName = _cursor.getColumnIndexOrThrow("flag_name");
      final int _cursorIndexOfTableSource = _cursor.getColumnIndexOrThrow("table_source");
      final int _cursorIndexOfHashDate = _cursor.getColumnIndexOrThrow("hash_date");
      final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
      final int _cursorIndexOfPrioriry = _cursor.getColumnIndexOrThrow("priority");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<Flag> _result = new ArrayList<Flag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Flag _item;
        final Integer _tmpId;
        // id and priority are checked for NULL because getInt would turn NULL into 0 and hide the
        // missing value; the string columns need no check, since getString returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final String _tmpTableSource;
        _tmpTableSource = _cursor.getString(_cursorIndexOfTableSource);
        final String _tmpHashDate;
        _tmpHashDate = _cursor.getString(_cursorIndexOfHashDate);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        final Integer _tmpPrioriry;
        if (_cursor.isNull(_cursorIndexOfPrioriry)) {
          _tmpPrioriry = null;
        } else {
          _tmpPrioriry = _cursor.getInt(_cursorIndexOfPrioriry);
        }
        _item = new Flag(_tmpId,_tmpFlagName,_tmpTableSource,_tmpHashDate,_tmpQuery,_tmpPrioriry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flag get(String flagName) {
    // Only the first matching row is read, so if several flags share a name the result is
    // whichever row SQLite returns first.
    final String _sql = "SELECT * FROM flag WHERE flag_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and flag_name = NULL never matches, so get(null) returns null.
    if (flagName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flagName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFlagName = _cursor.getColumnIndexOrThrow("flag_name");
      final int _cursorIndexOfTableSource = _cursor.getColumnIndexOrThrow("table_source");
      final int _cursorIndexOfHashDate = _cursor.getColumnIndexOrThrow("hash_date");
      final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
      final int _cursorIndexOfPrioriry = _cursor.getColumnIndexOrThrow("priority");
      final Flag _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final String _tmpTableSource;
        _tmpTableSource = _cursor.getString(_cursorIndexOfTableSource);
        final String _tmpHashDate;
        _tmpHashDate = _cursor.getString(_cursorIndexOfHashDate);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        final Integer _tmpPrioriry;
        if (_cursor.isNull(_cursorIndexOfPrioriry)) {
          _tmpPrioriry = null;
        } else {
          _tmpPrioriry = _cursor.getInt(_cursorIndexOfPrioriry);
        }
        _result = new Flag(_tmpId,_tmpFlagName,_tmpTableSource,_tmpHashDate,_tmpQuery,_tmpPrioriry);
      } else {
        // A missing name yields null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
