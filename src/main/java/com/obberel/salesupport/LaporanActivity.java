/*
 * Shows a day's sales report for the salesman id stored in Preferences. onCreate binds the views
 * and sets up date and number formatting, then initContent runs initData on a background thread.
 * initData builds one SQL query from generateQuery plus extra columns per product, copies each
 * customer row of the cursor into row maps and adds product quantities into a running total map.
 * Back on the main thread the adapter is set from those lists, the cursor is closed, and
 * initHeader and initProdukHeader turn the same lists into money totals and a horizontal product
 * strip. All of these methods share state only through the activity's fields.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Produk;
import com.obberel.salesupport.ui.laporan.LaporanHarianContentAdapter;
import com.obberel.salesupport.ui.laporan.LaporanHarianProdukHeaderAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LaporanActivity extends AppCompatActivity {

    Activity activity;
    /**
     * Formatter for every amount in the header, set up in onCreate before any total is printed.
     */
    DecimalFormat kursIndonesia;

    @BindView(R.id.tvTanggal) TextView tvTanggal;
    @BindView(R.id.llLaporanDetail) LinearLayout llLaporanDetail;

    @BindView(R.id.rvContent) RecyclerView rvContent;
    LaporanHarianContentAdapter lpcAdapter;

    @BindView(R.id.tvTotalTunai) TextView tvTotalTunai;
    @BindView(R.id.tvTotalTagihan) TextView tvTotalTagihan;
    @BindView(R.id.tvTotalKredit) TextView tvTotalKredit;
    @BindView(R.id.tvTotalRetur) TextView tvTotalRetur;
    @BindView(R.id.tvTotalSetoran) TextView tvTotalSetoran;

    @BindView(R.id.rvProdukHeader) RecyclerView rvProdukHeader;

    /**
     * Every stored product, loaded in initData on the background thread.
     */
    List<Produk> produks = new ArrayList<>();
    /**
     * Two fixed entries, ids 998 and 999, that only get the zero-value quantity column in the
     * query.
     */
    List<Produk> tcProduks = new ArrayList<>();
    /**
     * Result of the report query, opened in initData and closed in onPostExecute once its rows
     * have been copied into the lists below.
     */
    Cursor laporanHarians;

    Long totalTunai = 0L, totalTagihan = 0L, totalKredit = 0L, totalRetur = 0L, totalSetoran = 0L;
    /**
     * One map per customer row: dataContentList holds the 13 fixed columns, dataContentProdukList
     * the product columns of the same row at the same index.
     */
    List<HashMap<String, String>> dataContentList = new ArrayList<>(), dataContentProdukList = new ArrayList<>();
    /**
     * Product column name to its sum over all rows, as text; a column whose value is "0" in every
     * row never gets a key.
     */
    HashMap<String, String> totalProduk = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_laporan);
        // Fills the @BindView fields, so it must follow setContentView.
        ButterKnife.bind(this);

        activity = this;
        C.activity = this;

        // Weekday and month names come out in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        tvTanggal.setText(sdf.format(new Date()));

        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("Rp ");
        // With '.' as grouping separator 1500000 prints as 1.500.000; the other symbols keep the
        // default locale's values.
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        llLaporanDetail.setOnClickListener(v -> {
            startActivity(new Intent(activity, CekLaporanActivity.class));
        });

        initContent();
    }

    public void initContent() {
        // The layout manager is set now, while the adapter is only attached after the background
        // query finishes.
        rvContent.setLayoutManager(new LinearLayoutManager(activity));

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Database work stays off the main thread, where Room rejects queries by default.
                initData();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // With no rows the list gets no adapter, but the header still runs and shows zero
                // totals.
                if (laporanHarians.getCount() > 0) {
                    lpcAdapter = new LaporanHarianContentAdapter(activity, dataContentList, dataContentProdukList);
                    rvContent.setAdapter(lpcAdapter);
                }
                // The cursor is closed only here, after initData has copied every row, so
                // laporanHarians must not be read afterwards.
                laporanHarians.close();

                // Both read the lists filled by initData, which is why they run only after the
                // background work.
                initHeader();
                initProdukHeader();
            }
        }.execute();
    }

    void initHeader() {
        for (HashMap<String, String> data
                : dataContentList) {
            // Money columns were stored through getLong in initData, so these strings always parse
            // as whole numbers.
            totalTunai += Long.valueOf(data.get("tunai"));
            totalTagihan += Long.valueOf(data.get("pembayaran"));
            totalKredit += Long.valueOf(data.get("kredit"));
            totalRetur += Long.valueOf(data.get("retur"));
        }

        // Credit is left out of the deposit, e.g. tunai 50000, tagihan 20000, kredit 30000, retur
        // 5000 gives setoran 65000.
        totalSetoran = totalTunai + totalTagihan - totalRetur;

        tvTotalTunai.setText(kursIndonesia.format(totalTunai));
        tvTotalTagihan.setText(kursIndonesia.format(totalTagihan));
        tvTotalKredit.setText(kursIndonesia.format(totalKredit));
        tvTotalRetur.setText(kursIndonesia.format(totalRetur));
        tvTotalSetoran.setText(kursIndonesia.format(totalSetoran));
    }

    void initProdukHeader() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // The adapter receives totalProduk, which holds only columns that are non-zero in at least
        // one row.
        LaporanHarianProdukHeaderAdapter lphAdapter = new LaporanHarianProdukHeaderAdapter(activity, totalProduk);

        rvProdukHeader.setLayoutManager(linearLayoutManager);
        rvProdukHeader.setAdapter(lphAdapter);
    }

    void initData() {
        produks = RoomDB.getAppDatabase(activity).produkDAO().getALl();

        // These two entries are never saved; they only add query columns through tcProduks.
        Produk tcProd12 = new Produk();
        tcProd12.setId(998);
        tcProd12.setName("TC12");
        tcProd12.setKategoriId(0);
        tcProd12.setCode("TC12");

        tcProduks.add(tcProd12);

        Produk tcProd20 = new Produk();
        tcProd20.setId(999);
        tcProd20.setName("TC20");
        tcProd20.setKategoriId(0);
        tcProd20.setCode("TC20");

        tcProduks.add(tcProd20);

        // Extra SELECT columns appended after the 13 fixed ones, each starting with a comma; each
        // product code becomes a column alias and so the key in the product maps.
        String additionalWhereLuna = "";

        for (Produk produk
                : produks) {
            // Quantity per product on rows that carry cash or credit value, e.g. sales of 3 and 2
            // for one product in a customer row give 5.
            additionalWhereLuna += ", COALESCE(sum(case when (data.tunai > 0 OR data.kredit > 0) AND data.produk_id = " + produk.getId() + " then data.jumlah end), 0) " + produk.getCode();
        }

        for (Produk produk
                : produks) {
            // Quantity from rows whose money columns are all zero, aliased code plus "_"; return
            // and payment rows carry jumlah 0, so in effect this counts sale lines whose (harga -
            // diskon) * jumlah is 0.
            additionalWhereLuna += ", COALESCE(sum(case when data.tunai = 0 AND data.kredit = 0 AND data.retur = 0 AND pembayaran = 0 AND data.produk_id = " + produk.getId() + " then data.jumlah end), 0) " + produk.getCode() + "_";
        }

        for (Produk produk
                : tcProduks) {
            // TC entries get only the zero-value column, under their plain code.
            additionalWhereLuna += ", COALESCE(sum(case when data.tunai = 0 AND data.kredit = 0 AND data.retur = 0 AND pembayaran = 0 AND data.produk_id = " + produk.getId() + " then data.jumlah end), 0) " + produk.getCode();
        }


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Start of today
        Calendar calendarDummy = Calendar.getInstance();
        // Only the date part of dateStart matters, because the query compares DATE() values.
        calendarDummy.set(Calendar.HOUR, 0);
        calendarDummy.set(Calendar.MINUTE, 0);
        calendarDummy.set(Calendar.SECOND, 0);
        calendarDummy.set(Calendar.HOUR_OF_DAY, 0);
        System.out.println(sdf.format(calendarDummy.getTime()));
        String dateStart = sdf.format(calendarDummy.getTime());

        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(generateQuery(additionalWhereLuna,
                Preferences.getSalesmanId(activity),
                dateStart
        ));

        laporanHarians = RoomDB.getAppDatabase(activity)
                .penjualanDAO()
                .laporanHarian(simpleSQLiteQuery)
        ;

        HashMap<String, String> laporanContent = new HashMap<>();

        int rowIndex = 0;
        while (laporanHarians.moveToNext()) {
            HashMap<String, String> laporanContentMap = new HashMap<>();
            // Indexes 0 to 12 are the fixed columns of generateQuery, nama_customer to pembayaran;
            // 9 to 12 are the summed money columns, read as long so their text is an integer.
            for (int i = 0; i < 13; i++) {
                System.out.println(laporanHarians.getColumnName(i) + "   " + laporanHarians.getString(i));
                if(i > 8) {
                    laporanContentMap.put(laporanHarians.getColumnName(i), String.valueOf(laporanHarians.getLong(i)));
                } else {
                    laporanContentMap.put(laporanHarians.getColumnName(i), laporanHarians.getString(i));
                }
            }

            dataContentList.add(laporanContentMap);

            HashMap<String, String> laporanProdukMap = new HashMap<>();
            // Everything after the 13 fixed columns comes from additionalWhereLuna, one column per
            // product alias.
            for (int i = 13; i < laporanHarians.getColumnCount(); i++) {
                System.out.println(laporanHarians.getColumnName(i) + "   " + laporanHarians.getString(i));
                laporanProdukMap.put(laporanHarians.getColumnName(i), laporanHarians.getString(i));

                // The first row seeds the product totals, later rows add to them
                if (rowIndex != 0) {
                    // Zero values never create a key, so totalProduk lists only products with some
                    // quantity.
                    if (!laporanHarians.getString(i).equalsIgnoreCase("0")) {
                        int produkValue = 0;
                        if (totalProduk.get(laporanHarians.getColumnName(i)) == null) {
                            produkValue = Integer.valueOf(laporanHarians.getString(i));
                        } else {
                            // A column read as "3" in an earlier row and "2" now is stored as "5".
                            produkValue += Integer.valueOf(totalProduk.get(laporanHarians.getColumnName(i))) + Integer.valueOf(laporanHarians.getString(i));
                            totalProduk.remove(laporanHarians.getColumnName(i));
                        }

                        totalProduk.put(laporanHarians.getColumnName(i), String.valueOf(produkValue));
                    }
                } else {
                    if (!laporanHarians.getString(i).equalsIgnoreCase("0")) {
                        totalProduk.put(laporanHarians.getColumnName(i), laporanHarians.getString(i));
                    }
                }
            }
            // Added at the same index as its fixed-column map so the adapter can pair them.
            dataContentProdukList.add(laporanProdukMap);
            rowIndex++;
        }
    }

    /**
     * Three UNION ALL branches give one row per sale line, return line and receivable payment, and
     * the outer query folds them into one row per customer.
     */
    String generateQuery(String additionalWhereLuna, Integer salesmanId, String tanggal) {
        // Each branch fills the columns it lacks with 0 or 'not_found.jpg'; since SQLite sorts any
        // text above numbers, MAX over a nota column returns the real note number when the
        // customer has one. Return and payment rows use id 9999999, so while sale ids stay below
        // that, ORDER BY MIN(data.id) lists customers with sales first in sale order and those
        // with only returns or payments after them. tanggal and salesmanId are written into each
        // branch as quoted literals.
        return "SELECT c.name||' - '||c.outlet_name AS nama_customer, MAX(nota_tunai) AS nota_tunai, MAX(nota_kredit) AS nota_kredit, MAX(nota_retur) AS nota_retur, MAX(nota_pembayaran) AS nota_pembayaran, MAX(image_tunai) AS image_tunai, MAX(image_kredit) AS image_kredit, MAX(image_retur) AS image_retur, MAX(image_pembayaran) AS imageimage_pembayaran_payment, SUM(data.tunai) AS tunai, SUM(kredit) AS kredit,  SUM(retur) AS retur, SUM(pembayaran) AS pembayaran  " +
                additionalWhereLuna +
                "  FROM" +
                "    (SELECT p.id AS id, p.customer_id, p.no_nota AS nota_tunai, p.no_nota AS nota_kredit,   0 AS nota_retur, 0 AS nota_pembayaran,   p.image_nota AS image_tunai, p.image_nota AS image_kredit, 'not_found.jpg' AS image_retur, 'not_found.jpg' AS image_pembayaran,    pd.produk_id, SUM(pd.jumlah) AS jumlah,    SUM(CASE WHEN p.is_kredit = 0 THEN (pd.harga-pd.diskon)*pd.jumlah ELSE 0 END) AS tunai,    SUM(CASE WHEN p.is_kredit = 1 THEN (pd.harga-pd.diskon)*pd.jumlah ELSE 0 END) AS kredit,    0 AS retur, 0 AS pembayaran FROM penjualan p" +
                "         LEFT JOIN penjualan_detail pd ON p.id = pd.penjualan_id" +
                "    WHERE DATE(p.tanggal_penjualan) = DATE('"+tanggal+"') AND p.salesman_id = '"+salesmanId+"'" +
                "    GROUP BY p.customer_id, pd.produk_id, pd.harga" +
                "   UNION ALL" +
                "   SELECT 9999999 AS id, p.customer_id, 0 AS nota_tunai, 0 AS nota_kredit, p.no_nota AS nota_retur, 0 AS nota_pembayaran,   'not_found.jpg' AS image_tunai, 'not_found.jpg' AS image_kredit, pg.image_nota AS image_retur, 'not_found.jpg' AS image_pembayaran,    pgd.produk_id, 0 AS jumlah, 0 AS tunai,    0 AS kredit, SUM(pgd.harga*jumlah) AS retur, 0 AS pembayaran FROM pengembalian pg" +
                "     LEFT JOIN penjualan p ON p.id = pg.penjualan_id" +
                "    LEFT JOIN pengembalian_detail pgd ON pg.id = pgd.pengembalian_id" +
                "    WHERE DATE(pg.tanggal_pengembalian) =  DATE('"+tanggal+"') AND pg.salesman_id = '"+salesmanId+"'" +
                "    GROUP BY p.customer_id,pgd.produk_id, pgd.harga" +
                "   UNION ALL" +
                "   SELECT 9999999 AS id, customer_id, 0 AS nota_tunai, 0 AS nota_kredit, 0 AS nota_retur, 0 AS nota_pembayaran,    'not_found.jpg' AS image_tunai, 'not_found.jpg' AS image_kredit, 'not_found.jpg' AS image_retur, 'not_found.jpg' AS image_pembayaran,    0 AS produk_id, 0 AS jumlah, 0 as tunai, 0 as kredit, 0 as retur, total_pembayaran AS pembayaran    FROM pembayaran_piutang pp" +
                "   WHERE DATE(tanggal_pembayaran) = DATE('"+tanggal+"') AND salesman_id = '"+ salesmanId +"'" +
                "    ) AS data" +
                "  LEFT JOIN customer c ON data.customer_id = c.id" +
                "  GROUP BY data.customer_id ORDER BY MIN(data.id)";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Writes the shared static fields again on every start and resume; onStop clears only the
        // active flag.
        C.activity = this;
        C.isActivityActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        C.activity = this;
        C.isActivityActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive = false;
    }
}
