/*
 * Robolectric tests of MainActivity after login, against a stub server started before each test
 * and stopped after it. mainWithStock is the shared start: it logs in, follows the redirect to
 * StartSellingActivity, starts selling, opens the database and builds a fresh MainActivity. The
 * helpers wait for the network client to go quiet, tap drawer items, find text in showing dialogs,
 * and drain the queue of started intents so each check sees only new screens. The tests cover
 * pull-to-refresh sending a pending sale, the sales tile's GPS, permission and stock opname gates,
 * the product resync, logout, and the version check, which opens RequestUpdateActivity only for a
 * newer mandatory version.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;


import com.google.gson.JsonObject;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.PenjualanActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.RequestUpdateActivity;
import com.obberel.salesupport.SplashActivity;
import com.obberel.salesupport.StartSellingActivity;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.ui.login.LoginActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Server;

/** The main screen after login — dashboard gates, update check, pull-to-refresh, Data Center, logout. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {
    /**
     * ISO date such as "2025-03-01", used both for selectToday and, with " 00:00:00" appended, as
     * the start of the day in server queries.
     */
    private final String today = LocalDate.now().toString();
    private Server server;
    /**
     * Assigned in mainWithStock and reopened by the logout test.
     */
    private RoomDB db;

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    /** Logs in, is sent from MainActivity to StartSellingActivity, starts selling there, and opens MainActivity again. */
    private ActivityController<MainActivity> mainWithStock() {
        // The first MainActivity after login does not stay; the next line asserts it started
        // StartSellingActivity.
        MainActivity first = Robolectric.buildActivity(MainActivity.class, JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD)).setup().get();
        Intent start = JobSupport.nextStarted(first);
        assertEquals(StartSellingActivity.class.getName(), start.getComponent().getClassName());
        StartSellingActivity selling = Robolectric.buildActivity(StartSellingActivity.class, start).setup().get();
        // Starting to sell is what gives the day its stock; the screen it starts next is consumed
        // and ignored.
        selling.findViewById(R.id.cpbBerjualan).performClick();
        JobSupport.nextStarted(selling);
        db = RoomDB.getAppDatabase(ApplicationProvider.getApplicationContext());
        // A second MainActivity, built without an intent, is the one each test works with.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Waits until no call is in flight and its callback has run. */
    private static void quiet() {
        // The cast assumes the Retrofit client for BASE_URL_API_BKS uses an OkHttpClient as its
        // call factory; its dispatcher counts calls in flight.
        Dispatcher d = ((OkHttpClient) RetrofitClientOnce.getClient(UtilsApi.BASE_URL_API_BKS).callFactory()).dispatcher();
        // A zero count only means no call is running; the looper idle after it runs the callbacks
        // those calls posted to the main thread.
        JobSupport.waitUntil("the network", () -> d.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapDrawer(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
        // position must be on screen; the tests use 3 and 5.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view with exactly this text in a dialog on screen, else null. */
    private static TextView shown(String text) {
        // ShadowDialog also keeps dialogs that were shown earlier, so each one is checked with
        // isShowing before its views are searched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    private static TextView find(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches; the
        // search is depth-first and returns the first exact match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Screens of the app the activity started since the last look. */
    private static List<String> startedScreens(Activity a) {
        List<String> l = new ArrayList<>();
        // Each call pops one intent, so the loop empties the queue and a later call returns only
        // screens started since; intents without a component, such as one carrying only a data
        // URL, are popped but not listed.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) l.add(i.getComponent().getClassName());
        }
        return l;
    }

    @Test
    public void pullSendsThePendingSaleThenReloadsToday() throws Exception {
        ActivityController<MainActivity> controller = mainWithStock();
        MainActivity main = controller.get();
        // a cash sale saved offline, keyed as PenjualanProdukActivity keys it (id = salesman id + ms, old_id = id)
        long id = Long.parseLong("12" + System.currentTimeMillis());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Total 150000.0 equals the detail line below, 10 units at 15000.0, which is why the
        // deposit later reads "150.000".
        db.penjualanDAO().insert(new Penjualan(id, 12, 1001L, 3, 1, 1, 1, 0, 0, now, now, now, 150000.0, "NOTA_" + id + ".jpg", "A-1", id, "12-" + id));
        // The detail id is the header id plus one, and it points at the header through the second
        // argument.
        db.penjualanDetailDAO().insert(new PenjualanDetail(id + 1, id, 1, "GOOD", "2025", 0L, "", 10, now, now, 15000.0, 0, "", id + 1, "12-" + id));
        // Pausing and resuming MainActivity is what the test relies on to have the new pending
        // sale counted, so the badge shows "1".
        controller.pause().resume();
        JobSupport.waitUntil("the badge", () -> main.findViewById(R.id.llNotif).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) main.findViewById(R.id.tvNotif)).getText().toString());
        assertEquals("Budi", ((TextView) main.findViewById(R.id.tvNamaSales)).getText().toString());
        RecyclerView grid = main.findViewById(R.id.rvInfoStok);
        // Three grid items, matching the three products the stub server provides.
        JobSupport.waitUntil("the stock grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        JobSupport.waitUntil("the deposit", () -> "150.000".equals(((TextView) main.findViewById(R.id.tvSetoranHariini)).getText().toString()));

        // the device has been up longer than the 5-minute cooldown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // The spinner is set first because calling the listener alone would not set it; the wait
        // below ends when the refresh turns it off again.
        main.srlMain.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(main.srlMain, "mListener")).onRefresh();
        // One second of looper time lets the refresh start its work before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JobSupport.waitUntil("send and reload", () -> !main.srlMain.isRefreshing());
        assertEquals("Selesai memuat data", ShadowToast.getTextOfLatestToast());

        BaseApiService api = UtilsApi.getAPIService();
        // The first sale the server has for salesman 12 today carries the local id, so the sale
        // was sent with its own key.
        assertEquals(Long.valueOf(id), api.getPenjualanToday(12, today + " 00:00:00").execute().body().getPenjualan().get(0).getId());
        assertEquals(Long.valueOf(id + 1), api.getPenjualanDetailToday(12, today + " 00:00:00").execute().body().getPenjualanDetail().get(0).getId());
        // A null old id is how the local row records that it was sent.
        assertNull(db.penjualanDAO().getbyId(id).getOldId());
        assertTrue(db.penjualanDetailDAO().getPending().isEmpty());
        // the reloaded stock carries the sale: 0 at the start, 10 sold
        assertEquals(Integer.valueOf(-10), db.stokSalesmanDAO().selectToday(today).stream()
                .filter(s -> s.getProdukId() == 1 && "GOOD".equals(s.getCondition())).findFirst().get().getStokAkhir());

        // With nothing pending after the reload, the badge is hidden again.
        JobSupport.waitUntil("the badge to clear", () -> main.findViewById(R.id.llNotif).getVisibility() == View.GONE);
    }

    @Test
    public void salesTileWaitsForGpsPermissionAndIsClosedAfterStockOpname() throws Exception {
        MainActivity main = mainWithStock().get();
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider starts disabled so the first tap hits the GPS dialog.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Drains the intents started so far, so later checks see only screens started by the tile.
        startedScreens(main);
        View tile = main.findViewById(R.id.llPenjualan);

        tile.performClick();
        // With GPS off, the tap shows the "Enable GPS" dialog instead of opening a screen.
        assertNotNull(shown("Enable GPS"));
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tile.performClick();
        // With GPS on but no location permission, the tap asks for fine location and starts no
        // screen.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(startedScreens(main).isEmpty());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tile.performClick();
        // Only with GPS on and permission granted does the tile open PenjualanActivity.
        assertEquals(PenjualanActivity.class.getName(), JobSupport.nextStarted(main).getComponent().getClassName());

        // the warehouse admin accepts the stock opname; ScanSoActivity stores the returned rows
        String ids = db.stokSalesmanDAO().selectToday(today).stream().map(s -> "" + s.getId()).collect(Collectors.joining(",", "[", "]"));
        // The ids are joined as a bracketed list, for example stock rows 4, 5 and 6 give
        // "[4,5,6]".
        List<StokSalesman> done = UtilsApi.getAPIService().updateAcceptSO(ids, "BKS-ADM-001", 0L).execute().body().getStokSalesman();
        // Storing the rows the server returned puts today's stock in the accepted state the tile
        // checks next.
        db.stokSalesmanDAO().insertAll(done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tile.performClick();
        // After the opname the tile shows the refusal dialog and starts nothing.
        JobSupport.waitUntil("the refusal", () -> shown("Stok Opname Terproses") != null);
        assertTrue(startedScreens(main).isEmpty());
    }

    @Test
    public void produkButtonReloadsItsChainAndShowsTheTime() {
        MainActivity main = mainWithStock().get();
        // Emptying the products makes the later count of three come only from the resync.
        db.produkDAO().deleteAll();
        // Drawer position 3 is the screen holding the product sync button and its time label.
        tapDrawer(main, 3);
        TextView time = main.findViewById(R.id.tvProdukDate);
        // The flag's hash date is read as milliseconds, so a later stamp can be compared
        // numerically.
        long before = Long.parseLong(db.flagDAO().get("flag stok salesman").getHashDate());

        main.findViewById(R.id.btSynProduk).performClick();
        // The chain is done when the completion dialog is showing.
        JobSupport.waitUntil("the Produk chain", () -> shown("Sinkronisasi selesai") != null);

        assertEquals(3, db.produkDAO().getALl().size());
        long stamp = Long.parseLong(db.flagDAO().get("flag stok salesman").getHashDate());
        // A strictly later stamp shows the flag was rewritten by this sync.
        assertTrue(stamp > before);
        // The label shows that same stamp formatted as yyyy/MM/dd HH:mm:ss in the default time
        // zone.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(stamp)), time.getText().toString());
    }

    @Test
    public void logoutAfterConfirmationEmptiesTheDatabaseAndOpensLogin() {
        MainActivity main = mainWithStock().get();
        // Drawer position 5 opens the logout confirmation; the tap on "Logout" confirms it.
        tapDrawer(main, 5);
        shown("Logout").performClick();

        Intent splash = JobSupport.nextStarted(main);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Logout finishes MainActivity, clears the login status and empties the products and
        // today's stock.
        assertTrue(main.isFinishing());
        assertFalse(Preferences.getLoginStatus(main));
        db = RoomDB.getAppDatabase(ApplicationProvider.getApplicationContext());
        assertTrue(db.produkDAO().getALl().isEmpty());
        assertTrue(db.stokSalesmanDAO().selectToday(today).isEmpty());
        // The splash started by logout leads to LoginActivity, since nobody is logged in any more.
        assertEquals(LoginActivity.class.getName(), JobSupport.nextStarted(JobSupport.splash(splash)).getComponent().getClassName());
    }

    @Test
    public void onlyANewerMandatoryVersionOpensRequestUpdate() {
        MainActivity main = mainWithStock().get();
        // Waits for the version check's call and callback before looking for its effects.
        quiet();
        // With the server's default version, neither the dialog nor the update screen appears.
        assertFalse(startedScreens(main).contains(RequestUpdateActivity.class.getName()));
        assertNull(shown("Update Now"));

        // The server's version object is changed in place, so every later check answers with the
        // new values.
        JsonObject version = ReflectionHelpers.getField(server, "version");
        // Version 34 without the mandatory flag shows the "Update Now" dialog but does not open
        // RequestUpdateActivity.
        version.addProperty("version", 34);
        MainActivity optional = Robolectric.buildActivity(MainActivity.class).setup().get();
        quiet();
        assertNotNull(shown("Update Now"));
        assertFalse(startedScreens(optional).contains(RequestUpdateActivity.class.getName()));

        version.addProperty("mandatory", true);
        MainActivity mandatory = Robolectric.buildActivity(MainActivity.class).setup().get();
        quiet();
        // Once mandatory, the check opens RequestUpdateActivity and finishes MainActivity.
        assertTrue(startedScreens(mandatory).contains(RequestUpdateActivity.class.getName()));
        assertTrue(mandatory.isFinishing());

        // its button checks again: still newer -> the update page; back to 33 -> MainActivity
        RequestUpdateActivity request = Robolectric.buildActivity(RequestUpdateActivity.class).setup().get();
        request.findViewById(R.id.btUpdate).performClick();
        quiet();
        // Still newer on the second check, the button opens the update page by its URL.
        assertEquals("https://updates.example/sales/", shadowOf(request).getNextStartedActivity().getDataString());
        // Back at 33, the check no longer finds a newer version.
        version.addProperty("version", 33);
        request.findViewById(R.id.btUpdate).performClick();
        assertEquals(MainActivity.class.getName(), JobSupport.nextStarted(request).getComponent().getClassName());
        // The request screen opens MainActivity and closes itself.
        assertTrue(request.isFinishing());
    }
}
