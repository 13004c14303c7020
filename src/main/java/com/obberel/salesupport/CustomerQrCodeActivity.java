/*
 * Lists customers near the device so one can be chosen for QR-code processing. onCreate reads both
 * distance limits from Preferences, binds the views and starts location updates, asking for
 * permission first if needed. Each fix is stored by the weakly held callback, and while the list
 * is empty it triggers initData, which loads the salesman's customers from RoomDB in the
 * background and keeps those within maxDistance in the list shared with the adapter. Typing in
 * etSearch filters that adapter; openProcess refuses customers past allowedMaxDistance and
 * otherwise opens QrCodeCustomerProcessActivity for a result, whose finish flag closes this
 * screen.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.CustomerDistance;
import com.obberel.salesupport.ui.customerQrCode.CustomerQrCodeAdapter;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomerQrCodeActivity extends AppCompatActivity implements Validator.ValidationListener, PermissionsListener {
    Activity activity;
    BaseApiService mApiService;

    /**
     * Matched in onActivityResult so only results from QrCodeCustomerProcessActivity can close
     * this screen.
     */
    static final int REQUEST_PROCESS_QR_CUSTOMER = 102;
    @BindView(R.id.llWaiting)
    LinearLayout llWaiting;
    @BindView(R.id.tvWaiting)
    TextView tvWaiting;

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvCustomer)
    RecyclerView rvCustomer;
    CustomerQrCodeAdapter customerQrCodeAdapter;

    /**
     * Replaced by each initData run on its background thread; only the loop there reads it.
     */
    List<CustomerDistance> customerDistanceListRaw = new ArrayList<>();
    /**
     * The same instance is handed to the adapter and refilled by initData; its size tells the
     * location callback whether a load is still needed.
     */
    List<CustomerDistance> customerDistanceListProcess = new ArrayList<>();

    Double latitude = 0.0;
    Double longitude = 0.0;
    /**
     * Number of leading rows initData checks regardless of distance, when that many exist.
     */
    Integer maxData = 100;
    /**
     * Default replaced in onCreate; a row is listed only when its rounded distance is at most this
     * value.
     */
    Double maxDistance = 1000.0;
    /**
     * Default replaced in onCreate; openProcess rejects any customer farther than this.
     */
    Double allowedMaxDistance = Double.valueOf(100);

    private PermissionsManager permissionsManager;
    private LocationEngine locationEngine;
    /**
     * Holds the activity weakly so pending location updates do not keep it alive; the same
     * instance is removed in onDestroy.
     */
    CustomerQrCodeActivityLocationCallback locationCallback = new CustomerQrCodeActivityLocationCallback(this);
    /**
     * 1 when the latest fix came from a mock provider, 0 otherwise, and null before the first fix.
     */
    Integer isLokasiPalsu;
    CFAlertDialog.Builder builderNotif;
    CFAlertDialog.Builder builderErrorLocation;
    /**
     * Latest fix; initData dereferences it, and initData is started only after the callback has
     * stored a non-null fix.
     */
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_qr_code);

        activity = this;

        ButterKnife.bind(this);
        allowedMaxDistance = Double.valueOf(Preferences.getAllowedMaxDistanceQrCode(activity));
        maxDistance = Double.valueOf(Preferences.getShowedMaxDistanceQrCode(activity));

        // Without permission, PermissionsManager asks the user; the answer arrives through
        // onRequestPermissionsResult and then onPermissionResult, which starts the engine or
        // finishes.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocationEngine();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }

        // Updates come on the main looper, so none can reach initData before onCreate returns and
        // initItemView has created the adapter.
        initHeader();
        initItemView();

        // One shared builder serves every error dialog; whatever dismisses it, the dismiss
        // listener finishes the activity, so each location or distance error ends this screen.
        builderErrorLocation = new CFAlertDialog.Builder(this);
        builderErrorLocation.addButton(
            "Tutup",
            -1,
            -1,
            CFAlertDialog.CFAlertActionStyle.NEGATIVE,
            CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }
        );
        builderErrorLocation.onDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }

    void initHeader() {
        etSearch.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Filters on every keystroke; the adapter is created in initItemView, after this
                // listener is added but before any typing can happen.
                customerQrCodeAdapter.getFilter().filter(s);
            }

        });
    }

    void initItemView() {
        // Passes the same list instance that initData refills, plus the action extra from the
        // launching Intent.
        customerQrCodeAdapter = new CustomerQrCodeAdapter(customerDistanceListProcess, getIntent().getStringExtra("action"), mApiService, activity);
        rvCustomer.setLayoutManager(new LinearLayoutManager(activity));
        rvCustomer.setAdapter(customerQrCodeAdapter);
    }

    public void initData() {
        llWaiting.setVisibility(View.VISIBLE);
        tvWaiting.setText("Memuat Data");
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... defs) {
                customerDistanceListRaw = RoomDB.getAppDatabase(activity).customerDAO().getAllOrderDistance(Preferences.getSalesmanId(CustomerQrCodeActivity.this.activity), location.getLatitude(), location.getLongitude());

                customerDistanceListProcess.clear();
                // Starts large so the distance clause cannot keep the loop running before the
                // first row is measured; the count clause starts it.
                Double d1 = 999999999999.0;
                Integer i = 0;
                if (customerDistanceListRaw.size() > 0) {
                    // Measures the first maxData rows, then continues only while the last measured
                    // row was within maxDistance, never past the end. With maxData 100,
                    // maxDistance 1000 and 150 rows, rows 0 to 99 are always measured; at i 100
                    // the loop goes on only if row 99 was within 1000, and it stops after the
                    // first row beyond that.
                    while (((d1 <= maxDistance) || i.intValue() < maxData.intValue()) && (customerDistanceListRaw.size() > i.intValue())) {
                        CustomerDistance customerDistance = customerDistanceListRaw.get(i.intValue());
                        System.out.println(customerDistance);
                        // Distance.calculate gets both latitudes, then both longitudes, then two
                        // zeros; the result is rounded up, so 250.2 becomes 251 before either
                        // limit is applied.
                        d1 = Math.ceil(new Distance().calculate(location.getLatitude(), customerDistance.getLatitude(), location.getLongitude(), customerDistance.getLongitude(), 0, 0));
                        System.out.println("###DISTANCE " + d1);
                        if (d1 <= maxDistance) {
                            // The stored distance is what openProcess later compares with
                            // allowedMaxDistance.
                            customerDistance.setDistance(d1.doubleValue());
                            customerDistanceListProcess.add(customerDistance);
                        }
                        i = i.intValue() + 1;
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                // Runs on the main thread, so the adapter and the waiting panel change only after
                // the background loop has finished filling the list.
                customerQrCodeAdapter.reCreate(customerDistanceListProcess);
                llWaiting.setVisibility(View.GONE);
            }
        }.execute();
    }

    public void openProcess(CustomerDistance customerDistance, String customerTipe, String action) {
        // compareTo is negative only when the limit is smaller, so with a limit of 100 a distance
        // of 100 passes and 101 is refused.
        if (allowedMaxDistance.compareTo(customerDistance.getDistance()) < 0) {
            showErrorLocationDialog("Jarak Outlet Terlalu Jauh!", "Lokasi Outlet tidak boleh melebihi " + String.format("%.0f", allowedMaxDistance) + "m dari lokasi anda saat ini.");
            return;
        }
        Intent intent = new Intent(activity, QrCodeCustomerProcessActivity.class);
        intent.putExtra("customerId", customerDistance.getId());
        // Name and outlet name are trimmed and joined by a dash; the address parts are joined with
        // commas as stored.
        intent.putExtra("customerNama", customerDistance.getName().trim() + " - " + customerDistance.getOutletName().trim());
        intent.putExtra("customerAlamat", customerDistance.getAlamat() + ", " + customerDistance.getKelurahan() + ", " + customerDistance.getKecamatan() + ", " + customerDistance.getKabupaten());
        intent.putExtra("customerTelepon", customerDistance.getPhone());
        intent.putExtra("customerTipe", customerTipe);
        intent.putExtra("action", action);

        activity.startActivityForResult(intent, REQUEST_PROCESS_QR_CUSTOMER);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

    }

    @Override
    public void onValidationSucceeded() {

    }

    @SuppressWarnings({"MissingPermission"})
    private void initLocationEngine() {
        System.out.println("INIT LOCATION ENGINE");
        llWaiting.setVisibility(View.VISIBLE);
        tvWaiting.setText("Menunggu Lokasi");
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        // Asks for high-accuracy fixes about once a second, and only after the device has moved at
        // least 50 metres.
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(1000L)
                .setDisplacement(50.0f)
                .build();

        // Delivering on the main looper lets the callback touch views directly.
        locationEngine.requestLocationUpdates(request, locationCallback, getMainLooper());
    }

    private void showErrorLocationDialog(String title, String message) {
        builderErrorLocation.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        builderErrorLocation.setTitle(title);
        builderErrorLocation.setMessage(message);
        builderErrorLocation.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, or a missing flag, leaves the list open so another customer can be
        // chosen.
        if ((resultCode == RESULT_OK) && (requestCode == REQUEST_PROCESS_QR_CUSTOMER)) {
            boolean isFinish = data.getBooleanExtra("PROCESS QR CODE", false);
            if (isFinish) {
                this.activity.finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is null when permission was never granted; removing the callback stops fixes
        // reaching a destroyed activity.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only set when onCreate had to ask; forwarding lets it report the answer to
        // onPermissionResult.
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle getters return 0 for absent keys, so a bundle without these entries yields 0.0
        // and 0.
        latitude = savedInstanceState.getDouble("latitude");
        longitude = savedInstanceState.getDouble("longitude");
        if (isLokasiPalsu == null) {
            isLokasiPalsu = 0;
        }
        isLokasiPalsu = savedInstanceState.getInt("isLokasiPalsu");
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(this, "Izin lokasi diperlukan untuk mencatat lokasi", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // A refusal closes the screen, since nothing is loaded without a fix.
        if (granted) {
            initLocationEngine();
        } else {
            Toast.makeText(this, "Izin lokasi tidak diberikan", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private static class CustomerQrCodeActivityLocationCallback implements LocationEngineCallback<LocationEngineResult> {
        private final WeakReference<CustomerQrCodeActivity> activityWeakReference;

        CustomerQrCodeActivityLocationCallback(CustomerQrCodeActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            System.out.println("ON SUCCESS LOCATION ENGINE");
            CustomerQrCodeActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Hidden for every result, so a null fix shows the error dialog instead of the
                // waiting panel.
                activity.llWaiting.setVisibility(View.GONE);
                activity.location = result.getLastLocation();
                if (activity.location == null) {
                    System.out.println("LOKASI NULL " + activity.location);
                    activity.showErrorLocationDialog("Tidak Dapat Menemukan Lokasi", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                } else {
                    if (result.getLastLocation() != null) {
                        System.out.println("APAKAH LOKASI PALSU  " + activity.location.isFromMockProvider());

                        activity.isLokasiPalsu = (activity.location.isFromMockProvider()) ? 1 : 0;

                        activity.latitude = activity.location.getLatitude();
                        activity.longitude = activity.location.getLongitude();

                        // Loads only while the list is empty, so later fixes just update the
                        // coordinates, and a first load that found nobody within maxDistance is
                        // retried on the next fix.
                        if (activity.customerDistanceListProcess.size() == 0) {
                            activity.initData();
                        }

                        System.out.println("INI LOKASI ANDA (latitude): " + activity.location.getLatitude());
                        System.out.println("INI LOKASI ANDA (longitude): " + activity.location.getLongitude());

                    } else {
                        activity.showErrorLocationDialog("Lokasi Tidak Valid", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                    }
                }
            }
        }

        @Override
        public void onFailure(Exception exception) {
            Log.d("LocationChangeActivity", exception.getLocalizedMessage());
            CustomerQrCodeActivity activity = activityWeakReference.get();
            if (activity != null) {
                // The failure message is shown as a toast and then in the error dialog, whose
                // dismissal closes the screen.
                Toast.makeText(activity, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();

                activity.showErrorLocationDialog("Kesalahan Membaca Lokasi", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
            }
        }
    }
}
