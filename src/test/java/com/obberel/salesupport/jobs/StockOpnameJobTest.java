/*
 * Checks the end-of-day stock opname and the start of the next day against a fresh stub server,
 * reusing StockOrderJobTest's helpers to open screens, tap and read dialogs. The first test seeds
 * a day through the API, then walks the main screen, the GOOD and BAD opname lists and the code
 * scan, and checks that the day's tiles are then refused. The second puts yesterday's unfinished
 * stock row straight into the server, checks the warning that leads to the opname, then marks the
 * row complete and checks that the next day opens with its closing stock.
 */
package com.obberel.salesupport.jobs;

import static com.obberel.salesupport.jobs.StockOrderJobTest.dialogButton;
import static com.obberel.salesupport.jobs.StockOrderJobTest.dialogTitle;
import static com.obberel.salesupport.jobs.StockOrderJobTest.open;
import static com.obberel.salesupport.jobs.StockOrderJobTest.row;
import static com.obberel.salesupport.jobs.StockOrderJobTest.tap;
import static com.obberel.salesupport.jobs.StockOrderJobTest.text;
import static com.obberel.salesupport.jobs.StockOrderJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.Result;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.OrderStockActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.SOStockActivity;
import com.obberel.salesupport.ScanSoActivity;
import com.obberel.salesupport.StartSellingActivity;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;

import stub.server.Server;

