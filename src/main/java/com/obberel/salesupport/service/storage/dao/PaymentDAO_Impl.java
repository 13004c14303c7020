/*
 * Persists and queries Payment records in the payment table through Room. The constructor prepares
 * five reusable pieces against one database: an INSERT OR REPLACE adapter and an UPDATE adapter
 * that bind all 26 columns in the same slot order, a statement that rewrites an id, and two
 * statements that delete rows with no old_id, one for all dates and one for a single day. Each
 * write method opens its own transaction and marks it successful only after the statement runs, so
 * a thrown error rolls it back. Each read binds its arguments into a pooled RoomSQLiteQuery, maps
 * rows through one converter, and closes the cursor and releases the query in finally.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Payment;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to payment. Each write runs in its own transaction; pending rows are those with
 * old_id set, and deleteSent keeps them.
 */
@SuppressWarnings("unchecked")
public final class PaymentDAO_Impl implements PaymentDAO {
  /**
   * The database that every statement and transaction below runs on. It is supplied by the caller
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll. The same adapter handles one entity or a list.
   */
  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;

  /**
   * Used by update. It matches the row by the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter<Payment> __updateAdapterOfPayment;

  /**
   * Rewrites only the id column. All other columns, old_id included, keep their values.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Removes every row whose old_id is NULL, on any date.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  /**
   * Same filter as deleteSent, further limited to rows whose dtm_upd falls on the given day.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  public PaymentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites a row with the same id.
        return "INSERT OR REPLACE INTO `payment`(`id`,`customer_id`,`salesman_id`,`sr_id`,`rayon_id`,`branch_id`,`area_id`,`penjualan_id`,`bank`,`nama_penyetor`,`no_referensi`,`tipe`,`nominal`,`tanggal_jatuh_tempo`,`is_cair`,`tanggal_cair`,`is_verif`,`verif_by`,`tanggal_verif`,`dtm_crt`,`dtm_upd`,`tanggal_transaksi`,`bukti_bayar`,`keterangan`,`old_id`,`sync_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slot n carries column n of the INSERT list, from 1 id to 26 sync_key. Adding or moving a
      // column means changing createQuery, this bind, the update adapter's bind and the converter
      // together, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        // Each nullable field is tested first because passing a null Long to bindLong would fail
        // on unboxing. bindNull stores SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSalesmanId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAreaId());
        }
        if (value.getPenjualanId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPenjualanId());
        }
        // Text fields are bound with bindString and numeric ones with bindLong, including those
        // that the converter later reads back as Integer.
        if (value.getBank() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBank());
        }
        if (value.getNamaPenyetor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNamaPenyetor());
        }
        if (value.getNoReferensi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoReferensi());
        }
        if (value.getTipe() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipe());
        }
        // nominal is stored as a whole number through bindLong, and the converter reads it back as
        // a Long.
        if (value.getNominal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNominal());
        }
        if (value.getTanggalJatuhTempo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTanggalJatuhTempo());
        }
        if (value.getIsCair() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIsCair());
        }
        if (value.getTanggalCair() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTanggalCair());
        }
        if (value.getIsVerif() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIsVerif());
        }
        if (value.getVerifBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVerifBy());
        }
        if (value.getTanggalVerif() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTanggalVerif());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDtmUpd());
        }
        if (value.getTanggalTransaksi() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTanggalTransaksi());
        }
        if (value.getBuktiBayar() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBuktiBayar());
        }
        if (value.getKeterangan() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getKeterangan());
        }
        // old_id is written exactly as given, so a caller decides whether a row counts as pending
        // just by setting or clearing this field.
        if (value.getOldId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSyncKey());
        }
      }
    };
    // handle runs this UPDATE for one entity. If no row has its id, nothing changes and no error
    // is raised.
    this.__updateAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 26 are the new values, slot 27 the id of the row to change.
        return "UPDATE OR ABORT `payment` SET `id` = ?,`customer_id` = ?,`salesman_id` = ?,`sr_id` = ?,`rayon_id` = ?,`branch_id` = ?,`area_id` = ?,`penjualan_id` = ?,`bank` = ?,`nama_penyetor` = ?,`no_referensi` = ?,`tipe` = ?,`nominal` = ?,`tanggal_jatuh_tempo` = ?,`is_cair` = ?,`tanggal_cair` = ?,`is_verif` = ?,`verif_by` = ?,`tanggal_verif` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`tanggal_transaksi` = ?,`bukti_bayar` = ?,`keterangan` = ?,`old_id` = ?,`sync_key` = ? WHERE `id` = ?";
      }

      // Slots 1 to 26 mirror the insertion adapter's bind one for one.
      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSalesmanId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAreaId());
        }
        if (value.getPenjualanId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPenjualanId());
        }
        if (value.getBank() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBank());
        }
        if (value.getNamaPenyetor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNamaPenyetor());
        }
        if (value.getNoReferensi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoReferensi());
        }
        if (value.getTipe() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipe());
        }
        if (value.getNominal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNominal());
        }
        if (value.getTanggalJatuhTempo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTanggalJatuhTempo());
        }
        if (value.getIsCair() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIsCair());
        }
        if (value.getTanggalCair() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTanggalCair());
        }
        if (value.getIsVerif() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIsVerif());
        }
        if (value.getVerifBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVerifBy());
        }
        if (value.getTanggalVerif() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTanggalVerif());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDtmUpd());
        }
        if (value.getTanggalTransaksi() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTanggalTransaksi());
        }
        if (value.getBuktiBayar() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBuktiBayar());
        }
        if (value.getKeterangan() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getKeterangan());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSyncKey());
        }
        // Slot 27 repeats getId for the WHERE clause, so update can never change a row's id: SET
        // id = ? writes back the value it matched on. Moving a row to a new id goes through
        // updateId.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId());
        }
      }
    };
    // Two slots: 1 takes the new id and 2 the id to match.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE payment SET id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment WHERE old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DATE() reduces both sides to a date, so a dtm_upd that holds a time of day still matches
        // a date-only argument for the same day. A null or unparsable argument makes DATE(?) NULL,
        // and then the delete removes nothing.
        final String _query = "DELETE FROM payment WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
  }

  @Override
  public void insert(Payment payment) {
    // The single insert still gets a transaction. If the caller already holds one, this one nests
    // inside it and commits only with the outer transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayment.insert(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Payment> payments) {
    __db.beginTransaction();
    try {
      // All payments in the list go in under one transaction, so any failure rolls back every row
      // of the call.
      __insertionAdapterOfPayment.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Payment payment) {
    __db.beginTransaction();
    try {
      // Because the UPDATE is OR ABORT, a constraint violation throws out of handle,
      // setTransactionSuccessful is skipped and the change is rolled back.
      __updateAdapterOfPayment.handle(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateId(Long newId, Long oldId) {
    // Acquired outside the try and released in finally, so the shared statement always goes back
    // to its pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: updateId(500L, 7L) binds 500 to slot 1 and 7 to slot 2, so the row with id 7
      // becomes id 500 and keeps its old_id. A null oldId matches no row, because id = NULL is
      // never true.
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
      // The affected-row count is not checked, so when no row has oldId the call succeeds having
      // changed nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  @Override
  public void deleteSent() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSent.acquire();
    __db.beginTransaction();
    try {
      // Deletes regardless of date. Rows with old_id set survive, which is what separates this
      // from a full clear.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSent.release(_stmt);
    }
  }

  @Override
  public void deleteSentToday(String tanggal) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null tanggal binds NULL, so DATE(?) is NULL and no row is deleted.
      if (tanggal == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tanggal);
      }
      // This filters on dtm_upd, while getToday and getPendingToday filter on tanggal_transaksi,
      // so a row updated on one day but dated another is judged here by its update time.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentToday.release(_stmt);
    }
  }

  @Override
  public List<Payment> getBelumCair() {
    // is_cair = 0 skips rows where is_cair is NULL or any other value. There is no ORDER BY, so
    // row order is left to SQLite.
    final String _sql = "SELECT * FROM payment WHERE is_cair = 0";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPayment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> getPendingToday(String tanggal) {
    // dtm_crt is stored as text, so ASC sorts by string comparison. That order is chronological
    // only when every value uses the same fixed-width format.
    final String _sql = "SELECT * FROM payment WHERE old_id IS NOT NULL AND DATE(tanggal_transaksi) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tanggal yields no rows, because DATE(NULL) never equals anything.
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPayment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> getToday(String tanggal) {
    // Like getPendingToday but without the old_id filter, so it returns the pending and
    // non-pending rows of that day together.
    final String _sql = "SELECT * FROM payment WHERE DATE(tanggal_transaksi) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tanggal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPayment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> getPendingbyId(Long id) {
    // Returns a list even though id is matched exactly. The list is empty when the row is missing
    // or has no old_id.
    final String _sql = "SELECT * FROM payment WHERE id = ? AND old_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPayment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Payment getbyId(Long id) {
    final String _sql = "SELECT * FROM payment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Payment _result;
      // Only the first row is mapped. With no match the method returns null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelPayment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> getbyPiutang(Long piutangId, Integer isCair) {
    // A payment belongs to a piutang through the sale both share.
    final String _sql = "SELECT pm.* FROM payment pm JOIN piutang p ON pm.penjualan_id = p.penjualan_id WHERE p.id = ? AND pm.is_cair = ? ORDER BY pm.dtm_crt ASC";
    // Two slots: the piutang id first, then the is_cair value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (piutangId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, piutangId);
    }
    _argIndex = 2;
    // Example: getbyPiutang(3L, 0) returns the payments with is_cair 0 whose penjualan_id equals
    // that of the piutang row with id 3. A null isCair binds NULL, and pm.is_cair = NULL matches
    // nothing, so null cannot fetch both states at once.
    if (isCair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, isCair);
    }
    // SELECT pm.* returns only payment columns, so the shared converter finds each name it needs
    // without clashing with piutang columns such as id.
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObberelSalesupportServiceStorageModelPayment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the current cursor row to a Payment, finding each of the 26 columns by name so that any
   * query returning them, whether SELECT * or pm.*, can share it. A missing column throws
   * IllegalArgumentException.
   */
  private Payment __entityCursorConverter_comObberelSalesupportServiceStorageModelPayment(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
    final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
    final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
    final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
    final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
    final int _cursorIndexOfPenjualanId = _cursor.getColumnIndexOrThrow("penjualan_id");
    final int _cursorIndexOfBank = _cursor.getColumnIndexOrThrow("bank");
    final int _cursorIndexOfNamaPenyetor = _cursor.getColumnIndexOrThrow("nama_penyetor");
    final int _cursorIndexOfNoReferensi = _cursor.getColumnIndexOrThrow("no_referensi");
    final int _cursorIndexOfTipe = _cursor.getColumnIndexOrThrow("tipe");
    final int _cursorIndexOfNominal = _cursor.getColumnIndexOrThrow("nominal");
    final int _cursorIndexOfTanggalJatuhTempo = _cursor.getColumnIndexOrThrow("tanggal_jatuh_tempo");
    final int _cursorIndexOfIsCair = _cursor.getColumnIndexOrThrow("is_cair");
    final int _cursorIndexOfTanggalCair = _cursor.getColumnIndexOrThrow("tanggal_cair");
    final int _cursorIndexOfIsVerif = _cursor.getColumnIndexOrThrow("is_verif");
    final int _cursorIndexOfVerifBy = _cursor.getColumnIndexOrThrow("verif_by");
    final int _cursorIndexOfTanggalVerif = _cursor.getColumnIndexOrThrow("tanggal_verif");
    final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
    final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
    final int _cursorIndexOfTanggalTransaksi = _cursor.getColumnIndexOrThrow("tanggal_transaksi");
    final int _cursorIndexOfBuktiBayar = _cursor.getColumnIndexOrThrow("bukti_bayar");
    final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
    final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
    final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
    final Long _tmpId;
    // Numeric columns go through isNull first because getLong and getInt return 0 for NULL. The
    // check keeps an absent value distinct from a real zero.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final Long _tmpCustomerId;
    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
    }
    // salesman_id, sr_id, rayon_id, branch_id, area_id, is_cair, is_verif and verif_by are read
    // into Integer with getInt. id, customer_id, penjualan_id, nominal and old_id are read into
    // Long.
    final Integer _tmpSalesmanId;
    if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
      _tmpSalesmanId = null;
    } else {
      _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
    }
    final Integer _tmpSrId;
    if (_cursor.isNull(_cursorIndexOfSrId)) {
      _tmpSrId = null;
    } else {
      _tmpSrId = _cursor.getInt(_cursorIndexOfSrId);
    }
    final Integer _tmpRayonId;
    if (_cursor.isNull(_cursorIndexOfRayonId)) {
      _tmpRayonId = null;
    } else {
      _tmpRayonId = _cursor.getInt(_cursorIndexOfRayonId);
    }
    final Integer _tmpBranchId;
    if (_cursor.isNull(_cursorIndexOfBranchId)) {
      _tmpBranchId = null;
    } else {
      _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
    }
    final Integer _tmpAreaId;
    if (_cursor.isNull(_cursorIndexOfAreaId)) {
      _tmpAreaId = null;
    } else {
      _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
    }
    final Long _tmpPenjualanId;
    if (_cursor.isNull(_cursorIndexOfPenjualanId)) {
      _tmpPenjualanId = null;
    } else {
      _tmpPenjualanId = _cursor.getLong(_cursorIndexOfPenjualanId);
    }
    final String _tmpBank;
    // Text columns need no isNull check, because getString already returns null for NULL.
    _tmpBank = _cursor.getString(_cursorIndexOfBank);
    final String _tmpNamaPenyetor;
    _tmpNamaPenyetor = _cursor.getString(_cursorIndexOfNamaPenyetor);
    final String _tmpNoReferensi;
    _tmpNoReferensi = _cursor.getString(_cursorIndexOfNoReferensi);
    final String _tmpTipe;
    _tmpTipe = _cursor.getString(_cursorIndexOfTipe);
    final Long _tmpNominal;
    if (_cursor.isNull(_cursorIndexOfNominal)) {
      _tmpNominal = null;
    } else {
      _tmpNominal = _cursor.getLong(_cursorIndexOfNominal);
    }
    final String _tmpTanggalJatuhTempo;
    _tmpTanggalJatuhTempo = _cursor.getString(_cursorIndexOfTanggalJatuhTempo);
    final Integer _tmpIsCair;
    if (_cursor.isNull(_cursorIndexOfIsCair)) {
      _tmpIsCair = null;
    } else {
      _tmpIsCair = _cursor.getInt(_cursorIndexOfIsCair);
    }
    final String _tmpTanggalCair;
    _tmpTanggalCair = _cursor.getString(_cursorIndexOfTanggalCair);
    final Integer _tmpIsVerif;
    if (_cursor.isNull(_cursorIndexOfIsVerif)) {
      _tmpIsVerif = null;
    } else {
      _tmpIsVerif = _cursor.getInt(_cursorIndexOfIsVerif);
    }
    final Integer _tmpVerifBy;
    if (_cursor.isNull(_cursorIndexOfVerifBy)) {
      _tmpVerifBy = null;
    } else {
      _tmpVerifBy = _cursor.getInt(_cursorIndexOfVerifBy);
    }
    final String _tmpTanggalVerif;
    _tmpTanggalVerif = _cursor.getString(_cursorIndexOfTanggalVerif);
    final String _tmpDtmCrt;
    _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
    final String _tmpDtmUpd;
    _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
    final String _tmpTanggalTransaksi;
    _tmpTanggalTransaksi = _cursor.getString(_cursorIndexOfTanggalTransaksi);
    final String _tmpBuktiBayar;
    _tmpBuktiBayar = _cursor.getString(_cursorIndexOfBuktiBayar);
    final String _tmpKeterangan;
    _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
    final Long _tmpOldId;
    if (_cursor.isNull(_cursorIndexOfOldId)) {
      // A NULL old_id stays null here, the same state that deleteSent removes.
      _tmpOldId = null;
    } else {
      _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
    }
    final String _tmpSyncKey;
    _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
    // The argument order must match the Payment constructor's parameter order exactly. Many
    // neighbouring fields share a type, so swapping two of them would still compile and silently
    // misplace values.
    return new Payment(_tmpId,_tmpCustomerId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPenjualanId,_tmpBank,_tmpNamaPenyetor,_tmpNoReferensi,_tmpTipe,_tmpNominal,_tmpTanggalJatuhTempo,_tmpIsCair,_tmpTanggalCair,_tmpIsVerif,_tmpVerifBy,_tmpTanggalVerif,_tmpDtmCrt,_tmpDtmUpd,_tmpTanggalTransaksi,_tmpBuktiBayar,_tmpKeterangan,_tmpOldId,_tmpSyncKey);
  }
}
