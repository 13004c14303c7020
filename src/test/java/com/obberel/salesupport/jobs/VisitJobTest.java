/*
 * Exercises customer visits under Robolectric against the Server that JobSupport starts: today's
 * visit queue, the route map, a visit with a camera photo and a GPS position, the photo upload,
 * and starting a visit from a customer QR code. setUp grants location, camera and storage
 * permissions and puts a GPS position into the shadow LocationManager so the visit screen can read
 * it. Test data is changed on the server through the app's own BaseApiService before
 * JobSupport.loginAndSync copies it to the device. Results are then checked both on screen and by
 * reading the server back through the same API. The private helpers tap, row, text and dialogText
 * find and operate views and dialog text on whatever screen is current.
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
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.KunjunganActivity;
import com.obberel.salesupport.KunjunganAntrianActivity;
import com.obberel.salesupport.KunjunganRuteActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.ScanQrCodeCustomerActivity;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.ui.model.Media;

import net.gotev.uploadservice.UploadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import stub.server.Server;

/** Today's visit queue, a visit with photo and GPS fix sent to the server, the QR code start. */
@RunWith(RobolectricTestRunner.class)
public class VisitJobTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Today's ISO date, used to build the server query timestamp and the local database lookup.
     */
    private final String today = LocalDate.now().toString();
    private Server server;
    private BaseApiService api;

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
        // The same BaseApiService the app uses, so setup and checks go through the app's own
        // endpoints.
        api = UtilsApi.getAPIService();
        // Granted before any activity is built, so the screens' permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // GPS on and a fix at Toko Andi
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Enabling the provider and simulating a location gives the LocationManager a current
        // position with 5 m accuracy stamped now; the sent visit must carry "-6.2383,106.9756".
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2383);
        fix.setLongitude(106.9756);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    @Test
    public void visitFromTheQueueReachesTheServerWithItsPhotoAndOnlyOncePerDay() throws Exception {
        // Andi and Bayu (and any other customer whose visit day is today's) are due today
        String day = new String[]{"MINGGU", "SENIN", "SELASA", "RABU", "KAMIS", "JUMAT", "SABTU"}[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        // Calendar.DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // day-name array; on a Monday 2 - 1 = 1 gives "SENIN". Customers 1001 and 1002 are then
        // given that visit day.
        api.insertCustomer("[{\"id\":1001,\"hari_kunjungan\":\"" + day + "\"},{\"id\":1002,\"hari_kunjungan\":\"" + day + "\"}]").execute();
        // Counts every customer of salesman 12 whose visit day is today, as a string so it can be
        // compared with the screen's text.
        String due = "" + api.getCustomer(1000000, 1, 12).execute().body().getCustomer().stream().filter(c -> day.equals(c.getHariKunjungan())).count();
        // Syncs after the server change so the device picks up the new visit days; the returned
        // Intent is not needed here.
        JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD);

        // The controller is kept so the queue can later be paused and resumed to make it recount.
        ActivityController<KunjunganAntrianActivity> queueController = Robolectric.buildActivity(KunjunganAntrianActivity.class).setup();
        KunjunganAntrianActivity queue = queueController.get();
        // Before any visit the remaining count equals the number due, and the visited count is 0.
        JobSupport.waitUntil("the queue", () -> due.equals(text(queue, R.id.tvSisaKunjungan)));
        assertEquals("0", text(queue, R.id.tvTotalTerkunjungi));
        // The location button on customer 1002's row starts the route screen with that id in the
        // "customerId" extra, while the visit button uses "idCustomer".
        tap(row(queue, "Bayu").findViewById(R.id.btLihatLokasi));
        Intent map = JobSupport.nextStarted(queue);
        assertEquals(1002L, map.getLongExtra("customerId", 0));
        KunjunganRuteActivity route = Robolectric.buildActivity(KunjunganRuteActivity.class, map).setup().get();
        // The route screen lists all customers due today, not only the one whose button was
        // tapped.
        JobSupport.waitUntil("the route's customers", () -> ("" + route.getKunjunganModels().size()).equals(due));
        JobSupport.type(queue.findViewById(R.id.etSearch), "andi");
        // Typing into the search field filters the list; the test waits until exactly two child
        // views remain.
        JobSupport.waitUntil("the search", () -> ((ViewGroup) queue.findViewById(R.id.recycler)).getChildCount() == 2);

        tap(row(queue, "Andi").findViewById(R.id.btKunjungi));
        Intent open = JobSupport.nextStarted(queue);
        assertEquals(1001L, open.getLongExtra("idCustomer", 0));
        KunjunganActivity visit = Robolectric.buildActivity(KunjunganActivity.class, open).setup().get();
        // fillAndSubmit returns the photo's file name, which must match what the server stored.
        String photo = fillAndSubmit(visit);

        // The visit reaches the server asynchronously, so the server's list for today is polled
        // until it is no longer empty.
        JobSupport.waitUntil("the visit on the server", () -> !visitsOnServer().isEmpty());
        Kunjungan sent = visitsOnServer().get(0);
        assertEquals(Long.valueOf(1001), sent.getCustomerId());
        assertEquals(photo, sent.getImageKunjungan());
        assertEquals("-6.2383,106.9756", sent.getLatitudeLongitude());
        assertEquals("Buka", sent.getStatusToko());
        // -1 is the wholesaler id that follows from the "Tidak" answer fillAndSubmit chooses.
        assertEquals(Long.valueOf(-1), sent.getAmbilGrosirId());
        // a photo without a capture date is dated when it is taken
        assertTrue(sent.getTanggalImage(), sent.getTanggalImage().startsWith(LocalDate.now().toString()));

        // the photo goes up through the upload service that UploadGotev started
        JobSupport.waitUntil("the photo upload", () -> shadowOf(app).peekNextStartedService() != null);
        // Robolectric only records started services, so the test builds UploadService from the
        // recorded Intent and runs startCommand itself to let the upload happen.
        ServiceController<UploadService> upload = Robolectric.buildService(UploadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        byte[] local = Files.readAllBytes(new File(app.getFilesDir(), photo).toPath());
        // The bytes served back at uploads/kunjungan/<name> must equal the local file, proving the
        // photo arrived whole.
        JobSupport.waitUntil("the photo on the server", () -> Arrays.equals(local, get("uploads/kunjungan/" + photo)));
        upload.destroy();

        // Three seconds of looper time let the success dialog appear; dismissing it and idling
        // again lets the visit screen finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(dialogText().contains("Kunjungan baru ditambahkan"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visit.isFinishing());

        // Pausing and resuming the queue makes it recount; the visited count becomes 1 and the
        // remaining count drops by one, e.g. 2 due gives "1".
        queueController.pause().resume();
        JobSupport.waitUntil("the recount", () -> "1".equals(text(queue, R.id.tvTotalTerkunjungi)));
        assertEquals("" + (Integer.parseInt(due) - 1), text(queue, R.id.tvSisaKunjungan));

        // the same outlet again, started by its QR code: refused
        tap(queue.findViewById(R.id.fabKunjunganQrCode));
        // The QR button starts the scanner for a result; the scanner's result Intent is then
        // handed back to the queue with receiveResult, as the system would deliver it.
        Intent scanIntent = JobSupport.nextStarted(queue);
        ScanQrCodeCustomerActivity scan = Robolectric.buildActivity(ScanQrCodeCustomerActivity.class, scanIntent).setup().get();
        // The next started Intent shows this code leads to customer 1001, the customer already
        // visited today.
        scan.handleResult(new Result("BKS-000001", null, null, BarcodeFormat.QR_CODE));
        shadowOf(queue).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        Intent again = JobSupport.nextStarted(queue);
        assertEquals(1001L, again.getLongExtra("idCustomer", 0));
        fillAndSubmit(Robolectric.buildActivity(KunjunganActivity.class, again).setup().get());
        // A second visit to the same customer on the same day is refused with "Kunjungan Tidak
        // Valid".
        JobSupport.waitUntil("the refusal", () -> dialogText().contains("Kunjungan Tidak Valid"));
        // Still one local visit for customer 1001 today, queried at noon of today, and still one
        // on the server.
        assertEquals(1, RoomDB.getAppDatabase(app).kunjunganDAO().getNowbyCustomer(today + " 12:00:00", 1001L).size());
        assertEquals(1, visitsOnServer().size());
    }

    @Test
    public void qrCodeOfACustomerNotOnTodaysFixedRouteIsRefused() throws Exception {
        // sales02 keeps to a fixed route; a newly registered outlet of hers is on no route yet
        api.insertCustomer("{\"id\":1303,\"salesman_id\":13,\"name\":\"Gita\",\"outlet_name\":\"Toko Gita\",\"alamat\":\"Jl. Teratai 7\","
                + "\"phone\":\"081311110007\",\"tipe\":0,\"is_aktif\":1,\"qr_code\":\"BKS-000007\",\"kelurahan\":\"MARGAHAYU\",\"is_verifikasi\":1,\"sisa_kredit_noo\":0}").execute();
        // The second salesman account, whose new customer 1303 is registered but on no route, is
        // synced before opening the queue.
        JobSupport.loginAndSync("sales02", "sales456");
        KunjunganAntrianActivity queue = Robolectric.buildActivity(KunjunganAntrianActivity.class).setup().get();
        // Waits only until the count view exists, since this test does not check its value.
        JobSupport.waitUntil("the queue", () -> text(queue, R.id.tvSisaKunjungan) != null);

        tap(queue.findViewById(R.id.fabKunjunganQrCode));
        Intent scanIntent = JobSupport.nextStarted(queue);
        ScanQrCodeCustomerActivity scan = Robolectric.buildActivity(ScanQrCodeCustomerActivity.class, scanIntent).setup().get();
        scan.handleResult(new Result("BKS-000007", null, null, BarcodeFormat.QR_CODE));
        shadowOf(queue).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        JobSupport.waitUntil("the dialog", () -> dialogText().contains("Customer Tidak Di Dalam Rute Anda!"));
        // After the refusal dialog no screen is started.
        assertNull(shadowOf(queue).getNextStartedActivity());
    }

    /** "Tidak" for the wholesaler question, a camera photo, then the submit button; answers the photo's file name. */
    private String fillAndSubmit(KunjunganActivity visit) throws Exception {
        ((Spinner) visit.findViewById(R.id.spInfoPengambilan)).setSelection(2);

        // The camera button starts the camera screen; its result is faked with a Media pointing at
        // a real 640x480 JPEG written into the app's files directory.
        tap(visit.findViewById(R.id.btCamera));
        File shot = new File(app.getFilesDir(), "IMG_" + System.nanoTime() + ".jpg");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(visit).receiveResult(shadowOf(visit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(SandriosCamera.MEDIA, new Media(shot.getAbsolutePath(), 101)));
        // The app puts its own name for the photo into the upload field; the check requires
        // "KUNJUNGAN_12" followed by 13 digits and ".jpg".
        String photo = ((EditText) visit.findViewById(R.id.etUploadKunjungan)).getText().toString();
        assertTrue(photo, photo.matches("KUNJUNGAN_12\\d{13}\\.jpg"));

        // Submitting sends the visit; callers wait for its effects on the server and in dialogs.
        tap(visit.findViewById(R.id.btSubmitKunjungan));
        return photo;
    }

    private List<Kunjungan> visitsOnServer() {
        try {
            // Reads salesman 12's visits from midnight today; any exception becomes an
            // AssertionError so the method can be called from waitUntil's lambdas, which cannot
            // throw checked exceptions.
            return api.getKunjunganToday(12, today + " 00:00:00").execute().body().getKunjungan();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private byte[] get(String path) {
        // Builds the URL from the server address in RetrofitClientOnce's property plus the
        // "/salesupport552/" prefix and reads the whole response.
        try (InputStream in = new URL(System.getProperty(RetrofitClientOnce.SERVER_PROPERTY) + "/salesupport552/" + path).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The screens guard their buttons against taps within one second of the last one. */
    private static void tap(View button) {
        // Waits a full second first, then asserts performClick returned true, meaning a click
        // listener ran, and runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the view is not there yet, so callers can poll before the layout
        // exists.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Searches only the child views currently laid out, not every adapter position, and fails when
     * no row shows the given name.
     */
    private static View row(Activity activity, String name) {
        ViewGroup list = activity.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tvNamaCustomer);
            if (tv != null && name.equals(tv.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder s = new StringBuilder();
        // Gathers the text of every TextView in the dialog's window, one per line; the result is
        // empty when no dialog is showing.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), s);
        return s.toString();
    }

    private static void collect(View v, StringBuilder s) {
        // Walks the tree depth-first; Buttons are TextViews too, so their labels are included.
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), s);
    }
}