/** The end-of-day stock opname, validated by the warehouse admin's code; the next day starts from its closing stock. */
@RunWith(RobolectricTestRunner.class)
public class StockOpnameJobTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private Server server;
    private BaseApiService api;

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
        // Called right after the server starts and before any screen opens; what it changes is set
        // by StockOrderJobTest.
        StockOrderJobTest.offlineImages();
        api = UtilsApi.getAPIService();
        // Location and camera are granted so the opname and scan screens never ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    @Test
    public void dayWithASaleAndAReturnIsClosedByTheAdminCodeAndSellingStops() throws Exception {
        // the day as the app sends it: opening stock, 50 packs of P001 ordered and accepted, 10 sold, 2 returned by the shop
        api.insertStokAwal(1, 12, "null").execute();
        StokSalesmanRiwayat order = new StokSalesmanRiwayat();
        order.setAksi("ORDER");
        order.setIsValidate(0);
        order.setGudangId(1);
        order.setSalesmanId(12);
        order.setProdukId(1);
        order.setCondition("GOOD");
        order.setPita("2025");
        order.setJumlah(50);
        // The id of the single stored ORDER row, needed to accept it.
        Long ordered = api.insertStokRiwayat(new Gson().toJson(Collections.singletonList(order))).execute().body().getStokSalesmanRiwayat().get(0).getId();
        // The accepted ids in the bracketed list form that updateAcceptStok takes.
        api.updateAcceptStok(12, "[" + ordered + "]", "BKS-ADM-001", 1L).execute();
        // A unique id with 12 as its prefix; the detail, return and return detail use id + 1 to id
        // + 3, so every row is new and linked to the sale.
        long id = Long.parseLong("12" + System.currentTimeMillis());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        api.insertPenjualan(new Gson().toJson(new Penjualan(id, 12, 1001L, 3, 1, 1, 1, 0, 0, now, now, now, 150000.0, "NOTA.jpg", "A-1", id, "12-" + id))).execute();
        api.insertPenjualanDetail(new Gson().toJson(new PenjualanDetail(id + 1, id, 1, "GOOD", "2025", 0L, "", 10, now, now, 15000.0, 0, "", id + 1, "12-" + id))).execute();
        // The creation and update timestamps shared by both return payloads.
        String at = "\"dtm_crt\":\"" + now + "\",\"dtm_upd\":\"" + now + "\"";
        // The return points to the sale through penjualan_id, so its 2 packs count as returned by
        // the shop.
        api.insertPengembalian("{\"id\":" + (id + 2) + ",\"penjualan_id\":" + id + ",\"tanggal_pengembalian\":\"" + now + "\"," + at
                + ",\"image_nota\":\"R.jpg\",\"is_kredit\":0,\"salesman_id\":12,\"sr_id\":3,\"rayon_id\":1,\"branch_id\":1,\"area_id\":1}").execute();
        api.insertPengembalianDetail("[{\"id\":" + (id + 3) + ",\"pengembalian_id\":" + (id + 2) + ",\"produk_id\":1,\"condition\":\"GOOD\",\"pita\":\"2025\","
                + "\"jumlah\":2,\"harga\":15000.0," + at + "}]").execute();

        MainActivity main = open(MainActivity.class, JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD));
        // Waits until the main screen reports a pending count of zero before closing the day.
        waitFor("the pending count", () -> main.getPendingCount() == 0);
        tap(main.findViewById(R.id.btSelesaiBerjualan));
        SOStockActivity good = open(SOStockActivity.class, JobSupport.nextStarted(main));
        RecyclerView list = good.findViewById(R.id.rvStokOpname);
        // the "2025" pita header, then P001, P002, P003
        assertEquals("Kretek 12 - P001 50 -10 -0 +2 -0 42", ledger(row(list, 1)));
        // P003 was never ordered, so every column is 0.
        assertEquals("Filter 20 - P003 0 -0 -0 +0 -0 0", ledger(row(list, 3)));
        // The validation button on the last row moves on to the BAD opname.
        tap(row(list, 3).findViewById(R.id.cpbValidasiSO));

        SOStockActivity bad = open(SOStockActivity.class, JobSupport.nextStarted(good));
        assertEquals("BAD", bad.getIntent().getStringExtra("stockCondition"));
        View next = bad.findViewById(R.id.cpbMainNextState);
        // The next button shows once the screen finds no BAD stock to list.
        waitFor("no BAD stock to list", () -> next.getVisibility() == View.VISIBLE);
        tap(next);
        waitFor("the notice", () -> "Info Proses Stok Opname".equals(dialogTitle()));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));

        ScanSoActivity scan = open(ScanSoActivity.class, JobSupport.nextStarted(bad));
        // An unknown code passed in as a scan result; it must be refused with a dialog.
        scan.handleResult(new Result("BKS-ADM-999", null, null, null));
        waitFor("the refusal", () -> "Kode Tidak Dikenali".equals(dialogTitle()));
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        // The manual entry path is used for the valid admin code.
        tap(scan.findViewById(R.id.btCodeManual));
        ((EditText) scan.findViewById(R.id.etCode)).setText("BKS-ADM-001");
        tap(scan.findViewById(R.id.btSendCode));
        waitFor("the acceptance", () -> "Stok Opname Berhasil".equals(dialogTitle()));
        // Each of today's stock rows in Room must be marked complete; the product code labels any
        // failure.
        for (StokSalesman s : RoomDB.getAppDatabase(app).stokSalesmanDAO().selectToday(LocalDate.now().toString())) {
            assertEquals(s.getProdukCode(), Integer.valueOf(1), s.getIsComplete());
        }
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));

        // sales, shop returns, repayments and visits are refused for the rest of the day
        MainActivity after = open(MainActivity.class, JobSupport.nextStarted(scan));
        // Each tile must show the same refusal dialog; closing it lets the next tile be tapped.
        for (int tile : new int[]{R.id.llPenjualan, R.id.llRetur, R.id.llPelunasan, R.id.llKunjungan}) {
            tap(after.findViewById(tile));
            waitFor("the refusal", () -> "Stok Opname Terproses".equals(dialogTitle()));
            tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        }
        // None of the four taps started an activity.
        assertNull(shadowOf(after).getNextStartedActivity());
    }

    @Test
    public void nextDayAsksForTheOpenOpnameThenStartsFromTheClosingStock() {
        // yesterday's stock on the server, not yet through the opname
        JsonObject yesterday = JsonParser.parseString("{\"id\":900,\"salesman_id\":12,\"produk_id\":1,\"produk_name\":\"Kretek 12\",\"produk_code\":\"P001\","
                + "\"condition\":\"GOOD\",\"pita\":\"2025\",\"tanggal_stok\":\"" + LocalDate.now().minusDays(1) + "\",\"is_complete\":0,\"stok_awal\":50,\"stok_akhir\":42}").getAsJsonObject();
        // Stores the row through the server's private put method, called by reflection; yesterday
        // is changed in place further down with no second put.
        ReflectionHelpers.callInstanceMethod(server, "put", ClassParameter.from(String.class, "stok_salesman"), ClassParameter.from(JsonObject.class, yesterday));
        MainActivity first = open(MainActivity.class, JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD));
        // The start intent is kept so that StartSellingActivity can be opened again from it after
        // the row changes.
        Intent start = JobSupport.nextStarted(first);
        StartSellingActivity selling = open(StartSellingActivity.class, start);
        tap(selling.findViewById(R.id.cpbBerjualan));
        waitFor("the opname warning", () -> "Peringatan SO Stok".equals(dialogTitle()));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        Intent so = JobSupport.nextStarted(selling);
        assertEquals(SOStockActivity.class.getName(), so.getComponent().getClassName());
        // The opname is opened for yesterday's date, not today's.
        assertEquals(LocalDate.now().minusDays(1).toString(), so.getStringExtra("tanggalStok"));

        // the admin has validated it: the new day carries the closing stock over
        yesterday.addProperty("is_complete", 1);
        // Opened anew from the same intent, now with the row marked complete.
        selling = open(StartSellingActivity.class, start);
        tap(selling.findViewById(R.id.cpbBerjualan));
        open(OrderStockActivity.class, JobSupport.nextStarted(selling));
        StokSalesman carried = RoomDB.getAppDatabase(app).stokSalesmanDAO().selectToday(LocalDate.now().toString()).get(0);
        // Both the opening and the closing stock equal yesterday's stok_akhir of 42.
        assertEquals("P001 42 42", carried.getProdukCode() + " " + carried.getStokAwal() + " " + carried.getStokAkhir());
    }

    private static String ledger(View row) {
        // The product cell followed by the six stock columns, space-joined to match the
        // assertions, such as "Kretek 12 - P001 50 -10 -0 +2 -0 42".
        StringBuilder s = new StringBuilder(text(row.findViewById(R.id.tvKodeProduk)));
        for (int id : new int[]{R.id.tvStokAwal, R.id.tvPenjualan, R.id.tvProgram, R.id.tvReturToko, R.id.tvReturGudang, R.id.tvStokAkhir}) {
            s.append(' ').append(text(row.findViewById(id)));
        }
        return s.toString();
    }
}
