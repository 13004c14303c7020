/*
 * Robolectric tests of installing a QR code at an outlet, against a stub server started before
 * each test and stopped after it. setUp logs in and syncs and registers a camera activity so the
 * screen's photo intent resolves. openNewCodeList takes QrCodeActivity to the customer list at a
 * given GPS fix; forResult, pressDialogButton and takePhoto stand in for the camera, dialogs and
 * result plumbing of a device. The first test links "BKS-000777" to the outlet Bayu, customer
 * 1002, and checks the local row, the sent history, the server copy and both photo uploads; the
 * second stands farther away and expects a refusal with no screen started.
 */
package com.obberel.salesupport.jobs;

import static com.obberel.salesupport.jobs.CustomerJobTest.db;
import static com.obberel.salesupport.jobs.CustomerJobTest.lastDialog;
import static com.obberel.salesupport.jobs.CustomerJobTest.onServer;
import static com.obberel.salesupport.jobs.CustomerJobTest.row;
import static com.obberel.salesupport.jobs.CustomerJobTest.standAt;
import static com.obberel.salesupport.jobs.CustomerJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.Result;
import com.obberel.salesupport.CustomerQrCodeActivity;
import com.obberel.salesupport.C;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.QrCodeActivity;
import com.obberel.salesupport.QrCodeCustomerProcessActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.ScanQrCodeCustomerActivity;
import com.obberel.salesupport.service.storage.model.QrCodeHistory;

import net.gotev.uploadservice.UploadTaskParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import stub.server.Server;

