/*
 * Covers the customer screens end to end against the stub server. setUp starts the server, then
 * logs in and syncs through the app's own screens, so Room holds the seeded customers before each
 * test. The helpers stand in for the device and the user. standAt feeds a GPS fix, and tap and
 * pick step the looper past the screens' 1 s click guard. row lays out the list to find a row by
 * customer name, and lastDialog reads the showing dialog. Each test walks list, form and save,
 * then checks the local tables through db() and the server's copy through onServer.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.CustomerActivity;
import com.obberel.salesupport.CustomerBaruActivity;
import com.obberel.salesupport.CustomerRiwayatActivity;
import com.obberel.salesupport.CustomerUpdateActivity;
import com.obberel.salesupport.C;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.Kabupaten;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import stub.server.Server;

/** Customer list and search, history tabs, new outlet, update. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
        C.isTaskDone = true; // a fresh process
        // The returned intent is not used; the test needs only the tables the sync filled.
        JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    /** Grants location and feeds one GPS fix, as the device does. */
    static void standAt(double lat, double lon) {
        Application app = ApplicationProvider.getApplicationContext();
        // Location permissions are granted to the whole application, so the screens find them
        // granted without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        // A 5 m accuracy stamped with the current wall and elapsed-realtime clocks makes the fix
        // look fresh.
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }

    /** Lets a second pass (the screens ignore taps within 1 s), then the delayed work runs. */
    static void later() {
        // 1100 ms is just over the 1 s window, so a tap that follows is not ignored and delayed
        // work due within it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    static void tap(View v) {
        later();
        // performClick returns false when no click listener is attached, so the assertion proves
        // the view reacted.
        assertTrue(v.performClick());
        later();
    }

    /** Opens a searchable spinner's dialog by touch and picks its first entry. */
    static void pickFirst(Spinner sp) {
        pick(sp, 0);
    }

    static void pick(Spinner sp, int position) {
        later();
        // The spinner is opened by a down touch at 0,0 with event time 0, not by a click.
        sp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        later();
        // Takes the first ListView, in depth-first order, in the latest alert dialog's window.
        ListView list = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, position, 0);
        later();
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search that returns the first match in child order, or null.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    static String texts(View v) {
        // Concatenates every TextView's text followed by "|" in tree order, so two labels A and B
        // give "A|B|".
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String lastDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives an empty string when there has been no dialog or the latest one is dismissed, so a
        // stale dialog never satisfies contains().
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** The laid-out row of the list whose customer name is given. */
    static View row(RecyclerView rv, String name) {
        // Forces an exact 1080 x 4000 px measure and layout so the RecyclerView creates rows to
        // search. A row beyond that height would not be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (name.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tvNamaCustomer)).getText().toString())) return rv.getChildAt(i);
        throw new AssertionError("no row " + name);
    }

    static CustomerActivity openList() {
        CustomerActivity list = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvCustomer);
        // The adapter arrives after an asynchronous load, so the looper runs until it is set.
        JobSupport.waitUntil("the customer list", () -> rv.getAdapter() != null);
        return list;
    }

    static Customer onServer(long id) throws Exception {
        // Calls the API synchronously and scans the returned customers; gives null when none has
        // the id.
        for (Customer c : UtilsApi.getAPIService().getCustomer(1000000, 1, 12).execute().body().getCustomer()) if (c.getId() == id) return c;
        return null;
    }

    static RoomDB db() {
        return RoomDB.getAppDatabase(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void newOutletIsStoredAndReachesTheServer() throws Exception {
        standAt(-6.2390, 106.9760);
        CustomerActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvCustomer);
        // Both counts come from the seed that setUp synced: 4 customers in all and 2 in the retail
        // total.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("2", ((TextView) list.findViewById(R.id.tvTotalRetail)).getText().toString());
        ((EditText) list.findViewById(R.id.etSearch)).setText("warung");
        // Filtering is applied through the looper, so the test waits until one matching row
        // remains.
        JobSupport.waitUntil("the search", () -> rv.getAdapter().getItemCount() == 1);

        // Adds a kabupaten to the local table before the form opens, so the form's spinner can
        // offer it.
        db().kabupatenDAO().insertAll(Collections.singletonList(new Kabupaten("3276", "32", "KOTA DEPOK", 2)));
        tap(list.findViewById(R.id.fabTambah));
        // The form is built from the intent the list started, so any extras the list put in reach
        // it.
        CustomerBaruActivity form = Robolectric.buildActivity(CustomerBaruActivity.class, JobSupport.nextStarted(list)).setup().get();
        ((EditText) form.findViewById(R.id.etNamaToko)).setText("Toko Gita");
        ((EditText) form.findViewById(R.id.etTelp)).setText("081355550007");
        ((EditText) form.findViewById(R.id.etAlamat)).setText("Jl. Cempaka 7");
        // Picks the first entry of each spinner in the form's top-down order.
        for (int id : new int[]{R.id.spsProvinsi, R.id.spKabupaten, R.id.spsKecamatan, R.id.spKelurahan}) pickFirst(form.findViewById(id));
        ((EditText) form.findViewById(R.id.etNamaCustomer)).setText("  ");
        tap(form.findViewById(R.id.btnSimpanCustomer));
        assertNotNull(((EditText) form.findViewById(R.id.etNamaCustomer)).getError());
        assertEquals(4, db().customerDAO().getAllOrderName(12).size());

        // a kabupaten without kecamatan leaves no kecamatan to save: the form asks for one
        pick(form.findViewById(R.id.spKabupaten), 1);
        ((EditText) form.findViewById(R.id.etNamaCustomer)).setText("Gita");
        tap(form.findViewById(R.id.btnSimpanCustomer));
        assertNotNull(((EditText) form.findViewById(R.id.etKecamatan)).getError());
        assertEquals(4, db().customerDAO().getAllOrderName(12).size());

        // Picks the first kabupaten again and repicks the spinners after it before the second
        // save.
        for (int id : new int[]{R.id.spKabupaten, R.id.spsKecamatan, R.id.spKelurahan}) pickFirst(form.findViewById(id));
        tap(form.findViewById(R.id.btnSimpanCustomer));
        // The store runs off the click, so the test waits for the count to go from 4 to 5.
        JobSupport.waitUntil("the new customer stored", () -> db().customerDAO().getAllOrderName(12).size() == 5);
        Customer gita = db().customerDAO().getAllOrderName(12).stream().filter(c -> c.getName().equals("Gita")).findFirst().get();
        // Stored as "lat,lon" from the simulated fix, and -6.2390 comes out as -6.239.
        assertEquals("-6.239,106.976", gita.getLatitudeLongitude());
        assertEquals("DURENJAYA", gita.getKelurahan());
        JobSupport.waitUntil("the confirmation", () -> lastDialog().contains("Customer baru ditambahkan"));
        // A null oldId on the local record is taken as the sign that the send has completed.
        JobSupport.waitUntil("the send", () -> db().customerDAO().getbyId(gita.getId()).getOldId() == null);
        Customer there = onServer(gita.getId());
        // Compares the server's outlet name and phone as one string joined by "|".
        assertEquals("Toko Gita|081355550007", there.getOutletName() + "|" + there.getPhone());
    }

    @Test
    public void merchandiserWithoutAKecamatanIsAskedForOne() {
        standAt(-6.2390, 106.9760);
        // The merchandiser type is stored in preferences before the form is built, so the form
        // reads it on creation.
        Preferences.setSalesmanTipe(ApplicationProvider.getApplicationContext(), "MERCHANDISER");
        CustomerBaruActivity form = Robolectric.buildActivity(CustomerBaruActivity.class).setup().get();
        // Only province and kabupaten are picked, so no kecamatan is chosen before saving.
        for (int id : new int[]{R.id.spsProvinsi, R.id.spKabupaten}) pickFirst(form.findViewById(id));
        ((EditText) form.findViewById(R.id.etNamaCustomer)).setText("Hana");
        tap(form.findViewById(R.id.btnSimpanCustomer));
        assertNotNull(((EditText) form.findViewById(R.id.etKecamatan)).getError());
        assertEquals(4, db().customerDAO().getAllOrderName(12).size());
    }

    @Test
    public void updateRefusesAnotherCustomersPhoneAndSendsANewOne() throws Exception {
        CustomerActivity list = openList();
        tap(row(list.findViewById(R.id.rvCustomer), "Bayu").findViewById(R.id.llBtEdit));
        CustomerUpdateActivity form = Robolectric.buildActivity(CustomerUpdateActivity.class, JobSupport.nextStarted(list)).setup().get();
        EditText telp = form.findViewById(R.id.etTelp);
        // The form fills its fields asynchronously; the test waits for Bayu's seeded phone.
        JobSupport.waitUntil("the form", () -> telp.getText().toString().equals("081311110002"));

        // Saving with nothing changed must answer with a dialog instead of storing.
        tap(form.findViewById(R.id.btnSimpanCustomer));
        assertTrue(lastDialog().contains("tidak ada perubahan"));

        // This phone belongs to another seeded customer, so the save must be refused.
        telp.setText("081311110001");
        tap(form.findViewById(R.id.btnSimpanCustomer));
        JobSupport.waitUntil("the refusal", () -> lastDialog().contains("Nomor Telepon Sama!"));
        // After the refusal the local record still holds Bayu's original phone.
        assertEquals("081311110002", db().customerDAO().getbyId(1002L).getPhone());

        telp.setText("081399990002");
        tap(form.findViewById(R.id.btnSimpanCustomer));
        JobSupport.waitUntil("the update stored", () -> "081399990002".equals(db().customerDAO().getbyId(1002L).getPhone()));
        JobSupport.waitUntil("the send", () -> db().customerDAO().getbyId(1002L).getOldId() == null);
        assertEquals("081399990002", onServer(1002L).getPhone());
        // a visiting day that the form does not list still opens the form
        Customer bayu = db().customerDAO().getbyId(1002L);
        // The day is written through the DAO, bypassing the form's own choices.
        bayu.setHariKunjungan("MINGGU");
        db().customerDAO().update(bayu);
        // The same list activity is reused; its row for Bayu still opens the update form.
        tap(row(list.findViewById(R.id.rvCustomer), "Bayu").findViewById(R.id.llBtEdit));
        EditText again = Robolectric.buildActivity(CustomerUpdateActivity.class, JobSupport.nextStarted(list)).setup().get().findViewById(R.id.etTelp);
        JobSupport.waitUntil("the form again", () -> again.getText().toString().equals("081399990002"));
    }

    @Test
    public void customerWithASaleAndADebtShowsBothTabs() {
        CustomerActivity list = openList();
        // Tapping the row's content area, rather than its edit button, opens the history screen.
        tap(row(list.findViewById(R.id.rvCustomer), "Citra").findViewById(R.id.llKonten));
        CustomerRiwayatActivity history = Robolectric.buildActivity(CustomerRiwayatActivity.class, JobSupport.nextStarted(list)).setup().get();
        JobSupport.waitUntil("both tabs", () -> {
            RecyclerView sales = history.findViewById(R.id.rvPenjualan), debts = history.findViewById(R.id.rvPiutang);
            // The tabs' RecyclerViews may not exist until their pages are created, hence the null
            // checks before counting one row in each.
            return sales != null && debts != null && sales.getAdapter().getItemCount() == 1 && debts.getAdapter().getItemCount() == 1;
        });
        assertEquals("Grosir", ((TextView) history.findViewById(R.id.tvTipe)).getText().toString());
    }
}
