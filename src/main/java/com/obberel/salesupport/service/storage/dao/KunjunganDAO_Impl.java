/*
 * Reads and writes visit rows in the `kunjungan` table of a Room database, implementing
 * KunjunganDAO. Write methods wrap one statement in a transaction. These cover insert-or-replace,
 * a full-row update, moving a row to a new id, re-pointing rows to another customer_id, and
 * deleting rows whose old_id is NULL. Read methods run one SELECT, look up column positions once,
 * and copy each cursor row into a Kunjungan. The exception is the customer listing, which builds
 * KunjunganModel objects from a customer join. All methods share the RoomDatabase and six
 * statement holders built once in the constructor. Each shared statement must be acquired before
 * use and released afterwards, even when the statement throws.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.ui.kunjungan.KunjunganModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are suppressed for the whole class. It is final, so every query in it is
 * fixed here and cannot be changed by subclassing. Its behaviour changes only by editing the SQL
 * strings and the bind and map code that must stay in step with them.
 */
@SuppressWarnings("unchecked")
public final class KunjunganDAO_Impl implements KunjunganDAO {
  /**
   * The database every statement, query and transaction in this class runs against. It is set once
   * in the constructor and never replaced, so all methods of one instance always work on the same
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder. Both insert and insertAll use it, so a
   * change to the column list or bind positions affects both single and batch inserts.
   */
  private final EntityInsertionAdapter<Kunjungan> __insertionAdapterOfKunjungan;

