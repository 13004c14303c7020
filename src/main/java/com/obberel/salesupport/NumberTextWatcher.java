/*
 * Reformats the number in an EditText as the user types. The text is stripped of '.' grouping
 * separators, parsed, capped at max when a cap is set, and written back with '.' grouping. On each
 * edit, onTextChanged runs first and records whether the text holds the locale decimal separator;
 * that flag picks the formatter afterTextChanged uses. The cursor is then moved by the change in
 * length so it stays beside the same digits.
 */
package com.obberel.salesupport;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

public class NumberTextWatcher implements TextWatcher {

    private DecimalFormat df;
    private DecimalFormat dfnd;
    private boolean hasFractionalPart;
    private EditText et;
    /**
     * A negative value, -1 by default, means no cap; any value above -1 clamps input at or above
     * it down to it.
     */
    private Double max;

    /**
     * Leaves the formatters and the EditText null, so setText must run before the watcher is
     * attached.
     */
    public NumberTextWatcher(){
        max=-1.0;
    }

    public NumberTextWatcher(EditText editText) {
        max=-1.0;
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        otherSymbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(otherSymbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(otherSymbols);
        et = editText;
        hasFractionalPart = false;
    }

    public NumberTextWatcher(EditText editText, Double max) {
        this.max=-1.0;
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        otherSymbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(otherSymbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(otherSymbols);
        et = editText;
        this.max=max;
        hasFractionalPart = false;
    }

    public void setText(EditText editText, Double max) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        otherSymbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(otherSymbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(otherSymbols);
        et = editText;
        this.max=max;
        hasFractionalPart = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached while the text is rewritten, because setText would otherwise call
        // afterTextChanged again and recurse.
        et.removeTextChangedListener(this);

        try {
            Number n;
            int inilen, endlen;
            inilen = et.getText().length();
            // For example "12.3456" becomes "123456", which parses to 123456 and is written back
            // as "123.456".
            String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
            n = df.parse(v);

            int cp = et.getSelectionStart();
            if(max>-1) {
                if(n.doubleValue()>=max) {
                    n = max;
                }
            }
            if (hasFractionalPart) {
                et.setText(df.format(n));
            } else {
                et.setText(dfnd.format(n));
            }
            endlen = et.getText().length();
            // Example: "123" gets a 4 typed at the end, so inilen and cp are both 4; the result
            // "1.234" has length 5, giving sel 5, the new end of the text.
            int sel = (cp + (endlen - inilen));
            if (sel > 0 && sel <= et.getText().length()) {
                et.setSelection(sel);
            } else {
                et.setSelection(et.getText().length() - 1);
            }
        } catch (NumberFormatException | ParseException nfe) {
        }

        // Re-attached even when parsing fails, such as on empty text, in which case the text is
        // left as typed.
        et.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        if (s.toString().contains(String.valueOf(
                df.getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasFractionalPart = true;
        } else {
            hasFractionalPart = false;
        }
    }
}
