/*
 * Builds, checks and empties the local SQLite schema of 31 tables at version 8, and hands out one
 * cached object for each of its 31 DAO interfaces. createOpenHelper wraps a RoomOpenHelper
 * delegate whose createAllTables, dropAllTables and validateMigration methods hold the SQL and the
 * expected column layout; the identity hash it passes in must match the value that createAllTables
 * writes into room_master_table. onOpen stores the open handle in mDatabase and starts the
 * invalidation tracker, which watches the tables listed in createInvalidationTracker. Each DAO
 * getter builds its implementation on first use, passing this database, and keeps it in a volatile
 * field so all callers share one instance. clearAllTables deletes every row in one transaction,
 * then checkpoints and vacuums the file.
 */
package com.obberel.salesupport.service.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obberel.salesupport.service.storage.dao.ConditionDAO;
import com.obberel.salesupport.service.storage.dao.ConditionDAO_Impl;
import com.obberel.salesupport.service.storage.dao.CustomerDAO;
import com.obberel.salesupport.service.storage.dao.CustomerDAO_Impl;
import com.obberel.salesupport.service.storage.dao.CustomerGrosirDAO;
import com.obberel.salesupport.service.storage.dao.CustomerGrosirDAO_Impl;
import com.obberel.salesupport.service.storage.dao.DiscountMixDAO;
import com.obberel.salesupport.service.storage.dao.DiscountMixDAO_Impl;
import com.obberel.salesupport.service.storage.dao.DiscountMixProductDAO;
import com.obberel.salesupport.service.storage.dao.DiscountMixProductDAO_Impl;
import com.obberel.salesupport.service.storage.dao.FlagDAO;
import com.obberel.salesupport.service.storage.dao.FlagDAO_Impl;
import com.obberel.salesupport.service.storage.dao.InventorySalesmanDAO;
import com.obberel.salesupport.service.storage.dao.InventorySalesmanDAO_Impl;
import com.obberel.salesupport.service.storage.dao.InventorySrDAO;
import com.obberel.salesupport.service.storage.dao.InventorySrDAO_Impl;
import com.obberel.salesupport.service.storage.dao.KabupatenDAO;
import com.obberel.salesupport.service.storage.dao.KabupatenDAO_Impl;
import com.obberel.salesupport.service.storage.dao.KecamatanDAO;
import com.obberel.salesupport.service.storage.dao.KecamatanDAO_Impl;
import com.obberel.salesupport.service.storage.dao.KelurahanDAO;
import com.obberel.salesupport.service.storage.dao.KelurahanDAO_Impl;
import com.obberel.salesupport.service.storage.dao.KunjunganDAO;
import com.obberel.salesupport.service.storage.dao.KunjunganDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PaymentDAO;
import com.obberel.salesupport.service.storage.dao.PaymentDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PembayaranPiutangDAO;
import com.obberel.salesupport.service.storage.dao.PembayaranPiutangDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PembayaranPiutangDetailDAO;
import com.obberel.salesupport.service.storage.dao.PembayaranPiutangDetailDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PengembalianDAO;
import com.obberel.salesupport.service.storage.dao.PengembalianDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PengembalianDetailDAO;
import com.obberel.salesupport.service.storage.dao.PengembalianDetailDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PenjualanDAO;
import com.obberel.salesupport.service.storage.dao.PenjualanDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PenjualanDetailDAO;
import com.obberel.salesupport.service.storage.dao.PenjualanDetailDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PitaDAO;
import com.obberel.salesupport.service.storage.dao.PitaDAO_Impl;
import com.obberel.salesupport.service.storage.dao.PiutangDAO;
import com.obberel.salesupport.service.storage.dao.PiutangDAO_Impl;
import com.obberel.salesupport.service.storage.dao.ProdukBranchDAO;
import com.obberel.salesupport.service.storage.dao.ProdukBranchDAO_Impl;
import com.obberel.salesupport.service.storage.dao.ProdukDAO;
import com.obberel.salesupport.service.storage.dao.ProdukDAO_Impl;
import com.obberel.salesupport.service.storage.dao.ProvinsiDAO;
import com.obberel.salesupport.service.storage.dao.ProvinsiDAO_Impl;
import com.obberel.salesupport.service.storage.dao.QrCodeHistoryDAO;
import com.obberel.salesupport.service.storage.dao.QrCodeHistoryDAO_Impl;
import com.obberel.salesupport.service.storage.dao.RefHargaDAO;
import com.obberel.salesupport.service.storage.dao.RefHargaDAO_Impl;
import com.obberel.salesupport.service.storage.dao.RefPlafondDAO;
import com.obberel.salesupport.service.storage.dao.RefPlafondDAO_Impl;
import com.obberel.salesupport.service.storage.dao.RuteCustomerDAO;
import com.obberel.salesupport.service.storage.dao.RuteCustomerDAO_Impl;
import com.obberel.salesupport.service.storage.dao.RuteDAO;
import com.obberel.salesupport.service.storage.dao.RuteDAO_Impl;
import com.obberel.salesupport.service.storage.dao.StokSalesmanDAO;
import com.obberel.salesupport.service.storage.dao.StokSalesmanDAO_Impl;
import com.obberel.salesupport.service.storage.dao.TakeOverSalesmanDAO;
import com.obberel.salesupport.service.storage.dao.TakeOverSalesmanDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
  // Cached result of flagDAO(). It is null until the first call, and this class never resets it.
  // It is volatile so the unsynchronized null check at the top of the getter sees an instance that
  // another thread fully built and assigned inside the lock.
  private volatile FlagDAO _flagDAO;

  // Cached result of customerDAO(). It is set once, under the database monitor, and read without
  // locking afterwards, which is why it is volatile.
  private volatile CustomerDAO _customerDAO;

  // Cached result of customerGrosirDAO(). It is kept apart from the customer DAO field even though
  // the two tables share a column layout, because each getter caches its own implementation class.
  private volatile CustomerGrosirDAO _customerGrosirDAO;

  // Cached result of piutangDAO(). It stays null until that getter runs; after that the same
  // instance is returned for the life of this database object.
  private volatile PiutangDAO _piutangDAO;

  // Cached result of pembayaranPiutangDAO(), filled lazily by double-checked locking on this
  // database instance.
  private volatile PembayaranPiutangDAO _pembayaranPiutangDAO;

  // Cached result of pembayaranPiutangDetailDAO(). Being volatile, the reference is published
  // safely to threads that skip the synchronized block.
  private volatile PembayaranPiutangDetailDAO _pembayaranPiutangDetailDAO;

  // Cached result of produkDAO(). It is written at most once, because the getter checks for null
  // again after taking the lock.
  private volatile ProdukDAO _produkDAO;

  // Cached result of conditionDAO(), volatile for the lock-free fast path in that getter.
  private volatile ConditionDAO _conditionDAO;

  // Cached result of pitaDAO(). It is null before the first call and holds one shared instance
  // afterwards.
  private volatile PitaDAO _pitaDAO;

  // Cached result of refHargaDAO(). The implementation it holds is constructed with this database
  // as its only argument.
  private volatile RefHargaDAO _refHargaDAO;

  // Cached result of inventorySrDAO(). Like the other cache fields, it is only assigned inside
  // synchronized(this).
  private volatile InventorySrDAO _inventorySrDAO;

  // Cached result of inventorySalesmanDAO(). It is volatile so a reader outside the lock never
  // sees a half-constructed implementation.
  private volatile InventorySalesmanDAO _inventorySalesmanDAO;

  // Cached result of penjualanDAO(). The getter creates it once and every later call returns this
  // same reference.
  private volatile PenjualanDAO _penjualanDAO;

  // Cached result of penjualanDetailDAO(), assigned lazily under the database monitor.
  private volatile PenjualanDetailDAO _penjualanDetailDAO;

  // Cached result of kunjunganDAO(). It stays null until first requested, so the DAO is not
  // constructed unless some caller needs it.
  private volatile KunjunganDAO _kunjunganDAO;

  // Cached result of ruteDAO(). The volatile read in the getter avoids taking the lock once the
  // instance exists.
  private volatile RuteDAO _ruteDAO;

  // Cached result of ruteCustomerDAO(), created once per database object.
  private volatile RuteCustomerDAO _ruteCustomerDAO;

  // Cached result of pengembalianDAO(). Its second null check inside the lock prevents two threads
  // from both constructing an instance.
  private volatile PengembalianDAO _pengembalianDAO;

  // Cached result of pengembalianDetailDAO(), published through this volatile field.
  private volatile PengembalianDetailDAO _pengembalianDetailDAO;

  // Cached result of kelurahanDAO(). Note the getters are declared in the order kelurahan,
  // kecamatan, kabupaten, provinsi, which differs from the field order here; the order has no
  // effect on behaviour.
  private volatile KelurahanDAO _kelurahanDAO;

  // Cached result of kecamatanDAO(), lazily built and then shared by all callers.
  private volatile KecamatanDAO _kecamatanDAO;

  // Cached result of kabupatenDAO(). It is volatile for the unsynchronized first read in its
  // getter.
  private volatile KabupatenDAO _kabupatenDAO;

  // Cached result of provinsiDAO(). It is assigned once inside synchronized(this) and never
  // cleared.
  private volatile ProvinsiDAO _provinsiDAO;

  // Cached result of stokSalesmanDAO(), created on first access with this database as its
  // argument.
  private volatile StokSalesmanDAO _stokSalesmanDAO;

  // Cached result of produkBranchDAO(). The lock-free fast path depends on this field being
  // volatile.
  private volatile ProdukBranchDAO _produkBranchDAO;

  // Cached result of paymentDAO(), shared by every caller after the first.
  private volatile PaymentDAO _paymentDAO;

  // Cached result of refPlafondDAO(). It is null until the getter builds it under the database
  // monitor.
  private volatile RefPlafondDAO _refPlafondDAO;

  // Cached result of discountMixDAO(), set at most once per database object.
  private volatile DiscountMixDAO _discountMixDAO;

  // Cached result of discountMixProductDAO(). It is volatile so the reference is visible to
  // threads that skip the lock.
  private volatile DiscountMixProductDAO _discountMixProductDAO;

  // Cached result of takeOverSalesmanDAO(), built lazily with double-checked locking.
  private volatile TakeOverSalesmanDAO _takeOverSalesmanDAO;

  // Cached result of qrCodeHistoryDao(). That getter spells Dao in mixed case; the field is still
  // filled and read the same way as the others.
  private volatile QrCodeHistoryDAO _qrCodeHistoryDAO;

  // Builds the SQLite open helper for this database from the builder's configuration. The returned
  // helper defers opening the file until a readable or writable database is first requested. At
  // that point RoomOpenHelper runs the delegate below: createAllTables on a new file, migrations
  // plus validateMigration on an older version, and onOpen each time. Removing or renaming a table
  // therefore needs matching edits in the delegate, in both hash arguments, in
  // createInvalidationTracker and in clearAllTables.
  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 8 given to the delegate is the schema version stored in the file. When the file reports
    // a lower version, RoomOpenHelper looks up migrations in the configuration and then calls
    // validateMigration. If no migration path exists and destructive fallback is allowed, it calls
    // dropAllTables followed by createAllTables instead. The two hash strings passed after the
    // delegate let the helper tell whether an existing file was created from this same schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Creates every table on a fresh file and then records the schema identity. IF NOT EXISTS
      // lets the method run over a partly built file without failing on tables that are already
      // there. Names are back-quoted throughout, which is what allows columns such as order, an
      // SQL keyword, to be used unchanged. No table declares foreign keys or extra indices, so
      // rows can be inserted in any order across tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The flag table has six columns and is keyed only by id. Since id is INTEGER NOT NULL
        // PRIMARY KEY, SQLite treats it as the rowid alias, so inserting a row with an id that is
        // already present conflicts rather than adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flag` (`id` INTEGER NOT NULL, `flag_name` TEXT, `table_source` TEXT, `hash_date` TEXT, `query` TEXT, `priority` INTEGER, PRIMARY KEY(`id`))");
        // The customer table has 38 columns, keyed by id. Money-like fields plafond, piutang and
        // diskon are REAL while flags such as is_acc and is_aktif are INTEGER. Every column except
        // id accepts NULL, so a row can be stored with only its key set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER NOT NULL, `salesman_id` INTEGER, `name` TEXT, `outlet_name` TEXT, `alamat` TEXT, `phone` TEXT, `tipe` INTEGER, `latitude_longitude` TEXT, `image_ktp` TEXT, `image_toko` TEXT, `is_acc` INTEGER, `is_aktif` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `plafond` REAL, `piutang` REAL, `kode_customer` TEXT, `qr_code` TEXT, `nik` TEXT, `diskon` REAL, `provinsi` TEXT, `kabupaten` TEXT, `kecamatan` TEXT, `kelurahan` TEXT, `kawasan_toko` TEXT, `hari_kunjungan` TEXT, `frek_kunjungan` TEXT, `kawasan_toko_oth` TEXT, `frek_kunjungan_oth` TEXT, `is_verifikasi` INTEGER, `image_toko_after` TEXT, `validated` INTEGER, `akses_double_kredit` TEXT, `sisa_kredit_noo` INTEGER, `visit_extra` TEXT, `old_id` INTEGER, `sync_key` TEXT, `query_action` TEXT, PRIMARY KEY(`id`))");
        // customer_grosir repeats the customer column list exactly, in the same order and with the
        // same types. Keeping two tables means a row in one is invisible to queries on the other,
        // and any column added to one must be added to both if they are meant to stay alike.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_grosir` (`id` INTEGER NOT NULL, `salesman_id` INTEGER, `name` TEXT, `outlet_name` TEXT, `alamat` TEXT, `phone` TEXT, `tipe` INTEGER, `latitude_longitude` TEXT, `image_ktp` TEXT, `image_toko` TEXT, `is_acc` INTEGER, `is_aktif` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `plafond` REAL, `piutang` REAL, `kode_customer` TEXT, `qr_code` TEXT, `nik` TEXT, `diskon` REAL, `provinsi` TEXT, `kabupaten` TEXT, `kecamatan` TEXT, `kelurahan` TEXT, `kawasan_toko` TEXT, `hari_kunjungan` TEXT, `frek_kunjungan` TEXT, `kawasan_toko_oth` TEXT, `frek_kunjungan_oth` TEXT, `is_verifikasi` INTEGER, `image_toko_after` TEXT, `validated` INTEGER, `akses_double_kredit` TEXT, `sisa_kredit_noo` INTEGER, `visit_extra` TEXT, `old_id` INTEGER, `sync_key` TEXT, `query_action` TEXT, PRIMARY KEY(`id`))");
        // piutang has 11 columns keyed by id. It links to a sale and a customer only through the
        // plain integer columns penjualan_id and customer_id; with no foreign key, nothing stops a
        // row from naming a sale that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `piutang` (`id` INTEGER NOT NULL, `penjualan_id` INTEGER, `tanggal_piutang` TEXT, `is_lunas` INTEGER, `tanggal_lunas` TEXT, `dtm_crt` TEXT, `dtm_upd` TEXT, `total_piutang` REAL, `customer_id` INTEGER, `old_id` INTEGER, `sync_key` TEXT, PRIMARY KEY(`id`))");
        // pembayaran_piutang has 19 columns keyed by id, ending with is_complete. Its piutang_id
        // and payment_id columns are ordinary integers with no declared relation, so consistency
        // between these tables rests on the code that writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pembayaran_piutang` (`id` INTEGER NOT NULL, `customer_id` INTEGER, `piutang_id` INTEGER, `salesman_id` INTEGER, `sr_id` INTEGER, `rayon_id` INTEGER, `branch_id` INTEGER, `area_id` INTEGER, `payment_id` INTEGER, `tanggal_pembayaran` TEXT, `dtm_crt` TEXT, `dtm_upd` TEXT, `total_pembayaran` REAL, `is_lunas` INTEGER, `image_nota` TEXT, `tipe_pelunasan` INTEGER, `old_id` INTEGER, `sync_key` TEXT, `is_complete` INTEGER, PRIMARY KEY(`id`))");
        // pembayaran_piutang_detail has nine columns keyed by id. nominal is REAL, matching
        // total_pembayaran in the parent table, so sums over details and parents use the same
        // floating type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pembayaran_piutang_detail` (`id` INTEGER NOT NULL, `pembayaran_piutang_id` INTEGER, `piutang_id` INTEGER, `nominal` REAL, `is_lunas` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `old_id` INTEGER, `sync_key` TEXT, PRIMARY KEY(`id`))");
        // produk has 11 columns keyed by id. The last column is named order, and only the
        // back-quoting makes that name legal; any hand-written query against it must quote it the
        // same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `produk` (`id` INTEGER NOT NULL, `name` TEXT, `kategori_id` INTEGER, `satuan_id` INTEGER, `isi_batang` INTEGER, `is_aktif` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `code` TEXT, `photo` TEXT, `order` INTEGER, PRIMARY KEY(`id`))");
        // produk_branch has 11 columns keyed by id. Here harga is INTEGER, while penjualan_detail
        // stores harga as REAL, so a price copied from this table into a sale detail changes
        // storage type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `produk_branch` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `slof` INTEGER, `pack` INTEGER, `harga` INTEGER, `batch` TEXT, `foto` TEXT, `order` INTEGER, `akses_kredit` INTEGER, `akses_retur` INTEGER, PRIMARY KEY(`id`))");
        // condition is keyed by a TEXT id rather than an integer. A TEXT key declared NOT NULL is
        // not a rowid alias, so SQLite keeps a separate unique index for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `condition` (`id` TEXT NOT NULL, `dtm_crt` TEXT, `dtm_upd` TEXT, `is_active` INTEGER, `order` INTEGER, PRIMARY KEY(`id`))");
        // pita is also keyed by a TEXT id, and its five columns list is_active before dtm_upd,
        // unlike condition. Column order does not matter to validateMigration, because the
        // expected columns are compared as a map keyed by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pita` (`id` TEXT NOT NULL, `dtm_crt` TEXT, `is_active` INTEGER, `dtm_upd` TEXT, `order` INTEGER, PRIMARY KEY(`id`))");
        // stok_salesman has 15 columns keyed by id. It stores produk_name and produk_code
        // alongside produk_id, so these values are copies held in this table and are not looked up
        // from produk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stok_salesman` (`id` INTEGER NOT NULL, `stok_gudang_id` INTEGER, `produk_id` INTEGER, `produk_name` TEXT, `produk_code` TEXT, `condition` TEXT, `pita` TEXT, `stok_awal` INTEGER, `stok_akhir` INTEGER, `stok_retur` INTEGER, `tanggal_stok` TEXT, `confirm_key` TEXT, `is_complete` INTEGER, `tanggal_so` TEXT, `so_admin_gudang_id` INTEGER, PRIMARY KEY(`id`))");
        // ref_harga has no id column. It uses a five-column composite key: branch_id,
        // customer_tipe, produk_id, min_pack and salesman_tipe, all NOT NULL, plus a NOT NULL
        // is_origin that is not part of the key. For example, two rows for branch 1, customer type
        // 2, product 3 and the same salesman_tipe can coexist with min_pack 10 and 50, but a
        // second row with min_pack 10 conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ref_harga` (`branch_id` INTEGER NOT NULL, `customer_tipe` INTEGER NOT NULL, `produk_id` INTEGER NOT NULL, `diskon` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `harga` INTEGER, `min_pack` INTEGER NOT NULL, `salesman_tipe` TEXT NOT NULL, `is_origin` INTEGER NOT NULL, PRIMARY KEY(`branch_id`, `customer_tipe`, `produk_id`, `min_pack`, `salesman_tipe`))");
        // inventory_sr is keyed by id_inventory_sr. Unlike inventory_salesman, its id_sr,
        // id_produk and is_complete columns are TEXT. As a result, values matched across the two
        // tables meet under different SQLite type affinities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_sr` (`id_inventory_sr` INTEGER NOT NULL, `id_sr` TEXT, `id_inventory_pusat` INTEGER, `id_produk` TEXT, `no_batch` TEXT, `is_complete` TEXT, `dtm_crt` TEXT, `dtm_upd` TEXT, `jumlah` INTEGER, `is_masuk` INTEGER, `harga_produk` INTEGER, `notes` TEXT, `diskon_produk` INTEGER, `id_salesman` INTEGER, PRIMARY KEY(`id_inventory_sr`))");
        // inventory_salesman has 13 columns keyed by id_inventory_salesman and points back to
        // inventory_sr through an integer id_inventory_sr. Sale and return detail rows refer to
        // this table by the same column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_salesman` (`id_inventory_salesman` INTEGER NOT NULL, `id_salesman` INTEGER, `id_inventory_sr` INTEGER, `id_produk` INTEGER, `jumlah` INTEGER, `is_complete` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `is_masuk` INTEGER, `no_batch` TEXT, `notes` TEXT, `old_id` INTEGER, `sync_key` TEXT, PRIMARY KEY(`id_inventory_salesman`))");
        // penjualan has 17 columns keyed by id. It carries the whole chain of salesman_id, sr_id,
        // rayon_id, branch_id and area_id on each row, so filtering by any level needs no join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `penjualan` (`id` INTEGER NOT NULL, `salesman_id` INTEGER, `customer_id` INTEGER, `sr_id` INTEGER, `rayon_id` INTEGER, `branch_id` INTEGER, `area_id` INTEGER, `is_kredit` INTEGER, `tipe_penjualan` INTEGER, `tanggal_penjualan` TEXT, `dtm_crt` TEXT, `dtm_upd` TEXT, `total_penjualan` REAL, `image_nota` TEXT, `no_nota` TEXT, `old_id` INTEGER, `sync_key` TEXT, PRIMARY KEY(`id`))");
        // penjualan_detail has 15 columns keyed by id and refers to its header through
        // penjualan_id. Price is REAL while diskon is INTEGER, so a line total computed in SQL
        // mixes a float and an integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `penjualan_detail` (`id` INTEGER NOT NULL, `penjualan_id` INTEGER, `produk_id` INTEGER, `condition` TEXT, `pita` TEXT, `id_inventory_salesman` INTEGER, `no_batch` TEXT, `jumlah` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `harga` REAL, `diskon` INTEGER, `label` TEXT, `old_id` INTEGER, `sync_key` TEXT, PRIMARY KEY(`id`))");
        // kunjungan has 21 columns keyed by id. latitude_longitude is a single TEXT column, so
        // both coordinates travel together in whatever text form the writer chose;
        // is_mock_location and is_route are INTEGER flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kunjungan` (`id` INTEGER NOT NULL, `salesman_id` INTEGER, `customer_id` INTEGER, `sr_id` INTEGER, `rayon_id` INTEGER, `branch_id` INTEGER, `area_id` INTEGER, `tanggal_kunjungan` TEXT, `dtm_crt` TEXT, `dtm_upd` TEXT, `status_toko` TEXT, `latitude_longitude` TEXT, `is_mock_location` INTEGER, `tanggal_image` TEXT, `keterangan` TEXT, `ambil_grosir_id` INTEGER, `ambil_grosir_keterangan` TEXT, `old_id` INTEGER, `sync_key` TEXT, `image_kunjungan` TEXT, `is_route` INTEGER, PRIMARY KEY(`id`))");
        // pengembalian has 15 columns keyed by id and links to a sale through penjualan_id. It
        // adds an action TEXT column alongside sync_key, a column that the sale header table does
        // not have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pengembalian` (`id` INTEGER NOT NULL, `penjualan_id` INTEGER, `tanggal_pengembalian` TEXT, `dtm_crt` TEXT, `dtm_upd` TEXT, `image_nota` TEXT, `is_kredit` INTEGER, `salesman_id` INTEGER, `sr_id` INTEGER, `rayon_id` INTEGER, `branch_id` INTEGER, `area_id` INTEGER, `old_id` INTEGER, `action` TEXT, `sync_key` TEXT, PRIMARY KEY(`id`))");
        // pengembalian_detail has 14 columns. It mirrors penjualan_detail except that it has no
        // diskon or label column and adds action, so code copying sale details into return details
        // must drop or supply those fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pengembalian_detail` (`id` INTEGER NOT NULL, `pengembalian_id` INTEGER, `produk_id` INTEGER, `condition` TEXT, `pita` TEXT, `id_inventory_salesman` INTEGER, `no_batch` TEXT, `jumlah` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `harga` REAL, `old_id` INTEGER, `action` TEXT, `sync_key` TEXT, PRIMARY KEY(`id`))");
        // provinsi is the top of a four-level region hierarchy, keyed by the TEXT id_prov, with a
        // name column only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `provinsi` (`id_prov` TEXT NOT NULL, `nama` TEXT, PRIMARY KEY(`id_prov`))");
        // kabupaten is keyed by the TEXT id_kab and points to its province through the TEXT
        // id_prov. With no foreign key, a kabupaten row whose id_prov matches no province is still
        // accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kabupaten` (`id_kab` TEXT NOT NULL, `id_prov` TEXT, `nama` TEXT, `id_jenis` INTEGER, PRIMARY KEY(`id_kab`))");
        // kecamatan is keyed by the TEXT id_kec and refers up to kabupaten through id_kab. It is
        // the only level of the hierarchy with three columns, since it has no id_jenis.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kecamatan` (`id_kec` TEXT NOT NULL, `id_kab` TEXT, `nama` TEXT, PRIMARY KEY(`id_kec`))");
        // kelurahan is keyed by the TEXT id_kel and refers up to kecamatan through id_kec.
        // Together with id_jenis this gives it four columns, matching kabupaten.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kelurahan` (`id_kel` TEXT NOT NULL, `id_kec` TEXT, `nama` TEXT, `id_jenis` INTEGER, PRIMARY KEY(`id_kel`))");
        // rute has nine columns keyed by id. day and weekly are INTEGER and mode is TEXT, so any
        // scheduling rule built from them is interpreted by reading code, not enforced by the
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rute` (`id` INTEGER NOT NULL, `salesman_id` INTEGER, `name` TEXT, `day` INTEGER, `mode` TEXT, `is_active` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `weekly` INTEGER, PRIMARY KEY(`id`))");
        // rute_customer joins a route to a customer through rute_id and customer_id, with
        // order_rute holding a position. Its own id is the key, so the same customer can appear
        // twice on one route.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rute_customer` (`id` INTEGER NOT NULL, `rute_id` INTEGER, `customer_id` INTEGER, `order_rute` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, PRIMARY KEY(`id`))");
        // payment has 26 columns keyed by id. nominal is INTEGER here, while pembayaran_piutang
        // stores its totals as REAL, so amounts moving between these tables change type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER NOT NULL, `customer_id` INTEGER, `salesman_id` INTEGER, `sr_id` INTEGER, `rayon_id` INTEGER, `branch_id` INTEGER, `area_id` INTEGER, `penjualan_id` INTEGER, `bank` TEXT, `nama_penyetor` TEXT, `no_referensi` TEXT, `tipe` TEXT, `nominal` INTEGER, `tanggal_jatuh_tempo` TEXT, `is_cair` INTEGER, `tanggal_cair` TEXT, `is_verif` INTEGER, `verif_by` INTEGER, `tanggal_verif` TEXT, `dtm_crt` TEXT, `dtm_upd` TEXT, `tanggal_transaksi` TEXT, `bukti_bayar` TEXT, `keterangan` TEXT, `old_id` INTEGER, `sync_key` TEXT, PRIMARY KEY(`id`))");
        // ref_plafond uses the composite key (sr_id, customer_tipe). As a result, there is at most
        // one nominal and pack limit per pair; inserting the same pair again conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ref_plafond` (`sr_id` INTEGER NOT NULL, `customer_tipe` INTEGER NOT NULL, `nominal` INTEGER, `pack` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, PRIMARY KEY(`sr_id`, `customer_tipe`))");
        // discount_mix has nine columns keyed by id. It describes a discount rule through
        // min_pack, tipe_potongan and ref_potongan for one branch_id and tipe_customer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discount_mix` (`id` INTEGER NOT NULL, `branch_id` INTEGER, `tipe_customer` INTEGER, `min_pack` INTEGER, `tipe_potongan` TEXT, `ref_potongan` INTEGER, `is_aktif` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, PRIMARY KEY(`id`))");
        // discount_mix_product is keyed by (discount_mix_id, produk_id, pita), and all three
        // columns are NOT NULL. Therefore a product can belong to one rule several times only with
        // different pita values, and the pita text must be present even if empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discount_mix_product` (`discount_mix_id` INTEGER NOT NULL, `produk_id` INTEGER NOT NULL, `pita` TEXT NOT NULL, `dtm_crt` TEXT, `dtm_upd` TEXT, PRIMARY KEY(`discount_mix_id`, `produk_id`, `pita`))");
        // takeover_salesman has 26 columns keyed by id. It stores access settings such as
        // akses_kredit and akses_retur as TEXT, while is_kredit_retail, is_kredit_grosir and
        // similar flags are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `takeover_salesman` (`id` INTEGER NOT NULL, `date_take` TEXT, `is_load_source` INTEGER, `salesman_id` INTEGER, `id_sr` INTEGER, `nama_salesman` TEXT, `phone` TEXT, `email` TEXT, `is_aktif` INTEGER, `dtm_crt` TEXT, `dtm_upd` TEXT, `teamleader_id` INTEGER, `tipe_salesman` TEXT, `akses_retur` TEXT, `akses_kredit` TEXT, `branch_id` INTEGER, `is_fixed_route` INTEGER, `is_kredit_retail` INTEGER, `is_kredit_sub_grosir` INTEGER, `is_kredit_grosir` INTEGER, `akses_double_transaksi` TEXT, `is_retur_all` INTEGER, `akses_kredit_noo` TEXT, `nik` TEXT, `user_type` TEXT, `is_selected` INTEGER, PRIMARY KEY(`id`))");
        // qr_code_history has 16 columns keyed by id. It uses created_at and updated_at where most
        // other tables use dtm_crt and dtm_upd, so generic code that relies on those names will
        // not find them here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `qr_code_history` (`id` INTEGER NOT NULL, `customer_id` INTEGER, `user_id` INTEGER, `action` TEXT, `note` TEXT, `photo_before` TEXT, `photo_after` TEXT, `created_at` TEXT, `updated_at` TEXT, `datetime` TEXT, `lat_long` TEXT, `qr_code` TEXT, `is_mock_location` INTEGER, `old_id` INTEGER, `sync_key` TEXT, `query_action` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is created after the data tables and holds the schema identity. It is
        // not in dropAllTables, createInvalidationTracker or clearAllTables, so emptying the data
        // leaves the identity record in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row however often this
        // runs. The quoted hash must equal the first hash argument given to RoomOpenHelper; if the
        // two differ, the helper rejects the file on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b5a0d942cbd622a607d2dbf64b481e37\")");
      }

      // Drops each table that createAllTables makes, used when the helper rebuilds the schema from
      // scratch rather than migrating it. All rows are lost. IF EXISTS keeps the method from
      // failing on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // With no foreign keys declared anywhere, the drop order carries no dependency, so tables
        // can be added to or removed from this list in any position.
        _db.execSQL("DROP TABLE IF EXISTS `flag`");
        // Dropping customer does not touch customer_grosir, even though the two share a column
        // layout; each needs its own statement.
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_grosir`");
        _db.execSQL("DROP TABLE IF EXISTS `piutang`");
        _db.execSQL("DROP TABLE IF EXISTS `pembayaran_piutang`");
        _db.execSQL("DROP TABLE IF EXISTS `pembayaran_piutang_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `produk`");
        _db.execSQL("DROP TABLE IF EXISTS `produk_branch`");
        _db.execSQL("DROP TABLE IF EXISTS `condition`");
        _db.execSQL("DROP TABLE IF EXISTS `pita`");
        _db.execSQL("DROP TABLE IF EXISTS `stok_salesman`");
        // ref_harga has no id column, but dropping it needs nothing special despite the composite
        // key, since the key index goes with the table.
        _db.execSQL("DROP TABLE IF EXISTS `ref_harga`");
        _db.execSQL("DROP TABLE IF EXISTS `inventory_sr`");
        _db.execSQL("DROP TABLE IF EXISTS `inventory_salesman`");
        _db.execSQL("DROP TABLE IF EXISTS `penjualan`");
        _db.execSQL("DROP TABLE IF EXISTS `penjualan_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `kunjungan`");
        _db.execSQL("DROP TABLE IF EXISTS `pengembalian`");
        _db.execSQL("DROP TABLE IF EXISTS `pengembalian_detail`");
        // The four region tables are dropped from the top level down. Because none references
        // another by constraint, reversing this order would behave the same.
        _db.execSQL("DROP TABLE IF EXISTS `provinsi`");
        _db.execSQL("DROP TABLE IF EXISTS `kabupaten`");
        _db.execSQL("DROP TABLE IF EXISTS `kecamatan`");
        _db.execSQL("DROP TABLE IF EXISTS `kelurahan`");
        _db.execSQL("DROP TABLE IF EXISTS `rute`");
        _db.execSQL("DROP TABLE IF EXISTS `rute_customer`");
        _db.execSQL("DROP TABLE IF EXISTS `payment`");
        _db.execSQL("DROP TABLE IF EXISTS `ref_plafond`");
        _db.execSQL("DROP TABLE IF EXISTS `discount_mix`");
        _db.execSQL("DROP TABLE IF EXISTS `discount_mix_product`");
        _db.execSQL("DROP TABLE IF EXISTS `takeover_salesman`");
        // room_master_table is deliberately absent from this list; the identity row is rewritten
        // by createAllTables through INSERT OR REPLACE when the schema is rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `qr_code_history`");
      }

      // Runs after the tables exist on a freshly created file and passes the handle to each
      // callback registered on the database builder. With no callbacks, mCallbacks may be null,
      // hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // A null mCallbacks simply means no builder callbacks were added; the loop is then skipped
        // rather than failing.
        if (mCallbacks != null) {
          // The size is read once before iterating. A callback that adds to the list during the
          // loop is therefore not invoked in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration. It first makes the handle available to
      // the rest of RoomDatabase and then starts change tracking, so callbacks run with a ready
      // database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before anything else, so code reached from the callbacks below already
        // sees the open handle.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before any callback runs. If the
        // order were swapped, a write made inside a callback could miss notifying observers of the
        // tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After a migration, checks each of the 31 tables against the layout the code expects and
      // throws on the first mismatch, so a migration that leaves a wrong column cannot reach
      // normal queries. Each block lists columns as TableInfo.Column(name, type, notNull,
      // primaryKeyPosition), reads the real table with TableInfo.read, and compares the two with
      // equals. A table missing from the file reads back with no columns and so also fails the
      // check.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is sized to the column count, six for flag. Because it is keyed by column name,
        // the order of the put calls need not follow the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFlag = new HashMap<String, TableInfo.Column>(6);
        // In this entry, true marks the column NOT NULL and 1 makes it the first, here the only,
        // primary key column. Columns outside the key carry position 0.
        _columnsFlag.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFlag.put("flag_name", new TableInfo.Column("flag_name", "TEXT", false, 0));
        _columnsFlag.put("table_source", new TableInfo.Column("table_source", "TEXT", false, 0));
        _columnsFlag.put("hash_date", new TableInfo.Column("hash_date", "TEXT", false, 0));
        _columnsFlag.put("query", new TableInfo.Column("query", "TEXT", false, 0));
        _columnsFlag.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0));
        // Empty sets say the table must have no foreign keys and no extra indices. If a migration
        // adds an index to flag, the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlag = new TableInfo("flag", _columnsFlag, _foreignKeysFlag, _indicesFlag);
        // Reads the columns, foreign keys and indices of flag as they stand in the open file after
        // migration.
        final TableInfo _existingFlag = TableInfo.read(_db, "flag");
        // equals compares name, column map, foreign keys and indices. A single differing type or
        // nullability, such as priority left as TEXT, makes the whole table fail.
        if (!_infoFlag.equals(_existingFlag)) {
          // The message carries both the expected and the found layout, so a failed upgrade
          // reports exactly which column differs instead of failing later inside a query.
          throw new IllegalStateException("Migration didn't properly handle flag(com.obberel.salesupport.service.storage.model.Flag).\n"
                  + " Expected:\n" + _infoFlag + "\n"
                  + " Found:\n" + _existingFlag);
        }
        // The customer check expects all 38 columns, with only id NOT NULL. A migration that adds
        // a column to the file without adding it here, or the reverse, fails at this point.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(38);
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomer.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCustomer.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", false, 0));
        _columnsCustomer.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0));
        _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsCustomer.put("tipe", new TableInfo.Column("tipe", "INTEGER", false, 0));
        _columnsCustomer.put("latitude_longitude", new TableInfo.Column("latitude_longitude", "TEXT", false, 0));
        _columnsCustomer.put("image_ktp", new TableInfo.Column("image_ktp", "TEXT", false, 0));
        _columnsCustomer.put("image_toko", new TableInfo.Column("image_toko", "TEXT", false, 0));
        _columnsCustomer.put("is_acc", new TableInfo.Column("is_acc", "INTEGER", false, 0));
        _columnsCustomer.put("is_aktif", new TableInfo.Column("is_aktif", "INTEGER", false, 0));
        _columnsCustomer.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsCustomer.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsCustomer.put("plafond", new TableInfo.Column("plafond", "REAL", false, 0));
        _columnsCustomer.put("piutang", new TableInfo.Column("piutang", "REAL", false, 0));
        _columnsCustomer.put("kode_customer", new TableInfo.Column("kode_customer", "TEXT", false, 0));
        _columnsCustomer.put("qr_code", new TableInfo.Column("qr_code", "TEXT", false, 0));
        _columnsCustomer.put("nik", new TableInfo.Column("nik", "TEXT", false, 0));
        _columnsCustomer.put("diskon", new TableInfo.Column("diskon", "REAL", false, 0));
        _columnsCustomer.put("provinsi", new TableInfo.Column("provinsi", "TEXT", false, 0));
        _columnsCustomer.put("kabupaten", new TableInfo.Column("kabupaten", "TEXT", false, 0));
        _columnsCustomer.put("kecamatan", new TableInfo.Column("kecamatan", "TEXT", false, 0));
        _columnsCustomer.put("kelurahan", new TableInfo.Column("kelurahan", "TEXT", false, 0));
        _columnsCustomer.put("kawasan_toko", new TableInfo.Column("kawasan_toko", "TEXT", false, 0));
        _columnsCustomer.put("hari_kunjungan", new TableInfo.Column("hari_kunjungan", "TEXT", false, 0));
        _columnsCustomer.put("frek_kunjungan", new TableInfo.Column("frek_kunjungan", "TEXT", false, 0));
        _columnsCustomer.put("kawasan_toko_oth", new TableInfo.Column("kawasan_toko_oth", "TEXT", false, 0));
        _columnsCustomer.put("frek_kunjungan_oth", new TableInfo.Column("frek_kunjungan_oth", "TEXT", false, 0));
        _columnsCustomer.put("is_verifikasi", new TableInfo.Column("is_verifikasi", "INTEGER", false, 0));
        _columnsCustomer.put("image_toko_after", new TableInfo.Column("image_toko_after", "TEXT", false, 0));
        _columnsCustomer.put("validated", new TableInfo.Column("validated", "INTEGER", false, 0));
        _columnsCustomer.put("akses_double_kredit", new TableInfo.Column("akses_double_kredit", "TEXT", false, 0));
        _columnsCustomer.put("sisa_kredit_noo", new TableInfo.Column("sisa_kredit_noo", "INTEGER", false, 0));
        _columnsCustomer.put("visit_extra", new TableInfo.Column("visit_extra", "TEXT", false, 0));
        _columnsCustomer.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsCustomer.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        _columnsCustomer.put("query_action", new TableInfo.Column("query_action", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        // When this check throws, the checks for the remaining tables are not run, so the
        // exception reports only the first mismatch found in this order.
        if (!_infoCustomer.equals(_existingCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle customer(com.obberel.salesupport.service.storage.model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // customer_grosir is checked against its own copy of the 38-column map. Changing one
        // customer layout means updating both this block and its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCustomerGrosir = new HashMap<String, TableInfo.Column>(38);
        _columnsCustomerGrosir.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomerGrosir.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCustomerGrosir.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", false, 0));
        _columnsCustomerGrosir.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0));
        _columnsCustomerGrosir.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsCustomerGrosir.put("tipe", new TableInfo.Column("tipe", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("latitude_longitude", new TableInfo.Column("latitude_longitude", "TEXT", false, 0));
        _columnsCustomerGrosir.put("image_ktp", new TableInfo.Column("image_ktp", "TEXT", false, 0));
        _columnsCustomerGrosir.put("image_toko", new TableInfo.Column("image_toko", "TEXT", false, 0));
        _columnsCustomerGrosir.put("is_acc", new TableInfo.Column("is_acc", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("is_aktif", new TableInfo.Column("is_aktif", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsCustomerGrosir.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsCustomerGrosir.put("plafond", new TableInfo.Column("plafond", "REAL", false, 0));
        _columnsCustomerGrosir.put("piutang", new TableInfo.Column("piutang", "REAL", false, 0));
        _columnsCustomerGrosir.put("kode_customer", new TableInfo.Column("kode_customer", "TEXT", false, 0));
        _columnsCustomerGrosir.put("qr_code", new TableInfo.Column("qr_code", "TEXT", false, 0));
        _columnsCustomerGrosir.put("nik", new TableInfo.Column("nik", "TEXT", false, 0));
        _columnsCustomerGrosir.put("diskon", new TableInfo.Column("diskon", "REAL", false, 0));
        _columnsCustomerGrosir.put("provinsi", new TableInfo.Column("provinsi", "TEXT", false, 0));
        _columnsCustomerGrosir.put("kabupaten", new TableInfo.Column("kabupaten", "TEXT", false, 0));
        _columnsCustomerGrosir.put("kecamatan", new TableInfo.Column("kecamatan", "TEXT", false, 0));
        _columnsCustomerGrosir.put("kelurahan", new TableInfo.Column("kelurahan", "TEXT", false, 0));
        _columnsCustomerGrosir.put("kawasan_toko", new TableInfo.Column("kawasan_toko", "TEXT", false, 0));
        _columnsCustomerGrosir.put("hari_kunjungan", new TableInfo.Column("hari_kunjungan", "TEXT", false, 0));
        _columnsCustomerGrosir.put("frek_kunjungan", new TableInfo.Column("frek_kunjungan", "TEXT", false, 0));
        _columnsCustomerGrosir.put("kawasan_toko_oth", new TableInfo.Column("kawasan_toko_oth", "TEXT", false, 0));
        _columnsCustomerGrosir.put("frek_kunjungan_oth", new TableInfo.Column("frek_kunjungan_oth", "TEXT", false, 0));
        _columnsCustomerGrosir.put("is_verifikasi", new TableInfo.Column("is_verifikasi", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("image_toko_after", new TableInfo.Column("image_toko_after", "TEXT", false, 0));
        _columnsCustomerGrosir.put("validated", new TableInfo.Column("validated", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("akses_double_kredit", new TableInfo.Column("akses_double_kredit", "TEXT", false, 0));
        _columnsCustomerGrosir.put("sisa_kredit_noo", new TableInfo.Column("sisa_kredit_noo", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("visit_extra", new TableInfo.Column("visit_extra", "TEXT", false, 0));
        _columnsCustomerGrosir.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsCustomerGrosir.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        _columnsCustomerGrosir.put("query_action", new TableInfo.Column("query_action", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerGrosir = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerGrosir = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerGrosir = new TableInfo("customer_grosir", _columnsCustomerGrosir, _foreignKeysCustomerGrosir, _indicesCustomerGrosir);
        final TableInfo _existingCustomerGrosir = TableInfo.read(_db, "customer_grosir");
        if (!_infoCustomerGrosir.equals(_existingCustomerGrosir)) {
          throw new IllegalStateException("Migration didn't properly handle customer_grosir(com.obberel.salesupport.service.storage.model.CustomerGrosir).\n"
                  + " Expected:\n" + _infoCustomerGrosir + "\n"
                  + " Found:\n" + _existingCustomerGrosir);
        }
        // piutang expects 11 columns, with total_piutang declared REAL. A migration that copies it
        // as INTEGER would fail here even though SQLite would accept the data.
        final HashMap<String, TableInfo.Column> _columnsPiutang = new HashMap<String, TableInfo.Column>(11);
        _columnsPiutang.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPiutang.put("penjualan_id", new TableInfo.Column("penjualan_id", "INTEGER", false, 0));
        _columnsPiutang.put("tanggal_piutang", new TableInfo.Column("tanggal_piutang", "TEXT", false, 0));
        _columnsPiutang.put("is_lunas", new TableInfo.Column("is_lunas", "INTEGER", false, 0));
        _columnsPiutang.put("tanggal_lunas", new TableInfo.Column("tanggal_lunas", "TEXT", false, 0));
        _columnsPiutang.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPiutang.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPiutang.put("total_piutang", new TableInfo.Column("total_piutang", "REAL", false, 0));
        _columnsPiutang.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsPiutang.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPiutang.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPiutang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPiutang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPiutang = new TableInfo("piutang", _columnsPiutang, _foreignKeysPiutang, _indicesPiutang);
        final TableInfo _existingPiutang = TableInfo.read(_db, "piutang");
        if (!_infoPiutang.equals(_existingPiutang)) {
          throw new IllegalStateException("Migration didn't properly handle piutang(com.obberel.salesupport.service.storage.model.Piutang).\n"
                  + " Expected:\n" + _infoPiutang + "\n"
                  + " Found:\n" + _existingPiutang);
        }
        // pembayaran_piutang expects 19 columns, including is_complete as INTEGER; a table
        // migrated without that column fails here.
        final HashMap<String, TableInfo.Column> _columnsPembayaranPiutang = new HashMap<String, TableInfo.Column>(19);
        _columnsPembayaranPiutang.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPembayaranPiutang.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("piutang_id", new TableInfo.Column("piutang_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("rayon_id", new TableInfo.Column("rayon_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("payment_id", new TableInfo.Column("payment_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("tanggal_pembayaran", new TableInfo.Column("tanggal_pembayaran", "TEXT", false, 0));
        _columnsPembayaranPiutang.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPembayaranPiutang.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPembayaranPiutang.put("total_pembayaran", new TableInfo.Column("total_pembayaran", "REAL", false, 0));
        _columnsPembayaranPiutang.put("is_lunas", new TableInfo.Column("is_lunas", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("image_nota", new TableInfo.Column("image_nota", "TEXT", false, 0));
        _columnsPembayaranPiutang.put("tipe_pelunasan", new TableInfo.Column("tipe_pelunasan", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPembayaranPiutang.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        _columnsPembayaranPiutang.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPembayaranPiutang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPembayaranPiutang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPembayaranPiutang = new TableInfo("pembayaran_piutang", _columnsPembayaranPiutang, _foreignKeysPembayaranPiutang, _indicesPembayaranPiutang);
        final TableInfo _existingPembayaranPiutang = TableInfo.read(_db, "pembayaran_piutang");
        if (!_infoPembayaranPiutang.equals(_existingPembayaranPiutang)) {
          throw new IllegalStateException("Migration didn't properly handle pembayaran_piutang(com.obberel.salesupport.service.storage.model.PembayaranPiutang).\n"
                  + " Expected:\n" + _infoPembayaranPiutang + "\n"
                  + " Found:\n" + _existingPembayaranPiutang);
        }
        // pembayaran_piutang_detail expects nine columns. Its nominal must be REAL, matching the
        // CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsPembayaranPiutangDetail = new HashMap<String, TableInfo.Column>(9);
        _columnsPembayaranPiutangDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPembayaranPiutangDetail.put("pembayaran_piutang_id", new TableInfo.Column("pembayaran_piutang_id", "INTEGER", false, 0));
        _columnsPembayaranPiutangDetail.put("piutang_id", new TableInfo.Column("piutang_id", "INTEGER", false, 0));
        _columnsPembayaranPiutangDetail.put("nominal", new TableInfo.Column("nominal", "REAL", false, 0));
        _columnsPembayaranPiutangDetail.put("is_lunas", new TableInfo.Column("is_lunas", "INTEGER", false, 0));
        _columnsPembayaranPiutangDetail.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPembayaranPiutangDetail.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPembayaranPiutangDetail.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPembayaranPiutangDetail.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPembayaranPiutangDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPembayaranPiutangDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPembayaranPiutangDetail = new TableInfo("pembayaran_piutang_detail", _columnsPembayaranPiutangDetail, _foreignKeysPembayaranPiutangDetail, _indicesPembayaranPiutangDetail);
        final TableInfo _existingPembayaranPiutangDetail = TableInfo.read(_db, "pembayaran_piutang_detail");
        if (!_infoPembayaranPiutangDetail.equals(_existingPembayaranPiutangDetail)) {
          throw new IllegalStateException("Migration didn't properly handle pembayaran_piutang_detail(com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail).\n"
                  + " Expected:\n" + _infoPembayaranPiutangDetail + "\n"
                  + " Found:\n" + _existingPembayaranPiutangDetail);
        }
        // produk expects 11 columns. The map key is the bare name order, since quoting is only
        // needed in SQL text, not in the comparison.
        final HashMap<String, TableInfo.Column> _columnsProduk = new HashMap<String, TableInfo.Column>(11);
        _columnsProduk.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProduk.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProduk.put("kategori_id", new TableInfo.Column("kategori_id", "INTEGER", false, 0));
        _columnsProduk.put("satuan_id", new TableInfo.Column("satuan_id", "INTEGER", false, 0));
        _columnsProduk.put("isi_batang", new TableInfo.Column("isi_batang", "INTEGER", false, 0));
        _columnsProduk.put("is_aktif", new TableInfo.Column("is_aktif", "INTEGER", false, 0));
        _columnsProduk.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsProduk.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsProduk.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsProduk.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsProduk.put("order", new TableInfo.Column("order", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduk = new TableInfo("produk", _columnsProduk, _foreignKeysProduk, _indicesProduk);
        final TableInfo _existingProduk = TableInfo.read(_db, "produk");
        if (!_infoProduk.equals(_existingProduk)) {
          throw new IllegalStateException("Migration didn't properly handle produk(com.obberel.salesupport.service.storage.model.Produk).\n"
                  + " Expected:\n" + _infoProduk + "\n"
                  + " Found:\n" + _existingProduk);
        }
        // produk_branch expects 11 columns, with harga as INTEGER, differing from the REAL harga
        // checked for the detail tables.
        final HashMap<String, TableInfo.Column> _columnsProdukBranch = new HashMap<String, TableInfo.Column>(11);
        _columnsProdukBranch.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProdukBranch.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProdukBranch.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsProdukBranch.put("slof", new TableInfo.Column("slof", "INTEGER", false, 0));
        _columnsProdukBranch.put("pack", new TableInfo.Column("pack", "INTEGER", false, 0));
        _columnsProdukBranch.put("harga", new TableInfo.Column("harga", "INTEGER", false, 0));
        _columnsProdukBranch.put("batch", new TableInfo.Column("batch", "TEXT", false, 0));
        _columnsProdukBranch.put("foto", new TableInfo.Column("foto", "TEXT", false, 0));
        _columnsProdukBranch.put("order", new TableInfo.Column("order", "INTEGER", false, 0));
        _columnsProdukBranch.put("akses_kredit", new TableInfo.Column("akses_kredit", "INTEGER", false, 0));
        _columnsProdukBranch.put("akses_retur", new TableInfo.Column("akses_retur", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProdukBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProdukBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProdukBranch = new TableInfo("produk_branch", _columnsProdukBranch, _foreignKeysProdukBranch, _indicesProdukBranch);
        final TableInfo _existingProdukBranch = TableInfo.read(_db, "produk_branch");
        if (!_infoProdukBranch.equals(_existingProdukBranch)) {
          throw new IllegalStateException("Migration didn't properly handle produk_branch(com.obberel.salesupport.service.storage.model.ProdukBranch).\n"
                  + " Expected:\n" + _infoProdukBranch + "\n"
                  + " Found:\n" + _existingProdukBranch);
        }
        // condition is keyed by a TEXT id, so the key entry here uses type TEXT with position 1.
        // An INTEGER key in the file would not match.
        final HashMap<String, TableInfo.Column> _columnsCondition = new HashMap<String, TableInfo.Column>(5);
        _columnsCondition.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCondition.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsCondition.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsCondition.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0));
        _columnsCondition.put("order", new TableInfo.Column("order", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCondition = new TableInfo("condition", _columnsCondition, _foreignKeysCondition, _indicesCondition);
        final TableInfo _existingCondition = TableInfo.read(_db, "condition");
        if (!_infoCondition.equals(_existingCondition)) {
          throw new IllegalStateException("Migration didn't properly handle condition(com.obberel.salesupport.service.storage.model.Condition).\n"
                  + " Expected:\n" + _infoCondition + "\n"
                  + " Found:\n" + _existingCondition);
        }
        // pita's map is built in a different order from condition's, which has no effect because
        // only names and attributes are compared.
        final HashMap<String, TableInfo.Column> _columnsPita = new HashMap<String, TableInfo.Column>(5);
        _columnsPita.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPita.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPita.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0));
        _columnsPita.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPita.put("order", new TableInfo.Column("order", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPita = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPita = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPita = new TableInfo("pita", _columnsPita, _foreignKeysPita, _indicesPita);
        final TableInfo _existingPita = TableInfo.read(_db, "pita");
        if (!_infoPita.equals(_existingPita)) {
          throw new IllegalStateException("Migration didn't properly handle pita(com.obberel.salesupport.service.storage.model.Pita).\n"
                  + " Expected:\n" + _infoPita + "\n"
                  + " Found:\n" + _existingPita);
        }
        // stok_salesman expects 15 columns keyed by id, including the copied produk_name and
        // produk_code text columns.
        final HashMap<String, TableInfo.Column> _columnsStokSalesman = new HashMap<String, TableInfo.Column>(15);
        _columnsStokSalesman.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStokSalesman.put("stok_gudang_id", new TableInfo.Column("stok_gudang_id", "INTEGER", false, 0));
        _columnsStokSalesman.put("produk_id", new TableInfo.Column("produk_id", "INTEGER", false, 0));
        _columnsStokSalesman.put("produk_name", new TableInfo.Column("produk_name", "TEXT", false, 0));
        _columnsStokSalesman.put("produk_code", new TableInfo.Column("produk_code", "TEXT", false, 0));
        _columnsStokSalesman.put("condition", new TableInfo.Column("condition", "TEXT", false, 0));
        _columnsStokSalesman.put("pita", new TableInfo.Column("pita", "TEXT", false, 0));
        _columnsStokSalesman.put("stok_awal", new TableInfo.Column("stok_awal", "INTEGER", false, 0));
        _columnsStokSalesman.put("stok_akhir", new TableInfo.Column("stok_akhir", "INTEGER", false, 0));
        _columnsStokSalesman.put("stok_retur", new TableInfo.Column("stok_retur", "INTEGER", false, 0));
        _columnsStokSalesman.put("tanggal_stok", new TableInfo.Column("tanggal_stok", "TEXT", false, 0));
        _columnsStokSalesman.put("confirm_key", new TableInfo.Column("confirm_key", "TEXT", false, 0));
        _columnsStokSalesman.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", false, 0));
        _columnsStokSalesman.put("tanggal_so", new TableInfo.Column("tanggal_so", "TEXT", false, 0));
        _columnsStokSalesman.put("so_admin_gudang_id", new TableInfo.Column("so_admin_gudang_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStokSalesman = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStokSalesman = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStokSalesman = new TableInfo("stok_salesman", _columnsStokSalesman, _foreignKeysStokSalesman, _indicesStokSalesman);
        final TableInfo _existingStokSalesman = TableInfo.read(_db, "stok_salesman");
        if (!_infoStokSalesman.equals(_existingStokSalesman)) {
          throw new IllegalStateException("Migration didn't properly handle stok_salesman(com.obberel.salesupport.service.storage.model.StokSalesman).\n"
                  + " Expected:\n" + _infoStokSalesman + "\n"
                  + " Found:\n" + _existingStokSalesman);
        }
        // For ref_harga the key positions 1 to 5 must follow the PRIMARY KEY clause order:
        // branch_id, customer_tipe, produk_id, min_pack, salesman_tipe. is_origin is NOT NULL but
        // has position 0 because it is outside the key. Swapping two positions here without
        // changing the CREATE statement would make every check fail.
        final HashMap<String, TableInfo.Column> _columnsRefHarga = new HashMap<String, TableInfo.Column>(10);
        _columnsRefHarga.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", true, 1));
        _columnsRefHarga.put("customer_tipe", new TableInfo.Column("customer_tipe", "INTEGER", true, 2));
        _columnsRefHarga.put("produk_id", new TableInfo.Column("produk_id", "INTEGER", true, 3));
        _columnsRefHarga.put("diskon", new TableInfo.Column("diskon", "INTEGER", false, 0));
        _columnsRefHarga.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsRefHarga.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsRefHarga.put("harga", new TableInfo.Column("harga", "INTEGER", false, 0));
        _columnsRefHarga.put("min_pack", new TableInfo.Column("min_pack", "INTEGER", true, 4));
        _columnsRefHarga.put("salesman_tipe", new TableInfo.Column("salesman_tipe", "TEXT", true, 5));
        _columnsRefHarga.put("is_origin", new TableInfo.Column("is_origin", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefHarga = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefHarga = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefHarga = new TableInfo("ref_harga", _columnsRefHarga, _foreignKeysRefHarga, _indicesRefHarga);
        final TableInfo _existingRefHarga = TableInfo.read(_db, "ref_harga");
        if (!_infoRefHarga.equals(_existingRefHarga)) {
          throw new IllegalStateException("Migration didn't properly handle ref_harga(com.obberel.salesupport.service.storage.model.RefHarga).\n"
                  + " Expected:\n" + _infoRefHarga + "\n"
                  + " Found:\n" + _existingRefHarga);
        }
        // inventory_sr expects id_sr, id_produk and is_complete as TEXT. A migration that turns
        // them into INTEGER to match inventory_salesman would fail this check.
        final HashMap<String, TableInfo.Column> _columnsInventorySr = new HashMap<String, TableInfo.Column>(14);
        _columnsInventorySr.put("id_inventory_sr", new TableInfo.Column("id_inventory_sr", "INTEGER", true, 1));
        _columnsInventorySr.put("id_sr", new TableInfo.Column("id_sr", "TEXT", false, 0));
        _columnsInventorySr.put("id_inventory_pusat", new TableInfo.Column("id_inventory_pusat", "INTEGER", false, 0));
        _columnsInventorySr.put("id_produk", new TableInfo.Column("id_produk", "TEXT", false, 0));
        _columnsInventorySr.put("no_batch", new TableInfo.Column("no_batch", "TEXT", false, 0));
        _columnsInventorySr.put("is_complete", new TableInfo.Column("is_complete", "TEXT", false, 0));
        _columnsInventorySr.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsInventorySr.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsInventorySr.put("jumlah", new TableInfo.Column("jumlah", "INTEGER", false, 0));
        _columnsInventorySr.put("is_masuk", new TableInfo.Column("is_masuk", "INTEGER", false, 0));
        _columnsInventorySr.put("harga_produk", new TableInfo.Column("harga_produk", "INTEGER", false, 0));
        _columnsInventorySr.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsInventorySr.put("diskon_produk", new TableInfo.Column("diskon_produk", "INTEGER", false, 0));
        _columnsInventorySr.put("id_salesman", new TableInfo.Column("id_salesman", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventorySr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventorySr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventorySr = new TableInfo("inventory_sr", _columnsInventorySr, _foreignKeysInventorySr, _indicesInventorySr);
        final TableInfo _existingInventorySr = TableInfo.read(_db, "inventory_sr");
        if (!_infoInventorySr.equals(_existingInventorySr)) {
          throw new IllegalStateException("Migration didn't properly handle inventory_sr(com.obberel.salesupport.service.storage.model.InventorySr).\n"
                  + " Expected:\n" + _infoInventorySr + "\n"
                  + " Found:\n" + _existingInventorySr);
        }
        // inventory_salesman expects 13 columns keyed by id_inventory_salesman, with id_produk and
        // is_complete as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsInventorySalesman = new HashMap<String, TableInfo.Column>(13);
        _columnsInventorySalesman.put("id_inventory_salesman", new TableInfo.Column("id_inventory_salesman", "INTEGER", true, 1));
        _columnsInventorySalesman.put("id_salesman", new TableInfo.Column("id_salesman", "INTEGER", false, 0));
        _columnsInventorySalesman.put("id_inventory_sr", new TableInfo.Column("id_inventory_sr", "INTEGER", false, 0));
        _columnsInventorySalesman.put("id_produk", new TableInfo.Column("id_produk", "INTEGER", false, 0));
        _columnsInventorySalesman.put("jumlah", new TableInfo.Column("jumlah", "INTEGER", false, 0));
        _columnsInventorySalesman.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", false, 0));
        _columnsInventorySalesman.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsInventorySalesman.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsInventorySalesman.put("is_masuk", new TableInfo.Column("is_masuk", "INTEGER", false, 0));
        _columnsInventorySalesman.put("no_batch", new TableInfo.Column("no_batch", "TEXT", false, 0));
        _columnsInventorySalesman.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsInventorySalesman.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsInventorySalesman.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventorySalesman = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventorySalesman = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventorySalesman = new TableInfo("inventory_salesman", _columnsInventorySalesman, _foreignKeysInventorySalesman, _indicesInventorySalesman);
        final TableInfo _existingInventorySalesman = TableInfo.read(_db, "inventory_salesman");
        if (!_infoInventorySalesman.equals(_existingInventorySalesman)) {
          throw new IllegalStateException("Migration didn't properly handle inventory_salesman(com.obberel.salesupport.service.storage.model.InventorySalesman).\n"
                  + " Expected:\n" + _infoInventorySalesman + "\n"
                  + " Found:\n" + _existingInventorySalesman);
        }
        // penjualan expects 17 columns. total_penjualan must be REAL and the five hierarchy ids
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPenjualan = new HashMap<String, TableInfo.Column>(17);
        _columnsPenjualan.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPenjualan.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsPenjualan.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsPenjualan.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", false, 0));
        _columnsPenjualan.put("rayon_id", new TableInfo.Column("rayon_id", "INTEGER", false, 0));
        _columnsPenjualan.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
        _columnsPenjualan.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0));
        _columnsPenjualan.put("is_kredit", new TableInfo.Column("is_kredit", "INTEGER", false, 0));
        _columnsPenjualan.put("tipe_penjualan", new TableInfo.Column("tipe_penjualan", "INTEGER", false, 0));
        _columnsPenjualan.put("tanggal_penjualan", new TableInfo.Column("tanggal_penjualan", "TEXT", false, 0));
        _columnsPenjualan.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPenjualan.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPenjualan.put("total_penjualan", new TableInfo.Column("total_penjualan", "REAL", false, 0));
        _columnsPenjualan.put("image_nota", new TableInfo.Column("image_nota", "TEXT", false, 0));
        _columnsPenjualan.put("no_nota", new TableInfo.Column("no_nota", "TEXT", false, 0));
        _columnsPenjualan.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPenjualan.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPenjualan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPenjualan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPenjualan = new TableInfo("penjualan", _columnsPenjualan, _foreignKeysPenjualan, _indicesPenjualan);
        final TableInfo _existingPenjualan = TableInfo.read(_db, "penjualan");
        if (!_infoPenjualan.equals(_existingPenjualan)) {
          throw new IllegalStateException("Migration didn't properly handle penjualan(com.obberel.salesupport.service.storage.model.Penjualan).\n"
                  + " Expected:\n" + _infoPenjualan + "\n"
                  + " Found:\n" + _existingPenjualan);
        }
        // penjualan_detail expects 15 columns, including label as TEXT and diskon as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPenjualanDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsPenjualanDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPenjualanDetail.put("penjualan_id", new TableInfo.Column("penjualan_id", "INTEGER", false, 0));
        _columnsPenjualanDetail.put("produk_id", new TableInfo.Column("produk_id", "INTEGER", false, 0));
        _columnsPenjualanDetail.put("condition", new TableInfo.Column("condition", "TEXT", false, 0));
        _columnsPenjualanDetail.put("pita", new TableInfo.Column("pita", "TEXT", false, 0));
        _columnsPenjualanDetail.put("id_inventory_salesman", new TableInfo.Column("id_inventory_salesman", "INTEGER", false, 0));
        _columnsPenjualanDetail.put("no_batch", new TableInfo.Column("no_batch", "TEXT", false, 0));
        _columnsPenjualanDetail.put("jumlah", new TableInfo.Column("jumlah", "INTEGER", false, 0));
        _columnsPenjualanDetail.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPenjualanDetail.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPenjualanDetail.put("harga", new TableInfo.Column("harga", "REAL", false, 0));
        _columnsPenjualanDetail.put("diskon", new TableInfo.Column("diskon", "INTEGER", false, 0));
        _columnsPenjualanDetail.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        _columnsPenjualanDetail.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPenjualanDetail.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPenjualanDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPenjualanDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPenjualanDetail = new TableInfo("penjualan_detail", _columnsPenjualanDetail, _foreignKeysPenjualanDetail, _indicesPenjualanDetail);
        final TableInfo _existingPenjualanDetail = TableInfo.read(_db, "penjualan_detail");
        if (!_infoPenjualanDetail.equals(_existingPenjualanDetail)) {
          throw new IllegalStateException("Migration didn't properly handle penjualan_detail(com.obberel.salesupport.service.storage.model.PenjualanDetail).\n"
                  + " Expected:\n" + _infoPenjualanDetail + "\n"
                  + " Found:\n" + _existingPenjualanDetail);
        }
        // kunjungan expects 21 columns, ending with image_kunjungan and is_route. A migration that
        // adds only one of them fails here.
        final HashMap<String, TableInfo.Column> _columnsKunjungan = new HashMap<String, TableInfo.Column>(21);
        _columnsKunjungan.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsKunjungan.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsKunjungan.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsKunjungan.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", false, 0));
        _columnsKunjungan.put("rayon_id", new TableInfo.Column("rayon_id", "INTEGER", false, 0));
        _columnsKunjungan.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
        _columnsKunjungan.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0));
        _columnsKunjungan.put("tanggal_kunjungan", new TableInfo.Column("tanggal_kunjungan", "TEXT", false, 0));
        _columnsKunjungan.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsKunjungan.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsKunjungan.put("status_toko", new TableInfo.Column("status_toko", "TEXT", false, 0));
        _columnsKunjungan.put("latitude_longitude", new TableInfo.Column("latitude_longitude", "TEXT", false, 0));
        _columnsKunjungan.put("is_mock_location", new TableInfo.Column("is_mock_location", "INTEGER", false, 0));
        _columnsKunjungan.put("tanggal_image", new TableInfo.Column("tanggal_image", "TEXT", false, 0));
        _columnsKunjungan.put("keterangan", new TableInfo.Column("keterangan", "TEXT", false, 0));
        _columnsKunjungan.put("ambil_grosir_id", new TableInfo.Column("ambil_grosir_id", "INTEGER", false, 0));
        _columnsKunjungan.put("ambil_grosir_keterangan", new TableInfo.Column("ambil_grosir_keterangan", "TEXT", false, 0));
        _columnsKunjungan.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsKunjungan.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        _columnsKunjungan.put("image_kunjungan", new TableInfo.Column("image_kunjungan", "TEXT", false, 0));
        _columnsKunjungan.put("is_route", new TableInfo.Column("is_route", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKunjungan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKunjungan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKunjungan = new TableInfo("kunjungan", _columnsKunjungan, _foreignKeysKunjungan, _indicesKunjungan);
        final TableInfo _existingKunjungan = TableInfo.read(_db, "kunjungan");
        if (!_infoKunjungan.equals(_existingKunjungan)) {
          throw new IllegalStateException("Migration didn't properly handle kunjungan(com.obberel.salesupport.service.storage.model.Kunjungan).\n"
                  + " Expected:\n" + _infoKunjungan + "\n"
                  + " Found:\n" + _existingKunjungan);
        }
        // pengembalian expects 15 columns, including action as TEXT.
        final HashMap<String, TableInfo.Column> _columnsPengembalian = new HashMap<String, TableInfo.Column>(15);
        _columnsPengembalian.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPengembalian.put("penjualan_id", new TableInfo.Column("penjualan_id", "INTEGER", false, 0));
        _columnsPengembalian.put("tanggal_pengembalian", new TableInfo.Column("tanggal_pengembalian", "TEXT", false, 0));
        _columnsPengembalian.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPengembalian.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPengembalian.put("image_nota", new TableInfo.Column("image_nota", "TEXT", false, 0));
        _columnsPengembalian.put("is_kredit", new TableInfo.Column("is_kredit", "INTEGER", false, 0));
        _columnsPengembalian.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsPengembalian.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", false, 0));
        _columnsPengembalian.put("rayon_id", new TableInfo.Column("rayon_id", "INTEGER", false, 0));
        _columnsPengembalian.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
        _columnsPengembalian.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0));
        _columnsPengembalian.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPengembalian.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsPengembalian.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPengembalian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPengembalian = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPengembalian = new TableInfo("pengembalian", _columnsPengembalian, _foreignKeysPengembalian, _indicesPengembalian);
        final TableInfo _existingPengembalian = TableInfo.read(_db, "pengembalian");
        if (!_infoPengembalian.equals(_existingPengembalian)) {
          throw new IllegalStateException("Migration didn't properly handle pengembalian(com.obberel.salesupport.service.storage.model.Pengembalian).\n"
                  + " Expected:\n" + _infoPengembalian + "\n"
                  + " Found:\n" + _existingPengembalian);
        }
        // pengembalian_detail expects 14 columns; it has no diskon or label column, so those must
        // not be present in the migrated table either.
        final HashMap<String, TableInfo.Column> _columnsPengembalianDetail = new HashMap<String, TableInfo.Column>(14);
        _columnsPengembalianDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPengembalianDetail.put("pengembalian_id", new TableInfo.Column("pengembalian_id", "INTEGER", false, 0));
        _columnsPengembalianDetail.put("produk_id", new TableInfo.Column("produk_id", "INTEGER", false, 0));
        _columnsPengembalianDetail.put("condition", new TableInfo.Column("condition", "TEXT", false, 0));
        _columnsPengembalianDetail.put("pita", new TableInfo.Column("pita", "TEXT", false, 0));
        _columnsPengembalianDetail.put("id_inventory_salesman", new TableInfo.Column("id_inventory_salesman", "INTEGER", false, 0));
        _columnsPengembalianDetail.put("no_batch", new TableInfo.Column("no_batch", "TEXT", false, 0));
        _columnsPengembalianDetail.put("jumlah", new TableInfo.Column("jumlah", "INTEGER", false, 0));
        _columnsPengembalianDetail.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPengembalianDetail.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPengembalianDetail.put("harga", new TableInfo.Column("harga", "REAL", false, 0));
        _columnsPengembalianDetail.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPengembalianDetail.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsPengembalianDetail.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPengembalianDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPengembalianDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPengembalianDetail = new TableInfo("pengembalian_detail", _columnsPengembalianDetail, _foreignKeysPengembalianDetail, _indicesPengembalianDetail);
        final TableInfo _existingPengembalianDetail = TableInfo.read(_db, "pengembalian_detail");
        if (!_infoPengembalianDetail.equals(_existingPengembalianDetail)) {
          throw new IllegalStateException("Migration didn't properly handle pengembalian_detail(com.obberel.salesupport.service.storage.model.PengembalianDetail).\n"
                  + " Expected:\n" + _infoPengembalianDetail + "\n"
                  + " Found:\n" + _existingPengembalianDetail);
        }
        // provinsi expects just id_prov as the TEXT key and nama, sized at two entries.
        final HashMap<String, TableInfo.Column> _columnsProvinsi = new HashMap<String, TableInfo.Column>(2);
        _columnsProvinsi.put("id_prov", new TableInfo.Column("id_prov", "TEXT", true, 1));
        _columnsProvinsi.put("nama", new TableInfo.Column("nama", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinsi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvinsi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvinsi = new TableInfo("provinsi", _columnsProvinsi, _foreignKeysProvinsi, _indicesProvinsi);
        final TableInfo _existingProvinsi = TableInfo.read(_db, "provinsi");
        if (!_infoProvinsi.equals(_existingProvinsi)) {
          throw new IllegalStateException("Migration didn't properly handle provinsi(com.obberel.salesupport.service.storage.model.Provinsi).\n"
                  + " Expected:\n" + _infoProvinsi + "\n"
                  + " Found:\n" + _existingProvinsi);
        }
        // kabupaten expects four columns. id_prov is TEXT and nullable, so a row with no parent
        // province still passes the schema check.
        final HashMap<String, TableInfo.Column> _columnsKabupaten = new HashMap<String, TableInfo.Column>(4);
        _columnsKabupaten.put("id_kab", new TableInfo.Column("id_kab", "TEXT", true, 1));
        _columnsKabupaten.put("id_prov", new TableInfo.Column("id_prov", "TEXT", false, 0));
        _columnsKabupaten.put("nama", new TableInfo.Column("nama", "TEXT", false, 0));
        _columnsKabupaten.put("id_jenis", new TableInfo.Column("id_jenis", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKabupaten = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKabupaten = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKabupaten = new TableInfo("kabupaten", _columnsKabupaten, _foreignKeysKabupaten, _indicesKabupaten);
        final TableInfo _existingKabupaten = TableInfo.read(_db, "kabupaten");
        if (!_infoKabupaten.equals(_existingKabupaten)) {
          throw new IllegalStateException("Migration didn't properly handle kabupaten(com.obberel.salesupport.service.storage.model.Kabupaten).\n"
                  + " Expected:\n" + _infoKabupaten + "\n"
                  + " Found:\n" + _existingKabupaten);
        }
        // kecamatan expects three columns with id_kec as the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsKecamatan = new HashMap<String, TableInfo.Column>(3);
        _columnsKecamatan.put("id_kec", new TableInfo.Column("id_kec", "TEXT", true, 1));
        _columnsKecamatan.put("id_kab", new TableInfo.Column("id_kab", "TEXT", false, 0));
        _columnsKecamatan.put("nama", new TableInfo.Column("nama", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKecamatan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKecamatan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKecamatan = new TableInfo("kecamatan", _columnsKecamatan, _foreignKeysKecamatan, _indicesKecamatan);
        final TableInfo _existingKecamatan = TableInfo.read(_db, "kecamatan");
        if (!_infoKecamatan.equals(_existingKecamatan)) {
          throw new IllegalStateException("Migration didn't properly handle kecamatan(com.obberel.salesupport.service.storage.model.Kecamatan).\n"
                  + " Expected:\n" + _infoKecamatan + "\n"
                  + " Found:\n" + _existingKecamatan);
        }
        // kelurahan expects four columns with id_kel as the TEXT key and id_jenis as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsKelurahan = new HashMap<String, TableInfo.Column>(4);
        _columnsKelurahan.put("id_kel", new TableInfo.Column("id_kel", "TEXT", true, 1));
        _columnsKelurahan.put("id_kec", new TableInfo.Column("id_kec", "TEXT", false, 0));
        _columnsKelurahan.put("nama", new TableInfo.Column("nama", "TEXT", false, 0));
        _columnsKelurahan.put("id_jenis", new TableInfo.Column("id_jenis", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKelurahan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKelurahan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKelurahan = new TableInfo("kelurahan", _columnsKelurahan, _foreignKeysKelurahan, _indicesKelurahan);
        final TableInfo _existingKelurahan = TableInfo.read(_db, "kelurahan");
        if (!_infoKelurahan.equals(_existingKelurahan)) {
          throw new IllegalStateException("Migration didn't properly handle kelurahan(com.obberel.salesupport.service.storage.model.Kelurahan).\n"
                  + " Expected:\n" + _infoKelurahan + "\n"
                  + " Found:\n" + _existingKelurahan);
        }
        // rute expects nine columns, including day and weekly as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRute = new HashMap<String, TableInfo.Column>(9);
        _columnsRute.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRute.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsRute.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRute.put("day", new TableInfo.Column("day", "INTEGER", false, 0));
        _columnsRute.put("mode", new TableInfo.Column("mode", "TEXT", false, 0));
        _columnsRute.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0));
        _columnsRute.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsRute.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsRute.put("weekly", new TableInfo.Column("weekly", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRute = new TableInfo("rute", _columnsRute, _foreignKeysRute, _indicesRute);
        final TableInfo _existingRute = TableInfo.read(_db, "rute");
        if (!_infoRute.equals(_existingRute)) {
          throw new IllegalStateException("Migration didn't properly handle rute(com.obberel.salesupport.service.storage.model.Rute).\n"
                  + " Expected:\n" + _infoRute + "\n"
                  + " Found:\n" + _existingRute);
        }
        // rute_customer expects six columns keyed by id, with order_rute as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRuteCustomer = new HashMap<String, TableInfo.Column>(6);
        _columnsRuteCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRuteCustomer.put("rute_id", new TableInfo.Column("rute_id", "INTEGER", false, 0));
        _columnsRuteCustomer.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsRuteCustomer.put("order_rute", new TableInfo.Column("order_rute", "INTEGER", false, 0));
        _columnsRuteCustomer.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsRuteCustomer.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuteCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuteCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuteCustomer = new TableInfo("rute_customer", _columnsRuteCustomer, _foreignKeysRuteCustomer, _indicesRuteCustomer);
        final TableInfo _existingRuteCustomer = TableInfo.read(_db, "rute_customer");
        if (!_infoRuteCustomer.equals(_existingRuteCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle rute_customer(com.obberel.salesupport.service.storage.model.RuteCustomer).\n"
                  + " Expected:\n" + _infoRuteCustomer + "\n"
                  + " Found:\n" + _existingRuteCustomer);
        }
        // payment expects 26 columns. nominal must be INTEGER and every column except id nullable.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(26);
        _columnsPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPayment.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsPayment.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsPayment.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", false, 0));
        _columnsPayment.put("rayon_id", new TableInfo.Column("rayon_id", "INTEGER", false, 0));
        _columnsPayment.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
        _columnsPayment.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0));
        _columnsPayment.put("penjualan_id", new TableInfo.Column("penjualan_id", "INTEGER", false, 0));
        _columnsPayment.put("bank", new TableInfo.Column("bank", "TEXT", false, 0));
        _columnsPayment.put("nama_penyetor", new TableInfo.Column("nama_penyetor", "TEXT", false, 0));
        _columnsPayment.put("no_referensi", new TableInfo.Column("no_referensi", "TEXT", false, 0));
        _columnsPayment.put("tipe", new TableInfo.Column("tipe", "TEXT", false, 0));
        _columnsPayment.put("nominal", new TableInfo.Column("nominal", "INTEGER", false, 0));
        _columnsPayment.put("tanggal_jatuh_tempo", new TableInfo.Column("tanggal_jatuh_tempo", "TEXT", false, 0));
        _columnsPayment.put("is_cair", new TableInfo.Column("is_cair", "INTEGER", false, 0));
        _columnsPayment.put("tanggal_cair", new TableInfo.Column("tanggal_cair", "TEXT", false, 0));
        _columnsPayment.put("is_verif", new TableInfo.Column("is_verif", "INTEGER", false, 0));
        _columnsPayment.put("verif_by", new TableInfo.Column("verif_by", "INTEGER", false, 0));
        _columnsPayment.put("tanggal_verif", new TableInfo.Column("tanggal_verif", "TEXT", false, 0));
        _columnsPayment.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsPayment.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsPayment.put("tanggal_transaksi", new TableInfo.Column("tanggal_transaksi", "TEXT", false, 0));
        _columnsPayment.put("bukti_bayar", new TableInfo.Column("bukti_bayar", "TEXT", false, 0));
        _columnsPayment.put("keterangan", new TableInfo.Column("keterangan", "TEXT", false, 0));
        _columnsPayment.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsPayment.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final TableInfo _existingPayment = TableInfo.read(_db, "payment");
        if (!_infoPayment.equals(_existingPayment)) {
          throw new IllegalStateException("Migration didn't properly handle payment(com.obberel.salesupport.service.storage.model.Payment).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // ref_plafond expects the two-column key with sr_id at position 1 and customer_tipe at
        // position 2, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRefPlafond = new HashMap<String, TableInfo.Column>(6);
        _columnsRefPlafond.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", true, 1));
        _columnsRefPlafond.put("customer_tipe", new TableInfo.Column("customer_tipe", "INTEGER", true, 2));
        _columnsRefPlafond.put("nominal", new TableInfo.Column("nominal", "INTEGER", false, 0));
        _columnsRefPlafond.put("pack", new TableInfo.Column("pack", "INTEGER", false, 0));
        _columnsRefPlafond.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsRefPlafond.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefPlafond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefPlafond = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefPlafond = new TableInfo("ref_plafond", _columnsRefPlafond, _foreignKeysRefPlafond, _indicesRefPlafond);
        final TableInfo _existingRefPlafond = TableInfo.read(_db, "ref_plafond");
        if (!_infoRefPlafond.equals(_existingRefPlafond)) {
          throw new IllegalStateException("Migration didn't properly handle ref_plafond(com.obberel.salesupport.service.storage.model.RefPlafond).\n"
                  + " Expected:\n" + _infoRefPlafond + "\n"
                  + " Found:\n" + _existingRefPlafond);
        }
        // discount_mix expects nine columns keyed by id, with tipe_potongan as TEXT and
        // ref_potongan as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDiscountMix = new HashMap<String, TableInfo.Column>(9);
        _columnsDiscountMix.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDiscountMix.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
        _columnsDiscountMix.put("tipe_customer", new TableInfo.Column("tipe_customer", "INTEGER", false, 0));
        _columnsDiscountMix.put("min_pack", new TableInfo.Column("min_pack", "INTEGER", false, 0));
        _columnsDiscountMix.put("tipe_potongan", new TableInfo.Column("tipe_potongan", "TEXT", false, 0));
        _columnsDiscountMix.put("ref_potongan", new TableInfo.Column("ref_potongan", "INTEGER", false, 0));
        _columnsDiscountMix.put("is_aktif", new TableInfo.Column("is_aktif", "INTEGER", false, 0));
        _columnsDiscountMix.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsDiscountMix.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountMix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountMix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountMix = new TableInfo("discount_mix", _columnsDiscountMix, _foreignKeysDiscountMix, _indicesDiscountMix);
        final TableInfo _existingDiscountMix = TableInfo.read(_db, "discount_mix");
        if (!_infoDiscountMix.equals(_existingDiscountMix)) {
          throw new IllegalStateException("Migration didn't properly handle discount_mix(com.obberel.salesupport.service.storage.model.DiscountMix).\n"
                  + " Expected:\n" + _infoDiscountMix + "\n"
                  + " Found:\n" + _existingDiscountMix);
        }
        // discount_mix_product expects the three-column key in the order discount_mix_id,
        // produk_id, pita. All three are NOT NULL, including the TEXT pita.
        final HashMap<String, TableInfo.Column> _columnsDiscountMixProduct = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountMixProduct.put("discount_mix_id", new TableInfo.Column("discount_mix_id", "INTEGER", true, 1));
        _columnsDiscountMixProduct.put("produk_id", new TableInfo.Column("produk_id", "INTEGER", true, 2));
        _columnsDiscountMixProduct.put("pita", new TableInfo.Column("pita", "TEXT", true, 3));
        _columnsDiscountMixProduct.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsDiscountMixProduct.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountMixProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountMixProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountMixProduct = new TableInfo("discount_mix_product", _columnsDiscountMixProduct, _foreignKeysDiscountMixProduct, _indicesDiscountMixProduct);
        final TableInfo _existingDiscountMixProduct = TableInfo.read(_db, "discount_mix_product");
        if (!_infoDiscountMixProduct.equals(_existingDiscountMixProduct)) {
          throw new IllegalStateException("Migration didn't properly handle discount_mix_product(com.obberel.salesupport.service.storage.model.DiscountMixProduct).\n"
                  + " Expected:\n" + _infoDiscountMixProduct + "\n"
                  + " Found:\n" + _existingDiscountMixProduct);
        }
        // takeover_salesman expects 26 columns. The table name checked is takeover_salesman, while
        // the message below names the model TakeOverSalesman; only the table name is read from the
        // file.
        final HashMap<String, TableInfo.Column> _columnsTakeoverSalesman = new HashMap<String, TableInfo.Column>(26);
        _columnsTakeoverSalesman.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTakeoverSalesman.put("date_take", new TableInfo.Column("date_take", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("is_load_source", new TableInfo.Column("is_load_source", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("salesman_id", new TableInfo.Column("salesman_id", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("id_sr", new TableInfo.Column("id_sr", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("nama_salesman", new TableInfo.Column("nama_salesman", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("is_aktif", new TableInfo.Column("is_aktif", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("dtm_crt", new TableInfo.Column("dtm_crt", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("dtm_upd", new TableInfo.Column("dtm_upd", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("teamleader_id", new TableInfo.Column("teamleader_id", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("tipe_salesman", new TableInfo.Column("tipe_salesman", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("akses_retur", new TableInfo.Column("akses_retur", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("akses_kredit", new TableInfo.Column("akses_kredit", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("is_fixed_route", new TableInfo.Column("is_fixed_route", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("is_kredit_retail", new TableInfo.Column("is_kredit_retail", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("is_kredit_sub_grosir", new TableInfo.Column("is_kredit_sub_grosir", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("is_kredit_grosir", new TableInfo.Column("is_kredit_grosir", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("akses_double_transaksi", new TableInfo.Column("akses_double_transaksi", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("is_retur_all", new TableInfo.Column("is_retur_all", "INTEGER", false, 0));
        _columnsTakeoverSalesman.put("akses_kredit_noo", new TableInfo.Column("akses_kredit_noo", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("nik", new TableInfo.Column("nik", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0));
        _columnsTakeoverSalesman.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTakeoverSalesman = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTakeoverSalesman = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTakeoverSalesman = new TableInfo("takeover_salesman", _columnsTakeoverSalesman, _foreignKeysTakeoverSalesman, _indicesTakeoverSalesman);
        final TableInfo _existingTakeoverSalesman = TableInfo.read(_db, "takeover_salesman");
        if (!_infoTakeoverSalesman.equals(_existingTakeoverSalesman)) {
          throw new IllegalStateException("Migration didn't properly handle takeover_salesman(com.obberel.salesupport.service.storage.model.TakeOverSalesman).\n"
                  + " Expected:\n" + _infoTakeoverSalesman + "\n"
                  + " Found:\n" + _existingTakeoverSalesman);
        }
        // qr_code_history is the last table checked; it expects 16 columns, including the
        // created_at and updated_at text columns.
        final HashMap<String, TableInfo.Column> _columnsQrCodeHistory = new HashMap<String, TableInfo.Column>(16);
        _columnsQrCodeHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQrCodeHistory.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsQrCodeHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsQrCodeHistory.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsQrCodeHistory.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsQrCodeHistory.put("photo_before", new TableInfo.Column("photo_before", "TEXT", false, 0));
        _columnsQrCodeHistory.put("photo_after", new TableInfo.Column("photo_after", "TEXT", false, 0));
        _columnsQrCodeHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsQrCodeHistory.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsQrCodeHistory.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsQrCodeHistory.put("lat_long", new TableInfo.Column("lat_long", "TEXT", false, 0));
        _columnsQrCodeHistory.put("qr_code", new TableInfo.Column("qr_code", "TEXT", false, 0));
        _columnsQrCodeHistory.put("is_mock_location", new TableInfo.Column("is_mock_location", "INTEGER", false, 0));
        _columnsQrCodeHistory.put("old_id", new TableInfo.Column("old_id", "INTEGER", false, 0));
        _columnsQrCodeHistory.put("sync_key", new TableInfo.Column("sync_key", "TEXT", false, 0));
        _columnsQrCodeHistory.put("query_action", new TableInfo.Column("query_action", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQrCodeHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQrCodeHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQrCodeHistory = new TableInfo("qr_code_history", _columnsQrCodeHistory, _foreignKeysQrCodeHistory, _indicesQrCodeHistory);
        final TableInfo _existingQrCodeHistory = TableInfo.read(_db, "qr_code_history");
        if (!_infoQrCodeHistory.equals(_existingQrCodeHistory)) {
          throw new IllegalStateException("Migration didn't properly handle qr_code_history(com.obberel.salesupport.service.storage.model.QrCodeHistory).\n"
                  + " Expected:\n" + _infoQrCodeHistory + "\n"
                  + " Found:\n" + _existingQrCodeHistory);
        }
      }
    }, "b5a0d942cbd622a607d2dbf64b481e37", "8f16da44b6eaeae54669082411c5764e");
    // The configuration ties the open callback to the builder's context and file name. A null name
    // gives the helper an in-memory database, and the schema steps above still run on it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the choice of SQLite implementation is
    // made by the builder, not here. The helper is returned unopened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers of this database. Each name must match a CREATE
  // statement exactly; a table left out here is still readable and writable, but changes to it
  // would not refresh observed queries.
  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // All 31 data tables are listed in the same order as createAllTables. room_master_table is not
    // tracked, so changing the identity row never triggers observers.
    return new InvalidationTracker(this, "flag", "customer", "customer_grosir", "piutang", "pembayaran_piutang", "pembayaran_piutang_detail", "produk", "produk_branch", "condition", "pita", "stok_salesman", "ref_harga", "inventory_sr", "inventory_salesman", "penjualan", "penjualan_detail", "kunjungan", "pengembalian", "pengembalian_detail", "provinsi", "kabupaten", "kecamatan", "kelurahan", "rute", "rute_customer", "payment", "ref_plafond", "discount_mix", "discount_mix_product", "takeover_salesman", "qr_code_history");
  }

  // Empties every data table while keeping the schema and the identity row, so the next open
  // neither migrates nor recreates the file. The deletes share one transaction: if any of them
  // throws, none of the deletions is kept. The checkpoint and VACUUM in the finally block still
  // run afterwards.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take noticeable time on a large file.
    super.assertNotMainThread();
    // Asking for the writable database opens the file if needed, which also runs the create,
    // migrate and onOpen steps before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the RoomDatabase method rather than directly on the
      // handle, so this database's own transaction bookkeeping, including the invalidation
      // tracker, follows the deletes.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row. The order of the following statements
      // carries no constraint, because no table declares foreign keys.
      _db.execSQL("DELETE FROM `flag`");
      // Clearing customer leaves customer_grosir to its own statement; both must be listed for the
      // stored customers to be fully erased.
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `customer_grosir`");
      _db.execSQL("DELETE FROM `piutang`");
      _db.execSQL("DELETE FROM `pembayaran_piutang`");
      _db.execSQL("DELETE FROM `pembayaran_piutang_detail`");
      _db.execSQL("DELETE FROM `produk`");
      _db.execSQL("DELETE FROM `produk_branch`");
      _db.execSQL("DELETE FROM `condition`");
      _db.execSQL("DELETE FROM `pita`");
      _db.execSQL("DELETE FROM `stok_salesman`");
      // ref_harga is cleared like the others despite its composite key; the statement needs no key
      // values.
      _db.execSQL("DELETE FROM `ref_harga`");
      _db.execSQL("DELETE FROM `inventory_sr`");
      _db.execSQL("DELETE FROM `inventory_salesman`");
      _db.execSQL("DELETE FROM `penjualan`");
      _db.execSQL("DELETE FROM `penjualan_detail`");
      _db.execSQL("DELETE FROM `kunjungan`");
      _db.execSQL("DELETE FROM `pengembalian`");
      _db.execSQL("DELETE FROM `pengembalian_detail`");
      // The four region tables are cleared too, so any region data must be loaded again before
      // customer forms can offer those choices.
      _db.execSQL("DELETE FROM `provinsi`");
      _db.execSQL("DELETE FROM `kabupaten`");
      _db.execSQL("DELETE FROM `kecamatan`");
      _db.execSQL("DELETE FROM `kelurahan`");
      _db.execSQL("DELETE FROM `rute`");
      _db.execSQL("DELETE FROM `rute_customer`");
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `ref_plafond`");
      _db.execSQL("DELETE FROM `discount_mix`");
      _db.execSQL("DELETE FROM `discount_mix_product`");
      _db.execSQL("DELETE FROM `takeover_salesman`");
      // qr_code_history is the last table cleared, and room_master_table is deliberately not
      // deleted.
      _db.execSQL("DELETE FROM `qr_code_history`");
      // Marking success is the last step in the try block, so an exception from any earlier DELETE
      // leaves the transaction unmarked and endTransaction rolls all deletions back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case. On the success path this commits the deletes; on
      // failure it discards them, and the exception then continues after this block finishes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called while an outer
      // transaction was still open, the file is left at its current size instead of throwing.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes are returned to the file system rather
        // than kept for reuse.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single flag DAO for this database, creating it on the first call. The first read
  // is unsynchronized, so later calls cost one volatile read. Only when that read sees null does
  // the method lock this database and check again before constructing the implementation.
  @Override
  public FlagDAO flagDAO() {
    // Fast path: once the field is set, no lock is taken.
    if (_flagDAO != null) {
      return _flagDAO;
    } else {
      // The lock is the database instance itself, shared by all 31 getters. First-time creation of
      // different DAOs is therefore serialized, but only until each field is set.
      synchronized(this) {
        // This second check matters. Suppose two threads both see null above: the first enters,
        // builds the instance and leaves; the second then finds it set and returns the same object
        // instead of building another.
        if(_flagDAO == null) {
          _flagDAO = new FlagDAO_Impl(this);
        }
        return _flagDAO;
      }
    }
  }

  // Returns the shared customer DAO, built on first use with the same double-checked locking as
  // flagDAO(), so all callers receive one instance.
  @Override
  public CustomerDAO customerDAO() {
    if (_customerDAO != null) {
      return _customerDAO;
    } else {
      synchronized(this) {
        if(_customerDAO == null) {
          // The implementation receives this database, so it works through this instance's open
          // helper and transactions.
          _customerDAO = new CustomerDAO_Impl(this);
        }
        return _customerDAO;
      }
    }
  }

  // Returns the shared customer_grosir DAO, which is separate from the customer DAO even though
  // the two tables match column for column.
  @Override
  public CustomerGrosirDAO customerGrosirDAO() {
    if (_customerGrosirDAO != null) {
      return _customerGrosirDAO;
    } else {
      synchronized(this) {
        if(_customerGrosirDAO == null) {
          // Constructed at most once per database object, because the null check is repeated under
          // the lock.
          _customerGrosirDAO = new CustomerGrosirDAO_Impl(this);
        }
        return _customerGrosirDAO;
      }
    }
  }

  // Returns the shared piutang DAO, created lazily and cached in its volatile field.
  @Override
  public PiutangDAO piutangDAO() {
    if (_piutangDAO != null) {
      return _piutangDAO;
    } else {
      synchronized(this) {
        if(_piutangDAO == null) {
          // The new instance is written to the volatile field before the lock is released, so any
          // thread that later takes the fast path sees it complete.
          _piutangDAO = new PiutangDAO_Impl(this);
        }
        return _piutangDAO;
      }
    }
  }

  // Returns the shared pembayaran_piutang DAO; the first caller pays the construction cost and
  // later callers only read the field.
  @Override
  public PembayaranPiutangDAO pembayaranPiutangDAO() {
    if (_pembayaranPiutangDAO != null) {
      return _pembayaranPiutangDAO;
    } else {
      synchronized(this) {
        if(_pembayaranPiutangDAO == null) {
          // Built with this database as its argument, like every DAO created here.
          _pembayaranPiutangDAO = new PembayaranPiutangDAO_Impl(this);
        }
        return _pembayaranPiutangDAO;
      }
    }
  }

  // Returns the shared pembayaran_piutang_detail DAO, using the same two checks around
  // synchronized(this).
  @Override
  public PembayaranPiutangDetailDAO pembayaranPiutangDetailDAO() {
    if (_pembayaranPiutangDetailDAO != null) {
      return _pembayaranPiutangDetailDAO;
    } else {
      synchronized(this) {
        if(_pembayaranPiutangDetailDAO == null) {
          // If construction throws, the field stays null and the next call tries again.
          _pembayaranPiutangDetailDAO = new PembayaranPiutangDetailDAO_Impl(this);
        }
        return _pembayaranPiutangDetailDAO;
      }
    }
  }

  // Returns the shared produk DAO, created on first request.
  @Override
  public ProdukDAO produkDAO() {
    if (_produkDAO != null) {
      return _produkDAO;
    } else {
      synchronized(this) {
        if(_produkDAO == null) {
          // Holding the database monitor while constructing means another getter being called for
          // the first time at the same moment waits until this returns.
          _produkDAO = new ProdukDAO_Impl(this);
        }
        return _produkDAO;
      }
    }
  }

  // Returns the shared condition DAO; the result is never null once the method returns normally.
  @Override
  public ConditionDAO conditionDAO() {
    if (_conditionDAO != null) {
      return _conditionDAO;
    } else {
      synchronized(this) {
        if(_conditionDAO == null) {
          // Assigned inside the lock, so only one instance is ever stored.
          _conditionDAO = new ConditionDAO_Impl(this);
        }
        return _conditionDAO;
      }
    }
  }

  // Returns the shared pita DAO, using double-checked locking on this database.
  @Override
  public PitaDAO pitaDAO() {
    if (_pitaDAO != null) {
      return _pitaDAO;
    } else {
      synchronized(this) {
        if(_pitaDAO == null) {
          // The implementation is constructed with this database, tying it to this instance's open
          // helper.
          _pitaDAO = new PitaDAO_Impl(this);
        }
        return _pitaDAO;
      }
    }
  }

  // Returns the shared ref_harga DAO, created once and reused for every later call.
  @Override
  public RefHargaDAO refHargaDAO() {
    if (_refHargaDAO != null) {
      return _refHargaDAO;
    } else {
      synchronized(this) {
        if(_refHargaDAO == null) {
          // Construction happens only on the first call that finds the field null under the lock.
          _refHargaDAO = new RefHargaDAO_Impl(this);
        }
        return _refHargaDAO;
      }
    }
  }

  // Returns the shared inventory_sr DAO. The unsynchronized first check keeps repeated calls
  // cheap.
  @Override
  public InventorySrDAO inventorySrDAO() {
    if (_inventorySrDAO != null) {
      return _inventorySrDAO;
    } else {
      synchronized(this) {
        if(_inventorySrDAO == null) {
          // The field is volatile, so this assignment becomes visible to all threads once the lock
          // is released.
          _inventorySrDAO = new InventorySrDAO_Impl(this);
        }
        return _inventorySrDAO;
      }
    }
  }

  // Returns the shared inventory_salesman DAO, built lazily on first use.
  @Override
  public InventorySalesmanDAO inventorySalesmanDAO() {
    if (_inventorySalesmanDAO != null) {
      return _inventorySalesmanDAO;
    } else {
      synchronized(this) {
        if(_inventorySalesmanDAO == null) {
          // Built at most once per database object.
          _inventorySalesmanDAO = new InventorySalesmanDAO_Impl(this);
        }
        return _inventorySalesmanDAO;
      }
    }
  }

  // Returns the shared penjualan DAO, following the same caching pattern as the other getters.
  @Override
  public PenjualanDAO penjualanDAO() {
    if (_penjualanDAO != null) {
      return _penjualanDAO;
    } else {
      synchronized(this) {
        if(_penjualanDAO == null) {
          // The instance is created with this database, so its writes share this database's
          // transactions.
          _penjualanDAO = new PenjualanDAO_Impl(this);
        }
        return _penjualanDAO;
      }
    }
  }

  // Returns the shared penjualan_detail DAO, created on the first call and cached.
  @Override
  public PenjualanDetailDAO penjualanDetailDAO() {
    if (_penjualanDetailDAO != null) {
      return _penjualanDetailDAO;
    } else {
      synchronized(this) {
        if(_penjualanDetailDAO == null) {
          // A second caller racing the first finds the field set at the inner check and skips
          // construction.
          _penjualanDetailDAO = new PenjualanDetailDAO_Impl(this);
        }
        return _penjualanDetailDAO;
      }
    }
  }

  // Returns the shared kunjungan DAO through the volatile fast path once it exists.
  @Override
  public KunjunganDAO kunjunganDAO() {
    if (_kunjunganDAO != null) {
      return _kunjunganDAO;
    } else {
      synchronized(this) {
        if(_kunjunganDAO == null) {
          // Built under the database monitor, so no two threads construct it at once.
          _kunjunganDAO = new KunjunganDAO_Impl(this);
        }
        return _kunjunganDAO;
      }
    }
  }

  // Returns the shared rute DAO, created lazily and then reused.
  @Override
  public RuteDAO ruteDAO() {
    if (_ruteDAO != null) {
      return _ruteDAO;
    } else {
      synchronized(this) {
        if(_ruteDAO == null) {
          // The constructor receives this database; there is no other argument.
          _ruteDAO = new RuteDAO_Impl(this);
        }
        return _ruteDAO;
      }
    }
  }

  // Returns the shared rute_customer DAO, with the same null check before and after taking the
  // lock.
  @Override
  public RuteCustomerDAO ruteCustomerDAO() {
    if (_ruteCustomerDAO != null) {
      return _ruteCustomerDAO;
    } else {
      synchronized(this) {
        if(_ruteCustomerDAO == null) {
          // Stored once and never cleared by this class.
          _ruteCustomerDAO = new RuteCustomerDAO_Impl(this);
        }
        return _ruteCustomerDAO;
      }
    }
  }

  // Returns the shared pengembalian DAO, created on first request.
  @Override
  public PengembalianDAO pengembalianDAO() {
    if (_pengembalianDAO != null) {
      return _pengembalianDAO;
    } else {
      synchronized(this) {
        if(_pengembalianDAO == null) {
          // The inner null check keeps a concurrent first call from replacing an instance another
          // thread already stored.
          _pengembalianDAO = new PengembalianDAO_Impl(this);
        }
        return _pengembalianDAO;
      }
    }
  }

  // Returns the shared pengembalian_detail DAO, cached in its volatile field.
  @Override
  public PengembalianDetailDAO pengembalianDetailDAO() {
    if (_pengembalianDetailDAO != null) {
      return _pengembalianDetailDAO;
    } else {
      synchronized(this) {
        if(_pengembalianDetailDAO == null) {
          // Constructed with this database and kept for its lifetime.
          _pengembalianDetailDAO = new PengembalianDetailDAO_Impl(this);
        }
        return _pengembalianDetailDAO;
      }
    }
  }

  // Returns the shared kelurahan DAO; the region DAOs follow the same lazy pattern as the rest.
  @Override
  public KelurahanDAO kelurahanDAO() {
    if (_kelurahanDAO != null) {
      return _kelurahanDAO;
    } else {
      synchronized(this) {
        if(_kelurahanDAO == null) {
          // Built only when the field is still null under the lock.
          _kelurahanDAO = new KelurahanDAO_Impl(this);
        }
        return _kelurahanDAO;
      }
    }
  }

  // Returns the shared kecamatan DAO, built on first use.
  @Override
  public KecamatanDAO kecamatanDAO() {
    if (_kecamatanDAO != null) {
      return _kecamatanDAO;
    } else {
      synchronized(this) {
        if(_kecamatanDAO == null) {
          // Holding the database monitor here also blocks other first-time getters until
          // construction finishes.
          _kecamatanDAO = new KecamatanDAO_Impl(this);
        }
        return _kecamatanDAO;
      }
    }
  }

  // Returns the shared kabupaten DAO through double-checked locking.
  @Override
  public KabupatenDAO kabupatenDAO() {
    if (_kabupatenDAO != null) {
      return _kabupatenDAO;
    } else {
      synchronized(this) {
        if(_kabupatenDAO == null) {
          // Created with this database as its only argument.
          _kabupatenDAO = new KabupatenDAO_Impl(this);
        }
        return _kabupatenDAO;
      }
    }
  }

  // Returns the shared provinsi DAO, created once per database object.
  @Override
  public ProvinsiDAO provinsiDAO() {
    if (_provinsiDAO != null) {
      return _provinsiDAO;
    } else {
      synchronized(this) {
        if(_provinsiDAO == null) {
          // Assigned under the lock, so every caller receives the same reference.
          _provinsiDAO = new ProvinsiDAO_Impl(this);
        }
        return _provinsiDAO;
      }
    }
  }

  // Returns the shared stok_salesman DAO, created lazily.
  @Override
  public StokSalesmanDAO stokSalesmanDAO() {
    if (_stokSalesmanDAO != null) {
      return _stokSalesmanDAO;
    } else {
      synchronized(this) {
        if(_stokSalesmanDAO == null) {
          // Construction is skipped when another thread has already filled the field.
          _stokSalesmanDAO = new StokSalesmanDAO_Impl(this);
        }
        return _stokSalesmanDAO;
      }
    }
  }

  // Returns the shared produk_branch DAO, reading the volatile field first to avoid locking.
  @Override
  public ProdukBranchDAO produkBranchDAO() {
    if (_produkBranchDAO != null) {
      return _produkBranchDAO;
    } else {
      synchronized(this) {
        if(_produkBranchDAO == null) {
          // Built with this database and cached for later calls.
          _produkBranchDAO = new ProdukBranchDAO_Impl(this);
        }
        return _produkBranchDAO;
      }
    }
  }

  // Returns the shared payment DAO, created on first request.
  @Override
  public PaymentDAO paymentDAO() {
    if (_paymentDAO != null) {
      return _paymentDAO;
    } else {
      synchronized(this) {
        if(_paymentDAO == null) {
          // The field is written once inside synchronized(this) and only read afterwards.
          _paymentDAO = new PaymentDAO_Impl(this);
        }
        return _paymentDAO;
      }
    }
  }

  // Returns the shared ref_plafond DAO, using the same lazy, locked creation as the others.
  @Override
  public RefPlafondDAO refPlafondDAO() {
    if (_refPlafondDAO != null) {
      return _refPlafondDAO;
    } else {
      synchronized(this) {
        if(_refPlafondDAO == null) {
          // Created with this database, so it uses this instance's open helper.
          _refPlafondDAO = new RefPlafondDAO_Impl(this);
        }
        return _refPlafondDAO;
      }
    }
  }

  // Returns the shared discount_mix DAO, built once and reused.
  @Override
  public DiscountMixDAO discountMixDAO() {
    if (_discountMixDAO != null) {
      return _discountMixDAO;
    } else {
      synchronized(this) {
        if(_discountMixDAO == null) {
          // Only the first caller to find the field null under the lock builds it.
          _discountMixDAO = new DiscountMixDAO_Impl(this);
        }
        return _discountMixDAO;
      }
    }
  }

  // Returns the shared discount_mix_product DAO through the cached volatile field.
  @Override
  public DiscountMixProductDAO discountMixProductDAO() {
    if (_discountMixProductDAO != null) {
      return _discountMixProductDAO;
    } else {
      synchronized(this) {
        if(_discountMixProductDAO == null) {
          // Constructed with this database and never replaced.
          _discountMixProductDAO = new DiscountMixProductDAO_Impl(this);
        }
        return _discountMixProductDAO;
      }
    }
  }

  // Returns the shared takeover_salesman DAO, created on first use.
  @Override
  public TakeOverSalesmanDAO takeOverSalesmanDAO() {
    if (_takeOverSalesmanDAO != null) {
      return _takeOverSalesmanDAO;
    } else {
      synchronized(this) {
        if(_takeOverSalesmanDAO == null) {
          // The inner check makes concurrent first calls agree on one instance.
          _takeOverSalesmanDAO = new TakeOverSalesmanDAO_Impl(this);
        }
        return _takeOverSalesmanDAO;
      }
    }
  }

  // Returns the shared qr_code_history DAO. The method name uses Dao in mixed case, so callers
  // must use that exact spelling, but the caching works like every other getter.
  @Override
  public QrCodeHistoryDAO qrCodeHistoryDao() {
    if (_qrCodeHistoryDAO != null) {
      return _qrCodeHistoryDAO;
    } else {
      synchronized(this) {
        if(_qrCodeHistoryDAO == null) {
          // Built with this database as its only argument, and stored in the last of the 31 cache
          // fields.
          _qrCodeHistoryDAO = new QrCodeHistoryDAO_Impl(this);
        }
        return _qrCodeHistoryDAO;
      }
    }
  }
}
