/*
 * Implements ConditionDAO over the `condition` table using Room's statement helpers. insertAll
 * writes a batch through a reusable insertion adapter that replaces rows with a matching key, and
 * deleteAll reuses one shared prepared DELETE. getAll maps each active row into a Condition,
 * sorted by its `order` column. Each write runs in its own transaction, so a failure partway
 * through leaves the table as it was before the call.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Condition;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConditionDAO_Impl implements ConditionDAO {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the rule for binding a Condition's fields to its five
   * placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCondition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConditionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCondition = new EntityInsertionAdapter<Condition>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key matches an existing row overwrites it instead of
        // failing. `order` is back-quoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `condition`(`id`,`dtm_crt`,`dtm_upd`,`is_active`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Condition value) {
        // Each nullable field is bound as SQL NULL when it is absent, because passing a null
        // string to bindString or unboxing a null Integer for bindLong would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDtmUpd());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIsActive());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
      }
    };
    // A single compiled statement is shared across calls; every acquire must be matched by a
    // release so the next deleteAll can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM condition";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Condition> star) {
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the entire batch. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCondition.insert(star);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on failure as well as on success, so
      // it is free for the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Condition> getAll() {
    // Rows whose is_active is anything other than 1, including NULL, are excluded. For example,
    // active rows with order values 3, 1, 2 come back as 1, 2, 3.
    final String _sql = "SELECT c.* from condition c WHERE c.is_active = 1 ORDER by c.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final List<Condition> _result = new ArrayList<Condition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Condition _item;
        _item = new Condition();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        _item.setDtmCrt(_tmpDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        _item.setDtmUpd(_tmpDtmUpd);
        final Integer _tmpIsActive;
        // isNull is checked first because getInt returns 0 for a NULL column, which would turn a
        // missing value into a real-looking 0.
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _item.setIsActive(_tmpIsActive);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item.setOrder(_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are returned even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
