/*
 * Stores and reads rows of the inventory_salesman table through Room for the InventorySalesmanDAO
 * interface. The constructor builds four SQL helpers on the shared RoomDatabase: an
 * insert-or-replace adapter, an update adapter, and reusable DELETE and key-rewrite statements.
 * The write methods each run inside their own transaction, so a failure partway through commits
 * nothing. getLatest and getPending turn cursor rows back into InventorySalesman objects column by
 * column, using the same thirteen columns that the write adapters bind. Callers can pair updateId
 * with getPending, since pending rows are those whose old_id is set.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.InventorySalesman;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are raw types, so calls such as insert(items) would otherwise raise
 * unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventorySalesmanDAO_Impl implements InventorySalesmanDAO {
  // Every statement, query and transaction in this class runs on this database.
  private final RoomDatabase __db;

  // Turns one InventorySalesman into one INSERT OR REPLACE row; insertAll feeds it whole lists.
  private final EntityInsertionAdapter __insertionAdapterOfInventorySalesman;

  // Writes every column of an existing row, matched by id_inventory_salesman.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInventorySalesman;

  // One compiled DELETE that is borrowed with acquire and handed back with release on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that moves a row from one id_inventory_salesman to another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // Only builds the helper objects; no SQL runs until a DAO method is called.
  public InventorySalesmanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventorySalesman = new EntityInsertionAdapter<InventorySalesman>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions 1 to 13 used below. Under OR REPLACE, a row
        // that breaks a uniqueness constraint deletes the clashing row instead of failing.
        return "INSERT OR REPLACE INTO `inventory_salesman`(`id_inventory_salesman`,`id_salesman`,`id_inventory_sr`,`id_produk`,`jumlah`,`is_complete`,`dtm_crt`,`dtm_upd`,`is_masuk`,`no_batch`,`notes`,`old_id`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventorySalesman value) {
        // bindLong takes a primitive long, so unboxing a null getter would throw
        // NullPointerException; null values are stored as SQL NULL instead.
        if (value.getIdInventorySalesman() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdInventorySalesman());
        }

        if (value.getIdSalesman() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdSalesman());
        }

        if (value.getIdInventorySr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdInventorySr());
        }

        if (value.getIdProduk() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProduk());
        }

        if (value.getJumlah() == null) {
          stmt.bindNull(5);
        } else {
          // Integer values such as jumlah widen to long for bindLong and read back with getInt.
          stmt.bindLong(5, value.getJumlah());
        }

        if (value.getIsComplete() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIsComplete());
        }

        if (value.getDtmCrt() == null) {
          stmt.bindNull(7);
        } else {
          // Text columns such as the dtm_ timestamps are bound as strings, exactly as given.
          stmt.bindString(7, value.getDtmCrt());
        }

        if (value.getDtmUpd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtmUpd());
        }

        if (value.getIsMasuk() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsMasuk());
        }

        if (value.getNoBatch() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoBatch());
        }

        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }

        if (value.getOldId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOldId());
        }

        if (value.getSyncKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncKey());
        }
      }
    };
    this.__updateAdapterOfInventorySalesman = new EntityDeletionOrUpdateAdapter<InventorySalesman>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders: thirteen for SET plus one for the WHERE key. Under OR
        // ABORT, a constraint violation undoes this statement and throws.
        return "UPDATE OR ABORT `inventory_salesman` SET `id_inventory_salesman` = ?,`id_salesman` = ?,`id_inventory_sr` = ?,`id_produk` = ?,`jumlah` = ?,`is_complete` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`is_masuk` = ?,`no_batch` = ?,`notes` = ?,`old_id` = ?,`sync_key` = ? WHERE `id_inventory_salesman` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventorySalesman value) {
        if (value.getIdInventorySalesman() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdInventorySalesman());
        }

        if (value.getIdSalesman() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdSalesman());
        }

        if (value.getIdInventorySr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdInventorySr());
        }

        if (value.getIdProduk() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdProduk());
        }

        if (value.getJumlah() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getJumlah());
        }

        if (value.getIsComplete() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIsComplete());
        }

        if (value.getDtmCrt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDtmCrt());
        }

        if (value.getDtmUpd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtmUpd());
        }

        if (value.getIsMasuk() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsMasuk());
        }

        if (value.getNoBatch() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoBatch());
        }

        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }

        if (value.getOldId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOldId());
        }

        if (value.getSyncKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncKey());
        }

        // Position 14 reuses the entity's own id, so the row updated is the one that already holds
        // that id, and SET rewrites the key to the same value. A null id gives WHERE id = NULL,
        // which matches nothing. Changing a key needs updateId.
        if (value.getIdInventorySalesman() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIdInventorySalesman());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM inventory_salesman";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new key and the second the key being replaced.
        final String _query = "UPDATE inventory_salesman SET id_inventory_salesman = ?  WHERE id_inventory_salesman = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<InventorySalesman> items) {
    // All items commit together. If the second of three inserts throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the first as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInventorySalesman.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InventorySalesman item) {
    __db.beginTransaction();
    try {
      // The number of changed rows is not used. An item whose id matches no row changes nothing
      // and raises no error.
      __updateAdapterOfInventorySalesman.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts. The finally block returns it for
    // reuse even if the delete throws.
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
  public void updateId(final Long newId, final Long oldId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      // Positions follow the query: the new id first, the old id second.
      int _argIndex = 1;
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newId);
      }
      _argIndex = 2;
      // A null oldId yields WHERE id_inventory_salesman = NULL, which is never true, so no row
      // changes.
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      // The affected-row count is discarded. For example, updateId(57L, 3L) moves the row keyed 3
      // to key 57, or does nothing if no row has key 3.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  @Override
  public InventorySalesman getLatest() {
    // Takes the single row with the highest id_inventory_salesman.
    final String _sql = "SELECT * FROM inventory_salesman ORDER BY id_inventory_salesman DESC LIMIT 1";
    // The count 0 means this query has no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before any row is read; a missing column throws
      // IllegalArgumentException here.
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfIdSalesman = _cursor.getColumnIndexOrThrow("id_salesman");
      final int _cursorIndexOfIdInventorySr = _cursor.getColumnIndexOrThrow("id_inventory_sr");
      final int _cursorIndexOfIdProduk = _cursor.getColumnIndexOrThrow("id_produk");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfIsMasuk = _cursor.getColumnIndexOrThrow("is_masuk");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final InventorySalesman _result;
      // An empty table makes moveToFirst return false, and the method returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpIdInventorySalesman;
        // Checking isNull first turns a NULL column into a null field instead of a number.
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        final Integer _tmpIdSalesman;
        if (_cursor.isNull(_cursorIndexOfIdSalesman)) {
          _tmpIdSalesman = null;
        } else {
          // Id and count columns are read as int to match the Integer parameters of the
          // constructor.
          _tmpIdSalesman = _cursor.getInt(_cursorIndexOfIdSalesman);
        }
        final Integer _tmpIdInventorySr;
        if (_cursor.isNull(_cursorIndexOfIdInventorySr)) {
          _tmpIdInventorySr = null;
        } else {
          _tmpIdInventorySr = _cursor.getInt(_cursorIndexOfIdInventorySr);
        }
        final Integer _tmpIdProduk;
        if (_cursor.isNull(_cursorIndexOfIdProduk)) {
          _tmpIdProduk = null;
        } else {
          _tmpIdProduk = _cursor.getInt(_cursorIndexOfIdProduk);
        }
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        final String _tmpDtmCrt;
        // String columns are read directly, without an isNull check.
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Integer _tmpIsMasuk;
        if (_cursor.isNull(_cursorIndexOfIsMasuk)) {
          _tmpIsMasuk = null;
        } else {
          _tmpIsMasuk = _cursor.getInt(_cursorIndexOfIsMasuk);
        }
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        // The argument order must match the column order used by the write adapters.
        _result = new InventorySalesman(_tmpIdInventorySalesman,_tmpIdSalesman,_tmpIdInventorySr,_tmpIdProduk,_tmpJumlah,_tmpIsComplete,_tmpDtmCrt,_tmpDtmUpd,_tmpIsMasuk,_tmpNoBatch,_tmpNotes,_tmpOldId,_tmpSyncKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if a read throws, so the cursor is closed and the pooled query released on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InventorySalesman> getPending() {
    // Returns only rows whose old_id is set, with the lowest dtm_crt value first.
    final String _sql = "SELECT * FROM inventory_salesman WHERE old_id IS NOT NULL  ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfIdSalesman = _cursor.getColumnIndexOrThrow("id_salesman");
      final int _cursorIndexOfIdInventorySr = _cursor.getColumnIndexOrThrow("id_inventory_sr");
      final int _cursorIndexOfIdProduk = _cursor.getColumnIndexOrThrow("id_produk");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfIsMasuk = _cursor.getColumnIndexOrThrow("is_masuk");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      // The list is presized to the row count. With no matching rows it stays empty rather than
      // null.
      final List<InventorySalesman> _result = new ArrayList<InventorySalesman>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and a
      // false result ends the loop.
      while(_cursor.moveToNext()) {
        final InventorySalesman _item;
        final Long _tmpIdInventorySalesman;
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        final Integer _tmpIdSalesman;
        if (_cursor.isNull(_cursorIndexOfIdSalesman)) {
          _tmpIdSalesman = null;
        } else {
          _tmpIdSalesman = _cursor.getInt(_cursorIndexOfIdSalesman);
        }
        final Integer _tmpIdInventorySr;
        if (_cursor.isNull(_cursorIndexOfIdInventorySr)) {
          _tmpIdInventorySr = null;
        } else {
          _tmpIdInventorySr = _cursor.getInt(_cursorIndexOfIdInventorySr);
        }
        final Integer _tmpIdProduk;
        if (_cursor.isNull(_cursorIndexOfIdProduk)) {
          _tmpIdProduk = null;
        } else {
          _tmpIdProduk = _cursor.getInt(_cursorIndexOfIdProduk);
        }
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Integer _tmpIsMasuk;
        if (_cursor.isNull(_cursorIndexOfIsMasuk)) {
          _tmpIsMasuk = null;
        } else {
          _tmpIsMasuk = _cursor.getInt(_cursorIndexOfIsMasuk);
        }
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        // Each row becomes a new object, decoded with the same null rules as getLatest.
        _item = new InventorySalesman(_tmpIdInventorySalesman,_tmpIdSalesman,_tmpIdInventorySr,_tmpIdProduk,_tmpJumlah,_tmpIsComplete,_tmpDtmCrt,_tmpDtmUpd,_tmpIsMasuk,_tmpNoBatch,_tmpNotes,_tmpOldId,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
