/*
 * Declares the app's single Room database, with one abstract accessor per DAO and a lazily created
 * shared instance. getAppDatabase builds the database file "berca_mobile.sqlite" on its first call
 * and returns that same object on later calls. destroyInstance drops the cached object, so the
 * next getAppDatabase call builds a new one. Room supplies the implementation of the abstract
 * accessors, so callers obtain each DAO from the instance returned here and do not construct DAOs
 * themselves.
 */
package com.obberel.salesupport.service.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obberel.salesupport.service.storage.dao.ConditionDAO;
import com.obberel.salesupport.service.storage.dao.CustomerDAO;
import com.obberel.salesupport.service.storage.dao.CustomerGrosirDAO;
import com.obberel.salesupport.service.storage.dao.DiscountMixDAO;
import com.obberel.salesupport.service.storage.dao.DiscountMixProductDAO;
import com.obberel.salesupport.service.storage.dao.FlagDAO;
import com.obberel.salesupport.service.storage.dao.InventorySalesmanDAO;
import com.obberel.salesupport.service.storage.dao.InventorySrDAO;
import com.obberel.salesupport.service.storage.dao.KabupatenDAO;
import com.obberel.salesupport.service.storage.dao.KecamatanDAO;
import com.obberel.salesupport.service.storage.dao.KelurahanDAO;
import com.obberel.salesupport.service.storage.dao.KunjunganDAO;
import com.obberel.salesupport.service.storage.dao.PaymentDAO;
import com.obberel.salesupport.service.storage.dao.PembayaranPiutangDAO;
import com.obberel.salesupport.service.storage.dao.PembayaranPiutangDetailDAO;
import com.obberel.salesupport.service.storage.dao.PengembalianDAO;
import com.obberel.salesupport.service.storage.dao.PengembalianDetailDAO;
import com.obberel.salesupport.service.storage.dao.PenjualanDAO;
import com.obberel.salesupport.service.storage.dao.PenjualanDetailDAO;
import com.obberel.salesupport.service.storage.dao.PitaDAO;
import com.obberel.salesupport.service.storage.dao.PiutangDAO;
import com.obberel.salesupport.service.storage.dao.ProdukBranchDAO;
import com.obberel.salesupport.service.storage.dao.ProdukDAO;
import com.obberel.salesupport.service.storage.dao.ProvinsiDAO;
import com.obberel.salesupport.service.storage.dao.QrCodeHistoryDAO;
import com.obberel.salesupport.service.storage.dao.RefHargaDAO;
import com.obberel.salesupport.service.storage.dao.RefPlafondDAO;
import com.obberel.salesupport.service.storage.dao.RuteCustomerDAO;
import com.obberel.salesupport.service.storage.dao.RuteDAO;
import com.obberel.salesupport.service.storage.dao.StokSalesmanDAO;
import com.obberel.salesupport.service.storage.dao.TakeOverSalesmanDAO;
import com.g57soft.android.sqlite.extension.ExtensionSQLiteOpenHelperFactory;
import com.g57soft.android.sqlite.extension.SQLiteExtensionFunctions;

import io.requery.android.database.sqlite.SQLiteCustomExtension;

public abstract class RoomDB extends RoomDatabase {

    /**
     * Process-wide cache of the database object; only getAppDatabase and destroyInstance read or
     * write it.
     */
    private static RoomDB INSTANCE;

    public abstract ProdukBranchDAO produkBranchDAO();

    public abstract ProvinsiDAO provinsiDAO();

    public abstract KabupatenDAO kabupatenDAO();

    public abstract KecamatanDAO kecamatanDAO();

    public abstract KelurahanDAO kelurahanDAO();

    public abstract RuteDAO ruteDAO();

    public abstract RuteCustomerDAO ruteCustomerDAO();

    public abstract CustomerDAO customerDAO();

    public abstract CustomerGrosirDAO customerGrosirDAO();

    public abstract InventorySrDAO inventorySrDAO();

    public abstract InventorySalesmanDAO inventorySalesmanDAO();

    public abstract StokSalesmanDAO stokSalesmanDAO();

    public abstract DiscountMixDAO discountMixDAO();

    public abstract DiscountMixProductDAO discountMixProductDAO();

    public abstract TakeOverSalesmanDAO takeOverSalesmanDAO();

    public abstract ProdukDAO produkDAO();

    public abstract PitaDAO pitaDAO();

    public abstract KunjunganDAO kunjunganDAO();

    public abstract PenjualanDAO penjualanDAO();

    public abstract PenjualanDetailDAO penjualanDetailDAO();

    public abstract PembayaranPiutangDAO pembayaranPiutangDAO();

    public abstract PembayaranPiutangDetailDAO pembayaranPiutangDetailDAO();

    public abstract PengembalianDAO pengembalianDAO();

    public abstract PengembalianDetailDAO pengembalianDetailDAO();

    public abstract PiutangDAO piutangDAO();

    public abstract ConditionDAO conditionDAO();

    public abstract PaymentDAO paymentDAO();

    public abstract FlagDAO flagDAO();

    public abstract RefHargaDAO refHargaDAO();

    public abstract RefPlafondDAO refPlafondDAO();

    public abstract QrCodeHistoryDAO qrCodeHistoryDao();


    /**
     * Synchronized on the class so two threads calling at the same moment cannot both see a null
     * INSTANCE and build two database objects over the same file.
     */
    public static synchronized RoomDB getAppDatabase(Context context) {

        System.out.println("####"+context.getApplicationInfo());
        SQLiteExtensionFunctions sqLiteExtensionFunctions = new SQLiteExtensionFunctions();
        // The extension lookup uses the application info and runs on every call, including calls
        // where INSTANCE already exists and the method only returns the cached object.
        SQLiteCustomExtension sqLiteCustomExtension = sqLiteExtensionFunctions.getExtension(context.getApplicationInfo());

        ExtensionSQLiteOpenHelperFactory extensionSQLiteOpenHelperFactory = new ExtensionSQLiteOpenHelperFactory();
        extensionSQLiteOpenHelperFactory.getExtensionConfigOptions(sqLiteCustomExtension);

        if (INSTANCE == null) {
            // The application context is passed so the database does not keep an activity alive.
            // allowMainThreadQueries lets DAO calls run on the UI thread, where Room would
            // otherwise throw. The registered migration lets Room move a file stored at version 7
            // to version 8 when it opens it.
            INSTANCE =
                    Room.databaseBuilder(context.getApplicationContext(), RoomDB.class, "berca_mobile.sqlite")
                            .addMigrations(MIGRATION_7_8)
                            .allowMainThreadQueries()
                            .build();
        }
        return INSTANCE;
    }

    /**
     * migrate issues no SQL, so stepping from version 7 to 8 keeps every existing table and row
     * exactly as it was and only the stored version number changes.
     */
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    /**
     * Only clears the cached reference; the next getAppDatabase call builds a new database object
     * from scratch.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


}
