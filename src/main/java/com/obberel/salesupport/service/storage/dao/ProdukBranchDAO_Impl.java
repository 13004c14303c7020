/*
 * Implements ProdukBranchDAO on the RoomDatabase passed in, with an insert adapter and a shared
 * delete statement built once in the constructor. insertAll and deleteAll each commit or roll back
 * as a unit in their own transaction. getHargabyId runs a one-column query and reads at most its
 * first row.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.ProdukBranch;

import java.util.List;

/**
 * Room access to produk_branch. Writes run in a transaction; getHargabyId gives null when the
 * product is not in the branch list or has no price.
 */
@SuppressWarnings("unchecked")
public final class ProdukBranchDAO_Impl implements ProdukBranchDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProdukBranch> __insertionAdapterOfProdukBranch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProdukBranchDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProdukBranch = new EntityInsertionAdapter<ProdukBranch>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns bound by position; OR REPLACE makes a row that clashes with a stored
        // unique key overwrite it rather than fail.
        return "INSERT OR REPLACE INTO `produk_branch`(`id`,`name`,`code`,`slof`,`pack`,`harga`,`batch`,`foto`,`order`,`akses_kredit`,`akses_retur`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProdukBranch value) {
        // Each nullable field binds NULL when absent. For example, harga goes to placeholder 6, so
        // reordering the column list above means renumbering these binds.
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
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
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
        if (value.getAksesKredit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAksesKredit());
        }
        if (value.getAksesRetur() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAksesRetur());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM produk_branch";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ProdukBranch> list) {
    // One transaction covers the whole list: an exception skips setTransactionSuccessful, so
    // endTransaction rolls back every row inserted so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProdukBranch.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after it, so the shared statement is
    // handed back even when the delete fails.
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
  public Long getHargabyId(Integer id) {
    final String _sql = "SELECT harga FROM produk_branch WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so that call always returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Long _result;
      // Only the first row is read; with no ORDER BY, if several rows had the same id, which one
      // comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        // A stored NULL price and a missing row both yield null, so the caller cannot tell them
        // apart; a row with harga 15000 yields 15000L.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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
}
