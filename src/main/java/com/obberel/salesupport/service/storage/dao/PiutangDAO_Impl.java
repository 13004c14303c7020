/*
 * Maps the piutang table to Piutang objects, and to joined PiutangJoin summaries, on a Room
 * database as the PiutangDAO implementation. Writes go through one insertion adapter, one update
 * adapter and six shared prepared statements built in the constructor. Each write binds its
 * arguments, runs inside a database transaction and commits only when the statement returns
 * without throwing. Reads take a pooled RoomSQLiteQuery, bind arguments by position, walk the
 * Cursor into new objects, and close the cursor and release the query in a finally block. The
 * old_id column splits rows: methods named pending select rows whose old_id is not null, while
 * both delete methods remove only rows whose old_id is null.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.PiutangJoin;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no row data, only the database handle plus adapters and statements that every call reuses.
 * Because the adapter fields are declared with raw types, calls such as insert(piutang) raise
 * unchecked warnings, which the annotation silences for the whole class.
 */
@SuppressWarnings("unchecked")
public final class PiutangDAO_Impl implements PiutangDAO {
  /**
   * Database that every method uses for transactions and queries; all adapters and shared
   * statements below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Piutang objects with INSERT OR REPLACE; used by both insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPiutang;

  /**
   * Rewrites every column of an existing row, locating it by the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPiutang;

  /**
   * Reusable statement that renumbers rows from one id to another; used only by updateId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Reusable statement that moves every row from one penjualan_id to another.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePenjualan;

  /**
   * Reusable statement that moves every row from one customer_id to another.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomer;

  /**
   * Reusable statement that flags one row as paid and stores its payment date.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLunasPiutang;

  /**
   * Reusable statement that removes every row whose old_id is null, with no argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  /**
   * Reusable statement that removes rows whose old_id is null and whose dtm_upd falls on a given
   * day.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  /**
   * Builds every adapter and shared statement against the given database, so the instance works
   * only with that database. The objects only supply SQL here; each statement is compiled when a
   * method first acquires it.
   */
  public PiutangDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 11 follow the column order in the INSERT text exactly, so adding,
    // removing or reordering a column means changing both the SQL and every index below together.
    this.__insertionAdapterOfPiutang = new EntityInsertionAdapter<Piutang>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a uniqueness constraint
        // deletes the old row instead of failing, so re-inserting an object with an existing key
        // overwrites it.
        return "INSERT OR REPLACE INTO `piutang`(`id`,`penjualan_id`,`tanggal_piutang`,`is_lunas`,`tanggal_lunas`,`dtm_crt`,`dtm_upd`,`total_piutang`,`customer_id`,`old_id`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Piutang value) {
        // Every wrapper-typed field is checked for null first, because calling bindLong or
        // bindDouble on an unboxed null would throw a NullPointerException; a null field is stored
        // as SQL NULL.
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
        if (value.getTanggalPiutang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTanggalPiutang());
        }
        // is_lunas is an Integer widened to long for binding; the queries below treat 0 as open
        // and 1 as paid.
        if (value.getIsLunas() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIsLunas());
        }
        if (value.getTanggalLunas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTanggalLunas());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDtmUpd());
        }
        // total_piutang is the only floating-point column written here, so balances are stored as
        // REAL and compared as doubles in the join queries.
        if (value.getTotalPiutang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getTotalPiutang());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCustomerId());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOldId());
        }
        // sync_key fills the last of the 11 placeholders; the statement needs every position bound
        // before it runs.
        if (value.getSyncKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncKey());
        }
      }
    };
    // Positions 1 to 11 use the same order as the insertion adapter, and position 12 is the WHERE
    // key, so the two bind methods must stay in step with their own SQL text.
    this.__updateAdapterOfPiutang = new EntityDeletionOrUpdateAdapter<Piutang>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement with an exception; update then
        // skips setTransactionSuccessful and the change is rolled back.
        return "UPDATE OR ABORT `piutang` SET `id` = ?,`penjualan_id` = ?,`tanggal_piutang` = ?,`is_lunas` = ?,`tanggal_lunas` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`total_piutang` = ?,`customer_id` = ?,`old_id` = ?,`sync_key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Piutang value) {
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
        if (value.getTanggalPiutang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTanggalPiutang());
        }
        if (value.getIsLunas() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIsLunas());
        }
        if (value.getTanggalLunas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTanggalLunas());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDtmUpd());
        }
        if (value.getTotalPiutang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getTotalPiutang());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCustomerId());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncKey());
        }
        // The id is bound a second time as the WHERE key, so the row is found by the id it already
        // has. A null id binds NULL, and since id = NULL is never true in SQL, nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    // Changes the key of matching rows. Because it matches on id, an oldid that no row has leaves
    // the table untouched without any error.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE piutang SET id = ?  WHERE id = ?";
        return _query;
      }
    };
    // Rewrites the sale link on every row that has the old penjualan_id, which can be more than
    // one row.
    this.__preparedStmtOfUpdatePenjualan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE piutang SET penjualan_id= ? WHERE penjualan_id= ?";
        return _query;
      }
    };
    // Rewrites the customer link on every row with the old customer_id, which can be several rows
    // of one customer.
    this.__preparedStmtOfUpdateCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE piutang SET customer_id = ?  WHERE customer_id = ?";
        return _query;
      }
    };
    // Sets is_lunas to the literal 1 while the payment date comes from the argument, so a call
    // always marks the row as paid even when the date is null.
    this.__preparedStmtOfUpdateLunasPiutang = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder one is the date and placeholder two is the id, the reverse of the method's
        // parameter order, which is why updateLunasPiutang binds tanggalLunas first.
        final String _query = "UPDATE piutang SET is_lunas = 1, tanggal_lunas = ? WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE on date or customer: every row with a null old_id is removed, and rows with a
    // non-null old_id, the ones the pending reads return, are kept.
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with a non-null old_id survive this statement no matter what their other columns
        // hold.
        final String _query = "DELETE FROM piutang WHERE old_id IS NULL";
        return _query;
      }
    };
    // Narrows deleteSent to one day, judged by dtm_upd, the last-change time, and not by
    // tanggal_piutang, which the day-filtered reads use.
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DATE() on both sides reduces a full timestamp to its day, so a row changed at any hour
        // of that day matches an argument given either as a bare day or as a timestamp on that
        // day.
        final String _query = "DELETE FROM piutang WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
  }

  /**
   * The whole list shares one transaction, so if any element fails to insert, none of the earlier
   * ones in this call remain. An empty list commits without changes.
   */
  @Override
  public void insertAll(List<Piutang> piutang) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPiutang.insert(piutang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a single insert in its own transaction; under OR REPLACE this can overwrite an existing
   * row with the same key.
   */
  @Override
  public void insert(Piutang piutang) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPiutang.insert(piutang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the given object over the row with its id; a missing row or a null id
   * changes nothing and raises no error.
   */
  @Override
  public void update(Piutang piutang) {
    __db.beginTransaction();
    try {
      // handle binds the object through the update adapter and runs the statement.
      __updateAdapterOfPiutang.handle(piutang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameters go new then old, the same order as the placeholders, so newid fills SET and oldid
   * fills WHERE.
   */
  @Override
  public void updateId(Long newid, Long oldid) {
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it goes back to its holder for the next call even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null newid sets the matched rows' id to NULL, while a null oldid matches no rows at all,
      // because id = NULL is never true.
      if (newid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newid);
      }
      _argIndex = 2;
      if (oldid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldid);
      }
      // executeUpdateDelete returns the number of changed rows, but the count is dropped here, so
      // callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception thrown earlier
      // skips it and rolls the update back.
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed out again while this
      // transaction is still open.
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  /**
   * Same shape as updateId: the first parameter is the new sale id written by SET, the second is
   * the old one matched by WHERE. Rows of every sale other than the old one are left alone.
   */
  @Override
  public void updatePenjualan(Long newPenjualanId, Long oldPenjualanId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePenjualan.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newPenjualanId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newPenjualanId);
      }
      _argIndex = 2;
      if (oldPenjualanId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldPenjualanId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePenjualan.release(_stmt);
    }
  }

  /**
   * Unlike updateId and updatePenjualan, the parameters here come old first and new second, so
   * callers moving code between these three methods must check the argument order.
   */
  @Override
  public void updateCustomer(Long oldCustomerId, Long newCustomerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomer.acquire();
    __db.beginTransaction();
    try {
      // the second argument is the value set, the first one selects the rows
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
   * Example: id 12 with a given date sets is_lunas to 1 and tanggal_lunas to that date on row 12
   * only. A null id changes nothing, and a null date still marks the row paid, with tanggal_lunas
   * set to NULL.
   */
  @Override
  public void updateLunasPiutang(Long id, String tanggalLunas) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLunasPiutang.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // tanggalLunas is bound to placeholder one because the date appears before the id in the SQL
      // text.
      if (tanggalLunas == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tanggalLunas);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLunasPiutang.release(_stmt);
    }
  }

  /**
   * Takes no arguments and removes every null-old_id row, whatever its date; deleteSentToday is
   * the per-day variant.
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
   * The argument is a day or timestamp string. A null value, or one that DATE() cannot parse,
   * makes DATE(?) NULL, so the comparison is never true and nothing is deleted.
   */
  @Override
  public void deleteSentToday(String tahun) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tahun == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tahun);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentToday.release(_stmt);
    }
  }

  /**
   * Returns every row with a non-null old_id, oldest dtm_crt first, or an empty list when none
   * exist; these are exactly the rows the delete methods leave alone.
   */
  @Override
  public List<Piutang> getPending() {
    // dtm_crt is text, so ORDER BY compares it as a string; the order is chronological only while
    // all values share one sortable timestamp layout.
    final String _sql = "SELECT * FROM piutang WHERE old_id IS NOT NULL  ORDER BY dtm_crt ASC";
    // The second argument is the number of placeholders; this query has none, so nothing is bound
    // before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this does not run on the main thread unless the database was built to allow
    // that, so callers must query from a background thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      // The list is sized from the row count so that adding rows never has to grow it.
      final List<Piutang> _result = new ArrayList<Piutang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        // Numeric columns are checked with isNull first, because getLong and getInt return 0 for
        // SQL NULL and would turn a missing value into a real-looking zero.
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
        final String _tmpTanggalPiutang;
        // String columns skip the isNull check because Android cursors return null from getString
        // for an SQL NULL.
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        // The constructor receives the eleven values in column order, matching the Piutang
        // constructor's parameter order.
        _result.add(new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey));
      }
      // The list is returned even when the loop never ran, so callers get an empty list rather
      // than null.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getPending but limited to rows whose tanggal_piutang falls on the given day; a null or
   * unparsable argument gives an empty list.
   */
  @Override
  public List<Piutang> getPendingToday(String tahun) {
    // Filters on tanggal_piutang, the debt date, while deleteSentToday filters on dtm_upd, so a
    // row can appear here for a day on which the delete would not match it.
    final String _sql = "SELECT * FROM piutang WHERE old_id IS NOT NULL AND DATE(tanggal_piutang) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the day string; binding NULL turns DATE(?) into NULL and no row
    // matches.
    if (tahun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tahun);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final List<Piutang> _result = new ArrayList<Piutang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result.add(new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same day filter as getPendingToday but without the old_id condition, so rows with a null
   * old_id are returned too.
   */
  @Override
  public List<Piutang> getToday(String tahun) {
    // Rows come back in dtm_crt text order within the chosen tanggal_piutang day.
    final String _sql = "SELECT * FROM piutang WHERE DATE(tanggal_piutang) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tahun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tahun);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final List<Piutang> _result = new ArrayList<Piutang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result.add(new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the largest id, or null when the table is empty. With ORDER BY DESC,
   * SQLite sorts NULL ids last, so a row with a null id is returned only if no row has an id.
   */
  @Override
  public Piutang getLatest() {
    // LIMIT 1 keeps a single row, so only moveToFirst is used below instead of a loop.
    final String _sql = "SELECT * FROM piutang ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final Piutang _result;
      // moveToFirst is false on an empty result, which leads to the null return.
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result = new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey);
      } else {
        // Callers must handle null here; no exception signals an empty table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects open rows, those with is_lunas 0, of one customer; with LIMIT 1 the list has at most
   * one element. Rows whose is_lunas is NULL are not counted as open, and a null customer id
   * returns an empty list.
   */
  @Override
  public List<Piutang> getbyCustomer(Long ifCustomer) {
    // Without ORDER BY, which open row comes back when a customer has several is not fixed by this
    // query.
    final String _sql = "SELECT * FROM piutang WHERE is_lunas = 0 AND customer_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ifCustomer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ifCustomer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final List<Piutang> _result = new ArrayList<Piutang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result.add(new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one customer that have a non-null old_id, in no fixed order because the
   * query has no ORDER BY.
   */
  @Override
  public List<Piutang> getPendingbyCustomer(Long idCustomer) {
    // customer_id = ? with a NULL argument matches nothing, so a null idCustomer gives an empty
    // list.
    final String _sql = "SELECT * FROM piutang where customer_id = ? AND old_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idCustomer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idCustomer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final List<Piutang> _result = new ArrayList<Piutang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result.add(new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a customer's open debts that still have a positive balance after subtracting both
   * recorded payment details and the customer's unverified, uncleared payments due within seven
   * days. The subtracted amount is only used to filter; each result is a plain Piutang without it.
   */
  @Override
  public List<Piutang> getbyCustomerBG(Long ifCustomer) {
    // The byr subquery totals, per debt id, pembayaran_piutang_detail amounts plus payment amounts
    // whose tanggal_jatuh_tempo is at most seven rounded days from now, past dates included.
    // Example: total_piutang 1000000, details 300000 and a payment of 200000 due in 3 days gives
    // 500000 subtracted and a balance of 500000, so the row is kept; a payment of 700000 instead
    // would leave 0 and drop it. A due date 7.5 days away rounds to 8 and is not subtracted.
    final String _sql = "SELECT p.*, (CASE WHEN nominal IS NULL THEN 0 ELSE nominal END) AS nominal FROM piutang p  LEFT JOIN ( SELECT id, SUM(nominal) AS nominal FROM (SELECT p.id, SUM(ppd.nominal) AS nominal FROM piutang p JOIN pembayaran_piutang_detail ppd ON p.id= ppd.piutang_id WHERE p.customer_id = ? AND p.is_lunas = 0 GROUP BY p.id UNION ALL SELECT p.id, SUM(pm.nominal) FROM piutang p JOIN payment pm ON pm.penjualan_id = p.penjualan_id WHERE p.customer_id = ? AND pm.is_cair =0 AND is_verif ==0 AND p.is_lunas = 0 AND ROUND((JULIANDAY(pm.tanggal_jatuh_tempo) - JULIANDAY(CURRENT_TIMESTAMP))) <= 7 GROUP BY p.id) data GROUP BY id )byr ON byr.id = p.id WHERE p.is_lunas = 0 AND p.customer_id = ? AND p.total_piutang - (CASE WHEN nominal IS NULL THEN 0 ELSE nominal END) > 0";
    // Three placeholders are declared because the customer id appears three times in the SQL: in
    // the detail branch, in the payment branch and in the outer WHERE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Each placeholder gets the same customer id; a null id makes every customer_id comparison
    // false and returns an empty list.
    int _argIndex = 1;
    if (ifCustomer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ifCustomer);
    }
    _argIndex = 2;
    if (ifCustomer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ifCustomer);
    }
    _argIndex = 3;
    if (ifCustomer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ifCustomer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The query also returns a computed nominal column, but only the eleven piutang columns are
      // looked up here, so that column never reaches the caller.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final List<Piutang> _result = new ArrayList<Piutang>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        // Each object holds the stored total_piutang, not the balance left after payments, even
        // though the balance decided whether the row was included.
        _result.add(new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every open debt that has a customer row and a positive remaining balance, joined with
   * customer address and name fields, oldest debt day first. The argument is the reference day
   * used to flag debts more than thirty days old.
   */
  @Override
  public List<PiutangJoin> getJoinPembayaranCustomer2(String today) {
    // Debts are grouped per id, with MIN picking one value from each customer column, and payments
    // summed through the LEFT JOIN, with COALESCE turning no payments into 0. Example: total
    // 500000 with detail payments of 200000 and 100000 gives total_pembayaran 300000 and
    // sisa_piutang 200000, so the row stays; payments of 500000 make sisa 0 and HAVING drops it. A
    // debt dated exactly 30 days before today's argument gets is_expired 0, and one dated 31 days
    // before gets 1.
    final String _sql = "SELECT p.id AS id, p.customer_id AS customer_id, MIN(c.alamat) AS alamat, MIN(c.kelurahan) AS kelurahan, MIN(c.kecamatan) AS kecamatan, MIN(c.kabupaten) AS kabupaten, MIN(c.name) AS customer_name, MIN(c.outlet_name) AS outlet_name, p.total_piutang AS total_piutang,  COALESCE(SUM(ppd.nominal),0) AS total_pembayaran, p.total_piutang - COALESCE(SUM(ppd.nominal),0) AS sisa_piutang, DATE(p.tanggal_piutang) AS tanggal_piutang, DATE(tanggal_piutang, '+30 day') AS tanggal_expired, (CASE WHEN DATE(tanggal_piutang, '+30 day') < DATE(?) THEN 1 ELSE 0 END) AS is_expired FROM piutang p JOIN customer c ON c.id = p.customer_id LEFT JOIN pembayaran_piutang_detail ppd ON ppd.piutang_id = p.id WHERE p.is_lunas = 0  GROUP BY p.id HAVING sisa_piutang > 0  ORDER BY tanggal_piutang ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The only placeholder is the reference day inside the is_expired CASE; a null argument makes
    // the comparison NULL, so is_expired becomes 0 on every row rather than failing.
    int _argIndex = 1;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
      final int _cursorIndexOfKelurahan = _cursor.getColumnIndexOrThrow("kelurahan");
      final int _cursorIndexOfKecamatan = _cursor.getColumnIndexOrThrow("kecamatan");
      final int _cursorIndexOfKabupaten = _cursor.getColumnIndexOrThrow("kabupaten");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfSisaPiutang = _cursor.getColumnIndexOrThrow("sisa_piutang");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfTanggalExpired = _cursor.getColumnIndexOrThrow("tanggal_expired");
      final int _cursorIndexOfIsExpired = _cursor.getColumnIndexOrThrow("is_expired");
      // Rows become PiutangJoin objects rather than Piutang, because the query returns computed
      // and customer columns instead of the table's own columns.
      final List<PiutangJoin> _result = new ArrayList<PiutangJoin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final String _tmpAlamat;
        _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
        final String _tmpKelurahan;
        _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
        final String _tmpKecamatan;
        _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
        final String _tmpKabupaten;
        _tmpKabupaten = _cursor.getString(_cursorIndexOfKabupaten);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Double _tmpTotalPembayaran;
        // COALESCE in the SQL makes total_pembayaran 0 rather than NULL for a debt without
        // payments, so this reads 0.0 in that case.
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Double _tmpSisaPiutang;
        if (_cursor.isNull(_cursorIndexOfSisaPiutang)) {
          _tmpSisaPiutang = null;
        } else {
          _tmpSisaPiutang = _cursor.getDouble(_cursorIndexOfSisaPiutang);
        }
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final String _tmpTanggalExpired;
        _tmpTanggalExpired = _cursor.getString(_cursorIndexOfTanggalExpired);
        final Integer _tmpIsExpired;
        // The CASE has an ELSE 0, so is_expired is always 0 or 1 and never NULL, even when the
        // debt date is missing.
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        // The fourteen constructor arguments follow the SELECT list order, so a change to the
        // query's columns needs a matching change to this call.
        _result.add(new PiutangJoin(_tmpId,_tmpCustomerId,_tmpAlamat,_tmpKelurahan,_tmpKecamatan,_tmpKabupaten,_tmpCustomerName,_tmpOutletName,_tmpTotalPiutang,_tmpTotalPembayaran,_tmpSisaPiutang,_tmpTanggalPiutang,_tmpTanggalExpired,_tmpIsExpired));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getJoinPembayaranCustomer2 but limited to one customer and without the is_lunas = 0
   * condition, so rows already flagged paid still appear when their recorded payments leave a
   * positive balance.
   */
  @Override
  public List<PiutangJoin> getJoinPembayaranCustomerbyIdCustomer(String today, Long idCustomer) {
    // Grouping is still per debt id, so MAX(p.total_piutang) equals that debt's own total, and
    // sisa_piutang is that total minus its summed payments.
    final String _sql = "SELECT p.id AS id, p.customer_id AS customer_id, MIN(c.alamat) AS alamat, MIN(c.kelurahan) AS kelurahan, MIN(c.kecamatan) AS kecamatan, MIN(c.kabupaten) AS kabupaten, MIN(c.name) AS customer_name, MIN(c.outlet_name) AS outlet_name, p.total_piutang AS total_piutang,  COALESCE(SUM(ppd.nominal),0) AS total_pembayaran, MAX(p.total_piutang) - COALESCE(SUM(ppd.nominal),0) AS sisa_piutang, DATE(p.tanggal_piutang) AS tanggal_piutang, DATE(tanggal_piutang, '+30 day') AS tanggal_expired, (CASE WHEN DATE(tanggal_piutang, '+30 day') < DATE(?) THEN 1 ELSE 0 END) AS is_expired FROM piutang p JOIN customer c ON c.id = p.customer_id LEFT JOIN pembayaran_piutang_detail ppd ON ppd.piutang_id = p.id WHERE c.id = ? GROUP BY p.id HAVING sisa_piutang > 0 ORDER BY tanggal_piutang ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered by their position in the SQL text: the DATE(?) in the SELECT list
    // comes before the c.id = ? in WHERE, so today is bound first and the customer id second.
    int _argIndex = 1;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    // A null idCustomer matches no customer, and the method then returns an empty list.
    _argIndex = 2;
    if (idCustomer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idCustomer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
      final int _cursorIndexOfKelurahan = _cursor.getColumnIndexOrThrow("kelurahan");
      final int _cursorIndexOfKecamatan = _cursor.getColumnIndexOrThrow("kecamatan");
      final int _cursorIndexOfKabupaten = _cursor.getColumnIndexOrThrow("kabupaten");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfSisaPiutang = _cursor.getColumnIndexOrThrow("sisa_piutang");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfTanggalExpired = _cursor.getColumnIndexOrThrow("tanggal_expired");
      final int _cursorIndexOfIsExpired = _cursor.getColumnIndexOrThrow("is_expired");
      final List<PiutangJoin> _result = new ArrayList<PiutangJoin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final String _tmpAlamat;
        _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
        final String _tmpKelurahan;
        _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
        final String _tmpKecamatan;
        _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
        final String _tmpKabupaten;
        _tmpKabupaten = _cursor.getString(_cursorIndexOfKabupaten);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Double _tmpSisaPiutang;
        if (_cursor.isNull(_cursorIndexOfSisaPiutang)) {
          _tmpSisaPiutang = null;
        } else {
          _tmpSisaPiutang = _cursor.getDouble(_cursorIndexOfSisaPiutang);
        }
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final String _tmpTanggalExpired;
        _tmpTanggalExpired = _cursor.getString(_cursorIndexOfTanggalExpired);
        final Integer _tmpIsExpired;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        _result.add(new PiutangJoin(_tmpId,_tmpCustomerId,_tmpAlamat,_tmpKelurahan,_tmpKecamatan,_tmpKabupaten,_tmpCustomerName,_tmpOutletName,_tmpTotalPiutang,_tmpTotalPembayaran,_tmpSisaPiutang,_tmpTanggalPiutang,_tmpTanggalExpired,_tmpIsExpired));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one summary for the open debts of a single sale, or null when no debt of that sale is
   * open with a positive balance. Unlike the other join reads, the expiry flag is computed against
   * SQLite's current date in UTC, not against a passed day.
   */
  @Override
  public PiutangJoin getbyIdPenjualanJoinPembayaranCustomer2(Long id) {
    // Rows are grouped by customer, so payments on every open debt of that sale and customer are
    // summed together; LIMIT 1 keeps the earliest group by day. Example: one open debt of 600000
    // with detail payments of 250000 and 150000 gives total_pembayaran 400000 and sisa_piutang
    // 200000.
    final String _sql = "SELECT p.id AS id, p.customer_id AS customer_id, MIN(c.alamat) AS alamat,  MIN(c.kelurahan) AS kelurahan, MIN(c.kecamatan) AS kecamatan, MIN(c.kabupaten) AS kabupaten,  MIN(c.name) AS customer_name, MIN(c.outlet_name) AS outlet_name, p.total_piutang AS total_piutang,  COALESCE(SUM(ppd.nominal),0) AS total_pembayaran, MAX(p.total_piutang)- COALESCE(SUM(ppd.nominal),0) AS sisa_piutang, MIN(DATE(p.tanggal_piutang)) AS tanggal_piutang, DATE(tanggal_piutang, '30 day') AS tanggal_expired, (CASE WHEN DATE(tanggal_piutang, '+30 day') < date('now') THEN 1 ELSE 0 END) AS is_expired FROM piutang p JOIN customer c ON c.id = p.customer_id LEFT JOIN pembayaran_piutang_detail ppd ON ppd.piutang_id = p.id WHERE p.is_lunas = 0 AND p.penjualan_id = ? GROUP BY p.customer_id HAVING sisa_piutang > 0 ORDER BY tanggal_piutang ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
      final int _cursorIndexOfKelurahan = _cursor.getColumnIndexOrThrow("kelurahan");
      final int _cursorIndexOfKecamatan = _cursor.getColumnIndexOrThrow("kecamatan");
      final int _cursorIndexOfKabupaten = _cursor.getColumnIndexOrThrow("kabupaten");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfSisaPiutang = _cursor.getColumnIndexOrThrow("sisa_piutang");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfTanggalExpired = _cursor.getColumnIndexOrThrow("tanggal_expired");
      final int _cursorIndexOfIsExpired = _cursor.getColumnIndexOrThrow("is_expired");
      final PiutangJoin _result;
      // A group whose balance is zero or below is removed by HAVING, which also ends up here as an
      // empty cursor and a null result.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final String _tmpAlamat;
        _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
        final String _tmpKelurahan;
        _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
        final String _tmpKecamatan;
        _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
        final String _tmpKabupaten;
        _tmpKabupaten = _cursor.getString(_cursorIndexOfKabupaten);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Double _tmpSisaPiutang;
        if (_cursor.isNull(_cursorIndexOfSisaPiutang)) {
          _tmpSisaPiutang = null;
        } else {
          _tmpSisaPiutang = _cursor.getDouble(_cursorIndexOfSisaPiutang);
        }
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final String _tmpTanggalExpired;
        _tmpTanggalExpired = _cursor.getString(_cursorIndexOfTanggalExpired);
        final Integer _tmpIsExpired;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        _result = new PiutangJoin(_tmpId,_tmpCustomerId,_tmpAlamat,_tmpKelurahan,_tmpKecamatan,_tmpKabupaten,_tmpCustomerName,_tmpOutletName,_tmpTotalPiutang,_tmpTotalPembayaran,_tmpSisaPiutang,_tmpTanggalPiutang,_tmpTanggalExpired,_tmpIsExpired);
      } else {
        // Null covers both a sale without open debts and a sale whose debts are fully covered by
        // recorded payments.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by id and returns it, or null when no row has that id; a null argument always
   * yields null, since id = NULL never matches.
   */
  @Override
  public Piutang getbyId(Long ifPiutang) {
    // Only the first cursor row is read, so if several rows shared one id, only one would come
    // back.
    final String _sql = "SELECT * FROM piutang WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ifPiutang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ifPiutang);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final Piutang _result;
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result = new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey);
      } else {
        // Callers cannot tell a missing row from a null argument; both reach this branch.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks one row of the given sale, preferring an open one: ascending is_lunas puts 0 before 1.
   * Example: a sale with one paid row and one open row returns the open row.
   */
  @Override
  public Piutang getbyPenjualan(Long idPenjualan) {
    // In SQLite, NULL sorts before every number in ascending order, so a row with a NULL is_lunas
    // would be chosen even ahead of an open row.
    final String _sql = "SELECT * FROM piutang WHERE penjualan_id = ? ORDER BY is_lunas ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idPenjualan == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idPenjualan);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
      final int _cursorIndexOfTanggalPiutang = _cursor.getColumnIndexOrThrow("tanggal_piutang");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfTanggalLunas = _cursor.getColumnIndexOrThrow("tanggal_lunas");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPiutang = _cursor.getColumnIndexOrThrow("total_piutang");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final Piutang _result;
      // An empty cursor, either because no row has this penjualan_id or because the argument was
      // null, gives a null result instead of an exception.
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
        final String _tmpTanggalPiutang;
        _tmpTanggalPiutang = _cursor.getString(_cursorIndexOfTanggalPiutang);
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpTanggalLunas;
        _tmpTanggalLunas = _cursor.getString(_cursorIndexOfTanggalLunas);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPiutang;
        if (_cursor.isNull(_cursorIndexOfTotalPiutang)) {
          _tmpTotalPiutang = null;
        } else {
          _tmpTotalPiutang = _cursor.getDouble(_cursorIndexOfTotalPiutang);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        _result = new Piutang(_tmpId,_tmpPenjualanId,_tmpTanggalPiutang,_tmpIsLunas,_tmpTanggalLunas,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPiutang,_tmpCustomerId,_tmpOldId,_tmpSyncKey);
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
