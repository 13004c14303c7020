/*
 * Stores and reads return detail lines in pengembalian_detail through Room, following the same
 * pattern as the header DAO. Writes use two entity adapters and four shared statements, and each
 * write method wraps its work in its own transaction. Reads use SELECT * and turn each row into a
 * PengembalianDetail with one private converter. Rows with old_id set are what getPending and
 * getPendingbyPengembalian return, and rows with old_id null are what both delete statements
 * remove. updatePengembalian moves detail rows from one header id to another, taking its arguments
 * in the same (newId, oldId) order as updateId.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.PengembalianDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the pengembalian_detail table, written in the style of Room's generated code.
 */
@SuppressWarnings("unchecked")
public final class PengembalianDetailDAO_Impl implements PengembalianDetailDAO {
  /**
   * Every adapter and shared statement below is built on this database; write methods open and
   * close transactions on it, and reads query through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 14 entity fields into an INSERT OR REPLACE, so a line that clashes on the primary
   * key or a unique constraint replaces the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPengembalianDetail;

  /**
   * Writes every field back to the row matched by the entity's current id; changing that id is
   * left to updateId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPengembalianDetail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  /**
   * Rewrites the parent link of detail rows instead of their own id, which updateId changes.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePengembalian;

  public PengembalianDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPengembalianDetail = new EntityInsertionAdapter<PengembalianDetail>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices below, id at 1 through sync_key at 14, so a new
        // column needs a new placeholder and matching indices in both adapters and in the
        // converter.
        return "INSERT OR REPLACE INTO `pengembalian_detail`(`id`,`pengembalian_id`,`produk_id`,`condition`,`pita`,`id_inventory_salesman`,`no_batch`,`jumlah`,`dtm_crt`,`dtm_upd`,`harga`,`old_id`,`action`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, PengembalianDetail value) {
        // Each nullable getter is checked first, so a null field binds SQL NULL and a null boxed
        // value is never unboxed into bindLong or bindDouble, which would throw
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPengembalianId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPengembalianId());
        }
        if (value.getProdukId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProdukId());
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
          // harga is the only field bound as a double, and it is what getTotalToday in the header
          // DAO multiplies by jumlah.
          stmt.bindDouble(11, value.getHarga());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOldId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAction());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSyncKey());
        }
      }
    };
    this.__updateAdapterOfPengembalianDetail = new EntityDeletionOrUpdateAdapter<PengembalianDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash abort this statement and throw, so update skips
        // setTransactionSuccessful and its transaction is rolled back.
        return "UPDATE OR ABORT `pengembalian_detail` SET `id` = ?,`pengembalian_id` = ?,`produk_id` = ?,`condition` = ?,`pita` = ?,`id_inventory_salesman` = ?,`no_batch` = ?,`jumlah` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`harga` = ?,`old_id` = ?,`action` = ?,`sync_key` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, PengembalianDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPengembalianId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPengembalianId());
        }
        if (value.getProdukId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProdukId());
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
        if (value.getOldId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOldId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAction());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSyncKey());
        }
        // The id is bound again at index 15 for the WHERE clause, so the line is found by its own
        // id and keeps it; a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For example, updateId(42L, 7L) gives the detail row with id 7 the id 42, and leaves its
        // pengembalian_id as it was.
        final String _query = "UPDATE pengembalian_detail SET id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every detail row whose old_id is null, whatever its date; rows with old_id set
        // are kept.
        final String _query = "DELETE FROM pengembalian_detail WHERE old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the day part of dtm_upd; a null or unparseable date makes DATE() return NULL,
        // so nothing is deleted.
        final String _query = "DELETE FROM pengembalian_detail WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePengembalian = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For example, updatePengembalian(42L, 7L) moves every detail line with pengembalian_id 7
        // to header 42, whatever its old_id; a null oldId matches no line.
        final String _query = "UPDATE pengembalian_detail SET pengembalian_id = ? WHERE pengembalian_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateId(Long newId, Long oldId) {
    // The statement is taken from its shared slot before the transaction begins and returned in
    // finally only after endTransaction, so it is not handed out while it is still running.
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
      // A null oldId turns the filter into id = NULL, which matches no row, so the call changes
      // nothing.
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      _stmt.executeUpdateDelete();
      // Only marking the transaction successful commits it; if executeUpdateDelete throws,
      // endTransaction in finally rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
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
  public void deleteSentToday(String date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentToday.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<PengembalianDetail> pengembalianDetails) {
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per element inside this one transaction, so a failure
      // partway through rolls back the whole list, and an empty list commits nothing.
      __insertionAdapterOfPengembalianDetail.insert(pengembalianDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PengembalianDetail pengembalianDetail) {
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so a line whose id is not stored
      // updates nothing and raises no error.
      __updateAdapterOfPengembalianDetail.handle(pengembalianDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePengembalian(Long newId, Long oldId) {
    // Acquired before and released after the transaction, like the other shared statements, so one
    // compiled instance is reused between calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePengembalian.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePengembalian.release(_stmt);
    }
  }

  @Override
  public List<PengembalianDetail> getPending() {
    // The sort compares dtm_crt as text, so it is chronological only when all timestamps share one
    // fixed-width format, and null values come first.
    final String _sql = "SELECT * FROM pengembalian_detail WHERE old_id IS NOT NULL ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount sizes the list, and the loop visits each row once from before the first, so an
      // empty result returns an empty list.
      final List<PengembalianDetail> _result = new ArrayList<PengembalianDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PengembalianDetail _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalianDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PengembalianDetail> getPendingbyPengembalian(Long pengembalianId) {
    // This query has no ORDER BY, so lines come back in whatever order SQLite reads them; a null
    // pengembalianId makes pengembalian_id = NULL, which matches nothing and returns an empty
    // list.
    final String _sql = "SELECT * FROM pengembalian_detail WHERE pengembalian_id = ? AND old_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pengembalianId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pengembalianId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PengembalianDetail> _result = new ArrayList<PengembalianDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PengembalianDetail _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalianDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up each column index by name on every call, so it accepts any cursor that has all 14
   * columns; getColumnIndexOrThrow throws IllegalArgumentException if one is missing, which both
   * SELECT * reads avoid.
   */
  private PengembalianDetail __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalianDetail(Cursor _cursor) {
    final PengembalianDetail _entity = new PengembalianDetail();
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfPengembalianId = _cursor.getColumnIndexOrThrow("pengembalian_id");
    final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
    final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
    final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
    final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
    final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
    final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
    final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
    final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
    final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
    final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
    final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
    final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
    final Long _tmpId;
    // Numeric columns are tested with isNull first, so SQL NULL stays null in the boxed field and
    // is not read as a primitive.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final Long _tmpPengembalianId;
    if (_cursor.isNull(_cursorIndexOfPengembalianId)) {
      _tmpPengembalianId = null;
    } else {
      _tmpPengembalianId = _cursor.getLong(_cursorIndexOfPengembalianId);
    }
    _entity.setPengembalianId(_tmpPengembalianId);
    // produk_id and jumlah are written with bindLong but read back as Integer through getInt,
    // while id, pengembalian_id, id_inventory_salesman and old_id are read as Long.
    final Integer _tmpProdukId;
    if (_cursor.isNull(_cursorIndexOfProdukId)) {
      _tmpProdukId = null;
    } else {
      _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukId);
    }
    _entity.setProdukId(_tmpProdukId);
    final String _tmpCondition;
    _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
    _entity.setCondition(_tmpCondition);
    final String _tmpPita;
    _tmpPita = _cursor.getString(_cursorIndexOfPita);
    _entity.setPita(_tmpPita);
    final Long _tmpIdInventorySalesman;
    if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
      _tmpIdInventorySalesman = null;
    } else {
      _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
    }
    _entity.setIdInventorySalesman(_tmpIdInventorySalesman);
    final String _tmpNoBatch;
    _tmpNoBatch = _cursor.getString(_cursorIndexOfNoBatch);
    _entity.setNoBatch(_tmpNoBatch);
    final Integer _tmpJumlah;
    if (_cursor.isNull(_cursorIndexOfJumlah)) {
      _tmpJumlah = null;
    } else {
      _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
    }
    _entity.setJumlah(_tmpJumlah);
    final String _tmpDtmCrt;
    _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
    _entity.setDtmCrt(_tmpDtmCrt);
    final String _tmpDtmUpd;
    _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
    _entity.setDtmUpd(_tmpDtmUpd);
    final Double _tmpHarga;
    // harga comes back as a Double, or as null when it is stored NULL, which matches how it was
    // bound.
    if (_cursor.isNull(_cursorIndexOfHarga)) {
      _tmpHarga = null;
    } else {
      _tmpHarga = _cursor.getDouble(_cursorIndexOfHarga);
    }
    _entity.setHarga(_tmpHarga);
    // old_id is copied back as it is stored, so a line from the pending reads keeps it, and a
    // later update writes it back unchanged unless the caller changes it.
    final Long _tmpOldId;
    if (_cursor.isNull(_cursorIndexOfOldId)) {
      _tmpOldId = null;
    } else {
      _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
    }
    _entity.setOldId(_tmpOldId);
    final String _tmpAction;
    _tmpAction = _cursor.getString(_cursorIndexOfAction);
    _entity.setAction(_tmpAction);
    final String _tmpSyncKey;
    _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
    _entity.setSyncKey(_tmpSyncKey);
    return _entity;
  }
}
