/*
 * Records a QR code being attached to a customer. The screen collects a Sebelum photo, a scanned
 * QR value, a Sesudah photo and a Keterangan note, validates them, and stores a QrCodeHistory row
 * plus the customer's new QR code in the Room database. Intent extras set the action and customer
 * details in onCreate, and a weak-referenced Mapbox location callback fills latitude, longitude
 * and isLokasiPalsu. Camera and scanner results return through onActivityResult, which compresses
 * photos and tracks disposable files in mustDelete. Submit runs the validator, whose success
 * callback writes on a background executor and then, depending on C.isTaskDone, may also send the
 * history to the server before a dialog closes the screen.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.NetworkInfo;
import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.QrCodeHistory;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.krishna.securetimer.SecureTimer;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FilenameUtils;

/**
 * Implements Saripaar's ValidationListener for the submit flow and Mapbox's PermissionsListener
 * for the location permission prompt started in onCreate.
 */
public class QrCodeCustomerProcessActivity extends AppCompatActivity implements Validator.ValidationListener,PermissionsListener {
    Activity activity;
    /**
     * Replaced in onValidationSucceeded by the row loaded from the database for customerId, so the
     * initial empty Customer is only a placeholder.
     */
    Customer selectedCustomer = new Customer();
    /**
     * Captured once in onCreate and later written as createdAt, so createdAt marks when the screen
     * opened, while updatedAt marks the moment of submit.
     */
    String securedateNow = "";
    BaseApiService mApiService;
    Validator validator;
    @BindView(R.id.tvJudul)TextView tvJudul;
    @BindView(R.id.tvCustomer)TextView tvCustomer;
    @BindView(R.id.tvCustomerAlamat)TextView tvCustomerAlamat;
    @BindView(R.id.tvCustomerTipe)TextView tvCustomerTipe;
    @BindView(R.id.tvWaiting)TextView tvWaiting;
    @BindView(R.id.llWaiting)LinearLayout llWaiting;
    @BindView(R.id.ivSebelum)ImageView ivSebelum;
    @BindView(R.id.ivSesudah)ImageView ivSesudah;
    @NotEmpty
    @Order(1)
    @BindView(R.id.etUploadSebelum)EditText etUploadSebelum;
    @Order(2)
    @NotEmpty
    @BindView(R.id.etScanQrCode)EditText etScanQrCode;
    @NotEmpty
    @Order(3)
    @BindView(R.id.etUploadSesudah)EditText etUploadSesudah;
    @NotEmpty
    @Order(4)
    @BindView(R.id.etKeterangan)EditText etKeterangan;
    @BindView(R.id.cpbSubmit)CircularProgressButton cpbSubmit;
    @BindView(R.id.btCameraSebelum)Button btCameraSebelum;
    @BindView(R.id.btCameraSesudah)Button btCameraSesudah;
    @BindView(R.id.btScanQRCode)Button btScanQRCode;
    Location location;
    /**
     * Stay at 0.0 until the first location fix arrives, so a submit before any fix stores
     * "0.0,0.0" as latLong.
     */
    Double longitude = 0.0D, latitude = 0.0D;
    /**
     * Null until a fix arrives; the location callback then sets 1 for a mock-provider location and
     * 0 otherwise.
     */
    Integer isLokasiPalsu;
    /**
     * One instance per screen, filled field by field on submit and passed both to the DAO insert
     * and to RequestSend.
     */
    QrCodeHistory qrCodeHistory = new QrCodeHistory();

    /**
     * Request codes used to tell apart the scanner result from the two camera results in
     * onActivityResult.
     */
    final static int REQUEST_SCAN_QR_CUSTOMER = 101;
    final static int REQUEST_IMAGE_CAPTURE_SEBELUM = 993;
    final static int REQUEST_IMAGE_CAPTURE_SESUDAH = 994;
    /**
     * Path of the most recent capture; after compression it points to the compressed copy. It is
     * also saved and restored across instance state.
     */
    private String mTempPhotoPath;

    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";

