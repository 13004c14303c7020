/*
 * Maps the penjualan table to Penjualan objects and back. Writes use an insertion adapter or an
 * update adapter that bind all 17 columns from one object, or one of four shared statements for
 * single-column updates and deletes. Each write is wrapped in begin, mark-successful and end, so
 * an exception rolls it back. Reads bind their arguments by position and copy the cursor into a
 * list, a single object or a number. They close the cursor and release the query in finally. The
 * two report methods instead hand the open cursor back to the caller.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Penjualan;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to penjualan. Each write runs in its own transaction. A sale made on the device
 * keeps old_id = id until the server accepts it (a pending row); deleteSent only removes sent rows.
 */
@SuppressWarnings("unchecked")
public final class PenjualanDAO_Impl implements PenjualanDAO {
  /**
   * The database every adapter and statement below is bound to; each transaction opened by the
   * methods of this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole Penjualan into the INSERT OR REPLACE statement; insert and insertAll share it.
   */
  private final EntityInsertionAdapter<Penjualan> __insertionAdapterOfPenjualan;

  /**
   * Binds a whole Penjualan into the UPDATE statement, and binds its id again as the WHERE key;
   * used by update.
   */
  private final EntityDeletionOrUpdateAdapter<Penjualan> __updateAdapterOfPenjualan;

