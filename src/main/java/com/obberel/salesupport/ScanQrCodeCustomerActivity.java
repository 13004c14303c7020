/*
 * Scans a customer's QR code with the camera and hands the code back to the screen that opened
 * this one. onPostResume registers the activity as the scanner's result handler and starts the
 * camera, asking for camera permission first when needed. onStop stops the camera. Each decoded
 * code goes to handleResult, which checks its prefix with qrValidator. Depending on the "source"
 * extra read in onCreate, an accepted code is returned at once or after a confirmation dialog. A
 * rejected code shows an error dialog whose button rearms the scanner for another try.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanQrCodeCustomerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler{


    static final int REQUEST_SCAN_QR_CUSTOMER = 101;
    /**
     * Request code passed with the camera permission prompt; onRequestPermissionsResult compares
     * against it to pick out the answer to that prompt.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;
    // Set when the permission prompt is shown, so the resume that follows it does not ask again.
    private boolean skipNextResumeCamera = false;
    BaseApiService mApiService;
    Activity activity;
    String source;

    @BindView(R.id.zxScan)
    ZXingScannerView zxScan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code_customer);
        activity = ScanQrCodeCustomerActivity.this;
        mApiService = UtilsApi.getAPIService();

        ButterKnife.bind(this);
        zxScan.setAspectTolerance((float) 0.5);
        // Name of the calling screen, which selects in handleResult how an accepted code is
        // returned. It is read once here, so it stays fixed while the activity lives.
        source = getIntent().getStringExtra("source");
    }

    /**
     * If permission is already held, the camera starts at once. Otherwise only the system prompt
     * is shown, and onRequestPermissionsResult starts the camera if the user grants it. After a
     * denial the camera stays off until a later resume asks again.
     */
    void requestCamera() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            skipNextResumeCamera = true;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        }else {
            zxScan.startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                zxScan.startCamera();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        zxScan.setResultHandler(this);
        // Showing the prompt pauses and then resumes the activity. Without this check, that resume
        // would call requestCamera and raise the prompt again while the first answer is still
        // pending.
        if (skipNextResumeCamera) {
            skipNextResumeCamera = false;
        } else {
            requestCamera();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the camera whenever the screen is hidden; the next onPostResume starts it
        // again.
        zxScan.stopCamera();
    }

    private void showSuccessDialog(String title, String message, String code) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.icon_checklist_green)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("Lanjutkan", (dialog, which) -> {
                    // The code goes back to the caller under the "QR CODE" extra with RESULT_OK.
                    // finish closes this screen so the caller receives the result.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("QR CODE", code);

                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();

                }).show();
    }

    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.ic_warning_red)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("OK", (dialog, which) -> {
                    // After it delivers a result, the scanner stops passing on further results.
                    // Registering the handler again and resuming the preview lets the user scan
                    // another code.
                    zxScan.setResultHandler(this);
                    zxScan.resumeCameraPreview(this);

                }).show();
    }

    /**
     * Takes the text before the first separator and compares it with prefix, ignoring case;
     * String.split reads separator as a regular expression. With "BKS" and "-": "BKS-00123" gives
     * "BKS", so true. "bks-9" is also true. "BKS" with no dash is true, because the whole string
     * is the first part. "XYZ-1" is false.
     */
    public boolean qrValidator(String prefix, String separator, String code) {

        String substr = code.split(separator)[0];

        return substr.equalsIgnoreCase(prefix);
    }

    @Override
    public void handleResult(Result rawResult) {

        String qrCode = rawResult.getText();

        switch (source){
            // From this caller, an accepted code is returned right away with no confirmation.
            case "KunjunganAntrianActivity" : {
                if (!qrValidator("BKS", "-", qrCode)) {
                    showErrorDialog("Qr Code Tidak Dikenali", "QR Code ini bukan milik Perusahaan Contoh");
                } else {

                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("QR CODE", qrCode);

                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }
                break;
            }
            // From this caller, an accepted code is first shown in a dialog and returned only when
            // the user presses its button. Any other source value matches neither case, and
            // nothing is shown.
            case "QrCodeCustomerProcessActivity" : {
                if (qrValidator("BKS", "-", qrCode)) {
                    showSuccessDialog("Qr Code Berhasil Dikenali", "Kode [" + qrCode + "] akan ditautkan ke dalam data customer", qrCode);
                } else {
                    showErrorDialog("Qr Code Tidak Dikenali", "QR Code ini bukan milik Perusahaan Contoh");
                }
                break;
            }
        }


    }
}