  /**
   * Holds the UPDATE OR ABORT statement keyed on id. Only update() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Kunjungan> __updateAdapterOfKunjungan;

  /**
   * Reusable statement that moves rows from one id to another. updateId acquires it and releases
   * it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Reusable statement that re-points visit rows from one customer_id to another. updateCustomer
   * acquires it and releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomer;

  /**
   * Reusable statement that deletes every row whose old_id is NULL, whatever its date. deleteSent
   * has no parameters, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  /**
   * Reusable statement that deletes rows whose old_id is NULL and whose dtm_upd falls on a given
   * calendar day. deleteSentToday binds its single parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentToday;

  /**
   * Builds the adapters and shared statements. createQuery on each is only called when a statement
   * is first needed, so this constructor does no database work. It only needs a non-null
   * RoomDatabase that later calls can use.
   */
  public KunjunganDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter maps a Kunjungan to the 21 columns of the table, in the exact order
    // listed in the SQL. OR REPLACE means a row that clashes with an existing row on a unique
    // constraint deletes and replaces that row instead of failing. Inserting a Kunjungan whose id
    // already exists therefore overwrites the old visit completely, including any columns the new
    // object leaves null.
    this.__insertionAdapterOfKunjungan = new EntityInsertionAdapter<Kunjungan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kunjungan`(`id`,`salesman_id`,`customer_id`,`sr_id`,`rayon_id`,`branch_id`,`area_id`,`tanggal_kunjungan`,`dtm_crt`,`dtm_upd`,`status_toko`,`latitude_longitude`,`is_mock_location`,`tanggal_image`,`keterangan`,`ambil_grosir_id`,`ambil_grosir_keterangan`,`old_id`,`sync_key`,`image_kunjungan`,`is_route`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 21 follow the column list in createQuery one for one. Each boxed or String
      // getter is checked for null first, because bindLong and bindString cannot take null. A null
      // field therefore becomes SQL NULL. Adding a column means adding it to the SQL and adding a
      // bind at the next position, or every later value lands in the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, Kunjungan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Every numeric field is bound with bindLong, including those read back later with
          // getInt such as salesman_id. An Integer getter simply widens to long here.
          stmt.bindLong(1, value.getId());
        }
        if (value.getSalesmanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSalesmanId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAreaId());
        }
        if (value.getTanggalKunjungan() == null) {
          stmt.bindNull(8);
        } else {
          // Text fields such as the visit date and the create and update stamps are stored as
          // given. The DATE() filters used by the read and delete queries only match if these
          // strings are in a format SQLite's date functions can parse.
          stmt.bindString(8, value.getTanggalKunjungan());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDtmUpd());
        }
        if (value.getStatusToko() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusToko());
        }
        if (value.getLatitudeLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatitudeLongitude());
        }
        if (value.getIsMockLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIsMockLocation());
        }
        if (value.getTanggalImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTanggalImage());
        }
        if (value.getKeterangan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKeterangan());
        }
        if (value.getAmbilGrosirId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAmbilGrosirId());
        }
        if (value.getAmbilGrosirKeterangan() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAmbilGrosirKeterangan());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOldId());
        }
        // The sync key and the old_id bound just above are stored as supplied. This class never
        // sets them itself. The pending reads select rows by old_id IS NOT NULL, and the delete
        // statements remove rows with old_id NULL.
        if (value.getSyncKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncKey());
        }
        if (value.getImageKunjungan() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImageKunjungan());
        }
        if (value.getIsRoute() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getIsRoute());
        }
      }
    };
    // The update adapter rewrites all 21 columns of the row whose id matches the object's id. OR
    // ABORT makes a constraint failure stop the statement with an error and undo that statement's
    // changes. A Kunjungan whose id matches no row updates nothing and raises no error.
    this.__updateAdapterOfKunjungan = new EntityDeletionOrUpdateAdapter<Kunjungan>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `kunjungan` SET `id` = ?,`salesman_id` = ?,`customer_id` = ?,`sr_id` = ?,`rayon_id` = ?,`branch_id` = ?,`area_id` = ?,`tanggal_kunjungan` = ?,`dtm_crt` = ?,`dtm_upd` = ?,`status_toko` = ?,`latitude_longitude` = ?,`is_mock_location` = ?,`tanggal_image` = ?,`keterangan` = ?,`ambil_grosir_id` = ?,`ambil_grosir_keterangan` = ?,`old_id` = ?,`sync_key` = ?,`image_kunjungan` = ?,`is_route` = ? WHERE `id` = ?";
      }

      // The first 21 positions mirror the insert binder exactly, so the two binders must be edited
      // together when a column changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, Kunjungan value) {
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
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getSrId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSrId());
        }
        if (value.getRayonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRayonId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBranchId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAreaId());
        }
        if (value.getTanggalKunjungan() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTanggalKunjungan());
        }
        if (value.getDtmCrt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtmCrt());
        }
        if (value.getDtmUpd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDtmUpd());
        }
        if (value.getStatusToko() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusToko());
        }
        if (value.getLatitudeLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatitudeLongitude());
        }
        if (value.getIsMockLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIsMockLocation());
        }
        if (value.getTanggalImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTanggalImage());
        }
        if (value.getKeterangan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKeterangan());
        }
        if (value.getAmbilGrosirId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAmbilGrosirId());
        }
        if (value.getAmbilGrosirKeterangan() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAmbilGrosirKeterangan());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOldId());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncKey());
        }
        if (value.getImageKunjungan() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImageKunjungan());
        }
        if (value.getIsRoute() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getIsRoute());
        }
        // Position 22 is the WHERE id, bound from the same getId() as the SET id at position 1.
        // Because of this, update can never move a row to a different id; updateId does that. A
        // null id binds WHERE id = NULL, which matches no row, so the call silently changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    // Rewrites id for every row currently holding the old value. Parameter 1 is the new id and
    // parameter 2 is the old one.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE kunjungan SET id = ?  WHERE id = ?";
        return _query;
      }
    };
    // Rewrites customer_id for every visit row pointing at the old customer, so all visits of one
    // customer move together. Parameter 1 is the new value and parameter 2 the old.
    this.__preparedStmtOfUpdateCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE kunjungan SET customer_id = ?  WHERE customer_id = ?";
        return _query;
      }
    };
    // Deletes all rows with a NULL old_id at once, across every date. getPending and
    // getPendingToday select the opposite set, rows with old_id NOT NULL, so those rows are never
    // touched here.
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kunjungan WHERE old_id IS NULL";
        return _query;
      }
    };
    // The day filter here uses dtm_upd, while the today reads filter on tanggal_kunjungan. A row
    // can match one and not the other. DATE() of an unparseable string or of NULL is NULL, and
    // NULL never equals anything, so such a parameter deletes nothing.
    this.__preparedStmtOfDeleteSentToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kunjungan WHERE DATE(dtm_upd) = DATE(?) AND old_id IS NULL";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. If bind or insert throws, setTransactionSuccessful is
   * skipped and endTransaction in finally rolls the insert back. When the caller is already inside
   * a transaction, this one nests in it.
   */
  @Override
  public void insert(final Kunjungan kunjungan) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKunjungan.insert(kunjungan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are written inside one transaction. If any row throws, none of the list is kept. An
   * empty list begins and commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<Kunjungan> kunjungans) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKunjungan.insert(kunjungans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns how many rows the update changed, but that count is dropped here. A caller
   * cannot tell whether the id matched any row.
   */
  @Override
  public void update(final Kunjungan kunjungan) {
    __db.beginTransaction();
    try {
      __updateAdapterOfKunjungan.handle(kunjungan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds idNew to the SET position and idOld to the WHERE position. For example, updateId(57L,
   * 12L) runs SET id = 57 WHERE id = 12. If another row already holds 57 and id is unique, the
   * statement fails and the transaction is rolled back. A null idOld matches nothing, so the call
   * changes no rows.
   */
  @Override
  public void updateId(final Long idNew, final Long idOld) {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction. It is therefore returned to the holder whether the update commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      if (idNew == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, idNew);
      }
      if (idOld == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, idOld);
      }
      // Rows are changed in place. Any other table holding the old id is not updated by this
      // method.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  /**
   * The parameter order here is (idOld, idNew), the reverse of updateId. The binding still puts
   * idNew first because the SQL is SET customer_id = ? WHERE customer_id = ?. For example,
   * updateCustomer(12L, 57L) moves every visit of customer 12 to customer 57. Swapping the
   * arguments at a call site silently moves visits the wrong way.
   */
  @Override
  public void updateCustomer(final Long idOld, final Long idNew) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomer.acquire();
    __db.beginTransaction();
    try {
      if (idNew == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, idNew);
      }
      if (idOld == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, idOld);
      }
      // The number of rows changed is not returned. Zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomer.release(_stmt);
    }
  }

  /**
   * The shared statement has no parameters, so nothing is bound between acquire and execute. The
   * whole delete commits or rolls back as one unit.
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
   * sycLog is bound as text and passed through DATE() in the SQL. Either a full timestamp string
   * or a date-only string for the same day selects the same rows. Only rows with old_id NULL whose
   * dtm_upd falls on that day are removed.
   */
  @Override
  public void deleteSentToday(final String sycLog) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentToday.acquire();
    __db.beginTransaction();
    try {
      if (sycLog == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, sycLog);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentToday.release(_stmt);
    }
  }

  /**
   * Returns every row with old_id set, oldest dtm_crt first, with no date limit. The ordering
   * compares dtm_crt values as stored. For text values it is chronological only when the stored
   * format sorts that way. No transaction is opened for this or any other read in this class.
   */
  @Override
  public List<Kunjungan> getPending() {
    final String _sql = "SELECT * FROM kunjungan WHERE old_id IS NOT NULL  ORDER BY dtm_crt ASC";
    // The second argument to acquire is the number of bind parameters. This query has none, so it
    // is zero. RoomSQLiteQuery objects come from a pool and are handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before the loop, then reused for each row.
      // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these 21
      // columns fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfStatusToko = _cursor.getColumnIndexOrThrow("status_toko");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfTanggalImage = _cursor.getColumnIndexOrThrow("tanggal_image");
      final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
      final int _cursorIndexOfAmbilGrosirId = _cursor.getColumnIndexOrThrow("ambil_grosir_id");
      final int _cursorIndexOfAmbilGrosirKeterangan = _cursor.getColumnIndexOrThrow("ambil_grosir_keterangan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfImageKunjungan = _cursor.getColumnIndexOrThrow("image_kunjungan");
      final int _cursorIndexOfIsRoute = _cursor.getColumnIndexOrThrow("is_route");
      // The list is pre-sized from the cursor's row count. With no matching rows the loop never
      // runs and an empty list is returned, never null.
      final List<Kunjungan> _result = new ArrayList<Kunjungan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kunjungan _item;
        final Long _tmpId;
        // isNull is checked before each numeric read because getLong and getInt return 0 for SQL
        // NULL. Without the check, a missing id would come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpSalesmanId;
        if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
          _tmpSalesmanId = null;
        } else {
          // salesman_id and the other Integer fields are read with getInt, so on the Java side
          // they are 32-bit values. Only id, customer_id, ambil_grosir_id and old_id are read as
          // Long.
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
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
        final String _tmpTanggalKunjungan;
        // Text columns need no isNull check because getString already returns null for a NULL
        // value.
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final String _tmpStatusToko;
        _tmpStatusToko = _cursor.getString(_cursorIndexOfStatusToko);
        final String _tmpLatitudeLongitude;
        _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        final String _tmpTanggalImage;
        _tmpTanggalImage = _cursor.getString(_cursorIndexOfTanggalImage);
        final String _tmpKeterangan;
        _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
        final Long _tmpAmbilGrosirId;
        if (_cursor.isNull(_cursorIndexOfAmbilGrosirId)) {
          _tmpAmbilGrosirId = null;
        } else {
          _tmpAmbilGrosirId = _cursor.getLong(_cursorIndexOfAmbilGrosirId);
        }
        final String _tmpAmbilGrosirKeterangan;
        _tmpAmbilGrosirKeterangan = _cursor.getString(_cursorIndexOfAmbilGrosirKeterangan);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpImageKunjungan;
        _tmpImageKunjungan = _cursor.getString(_cursorIndexOfImageKunjungan);
        final Integer _tmpIsRoute;
        if (_cursor.isNull(_cursorIndexOfIsRoute)) {
          _tmpIsRoute = null;
        } else {
          _tmpIsRoute = _cursor.getInt(_cursorIndexOfIsRoute);
        }
        // Arguments follow the table's column order, the same order the insert binder uses. A
        // change to the Kunjungan constructor's parameter order must be matched here and in every
        // other read method that builds a Kunjungan.
        _item = new Kunjungan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpTanggalKunjungan,_tmpDtmCrt,_tmpDtmUpd,_tmpStatusToko,_tmpLatitudeLongitude,_tmpIsMockLocation,_tmpTanggalImage,_tmpKeterangan,_tmpAmbilGrosirId,_tmpAmbilGrosirKeterangan,_tmpOldId,_tmpSyncKey,_tmpImageKunjungan,_tmpIsRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping throws. Without
      // this, each failed read would leak a cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getPending, but also limited to rows whose tanggal_kunjungan falls on the day of sycLog.
   * Both sides go through DATE(), so a timestamp argument is reduced to its day before comparing.
   */
  @Override
  public List<Kunjungan> getPendingToday(final String sycLog) {
    final String _sql = "SELECT * FROM kunjungan WHERE old_id IS NOT NULL AND DATE(tanggal_kunjungan) = DATE(?)  ORDER BY dtm_crt ASC";
    // One bind parameter is declared, matching the single ? in the SQL. Adding a ? without raising
    // this count makes the bind fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sycLog binds NULL. DATE(NULL) is NULL, so no row can match and the method returns an
    // empty list.
    if (sycLog == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sycLog);
    }
    // The query is run directly on the database, outside any transaction opened by this method.
    // Rows are read as the database holds them at that moment.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfStatusToko = _cursor.getColumnIndexOrThrow("status_toko");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfTanggalImage = _cursor.getColumnIndexOrThrow("tanggal_image");
      final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
      final int _cursorIndexOfAmbilGrosirId = _cursor.getColumnIndexOrThrow("ambil_grosir_id");
      final int _cursorIndexOfAmbilGrosirKeterangan = _cursor.getColumnIndexOrThrow("ambil_grosir_keterangan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfImageKunjungan = _cursor.getColumnIndexOrThrow("image_kunjungan");
      final int _cursorIndexOfIsRoute = _cursor.getColumnIndexOrThrow("is_route");
      // The result keeps the dtm_crt ascending order from the SQL. Callers that walk the list in
      // order process the day's pending rows oldest first.
      final List<Kunjungan> _result = new ArrayList<Kunjungan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kunjungan _item;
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
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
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
        final String _tmpTanggalKunjungan;
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final String _tmpStatusToko;
        _tmpStatusToko = _cursor.getString(_cursorIndexOfStatusToko);
        final String _tmpLatitudeLongitude;
        _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        final String _tmpTanggalImage;
        _tmpTanggalImage = _cursor.getString(_cursorIndexOfTanggalImage);
        final String _tmpKeterangan;
        _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
        final Long _tmpAmbilGrosirId;
        if (_cursor.isNull(_cursorIndexOfAmbilGrosirId)) {
          _tmpAmbilGrosirId = null;
        } else {
          _tmpAmbilGrosirId = _cursor.getLong(_cursorIndexOfAmbilGrosirId);
        }
        final String _tmpAmbilGrosirKeterangan;
        _tmpAmbilGrosirKeterangan = _cursor.getString(_cursorIndexOfAmbilGrosirKeterangan);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpImageKunjungan;
        _tmpImageKunjungan = _cursor.getString(_cursorIndexOfImageKunjungan);
        final Integer _tmpIsRoute;
        if (_cursor.isNull(_cursorIndexOfIsRoute)) {
          _tmpIsRoute = null;
        } else {
          _tmpIsRoute = _cursor.getInt(_cursorIndexOfIsRoute);
        }
        // Each row becomes a full Kunjungan, including old_id and sync_key. A caller can pass it
        // straight back to update or insert without losing columns.
        _item = new Kunjungan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpTanggalKunjungan,_tmpDtmCrt,_tmpDtmUpd,_tmpStatusToko,_tmpLatitudeLongitude,_tmpIsMockLocation,_tmpTanggalImage,_tmpKeterangan,_tmpAmbilGrosirId,_tmpAmbilGrosirKeterangan,_tmpOldId,_tmpSyncKey,_tmpImageKunjungan,_tmpIsRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all visits on the day of sycLog, whether old_id is set or not, ordered by dtm_crt
   * ascending. It returns the union of what getPendingToday returns and the day's rows with NULL
   * old_id.
   */
  @Override
  public List<Kunjungan> getToday(final String sycLog) {
    final String _sql = "SELECT * FROM kunjungan WHERE DATE(tanggal_kunjungan) = DATE(?) ORDER BY dtm_crt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sycLog == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sycLog);
    }
    // Cursor rows are materialised into the list before the cursor closes. The returned list stays
    // usable after this method returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfStatusToko = _cursor.getColumnIndexOrThrow("status_toko");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfTanggalImage = _cursor.getColumnIndexOrThrow("tanggal_image");
      final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
      final int _cursorIndexOfAmbilGrosirId = _cursor.getColumnIndexOrThrow("ambil_grosir_id");
      final int _cursorIndexOfAmbilGrosirKeterangan = _cursor.getColumnIndexOrThrow("ambil_grosir_keterangan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfImageKunjungan = _cursor.getColumnIndexOrThrow("image_kunjungan");
      final int _cursorIndexOfIsRoute = _cursor.getColumnIndexOrThrow("is_route");
      // An empty day yields an empty list, not null. Callers can iterate the result without a null
      // check.
      final List<Kunjungan> _result = new ArrayList<Kunjungan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kunjungan _item;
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
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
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
        final String _tmpTanggalKunjungan;
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final String _tmpStatusToko;
        _tmpStatusToko = _cursor.getString(_cursorIndexOfStatusToko);
        final String _tmpLatitudeLongitude;
        _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        final String _tmpTanggalImage;
        _tmpTanggalImage = _cursor.getString(_cursorIndexOfTanggalImage);
        final String _tmpKeterangan;
        _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
        final Long _tmpAmbilGrosirId;
        if (_cursor.isNull(_cursorIndexOfAmbilGrosirId)) {
          _tmpAmbilGrosirId = null;
        } else {
          _tmpAmbilGrosirId = _cursor.getLong(_cursorIndexOfAmbilGrosirId);
        }
        final String _tmpAmbilGrosirKeterangan;
        _tmpAmbilGrosirKeterangan = _cursor.getString(_cursorIndexOfAmbilGrosirKeterangan);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpImageKunjungan;
        _tmpImageKunjungan = _cursor.getString(_cursorIndexOfImageKunjungan);
        final Integer _tmpIsRoute;
        if (_cursor.isNull(_cursorIndexOfIsRoute)) {
          _tmpIsRoute = null;
        } else {
          _tmpIsRoute = _cursor.getInt(_cursorIndexOfIsRoute);
        }
        _item = new Kunjungan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpTanggalKunjungan,_tmpDtmCrt,_tmpDtmUpd,_tmpStatusToko,_tmpLatitudeLongitude,_tmpIsMockLocation,_tmpTanggalImage,_tmpKeterangan,_tmpAmbilGrosirId,_tmpAmbilGrosirKeterangan,_tmpOldId,_tmpSyncKey,_tmpImageKunjungan,_tmpIsRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row with the highest id, or null when the table is empty. SQLite sorts NULL
   * ids lowest, so a row with a NULL id is returned only when every row's id is NULL.
   */
  @Override
  public Kunjungan getLatest() {
    final String _sql = "SELECT * FROM kunjungan ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfStatusToko = _cursor.getColumnIndexOrThrow("status_toko");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfTanggalImage = _cursor.getColumnIndexOrThrow("tanggal_image");
      final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
      final int _cursorIndexOfAmbilGrosirId = _cursor.getColumnIndexOrThrow("ambil_grosir_id");
      final int _cursorIndexOfAmbilGrosirKeterangan = _cursor.getColumnIndexOrThrow("ambil_grosir_keterangan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfImageKunjungan = _cursor.getColumnIndexOrThrow("image_kunjungan");
      final int _cursorIndexOfIsRoute = _cursor.getColumnIndexOrThrow("is_route");
      final Kunjungan _result;
      // moveToFirst is false when the query matched nothing. In that case _result becomes null
      // instead of an object full of defaults.
      if(_cursor.moveToFirst()) {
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
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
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
        final String _tmpTanggalKunjungan;
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final String _tmpStatusToko;
        _tmpStatusToko = _cursor.getString(_cursorIndexOfStatusToko);
        final String _tmpLatitudeLongitude;
        _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        final String _tmpTanggalImage;
        _tmpTanggalImage = _cursor.getString(_cursorIndexOfTanggalImage);
        final String _tmpKeterangan;
        _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
        final Long _tmpAmbilGrosirId;
        if (_cursor.isNull(_cursorIndexOfAmbilGrosirId)) {
          _tmpAmbilGrosirId = null;
        } else {
          _tmpAmbilGrosirId = _cursor.getLong(_cursorIndexOfAmbilGrosirId);
        }
        final String _tmpAmbilGrosirKeterangan;
        _tmpAmbilGrosirKeterangan = _cursor.getString(_cursorIndexOfAmbilGrosirKeterangan);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpImageKunjungan;
        _tmpImageKunjungan = _cursor.getString(_cursorIndexOfImageKunjungan);
        final Integer _tmpIsRoute;
        if (_cursor.isNull(_cursorIndexOfIsRoute)) {
          _tmpIsRoute = null;
        } else {
          _tmpIsRoute = _cursor.getInt(_cursorIndexOfIsRoute);
        }
        // Built from the same 21 columns in the same order as the list readers. Only the first row
        // is read, which LIMIT 1 makes the only row.
        _result = new Kunjungan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpTanggalKunjungan,_tmpDtmCrt,_tmpDtmUpd,_tmpStatusToko,_tmpLatitudeLongitude,_tmpIsMockLocation,_tmpTanggalImage,_tmpKeterangan,_tmpAmbilGrosirId,_tmpAmbilGrosirKeterangan,_tmpOldId,_tmpSyncKey,_tmpImageKunjungan,_tmpIsRoute);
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
   * Looks up one visit by id and returns null when none matches. A null idKunjungan binds WHERE id
   * = NULL, which matches nothing, so the result is null as well.
   */
  @Override
  public Kunjungan getbyId(final Long idKunjungan) {
    final String _sql = "SELECT * FROM kunjungan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idKunjungan == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idKunjungan);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfStatusToko = _cursor.getColumnIndexOrThrow("status_toko");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfTanggalImage = _cursor.getColumnIndexOrThrow("tanggal_image");
      final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
      final int _cursorIndexOfAmbilGrosirId = _cursor.getColumnIndexOrThrow("ambil_grosir_id");
      final int _cursorIndexOfAmbilGrosirKeterangan = _cursor.getColumnIndexOrThrow("ambil_grosir_keterangan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfImageKunjungan = _cursor.getColumnIndexOrThrow("image_kunjungan");
      final int _cursorIndexOfIsRoute = _cursor.getColumnIndexOrThrow("is_route");
      final Kunjungan _result;
      // If more than one row shared the id, only the first one the cursor returned would be
      // mapped. The rest would be ignored.
      if(_cursor.moveToFirst()) {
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
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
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
        final String _tmpTanggalKunjungan;
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final String _tmpStatusToko;
        _tmpStatusToko = _cursor.getString(_cursorIndexOfStatusToko);
        final String _tmpLatitudeLongitude;
        _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        final String _tmpTanggalImage;
        _tmpTanggalImage = _cursor.getString(_cursorIndexOfTanggalImage);
        final String _tmpKeterangan;
        _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
        final Long _tmpAmbilGrosirId;
        if (_cursor.isNull(_cursorIndexOfAmbilGrosirId)) {
          _tmpAmbilGrosirId = null;
        } else {
          _tmpAmbilGrosirId = _cursor.getLong(_cursorIndexOfAmbilGrosirId);
        }
        final String _tmpAmbilGrosirKeterangan;
        _tmpAmbilGrosirKeterangan = _cursor.getString(_cursorIndexOfAmbilGrosirKeterangan);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpImageKunjungan;
        _tmpImageKunjungan = _cursor.getString(_cursorIndexOfImageKunjungan);
        final Integer _tmpIsRoute;
        if (_cursor.isNull(_cursorIndexOfIsRoute)) {
          _tmpIsRoute = null;
        } else {
          _tmpIsRoute = _cursor.getInt(_cursorIndexOfIsRoute);
        }
        _result = new Kunjungan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpTanggalKunjungan,_tmpDtmCrt,_tmpDtmUpd,_tmpStatusToko,_tmpLatitudeLongitude,_tmpIsMockLocation,_tmpTanggalImage,_tmpKeterangan,_tmpAmbilGrosirId,_tmpAmbilGrosirKeterangan,_tmpOldId,_tmpSyncKey,_tmpImageKunjungan,_tmpIsRoute);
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
   * Returns the visits of one customer on the day of sycLog. The SQL has no ORDER BY, so the list
   * comes back in whatever order SQLite produces. Callers must not rely on it being sorted by
   * time. A null sycLog or a null idCustomer gives an empty list.
   */
  @Override
  public List<Kunjungan> getNowbyCustomer(final String sycLog, final Long idCustomer) {
    final String _sql = "SELECT * FROM kunjungan WHERE DATE(tanggal_kunjungan) = DATE(?) AND customer_id = ?";
    // Two parameters are declared: position 1 is the day and position 2 the customer id. The bind
    // calls below fill them in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sycLog == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sycLog);
    }
    _argIndex = 2;
    if (idCustomer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idCustomer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfStatusToko = _cursor.getColumnIndexOrThrow("status_toko");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfTanggalImage = _cursor.getColumnIndexOrThrow("tanggal_image");
      final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
      final int _cursorIndexOfAmbilGrosirId = _cursor.getColumnIndexOrThrow("ambil_grosir_id");
      final int _cursorIndexOfAmbilGrosirKeterangan = _cursor.getColumnIndexOrThrow("ambil_grosir_keterangan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfImageKunjungan = _cursor.getColumnIndexOrThrow("image_kunjungan");
      final int _cursorIndexOfIsRoute = _cursor.getColumnIndexOrThrow("is_route");
      final List<Kunjungan> _result = new ArrayList<Kunjungan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kunjungan _item;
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
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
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
        final String _tmpTanggalKunjungan;
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final String _tmpStatusToko;
        _tmpStatusToko = _cursor.getString(_cursorIndexOfStatusToko);
        final String _tmpLatitudeLongitude;
        _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        final String _tmpTanggalImage;
        _tmpTanggalImage = _cursor.getString(_cursorIndexOfTanggalImage);
        final String _tmpKeterangan;
        _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
        final Long _tmpAmbilGrosirId;
        if (_cursor.isNull(_cursorIndexOfAmbilGrosirId)) {
          _tmpAmbilGrosirId = null;
        } else {
          _tmpAmbilGrosirId = _cursor.getLong(_cursorIndexOfAmbilGrosirId);
        }
        final String _tmpAmbilGrosirKeterangan;
        _tmpAmbilGrosirKeterangan = _cursor.getString(_cursorIndexOfAmbilGrosirKeterangan);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpImageKunjungan;
        _tmpImageKunjungan = _cursor.getString(_cursorIndexOfImageKunjungan);
        final Integer _tmpIsRoute;
        if (_cursor.isNull(_cursorIndexOfIsRoute)) {
          _tmpIsRoute = null;
        } else {
          _tmpIsRoute = _cursor.getInt(_cursorIndexOfIsRoute);
        }
        // Same mapping as the other Kunjungan readers. Each matching visit of the customer that
        // day becomes one list entry, so a customer visited twice appears twice.
        _item = new Kunjungan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpTanggalKunjungan,_tmpDtmCrt,_tmpDtmUpd,_tmpStatusToko,_tmpLatitudeLongitude,_tmpIsMockLocation,_tmpTanggalImage,_tmpKeterangan,_tmpAmbilGrosirId,_tmpAmbilGrosirKeterangan,_tmpOldId,_tmpSyncKey,_tmpImageKunjungan,_tmpIsRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the salesman's customers for a day, each flagged as visited or not, built from the union
   * of two selects. The first joins customers to that day's visits, so it keeps only customers
   * visited that day, whatever their scheduled day. The second left-joins, so it keeps every
   * customer whose hari_kunjungan matches hari, visited or not. A scheduled customer who was also
   * visited yields identical rows in both halves, which UNION merges into one.
   */
  @Override
  public List<KunjunganModel> getTodayCustomer(final Integer salesmanId, final String hari,
      final String sycLog) {
    // Unlike the other date filters, this query compares DATE(k.tanggal_kunjungan) directly to the
    // raw parameter, without DATE(?). sycLog must already be a plain YYYY-MM-DD string, because a
    // full timestamp would match no visit. hari is compared against UPPER(c.hari_kunjungan), so it
    // only matches when passed in upper case.
    final String _sql = " SELECT  c.*, (CASE WHEN DATE(MAX(k.tanggal_kunjungan)) IS NOT NULL THEN 1 ELSE 0 END) AS is_visited, MAX(k.tanggal_kunjungan) AS tanggal_kunjungan  FROM customer c JOIN kunjungan k  ON k.customer_id = c.id AND DATE(k.tanggal_kunjungan) = ? WHERE c.salesman_id =? GROUP BY c.id  UNION  SELECT  c.*, (CASE WHEN DATE(MAX(k.tanggal_kunjungan)) IS NOT NULL THEN 1 ELSE 0 END) AS is_visited,  MAX(k.tanggal_kunjungan) AS tanggal_kunjungan FROM customer c LEFT JOIN kunjungan k  ON k.customer_id = c.id AND DATE(k.tanggal_kunjungan) = ? WHERE c.salesman_id =? AND UPPER(c.hari_kunjungan) =? GROUP BY c.id  ORDER BY is_visited ASC, hari_kunjungan, name";
    // Five parameters are bound because the day and the salesman id each appear once in each half
    // of the UNION. Position 5 is hari, used only by the second half.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Positions 1 and 2 feed the first select's join date and salesman filter. Positions 3 and 4
    // repeat the same two values for the second select. Binding different values into the two
    // pairs would make the halves describe different days or salesmen.
    int _argIndex = 1;
    if (sycLog == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sycLog);
    }
    _argIndex = 2;
    if (salesmanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesmanId);
    }
    _argIndex = 3;
    if (sycLog == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sycLog);
    }
    _argIndex = 4;
    if (salesmanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salesmanId);
    }
    // hari filters only the second half. A null hari matches no scheduled customer, so the result
    // holds just the customers visited that day.
    _argIndex = 5;
    if (hari == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hari);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These positions cover every customer column returned by c.* plus the two computed columns.
      // If the customer table loses one of these columns, getColumnIndexOrThrow throws before any
      // row is read.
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
      // is_visited and tanggal_kunjungan are computed by the query, not stored. For a customer
      // with no visit that day, the left join yields MAX(...) as NULL. is_visited is then 0 and
      // tanggal_kunjungan is null.
      final int _cursorIndexOfIsVisited = _cursor.getColumnIndexOrThrow("is_visited");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      // Because of the ORDER BY, customers not yet visited come first, followed by visited ones.
      // Within each group rows are sorted by scheduled day, then by name.
      final List<KunjunganModel> _result = new ArrayList<KunjunganModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KunjunganModel _item;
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
        // plafond, piutang and diskon are read as Double with an isNull check. Without it, a
        // missing amount would come back as 0.0 rather than null.
        final Double _tmpPlafond;
        if (_cursor.isNull(_cursorIndexOfPlafond)) {
          _tmpPlafond = null;
        } else {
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
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        // is_visited comes from a CASE that always yields 0 or 1, so it can never be NULL and
        // needs no isNull check. Any non-zero value maps to true. For example, a customer with one
        // visit at a given time that day gets is_visited 1, which maps to true, and that time as
        // tanggal_kunjungan.
        final boolean _tmpIsVisited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVisited);
        _tmpIsVisited = _tmp != 0;
        final String _tmpTanggalKunjungan;
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        // The last constructor argument is always null because this query selects no column for
        // it. Anything reading that field from these objects must expect null.
        _item = new KunjunganModel(_tmpId,_tmpSalesmanId,_tmpName,_tmpOutletName,_tmpAlamat,_tmpPhone,_tmpTipe,_tmpLatitudeLongitude,_tmpImageKtp,_tmpImageToko,_tmpIsAcc,_tmpIsAktif,_tmpDtmCrt,_tmpDtmUpd,_tmpPlafond,_tmpPiutang,_tmpKodeCustomer,_tmpQrCode,_tmpNik,_tmpDiskon,_tmpProvinsi,_tmpKabupaten,_tmpKecamatan,_tmpKelurahan,_tmpKawasanToko,_tmpHariKunjungan,_tmpFrekKunjungan,_tmpKawasanTokoOth,_tmpFrekKunjunganOth,_tmpIsVerifikasi,_tmpImageTokoAfter,_tmpValidated,_tmpAksesDoubleKredit,_tmpSisaKreditNoo,_tmpVisitExtra,_tmpOldId,_tmpSyncKey,_tmpTanggalKunjungan,_tmpIsVisited,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list with at most one element: the visit on the day of sycLog with the greatest
   * tanggal_kunjungan. The comparison is on the stored text. An empty list means no visit that
   * day, and a null sycLog also gives an empty list.
   */
  @Override
  public List<Kunjungan> getLatestToday(final String sycLog) {
    final String _sql = "SELECT * FROM kunjungan  WHERE DATE(tanggal_kunjungan) = DATE(?) ORDER BY tanggal_kunjungan DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sycLog == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sycLog);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSalesmanId = _cursor.getColumnIndexOrThrow("salesman_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
      final int _cursorIndexOfRayonId = _cursor.getColumnIndexOrThrow("rayon_id");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfTanggalKunjungan = _cursor.getColumnIndexOrThrow("tanggal_kunjungan");
      final int _cursorIndexOfDtmCrt = _cursor.getColumnIndexOrThrow("dtm_crt");
      final int _cursorIndexOfDtmUpd = _cursor.getColumnIndexOrThrow("dtm_upd");
      final int _cursorIndexOfStatusToko = _cursor.getColumnIndexOrThrow("status_toko");
      final int _cursorIndexOfLatitudeLongitude = _cursor.getColumnIndexOrThrow("latitude_longitude");
      final int _cursorIndexOfIsMockLocation = _cursor.getColumnIndexOrThrow("is_mock_location");
      final int _cursorIndexOfTanggalImage = _cursor.getColumnIndexOrThrow("tanggal_image");
      final int _cursorIndexOfKeterangan = _cursor.getColumnIndexOrThrow("keterangan");
      final int _cursorIndexOfAmbilGrosirId = _cursor.getColumnIndexOrThrow("ambil_grosir_id");
      final int _cursorIndexOfAmbilGrosirKeterangan = _cursor.getColumnIndexOrThrow("ambil_grosir_keterangan");
      final int _cursorIndexOfOldId = _cursor.getColumnIndexOrThrow("old_id");
      final int _cursorIndexOfSyncKey = _cursor.getColumnIndexOrThrow("sync_key");
      final int _cursorIndexOfImageKunjungan = _cursor.getColumnIndexOrThrow("image_kunjungan");
      final int _cursorIndexOfIsRoute = _cursor.getColumnIndexOrThrow("is_route");
      // Even though LIMIT 1 caps the query at one row, the result is still a list. Callers take
      // element 0 after checking that the list is not empty.
      final List<Kunjungan> _result = new ArrayList<Kunjungan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kunjungan _item;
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
          _tmpSalesmanId = _cursor.getInt(_cursorIndexOfSalesmanId);
        }
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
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
        final String _tmpTanggalKunjungan;
        _tmpTanggalKunjungan = _cursor.getString(_cursorIndexOfTanggalKunjungan);
        final String _tmpDtmCrt;
        _tmpDtmCrt = _cursor.getString(_cursorIndexOfDtmCrt);
        final String _tmpDtmUpd;
        _tmpDtmUpd = _cursor.getString(_cursorIndexOfDtmUpd);
        final String _tmpStatusToko;
        _tmpStatusToko = _cursor.getString(_cursorIndexOfStatusToko);
        final String _tmpLatitudeLongitude;
        _tmpLatitudeLongitude = _cursor.getString(_cursorIndexOfLatitudeLongitude);
        final Integer _tmpIsMockLocation;
        if (_cursor.isNull(_cursorIndexOfIsMockLocation)) {
          _tmpIsMockLocation = null;
        } else {
          _tmpIsMockLocation = _cursor.getInt(_cursorIndexOfIsMockLocation);
        }
        final String _tmpTanggalImage;
        _tmpTanggalImage = _cursor.getString(_cursorIndexOfTanggalImage);
        final String _tmpKeterangan;
        _tmpKeterangan = _cursor.getString(_cursorIndexOfKeterangan);
        final Long _tmpAmbilGrosirId;
        if (_cursor.isNull(_cursorIndexOfAmbilGrosirId)) {
          _tmpAmbilGrosirId = null;
        } else {
          _tmpAmbilGrosirId = _cursor.getLong(_cursorIndexOfAmbilGrosirId);
        }
        final String _tmpAmbilGrosirKeterangan;
        _tmpAmbilGrosirKeterangan = _cursor.getString(_cursorIndexOfAmbilGrosirKeterangan);
        final Long _tmpOldId;
        if (_cursor.isNull(_cursorIndexOfOldId)) {
          _tmpOldId = null;
        } else {
          _tmpOldId = _cursor.getLong(_cursorIndexOfOldId);
        }
        final String _tmpSyncKey;
        _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        final String _tmpImageKunjungan;
        _tmpImageKunjungan = _cursor.getString(_cursorIndexOfImageKunjungan);
        final Integer _tmpIsRoute;
        if (_cursor.isNull(_cursorIndexOfIsRoute)) {
          _tmpIsRoute = null;
        } else {
          _tmpIsRoute = _cursor.getInt(_cursorIndexOfIsRoute);
        }
        // Mapped exactly like getToday's rows, so the single entry here equals the last element
        // getToday would return only when dtm_crt and tanggal_kunjungan order the day's rows the
        // same way.
        _item = new Kunjungan(_tmpId,_tmpSalesmanId,_tmpCustomerId,_tmpSrId,_tmpRayonId,_tmpBranchId,_tmpAreaId,_tmpTanggalKunjungan,_tmpDtmCrt,_tmpDtmUpd,_tmpStatusToko,_tmpLatitudeLongitude,_tmpIsMockLocation,_tmpTanggalImage,_tmpKeterangan,_tmpAmbilGrosirId,_tmpAmbilGrosirKeterangan,_tmpOldId,_tmpSyncKey,_tmpImageKunjungan,_tmpIsRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when the day has no visits or
      // mapping throws. The same cleanup runs for every read in this class.
      _cursor.close();
      _statement.release();
    }
  }
}
