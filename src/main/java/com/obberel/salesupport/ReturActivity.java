/*
 * Lets a salesperson pick one of their customers, see that customer's sales, and start a return
 * for a chosen sale. Customers come from the local Room database into the spinner, and the spinner
 * listener loads the chosen customer's sales into the RecyclerView adapter. The good-stock path
 * checks a return-access deadline from Preferences, then checks off the main thread for a visit to
 * this customer today. Without a visit it offers KunjunganActivity; with one it opens
 * ReturProdukActivity. A separate path chains permission requests, captures and compresses a
 * photo, then waits for a location fix before opening ReturProdukActivity with the photo name and
 * coordinates.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.network.LocationSetting;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.ui.array.CustomerDelegate;
import com.obberel.salesupport.ui.retur.ReturPenjualanAdapter;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.crowdfire.cfalertdialog.CFAlertDialog.CFAlertActionAlignment;
import com.crowdfire.cfalertdialog.CFAlertDialog.CFAlertActionStyle;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kr.ry4nkim.objectspinner.ObjectSpinner;

import org.apache.commons.io.FilenameUtils;

/**
 * Implements PermissionsListener so the Mapbox PermissionsManager created for location access can
 * report back through onExplanationNeeded and onPermissionResult.
 */
public class ReturActivity extends AppCompatActivity implements PermissionsListener {

    Activity activity;
    CFAlertDialog.Builder builder;
    CFAlertDialog.Builder builderKunjungan;
    CFAlertDialog cfdKunjungan;

    /**
     * Position in listCustomer, and so in the spinner, of the customer last visited today, or -1
     * when there is none or no match.
     */
    int autoSelectedCustomer;

    @BindView(R.id.llPenjualanRetur)
    LinearLayout llPenjualanRetur;
    @BindView(R.id.rvReturPenjualan)
    RecyclerView rvReturPenjualan;
    @BindView(R.id.spCustomer)
    ObjectSpinner<CustomerDelegate> spCustomer;
    @BindView(R.id.etCustomer)
    EditText etCustomer;

    /**
     * Kept in the same order as the spinner items built in initCustomer, so a spinner position
     * indexes this list directly.
     */
    List<Customer> listCustomer = new ArrayList<>(); // store all data fetched from Database
    /**
     * Starts as an empty Customer, so the adapter and onSaveInstanceState have an object to use
     * before any selection is made.
     */
    Customer selectedCustomer = new Customer();

    List<Penjualan> penjualans = new ArrayList<>();
    ReturPenjualanAdapter returPenjualanAdapter;

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell apart the camera
     * result and each step of the permission chain.
     */
    static final int REQUEST_IMAGE_CAPTURE = 883;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;
    /**
     * Null until a capture is started; it then holds the raw photo path and, after compression,
     * the compressed file path. The location callback opens ReturProdukActivity only while it is
     * non-null.
     */
    private String mTempPhotoPath;
    private Bitmap mResultsBitmap;
    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";

    /**
     * mustDelete is the last photo this screen produced; it is deleted on the next successful
     * capture and cleared once the photo is handed to ReturProdukActivity, so that handed-over
     * file is kept.
     */
    File file, mustDelete;
    Location location;
    @BindView(R.id.llWaitLocation)
    LinearLayout llWaitLocation;
    /**
     * The chained initializer sets both longitude and latitude to 0.0.
     */
    Double longitude, latitude = longitude = 0.0;
    /**
     * One instance is kept so the same callback object is registered in initLocationEngine and
     * removed in onDestroy.
     */
    ReturActivityLocationCallback locationCallback = new ReturActivityLocationCallback(this);
    private LocationEngine locationEngine;

    String startDate = "2020-01-21 00:00:00";
    String endDate = "2020-04-09 23:59:59";
    /**
     * elapsedRealtime of the last "no customers" snackbar, used to ignore repeat touches within
     * 1000 ms.
     */
    long mLastClickTime;
    CFAlertDialog.Builder builderErrorLocation;
    Customer customerLastKunjunganToday = new Customer();

