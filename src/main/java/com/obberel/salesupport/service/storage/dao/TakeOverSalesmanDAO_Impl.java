/*
 * Stores and reads TakeOverSalesman rows in the SQLite table takeover_salesman through one
 * RoomDatabase handle. The constructor builds two reusable statements: an insertion adapter whose
 * 26-placeholder INSERT OR REPLACE is filled from the entity's getters, and a shared DELETE of the
 * whole table. insertAll and deleteAll each wrap their write in a transaction on that database.
 * getAll and getSelected run SELECT * queries and rebuild each cursor row into a TakeOverSalesman
 * through the same 26-argument constructor. The column list in the INSERT, the bind positions and
 * the constructor argument order must stay aligned, so a column change has to be made in all of
 * them.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.TakeOverSalesman;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TakeOverSalesmanDAO against a single RoomDatabase; every method runs synchronously
 * and blocks the calling thread until SQLite finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TakeOverSalesmanDAO_Impl implements TakeOverSalesmanDAO {
  // The database that every statement, transaction and query here runs against; the constructor
  // also hands it to both statement holders.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for this table, so insertAll reuses one compiled statement and
  // rebinds it for each entity instead of preparing new SQL per row.
  private final EntityInsertionAdapter<TakeOverSalesman> __insertionAdapterOfTakeOverSalesman;

  // Holds the table-wide DELETE; deleteAll acquires it and releases it on each call so the
  // compiled form can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement holders; no SQL runs here, and their createQuery text is used
  // when a statement is first needed.
  public TakeOverSalesmanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTakeOverSalesman = new EntityInsertionAdapter<TakeOverSalesman>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique constraint deletes
        // the old row and takes its place, so inserting the same salesmen again overwrites rather
        // than failing. Placeholder n receives the n-th listed column, in the order bind uses
        // below.
        return "INSERT OR REPLACE INTO `takeover_salesman`(`id`,`date_take`,`is_load_source`,`salesman_id`,`id_sr`,`nama_salesman`,`phone`,`email`,`is_aktif`,`dtm_crt`,`dtm_upd`,`teamleader_id`,`tipe_salesman`,`akses_retur`,`akses_kredit`,`branch_id`,`is_fixed_route`,`is_kredit_retail`,`is_kredit_sub_grosir`,`is_kredit_grosir`,`akses_double_transaksi`,`is_retur_all`,`akses_kredit_noo`,`nik`,`user_type`,`is_selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TakeOverSalesman value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The id is bound as a long, and getAll and getSelected read it back with getLong into a
          // Long.
          stmt.bindLong(1, value.getId());
        }
        if (value.getDateTake() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateTake());
        }
        if (value.getIsLoadSource() == null) {
          stmt.bindNull(3);
        } else {
          // Integer fields are widened to long by bindLong; for example an Integer 1 is stored as
          // the integer 1 and read back with getInt, so the round trip keeps the value.
          stmt.bindLong(3, value.getIsLoadSource());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSalesmanId());
        }
        if (value.getIdSr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdSr());
        }
        if (value.getNamaSalesman() == null) {
          stmt.bindNull(6);
        } else {
          // Text fields go through bindString, which stores the string as-is; null goes through
          // bindNull above.
          stmt.bindString(6, value.getNamaSalesman());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getIsAktif() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsAktif());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDtmUpd());
        }
        if (value.getTeamleaderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTeamleaderId());
        }
        if (value.getTipeSalesman() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipeSalesman());
        }
        if (value.getAksesRetur() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAksesRetur());
        }
        if (value.getAksesKredit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAksesKredit());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getBranchId());
        }
        if (value.getIsFixedRoute() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIsFixedRoute());
        }
        if (value.getIsKreditRetail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIsKreditRetail());
        }
        if (value.getIsKreditSubGrosir() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsKreditSubGrosir());
        }
        if (value.getIsKreditGrosir() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIsKreditGrosir());
        }
        if (value.getAksesDoubleTransaksi() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAksesDoubleTransaksi());
        }
        if (value.getIsReturAll() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getIsReturAll());
        }
        if (value.getAksesKreditNoo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAksesKreditNoo());
        }
        if (value.getNik() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNik());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserType());
        }
        if (value.getIs_selected() == null) {
          stmt.bindNull(26);
        } else {
          // Last placeholder, 26; adding a column means extending the INSERT list, this bind
          // sequence and both read paths together.
          stmt.bindLong(26, value.getIs_selected());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM takeover_salesman";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<TakeOverSalesman> takeOverSalesman) {
    // Every insert in the list runs inside one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back, so either
    // all rows are written or none are. An empty list commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTakeOverSalesman.insert(takeOverSalesman);
      // Marks the transaction for commit only after the whole list has been inserted; it must come
      // before endTransaction for the rows to be kept.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception, closing the transaction so the database is not left inside an
      // open one.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction starts and is returned in the finally block,
    // so it goes back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded here; deleteAll gives callers no
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next deleteAll can reuse the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TakeOverSalesman> getAll() {
    // No ORDER BY, so the list order is whatever order SQLite returns the rows in, and callers
    // should not rely on it.
    final String _sql = "SELECT * FROM takeover_salesman";
    // Zero bound arguments; the query text is fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any transaction; the cursor holds the result rows until it is closed in the
    // finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, so the column order produced by SELECT * does
      // not matter. getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
      // column, for example is_selected, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDateTake = _cursor.getColumnIndexOrThrow("date_take");
      final int _cursorIndexOfIsLoadSource = _cursor.getColumnIndexOrThrow("is_load_source");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfIdSr = _cursor.getColumnIndexOrThrow("id_sr");
      final int _cursorIndexOfNamaSalesman = _cursor.getColumnIndexOrThrow("nama_salesman");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTeamleaderId = _cursor.getColumnIndexOrThrow("teamleader_id");
      final int _cursorIndexOfTipeSalesman = _cursor.getColumnIndexOrThrow("tipe_salesman");
      final int _cursorIndexOfAksesRetur = _cursor.getColumnIndexOrThrow("akses_retur");
      final int _cursorIndexOfAksesKredit = _cursor.getColumnIndexOrThrow("akses_kredit");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfIsFixedRoute = _cursor.getColumnIndexOrThrow("is_fixed_route");
      final int _cursorIndexOfIsKreditRetail = _cursor.getColumnIndexOrThrow("is_kredit_retail");
      final int _cursorIndexOfIsKreditSubGrosir = _cursor.getColumnIndexOrThrow("is_kredit_sub_grosir");
      final int _cursorIndexOfIsKreditGrosir = _cursor.getColumnIndexOrThrow("is_kredit_grosir");
      final int _cursorIndexOfAksesDoubleTransaksi = _cursor.getColumnIndexOrThrow("akses_double_transaksi");
      final int _cursorIndexOfIsReturAll = _cursor.getColumnIndexOrThrow("is_retur_all");
      final int _cursorIndexOfAksesKreditNoo = _cursor.getColumnIndexOrThrow("akses_kredit_noo");
      final int _cursorIndexOfNik = _cursor.getColumnIndexOrThrow("nik");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("is_selected");
      // Pre-sized to the row count. An empty table yields an empty list, never null.
      final List<TakeOverSalesman> _result = new ArrayList<TakeOverSalesman>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TakeOverSalesman _item;
        final Long _tmpId;
        // Numeric columns are checked with isNull first, because reading a NULL with getLong or
        // getInt would give a number instead of null and lose the difference between NULL and 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDateTake;
        // Text columns need no isNull check: getString already returns null for a NULL column.
        _tmpDateTake = _cursor.getString(_cursorIndexOfDateTake);
        final Integer _tmpIsLoadSource;
        if (_cursor.isNull(_cursorIndexOfIsLoadSource)) {
          _tmpIsLoadSource = null;
        } else {
          // Read with getInt into an Integer; values written by bind come from Integer fields, so
          // they fit in int range.
          _tmpIsLoadSource = _cursor.getInt(_cursorIndexOfIsLoadSource);
        }
        final Integer _tmpSalesmanId;
        if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
          _tmpSalesmanId = null;
        } else {
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Integer _tmpIdSr;
        if (_cursor.isNull(_cursorIndexOfIdSr)) {
          _tmpIdSr = null;
        } else {
          _tmpIdSr = _cursor.getInt(_cursorIndexOfIdSr);
        }
        final String _tmpNamaSalesman;
        _tmpNamaSalesman = _cursor.getString(_cursorIndexOfNamaSalesman);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Integer _tmpIsAktif;
        if (_cursor.isNull(_cursorIndexOfIsAktif)) {
          _tmpIsAktif = null;
        } else {
          _tmpIsAktif = _cursor.getInt(_cursorIndexOfIsAktif);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Integer _tmpTeamleaderId;
        if (_cursor.isNull(_cursorIndexOfTeamleaderId)) {
          _tmpTeamleaderId = null;
        } else {
          _tmpTeamleaderId = _cursor.getInt(_cursorIndexOfTeamleaderId);
        }
        final String _tmpTipeSalesman;
        _tmpTipeSalesman = _cursor.getString(_cursorIndexOfTipeSalesman);
        final String _tmpAksesRetur;
        _tmpAksesRetur = _cursor.getString(_cursorIndexOfAksesRetur);
        final String _tmpAksesKredit;
        _tmpAksesKredit = _cursor.getString(_cursorIndexOfAksesKredit);
        final Integer _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final Integer _tmpIsFixedRoute;
        if (_cursor.isNull(_cursorIndexOfIsFixedRoute)) {
          _tmpIsFixedRoute = null;
        } else {
          _tmpIsFixedRoute = _cursor.getInt(_cursorIndexOfIsFixedRoute);
        }
        final Integer _tmpIsKreditRetail;
        if (_cursor.isNull(_cursorIndexOfIsKreditRetail)) {
          _tmpIsKreditRetail = null;
        } else {
          _tmpIsKreditRetail = _cursor.getInt(_cursorIndexOfIsKreditRetail);
        }
        final Integer _tmpIsKreditSubGrosir;
        if (_cursor.isNull(_cursorIndexOfIsKreditSubGrosir)) {
          _tmpIsKreditSubGrosir = null;
        } else {
          _tmpIsKreditSubGrosir = _cursor.getInt(_cursorIndexOfIsKreditSubGrosir);
        }
        final Integer _tmpIsKreditGrosir;
        if (_cursor.isNull(_cursorIndexOfIsKreditGrosir)) {
          _tmpIsKreditGrosir = null;
        } else {
          _tmpIsKreditGrosir = _cursor.getInt(_cursorIndexOfIsKreditGrosir);
        }
        final String _tmpAksesDoubleTransaksi;
        _tmpAksesDoubleTransaksi = _cursor.getString(_cursorIndexOfAksesDoubleTransaksi);
        final Integer _tmpIsReturAll;
        if (_cursor.isNull(_cursorIndexOfIsReturAll)) {
          _tmpIsReturAll = null;
        } else {
          _tmpIsReturAll = _cursor.getInt(_cursorIndexOfIsReturAll);
        }
        final String _tmpAksesKreditNoo;
        _tmpAksesKreditNoo = _cursor.getString(_cursorIndexOfAksesKreditNoo);
        final String _tmpNik;
        _tmpNik = _cursor.getString(_cursorIndexOfNik);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        final Integer _tmpIs_selected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIs_selected = null;
        } else {
          _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        // Arguments follow the same 26-column order as the INSERT; swapping two same-typed
        // arguments here would compile but put values in the wrong fields.
        _item = new TakeOverSalesman(_tmpId,_tmpDateTake,_tmpIsLoadSource,_tmpSalesmanId,_tmpIdSr,_tmpNamaSalesman,_tmpPhone,_tmpEmail,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpTeamleaderId,_tmpTipeSalesman,_tmpAksesRetur,_tmpAksesKredit,_tmpBranchId,_tmpIsFixedRoute,_tmpIsKreditRetail,_tmpIsKreditSubGrosir,_tmpIsKreditGrosir,_tmpAksesDoubleTransaksi,_tmpIsReturAll,_tmpAksesKreditNoo,_tmpNik,_tmpUserType,_tmpIs_selected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so they also run if a column
      // lookup or row mapping throws.
      _cursor.close();
      // Returns the RoomSQLiteQuery to Room's pool for reuse; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public List<TakeOverSalesman> getSelected(String dateTake) {
    // DATE() on both sides compares only the calendar-day part, so a stored value that carries a
    // time of day still matches a parameter that names the same day with a different time or none.
    // If either side is not in a format SQLite's DATE understands, DATE yields NULL and that row
    // never matches. ORDER BY date_take with LIMIT 1 keeps only the row whose date_take sorts
    // first, so the returned list holds zero or one element.
    final String _sql = "SELECT * FROM takeover_salesman WHERE DATE(date_take) = DATE(?) ORDER BY date_take LIMIT 1";
    // One bound argument, the day to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders are numbered from 1.
    int _argIndex = 1;
    if (dateTake == null) {
      // A null dateTake makes DATE(?) NULL, and a comparison with NULL is never true, so the
      // method then returns an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTake);
    }
    // Runs outside any transaction, like getAll.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same by-name column lookup as getAll; a missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDateTake = _cursor.getColumnIndexOrThrow("date_take");
      final int _cursorIndexOfIsLoadSource = _cursor.getColumnIndexOrThrow("is_load_source");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfIdSr = _cursor.getColumnIndexOrThrow("id_sr");
      final int _cursorIndexOfNamaSalesman = _cursor.getColumnIndexOrThrow("nama_salesman");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTeamleaderId = _cursor.getColumnIndexOrThrow("teamleader_id");
      final int _cursorIndexOfTipeSalesman = _cursor.getColumnIndexOrThrow("tipe_salesman");
      final int _cursorIndexOfAksesRetur = _cursor.getColumnIndexOrThrow("akses_retur");
      final int _cursorIndexOfAksesKredit = _cursor.getColumnIndexOrThrow("akses_kredit");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfIsFixedRoute = _cursor.getColumnIndexOrThrow("is_fixed_route");
      final int _cursorIndexOfIsKreditRetail = _cursor.getColumnIndexOrThrow("is_kredit_retail");
      final int _cursorIndexOfIsKreditSubGrosir = _cursor.getColumnIndexOrThrow("is_kredit_sub_grosir");
      final int _cursorIndexOfIsKreditGrosir = _cursor.getColumnIndexOrThrow("is_kredit_grosir");
      final int _cursorIndexOfAksesDoubleTransaksi = _cursor.getColumnIndexOrThrow("akses_double_transaksi");
      final int _cursorIndexOfIsReturAll = _cursor.getColumnIndexOrThrow("is_retur_all");
      final int _cursorIndexOfAksesKreditNoo = _cursor.getColumnIndexOrThrow("akses_kredit_noo");
      final int _cursorIndexOfNik = _cursor.getColumnIndexOrThrow("nik");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("is_selected");
      // Because of LIMIT 1 the loop runs at most once, so this list has zero or one entry.
      final List<TakeOverSalesman> _result = new ArrayList<TakeOverSalesman>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TakeOverSalesman _item;
        final Long _tmpId;
        // Same NULL handling as getAll: numeric columns go through isNull so a NULL stays null
        // instead of turning into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDateTake;
        // getString returns null for a NULL column, so no separate check is needed.
        _tmpDateTake = _cursor.getString(_cursorIndexOfDateTake);
        final Integer _tmpIsLoadSource;
        if (_cursor.isNull(_cursorIndexOfIsLoadSource)) {
          _tmpIsLoadSource = null;
        } else {
          _tmpIsLoadSource = _cursor.getInt(_cursorIndexOfIsLoadSource);
        }
        final Integer _tmpSalesmanId;
        if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
          _tmpSalesmanId = null;
        } else {
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Integer _tmpIdSr;
        if (_cursor.isNull(_cursorIndexOfIdSr)) {
          _tmpIdSr = null;
        } else {
          _tmpIdSr = _cursor.getInt(_cursorIndexOfIdSr);
        }
        final String _tmpNamaSalesman;
        _tmpNamaSalesman = _cursor.getString(_cursorIndexOfNamaSalesman);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Integer _tmpIsAktif;
        if (_cursor.isNull(_cursorIndexOfIsAktif)) {
          _tmpIsAktif = null;
        } else {
          _tmpIsAktif = _cursor.getInt(_cursorIndexOfIsAktif);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Integer _tmpTeamleaderId;
        if (_cursor.isNull(_cursorIndexOfTeamleaderId)) {
          _tmpTeamleaderId = null;
        } else {
          _tmpTeamleaderId = _cursor.getInt(_cursorIndexOfTeamleaderId);
        }
        final String _tmpTipeSalesman;
        _tmpTipeSalesman = _cursor.getString(_cursorIndexOfTipeSalesman);
        final String _tmpAksesRetur;
        _tmpAksesRetur = _cursor.getString(_cursorIndexOfAksesRetur);
        final String _tmpAksesKredit;
        _tmpAksesKredit = _cursor.getString(_cursorIndexOfAksesKredit);
        final Integer _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final Integer _tmpIsFixedRoute;
        if (_cursor.isNull(_cursorIndexOfIsFixedRoute)) {
          _tmpIsFixedRoute = null;
        } else {
          _tmpIsFixedRoute = _cursor.getInt(_cursorIndexOfIsFixedRoute);
        }
        final Integer _tmpIsKreditRetail;
        if (_cursor.isNull(_cursorIndexOfIsKreditRetail)) {
          _tmpIsKreditRetail = null;
        } else {
          _tmpIsKreditRetail = _cursor.getInt(_cursorIndexOfIsKreditRetail);
        }
        final Integer _tmpIsKreditSubGrosir;
        if (_cursor.isNull(_cursorIndexOfIsKreditSubGrosir)) {
          _tmpIsKreditSubGrosir = null;
        } else {
          _tmpIsKreditSubGrosir = _cursor.getInt(_cursorIndexOfIsKreditSubGrosir);
        }
        final Integer _tmpIsKreditGrosir;
        if (_cursor.isNull(_cursorIndexOfIsKreditGrosir)) {
          _tmpIsKreditGrosir = null;
        } else {
          _tmpIsKreditGrosir = _cursor.getInt(_cursorIndexOfIsKreditGrosir);
        }
        final String _tmpAksesDoubleTransaksi;
        _tmpAksesDoubleTransaksi = _cursor.getString(_cursorIndexOfAksesDoubleTransaksi);
        final Integer _tmpIsReturAll;
        if (_cursor.isNull(_cursorIndexOfIsReturAll)) {
          _tmpIsReturAll = null;
        } else {
          _tmpIsReturAll = _cursor.getInt(_cursorIndexOfIsReturAll);
        }
        final String _tmpAksesKreditNoo;
        _tmpAksesKreditNoo = _cursor.getString(_cursorIndexOfAksesKreditNoo);
        final String _tmpNik;
        _tmpNik = _cursor.getString(_cursorIndexOfNik);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        final Integer _tmpIs_selected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIs_selected = null;
        } else {
          _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        // Same 26-argument order as in getAll and the INSERT; the two read paths must be kept
        // identical.
        _item = new TakeOverSalesman(_tmpId,_tmpDateTake,_tmpIsLoadSource,_tmpSalesmanId,_tmpIdSr,_tmpNamaSalesman,_tmpPhone,_tmpEmail,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpTeamleaderId,_tmpTipeSalesman,_tmpAksesRetur,_tmpAksesKredit,_tmpBranchId,_tmpIsFixedRoute,_tmpIsKreditRetail,_tmpIsKreditSubGrosir,_tmpIsKreditGrosir,_tmpAksesDoubleTransaksi,_tmpIsReturAll,_tmpAksesKreditNoo,_tmpNik,_tmpUserType,_tmpIs_selected);
        _result.add(_item);
      }
      // Callers wanting the single match should check for an empty list before taking the first
      // element.
      return _result;
    } finally {
      // Cursor and query are released in finally, whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
