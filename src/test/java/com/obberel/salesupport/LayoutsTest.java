/*
 * Builds one test case per file in src/main/res/layout, named after the file without its ".xml".
 * Each case resolves the layout's resource id and inflates it in a context that wears the app
 * theme. It then maps the layout name to a databinding class name with bindingName. If that class
 * exists, the test calls its static bind(View) on the inflated root by reflection. Layouts with no
 * binding class pass once they inflate.
 */
package com.obberel.salesupport;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout in src/main/res/layout inflates in the app theme, and where a generated
 * databinding class exists for it, its bind finds every id it requires with the right class.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsTest {

    @Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        // The path is resolved against the working directory, so the tests must run from the
        // module root.
        String[] files = new File("src/main/res/layout").list();
        // Sorting fixes the order and the displayed names of the cases; File.list gives no order.
        Arrays.sort(files);
        List<Object[]> out = new ArrayList<>();
        for (String f : files) {
            // Drops the last four characters, so "activity_main.xml" becomes "activity_main".
            out.add(new Object[]{f.substring(0, f.length() - ".xml".length())});
        }
        return out;
    }

    private final String layout;

    public LayoutsTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        // A throwaway parent lets the root's layout params be generated, while attachToRoot false
        // keeps the root detached.
        View root = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);

        Class<?> binding;
        try {
            binding = Class.forName("com.obberel.salesupport.databinding." + bindingName(layout));
        } catch (ClassNotFoundException e) {
            // No binding class exists for this layout, so inflation alone is the check.
            return;
        }
        // bind throws NullPointerException for a missing id and ClassCastException for a wrong class
        assertNotNull(binding.getMethod("bind", View.class).invoke(null, root));
    }

    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        // Upper-cases the first letter of each underscore-separated part, so "activity_main"
        // becomes "ActivityMainBinding".
        for (String part : layout.split("_")) {
            sb.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
