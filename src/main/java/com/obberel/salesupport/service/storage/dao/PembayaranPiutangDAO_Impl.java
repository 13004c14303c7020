/*
 * Stores and reads rows of the pembayaran_piutang table through Room, on one shared RoomDatabase.
 * The constructor builds three entity adapters and six reusable statements once, and each public
 * method then runs a single SQL statement. Every write opens a transaction, marks it successful
 * only after the statement returns, and ends it in a finally block, so a thrown exception leaves
 * nothing committed. Every read takes a pooled query, maps each cursor row column by column into a
 * new PembayaranPiutang, and closes the cursor and releases the query in finally. Several queries
 * and deletes split the rows into two groups: those whose old_id is set and those whose old_id is
 * null.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.PembayaranPiutang;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are raw types, so calls such as insert(objects) and handle(entity) are
 * unchecked; the annotation suppresses those warnings for the whole class. Each instance stays
 * bound to the one database passed to its constructor.
 */
@SuppressWarnings("unchecked")
public final class PembayaranPiutangDAO_Impl implements PembayaranPiutangDAO {
  /**
   * The single database that every adapter, shared statement and query of this instance runs
   * against, and whose transactions all write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE and is used only by insertAll. A row that collides on a unique
   * or key column is removed and the new one is written in its place, so a batch overwrites rather
   * than fails.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPembayaranPiutang;

  /**
   * Writes with INSERT OR ABORT and is used only by insert. A key collision throws here instead of
   * replacing. Both insertion adapters bind the same 19 columns in the same order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPembayaranPiutang_1;

  /**
   * Rewrites all 19 columns of the row whose id equals the entity's id. It is used only by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPembayaranPiutang;

  /**
   * Each shared statement is compiled once and reused across calls. Every use must acquire it and
   * hand it back with release, which the methods below do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Backs updateLunasPembayaran, which binds one customer id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLunasPembayaran;

  /**
   * Backs updateCustomer, which binds two customer ids.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomer;

  /**
   * Backs updatePayment, which binds two payment ids.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePayment;

  /**
   * Backs deleteSent, which binds nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  /**
   * Backs deleteSentToday, which binds one date text.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  /**
   * Building these objects runs no SQL. Each one supplies its text through createQuery, and that
   * text is compiled the first time the object is acquired.
   */
  public PembayaranPiutangDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPembayaranPiutang = new EntityInsertionAdapter<PembayaranPiutang>(__db) {
      @Override
      public String createQuery() {
        // There are nineteen columns and nineteen placeholders. The placeholder at position n
        // receives whatever bind writes at index n, so the column list, the placeholders and the
        // bind indexes must always change together.
        return "INSERT OR REPLACE INTO `pembayaran_piutang`(`id`,`customer_id`,`piutang_id`,`salesman_id`,`sr_id`,`rayon_id`,`branch_id`,`area_id`,`payment_id`,`tanggal_pembayaran`,`dtm_crt`,`dtm_upd`,`total_pembayaran`,`is_lunas`,`image_nota`,`tipe_pelunasan`,`old_id`,`sync_key`,`is_complete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PembayaranPiutang value) {
        // Each nullable getter is tested before binding because passing a null wrapper to bindLong
        // or bindDouble would unbox it and throw a NullPointerException. A null value is written
        // as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          // customer_id is one of the keys that updateCustomer, updateLunasPembayaran,
          // getPendingByCustomer and getbyCustomerIncomplete match on.
          stmt.bindLong(2, value.getCustomerId());
        }

        if (value.getPiutangId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPiutangId());
        }

