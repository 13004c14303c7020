/*
 * Implements ProdukSRDAO over a RoomDatabase by writing the SQL directly and mapping cursor rows
 * into ProdukSR objects. The constructor builds two reusable write objects: an insertion adapter
 * that binds nine columns per entity, and a shared delete statement that is acquired and released
 * on each call. Both writes run inside a transaction that commits only if the statement finishes
 * without throwing. The reads acquire a pooled RoomSQLiteQuery, bind any argument, walk the
 * cursor, and close the cursor and release the query in finally. The column order in the INSERT,
 * the bind indexes and the argument order of the ProdukSR constructor must stay in step.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.ProdukSR;

import java.util.ArrayList;
import java.util.List;

public final class ProdukSRDAO_Impl implements ProdukSRDAO {
  /**
   * The single database that every method here uses for its transactions and queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProdukSR;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProdukSRDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance, so insertAll reuses the same compiled INSERT for each entity
    // rather than preparing it per row.
    this.__insertionAdapterOfProdukSR = new EntityInsertionAdapter<ProdukSR>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row whose key conflicts and inserts the new one. order
        // is backquoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `produk_sr`(`id_produk`,`nama_produk`,`kode_produk`,`slof`,`pack`,`harga`,`batch`,`foto`,`order`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProdukSR value) {
        if (value.getIdProduk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdProduk());
        }
        if (value.getNamaProduk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNamaProduk());
        }
        if (value.getKodeProduk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKodeProduk());
        }
        if (value.getSlof() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSlof());
        }
        if (value.getPack() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPack());
        }
        if (value.getHarga() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHarga());
        }
        if (value.getBatch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBatch());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFoto());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOrder());
        }
      }
    };
    // A statement compiled once and shared between calls; acquire and release must always be
    // paired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM produk_sr";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ProdukSR> produks) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProdukSR.insert(produks);
      // Marks the transaction for commit. If an exception skips this line, endTransaction rolls
      // back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but ignored; an empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the shared statement can be acquired again by the
      // next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ProdukSR> getAll() {
    final String _sql = "SELECT * FROM produk_sr";
    // Takes a query object from a pool, sized for zero arguments. The release in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up by name once, before the loop, so the order of columns in the
      // table does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfIdProduk = _cursor.getColumnIndexOrThrow("id_produk");
      final int _cursorIndexOfNamaProduk = _cursor.getColumnIndexOrThrow("nama_produk");
      final int _cursorIndexOfKodeProduk = _cursor.getColumnIndexOrThrow("kode_produk");
      final int _cursorIndexOfSlof = _cursor.getColumnIndexOrThrow("slof");
      final int _cursorIndexOfPack = _cursor.getColumnIndexOrThrow("pack");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final int _cursorIndexOfFoto = _cursor.getColumnIndexOrThrow("foto");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      // The row count is used only as the starting capacity of the list.
      final List<ProdukSR> _result = new ArrayList<ProdukSR>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProdukSR _item;
        final Integer _tmpIdProduk;
        // Integer columns are checked with isNull because getInt returns 0 for NULL. For example,
        // a NULL harga becomes null here, not 0.
        if (_cursor.isNull(_cursorIndexOfIdProduk)) {
          _tmpIdProduk = null;
        } else {
          _tmpIdProduk = _cursor.getInt(_cursorIndexOfIdProduk);
        }
        final String _tmpNamaProduk;
        // Text columns need no check, since getString already returns null for a NULL column.
        _tmpNamaProduk = _cursor.getString(_cursorIndexOfNamaProduk);
        final String _tmpKodeProduk;
        _tmpKodeProduk = _cursor.getString(_cursorIndexOfKodeProduk);
        final Integer _tmpSlof;
        if (_cursor.isNull(_cursorIndexOfSlof)) {
          _tmpSlof = null;
        } else {
          _tmpSlof = _cursor.getInt(_cursorIndexOfSlof);
        }
        final Integer _tmpPack;
        if (_cursor.isNull(_cursorIndexOfPack)) {
          _tmpPack = null;
        } else {
          _tmpPack = _cursor.getInt(_cursorIndexOfPack);
        }
        final Integer _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
        }
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        // Argument order must match the ProdukSR constructor; swapping two Integer columns would
        // still compile but store values in the wrong fields.
        _item = new ProdukSR(_tmpIdProduk,_tmpNamaProduk,_tmpKodeProduk,_tmpSlof,_tmpPack,_tmpHarga,_tmpBatch,_tmpFoto,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProdukSR getbyId(final Integer id) {
    final String _sql = "SELECT * FROM produk_sr WHERE id_produk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and id_produk = NULL is never true, so a null id always
    // yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdProduk = _cursor.getColumnIndexOrThrow("id_produk");
      final int _cursorIndexOfNamaProduk = _cursor.getColumnIndexOrThrow("nama_produk");
      final int _cursorIndexOfKodeProduk = _cursor.getColumnIndexOrThrow("kode_produk");
      final int _cursorIndexOfSlof = _cursor.getColumnIndexOrThrow("slof");
      final int _cursorIndexOfPack = _cursor.getColumnIndexOrThrow("pack");
      final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("harga");
      final int _cursorIndexOfBatch = _cursor.getColumnIndexOrThrow("batch");
      final int _cursorIndexOfFoto = _cursor.getColumnIndexOrThrow("foto");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final ProdukSR _result;
      // Only the first row is read. An empty result returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpIdProduk;
        if (_cursor.isNull(_cursorIndexOfIdProduk)) {
          _tmpIdProduk = null;
        } else {
          _tmpIdProduk = _cursor.getInt(_cursorIndexOfIdProduk);
        }
        final String _tmpNamaProduk;
        _tmpNamaProduk = _cursor.getString(_cursorIndexOfNamaProduk);
        final String _tmpKodeProduk;
        _tmpKodeProduk = _cursor.getString(_cursorIndexOfKodeProduk);
        final Integer _tmpSlof;
        if (_cursor.isNull(_cursorIndexOfSlof)) {
          _tmpSlof = null;
        } else {
          _tmpSlof = _cursor.getInt(_cursorIndexOfSlof);
        }
        final Integer _tmpPack;
        if (_cursor.isNull(_cursorIndexOfPack)) {
          _tmpPack = null;
        } else {
          _tmpPack = _cursor.getInt(_cursorIndexOfPack);
        }
        final Integer _tmpHarga;
        if (_cursor.isNull(_cursorIndexOfHarga)) {
          _tmpHarga = null;
        } else {
          _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
        }
        final String _tmpBatch;
        _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result = new ProdukSR(_tmpIdProduk,_tmpNamaProduk,_tmpKodeProduk,_tmpSlof,_tmpPack,_tmpHarga,_tmpBatch,_tmpFoto,_tmpOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
