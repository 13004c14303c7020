/*
 * Robolectric tests of the login path against a stub server started before each test and stopped
 * after it. The first test logs the seeded user in through LoginActivity and follows the started
 * intent to SplashActivity. It checks the stored salesman id and that the sync filled customers,
 * products and routes before MainActivity was started, then starts the splash again without an
 * intent and expects a different status line. The second test checks that the form stays disabled
 * without a password and that a wrong password keeps the user on the login screen, logged out.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.SplashActivity;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.Server;

/** Start with empty preferences, log in through LoginActivity, SplashActivity's sync. */
@RunWith(RobolectricTestRunner.class)
public class LoginSyncJobTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    @Test
    public void seededUserLogsInTheSyncFillsTheTablesAndARestartFindsNothingStale() {
        LoginActivity login = JobSupport.openLogin();
        JobSupport.typeAndTap(login, JobSupport.USER, JobSupport.PASSWORD);
        // The login screen does not start the next screen itself in the test; the intent it asked
        // for is read from the shadow.
        Intent toSplash = JobSupport.nextStarted(login);
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        // The salesman id 12 is stored by the login step, before the splash has run.
        assertEquals(Integer.valueOf(12), Preferences.getSalesmanId(login));

        // Runs SplashActivity with the intent login produced; by the time it returns, the splash
        // must already have started MainActivity for the next assertion.
        SplashActivity splash = JobSupport.splash(toSplash);
        assertEquals(MainActivity.class.getName(), JobSupport.nextStarted(splash).getComponent().getClassName());
        // The status text left after the first full sync is the last loading step's message.
        assertEquals("Proses memuat data kelurahan", ((TextView) splash.findViewById(R.id.tvLoading)).getText().toString());
        RoomDB db = RoomDB.getAppDatabase(splash);
        // Each of the three tables must hold rows, proving the sync wrote to them.
        assertFalse(db.customerDAO().getAllIdWithoutEndUser().isEmpty());
        assertFalse(db.produkDAO().getALl().isEmpty());
        assertFalse(db.ruteDAO().getAllId().isEmpty());

        // next start: silent re-login, every flag (pembayaran_piutang_detail too) is fresh
        SplashActivity again = JobSupport.splash(null);
        assertEquals(MainActivity.class.getName(), JobSupport.nextStarted(again).getComponent().getClassName());
        // A different status text from the first start shows the second start took the path where
        // nothing needed reloading.
        assertEquals("Terhubung dengan server", ((TextView) again.findViewById(R.id.tvLoading)).getText().toString());
    }

    @Test
    public void formRefusesAnEmptyPasswordAndAWrongOneKeepsTheUserOnLogin() {
        LoginActivity login = JobSupport.openLogin();
        // Only the username is typed; the password field stays empty.
        JobSupport.type(login.findViewById(R.id.username), JobSupport.USER);
        // With an empty password the login button is disabled and the password field carries an
        // error.
        assertFalse(login.findViewById(R.id.login).isEnabled());
        assertNotNull(((EditText) login.findViewById(R.id.password)).getError());

        // "sales124" is the wrong password for the seeded user.
        JobSupport.typeAndTap(login, JobSupport.USER, "sales124");
        // The answer arrives asynchronously, so the test waits for any toast before reading its
        // text.
        JobSupport.waitUntil("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        // The activity is not finishing and the login status stays false, so nothing was stored
        // for a failed login.
        assertFalse(login.isFinishing());
        assertFalse(Preferences.getLoginStatus(login));
    }
}
