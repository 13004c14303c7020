/*
 * Shows two buttons, each of which opens CustomerQrCodeActivity with a different "action" extra
 * and then closes this screen. Both buttons share one timestamp, so a click on either within one
 * second of the last accepted click is ignored.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class QrCodeActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used as the Intent's context.
     */
    Activity activity;
    ButterKnife butterKnife;

    /** Time (in milliseconds) of the last accepted click */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        // Runs after setContentView so the buttons exist when their click handlers are attached.
        butterKnife.bind(this);
        activity = QrCodeActivity.this;
    }

    @OnClick(R.id.btQrCodeBaru)
    public void openCustomerNewQr() {
        // Avoid multiple-clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(activity, CustomerQrCodeActivity.class);
        intent.putExtra("action", "PEMASANGAN QR CODE BARU");
        startActivity(intent);
        // Finishing removes this screen, so going back from the QR screen does not return here.
        finish();
    }

    @OnClick(R.id.btQrCodeMaintenance)
    public void openCustomerMaintenanceQr() {
        // Avoid multiple-clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(activity, CustomerQrCodeActivity.class);
        intent.putExtra("action", "PENGGANTIAN QR CODE");
        startActivity(intent);
        finish();
    }
}
