/*
 * Implements DiscountMixDAO over the discount_mix table and its discount_mix_product rows.
 * insertAll writes a batch through an insert-or-replace adapter inside one transaction, and
 * deleteAll empties discount_mix with a shared prepared statement. getAllId lists the keys,
 * getActiveByTipeCustomer returns the active rules for one customer type with the newest first,
 * and getProduct joins one rule to its product rows. Every read acquires a pooled query, walks the
 * cursor into objects, and releases both the cursor and the query in finally, whether or not
 * mapping succeeds.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.DiscountMix;
import com.obberel.salesupport.service.storage.model.DiscountMixProduct;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DiscountMixDAO_Impl implements DiscountMixDAO {
  private final RoomDatabase __db;

  /**
   * Holds the nine-column INSERT statement together with the binding of DiscountMix getters to its
   * placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDiscountMix;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiscountMixDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscountMix = new EntityInsertionAdapter<DiscountMix>(__db) {
      @Override
      public String createQuery() {
        // The column order here matches the placeholder indices used in bind below; a row whose
        // key already exists is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `discount_mix`(`id`,`branch_id`,`tipe_customer`,`min_pack`,`tipe_potongan`,`ref_potongan`,`is_aktif`,`dtm_crt`,`dtm_upd`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountMix value) {
        // Every field is checked for null before binding, since unboxing a null Integer or passing
        // a null string would throw; absent values are stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBranchId());
        }
        if (value.getTipeCustomer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTipeCustomer());
        }
        if (value.getMinPack() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMinPack());
        }
        if (value.getTipePotongan() == null) {
          stmt.bindNull(5);
        } else {
          // tipe_potongan is the only text column apart from the two timestamp columns, so it is
          // the only one here bound with bindString.
          stmt.bindString(5, value.getTipePotongan());
        }
        if (value.getRefPotongan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRefPotongan());
        }
        if (value.getIsAktif() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIsAktif());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtmUpd());
        }
      }
    };
    // The statement empties only discount_mix; it does not touch discount_mix_product.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discount_mix";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<DiscountMix> stars) {
    // The whole list is written in one transaction, so if one row fails, none of the list is kept.
    // An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscountMix.insert(stars);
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
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after endTransaction, also when the delete throws, so
      // later calls can acquire it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Long> getAllId() {
    final String _sql = "SELECT id FROM discount_mix";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL id adds a null entry instead of being skipped, so the list always has exactly one
        // entry per row.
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

  @Override
  public List<DiscountMix> getActiveByTipeCustomer(Integer tipeCustomerId) {
    // Passing null binds NULL, and tipe_customer = NULL is never true in SQL, so a null type
    // returns an empty list. DATE(dtm_crt) keeps only the day, so two rules created at different
    // times on the same day compare equal, and this clause does not fix their relative order.
    // Values that DATE cannot parse become NULL.
    final String _sql = "SELECT * FROM discount_mix WHERE tipe_customer =? AND is_aktif =1 ORDER BY DATE(dtm_crt) DESC";
    // The second argument is the number of ? placeholders in the query; here there is one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tipeCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tipeCustomerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these names, for example after a schema change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfTipeCustomer = _cursor.getColumnIndexOrThrow("tipe_customer");
      final int _cursorIndexOfMinPack = _cursor.getColumnIndexOrThrow("min_pack");
      final int _cursorIndexOfTipePotongan = _cursor.getColumnIndexOrThrow("tipe_potongan");
      final int _cursorIndexOfRefPotongan = _cursor.getColumnIndexOrThrow("ref_potongan");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      // The list is presized to the row count, so it never grows while rows are added.
      final List<DiscountMix> _result = new ArrayList<DiscountMix>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountMix _item;
        final Integer _tmpId;
        // Each nullable integer is read only after an isNull check, because getInt would report a
        // NULL column as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final Integer _tmpTipeCustomer;
        if (_cursor.isNull(_cursorIndexOfTipeCustomer)) {
          _tmpTipeCustomer = null;
        } else {
          _tmpTipeCustomer = _cursor.getInt(_cursorIndexOfTipeCustomer);
        }
        final Integer _tmpMinPack;
        if (_cursor.isNull(_cursorIndexOfMinPack)) {
          _tmpMinPack = null;
        } else {
          _tmpMinPack = _cursor.getInt(_cursorIndexOfMinPack);
        }
        final String _tmpTipePotongan;
        _tmpTipePotongan = _cursor.getString(_cursorIndexOfTipePotongan);
        final Integer _tmpRefPotongan;
        if (_cursor.isNull(_cursorIndexOfRefPotongan)) {
          _tmpRefPotongan = null;
        } else {
          _tmpRefPotongan = _cursor.getInt(_cursorIndexOfRefPotongan);
        }
        final Integer _tmpIsAktif;
        if (_cursor.isNull(_cursorIndexOfIsAktif)) {
          _tmpIsAktif = null;
        } else {
          _tmpIsAktif = _cursor.getInt(_cursorIndexOfIsAktif);
        }
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        // DiscountMix is filled through its nine-argument constructor in column order, so adding a
        // column means changing this call and the constructor together.
        _item = new DiscountMix(_tmpId,_tmpBranchId,_tmpTipeCustomer,_tmpMinPack,_tmpTipePotongan,_tmpRefPotongan,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscountMixProduct> getProduct(Integer id) {
    // This is an inner join, so a rule with no product rows, an unknown id or a null id each give
    // an empty list. SELECT * returns columns from both tables, but only the product fields listed
    // below are copied into each DiscountMixProduct.
    final String _sql = "SELECT * FROM discount_mix dm JOIN discount_mix_product dmp ON dmp.discount_mix_id = dm.id WHERE dm.id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfDiscountMixId = _cursor.getColumnIndexOrThrow("discount_mix_id");
      final int _cursorIndexOfProdukId = _cursor.getColumnIndexOrThrow("produk_id");
      // pita is read as text, so a NULL value comes back as a null string without any isNull
      // check.
      final int _cursorIndexOfPita = _cursor.getColumnIndexOrThrow("pita");
      final int _cursorIndexOfDtmCrt_1 = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd_1 = _cursor.getColumnIndexOrThrow("dtm_upd");
      final List<DiscountMixProduct> _result = new ArrayList<DiscountMixProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountMixProduct _item;
        _item = new DiscountMixProduct();
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        _item.setDtmCrt(_tmpDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        _item.setDtmUpd(_tmpDtmUpd);
        final Integer _tmpDiscountMixId;
        if (_cursor.isNull(_cursorIndexOfDiscountMixId)) {
          _tmpDiscountMixId = null;
        } else {
          _tmpDiscountMixId = _cursor.getInt(_cursorIndexOfDiscountMixId);
        }
        _item.setDiscountMixId(_tmpDiscountMixId);
        final Integer _tmpProdukId;
        if (_cursor.isNull(_cursorIndexOfProdukId)) {
          _tmpProdukId = null;
        } else {
          _tmpProdukId = _cursor.getInt(_cursorIndexOfProdukId);
        }
        _item.setProdukId(_tmpProdukId);
        final String _tmpPita;
        _tmpPita = _cursor.getString(_cursorIndexOfPita);
        _item.setPita(_tmpPita);
        final String _tmpDtmCrt_1;
        _tmpDtmCrt_1 = _cursor.getString(_cursorIndexOfDtmCrt_1);
        _item.setDtmCrt(_tmpDtmCrt_1);
        final String _tmpDtmUpd_1;
        _tmpDtmUpd_1 = _cursor.getString(_cursorIndexOfDtmUpd_1);
        _item.setDtmUpd(_tmpDtmUpd_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released here even when a column lookup or row mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
