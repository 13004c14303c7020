/*
 * Runs the product-return screen for one earlier sale. The salesman adds return lines through a
 * bottom-sheet dialog, then confirms with a return date and a photo of the note. onCreate builds
 * the confirm dialog first, then loads the sale header on a background task, then builds the
 * product dialog after a short Handler delay. All of these read and write shared fields such as
 * penjualan, pengembalian, carts and pengembalianDetails. Submitting writes the return,
 * credit-payment records when they apply and a visit to the local Room database, then updates
 * salesman stock. Records are sent to the server when online, and the state survives recreation as
 * Gson JSON in the saved-instance bundle.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obberel.salesupport.service.storage.model.InventorySalesman;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.Pengembalian;
import com.obberel.salesupport.service.storage.model.PengembalianDetail;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.Pita;
import com.obberel.salesupport.service.storage.model.PiutangJoin;
import com.obberel.salesupport.service.storage.model.Produk;
import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;
import com.obberel.salesupport.ui.penjualan_produk.Cart;
import com.obberel.salesupport.ui.retur.ReturProdukAdapter;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.krishna.securetimer.SecureTimer;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.DecimalMax;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

/**
 * Screen controller that is also the Saripaar listener for the product dialog: the annotated
 * EditText fields below are validated when btnTambahkan is clicked, and onValidationSucceeded
 * turns the entered line into a Cart.
 */