    /**
     * -1 means no sale has been chosen; lanjutkanGoodStock refuses to continue while it holds that
     * value.
     */
    Long idPenjualan = -1L;
    /**
     * Deadline for return access; the good-stock path stays open only while this time is after
     * now.
     */
    Date waktuAksesRetur = new Date();
    private com.mapbox.android.core.permissions.PermissionsManager permissionsManager;
    String namaCustomer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retur);
        ButterKnife.bind(this);
        activity = this;
        C.activity = this;
        // The adapter is created before initCustomer runs, because initCustomer can select a
        // customer whose listener calls returPenjualanAdapter.recreate.
        returPenjualanAdapter = new ReturPenjualanAdapter(penjualans, selectedCustomer, activity, rvReturPenjualan);
        rvReturPenjualan.setLayoutManager(new LinearLayoutManager(activity));
        rvReturPenjualan.setAdapter(returPenjualanAdapter);

        initCustomer();
        initDialogLocation();
        initDialog();
        initDialogKunjungan();

        // With permission already granted the engine starts at once; otherwise the request result
        // arrives in onPermissionResult, which either starts the engine or closes the screen.
        if (com.mapbox.android.core.permissions.PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocationEngine();
        } else {
            permissionsManager = new com.mapbox.android.core.permissions.PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }

        new LocationSetting(activity).checkGpsStatus();
    }

    @SuppressLint("MissingPermission")
    private void initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        // Asks for high-accuracy fixes every 1000 ms at most, and only after the device has moved
        // at least 50 metres.
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(1000L)
                .setDisplacement(50f)
                .build();

        // Continuous updates go to locationCallback on the main thread, so every later fix also
        // runs its photo-and-location check.
        locationEngine.requestLocationUpdates(request, locationCallback, getMainLooper());
        locationEngine.getLastLocation(new CachedFixCallback(locationCallback));
    }


    /**
     * Fills the spinner with the salesman's customers ordered by name and preselects the customer
     * last visited today, if that customer is in the list.
     */
    void initCustomer() {
        autoSelectedCustomer = -1;
        List<CustomerDelegate> customerDelegates = new ArrayList<>();
        listCustomer = RoomDB.getAppDatabase(this).customerDAO().getAllOrderName(Preferences.getSalesmanId(getBaseContext()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The lookup is passed the current time formatted as "yyyy-MM-dd HH:mm:ss"; it can return
        // null when there was no visit.
        customerLastKunjunganToday = RoomDB.getAppDatabase(activity).customerDAO().getbyLastKunjunganToday(sdf.format(new Date()));
        int index = 0;
        for (Customer customer : listCustomer) {
            // The delegate label is "name | outlet"; the same text is read back later through
            // getmName() and passed on as namaTokoCustomer.
            customerDelegates.add(new CustomerDelegate(customer.getName() + " | " + customer.getOutletName(), customer.getName() + " | " + customer.getOutletName()));
            if (customerLastKunjunganToday != null) {
                // index counts every customer, so a match on the third customer gives
                // autoSelectedCustomer = 2, the same spinner position.
                if (customer.getId().equals(customerLastKunjunganToday.getId()))
                    autoSelectedCustomer = index;
            }
            index++;
        }
        spCustomer.setItemList(customerDelegates);
        spCustomer.setOnItemSelectedListener(new ObjectSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ObjectSpinner view, int position, Object o) {
                // Switching customers reloads that customer's sales and replaces both the list and
                // the customer held by the adapter.
                selectedCustomer = listCustomer.get(position);
                llPenjualanRetur.setVisibility(View.VISIBLE);
                etCustomer.setText(selectedCustomer.getId().toString());

                penjualans = RoomDB.getAppDatabase(activity).penjualanDAO().getbyCustomer(selectedCustomer.getId());
                returPenjualanAdapter.recreate(penjualans, selectedCustomer);
            }
        });

        ((LinearLayout) spCustomer.getChildAt(0)).getChildAt(0).setOnTouchListener((v, event) -> {
            // Only when the customer list is empty does the touch on the spinner's inner view get
            // intercepted; with customers present it returns false and the spinner opens normally.
            if (listCustomer.size() < 1) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    // A second touch within 1000 ms of the last snackbar is passed through without
                    // showing another one.
                    return false;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Snackbar.make(spCustomer.getRootView(), "Data Customer tidak ditemukan", BaseTransientBottomBar.LENGTH_LONG)
                        .setAction("Sinkronkan", v1 -> {
                            ((MainActivity) MainActivity.activity).clickMenu(3);
                            // The snackbar action switches MainActivity's menu and then closes
                            // this screen.
                            finish();
                        })
                        .show();
                // Returning true consumes the touch, so the empty spinner does not open.
                return true;
            }
            return false;
        });

        // Preselects today's visited customer only when a match was found in the loop above.
        if (customerLastKunjunganToday != null && autoSelectedCustomer >= 0) {
            spCustomer.setSelection(autoSelectedCustomer);
        }
    }

    /**
     * Prepares the single dialog used for every location error; dismissing it in any way ends the
     * screen.
     */
    void initDialogLocation() {
        builderErrorLocation = new CFAlertDialog.Builder(this);

        builderErrorLocation.addButton("Tutup", -1, -1
                , CFAlertActionStyle.NEGATIVE
                , CFAlertActionAlignment.JUSTIFIED
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // Dismissal deletes any captured photo before finishing, so a photo without a location fix
        // is not left on disk.
        builderErrorLocation.onDismissListener(dialog -> {
            System.out.println("## NOT SUBMITED");
            if (mTempPhotoPath != null)
                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
            activity.finish();
            finish();
        });
    }

    /**
     * Reuses the one builder prepared in initDialogLocation, so each call replaces the previous
     * title and message.
     */
    private void showErrorLocationDialog(String title, String msg) {
        builderErrorLocation.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        builderErrorLocation.setTitle(title);
        builderErrorLocation.setMessage(msg);
        builderErrorLocation.show();
    }

    /**
     * Prepares a bottom-sheet builder with a single close button; showDialog overwrites its title
     * and message on each call.
     */
    void initDialog() {
        builder = new CFAlertDialog.Builder(this);
        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        builder.addButton("Tutup", -1, -1
                , CFAlertActionStyle.NEGATIVE
                , CFAlertActionAlignment.JUSTIFIED
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    void showDialog(String title, String msg) {
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.show();
    }

    /**
     * Prepares the prompt that sends the user to record a visit for the selected customer.
     */
    void initDialogKunjungan() {
        builderKunjungan = new CFAlertDialog.Builder(this);
        builderKunjungan.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        builderKunjungan.addButton("Kunjungi Sekarang", -1, -1
                , CFAlertActionStyle.DEFAULT
                , CFAlertActionAlignment.JUSTIFIED
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(activity, KunjunganActivity.class);
                        // The customer id is read when the button is pressed, so it follows any
                        // spinner change made after the dialog was built.
                        intent.putExtra("idCustomer", selectedCustomer.getId());
                        activity.startActivity(intent);
                        finish();
                    }
                });
        // The visit dialog is created here; showDialogKunjungan replaces it with a new one built
        // from the current title and message on each prompt.
        cfdKunjungan = builderKunjungan.create();
    }

    /**
     * Any visit prompt still open is dismissed before a new one is shown, so only one is on screen
     * at a time.
     */
    void showDialogKunjungan(String title, String msg) {
        builderKunjungan.setTitle(title);
        builderKunjungan.setMessage(msg);
        if (cfdKunjungan != null) {
            cfdKunjungan.dismiss();
            cfdKunjungan = builderKunjungan.show();
        } else {
            cfdKunjungan = builderKunjungan.show();
        }
    }

    private void requestPhotoKunjungan() {
        String pesan = "Mohon melakukan kunjungan kepada " + selectedCustomer.getName() + " sebelum input transaksi.";
        showDialogKunjungan("Toko Belum Dikunjungi!", pesan);
    }

    /**
     * First link of the chain camera, then write storage, then read storage, then takePhoto. Each
     * step either requests its permission, and onRequestPermissionsResult resumes the chain on a
     * grant, or moves straight to the next step. A denial at any step stops the chain with no
     * message.
     */
    void requestCamera() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            requestWriteExternalStorage();
        }
    }

    void requestWriteExternalStorage() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            requestReadExternalStorage();
        }
    }

    void requestReadExternalStorage() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            takePhoto();
        }
    }

    private void takePhoto() {
        // ACTION_IMAGE_CAPTURE is the intent that will take the picture
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Continues only if an app can handle the capture intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create a temporary file to store the camera photo
            File photoFile = null;
            try {
                photoFile = BitmapUtils.createTempImageFile(this, "KUNJUNGAN");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Continues if the temporary image file is available
            if (photoFile != null) {
                // The path is saved before the camera starts because the camera writes to
                // EXTRA_OUTPUT rather than returning data, and onActivityResult reads the photo
                // from this path.
                mTempPhotoPath = photoFile.getAbsolutePath();
                // Get the file location at a URI format
                Uri photoURI = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, photoFile);
                // Add the file location as an extra to the intent
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Use startActivityForResult to take a picture and get the result in the method onActivityResult
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Results are forwarded to the Mapbox permissionsManager first, when it exists, so its
     * listener callbacks fire; then the photo permission chain continues.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        switch (requestCode) {
            case (MY_PERMISSIONS_REQUEST_CAMERA): {
                // grantResults can be empty when the request was interrupted, so the length check
                // comes before indexing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestWriteExternalStorage();
                }
                break;
            }
            case (MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE): {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestReadExternalStorage();
                }
                break;
            }
            case (MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE): {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is handled; a cancelled camera leaves mTempPhotoPath pointing
        // at the unused temp file.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // The previous photo from this screen is removed before a new one takes its place.
            if (mustDelete != null) BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            mustDelete = new File(mTempPhotoPath);

            file = new File(mTempPhotoPath);
            try {
                // Shrinks the photo to fit within 480 by 480 at quality 15 and writes it beside
                // the original with "2.jpg" added to the base name, for example photo.jpg becomes
                // photo2.jpg.
                File compressedImageFile = new Compressor(this)
                        .setMaxWidth(480)
                        .setMaxHeight(480)
                        .setQuality(15)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(file.getParent())
                        .compressToFile(file, FilenameUtils.removeExtension(file.getName()) + "2.jpg");
                // After compression only the small file is kept; the path and mustDelete both move
                // to it, so a later capture deletes this one.
                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
                mTempPhotoPath = compressedImageFile.getAbsolutePath();
                mustDelete = new File(compressedImageFile.getAbsolutePath());

                // Asks for the last known fix; with mTempPhotoPath now set, a successful fix opens
                // ReturProdukActivity from the callback.
                if (com.mapbox.android.core.permissions.PermissionsManager.areLocationPermissionsGranted(this)) {
                    locationEngine.getLastLocation(locationCallback);
                } else {
                    permissionsManager = new com.mapbox.android.core.permissions.PermissionsManager(this);
                    permissionsManager.requestLocationPermissions(this);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the raw photo path stays in mTempPhotoPath and no location is
                // requested.
                Toast.makeText(activity, "Gagal memproses foto, silakan coba lagi", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Records the sale chosen for return; lanjutkanGoodStock and lanjutkanBadStock both send this
     * id on.
     */
    public void setIdPenjualan(Long idPenjualan) {
        this.idPenjualan = idPenjualan;
    }

    /**
     * Continues a good-stock return only if return access is still open, a sale is chosen, and the
     * selected customer has been visited today.
     */
    public void lanjutkanGoodStock() {
        String date = Preferences.getAksesRetur(activity);

        try {
            // With no stored access time, a time 200 years in the past is used, which makes the
            // check below close access.
            if (Preferences.getAksesRetur(activity)==null){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.YEAR, -200);
                Date dateObj = calendar.getTime();
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(dateObj);
            }

            // parse reads only the leading "yyyy-MM-dd HH:mm:ss" part and ignores trailing text
            // such as the fraction added above. A stored time one hour ahead parses to a Date
            // after now and passes the check.
            waktuAksesRetur = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();

            // An unparsable value also falls back to 200 years ago, so access is closed whenever
            // the stored value cannot be read.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR, -200);
            waktuAksesRetur = calendar.getTime();
        }

        if (waktuAksesRetur.before(new Date())) {
            showDialog("Akses Retur Ditutup!",
                    "Penggunaan fitur retur telah dibatasi, hubungi Team Leader anda untuk informasi kebijakan retur yang berlaku.");
            return;
        }

        if(idPenjualan == -1L)
            Toast.makeText(activity, "Tidak ada penjualan yang dipilih", Toast.LENGTH_LONG).show();
        else {
            // The visit query runs in the background; onPostExecute then reacts on the UI thread
            // with either the visit prompt or the next screen.
            new AsyncTask<Void, Void, Void>() {
                List<Kunjungan> kunjungans = new ArrayList<>();
                @Override
                protected Void doInBackground(Void... voids) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Visits are looked up by the current timestamp and the selected customer's
                    // id.
                    kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(sdf.format(new Date()), selectedCustomer.getId());
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    if (kunjungans.size() < 1) {
                        requestPhotoKunjungan();
                    } else {
                        Intent intent = new Intent(ReturActivity.this, ReturProdukActivity.class);
                        intent.putExtra("idPenjualan", idPenjualan);
                        intent.putExtra("condition", "GOOD");
                        // Sends the spinner's "name | outlet" label as the shop name.
                        intent.putExtra("namaTokoCustomer", spCustomer.getSelectedItem().getmName());

                        startActivity(intent);
                    }
                    super.onPostExecute(aVoid);
                }
            }.execute();


        }
    }

    /**
     * Opens the bad-stock screen directly, without the access, sale or visit checks used by
     * lanjutkanGoodStock.
     */
    public void lanjutkanBadStock() {
        Intent intent = new Intent(ReturActivity.this, ReturBadStockActivity.class);
        intent.putExtra("idPenjualan", idPenjualan);
        intent.putExtra("condition", "GOOD");
        intent.putExtra("namaTokoCustomer", spCustomer.getSelectedItem().getmName());

        startActivity(intent);
    }

    /**
     * Static and holding the activity only weakly, so pending location results do not keep a
     * destroyed activity alive; results that arrive after it has been collected are dropped.
     */
    private static class ReturActivityLocationCallback
            implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<ReturActivity> activityWeakReference;

        ReturActivityLocationCallback(ReturActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            ReturActivity activity = activityWeakReference.get();

            if (activity != null) {
                // Every result overwrites the stored location, including a null one.
                activity.location = result.getLastLocation();

                // A null fix shows the error dialog, whose dismissal deletes the photo and ends
                // the screen.
                if (activity.location == null) {
                    System.out.println("LOKASI NULL " + activity.location);
                    activity.showErrorLocationDialog("Tidak Dapat Menemukan Lokasi", "\nSistem tidak dapat membaca lokasi anda.\n" +
                            "Mohon coba beberapa saat lagi");
                    return;
                }

                if (result.getLastLocation() != null) {
                    activity.latitude = activity.location.getLatitude();
                    activity.longitude = activity.location.getLongitude();

                    System.out.println(activity.location.toString());
                    // The first usable fix hides the waiting panel, whether or not a photo exists
                    // yet.
                    activity.llWaitLocation.setVisibility(View.GONE);
                    // The screen moves on only after a photo has been captured; fixes that arrive
                    // before then just record coordinates.
                    if (activity != null && activity.selectedCustomer != null && activity.idPenjualan != null && activity.mTempPhotoPath != null) {
                        Intent intent = new Intent(activity, ReturProdukActivity.class);
                        intent.putExtra("idPenjualan", activity.idPenjualan);
                        intent.putExtra("namaTokoCustomer", activity.selectedCustomer.getName() + " | " + activity.selectedCustomer.getOutletName());
                        // Only the file name is sent, not the full path.
                        intent.putExtra("imageKunjungan", new File(activity.mTempPhotoPath).getName());
                        // Coordinates travel as one "lat,lng" string, for example latitude 1.5 and
                        // longitude 2.25 give "1.5,2.25".
                        intent.putExtra("latitudelongitude", activity.latitude + "," + activity.longitude);

                        // Clearing mustDelete keeps the handed-over photo from being deleted by
                        // this screen.
                        activity.mustDelete = null;
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    activity.showErrorLocationDialog("Lokasi Tidak Valid", "\nSistem tidak dapat membaca lokasi anda.\n" +
                            "Mohon coba beberapa saat lagi");
                }
            }
        }

        /**
         * A failed fix shows a toast and the error dialog, and dismissing the dialog ends the
         * screen.
         */
        @Override
        public void onFailure(@NonNull Exception exception) {
            Log.d("LocationChangeActivity", exception.getLocalizedMessage());
            ReturActivity activity = activityWeakReference.get();
            if (activity != null) {
                Toast.makeText(activity, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
                activity.showErrorLocationDialog("Kesalahan Membaca Lokasi", "\nSistem tidak dapat membaca lokasi anda.\n" +
                        "Mohon coba beberapa saat lagi");
            }
        }
    }

    /**
     * onStart and onResume set the same two C fields, so this activity is recorded whichever of
     * them runs last.
     */
    @Override
    protected void onResume() {
        super.onResume();
        C.activity = this;
        C.isActivityActive = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        C.activity = this;
        C.isActivityActive = true;
    }

    /**
     * Clears the flag set in onStart and onResume while the screen is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive = false;
    }

    @Override
    protected void onDestroy() {
        // The visit prompt is dismissed before the window goes away, so no dialog is left attached
        // to a destroyed activity.
        if (cfdKunjungan != null && cfdKunjungan.isShowing())
            cfdKunjungan.dismiss();
        super.onDestroy();
        // Prevent leaks
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The customer is stored as Gson JSON because Customer is not put into the Bundle
        // directly.
        outState.putString("selectedCustomer", new Gson().toJson(selectedCustomer));
        outState.putString("namaCustomer", selectedCustomer.getName()+" | "+selectedCustomer.getOutletName());
        outState.putLong("idPenjualan", idPenjualan);
        // The photo path is kept so that a capture finishing after recreation can still be found
        // in onActivityResult.
        outState.putString("mTempPhotoPath", mTempPhotoPath);
        // Coordinates are saved only when a fix exists; otherwise restoring reads 0.0 defaults.
        if (location != null) {
            outState.putDouble("latitude", location.getLatitude());
            outState.putDouble("longitude", location.getLongitude());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate and onStart, so these values replace the ones set during onCreate.
        super.onRestoreInstanceState(savedInstanceState);
        String myObject = savedInstanceState.getString("selectedCustomer");
        Object object = new Gson().fromJson(myObject, new TypeToken<Customer>() {
        }.getType());
        selectedCustomer = ((Customer) object);

        namaCustomer = savedInstanceState.getString("namaCustomer");
        // getLong returns 0 when the key is absent, not the -1 sentinel.
        idPenjualan = savedInstanceState.getLong("idPenjualan");
        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
        latitude = savedInstanceState.getDouble("latitude");
        longitude = savedInstanceState.getDouble("longitude");
    }


    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        // Shown when the Mapbox manager reports that the location permission needs an explanation.
        Toast.makeText(this, "Izin lokasi diperlukan untuk mencatat lokasi retur", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // Without location permission the screen cannot tag a return, so it closes; a grant starts
        // the location engine.
        if (!granted) {
            Toast.makeText(this, "Izin lokasi tidak diberikan", Toast.LENGTH_LONG).show();
            finish();
        } else {
            initLocationEngine();
        }
    }
}
