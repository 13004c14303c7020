/*
 * Writes ref_harga rows and empties the table through the RoomDatabase given to the constructor.
 * insertAll pushes a whole list through a reusable insert-or-replace adapter in one transaction.
 * deleteAll runs a shared DELETE statement in its own transaction. The two methods share nothing
 * except the database.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.RefHarga;

import java.util.List;

@SuppressWarnings("unchecked")
public final class RefHargaDAO_Impl implements RefHargaDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RefHarga> __insertionAdapterOfRefHarga;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RefHargaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRefHarga = new EntityInsertionAdapter<RefHarga>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders follow the column list in order. A row that collides on a key or unique
        // constraint is deleted and replaced rather than rejected, so loading an overlapping list
        // does not fail.
        return "INSERT OR REPLACE INTO `ref_harga`(`branch_id`,`customer_tipe`,`produk_id`,`diskon`,`dtm_crt`,`dtm_upd`,`harga`,`min_pack`,`salesman_tipe`,`is_origin`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RefHarga value) {
        // Every boxed number is null-checked because bindLong needs a primitive. salesman_tipe is
        // the one text field besides the two timestamps, and the indices must stay 1 to 10 in
        // column order.
        if (value.getBranchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBranchId());
        }
        if (value.getCustomerTipe() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerTipe());
        }
        if (value.getProdukId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProdukId());
        }
        if (value.getDiskon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDiskon());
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
        if (value.getHarga() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHarga());
        }
        if (value.getMinPack() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMinPack());
        }
        if (value.getSalesmanTipe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSalesmanTipe());
        }
        if (value.getIsOrigin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsOrigin());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ref_harga";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<RefHarga> hargas) {
    // The list is written inside one transaction. A failure on any row rolls back the rows written
    // before it, and an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRefHarga.insert(hargas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquire comes before the transaction and release comes after endTransaction in finally, so
    // the reused statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows at once. An empty table is not an error, and the count of removed rows is
      // not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
