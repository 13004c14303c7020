/*
 * Checks that NumberTextWatcher reformats what is set into an EditText. By default it groups
 * thousands with dots, and when given a maximum it clamps the value to that maximum.
 */
package com.obberel.salesupport;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberTextWatcherTest {

    private EditText typed(NumberTextWatcher watcher, EditText et, String digits) {
        // The watcher is attached before setText, so setting the text fires it and the field shows
        // the reformatted value.
        et.addTextChangedListener(watcher);
        et.setText(digits);
        return et;
    }

    @Test
    public void groupsThousandsWithDotsAndCapsAtMax() {
        EditText et = new EditText(ApplicationProvider.getApplicationContext());
        assertEquals("1.234.567", typed(new NumberTextWatcher(et), et, "1234567").getText().toString());

        EditText capped = new EditText(ApplicationProvider.getApplicationContext());
        assertEquals("2.500", typed(new NumberTextWatcher(capped, 2500.0), capped, "9000").getText().toString());
    }
}
