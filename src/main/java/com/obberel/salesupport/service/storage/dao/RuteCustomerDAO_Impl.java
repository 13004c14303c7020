/*
 * Stores RuteCustomer records in the rute_customer table through Room. The constructor builds,
 * over the given database, an insert adapter, an update adapter and two shared delete statements.
 * Each write method runs its work in a transaction that commits only if setTransactionSuccessful
 * is reached; an exception skips that call, so endTransaction rolls back. Delete methods acquire a
 * shared statement first and release it in finally so later calls can reuse it. getAllId only
 * reads, returning the customer_id column.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.RuteCustomer;

import java.util.ArrayList;
import java.util.List;

public final class RuteCustomerDAO_Impl implements RuteCustomerDAO {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a record whose id already exists replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRuteCustomer;

  /**
   * Binds the six columns to the SET placeholders and the id again to the seventh (WHERE)
   * placeholder. A null id matches no row, because `id = NULL` is never true in SQL.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRuteCustomer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteToday;

  public RuteCustomerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuteCustomer = new EntityInsertionAdapter<RuteCustomer>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind order below: id, rute_id, customer_id, order_rute,
        // dtm_crt, dtm_upd.
        return "INSERT OR REPLACE INTO `rute_customer`(`id`,`rute_id`,`customer_id`,`order_rute`,`dtm_crt`,`dtm_upd`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuteCustomer value) {
        // Each boxed field is checked for null and bound as SQL NULL, since bindLong cannot take a
        // null Long or Integer.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRuteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRuteId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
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
    this.__updateAdapterOfRuteCustomer = new EntityDeletionOrUpdateAdapter<RuteCustomer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as setting id to a value another row holds,
        // abort this statement with an exception.
        return "UPDATE OR ABORT `rute_customer` SET `id` = ?,`rute_id` = ?,`customer_id` = ?,`order_rute` = ?,`dtm_crt` = ?,`dtm_upd` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuteCustomer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRuteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRuteId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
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
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rute_customer";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the links of every route created or updated on the given day, as found through
        // the rute table. DATE() drops the time part on both sides, so a timestamp stored with a
        // time still matches a date-only argument.
        final String _query = "DELETE FROM rute_customer  WHERE rute_id IN (SELECT id FROM rute WHERE DATE(dtm_crt) = DATE(?) OR DATE(dtm_upd) = DATE(?) )";
        return _query;
      }
    };
  }

  @Override
  public void insert(RuteCustomer ruteCustomer) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRuteCustomer.insert(ruteCustomer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<RuteCustomer> ruteCustomers) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element rolls back every row
      // inserted before it.
      __insertionAdapterOfRuteCustomer.insert(ruteCustomers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RuteCustomer ruteCustomer) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this record; a record whose id matches no row changes nothing
      // and raises no error.
      __updateAdapterOfRuteCustomer.handle(ruteCustomer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and is released in finally even if
    // the delete throws.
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

  @Override
  public void deleteToday(final String myDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToday.acquire();
    __db.beginTransaction();
    try {
      // The same date is bound to both placeholders, one compared with dtm_crt and one with
      // dtm_upd.
      int _argIndex = 1;
      if (myDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, myDate);
      }
      _argIndex = 2;
      if (myDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, myDate);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteToday.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllId() {
    final String _sql = "SELECT customer_id FROM rute_customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The cursor count only sizes the list up front; rows are still added one at a time in
      // cursor order.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL customer_id is kept as a null entry, so callers may receive nulls in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
