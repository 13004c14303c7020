/*
 * Accepts a stock order code and sends it to the server together with the id list from the
 * LIST_ID_SSR extra. The code is either scanned as a barcode through ZXingScannerView or typed
 * into a field that a button expands. The stock rows in a successful reply are written to the
 * local Room database on a background thread, and then a success dialog leads to MainActivity. A
 * rejected or failed request shows an error dialog whose OK re-arms scanning. The camera is
 * started on each visible resume once permission is granted and stopped in onStop.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.google.zxing.Result;

import java.util.Date;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanOrderActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    Activity activity;
    BaseApiService mApiService;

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

    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to the camera
     * prompt.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;

    // Set when the permission prompt is shown, so the resume that follows it does not ask again.
    private boolean skipNextResumeCamera = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_order);

        activity = this;
        mApiService = UtilsApi.getAPIServiceOnce();

        ButterKnife.bind(this);

        zxScan.setAspectTolerance(0.5f);
    }

    @OnClick(R.id.btCodeManual)
    public void showInputCode() {
        // The same button toggles the manual-entry panel open or closed, with animation both ways.
        if (!elCodeManual.isExpanded()) {
            elCodeManual.expand(true);
        } else {
            elCodeManual.collapse(true);
        }
    }

    @OnClick(R.id.btSendCode)
    public void sendCode() {
        // The progress dialog is dismissed on every outcome below before any result dialog is
        // shown.
        final ProgressDialog dialog = ProgressDialog.show(activity, "",
                "Mohon Tunggu. Pembaruan stok produk sedang berlangsung...", true);

        // The id list arrives already serialised from the launching screen and is passed on as is;
        // the code comes from etCode, which is why handleResult fills that field first.
        String listIdSsr = activity.getIntent().getStringExtra("LIST_ID_SSR");

        mApiService.updateAcceptStok(Preferences.getSalesmanId(activity), listIdSsr, etCode.getText().toString(), new Date().getTime())
                .enqueue(new Callback<StokSalesmanResponse>() {
                    @Override
                    public void onResponse(Call<StokSalesmanResponse> call, Response<StokSalesmanResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {

                                // These rows are what gets stored locally; the reply object is
                                // still used afterwards for the message in the success dialog.
                                List<StokSalesman> stokSalesmanList = response.body().getStokSalesman();

                                // Store the updated stock locally off the main thread
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // The insert runs off the main thread, and onPostExecute
                                        // then returns to the main thread, so the success dialog
                                        // appears only after the rows are written.
                                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(stokSalesmanList);
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        dialog.dismiss();
                                        showSuccessDialog("Order Stok Berhasil",response.body().getMessage());
                                    }
                                }.execute();

                            } else {
                                dialog.dismiss();
                                // A reply whose success flag is false means the server did not
                                // accept the code; the server's message is shown.
                                showErrorDialog("Kode Tidak Dikenali", response.body().getMessage());
                            }
                        } else {
                            dialog.dismiss();
                            // An HTTP error status lands here, while onFailure covers requests
                            // that got no response at all.
                            showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                        }
                    }

                    @Override
                    public void onFailure(Call<StokSalesmanResponse> call, Throwable t) {
                        dialog.dismiss();
                        showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
                    }
                });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The handler and camera are re-armed on every resume (except the one right after the
        // permission prompt) and the camera is stopped in onStop, so the camera runs only while
        // the screen is visible.
        zxScan.setResultHandler(this);

        // Without this check, a prompt the user denied would be followed by a resume that asks
        // again at once.
        if (skipNextResumeCamera) {
            skipNextResumeCamera = false;
        } else {
            requestCamera();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        zxScan.stopCamera();
    }

    void requestCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            skipNextResumeCamera = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            zxScan.startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // If permission is denied the camera stays off, and the manual entry field is
                    // the only way to send a code.
                    zxScan.startCamera();
                }
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasPointerCapture) {
    }

    @Override
    public void handleResult(Result result) {
        // The decoded text is shown briefly, copied into etCode and sent at once through the same
        // path as manual entry, so a scan needs no extra tap.
        Toast.makeText(getApplicationContext(), result.getText(), Toast.LENGTH_SHORT).show();
        etCode.setText(result.getText());
        sendCode();
    }

    private void showSuccessDialog(String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.icon_checklist_green)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("Selesai", (dialog, which) -> {
                    // Opens MainActivity and finishes this screen, so Back does not return to the
                    // scanner.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }).show();
    }

    /**
     * OK re-registers the handler and resumes the camera preview so another code can be scanned. The
     * success dialog instead goes to MainActivity and finishes this screen.
     */
    private void showErrorDialog(String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.ic_warning_red)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("OK", (dialog, which) -> {
                    zxScan.setResultHandler(this);
                    zxScan.resumeCameraPreview(this);
                }).show();
    }
}
