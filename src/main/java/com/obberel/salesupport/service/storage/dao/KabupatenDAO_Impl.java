/*
 * Writes and reads kabupaten rows through Room. The constructor prepares an INSERT OR REPLACE
 * adapter for four fields and a shared DELETE, and deleteAll and insertAll each run one of them in
 * its own transaction. getbyParent runs a one-argument SELECT on id_prov and maps each cursor row
 * back to a Kabupaten through the private converter.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Kabupaten;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the kabupaten table, written in the style of Room's generated code.
 */
@SuppressWarnings("unchecked")
public final class KabupatenDAO_Impl implements KabupatenDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfKabupaten;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KabupatenDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Slot numbers in bind must follow the column order in createQuery: 1 id_kab, 2 id_prov, 3
    // nama, 4 id_jenis. Moving one side without the other writes values into the wrong columns.
    this.__insertionAdapterOfKabupaten = new EntityInsertionAdapter<Kabupaten>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kabupaten`(`id_kab`,`id_prov`,`nama`,`id_jenis`) VALUES (?,?,?,?)";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, Kabupaten value) {
        if (value.getIdKab() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdKab());
        }
        if (value.getIdProv() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdProv());
        }
        if (value.getNama() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama());
        }
        if (value.getIdJenis() == null) {
          stmt.bindNull(4);
        } else {
          // id_jenis goes in as an integer, and the converter reads it back with getInt.
          stmt.bindLong(4, value.getIdJenis());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kabupaten";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // endTransaction commits only a transaction marked successful. An exception skips this line,
      // and the DELETE is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<Kabupaten> list) {
    __db.beginTransaction();
    try {
      // All rows of the list are written in one transaction, so an error on any row rolls back the
      // whole batch.
      __insertionAdapterOfKabupaten.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Kabupaten> getbyParent(String parent) {
    final String _sql = "SELECT * FROM kabupaten WHERE id_prov = ? ORDER BY nama";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds NULL, and id_prov = NULL is never true in SQL, so the result is an empty
    // list.
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Kabupaten> _result = new ArrayList<Kabupaten>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kabupaten _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelKabupaten(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Columns are found by name, so the mapping works for SELECT * whatever the column order. A
   * missing column makes getColumnIndexOrThrow throw.
   */
  private Kabupaten __entityCursorConverter_comObberelSalesupportServiceStorageModelKabupaten(Cursor _cursor) {
    final int _cursorIndexOfIdKab = _cursor.getColumnIndexOrThrow("id_kab");
    final int _cursorIndexOfIdProv = _cursor.getColumnIndexOrThrow("id_prov");
    final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
    final int _cursorIndexOfIdJenis = _cursor.getColumnIndexOrThrow("id_jenis");
    final String _tmpIdKab;
    _tmpIdKab = _cursor.getString(_cursorIndexOfIdKab);
    final String _tmpIdProv;
    _tmpIdProv = _cursor.getString(_cursorIndexOfIdProv);
    final String _tmpNama;
    _tmpNama = _cursor.getString(_cursorIndexOfNama);
    final Integer _tmpIdJenis;
    // The isNull check keeps a NULL id_jenis as null, since getInt would return 0 for it.
    if (_cursor.isNull(_cursorIndexOfIdJenis)) {
      _tmpIdJenis = null;
    } else {
      _tmpIdJenis = _cursor.getInt(_cursorIndexOfIdJenis);
    }
    return new Kabupaten(_tmpIdKab,_tmpIdProv,_tmpNama,_tmpIdJenis);
  }
}
