/*
 * Drives the sale screens under Robolectric against a stub server that starts fresh for each test
 * and stops in tearDown. setUp seeds the day's stock through the API, logs in and syncs, then
 * fakes granted permissions, a GPS fix and a camera app. Each test walks the screens by building
 * every next activity from the intent the previous one started, tapping views, filling the latest
 * dialog and polling, and then checks Room, the server and uploaded files. The helpers tap, settle
 * and waitFor all move the main looper's clock forward, so posted and delayed work runs between
 * steps.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.obberel.salesupport.CekLaporanActivity;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.KunjunganActivity;
import com.obberel.salesupport.LaporanActivity;
import com.obberel.salesupport.PaymentActivity;
import com.obberel.salesupport.PenjualanActivity;
import com.obberel.salesupport.PenjualanProdukActivity;
import com.obberel.salesupport.ProgramTcActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayat;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.ui.model.Media;

import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.UploadTaskParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import retrofit2.Call;
import stub.server.Server;

/** A sale through PenjualanActivity, PenjualanProdukActivity and PaymentActivity, its gates, and the TC programme. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobTest {
    /**
     * The application context, used for the shadows, the Room database and the files and cache
     * directories.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * ISO date such as 2025-03-14; the tests append times to it to form the timestamps that the
     * DAO and API queries take.
     */
    private final String today = LocalDate.now().toString();
    private Server server;
    private BaseApiService api;

    @Before
    public void setUp() throws Exception {
        // A new stub server for each test, so the seeded rows of one test cannot reach another.
        server = JobSupport.startServer();
        api = UtilsApi.getAPIService();
        // today's stock from the warehouse: opening stock, then 50 packs each of P001 and P002 ordered and accepted with the admin code
        api.insertStokAwal(1, 12, "null").execute();
        // One ORDER row for each of products 1 and 2; isValidate 0 leaves them waiting for
        // acceptance.
        List<StokSalesmanRiwayat> order = new ArrayList<>();
        for (int produk = 1; produk <= 2; produk++) {
            StokSalesmanRiwayat r = new StokSalesmanRiwayat();
            r.setAksi("ORDER");
            r.setIsValidate(0);
            r.setGudangId(1);
            r.setSalesmanId(12);
            r.setProdukId(produk);
            r.setCondition("GOOD");
            r.setPita("2025");
            r.setJumlah(50);
            r.setTanggalRiwayat(today + " 08:00:00.000");
            order.add(r);
        }
        List<Long> ids = new ArrayList<>();
        // The server answers with the stored rows; their ids are collected so that exactly these
        // rows are accepted.
        api.insertStokRiwayat(new Gson().toJson(order)).execute().body().getStokSalesmanRiwayat().forEach(r -> ids.add(r.getId()));
        // ids.toString() gives the bracketed list form, such as "[7, 8]"; this runs before
        // loginAndSync, so the accepted stock is already on the server when the app syncs.
        assertTrue(api.updateAcceptStok(12, ids.toString(), "BKS-ADM-001", 1L).execute().body().getSuccess());
        JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD);

        // Granted up front so the screens never stop to ask for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2383);
        fix.setLongitude(106.9756);
        fix.setTime(System.currentTimeMillis());
        // Gives the GPS provider a last fix for the screens that record where the salesman is.
        shadowOf(lm).simulateLocation(fix);
        // A fake activity that accepts ACTION_IMAGE_CAPTURE, so the capture intent resolves; the
        // tests answer it themselves through camera and answerCamera.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    @Test
    public void cashSaleWithTierDiscountLowersStockAndReachesServer() throws Exception {
        // Andi (1001, retail) is not visited yet: the sale asks for the visit first
        PenjualanActivity sale = startSale(0, 1, R.id.rgTunai, 0);
        waitFor("the visit prompt", () -> !inDialog("Toko Belum Dikunjungi!").isEmpty());
        tap(inDialog("Kunjungi Sekarang").get(0));
        // Built from the intent the sale screen started, so the visit screen receives whatever
        // extras the prompt passed.
        KunjunganActivity visit = Robolectric.buildActivity(KunjunganActivity.class, JobSupport.nextStarted(sale)).setup().get();
        tap(visit.findViewById(R.id.btCamera));
        File shot = File.createTempFile("shot", ".jpg", app.getFilesDir());
        // A 64×48 JPEG stands in for the shot and is returned as a SandriosCamera media result.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(visit).receiveResult(camera(visit), Activity.RESULT_OK, new Intent().putExtra(SandriosCamera.MEDIA, new Media(shot.getPath(), 101)));
        ((Spinner) visit.findViewById(R.id.spInfoPengambilan)).setSelection(2);
        tap(visit.findViewById(R.id.btSubmitKunjungan));
        RoomDB db = RoomDB.getAppDatabase(app);
        // Polls Room until a visit for customer 1001 exists for today.
        waitFor("the visit", () -> !db.kunjunganDAO().getNowbyCustomer(today + " 12:00:00", 1001L).isEmpty());

        // visited: the customer comes preselected; a quantity above the stock is refused
        sale = startSale(-1, 1, R.id.rgTunai, 0);
        ActivityController<PenjualanProdukActivity> screen = Robolectric.buildActivity(PenjualanProdukActivity.class, JobSupport.nextStarted(sale)).setup();
        PenjualanProdukActivity produk = screen.get();
        // 51 is one more than the 50 packs accepted in setUp, so the dialog stays open and shows
        // the error.
        addLine(produk, 1, "51");
        assertEquals("Jumlah melebihi stok yang tersedia", ((EditText) dialogView(R.id.etJumlah)).getError().toString());
        ((EditText) dialogView(R.id.etJumlah)).setText("12");
        tap(dialogView(R.id.btnTambahkan));
        waitFor("the first line", () -> lines(produk) == 1);
        addLine(produk, 2, "3");
        waitFor("the second line", () -> lines(produk) == 2);
        // the screen turned, the second line taken out and added anew
        PenjualanProdukActivity turned = screen.recreate().get();
        settle();
        // Adapter position 1 is the second line, the P002 one.
        tap(((RecyclerView) turned.findViewById(R.id.rvProduk)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btBatal));
        assertEquals(1, lines(turned));
        addLine(turned, 2, "3");
        waitFor("the second line again", () -> lines(turned) == 2);
        // only the turned screen still listens for the end of the sale
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream().filter(r -> r.intentFilter.hasAction("penjualanproduk_finish")).count());
        // 12 × (15000 − 500 of the min_pack 10 tier) + 3 × 20000
        assertEquals("234.000", text(turned, R.id.btShowConfirm));
        tap(turned.findViewById(R.id.btShowConfirm));

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, JobSupport.nextStarted(turned)).setup().get();
        waitFor("the summary", () -> text(pay, R.id.tvTotalTransaksi).length() > 0);
        // The discount is the tier reduction alone: 12 packs × 500 = 6.000.
        assertEquals("-6.000", text(pay, R.id.tvDiskon));
        assertEquals("Rp 234.000", text(pay, R.id.tvTotalTransaksi));
        ((EditText) pay.findViewById(R.id.etTransaksiNomorNota)).setText("A-0001");
        tap(pay.findViewById(R.id.btTransaksiFotoNota));
        // The camera answer writes the photo into the file that the screen named in EXTRA_OUTPUT.
        answerCamera(pay);
        // The nota field holds the photo's file name, which is later checked against the server's
        // image_nota and the cache file.
        String nota = text(pay, R.id.etTransaksiFotoNota);
        tap(pay.findViewById(R.id.cpbKonfirmTransaksi));
        waitFor("the success dialog", () -> !inDialog("Penjualan Berhasil").isEmpty());

        assertEquals(234000.0, db.penjualanDAO().getbyCustomerToday(1001L, today + " 12:00:00").get(0).getTotalPenjualan(), 0.001);
        // 50 − 12 = 38 and 50 − 3 = 47: the P002 line that was removed and added again is deducted
        // only once.
        assertEquals(38, stock(db.stokSalesmanDAO().selectToday(today), 1));
        assertEquals(47, stock(db.stokSalesmanDAO().selectToday(today), 2));
        // Polled, because the stock reaches the server after the local save.
        waitFor("the server's stock", () -> serverStock(1) == 38 && serverStock(2) == 47);
        Penjualan onServer = server(api.getPenjualanToday(12, today + " 00:00:00")).getPenjualan().get(0);
        assertEquals(234000.0, onServer.getTotalPenjualan(), 0.001);
        assertEquals(nota, onServer.getImageNota());
        assertEquals(1, server(api.getPaymentToday(12, today + " 00:00:00")).getPayment().size());
        // the nota photo goes up through the upload service that UploadGotev started
        Intent upload;
        // Started services are queued in order; this skips the ones whose task parameters point
        // elsewhere until the nota upload is found.
        do {
            upload = shadowOf(app).getNextStartedService();
        } while (!((UploadTaskParameters) upload.getParcelableExtra("taskParameters")).serverUrl.endsWith("Api_Upload/doUpload/nota"));
        // Robolectric does not run started services by itself, so the test creates UploadService
        // and delivers the start command.
        ServiceController<UploadService> service = Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // The local photo's bytes, compared with what the stub server serves under uploads/nota.
        byte[] photo = Files.readAllBytes(new File(app.getCacheDir(), nota).toPath());
        waitFor("the nota photo on the server", () -> Arrays.equals(photo, uploaded("nota/" + nota)));
        service.destroy();
    }

    @Test
    public void debtorIsRefusedCreditButGetsTcPacksAtPriceZero() throws Exception {
        // Citra (1003) still owes the seeded credit sale; credit without giro is refused
        PenjualanActivity sale = startSale(2, 2, R.id.rgKredit, 1);
        waitFor("the refusal", () -> !inDialog("Riwayat Piutang !").isEmpty());
        // The refusal leaves the sale screen without starting the product screen.
        assertNull(shadowOf(sale).getNextStartedActivity());

        // the TC programme from the same screen, 6 packs of TC12 and 4 of TC20 at price 0
        tap(sale.findViewById(R.id.btProgramTc));
        ProgramTcActivity tc = Robolectric.buildActivity(ProgramTcActivity.class, JobSupport.nextStarted(sale)).setup().get();
        // No product is chosen here, so the spinner's default first product gets the 6 packs.
        tap(tc.findViewById(R.id.btnTambahProduk));
        ((EditText) dialogView(R.id.etJumlah)).setText("6");
        tap(dialogView(R.id.btnTambahkan));
        waitFor("the line", () -> lines(tc) == 1);
        // addTcLine takes the spinner position as given, so 1 is the second product, unlike
        // addLine, which subtracts one.
        addTcLine(tc, 1, "4");
        waitFor("the second line", () -> lines(tc) == 2);
        // a line taken out again is not sold: TC20 is cancelled, then added anew
        tap(((RecyclerView) tc.findViewById(R.id.rvProduk)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btBatal));
        waitFor("the line removed", () -> lines(tc) == 1);
        addTcLine(tc, 1, "4");
        waitFor("the second line again", () -> lines(tc) == 2);
        tap(tc.findViewById(R.id.btShowConfirm));
        ((EditText) dialogView(R.id.etNomorNota)).setText("TC-0001");
        tap(dialogView(R.id.btSubmit));
        // Waits until both detail rows exist on the server; the cancelled line must not add a
        // third.
        waitFor("the TC sale on the server", () -> server(api.getPenjualanDetailToday(12, today + " 00:00:00")).getPenjualanDetail().size() == 2);
        Penjualan onServer = server(api.getPenjualanToday(12, today + " 00:00:00")).getPenjualan().get(0);
        assertEquals(Long.valueOf(1003), onServer.getCustomerId());
        assertEquals("programTc.jpg", onServer.getImageNota());
        assertEquals(0.0, onServer.getTotalPenjualan(), 0.001);
        PenjualanDetail line = server(api.getPenjualanDetailToday(12, today + " 00:00:00")).getPenjualanDetail().get(0);
        // The first detail row is the 6-pack line.
        assertEquals(Integer.valueOf(998), line.getProdukid());
        assertEquals(Integer.valueOf(6), line.getJumlah());
        // TC packs have no stock rows
        assertTrue(server(api.getSalesmanStokToday(12, 1L)).getStokSalesman().stream().noneMatch(r -> r.getProdukId() == 998));

        // the day's report counts the packs, and so does the server's report that it is checked against
        LaporanActivity report = Robolectric.buildActivity(LaporanActivity.class).setup().get();
        // Exactly one row is expected: the TC sale is the only one for today.
        RecyclerView rows = report.findViewById(R.id.rvContent);
        waitFor("the report", () -> rows.getChildCount() == 1);
        assertEquals("Citra - Grosir Citra", ((TextView) rows.getChildAt(0).findViewById(R.id.tvNamaCustomer)).getText().toString());
        // packs sorts the cells by name, so the expected string does not depend on the grid's
        // order.
        assertEquals("{TC12=6, TC20=4}", packs(rows.getChildAt(0).findViewById(R.id.glContentProduk)));
        report.findViewById(R.id.llLaporanDetail).performClick();
        // Tapping the detail area starts the server-checked report, built here from that intent.
        CekLaporanActivity check = Robolectric.buildActivity(CekLaporanActivity.class, JobSupport.nextStarted(report)).setup().get();
        waitFor("the server's report", () -> check.findViewById(R.id.llLaporanSummary).getVisibility() == View.VISIBLE);
        assertEquals("Rp 0", text(check, R.id.tvTotalSetoranServer));
        // DailyReportJobTest.cell reads the table cell in row 0 under the named column.
        assertEquals("6", DailyReportJobTest.cell(check.findViewById(R.id.tableview), 0, "TC12"));
        assertEquals("4", DailyReportJobTest.cell(check.findViewById(R.id.tableview), 0, "TC20"));
    }

    @Test
    public void endUserSaleKeepsItsNotaPhotoWhenTheScreenTurns() throws Exception {
        // A sale type that needs no customer: only the type, at spinner position 0, and the area
        // are chosen.
        PenjualanActivity sale = Robolectric.buildActivity(PenjualanActivity.class).setup().get();
        settle();
        ((Spinner) sale.findViewById(R.id.spTipePenjualan)).setSelection(0);
        settle();
        ((Spinner) sale.findViewById(R.id.spArea)).setSelection(1);
        tap(sale.findViewById(R.id.btnLanjut));
        ActivityController<PenjualanProdukActivity> screen = Robolectric.buildActivity(PenjualanProdukActivity.class, JobSupport.nextStarted(sale)).setup();
        PenjualanProdukActivity produk = screen.get();
        addLine(produk, 1, "2");
        waitFor("the line", () -> lines(produk) == 1);
        tap(produk.findViewById(R.id.btShowConfirm));
        // The camera button of the confirm dialog opened by btShowConfirm.
        tap(dialogView(R.id.btCamera));
        answerCamera(produk);
        // The nota file name that the dialog shows after the camera answers.
        String nota = ((EditText) dialogView(R.id.etUploadNota)).getText().toString();

        // After the rebuild, the latest dialog must show the same nota name, and the photo must
        // still be in the cache.
        screen.recreate();
        settle();
        assertEquals(nota, ((EditText) dialogView(R.id.etUploadNota)).getText().toString());
        assertTrue(new File(app.getCacheDir(), nota).exists());
    }

    /** PenjualanActivity as "Penjualan Customer": picks the customer (-1: the preselected one), Tunai/Kredit and its option, taps Lanjut. */
    private PenjualanActivity startSale(int customer, int cara, int group, int option) {
        PenjualanActivity sale = Robolectric.buildActivity(PenjualanActivity.class).setup().get();
        // The TextView inside the customer spinner that shows the current choice; it serves as the
        // wait condition and, through its parent, as the tap target.
        TextView shown = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) sale.findViewById(R.id.spCustomer)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        // With a list pick, waits on the private listCustomer field, read by reflection, until the
        // customers have loaded.
        waitFor("the customers", () -> customer < 0 ? shown.length() > 0 : !((List<?>) ReflectionHelpers.getField(sale, "listCustomer")).isEmpty());
        if (customer >= 0) {
            tap((View) shown.getParent());
            // Picks the customer by its position in the list dialog that the tap opened.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(customer);
        }
        ((Spinner) sale.findViewById(R.id.spCaraPembayaran)).setSelection(cara);
        // The option is the group's child at that index, a radio button tapped to select it.
        tap(((ViewGroup) sale.findViewById(group)).getChildAt(option));
        tap(sale.findViewById(R.id.btnLanjut));
        return sale;
    }

    /** Product dialog: the product (by position), its pita, the quantity, then Tambahkan. */
    private void addLine(PenjualanProdukActivity produk, int product, String jumlah) {
        tap(produk.findViewById(R.id.btnTambahProduk));
        ((Spinner) dialogView(R.id.spNamaProduk)).setSelection(product - 1);
        settle();
        ((Spinner) dialogView(R.id.spPita)).setSelection(0);
        settle();
        ((EditText) dialogView(R.id.etJumlah)).setText(jumlah);
        tap(dialogView(R.id.btnTambahkan));
    }

    /** ProgramTcActivity's product dialog: the product (by position), the quantity, then Tambahkan. */
    private void addTcLine(ProgramTcActivity tc, int product, String jumlah) {
        tap(tc.findViewById(R.id.btnTambahProduk));
        ((Spinner) dialogView(R.id.spNamaProduk)).setSelection(product);
        settle();
        ((EditText) dialogView(R.id.etJumlah)).setText(jumlah);
        tap(dialogView(R.id.btnTambahkan));
    }

    /** A report row's product cells, name to quantity. */
    private static String packs(ViewGroup grid) {
        // A TreeMap keeps the names sorted, so a row gives a stable string such as {TC12=6,
        // TC20=4}.
        Map<String, String> cells = new TreeMap<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            // Each cell's first child is the name and its second the quantity, trimmed of padding.
            cells.put(((TextView) cell.getChildAt(0)).getText().toString(), ((TextView) cell.getChildAt(1)).getText().toString().trim());
        }
        return cells.toString();
    }

    private static int lines(Activity a) {
        // Counts the adapter's items rather than the laid-out views, so lines that are off screen
        // count too.
        return ((RecyclerView) a.findViewById(R.id.rvProduk)).getAdapter().getItemCount();
    }

    private static int stock(List<StokSalesman> rows, int produk) {
        // The first GOOD row for the product; if there is none, get() throws and the test fails.
        return rows.stream().filter(s -> s.getProdukId() == produk && "GOOD".equals(s.getCondition())).findFirst().get().getStokAkhir();
    }

    private int serverStock(int produk) {
        return stock(server(api.getSalesmanStokToday(12, 1L)).getStokSalesman(), produk);
    }

    private static byte[] uploaded(String path) {
        // The server's base URL comes from the system property RetrofitClientOnce.SERVER_PROPERTY;
        // an IOException becomes an AssertionError.
        try (InputStream in = new URL(System.getProperty(RetrofitClientOnce.SERVER_PROPERTY) + "/salesupport552/uploads/" + path).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T server(Call<T> call) {
        try {
            // Executes the call synchronously and turns an IOException into an AssertionError, so
            // lambdas without a throws clause can use it.
            return call.execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap a second after the last one (the screens ignore quicker taps). */
    private static void tap(View v) {
        // 1100 ms passes first, so each tap comes more than a second after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        settle();
    }

    private static void settle() {
        // Runs every main-looper task due within the next 600 ms, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** JobSupport.waitUntil with the clock moving, so that delayed posts run too. */
    private static void waitFor(String what, BooleanSupplier done) {
        JobSupport.waitUntil(what, () -> {
            // Each poll advances the clock by 500 ms before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return done.getAsBoolean();
        });
    }

    /** The camera app writes an 800×600 photo to the screen's file and answers RESULT_OK. */
    private void answerCamera(Activity a) throws IOException {
        Intent capture = camera(a);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written into the cache directory under the last path segment of the
        // requested output Uri, and the result carries no data.
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", new File(app.getCacheDir(), output.getLastPathSegment()));
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** The camera request of the screen (screen starts are queued there as well). */
    private static Intent camera(Activity a) {
        Intent i;
        do {
            // Each call consumes the next queued start for a result; non-camera starts such as
            // screen launches are dropped until a capture request appears.
            i = shadowOf(a).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        return i;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The views of the latest dialog that show the text. */
    private static ArrayList<View> inDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        // With no dialog shown yet the list stays empty, so a waitFor on it keeps polling;
        // findViewsWithText matches views whose text contains the string, ignoring case.
        if (d != null) {
            d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return found;
    }
}
