/*
 * Writes InventorySr rows to the inventory_sr table through Room for the InventorySrDAO interface.
 * Reading is not offered, so the table is only filled with insertAll or emptied with deleteAll.
 * The constructor prepares an insert-or-replace adapter and a reusable DELETE on the shared
 * database. Each method runs inside its own transaction, which is rolled back if the statement
 * throws.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.InventorySr;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InventorySrDAO_Impl implements InventorySrDAO {
  private final RoomDatabase __db;

  // Maps one InventorySr to one INSERT OR REPLACE row; insertAll passes whole lists through it.
  private final EntityInsertionAdapter __insertionAdapterOfInventorySr;

  // A single compiled DELETE, borrowed and returned on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InventorySrDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventorySr = new EntityInsertionAdapter<InventorySr>(__db) {
      @Override
      public String createQuery() {
        // The fourteen columns here fix the bind positions used below.
        return "INSERT OR REPLACE INTO `inventory_sr`(`id_inventory_sr`,`id_sr`,`id_inventory_pusat`,`id_produk`,`no_batch`,`is_complete`,`dtm_crt`,`dtm_upd`,`jumlah`,`is_masuk`,`harga_produk`,`notes`,`diskon_produk`,`id_salesman`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventorySr value) {
        if (value.getIdInventorySr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdInventorySr());
        }

        // Unlike inventory_salesman, id_sr and id_produk are bound as strings here.
        if (value.getIdSr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdSr());
        }

        if (value.getIdInventoryPusat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdInventoryPusat());
        }

        if (value.getIdProduk() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdProduk());
        }

        if (value.getNoBatch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoBatch());
        }

        // is_complete is bound as text in this table but as a number in inventory_salesman.
        if (value.getIsComplete() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsComplete());
        }

        if (value.getDtmCrt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDtmCrt());
        }

        if (value.getDtmUpd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtmUpd());
        }

        if (value.getJumlah() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getJumlah());
        }

        if (value.getIsMasuk() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsMasuk());
        }

        if (value.getHargaProduk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHargaProduk());
        }

        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }

        if (value.getDiskonProduk() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDiskonProduk());
        }

        // Null getters bind SQL NULL, so no boxed value is unboxed.
        if (value.getIdSalesman() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIdSalesman());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inventory_sr";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<InventorySr> list) {
    // All items commit or roll back together; one failing row undoes the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInventorySr.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, even if the delete throws.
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
