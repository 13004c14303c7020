/*
 * Collects a new customer on a form, validates it, stores it in the local Room database and, when
 * online, passes it to RequestSend. onCreate wires four cascading spinners (provinsi, kabupaten,
 * kecamatan, kelurahan) whose choices are copied into EditTexts, so the Saripaar @NotEmpty rules
 * on those EditTexts require a choice at every level. Pressing save reads the GPS position, runs
 * manual name checks, fills hidden fields on the MERCHANDISER path and then calls the validator.
 * The validator's success callback builds the Customer and saves it after a one second delay on a
 * background task. A single mLastClickTime debounces the save button and the spinner touches
 * together, and the salesman tipe from Preferences decides which customer types are offered and
 * which fields are shown.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import com.obberel.salesupport.service.storage.model.Kabupaten;
import com.obberel.salesupport.service.storage.model.Kecamatan;
import com.obberel.salesupport.service.storage.model.Kelurahan;
import com.obberel.salesupport.service.storage.model.Provinsi;
import com.obberel.salesupport.ui.CustomSearchableSpinner;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.snackbar.Snackbar;
import com.krishna.securetimer.SecureTimer;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CustomerBaruActivity extends AppCompatActivity implements Validator.ValidationListener {


    /**
     * Order matters: preInitMerchandiser selects the last entry by index, and the chosen text is
     * stored upper-cased on the customer.
     */
    String[] arrayKawasan = {"Gang Kecil","Jalan Utama","Kawasan Sekolah/Kampus","Pasar Tradisional","Perkantoran/Pabrik","Perumahan/Perkampungan","Ruko/Cafe/Resto", "Lain-Lain "};


    String[] arrayTipe;

    /**
     * Maps a position in spTipeCustomer to the tipe value stored on the Customer. Positions 0 to 2
     * map to themselves; on the MERCHANDISER path position 3 maps to -1 and position 4 to -2, so
     * choosing the fourth entry stores tipe -1. hmTipeReverse holds the same pairs inverted.
     */
    HashMap<Integer,Integer> hmTipe = new HashMap<Integer, Integer>();
    HashMap<Integer,Integer> hmTipeReverse = new HashMap<Integer, Integer>();


    @BindView(R.id.etNamaCustomer)
    @NotEmpty @Order(1)
    EditText etNamaCustomer;


    @BindView(R.id.etNamaToko)
    @NotEmpty @Order(2)
    EditText etNamaToko;


    @BindView(R.id.etTelp)
    @NotEmpty @Order(3)
    EditText etTelp;


    @BindView(R.id.etAlamat)
    @NotEmpty @Order(4)
    EditText etALamat;


    /**
     * This EditText and the three after it hold the text of the selected address spinner items;
     * the init methods clear them when a higher level changes, so an empty one means that level
     * has no choice yet.
     */
    @BindView(R.id.etProvinsi)
    @NotEmpty @Order(5)
    EditText etProvinsi;

    @BindView(R.id.etKabupaten)
    @NotEmpty @Order(6)
    EditText etKabupaten;


    @BindView(R.id.etKecamatan)
    @NotEmpty @Order(7)
    EditText etKecamatan;


    @BindView(R.id.etKelurahan)
    @NotEmpty @Order(8)
    EditText etKelurahan;


    /**
     * Filled with "lat,lon" from LocationSetting on every save, or directly through setLokasi.
     */
    @BindView(R.id.etLokasi)
    @NotEmpty @Order(9)
    EditText etLokasi;




    @BindView(R.id.btnSimpanCustomer)
    CircularProgressButton btnSimpanCustomer;

    @BindView(R.id.spTipeCustomer)
    Spinner spTipeCustomer;

    @BindView(R.id.spHari)
    Spinner spHari;
    @BindView(R.id.spFrekuensi)
    Spinner spFrekuensi;

    @BindView(R.id.spKawasanToko)
    Spinner spKawasanToko;

    @BindView(R.id.svForm)
    ScrollView svForm;

    @BindView(R.id.spsProvinsi)
    CustomSearchableSpinner spProvinsi;

    @BindView(R.id.spKabupaten)
    CustomSearchableSpinner spKabupaten;
    @BindView(R.id.spsKecamatan)
    CustomSearchableSpinner spKecamatan;
    @BindView(R.id.spKelurahan)
    CustomSearchableSpinner spKelurahan;

    @BindView(R.id.tvAlamat)
    TextView tvAlamat;
    @BindView(R.id.tvNamaToko)
    TextView tvNamaToko;
    @BindView(R.id.tvTelp)
    TextView tvTelp;

    Validator validator;


    List<String> listStringProvinsi = new ArrayList<>();
    List<String> listStringKabupaten = new ArrayList<>();
    List<String> listStringKecamatan = new ArrayList<>();
    List<String> listStringKelurahan = new ArrayList<>();


    /**
     * Taken once in onCreate from SecureTimer and later stored as the customer's visit extra, so
     * it records when the form was opened rather than when it was saved.
     */
    String securedateNow = "";





    ArrayAdapter<String> adapterKawasan,adapterTipe,adapterProvinsi,adapterKabupaten
            , adapterKecamatan,adapterKelurahan, adapterHari, adapterFrekuensi;


    /**
     * Entity lists kept in the same order as the matching listString name lists, so one spinner
     * position indexes both.
     */
    List<Provinsi> listProvinsi;
    List<Kabupaten> listKabupaten;
    List<Kecamatan> listKecamatan;
    List<Kelurahan> listKelurahan;


    String[] arrayHari = {"Senin","Selasa","Rabu","Kamis","Jumat","Sabtu"};
    String[] arrayFrekuensi = {"Per Minggu","Per 2 Minggu","Lain-Lain"};

    CFAlertDialog.Builder builderNotif;

    /**
     * Two-element latitude and longitude pair, replaced by LocationSetting.getLocation on each
     * save.
     */
    String[] latlon= new String[2];
    LocationSetting locset;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_baru);

        ButterKnife.bind(this);
        activity = this;

        C.activity = this;
        locset = new LocationSetting(activity);

        // Must run after ButterKnife.bind, because it sets adapters and listeners on the bound
        // spinners.
        initProvinsi();



        adapterKawasan = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,arrayKawasan);
        adapterKawasan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKawasanToko.setAdapter(adapterKawasan);


        mApiService = UtilsApi.getAPIService();

        hmTipe.put(0,0);
        hmTipe.put(1,1);
        hmTipe.put(2,2);

        hmTipeReverse.put(0,0);
        hmTipeReverse.put(1,1);
        hmTipeReverse.put(2,2);


        // MERCHANDISER salesmen get two extra types at positions 3 and 4, mapped to -1 and -2 in
        // both maps before the adapter is built from arrayTipe.
        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")){
            arrayTipe = new String[]{"Retail", "Grosir", "Sub Grosir", "End User Konsumen", "End User Bundling"};
            hmTipe.put(3,-1);
            hmTipe.put(4,-2);

            hmTipeReverse.put(-1,3);
            hmTipeReverse.put(-2,4);

        }else {
            arrayTipe = new String[]{"Retail", "Grosir", "Sub Grosir"};
        }


        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
            preInitMerchandiser();
        }

        // With SimpleDateFormat, "SSSSSS" pads the milliseconds to six digits, so 45 ms prints as
        // "000045".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");

        securedateNow = sdf.format(SecureTimer.with(CustomerBaruActivity.this).getCurrentDate());


        adapterTipe = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,arrayTipe);
        adapterTipe.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipeCustomer.setAdapter(adapterTipe);

        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
            // The MERCHANDISER path starts on the fourth type, which hmTipe stores as -1; all
            // others start on the first.
            spTipeCustomer.setSelection(3);

        }else {
            spTipeCustomer.setSelection(0);
        }


        // For this sr id the type spinner is locked at the initial selection made above.
        if (Preferences.getSrId(activity) == 14) {
            spTipeCustomer.setEnabled(false);
        }


        adapterHari = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,arrayHari);
        adapterHari.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spHari.setAdapter(adapterHari);


        adapterFrekuensi = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,arrayFrekuensi);
        adapterFrekuensi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFrekuensi.setAdapter(adapterFrekuensi);


        validator = new Validator(this);
        validator.setValidationListener(this);
        // In IMMEDIATE mode validation ends at the first failing rule, so onValidationFailed
        // reports one field per save attempt.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);



        builderNotif = new CFAlertDialog.Builder(this);

        builderNotif.addButton(
                "OK",
                Color.WHITE, -1,
                CFAlertDialog.CFAlertActionStyle.POSITIVE,
                CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();


                    }
                }


        );

        // Closing the notification, by OK or otherwise, resets the button animation and finishes
        // the activity. showDialog is called only after a successful insert, so dismissing the
        // success message ends the screen.
        builderNotif.onDismissListener(
                dialog -> {
                    btnSimpanCustomer.revertAnimation();
                    finish();
                }
        );




    }
    Activity activity;

    @Override
    public void onBackPressed() {

        // Back goes explicitly to CustomerActivity and finishes this screen, so whatever was typed
        // is dropped.
        Intent intent = new Intent(this, CustomerActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Loads every provinsi row from Room on the calling thread, fills the first spinner and
     * installs touch listeners on all four spinners. It is called once from onCreate, so
     * listStringProvinsi starts empty and is only appended to.
     */
    void initProvinsi(){

        listStringKelurahan.clear();


        listProvinsi = RoomDB.getAppDatabase(this).provinsiDAO().getAll();
        for (Provinsi datum : listProvinsi){

            listStringProvinsi.add(datum.getNama());
        }

        adapterProvinsi = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,listStringProvinsi);
        adapterProvinsi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProvinsi.setAdapter(adapterProvinsi);
        spProvinsi.setTitle("Pilih Provinsi");

        // Shown when no provinsi rows exist. Its action takes the MainActivity instance held in
        // MainActivity.activity, calls clickMenu(3) and closes this screen; the cast needs that
        // static field to hold a MainActivity.
        Snackbar snackbar = Snackbar.make(spProvinsi.getRootView(), "Data Alamat tidak ditemukan", Snackbar.LENGTH_LONG)
                .setAction("Sinkronkan", view -> {
                    MainActivity mainActivity = (MainActivity) MainActivity.activity;
                    mainActivity.clickMenu(3);
                    finish();
                });

        spProvinsi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Choosing a provinsi rebuilds the kabupaten level, which clears every lower level
                // and its EditText before the provinsi text is written.
                initKabupaten(listProvinsi.get(position));
                etProvinsi.setText(spProvinsi.getSelectedItem().toString());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // A touch within 1000 ms of the last accepted tap anywhere on the form is passed through
        // unhandled. With no provinsi data the touch is consumed by returning true, so the spinner
        // stays shut and the snackbar appears. Otherwise the event is rewritten to ACTION_UP and
        // handed to the spinner's own onTouch.
        spProvinsi.setOnTouchListener((view, event) -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return false;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (listStringProvinsi.size() < 1){
                snackbar.show();
                return true;
            }



            event.setAction(MotionEvent.ACTION_UP);
            spProvinsi.onTouch(view,event);
            return false;
        });



        // Same gate as the provinsi spinner, plus a check that a provinsi is chosen. A position
        // below zero means nothing is selected, and the snackbar's action forwards the touch to
        // the provinsi spinner instead.
        spKabupaten.setOnTouchListener((view, event) -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return false;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (listStringProvinsi.size() < 1){
                snackbar.show();
                return true;
            }

            if (spProvinsi.getSelectedItemPosition() < 0){
                Snackbar.make(view, "Provinsi Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            event.setAction(MotionEvent.ACTION_UP);
                            spProvinsi.onTouch(view,event);
                        }).show();
                return true;
            }

            event.setAction(MotionEvent.ACTION_UP);
            spKabupaten.onTouch(view,event);
            return false;
        });



        // Checks each higher level in turn, provinsi then kabupaten, and stops at the first one
        // without a selection. initKecamatan later replaces this listener with one that only
        // debounces.
        spKecamatan.setOnTouchListener((view, event) -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return false;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (listStringProvinsi.size() < 1){
                snackbar.show();
                return true;
            }
            if (spProvinsi.getSelectedItemPosition() < 0){
                Snackbar.make(view, "Provinsi Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            event.setAction(MotionEvent.ACTION_UP);
                            spProvinsi.onTouch(view,event);
                        }).show();
                return true;
            }
            if (spKabupaten.getSelectedItemPosition() < 0){
                Snackbar.make(view, "Kabupaten Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            event.setAction(MotionEvent.ACTION_UP);
                            spKabupaten.onTouch(view,event);
                        }).show();
                return true;
            }

            event.setAction(MotionEvent.ACTION_UP);
            spKecamatan.onTouch(view,event);
            return false;
        });

        // Same chain of checks down to kecamatan; initKelurahan replaces it with a debounce-only
        // listener.
        spKelurahan.setOnTouchListener((view, event) -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return false;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (listStringProvinsi.size() < 1){
                snackbar.show();
                return true;
            }
            if (spProvinsi.getSelectedItemPosition() < 0){
                Snackbar.make(view, "Provinsi Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            event.setAction(MotionEvent.ACTION_UP);
                            spProvinsi.onTouch(view,event);
                        }).show();
                return true;
            }
            if (spKabupaten.getSelectedItemPosition() < 0){
                Snackbar.make(view, "Kabupaten Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            event.setAction(MotionEvent.ACTION_UP);
                            spKabupaten.onTouch(view,event);
                        }).show();
                return true;
            }
            if (spKecamatan.getSelectedItemPosition() < 0){
                Snackbar.make(view, "Kecamatan Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            event.setAction(MotionEvent.ACTION_UP);
                            spKecamatan.onTouch(view,event);
                        }).show();
                return true;
            }

            event.setAction(MotionEvent.ACTION_UP);
            spKelurahan.onTouch(view,event);
            return false;
        });




    }


    /**
     * Clears the kabupaten, kecamatan and kelurahan name lists and EditTexts, then loads the
     * kabupaten rows whose parent is the given provinsi's id. A new adapter is set on each call.
     * With no rows the spinner has no selection, so the touch checks and the empty etKabupaten
     * stop further progress.
     */
    void initKabupaten(Provinsi parent){


        listStringKabupaten.clear();
        listStringKecamatan.clear();
        listStringKelurahan.clear();
        etKabupaten.setText("");
        etKecamatan.setText("");
        etKelurahan.setText("");

        listKabupaten = RoomDB.getAppDatabase(this).kabupatenDAO().getbyParent(parent.getIdProv());
        for (Kabupaten datum : listKabupaten){

            listStringKabupaten.add(datum.getNama());
        }

        adapterKabupaten = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,listStringKabupaten);
        adapterKabupaten.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKabupaten.setAdapter(adapterKabupaten);
        spKabupaten.setTitle("Pilih Kabupaten");

        // Registered again on every call; each selection cascades to initKecamatan in the same
        // way.
        spKabupaten.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                initKecamatan(listKabupaten.get(position));
                etKabupaten.setText(spKabupaten.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Same pattern one level down: clears the kecamatan and kelurahan state and loads the
     * kecamatan rows of the given kabupaten.
     */
    void initKecamatan(Kabupaten parent){


        listStringKecamatan.clear();

        listStringKelurahan.clear();
        etKecamatan.setText("");
        etKelurahan.setText("");

        listKecamatan = RoomDB.getAppDatabase(this).kecamatanDAO().getbyParent(parent.getIdKab());
        for (Kecamatan datum : listKecamatan){

            listStringKecamatan.add(datum.getNama());
        }

        adapterKecamatan = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,listStringKecamatan);
        adapterKecamatan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKecamatan.setAdapter(adapterKecamatan);
        spKecamatan.setTitle("Pilih Kecamatan");


        spKecamatan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                initKelurahan(listKecamatan.get(position));
                etKecamatan.setText(spKecamatan.getSelectedItem().toString());


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Replaces the guarded listener from initProvinsi. By the time this method runs, provinsi
        // and kabupaten have selections, so only the debounce is kept.
        spKecamatan.setOnTouchListener((view, event) -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return false;
            }
            mLastClickTime = SystemClock.elapsedRealtime();





            event.setAction(MotionEvent.ACTION_UP);
            spKecamatan.onTouch(view,event);
            return false;
        });



    }


    /**
     * Last level: loads the kelurahan rows of the given kecamatan. Choosing one moves focus to
     * spHari instead of cascading further.
     */
    void initKelurahan(Kecamatan parent){


        listStringKelurahan.clear();
        etKelurahan.setText("");

        listKelurahan = RoomDB.getAppDatabase(this).kelurahanDAO().getbyParent(parent.getIdKec());
        for (Kelurahan datum : listKelurahan){

            listStringKelurahan.add(datum.getNama());
        }

        adapterKelurahan = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,listStringKelurahan);
        adapterKelurahan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKelurahan.setAdapter(adapterKelurahan);
        spKelurahan.setTitle("Pilih Kelurahan");

        spKelurahan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spHari.requestFocus();
                etKelurahan.setText(spKelurahan.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spKelurahan.setOnTouchListener((view, event) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return false;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            event.setAction(MotionEvent.ACTION_UP);
            spKelurahan.onTouch(view,event);
            return false;
        });



    }


    BaseApiService mApiService;
    private long mLastClickTime = 0;

    /**
     * Lets other code write a location string straight into etLokasi; the next save overwrites it
     * with a fresh reading.
     */
    public void setLokasi(String lokasi){

        etLokasi.setText(lokasi);

    }


    /**
     * The builder is shared, so style, title and message are overwritten on each call. Its OK
     * button and dismiss listener come from onCreate.
     */
    private void showDialog(String title, String msg) {

        builderNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        builderNotif.setTitle(title);
        builderNotif.setMessage(msg);

        builderNotif.show();
    }

    /**
     * Uses the same mLastClickTime as the spinners, so a tap within 1000 ms of any accepted touch
     * is ignored. If GPS is off or location permission is missing, nothing more happens here. The
     * manual checks strip all whitespace first, so "  " counts as empty. Only when they pass does
     * the MERCHANDISER path fill its hidden fields before the validator runs.
     */
    @OnClick({R.id.btnSimpanCustomer})
    void simpanCustomer(){

        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        locset.checkGpsStatus();
        locset.CheckLocationPermission();
        if (locset.isGpsOn && locset.isGrantedLocation) {
            latlon = locset.getLocation();
            etLokasi.setText(latlon[0] + "," + latlon[1]);


            Boolean flag = true;

            System.out.println("**" + etNamaCustomer.getText().toString().replaceAll("\\s+", ""));

            if (etNamaCustomer.getText().toString().replaceAll("\\s+", "").equalsIgnoreCase("")) {
                etNamaCustomer.setError("This field is required");
                flag = false;
            }

            // etNamaToko is checked here only off the MERCHANDISER path, because on that path
            // postInitMerchandiser fills it from the address.
            if (!Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
                if (etNamaToko.getText().toString().replaceAll("\\s+", "").equalsIgnoreCase("")) {
                    etNamaToko.setError("This field is required");
                    flag = false;
                }
            }





            if (flag) {

                if ( Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
                    postInitMerchandiser();
                }

                validator.validate();

            }
        }
    }


    public void preInitMerchandiser() {
        tvAlamat.setVisibility(View.GONE);
        etALamat.setVisibility(View.GONE);

        tvNamaToko.setVisibility(View.GONE);
        etNamaToko.setVisibility(View.GONE);


        spKawasanToko.setEnabled(false);
        spKawasanToko.setSelection(arrayKawasan.length-1);

        tvTelp.setVisibility(View.GONE);
        etTelp.setVisibility(View.GONE);
    }

    public void postInitMerchandiser() {
        // Reads the chosen kecamatan and kelurahan names. For example, "Kec A" and "Kel B" give
        // "Kec A - Kel B" for both shop name and address. With none chosen the fields stay empty
        // and validation stops the save.
        etNamaToko.setText(etKecamatan.getText().toString() + " - " + etKelurahan.getText().toString());

        etALamat.setText(etKecamatan.getText().toString() + " - " + etKelurahan.getText().toString());

        // Gives the hidden etTelp a non-empty value so its @NotEmpty rule passes.
        etTelp.setText("0");

    }

    /**
     * Returns true while less than one day has passed since the stored access time. The stored
     * text is parsed with a pattern that has no fractional seconds; SimpleDateFormat.parse stops
     * where the pattern ends, so trailing digits are ignored. For example, a stamp 10 hours old
     * plus one day lies 14 hours ahead, giving true, while one 30 hours old gives false. With no
     * stored value, or one that fails to parse, a time 200 years back is used, which gives false.
     */
    private boolean autoKreditNoo(){



        Date parsedDatebaru = null;
        boolean blockKreditNoo = false;
        try {
            String aksesKreditNoo = Preferences.getAksesKreditNoo(activity);
            if (Preferences.getAksesKreditNoo(activity) == null){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.YEAR, -200);

                SimpleDateFormat sdfy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
                aksesKreditNoo = sdfy.format(calendar.getTime());
            }
            SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            parsedDatebaru = sdff.parse(aksesKreditNoo);
            Calendar c = Calendar.getInstance();
            c.setTime(parsedDatebaru);
            c.add(Calendar.DATE, 1);
            parsedDatebaru = c.getTime();




        } catch (ParseException e) {
            e.printStackTrace();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR, -200);

            parsedDatebaru = calendar.getTime();


        }

        Date now = new Date();

        if (parsedDatebaru.after(now)){
            blockKreditNoo = true;
        }

        return blockKreditNoo;
    }

    /**
     * Runs only after every rule has passed. It builds the Customer from the form and schedules
     * the save one second later. The id joins the salesman id and the current epoch milliseconds
     * as decimal text: salesman 12 at 5000 ms gives "125000", which is then parsed as a Long.
     */
    @Override
    public void onValidationSucceeded() {
        btnSimpanCustomer.startAnimation();


        Integer srId = Preferences.getSrId(getBaseContext());
        Integer salesmanId = Preferences.getSalesmanId(getBaseContext());




        Customer customer = new Customer();
        customer.setId(Long.valueOf(""+Preferences.getSalesmanId(activity)+(new Date()).getTime()));


        customer.setSalesmanId(salesmanId);
        customer.setName(etNamaCustomer.getText().toString());
        customer.setOutletName(etNamaToko.getText().toString());
        customer.setAlamat(etALamat.getText().toString());
        customer.setPhone(etTelp.getText().toString());
        // Turns the spinner position into the stored type through hmTipe; for example, position 4
        // on the MERCHANDISER path gives -2.
        customer.setTipe(hmTipe.get(spTipeCustomer.getSelectedItemPosition()));
        customer.setLatitudeLongitude(etLokasi.getText().toString());
        customer.setIsAcc(1);

        customer.setIsAktif(1);

        customer.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        customer.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));

        customer.setPlafond(500000.0);
        customer.setPiutang(0.0);
        customer.setKodeCustomer("C01.67001");
        // Plain string joining; for example, sr 3, salesman 12 and id 125000 give "312125000".
        customer.setNik(""+srId+salesmanId+customer.getId());
        customer.setDiskon(0.0);

        // These getSelectedItem calls need a selection at every level, which the @NotEmpty rules
        // on the copied EditTexts ensure before this point.
        customer.setProvinsi(spProvinsi.getSelectedItem().toString());
        customer.setKabupaten(spKabupaten.getSelectedItem().toString());
        customer.setKecamatan(spKecamatan.getSelectedItem().toString());
        customer.setKelurahan(spKelurahan.getSelectedItem().toString());

        // Stored upper-cased; for example, "Jalan Utama" becomes "JALAN UTAMA".
        customer.setKawasanToko(spKawasanToko.getSelectedItem().toString().toUpperCase());
        customer.setHariKunjungan(spHari.getSelectedItem().toString().toUpperCase());

        customer.setFrekKunjungan(spFrekuensi.getSelectedItem().toString().toUpperCase());

        if (securedateNow == null){
            customer.setVisitExtra(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        }else {
            customer.setVisitExtra(securedateNow);
        }


        customer.setValidated(1);
        customer.setOldId(customer.getId());

        // Salesman id and current milliseconds joined by a dash; for example, "12-5000".
        customer.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" +(new Date()).getTime());



        // Set to 1 while autoKreditNoo reports the one-day window as still open, otherwise 0.
        if (autoKreditNoo()){
            customer.setSisaKreditNoo(1);
        }else {
            customer.setSisaKreditNoo(0);
        }


        List<Customer> customers = new ArrayList<>();
        customers.add(customer);



        // The Handler is created on the main thread, so the AsyncTask starts there after the one
        // second delay. The insert runs in the background, and onPostExecute returns to the main
        // thread for the dialog and the send.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                new AsyncTask<Void, Void, Void>(){

                    @Override
                    protected Void doInBackground(Void... voids) {

                        RoomDB.getAppDatabase(activity)
                                .customerDAO()
                                .insertAll(customers);


                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);

                        showDialog("Customer baru ditambahkan","\nBerhasil menyimpan data customer.\nPeriksa history untuk memastikan data terkirim ke server");

                        btnSimpanCustomer.revertAnimation();

                        // The row is already in Room at this point. When C.isTaskDone is false, or
                        // the device is offline, the customer is only kept locally.
                        if (C.isTaskDone ==  false){
                            return;
                        }
                        if (NetworkInfo.isOnline(activity)) {

                            // The customers list holds only the single customer that was just
                            // inserted.
                            RequestSend requestSend = new RequestSend(mApiService, activity, "SingleSend", "CustomerActivity");
                            requestSend.sendCustomer(customers);
                        }
                    }
                }.execute();




            }
        }, 1000);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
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

    void formClear(){




        etNamaToko.setText("");
        etNamaCustomer.setText("");
        etALamat.setText("");
        etTelp.setText("");



        etNamaCustomer.requestFocus();
        svForm.smoothScrollTo(0,0);

    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress button is disposed only here, after any save callback has had the chance to
        // animate and revert it.
        btnSimpanCustomer.dispose();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both set these two fields, so they point at this screen again
        // whenever it returns to the foreground; onStop clears the flag.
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
}
