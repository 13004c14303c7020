/*
 * Implements DiscountMixProductDAO on a Room database. The constructor builds two pieces: an
 * insert adapter that binds five entity fields into an INSERT OR REPLACE statement, and a reusable
 * DELETE statement for the whole table. insertAll and deleteAll each wrap their work in one
 * transaction and mark it successful only after the statement returns, so an exception rolls the
 * change back.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.DiscountMixProduct;

import java.util.List;

@SuppressWarnings("unchecked")
public final class DiscountMixProductDAO_Impl implements DiscountMixProductDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDiscountMixProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiscountMixProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscountMixProduct = new EntityInsertionAdapter<DiscountMixProduct>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with a stored one overwrites it instead of failing
        // the batch.
        return "INSERT OR REPLACE INTO `discount_mix_product`(`discount_mix_id`,`produk_id`,`pita`,`dtm_crt`,`dtm_upd`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountMixProduct value) {
        // Placeholders are 1-based and follow the column order in the query; each null field binds
        // SQL NULL instead of being unboxed.
        if (value.getDiscountMixId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDiscountMixId());
        }
        if (value.getProdukId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProdukId());
        }
        if (value.getPita() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPita());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDtmUpd());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discount_mix_product";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<DiscountMixProduct> items) {
    __db.beginTransaction();
    try {
      // All items share one transaction, so an exception on any item leaves none of the list
      // stored.
      __insertionAdapterOfDiscountMixProduct.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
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