/** Install a QR code at a verified outlet without one; the far outlet is refused. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeJobTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
        C.isTaskDone = true; // a fresh process
        JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD);
        // Without a matching activity the package manager would find no camera for
        // ACTION_IMAGE_CAPTURE.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit activity intents only resolve to filters carrying CATEGORY_DEFAULT.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    /** From QrCodeActivity's "new code" choice to the list, with the GPS fix given. */
    static CustomerQrCodeActivity openNewCodeList(double lat, double lon) {
        QrCodeActivity menu = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        // The "new code" button starts the customer list screen, picked up two lines below.
        tap(menu.findViewById(R.id.btQrCodeBaru));
        // The fix is given before the list exists and again after, with the comment below giving
        // the reason for the second.
        standAt(lat, lon);
        CustomerQrCodeActivity list = Robolectric.buildActivity(CustomerQrCodeActivity.class, JobSupport.nextStarted(menu)).setup().get();
        standAt(lat, lon); // the screen only listens for new fixes
        RecyclerView rv = list.findViewById(R.id.rvCustomer);
        // The list is filled once the screen has a fix, so the wait ends at the first item.
        JobSupport.waitUntil("the customers by distance", () -> rv.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The next screen the activity started for a result with this action (all started ones are listed together). */
    static Intent forResult(Activity a, String action) {
        Intent i;
        // Each call pops one started-for-result intent, discarding those whose action differs; a
        // null action matches an intent without one, which is how the scanner intent is found.
        do i = shadowOf(a).getNextStartedActivityForResult().intent; while (!java.util.Objects.equals(action, i.getAction()));
        return i;
    }

    static void pressDialogButton() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs whatever the button's handler posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera app writes a real JPEG where the screen asked it to, then answers OK. */
    static void takePhoto(QrCodeCustomerProcessActivity screen, int button) throws Exception {
        // The tap starts the capture intent, which forResult then takes from the queue.
        tap(screen.findViewById(button));
        Intent camera = forResult(screen, MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes into the cache directory under the last path segment of the screen's
        // EXTRA_OUTPUT uri.
        File out = new File(ApplicationProvider.getApplicationContext().getCacheDir(),
                camera.<android.net.Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getLastPathSegment());
        // A blank 64 by 48 RGB image written as a real JPEG, so later steps that read the file get
        // valid data.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        // RESULT_OK with no data intent, since the photo is already at the path the screen gave.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void installsACodeAtANearOutlet() throws Exception {
        // This fix and the refused one in the last test differ only in latitude, by 0.0018
        // degrees, about 200 m.
        CustomerQrCodeActivity list = openNewCodeList(-6.2390, 106.9760);
        tap(row(list.findViewById(R.id.rvCustomer), "Bayu").findViewById(R.id.btTautkan));
        QrCodeCustomerProcessActivity screen = Robolectric.buildActivity(QrCodeCustomerProcessActivity.class, JobSupport.nextStarted(list)).setup().get();
        // Camera and storage permissions are granted up front so the photo buttons do not stop at
        // a permission request.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the after photo first: taking the before photo next keeps it
        takePhoto(screen, R.id.btCameraSesudah);
        // The before photo is taken second, as the comment above requires.
        takePhoto(screen, R.id.btCameraSebelum);

        tap(screen.findViewById(R.id.btScanQRCode));
        // The scanner intent is the one without an action.
        Intent scanIntent = forResult(screen, null);
        ScanQrCodeCustomerActivity scan = Robolectric.buildActivity(ScanQrCodeCustomerActivity.class, scanIntent).setup().get();
        // A code with the XYZ prefix is rejected with a dialog, no result is set and the scanner
        // stays open.
        scan.handleResult(new Result("XYZ-000777", null, null, null));
        assertTrue(lastDialog().contains("Qr Code Tidak Dikenali"));
        pressDialogButton();
        assertTrue(shadowOf(scan).getResultIntent() == null && !scan.isFinishing());
        // A code with the BKS prefix is accepted; closing its dialog finishes the scanner.
        scan.handleResult(new Result("BKS-000777", null, null, null));
        pressDialogButton();
        assertTrue(scan.isFinishing());
        // Passes the scanner's own result code and intent back, as the system would on return.
        shadowOf(screen).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("BKS-000777", ((EditText) screen.findViewById(R.id.etScanQrCode)).getText().toString());

        tap(screen.findViewById(R.id.cpbSubmit));
        // Customer 1002 is the one the Bayu row stands for; the wait ends when its stored code
        // changes.
        JobSupport.waitUntil("the code stored", () -> "BKS-000777".equals(db().customerDAO().getbyId(1002L).getQrCode()));
        // The history row the screen created is read from its field to get its id.
        Long id = ReflectionHelpers.<QrCodeHistory>getField(screen, "qrCodeHistory").getId();
        // A null old id marks the history row as sent.
        JobSupport.waitUntil("the history sent", () -> db().qrCodeHistoryDao().getbyId(id).getOldId() == null);
        QrCodeHistory h = db().qrCodeHistoryDao().getbyId(id);
        // The position is stored without trailing zeros, so -6.2390 and 106.9760 become
        // "-6.239,106.976".
        assertEquals("PEMASANGAN BARU|Pemasangan Qr Code Baru|-6.239,106.976", h.getAction() + "|" + h.getNote() + "|" + h.getLatLong());
        // The server's in-memory table of QR code history, keyed by the id as a string, must hold
        // the new row.
        assertTrue(ReflectionHelpers.<Map<String, Map<String, ?>>>getField(server, "db").get("qr_code_history").containsKey("" + id));
        assertEquals("BKS-000777", onServer(1002L).getQrCode());
        // both photos go to Api_Upload/doUpload/qr_code_history
        for (String photo : new String[]{h.getPhotoBefore(), h.getPhotoAfter()}) {
            // Each upload is a started service whose task parameters name the upload URL and the
            // file; the before photo's upload is expected first.
            UploadTaskParameters task = shadowOf(screen.getApplication()).getNextStartedService().getParcelableExtra("taskParameters");
            assertTrue(task.serverUrl.endsWith("Api_Upload/doUpload/qr_code_history"));
            assertEquals(photo, new File(task.files.get(0).getPath()).getName());
            assertTrue(photo, new File(task.files.get(0).getPath()).exists());
        }
        JobSupport.waitUntil("the notice", () -> {
            // Each poll advances the looper by a second, so posted work behind the notice gets to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return lastDialog().contains("Qr Code Berhasil Ditautkan");
        });
        // The screen's result carries the PROCESS QR CODE flag as true.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("PROCESS QR CODE", false));
    }

    @Test
    public void refusesAnOutletFartherThanAllowed() {
        // About 200 m south of the accepted fix, on the same longitude.
        CustomerQrCodeActivity list = openNewCodeList(-6.2408, 106.9760);
        tap(row(list.findViewById(R.id.rvCustomer), "Bayu").findViewById(R.id.btTautkan));
        assertTrue(lastDialog().contains("Jarak Outlet Terlalu Jauh!"));
        // The refusal leaves the list screen without starting the process screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
