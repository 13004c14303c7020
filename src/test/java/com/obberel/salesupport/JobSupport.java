package com.obberel.salesupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stub.server.Server;

/** Support for the job tests: the replacement server, waiting on the paused main looper, login and sync through the app's own screens. */
public final class JobSupport {
    public static final String USER = "sales01", PASSWORD = "sales123";

    private JobSupport() {
    }

    /** Starts the replacement backend (stubs/server, seeded) on a free port and points the app at it; app statics as in a fresh process. */
    public static Server startServer() throws IOException {
        RoomDB.destroyInstance();
        C.isTaskDone = true;
        MainActivity.mLastClickTime = 0;
        // ButterKnife's click debounce is re-armed by a runnable that an earlier test's looper may have dropped
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider caches the paths of the previous test's data directory
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Server server = new Server(Path.of("stubs/server/seed.json"));
        System.setProperty(RetrofitClientOnce.SERVER_PROPERTY, "http://127.0.0.1:" + server.start(0));
        return server;
    }

    public static void stopServer(Server server) {
        server.stop();
        System.clearProperty(RetrofitClientOnce.SERVER_PROPERTY);
        RoomDB.destroyInstance();
    }

    /** Runs the main looper (Retrofit callbacks, AsyncTask results) until done holds; fails after 30 s. */
    public static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts another screen and answers that intent (permission dialogs are passed over). */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(activity.getClass().getSimpleName() + " to start the next screen", () -> {
            Intent i;
            while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getPackageName().equals(activity.getPackageName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Gives the device an ANDROID_ID as real devices have (Robolectric's settings start without one). */
    public static void device() {
        ContentResolver settings = ApplicationProvider.getApplicationContext().getContentResolver();
        if (Settings.Secure.getString(settings, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        }
    }

    /** Starts SplashActivity (intent null = from the launcher) and grants what it asks for, as the user does in the dialog. */
    public static SplashActivity splash(Intent intent) {
        device();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(splash.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        return splash;
    }

    /** From the launcher with empty preferences to LoginActivity, after its DeviceName callback has run. */
    public static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(splash(null))).setup().get();
        waitUntil("LoginActivity's DeviceName callback", () -> ReflectionHelpers.getField(login, "userInfo") != null);
        return login;
    }

    /** Types into LoginActivity's own fields and taps its login button. */
    public static void typeAndTap(LoginActivity login, String user, String password) {
        type(login.findViewById(R.id.username), user);
        type(login.findViewById(R.id.password), password);
        assertTrue("the login button is enabled", login.findViewById(R.id.login).isEnabled());
        login.findViewById(R.id.login).performClick();
    }

    /** Replaces the field's text the way the keyboard edits it. */
    public static void type(EditText field, String text) {
        field.getText().replace(0, field.length(), text);
    }

    /** Logs in through LoginActivity, then runs SplashActivity's sync; answers the intent of the screen it ends in. */
    public static Intent loginAndSync(String user, String password) {
        LoginActivity login = openLogin();
        typeAndTap(login, user, password);
        return nextStarted(splash(nextStarted(login)));
    }
}
