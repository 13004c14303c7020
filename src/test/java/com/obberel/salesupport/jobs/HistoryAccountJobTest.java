/*
 * Robolectric tests that drive MainActivity and the screens it starts against a stub server, which
 * is started before each test and stopped after it. The first test stops the server, records a
 * return offline, and restarts the server on the same port. It sends the return with the History
 * row's own button, then inserts a pending cash payment and a sale header and sends everything
 * with the sync button, checking the result through the visible History rows and the Room pending
 * queries. The second test reads the Akun tab, activates a take-over through
 * TakeOverSalesmanActivity, and checks that a later start brings the taken-over customers down
 * under salesman 12.
 */
package com.obberel.salesupport.jobs;

import static com.obberel.salesupport.jobs.ReturnJobTest.idle;
import static com.obberel.salesupport.jobs.ReturnJobTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.ReturActivity;
import com.obberel.salesupport.ReturProdukActivity;
import com.obberel.salesupport.TakeOverSalesmanActivity;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.Penjualan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stub.server.Server;

/** Resend from the History tab, the Akun tab, taking over another salesman. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAccountJobTest {
    /**
     * Application context from which each test opens the Room database once the app has logged in.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private Server server;
    private BaseApiService api;
    /**
     * Only assigned inside the tests, after login and sync have run; setUp leaves it unset.
     */
    private RoomDB db;

    @Before
    public void setUp() throws Exception {
        // The stub server is started before the api client is obtained; that client is what the
        // first test later uses to read stock on the server.
        server = JobSupport.startServer();
        api = ReturnJobTest.deviceAndDayReady();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so the next test can start its own server.
        JobSupport.stopServer(server);
    }

    /**
     * Casts whatever the id finds under root to TextView; an id that is missing under that root
     * throws rather than returning an empty string.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** "title: status" of the History rows shown. */
    private static List<String> rows(RecyclerView rv) {
        // Only children currently attached to the RecyclerView are read, so rows scrolled out of
        // view are missing; the h1000dp qualifier on the first test keeps the whole day in view.
        List<String> l = new ArrayList<>();
        // Each entry joins the title and status views, for example "Retur" and "Terkirim" become
        // "Retur: Terkirim", the form the waits below search for.
        for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i), R.id.tvJudul) + ": " + text(rv.getChildAt(i), R.id.tvStatus));
        return l;
    }

    @Test
    @Config(qualifiers = "h1000dp") // every History row of the day in view
    public void returnStoredWhileTheServerWasDownIsSentWithKirim() throws Exception {
        // Customer 1003 is the same customer the payment and sale inserted later belong to.
        ReturnJobTest.visitToday(api, 1003);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD)).setup();
        MainActivity main = controller.get();
        idle(2000);
        db = RoomDB.getAppDatabase(app);
        int port = Integer.parseInt(System.getProperty(RetrofitClientOnce.SERVER_PROPERTY).replaceAll(".*:", ""));
        // With the server stopped, the return recorded next cannot be sent and stays pending on
        // the device.
        server.stop();

        ReturActivity retur = ReturnJobTest.openRetur(main);
        ReturnJobTest.pickCustomerAndSale(retur, "Citra");
        ReturnJobTest.returnTwoPacks(open(ReturProdukActivity.class, JobSupport.nextStarted(retur)));
        idle(2000);
        // The test relies on pausing and resuming MainActivity to get the unsent badge shown for
        // the new pending return.
        controller.pause().resume();
        JobSupport.waitUntil("the unsent badge", () -> main.findViewById(R.id.llNotif).getVisibility() == View.VISIBLE);
        // Tapping the badge is how the test reaches the History list it reads below.
        main.findViewById(R.id.llNotif).performClick();
        idle(1000);
        RecyclerView rv = main.findViewById(R.id.rvRiwayat);
        JobSupport.waitUntil("the unsent return in the list", () -> rows(rv).contains("Retur: Belum Terkirim"));

        // Restarting on the port read earlier puts the server back at the address the app's client
        // already uses.
        server.start(port);
        // Idles just over five seconds of looper time before the resend tap.
        idle(5100);
        // Taps the send button of every visible row titled "Retur", not just the first.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (text(rv.getChildAt(i), R.id.tvJudul).equals("Retur")) rv.getChildAt(i).findViewById(R.id.llBtSend).performClick();
        // Both the return header table and its detail table must be empty of pending rows, and the
        // list must have refreshed, before the check passes.
        JobSupport.waitUntil("the return to be sent and shown as sent", () -> db.pengembalianDAO().getPending().isEmpty()
                && db.pengembalianDetailDAO().getPending().isEmpty() && rows(rv).contains("Retur: Terkirim"));
        // ReturnJobTest.serverStock must read 2 once the return has reached the server.
        assertEquals(2, ReturnJobTest.serverStock(api, 2));
        // Resending the return alone leaves the Pelunasan row unsent, so the sync below still has
        // it to send.
        assertTrue(rows(rv).toString(), rows(rv).contains("Pelunasan: Belum Terkirim"));

        // a cash payment left unsent, stored as PelunasanPaymentActivity stores one; the resend button sends it and the debt payment
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // The id is "12" followed by the current milliseconds, e.g. 12 and 1700000000000 give
        // 121700000000000, which still fits in a long; old id equal to id is the state the other
        // tests in this package see turn null once a record is sent.
        Payment pay = new Payment();
        pay.setId(Long.valueOf("12" + System.currentTimeMillis()));
        pay.setOldId(pay.getId());
        pay.setSalesmanId(12);
        pay.setCustomerId(1003L);
        pay.setPenjualanId(ReturnJobTest.SALE);
        pay.setTipe("CASH");
        pay.setNominal(10000L);
        // The same timestamp string is later passed to getPendingToday, so the payment counts as
        // today's.
        pay.setTanggalTransaksi(now);
        pay.setDtmCrt(now);
        db.paymentDAO().insert(pay);
        // a sale header left unsent without details does not stop the run before the payment
        Penjualan sale = new Penjualan();
        // Payment id plus one keeps the sale's key distinct from the payment's.
        sale.setId(pay.getId() + 1);
        sale.setOldId(sale.getId());
        sale.setCustomerId(1003L);
        sale.setNoNota("N-9");
        sale.setTotalPenjualan(0.0);
        sale.setTanggalPenjualan(now);
        sale.setDtmCrt(now);
        db.penjualanDAO().insert(sale);
        // The sync button, not a row button, is what sends the payment and the debt payment.
        main.findViewById(R.id.cbtSinkron).performClick();
        // Waits for no pending payment today, no pending debt payment, and a sent Payment row in
        // the list.
        JobSupport.waitUntil("all pending records to be sent and the list refreshed", () -> db.paymentDAO().getPendingToday(now).isEmpty()
                && db.pembayaranPiutangDAO().getPending().isEmpty() && rows(rv).contains("Payment: Terkirim"));
        // The sent Pelunasan row must be present and the unsent one gone, so the row was updated
        // rather than duplicated.
        assertTrue(rows(rv).toString(), rows(rv).contains("Pelunasan: Terkirim") && !rows(rv).contains("Pelunasan: Belum Terkirim"));
    }

    @Test
    public void accountTabAndTakeOverOfTheSecondSalesman() throws Exception {
        // The database is opened only after the dashboard is reached.
        MainActivity main = ReturnJobTest.loginToDashboard();
        db = RoomDB.getAppDatabase(app);
        // Menu index 1 is the Akun tab whose fields are read below.
        main.clickMenu(1);
        idle(1000);
        // The root view of a view inside the tab serves as the search root for the field lookups.
        View account = main.findViewById(R.id.llTurnOverSalesman).getRootView();
        // Name, type and the two access dates are fixed values the stub server serves for the
        // logged-in salesman.
        assertEquals("Budi", text(account, R.id.tvNamaSalesman));
        assertEquals("MOTORIS", text(account, R.id.tvTipeSalesman));
        assertEquals("2099-12-31 23:59:59", text(account, R.id.tvAksesRetur));
        assertEquals("2099-12-31 23:59:59", text(account, R.id.tvAksesKredit));
        // Polled rather than asserted at once, because the take-over line is filled only after the
        // tab has loaded.
        JobSupport.waitUntil("no take-over yet", () -> { return "Tidak ada salesman aktif".equals(text(account, R.id.tvTurnOverSalesman)); });

        // Tapping the take-over row opens TakeOverSalesmanActivity, the screen the next line picks
        // up.
        main.findViewById(R.id.llTurnOverSalesman).performClick();
        TakeOverSalesmanActivity take = open(TakeOverSalesmanActivity.class, JobSupport.nextStarted(main));
        // The spinner is only usable once it is both shown and enabled, the state the test waits
        // for before touching it.
        JobSupport.waitUntil("the recommended salesmen", () -> take.findViewById(R.id.spsSalesman).isShown() && take.findViewById(R.id.spsSalesman).isEnabled());
        // the searchable spinner opens its pick list on a touch
        take.findViewById(R.id.spsSalesman).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The pick list lives in the newest dialog, so its ListView is searched for from that
        // dialog's decor view.
        ListView picks = ReturnJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // "Sari" is the first recommended salesman offered.
        assertEquals("Sari", picks.getAdapter().getItem(0));
        // Picks position 0 with no item view and id 0.
        picks.performItemClick(null, 0, 0);
        idle(1100);
        assertTrue(take.findViewById(R.id.tvJumlahCustomer).isShown());
        // After the pick, the screen shows the customer count of the chosen salesman: two.
        assertEquals("Terdapat total 2 customer", text(take.getWindow().getDecorView(), R.id.tvJumlahCustomer));
        take.findViewById(R.id.btnAktifkan).performClick();
        // Activation is asynchronous; the wait ends when the take-over table holds a row.
        JobSupport.waitUntil("the take-over to be stored", () -> !db.takeOverSalesmanDAO().getAll().isEmpty());
        // the Akun tab, opened again, names the taken-over salesman
        main.clickMenu(1);
        // Re-reads the root each poll, since the tab was opened again and its views may differ
        // from before.
        JobSupport.waitUntil("the take-over line", () -> "Sari".equals(text(main.findViewById(R.id.llTurnOverSalesman).getRootView(), R.id.tvTurnOverSalesman)));

        // A wait of 1100 ms of looper time before the row is tapped again.
        idle(1100);
        main.findViewById(R.id.llTurnOverSalesman).performClick();
        TakeOverSalesmanActivity again = open(TakeOverSalesmanActivity.class, JobSupport.nextStarted(main));
        // The active switch being checked is the sign that today's take-over was found when the
        // screen reopened.
        JobSupport.waitUntil("today's take-over", () -> ((SwitchCompat) again.findViewById(R.id.scSalesmanAktif)).isChecked());
        assertTrue(again.findViewById(R.id.llSalesmanAktif).isShown());

        // the next start of the app syncs; the taken-over customers come down as the caller's
        assertEquals(MainActivity.class.getName(), JobSupport.nextStarted(JobSupport.splash(null)).getComponent().getClassName());
        // Customers of salesman 12 after the restart's sync, in name order.
        List<String> names = new ArrayList<>();
        for (Customer c : db.customerDAO().getAllOrderName(12)) names.add(c.getName());
        // Eko and Fajar must be among them, with the list printed on failure.
        assertTrue(names.toString(), names.contains("Eko") && names.contains("Fajar"));
    }
}
