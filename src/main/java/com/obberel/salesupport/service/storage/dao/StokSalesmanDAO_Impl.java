/*
 * Stores and reads per-product stock rows for a salesman in the SQLite table stok_salesman through
 * Room's support classes. Writes go through one insertion adapter and three shared statements
 * built once in the constructor; each write runs inside its own transaction on the same database.
 * Reads bind a date string and compare it with DATE(tanggal_stok), so only the calendar-day part
 * of stored and supplied values matters. Results are mapped column by column into StokSalesman
 * objects, or into StokSalesmanHarga objects when price data from produk_branch is joined in.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StokSalesmanDAO by holding one RoomDatabase and four reusable statement holders that
 * are created once and then shared by every call on this instance. Each method acquires its
 * statement, binds parameters positionally, runs it, and hands pooled resources back in a finally
 * block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StokSalesmanDAO_Impl implements StokSalesmanDAO {
  // The database that every transaction, statement and query in this class runs against; the
  // constructor passes it to each statement holder, so all of them share it.
  private final RoomDatabase __db;

  // Writes whole StokSalesman objects using the INSERT OR REPLACE statement and bind routine
  // defined in the constructor; insertAll is its only caller here.
  private final EntityInsertionAdapter __insertionAdapterOfStokSalesman;

  // Holds the unfiltered DELETE for the whole table; acquired and released by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds the single-parameter delete that removes the rows of one calendar day; used by
  // deleteToday.
  private final SharedSQLiteStatement __preparedStmtOfDeleteToday;

  // Holds the five-parameter UPDATE that adds a delta to stok_akhir for one product, condition and
  // pita on one day; used by updateStok.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStok;

  // Builds the insertion adapter and the three shared statements up front so their SQL text is
  // fixed for the object's lifetime. Each holder prepares the compiled statement from createQuery
  // when it is acquired.
  public StokSalesmanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStokSalesman = new EntityInsertionAdapter<StokSalesman>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing row on a key or unique
        // constraint of the table deletes that row and writes the new one instead of failing. The
        // fifteen placeholders follow the column list in order, and bind below must fill positions
        // 1 to 15 in exactly that order.
        return "INSERT OR REPLACE INTO `stok_salesman`(`id`,`stok_gudang_id`,`produk_id`,`produk_name`,`produk_code`,`condition`,`pita`,`stok_awal`,`stok_akhir`,`stok_retur`,`tanggal_stok`,`confirm_key`,`is_complete`,`tanggal_so`,`so_admin_gudang_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StokSalesman value) {
        // Position 1 is id. A null id is bound as NULL, and SQLite only assigns a new rowid for it
        // if id is the table's integer primary key, which this class does not show.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStokGudangId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStokGudangId());
        }
        if (value.getProdukId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProdukId());
        }
        // String fields (name, code, condition, pita, dates, confirm key) use bindString; the
        // numeric fields around them use bindLong, which widens Integer values to long.
        if (value.getProdukName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProdukName());
        }
        if (value.getProdukCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProdukCode());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCondition());
        }
        if (value.getPita() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPita());
        }
        // The three stock counts, stok_awal, stok_akhir and stok_retur, fill positions 8 to 10.
        // updateStok later changes only stok_akhir, so stok_awal keeps the value written here.
        if (value.getStokAwal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStokAwal());
        }
        if (value.getStokAkhir() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStokAkhir());
        }
        if (value.getStokRetur() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStokRetur());
        }
        // tanggal_stok is stored as text exactly as given. Every date filter in this class wraps
        // it in SQLite DATE(), so it must be in a format DATE() can parse; otherwise the row never
        // matches any date query or date delete.
        if (value.getTanggalStok() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTanggalStok());
        }
        if (value.getConfirmKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getConfirmKey());
        }
        // is_complete is bound as an integer; selectTodayComplete later returns only rows where
        // this column equals 1.
        if (value.getIsComplete() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIsComplete());
        }
        if (value.getTanggalSo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTanggalSo());
        }
        // Position 15, so_admin_gudang_id, is the last placeholder; adding a column needs a
        // matching entry in the column list, a new placeholder and a new bind here.
        if (value.getSoAdminGudangId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSoAdminGudangId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stok_salesman";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DATE() on both sides compares days only. A stored value with a time part and a filter
        // value on the same day with a different time compare equal. If either side cannot be
        // parsed, or filterDate is null, DATE() yields NULL, the comparison is not true, and
        // nothing is deleted.
        final String _query = "DELETE FROM stok_salesman WHERE DATE(tanggal_stok) = DATE(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStok = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds the bound amount to the current stok_akhir instead of overwriting it. For example,
        // 10 in stock and a bound stok of -3 leaves 7, and +5 leaves 15. A null stok makes the sum
        // NULL for every matched row. Because the match uses "=", a null condition or pita matches
        // no row, and any row whose stored condition or pita is NULL can never be updated through
        // this statement.
        final String _query = "UPDATE stok_salesman SET stok_akhir = stok_akhir + ?  WHERE produk_id = ? AND condition =? AND pita =? AND DATE(tanggal_stok) = DATE(?) ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<StokSalesman> stokSalesman) {
    // Wraps the batch in one transaction so either every item in the list is written or, if an
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back all of
    // them. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStokSalesman.insert(stokSalesman);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block, so it goes back to its holder whether the delete
    // succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row regardless of date, unlike deleteToday, which only clears one day.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteToday(String filterDate) {
    // Clears all rows for the day of filterDate, using the same acquire, transaction and release
    // order as deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToday.acquire();
    __db.beginTransaction();
    try {
      // A null filterDate is bound as NULL rather than rejected; as the SQL comment above
      // explains, that deletes nothing.
      if (filterDate == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, filterDate);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteToday.release(_stmt);
    }
  }

  @Override
  public void updateStok(String tanggal, Integer produkId, String condition, String pita,
      Integer stok) {
    // Parameters are bound in SQL placeholder order, not in the method's argument order: stok goes
    // to 1, produkId to 2, condition to 3, pita to 4 and tanggal to 5. Reordering the SQL requires
    // reordering these binds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStok.acquire();
    __db.beginTransaction();
    try {
      if (stok == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, stok);
      }
      if (produkId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, produkId);
      }
      if (condition == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, condition);
      }
      if (pita == null) {
        _stmt.bindNull(4);
      } else {
        _stmt.bindString(4, pita);
      }
      if (tanggal == null) {
        _stmt.bindNull(5);
      } else {
        _stmt.bindString(5, tanggal);
      }
      // executeUpdateDelete returns the number of affected rows, but the value is dropped, so
      // callers cannot tell whether any row matched. A call with no matching row leaves the table
      // unchanged without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStok.release(_stmt);
    }
  }

  @Override
  public List<StokSalesman> selectToday(String date) {
    // The inner join with produk drops stok_salesman rows whose produk_id has no produk row, and
    // it orders the result by the product's order column, which is quoted in backticks because
    // ORDER is an SQL keyword. Only ss.* is selected, so the result columns are exactly the
    // table's own columns.
    final String _sql = "SELECT ss.* FROM stok_salesman ss JOIN produk p ON p.id = ss.produk_id WHERE DATE(ss.tanggal_stok) = DATE(?) ORDER BY p.`order`";
    // Takes a pooled query object sized for one argument; _statement.release in the finally block
    // returns it to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is missing from the result, so renaming a table
      // column breaks this read immediately instead of yielding nulls.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStokGudangId = _cursor.getColumnIndexOrThrow("stok_gudang_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      final int _cursorIndexOfProdukCode = _cursor.getColumnIndexOrThrow("produk_code");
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
      // getCount sizes the list to the number of rows the cursor reports, so the loop adds items
      // without the list having to grow.
      final List<StokSalesman> _result = new ArrayList<StokSalesman>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StokSalesman _item;
        // id is read into a Long with getLong, while the other numeric columns are read with
        // getInt into Integer; each isNull check keeps a SQL NULL as Java null instead of the 0
        // that getInt or getLong would return.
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
        // Text columns are read with getString with no isNull check, since getString already
        // returns null for a NULL column.
        final String _tmpProdukName;
        _tmpProdukName = _cursor.getString(_cursorIndexOfProdukName);
        final String _tmpProdukCode;
        _tmpProdukCode = _cursor.getString(_cursorIndexOfProdukCode);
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
        // Constructor arguments follow the table's column order, so a new column must be added
        // both here and in the insert bind order to stay aligned.
        _item = new StokSalesman(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,_tmpProdukCode,_tmpCondition,_tmpPita,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesman> selectTodayGroupProduk(String date) {
    // Returns one row per product for the day. Name and code come from produk rather than from
    // stok_salesman, and stok_akhir is the sum over all of that product's rows regardless of
    // condition or pita. For example, rows with stok_akhir 5 and 7 for one product give 12. If
    // every summed value is NULL, SUM yields NULL and the item gets a null stock. id is the
    // literal 0 in every row.
    final String _sql = "SELECT 0 AS id, p.id AS produk_id, p.name AS produk_name, p.code AS produk_code, SUM(ss.stok_akhir) AS stok_akhir FROM stok_salesman ss JOIN produk p ON p.id = ss.produk_id WHERE DATE(ss.tanggal_stok) = DATE(?) GROUP BY p.id ORDER BY p.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the five aliased columns exist in this result, so only their indexes are looked up;
      // looking up another column here would throw.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      final int _cursorIndexOfProdukCode = _cursor.getColumnIndexOrThrow("produk_code");
      final int _cursorIndexOfStokAkhir = _cursor.getColumnIndexOrThrow("stok_akhir");
      final List<StokSalesman> _result = new ArrayList<StokSalesman>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StokSalesman _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Because the query selects 0 AS id, this branch always produces 0L and the null branch
          // above it never runs.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpProdukId;
        if (_cursor.isNull(_cursorIndexOfProdukId)) {
          _tmpProdukId = null;
        } else {
          _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukId);
        }
        final String _tmpProdukName;
        _tmpProdukName = _cursor.getString(_cursorIndexOfProdukName);
        final String _tmpProdukCode;
        _tmpProdukCode = _cursor.getString(_cursorIndexOfProdukCode);
        final Integer _tmpStokAkhir;
        if (_cursor.isNull(_cursorIndexOfStokAkhir)) {
          _tmpStokAkhir = null;
        } else {
          _tmpStokAkhir = _cursor.getInt(_cursorIndexOfStokAkhir);
        }
        // Fields the grouped query does not return are passed as null, so callers of
        // selectTodayGroupProduk must not rely on condition, pita, dates, stok_awal or the other
        // per-row fields.
        _item = new StokSalesman(_tmpId,null,_tmpProdukId,_tmpProdukName,_tmpProdukCode,null,null,null,_tmpStokAkhir,null,null,null,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesman> selectTodayComplete(String date) {
    // Unlike selectToday, this query has no join and no ORDER BY. Rows are returned even when no
    // produk row exists, and their order is whatever SQLite produces. Only rows whose is_complete
    // is exactly 1 pass; NULL or any other value is excluded.
    final String _sql = "SELECT * FROM stok_salesman WHERE DATE(tanggal_stok) = DATE(?) AND is_complete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStokGudangId = _cursor.getColumnIndexOrThrow("stok_gudang_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      final int _cursorIndexOfProdukCode = _cursor.getColumnIndexOrThrow("produk_code");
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
      // The mapping below matches selectToday column for column, so both methods yield
      // StokSalesman objects with the same fields filled.
      final List<StokSalesman> _result = new ArrayList<StokSalesman>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StokSalesman _item;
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
        final String _tmpProdukCode;
        _tmpProdukCode = _cursor.getString(_cursorIndexOfProdukCode);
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
        // Every table column is carried into the object, so the results can be passed back to
        // insertAll unchanged.
        _item = new StokSalesman(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,_tmpProdukCode,_tmpCondition,_tmpPita,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesmanHarga> selectHarga(String date) {
    // Joins each stock row to produk_branch by matching pb.id to ss.produk_id and keeps only rows
    // where akses_kredit is 1. harga and batch come from produk_branch. diskon and min_pack are
    // literal 0 in every row, so those fields are always 0 in the results, never null. Stock rows
    // without a matching produk_branch row are dropped.
    final String _sql = "SELECT ss.*, pb.harga, pb.batch,0 AS diskon, 0 AS min_pack FROM stok_salesman ss JOIN  produk_branch pb ON pb.id = ss.produk_id WHERE DATE(ss.tanggal_stok) = DATE(?)  AND pb.akses_kredit = 1 ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStokGudangId = _cursor.getColumnIndexOrThrow("stok_gudang_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      final int _cursorIndexOfProdukName = _cursor.getColumnIndexOrThrow("produk_name");
      // produk_code is not looked up here, and the StokSalesmanHarga constructor below receives
      // null in that slot even though ss.* does return the column.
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
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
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
        // harga is read with getInt, so a stored decimal price is cut down to an integer when
        // read.
        final Integer _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
        }
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpMin_pack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMin_pack = null;
        } else {
          _tmpMin_pack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        // The last four constructor arguments are harga, diskon, min_pack, then batch, which
        // differs from the order of the SELECT list; a change to either side must keep this
        // pairing.
        _item = new StokSalesmanHarga(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,null,_tmpCondition,_tmpPita,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId,_tmpHarga,_tmpDiskon,_tmpMin_pack,_tmpBatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesmanHarga> selectHargaCanvass(String date) {
    // Same projection and mapping as selectHarga but without the akses_kredit = 1 filter, so every
    // stock row of the day that has a produk_branch match is returned, whatever its akses_kredit
    // value.
    final String _sql = "SELECT ss.*, pb.harga, pb.batch,0 AS diskon, 0 AS min_pack FROM stok_salesman ss JOIN  produk_branch pb ON pb.id = ss.produk_id WHERE DATE(ss.tanggal_stok) = DATE(?)  ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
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
      // batch is text and is read with getString, so a NULL batch reaches the object as null;
      // diskon and min_pack keep their isNull checks even though the query always supplies 0.
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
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
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpMin_pack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMin_pack = null;
        } else {
          _tmpMin_pack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        // The object is built exactly as in selectHarga, including the null product code, so both
        // methods return interchangeable StokSalesmanHarga items.
        _item = new StokSalesmanHarga(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,null,_tmpCondition,_tmpPita,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId,_tmpHarga,_tmpDiskon,_tmpMin_pack,_tmpBatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StokSalesmanHarga> selectHargaByConditionPita(String date, Integer produkId,
      String condition, String pita) {
    // Narrows the priced rows to one product, condition and pita on one day. The result can still
    // hold several rows, for example when several produk_branch rows share the same id, so callers
    // get a list rather than a single item. Because the filters use "=", a null condition or pita
    // matches nothing.
    final String _sql = "SELECT ss.*, pb.harga, pb.batch,0 AS diskon, 0 AS min_pack FROM stok_salesman ss JOIN  produk_branch pb ON pb.id = ss.produk_id WHERE DATE(ss.tanggal_stok) = DATE(?) AND ss.produk_id = ? AND ss.condition = ? AND ss.pita = ? ORDER BY pb.`order`";
    // Four arguments are declared, matching the four placeholders. Binds 1 to 4 follow the SQL
    // order: date, produkId, condition, then pita.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    // produkId is widened from Integer to long for binding, matching how produk_id was bound on
    // insert.
    if (produkId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, produkId);
    }
    if (condition == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, condition);
    }
    if (pita == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, pita);
    }
    // The cursor is opened only after all four parameters are bound; the try that follows
    // guarantees the cursor is closed and the pooled query released, even if mapping throws.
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
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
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
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        final Integer _tmpDiskon;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _tmpDiskon = null;
        } else {
          _tmpDiskon = _cursor.getInt(_cursorIndexOfDiskon);
        }
        final Integer _tmpMin_pack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMin_pack = null;
        } else {
          _tmpMin_pack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        // Mapping is the same as in selectHarga and selectHargaCanvass, so a maintainer changing
        // StokSalesmanHarga's constructor must update all three methods together.
        _item = new StokSalesmanHarga(_tmpId,_tmpStokGudangId,_tmpProdukId,_tmpProdukName,null,_tmpCondition,_tmpPita,_tmpStokAwal,_tmpStokAkhir,_tmpStokRetur,_tmpTanggalStok,_tmpConfirmKey,_tmpIsComplete,_tmpTanggalSo,_tmpSoAdminGudangId,_tmpHarga,_tmpDiskon,_tmpMin_pack,_tmpBatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
