/*
 * Reads and writes the produk table through Room's RoomDatabase, SQLite statements and Android
 * cursors, and looks up prices, discounts and stock in related tables. Writes use two statement
 * holders built once in the constructor: an insert-or-replace adapter for insertAll and a shared
 * delete statement for deleteAll, each run inside its own transaction. Every query method follows
 * the same path: acquire a pooled RoomSQLiteQuery, bind its arguments by position (NULL for null
 * values), run it on __db, copy the cursor rows into Produk, ProdukJoin, ProdukJual, Integer or
 * int results, then close the cursor and release the statement in a finally block. The discount
 * lookups return 0 when no price row matches, and getbyId returns null when no product matches.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Produk;
import com.obberel.salesupport.service.storage.model.ProdukJoin;
import com.obberel.salesupport.ui.main.adapter.ProdukJual;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked suppression covers the insertion adapter field below, which is declared without a
 * type argument.
 */
@SuppressWarnings("unchecked")
public final class ProdukDAO_Impl implements ProdukDAO {
  /**
   * Database that every statement and query in this class runs against. It also opens and closes
   * the transactions used by the two write methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every insertAll call. It binds one Produk to the eleven placeholders of its INSERT
   * OR REPLACE statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduk;

  /**
   * Shared compiled statement for deleteAll. Each acquire must be matched by a release so that
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the two write helpers that insertAll and deleteAll reuse. The read methods build their
   * own queries on each call.
   */
  public ProdukDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduk = new EntityInsertionAdapter<Produk>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose unique key clashes with an existing produk row
        // replaces that row instead of failing, so inserting the same products again updates them.
        // The backquotes around order are needed because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `produk`(`id`,`name`,`kategori_id`,`satuan_id`,`isi_batang`,`is_aktif`,`dtm_crt`,`dtm_upd`,`code`,`photo`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Produk value) {
        // A missing field is bound as SQL NULL because bindLong and bindString need a value.
        // Numeric fields go through bindLong and text fields through bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getKategoriId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKategoriId());
        }
        if (value.getSatuanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSatuanId());
        }
        if (value.getIsiBatang() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIsiBatang());
        }
        // is_aktif is stored as a number, like the other flags and ids here, not as a boolean.
        if (value.getIsAktif() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIsAktif());
        }
        // dtm_crt and dtm_upd are stored as whatever text the Produk holds; no date parsing or
        // formatting happens here.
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
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto());
        }
        // order is the last placeholder, matching the quoted `order` column at the end of the
        // column list.
        if (value.getOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, the statement empties the whole produk table.
        final String _query = "DELETE FROM produk";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Produk> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduk.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, closing the transaction that beginTransaction opened. The
      // exception then reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after the
    // transaction ends, so it goes back for reuse whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ProdukJoin> getSalesProduk2(final Integer idSr) {
    // GROUP BY turns several inventory rows of one product into one, keeping the highest
    // id_inventory_sr and the highest harga_produk. jumlah, is_complete, diskon_produk and
    // min_pack are fixed literals (100000, 0, 0, 0), not stored values. id_inventory_salesman is
    // the literal 83 joined in front of the max id as text, so a max id of 12 gives 8312. no_batch
    // is a bare column, so SQLite takes it from one row of the group.
    final String _sql = "SELECT 83||MAX(id_inventory_sr) AS id_inventory_salesman, MAX(id_inventory_sr) AS id_inventory_sr, isr.id_produk AS id_produk, p.name AS nama_produk, p.code AS kode_produk, isr.no_batch AS no_batch, 100000 AS jumlah, 0 AS is_complete, MAX(isr.harga_produk) AS harga_produk, 0 AS diskon_produk, 0 AS min_pack FROM inventory_sr isr JOIN produk p ON p.id = isr.id_produk WHERE isr.id_sr = ? AND isr.is_complete = 0 AND is_masuk = 1 GROUP BY isr.id_produk;";
    // The second argument is the placeholder count and must equal the number of question marks in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idSr binds NULL. In SQL, id_sr = NULL is never true, so the result is an empty list.
    if (idSr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idSr);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by their aliases. Renaming an alias in the SQL without changing the
      // matching lookup makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfIdInventorySalesman = _cursor.getColumnIndexOrThrow("id_inventory_salesman");
      final int _cursorIndexOfIdInventorySr = _cursor.getColumnIndexOrThrow("id_inventory_sr");
      final int _cursorIndexOfIdProduk = _cursor.getColumnIndexOrThrow("id_produk");
      final int _cursorIndexOfNamaProduk = _cursor.getColumnIndexOrThrow("nama_produk");
      final int _cursorIndexOfKodeProduk = _cursor.getColumnIndexOrThrow("kode_produk");
      final int _cursorIndexOfNoBatch = _cursor.getColumnIndexOrThrow("no_batch");
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final int _cursorIndexOfHargaProduk = _cursor.getColumnIndexOrThrow("harga_produk");
      final int _cursorIndexOfDiskonProduk = _cursor.getColumnIndexOrThrow("diskon_produk");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
      // The list is presized from the row count. An empty result gives an empty list, never null.
      final List<ProdukJoin> _result = new ArrayList<ProdukJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProdukJoin _item;
        _item = new ProdukJoin();
        final Long _tmpIdInventorySalesman;
        if (_cursor.isNull(_cursorIndexOfIdInventorySalesman)) {
          _tmpIdInventorySalesman = null;
        } else {
          // The joined digit text is read back with getLong, so SQLite converts the digit string
          // to a number.
          _tmpIdInventorySalesman = _cursor.getLong(_cursorIndexOfIdInventorySalesman);
        }
        _item.setIdInventorySalesman(_tmpIdInventorySalesman);
        final Integer _tmpIdInventorySr;
        // Numeric columns are checked with isNull first because getInt gives 0 for NULL, which
        // would hide the difference between no value and zero.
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
        final String _tmpNamaProduk;
        // Text columns need no isNull check, since getString already returns null for a NULL
        // value.
        _tmpNamaProduk = _cursor.getString(_cursorIndexOfNamaProduk);
        _item.setNamaProduk(_tmpNamaProduk);
        final String _tmpKodeProduk;
        _tmpKodeProduk = _cursor.getString(_cursorIndexOfKodeProduk);
        _item.setKodeProduk(_tmpKodeProduk);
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
          // harga_produk is read as a Double, so a fractional price keeps its fraction.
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
        // Rows are added in cursor order; the SQL has no ORDER BY, so that order is not fixed.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws. The statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the discount of a ref_harga row that matches all five keys exactly, including the
   * exact min_pack tier, or 0 when none matches.
   */
  @Override
  public int getSalesProdukDiskon(final Integer branchId, final Integer customerTipe,
      final Integer produkId, final Integer minPack, final String salesmanTipe) {
    // The inner SELECT with LIMIT 1 takes the first matching row if several exist, and coalesce
    // turns both a missing row and a NULL diskon into 0. The outer SELECT has no FROM clause, so
    // it yields one row. Example: with rows for min_pack 1 and 10, asking for min_pack 5 matches
    // neither and returns 0.
    final String _sql = "SELECT coalesce((SELECT diskon FROM ref_harga WHERE branch_id = ? AND customer_tipe = ? AND produk_id = ? AND min_pack = ? AND salesman_tipe =? LIMIT 1),0) AS diskon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null argument binds NULL, which equals nothing in SQL, so the lookup falls back to 0.
    if (branchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, branchId);
    }
    _argIndex = 2;
    if (customerTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerTipe);
    }
    _argIndex = 3;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 4;
    if (minPack == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minPack);
    }
    _argIndex = 5;
    if (salesmanTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      // salesmanTipe is bound as text, unlike the numeric keys before it.
      _statement.bindString(_argIndex, salesmanTipe);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The outer query returns one row, so the 0 in the else branch only covers a cursor with no
      // row. Both paths give 0 when no discount applies.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column, diskon.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getSalesProdukDiskon without the branch_id condition, so a price row from any
   * branch can match, and the first match found is used.
   */
  @Override
  public int getSalesProdukDiskonDemo(final Integer customerTipe, final Integer produkId,
      final Integer minPack, final String salesmanTipe) {
    // There are four placeholders, in the order customer_tipe, produk_id, min_pack, salesman_tipe,
    // and the bindings below follow that order.
    final String _sql = "SELECT coalesce((SELECT diskon FROM ref_harga WHERE customer_tipe = ? AND produk_id = ? AND min_pack = ? AND salesman_tipe =? LIMIT 1),0) AS diskon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (customerTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerTipe);
    }
    _argIndex = 2;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 3;
    if (minPack == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minPack);
    }
    _argIndex = 4;
    if (salesmanTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesmanTipe);
    }
    // The outer SELECT without FROM again returns a single row holding the discount or 0.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest discount among the rows marked is_origin = 1 for the branch, customer
   * type, product and salesman type, across every min_pack tier.
   */
  @Override
  public int getSalesProdukDiskonModeMixAll(final Integer branchId, final Integer customerTipe,
      final Integer produkId, final String salesmanTipe) {
    // MAX over no rows gives NULL, which coalesce turns into 0. Example: origin rows with diskon 3
    // and 7 give 7; with no origin rows the result is 0.
    final String _sql = "SELECT coalesce((SELECT MAX(diskon) FROM ref_harga WHERE branch_id = ? AND customer_tipe = ? AND produk_id = ? AND is_origin = 1 AND salesman_tipe =?),0) AS diskon";
    // There are four placeholders: branch_id, customer_tipe, produk_id and salesman_tipe. min_pack
    // plays no part in this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (branchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, branchId);
    }
    _argIndex = 2;
    if (customerTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerTipe);
    }
    _argIndex = 3;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 4;
    if (salesmanTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesmanTipe);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the discount of the lowest min_pack tier for the branch, customer type, product and
   * salesman type.
   */
  @Override
  public int getManipulateSalesProdukDiskon(final Integer branchId, final Integer customerTipe,
      final Integer produkId, final String salesmanTipe) {
    // This query has a FROM clause, so when nothing matches the cursor is empty and the 0 comes
    // from the else branch below. coalesce only covers a matching row whose diskon is NULL.
    // Example: tiers min_pack 1 with diskon 5 and min_pack 10 with diskon 8 give 5. In ascending
    // order a NULL min_pack sorts before every number, so such a row would be chosen first.
    final String _sql = "SELECT coalesce(diskon,0) AS diskon FROM ref_harga WHERE branch_id =? AND customer_tipe =? AND produk_id =? AND salesman_tipe =? ORDER BY min_pack ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (branchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, branchId);
    }
    _argIndex = 2;
    if (customerTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerTipe);
    }
    _argIndex = 3;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 4;
    if (salesmanTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesmanTipe);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached when no ref_harga row matches the four keys.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lowest-tier lookup as getManipulateSalesProdukDiskon without the branch condition, so
   * rows from every branch compete for the smallest min_pack.
   */
  @Override
  public int getManipulateSalesProdukDiskonDemo(final Integer customerTipe, final Integer produkId,
      final String salesmanTipe) {
    final String _sql = "SELECT coalesce(diskon,0) AS diskon FROM ref_harga WHERE customer_tipe =? AND produk_id =? AND salesman_tipe =? ORDER BY min_pack ASC LIMIT 1";
    // There are three placeholders: customer_tipe, produk_id and salesman_tipe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerTipe);
    }
    _argIndex = 2;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 3;
    if (salesmanTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesmanTipe);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the distinct min_pack values for a customer type, product and salesman type across all
   * branches, largest first.
   */
  @Override
  public List<Integer> getMinPackList(final Integer customerTipe, final Integer produkId,
      final String salesmanTipe) {
    // GROUP BY min_pack removes the duplicates that come from rows of different branches or
    // discounts. Example: rows with min_pack 10, 1, 5 and another 10 give [10, 5, 1]. A NULL
    // min_pack forms its own group and comes last in descending order.
    final String _sql = "SELECT min_pack FROM ref_harga  WHERE customer_tipe =? AND produk_id =? AND salesman_tipe =? GROUP BY min_pack ORDER BY min_pack DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerTipe);
    }
    _argIndex = 2;
    if (produkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, produkId);
    }
    _argIndex = 3;
    if (salesmanTipe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesmanTipe);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // With no matching rows the result is an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL min_pack becomes a null element in the list, so callers that unbox the values
        // must allow for it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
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
   * For each product the salesman still holds in open inventory_salesman rows, reports how many
   * units of it the salesman sold on the given day.
   */
  @Override
  public List<ProdukJual> getProdukTerjualToday(final Integer idSalesman, final String tanggal) {
    // saprod lists the salesman's products with is_complete = 0. peprod sums
    // penjualan_detail.jumlah per product over the salesman's sales whose tanggal_penjualan falls
    // on the same DATE() as tanggal. The LEFT JOINs keep every held product, so one that sold
    // nothing that day gets a NULL jumlah. Example: with products 3 and 7 held and that day's
    // lines for product 3 of 4 and 6, the result has one row with 10 and one with NULL.
    final String _sql = "SELECT prd.code, peprod.jumlah FROM ( SELECT ivs.id_produk id_produk FROM inventory_salesman ivs WHERE ivs.id_salesman = ? AND is_complete = 0 GROUP BY ivs.id_produk )saprod LEFT JOIN ( SELECT pd.produk_id id_produk, SUM(pd.jumlah) AS jumlah FROM penjualan p JOIN penjualan_detail pd ON pd.penjualan_id = p.id WHERE p.salesman_id = ? AND DATE(p.tanggal_penjualan) = DATE(?) GROUP BY pd.produk_id )peprod ON saprod.id_produk = peprod.id_produk LEFT JOIN  produk prd ON prd.id = saprod.id_produk";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // idSalesman fills two placeholders: the first for the inventory filter, the second for the
    // sales filter. That is why it is bound twice.
    int _argIndex = 1;
    if (idSalesman == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idSalesman);
    }
    _argIndex = 2;
    if (idSalesman == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idSalesman);
    }
    _argIndex = 3;
    // tanggal must be text that SQLite's DATE() understands. If DATE() returns NULL, no sale
    // matches and every jumlah comes back NULL.
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only jumlah is copied into each ProdukJual; the code column in the result is not read.
      final int _cursorIndexOfJumlah = _cursor.getColumnIndexOrThrow("jumlah");
      final List<ProdukJual> _result = new ArrayList<ProdukJual>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProdukJual _item;
        _item = new ProdukJual();
        final Integer _tmpJumlah;
        // NULL stays null, marking a held product with no sales that day rather than a zero count.
        if (_cursor.isNull(_cursorIndexOfJumlah)) {
          _tmpJumlah = null;
        } else {
          _tmpJumlah = _cursor.getInt(_cursorIndexOfJumlah);
        }
        _item.setJumlah(_tmpJumlah);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produk> getALl() {
    final String _sql = "SELECT * from produk";
    // No placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // These lookups depend on SELECT * returning these exact produk column names. If one is
      // missing, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      // Presized from the row count. An empty table gives an empty list.
      final List<Produk> _result = new ArrayList<Produk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produk _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        // Constructor arguments follow the same column order as the insert statement: id, name,
        // kategori_id, satuan_id, isi_batang, is_aktif, dtm_crt, dtm_upd, code, photo, order.
        _item = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Produk getbyId(final Integer id) {
    final String _sql = "SELECT * FROM produk WHERE id = ?";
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
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final Produk _result;
      // Only the first row is read; any later rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
      } else {
        // Callers must handle null here, as no product matched the id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produk> getProdukSR() {
    // produk_branch is joined where its own id equals the product id, so a product without such a
    // row is left out. p.* keeps only produk columns, so the lookups below match the produk table.
    // The `order` in ORDER BY is the produk_branch value, which can differ from the produk order
    // field read into each Produk.
    final String _sql = " SELECT p.* FROM produk p JOIN produk_branch pb ON pb.id = p.id WHERE pb.akses_kredit = 1 ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      // Products come out in produk_branch order, and the list keeps that order.
      final List<Produk> _result = new ArrayList<Produk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produk _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produk> getProdukSRCanvass() {
    // If produk_branch held two rows with the same id, this join would list that product twice,
    // because there is no GROUP BY here.
    final String _sql = " SELECT p.* FROM produk p JOIN produk_branch pb ON pb.id = p.id ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final List<Produk> _result = new ArrayList<Produk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produk _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produk> getProdukRetur(final Long penjualanId) {
    // The join goes from penjualan to its detail lines, then to produk_branch and produk by
    // product id. GROUP BY pr.id turns several detail lines of the same product into one entry.
    // Example: a sale with product 5 at price 1000, product 5 at price 0 and product 9 at price 0
    // returns only product 5.
    final String _sql = " SELECT pr.*  FROM penjualan p JOIN penjualan_detail pd ON pd.penjualan_id = p.id JOIN produk_branch pb ON pb.id = pd.produk_id JOIN produk pr ON pr.id = pb.id WHERE pb.akses_retur = 1 AND p.id = ? AND pd.harga>0 GROUP BY pr.id ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null penjualanId binds NULL, which matches no sale, so the list is empty.
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final List<Produk> _result = new ArrayList<Produk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produk _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produk> getProdukReturWithNol(final Long penjualanId) {
    // GROUP BY pr.id still keeps each product once, even when it has both priced and zero-priced
    // lines.
    final String _sql = " SELECT pr.*  FROM penjualan p JOIN penjualan_detail pd ON pd.penjualan_id = p.id JOIN produk_branch pb ON pb.id = pd.produk_id JOIN produk pr ON pr.id = pb.id WHERE pb.akses_retur = 1 AND p.id = ? GROUP BY pr.id ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final List<Produk> _result = new ArrayList<Produk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produk _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produk> getProdukReturAll(final Long penjualanId) {
    // Products whose produk_branch row has akses_retur = 0 are included here, which is the only
    // difference from getProdukRetur.
    final String _sql = " SELECT pr.*  FROM penjualan p JOIN penjualan_detail pd ON pd.penjualan_id = p.id JOIN produk_branch pb ON pb.id = pd.produk_id JOIN produk pr ON pr.id = pb.id WHERE p.id = ? AND pd.harga>0 GROUP BY pr.id ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final List<Produk> _result = new ArrayList<Produk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produk _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produk> getProdukReturAllWithNol(final Long penjualanId) {
    // A detail line whose product has no produk_branch row is still dropped by the inner join.
    final String _sql = " SELECT pr.*  FROM penjualan p JOIN penjualan_detail pd ON pd.penjualan_id = p.id JOIN produk_branch pb ON pb.id = pd.produk_id JOIN produk pr ON pr.id = pb.id WHERE p.id = ? GROUP BY pr.id ORDER BY pb.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (penjualanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, penjualanId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfKategoriId = _cursor.getColumnIndexOrThrow("kategori_id");
      final int _cursorIndexOfSatuanId = _cursor.getColumnIndexOrThrow("satuan_id");
      final int _cursorIndexOfIsiBatang = _cursor.getColumnIndexOrThrow("isi_batang");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final List<Produk> _result = new ArrayList<Produk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produk _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpKategoriId;
        if (_cursor.isNull(_cursorIndexOfKategoriId)) {
          _tmpKategoriId = null;
        } else {
          _tmpKategoriId = _cursor.getInt(_cursorIndexOfKategoriId);
        }
        final Integer _tmpSatuanId;
        if (_cursor.isNull(_cursorIndexOfSatuanId)) {
          _tmpSatuanId = null;
        } else {
          _tmpSatuanId = _cursor.getInt(_cursorIndexOfSatuanId);
        }
        final Integer _tmpIsiBatang;
        if (_cursor.isNull(_cursorIndexOfIsiBatang)) {
          _tmpIsiBatang = null;
        } else {
          _tmpIsiBatang = _cursor.getInt(_cursorIndexOfIsiBatang);
        }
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
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item = new Produk(_tmpId,_tmpName,_tmpKategoriId,_tmpSatuanId,_tmpIsiBatang,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpCode,_tmpPhoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in every query here, the cursor is closed and the pooled query released whatever
      // happened above.
      _cursor.close();
      _statement.release();
    }
  }
}