    /**
     * Shared by every click handler and both dialog OK buttons, so any two taps within 1000 ms,
     * even on different buttons, count as one.
     */
    private long mLastClickTime = 0;
    private LocationEngine locationEngine;
    /**
     * Updates are requested every 1000 ms, and batched delivery may be held back for up to 5 ×
     * 1000 = 5000 ms.
     */
    private Long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    private Long DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5;
    private PermissionsManager permissionsManager;
    /**
     * Created at field initialisation; it keeps only a weak reference, so the location engine does
     * not keep the activity alive.
     */
    QrCodeCustomerProcessActivityLocationCallback locationCallback = new QrCodeCustomerProcessActivityLocationCallback(this);
    CFAlertDialog.Builder builderErrorLocation;
    CFAlertDialog.Builder builderNotif;
    CFAlertDialog.Builder dialogNotif;
    /**
     * qrCode and keterangan are filled only by onRestoreInstanceState, for restoreInfo to copy
     * back into the fields.
     */
    String action, customerName, customerAddress, customerTipe, customerPhone, qrCode, keterangan;
    Long customerId;
    /**
     * Read by builderNotif's dismiss listener to decide whether the current temp photo should be
     * deleted before leaving.
     */
    Boolean submited = false;

    /**
     * mustDelete is the file a later Sesudah capture removes; file is the raw capture being
     * compressed.
     */
    File mustDelete, file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_customer_process);
        activity = this;

        ButterKnife.bind(this);
        mApiService = UtilsApi.getAPIService();

        // In SimpleDateFormat, S counts milliseconds, so six S letters zero-pad them: 45 ms
        // formats as .000045.
        securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS")
                .format(SecureTimer.with(activity).getCurrentDate());

        validator = new Validator(this);
        validator.setValidationListener(this);
        // In IMMEDIATE mode, Saripaar stops at the first failing rule instead of collecting every
        // failure.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        // When permission is already granted, location starts at once; otherwise the request's
        // outcome arrives in onPermissionResult, which starts the engine.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocationEngine();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }

        // customerId falls back to 0 when the extra is missing. action must be present, because
        // initHeader calls equalsIgnoreCase on it.
        action = getIntent().getStringExtra("action");
        customerId = getIntent().getLongExtra("customerId", 0);
        customerName = getIntent().getStringExtra("customerNama");
        customerAddress = getIntent().getStringExtra("customerAlamat");
        customerPhone = getIntent().getStringExtra("customerTelepon");
        customerTipe = getIntent().getStringExtra("customerTipe");
        initHeader();
        initDialogNotif();

        // Shared by showNotifDialog for the result dialogs, so its dismiss listener runs after
        // every result dialog is closed.
        builderNotif = new CFAlertDialog.Builder(this);
        builderNotif.addButton(
                "OK", -1, -1,
                CFAlertDialog.CFAlertActionStyle.POSITIVE,
                CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Prevent 2 or more rapid clicks
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        dialog.dismiss();
                    }
                });
        // On dismiss the button animation is reverted. If nothing was submitted and a capture path
        // exists, that file is deleted. The screen finishes in every case.
        builderNotif.onDismissListener(dialog -> {
            cpbSubmit.revertAnimation();
            if(!submited && mTempPhotoPath != null){
                System.out.println("## NOT SUBMITED");
                BitmapUtils.deleteImageFile(this,mTempPhotoPath);
                activity.finish();
            }
            finish();
        });
    }


    private void initHeader(){
        // The match ignores case. The new-install branch locks the note and pre-fills it so the
        // @NotEmpty rule on etKeterangan passes; any other action leaves it editable and required.
        if(action.equalsIgnoreCase("PEMASANGAN BARU")){
            tvJudul.setText("PEMASANGAN QR CODE BARU");
            etKeterangan.setEnabled(false);
            etKeterangan.setText("Pemasangan Qr Code Baru");
        } else {
            tvJudul.setText("PENGGANTIAN QR CODE");
            etKeterangan.setEnabled(true);
        }

        tvCustomer.setText(customerName);
        tvCustomerTipe.setText(customerTipe);
        tvCustomerAlamat.setText(customerAddress);
    }

    private void initLocationEngine() {
        System.out.println("INIT LOCATION ENGINE");
        // The waiting panel stays visible until the callback's first onSuccess hides it.
        llWaiting.setVisibility(View.VISIBLE);
        tvWaiting.setText("Menunggu Lokasi");
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build();
        // Updates are delivered on the main looper, so the callback can touch views directly.
        locationEngine.requestLocationUpdates(request, locationCallback, getMainLooper());
        // Asks for the cached last fix too, which can arrive before the first periodic update.
        locationEngine.getLastLocation(locationCallback);
    }

    /**
     * Launches the camera for the Sebelum photo when camera and storage permissions are all held.
     */
    @OnClick(R.id.btCameraSebelum)
    public void openCameraSebelum() {
        // Prevent 2 or more rapid clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // -1 is PackageManager.PERMISSION_DENIED, so this branch needs all three permissions
        // granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) != -1
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) != -1) {

            takePhoto(REQUEST_IMAGE_CAPTURE_SEBELUM,"QR");

        } else {
            // Each missing permission gets its own prompt. Nothing retries the capture afterwards,
            // so the user taps again once access is granted.
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        }

    }

    /**
     * Same flow as openCameraSebelum, but the result returns under REQUEST_IMAGE_CAPTURE_SESUDAH.
     */
    @OnClick(R.id.btCameraSesudah)
    public void openCameraSesudah() {
        // Prevent 2 or more rapid clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) != -1
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) != -1) {

            takePhoto(REQUEST_IMAGE_CAPTURE_SESUDAH,"QR");

        } else {
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        }
    }

    @OnClick(R.id.cpbSubmit)
    public void submit() {
        // Prevent 2 or more rapid clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The validator answers through onValidationSucceeded or onValidationFailed on this
        // activity.
        validator.validate();
    }

    @OnClick(R.id.btScanQRCode)
    public void openScanQR() {
        // Prevent 2 or more rapid clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The scanner's answer comes back to onActivityResult under REQUEST_SCAN_QR_CUSTOMER, read
        // from the "QR CODE" extra.
        Intent intent = new Intent(activity,ScanQrCodeCustomerActivity.class);
        intent.putExtra("source","QrCodeCustomerProcessActivity");
        activity.startActivityForResult(intent,REQUEST_SCAN_QR_CUSTOMER);
    }

    /**
     * Request codes for the storage and camera prompts; onRequestPermissionsResult does not branch
     * on them.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;

    /**
     * Prompts only when the permission is not yet held, so repeat taps after granting trigger no
     * dialog.
     */
    void requestWriteExternalStorage(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    void requestReadExternalStorage(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    void requestCamera(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * Creates a temp file through BitmapUtils, shares it with the camera app as a FileProvider
     * content Uri, and starts the capture under activityCode. aktivitas is passed to
     * createTempImageFile.
     */
    private void takePhoto(int activityCode,String aktivitas) {
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // With no app able to handle ACTION_IMAGE_CAPTURE, the tap silently does nothing.
        if (cameraintent.resolveActivity(this.getPackageManager()) != null) {
            File tempPhotoFile = null;
            try {
                tempPhotoFile = BitmapUtils.createTempImageFile(activity,aktivitas);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // If creating the temp file threw, no camera is started and mTempPhotoPath keeps its
            // previous value.
            if (tempPhotoFile != null) {
                // Stored before launching, because the camera writes to EXTRA_OUTPUT and returns
                // no path; onActivityResult finds the image through this field.
                mTempPhotoPath = tempPhotoFile.getAbsolutePath();
                // FileProvider requires the authority to match a provider declared for this app,
                // or getUriForFile throws IllegalArgumentException.
                Uri photoUri = FileProvider.getUriForFile(
                        activity, FILE_PROVIDER_AUTHORITY, tempPhotoFile
                );

                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                activity.startActivityForResult(cameraintent, activityCode);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera capture leaves an empty temp file, which is removed here. A cancelled
        // scan has no file, so it is skipped.
        if (resultCode == RESULT_CANCELED && requestCode != REQUEST_SCAN_QR_CUSTOMER) {
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);
        }
        if (resultCode == RESULT_OK) {

            File _compres = null;
            // Snapshot of mustDelete taken before it is overwritten, so the Sebelum case below can
            // put it back.
            File keptAfter = mustDelete;
            if(requestCode != REQUEST_SCAN_QR_CUSTOMER){
                // mustDelete holds the last kept after photo, so taking a new after photo removes
                // the previous file first.
                if (mustDelete != null && requestCode == REQUEST_IMAGE_CAPTURE_SESUDAH){
                    BitmapUtils.deleteImageFile(this,mustDelete.getAbsolutePath());
                }
                // For now both fields point at the raw capture; if compression succeeds they are
                // moved to the compressed copy.
                mustDelete = new File(mTempPhotoPath);
                file = new File(mTempPhotoPath);

                try {
                    // Scales the image to fit within 720×720 at quality 20 and writes it beside
                    // the original. For example, photo.jpg becomes photo2.jpg, even though the
                    // encoding is WEBP.
                    _compres = new Compressor(this)
                            .setMaxWidth(720)
                            .setMaxHeight(720)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(file.getParent())
                            .compressToFile(file, FilenameUtils.removeExtension(file.getName()) + "2.jpg");

                    // The raw capture is deleted only after the compressed file exists, so from
                    // here on mTempPhotoPath and mustDelete refer to the smaller file.
                    BitmapUtils.deleteImageFile(this, mTempPhotoPath);

                    mTempPhotoPath = _compres.getAbsolutePath();
                    mustDelete = new File(_compres.getAbsolutePath());

                } catch (IOException e) {
                    e.printStackTrace();
                    // Keep the uncompressed capture when compression fails.
                    _compres = file;
                }
            }
            switch (requestCode) {

                case REQUEST_SCAN_QR_CUSTOMER:
                    // Assumes the scanner returns a non-null data Intent whenever its result is
                    // RESULT_OK.
                    etScanQrCode.setText(data.getStringExtra("QR CODE"));
                    break;
                case REQUEST_IMAGE_CAPTURE_SEBELUM:
                    // Restoring mustDelete keeps this before photo from being deleted by the next
                    // capture. An after photo leaves mustDelete set, so retaking it removes the
                    // previous after file.
                    mustDelete = keptAfter;
                    // Only the file name goes into the field, and that name is what
                    // onValidationSucceeded stores as the Sebelum photo.
                    etUploadSebelum.setText(_compres.getName());
                    ivSebelum.setImageBitmap(BitmapFactory.decodeFile(mTempPhotoPath));
                    break;
                case REQUEST_IMAGE_CAPTURE_SESUDAH:
                    etUploadSesudah.setText(_compres.getName());
                    ivSesudah.setImageBitmap(BitmapFactory.decodeFile(mTempPhotoPath));
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * The builder is created once and reused. Each call overwrites its style, title and message,
     * then shows a new dialog.
     */
    private void showErrorLocationDialog(String title, String message) {
        if (builderErrorLocation == null) {
            builderErrorLocation = new CFAlertDialog.Builder(this);
        }
        builderErrorLocation.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        builderErrorLocation.setTitle(title);
        builderErrorLocation.setMessage(message);
        builderErrorLocation.show();
    }

    /**
     * Any dialog shown here inherits builderNotif's OK button and dismiss listener, so closing it
     * ends the activity.
     */
    private void showNotifDialog(String title, String message) {
        builderNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        builderNotif.setTitle(title);
        builderNotif.setMessage(message);
        builderNotif.show();
    }

    /**
     * Builds a fixed notification dialog. When it is dismissed, it broadcasts the
     * "penjualanproduk_finish" action, sets RESULT_OK with the "PROCESS QR CODE" flag, and
     * finishes.
     */
    void initDialogNotif(){
        dialogNotif = new CFAlertDialog.Builder(this);
        dialogNotif.addButton(
                "OK", -1, -1,
                CFAlertDialog.CFAlertActionStyle.POSITIVE,
                CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Prevent 2 or more rapid clicks
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        dialog.dismiss();
                        cpbSubmit.revertAnimation();
                    }
                });
        dialogNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        dialogNotif.setTitle("Penjualan Berhasil");
        dialogNotif.setMessage("Berhasil menyimpan data penjualan.\nPeriksa history untuk memastikan data terkirim ke server");

        dialogNotif.onDismissListener(dialog -> {
            cpbSubmit.revertAnimation();
            System.out.println("CLOSE PENJUALAN PRODUK");
            Intent close = new Intent("penjualanproduk_finish");
            sendBroadcast(close);
            close.putExtra("PROCESS QR CODE", true);
            setResult(RESULT_OK, close);
            finish();
        });
    }

    /**
     * Copies restored values back into the fields; empty or null values leave the fields as they
     * are.
     */
    private void restoreInfo() {
        if (qrCode != null && qrCode.length() > 0) {
            etScanQrCode.setText(qrCode);
        }
        if (keterangan != null && keterangan.length() > 0) {
            etKeterangan.setText(keterangan);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(this, "Izin lokasi diperlukan untuk mencatat lokasi", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // A screen without location access is closed. If access is granted, the engine starts
        // unless it already exists.
        if (!granted) {
            Toast.makeText(this, "Izin lokasi tidak diberikan", Toast.LENGTH_LONG).show();
            finish();
        } else if (locationEngine == null) {
            initLocationEngine();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionsManager exists only when location was not granted at onCreate. Without it,
        // prompt results are handled only by the superclass.
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Sets submited before the background work, so a notification dialog dismissed meanwhile
        // keeps the captured photo.
        cpbSubmit.startAnimation();
        submited = true;

        // The view values are read here on the main thread, before the work moves to the executor.
        qrCodeHistory.setPhotoBefore(etUploadSebelum.getText().toString());
        qrCodeHistory.setPhotoAfter(etUploadSesudah.getText().toString());
        qrCodeHistory.setQrCode(etScanQrCode.getText().toString());
        qrCodeHistory.setNote(etKeterangan.getText().toString());
        qrCodeHistory.setAction(action);

        // A new single-thread executor per submit; shutdown right after execute still lets the
        // queued task run to completion.
        ExecutorService myExecutor = Executors.newSingleThreadExecutor();
        Handler myHandler = new Handler(Looper.getMainLooper());
        myExecutor.execute(() -> {

            // Concatenates the salesman id digits with epoch milliseconds, for example salesman 12
            // at 1234 ms gives 121234. Once the digits exceed 9223372036854775807, Long.valueOf
            // throws NumberFormatException.
            qrCodeHistory.setId(Long.valueOf(""+Preferences.getSalesmanId(activity)+new Date().getTime() ));
            qrCodeHistory.setUserId(Preferences.getUserId(activity));
            qrCodeHistory.setCustomerId(customerId);
            qrCodeHistory.setDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            qrCodeHistory.setCreatedAt(securedateNow);
            qrCodeHistory.setUpdatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
            // Stored as "lat,long" using whatever the latest fix supplied, or the 0.0 defaults.
            qrCodeHistory.setLatLong(latitude + "," + longitude);
            // Left null when no location result has arrived yet.
            qrCodeHistory.setIsMockLocation(isLokasiPalsu);
            qrCodeHistory.setOldId(qrCodeHistory.getId());
            // Formatted as salesman id, a dash, then milliseconds: salesman 12 at 1234 ms gives
            // "12-1234".
            qrCodeHistory.setSyncKey(Preferences.getSalesmanId(this.getBaseContext())+ "-" +(new Date().getTime()));
            // The history row is inserted first; then the customer row is reloaded, given the
            // scanned code and updated. getbyId must return a row for customerId.
            RoomDB.getAppDatabase(activity).qrCodeHistoryDao().insert(qrCodeHistory);

            selectedCustomer = RoomDB.getAppDatabase(activity).customerDAO().getbyId(customerId);
            selectedCustomer.setQrCode(qrCodeHistory.getQrCode());
            RoomDB.getAppDatabase(activity).customerDAO().update(selectedCustomer);

            submited = true;
            // Dialogs and button animations must run on the main thread, so the rest is posted
            // through a main-looper handler.
            myHandler.post( () -> {
                // When C.isTaskDone is false, the data stays local and the dialog appears at once.
                // Otherwise a second executor sends the history, but only if NetworkInfo reports
                // the device online.
                if(!C.isTaskDone){
                    showNotifDialog("Qr Code ditambahkan","\nBerhasil menyimpan data Qr Code.\nPeriksa history untuk memastikan data terkirim ke server");
                    cpbSubmit.revertAnimation();
                } else {
                    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mExecutor.execute( () -> {
                        if (NetworkInfo.isOnline(activity)) {

                            List<String> urlWithFeedBack = new ArrayList<>();
                            urlWithFeedBack.add("customer");
                            urlWithFeedBack.add("");

                            if (qrCodeHistory != null) {
                                new RequestSend(mApiService, activity, "SingleSend", "QRCodeCustomerProcessActivity")
                                        .sendQrCodeHistory(qrCodeHistory);
                            }
                        }

                        // Runs whether or not anything was sent, 3000 ms after the send attempt.
                        // It shows the dialog and sets RESULT_OK with the "PROCESS QR CODE" flag;
                        // closing the dialog then finishes the screen.
                        mHandler.postDelayed( () -> {
                            showNotifDialog("Qr Code Berhasil Ditautkan","\nBerhasil menyimpan data Qr Code.\nPeriksa history untuk memastikan data terkirim ke server");
                            cpbSubmit.revertAnimation();

                            Intent close = new Intent();
                            close.putExtra("PROCESS QR CODE", true);
                            setResult(RESULT_OK,close);

                        },3000L);

                    });
                    mExecutor.shutdown();

                }
            });
        });
        myExecutor.shutdown();
    }

    /**
     * Each failing view gets its error message and the focus. A failure on a view that is not an
     * EditText falls back to a generic toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String errorMsg = error.getCollatedErrorMessage(this);
            // Clearing the old focus first makes requestFocus below move the cursor to the failing
            // field.
            if (getCurrentFocus() != null) {
                getCurrentFocus().clearFocus();
            }
            if (view instanceof EditText) {
                ((EditText) view).setError(errorMsg);
                view.requestFocus();
            } else {
                Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps the capture path and the two typed values, so a recreated activity can still locate
     * and clean up the photo file.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mTempPhotoPath" , mTempPhotoPath);
        outState.putString("qrCode", etScanQrCode.getText().toString());
        outState.putString("keterangan", etKeterangan.getText().toString());
    }

    /**
     * Reads the values back into fields only; restoreInfo is what writes qrCode and keterangan
     * into the views.
     */
    @Override
    protected void onRestoreInstanceState(Bundle outstate) {
        super.onRestoreInstanceState(outstate);
        mTempPhotoPath = outstate.getString("mTempPhotoPath");
        qrCode = outstate.getString("qrCode");
        keterangan = outstate.getString("keterangan");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback so the engine stops delivering updates after the screen is
        // gone.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
        locationEngine = null;
        cpbSubmit.dispose();
    }


    /**
     * Receives Mapbox location results and copies them into the activity's location fields and
     * dialogs.
     */
    private static class QrCodeCustomerProcessActivityLocationCallback implements LocationEngineCallback<LocationEngineResult> {
        /**
         * A weak reference, so a pending location callback cannot keep a finished activity in
         * memory.
         */
        private final WeakReference<QrCodeCustomerProcessActivity> activityWeakReference;
        QrCodeCustomerProcessActivityLocationCallback(QrCodeCustomerProcessActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            System.out.println("ON SUCCESS LOCATION ENGINE");
            // Null once the activity has been garbage collected, in which case the result is
            // ignored.
            QrCodeCustomerProcessActivity activity = activityWeakReference.get();

            if (activity != null) {
                if (activity.llWaiting != null) {
                    activity.llWaiting.setVisibility(View.GONE);
                }
                activity.location = result.getLastLocation();
                // A result without a location shows an error and returns, leaving latitude and
                // longitude at their previous values.
                if (activity.location == null) {
                    System.out.println("LOKASI NULL " + activity.location);
                    activity.showErrorLocationDialog("Tidak Dapat Menemukan Lokasi", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                    return;
                }

                if (result.getLastLocation() != null) {
                    System.out.println("APAKAH LOKASI PALSU  " + activity.location.isFromMockProvider());
                    // isFromMockProvider is stored as 1 or 0, matching the Integer field submitted
                    // with the history.
                    activity.isLokasiPalsu = activity.location.isFromMockProvider() ? 1 : 0;
                    activity.latitude = activity.location.getLatitude();
                    activity.longitude = activity.location.getLongitude();
                    System.out.println("INI LOKASI ANDA (latitude): " + activity.location.getLatitude());
                    System.out.println("INI LOKASI ANDA (longitude): " + activity.location.getLongitude());

                } else {
                    activity.showErrorLocationDialog("Lokasi Tidak Valid", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                }
            }

        }

        @Override
        public void onFailure(Exception exception) {
            Log.d("LocationChangeActivity", exception.getLocalizedMessage());
            QrCodeCustomerProcessActivity activity = activityWeakReference.get();
            if (activity != null) {
                Toast.makeText(activity, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
                activity.showErrorLocationDialog("Kesalahan Membaca Lokasi", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");

            }
        }
    }

}
