/*
 * Drives the stock-order flow through the real screens under Robolectric, against the local Server
 * that JobSupport starts. The path runs from the dashboard to the start-selling screen, then to
 * the order screen, where quantities are typed per product. From there it goes to the order queue
 * and then to the scan screen, where an admin code turns the order into today's stock rows. Each
 * screen is built from the Intent the previous activity started, and open checks that Intent's
 * target class. The helpers share one timing rhythm: tap waits past the one-second tap guard, and
 * waitFor polls through JobSupport.waitUntil while advancing the main looper 200 ms per try.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.Result;
import com.obberel.salesupport.AntrianOrderActivity;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.OrderStockActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.ScanOrderActivity;
import com.obberel.salesupport.StartSellingActivity;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import stub.server.Server;

/** Start selling with no stock, order from the warehouse, the admin's code accepts the order. */
@RunWith(RobolectricTestRunner.class)
public class StockOrderJobTest {
    /**
     * Application context used for Intents, the camera permission and the Room database lookup.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private Server server;

    /**
     * Runs before every test, so each test gets its own server and the offline Picasso before any
     * activity asks for an image.
     */
    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
        offlineImages();
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp so the next test can start its own.
        JobSupport.stopServer(server);
    }

    @Test
    public void orderAcceptedByTheAdminCodeBecomesTodaysStock() {
        // loginAndSync gives the Intent MainActivity is built with; the dashboard then starts the
        // start-selling screen, which open checks by class name.
        MainActivity first = Robolectric.buildActivity(MainActivity.class, JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD)).setup().get();
        StartSellingActivity selling = open(StartSellingActivity.class, JobSupport.nextStarted(first));
        // The start button leads on to OrderStockActivity, read back from the next started Intent.
        tap(selling.findViewById(R.id.cpbBerjualan));
        OrderStockActivity order = open(OrderStockActivity.class, JobSupport.nextStarted(selling));
        ViewGroup gudang = order.findViewById(R.id.btgGudang);
        // The warehouse buttons are added after the screen loads its data, so the group is polled
        // until it has a child before the first one is read.
        waitFor("the warehouses", () -> gudang.getChildCount() > 0);
        assertEquals("Gudang Utama", text(gudang.getChildAt(0)));
        // Tapping the warehouse fills llItemOrder with its product list, whose first child is the
        // RecyclerView used below.
        tap(gudang.getChildAt(0));
        // the "2025" pita header, then P001, P002, P003
        RecyclerView list = (RecyclerView) ((ViewGroup) order.findViewById(R.id.llItemOrder)).getChildAt(0);
        ((EditText) row(list, 1).findViewById(R.id.etJumlahOrder)).setText("5");
        ((EditText) row(list, 2).findViewById(R.id.etJumlahOrder)).setText("3");
        // a quantity typed and then cleared is not ordered
        ((EditText) row(list, 3).findViewById(R.id.etJumlahOrder)).setText("4");
        ((EditText) row(list, 3).findViewById(R.id.etJumlahOrder)).setText("");
        // Only positions 1 and 2 still hold quantities (5 and 3); position 3 was typed and then
        // cleared, so the order should carry two lines.
        tap(order.findViewById(R.id.cpbOrderSekarang));

        // Sending the order moves the app to the order queue screen.
        AntrianOrderActivity queue = open(AntrianOrderActivity.class, JobSupport.nextStarted(order));
        View card = row(queue.findViewById(R.id.rvAntrianStok), 0);
        assertEquals("Gudang Utama", text(card.findViewById(R.id.tvNamaGudang)));
        ViewGroup detail = card.findViewById(R.id.llDetail);
        // Children 1 and 2 of the card's detail hold the two ordered products in list order; each
        // check joins product label and quantity with a space, giving for example "Kretek 12 -
        // P001" + " " + "5 pack".
        assertEquals("Kretek 12 - P001 5 pack", text(detail.getChildAt(1).findViewById(R.id.tvKodeProduk)) + " " + text(detail.getChildAt(1).findViewById(R.id.tvJumlahOrder)));
        assertEquals("Kretek 16 - P002 3 pack", text(detail.getChildAt(2).findViewById(R.id.tvKodeProduk)) + " " + text(detail.getChildAt(2).findViewById(R.id.tvJumlahOrder)));

        // ordering again (the dashboard's "Order") first leads to the pending order
        OrderStockActivity again = open(OrderStockActivity.class, new Intent(app, OrderStockActivity.class));
        // With an order still pending, opening the order screen shows the "Order Stok Aktif"
        // dialog; its positive button leads back to the queue.
        waitFor("the pending-order notice", () -> "Order Stok Aktif".equals(dialogTitle()));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        queue = open(AntrianOrderActivity.class, JobSupport.nextStarted(again));
        card = row(queue.findViewById(R.id.rvAntrianStok), 0);
        assertEquals("Gudang Utama", text(card.findViewById(R.id.tvNamaGudang)));
        // The card's process button opens the scan screen for this order.
        tap(card.findViewById(R.id.btProses));

        // Granted before ScanOrderActivity is built, so the scanner screen starts with camera
        // access in the shadow application.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanOrderActivity scan = open(ScanOrderActivity.class, JobSupport.nextStarted(queue));
        // Switches the scan screen to typed entry so a code can be sent without the camera.
        tap(scan.findViewById(R.id.btCodeManual));
        ((EditText) scan.findViewById(R.id.etCode)).setText("BKS-ADM-999");
        // The code sent here is expected to be refused with "Kodee Tidak Dikenali"; the negative
        // button closes that dialog and leaves the scan screen open.
        tap(scan.findViewById(R.id.btSendCode));
        waitFor("the refusal", () -> "Kode Tidak Dikenali".equals(dialogTitle()));
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        // handleResult takes the code as if the scanner had read it; this code is expected to be
        // accepted.
        scan.handleResult(new Result("BKS-ADM-001", null, null, null));
        waitFor("the acceptance", () -> "Order Stok Berhasil".equals(dialogTitle()));
        StringBuilder stored = new StringBuilder();
        // Reads back the Room rows for today's ISO date; each row adds "code=stokAkhir " with a
        // trailing space, which is why the expected string ends in a space.
        for (StokSalesman s : RoomDB.getAppDatabase(app).stokSalesmanDAO().selectToday(LocalDate.now().toString())) {
            stored.append(s.getProdukCode()).append('=').append(s.getStokAkhir()).append(' ');
        }
        // P003 is stored with 0: it was listed in the order screen but its quantity was cleared,
        // so it got a row and no stock.
        assertEquals("P001=5 P002=3 P003=0 ", stored.toString());

        // The negative button of the success dialog returns to the dashboard, built here from the
        // scan screen's next started Intent.
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        MainActivity main = open(MainActivity.class, JobSupport.nextStarted(scan));
        RecyclerView grid = main.findViewById(R.id.rvInfoStok);
        // The dashboard's stock grid shows the two ordered products in rows 0 and 1 with the same
        // amounts as the stored rows.
        assertEquals("P001 5", text(row(grid, 0).findViewById(R.id.tvKodeProduk)) + " " + text(row(grid, 0).findViewById(R.id.tvStokProduk)));
        assertEquals("P002 3", text(row(grid, 1).findViewById(R.id.tvKodeProduk)) + " " + text(row(grid, 1).findViewById(R.id.tvStokProduk)));
    }

    /** Product photos come from the internet: here Picasso's downloads fail, so the rows show the placeholder (tests stay on 127.0.0.1). */
    static void offlineImages() {
        // Replaces Picasso's static singleton by reflection, so the app's Picasso calls reach this
        // instance; its downloader throws IOException on every load.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", new Picasso.Builder(ApplicationProvider.getApplicationContext()).downloader(new Downloader() {
            @Override
            public okhttp3.Response load(okhttp3.Request request) throws IOException {
                throw new IOException("offline");
            }

            // Nothing to release, since no connection is ever opened.
            @Override
            public void shutdown() {
            }
        }).build());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Compares class names before building, so a wrong screen fails with both names shown
        // instead of building the wrong activity; an Intent with no component would throw here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        // One second of looper time lets tasks posted during setup, including delayed ones, run
        // before the caller looks at the screen.
        idle(1000);
        return a;
    }

    /** The row of a list, scrolled into view, once it is laid out. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition sits inside the poll because RecyclerView binds only rows in view;
        // findViewHolderForAdapterPosition stays null until the row is laid out.
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, after the second the screens' double-tap guards wait for. */
    static void tap(View v) {
        // 1100 ms puts the click 100 ms past the one-second guard; the 300 ms afterwards lets work
        // the click posted run.
        idle(1100);
        v.performClick();
        idle(300);
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running every task that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void waitFor(String what, BooleanSupplier done) {
        // Each try advances the looper 200 ms before checking; the time limit and the failure
        // message built from what come from JobSupport.waitUntil.
        JobSupport.waitUntil(what, () -> {
            idle(200);
            return done.getAsBoolean();
        });
    }

    static String text(View v) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" rather than null when no AlertDialog is showing, so title polls keep waiting;
        // isShowing matters because the latest dialog may already be dismissed.
        return d instanceof AlertDialog && d.isShowing() ? text(d.findViewById(androidx.appcompat.R.id.alertTitle)) : "";
    }

    static View dialogButton(int which) {
        // Assumes the latest dialog is an AlertDialog; callers use it only after dialogTitle has
        // matched that dialog.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }
}
