/*
 * Stores and reads sale-detail rows of the penjualan_detail table for a Room database, and joins
 * them with produk (and, for one query, produk_branch) to build several view objects. Writes go
 * through Room's entity adapters or through shared prepared statements, and each runs inside a
 * transaction that commits only if the statement finishes without throwing. Reads take a pooled
 * RoomSQLiteQuery, bind their arguments, and find column indexes by name once. They then copy each
 * cursor row into a model object and, in a finally block, close the cursor and release the query.
 * The old_id column splits the rows: the pending reads take rows whose old_id is non-null, and
 * both deletes remove only rows whose old_id is null.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.PenjualanDetailJoinProduk;
import com.obberel.salesupport.service.storage.model.ProdukJoin;
import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PenjualanDetailDAO against one RoomDatabase. Every adapter and shared statement is
 * created in the constructor and bound to that same database, so all methods share its connection
 * handling and transaction state. None of the methods keeps per-call state in fields. The only
 * mutable pieces are the reusable statements, which the adapters and acquire/release manage.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PenjualanDetailDAO_Impl implements PenjualanDetailDAO {
  // Database handle that every transaction, raw query and prepared statement in this class goes
  // through. Because the adapters below are built from it, beginTransaction here also covers the
  // statements they run.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE for one or more PenjualanDetail objects. A row that breaks the primary
  // key or a unique constraint is deleted and replaced instead of raising an error.
  private final EntityInsertionAdapter<PenjualanDetail> __insertionAdapterOfPenjualanDetail;

  // Runs UPDATE OR ABORT matched on id. A constraint violation during the update throws, and the
  // enclosing transaction then rolls back.
  private final EntityDeletionOrUpdateAdapter<PenjualanDetail> __updateAdapterOfPenjualanDetail;

  // Reusable statement that rewrites the id of one row. It is acquired per call and released in
  // updateId's finally block so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // Reusable statement that moves every detail row from one penjualan_id to another. It is
  // released after each updatePenjualan call.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePenjualan;

  // Reusable statement that deletes all rows whose old_id is null, with no date filter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  // Reusable statement that deletes rows whose old_id is null and whose dtm_upd falls on the
  // calendar day of a given date string.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  // Only wires the adapters and statements to the database; no SQL runs here. Each object's
  // createQuery supplies the SQL that is compiled when that object first needs a statement.
  public PenjualanDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPenjualanDetail = new EntityInsertionAdapter<PenjualanDetail>(__db) {
      @Override
      public String createQuery() {
        // The 15 placeholders follow this column list. The bind method below must use the same
        // positions, 1 through 15, in the same order. Moving a column here without moving its bind
        // call would store values in the wrong columns and raise no error.
        return "INSERT OR REPLACE INTO `penjualan_detail`(`id`,`penjualan_id`,`produk_id`,`condition`,`pita`,`id_inventory_salesman`,`no_batch`,`jumlah`,`dtm_crt`,`dtm_upd`,`harga`,`diskon`,`label`,`old_id`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PenjualanDetail value) {
        // Every parameter is bound on every call, with NULL written explicitly for null getters.
        // So a reused statement never keeps a value left over from the previously inserted object.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPenjualanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPenjualanId());
        }
        if (value.getProdukid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProdukid());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCondition());
        }
        if (value.getPita() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPita());
        }
        if (value.getIdInventorySalesman() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdInventorySalesman());
        }
        if (value.getNoBatch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNoBatch());
        }
        if (value.getJumlah() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getJumlah());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDtmUpd());
        }
        // harga is bound as a REAL through bindDouble. diskon, next, is bound as an integer
        // through bindLong, so the two numeric columns keep different SQLite storage classes.
        if (value.getHarga() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getHarga());
        }
        if (value.getDiskon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDiskon());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOldId());
        }
        // sync_key is the last of the 15 positions. Adding a column to the entity means extending
        // both the column list above and this chain of binds.
        if (value.getSyncKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncKey());
        }
      }
    };
    this.__updateAdapterOfPenjualanDetail = new EntityDeletionOrUpdateAdapter<PenjualanDetail>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 15 set every column, including id itself. Parameter 16 is the id in the
        // WHERE clause. Because both come from the same getter, the id is written back unchanged
        // and a row is never re-keyed through this path.
        return "UPDATE OR ABORT `penjualan_detail` SET `id` = ?,`penjualan_id` = ?,`produk_id` = ?,`condition` = ?,`pita` = ?,`id_inventory_salesman` = ?,`no_batch` = ?,`jumlah` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`harga` = ?,`diskon` = ?,`label` = ?,`old_id` = ?,`sync_key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PenjualanDetail value) {
        // Positions 1 to 15 repeat the insert binding exactly. Only the extra WHERE parameter, at
        // the end, differs between the two adapters.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPenjualanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPenjualanId());
        }
        if (value.getProdukid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProdukid());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCondition());
        }
        if (value.getPita() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPita());
        }
        if (value.getIdInventorySalesman() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdInventorySalesman());
        }
        if (value.getNoBatch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNoBatch());
        }
        if (value.getJumlah() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getJumlah());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDtmUpd());
        }
        if (value.getHarga() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getHarga());
        }
        if (value.getDiskon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDiskon());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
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
        // Binds the id again for the WHERE clause. If getId() is null, the clause becomes id =
        // NULL, which SQL never treats as true, so the update touches no rows and reports no
        // error.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the key of whichever row holds the second parameter. If another row already
        // holds the new id, the conflict raises an exception, because this statement has no OR
        // REPLACE clause.
        final String _query = "UPDATE penjualan_detail SET id = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePenjualan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Re-points every row that carries the old penjualan_id, not just one row. For example,
        // three detail rows under 5 all move to 9 in a single statement.
        final String _query = "UPDATE penjualan_detail SET penjualan_id= ? WHERE penjualan_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE condition besides old_id, so this clears every row with a null old_id across
        // all dates. deleteSentToday is the date-limited form.
        final String _query = "DELETE FROM penjualan_detail WHERE old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DATE() on both sides removes any time part, so a timestamp argument still matches every
        // row updated that day. If either value is NULL or a string SQLite cannot parse as a date,
        // DATE() yields NULL, the comparison fails and that row is kept.
        final String _query = "DELETE FROM penjualan_detail WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
  }

  // Even a single insert is wrapped in an explicit transaction. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  public void insert(PenjualanDetail penjualanDetail) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPenjualanDetail.insert(penjualanDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<PenjualanDetail> penjualanDetailList) {
    // The whole list goes into one transaction. If any element fails, every row inserted earlier
    // in this call is rolled back as well. An empty list commits and changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPenjualanDetail.insert(penjualanDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PenjualanDetail penjualanDetail) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is discarded here. An object
      // whose id matches no row therefore updates nothing, and the caller gets no signal.
      __updateAdapterOfPenjualanDetail.handle(penjualanDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateId(Long newId, Long oldId) {
    // The statement is acquired before the transaction opens and released only after
    // endTransaction in the finally block. It goes back for reuse even when binding or execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null newId tries to write NULL into id. A null oldId makes the WHERE clause id = NULL,
      // which matches no rows, so the call does nothing.
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newId);
      }
      _argIndex = 2;
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      // The returned row count is ignored, so a missing oldId is not reported as an error. This
      // call can be made whether or not the row exists.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  // Follows the same acquire, bind, execute and release pattern as updateId. The difference is
  // that the match is on penjualan_id, so any number of rows can change.
  @Override
  public void updatePenjualan(Long penjualanIdNew, Long penjualanIdLama) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePenjualan.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (penjualanIdNew == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, penjualanIdNew);
      }
      _argIndex = 2;
      // A null penjualanIdLama binds NULL and the WHERE clause penjualan_id = NULL never matches.
      // Rows that have a NULL penjualan_id cannot be moved with this method.
      if (penjualanIdLama == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, penjualanIdLama);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePenjualan.release(_stmt);
    }
  }

  @Override
  public void deleteSent() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSent.release(_stmt);
    }
  }

  @Override
  public void deleteSentToday(String tgl) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tgl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tgl);
      }
      // Only rows that satisfy both conditions are removed. A row updated that day whose old_id is
      // non-null stays, and so remains visible to getPending.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentToday.release(_stmt);
    }
  }

  @Override
  public List<PenjualanDetail> getPending() {
    final String _sql = "SELECT * FROM penjualan_detail WHERE old_id IS NOT NULL  ORDER BY dtm_crt ASC";
    // Zero arguments: the query has no placeholders. The RoomSQLiteQuery comes from a shared pool
    // and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs without an explicit transaction. Each read method therefore sees whatever
    // committed state exists when the cursor is filled.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, by name, before the loop. getColumnIndexOrThrow
      // throws IllegalArgumentException if the query does not return one of these names. A renamed
      // column fails here and is not read as a missing value.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfProdukid = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      // The list is pre-sized to the cursor's row count. An empty result returns an empty list,
      // never null.
      final List<PenjualanDetail> _result = new ArrayList<PenjualanDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PenjualanDetail _item;
        final Long _tmpId;
        // Numeric columns are checked with isNull first because getLong returns 0 for a NULL cell.
        // Without the check, a missing id would come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpPenjualanId;
        if (_cursor.isNull(_cursorIndexOfPenjualanId)) {
          _tmpPenjualanId = null;
        } else {
          _tmpPenjualanId = _cursor.getLong(_cursorIndexOfPenjualanId);
        }
        final Integer _tmpProdukid;
        if (_cursor.isNull(_cursorIndexOfProdukid)) {
          _tmpProdukid = null;
        } else {
          // produk_id is read with getInt into an Integer, while id and penjualan_id above use
          // getLong into Long. The model's constructor fixes these types.
          _tmpProdukid = _cursor.getInt(_cursorIndexOfProdukid);
        }
        final String _tmpCondition;
        // String columns skip the isNull check because Cursor.getString already returns null for a
        // NULL cell.
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        final Long _tmpIdInventorySalesman;
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getDouble(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        // The constructor is positional, so the arguments must follow PenjualanDetail's parameter
        // order, which here matches the table's column order.
        _item = new PenjualanDetail(_tmpId,_tmpPenjualanId,_tmpProdukid,_tmpCondition,_tmpPita,_tmpIdInventorySalesman,_tmpNoBatch,_tmpJumlah,_tmpDtmCrt,_tmpDtmUpd,_tmpHarga,_tmpDiskon,_tmpLabel,_tmpOldId,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and the finally block ensures
      // both happen even if a column lookup or a constructor call throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PenjualanDetail getLatest() {
    final String _sql = "SELECT * FROM penjualan_detail ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfProdukid = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final PenjualanDetail _result;
      // moveToFirst returns false when the query found no row, and that is the only path that
      // yields null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpPenjualanId;
        if (_cursor.isNull(_cursorIndexOfPenjualanId)) {
          _tmpPenjualanId = null;
        } else {
          _tmpPenjualanId = _cursor.getLong(_cursorIndexOfPenjualanId);
        }
        final Integer _tmpProdukid;
        if (_cursor.isNull(_cursorIndexOfProdukid)) {
          _tmpProdukid = null;
        } else {
          _tmpProdukid = _cursor.getInt(_cursorIndexOfProdukid);
        }
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        final Long _tmpIdInventorySalesman;
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getDouble(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result = new PenjualanDetail(_tmpId,_tmpPenjualanId,_tmpProdukid,_tmpCondition,_tmpPita,_tmpIdInventorySalesman,_tmpNoBatch,_tmpJumlah,_tmpDtmCrt,_tmpDtmUpd,_tmpHarga,_tmpDiskon,_tmpLabel,_tmpOldId,_tmpSyncKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the detail rows of one penjualan joined with their product's name and code, ordered by
  // creation time. The inner JOIN drops any detail row whose produk_id has no matching produk row.
  @Override
  public List<PenjualanDetailJoinProduk> getJoinProduk(Long getBy) {
    // pd.* already contains condition and pita, and they are selected again by name, so the cursor
    // holds two columns with each of those names. Both copies come from the same row, so they
    // always hold the same value.
    final String _sql = "SELECT pd.*, p.name AS produk_name, p.code AS produk_code, pd.condition, pd.pita FROM penjualan_detail pd JOIN produk p ON pd.produk_id = p.id WHERE pd.penjualan_id = ? ORDER BY pd.dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null getBy binds NULL, and pd.penjualan_id = NULL never matches, so the result is an empty
    // list.
    if (getBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, getBy);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfProdukid = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      // No index is looked up for label, because PenjualanDetailJoinProduk's constructor below
      // takes no label argument.
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      final int _cursorIndexOfProdukCode = _cursor.getColumnIndexOrThrow("produk_code");
      // A lookup by a duplicated name returns one of the two identical columns. Since the copies
      // are equal, it does not matter which one is returned.
      final int _cursorIndexOfCondition1 = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita1 = _cursor.getColumnIndexOrThrow("pita");
      final List<PenjualanDetailJoinProduk> _result = new ArrayList<PenjualanDetailJoinProduk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PenjualanDetailJoinProduk _item;
        // Here the ids and old_id are read with getInt into Integer, while PenjualanDetail reads
        // the same columns as Long. The joined model is built from 32-bit values.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpPenjualanId;
        if (_cursor.isNull(_cursorIndexOfPenjualanId)) {
          _tmpPenjualanId = null;
        } else {
          _tmpPenjualanId = _cursor.getInt(_cursorIndexOfPenjualanId);
        }
        final Integer _tmpProdukId;
        if (_cursor.isNull(_cursorIndexOfProdukid)) {
          _tmpProdukId = null;
        } else {
          _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukid);
        }
        final String _tmpProdukName;
        _tmpProdukName = _cursor.getString(_cursorIndexOfProdukName);
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        final Integer _tmpIdInventorySalesman;
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getInt(_cursorIndexOfIdInventorySalesman);
        }
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getDouble(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getInt(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpProdukCode;
        _tmpProdukCode = _cursor.getString(_cursorIndexOfProdukCode);
        _cursor.getString(_cursorIndexOfCondition1);
        _cursor.getString(_cursorIndexOfPita1);
        // The arguments are passed in PenjualanDetailJoinProduk's constructor order, which differs
        // from the SELECT order. Product name and code sit between the ids and the detail fields,
        // so any change must follow the constructor, not the query.
        _item = new PenjualanDetailJoinProduk(_tmpId,_tmpPenjualanId,_tmpProdukId,_tmpProdukName,_tmpIdInventorySalesman,_tmpNoBatch,_tmpProdukCode,_tmpCondition,_tmpPita,_tmpJumlah,_tmpDtmCrt,_tmpDtmUpd,_tmpHarga,_tmpDiskon,_tmpOldId,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reshapes one penjualan's detail rows into ProdukJoin objects. Only produk_id, no_batch,
  // jumlah, harga and diskon come from stored data. The inventory ids, is_complete and min_pack
  // are constants of the query.
  @Override
  public List<ProdukJoin> getbyPenjualanToProdukJoin(Long getBy) {
    // The literal 0 columns are never NULL, so those fields always become 0 and never null.
    // produk_name and produk_code are selected, but no index is looked up for them below.
    final String _sql = "SELECT 0 AS id_inventory_salesman, 0 AS id_inventory_sr, pd.produk_id AS id_produk, p.name AS produk_name, p.code AS produk_code, pd.no_batch AS no_batch, pd.jumlah AS jumlah, 0 AS is_complete, pd.harga AS harga_produk, pd.diskon AS diskon_produk, 0 AS min_pack  FROM penjualan_detail pd JOIN produk p ON pd.produk_id = p.id  WHERE pd.penjualan_id = ? ORDER BY pd.dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (getBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, getBy);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfIdInventorySr = _cursor.getColumnIndexOrThrow("id_inventory_sr");
      final int _cursorIndexOfIdProduk = _cursor.getColumnIndexOrThrow("id_produk");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfHargaProduk = _cursor.getColumnIndexOrThrow("harga_produk");
      final int _cursorIndexOfDiskonProduk = _cursor.getColumnIndexOrThrow("diskon_produk");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
      final List<ProdukJoin> _result = new ArrayList<ProdukJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProdukJoin _item;
        // Unlike the other reads, this one builds the model with a no-argument constructor and
        // then calls setters. Each field is therefore set as soon as its value is read.
        _item = new ProdukJoin();
        final Long _tmpIdInventorySalesman;
        // For the constant 0 columns the isNull branch never applies. The check is kept so that
        // all columns are read the same way.
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        _item.setIdInventorySalesman(_tmpIdInventorySalesman);
        final Integer _tmpIdInventorySr;
        if (_cursor.isNull(_cursorIndexOfIdInventorySr)) {
          _tmpIdInventorySr = null;
        } else {
          _tmpIdInventorySr = _cursor.getInt(_cursorIndexOfIdInventorySr);
        }
        _item.setIdInventorySr(_tmpIdInventorySr);
        final Integer _tmpIdProduk;
        if (_cursor.isNull(_cursorIndexOfIdProduk)) {
          _tmpIdProduk = null;
        } else {
          _tmpIdProduk = _cursor.getInt(_cursorIndexOfIdProduk);
        }
        _item.setIdProduk(_tmpIdProduk);
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        _item.setNoBatch(_tmpNoBatch);
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        _item.setJumlah(_tmpJumlah);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        _item.setIsComplete(_tmpIsComplete);
        final Double _tmpHargaProduk;
        if (_cursor.isNull(_cursorIndexOfHargaProduk)) {
          _tmpHargaProduk = null;
        } else {
          // harga_produk keeps its REAL value through getDouble. The StokSalesmanHarga reads
          // further down read the same source column with getInt.
          _tmpHargaProduk = _cursor.getDouble(_cursorIndexOfHargaProduk);
        }
        _item.setHargaProduk(_tmpHargaProduk);
        final Integer _tmpDiskonProduk;
        if (_cursor.isNull(_cursorIndexOfDiskonProduk)) {
          _tmpDiskonProduk = null;
        } else {
          _tmpDiskonProduk = _cursor.getInt(_cursorIndexOfDiskonProduk);
        }
        _item.setDiskonProduk(_tmpDiskonProduk);
        final Integer _tmpMinPack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMinPack = null;
        } else {
          _tmpMinPack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        _item.setMinPack(_tmpMinPack);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesmanHarga> getbyPenjualanToSSHarga(Long penjualanId, String condition) {
    // pd.harga>0 excludes rows priced at zero and rows whose price is NULL. stok_awal and
    // stok_akhir both copy jumlah, so the two fields are equal. The quotes around order are needed
    // because ORDER is an SQL keyword.
    final String _sql = "SELECT 0 AS id, 0 AS stok_gudang_id, pd.produk_id AS produk_id, p.name AS produk_name, p.code AS produk_code, pd.jumlah AS stok_awal, pd.jumlah AS stok_akhir, 0 AS stok_retur, NULL AS tanggal_stok, NULL AS confirm_key, 0 AS is_complete, NULL AS tanggal_so, NULL AS so_admin_gudang_id, pd.harga AS harga, pd.diskon AS diskon, 0 AS min_pack, pd.no_batch AS batch  FROM penjualan_detail pd JOIN produk p ON pd.produk_id = p.id WHERE pd.penjualan_id = ? AND pd.condition = ? AND pd.harga>0 ORDER BY p.`order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    _argIndex = 2;
    // condition is compared with =, so a null condition binds NULL and matches nothing, and the
    // method returns an empty list. Null penjualanId behaves the same way.
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStokGudangId = _cursor.getColumnIndexOrThrow("stok_gudang_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      final int _cursorIndexOfStokAwal = _cursor.getColumnIndexOrThrow("stok_awal");
      final int _cursorIndexOfStokAkhir = _cursor.getColumnIndexOrThrow("stok_akhir");
      final int _cursorIndexOfStokRetur = _cursor.getColumnIndexOrThrow("stok_retur");
      final int _cursorIndexOfTanggalStok = _cursor.getColumnIndexOrThrow("tanggal_stok");
      final int _cursorIndexOfConfirmKey = _cursor.getColumnIndexOrThrow("confirm_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfTanggalSo = _cursor.getColumnIndexOrThrow("tanggal_so");
      final int _cursorIndexOfSoAdminGudangId = _cursor.getColumnIndexOrThrow("so_admin_gudang_id");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final List<StokSalesmanHarga> _result = new ArrayList<StokSalesmanHarga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StokSalesmanHarga _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpStokGudangId;
        if (_cursor.isNull(_cursorIndexOfStokGudangId)) {
          _tmpStokGudangId = null;
        } else {
          _tmpStokGudangId = _cursor.getInt(_cursorIndexOfStokGudangId);
        }
        final Integer _tmpProdukId;
        if (_cursor.isNull(_cursorIndexOfProdukId)) {
          _tmpProdukId = null;
        } else {
          _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukId);
        }
        final String _tmpProdukName;
        _tmpProdukName = _cursor.getString(_cursorIndexOfProdukName);
        final Integer _tmpStokAwal;
        if (_cursor.isNull(_cursorIndexOfStokAwal)) {
          _tmpStokAwal = null;
        } else {
          _tmpStokAwal = _cursor.getInt(_cursorIndexOfStokAwal);
        }
        final Integer _tmpStokAkhir;
        if (_cursor.isNull(_cursorIndexOfStokAkhir)) {
          _tmpStokAkhir = null;
        } else {
          _tmpStokAkhir = _cursor.getInt(_cursorIndexOfStokAkhir);
        }
        final Integer _tmpStokRetur;
        if (_cursor.isNull(_cursorIndexOfStokRetur)) {
          _tmpStokRetur = null;
        } else {
          _tmpStokRetur = _cursor.getInt(_cursorIndexOfStokRetur);
        }
        final String _tmpTanggalStok;
        _tmpTanggalStok = _cursor.getString(_cursorIndexOfTanggalStok);
        final String _tmpConfirmKey;
        _tmpConfirmKey = _cursor.getString(_cursorIndexOfConfirmKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        final String _tmpTanggalSo;
        _tmpTanggalSo = _cursor.getString(_cursorIndexOfTanggalSo);
        final Integer _tmpSoAdminGudangId;
        if (_cursor.isNull(_cursorIndexOfSoAdminGudangId)) {
          _tmpSoAdminGudangId = null;
        } else {
          _tmpSoAdminGudangId = _cursor.getInt(_cursorIndexOfSoAdminGudangId);
        }
        // harga is read with getInt into an Integer here, while PenjualanDetail and ProdukJoin
        // read the same stored column with getDouble.
        final Integer _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpMinPack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMinPack = null;
        } else {
          _tmpMinPack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        // Positions 5 to 7 are passed as null because this query selects no condition or pita. The
        // by-product variants fill positions 6 and 7 instead.
        _item = new StokSalesmanHarga(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,null,null,null,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId,_tmpHarga,_tmpDiskon,_tmpMinPack,_tmpBatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesmanHarga> getbyPenjualanToSSHargaByProdukWithNol(Long penjualanId,
      Integer produkId, String condition, String pita) {
    // For matching rows with jumlah 3 and 5, harga 0 and 900, and diskon 0 and 10, the single
    // group gives stok_awal 8, stok_akhir 8, harga 0 (the MIN) and diskon 10 (the MAX). no_batch
    // is neither grouped nor aggregated, so SQLite takes it from one row of the group. When no row
    // matches, GROUP BY yields no group at all, and the list is empty.
    final String _sql = "SELECT 0 AS id, 0 AS stok_gudang_id, pd.produk_id AS produk_id, p.name AS produk_name, p.code AS produk_code, pd.condition, pd.pita,  SUM(pd.jumlah) AS stok_awal, SUM(pd.jumlah) AS stok_akhir, 0 AS stok_retur, NULL AS tanggal_stok, NULL AS confirm_key, 0 AS is_complete, NULL AS tanggal_so, NULL AS so_admin_gudang_id, MIN(pd.harga) AS harga, MAX(pd.diskon) AS diskon, 0 AS min_pack, pd.no_batch AS batch  FROM penjualan_detail pd JOIN produk p ON pd.produk_id = p.id WHERE pd.penjualan_id = ? AND pd.produk_id = ? AND pd.condition = ? AND pd.pita = ? GROUP BY p.id, pd.produk_id, pd.condition, pd.pita ORDER BY p.`order` ASC";
    // Four arguments, bound in placeholder order: penjualanId, produkId, condition, pita. Any null
    // among them turns its = test into NULL and the result into an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    _argIndex = 2;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // produkId is an Integer, and bindLong widens it to a long without changing its value.
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 3;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    _argIndex = 4;
    if (pita == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pita);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStokGudangId = _cursor.getColumnIndexOrThrow("stok_gudang_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      // condition and pita are looked up by name. The SELECT gives them no alias, so the cursor
      // column names are the bare names condition and pita.
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfStokAwal = _cursor.getColumnIndexOrThrow("stok_awal");
      final int _cursorIndexOfStokAkhir = _cursor.getColumnIndexOrThrow("stok_akhir");
      final int _cursorIndexOfStokRetur = _cursor.getColumnIndexOrThrow("stok_retur");
      final int _cursorIndexOfTanggalStok = _cursor.getColumnIndexOrThrow("tanggal_stok");
      final int _cursorIndexOfConfirmKey = _cursor.getColumnIndexOrThrow("confirm_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfTanggalSo = _cursor.getColumnIndexOrThrow("tanggal_so");
      final int _cursorIndexOfSoAdminGudangId = _cursor.getColumnIndexOrThrow("so_admin_gudang_id");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final List<StokSalesmanHarga> _result = new ArrayList<StokSalesmanHarga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StokSalesmanHarga _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpStokGudangId;
        if (_cursor.isNull(_cursorIndexOfStokGudangId)) {
          _tmpStokGudangId = null;
        } else {
          _tmpStokGudangId = _cursor.getInt(_cursorIndexOfStokGudangId);
        }
        final Integer _tmpProdukId;
        if (_cursor.isNull(_cursorIndexOfProdukId)) {
          _tmpProdukId = null;
        } else {
          _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukId);
        }
        final String _tmpProdukName;
        _tmpProdukName = _cursor.getString(_cursorIndexOfProdukName);
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        final Integer _tmpStokAwal;
        if (_cursor.isNull(_cursorIndexOfStokAwal)) {
          _tmpStokAwal = null;
        } else {
          _tmpStokAwal = _cursor.getInt(_cursorIndexOfStokAwal);
        }
        final Integer _tmpStokAkhir;
        if (_cursor.isNull(_cursorIndexOfStokAkhir)) {
          _tmpStokAkhir = null;
        } else {
          _tmpStokAkhir = _cursor.getInt(_cursorIndexOfStokAkhir);
        }
        final Integer _tmpStokRetur;
        if (_cursor.isNull(_cursorIndexOfStokRetur)) {
          _tmpStokRetur = null;
        } else {
          _tmpStokRetur = _cursor.getInt(_cursorIndexOfStokRetur);
        }
        final String _tmpTanggalStok;
        _tmpTanggalStok = _cursor.getString(_cursorIndexOfTanggalStok);
        final String _tmpConfirmKey;
        _tmpConfirmKey = _cursor.getString(_cursorIndexOfConfirmKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        final String _tmpTanggalSo;
        _tmpTanggalSo = _cursor.getString(_cursorIndexOfTanggalSo);
        final Integer _tmpSoAdminGudangId;
        if (_cursor.isNull(_cursorIndexOfSoAdminGudangId)) {
          _tmpSoAdminGudangId = null;
        } else {
          _tmpSoAdminGudangId = _cursor.getInt(_cursorIndexOfSoAdminGudangId);
        }
        final Integer _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          // The aggregated harga, MIN(pd.harga), is read with getInt into an Integer, as in the
          // non-aggregated variant.
          _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpMinPack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMinPack = null;
        } else {
          _tmpMinPack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        // The condition and pita of the group fill positions 6 and 7. Position 5 stays null in
        // every StokSalesmanHarga read in this class.
        _item = new StokSalesmanHarga(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,null,_tmpCondition,_tmpPita,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId,_tmpHarga,_tmpDiskon,_tmpMinPack,_tmpBatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesmanHarga> getbyPenjualanToSSHargaByProduk(Long penjualanId, Integer produkId,
      String condition, String pita) {
    // With the same rows as the WithNol example (harga 0 and 900, jumlah 3 and 5), the zero-priced
    // row is filtered out first. The result is stok_awal 5, harga 900 and diskon 10. If every
    // matching row has harga 0, no group remains and the list is empty, while WithNol would still
    // return one element.
    final String _sql = "SELECT 0 AS id, 0 AS stok_gudang_id, pd.produk_id AS produk_id, p.name AS produk_name, p.code AS produk_code, pd.condition, pd.pita,  SUM(pd.jumlah) AS stok_awal, SUM(pd.jumlah) AS stok_akhir, 0 AS stok_retur, NULL AS tanggal_stok, NULL AS confirm_key, 0 AS is_complete, NULL AS tanggal_so, NULL AS so_admin_gudang_id, MIN(pd.harga) AS harga, MAX(pd.diskon) AS diskon, 0 AS min_pack, pd.no_batch AS batch  FROM penjualan_detail pd JOIN produk p ON pd.produk_id = p.id WHERE pd.penjualan_id = ? AND pd.produk_id = ? AND pd.condition = ? AND pd.pita = ? AND pd.harga >0 GROUP BY p.id, pd.produk_id, pd.condition, pd.pita ORDER BY p.`order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    _argIndex = 2;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 3;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    _argIndex = 4;
    if (pita == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pita);
    }
    // The cursor is read exactly as in the WithNol variant. Only the SQL text differs between the
    // two methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStokGudangId = _cursor.getColumnIndexOrThrow("stok_gudang_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfStokAwal = _cursor.getColumnIndexOrThrow("stok_awal");
      final int _cursorIndexOfStokAkhir = _cursor.getColumnIndexOrThrow("stok_akhir");
      final int _cursorIndexOfStokRetur = _cursor.getColumnIndexOrThrow("stok_retur");
      final int _cursorIndexOfTanggalStok = _cursor.getColumnIndexOrThrow("tanggal_stok");
      final int _cursorIndexOfConfirmKey = _cursor.getColumnIndexOrThrow("confirm_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfTanggalSo = _cursor.getColumnIndexOrThrow("tanggal_so");
      final int _cursorIndexOfSoAdminGudangId = _cursor.getColumnIndexOrThrow("so_admin_gudang_id");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final List<StokSalesmanHarga> _result = new ArrayList<StokSalesmanHarga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StokSalesmanHarga _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpStokGudangId;
        if (_cursor.isNull(_cursorIndexOfStokGudangId)) {
          _tmpStokGudangId = null;
        } else {
          _tmpStokGudangId = _cursor.getInt(_cursorIndexOfStokGudangId);
        }
        final Integer _tmpProdukId;
        if (_cursor.isNull(_cursorIndexOfProdukId)) {
          _tmpProdukId = null;
        } else {
          _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukId);
        }
        final String _tmpProdukName;
        _tmpProdukName = _cursor.getString(_cursorIndexOfProdukName);
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        final Integer _tmpStokAwal;
        if (_cursor.isNull(_cursorIndexOfStokAwal)) {
          _tmpStokAwal = null;
        } else {
          _tmpStokAwal = _cursor.getInt(_cursorIndexOfStokAwal);
        }
        final Integer _tmpStokAkhir;
        if (_cursor.isNull(_cursorIndexOfStokAkhir)) {
          _tmpStokAkhir = null;
        } else {
          _tmpStokAkhir = _cursor.getInt(_cursorIndexOfStokAkhir);
        }
        final Integer _tmpStokRetur;
        if (_cursor.isNull(_cursorIndexOfStokRetur)) {
          _tmpStokRetur = null;
        } else {
          _tmpStokRetur = _cursor.getInt(_cursorIndexOfStokRetur);
        }
        final String _tmpTanggalStok;
        _tmpTanggalStok = _cursor.getString(_cursorIndexOfTanggalStok);
        final String _tmpConfirmKey;
        _tmpConfirmKey = _cursor.getString(_cursorIndexOfConfirmKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        final String _tmpTanggalSo;
        _tmpTanggalSo = _cursor.getString(_cursorIndexOfTanggalSo);
        final Integer _tmpSoAdminGudangId;
        if (_cursor.isNull(_cursorIndexOfSoAdminGudangId)) {
          _tmpSoAdminGudangId = null;
        } else {
          _tmpSoAdminGudangId = _cursor.getInt(_cursorIndexOfSoAdminGudangId);
        }
        final Integer _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpMinPack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMinPack = null;
        } else {
          _tmpMinPack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        _item = new StokSalesmanHarga(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,null,_tmpCondition,_tmpPita,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId,_tmpHarga,_tmpDiskon,_tmpMinPack,_tmpBatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesmanHarga> getbyPenjualanToSSHargaJoinProdukSrRetur(Long penjualanId,
      String condition) {
    // The extra inner join drops any product that has no produk_branch row with the same id.
    // akses_retur is written without a table prefix, so SQLite resolves it from whichever joined
    // table defines that column.
    final String _sql = "SELECT 0 AS id, 0 AS stok_gudang_id, pd.produk_id AS produk_id, p.name AS produk_name, p.code AS produk_code, pd.jumlah AS stok_awal, pd.jumlah AS stok_akhir, 0 AS stok_retur, NULL AS tanggal_stok, NULL AS confirm_key, 0 AS is_complete, NULL AS tanggal_so, NULL AS so_admin_gudang_id, pd.harga AS harga, pd.diskon AS diskon, 0 AS min_pack, pd.no_batch AS batch  FROM penjualan_detail pd JOIN produk p ON pd.produk_id = p.id JOIN produk_branch pb ON pb.id = p.id WHERE pd.penjualan_id = ? AND pd.condition = ? AND akses_retur = 1 AND pd.harga>0 ORDER BY p.`order` ASC";
    // Two arguments, penjualanId and condition. A null in either makes its equality test fail and
    // returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    _argIndex = 2;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStokGudangId = _cursor.getColumnIndexOrThrow("stok_gudang_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      final int _cursorIndexOfStokAwal = _cursor.getColumnIndexOrThrow("stok_awal");
      final int _cursorIndexOfStokAkhir = _cursor.getColumnIndexOrThrow("stok_akhir");
      final int _cursorIndexOfStokRetur = _cursor.getColumnIndexOrThrow("stok_retur");
      final int _cursorIndexOfTanggalStok = _cursor.getColumnIndexOrThrow("tanggal_stok");
      final int _cursorIndexOfConfirmKey = _cursor.getColumnIndexOrThrow("confirm_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfTanggalSo = _cursor.getColumnIndexOrThrow("tanggal_so");
      final int _cursorIndexOfSoAdminGudangId = _cursor.getColumnIndexOrThrow("so_admin_gudang_id");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final List<StokSalesmanHarga> _result = new ArrayList<StokSalesmanHarga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StokSalesmanHarga _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpStokGudangId;
        if (_cursor.isNull(_cursorIndexOfStokGudangId)) {
          _tmpStokGudangId = null;
        } else {
          _tmpStokGudangId = _cursor.getInt(_cursorIndexOfStokGudangId);
        }
        final Integer _tmpProdukId;
        if (_cursor.isNull(_cursorIndexOfProdukId)) {
          _tmpProdukId = null;
        } else {
          _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukId);
        }
        final String _tmpProdukName;
        _tmpProdukName = _cursor.getString(_cursorIndexOfProdukName);
        final Integer _tmpStokAwal;
        if (_cursor.isNull(_cursorIndexOfStokAwal)) {
          _tmpStokAwal = null;
        } else {
          _tmpStokAwal = _cursor.getInt(_cursorIndexOfStokAwal);
        }
        final Integer _tmpStokAkhir;
        if (_cursor.isNull(_cursorIndexOfStokAkhir)) {
          _tmpStokAkhir = null;
        } else {
          _tmpStokAkhir = _cursor.getInt(_cursorIndexOfStokAkhir);
        }
        final Integer _tmpStokRetur;
        if (_cursor.isNull(_cursorIndexOfStokRetur)) {
          _tmpStokRetur = null;
        } else {
          _tmpStokRetur = _cursor.getInt(_cursorIndexOfStokRetur);
        }
        final String _tmpTanggalStok;
        _tmpTanggalStok = _cursor.getString(_cursorIndexOfTanggalStok);
        final String _tmpConfirmKey;
        _tmpConfirmKey = _cursor.getString(_cursorIndexOfConfirmKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        final String _tmpTanggalSo;
        _tmpTanggalSo = _cursor.getString(_cursorIndexOfTanggalSo);
        final Integer _tmpSoAdminGudangId;
        if (_cursor.isNull(_cursorIndexOfSoAdminGudangId)) {
          _tmpSoAdminGudangId = null;
        } else {
          _tmpSoAdminGudangId = _cursor.getInt(_cursorIndexOfSoAdminGudangId);
        }
        final Integer _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpMinPack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMinPack = null;
        } else {
          _tmpMinPack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        // Built the same way as getbyPenjualanToSSHarga: positions 5 to 7 are null, and stok_awal
        // and stok_akhir both carry the row's own jumlah.
        _item = new StokSalesmanHarga(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,null,null,null,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId,_tmpHarga,_tmpDiskon,_tmpMinPack,_tmpBatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PenjualanDetail> getPendingbyPenjualan(Long getBy) {
    // There is no ORDER BY, so SQL leaves the row order unspecified, unlike getPending's ordering
    // by dtm_crt. A null getBy matches nothing and returns an empty list.
    final String _sql = "SELECT * FROM penjualan_detail WHERE penjualan_id=? AND old_id IS NOT null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (getBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, getBy);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfProdukid = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final List<PenjualanDetail> _result = new ArrayList<PenjualanDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PenjualanDetail _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpPenjualanId;
        if (_cursor.isNull(_cursorIndexOfPenjualanId)) {
          _tmpPenjualanId = null;
        } else {
          _tmpPenjualanId = _cursor.getLong(_cursorIndexOfPenjualanId);
        }
        final Integer _tmpProdukid;
        if (_cursor.isNull(_cursorIndexOfProdukid)) {
          _tmpProdukid = null;
        } else {
          _tmpProdukid = _cursor.getInt(_cursorIndexOfProdukid);
        }
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        final Long _tmpIdInventorySalesman;
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getDouble(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        // Builds PenjualanDetail with the same positional order as getPending.
        _item = new PenjualanDetail(_tmpId,_tmpPenjualanId,_tmpProdukid,_tmpCondition,_tmpPita,_tmpIdInventorySalesman,_tmpNoBatch,_tmpJumlah,_tmpDtmCrt,_tmpDtmUpd,_tmpHarga,_tmpDiskon,_tmpLabel,_tmpOldId,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PenjualanDetail getbyId(Integer id) {
    final String _sql = "SELECT * FROM penjualan_detail WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer id is widened to long by bindLong. A null id binds NULL, matches no row, and
      // the method returns null.
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfProdukid = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final PenjualanDetail _result;
      // Only the first row is read. An id with no matching row skips this branch, and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpPenjualanId;
        if (_cursor.isNull(_cursorIndexOfPenjualanId)) {
          _tmpPenjualanId = null;
        } else {
          _tmpPenjualanId = _cursor.getLong(_cursorIndexOfPenjualanId);
        }
        final Integer _tmpProdukid;
        if (_cursor.isNull(_cursorIndexOfProdukid)) {
          _tmpProdukid = null;
        } else {
          _tmpProdukid = _cursor.getInt(_cursorIndexOfProdukid);
        }
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        final Long _tmpIdInventorySalesman;
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        final String _tmpNoBatch;
        _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
        final Integer _tmpJumlah;
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getDouble(_cursorIndexOfHarga);
        }
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result = new PenjualanDetail(_tmpId,_tmpPenjualanId,_tmpProdukid,_tmpCondition,_tmpPita,_tmpIdInventorySalesman,_tmpNoBatch,_tmpJumlah,_tmpDtmCrt,_tmpDtmUpd,_tmpHarga,_tmpDiskon,_tmpLabel,_tmpOldId,_tmpSyncKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
