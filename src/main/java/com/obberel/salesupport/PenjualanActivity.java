/*
 * Collects the sales type, customer, area and payment method for a new sale, checks them, and then
 * opens PenjualanProdukActivity with the choices as extras. onCreate builds the spinners, and the
 * sales-type spinner drives loadCustomer, which reloads the customer list on a background thread.
 * btLanjut copies the spinner and radio choices into EditTexts that the Saripaar validator checks.
 * On success, onValidationSucceeded runs a chain of database and preference checks (same-day sale,
 * credit access windows, debt, phone number, a visit today); each check either stops with a dialog
 * or passes to the next. A location engine runs alongside, and a photo taken through the camera
 * chain is compressed before the screen waits for a location fix.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.LocationSetting;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.ui.array.CustomArrayAdapter;
import com.obberel.salesupport.ui.array.CustomerDelegate;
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

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.ry4nkim.objectspinner.ObjectSpinner;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class PenjualanActivity extends AppCompatActivity implements Validator.ValidationListener,PermissionsListener {


    /**
     * Holds this activity so that anonymous listeners and AsyncTasks can reach Preferences, RoomDB
     * and resources without qualified this references.
     */
    Activity activity;

    /**
     * Bottom-sheet dialog with a single close button, reused by showDialog for every blocking
     * message in the check chain.
     */
    CFAlertDialog.Builder builder;
    /**
     * Dialog whose single button opens KunjunganActivity for selectedCustomer and then closes this
     * screen.
     */
    CFAlertDialog.Builder builderKunjungan;

    /**
     * Written only by the spArea listener, and emptied when the placeholder row is chosen. Its
     * text only has to be non-empty for validation to pass.
     */
    @NotEmpty @Order(1)
    @BindView(R.id.etArea) EditText etArea;

    /**
     * Holds the customer id as text: "0" for sales type 0, and empty when no usable customer is
     * picked. Later it is parsed with Long.valueOf into the idCustomer extra, so it must hold
     * digits by then.
     */
    @NotEmpty @Order(2)
    @BindView(R.id.etCustomer) EditText etCustomer;

    /**
     * Mirrors the label of the chosen spCaraPembayaran row. It is emptied at the placeholder row
     * so that validation blocks until Tunai or Kredit is chosen.
     */
    @NotEmpty @Order(3)
    @BindView(R.id.etCaraPembayaran) EditText etCaraPembayaran;

    /**
     * Receives the label of the checked payment radio button in klikLanjut, or the fixed "CASH"
     * set by the sales-type listener. It is sent as the tipePayment extra.
     */
    @NotEmpty @Order(3)
    @BindView(R.id.etRGCaraPembayaran) EditText etRGCaraPembayaran;

    @BindView(R.id.spArea) Spinner spArea;

    @BindView(R.id.spCaraPembayaran) Spinner spCaraPembayaran;

    /**
     * Its items are cDelegates, built in the same order as listCustomer, so a spinner position
     * indexes listCustomer directly.
     */
    @BindView(R.id.spCustomer) ObjectSpinner<CustomerDelegate> spCustomer;

    @BindView(R.id.spTipePenjualan) Spinner spTipePenjualan;

    @BindView(R.id.llPembayaran) LinearLayout llPembayaran;

    @BindView(R.id.llCustomer) LinearLayout llCustomer;

    @BindView(R.id.llCustomerName) LinearLayout llCustomerName;

    @BindView(R.id.llArea) LinearLayout llArea;

    @BindView(R.id.elTunai) ExpandableLayout elTunai;

    @BindView(R.id.elKredit) ExpandableLayout elKredit;

    @BindView(R.id.rgTunai) RadioGroup rgTunai;

    @BindView(R.id.rgKredit) RadioGroup rgKredit;

    @BindView(R.id.btProgramTc) Button btProgramTc;
    @BindView(R.id.tvAlamat) TextView tvAlamat;
    @BindView(R.id.tvKabupaten) TextView tvKabupaten;
    @BindView(R.id.tvKecamatan) TextView tvKecamatan;
    @BindView(R.id.tvKelurahan) TextView tvKelurahan;

    /**
     * Index in listCustomer of the customer last visited today, or -1 when there is none.
     * loadCustomer resets it and sets it again.
     */
    int autoSelectedCustomer;
    /**
     * Label view dug out of spCustomer's own view tree. klikLanjut reads its text to make sure a
     * customer name is actually shown before accepting the position.
     */
    TextView tvSpCustomer;

    @BindView(R.id.llWaitLocation)
    LinearLayout llWaitLocation;
    CustomArrayAdapter adapterCustomer;
    ArrayAdapter<String> adapterTipePenjualan;
    ArrayAdapter<String> adapterCaraPembayaran;

    /**
     * Index 0 is a placeholder. The positions line up with arrayTunaiKredit, so the selected
     * position of spCaraPembayaran indexes both arrays.
     */
    String[] arrayCaraPembayaran = new String[]{"Pilih Pembayaran","Tunai","Kredit"};
    /**
     * The order must match the order of the radio buttons in rgTunai, because klikLanjut maps the
     * checked child index straight into this array.
     */
    String[] arrayPembayaranTunai = new String[]{"CASH","TRANSFER","CEK"};
    /**
     * Matched by child index against rgKredit. Index 0 is also what CekKreditAvailable treats as
     * the Bilyet Giro branch.
     */
    String[] arrayPembayaranKredit = new String[]{"BILYET GIRO","NONE"};

    /**
     * Maps the spCaraPembayaran position to the caraPembayaran extra: placeholder → -1, Tunai → 0,
     * Kredit → 1. For example, position 2 yields 1, which sends onValidationSucceeded down the
     * credit checks.
     */
    Integer[] arrayTunaiKredit = new Integer[]{-1,0,1};

    /**
     * Labels offered for the chosen salesman type. Every label must be a key of hmTipePenjualan,
     * because the listeners unbox its lookup result with ==.
     */
    String[] arrayTipePenjualan;

    /**
     * Bitmap field kept on the activity; nothing in this class sets or reads it.
     */
    private Bitmap mResultsBitmap;
    /**
     * Absolute path of the current kunjungan photo: first the camera's temp file, then the
     * compressed copy. It is saved across instance state and deleted if the location error dialog
     * closes the screen.
     */
    private String mTempPhotoPath;
    File file;
    /**
     * Points at the last compressed photo, so that a new capture deletes the previous one before
     * replacing it.
     */
    File mustDelete;

    /**
     * Must equal the authority of the FileProvider registered for the app, or getUriForFile in
     * takePhoto cannot build the camera output URI.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";
    /**
     * Request codes that tell apart the camera result and the three storage/camera permission
     * replies in onActivityResult and onRequestPermissionsResult.
     */
    static final int REQUEST_IMAGE_CAPTURE = 883;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;

    Validator validator;
    /**
     * Shared debounce time for btLanjut, btProgramTc and the empty-customer touch listener. A tap
     * less than 1000 ms after the last accepted one is ignored. For example, taps at 5000 and 5600
     * ms elapsed count once, and a tap at 6100 ms counts again.
     */
    private long mLastClickTime = 0;

    /**
     * Replaced as a whole in loadCustomer's onPostExecute. It stays index-aligned with cDelegates,
     * so the spinner position maps into it.
     */
    List<Customer> listCustomer = new ArrayList<>();
    /**
     * Start at 0 and are updated by the location callback. onRestoreInstanceState sets them back
     * to 0 when no fix was saved, since Bundle.getDouble defaults to 0.0.
     */
    Double latitude = 0., longitude = 0.;

    //LOKASI
    private LocationEngine locationEngine;
    /**
     * Created only when location permission has to be requested. Its callbacks arrive through
     * onExplanationNeeded and onPermissionResult.
     */
    private PermissionsManager permissionsManager;

    CFAlertDialog.Builder builderErrorLocation;

    /**
     * Maps each sales-type label to the numeric code passed to loadCustomer and sent as the
     * tipePenjualan extra: 0 End User, 1 Customer, 2 to 4 the End User variants.
     */
    HashMap<String,Integer> hmTipePenjualan = new HashMap<>();

    /**
     * Latest fix delivered to the callback. It stays null until a first successful result and is
     * written to saved state only when set.
     */
    Location location;
    /**
     * A single instance, so that the same object passed to requestLocationUpdates can be handed to
     * removeLocationUpdates in onDestroy.
     */
    PenjualanActivityLocationCallback locationCallback = new PenjualanActivityLocationCallback(this);
    /**
     * Starts as an empty Customer, so its id is null until a list row is picked or auto-selected.
     */
    Customer selectedCustomer = new Customer();
    Customer customerLastKunjunganToday = new Customer();
    /**
     * The list given once to spCustomer.setItemList. loadCustomer clears and refills it in place
     * rather than replacing it, so the spinner keeps reading the same list object.
     */
    List<CustomerDelegate> cDelegates = new ArrayList<>();
    JSONArray jArea = new JSONArray();
    /**
     * Area names, with the placeholder "Pilih Area" at index 0. areaListId holds the matching ids
     * without a placeholder, hence the position-1 lookup in the area listener.
     */
    ArrayList<String> areaList = new ArrayList<>();
    ArrayList<Integer> areaListId = new ArrayList<>();
    Integer selectedAreaId;

    /**
     * Expiry times computed by isBolehKredit and isBolehDoubleTransaksi: the stored grant time
     * plus one day.
     */
    Date waktuAksesKredit = new Date();
    Date waktuAksesDoubleTransaksi = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content view and ButterKnife binding come first, because every following step touches
        // the bound views.
        setContentView(R.layout.activity_penjualan);

        ButterKnife.bind(this);

        // The payment section stays hidden until the sales-type listener decides whether the
        // chosen type lets the user pick a payment method.
        llPembayaran.setVisibility(View.GONE);

        activity = this;
        C.activity = this;

        // Codes for all five labels are registered regardless of salesman type, so either label
        // set below finds its codes.
        hmTipePenjualan.put("Penjualan End User",0);
        hmTipePenjualan.put("Penjualan Customer",1);
        hmTipePenjualan.put("Penjualan End User Reguler",2);
        hmTipePenjualan.put("Penjualan End User Project Area",3);
        hmTipePenjualan.put("Penjualan End User Event",4);
        // Merchandisers get the four End User/Customer labels, and everyone else gets the two
        // basic ones. The initial selection further down depends on this same check.
        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")){
            arrayTipePenjualan = new String[] {
                "Penjualan End User Reguler","Penjualan End User Project Area","Penjualan End User Event","Penjualan Customer"
            };
        }else {
            arrayTipePenjualan = new String[]{"Penjualan End User", "Penjualan Customer"};
        }
        // Runs before the sales-type adapter is attached, because that listener calls
        // loadCustomer, which relies on spCustomer already having cDelegates as its item list.
        initCustomer();


        adapterTipePenjualan = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayTipePenjualan);
        adapterTipePenjualan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipePenjualan.setAdapter(adapterTipePenjualan);

        // Each change of sales type reloads the customer list and resets the payment choice. Which
        // layouts show and what etCustomer and etRGCaraPembayaran hold are then set by the type
        // code.
        spTipePenjualan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                System.out.println(hmTipePenjualan.get(arrayTipePenjualan[i]));
                loadCustomer(hmTipePenjualan.get(arrayTipePenjualan[i]));
                elTunai.collapse();
                elKredit.collapse();
                // Resets to the placeholder first. Types other than 1 then move it to Tunai, so
                // only type 1 lets the user choose a payment method.
                spCaraPembayaran.setSelection(0);
                // Type 1 (Customer): the area is hidden, and the payment section and customer
                // picker are shown. An earlier customer id is kept only if one was selected. Both
                // radio groups are cleared, so the payment option must be picked again.
                if (hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()) == 1) {
                    llArea.setVisibility(View.GONE);
                    llPembayaran.setVisibility(View.VISIBLE);
                    llCustomer.setVisibility(View.VISIBLE);
                    llCustomerName.setVisibility(View.VISIBLE);
                    if (spCustomer.getSelectedItemPosition() > -1) {
                        if (selectedCustomer!= null && selectedCustomer.getId() != null) {
                            etCustomer.setText(selectedCustomer.getId().toString());
                        }
                    } else {
                        etCustomer.setText("");
                    }
                    rgKredit.clearCheck();
                    rgTunai.clearCheck();
                    etRGCaraPembayaran.setText("");
                }else if (hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()) == 0){
                    etCustomer.setText("0");
                    spCaraPembayaran.setSelection(1);
                    llPembayaran.setVisibility(View.GONE);
                    llArea.setVisibility(View.VISIBLE);
                    llCustomer.setVisibility(View.GONE);
                    llCustomerName.setVisibility(View.GONE);
                    rgKredit.clearCheck();
                    rgTunai.clearCheck();
                    etRGCaraPembayaran.setText("CASH");
                } else {
                    System.out.println(etCustomer.getText().toString());
                    if (spCustomer.getSelectedItemPosition() > -1) {
                        if (selectedCustomer!= null && selectedCustomer.getId() != null) {
                            etCustomer.setText(selectedCustomer.getId().toString());
                        }
                    } else {
                        etCustomer.setText("");
                    }
                    spCaraPembayaran.setSelection(1);
                    llPembayaran.setVisibility(View.GONE);
                    llArea.setVisibility(View.VISIBLE);
                    llCustomer.setVisibility(View.VISIBLE);
                    llCustomerName.setVisibility(View.VISIBLE);
                    rgKredit.clearCheck();
                    rgTunai.clearCheck();
                    etRGCaraPembayaran.setText("CASH");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                llPembayaran.setVisibility(View.GONE);
            }
        });

        // Fills the area spinner from the stored area JSON, before the validator is created.
        initArea();

        // IMMEDIATE mode stops at the first failing rule in @Order sequence, which is why every
        // validated field carries @Order. As a result, onValidationFailed usually receives one
        // error.
        validator = new Validator(this);
        validator.setValidationListener(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        // The initial type is index 0 of the merchandiser list (code 2) or index 1 of the basic
        // list (code 1, Customer).
        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")){
            spTipePenjualan.setSelection(0);
        }else{
            spTipePenjualan.setSelection(1);
        }

        adapterCaraPembayaran = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, arrayCaraPembayaran);
        adapterCaraPembayaran.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCaraPembayaran.setAdapter(adapterCaraPembayaran);

        initDialogLocation();
        initDialog();
        initDialogKunjungan();

        // Position 0 greys the shown text and empties etCaraPembayaran, so validation fails.
        // Positions 1 and 2 copy the label and expand the Tunai or Kredit radio panel, collapsing
        // the other. Both groups and etRGCaraPembayaran are cleared, so a stale option is never
        // carried over.
        spCaraPembayaran.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0){
                    elKredit.collapse();
                    elTunai.collapse();
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.parseColor("#b8b9ba"));
                    etCaraPembayaran.setText("");
                }else {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.textColorPrimary,activity.getTheme()));
                    etCaraPembayaran.setText(arrayCaraPembayaran[spCaraPembayaran.getSelectedItemPosition()]);
                    if (i == 1){
                        rgKredit.clearCheck();
                        rgTunai.clearCheck();
                        etRGCaraPembayaran.setText("");
                        elKredit.collapse();
                        elTunai.expand();
                    }else{
                        rgKredit.clearCheck();
                        rgTunai.clearCheck();
                        etRGCaraPembayaran.setText("");
                        elKredit.expand();
                        elTunai.collapse();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The engine starts at once if location permission is held. Otherwise the request's answer
        // arrives in onPermissionResult, which starts the engine on grant and finishes the screen
        // on denial.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocationEngine();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
        new LocationSetting(activity).checkGpsStatus();


    }

    @SuppressWarnings( {"MissingPermission"})
    private void initLocationEngine() {
        // Asks for high-accuracy updates every 1000 ms, fastest 1000 ms, only after 50 m of
        // movement, delivered on the main looper. The last known location is also requested once
        // through a CachedFixCallback that wraps the same callback.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(1000)
                .setDisplacement(50f)
                .build();

        locationEngine.requestLocationUpdates(request, locationCallback, getMainLooper());
        locationEngine.getLastLocation(new CachedFixCallback(locationCallback));
    }
    /**
     * Reaches the spinner's label by walking three levels of first children, so it depends on
     * ObjectSpinner's own layout. A different structure would fail the casts.
     */
    void initCustomer(){
        tvSpCustomer = (TextView) ((LinearLayout)((LinearLayout) (spCustomer.getChildAt(0))).getChildAt(0)).getChildAt(0);

        LinearLayout llSp = (LinearLayout)((LinearLayout)spCustomer.getChildAt(0)).getChildAt(0);
        for (int i = 0;i < llSp.getChildCount();i++){
            System.out.println("ini : "+llSp.getChildAt(i));
        }

        spCustomer.setItemList(cDelegates);
        // Positions past the end of listCustomer are ignored, which covers the moments when
        // cDelegates has already changed but listCustomer has not. Otherwise the row becomes
        // selectedCustomer and its id and address fill the form.
        spCustomer.setOnItemSelectedListener((view1, position, spinend) -> {
            if (listCustomer.size() > position){
                selectedCustomer = listCustomer.get(position);
                llCustomer.setVisibility(View.VISIBLE);
                System.out.println("CUSTOMER TEXT");
                System.out.println(etCustomer.getText());
                etCustomer.setText(selectedCustomer.getId().toString());
                tvAlamat.setText(selectedCustomer.getAlamat());
                tvKecamatan.setText(selectedCustomer.getKecamatan());
                tvKelurahan.setText(selectedCustomer.getKelurahan());
                tvKabupaten.setText(selectedCustomer.getKabupaten());
            }
        });
    }

    /**
     * Rebuilds the customer list for a sales type code. The list is loaded on a background thread
     * and applied, with the selection, in onPostExecute.
     */
    void loadCustomer(Integer tipePenjualan){
        // A single empty entry is added briefly so that setSelection(0) has something to select,
        // which drops the previous pick. The list is then emptied again until the background load
        // finishes.
        cDelegates.clear();
        cDelegates.add(new CustomerDelegate("",""));
        spCustomer.setSelection(0);
        cDelegates.clear();
        System.out.println("customer diinit");
        autoSelectedCustomer = -1;
        new AsyncTask<Void, Void, Void>() {
            // Built in doInBackground and handed to the shared fields on the UI thread.
            List<Customer> loadedCustomer = new ArrayList<>();
            // Filled only in doInBackground and copied to the activity fields in onPostExecute, so
            // the shared lists and selection are written only on the UI thread.
            List<CustomerDelegate> loadedDelegates = new ArrayList<>();
            Customer loadedLastKunjungan;
            int loadedAutoSelected = -1;
            @Override
            protected Void doInBackground(Void... voids) {

                System.out.println("task 1");


                // The date comes from SecureTimer, not the device clock. DAY_OF_WEEK runs from 1
                // (Sunday) to 7, so subtracting 1 gives 0 to 6; a Wednesday gives 4-1 = 3.
                Calendar cal = Calendar.getInstance();
                cal.setTime(SecureTimer.with(activity).getCurrentDate());
                Integer day = cal.get(Calendar.DAY_OF_WEEK)-1;

                // Date-only string, for example "yyyy-MM-dd", passed with the day number to the
                // route query.
                String timeStamp = new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate());
                System.out.println(tipePenjualan);
                // Type 1 loads either today's route customers, when fixed route is on, or all of
                // the salesman's customers. Type 4 loads event end users, and the other types load
                // non-event end users, each ordered by name.
                if (tipePenjualan == 1) {
                    //MODE RUTE
                    if (Preferences.getIsFixedRoute(activity) == 1) {
                        loadedCustomer = RoomDB.getAppDatabase(activity).customerDAO().getByRuteOrderName(Preferences.getSalesmanId(activity), timeStamp, day);
                    } else {
                        loadedCustomer = RoomDB.getAppDatabase(activity).customerDAO().getAllOrderName(Preferences.getSalesmanId(PenjualanActivity.this.getBaseContext()));
                    }

                } else if (tipePenjualan == 4) {
                    loadedCustomer = RoomDB.getAppDatabase(activity).customerDAO().getCreatedEndUserKonsumenEventOrderName(Preferences.getSalesmanId(PenjualanActivity.this.getBaseContext()));
                } else {
                    loadedCustomer = RoomDB.getAppDatabase(activity).customerDAO().getCreatedEndUserWithoutEventOrderName(Preferences.getSalesmanId(PenjualanActivity.this.getBaseContext()));
                }

                // Finds the customer last visited today using the device clock and a full
                // timestamp, unlike the SecureTimer date used above.
                loadedLastKunjungan = RoomDB.getAppDatabase(activity).customerDAO().getbyLastKunjunganToday(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

                int x = 0;
                // Builds one "name | outlet" label per customer in the same order. For type 1, the
                // index of today's last visited customer is remembered; if the third customer
                // matches, loadedAutoSelected becomes 2.
                for (Customer c: loadedCustomer){
                    loadedDelegates.add(new CustomerDelegate(c.getName() + " | " + c.getOutletName(), c.getName() + " | " + c.getOutletName()));
                    if (loadedLastKunjungan!= null && tipePenjualan == 1 && c.getId().equals(loadedLastKunjungan.getId())){
                        loadedAutoSelected = x;
                    }
                    x++;

                }



                return null;
            }
            @Override
            protected void onPostExecute(Void dummy) {
                super.onPostExecute(dummy);
                System.out.println("SP");
                listCustomer = loadedCustomer;
                customerLastKunjunganToday = loadedLastKunjungan;
                autoSelectedCustomer = loadedAutoSelected;
                cDelegates.clear();
                cDelegates.addAll(loadedDelegates);
                if (customerLastKunjunganToday!= null && tipePenjualan == 1) {
                System.out.println("ini auto select");
                    if (autoSelectedCustomer >= 0){
                        spCustomer.setSelection(autoSelectedCustomer);
                    }
                }else {
                    System.out.println("ini tidak auto select");
                    if (cDelegates.size() == 1){
                        if (spCustomer.getSelectedItemPosition() < 0){
                            spCustomer.setSelection(0);
                        }
                    }
                }
            }
        }.execute();

        ((LinearLayout)spCustomer.getChildAt(0)).getChildAt(0).setOnTouchListener((v, event) -> {
            // When no customers are loaded, a touch on the spinner shows a snackbar whose action
            // opens menu 3 of MainActivity and closes this screen. Returning true consumes the
            // touch so the empty dropdown does not open. A repeat within 1000 ms passes through
            // unhandled.
            if (listCustomer.size() < 1){
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return false;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Snackbar.make(spCustomer.getRootView(),"Data Customer tidak ditemukan",Snackbar.LENGTH_LONG)
                    .setAction("Sinkronkan", view -> {
                        ((MainActivity)MainActivity.activity).clickMenu(3);
                        finish();
                    }).show();
                return true;
            }
            return false;
        });
    }

    /**
     * Every location error ends this screen. Dismissing the dialog deletes any pending kunjungan
     * photo and then finishes the activity.
     */
    void initDialogLocation(){
        builderErrorLocation = new CFAlertDialog.Builder(PenjualanActivity.this);

        builderErrorLocation.addButton("Tutup", -1, -1, CFAlertDialog.CFAlertActionStyle.NEGATIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();

            }
        });
        builderErrorLocation.onDismissListener(v -> {
            System.out.println("## NOT SUBMITED");
            if (mTempPhotoPath != null) {
                BitmapUtils.deleteImageFile(PenjualanActivity.this, mTempPhotoPath);
            }
            activity.finish();
            finish();
        });
    }
    /**
     * The shared builder is restyled and retitled for each error, and show() creates a new dialog
     * from its current content.
     */
    private void showErrorLocationDialog(String header, String message){
        builderErrorLocation.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        builderErrorLocation.setTitle(header);
        builderErrorLocation.setMessage(message);
        builderErrorLocation.show();
    }

    void initDialog(){
        // The single close button only dismisses the dialog, so the user stays on the form and can
        // correct the input.
        builder = new CFAlertDialog.Builder(PenjualanActivity.this);
        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        builder.addButton("Tutup", -1, -1, CFAlertDialog.CFAlertActionStyle.NEGATIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();

            }
        });
    }

    void initDialogKunjungan(){
        builderKunjungan = new CFAlertDialog.Builder(PenjualanActivity.this);
        builderKunjungan.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        // The button hands the selected customer's id to KunjunganActivity and finishes this
        // screen, so the sale has to be started again after the visit.
        builderKunjungan.addButton("Kunjungi Sekarang", -1, -1, CFAlertDialog.CFAlertActionStyle.DEFAULT, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();
                    //Open Kunjungan
                Intent i = new Intent(activity,KunjunganActivity.class);
                    i.putExtra("idCustomer",selectedCustomer.getId());
                    activity.startActivity(i);

                PenjualanActivity.this.finish();

            }
        });

    }

    void showDialog(String title,String desc){

        builder.setTitle(title);
        builder.setMessage(desc);
        builder.show();
    }
    void showDialogKunjungan(String title,String desc){

        builderKunjungan.setTitle(title);
        builderKunjungan.setMessage(desc);
        builderKunjungan.show();
    }

    @Override
    public void onBackPressed() {
        // finish() is called before the default back handling.
        finish();
        super.onBackPressed();
    }

    @OnClick(R.id.btLanjut)
    void klikLanjut(){
        // Debounced with the shared mLastClickTime, so a double tap within 1000 ms runs validation
        // only once.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        System.out.println("rgTunai " + rgTunai.getCheckedRadioButtonId());
        System.out.println("rgKredit " + rgKredit.getCheckedRadioButtonId());
        // The checked radio button's child index is turned into its label. For example, the second
        // button in rgTunai gives arrayPembayaranTunai[1], "TRANSFER". Nothing changes if no
        // button is checked.
        if (spCaraPembayaran.getSelectedItemPosition() == 1){
            if (rgTunai.getCheckedRadioButtonId() != -1 ) {
                String payment = arrayPembayaranTunai[rgTunai.indexOfChild(rgTunai.findViewById(rgTunai.getCheckedRadioButtonId()))];
                etRGCaraPembayaran.setText(payment);
            }
            rgKredit.check(R.id.rbCash);

        }else if (spCaraPembayaran.getSelectedItemPosition() == 2){
            if (rgKredit.getCheckedRadioButtonId() != -1 ) {
                String payment = arrayPembayaranKredit[rgKredit.indexOfChild(rgKredit.findViewById(rgKredit.getCheckedRadioButtonId()))];
                etRGCaraPembayaran.setText(payment);
            }
            rgTunai.check(R.id.rbBilyerGiro);

        }

        // Type 1 re-reads the customer from the spinner position. The position must lie inside
        // listCustomer, the label must show text, and the id must be non-null before
        // selectedCustomer and etCustomer are refreshed. An out-of-range position empties
        // etCustomer so that validation blocks.
        if (hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()) == 1) {
            System.out.println("1");
            if (spCustomer.getSelectedItemPosition() > -1 && spCustomer.getSelectedItemPosition() < listCustomer.size()) {
                System.out.println("2");
                if (listCustomer.get(spCustomer.getSelectedItemPosition()) != null && !tvSpCustomer.getText().toString().equalsIgnoreCase("") && listCustomer.get(spCustomer.getSelectedItemPosition()).getId() != null) {
                    selectedCustomer = listCustomer.get(spCustomer.getSelectedItemPosition());
                    System.out.println("3");
                    etCustomer.setText(listCustomer.get(spCustomer.getSelectedItemPosition()).getId().toString());

                    llCustomer.setVisibility(View.VISIBLE);
                    System.out.println("CUSTOMER TEXT");
                    System.out.println(etCustomer.getText());
                    etCustomer.setText(listCustomer.get(spCustomer.getSelectedItemPosition()).getId().toString());
                    tvAlamat.setText(listCustomer.get(spCustomer.getSelectedItemPosition()).getAlamat());
                    tvKecamatan.setText(listCustomer.get(spCustomer.getSelectedItemPosition()).getKecamatan());
                    tvKelurahan.setText(listCustomer.get(spCustomer.getSelectedItemPosition()).getKelurahan());
                    tvKabupaten.setText(listCustomer.get(spCustomer.getSelectedItemPosition()).getKabupaten());
                }
            } else {
                System.out.println("4");
                etCustomer.setText("");
            }
        }else if (hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()) == 0){
            System.out.println("5");
            etCustomer.setText("0");
        } else {
            System.out.println("6");
            System.out.println("name apa"+ tvSpCustomer.getText());
            if (spCustomer.getSelectedItemPosition() > -1 && spCustomer.getSelectedItemPosition() < listCustomer.size()) {
                System.out.println("7");
                if (listCustomer.get(spCustomer.getSelectedItemPosition()) != null && !tvSpCustomer.getText().toString().equalsIgnoreCase("")) {
                    System.out.println("8");
                    if (listCustomer.get(spCustomer.getSelectedItemPosition()).getId() != null) {
                        selectedCustomer = listCustomer.get(spCustomer.getSelectedItemPosition());
                        System.out.println("9");
                        System.out.println(spCustomer.getSelectedItemPosition());
                        System.out.println(listCustomer.get(spCustomer.getSelectedItemPosition()).getId().toString());
                        etCustomer.setText(listCustomer.get(spCustomer.getSelectedItemPosition()).getId().toString());

                        llCustomer.setVisibility(View.VISIBLE);
                        System.out.println("CUSTOMER TEXT");
                        System.out.println(etCustomer.getText());
                        etCustomer.setText(selectedCustomer.getId().toString());
                        tvAlamat.setText(selectedCustomer.getAlamat());
                        tvKecamatan.setText(selectedCustomer.getKecamatan());
                        tvKelurahan.setText(selectedCustomer.getKelurahan());
                        tvKabupaten.setText(selectedCustomer.getKabupaten());
                    }
                }
            } else {
                System.out.println("10");
                etCustomer.setText("");
            }
        }


        // The result comes back through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    /**
     * The placeholder row goes first, so spinner position p maps to areaListId.get(p-1).
     */
    private void initArea(){

        areaList.add("Pilih Area");

        String areaJsonS = Preferences.getAreaJson(activity);
        try {
            // If parsing throws JSONException, jArea keeps its empty initial array and the spinner
            // shows only the placeholder.
            jArea = (JSONArray) (new JSONTokener(areaJsonS)).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < jArea.length(); i++) {
                areaList.add(jArea.getJSONObject(i).getString("name").toUpperCase());
                areaListId.add(jArea.getJSONObject(i).getInt("id") );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        spArea.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, areaList));
        spArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 empties etArea and clears the id, so validation blocks. Otherwise
                // etArea gets abs(position-2), only to make it non-empty: position 1 gives "1",
                // position 2 gives "0", position 3 gives "1".
                if (position == 0) {
                    etArea.setText("");
                    selectedAreaId = null;
                }else{
                    etArea.setText((Math.abs(position - 2)) + "");
                    // The id is shifted by one for the placeholder, so position 1 takes
                    // areaListId.get(0).
                    selectedAreaId = areaListId.get(position-1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //DEFAULT SELECTED AREA
        if (areaList.size() == 2){
            // Exactly one real area (the list size is 2 with the placeholder) is selected
            // automatically when nothing beyond the placeholder is selected.
            if (spArea.getSelectedItemPosition() < 1) {
                spArea.setSelection(1);
            }
        }
    }
    @Override
    public void onValidationSucceeded() {



        new AsyncTask<Void, Void, Void>() {
            // A one-slot array so that the anonymous task can keep today's sales for this customer
            // between doInBackground and onPostExecute.
            List<Penjualan> pj[] = new List[1];
            @Override
            protected Void doInBackground(Void... voids) {

                // Loads the selected customer's sales for today, using the device clock timestamp.
                pj[0] = RoomDB.getAppDatabase(activity).penjualanDAO().getbyCustomerToday(selectedCustomer.getId(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

                return null;
            }
            @Override
            protected void onPostExecute(Void dummy) {
                super.onPostExecute(dummy);

                // A one-slot flag array passed into CekKreditAvailable, whose inner task sets it
                // when debt is found and then reads it before going on.
                boolean[] hutang = new boolean[]{false};
                //DIALOG DOUBLE TRANSAKSI
                if (hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()) == 1) {
                    boolean tulisDoubleTransaksi = false;
                    // A sale counts as a duplicate today unless its nota image is exactly
                    // "programTC.jpg". A single such other sale is enough to block.
                    for (Penjualan p : pj[0]) {
                        System.out.println("##NOTA " + p.getImageNota());
                        if (!p.getImageNota().equalsIgnoreCase("programTC.jpg")) {
                            tulisDoubleTransaksi = true;
                        }
                    }

                    // An active double-transaction window (granted less than a day ago) lets the
                    // duplicate through.
                    if (isBolehDoubleTransaksi()){
                        tulisDoubleTransaksi = false;
                    }

                    if (tulisDoubleTransaksi) {
                        showDialog("Transaksi ganda", "Ada transaksi customer" + " " + selectedCustomer.getName() + " " + "di hari yang sama, silahkan periksa kembali atau inputkan sebagai end user");
                    }
                    else {
                        // Credit was chosen (spinner position 2 → 1). It needs either the
                        // salesman's general credit window or, through isBolehKreditNoo, an active
                        // NOO window with remaining NOO credit on the customer.
                        if (arrayTunaiKredit[spCaraPembayaran.getSelectedItemPosition()] == 1) {
                            System.out.println("APAKAH BOLEH KREDIT NOO " + isBolehKreditNoo());
                            if (!isBolehKredit() && !isBolehKreditNoo()) {
                                showDialog("Akses Kredit Ditutup!", "Penggunaan fitur kredit telah dibatasi, hubungi Team Leader anda untuk informasi kebijakan kredit yang berlaku.");
                            } else {
                                //TIPE CUSTOMER
                                /**
                                 * RETAIL = 0,
                                 * GROSIR = 1,
                                 * SUB_GROSIR = 2;
                                 */
                                switch (selectedCustomer.getTipe()) {
                                    case 0:
                                        // Each customer type is also gated by its own preference
                                        // flag, retail, grosir or sub grosir; the value 0 blocks
                                        // unless NOO credit applies. Unknown types are always
                                        // blocked.
                                        if (Preferences.getIsKreditRetail(activity) == 0 && !isBolehKreditNoo()) {
                                            showDialog("Akses Kredit Retail Ditutup!", "Penggunaan fitur kredit telah dibatasi, hubungi Team Leader anda untuk informasi kebijakan kredit yang berlaku.");
                                        } else {
                                            CekKreditAvailable(hutang);
                                        }
                                        break;
                                    case 1:
                                        if (Preferences.getIsKreditGrosir(activity) == 0 && !isBolehKreditNoo()) {
                                            showDialog("Akses Kredit Grosir Ditutup!", "Penggunaan fitur kredit telah dibatasi, hubungi Team Leader anda untuk informasi kebijakan kredit yang berlaku.");
                                        } else {
                                            CekKreditAvailable(hutang);
                                        }
                                        break;
                                    case 2:
                                        if (Preferences.getIsKreditSubGrosir(activity) == 0 && !isBolehKreditNoo()) {
                                            showDialog("Akses Kredit Sub Grosir Ditutup!", "Penggunaan fitur kredit telah dibatasi, hubungi Team Leader anda untuk informasi kebijakan kredit yang berlaku.");
                                        } else {
                                            CekKreditAvailable(hutang);
                                        }
                                        break;
                                    default:
                                        showDialog("Akses Kredit Ditutup!", "Penggunaan fitur kredit telah dibatasi, hubungi Team Leader anda untuk informasi kebijakan kredit yang berlaku.");
                                        break;
                                }
                            }

                        } else if (!hutang[0]) {

                            new AsyncTask<Void, Void, Void>() {
                                List<Kunjungan> kunjungans = new ArrayList<>();
                                @Override
                                protected Void doInBackground(Void... voids) {

                                    kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), selectedCustomer.getId());
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void dummy) {

                                    if (kunjungans.size() > 0 || Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
                                        Intent i = new Intent(PenjualanActivity.this, PenjualanProdukActivity.class);
                                        // The five extras read by the next screen: customer id
                                        // parsed from etCustomer, the -1/0/1 payment code, payment
                                        // label, type code and area id. selectedAreaId stays null
                                        // unless an area row was picked.
                                        i.putExtra("idCustomer", Long.valueOf(etCustomer.getText().toString()));
                                        i.putExtra("caraPembayaran", arrayTunaiKredit[spCaraPembayaran.getSelectedItemPosition()]);
                                        i.putExtra("tipePayment", etRGCaraPembayaran.getText().toString());
                                        i.putExtra("tipePenjualan",hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()));
                                        i.putExtra("areaId",selectedAreaId);
                                        startActivity(i);
                                        PenjualanActivity.this.finish();

                                    } else {
                                        //REQUEST UNTUK KUNJUNGAN
                                        requestPhotoKunjungan();
                                    }
                                    super.onPostExecute(dummy);
                                }
                            }.execute();
                        }
                    }
                } else if (!hutang[0]) {
                    // Non-Customer types skip every check and open the next screen directly with
                    // the same extras.
                    Intent i = new Intent(PenjualanActivity.this, PenjualanProdukActivity.class);
                    i.putExtra("idCustomer", Long.valueOf(etCustomer.getText().toString()));
                    i.putExtra("caraPembayaran", arrayTunaiKredit[spCaraPembayaran.getSelectedItemPosition()]);
                    i.putExtra("tipePayment", etRGCaraPembayaran.getText().toString());
                    i.putExtra("tipePenjualan",hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()));
                    i.putExtra("areaId", selectedAreaId);
                    startActivity(i);
                    PenjualanActivity.this.finish();

                }

                super.onPostExecute(dummy);
            }
        }.execute();

    }


    /**
     * Allowed while the stored grant time plus one day is still ahead. Granted 10 hours ago means
     * 14 hours left and returns true; 30 hours ago returns false. A missing value is replaced by a
     * time 200 years back, and its ".SSSSSS" tail is ignored because parse stops after the
     * seconds.
     */
    public boolean isBolehKredit(){
        try {
            String waktuAkses = Preferences.getAksesKredit(activity);
            if (Preferences.getAksesKredit(activity) == null){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.YEAR,-200);
                waktuAkses = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(calendar.getTime());
            }
            waktuAksesKredit = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(waktuAkses);

            Calendar calender = Calendar.getInstance();
            calender.setTime(waktuAksesKredit);
            calender.add(Calendar.DATE,1);
            waktuAksesKredit = calender.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR,-200);
            waktuAksesKredit = calendar.getTime();

        }

        // A parse failure also falls back to 200 years back, so an unreadable stored value always
        // means no access.
        return waktuAksesKredit.after(new Date());
    }
    /**
     * Uses the same one-day window as isBolehKredit, on the stored double-transaction grant time.
     * The result is kept in waktuAksesDoubleTransaksi.
     */
    public boolean isBolehDoubleTransaksi(){
        try {
            String waktuAkses = Preferences.getAksesDoubleTransaksi(activity);
            if (Preferences.getAksesDoubleTransaksi(activity) == null){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.YEAR,-200);
                waktuAkses = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(calendar.getTime());
            }
            waktuAksesDoubleTransaksi = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(waktuAkses);

            Calendar calender = Calendar.getInstance();
            calender.setTime(waktuAksesDoubleTransaksi);
            calender.add(Calendar.DATE,1);
            waktuAksesDoubleTransaksi = calender.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR,-200);
            waktuAksesDoubleTransaksi = calendar.getTime();

        }

        return waktuAksesDoubleTransaksi.after(new Date());
    }
    /**
     * Uses the same one-day window on the stored NOO credit grant time, kept in a local variable.
     * The window only counts when selectedCustomer still has NOO credit left, that is
     * getSisaKreditNoo() greater than 0.
     */
    private boolean isBolehKreditNoo(){

        Date waktu;
        try {
            String waktuAkses = Preferences.getAksesKreditNoo(activity);
            if (Preferences.getAksesKreditNoo(activity) == null){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.YEAR,-200);
                waktuAkses = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(calendar.getTime());
            }
            waktu = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(waktuAkses);

            Calendar calender = Calendar.getInstance();
            calender.setTime(waktu);
            calender.add(Calendar.DATE,1);
            waktu = calender.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR,-200);
            waktu = calendar.getTime();

        }

        if (waktu.after(new Date())){
            if (selectedCustomer.getSisaKreditNoo() > 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the credit checks in sequence through nested tasks: outstanding debt, then phone
     * length, then a phone shared with other customers, then a kunjungan today. Each failed step
     * shows a dialog and stops, and the last step opens PenjualanProdukActivity.
     */
    private void CekKreditAvailable(boolean[] hutang){
        new AsyncTask<Void, Void, Void>() {
            List<Payment> payments;
            List<Piutang> pt,ptBG;
            // This task's own copy, separate from the activity field of the same name. It holds
            // the customer's double-credit grant time without the extra day.
            Date waktuAksesKredit = new Date();
            // index of the checked credit payment option, -1 when none
            int selectedRG = rgKredit.indexOfChild(rgKredit.findViewById(rgKredit.getCheckedRadioButtonId()));
            @Override
            protected Void doInBackground(Void... voids) {
                //DIALOG CEK HUTANG
                try {
                    // A missing or unparseable value becomes a time 200 years back, so the debt
                    // checks below apply. A grant time in the future lets the customer through
                    // despite debt.
                    String waktuAkses = selectedCustomer.getAksesDoubleKredit();
                    if (selectedCustomer.getAksesDoubleKredit() == null){
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        calendar.add(Calendar.YEAR,-200);
                        waktuAkses = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(calendar.getTime());
                    }
                    waktuAksesKredit = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(waktuAkses);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.YEAR,-200);
                    waktuAksesKredit = calendar.getTime();

                }
                //CEK BG
                if (selectedRG == 0) {
                    ptBG = RoomDB.getAppDatabase(activity).piutangDAO().getbyCustomerBG(selectedCustomer.getId());
                    payments = RoomDB.getAppDatabase(activity).paymentDAO().getBelumCair();
                } else {
                    pt = RoomDB.getAppDatabase(activity).piutangDAO().getbyCustomer(selectedCustomer.getId());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void dummy) {
                super.onPostExecute(dummy);
                    if (selectedRG == 0) {
                        System.out.println("ptbg " + ptBG.size());
                        System.out.println("payments " + payments.size());
                        // Bilyet Giro is blocked when the customer has at least one BG receivable
                        // and there are two or more uncashed payments, unless a double-credit
                        // grant time lies ahead.
                        if (ptBG.size() > 0 && payments.size() >= 2 && waktuAksesKredit.before(new Date()) ) {
                            hutang[0] = true;
                            System.out.println("ada hutang");
                            showDialog("Riwayat Piutang !", "Customer" + " " + selectedCustomer.getName() + " " + "masih mempunyai riwayat piutang.\nHubungi Team Leader untuk info ketentuan kredit dengan Bilyet Giro.");
                        }
                    }
                    // The second option is blocked by any receivable at all. With no option
                    // checked (-1), neither test applies and the check passes.
                    if (selectedRG == 1 && pt.size() > 0 && waktuAksesKredit.before(new Date())  ) {
                        hutang[0] = true;
                        System.out.println("ada hutang");
                        showDialog("Riwayat Piutang !", "Customer" + " " + selectedCustomer.getName() + " " + "masih mempunyai riwayat piutang.\nsegera lakukan pelunasan piutang.");
                    }


                if (!hutang[0]) {

                    // Non-merchandisers need a phone number of at least 9 characters; for example,
                    // an 8-digit number is rejected.
                    if (selectedCustomer.getPhone().length() < 9 &&  !Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
                        showDialog("Nomor Telepon!", "Customer" + " " + selectedCustomer.getName() + " " + "tidak memiliki nomor telepon yang valid.\nPastikan nomor telepon valid untuk melakukan transaksi kredit.");
                    } else {
                        new AsyncTask<Void, Void, Void>() {
                            List<Customer> customerTelepon = new ArrayList<>();

                            @Override
                            protected Void doInBackground(Void... voids) {

                                // Looks for other customers with the same phone, passing the
                                // selected id so that the customer itself can be excluded.
                                customerTelepon = RoomDB.getAppDatabase(activity).customerDAO().getbyPhone(selectedCustomer.getId(),selectedCustomer.getPhone());

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void dummy) {
                                super.onPostExecute(dummy);
                                if (customerTelepon.size() > 0 &&  !Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
                                    showDialog("Nomor Telepon Sama!", "Nomor telepon" + " " + selectedCustomer.getPhone()+ " " + "dari customer"+" " + selectedCustomer.getName() + " " + "sama dengan customer lain.\nPastikan nomor telepon sudah valid untuk melanjutkan transaksi kredit.");
                                } else {
                                    new AsyncTask<Void, Void, Void>() {
                                        List<Kunjungan> kunjungans = new ArrayList<>();

                                        @Override
                                        protected Void doInBackground(Void... voids) {

                                            kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), selectedCustomer.getId());
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void dummy) {
                                            // Same final step as the cash path: a kunjungan today
                                            // or a merchandiser salesman opens the next screen,
                                            // and otherwise the visit dialog is shown.
                                            if (kunjungans.size() > 0 || Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
                                                Intent i = new Intent(PenjualanActivity.this, PenjualanProdukActivity.class);
                                                i.putExtra("idCustomer", Long.valueOf(etCustomer.getText().toString()));
                                                i.putExtra("caraPembayaran", arrayTunaiKredit[spCaraPembayaran.getSelectedItemPosition()]);
                                                i.putExtra("tipePayment", etRGCaraPembayaran.getText().toString());
                                                i.putExtra("tipePenjualan",hmTipePenjualan.get(spTipePenjualan.getSelectedItem().toString()));
                                                i.putExtra("areaId",selectedAreaId);
                                                startActivity(i);
                                                PenjualanActivity.this.finish();

                                            } else {
                                                //REQUEST UNTUK KUNJUNGAN
                                                requestPhotoKunjungan();
                                            }
                                            super.onPostExecute(dummy);
                                        }
                                    }.execute();
                                }
                            }
                        }.execute();


                    }
                }


            }
        }.execute();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // EditText fields show the collated message inline and take focus. Any other view type
        // gets a generic toast instead.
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick(R.id.btProgramTc)
    public void openProgramTc(){
        // Shares the debounce time with btLanjut, so tapping both buttons within 1000 ms runs only
        // the first.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Needs a customer id in etCustomer, because it is parsed with Long.valueOf for the extra.
        // This screen is finished after ProgramTcActivity starts.
        if (etCustomer.getText().toString().isEmpty()) {
            Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(this, ProgramTcActivity.class);
        i.putExtra("idCustomer", Long.valueOf(etCustomer.getText().toString()));
        startActivity(i);
        this.finish();
    }

    private void requestPhotoKunjungan(){
        // Only shows the visit dialog naming selectedCustomer. Its button sends the user to
        // KunjunganActivity.
        showDialogKunjungan("Toko Belum Dikunjungi!","Mohon melakukan kunjungan kepada "+selectedCustomer.getName()+" sebelum input transaksi.");
    }

    /**
     * The first step of the permission chain camera → write storage → read storage → takePhoto.
     * Each step asks when its permission is missing, and onRequestPermissionsResult resumes the
     * chain on grant.
     */
    void requestCamera(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        }else{
            requestWriteExternalStorage();
        }
    }

    void requestWriteExternalStorage(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }else{
            requestReadExternalStorage();
        }
    }
    void requestReadExternalStorage(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }else{
            takePhoto();
        }
    }
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only proceeds when some app can handle the capture intent. The camera writes into a temp
        // file created through BitmapUtils, exposed as a FileProvider URI, and the result arrives
        // in onActivityResult.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = BitmapUtils.createTempImageFile(this,"KUNJUNGAN");
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location replies go to permissionsManager first, which reports them through
        // onPermissionResult. The switch then handles the camera and storage codes.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Any denial leaves the camera chain stopped without a message.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    requestReadExternalStorage();
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                return;
            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    requestWriteExternalStorage();
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {

            // The previous compressed photo is deleted before mustDelete points at the new
            // capture, so at most one compressed photo from this screen is kept.
            if (mustDelete != null) {
                BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            }
            mustDelete = new File(mTempPhotoPath);
            file = new File(mTempPhotoPath);

            try {
                // Compresses to at most 480 x 480 px at quality 15 in WEBP format. The output is
                // named after the original base name plus "2.jpg", for example photo.jpg →
                // photo2.jpg, in the same folder.
                File rotatedFile = new Compressor(this)
                        .setMaxWidth(480)
                        .setMaxHeight(480)
                        .setQuality(15)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(file.getParent())
                        .compressToFile(file, FilenameUtils.removeExtension(file.getName())+"2.jpg");



                // The full-size original is removed and mTempPhotoPath moves to the compressed
                // copy, which the location-error dialog would delete.
                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
                mTempPhotoPath = rotatedFile.getAbsolutePath();

                mustDelete = new File(rotatedFile.getAbsolutePath());


                // The waiting panel stays visible until the location callback gets a fix and hides
                // it.
                llWaitLocation.setVisibility(View.VISIBLE);


                // Asks the engine for a single last-known fix. Without permission, a new request
                // is made and the engine starts once it is granted.
                if (PermissionsManager.areLocationPermissionsGranted(this)) {
                    locationEngine.getLastLocation(locationCallback);
                } else {
                    permissionsManager = new PermissionsManager(this);
                    permissionsManager.requestLocationPermissions(this);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Gagal memproses foto, silakan coba lagi", Toast.LENGTH_LONG).show();
            }
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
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
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The photo path and, when a fix exists, its coordinates survive recreation.
        // onRestoreInstanceState reads them back into mTempPhotoPath, latitude and longitude.
        outState.putString("mTempPhotoPath", mTempPhotoPath);
        if (location != null) {
            outState.putDouble("latitude", location.getLatitude());
            outState.putDouble("longitude", location.getLongitude());
        }
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
        latitude =savedInstanceState.getDouble("latitude");
        longitude =savedInstanceState.getDouble("longitude");
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(this, "Izin lokasi diperlukan untuk mencatat lokasi", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // Location is required for this screen, so a denial closes it. A grant starts the engine
        // unless it is already running.
        if (!granted) {
            Toast.makeText(this, "Izin lokasi tidak diberikan", Toast.LENGTH_LONG).show();
            finish();
        } else if (locationEngine == null) {
            initLocationEngine();
        }
    }


    /**
     * Static, holding only a WeakReference, so the location engine's reference to the callback
     * does not keep the activity alive. Every result is dropped once the activity is collected.
     */
    private static class PenjualanActivityLocationCallback implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<PenjualanActivity> activityWeakReference;

        PenjualanActivityLocationCallback(PenjualanActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void onSuccess(LocationEngineResult result) {
            PenjualanActivity activity = activityWeakReference.get();
            if (activity != null) {
                // A null fix opens the error dialog, whose dismissal finishes the screen. A real
                // fix stores its coordinates and hides the waiting panel.
                activity.location = result.getLastLocation();

                if (activity.location == null) {
                    System.out.println("LOKASI NULL "+activity.location);
                    activity.showErrorLocationDialog("Tidak Dapat Menemukan Lokasi","\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                    return;
                }

                if (result.getLastLocation() != null) {
                    activity.latitude = activity.location.getLatitude();
                    activity.longitude = activity.location.getLongitude();
                    System.out.println(activity.location.toString());
                    activity.llWaitLocation.setVisibility(View.GONE);
                }
                else{
                    activity.showErrorLocationDialog("Lokasi Tidak Valid","\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");
                }

            }
        }

        @Override
        public void onFailure(@NonNull Exception exception) {
            // Engine failures show the exception message as a toast and open the same error
            // dialog, which closes the screen when dismissed.
            Log.d("LocationChangeActivity", exception.getLocalizedMessage());
            PenjualanActivity activity = activityWeakReference.get();
            if (activity != null) {
                Toast.makeText(activity, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
                activity.showErrorLocationDialog("Kesalahan Membaca Lokasi","\nSistem tidak dapat membaca lokasi anda.\nMohon coba beberapa saat lagi");

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTempPhotoPath != null) {
            System.out.println("## NOT SUBMITED");
        }


        // Stops updates using the same callback instance that was registered. The engine is null
        // when permission was never granted.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
    }
 }
