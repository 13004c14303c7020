/*
 * Shows PiutangJoin rows from the local Room database as a searchable list, and sends a chosen row
 * either to PelunasanPaymentActivity or, when the customer has no visit recorded today, to a
 * prompt that opens KunjunganActivity. onCreate starts two background AsyncTask queries: the first
 * fills the RecyclerView adapter, and the second prefills the search field with today's last
 * visited customer, and typing in that field filters the adapter. Once location permission is
 * held, a Mapbox LocationEngine fills latitude and longitude, and any location error shows a
 * dialog whose dismissal closes the screen. The list, the selected row, the visit flag and the
 * coordinates survive recreation through the saved-state bundle.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.LocationSetting;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.PiutangJoin;
import com.obberel.salesupport.ui.pelunasan_piutang.PiutangJoinAdapter2;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PermissionsListener so PermissionsManager can report the location-permission answer
 * back to onPermissionResult.
 */
public class PelunasanActivity extends AppCompatActivity implements Validator.ValidationListener, PermissionsListener {

    private long mLastClickTime = 0;
    BaseApiService mApiService;
    Activity activity;
    String securedateNow = "";
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog datePickerDialog;
    DecimalFormat df;
    Kunjungan kunjungan;


    @BindView(R.id.etCari) EditText etCari;
    @BindView(R.id.rvPiutang) RecyclerView rvPiutang;
    @BindView(R.id.llWaitLocation)
    LinearLayout llWaitLocation;
    PiutangJoinAdapter2 piutangJoinAdapter;
    List<PiutangJoin> piutangJoins;
    CFAlertDialog.Builder builderErrorLocation,builderKunjungan;;
    Double longitude;
    /**
     * Both latitude and longitude start at 0.0, so until a fix arrives the saved coordinates are
     * 0.0 rather than null.
     */
    Double latitude = longitude = 0.0;
    PembayaranPiutang pembayaranPiutang = new PembayaranPiutang();
    PembayaranPiutangDetail pembayaranPiutangDetail = new PembayaranPiutangDetail();
    boolean notYetOpen = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelunasan);
        ButterKnife.bind(this);
        activity = this;
        C.activity = this;


        mApiService = UtilsApi.getAPIService();


        // The time comes from SecureTimer rather than the device clock; SimpleDateFormat's SSSSSS
        // pads milliseconds to six digits, so 123 ms prints as 000123, not microseconds.
        securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(this).getCurrentDate());


        new LocationSetting(activity).checkGpsStatus();

        // execute() runs AsyncTasks one at a time in submission order, so this list and its
        // adapter are in place before setSelectedCustomer's result sets the search text.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                piutangJoins = RoomDB
                        .getAppDatabase(activity)
                        .piutangDAO()
                        .getJoinPembayaranCustomer2(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // On an empty result the Snackbar's Sinkronkan action calls clickMenu(3) on
                // MainActivity.activity and closes this screen; the adapter is still created so
                // the search field has something to filter.
                if (piutangJoins.size() < 1) {
                    Snackbar.make(etCari.getRootView(), "Data Piutang tidak ditemukan", Snackbar.LENGTH_LONG)
                            .setAction("Sinkronkan", view -> {
                                ((MainActivity) MainActivity.activity).clickMenu(3);
                                finish();
                            }).show();
                }
                piutangJoinAdapter = new PiutangJoinAdapter2(piutangJoins, activity, rvPiutang, "PELUNASAN");
                rvPiutang.setLayoutManager(new LinearLayoutManager(activity));
                rvPiutang.setAdapter(piutangJoinAdapter);
            }
        }.execute();


        etCari.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after the background query finishes, so text typed
                // before then is not applied.
                if (piutangJoinAdapter != null)
                    piutangJoinAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        initDialogLocation();
        initDialogKunjungan();

        setSelectedCustomer();

        // With permission already granted the engine starts now; otherwise PermissionsManager
        // asks, and the answer arrives through onRequestPermissionsResult and then
        // onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocationEngine();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }



    }

    private LocationEngine locationEngine;
    @SuppressWarnings({"MissingPermission"})
    private void initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        // Asks for updates every 1000 ms at high accuracy, with the same fastest interval and a
        // displacement of 50, so small movements produce no new callbacks.
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(1000)
                .setDisplacement(50)
                .build();

        // getMainLooper delivers results on the UI thread, which onSuccess needs because it
        // changes llWaitLocation's visibility.
        locationEngine.requestLocationUpdates(request, locationCallback, getMainLooper());
        // Besides the periodic updates, the last known fix is requested once through
        // CachedFixCallback, which wraps the same callback instance.
        locationEngine.getLastLocation(new CachedFixCallback(locationCallback));
    }

    Location location;
    /**
     * Holds the activity only weakly so a pending location request cannot keep a finished activity
     * in memory; each callback skips its UI work once the reference is cleared.
     */
    private static class PelunasanActivityLocationCallback implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<PelunasanActivity> activityWeakReference;

        PelunasanActivityLocationCallback(PelunasanActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {

            PelunasanActivity mMap = activityWeakReference.get();
            if (mMap != null) {

                // A null fix shows the error dialog, and closing that dialog ends the activity; a
                // non-null fix stores the coordinates and hides the waiting panel.
                mMap.location = result.getLastLocation();
                if(mMap.location==null){
                    System.out.println("LOKASI NULL "+mMap.location);
                    mMap.showErrorLocationDialog("Tidak Dapat Menemukan Lokasi", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                }
                else{

                    if (result.getLastLocation() != null) {
                        mMap.latitude = mMap.location.getLatitude();
                        mMap.longitude = mMap.location.getLongitude();
                        System.out.println(mMap.location.toString());
                        mMap.llWaitLocation.setVisibility(View.GONE);
                    } else {
                        mMap.showErrorLocationDialog("Lokasi Tidak Valid", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                    }
                }



            }
        }

        /**
         * The LocationEngine API calls onFailure() if the request caused an error to occur.
         * This is a good place to log the error and possibly show a message to the user
         * that something went wrong.
         *
         * @param exception the exception message
         */
        @Override
        public void onFailure(@NonNull Exception exception) {
            Log.d("LocationChangeActivity", exception.getLocalizedMessage());
            PelunasanActivity mMap = activityWeakReference.get();
            if (mMap != null) {
                Toast.makeText(mMap,exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                // As in onSuccess, dismissing this dialog finishes the activity, so a single
                // failure ends the screen.
                mMap.showErrorLocationDialog("Kesalahan Membaca Lokasi", "\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
            }
        }
    }

    /**
     * Built during construction, before onCreate, so the same instance is registered in
     * initLocationEngine and removed again in onDestroy.
     */
    PelunasanActivityLocationCallback locationCallback = new PelunasanActivityLocationCallback(this);

    Customer customerLastKunjunganToday = new Customer();
    /**
     * Finds the customer of today's latest visit and writes "name | outlet" into etCari, which
     * fires the TextWatcher and reruns the adapter filter with that text; a null result leaves the
     * field unchanged.
     */
    private void setSelectedCustomer() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                customerLastKunjunganToday = RoomDB
                        .getAppDatabase(activity)
                        .customerDAO()
                        .getbyLastKunjunganToday(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if(customerLastKunjunganToday!=null)
                    etCari.setText(customerLastKunjunganToday.getName() + " | " + customerLastKunjunganToday.getOutletName());
            }
        }.execute();
    }


    CFAlertDialog cfdKunjungan;
    /**
     * Both ways of closing pass through the dismiss listener: Tutup dismisses, and the listener
     * finishes the activity, so every dialog built from this builder ends the screen.
     */
    void initDialogLocation(){
        builderErrorLocation = new CFAlertDialog.Builder(this);
        builderErrorLocation.addButton("Tutup", -1, -1, CFAlertDialog.CFAlertActionStyle.NEGATIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builderErrorLocation.onDismissListener(dialogInterface -> {
            activity.finish();
            finish();
        });
    }
    /**
     * The shared builder is restyled and retitled on each call before show(), so each error uses
     * only the latest title and message.
     */
    public void showErrorLocationDialog(String title, String text) {
        builderErrorLocation.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        builderErrorLocation.setTitle(title);
        builderErrorLocation.setMessage(text);
        builderErrorLocation.show();
    }

    PiutangJoin piutangJoin = new PiutangJoin();
    int itemIndex;
    /**
     * Stores the tapped row first, because the visit dialog's button later reads
     * piutangJoin.getCustomerId(); the check for a visit to this customer today then runs on a
     * background thread.
     */
    public void cekKunjungan(PiutangJoin pj, int itemIndex){
        piutangJoin = pj;
        this.itemIndex = itemIndex;
        new AsyncTask<Void, Void, Void>() {
            List<Kunjungan> kunjungans = new ArrayList<>();
            @Override
            protected Void doInBackground(Void... voids) {
                kunjungans = RoomDB
                        .getAppDatabase(activity)
                        .kunjunganDAO()
                        .getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), pj.getCustomerId());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // With no visit today, the visit prompt is shown; otherwise the row is passed to
                // PelunasanPaymentActivity as a JSON string under "piutangJoin", and this screen
                // finishes so back navigation skips it.
                if (kunjungans.size() < 1) {
                    adaKunjungan = false;
                    requestPhotoKunjungan();
                } else {
                    adaKunjungan = true;
                    Intent i = new Intent(PelunasanActivity.this, PelunasanPaymentActivity.class);
                    i.putExtra("piutangJoin", new Gson().toJson(pj));
                    startActivity(i);
                    finish();
                }
            }
        }.execute();
    }
    /**
     * The dialog is created here; each prompt replaces it with a fresh one. Its button opens
     * KunjunganActivity for the selected customer and closes this screen.
     */
    void initDialogKunjungan(){
        builderKunjungan = new CFAlertDialog.Builder(this);
        builderKunjungan.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        builderKunjungan.addButton("Kunjungi Sekarang", -1, -1, CFAlertDialog.CFAlertActionStyle.DEFAULT, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent i = new Intent(activity, KunjunganActivity.class);
                i.putExtra("idCustomer", piutangJoin.getCustomerId());
                activity.startActivity(i);
                finish();
            }
        });
        cfdKunjungan = builderKunjungan.create();
    }
    void showDialogKunjungan(String title, String text) {
        builderKunjungan.setTitle(title);
        builderKunjungan.setMessage(text);
        // A showing copy is dismissed first, so repeated taps do not stack copies.
        if (cfdKunjungan != null && cfdKunjungan.isShowing()) cfdKunjungan.dismiss();
        cfdKunjungan = builderKunjungan.show();
    }
    private void requestPhotoKunjungan(){
        // The customer name comes from piutangJoin, which cekKunjungan set just before this call.
        showDialogKunjungan(
                "Toko Belum Dikunjungi!",
                "Mohon melakukan kunjungan kepada "+piutangJoin.getCustomerName()+" sebelum input transaksi."
        );
    }






    String imageKunjungan = "";
    boolean adaKunjungan = false;
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }





    @Override
    public void onValidationSucceeded() {

    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each EditText error is shown on its field and takes focus, so with several invalid
        // fields focus ends on the last one listed; each error on any other view adds one Toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }





    @OnClick(R.id.btClear)
    public void clearText(){
        // Emptying the field fires onTextChanged, which reruns the adapter filter with an empty
        // query.
        etCari.setText("");
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same callback instance that was registered; locationEngine stays null when
        // permission was never granted.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }

        // Dismissing a visit dialog that is still showing keeps its window from outliving the
        // activity.
        if(cfdKunjungan!=null){
            if(cfdKunjungan.isShowing())
                cfdKunjungan.dismiss();
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        C.activity = this;
        C.isActivityActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        C.activity = this;
        C.isActivityActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive = false;
    }

    Boolean submited = false;
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        submited = true;
        // Lists are stored as Gson JSON strings; the null checks matter because latitude and
        // longitude are boxed Doubles, which putDouble would unbox.
        outState.putString("piutangJoins", new Gson().toJson(piutangJoins));
        outState.putString("piutangJoin", new Gson().toJson(piutangJoin));
        outState.putBoolean("submited", submited);
        outState.putBoolean("adaKunjungan", adaKunjungan);
        if (latitude != null) outState.putDouble("latitude", latitude);
        if (longitude != null) outState.putDouble("longitude", longitude);
        super.onSaveInstanceState(outState);

    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String json2 = savedInstanceState.getString("piutangJoins");
        Type type2 = new TypeToken<List<PiutangJoin>>(){}.getType();

        // Rebuilds the list and adapter from the saved JSON before calling super, so the search
        // text that super restores, whose setText fires onTextChanged, filters this adapter;
        // onCreate's background query still finishes later and installs its own adapter.
        piutangJoins = new Gson().fromJson(json2, type2);
        piutangJoinAdapter = new PiutangJoinAdapter2(piutangJoins, activity, rvPiutang, "PELUNASAN");
        rvPiutang.setLayoutManager(new LinearLayoutManager(activity));
        rvPiutang.setAdapter(piutangJoinAdapter);

        super.onRestoreInstanceState(savedInstanceState);
        submited = savedInstanceState.getBoolean("submited");
        adaKunjungan = savedInstanceState.getBoolean("adaKunjungan");
        // getDouble returns 0.0 for a missing key, the same as the fields' starting value.
        latitude = savedInstanceState.getDouble("latitude");
        longitude = savedInstanceState.getDouble("longitude");

        String json = savedInstanceState.getString("piutangJoin");
        Type type = new TypeToken<PiutangJoin>(){}.getType();
        piutangJoin = new Gson().fromJson(json, type);

        submited = false;
    }


    private PermissionsManager permissionsManager;
    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(this, "Izin lokasi diperlukan untuk mencatat lokasi", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // Denial finishes the activity; granting starts the engine just as onCreate does when
        // permission is already held.
        if (!granted) {
            Toast.makeText(this, "Izin lokasi tidak diberikan", Toast.LENGTH_LONG).show();
            finish();
        } else {
            initLocationEngine();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionsManager, which then calls onPermissionResult;
        // permissionsManager is set only when onCreate had to ask.
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
