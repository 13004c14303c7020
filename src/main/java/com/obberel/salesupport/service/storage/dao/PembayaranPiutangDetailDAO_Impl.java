/*
 * Stores and reads PembayaranPiutangDetail rows in SQLite through Room, linking each row to a
 * pembayaran_piutang_id and a piutang_id. The constructor builds one insertion adapter, one update
 * adapter and six reusable statements, all once. Each write method opens its own transaction, runs
 * one of them and commits. The two reads run a one-off query and map every cursor row through the
 * private converter. Rows split on old_id: the delete methods remove rows where it is NULL, and
 * getPendingbyPembayaran returns only rows where it is set. The id-remapping methods rewrite key
 * columns in this table only.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the pembayaran_piutang_detail table, written in the style of Room's generated code.
 * Rows made on the device carry old_id until the server accepts them; deleteSent removes the others.
 */
@SuppressWarnings("unchecked")
public final class PembayaranPiutangDetailDAO_Impl implements PembayaranPiutangDetailDAO {
  /**
   * Every adapter, statement and query below runs against this database, and the transactions are
   * opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPembayaranPiutangDetail;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPembayaranPiutangDetail;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse. acquire hands it out, and
   * release in the finally block returns it, so a path that skips release loses the reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePembayaran;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePiutang;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLunasByPiutang;

  public PembayaranPiutangDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is deleted and written again with the
    // new values. Inserting never fails on a duplicate id.
    this.__insertionAdapterOfPembayaranPiutangDetail = new EntityInsertionAdapter<PembayaranPiutangDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pembayaran_piutang_detail`(`id`,`pembayaran_piutang_id`,`piutang_id`,`nominal`,`is_lunas`,`dtm_crt`,`dtm_upd`,`old_id`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    
      // Slots are 1-based and follow the column list of the INSERT in order. Each null boxed field
      // binds SQL NULL, so a null id lets SQLite assign the key if id is the integer primary key.
      @Override
      public void bind(SupportSQLiteStatement stmt, PembayaranPiutangDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPembayaranPiutangId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPembayaranPiutangId());
        }
        if (value.getPiutangId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPiutangId());
        }
        if (value.getNominal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getNominal());
        }
        if (value.getIsLunas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIsLunas());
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
        if (value.getOldId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncKey());
        }
      }
    };
    // UPDATE OR ABORT stops the statement and undoes its changes on a constraint conflict. The
    // conflict surfaces as an exception from handle.
    this.__updateAdapterOfPembayaranPiutangDetail = new EntityDeletionOrUpdateAdapter<PembayaranPiutangDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pembayaran_piutang_detail` SET `id` = ?,`pembayaran_piutang_id` = ?,`piutang_id` = ?,`nominal` = ?,`is_lunas` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`old_id` = ?,`sync_key` = ? WHERE `id` = ?";
      }
    
      // Slot 10 binds the same getId() as slot 1, so the row is found by its current id and that
      // id is written back unchanged. This adapter therefore cannot change a row's key; updateId
      // does that. A null id matches no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, PembayaranPiutangDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPembayaranPiutangId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPembayaranPiutangId());
        }
        if (value.getPiutangId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPiutangId());
        }
        if (value.getNominal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getNominal());
        }
        if (value.getIsLunas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIsLunas());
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
        if (value.getOldId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncKey());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    // Changes a row's primary key. Rows elsewhere that point at the old id are not touched by this
    // statement.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pembayaran_piutang_detail SET id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pembayaran_piutang_detail WHERE old_id IS NULL";
        return _query;
      }
    };
    // DATE() cuts both sides down to the calendar day, so a dtm_upd that has a time part still
    // matches a date-only argument. A NULL argument or an unparseable dtm_upd makes the comparison
    // NULL, and that row is kept.
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pembayaran_piutang_detail WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePembayaran = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pembayaran_piutang_detail SET pembayaran_piutang_id = ? WHERE pembayaran_piutang_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePiutang = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pembayaran_piutang_detail SET piutang_id = ? WHERE piutang_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLunasByPiutang = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pembayaran_piutang_detail SET is_lunas = 1 WHERE piutang_id = ?";
        return _query;
      }
    };
  }

  /**
   * Binds slot 1 as the SET value and slot 2 as the WHERE value. If oldId is null, the WHERE
   * becomes id = NULL, which matches nothing, and the transaction commits with no change.
   */
  @Override
  public void updateId(Long newId, Long oldId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newId);
      }
      _argIndex = 2;
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      _stmt.executeUpdateDelete();
      // setTransactionSuccessful runs only if executeUpdateDelete did not throw. After an error,
      // endTransaction in the finally block rolls the change back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back to the pool only after its
      // transaction is finished.
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  /**
   * Removes every row whose old_id is NULL, in all payments and on all days.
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
   * Same as deleteSent, but only for rows last updated on the given day. A null date deletes
   * nothing.
   */
  @Override
  public void deleteSentToday(String date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentToday.release(_stmt);
    }
  }

  /**
   * Each call gets its own transaction. Because of the REPLACE clause, an existing id is
   * overwritten instead of raising an error.
   */
  @Override
  public void insert(PembayaranPiutangDetail pembayaranPiutangDetail) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPembayaranPiutangDetail.insert(pembayaranPiutangDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction. If any row fails, none of them are kept. An
   * empty list commits with no change.
   */
  @Override
  public void insertAll(List<PembayaranPiutangDetail> pembayaranPiutangDetails) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPembayaranPiutangDetail.insert(pembayaranPiutangDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE OR ABORT built above. A detail whose id matches no row changes nothing
   * and raises no error.
   */
  @Override
  public void update(PembayaranPiutangDetail pembayaranPiutangDetail) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPembayaranPiutangDetail.handle(pembayaranPiutangDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Moves every detail row from payment oldId to payment newId, for example from 7 to 42, in one
   * statement. A null oldId matches nothing.
   */
  @Override
  public void updatePembayaran(Long newId, Long oldId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePembayaran.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newId);
      }
      _argIndex = 2;
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePembayaran.release(_stmt);
    }
  }

  @Override
  public void updatePiutang(Long oldId, Long newId) {
    // Takes (old, new), the reverse of updatePembayaran; slot 1 is the SET value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePiutang.acquire();
    // The binding is the same as in updatePembayaran: newId goes in slot 1 and oldId in slot 2,
    // matching SET piutang_id = ? WHERE piutang_id = ?.
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newId);
      }
      _argIndex = 2;
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePiutang.release(_stmt);
    }
  }

  /**
   * Sets is_lunas to 1 on every detail of the receivable, whatever payment each detail belongs to.
   * Rows that are already 1 are rewritten with the same value. A null piutangId marks nothing.
   */
  @Override
  public void updateLunasByPiutang(Long piutangId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLunasByPiutang.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (piutangId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, piutangId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLunasByPiutang.release(_stmt);
    }
  }

  /**
   * Reads without a transaction. The filter old_id IS NOT NULL is the opposite of the delete
   * methods, so this returns exactly the rows of one payment that deleteSent would keep. A null id
   * returns an empty list.
   */
  @Override
  public List<PembayaranPiutangDetail> getPendingbyPembayaran(Long pembayaranPiutangId) {
    final String _sql = "SELECT * FROM pembayaran_piutang_detail WHERE pembayaran_piutang_id = ? AND old_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pembayaranPiutangId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pembayaranPiutangId);
    }
    // The cursor is closed and the pooled query is released in the finally block, even if mapping
    // a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized in advance from the cursor's row count, so adding rows does not grow it.
      final List<PembayaranPiutangDetail> _result = new ArrayList<PembayaranPiutangDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PembayaranPiutangDetail _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelPembayaranPiutangDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every detail of the receivable, whether or not old_id is set. The rows are sorted by
   * dtm_crt as SQLite orders that column, which for text is character by character. A null
   * piutangId returns an empty list.
   */
  @Override
  public List<PembayaranPiutangDetail> getbyPiutang(Long piutangId) {
    final String _sql = "SELECT * FROM pembayaran_piutang_detail WHERE piutang_id = ? ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (piutangId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, piutangId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PembayaranPiutangDetail> _result = new ArrayList<PembayaranPiutangDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PembayaranPiutangDetail _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelPembayaranPiutangDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row into a new entity. The column indexes are looked up by name on
   * every call, that is once per row. getColumnIndexOrThrow throws if a column is absent from the
   * result.
   */
  private PembayaranPiutangDetail __entityCursorConverter_comObberelSalesupportServiceStorageModelPembayaranPiutangDetail(Cursor _cursor) {
    final PembayaranPiutangDetail _entity = new PembayaranPiutangDetail();
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfPembayaranPiutangId = _cursor.getColumnIndexOrThrow("pembayaran_piutang_id");
    final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
    final int _cursorIndexOfNominal = _cursor.getColumnIndexOrThrow("nominal");
    final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
    final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
    final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
    final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
    final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
    final Long _tmpId;
    // Numeric columns are tested with isNull first, because getLong, getDouble and getInt would
    // return 0 for SQL NULL. Checking first keeps NULL as a null field.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final Long _tmpPembayaranPiutangId;
    if (_cursor.isNull(_cursorIndexOfPembayaranPiutangId)) {
      _tmpPembayaranPiutangId = null;
    } else {
      _tmpPembayaranPiutangId = _cursor.getLong(_cursorIndexOfPembayaranPiutangId);
    }
    _entity.setPembayaranPiutangId(_tmpPembayaranPiutangId);
    final Long _tmpPiutangId;
    if (_cursor.isNull(_cursorIndexOfPiutangId)) {
      _tmpPiutangId = null;
    } else {
      _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
    }
    _entity.setPiutangId(_tmpPiutangId);
    final Double _tmpNominal;
    if (_cursor.isNull(_cursorIndexOfNominal)) {
      _tmpNominal = null;
    } else {
      _tmpNominal = _cursor.getDouble(_cursorIndexOfNominal);
    }
    _entity.setNominal(_tmpNominal);
    final Integer _tmpIsLunas;
    if (_cursor.isNull(_cursorIndexOfIsLunas)) {
      _tmpIsLunas = null;
    } else {
      // is_lunas is read as an int, so updateLunasByPiutang's 1 comes back as Integer 1.
      _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
    }
    _entity.setIsLunas(_tmpIsLunas);
    final String _tmpDtmCrt;
    // Text columns need no isNull check, since getString already returns null for SQL NULL.
    _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
    _entity.setDtmCrt(_tmpDtmCrt);
    final String _tmpDtmUpd;
    _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
    _entity.setDtmUpd(_tmpDtmUpd);
    final Long _tmpOldId;
    if (_cursor.isNull(_cursorIndexOfOldId)) {
      _tmpOldId = null;
    } else {
      _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
    }
    _entity.setOldId(_tmpOldId);
    final String _tmpSyncKey;
    _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
    _entity.setSyncKey(_tmpSyncKey);
    return _entity;
  }
}
