/*
 * Implements the route DAO over a Room database: it writes the rute table through reusable insert,
 * update and delete statements, and reads route ids and the day's customer visit lists with
 * hand-written SQL mapped field by field into KunjunganModel objects. The constructor builds every
 * statement holder once against the shared RoomDatabase. Each write method wraps its statement in
 * a transaction that commits only when setTransactionSuccessful is reached before endTransaction.
 * Read methods bind their arguments by position, run outside any transaction, and close the cursor
 * and release the query object in a finally block. The two customer queries combine the customer,
 * rute, rute_customer and kunjungan tables and use a week-number test to decide which routes apply
 * to a date.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Rute;
import com.obberel.salesupport.ui.kunjungan.KunjunganModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuteDAO_Impl implements RuteDAO {
  // Database that every statement and query here runs against; the write methods open and close
  // their transactions on it.
  private final RoomDatabase __db;

  // Insert holder built once in the constructor; it binds the nine rute columns of a Rute, and its
  // OR REPLACE clause overwrites any existing row the new one would conflict with instead of
  // failing.
  private final EntityInsertionAdapter<Rute> __insertionAdapterOfRute;

  // Update holder that rewrites all nine columns of the row whose id equals the Rute's own id.
  private final EntityDeletionOrUpdateAdapter<Rute> __updateAdapterOfRute;

  // Reusable statement that empties the whole rute table; it is shared across calls and must be
  // released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes the rows stamped with one calendar day; it must likewise be
  // released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteToday;

  // Builds the four statement holders once; each compiles its SQL when first acquired and is
  // reused by later calls on the same database.
  public RuteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRute = new EntityInsertionAdapter<Rute>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 follow this column order, and bind below uses the same numbering, so
        // adding or moving a column means changing both the list and every bind index.
        return "INSERT OR REPLACE INTO `rute`(`id`,`salesman_id`,`name`,`day`,`mode`,`is_active`,`dtm_crt`,`dtm_upd`,`weekly`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rute value) {
        // Each nullable getter is checked first so that a null field is stored as SQL NULL;
        // passing it straight to bindLong would unbox null and throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSalesmanId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDay() == null) {
          stmt.bindNull(4);
        } else {
          // Stored as an integer; both customer queries match it against their day argument with
          // r.day = ?.
          stmt.bindLong(4, value.getDay());
        }
        if (value.getMode() == null) {
          stmt.bindNull(5);
        } else {
          // Both customer queries compare this text with 'genap' to shift the week count by 0 or
          // by 1.
          stmt.bindString(5, value.getMode());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(6);
        } else {
          // Both customer queries pick only routes whose is_active is exactly 1.
          stmt.bindLong(6, value.getIsActive());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(7);
        } else {
          // deleteToday compares this value through DATE(), so it must be in a form SQLite's date
          // functions can parse or the row is never matched.
          stmt.bindString(7, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDtmUpd());
        }
        if (value.getWeekly() == null) {
          stmt.bindNull(9);
        } else {
          // The customer queries use weekly as the modulus of the week number, so a route with 1
          // matches every week and one with 2 matches every other week.
          stmt.bindLong(9, value.getWeekly());
        }
      }
    };
    this.__updateAdapterOfRute = new EntityDeletionOrUpdateAdapter<Rute>(__db) {
      @Override
      public String createQuery() {
        // Writes id back to its own value and finds the row through placeholder 10, bound from the
        // same id; a null id binds NULL there, and since NULL = NULL is never true, no row is
        // touched. OR ABORT fails this statement with an exception on a constraint violation.
        return "UPDATE OR ABORT `rute` SET `id` = ?,`salesman_id` = ?,`name` = ?,`day` = ?,`mode` = ?,`is_active` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`weekly` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rute value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSalesmanId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDay());
        }
        if (value.getMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMode());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIsActive());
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
        if (value.getWeekly() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getWeekly());
        }
        // Placeholder 10 is the WHERE key; binding it from getId again keeps the target row the
        // same as the one whose values are written.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every route row is removed regardless of salesman or day.
        final String _query = "DELETE FROM rute";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row goes when either its creation or its update stamp falls on the given calendar day;
        // DATE() drops any time part, so a stamp with hours still matches. Both placeholders
        // receive the same date.
        final String _query = "DELETE FROM rute WHERE DATE(dtm_crt) = DATE(?) OR DATE(dtm_upd) = DATE(?) ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Rute rute) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // no partial write is left behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRute.insert(rute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Rute> ruteList) {
    // One transaction covers the whole list, so a failing row undoes every row inserted before it
    // in this call; an empty list commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRute.insert(ruteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Rute rute) {
    // An OR ABORT failure throws before setTransactionSuccessful, so endTransaction rolls the
    // update back.
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here; a Rute whose id matches
      // no row therefore ends silently with nothing written.
      __updateAdapterOfRute.handle(rute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken from the shared holder before the transaction and handed back in
    // finally after endTransaction, so it is returned even when the delete throws and later calls
    // can reuse the same compiled statement.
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
  public void deleteToday(final String date) {
    // Acquired and released in the same order as in deleteAll, so the shared statement is handed
    // back even if binding or the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToday.acquire();
    __db.beginTransaction();
    try {
      // The one date fills both placeholders; a null date binds NULL, DATE(NULL) is NULL, no
      // comparison is true, and nothing is deleted.
      if (date == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, date);
      }
      if (date == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, date);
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
    // No ORDER BY and no transaction, so the ids come back in whatever order SQLite scans the
    // table.
    final String _sql = "SELECT id FROM rute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized from the row count up front; a NULL id stays a null element instead of
      // being read as 0.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // All customers of the salesman plus the customers on the route for the given day whose
  // week (mode/weekly) matches the date; route customers come first in route order.
  @Override
  public List<KunjunganModel> getTodayCustomer(final Integer id, final String date,
      final Integer day) {
    // The first branch lists every customer of the salesman with order_rute 9999, the second lists
    // route customers with their route position; UNION merges them and GROUP BY c.id keeps one row
    // per customer, where MIN(order_rute) lets a route position beat 9999. Under SQLite's
    // bare-column rule, tanggal_kunjungan and is_visited come from the row holding that minimum.
    // Each branch left-joins only visits on the given date, so is_visited is 1 for a visit that
    // day and 0 otherwise. Customers whose tipe is -1 or lower are left out of both branches.
    final String _sql = "SELECT c.*, tanggal_kunjungan, is_visited, data.query_action, MIN(order_rute) AS order_rute FROM( SELECT c.id, k.tanggal_kunjungan, (CASE WHEN DATE(k.tanggal_kunjungan) = DATE(?) THEN 1 ELSE 0 END) AS is_visited, '' AS query_action  ,  9999 AS order_rute FROM customer c LEFT JOIN kunjungan k ON k.customer_id = c.id AND DATE(k.tanggal_kunjungan) = DATE(?) WHERE c.salesman_id =?  AND c.tipe >-1 UNION SELECT * FROM (SELECT rc.customer_id, k.tanggal_kunjungan, (CASE WHEN DATE(k.tanggal_kunjungan) = DATE(?) THEN 1 ELSE 0 END) AS is_visited, '' AS query_action , order_rute FROM rute r  JOIN rute_customer rc ON rc.rute_id = r.id LEFT JOIN kunjungan k ON k.customer_id = rc.customer_id AND DATE(k.tanggal_kunjungan) = DATE(?) WHERE r.salesman_id =? AND r.day =? AND is_active = 1  AND (((strftime('%j', date(DATE(?), '-3 days', 'weekday 4')) - 1) / 7 + 1)  +(CASE WHEN mode ='genap' THEN 0 ELSE 1 END))%(weekly) = 0 ) data_r ) data JOIN customer c ON data.id = c.id  AND c.tipe >-1 GROUP BY c.id ORDER BY order_rute ASC, name";
    // The route branch keeps a route only when its week number plus an offset divides evenly by
    // weekly. The date moves back three days, then forward to the next Thursday, and that day of
    // year gives the week: a Thursday on day 17 yields (17 - 1) / 7 + 1 = 3. Mode 'genap' adds 0,
    // so with weekly 2 the sum is 3 and 3 % 2 = 1 drops the route; any other mode adds 1, giving 4
    // % 2 = 0, which keeps it. A weekly of 0 or NULL makes the modulo NULL, so that route never
    // matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Placeholders are bound in the order they appear in the SQL: date, date, salesman id, date,
    // date, salesman id, day, date; moving one in the query means renumbering these. A null id
    // leaves both branches empty, a null day empties the route branch, and a null date empties the
    // route branch and marks every remaining customer as not visited.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 5;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 6;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 7;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, day);
    }
    _argIndex = 8;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Runs outside a transaction; the cursor and the pooled query object are both released in the
    // finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the customer table reached through c.* must supply each of
      // these names; getColumnIndexOrThrow throws IllegalArgumentException if one is missing, for
      // example after a column is renamed.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTipe = _cursor.getColumnIndexOrThrow("tipe");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfImageKtp = _cursor.getColumnIndexOrThrow("image_ktp");
      final int _cursorIndexOfImageToko = _cursor.getColumnIndexOrThrow("image_toko");
      final int _cursorIndexOfIsAcc = _cursor.getColumnIndexOrThrow("is_acc");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfPlafond = _cursor.getColumnIndexOrThrow("plafond");
      final int _cursorIndexOfPiutang = _cursor.getColumnIndexOrThrow("piutang");
      final int _cursorIndexOfKodeCustomer = _cursor.getColumnIndexOrThrow("kode_customer");
      final int _cursorIndexOfQrCode = _cursor.getColumnIndexOrThrow("qr_code");
      final int _cursorIndexOfNik = _cursor.getColumnIndexOrThrow("nik");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfProvinsi = _cursor.getColumnIndexOrThrow("provinsi");
      final int _cursorIndexOfKabupaten = _cursor.getColumnIndexOrThrow("kabupaten");
      final int _cursorIndexOfKecamatan = _cursor.getColumnIndexOrThrow("kecamatan");
      final int _cursorIndexOfKelurahan = _cursor.getColumnIndexOrThrow("kelurahan");
      final int _cursorIndexOfKawasanToko = _cursor.getColumnIndexOrThrow("kawasan_toko");
      final int _cursorIndexOfHariKunjungan = _cursor.getColumnIndexOrThrow("hari_kunjungan");
      final int _cursorIndexOfFrekKunjungan = _cursor.getColumnIndexOrThrow("frek_kunjungan");
      final int _cursorIndexOfKawasanTokoOth = _cursor.getColumnIndexOrThrow("kawasan_toko_oth");
      final int _cursorIndexOfFrekKunjunganOth = _cursor.getColumnIndexOrThrow("frek_kunjungan_oth");
      final int _cursorIndexOfIsVerifikasi = _cursor.getColumnIndexOrThrow("is_verifikasi");
      final int _cursorIndexOfImageTokoAfter = _cursor.getColumnIndexOrThrow("image_toko_after");
      final int _cursorIndexOfValidated = _cursor.getColumnIndexOrThrow("validated");
      final int _cursorIndexOfAksesDoubleKredit = _cursor.getColumnIndexOrThrow("akses_double_kredit");
      final int _cursorIndexOfSisaKreditNoo = _cursor.getColumnIndexOrThrow("sisa_kredit_noo");
      final int _cursorIndexOfVisitExtra = _cursor.getColumnIndexOrThrow("visit_extra");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfIsVisited = _cursor.getColumnIndexOrThrow("is_visited");
      final int _cursorIndexOfOrderRute = _cursor.getColumnIndexOrThrow("order_rute");
      final List<KunjunganModel> _result = new ArrayList<KunjunganModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Numeric fields go through isNull so a NULL stays null in the boxed value; String fields
        // need no check because getString returns null for a NULL column.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item = null;
        } else {
          _item = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _item_1;
        if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfName);
        final String _item_3;
        _item_3 = _cursor.getString(_cursorIndexOfOutletName);
        final String _item_4;
        _item_4 = _cursor.getString(_cursorIndexOfAlamat);
        final String _item_5;
        _item_5 = _cursor.getString(_cursorIndexOfPhone);
        final Integer _item_6;
        if (_cursor.isNull(_cursorIndexOfTipe)) {
          _item_6 = null;
        } else {
          _item_6 = _cursor.getInt(_cursorIndexOfTipe);
        }
        final String _item_7;
        _item_7 = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final String _item_8;
        _item_8 = _cursor.getString(_cursorIndexOfImageKtp);
        final String _item_9;
        _item_9 = _cursor.getString(_cursorIndexOfImageToko);
        final Integer _item_10;
        if (_cursor.isNull(_cursorIndexOfIsAcc)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getInt(_cursorIndexOfIsAcc);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfIsAktif)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfIsAktif);
        }
        final String _item_12;
        _item_12 = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _item_13;
        _item_13 = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _item_14;
        if (_cursor.isNull(_cursorIndexOfPlafond)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getDouble(_cursorIndexOfPlafond);
        }
        final Double _item_15;
        if (_cursor.isNull(_cursorIndexOfPiutang)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getDouble(_cursorIndexOfPiutang);
        }
        final String _item_16;
        _item_16 = _cursor.getString(_cursorIndexOfKodeCustomer);
        final String _item_17;
        _item_17 = _cursor.getString(_cursorIndexOfQrCode);
        final String _item_18;
        _item_18 = _cursor.getString(_cursorIndexOfNik);
        final Double _item_19;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _item_19 = null;
        } else {
          _item_19 = _cursor.getDouble(_cursorIndexOfDiskon);
        }
        final String _item_20;
        _item_20 = _cursor.getString(_cursorIndexOfProvinsi);
        final String _item_21;
        _item_21 = _cursor.getString(_cursorIndexOfKabupaten);
        final String _item_22;
        _item_22 = _cursor.getString(_cursorIndexOfKecamatan);
        final String _item_23;
        _item_23 = _cursor.getString(_cursorIndexOfKelurahan);
        final String _item_24;
        _item_24 = _cursor.getString(_cursorIndexOfKawasanToko);
        final String _item_25;
        _item_25 = _cursor.getString(_cursorIndexOfHariKunjungan);
        final String _item_26;
        _item_26 = _cursor.getString(_cursorIndexOfFrekKunjungan);
        final String _item_27;
        _item_27 = _cursor.getString(_cursorIndexOfKawasanTokoOth);
        final String _item_28;
        _item_28 = _cursor.getString(_cursorIndexOfFrekKunjunganOth);
        final Integer _item_29;
        if (_cursor.isNull(_cursorIndexOfIsVerifikasi)) {
          _item_29 = null;
        } else {
          _item_29 = _cursor.getInt(_cursorIndexOfIsVerifikasi);
        }
        final String _item_30;
        _item_30 = _cursor.getString(_cursorIndexOfImageTokoAfter);
        final Integer _item_31;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _item_31 = null;
        } else {
          _item_31 = _cursor.getInt(_cursorIndexOfValidated);
        }
        final String _item_32;
        _item_32 = _cursor.getString(_cursorIndexOfAksesDoubleKredit);
        final Integer _item_33;
        if (_cursor.isNull(_cursorIndexOfSisaKreditNoo)) {
          _item_33 = null;
        } else {
          _item_33 = _cursor.getInt(_cursorIndexOfSisaKreditNoo);
        }
        final String _item_34;
        _item_34 = _cursor.getString(_cursorIndexOfVisitExtra);
        final Long _item_35;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _item_35 = null;
        } else {
          _item_35 = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _item_36;
        _item_36 = _cursor.getString(_cursorIndexOfSyncKey);
        final String _item_37;
        _item_37 = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final boolean _tmpIsVisited;
        final int _tmp;
        // Read without a null check, which holds because both branches build is_visited from a
        // CASE that yields only 0 or 1; 0 becomes false and 1 becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsVisited);
        _tmpIsVisited = _tmp != 0;
        final Integer _tmpOrderRute;
        // MIN ignores NULLs, so this stays null only when every merged row for the customer had a
        // NULL order.
        if (_cursor.isNull(_cursorIndexOfOrderRute)) {
          _tmpOrderRute = null;
        } else {
          _tmpOrderRute = _cursor.getInt(_cursorIndexOfOrderRute);
        }
        // Arguments are positional and many share a type, so this order must match the
        // KunjunganModel constructor exactly; swapping two String columns would still compile and
        // silently put values in the wrong fields.
        _result.add(new KunjunganModel(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26,_item_27,_item_28,_item_29,_item_30,_item_31,_item_32,_item_33,_item_34,_item_35,_item_36,_item_37,_tmpIsVisited,_tmpOrderRute));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unvisited route customers for the day, unvisited extra-visit customers, and customers
  // already visited on the given date; unvisited ones come first.
  @Override
  public List<KunjunganModel> getTodayCustomerNew(final Integer id, final String date,
      final Integer day) {
    // Three branches are merged by UNION. The first gives route customers for the day and week,
    // kept by HAVING only when not visited on the date. The second gives customers whose
    // visit_extra date is on or after the date and who have no visit that day, with order_rute
    // 9999. The third inner-joins visits on the date, so it returns only visited customers, each
    // with their latest visit time. The ORDER BY puts unvisited rows first, then sorts by route
    // position; the third branch's unnamed CASE column takes the name is_visited from the first
    // branch.
    final String _sql = " SELECT  c.*, (tanggal_kunjungan) AS tanggal_kunjungan,  (CASE WHEN DATE((k.tanggal_kunjungan)) = DATE(?) THEN 1 ELSE 0 END) AS is_visited,  '' AS query_action,  MIN(order_rute) AS order_rute FROM rute r  JOIN rute_customer rc ON rc.rute_id = r.id LEFT JOIN kunjungan k ON k.customer_id = rc.customer_id AND DATE(k.tanggal_kunjungan) = DATE(?) JOIN customer c ON c.id = rc.customer_id WHERE r.salesman_id =?  AND c.tipe >-1 AND r.day =? AND is_active = 1  AND (((strftime('%j', date(DATE(?), '-3 days', 'weekday 4')) - 1) / 7 + 1)  +(CASE WHEN mode ='genap' THEN 0 ELSE 1 END))%(weekly) = 0 GROUP BY c.id HAVING is_visited !=1  UNION  SELECT   c.*,  MAX(k.tanggal_kunjungan) AS tanggal_kunjungan,  (CASE WHEN DATE(MAX(k.tanggal_kunjungan)) IS NOT NULL THEN 1 ELSE 0 END) AS is_visited,  '' AS query_action, 9999 AS order_rute FROM customer c  LEFT JOIN kunjungan k   ON k.customer_id = c.id AND DATE(k.tanggal_kunjungan) =?  WHERE c.salesman_id = ? AND DATE(c.visit_extra) >= DATE(?) AND c.tipe >-1 GROUP BY c.id HAVING is_visited !=1  UNION  SELECT   c.*,  MAX(k.tanggal_kunjungan) AS tanggal_kunjungan,  (CASE WHEN DATE(MAX(k.tanggal_kunjungan)) IS NOT NULL THEN 1 ELSE 0 END),  '' AS query_action, 9999 AS order_rute FROM customer c  JOIN kunjungan k   ON k.customer_id = c.id AND DATE(k.tanggal_kunjungan) =?  WHERE c.salesman_id = ? AND c.tipe >-1 GROUP BY c.id  ORDER BY is_visited ASC, order_rute";
    // The first branch uses the same Thursday-based week number and 'genap' offset as
    // getTodayCustomer. The second and third branches compare DATE(k.tanggal_kunjungan) with the
    // raw argument instead of DATE(?), so they find visits only when the caller passes a bare
    // year-month-day string. A customer with a NULL visit_extra never enters the second branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    // Ten placeholders in SQL order: date, date, salesman id, day and the week-test date for the
    // route branch, then date, salesman id and date for the extra-visit branch, then date and
    // salesman id for the visited branch. A null id or a null date empties all three branches, and
    // a null day empties only the route branch.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 4;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, day);
    }
    _argIndex = 5;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 6;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 7;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 8;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 9;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 10;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Runs outside a transaction; the finally block below closes the cursor and releases the query
    // whatever happens while reading.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name lookups as in getTodayCustomer; the two mappings must change together when a
      // customer column used by KunjunganModel is renamed or added to its constructor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfAlamat = _cursor.getColumnIndexOrThrow("alamat");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTipe = _cursor.getColumnIndexOrThrow("tipe");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfImageKtp = _cursor.getColumnIndexOrThrow("image_ktp");
      final int _cursorIndexOfImageToko = _cursor.getColumnIndexOrThrow("image_toko");
      final int _cursorIndexOfIsAcc = _cursor.getColumnIndexOrThrow("is_acc");
      final int _cursorIndexOfIsAktif = _cursor.getColumnIndexOrThrow("is_aktif");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfPlafond = _cursor.getColumnIndexOrThrow("plafond");
      final int _cursorIndexOfPiutang = _cursor.getColumnIndexOrThrow("piutang");
      final int _cursorIndexOfKodeCustomer = _cursor.getColumnIndexOrThrow("kode_customer");
      final int _cursorIndexOfQrCode = _cursor.getColumnIndexOrThrow("qr_code");
      final int _cursorIndexOfNik = _cursor.getColumnIndexOrThrow("nik");
      final int _cursorIndexOfDiskon = _cursor.getColumnIndexOrThrow("diskon");
      final int _cursorIndexOfProvinsi = _cursor.getColumnIndexOrThrow("provinsi");
      final int _cursorIndexOfKabupaten = _cursor.getColumnIndexOrThrow("kabupaten");
      final int _cursorIndexOfKecamatan = _cursor.getColumnIndexOrThrow("kecamatan");
      final int _cursorIndexOfKelurahan = _cursor.getColumnIndexOrThrow("kelurahan");
      final int _cursorIndexOfKawasanToko = _cursor.getColumnIndexOrThrow("kawasan_toko");
      final int _cursorIndexOfHariKunjungan = _cursor.getColumnIndexOrThrow("hari_kunjungan");
      final int _cursorIndexOfFrekKunjungan = _cursor.getColumnIndexOrThrow("frek_kunjungan");
      final int _cursorIndexOfKawasanTokoOth = _cursor.getColumnIndexOrThrow("kawasan_toko_oth");
      final int _cursorIndexOfFrekKunjunganOth = _cursor.getColumnIndexOrThrow("frek_kunjungan_oth");
      final int _cursorIndexOfIsVerifikasi = _cursor.getColumnIndexOrThrow("is_verifikasi");
      final int _cursorIndexOfImageTokoAfter = _cursor.getColumnIndexOrThrow("image_toko_after");
      final int _cursorIndexOfValidated = _cursor.getColumnIndexOrThrow("validated");
      final int _cursorIndexOfAksesDoubleKredit = _cursor.getColumnIndexOrThrow("akses_double_kredit");
      final int _cursorIndexOfSisaKreditNoo = _cursor.getColumnIndexOrThrow("sisa_kredit_noo");
      final int _cursorIndexOfVisitExtra = _cursor.getColumnIndexOrThrow("visit_extra");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfIsVisited = _cursor.getColumnIndexOrThrow("is_visited");
      final int _cursorIndexOfOrderRute = _cursor.getColumnIndexOrThrow("order_rute");
      final List<KunjunganModel> _result = new ArrayList<KunjunganModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // NULL numeric values stay null through the isNull checks, matching the handling in
        // getTodayCustomer.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item = null;
        } else {
          _item = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _item_1;
        if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfName);
        final String _item_3;
        _item_3 = _cursor.getString(_cursorIndexOfOutletName);
        final String _item_4;
        _item_4 = _cursor.getString(_cursorIndexOfAlamat);
        final String _item_5;
        _item_5 = _cursor.getString(_cursorIndexOfPhone);
        final Integer _item_6;
        if (_cursor.isNull(_cursorIndexOfTipe)) {
          _item_6 = null;
        } else {
          _item_6 = _cursor.getInt(_cursorIndexOfTipe);
        }
        final String _item_7;
        _item_7 = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final String _item_8;
        _item_8 = _cursor.getString(_cursorIndexOfImageKtp);
        final String _item_9;
        _item_9 = _cursor.getString(_cursorIndexOfImageToko);
        final Integer _item_10;
        if (_cursor.isNull(_cursorIndexOfIsAcc)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getInt(_cursorIndexOfIsAcc);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfIsAktif)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfIsAktif);
        }
        final String _item_12;
        _item_12 = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _item_13;
        _item_13 = _cursor.getString(_cursorIndexOfDtmUpd);
        final Double _item_14;
        if (_cursor.isNull(_cursorIndexOfPlafond)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getDouble(_cursorIndexOfPlafond);
        }
        final Double _item_15;
        if (_cursor.isNull(_cursorIndexOfPiutang)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getDouble(_cursorIndexOfPiutang);
        }
        final String _item_16;
        _item_16 = _cursor.getString(_cursorIndexOfKodeCustomer);
        final String _item_17;
        _item_17 = _cursor.getString(_cursorIndexOfQrCode);
        final String _item_18;
        _item_18 = _cursor.getString(_cursorIndexOfNik);
        final Double _item_19;
        if (_cursor.isNull(_cursorIndexOfDiskon)) {
          _item_19 = null;
        } else {
          _item_19 = _cursor.getDouble(_cursorIndexOfDiskon);
        }
        final String _item_20;
        _item_20 = _cursor.getString(_cursorIndexOfProvinsi);
        final String _item_21;
        _item_21 = _cursor.getString(_cursorIndexOfKabupaten);
        final String _item_22;
        _item_22 = _cursor.getString(_cursorIndexOfKecamatan);
        final String _item_23;
        _item_23 = _cursor.getString(_cursorIndexOfKelurahan);
        final String _item_24;
        _item_24 = _cursor.getString(_cursorIndexOfKawasanToko);
        final String _item_25;
        _item_25 = _cursor.getString(_cursorIndexOfHariKunjungan);
        final String _item_26;
        _item_26 = _cursor.getString(_cursorIndexOfFrekKunjungan);
        final String _item_27;
        _item_27 = _cursor.getString(_cursorIndexOfKawasanTokoOth);
        final String _item_28;
        _item_28 = _cursor.getString(_cursorIndexOfFrekKunjunganOth);
        final Integer _item_29;
        if (_cursor.isNull(_cursorIndexOfIsVerifikasi)) {
          _item_29 = null;
        } else {
          _item_29 = _cursor.getInt(_cursorIndexOfIsVerifikasi);
        }
        final String _item_30;
        _item_30 = _cursor.getString(_cursorIndexOfImageTokoAfter);
        final Integer _item_31;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _item_31 = null;
        } else {
          _item_31 = _cursor.getInt(_cursorIndexOfValidated);
        }
        final String _item_32;
        _item_32 = _cursor.getString(_cursorIndexOfAksesDoubleKredit);
        final Integer _item_33;
        if (_cursor.isNull(_cursorIndexOfSisaKreditNoo)) {
          _item_33 = null;
        } else {
          _item_33 = _cursor.getInt(_cursorIndexOfSisaKreditNoo);
        }
        final String _item_34;
        _item_34 = _cursor.getString(_cursorIndexOfVisitExtra);
        final Long _item_35;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _item_35 = null;
        } else {
          _item_35 = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _item_36;
        _item_36 = _cursor.getString(_cursorIndexOfSyncKey);
        final String _item_37;
        _item_37 = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final boolean _tmpIsVisited;
        final int _tmp;
        // The first two branches keep only rows with 0 through their HAVING clause and the third
        // always yields 1, so the flag is true only for customers visited on the date.
        _tmp = _cursor.getInt(_cursorIndexOfIsVisited);
        _tmpIsVisited = _tmp != 0;
        final Integer _tmpOrderRute;
        // Route rows carry their route position, and extra-visit and visited rows carry 9999, so
        // among unvisited customers those on the route sort ahead of extra visits.
        if (_cursor.isNull(_cursorIndexOfOrderRute)) {
          _tmpOrderRute = null;
        } else {
          _tmpOrderRute = _cursor.getInt(_cursorIndexOfOrderRute);
        }
        // Same positional constructor call as in getTodayCustomer; both must stay in step with the
        // KunjunganModel parameter list.
        _result.add(new KunjunganModel(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26,_item_27,_item_28,_item_29,_item_30,_item_31,_item_32,_item_33,_item_34,_item_35,_item_36,_item_37,_tmpIsVisited,_tmpOrderRute));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
