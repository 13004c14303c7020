/*
 * Confirms a warehouse return of salesman stock with a code that is either scanned or typed. A
 * scanned code is copied into the text field and sent through sendCode, the same method the send
 * button calls, so both inputs reach the server the same way. sendCode posts the salesman id, the
 * "LIST_ID_SSR" and "condition" extras, the code and the current time. On an accepted reply it
 * saves the returned stock list to the local Room database off the main thread, then shows a
 * dialog that leads to MainActivity. The camera starts on each resume, after a permission prompt
 * if needed, and stops in onStop. An error dialog rearms the scanner.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.google.zxing.Result;

import java.util.Date;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanReturGudangActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler{


    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;
    // Set when the permission prompt is shown, so the resume that follows it does not ask again.
    private boolean skipNextResumeCamera = false;
    BaseApiService mApiService;
    Activity activity;
    /**
     * Return condition taken from the launching intent in onCreate and sent unchanged with every
     * request.
     */
    String condition;

    @BindView(R.id.zxScan)
    ZXingScannerView zxScan;

    @BindView(R.id.btCodeManual)
    Button btCodeManual;
    @BindView(R.id.elCodeManual)
    ExpandableLayout elCodeManual;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btSendCode)
    Button btSendCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_retur_gudang);
        activity = ScanReturGudangActivity.this;
        mApiService = UtilsApi.getAPIServiceOnce();

        ButterKnife.bind(this);
        zxScan.setAspectTolerance((float) 0.5);

        condition = getIntent().getStringExtra("condition");
    }

    @OnClick(R.id.btCodeManual)
    public void showInputCode() {
        if (!elCodeManual.isExpanded()){
            elCodeManual.expand(true);
        }else{
            elCodeManual.collapse(true);
        }
    }

    @OnClick(R.id.btSendCode)
    public void sendCode() {
        // Indeterminate progress dialog. Every branch of the callback below dismisses it before
        // showing its own dialog.
        final ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Mohon Tunggu. Pembaruan stok produk sedang berlangsung...", true);
        String listIdSSR = activity.getIntent().getStringExtra("LIST_ID_SSR");

        // Sends the salesman id from Preferences, the id list from the intent, the text in etCode,
        // the condition and the current time in milliseconds. enqueue runs the call
        // asynchronously, and on Android Retrofit delivers the callbacks on the main thread.
        mApiService.updateAcceptReturGudang(
                Preferences.getSalesmanId(activity),
                listIdSSR,
                etCode.getText().toString(),
                condition, new Date().getTime())
                .enqueue(new Callback<StokSalesmanResponse>() {


                    @Override
                    public void onResponse(Call<StokSalesmanResponse> call, Response<StokSalesmanResponse> response) {

                        // There are three outcomes. An HTTP success with a true success flag saves
                        // the stock and confirms. A false flag shows the server's message as an
                        // unrecognized code. A non-2xx status shows a network error.
                        if (response.isSuccessful()) {

                            if (response.body().getSuccess()) {

                                List stokSalesmanList = response.body().getStokSalesman();

                                // Room does not allow database work on the main thread, so the
                                // insert runs in doInBackground. onPostExecute runs on the main
                                // thread afterwards, so the success dialog appears only once the
                                // stock has been stored.
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected Void doInBackground(Void... voids) {

                                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(stokSalesmanList);

                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        progressDialog.dismiss();
                                        showSuccessDialog("Retur Stok Gudang Berhasil", response.body().getMessage());
                                    }
                                }.execute();

                            } else {
                                progressDialog.dismiss();
                                showErrorDialog("Kode Tidak Dikenali", response.body().getMessage());
                            }
                        } else {
                            progressDialog.dismiss();
                            showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                        }
                    }

                    @Override
                    public void onFailure(Call<StokSalesmanResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        // Reached when no HTTP response arrives at all, for example when the
                        // connection fails.
                        showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
                    }
                });

    }

    /**
     * Starts the camera when permission is held. Otherwise it asks for permission and leaves the
     * start to onRequestPermissionsResult.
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
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The camera starts only on a grant. A denial, or an empty result from a cancelled
                // prompt, leaves it off until the next resume asks again.
                zxScan.startCamera();
            }
        }
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        zxScan.setResultHandler(this);
        // Skips the resume caused by the permission prompt itself, so the prompt is not shown
        // twice.
        if (skipNextResumeCamera) {
            skipNextResumeCamera = false;
        } else {
            requestCamera();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is released whenever the screen is hidden and restarted by the next
        // onPostResume.
        zxScan.stopCamera();
    }


    private void showSuccessDialog(String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.icon_checklist_green)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("Selesai", (dialog, which) -> {
                    // After a completed return the user goes to MainActivity and this screen
                    // closes, so Back does not reopen the scanner.
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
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
                    // The scanner view clears its handler after a result. It and the camera preview
                    // are restored so the user can scan again after an error.
                    zxScan.setResultHandler(this);
                    zxScan.resumeCameraPreview(this);
                }).show();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Briefly shows the decoded text, writes it into the manual field and sends it. A scan
        // therefore submits at once, without pressing the send button.
        Toast.makeText(getApplicationContext(), rawResult.getText(), Toast.LENGTH_SHORT).show();
        etCode.setText(rawResult.getText());
        sendCode();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
