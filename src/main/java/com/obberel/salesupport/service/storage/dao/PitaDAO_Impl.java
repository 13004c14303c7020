/*
 * Implements PitaDAO on the RoomDatabase passed in. The constructor builds the insert adapter and
 * the shared delete statement that insertAll and deleteAll use, each inside its own transaction.
 * getAll maps query rows to Pita through the private converter. Calling deleteAll and then
 * insertAll uses two transactions, not one.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Pita;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to pita. Writes run in a transaction; getAll lists by `order`.
 */
@SuppressWarnings("unchecked")
public final class PitaDAO_Impl implements PitaDAO {
  private final RoomDatabase __db;

  /**
   * Turns each Pita into one execution of the INSERT OR REPLACE below, binding its five fields by
   * position.
   */
  private final EntityInsertionAdapter<Pita> __insertionAdapterOfPita;

  /**
   * Compiled once and shared; every acquire must be matched by a release so the statement can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PitaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPita = new EntityInsertionAdapter<Pita>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with a unique key already stored overwrites the stored
        // row instead of failing the batch.
        return "INSERT OR REPLACE INTO `pita`(`id`,`dtm_crt`,`is_active`,`dtm_upd`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pita value) {
        // Placeholders 1 to 5 follow the column list above; each nullable field binds SQL NULL,
        // because unboxing a null Integer for bindLong would throw.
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
        if (value.getIsActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIsActive());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtmUpd());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pita";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Pita> list) {
    // All rows of the list share one transaction: if any insert throws, endTransaction runs
    // without setTransactionSuccessful and none of them are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPita.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Pita> getAll() {
    // `order` is back-quoted because ORDER is an SQL keyword; SQLite sorts NULL before any number,
    // so rows without an order come first.
    final String _sql = "SELECT * FROM pita ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Pita> _result = new ArrayList<Pita>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPita(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up all five column indexes by name on each call, so once per row, and throws
   * IllegalArgumentException if the cursor lacks one; integer columns check isNull first so a
   * stored NULL stays null.
   */
  private Pita __entityCursorConverter_comObberelSalesupportServiceStorageModelPita(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
    final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
    final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
    final Pita _entity;
    _entity = new Pita();
    final String _tmpId;
    _tmpId = _cursor.getString(_cursorIndexOfId);
    _entity.setId(_tmpId);
    final String _tmpDtmCrt;
    _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
    _entity.setDtmCrt(_tmpDtmCrt);
    final Integer _tmpIsActive;
    if (_cursor.isNull(_cursorIndexOfIsActive)) {
      _tmpIsActive = null;
    } else {
      _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
    }
    _entity.setIsActive(_tmpIsActive);
    final String _tmpDtmUpd;
    _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
    _entity.setDtmUpd(_tmpDtmUpd);
    final Integer _tmpOrder;
    if (_cursor.isNull(_cursorIndexOfOrder)) {
      _tmpOrder = null;
    } else {
      _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    }
    _entity.setOrder(_tmpOrder);
    return _entity;
  }
}
