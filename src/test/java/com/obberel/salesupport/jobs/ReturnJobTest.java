/*
 * Runs two Robolectric end-to-end tests against a stub server: a customer return of part of a
 * credit sale, and a warehouse return that is accepted only with the right scanned code. The
 * package-visible static helpers prepare the device and the day, seed data on the server before
 * login so the sync brings it down, open activities from intents the screens start, and search
 * view trees and popup windows. The main looper stays paused, so the tests advance it with idle()
 * after each tap to run delayed posts and get past tap throttles. Stock and debt are checked both
 * in Room and on the server.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.AntrianReturGudangActivity;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.ReturActivity;
import com.obberel.salesupport.ReturGudangActivity;
import com.obberel.salesupport.ReturProdukActivity;
import com.obberel.salesupport.ScanReturGudangActivity;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayat;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kr.ry4nkim.objectspinner.ObjectSpinner;
import stub.server.Server;

/** A customer return through ReturActivity/ReturProdukActivity, a warehouse return accepted by code. */
@RunWith(RobolectricTestRunner.class)
public class ReturnJobTest {
    /** The seeded credit sale to Grosir Citra (1003): 5 × Kretek 16 at 20 000, debt 100 000 open. */
    static final long SALE = 121714600000000L;
    /**
     * ISO yyyy-MM-dd, used as the date for the stock queries, the seeded visit and the warehouse
     * order.
     */
    static final String TODAY = LocalDate.now().toString();
    private final Application app = ApplicationProvider.getApplicationContext();
    private Server server;
    private BaseApiService api;
    private RoomDB db;

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
        // The returned service is the one the tests use to seed the server and to read its stock.
        api = deviceAndDayReady();
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    /** Picasso, GPS on with a fix, location granted; today's opening stock on the server, as StartSellingActivity asks for it. */
    static BaseApiService deviceAndDayReady() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the app's manifest declares Picasso's provider; Robolectric does not create it
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2400);
        fix.setLongitude(106.9770);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        BaseApiService api = UtilsApi.getAPIService();
        // Posted before login so the day's sync finds the opening stock.
        api.insertStokAwal(1, 12, "null").execute();
        return api;
    }

    static MainActivity loginToDashboard() {
        // loginAndSync returns the intent that MainActivity is built from; the 2 s idle lets the
        // dashboard's delayed work run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD)).setup().get();
        idle(2000);
        return main;
    }

    /** Runs the paused main looper with the clock moved on (delayed posts, frames, tap throttles). */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Checks the intent's target first, so a wrong navigation fails at the assertion instead of
     * opening the wrong screen; a 1 s idle follows setup.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        return a;
    }

    /** Taps the item of the shown androidx PopupMenu (its list sits in its own window). */
    static void pickPopupItem(String title) throws Exception {
        // Popup menus live in their own window, so the root views are read from
        // WindowManagerGlobal's private mViews list by reflection. The list is scanned from last
        // to first, so the newest window is searched first.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (int r = roots.size() - 1; r >= 0; r--) {
            ListView list = find(roots.get(r), ListView.class);
            // Each adapter item is treated as a MenuItem and its title is compared as a String;
            // the first match is clicked.
            for (int p = 0; list != null && p < list.getAdapter().getCount(); p++) {
                if (title.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(p)).getTitle()))) {
                    list.performItemClick(null, p, 0);
                    return;
                }
            }
        }
        // The warehouse test relies on this AssertionError to prove that no popup is shown.
        throw new AssertionError("no popup item " + title);
    }

    /**
     * Returns v itself when it has the type; otherwise it searches the children depth-first and
     * returns null when nothing matches.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Joins the text of every TextView in the newest dialog, one per line, in depth-first order,
     * so the asserts can use contains().
     */
    static String dialogText() {
        StringBuilder b = new StringBuilder();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), b);
        return b.toString();
    }

    static void texts(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    private double debt() {
        // Remaining debt of the seeded sale, read through the local join query.
        return db.piutangDAO().getbyIdPenjualanJoinPembayaranCustomer2(SALE).getSisaPiutang();
    }

    static int stock(int produk) {
        RoomDB db = RoomDB.getAppDatabase(ApplicationProvider.getApplicationContext());
        // Takes the first local row for today's GOOD stock of the product with pita "2025"; get(0)
        // throws if no such row exists.
        return db.stokSalesmanDAO().selectHargaByConditionPita(TODAY, produk, "GOOD", "2025").get(0).getStokAkhir();
    }

    static int serverStock(BaseApiService api, int produk) throws Exception {
        // Reads stock from the server for id 12; -1 is returned when the product has no GOOD row,
        // so it never equals an expected count.
        for (StokSalesman s : api.getSalesmanStokToday(12, 1L).execute().body().getStokSalesman())
            if (s.getProdukId() == produk && "GOOD".equals(s.getCondition())) return s.getStokAkhir();
        return -1;
    }

    /** Posts today's visit to the server, as KunjunganActivity sends one; the sync brings it down. */
    static void visitToday(BaseApiService api, long customer) throws Exception {
        // The id is "12" plus the current milliseconds; the visit must be posted before
        // loginToDashboard so the sync brings it down.
        long id = Long.parseLong("12" + System.currentTimeMillis());
        api.insertKunjungan("{\"id\":" + id + ",\"salesman_id\":12,\"customer_id\":" + customer + ",\"sr_id\":3,\"rayon_id\":1,\"branch_id\":1,\"area_id\":1,"
                + "\"tanggal_kunjungan\":\"" + TODAY + " 08:00:00\",\"status_toko\":\"Buka\",\"keterangan\":\"Kunjungan\",\"image_kunjungan\":\"k.jpg\"}").execute();
    }

    static ReturActivity openRetur(MainActivity main) {
        main.findViewById(R.id.llRetur).performClick();
        return open(ReturActivity.class, JobSupport.nextStarted(main));
    }

    @SuppressWarnings("unchecked")
    static void pickCustomerAndSale(ReturActivity retur, String name) throws Exception {
        ObjectSpinner<Object> sp = retur.findViewById(R.id.spCustomer);
        // Moves the selection only when it differs, then checks the first TextView inside the
        // spinner for a text that starts with the name.
        for (int i = 0; ; i++) {
            if (sp.getSelectedItemPosition() != i) sp.setSelection(i);
            if (((TextView) find(sp, TextView.class)).getText().toString().startsWith(name)) break;
        }
        idle(1000);
        RecyclerView rv = retur.findViewById(R.id.rvReturPenjualan);
        // The first sale row's return button opens a popup, which gets 100 ms to show before its
        // item is picked.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btRetur).performClick();
        idle(100);
        pickPopupItem("Good Stock");
    }

    /** ReturProdukActivity: 2 packs of the sale's line, the nota photo, submit. */
    static void returnTwoPacks(ReturProdukActivity produk) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        // A ResolveInfo for ACTION_IMAGE_CAPTURE lets the confirm dialog start the camera.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        produk.findViewById(R.id.btnTambahProduk).performClick();
        idle(1000);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Selects the first entry of each spinner in turn, idling between them so each change is
        // processed before the next.
        for (int sp : new int[]{R.id.spNamaProduk, R.id.spCondition, R.id.spPita}) {
            ((Spinner) form.findViewById(sp)).setSelection(0);
            idle(100);
        }
        // The stock field shows 5, the units on the seeded sale.
        assertEquals("5", ((EditText) form.findViewById(R.id.etStokProduk)).getText().toString());
        ((EditText) form.findViewById(R.id.etJumlah)).setText("2");
        form.findViewById(R.id.btnTambahkan).performClick();
        idle(1000);

        produk.findViewById(R.id.btShowConfirm).performClick();
        idle(1100);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Two packs at 20 000 give 40 000, checked against the open debt of 100 000.
        assertEquals("40000", ((EditText) confirm.findViewById(R.id.etTotalTransaksi)).getText().toString());
        assertEquals("100000", ((EditText) confirm.findViewById(R.id.etSisaPiutang)).getText().toString());
        confirm.findViewById(R.id.btCamera).performClick();
        Intent shot;
        // Skips other results-for-result launches until the capture intent appears.
        do shot = shadowOf(produk).getNextStartedActivityForResult().intent; while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.getAction()));
        // The activity's private photo path is read by reflection, and a 40×30 JPEG is written
        // there so a real file exists when RESULT_OK arrives.
        String photo = ReflectionHelpers.getField(produk, "mTempPhotoPath");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(produk).receiveResult(shot, Activity.RESULT_OK, null);
        idle(1100);
        confirm.findViewById(R.id.btSubmit).performClick();
        // Each 1.1 s idle goes past the screens' tap throttle before the next step.
        idle(1100);
    }

    @Test
    public void customerReturnOfTwoOfFiveCreditUnitsLowersTheDebtAndRaisesTheStock() throws Exception {
        visitToday(api, 1003);
        MainActivity main = loginToDashboard();
        db = RoomDB.getAppDatabase(app);
        assertEquals(100000.0, debt(), 0.001);
        // Product 2 has no stock before the return.
        assertEquals(0, stock(2));

        // The real access value is kept. Setting it to one minute in the past makes picking a sale
        // show the closed-access dialog and start no activity.
        String grant = Preferences.getAksesRetur(app);
        Preferences.setAksesRetur(app, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 60000)));
        ReturActivity retur = openRetur(main);
        pickCustomerAndSale(retur, "Citra");
        assertTrue(dialogText().contains("Akses Retur Ditutup!"));
        assertNull(shadowOf(retur).peekNextStartedActivity());

        // Restores the access value, closes the dialog and idles past the tap throttle before
        // picking again.
        Preferences.setAksesRetur(app, grant);
        ShadowDialog.getLatestDialog().dismiss();
        idle(1100);
        pickCustomerAndSale(retur, "Citra");
        returnTwoPacks(open(ReturProdukActivity.class, JobSupport.nextStarted(retur)));
        // the cash payment that the return makes is stored with its debt payment
        JobSupport.waitUntil("the debt payment", () -> !db.pembayaranPiutangDAO().getToday(TODAY).isEmpty());
        // The payment linked to today's first debt payment holds 40 000, the value of the two
        // returned packs.
        assertEquals(Long.valueOf(40000), db.paymentDAO().getbyId(db.pembayaranPiutangDAO().getToday(TODAY).get(0).getPaymentId()).getNominal());
        // Waits until at least one return exists locally and nothing is pending in the return,
        // return detail or debt payment queues.
        JobSupport.waitUntil("the return and its debt payment to be sent", () -> !db.pengembalianDAO().getAllId().isEmpty()
                && db.pengembalianDAO().getPending().isEmpty() && db.pengembalianDetailDAO().getPending().isEmpty()
                && db.pembayaranPiutangDAO().getPending().isEmpty());

        // 100 000 − 40 000 = 60 000 left on the debt; the two packs raise stock from 0 to 2
        // locally and on the server.
        assertEquals(60000.0, debt(), 0.001);
        assertEquals(2, stock(2));
        assertEquals(2, serverStock(api, 2));
    }

    @Test
    public void goodWarehouseReturnOfThreeIsAcceptedOnlyWithTheAdminCode() throws Exception {
        // 10 packs ordered from the warehouse and accepted there before the day's sync
        StokSalesmanRiwayat order = new StokSalesmanRiwayat();
        order.setAksi("ORDER");
        order.setIsValidate(0);
        order.setGudangId(1);
        order.setSalesmanId(12);
        order.setProdukId(1);
        order.setCondition("GOOD");
        order.setPita("2025");
        order.setJumlah(10);
        order.setTanggalRiwayat(TODAY + " 08:00:00.000");
        // The order is posted and accepted on the server with BKS-ADM-001 before login, so the
        // sync shows 10 packs of product 1.
        Long id = api.insertStokRiwayat(new Gson().toJson(Collections.singletonList(order))).execute().body().getStokSalesmanRiwayat().get(0).getId();
        api.updateAcceptStok(12, "[" + id + "]", "BKS-ADM-001", 1L).execute();
        MainActivity main = loginToDashboard();
        assertEquals(10, stock(1));

        // no return menu while the data are syncing
        main.srlMain.setRefreshing(true);
        main.findViewById(R.id.btRetur).performClick();
        idle(100);
        assertTrue(dialogText().contains("Proses Sinkronisasi Data"));
        assertThrows(AssertionError.class, () -> pickPopupItem("Good Stock"));
        ShadowDialog.getLatestDialog().dismiss();
        // Turning the refresh off and idling past the throttle lets the next tap show the popup.
        main.srlMain.setRefreshing(false);
        idle(1100);
        main.findViewById(R.id.btRetur).performClick();
        idle(100);
        pickPopupItem("Good Stock");
        ReturGudangActivity retur = open(ReturGudangActivity.class, JobSupport.nextStarted(main));
        // Waits for at least one warehouse button and the stock adapter, then picks the first
        // warehouse.
        JobSupport.waitUntil("the warehouses and the stock to return", () -> find(retur.findViewById(R.id.btgGudang), MaterialButton.class) != null
                && ((RecyclerView) retur.findViewById(R.id.rvReturGudang)).getAdapter() != null);
        find(retur.findViewById(R.id.btgGudang), MaterialButton.class).performClick();
        idle(1000);
        RecyclerView rv = retur.findViewById(R.id.rvReturGudang);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView name = row.findViewById(R.id.tvKodeProduk);
            // In the P001 row, the field caps 30 at the stock of 10, then 3 is entered.
            if (name != null && name.getText().toString().contains("P001")) {
                EditText jumlah = row.findViewById(R.id.etJumlahOrder);
                assertTrue(jumlah.isShown());
                // at most the stock
                jumlah.setText("30");
                assertEquals("10", jumlah.getText().toString());
                jumlah.setText("3");
            }
        }
        retur.findViewById(R.id.cpbReturGudang).performClick();
        // Submitting opens the queue of pending warehouse returns; the idle lets btProses show on
        // the first row.
        AntrianReturGudangActivity queue = open(AntrianReturGudangActivity.class, JobSupport.nextStarted(retur));
        RecyclerView pending = queue.findViewById(R.id.rvAntrianStok);
        JobSupport.waitUntil("the pending return", () -> pending.getChildCount() > 0);
        idle(1100);
        assertTrue(pending.getChildAt(0).findViewById(R.id.btProses).isShown());
        pending.getChildAt(0).findViewById(R.id.btProses).performClick();
        ScanReturGudangActivity scan = open(ScanReturGudangActivity.class, JobSupport.nextStarted(queue));

        // The scan handler is called directly. An unknown code brings up the refusal dialog and
        // leaves stock at 10; the negative button closes it.
        scan.handleResult(new Result("BKS-ADM-999", null, null, null));
        JobSupport.waitUntil("the refusal", () -> dialogText().contains("Kode Tidak Dikenali"));
        assertEquals(10, stock(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The same code used to accept the order is accepted here, and stock drops from 10 to 7
        // (10 − 3) locally and on the server.
        scan.handleResult(new Result("BKS-ADM-001", null, null, null));
        JobSupport.waitUntil("the acceptance", () -> dialogText().contains("Retur Stok Gudang Berhasil"));
        assertEquals(7, stock(1));
        assertEquals(7, serverStock(api, 1));
    }
}
