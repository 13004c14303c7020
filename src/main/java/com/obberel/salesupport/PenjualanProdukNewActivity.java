/*
 * Builds a priced product cart for one customer, or for an end user when idCustomer is 0. For a
 * customer, the finished Penjualan and its details go as JSON to PaymentActivity; for an end user,
 * they are confirmed and written to Room here. Adding a line runs the product dialog's Saripaar
 * validation, then onValidationSucceeded, whose two chained AsyncTasks fetch the min-pack list and
 * discount before CartAdapter.addCart. The public detail methods keep penjualanDetails,
 * inventorySalesmen and the in-memory stock in ssHargaList in step. Confirming runs
 * SubmitValidator, then submitPenjualan stores the records, updates the Kunjungan and, after 1.5
 * s, sends them when online.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obberel.salesupport.service.network.NetworkInfo;
import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.DiscountMix;
import com.obberel.salesupport.service.storage.model.InventorySalesman;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;
import com.obberel.salesupport.ui.penjualan_produk.Cart;
import com.obberel.salesupport.ui.penjualan_produk.CartAdapter;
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
 * Acts as the Saripaar listener for the product dialog fields only. The confirm dialog is checked
 * by its own SubmitValidator instance, so a result from one form never reaches the other form's
 * callbacks.
 */
public class PenjualanProdukNewActivity extends AppCompatActivity implements Validator.ValidationListener {

    /* DIALOG PRODUK */
    CFAlertDialog cfd;
    CFAlertDialog.Builder builder;
    View dialogView;

    @NotEmpty(sequence = 1)
    @Order(1)
    EditText etNamaProduk;

    /**
     * The quantity must be non-empty and at least 1, so a quantity of 0 is rejected here, before
     * onValidationSucceeded compares it with the shown stock.
     */
    @NotEmpty(sequence = 1)
    @DecimalMin(sequence = 2, value = 1)
    @DecimalMax(sequence = 3, value = Integer.MAX_VALUE)
    @Order(3)
    EditText etJumlah;

    /**
     * A price of 0 passes on purpose, because checking cbBonus writes "0" into this field for a
     * free line.
     */
    @NotEmpty(sequence = 1)
    @DecimalMin(sequence = 2, value = 0)
    @DecimalMax(sequence = 3, value = Integer.MAX_VALUE)
    @Order(2)
    EditText etHargaPack;

    /**
     * Holds the remaining stock of the picked product as text. onValidationSucceeded and the
     * discount task parse it with Integer.valueOf, so empty or non-numeric text throws
     * NumberFormatException.
     */
    EditText etStokProduk;
    EditText etDiskonPack;
    CircularProgressButton btnTambahkan;

    /**
     * Position i in this list matches spinner position i, and position size() is the trailing
     * "Pilih Produk" entry. Its stock values are lowered in memory as lines are added and raised
     * again in deletePenjualanDetail.
     */
    List<StokSalesmanHarga> ssHargaList;
    Spinner spNamaProduk, spSatuanProduk;
    ArrayAdapter<String> adapterNamaProduk, adapterSatuanProduk;
    List<String> listNamaProduk = new ArrayList<>();
    List<String> listSatuanProduk = new ArrayList<>();
    /* DIALOG PRODUK END */

    /* MAIN */
    @BindView(R.id.rvProduk)
    RecyclerView rvProduk;

    @BindView(R.id.tvNamaCustomer)
    TextView tvNamaCustomer;

    @BindView(R.id.tvTipeCustomer)
    TextView tvTipeCustomer;

    @BindView(R.id.tvPembayaranCustomer)
    TextView tvPembayaranCustomer;

    @BindView(R.id.btShowConfirm)
    Button btShowConfirm;

    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;

    @BindView(R.id.tvEndUser)
    TextView tvEndUser;

    TextView tvHargaPack;
    /* MAIN END*/

    /* CART */
    List<Cart> carts = new ArrayList<>();
    CartAdapter cartAdapter;
    /* CART END */

    /* DIALOG CONFIRM */
    CFAlertDialog.Builder builderConfirm;
    CFAlertDialog cfdConfirm;
    View dialogViewConfirm;
    EditText etTglPenjualan;
    EditText etTotalTransaksi;
    CheckBox cbBonus;

    EditText etNomorNota;

    EditText etUploadNota;
    Button btCamera;
    CircularProgressButton btSubmit;
    ImageView ivContoh;
    LinearLayout llCustomerConfirm, llCustomerConfirmBottom;
    TextView tvEndUserConfirm, tvNamaCustomerConfirm, tvCaraPembayaranConfirm, tvDp;
    EditText etDp;

    /* DIALOG CONFIRM END */

    /* DIALOG NOTIF */
    CFAlertDialog.Builder dialogNotif;
    /* DIALOG NOTIF END */

    /* BACKEND */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog datePickerDialog;
    Activity activity;
    Penjualan penjualan;
    Customer customer;
    List<DiscountMix> discountMixes;
    Validator validator;
    Long idCustomer;
    Kunjungan kunjungan;
    String latitudelongitude = "";
    BaseApiService mApiService;
    DecimalFormat kursIndonesia;
    /**
     * Indexed by customer.getTipe(): 0 shows Retail, 1 Grosir, 2 Sub Grosir. Any other value
     * throws ArrayIndexOutOfBoundsException when the header text is built.
     */
    String[] arrayTipeCustomer = {"Retail", "Grosir", "Sub Grosir"};
    /**
     * Indexed by caraPembayaran: 0 is shown as Tunai and 1 as Kredit. Value 1 also makes
     * submitPenjualan create a Piutang, and the -999 default used for a missing extra is out of
     * range here.
     */
    String[] arrayCaraPembayaran = {"Tunai", "Kredit"};
    Integer caraPembayaran;
    String tipePayment = "";
    Piutang piutang;
    PembayaranPiutang pempi;
    PembayaranPiutangDetail ppd;
    List<PenjualanDetail> penjualanDetails = new ArrayList<>();
    List<InventorySalesman> inventorySalesmen = new ArrayList<>();
    private AppExecutor mAppExcutor;
    DecimalFormat df;
    /**
     * The sum of all cart subtotals, recomputed by setBtSimpan. submitPenjualan declares a local
     * of the same name read from etTotalTransaksi, so this field is not used there.
     */
    double totalTransaksi;
    private String imageKunjungan = "";

