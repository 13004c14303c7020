/*
 * Implements ProvinsiDAO on the RoomDatabase passed in. insertAll and deleteAll run the insert
 * adapter and the shared delete statement built in the constructor, each in its own transaction.
 * getAll maps every query row through the private converter into a new Provinsi.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Provinsi;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to provinsi. Writes run in a transaction; getAll lists by name.
 */
@SuppressWarnings("unchecked")
public final class ProvinsiDAO_Impl implements ProvinsiDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Provinsi> __insertionAdapterOfProvinsi;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProvinsiDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvinsi = new EntityInsertionAdapter<Provinsi>(__db) {
      @Override
      public String createQuery() {
        // Both columns are strings; OR REPLACE lets a row that clashes with a stored unique key
        // overwrite it instead of failing.
        return "INSERT OR REPLACE INTO `provinsi`(`id_prov`,`nama`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Provinsi value) {
        if (value.getIdProv() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdProv());
        }
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM provinsi";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Provinsi> list) {
    // The whole list commits or rolls back together, since an exception skips
    // setTransactionSuccessful before endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProvinsi.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Released in finally after endTransaction, so the shared statement can be reused even if the
    // delete throws.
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
  public List<Provinsi> getAll() {
    // Sorted by nama with SQLite's default BINARY collation, so uppercase letters sort before
    // lowercase and a NULL name comes first.
    final String _sql = "SELECT * FROM provinsi ORDER BY nama";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Provinsi> _result = new ArrayList<Provinsi>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelProvinsi(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resolves both column indexes by name for each row and builds the object through its
   * two-argument constructor, id first and name second.
   */
  private Provinsi __entityCursorConverter_comObberelSalesupportServiceStorageModelProvinsi(Cursor _cursor) {
    final int _cursorIndexOfIdProv = _cursor.getColumnIndexOrThrow("id_prov");
    final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
    final String _tmpIdProv;
    _tmpIdProv = _cursor.getString(_cursorIndexOfIdProv);
    final String _tmpNama;
    _tmpNama = _cursor.getString(_cursorIndexOfNama);
    return new Provinsi(_tmpIdProv,_tmpNama);
  }
}
