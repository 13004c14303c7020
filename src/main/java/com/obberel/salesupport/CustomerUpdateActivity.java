/*
 * Loads one stored customer by the id passed in the launching intent, fills an edit form with it,
 * and writes the edited record back to the local Room database. The Room read runs on a background
 * task, and only afterwards are the adapters built and the form filled, because filling needs both
 * the loaded customer and the spinner adapters. The four region spinners form a cascade: choosing
 * a province loads its kabupaten, choosing a kabupaten loads its kecamatan, and so on, each list
 * queried by the parent's id. Saving passes through a debounce, Saripaar validation, a delayed
 * change check and a duplicate-phone lookup before the row is updated and, when allowed and
 * online, sent to the server.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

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
import com.obberel.salesupport.service.storage.model.Kabupaten;
import com.obberel.salesupport.service.storage.model.Kecamatan;
import com.obberel.salesupport.service.storage.model.Kelurahan;
import com.obberel.salesupport.service.storage.model.Provinsi;
import com.obberel.salesupport.ui.CustomSearchableSpinner;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.snackbar.Snackbar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own Saripaar validation listener, so a save tap ends in either onValidationSucceeded
 * or onValidationFailed below.
 */
public class CustomerUpdateActivity extends AppCompatActivity implements Validator.ValidationListener {

    @NotEmpty
    @Order(1)
    @BindView(R.id.etNamaCustomer)
    EditText etNamaCustomer;
    @NotEmpty
    @Order(2)
    @BindView(R.id.etNamaToko)
    EditText etNamaToko;
    /**
     * Shows the customer type but is disabled in initAll, so the saved type code is always the one
     * that was loaded.
     */
    @BindView(R.id.spTipeCustomer)
    Spinner spTipeCustomer;
    @NotEmpty
    @Order(3)
    @BindView(R.id.etTelp)
    EditText etTelp;
    @NotEmpty
    @Order(9)
    @BindView(R.id.etLokasi)
    EditText etLokasi;
    @BindView(R.id.spKawasanToko)
    Spinner spKawasanToko;

    @NotEmpty
    @Order(4)
    @BindView(R.id.etAlamat)
    EditText etALamat;
    /**
     * These four text fields mirror the names picked in the region spinners; the item listeners
     * write them, and the save path reads the spinners themselves.
     */
    @BindView(R.id.etProvinsi)
    EditText etProvinsi;
    @BindView(R.id.etKabupaten)
    EditText etKabupaten;
    @BindView(R.id.etKecamatan)
    EditText etKecamatan;
    @BindView(R.id.etKelurahan)
    EditText etKelurahan;

    @BindView(R.id.svForm)
    ScrollView svForm;
    /**
     * Searchable spinners whose onTouch is called directly by the touch listeners below to open
     * their picker.
     */
    @BindView(R.id.spsProvinsi)
    CustomSearchableSpinner spProvinsi;
    @BindView(R.id.spKabupaten)
    CustomSearchableSpinner spKabupaten;
    @BindView(R.id.spsKecamatan)
    CustomSearchableSpinner spKecamatan;
    @BindView(R.id.spKelurahan)
    CustomSearchableSpinner spKelurahan;
    @BindView(R.id.spHari)
    Spinner spHari;
    @BindView(R.id.spFrekuensi)
    Spinner spFrekuensi;
    @BindView(R.id.btnSimpanCustomer)
    CircularProgressButton btnSimpanCustomer;


