/*
 * Inflates the activity_retur_bad_stock layout when the activity is created and does nothing else.
 */
package com.obberel.salesupport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ReturBadStockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retur_bad_stock);
    }
}
