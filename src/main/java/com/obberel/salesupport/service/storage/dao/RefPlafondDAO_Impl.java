/*
 * Writes ref_plafond rows and clears the table through the RoomDatabase passed in. A reusable
 * insert-or-replace adapter stores whole lists inside one transaction, and a shared DELETE
 * statement empties the table inside another. No state is shared beyond the database.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.RefPlafond;

import java.util.List;

@SuppressWarnings("unchecked")
public final class RefPlafondDAO_Impl implements RefPlafondDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RefPlafond> __insertionAdapterOfRefPlafond;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RefPlafondDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRefPlafond = new EntityInsertionAdapter<RefPlafond>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order. A conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `ref_plafond`(`sr_id`,`customer_tipe`,`nominal`,`pack`,`dtm_crt`,`dtm_upd`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RefPlafond value) {
        // Boxed numbers go through a null check before bindLong. The two timestamps are bound as
        // text, and the indices must match the column list above.
        if (value.getSrId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSrId());
        }
        if (value.getCustomerTipe() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerTipe());
        }
        if (value.getNominal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNominal());
        }
        if (value.getPack() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPack());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDtmUpd());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ref_plafond";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<RefPlafond> plafonds) {
    // If any element fails, the whole list is rolled back, because setTransactionSuccessful is
    // never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRefPlafond.insert(plafonds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is held from before the transaction until after it ends, and is
    // returned in finally on every path.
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
}