    /**
     * Entity lists kept in the same order as the matching string lists, so an adapter position i
     * maps to list.get(i) when loading the next level.
     */
    List<Provinsi> listProvinsi;
    List<Kabupaten> listKabupaten;
    List<Kecamatan> listKecamatan;
    List<Kelurahan> listKelurahan;
    ArrayAdapter<String> adapterKawasan;
    ArrayAdapter<String> adapterTipe;
    ArrayAdapter<String> adapterHari;
    ArrayAdapter<String> adapterFrekuensi;
    ArrayAdapter<String> adapterProvinsi;
    ArrayAdapter<String> adapterKabupaten;
    ArrayAdapter<String> adapterKecamatan;
    ArrayAdapter<String> adapterKelurahan;
    Validator validator;
    /**
     * The stored kawasanToko is matched against these entries ignoring case only, so the trailing
     * space in the last entry must also be present in the stored value to match it.
     */
    String[] arrayKawasan = {"Gang Kecil", "Jalan Utama", "Kawasan Sekolah/Kampus", "Pasar Tradisional", "Perkantoran/Pabrik", "Perumahan/Perkampungan", "Ruko/Cafe/Resto", "Lain-Lain "};
    /**
     * Chosen in onCreate from the salesman type; its positions are tied to hmTipe and
     * hmTipeReverse.
     */
    String[] arrayTipe;
    /**
     * hmTipe maps a spinner position to the stored type code, and hmTipeReverse maps a code back
     * to a position; codes 0 to 2 sit at positions 0 to 2, and for merchandisers code -1 sits at
     * position 3.
     */
    HashMap<Integer, Integer> hmTipe = new HashMap<>();
    HashMap<Integer, Integer> hmTipeReverse = new HashMap<>();

    /**
     * Backing lists of the region adapters; they are cleared and refilled in place when a parent
     * level changes.
     */
    List<String> listStringProvinsi = new ArrayList();
    List<String> listStringKabupaten = new ArrayList();
    List<String> listStringKecamatan = new ArrayList();
    List<String> listStringKelurahan = new ArrayList();