    /**
     * One timestamp shared by the debounce checks of btnTambahkan, btInput, btCamera,
     * btShowConfirm and the notification OK button. A tap within the window after any of them is
     * dropped. SubmitValidator keeps its own copy.
     */
    private long mLastClickTime = 0;
    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881,
            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    /**
     * The three permission codes and this capture code are distinct, so onRequestPermissionsResult
     * and onActivityResult can tell the steps of the camera chain apart.
     */
    static final int REQUEST_IMAGE_CAPTURE = 883;
    /**
     * Path of the current nota photo: first the raw capture, then the compressed copy. It is
     * deleted on a cancelled capture and, for an unsubmitted sale, in onDestroy.
     */
    private String mTempPhotoPath;
    /**
     * mustDelete remembers the last compressed photo, so that a retake removes the older file
     * before the new one replaces it.
     */
    File file, mustDelete;
    int selectedIndexProduk = 0;
    /**
     * Set to true in submitPenjualan before the background write starts. From then on, onDestroy
     * keeps the nota and Kunjungan photos.
     */
    Boolean submited = false;
    /**
     * Creation time taken from SecureTimer in onCreate. If it is empty, each writer falls back to
     * the device clock. All DtmCrt values written here share it, while each DtmUpd takes the
     * device clock at the moment of writing.
     */
    String securedateNow = "";
    // Registered in onCreate, unregistered in onDestroy.
    private BroadcastReceiver broadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_penjualan_produk);
        ButterKnife.bind(this);
        activity = this;
        C.activity = activity;
        // In SimpleDateFormat, S is milliseconds, so six S letters zero-pad the millisecond count
        // to six digits: 45 ms becomes "000045".
        securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate());

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A broadcast with this action closes the screen. The filter registered below
                // admits only this action.
                if (action.equals("penjualanproduk_finish")){
                    finish();
                }
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter("penjualanproduk_finish"));

        mApiService = UtilsApi.getAPIService();

        customer = new Customer();
        // The -9999 default applies when the extra is missing. The value 0 means end user
        // everywhere in this class, and only a value above 0 sends showConfirm to PaymentActivity.
        idCustomer = getIntent().getLongExtra("idCustomer", -9999);
        caraPembayaran = getIntent().getIntExtra("caraPembayaran", -999);
        tipePayment = getIntent().getStringExtra("tipePayment");
        imageKunjungan = getIntent().getStringExtra("imageKunjungan");
        latitudelongitude = getIntent().getStringExtra("latitudelongitude");
        System.out.println("LOKASI KOORDINAT " + latitudelongitude);
        System.out.println("id cus " + idCustomer);
        // A plain number instance with '.' as the grouping separator, so 1500000 is shown as
        // "1.500.000". The number pattern has no currency sign, so the "Rp " symbol does not
        // appear in the output.
        kursIndonesia  = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);


        // Runs on the main thread. getTipe() is called on the result without a null check, here
        // and when the CartAdapter is built, so a customer row must exist for idCustomer,
        // including 0.
        customer = RoomDB.getAppDatabase(getBaseContext()).customerDAO().getbyId(idCustomer);
        System.out.println("TIPE CUSTOMER BERAPA " + customer.getTipe());
        discountMixes = RoomDB.getAppDatabase(activity).discountMixDAO().getActiveByTipeCustomer(customer.getTipe());

        // An end user gets only the tvEndUser label. A real customer gets name and outlet, type
        // and payment header, all upper-cased.
        if (idCustomer == 0){
            tvEndUser.setVisibility(View.VISIBLE);
            llCustomer.setVisibility(View.GONE);
        } else {
            tvEndUser.setVisibility(View.GONE);
            llCustomer.setVisibility(View.VISIBLE);
            tvNamaCustomer.setText(customer.getName().toUpperCase()+" - ".toUpperCase()+customer.getOutletName().toUpperCase());
            tvTipeCustomer.setText("customer"+" ("+arrayTipeCustomer[customer.getTipe()]+")");
            tvPembayaranCustomer.setText(arrayCaraPembayaran[caraPembayaran].toUpperCase()+" - "+tipePayment);
        }

        penjualan = new Penjualan();
        // The id is the digits of the salesman id followed by the epoch milliseconds, parsed back
        // as a long: salesman 12 at 1234567890123 ms gives 121234567890123. With 13 millisecond
        // digits, a salesman id longer than 6 digits overflows long and throws
        // NumberFormatException.
        penjualan.setId((long) Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
        penjualan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
        penjualan.setBranchId(Preferences.getBranchId(activity));
        penjualan.setCustomerId(idCustomer);
        penjualan.setIsKredit(caraPembayaran);

        // TipePenjualan 1 marks a sale to a customer and 0 a sale to an end user.
        if (idCustomer != 0){
            penjualan.setTipePenjualan(1);
        } else {
            penjualan.setTipePenjualan(0);
        }

        if (securedateNow.length() < 1) {
            securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());
        }

        System.out.println(securedateNow);
        penjualan.setDtmCrt(securedateNow);
        penjualan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        penjualan.setTotalPenjualan((double) 0);
        // At creation OldId equals Id. SyncKey is "salesmanId-millis", the same scheme used later
        // for every detail, Piutang, payment and Kunjungan.
        penjualan.setOldId(penjualan.getId());
        penjualan.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + (new Date()).getTime());

        validator = new Validator(this);
        validator.setValidationListener(this);
        // In IMMEDIATE mode, Saripaar checks fields in @Order order and reports only the first
        // failing one, so the user fixes one field at a time.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        initDialogProduk();

        cartAdapter = new CartAdapter(carts, this, "PenjualanProdukActivity", customer.getTipe(), discountMixes);
        rvProduk.setLayoutManager(new LinearLayoutManager(this));
        rvProduk.setAdapter(cartAdapter);

        // This must run before any product is added, because the discount task's onPostExecute
        // focuses btSubmit, which is only assigned inside initDialogConfirm.
        initDialogConfirm();
        initDialogNotif();
    }

    /**
     * Canvassers and cash sales (caraPembayaran 0) read prices with selectHargaCanvass; everyone
     * else uses selectHarga. Both queries take today's date as yyyy-MM-dd, so the list is fixed
     * for the life of the screen.
     */
    void initDialogProduk() {
        ssHargaList = new ArrayList<>();

        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("CANVASSER") || caraPembayaran == 0) {
            ssHargaList = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectHargaCanvass(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        } else {
            ssHargaList = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectHarga(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        }
        builder = new CFAlertDialog.Builder(this);

        dialogView = getLayoutInflater().inflate(R.layout.form_dialog_tambah_produk, null);
        spNamaProduk = dialogView.findViewById(R.id.spNamaProduk);
        etNamaProduk = dialogView.findViewById(R.id.etNamaProduk);
        spSatuanProduk = dialogView.findViewById(R.id.spSatuanProduk);
        etStokProduk = dialogView.findViewById(R.id.etStokProduk);
        tvHargaPack = dialogView.findViewById(R.id.tvHargaPack);
        etHargaPack = dialogView.findViewById(R.id.etHargaPack);
        etDiskonPack = dialogView.findViewById(R.id.etDiskonPack);
        etJumlah = dialogView.findViewById(R.id.etJumlah);
        btnTambahkan = dialogView.findViewById(R.id.btnTambahkan);
        cbBonus = dialogView.findViewById(R.id.cbBonus);


        if (idCustomer == 0){
            cbBonus.setVisibility(View.GONE);
            etHargaPack.setVisibility(View.GONE);
            tvHargaPack.setVisibility(View.GONE);
        }

        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        // The single dialogView is reused for every showing. It must be detached from its old
        // parent on dismiss, since Android refuses to add a view that still has a parent to a new
        // ViewGroup.
        builder.onDismissListener(dialog ->
                ((ViewGroup) dialogView.getParent()).removeView(dialogView));

        for (StokSalesmanHarga ss : ssHargaList) {
            listNamaProduk.add(ss.getProdukCode() + " | " + ss.getProdukName());
        }
        // The placeholder is added last, so its position equals ssHargaList.size().
        // setSelection(size) below makes it the initial choice.
        listNamaProduk.add("Pilih Produk");

        listSatuanProduk.add("Pack (1)");


        adapterNamaProduk = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listNamaProduk);
        adapterSatuanProduk = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listSatuanProduk);
        spNamaProduk.setAdapter(adapterNamaProduk);
        spNamaProduk.setSelection(ssHargaList.size());
        // The "#" pattern prints no fraction digits and no grouping, rounding half-even: 12500.0
        // becomes "12500" and 2.5 becomes "2". Prices go through it before they reach etHargaPack
        // or etTotalTransaksi.
        df = new DecimalFormat("#");

        spNamaProduk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder clears etNamaProduk, so the NotEmpty rule stops the add
                // until a real product is picked.
                if (spNamaProduk.getSelectedItemPosition() == ssHargaList.size()) {
                    etNamaProduk.setText("");
                } else {
                    etNamaProduk.setText(spNamaProduk.getSelectedItem().toString());
                    // Kept for the discount task's onPostExecute, which lowers stock at this index
                    // after the lookups finish.
                    selectedIndexProduk = i;
                    // The unit spinner gets its single "Pack (1)" entry only after the first real
                    // product is picked.
                    if (spSatuanProduk.getAdapter() == null) {
                        spSatuanProduk.setAdapter(adapterSatuanProduk);
                    }

                    System.out.println(ssHargaList.get(i).getHarga());
                    etStokProduk.setText(ssHargaList.get(i).getStokAkhir().toString());
                    etHargaPack.setText(df.format(ssHargaList.get(i).getHarga()));
                    cbBonus.setChecked(false);
                    etJumlah.requestFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnTambahkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap within 1000 ms of the last guarded tap is ignored, so one tap
                // starts only one validation and one async add.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                validator.validate();
            }
        });


        // Checking the box sets a free line by writing price 0. Unchecking restores the list
        // price. While the placeholder is selected, get(size) throws IndexOutOfBoundsException; it
        // is caught and printed, and the price stays as it was.
        cbBonus.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) etHargaPack.setText("0");
            else {

                if (spNamaProduk.getSelectedItemPosition() > -1 ) {
                    try {
                        etHargaPack.setText(df.format(ssHargaList.get(spNamaProduk.getSelectedItemPosition()).getHarga()));
                    } catch (Exception e){
                        System.out.println(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * The reset to the placeholder, empty stock and price 0 happens before the 200 ms debounce, so
     * even an ignored tap clears those fields.
     */
    @OnClick(R.id.btnInput)
    void showDialogProduk() {
        spNamaProduk.setSelection(ssHargaList.size());
        etStokProduk.setText("");
        etHargaPack.setText("0");

        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The builder is reused, so the footer is set again on every showing. This works only
        // because the dismiss listener detached dialogView the last time.
        builder.setFooterView(dialogView);

        etJumlah.setText("");

        // Price and stock are filled from the list only when the current position is a real
        // product, never the placeholder at index size().
        if (spNamaProduk.getSelectedItemPosition() > -1 && spNamaProduk.getSelectedItemPosition() < ssHargaList.size()) {
            etHargaPack.setText(df.format(ssHargaList.get(spNamaProduk.getSelectedItemPosition()).getHarga()));
            etStokProduk.setText(ssHargaList.get(spNamaProduk.getSelectedItemPosition()).getStokAkhir().toString());
        }

        cfd = builder.show();
        // Done after show. The bonus listener fires only if the box was checked, and then it puts
        // the list price back.
        cbBonus.setChecked(false);
    }

    /**
     * If stock is below the quantity, for example stock 10 and quantity 12, the error is shown on
     * etJumlah and nothing is added. Otherwise the min-pack lookup and the discount lookup run one
     * after the other, each off the main thread, and the cart line is built when the second
     * finishes.
     */
    @Override
    public void onValidationSucceeded() {
        if (Integer.valueOf(etStokProduk.getText().toString()) < Integer.valueOf(etJumlah.getText().toString())) {
            etJumlah.setError("Jumlah melebihi stok yang tersedia");
            etJumlah.requestFocus();
        } else {
            // A new StokSalesmanHarga built from the selected entry. The later setDiskon, setHarga
            // and setMinPack calls go to this object, which becomes the cart line's product.
            StokSalesmanHarga ss = new StokSalesmanHarga(ssHargaList.get(spNamaProduk.getSelectedItemPosition()));
            AsyncTask<Void, Void, Void> asyncTaskCek = new AsyncTask<Void, Void, Void>() {
                List<Integer> allMinPack ;
                int minPackUsed;

                // Read when the task is created, on the main thread, so a spinner change during
                // doInBackground does not alter the looked-up product.
                Integer produkId = ssHargaList.get(spNamaProduk.getSelectedItemPosition()).getProdukId();

                @Override
                protected Void doInBackground(Void... voids) {
                    Integer customerId = 0;
                    // An end user is queried with tipe -1, and a customer with their own tipe.
                    Integer tipeCustomer = idCustomer == 0 ? -1 : customer.getTipe();

                    allMinPack = RoomDB.getAppDatabase(activity).produkDAO().getMinPackList(tipeCustomer, produkId, Preferences.getSalesmanTipe(activity));

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    int inputJumlah = Integer.valueOf(etJumlah.getText().toString());
                    System.out.println("input jumlah " + inputJumlah);

                    // Takes the first min-pack in list order that does not exceed the quantity.
                    // With list [24, 12, 1] and quantity 15, it picks 12. If none qualifies,
                    // minPackUsed stays 0.
                    for (Integer minPack: allMinPack) {
                        System.out.println("minpack loop2 " + minPack);
                        if(minPack <= inputJumlah) {
                            minPackUsed = minPack;
                            break;
                        }
                    }

                    AsyncTask<Void, Void, Void> asyncTaskDiskon = new AsyncTask<Void, Void, Void>() {
                        int produkDiskon = 0;
                        @Override
                        protected Void doInBackground(Void... voids) {
                            System.out.println("minpack " + minPackUsed);
                            // An SR id of 5 uses the demo discount query, which takes no branch
                            // id. Any other SR id is looked up for the salesman's branch.
                            if (Preferences.getSrId(activity) != 5){
                                produkDiskon = RoomDB.getAppDatabase(activity).produkDAO()
                                        .getSalesProdukDiskon(Preferences.getBranchId(activity),
                                                customer.getTipe(), ss.getProdukId(), minPackUsed, Preferences.getSalesmanTipe(activity));
                            } else {
                                produkDiskon = RoomDB.getAppDatabase(activity).produkDAO()
                                        .getSalesProdukDiskonDemo(customer.getTipe(), ss.getProdukId(), minPackUsed, Preferences.getSalesmanTipe(activity));
                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            System.out.println("customer" + customer.getName());
                            System.out.println("produk diskon  " + produkDiskon);
                            ss.setDiskon(produkDiskon);
                            // Lowers the in-memory stock of the product picked earlier. Shown
                            // stock 10 with quantity 3 leaves 7. The dialog text is re-read here,
                            // after both lookups, so it must still hold the validated values.
                            ssHargaList.get(selectedIndexProduk).setStokAkhir(Integer.valueOf(etStokProduk.getText().toString()) - Integer.valueOf(etJumlah.getText().toString()));

                            Cart cart = new Cart();
                            ss.setHarga(Integer.valueOf(etHargaPack.getText().toString()));
                            ss.setMinPack(minPackUsed);

                            cart.setStokSalesmanHarga(ss);
                            cart.setJumlah(Integer.valueOf(etJumlah.getText().toString()));
                            cart.setDiskon(0);
                            // The looked-up discount applies only when the quantity reaches the
                            // chosen min-pack and the line is not a bonus. With minPackUsed 0, any
                            // quantity qualifies.
                            if (cart.getJumlah() >= minPackUsed && !cbBonus.isChecked()) {
                                System.out.println("DISKONKAN**");
                                System.out.println(cart.getStokSalesmanHarga().getDiskon());
                                cart.setDiskon(cart.getStokSalesmanHarga().getDiskon());
                            }
                            // subtotal = quantity × (price − per-pack discount), for example 3 ×
                            // (12500 − 500) = 36000. The product is formed in int before widening
                            // to double, so results beyond Integer.MAX_VALUE wrap.
                            cart.setSubTotal((double) (cart.getJumlah() * (Integer.valueOf(etHargaPack.getText().toString()) - cart.getDiskon())));
                            // addCart receives tipe -1 for an end user and the customer's tipe
                            // otherwise, matching the min-pack query above.
                            if (idCustomer == 0){
                                cartAdapter.addCart(cart, -1, allMinPack, cbBonus.isChecked());
                            }else {
                                cartAdapter.addCart(cart, customer.getTipe(), allMinPack, cbBonus.isChecked());
                            }
                            cfd.dismiss();

                            btSubmit.requestFocus();
                        }
                    };
                    asyncTaskDiskon.execute();
                }
            };
            asyncTaskCek.execute();
        }
    }


    @Override
    public void onValidationFailed(List<ValidationError> list) {
        for (ValidationError error : list) {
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

    /* *********************************************CONFIRM***********************************/
    void initDialogConfirm() {
        // Builds the confirm dialog once and only creates it. showConfirm shows it, and
        // initDialogNotif's dismiss listener closes it.
        builderConfirm = new CFAlertDialog.Builder(this);
        dialogViewConfirm = getLayoutInflater().inflate(R.layout.form_dialog_confirm_penjualan, null);
        builderConfirm.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        builderConfirm.onDismissListener(dialog -> {});

        etTglPenjualan = dialogViewConfirm.findViewById(R.id.etTglPenjualan);
        etTotalTransaksi = dialogViewConfirm.findViewById(R.id.etTotalTransaksi);
        etNomorNota = dialogViewConfirm.findViewById(R.id.etNomorNota);
        etUploadNota = dialogViewConfirm.findViewById(R.id.etUploadNota);
        btCamera = dialogViewConfirm.findViewById(R.id.btCamera);
        btSubmit = dialogViewConfirm.findViewById(R.id.btSubmit);
        ivContoh = dialogViewConfirm.findViewById(R.id.ivContoh);
        tvEndUserConfirm = dialogViewConfirm.findViewById(R.id.tvEndUserConfirm);
        llCustomerConfirm =  dialogViewConfirm.findViewById(R.id.llCustomerConfirm);
        llCustomerConfirmBottom =  dialogViewConfirm.findViewById(R.id.llCustomerConfirmBottom);
        tvNamaCustomerConfirm = dialogViewConfirm.findViewById(R.id.tvNamaCustomerConfirm);
        tvCaraPembayaranConfirm = dialogViewConfirm.findViewById(R.id.tvCaraPembayaranConfirm);
        etDp = dialogViewConfirm.findViewById(R.id.etDp);
        tvDp = dialogViewConfirm.findViewById(R.id.tvDp);

        // A customer sees name, outlet and payment type. An end user sees only the end-user label.
        if (idCustomer != 0){
            llCustomerConfirm.setVisibility(View.VISIBLE);
            llCustomerConfirmBottom.setVisibility(View.VISIBLE);

            tvEndUserConfirm.setVisibility(View.GONE);
            tvNamaCustomerConfirm.setText(customer.getName()+" | "+customer.getOutletName());
            tvCaraPembayaranConfirm.setText(arrayCaraPembayaran[caraPembayaran]);
        }  else {
            llCustomerConfirm.setVisibility(View.GONE);
            tvEndUserConfirm.setVisibility(View.VISIBLE);
            llCustomerConfirmBottom.setVisibility(View.GONE);
        }

        // For cash sales the down-payment field is hidden, so it stays empty and submitPenjualan
        // treats it as 0.
        if (caraPembayaran == 0){
            etDp.setVisibility(View.GONE);
            tvDp.setVisibility(View.GONE);
        }


        mAppExcutor = new AppExecutor();

        etNomorNota.setText("");

        Calendar newCalendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        // The date field starts at today and is reset to today each time showConfirm opens the
        // dialog. submitPenjualan parses it back with the same dd/MM/yyyy pattern.
        etTglPenjualan.setText(dateFormatter.format(new Date()));


        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etTglPenjualan.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        etTglPenjualan.setEnabled(false);



        // Starts the permission chain, which ends in takePhoto once camera, write and read
        // permissions are all granted.
        btCamera.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            requestCamera();

        });

        // Replaces btSubmit's click listener with the SubmitValidator check, so it must come after
        // btSubmit is looked up above.
        new SubmitValidator(etTglPenjualan, etNomorNota, etUploadNota, btSubmit, PenjualanProdukNewActivity.this);
        builderConfirm.setFooterView(dialogViewConfirm);
        cfdConfirm = builderConfirm.create();
    }

    /**
     * Any dismissal of the success notification also closes the confirm dialog and finishes the
     * activity, whether it comes from the OK button or otherwise.
     */
    void initDialogNotif() {
        dialogNotif = new CFAlertDialog.Builder(this);
        dialogNotif.addButton("OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                dialog.dismiss();
                btSubmit.revertAnimation();
            }
        });
        dialogNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        dialogNotif.setTitle("Penjualan Berhasil");
        dialogNotif.setMessage("Berhasil menyimpan data penjualan.\nPeriksa history untuk memastikan data terkirim ke server");

        dialogNotif.onDismissListener(dialog -> {
            cfdConfirm.dismiss();
            finish();
        });
    }

    /*********** CAMERA **************/

    void requestCamera() {
        // Permissions are asked one at a time: camera, then write storage, then read storage. Each
        // grant in onRequestPermissionsResult moves to the next step, and a denial ends the chain
        // without a message.
        if (ContextCompat.checkSelfPermission(PenjualanProdukNewActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PenjualanProdukNewActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            requestWriteExternalStorage();
        }
    }

    void requestWriteExternalStorage() {
        if (ContextCompat.checkSelfPermission(PenjualanProdukNewActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PenjualanProdukNewActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            requestReadExternalStorage();
        }
    }

    void requestReadExternalStorage() {
        if (ContextCompat.checkSelfPermission(PenjualanProdukNewActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(PenjualanProdukNewActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            takePhoto();
        }
    }

    private void takePhoto() {
        // Create, save and show image capture intent
        Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, or the temp file cannot be created, nothing is
        // started and mTempPhotoPath keeps its old value.
        if (callCameraIntent.resolveActivity(getPackageManager()) != null) {
            File tempImageFile = null;
            try {
                tempImageFile = BitmapUtils.createTempImageFile(this, "NOTA");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue if no exception occurred
            if (tempImageFile != null) {
                mTempPhotoPath = tempImageFile.getAbsolutePath();
                // The FileProvider authority must match the provider declared by the app. The
                // camera app writes the full-size image into this content URI, not into a returned
                // bitmap.
                Uri imageUri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, tempImageFile);
                callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(callCameraIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Resumes the chain started by requestCamera at the step after the one just granted. An empty
     * result array, which Android can deliver when the request is interrupted, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestReadExternalStorage();
                }
                break;
            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestWriteExternalStorage();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode 0 is RESULT_CANCELED. The empty temp file made for the capture is removed.
        if(resultCode == 0 && requestCode == REQUEST_IMAGE_CAPTURE){
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);

        }

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // If the image capture activity was called and was successful

            if (mustDelete != null) {
                BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            }

            mustDelete = new File(mTempPhotoPath);
            file = new File(mTempPhotoPath);
            Compressor cmp;

            try {
                // Scales the capture to fit 720×720 at quality 50 in the same folder, adding "2"
                // to the base name: "abc.jpg" becomes "abc2.jpg". The raw capture is then deleted
                // and both paths point to the new file. On IOException, the raw file and the field
                // stay as they were.
                cmp =
                        new Compressor(this)
                                .setMaxWidth(720)
                                .setMaxHeight(720)
                                .setQuality(50)
                                .setCompressFormat(Bitmap.CompressFormat.WEBP)
                                .setDestinationDirectoryPath(file.getParent());
                File nn = cmp.compressToFile(file, FilenameUtils.removeExtension(file.getName()) + "2.jpg");
                BitmapUtils.deleteImageFile(this, mTempPhotoPath);

                mTempPhotoPath = nn.getAbsolutePath();
                mustDelete = new File(nn.getAbsolutePath());

                // Only the file name is stored; SubmitValidator needs it non-empty, and it becomes
                // the Penjualan's image nota value.
                etUploadNota.setText(nn.getName());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /******************END**CAMERA**************/

    @OnClick(R.id.btShowConfirm)
    void showConfirm() {
        // For a customer, Penjualan is filled and sent with its details as JSON to
        // PaymentActivity, and this screen stays open until the finish broadcast or back. For an
        // end user, the confirm dialog opens with today's date and the total.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if(idCustomer > 0){

            penjualan.setTanggalPenjualan(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
            penjualan.setTotalPenjualan(totalTransaksi);
            penjualan.setImageNota(etUploadNota.getText().toString());
            penjualan.setNoNota(etNomorNota.getText().toString());

            Intent i = new Intent(activity, PaymentActivity.class);
            i.putExtra("customerId", idCustomer);
            i.putExtra("penjualan", new Gson().toJson(penjualan));
            i.putExtra("penjualanDetails", new Gson().toJson(penjualanDetails));
            i.putExtra("caraPembayaran", caraPembayaran);
            i.putExtra("tipePayment", tipePayment);

            activity.startActivity(i);
        } else {
            etJumlah.setText("");
            cfdConfirm.show();
            etTglPenjualan.setText(dateFormatter.format(new Date()));
            // The total goes through df without grouping, so 36000.0 appears as "36000", which
            // submitPenjualan can read back with Double.valueOf.
            etTotalTransaksi.setText(df.format(totalTransaksi));
            if (idCustomer == 0) {
                etUploadNota.setText("enduser.jpg");
            }

            etUploadNota.setText("");
        }
    }

    /**
     * For credit sales the down payment must be below the total: total 36000 with a down payment
     * of 36000 is rejected on etDp. Non-numeric text in either field throws NumberFormatException
     * before anything is stored.
     */
    public void submitPenjualan() {

        System.out.println("SUBMIT");

        Double totalTransaksi = 0.00;
        Double totalDp = 0.00;

        if (!etDp.getText().toString().equalsIgnoreCase("")) {
            totalDp = Double.valueOf(etDp.getText().toString());
        }

        totalTransaksi = Double.valueOf(etTotalTransaksi.getText().toString());

        if (totalDp >= totalTransaksi && caraPembayaran == 1) {
            etDp.setError("Downpayment tidak dapat sama atau melebihi total transaksi");
            return;
        }

        // Marked before the async write, so an onDestroy during the write still keeps the photos.
        submited = true;
        btSubmit.startAnimation();
        Date date = null;
        try {
            // The date part comes from the dialog field and the time part from the current clock.
            // If parsing fails, the previous TanggalPenjualan stays.
            date = new SimpleDateFormat("dd/MM/yyyy").parse(etTglPenjualan.getText().toString());
            penjualan.setTanggalPenjualan(new SimpleDateFormat("yyyy-MM-dd").format(date) + " " + new SimpleDateFormat("HH:mm:ss.SSSSSS").format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        penjualan.setTotalPenjualan(Double.valueOf(etTotalTransaksi.getText().toString()));
        penjualan.setImageNota(etUploadNota.getText().toString());
        penjualan.setNoNota(etNomorNota.getText().toString());

        List<StokSalesman> stokSalesmenList = new ArrayList<>();
        for(StokSalesmanHarga ssHarga: ssHargaList){
            stokSalesmenList.add(new StokSalesman(ssHarga));
        }




        AsyncTask<Void, Void, Void> asyncTaskSubmit = new AsyncTask<Void, Void, Void>() {

            String teksDP = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The down-payment text is read here on the main thread, so the background work
                // does not have to touch the view for the Piutang payment.
                teksDP = etDp.getText().toString();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // Writes the Penjualan, then its details, then lowers today's salesman stock by
                // each detail's quantity, keyed by product, condition and pita.
                RoomDB.getAppDatabase(getBaseContext()).penjualanDAO().insert(penjualan);
                RoomDB.getAppDatabase(getBaseContext()).penjualanDetailDAO().insertAll(penjualanDetails);

                for (PenjualanDetail pd : penjualanDetails) {
                    RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), pd.getProdukid(), pd.getCondition(), pd.getPita(), -1 * pd.getJumlah());
                }

                // jika tipe kredit maka buat piutang
                if(caraPembayaran == 1){
                    // Credit sales get one open Piutang for the full sale total, dated like the
                    // sale and linked by the Penjualan id.
                    piutang = new Piutang();
                    piutang.setId((Long) (Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime())));
                    piutang.setPenjualanId(penjualan.getId());
                    piutang.setTanggalPiutang(penjualan.getTanggalPenjualan());
                    piutang.setIsLunas(0);
                    if (securedateNow.length() < 1) {
                        securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());
                    }
                    piutang.setDtmCrt(securedateNow);
                    piutang.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                    piutang.setTotalPiutang(penjualan.getTotalPenjualan());
                    piutang.setCustomerId(idCustomer);
                    piutang.setOldId(piutang.getId());
                    piutang.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + (new Date()).getTime());
                    RoomDB.getAppDatabase(getBaseContext()).piutangDAO().insert(piutang);

                    System.out.println("### "+teksDP);

                    // A payment record and its detail are made only when the down-payment text is
                    // neither empty nor "0". Both use the same id scheme and point at the new
                    // Piutang.
                    if (!teksDP.equalsIgnoreCase("") && !teksDP.equalsIgnoreCase("0")){
                        pempi = new PembayaranPiutang();
                        pempi.setId((Long) (Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime())));
                        pempi.setOldId(pempi.getId());
                        pempi.setCustomerId(idCustomer);
                        pempi.setPiutangId(piutang.getId());
                        pempi.setSalesmanId(Preferences.getSalesmanId(activity));
                        pempi.setTanggalPembayaran(penjualan.getTanggalPenjualan());
                        if (securedateNow.length() < 1) {
                            securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());
                        }
                        pempi.setDtmCrt(securedateNow);
                        pempi.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                        pempi.setTotalPembayaran(Double.valueOf(teksDP));
                        pempi.setIsLunas(0);
                        pempi.setImageNota(penjualan.getImageNota());
                        pempi.setTipePelunasan(1);
                        pempi.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + (new Date()).getTime());

                        ppd = new PembayaranPiutangDetail();

                        ppd.setId((Long) (Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime())));
                        ppd.setOldId(ppd.getId());
                        ppd.setPembayaranPiutangId(pempi.getId());
                        ppd.setPiutangId(piutang.getId());
                        ppd.setSyncKey(Preferences.getSalesmanId(activity) + "-" + (new Date()).getTime());

                        if (securedateNow.length() < 1) {
                            securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());
                        }
                        ppd.setDtmCrt(securedateNow);
                        ppd.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                        ppd.setNominal(Double.valueOf(etDp.getText().toString()));
                        ppd.setIsLunas(0);

                        RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insert(pempi);
                        RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(ppd);
                    }

                }




                submited = true;

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Tambah Push Kunjungan

                if(idCustomer != 0){
                    // Customers get a Kunjungan for the sale. If none is found for now and this
                    // customer, a new one is made with the intent's image and coordinates;
                    // otherwise the first match is marked as open with a sale note.
                    AsyncTask<Void, Void, Void> asyncTaskGetKunjungan = new AsyncTask<Void, Void, Void>() {
                        List<Kunjungan> kunjungans = new ArrayList<>();

                        @Override
                        protected Void doInBackground(Void... voids) {
                            kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), idCustomer);

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            // The new Kunjungan is kept in the field so that the delayed push
                            // below can send it.
                            if (kunjungans.size() < 1) {
                                kunjungan = new Kunjungan();
                                kunjungan.setId((Long) (Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime())));
                                kunjungan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
                                kunjungan.setCustomerId(idCustomer);
                                kunjungan.setTanggalKunjungan(penjualan.getTanggalPenjualan());
                                if (securedateNow.length() < 1) {
                                    securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());
                                }
                                kunjungan.setDtmCrt(securedateNow);
                                kunjungan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                                kunjungan.setStatusToko("Buka");
                                kunjungan.setKeterangan("Terjadi transaksi penjualan");
                                kunjungan.setOldId(kunjungan.getId());
                                kunjungan.setImageKunjungan(imageKunjungan);
                                kunjungan.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + (new Date()).getTime());
                                kunjungan.setLatitudeLongitude(latitudelongitude);

                                RoomDB.getAppDatabase(getBaseContext()).kunjunganDAO().insert(kunjungan);
                            } else {
                                kunjungans.get(0).setStatusToko("Buka");
                                kunjungans.get(0).setKeterangan("Terjadi transaksi penjualan");
                                RoomDB.getAppDatabase(getBaseContext()).kunjunganDAO().update(kunjungans.get(0));

                                AsyncTask<Void, Void, Void> asyncTaskGetKunjungan2 = new AsyncTask<Void, Void, Void>() {
                                    List<Kunjungan> kunjungans = new ArrayList<>();

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), idCustomer);

                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);

                                        if (kunjungans.size() < 1) {
                                            kunjungan = new Kunjungan();
                                            kunjungan.setId((Long) (Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime())));
                                            kunjungan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
                                            kunjungan.setCustomerId(idCustomer);
                                            kunjungan.setTanggalKunjungan(penjualan.getTanggalPenjualan());
                                            if (securedateNow.length() < 1) {
                                                securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());
                                            }
                                            kunjungan.setDtmCrt(securedateNow);
                                            kunjungan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                                            kunjungan.setStatusToko("Buka");
                                            kunjungan.setKeterangan("Terjadi transaksi penjualan");
                                            kunjungan.setOldId(kunjungan.getId());
                                            kunjungan.setImageKunjungan(imageKunjungan);
                                            kunjungan.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + (new Date()).getTime());
                                            kunjungan.setLatitudeLongitude(latitudelongitude);

                                            RoomDB.getAppDatabase(getBaseContext()).kunjunganDAO().insert(kunjungan);
                                        } else {
                                            kunjungans.get(0).setStatusToko("Buka");
                                            kunjungans.get(0).setKeterangan("Terjadi transaksi penjualan");
                                            RoomDB.getAppDatabase(getBaseContext()).kunjunganDAO().update(kunjungans.get(0));
                                            customer.setLatitudeLongitude(kunjungans.get(0).getLatitudeLongitude());
                                            RoomDB.getAppDatabase(activity).customerDAO().update(customer);
                                        }
                                    }
                                };
                                asyncTaskGetKunjungan2.execute();
                                // The customer's stored coordinates are overwritten with those of
                                // the existing Kunjungan.
                                customer.setLatitudeLongitude(kunjungans.get(0).getLatitudeLongitude());
                                RoomDB.getAppDatabase(activity).customerDAO().update(customer);
                            }
                        }
                    };
                    asyncTaskGetKunjungan.execute();
                }

                // After 1500 ms the success notification appears and the button animation stops.
                // The push runs only when C.isTaskDone is true and the device is online.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    dialogNotif.show();
                    btSubmit.revertAnimation();

                    if (!C.isTaskDone) {
                        return;
                    }

                    if (NetworkInfo.isOnline(activity)) {

                        // Push Sekali

                        List<String> types = new ArrayList<>();

                        types.add("customer");

                        if (penjualan != null) {
                            types.add("penjualan");
                            // Each record made during this submit is sent on its own. The piutang,
                            // pempi and kunjungan fields stay null unless submitPenjualan or the
                            // Kunjungan task assigned them.
                            new RequestSend(mApiService, activity, "SingleSend", "PenjualanProdukActivity").sendPenjualan(penjualan);
                        }
                        if(piutang != null) {
                            types.add("piutang");
                            new RequestSend(mApiService, activity, "SingleSend", "PenjualanProdukActivity").sendPiutang(piutang);
                        }
                        if (pempi != null) {
                            types.add("pembayaran_piutang");
                            new RequestSend(mApiService, activity, "SingleSend", "PenjualanProdukActivity").sendPembayaranPiutang(pempi);
                        }

                        if (kunjungan != null) {
                            types.add("kunjungan");
                            new RequestSend(mApiService, activity, "SingleSend", "PenjualanProdukActivity").sendKunjungan(kunjungan);
                        }
                    }

                }, 1500);

            }
        };
        asyncTaskSubmit.execute();
    }

    /**
     * Builds one detail row with the shared id and timestamp scheme and appends it, together with
     * a blank InventorySalesman, at the same index, so both lists stay aligned. A price of 12500
     * passes through df as "12500" and is stored as 12500.0.
     */
    public void addPenjualanDetail(Integer produkId, Long idIS, String noBatch, Integer jumlah, Integer harga, Integer diskon, Integer condition) {
        PenjualanDetail penjualanDetail = new PenjualanDetail();
        InventorySalesman is = new InventorySalesman();

        penjualanDetail.setId((long) Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
        penjualanDetail.setPenjualanId(penjualan.getId());
        penjualanDetail.setProdukid(produkId);
        penjualanDetail.setIdInventorySalesman(idIS);
        penjualanDetail.setNoBatch(noBatch);
        penjualanDetail.setJumlah(jumlah);
        if (securedateNow.length() < 1) {
            securedateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());
        }
        penjualanDetail.setDtmCrt(securedateNow);
        penjualanDetail.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        penjualanDetail.setHarga(Double.valueOf(df.format(harga)));
        penjualanDetail.setDiskon(diskon);
        penjualanDetail.setOldId(penjualanDetail.getId());
        penjualanDetail.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + (new Date()).getTime());

        System.out.println(penjualanDetail.toString());
        System.out.println(penjualan.toString());

        penjualanDetails.add(penjualanDetail);
        inventorySalesmen.add(is);
    }

    /**
     * Overwrites quantity, price and discount of the row at position and refreshes DtmUpd. For an
     * SDS salesman with condition -1, products 9 and 22 are also labelled "SDS".
     */
    public void setPenjualanDetail(int position, Integer jumlah, Double harga, Integer diskon, int condition) {
        PenjualanDetail pd = penjualanDetails.get(position);
        pd.setJumlah(jumlah);
        pd.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        pd.setHarga(harga);
        pd.setDiskon(diskon);
        if(Preferences.getSalesmanTipe(activity).equalsIgnoreCase("SDS") && condition == -1){
            if (pd.getProdukid() == 9 || pd.getProdukid() == 22){
                pd.setLabel("SDS");

            }
        }

        penjualanDetails.set(position, pd);


    }

    /**
     * position indexes penjualanDetails and inventorySalesmen, while position2 indexes
     * ssHargaList. The row's quantity is returned to stock first, so 7 in stock plus a removed 3
     * gives 10.
     */
    public void deletePenjualanDetail(int position, int position2) {
        ssHargaList.get(position2).setStokAkhir(ssHargaList.get(position2).getStokAkhir() + penjualanDetails.get(position).getJumlah());
        penjualanDetails.remove(position);
        inventorySalesmen.remove(position);
    }

    /**
     * The confirm button is enabled only while the cart has lines. Its label is the formatted sum
     * of subtotals, for example "36.000".
     */
    public void setBtSimpan() {
        if (cartAdapter.getCarts().size() > 0) {
            btShowConfirm.setEnabled(true);
        } else {
            btShowConfirm.setEnabled(false);
        }

        totalTransaksi = 0;
        for (Cart cart : cartAdapter.getCarts()) {
            totalTransaksi += cart.getSubTotal();
        }

        btShowConfirm.setText(kursIndonesia.format(totalTransaksi));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An unsubmitted sale leaves no photos behind: both the nota photo and the visit photo
        // named in the intent are deleted. A screen turn keeps the nota photo.
        if (!submited && mTempPhotoPath != null && !isChangingConfigurations()) {
            System.out.println("## NOT SUBMITED");
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);
        }

        if(!submited){
            BitmapUtils.deleteImageFile(this, activity.getBaseContext().getExternalFilesDir("").getAbsoluteFile().getAbsolutePath() + "/" +imageKunjungan);
        }

        // The progress buttons are disposed here, at the end of the screen.
        btnTambahkan.dispose();
        btSubmit.dispose();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();
        C.activity = activity;

        C.isActivityActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        C.activity = activity;

        C.isActivityActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive = false;
    }

    /**
     * Saves the sale, details, cart, total, photo path, nota fields and whether the confirm dialog
     * is open, all as JSON or primitives, so onRestoreInstanceState can rebuild the cart after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("mTempPhotoPath", mTempPhotoPath);
        outState.putString("penjualan", new Gson().toJson(penjualan));
        outState.putDouble("totalTransaksi", totalTransaksi);
        outState.putString("carts", new Gson().toJson(carts));
        outState.putBoolean("isDialogOpen", cfdConfirm.isShowing());
        outState.putString("etNomorNota", etNomorNota.getText().toString());
        outState.putString("etUploadNota", etUploadNota.getText().toString());
        outState.putString("penjualanDetails", new Gson().toJson(penjualanDetails));

        if (cfdConfirm.isShowing())
            cfdConfirm.isShowing();
        super.onSaveInstanceState(outState);
    }

    /**
     * Android calls this after onCreate, so the fresh Penjualan and empty cart made there are
     * replaced by the saved ones, including the saved id. The adapter is rebuilt on the restored
     * carts, and setBtSimpan recomputes the total.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");

        String jsonPenjualan = savedInstanceState.getString("penjualan");
        penjualan = new Gson().fromJson(jsonPenjualan, new TypeToken<Penjualan>(){}.getType());

        jsonPenjualan = savedInstanceState.getString("penjualanDetails");
        penjualanDetails = new Gson().fromJson(jsonPenjualan, new TypeToken<List<PenjualanDetail>>(){}.getType());
        // One entry per restored line keeps inventorySalesmen aligned for deletePenjualanDetail.
        for (PenjualanDetail d : penjualanDetails) inventorySalesmen.add(new InventorySalesman());

        jsonPenjualan = savedInstanceState.getString("carts");
        carts = new Gson().fromJson(jsonPenjualan, new TypeToken<List<Cart>>(){}.getType());

        cartAdapter = new CartAdapter(carts,  this, "PenjualanProdukActivity", customer.getTipe(), discountMixes);

        rvProduk.setLayoutManager(new LinearLayoutManager(this));
        rvProduk.setAdapter(cartAdapter);
        setBtSimpan();

        if (savedInstanceState.getBoolean("isDialogOpen")) {
            System.out.println("SHOWW");
            if (!cfdConfirm.isShowing()) {
                // mLastClickTime is 0 in the new instance, so showConfirm's debounce passes. The
                // nota fields are set after it because showConfirm clears etUploadNota.
                showConfirm();
                etNomorNota.setText(savedInstanceState.getString("etNomorNota"));
                etUploadNota.setText(savedInstanceState.getString("etUploadNota"));
            }
        }

        System.out.println("$$$ restore");
    }



    /**
     * Checks the confirm dialog's date, nota number and photo name, one failure at a time in
     * IMMEDIATE mode. On success it calls submitPenjualan, which works only when the activity
     * passed in is a PenjualanProdukNewActivity.
     */
    static class SubmitValidator implements Validator.ValidationListener {

        @NotEmpty(sequence = 1)
        @Order(1)
        private EditText tglPenjualan;

        @NotEmpty(sequence = 2)
        @Order(2)
        private EditText nomorNota;

        @NotEmpty(sequence = 3)
        @Order(2)
        private EditText uploadNota;

        private Validator mValidator;
        private Button mSubmitButton;
        private Activity mActivity;
        private long mLastClickTime = 0;

        /**
         * Makes the date field non-editable and takes over the submit button's click listener,
         * with its own 1000 ms debounce separate from the activity's.
         */
        public SubmitValidator(EditText tglPenjualan, EditText nomorNota, EditText uploadNota, CircularProgressButton submitButton, Activity activity) {
            tglPenjualan.setInputType(InputType.TYPE_NULL);
            tglPenjualan.setEnabled(false);
            this.tglPenjualan = tglPenjualan;
            this.nomorNota = nomorNota;
            this.uploadNota = uploadNota;
            mSubmitButton = submitButton;
            mActivity = activity;

            mValidator = new Validator(this);
            mValidator.setValidationListener(this);
            mValidator.setValidationMode(Validator.Mode.IMMEDIATE);

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();

                    mValidator.validate();
                }
            });
        }

        @Override
        public void onValidationSucceeded() {
            ((PenjualanProdukNewActivity) mActivity).submitPenjualan();
        }

        /**
         * Each failing field shows its message and takes focus. A failure on a non-EditText view
         * shows a generic toast instead.
         */
        @Override
        public void onValidationFailed(List<ValidationError> list) {
            for (ValidationError error : list) {
                View view = error.getView();
                String message = error.getCollatedErrorMessage(mActivity);
                // Display error messages
                if (view instanceof EditText) {
                    ((EditText) view).setError(message);
                    view.requestFocus();
                } else {
                    Toast.makeText(mActivity, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
