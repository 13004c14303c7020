/*
 * Maps CustomerGrosir objects to and from rows of the customer_grosir table through Room's
 * statement helpers. The constructor builds two reusable statements on the shared RoomDatabase: an
 * INSERT OR REPLACE adapter that binds the 38 fields by position, and a DELETE that clears the
 * table. The write methods (insert, insertAll, deleteAll) each run inside a transaction that
 * commits only if setTransactionSuccessful is reached before endTransaction. The read methods
 * acquire a RoomSQLiteQuery, walk the cursor it returns and release both in a finally block. Reads
 * of whole rows go through the private cursor converter, which finds each column by name.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.CustomerGrosir;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the customer_grosir table, written in the style of Room's generated code.
 */
@SuppressWarnings("unchecked")
public final class CustomerGrosirDAO_Impl implements CustomerGrosirDAO {
  /**
   * Database that every statement and query here runs on; it also owns the transactions that the
   * write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter built once in the constructor and shared by insert and insertAll, so both
   * write rows with the same SQL and binding order; the class-level unchecked suppression covers
   * its raw use.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomerGrosir;

  /**
   * Reusable DELETE statement; deleteAll must pair each acquire with a release so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement objects; the SQL they run comes from the createQuery overrides
   * below.
   */
  public CustomerGrosirDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerGrosir = new EntityInsertionAdapter<CustomerGrosir>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that would break one of the table's unique or primary-key
        // constraints replaces the conflicting row instead of failing; the 38 column names and 38
        // placeholders must stay in the same order as the 1-based indices used in bind.
        return "INSERT OR REPLACE INTO `customer_grosir`(`id`,`salesman_id`,`name`,`outlet_name`,`alamat`,`phone`,`tipe`,`latitude_longitude`,`image_ktp`,`image_toko`,`is_acc`,`is_aktif`,`dtm_crt`,`dtm_upd`,`plafond`,`piutang`,`kode_customer`,`qr_code`,`nik`,`diskon`,`provinsi`,`kabupaten`,`kecamatan`,`kelurahan`,`kawasan_toko`,`hari_kunjungan`,`frek_kunjungan`,`kawasan_toko_oth`,`frek_kunjungan_oth`,`is_verifikasi`,`image_toko_after`,`validated`,`akses_double_kredit`,`sisa_kredit_noo`,`visit_extra`,`old_id`,`sync_key`,`query_action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerGrosir value) {
        // Each field follows the same pattern: a null getter result binds SQL NULL, otherwise the
        // value is bound with the setter matching its type, at the index of its column in the
        // INSERT list (id is index 1, query_action is 38).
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
          // tipe is stored as an integer; the tipe > -1 filter in getAllIdWithoutEndUser reads
          // this column.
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
          // plafond, piutang and diskon are bound as doubles, and the converter reads them back
          // with getDouble.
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
          // validated is bound as an integer, like the other flag-like fields such as is_acc,
          // is_aktif and is_verifikasi.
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
          // old_id is bound as a long, and the converter reads it back into a Long, the same as
          // id.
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
          // query_action is the last placeholder; a column added to the INSERT list needs a
          // matching bind here and a matching read in the converter.
          stmt.bindString(38, value.getQueryAction());
        }
      }
    };
    // Statement with no parameters that removes every row of customer_grosir; there is no WHERE
    // clause, so nothing is kept.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_grosir";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and released in finally, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back, leaving the table as it was.
    __db.beginTransaction();
    try {
      // The row count it returns is ignored, so an empty table and a full one behave the same to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Writes one object; with OR REPLACE, an existing row that conflicts on a unique key is replaced
   * rather than raising an error.
   */
  @Override
  public void insert(CustomerGrosir star) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerGrosir.insert(star);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CustomerGrosir> stars) {
    // The whole list shares one transaction: if any row throws, the rows written before it are
    // rolled back too, so the call saves all rows or none. An empty list commits a transaction
    // that changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerGrosir.insert(stars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomerGrosir> getAllOrderName() {
    // SQLite sorts TEXT with its default BINARY collation, so the order is case-sensitive (for
    // example "Zeta" comes before "alpha"), and rows whose name is NULL come first in ascending
    // order.
    final String _sql = "SELECT * FROM customer_grosir ORDER BY name";
    // Zero arguments because the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presized with the cursor's row count, so adding one item per row never grows the list.
      final List<CustomerGrosir> _result = new ArrayList<CustomerGrosir>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerGrosir _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomerGrosir(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal path and the
      // error path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllId() {
    // Returns one entry per row in no guaranteed order, since there is no ORDER BY; a NULL id
    // stays a null entry instead of being dropped.
    final String _sql = "SELECT id FROM customer_grosir";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The isNull check keeps a NULL id as null instead of depending on what getLong returns
        // for a NULL cell.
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
    // Only rows whose tipe is 0 or higher pass: tipe -1 fails the test, and a NULL tipe is
    // excluded too, because a comparison with NULL is never true in SQL.
    final String _sql = "SELECT id FROM customer_grosir WHERE tipe > -1";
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
  public List<CustomerGrosir> getAll() {
    // Same as getAllOrderName but without ORDER BY, so callers must not depend on the order of the
    // rows.
    final String _sql = "SELECT * FROM customer_grosir";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CustomerGrosir> _result = new ArrayList<CustomerGrosir>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerGrosir _item;
        _item = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomerGrosir(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerGrosir getLatest() {
    // Picks the row with the largest id. SQLite sorts NULL lowest, so a NULL-id row comes back
    // only if every id is NULL.
    final String _sql = "SELECT * FROM customer_grosir ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final CustomerGrosir _result;
      // moveToFirst is false when the table is empty, and the method then returns null instead of
      // an object.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomerGrosir(_cursor);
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
   * Builds one CustomerGrosir from the cursor's current row; it does not move the cursor. Every
   * column is found by name with getColumnIndexOrThrow, which throws if a column is missing. It
   * therefore works for the SELECT * queries, but it would fail on a projection such as the
   * id-only query in getAllId. The name lookups are repeated for every row it converts.
   */
  private CustomerGrosir __entityCursorConverter_comObberelSalesupportServiceStorageModelCustomerGrosir(Cursor _cursor) {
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
    // Numeric columns go through an isNull check so that NULL becomes a Java null; text columns
    // are read with getString directly, relying on it to return null for a NULL cell.
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final Integer _tmpSalesmanId;
    if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
      _tmpSalesmanId = null;
    } else {
      // salesman_id is read back as an Integer with getInt, even though bind writes it with
      // bindLong.
      _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
    }
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpOutletName;
    _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
    final String _tmpAlamat;
    _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
    final String _tmpPhone;
    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
    final Integer _tmpTipe;
    if (_cursor.isNull(_cursorIndexOfTipe)) {
      _tmpTipe = null;
    } else {
      // tipe is read back as an Integer, matching the integer value filtered by tipe > -1.
      _tmpTipe = _cursor.getInt(_cursorIndexOfTipe);
    }
    final String _tmpLatitudeLongitude;
    _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
    final String _tmpImageKtp;
    _tmpImageKtp = _cursor.getString(_cursorIndexOfImageKtp);
    final String _tmpImageToko;
    _tmpImageToko = _cursor.getString(_cursorIndexOfImageToko);
    final Integer _tmpIsAcc;
    if (_cursor.isNull(_cursorIndexOfIsAcc)) {
      _tmpIsAcc = null;
    } else {
      _tmpIsAcc = _cursor.getInt(_cursorIndexOfIsAcc);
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
    final Double _tmpPlafond;
    if (_cursor.isNull(_cursorIndexOfPlafond)) {
      _tmpPlafond = null;
    } else {
      // plafond, piutang and diskon come back as Double, matching the bindDouble calls in the
      // adapter.
      _tmpPlafond = _cursor.getDouble(_cursorIndexOfPlafond);
    }
    final Double _tmpPiutang;
    if (_cursor.isNull(_cursorIndexOfPiutang)) {
      _tmpPiutang = null;
    } else {
      _tmpPiutang = _cursor.getDouble(_cursorIndexOfPiutang);
    }
    final String _tmpKodeCustomer;
    _tmpKodeCustomer = _cursor.getString(_cursorIndexOfKodeCustomer);
    final String _tmpQrCode;
    _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
    final String _tmpNik;
    _tmpNik = _cursor.getString(_cursorIndexOfNik);
    final Double _tmpDiskon;
    if (_cursor.isNull(_cursorIndexOfDiskon)) {
      _tmpDiskon = null;
    } else {
      _tmpDiskon = _cursor.getDouble(_cursorIndexOfDiskon);
    }
    final String _tmpProvinsi;
    _tmpProvinsi = _cursor.getString(_cursorIndexOfProvinsi);
    final String _tmpKabupaten;
    _tmpKabupaten = _cursor.getString(_cursorIndexOfKabupaten);
    final String _tmpKecamatan;
    _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
    final String _tmpKelurahan;
    _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
    final String _tmpKawasanToko;
    _tmpKawasanToko = _cursor.getString(_cursorIndexOfKawasanToko);
    final String _tmpHariKunjungan;
    _tmpHariKunjungan = _cursor.getString(_cursorIndexOfHariKunjungan);
    final String _tmpFrekKunjungan;
    _tmpFrekKunjungan = _cursor.getString(_cursorIndexOfFrekKunjungan);
    final String _tmpKawasanTokoOth;
    _tmpKawasanTokoOth = _cursor.getString(_cursorIndexOfKawasanTokoOth);
    final String _tmpFrekKunjunganOth;
    _tmpFrekKunjunganOth = _cursor.getString(_cursorIndexOfFrekKunjunganOth);
    final Integer _tmpIsVerifikasi;
    if (_cursor.isNull(_cursorIndexOfIsVerifikasi)) {
      _tmpIsVerifikasi = null;
    } else {
      _tmpIsVerifikasi = _cursor.getInt(_cursorIndexOfIsVerifikasi);
    }
    final String _tmpImageTokoAfter;
    _tmpImageTokoAfter = _cursor.getString(_cursorIndexOfImageTokoAfter);
    final Integer _tmpValidated;
    if (_cursor.isNull(_cursorIndexOfValidated)) {
      _tmpValidated = null;
    } else {
      _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
    }
    final String _tmpAksesDoubleKredit;
    _tmpAksesDoubleKredit = _cursor.getString(_cursorIndexOfAksesDoubleKredit);
    final Integer _tmpSisaKreditNoo;
    if (_cursor.isNull(_cursorIndexOfSisaKreditNoo)) {
      _tmpSisaKreditNoo = null;
    } else {
      _tmpSisaKreditNoo = _cursor.getInt(_cursorIndexOfSisaKreditNoo);
    }
    final String _tmpVisitExtra;
    _tmpVisitExtra = _cursor.getString(_cursorIndexOfVisitExtra);
    final Long _tmpOldId;
    if (_cursor.isNull(_cursorIndexOfOldId)) {
      _tmpOldId = null;
    } else {
      // old_id is read with getLong into a Long, the same as id at the top of the method.
      _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
    }
    final String _tmpSyncKey;
    _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
    final String _tmpQueryAction;
    _tmpQueryAction = _cursor.getString(_cursorIndexOfQueryAction);
    // The arguments are positional and must follow CustomerGrosir's constructor parameter order
    // exactly. Swapping two values of the same type, such as two Strings, would compile but put
    // data in the wrong fields.
    return new CustomerGrosir(_tmpId,_tmpSalesmanId,_tmpName,_tmpOutletName,_tmpAlamat,_tmpPhone,_tmpTipe,_tmpLatitudeLongitude,_tmpImageKtp,_tmpImageToko,_tmpIsAcc,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpPlafond,_tmpPiutang,_tmpKodeCustomer,_tmpQrCode,_tmpNik,_tmpDiskon,_tmpProvinsi,_tmpKabupaten,_tmpKecamatan,_tmpKelurahan,_tmpKawasanToko,_tmpHariKunjungan,_tmpFrekKunjungan,_tmpKawasanTokoOth,_tmpFrekKunjunganOth,_tmpIsVerifikasi,_tmpImageTokoAfter,_tmpValidated,_tmpAksesDoubleKredit,_tmpSisaKreditNoo,_tmpVisitExtra,_tmpOldId,_tmpSyncKey,_tmpQueryAction);
  }
}
