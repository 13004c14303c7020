/*
 * Opens an activity that only inflates the activity_cek_laporan_summary layout, with no other
 * setup or data.
 */
package com.obberel.salesupport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CekLaporanSummary extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_laporan_summary);
    }
}
