/*
 * Writes and reads kelurahan rows through Room. The constructor prepares an INSERT OR REPLACE
 * adapter that binds four fields, plus a shared DELETE, and insertAll and deleteAll each wrap one
 * of them in a transaction of its own. getbyParent selects the rows for one id_kec and converts
 * each cursor row into a Kelurahan.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Kelurahan;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to kelurahan. getbyParent lists the villages of one kecamatan by name.
 */
@SuppressWarnings("unchecked")
public final class KelurahanDAO_Impl implements KelurahanDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Kelurahan> __insertionAdapterOfKelurahan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KelurahanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind follows createQuery's column order: 1 id_kel, 2 id_kec, 3 nama, 4 id_jenis. A row that
    // conflicts with an existing key replaces it instead of failing.
    this.__insertionAdapterOfKelurahan = new EntityInsertionAdapter<Kelurahan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kelurahan`(`id_kel`,`id_kec`,`nama`,`id_jenis`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kelurahan value) {
        // A null Integer would fail on unboxing in bindLong, and bindString does not take null, so
        // each field is tested and bound with bindNull instead.
        if (value.getIdKel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdKel());
        }
        if (value.getIdKec() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdKec());
        }
        if (value.getNama() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama());
        }
        if (value.getIdJenis() == null) {
          stmt.bindNull(4);
        } else {
          // id_jenis is an Integer widened to long for binding, and the converter reads it back
          // with getInt.
          stmt.bindLong(4, value.getIdJenis());
        }
      }
    };
    // The statement is compiled once and shared by every deleteAll call through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kelurahan";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Kelurahan> list) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so any failing row rolls back all rows of the call.
      __insertionAdapterOfKelurahan.insert(list);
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
      _stmt.executeUpdateDelete();
      // endTransaction commits only when this mark was reached, so an exception from the delete
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Kelurahan> getbyParent(String parent) {
    final String _sql = "SELECT * FROM kelurahan WHERE id_kec = ? ORDER BY nama";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds NULL, which never equals id_kec, so the list is empty.
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized from getCount. An empty cursor gives an empty list, never null.
      final List<Kelurahan> _result = new ArrayList<Kelurahan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelKelurahan(_cursor));
      }
      return _result;
    } finally {
      // This runs even when conversion throws, so the cursor is closed and the pooled query
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Columns are looked up by name, so SELECT * works whatever their order in the table. A missing
   * column throws.
   */
  private Kelurahan __entityCursorConverter_comObberelSalesupportServiceStorageModelKelurahan(Cursor _cursor) {
    final int _cursorIndexOfIdKel = _cursor.getColumnIndexOrThrow("id_kel");
    final int _cursorIndexOfIdKec = _cursor.getColumnIndexOrThrow("id_kec");
    final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
    final int _cursorIndexOfIdJenis = _cursor.getColumnIndexOrThrow("id_jenis");
    final String _tmpIdKel;
    _tmpIdKel = _cursor.getString(_cursorIndexOfIdKel);
    final String _tmpIdKec;
    _tmpIdKec = _cursor.getString(_cursorIndexOfIdKec);
    final String _tmpNama;
    _tmpNama = _cursor.getString(_cursorIndexOfNama);
    final Integer _tmpIdJenis;
    // isNull guards id_jenis, because getInt would turn NULL into 0.
    if (_cursor.isNull(_cursorIndexOfIdJenis)) {
      _tmpIdJenis = null;
    } else {
      _tmpIdJenis = _cursor.getInt(_cursorIndexOfIdJenis);
    }
    return new Kelurahan(_tmpIdKel,_tmpIdKec,_tmpNama,_tmpIdJenis);
  }
}