        // salesman_id and the four ids after it come back from the getters as Integer wrappers.
        // bindLong widens them to long, and the reads below turn them back into Integer with
        // getInt.
        if (value.getSalesmanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSalesmanId());
        }

        if (value.getSrId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSrId());
        }

        if (value.getRayonId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRayonId());
        }

        if (value.getBranchId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBranchId());
        }

        if (value.getAreaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAreaId());
        }

        // payment_id is the column that updatePayment rewrites in bulk.
        if (value.getPaymentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPaymentId());
        }

        // The three date-time values are bound as text. The DATE() filters and the dtm_crt
        // ordering in the queries below read them back as that same text.
        if (value.getTanggalPembayaran() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTanggalPembayaran());
        }

        if (value.getDtmCrt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDtmCrt());
        }

        if (value.getDtmUpd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDtmUpd());
        }

        // total_pembayaran is the only column bound as a floating-point number. getTotalToday adds
        // these values up for one day.
        if (value.getTotalPembayaran() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTotalPembayaran());
        }

        // is_lunas is bound as a plain integer. updateLunasPembayaran changes it from 0 to 1, and
        // getbyCustomerIncomplete selects rows where it is 0.
        if (value.getIsLunas() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIsLunas());
        }

        if (value.getImageNota() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageNota());
        }

        if (value.getTipePelunasan() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTipePelunasan());
        }

        // old_id sorts every row into one of two groups. getPending, getPendingToday and
        // getPendingByCustomer return rows where it is set, while getAllId, deleteSent and
        // deleteSentToday act on rows where it is null.
        if (value.getOldId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOldId());
        }

        if (value.getSyncKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyncKey());
        }

        if (value.getIsComplete() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsComplete());
        }
      }
    };
    // This adapter binds exactly as the replacing adapter above does. Only the conflict clause
    // returned by createQuery differs.
    this.__insertionAdapterOfPembayaranPiutang_1 = new EntityInsertionAdapter<PembayaranPiutang>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement with an exception. The
        // calling transaction is then ended without being marked successful, so the write is
        // rolled back.
        return "INSERT OR ABORT INTO `pembayaran_piutang`(`id`,`customer_id`,`piutang_id`,`salesman_id`,`sr_id`,`rayon_id`,`branch_id`,`area_id`,`payment_id`,`tanggal_pembayaran`,`dtm_crt`,`dtm_upd`,`total_pembayaran`,`is_lunas`,`image_nota`,`tipe_pelunasan`,`old_id`,`sync_key`,`is_complete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binder uses the same slot order as the replacing adapter. A change to one of the
      // three binders in this constructor must be copied to the other two.
      @Override
      public void bind(SupportSQLiteStatement stmt, PembayaranPiutang value) {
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

        if (value.getPiutangId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPiutangId());
        }

        if (value.getSalesmanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSalesmanId());
        }

        if (value.getSrId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSrId());
        }

        if (value.getRayonId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRayonId());
        }

        if (value.getBranchId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBranchId());
        }

        if (value.getAreaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAreaId());
        }

        if (value.getPaymentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPaymentId());
        }

        if (value.getTanggalPembayaran() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTanggalPembayaran());
        }

        if (value.getDtmCrt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDtmCrt());
        }

        if (value.getDtmUpd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDtmUpd());
        }

        if (value.getTotalPembayaran() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTotalPembayaran());
        }

        if (value.getIsLunas() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIsLunas());
        }

        if (value.getImageNota() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageNota());
        }

        if (value.getTipePelunasan() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTipePelunasan());
        }

        if (value.getOldId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOldId());
        }

        if (value.getSyncKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyncKey());
        }

        if (value.getIsComplete() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsComplete());
        }
      }
    };
    // Used by update. handle binds the entity, runs the statement once and returns the count of
    // changed rows; update does not pass that count on.
    this.__updateAdapterOfPembayaranPiutang = new EntityDeletionOrUpdateAdapter<PembayaranPiutang>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once as the first SET value and once as the WHERE key, so the row
        // found by its id is rewritten with that same id. An entity whose id is null matches no
        // row, because id = NULL is never true in SQL.
        return "UPDATE OR ABORT `pembayaran_piutang` SET `id` = ?,`customer_id` = ?,`piutang_id` = ?,`salesman_id` = ?,`sr_id` = ?,`rayon_id` = ?,`branch_id` = ?,`area_id` = ?,`payment_id` = ?,`tanggal_pembayaran` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`total_pembayaran` = ?,`is_lunas` = ?,`image_nota` = ?,`tipe_pelunasan` = ?,`old_id` = ?,`sync_key` = ?,`is_complete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PembayaranPiutang value) {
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

        if (value.getPiutangId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPiutangId());
        }

        if (value.getSalesmanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSalesmanId());
        }

        if (value.getSrId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSrId());
        }

        if (value.getRayonId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRayonId());
        }

        if (value.getBranchId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBranchId());
        }

        if (value.getAreaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAreaId());
        }

        if (value.getPaymentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPaymentId());
        }

        if (value.getTanggalPembayaran() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTanggalPembayaran());
        }

        if (value.getDtmCrt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDtmCrt());
        }

        if (value.getDtmUpd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDtmUpd());
        }

        if (value.getTotalPembayaran() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTotalPembayaran());
        }

        if (value.getIsLunas() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIsLunas());
        }

        if (value.getImageNota() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageNota());
        }

        if (value.getTipePelunasan() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTipePelunasan());
        }

        if (value.getOldId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOldId());
        }

        if (value.getSyncKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyncKey());
        }

        if (value.getIsComplete() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsComplete());
        }

        // Index 20 feeds the WHERE clause and must carry the same id as index 1. If the two
        // differed, the statement would find one row and write a different id into it.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    // Moves one row to a new id. updateId binds the new id to the first placeholder and the old id
    // to the second, following the order of the SQL text.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE pembayaran_piutang SET id = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLunasPembayaran = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_lunas from 0 to 1 for every row of one customer. Rows whose is_lunas is already
        // 1, NULL or any other value are left as they are.
        String _query = "UPDATE pembayaran_piutang SET is_lunas=1 WHERE customer_id = ? AND is_lunas=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reassigns every row of one customer id to another. The SET value comes first in the
        // text, which is why updateCustomer binds its second parameter at index 1.
        String _query = "UPDATE pembayaran_piutang SET customer_id = ?  WHERE customer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reassigns every row that carries one payment_id to another, with the new value bound
        // first, in the same way as the customer statement.
        String _query = "UPDATE pembayaran_piutang SET payment_id= ? WHERE payment_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose old_id is null, with no date limit. deleteSentToday narrows the
        // same condition to a single day of dtm_upd.
        String _query = "DELETE FROM pembayaran_piutang WHERE old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the day part of dtm_upd, not tanggal_pembayaran, with the day of the argument.
        // DATE() returns NULL for NULL or for text it cannot parse, and a NULL comparison is never
        // true, so such rows are never deleted.
        String _query = "DELETE FROM pembayaran_piutang WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row written so far. An empty list commits an empty
   * transaction.
   */
  @Override
  public void insertAll(List<PembayaranPiutang> objects) {
    __db.beginTransaction();
    try {
      // Inserting an Iterable acquires the adapter's statement once, then rebinds and executes it
      // for each element before releasing it.
      __insertionAdapterOfPembayaranPiutang.insert(objects);
      // This line is reached only after every element has been inserted. Marking success earlier
      // would let a failure partway through commit a partial batch.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when the transaction was marked successful and rolls back
      // otherwise. It runs even when insert throws, so no transaction is left open.
      __db.endTransaction();
    }
  }

  /**
   * Adds a single row with OR ABORT. Unlike insertAll, a row whose key already exists makes this
   * method throw, and nothing is written.
   */
  @Override
  public void insert(PembayaranPiutang pembayaranPiutang) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPembayaranPiutang_1.insert(pembayaranPiutang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the same id with every field of the given entity, including
   * its nulls. When no row has that id, nothing changes and no error is raised.
   */
  @Override
  public void update(PembayaranPiutang pembayaranPiutang) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPembayaranPiutang.handle(pembayaranPiutang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction begins and released after it ends, so
   * it is handed back even when execution throws. A null for either argument is bound as SQL NULL;
   * a null oldId matches no row, since id = NULL is never true.
   */
  @Override
  public void updateId(Long newId, Long oldId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      // Index 1 is the SET value, newId, and index 2 is the WHERE key, oldId; this matches the
      // order of the placeholders in the SQL.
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
      // executeUpdateDelete returns the number of changed rows, and that count is dropped here, so
      // a caller cannot tell whether oldId existed. For example, updateId(42L, -3L) turns the row
      // with id -3 into id 42 when such a row exists.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  /**
   * Uses the same acquire, transaction and release pattern with a single argument. A null
   * customerId changes nothing, because customer_id = NULL matches no row.
   */
  @Override
  public void updateLunasPembayaran(Long customerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLunasPembayaran.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (customerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, customerId);
      }
      // The statement updates all qualifying rows of the customer in one execution, so there is no
      // per-row loop here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLunasPembayaran.release(_stmt);
    }
  }

  /**
   * The parameters arrive as (old, new), but the SQL needs the new value first. This method
   * therefore binds newCust at index 1 and oldCust at index 2.
   */
  @Override
  public void updateCustomer(Long oldCust, Long newCust) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: updateCustomer(7L, 12L) runs SET customer_id = 12 WHERE customer_id = 7, which
      // moves every row of customer 7 to customer 12. A null newCust would write NULL into those
      // rows instead.
      if (newCust == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newCust);
      }
      _argIndex = 2;
      if (oldCust == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldCust);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomer.release(_stmt);
    }
  }

  /**
   * Follows the same swapped binding as updateCustomer: the new payment id goes to index 1 and the
   * old one to index 2.
   */
  @Override
  public void updatePayment(Long oldPay, Long newPay) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayment.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: updatePayment(5L, 9L) sets payment_id to 9 on every row where it was 5. Passing a
      // null newPay clears payment_id on those rows, and a null oldPay matches none.
      if (newPay == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newPay);
      }
      _argIndex = 2;
      if (oldPay == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldPay);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePayment.release(_stmt);
    }
  }

  /**
   * Nothing is bound because the statement has no placeholders. All rows with a null old_id are
   * removed in one transaction.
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
   * The argument passes through DATE() before comparison, so any text SQLite reads as a date or a
   * date-time works; a date-time argument is cut to its day first. A null date deletes nothing,
   * because DATE(NULL) is NULL.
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
   * Returns the rows whose old_id is set, oldest dtm_crt first. The ordering compares text, so it
   * follows time only when every dtm_crt value shares one zero-padded format. An empty match gives
   * an empty list, never null.
   */
  @Override
  public List<PembayaranPiutang> getPending() {
    final String _sql = "SELECT * FROM pembayaran_piutang WHERE old_id IS NOT NULL  ORDER BY dtm_crt ASC";
    // The query takes no bind arguments. Its object comes from a pool and goes back to it through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // when a name is missing from the SELECT * result, so a renamed column fails here instead of
      // silently reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfTanggalPembayaran = _cursor.getColumnIndexOrThrow("tanggal_pembayaran");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
      final int _cursorIndexOfTipePelunasan = _cursor.getColumnIndexOrThrow("tipe_pelunasan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      // The list is sized from getCount up front, and each pass of the loop adds exactly one item
      // for each cursor row.
      final List<PembayaranPiutang> _result = new ArrayList<PembayaranPiutang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PembayaranPiutang _item;
        final Long _tmpId;
        // Numeric columns are checked with isNull first because getLong and getInt would not give
        // null for a SQL NULL. The check keeps a NULL as a null wrapper in the entity.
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
        final Long _tmpPiutangId;
        if (_cursor.isNull(_cursorIndexOfPiutangId)) {
          _tmpPiutangId = null;
        } else {
          _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
        }
        // This id and the next four are read as Integer through getInt, while the three ids above
        // and payment_id are read as Long.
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
        final Long _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        }
        final String _tmpTanggalPembayaran;
        // Text columns need no isNull test, because getString returns null for a SQL NULL.
        _tmpTanggalPembayaran = _cursor.getString(_cursorIndexOfTanggalPembayaran);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpImageNota;
        _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
        final Integer _tmpTipePelunasan;
        if (_cursor.isNull(_cursorIndexOfTipePelunasan)) {
          _tmpTipePelunasan = null;
        } else {
          _tmpTipePelunasan = _cursor.getInt(_cursorIndexOfTipePelunasan);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        // The constructor arguments follow the table's column order. Several Long and Integer ids
        // sit next to each other, so swapping two of them would still compile but would put values
        // in the wrong fields.
        _item = new PembayaranPiutang(_tmpId,_tmpCustomerId,_tmpPiutangId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPaymentId,_tmpTanggalPembayaran,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPembayaran,_tmpIsLunas,_tmpImageNota,_tmpTipePelunasan,_tmpOldId,_tmpSyncKey,_tmpIsComplete);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query is released. Both run even when the mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same mapping as getPending, limited to rows whose tanggal_pembayaran falls on the day
   * of date. A null date, or rows where DATE() yields NULL, give no match.
   */
  @Override
  public List<PembayaranPiutang> getPendingToday(String date) {
    // This query filters on tanggal_pembayaran, whereas deleteSentToday filters on dtm_upd. The
    // two day tests can therefore select different rows for the same date.
    final String _sql = "SELECT * FROM pembayaran_piutang WHERE old_id IS NOT NULL AND DATE(tanggal_pembayaran) = DATE(?)  ORDER BY dtm_crt ASC";
    // The 1 is the number of placeholders and must match the single ? in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The argument is bound before query runs, so the cursor reflects it. Binding after this call
    // would not change the rows already selected.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfTanggalPembayaran = _cursor.getColumnIndexOrThrow("tanggal_pembayaran");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
      final int _cursorIndexOfTipePelunasan = _cursor.getColumnIndexOrThrow("tipe_pelunasan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      // A day with no matching rows leaves the loop body unrun and returns an empty list.
      final List<PembayaranPiutang> _result = new ArrayList<PembayaranPiutang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PembayaranPiutang _item;
        final Long _tmpId;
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
        final Long _tmpPiutangId;
        if (_cursor.isNull(_cursorIndexOfPiutangId)) {
          _tmpPiutangId = null;
        } else {
          _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
        }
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
        final Long _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        }
        final String _tmpTanggalPembayaran;
        _tmpTanggalPembayaran = _cursor.getString(_cursorIndexOfTanggalPembayaran);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpImageNota;
        _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
        final Integer _tmpTipePelunasan;
        if (_cursor.isNull(_cursorIndexOfTipePelunasan)) {
          _tmpTipePelunasan = null;
        } else {
          _tmpTipePelunasan = _cursor.getInt(_cursorIndexOfTipePelunasan);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        // Each item is a new object built from this row alone, so changing one item in the list
        // does not touch the stored row until update is called.
        _item = new PembayaranPiutang(_tmpId,_tmpCustomerId,_tmpPiutangId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPaymentId,_tmpTanggalPembayaran,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPembayaran,_tmpIsLunas,_tmpImageNota,_tmpTipePelunasan,_tmpOldId,_tmpSyncKey,_tmpIsComplete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the day, whatever its old_id. Its result therefore covers both
   * getPendingToday's rows and that day's rows with a null old_id, ordered by dtm_crt text.
   */
  @Override
  public List<PembayaranPiutang> getToday(String date) {
    final String _sql = "SELECT * FROM pembayaran_piutang WHERE DATE(tanggal_pembayaran) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The same text is passed through DATE() on both sides, so a date-time argument and a plain
      // date argument for the same day select the same rows.
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfTanggalPembayaran = _cursor.getColumnIndexOrThrow("tanggal_pembayaran");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
      final int _cursorIndexOfTipePelunasan = _cursor.getColumnIndexOrThrow("tipe_pelunasan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      // Rows come back already sorted by the SQL, so the list keeps the cursor's order and no
      // sorting happens in Java.
      final List<PembayaranPiutang> _result = new ArrayList<PembayaranPiutang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PembayaranPiutang _item;
        final Long _tmpId;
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
        final Long _tmpPiutangId;
        if (_cursor.isNull(_cursorIndexOfPiutangId)) {
          _tmpPiutangId = null;
        } else {
          _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
        }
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
        final Long _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        }
        final String _tmpTanggalPembayaran;
        _tmpTanggalPembayaran = _cursor.getString(_cursorIndexOfTanggalPembayaran);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpImageNota;
        _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
        final Integer _tmpTipePelunasan;
        if (_cursor.isNull(_cursorIndexOfTipePelunasan)) {
          _tmpTipePelunasan = null;
        } else {
          _tmpTipePelunasan = _cursor.getInt(_cursorIndexOfTipePelunasan);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        _item = new PembayaranPiutang(_tmpId,_tmpCustomerId,_tmpPiutangId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPaymentId,_tmpTanggalPembayaran,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPembayaran,_tmpIsLunas,_tmpImageNota,_tmpTipePelunasan,_tmpOldId,_tmpSyncKey,_tmpIsComplete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with a set old_id for one customer, oldest dtm_crt first. A null cid returns an
   * empty list, because customer_id = NULL never matches.
   */
  @Override
  public List<PembayaranPiutang> getPendingByCustomer(Long cid) {
    final String _sql = "SELECT * FROM pembayaran_piutang WHERE old_id IS NOT NULL AND customer_id = ? ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The customer id is bound as a long, matching how insert and update write customer_id.
      _statement.bindLong(_argIndex, cid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfTanggalPembayaran = _cursor.getColumnIndexOrThrow("tanggal_pembayaran");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
      final int _cursorIndexOfTipePelunasan = _cursor.getColumnIndexOrThrow("tipe_pelunasan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final List<PembayaranPiutang> _result = new ArrayList<PembayaranPiutang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PembayaranPiutang _item;
        final Long _tmpId;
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
        final Long _tmpPiutangId;
        if (_cursor.isNull(_cursorIndexOfPiutangId)) {
          _tmpPiutangId = null;
        } else {
          _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
        }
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
        final Long _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        }
        final String _tmpTanggalPembayaran;
        _tmpTanggalPembayaran = _cursor.getString(_cursorIndexOfTanggalPembayaran);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpImageNota;
        _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
        final Integer _tmpTipePelunasan;
        if (_cursor.isNull(_cursorIndexOfTipePelunasan)) {
          _tmpTipePelunasan = null;
        } else {
          _tmpTipePelunasan = _cursor.getInt(_cursorIndexOfTipePelunasan);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        _item = new PembayaranPiutang(_tmpId,_tmpCustomerId,_tmpPiutangId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPaymentId,_tmpTanggalPembayaran,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPembayaran,_tmpIsLunas,_tmpImageNota,_tmpTipePelunasan,_tmpOldId,_tmpSyncKey,_tmpIsComplete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ids of rows whose old_id is null, the same rows that deleteSent would remove. Only
   * one column is selected, so values are read by position 0 without a name lookup.
   */
  @Override
  public List<Long> getAllId() {
    final String _sql = "SELECT id FROM pembayaran_piutang WHERE old_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL id is added to the list as null rather than skipped, so callers that unbox these
        // values must handle null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
   * The highest id decides which row is latest, not the newest dtm_crt. For example, rows with ids
   * 3, 10 and 7 return the row with id 10. An empty table returns null.
   */
  @Override
  public PembayaranPiutang getLatest() {
    final String _sql = "SELECT * FROM pembayaran_piutang ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfTanggalPembayaran = _cursor.getColumnIndexOrThrow("tanggal_pembayaran");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
      final int _cursorIndexOfTipePelunasan = _cursor.getColumnIndexOrThrow("tipe_pelunasan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final PembayaranPiutang _result;
      // moveToFirst is false only when the table has no rows, and that case reaches the null
      // result in the else branch.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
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
        final Long _tmpPiutangId;
        if (_cursor.isNull(_cursorIndexOfPiutangId)) {
          _tmpPiutangId = null;
        } else {
          _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
        }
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
        final Long _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        }
        final String _tmpTanggalPembayaran;
        _tmpTanggalPembayaran = _cursor.getString(_cursorIndexOfTanggalPembayaran);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpImageNota;
        _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
        final Integer _tmpTipePelunasan;
        if (_cursor.isNull(_cursorIndexOfTipePelunasan)) {
          _tmpTipePelunasan = null;
        } else {
          _tmpTipePelunasan = _cursor.getInt(_cursorIndexOfTipePelunasan);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        _result = new PembayaranPiutang(_tmpId,_tmpCustomerId,_tmpPiutangId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPaymentId,_tmpTanggalPembayaran,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPembayaran,_tmpIsLunas,_tmpImageNota,_tmpTipePelunasan,_tmpOldId,_tmpSyncKey,_tmpIsComplete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on is_lunas = 0, the same condition that updateLunasPembayaran changes. Right after
   * that update for the same customer, this returns an empty list. There is no ORDER BY, so the
   * row order is not fixed.
   */
  @Override
  public List<PembayaranPiutang> getbyCustomerIncomplete(Long cid) {
    final String _sql = "SELECT * FROM pembayaran_piutang WHERE customer_id = ? AND is_lunas = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null cid is bound as NULL and, because customer_id = NULL is never true, produces an
      // empty list.
      _statement.bindLong(_argIndex, cid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfTanggalPembayaran = _cursor.getColumnIndexOrThrow("tanggal_pembayaran");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
      final int _cursorIndexOfTipePelunasan = _cursor.getColumnIndexOrThrow("tipe_pelunasan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final List<PembayaranPiutang> _result = new ArrayList<PembayaranPiutang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PembayaranPiutang _item;
        final Long _tmpId;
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
        final Long _tmpPiutangId;
        if (_cursor.isNull(_cursorIndexOfPiutangId)) {
          _tmpPiutangId = null;
        } else {
          _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
        }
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
        final Long _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        }
        final String _tmpTanggalPembayaran;
        _tmpTanggalPembayaran = _cursor.getString(_cursorIndexOfTanggalPembayaran);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpImageNota;
        _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
        final Integer _tmpTipePelunasan;
        if (_cursor.isNull(_cursorIndexOfTipePelunasan)) {
          _tmpTipePelunasan = null;
        } else {
          _tmpTipePelunasan = _cursor.getInt(_cursorIndexOfTipePelunasan);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        _item = new PembayaranPiutang(_tmpId,_tmpCustomerId,_tmpPiutangId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPaymentId,_tmpTanggalPembayaran,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPembayaran,_tmpIsLunas,_tmpImageNota,_tmpTipePelunasan,_tmpOldId,_tmpSyncKey,_tmpIsComplete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * At most one row is mapped: moveToFirst reads the first match and ignores any others. No match,
   * or a null id, returns null.
   */
  @Override
  public PembayaranPiutang getbyId(Long id) {
    final String _sql = "SELECT * FROM pembayaran_piutang WHERE id = ?";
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
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfPiutangId = _cursor.getColumnIndexOrThrow("piutang_id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfTanggalPembayaran = _cursor.getColumnIndexOrThrow("tanggal_pembayaran");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfTotalPembayaran = _cursor.getColumnIndexOrThrow("total_pembayaran");
      final int _cursorIndexOfIsLunas = _cursor.getColumnIndexOrThrow("is_lunas");
      final int _cursorIndexOfImageNota = _cursor.getColumnIndexOrThrow("image_nota");
      final int _cursorIndexOfTipePelunasan = _cursor.getColumnIndexOrThrow("tipe_pelunasan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
      final PembayaranPiutang _result;
      // Only the first cursor row is used, so the method never loops even if several rows share
      // the id.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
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
        final Long _tmpPiutangId;
        if (_cursor.isNull(_cursorIndexOfPiutangId)) {
          _tmpPiutangId = null;
        } else {
          _tmpPiutangId = _cursor.getLong(_cursorIndexOfPiutangId);
        }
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
        final Long _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        }
        final String _tmpTanggalPembayaran;
        _tmpTanggalPembayaran = _cursor.getString(_cursorIndexOfTanggalPembayaran);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _tmpTotalPembayaran;
        if (_cursor.isNull(_cursorIndexOfTotalPembayaran)) {
          _tmpTotalPembayaran = null;
        } else {
          _tmpTotalPembayaran = _cursor.getDouble(_cursorIndexOfTotalPembayaran);
        }
        final Integer _tmpIsLunas;
        if (_cursor.isNull(_cursorIndexOfIsLunas)) {
          _tmpIsLunas = null;
        } else {
          _tmpIsLunas = _cursor.getInt(_cursorIndexOfIsLunas);
        }
        final String _tmpImageNota;
        _tmpImageNota = _cursor.getString(_cursorIndexOfImageNota);
        final Integer _tmpTipePelunasan;
        if (_cursor.isNull(_cursorIndexOfTipePelunasan)) {
          _tmpTipePelunasan = null;
        } else {
          _tmpTipePelunasan = _cursor.getInt(_cursorIndexOfTipePelunasan);
        }
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final Integer _tmpIsComplete;
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _tmpIsComplete = null;
        } else {
          _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        }
        _result = new PembayaranPiutang(_tmpId,_tmpCustomerId,_tmpPiutangId,_tmpSalesmanId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpPaymentId,_tmpTanggalPembayaran,_tmpDtmCrt,_tmpDtmUpd,_tmpTotalPembayaran,_tmpIsLunas,_tmpImageNota,_tmpTipePelunasan,_tmpOldId,_tmpSyncKey,_tmpIsComplete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * SUM over no matching rows yields NULL, so a day without payments returns null rather than 0.0,
   * and callers must check before unboxing. Example: rows of 150.0 and 250.5 on the day give
   * 400.5. Rows whose total is NULL are skipped by SUM.
   */
  @Override
  public Double getTotalToday(String date) {
    // The aggregate always produces one row. The alias keeps the column name total_pembayaran,
    // though the value is read by position 0.
    final String _sql = "SELECT SUM(total_pembayaran) AS total_pembayaran FROM pembayaran_piutang WHERE  DATE(tanggal_pembayaran) = DATE(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Double _result;
      // The else branch covers a cursor without rows. For this aggregate, a null result normally
      // comes from the isNull check at position 0.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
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
