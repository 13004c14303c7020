/*
 * Stores and reads return headers in the pengembalian table through Room, and touches the
 * pengembalian_detail table only to compute a daily total. Writes go through two entity adapters
 * (insert-or-replace, and update matched by id) and three shared statements that rewrite an id or
 * delete rows. Each write method opens its own transaction on the one RoomDatabase. Reads build a
 * one-off query, walk its cursor and turn each row into a Pengembalian with the private converter.
 * The old_id column splits the table: rows with old_id set are what getPending and getPendingToday
 * return, and rows with old_id null are what getAllId lists and both delete statements remove.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Pengembalian;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the pengembalian (return) table, written in the style of Room's generated code.
 */
@SuppressWarnings("unchecked")
public final class PengembalianDAO_Impl implements PengembalianDAO {
  /**
   * Every adapter and shared statement below is built on this database; write methods open and
   * close transactions on it, and reads run their queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 15 entity fields into an INSERT OR REPLACE, so a row that clashes on the primary key
   * or a unique constraint is replaced and the insert does not fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPengembalian;

  /**
   * Writes every field back to the row matched by the entity's current id; it cannot move a row to
   * a different id, which is what updateId does.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPengembalian;

  /**
   * Each shared statement is acquired, bound, run and released by its matching method, and Room
   * reuses one compiled instance of it while it is not in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  public PengembalianDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPengembalian = new EntityInsertionAdapter<Pengembalian>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below, id at 1 through sync_key at 15, so
        // adding a column needs a new placeholder and matching indices in both adapters and in the
        // cursor converter.
        return "INSERT OR REPLACE INTO `pengembalian`(`id`,`penjualan_id`,`tanggal_pengembalian`,`dtm_crt`,`dtm_upd`,`image_nota`,`is_kredit`,`salesman_id`,`sr_id`,`rayon_id`,`branch_id`,`area_id`,`old_id`,`action`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, Pengembalian value) {
        // Each nullable getter is checked first, so a null field binds SQL NULL and a null Long is
        // never unboxed into bindLong, which would throw NullPointerException.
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
        if (value.getTanggalPengembalian() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTanggalPengembalian());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtmUpd());
        }
        if (value.getImageNota() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageNota());
        }
        if (value.getIsKredit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIsKredit());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSalesmanId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAreaId());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOldId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAction());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncKey());
        }
      }
    };
    this.__updateAdapterOfPengembalian = new EntityDeletionOrUpdateAdapter<Pengembalian>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash abort this statement and throw, so update never
        // reaches setTransactionSuccessful and its transaction is rolled back.
        return "UPDATE OR ABORT `pengembalian` SET `id` = ?,`penjualan_id` = ?,`tanggal_pengembalian` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`image_nota` = ?,`is_kredit` = ?,`salesman_id` = ?,`sr_id` = ?,`rayon_id` = ?,`branch_id` = ?,`area_id` = ?,`old_id` = ?,`action` = ?,`sync_key` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, Pengembalian value) {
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
        if (value.getTanggalPengembalian() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTanggalPengembalian());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtmUpd());
        }
        if (value.getImageNota() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageNota());
        }
        if (value.getIsKredit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIsKredit());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSalesmanId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAreaId());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOldId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAction());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncKey());
        }
        // The id is bound a second time at index 16 for the WHERE clause, so the row is found by
        // its own id and SET id = ? leaves it unchanged; with a null id, id = NULL is never true
        // and no row is written.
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
        // For example, updateId(42L, 7L) gives the row with id 7 the id 42. This statement names
        // only pengembalian; PengembalianDetailDAO.updatePengembalian takes the same (newId,
        // oldId) order for the detail rows' pengembalian_id.
        final String _query = "UPDATE pengembalian SET id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose old_id is null, whatever its date; rows with old_id set are
        // kept.
        final String _query = "DELETE FROM pengembalian WHERE old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the day part of dtm_upd, whereas getToday and getPendingToday match on
        // tanggal_pengembalian. DATE() cuts both sides down to the calendar day, so any time on
        // the bound day matches, and a null or unparseable argument gives NULL and deletes
        // nothing.
        final String _query = "DELETE FROM pengembalian WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
  }

  @Override
  public void updateId(Long newId, Long oldId) {
    // The statement is taken from its shared slot before the transaction begins and handed back in
    // finally only after endTransaction, so it is not released while it is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null oldId turns the filter into id = NULL, which matches no row, so the call changes
      // nothing.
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
      // Only marking the transaction successful makes it commit; if executeUpdateDelete throws,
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
  public void insert(Pengembalian pengembalian) {
    __db.beginTransaction();
    try {
      // The same insert-or-replace adapter serves the single insert here and the list insert in
      // insertAll.
      __insertionAdapterOfPengembalian.insert(pengembalian);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Pengembalian> pengembalians) {
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per list element inside this one
      // transaction, so a failure partway through rolls back the whole list, and an empty list
      // commits nothing.
      __insertionAdapterOfPengembalian.insert(pengembalians);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Pengembalian pengembalian) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here, so an entity
      // whose id is not in the table updates nothing and raises no error.
      __updateAdapterOfPengembalian.handle(pengembalian);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getAllId() {
    // Lists the ids of rows with old_id null, the same set that deleteSent removes; a row whose id
    // is null adds a null element.
    final String _sql = "SELECT id FROM pengembalian WHERE old_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount sizes the list up front, and moveToNext starts before the first row, so the loop
      // visits each row once and an empty result returns an empty list, not null.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pengembalian> getPending() {
    // The sort compares dtm_crt as text, so it is chronological only when all timestamps share one
    // fixed-width format, and rows with a null dtm_crt sort first.
    final String _sql = "SELECT * FROM pengembalian WHERE old_id IS NOT NULL ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Pengembalian> _result = new ArrayList<Pengembalian>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pengembalian _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalian(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pengembalian> getPendingToday(String date) {
    // Uses the same pending filter as getPending, narrowed to rows whose tanggal_pengembalian
    // falls on the bound day; a null date matches no rows and returns an empty list.
    final String _sql = "SELECT * FROM pengembalian WHERE old_id IS NOT NULL AND DATE(tanggal_pengembalian) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Pengembalian> _result = new ArrayList<Pengembalian>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pengembalian _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalian(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pengembalian> getToday(String date) {
    // Unlike getPendingToday, this query does not test old_id, so it returns rows with and without
    // old_id for that day.
    final String _sql = "SELECT * FROM pengembalian WHERE DATE(tanggal_pengembalian) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Pengembalian> _result = new ArrayList<Pengembalian>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pengembalian _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalian(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Pengembalian getbyId(Long id) {
    // If no row matches, moveToFirst fails and null is returned; if several rows share the id,
    // only the first is converted.
    final String _sql = "SELECT * FROM pengembalian WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Pengembalian _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalian(_cursor);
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
  public Double getTotalToday(String date) {
    // Value of the goods returned on the date; null when there is none.
    final String _sql = "SELECT SUM(pgd.harga * pgd.jumlah) AS total FROM pengembalian pg JOIN pengembalian_detail pgd ON pgd.pengembalian_id = pg.id WHERE DATE(pg.tanggal_pengembalian) = DATE(?)";
    // The join multiplies harga by jumlah for each detail row on that day, whether or not old_id
    // is set. For example, lines of 1500.0 × 2 and 1000.0 × 3 give 6000.0. A header with no detail
    // rows adds nothing because of the inner join, and a line with null harga or jumlah yields
    // NULL, which SUM skips.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Double _result;
      // An aggregate without GROUP BY returns one row, so it is the isNull check that turns a day
      // with no matching lines into null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up each column index by name on every call, so it works with any cursor that has all 15
   * columns in any order; getColumnIndexOrThrow throws IllegalArgumentException if one is missing.
   * The getPending, getPendingToday, getToday and getbyId queries use SELECT * to meet this.
   */
  private Pengembalian __entityCursorConverter_comObberelSalesupportServiceStorageModelPengembalian(Cursor _cursor) {
    final Pengembalian _entity = new Pengembalian();
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
    final int _cursorIndexOfTanggalPengembalian = _cursor.getColumnIndexOrThrow("tanggal_pengembalian");
    final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
    final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
    final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
    final int _cursorIndexOfIsKredit = _cursor.getColumnIndexOrThrow("is_kredit");
    final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
    final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
    final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
    final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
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
    final Long _tmpPenjualanId;
    if (_cursor.isNull(_cursorIndexOfPenjualanId)) {
      _tmpPenjualanId = null;
    } else {
      _tmpPenjualanId = _cursor.getLong(_cursorIndexOfPenjualanId);
    }
    _entity.setPenjualanId(_tmpPenjualanId);
    final String _tmpTanggalPengembalian;
    _tmpTanggalPengembalian = _cursor.getString(_cursorIndexOfTanggalPengembalian);
    _entity.setTanggalPengembalian(_tmpTanggalPengembalian);
    final String _tmpDtmCrt;
    _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
    _entity.setDtmCrt(_tmpDtmCrt);
    final String _tmpDtmUpd;
    _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
    _entity.setDtmUpd(_tmpDtmUpd);
    final String _tmpImageNota;
    _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
    _entity.setImageNota(_tmpImageNota);
    // is_kredit, salesman_id, sr_id, rayon_id, branch_id and area_id are written with bindLong but
    // read back as Integer through getInt, while id, penjualan_id and old_id are read as Long.
    final Integer _tmpIsKredit;
    if (_cursor.isNull(_cursorIndexOfIsKredit)) {
      _tmpIsKredit = null;
    } else {
      _tmpIsKredit = _cursor.getInt(_cursorIndexOfIsKredit);
    }
    _entity.setIsKredit(_tmpIsKredit);
    final Integer _tmpSalesmanId;
    if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
      _tmpSalesmanId = null;
    } else {
      _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
    }
    _entity.setSalesmanId(_tmpSalesmanId);
    final Integer _tmpSrId;
    if (_cursor.isNull(_cursorIndexOfSrId)) {
      _tmpSrId = null;
    } else {
      _tmpSrId = _cursor.getInt(_cursorIndexOfSrId);
    }
    _entity.setSrId(_tmpSrId);
    final Integer _tmpRayonId;
    if (_cursor.isNull(_cursorIndexOfRayonId)) {
      _tmpRayonId = null;
    } else {
      _tmpRayonId = _cursor.getInt(_cursorIndexOfRayonId);
    }
    _entity.setRayonId(_tmpRayonId);
    final Integer _tmpBranchId;
    if (_cursor.isNull(_cursorIndexOfBranchId)) {
      _tmpBranchId = null;
    } else {
      _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
    }
    _entity.setBranchId(_tmpBranchId);
    final Integer _tmpAreaId;
    if (_cursor.isNull(_cursorIndexOfAreaId)) {
      _tmpAreaId = null;
    } else {
      _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
    }
    _entity.setAreaId(_tmpAreaId);
    // old_id is copied back as it is stored, so an entity from getPending keeps its non-null
    // old_id, and a later update writes it back unchanged unless the caller changes it.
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
