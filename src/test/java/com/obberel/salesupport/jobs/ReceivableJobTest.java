/*
 * Runs one end-to-end Robolectric test that settles a customer's debt against a local stub server.
 * setUp starts the server, logs in and syncs, then prepares the device: it grants permissions,
 * simulates a GPS fix and registers an activity for the image-capture intent. The test first
 * checks that paying without a visit today redirects to KunjunganActivity, then stores a visit and
 * makes two payments through pay(). Each pay() drives PelunasanPaymentActivity and polls sent()
 * until the local pending queues are empty, then checks the photo upload. tearDown stops the
 * server after each test.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.KunjunganActivity;
import com.obberel.salesupport.PelunasanActivity;
import com.obberel.salesupport.PelunasanPaymentActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.Piutang;

import net.gotev.uploadservice.UploadTaskParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import javax.imageio.ImageIO;

import stub.server.Server;

/** The seeded debt of 100 000 (customer 1003) settled in two cash payments through PelunasanActivity and PelunasanPaymentActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReceivableJobTest {
    /**
     * CUSTOMER is the id expected as the idCustomer extra and stored on the visit; PIUTANG is the
     * debt row looked up both in Room and in the server's list.
     */
    private static final long CUSTOMER = 1003L, PIUTANG = 121714600000002L;
    private Server server;
    private Application app;
    private RoomDB db;

    @Before
    public void setUp() throws Exception {
        // The server must be up before loginAndSync, which talks to it.
        server = JobSupport.startServer();
        JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD);
        app = ApplicationProvider.getApplicationContext();
        db = RoomDB.getAppDatabase(app);
        // Granted up front so the location, camera and storage checks in the screens pass without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2400);
        fix.setLongitude(106.9770);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The list screen waits for a fix before hiding llWaitLocation, so openList() depends on
        // this simulated location.
        shadowOf(lm).simulateLocation(fix);
        // Registers an activity with an ACTION_IMAGE_CAPTURE filter in the category DEFAULT so the
        // capture intent resolves; Robolectric only records the launch, and pay() supplies the
        // photo file itself.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    @Test
    public void partialThenFullCashPaymentSettlesTheDebt() throws Exception {
        // not visited today: "Bayar" asks for the visit first
        RecyclerView list = openList();
        // No visit is stored yet for today, so this tap opens a dialog instead of the payment
        // form.
        list.getChildAt(0).findViewById(R.id.btBayar).performClick();
        JobSupport.waitUntil("the visit dialog", () -> ShadowDialog.getLatestDialog() != null
                && find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Toko Belum Dikunjungi!") != null);
        find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kunjungi Sekarang").performClick();
        // nextStarted returns the intent the list screen launched, which is checked for the target
        // class and the customer id.
        Intent visit = JobSupport.nextStarted((Activity) list.getContext());
        assertEquals(KunjunganActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals(CUSTOMER, visit.getLongExtra("idCustomer", 0));

        // The visit is written straight into Room with the current timestamp, so the next list
        // counts the customer as visited today.
        visitToday();
        // First payment: the row shows 100.000 and 40 000 is typed, so the form shows Rp 60.000
        // (100 000 − 40 000), and the debt stays open locally and on the server.
        pay("100.000", "40000", "Rp 60.000");
        assertEquals(Integer.valueOf(0), db.piutangDAO().getbyId(PIUTANG).getIsLunas());
        assertEquals(Integer.valueOf(0), serverPiutang().getIsLunas());

        // Second payment: 60 000 − 60 000 leaves Rp 0, the flag becomes 1 in both places, and a
        // freshly opened list has no rows left.
        pay("60.000", "60000", "Rp 0");
        assertEquals(Integer.valueOf(1), db.piutangDAO().getbyId(PIUTANG).getIsLunas());
        assertEquals(0, openList().getAdapter().getItemCount());
        assertEquals(Integer.valueOf(1), serverPiutang().getIsLunas());
        // Sums every debt payment and every CASH payment the server returns for id 12, keeping
        // only customer 1003: 40 000 + 60 000 = 100 000 in each sum, compared within 0.1 because
        // the values are doubles.
        double paid = 0, cash = 0;
        for (PembayaranPiutang p : api().getPembayaran(12, null).execute().body().getPembayaranPiutang()) paid += p.getCustomerId() == 1003 ? p.getTotalPembayaran() : 0;
        for (Payment p : api().getPayment(12).execute().body().getPayment()) cash += p.getCustomerId() == 1003 && "CASH".equals(p.getTipe()) ? p.getNominal() : 0;
        assertEquals(100000, paid, 0.1);
        assertEquals(100000, cash, 0.1);
    }

    /** PelunasanActivity after its location fix and its debt list. */
    private RecyclerView openList() {
        // A new activity is built on each call, so the list always reflects the current database.
        PelunasanActivity screen = Robolectric.buildActivity(PelunasanActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvPiutang);
        // The list is ready only once both the adapter is set and the wait-for-location panel is
        // GONE.
        JobSupport.waitUntil("the location fix and the debt list", () -> rv.getAdapter() != null
                && screen.findViewById(R.id.llWaitLocation).getVisibility() == View.GONE);
        return rv;
    }

    /** One cash payment: the row shows what remains; the form takes the amount and the nota photo, stores and sends. */
    private void pay(String remaining, String amount, String after) throws Exception {
        RecyclerView list = openList();
        // The row shows the amount with dot grouping ("100.000"), while the amount typed into the
        // form has none.
        assertEquals(remaining, ((TextView) list.getChildAt(0).findViewById(R.id.tvNominal)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btBayar).performClick();
        // The form is built from the intent the list started, so it receives whatever extras the
        // list put on it.
        PelunasanPaymentActivity form = Robolectric.buildActivity(PelunasanPaymentActivity.class, JobSupport.nextStarted((Activity) list.getContext())).setup().get();
        TextView sisa = form.findViewById(R.id.tvPiutangSisaAkhir);
        // The nota number and the remaining amount are filled in after the form starts, so the
        // test waits for both before typing.
        JobSupport.waitUntil("the payment form", () -> ((EditText) form.findViewById(R.id.etTransaksiPiutangNomorNota)).length() > 0 && sisa.length() > 0);
        find(form.findViewById(R.id.tgByrTipePayment), "CASH").performClick();
        JobSupport.type(form.findViewById(R.id.etByrNominalBayar), amount);
        // The remaining amount updates from the typed amount, before anything is saved.
        assertEquals(after, sisa.getText().toString());

        // The camera intent is only recorded; its EXTRA_OUTPUT uri's last segment names a file in
        // the cache dir, and an 80×60 JPEG is written there before RESULT_OK is delivered, so the
        // form sees a real file.
        form.findViewById(R.id.btTransaksiPiutangFotoNota).performClick();
        Intent shot = shadowOf(form).getNextStartedActivityForResult().intent;
        Uri photo = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "jpg", new File(app.getCacheDir(), photo.getLastPathSegment()));
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        // Advancing the main looper by a second lets the form's delayed work after the result run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        form.findViewById(R.id.cpbKonfirmTransaksi).performClick();
        // Each poll advances the paused main looper by 200 ms so posted callbacks run. The wait
        // ends only when the success dialog is showing and sent() reports nothing left to send.
        JobSupport.waitUntil("the sends and the success dialog", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find((ViewGroup) d.getWindow().getDecorView(), "Pembayaran Berhasil") != null && sent();
        });
        find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping OK on the success dialog finishes the form.
        assertTrue(form.isFinishing());
        // the nota photo is handed to the upload service (UploadGotev)
        UploadTaskParameters upload = shadowOf(app).getNextStartedService().getParcelableExtra("taskParameters");
        // The upload must target the nota endpoint and carry the file named in
        // etTransaksiPiutangFotoNota, resolved against the cache dir.
        assertTrue(upload.serverUrl.endsWith("/Api_Upload/doUpload/nota"));
        assertEquals(new File(app.getCacheDir(), ((EditText) form.findViewById(R.id.etTransaksiPiutangFotoNota)).getText().toString()).getPath(),
                upload.files.get(0).getPath());
    }

    /** The app has sent the payment, the debt payment and its details (old_id cleared on the server's echo). */
    private boolean sent() {
        // Returns false as soon as one detail row for the debt still has an old id; an empty
        // detail list passes this check.
        for (PembayaranPiutangDetail d : db.pembayaranPiutangDetailDAO().getbyPiutang(PIUTANG)) if (d.getOldId() != null) return false;
        // Both pending queries take now() as their date argument, so only today's payments count.
        return db.paymentDAO().getPendingToday(now()).isEmpty() && db.pembayaranPiutangDAO().getPendingToday(now()).isEmpty();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly,
     * searching each child's subtree before the next sibling; returns null when none matches.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            View inner = v instanceof ViewGroup ? find((ViewGroup) v, text) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private Piutang serverPiutang() throws Exception {
        // Scans the server's debt list for id 12; an AssertionError with the id fails the test
        // clearly instead of returning null.
        for (Piutang p : api().getPiutang(12, null).execute().body().getPiutang()) if (p.getId() == PIUTANG) return p;
        throw new AssertionError("the server has no debt " + PIUTANG);
    }

    private static BaseApiService api() {
        return UtilsApi.getAPIService();
    }

    /** Today's visit to the customer, as KunjunganActivity stores it. */
    private void visitToday() {
        Kunjungan k = new Kunjungan();
        // The id is "12" followed by the current milliseconds (15 digits, within long range), so
        // each call gives a new id; the old id is set to the same value.
        k.setId(Long.valueOf("12" + System.currentTimeMillis()));
        k.setSalesmanId(12);
        k.setCustomerId(CUSTOMER);
        k.setSrId(3);
        k.setRayonId(1);
        k.setBranchId(1);
        k.setAreaId(1);
        k.setTanggalKunjungan(now());
        k.setOldId(k.getId());
        db.kunjunganDAO().insert(k);
    }

    private static String now() {
        // Same pattern as the pending queries in sent(), in the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