    /**
     * Matched against the stored visit day and visit frequency to preselect the spinners, and
     * written back as the chosen text on save.
     */
    String[] arrayHari = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};
    String[] arrayFrekuensi = {"Per Minggu", "Per 2 Minggu", "Lain-Lain"};
    BaseApiService mApiService;
    Activity activity;
    CFAlertDialog.Builder builderNotif;
    CFAlertDialog.Builder builderError;
    /**
     * Shared by the save button and every region touch listener, so a touch on any of them within
     * 1000 ms of the last stamped one skips that handler's own logic.
     */
    private long mLastClickTime = 0;
    long selectedId;
    /**
     * updatedCustomer is replaced on save by a reference to selectedCustomer, so both names then
     * point at one object.
     */
    Customer selectedCustomer, updatedCustomer = new Customer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_update);
        activity = this;
        ButterKnife.bind(this);
        // Falls back to 0 when the intent carries no idCustomer extra.
        selectedId = getIntent().getLongExtra("idCustomer", 0);

        hmTipe.put(0, 0);
        hmTipe.put(1, 1);
        hmTipe.put(2, 2);
        hmTipeReverse.put(0, 0);
        hmTipeReverse.put(1, 1);
        hmTipeReverse.put(2, 2);
        // A MERCHANDISER salesman gets five type labels and the extra code -1 mapping; any other
        // type gets three labels.
        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
            arrayTipe = new String[]{"Retail", "Grosir", "Sub Grosir", "End User Konsumen", "End User Bundling"};
            hmTipe.put(3, -1);
            hmTipeReverse.put(-1, 3);
        } else {
            arrayTipe = new String[]{"Retail", "Grosir", "Sub Grosir"};
        }

        // The customer row is read off the main thread; initAll and fillCustomerForm run in
        // onPostExecute on the main thread, after selectedCustomer is set.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                selectedCustomer = RoomDB.getAppDatabase(activity).customerDAO().getbyId(selectedId);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                initAll();
                fillCustomerForm();
            }
        }.execute();

        // Runs right away, not after the load, so the error dialog builder exists before any save
        // can reach it.
        initDialogError();
    }

    /**
     * Builds every adapter, the validator and the notification dialog; initProvinsi reads the
     * province table synchronously here.
     */
    private void initAll() {
        initProvinsi();
        adapterKawasan = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayKawasan);
        adapterKawasan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKawasanToko.setAdapter(adapterKawasan);
        // Kept for doUpdate, which hands it to RequestSend.
        mApiService = UtilsApi.getAPIService();

        adapterTipe = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayTipe);
        adapterTipe.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipeCustomer.setAdapter(adapterTipe);
        spTipeCustomer.setEnabled(false);
        adapterHari = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayHari);
        adapterHari.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spHari.setAdapter(adapterHari);
        adapterFrekuensi = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayFrekuensi);
        adapterFrekuensi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFrekuensi.setAdapter(adapterFrekuensi);

        validator = new Validator(this);
        validator.setValidationListener(this);
        // IMMEDIATE mode stops at the first failing rule; a failure goes to onValidationFailed
        // instead of onValidationSucceeded, so nothing is saved.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        // Shared by every showDialog call, including both the no-change message and the success
        // message.
        builderNotif = new CFAlertDialog.Builder(this)
                .addButton("OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // Any dismissal of the notification dialog restores the button, opens CustomerActivity and
        // finishes this screen.
        builderNotif.onDismissListener(dialog -> {
            btnSimpanCustomer.revertAnimation();
            Intent i = new Intent(activity, CustomerActivity.class);
            activity.startActivity(i);
            activity.finish();
        });
    }

    /**
     * Copies the stored fields into the form; spinner text is chosen by the first entry equal to
     * the stored string ignoring case, e.g. a stored visit day of "rabu" stops the loop at index 2
     * and selects "Rabu", while a value matching nothing leaves the spinner where it was.
     */
    private void fillCustomerForm() {
        etNamaCustomer.setText(selectedCustomer.getName());
        etNamaToko.setText(selectedCustomer.getOutletName());
        System.out.println(selectedCustomer.getTipe());
        // The stored type code is turned into a spinner position, e.g. code -1 for a merchandiser
        // gives position 3, "End User Konsumen".
        spTipeCustomer.setSelection(hmTipeReverse.get(selectedCustomer.getTipe()));
        // index ends at the array length when no entry matches
        int index = 0;
        for (String s : arrayKawasan) {
            if (s.equalsIgnoreCase(selectedCustomer.getKawasanToko()))
                break;
            index++;
        }
        if (index < arrayKawasan.length)
            spKawasanToko.setSelection(index);
        etTelp.setText(selectedCustomer.getPhone());
        etALamat.setText(selectedCustomer.getAlamat());
        etLokasi.setText(selectedCustomer.getLatitudeLongitude());
        index = 0;
        for (String s : arrayHari) {
            if (s.equalsIgnoreCase(selectedCustomer.getHariKunjungan()))
                break;
            index++;
        }
        if (index < arrayHari.length)
            spHari.setSelection(index);
        index = 0;
        for (String s : arrayFrekuensi) {
            if (s.equalsIgnoreCase(selectedCustomer.getFrekKunjungan()))
                break;
            index++;
        }
        if (index < arrayFrekuensi.length)
            spFrekuensi.setSelection(index);
    }

    /**
     * Loads all provinces into the first spinner and installs the province listener plus guarded
     * touch listeners on all four region spinners.
     */
    void initProvinsi() {
        listStringKelurahan.clear();
        listProvinsi = RoomDB.getAppDatabase(this).provinsiDAO().getAll();
        for (Provinsi e : listProvinsi)
            listStringProvinsi.add(e.getNama());

        adapterProvinsi = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listStringProvinsi);
        adapterProvinsi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProvinsi.setAdapter(adapterProvinsi);
        spProvinsi.setTitle("Pilih Provinsi");

        // Shown when no province data exists; its action calls clickMenu(3) on
        // MainActivity.activity and closes this screen.
        Snackbar snackbar = Snackbar.make(spProvinsi.getRootView(), "Data Alamat tidak ditemukan", Snackbar.LENGTH_LONG)
                .setAction("Sinkronkan", view -> {
                    ((MainActivity) ((MainActivity) MainActivity.activity)).clickMenu(3);
                    finish();
                });

        // A province choice rebuilds the kabupaten level, which in turn clears the kecamatan and
        // kelurahan lists.
        spProvinsi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                initKabupaten(listProvinsi.get(i));
                etProvinsi.setText(spProvinsi.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //cegah 2x klik atau lebih
        spProvinsi.setOnTouchListener((view, motionEvent) -> {
            // Touches within 1000 ms of the last stamp return false at once, skipping the checks
            // below and leaving the event to the spinner's own handling.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return false;
            mLastClickTime = SystemClock.elapsedRealtime();
            // With no provinces loaded the touch is consumed and the sync snackbar is shown
            // instead of an empty picker.
            if (listStringProvinsi.size() < 1) {
                snackbar.show();
                return true;
            }
            // The event is rewritten to ACTION_UP before being passed to the spinner's onTouch,
            // which is what opens its picker.
            motionEvent.setAction(MotionEvent.ACTION_UP);
            spProvinsi.onTouch(view, motionEvent);
            return false;
        });

        //cegah 2x klik atau lebih
        spKabupaten.setOnTouchListener((view, motionEvent) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return false;
            mLastClickTime = SystemClock.elapsedRealtime();
            if (listStringProvinsi.size() < 1) {
                snackbar.show();
                return true;
            }
            // getSelectedItemPosition returns -1 when the spinner has no selection, which is the
            // test used at every level.
            if (spProvinsi.getSelectedItemPosition() < 0) {
                Snackbar.make(view, "Provinsi Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            motionEvent.setAction(MotionEvent.ACTION_UP);
                            spProvinsi.onTouch(view, motionEvent);
                        }).show();
                return true;
            }
            motionEvent.setAction(MotionEvent.ACTION_UP);
            spKabupaten.onTouch(view, motionEvent);
            return false;
        });

        //cegah 2x klik atau lebih
        spKecamatan.setOnTouchListener((view, motionEvent) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return false;
            mLastClickTime = SystemClock.elapsedRealtime();
            if (listStringProvinsi.size() < 1) {
                snackbar.show();
                return true;
            }
            if (spProvinsi.getSelectedItemPosition() < 0) {
                Snackbar.make(view, "Provinsi Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            motionEvent.setAction(MotionEvent.ACTION_UP);
                            spProvinsi.onTouch(view, motionEvent);
                        }).show();
                return true;
            }
            if (spKabupaten.getSelectedItemPosition() < 0) {
                Snackbar.make(view, "Kabupaten Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            motionEvent.setAction(MotionEvent.ACTION_UP);
                            spKabupaten.onTouch(view, motionEvent);
                        }).show();
                return true;
            }
            motionEvent.setAction(MotionEvent.ACTION_UP);
            spKecamatan.onTouch(view, motionEvent);
            return false;
        });

        //cegah 2x klik atau lebih
        spKelurahan.setOnTouchListener((view, motionEvent) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return false;
            mLastClickTime = SystemClock.elapsedRealtime();
            if (listStringProvinsi.size() < 1) {
                snackbar.show();
                return true;
            }
            if (spProvinsi.getSelectedItemPosition() < 0) {
                Snackbar.make(view, "Provinsi Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            motionEvent.setAction(MotionEvent.ACTION_UP);
                            spProvinsi.onTouch(view, motionEvent);
                        }).show();
                return true;
            }

            if (spKabupaten.getSelectedItemPosition() < 0) {
                Snackbar.make(view, "Kabupaten Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            motionEvent.setAction(MotionEvent.ACTION_UP);
                            spKabupaten.onTouch(view, motionEvent);
                        }).show();
                return true;
            }

            if (spKecamatan.getSelectedItemPosition() < 0) {
                Snackbar.make(view, "Kecamatan Belum dipilih", Snackbar.LENGTH_LONG)
                        .setAction("Pilih", view1 -> {
                            motionEvent.setAction(MotionEvent.ACTION_UP);
                            spKecamatan.onTouch(view, motionEvent);
                        }).show();
                return true;
            }
            motionEvent.setAction(MotionEvent.ACTION_UP);
            spKelurahan.onTouch(view, motionEvent);
            return false;
        });
    }

    /**
     * Clearing all three lower string lists also empties the data behind the existing kecamatan
     * and kelurahan adapters, which hold these same list objects.
     */
    void initKabupaten(Provinsi prov) {
        listStringKabupaten.clear();
        listStringKecamatan.clear();
        listStringKelurahan.clear();
        // Only kabupaten rows whose parent is the chosen province's id are loaded.
        listKabupaten = RoomDB.getAppDatabase(this).kabupatenDAO().getbyParent(prov.getIdProv());
        for (Kabupaten e : listKabupaten)
            listStringKabupaten.add(e.getNama());

        adapterKabupaten = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listStringKabupaten);
        adapterKabupaten.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKabupaten.setAdapter(adapterKabupaten);
        spKabupaten.setTitle("Pilih Kabupaten");
        spKabupaten.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen kabupaten's entity is looked up by the same position and used to load
                // its kecamatan.
                initKecamatan(listKabupaten.get(i));
                etKabupaten.setText(spKabupaten.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the kecamatan of the chosen kabupaten and swaps in a plain debounced touch listener,
     * since a kabupaten is already chosen by the time this runs.
     */
    void initKecamatan(Kabupaten kab) {
        listStringKecamatan.clear();
        listStringKelurahan.clear();
        listKecamatan = RoomDB.getAppDatabase(this).kecamatanDAO().getbyParent(kab.getIdKab());
        for (Kecamatan e : listKecamatan)
            listStringKecamatan.add(e.getNama());

        adapterKecamatan = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listStringKecamatan);
        adapterKecamatan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKecamatan.setAdapter(adapterKecamatan);
        spKecamatan.setTitle("Pilih Kecamatan");
        spKecamatan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen kecamatan's entity drives the kelurahan query.
                initKelurahan(listKecamatan.get(i));
                etKecamatan.setText(spKecamatan.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //cegah 2x klik atau lebih
        spKecamatan.setOnTouchListener((view, motionEvent) -> {
            // Same 1000 ms debounce as the other region spinners, sharing mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return false;
            mLastClickTime = SystemClock.elapsedRealtime();
            motionEvent.setAction(MotionEvent.ACTION_UP);
            spKecamatan.onTouch(view, motionEvent);
            return false;
        });
    }

    /**
     * Loads the kelurahan of the chosen kecamatan; this is the last level, so selecting one loads
     * nothing further.
     */
    void initKelurahan(Kecamatan kec) {
        listStringKelurahan.clear();
        listKelurahan = RoomDB.getAppDatabase(this).kelurahanDAO().getbyParent(kec.getIdKec());
        for (Kelurahan e : listKelurahan)
            listStringKelurahan.add(e.getNama());

        adapterKelurahan = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listStringKelurahan);
        adapterKelurahan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKelurahan.setAdapter(adapterKelurahan);
        spKelurahan.setTitle("Pilih Kelurahan");
        spKelurahan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Moves focus on to the visit-day spinner after the address chain is complete.
                spHari.requestFocus();
                etKelurahan.setText(spKelurahan.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //cegah 2x klik atau lebih
        spKelurahan.setOnTouchListener((view, motionEvent) -> {
            // Replaces the guarded listener set in initProvinsi with a plain debounced one.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return false;
            mLastClickTime = SystemClock.elapsedRealtime();
            motionEvent.setAction(MotionEvent.ACTION_UP);
            spKelurahan.onTouch(view, motionEvent);
            return false;
        });

    }

    /**
     * Title and message overwrite the shared builder each time; because it is builderNotif,
     * closing the dialog leaves this screen.
     */
    private void showDialog(String err_title, String error_msg) {
        builderNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        builderNotif.setTitle(err_title);
        builderNotif.setMessage(error_msg);
        builderNotif.show();
    }

    /**
     * Debounces the save button, e.g. taps at 5000 ms and 5600 ms give a 600 ms gap under 1000, so
     * the second tap is dropped before validation.
     */
    @OnClick(R.id.btnSimpanCustomer)
    void updateCustomer() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The spinning button is restored by the notification dismiss, by doUpdate or by the error
        // dialog dismiss.
        btnSimpanCustomer.startAnimation();

        // The change check below compares the form with the loaded values because no setter has
        // run yet.
        updatedCustomer = selectedCustomer;
        //SIMPAN DATA CUSTOMER DI ROOMDB, AN DTO KE SERVER JIKA ONLINE, KEMUDIAN MENUTUP FORM CUSTOMER
        Handler handler = new Handler();
        // Runs 1000 ms later on the thread that created the handler, which is the main thread of
        // the button click.
        Runnable runnable = () -> {

            //cek data baru dengan data
            if (etNamaCustomer.getText().toString().equalsIgnoreCase(updatedCustomer.getName()) &&
                    etNamaToko.getText().toString().equalsIgnoreCase(updatedCustomer.getOutletName()) &&
                    spTipeCustomer.getSelectedItem().toString().equalsIgnoreCase(arrayTipe[hmTipeReverse.get(updatedCustomer.getTipe())]) &&
                    etTelp.getText().toString().equalsIgnoreCase(updatedCustomer.getPhone()) &&
                    etALamat.getText().toString().equalsIgnoreCase(updatedCustomer.getAlamat()) &&
                    spHari.getSelectedItem().toString().equalsIgnoreCase(updatedCustomer.getHariKunjungan()) &&
                    spFrekuensi.getSelectedItem().toString().equalsIgnoreCase(updatedCustomer.getFrekKunjungan()) &&
                    etTelp.getText().toString().equalsIgnoreCase(updatedCustomer.getPhone()) &&
                    (
                            spProvinsi.getSelectedItemPosition() < 0 ||
                                    spKabupaten.getSelectedItemPosition() < 0 ||
                                    spKecamatan.getSelectedItemPosition() < 0 ||
                                    spKelurahan.getSelectedItemPosition() < 0)) {
                // Reached when name, shop, type, phone, address, visit day and frequency all match
                // ignoring case and at least one region spinner is unselected; with all four
                // regions chosen this branch is never taken.
                System.out.println("SAMA");

                showDialog("Update Customer", "customer gagal diperbarui, tidak ada perubahan data customer!");
            } else {
                System.out.println("TIDAK SAMA");
                updatedCustomer.setName(etNamaCustomer.getText().toString());
                updatedCustomer.setOutletName(etNamaToko.getText().toString());
                // Converts the spinner position back to a stored code, e.g. position 3 for a
                // merchandiser becomes -1.
                updatedCustomer.setTipe(hmTipe.get(spTipeCustomer.getSelectedItemPosition()));
                updatedCustomer.setPhone(etTelp.getText().toString());
                updatedCustomer.setKawasanToko(spKawasanToko.getSelectedItem().toString());
                updatedCustomer.setAlamat(etALamat.getText().toString());
                updatedCustomer.setHariKunjungan(spHari.getSelectedItem().toString());
                updatedCustomer.setFrekKunjungan(spFrekuensi.getSelectedItem().toString());
                // SimpleDateFormat's S is milliseconds, so six S letters zero-pad them to six
                // digits, e.g. 45 ms becomes 000045.
                updatedCustomer.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                // Records the current id as the old id alongside the update.
                updatedCustomer.setOldId(updatedCustomer.getId());

                System.out.println("$#$#$#$ " + Boolean.valueOf((spProvinsi.getSelectedItemPosition() > -1 && spKabupaten.getSelectedItemPosition() > -1 && spKecamatan.getSelectedItemPosition() > -1 && spKelurahan.getSelectedItemPosition() > -1)).toString());

                // Region names are overwritten only when all four levels have a selection;
                // otherwise the stored names stay as loaded.
                if (spProvinsi.getSelectedItemPosition() > -1 &&
                        spKabupaten.getSelectedItemPosition() > -1 &&
                        spKecamatan.getSelectedItemPosition() > -1 &&
                        spKelurahan.getSelectedItemPosition() > -1) {
                    updatedCustomer.setProvinsi(spProvinsi.getSelectedItem().toString());
                    updatedCustomer.setKabupaten(spKabupaten.getSelectedItem().toString());
                    updatedCustomer.setKecamatan(spKecamatan.getSelectedItem().toString());
                    updatedCustomer.setKelurahan(spKelurahan.getSelectedItem().toString());
                }

                updatedCustomer.setQueryAction("UPDATE");

                // The duplicate-phone lookup runs off the main thread and passes the customer's
                // own id together with the new phone.
                new AsyncTask<Void, Void, Void>() {
                    List<Customer> customerTelepon = new ArrayList();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        customerTelepon = RoomDB.getAppDatabase(activity).customerDAO().getbyPhone(updatedCustomer.getId(), updatedCustomer.getPhone());
                        // The setters above also changed selectedCustomer, so it is read again
                        // from the stored row.
                        if (customerTelepon.size() > 0)
                            selectedCustomer = RoomDB.getAppDatabase(activity).customerDAO().getbyId(selectedId);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // A match shows the bottom-sheet error, whose dismiss only restores the
                        // button, so the user stays on the form to correct the phone.
                        if (customerTelepon.size() > 0) {
                            showDialogError("Nomor Telepon Sama!", "Nomor telepon " + updatedCustomer.getPhone() + " dari customer " + updatedCustomer.getName() +
                                    " sama dengan customer lain.\nPastikan nomor telepon sudah valid untuk melanjutkan transaksi kredit.");
                        } else {
                            doUpdate(updatedCustomer);
                            System.out.println(updatedCustomer.toString());
                        }
                    }
                }.execute();

            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Writes the row in the background, then on the main thread shows the success dialog, restores
     * the button and may send the record to the server.
     */
    private void doUpdate(Customer c) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                RoomDB.getAppDatabase(activity).customerDAO().update(c);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showDialog("UPDATE CUSTOMER", "Data customer selesai diperbarui");
                btnSimpanCustomer.revertAnimation();
                // Returns before any network send when C.isTaskDone is false; the local update has
                // already been saved either way.
                if (!C.isTaskDone) return;
                if (NetworkInfo.isOnline(activity))
                    new RequestSend(mApiService, activity, "SingleSend", "CustomerActivity").sendCustomer(c);
            }
        }.execute();
    }

    /**
     * The error dialog is a bottom sheet with a single close button.
     */
    void initDialogError() {
        builderError = new CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET)
                .addButton("Tutup", -1, -1
                        , CFAlertDialog.CFAlertActionStyle.NEGATIVE
                        , CFAlertDialog.CFAlertActionAlignment.JUSTIFIED
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

        // Unlike builderNotif, dismissing this dialog does not navigate away.
        builderError.onDismissListener(dialog -> {
            btnSimpanCustomer.revertAnimation();

        });
    }

    void showDialogError(String err_title, String error_msg) {
        builderError.setTitle(err_title);
        builderError.setMessage(error_msg);
        builderError.show();
    }

    /**
     * Left empty, so a failed rule ends the save attempt without starting the button animation.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {


    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both set C.activity to this screen and C.isActivityActive to true;
        // onStop sets the flag back to false.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the progress button's animation resources when the screen is destroyed.
        btnSimpanCustomer.dispose();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen by default, and CustomerActivity is then
        // started in its place.
        super.onBackPressed();
        Intent intent = new Intent(activity, CustomerActivity.class);
        activity.startActivity(intent);
    }
}