  /**
   * Reusable statements: each is taken with acquire and handed back with release in the method
   * that uses it, after the transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  /**
   * Builds every adapter and statement once, up front; each SQL text is only read when its helper
   * first needs a compiled statement.
   */
  public PenjualanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPenjualan = new EntityInsertionAdapter<Penjualan>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites a row with the same id.
        return "INSERT OR REPLACE INTO `penjualan`(`id`,`salesman_id`,`customer_id`,`sr_id`,`rayon_id`,`branch_id`,`area_id`,`is_kredit`,`tipe_penjualan`,`tanggal_penjualan`,`dtm_crt`,`dtm_upd`,`total_penjualan`,`image_nota`,`no_nota`,`old_id`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slots follow the column list in createQuery one for one, so adding or reordering a column
      // means changing both together. A null field becomes SQL NULL rather than a default value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Penjualan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSalesmanId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAreaId());
        }
        if (value.getIsKredit() == null) {
          stmt.bindNull(8);
        } else {
          // The Integer flag is widened and stored through bindLong; the queries below test it as
          // 0 for cash and 1 for credit.
          stmt.bindLong(8, value.getIsKredit());
        }
        if (value.getTipePenjualan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTipePenjualan());
        }
        if (value.getTanggalPenjualan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTanggalPenjualan());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDtmUpd());
        }
        if (value.getTotalPenjualan() == null) {
          stmt.bindNull(13);
        } else {
          // The total is stored as a REAL. An amount such as 150.5 keeps its fraction, and the SUM
          // queries add these doubles.
          stmt.bindDouble(13, value.getTotalPenjualan());
        }
        if (value.getImageNota() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageNota());
        }
        if (value.getNoNota() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoNota());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSyncKey());
        }
      }
    };
    this.__updateAdapterOfPenjualan = new EntityDeletionOrUpdateAdapter<Penjualan>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 17 are the new values, slot 18 the id of the row to change.
        return "UPDATE OR ABORT `penjualan` SET `id` = ?,`salesman_id` = ?,`customer_id` = ?,`sr_id` = ?,`rayon_id` = ?,`branch_id` = ?,`area_id` = ?,`is_kredit` = ?,`tipe_penjualan` = ?,`tanggal_penjualan` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`total_penjualan` = ?,`image_nota` = ?,`no_nota` = ?,`old_id` = ?,`sync_key` = ? WHERE `id` = ?";
      }

      // Same binding as the insertion adapter for slots 1 to 17. Slot 18 repeats the object's own
      // id, so this update rewrites the row in place but cannot move it to a new id; updateId does
      // that.
      @Override
      public void bind(SupportSQLiteStatement stmt, Penjualan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSalesmanId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAreaId());
        }
        if (value.getIsKredit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsKredit());
        }
        if (value.getTipePenjualan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTipePenjualan());
        }
        if (value.getTanggalPenjualan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTanggalPenjualan());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDtmUpd());
        }
        if (value.getTotalPenjualan() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTotalPenjualan());
        }
        if (value.getImageNota() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageNota());
        }
        if (value.getNoNota() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoNota());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSyncKey());
        }
        // If the id is null, WHERE id = NULL matches no row, so the update changes nothing and
        // raises no error.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // Moves one row to a new id. Because NULL never equals anything, a null old id changes no row.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE penjualan SET id = ? WHERE id = ?";
        return _query;
      }
    };
    // Re-points every sale of one customer to another customer id at once. A null old id matches
    // no row.
    this.__preparedStmtOfUpdateCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE penjualan SET customer_id = ? WHERE customer_id = ?";
        return _query;
      }
    };
    // Deletes every row whose old_id is NULL, across all days and salesmen; rows with old_id set
    // are kept.
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM penjualan WHERE old_id IS NULL";
        return _query;
      }
    };
    // Both sides go through DATE(), so a dtm_upd with a time part still matches a bare day string.
    // A null or unparsable day makes DATE() NULL, and nothing is deleted.
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM penjualan WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
  }

  /**
   * A single object inserted in its own transaction; an existing row with the same id is replaced.
   */
  @Override
  public void insert(Penjualan penjualan) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPenjualan.insert(penjualan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in under one transaction. If any row throws, none of the list is kept, and
   * an empty list commits nothing.
   */
  @Override
  public void insertAll(List<Penjualan> penjualans) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPenjualan.insert(penjualans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing, so a Penjualan whose id matches no row is silently left unwritten.
   */
  @Override
  public void update(Penjualan penjualan) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPenjualan.handle(penjualan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it is handed back even when the update throws.
   */
  @Override
  public void updateId(Long newId, Long oldId) {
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
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      // The count of changed rows is not returned, so callers cannot tell whether oldId existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  /**
   * Every row holding the old customer id is rewritten in one statement and one transaction.
   */
  @Override
  public void updateCustomer(Long oldCustomerId, Long newCustomerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomer.acquire();
    __db.beginTransaction();
    try {
      // Called as (old, new): slot 1 is the SET value and takes the new id, slot 2 selects by the old id.
      int _argIndex = 1;
      if (newCustomerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newCustomerId);
      }
      _argIndex = 2;
      if (oldCustomerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldCustomerId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomer.release(_stmt);
    }
  }

  /**
   * Takes no arguments, so the shared statement is executed as it is, without any binding.
   */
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

  /**
   * Selects rows by dtm_upd, not by tanggal_penjualan as the day-based reads below do. A row dated
   * one day but updated on another is therefore deleted on the update day.
   */
  @Override
  public void deleteSentToday(String tanggal) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tanggal == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tanggal);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentToday.release(_stmt);
    }
  }

  /**
   * Ids of rows with old_id NULL, in no set order. The list is presized from the cursor count, and
   * a NULL id column is kept as a null element.
   */
  @Override
  public List<Long> getAllId() {
    final String _sql = "SELECT id FROM penjualan WHERE old_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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

  /**
   * The numbered ?1, ?2 and ?3 let the one query reuse the same three bound values in every
   * subquery. Only three arguments are declared and bound.
   */
  @Override
  public Integer getHistoryCount(Integer salesmanId, Integer userId, String tanggal) {
    // Rows still waiting to be sent, over every table the history screen can send, created on or
    // before the given day. ?1 is the salesman, ?2 the user (qr_code_history), ?3 the day. COUNT never
    // gives NULL, so the result is never null.
    final String _sql = "SELECT (SELECT COUNT(*) FROM customer WHERE old_id IS NOT NULL AND salesman_id = ?1 AND DATE(dtm_crt) <= DATE(?3)) + (SELECT COUNT(*) FROM penjualan WHERE old_id IS NOT NULL AND salesman_id = ?1 AND DATE(dtm_crt) <= DATE(?3)) + (SELECT COUNT(*) FROM piutang WHERE old_id IS NOT NULL AND DATE(dtm_crt) <= DATE(?3)) + (SELECT COUNT(*) FROM pengembalian WHERE old_id IS NOT NULL AND salesman_id = ?1 AND DATE(dtm_crt) <= DATE(?3)) + (SELECT COUNT(*) FROM pembayaran_piutang WHERE old_id IS NOT NULL AND salesman_id = ?1 AND DATE(dtm_crt) <= DATE(?3)) + (SELECT COUNT(*) FROM payment WHERE old_id IS NOT NULL AND salesman_id = ?1 AND DATE(dtm_crt) <= DATE(?3)) + (SELECT COUNT(*) FROM kunjungan WHERE old_id IS NOT NULL AND salesman_id = ?1 AND DATE(dtm_crt) <= DATE(?3)) + (SELECT COUNT(*) FROM qr_code_history WHERE old_id IS NOT NULL AND user_id = ?2 AND DATE(created_at) <= DATE(?3)) AS total";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (salesmanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesmanId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // The scalar subquery form always yields one row. The null branches only guard the shape of
      // the cursor.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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
   * Ordered ascending by the dtm_crt column, so the oldest pending row comes first when the stored
   * texts share one format.
   */
  @Override
  public List<Penjualan> getPending() {
    final String _sql = "SELECT * FROM penjualan WHERE old_id IS NOT NULL ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Penjualan> _result = new ArrayList<Penjualan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending rows only, matched on the sale day tanggal_penjualan; a null day matches nothing
   * because DATE(NULL) is NULL.
   */
  @Override
  public List<Penjualan> getPendingToday(String tanggal) {
    final String _sql = "SELECT * FROM penjualan WHERE old_id IS NOT NULL AND DATE(tanggal_penjualan) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Penjualan> _result = new ArrayList<Penjualan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sent and pending sales of the day alike, since old_id is not tested.
   */
  @Override
  public List<Penjualan> getToday(String tanggal) {
    final String _sql = "SELECT * FROM penjualan WHERE DATE(tanggal_penjualan) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Penjualan> _result = new ArrayList<Penjualan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list: it is empty when the id is missing or the row has already been sent, that is
   * when old_id is NULL.
   */
  @Override
  public List<Penjualan> getPendingbyId(Long id) {
    final String _sql = "SELECT * FROM penjualan WHERE id = ? AND old_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Penjualan> _result = new ArrayList<Penjualan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only is_kredit = 0, so rows with is_kredit NULL fall out. Example: cash sales of 150.0
   * and 50.5 plus a credit sale of 300.0 give 200.5.
   */
  @Override
  public Double getTotalTunaiToday(String tanggal) {
    // SUM over no rows is NULL, so a day without cash sales returns null.
    final String _sql = "SELECT SUM(total_penjualan) AS total_penjualan FROM penjualan WHERE is_kredit = 0 AND DATE(tanggal_penjualan) = DATE(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Double _result;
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
   * Newest first by the tanggal_penjualan text, across every day and every sent state.
   */
  @Override
  public List<Penjualan> getbyCustomer(Long customerId) {
    final String _sql = "SELECT * FROM penjualan WHERE customer_id = ? ORDER BY tanggal_penjualan DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Penjualan> _result = new ArrayList<Penjualan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Has no ORDER BY, so the order of rows is whatever SQLite returns.
   */
  @Override
  public List<Penjualan> getbyCustomerToday(Long customerId, String tanggal) {
    final String _sql = "SELECT * FROM penjualan WHERE customer_id = ? AND DATE(tanggal_penjualan) = DATE(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 2;
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Penjualan> _result = new ArrayList<Penjualan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the first row. A missing id, or a null id, which matches nothing, returns null.
   */
  @Override
  public Penjualan getbyId(Long id) {
    final String _sql = "SELECT * FROM penjualan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Penjualan _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(_cursor);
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
   * The query is neither built nor released here, and nothing is bound, so the caller supplies the
   * SQL and all of its arguments.
   */
  @Override
  public Cursor laporanHarian(SupportSQLiteQuery query) {
    // Runs the caller's query as it is; the caller reads and closes the cursor.
    final Cursor _tmpResult = __db.query(query);
    return _tmpResult;
  }

  @Override
  public Cursor laporanSummary(Integer salesmanId, String tanggal) {
    // One row of five sums for one salesman and day, in the order tunai, kredit, retur, tagihan, dp
    // (tagihan and dp are debt payments with tipe_pelunasan 0 and 1). ?1 is the salesman, ?2 the day.
    // The caller reads and closes the cursor.
    final String _sql = "SELECT COALESCE((SELECT SUM(total_penjualan) FROM penjualan WHERE is_kredit = 0 AND salesman_id = ?1 AND DATE(tanggal_penjualan) = DATE(?2)),0) AS tunai, COALESCE((SELECT SUM(total_penjualan) FROM penjualan WHERE is_kredit = 1 AND salesman_id = ?1 AND DATE(tanggal_penjualan) = DATE(?2)),0) AS kredit, COALESCE((SELECT SUM(pgd.harga * pgd.jumlah) FROM pengembalian pg JOIN pengembalian_detail pgd ON pgd.pengembalian_id = pg.id WHERE pg.salesman_id = ?1 AND DATE(pg.tanggal_pengembalian) = DATE(?2)),0) AS retur, COALESCE((SELECT SUM(total_pembayaran) FROM pembayaran_piutang WHERE tipe_pelunasan = 0 AND salesman_id = ?1 AND DATE(tanggal_pembayaran) = DATE(?2)),0) AS tagihan, COALESCE((SELECT SUM(total_pembayaran) FROM pembayaran_piutang WHERE tipe_pelunasan = 1 AND salesman_id = ?1 AND DATE(tanggal_pembayaran) = DATE(?2)),0) AS dp";
    // Each sum is wrapped in COALESCE, so a day with no rows of a kind reports 0 instead of NULL.
    // Example: cash sales of 100 and 50 and no credit sales give tunai 150 and kredit 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (salesmanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesmanId);
    }
    _argIndex = 2;
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    // retur multiplies harga by jumlah per detail line before summing. For example, lines of 10 ×
    // 3 and 5 × 2 give 40.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  /**
   * Column indexes are looked up by name for each row, so the cursor may order its columns freely.
   * A cursor missing any of the 17 columns makes getColumnIndexOrThrow throw.
   */
  private Penjualan __entityCursorConverter_comObberelSalesupportServiceStorageModelPenjualan(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
    final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
    final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
    final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
    final int _cursorIndexOfIsKredit = _cursor.getColumnIndexOrThrow("is_kredit");
    final int _cursorIndexOfTipePenjualan = _cursor.getColumnIndexOrThrow("tipe_penjualan");
    final int _cursorIndexOfTanggalPenjualan = _cursor.getColumnIndexOrThrow("tanggal_penjualan");
    final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
    final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
    final int _cursorIndexOfTotalPenjualan = _cursor.getColumnIndexOrThrow("total_penjualan");
    final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
    final int _cursorIndexOfNoNota = _cursor.getColumnIndexOrThrow("no_nota");
    final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
    final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final Integer _tmpSalesmanId;
    if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
      _tmpSalesmanId = null;
    } else {
      // salesman_id and the other small ids are read as int, while id, customer_id and old_id are
      // read as long, matching the Penjualan constructor types.
      _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
    }
    final Long _tmpCustomerId;
    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
    }
    final Integer _tmpSrId;
    if (_cursor.isNull(_cursorIndexOfSrId)) {
      _tmpSrId = null;
    } else {
      _tmpSrId = _cursor.getInt(_cursorIndexOfSrId);
    }
    final Integer _tmpRayonId;
    if (_cursor.isNull(_cursorIndexOfRayonId)) {
      _tmpRayonId = null;
    } else {
      _tmpRayonId = _cursor.getInt(_cursorIndexOfRayonId);
    }
    final Integer _tmpBranchId;
    if (_cursor.isNull(_cursorIndexOfBranchId)) {
      _tmpBranchId = null;
    } else {
      _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
    }
    final Integer _tmpAreaId;
    if (_cursor.isNull(_cursorIndexOfAreaId)) {
      _tmpAreaId = null;
    } else {
      _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
    }
    final Integer _tmpIsKredit;
    if (_cursor.isNull(_cursorIndexOfIsKredit)) {
      _tmpIsKredit = null;
    } else {
      _tmpIsKredit = _cursor.getInt(_cursorIndexOfIsKredit);
    }
    final Integer _tmpTipePenjualan;
    if (_cursor.isNull(_cursorIndexOfTipePenjualan)) {
      _tmpTipePenjualan = null;
    } else {
      _tmpTipePenjualan = _cursor.getInt(_cursorIndexOfTipePenjualan);
    }
    final String _tmpTanggalPenjualan;
    _tmpTanggalPenjualan = _cursor.getString(_cursorIndexOfTanggalPenjualan);
    final String _tmpDtmCrt;
    _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
    final String _tmpDtmUpd;
    _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
    final Double _tmpTotalPenjualan;
    if (_cursor.isNull(_cursorIndexOfTotalPenjualan)) {
      _tmpTotalPenjualan = null;
    } else {
      _tmpTotalPenjualan = _cursor.getDouble(_cursorIndexOfTotalPenjualan);
    }
    final String _tmpImageNota;
    _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
    final String _tmpNoNota;
    _tmpNoNota = _cursor.getString(_cursorIndexOfNoNota);
    final Long _tmpOldId;
    if (_cursor.isNull(_cursorIndexOfOldId)) {
      _tmpOldId = null;
    } else {
      _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
    }
    final String _tmpSyncKey;
    _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
    // The argument order must match the constructor of Penjualan exactly. Two adjacent Integer or
    // String values swapped here would compile but land in the wrong field.
    return new Penjualan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpIsKredit,_tmpTipePenjualan,_tmpTanggalPenjualan,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPenjualan,_tmpImageNota,_tmpNoNota,_tmpOldId,_tmpSyncKey);
  }
}