public class ReturProdukActivity extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * Authority passed to FileProvider.getUriForFile so the camera app receives a content URI for
     * the temp photo file; FileProvider only resolves it when it matches a provider declared in
     * the manifest.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";

    /**
     * Request codes for the three-step permission chain; each is distinct so
     * onRequestPermissionsResult can tell which step the user just answered and continue with the
     * next one.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;

    @BindView(R.id.btShowConfirm)
    Button btShowConfirm;

    @BindView(R.id.tvNamaCustomer)
    TextView tvNamaCustomer;

    @BindView(R.id.tvNominalPenjualan)
    TextView tvNominalPenjualan;

    @BindView(R.id.tvJenisPenjualan)
    TextView tvJenisPenjualan;

    @BindView(R.id.tvTanggalPenjualan)
    TextView tvTanggalPenjualan;

    @BindView(R.id.rvProduk)
    RecyclerView rvProduk;

    /**
     * These views live in the inflated dialog layouts, not the activity layout, so they are looked
     * up with findViewById in initDialogProduk and initDialogConfirm instead of ButterKnife.
     */
    EditText
            etSisaPiutang,
            etDiskonPack,
            etStokProduk,
            etTotalTransaksi,
            etUploadNota,
            etTglPengembalian;

    @NotEmpty(sequence = 1)
    @Order(value = 1)
    EditText etNamaProduk;

    @NotEmpty(sequence = 1)
    @Order(value = 2)
    EditText etCondition;

    @NotEmpty(sequence = 1)
    @Order(value = 3)
    EditText etPita;

    /**
     * The price must be present, at least 0 and at most 2147483647 (the int maximum), so
     * Integer.valueOf in onValidationSucceeded can always parse it.
     */
    @DecimalMin(sequence = 2, value = 0)
    @DecimalMax(sequence = 3, value = 2147483647)
    @NotEmpty(sequence = 1)
    @Order(value = 4)
    EditText etHargaPack;

    /**
     * The quantity must be at least 1, so an empty or zero return line is rejected before the
     * stock comparison.
     */
    @DecimalMin(sequence = 2, value = 1)
    @DecimalMax(sequence = 3, value = 2147483647)
    @NotEmpty(sequence = 1)
    @Order(value = 5)
    EditText etJumlah;

    TextView
            tvDiskonPack,
            tvNamaCustomerConfirm,
            tvCaraPembayaranConfirm;

    View dialogView, dialogViewConfirm;

    Spinner
            spNamaProduk,
            spCondition,
            spPita,
            spSatuanProduk;

    CheckBox
            cbBonus;

    CircularProgressButton
            btnTambahkan,
            btSubmit;

    Button btCamera;


    /**
     * Pattern dd/MM/yyyy is shared by the preset date, the date picker and submitPengembalian,
     * which parses the field back with the same pattern.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog datePickerDialog;

    CFAlertDialog cfd;
    CFAlertDialog cfdConfirm;

    /**
     * df uses pattern "#", so it prints whole numbers without grouping or decimals (for example
     * 12500.0 becomes "12500") and Integer.valueOf can parse its output. kursIndonesia groups
     * thousands with '.', so 1250000 shows as "1.250.000".
     */
    DecimalFormat df, kursIndonesia;

    ArrayAdapter<String>
            adapterNamaProduk,
            adapterCondition,
            adapterPita,
            adapterSatuanProduk;

    /**
     * Condition spinner entries; the last entry is always the "Pilih Kondisi Produk" placeholder,
     * which the listeners test by comparing positions with getCount() - 1.
     */
    List<String> listNamaCondition = new ArrayList<>();

    Penjualan penjualan;

    Kunjungan kunjungan;

    PiutangJoin piutangJoin;

    PembayaranPiutang pembayaranPiutang;

    PembayaranPiutangDetail pembayaranPiutangDetail;

    CFAlertDialog.Builder builder, builderConfirm;

    Pengembalian pengembalian;
    File file;
    List<Produk> produkList;
    /**
     * Rows from this sale that match the chosen product, condition and pita; only index 0 is used
     * for stock and price, and its stock is lowered by lines already in this return.
     */
    List<StokSalesmanHarga> selectedSsHarga;
    List<Pita> pitaList;
    /**
     * Sum of all cart subtotals, recomputed from scratch by setBtSimpan and shown in the confirm
     * dialog by showConfirm.
     */
    double totalTransaksi;
    ReturProdukAdapter returProdukAdapter;
    CFAlertDialog.Builder dialogNotif;
    Validator validator;
    String selectedCondition;
    Activity activity;
    BaseApiService mApiService;
    /**
     * Indexed by penjualan.getIsKredit(): 0 gives "Tunai" and 1 gives "Kredit".
     */
    String[] arrayJenisPenjualan = new String[]{"Tunai", "Kredit"};
    Integer selectedAreaId;
    LocationSetting locset;
    String namaCustomer = "";
    String
            imageKunjungan = "",
            latitudelongitude = "";
    /**
     * Keep track of the last click time so that the same click event isn't registered multiple times
     */
    private long mLastClickTime = 0;
    /**
     * Holds -1 when the starting intent carries no idPenjualan extra.
     */
    Long idPenjualan;


    List<Cart> carts = new ArrayList<>();
    List<PengembalianDetail> pengembalianDetails = new ArrayList<>();

    /**
     * Creation timestamp taken once in onCreate and used as DtmCrt on every record written by this
     * screen, so all records of one return share it.
     */
    String securedateNow = "";
    /**
     * Backing lists for the spinners; each gets a trailing placeholder entry in initDialogProduk.
     */
    List<String> listNamaProduk = new ArrayList<>();
    List<String> listNamaPita = new ArrayList<>();
    List<String> listSatuanProduk = new ArrayList<>();
    /**
     * Position last picked in the product spinner; handed to the adapter together with each new
     * cart.
     */
    int selectedIndexProduk=0;
    List<InventorySalesman> inventorySalesmen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retur_produk);
        // Binding must follow setContentView so the @BindView and @OnClick targets exist in the
        // inflated layout.
        ButterKnife.bind(this);

        activity = this;
        C.activity = this;

        mApiService = UtilsApi.getAPIService();
        // SecureTimer supplies the date instead of the device clock. "SSSSSS" pads milliseconds to
        // six digits, so 45 ms is written as "000045".
        Date dateNow = SecureTimer.with(activity).getCurrentDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        securedateNow = dateFormat.format(dateNow);

        // The location is requested only when GPS is on and the permission is granted; otherwise
        // no location fetch starts here.
        locset = new LocationSetting(activity);
        locset.checkGpsStatus();
        locset.CheckLocationPermission();
        if (locset.isGpsOn && locset.isGrantedLocation) {
            locset.getLocation();
        }

        selectedCondition = getIntent().getStringExtra("condition");
        imageKunjungan = getIntent().getStringExtra("imageKunjungan");
        latitudelongitude = getIntent().getStringExtra("latitudelongitude");
        df = new DecimalFormat("#");
        // A number instance with the grouping separator replaced by '.', used only for the sale
        // total in the header.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setCurrencySymbol("Rp ");
        formatSymbols.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatSymbols);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // IMMEDIATE mode stops at the first failing rule, so the user sees one error at a time in
        // @Order order.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        // The adapter receives the same carts list instance that onSaveInstanceState serializes,
        // so both see the same lines.
        returProdukAdapter = new ReturProdukAdapter(carts, this);
        rvProduk.setLayoutManager(new LinearLayoutManager(this));
        rvProduk.setAdapter(returProdukAdapter);
        idPenjualan = getIntent().getLongExtra("idPenjualan", -1);
        namaCustomer = getIntent().getStringExtra("namaTokoCustomer");

        // The confirm dialog is built before initHeader because initHeader's onPostExecute calls
        // setDialogConfirm, which writes into etSisaPiutang and tvCaraPembayaranConfirm created
        // here.
        initDialogConfirm();
        initHeader();
        initProduk();
        initDialogNotif();
    }


    /**
     * Loads the sale in the background, then on the main thread creates the return header, fills
     * the header labels, fetches the receivable for credit sales and fills the confirm dialog.
     * Each step depends on penjualan being loaded first.
     */
    void initHeader() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The query is skipped when penjualan is already set, so an earlier value is kept.
                if (penjualan == null) {
                    penjualan = RoomDB.getAppDatabase(activity).penjualanDAO().getbyId(idPenjualan);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                super.onPostExecute(aVoid);
                // The area id must be read before the Pengembalian is built, since setAreaId below
                // copies selectedAreaId.
                initArea();
                // A header already present (for example restored from saved state) is kept instead
                // of being replaced with a new id.
                if (pengembalian == null) {
                    pengembalian = new Pengembalian();
                    // The id is the salesman id's digits followed by the epoch millis. For
                    // example, salesman 7 at millis 123456 gives 7123456.
                    pengembalian.setId(Long.valueOf(Preferences.getSalesmanId(activity) + "" + new Date().getTime()));
                    pengembalian.setPenjualanId(penjualan.getId());
                    pengembalian.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
                    pengembalian.setSrId(Preferences.getSrId(activity));
                    pengembalian.setRayonId(Preferences.getRayonId(activity));
                    pengembalian.setBranchId(Preferences.getBranchId(activity));
                    pengembalian.setAreaId(selectedAreaId);
                    pengembalian.setIsKredit(penjualan.getIsKredit());
                    // OldId starts equal to the new id and Action is "INSERT"; the detail, payment
                    // and visit records are built the same way.
                    pengembalian.setOldId(pengembalian.getId());
                    pengembalian.setAction("INSERT");
                }

                tvNamaCustomer.setText(namaCustomer);
                tvNominalPenjualan.setText(kursIndonesia.format(penjualan.getTotalPenjualan()));
                // Shows "(Tunai)" or "(Kredit)" depending on isKredit being 0 or 1.
                tvJenisPenjualan.setText("(" + arrayJenisPenjualan[penjualan.getIsKredit()] + ")");
                // Reparses the stored "yyyy-MM-dd HH:mm:ss" sale date and shows it as weekday,
                // day, month name and year; on a parse error the label keeps its layout text.
                try {
                    tvTanggalPenjualan.setText(
                            new SimpleDateFormat("EEEE, dd MMMM yyyy")
                                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                            .parse(penjualan.getTanggalPenjualan()))
                    );
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A receivable is looked up only for credit sales and only once;
                // submitPengembalian later needs its id and setDialogConfirm its outstanding
                // amount.
                if (penjualan.getIsKredit() == 1 && piutangJoin == null) {
                    System.out.println("***" + penjualan.getId());
                    piutangJoin = RoomDB.getAppDatabase(activity).piutangDAO().getbyIdPenjualanJoinPembayaranCustomer2(penjualan.getId());
                }

                setDialogConfirm();

            }
        }.execute();
    }

    /**
     * Takes the area of the first visit that kunjungans returns for this customer at the current
     * time; that area id is copied onto the return, payment, receivable payment and new visit.
     */
    private void initArea() {

        List<Kunjungan> kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), penjualan.getCustomerId());
        Kunjungan kunjungan = kunjungans.get(0);
        selectedAreaId = kunjungan.getAreaId();

    }

    /**
     * Fills the confirm dialog's payment type and outstanding receivable. Cash sales, or credit
     * sales without a receivable, show "0", which later skips the receivable-payment branch in
     * submitPengembalian.
     */
    void setDialogConfirm() {
        tvCaraPembayaranConfirm.setText(arrayJenisPenjualan[penjualan.getIsKredit()]);
        if (penjualan.getIsKredit() == 1 && piutangJoin != null) {
            // Formatted with df so the value is digits only, as Integer.valueOf in
            // submitPengembalian requires.
            etSisaPiutang.setText(df.format(piutangJoin.getSisaPiutang()));
        } else {
            etSisaPiutang.setText("0");
        }
    }

    /**
     * Defers building the product dialog by 100 ms and then posts it again with no delay, so
     * initDialogProduk runs on the main thread after onCreate has returned.
     */
    void initProduk() {
        final Handler handler = new Handler();
        final Runnable showDialog = () -> {
            initDialogProduk();
        };

        handler.postDelayed(() -> {

            System.out.println("## " + idPenjualan);
            handler.postDelayed(showDialog, 0);

        }, 100);
    }

    /**
     * Loads the returnable products and pita years, inflates the add-product bottom sheet, fills
     * the spinners and wires the cascading listeners product → condition → pita, which look up
     * stock and price. It also wires the add button to the validator and creates cfd, which
     * showDialogProduk later shows.
     */
    void initDialogProduk() {
        selectedSsHarga = new ArrayList<>();
        // Four product queries are chosen by two flags: the return-all preference and whether the
        // stored password equals a fixed value, compared ignoring case. The password test also
        // selects the WithNol variant of the stock query in the pita listener.
        if (Preferences.getIsReturAll(activity) == 1) {
            if (Preferences.getPassword(activity).equalsIgnoreCase("REPLACE_WITH_PASSWORD")) {
                produkList = RoomDB.getAppDatabase(activity).produkDAO().getProdukReturAllWithNol(idPenjualan);
            } else {
                produkList = RoomDB.getAppDatabase(activity).produkDAO().getProdukReturAll(idPenjualan);
            }
        } else {
            if (Preferences.getPassword(activity).equalsIgnoreCase("REPLACE_WITH_PASSWORD")) {
                produkList = RoomDB.getAppDatabase(activity).produkDAO().getProdukReturWithNol(idPenjualan);
            } else {
                produkList = RoomDB.getAppDatabase(activity).produkDAO().getProdukRetur(idPenjualan);
            }
        }

        pitaList = new ArrayList<>();
        pitaList = RoomDB.getAppDatabase(activity).pitaDAO().getAll();

        builder = new CFAlertDialog.Builder(this);
        dialogView = getLayoutInflater().inflate(R.layout.form_dialog_tambah_produk, null);


        spNamaProduk = dialogView.findViewById(R.id.spNamaProduk);
        etNamaProduk = dialogView.findViewById(R.id.etNamaProduk);

        spCondition = dialogView.findViewById(R.id.spCondition);
        etCondition = dialogView.findViewById(R.id.etCondtition);

        spPita = dialogView.findViewById(R.id.spPita);
        etPita = dialogView.findViewById(R.id.etPita);

        spSatuanProduk = dialogView.findViewById(R.id.spSatuanProduk);

        etStokProduk = dialogView.findViewById(R.id.etStokProduk);
        etHargaPack = dialogView.findViewById(R.id.etHargaPack);
        etJumlah = dialogView.findViewById(R.id.etJumlah);
        etDiskonPack = dialogView.findViewById(R.id.etDiskonPack);
        tvDiskonPack = dialogView.findViewById(R.id.tvDiskonPack);
        btnTambahkan = dialogView.findViewById(R.id.btnTambahkan);
        cbBonus = dialogView.findViewById(R.id.cbBonus);

        // Discount and bonus controls are hidden. The price field is disabled and its key listener
        // is stored in the tag and then removed, so the price can only come from the lookup below.
        tvDiskonPack.setVisibility(View.GONE);
        etDiskonPack.setVisibility(View.GONE);
        cbBonus.setVisibility(View.GONE);
        etHargaPack.setEnabled(false);
        etHargaPack.setTag(etHargaPack.getKeyListener()); // save current KeyListener somewhere
        etHargaPack.setKeyListener(null);

        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);


        // Entries are "code | name" in produkList order, so spinner position i maps to
        // produkList.get(i). The placeholder is appended last, at position produkList.size().
        for (Produk produk : produkList) {
            listNamaProduk.add(produk.getCode() + " | " + produk.getName());
        }
        listNamaProduk.add("Pilih Produk");

        // The only condition offered is the one passed in the intent with " STOCK" appended; the
        // suffix is stripped again before the stock query.
        listNamaCondition.add(selectedCondition + " STOCK");
        listNamaCondition.add("Pilih Kondisi Produk");


        for (Pita pita : pitaList) {
            listNamaPita.add(pita.getId());
        }
        listNamaPita.add("Pilih Tahun Pita");

        // Only one unit is offered, so the unit spinner is just enabled and set to position 0 when
        // a pita is chosen.
        listSatuanProduk.add("Pack (1)");

        adapterNamaProduk = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                listNamaProduk);

        adapterCondition = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                listNamaCondition);

        adapterPita = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listNamaPita);

        adapterSatuanProduk = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listSatuanProduk);


        // Adapters are attached only when the spinner has none yet, so an existing adapter is not
        // replaced.
        if (spNamaProduk.getAdapter() == null)
            spNamaProduk.setAdapter(adapterNamaProduk);
        if (spCondition.getAdapter() == null) {
            spCondition.setAdapter(adapterCondition);
        }
        if (spPita.getAdapter() == null) {
            spPita.setAdapter(adapterPita);
        }
        // Choosing a product resets condition, pita, stock, price and quantity downstream. The
        // placeholder also clears etNamaProduk so its NotEmpty rule fails, while a real product
        // re-enables condition and preselects its only option.
        spNamaProduk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIndexProduk=position;
                spCondition.setEnabled(false);
                spPita.setEnabled(false);
                spSatuanProduk.setEnabled(false);
                spCondition.setSelection(adapterCondition.getCount() - 1);
                spPita.setSelection(adapterPita.getCount() - 1);
                etStokProduk.setText("");
                etHargaPack.setText("");
                etJumlah.setText("");
                if (spNamaProduk.getSelectedItemPosition() == adapterNamaProduk.getCount() - 1) {
                    etNamaProduk.setText("");
                } else {
                    spCondition.setEnabled(true);
                    spCondition.setSelection(0);
                    spPita.setEnabled(true);
                    spPita.setSelection(adapterPita.getCount() - 1);

                    etNamaProduk.setText(spNamaProduk.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing a condition resets pita, stock, price and quantity. The placeholder clears
        // etCondition, while a real condition enables the pita spinner and copies the text used in
        // the query.
        spCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spPita.setEnabled(false);
                spSatuanProduk.setEnabled(false);
                spPita.setSelection(adapterPita.getCount() - 1);

                etStokProduk.setText("");
                etHargaPack.setText("");
                etJumlah.setText("");
                if (spCondition.getSelectedItemPosition() == adapterCondition.getCount() - 1) {
                    etCondition.setText("");
                } else {
                    spPita.setEnabled(true);
                    etCondition.setText(spCondition.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing a real pita year, with product and condition also chosen, loads stock and price
        // for that combination from this sale's details; the placeholder clears etPita so
        // validation fails.
        spPita.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spSatuanProduk.setEnabled(false);
                etStokProduk.setText("");
                etHargaPack.setText("");
                etJumlah.setText("");
                if (spPita.getSelectedItemPosition() == adapterPita.getCount() - 1) {
                    etPita.setText("");
                } else {
                    spSatuanProduk.setEnabled(true);
                    spSatuanProduk.setSelection(0);
                    etPita.setText(spPita.getSelectedItem().toString());
                    if (spSatuanProduk.getAdapter() == null) {
                        spSatuanProduk.setAdapter(adapterSatuanProduk);
                    }
                    if (spNamaProduk.getSelectedItemPosition() != adapterNamaProduk.getCount() - 1
                            && spCondition.getSelectedItemPosition() != adapterCondition.getCount() - 1) {

                        // This guard keeps a placeholder position from indexing past the end of
                        // produkList.
                        if (spNamaProduk.getSelectedItemPosition() < produkList.size()) {
                            if (Preferences.getPassword(activity).equalsIgnoreCase("REPLACE_WITH_PASSWORD")) {
                                selectedSsHarga = RoomDB.getAppDatabase(activity).penjualanDetailDAO().getbyPenjualanToSSHargaByProdukWithNol(
                                        idPenjualan,
                                        produkList.get(spNamaProduk.getSelectedItemPosition()).getId(),
                                        etCondition.getText().toString().replace(" STOCK", ""),
                                        etPita.getText().toString()
                                );
                            } else {
                                selectedSsHarga = RoomDB.getAppDatabase(activity).penjualanDetailDAO().getbyPenjualanToSSHargaByProduk(
                                        idPenjualan,
                                        produkList.get(spNamaProduk.getSelectedItemPosition()).getId(),
                                        etCondition.getText().toString().replace(" STOCK", ""),
                                        etPita.getText().toString()
                                );
                            }
                        }

                        // Without this query selectedSsHarga keeps its earlier contents, since it
                        // is only reassigned here and in initDialogProduk.
                        System.out.println("###stok produk terpilih " + selectedSsHarga);

                        if (selectedSsHarga.size() > 0) {
                            System.out.println(selectedSsHarga.get(0));

                            // subtract quantities already added to this return from the available stock
                            for (PengembalianDetail pd : pengembalianDetails) {
                                // For example, stock 10 with earlier lines of 3 and 2 for the same
                                // condition, pita and product leaves 5 shown as available.
                                if (pd.getCondition().equalsIgnoreCase(selectedSsHarga.get(0).getCondition())
                                        && pd.getPita().equalsIgnoreCase(selectedSsHarga.get(0).getPita())
                                        && pd.getProdukId() == selectedSsHarga.get(0).getProdukId()
                                ) {
                                    StokSalesmanHarga temp =selectedSsHarga.get(0);
                                    temp.setStokAkhir(temp.getStokAkhir()-pd.getJumlah());
                                    selectedSsHarga.set(0,temp);
                                }
                            }
                        }

                        if (selectedSsHarga.size() > 0) {
                            etStokProduk.setText(selectedSsHarga.get(0).getStokAkhir().toString());
                            // The price per pack is the sale price minus its discount; for
                            // example, harga 15000 and diskon 500 give "14500".
                            etHargaPack.setText(
                                    df.format(selectedSsHarga.get(0).getHarga() - selectedSsHarga.get(0).getDiskon()));
                        } else {
                            // When the sale has no matching row, the branch price is shown with
                            // stock 0. onValidationSucceeded then rejects any quantity, since 0 is
                            // less than the minimum of 1.
                            Long harga = RoomDB.getAppDatabase(activity).produkBranchDAO().getHargabyId(produkList.get(spNamaProduk.getSelectedItemPosition()).getId());
                            etStokProduk.setText("0");
                            etHargaPack.setText(harga + "");
                        }

                        cbBonus.setChecked(false);
                        etJumlah.requestFocus();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Clicks within 1000 ms of the previous one are ignored; validate() ends in
        // onValidationSucceeded or onValidationFailed.
        btnTambahkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                validator.validate();
            }
        });

        // All three spinners start on their placeholders, so the form opens empty and the
        // dependent spinners are disabled by their listeners.
        spNamaProduk.setSelection(adapterNamaProduk.getCount() - 1);
        spCondition.setSelection(adapterCondition.getCount() - 1);
        spPita.setSelection(adapterPita.getCount() - 1);
        builder.setFooterView(dialogView);
        cfd = builder.create();
    }


    /**
     * Opens the add-product sheet with every field cleared. The spinners are reset before the 200
     * ms debounce check, so even a rapid second tap resets them.
     */
    @OnClick(R.id.btAdd)
    void showDialogProduk() {
        spNamaProduk.setSelection(adapterNamaProduk.getCount() - 1);
        spCondition.setSelection(adapterCondition.getCount() - 1);
        spPita.setSelection(adapterPita.getCount() - 1);
        // mis-clicking prevention, using threshold of 200 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Setting position 0 first and then the placeholder makes the final move a change of
        // selection, so the item-selected listeners run their reset. The 500 ms delay lets the
        // sheet finish showing first.
        cfd.setOnShowListener(dialogInterface -> {
            System.out.println("SHOOWWWWW");
            etNamaProduk.setText("");
            etCondition.setText("");
            etPita.setText("");
            etJumlah.setText("");
            etStokProduk.setText("");
            etHargaPack.setText("");
            final Handler handler = new Handler();
            final Runnable setSpiner = () -> {
                spNamaProduk.setSelection(0,false);
                spCondition.setSelection(0,false);
                spPita.setSelection(0,false);
                spNamaProduk.setSelection(adapterNamaProduk.getCount() - 1);
                spCondition.setSelection(adapterCondition.getCount() - 1);
                spPita.setSelection(adapterPita.getCount() - 1);
            };
            handler.postDelayed(setSpiner, 500);

        });

        cfd.show();
    }

    /**
     * Enables the confirm button only when the adapter holds at least one cart, then recomputes
     * the total. For example, carts of 2 × 14500 and 1 × 9000 give 38000.
     */
    public void setBtSimpan() {
        if (returProdukAdapter.getCarts().size() > 0) {
            btShowConfirm.setEnabled(true);
        } else {
            btShowConfirm.setEnabled(false);
        }

        totalTransaksi = 0;
        for (Cart cart : returProdukAdapter.getCarts()) {
            totalTransaksi = totalTransaksi + cart.getSubTotal();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Both fields are parsed as integers. For example, stock "5" and quantity "6" raise the
        // field error, and the dialog stays open.
        if (Integer.valueOf(etStokProduk.getText().toString()) < Integer.valueOf(etJumlah.getText().toString())
        ) {
            etJumlah.setError("Jumlah melebihi stok yang tersedia");
            etJumlah.requestFocus();
        } else {

            // Puts the stock value held in selectedSsHarga back into the field, which the quantity
            // check above compared against.
            etStokProduk.setText(selectedSsHarga.get(0).getStokAkhir().toString());
            Cart cart = new Cart();
            // The cart row is built from the selected row, and its price is set from the price
            // field.
            StokSalesmanHarga p = new StokSalesmanHarga(selectedSsHarga.get(0));
            p.setHarga(Integer.valueOf(etHargaPack.getText().toString()));
            cart.setStokSalesmanHarga(p);
            cart.setJumlah(Integer.valueOf(etJumlah.getText().toString()));
            // The subtotal is quantity times price per pack; for example, 3 × 14500 gives 43500.
            cart.setSubTotal((double) (cart.getJumlah() * Integer.valueOf(etHargaPack.getText().toString())));

            returProdukAdapter.addCart(cart, selectedIndexProduk);
            cfd.dismiss();
        }
    }

    /**
     * Puts each Saripaar message on its EditText and focuses it; errors on other view types show a
     * generic toast instead.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(activity);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                Toast.makeText(activity, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Replaces quantity and price of the detail at the given index and refreshes DtmUpd; the index
     * must be within pengembalianDetails.
     */
    public void setPengembalianDetail(Integer indeks, Integer jumlah, Double harga) {
        PengembalianDetail pengembalianDetail = pengembalianDetails.get(indeks);
        pengembalianDetail.setJumlah(jumlah);
        pengembalianDetail.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        pengembalianDetail.setHarga(harga);
        pengembalianDetails.set(indeks, pengembalianDetail);
    }

    /**
     * Appends a return detail linked to the current pengembalian, so the header must already
     * exist. The id uses the same salesman-digits-plus-millis scheme as the header.
     */
    public void addPengembalianDetail(Integer produkId, String condition,
                                      String pita,
                                      Long IdInven,
                                      String noBatch,
                                      Integer jumlah,
                                      Integer harga,
                                      Integer bonus,
                                      Integer diskon
    ) {
        PengembalianDetail pengembalianDetail = new PengembalianDetail();
        pengembalianDetail.setId(Long.valueOf(Preferences.getSalesmanId(activity) + "" + new Date().getTime()));
        pengembalianDetail.setPengembalianId(pengembalian.getId());
        pengembalianDetail.setProdukId(produkId);
        pengembalianDetail.setCondition(condition);
        pengembalianDetail.setPita(pita);
        pengembalianDetail.setIdInventorySalesman(IdInven);
        pengembalianDetail.setNoBatch(noBatch);
        pengembalianDetail.setJumlah(jumlah);
        pengembalianDetail.setDtmCrt(securedateNow);
        pengembalianDetail.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        // The price goes through df and back to Double, so 14500 becomes "14500" and then 14500.0.
        pengembalianDetail.setHarga(Double.valueOf(df.format(harga)));
        pengembalianDetail.setOldId(pengembalianDetail.getId());
        pengembalianDetail.setAction("INSERT");
        // The sync key is salesman id, a dash and epoch millis; for example, salesman 7 at millis
        // 123456 gives "7-123456".
        pengembalianDetail.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());

        pengembalianDetails.add(pengembalianDetail);
    }

    public void deletePenjualanDetail(int indeks, Integer jumlah) {
        pengembalianDetails.remove(indeks);
    }

    /**
     * Starts the permission chain camera → write storage → read storage → takePhoto. Each step
     * either asks for its permission or, if already granted, goes on to the next;
     * onRequestPermissionsResult resumes the chain after a grant.
     */
    void requestCamera(int photoSourceRequest) {
        this.photoSourceRequest = photoSourceRequest;
        // Check whether the permission is already granted or not.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            // Permission is already granted, continue with the storage permission.
            requestWriteExternalStorage();
        }
    }

    void requestWriteExternalStorage() {

        // Check whether the permission is already granted or not.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},

                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            // Permission is already granted, continue with the read permission.
            requestReadExternalStorage();
        }
    }

    void requestReadExternalStorage() {

        // Check whether the permission is already granted or not.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            // Permission is already granted, launch the photo intent.
            takePhoto();
        }
    }

    /**
     * Chooses the capture or gallery intent from photoSourceRequest and launches it only when some
     * app can handle it. A temp file is created first, and its path is kept in mTempPhotoPath so
     * onActivityResult can find the output.
     */
    private void takePhoto() {
        Intent callCameraApplicationIntent;
        // Create an intent for the camera or for the gallery picker
        if (photoSourceRequest == REQUEST_IMAGE_CAPTURE) {
            callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            callCameraApplicationIntent = new Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        // Only continue if there is an app that can handle the intent
        if (callCameraApplicationIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;

            // If the createImageFile will be successful, the photo file will have the address of the file
            try {
                photoFile = BitmapUtils.createTempImageFile(this, "RETUR");
            } catch (IOException e) {
                // Error occurred while creating the File
                e.printStackTrace();
            }

            // Only if the photo was successfully created
            if (photoFile != null) {
                mTempPhotoPath = photoFile.getAbsolutePath();

                // Get the path of the temporary file
                Uri photoURI = FileProvider.getUriForFile(
                        this,
                        FILE_PROVIDER_AUTHORITY,
                        photoFile);
                // Add the URI path to the Intent
                callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Launch the camera activity
                startActivityForResult(callCameraApplicationIntent, photoSourceRequest);
            }
        }
    }

    /**
     * A grant continues the chain at the next step. A denial or an empty result array ends it with
     * no message, and no photo is taken.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // When permission is granted by user, the grantResults array contains a single element belonging to this permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestWriteExternalStorage();
                }
                break;

            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // When permission is granted by user, the grantResults array contains a single element belonging to this permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;

            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // when permission is granted by user, the grantResults array contains a single element belonging to this permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestReadExternalStorage();
                }
                break;
        }
    }

    /**
     * Path of the current photo file: first the empty temp file, then the compressed result. It is
     * saved in onSaveInstanceState so a photo taken during recreation can still be found.
     */
    private String mTempPhotoPath;
    /**
     * Set by submitPengembalian; onDestroy and the confirm dialog's dismiss listener test it.
     */
    Boolean submited = false;
    /**
     * The compressed photo from the previous attempt; it is deleted when a new photo arrives, so
     * only the latest one stays on disk.
     */
    File mustDelete;
    /**
     * Activity-result codes that double as photoSourceRequest values and decide which intent
     * takePhoto builds.
     */
    final static int REQUEST_IMAGE_CAPTURE = 883;
    final static int REQUEST_IMAGE_GALLERY = 884;
    int photoSourceRequest = REQUEST_IMAGE_CAPTURE;

    /**
     * A cancel deletes the empty temp file. A successful capture or pick is compressed to at most
     * 720×720 at quality 50 and saved as the base name plus "2.jpg", so "abc.jpg" becomes
     * "abc2.jpg". The uncompressed temp file is deleted, and the note field shows the new name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_CANCELED &&
                (requestCode == REQUEST_IMAGE_GALLERY || requestCode == REQUEST_IMAGE_CAPTURE)) {
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);
        }

        // If the image capture activity was called and was successful
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            if (mustDelete != null)
                BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            mustDelete = new File(mTempPhotoPath);
            file = new File(mTempPhotoPath);
            File after_compress = null;
            try {
                after_compress = new Compressor(activity)
                        .setMaxWidth(720)
                        .setMaxHeight(720)
                        .setQuality(50)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(file.getParent())
                        .compressToFile(file, FilenameUtils.removeExtension(file.getName()) + "2.jpg");
                // After compression the original capture is removed, and mTempPhotoPath and
                // mustDelete both point at the smaller file.
                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
                mTempPhotoPath = after_compress.getAbsolutePath();

                mustDelete = new File(after_compress.getAbsolutePath());

                etUploadNota.setText(after_compress.getName());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // If the gallery picker was called and was successful
        if (requestCode == REQUEST_IMAGE_GALLERY && resultCode == RESULT_OK) {
            // Resolve the file path of the picked image
            Uri imageUri = data.getData();
            // The picked image's file path is read from the MediaStore DATA column of the returned
            // URI.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            file = new File(picturePath);
            if (mustDelete != null)
                BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            mustDelete = new File(mTempPhotoPath);
            File choose_img = new File(mTempPhotoPath);
            File after_compress = null;
            try {
                // The picked file is compressed into the temp file's folder under the temp file's
                // base name, so gallery and camera photos land in the same place.
                after_compress = new Compressor(this)
                        .setMaxWidth(720)
                        .setMaxHeight(720)
                        .setQuality(50)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(choose_img.getParent())
                        .compressToFile(file, FilenameUtils.removeExtension(choose_img.getName()) + "2.jpg");

                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
                mTempPhotoPath = after_compress.getAbsolutePath();

                mustDelete = new File(after_compress.getAbsolutePath());

                etUploadNota.setText(after_compress.getName());
            } catch (IOException e) {
                e.printStackTrace();
            }

            cursor.close();
        }
    }

    /**
     * Inflates the confirm dialog and finds its fields, presets today's date, and prepares a date
     * picker that writes the chosen day in dd/MM/yyyy. The camera button starts the photo chain,
     * and SubmitValidator is attached to the submit button.
     */
    void initDialogConfirm() {
        builderConfirm = new CFAlertDialog.Builder(this);
        dialogViewConfirm = getLayoutInflater().inflate(R.layout.form_dialog_confirm_retur, null);

        builderConfirm.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        // On dismissal only a log line is printed; the photo file is left on disk.
        builderConfirm.onDismissListener(dialogInterface -> {
            if (!submited && mTempPhotoPath != null) {
                System.out.println("## NOT SUBMITED");
            }
        });

        etTglPengembalian = dialogViewConfirm.findViewById(R.id.etTglPengembalian);
        etTotalTransaksi = dialogViewConfirm.findViewById(R.id.etTotalTransaksi);
        etSisaPiutang = dialogViewConfirm.findViewById(R.id.etSisaPiutang);
        etUploadNota = dialogViewConfirm.findViewById(R.id.etUploadNota);
        btCamera = dialogViewConfirm.findViewById(R.id.btCamera);
        btSubmit = dialogViewConfirm.findViewById(R.id.btSubmit);
        tvNamaCustomerConfirm = dialogViewConfirm.findViewById(R.id.tvNamaCustomerConfirm);
        tvCaraPembayaranConfirm = dialogViewConfirm.findViewById(R.id.tvCaraPembayaranConfirm);

        tvNamaCustomerConfirm.setText(namaCustomer);
        Calendar newCalendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        etTglPengembalian.setText(dateFormatter.format(new Date()));
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etTglPengembalian.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The date field is disabled, so the user cannot type a date.
        etTglPengembalian.setEnabled(false);
        btCamera.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            requestCamera(REQUEST_IMAGE_CAPTURE);
        });

        // The instance is not stored in a field; the click listener it installs on btSubmit keeps
        // it reachable for as long as the button is.
        SubmitValidator submitValidator = new SubmitValidator(etTglPengembalian, etUploadNota, btSubmit, this);

        builderConfirm.setFooterView(dialogViewConfirm);
        cfdConfirm = builderConfirm.create();

    }

    /**
     * Offers camera or gallery; both choices go through requestCamera, which stores the source and
     * runs the same permission chain.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    requestCamera(REQUEST_IMAGE_CAPTURE);
                } else if (options[item].equals("Choose from Gallery")) {
                    requestCamera(REQUEST_IMAGE_GALLERY);
                }
            }
        });
        builder.show();
    }

    /**
     * Validates the confirm dialog: the date and note photo fields must be non-empty before
     * submitPengembalian runs. It keeps its own click timestamp, separate from the activity's.
     */
    static class SubmitValidator implements Validator.ValidationListener {
        /**
         * Keep track of the last click time so that the same click event isn't registered multiple times
         */
        private long mLastClickTime = 0;

        @Order(value = 1)
        @NotEmpty(sequence = 1)
        private EditText tglPenjualan;

        @Order(value = 2)
        @NotEmpty(sequence = 1)
        private EditText uploadNota;

        private Button mSubmitButton;
        private Activity activity;
        private Validator mValidator;

        public SubmitValidator(EditText tglPenjualan,
                               EditText UploadNota,
                               CircularProgressButton submitButton,
                               Activity activity) {
            // With input type TYPE_NULL and the field disabled, no keyboard opens for the date
            // field.
            tglPenjualan.setInputType(InputType.TYPE_NULL);
            tglPenjualan.setEnabled(false);
            this.tglPenjualan = tglPenjualan;
            this.uploadNota = UploadNota;
            this.mSubmitButton = submitButton;
            this.activity = activity;

            this.mValidator = new Validator(this);
            this.mValidator.setValidationListener(this);
            this.mValidator.setValidationMode(Validator.Mode.IMMEDIATE);


            mSubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    mValidator.validate();
                }
            });

        }

        /**
         * The activity passed in must be a ReturProdukActivity, because of this cast.
         */
        @Override
        public void onValidationSucceeded() {
            ((ReturProdukActivity) activity).submitPengembalian();
        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            for (ValidationError error : errors) {
                View view = error.getView();
                String message = error.getCollatedErrorMessage(activity);

                // Display error messages ;)
                if (view instanceof EditText) {
                    ((EditText) view).setError(message);
                    view.requestFocus();
                } else {
                    Toast.makeText(activity, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Builds the success notification. OK dismisses it and stops the submit spinner; any dismissal
     * also closes the confirm dialog and finishes the activity.
     */
    void initDialogNotif() {
        dialogNotif = new CFAlertDialog.Builder(this)
                .addButton(
                        "OK",
                        -1,
                        -1,
                        CFAlertDialog.CFAlertActionStyle.POSITIVE,
                        CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                btSubmit.revertAnimation();
                            }
                        });

        dialogNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        dialogNotif.setTitle("Retur Berhasil");
        dialogNotif.setMessage("Berhasil menyimpan data retur.\nPeriksa history untuk memastikan data terkirim ke server");
        dialogNotif.onDismissListener(dialogInterface -> {
            cfdConfirm.dismiss();
            finish();
        });

    }

    /**
     * Starts the submit spinner, stamps the return with the chosen date plus the current time,
     * then after 1 s runs a task that writes the header and any credit payment. That task's
     * onPostExecute runs a second task that writes the details and stock, and then the records are
     * sent if the device is online.
     */
    public void submitPengembalian() {

        btSubmit.startAnimation();

        submited = true;
        try {
            // The day/month/year text becomes year-month-day followed by the current HH:mm:ss. On
            // a parse error the return date is left unset.
            Date mDate = new SimpleDateFormat("dd/MM/yyyy").parse(etTglPengembalian.getText().toString());
            pengembalian.setTanggalPengembalian(new SimpleDateFormat("yyyy-MM-dd").format(mDate) + " " + new SimpleDateFormat("HH:mm:ss").format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        pengembalian.setImageNota(etUploadNota.getText().toString());

        final Handler handler = new Handler();
        final Runnable submitRetur = () -> {
            new AsyncTask<Void, Void, Void>() {
                // These task fields hide the activity's totalTransaksi. They are read in
                // onPreExecute, on the main thread, before the background work starts, and
                // Integer.valueOf relies on df's digits-only output.
                Integer sisaPiutang = 0, totalTransaksi = 0;
                String uploadNota = "";

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    sisaPiutang = Integer.valueOf(etSisaPiutang.getText().toString());
                    totalTransaksi = Integer.valueOf(etTotalTransaksi.getText().toString());
                    uploadNota = etUploadNota.getText().toString();
                }

                @SuppressLint("WrongThread")
                @Override
                protected Void doInBackground(Void... voids) {
                    pengembalian.setDtmCrt(securedateNow);
                    pengembalian.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                    pengembalian.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());
                    // The header is inserted first; the detail rows that reference its id are
                    // inserted later, in onPostExecute.
                    RoomDB.getAppDatabase(getBaseContext()).pengembalianDAO().insert(pengembalian);

                    // on a credit sale the return value pays off the outstanding receivable
                    if (penjualan.getIsKredit() == 1
                            && sisaPiutang > 0
                    ) {
                        pembayaranPiutang = new PembayaranPiutang();
                        double nominalPembayaran = Double.valueOf(totalTransaksi);

                        pembayaranPiutang.setId(Long.valueOf(Preferences.getSalesmanId(activity) + "" + new Date().getTime()));
                        pembayaranPiutang.setOldId(pembayaranPiutang.getId());
                        pembayaranPiutang.setTanggalPembayaran(pengembalian.getTanggalPengembalian());
                        pembayaranPiutang.setIsLunas(0);
                        pembayaranPiutang.setDtmCrt(securedateNow);
                        pembayaranPiutang.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                        // The payment is capped at the outstanding amount. For example, total
                        // 50000 against 30000 outstanding pays 30000; total 20000 against 30000
                        // pays 20000.
                        if (Double.valueOf(totalTransaksi) > Double.valueOf(sisaPiutang)) {
                            nominalPembayaran = sisaPiutang;

                        }

                        // A CASH payment comes back from buildPayment already marked cair and
                        // verified.
                        payment = buildPayment(
                                penjualan.getCustomerId(),
                                penjualan.getId(),
                                null,
                                namaCustomer,
                                null,
                                "CASH",
                                (long) nominalPembayaran,
                                new SimpleDateFormat("yyyy-MM-dd").format(
                                        SecureTimer.with(activity).getCurrentDate()),
                                null
                        );

                        payment.setKeterangan("RETUR PRODUK");

                        pembayaranPiutang.setPaymentId(payment.getId());
                        pembayaranPiutang.setTotalPembayaran(nominalPembayaran);
                        pembayaranPiutang.setCustomerId(penjualan.getCustomerId());
                        pembayaranPiutang.setPiutangId(piutangJoin.getId());
                        pembayaranPiutang.setSalesmanId(Preferences.getSalesmanId(activity));
                        pembayaranPiutang.setSrId(Preferences.getSrId(activity));
                        pembayaranPiutang.setRayonId(Preferences.getRayonId(activity));
                        pembayaranPiutang.setBranchId(Preferences.getBranchId(activity));
                        pembayaranPiutang.setAreaId(selectedAreaId);
                        pembayaranPiutang.setImageNota(uploadNota);
                        pembayaranPiutang.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());

                        pembayaranPiutangDetail = new PembayaranPiutangDetail();
                        pembayaranPiutangDetail.setId(Long.valueOf(Preferences.getSalesmanId(activity) + "" + new Date().getTime()));
                        pembayaranPiutangDetail.setOldId(pembayaranPiutangDetail.getId());
                        pembayaranPiutangDetail.setPembayaranPiutangId(pembayaranPiutang.getId());
                        pembayaranPiutangDetail.setPiutangId(piutangJoin.getId());
                        pembayaranPiutangDetail.setSyncKey(Preferences.getSalesmanId(activity) + "-" + new Date().getTime());
                        pembayaranPiutangDetail.setDtmCrt(securedateNow);
                        pembayaranPiutangDetail.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                        pembayaranPiutangDetail.setNominal(nominalPembayaran);
                        pembayaranPiutang.setIsComplete(1);
                        pembayaranPiutangDetail.setIsLunas(0);

                        // When the return covers the whole receivable, both new rows are marked
                        // paid, and the existing detail rows and the receivable are updated as
                        // paid with this payment date.
                        if (sisaPiutang <= totalTransaksi) {
                            pembayaranPiutang.setIsLunas(1);
                            pembayaranPiutangDetail.setIsLunas(1);
                            RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().updateLunasByPiutang(piutangJoin.getId());
                            RoomDB.getAppDatabase(getBaseContext()).piutangDAO().updateLunasPiutang(piutangJoin.getId(), pembayaranPiutang.getTanggalPembayaran());
                        }

                        // The payment is inserted before the receivable payment and its detail,
                        // which carry its id.
                        RoomDB.getAppDatabase(activity).paymentDAO().insert(payment);
                        RoomDB.getAppDatabase(getBaseContext()).pembayaranPiutangDAO().insert(pembayaranPiutang);

                        RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(pembayaranPiutangDetail);
                    }

                    // record a visit for today if the customer has none yet
                    new AsyncTask<Void, Void, Void>() {
                        List<Kunjungan> kunjungans = new ArrayList<>();

                        @Override
                        protected Void doInBackground(Void... voids) {
                            kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), penjualan.getCustomerId());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (kunjungans.size() < 1) {
                                kunjungan = new Kunjungan();
                                kunjungan.setId(Long.valueOf(Preferences.getSalesmanId(activity) + "" + new Date().getTime()));
                                kunjungan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
                                kunjungan.setSrId(Preferences.getSrId(activity));
                                kunjungan.setRayonId(Preferences.getRayonId(activity));
                                kunjungan.setBranchId(Preferences.getBranchId(activity));
                                kunjungan.setAreaId(selectedAreaId);
                                kunjungan.setCustomerId(penjualan.getCustomerId());
                                kunjungan.setTanggalKunjungan(pengembalian.getTanggalPengembalian());
                                kunjungan.setDtmCrt(securedateNow);
                                kunjungan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                                kunjungan.setStatusToko("Buka");
                                kunjungan.setKeterangan("Tidak terjadi transaksi");
                                kunjungan.setOldId(kunjungan.getId());
                                kunjungan.setImageKunjungan(imageKunjungan);
                                kunjungan.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());
                                kunjungan.setLatitudeLongitude(latitudelongitude);

                                RoomDB.getAppDatabase(getBaseContext()).kunjunganDAO().insert(kunjungan);
                            }
                        }
                    }.execute();

                    submited = true;
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    // Inserts all return details, then calls updateStok with each line's quantity
                    // for today's salesman stock row matching product, condition and pita, but
                    // only when such a row exists.
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(getBaseContext()).pengembalianDetailDAO().insertAll(pengembalianDetails);
                            for (PengembalianDetail pengembalianDetail : pengembalianDetails) {
                                List<StokSalesmanHarga> ssharga = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectHargaByConditionPita(
                                        new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                                        pengembalianDetail.getProdukId(),
                                        pengembalianDetail.getCondition(),
                                        pengembalianDetail.getPita()
                                );

                                if (ssharga.size() > 0) {
                                    RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                            new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                                            pengembalianDetail.getProdukId(),
                                            pengembalianDetail.getCondition(),
                                            pengembalianDetail.getPita(),
                                            pengembalianDetail.getJumlah());
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // When C.isTaskDone is false, the notification is shown without
                            // sending anything to the server.
                            if (!C.isTaskDone) {
                                dialogNotif.show();
                                btSubmit.revertAnimation();
                                return;
                            }

                            // Each non-null record is sent by its own RequestSend; the visit is
                            // only added to the table list. payment and pembayaranPiutang stay
                            // null for cash sales and are skipped.
                            if (NetworkInfo.isOnline(activity)) {
                                List<String> tables = new ArrayList<>();
                                if (pengembalian != null) {
                                    tables.add("pengembalian");
                                    new RequestSend(mApiService, activity, "SingleSend", "ReturProdukActivity").sendPengembalian(pengembalian);
                                }
                                if (payment != null) {
                                    tables.add("payment");
                                    new RequestSend(mApiService, activity, "SingleSend", "ReturProdukActivity").sendPayment(payment);
                                }
                                if (pembayaranPiutang != null) {
                                    tables.add("pembayaran_piutang");
                                    new RequestSend(mApiService, activity, "SingleSend", "ReturProdukActivity").sendPembayaranPiutang(pembayaranPiutang);
                                }
                                if (kunjungan != null) {
                                    tables.add("kunjungan");
                                }

                            }
                            dialogNotif.show();
                            btSubmit.revertAnimation();
                        }
                    }.execute();

                }
            }.execute();
        };

        handler.postDelayed(submitRetur, 1000);

    }

    /**
     * Set only in the credit branch of submitPengembalian; stays null otherwise, so the send step
     * skips it.
     */
    Payment payment;

    /**
     * Builds a Payment whose id, sync key, salesman, sr, rayon, branch and area come from
     * Preferences and selectedAreaId. CASH, TRANSFER and CEK are marked cair with a cair time.
     * Only CASH is also verified, with VerifBy 0; any other type leaves both flags at 0.
     */
    final Payment buildPayment(Long customerId, Long penjualanId,
                               String bank,
                               String namaPenyetor,
                               String noReferensi,
                               String tipe,
                               Long nominal,
                               String tanggalJatuhTempo,
                               String buktiBayar) {
        Payment pembayaran = new Payment();

        int isCair = 0;
        int isVerif = 0;

        if (tipe.equalsIgnoreCase("CASH") || tipe.equalsIgnoreCase("TRANSFER") || tipe.equalsIgnoreCase("CEK")) {
            isCair = 1;
            Date dateNow = SecureTimer.with(activity).getCurrentDate();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
            pembayaran.setTanggalCair(df.format(dateNow));
        }

        if (tipe.equalsIgnoreCase("CASH")) {
            isVerif = 1;
            Date dateNow = SecureTimer.with(activity).getCurrentDate();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
            pembayaran.setTanggalVerif(df.format(dateNow));
            pembayaran.setVerifBy(0);
        }

        pembayaran.setId(Long.valueOf(Preferences.getSalesmanId(activity) + "" + new Date().getTime()));
        pembayaran.setOldId(pembayaran.getId());
        pembayaran.setSyncKey(Preferences.getSalesmanId(activity) + "-" + new Date().getTime());
        pembayaran.setSalesmanId(Preferences.getSalesmanId(activity));
        pembayaran.setSrId(Preferences.getSrId(activity));
        pembayaran.setRayonId(Preferences.getRayonId(activity));
        pembayaran.setBranchId(Preferences.getBranchId(activity));
        pembayaran.setAreaId(selectedAreaId);
        pembayaran.setIsCair(isCair);
        pembayaran.setIsVerif(isVerif);
        pembayaran.setCustomerId(customerId);
        pembayaran.setPenjualanId(penjualanId);
        Date dateNow = SecureTimer.with(activity).getCurrentDate();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        pembayaran.setTanggalTransaksi(df.format(dateNow));
        pembayaran.setBank(bank);
        pembayaran.setNamaPenyetor(namaPenyetor);
        pembayaran.setNoReferensi(noReferensi);
        pembayaran.setTipe(tipe);
        pembayaran.setNominal(nominal);
        pembayaran.setTanggalJatuhTempo(tanggalJatuhTempo);
        pembayaran.setBuktiBayar(buktiBayar);
        pembayaran.setDtmCrt(df.format(SecureTimer.with(activity).getCurrentDate()));
        pembayaran.setDtmUpd(df.format(SecureTimer.with(activity).getCurrentDate()));

        return pembayaran;
    }

    /**
     * Shows the confirm dialog, then resets its date to today, its total through df (43500.0 shows
     * "43500") and its note field to empty.
     */
    @OnClick(R.id.btShowConfirm)
    void showConfirm() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        cfdConfirm.show();
        etTglPengembalian.setText(dateFormatter.format(new Date()));
        etTotalTransaksi.setText(df.format(totalTransaksi));
        etUploadNota.setText("");
    }

    /**
     * Only logs when a photo exists but nothing was submitted; no file is deleted here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (!submited && mTempPhotoPath != null) {
            System.out.println("## NOT SUBMITED");
        }

        if (!submited && activity.getBaseContext().getExternalFilesDir("") != null) {
            String v = activity.getBaseContext().getExternalFilesDir("").getAbsoluteFile().getAbsolutePath();
        }

        // btnTambahkan is null if the activity is destroyed before the delayed initDialogProduk
        // has run, hence the check.
        if (btnTambahkan != null)
            btnTambahkan.dispose();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * onStart and onResume set C.activity to this activity and the active flag to true; onStop
     * sets the flag to false.
     */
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

    /**
     * Serializes the return, sale, receivable, carts and details as Gson JSON, together with the
     * total, the photo path, the note text and whether the confirm dialog was open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("pengembalian", new Gson().toJson(pengembalian));
        outState.putString("penjualan", new Gson().toJson(penjualan));
        outState.putString("piutangJoin", new Gson().toJson(piutangJoin));
        outState.putDouble("totalTransaksi", totalTransaksi);
        outState.putString("carts", new Gson().toJson(carts));
        outState.putString("mTempPhotoPath", mTempPhotoPath);
        if (cfdConfirm != null)
            outState.putBoolean("isDialogOpen", cfdConfirm.isShowing());
        else
            outState.putBoolean("isDialogOpen", false);
        outState.putString("etUploadNota", etUploadNota.getText().toString());

        outState.putString("pengembalianDetails", new Gson().toJson(pengembalianDetails));
        super.onSaveInstanceState(outState);
    }

    /**
     * Rebuilds the state saved in onSaveInstanceState. Carts come back as a new list, so a new
     * adapter is created over it and setBtSimpan recomputes the total and the button state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
        Gson g = new Gson();
        String json = savedInstanceState.getString("penjualan");
        Type type = new TypeToken<Penjualan>() {
        }.getType();
        penjualan = g.fromJson(json, type);
        System.out.println("######RESTORE" + penjualan.getCustomerId());
        json = savedInstanceState.getString("piutangJoin");
        type = new TypeToken<PiutangJoin>() {
        }.getType();
        piutangJoin = g.fromJson(json, type);
        json = savedInstanceState.getString("pengembalian");
        type = new TypeToken<Pengembalian>() {
        }.getType();
        pengembalian = g.fromJson(json, type);
        json = savedInstanceState.getString("pengembalianDetails");
        type = new TypeToken<List<PengembalianDetail>>() {
        }.getType();
        pengembalianDetails = g.fromJson(json, type);

        json = savedInstanceState.getString("carts");
        type = new TypeToken<List<Cart>>() {
        }.getType();
        carts = g.fromJson(json, type);

        returProdukAdapter = new ReturProdukAdapter(carts, this);
        rvProduk.setLayoutManager(new LinearLayoutManager(this));
        rvProduk.setAdapter(returProdukAdapter);
        setBtSimpan();

        // showConfirm clears the note field, so the saved note text is written back only after the
        // dialog has been reopened.
        boolean isDialogOpen = savedInstanceState.getBoolean("isDialogOpen");
        if (isDialogOpen) {
            System.out.println("SHOWW");
            if (cfdConfirm != null && !cfdConfirm.isShowing()) {
                showConfirm();
                etUploadNota.setText(savedInstanceState.getString("etUploadNota"));
            }
        }


    }

}
