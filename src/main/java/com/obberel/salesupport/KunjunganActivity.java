/*
 * Records a store visit for a salesman and saves it to the local Room database. The form takes a
 * customer from today's route or from all the salesman's customers, an area from stored JSON, a
 * shop status, a yes/no pickup answer with an optional wholesale store, and a photo that is
 * compressed in place, while a location engine fills in coordinates and a mock-location flag.
 * Location callbacks, the photo result and the spinners write to shared fields, and the submit
 * path reads them all after Saripaar validation passes. Submitting then checks the per-visit
 * minute limit, and a background thread rejects a second visit to the same customer or inserts the
 * record and updates the customer's coordinates. The camera needs a fixed permission chain
 * (camera, then write storage, then read storage) before it opens, and closing the result dialog
 * always closes the screen.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.LocationSetting;
import com.obberel.salesupport.service.network.NetworkInfo;
import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.CustomerGrosir;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.ui.array.CustomerDelegate;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.snackbar.Snackbar;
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
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.ui.model.Media;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.ry4nkim.objectspinner.ObjectSpinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class KunjunganActivity extends AppCompatActivity implements Validator.ValidationListener, PermissionsListener {
    /**
     * Receives the selected customer's id as text, so validation fails until a customer is picked.
     */
    @NotEmpty
    @Order(1)
    @BindView(R.id.etCustomer)
    EditText etCustomer;

    @BindView(R.id.btnSimpanKunjungan)
    CircularProgressButton btnSimpanKunjungan;

    @BindView(R.id.spCustomer) ObjectSpinner<CustomerDelegate> spCustomer;

    /**
     * Stays empty while the "Pilih Area" placeholder is selected. Any real area writes a non-empty
     * marker; the real id goes to selectedAreaId.
     */
    @NotEmpty
    @Order(2)
    @BindView(R.id.etArea) EditText etArea;
    @BindView(R.id.spArea) Spinner spArea;

    /**
     * Receives the compressed photo's file name, so a visit can't pass validation without a photo.
     */
    @NotEmpty
    @Order(3)
    @BindView(R.id.etUploadKunjungan)
    EditText etUploadKunjungan;

    @BindView(R.id.spInfoPengambilan)
    Spinner spInfoPengambilan;

    /**
     * "1" for "Ya", "0" for "Tidak", empty for the placeholder. Submit parses it with
     * Integer.valueOf, which relies on validation having rejected the empty value.
     */
    @NotEmpty
    @Order(4)
    @BindView(R.id.etInfoPengambilan)
    EditText etInfoPengambilan;

    /**
     * Receives the wholesale spinner's selected position as text, for example position 2 gives
     * "2"; onNothingSelected clears it.
     */
    @NotEmpty
    @Order(5)
    @BindView(R.id.etSmsTokoGrosir)
    EditText etSmsTokoGrosir;

    /**
     * Cleared on every wholesale selection and saved as the visit's ambilGrosirKeterangan.
     */
    @NotEmpty
    @Order(6)
    @BindView(R.id.etNamaTokoGrosir)
    EditText etNamaTokoGrosir;

    @BindView(R.id.llPilihTokoGrosir) LinearLayout llPilihTokoGrosir;
    @BindView(R.id.llNamaTokoGrosir) LinearLayout llNamaTokoGrosir;

    @BindView(R.id.btCamera) Button btCamera;
    @BindView(R.id.ivGambarToko) ImageView ivGambarToko;

    @BindView(R.id.spKeterangan) Spinner spKeterangan;
    @BindView(R.id.llWaitLocation) LinearLayout llWaitLocation;

    @BindView(R.id.smsTokoGrosir)
    @SuppressWarnings("WeakerAccess") SmartMaterialSpinner<String> smsTokoGrosir;

    @BindView(R.id.tvNama) TextView tvNama;
    @BindView(R.id.tvAlamat) TextView tvAlamat;
    @BindView(R.id.tvTipe) TextView tvTipe;

    List<Customer> listCustomer = new ArrayList<>();
    /**
     * Indexed by Customer.getTipe(), so a type above 2 would fail with an out-of-bounds index.
     * Types 1 and 2 lock the pickup answer to "Tidak".
     */
    String[] arrayTipe = new String[] {"Retail","Grosir","Sub Grosir"};

    /**
     * The spinner shows arrayKeterangan, and its selected position indexes arrayKeterangan2 and
     * arrayStatus in parallel. Position 1, for example, stores status "Tutup" with the note "Tutup
     * Sementara".
     */
    String[] arrayKeterangan = new String[] {"Buka", "Tutup Sementara", "Tutup Permanen"};
    String[] arrayInfoPengambilan = new String[] {"Pilih Jawaban", "Ya","Tidak"};
    String[] arrayKeterangan2 = new String[] {"Buka (Tidak Melakukan Transaksi)", "Tutup Sementara", "Tutup Permanen"};
    String[] arrayStatus = new String[] {"Buka", "Tutup", "Tutup"};

    /**
     * One instance is filled in and inserted on submit; its fields persist between attempts within
     * this screen.
     */
    Kunjungan kunjungan = new Kunjungan();

    BaseApiService mApiService;
    List<CustomerGrosir> listCustomerGrosir = new ArrayList<>();

    Validator validator;

    /**
     * -1 means nothing to restore. onRestoreInstanceState sets it and onPostCreate reapplies it to
     * the customer spinner.
     */
    int selectedPositionCustomer = -1;

    /**
     * Captured once in onCreate from the secure clock. It becomes the visit's creation stamp and
     * the reference time for the latest-visit lookup in checkLastVisit.
     */
    String securedateNow = "";

    CFAlertDialog.Builder builderNotif, builderErrorLocation;
    /**
     * The chained assignment sets longitude to 0.0 first and latitude to the same value, so a
     * visit saved before any fix stores "0.0,0.0".
     */
    Double longitude, latitude = longitude = (double) 0;

    /**
     * areaList carries the placeholder at index 0 and areaListId does not, so an area's id sits at
     * its spinner position minus one.
     */
    JSONArray jArea = new JSONArray();
    ArrayList<String> areaList = new ArrayList<String>();
    ArrayList<Integer> areaListId = new ArrayList<Integer>();

    /**
     * Location updates come every 1000 ms and may be batched for up to 5000 ms.
     */
    private Long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    private Long DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5;
    /**
     * Created with the field initialiser, so the same callback object is registered for updates
     * and later passed to removeLocationUpdates.
     */
    KunjunganActivityLocationCallback locationCallback = new KunjunganActivityLocationCallback(this);

    private LocationEngine locationEngine;
    private PermissionsManager permissionsManager;
    private Bitmap mResultsBitmap;
    Location location;

    /**
     * file is the raw capture. mustDelete tracks the newest photo on disk so a retake can delete
     * the previous one.
     */
    File file, mustDelete;

    /**
     * Shared by the camera button, the submit button and the empty-customer touch handler, so a
     * tap on any of them blocks the others for one second.
     */
    long mLastClickTime = 0;

    /**
     * Photo time as "yyyy-MM-dd HH:mm:ss", taken from EXIF or from the secure clock, and stored as
     * the visit's tanggalImage.
     */
    String exifDatetime;

    Customer selectedCustomer = new Customer();

    /**
     * incrementCus counts customers while the spinner list is built. intentCustomerPosition stores
     * the count at which the intent's customer id matched.
     */
    int intentCustomerPosition = 0, incrementCus=0;

    /**
     * 1 when the last fix came from a mock provider, 0 otherwise, and null until the first fix or
     * a restore.
     */
    Integer isLokasiPalsu;
    Integer selectedAreaId;

    /**
     * Set true only after a successful insert. The dialog dismiss listeners read it to decide
     * whether to delete the photo file.
     */
    Boolean submited = false;
    Activity activity;

    /**
     * Written by the background submit thread with the same-day visits for the selected customer.
     */
    List<Kunjungan> kunjungans = new ArrayList<>();

    /**
     * Views are used only after ButterKnife.bind. initCustomer must run after the pickup spinner's
     * adapter is set, because the customer listener selects positions in it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kunjungan);

        activity = this;
        C.activity = (Activity) this;

        System.out.println("SECURE TIME " + SecureTimer.with(activity).getCurrentDate().toString());

        ButterKnife.bind(this);

        mApiService = UtilsApi.getAPIService();

        // The "SSSSSS" pattern pads milliseconds to six digits, so 45 ms prints as "000045".
        securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(this).getCurrentDate());

        validator = new Validator(this);
        validator.setValidationListener(this);
        // IMMEDIATE mode stops at the first failing rule, so onValidationFailed gets one field at
        // a time, in @Order sequence.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        ArrayAdapter spInfoPengambilan_action = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item, arrayInfoPengambilan);
        spInfoPengambilan.setAdapter(spInfoPengambilan_action);
        spInfoPengambilan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With the placeholder at 0, the field stays empty and validation fails until an
                // answer is chosen. Position 2 gives abs(0) = 0.
                if (position == 0){
                    etInfoPengambilan.setText("");
                }
                else {
                    // "Ya" becomes 1, "Tidak" becomes 0
                    etInfoPengambilan.setText(Math.abs(position - 2) + "");
                }

                // Only "Ya" shows the wholesale store picker. "Tidak" and the placeholder hide it.
                if (position == 1)
                    llPilihTokoGrosir.setVisibility(View.VISIBLE);
                else
                    llPilihTokoGrosir.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        initCustomer();
        initArea();

        // permissionsManager is created only in this branch. onRequestPermissionsResult forwards
        // to it only when it is set; the camera and storage steps run either way.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocationEngine();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }

        LocationSetting l = new LocationSetting(activity);
        l.checkGpsStatus();

        ArrayAdapter spKeterangan_action = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item, arrayKeterangan);
        spKeterangan.setAdapter(spKeterangan_action);

        builderNotif = new CFAlertDialog.Builder(this);
        builderNotif.addButton(
                "OK",
                -1,
                -1,
                CFAlertDialog.CFAlertActionStyle.POSITIVE,
                CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                (dialogInterface, i) -> dialogInterface.dismiss()
        );

        // Any dismissal reverts the button and finishes the activity. When nothing was saved and a
        // photo path exists, the photo file is deleted first.
        builderNotif.onDismissListener(dialogInterface -> {
            btnSimpanKunjungan.revertAnimation();
            if (!submited && mTempPhotoPath != null){
                System.out.println("## NOT SUBMITED");
                BitmapUtils.deleteImageFile(KunjunganActivity.this, mTempPhotoPath);
                activity.finish();
            }

            finish();
        });

        builderErrorLocation = new CFAlertDialog.Builder(this);
        builderErrorLocation.addButton(
                "Tutup",
                -1,
                -1,
                CFAlertDialog.CFAlertActionStyle.NEGATIVE,
                CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                (dialogInterface, i) -> dialogInterface.dismiss()
        );

        // Dismissal behaves like the notification dialog, so a failed time-limit check or a
        // location error also closes the screen.
        builderErrorLocation.onDismissListener(dialogInterface -> {
            btnSimpanKunjungan.revertAnimation();
            if (!submited && mTempPhotoPath != null){
                System.out.println("## NOT SUBMITED");
                BitmapUtils.deleteImageFile(KunjunganActivity.this, mTempPhotoPath);
                activity.finish();
            }

            finish();
        });
    }

    /**
     * If the stored JSON fails to parse, jArea stays an empty array and only the placeholder is
     * offered.
     */
    private void initArea() {
        areaList.add("Pilih Area");

        String json = Preferences.getAreaJson(activity);
        try {
            jArea = (JSONArray) new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < jArea.length(); i++){
                // Names are upper-cased for display. The ids are kept in the same order in
                // areaListId.
                areaList.add(jArea.getJSONObject(i).getString("name").toUpperCase());
                areaListId.add(jArea.getJSONObject(i).getInt("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayAdapter spArea_action = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, areaList);
        spArea.setAdapter(spArea_action);

        spArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    etArea.setText("");
                    selectedAreaId = null;
                } else {
                    // The text only marks the field as filled: position 1 gives "1", 2 gives "0",
                    // 3 gives "1". Position 3 takes its id from areaListId.get(2).
                    etArea.setText(Math.abs(position - 2) + "");
                    selectedAreaId = areaListId.get(position-1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With exactly one area (placeholder plus one), that area is selected automatically.
        if (areaList.size() == 2 && spArea.getSelectedItemPosition() < 1){
            spArea.setSelection(1);
        }

    }

    /**
     * Runs only with location permission: from onCreate when it is already granted, or from
     * onPermissionResult when no engine exists yet. The wait panel stays visible until the
     * callback receives a result.
     */
    @SuppressWarnings( {"MissingPermission"})
    private void initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
        llWaitLocation.setVisibility(View.VISIBLE);

        // Updates use high accuracy. They are delivered on the main looper so the callback can
        // touch views directly.
        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build();

        locationEngine.requestLocationUpdates(request, locationCallback, getMainLooper());
        // Asks for a cached fix, passed to the same callback only when one exists, so the panel can
        // clear before the first periodic update.
        locationEngine.getLastLocation(new CachedFixCallback(locationCallback));
    }

    /**
     * The spinner is disabled and not clickable. A selection can still be made in code, from the
     * intent's idCustomer or a restored position.
     */
    void initCustomer(){
        spCustomer.setEnabled(false);
        spCustomer.setClickable(false);

        long customerId = -1;
        if (getIntent().hasExtra("idCustomer")){
            customerId = getIntent().getExtras().getLong("idCustomer");
            spCustomer.setEnabled(false);
        }

        Calendar c = Calendar.getInstance();
        c.setTime(SecureTimer.with(activity).getCurrentDate());
        // Calendar counts Sunday as 1, so subtracting one gives Sunday 0 through Saturday 6;
        // Monday, for example, becomes 1.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;

        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate());

        // With fixed routes (flag 1), only customers on today's route by the secure-clock date and
        // weekday are listed. Otherwise all of the salesman's customers are listed.
        if (Preferences.getIsFixedRoute(activity) == 1) {
            listCustomer = RoomDB.getAppDatabase(this).customerDAO().getByRuteOrderName(Preferences.getSalesmanId(activity), currentDate, dayOfWeek);
        } else {
            listCustomer = RoomDB.getAppDatabase(this).customerDAO().getAllOrderName(Preferences.getSalesmanId(getBaseContext()));
        }

        List<CustomerDelegate> itemList = new ArrayList<>();
        // Spinner items follow listCustomer's order, so a spinner position indexes listCustomer
        // directly. Both delegate strings are "name | outlet".
        for (Customer customer :
                listCustomer) {
            if (customer.getId()==customerId && customerId != -1){
                intentCustomerPosition = incrementCus;
            }
            itemList.add(new CustomerDelegate(customer.getName() + " | " + customer.getOutletName(), customer.getName() + " | " + customer.getOutletName()));
            incrementCus++;
        }

        spCustomer.setItemList(itemList);

        // Type 0 re-enables the pickup answer and resets it to the placeholder. Any higher type
        // forces "Tidak" (position 2, text "0") and disables it; type 1, for example, shows
        // "(Grosir)".
        spCustomer.setOnItemSelectedListener((view, position, id) -> {
            selectedCustomer = listCustomer.get(position);
            etCustomer.setText(selectedCustomer.getId().toString());

            tvNama.setText(selectedCustomer.getName() + " | " + selectedCustomer.getOutletName());
            tvAlamat.setText(selectedCustomer.getAlamat());
            tvTipe.setText("(" + arrayTipe[selectedCustomer.getTipe()] + ")");

            if (selectedCustomer.getTipe() > 0) {
                spInfoPengambilan.setSelection(2);
                spInfoPengambilan.setEnabled(false);
            } else {
                spInfoPengambilan.setSelection(0);
                spInfoPengambilan.setEnabled(true);
            }
        });

        // Returns false so the spinner still handles the touch after taking focus.
        spCustomer.setOnTouchListener((view, motionEvent) -> {
            spCustomer.requestFocus();
            return false;
        });

        ((LinearLayout)spCustomer.getChildAt(0)).getChildAt(0).setOnTouchListener((view, motionEvent) -> {
            boolean eventCreated = false;
            if (this.listCustomer.size() < 1) {
                if (SystemClock.elapsedRealtime() - this.mLastClickTime < 1000L) return false;
                this.mLastClickTime = SystemClock.elapsedRealtime();
                Snackbar.make(this.spCustomer.getRootView(), "Data Customer tidak ditemukan", Snackbar.LENGTH_LONG).setAction("Sinkronkan", view1 -> {
                    ((MainActivity) MainActivity.activity).clickMenu(3);
                    this.finish();
                }).show();
                eventCreated = true;
            }
            return eventCreated;
        });

        // If the intent's id matched no customer, intentCustomerPosition stays 0 and the first
        // customer is selected.
        if(customerId!=-1 && listCustomer.size()>=intentCustomerPosition) {
            spCustomer.setSelection(intentCustomerPosition);
        }

        List<String> itemListGrosir = new ArrayList<>();
        // Wholesale items are built in listCustomerGrosir's order, so the picker's selected
        // position indexes that list on submit.
        listCustomerGrosir = RoomDB.getAppDatabase(activity).customerGrosirDAO().getAllOrderName();
        for (CustomerGrosir customerGrosir:
                listCustomerGrosir) {
            itemListGrosir.add(customerGrosir.getName() + " - " + customerGrosir.getOutletName());
        }

        smsTokoGrosir.setItem(itemListGrosir);
        smsTokoGrosir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shows the free-text store name row, and any other position hides it.
                // Every selection clears the typed name.
                etNamaTokoGrosir.setText("");
                if (position == 0)
                    llNamaTokoGrosir.setVisibility(View.VISIBLE);
                else
                    llNamaTokoGrosir.setVisibility(View.GONE);

                etSmsTokoGrosir.setText("" + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                etSmsTokoGrosir.setText("");
            }
        });
    }

    /**
     * Request codes route each permission answer back to the matching step in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;

    /**
     * First step of the chain. When a permission is missing, the request goes out and the chain
     * resumes from onRequestPermissionsResult. Otherwise the next step runs at once.
     */
    void requestCamera(){
        if (ContextCompat.checkSelfPermission(this,
            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            // Permission has already been granted
            requestWriteExternalStorage();
        }
    }

    void requestWriteExternalStorage(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            // Permission has already been granted
            requestReadExternalStorage();
        }
    }

    void requestReadExternalStorage(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            // Permission has already been granted
            takePhotoNew();
        }
    }

    /**
     * Must match the provider authority declared for FileProvider, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";
    static final int REQUEST_IMAGE_CAPTURE = 883;
    private String mTempPhotoPath;

    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = BitmapUtils.createTempImageFile(this, "KUNJUNGAN");
            } catch (IOException e) {
                // Error occurred while creating the File
                e.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                mTempPhotoPath = photoFile.getAbsolutePath();
                Uri photoURI = FileProvider.getUriForFile(this,
                        FILE_PROVIDER_AUTHORITY,
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private static final int MY_REQUEST_SANDRIOS = 956;

    /**
     * The captured media comes back through onActivityResult under the SandriosCamera.MEDIA extra.
     */
    private void takePhotoNew(){
        SandriosCamera
                .with()
                .setShowPicker(false)
                // photo only
                .setMediaAction(101)
                .enableImageCropping(false)
                .launchCamera(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding first lets location-permission answers reach onPermissionResult through the
        // Mapbox manager.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionsManager is null when location permission was already granted at creation,
        // so only the camera and storage steps below run then.
        if (permissionsManager != null) {
            System.out.println(permissionsManager.toString());
            System.out.println(requestCode);
            System.out.println(permissions);
            System.out.println(grantResults);
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // A step advances only on a grant. A denial, or an empty result array from a cancelled
        // request, ends the chain with no message.
        switch (requestCode) {
            // The last step of the chain: the camera opens once read storage is granted.
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoNew();
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestReadExternalStorage();
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestWriteExternalStorage();
                }
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);
        }

        // Only a successful Sandrios result with data is processed. A cancelled capture leaves the
        // previous photo and field values untouched.
        if (resultCode == RESULT_OK && requestCode == MY_REQUEST_SANDRIOS) {
            if (data == null) {
                return;
            }

            // Deleting the previous photo before taking the new one keeps retakes from leaving
            // files behind.
            if(mustDelete!=null){
                BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            }

            Object media = data.getSerializableExtra(SandriosCamera.MEDIA);
            // Anything other than a Media object is ignored, and the field state stays as it was.
            if (media instanceof Media){
                Media media_temp = (Media) data.getSerializableExtra(SandriosCamera.MEDIA);
                mTempPhotoPath = media_temp.getPath();
                mustDelete = new File(mTempPhotoPath);

                file = new File(mTempPhotoPath);

                try {
                    ExifInterface exif = new ExifInterface(mTempPhotoPath);
                    String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
                    Date taken = null;
                    if (dateTime != null) {
                        try {
                            // EXIF writes "yyyy:MM:dd HH:mm:ss"; the visit keeps "yyyy-MM-dd HH:mm:ss".
                            taken = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(dateTime);
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                    }
                    // When EXIF has no date or it fails to parse, the secure clock's current time
                    // is used instead.
                    exifDatetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(taken != null ? taken : SecureTimer.with(activity).getCurrentDate());
                    System.out.println("INI ADALAH TANGGAL PENGAMBILAN GAMBAR " + exifDatetime);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    // The photo is scaled to fit 480 by 480 at quality 80 and written next to the
                    // original as "KUNJUNGAN_" plus salesman id plus epoch milliseconds.
                    File compressedImageFile = new Compressor(this)
                            .setMaxWidth(480)
                            .setMaxHeight(480)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(file.getParent())
                            .compressToFile(file, "KUNJUNGAN_" + Preferences.getSalesmanId(activity) + new Date().getTime() + ".jpg");

                    // The raw capture is removed, so only the compressed file stays on disk, and
                    // mustDelete now points to it.
                    BitmapUtils.deleteImageFile(this, mTempPhotoPath);
                    mTempPhotoPath = compressedImageFile.getAbsolutePath();
                    mustDelete = new File(compressedImageFile.getAbsolutePath());
                    System.out.println("KUNJUNGAN ABSOLUTE PATH " + compressedImageFile.getAbsolutePath());

                    // The file name fills the @NotEmpty photo field. If compression fails, the
                    // field is cleared.
                    etUploadKunjungan.setText(compressedImageFile.getName());

                    ivGambarToko.setImageBitmap(BitmapFactory.decodeFile(mTempPhotoPath));
                } catch (IOException e) {
                    e.printStackTrace();
                    etUploadKunjungan.setText("");
                }

                System.out.println("File" + media_temp.getPath());
                System.out.println("File" + mTempPhotoPath);
                Log.e("Type", "" + media_temp.getType());
            }
        }
    }

    /**
     * The same builder is reused, so title and message are replaced on each call. Dismissing the
     * dialog finishes the activity.
     */
    private void showNotifDialog(String title, String message){
        builderNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        builderNotif.setTitle(title);
        builderNotif.setMessage(message);
        builderNotif.show();
    }

    /**
     * Uses the alert style, and dismissing it also finishes the activity.
     */
    private void showErrorLocationDialog(String title, String message){
        builderErrorLocation.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        builderErrorLocation.setTitle(title);
        builderErrorLocation.setMessage(message);
        builderErrorLocation.show();
    }

    /**
     * Opens the camera directly only when none of the three permissions is denied. Otherwise it
     * starts the request chain at the camera step.
     */
    @OnClick(R.id.btCamera)
    public void openCameraSebelum() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED) {
            takePhotoNew();
        } else {
            requestCamera();
        }
    }

    /**
     * A second tap within one second is ignored. validate() then calls onValidationSucceeded or
     * onValidationFailed.
     */
    @OnClick(R.id.btSubmitKunjungan)
    void klikSubmit(){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        validator.validate();
    }

    /**
     * Removes updates so the engine stops calling back after the activity is gone, then releases
     * the progress button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
        locationEngine = null;

        if (!submited && mTempPhotoPath != null){
            System.out.println("## NOT SUBMITED");
        }

        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
        btnSimpanKunjungan.dispose();
    }

    /**
     * Static, and it holds the activity weakly, so a registered engine can't keep a destroyed
     * activity alive. Every callback checks for null first.
     */
    private static class KunjunganActivityLocationCallback
            implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<KunjunganActivity> activityWeakReference;

        KunjunganActivityLocationCallback(KunjunganActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            KunjunganActivity activity = activityWeakReference.get();

            System.out.println("#####\n");
            System.out.println(result.getLocations());

            if (activity != null) {
                if (activity.llWaitLocation != null)
                {
                    activity.llWaitLocation.setVisibility(View.GONE);
                }

                activity.location = result.getLastLocation();

                if (activity.location == null){
                    System.out.println("LOKASI NULL " + activity.location);
                    activity.showErrorLocationDialog(
                            "Tidak Dapat Menemukan Lokasi",
                            "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi"
                    );
                    return;
                }

                if(result.getLastLocation()!=null) {
                    System.out.println("APAKAH LOKASI PALSU  " + activity.location.isFromMockProvider());
                    activity.isLokasiPalsu = activity.location.isFromMockProvider() ? 1 : 0;

                    activity.latitude = activity.location.getLatitude();
                    activity.longitude = activity.location.getLongitude();

                    System.out.println(activity.location.toString());
                    activity.llWaitLocation.setVisibility(View.GONE);
                }else {
                    activity.showErrorLocationDialog(
                            "Lokasi Tidak Valid",
                            "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi"
                    );
                }
            }
        }

        @Override
        public void onFailure(@NonNull Exception exception) {
            Log.d("LocationChangeActivity", exception.getLocalizedMessage());
            KunjunganActivity activity = activityWeakReference.get();
            if (activity != null) {
                Toast.makeText(activity, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();

                activity.showErrorLocationDialog(
                        "Kesalahan Membaca Lokasi",
                        "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi"
                );
            }
        }
    }

    /**
     * Returns true when there is no visit today. It returns false when the latest visit is under
     * the limit or its date fails to parse. With 10 minutes the limit is 600 s, so a visit 480 s
     * ago fails. With 0, any visit that isn't dated in the future passes.
     */
    public boolean checkLastVisit(Integer minutes){
        boolean success = true;

        List<Kunjungan> kunjungans = new ArrayList<>();
        kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getLatestToday(securedateNow);
        System.out.println(kunjungans);

        if(kunjungans.size()>0) {
            try {
                // The stored visit date must be "yyyy-MM-dd HH:mm:ss", the format submit writes.
                // The gap is measured against the device clock.
                Date visit = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(kunjungans.get(0).getTanggalKunjungan());
                Date now = new Date();

                long diff = (now.getTime()- visit.getTime())/1000;
                long limit = minutes*60;

                System.out.println("## ini berapa detik?");
                System.out.println(diff);
                if(diff>=limit){
                    System.out.println("## kunjungan sudah melebihi limit " + minutes + " menit");
                    success = true;
                }else{
                    success = false;
                }
            } catch (ParseException e) {
                System.out.println("## pesan error parse date limit kunjungan");
                System.out.println(e.getMessage());
                e.printStackTrace();

                success = false;
            }
        }

        return success;
    }

    /**
     * Order: time-limit check on the main thread, then the same-day duplicate check and insert on
     * a background thread, then dialogs back on the main thread.
     */
    @Override
    public void onValidationSucceeded() {
        btnSimpanKunjungan.startAnimation();

        Integer minutes = 0;
        // With no limit stored, minutes stays 0, so any earlier visit passes the limit.
        if (Preferences.getLimitMinutesVisit(activity) != null){
            minutes = Preferences.getLimitMinutesVisit(activity);
        }

        System.out.println("## Batas Kunjunganku adalah " + minutes + " Menit");
        boolean success = checkLastVisit(minutes);
        if (!success){
            showErrorLocationDialog(
                    "Kunjungan Tidak Memenuhi Batas Waktu !",
                    "Lakukan kunjungan di setiap toko setidaknya " + minutes + " menit"
            );
            btnSimpanKunjungan.revertAnimation();
            return;
        }

        kunjungan.setImageKunjungan(etUploadKunjungan.getText().toString());
        // One spinner position picks both the short status and the longer note from the parallel
        // arrays.
        kunjungan.setStatusToko(arrayStatus[spKeterangan.getSelectedItemPosition()]);
        kunjungan.setKeterangan(arrayKeterangan2[spKeterangan.getSelectedItemPosition()]);

        // Room queries run on a single-thread executor, and the Handler posts the outcome back to
        // the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
                // Any visit already stored for this customer at the current time leaves submited
                // false, which leads to the "once per day" dialog.
                kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),selectedCustomer.getId());
                if (kunjungans.size() > 0) submited = false;
                else {
                    // The id is the salesman id followed by 13 digits of epoch milliseconds.
                    // Salesman 7 with time 1000, for example, gives 71000. Ids of up to five
                    // digits always fit in a long.
                    kunjungan.setId(Long.valueOf(Preferences.getSalesmanId(activity) + "" + new Date().getTime()));
                    kunjungan.setSalesmanId(Preferences.getSalesmanId(activity));
                    kunjungan.setCustomerId(selectedCustomer.getId());

                    kunjungan.setSrId(Preferences.getSrId(activity));
                    kunjungan.setRayonId(Preferences.getRayonId(activity));
                    kunjungan.setBranchId(Preferences.getBranchId(activity));
                    kunjungan.setAreaId(selectedAreaId);

                    kunjungan.setTanggalKunjungan(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

                    // "0" (Tidak) stores -1 as the wholesale id. Otherwise the id comes from
                    // listCustomerGrosir at the picker's selected position.
                    if (Integer.valueOf(etInfoPengambilan.getText().toString()) == 0)
                        kunjungan.setAmbilGrosirId(-1L);
                    else
                        kunjungan.setAmbilGrosirId(listCustomerGrosir.get(smsTokoGrosir.getSelectedItemPosition()).getId());

                    kunjungan.setAmbilGrosirKeterangan(etNamaTokoGrosir.getText().toString());
                    // Creation time is when the screen opened. Update time is now, with
                    // milliseconds padded to six digits.
                    kunjungan.setDtmCrt(securedateNow);
                    kunjungan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                    // Stored as "latitude,longitude", for example "1.5,2.5".
                    kunjungan.setLatitudeLongitude(latitude + "," + longitude);
                    kunjungan.setIsMockLocation(isLokasiPalsu);
                    kunjungan.setTanggalImage(exifDatetime);

                    Calendar c = Calendar.getInstance();
                    c.setTime(SecureTimer.with(activity).getCurrentDate());
                    int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;

                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate());

                    // isRoute is 1 when this customer is on today's route by the secure-clock date
                    // and weekday.
                    List<Customer> listCustomerRute = RoomDB.getAppDatabase(this).customerDAO().getRouteByCustomer(Preferences.getSalesmanId(activity), selectedCustomer.getId(), currentDate, dayOfWeek);
                    if (listCustomerRute.size() > 0)
                        kunjungan.setIsRoute(1);
                    else
                        kunjungan.setIsRoute(0);

                    // oldId starts equal to id. The sync key is the salesman id, a dash, and the
                    // current epoch milliseconds.
                    kunjungan.setOldId(kunjungan.getId());
                    kunjungan.setSyncKey(Preferences.getSalesmanId(getBaseContext())+"-"+new Date().getTime());
                    RoomDB.getAppDatabase(activity).kunjunganDAO().insert(kunjungan);

                    // The customer's stored coordinates become this visit's location.
                    selectedCustomer.setLatitudeLongitude(kunjungan.getLatitudeLongitude());
                    RoomDB.getAppDatabase(activity).customerDAO().update(selectedCustomer);
                    submited = true;

                }

                handler.post(() -> {
                            if (submited){
                                // When the static flag C.isTaskDone is false, the visit stays only
                                // in the local table and the success dialog shows at once.
                                if (!C.isTaskDone) {
                                    showNotifDialog(
                                            "Kunjungan baru ditambahkan",
                                            "\nBerhasil menyimpan data kunjungan.\nPeriksa history untuk memastikan data terkirim ke server"
                                    );
                                    btnSimpanKunjungan.revertAnimation();
                                    return;
                                }

                                ExecutorService executor2 = Executors.newSingleThreadExecutor();
                                Handler handler2 = new Handler(Looper.getMainLooper());

                                // Sends only when online. The success dialog is posted 3000 ms
                                // later whether or not a send was attempted.
                                executor2.execute(() -> {
                                    if (NetworkInfo.isOnline(activity)){
                                        List<String> tables = new ArrayList<>();
                                        tables.add("customer");
                                        tables.add("kunjungan");

                                        if(kunjungan != null){
                                            RequestSend sendOrder = new RequestSend(mApiService, activity, "SingleSend","KunjunganActivity");
                                            sendOrder.sendKunjungan(kunjungan);
                                        }
                                    }

                                    handler2.postDelayed(() -> {
                                        showNotifDialog(
                                                "Kunjungan baru ditambahkan",
                                                "\nBerhasil menyimpan data kunjungan.\nPeriksa history untuk memastikan data terkirim ke server"
                                        );
                                        btnSimpanKunjungan.revertAnimation();
                                    }, 3000);
                                });
                                executor2.shutdown();
                            }else{
                                showErrorLocationDialog(
                                        "Kunjungan Tidak Valid",
                                        "Setiap customer hanya dapat dikunjungi satu kali dalam sehari !"
                                );
                                btnSimpanKunjungan.revertAnimation();
                            }
                });
        });
        // shutdown still lets the queued task run, and the thread ends after it.
        executor.shutdown();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // An EditText gets an inline error and focus. Any other view shows a general toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The static C.activity and C.isActivityActive fields are refreshed on every start and
        // resume, and cleared to inactive in onStop.
        C.activity = (Activity) this;
        C.isActivityActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        C.activity = (Activity) this;
        C.isActivityActive = true;

        // Reloads the photo preview from disk, for example after the activity is recreated with a
        // restored path.
        if(mTempPhotoPath != null){
            ivGambarToko.setImageBitmap(BitmapFactory.decodeFile(mTempPhotoPath));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("mTempPhotoPath", mTempPhotoPath);
        // Coordinates are saved only once a fix exists. Without one, the restore reads 0.0 for
        // both.
        if (location != null) {
            outState.putDouble("latitude", location.getLatitude());
            outState.putDouble("longitude", location.getLongitude());
        }
        // A missing mock flag is saved as 0.
        outState.putInt("isLokasiPalsu", isLokasiPalsu != null ? isLokasiPalsu : 0);

        if (exifDatetime != null){
            outState.putString("exifDatetime",exifDatetime);
        }

        super.onSaveInstanceState(outState);
        outState.putInt("selectedPositionCustomer", spCustomer.getSelectedItemPosition());
        System.out.println("onSaveInstanceState " + spCustomer.getSelectedItemPosition());

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Runs after onRestoreInstanceState, so a restored customer position is reapplied once the
     * spinner has its items from onCreate.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        System.out.println("resume " + selectedPositionCustomer);
        if (selectedPositionCustomer>-1) {
            System.out.println("1");
            spCustomer.setSelection(selectedPositionCustomer);
        }
    }

    /**
     * Restores the values saved above. Missing keys read as 0.0 or 0 and null strings.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
        latitude = savedInstanceState.getDouble("latitude");
        longitude = savedInstanceState.getDouble("longitude");
        exifDatetime = savedInstanceState.getString("exifDatetime");
        if(isLokasiPalsu == null) isLokasiPalsu = 0;
        isLokasiPalsu = savedInstanceState.getInt("isLokasiPalsu");
        selectedPositionCustomer = savedInstanceState.getInt("selectedPositionCustomer");

        System.out.println("onRestoreInstanceState " + selectedPositionCustomer);
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(this, "Izin lokasi diperlukan untuk mencatat lokasi kunjungan", Toast.LENGTH_LONG).show();
    }

    /**
     * A denial closes the screen, because a visit can't be recorded without location. A grant
     * starts the engine only if none exists yet.
     */
    @Override
    public void onPermissionResult(boolean granted) {
        if (!granted) {
            Toast.makeText(this, "Izin lokasi tidak diberikan", Toast.LENGTH_LONG).show();
            finish();
        } else if (locationEngine == null) {
            initLocationEngine();
        }
    }
}
