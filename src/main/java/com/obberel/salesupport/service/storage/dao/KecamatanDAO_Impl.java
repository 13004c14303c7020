/*
 * Writes and reads kecamatan rows through Room. The constructor builds an INSERT OR REPLACE
 * adapter for three columns and a shared DELETE, and insertAll and deleteAll each wrap one of them
 * in a transaction. getbyParent selects the rows with a given id_kab and turns each cursor row
 * into a Kecamatan.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Kecamatan;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to kecamatan. getbyParent lists the districts of one kabupaten by name.
 */
@SuppressWarnings("unchecked")
public final class KecamatanDAO_Impl implements KecamatanDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Kecamatan> __insertionAdapterOfKecamatan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KecamatanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills the slots in createQuery's column order: 1 id_kec, 2 id_kab, 3 nama. A row that
    // conflicts on a key is replaced, not rejected.
    this.__insertionAdapterOfKecamatan = new EntityInsertionAdapter<Kecamatan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kecamatan`(`id_kec`,`id_kab`,`nama`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kecamatan value) {
        // Each field is tested for null first and bound with bindNull, because a null cannot go
        // through bindString.
        if (value.getIdKec() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdKec());
        }
        if (value.getIdKab() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdKab());
        }
        if (value.getNama() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama());
        }
      }
    };
    // The statement is compiled once and reused by every deleteAll call, and each acquire must be
    // paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kecamatan";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Kecamatan> list) {
    // One transaction covers the whole list, so a failing row leaves none of the list written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKecamatan.insert(list);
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
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Kecamatan> getbyParent(String parent) {
    final String _sql = "SELECT * FROM kecamatan WHERE id_kab = ? ORDER BY nama";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds NULL. Because id_kab = NULL never matches, the list comes back empty.
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The returned list is never null; it is empty when the cursor has no rows.
      final List<Kecamatan> _result = new ArrayList<Kecamatan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelKecamatan(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, even if a row fails to
      // convert.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Column indexes are resolved by name. The three text columns need no isNull check, because
   * getString already gives null for NULL.
   */
  private Kecamatan __entityCursorConverter_comObberelSalesupportServiceStorageModelKecamatan(Cursor _cursor) {
    final int _cursorIndexOfIdKec = _cursor.getColumnIndexOrThrow("id_kec");
    final int _cursorIndexOfIdKab = _cursor.getColumnIndexOrThrow("id_kab");
    final int _cursorIndexOfNama = _cursor.getColumnIndexOrThrow("nama");
    final String _tmpIdKec;
    _tmpIdKec = _cursor.getString(_cursorIndexOfIdKec);
    final String _tmpIdKab;
    _tmpIdKab = _cursor.getString(_cursorIndexOfIdKab);
    final String _tmpNama;
    _tmpNama = _cursor.getString(_cursorIndexOfNama);
    return new Kecamatan(_tmpIdKec,_tmpIdKab,_tmpNama);
  }
}
