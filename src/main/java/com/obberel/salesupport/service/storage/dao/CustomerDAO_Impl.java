/*
 * Room access to the customer table, with each step written out. The constructor prepares an
 * insert adapter, an update adapter and five reusable statements, and each write method runs
 * inside its own transaction that commits only if no exception escapes. Each query binds its
 * arguments by position, walks a cursor, and maps rows through one shared converter that reads
 * every customer column by name. Rows whose old_id is set count as pending: getAllPending,
 * getPending and getPendingbyId select them, while deleteSent, deleteSentToday and getAllId work
 * only on rows without old_id.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.CustomerDistance;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the customer table, written in the style of Room's generated code. tipe codes: 0 retail,
 * 1 grosir, 2 sub grosir, -1 end user konsumen, -2 end user event/bundling (created on the device).
 */
@SuppressWarnings("unchecked")
public final class CustomerDAO_Impl implements CustomerDAO {
  /**
   * The database that every statement, query and transaction below runs on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCustomer;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomer;

  /**
   * Each SharedSQLiteStatement compiles its SQL on first acquire and hands the same statement back
   * while it is not in use. Every method below releases it in finally, so the next caller can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQrCode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Builds all the adapters and statements up front; none of them touches the database until it is
   * first used.
   */
  public CustomerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert binds 38 values, one for each listed column and in the same order. Adding a
    // column therefore means changing the column list, the placeholder count and bind together.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a new row clashes with an existing one on a unique or primary key, the
        // old row is deleted and the new one written instead of the insert failing.
        return "INSERT OR REPLACE INTO `customer`(`id`,`salesman_id`,`name`,`outlet_name`,`alamat`,`phone`,`tipe`,`latitude_longitude`,`image_ktp`,`image_toko`,`is_acc`,`is_aktif`,`dtm_crt`,`dtm_upd`,`plafond`,`piutang`,`kode_customer`,`qr_code`,`nik`,`diskon`,`provinsi`,`kabupaten`,`kecamatan`,`kelurahan`,`kawasan_toko`,`hari_kunjungan`,`frek_kunjungan`,`kawasan_toko_oth`,`frek_kunjungan_oth`,`is_verifikasi`,`image_toko_after`,`validated`,`akses_double_kredit`,`sisa_kredit_noo`,`visit_extra`,`old_id`,`sync_key`,`query_action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Position n here always matches the n-th column of createQuery. A null value becomes SQL
        // NULL; any other value is bound as long, string or double according to its getter's type.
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
        if (value.getOutletName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletName());
        }
        if (value.getAlamat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlamat());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getTipe() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTipe());
        }
        if (value.getLatitudeLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitudeLongitude());
        }
        if (value.getImageKtp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageKtp());
        }
        if (value.getImageToko() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageToko());
        }
        // Flag columns such as is_acc and is_aktif are Integer, so they are stored as numbers, not
        // booleans.
        if (value.getIsAcc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIsAcc());
        }
        if (value.getIsAktif() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIsAktif());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDtmUpd());
        }
        // plafond, piutang and diskon are bound with bindDouble, the only doubles in the row.
        if (value.getPlafond() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getPlafond());
        }
        if (value.getPiutang() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPiutang());
        }
        if (value.getKodeCustomer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKodeCustomer());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQrCode());
        }
        if (value.getNik() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNik());
        }
        if (value.getDiskon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDiskon());
        }
        if (value.getProvinsi() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProvinsi());
        }
        if (value.getKabupaten() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKabupaten());
        }
        if (value.getKecamatan() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getKecamatan());
        }
        if (value.getKelurahan() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getKelurahan());
        }
        if (value.getKawasanToko() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getKawasanToko());
        }
        if (value.getHariKunjungan() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHariKunjungan());
        }
        if (value.getFrekKunjungan() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFrekKunjungan());
        }
        if (value.getKawasanTokoOth() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKawasanTokoOth());
        }
        if (value.getFrekKunjunganOth() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFrekKunjunganOth());
        }
        if (value.getIsVerifikasi() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsVerifikasi());
        }
        if (value.getImageTokoAfter() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageTokoAfter());
        }
        if (value.getValidated() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getValidated());
        }
        if (value.getAksesDoubleKredit() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAksesDoubleKredit());
        }
        if (value.getSisaKreditNoo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSisaKreditNoo());
        }
        if (value.getVisitExtra() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getVisitExtra());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSyncKey());
        }
        if (value.getQueryAction() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getQueryAction());
        }
      }
    };
    // UPDATE OR ABORT rewrites every column of the row whose id equals the entity's id, and it
    // fails the statement on a constraint clash rather than replacing another row.
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `customer` SET `id` = ?,`salesman_id` = ?,`name` = ?,`outlet_name` = ?,`alamat` = ?,`phone` = ?,`tipe` = ?,`latitude_longitude` = ?,`image_ktp` = ?,`image_toko` = ?,`is_acc` = ?,`is_aktif` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`plafond` = ?,`piutang` = ?,`kode_customer` = ?,`qr_code` = ?,`nik` = ?,`diskon` = ?,`provinsi` = ?,`kabupaten` = ?,`kecamatan` = ?,`kelurahan` = ?,`kawasan_toko` = ?,`hari_kunjungan` = ?,`frek_kunjungan` = ?,`kawasan_toko_oth` = ?,`frek_kunjungan_oth` = ?,`is_verifikasi` = ?,`image_toko_after` = ?,`validated` = ?,`akses_double_kredit` = ?,`sisa_kredit_noo` = ?,`visit_extra` = ?,`old_id` = ?,`sync_key` = ?,`query_action` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Positions 1 to 38 repeat the insert's order for the SET list; position 39 below feeds
        // the WHERE.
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
        if (value.getOutletName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletName());
        }
        if (value.getAlamat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlamat());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getTipe() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTipe());
        }
        if (value.getLatitudeLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitudeLongitude());
        }
        if (value.getImageKtp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageKtp());
        }
        if (value.getImageToko() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageToko());
        }
        if (value.getIsAcc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIsAcc());
        }
        if (value.getIsAktif() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIsAktif());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDtmUpd());
        }
        if (value.getPlafond() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getPlafond());
        }
        if (value.getPiutang() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPiutang());
        }
        if (value.getKodeCustomer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKodeCustomer());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQrCode());
        }
        if (value.getNik() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNik());
        }
        if (value.getDiskon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDiskon());
        }
        if (value.getProvinsi() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProvinsi());
        }
        if (value.getKabupaten() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKabupaten());
        }
        if (value.getKecamatan() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getKecamatan());
        }
        if (value.getKelurahan() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getKelurahan());
        }
        if (value.getKawasanToko() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getKawasanToko());
        }
        if (value.getHariKunjungan() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHariKunjungan());
        }
        if (value.getFrekKunjungan() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFrekKunjungan());
        }
        if (value.getKawasanTokoOth() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getKawasanTokoOth());
        }
        if (value.getFrekKunjunganOth() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFrekKunjunganOth());
        }
        if (value.getIsVerifikasi() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsVerifikasi());
        }
        if (value.getImageTokoAfter() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageTokoAfter());
        }
        if (value.getValidated() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getValidated());
        }
        if (value.getAksesDoubleKredit() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAksesDoubleKredit());
        }
        if (value.getSisaKreditNoo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSisaKreditNoo());
        }
        if (value.getVisitExtra() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getVisitExtra());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSyncKey());
        }
        if (value.getQueryAction() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getQueryAction());
        }
        // The entity's id is bound twice, as the new id and as the key, so update never changes a
        // row's id; updateId does that. A null id matches no row, since id = NULL is never true.
        if (value.getId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getId());
        }
      }
    };
    // Prepared statements for the bulk deletes and targeted updates. Each holds one fixed SQL
    // string, and its ? placeholders are bound on each call.
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row without old_id, that is, every row that getAllPending does not return.
        final String _query = "DELETE FROM customer WHERE old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like deleteSent, but only for rows whose dtm_upd falls on the given day. DATE() compares
        // only the date part, so the time of day is ignored.
        final String _query = "DELETE FROM customer WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table, pending rows included.
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
    // Used by updateQrCode; only the qr_code column of one row changes.
    this.__preparedStmtOfUpdateQrCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer SET qr_code = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the id column; every other column of the row keeps its value.
        final String _query = "UPDATE customer SET id = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteSent() {
    // acquire hands out the cached compiled statement; release in finally returns it even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSent.acquire();
    // setTransactionSuccessful comes only after the work. An exception skips it, and
    // endTransaction then rolls the transaction back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; deleteSent ignores it, so the
      // caller cannot tell how many rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSent.release(_stmt);
    }
  }

  @Override
  public void deleteSentToday(String date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null date binds NULL. DATE(NULL) is NULL and the comparison is never true, so nothing is
      // deleted.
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

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The same commit-or-roll-back pattern as deleteSent; on an empty table it changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateQrCode(Long customerId, String qrCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQrCode.acquire();
    __db.beginTransaction();
    try {
      // qrCode goes to placeholder 1 (SET) and customerId to placeholder 2 (WHERE), the reverse of
      // the parameter order.
      int _argIndex = 1;
      if (qrCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, qrCode);
      }
      _argIndex = 2;
      if (customerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, customerId);
      }
      // A customerId that matches no row, or a null one, updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQrCode.release(_stmt);
    }
  }

  @Override
  public void updateId(Long oldId, Long newId) {
    // The caller (RequestReSend) passes (server id, local id), like every other updateId, so the first
    // argument is the new key (SET) and the second selects the row, whatever the parameter names say.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      // Example: updateId(500, 12) binds 500 to SET id and 12 to WHERE id, so row 12 becomes row
      // 500.
      int _argIndex = 1;
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldId);
      }
      _argIndex = 2;
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newId);
      }
      // If no row has the second id, nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  @Override
  public void insert(Customer star) {
    __db.beginTransaction();
    try {
      // One row in its own transaction; a failure rolls it back and the exception reaches the
      // caller.
      __insertionAdapterOfCustomer.insert(star);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Customer> stars) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, none of the list stays. An
      // empty list commits nothing. When two entries clash on a unique key, only the later one
      // remains because of OR REPLACE.
      __insertionAdapterOfCustomer.insert(stars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Customer customer) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity; a customer whose id is not in the table changes
      // nothing and raises no error.
      __updateAdapterOfCustomer.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Customer> getAllOrderName(Integer salesId) {
    // tipe > -1 keeps only codes 0 and above. Rows with a NULL tipe drop out too, since NULL > -1
    // is not true.
    final String _sql = "SELECT * FROM customer WHERE salesman_id = ? AND tipe > -1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null salesId binds NULL, which no salesman_id = ? test matches, so the result is an empty
    // list.
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    // Reads run without a transaction. The cursor is closed and the query object returned to
    // Room's pool in finally, including when mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the cursor's row count, since each row becomes one element.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        // Each row gets a fresh Customer, so list elements never share an instance.
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Whatever the parameter names say, argument 2 (customerType) is bound to r.day and argument 3
   * (ruteCode) to the date in DATE(?). GROUP BY c.id keeps one row per customer when several of
   * the salesman's active routes for that day include it.
   */
  @Override
  public List<Customer> getAllOrderNameFixedRute(Integer salesId, String ruteCode, Integer customerType) {
    // The week test: strftime('%j', date(d, '-3 days', 'weekday 4')) finds the Thursday of d's ISO
    // week and its day of the year, so (that - 1) / 7 + 1 is the ISO week number. 'genap' routes
    // add 0 and all others add 1, and the route counts when the sum is divisible by weekly.
    // Example with weekly 2 in week 14: genap gives 14 % 2 = 0 and is kept, while any other mode
    // gives 15 % 2 = 1 and is dropped. weekly 1 keeps every week; weekly 0 or NULL yields NULL, so
    // that route never matches.
    final String _sql = "SELECT c.* FROM rute r JOIN rute_customer rc ON rc.rute_id = r.id JOIN customer c ON c.id = rc.customer_id WHERE r.salesman_id = ? AND r.day = ? AND r.is_active = 1 AND (((strftime('%j', date(DATE(?), '-3 days', 'weekday 4')) - 1) / 7 + 1) + (CASE WHEN r.mode = 'genap' THEN 0 ELSE 1 END)) % (r.weekly) = 0 GROUP BY c.id ORDER BY c.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    _argIndex = 2;
    if (customerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerType);
    }
    _argIndex = 3;
    if (ruteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruteCode);
    }
    // Rows come out ordered by c.name after grouping.
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getAllWithCretedEndUserOrderName(Integer salesId) {
    // No tipe filter: unlike getAllOrderName, this includes the device-created end users (tipe -1
    // and -2) and rows with a NULL tipe.
    final String _sql = "SELECT * FROM customer WHERE salesman_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getbyPhone(Long parentId, String phone) {
    // Other customers that use the same phone number.
    final String _sql = "SELECT * FROM customer WHERE phone = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Either argument may be null and binds NULL. phone = NULL and id != NULL are never true, so a
    // null phone or a null parentId returns an empty list.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getRouteByCustomer(Integer salesId, Long customerId, String ruteCode, Integer day) {
    // Callers pass the date (yyyy-MM-dd) as ruteCode and the day of week (0 = Sunday) as day. The week test is the one of
    // RuteDAO.getTodayCustomerNew.
    final String _sql = "SELECT c.* FROM rute r JOIN rute_customer rc ON rc.rute_id = r.id JOIN customer c ON c.id = rc.customer_id WHERE r.salesman_id = ? AND c.id = ? AND r.day = ? AND r.is_active = 1 AND (((strftime('%j', date(DATE(?), '-3 days', 'weekday 4')) - 1) / 7 + 1) + (CASE WHEN r.mode = 'genap' THEN 0 ELSE 1 END)) % (r.weekly) = 0 GROUP BY c.id";
    // Four placeholders in SQL order: salesman, customer, day, date. With c.id fixed, GROUP BY
    // leaves at most one row, so the list is empty when the customer is not on a matching route
    // that week and otherwise holds that one customer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 3;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, day);
    }
    _argIndex = 4;
    if (ruteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruteCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getByRuteOrderName(Integer salesId, String ruteCode, Integer customerType) {
    // Callers pass the date (yyyy-MM-dd) as ruteCode and the day of week (0 = Sunday) as customerType: the
    // customers on that day's route plus those with an extra visit up to that date.
    final String _sql = "SELECT c.* FROM rute r JOIN rute_customer rc ON rc.rute_id = r.id JOIN customer c ON c.id = rc.customer_id WHERE r.salesman_id = ? AND r.day = ? AND r.is_active = 1 AND (((strftime('%j', date(DATE(?), '-3 days', 'weekday 4')) - 1) / 7 + 1) + (CASE WHEN r.mode = 'genap' THEN 0 ELSE 1 END)) % (r.weekly) = 0 UNION SELECT c.* FROM customer c WHERE c.salesman_id = ? AND DATE(c.visit_extra) >= DATE(?) ORDER BY name";
    // UNION, not UNION ALL, drops identical rows, so a customer who is on the route and also has
    // an extra visit, or who is on two matching routes, appears once. ORDER BY name sorts the
    // combined result. The extra-visit half has no day or week test and no tipe filter, and a NULL
    // visit_extra never matches it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    _argIndex = 2;
    if (customerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerType);
    }
    _argIndex = 3;
    if (ruteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruteCode);
    }
    // salesId and the date are each bound twice, once for each half of the UNION: placeholders 1
    // to 3 serve the route half, and 4 and 5 serve the visit_extra half.
    _argIndex = 4;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    _argIndex = 5;
    if (ruteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruteCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getAllbySales(Integer salesId) {
    // Every customer of the salesman, in no set order, with end users and pending rows included.
    final String _sql = "SELECT * FROM customer WHERE salesman_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending rows of every salesman, oldest dtm_crt first; getPending returns the head of this same
   * order.
   */
  @Override
  public List<Customer> getAllPending() {
    final String _sql = "SELECT * FROM customer WHERE old_id IS NOT NULL ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getPending() {
    final String _sql = "SELECT * FROM customer WHERE old_id IS NOT NULL ORDER BY dtm_crt ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Customer _result;
      // moveToFirst is false when nothing is pending, and the method then returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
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
  public List<Customer> getToday(String date) {
    // Customers created on the given day, across all salesmen. DATE() of a value SQLite cannot
    // parse is NULL, so such rows and a null date never match.
    final String _sql = "SELECT * FROM customer WHERE DATE(dtm_crt) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getbyQrCode(String qrCode) {
    // Returns a list because nothing here stops two rows from sharing a qr_code; a null qrCode
    // matches nothing.
    final String _sql = "SELECT * FROM customer WHERE qr_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (qrCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getbyLastKunjunganToday(String date) {
    // Joins each visit to its customer and keeps the one with the latest tanggal_kunjungan on that
    // day, or null when there was no visit that day. The query is not filtered by salesman.
    final String _sql = "SELECT c.* FROM customer c JOIN kunjungan k ON k.customer_id = c.id WHERE DATE(k.tanggal_kunjungan) = DATE(?) ORDER BY k.tanggal_kunjungan DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Customer _result;
      // Only c.* is selected, so the converter sees customer columns alone despite the join.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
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
   * substr and instr split latitude_longitude at its first comma. In SQLite, CAST of text that
   * does not start with a number yields 0.0, not NULL. A null latitude or longitude argument makes
   * every sort key NULL, and the order is then unspecified.
   */
  @Override
  public List<CustomerDistance> getAllOrderDistance(Integer salesId, Double latitude, Double longitude) {
    // latitude_longitude holds "lat,lng". Customers without it are left out; the rest come nearest first
    // (plain degree distance: the caller computes the real distance).
    final String _sql = "SELECT * FROM (SELECT c.*, CAST(substr(c.latitude_longitude, 1, instr(c.latitude_longitude, ',') - 1) AS REAL) AS latitude, CAST(substr(c.latitude_longitude, instr(c.latitude_longitude, ',') + 1) AS REAL) AS longitude FROM customer c WHERE c.salesman_id = ? AND instr(c.latitude_longitude, ',') > 0) ORDER BY (latitude - ?) * (latitude - ?) + (longitude - ?) * (longitude - ?)";
    // Five placeholders: the salesman, then latitude twice and longitude twice for the two squared
    // differences. Example: a customer at "-6.2,106.8" seen from (-6.0, 106.5) scores 0.2² + 0.3²
    // = 0.04 + 0.09 = 0.13.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    _argIndex = 2;
    if (latitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latitude);
    }
    _argIndex = 3;
    if (latitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latitude);
    }
    _argIndex = 4;
    if (longitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longitude);
    }
    _argIndex = 5;
    if (longitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longitude);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CustomerDistance> _result = new ArrayList<CustomerDistance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerDistance _item;
        // The shared converter fills the customer columns from c.*. It accepts a CustomerDistance
        // because it is generic over Customer subclasses.
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new CustomerDistance());
        // latitude and longitude are the computed aliases, not table columns, so they are read
        // here; the index lookup repeats for every row.
        final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
        final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        // Elements keep the nearest-first order produced by the SQL sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getVisitExtra(String date) {
    // Customers of every salesman whose visit_extra date is on or after the given date; a NULL
    // visit_extra never matches.
    final String _sql = "SELECT * FROM customer WHERE DATE(visit_extra) >= DATE(?) ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getCreatedEndUserWithoutEventOrderName(Integer salesId) {
    // Only tipe -1; getCreatedEndUserKonsumenEventOrderName below also includes tipe -2.
    final String _sql = "SELECT * FROM customer WHERE salesman_id = ? AND tipe = -1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getCreatedEndUserKonsumenEventOrderName(Integer salesId) {
    // tipe IN (-1, -2) covers both end-user codes from the class's list; other tipes and NULL are
    // left out.
    final String _sql = "SELECT * FROM customer WHERE salesman_id = ? AND tipe IN (-1, -2) ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (salesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getLatest() {
    // The highest id in the table, pending or not, or null when the table is empty.
    final String _sql = "SELECT * FROM customer ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Customer _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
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
  public List<Long> getAllId() {
    // Ids of rows without old_id, the same rows deleteSent would remove. They are read at column
    // index 0, the only column selected.
    final String _sql = "SELECT id FROM customer WHERE old_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL id becomes a null element rather than being skipped, so the list length equals
        // the row count.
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
  public List<Long> getAllIdWithoutEndUser() {
    // Unlike getAllId, this ignores old_id and salesman and keeps only tipe 0 and above; a NULL
    // tipe is left out.
    final String _sql = "SELECT id FROM customer WHERE tipe > -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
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
  public List<Customer> getPendingbyId(Long id) {
    // The list holds the row only when the id matches and old_id is set; a row that is not pending
    // gives an empty list.
    final String _sql = "SELECT * FROM customer WHERE id = ? AND old_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getbyId(Long id) {
    // Null when no row has this id or when id is null.
    final String _sql = "SELECT * FROM customer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Customer _result;
      // Only the first row is read; any further rows with the same id are not returned.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(_cursor, new Customer());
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
   * Shared row mapper: it fills the given entity from the current cursor row and returns that same
   * object. Each column index is looked up by name, so any query passed here must select all 38
   * customer columns (SELECT * or c.*); getColumnIndexOrThrow throws IllegalArgumentException when
   * the result lacks one.
   */
  private <T extends Customer> T __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomer(Cursor _cursor, T _entity) {
    // Indexes are resolved on every call, so each row of a list pays 38 name lookups.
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
    final int _cursorIndexOfQueryAction = _cursor.getColumnIndexOrThrow("query_action");
    final Long _tmpId;
    // Numeric columns check isNull first, so SQL NULL stays null instead of being read as 0. Text
    // columns skip the check because getString already returns null for NULL.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final Integer _tmpSalesmanId;
    if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
      _tmpSalesmanId = null;
    } else {
      // salesman_id, tipe and the flag columns are read with getInt, while id and old_id use
      // getLong.
      _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
    }
    _entity.setSalesmanId(_tmpSalesmanId);
    final String _tmpName;
    // name and the other text columns are taken as stored, with no trimming and no empty-to-null
    // conversion.
    _tmpName = _cursor.getString(_cursorIndexOfName);
    _entity.setName(_tmpName);
    final String _tmpOutletName;
    _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
    _entity.setOutletName(_tmpOutletName);
    final String _tmpAlamat;
    _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
    _entity.setAlamat(_tmpAlamat);
    final String _tmpPhone;
    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
    _entity.setPhone(_tmpPhone);
    final Integer _tmpTipe;
    if (_cursor.isNull(_cursorIndexOfTipe)) {
      _tmpTipe = null;
    } else {
      _tmpTipe = _cursor.getInt(_cursorIndexOfTipe);
    }
    // tipe stays null for a NULL column, which the tipe > -1 and tipe IN filters above never
    // match.
    _entity.setTipe(_tmpTipe);
    final String _tmpLatitudeLongitude;
    // latitude_longitude keeps the "lat,lng" text as stored; only getAllOrderDistance splits it.
    _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
    _entity.setLatitudeLongitude(_tmpLatitudeLongitude);
    final String _tmpImageKtp;
    _tmpImageKtp = _cursor.getString(_cursorIndexOfImageKtp);
    _entity.setImageKtp(_tmpImageKtp);
    final String _tmpImageToko;
    _tmpImageToko = _cursor.getString(_cursorIndexOfImageToko);
    _entity.setImageToko(_tmpImageToko);
    final Integer _tmpIsAcc;
    if (_cursor.isNull(_cursorIndexOfIsAcc)) {
      _tmpIsAcc = null;
    } else {
      _tmpIsAcc = _cursor.getInt(_cursorIndexOfIsAcc);
    }
    _entity.setIsAcc(_tmpIsAcc);
    final Integer _tmpIsAktif;
    if (_cursor.isNull(_cursorIndexOfIsAktif)) {
      _tmpIsAktif = null;
    } else {
      _tmpIsAktif = _cursor.getInt(_cursorIndexOfIsAktif);
    }
    _entity.setIsAktif(_tmpIsAktif);
    final String _tmpDtmCrt;
    _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
    _entity.setDtmCrt(_tmpDtmCrt);
    final String _tmpDtmUpd;
    _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
    _entity.setDtmUpd(_tmpDtmUpd);
    final Double _tmpPlafond;
    if (_cursor.isNull(_cursorIndexOfPlafond)) {
      _tmpPlafond = null;
    } else {
      _tmpPlafond = _cursor.getDouble(_cursorIndexOfPlafond);
    }
    _entity.setPlafond(_tmpPlafond);
    final Double _tmpPiutang;
    if (_cursor.isNull(_cursorIndexOfPiutang)) {
      _tmpPiutang = null;
    } else {
      _tmpPiutang = _cursor.getDouble(_cursorIndexOfPiutang);
    }
    _entity.setPiutang(_tmpPiutang);
    final String _tmpKodeCustomer;
    _tmpKodeCustomer = _cursor.getString(_cursorIndexOfKodeCustomer);
    _entity.setKodeCustomer(_tmpKodeCustomer);
    final String _tmpQrCode;
    _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
    _entity.setQrCode(_tmpQrCode);
    final String _tmpNik;
    _tmpNik = _cursor.getString(_cursorIndexOfNik);
    _entity.setNik(_tmpNik);
    final Double _tmpDiskon;
    if (_cursor.isNull(_cursorIndexOfDiskon)) {
      _tmpDiskon = null;
    } else {
      _tmpDiskon = _cursor.getDouble(_cursorIndexOfDiskon);
    }
    _entity.setDiskon(_tmpDiskon);
    final String _tmpProvinsi;
    _tmpProvinsi = _cursor.getString(_cursorIndexOfProvinsi);
    _entity.setProvinsi(_tmpProvinsi);
    final String _tmpKabupaten;
    _tmpKabupaten = _cursor.getString(_cursorIndexOfKabupaten);
    _entity.setKabupaten(_tmpKabupaten);
    final String _tmpKecamatan;
    _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
    _entity.setKecamatan(_tmpKecamatan);
    final String _tmpKelurahan;
    _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
    _entity.setKelurahan(_tmpKelurahan);
    final String _tmpKawasanToko;
    _tmpKawasanToko = _cursor.getString(_cursorIndexOfKawasanToko);
    _entity.setKawasanToko(_tmpKawasanToko);
    final String _tmpHariKunjungan;
    _tmpHariKunjungan = _cursor.getString(_cursorIndexOfHariKunjungan);
    _entity.setHariKunjungan(_tmpHariKunjungan);
    final String _tmpFrekKunjungan;
    _tmpFrekKunjungan = _cursor.getString(_cursorIndexOfFrekKunjungan);
    _entity.setFrekKunjungan(_tmpFrekKunjungan);
    final String _tmpKawasanTokoOth;
    _tmpKawasanTokoOth = _cursor.getString(_cursorIndexOfKawasanTokoOth);
    _entity.setKawasanTokoOth(_tmpKawasanTokoOth);
    final String _tmpFrekKunjunganOth;
    _tmpFrekKunjunganOth = _cursor.getString(_cursorIndexOfFrekKunjunganOth);
    _entity.setFrekKunjunganOth(_tmpFrekKunjunganOth);
    final Integer _tmpIsVerifikasi;
    if (_cursor.isNull(_cursorIndexOfIsVerifikasi)) {
      _tmpIsVerifikasi = null;
    } else {
      _tmpIsVerifikasi = _cursor.getInt(_cursorIndexOfIsVerifikasi);
    }
    _entity.setIsVerifikasi(_tmpIsVerifikasi);
    final String _tmpImageTokoAfter;
    _tmpImageTokoAfter = _cursor.getString(_cursorIndexOfImageTokoAfter);
    _entity.setImageTokoAfter(_tmpImageTokoAfter);
    final Integer _tmpValidated;
    if (_cursor.isNull(_cursorIndexOfValidated)) {
      _tmpValidated = null;
    } else {
      _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
    }
    _entity.setValidated(_tmpValidated);
    final String _tmpAksesDoubleKredit;
    _tmpAksesDoubleKredit = _cursor.getString(_cursorIndexOfAksesDoubleKredit);
    _entity.setAksesDoubleKredit(_tmpAksesDoubleKredit);
    final Integer _tmpSisaKreditNoo;
    if (_cursor.isNull(_cursorIndexOfSisaKreditNoo)) {
      _tmpSisaKreditNoo = null;
    } else {
      _tmpSisaKreditNoo = _cursor.getInt(_cursorIndexOfSisaKreditNoo);
    }
    _entity.setSisaKreditNoo(_tmpSisaKreditNoo);
    final String _tmpVisitExtra;
    _tmpVisitExtra = _cursor.getString(_cursorIndexOfVisitExtra);
    // visit_extra is kept as text; the DATE(visit_extra) tests in the queries parse it at query
    // time.
    _entity.setVisitExtra(_tmpVisitExtra);
    final Long _tmpOldId;
    if (_cursor.isNull(_cursorIndexOfOldId)) {
      _tmpOldId = null;
    } else {
      _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
    }
    // old_id separates pending rows from sent ones in the queries above, so it must come back as
    // null or as a value exactly as stored.
    _entity.setOldId(_tmpOldId);
    final String _tmpSyncKey;
    _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
    _entity.setSyncKey(_tmpSyncKey);
    final String _tmpQueryAction;
    _tmpQueryAction = _cursor.getString(_cursorIndexOfQueryAction);
    _entity.setQueryAction(_tmpQueryAction);
    // The same instance that was passed in, now filled; callers pass a new object for each row.
    return _entity;
  }
}
