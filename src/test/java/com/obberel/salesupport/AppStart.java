/*
 * Launches the app's launcher activity and drives it on Robolectric's paused main looper until the
 * screen stops changing, then prints the screen and writes it out as an image. open builds each
 * activity from its intent and grants whatever that activity last asked for. start advances the
 * looper in small steps, follows each explicit activity start, and types credentials into
 * LoginActivity once. It snapshots the visible texts through texts() after every step. When 3 s
 * pass with no change, or 180 s in all, it prints the final texts and the latest toast and draws
 * the decor view to a PNG file.
 */
package com.obberel.salesupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's app start, not a test (surefire's default includes skip it): mvn -B -q test -Dtest=AppStart
 * -Dsalesupport.server=http://127.0.0.1:8080 [-Dstart.user=.. -Dstart.password=..] [-Dstart.png=target/app-start.png].
 * Starts the manifest's launcher, grants what the app asks for, logs in through LoginActivity's fields and
 * button when a user is given, runs until the screen rests, then prints its texts and writes the window as PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        String user = System.getProperty("start.user");
        // Prints the server property, or a placeholder when it is unset and the app keeps its
        // built-in URLs.
        System.out.println("== server " + System.getProperty(RetrofitClientOnce.SERVER_PROPERTY, "(built-in URLs)"));
        // Gives the device an ANDROID_ID before the launcher activity starts, in case the app
        // reads it on start.
        JobSupport.device();
        Activity top = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        boolean typed = false;
        String seen = "";
        // quiet is the last time the screen texts changed, and end caps the whole run at 180 s.
        // For example, if the texts last change at 5 s, the loop ends at about 8 s.
        long quiet = System.currentTimeMillis(), end = quiet + 180000;
        while (System.currentTimeMillis() - quiet < 3000 && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock on 100 ms and runs the delayed tasks that fall due.
            // The real sleep gives background threads, such as network calls, wall time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next;
            // Drains started intents that have no component, so next ends as the first explicit
            // start or null.
            while ((next = shadowOf(top).getNextStartedActivity()) != null && next.getComponent() == null) {
                // the permission dialog: the user allows
            }
            if (next != null) {
                // The new activity becomes top; the previous one is left as it is and is no longer
                // inspected.
                top = open(next);
            } else if (top instanceof LoginActivity && user != null && !typed && ReflectionHelpers.getField(top, "userInfo") != null) {
                typed = true;
                JobSupport.type(top.findViewById(R.id.username), user);
                JobSupport.type(top.findViewById(R.id.password), System.getProperty("start.password", ""));
                // Running the looper lets the fields' watchers update the button's enabled state
                // before it is read.
                shadowOf(Looper.getMainLooper()).idle();
                View login = top.findViewById(R.id.login);
                System.out.println("== login button " + (login.isEnabled() ? "tapped" : "disabled by the form"));
                if (login.isEnabled()) {
                    login.performClick();
                }
            }
            // The class name is part of the snapshot, so the same texts on a different activity
            // still count as a change.
            String texts = top.getClass().getSimpleName() + texts(top.getWindow().getDecorView());
            // A followed start resets the quiet timer even when the new screen's texts equal the
            // old ones.
            if (next != null || !texts.equals(seen)) {
                System.out.println("-- " + texts.replace("\n  ", " | "));
                seen = texts;
                quiet = System.currentTimeMillis();
            }
        }
        System.out.println("== screen " + top.getClass().getSimpleName() + texts(top.getWindow().getDecorView()));
        System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        View root = top.getWindow().getDecorView();
        // Uses the decor view's laid-out size under the configured w360dp-h640dp-xhdpi qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/app-start.png")).getAbsoluteFile();
        // Creates the parent directory, such as target/, when it is missing.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== window written to " + png);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the activity class by the component's name and passes the intent, so its extras
        // reach the activity. setup() takes it through create, start and resume until it is
        // visible.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // Only the most recent permission request is granted. A request made later, outside setup,
        // is not seen here.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        return activity;
    }

    /** The texts of the shown views, one per line, as the screen shows them (password dots, errors). */
    private static String texts(View view) {
        // A view that is not shown contributes nothing, and neither do its children.
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Applying the transformation method makes password fields yield the dots the screen
            // draws, not the typed text.
            CharSequence text = tv.getTransformationMethod() == null ? tv.getText() : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
            // An empty field with a hint is shown as the hint in brackets, so a hint H becomes
            // "[H]".
            if (text.length() == 0 && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            // A field with no text but with an error still gets a line, so validation messages are
            // visible.
            if (text.length() > 0 || tv.getError() != null) {
                out.append("\n  ").append(text).append(tv.getError() == null ? "" : "  (error: " + tv.getError() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            // Recurses depth-first in child order, so lines appear in the order the views are laid
            // out in the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
